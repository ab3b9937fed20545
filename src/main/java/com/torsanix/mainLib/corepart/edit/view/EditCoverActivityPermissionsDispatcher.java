/*
 * Guards the album and camera actions of EditCoverActivity with runtime permission checks. Each
 * WithPermissionCheck method runs the action at once when every permission in its set is already
 * held. Otherwise it hands the activity a request object for its rationale dialog, or asks the
 * system directly under request code 6 for the album or 5 for the camera.
 * onRequestPermissionsResult then routes the answer by that code to the action or to the
 * activity's denied or never-ask-again handler.
 */
package com.torsanix.mainLib.corepart.edit.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class EditCoverActivityPermissionsDispatcher {
  private static final int REQUEST_GOTOCAMERATAKEPHOTO = 5;

  /**
   * The album set holds two of these three permissions, so holding the camera set also passes the
   * album check.
   */
  private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_GOTOPHOTOALBUM = 6;

  private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private EditCoverActivityPermissionsDispatcher() {
  }

  static void goToPhotoAlbumWithPermissionCheck(EditCoverActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOPHOTOALBUM)) {
      target.goToPhotoAlbum();
    } else {
      // A rationale is due when the user refused before without choosing never ask again; the
      // activity's dialog then decides whether to go on to the system prompt.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
        target.photoAlbumNeedPermission(new EditCoverActivityGoToPhotoAlbumPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
      }
    }
  }

  static void goToCameraTakePhotoWithPermissionCheck(EditCoverActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
      target.goToCameraTakePhoto();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
        target.openCameraNeedPermission(new EditCoverActivityGoToCameraTakePhotoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
      }
    }
  }

  static void onRequestPermissionsResult(EditCoverActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOTOCAMERATAKEPHOTO:
      // Every grant result must be granted for the action to run. On refusal, a rationale no
      // longer being due means the system will not prompt again, so the never-ask-again handler is
      // called instead of the denied one.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.goToCameraTakePhoto();
      } else {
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
      // Request codes other than 5 and 6 are ignored.
      default:
      break;
    }
  }

  /**
   * Handed to the camera rationale dialog. Only a weak reference to the activity is kept, so a
   * pending dialog does not hold it alive; proceed and cancel do nothing once it has been
   * collected.
   */
  private static final class EditCoverActivityGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
    private final WeakReference<EditCoverActivity> weakTarget;

    private EditCoverActivityGoToCameraTakePhotoPermissionRequest(EditCoverActivity target) {
      this.weakTarget = new WeakReference<EditCoverActivity>(target);
    }

    @Override
    public void proceed() {
      EditCoverActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
    }

    @Override
    public void cancel() {
      EditCoverActivity target = weakTarget.get();
      if (target == null) return;
      target.openCameraPermissionDenied();
    }
  }

  /**
   * Album counterpart: proceed requests the album set under code 6, and cancel shows the storage
   * denied dialog.
   */
  private static final class EditCoverActivityGoToPhotoAlbumPermissionRequest implements PermissionRequest {
    private final WeakReference<EditCoverActivity> weakTarget;

    private EditCoverActivityGoToPhotoAlbumPermissionRequest(EditCoverActivity target) {
      this.weakTarget = new WeakReference<EditCoverActivity>(target);
    }

    @Override
    public void proceed() {
      EditCoverActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
    }

    @Override
    public void cancel() {
      EditCoverActivity target = weakTarget.get();
      if (target == null) return;
      target.readWriteExternalStoragePermissionDenied();
    }
  }
}
