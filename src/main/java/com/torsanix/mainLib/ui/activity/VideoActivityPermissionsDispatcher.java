/*
 * Gates VideoActivity.permissionGrant behind the camera and microphone runtime permissions.
 * permissionGrantWithPermissionCheck calls it at once when both are held; otherwise it starts a
 * system request with code 13. The activity forwards its result here, and permissionGrant runs
 * only for that code and only when every result is granted; a denial does nothing.
 */
package com.torsanix.mainLib.ui.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class VideoActivityPermissionsDispatcher {
  private static final int REQUEST_PERMISSIONGRANT = 13;

  private static final String[] PERMISSION_PERMISSIONGRANT = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private VideoActivityPermissionsDispatcher() {
  }

  static void permissionGrantWithPermissionCheck(@NonNull VideoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PERMISSIONGRANT)) {
      target.permissionGrant();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_PERMISSIONGRANT, REQUEST_PERMISSIONGRANT);
    }
  }

  static void onRequestPermissionsResult(@NonNull VideoActivity target, int requestCode,
                                         @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PERMISSIONGRANT:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.permissionGrant();
        }
        break;
      default:
        break;
    }
  }
}
