package com.obteto.interactivity.device.heart;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.obteto.interactivity.device.R;

/**
 * Tips for measuring the heart rate with the phone's camera. The button closes it.
 */
public class HeartTipsDialog extends Dialog {

    /**
     * The layout must contain ok_tv; without it findViewById returns null and the constructor
     * throws.
     */
    public HeartTipsDialog(@NonNull Context context) {
        super(context, R.style.CreateNewPlanListDlgStyle);
        setContentView(R.layout.dialog_heart_tips);
        findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
