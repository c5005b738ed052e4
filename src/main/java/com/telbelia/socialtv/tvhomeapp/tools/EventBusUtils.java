/*
 * Idempotent register and unregister calls on the default EventBus.
 */
package com.telbelia.socialtv.tvhomeapp.tools;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    /**
     * 注册（已注册的对象不再重复注册）
     */
    public static void register(Object subscriber) {
        // Checking first avoids EventBus's exception on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
