/*
 * Binds a GoodsDetailWebFragment's webView field to the R.id.webView view, requiring that view to
 * exist and be a WebView. It releases the field on unbind.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telbelia.socialtv.tvhomeapp.R;

public class GoodsDetailWebFragment_ViewBinding<T extends GoodsDetailWebFragment> implements Unbinder {
  protected T target;

  public GoodsDetailWebFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared only after the field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
