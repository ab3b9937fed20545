/*
 * Gates two actions of PersonalFragment, opening the photo album and taking a camera photo, behind
 * Android runtime permissions using the PermissionsDispatcher helpers. Each WithPermissionCheck
 * method runs the action at once when every listed permission is held. When a rationale should be
 * shown, it hands the fragment a PermissionRequest whose proceed or cancel finishes the flow.
 * Otherwise it asks the system directly. The fragment must forward its onRequestPermissionsResult
 * here, where the request code picks which action's result to handle.
 */
package com.torsanix.mainLib.ui.home.mine;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PersonalFragmentPermissionsDispatcher {
  /**
   * Request codes 11 and 12 are the only link between a system permission result and its action,
   * so they must stay distinct.
   */
  private static final int REQUEST_GOTOCAMERATAKEPHOTO = 11;

  private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_GOTOPHOTOALBUM = 12;

  private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private PersonalFragmentPermissionsDispatcher() {
  }

  static void goToPhotoAlbumWithPermissionCheck(PersonalFragment target) {
    // The action runs only when all permissions in the array are already granted; one missing
    // permission starts the request flow.
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOPHOTOALBUM)) {
      target.goToPhotoAlbum();
    } else {
      // A rationale is due after an earlier denial. The fragment shows its own prompt and later
      // calls proceed or cancel on the request object.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
        target.photoAlbumNeedPermission(new PersonalFragmentGoToPhotoAlbumPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
      }
    }
  }

  static void goToCameraTakePhotoWithPermissionCheck(PersonalFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOCAMERATAKEPHOTO)) {
      target.goToCameraTakePhoto();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
        target.openCameraNeedPermission(new PersonalFragmentGoToCameraTakePhotoPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
      }
    }
  }

  /**
   * Handles only codes 11 and 12 and ignores all others. It must be reached from the fragment's
   * own permission callback.
   */
  static void onRequestPermissionsResult(PersonalFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOTOCAMERATAKEPHOTO:
        // verifyPermissions succeeds only if every entry in grantResults is granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.goToCameraTakePhoto();
        } else {
          // After a denial, no rationale means the user chose never to ask again, which gets its
          // own callback rather than a plain denial.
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
   * Holds the fragment weakly so that a pending rationale prompt does not keep a destroyed
   * fragment alive. If the fragment is gone, proceed and cancel do nothing.
   */
  private static final class PersonalFragmentGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
    private final WeakReference<PersonalFragment> weakTarget;

    private PersonalFragmentGoToCameraTakePhotoPermissionRequest(PersonalFragment target) {
      this.weakTarget = new WeakReference<PersonalFragment>(target);
    }

    @Override
    public void proceed() {
      PersonalFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
    }

    /**
     * Cancelling the rationale is reported the same way as a denial in the system dialog.
     */
    @Override
    public void cancel() {
      PersonalFragment target = weakTarget.get();
      if (target == null) return;
      target.openCameraPermissionDenied();
    }
  }

  private static final class PersonalFragmentGoToPhotoAlbumPermissionRequest implements PermissionRequest {
    private final WeakReference<PersonalFragment> weakTarget;

    private PersonalFragmentGoToPhotoAlbumPermissionRequest(PersonalFragment target) {
      this.weakTarget = new WeakReference<PersonalFragment>(target);
    }

    @Override
    public void proceed() {
      PersonalFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
    }

    @Override
    public void cancel() {
      PersonalFragment target = weakTarget.get();
      if (target == null) return;
      target.readWriteExternalStoragePermissionDenied();
    }
  }
}
