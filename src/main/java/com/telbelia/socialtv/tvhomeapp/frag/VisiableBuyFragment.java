/*
 * Shows a three-tab page, titled with a fixed text and with the back icon hidden, where each tab
 * is backed by one child fragment in layout_container. Tab state is kept in three pairs, each made
 * of a text view that is marked selected and an underline view that is made visible. Exactly one
 * pair is active at a time. onClick switches the pairs and shows the matching child while hiding
 * the other two, so only one child is visible at a time.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;

/**
 * @desc ：直播购
 */
public class VisiableBuyFragment extends BaseFragment implements View.OnClickListener{

    private TextView mTvTitle;
    private ImageView mIvBack;
    private TextView mTvBase;
    private TextView mTvStore;
    private TextView mTvOther;

    /**
     * Underline views, one per tab; only the active tab's underline is VISIBLE, the others are
     * GONE.
     */
    private TextView mLineBase;
    private TextView mLineStore;
    private TextView mLineOther;

    /**
     * Set in initView, either as new instances or from the child fragment manager by tag, so
     * onClick works on the children that manager actually holds.
     */
    private BaseFragmentOne baseFragmentOne;
    private BaseFragmentTwo baseFragmentTwo;
    private BaseFragmentThree baseFragmentThree;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container supplies layout parameters, but attachToRoot is false because the fragment
        // manager adds the returned view itself.
        return inflater.inflate(R.layout.activity_viseable_buy,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    private void initView() {
        mTvTitle = (TextView)getView().findViewById(R.id.top_title);
        mTvTitle.setText("直播");

        mIvBack = (ImageView)getView().findViewById(R.id.top_iv_left);
        mIvBack.setVisibility(View.GONE);
        mTvBase= (TextView)getView().findViewById(R.id.tv_activity_visiable_base);
        // The first tab starts selected, matching the child shown by the transaction below, both
        // on first creation and when the view is created again.
        mTvBase.setSelected(true);
        mTvBase.setOnClickListener(this);

        mTvStore= (TextView)getView().findViewById(R.id.tv_activity_visiable_store);
        mTvStore.setOnClickListener(this);
        mTvOther= (TextView)getView().findViewById(R.id.tv_activity_visiable_other);
        mTvOther.setOnClickListener(this);

        mLineBase= (TextView)getView().findViewById(R.id.line_activity_visiable_base);
        mLineBase.setVisibility(View.VISIBLE);
        mLineStore = (TextView)getView().findViewById(R.id.line_activity_visiable_store);
        mLineStore.setVisibility(View.GONE);
        mLineOther= (TextView)getView().findViewById(R.id.line_activity_visiable_other);
        mLineOther.setVisibility(View.GONE);


        // All three children are added once to the same container and then only shown or hidden,
        // so each keeps its views and state across tab switches. When the view is created again
        // the children already added are looked up by tag and the first tab is shown.
        if (getChildFragmentManager().findFragmentByTag("one") == null) {
            baseFragmentOne = new BaseFragmentOne();
            baseFragmentTwo = new BaseFragmentTwo();
            baseFragmentThree = new BaseFragmentThree();
            getChildFragmentManager().beginTransaction().add(R.id.layout_container, baseFragmentOne, "one").show(
                    baseFragmentOne).add(R.id.layout_container,
                    baseFragmentTwo, "two").hide(baseFragmentTwo).add(R.id.layout_container, baseFragmentThree, "three").hide(baseFragmentThree).commit();
        } else {
            baseFragmentOne = (BaseFragmentOne) getChildFragmentManager().findFragmentByTag("one");
            baseFragmentTwo = (BaseFragmentTwo) getChildFragmentManager().findFragmentByTag("two");
            baseFragmentThree = (BaseFragmentThree) getChildFragmentManager().findFragmentByTag("three");
            getChildFragmentManager().beginTransaction().show(baseFragmentOne).hide(
                    baseFragmentTwo).hide(baseFragmentThree).commit();
        }

    }

    @Override
    public void onClick(View view) {
        // Each case resets all three tabs before marking one, which keeps exactly one text
        // selected and one underline visible.
        switch (view.getId()){
            case R.id.tv_activity_visiable_base:
                mTvBase.setSelected(true);
                mLineBase.setVisibility(View.VISIBLE);
                mTvStore.setSelected(false);
                mLineStore.setVisibility(View.GONE);
                mTvOther.setSelected(false);
                mLineOther.setVisibility(View.GONE);

                // A transaction is committed only when the chosen child is hidden, so tapping the
                // tab already shown commits nothing.
                if(baseFragmentOne.isHidden()) {
                    getChildFragmentManager().beginTransaction().show(baseFragmentOne).hide(
                            baseFragmentTwo).hide(baseFragmentThree).commit();
                }
                break;
            case R.id.tv_activity_visiable_other:
                mTvBase.setSelected(false);
                mLineBase.setVisibility(View.GONE);
                mTvStore.setSelected(false);
                mLineStore.setVisibility(View.GONE);
                mTvOther.setSelected(true);
                mLineOther.setVisibility(View.VISIBLE);

                // Hides the first two children and shows the third, again only if the third is
                // currently hidden.
                if(baseFragmentThree.isHidden()) {
                    getChildFragmentManager().beginTransaction()

                            .hide(baseFragmentOne).hide(
                            baseFragmentTwo).show(baseFragmentThree).commit();
                }
                break;
            case R.id.tv_activity_visiable_store:
                mTvBase.setSelected(false);
                mLineBase.setVisibility(View.GONE);
                mTvStore.setSelected(true);
                mLineStore.setVisibility(View.VISIBLE);
                mTvOther.setSelected(false);
                mLineOther.setVisibility(View.GONE);

                // The store tab wraps its transaction in a try block; any exception is printed,
                // and the tab highlight set above stays as it is even if the child is not
                // switched.
                try {
                    if (baseFragmentTwo.isHidden()) {
                        getChildFragmentManager().beginTransaction()

                                .hide(baseFragmentOne).show(
                                        baseFragmentTwo).hide(baseFragmentThree).commit();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                break;



        }
    }
}
