/*
 * Checks runtime permissions on behalf of SettingAvatarFragment for three actions: opening the
 * gallery (read storage), saving the avatar (write storage) and taking a photo (camera). Each
 * WithPermissionCheck method runs the action at once if the permission is already held. Otherwise
 * it requests that permission under the action's own request code. The fragment must forward
 * onRequestPermissionsResult here, where the code selects the action to run or the never-ask-again
 * handler to call.
 */
package com.obteto.interactivity.mine;

import permissions.dispatcher.PermissionUtils;

final class SettingAvatarFragmentPermissionsDispatcher {
    /**
     * Each action has its own permission array and request code (3, 4 and 5), and the result
     * switch matches on these codes.
     */
    private static final String[] PERMISSION_OPENMATISSE = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    private static final int REQUEST_OPENMATISSE = 3;

    private SettingAvatarFragmentPermissionsDispatcher() {
    }

    static void openMatisseWithPermissionCheck(SettingAvatarFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENMATISSE)) {
            target.openMatisse();
        } else {
            target.requestPermissions(PERMISSION_OPENMATISSE, REQUEST_OPENMATISSE);
        }
    }

    static void onRequestPermissionsResult(SettingAvatarFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENMATISSE:
                // On a grant, the pending action runs. On a denial where the system would show no
                // rationale, the never-ask-again handler runs. On a denial where a rationale could
                // still be shown, nothing happens.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openMatisse();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENMATISSE)) {
                    target.readStorageAlwaysDenied();
                }
                break;
            case REQUEST_SAVEIMAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.saveImage();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEIMAGE)) {
                    target.writeStorageAlwaysDenied();
                }
                break;
            case REQUEST_STARTSYSTEMTAKEPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startSystemTakePhoto();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSYSTEMTAKEPHOTO)) {
                    target.cameraAlwaysDenied();
                }
                break;
            // Codes that belong to other requests are ignored.
            default:
                break;
        }
    }

    private static final String[] PERMISSION_SAVEIMAGE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_SAVEIMAGE = 4;

    static void saveImageWithPermissionCheck(SettingAvatarFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SAVEIMAGE)) {
            target.saveImage();
        } else {
            target.requestPermissions(PERMISSION_SAVEIMAGE, REQUEST_SAVEIMAGE);
        }
    }

    private static final String[] PERMISSION_STARTSYSTEMTAKEPHOTO = new String[]{"android.permission.CAMERA"};

    private static final int REQUEST_STARTSYSTEMTAKEPHOTO = 5;

    static void startSystemTakePhotoWithPermissionCheck(SettingAvatarFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTSYSTEMTAKEPHOTO)) {
            target.startSystemTakePhoto();
        } else {
            target.requestPermissions(PERMISSION_STARTSYSTEMTAKEPHOTO, REQUEST_STARTSYSTEMTAKEPHOTO);
        }
    }
}
