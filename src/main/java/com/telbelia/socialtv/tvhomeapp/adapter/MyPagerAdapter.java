/*
 * Loads each relative path, prefixed with Settings.BASE_ADDR_IMG, into the page view that the base
 * class creates.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import java.util.List;

/**
 * Endless banner of image paths (see LoopPagerAdapter).
 */
public class MyPagerAdapter extends LoopPagerAdapter<String> {

    public MyPagerAdapter(Context context, List<String> list, Handler handler) {
        super(context, list, handler);
    }

    @Override
    protected void show(ImageView imageView, String path) {
        // e.g. path "b/1.png" requests BASE_ADDR_IMG + "b/1.png"; default1 is both the placeholder
        // and the error image.
        Glide.with(mContext).load(Settings.BASE_ADDR_IMG + path)
                .error(R.drawable.default1).placeholder(R.drawable.default1).into(imageView);
    }
}
