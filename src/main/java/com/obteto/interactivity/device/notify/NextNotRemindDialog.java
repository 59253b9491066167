/*
 * Centered confirm dialog with a checkbox image that toggles a "do not remind" flag. The caller
 * attaches the confirm action with setConfirmListener and reads the choice with isNotRemind; the
 * cancel text only dismisses.
 */
package com.obteto.interactivity.device.notify;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.interactivity.device.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * @Desc 下次不再提醒
 */
public class NextNotRemindDialog extends Dialog {
    /**
     * Starts true and is shown with the unselected image. Each checkbox tap flips the flag and
     * swaps the image, so true is always paired with icon_window_unselected.
     */
    private boolean mNotRemind = true;
    private ImageView mIvCheckBox;
    private TextView mTvOk;

    public NextNotRemindDialog(@NonNull Context context) {
        super(context, R.style.CreateNewPlanListDlgStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_next_not_remind, null);
        setContentView(contentView);
        TextView tvCancel = contentView.findViewById(R.id.dialog_cancel_tv);
        mTvOk = contentView.findViewById(R.id.dialog_ok_tv);
        mIvCheckBox = contentView.findViewById(R.id.checkbox_img);
        tvCancel.setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });

        setLayout();
        mIvCheckBox.setImageResource(mNotRemind ? R.mipmap.icon_window_unselected : R.mipmap.icon_window_pick);
        mIvCheckBox.setOnClickListener(v -> {
            mNotRemind = !mNotRemind;
            mIvCheckBox.setImageResource(mNotRemind ? R.mipmap.icon_window_unselected : R.mipmap.icon_window_pick);
        });
    }

    public boolean isNotRemind() {
        return mNotRemind;
    }

    private void setLayout() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wmlp = window.getAttributes();
            // Sets a fixed width of 270dp and a height that fits the content. The decor padding is
            // zeroed so this width is the visible width, and the soft keyboard stays hidden.
            wmlp.width = DensityUtil.dp2px(270);
            wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wmlp);
            window.setGravity(Gravity.CENTER);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    public void setConfirmListener(View.OnClickListener onClickListener) {
        // The given listener replaces any earlier one and does not dismiss the dialog; the caller
        // has to do that.
        if (mTvOk != null) {
            mTvOk.setOnClickListener(onClickListener);
        }
    }
}
