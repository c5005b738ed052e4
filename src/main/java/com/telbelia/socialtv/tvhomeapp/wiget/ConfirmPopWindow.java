/*
 * Shows a small popup menu with message, collection, share and home entries, and dims the host
 * activity while the popup exists. The constructor inflates the layout, wires each entry to
 * onClick and sets the size, dimming and restore-on-dismiss behaviour. The collection entry passes
 * control to a CollectionData set by the host. Every other entry acts on its own and closes the
 * popup.
 */
package com.telbelia.socialtv.tvhomeapp.wiget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.view.Main1Activity;
import com.telbelia.socialtv.tvhomeapp.view.MyMessageActivity;

public class ConfirmPopWindow extends PopupWindow implements View.OnClickListener {

    private LinearLayout mLayoutMsg,mLayoutCollection,mLayoutShare,mLayoutHome;
    private Context context;

    /**
     * The context must be an Activity, because initWindow casts it to one in order to dim its
     * window.
     */
    public ConfirmPopWindow(Context context) {
        super(context);
        this.context=context;
        initalize();
    }

    private void initalize() {
        View view= LayoutInflater.from(context).inflate(R.layout.confirm_dialog,null);
        mLayoutMsg  = (LinearLayout) view.findViewById(R.id.ll_msg);
        mLayoutCollection  = (LinearLayout) view.findViewById(R.id.ll_collection);
        mLayoutMsg.setOnClickListener(this);
        mLayoutCollection.setOnClickListener(this);
        mLayoutShare  = (LinearLayout) view.findViewById(R.id.ll_share);
        mLayoutShare.setOnClickListener(this);
        mLayoutHome= (LinearLayout) view.findViewById(R.id.ll_home);
        mLayoutHome.setOnClickListener(this);
        // The content view is set before initWindow, which relies on the screen metrics to size
        // the popup.
        setContentView(view);
        initWindow();

    }

    private void initWindow() {
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        //设置弹出窗的宽度
        setWidth((int)(d.widthPixels*0.35));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with the background set below, let a touch
        // outside the popup close it, which triggers the dismiss listener.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        //设置弹出窗的背景
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);

        // Dimming starts as soon as the popup is built, not when it is shown.
        backgroundAlpha((Activity) context,0.8f);
        //添加pop窗口关闭事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets the host window back to full opacity when the popup closes.
                backgroundAlpha((Activity)context,1.0f);
            }
        });
    }

    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;// 0.0-1.0
        // lp.alpha sets the opacity of the whole activity window. The dim flag is added on every
        // call and is not cleared when opacity is restored.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);

    }

    public void showAtBottom(View view){
        // Example: an anchor 200 px wide with a popup 350 px wide gives |200 - 350| / 2 = 75, so
        // the popup is shifted 75 px right and placed 10 px below the anchor.
        showAsDropDown(view,Math.abs((view.getWidth() - getWidth()) / 2), 10);
    }

    public interface CollectionData{
        void setCollection();
    }

    public CollectionData collectionData;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_msg:
                Intent intent=new Intent(context,MyMessageActivity.class);
                context.startActivity(intent);
                dismiss();
                break;
            case R.id.ll_collection:
                // If no CollectionData is set, the tap does nothing and the popup stays open.
                if(collectionData!=null){
                    collectionData.setCollection();
                    dismiss();
                }
                break;
            case R.id.ll_share:
                // Share only shows a toast before closing.
                Toast.makeText(context,"分享",Toast.LENGTH_SHORT).show();
                dismiss();
                break;
            case R.id.ll_home:
                Intent intent1=new Intent(context,Main1Activity.class);
                context.startActivity(intent1);
                dismiss();
                break;
            default:break;
        }
    }

    public void setCollectionData(CollectionData collectionData) {
        this.collectionData = collectionData;
    }
}
