/*
 * Builds a card-package list with three row types: a header showing the wallet holder's quantity,
 * points, balance, name and round avatar, one row per CardPackage, and a footer with an add
 * button. Row positions are offset by one for the header, so card rows read mDataList at position
 * - 1 and hand that index to their click listener. The renewal and unsubscribe buttons on a card
 * row send a request for that card's id on the io scheduler and handle the result on the main
 * thread. On a status of "1", the host MySESCardPackageActivity is asked to reload its data
 * through getSESData.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.CardPackage;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.net.model.Wallet;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.GlideCircleTransform;
import com.telbelia.socialtv.tvhomeapp.view.GetAllTiketsActivity;
import com.telbelia.socialtv.tvhomeapp.view.MySESCardPackageActivity;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The context passed in must be a MySESCardPackageActivity, because both request callbacks cast it
 * to that type to trigger a reload.
 */
public class MySESCardPackageAdapter extends RecyclerView.Adapter {


    /**
     * View-type codes: TYPE_ONE is the header, TYPE_TWO a card row and TYPE_THREE the footer, as
     * chosen by getItemViewType.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    private static final int TYPE_THREE = 2;

    private Context mContext;
    private ArrayList<CardPackage> mDataList;
    /**
     * Wallet data that only the header row reads; it must be non-null whenever a header is bound.
     */
    private Wallet bean;
    /**
     * User id sent with every renewal and unsubscribe request.
     */
    private String mUserId;

