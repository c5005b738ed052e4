/*
 * Shows the wallet passed as "bean". onCreate fills in the holder's name, the number of bound
 * cards and a round avatar. The bind button forwards the same Wallet to BindBankCardActivity.
 * Without the extra, the views keep their layout content and the bind button only shows the
 * not_net toast.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.net.model.Wallet;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.GlideCircleTransform;

/**
 * 我的银行卡: the wallet's holder and number of bound cards ("bean"), and the way to bind a card.
 */
public class MyBankCardActivity extends BaseActivity implements View.OnClickListener {

    private Wallet bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        bean = (Wallet) getIntent().getSerializableExtra("bean");
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.top_title)).setText("我的银行卡");
        findViewById(R.id.tv_bind_bank_card).setOnClickListener(this);
        // Views are filled only when the wallet came along; for example, a quantity of 2 reads
        // "已绑定银行卡：2 张".
        if (bean != null) {
            ((TextView) findViewById(R.id.tv_name)).setText(bean.getName());
            ((TextView) findViewById(R.id.tv_bank_num)).setText("已绑定银行卡：" + bean.getQuantity() + " 张");
            // The avatar address is Settings.BASE_ADDR_IMG_GANG followed by the wallet's avatar
            // value. GlideCircleTransform crops it to a circle, and default_head shows while
            // loading or on failure.
            Glide.with(this)
                    .load(Settings.BASE_ADDR_IMG_GANG + bean.getAvatar())
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .transform(new GlideCircleTransform(this))
                    .into((ImageView) findViewById(R.id.iv_head));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                this.finish();
                break;
            case R.id.tv_bind_bank_card:
                // The binding screen is given this object, so a missing wallet stops here.
                if (bean == null) {
                    toastShort(R.string.not_net);
                    break;
                }
                Intent intent = new Intent(this, BindBankCardActivity.class);
                intent.putExtra("bean", bean);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
