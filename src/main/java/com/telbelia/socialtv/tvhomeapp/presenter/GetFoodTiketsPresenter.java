/*
 * Runs requests through BaseDao for an attached IBaseView. The one-argument req relays every
 * callback through a Handler as a message whose what code picks the action, so view calls run on
 * the handler's thread; the two-argument req calls the view straight from the callbacks. Each view
 * call first checks that a view is attached, so results after detach are dropped, and the
 * one-argument req does nothing before attach.
 */
package com.telbelia.socialtv.tvhomeapp.presenter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.telbelia.socialtv.tvhomeapp.callback.IBaseCallBack;
import com.telbelia.socialtv.tvhomeapp.model.BaseDao;
import com.telbelia.socialtv.tvhomeapp.view.IBaseView;
import com.telbelia.socialtv.tvhomeapp.wiget.Progress;

import java.util.Map;

public class GetFoodTiketsPresenter<T> implements IMainPresenter {
    // view 接口
    private IBaseView view;
    private BaseDao dao = new BaseDao();
    //方位ui的handler
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Codes: 1 is success with the data in obj, 2 is an error with the message in obj, 3
            // is a failure with no payload, and 4 is completion, which calls Progress.deshow
            // instead of the view.
            switch (msg.what) {
                case 1:
                    if (isAtTach())
                        view.showData(msg.obj.toString());
                    break;
                case 2:
                    if (isAtTach())
                        view.error(msg.obj.toString());
                    break;
                case 3:
                    if (isAtTach())
                        view.failed();
                    break;
                case 4:
                    if (isAtTach())
                        Progress.deshow();
                    break;
            }
        }
    };

    public void attach(IBaseView view) {
        this.view = view;

    }

    @Override
    public void req(String addr) {
        if (isAtTach()) {
            Progress.showNow();
            dao.request(addr, new IBaseCallBack() {
                @Override
                public void success(String data) {
                    // obtainMessage takes a pooled Message already aimed at mHandler; success
                    // sends code 1 with the data string as obj.
                    Message message = mHandler.obtainMessage();
                    message.obj = data;
                    message.what = 1;
                    mHandler.sendMessage(message);
                }

                @Override
                public void error(String msg) {
                    Message message = mHandler.obtainMessage();
                    message.what = 2;
                    message.obj = msg;
                    mHandler.sendMessage(message);
                }

                @Override
                public void failed() {
                    Message message = mHandler.obtainMessage();
                    message.what = 3;
                    mHandler.sendMessage(message);
                }

                @Override
                public void complete() {
                    Message message = mHandler.obtainMessage();
                    message.what = 4;
                    mHandler.sendMessage(message);
                }
            });
        }
    }

    public void req(String addr, Map<String, String> params) {

        Progress.showNow();
        dao.request(addr, params, new IBaseCallBack() {
            @Override
            public void success(String data) {
                // Unlike the one-argument req, this path appends a tilde to the data and ends by
                // asking the view to set progress to GONE rather than calling Progress.deshow.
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
