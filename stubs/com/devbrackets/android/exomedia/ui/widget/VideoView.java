// Stand-in for ExoMedia 4.x (com.devbrackets.android.exomedia, not served on Maven Central; its
// ExoPlayer core cannot decode on a desktop JVM). A real view that takes the video URI and keeps
// the player state but decodes and shows nothing: after setVideoURI the length is read with
// MediaMetadataRetriever where the platform can (0 when unknown) and onPrepared follows on the
// main thread; start/pause move a position clock (SystemClock), which wraps in repeat mode and
// stops at the end otherwise. While playing, the buffer listener is called once a second with
// 100 % (nothing is left to fetch), or 0 % while the length is unknown, as ExoPlayer reports it.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

import java.util.HashMap;

public class VideoView extends RelativeLayout {

    /** ExoPlayer's Player.REPEAT_MODE_ONE and REPEAT_MODE_ALL. */
    private static final int REPEAT_MODE_ONE = 1;
    private static final int REPEAT_MODE_ALL = 2;
    private static final long BUFFER_REPEAT_DELAY_MS = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Uri videoUri;
    private boolean prepared;
    private boolean playing;
    private long durationMs;
    private long positionMs;
    private long playStartedAt;
    private int repeatMode;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private boolean releaseOnDetachFromWindow = true;
    private int prepareGeneration;

    private OnPreparedListener onPreparedListener;
    private OnBufferUpdateListener onBufferUpdateListener;

    private final Runnable bufferRepeater = new Runnable() {
        @Override
        public void run() {
            if (!isPlaying()) {
                return;
            }
            if (onBufferUpdateListener != null) {
                onBufferUpdateListener.onBufferingUpdate(durationMs > 0 ? 100 : 0);
            }
            mainHandler.postDelayed(this, BUFFER_REPEAT_DELAY_MS);
        }
    };

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnBufferUpdateListener(OnBufferUpdateListener listener) {
        onBufferUpdateListener = listener;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /**
     * The scale type is only stored and read by nothing; ExoMedia uses it to fit the video surface
     * to the view.
     */
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setReleaseOnDetachFromWindow(boolean releaseOnDetach) {
        releaseOnDetachFromWindow = releaseOnDetach;
    }

    /**
     * Takes a new video: playback stops, the position goes back to 0 and the video is prepared
     * again on a worker thread.
     */
    public void setVideoURI(final Uri uri) {
        stopClock();
        videoUri = uri;
        prepared = false;
        positionMs = 0;
        durationMs = 0;
        final int generation = ++prepareGeneration;
        if (uri == null) {
            return;
        }
        final Context context = getContext().getApplicationContext() != null ? getContext().getApplicationContext() : getContext();
        Thread prepare = new Thread(new Runnable() {
            @Override
            public void run() {
                final long duration = readDuration(context, uri);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != prepareGeneration) {
                            return;
                        }
                        durationMs = duration;
                        prepared = true;
                        if (onPreparedListener != null) {
                            onPreparedListener.onPrepared();
                        }
                        if (playing) {
                            startClock();
                        }
                    }
                });
            }
        }, "videoview-prepare");
        prepare.setDaemon(true);
        prepare.start();
    }

    private static long readDuration(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                retriever.setDataSource(uri.toString(), new HashMap<String, String>());
            } else {
                retriever.setDataSource(context, uri);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    /**
     * Plays (or keeps playing). Before the video is prepared, playing starts once it is.
     */
    public void start() {
        if (videoUri == null || playing) {
            return;
        }
        if (durationMs > 0 && positionMs >= durationMs) {
            positionMs = 0;
        }
        playing = true;
        if (prepared) {
            startClock();
        }
    }

    public void pause() {
        if (!playing) {
            return;
        }
        positionMs = getCurrentPosition();
        stopClock();
    }

    public void stopPlayback() {
        pause();
    }

    public void release() {
        stopClock();
        prepareGeneration++;
        videoUri = null;
        prepared = false;
        positionMs = 0;
        durationMs = 0;
    }

    /**
     * The end of the video is noticed only when this runs, directly or through getCurrentPosition
     * or the buffer repeater, and then the clock stops; no completion event is sent, whereas
     * ExoMedia reports it through its completion listener.
     */
    public boolean isPlaying() {
        if (playing && prepared && durationMs > 0 && repeatMode != REPEAT_MODE_ONE && repeatMode != REPEAT_MODE_ALL
                && positionMs + SystemClock.elapsedRealtime() - playStartedAt >= durationMs) {
            // played to the end
            positionMs = durationMs;
            stopClock();
        }
        return playing;
    }

    /** Position in milliseconds. */
    public long getCurrentPosition() {
        long position = positionMs;
        if (isPlaying() && prepared) {
            position += SystemClock.elapsedRealtime() - playStartedAt;
        }
        if (durationMs > 0) {
            position = (repeatMode == REPEAT_MODE_ONE || repeatMode == REPEAT_MODE_ALL)
                    ? position % durationMs : Math.min(position, durationMs);
        }
        return position;
    }

    /** Length in milliseconds, 0 while unknown. */
    public long getDuration() {
        return prepared ? durationMs : 0;
    }

    private void startClock() {
        playStartedAt = SystemClock.elapsedRealtime();
        mainHandler.removeCallbacks(bufferRepeater);
        mainHandler.postDelayed(bufferRepeater, BUFFER_REPEAT_DELAY_MS);
    }

    private void stopClock() {
        playing = false;
        mainHandler.removeCallbacks(bufferRepeater);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (releaseOnDetachFromWindow) {
            release();
        }
    }
}
