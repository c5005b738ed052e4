/*
 * Lists provinces in a ListView; when one is tapped, it reports the name to onProvinceListener and
 * loads that province's cities for onCityListListener. The province list lives in the static
 * provinceDatas, shared by every instance; the adapter displays it, and the province callback
 * refills it before notifying the adapter. Both lists come from RequestData.getAddress:
 * getProvince passes 0 and answers through mProvinceCallBack, and getCity passes a province's id
 * and answers through mCityCallBack.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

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
import com.telbelia.socialtv.tvhomeapp.adapter.RegistProvinceAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.City;
import com.telbelia.socialtv.tvhomeapp.bean.Province;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.view.MyDialogActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

public class ProvinceDialogFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private ListView mListview;
    private RegistProvinceAdapter mProvinceAadpter;
    public OnCityListListener onCityListListener;
    /**
     * Static, so a list loaded by an earlier instance is shown at once and used for the initial
     * selection before the new request answers.
     */
    public static List<Province> provinceDatas = new ArrayList<>();
    public onProvinceListener onProvinceListener;
    /**
     * The same list object goes to onCityListListener on every city response and is cleared and
     * refilled by the next one.
     */
    private List<City> cityDatas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_province, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        mListview = (ListView)getView().findViewById(R.id.lv_province);
        mProvinceAadpter = new RegistProvinceAdapter(getActivity(), provinceDatas);
        mListview.setAdapter(mProvinceAadpter);
        mListview.setOnItemClickListener(this);
        mListview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        // Selects the row whose name equals MyDialogActivity.provinces; if several match, the last
        // one wins, and with an empty list nothing is selected.
        try{
            if(provinceDatas != null && provinceDatas.size() > 0) {
                for (int i = 0; i < provinceDatas.size(); i++) {
                    if (TextUtils.equals(MyDialogActivity.provinces, provinceDatas.get(i).getName())) {
                        mListview.setSelection(i);
                    }
                }

            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void initView() {

    }

    public void initData() {
        getProvince();
    }

    private StringCallback mProvinceCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            // Returns when the fragment is no longer attached, since the toast needs the activity
            // as its context.
            if (getActivity() == null) return;
            Toast.makeText(getActivity(),R.string.fail,Toast.LENGTH_LONG).show();
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(),"------------------省份------>"+response);
            Province[] provinces = parseArray(response, Province[].class);
            // An empty or non-JSON body shows the failure toast and changes nothing.
            if (provinces == null) {
                return;
            }
            List<Province> list = Arrays.asList(provinces);
            // An empty array leaves the previous province list in place; otherwise the shared list
            // is replaced in full.
            if(list != null && list.size() > 0) {
                ProvinceDialogFragment.provinceDatas.clear();
                provinceDatas.addAll(list);
                mProvinceAadpter.notifyDataSetChanged();
            }
        }
    };

    private StringCallback mCityCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            // Same guard as the province callback: no toast once the fragment has no activity.
            if (getActivity() == null) return;
            Toast.makeText(getActivity(),R.string.fail,Toast.LENGTH_LONG).show();
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(),"------------------城市------>"+response);
            City[] cities = parseArray(response, City[].class);
            // An empty or non-JSON body shows the failure toast and changes nothing.
            if (cities == null) {
                return;
            }
            List<City> list = Arrays.asList(cities);
            // An empty array leaves cityDatas as it was, and the listener is not called.
            if(list != null && list.size() > 0) {
                cityDatas.clear();
                cityDatas.addAll(list);
                // The cast holds because cityDatas is created as an ArrayList.
                onCityListListener.getCityListener((ArrayList<City>) cityDatas);
            }
        }
    };

    private void getProvince(){
        try {
            RequestData.getAddress(0, mProvinceCallBack);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void getCity(int id){
        try{
            RequestData.getAddress(id, mCityCallBack);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a province listener a tap does nothing, not even the city request.
        if(onProvinceListener != null){
            // The area code passed is always 1; the city request that follows uses the tapped
            // province's id.
            onProvinceListener.getProvince(provinceDatas.get(position).getName(), 1);
            getCity(provinceDatas.get(position).getId());
        }
    }

    public void setOnProvinceListener(onProvinceListener onProvinceListener){
        this.onProvinceListener = onProvinceListener;
    }

    public void setOnCityListListener(OnCityListListener onCityListListener) {
        this.onCityListListener = onCityListListener;
    }

    public interface onProvinceListener{
        void getProvince(String areaTxt,int areaCode);
    }

    public interface OnCityListListener{
        void getCityListener(ArrayList<City> cityList);
    }

}
