/*
 * A dialog with a text field and a confirm label: tapping the label passes the typed text to the
 * GetTitleContent callback, and releasing back inside the field calls GetKeyBackEvent. Both
 * callbacks are called without checks, so they must be registered before the user can interact.
 * Closing the dialog also hides the soft keyboard.
 */
package com.obteto.interactivity.plan.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obteto.basicres.R;

import me.yokeyword.fragmentation.SupportHelper;

public class CreatANewListDlg extends Dialog {
    private TextView textView;
    private EditText editText;


    private GetKeyBackEvent getKeyBackEvent;

    public CreatANewListDlg(@NonNull Context context) {
        super(context, R.style.CreateNewPlanListDlgStyle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Not cancelable, so back or an outside touch never closes it by itself; closing is left
        // to the registered callbacks.
        setCancelable(false);


        setContentView(com.obteto.interactivity.plan.R.layout.dialog_createnewplanlist);

        textView = findViewById(com.obteto.interactivity.plan.R.id.plan_dlg_ok_tv);
        editText = findViewById(com.obteto.interactivity.plan.R.id.plan_dlg_et);

        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP fires the callback once per press. Returning false lets
                // the key event carry on to other handlers.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    getKeyBackEvent.get();
                }
                return false;
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the raw text, which may be empty, and leaves the dialog open; the
                // callback decides whether to dismiss it.
                getTitleContent.get(editText.getText().toString());
            }
        });

    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while editText is still attached, before the base dismiss removes
        // the window.
        SupportHelper.hideSoftInput(editText);
        super.dismiss();
    }

    private GetTitleContent getTitleContent;

    public void GetTitleContentListener(GetTitleContent content) {
        getTitleContent = content;
    }

    public interface GetTitleContent {
        void get(String title);
    }

    public void GetKeyBackEventListener(GetKeyBackEvent keyBackEvent) {
        getKeyBackEvent = keyBackEvent;
    }

    public interface GetKeyBackEvent{
        void get();
    }

}
