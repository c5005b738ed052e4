/*
 * Shows the signed-in user's personal center: on every resume it fetches the profile for the
 * stored user id, fills in the avatar, balance, points, counters and name, and turns the
 * notification list into pages of three for a flipping marquee. onViewCreated reads the user id
 * and binds the views first. That order matters because onResume, which sends the request, comes
 * later in the lifecycle, and setData writes into those views. The request in flight is held in
 * mSubscription and dropped in onStop, while the marquee flips only between onStart and onStop.
 * Every clickable entry goes to onClick, which starts one activity per view id.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.ComplexViewMF;
import com.telbelia.socialtv.tvhomeapp.bean.MyData;
import com.telbelia.socialtv.tvhomeapp.bean.Notification;
import com.telbelia.socialtv.tvhomeapp.bean.PersonalCenterBean;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.BigDecimalUtil;
import com.telbelia.socialtv.tvhomeapp.utils.GlideCircleTransform;
import com.telbelia.socialtv.tvhomeapp.view.AboutActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyAddressManagerActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyAllOrderActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyCollectionActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyCustomTailorActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyMessageActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyRecommandActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyTracksActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyWalletActivity;
import com.telbelia.socialtv.tvhomeapp.view.OnlineServiceActivity;
import com.telbelia.socialtv.tvhomeapp.view.PerfectInformationActivity;
import com.telbelia.socialtv.tvhomeapp.view.SettingsActivity;
import com.telbelia.socialtv.tvhomeapp.view.ShoppingCartTwoActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人中心
 */
