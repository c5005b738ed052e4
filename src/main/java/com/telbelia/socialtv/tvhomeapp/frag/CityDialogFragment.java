/*
 * Lists cities in a ListView and, when one is tapped, asks RequestData for that city's districts.
 * The city list is the static cityDatas, which every instance shares and which setData refills.
 * The row whose name matches MyDialogActivity.city is selected when the view is created and each
 * time the fragment is shown again. A reply of "nomore" stores the tapped city's id and name in
 * MyDialogActivity, sets RESULT_OK and finishes the host activity. Any other reply is read as a
 * District array and, when it is non-empty, handed with the city name to the registered
 * OnDistrictListListener.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.adapter.RegistCityAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.City;
import com.telbelia.socialtv.tvhomeapp.bean.District;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.view.MyDialogActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

public class CityDialogFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ListView mListview;
    /**
     * Static, so one list serves every instance and outlives any one fragment; setData clears and
     * refills this same object.
     */
    public static List<City> cityDatas = new ArrayList<>();
    /**
     * Latest non-empty district list received; each such reply refills it in place.
     */
    private List<District> districtDatas = new ArrayList<>();
    private RegistCityAdapter mCityAdapter;
    /**
     * May stay null, in which case district replies are parsed but not passed on.
     */
    public OnDistrictListListener onDistrictListListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_province, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView calls getView, which returns the view only after onCreateView has returned, so
        // it runs here.
        initView();

    }

    public void initView() {
        mListview = (ListView) getView().findViewById(R.id.lv_province);
        mCityAdapter = new RegistCityAdapter(getActivity(), cityDatas);
        mListview.setAdapter(mCityAdapter);
        mListview.setOnItemClickListener(this);
        mListview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        try {
            // Scans every city: an empty MyDialogActivity.city selects row 0, otherwise each name
            // match selects its row and the last match wins, so "B" in [A, B, C] selects row 1;
            // with no match the selection stays as it was.
            if(cityDatas!=null && cityDatas.size() >0){
                for (int i = 0; i < cityDatas.size(); i++) {
                    if(!TextUtils.isEmpty(MyDialogActivity.city)){
                        if(TextUtils.equals(MyDialogActivity.city,  cityDatas.get(i).getName())){
                            mListview.setSelection(i);
                        }
                    }else {
                        mListview.setSelection(0);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void initData() {

    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Repeats the initView selection each time the fragment is shown again, so it follows a
        // city chosen in the meantime.
        if(!hidden){
            try {
                if(cityDatas!=null && cityDatas.size() >0){
                    for (int i = 0; i < cityDatas.size(); i++) {
                        if(!TextUtils.isEmpty(MyDialogActivity.city)){
                            if(TextUtils.equals(MyDialogActivity.city,  cityDatas.get(i).getName())){
                                mListview.setSelection(i);
                            }
                        }else {
                            mListview.setSelection(0);
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Exceptions such as a position past the end of cityDatas are printed and dropped.
            getDistrict(cityDatas.get(position).getId(), cityDatas.get(position).getName(), position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDistrict(int  id,  String name, int position) {
        try {
            // The callback keeps the row, name and id so the reply can be tied to the tapped city.
            RequestData.getAddress(id, new MyStringCallBack(position,name, id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Valid only after initView, because mCityAdapter is created there.
     */
    public void setData(ArrayList<City> list) {
        // list must be non-null, because ArrayList.addAll throws on null.
        CityDialogFragment.cityDatas.clear();
        CityDialogFragment.cityDatas.addAll(list);
        mCityAdapter.notifyDataSetChanged();
    }

    /**
     * Per-request callback that remembers which city was tapped.
     */
    private class MyStringCallBack extends  StringCallback{
        private int pos;
        private String name;
        private int id;
        public MyStringCallBack( int position, String name,int id) {
            this.pos = position;
            this.id = id;
            this.name = name;
        }
        @Override
        public void onError(Request request, Exception e) {
            // Skips the toast once the fragment is detached.
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), R.string.fail,Toast.LENGTH_LONG).show();
        }
        @Override
        public void onResponse(String response) {
            L.i(getClass(),"------------------城市------>" + response);
            // A literal "nomore" body ends the dialog: the tapped city's id and name go into
            // MyDialogActivity's static fields, and the empty result Intent carries only
            // RESULT_OK.
            if(TextUtils.equals(response, "nomore")){
                Intent intent = new Intent();
                MyDialogActivity.addressId = String.valueOf(id);
                MyDialogActivity.city = name;
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }else{
                District[] districts = parseArray(response, District[].class);
                // An empty or non-JSON body shows the failure toast and changes nothing.
                if (districts == null) {
                    return;
                }
                // Arrays.asList wraps the parsed array; a body of "[]" gives size 0, so nothing
                // happens and no toast is shown.
                List<District> list = Arrays.asList(districts);
                if (list != null && list.size() > 0) {
                    // Refilled in place so earlier results do not linger.
                    districtDatas.clear();
                    districtDatas.addAll(list);
                    mCityAdapter.notifyDataSetChanged();
                    if (onDistrictListListener != null) {
                        // The city name is read from cityDatas at pos when the reply arrives, and
                        // flag 2 is passed unchanged.
                        onDistrictListListener.getDistrictListener(districtDatas,cityDatas.get(pos).getName(), 2);
                    }
                }
            }
        }
    }
    /**
     * Must be set before a tap, or district replies are not forwarded.
     */
    public void setOnDistrictListListener(OnDistrictListListener onDistrictListListener) {
        this.onDistrictListListener = onDistrictListListener;
    }

    /**
     * Receives the district list, the city name and a flag; the only call in this fragment passes
     * 2.
     */
    public interface OnDistrictListListener {
        void getDistrictListener(List<District> districts,String cityName,int flag);
    }
}
