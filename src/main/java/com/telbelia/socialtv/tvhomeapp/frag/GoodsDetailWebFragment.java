/*
 * Renders a goods item's detail images as one HTML page in a WebView. It requests the goods detail
 * for the host intent's "id" and takes the first bean of the response's "lg" array. It splits that
 * bean's comma-separated introduction into image paths and builds an HTML body with one full-width
 * img per path. The page is loaded with BASE_ADDR as base URL, so relative references resolve
 * against it.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.bean.GoodsDetailBean;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The goods' detail as a web page: the detail images ("introduction") of the goods named by the
 * host's "id" extra, one under another.
 */
public class GoodsDetailWebFragment extends Fragment {
    @BindView(R.id.webView) WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_detail_web, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            RequestData.getGoodsDetail(String.valueOf(getActivity().getIntent().getIntExtra("id", 0)), mCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private StringCallback mCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
        }

        @Override
        public void onResponse(String response) {
            try {
                JSONArray lg = new JSONObject(response).optJSONArray("lg");
                GoodsDetailBean[] beans = new Gson().fromJson(lg.toString(), GoodsDetailBean[].class);
                // Nothing is shown when the array is empty or the first bean has no introduction.
                if (beans.length > 0 && beans[0].getIntroduction() != null) {
                    StringBuilder html = new StringBuilder("<html><body style=\"margin:0\">");
                    // For example, "a.jpg,b.jpg" gives two images, each BASE_ADDR_IMG followed by
                    // the path. Paths are not trimmed, so a space after a comma stays in the URL.
                    for (String img : beans[0].getIntroduction().split(",")) {
                        // width:100% scales each image to the WebView width, and the zero body
                        // margin stacks them edge to edge.
                        html.append("<img style=\"width:100%\" src=\"").append(Settings.BASE_ADDR_IMG).append(img).append("\"/>");
                    }
                    html.append("</body></html>");
                    webView.loadDataWithBaseURL(Settings.BASE_ADDR, html.toString(), "text/html", "utf-8", null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
}
