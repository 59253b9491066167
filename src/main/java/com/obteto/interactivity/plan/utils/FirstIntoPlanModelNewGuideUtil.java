/*
 * Shows a hint popup over the given bar the first time the service's first-entry flag is unset. It
 * then sets the flag and closes the popup after five seconds using a CountDownTimer.
 */
package com.obteto.interactivity.plan.utils;

import android.content.Context;
import android.os.CountDownTimer;

import com.obteto.basicres.view.MyPopupWindow;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.plan.R;

public class FirstIntoPlanModelNewGuideUtil {

    private MyPopupWindow myPopupWindow;
    private CountDownTimer mTimer;

    public void initNewGuide(Context context, PMPDBar pmpdBar) {
        //判断是否第一次进入该界面
        if (!BusinessHelper.getInstance().getPlanBusinessComponentService()
                .isFirstTimeIntoList(context)) {
            // The flag is set before the popup appears, so the guide shows at most once even if
            // this screen is left early.
            BusinessHelper.getInstance().getPlanBusinessComponentService()
                    .setFirstTimeIntoList(context, true);
            myPopupWindow = new MyPopupWindow();
            myPopupWindow.showGuidePopup(context, pmpdBar, context.getString(R.string.plan_hidefinished), 0);


            if (context == null) {
                if (mTimer != null) mTimer.cancel();
                return;
            }

            if (mTimer == null) {
                // Interval and duration are both 5000 ms, so onTick does no work and only onFinish
                // matters.
                mTimer = new CountDownTimer(5000, 5000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        myPopupWindow.Dismiss();
                    }

                };
            }
            // Cancelling before starting restarts the full five-second window whenever the timer
            // object is reused.
            mTimer.cancel();
            mTimer.start();
        }

    }

}
