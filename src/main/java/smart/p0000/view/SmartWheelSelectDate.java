/*
 * Shows three linked wheels for picking a year, month and day, and keeps the day wheel sized to
 * the chosen month. setInit must be called before use: it fills the year (1900 to 2100) and month
 * (1 to 12) lists and builds the day list for the starting month. Every wheel reports scrolls to
 * onChanged. It reads all three positions, recomputes the month's length, rebuilds the day wheel
 * when that length differs, then passes the date to the registered listener. Dates are read back
 * from wheel positions by adding each list's first value, so the lists must stay contiguous and
 * start at those minimums.
 */
package smart.p0000.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.smart.smartutils.untils.L;
import com.smart.smartutils.untils.SimpleDateUtils;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import com.obteto.basicres.view.wheel.OnWheelChangedListener;
import com.obteto.basicres.view.wheel.WheelView;
import com.obteto.basicres.view.wheel.adapters.ArrayWheelAdapter;

/**
 * Description:
 * 自定义年月日
 */
public class SmartWheelSelectDate extends FrameLayout implements OnWheelChangedListener {

    //处理公共的View
    private View mContextView;
    //选中颜色
    private int mSelectColor = 0xFF1FAB7E;

    private WheelView mYearWheelView;
    private ArrayWheelAdapter<Object> mYearsAdapter;
    private WheelView mMonThView;
    private ArrayWheelAdapter<Object> mMonthAdapter;
    private static final int MONTH_MIN = 1;
    private static final int MONTH_MAX = 12;
    private WheelView mDayView;
    private ArrayWheelAdapter<Object> mDayAdapter;
    //设置日的最小值
    private static final int DAY_MIN = 1;
    //年的最小值
    private static final int YEAR_MIN = 1900;
    //最大值
    private static final int YEAR_MAX = 2100;

    /**
     * Text of every value each wheel shows, in order; a value's index is its wheel position, which
     * is how indexOf turns a date into a position.
     */
    private List<String> mYearsList = new ArrayList<>();
    private List<String> mMonthsList = new ArrayList<>();
    private List<String> mdaysList = new ArrayList<>();
    /**
     * Number of days the day wheel currently lists; it is 0 until setDayAdapter first runs, and
     * onChanged compares against it to decide whether the day list must be rebuilt.
     */
    private int mCurrentSumDay = 0;


