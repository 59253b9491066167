/*
 * Guards FeedbackFragment.openMatisse behind the storage read permission. If the permission is
 * already held the call goes straight through; otherwise the arguments are saved in a static
 * pending request, the system prompt is shown, and onRequestPermissionsResult either grants that
 * request or reports a permanent denial to the fragment. Only one request can be pending at a
 * time, and a new one replaces the old.
 */
package com.obteto.interactivity.mine;

import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class FeedbackFragmentPermissionsDispatcher {

  private static final int REQUEST_OPENMATISSE = 2;
  private static final String[] PERMISSION_OPENMATISSE = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};
  /**
   * Holds the picker arguments across the asynchronous permission prompt; it is cleared after
   * every matching result.
   */
  private static GrantableRequest PENDING_OPENMATISSE;

  private FeedbackFragmentPermissionsDispatcher() {
  }

  static void openMatisseWithPermissionCheck(@NonNull FeedbackFragment target, boolean isPreview, int previewPosition) {

      if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENMATISSE)) {
      target.openMatisse(isPreview, previewPosition);
    } else {
          PENDING_OPENMATISSE = new FeedbackFragmentOpenMatissePermissionRequest(target, isPreview, previewPosition);
      target.requestPermissions(PERMISSION_OPENMATISSE, REQUEST_OPENMATISSE);
    }
  }

  static void onRequestPermissionsResult(@NonNull FeedbackFragment target, int requestCode, @NonNull int[] grantResults) {

    switch (requestCode) {
    case REQUEST_OPENMATISSE:
      // On denial without rationale, meaning the user chose never to be asked again, the fragment
      // shows its own explanation instead of silently doing nothing.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_OPENMATISSE != null) {
                    PENDING_OPENMATISSE.grant();
        }
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENMATISSE)) {
          target.storageAlwaysDenied();
        }
      }   PENDING_OPENMATISSE = null;
      break;
      default:
      break;
    }
  }

    private static final class FeedbackFragmentOpenMatissePermissionRequest implements GrantableRequest {

    /**
     * A weak reference lets the static pending field stay without keeping a destroyed fragment in
     * memory; proceed and grant do nothing if the fragment has already been collected.
     */
    private final WeakReference<FeedbackFragment> weakTarget;

        private final boolean preview;
        private final int position;

        private FeedbackFragmentOpenMatissePermissionRequest(@NonNull FeedbackFragment target,
        boolean preview, int position) {

            this.weakTarget = new WeakReference<>(target);
            this.preview = preview;
            this.position = position;
        }

    @Override
    public void proceed() {

            final FeedbackFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_OPENMATISSE, REQUEST_OPENMATISSE);
    }

    @Override
    public void grant() {

            final FeedbackFragment target = weakTarget.get();
      if (target == null) return;
            target.openMatisse(preview, position);
    }

    @Override
    public void cancel() {

    }
  }
}
