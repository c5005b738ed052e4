/*
 * Search entry screen. onCreate asks for the hot words, whose reply fills mHotList in a
 * three-column grid. Each text change either clears the matches and shows the grid again, when the
 * text is empty, or requests matches with a MatchCallBack bound to that keyword. A match reply is
 * applied only if the box still holds its keyword, and then the match list replaces the grid. A
 * hot word or the search button opens the result screen through openResult.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.adapter.HotSearchAdapter;
import com.telbelia.socialtv.tvhomeapp.adapter.MyMatchAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.HotSearchBean;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Request;

/**
 * 搜索: hot words from the server; while the user types, the matching names. A hot word, a match
 * or the search button opens FirstpageSearchResultActivity with the keyword.
 */
public class FirstpageSearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEtSearch;
    private RecyclerView mRecyHot, mRecyMatch;
    private HotSearchAdapter mHotAdapter;
    private MyMatchAdapter mMatchAdapter;
    /**
     * Shared with the adapters, so both lists are cleared and refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<HotSearchBean> mHotList = new ArrayList<>();
    private ArrayList<HotSearchBean> mMatchList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstpage_search);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initView();
        try {
            RequestData.getHotSearch("", mHotCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        mEtSearch = findViewById(R.id.et_search);
        mRecyHot = findViewById(R.id.recy_hot_search);
        mRecyHot.setLayoutManager(new GridLayoutManager(this, 3));
        mHotAdapter = new HotSearchAdapter(this, mHotList);
        mHotAdapter.setOnItemClickRecy(new HotSearchAdapter.OnItemClickRecy() {
            @Override
            public void onItem(int position) {
                // The position indexes mHotList, the same list the adapter shows, so the tapped
                // row and its name agree.
                openResult(mHotList.get(position).getName());
            }
        });
        mRecyHot.setAdapter(mHotAdapter);
        mRecyMatch = findViewById(R.id.recy_match_search);
        mRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        mMatchAdapter = new MyMatchAdapter(this, mMatchList);
        mRecyMatch.setAdapter(mMatchAdapter);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                // Emptying the box hides the matches at once, without a request, and brings back
                // the hot words.
                if (TextUtils.isEmpty(keyword)) {
                    mMatchList.clear();
                    mMatchAdapter.notifyDataSetChanged();
                    mRecyMatch.setVisibility(View.GONE);
                    mRecyHot.setVisibility(View.VISIBLE);
                } else {
                    try {
                        // One request per edit: typing "tv" sends one request for "t" and one for
                        // "tv", and MatchCallBack shows only the reply that matches the current
                        // text.
                        RequestData.getHotMatchSearch(keyword, new MatchCallBack(keyword));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void openResult(String keyword) {
        Intent intent = new Intent(this, FirstpageSearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    /**
     * Parses the whole reply as a JSON array of HotSearchBean; a reply Gson rejects leaves the
     * previous list as it was.
     */
    private StringCallback mHotCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(), "--------热门搜索------》" + response);
            try {
                HotSearchBean[] beans = new Gson().fromJson(response, HotSearchBean[].class);
                mHotList.clear();
                mHotList.addAll(Arrays.asList(beans));
                mHotAdapter.notifyDataSetChanged();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Keeps the keyword it was sent for, so a reply for an older text is dropped.
     */
    private class MatchCallBack extends StringCallback {
        /**
         * Keyword this request was sent for.
         */
        private String keyword;

        public MatchCallBack(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void onError(Request request, Exception e) {
            toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {
            // Compares with the box's current trimmed text. A late reply for "t" after the user
            // typed "tv" is ignored, and so is any reply after the box was emptied, so it cannot
            // put matches back over the hot words.
            if (!TextUtils.equals(keyword, mEtSearch.getText().toString().trim())) {
                return;
            }
            try {
                HotSearchBean[] beans = new Gson().fromJson(response, HotSearchBean[].class);
                mMatchList.clear();
                mMatchList.addAll(Arrays.asList(beans));
                mMatchAdapter.notifyDataSetChanged();
                // Once matches are shown, the hot grid stays hidden until the box is emptied
                // again.
                mRecyHot.setVisibility(View.GONE);
                mRecyMatch.setVisibility(View.VISIBLE);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                this.finish();
                break;
            case R.id.tv_search:
                // Trimmed so that blank input counts as empty and shows the toast instead of
                // searching.
                String keyword = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    toastShort("请输入搜索内容");
                } else {
                    openResult(keyword);
                }
                break;
            default:
                break;
        }
    }
}
