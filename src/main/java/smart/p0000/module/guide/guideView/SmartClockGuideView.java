/*
 * Draws a clock-guide picture on top of an ImageView: up to three hand bitmaps and an
 * indicator-light bitmap. Each hand is drawn at its own pixel size, centred in the view and
 * rotated about the view centre by its own angle, and the light sits above the centre.
 * onSizeChanged and setClockType build the destination rectangles from the current bitmaps and the
 * centre point. onDraw paints each bitmap that is non-null and whose visibility flag is set. The
 * two animation methods start a background thread that flips those flags every 100 ms and posts
 * redraws; a loop stops once isStart is cleared or a newer loop has started.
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
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.ImageView;

import smart.p0000.R;

/**
 * 源icon为440*440
 */
public class SmartClockGuideView extends ImageView {


    //中心点的位置
    private PointF mCenterPointF = new PointF();

    //时表，分表，秒表，指示灯的bitmap对象
    private Bitmap mHourBitmap, mMinBitmap, mSecondBitmap, mIconBitmap;

    //时表，分表，秒表，指示灯的Rect对象
    private RectF mHourRectF = new RectF(), mMinRectF = new RectF(), mSecRectF = new RectF(), mIconRectF = new RectF();

    /**
     * Values for setClockType and mStype. SEC, MIN and HOUR pick which hand gets the highlighted
     * drawable and which hand setHasTimeByAnimation blinks. NULL removes all three hands, and NONE
     * or any other value gives the default set.
     */
    public static final int SEC = 1;//秒针
    public static final int MIN = 2;//分针
    public static final int HOUR = 3;//时针
    public static final int NONE = 4;//默认
    public static final int NULL = 5;//无指针表盘

    /**
     * Visibility flags read by drawBitmap; the blink threads flip them from a background thread.
     */
    private boolean hasIcon = false;
    private boolean hasHour = true, hasMin = true, hasSec = true;
    /**
     * Shared by both animation methods: while it is true neither method starts another thread, and
     * setting it false through setStart ends the running loop.
     */
    private volatile boolean isStart = false;//动画是否开启
    /**
     * Raised each time a blink thread starts. A thread keeps looping only while the value it
     * captured still matches, so a thread left from an earlier start quits once a newer one
     * exists.
     */
    private volatile int mAnimGeneration = 0;//当前动画线程编号
    private int mStype = NONE;//默认

    /**
     * Angles in degrees passed to Canvas.rotate, where positive turns clockwise; 0 draws the hand
     * bitmap unrotated.
     */
    private float mHourDegree = 0; // 指针的起始角度(顺时针)
    private float mMinDegree = 0; // 指针的起始角度(顺时针)
    private float mSecDegree = 0; // 指针的起始角度(顺时针)


