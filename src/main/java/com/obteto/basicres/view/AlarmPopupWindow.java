/*
 * Inflates the alarm popup layout with no parent view and makes it the content of this
 * PopupWindow; sizing and showing the window are left to the caller.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.obteto.basicres.R;

public class AlarmPopupWindow extends PopupWindow {

    public AlarmPopupWindow(Context context) {
        //导入layout
        LayoutInflater inflaterP = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View loseView = inflaterP.inflate(R.layout.layout_alarm_popup_window, null);
        setContentView(loseView);
    }
}
