/*
 * Shows simple item-list dialogs, offering either delete alone or delete and rename, and forwards
 * the tapped item's index to a caller-supplied listener. Both show methods overwrite the static
 * dialog reference, so dismiss closes only the most recently shown dialog.
 */
package com.obteto.interactivity.bloodPressure.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.obteto.interactivity.bloodPressure.R;

public class MyDlgUtils {

    private static AlertDialog alertDialog;
    private static  AlertDialog.Builder normaldialog;


    /**
     * 显示删除的提示对话框
     */
    public static void showNormalDelDlg(Context context,final onClickedListener listener){
        normaldialog = new AlertDialog.Builder(context);
        normaldialog.setItems(new String[]{context.getResources().getString(R.string.plan_delete)}, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped item's position; with a single item it is always 0, the
                // delete entry.
                listener.onClicked(dialog , which);

            }
        });
        alertDialog=normaldialog.show();
    }


    /**
     * 显示删除和编辑的提示框
     */
    public static void showNormalMultiSelectDlg(Context context,final onClickedListener listener){
        normaldialog = new AlertDialog.Builder(context);

        // The order of the items fixes which: 0 is delete and 1 is edit name.
        normaldialog.setItems(new String[]{context.getResources().getString(R.string.plan_delete), context.getResources().getString(R.string.plan_editname)}, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClicked(dialog , which);


            }
        });
        alertDialog=normaldialog.show();

    }

    /**
     * Does nothing if no dialog has been shown yet.
     */
    public static void dismiss(){
        if(alertDialog!=null){
            alertDialog.dismiss();
        }

    }

    /**
     * Receives the dialog and the zero-based index of the tapped item.
     */
    public interface onClickedListener{
         void onClicked(DialogInterface dialog, int which);
    }
}
