/*
 * Endless ad banner whose pages load each Ad's img path, prefixed with Settings.BASE_ADDR_IMG,
 * through Glide.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Ad;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import java.util.ArrayList;

/**
 * Endless banner of ads, showing each ad's image (see LoopPagerAdapter).
 */
public class MyImagePagerAdapter extends LoopPagerAdapter<Ad> {

    public MyImagePagerAdapter(Context context, ArrayList<Ad> list, Handler handler) {
        super(context, list, handler);
    }

    @Override
    protected void show(ImageView imageView, Ad ad) {
        // Tied to the base class's context; default1 shows while loading and on failure, and the
        // request belongs to the ImageView made for this page.
        Glide.with(mContext).load(Settings.BASE_ADDR_IMG + ad.getImg())
                .error(R.drawable.default1).placeholder(R.drawable.default1).into(imageView);
    }
}
