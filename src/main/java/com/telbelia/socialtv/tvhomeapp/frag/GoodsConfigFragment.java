/*
 * Shows a goods item's attributes as a two-column list. After the view is created, it requests the
 * goods detail for the host intent's "id" and decodes the response's "lg" array into
 * GoodsDetailBean objects. It then rebuilds mDataList from the first bean as fixed label and value
 * rows in a set order. A SimpleAdapter maps each row map's "key" and "value" entries onto item_key
 * and item_value.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.bean.GoodsDetailBean;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.wiget.ItemListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 规格参数: the goods' attributes as key / value rows. It loads the goods detail of the host's
 * "id" extra itself.
 */
public class GoodsConfigFragment extends Fragment {
    @BindView(R.id.listView) ItemListView listView;
    /**
     * Each entry is one row map with exactly the keys "key" and "value", matching the from-array
     * given to the SimpleAdapter.
     */
    private ArrayList<Map<String, String>> mDataList = new ArrayList<>();
    private SimpleAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_config, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new SimpleAdapter(getActivity(), mDataList, R.layout.item_goods_config,
                new String[]{"key", "value"}, new int[]{R.id.item_key, R.id.item_value});
        listView.setAdapter(mAdapter);
        try {
            RequestData.getGoodsDetail(String.valueOf(getActivity().getIntent().getIntExtra("id", 0)), mCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one row. A null value becomes an empty string, so the row still shows its label with
     * a blank value.
     */
    private void addRow(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("value", value == null ? "" : value);
        mDataList.add(map);
    }

    private StringCallback mCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
        }

        @Override
        public void onResponse(String response) {
            try {
                JSONArray lg = new JSONObject(response).optJSONArray("lg");
                GoodsDetailBean[] beans = new Gson().fromJson(lg.toString(), GoodsDetailBean[].class);
                // Only the first bean is used; an empty array leaves the existing rows in place.
                if (beans.length > 0) {
                    GoodsDetailBean bean = beans[0];
                    // Cleared before refilling so that a second response does not append a
                    // duplicate set of rows.
                    mDataList.clear();
                    addRow("名称", bean.getName());
                    addRow("规格", bean.getCaption());
                    addRow("单位", bean.getUnit());
                    addRow("产地", bean.getOrigin());
                    addRow("生产日期", bean.getProduct_date());
                    addRow("存储方式", bean.getStype());
                    // Shelf life gets a 天 suffix, so "30" shows as "30天".
                    addRow("保质期", bean.getRelease_date() + "天");
                    addRow("商家", bean.getSname());
                    mAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
}