    public MySESCardPackageAdapter(Context mContext, ArrayList<CardPackage> mDataList, Wallet bean, String userId) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.bean = bean;
        mUserId = userId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Picks the layout and holder from the code that getItemViewType returned for this
        // position.
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.header_layout, parent, false);
            holder = new MyOneViewHolder(view);
        } else if (viewType == TYPE_TWO) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_ses_card_package, null, false);
            holder = new MyTwoViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_ses_card_package_footer, parent, false);
            holder = new MyThreeViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class rather than the position, because onCreateViewHolder
        // already mapped each view type to one holder class.
        if (holder instanceof MyOneViewHolder) {
            MyOneViewHolder myOneViewHolder = (MyOneViewHolder) holder;
            myOneViewHolder.mTvBankNumAll.setText(bean.getQuantity());
            myOneViewHolder.mTvJiFen.setText(bean.getPoint());
            myOneViewHolder.mTvTikect.setText(bean.getBalance());
            myOneViewHolder.mTvName.setText(bean.getName());

            // Disabling the disk cache and using a signature built from Settings.stringSignature
            // gives Glide a new cache key whenever that value changes, so an updated avatar is
            // fetched again and drawn through the circle transform.
            Glide.with(mContext).load(Settings.BASE_ADDR_IMG_GANG + bean.getAvatar()).diskCacheStrategy(DiskCacheStrategy.NONE).
                    signature(new StringSignature(String.valueOf(Settings.stringSignature))).placeholder(R.drawable.default_head).error(R.drawable.default_head).
                    transform(new GlideCircleTransform(mContext)).into(myOneViewHolder.mIvHead);

        } else if (holder instanceof MyTwoViewHolder) {
            // Position 0 is the header, so card row k sits at adapter position k + 1; with three
            // cards, positions 1..3 read indices 0..2.
            CardPackage cardPackage = mDataList.get(position - 1);
            MyTwoViewHolder myTwoViewHolder = (MyTwoViewHolder) holder;
            myTwoViewHolder.mTvSesPackageNumber.setText("卡号：" + cardPackage.getCard_id());
            myTwoViewHolder.mTvSesPackageName.setText(cardPackage.getCarName());
            myTwoViewHolder.mTvSesPackageDate.setText("有效日期：" + cardPackage.getCreate_date() + "至" + cardPackage.getEnd_date());
            myTwoViewHolder.mTvSesPackageAllNum.setText("x" + cardPackage.getKsl());

            // Both buttons get the data-list index, not the adapter position, so MyOnclick can
            // index mDataList directly.
            myTwoViewHolder.mIvSesRenewal.setOnClickListener(new MyOnclick(position - 1));
            myTwoViewHolder.mIvUnSubscribe.setOnClickListener(new MyOnclick(position - 1));

        } else {
            MyThreeViewHolder myThreeViewHolder = (MyThreeViewHolder) holder;
            // The footer listener needs no index, because its click only opens a new screen.
            myThreeViewHolder.mIvAddSesCard.setOnClickListener(new MyOnclick());
        }
    }

    @Override
    public int getItemCount() {
        // Adds two rows, header and footer, around a non-empty list; three cards give 5 rows. A
        // null or empty list gives a single header row and no footer.
        return mDataList != null && mDataList.size() > 0 ? mDataList.size() + 2 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three cards, position 0 is TYPE_ONE, position 4 (size + 1) is TYPE_THREE and
        // positions 1 to 3 are TYPE_TWO. With no data, the only row, position 0, is the header.
        return mDataList != null && mDataList.size() > 0 ? (position == 0 ? TYPE_ONE : (position == mDataList.size()+1 ? TYPE_THREE : TYPE_TWO)) : TYPE_ONE;
    }


    private class MyOneViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvBankNumAll;
        private TextView mTvJiFen;
        private TextView mTvTikect;
        private ImageView mIvHead;
        private TextView mTvName;

        public MyOneViewHolder(View itemView) {
            super(itemView);
            mTvBankNumAll = (TextView) itemView.findViewById(R.id.tv_bank_num);
            mTvJiFen = (TextView) itemView.findViewById(R.id.tv_jifen);
            mTvTikect = (TextView) itemView.findViewById(R.id.tv_tikect);
            mIvHead = (ImageView) itemView.findViewById(R.id.iv_head);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    private class MyTwoViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvSesPackageNumber;
        private TextView mTvSesPackageName;
        private TextView mTvSesPackageDate;
        private TextView mTvSesPackageAllNum;
        private ImageView mIvUnSubscribe;
        private ImageView mIvSesRenewal;

        public MyTwoViewHolder(View itemView) {
            super(itemView);
            mTvSesPackageNumber = (TextView) itemView.findViewById(R.id.tv_ses_package_number);
            mTvSesPackageName = (TextView) itemView.findViewById(R.id.tv_ses_package_name);
            mTvSesPackageDate = (TextView) itemView.findViewById(R.id.tv_ses_package_date);
            mTvSesPackageAllNum = (TextView) itemView.findViewById(R.id.tv_card_package_all_num);
            mIvUnSubscribe = (ImageView) itemView.findViewById(R.id.iv_ses_card_unsubscibe);
            mIvSesRenewal = (ImageView) itemView.findViewById(R.id.iv_ses_card_renewal);
        }
    }


    private class MyThreeViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvAddSesCard;

        public MyThreeViewHolder(View itemView) {
            super(itemView);
            mIvAddSesCard = (ImageView) itemView.findViewById(R.id.iv_add_ses_card);
        }
    }

    //续订
    private void getMySesCardRenewalData(String cardId){
        // Looks up the card by getId(), not getCard_id(), as passed in from MyOnclick; the request
        // runs on the io scheduler and its result arrives on the main thread for the toast and
        // reload.
        ApiFactory.getiUserInfoApi().getSesCardRenewal(mUserId,cardId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResult restResult) {
                        // Only a status of exactly "1" triggers the reload of the host activity;
                        // every result shows the server message.
                        if (TextUtils.equals(restResult.getStatus(), "1")) {
                            Toast.makeText(mContext, restResult.getMessage(), Toast.LENGTH_SHORT).show();
                            MySESCardPackageActivity activity = (MySESCardPackageActivity) mContext;
                            activity.getSESData();
                        }else {
                            Toast.makeText(mContext, restResult.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //退订
    private void getMySesCardUnSubscribeData(String cardId){
        // Same flow as renewal, through the unsubscribe endpoint: io thread for the call, main
        // thread for the result.
        ApiFactory.getiUserInfoApi().getSesCardUnsubscribe(mUserId,cardId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResult restResult) {
                        // Status "1" shows the message and refreshes the list through the
                        // activity; any other status only shows the message.
                        if (TextUtils.equals(restResult.getStatus(), "1")) {
                            Toast.makeText(mContext, restResult.getMessage(), Toast.LENGTH_SHORT).show();
                            MySESCardPackageActivity activity = (MySESCardPackageActivity) mContext;
                            activity.getSESData();
                        }else {
                            Toast.makeText(mContext, restResult.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * A single listener class serves all three buttons and branches on the id of the clicked view.
     */
    private class MyOnclick implements View.OnClickListener {

        /**
         * Index into mDataList, already shifted past the header. It stays 0 when the no-argument
         * constructor is used for the footer, whose branch never reads it.
         */
        private int pos;

        public MyOnclick(int position) {
            pos = position;
        }

        public MyOnclick() {
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_add_ses_card://添加套餐
                    Intent intent = new Intent(mContext, GetAllTiketsActivity.class);
                    mContext.startActivity(intent);
                    break;

                case R.id.iv_ses_card_renewal://续费
                    L.i(getClass(), "----1---" + pos);
                    // pos was captured at bind time, so it refers to the list as it stood then.
                    getMySesCardRenewalData(mDataList.get(pos).getId());
                    break;

                case R.id.iv_ses_card_unsubscibe://退订
                    L.i(getClass(), "----2---" + pos);
                    getMySesCardUnSubscribeData(mDataList.get(pos).getId());
                    break;
                default:
                    break;
            }
        }
    }
}
