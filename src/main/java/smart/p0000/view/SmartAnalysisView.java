/*
 * Draws a week of horizontal percentage bars, one row per weekday label, joined by a vertical
 * axis. setData copies the beans into its own list, and initData works out each bean's bar
 * rectangle and guide line from the current view size and writes them back onto the beans.
 * onSizeChanged runs initData again, so the geometry follows the real size. onDraw only reads
 * those stored shapes: first the axis, then each row's guide line, gradient bar, label and
 * percentage.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.AnalysisBean;
import smart.p0000.utils.DisplayUtil;

/**
 * Function:自定义View
 */
public class SmartAnalysisView extends View {

    /**
     * Start and end colours of the gradient that fills each bar.
     */
    private static final int[] SECTION_COLORS = new int[]{
            0xff50dfcb,
            0xff5bbcf3,
    };
    private Paint mXPaint;//画x轴颜色
    private Paint mYPaint;//画y轴颜色


    private Paint mProgressPaint;//画实际值
    /**
     * Default labels, which init replaces with the string array resource; row i of the list takes
     * label i.
     */
    private String mWeek[] = new String[]{"星期天", "星期一",
            "星期二", "星期三", "星期四", "星期五", "星期六"};
    private int mBetweenHeight;//每个item之间的间隔
    private RectF mRecF;
    private int mCircle;
    private Paint mTextPaint;
    private Paint mBitmapPaint = new Paint();

    private int mPadd = 50;
    private int mLineHeight = 60;
    private int mTextWidth = 60;
    private float mMaxProgress = 100;
    private int mPaddRight = 60;
    private List<AnalysisBean> mList = new ArrayList<>();

    public SmartAnalysisView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SmartAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartAnalysisView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        setBackgroundColor(Color.WHITE);
        mWeek = getContext().getResources().getStringArray(R.array.ana_week_tip);
        mXPaint = new Paint();
        mXPaint.setAntiAlias(true);
        mXPaint.setColor(context.getResources().getColor(R.color.play_ana_text_color));

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(context.getResources().getColor(R.color.play_ana_text_color));
        mTextPaint.setTextSize(24);

        mYPaint = new Paint();
        mYPaint.setAntiAlias(true);
        mYPaint.setColor(context.getResources().getColor(R.color.play_ana_progress_color));

        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setColor(context.getResources().getColor(R.color.play_ana_x_color));

        mCircle = mLineHeight / 2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            drawY(canvas);
            drawData(canvas);
        }
    }

    private void drawData(Canvas canvas) {
        // Rows are drawn only for lists of at most seven entries; each index also selects the
        // label mWeek[i].
        if (mList.size() <= 7) {
            for (int i = 0; i < mList.size(); i++) {
                AnalysisBean ana = mList.get(i);
                canvas.drawLines(ana.getmPoints(), mXPaint);
                //-----画实际值-------//
                Shader mShader = new LinearGradient(ana.getmRectF().left, ana.getmRectF().top,
                        ana.getmRectF().right + 30, ana.getmRectF().bottom, SECTION_COLORS,
                        null, Shader.TileMode.REPEAT);

                mProgressPaint.setShader(mShader);
                // A zero or negative value draws no bar and no percentage, leaving only the guide
                // line and the label.
                if(ana.getmValue() > 0){
                    canvas.drawRect(ana.getmRectF(), mProgressPaint);
                    //圆角末端
                    RectF roundRectF = new RectF(ana.getmRectF().left, ana.getmRectF().top,
                            ana.getmRectF().right + 30, ana.getmRectF().bottom);
                    // The rounded rectangle runs 30 pixels past the bar with radius 30, so the
                    // plain rectangle underneath keeps a square start while this gives a rounded
                    // end.
                    canvas.drawRoundRect(roundRectF, 30, 30, mProgressPaint);
                }


                //左侧星期文字
                float nameWidth = mTextPaint.measureText(mWeek[i]);
                // Subtracting the measured text width plus 10dp from the bar's left edge
                // right-aligns the label against the bar.
                float preProgressX = ana.getmRectF().left - nameWidth - DisplayUtil.dip2px(getContext(), 10);
                float preProgressY = ana.getmRectF().top + 40;
                canvas.drawText(mWeek[i], preProgressX, preProgressY, mTextPaint);

                //右侧实际内容
                int progress = ana.getmValue();
                if(ana.getmValue() > 0){
                    canvas.drawText(progress + "%", ana.getmRectF().right + 30, ana.getmRectF().top - 10, mTextPaint);
                }
            }
        }
    }

    private void drawY(Canvas canvas) {
        if (mList.size() > 0) {
            // The axis sits at the bars' common left x and runs from the middle of the first row
            // to the middle of the last.
            canvas.drawLine(mPadd * 2 + mTextWidth, mList.get(0).getmRectF().top + mList.get(0).getmRectF().height() / 2,
                    mPadd * 2 + mTextWidth, mList.get(mList.size() - 1).getmRectF().bottom - mList.get(mList.size() - 1).getmRectF().height() / 2,
                    mYPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRecF = new RectF(mPadd, mPadd, w - mPadd, h - mPadd);
        initData();
    }

    private void initData() {
        if (mList.size() > 0) {
            // The row pitch divides the inner height by the label count plus one; a height of 900
            // with seven labels gives 800 / 8 = 100, so row i starts at (i + 1) * 100 and is 60
            // tall.
            mBetweenHeight = (getHeight() - mPadd * 2) / (mWeek.length + 1);
            for (int i = 0; i < mList.size(); i++) {
                AnalysisBean ana = mList.get(i);
                float startLeft = mPadd * 2 + mTextWidth;
                float startTop = (i + 1) * mBetweenHeight;
                // The bar scales the space between the label column and the right padding by value
                // over mMaxProgress; a width of 1080 leaves 860, so a value of 50 ends at 430 +
                // 160 = 590, and values above 100 fill the full width.
                float endRight = (getWidth() - mPadd * 2 - mTextWidth - mPaddRight) * limitTheMaxValue(ana.getmValue(), mMaxProgress) / mMaxProgress + mPadd * 2 + mTextWidth;
                float endBottom = startTop + mLineHeight;
                RectF recF = new RectF(startLeft, startTop, endRight, endBottom);

                // The guide line runs from the bar's start to 50 pixels short of the right edge,
                // through the row's vertical middle.
                float[] points = new float[]{startLeft, (endBottom - startTop) / 2 + startTop, getWidth() - mPadd, (endBottom - startTop) / 2 + startTop};
                ana.setmRectF(recF);
                ana.setmPoints(points);
            }
        }
    }

    private float limitTheMaxValue(float mValue, float mMaxRadius) {
        return Math.min(mValue, mMaxRadius);
    }

    /**
     * 将准备好的7天数据放入集合
     */
    public void setData(List<AnalysisBean> list) {
        // Old entries are dropped before adding; the caller's beans are kept as they are and get
        // their shapes written into them by initData.
        if (mList.size() != 0) {
            mList.clear();
        }
        mList.addAll(list);
        initData();
        invalidate();
    }
}
