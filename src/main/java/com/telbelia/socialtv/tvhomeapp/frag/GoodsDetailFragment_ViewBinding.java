/*
 * Wires a GoodsDetailFragment's flGoodsDetail field to the fl_goods_detail view, failing if that
 * view is missing or not a FrameLayout. It clears the field again on unbind.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbelia.socialtv.tvhomeapp.R;

public class GoodsDetailFragment_ViewBinding<T extends GoodsDetailFragment> implements Unbinder {
  protected T target;

  public GoodsDetailFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.flGoodsDetail = finder.findRequiredViewAsType(source, R.id.fl_goods_detail, "field 'flGoodsDetail'", FrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails fast, since target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flGoodsDetail = null;

    this.target = null;
  }
}
