/*
 * Loads the boot list for an IBootView: boot shows the progress indicator, asks BootDao for data
 * and, on success, parses the JSON string with Gson into a list of Boot objects for showData.
 * Failure and error messages go straight to the view, and complete hides the indicator.
 */
package com.telbelia.socialtv.tvhomeapp.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbelia.socialtv.tvhomeapp.Callback;
import com.telbelia.socialtv.tvhomeapp.model.BootDao;
import com.telbelia.socialtv.tvhomeapp.pojo.Boot;
import com.telbelia.socialtv.tvhomeapp.view.IBootView;

import java.util.List;

public class BootPresenter<T> implements IBootPresenter {

    private IBootView ibv;
    private Context context;

    public BootPresenter(IBootView v, Context context) {
        this.ibv = v;
        this.context = context;
    }

    public void Progress(int visible) {
        ibv.progisShow(visible);
    }

    @Override
    public void boot() {
        ibv.progisShow(View.VISIBLE);
        BootDao d = new BootDao();
        d.Request_Boot(new Callback() {
            @Override
            public void success(String data) {
                // The anonymous TypeToken subclass keeps the generic type List<Boot> at runtime,
                // which Gson needs to build each element as a Boot rather than a generic map.
                List<Boot> lb = new Gson().fromJson(data, new TypeToken<List<Boot>>() {
                }.getType());
                Log.d("lb source", lb.toString());
                ibv.showData(lb);
            }

            @Override
            public void failure(String msg) {
                ibv.failureMsg(msg);
            }

            @Override
            public void error(String error) {
                ibv.showError(error);
            }

            @Override
            public void complete() {
                ibv.progisShow(View.GONE);
            }
        });
    }
}
