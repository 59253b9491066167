/*
 * Draws a square gauge: an outer ring, a grey inner ring with a white progress arc, an integer
 * value centred in large text, a unit string and an icon below it. Each onDraw rebuilds mPaint and
 * passes it through the helpers in a fixed order, and each helper leaves it set up for the next.
 * startAnimation sweeps the arc over ten seconds through the shared progress field, which onDraw
 * reads. When progress reaches 1, the registered FinishDetectionCallBack is called; stopAnimation
 * resets the arc without calling it.
 */
package smart.p0000.module.play.heart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import smart.p0000.R;
import smart.p0000.utils.AutoMeasureParams;

public class HeartCircleView extends View {
    private Paint mPaint;
    private Paint mTextPaint;
    private Paint mAnimationPaint;
    private int mWidth;
    private int mHeight;
    private int heartValue = 0;
    /**
     * Progress from 0 to 1, written by the animator and turned into a sweep angle by drawInCircle.
     */
    private float animationDuration = 0f;


    public HeartCircleView(Context context) {
        super(context);
    }

    public HeartCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);


    }


    public HeartCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private FinishDetectionCallBack mFinishDetectionCallBack;

    public void setFinishDetectionCallBack(FinishDetectionCallBack callBack) {
        this.mFinishDetectionCallBack = callBack;
    }

    private void initTools() {
        mPaint = new Paint();
        mPaint.setColor(0xffA3D2F6);
        mPaint.setStrokeWidth(AutoMeasureParams.getFitWidth(getContext(), 1));
        mPaint.setAntiAlias(true);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeW = MeasureSpec.getMode(widthMeasureSpec);
        if (modeW == MeasureSpec.AT_MOST || modeW == MeasureSpec.UNSPECIFIED) {
            mWidth = AutoMeasureParams.getFitWidth(getContext(), 530);
            mHeight = AutoMeasureParams.getFitWidth(getContext(), 530);
            setMeasuredDimension(mWidth, mHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new paint is made on every frame, so settings left by the last frame's helpers do not
        // carry over. The order below matters: the unit text is drawn with the fresh fill style,
        // and drawUnitText then switches to a white stroke, which the outer ring uses.
        initTools();
        drawUnitText(canvas);
        drawOutCircle(canvas);
        drawInCircle(canvas);
        drawHeartText(canvas, mTextPaint);
        drawImageView(canvas);
    }

    //画bpm单位
    private void drawUnitText(Canvas canvas) {
        mPaint.setColor(Color.WHITE);
        mPaint.setFakeBoldText(false);
        mPaint.setTextSize(AutoMeasureParams.getFitSize(getContext(), 32));
        String bpm = getResources().getString(R.string.heart_unit);
        char[] bpmChar = bpm.toCharArray();
        float bpmCharWidth[] = new float[bpmChar.length];
        mPaint.getTextWidths(getResources().getString(R.string.heart_unit), bpmCharWidth);
        // The text starts 15 scaled units right of centre, with its baseline at the scaled 365 row
        // plus 0.8 of the text size.
        canvas.drawText(this.getResources().getString(R.string.heart_unit), this.getMeasuredWidth() / 2 + AutoMeasureParams.getFitWidth(getContext(), 15), (float) (AutoMeasureParams.getFitHeight(getContext(), 365) + mPaint.getTextSize() * 0.8), mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    //画心形图标
    private void drawImageView(Canvas canvas) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_heart_c, new BitmapFactory.Options());
        canvas.drawBitmap(bitmap, this.getMeasuredWidth() / 2 - AutoMeasureParams.getFitWidth(getContext(), 50), AutoMeasureParams.getFitHeight(getContext(), 365), null);
    }


    //画心率
    private void drawHeartText(Canvas canvas, Paint paint) {
        // mTextPaint is not assigned in this class, so this branch builds the paint with the asset
        // font at a scaled size of 180.
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            Typeface fontFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/smartmovt.ttf");
            paint.setTypeface(fontFace);
            paint.setTextSize(AutoMeasureParams.getFitSize(getContext(), 180));

        }
        float charWidth[] = new float[String.valueOf(heartValue).length()];
        paint.getTextWidths(String.valueOf(heartValue), charWidth);
        float strTotalWidth = 0;
        for (float each : charWidth) {
            strTotalWidth = strTotalWidth + each;
        }
        // The glyph widths are summed to centre the string; for 72 the two digit widths are added
        // and half the total is subtracted from the centre x. The baseline drops below mid-height
        // by 0.8 of the first glyph's width.
        canvas.drawText(String.valueOf(heartValue), this.getMeasuredWidth() / 2 - strTotalWidth / 2, this.getMeasuredHeight() / 2 + charWidth[0] * 0.8f, paint);
    }

    private void drawInCircle(Canvas canvas) {
        setInCirclePaint();
        int radius = AutoMeasureParams.getFitWidth(getContext(), 225);
        canvas.drawCircle(this.getMeasuredWidth() / 2, this.getMeasuredWidth() / 2, radius, mPaint);

        RectF oval = new RectF(this.getMeasuredWidth() / 2 - radius, this.getMeasuredWidth() / 2 - radius, this.getMeasuredWidth() / 2 + radius, this.getMeasuredWidth() / 2 + radius);
        // The arc starts at 270 degrees, the top, and sweeps clockwise: progress 0.25 gives 90
        // degrees, a quarter ring.
        canvas.drawArc(oval, 270, animationDuration * 360, false, mAnimationPaint);

    }

    private void setInCirclePaint() {
        mPaint.setStrokeWidth(AutoMeasureParams.getFitWidth(getContext(), 6));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(0xffCDCDCD);
        if (mAnimationPaint == null) {
            mAnimationPaint = new Paint();
            mAnimationPaint.setColor(Color.WHITE);
            mAnimationPaint.setAntiAlias(true);
            mAnimationPaint.setStyle(Paint.Style.STROKE);
            mAnimationPaint.setStrokeWidth(AutoMeasureParams.getFitWidth(getContext(), 6));
            mAnimationPaint.setStrokeCap(Paint.Cap.ROUND);
        }

    }

    ValueAnimator valueAnimator;

    public boolean isAnimation() {
        return valueAnimator == null ? false : valueAnimator.isRunning();
    }

    public void startAnimation() {

        // The animator is built once and reused: a linear 0 to 1 run over 10000 ms.
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofFloat(0, 1.0f);
            valueAnimator.setDuration(10000);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animationDuration = (Float) animation.getAnimatedValue();
                    invalidate();
                    // The exact value 1 is only seen on the last frame, so the finish callback
                    // runs once per full run.
                    if (animationDuration == 1) {
                        finishAnimation();
                    }
                }
            });
        }

        // Calling this while a run is in progress does nothing; after a run ends or is cancelled,
        // it starts again from 0.
        if (!valueAnimator.isStarted()) {
            valueAnimator.start();
        }

    }

    public void finishAnimation() {
        if (mFinishDetectionCallBack != null) {
            mFinishDetectionCallBack.finish();
        }
    }

    public void stopAnimation() {
        // cancel() stops without jumping to the final value, so the finish callback does not fire;
        // progress is then reset and the ring redrawn empty.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        animationDuration = 0f;
        invalidate();
    }

    public void setHeartValue(int heartValue) {
        this.heartValue = heartValue;
        this.invalidate();
    }

    private void drawOutCircle(Canvas canvas) {
        // The radius is half the width less one pixel, which pulls the thin stroke in from the
        // view's edge.
        canvas.drawCircle(this.getMeasuredWidth() / 2, this.getMeasuredWidth() / 2, this.getMeasuredWidth() / 2 - 1, mPaint);
    }

    /**
     * Notified when the progress arc completes its full sweep.
     */
    public interface FinishDetectionCallBack {
        void finish();
    }
}
