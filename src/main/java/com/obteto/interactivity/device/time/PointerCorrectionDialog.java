package com.obteto.interactivity.device.time;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.obteto.interactivity.device.R;

/**
 * First page of the hand-setting guide, with next, watch-the-video and close buttons; the screen
 * that shows it handles them.
 */
public class PointerCorrectionDialog extends Dialog {

    public PointerCorrectionDialog(@NonNull Context context) {
        super(context, R.style.CreateNewPlanListDlgStyle);
        // Only sets the layout; its buttons do nothing until the showing screen sets their
        // listeners.
        setContentView(R.layout.dialog_pointer_correction_first);
    }
}
