/*
 * Draws up to three small filled dots in a row near the bottom of the view, and a background
 * thread changes how many are shown every 500 ms. The dot rectangles are built from the view
 * height whenever the size changes, and onDraw paints whatever rectangles are in mList at that
 * moment. The UI thread and the animation thread both change or read mList, so every access holds
 * its lock. startAnim must run before anything changes, endAnim lets the thread exit, and dots
 * appear only after setDraw(true).
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.utils.DisplayUtil;

public class SmartTextAnim extends View {

    /**
     * Set only by startAnim and endAnim; the animation thread loops while it stays true.
     */
    private boolean isStart = false;
    /**
     * Dot diameter is mCircle * 2 in raw pixels, not dp, so it is 4 px at the default.
     */
    private int mCircle = 2;
    /**
     * Horizontal gap in raw pixels between neighbouring dots.
     */
    private int mPadding = 2;

    private RectF mFirstRectF;
    private RectF mSecondRectF;
    private RectF mThirdRectF;
    /**
     * Controls painting only; the thread keeps changing mList even while this is false.
     */
    private boolean isDraw = false;

    private Paint mPaint;
    private int mTextColor;
    /**
     * Holds the dots currently shown; it stays empty until the first onSizeChanged, so nothing is
     * drawn before layout.
     */
    private List<RectF> mList = new ArrayList<>();

    public SmartTextAnim(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SmartTextAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartTextAnim(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mTextColor = getResources().getColor(R.color.play_text_color);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mTextColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isDraw) {
            drawCircles(canvas);
        }
    }

    private void drawCircles(Canvas canvas) {
        synchronized (mList) {
            for (int i = 0; i < mList.size(); i++) {
                canvas.drawOval(mList.get(i), mPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initRect();
    }

    /**
     * Example with the defaults: the dots span x 0..4, 6..10 and 12..16, and each dot's bottom
     * sits 5 dp above the view's bottom edge.
     */
    private void initRect() {
        mFirstRectF = new RectF(0, getHeight() - mCircle * 2 - DisplayUtil.dip2px(getContext(), 5), mCircle * 2, getHeight() - DisplayUtil.dip2px(getContext(), 5));
        mSecondRectF = new RectF(mFirstRectF.right + mPadding, getHeight() - mCircle * 2 - DisplayUtil.dip2px(getContext(), 5), mFirstRectF.right + mPadding + mCircle * 2, getHeight() - DisplayUtil.dip2px(getContext(), 5));
        mThirdRectF = new RectF(mSecondRectF.right + mPadding, getHeight() - mCircle * 2 - DisplayUtil.dip2px(getContext(), 5), mSecondRectF.right + mPadding + mCircle * 2, getHeight() - DisplayUtil.dip2px(getContext(), 5));

        // Resets the list to all three dots, so a size change restarts the cycle with the full
        // row.
        synchronized (mList) {
            mList.clear();
            mList.add(mFirstRectF);
            mList.add(mSecondRectF);
            mList.add(mThirdRectF);
        }
    }

    public void startAnim() {
        // The guard stops a second thread from starting while the first is still looping.
        if (!isStart) {
            isStart = true;
            new AnimThread(this).start();
        }
    }

    public void endAnim() {
        // The thread notices this only after it wakes, so it may make one more change to the list
        // before it exits.
        isStart = false;
    }

    public void setDraw(boolean draw) {
        isDraw = draw;
        // Redraws at once, so the dots appear or vanish without waiting for the next step of the
        // thread.
        invalidate();
    }

    static class AnimThread extends Thread {

        /**
         * A weak reference, so the running thread does not keep a detached view alive; the loop
         * ends once the view is collected.
         */
        private WeakReference<SmartTextAnim> mTarget;

        public AnimThread(SmartTextAnim target) {
            mTarget = new WeakReference<>(target);
        }

        @Override
        public void run() {
            // cycles the visible dots: one, two, three, then back to one
            while (mTarget.get() != null && mTarget.get().isStart) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Fetched again after the sleep because the reference may have been cleared
                // meanwhile.
                SmartTextAnim target = mTarget.get();
                if (target == null) {
                    break;
                }
                // The list is changed on this thread while onDraw iterates it on the UI thread, so
                // both hold its lock; postInvalidate is used because invalidate must run on the UI thread.
                synchronized (target.mList) {
                    // If the list is empty because no layout has happened yet, none of these
                    // branches run and nothing changes.
                    if (3 == target.mList.size()) {
                        target.mList.clear();
                        target.mList.add(target.mFirstRectF);
                    } else if (2 == target.mList.size()) {
                        target.mList.add(target.mThirdRectF);
                    } else if (1 == target.mList.size()) {
                        target.mList.add(target.mSecondRectF);
                    }
                }
                target.postInvalidate();
            }
        }
    }
}
