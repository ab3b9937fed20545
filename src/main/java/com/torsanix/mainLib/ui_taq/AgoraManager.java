/*
 * Wraps an RtcEngine for a one-to-one video call: init creates the engine and a data stream,
 * enables video and audio, shows the local camera in MyFly and joins the channel named by roomID.
 * MyRtcEventHandler receives engine callbacks, moves them onto the Activity's UI thread, adds the
 * first decoded remote video to OtherFly, and forwards joins, leaves, errors and data-stream text
 * to the VideoTalkListener. Engine steps that can fail share the errorTime counter through
 * isMoreThanThreeTime, which shows a message and hangs up via NetManager after the third failure.
 * rtcEngineDestory ends the session and flushes the buffered warning and error codes.
 */
package com.torsanix.mainLib.ui_taq;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.ToastUtil;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.UnsupportedEncodingException;

public class AgoraManager {
    /**
     * Receives the UI-thread callbacks; sendTextMessage and onStreamMessage call it without a null
     * check, so it must be set before messages flow.
     */
    public VideoTalkListener videoTalkListener;
    /**
     * 开启虚化的int值
     */
    public static int SUREBLUR = 1;
    /**
     * 取消虚化的int值
     */
    public static int CANCLEBLUR = 0;
    private final String TAG = "AgoraManager---------";
    /**
     * Retry counter shared by every retrying step; each sequence resets it to 0 first, and
     * isMoreThanThreeTime gives up once it reaches 3.
     */
    private int errorTime = -1;
    /**
     * Warning and error codes collect here as text such as "warning=17|23|" and are handed to
     * logEvent when the engine is destroyed.
     */
    private final StringBuilder warnEvent = new StringBuilder();
    private final StringBuilder errorEvent = new StringBuilder();
    private FrameLayout MyFly, OtherFly;
    public SurfaceView localSurfaceView, otherSurFaceView;
    private Activity c;
    private RtcEngine mRtcEngine;
    // id of the data stream used for sending messages
    private int dataStreamId = 33;
    private IRtcEngineEventHandler rtcEventHandler;
    private String roomID;

    /**
     * Only stores the views and room id and creates the event handler; no engine exists until init
     * runs.
     */
    public AgoraManager(Activity c, FrameLayout OtherFly,
                        FrameLayout MyFly, String roomId) {
        super();
        this.MyFly = MyFly;
        this.OtherFly = OtherFly;
        this.c = c;
        this.roomID = roomId;
        if (rtcEventHandler == null) {
            rtcEventHandler = new MyRtcEventHandler();
        }
    }

    /**
     * Must run before onLocalAudioMuteClicked or isShowMeTop, which use the engine and views
     * without null checks.
     */
    public void init() {
        initAgoraEngineAndJoinChannel();
    }

    /**
     * createDataStream needs mRtcEngine, so it runs right after create. A failed create is rethrown as a
     * RuntimeException, so the code after the try never sees a null engine.
     */
    private void initializeAgoraEngine() {
        try {
            mRtcEngine = RtcEngine.create(c.getBaseContext(),
                    c.getString(R.string.agora_io_app_id), rtcEventHandler);
            // Resets the counter so createDataStream gets its own three tries.
            errorTime = 0;
            createDataStream();
            LogUtil.log(TAG, RtcEngine.getSdkVersion());
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException(
                    "NEED TO check rtc sdk init fatal error\n"
                            + Log.getStackTraceString(e));
        }
        mRtcEngine.setChannelProfile(0);
        // Requests 1080p at 24 fps with a fixed portrait orientation for the local encoder.
        mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_1920x1080,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
    }

    /**
     * Enables video, then audio, each with a fresh three-try budget; returns false as soon as
     * either gives up, by which point the hang-up has already been triggered.
     */
    public boolean setupVideoProfile() {
        errorTime = 0;
        if (!isenableVideo()) {
            return false;
        }

        errorTime = 0;
        if (!isenableAudio()) {
            return false;
        }
        return true;
    }

    /**
     * Creates a new renderer view on each call and adds it to MyFly only when setupLocalVideo
     * returns 0; the join is attempted either way. onError also calls this, so it can run more
     * than once per session.
     */
    private void setupLocalVideo() {
        FrameLayout container = MyFly;
        localSurfaceView = RtcEngine.CreateRendererView(c);
        int setupLocalVideo = mRtcEngine.setupLocalVideo(
                new VideoCanvas(localSurfaceView,
                        VideoCanvas.RENDER_MODE_HIDDEN, 0));

        if (setupLocalVideo == 0) {
            container.addView(localSurfaceView);
            // Places the local view above the remote SurfaceView in the window's media layering.
            localSurfaceView.setZOrderMediaOverlay(true);
            LogUtil.log(TAG, "获取本地视频成功");
        } else {
            LogUtil.log(TAG, "获取本地视频失败" + setupLocalVideo);
        }
        joinChannel();
    }


