/*
 * Horizontal ruler: one tick per value unit is laid out across the width, spaced width/SHOW_AREA
 * pixels apart, with a label on every fifth tick, inside a rounded outline and under an arrow
 * pinned to the top. A touch that starts on the arrow drags the arrow; any other touch scrolls
 * every tick's x by the finger's movement, and each step is dropped if it would pass the ends.
 * After every move, the tick whose drawn rect is closest to the arrow's centre is reported to the
 * listener. initData rebuilds the ticks from the range and mStart whenever the size, range or
 * centre changes, so drawing relies on it having run after layout.
 */
package com.obteto.basicres.view.ruler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.obteto.basicres.R;
import com.obteto.basicres.util.DisplayUtil;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SmartHorRulerView extends SmartBaseRulerView {
    private static final String TAG = "SmartHorRulerView";
    private List<RulerData> mRulerData=new ArrayList<>();
    /**
     * Finger position from the previous touch event; each move uses the difference from it.
     */
    private   float mCurrentX =0;
    private   float mCurrentY=0;
    /**
     * Where the touch went down; this decides for the whole gesture whether the arrow or the ticks
     * move.
     */
    private float mSelectX =0;
    private float mSelectY=0;
    /**
     * Value the arrow should point at, set by setRulerPosition; -1 means none, so onSizeChanged
     * leaves mOffX alone.
     */
    private float mPosition =-1;
    private float mCurrentStart=0;
    public SmartHorRulerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SmartHorRulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartHorRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initData();
        if(mPosition>=0) {
            // Pixel offset of the position from the window's centre value; e.g. width 600,
            // SHOW_AREA 60, mStart 40, position 80: the centre is 70, so mOffX = -(70-80)*10 =
            // 100, right of centre.
            mOffX = -(mStart +SHOW_AREA/2f-mPosition)*(w/ SHOW_AREA);
        }
    }

    private void initData() {
        mRulerData.clear();
        // Pixels per value unit; before layout the width is 0, so every tick starts at x 0.
        PER_INTERVAL=getWidth()/ SHOW_AREA;
        int range=mMaxValue-mMinValue;
        // One tick per unit of range, so min 0 and max 200 give values 0 to 199; the max value
        // itself gets no tick.
        for (int i = 0; i < range; i++) {
            RulerData rulerData=new RulerData();
            rulerData.setRulerX(PER_INTERVAL*i);
                // Indexes divisible by 5 get RULER_MIDDLE and the rest get RULER_MIN.
                if(i%5==0&&i%10==0){
                    rulerData.setRulerY(RULER_MIDDLE);
                }else  if(i%5==0){
                    rulerData.setRulerY(RULER_MIDDLE);
                }else{
                    rulerData.setRulerY(RULER_MIN);
                }
            rulerData.setValue(mMinValue+i);
            mRulerData.add(rulerData);
        }
        // Shifts all ticks left so that mStart sits at x 0.
        setRulerScrollX(mStart);
    }
    public void setRulerData(List<RulerData> data) {
        mRulerData.clear();
        mRulerData.addAll(data);
        invalidate();
    }
    /**
     * 设置当前刻度尺的位置 index
     */
    public void setRulerPosition(float value) {
        Log.w(TAG, "setRulerPosition::" + value + "  or " + mStart);
        if (value < mMinValue || value > mMaxValue) {
            return;
        }
        // With min 0, max 200 and SHOW_AREA 60, value 190 outside the window gives mStart 160,
        // which is clamped to 140, so the window shows 140 to 200.
        if (value < mStart || value > mStart + SHOW_AREA) {
            mStart = value - SHOW_AREA / 2f;
            if(mStart>mMaxValue-SHOW_AREA){
                mStart=mMaxValue-SHOW_AREA;
            }
            if(mStart<mMinValue){
                mStart=mMinValue;
            }
            Log.w(TAG,"setRulerPosition::"+ value +"  or "+mStart);
            initData();
        }
        // mOffX isn't changed here; the stored position is applied to the arrow only in
        // onSizeChanged.
        this.mPosition = value;
        postInvalidate();
    }
    /**
     * Arguments are max then min; the ticks are rebuilt with the current mStart, which
     * setRulerScrollX ignores if it falls outside the new range.
     */
    public void setValue(int maxValue, int minValue) {
        mMaxValue = maxValue;
        mMinValue = minValue;
        initData();
        invalidate();
    }

    @Override
    public void setCenterPoint(int value) {
        super.setCenterPoint(value);
        // The ticks scroll no further than the ends of the range; there the arrow leaves the centre.
        mStart = Math.max(mMinValue, Math.min(mMaxValue - SHOW_AREA, mStart));
        initData();
        // initData runs first so PER_INTERVAL matches the width. Example: min 0, SHOW_AREA 60,
        // value 10: super gives mStart -20, clamped to 0, so the centre is 30 and mOffX =
        // -20*PER_INTERVAL, left of centre.
        mOffX = -(mStart + SHOW_AREA / 2f - value) * PER_INTERVAL;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order sets layering: the outline, then the ticks, then the arrow on top.
        drawBottomLine(canvas);
        drawRuler(canvas);
        drawArrow(canvas);
    }

    @Override
    protected RectF getBitmapRectF() {
        RectF rectF = super.getBitmapRectF();
        // Moves the rect to the top edge while keeping its height; super returned mBitmapRectF
        // itself, so the cached rect used by touch handling and dealData changes too.
        rectF.bottom -= rectF.top;
        rectF.top = 0;
        return rectF;
    }

    private void drawArrow(Canvas canvas) {
        Rect src = new Rect(0, 0, mArrowBitmap.getWidth(), mArrowBitmap.getHeight());
        // Drawing is what refreshes mBitmapRectF, which ACTION_DOWN copies, so touches expect a
        // prior draw.
        canvas.drawBitmap(mArrowBitmap, src, getBitmapRectF(), mPaint);
    }
    private void drawRuler(Canvas canvas) {
        canvas.save();
        // The clip is inset by half the height at each end, the outline's corner radius, so ticks
        // stay inside its rounded ends.
        canvas.clipRect(getHeight()/2,0,getWidth()-getHeight()/2,getHeight());
        for(int i=0;i< mRulerData.size();i++){
                RulerData info= mRulerData.get(i);
                float left=info.getRulerX()-2;
                float topY=DisplayUtil.dp2px(getContext(),6);
                float right=info.getRulerX()+2;
                float bottom=info.getRulerY()+topY;
                // This rect above topY isn't drawn; it is stored for dealData to find the tick
                // nearest the arrow, so picking needs a draw first.
                RectF top=new RectF(left,topY-info.getRulerY()/2f,right,topY);
                RectF bottomRect=new RectF(left,topY,right,bottom);
                info.setRectF(top);
                // Labels go on every fifth list index, which matches multiples of 5 only when
                // mMinValue is one.
                if(i%5==0){
                    drawText(canvas,i,left+(right-left)/2f,getHeight()- DensityUtil.dp2px(12)- DisplayUtil.getFontHeight(mTextPaint.getTextSize()),info.getValue());
                }
                canvas.drawRect(bottomRect,mPaint);
        }
        canvas.restore();
    }

    private void drawBottomLine(Canvas canvas) {
        float topY=DisplayUtil.dp2px(getContext(),6);
        float right=getWidth();
        float bottom=getHeight();
        RectF rectF=new RectF(0,topY,right,bottom);
        // height/2 is integer division; used as the radius, it rounds both ends of the stroked
        // outline.
        canvas.drawRoundRect(rectF,getHeight()/2,getHeight()/2,mRoundPaint);
    }

    private void drawText(Canvas canvas,int position, float x, float y, float value) {
        float textLength = mTextPaint.measureText(String.valueOf((int)value));
        // FontMetrics.top is negative, so subtracting it places the text's top at y; x is shifted
        // by half the measured width to centre the text.
        float baseY = y - mTextPaint.getFontMetrics().top;
        canvas.drawText(String.valueOf((int)value), x - textLength / 2, baseY, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCurrentX = mSelectX=event.getX();
                mCurrentY = mSelectY=event.getY();
                // Arrow rect as of the press, so the arrow-or-ticks choice doesn't change as the
                // arrow moves.
                mSrcSelectRectF=new RectF(mBitmapRectF);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float newX = event.getX();
                float newY = event.getY();
                float mScrollX = newX - mCurrentX;
                if(mSrcSelectRectF.contains(mSelectX,mSelectY)){
                    changeBitmap(mScrollX);
                }else {
                    changeDataX(mScrollX);
                }
                mCurrentX = newX;
                mCurrentY = newY;
                postInvalidate();
                if (null != mOnRulerSelectListener) {
                    dealData();
                }
                break;
        }
        // Consuming every event keeps the move and up events coming to this view.
        return true;
    }

    private void dealData() {
        if (null == mBitmapRectF) return;
        float minOff = Float.MAX_VALUE;
        float off;
        RulerData data = null;
        float bitmapCenterX = mBitmapRectF.centerX();
        for (RulerData rulerData : mRulerData) {
            // Example: an arrow centre at 303 and ticks centred at 300 and 310 give offsets 3 and
            // 7, so 300 wins; on a tie the earlier tick stays.
            off = Math.abs(bitmapCenterX - rulerData.getRectF().centerX());
            if (minOff > off) {
                minOff = off;
                data = rulerData;
            }
        }
        if (data != null && null != mOnRulerSelectListener) {
            mOnRulerSelectListener.onRulerSelect(data.getValue());
        }
    }
    @Override
    protected Bitmap changeBitmap(Bitmap src){
        super.changeBitmap(src);
        // Ignores src; the base uses this non-null bitmap in place of the arrow icon.
        Bitmap bitmap= BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.setup_weight_label);
        return bitmap;
    }
    private void changeBitmap(float mScrollX) {
        // getBitmapRectF returns a new rect each time, so the offset is kept in mOffX for the next
        // draw.
        RectF rectF = getBitmapRectF();
        // 限制滑动的范围
        if (rectF.left + mScrollX < 0 || rectF.right + mScrollX > getWidth()) {
            // The whole step is dropped rather than clamped: with width 600, right edge 590 and
            // step 20, the result is 610, so the arrow stays at 590.
            return;
        }
        rectF.left+=mScrollX;
        rectF.right+=mScrollX;
        mOffX+=mScrollX;
    }
    private void changeDataX(float mScrollX){
        if (mRulerData.size() <= 0) {
            return;
        }
        // 滑动的最大和最小范围
        if (mRulerData.get(0).getRulerX() + mScrollX > 0 ||
                mRulerData.get(mRulerData.size() - 1).getRulerX() + mScrollX < getWidth() - PER_INTERVAL) {
            return;
        }
        // The first tick may not go right of 0, and the last tick may not go left of the width
        // minus one interval; a step that would do so is dropped whole.
        for(int i=0;i<mRulerData.size();i++){
                RulerData speedInfo= mRulerData.get(i);
                speedInfo.setRulerX(speedInfo.getRulerX()+mScrollX);
        }
    }
    public void setRulerScrollX(float mScrollX){
        // Accepts only starts from mMinValue to mMaxValue-SHOW_AREA; with min 0, max 200,
        // SHOW_AREA 60, PER_INTERVAL 10 and start 140, changeX is -1400, which places the last
        // tick (199) at 590 = 600-10, right at changeDataX's limit.
        if (mMinValue >mScrollX ||mMaxValue-SHOW_AREA< mScrollX ) {
            return;
        }
        float changeX=-(mScrollX- mMinValue)* PER_INTERVAL;
        Log.w(TAG,"setRulerScrollX::"+changeX);
        changeDataX(changeX);
    }
}
