/*
 * Result screen for one keyword. onCreate reads the "keyword" extra, shows it as the title, binds
 * mDataList to the adapter and sends one search request. mCallBack then fills mDataList from the
 * reply. No refresh or paging follows, so the list shows exactly what that single reply held.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.adapter.FirstpageSearchResultAdatpter;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果: the goods matching the "keyword" extra. A row opens GoodsDetailActivity.
 */
public class FirstpageSearchResultActivity extends BaseActivity implements View.OnClickListener {

    private String mKeyword;
    private FirstpageSearchResultAdatpter mAdapter;
    private ArrayList<Goods> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstpage_search_result);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // The same value is used both as the title and as the search keyword.
        mKeyword = getIntent().getStringExtra("keyword");
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.top_title)).setText(mKeyword);
        RecyclerView recy = findViewById(R.id.recy_search_result);
        recy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FirstpageSearchResultAdatpter(this, mDataList);
        recy.setAdapter(mAdapter);
        try {
            RequestData.getSearchResult(mKeyword, mCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private StringCallback mCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(), "--------搜索结果------》" + response);
            try {
                JSONObject object = new JSONObject(response);
                // status is compared as text, so a numeric 1 and the string "1" both pass, since
                // optString turns a number into its text.
                if (!TextUtils.equals(object.optString("status"), "1")) {
                    toastShort(R.string.fail);
                    return;
                }
                // Goods sit under "lg"; a missing array is replaced by "[]", which gives an empty
                // list instead of a parse failure.
                JSONArray lg = object.optJSONArray("lg");
                // Turning the JSONArray back into a string lets Gson map it into Goods objects.
                Goods[] goods = new Gson().fromJson(lg == null ? "[]" : lg.toString(), Goods[].class);
                mDataList.clear();
                mDataList.addAll(Arrays.asList(goods));
                mAdapter.notifyDataSetChanged();
                // An empty result still clears the old rows and shows no_data, so the screen is
                // not left blank without notice.
                if (goods.length == 0) {
                    toastShort(R.string.no_data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                toastShort(R.string.fail);
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                this.finish();
                break;
            default:
                break;
        }
    }
}
