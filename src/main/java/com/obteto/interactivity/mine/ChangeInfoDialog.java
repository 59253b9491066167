/*
 * Bottom-anchored single-field edit dialog that hands the entered text to a CommitListener.
 * onCreate sets everything up: a preset from getInstance(context, str) is placed in the field, an
 * InputFilter colours the substrings RegexUtils.isChinese finds in new input, and a TextWatcher
 * caps the text at 32 GBK bytes and toggles the prompt line and the commit button. The commit
 * button rejects empty text; otherwise it calls the listener and dismisses. dismiss always hides
 * the soft keyboard first. The preset and the listener must both be set before the first show,
 * because onCreate runs then.
 */
package com.obteto.interactivity.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.base.BaseDialog;
import com.obteto.basicres.base.SimpleTextWatcher;
import com.obteto.basicres.util.RegexUtils;
import com.obteto.basicres.util.SpannableUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;

import me.yokeyword.fragmentation.SupportHelper;

/**
 * 修改信息的dialog
 */
public class ChangeInfoDialog extends BaseDialog {
    private TextView mTextView;
    private EditText mEditText;
    private View mCommitIv;
    private CommitListener mCommitListener;
    /**
     * Preset text, read once in onCreate; only getInstance(context, str) sets it.
     */
    private String defaultStr;

    public interface CommitListener{
        void onChooseValue(String value);
    }

    /**
     * Returns this so it can be chained after getInstance; with no listener the commit button does
     * nothing.
     */
    public ChangeInfoDialog setCommitListener(CommitListener listener){
        mCommitListener = listener;
        return this;
    }


    public ChangeInfoDialog(@NonNull Context context) {
        super(context);
    }


    public ChangeInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    protected ChangeInfoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if(window != null){
            WindowManager.LayoutParams lp = window.getAttributes();
            // Pins the dialog to the bottom of the screen.
            lp.gravity = Gravity.BOTTOM;
        }
        setContentView(R.layout.dialog_change_info);
        mTextView = findViewById(R.id.prompt_tv);
        ImageView cancelIv = findViewById(R.id.cancel_iv);
        if(cancelIv != null){
            cancelIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        mEditText = findViewById(R.id.value_edt);
        // The filter and watcher are attached after this, so the preset is neither coloured nor
        // length-checked.
        if(!TextUtils.isEmpty(defaultStr)){
            mEditText.setText(defaultStr);
            // Puts the cursor after the preset text.
            mEditText.setSelection(mEditText.getText().length());
        }
        mEditText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //判断输入的字符是否是汉字
                if(end == 0){
                    //输入删除一个字符
                    return source;
                }
                // An empty source (end == 0) is a deletion and has already passed through
                // unchanged; from here on, new input is checked for matches.
                SpannableUtils spannableUtils = SpannableUtils.builder(source.toString());
                // The HashSet drops repeated matches, so setColorAll is called once per distinct
                // matched string.
                Set<String> strings = new HashSet<>(RegexUtils.isChinese(source));
                if(strings.size() == 0){
                    // Returning source keeps the typed input as is when nothing matched.
                    return source;
                }else{
                    for (String string : strings) {
                        spannableUtils.setColorAll(getContext().getResources().getColor(R.color.color_text_prompt), string);
                    }
                    return spannableUtils.build();
                }
            }
        }});
        mEditText.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Removes the last character whenever the text exceeds 32 GBK bytes. The
                    // deletion edits s, which calls this method again, so trimming repeats until
                    // the text fits. It trims the end of the text, which is not always the
                    // character just typed.
                    if(s.toString().getBytes("GBK").length > 32){
                        s.delete(s.length() - 1, s.length());
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Any match disables commit and shows the prompt. A clean edit hides the prompt
                // and re-enables commit, which also undoes the disable left by an empty submit.
                if(RegexUtils.isChinese(s).size() > 0){
                    mTextView.setVisibility(View.VISIBLE);
                    mTextView.setText(R.string.mine_only_support_chinese_characters_english_characters_and_numbers);
                    mCommitIv.setEnabled(false);
                }else{
                    mTextView.setVisibility(View.GONE);
                    mCommitIv.setEnabled(true);
                }
            }
        });
        // Opens the keyboard on the field as soon as the dialog is created.
        SupportHelper.showSoftInput(mEditText);
        mCommitIv = findViewById(R.id.commit_tv);
        if(mCommitIv != null){
            mCommitIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCommitListener != null && mEditText != null) {
                        // Empty text shows the empty-name prompt and disables commit until the
                        // next edit. The value passed on is not trimmed, so text made only of
                        // spaces is accepted.
                        if (TextUtils.isEmpty(mEditText.getText().toString())){
                            mTextView.setVisibility(View.VISIBLE);
                            mTextView.setText(R.string.mine_nick_name_not_allow_empty);
                            mCommitIv.setEnabled(false);
                        }else{
                            mCommitListener.onChooseValue(mEditText.getText().toString());
                            dismiss();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before the window goes away; both the cancel button and a successful
        // commit go through here.
        SupportHelper.hideSoftInput(mEditText);
        super.dismiss();
    }

    public static ChangeInfoDialog getInstance(Context context){
        ChangeInfoDialog changeInfoDialog = new ChangeInfoDialog(context);
        return changeInfoDialog;
    }

    public static ChangeInfoDialog getInstance(Context context, String str){
        ChangeInfoDialog changeInfoDialog = new ChangeInfoDialog(context);
        // Stored directly on the new dialog; it takes effect in onCreate on the first show.
        changeInfoDialog.defaultStr = str;
        return changeInfoDialog;
    }
}
