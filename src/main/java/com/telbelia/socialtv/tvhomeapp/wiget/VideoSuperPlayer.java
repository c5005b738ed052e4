/*
 * A FrameLayout of a SurfaceView plus close and full-screen labels. loadAndPlay sets up the
 * caller's MediaPlayer, prepares it asynchronously, and seeks and starts it once prepared. The
 * surface callback and loadAndPlay each attach the player to the surface. Button clicks and the
 * end of playback go to the VideoPlayCallbackImpl.
 */
package com.telbelia.socialtv.tvhomeapp.wiget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Inline video player: shows the given MediaPlayer on a SurfaceView, with a close button (top
 * right) and a full-screen button (bottom right) that are reported to the VideoPlayCallbackImpl.
 * The MediaPlayer belongs to the caller, which also releases it.
 */
public class VideoSuperPlayer extends FrameLayout implements View.OnClickListener {
    private SurfaceView mSurfaceView;
    /**
     * Null until the surface exists and again after it is destroyed.
     */
    private SurfaceHolder mSurfaceHolder;
    private TextView mCloseView;
    private TextView mFullScreenView;
    private MediaPlayer mMediaPlayer;
    /**
     * Start position in ms, used when the player is prepared.
     */
    private int mSeekPosition;
    private VideoPlayCallbackImpl mVideoPlayCallback;

    public VideoSuperPlayer(Context context) {
        this(context, null);
    }

    public VideoSuperPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // When the surface appears after loadAndPlay, the waiting player is attached to it
                // here.
                mSurfaceHolder = holder;
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Cleared so a later loadAndPlay does not attach a destroyed surface.
                mSurfaceHolder = null;
            }
        });
        mCloseView = newButton("关闭");
        addView(mCloseView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        mFullScreenView = newButton("全屏");
        addView(mFullScreenView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        mCloseView.setOnClickListener(this);
        mFullScreenView.setOnClickListener(this);
    }

    private TextView newButton(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        // Half-transparent black behind the white text, so the labels show over the video.
        tv.setBackgroundColor(0x80000000);
        tv.setPadding(20, 10, 20, 10);
        return tv;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, both buttons do nothing.
        if (mVideoPlayCallback == null) {
            return;
        }
        if (v == mCloseView) {
            mVideoPlayCallback.onCloseVideo();
        } else {
            mVideoPlayCallback.onSwitchPageType();
        }
    }

    /**
     * Plays url on player from position (ms). isFullScreen hides the full-screen button, for a
     * player that already fills the screen.
     */
    public void loadAndPlay(MediaPlayer player, String url, int position, boolean isFullScreen) {
        mMediaPlayer = player;
        mSeekPosition = position;
        mFullScreenView.setVisibility(isFullScreen ? GONE : VISIBLE);
        try {
            // reset() returns the player to its idle state, so a new data source can be set even
            // if it played before.
            player.reset();
            player.setDataSource(url);
            // Without a surface yet, the player is attached later in surfaceCreated.
            if (mSurfaceHolder != null) {
                player.setDisplay(mSurfaceHolder);
            }
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Seeks only for a positive position. 0 plays from the start.
                    if (mSeekPosition > 0) {
                        mp.seekTo(mSeekPosition);
                    }
                    mp.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mVideoPlayCallback != null) {
                        mVideoPlayCallback.onPlayFinish();
                    }
                }
            });
            // Returns at once. Playback starts in onPrepared.
            player.prepareAsync();
        } catch (Exception e) {
            // The address could not be opened; nothing plays.
            e.printStackTrace();
        }
    }

    public void setVideoPlayCallback(VideoPlayCallbackImpl videoPlayCallback) {
        this.mVideoPlayCallback = videoPlayCallback;
    }

    /**
     * Detaches this view from its player; releasing the player is up to its owner.
     */
    public void close() {
        // Only forgets the player. It keeps running and still holds the surface, and
        // getCurrentPosition returns 0 from now on.
        mMediaPlayer = null;
        mSeekPosition = 0;
    }

    public int getCurrentPosition() {
        // Current playback position in ms, or 0 when no player is set.
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public interface VideoPlayCallbackImpl {
        void onCloseVideo();

        void onSwitchPageType();

        void onPlayFinish();
    }
}
