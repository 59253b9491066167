package com.obteto.basicres.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Small bubbles (tips) shown next to a view.
 */
public class PopupUtil {

    /** A bubble of the layout that stays until the code dismisses it. */
    public static PopupWindow buildPopup(Context context, int layoutRes) {
        return buildPopup(context, layoutRes, false);
    }

    /** A bubble of the layout; a cancelable one also goes away on a touch outside it. */
    public static PopupWindow buildPopup(Context context, int layoutRes, boolean cancelable) {
        View content = LayoutInflater.from(context).inflate(layoutRes, null);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(cancelable);
        popup.setFocusable(cancelable);
        return popup;
    }

    public static PopupWindow buildPopupCancelable(Context context, int layoutRes) {
        return buildPopup(context, layoutRes, true);
    }

    /** Shows the bubble below the anchor, centred on it and moved down by yOffset (px). */
    public static void showAsDropDown(PopupWindow popup, View anchor, float yOffset) {
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        popup.showAsDropDown(anchor, x, (int) yOffset - anchor.getHeight() / 2);
    }

    /** Shows the bubble above the anchor, centred on it. */
    public static void showAsDropUp(PopupWindow popup, View anchor) {
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int y = -(anchor.getHeight() + content.getMeasuredHeight());
        popup.showAsDropDown(anchor, x, y);
    }
}
