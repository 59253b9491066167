package smart.p0000.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that shows one layout at the given gravity (at the bottom for the pickers), as wide as
 * the screen when width and height are given, wrapping its content when they are 0; x moves it
 * sideways.
 */
public class CustomDialog extends Dialog {

    /**
     * Passes x as 0, so the window stays where the gravity puts it.
     */
    public CustomDialog(Context context, int width, int height, int layout, int style, int gravity) {
        this(context, width, height, layout, style, gravity, 0);
    }

    public CustomDialog(Context context, int width, int height, int layout, int style, int gravity, int x) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the sign of width counts: any positive value fills the screen's width, 0 or less
        // wraps the content. Height always wraps its content.
        params.width = width > 0 ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A gravity of 0 is taken to mean centred.
        params.gravity = gravity == 0 ? Gravity.CENTER : gravity;
        params.x = x;
        window.setAttributes(params);
    }
}
