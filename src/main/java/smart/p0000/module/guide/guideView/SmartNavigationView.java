/*
 * Draws a horizontal step indicator: a row of diamond markers joined by thin bars, each with its
 * step number inside and a tip label underneath. onSizeChanged builds all the geometry: one
 * NavigationBean per marker, holding its rectangle, tip text and selected flag, plus one bar
 * rectangle between each pair of neighbours. onDraw then paints from those lists. setStep only
 * flips the selected flags and stores mPosition, so the chosen step survives the next layout
 * rebuild. setmTextTip changes the number of markers and their labels, but the layout only picks
 * this up at the next onSizeChanged.
 */
package smart.p0000.module.guide.guideView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.smart.smartutils.untils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.NavigationBean;
import smart.p0000.utils.DisplayUtil;

/**
 * <pre>
 *     desc  : 引导页面提示页
 * </pre>
 */
public class SmartNavigationView extends View {

    /*矩形数量*/
    private int mRectNum = 3;

    /*选中色*/
    private int mSelectColor = R.color.play_ana_text_color;
    /*矩形宽*/
    private int mRectWidth;

    /*矩形高*/
    private int mRectHeight;

    /*文字颜色*/
    private int mTextColor = R.color.white;

    /*边框*/
    private int mPadding = 50;

    /*矩形数据集合*/
    private List<NavigationBean> mNavigationBeans = new ArrayList<>();

    /*矩形绘制区域集合*/
    private List<RectF> mRectFs = new ArrayList<>();

    /*动画背景画笔*/
    private Paint mSelectPaint;

    /*文字画笔*/
    private Paint mTextPaint;

    /*普通色*/
    private int mNormalColor = R.color.play_guide_select_color;

    /*普通背景画笔*/
    private Paint mNormalPaint;

    /*矩形提示数组*/
    private String[] mTextTip = {"开启蓝牙", "选择手表", "确认连接"};

    /*当前步骤*/
    private int mPosition = 1;

    /*总步骤*/
    private int mMaxPosition = 3;


    /**
     * Widest tip, in pixels, drawn on one line; init overwrites this with 100dp. Longer
     * non-Chinese tips are split onto a second line in drawData.
     */
    private float mLimitLength = 140;


