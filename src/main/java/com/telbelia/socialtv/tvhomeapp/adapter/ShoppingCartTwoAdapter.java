/*
 * Shows the cart's rows, each with a selection toggle, a quantity picker, name, description,
 * price, caption and image. Toggling selection or changing quantity writes back into the
 * BaseGoodsBean list. It then recomputes the total of the selected rows, passes it to the AllMoney
 * callback, and redraws every row. Tapping the image opens GoodsDetailActivity for that item's
 * gid. The callback is used on every selection or quantity change, so setAllMoney must be called
 * before the user can touch a row.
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

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.BaseGoodsBean;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.GoodsDetailActivity;
import com.telbelia.socialtv.tvhomeapp.wiget.NumberPickerView;

import java.util.ArrayList;

public class ShoppingCartTwoAdapter extends RecyclerView.Adapter {
    private ArrayList<BaseGoodsBean> mDataList;
    private Context mContext;

    public ShoppingCartTwoAdapter(Context mContext, ArrayList<BaseGoodsBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_cart_child, parent, false);
        return new ViewHolder(view);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvDescription;
        private TextView mTvGuige;
        private ImageView mIv;
        private TextView mTvName;
        private TextView mTvPrice;
        private NumberPickerView mNumberPickerView;
        private View mLine;
        private ImageView mIvSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            mNumberPickerView = (NumberPickerView) itemView.findViewById(R.id.purchase_num1);
            mLine = itemView.findViewById(R.id.line_shopping_cart);
            mIvSelected = (ImageView) itemView.findViewById(R.id.iv_item_shopping_cart_child);
            mIv = (ImageView) itemView.findViewById(R.id.iv_shopping_cart_list);
            mTvName = (TextView) itemView.findViewById(R.id.tv_shopping_cart_name);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_shopping_cart_price);
            mTvDescription = (TextView) itemView.findViewById(R.id.tv_shopping_cart_description);
            mTvGuige = (TextView) itemView.findViewById(R.id.tv_guige);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewChildHolder = (ViewHolder) holder;
        final BaseGoodsBean baseGoodsBean = mDataList.get(position);
        // A selected value of 0 shows as unselected, and any other value as selected; the totals
        // below, however, count only rows whose value is exactly 1.
        if (baseGoodsBean.getSelected() == 0) {
            viewChildHolder.mIvSelected.setSelected(false);
        } else {
            viewChildHolder.mIvSelected.setSelected(true);
        }
        // The listener captures this bind's position; the same MyOnclick class also handles image
        // taps by their view id.
        viewChildHolder.mIvSelected.setOnClickListener(new MyOnclick(position));

        // The minimum is set before the current number, so a quantity of 1 is the lowest the
        // picker allows.
        viewChildHolder.mNumberPickerView.setMinDefaultNum(1);
        try {
            // If the quantity string is not an integer, the exception is caught and the picker
            // keeps the number it last showed.
            viewChildHolder.mNumberPickerView.setCurrentNum(Integer.parseInt(baseGoodsBean.getQuantity()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        viewChildHolder.mTvName.setText(baseGoodsBean.getName());
        if (!TextUtils.isEmpty(baseGoodsBean.getDescription()))
            viewChildHolder.mTvDescription.setText(baseGoodsBean.getDescription());
        try {
            // Price and caption share one try, so a price that fails to parse also leaves the
            // caption unset.
            viewChildHolder.mTvPrice.setText(
                    NumberFormatUtil.doubleToString(Double.parseDouble(baseGoodsBean.getPrice())));
            viewChildHolder.mTvGuige.setText(baseGoodsBean.getCaption());
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewChildHolder.mIv.setOnClickListener(new MyOnclick(position));
        // The image path is relative and is prefixed with Settings.BASE_ADDR_IMG; default1 shows
        // while loading and on error.
        Glide.with(mContext).load(Settings.BASE_ADDR_IMG + baseGoodsBean.getImage())
                .error(R.drawable.default1).placeholder(R.drawable.default1).into(viewChildHolder.mIv);

        viewChildHolder.mNumberPickerView.setAddTextChange(new NumberPickerView.AddTextChange() {
            @Override
            public void getText(String quantity) {
                // The new quantity string is stored on the entry at the position captured when
                // this row was bound.
                mDataList.get(position).setQuantity(quantity);
                Double total = 0d;
                for (int i = 0; i < mDataList.size(); i++) {
                    if (mDataList.get(i).getSelected() == 1) {
                        // Each price is rounded through NumberFormatUtil and parsed back before
                        // multiplying. For example, a selected row with price "12.5" and quantity
                        // "2" adds 25.0 to the total.
                        total += Double.parseDouble(NumberFormatUtil.doubleToString(Double.parseDouble(mDataList.get(i).getPrice()))) * Double.parseDouble(mDataList.get(i).getQuantity());
                    }
                }
                allMoney.setAllMoney(total);
                // Every row is rebound so that all pickers and toggles match the updated list.
                notifyDataSetChanged();
            }
        });
    }

    private class MyOnclick implements View.OnClickListener {
        private int pos;

        public MyOnclick(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
            Double total = 0d;
            switch (v.getId()) {
                case R.id.iv_item_shopping_cart_child:
                    // Toggles between 0 and 1; any non-zero value becomes 0.
                    if (mDataList.get(pos).getSelected() == 0) {
                        mDataList.get(pos).setSelected(1);
                    } else {
                        mDataList.get(pos).setSelected(0);
                    }
                    for (int k = 0; k < mDataList.size(); k++) {
                        if (mDataList.get(k).getSelected() == 1) {
                            Double pri = Double.parseDouble(NumberFormatUtil.doubleToString(Double.parseDouble(mDataList.get(k).getPrice())));
                            Double num = Double.parseDouble(mDataList.get(k).getQuantity());
                            Double d1 = pri * num;
                            total = total + d1;
                        }
                    }
                    // The total is rebuilt from scratch over all rows rather than adjusted, so it
                    // always reflects the current selections and quantities.
                    allMoney.setAllMoney(total);
                    notifyDataSetChanged();
                    break;
                case R.id.iv_shopping_cart_list:
                    String id = mDataList.get(pos).getGid();
                    // An item with an empty gid opens nothing; otherwise the gid is parsed and
                    // passed as the int extra "id".
                    if (!TextUtils.isEmpty(id)) {
                        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                        intent.putExtra("id", Integer.parseInt(id));
                        mContext.startActivity(intent);
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Receives the recomputed total after each selection or quantity change.
     */
    public AllMoney allMoney;

    public void setAllMoney(AllMoney allMoney) {
        this.allMoney = allMoney;
    }

    public interface AllMoney {
        void setAllMoney(Double money);
    }
}
