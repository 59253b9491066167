/*
 * Shows a fixed-width, centered NFC prompt dialog with an image, a message, and either a close
 * icon or a confirm button above a divider. The constructor inflates the layout, keeps references
 * to these views, sizes the window and makes both buttons dismiss the dialog. Callers then pick a
 * mode: setGoBack shows the "bring the phone near" prompt with only the close icon, while
 * setSynStatus shows a write-success or sync-failure result with the confirm button and divider.
 * Each mode method sets the visibility of all three controls, so calling one after the other fully
 * switches the dialog between modes.
 */
package com.obteto.interactivity.device.nfc;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.util.DisplayUtil;
import com.obteto.interactivity.device.R;

/**
 * nfc提示框
 */
public class NFCTipsDialog extends Dialog {
    private TextView mOkTv;
    private ImageView mDesIv;
    private TextView mDesTv;
    private ImageView mCloseIv;
    private View mCutLineView;

    public NFCTipsDialog(@NonNull Context context) {
        super(context, R.style.CreateNewPlanListDlgStyle);
        // Inflating with a null root means the root view's layout width and height attributes are
        // not applied, so the window size comes from setLayout instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_nfc_tips_layout, null);
        setContentView(view);
        mCloseIv = view.findViewById(R.id.close_iv);
        mOkTv = view.findViewById(R.id.ok_tv);
        mDesIv = view.findViewById(R.id.des_iv);
        mDesTv = view.findViewById(R.id.des_tv);
        mCutLineView = view.findViewById(R.id.cut_view);
        // Called from the constructor so every instance is already 270dp wide, content-high and
        // centered before it is first shown.
        setLayout();
        // Both the close icon and the confirm text only dismiss; which one the user can reach
        // depends on the mode method called last.
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                dismiss();
            }
        });
        mOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                dismiss();
            }
        });
    }

    /**
     * Zeroing the decor view's padding makes the 270dp width the width of the content itself
     * rather than content plus theme padding.
     */
    private void setLayout() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) DisplayUtil.dp2px(getContext(), 270);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Prompt mode: hides the confirm button and its divider, shows the close icon, and sets the
     * "phone near NFC" text and image.
     */
    public void setGoBack() {
        if (mCutLineView != null) {
            mCutLineView.setVisibility(View.GONE);
        }

        if (mOkTv != null) {
            mOkTv.setVisibility(View.GONE);
        }

        if (mCloseIv != null) {
            mCloseIv.setVisibility(View.VISIBLE);
        }

        if (mDesTv != null) {
            mDesTv.setText(R.string.device_nfc_phone_near_nfc);
        }

        if (mDesIv != null) {
            mDesIv.setImageResource(R.mipmap.pop_phone_induction);
        }
    }

    /**
     * 同步状态
     *
     * @param isSuccess true为正确状态，false为错误状态
     */
    public void setSynStatus(boolean isSuccess) {
        // Result mode is the inverse of setGoBack: divider and confirm button shown, close icon
        // hidden, so the user leaves through the confirm button.
        if (mCutLineView != null) {
            mCutLineView.setVisibility(View.VISIBLE);
        }

        if (mOkTv != null) {
            mOkTv.setVisibility(View.VISIBLE);
        }

        if (mCloseIv != null) {
            mCloseIv.setVisibility(View.GONE);
        }

        // true picks the card image with the write-success text; false picks the phone-off image
        // with the sync-failure text.
        if (isSuccess) {
            if (mDesIv != null) {
                mDesIv.setImageResource(R.mipmap.pop_device_img_card);
            }

            if (mDesTv != null) {
                mDesTv.setText(R.string.device_nfc_write_success);
            }
        } else {
            if (mDesIv != null) {
                mDesIv.setImageResource(R.mipmap.pop_phone_off);
            }

            if (mDesTv != null) {
                mDesTv.setText(R.string.device_nfc_syn_failure);
            }
        }
    }
}
