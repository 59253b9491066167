/*
 * Dialog subclass whose creation defers entirely to the base dialog and adds no views or state of
 * its own.
 */
package com.obteto.interactivity.device.mode;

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
