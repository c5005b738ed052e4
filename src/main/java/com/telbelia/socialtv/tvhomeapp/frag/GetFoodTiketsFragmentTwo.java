/*
 * Shows a recharge screen with fixed amounts, one custom amount and three payment icons. On view
 * creation it reads the stored login code, binds the views and asks RequestData.getChongZhi for
 * the configuration, which mCallBack parses into ticketecharge and mComboList. The grid adapter's
 * click listener and text watcher write the shared allPrice, allPriceDicount and mPriceId fields.
 * The pay button sends those fields, with the payment id picked by payStyle, through
 * gettikectPayData. A reply with status "1" opens WebviewPayActivity on the payment URL built from
 * the returned sn.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.bean.Combo;
import com.telbelia.socialtv.tvhomeapp.bean.GetFoodTiketBean;
import com.telbelia.socialtv.tvhomeapp.bean.Payment;
import com.telbelia.socialtv.tvhomeapp.bean.Ticketecharge;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.LoginActivity;
import com.telbelia.socialtv.tvhomeapp.view.WebviewPayActivity;

import java.util.ArrayList;

import okhttp3.Request;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetFoodTiketsFragmentTwo extends BaseFragment implements View.OnClickListener {
    private TextView mTvProtocol;
    private ImageView mIvZhifubao;
    private ImageView mIvWeixin;
    private ImageView mIvYinlian;
    private TextView mTvPayStyle;
    private TextView mTvMoney2;
    private GridView mGv;
    private TextView mTvTiShi;
    /**
     * Backs the grid; once the configuration is loaded its last entry is the "cust" entry used for
     * a typed amount.
     */
    private ArrayList<Combo> mComboList=new ArrayList<>();
    private GetFoodTiketBean getFoodTiketBean=new GetFoodTiketBean();
    private MyGridviewAdapter myGridviewAdapter;
    /**
     * Amount of the currently chosen entry; sent as the first argument of getTikectPay.
     */
    private double allPrice;
    /**
     * Id of the chosen entry, which is "cust" when the amount was typed.
     */
    private String mPriceId;
    private String logincode;
    /**
     * Stays null until mCallBack parses a configuration; its payment list is read by position 0, 1
     * and 2 for the three icons.
     */
    private Ticketecharge ticketecharge;
    /**
     * -1 until an icon is tapped; 0, 1 and 2 match the zhifubao, weixin and yinlian icons and the
     * payment entries at those positions.
     */
    private int payStyle=-1;
    /**
     * Coupon value of the chosen entry; for a typed amount it is the amount times the configured
     * rate.
     */
    private double allPriceDicount;
    private TextView mTvRate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root the layout's own root layout_* attributes are not applied from a
        // parent.
        return inflater.inflate(R.layout.fragment_get_food_tikets_two,null,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before the configuration reply arrives, because mCallBack writes to
        // the views and to myGridviewAdapter that initView creates.
        initData();
        initView();
        getData();
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, so onNext
     * may touch views and start activities.
     */
    private void gettikectPayData(String payId) {
        ApiFactory.getiUserInfoApi().getTikectPay(allPrice,allPriceDicount,logincode,payId,mPriceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RestResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(RestResult restResult) {
                // Only status "1" moves on to payment; any other status opens nothing.
                if (TextUtils.equals(restResult.getStatus(), "1")) {
                    String sn = restResult.getSn();
                    String url = Settings.BASE_ADDR + "wap/payment/pay.jhtml?sn=" +sn;
                    Intent intent;
                    // The "from" extra follows payStyle: 0 gives "zfb", 1 gives "wx" and anything
                    // else gives "yl". The pay button only calls this method when payStyle is 0, 1
                    // or 2.
                    if (payStyle==0){
                        intent = new Intent(getActivity(), WebviewPayActivity.class);
                        intent.putExtra("from","zfb");
                        intent.putExtra("url",url);
                    }else if (payStyle==1){
                        intent = new Intent(getActivity(), WebviewPayActivity.class);
                        intent.putExtra("url",url);
                        intent.putExtra("from","wx");
                    }else {
                        intent = new Intent(getActivity(), WebviewPayActivity.class);
                        intent.putExtra("url",url);
                        intent.putExtra("from","yl");
                    }
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Handles the configuration reply. It fills the grid, preselects the first amount and shows
     * its price, coupon, the first payment name and the tips.
     */
    private StringCallback mCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            L.i(getClass(), "-------error--->");
            e.printStackTrace();
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(), "-------response--->" + response);
            Gson gson = new Gson();
            // A non-JSON body leaves ticketecharge as it was; an empty one leaves it null.
            try {
                ticketecharge = gson.fromJson(response, Ticketecharge.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // Only status 1 is used; any other status leaves the list and the screen unchanged.
            if (ticketecharge != null && ticketecharge.getStatus()==1) {
                ArrayList<Combo> combo = ticketecharge.getCombo();
                // A null or empty combo list also leaves the screen as it was, with no custom
                // entry added.
                if (combo!=null && combo.size()>0){
                    mComboList.clear();
                    mComboList.addAll(combo);
                    // extra last entry for a custom amount
                    Combo customCombo = new Combo();
                    customCombo.setId("cust");
                    mComboList.add(customCombo);
                    mComboList.get(0).setSelected(1);//默认第一个选中
                    myGridviewAdapter.notifyDataSetChanged();
                    // The first entry's price and coupon strings are parsed as doubles, so a price
                    // "50" with coupon "5" gives allPrice 50.0 and allPriceDicount 5.0.
                    allPrice = Double.parseDouble(mComboList.get(0).getPrice());
                    allPriceDicount=Double.parseDouble(mComboList.get(0).getCoupon());
                    mPriceId=mComboList.get(0).getId();
                    mTvMoney2.setText("￥"+ NumberFormatUtil.doubleToString(allPrice));
                    mTvRate.setText("￥"+ NumberFormatUtil.doubleToString(allPriceDicount));
                    // The label shows the first payment's name while payStyle is still -1, so the
                    // user must still tap an icon before paying.
                    mTvPayStyle.setText(ticketecharge.getPayment().get(0).getName());
                    String htmlStr = "<font color='#262626' size='20px'>" + "温馨提示：" + "</font><font color='#9b9b9b' size='18px'>" + ticketecharge.getTips() + "</font>";
                    mTvTiShi.setText(Html.fromHtml(htmlStr));
                }
            }

        }
    };
    /**
     * Exceptions thrown while the request is being set up are caught here; replies and network
     * errors go to mCallBack.
     */
    private void getData() {
        try {
            RequestData.getChongZhi(mCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        mTvProtocol = (TextView) getView().findViewById(R.id.tv_protocol);
        // The protocol starts selected, so paying works without toggling it first.
        mTvProtocol.setSelected(true);
        mTvProtocol.setOnClickListener(this);
        mTvPayStyle = (TextView)getView().findViewById(R.id.tv_pay_style);
        mTvMoney2 = (TextView) getView().findViewById(R.id.tv_money_2);
        mIvZhifubao = (ImageView) getView().findViewById(R.id.iv_zhifubao_2);
        mIvZhifubao.setOnClickListener(this);
        mIvWeixin = (ImageView) getView().findViewById(R.id.iv_weixin_2);
        mIvWeixin.setOnClickListener(this);
        mIvYinlian = (ImageView)getView().findViewById(R.id.iv_yinlian_2);
        mIvYinlian.setOnClickListener(this);
        mTvTiShi = (TextView)getView().findViewById(R.id.tv_tishi);
        getView().findViewById(R.id.tv_tikect_chongzhi_pay).setOnClickListener(this);
        mGv=(GridView)getView().findViewById(R.id.gv_get_tikets);
        // The adapter is attached while mComboList is still empty, so the grid shows no rows until
        // mCallBack fills the list.
        myGridviewAdapter = new MyGridviewAdapter();
        mGv.setAdapter(myGridviewAdapter);
        mTvRate = (TextView) getView().findViewById(R.id.tv_rate);
    }
    private void initData() {
        // Read once here, and read again when the pay button is pressed.
        logincode = LSharePreference.getInstance(getActivity()).getString("login_code");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_protocol:
                // Each tap flips the protocol's selected state, which the pay button checks.
                if (mTvProtocol.isSelected()){
                    mTvProtocol.setSelected(false);
                }else {
                    mTvProtocol.setSelected(true);
                }
                break;
            case R.id.iv_zhifubao_2:
                // Until the config response has arrived there is no payment list, so the icons
                // do nothing and payStyle stays -1.
                if (ticketecharge == null) break;
                payStyle=0;
                mIvZhifubao.setSelected(true);
                mIvWeixin.setSelected(false);
                mIvYinlian.setSelected(false);
                // The first icon maps to payment entry 0, and the two cases below map to entries 1
                // and 2.
                mTvPayStyle.setText(GetFoodTiketsFragmentTwo.this.ticketecharge.getPayment().get(0).getName());
                break;
            case R.id.iv_weixin_2:
                if (ticketecharge == null) break;
                payStyle=1;
                mIvZhifubao.setSelected(false);
                mIvWeixin.setSelected(true);
                mIvYinlian.setSelected(false);
                mTvPayStyle.setText(GetFoodTiketsFragmentTwo.this.ticketecharge.getPayment().get(1).getName());
                break;
            case R.id.iv_yinlian_2:
                if (ticketecharge == null) break;
                payStyle=2;
                mIvZhifubao.setSelected(false);
                mIvWeixin.setSelected(false);
                mIvYinlian.setSelected(true);
                mTvPayStyle.setText(GetFoodTiketsFragmentTwo.this.ticketecharge.getPayment().get(2).getName());
                break;
            case R.id.tv_tikect_chongzhi_pay:
                // Paying needs the protocol selected; otherwise a toast is shown and nothing is
                // sent.
                if (!mTvProtocol.isSelected()) {
                    Toast.makeText(getActivity(), R.string.protocol, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Re-read so that a login made in LoginActivity after initData is picked up.
                logincode = LSharePreference.getInstance(getActivity()).getString("login_code");
                // An empty or missing login code opens LoginActivity and stops the payment.
                if (TextUtils.isEmpty(logincode)) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // payStyle picks which payment entry's id is sent; -1 only shows the pay_style
                // toast.
                if (payStyle == 0) {
                    gettikectPayData(ticketecharge.getPayment().get(0).getId());
                } else if (payStyle == 1) {
                    gettikectPayData(ticketecharge.getPayment().get(1).getId());
                }else if (payStyle == 2){
                    gettikectPayData(ticketecharge.getPayment().get(2).getId());
                } else {
                    Toast.makeText(getActivity(), R.string.pay_style, Toast.LENGTH_SHORT).show();
                }
            break;
        }
    }

    /**
     * Draws each entry except the last as a selectable price label, and the last as an EditText
     * for a custom amount.
     */
    private class MyGridviewAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return mComboList.size();
        }

        @Override
        public Object getItem(int i) {
            return mComboList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Item ids are simply positions.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Rows are recycled, so a row's holder may carry views and a watcher from an earlier
            // position.
            ViewHolder holder=null;
            if (view==null){
                holder=new ViewHolder();
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_gridview_2,null,false);
                holder.mTv = (TextView) view.findViewById(R.id.tv_gv);
                holder.mEt = (EditText) view.findViewById(R.id.et_gv);
                view.setTag(holder);
            }else {
                holder= (ViewHolder) view.getTag();
            }
            try {
                // The last position is the "cust" entry appended by mCallBack.
                if (i==mComboList.size()-1){
                    // The row's earlier watcher is taken off before the text is set, so the
                    // redraw neither fires it nor stacks another one on the same EditText.
                    holder.mEt.removeTextChangedListener(holder.mWatcher);
                    // Only a non-empty stored price is written back, and the cursor is put at its
                    // end so typing continues after it.
                    if (!TextUtils.isEmpty(mComboList.get(i).getPrice())){
                        holder.mEt.setText(mComboList.get(i).getPrice());
                        holder.mEt.setSelection(mComboList.get(i).getPrice().length());
                    }
                    holder.mEt.setVisibility(View.VISIBLE);
                    holder.mTv.setVisibility(View.GONE);
                    // A fresh watcher is tied to this position; it is kept in the holder so the
                    // next bind can remove it.
                    holder.mWatcher = new MyTextWatcher(holder.mEt,i);
                    holder.mEt.addTextChangedListener(holder.mWatcher);

                }else {
                    holder.mEt.setVisibility(View.GONE);
                    holder.mTv.setVisibility(View.VISIBLE);
                    holder.mTv.setText("￥"+mComboList.get(i).getPrice());
                    Combo bean = mComboList.get(i);
                    // The entry's selected flag, 1 or 0, drives the label's selected state.
                    if (bean.getSelected()==1){
                        holder.mTv.setSelected(true);
                    }else {
                        holder.mTv.setSelected(false);
                    }
                    // A new listener holding this position is set on every bind, so a recycled
                    // label never keeps an old position.
                    holder.mTv.setOnClickListener(new MyOnclick(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }
        /**
         * Holds a row's two views and its current watcher so that rebinding can take the watcher
         * off first.
         */
        private class ViewHolder{
            private TextView mTv;
            private EditText mEt;
            private MyTextWatcher mWatcher;
        }
        /**
         * Only afterTextChanged acts; it turns the typed text into the chosen amount and coupon.
         */
        private class MyTextWatcher implements TextWatcher {

            private EditText mEt;
            private int pos;

            public MyTextWatcher(EditText et,int i) {
                mEt = et;
                this.pos=i;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text does nothing, so clearing the field keeps the last amount.
                if (!TextUtils.isEmpty(editable.toString())){
                    try {
                        // Every entry is deselected, so no fixed amount stays highlighted while a
                        // custom amount is in use.
                        for (int i = 0; i < mComboList.size(); i++) {
                            mComboList.get(i).setSelected(0);
                        }
                        mComboList.get(pos).setPrice(editable.toString());
                        // Both the typed text and getRate() go through Double.parseDouble. Text
                        // that isn't a number yet, such as a lone ".", keeps the previous amount.
                        Double coupon = (Double.parseDouble(editable.toString())) * (Double.parseDouble(ticketecharge.getRate()));
                        mComboList.get(pos).setCoupon(String.valueOf(coupon));
                        // Typing "100" with a rate of "0.1" stores coupon "10.0", and then sets
                        // allPrice 100.0, allPriceDicount 10.0 and mPriceId "cust".
                        allPrice = Double.parseDouble(mComboList.get(pos).getPrice());
                        mPriceId=mComboList.get(pos).getId();
                        allPriceDicount=Double.parseDouble(mComboList.get(pos).getCoupon());
                        mTvMoney2.setText("￥"+ NumberFormatUtil.doubleToString(allPrice));
                        mTvRate.setText("￥"+ NumberFormatUtil.doubleToString(allPriceDicount));
                        // The redraw does not loop back into this watcher, because getView removes
                        // the watcher before it calls setText.
                        myGridviewAdapter.notifyDataSetChanged();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        /**
         * Handles taps on fixed-amount labels, with the position saved when the row was bound.
         */
        private class MyOnclick implements View.OnClickListener {
            private int pos;

            public MyOnclick(int p) {
                pos = p;
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.tv_gv:
                        Combo bean = mComboList.get(pos);
                        // Tapping an entry that is already selected changes nothing.
                        if (bean.getSelected()==1){

                        }else {
                            if (bean.getSelected() == 1) {
                                bean.setSelected(0);
                            } else {
                                // Selects the tapped entry and deselects the others. It also
                                // empties the "cust" entry's price and coupon, so a custom amount
                                // has to be typed again.
                                bean.setSelected(1);
                                for (int i = 0; i < mComboList.size(); i++) {
                                    if (pos!=i){
                                    mComboList.get(i).setSelected(0);}
                                    if (TextUtils.equals("cust",mComboList.get(i).getId())){
                                        mComboList.get(i).setPrice("");
                                        mComboList.get(i).setCoupon("");
                                    }
                                }
                            }
                            // For a tapped entry with price "30" and coupon "3", this sets
                            // allPrice 30.0, allPriceDicount 3.0 and mPriceId to that entry's id.
                            if (!TextUtils.isEmpty(mComboList.get(pos).getPrice())){
                                allPrice = Double.parseDouble(mComboList.get(pos).getPrice());
                                mPriceId=mComboList.get(pos).getId();
                                allPriceDicount=Double.parseDouble(mComboList.get(pos).getCoupon());
                                mTvMoney2.setText("￥"+ NumberFormatUtil.doubleToString(allPrice));
                                mTvRate.setText("￥"+ NumberFormatUtil.doubleToString(allPriceDicount));
                                // The redraw moves the highlight to the tapped entry.
                                myGridviewAdapter.notifyDataSetChanged();
                            }
                        }

                        break;
                }
            }
        }
    }
}
