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

    private TextView mLineBase;
    private TextView mLineStore;
    private TextView mLineOther;

    private BaseFragmentOne baseFragmentOne1;
    private BaseFragmentTwo baseFragmentOne2;
    private BaseFragmentThree baseFragmentOne3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_viseable_buy,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    /**
     * The view opens on the first tab: its text is selected and its underline is visible, while
     * the other two underlines are gone.
     */
    private void initView() {
        mTvTitle = (TextView)getView().findViewById(R.id.top_title);
        mTvTitle.setText("直播");

        mIvBack = (ImageView)getView().findViewById(R.id.top_iv_left);
        mIvBack.setVisibility(View.GONE);
        mTvBase= (TextView)getView().findViewById(R.id.tv_activity_visiable_base);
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
            baseFragmentOne1 = new BaseFragmentOne();
            baseFragmentOne2 = new BaseFragmentTwo();
            baseFragmentOne3 = new BaseFragmentThree();
            getChildFragmentManager().beginTransaction().add(R.id.layout_container, baseFragmentOne1, "one").show(
                    baseFragmentOne1).add(R.id.layout_container,
                    baseFragmentOne2, "two").hide(baseFragmentOne2).add(R.id.layout_container, baseFragmentOne3, "three").hide(baseFragmentOne3).commit();
        } else {
            baseFragmentOne1 = (BaseFragmentOne) getChildFragmentManager().findFragmentByTag("one");
            baseFragmentOne2 = (BaseFragmentTwo) getChildFragmentManager().findFragmentByTag("two");
            baseFragmentOne3 = (BaseFragmentThree) getChildFragmentManager().findFragmentByTag("three");
            getChildFragmentManager().beginTransaction().show(baseFragmentOne1).hide(
                    baseFragmentOne2).hide(baseFragmentOne3).commit();
        }

    }

    @Override
    public void onClick(View view) {
        // Each tab sets the selected state and underline of all three tabs, then shows its own
        // child and hides the other two.
        switch (view.getId()){
            case R.id.tv_activity_visiable_base:
                mTvBase.setSelected(true);
                mLineBase.setVisibility(View.VISIBLE);
                mTvStore.setSelected(false);
                mLineStore.setVisibility(View.GONE);
                mTvOther.setSelected(false);
                mLineOther.setVisibility(View.GONE);

                // Skips the transaction when this child is already visible, that is, when the
                // current tab is tapped again.
                if(baseFragmentOne1.isHidden()) {
                    getChildFragmentManager().beginTransaction().show(baseFragmentOne1).hide(
                            baseFragmentOne2).hide(baseFragmentOne3).commit();
                }
                break;
            case R.id.tv_activity_visiable_other:
                mTvBase.setSelected(false);
                mLineBase.setVisibility(View.GONE);
                mTvStore.setSelected(false);
                mLineStore.setVisibility(View.GONE);
                mTvOther.setSelected(true);
                mLineOther.setVisibility(View.VISIBLE);

                if(baseFragmentOne3.isHidden()) {
                    getChildFragmentManager().beginTransaction()

                            .hide(baseFragmentOne1).hide(
                            baseFragmentOne2).show(baseFragmentOne3).commit();
                }
                break;
            case R.id.tv_activity_visiable_store:
                mTvBase.setSelected(false);
                mLineBase.setVisibility(View.GONE);
                mTvStore.setSelected(true);
                mLineStore.setVisibility(View.VISIBLE);
                mTvOther.setSelected(false);
                mLineOther.setVisibility(View.GONE);

                // Only this branch catches failures from the transaction. Any exception is
                // printed, and the tab styling set above stays applied.
                try {
                    if (baseFragmentOne2.isHidden()) {
                        getChildFragmentManager().beginTransaction()

                                .hide(baseFragmentOne1).show(
                                        baseFragmentOne2).hide(baseFragmentOne3).commit();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                break;



        }
    }
}
