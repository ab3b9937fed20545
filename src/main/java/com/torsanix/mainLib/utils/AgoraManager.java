/*
 * Wraps a single Agora RtcEngine in a lazily created singleton that owns the engine, its event
 * handler and one data stream for short text and progress messages. Callers run init first, then
 * openCamera and the view getters, then joinChannel. rtcEngineDestory leaves the channel, destroys
 * the engine and clears the singleton, so the next getRtcEngine builds a fresh instance. Engine
 * callbacks go to one VideoTalkListener. Warning and error codes are buffered and reported as
 * statistics events only on destroy.
 */
package com.torsanix.mainLib.utils;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.initial.InitialApplication;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.io.UnsupportedEncodingException;

/**
 * Title: Agora音视频管理类
 **/
public class AgoraManager {
    /**
     * Created in the constructor and passed to every RtcEngine.create call this instance makes.
     */
    private IRtcEngineEventHandler rtcEventHandler;
    private static AgoraManager agoraManager;
    private Context context;
    private VideoTalkListener videoTalkListener;
    private RtcEngine rtcEngine;
    private final String titleLog = "AgoraManager---------";
    private boolean isDebug = true;
    /**
     * These buffers collect codes as text such as "warning=8|16|". They are capped near 4096
     * characters and are flushed to statistics on destroy.
     */
    private final StringBuilder warnEvent = new StringBuilder();
    private final StringBuilder errorEvent = new StringBuilder();
    /**
     * This holds the data stream id from createDataStream(), and both blur and text messages are sent on
     * it.
     */
    private int dataStreamId = 33;
    /**
     * Counts failed createDataStream calls since the last init. It is reset before the first call,
     * so the retry limit applies to each init separately.
     */
    private int dataStreamAttempts;

    private AgoraManager() {
        if (rtcEventHandler == null) {
            rtcEventHandler = new MyRtcEventHandler();
        }
    }

    /**
     * The context argument is not used here; the engine exists only after init is called.
     */
    public static AgoraManager getRtcEngine(Context context) {
        if (agoraManager == null) {
            agoraManager = new AgoraManager();
        }
        return agoraManager;
    }

    /**
     * Stores the context and creates the engine with the app id from resources. If creation
     * throws, rtcEngine keeps its old value, which is null on a fresh instance, and the failure is
     * only logged.
     */
    public void init(Context mcontext) {
        this.context = mcontext;
        try {
            // createDataStream() runs only when engine creation succeeds.
            rtcEngine = RtcEngine.create(mcontext, mcontext.getString(com.torsanix.mainLib.R.string.agora_io_app_id), rtcEventHandler);

            dataStreamAttempts = 0;
            createDataStream();
        } catch (Exception e) {
            LogUtil.log(isDebug, "AgoraManager----init： Exception:" + e.toString());
        }
        // The null guard keeps a failed creation from throwing here.
        if (rtcEngine != null) rtcEngine.setChannelProfile(0);

    }

    public void setVideoTalkListener(VideoTalkListener videoTalkListener) {
        this.videoTalkListener = videoTalkListener;
    }

    /**
     * Must run after a successful init, because the engine is used without a null check.
     */
    public void openCamera() {
        //注意：setVideoProfile和enableVideo需在joinChannel前全部准备就绪
        //启动视频功能
        if (rtcEngine.enableVideo() == 0) {
            LogUtil.log(isDebug, titleLog + "开启视频功能成功");
        }
        //设置默认分辨率 360p
        if (rtcEngine.setVideoProfile(30, false) == 0) {
            LogUtil.log(isDebug, titleLog + "设置默认分辨率360p成功");
        }
    }

    public void setVideoResolution(int Profile) {
        if (rtcEngine.setVideoProfile(Profile, false) == 0) {
            LogUtil.log(isDebug, titleLog + "设置分辨率成功");
        }
    }

    /**
     * Each call creates a new SurfaceView and binds it as the local preview. The view is returned
     * even when setup fails, so the caller cannot tell the outcome from the result.
     */
    public SurfaceView getLocalVideo(Context context) {
        //初始化videoView
        SurfaceView job = RtcEngine.CreateRendererView(context);
        //设置本地视频显示
        int failValue = rtcEngine.setupLocalVideo(new VideoCanvas(job, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        if (failValue == 0) {
            LogUtil.log(true, titleLog + "获取本地视频成功");
        }
        return job;
    }

    /**
     * 获取远端视频
     *
     * @param mContext
     * @param uid
     * @return
     */
    public SurfaceView getRemoteVideo(Context mContext, int uid) {
        //初始化视图
        SurfaceView remoteView = RtcEngine.CreateRendererView(mContext);
        //设置渲染视图
        if (rtcEngine.setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid)) == 0) {
            logEvent("获取远端视频成功");
            LogUtil.log(isDebug, titleLog + "获取远端视频成功");
        } else {
            logEvent("获取远端视频失败");
            LogUtil.log(isDebug, titleLog + "获取远端视频失败");
        }
        return remoteView;
    }

