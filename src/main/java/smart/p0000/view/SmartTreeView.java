/*
 * Draws a bar chart of TreeBean values across the view, with a y axis, value labels and time
 * labels under every fourth bar. initData computes each bean's bar, touch and ring rectangles from
 * the view size and stores them back in the bean, and onDraw reads only those stored rectangles.
 * Because of this, initData must run again after the list, the size or the maximum changes, which
 * is why onSizeChanged, setData, setDataByAnimation and recycleData all call it. An ACTION_UP
 * selects the bar whose touch area contains the point, clears every other selection and notifies
 * the listener. setDataByAnimation grows the bars upward from a background thread.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.db.UserDefaults;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.TreeBean;

public class SmartTreeView extends View {

    private Paint mFramePaint;
    private Paint mLinePaint;
    private Paint mCirclePaint;

    private OnTreeSelect mOnTreeSelect;

    private List<TreeBean> mTreeBeans = new ArrayList<>();
    private int mBetweenTreeWidth;

    private RectF mMainRectF = new RectF();

    /**
     * Replaced in init by a resource array chosen by the user's 24-hour or 12-hour setting.
     */
    private String[] mBottomText = {"0时", "4时", "8时", "12时", "16时", "20时", "24时"};

    /**
     * Chart margins and sizes are raw pixels, not dp.
     */
    private int mLeftDistance = 60;
    private int mBottomDistance = 50;
    private int mRightDistance = 60;
    private int mTop = 40;
    /**
     * Top of the y scale; initData only ever raises it, so it never shrinks between data sets
     * unless setMaxYValue is called.
     */
    private int mMaxYValue = 240;
    private int mBigCircle = 7;
    private int mSmallPadding = 1;
    private int mBigPadding = 3;

    private WatchBean mExtrWatch;
    private boolean isAnimation = false;
    private boolean isStarting = false;
    private float mAnimationFloat = 0;

    public SmartTreeView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SmartTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartTreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (1 == UserDefaults.getUserDefault().getTimeSetting()) {
            mBottomText = getContext().getResources().getStringArray(R.array.time_list);
        } else {
            mBottomText = getContext().getResources().getStringArray(R.array.time_12_list);
        }

        mFramePaint = new Paint();
        mFramePaint.setAntiAlias(true);


        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(2);
        mLinePaint.setColor(getResources().getColor(R.color.play_50_color));

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(getResources().getColor(R.color.play_50_color));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMainRectF = new RectF(0, 0, w, h);
        isAnimation = false;
        initData();
        invalidate();
    }

    private RectF[] getRectF(TreeBean bean, int position) {
        RectF[] rectFs = new RectF[3];
        float effectiveHeight = getHeight() - mBottomDistance - mTop;
        // A bar's height is its share of the scale; for example, value 120 of 240 fills half of
        // the height minus the 50 px bottom margin and the 40 px top margin.
        float per = (float) bean.getmValue() / ((float) mMaxYValue);
        float childHeight = effectiveHeight * per;
        // Example with bar width 10 and gap 20: bar 0 spans x 80..90 and bar 1 spans 110..120.
        float left = mLeftDistance + (position + 1) * mBetweenTreeWidth + bean.getmTreeWidth() * position;
        float top = getHeight() - childHeight - mBottomDistance;
        float right = left + bean.getmTreeWidth();
        float bottom = getHeight() - mBottomDistance;

        rectFs[0] = new RectF(left, top, right, bottom);
        // The touch rectangle reaches half a gap beyond each side of the bar, so neighbouring
        // touch areas meet.
        rectFs[1] = new RectF(left - mBetweenTreeWidth / 2, top, right + mBetweenTreeWidth / 2, bottom);
        // Every fourth bar (positions 3, 7, 11 and so on) gets a larger ring and the label
        // mBottomText[(position + 1) / 4], so position 3 takes label 1.
        if ((position + 1) % 4 == 0) {
            // The ring is a square whose side is the bar width plus twice the padding, hung just
            // below the baseline.
            rectFs[2] = new RectF(left - mBigPadding, bottom, right + mBigPadding, bottom + right - left + mBigPadding * 2);
            int i = (position + 1) / 4;
            bean.setmBottomText(mBottomText[i]);
        } else {
            rectFs[2] = new RectF(left - mSmallPadding, bottom, right + mSmallPadding, bottom + right - left + mSmallPadding * 2);
        }
        return rectFs;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mTreeBeans.size(); i++) {
            drawTreeView(canvas, mTreeBeans.get(i));
        }
        // The axis is drawn after the bars, so its text uses the size 24 that drawTreeView leaves
        // on mLinePaint.
        if (mTreeBeans.size() > 0) {
            drawYLine(canvas);
        }
    }

    private void drawYLine(Canvas canvas) {
        // Every bar shares the same bottom, so the first bar's bottom serves as the baseline.
        TreeBean treeBean = mTreeBeans.get(0);
        canvas.drawLine(mLeftDistance - mBigCircle, 0, mLeftDistance - mBigCircle, treeBean.getmRecF().bottom, mLinePaint);
        RectF ovalRect = new RectF(mLeftDistance - mBigCircle * 2, treeBean.getmRecF().bottom, mLeftDistance, treeBean.getmRecF().bottom + mBigCircle * 2);
        canvas.drawOval(ovalRect, mCirclePaint);
        canvas.drawText(mBottomText[0], mLeftDistance - mBigCircle * 2, getHeight() - mBottomDistance / 2 + 10, mLinePaint);
        int del = mMaxYValue / 4;
        // Labels for 1/4, 2/4 and 3/4 of the max are right-aligned to x = 50 and placed at 3/4,
        // 1/2 and 1/4 of the baseline's y; with max 240 they read 60, 120 and 180.
        for (int i = 0; i < 3; i++) {
            float x = 50 - mLinePaint.measureText("" + (i + 1) * del);
            canvas.drawText("" + (i + 1) * del, x, treeBean.getmRecF().bottom * (4 - (i + 1)) / 4, mLinePaint);
        }
    }

    private void drawTreeView(Canvas canvas, TreeBean treeBean) {
        // The text size is changed on the shared line paint, so each label sets its own size right
        // before it is drawn.
        if (treeBean.isSelect()) {
            mFramePaint.setColor(getResources().getColor(R.color.play_50_color));
            if (treeBean.getmValue() > 0) {
                mLinePaint.setTextSize(16);
                canvas.drawText(treeBean.getmValue() + "", treeBean.getmRecF().left, treeBean.getmRecF().top - 10, mLinePaint);
            }
        } else {
            mFramePaint.setColor(getResources().getColor(R.color.play_100_color));
        }

        if (!isAnimation) {
            canvas.drawRect(treeBean.getmRecF(), mFramePaint);
        } else {
            drawTreeByAnimation(canvas, treeBean, mFramePaint);
        }
        canvas.drawOval(treeBean.getmRingRect(), mCirclePaint);
        mLinePaint.setTextSize(24);
        float width = mLinePaint.measureText(treeBean.getmBottomText());
        // The bottom label is centred on the bar's left edge, not on its middle.
        canvas.drawText(treeBean.getmBottomText(), treeBean.getmRecF().left - width / 2, getHeight() - mBottomDistance / 2 + 10, mLinePaint);
    }

    private void drawTreeByAnimation(Canvas canvas, TreeBean treeBean, Paint paint) {
        // Shows only the lower mAnimationFloat share of the bar; at 0.5 the bottom half is drawn.
        RectF rectF = new RectF(treeBean.getmRecF().left, treeBean.getmRecF().bottom - mAnimationFloat * treeBean.getmRecF().height(), treeBean.getmRecF().right, treeBean.getmRecF().bottom);
        canvas.drawRect(rectF, paint);
    }

    public void setData(List<TreeBean> list) {
        // The list itself is stored, not copied, and initData writes rectangles and labels into
        // its beans.
        mTreeBeans = list;
        isAnimation = false;
        initData();
        invalidate();
    }

    private void toChangeData() {
        if (mTreeBeans.size() > 0) {
            TreeBean treeBean = mTreeBeans.get(0);
            mTreeBeans.remove(0);
            mTreeBeans.add(treeBean);
        }
    }

    public void setDataByAnimation(List<TreeBean> list) {
        mTreeBeans = list;
        isAnimation = true;
        initData();
        startAnimation();
    }

    public void recycleData() {
        // Recomputes rectangles for the current list, for use after its beans or the view size
        // have changed.
        initData();
        invalidate();
    }

    private void initData() {
        if (mTreeBeans.size() > 0) {
            // Needs a laid-out width; a list set before layout gets real rectangles again when
            // onSizeChanged calls this method.
            int valueWidth = getWidth() - mLeftDistance - mRightDistance;
            int trees = mTreeBeans.size();
            // Uses the first bean's width for every bar; with width 1080 the usable span is 960,
            // so 24 bars of width 20 give (960 - 480) / 24 = 20 px gaps.
            mBetweenTreeWidth = (valueWidth - mTreeBeans.get(0).getmTreeWidth() * trees) / mTreeBeans.size();
            for (int i = 0; i < mTreeBeans.size(); i++) {
                TreeBean bean = mTreeBeans.get(i);
                // After this loop the max is strictly greater than every value, because it only
                // grows.
                mMaxYValue = mMaxYValue > bean.getmValue() ? mMaxYValue : changeMaxValue(bean);
            }

            for (int i = 0; i < mTreeBeans.size(); i++) {
                TreeBean bean = mTreeBeans.get(i);
                RectF[] rectFs = getRectF(bean, i);
                bean.setmRecF(rectFs[0]);
                bean.setmClickRect(rectFs[1]);
                bean.setmRingRect(rectFs[2]);

            }
        }
    }

    private int changeMaxValue(TreeBean bean) {
        // Raises the max to the next multiple above the value; with max 240 and value 500, k = 2
        // and the result is 720, and a value of exactly 240 gives 480.
        int k = bean.getmValue() / mMaxYValue;
        return mMaxYValue * (k + 1);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                for (int i = 0; i < mTreeBeans.size(); i++) {
                    TreeBean bean = mTreeBeans.get(i);
                    // The first bar whose touch area contains the point wins, and the loop stops
                    // there.
                    if (bean.isSelect(x, y)) {
                        bean.setSelect(true);
                        if (mOnTreeSelect != null) {
                            mOnTreeSelect.onSelect(bean);
                        }
                        for (int j = 0; j < mTreeBeans.size(); j++) {
                            if (mTreeBeans.get(j) != bean) {
                                mTreeBeans.get(j).setSelect(false);
                            }
                        }
                        invalidate();
                        break;
                    }
                }
                break;
        }
        // Returning true consumes every event, including ACTION_DOWN, so the view keeps receiving
        // the gesture until its ACTION_UP.
        return true;
    }

    public void setExtraWatchBean(WatchBean extraWatchBean) {

    }

    public void setSmartBottomText(String[] texts) {
        // Bean labels are assigned only in initData, so until it runs again only the first label,
        // which drawYLine draws, changes on screen.
        mBottomText = texts;
        invalidate();
    }

    public void setOnTreeSelectListener(OnTreeSelect onTreeSelectListener) {
        mOnTreeSelect = onTreeSelectListener;
    }

    public void setMaxYValue(int max) {
        // Takes effect at the next initData; this call neither recomputes nor redraws.
        mMaxYValue = max;
    }

    public void startAnimation() {
        // isStarting is set inside the new thread, and it keeps a running animation from being
        // started again.
        if (!isStarting) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    isStarting = true;
                    try {
                        // Steps of 0.01 every 10 ms take about a second to go from 0 to 1, and
                        // each step asks the UI thread to redraw.
                        while (1f > mAnimationFloat) {
                            Thread.sleep(10);
                            mAnimationFloat += 0.01f;
                            postInvalidate();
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

    public interface OnTreeSelect {
        void onSelect(TreeBean bean);
    }
}
