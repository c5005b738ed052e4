/*
 * Butter Knife binder that hands an ItemRecommendAdapter target, its finder and its view source to
 * ItemRecommendAdapter_ViewBinding and returns that object as the Unbinder.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ItemRecommendAdapter_ViewBinder implements ViewBinder<ItemRecommendAdapter> {
  @Override
  public Unbinder bind(Finder finder, ItemRecommendAdapter target, Object source) {
    return new ItemRecommendAdapter_ViewBinding<>(target, finder, source);
  }
}
