/*
 * Container page that, once its view exists, adds a GoodsDetailWebFragment into fl_goods_detail
 * through the child fragment manager. The web fragment then loads the detail itself.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telbelia.socialtv.tvhomeapp.R;

/**
 * 详情 page of GoodsDetailTwoActivity: holds the goods' detail page, GoodsDetailWebFragment.
 */
public class GoodsDetailFragment extends Fragment {
    @BindView(R.id.fl_goods_detail) FrameLayout flGoodsDetail;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_detail, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child manager ties the nested page's lifecycle to this fragment. commit is
        // asynchronous, so the web page is attached after this method returns.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_goods_detail, new GoodsDetailWebFragment())
                .commit();
    }
}
