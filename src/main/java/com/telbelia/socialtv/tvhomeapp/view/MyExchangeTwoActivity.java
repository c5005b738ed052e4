/*
 * Exchanges the user's points for cash or tickets on the server and shows a wallet summary.
 * onCreate reads the user id and any Wallet passed in the intent, binds the views and two number
 * pickers, then fills the summary from that Wallet or, if none was passed, from the local
 * database. The pickers keep ticketCount and moneyCount current. Each exchange button sends its
 * count to getExchangeMoney with its own type code and updates the ticket and points labels from a
 * successful reply.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.model.CityDataHelper;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.net.model.Wallet;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.GlideCircleTransform;
import com.telbelia.socialtv.tvhomeapp.wiget.NumberPickerView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyExchangeTwoActivity extends BaseActivity implements View.OnClickListener {

  private TextView mTvBankNumAll;
  private TextView mTvJiFen;
  private TextView mTvTikect;
  private ImageView mIvHead;
  private TextView mTvName;
  private SQLiteDatabase db;
  private CityDataHelper dataHelper;
  private Wallet bean;
  private TextView mTvTopTitle;
  private NumberPickerView mNumberPickerView;
  private NumberPickerView mNumberPickerView2;
  private int ticketCount=0;
  private int moneyCount=0;
  private String mUserId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_exchange_two);
    StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
    // Order matters here. initData supplies bean and mUserId, and initView binds the views that
    // setInitData then writes into.
    initData();
    initView();
    setInitData();
  }



  /**
   * Cash exchange sends moneyCount times 100 with type "1", so a picker value of 3 goes out as
   * 300. The call runs on the io scheduler and the result is delivered on the main thread, which
   * lets onNext write to the views.
   */
  private void getExchangeMoneyData() {
    ApiFactory.getiUserInfoApi().getExchangeMoney(mUserId, moneyCount * 100, "1")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<RestResult>() {
          @Override public void onCompleted() {
          }

          // A failure is only logged, and the labels and counts stay unchanged.
          @Override public void onError(Throwable e) {
            L.i(getClass(),"----");
            e.printStackTrace();
          }

          @Override public void onNext(RestResult restResult) {
            // Status "1" means the exchange succeeded, and the ticket and points labels take the
            // new values from the reply. Any other status only toasts the server's message.
            if (TextUtils.equals(restResult.getStatus(), "1")) {
              mTvTikect.setText(restResult.getBalane());
              mTvJiFen.setText(restResult.getPoint());
              toastShort(restResult.getMessage());
            } else if (TextUtils.equals(restResult.getStatus(), "0")) {
              toastShort(restResult.getMessage());
            } else {
              toastShort(restResult.getMessage());
            }
          }
        });
  }

  /**
   * Ticket exchange uses the same request as the cash path, but with ticketCount times 100 and
   * type "2".
   */
  private void getExchangeData() {
    ApiFactory.getiUserInfoApi().getExchangeMoney(mUserId, ticketCount * 100, "2")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<RestResult>() {
          @Override public void onCompleted() {
          }

          @Override public void onError(Throwable e) {
            L.i(getClass(),"----");
            e.printStackTrace();
          }

          @Override public void onNext(RestResult restResult) {
            if (TextUtils.equals(restResult.getStatus(), "1")) {
              mTvTikect.setText(restResult.getBalane());
              mTvJiFen.setText(restResult.getPoint());
              toastShort(restResult.getMessage());
            } else if (TextUtils.equals(restResult.getStatus(), "0")) {
              toastShort(restResult.getMessage());
            } else {
              // Unlike the cash path, a status other than "1" or "0" shows a fixed "error" toast
              // instead of the server message.
              toastShort("error");
            }
          }
        });
  }

  /**
   * The Wallet from the intent is preferred. Only when it is null is city.db opened at version 2
   * through CityDataHelper and the stored wallet read. Any exception, including a null wallet from
   * the database, is printed, and the labels and avatar after that point are left unset.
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

      // The avatar URL is the image base address plus the wallet's avatar path. Disk caching is
      // off, and the signature comes from Settings.stringSignature, so a new signature value makes
      // Glide load the image afresh. The default head is used as placeholder and on error, and the
      // image is cropped to a circle.
      Glide.with(this)
          .load(Settings.BASE_ADDR_IMG_GANG + bean.getAvatar())
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .signature(new StringSignature(String.valueOf(Settings.stringSignature)))
          .placeholder(R.drawable.default_head)
          .error(R.drawable.default_head)
          .transform(new GlideCircleTransform(this))
          .into(mIvHead);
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
    findViewById(R.id.jifen_to_money).setOnClickListener(this);
    findViewById(R.id.iv_jifen_to_liang_piao).setOnClickListener(this);

    findViewById(R.id.top_iv_left).setOnClickListener(this);
    mTvTopTitle = (TextView) findViewById(R.id.top_title);
    mTvTopTitle.setText(R.string.exchange);

    mNumberPickerView = (NumberPickerView) findViewById(R.id.purchase_num_exchange);
    // The count is read from the picker once here and afterwards changes only through the
    // callback. The callback parses the picker text, so text that is not a whole number makes
    // parseInt throw.
    mNumberPickerView.setMinDefaultNum(1);
    ticketCount = mNumberPickerView.getNumText();
    mNumberPickerView.setAddTextChange(new NumberPickerView.AddTextChange() {
      @Override public void getText(String s) {
        ticketCount = Integer.parseInt(s);
      }
    });

    mNumberPickerView2 = (NumberPickerView) findViewById(R.id.purchase_num_exchange2);
    mNumberPickerView2.setMinDefaultNum(1);
    // The cash count starts from the second picker's value in the same way and follows its text
    // changes.
    moneyCount = mNumberPickerView2.getNumText();
    mNumberPickerView2.setAddTextChange(new NumberPickerView.AddTextChange() {
      @Override public void getText(String s) {
        moneyCount = Integer.parseInt(s);
      }
    });
  }

  private void initData() {
    // This user_id from shared preferences is sent with both exchange requests.
    mUserId = LSharePreference.getInstance(this).getString("user_id");
    bean = (Wallet) getIntent().getSerializableExtra("bean");
  }

  /**
   * The back arrow closes the screen. Each exchange button sends one request per tap, using the
   * count held at that moment.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.top_iv_left:
        finish();
        break;
      case R.id.iv_jifen_to_liang_piao:        //积分转良票
        getExchangeData();
        break;
      case R.id.jifen_to_money:     //积分转现金
        getExchangeMoneyData();
        break;
    }
  }
}
