/*
 * Stand-in for ImmersionBar (com.gyf.barlibrary 2.x, not served): sets the status bar of an activity's window
 * (transparent, dark or light icons, hidden bars, the keyboard's input mode) and pads a title bar by the status
 * bar's height, on the platform's Window and View flags.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private static final int TITLE_BAR_PADDED = 0x7f5e0001;

    private final Activity mActivity;
    private final Window mWindow;
    private View mTitleBar;
    private int mTitleBarId;
    private boolean mTransparentStatusBar;
    private Boolean mDarkFont;
    private BarHide mBarHide;
    private Integer mSoftInputMode;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
        mWindow = activity == null ? null : activity.getWindow();
    }

    /**
     * Each call makes a fresh builder here, whereas ImmersionBar reuses one per activity, so
     * earlier settings don't carry over in this stub.
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar transparentStatusBar() {
        mTransparentStatusBar = true;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mDarkFont = isDarkFont;
        return this;
    }

    /** The alpha is for systems that can't draw dark icons; the platform here can. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        return statusBarDarkFont(isDarkFont);
    }

    public ImmersionBar titleBar(View view) {
        mTitleBar = view;
        return this;
    }

    public ImmersionBar titleBar(int viewId) {
        mTitleBarId = viewId;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        return keyboardEnable(enable, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        mSoftInputMode = enable ? keyboardMode : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        mBarHide = barHide;
        return this;
    }

    public void init() {
        if (mWindow == null) return;
        View decor = mWindow.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (mTransparentStatusBar || mTitleBar != null || mTitleBarId != 0) {
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mWindow.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // Dark icons are set only from API 23 here, whereas ImmersionBar also sets them on some
        // older vendor systems.
        if (mDarkFont != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (mBarHide != null) {
            int hide = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            switch (mBarHide) {
                case FLAG_HIDE_STATUS_BAR:
                    flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                    break;
                case FLAG_HIDE_NAVIGATION_BAR:
                    flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    break;
                case FLAG_HIDE_BAR:
                    flags |= hide;
                    break;
                default:
                    flags &= ~hide;
            }
        }
        decor.setSystemUiVisibility(flags);
        if (mSoftInputMode != null) {
            mWindow.setSoftInputMode(mSoftInputMode);
        }
        View titleBar = mTitleBar != null ? mTitleBar : mTitleBarId != 0 ? mActivity.findViewById(mTitleBarId) : null;
        if (titleBar != null && titleBar.getTag(TITLE_BAR_PADDED) == null) {
            int statusBarHeight = getStatusBarHeight(mActivity);
            titleBar.setTag(TITLE_BAR_PADDED, Boolean.TRUE);
            if (titleBar.getLayoutParams() != null && titleBar.getLayoutParams().height > 0) {
                titleBar.getLayoutParams().height += statusBarHeight;
            }
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

    /**
     * Empty here because the stub keeps nothing per activity, whereas ImmersionBar's destroy drops
     * what it holds for the activity.
     */
    public void destroy() {
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
