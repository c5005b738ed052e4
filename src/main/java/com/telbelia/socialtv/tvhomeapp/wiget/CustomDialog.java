/*
 * Bottom-aligned, full-width dialog for choosing how many units of a product to add to the cart.
 * The constructor inflates the layout and wires the number picker and the confirm button. The host
 * calls setData to fill in the name, price and image, and setOnGetCartAddNum to receive the
 * quantity. mGoodsNum starts at the picker's value and follows each text change, and the confirm
 * button hands it to the listener without closing the dialog.
 */
package com.telbelia.socialtv.tvhomeapp.wiget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.GoodsDetailBean;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

public class CustomDialog extends Dialog{
    private TextView mTvGoodsName, mTvGoodsMoney, mTvConfirmAddGoodsCart;
    private Context mContext;
    private ImageView mIv;
    private final NumberPickerView mNumberPickerView;
    private int mGoodsNum;
    private onGetCartAddNum onGetCartAddNum;

    public CustomDialog(Context context) {
        this(context, R.style.quick_option_dialog);
        mContext = context;
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext=context;
        // The views are built in the constructor, so setData can be called before the dialog is
        // shown.
        View convertView=getLayoutInflater().inflate(R.layout.dialog_shopping_cart,null);
        mTvGoodsName= (TextView) convertView.findViewById(R.id.tv_goods_name_1);
        mTvGoodsMoney = (TextView) convertView.findViewById(R.id.tv_goods_money_1);
        mIv= (ImageView) convertView.findViewById(R.id.iv_goods_shopping_cart);
        mNumberPickerView = (NumberPickerView) convertView.findViewById(R.id.purchase_num1);
        mNumberPickerView.setMinDefaultNum(1);
        // Read after the minimum of 1 is set, so the first value respects it.
        mGoodsNum = mNumberPickerView.getNumText();
        mNumberPickerView.setAddTextChange(new NumberPickerView.AddTextChange() {
            @Override
            public void getText(String numStr) {
                // The picker text must be a whole number, otherwise parseInt throws
                // NumberFormatException.
                mGoodsNum=Integer.parseInt(numStr);
            }
        });
        mTvConfirmAddGoodsCart = (TextView) convertView.findViewById(R.id.tv_goods_add_cart);
        mTvConfirmAddGoodsCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnGetCartAddNum must be called before the button is tapped, because the
                // listener is called without a null check.
                onGetCartAddNum.getCartAddNum(mGoodsNum);
            }
        });
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }
   public void setOnGetCartAddNum(onGetCartAddNum onGetCartAddNum){
       this.onGetCartAddNum=onGetCartAddNum;
   }
    public interface onGetCartAddNum{
        void getCartAddNum(int goodsNum);
    }
    public void setData(GoodsDetailBean bean){
        try {
            // A price that cannot be parsed leaves the money text unchanged, and the name and
            // image are still set.
            double price=Double.parseDouble(bean.getPrice());
            // Example: price "12.5" with unit "kg" gives "￥" followed by NumberFormatUtil's text
            // for 12.5, then "/kg".
            mTvGoodsMoney.setText("￥"+NumberFormatUtil.doubleToString(price)+"/"+bean.getUnit());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        mTvGoodsName.setText(bean.getName());
        // Uses the first image in the list, so the bean needs at least one image entry.
        Glide.with(mContext).load(Settings.BASE_ADDR_IMG + bean.getImgBeanList().get(0)).error(R.drawable.default1)
                .placeholder(R.drawable.default1).fitCenter().into(mIv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anchors the dialog to the bottom and sets its width to the default display's width.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
        if (listener != null) {
            // The listener runs once right away when it is set, as well as on every later
            // dismissal.
            listener.onDismiss(this);
        }
    }
}
