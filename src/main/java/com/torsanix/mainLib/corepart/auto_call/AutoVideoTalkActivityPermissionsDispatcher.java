/*
 * Decides how AutoVideoTalkActivity gets camera and microphone access: it runs startVideoTalk when
 * both are held, shows the rationale dialog when the system calls for one, and otherwise requests
 * them. The answer comes back through onRequestPermissionsResult, which starts the call on a full
 * grant or picks between the refused and never-ask-again dialogs. The nested request object lets
 * the rationale dialog proceed or cancel without keeping the activity alive.
 */
package com.torsanix.mainLib.corepart.auto_call;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AutoVideoTalkActivityPermissionsDispatcher {
    /**
     * Request code 0 is the only one handled here; any other code reaches the default branch and
     * does nothing.
     */
    private static final int REQUEST_STARTVIDEOTALK = 0;

    private static final String[] PERMISSION_STARTVIDEOTALK = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private AutoVideoTalkActivityPermissionsDispatcher() {
    }

    static void startVideoTalkWithPermissionCheck(AutoVideoTalkActivity target) {
        // Both permissions must be granted; holding only one of the two is not enough.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTVIDEOTALK)) {
            target.startVideoTalk();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTVIDEOTALK)) {
            target.videoTalkNeedPermissions(new AutoVideoTalkActivityStartVideoTalkPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTVIDEOTALK, REQUEST_STARTVIDEOTALK);
        }
    }

    static void onRequestPermissionsResult(AutoVideoTalkActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTVIDEOTALK:
                // verifyPermissions checks every entry of grantResults, so one denied permission
                // sends control into the refusal branch.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startVideoTalk();
                } else {
                    // After a denial, a false rationale check means the system will not ask again,
                    // so the settings dialog is shown instead of the plain refusal one.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTVIDEOTALK)) {
                        target.videoTalkNoMorePermissionNeeds();
                    } else {
                        target.videoTalkPermissionRefused();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class AutoVideoTalkActivityStartVideoTalkPermissionRequest implements PermissionRequest {
        /**
         * A weak reference, so a pending dialog does not keep a destroyed activity in memory; both
         * methods return quietly once the activity has been collected.
         */
        private final WeakReference<AutoVideoTalkActivity> weakTarget;

        private AutoVideoTalkActivityStartVideoTalkPermissionRequest(AutoVideoTalkActivity target) {
            this.weakTarget = new WeakReference<AutoVideoTalkActivity>(target);
        }

        @Override
        public void proceed() {
            AutoVideoTalkActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_STARTVIDEOTALK, REQUEST_STARTVIDEOTALK);
        }

        @Override
        public void cancel() {
            AutoVideoTalkActivity target = weakTarget.get();
            if (target == null) return;
            target.videoTalkPermissionRefused();
        }
    }
}
