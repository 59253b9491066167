package smart.p0000.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;

import smart.p0000.R;
import smart.p0000.view.CustomShareBoard;

/**
 * Shares a picture of the screen: takes a shot of the activity's window (saved to
 * Smart/screen.png on the external storage), then opens the share panel with it at the bottom.
 */
public class ShareHelper {

    public static void share(final View view, final Activity activity) {
        new ScreenShotHelper().setShotComplete(new ScreenShotHelper.ShotComplete() {
            @Override
            public void complete(View shot, Bitmap bitmap) {
                // The shot finishes later; by then the activity may be closing, and no panel is
                // shown on a window that is going away.
                if (activity.isFinishing()) {
                    return;
                }
                CustomShareBoard shareBoard = new CustomShareBoard(activity,
                        activity.getString(R.string.share_title),
                        activity.getString(R.string.share_content),
                        activity.getString(R.string.help_app_http), bitmap);
                // The view only supplies the window. BOTTOM with offsets 0, 0 puts the panel at
                // the bottom of the screen.
                shareBoard.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void start(Bitmap bitmap) {
            }
        }).screenShot("Smart", activity.getWindow().getDecorView());
    }
}
