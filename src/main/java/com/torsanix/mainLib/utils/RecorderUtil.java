package com.torsanix.mainLib.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * Records one voice message at a time from the microphone into an AAC (.m4a) file. A recording
 * stops by itself after MAX_SECONDS and the listener is told.
 */
public class RecorderUtil {

    /**
     * Longest voice message, in seconds.
     */
    public static final int MAX_SECONDS = 60;

    private final overTime listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private long timeInterval;
    private boolean recording;

    private final Runnable overTimeTask = new Runnable() {
        @Override
        public void run() {
            if (recording) {
                stopRecording();
                if (listener != null) {
                    listener.OverTime();
                }
            }
        }
    };

    /**
     * @param listener told when a recording reaches the maximum length; when it is a Context, the
     *                 files go to its cache folder
     */
    public RecorderUtil(overTime listener) {
        this.listener = listener;
    }

    /**
     * Starts a new recording into a new file; a recording still running is stopped first.
     */
    public void startRecording() {
        if (recording) {
            stopRecording();
        }
        filePath = new File(getRecordDir(), "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        timeInterval = 0;
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(16000);
            recorder.setAudioEncodingBitRate(32000);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
            recording = true;
            handler.postDelayed(overTimeTask, MAX_SECONDS * 1000L);
        } catch (Exception e) {
            LogUtil.log(true, "startRecording: " + e.toString());
            releaseRecorder();
            recording = false;
        }
    }

    /**
     * Ends the recording; getTimeInterval() then gives its length. Does nothing when not
     * recording.
     */
    public void stopRecording() {
        handler.removeCallbacks(overTimeTask);
        if (!recording) {
            return;
        }
        recording = false;
        timeInterval = (SystemClock.elapsedRealtime() - startTime) / 1000;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when nothing was recorded (released at once); the file is useless then.
            LogUtil.log(true, "stopRecording: " + e.toString());
            timeInterval = 0;
        }
        releaseRecorder();
    }

    /**
     * Length of the last finished recording in whole seconds; 0 while none.
     */
    public long getTimeInterval() {
        return timeInterval;
    }

    /**
     * File of the last recording.
     */
    public String getFilePath() {
        return filePath;
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private File getRecordDir() {
        File dir = null;
        if (listener instanceof Context) {
            Context context = (Context) listener;
            dir = context.getExternalCacheDir();
            if (dir == null) {
                dir = context.getCacheDir();
            }
        }
        if (dir == null) {
            dir = new File(System.getProperty("java.io.tmpdir"));
        }
        File voiceDir = new File(dir, "voice");
        if (!voiceDir.exists()) {
            voiceDir.mkdirs();
        }
        return voiceDir;
    }

    /**
     * 录音超时的回调
     */
    public interface overTime {
        void OverTime();
    }
}
