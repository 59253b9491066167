/*
 * Base ruler view that reads its value range, visible span and starting value from XML attributes,
 * builds the paints and tick sizes, and loads the arrow bitmap, which subclasses can swap through
 * changeBitmap. Positions are kept in value units: mStart is the value at the left edge and
 * SHOW_AREA values span the width, while mOffX moves the arrow in pixels from the view centre.
 * getBitmapRectF turns mOffX into the arrow's rect and caches it in mBitmapRectF for drawing and
 * touch handling. setCenterPoint recentres the window on a value and reports that value to the
 * listener.
 */
package com.obteto.basicres.view.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.obteto.basicres.R;
import com.obteto.basicres.util.DisplayUtil;

public class SmartBaseRulerView extends View {
    /**
     * Tick sizes are static, so all ruler instances share them, and each initBase resets them in
     * pixels.
     */
    protected static float RULER_MAX =100;//最大高度
    private static final String TAG = "SmartBaseRulerView";
    protected static float RULER_MIN =RULER_MAX*0.6f;//最小高度
    protected static float RULER_MIDDLE =RULER_MAX*0.8f;
    /**
     * Set to width/SHOW_AREA by the subclass, and shared by every instance since it is static.
     */
    protected static float PER_INTERVAL=10;//两个刻度间的间隔
    protected static float BOTTOM_LINE =8;//底部线的粗细
    protected Paint mTextPaint;
    protected int mMaxValue;
    protected int mMinValue;
    protected float mOffY;
    protected Paint mPaint;
    /**
     * Number of value units visible across the view's width.
     */
    protected float SHOW_AREA= 60;
    protected Paint mRoundPaint;
    /**
     * Arrow offset in pixels from the horizontal centre; negative is to the left.
     */
    protected float mOffX =0;
    protected RectF mBitmapRectF;
    protected OnRulerSelectListener mOnRulerSelectListener;
    /**
     * Value at the left edge of the visible window.
     */
    protected float mStart = 0;
    protected Bitmap mArrowBitmap;

    /**
     * Arrow rect copied at touch down by the subclass.
     */
    protected   RectF mSrcSelectRectF;

    public SmartBaseRulerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SmartBaseRulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartBaseRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartBaseRulerView);
        mMaxValue = a.getInt(R.styleable.SmartBaseRulerView_maxValue, 200);
        mMinValue = a.getInt(R.styleable.SmartBaseRulerView_minValue, 0);
        SHOW_AREA = a.getInt(R.styleable.SmartBaseRulerView_area, 60);
        mStart = a.getInt(R.styleable.SmartBaseRulerView_start, 0);
        Log.w(TAG, "init::" + mMinValue + "  or " + mMaxValue);
        // recycle frees the array, so it must come after every read.
        a.recycle();
        initBase();
        initBitmap();
    }
    private void initBase() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(2);
        mPaint.setColor(Color.parseColor("#BBBBBB"));
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(DisplayUtil.dip2px(getContext(), 12));
        mRoundPaint = new Paint();
        mRoundPaint.setAntiAlias(true);
        mRoundPaint.setStyle(Paint.Style.STROKE);
        mRoundPaint.setColor(Color.parseColor("#DEDEDE"));
        // The final sizes are 30, 20 and 10 dp for the long, middle and short ticks, and 1 dp for
        // the bottom line.
        RULER_MAX= DisplayUtil.dip2px(getContext(),30);
        RULER_MIN=RULER_MAX*0.4f;
        RULER_MIDDLE=RULER_MAX*0.6f;
        BOTTOM_LINE= DisplayUtil.dip2px(getContext(),1);
        RULER_MAX= DisplayUtil.dip2px(getContext(),30);
        RULER_MIDDLE= DisplayUtil.dip2px(getContext(),20);
        RULER_MIN= DisplayUtil.dip2px(getContext(),10);
    }
    private void initBitmap(){
        // changeBitmap is called from the constructor, before a subclass's field initialisers run,
        // so overrides must rely only on the context.
        mArrowBitmap= BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.personal_setting_icon_slide);
        Bitmap bitmap =changeBitmap(mArrowBitmap);
        mArrowBitmap=changeBitmap(mArrowBitmap)==null?mArrowBitmap:bitmap;
    }
   /**
    * Hook for a replacement arrow; returning null keeps the decoded icon.
    */
   protected Bitmap changeBitmap(Bitmap src){
        return null;
  }
   /**
    * Centres the arrow in the view, moved by mOffX, and stores the result in mBitmapRectF; a new
    * RectF is made on every call, so a lasting move goes into mOffX.
    */
   protected RectF getBitmapRectF(){
        // Int division: a width of 601 and a bitmap of 40 give 561/2 = 280.
        float offX=(getWidth()-mArrowBitmap.getWidth())/2+mOffX;
        float offY=(getHeight()-mArrowBitmap.getHeight())/2;
       mBitmapRectF=new RectF(offX,offY,offX+ mArrowBitmap.getWidth(),offY+mArrowBitmap.getHeight());
        Log.w(TAG,"getBitmapRectF::"+ mOffY);
        return mBitmapRectF;
    }
    public void setOnRulerSelectListener(OnRulerSelectListener listener) {
        mOnRulerSelectListener = listener;
    }
    public void setCenterPoint(int value){
        // For example, value 100 with SHOW_AREA 60 gives mStart 70, putting 100 at the window's
        // centre; the listener hears the requested value at once.
        mStart = (int) (value-SHOW_AREA/2f);
        postInvalidate();
        if(null!= mOnRulerSelectListener){
            mOnRulerSelectListener.onRulerSelect(value);
        }
    }
    public float getStart() {
        return mStart;
    }

    /**
     * Only stores the value; no redraw is requested here.
     */
    public void setStart(int start) {
        mStart = start;
    }

    public interface OnRulerSelectListener{
        void onRulerSelect(float value);
    }
}