    /**
     * Discards the boolean result; a failure is handled inside through the retry counter and the
     * hang-up.
     */
    public void joinChannel() {
        errorTime = 0;
        isJoinChannelSucess();
    }

    /**
     * Runs on the UI thread from onFirstRemoteVideoDecoded; the child-count check keeps a single
     * remote view, so a second decoded stream is ignored.
     */
    private void setupRemoteVideo(int uid) {
        FrameLayout container = OtherFly;

        if (container.getChildCount() >= 1) {
            return;
        }

        SurfaceView surface = RtcEngine.CreateRendererView(c
                .getBaseContext());
        surface.setBackgroundColor(Color.TRANSPARENT);
        container.addView(surface);

        errorTime = 0;
        if (!issetupRemoteVideo(surface, uid)) return;
        // The uid tag and otherSurFaceView are set only after the engine accepts the canvas, so
        // isInitSuccess stays false until then.
        surface.setTag(uid);
        otherSurFaceView = surface;
    }

    private void leaveChannel() {
        // Leave the current channel

        if (mRtcEngine != null) {
            int leaveChannel = mRtcEngine.leaveChannel();
            if (leaveChannel == 0) LogUtil.log(TAG, "成功主动离开频道");
        }
    }

    private void onRemoteUserLeft() {
        OtherFly.removeAllViews();
    }

    /**
     * true mutes the outgoing audio and false resumes it; the engine must already exist.
     */
    public void onLocalAudioMuteClicked(boolean b) {
        mRtcEngine.muteLocalAudioStream(b);
    }

    /**
     * ReceivedMessage gets what=1 for peer text and what=0 for the local echo from
     * sendTextMessage; the handler delivers its calls on the Activity's UI thread.
     */
    public interface VideoTalkListener {
        void ReceiveAnchorIntoRoom();

        void offLine(int uid, int reason);

        void quitChannel(IRtcEngineEventHandler.RtcStats stats);

        void firstRemoteVideoJoin(int uid, int width, int height, int elapsed);

        void joinChanneSuccess(String channel, int uid, int elapsed);

        void ReceivedMessage(int what, String s);

        void userDoBlur(final boolean isBlur);

        void MyselfDoBlur(final boolean isBlur);
    }

    public void setVideoTalkListener(VideoTalkListener videoTalkListener) {
        this.videoTalkListener = videoTalkListener;
    }

    /**
     * Creates the engine on demand if none exists yet, then switches between the front and rear
     * cameras; a creation failure only prints the stack trace.
     */
    public void onChangeCamera() {
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(c,
                        c.getString(R.string.agora_io_app_id),
                        rtcEventHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mRtcEngine != null) {
            int switchCamera = mRtcEngine.switchCamera();
            if (switchCamera == 0) {
                LogUtil.log(TAG, "switchCamera : 成功");
            }

        }
    }

    /**
     * Decodes peer bytes as UTF-8; the null return for an unsupported encoding cannot happen on a
     * Java platform, because every platform must support UTF-8.
     */
    private String utfToString(byte[] bt) {
        String s = null;
        try {
            s = new String(bt, "utf-8");
        } catch (UnsupportedEncodingException ex1) {
        }
        return s;
    }

    /**
     * The int is sent as its decimal text, so SUREBLUR becomes the single byte "1".
     */
    public void sendBlurMessage(final int sureblur) {
        if (mRtcEngine == null) {
            return;
        }
        LogUtil.log("??????????send", "3");
        String s = sureblur + "";
        try {
            byte[] bs = s.getBytes("UTF8");
            int sendStreamMessage = mRtcEngine.sendStreamMessage(dataStreamId, bs);
            LogUtil.log("发送数据返回", sendStreamMessage + "");
        } catch (UnsupportedEncodingException ex1) {
            ex1.printStackTrace();
        }
    }

    /**
     * Sends a fixed marker string; receivers match only "1" and "0" for blur, so this text reaches
     * the peer only through ReceivedMessage(1, ...).
     */
    public void sendCallByAnchorNeedBlurMessage() {
        if (mRtcEngine == null) return;

        LogUtil.log("??????????send", "3");
        try {
            byte[] bs = "kAgoraMessage_HostFuzzy".getBytes("UTF8");
            int sendStreamMessage = mRtcEngine.sendStreamMessage(dataStreamId, bs);
            LogUtil.log("发送数据返回", sendStreamMessage + "");
        } catch (UnsupportedEncodingException ex1) {
            ex1.printStackTrace();
        }
    }

