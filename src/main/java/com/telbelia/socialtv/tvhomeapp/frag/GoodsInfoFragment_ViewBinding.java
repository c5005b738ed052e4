/*
 * Binds the views of GoodsInfoFragment's layout onto that fragment's fields and wires four click
 * handlers, then undoes all of it in unbind. The constructor looks up each id through the Finder
 * in the given source and casts it to the field's type. The quoted description strings are what
 * ButterKnife reports if a required view is missing or has the wrong type. Each clickable view is
 * also kept in a private field so that unbind can detach its listener. After unbind, target is
 * null and a second call throws.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.wiget.ScrollInterceptScrollView;
import com.telbelia.socialtv.tvhomeapp.wiget.SlideDetailsLayout;

public class GoodsInfoFragment_ViewBinding<T extends GoodsInfoFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind, so null means the bindings are already
   * gone.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener installed on this view; the same holds for the
   * three fields below.
   */
  private View goodsDetailView;

  private View goodsConfigView;

  private View fabUpView;

  private View pullUpView;

  public GoodsInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.tvCurrentGoods = finder.findRequiredViewAsType(source, R.id.tv_current_goods, "field 'tvCurrentGoods'", TextView.class);
    target.recommendBanner = finder.findRequiredViewAsType(source, R.id.recommend_banner, "field 'recommendBanner'", ConvenientBanner.class);
    View view;
    // One lookup serves both the field and the click method, and the description string names both
    // so a missing view reports each use.
    view = finder.findRequiredView(source, R.id.goods_detail, "field 'goodsDetail' and method 'onClick'");
    target.goodsDetail = finder.castView(view, R.id.goods_detail, "field 'goodsDetail'", TextView.class);
    goodsDetailView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so onClick is not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // goodsConfig uses the same onClick as goodsDetail, so the fragment must tell them apart by
    // the view it is passed.
    view = finder.findRequiredView(source, R.id.goods_config, "field 'goodsConfig' and method 'onClick'");
    target.goodsConfig = finder.castView(view, R.id.goods_config, "field 'goodsConfig'", TextView.class);
    goodsConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tabCursor is bound as a plain View, so no cast step is needed.
    target.tabCursor = finder.findRequiredView(source, R.id.tab_cursor, "field 'tabCursor'");
    target.frameLayoutContent = finder.findRequiredViewAsType(source, R.id.frameLayout_content, "field 'frameLayoutContent'", FrameLayout.class);
    target.slideDetailsLayout = finder.findRequiredViewAsType(source, R.id.slideDetailsLayout, "field 'slideDetailsLayout'", SlideDetailsLayout.class);
    view = finder.findRequiredView(source, R.id.fab_up, "field 'fabUp' and method 'topUpClick'");
    target.fabUp = finder.castView(view, R.id.fab_up, "field 'fabUp'", FloatingActionButton.class);
    fabUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topUpClick();
      }
    });
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollInterceptScrollView.class);
    // pull_up_view has no field on the target; it is looked up only to attach the pullClick
    // handler.
    view = finder.findRequiredView(source, R.id.pull_up_view, "method 'pullClick'");
    pullUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pullClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.tvCurrentGoods = null;
    target.recommendBanner = null;
    target.goodsDetail = null;
    target.goodsConfig = null;
    target.tabCursor = null;
    target.frameLayoutContent = null;
    target.slideDetailsLayout = null;
    target.fabUp = null;
    target.scrollView = null;

    // Clearing the listeners drops the anonymous classes that capture the target, so the views no
    // longer hold the fragment after unbind.
    goodsDetailView.setOnClickListener(null);
    goodsDetailView = null;
    goodsConfigView.setOnClickListener(null);
    goodsConfigView = null;
    fabUpView.setOnClickListener(null);
    fabUpView = null;
    pullUpView.setOnClickListener(null);
    pullUpView = null;

    this.target = null;
  }
}
