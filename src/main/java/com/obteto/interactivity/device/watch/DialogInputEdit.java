/*
 * A bottom-anchored, full-width dialog that lets the user type one line of text and then confirm
 * or cancel it. The constructor inflates the layout, sizes the window and routes both buttons to
 * onClick. On confirm, onClick passes the trimmed text to the TextContent listener, and on cancel
 * it calls the CancelClick listener; the caller sets both listeners after construction. show and
 * dismiss are overridden so the soft keyboard is raised and lowered together with the dialog.
 */
package com.obteto.interactivity.device.watch;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.obteto.interactivity.device.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.yokeyword.fragmentation.SupportHelper;

public class DialogInputEdit extends Dialog implements View.OnClickListener {
    private Context mContext;
    private EditText mEditText;
    private TextContent mTextContent;
    private CancelClick mCancelClick;

    public DialogInputEdit(@NonNull Context context) {
        super(context, R.style.CreateNewPlanListDlgStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_edit, null);
        mContext = context;
        setContentView(view);
        setLayout();
        initView(view);
    }

    private void initView(View view) {
        view.findViewById(R.id.dialog_cancel_iv).setOnClickListener(this);
        view.findViewById(R.id.dialog_confirm_iv).setOnClickListener(this);
        mEditText = view.findViewById(R.id.dialog_edit_et);
    }


    private void setLayout() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width
            // and is only as tall as its content.
            layoutParams.width = -1;
            layoutParams.height = -2;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_dialog);
            // Stops the window from raising the keyboard on its own, because show() requests it
            // explicitly for the edit field.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void onClick(View v) {

        if (R.id.dialog_cancel_iv == v.getId()) {
            if (mCancelClick != null) {
                mCancelClick.onCancel();
                dismiss();
            }
        } else if (R.id.dialog_confirm_iv == v.getId()) {
            if (mTextContent != null) {
                // The text is trimmed first, so input made only of spaces counts as empty; it then
                // shows the toast, and the dialog stays open.
                String content = this.replaceBlank(mEditText.getText().toString());
                if (!TextUtils.isEmpty(content)) {
                    // The listener runs before dismiss, so the dialog and its EditText are still
                    // attached when the caller handles the text.
                    mTextContent.getTextContent(content);
                    dismiss();
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.input_can_not_empty), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public void setTextContent(TextContent listener) {
        this.mTextContent = listener;
    }

    public void setCancelClick(CancelClick listener) {
        this.mCancelClick = listener;
    }

    public interface TextContent {
        void getTextContent(String content);
    }

    public interface CancelClick {
        void onCancel();
    }

    public void setWatchText(String watchText) {
        mEditText.setText(watchText);
        // Puts the cursor after the prefilled text; for example, after setting "Watch" the
        // selection sits at index 5.
        mEditText.setSelection(mEditText.getText().length());
    }

    @Override
    public void show() {
        if (mEditText != null) {
            // The null check guards the keyboard request; the field is assigned in the constructor
            // through initView.
            SupportHelper.showSoftInput(mEditText);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        if (mEditText != null) {
            SupportHelper.hideSoftInput(mEditText);
        }
        super.dismiss();
    }

    public EditText getEditText() {
        return mEditText;
    }

    // Trims leading and trailing whitespace
    private String replaceBlank(String str) {
        // Each anchored run of whitespace is removed and inner spaces stay, so "  my watch  "
        // becomes "my watch". The pattern is compiled again on every call.
        Pattern p = Pattern.compile("^\\s*|\\s*$");
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }

}
