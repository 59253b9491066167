package com.obteto.interactivity.sleep;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.obteto.basicres.base.BaseDialog;

/**
 * What the mood test is: shown on the first visit of MoodTestFragment and from its title bar; "I know" closes it.
 */
public class MoodTestDialog extends BaseDialog {

    public MoodTestDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById runs; without it the lookup returns null
        // and setting the listener throws.
        setContentView(R.layout.sleep_dialog_mood_test);
        findViewById(R.id.mood_test_know_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is all the button does; the dialog keeps no state that would stop it
                // from being shown again.
                dismiss();
            }
        });
    }
}
