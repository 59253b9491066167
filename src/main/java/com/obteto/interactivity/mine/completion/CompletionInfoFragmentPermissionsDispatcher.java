/*
 * Gates two actions of CompletionInfoFragment behind runtime permissions: opening the image picker
 * needs storage read access, and taking a photo needs the camera. Each check method runs the
 * action at once when the permission is already held. Otherwise it asks the fragment to request
 * the permission under a distinct request code. The fragment must forward its permission result to
 * onRequestPermissionsResult, which uses the code to find the matching action and runs it when the
 * permission is granted.
 */
package com.obteto.interactivity.mine.completion;

import permissions.dispatcher.PermissionUtils;

final class CompletionInfoFragmentPermissionsDispatcher {
  /**
   * These codes are the only link between a request and its result, so the two must stay distinct.
   */
  private static final int REQUEST_OPENMATISSE = 0;

  private static final String[] PERMISSION_OPENMATISSE = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_STARTSYSTEMTAKEPHOTO = 1;

  private static final String[] PERMISSION_STARTSYSTEMTAKEPHOTO = new String[] {"android.permission.CAMERA"};

  private CompletionInfoFragmentPermissionsDispatcher() {
  }

  static void openMatisseWithPermissionCheck(CompletionInfoFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENMATISSE)) {
      target.openMatisse();
    } else {
      target.requestPermissions(PERMISSION_OPENMATISSE, REQUEST_OPENMATISSE);
    }
  }

  static void startSystemTakePhotoWithPermissionCheck(CompletionInfoFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTSYSTEMTAKEPHOTO)) {
      target.startSystemTakePhoto();
    } else {
      target.requestPermissions(PERMISSION_STARTSYSTEMTAKEPHOTO, REQUEST_STARTSYSTEMTAKEPHOTO);
    }
  }

  static void onRequestPermissionsResult(CompletionInfoFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENMATISSE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openMatisse();
      } else {
        // After a denial, no rationale means the user chose not to be asked again, so the fragment
        // is told the permission is permanently denied. An ordinary denial does nothing.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENMATISSE)) {
          target.readStorageAlwaysDenied();
        }
      }
      break;
      case REQUEST_STARTSYSTEMTAKEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startSystemTakePhoto();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSYSTEMTAKEPHOTO)) {
          target.cameraAlwaysDenied();
        }
      }
      break;
      // Codes from other requests by the same fragment are ignored.
      default:
      break;
    }
  }
}
