/*
 * Shows a fixed tips layout in a dialog with its own style; the close view or a touch outside
 * closes it.
 */
package com.obteto.basicres.measure;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.obteto.basicres.R;
import com.obteto.basicres.base.BaseDialog;

/**
 * The tips for measuring blood pressure with the watch; its button closes it.
 */
public class BloodPressureTipsDialog extends BaseDialog {

    public BloodPressureTipsDialog(Context context) {
        super(context, R.style.CreateNewPlanListDlgStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first: it requests no title, which Android allows only before
        // setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_blood_pressure_tips);
        // Needs setContentView to run first, or the close view is not found.
        findViewById(R.id.dialog_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
