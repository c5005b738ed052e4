/*
 * Lets ButterKnife bind GoodsConfigFragment. bind() builds a GoodsConfigFragment_ViewBinding from
 * the target, finder and source, and returns it as the Unbinder.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsConfigFragment_ViewBinder implements ViewBinder<GoodsConfigFragment> {
  @Override public Unbinder bind(Finder finder, GoodsConfigFragment target, Object source) {
    return new GoodsConfigFragment_ViewBinding<>(target, finder, source);
  }
}