    public SmartClockGuideView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SmartClockGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartClockGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    /**
     * Decodes the non-highlighted hand drawables and the light; the destination rectangles stay
     * empty until onSizeChanged runs.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mHourBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_hour_hand_sel1);
        mMinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_minute_hand_sel1);
        mSecondBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_second_hand_sel1);
        mIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_pilot_light);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBitmap(canvas);
    }

    /**
     * 绘制指针和指示灯
     *
     * @param canvas
     */
    private void drawBitmap(Canvas canvas) {

        if (getWidth() < 0 || getHeight() < 0) {
            return;
        }

        Bitmap tmpSrc = null;
        Rect src = null;

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        //指针表盘
        if (mHourBitmap != null && hasHour) {

            // Each hand is drawn inside save/restore so its rotation does not carry over to the
            // next hand or the light.
            canvas.save();
            tmpSrc = mHourBitmap;
            src = new Rect(0, 0, tmpSrc.getWidth(), tmpSrc.getHeight());

            // The pivot is the view centre, which is also the centre of mHourRectF, so the bitmap
            // spins in place; for a 440 by 440 view the pivot is (220, 220).
            canvas.rotate(mHourDegree, getWidth() / 2, getHeight() / 2);
            canvas.drawBitmap(tmpSrc, src, mHourRectF, paint);

            canvas.restore();
        }

        if (mMinBitmap != null && hasMin) {

            canvas.save();
            tmpSrc = mMinBitmap;
            src = new Rect(0, 0, tmpSrc.getWidth(), tmpSrc.getHeight());

            canvas.rotate(mMinDegree, getWidth() / 2, getHeight() / 2);
            canvas.drawBitmap(tmpSrc, src, mMinRectF, paint);

            canvas.restore();
        }

        if (mSecondBitmap != null && hasSec) {

            canvas.save();
            tmpSrc = mSecondBitmap;
            src = new Rect(0, 0, tmpSrc.getWidth(), tmpSrc.getHeight());

            canvas.rotate(mSecDegree, getWidth() / 2, getHeight() / 2);
            canvas.drawBitmap(tmpSrc, src, mSecRectF, paint);

            canvas.restore();
        }

        //是否显示指示灯
        if (mIconBitmap != null && hasIcon) {

            canvas.save();
            // The light is not rotated; clipping to its own rectangle limits drawing to the area
            // the bitmap covers.
            canvas.clipRect(mIconRectF, Region.Op.INTERSECT);
            tmpSrc = mIconBitmap;
            src = new Rect(0, 0, tmpSrc.getWidth(), tmpSrc.getHeight());

            canvas.drawBitmap(tmpSrc, src, mIconRectF, paint);

            canvas.restore();
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The centre is kept for the rectangle helpers below. setClockType also reads it, so
        // rectangles computed before the first layout are built around (0, 0) until this method
        // runs.
        mCenterPointF.x = w / 2;
        mCenterPointF.y = h / 2;

        mHourRectF = getCenterRectF(mHourBitmap);
        mMinRectF = getCenterRectF(mMinBitmap);
        mSecRectF = getCenterRectF(mSecondBitmap);
        mIconRectF = getIconRectF(mIconBitmap);
    }

    /**
     * Gives the light a rectangle of its own pixel size, centred horizontally and 126/440 of the
     * height from the top, the ratio of the 440 by 440 source art; for an 880 px tall view cY is
     * 252. A null bitmap yields an empty rectangle, which draws nothing.
     */
    private RectF getIconRectF(Bitmap bitmap) {

        RectF rectF = null;

        if (bitmap == null) {
            rectF = new RectF();
        } else {
            int iconW = bitmap.getWidth() / 2;
            int iconH = bitmap.getHeight() / 2;

            float cX = this.mCenterPointF.x;
            float cY = getHeight() * 126.0f / 440.0f;

            rectF = new RectF(cX - iconW, cY - iconH, cX + iconW, cY + iconH);
        }
        return rectF;
    }


    /**
     * Returns a rectangle the size of the bitmap centred on mCenterPointF, so the hands are drawn
     * unscaled; a 40 by 200 bitmap in a 440 by 440 view gives (200, 120, 240, 320). A null bitmap
     * gives an empty rectangle.
     */
    private RectF getCenterRectF(Bitmap bitmap) {

        RectF rectF = null;

        if (bitmap == null) {
            rectF = new RectF();
        } else {

            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            rectF = new RectF(this.mCenterPointF.x - w / 2, this.mCenterPointF.y - h / 2,
                    this.mCenterPointF.x + w / 2, this.mCenterPointF.y + h / 2);
        }
        return rectF;
    }

    //******************************Get/Set********************************************************//

    public boolean isHasIcon() {
        return hasIcon;
    }

    public void setHasIcon(boolean hasIcon) {
        // 设置是否展示小灯
        this.hasIcon = hasIcon;
        invalidate();
    }

    //设置小灯闪烁动画效果
    public void setHasIconByAnimation(boolean hasIcon) {
        // Shows or hides the light at once. A blink thread starts only when the light is turned on
        // and no animation is running; otherwise only the flag is set, and a running thread may
        // flip it again.
        this.hasIcon = hasIcon;
        invalidate();
        if (this.hasIcon && !isStart) {
            isStart = true;
            // Capturing the new generation lets this thread detect that a newer one has replaced
            // it.
            final int generation = ++mAnimGeneration;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Toggles hasIcon every 100 ms off the UI thread; postInvalidate is needed
                    // because invalidate must be called on the UI thread. The loop ends when
                    // setStart(false) clears isStart or a newer blink thread replaces it.
                    while (isStart && generation == mAnimGeneration) {
                        try {
                            Thread.sleep(100);
                            SmartClockGuideView.this.hasIcon = !SmartClockGuideView.this.hasIcon;
                            postInvalidate();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // After the loop the light is left hidden, whichever phase it stopped in.
                    if (SmartClockGuideView.this.hasIcon) {
                        SmartClockGuideView.this.hasIcon = false;
                        postInvalidate();
                    }
                }
            }).start();
        }
    }

