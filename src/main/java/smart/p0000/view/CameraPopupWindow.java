/*
 * The constructor builds a horizontal row of labels with one-pixel dividers between them, all
 * sharing the caller's click listener, and showPopupWindow toggles the window below an anchor
 * view: a call while it is showing closes it instead.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import smart.p0000.R;

/**
 * The camera's self-timer menu: off, 2 s, 5 s and 10 s. Each choice carries its child index
 * (0, 2, 4, 6; dividers sit between them) as its tag, which the listener reads.
 */
public class CameraPopupWindow extends PopupWindow {

    private static final int[] TEXTS = {R.string.camera_delay_off, R.string.camera_delay_2,
            R.string.camera_delay_5, R.string.camera_delay_10};

    public CameraPopupWindow(Context context, View.OnClickListener listener) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(0xCC000000);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < TEXTS.length; i++) {
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(0x66FFFFFF);
                layout.addView(divider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            TextView item = new TextView(context);
            item.setText(TEXTS[i]);
            item.setTextColor(0xFFFFFFFF);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            // The child count is read before the label is added, so the tag equals the label's own
            // index: i = 0 gives 0, then each divider and label add two children, giving 2, 4 and
            // 6.
            item.setTag(layout.getChildCount());
            item.setOnClickListener(listener);
            layout.addView(item);
        }
        setContentView(layout);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable, so the window takes key events such as back while it shows.
        setFocusable(true);
        // A transparent window background, so only the row's own colour shows.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void showPopupWindow(View anchor) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor);
        }
    }
}
