/*
 * Info logging whose tag is the class's simple name.
 */
package com.telbelia.socialtv.tvhomeapp.tools;

import android.util.Log;

/**
 * 日志工具：以类名为 tag，受 Config.SHOW_LOGS 控制
 */
public class L {
    public static void i(Class<?> cls, String msg) {
        if (Config.SHOW_LOGS) {
            // A null msg is logged as "null"; cls must not be null.
            Log.i(cls.getSimpleName(), String.valueOf(msg));
        }
    }
}
