/*
 * View model connecting the call screen, the gift and recharge model, and the Agora engine
 * wrapper. The constructor creates the model, which registers itself for events, and reads the
 * context and activity from the view. initialAgora builds AgoraVMImpl and attaches the inner
 * listener, whose engine callbacks become view calls. User actions pass down to the model, and
 * model results pass back up to the view. Methods that use Agora do nothing while agoraVM is null,
 * and destoryAgora tears down the engine and unregisters the model.
 */
package com.torsanix.mainLib.corepart.videotalk.viewmodel;

import Protoco.Account;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.corepart.videotalk.model.VideoTalkM;
import com.torsanix.mainLib.corepart.videotalk.model.VideoTalkMImpl;
import com.torsanix.mainLib.corepart.videotalk.view.VideoTalkV;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.utils.AgoraManager;
import com.torsanix.mainLib.utils.LogUtil;

import io.agora.AgoraVMImpl;
import io.agora.AgoraView;
import io.agora.rtc.IRtcEngineEventHandler;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class VideoTalkVMImpl  implements VideoTalkVM {

    private VideoTalkV videoTalkV;

    private VideoTalkM videoTalkM;


    private Context context;

    private AppCompatActivity activity;

    AgoraVMImpl agoraVM;
    public VideoTalkVMImpl(VideoTalkV videoTalkV){
        videoTalkM = new VideoTalkMImpl(this);
        this.videoTalkV=videoTalkV;
        // getC and getA are read once here, so the view must be able to supply them already when
        // it constructs this object.
        this.context=this.videoTalkV.getC();
        this.activity=this.videoTalkV.getA();
    }

    @Override
    public void initialAgora() {
        // The Agora app id comes from a string resource, and the activity is the engine wrapper's
        // host.
        agoraVM =new AgoraVMImpl(activity,activity.getString(R.string.agora_io_app_id));
        if (agoraVM != null)
            agoraVM.setAgoraView(new VideoTalkListener());
    }

    @Override
    public void recharge(String invokeFrom) {
        videoTalkM.recharge(invokeFrom);
    }

    @Override
    public void rechargeSuccess(String invokeFrom) {
        videoTalkV.rechargeSuccess(invokeFrom);
    }

    @Override
    public void rechargeFailed(String invokeFrom) {
        videoTalkV.rechargeFailed(invokeFrom);
    }

    @Override
    public void tips(int giftLayoutResId,int num, int id) {
        videoTalkM.tips(giftLayoutResId,num,id);
    }

    @Override
    public void tipsFailed() {
        videoTalkV.tipsFailed();
    }

    @Override
    public void tipsSuccess(int layoutId, int num) {
        videoTalkV.tipsSuccess(layoutId,num);
    }

    @Override
    public void castCoins() {
        videoTalkM.castCoins();
    }

    @Override
    public void castCoinsSuccess() {
        videoTalkV.castCoinsSuccess();
    }

    @Override
    public void castCoinsFailed() {
        videoTalkV.castCoinsFailed();
    }

    @Override
    public void blur(int position) {
        LogUtil.log("??????????","2");
        if (agoraVM != null) {
            // Only position 1 turns blur on; 0, 2 or any other value passes false.
            agoraVM.blur(1==position);
        }
    }

    @Override
    public void sendTextMessage(String string) {
        if (agoraVM != null) {
            agoraVM.getHelper().sendStreamMessage(string);
        }
    }

    @Override
    public List<Account.GiftConfig> getGiftList() {
        // VideoTalkMImpl reads the gift list through this method when it maps a layout id to a
        // gift id.
        return videoTalkV.getGiftList();
    }

    @Override
    public void openCameraAndJoinVideoTalkChannel(int roomId) {
        if (agoraVM != null) {
            // Order: open the camera, hand the local SurfaceView to the view, then join the
            // channel named by the room id in decimal, so 1024 becomes "1024".
            agoraVM.getHelper().openCamera();
        getLocalVideoSurFaceView();
        agoraVM.getHelper().joinChannel(String.valueOf(roomId));
        }
    }

    @Override
    public void getLocalVideoSurFaceView() {
        if (agoraVM != null)
        videoTalkV.getLocalVideoSurFaceView(agoraVM.getHelper().setupLocalVideo());
    }

    @Override
    public void switchCamera() {
        if (agoraVM != null) {
            agoraVM.getHelper().switchCamera();
        }
    }

    @Override
    public void destoryAgora() {
        if (agoraVM != null) {
            agoraVM.onDestroy();
        }
        // The model is unregistered even if initialAgora never ran.
        videoTalkM.destroy();
    }

    /**
     * Skips logging when the application instance is missing or the event is null or empty.
     */
    private static void logEvent(String event) {
        if (InitialApplication.getInstance() == null) return;
        if (TextUtils.isEmpty(event)) return;
        EventStatistics.onEvent(event);
    }

    /**
     * Decodes the bytes as UTF-8. The Java platform always supports that charset, so the catch
     * branch does not run in practice.
     */
    private String utfToString(byte[] buf) {
        String s = null;
        try {
            s = new String(buf,"utf-8");
        } catch (UnsupportedEncodingException e) {}
        return s;
    }

    /**
     * Implements both engine callback interfaces. Either leave-channel callback ends the call with
     * the host-hung-up text, and either user-offline callback ends it with "Disconnect".
     */
    private class VideoTalkListener implements AgoraManager.VideoTalkListener,AgoraView {
        @Override
        public void joinChanneSuccess(String channel, int uid, int elapsed) {
            LogUtil.log(true, "joinChanneSuccess");
        }

        @Override
        public void quitChannel(IRtcEngineEventHandler.RtcStats stats) {
            LogUtil.log(true, "quitChannel");
            videoTalkV.finishCall(context.getString(R.string.host_already_hand_up));
        }

        @Override
        public void offLine(int uid, int reason) {
            LogUtil.log(true, "offLine");
            videoTalkV.finishCall("Disconnect");
        }

        @Override
        public void ReceivedMessage(int offLinePoint, String string) {
            videoTalkV.ReceivedMessage(offLinePoint,string);
        }

      @Override
      public void firstRemoteVideoJoin(int uid, int width, int height, int elapsed) {

      }

      @Override
      public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
          // The callback is moved to the UI thread before a SurfaceView reaches the view; null is
          // passed if the engine wrapper is gone.
          activity.runOnUiThread(() -> videoTalkV.getRemoteVideoSurfaceView(agoraVM != null ? agoraVM.getHelper().setupRemoteVideo(uid) : null));
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            videoTalkV.finishCall(context.getString(R.string.host_already_hand_up));
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            videoTalkV.finishCall("Disconnect");
        }

      // 1: message received from the remote side
      @Override
      public void onStreamMessage(int uid, int streamId, byte[] data) {
          videoTalkV.ReceivedMessage(1,utfToString(data));
      }

      // 0: message sent by the local side
      @Override
      public void onSentStreamMessage(int streamId, byte[] data) {
          videoTalkV.ReceivedMessage(0,utfToString(data));
      }

      @Override
      public void onEvent(String eventName, String eventLabel) {
            // The name and the label are logged as two separate events, and each is skipped if
            // empty.
            logEvent(eventName);
            logEvent(eventLabel);
      }
    }
}
