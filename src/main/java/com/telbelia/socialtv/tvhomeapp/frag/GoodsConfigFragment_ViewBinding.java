/*
 * Finds the required R.id.listView view in source as an ItemListView and stores it in the
 * fragment's listView field. unbind() clears that field and the target, and a second unbind()
 * throws IllegalStateException.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.wiget.ItemListView;

public class GoodsConfigFragment_ViewBinding<T extends GoodsConfigFragment> implements Unbinder {
  protected T target;

  public GoodsConfigFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ItemListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
