/*
 * setCheck and changeTheStyle only store state and redraw; onMeasure and onDraw first check for an
 * ImageView image and, when there is one, leave everything to ImageView. Without one the view asks
 * for 48 by 28 dp and paints either the three style images or a plain coloured track with a white
 * knob.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An on/off switch drawn as a track with a round knob, left when off and right when on. Its state
 * is the view's selected state; callers toggle it with setCheck. changeTheStyle swaps in images
 * for the track and the off and on knobs. An image set with setImageResource is drawn instead.
 */
public class SmartSwitchView extends ImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private Drawable mTrack;
    private Drawable mKnobOff;
    private Drawable mKnobOn;

    public SmartSwitchView(Context context) {
        super(context);
    }

    public SmartSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCheck(boolean check) {
        setSelected(check);
        invalidate();
    }

    public void changeTheStyle(int trackRes, int knobOffRes, int knobOnRes) {
        // The three images go in together: once a track is present, onDraw draws the chosen knob
        // image without checking it.
        mTrack = getResources().getDrawable(trackRes);
        mKnobOff = getResources().getDrawable(knobOffRes);
        mKnobOn = getResources().getDrawable(knobOnRes);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getDrawable() != null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the preferred size unless the parent's measure spec limits or fixes
        // it.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // The knob is a square of side d, at most half the width so it can travel: a 48 by 28 view
        // at density 1 gives d = min(28, 24) = 24, top = 2, and the knob at left 0 when off or 24
        // when on.
        int d = Math.min(h, w / 2);
        int top = (h - d) / 2;
        int left = isSelected() ? w - d : 0;
        if (mTrack != null) {
            mTrack.setBounds(0, top, w, top + d);
            mTrack.draw(canvas);
            Drawable knob = isSelected() ? mKnobOn : mKnobOff;
            knob.setBounds(left, top, left + d, top + d);
            knob.draw(canvas);
            return;
        }
        mRect.set(0, top, w, top + d);
        mPaint.setColor(isSelected() ? 0xFF1FAB7E : 0xFFBDBDBD);
        canvas.drawRoundRect(mRect, d / 2f, d / 2f, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        // The knob's radius is 2 pixels short of half the track height, leaving a thin rim of
        // track colour around it.
        canvas.drawCircle(left + d / 2f, top + d / 2f, d / 2f - 2, mPaint);
    }
}
