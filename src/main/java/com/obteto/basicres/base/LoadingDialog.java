/*
 * Shows a centred dialog built from the dialog_loading layout, whose single text view can be
 * changed at any time through setMessage. onCreate centres the window and caches the text view.
 * setMessage looks the view up again if it is called before onCreate has cached it.
 */
package com.obteto.basicres.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obteto.basicres.R;

public class LoadingDialog extends BaseDialog {

    private TextView mMessageView;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LoadingDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        // getWindow can return null, and in that case the dialog keeps its default gravity.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
        }
        setContentView(R.layout.dialog_loading);
        mMessageView = (TextView) findViewById(R.id.message_tv);

    }

    public void setMessage(CharSequence text) {
        if (mMessageView == null) {
            mMessageView = (TextView) findViewById(R.id.message_tv);
        }
        // If the view still cannot be found, this second check makes the call do nothing instead
        // of throwing.
        if (mMessageView != null) {
            mMessageView.setText(text);
        }
    }
}