    public SmartWheelSelectDate(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SmartWheelSelectDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartWheelSelectDate(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Shared by all three constructors; it inflates the layout into this view and hooks up the
     * wheels, but puts no data in any wheel, which waits for setInit.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        // 加载XML
        mContextView = LayoutInflater.from(context).inflate(R.layout.smart_wheel_date_layout, this, true);
        mYearWheelView = mContextView.findViewById(R.id.wheel_year);
        mMonThView = mContextView.findViewById(R.id.wheel_month);
        mDayView = mContextView.findViewById(R.id.wheel_day);

        mYearWheelView.addChangingListener(this);
        mMonThView.addChangingListener(this);
        mDayView.addChangingListener(this);
        //设置颜色
        mSelectColor = getResources().getColor(R.color.mine_select_color);
    }

    /**
     * 初始化年月日
     */
    private void setUpWheel(int year, int month, int day) {
        // Yields 201 entries, "1900" at index 0 through "2100" at index 200, so year = index +
        // YEAR_MIN.
        for (int i = YEAR_MIN; i < YEAR_MAX + 1; i++) {
            mYearsList.add(String.valueOf(i));
        }
        //月
        for (int i = MONTH_MIN; i < MONTH_MAX + 1; i++) {
            mMonthsList.add(String.valueOf(i));
        }
        //设置样式
        mYearWheelView.setmSelectColor(mSelectColor).setScaleChange(true).setScaleOff(2)
                .setFillCenterLine(true).setHasItemShape(true).setCenterLineColor(getResources().getColor(R.color.mine_line_color));

        mMonThView.setmSelectColor(mSelectColor).setScaleChange(true).setScaleOff(2)
                .setFillCenterLine(true).setHasItemShape(true).setCenterLineColor(getResources().getColor(R.color.mine_line_color));

        mDayView.setmSelectColor(mSelectColor).setScaleChange(true).setScaleOff(2)
                .setFillCenterLine(true).setHasItemShape(true).setCenterLineColor(getResources().getColor(R.color.mine_line_color));
        //开启滚动循环
        mYearWheelView.setCyclic(true);
        mMonThView.setCyclic(true);
        mDayView.setCyclic(true);

        // The day wheel gets its adapter later in setDayAdapter, since its length depends on the
        // chosen year and month.
        mYearsAdapter = new ArrayWheelAdapter<>(getContext(), mYearsList.toArray());
        mMonthAdapter = new ArrayWheelAdapter<>(getContext(), mMonthsList.toArray());
        mYearWheelView.setViewAdapter(mYearsAdapter);
        mMonThView.setViewAdapter(mMonthAdapter);
        mYearWheelView.setVisibleItems(5);
        mMonThView.setVisibleItems(5);
        mDayView.setVisibleItems(5);
        //设置默认的时间
        mYearWheelView.setCurrentItem(mYearsList.indexOf(String.valueOf(year)));
        // Values are matched by their plain decimal text, so month 3 finds "3" at index 2; a value
        // outside the list makes indexOf return -1, which is passed to the wheel as is.
        mMonThView.setCurrentItem(mMonthsList.indexOf(String.valueOf(month)));

        //设置日
        setDayAdapter(year, month, day);

    }

    /**
     * 设置日样式
     */
    private void setDayAdapter(int year, int month, int day) {
        //获取当月的天数
        int sumDay = SimpleDateUtils.getDaysByYearMonth(year, month);
        // Stored so onChanged can compare the next month's length against it.
        mCurrentSumDay = sumDay;
        // Cleared because the list is refilled on every month-length change; each adapter gets its
        // own array from toArray, so clearing leaves the previous adapter's items untouched.
        mdaysList.clear();
        for (int i = DAY_MIN; i < sumDay + 1; i++) {
            mdaysList.add(String.valueOf(i));
        }
        mDayAdapter = new ArrayWheelAdapter<>(getContext(), mdaysList.toArray());
        mDayView.setViewAdapter(mDayAdapter);
        // onChanged caps the day at the new month's end (31 moving into April gives 30), so the
        // day is in the list.
        mDayView.setCurrentItem(mdaysList.indexOf(String.valueOf(day)));
    }

    /**
     * The wheel, oldValue and newValue arguments are ignored; the date is rebuilt from all three
     * wheel positions, so a change on any wheel produces the same full date. Example: positions
     * 123, 1 and 30 give 2023-2-31; February 2023 is shorter, so the day is capped at its last day
     * and, because the old list held 31 days, the day wheel is rebuilt.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        //获取年月日 位置
        int yearPosition = mYearWheelView.getCurrentItem();
        int monthPosition = mMonThView.getCurrentItem();
        int dayPosition = mDayView.getCurrentItem();
        int currentYear = yearPosition + YEAR_MIN;
        int currentMonth = monthPosition + MONTH_MIN;
        int currentDay = dayPosition + DAY_MIN;
        //获取当前的月份 天数
        int sumDay = SimpleDateUtils.getDaysByYearMonth(currentYear, currentMonth);
        if (currentDay > sumDay) {
            currentDay = sumDay;
        }
        // Equal day counts keep the current day adapter; a different count rebuilds it using the
        // day read before the change, capped at the month's last day.
        if (sumDay != mCurrentSumDay) {
            setDayAdapter(currentYear, currentMonth, currentDay);
        }
        if (mSmartDateChange != null) {
            L.i("ARZE25", "run0000000000000" + currentDay);
            // The listener is told after the day wheel is rebuilt, so the day it receives is one
            // the new month has.
            mSmartDateChange.onDateChange(currentYear, currentMonth, currentDay);
        }
    }

    /**
     * Single listener slot; setOnSmartDateChange replaces any earlier one, and null stops the
     * callbacks.
     */
    private onSmartDateChange mSmartDateChange;

    public interface onSmartDateChange {
        /**
         * 滚动改变后的监听
         */
        void onDateChange(int year, int month, int day);
    }

    /**
     * 设置监听
     */
    public void setOnSmartDateChange(onSmartDateChange smartDateChange) {
        this.mSmartDateChange = smartDateChange;
    }

    /**
     * 设置当前选择的item
     */
    public void setCurrentItem(int currentYear, int currentMonth, int currentDay) {
        // Each wheel is positioned on its own: the day is looked up in the day list built for the
        // month shown before this call, and this method does not rebuild that list.
        mYearWheelView.setCurrentItem(mYearsList.indexOf(String.valueOf(currentYear)));
        mMonThView.setCurrentItem(mMonthsList.indexOf(String.valueOf(currentMonth)));
        mDayView.setCurrentItem(mdaysList.indexOf(String.valueOf(currentDay)));
    }

    /**
     * 初始化滚轮并设置默认日期
     */
    public void setInit(int currentYear, int currentMonth, int currentDay) {
        // Must run before the wheels hold any values; later date changes go through
        // setCurrentItem.
        setUpWheel(currentYear, currentMonth, currentDay);
    }

    /**
     * 获取当前选择的时间  以2017-03-03
     */
    public String getSelectDateString() {
        // Positions convert back with the same offsets onChanged uses. Example: positions 117, 2
        // and 2 give 2017, 3 and 3, formatted as "2017-03-03".
        int year = mYearWheelView.getCurrentItem() + YEAR_MIN;
        int MONTE = mMonThView.getCurrentItem() + MONTH_MIN;
        int day = mDayView.getCurrentItem() + DAY_MIN;
        L.i("ARZE21 run ------->" + year + " or " + MONTE + " or " + day);
        //数据处理
        StringBuilder str = new StringBuilder();
        str.append(year + "");
        // Only the month and day are zero-padded; the year range already keeps the year at four
        // digits.
        if (MONTE < 10) {
            str.append("-" + "0" + MONTE);
        } else {
            str.append("-" + MONTE);
        }
        if (day < 10) {
            str.append("-" + "0" + day);
        } else {
            str.append("-" + day);
        }
        return str.toString();
    }


}
