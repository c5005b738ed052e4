/*
 * Sends the start-up request to the client/boot.jhtml path under Settings.BASE_ADDR and passes its
 * outcome on to a Callback. The events map one to one, except that fail reports failure with a
 * null argument.
 */
package com.telbelia.socialtv.tvhomeapp.model;

import com.telbelia.socialtv.tvhomeapp.Callback;
import com.telbelia.socialtv.tvhomeapp.pojo.Boot;
import com.telbelia.socialtv.tvhomeapp.tools.Requests;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * @ Description: 进入APP时的网络请求
 */
public class BootDao {

    List<Boot> ls;

    public void Request_Boot(final Callback cb) {

        // The map is empty, so the request carries no parameters; any entry added here goes to
        // Requests.Request with the call.
        Map<String, String> ms = new HashMap<String, String>();
        Requests.getInstance().Request(Settings.BASE_ADDR + "client/boot.jhtml", ms, new Requests.Req_Back() {
            @Override
            public void success(Object result) {
                cb.success(result.toString());
            }

            @Override
            public void fail() {

                cb.failure(null);
            }

            @Override
            public void error(String msg) {
                cb.error(msg);
            }

            @Override
            public void complete() {
                cb.complete();
            }
        });

    }

}
