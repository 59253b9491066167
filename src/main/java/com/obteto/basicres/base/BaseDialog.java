package com.obteto.basicres.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.app.Dialog;
import android.view.Window;

import com.obteto.basicres.R;

/**
 * Base of the app's dialogs: no title, a transparent window background (the layout draws its own),
 * closed by a touch outside.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        // BaseDialogStyle is the default theme; subclasses may pass their own.
        this(context, R.style.BaseDialogStyle);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, or Android throws; subclasses call super.onCreate before
        // setting content, which keeps that order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }
}
