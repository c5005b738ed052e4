/*
 * Shows a vertical list of detail images in a RecyclerView whose data arrives from the host
 * activity rather than from the fragment itself. onViewCreated builds the adapter over
 * mImgDetailList. When the host is a GoodsDetailTwoActivity, it then registers a callback through
 * which that activity pushes the image list. The callback refills the same list instance in place
 * and notifies the adapter, so the adapter never needs replacing.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.ImageAdapter;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.view.GoodsDetailTwoActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoWebFragment extends Fragment {

    @BindView(R.id.recy_goods_detail_two) RecyclerView mRecy;
    /**
     * The adapter holds this exact list, so it must stay an ArrayList (initView casts it) and must
     * be changed in place, never reassigned.
     */
    List<String> mImgDetailList = new ArrayList<>();
    private ImageAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the container.
        View rootView = inflater.inflate(R.layout.fragment_item_info_web, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        // initView must run before the callback below is registered, since send calls
        // notifyDataSetChanged on mAdapter.
        initView();

        // Under any other host no callback is registered and the list stays empty.
        if (getActivity() instanceof GoodsDetailTwoActivity) {
            GoodsDetailTwoActivity goodsDetailTwoActivity = (GoodsDetailTwoActivity) getActivity();
            goodsDetailTwoActivity.setGoodsDetailHanlder(new GoodsDetailTwoActivity.GoodsDetailRefresh() {
                @Override
                public void send(List<String> imgDetailList) {
                    // A null or empty update is ignored, so the images already shown stay on
                    // screen.
                    if (imgDetailList!=null && imgDetailList.size()>0) {
                        // Clear-then-addAll keeps the adapter's reference valid; replacing the
                        // list object would leave the adapter showing stale data.
                        mImgDetailList.clear();
                        mImgDetailList.addAll(imgDetailList);
                        // Inside the anonymous callback, this.getClass() is the callback class,
                        // not the fragment.
                        L.i(this.getClass(), "-------商品详情页图片----》" + imgDetailList.toString());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    private void initView() {
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ImageAdapter(getActivity(), (ArrayList<String>)mImgDetailList);
        mRecy.setAdapter(mAdapter);
    }

    private void initData() {

    }
}
