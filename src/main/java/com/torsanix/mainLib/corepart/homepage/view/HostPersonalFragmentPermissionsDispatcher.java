/*
 * Gates the host personal fragment's photo-album and camera actions behind Android runtime
 * permissions. Each WithPermissionCheck method runs the action at once if every permission in its
 * array is held. If not, it either hands the fragment a PermissionRequest so it can show a
 * rationale first, or asks the system directly. The fragment must forward its permission result to
 * onRequestPermissionsResult, which matches the request code and then either runs the action or
 * reports a plain denial or a never-ask-again. The nested request classes hold the fragment only
 * weakly, so a pending rationale does not keep it from being collected.
 */
package com.torsanix.mainLib.corepart.homepage.view;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 主播个人信息权限派发器
 */
final class HostPersonalFragmentPermissionsDispatcher {
    /**
     * The request codes are how onRequestPermissionsResult tells the two flows apart, so they must
     * differ from each other and from any other request code the fragment uses.
     */
    private static final int REQUEST_GOTOCAMERATAKEPHOTO = 7;

    private static final int REQUEST_GOTOPHOTOALBUM = 8;

    /**
     * The camera flow also asks for both storage permissions, and it needs all three to be held
     * before it proceeds.
     */
    private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private HostPersonalFragmentPermissionsDispatcher() {
    }

    static void goToPhotoAlbumWithPermissionCheck(HostPersonalFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOPHOTOALBUM)) {
            target.goToPhotoAlbum();
        } else {
            // This is true only after an earlier denial that did not choose never-ask-again, so a
            // first request skips the rationale and goes straight to the system dialog.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
                target.photoAlbumNeedPermission(new HostPersonalFragmentGoToPhotoAlbumPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
            }
        }
    }

    static void goToCameraTakePhotoWithPermissionCheck(HostPersonalFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOCAMERATAKEPHOTO)) {
            target.goToCameraTakePhoto();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
                target.openCameraNeedPermission(new HostPersonalFragmentGoToCameraTakePhotoPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
            }
        }
    }

    /**
     * A request code other than 7 or 8 falls to the default branch and is ignored.
     */
    static void onRequestPermissionsResult(HostPersonalFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GOTOCAMERATAKEPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goToCameraTakePhoto();
                } else {
                    // After a denial, a missing rationale means the system will no longer show the
                    // dialog, so this path reports never-ask-again rather than an ordinary denial.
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

    private static final class HostPersonalFragmentGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
        private final WeakReference<HostPersonalFragment> weakTarget;

        private HostPersonalFragmentGoToCameraTakePhotoPermissionRequest(HostPersonalFragment target) {
            this.weakTarget = new WeakReference<HostPersonalFragment>(target);
        }

        @Override
        public void proceed() {
            // If the fragment has already been collected, proceed and cancel both do nothing.
            HostPersonalFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
        }

        @Override
        public void cancel() {
            HostPersonalFragment target = weakTarget.get();
            if (target == null) return;
            target.openCameraPermissionDenied();
        }
    }

    private static final class HostPersonalFragmentGoToPhotoAlbumPermissionRequest implements PermissionRequest {
        private final WeakReference<HostPersonalFragment> weakTarget;

        private HostPersonalFragmentGoToPhotoAlbumPermissionRequest(HostPersonalFragment target) {
            this.weakTarget = new WeakReference<HostPersonalFragment>(target);
        }

        @Override
        public void proceed() {
            HostPersonalFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
        }

        @Override
        public void cancel() {
            HostPersonalFragment target = weakTarget.get();
            if (target == null) return;
            target.readWriteExternalStoragePermissionDenied();
        }
    }
}
