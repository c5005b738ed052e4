/*
 * Debounces clicks with one timestamp shared by all callers.
 */
package com.telbelia.socialtv.tvhomeapp.tools;

public class OnClickTools {
    private static long lastClickTime;

    public synchronized static boolean isFastClick() {
        boolean isFastClick = false;
        long currentTime = System.currentTimeMillis();
        // Only accepted clicks move lastClickTime, so calls 300 and 600 ms after an accepted one
        // return true, then false.
        if ((currentTime - lastClickTime) < 500) {
            isFastClick = true;
        } else {//距上次点击超过500ms则不算快速点击，记录本次点击时间
            lastClickTime = currentTime;
        }
        return isFastClick;
    }
}
