/*
 * Gates the two photo sources of AvatarUploadActivity behind runtime permissions. Each
 * WithPermissionCheck method calls the activity's action at once when all permissions are held.
 * Otherwise it shows the activity's rationale dialog when the system advises one, or asks the
 * system directly under a private request code. onRequestPermissionsResult maps that code back to
 * the action, or to the denied or never-ask-again dialog. The permission arrays must match the
 * annotation sets on the activity's methods.
 */
package com.torsanix.mainLib.corepart.behost.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AvatarUploadActivityPermissionsDispatcher {
  /**
   * Request codes local to this dispatcher, used to tell the two permission requests apart in
   * onRequestPermissionsResult.
   */
  private static final int REQUEST_GOTOCAMERATAKEPHOTO = 1;

  private static final int REQUEST_GOTOPHOTOALBUM = 2;

  private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private AvatarUploadActivityPermissionsDispatcher() {
  }

  static void goToPhotoAlbumWithPermissionCheck(AvatarUploadActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOPHOTOALBUM)) {
      target.goToPhotoAlbum();
    } else {
      // Only when the system advises an explanation is the rationale dialog shown, with a
      // PermissionRequest whose proceed() repeats this same request.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
        target.photoAlbumNeedPermission(new AvatarUploadActivityGoToPhotoAlbumPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
      }
    }
  }

  static void goToCameraTakePhotoWithPermissionCheck(AvatarUploadActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
      target.goToCameraTakePhoto();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
        target.openCameraNeedPermission(new AvatarUploadActivityGoToCameraTakePhotoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
      }
    }
  }

  static void onRequestPermissionsResult(AvatarUploadActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOTOCAMERATAKEPHOTO:
      // The action runs only when every permission in the set was granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.goToCameraTakePhoto();
      } else {
        // After a refusal, no rationale being advised means the user chose never to be asked
        // again, so the settings dialog is shown instead of the plain denial dialog.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
          target.openCameraPermissionNeverAskAgain();
        } else {
          target.openCameraPermissionDenied();
        }
      }
      break;
      case REQUEST_GOTOPHOTOALBUM:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.goToPhotoAlbum();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
          target.readExternalStoragePermissionNeverAskAgain();
        } else {
          target.readWriteExternalStoragePermissionDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class AvatarUploadActivityGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a dialog still open after the activity is gone does not keep it alive;
     * proceed and cancel then do nothing.
     */
    private final WeakReference<AvatarUploadActivity> weakTarget;

    private AvatarUploadActivityGoToCameraTakePhotoPermissionRequest(AvatarUploadActivity target) {
      this.weakTarget = new WeakReference<AvatarUploadActivity>(target);
    }

    @Override
    public void proceed() {
      AvatarUploadActivity target = this.weakTarget.get();
      if (target == null) return;
      // Uses the same request code as the direct request, so the outcome goes through the same
      // case of onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
    }

    @Override
    public void cancel() {
      AvatarUploadActivity target = this.weakTarget.get();
      if (target == null) return;
      target.openCameraPermissionDenied();
    }
  }

  private static final class AvatarUploadActivityGoToPhotoAlbumPermissionRequest implements PermissionRequest {
    private final WeakReference<AvatarUploadActivity> weakTarget;

    private AvatarUploadActivityGoToPhotoAlbumPermissionRequest(AvatarUploadActivity target) {
      this.weakTarget = new WeakReference<AvatarUploadActivity>(target);
    }

    @Override
    public void proceed() {
      AvatarUploadActivity target = this.weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
    }

    @Override
    public void cancel() {
      // Cancelling the rationale ends in the same denial dialog as refusing the system prompt.
      AvatarUploadActivity target = this.weakTarget.get();
      if (target == null) return;
      target.readWriteExternalStoragePermissionDenied();
    }
  }
}
