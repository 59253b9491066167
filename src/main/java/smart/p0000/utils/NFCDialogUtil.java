/*
 * Wraps a cancelable, full-width dialog anchored to the bottom of the screen that asks for one
 * line of text. showDiaog clears the field, sets its hint and stores a request id on the confirm
 * button. Confirm dismisses the dialog and passes that id and the typed text to the OnDialogEdit
 * listener, while cancel only dismisses.
 */
package smart.p0000.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import smart.p0000.R;

public class NFCDialogUtil implements View.OnClickListener {

    private Dialog mAlertDialog;
    private EditText mEditText;
    private OnDialogEdit mOnDialogEdit;
    private TextView mTitltTv;

    public NFCDialogUtil(Context context, int layoutId) {
        mAlertDialog = new Dialog(context, R.style.Theme_dialog);
        // The layout must hold play_nfc_edt, cancel and confrim, since initViews looks them up
        // right after this and uses them without null checks.
        mAlertDialog.setContentView(layoutId);
        mAlertDialog.setCancelable(true);
        Window window = mAlertDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        initViews();
    }

    private void initViews() {
        mEditText = (EditText) mAlertDialog.findViewById(R.id.play_nfc_edt);
        mAlertDialog.findViewById(R.id.cancel).setOnClickListener(this);
        mAlertDialog.findViewById(R.id.confrim).setOnClickListener(this);
    }

    public void showDiaog(String hint, int id) {
        // A call while the dialog is already showing changes nothing, including the stored id.
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
            mEditText.setText("");
            mEditText.setHint(hint);
            mAlertDialog.findViewById(R.id.confrim).setTag(id);
        }
    }

    public void setEditInputType(int type) {
        mEditText.setInputType(type);
    }

    public void setEditLenght(int lenght) {
        // Replaces every existing filter on the field with this single length limit.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lenght)});
    }


    public void dimissDialog() {
        if (mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                mAlertDialog.dismiss();
                break;
            case R.id.confrim:
                mAlertDialog.dismiss();
                if (mOnDialogEdit != null) {
                    // The id set in showDiaog comes back as an Integer tag and is unboxed here.
                    int id = (int) v.getTag();
                    mOnDialogEdit.onEdit(id, mEditText.getText().toString());
                }
                break;
        }
    }

    public void setOnDialogEditListener(OnDialogEdit edit) {
        this.mOnDialogEdit = edit;
    }

    public interface OnDialogEdit {
        public void onEdit(int requestCode, String value);
    }


}
