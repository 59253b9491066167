/*
 * Runs the storage permission check for ActivityFragment.safeSaveImage. When read and write
 * storage are both held, it calls through at once. Otherwise it stores a pending request and asks
 * the fragment to request the permissions with code 0. The fragment passes its permission result
 * to onRequestPermissionsResult, which runs the pending request only if every permission was
 * granted. The pending request lives in one static field, so a second request made before a result
 * arrives replaces the first.
 */
package com.obteto.interactivity.home.activity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ActivityFragmentPermissionsDispatcher {
    private static final int REQUEST_SAFESAVEIMAGE = 0;

    private static GrantableRequest PENDING_SAFESAVEIMAGE;

    private static final String[] PERMISSION_SAFESAVEIMAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private ActivityFragmentPermissionsDispatcher() {
    }

    static void safeSaveImageWithPermissionCheck(ActivityFragment target, String marginBottom) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SAFESAVEIMAGE)) {
            target.safeSaveImage(marginBottom);
        } else {
            PENDING_SAFESAVEIMAGE = new ActivityFragmentSafeSaveImagePermissionRequest(target, marginBottom);
            target.requestPermissions(PERMISSION_SAFESAVEIMAGE, REQUEST_SAFESAVEIMAGE);
        }
    }

    /**
     * Request codes other than 0 are ignored. For code 0 the pending request is cleared whether it
     * was granted or denied, so a denial simply drops that save.
     */
    static void onRequestPermissionsResult(ActivityFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SAFESAVEIMAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SAFESAVEIMAGE != null) {
                        PENDING_SAFESAVEIMAGE.grant();
                    }

                }
                PENDING_SAFESAVEIMAGE = null;
                break;
            default:
                break;
        }
    }

    private static final class ActivityFragmentSafeSaveImagePermissionRequest implements GrantableRequest {
        /**
         * The fragment is held weakly so that a request left in the static field does not keep a
         * destroyed fragment alive. grant and proceed return quietly once it has been collected.
         */
        private final WeakReference<ActivityFragment> weakTarget;

        private final String marginBottom;

        private ActivityFragmentSafeSaveImagePermissionRequest(ActivityFragment target, String marginBottom) {
            this.weakTarget = new WeakReference<>(target);
            this.marginBottom = marginBottom;
        }

        @Override
        public void proceed() {
            ActivityFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_SAFESAVEIMAGE, REQUEST_SAFESAVEIMAGE);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            ActivityFragment target = weakTarget.get();
            if (target == null) return;
            target.safeSaveImage(marginBottom);
        }
    }
}
