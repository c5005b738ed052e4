/*
 * Wraps Requests so that callers get results through IBaseCallBack instead of Requests.Req_Back.
 * Each request method gives Requests.getInstance() an anonymous Req_Back that passes on every
 * event one to one: success hands over the result's toString text, fail becomes failed, error
 * passes the message on, and complete becomes complete. The overload without a map calls Request
 * with null parameters, while the one with a map calls OkRequest.
 */
package com.telbelia.socialtv.tvhomeapp.model;

import com.telbelia.socialtv.tvhomeapp.callback.IBaseCallBack;
import com.telbelia.socialtv.tvhomeapp.tools.Requests;

import java.util.Map;

/*
 * @ Description: 网络请求的基类
 */
public class BaseDao {

    public void request(String addr, final IBaseCallBack callBack) {

        Requests.getInstance().Request(addr, null, new Requests.Req_Back() {
            @Override
            public void success(Object result) {
                // The result object is turned into a String before it is passed on, so callers
                // always receive text.
                callBack.success(result.toString());
            }

            @Override
            public void fail() {
                callBack.failed();

            }

            @Override
            public void error(String msg) {

                callBack.error(msg);

            }

            @Override
            public void complete() {

              callBack.complete();
            }
        });

    }

    public void request(String addr, Map<String, String> params, final IBaseCallBack callBack){

        Requests.getInstance().OkRequest(addr, params, new Requests.Req_Back() {
            @Override
            public void success(Object result) {
                callBack.success(result.toString());
            }

            @Override
            public void fail() {
                callBack.failed();

            }

            @Override
            public void error(String msg) {

                callBack.error(msg);
            }

            @Override
            public void complete() {
                callBack.complete();

            }
        });

    }

}
