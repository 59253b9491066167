/*
 * Shows a prompt bubble with the given text only the first time a preferences key is seen, and
 * hides it after five seconds. initNewGuide checks and sets the key's boolean flag, builds or
 * reuses a popup, positions it near screen centre and restarts a shared timer. dismiss() acts on
 * the same stored popup and timer.
 */
package com.obteto.interactivity.sleep.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.util.SharedPreferencesUtils;
import com.obteto.interactivity.sleep.R;

public class FirstIntoComplainGuideUtils {
    private PopupWindow popupWindow;
    private CountDownTimer mTimer;
    private View contentView;
    public void initNewGuide(Context context, View view, String content, String key){
        if(context == null)return;
        boolean isFirst = (boolean) SharedPreferencesUtils.getParam(context, key, false);
        if (!isFirst) {
            // The flag is written before the popup is shown, so any later call with the same key
            // returns without doing anything.
            SharedPreferencesUtils.setParam(context, key, true);
            // A popup that already exists is reused only while it is showing; otherwise a new one
            // and a new content view replace the stored ones.
            if (popupWindow == null || !popupWindow.isShowing()) {
                contentView =
                    View.inflate(context, R.layout.layout_prompt, null);
                popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // popupWindow 的背景不能为null，否则无法退出
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
            }
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            TextView bubbleIv = (TextView) popupWindow.getContentView().findViewById(R.id.bubble_iv);
            bubbleIv.setText(content);
            DisplayMetrics dm= context.getResources().getDisplayMetrics();
            int screenHeight= dm.heightPixels;
            int screenWidth = dm.widthPixels;
            // With NO_GRAVITY the offsets count from the window's top-left; e.g. a 1080x1920
            // screen where 80dp is 240px gives x 540, y 720.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, screenWidth/2,(int) (screenHeight/2-DisplayUtil.dp2px(context,80)));
            if (mTimer == null) {
                // Interval equals duration, so only onFinish matters and it dismisses the popup
                // once 5000 ms have passed.
                mTimer = new CountDownTimer(5000, 5000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                    @Override
                    public void onFinish() {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                };
            }
            // Cancel before start so every showing gets a full five seconds from now.
            mTimer.cancel();
            mTimer.start();
        }
    }
    public void dismiss(){
        if(popupWindow != null){
            popupWindow.dismiss();
        }
        if(mTimer != null){
            mTimer.cancel();
        }
    }
}
