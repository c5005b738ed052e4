/*
 * Callback contract: success and error pass a string; failed and complete pass nothing.
 */
package com.telbelia.socialtv.tvhomeapp.callback;

public interface IBaseCallBack {
    public void success(String value);
    public void error(String error);
    public void failed();
    public void complete();
}
