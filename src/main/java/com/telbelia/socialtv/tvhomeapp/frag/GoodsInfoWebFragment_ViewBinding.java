/*
 * Binds a GoodsInfoWebFragment's mRecy field to the recy_goods_detail_two RecyclerView, failing if
 * the view is absent or of another type. It nulls the field on unbind.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbelia.socialtv.tvhomeapp.R;

public class GoodsInfoWebFragment_ViewBinding<T extends GoodsInfoWebFragment> implements Unbinder {
  protected T target;

  public GoodsInfoWebFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecy = finder.findRequiredViewAsType(source, R.id.recy_goods_detail_two, "field 'mRecy'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, as target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecy = null;

    this.target = null;
  }
}
