/*
 * Gates VideoTalkActivity.startVideoTalk behind the CAMERA and RECORD_AUDIO runtime permissions,
 * using the PermissionsDispatcher helper classes. startVideoTalkWithPermissionCheck either starts
 * at once or stores a pending request that carries the room id. It then shows the activity's
 * rationale or asks the system. The activity must forward its permission result to
 * onRequestPermissionsResult here, which grants the pending request or reports a refusal and then
 * clears it. The pending request lives in a static field, and it holds the activity only weakly so
 * it does not keep it alive.
 */
package com.torsanix.mainLib.corepart.videotalk.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class VideoTalkActivityPermissionsDispatcher {

  /**
   * The same code is used in both request paths so that the result callback can recognise the
   * reply.
   */
  private static final int REQUEST_STARTVIDEOTALK = 14;

  private static final String[] PERMISSION_STARTVIDEOTALK = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  /**
   * Single static slot: a second check before a result arrives replaces the first request and its
   * room id.
   */
  private static GrantableRequest PENDING_STARTVIDEOTALK;

  private VideoTalkActivityPermissionsDispatcher() {
  }

  static void startVideoTalkWithPermissionCheck(VideoTalkActivity target,int roomID) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTVIDEOTALK)) {
      target.startVideoTalk(roomID);
    } else {
      // The request is created before the rationale branch so that the rationale UI can call
      // proceed or cancel on it.
      PENDING_STARTVIDEOTALK = new VideoTalkActivityStartVideoTalkPermissionRequest(target,roomID);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTVIDEOTALK)) {
        target.videoTalkNeedPermissions(PENDING_STARTVIDEOTALK);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_STARTVIDEOTALK, REQUEST_STARTVIDEOTALK);
      }
    }
  }

  static void onRequestPermissionsResult(VideoTalkActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTVIDEOTALK:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_STARTVIDEOTALK != null) {
          PENDING_STARTVIDEOTALK.grant();
        }
      } else {
        // After a denial, a false rationale flag means Android will no longer prompt, so the
        // activity is told no further request is possible; otherwise it gets the ordinary refusal
        // callback.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTVIDEOTALK)) {
          target.videoTalkNoMorePermissionNeeds();
        } else {
          target.videoTalkPermissionRefused();
        }
      }
      // Cleared on both grant and denial, so a later result with this code finds nothing to grant.
      PENDING_STARTVIDEOTALK = null;
        break;
      default:
        break;
    }
  }

  private static final class VideoTalkActivityStartVideoTalkPermissionRequest implements GrantableRequest {

    private final WeakReference<VideoTalkActivity> weakTarget;

    private final int roomID  ;

    private VideoTalkActivityStartVideoTalkPermissionRequest(VideoTalkActivity target, int roomID) {
      this.weakTarget = new WeakReference<>(target);
      this.roomID = roomID;
    }

    @Override
    public void proceed() {
      VideoTalkActivity target = weakTarget.get();
      if (target == null) return;
      // Asks again with the same request code, so the answer comes back through
      // onRequestPermissionsResult above.
      ActivityCompat.requestPermissions(target, PERMISSION_STARTVIDEOTALK, REQUEST_STARTVIDEOTALK);
    }

    @Override
    public void cancel() {
      VideoTalkActivity target = weakTarget.get();
      if (target == null) return;
      target.videoTalkPermissionRefused();
    }

    @Override
    public void grant() {
      VideoTalkActivity target = weakTarget.get();
      if (target == null) return;
      target.startVideoTalk(roomID);
    }
  }
}
