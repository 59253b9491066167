package com.obteto.interactivity.device.elevation;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.obteto.interactivity.device.R;

/**
 * Tells how to find the current elevation for the calibration. The button closes it.
 */
public class ElevationTipsDialog extends Dialog {

    /**
     * The layout must contain ok_tv; without it findViewById returns null and the constructor
     * throws.
     */
    public ElevationTipsDialog(@NonNull Context context) {
        super(context, R.style.CreateNewPlanListDlgStyle);
        setContentView(R.layout.dialog_elevation_tips);
        findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
