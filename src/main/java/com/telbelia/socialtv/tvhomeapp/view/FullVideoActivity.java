/*
 * Full-screen landscape player that returns the playback position. Closing the player, switching
 * page type, reaching the end and pressing back all go through backWithPosition. It puts mVideo's
 * current position into the result before finishing. Playback pauses and resumes with the activity
 * through MediaHelp.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.DataBean;
import com.telbelia.socialtv.tvhomeapp.tools.MediaHelp;
import com.telbelia.socialtv.tvhomeapp.wiget.VideoSuperPlayer;

/**
 * Plays the "video" full screen in landscape from "position". Closing, switching back or the end
 * of the video returns the current "position".
 */
public class FullVideoActivity extends BaseActivity {

    private VideoSuperPlayer mVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_video);
        DataBean video = (DataBean) getIntent().getSerializableExtra("video");
        // Start position for playback; 0 when the caller passes none.
        int position = getIntent().getIntExtra("position", 0);
        mVideo = findViewById(R.id.video);
        mVideo.setVideoPlayCallback(new VideoSuperPlayer.VideoPlayCallbackImpl() {
            @Override
            public void onCloseVideo() {
                backWithPosition();
            }

            @Override
            public void onSwitchPageType() {
                backWithPosition();
            }

            @Override
            public void onPlayFinish() {
                backWithPosition();
            }
        });
        // Plays the video's URL from that position on the shared MediaHelp instance.
        mVideo.loadAndPlay(MediaHelp.getInstance(), video.getUrl(), position, true);
    }

    private void backWithPosition() {
        Intent intent = new Intent();
        intent.putExtra("position", mVideo.getCurrentPosition());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Back goes through backWithPosition, so the caller gets RESULT_OK with the position instead
     * of a cancelled result.
     */
    @Override
    public void onBackPressed() {
        backWithPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaHelp.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaHelp.pause();
    }
}
