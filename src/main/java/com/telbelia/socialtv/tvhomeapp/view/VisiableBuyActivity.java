/*
 * Hosts three tabs (基地, 生产直供, 清仓倾销), each backed by a fragment in layout_container. A tap on a tab
 * asks that tab's fragment to refresh through notificationRereshData, marks its label selected and
 * its underline visible while clearing the other two, and shows its fragment while hiding the
 * others. Tab state therefore lives in two places that onClick keeps in step: label and underline
 * views, and the hidden state of the fragments. onActivityResult forwards every result to
 * UMShareAPI so the Umeng share SDK receives results of screens it starts from here.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.frag.BaseFragmentOne;
import com.telbelia.socialtv.tvhomeapp.frag.BaseFragmentThree;
import com.telbelia.socialtv.tvhomeapp.frag.BaseFragmentTwo;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.umeng.socialize.UMShareAPI;

/**
 * 可视购
 * 基地
 * 生产直供
 * 清仓倾销
 */
public class VisiableBuyActivity extends BaseActivity implements View.OnClickListener {
    private int cp = 0;
    /**
     * Each label pairs with the underline view of the same name; onClick leaves exactly one label
     * selected and one underline visible.
     */
    private TextView mTvBase;//基地
    private TextView mTvStore;//生产直供
    private TextView mTvOther;//清仓倾销

    private TextView mTvTitle;
    private TextView mLineBase;
    private TextView mLineStore;
    private TextView mLineOther;


    /**
     * Either restored by tag after recreation or created in initView; onClick calls them directly,
     * so they must be set before any tab is tapped.
     */
    private BaseFragmentOne baseFragmentOne;
    private BaseFragmentTwo baseFragmentTwo;
    private BaseFragmentThree baseFragmentThree;
    private String stype;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The super call runs first, then the same request code, result code and data go to
        // UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viseable_buy);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initView();
    }

    private void initView() {
        mTvTitle = findViewById(R.id.top_title);
        mTvTitle.setText(R.string.visiable_buy);

        findViewById(R.id.top_iv_left).setOnClickListener(this);

        mTvBase = findViewById(R.id.tv_activity_visiable_base);
        // The starting state matches the fragment that is first shown: the base label selected and
        // only its underline visible.
        mTvBase.setSelected(true);
        mTvBase.setOnClickListener(this);
        mTvStore = findViewById(R.id.tv_activity_visiable_store);
        mTvStore.setOnClickListener(this);
        mTvOther = findViewById(R.id.tv_activity_visiable_other);
        mTvOther.setOnClickListener(this);

        mLineBase = findViewById(R.id.line_activity_visiable_base);
        mLineBase.setVisibility(View.VISIBLE);

        mLineStore = findViewById(R.id.line_activity_visiable_store);
        mLineStore.setVisibility(View.GONE);

        mLineOther = findViewById(R.id.line_activity_visiable_other);
        mLineOther.setVisibility(View.GONE);

        // All three fragments are added once to the same container and only the first is shown;
        // tabs then switch by hide and show, so each keeps its views and state. On recreation the
        // fragment manager has already restored them, so they are looked up by tag, not added again.
        baseFragmentOne = (BaseFragmentOne) getSupportFragmentManager().findFragmentByTag("base");
        baseFragmentTwo = (BaseFragmentTwo) getSupportFragmentManager().findFragmentByTag("store");
        baseFragmentThree = (BaseFragmentThree) getSupportFragmentManager().findFragmentByTag("other");
        // Checking only the first tag covers all three, because they are added together in a
        // single transaction.
        if (baseFragmentOne != null) {
            return;
        }
        baseFragmentOne = new BaseFragmentOne();
        baseFragmentTwo = new BaseFragmentTwo();
        baseFragmentThree = new BaseFragmentThree();

        getSupportFragmentManager().beginTransaction()

                .add(R.id.layout_container, baseFragmentOne, "base")
                .show(baseFragmentOne)

                .add(R.id.layout_container, baseFragmentTwo, "store")
                .hide(baseFragmentTwo)

                .add(R.id.layout_container, baseFragmentThree, "other")
                .hide(baseFragmentThree)
                .commit();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.top_iv_left: {
                finish();
                break;
            }
            case R.id.tv_activity_visiable_base://基地
            {
                // The refresh runs on every tap, even when this tab is already showing.
                baseFragmentOne.notificationRereshData();
                mTvBase.setSelected(true);
                mLineBase.setVisibility(View.VISIBLE);

                mTvStore.setSelected(false);
                mLineStore.setVisibility(View.GONE);

                mTvOther.setSelected(false);
                mLineOther.setVisibility(View.GONE);

                // A transaction is committed only when this fragment is hidden, so tapping the
                // current tab changes nothing in the container.
                if (baseFragmentOne.isHidden()) {
                    getSupportFragmentManager().beginTransaction()

                            .show(baseFragmentOne)
                            .hide(baseFragmentTwo)
                            .hide(baseFragmentThree)
                            .commit();

                }


                break;
            }
            case R.id.tv_activity_visiable_store://生产直供
            {
                baseFragmentTwo.notificationRereshData();
                mTvBase.setSelected(false);
                mLineBase.setVisibility(View.GONE);

                mTvStore.setSelected(true);
                mLineStore.setVisibility(View.VISIBLE);

                mTvOther.setSelected(false);
                mLineOther.setVisibility(View.GONE);

                // Exceptions from this tab's transaction are printed and swallowed; the label and
                // underline have already been switched by then.
                try{
                    if (baseFragmentTwo.isHidden()) {
                        getSupportFragmentManager().beginTransaction()

                                .hide(baseFragmentOne)

                                .show(baseFragmentTwo)

                                .hide(baseFragmentThree)
                                .commit();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


                break;
            }
            case R.id.tv_activity_visiable_other://清仓倾销
            {
                baseFragmentThree.notificationRereshData();

                mTvBase.setSelected(false);
                mLineBase.setVisibility(View.GONE);

                mTvStore.setSelected(false);
                mLineStore.setVisibility(View.GONE);

                mTvOther.setSelected(true);
                mLineOther.setVisibility(View.VISIBLE);

                // Same pattern as the other tabs: show this fragment and hide the other two only
                // when this one is hidden.
                if (baseFragmentThree.isHidden()) {
                    getSupportFragmentManager().beginTransaction()

                            .hide(baseFragmentOne)
                            .hide(baseFragmentTwo)

                            .show(baseFragmentThree)

                            .commit();
                }
                break;
            }
            default:
                break;

        }
    }
}
