/*
 * ButterKnife binding for BannerHolderView: the constructor looks up the banner image in the
 * source and stores it on the target, and unbind clears it again.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbelia.socialtv.tvhomeapp.R;

public class BannerHolderView_ViewBinding<T extends BannerHolderView> implements Unbinder {
  protected T target;

  public BannerHolderView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView.
    target.bannerImg = finder.findRequiredViewAsType(source, R.id.banner_img, "field 'bannerImg'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerImg = null;

    this.target = null;
  }
}
