/*
 * Shows the reviews of one goods item in a vertical RecyclerView. Once the view exists, it asks
 * RequestData.getGoodsDetail for the id taken from the host activity's intent. The callback parses
 * the response's "rg" array with Gson into Score objects. These replace the contents of
 * mScoreList, the list the adapter was built on, and the adapter is then told to redraw.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.adapter.MyOfflineStoreScoreAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Score;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价 page of GoodsDetailTwoActivity: the reviews ("rg") of the goods named by the host's "id"
 * extra.
 */
public class GoodsCommentFragment extends Fragment {
    private RecyclerView mRecy;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private ArrayList<Score> mScoreList = new ArrayList<>();
    private MyOfflineStoreScoreAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_comment, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecy = (RecyclerView) view.findViewById(R.id.recy_goods_comment);
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyOfflineStoreScoreAdapter(getActivity(), mScoreList);
        mRecy.setAdapter(mAdapter);
        try {
            // A missing "id" extra sends "0" as the id.
            RequestData.getGoodsDetail(String.valueOf(getActivity().getIntent().getIntExtra("id", 0)), mCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private StringCallback mCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
        }

        @Override
        public void onResponse(String response) {
            try {
                // optJSONArray returns null when "rg" is absent or not an array, and in that case
                // the current list stays as it was.
                JSONArray rg = new JSONObject(response).optJSONArray("rg");
                if (rg != null) {
                    Score[] scores = new Gson().fromJson(rg.toString(), Score[].class);
                    mScoreList.clear();
                    // Arrays.asList wraps the parsed array, and addAll copies its elements into
                    // the adapter's list.
                    mScoreList.addAll(Arrays.asList(scores));
                    mAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
}
