/*
 * Title bar built on SmartDateTitleView: the left and right arrow areas step an integer offset up
 * or down and report it to a listener. Taps closer together than one second are dropped. The
 * offset never goes below zero through the right arrow while a listener is set. The date shown is
 * formatted as "month,year" in English and by a utility for other languages.
 */
package smart.p0000.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.smart.smartutils.untils.LanguageUtil;
import com.smart.smartutils.untils.MonthUtil;
import com.smart.smartutils.untils.SimpleDateUtils;

import java.util.Date;

import smart.p0000.R;

/**
 * 标题
 */
public class SmartTitleView extends SmartDateTitleView {

    /**
     * Receives the new offset after each accepted arrow tap.
     */
    private OnSelectDate mOnSelectDate;
    /**
     * Offset reported to the listener; left taps raise it and right taps lower it.
     */
    private int mCurrent = 0;
    /**
     * Minimum milliseconds between handled taps; with taps at t and t+800 the second is ignored,
     * and ignored taps do not restart the timer.
     */
    private static final long BETWEEN = 1000;
    private long mLastTime = 0;
    public SmartTitleView(Context context) {
        super(context);

    }

    public SmartTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setBackInit() {
        // The parent setup runs first, then both arrow layouts get the click-feedback selector
        // background.
        super.setBackInit();
        findViewById(R.id.fragment_day_left_layout).setBackgroundResource(R.drawable.selector_bg_click);
        findViewById(R.id.fragment_day_right_layout).setBackgroundResource(R.drawable.selector_bg_click);
    }

    @Override
    public void onClick(View v) {
        // mLastTime starts at 0, so the first tap always passes.
        if (System.currentTimeMillis() - mLastTime > BETWEEN) {
            mLastTime = System.currentTimeMillis();
            switch (v.getId()) {
                case R.id.fragment_day_left_layout:
                    mCurrent++;
                    if (mOnSelectDate != null) {
                        mOnSelectDate.onSelect(mCurrent);
                    }
                    break;
                case R.id.fragment_day_right_layout:
                    mCurrent--;
                    if (mOnSelectDate != null) {
                        // When the offset would drop below zero it is put back to 0 and no
                        // callback fires, so repeated right taps at zero are silent.
                        if (mCurrent < 0) {
                            mCurrent = 0;
                            return;
                        }
                        mCurrent = mCurrent >= 0 ? mCurrent : 0;
                        mOnSelectDate.onSelect(mCurrent);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public void setOnSelectDateListener(OnSelectDate onSelectDate) {
        mOnSelectDate = onSelectDate;
    }

    public interface OnSelectDate {
        void onSelect(int position);
    }

    @Override
    protected void setDateShow(TextView tv, Date mCurrentDate) {
        if (LanguageUtil.isEnglish()) {
            // Date.getMonth() counts from zero, so March gives 2 here and becomes 3 before the
            // month-name lookup.
            int month = mCurrentDate.getMonth() + 1;
            StringBuffer buffer = new StringBuffer();
            buffer.append(MonthUtil.getMon(month)).append(",").append(SimpleDateUtils.getYString(mCurrentDate));
            setTitle(buffer.toString());
        } else {
            setTitle(SimpleDateUtils.getYMCHString(mCurrentDate, getContext()));
        }
    }
}
