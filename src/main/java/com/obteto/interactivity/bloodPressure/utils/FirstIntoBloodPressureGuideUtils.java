/*
 * Shows a tip bubble under a given view the first time a given preference key is seen, then hides
 * it after five seconds or when dismiss is called. initNewGuide stores true under the key before
 * showing anything, so each key shows the bubble only while its stored value is still false. The
 * popup and the timer are held in fields and reused across calls on the same instance.
 */
package com.obteto.interactivity.bloodPressure.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.util.PopupUtil;
import com.obteto.basicres.util.SharedPreferencesUtils;
import com.obteto.interactivity.bloodPressure.R;

public class FirstIntoBloodPressureGuideUtils {
    private PopupWindow popupWindow;
    private CountDownTimer mTimer;

    public void initNewGuide(Context context,View view,String tips,String keys) {
        if (context == null) {
            return;
        }
        boolean isBandPlanFirst = (boolean) SharedPreferencesUtils.getParam(context, keys, false);
        if (!isBandPlanFirst) {
            SharedPreferencesUtils.setParam(context, keys, true);
            // A bubble that is still showing is reused and only gets new text.
            if (popupWindow == null || !popupWindow.isShowing()) {
                popupWindow = PopupUtil.buildPopupCancelable(context, R.layout.layout_prompt_bubble);
            }
            TextView textView = popupWindow.getContentView().findViewById(R.id.bubble_iv);
            textView.setText(tips);
            PopupUtil.showAsDropDown(popupWindow, view, DisplayUtil.dp2px(context, 34));
            if (mTimer == null) {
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
            // Cancelling and then starting restarts the five-second window, so a later tip stays
            // up for its full five seconds.
            mTimer.cancel();
            mTimer.start();
        }
    }

    /**
     * Stops the timer as well, so onFinish does not fire later.
     */
    public void dismiss(){
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        if(mTimer != null){
            mTimer.cancel();
        }
    }
}