    public SmartNavigationView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SmartNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }

    /**
     * Turns dp and sp sizes into pixels and builds the three paints. The colour fields hold
     * resource ids, and here they are resolved to actual colours.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mRectWidth = DisplayUtil.dip2px(context, 20);
        mRectHeight = DisplayUtil.dip2px(context, 20);
        mPadding = DisplayUtil.dip2px(context, 30);
        mLimitLength = DisplayUtil.dip2px(context, 100);

        mSelectPaint = new Paint();
        mNormalPaint = new Paint();
        mTextPaint = new Paint();
        mSelectPaint.setAntiAlias(true);
        mNormalPaint.setAntiAlias(true);
        mTextPaint.setAntiAlias(true);
        mSelectPaint.setColor(getResources().getColor(mSelectColor));
        mNormalPaint.setColor(getResources().getColor(mNormalColor));
        mTextPaint.setColor(getResources().getColor(mTextColor));

        mNormalPaint.setTextSize(DisplayUtil.sp2px(context, 14));
        mSelectPaint.setTextSize(DisplayUtil.sp2px(context, 14));
        mTextPaint.setTextSize(DisplayUtil.sp2px(context, 12));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Layout is rebuilt on every size change. Selection is restored from the current step.
        mNavigationBeans.clear();
        mRectFs.clear();

        /*确定矩形画图*/
        for (int i = 1; i <= mRectNum; i++) {
            // Spreads the markers so the first starts at mPadding and the last ends mPadding
            // before the right edge. Example: w=1080, three 60px markers, padding 90 gives
            // (1080-180-180)/2 = 360, so the lefts are 90, 510 and 930, and the last right edge is
            // 990.
            float everyMargin = ((float) w - mRectNum * mRectWidth - mPadding * 2) / (mRectNum - 1);
            float heightIndex = DisplayUtil.dip2px(getContext(), 10);
            RectF rectF = new RectF(((i - 1) * (mRectWidth + everyMargin)) + mPadding,
                    heightIndex,
                    ((i - 1) * (mRectWidth + everyMargin)) + mPadding + mRectWidth,
                    mRectHeight + heightIndex);

            // Steps 1..mPosition start selected.
            if (i <= mPosition) {
                // mTextTip must have at least mRectNum entries, since marker i reads entry i-1;
                // setmTextTip keeps the two equal.
                mNavigationBeans.add(new NavigationBean(rectF, true, mTextTip[i - 1]));
            } else {
                mNavigationBeans.add(new NavigationBean(rectF, false, mTextTip[i - 1]));
            }

            // Bar i-2 joins the previous marker's right edge to this marker's left edge. It is 2px
            // tall and centred on the marker's vertical centre, so mRectFs always holds one bar
            // fewer than there are markers.
            if ((i - 1) > 0) {
                RectF preRectF = mNavigationBeans.get(i - 2).getmRect();

                /*矩形之间的线*/
                RectF lineRectF = new RectF(preRectF.right, preRectF.centerY() - 1,
                        rectF.left, preRectF.centerY() + 1);

                mRectFs.add(lineRectF);
            }

        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until the first onSizeChanged has filled the lists.
        if (mNavigationBeans.size() <= 0) return;

        /*画数据*/
        drawData(canvas);

    }

    /**
     * Bars are painted first, so the markers drawn afterwards cover their ends.
     */
    private void drawData(Canvas canvas) {
        /*连接点线*/
        for (int i = 0; i < mRectFs.size(); i++) {
            /*点上一个的位置 如果选中 矩形值则变色*/
            boolean isSelect = false;
            // Bar i leads into marker i+1, so it takes the selected colour when the step it
            // reaches is selected.
            if (i + 1 < mNavigationBeans.size()) {
                isSelect = mNavigationBeans.get(i + 1).isSelect();
            }
            if (isSelect) {
                canvas.drawRect(mRectFs.get(i), mSelectPaint);
            } else {
                canvas.drawRect(mRectFs.get(i), mNormalPaint);
            }
        }


        /*画矩形*/
        for (int i = 0; i < mNavigationBeans.size(); i++) {
            NavigationBean navigationBean = mNavigationBeans.get(i);
            RectF rectF = navigationBean.getmRect();
            if (navigationBean.isSelect()) {
                canvas.save();

                // Rotating about the marker's own centre turns each square into a diamond. The
                // restore that follows keeps the rotation from carrying over to the tip and number
                // text.
                canvas.rotate(45, rectF.centerX(), rectF.centerY());
                canvas.drawRoundRect(rectF, 5, 5, mSelectPaint);

                canvas.restore();
            } else {
                canvas.save();

                canvas.rotate(45, rectF.centerX(), rectF.centerY());
                canvas.drawRoundRect(rectF, 5, 5, mNormalPaint);

                canvas.restore();
            }

            String mNavigationTip = navigationBean.getmNavigationTip();

            if (!TextUtils.isEmpty(mNavigationTip)) {
                PointF pointF = getTextPosition(rectF, mNavigationTip, i);

                if (navigationBean.isSelect()) {
                    if (pointF != null) {

                        // Splits long tips only when the language is not Chinese, breaking at the
                        // last space within the allowed length. Example: limit 300px and "s" 20px
                        // wide give num=15. For "Select the watch now" the first 15 characters end
                        // in "watc", so outLittle=4 and the first line is "Select the ". The
                        // remainder "watch now" goes one font height lower.
                        float little = mSelectPaint.measureText(mNavigationTip);
                        if (little > mLimitLength && !LanguageUtil.isChinese()) {
                            float oneLength = mSelectPaint.measureText("s");
                            int num = (int) (mLimitLength / oneLength);
                            if (!TextUtils.isEmpty(mNavigationTip) && mNavigationTip.length() > num) {
                                String smallText = mNavigationTip.substring(0, num);
                                int outLittle = 0;
                                // Counts the characters after the last space in the clipped text.
                                // If there is no space, outLittle equals num, the first line
                                // becomes empty and the whole tip moves to the second line.
                                for (int j = smallText.length() - 1; j >= 0; j--) {
                                    String every = smallText.substring(j, j + 1);
                                    if (every.equals(" ")) break;
                                    else {
                                        outLittle++;
                                    }
                                }
                                int endIndex = num - outLittle;
                                String out = mNavigationTip.substring(endIndex, mNavigationTip.length());
                                mNavigationTip = mNavigationTip.substring(0, num - outLittle);
                                float length = mSelectPaint.measureText(mNavigationTip);

                                // Re-centres the shortened first line under the marker. The
                                // overflow line is then centred against this first line rather
                                // than against the marker.
                                pointF.x = navigationBean.getmRect().centerX() - length / 2;

                                float textHeight = DisplayUtil.getFontHeight(DisplayUtil.sp2px(getContext(), 14));
                                float outY = pointF.y + textHeight;
                                float outLength = length - mSelectPaint.measureText(out);
                                outLength /= 2;
                                float outX = pointF.x + outLength;

                                canvas.drawText(out, outX, outY, mSelectPaint);
                            }
                        }
                        canvas.drawText(mNavigationTip,
                                pointF.x,
                                pointF.y,
                                mSelectPaint);

                    }
                } else {
                    if (pointF != null) {

                        // Same wrapping as the selected branch, but both lines are drawn with the
                        // normal colour. Width is still measured with mSelectPaint; both paints
                        // are set to 14sp in init.
                        float little = mSelectPaint.measureText(mNavigationTip);
                        if (little > mLimitLength && !LanguageUtil.isChinese()) {
                            float oneLength = mSelectPaint.measureText("s");
                            int num = (int) (mLimitLength / oneLength);
                            if (!TextUtils.isEmpty(mNavigationTip) && mNavigationTip.length() > num) {
                                String smallText = mNavigationTip.substring(0, num);
                                int outLittle = 0;
                                for (int j = smallText.length() - 1; j >= 0; j--) {
                                    String every = smallText.substring(j, j + 1);
                                    if (every.equals(" ")) break;
                                    else {
                                        outLittle++;
                                    }
                                }
                                int endIndex = num - outLittle;
                                String out = mNavigationTip.substring(endIndex, mNavigationTip.length());
                                mNavigationTip = mNavigationTip.substring(0, num - outLittle);
                                float length = mSelectPaint.measureText(mNavigationTip);

                                pointF.x = navigationBean.getmRect().centerX() - length / 2;

                                float textHeight = DisplayUtil.getFontHeight(DisplayUtil.sp2px(getContext(), 14));
                                float outY = pointF.y + textHeight;
                                float outLength = length - mSelectPaint.measureText(out);
                                outLength /= 2;
                                float outX = pointF.x + outLength;

                                canvas.drawText(out, outX, outY, mNormalPaint);

                            }
                        }

                        canvas.drawText(mNavigationTip,
                                pointF.x,
                                pointF.y,
                                mNormalPaint);
                    }
                }
            }

            // The step number is 1-based and drawn in mTextPaint's colour, whether or not the step
            // is selected.
            PointF stepPointF = getStepTextPosition(rectF, String.valueOf(i + 1));

            canvas.drawText(String.valueOf(i + 1),
                    stepPointF.x,
                    stepPointF.y,
                    mTextPaint);
        }

    }

    /**
     * 确定引导步骤文字的位置
     */
    private PointF getStepTextPosition(RectF rect, String text) {
        // Centres the number horizontally using mNormalPaint's width, although the text is drawn
        // at 12sp. The baseline works out to centerY + rect height − font height. Example: a 60px
        // marker and a 36px font height place it 24px below the centre.
        PointF pointF = new PointF();
        float txtWidth = mNormalPaint.measureText(text);
        float txtHeight = DisplayUtil.getFontHeight(DisplayUtil.sp2px(getContext(), 12));
        pointF.x = rect.centerX() - txtWidth / 2;
        txtHeight /= 2;
        float asc = rect.height() / 2 - txtHeight;
        pointF.y = rect.centerY() + 2 * asc;

        return pointF;
    }

    /**
     * 确定 文字提示的位置
     */
    private PointF getTextPosition(RectF rect, String text, int position) {
        // Centres the tip horizontally under the marker and places its baseline one 15sp font
        // height below the marker's bottom. A label that would start left of the view is pinned to
        // x=0; the right side is not clamped.
        PointF pointF = new PointF();
        float txtWidth = mNormalPaint.measureText(text);
        float txtHeight = DisplayUtil.getFontHeight(DisplayUtil.sp2px(getContext(), 15));

        pointF.x = rect.centerX() - txtWidth / 2;

        pointF.y = rect.bottom + txtHeight;

        if (pointF.x < 0) {
            pointF.x = 0;
        }

        return pointF;
    }

    /**
     * Marks steps 1..position as selected and the rest as unselected. Before the first layout the
     * limit is mRectNum; a larger position is ignored entirely. A position of 0 or less clears
     * every marker. mPosition is stored so that onSizeChanged reapplies the selection when it
     * rebuilds.
     */
    public void setStep(int position) {
        if (position <= (mNavigationBeans.isEmpty() ? mRectNum : mNavigationBeans.size())) {
            for (int i = 0; i < mNavigationBeans.size(); i++) {
                if (i < position) {
                    mNavigationBeans.get(i).setSelect(true);
                } else {
                    mNavigationBeans.get(i).setSelect(false);
                }
            }
            mPosition = position;
            invalidate();
        }

    }

    public String[] getmTextTip() {
        return mTextTip;
    }

    /**
     * Keeps mRectNum and mMaxPosition equal to the array length. Call this before the view is laid
     * out, or force a new size change, for the new labels to take effect.
     */
    public void setmTextTip(String[] mTextTip) {
        this.mTextTip = mTextTip;

        mRectNum = mTextTip.length;
        mMaxPosition = mTextTip.length;
    }

    public int getmMaxPosition() {
        return mMaxPosition;
    }

    public int getmPosition() {
        return mPosition;
    }
}
