/*
 * Draws a guide clock image rotated about a centre point, a hand icon that rides a circle around
 * it, a right-aligned tip text and a growing click circle, all placed by fractions of the view
 * size in onSizeChanged. Three animations each run on their own background thread and share the
 * isStart flag: startAnimalFirst turns the clock one degree per step, setClockAnimation blinks it,
 * and setPositionAnimation slides the hand to the click point and then grows the circle. None of
 * them starts while isStart is set, and clearing it through cancelAnimal or setStart(false) ends
 * whichever loop is running. Worker threads write the angle and position fields and call
 * postInvalidate, and onDraw reads them on the next frame. Progress and completion go to the
 * inherited listener through the inherited handler.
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
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import smart.p0000.R;
import smart.p0000.utils.DisplayUtil;

/**
 * @category 需要左右滑动的时钟（包括第一关点击动画的效果）
 */

public class SmartMoveClockView extends SmartTransImageView {
    private Bitmap mBitmap;//时钟背景
    private Bitmap mHandBitmap;//手指
    private PointF mCenterPointF = new PointF();//时钟中心点
    private PointF mPointF = new PointF();//手指的坐标
    private PointF mHandCenterPointF = new PointF();//手指旋转的中心点
    private RectF mRectF;//时钟矩形
    private float mCenterClockR;//时钟的直径
    private RectF mHandRectF;//手指的矩形
    private PointF mTextPointF = new PointF();//文字的坐标
    private PointF mClickPointF = new PointF();//点击播放的位置
    private Paint mTextPaint;//文字的画笔
    private String mTipShow;//展示的文字
    private final PointF mFirstPointF = new PointF();//手指的初始坐标
    /**
     * Shared guard for all three animation threads: true blocks another start, and false makes a
     * running loop exit at its next check.
     */
    private boolean isStart = false;
    private float mScale = 0;//动画的目标弧度数
    /**
     * Used as degrees, not radians: canvas.rotate and setPointF both treat it as degrees, and
     * startAnimalFirst raises it by 1 until it reaches mScale.
     */
    private float mStartScale = 0;//每次设置时钟的弧度（包括动画）
    /**
     * Degree offset added to mStartScale, so the hand keeps its place on the clock face while the
     * clock turns.
     */
    private float mHandDegree = 0;//手指的弧度数
    /**
     * Slope dy/dx from the hand to the click point, taken once when the position animation starts.
     */
    private float k = 0;//点击动画时候需要的斜率
    private boolean hasClockBitmap = true;//时钟闪烁时是否画时钟
    /**
     * While true, drawBitmap keeps mPointF where the position thread put it instead of recomputing
     * it from the angle; nothing in the animation clears it again, so callers reset it with
     * setPositionAnimation(false).
     */
    private boolean isPositionAnimation = false;//是否在移动动画中
    private boolean isClickable = false;//是否需要点击的动画
    /**
     * Grows from 0 to 40 during the click phase and is set back to 0 when that phase ends.
     */
    private float mClickScale = 0;//点击圆形的直径
    /**
     * When false, drawBitmap is skipped entirely, which hides the clock image as well as the hand.
     */
    private boolean isHandHand = true;//手指是否可用。
    /**
     * 构造函数
     * @param context
     */
    public SmartMoveClockView(Context context) {
        super(context);

        init(context,null,0);
    }

