/*
 * Shows the user's wallet summary and a list of point records. onCreate reads the Wallet extra and
 * user id, binds the views and a RecyclerView backed by mDataList, and fills the summary from the
 * Wallet or the local database. It then requests the point history from the server. When records
 * come back, they replace the list contents and the adapter is refreshed.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MyWalletAdapter;
import com.telbelia.socialtv.tvhomeapp.model.CityDataHelper;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.Point;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultPoint;
import com.telbelia.socialtv.tvhomeapp.net.model.Wallet;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.GlideCircleTransform;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyJiFenActivity extends BaseActivity implements View.OnClickListener {

  private TextView mTvBankNumAll;
  private TextView mTvJiFen;
  private TextView mTvTikect;
  private ImageView mIvHead;
  private TextView mTvName;
  private TextView mTvTopTitle;
  private RecyclerView mRcvJifen;

  /**
   * Handed to the adapter in initView. getJiFenData refills this same list in place rather than
   * assigning a new one, then notifies the adapter.
   */
  private ArrayList<Point> mDataList = new ArrayList<>();
  private MyWalletAdapter mAdapter;
  private Wallet bean;
  private SQLiteDatabase db;
  private CityDataHelper dataHelper;
  private String mUserId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_jifen);
    StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
    initData();
    // initView must create mAdapter before getJiFenData, whose reply uses it. setInitData needs
    // the bean from initData and the views from initView.
    initView();
    setInitData();
    getJiFenData();
  }

  /**
   * The Wallet from the intent is used if present. Otherwise city.db is opened at version 2 and
   * the stored wallet is read. Any exception is printed and leaves the remaining labels and avatar
   * unset.
   */
  private void setInitData() {
    try {
      if (bean == null) {
        dataHelper = CityDataHelper.getInstance(this, "city.db", null, 2);
        db = dataHelper.getWritableDatabase();
        bean = dataHelper.getWalletData(db);
      }
      mTvBankNumAll.setText(bean.getQuantity());
      mTvJiFen.setText(bean.getPoint());
      mTvTikect.setText(bean.getBalance());
      mTvName.setText(bean.getName());

      // The avatar is loaded without disk caching and keyed by Settings.stringSignature. The
      // default head shows as placeholder and on error, and the image is cropped to a circle.
      Glide.with(this)
          .load(Settings.BASE_ADDR_IMG_GANG + bean.getAvatar())
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .signature(new StringSignature(String.valueOf(Settings.stringSignature)))
          .placeholder(R.drawable.default_head)
          .error(R.drawable.default_head)
          .transform(new GlideCircleTransform(this))
          .into(mIvHead);

    } catch (NumberFormatException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void initView() {
    mTvBankNumAll = (TextView) findViewById(R.id.tv_bank_num);
    mTvJiFen = (TextView) findViewById(R.id.tv_jifen);
    mTvTikect = (TextView) findViewById(R.id.tv_tikect);
    mIvHead = (ImageView) findViewById(R.id.iv_head);
    mTvName = (TextView) findViewById(R.id.tv_name);
    findViewById(R.id.top_iv_left).setOnClickListener(this);
    mTvTopTitle = (TextView) findViewById(R.id.top_title);
    mTvTopTitle.setText(R.string.my_jifen);
    mRcvJifen = (RecyclerView) findViewById(R.id.rcv_activity_my_jifen);
    mRcvJifen.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new MyWalletAdapter(this, mDataList);
    mRcvJifen.setAdapter(mAdapter);
    findViewById(R.id.layout_my_food_balance).setOnClickListener(this);
    findViewById(R.id.layout_my_points).setOnClickListener(this);
    findViewById(R.id.layout_my_bank).setOnClickListener(this);
  }

  /**
   * Fetches the point records for mUserId on the io scheduler and handles the reply on the main
   * thread, where the list and adapter can be changed.
   */
  private void getJiFenData() {
    ApiFactory.getiUserInfoApi().getJiFen(mUserId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<RestResultPoint<Point>>() {
          @Override public void onCompleted() {

          }

          // Errors are ignored: no message is shown, and the list keeps what it had.
          @Override public void onError(Throwable e) {

          }

          @Override public void onNext(RestResultPoint<Point> restResult) {

            ArrayList<Point> integrals = restResult.getIntegrals();
            // A null or empty result keeps the current rows and shows the no-data toast. Otherwise
            // every row is replaced with the new records.
            if (integrals!=null&&integrals.size()>0) {
              mDataList.clear();
              mDataList.addAll(integrals);
              mAdapter.notifyDataSetChanged();
            } else {
              toastShort(R.string.no_data);
            }
          }
        });

  }

  private void initData() {

    bean = (Wallet) getIntent().getSerializableExtra("bean");
    mUserId = LSharePreference.getInstance(this).getString("user_id");
  }

  /**
   * Only the back arrow is handled, and it closes the screen.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.top_iv_left:
        finish();
        break;
    }
  }
}
