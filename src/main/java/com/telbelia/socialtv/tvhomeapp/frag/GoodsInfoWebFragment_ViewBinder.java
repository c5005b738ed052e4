/*
 * Hands ButterKnife's bind request for GoodsInfoWebFragment to a new
 * GoodsInfoWebFragment_ViewBinding, whose returned Unbinder later clears the bindings.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsInfoWebFragment_ViewBinder implements ViewBinder<GoodsInfoWebFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodsInfoWebFragment target, Object source) {
    return new GoodsInfoWebFragment_ViewBinding<>(target, finder, source);
  }
}
