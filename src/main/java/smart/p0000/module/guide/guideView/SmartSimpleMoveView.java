/*
 * Plays a tap hint on top of the image-swap view. A hand bitmap glides from a lower start point to
 * a target point near the top on a worker thread, then a circle grows at the target, and finally
 * clickAnimationComplete(0) is posted to the listener on mHandler. The positions come from the
 * view size in initPosition. The shared isStart flag from the parent keeps this from starting
 * while the image swap is running, and the other way round. Each run takes a new mRunId, so
 * initPositionAnimation can silence a thread still looping.
 */
package smart.p0000.module.guide.guideView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import smart.p0000.R;

/**
 * <pre>
 *     desc  : 简单动画实现
 * </pre>
 */
public class SmartSimpleMoveView extends SmartTransImageView {

    /*当前位置 平移动画*/
    private boolean isPositionAnimation = false;

    /*控制点击*/
    private boolean isClickable = false;

    /*斜率*/
    private float slope = Float.NaN;

    /*点击变换刻度*/
    private int mClickScale = 0;

    /*起始点坐标*/
    private PointF mPointF = new PointF();

    /*结束点坐标*/
    private PointF mClickPointF = new PointF();

    /*绘图画笔*/
    private Paint mPaint = new Paint();

    /*手的位置*/
    private RectF mHandRectF = new RectF();

    /*手的图片*/
    private Bitmap mHandBitmap;

    /*当前动画编号*/
    private volatile int mRunId = 0;

    public SmartSimpleMoveView(Context context) {
        super(context);
        init();
    }

    public SmartSimpleMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmartSimpleMoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mHandBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_hand_click);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /*画点击形状*/
        if (isClickable) {
            drawClickShape(canvas);
        }

        /*当前位置动画*/
        if (isPositionAnimation) {
            /*画手*/
            drawAnimation(canvas);
        }

    }

    private void drawAnimation(Canvas canvas) {
        if (mHandBitmap != null) {
            // The hand's top-left corner follows mPointF, which the worker thread moves, and it is
            // drawn at the bitmap's own pixel size.
            mHandRectF = getHandRectF(mHandBitmap);

            Rect rect = new Rect(0, 0, mHandBitmap.getWidth(), mHandBitmap.getHeight());
            canvas.drawBitmap(mHandBitmap, rect, mHandRectF, mPaint);
        }
    }


    /**
     * 画点击图形
     */
    private void drawClickShape(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.play_text_color));

        // The circle is centred on the view's horizontal middle, not on mClickPointF.x, which is
        // shifted left by half the hand width. Its diameter is mClickScale, 0 to 40px.
        RectF rectF = new RectF(getWidth() / 2 - mClickScale / 2, mClickPointF.y - mClickScale / 2,
                getWidth() / 2 + mClickScale / 2, mClickPointF.y + mClickScale / 2);

        canvas.drawOval(rectF, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes both points whenever the size changes, which also puts the hand back at its
        // start.
        initPosition();
    }

    /**
     * 当前位置移动动画
     */
    public void setPositionAnimation(final int time) {
        /*初始正在运行*/
        if (!isStart) {
            /*开始动画*/
            isPositionAnimation = true;
            isStart = true;
            // The slope sets the vertical step relative to the fixed horizontal step of `time` px
            // per tick. From the start to the target it comes out positive, about 1420/300 ≈ 4.7
            // on a 1108×1969 view, so y moves about 4.7 times faster than x.
            slope = getTwoPointK(mPointF, mClickPointF);
            // This run's id; any later start or initPositionAnimation bumps mRunId, and the loops
            // below then exit.
            final int runId = ++mRunId;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    /*当前位置动画未结束 继续*/
                    while (isStart && runId == mRunId) {
                        /*当前 y 和 x 值未达到预期目标*/
                        if (Math.abs(mClickPointF.x - mPointF.x) > time * 2 || Math.abs(mClickPointF.y - mPointF.y) > time * 2) {
                            try {
                                Thread.sleep(10);
                                if (runId != mRunId) {
                                    break;
                                }

                                // Each 10ms tick moves x by `time` toward the target and y by
                                // time·|slope|, capped at the remaining distance. Movement stops
                                // once both gaps are within 2·time. Example: time=5 stops within
                                // 10px on each axis. mPointF is changed in place, so a later run
                                // starts from wherever the hand stopped unless initPosition runs
                                // first.
                                mPointF.x += getPlus(mPointF.x, mClickPointF.x) * 1 * time;

                                mPointF.y += getPlus(mPointF.y, mClickPointF.y) * Math.min(time * Math.abs(slope), Math.abs(mClickPointF.y - mPointF.y));
                                postInvalidate();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {

                            break;
                        }
                    }

                    // A cancelled run leaves all flags alone, because initPositionAnimation has
                    // already reset them.
                    if (runId != mRunId) {
                        return;
                    }

                    /*当前位置动画完成 开启点击*/
                    isClickable = true;

                    /*点击比例*/
                    while (isStart && isClickable && mClickScale < 40 && runId == mRunId) {
                        try {
                            Thread.sleep(5);

                            // Grows the circle by 1px every 5ms up to 40px, so about 200ms.
                            mClickScale++;
                            postInvalidate();
                        } catch (InterruptedException e) {

                        }
                    }

                    if (runId != mRunId) {
                        return;
                    }

                    /*停止动画*/
                    isClickable = false;
                    isStart = false;
                    mClickScale = 0;
                    // The callback goes through mHandler so the listener runs on the thread that
                    // built the view, not on this worker.
                    if (mAnimationListener != null) {
                        /*变换完成*/
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                /*动画完成*/
                                mAnimationListener.clickAnimationComplete(0);
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Slope between the two points. If their x values are equal this divides by zero, giving an
     * infinite or NaN float rather than an exception.
     */
    private float getTwoPointK(PointF start, PointF end) {
        float k = (start.y - end.y) / (start.x - end.x);
        return k;
    }


    public void initPosition() {
        float width = getWidth();
        float height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }

        // The target is the horizontal centre, moved left by half the hand width so the bitmap is
        // centred there, at 280/1969 of the height. The start is at 800/1108 of the width and
        // 1700/1969 of the height. Both scale with the view size.
        mClickPointF.x = width / 2;
        mClickPointF.y = 280 * height / 1969;

        if (mHandBitmap != null) {
            mClickPointF.x = mClickPointF.x - mHandBitmap.getWidth() / 2;
        }

        mPointF.x = 800 * width / 1108;
        mPointF.y = 1700 * height / 1969;
    }

    /**
     * 初始化当前位置动画
     */
    public void initPositionAnimation() {
        isPositionAnimation = false;
        isClickable = false;
        mClickScale = 0;
        // Resetting isStart and the run id also stops a running worker loop at its next check.
        mRunId++;
        // Clearing isStart also lets the parent's changeImageByAnimation start again.
        isStart = false;
        invalidate();
    }

    private RectF getHandRectF(Bitmap bitmap) {
        RectF rectF;
        if (bitmap == null) {
            rectF = new RectF();
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            rectF = new RectF(
                    mPointF.x,
                    mPointF.y,
                    mPointF.x + width,
                    mPointF.y + height
            );
        }
        return rectF;
    }

    /**
     * 获得方向，上下左右
     */
    private int getPlus(float one, float two) {
        // Equal coordinates count as +1, so the x step keeps moving forward even when the target
        // is already reached on that axis.
        if (one > two) {

            return -1;
        } else {
            return 1;
        }
    }
}
