package com.telbelia.socialtv.tvhomeapp;

import com.telbelia.socialtv.tvhomeapp.callback.IBaseCallBack;

/**
 * The four outcomes of a request, as BootDao reports them. It is an IBaseCallBack whose failure
 * carries a message: failed() arrives as failure(null).
 */
public abstract class Callback implements IBaseCallBack {
    public abstract void failure(String msg);

    @Override
    public void failed() {
        failure(null);
    }
}
