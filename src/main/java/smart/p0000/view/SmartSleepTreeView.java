/*
 * Draws a sleep chart as a row of coloured bars over a baseline and highlights a bar while it is
 * pressed. setData or setDataByAnimation stores the list, and initData turns each entry's hours
 * and value into a RectF kept on the bean. onDraw then paints the baseline, the start and end
 * times and each bar coloured by its mode. When a bar is flagged as clicked, a legend square,
 * label and time range are drawn at the top. dispatchTouchEvent sets the click flag, and a
 * background thread advances mAnimationFloat so the bars grow from the baseline.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.smart.smartutils.untils.SimpleDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.SleepTreeBean;
import smart.p0000.utils.DateShowUtil;
import smart.p0000.utils.DisplayUtil;

/**
 * 自定义的view
 */

public class SmartSleepTreeView extends View {
    private static final String TAG = "SmartSleepTreeView";
    /**
     * Pixels kept free below the bars; the baseline sits here and the start and end times are
     * drawn in the lower half of this margin.
     */
    private int mBottom = 50; //距离底部的距离
    private int mLeft = 40; //距离左边的距离
    private Paint mFramePaint;
    private Paint mDataPinPaint;
    private List<SleepTreeBean> mList = new ArrayList<>();
    /**
     * Value that maps to a full-height bar; initData scales each getmValue() against it.
     */
    private int mMaxY = 90; //最大值
    private int mTextShowWidth = 240;
    private int mRight = 40;
    private Paint mLinePaint;
    /**
     * Growth fraction from 0 to 1 used by drawRectByAnimation; the animation thread raises it.
     */
    private float mAnimationFloat = 0f; //动画数据
    private boolean isAnimation = false;
    /**
     * Set while the animation thread runs, so startAnimation does not start a second loop.
     */
    private boolean isStarting = false;
    /**
     * One sixth of the width between the side margins, set in onSizeChanged.
     */
    private int mTimeDistance;
    /**
     * Smallest bar top seen by initData; it starts at Float.MAX_VALUE so the first bar always
     * replaces it.
     */
    private float mMaxTop = Float.MAX_VALUE;
    private Bitmap mBitmap;
    private Date mSleepDate = new Date();  //显示今天睡眠日期
    private boolean isDrawDate = false;
    /**
     * Indexed 0 deep sleep, 1 light sleep, 2 awake, matching mColorId and the offx chosen in
     * drawData.
     */
    private String[] mTopTipText = {getContext().getString(R.string.day_deep_sleep),
            getContext().getString(R.string.day_sleep), getContext().getString(R.string.day_alive)};
    private int[] mColorId = {R.color.play_leep_3, R.color.play_leep_2, R.color.play_leep_1};
    /**
     * Baseline of the top label and date text; drawTopText sets it before drawDate reads it.
     */
    private int mHeight = 0;    //显示绘制睡眠数据的高度
    private float mAnimationFloat1 = 0f;
    private int mOffx;  //绘制的offx