    /**
     * 构造函数
     * @param context
     * @param attrs
     */
    public SmartMoveClockView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context,attrs,0);
    }

    /**
     * 构造函数
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public SmartMoveClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context,attrs,defStyleAttr);
    }

    /**
     * 初始化
     * @param context 上下文
     * @param attrs 属性
     * @param defStyleAttr 默认的属性
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Both images keep their own pixel size; onSizeChanged lays out nothing if either one is
        // null.
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_first_pointer_hour);
        mHandBitmap =BitmapFactory.decodeResource(getResources(), R.drawable.icon_hand_click);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(DisplayUtil.sp2px(context,17));
        mTextPaint.setColor(getResources().getColor(R.color.play_ana_text_color));
    }

    /**
     * 重写Draw
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Every layer is hidden while the inherited isChangeAnimation flag is set; the circle also
        // needs the click phase to have started growing it.
        if(isClickable && (mClickScale > 0) && !isChangeAnimation){
            drawClickShape(canvas);//画椭圆
        }

        if(!isChangeAnimation && isHandHand){
            drawBitmap(canvas);//画图
        }

        if(!TextUtils.isEmpty(mTipShow) && !isChangeAnimation){
            drawText(canvas);//画文字
        }
    }

    /**
     * 画点击动画的时候的圆形
     * @param canvas
     */
    private void drawClickShape(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.play_text_color));
        // The circle is centred on the clock centre's x and the click point's y, with diameter
        // mClickScale.
        RectF rectF = new RectF(mCenterPointF.x - mClickScale/2,mClickPointF.y - mClickScale/2,mCenterPointF.x + mClickScale/2,mClickPointF.y + mClickScale/2);
        canvas.drawOval(rectF,paint);
    }

    /**
     * 画文字
     * @param canvas
     */
    private void drawText(Canvas canvas) {
        float width = mTextPaint.measureText(mTipShow);
        // Right-aligns the text so it ends 2 dp left of mTextPointF.x, with mTextPointF.y as the
        // baseline.
        canvas.drawText(mTipShow,mTextPointF.x - width - DisplayUtil.dip2px(getContext(),2),mTextPointF.y,mTextPaint);
    }

    /**
     * 重写函数
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if((null == mBitmap) || (null == mHandBitmap)) {
            return;
        }
        // Positions are fixed fractions of the view; for a 750 x 1334 view the clock centre is
        // (375, 708) and the diameter is 480.
        mCenterPointF.x = w/2;//时钟中心点坐标
        mCenterPointF.y = h *708/1334f;
        mCenterClockR = w * 480f/750f;//时钟的直径
        mTextPointF.x = w*138f/236f;//文字的中心点
        mTextPointF.y = h * 112f/419;
        mClickPointF.x =mCenterPointF.x -  mHandBitmap.getWidth()/2;//点击开始的坐标X
        mClickPointF.y = h*1256/1478f;

        // At angle 0 the hand sits on the right of the circle: its left edge is half a hand width
        // left of the rightmost clock point, so the icon straddles the circle, and its top edge is
        // on the centre line.
        mPointF.x = mFirstPointF.x = mCenterPointF.x + mCenterClockR/2 - mHandBitmap.getWidth()/2;//手指的坐标
        mPointF.y = mFirstPointF.y =  mCenterPointF.y;
        // Reduces to centre x minus half the hand width; the circle the hand's top-left corner
        // follows is shifted left by that amount, so the icon stays centred on the clock circle
        // and angle 0 in setPointF gives back exactly mFirstPointF.
        mHandCenterPointF.x = mCenterPointF.x - (mCenterPointF.x + mCenterClockR/2 - mPointF.x);//手指的中心点坐标
        mHandCenterPointF.y = mCenterPointF.y;
        // The clock rect uses the bitmap's own pixel size centred on the clock centre, not
        // mCenterClockR.
        mRectF = getCenterRectF(mBitmap);
    }

    /**
     * 画时钟和手指
     * @param canvas
     */
    private void drawBitmap(Canvas canvas) {
        if(getWidth() < 0 ||  getHeight() < 0){
            return ;
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        if((null != mBitmap) && hasClockBitmap) {
            canvas.save();
            Rect rect = new Rect(0,0,mBitmap.getWidth(),mBitmap.getHeight());
            // Rotation is in degrees about the clock centre; save and restore keep it from also
            // turning the hand image.
            canvas.rotate(mStartScale,mCenterPointF.x,mCenterPointF.y);
            canvas.drawBitmap(mBitmap,rect,mRectF,paint);
            canvas.restore();
        }
        if((null != mHandBitmap)) {
            // Outside the position animation the hand is placed from the angle on every frame, so
            // values written to mPointF by setHandDegree or setClickPointF are replaced here.
            if(!isPositionAnimation){
                setPointF(mHandDegree + mStartScale);//设置手指的坐标
            }
            // The hand rect has its top-left corner at mPointF and the hand's own pixel size.
            mHandRectF = getHandRectF(mHandBitmap);//返回手指的矩形
            Rect rect = new Rect(0,0,mHandBitmap.getWidth(),mHandBitmap.getHeight());
            canvas.drawBitmap(mHandBitmap,rect,mHandRectF,paint);
        }
    }

    /**
     * 获取以中心点为坐标的原型的矩形
     * @param bitmap
     */
    private RectF getCenterRectF(Bitmap bitmap) {
        RectF rectF ;
        if(null == bitmap){
            rectF =  new RectF();
        } else {
            int width = bitmap.getWidth();//图片的宽度
            int height = bitmap.getHeight();//图片的高度
            rectF = new RectF(mCenterPointF.x - (width/2),mCenterPointF.y - (height/2),mCenterPointF.x + (width/2),mCenterPointF.y + (height/2));
        }
        return  rectF ;
    }

    /**
     * 获取手指的矩形
     * @param bitmap 图片
     */
    private RectF getHandRectF(Bitmap bitmap) {
        RectF rectF;
        if(null == bitmap){
            rectF =  new RectF();
        } else {
            int width = bitmap.getWidth();//图片的宽度
            int height = bitmap.getHeight();//图片的高度
            rectF = new RectF(mPointF.x,mPointF.y,mPointF.x + (width),mPointF.y + (height));
        }
        return  rectF ;
    }

    /**
     * 移动第一关的时钟
     */
    public void startAnimalFirst(float scale,float startScale){
        // Ignored while any animation holds isStart, and in that case the start and target angles
        // are left unchanged.
        if(isStart){
            return;
        } else {
            mStartScale = startScale;
            mScale = scale;
        }
        isStart = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // One degree per 10 ms step, so going from 0 to 90 takes 90 steps, about 0.9 s; a
                // fractional gap still takes a whole step, so starting at 0.5 with target 2 ends
                // at 2.5.
                while (mStartScale < mScale && isStart) {//小于需要的最大值
                    try {
                        Thread.sleep(10);
                        mStartScale++;
                        postInvalidate();
                        if(null != mAnimationListener){
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The reported angle includes the hand offset and is read when
                                    // the handler runs the task.
                                    mAnimationListener.degreeReport(mStartScale + mHandDegree);
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Completion is posted both when the loop reaches mScale and when isStart was
                // cleared.
                isStart = false;
                if(null != mAnimationListener){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mAnimationListener.complete();
                        }
                    });
                }

            }
        }).start();
    }

    /**
     * 设置手指的坐标
     * @param degree 弧度
     */
    private void setPointF(float degree) {
        float outR = mCenterClockR/2;
        // Degrees are turned into radians; because screen y grows downward, angles run clockwise,
        // so at 90 the offset is (0, R/2) and the hand sits below the centre.
        float outY = (float) (outR * Math.sin((degree/180f) * Math.PI));//需要移动的距离 y
        float outX = (float) (outR * Math.cos((degree/180f) * Math.PI));
        mPointF.x = mHandCenterPointF.x + outX;
        mPointF.y = mHandCenterPointF.y + outY;
    }
    public void cancelAnimal() {
        // Ends every background loop at its next check; each then runs its own cleanup and
        // callbacks.
        isStart = false;
    }

    public void clear() {
        // With both images gone drawBitmap draws nothing, while the text and the click circle can
        // still appear.
        mBitmap = null;
        mHandBitmap = null;
        invalidate();
    }

    /**
     * 设置时间图片资源
     * @param resId 设置时钟图片资源
     */
    public void setTimeBitmapResources(int resId) {
        mBitmap = BitmapFactory.decodeResource(getResources(), resId);
        // A new clock image starts unrotated.
        mStartScale = 0;
        postInvalidate();
    }
    /**
     * 设置开始时的角度
     */
    public void setStartDegree(float degree){
        // Takes effect on the next draw, since no redraw is requested here.
        mStartScale = degree;
    }

    /**
     * 设置手指的角度，并把时钟角度归零
     * @param degree
     */
    public void setHandDegree(float degree) {
        // Clears the clock turn so the hand sits at the given angle alone; mPointF goes back to
        // its start, and the next draw recomputes it from the angle unless a position animation is
        // active.
        mStartScale = 0;
        mHandDegree = degree;
        mPointF.x = mFirstPointF.x;
        mPointF.y = mFirstPointF.y;
        invalidate();
    }

    /**
     * 设置手指资源
     */
    public void setmHandBitmapResources(int resId){
        mHandBitmap = BitmapFactory.decodeResource(getResources(), resId);
        postInvalidate();
    }

    /**
     * 设置是否正在动画
     */
    public void setStart(boolean start){
        // Writes the shared guard directly: true blocks every start method, and false stops a
        // running loop.
        isStart = start;
    }

    public String getmTipShow() {
        return mTipShow;
    }

    /**
     * 设置文字
     * @param tipShow
     */
    public void setmTipShow(String tipShow) {
        this.mTipShow = tipShow;
        invalidate();
    }

    /**
     * 时钟闪烁的动画
     */
    public void setClockAnimation() {
        // The blink has no end of its own: it toggles the clock every 100 ms until isStart is
        // cleared, then leaves the clock visible.
        if(isStart){
            return;
        }
        isStart = true;
        invalidate();
        new Thread(new Runnable() {
            @Override
            public void run() {
                while(isStart) {
                    try {
                        Thread.sleep(100);
                        hasClockBitmap = !hasClockBitmap;
                        postInvalidate();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if(!hasClockBitmap){
                    hasClockBitmap = true;
                }
                postInvalidate();
            }
        }).start();
    }

    /**
     * 手指移动到点击的目标点  为了点击动画播放。最后的动画参数需要自定义
     */
    public void setPositionAnimation(int time,final int  position) {
        Log.w("ARZE73","run-------------->" + isStart);
        if(isStart) return;
        isPositionAnimation = true;
        isStart = true;
        // For a hand at (600, 708) and a click point at (350, 1064), k is -356/250 = -1.424, so
        // with time 5 each step moves 5 px in x and about 7.1 px in y, close to a straight line;
        // with equal x the slope is infinite and y reaches its target in the first step.
        k = getTwoPointK(mPointF,mClickPointF);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stops once both axes are within 4 px of the target; each step moves x by up to
                // time pixels and y by up to time*|k|, capped at the remaining distance so the hand
                // never passes the target.
                while(isStart && ((Math.abs(mClickPointF.x - mPointF.x) > 4) || (Math.abs(mClickPointF.y - mPointF.y) > 4))) {
                    try {
                        Thread.sleep(10);
                        mPointF.x = mPointF.x + (getPlus(mPointF.x,mClickPointF.x) * Math.min(1 * time, Math.abs(mClickPointF.x - mPointF.x)));
                        mPointF.y = mPointF.y +    (getPlus(mPointF.y, mClickPointF.y) * Math.min(1 * time * Math.abs(k), Math.abs(mClickPointF.y - mPointF.y)));//y上移动的距离
                        postInvalidate();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                 }
                // The circle phase is entered even when the loop above was stopped by clearing
                // isStart, but then its own loop does not run.
                isClickable = true;
                // The diameter grows by 1 every 5 ms up to 40, about 0.2 s.
                while (isStart && isClickable && (mClickScale < 40))
                 {
                    try {
                        Thread.sleep(5);
                        mClickScale = mClickScale + 1;
                        postInvalidate();
                    } catch (InterruptedException e) {

                    }
                }
                // isPositionAnimation stays true, so the hand stays at the click point until a
                // caller clears it.
                isClickable = false;
                isStart = false;
                mClickScale = 0;
                if(null != mAnimationListener){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // position is passed back unchanged, so the listener can tell which
                            // target finished.
                            mAnimationListener.clickAnimationComplete(position);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 获得两个点的斜率
     * @param pointF
     * @param clickPointF
     */
    private float getTwoPointK(PointF pointF, PointF clickPointF) {
        // Float division: equal x gives an infinite slope, or NaN for identical points, rather
        // than an exception.
        float  k =  (pointF.y - clickPointF.y)/ (pointF.x - clickPointF.x);
        return  k;
    }

    /**
     * 改变是不是位置点击动画
     * @param positionAnimation
     */
    public void setPositionAnimation(boolean positionAnimation) {
        isPositionAnimation = positionAnimation;
    }

    /**
     * 这里判断是x轴或者y轴自增还是自减
     * @param v1 当前值
     * @param v2 移动到的点
     * @return 1或者-1
     */
    private int getPlus(float v1, float v2) {
        // Equal values give +1, which does no harm because the step size is then 0.
        return (v1 > v2)?-1:1;
    }

    /**
     * 把手指的坐标设为点击的坐标
     */
    public void setClickPointF() {
        // This only shows while isPositionAnimation is true; otherwise the next draw places the
        // hand from the angle again.
        mPointF.x = mClickPointF.x;
        mPointF.y = mClickPointF.y;
    }

    public void setHasHand(boolean isHasHand){
        isHandHand = isHasHand;
        invalidate();
    }

}
