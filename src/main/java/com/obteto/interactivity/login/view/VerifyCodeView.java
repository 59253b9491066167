/*
 * Shows a six-digit code as six equal boxes, while the typing actually goes into one EditText
 * stretched over them. That field has transparent text and background and no cursor, so touches
 * land on it and only the boxes show digits. After each edit the watcher copies character i of the
 * text into box i and blanks the rest. It then tells the listener inputComplete when the length is
 * six, or invalidContent for any other length, including after a deletion. getEditContent reads
 * the same text back.
 */
package com.obteto.interactivity.login.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The verification code field: six boxes, one digit each, typed into one hidden number field laid over them. Once
 * all six digits are in, the listener hears inputComplete; any other change tells it invalidContent.
 */
public class VerifyCodeView extends RelativeLayout {
    private static final int COUNT = 6;
    private final TextView[] mBoxes = new TextView[COUNT];
    private final EditText mEditText;
    private InputCompleteListener mInputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        // 4dp on each side of every box, so neighbouring boxes sit 8dp apart. The zero width with
        // weight 1 splits the row evenly across the six boxes.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.BLACK);
            box.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(margin, 0, margin, 0);
            boxes.addView(box, params);
            mBoxes[i] = box;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at COUNT, so the text never holds more digits than there
        // are boxes.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        // Added after the row of boxes, so it lies on top of them and receives the touches.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < COUNT; i++) {
                    // With the text "123", boxes 0 to 2 show 1, 2 and 3, and boxes 3 to 5 are
                    // emptied.
                    mBoxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (mInputCompleteListener != null) {
                    // Only exactly six characters count as complete. Clearing a digit after
                    // completion reports invalidContent, and so does every shorter length.
                    if (s.length() == COUNT) {
                        mInputCompleteListener.inputComplete();
                    } else {
                        mInputCompleteListener.invalidContent();
                    }
                }
            }
        });
    }

    /** The digits typed so far. */
    public String getEditContent() {
        return mEditText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        mInputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
