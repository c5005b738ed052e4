/*
 * Fills GoodsDetailTwoActivity's viewPager, titleTabs and title fields with their views through
 * ButterKnife's Finder, and unbind sets them back to null. unbind works only once: a second call
 * throws because target is null by then.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.gxz.PagerSlidingTabStrip;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.wiget.NoScrollViewTwoPager;

public class GoodsDetailTwoActivity_ViewBinding<T extends GoodsDetailTwoActivity> implements Unbinder {
  protected T target;

  public GoodsDetailTwoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the view is absent or has
    // another type.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewTwoPager.class);
    target.titleTabs = finder.findRequiredViewAsType(source, R.id.title_tabs, "field 'titleTabs'", PagerSlidingTabStrip.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.titleTabs = null;
    target.title = null;

    this.target = null;
  }
}
