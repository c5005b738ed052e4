/*
 * Lazily creates one static MediaPlayer and remembers whether this class paused it, so resume
 * restarts only playback that pause stopped. release frees the player and resets the flag, and the
 * next getInstance then builds a new one.
 */
package com.telbelia.socialtv.tvhomeapp.tools;

import android.media.MediaPlayer;

/**
 * The one MediaPlayer shared by the video lists
 */
public class MediaHelp {
    private static MediaPlayer mPlayer;
    private static boolean mPaused;

    public static MediaPlayer getInstance() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
        return mPlayer;
    }

    public static void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            // This is set only when this call actually stopped playback.
            mPaused = true;
        }
    }

    public static void resume() {
        if (mPlayer != null && mPaused) {
            mPlayer.start();
            mPaused = false;
        }
    }

    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPaused = false;
    }
}
