/*
 * Feeds the order confirmation list. Position 0 is a header with the delivery address, and each
 * later position n shows goods item n-1, so the row count is the list size plus one. Tapping the
 * address opens MyAddressManagerActivity for a result, and a new address can be handed in through
 * setMyAddressManagerBean. Changing a quantity in a row's NumberPickerView writes it into the
 * shared list, recomputes total money and total quantity over every item, reports them through the
 * SummationData callback and rebinds all rows.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.BaseGoodsBean;
import com.telbelia.socialtv.tvhomeapp.bean.MyAddressManagerBean;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.MyAddressManagerActivity;
import com.telbelia.socialtv.tvhomeapp.wiget.NumberPickerView;

import java.util.ArrayList;

/**
 * 确认订单页面的数据适配器
 */
public class ConfirmOrderAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private ArrayList<BaseGoodsBean> mDataList;
    /**
     * May be null; the header then leaves its name and address text unset.
     */
    private MyAddressManagerBean myAddressManagerBean;
    /**
     * View types returned by getItemViewType: TYPE_ONE for the header at position 0, TYPE_TWO for
     * every goods row.
     */
    private final int TYPE_ONE = 0;
    private final int TYPE_TWO = 1;


    public ConfirmOrderAdapter(Context mContext,ArrayList<BaseGoodsBean> mDataList, MyAddressManagerBean myAddressManagerBean) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.myAddressManagerBean = myAddressManagerBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case TYPE_ONE:
                View viewone = LayoutInflater.from(mContext).inflate(R.layout.item_confirm_order_header,parent,false);
                holder = new MyViewHolderOne(viewone);
                break;
            // Any type other than TYPE_ONE gets a goods row.
            default:
                // Inflated with a null parent, so the row root's layout_ attributes from XML are
                // not applied.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_confirm_order, null,false);
                holder = new MyViewHolderTWO(view);
                break;
        }
        return holder;
    }

    /**
     * Only stores the address; the header shows it at its next bind, for example after
     * notifyDataSetChanged.
     */
    public void setMyAddressManagerBean(MyAddressManagerBean myAddressManagerBean) {
        this.myAddressManagerBean = myAddressManagerBean;
    }

    public MyAddressManagerBean getMyAddressManagerBean() {
        return myAddressManagerBean;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof MyViewHolderOne){
            //收货信息部分
            MyViewHolderOne myViewHolder = (MyViewHolderOne) holder;
            // Set on each bind, replacing the earlier listener; MyOnclick reacts only to clicks on
            // tv_user_address.
            myViewHolder.mTvAddress.setOnClickListener(new MyOnclick(position));
            if(myAddressManagerBean!=null){
                myViewHolder.mTvUserName.setText(myAddressManagerBean.getConsignee() + "     " + myAddressManagerBean.getPhone());
                myViewHolder.mTvAddress.setText(myAddressManagerBean.getAreaName() + myAddressManagerBean.getAddress());
            }


        }else {
            final MyViewHolderTWO myViewHolder = (MyViewHolderTWO) holder;
            // Minus one because the header holds position 0; position 3, for example, shows
            // mDataList.get(2).
            final BaseGoodsBean addshoppingCartBean = mDataList.get(position-1);
            // Any exception while filling the goods fields is printed and ends this part of the
            // bind early, while the divider step after the try still runs.
            try {
                // Cleared explicitly so a recycled EditText does not keep another item's remark.
                if(TextUtils.isEmpty(addshoppingCartBean.getRemark())){
                    myViewHolder.mEtRemark.setText("");
                }else{
                    myViewHolder.mEtRemark.setText(addshoppingCartBean.getRemark());
                }

                myViewHolder.mTvGoodsNum.setText("x"+addshoppingCartBean.getQuantity());
                myViewHolder.mTvGoodsName.setText(addshoppingCartBean.getName());

                if(!TextUtils.isEmpty(addshoppingCartBean.getDescription())){
                    myViewHolder.mTvDescription.setText(addshoppingCartBean.getDescription());
                }
                myViewHolder.mTvGuiGe.setText(addshoppingCartBean.getCaption());
                myViewHolder.mTvPrice.setText("￥ "+addshoppingCartBean.getPrice());
                Glide.with(mContext).load(Settings.BASE_ADDR_IMG+addshoppingCartBean.getImage())
                        .error(R.drawable.default1)
                        .placeholder(R.drawable.default1)
                        .into(myViewHolder.mIv);
                myViewHolder.mNumberPickerView.setMinDefaultNum(1);
                // Quantity is stored as a string; a non-numeric value is printed and the picker
                // keeps the number it had.
                try {
                    //赋值
                    myViewHolder.mNumberPickerView.setCurrentNum(Integer.parseInt(addshoppingCartBean.getQuantity()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Runs later, outside the surrounding try, so a price or quantity that fails to
                // parse throws from here; it uses the position captured at bind time. Example:
                // items (price "12.5", quantity "2") and ("3", "1") give allCountMoney 12.5*2 +
                // 3*1 = 28.0 and countQuantity 3. Each price is passed through
                // NumberFormatUtil.doubleToString and parsed back before multiplying.
                myViewHolder.mNumberPickerView.setAddTextChange(new NumberPickerView.AddTextChange() {
                    @Override
                    public void getText(String s) {
                        //获取最新值，修改当前的数据
                        mDataList.get(position-1).setQuantity(s);
                        //计算总金额
                        Double allCountMoney = 0.0;
                        int countQuantity = 0;
                        for(int i =0;i<mDataList.size();i++){
                            //计算商品总金额
                            allCountMoney += Double.parseDouble(NumberFormatUtil.doubleToString(Double.parseDouble(mDataList.get(i).getPrice())))*Double.parseDouble(mDataList.get(i).getQuantity());
                            countQuantity += Integer.parseInt(mDataList.get(i).getQuantity());
                        }
                        if(summationData!=null){
                            //调用接口回调
                            summationData.summation(allCountMoney,countQuantity);
                        }

                        // Rebinds every row so the "x" counts and pickers match the updated list.
                        notifyDataSetChanged();
                    }
                });


            }catch (Exception e){
                e.printStackTrace();
            }

            // Position 1 is the first goods row; its divider is INVISIBLE, which keeps its space,
            // and later rows show it.
            if(position ==1){
                myViewHolder.mViewLine.setVisibility(View.INVISIBLE);
            }else{
                myViewHolder.mViewLine.setVisibility(View.VISIBLE);
            }

        }
    }


    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return TYPE_ONE;
        }
        return TYPE_TWO;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the address header.
        return mDataList.size()+1;
    }

    /**
     * Optional; while null, the totals are computed but not reported.
     */
    public SummationData summationData;

    public void setSummationData(SummationData summationData) {
        this.summationData = summationData;
    }

    public interface SummationData{
        //返回总金额和总数量的值
        void summation(Double TotalMoney,int TotalCount);
    }

    private class MyViewHolderOne extends RecyclerView.ViewHolder {
        private TextView mTvUserName;
        private TextView mTvAddress;


        public MyViewHolderOne(View itemView) {
            super(itemView);
            mTvUserName = (TextView)itemView.findViewById(R.id.tv_user_name);
            mTvAddress  = (TextView) itemView.findViewById(R.id.tv_user_address);
        }
    }

    private class MyViewHolderTWO extends RecyclerView.ViewHolder {

        private NumberPickerView mNumberPickerView;
        private View mViewLine;
        private TextView mTvGoodsName;
        private TextView mTvDescription;
        private TextView mTvGuiGe;
        private TextView mTvPrice;
        private ImageView mIv;
        private TextView mTvGoodsNum;
        private EditText mEtRemark;



        public MyViewHolderTWO(View itemView) {
            super(itemView);
            mNumberPickerView = (NumberPickerView) itemView.findViewById(R.id.purchase_num1);
            mViewLine = (View) itemView.findViewById(R.id.line_shopping_cart);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_shopping_cart_name);
            mTvDescription = (TextView) itemView.findViewById(R.id.tv_shopping_cart_description);
            mTvGuiGe = (TextView) itemView.findViewById(R.id.tv_guige);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_shopping_cart_price);
            mIv = (ImageView) itemView.findViewById(R.id.iv_shopping_cart_list);
            mTvGoodsNum =(TextView)itemView.findViewById(R.id.tv_goods_num);
            mEtRemark =(EditText)itemView.findViewById(R.id.et_remark);
        }
    }

    private class MyOnclick implements View.OnClickListener {
        private int pos;
        public MyOnclick(int pos){
            this.pos =pos;
        }
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.tv_user_address:
                    // The result returns to the hosting Activity under
                    // REQUEST_SELECT_ORDER_ADDRESS; the cast needs mContext to be an Activity.
                    Intent intent = new Intent(mContext, MyAddressManagerActivity.class);
                    intent.putExtra("mFrom","MyAddressManagerActivity");
                    ((Activity)mContext).startActivityForResult(intent,Settings.REQUEST_SELECT_ORDER_ADDRESS);
                    break;
                default:
                    break;
            }
        }
    }

}
