/*
 * Builds the views that a marquee from the com.gongwen.marqueen library cycles through, one
 * LinearLayout per MyData entry. Each view shows the data's three titles as text and an image that
 * Glide loads from the image base address plus the data's image path, drawn through
 * GlideRoundTransform.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.gongwen.marqueen.MarqueeFactory;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.MyData;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.GlideRoundTransform;

public class ComplexViewMF extends MarqueeFactory<LinearLayout, MyData> {


    private LayoutInflater inflater;
    private Context mContext;
    public ComplexViewMF(Context mycontext) {
        super(mycontext);
        inflater = LayoutInflater.from(mycontext);
        this.mContext = mycontext;
    }

    @Override
    public LinearLayout generateMarqueeItemView(MyData data) {
        // Inflated without a parent, so the root's layout_ attributes in complex_view are dropped
        // until a container adds the view.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.complex_view, null);
        TextView title = (TextView) mView.findViewById(R.id.title);
        title.setText(data.getTitle1());
        TextView body = (TextView) mView.findViewById(R.id.body);
        body.setText(data.getTitle2());
        TextView body2 = (TextView) mView.findViewById(R.id.body2);
        body2.setText(data.getTitle3());
        ImageView img = (ImageView) mView.findViewById(R.id.img);
        // default1 shows while the image loads and stays if loading fails.
        Glide.with(mContext)
                .load(Settings.BASE_ADDR_IMG+data.getImg())
                .error(R.drawable.default1)
                .placeholder(R.drawable.default1)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(mContext,8)})
                .into(img);
        return mView;
    }
}