    public void sendCallByAnchorNOBlurMessage() {
        if (mRtcEngine == null) return;

        LogUtil.log("??????????send", "3");
        try {
            byte[] bs = "kAgoraMessage_HostFuzzy_No".getBytes("UTF8");
            int sendStreamMessage = mRtcEngine.sendStreamMessage(dataStreamId, bs);
            LogUtil.log("发送数据返回", sendStreamMessage + "");
        } catch (UnsupportedEncodingException ex1) {
            ex1.printStackTrace();
        }
    }

    /**
     * Echoes the text to the listener as what=0 right after sending, whatever the send returns.
     */
    public void sendTextMessage(String s) {
        LogUtil.log("??????????send", "3");
        if (mRtcEngine == null) {
            return;
        }
        try {
            byte[] bs = s.getBytes("UTF8");
            int sendStreamMessage = mRtcEngine.sendStreamMessage(dataStreamId, bs);
            videoTalkListener.ReceivedMessage(0, s);
            LogUtil.log("发送数据返回", sendStreamMessage + "");
        } catch (UnsupportedEncodingException ex1) {
            ex1.printStackTrace();
        }
    }

    /**
     * Calls itself again until the engine returns a non-negative stream id, at most three attempts.
     */
    public void createDataStream() {
        // Both flags true request a reliable, ordered stream from the engine.
        dataStreamId = mRtcEngine.createDataStream(true, true);
        if (dataStreamId < 0) {
            // Trace: errorTime starts at 0 from initializeAgoraEngine, so the first two failures
            // raise it to 1 and 2 and retry, and the third shows the message and hangs up.
            if (!isMoreThanThreeTime(c.getString(R.string.NETNOGOOD))) createDataStream();
        } else {
            LogUtil.log("创建数据流成功", dataStreamId + "");
        }
    }

    private static void logEvent(String event_name) {
        Context applicationContext = InitialApplication.context;
        if (applicationContext == null) return;
    }

    private void initAgoraEngineAndJoinChannel() {
        initializeAgoraEngine();
        if (!setupVideoProfile()) return;
        setupLocalVideo();
    }

