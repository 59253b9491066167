/*
 * Static factory overloads that construct a ChooseTimeDialog from a Context, with an optional
 * starting hour, minute and second, and return it to the caller for further setup.
 */
package com.obteto.basicres.util;

import android.content.Context;

import com.obteto.basicres.util.dialog.ChooseTimeDialog;

public class DialogUtils {

    public static ChooseTimeDialog startTimePicker(Context context) {
        return new ChooseTimeDialog(context);
    }

    public static ChooseTimeDialog startTimePicker(Context context, int hour, int minute) {
        return new ChooseTimeDialog(context, hour, minute);
    }

    public static ChooseTimeDialog startTimePicker(Context context, int hour, int minute,
                                                   int second) {
        return new ChooseTimeDialog(context, hour, minute, second);
    }

    public static ChooseTimeDialog startTimePicker(Context context,int hour, int minute,
                                                   int second, String title, String leftText) {
        // Builds the dialog through the three-value overload so construction stays in one place,
        // then applies title and leftText to that same instance.
        ChooseTimeDialog chooseTimeDialog = startTimePicker(context, hour, minute, second);
        chooseTimeDialog.setTitle(title, leftText);
        return chooseTimeDialog;
    }
}
