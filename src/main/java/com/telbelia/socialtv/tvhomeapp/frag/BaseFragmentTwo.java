package com.telbelia.socialtv.tvhomeapp.frag;

import com.telbelia.socialtv.tvhomeapp.tools.EventBusMsg;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 生产直供: the same paged video list as BaseFragmentThree, with stype "s". Like Three it loads
 * only when shown.
 */
public class BaseFragmentTwo extends BaseFragmentThree {

    public BaseFragmentTwo() {
        stype = "s";
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMsg.RefreshZbData refreshZbData) {
        // Only events typed "s" reload this list.
        if ("s".equals(refreshZbData.getType())) {
            notificationRereshData();
        }
    }
}
