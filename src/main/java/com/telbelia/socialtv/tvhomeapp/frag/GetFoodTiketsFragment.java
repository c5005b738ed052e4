/*
 * Shows a purchase screen for ticket cards: one grid lists the cards from a fetched catalogue, a
 * second lists the period options of the selected card, a number picker sets the quantity, and
 * three image buttons pick a payment entry. When the view is created, the login code is read, the
 * views are wired, and then the catalogue request is sent. Its response fills cards and ms and
 * selects the first of each. Card, period and quantity changes recompute money and money_discount
 * as quantity times the selected period's amount and amount_volume, and setMoney shows them.
 * Pressing pay needs a stored login code, the protocol label selected and a chosen payment method;
 * it then sends an order, and a reply with status 1 opens a web payment screen for the order
 * number.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.bean.Cards;
import com.telbelia.socialtv.tvhomeapp.bean.GetFoodTiketBean;
import com.telbelia.socialtv.tvhomeapp.bean.Ms;
import com.telbelia.socialtv.tvhomeapp.bean.Payment;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.LoginActivity;
import com.telbelia.socialtv.tvhomeapp.view.WebviewPayActivity;
import com.telbelia.socialtv.tvhomeapp.wiget.NumberPickerView;

import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The response callback, the grid click handlers and the picker listener all read and change the
 * same fields: the catalogue bean, the two lists and the pricing strings.
 */
