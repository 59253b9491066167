/*
 * Keeps one Dialog, built on the first show, and refills it with a layout on every show.
 * findViewById, setText and setOnClickListener act on the views of the layout last shown, so they
 * only work after show. mCancelable is stored so that a value set before the first show still
 * applies. When the context is not an Activity, the window gets an overlay type.
 */
package com.smart.smartutils.untils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 按布局显示的对话框。从 Service 等非 Activity 的 Context 显示时，使用系统悬浮窗类型（需要 SYSTEM_ALERT_WINDOW）。
 */
public class DialogUtil {

    private Context mContext;
    private Dialog mDialog;
    /**
     * Defaults to cancelable, so back and outside touches close the dialog unless turned off.
     */
    private boolean mCancelable = true;

    public DialogUtil(Context context) {
        mContext = context;
    }

    /**
     * 以 layoutId 为内容显示对话框，之前显示的内容被替换
     */
    public void show(int layoutId) {
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!(mContext instanceof Activity)) {
                // From API 26 apps must use TYPE_APPLICATION_OVERLAY for such windows; older
                // versions take TYPE_SYSTEM_ALERT.
                mDialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }
        // Replacing the content discards the old views, so listeners and text set on them are
        // lost.
        mDialog.setContentView(layoutId);
        // Reapplied on each show so the stored flag holds for every new layout.
        mDialog.setCancelable(mCancelable);
        mDialog.show();
    }

    /**
     * 显示对话框，并把 text 设到其中 id 的 TextView 上
     */
    public void show(int layoutId, String text, int id) {
        show(layoutId);
        setText(text, id);
    }

    /**
     * 同上，文字大小为 textSize（sp）
     */
    public void show(int layoutId, String text, int textSize, int id) {
        // The size is set after show because the TextView exists only once the layout is in the
        // dialog; the cast fails if id is not a TextView.
        show(layoutId, text, id);
        ((TextView) findViewById(id)).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public View findViewById(int id) {
        // Needs show() first; before that mDialog is null.
        return mDialog.findViewById(id);
    }

    public void setText(String text, int id) {
        ((TextView) findViewById(id)).setText(text);
    }

    /**
     * Each id must exist in the current layout, since findViewById returns null for an unknown id.
     */
    public void setOnClickListener(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    /**
     * 可在 show 之前调用，对之后显示的内容都有效
     */
    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
    }

    public boolean isShowing() {
        // Also valid before the first show, returning false.
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
