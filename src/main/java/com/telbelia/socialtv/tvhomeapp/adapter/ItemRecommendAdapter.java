/*
 * Builds a recommended-goods page from item_recommend_goods and fills it from a Goods. The image
 * path is prefixed with Settings.BASE_ADDR_IMG and loaded by Glide, the name is set as it is, and
 * the price is formatted by NumberFormatUtil.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import butterknife.ButterKnife;

/**
 * One page of the recommended goods banner: createView builds the page, UpdateUI shows a goods'
 * image, name and price.
 */
public class ItemRecommendAdapter {
    /**
     * Package-visible so the generated binding can assign the three views.
     */
    ImageView itemGoodsImage;
    TextView tvTitle;
    TextView tvGoodsPrice;

    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_goods, null, false);
        // Fills the three view fields; UpdateUI needs this done first.
        ButterKnife.bind(this, view);
        return view;
    }

    public void UpdateUI(Context context, int position, Goods data) {
        Glide.with(context).load(Settings.BASE_ADDR_IMG + data.getImage())
                .error(R.drawable.default1).placeholder(R.drawable.default1).into(itemGoodsImage);
        tvTitle.setText(data.getName());
        // A null price leaves the price text untouched, so a reused page keeps its old text; e.g.
        // 12.5 shows ￥ followed by doubleToString(12.5).
        if (data.getPrice() != null) {
            tvGoodsPrice.setText("￥" + NumberFormatUtil.doubleToString(data.getPrice()));
        }
    }
}
