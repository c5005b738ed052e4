/*
 * Lists district names in a plain ListView and turns a tap into a result for the host activity.
 * setDistrictData copies the districts and rebuilds mNames in the same order, so list positions
 * map straight onto mDistrictDatas. On a tap, the listener (if set) gets the name, the id goes
 * into the static MyDialogActivity.addressId, and the activity finishes with RESULT_OK.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.District;
import com.telbelia.socialtv.tvhomeapp.view.MyDialogActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 2 of MyDialogActivity: the districts of the chosen city. Tapping one reports its name,
 * stores its id as MyDialogActivity.addressId and closes the dialog with RESULT_OK.
 */
public class DistrictDialogFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ListView mListview;
    private List<District> mDistrictDatas = new ArrayList<>();
    /**
     * Names backing the adapter. They are kept index-aligned with mDistrictDatas so onItemClick
     * can look up a district by position.
     */
    private ArrayList<String> mNames = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private OnDisListener onDisListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_province, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListview = (ListView) view.findViewById(R.id.lv_province);
        mAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, mNames);
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(this);
        mListview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
    }

    /**
     * Can run before the view exists. The lists are filled either way, and the adapter picks them
     * up when onViewCreated builds it over mNames.
     */
    public void setDistrictData(List<District> list) {
        mDistrictDatas.clear();
        mDistrictDatas.addAll(list);
        mNames.clear();
        for (District district : mDistrictDatas) {
            mNames.add(district.getName());
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is valid because both lists are rebuilt together; for example, position 2
        // is the third district passed in.
        District district = mDistrictDatas.get(position);
        if (onDisListener != null) {
            onDisListener.getDisName(district.getName());
        }
        // Set before finish because the result Intent carries no data, so this static field is
        // where the chosen id is kept.
        MyDialogActivity.addressId = String.valueOf(district.getId());
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }

    public void setOnDisListener(OnDisListener onDisListener) {
        this.onDisListener = onDisListener;
    }

    public interface OnDisListener {
        void getDisName(String disname);
    }
}
