package com.obteto.interactivity.device.index;

import android.content.Context;
import android.support.annotation.NonNull;

import com.obteto.interactivity.device.watch.DialogInputEdit;

/**
 * The watch-name input dialog of the settings hub; it is the one of the watch screen.
 */
public class DialogInputEdit2 extends DialogInputEdit {

    /**
     * Adds nothing, so the hub shares the watch screen's behaviour.
     */
    public DialogInputEdit2(@NonNull Context context) {
        super(context);
    }
}
