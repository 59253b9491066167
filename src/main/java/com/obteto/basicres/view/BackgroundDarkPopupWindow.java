/*
 * Adds a dim view to the anchor's root view just before the popup shows, and removes it in dismiss
 * before the window closes. mDarkView also acts as the dimmed flag: showDark adds nothing while it
 * is set, and dismiss clears it. darkBelow and resetDarkPosition only take effect on the next
 * show, because the top edge is read only when the layer is created.
 */
package com.obteto.basicres.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A PopupWindow that darkens the window behind it while it shows: all of it, or only the part below a view
 * (darkBelow). The dark layer is a view laid over the activity's content and taken away on dismiss.
 */
public class BackgroundDarkPopupWindow extends PopupWindow {
    private int mDarkColor = Color.parseColor("#80000000");
    /**
     * With -1 the layer uses the colour's own alpha. Any other value also sets the dark view's
     * alpha to 0.9.
     */
    private int mDarkStyle = -1;
    private View mBelowView;
    private View mDarkView;

    public BackgroundDarkPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public void setDarkStyle(int style) {
        mDarkStyle = style;
    }

    public void setDarkColor(int color) {
        mDarkColor = color;
    }

    /** Darkens the whole window again (undoes darkBelow). */
    public void resetDarkPosition() {
        mBelowView = null;
    }

    public void darkBelow(View view) {
        mBelowView = view;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        showDark(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        showDark(parent);
        super.showAtLocation(parent, gravity, x, y);
    }

    private void showDark(View anyView) {
        if (mDarkView != null) return;
        View root = anyView.getRootView();
        // The layer can only be added when the root is a ViewGroup; otherwise the popup shows
        // without dimming.
        if (!(root instanceof ViewGroup)) return;
        int top = 0;
        if (mBelowView != null) {
            int[] location = new int[2];
            mBelowView.getLocationInWindow(location);
            // The top margin is the bottom edge of mBelowView in window coordinates. For example,
            // a view at y 200 that is 48 px high leaves the top 248 px undimmed.
            top = location[1] + mBelowView.getHeight();
        }
        mDarkView = new View(anyView.getContext());
        mDarkView.setBackgroundColor(mDarkColor);
        if (mDarkStyle != -1) mDarkView.setAlpha(0.9f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP);
        params.topMargin = top;
        ((ViewGroup) root).addView(mDarkView, params);
    }

    @Override
    public void dismiss() {
        if (mDarkView != null && mDarkView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mDarkView.getParent()).removeView(mDarkView);
        }
        // Cleared even when the layer was never attached, so the next show builds a fresh one.
        mDarkView = null;
        super.dismiss();
    }
}
