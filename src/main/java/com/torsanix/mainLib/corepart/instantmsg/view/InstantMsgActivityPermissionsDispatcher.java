/*
 * Gates two activity actions, opening the photo album and taking a camera photo, behind Android
 * runtime permissions. A check method runs the action at once if every permission is already held.
 * Otherwise it either hands the activity a PermissionRequest so it can explain the need first, or
 * asks the system directly. The activity must forward its permission result here so the matching
 * request code can route to the action, a denial callback or a never-ask-again callback.
 */
package com.torsanix.mainLib.corepart.instantmsg.view;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class InstantMsgActivityPermissionsDispatcher {
  /**
   * These request codes are the only ones the result handler recognizes. Any other code falls to
   * the default case and is ignored.
   */
  private static final int REQUEST_GOTOCAMERATAKEPHOTO = 9;

  /**
   * The camera flow needs storage read and write as well as camera access. All three must be
   * granted before goToCameraTakePhoto runs.
   */
  private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

  private static final int REQUEST_GOTOPHOTOALBUM = 10;

  private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private InstantMsgActivityPermissionsDispatcher() {
  }

  /**
   * Called from the activity instead of calling goToPhotoAlbum directly, so the album opens only
   * with storage access.
   */
  static void goToPhotoAlbumWithPermissionCheck(InstantMsgActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOPHOTOALBUM)) {
      target.goToPhotoAlbum();
    } else {
      // When a rationale should be shown, no system dialog is opened yet. The activity decides
      // whether to call proceed or cancel on the request it receives.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
        target.photoAlbumNeedPermission(new InstantMsgActivityGoToPhotoAlbumPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
      }
    }
  }

  static void goToCameraTakePhotoWithPermissionCheck(InstantMsgActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
      target.goToCameraTakePhoto();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
        target.openCameraNeedPermission(new InstantMsgActivityGoToCameraTakePhotoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
      }
    }
  }

  /**
   * verifyPermissions succeeds only if every entry in grantResults is granted. A partial grant
   * counts as a denial.
   */
  static void onRequestPermissionsResult(InstantMsgActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOTOCAMERATAKEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.goToCameraTakePhoto();
        } else {
          // After a denial, a false rationale flag means the user chose not to be asked again. A
          // true flag means a plain denial that can be retried.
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

  /**
   * It holds the activity through a WeakReference, so a pending rationale request does not keep a
   * finished activity alive.
   */
  private static final class InstantMsgActivityGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
    private final WeakReference<InstantMsgActivity> weakTarget;

    private InstantMsgActivityGoToCameraTakePhotoPermissionRequest(InstantMsgActivity target) {
      this.weakTarget = new WeakReference<InstantMsgActivity>(target);
    }

    @Override
    public void proceed() {
      InstantMsgActivity target = weakTarget.get();
      // If the activity has already been collected, proceed does nothing and no permission dialog
      // is shown.
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
    }

    @Override
    public void cancel() {
      InstantMsgActivity target = weakTarget.get();
      if (target == null) return;
      target.openCameraPermissionDenied();
    }
  }

  private static final class InstantMsgActivityGoToPhotoAlbumPermissionRequest implements PermissionRequest {
    private final WeakReference<InstantMsgActivity> weakTarget;

    private InstantMsgActivityGoToPhotoAlbumPermissionRequest(InstantMsgActivity target) {
      this.weakTarget = new WeakReference<InstantMsgActivity>(target);
    }

    @Override
    public void proceed() {
      InstantMsgActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
    }

    @Override
    public void cancel() {
      InstantMsgActivity target = weakTarget.get();
      if (target == null) return;
      target.readWriteExternalStoragePermissionDenied();
    }
  }
}