    /**
     * Engine callbacks arrive off the UI thread, so every one that touches views or the listener
     * first posts a Runnable to the Activity; warning and error codes are buffered directly.
     */
    private class MyRtcEventHandler extends IRtcEngineEventHandler {
        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width,
                                              int height, int elapsed) {
            Log.i("qiuqiuDebug1", "recive???" + uid);
            c.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    /* 添加远端视频 */
                    setupRemoteVideo(uid);
                }
            });
        }

        @Override
        public void onJoinChannelSuccess(final String channel, final int uid,
                                         final int elapsed) {
            Log.i("qiuqiuDebug2", "recive???" + uid + ";;" + channel);
            c.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (videoTalkListener != null)
                        videoTalkListener.joinChanneSuccess(channel, uid, elapsed);
                }
            });
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (videoTalkListener !=null)
                        videoTalkListener.ReceiveAnchorIntoRoom();
                }
            });
        }

        @Override
        public void onLeaveChannel(final RtcStats stats) {
            Log.i("qiuqiuDebug3", "recive?????11");
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (videoTalkListener !=null)
                        videoTalkListener.quitChannel(stats);
                }
            });
        }

        @Override
        public void onUserOffline(final int uid, final int reason) {
            Log.i("qiuqiuDebug4", "recive???" + uid + ";;" + reason);
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (videoTalkListener != null) {
                        videoTalkListener.offLine(uid, reason);
                    }
                }
            });
        }

        @Override
        public void onStreamMessage(final int uid, final int streamId, final byte[] data) {
            super.onStreamMessage(uid, streamId, data);
            Log.i("qiuqiu", "recive???" + uid + ";;" + streamId
                    + ";;" + utfToString(data));

            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Exactly "1" or "0" toggles the peer's blur; every message, these two
                    // included, is then passed on as ReceivedMessage(1, text).
                    if (utfToString(data).equals("1")) {
                        videoTalkListener.userDoBlur(true);
                    } else if (utfToString(data).equals("0")) {
                        videoTalkListener.userDoBlur(false);
                    }
                    videoTalkListener.ReceivedMessage(1, utfToString(data));
                }
            });

        }

        @Override
        public void onWarning(int warn) {
            // Appends only while the buffer is under 4096 chars, so it stops growing but can end a
            // few characters past that limit.
            if (warnEvent.length() < 4096) {
                if (warnEvent.length() == 0) warnEvent.append("warning=");
                warnEvent.append(warn).append("|");
            }
        }

        @Override
        public void onError(final int error) {
            if (errorEvent.length() < 4096) {
                if (errorEvent.length() == 0) errorEvent.append("error=");
                errorEvent.append(error).append("|");
            }
            // Every error hangs up first; for 1003 and 1005 the local video and the channel join
            // are rebuilt after the message is shown.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ERRORHANDUP();
                    if (error == 1003) {
                        ToastUtil.showMessage(c.getString(R.string.error_1003));
                        setupLocalVideo();
                    } else if (error == 1005) {
                        ToastUtil.showMessage(c.getString(R.string.error_1005));
                        setupLocalVideo();
                    } else if (error == 1027) {
                        ToastUtil.showMessage(c.getString(R.string.error_1027));
                    }
                }
            });
        }
    }

    /**
     * Leaves the channel and destroys the engine, catching any throwable so the cleanup continues.
     * It then drops the engine and handler references and flushes each non-empty event buffer to
     * logEvent, clearing it.
     */
    public void rtcEngineDestory() {
        try {
            leaveChannel();
            RtcEngine.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        mRtcEngine = null;
        rtcEventHandler = null;
        if (warnEvent.length() > 0) {
            logEvent(warnEvent.toString());
            warnEvent.setLength(0);
        }
        if (errorEvent.length() > 0) {
            logEvent(errorEvent.toString());
            errorEvent.setLength(0);
        }
    }

    /**
     * Swaps which SurfaceView draws on top; both views must exist, which isInitSuccess checks.
     */
    public void isShowMeTop(boolean isTrue) {
        if (isTrue) {
            localSurfaceView.setZOrderMediaOverlay(true);
            otherSurFaceView.setZOrderMediaOverlay(false);
        } else {
            localSurfaceView.setZOrderMediaOverlay(false);
            otherSurFaceView.setZOrderMediaOverlay(true);
        }
    }

    public boolean isInitSuccess() {
        return localSurfaceView != null && otherSurFaceView != null;
    }

    /**
     * Requires c to be a VideoChatActivity; shows its loading dialog, then asks NetManager to hang
     * up the call.
     */
    private void ERRORHANDUP(){
        ((VideoChatActivity) c).showLoadingDialog();
        NetManager.getInstance().hangup();
        LogUtil.log(TAG,"主动挂电话中。");
    }
    /**
     * Counts one more failure; on reaching 3 it shows the given text, hangs up and returns true so
     * callers stop retrying.
     */
    private boolean isMoreThanThreeTime(String string) {
        errorTime++;
        if (errorTime >= 3) {
            ToastUtil.showMessage(string);
            ERRORHANDUP();
            return true;
        }
        return false;
    }

    /**
     * Recurses while enableVideo returns non-zero; because errorTime is reset to 0 beforehand,
     * that allows three calls in total.
     */
    private boolean isenableVideo() {
        int enableVideo;
        if ((enableVideo = mRtcEngine.enableVideo()) == 0) {
            LogUtil.log(TAG, "开启视频功能成功");
            return true;
        } else {
            if (isMoreThanThreeTime(c.getString(R.string.error_1004)))
                return false;
            return isenableVideo();
        }
    }

    /**
     * Same three-call retry as isenableVideo, with its own reset counter; it gives up with the
     * error_1005 message.
     */
    private boolean isenableAudio() {
        int enableAudio;
        if ((enableAudio = mRtcEngine.enableAudio()) == 0) {
            LogUtil.log(TAG, "开启音频功能成功");
            return true;
        } else {
            if (isMoreThanThreeTime(c.getString(R.string.error_1005)))
                return false;
            return isenableAudio();
        }
    }

    /**
     * Joins channel roomID with no token, "talktalk" as extra info and uid 0, which lets the
     * engine assign a uid; it retries up to three calls like the enable steps.
     */
    private boolean isJoinChannelSucess() {
        int joinChannel;
        if ((joinChannel = mRtcEngine.joinChannel(null, "" + roomID, "talktalk",
                0)) == 0) {
            LogUtil.log(TAG, "成功主动加入频道");
            return true;
        }
        else if (isMoreThanThreeTime(c.getString(R.string.NETNOGOOD)))
            return false;
        else
            return isJoinChannelSucess();
    }

    /**
     * Binds the already-added surface to the remote uid and retries like the other steps;
     * setupRemoteVideo resets errorTime before calling it.
     */
    private boolean issetupRemoteVideo(SurfaceView surface, int uid) {

        int setupRemoteVideo;
        if ((setupRemoteVideo = mRtcEngine.setupRemoteVideo(new VideoCanvas(
                surface, VideoCanvas.RENDER_MODE_HIDDEN, uid))) == 0) {

            LogUtil.log(TAG, "获取远端视频成功");
            logEvent("获取远端视频成功");
            return true;
        } else {
            LogUtil.log(TAG, "获取远端视频失败");
            logEvent("获取远端视频失败");
            if (isMoreThanThreeTime(c.getString(R.string.getVideoFail))) return false;
            return issetupRemoteVideo(surface, uid);
        }
    }
}
