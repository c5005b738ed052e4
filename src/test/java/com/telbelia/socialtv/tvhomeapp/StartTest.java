package com.telbelia.socialtv.tvhomeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.telbelia.socialtv.tvhomeapp.view.Main1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: launcher → guide with the server's boot images → 首页 → main screen; later runs skip the guide. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsTheGuideThenTheMainScreenAndLaterRunsGoStraightThere() {
        Activity guide = AppLauncher.launch();
        assertTrue(guide instanceof Launch);
        ViewPager pages = (ViewPager) guide.findViewById(R.id.vp1);
        Button button = (Button) guide.findViewById(R.id.launch_tips_button);
        int count = pages.getAdapter().getCount();
        assertEquals("1/" + count, button.getText().toString());

        pages.setCurrentItem(count - 1);
        AppLauncher.settle();
        assertEquals("首页", button.getText().toString());
        button.performClick();
        Activity main = AppLauncher.follow(guide);
        assertTrue(main instanceof Main1Activity);
        assertTrue(AppLauncher.texts(main.getWindow().getDecorView()).contains("春季新品上市"));

        assertTrue(AppLauncher.launch() instanceof Main1Activity);
    }
}
