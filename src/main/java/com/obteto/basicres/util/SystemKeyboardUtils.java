package com.obteto.basicres.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard shows or hides over an activity, and how high it is, from the change of the
 * window's visible height.
 */
public class SystemKeyboardUtils {

    public interface OnSoftKeyboardChangeListener {
        void keyboardShow(int keyboardHeight);

        void keyboardHide(int keyboardHeight);
    }

    public static void setListener(Activity activity, final OnSoftKeyboardChangeListener listener) {
        if (activity == null || listener == null) return;
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int mVisibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (mVisibleHeight == 0) {
                    mVisibleHeight = visibleHeight;
                    return;
                }
                if (mVisibleHeight - visibleHeight > 200) {
                    listener.keyboardShow(mVisibleHeight - visibleHeight);
                    mVisibleHeight = visibleHeight;
                } else if (visibleHeight - mVisibleHeight > 200) {
                    listener.keyboardHide(visibleHeight - mVisibleHeight);
                    mVisibleHeight = visibleHeight;
                }
            }
        });
    }
}
