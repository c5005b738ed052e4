/*
 * Reuses Umeng's WeChat callback activity unchanged, adding no behaviour of its own.
 */
package com.telbelia.socialtv.tvhomeapp.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