    public SmartSleepTreeView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SmartSleepTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartSleepTreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        //初始化
        mFramePaint = new Paint();
        mFramePaint.setTextSize(24);
        mFramePaint.setAntiAlias(true);
        mDataPinPaint = new Paint();
        mDataPinPaint.setAntiAlias(true);
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(getResources().getColor(R.color.day_click_sleep_long_click_change));
        // Dash pattern of 5 px on and 5 px off, with a phase of 5, for the vertical guide line.
        PathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 5);
        mLinePaint.setPathEffect(effects);
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.arrow1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas);
        //绘制数据
        if (mList.size() > 0) {
            drawData(canvas);
        }
    }

    /**
     * 绘制外框
     */
    private void drawFrame(Canvas canvas) {
        // The axis colour is set on every frame because drawData later draws the time labels with
        // this same paint.
        mFramePaint.setColor(0xffC8CBDD);
        //绘制坐标系
        canvas.drawLine(mLeft, getHeight() - mBottom, getWidth() - mRight, getHeight() - mBottom, mFramePaint);
    }

    /**
     * 绘制顶部显示文字
     */
    private void drawTopText(Canvas canvas, int offX, SleepTreeBean mSelectData) {
        Paint mRectMarkPaint = new Paint();
        mRectMarkPaint.setAntiAlias(true);
        mRectMarkPaint.setStyle(Paint.Style.FILL);
        Paint mTipPaint = new Paint();
        mTipPaint.setAntiAlias(true);
        mTipPaint.setTextSize(DisplayUtil.sp2px(getContext(), 12));
        mTipPaint.setColor(getResources().getColor(R.color.play_sleep_tree_color));
        //绘制左边标识
        RectF mRectMark = new RectF(mLeft, 0, mLeft + DisplayUtil.dip2px(getContext(), 20),
                DisplayUtil.dip2px(getContext(), 20));
        mRectMarkPaint.setColor(getResources().getColor(mColorId[offX]));
        canvas.drawRect(mRectMark, mRectMarkPaint);
        //文字显示
        int f = DisplayUtil.getFontHeight(12);
        // Centres the text baseline on the 20 dp legend square: half the square plus half the font
        // height.
        mHeight = DisplayUtil.dip2px(getContext(), 20) - DisplayUtil.dip2px(getContext(), 20) / 2 + f / 2;
        // The label starts 10 px to the right of the legend square.
        canvas.drawText(mTopTipText[offX], mLeft + DisplayUtil.dip2px(getContext(), 20) + 10, mHeight, mTipPaint);
        //绘制右边日期
        float offRightX = mLeft + DisplayUtil.dip2px(getContext(), 20) + 10 +
                mTipPaint.measureText(mTopTipText[offX]) + 10;
        // The date follows the label, starting 10 px after the label's measured width.
        drawDate(canvas, offRightX, mSelectData);
    }

    /**
     * 绘制日期
     */
    private void drawDate(Canvas canvas, float offX, SleepTreeBean mSelectData) {
        Paint mTimePaint = new Paint();
        mTimePaint.setAntiAlias(true);
        mTimePaint.setTextSize(DisplayUtil.sp2px(getContext(), 12));
        mTimePaint.setColor(getResources().getColor(R.color.play_sleep_tree_color));
        // Shows the pressed bar's start-end range, not mSleepDate.
        String dateText = getShowTime(mSelectData);
        canvas.drawText(dateText, offX, mHeight, mTimePaint);
    }

    /**
     * A size change rebuilds every bar rect, because initData needs a non-zero width to place
     * them.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //绘制数据
        mTimeDistance = (w - mLeft - mRight) / 6;
        initData();
    }

    /**
     * 绘制数据
     */
    private void drawData(Canvas canvas) {
        // Index of the bar that is currently pressed, or -1; the highlight is drawn after the loop
        // so it sits on top of the other bars.
        int click = -1;
        double clickX = 0;
        for (int i = 0; i < mList.size(); i++) {
            SleepTreeBean data = mList.get(i);
            //开始画时间段
            if (i == 0) {
                // The start time is drawn under the left edge of the first bar, and the end time
                // of the last bar is drawn right-aligned to that bar's right edge. With a 350 px
                // height, the text baseline is at 350 - 25 + 10 = 335.
                String timeText = DateShowUtil.getStringFromDate((Date) data.getmStartDate().clone());
                canvas.drawText(timeText, mLeft, getHeight() - mBottom / 2 + 10, mFramePaint);
            } else if (mList.size() - 1 == i) {
                String timeText = DateShowUtil.getStringFromDate((Date) data.getmEndDate().clone());
                float texeWidth = mFramePaint.measureText(timeText);
                canvas.drawText(timeText, data.getmRect().right - texeWidth, getHeight() - mBottom / 2 + 10, mFramePaint);
            }
            // The colour is set before every branch; mode values outside 1-3 keep whatever colour
            // the paint already had.
            setPainColor(data);

            if (!data.isClick()) {
                //是否采用动画　直接绘制并显示睡眠框
                if (isAnimation) {
                    //动画显示
                    drawRectByAnimation(canvas, data, mDataPinPaint, i);
                } else {
                    //静态显示
                    if (1 == data.getmMode() && data.getmHour() > 1) {
                        // Awake bars longer than one hour are drawn at half height by moving the
                        // top down to the middle of the rect.
                        RectF rectF = new RectF(data.getmRect().left, data.getmRect().top + data.getmRect().height() / 2,
                                data.getmRect().right, data.getmRect().bottom);
                        canvas.drawRect(rectF, mDataPinPaint);
                    } else {
                        canvas.drawRect(data.getmRect(), mDataPinPaint);
                    }
                }
            } else {
                // A pressed bar is skipped here and drawn in the highlight colour below.
                click = i;
            }
            if (-1 == click) {
                // Adds up the hours of the bars to the left of the pressed one.
                clickX += data.getmHour();
            }
        }
        //只显示点击的数据结果
        if (-1 < click && click < mList.size()) {
            // Mode maps to a label index as follows: 1 awake gives 2, 2 light sleep gives 1, 3
            // deep sleep gives 0, and any other mode keeps 0.
            SleepTreeBean data = mList.get(click);
            int offx = 0;
            //绘制顶部文字,以及显示日期
            if (data.getmMode() == 1) {
                offx = 2;
            } else if (data.getmMode() == 2) {
                offx = 1;
            } else if (data.getmMode() == 3) {
                offx = 0;
            }
            drawTopText(canvas, offx, data);
            //绘制点击的矩形
            RectF rectF = new RectF(data.getmRect().left, data.getmRect().top, data.getmRect().right,
                    data.getmRect().bottom);
            // Keeps the same half-height rule as the static drawing, so the highlight covers
            // exactly the bar it replaces.
            if (1 == data.getmMode() && data.getmHour() > 1) {
                rectF.top = data.getmRect().top + data.getmRect().height() / 2;
            }
            if (1 == data.getmMode()) {
                mDataPinPaint.setColor(getResources().getColor(R.color.play_sleep_click_sleep));
            } else {
                mDataPinPaint.setColor(getResources().getColor(R.color.day_click_sleep_to_change));
            }
            canvas.drawRect(rectF, mDataPinPaint);
        }


    }

    /**
     * 绘制虚线
     */
    private void drawLine(Canvas canvas, SleepTreeBean data) {
        // A vertical line through the bar centre, from 8 px above the tallest bar top down to the
        // baseline.
        float startX = data.getmRect().left + data.getmRect().width() / 2;
        float startY = mMaxTop - 8;
        float endX = data.getmRect().left + data.getmRect().width() / 2;
        float endY = data.getmRect().bottom;
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        canvas.drawPath(path, mLinePaint);
    }

    /**
     * 设置动画显示
     */
    private void drawRectByAnimation(Canvas canvas, SleepTreeBean data, Paint pain, int offX) {
        //设置绘制动画
        for (int i = 0; i < mList.size(); i++) {
            //设置动画
            RectF rectF = new RectF(data.getmRect().left,
                    data.getmRect().bottom - data.getmRect().height() * mAnimationFloat,
                    data.getmRect().right,
                    data.getmRect().bottom);
            // The rect keeps its bottom on the baseline and its height is scaled by
            // mAnimationFloat, so at 0.5 a 200 px bar is drawn 100 px tall.
            canvas.drawRect(rectF, pain);
        }
    }

    /**
     * 绘制箭头
     */
    private float drawArrowBitmap(Canvas canvas, SleepTreeBean data) {
        // The arrow is centred over the bar and its bottom sits 8 px above the tallest bar top.
        float starX = data.getmRect().width() / 2 + data.getmRect().left - mBitmap.getWidth() / 2;
        float startY = mMaxTop - 8 - mBitmap.getHeight();
        float endX = starX + mBitmap.getWidth();
        float endY = startY + mBitmap.getHeight();
        Rect src = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        //超过左边界
        if (starX < mList.get(0).getmRect().left) {
            // Shifts the arrow right so it starts no further left than the first bar.
            float off = mList.get(0).getmRect().left - starX;
            starX += off;
            endX += off;
        }
        // Shifts the arrow left so it ends no further right than the last bar.
        if (endX > mList.get(mList.size() - 1).getmRect().right) {
            float off = endX - mList.get(mList.size() - 1).getmRect().right;
            starX -= off;
            endX -= off;
        }
        RectF dstF = new RectF(starX, startY, endX, endY);
        canvas.drawBitmap(mBitmap, src, dstF, new Paint());
        // Returns a y just below the arrow's top.
        return startY + 1;
    }

    /**
     * 绘制显示的数据
     */
    private void drawShowText(Canvas canvas, SleepTreeBean data, float top, double clickX, int click) {
        // The white tip text is centred in a rounded box of width mTextShowWidth, centred on the
        // bar.
        String showText = getShowTime(data);
        Paint textPaint = new Paint();
        textPaint.setColor(getContext().getResources().getColor(R.color.white));
        textPaint.setTextSize(26);
        textPaint.setAntiAlias(true);
        float textShowWidth = textPaint.measureText(showText);
        float f = DisplayUtil.getFontHeight(13);
        float startX = data.getmRect().left + data.getmRect().width() / 2 - mTextShowWidth / 2;
        float endX = startX + mTextShowWidth;
        //超过左边界
        if (startX < mList.get(0).getmRect().left) {
            float off = mList.get(0).getmRect().left - startX;
            startX += off;
            endX += off;
        }
        //超过右边界
        if (endX > mList.get(mList.size() - 1).getmRect().right) {
            // After the shift back inside the right edge, the box is widened by 10 px on the
            // right.
            float off = endX - mList.get(mList.size() - 1).getmRect().right;
            startX -= off;
            endX -= off;
            endX += 10;
        }
        // The box rises one font height plus 30 px above top and is clamped at the view's top
        // edge.
        float endY = top - f - 30;
        if (endY < 0) {
            endY = 0;
        }
        RectF rectF = new RectF(startX, endY, endX, top);
        mDataPinPaint.setColor(getResources().getColor(R.color.day_click_sleep_long_click_change));
        canvas.drawRoundRect(rectF, 6, 6, mDataPinPaint);
        canvas.drawText(showText, rectF.left + (rectF.width() - textShowWidth) / 2,
                rectF.bottom - rectF.height() / 2 + f / 2, textPaint);
    }

    /**
     * 获取文字 alive：清醒  sleep：浅睡 loogSleep：深睡
     */
    private String getExtraText(SleepTreeBean data) {
        // Mode 1 is awake, 2 is light sleep and 3 is deep sleep; any other mode yields an empty
        // string. Each label carries two trailing spaces.
        String text = "";
        if (1 == data.getmMode()) {
            text = getResources().getString(R.string.day_alive) + "  ";
        } else if (2 == data.getmMode()) {
            text = getResources().getString(R.string.day_sleep) + "  ";
        } else if (3 == data.getmMode()) {
            text = getResources().getString(R.string.day_deep_sleep) + "  ";
        }
        return text;
    }

    /**
     * 获取显示的时间
     */

    private String getShowTime(SleepTreeBean data) {
        // Formats the range as "start-end" using DateShowUtil on both dates.
        String startTime = DateShowUtil.getStringFromDate(data.getmStartDate());
        String endTime = DateShowUtil.getStringFromDate(data.getmEndDate());
        String showText = startTime + "-" + endTime;
        return showText;
    }

    /**
     * 给画笔填充颜色
     */
    private void setPainColor(SleepTreeBean mData) {
        // Uses the same mode-to-colour mapping as mColorId: 1 gives play_leep_1, 2 gives
        // play_leep_2, 3 gives play_leep_3.
        if (1 == mData.getmMode()) {
            mDataPinPaint.setColor(getResources().getColor(R.color.play_leep_1));
        } else if (2 == mData.getmMode()) {
            mDataPinPaint.setColor(getResources().getColor(R.color.play_leep_2));
        } else if (3 == mData.getmMode()) {
            mDataPinPaint.setColor(getResources().getColor(R.color.play_leep_3));
        }
    }

    /**
     * 传递数据
     */

    public void setData(List<SleepTreeBean> list) {
        // Logs each entry's mode and start and end times.
        for (SleepTreeBean bean : list) {
            Log.w("SmartSleepTreeView", "        RUN------------>" + bean.getmMode() + "   or  " +
                    SimpleDateUtils.getDateTimeString(bean.getmStartDate()) + "       or   "
                    + SimpleDateUtils.getDateTimeString(bean.getmEndDate()));
        }
        // The list is stored by reference, so initData writes rects and touch handling writes
        // click flags into the caller's beans.
        mList = list;
        initData();
        invalidate();
    }

    //动画显示的渐进过程
    public void setDataByAnimation(List<SleepTreeBean> list) {
        mList = list;
        mAnimationFloat = 0f;
        // isAnimation is not cleared by setData, so later draws keep using drawRectByAnimation
        // with the last progress value.
        isAnimation = true;
        // One slot per bar, advanced by setNoEndFloat.
        mAnimationFloats = new float[mList.size()];
        initData();
        startAnimation();
    }

    /**
     * 初始化显示的数据，主要是计算矩形的位置
     */
    private void initData() {
        // Does nothing until the view has a width; onSizeChanged calls it again once layout gives
        // one.
        if (mList.size() > 0 && getWidth() > 0) {
            // Total hours of all entries; each bar's width is its share of this total.
            float drawX = 0;
            for (int i = 0; i < mList.size(); i++) {
                SleepTreeBean data = mList.get(i);
                drawX += data.getmHour();
            }
            //最大值为
            int maxX = getWidth() - mLeft - mRight;
            // The bottom of the bars, which is also the y of the baseline drawn by drawFrame.
            int maxY = getHeight() - mBottom;
            // Bars are laid end to end from the left margin, and each bar starts where the
            // previous one ended.
            float currentDrawX = mLeft;
            float endX = mLeft;
            Log.w("SmartSleepTreeView", "RUN--------------->" + drawX);
            for (int i = 0; i < mList.size(); i++) {
                SleepTreeBean data = mList.get(i);
                //设置当前的头X
                if (i == 0) {
                    endX = currentDrawX;
                } else {
                    currentDrawX = endX;
                    endX = currentDrawX;
                }
                //计算出矩形的bottom和top
                float top = (maxY - (float) maxY * data.getmValue() / mMaxY);
                float bottom = maxY;
                // Example: with a 1080 px width and 40 px margins the usable width is 1000; with
                // hours of 2 and 6 the bars span 40-290 and 290-1040. A value of 45 with maxY 300
                // gives top 300 - 300*45/90 = 150.
                endX += maxX * ((float) data.getmHour() / drawX);
                // mMaxTop is never reset here, so it keeps the smallest top across every call.
                mMaxTop = (top < mMaxTop) ? (top) : (mMaxTop);
                //计算矩形绘制的位置
                RectF rectF = new RectF(currentDrawX, top, endX, bottom);
                // The rect is stored on the bean; touch hit-testing and all drawing read it from
                // there.
                data.setmRect(rectF);
            }
        }
    }

    /**
     * 或者当前的X
     */
    private float getOffX(SleepTreeBean data) {
        Date startD = data.getmStartDate();
        if (startD == null) {
            return 0;
        } else {
            // Start time as fractional hours, for example 23:30 gives 23.5; a null start gives 0.
            return startD.getHours() + startD.getMinutes() / 60f;
        }
    }

    /**
     * Overrides dispatch directly and always returns true, so this view consumes every touch
     * event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The check uses getAction() rather than getActionMasked(), so multi-touch pointer actions
        // fall to default.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                for (int i = 0; i < mList.size(); i++) {
                    SleepTreeBean data = mList.get(i);
                    // Only the first bar containing the touch point toggles its flag; updateStatus
                    // then clears all other flags, so at most one bar is marked.
                    if (data.getmRect().contains(x, y)) {
                        //点击变化
                        boolean click = data.isClick();
                        //当前为false时，点击后设置为true
                        data.setClick(!click);
                        //更新状态
                        updateStatus(i);
                        // Redraws so drawData shows or removes the highlight.
                        invalidate();
                        break;
                    }
                }
                break;

            // On release or cancel every flag is cleared, so the highlight only lasts while the
            // finger is down.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (int i = 0; i < mList.size(); i++) {
                    SleepTreeBean data = mList.get(i);
                    data.setClick(false);
                    invalidate();
                }
            default:
                break;
        }
        return true;
    }

    /**
     * 更新状态 设置点击状态
     */
    private void updateStatus(int clickedIndex) {
        // Clears every flag except the one at clickedIndex.
        for (int j = 0; j < mList.size(); j++) {
            if (j != clickedIndex) {
                mList.get(j).setClick(false);
            }
        }
    }

    /**
     * Per-bar progress values, sized in setDataByAnimation.
     */
    private float[] mAnimationFloats;

    /**
     * 设置睡眠动画
     */
    public void startAnimation() {
        // The loop raises the fraction by 0.01 every 8 ms, so it takes about 100 steps, or roughly
        // 0.8 s, to reach 1.
        if (!isStarting) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    isStarting = true;
                    try {
                        while (mAnimationFloat < 1f) {
                            Thread.sleep(8);
                            // postInvalidate is used because this runs off the UI thread.
                            postInvalidate();
                            mAnimationFloat += 0.01f;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        isStarting = true;
                    }
                    isStarting = false;
                }
            }).start();
        }
    }

    // 每次累加0.1
    private void setNoEndFloat() {
        //先累加偶数位
        for (int i = 0; i < mAnimationFloats.length; i++) {
            // Each call adds 0.1 to one slot, filling the even indices first; for example, with 3
            // slots, slots 0 and 2 reach 1 before slot 1 starts.
            if (i % 2 == 0) {
                if (1f <= mAnimationFloats[i]) {
                    continue;
                } else {
                    mAnimationFloats[i] = mAnimationFloats[i] + 0.1f;
                    return;
                }
            }
        }
        //偶数位都已满时，按顺序累加
        for (int i = 0; i < mAnimationFloats.length; i++) {
            // Once all even slots reach 1, the remaining slots are filled in index order.
            if (1f <= mAnimationFloats[i]) {
                continue;
            } else {
                mAnimationFloats[i] = mAnimationFloats[i] + 0.1f;
                return;
            }
        }
    }

    /**
     * 获取当前的动画累加值
     */
    private float getAnimationFloats() {
        // Sum of all per-bar progress values; with n slots it reaches about n when every slot is
        // full.
        float endf = 0;
        for (int i = 0; i < mAnimationFloats.length; i++) {
            endf += mAnimationFloats[i];
        }
        return endf;
    }


    public Date getmSleeDate() {
        return mSleepDate;
    }

    /**
     * Stores the date and triggers a redraw.
     */
    public void setmSleeDate(Date mSleeDate) {
        this.mSleepDate = mSleeDate;
        invalidate();
    }

    public boolean isDrawDate() {
        return isDrawDate;
    }

    /**
     * Only stores the flag; it does not redraw.
     */
    public void setDrawDate(boolean drawDate) {
        isDrawDate = drawDate;
    }

    public int getmOffx() {
        return mOffx;
    }

    public void setmOffx(int mOffx) {
        this.mOffx = mOffx;
    }
}
