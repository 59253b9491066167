/*
 * Shows a centred upgrade prompt sized to its content, with a title, a message, an upgrade action
 * and a close action. The constructor inflates the layout, sizes the window, then finds the views
 * and wires their clicks. A click on the upgrade view only calls the OnUpgrade callback registered
 * through setOnUpgrade and does not dismiss the dialog; any closing is left to that callback. The
 * close view dismisses the dialog, and setMustUpgrade removes that close view and its divider.
 */
package com.obteto.basicres.view.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obteto.basicres.R;

public class UpgradeDialog extends Dialog {
    private Context             mContext;
    private TextView            mTvTitle;
    private TextView            mTvContent;
    private TextView            mTvClose;
    private View                mViewDivider;
    private TextView            mTvUpgrade;
    /**
     * Read at click time rather than captured, so a callback set after construction still takes
     * effect.
     */
    public OnUpgrade            mOnUpgrade;

    public UpgradeDialog(@NonNull Context context) {
        super(context, R.style.CreateNewPlanListDlgStyle);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_upgrade, null);
        setContentView(view);
        setLayout();
        mTvTitle = (TextView) view.findViewById(R.id.dialog_title_tv);
        mTvContent = (TextView) view.findViewById(R.id.dialog_content_tv);
        mTvClose = (TextView) view.findViewById(R.id.dialog_close_iv);
        mViewDivider = view.findViewById(R.id.divider_view);
        mTvUpgrade = (TextView) view.findViewById(R.id.dialog_update_tv);

        mTvUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, a click on the upgrade view does nothing.
                if (mOnUpgrade != null) {
                    mOnUpgrade.onUpgrade();
                }
            }
        });

        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setLayout() {
        Window window = getWindow();
        if (window != null) {
            // Clears the padding the theme's window background puts on the decor view, so the
            // inflated layout reaches the window edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 获得窗口的布局参数
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
            // Keeps the soft keyboard hidden whenever the dialog takes focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    public void setOnUpgrade(OnUpgrade onUpgrade) {
        mOnUpgrade = onUpgrade;
    }

    public interface OnUpgrade {
        void onUpgrade();
    }

    public void setTvTitle(String title) {
        // Unlike setTvContent, an empty or null title is still applied and blanks the title view.
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    public void setTvContent(String content) {
        // A null or empty message is ignored, so the view keeps whatever text it already holds.
        if (mTvContent != null && !TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
        }
    }

    public void setMustUpgrade(boolean mustUpgrade) {
        // Only hides the views; passing false leaves their current visibility as it is.
        if (mustUpgrade) {
            mViewDivider.setVisibility(View.GONE);
            mTvClose.setVisibility(View.GONE);
        }
    }
}