public class GetFoodTiketsFragment extends BaseFragment implements
		View.OnClickListener {
	private GridView mGv;
	private GridView mGvTwo;
	/**
	 * Mirrors getFoodTiketBean.getCards() after each response. The chosen card carries a selected
	 * flag of 1 and the others 0, and pay reads that flag to find cardId.
	 */
	private ArrayList<Cards> cards = new ArrayList<>();
	/**
	 * Holds only the periods of the currently selected card. It is rebuilt from
	 * getFoodTiketBean.getMs() on each response and each card click, and the second grid draws
	 * straight from it.
	 */
	private ArrayList<Ms> ms = new ArrayList<>();
	private ImageView mIvZhifubao;
	private ImageView mIvWeixin;
	private ImageView mIvYinlian;
	/**
	 * The quantity taken from the picker; it multiplies both unit prices and is sent as text with
	 * the order.
	 */
	private int count;
	private NumberPickerView mNumberPickerView;
	private WebView mWebview;

	private TextView mTvMoney2;
	/**
	 * monthcardId, cardId and timetype are filled only when pay is pressed, from the flagged card
	 * and period, just before the order request.
	 */
	private String monthcardId;
	private String cardId;
	/**
	 * unit and unit_discount are per-item price strings from the selected period's amount and
	 * amount_volume. money and money_discount are their totals for count items, and only money
	 * goes with the order.
	 */
	private String unit;
	private String unit_discount;
	private String money;
	private String money_discount;
	private TextView mTvAllPrice;
	private TextView mTvAllPrice2;
	private int maxInput;
	private TextView mTvProtocol;
	private MyGridviewAdapter myGridviewAdapter;
	private MyGridviewTwoAdapter myGridviewTwoAdapter;
	private String timetype;
	private String logincode;
	/**
	 * Starts as an empty bean so the adapters and payment clicks read a non-null bean before the
	 * first response.
	 */
	private GetFoodTiketBean getFoodTiketBean = new GetFoodTiketBean();
	private TextView mTvPayStyle;

	// 0--支付宝
	// 1--微信
	// 2--银联
	private int payStyle = -1;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater
				.inflate(R.layout.activity_get_food_tikets, null, false);
	}

	@Override
	public void onViewCreated(@NonNull View view,
			@Nullable Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);
		// initView must run before getData, because onResponse notifies both adapters and writes
		// to the price views that initView creates.
		initData();
		initView();
		getData();
	}

	private void getData() {
		try {
			// The reply arrives in mCallBack. An exception thrown while sending is only printed,
			// leaving both grids without data.
			RequestData.getFoodTikets(mCallBack);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private StringCallback mCallBack = new StringCallback() {
		@Override
		public void onError(Request request, Exception e) {
			// A failed catalogue request only logs, and the lists keep their previous contents.
			L.i(getClass(), "-------error--->");
			e.printStackTrace();
		}

		@Override
		public void onResponse(String response) {
			L.i(getClass(), "-------response--->" + response);
			// Both lists are cleared first, so a fresh reply replaces the old entries instead of
			// appending to them.
			cards.clear();
			ms.clear();

			try {
				// If parsing fails, getFoodTiketBean keeps its earlier value, which starts as an
				// empty bean, and the failure toast is shown.
				getFoodTiketBean = new Gson().fromJson(response.toString(),
						GetFoodTiketBean.class);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				if (getActivity() != null) {
					Toast.makeText(getActivity(), R.string.fail, Toast.LENGTH_SHORT)
							.show();
				}
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			// An empty body parses to null; it is kept as an empty bean.
			if (getFoodTiketBean == null) {
				getFoodTiketBean = new GetFoodTiketBean();
			}

			// After a response, ms holds only the periods whose card_id matches the first card's
			// id, so the period grid shows that card's options. With no card both grids stay empty.
			cards.addAll(getFoodTiketBean.getCards());
			if (cards.isEmpty()) {
				return;
			}
			final String id = cards.get(0).getId();
			for (int i = 0; i < getFoodTiketBean.getMs().size(); i++) {
				if (TextUtils.equals(id, getFoodTiketBean.getMs().get(i)
						.getCard_id())) {
					ms.add(getFoodTiketBean.getMs().get(i));
				}
			}

			// Flags the first card and the first period and prices them at the picker's current
			// quantity before both grids redraw.
			initSel(0);
			myGridviewAdapter.notifyDataSetChanged();
			myGridviewTwoAdapter.notifyDataSetChanged();

		}
	};

	/**
	 * Finds every view the other methods write to. Pay, the three payment icons and the protocol
	 * label use this fragment as their click listener; grid items get listeners from the adapters.
	 */
	private void initView() {
		getView().findViewById(R.id.tv_tikect_chongzhi_pay)
				.setOnClickListener(this);

		mTvPayStyle = (TextView) getView().findViewById(R.id.tv_pay_style);
		mTvMoney2 = (TextView) getView().findViewById(R.id.tv_money_2);
		mIvZhifubao = (ImageView) getView().findViewById(R.id.iv_zhifubao_2);
		mIvZhifubao.setOnClickListener(this);
		mIvWeixin = (ImageView) getView().findViewById(R.id.iv_weixin_2);
		mIvWeixin.setOnClickListener(this);

		mIvYinlian = (ImageView) getView().findViewById(R.id.iv_yinlian_2);
		mIvYinlian.setOnClickListener(this);

		mTvProtocol = (TextView) getView().findViewById(R.id.tv_protocol);
		mTvProtocol.setOnClickListener(this);
		// The label starts selected, so a payment method can be picked without tapping the
		// protocol first.
		mTvProtocol.setSelected(true);

		mWebview = (WebView) getView().findViewById(R.id.activity_getfood_wv);
		mNumberPickerView = (NumberPickerView) getView().findViewById(
				R.id.purchase_num1);
		mNumberPickerView.setMinDefaultNum(1);
		// count starts at the picker's shown number, which cannot go below the minimum of 1 set
		// just above.
		count = mNumberPickerView.getNumText();
		mNumberPickerView.setAddTextChange(new NumberPickerView.AddTextChange() {
			@Override
			public void getText(String num) {
				count = Integer.parseInt(num);
				try {
					// Each picker change reprices. With count 3 and unit "10.00", money becomes
					// doubleToString(30.0), and money_discount is count times unit_discount in the
					// same way. With no period price yet or a count of 0, both totals show "0.00".
					if (!TextUtils.isEmpty(unit) && (count != 0)) {
						money = NumberFormatUtil.doubleToString(count
								* Double.parseDouble(unit));
						money_discount = NumberFormatUtil.doubleToString(count
								* Double.parseDouble(unit_discount));
						setMoney(money);

					} else {
						money = "0.00";
						money_discount = "0.00";

						setMoney(money);
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		});
		// All four warning callbacks are empty, so hitting a picker limit shows nothing from this
		// fragment.
		mNumberPickerView
				.setmOnClickInputListener(new NumberPickerView.OnClickInputListener() {
				@Override
				public void onWarningForInventory(int i) {

				}

				@Override
				public void onWarningMinInput(int i) {

				}

				@Override
				public void onWarningMaxInput(int i) {

				}

				@Override
				public void onAddTextChange(int i) {

				}
			});

		mGv = (GridView) getView().findViewById(R.id.gv_get_tikets);
		myGridviewAdapter = new MyGridviewAdapter();
		mGv.setAdapter(myGridviewAdapter);
		mGvTwo = (GridView) getView().findViewById(R.id.gv_get_tikets_two);
		myGridviewTwoAdapter = new MyGridviewTwoAdapter();
		mGvTwo.setAdapter(myGridviewTwoAdapter);
		mTvAllPrice = (TextView) getView().findViewById(R.id.tv_all_price);
		mTvAllPrice2 = (TextView) getView().findViewById(R.id.tv_all_price_2);
	}

	/**
	 * The parameter fills the first two views, while the third reads the money_discount field, so
	 * callers must set that field before calling.
	 */
	private void setMoney(String money) {
		mTvAllPrice.setText("￥" + money);
		mTvMoney2.setText("￥" + money);
		mTvAllPrice2.setText("￥" + money_discount);
	}

	/**
	 * Pay reads the code again at click time, so a login made after this view opened is still
	 * used.
	 */
	private void initData() {
		logincode = LSharePreference.getInstance(getActivity()).getString(
				"login_code");
	}

	/**
	 * Flags the card and the period at the same index; it is only called with 0 after a response,
	 * when ms holds that card's periods. With ms empty, the card is flagged but no prices are set.
	 */
	private void initSel(int position) {
		try {
			cards.get(position).setSelected(1);
			count = mNumberPickerView.getNumText();

			if (ms != null && ms.size() > 0) {
				ms.get(position).setSelected(1);
				unit = ms.get(position).getAmount();
				money = NumberFormatUtil.doubleToString(count
						* Double.parseDouble(unit));
				unit_discount = ms.get(position).getAmount_volume();
				money_discount = NumberFormatUtil.doubleToString(count
						* Double.parseDouble(unit_discount));
				setMoney(money);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sends the order with the undiscounted total money and the quantity as text; the result
	 * arrives in mOrderCallBack.
	 */
	private void getOrdererificationData(String payment_id) {
		try {
			RequestData.getCardSYanZheng(logincode, monthcardId, cardId, money,
					timetype, payment_id, String.valueOf(count), mOrderCallBack);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private StringCallback mOrderCallBack = new StringCallback() {
		@Override
		public void onError(Request request, Exception e) {
			L.i(getClass(), "--------error-粮票----》");
			// The reply can arrive after the fragment is detached, when getActivity() is null and
			// no toast can be built.
			if (getActivity() == null) return;
			Toast.makeText(getActivity(), R.string.fail, Toast.LENGTH_SHORT)
					.show();
		}

		@Override
		public void onResponse(String response) {
			L.i(getClass(), "---------粮票----》" + response);
			try {
				JSONObject object = new JSONObject(response);
				int status = object.optInt("status");
				// Only status 1 leads to payment. Any other status, or a body that is not JSON,
				// shows nothing.
				if (status == 1) {
					String orderNum = object.optString("sn");
					// For example, sn A1 gives Settings.BASE_ADDR + "wap/payment/pay.jhtml?sn=A1".
					// The from extra tells the web screen the method: zfb for 0, wx for 1 and yl
					// for any other value.
					String cashUrl = Settings.BASE_ADDR
							+ "wap/payment/pay.jhtml?sn=" + orderNum;
					if (payStyle == 0) {
						Intent intent = new Intent(getActivity(),
								WebviewPayActivity.class);
						intent.putExtra("from", "zfb");
						intent.putExtra("url", cashUrl);
						startActivity(intent);
					} else if (payStyle == 1) {
						Intent intent = new Intent(getActivity(),
								WebviewPayActivity.class);
						intent.putExtra("url", cashUrl);
						intent.putExtra("from", "wx");
						startActivity(intent);
					} else {
						Intent intent = new Intent(getActivity(),
								WebviewPayActivity.class);
						intent.putExtra("url", cashUrl);
						intent.putExtra("from", "yl");
						startActivity(intent);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Each icon stands for a fixed position in the payment list (0, 1 and 2), and pay later
		// sends the id at that same index.
		case R.id.iv_zhifubao_2:
			// A payment method can only be chosen while the protocol label is selected, and once the
			// payment list has arrived. Pay checks the protocol again, because unticking it does not
			// clear payStyle.
			if (getFoodTiketBean.getPayment().isEmpty()) break;
			if (mTvProtocol.isSelected()) {

				mIvZhifubao.setSelected(true);
				mIvWeixin.setSelected(false);
				mIvYinlian.setSelected(false);
				mTvPayStyle.setText(getFoodTiketBean.getPayment().get(0)
						.getName());
				payStyle = 0;
			} else {
				Toast.makeText(getActivity(), "请您同意Acme共享农业商城付款协议！",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.iv_weixin_2:
			if (getFoodTiketBean.getPayment().isEmpty()) break;
			if (mTvProtocol.isSelected()) {

				mIvZhifubao.setSelected(false);
				mIvWeixin.setSelected(true);
				mIvYinlian.setSelected(false);
				mTvPayStyle.setText(getFoodTiketBean.getPayment().get(1)
						.getName());
				payStyle = 1;
			} else {
				Toast.makeText(getActivity(), R.string.protocol,
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.iv_yinlian_2:
			if (getFoodTiketBean.getPayment().isEmpty()) break;
			try {
				if (mTvProtocol.isSelected()) {

					payStyle = 2;
					mIvZhifubao.setSelected(false);
					mIvWeixin.setSelected(false);
					mIvYinlian.setSelected(true);
					mTvPayStyle.setText(getFoodTiketBean.getPayment().get(2)
							.getName());
				} else {
					Toast.makeText(getActivity(), "请您同意Acme共享农业商城付款协议！",
							Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.tv_tikect_chongzhi_pay:

			// The code is read again on each press. With none stored, the user is sent to
			// LoginActivity and no order is made.
			logincode = LSharePreference.getInstance(getActivity()).getString(
					"login_code");
			if (!TextUtils.isEmpty(logincode)) {
				if (!mTvProtocol.isSelected()) {
					Toast.makeText(getActivity(), R.string.protocol,
							Toast.LENGTH_SHORT).show();
				} else if (payStyle == -1) {
					Toast.makeText(getActivity(), R.string.pay_style,
							Toast.LENGTH_SHORT).show();
				} else {

					// cardId ends as the id of the last card flagged 1. The card click handler
					// clears the flag on every other card.
					for (int i = 0; i < cards.size(); i++) {

						if (cards.get(i).getSelected() == 1) {
							cardId = cards.get(i).getId();
						}

					}
					try {

						// Only a period that both belongs to cardId and is flagged 1 sets
						// monthcardId and timetype.
						for (int i = 0; i < ms.size(); i++) {

							if (cardId.equals(ms.get(i).getCard_id())) {
								if (ms.get(i).getSelected() == 1) {
									monthcardId = ms.get(i).getId();
									timetype = ms.get(i).getTimetype();
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Any payStyle other than 0 or 1 uses the entry at index 2.
					if (payStyle == 0) {
						getOrdererificationData(getFoodTiketBean.getPayment()
								.get(0).getId());
					} else if (payStyle == 1) {
						getOrdererificationData(getFoodTiketBean.getPayment()
								.get(1).getId());
					} else {
						getOrdererificationData(getFoodTiketBean.getPayment()
								.get(2).getId());
					}

				}
			} else {

				Intent intent = new Intent(getActivity(), LoginActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.tv_protocol:

			// Tapping the label flips its selected state, which both the icon clicks and pay
			// check.
			if (mTvProtocol.isSelected()) {

				mTvProtocol.setSelected(false);
			} else {
				mTvProtocol.setSelected(true);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Draws the cards. getCount reads the bean's card list, while the rows read cards, which the
	 * response fills from that same list.
	 */
	private class MyGridviewAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return getFoodTiketBean.getCards().size();
		}

		@Override
		public Object getItem(int i) {
			return getFoodTiketBean.getCards().get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(final int i, View convertView,
				final ViewGroup viewGroup) {

			// Inflated rows are reused: the holder stored as the tag keeps the text view lookup to
			// once per row view.
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.item_gridview, null, false);
				ViewHolder _ViewHolder = new ViewHolder();
				_ViewHolder.mTv = (TextView) convertView
						.findViewById(R.id.tv_gv);

				convertView.setTag(_ViewHolder);

			}
			ViewHolder viewHodler = (ViewHolder) convertView.getTag();
			try {
				viewHodler.mTv.setText(cards.get(i).getName());
			} catch (Exception e) {
				e.printStackTrace();
			}

			final Cards bean = cards.get(i);
			if (bean.getSelected() == 1) {
				viewHodler.mTv.setSelected(true);
			} else {
				viewHodler.mTv.setSelected(false);

			}
			// Drawing the selected card applies its limit to the shared picker.
			if (bean.getSelected() == 1 && bean.getIslimit() == 1) {
				maxInput = bean.getLimitnum();
				mNumberPickerView.setMaxValue(maxInput);
			} else if (bean.getSelected() == 1) {

				// A selected card without the limit flag lifts the cap by setting
				// Integer.MAX_VALUE.
				mNumberPickerView.setMaxValue(Integer.MAX_VALUE);
			}

			// A new listener is bound on every draw, so a reused row answers for its current
			// position.
			convertView.setOnClickListener(new MyOnclick(i));
			return convertView;

		}

		private class MyOnclick implements View.OnClickListener {

			private int pos;

			public MyOnclick(int i) {
				this.pos = i;

			}

			@Override
			public void onClick(View view) {
				// Clicking the selected card does nothing. Otherwise ms is rebuilt with this
				// card's periods and the quantity goes back to 1.
				final String id = cards.get(pos).getId();
				final Cards bean = cards.get(pos);
				if (bean.getSelected() == 1) {
					return;
				} else {

					if (ms != null && ms.size() > 0) {
						ms.clear();
					}
					for (int j = 0; j < getFoodTiketBean.getMs().size(); j++) {
						if (TextUtils.equals(id, getFoodTiketBean.getMs()
								.get(j).getCard_id())) {
							ms.add(getFoodTiketBean.getMs().get(j));
						}
					}
					count = 1;

					// The new card's first period is flagged and priced for one item; for example,
					// amount "20.00" gives money doubleToString(20.0). With no periods, unit
					// becomes "50.00" while money and money_discount keep their earlier values,
					// which setMoney then shows.
					if (ms != null && ms.size() > 0) {
						ms.get(0).setSelected(1);
						unit = ms.get(0).getAmount();
						money = NumberFormatUtil.doubleToString(count
								* Double.parseDouble(unit));
						unit_discount = ms.get(0).getAmount_volume();
						money_discount = NumberFormatUtil.doubleToString(count
								* Double.parseDouble(unit_discount));

					} else {
						unit = "50.00";
					}

					setMoney(money);
					// Keeps the picker's shown number equal to the reset count.
					mNumberPickerView.setCurrentNum(count);
					// Leaves this card flagged 1 and every other card 0, the state pay relies on
					// to find cardId.
					if (bean.getSelected() == 0) {
						bean.setSelected(1);
						for (int i = 0; i < cards.size(); i++) {
							if (pos != i) {
								cards.get(i).setSelected(0);
							}
						}
					}

					if (bean.getIslimit() == 1) {
						maxInput = bean.getLimitnum();
						mNumberPickerView.setMaxValue(maxInput);

					} else {

						mNumberPickerView.setMaxValue(Integer.MAX_VALUE);
					}

					// The first grid redraws to move the highlight and the second to show the new
					// card's periods.
					myGridviewAdapter.notifyDataSetChanged();
					myGridviewTwoAdapter.notifyDataSetChanged();

				}
			}
		}

		private class ViewHolder {
			private TextView mTv;

		}

	}

	/**
	 * Draws the selected card's periods from ms, each labelled with its number followed by a month
	 * suffix.
	 */
	private class MyGridviewTwoAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return ms.size();
		}

		@Override
		public Object getItem(int i) {
			return ms.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(final int i, View convertView,
				final ViewGroup viewGroup) {

			if (convertView == null) {
				ViewHolder _ViewHolder = new ViewHolder();
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.item_gridview, null, false);

				_ViewHolder.mTv = (TextView) convertView
						.findViewById(R.id.tv_gv);

				convertView.setTag(_ViewHolder);

			}
			ViewHolder viewHodler = (ViewHolder) convertView.getTag();
			viewHodler.mTv.setText(ms.get(i).getNumber() + "个月");
			final Ms bean = ms.get(i);
			if (bean.getSelected() == 1) {
				viewHodler.mTv.setSelected(true);
			} else {
				viewHodler.mTv.setSelected(false);

			}
			// Bound on each draw, like the card grid, so a reused row reports its current index.
			convertView.setOnClickListener(new MyOnclick(i));
			return convertView;

		}

		private class MyOnclick implements View.OnClickListener {

			private int pos;

			public MyOnclick(int i) {
				this.pos = i;

			}

			@Override
			public void onClick(View view) {
				try {
					// Clicking the flagged period does nothing. Otherwise the period is flagged,
					// the rest are cleared, and its amount and amount_volume become the unit
					// prices.
					final Ms bean = ms.get(pos);
					if (bean.getSelected() == 1) {
						return;
					} else {
						if (bean.getSelected() == 0) {

							ms.get(pos).setSelected(1);
							unit = bean.getAmount();

							unit_discount = bean.getAmount_volume();
							for (int i = 0; i < ms.size(); i++) {
								if (pos != i) {
									ms.get(i).setSelected(0);
								}
							}
						}
						myGridviewTwoAdapter.notifyDataSetChanged();

						try {
							// Reprices with the picker's current quantity. An empty unit or a
							// count of 0 skips the update and leaves the shown totals unchanged.
							count = mNumberPickerView.getNumText();
							if (!TextUtils.isEmpty(unit) && (count != 0)) {
								money = NumberFormatUtil.doubleToString(count
										* Double.parseDouble(unit));
								money_discount = NumberFormatUtil
										.doubleToString(count
												* Double
														.parseDouble(unit_discount));
								setMoney(money);
							}
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		private class ViewHolder {
			private TextView mTv;

		}

	}
}
