/*
 * Shows one of two food ticket fragments in a shared container, with two tab labels switching
 * between them and a back button that closes the screen. Setup looks up both fragments by tag, so
 * ones the fragment manager restored are reused. If either is missing, both are created and added
 * together. After that, each tab click starts a new transaction that shows one fragment and hides
 * the other. The labels' selected state is kept in step with the visible fragment.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.frag.GetFoodTiketsFragment;
import com.telbelia.socialtv.tvhomeapp.frag.GetFoodTiketsFragmentTwo;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;

public class GetAllTiketsActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTitle;
    private TextView mTvTiketsOne;
    private TextView mTvTiketsTwo;
    /**
     * A transaction can be committed only once, so a fresh one is begun before each commit and
     * stored here.
     */
    private FragmentTransaction transaction;
    private GetFoodTiketsFragment getFoodTiketsFragment;
    private GetFoodTiketsFragmentTwo getFoodTiketsFragmentTwo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_all_tikets);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initView();

    }

    private void initView() {
        mTvTitle = (TextView) findViewById(R.id.top_title);
        mTvTitle.setText("获取粮票");
        findViewById(R.id.top_iv_left).setOnClickListener(this);

        mTvTiketsOne = (TextView) findViewById(R.id.tv_activity_get_all_tikets_1);
        mTvTiketsOne.setSelected(true);
        mTvTiketsOne.setOnClickListener(this);
        mTvTiketsTwo = (TextView) findViewById(R.id.tv_activity_get_all_tikets_2);
        mTvTiketsTwo.setSelected(false);
        mTvTiketsTwo.setOnClickListener(this);
        transaction = getSupportFragmentManager().beginTransaction();
        // The tags "tikets_1" and "tikets_2" must match the ones used in every add call, or
        // restored fragments would not be found.
        getFoodTiketsFragment = (GetFoodTiketsFragment) getSupportFragmentManager().findFragmentByTag("tikets_1");
        getFoodTiketsFragmentTwo = (GetFoodTiketsFragmentTwo) getSupportFragmentManager().findFragmentByTag("tikets_2");
        // The first fragment is added shown and the second is added hidden, which matches the
        // first label being selected above.
        if (getFoodTiketsFragment == null || getFoodTiketsFragmentTwo == null) {
            getFoodTiketsFragment = new GetFoodTiketsFragment();
            getFoodTiketsFragmentTwo = new GetFoodTiketsFragmentTwo();
            transaction.add(R.id.fragment_container_tickets, getFoodTiketsFragment, "tikets_1")
                    .show(getFoodTiketsFragment)
                    .add(R.id.fragment_container_tickets, getFoodTiketsFragmentTwo, "tikets_2")
                    .hide(getFoodTiketsFragmentTwo)
                    .commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.tv_activity_get_all_tikets_1:
                transaction = getSupportFragmentManager().beginTransaction();
                // If neither fragment is attached yet, both are added in this transaction.
                // Otherwise only their visibility is swapped, so the two are never added a second
                // time.
                if (!getFoodTiketsFragment.isAdded() && !getFoodTiketsFragmentTwo.isAdded()) {
                    transaction.add(R.id.fragment_container_tickets, getFoodTiketsFragment, "tikets_1")
                            .show(getFoodTiketsFragment)
                            .add(R.id.fragment_container_tickets, getFoodTiketsFragmentTwo, "tikets_2")
                            .hide(getFoodTiketsFragmentTwo)
                            .commit();
                } else {
                    transaction.show(getFoodTiketsFragment)
                            .hide(getFoodTiketsFragmentTwo)
                            .commit();
                }
                // The selected flags follow the fragment just shown: the first label is on and the
                // second is off.
                mTvTiketsOne.setSelected(true);
                mTvTiketsTwo.setSelected(false);
                break;
            case R.id.tv_activity_get_all_tikets_2:
                transaction = getSupportFragmentManager().beginTransaction();
                if (!getFoodTiketsFragment.isAdded() && !getFoodTiketsFragmentTwo.isAdded()) {
                    // This mirrors the first tab, but the second fragment is shown and the first
                    // is hidden, both when adding and when toggling.
                    transaction.add(R.id.fragment_container_tickets, getFoodTiketsFragment, "tikets_1")
                            .hide(getFoodTiketsFragment)
                            .add(R.id.fragment_container_tickets, getFoodTiketsFragmentTwo, "tikets_2")
                            .show(getFoodTiketsFragmentTwo)
                            .commit();
                } else {
                    transaction.show(getFoodTiketsFragmentTwo)
                            .hide(getFoodTiketsFragment)
                            .commit();
                }
                mTvTiketsOne.setSelected(false);
                mTvTiketsTwo.setSelected(true);
                break;
        }
    }
}
