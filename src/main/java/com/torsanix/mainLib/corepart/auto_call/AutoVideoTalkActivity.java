/*
 * Runs the video call screen: it sets up an AgoraManager, and once camera and microphone
 * permissions are held it opens the camera, joins a channel and puts the local preview into the
 * layout. Hanging up, pressing back, or returning to the foreground after a stop all show a
 * recharge dialog whose buttons close the screen; the OK button first broadcasts GO_TO_RECHARGE.
 * Permission checks go through the dispatcher class, which calls back into startVideoTalk or one
 * of the three annotated dialog methods. onDestroy releases the engine and any open dialog.
 */
package com.torsanix.mainLib.corepart.auto_call;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.SurfaceView;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.databinding.AutoVideoTalkActivityLayoutBinding;
import com.torsanix.mainLib.utils.AgoraManager;
import com.torsanix.mainLib.utils.DialogUtil;
import com.torsanix.mainLib.utils.PermissionUtil;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 启动声网实现视频通话
 */
// 运行时权限处理
@RuntimePermissions
public class AutoVideoTalkActivity extends BaseActivity {

    private AutoVideoTalkActivityLayoutBinding layout_2;

    //自动通话页面显示视频的地方
    private AgoraManager agoraManager;

    private boolean isRemind;//是否需要回到前台去弹出提示框

    @Override
    protected int setLayoutID() {
        return R.layout.auto_video_talk_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout_2 = (AutoVideoTalkActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        //全屏处理
        fullScreen();
        // Gets the manager from getRtcEngine and then calls init on it; both must happen here
        // because otherOperate may call startVideoTalk straight away.
        agoraManager = AgoraManager.getRtcEngine(this);
        agoraManager.init(this);

        isRemind = false;
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        layout_2.setAutoVideoTalkActivity(this);
        // Starts video at once if both permissions are already held; otherwise a rationale dialog
        // or the system request appears, and startVideoTalk runs later from
        // onRequestPermissionsResult.
        AutoVideoTalkActivityPermissionsDispatcher.startVideoTalkWithPermissionCheck(this);
        playVideo();
    }


    /**
     * 切换摄像头
     */
    public void switchCamera(){
        agoraManager.switchCamera();
    }

    /**
     * 挂断,此时需要显示充值提示
     */
    public void hangUp(){
        remindRecharge();
    }

    /**
     * Only one recharge dialog is kept: each remindRecharge cancels the previous one before
     * creating a new one, and onDestroy cancels whatever is still showing.
     */
    private Dialog dialog;

    /**
     * 提醒充值
     */
    public void remindRecharge(){

        if(dialog !=null)dialog.cancel();

        // Any button click closes the dialog and finishes the activity; only a click on ok_tv also
        // sends the recharge broadcast first.
        dialog = DialogUtil.remindRecharge(AutoVideoTalkActivity.this, R.style.loading_dialog_have_background, view -> {
            if(R.id.ok_tv == view.getId()){
                sendBroadcast(new Intent(ActionConst.GO_TO_RECHARGE));
            }
            if(dialog !=null && dialog.isShowing()) dialog.cancel();
            finish();
        });

        dialog.show();
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    public void startVideoTalk(){
        agoraManager.openCamera();
        SurfaceView localVideo = agoraManager.getLocalVideo(this);
        agoraManager.joinChannel(null, DataConst.UUID + "", "talktalk", 0);
        // Index 0 puts the preview first among localVideoLayout's children, and
        // setZOrderMediaOverlay places this SurfaceView's surface above other SurfaceViews in the
        // window.
        layout_2.localVideoLayout.addView(localVideo, 0);
        localVideo.setZOrderMediaOverlay(true);
    }

    /**
     * 模拟播放视频的地方
     */
    public void playVideo() {
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it shows the recharge dialog, and the dialog's buttons
        // finish the activity.
        remindRecharge();
    }

    @Override
    protected void onDestroy() {
        // The engine is released here and not in onStop, so leaving the foreground does not tear
        // down the call.
        super.onDestroy();
        if (agoraManager != null) {
            agoraManager.rtcEngineDestory();
        }

        if(dialog !=null && dialog.isShowing()){
            dialog.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onStop sets isRemind, so any return to the foreground after a stop shows the recharge
        // dialog; on the first resume it is still false from initial.
        if(isRemind){
            remindRecharge();
        }
        isRemind = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses and stops playback of the layout's video view when the screen leaves the
        // foreground.
        layout_2.videoView.pause();
        layout_2.videoView.stopPlayback();

        isRemind = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which starts the call on a full grant or picks one
        // of the refusal dialogs.
        AutoVideoTalkActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);
    }

    /**
     * Shown when the system says a rationale is due; yes asks for the permissions again through
     * request.proceed, and no calls request.cancel, which leads to videoTalkPermissionRefused.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void videoTalkNeedPermissions(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("yes", (dialog, which) -> request.proceed())
                .setNegativeButton("no", (dialog, which) -> request.cancel())
                .setOnCancelListener(dialog -> Toast.makeText(AutoVideoTalkActivity.this, "你已经拒绝了录音或者视频权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("为了正常使用app,请给录音和视频两个权限")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * Used for a refusal where the system can still ask again; the negative button opens the
     * system settings and the positive one only shows a toast.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void videoTalkPermissionRefused() {
        new AlertDialog.Builder(this)
                .setPositiveButton("no", (dialog, which) -> Toast.makeText(AutoVideoTalkActivity.this, "你已经拒绝了录音或者视频权限请求，可能此功能无法使用", Toast.LENGTH_LONG).show())
                .setNegativeButton("go to setting", (dialog, which) -> PermissionUtil.goToPermissionSettings(AutoVideoTalkActivity.this))
                .setOnCancelListener(dialog -> Toast.makeText(AutoVideoTalkActivity.this, "你已经拒绝了录音或者视频权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了录音或者视频权限请求，可能此功能无法使用,要去给权限吗？")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * Used after a refusal where the rationale check returns false, meaning the system will no
     * longer show its request; the go button opens the settings page.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void videoTalkNoMorePermissionNeeds() {
        new AlertDialog.Builder(this)
                .setPositiveButton("not go", (dialog, which) -> Toast.makeText(AutoVideoTalkActivity.this, "你已经拒绝了录音或者视频权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setNegativeButton("go", (dialog, which) -> PermissionUtil.goToPermissionSettings(AutoVideoTalkActivity.this))
                .setOnCancelListener(dialog -> Toast.makeText(AutoVideoTalkActivity.this, "你已经拒绝了录音或者视频权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了录音或者视频权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下")
                .setTitle("Warning")
                .create()
                .show();
    }
}