    /**
     * 加入频道
     *
     * @param token
     * @param channelName
     * @param optionalInfo
     * @param optionalUid
     */
    public void joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        // Does nothing until init has succeeded. The role is set before joining so the join uses
        // the broadcaster role.
        if (rtcEngine == null) return;
        //设置为CLIENT_ROLE_BROADCASTER
        rtcEngine.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER);
        //注意：token ,channelName ,uid 注意和 key 一一对应
        if (rtcEngine.joinChannel(token, channelName, optionalInfo, optionalUid) == 0) {
            LogUtil.log(isDebug, titleLog + "成功主动加入频道");
        }
    }

    /**
     * 离开频道
     */
    public void leaveChannel() {
        if (rtcEngine == null) return;
        if (rtcEngine.leaveChannel() == 0) {
            LogUtil.log(isDebug, titleLog + "成功主动离开频道");
        }
    }

    /**
     * Flushes the buffered warning and error text as events before teardown and empties both
     * buffers. After this, getRtcEngine builds a new instance with a new handler.
     */
    public void rtcEngineDestory() {
        if (warnEvent.length() > 0) {
            logEvent(warnEvent.toString());
            warnEvent.setLength(0);
        }
        if (errorEvent.length() > 0) {
            logEvent(errorEvent.toString());
            errorEvent.setLength(0);
        }
        leaveChannel();
        RtcEngine.destroy();
        rtcEngine = null;
        rtcEventHandler = null;
        agoraManager = null;
    }

    //切换前后摄像头
    public void switchCamera() {
        // Recreates the engine from the stored context if it is missing. This needs init to have
        // run at least once so that context is set.
        if (rtcEngine == null) {
            try {
                rtcEngine = RtcEngine.create(context, context.getString(com.torsanix.mainLib.R.string.agora_io_app_id), rtcEventHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (rtcEngine != null && rtcEngine.switchCamera() == 0) {
            LogUtil.log(isDebug, titleLog + "switchCamera : 成功");
        }
    }

    public interface VideoTalkListener {
        void quitChannel(IRtcEngineEventHandler.RtcStats stats);

        void joinChanneSuccess(String channel, int uid, int elapsed);

        void offLine(int uid, int reason);

        void firstRemoteVideoJoin(int uid, int width, int height, int elapsed);

        void ReceivedMessage(int type, String message);//0 自己发的  1别人发的
    }

    /**
     * Rtc事件监听
     */
    private class MyRtcEventHandler extends IRtcEngineEventHandler {

        //首次的时候远端数据流传输过来
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            if (videoTalkListener != null)
                videoTalkListener.firstRemoteVideoJoin(uid, width, height, elapsed);
        }

        //成功加入频道
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            if (videoTalkListener != null) videoTalkListener.joinChanneSuccess(channel, uid, elapsed);
        }

        //成功离开聊天室
        @Override
        public void onLeaveChannel(RtcStats stats) {
            if (videoTalkListener != null) videoTalkListener.quitChannel(stats);
        }

        //用户离线
        @Override
        public void onUserOffline(int uid, int reason) {
            if (videoTalkListener != null) videoTalkListener.offLine(uid, reason);
        }

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            // Incoming stream bytes are decoded as UTF-8 and forwarded with type 1, the code for
            // messages from others.
            super.onStreamMessage(uid, streamId, data);
            Log.i("qiuqiu", "recive???" + uid + ";;" + streamId + ";;" + utfToString(data));
            videoTalkListener.ReceivedMessage(1, utfToString(data));
        }

        //警告
        @Override
        public void onWarning(int warn) {
            // The cap is checked before appending, so the text can go past 4096 by one entry. Once
            // the cap is reached, further codes are dropped until destroy empties the buffer.
            if (warnEvent.length() < 4096) {
                if (warnEvent.length() == 0) {
                    warnEvent.append("warning=");
                }
                warnEvent.append(warn).append("|");
            }
        }

        @Override
        public void onError(int err) {
            if (errorEvent.length() < 4096) {
                // The prefix is written only for the first code. For example, codes 8 then 16 give
                // "error=8|16|".
                if (errorEvent.length() == 0) {
                    errorEvent.append("error=");
                }
                errorEvent.append(err).append("|");
            }
        }

    }

    /**
     * Returns null only if the charset is unsupported, and UTF-8 is a required charset on every
     * Java runtime.
     */
    private String utfToString(byte b[]) {
        String ret = null;
        try {
            ret = new String(b, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return ret;
    }

    /**
     * Sends the progress as decimal text on the shared data stream, so 42 becomes the bytes for
     * "42". The send result is only logged.
     */
    public void sendBlurMessage(int progress) {
        if (rtcEngine == null) return;
        LogUtil.log("??????????send", "3");
        String content = progress + "";
        try {
            byte[] ins = content.getBytes("UTF8");
            int failValue = rtcEngine.sendStreamMessage(dataStreamId, ins);
            LogUtil.log("发送数据返回", failValue + "");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Also echoes the text to the local listener with type 0, so the sender's own message appears
     * whether or not the send succeeded.
     */
    public void sendTextMessage(String content) {
        if (rtcEngine == null) return;
        LogUtil.log("??????????send", "3");
        try {
            byte[] ins = content.getBytes("UTF8");
            int failValue = rtcEngine.sendStreamMessage(dataStreamId, ins);
            videoTalkListener.ReceivedMessage(0, content);
            LogUtil.log("发送数据返回", failValue + "");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Calls itself until createDataStream returns a non-negative id, at most three attempts per
     * init, with reliable and ordered delivery.
     */
    public void createDataStream() {
        dataStreamId = rtcEngine.createDataStream(true, true);
        if (dataStreamId < 0) {
            if (++dataStreamAttempts < 3) createDataStream();
        } else LogUtil.log("创建数据流成功", "" + dataStreamId);
    }

    /**
     * Skips reporting while the application instance is not set.
     */
    private static
    void logEvent(String tag) {
        if (InitialApplication.getInstance() == null){
            return ;
        }
        EventStatistics.onEvent(tag);
    }


}