public class PersonCenterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Root view from onCreateView; initView looks views up through getView() instead, which
     * returns this same root once onCreateView has returned.
     */
    private View v;
    private TextView mTvLiangPiao;
    /**
     * Read once in onViewCreated and reused by every refresh in onResume, so a user id stored
     * later is only picked up when the view is created again.
     */
    private String mUserId;
    /**
     * Latest profile response; setData reads only this field, so it must be assigned before
     * setData runs.
     */
    private PersonalCenterBean mPersonalBean;
    private TextView mTvJiFen;
    private TextView mTvNews;
    private TextView mTvCart;
    private TextView mTvShouCang;
    private TextView mTvZuJi;
    private ImageView mIvIcon;
    private MarqueeView marqueeView;
    private TextView mTvUserName;
    private TextView mTvFoots;
    /**
     * Handle of the most recent profile request; each getUserData call overwrites it, and onStop
     * unsubscribes whichever one it holds.
     */
    private Subscription mSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_person_center, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before any getUserData, so the request carries the stored id; onResume
        // comes after onViewCreated in the lifecycle.
        initData();
        initView();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from any activity opened by onClick reloads the
        // balance, counters and notifications.
        getUserData();
    }

    private void initData() {
        mUserId = LSharePreference.getInstance(getActivity()).getString("user_id");
    }


    /**
     * 个人中心的信息数据
     */
    private void getUserData() {
        // The request runs on the io scheduler and its callbacks on the main thread, which lets
        // onNext and onError touch views and show a toast directly.
        mSubscription = ApiFactory.getiUserInfoApi().getPersonalCenter(mUserId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PersonalCenterBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows the not_net toast; the views keep whatever the last
                // successful response put in them.
                Toast.makeText(getActivity(), R.string.not_net, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(PersonalCenterBean personalCenterBean) {
                mPersonalBean = personalCenterBean;
                if (personalCenterBean.getNotification() != null && personalCenterBean.getNotification().size() <= 0) {

                }
                // Each response replaces mPersonalBean and redraws everything, including a new
                // marquee factory.
                setData();
            }
        });


    }


    private void setData() {
        // The portrait path is appended to Settings.BASE_ADDR_IMG_GANG; default_head shows while
        // loading and on failure, and GlideCircleTransform crops the loaded image to a circle.
        Glide.with(getActivity()).load(Settings.BASE_ADDR_IMG_GANG + mPersonalBean.getPortrait())
                .error(R.drawable.default_head).placeholder(R.drawable.default_head).transform(
                new GlideCircleTransform(getActivity())).into(mIvIcon);
        // Balance and points are turned into strings and passed to BigDecimalUtil.round with a
        // scale of 2, then prefixed with the ticket and point_sign labels.
        mTvLiangPiao.setText(getString(R.string.ticket) + BigDecimalUtil.round(mPersonalBean.getBalance().toString(), 2));
        mTvJiFen.setText(getString(R.string.point_sign) + BigDecimalUtil.round(mPersonalBean.getUserPoint().toString(), 2));
        mTvNews.setText(mPersonalBean.getNews());
        mTvCart.setText(mPersonalBean.getShoppingCart());
        mTvShouCang.setText(mPersonalBean.getCollections());
        mTvFoots.setText(mPersonalBean.getUserFootprints());
        // A null or empty user name leaves the name view as it was, so a name shown earlier stays
        // on screen.
        if (!TextUtils.isEmpty(mPersonalBean.getUserName())) {
            mTvUserName.setText(getString(R.string.user_name) + mPersonalBean.getUserName());
        }
        ArrayList<Notification> notification = mPersonalBean.getNotification();
        // With a null or empty notification list no factory is built, and the marquee keeps
        // whatever it had before.
        if (notification != null && notification.size() > 0
                ) {
            int size = notification.size();
            // Pads the list to a multiple of three with blank-named entries so the loop below
            // never reads past the end: 4 items get two extras (6), 5 items get one (6), and 6
            // items get none.
            if (size % 3 == 1) {
                Notification notificationBean2 = new Notification();
                notificationBean2.setName("");
                notification.add(notificationBean2);

                Notification notificationBean1 = new Notification();
                notificationBean1.setName("");
                notification.add(notificationBean1);
            } else if (size % 3 == 2) {
                Notification notificationBean2 = new Notification();
                notificationBean2.setName("");
                notification.add(notificationBean2);
            }
            List<MyData> dataList = new ArrayList<>();

            // 每三条通知组成一页
            for (int i = 0; i < notification.size() / 3; i++) {
                // Each page takes the status of its three entries and the images of the third; 6
                // entries give pages from indices 0-2 and 3-5.
                dataList.add(new MyData(notification.get(i * 3).getStatus(),
                        notification.get(i * 3 + 1).getStatus(), notification.get(i * 3 + 2).getStatus(), notification.get(i * 3 + 2).getImgs()));
            }
            // After the loop the first page is added once more, so 6 entries give three pages:
            // 0-2, 3-5, then 0-2 again.
            dataList.add(new MyData(notification.get(0).getStatus(),
                    notification.get(1).getStatus(), notification.get(2).getStatus(), notification.get(2).getImgs()));




            // A new factory is built on every successful response and replaces the one the marquee
            // already had.
            MarqueeFactory<LinearLayout, MyData> marqueeFactory = new ComplexViewMF(getActivity());
            marqueeFactory.setData(dataList);
            marqueeView.setMarqueeFactory(marqueeFactory);

            // Tapping any page opens MyMessageActivity, whatever that page shows.
            marqueeFactory.setOnItemClickListener(new MarqueeFactory.OnItemClickListener<LinearLayout, MyData>() {
                @Override
                public void onItemClickListener(MarqueeFactory.ViewHolder<LinearLayout, MyData> holder) {
                    Intent intent = new Intent(getActivity(), MyMessageActivity.class);
                    startActivity(intent);
                }
            });

            // Starts flipping only if onStart has not already started it.
            if (!marqueeView.isFlipping()) {
                marqueeView.startFlipping();
            }

        }
    }

    /**
     * Looks views up through getView(), which is non-null only after onCreateView returns, so it
     * is called from onViewCreated before any data arrives.
     */
    public void initView() {
        mTvUserName = (TextView) getView().findViewById(R.id.tv_user_name);
        mTvNews = (TextView) getView().findViewById(R.id.tv_news);
        mTvCart = (TextView) getView().findViewById(R.id.tv_cart);
        mTvShouCang = (TextView) getView().findViewById(R.id.tv_shoucang);
        mTvZuJi = (TextView) getView().findViewById(R.id.tv_zuji);
        mTvJiFen = (TextView) getView().findViewById(R.id.tv_jifen);

        mTvLiangPiao = (TextView) getView().findViewById(R.id.tv_liangpiao);
        // Each listed entry routes to this fragment's onClick, which picks the activity by view
        // id.
        getView().findViewById(R.id.iv_personal_center_settings).setOnClickListener(this);
        getView().findViewById(R.id.tv_my_jifen_goto).setOnClickListener(this);
        getView().findViewById(R.id.tv_wallet_goto).setOnClickListener(this);
        getView().findViewById(R.id.tv_my_recomand_goto).setOnClickListener(this);
        getView().findViewById(R.id.layout_shopping_go).setOnClickListener(this);
        getView().findViewById(R.id.tv_fragment_personal_center_address_go).setOnClickListener(this);
        getView().findViewById(R.id.tv_fragment_personal_center_perfect_information).setOnClickListener(this);
        getView().findViewById(R.id.layout_my_tracks_goto).setOnClickListener(this);
        getView().findViewById(R.id.layout_my_collection_goto).setOnClickListener(this);
        getView().findViewById(R.id.layout_my_custom_tailor_goto).setOnClickListener(this);
        getView().findViewById(R.id.tv_all_order_goto).setOnClickListener(this);
        getView().findViewById(R.id.layout_receive_good_goto).setOnClickListener(this);
        getView().findViewById(R.id.layout_haved_finish_goto).setOnClickListener(this);
        getView().findViewById(R.id.layout_refund_goto).setOnClickListener(this);
        getView().findViewById(R.id.layout_pending_elivery_goto).setOnClickListener(this);
        getView().findViewById(R.id.layout_msg_goto).setOnClickListener(this);
        mIvIcon = (ImageView) getView().findViewById(R.id.iv_personal_center_header);




        getView().findViewById(R.id.tv_about_goto).setOnClickListener(this);
        mIvIcon.setOnClickListener(this);

        marqueeView = (MarqueeView) getView().findViewById(R.id.marqueeView5);

        getView().findViewById(R.id.fragment_personal_center_online_service).setOnClickListener(this);

        // Uses the same id as mTvZuJi, so both fields refer to one view; setData writes the
        // footprint count through this one.
        mTvFoots = (TextView) getView().findViewById(R.id.tv_zuji);


    }

    @Override
    public void onStart() {
        super.onStart();
        // marqueeView is assigned in onViewCreated, which runs before onStart.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flipping stops while the fragment is stopped; onStart starts it again. A request still
        // in flight is dropped; onResume, which follows onStart, sends it again.
        marqueeView.stopFlipping();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // Starts activities with no extras, and several ids share a target: the five order entries
        // all open MyAllOrderActivity, the header and the perfect-information entry both open
        // PerfectInformationActivity, and the points and wallet entries both open
        // MyWalletActivity.
        switch (v.getId()) {
            case R.id.fragment_personal_center_online_service:
                Intent intentOnlineService = new Intent(getActivity(), OnlineServiceActivity.class);
                startActivity(intentOnlineService);
                break;
            case R.id.iv_personal_center_header://查看个人资料
                Intent perfectInformationIntent = new Intent(getActivity(), PerfectInformationActivity.class);
                startActivity(perfectInformationIntent);
                break;


            case R.id.iv_personal_center_settings://设置
                Intent intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_about_goto:

                Intent aboutIntent = new Intent(getActivity(), AboutActivity.class);
                startActivity(aboutIntent);

                break;
            case R.id.tv_all_order_goto:

                Intent allOrderIntent = new Intent(getActivity(), MyAllOrderActivity.class);
                startActivity(allOrderIntent);

                break;
            case R.id.layout_pending_elivery_goto:

                Intent allOrderPendingIntent = new Intent(getActivity(), MyAllOrderActivity.class);
                startActivity(allOrderPendingIntent);

                break;

            case R.id.layout_receive_good_goto:

                Intent receiveGoodsIntent = new Intent(getActivity(), MyAllOrderActivity.class);
                startActivity(receiveGoodsIntent);

                break;
            case R.id.layout_refund_goto:

                Intent refundIntent = new Intent(getActivity(), MyAllOrderActivity.class);
                startActivity(refundIntent);

                break;
            case R.id.layout_haved_finish_goto:

                Intent haveFinishIntent = new Intent(getActivity(), MyAllOrderActivity.class);
                startActivity(haveFinishIntent);

                break;
            case R.id.layout_msg_goto:

                Intent msgIntent = new Intent(getActivity(), MyMessageActivity.class);
                startActivity(msgIntent);

                break;
            case R.id.layout_shopping_go:

                Intent cartIntent = new Intent(getActivity(), ShoppingCartTwoActivity.class);
                startActivity(cartIntent);

                break;

            case R.id.layout_my_tracks_goto:

                Intent tracksIntent = new Intent(getActivity(), MyTracksActivity.class);
                startActivity(tracksIntent);

                break;
            case R.id.layout_my_collection_goto:

                Intent collectionIntent = new Intent(getActivity(), MyCollectionActivity.class);
                startActivity(collectionIntent);

                break;

            case R.id.layout_my_custom_tailor_goto:

                Intent tailorIntent = new Intent(getActivity(), MyCustomTailorActivity.class);
                startActivity(tailorIntent);

                break;
            case R.id.tv_my_jifen_goto:

                Intent intent1 = new Intent(getActivity(), MyWalletActivity.class);
                startActivity(intent1);

                break;


            case R.id.tv_fragment_personal_center_address_go://收货地址

                Intent addressIntent = new Intent(getActivity(), MyAddressManagerActivity.class);
                startActivity(addressIntent);

                break;

            case R.id.tv_fragment_personal_center_perfect_information://完善信息

                Intent InformationIntent = new Intent(getActivity(), PerfectInformationActivity.class);
                startActivity(InformationIntent);

                break;

            case R.id.tv_wallet_goto://我的钱包

                Intent intentwallet = new Intent(getActivity(), MyWalletActivity.class);
                startActivity(intentwallet);

                break;
            case R.id.tv_my_recomand_goto://我的推荐码

                Intent recomandIntent = new Intent(getActivity(), MyRecommandActivity.class);
                startActivity(recomandIntent);

                break;

            // An id with no case does nothing.
            default:
                break;
        }
    }
}
