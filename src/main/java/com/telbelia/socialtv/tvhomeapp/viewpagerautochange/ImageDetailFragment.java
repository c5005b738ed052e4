/*
 * One full-size page of the banner pager. It holds one image path, which newInstance stores in the
 * fragment's arguments and onCreate reads back. onCreateView loads that path, joined to
 * Settings.BASE_ADDR_IMG, into an ImageView with Glide.
 */
package com.telbelia.socialtv.tvhomeapp.viewpagerautochange;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

/**
 * One banner page: the image at the relative path "url" under the image base address.
 */
public class ImageDetailFragment extends Fragment {
    private String mImageUrl;

    /**
     * The path goes in the arguments, not a field, because the framework keeps arguments when it
     * re-creates the fragment.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        ImageDetailFragment f = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mImageUrl stays null.
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the page exactly and does not keep its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The same drawable shows while the image loads and if loading fails.
        Glide.with(this).load(Settings.BASE_ADDR_IMG + mImageUrl)
                .error(R.drawable.default1).placeholder(R.drawable.default1).into(imageView);
        return imageView;
    }
}
