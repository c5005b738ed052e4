/*
 * ButterKnife binding for ItemRecommendAdapter: the constructor looks up the goods image, title
 * and price views by id in the source and stores them on the target, and unbind nulls them and
 * drops the target.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbelia.socialtv.tvhomeapp.R;

public class ItemRecommendAdapter_ViewBinding<T extends ItemRecommendAdapter> implements Unbinder {
  protected T target;

  public ItemRecommendAdapter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so the layout must
    // hold all three.
    target.itemGoodsImage = finder.findRequiredViewAsType(source, R.id.item_goods_image, "field 'itemGoodsImage'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since after the first one target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemGoodsImage = null;
    target.tvTitle = null;
    target.tvGoodsPrice = null;

    this.target = null;
  }
}
