/*
 * ButterKnife view binder for BannerHolderView: bind() creates a BannerHolderView_ViewBinding for
 * the target and source and returns it as the Unbinder.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Auto-generated ButterKnife injector for com.telbelia.socialtv.tvhomeapp.adapter.BannerHolderView
 */
public final class BannerHolderView_ViewBinder implements ViewBinder<BannerHolderView> {
  @Override
  public Unbinder bind(Finder finder, BannerHolderView target, Object source) {
    return new BannerHolderView_ViewBinding<>(target, finder, source);
  }
}
