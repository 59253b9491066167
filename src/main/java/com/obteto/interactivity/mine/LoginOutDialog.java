/*
 * Bottom-anchored dialog with a log-out button and a cancel button. Cancel dismisses it, while
 * log-out only calls the registered listener, leaving the action and any dismissal to the caller.
 */
package com.obteto.interactivity.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.obteto.basicres.base.BaseDialog;

public class LoginOutDialog extends BaseDialog implements View.OnClickListener {

    private OnClickLoginOutListener mOnClickLoginOutListener;
    private Button mLoginOut;
    private Button mCancel;

    public LoginOutDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts the window at the bottom of the screen and allows dismissal by back press or by a
        // tap outside.
        initDialog();
        setContentView(R.layout.dialog_loginout);

        mLoginOut = findViewById(R.id.quit_login);
        mCancel = findViewById(R.id.cancel_loginout);

        mLoginOut.setOnClickListener(this);
        mCancel.setOnClickListener(this);
    }

    private void initDialog() {
        Window window = getWindow();
        // The window can be null, so the gravity change is skipped in that case.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;//设置显示位置：底部
            window.setAttributes(params);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {

        // Log-out does not dismiss the dialog itself; with no listener set, the tap does nothing.
        if (v.getId() == R.id.quit_login && mOnClickLoginOutListener != null) {
            mOnClickLoginOutListener.onClickLoginOut();
        }
        if (v.getId() == R.id.cancel_loginout) {
            dismiss();
        }
    }

    /**
     * Replaces any earlier listener; it should be set before the user can tap log-out.
     */
    public void setOnClickLoginOutListener(OnClickLoginOutListener listener) {
        mOnClickLoginOutListener = listener;
    }

    public interface OnClickLoginOutListener{
        void onClickLoginOut();
    }

}
