/*
 * Reveals a replacement bitmap from the right edge of the image over a given duration.
 * changeImageByAnimation decodes the bitmap and starts a worker thread that adds 10 to mDuration
 * every 10ms and asks for a redraw. onDraw then paints a strip whose width is proportional to
 * mDuration / mTargetDuration. When time runs out, or the animation is switched off, isStart is
 * cleared and changeAnimationComplete is posted through mHandler. isStart and mAnimationListener
 * are shared with subclasses, so only one of their animations runs at a time.
 */
package smart.p0000.module.guide.guideView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * <pre>
 *     desc  : 引导页图片变换动画
 * </pre>
 */
public class SmartTransImageView extends ImageView {
    /*是否在变化*/
    protected boolean isChangeAnimation = false;

    /*动画已经执行时间*/
    private long mDuration = 0;

    /*动画执行总时长*/
    private long mTargetDuration = 0;

    /*变换图片 缓存*/
    private Bitmap mChangeBitmap;

    /*动画事件监听*/
    protected AnimationListener mAnimationListener;

    /*主线程*/
    protected Handler mHandler = new Handler();

    /*动画是否执行*/
    protected boolean isStart;

    public SmartTransImageView(Context context) {
        super(context);
    }

    public SmartTransImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTransImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /*变换图片*/
        if (isChangeAnimation) {
            if (mChangeBitmap != null) {
                drawChangeBitmap(canvas);
            }
        }


    }

    private void drawChangeBitmap(Canvas canvas) {
        // The strip width grows linearly with elapsed time. Example: duration 1000ms, 250ms
        // elapsed and an 800px-wide view give moveX=200. The bitmap's left 200 columns are drawn
        // into x 600–800, so the image slides in from the right.
        float moveX = mDuration / (float) mTargetDuration * getWidth();
        RectF rectF = new RectF(getWidth() - moveX, 0, getWidth(), getHeight());
        Rect rect = new Rect(0, 0, (int) moveX, getHeight());
        canvas.drawBitmap(mChangeBitmap, rect, rectF, new Paint());
    }

    public void setSmartAnimationListener(AnimationListener animationListener) {
        mAnimationListener = animationListener;
    }


    /**
     * 图片从左到右变换
     */
    public void changeImageByAnimation(int resource, long duration) {
        /*避免动画重叠执行*/
        if (!isStart) {
            isStart = true;

            isChangeAnimation = true;
            // Ignored while another animation holds isStart. A duration of 0 or less makes the
            // worker finish at once without drawing any strip.
            mTargetDuration = duration;
            mDuration = 0;
            mChangeBitmap = BitmapFactory.decodeResource(getResources(), resource);

            changeAnimationStart();
        }
    }

    /**
     * 变换图片动画
     */
    private void changeAnimationStart() {
        // mDuration and the flags are read and written from this thread and from the UI thread
        // without locks; the redraw is requested through postInvalidate for that reason.
        new Thread(new Runnable() {
            @Override
            public void run() {
                /*变换图片*/
                while (isStart && isChangeAnimation) {
                    // The inner loop ends when time is up, the bitmap is dropped or isStart is
                    // cleared. The outer loop then exits because isStart has just been set to
                    // false.
                    while (isCanAnimation()) {
                        try {
                            Thread.sleep(10);
                            mDuration += 10;
                            postInvalidate();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    /*变换完成*/
                    isStart = false;
                    // The listener is called even when setChangeAnimation(false) cut the reveal
                    // short.
                    if (mAnimationListener != null) {
                        /*变换完成*/
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mAnimationListener.changeAnimationComplete();
                            }
                        });
                    }
                }


            }
        }).start();
    }

    private void destroyBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 动画能否执行
     */
    private boolean isCanAnimation() {
        // All four conditions must hold for another 10ms tick; a missing bitmap stops the loop at
        // once.
        return isStart && isChangeAnimation && mChangeBitmap != null && mDuration < mTargetDuration;
    }

    /**
     * Switching off frees the decoded bitmap, so a later changeImageByAnimation must decode it
     * again.
     */
    public void setChangeAnimation(boolean changeAnimation) {
        // Turning the animation off recycles the bitmap and clears the reference.
        isChangeAnimation = changeAnimation;
        if (!isChangeAnimation) {
            //不需要变换时删除图片
            destroyBitmap(mChangeBitmap);
            mChangeBitmap = null;
        }
        invalidate();
    }

    /**
     * changeAnimationComplete is posted by this class and clickAnimationComplete(0) by
     * SmartSimpleMoveView, both on mHandler's thread.
     */
    public interface AnimationListener {
        void changeAnimationComplete();

        void clickAnimationComplete(int action);

        void complete();

        /**
         * 上报旋转角度
         */
        void degreeReport(float degree);
    }
}
