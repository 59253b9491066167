/*
 * Every constructor runs init, which adds three children to the frame: the title centred, then two
 * slots that wrap their content in width, fill the bar's height and hug the left and right edges.
 * The add methods empty a slot before putting in the new view, so each slot holds at most one
 * view; addBackView also makes its view close the hosting activity.
 */
package smart.p0000.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The title bar of the watch app's screens: a centred title, a left slot (a back view, or any view
 * whose clicks the screen handles) and a right slot.
 */
public class SmartToolbar extends FrameLayout {

    private TextView mTitleTv;
    private FrameLayout mLeftLayout;
    private FrameLayout mRightLayout;

    public SmartToolbar(Context context) {
        super(context);
        init(context);
    }

    public SmartToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmartToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mTitleTv = new TextView(context);
        mTitleTv.setTextColor(0xFFFFFFFF);
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // A long title stays on one line rather than wrapping into the bar's height.
        mTitleTv.setSingleLine(true);
        addView(mTitleTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLeftLayout = new FrameLayout(context);
        // The slots are added after the title, so they are drawn over it where a long title
        // reaches the edges.
        addView(mLeftLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.LEFT | Gravity.CENTER_VERTICAL));
        mRightLayout = new FrameLayout(context);
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.RIGHT | Gravity.CENTER_VERTICAL));
    }

    public void setTittle(String title) {
        mTitleTv.setText(title);
    }

    /**
     * Puts the view in the left slot; a click on it closes the screen.
     */
    public void addBackView(View view) {
        addLeftView(view);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an activity context can be finished; in any other context the click does
                // nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void addLeftView(View view) {
        // Emptied first, so a second call replaces the earlier left view instead of stacking on
        // it.
        mLeftLayout.removeAllViews();
        mLeftLayout.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void removeLeftView() {
        mLeftLayout.removeAllViews();
    }

    public void addRightView(View view) {
        mRightLayout.removeAllViews();
        mRightLayout.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }
}
