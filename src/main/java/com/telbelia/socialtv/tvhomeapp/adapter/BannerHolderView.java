/*
 * Builds one banner page from item_banner_holder, binds its image view with ButterKnife, then
 * loads a relative path, prefixed with Settings.BASE_ADDR_IMG, into it through Glide.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import butterknife.ButterKnife;

/**
 * One page of a goods image banner: createView builds the page, UpdateUI shows the image path.
 */
public class BannerHolderView {
    /**
     * Package-visible so the generated binding can assign it; null until createView has run.
     */
    ImageView bannerImg;

    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_holder, null, false);
        // Must run before UpdateUI, since this is what fills bannerImg through
        // BannerHolderView_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * position is unused; e.g. data "a.jpg" loads BASE_ADDR_IMG + "a.jpg", with default1 shown
     * while loading and on failure.
     */
    public void UpdateUI(Context context, int position, String data) {
        Glide.with(context).load(Settings.BASE_ADDR_IMG + data)
                .error(R.drawable.default1).placeholder(R.drawable.default1).into(bannerImg);
    }
}
