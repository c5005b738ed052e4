/*
 * For Butter Knife, bind returns a GoodsDetailTwoActivity_ViewBinding for the given activity,
 * passing along the finder and source that it uses to look up the views.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailTwoActivity_ViewBinder implements ViewBinder<GoodsDetailTwoActivity> {
  @Override public Unbinder bind(Finder finder, GoodsDetailTwoActivity target, Object source) {
    return new GoodsDetailTwoActivity_ViewBinding<>(target, finder, source);
  }
}
