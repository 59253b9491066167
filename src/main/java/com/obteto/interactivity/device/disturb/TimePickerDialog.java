/*
 * Dialog built on BaseDialog that adds no state, views or setup beyond the base behaviour.
 */
package com.obteto.interactivity.device.disturb;

import android.content.Context;
import android.os.Bundle;

import com.obteto.basicres.base.BaseDialog;

public class TimePickerDialog extends BaseDialog {
    public TimePickerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