    //开启指针表盘闪动画效果
    public void setHasTimeByAnimation() {
        // Does nothing while any animation is running, including a light blink, because both share
        // isStart.
        if (!isStart) {
            isStart = true;
            invalidate();
            final int generation = ++mAnimGeneration;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isStart && generation == mAnimGeneration) {
                        try {
                            Thread.sleep(100);
                            // Only the hand that matches mStype toggles, so one full on-off cycle
                            // takes 200 ms. With mStype NONE or NULL nothing toggles, but the view
                            // still redraws every 100 ms.
                            if (HOUR == mStype) hasHour = !hasHour;
                            if (MIN == mStype) hasMin = !hasMin;
                            if (SEC == mStype) hasSec = !hasSec;
                            postInvalidate();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // All three hands are made visible again on exit, so no hand stays hidden
                    // after the animation stops.
                    if (!hasHour) hasHour = true;
                    if (!hasMin) hasMin = true;
                    if (!hasSec) hasSec = true;
                    postInvalidate();
                }
            }).start();
        }
    }

    //开启或关闭动画
    public void setStart(boolean start) {
        // Passing false ends the running loop after its current 100 ms sleep. Passing true starts
        // no thread, and both animation methods then refuse to start one.
        isStart = start;
    }


    public void setClockType(int type) {
        // Each known type swaps in the sel2 drawable for its one hand and sel1 for the others, and
        // type 5 clears all three so drawBitmap skips them. The hand rectangles are rebuilt
        // because bitmap sizes may change; the light rectangle is left as it was.
        this.mStype = type;
        if (1 == type) {//秒针
            mHourBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_hour_hand_sel1);
            mMinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_minute_hand_sel1);
            mSecondBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_second_hand_sel2);
        } else if (2 == type) {//分针
            mHourBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_hour_hand_sel1);
            mMinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_minute_hand_sel2);
            mSecondBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_second_hand_sel1);
        } else if (3 == type) {//时针
            mHourBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_hour_hand_sel2);
            mMinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_minute_hand_sel1);
            mSecondBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_second_hand_sel1);
        } else if (5 == type) {//无指针表盘
            mHourBitmap = null;
            mMinBitmap = null;
            mSecondBitmap = null;
        } else { //默认
            mHourBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_hour_hand_sel1);
            mMinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_minute_hand_sel1);
            mSecondBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_second_hand_sel1);
        }

        mHourRectF = getCenterRectF(mHourBitmap);
        mMinRectF = getCenterRectF(mMinBitmap);
        mSecRectF = getCenterRectF(mSecondBitmap);
        invalidate();
    }

    /**
     * 设置时针图片
     */
    public void setmHourBitmap(Bitmap mHourBitmap) {
        // Only replaces the bitmap. Its rectangle keeps the old size and position until
        // onSizeChanged or setClockType recomputes it, and nothing is redrawn until the next
        // invalidate.
        this.mHourBitmap = mHourBitmap;
    }

    /**
     * The degree setters do not invalidate; a new angle shows on the next draw.
     */
    public void setmHourDegree(float mHourDegree) {
        this.mHourDegree = mHourDegree;
    }

    public void setmMinDegree(float mMinDegree) {
        this.mMinDegree = mMinDegree;
    }

    public void setmSecDegree(float mSecDegree) {
        this.mSecDegree = mSecDegree;
    }

    //设置默认时间指针角度
    public void setDefaultDegree() {
        // Negative angles turn the hands counterclockwise from the drawn position of their
        // bitmaps: the hour and second hands by 60 degrees, the minute hand by 30.
        setmHourDegree(-60);
        setmMinDegree(-30);
        setmSecDegree(-60);
    }
}
