/*
 * Shows a message center screen with a back arrow and three tabs, and switches which of three
 * fragments is visible in one container. onCreate sets the layout and status bar colour, then
 * initView binds the views, sets the starting selection and either adds the fragments or picks up
 * the restored ones. onClick then keeps each tab's selected look in step with the fragment it
 * shows.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.frag.MyNotificationFragment;
import com.telbelia.socialtv.tvhomeapp.frag.MyOnlineServiceFragment;
import com.telbelia.socialtv.tvhomeapp.frag.MyWuLiuFragment;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;

/**
 * Message center with three tabs (kefu, wuliu, tongzhi), each a label plus an underline view. Each
 * tab is backed by one fragment in the same container.
 */
public class MyMessageActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitle;
    /**
     * Each tab is a label plus an underline view, both TextViews; the pair is always selected or
     * cleared together, so the underline follows the label's selected state.
     */
    private TextView mTvKeFu;
    private TextView mTvKeFuLine;
    private TextView mTvWuLiu;
    private TextView mTvWuLiuLine;
    private TextView mTvTongZhi;
    private TextView mTvTongZhiLine;
    /**
     * Created in initView and, after recreation, replaced by the instances the FragmentManager
     * restored under the tags kefu, wuliu and tongzhi; onClick shows and hides whatever these
     * fields hold.
     */
    private MyOnlineServiceFragment myOnlineServiceFragment;
    private MyWuLiuFragment myWuLiuFragment;
    private MyNotificationFragment myNotificationFragment;
    /**
     * Assigned in initView, so it is null until then; onClick uses it for every tab switch.
     */
    FragmentManager mFragmentManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there looks up views
        // in activity_my_message.
        setContentView(R.layout.activity_my_message);
        //设置状态栏
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();
    }

    private void initData() {

    }

    /**
     * Wires the back arrow and all six tab views to this activity as click listener and sets the
     * starting selection. It then creates the fragments; new instances are made even when restored
     * ones exist, and the else branch below swaps the fields for the restored ones.
     */
    private void initView() {
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvTopTitle = (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.msg_center);
        this.mTvKeFu = (TextView) this.findViewById(R.id.tv_msg_kefu);
        this.mTvKeFu.setOnClickListener(this);
        this.mTvKeFu.setSelected(true);
        this.mTvWuLiu = (TextView) this.findViewById(R.id.tv_msg_wuliu);
        this.mTvWuLiu.setOnClickListener(this);
        this.mTvWuLiu.setSelected(false);
        this.mTvTongZhi = (TextView) this.findViewById(R.id.tv_msg_tongzhi);
        this.mTvTongZhi.setOnClickListener(this);
        this.mTvTongZhi.setSelected(false);
        this.mTvKeFuLine = (TextView) this.findViewById(R.id.tv_msg_kefu_line);
        this.mTvKeFuLine.setOnClickListener(this);
        this.mTvKeFuLine.setSelected(true);
        this.mTvWuLiuLine = (TextView) this.findViewById(R.id.tv_msg_wuliu_line);
        this.mTvWuLiuLine.setOnClickListener(this);
        this.mTvWuLiuLine.setSelected(false);
        this.mTvTongZhiLine = (TextView) this.findViewById(R.id.tv_msg_tongzhi_line);
        this.mTvTongZhiLine.setOnClickListener(this);
        this.mTvTongZhiLine.setSelected(false);
        myOnlineServiceFragment = new MyOnlineServiceFragment();
        myWuLiuFragment = new MyWuLiuFragment();
        myNotificationFragment = new MyNotificationFragment();
        mFragmentManager = getSupportFragmentManager();
        // All three fragments are added once and then switched with show/hide rather than replace,
        // so each keeps its view and state across tab changes. Only the kefu fragment starts
        // visible, matching the kefu label and line selected above. After recreation the restored
        // fragments are looked up by tag instead of being added again.
        if (mFragmentManager.findFragmentByTag("kefu") == null) {
            mFragmentManager.beginTransaction()
                    .add(R.id.layout_msg_container, myOnlineServiceFragment, "kefu").show(myOnlineServiceFragment)
                    .add(R.id.layout_msg_container, myWuLiuFragment, "wuliu").hide(myWuLiuFragment)
                    .add(R.id.layout_msg_container, myNotificationFragment, "tongzhi").hide(myNotificationFragment)
                    .commit();
        } else {
            myOnlineServiceFragment = (MyOnlineServiceFragment) mFragmentManager.findFragmentByTag("kefu");
            myWuLiuFragment = (MyWuLiuFragment) mFragmentManager.findFragmentByTag("wuliu");
            myNotificationFragment = (MyNotificationFragment) mFragmentManager.findFragmentByTag("tongzhi");
        }
    }

    @Override
    public void onClick(View view) {
        // Each tab case selects its own label and line and clears the other four, so after any tab
        // tap exactly one pair is selected.
        switch (view.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.tv_msg_kefu:
                this.mTvKeFu.setSelected(true);
                this.mTvKeFuLine.setSelected(true);
                this.mTvWuLiu.setSelected(false);
                this.mTvWuLiuLine.setSelected(false);
                this.mTvTongZhi.setSelected(false);
                this.mTvTongZhiLine.setSelected(false);
                // The transaction runs only when the fragment is attached and currently hidden, so
                // tapping the tab that is already showing commits nothing.
                if (myOnlineServiceFragment.isAdded()) {
                    if (myOnlineServiceFragment.isHidden()) {
                        mFragmentManager.beginTransaction()
                                .show(myOnlineServiceFragment).hide(myWuLiuFragment)
                                .hide(myNotificationFragment)
                                .commit();
                    }
                }
                break;
            case R.id.tv_msg_wuliu:
                this.mTvKeFu.setSelected(false);
                this.mTvKeFuLine.setSelected(false);
                this.mTvWuLiu.setSelected(true);
                this.mTvWuLiuLine.setSelected(true);
                this.mTvTongZhi.setSelected(false);
                this.mTvTongZhiLine.setSelected(false);
                // Same rule as the kefu case: no transaction when this fragment is already
                // visible.
                if (myWuLiuFragment.isAdded()) {
                    if (myWuLiuFragment.isHidden()) {
                        mFragmentManager.beginTransaction()
                                .hide(myOnlineServiceFragment)
                                .show(myWuLiuFragment).hide(myNotificationFragment)
                                .commit();
                    }
                }
                break;
            case R.id.tv_msg_tongzhi:
                this.mTvKeFu.setSelected(false);
                this.mTvKeFuLine.setSelected(false);
                this.mTvWuLiu.setSelected(false);
                this.mTvWuLiuLine.setSelected(false);
                this.mTvTongZhi.setSelected(true);
                this.mTvTongZhiLine.setSelected(true);
                try {
                    // Unlike the other two tabs, this branch does not check isHidden, so it
                    // commits a show/hide transaction even when the notification fragment is
                    // already visible. Any exception from building or committing it is printed,
                    // and the tab selection set above stays as it is.
                    if (myNotificationFragment.isAdded()) {
                        mFragmentManager.beginTransaction()
                                .hide(myOnlineServiceFragment).hide(myWuLiuFragment)
                                .show(myNotificationFragment)
                                .commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
