/*
 * Opens the phone dialer filled in with a fixed number from this code. ACTION_DIAL only fills in
 * the number, so the user still has to place the call.
 */
package com.telbelia.socialtv.tvhomeapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class TelePhoneUtil {

    public static void callPhone(Activity context){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:"+"000-00000000");
        intent.setData(data);
        context.startActivity(intent);
    }
}
