/*
 * Lets ButterKnife bind GoodsDetailWebFragment. bind() builds a GoodsDetailWebFragment_ViewBinding
 * from the target, finder and source, and returns it as the Unbinder.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailWebFragment_ViewBinder implements ViewBinder<GoodsDetailWebFragment> {
  @Override public Unbinder bind(Finder finder, GoodsDetailWebFragment target, Object source) {
    return new GoodsDetailWebFragment_ViewBinding<>(target, finder, source);
  }
}
