/*
 * Static helpers build list-style AlertDialogs and pass each item tap, with its index, to an
 * onClickedListener. The most recently shown dialog is kept in a static field so that dismiss()
 * can close it from anywhere.
 */
package com.obteto.interactivity.plan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.obteto.interactivity.plan.R;

public class MyDlgUtils {

    public interface onClickedListener {
        void onClicked(DialogInterface dialog, int which);
    }

    private static AlertDialog.Builder normaldialog;
    /**
     * Only the latest dialog is kept; showing another one replaces this reference.
     */
    private static AlertDialog alertDialog;

    public static void showNormalDelDlg(Context context, onClickedListener onClickedListener) {
        normaldialog = new AlertDialog.Builder(context);
        // The single item, delete, has index 0 in `which`.
        normaldialog.setItems(new String[]{context.getResources().getString(R.string.plan_delete)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onClickedListener.onClicked(dialog, which);

            }
        });
        alertDialog = normaldialog.show();
    }


    public static void showNormalMultiSelectDlg(Context context, onClickedListener onClickedListener) {
        normaldialog = new AlertDialog.Builder(context);
        // Index 0 is delete and index 1 is edit name; callers branch on `which`.
        normaldialog.setItems(new String[]{context.getResources().getString(R.string.plan_delete), context.getResources().getString(R.string.plan_editname)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onClickedListener.onClicked(dialog, which);
            }
        });
        alertDialog = normaldialog.show();
    }


    public static void dismiss() {
        // Does nothing if no dialog has been shown yet.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
