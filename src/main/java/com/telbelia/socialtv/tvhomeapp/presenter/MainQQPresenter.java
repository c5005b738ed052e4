/*
 * Sends requests through BaseDao and forwards each callback straight to the attached IBaseView on
 * whatever thread the callback runs, dropping it once detach has cleared the view. The
 * one-argument req does nothing unless a view is attached and ends with Progress.deshow; the
 * two-argument req always starts, appends a tilde to the data and ends with
 * view.progress(View.GONE).
 */
package com.telbelia.socialtv.tvhomeapp.presenter;

import android.view.View;

import com.telbelia.socialtv.tvhomeapp.callback.IBaseCallBack;
import com.telbelia.socialtv.tvhomeapp.model.BaseDao;
import com.telbelia.socialtv.tvhomeapp.view.IBaseView;
import com.telbelia.socialtv.tvhomeapp.wiget.Progress;

import java.util.Map;

public class MainQQPresenter<T> implements IMainPresenter {
    // view 接口
    private IBaseView view;
    private BaseDao dao = new BaseDao();

    public void attach(IBaseView view) {
        this.view = view;
    }

    @Override
    public void req(String addr) {
        // Checked before showing progress, so calling req before attach shows no indicator and
        // starts no request.
        if (isAtTach()) {
            Progress.showNow();
            dao.request(addr, new IBaseCallBack() {
                @Override
                public void success(String data) {
                    // Rechecked in each callback because the view may be detached while the
                    // request is in flight.
                    if (isAtTach())
                        view.showData(data);
                }

                @Override
                public void error(String msg) {
                    if (isAtTach())
                        view.error(msg);
                }

                @Override
                public void failed() {
                    if (isAtTach())
                        view.failed();
                }

                @Override
                public void complete() {
                    if (isAtTach())
                        Progress.deshow();
                }
            });
        }
    }

    public void req(String addr, Map<String, String> params) {

        // No attach check here, so the indicator and the request start even with no view; the
        // results are then dropped.
        Progress.showNow();
        dao.request(addr, params, new IBaseCallBack() {
            @Override
            public void success(String data) {
                if (isAtTach())
                    view.showData(data + "~");
            }

            @Override
            public void error(String msg) {
                if (isAtTach())
                    view.error(msg);
            }

            @Override
            public void failed() {
                if (isAtTach())
                    view.failed();
            }

            @Override
            public void complete() {
                if (isAtTach())
                    view.progress(View.GONE);
            }
        });
    }

    public boolean isAtTach() {
        return view != null;
    }

    public void detach() {
        this.view = null;
    }
}
