/*
 * Lets ButterKnife bind GoodsInfoFragment. bind() builds a GoodsInfoFragment_ViewBinding from the
 * target, finder and source, and returns it as the Unbinder.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsInfoFragment_ViewBinder implements ViewBinder<GoodsInfoFragment> {
  @Override public Unbinder bind(Finder finder, GoodsInfoFragment target, Object source) {
    return new GoodsInfoFragment_ViewBinding<>(target, finder, source);
  }
}
