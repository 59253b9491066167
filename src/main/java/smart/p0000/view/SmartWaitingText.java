/*
 * Waiting indicator made of a text label with a SmartTextAnim row of dots, both inflated from a
 * layout into this FrameLayout. startAnim shows the dots and starts their thread, and endAnim
 * hides them and stops it. The dots are painted only after setDraw(true) is passed through. The
 * text setters skip the work when the label was not found in the layout.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import smart.p0000.R;

public class SmartWaitingText extends FrameLayout {

    private TextView mShowTv;
    private Context mContext;
    private SmartTextAnim mSmartTextAnim;
    private View mDecoverView;

    public SmartWaitingText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SmartWaitingText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartWaitingText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        // With this view as the root, the layout's children are attached here and the returned
        // view is this same frame.
        mDecoverView = LayoutInflater.from(context).inflate(R.layout.wait_tv_layout, this);
        mShowTv = (TextView) findViewById(R.id.text_show_tv);
        mSmartTextAnim = (SmartTextAnim) findViewById(R.id.anim_show_tv);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void startAnim() {

        // The view is made visible before the thread starts, but the dots stay blank until
        // setDraw(true).
        mSmartTextAnim.setVisibility(View.VISIBLE);
        mSmartTextAnim.startAnim();
    }

    public void setText(String str) {
        if (mShowTv != null) {
            mShowTv.setText(str);
        }
    }

    public void setTextSize(float sp) {
        if (mShowTv != null) {
            // setTextSize(float) takes sp, so the value is passed through unconverted.
            mShowTv.setTextSize(sp);
        }
    }

    public void setText(int id) {
        if (mShowTv != null) {
            mShowTv.setText(id);
        }
    }

    public void endAnim() {
        // GONE hides the dots at once, while the dot thread may still make one more step before it
        // stops.
        mSmartTextAnim.setVisibility(View.GONE);
        mSmartTextAnim.endAnim();
    }

    public void setDraw(boolean draw) {
        if (mSmartTextAnim != null) {
            mSmartTextAnim.setDraw(draw);
        }
    }
}
