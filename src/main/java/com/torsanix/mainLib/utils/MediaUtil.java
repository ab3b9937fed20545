/*
 * Keeps one app-wide MediaPlayer plus the AnimationDrawable that marks the item now playing. play
 * prepares a url asynchronously; onPrepared then starts the player and the drawable, and
 * completion clears the url and rewinds the drawable to its first frame. Calling play with the
 * current url toggles it off, and setDrawable lets a new drawable take over the running playback.
 */
package com.torsanix.mainLib.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

/**
 * 全局唯一播放器
 * 待播放的动画
 */

public class MediaUtil implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private final MediaPlayer player;
    private static MediaUtil instance;
    private String mVoiceUrl;
    private static final String TAG = "MediaUtil";
    private AnimationDrawable mDrawable;

    static {
        instance = new MediaUtil();
    }

    private MediaUtil() {
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
    }

    public static MediaUtil getInstance() {
        return instance;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player.start();
        onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mVoiceUrl = null;
        onStop();
    }

    /**
     * Returning false makes MediaPlayer call onCompletion after an error, which clears the url and
     * resets the drawable.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    public void play(String url, AnimationDrawable drawable) {
        // With the same url, playback stops if it is playing and nothing happens otherwise, so a
        // second tap while it is still preparing is ignored.
        if (TextUtils.equals(mVoiceUrl, url)) {
            if (player.isPlaying()) {
                mVoiceUrl = null;
                onStop();
                player.stop();
            }
            return;
        }
        if (mDrawable != null) {
            mDrawable.stop();
            mDrawable.selectDrawable(0);
        }
        mDrawable = drawable;
        mVoiceUrl = url;
        try {
            // reset returns the player to idle, as setDataSource requires, whatever state the last
            // clip left it in.
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "play error:" + e);
        }
    }

    public String getVoiceUrl() {
        return mVoiceUrl;
    }

    /**
     * Unlike onStop, the drawable is stopped but not rewound to its first frame; the player itself
     * is kept for later use.
     */
    public void stopAndRelease() {
        if (player.isPlaying()) {
            player.stop();
        }
        mVoiceUrl = null;
        if (mDrawable != null) {
            mDrawable.stop();
        }
        mDrawable = null;
    }

    public void onStop() {
        if (mDrawable != null) {
            mDrawable.stop();
            mDrawable.selectDrawable(0);
            mDrawable = null;
        }
    }

    public void onPrepared() {
        if (mDrawable != null) {
            mDrawable.start();
        }
    }

    public AnimationDrawable getDrawable() {
        return mDrawable;
    }

    public void setDrawable(AnimationDrawable drawable) {
        if (mDrawable != null) {
            mDrawable.stop();
            mDrawable.selectDrawable(0);
        }
        // A new drawable starts at once only when audio is already playing; otherwise onPrepared
        // starts it.
        if (drawable != null) {
            mDrawable = drawable;
            if (player.isPlaying()) {
                mDrawable.start();
            }
        } else {
            mDrawable = null;
        }
    }

    public void stopPlay() {
        mVoiceUrl = null;
        onStop();
        player.stop();
    }
}
