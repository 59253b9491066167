/*
 * Shows a centred progress dialog that the back key and outside taps cannot close, with a bar on a
 * 0 to 100 scale. Callers push values through setProgress and may set the title. The two-argument
 * constructor, given true, gives the bar an animator-end listener that dismisses the dialog when
 * the bar reports 100. setAnimatorEndListener forwards a caller's own listener to the bar instead.
 */
package com.obteto.basicres.view.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obteto.basicres.R;
import com.obteto.basicres.view.PmpdProgressbar;

public class UpgradeProgressDialog extends Dialog {
    private Context         mContext;
    private TextView        mDialogTitleTv;
    private PmpdProgressbar mPmpdProgressbar;

    public UpgradeProgressDialog(@NonNull Context context) {
        super(context, R.style.CreateNewPlanListDlgStyle);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_upgrade_progress, null);
        setContentView(view);
        setLayout();
        // Only an explicit dismiss() call can close the dialog from here on.
        setCancelable(false);
        mDialogTitleTv = (TextView) view.findViewById(R.id.dialog_title_tv);
        mPmpdProgressbar = (PmpdProgressbar) view.findViewById(R.id.dialog_update_progress_bar);
        // With animation off and the maximum at 100, setProgress values act as percentages, for
        // example 45 fills 45% of the bar.
        mPmpdProgressbar.setAnim(false);
        mPmpdProgressbar.setMaxProgress(100);
    }

    public UpgradeProgressDialog(@NonNull Context context, boolean dismissOnComplete) {
        // Runs the base constructor first so the progress bar exists before a listener is attached
        // to it.
        this(context);
        if (dismissOnComplete) {
            mPmpdProgressbar.setAnimatorEndListener(new PmpdProgressbar.AnimatorEndListener() {
                @Override
                public void onAnimatorEnd(int currProgress) {
                    // Only exactly 100 closes the dialog; an animation that ends at 99 leaves it
                    // showing.
                    if (currProgress == 100) {
                        dismiss();
                    }
                }
            });
        }
    }

    private void setLayout() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 获得窗口的布局参数
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    public void setDialogTitle(String title) {
        // Has no null guard, unlike setAnimatorEndListener; the title view is looked up in the
        // constructor.
        mDialogTitleTv.setText(title);
    }

    public void setProgress(int progress) {
        mPmpdProgressbar.setCurrProgress(progress);
    }

    public void setAnimatorEndListener(PmpdProgressbar.AnimatorEndListener listener) {
        if (mPmpdProgressbar != null) {
            mPmpdProgressbar.setAnimatorEndListener(listener);
        }
    }
}
