/*
 * Gates the cover activity's photo-album and camera actions behind Android runtime permission
 * checks and routes the outcome back to the activity. Each entry method runs the action at once
 * when every permission in its array is held. Otherwise it either gives the activity a
 * PermissionRequest to show a rationale, or asks the system directly under request code 4 (album)
 * or 3 (camera). The activity must forward its permission results to onRequestPermissionsResult,
 * which matches the code and calls the action, a never-ask-again hook or a denied hook. The
 * request objects hold the activity only weakly and do nothing once it has been collected.
 */
package com.torsanix.mainLib.corepart.belivehost.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class BeLiveHostUploadCoverActivityPermissionsDispatcher {
  /**
   * The system echoes these codes back to onRequestPermissionsResult, so the two codes must differ
   * for the switch to tell the camera and album flows apart.
   */
  private static final int REQUEST_GOTOCAMERATAKEPHOTO = 3;

  private static final int REQUEST_GOTOPHOTOALBUM = 4;

  /**
   * hasSelfPermissions checks the whole array, so all three must be granted before
   * goToCameraTakePhoto runs.
   */
  private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Only static helpers live here, so no instance is ever created.
   */
  private BeLiveHostUploadCoverActivityPermissionsDispatcher() {
  }

  /**
   * With both storage permissions held, goToPhotoAlbum runs immediately. If a rationale is due,
   * the activity gets a request object whose proceed or cancel finishes the flow. Otherwise the
   * system dialog opens under code 4, and the answer arrives through onRequestPermissionsResult.
   */
  static void goToPhotoAlbumWithPermissionCheck(BeLiveHostUploadCoverActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOPHOTOALBUM)) {
      target.goToPhotoAlbum();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
        target.photoAlbumNeedPermission(new BeLiveHostUploadCoverActivityGoToPhotoAlbumPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
      }
    }
  }

  /**
   * Same three-way flow as the album check, but it uses the camera array, the
   * openCameraNeedPermission rationale hook and code 3.
   */
  static void goToCameraTakePhotoWithPermissionCheck(BeLiveHostUploadCoverActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
      target.goToCameraTakePhoto();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
        target.openCameraNeedPermission(new BeLiveHostUploadCoverActivityGoToCameraTakePhotoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
      }
    }
  }

  /**
   * Request codes other than 3 and 4 reach the default branch and are ignored.
   */
  static void onRequestPermissionsResult(BeLiveHostUploadCoverActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOTOCAMERATAKEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.goToCameraTakePhoto();
      } else {
          // After a denial, a false rationale answer is taken to mean the user chose never ask
          // again. A true answer means a plain denial that may be asked again.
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
          // Never-ask-again on the album path goes to readExternalStoragePermissionNeverAskAgain,
          // while a plain denial goes to readWriteExternalStoragePermissionDenied.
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
   * Handed to photoAlbumNeedPermission. proceed re-issues the system request under code 4, so the
   * answer comes through the same switch; cancel is reported as a plain denial.
   */
  private static final class BeLiveHostUploadCoverActivityGoToPhotoAlbumPermissionRequest implements PermissionRequest {
    private final WeakReference<BeLiveHostUploadCoverActivity> weakTarget;

    private BeLiveHostUploadCoverActivityGoToPhotoAlbumPermissionRequest(BeLiveHostUploadCoverActivity target) {
      this.weakTarget = new WeakReference<BeLiveHostUploadCoverActivity>(target);
    }

    @Override
    public void proceed() {
      BeLiveHostUploadCoverActivity target = weakTarget.get();
      // The activity may have been collected while the rationale was showing; then the call is
      // dropped.
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
    }

    @Override
    public void cancel() {
      BeLiveHostUploadCoverActivity target = weakTarget.get();
      if (target == null) return;
      target.readWriteExternalStoragePermissionDenied();
    }
  }

  /**
   * Camera counterpart of the album request. proceed asks again under code 3, and cancel reports
   * openCameraPermissionDenied.
   */
  private static final class BeLiveHostUploadCoverActivityGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
    private final WeakReference<BeLiveHostUploadCoverActivity> weakTarget;

    private BeLiveHostUploadCoverActivityGoToCameraTakePhotoPermissionRequest(BeLiveHostUploadCoverActivity target) {
      this.weakTarget = new WeakReference<BeLiveHostUploadCoverActivity>(target);
    }

    @Override
    public void proceed() {
      BeLiveHostUploadCoverActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
    }

    @Override
    public void cancel() {
      BeLiveHostUploadCoverActivity target = weakTarget.get();
      if (target == null) return;
      target.openCameraPermissionDenied();
    }
  }
}
