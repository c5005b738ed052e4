/*
 * Shows a swipeable row of full-screen images described by Boot items and then lets the user move
 * on to the main screen. onCreate wires the views and calls boot on a BootPresenter built with
 * this activity, and results come back through the IBootView methods showData, failureMsg and
 * showError, the last two falling back to an empty list. showData builds one ImageView per item,
 * hands them to a LunchAdapter and keeps the button label in step with the current page.
 */
package com.telbelia.socialtv.tvhomeapp;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.pojo.Boot;
import com.telbelia.socialtv.tvhomeapp.presenter.BootPresenter;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.IBootView;
import com.telbelia.socialtv.tvhomeapp.view.Main1Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页面，轮播图
 */

public class Launch extends AppCompatActivity implements IBootView, View.OnClickListener {

    public ViewPager vp;
    private Button button;
    private ProgressBar pb;
    private Handler handler = new Handler();
    BootPresenter<Boot> bp;
    ArrayList<ImageView> ivs = new ArrayList<ImageView>();

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_layout);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        vp = (ViewPager) findViewById(R.id.vp1);
        button = (Button) findViewById(R.id.launch_tips_button);
        pb = (ProgressBar) findViewById(R.id.launch_progress);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        bp = new BootPresenter<Boot>(this, this);
        bp.boot();

        // The button listener is attached only after 2000 ms, so taps in the first two seconds do
        // nothing even if the label already reads "首页".
        handler.postDelayed(new Runnable() {
            @TargetApi(Build.VERSION_CODES.GINGERBREAD)
            @Override
            public void run() {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap acts only on the final label and is ignored while a counter such
                        // as "2/3" is shown; first_install is stored as "1" before Main1Activity
                        // starts, and finish removes this activity so Back does not return to it.
                        if (button.getText().equals("首页")) {
                            LSharePreference.getInstance(Launch.this).setString("first_install", "1");
                            Intent intent = new Intent(Launch.this, Main1Activity.class);
                            Launch.this.startActivity(intent);
                            finish();
                        }
                    }
                });
            }
        }, 2000);

    }

    public void progisShow(final int visible) {
        runOnUiThread(new Runnable() {
            public void run() {
                pb.setVisibility(visible);
            }
        });
    }

    @Override
    public void showData(final List lb) {
        // Precondition: every element must be a Boot, or the for-each loop below throws
        // ClassCastException.
        final List<Boot> lboot = lb;
        runOnUiThread(new Runnable() {
            public void run() {
                List<ImageView> li = new ArrayList<ImageView>();
                for (final Boot b : lboot) {
                    ImageView iv = new ImageView(Launch.this);
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    // The image URL is Settings.BASE_ADDR + "upload/" + the item's img value, and
                    // Glide loads it into the view asynchronously.
                    Glide.with(Launch.this).load(Settings.BASE_ADDR + "upload/" + b.getImg()).into(iv);
                    // Each listener captures its own Boot b, so tapping a page opens that item's
                    // path in WebViewActivity and closes this activity.
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = WebViewActivity.newIntent(Launch.this, b.getPath());
                            Launch.this.startActivity(i);
                            finish();
                        }
                    });
                    li.add(iv);
                }
                LunchAdapter adapter = new LunchAdapter(li);
                vp.setAdapter(adapter);
                button.setVisibility(View.VISIBLE);
                // Starting label: an empty or one-item list lets the user leave at once, e.g. size
                // 0 or 1 gives "首页" while size 3 gives "1/3".
                button.setText(lb.size() <= 1 ? "首页" : "1/" + lb.size());
                vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // i + 1 is summed as a number before the string join, so page index 1 of 3
                        // shows "2/3" and the last index, 2, shows "首页".
                        button.setText(i == lb.size() - 1 ? "首页" : i + 1 + "/" + lb.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        });
    }

    @Override
    public void failureMsg(String msg) {
        Log.d("msg", "" + msg);
        // The empty list still makes the button visible with the label "首页", so the user can leave
        // a blank pager.
        showData(new ArrayList<Boot>());
    }

    @Override
    public void showError(final String msg) {
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(Launch.this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        });
        showData(new ArrayList<Boot>());
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Pages are the prebuilt ImageViews, and each view is also its own page key, which is why
     * isViewFromObject compares by identity.
     */
    public class LunchAdapter extends PagerAdapter {
        private List<ImageView> imgs = null;

        public LunchAdapter(List<ImageView> li) {
            imgs = li;
        }

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view must be detached here because instantiateItem adds the same instance again
            // when the page comes back into range, and a view can have only one parent.
            container.removeView(imgs.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            container.addView(imgs.get(position));
            return imgs.get(position);
        }
    }
}
