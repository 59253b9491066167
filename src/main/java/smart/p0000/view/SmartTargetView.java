/*
 * Shows an hour-and-minute picker made of two cyclic wheels inflated from a layout, plus a tip
 * text view. initAdapter fills the wheels with zero-padded labels 00-23 and 00-59 and restores the
 * remembered positions. Any wheel change triggers onChanged, which reads both current items,
 * parses their labels back to numbers and passes them to the registered onSmartTimeChange. The
 * remaining public methods adjust colours, scaling and text sizes, or set and read the selected
 * time.
 */
package smart.p0000.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import smart.p0000.R;
import com.obteto.basicres.view.wheel.OnWheelChangedListener;
import com.obteto.basicres.view.wheel.WheelView;
import com.obteto.basicres.view.wheel.adapters.ArrayWheelAdapter;

/**
 * 智能提醒的手表
 */

public class SmartTargetView extends FrameLayout implements OnWheelChangedListener {


    /**
     * Root returned by inflate with attachToRoot true, so lookups go through this view.
     */
    private View mContextView;
    private WheelView mHourtView;
    private WheelView mMinView;
    private TextView mSmartTv;
    /**
     * Labels indexed by value, so index 7 holds "07" and parsing a label gives back its index.
     */
    private String[] mHours = new String[24];
    private String[] mMinutes = new String[60];
    /**
     * Starting colours only; init replaces both with mine_select_color.
     */
    private int mHourColor = 0xff000000; //时间颜色
    private int mMinColor = 0xff1FAB7E;  //分钟颜色



    //设置数据
    private static final int MIN_HOUR = 0;
    /**
     * Bounds of the values the wheels hold.
     */
    private static final int MAX_HOUR = 23;

    private static final int MIN_MINUTE = 0;
    private static final int MAX_MINUTE = 59;

    /**
     * Wheel positions remembered so initAdapter can restore them when it rebuilds the adapters.
     */
    private int mHourCurrent = 0;
    private int mMinCurrent = 0;


    /**
     * Each constructor delegates to init, so the wheels and adapters exist as soon as the view is
     * created.
     */
    public SmartTargetView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SmartTargetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartTargetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        //初始化自定义布局
        mContextView = LayoutInflater.from(context).inflate(R.layout.smart_wheel_layout, this, true);
        mHourtView = (WheelView) mContextView.findViewById(R.id.wheel_left);
        mMinView = (WheelView) mContextView.findViewById(R.id.wheel_right);
        mSmartTv = (TextView) mContextView.findViewById(R.id.smart_wheel_time_tv);

        // One listener serves both wheels; onChanged reads both wheels on every change.
        mHourtView.addChangingListener(this);
        mMinView.addChangingListener(this);

        mHourColor = getResources().getColor(R.color.mine_select_color);
        mMinColor = getResources().getColor(R.color.mine_select_color);
        //数据初始化
        setUpWheel();
    }


    /**
     * 初始化数据
     */
    private void setUpWheel() {
        // Styles the wheel with a larger selected item, a filled centre line and a unit suffix
        // from company_hour.
        mHourtView.setmSelectColor(mHourColor)
                .setScaleChange(true)
                .setFillCenterLine(true).setScaleOff(2).setHasItemShape(true)
                .setSelectSize(23)
                .setNormalSize(20)
                .setCenterLineColor(mHourColor)
                .setRightExtraString(getContext().getString(R.string.company_hour))
                .setCenterLineColor(getResources().getColor(R.color.mine_line_color));
        mMinView.setmSelectColor(mMinColor)
                .setScaleChange(true)
                .setFillCenterLine(true).setScaleOff(2)
                .setHasItemShape(true).setSelectSize(23)
                .setNormalSize(20)
                .setCenterLineColor(mMinColor)
                .setRightExtraString(getContext().getString(R.string.company_min))
                .setCenterLineColor(getResources().getColor(R.color.mine_line_color));
        // Cyclic wheels wrap, so scrolling past 23 goes back to 00.
        mHourtView.setCyclic(true);
        mMinView.setCyclic(true);
        // Must run after the wheels are styled, since it attaches adapters and sets the starting
        // items.
        initAdapter();
    }

    private ArrayWheelAdapter<String> mHourAdapter;
    private ArrayWheelAdapter<String> mMinAdapter;

    /**
     * 初始化适配器
     */
    public void initAdapter() {
        // Pads single digits with a leading zero, for example 5 becomes "05".
        for (int i = 0; i < 24; i++) {
            mHours[i] = i < 10 ? "0" + String.valueOf(i) : String.valueOf(i);
        }
        for (int i = 0; i < 60; i++) {
            mMinutes[i] = i < 10 ? "0" + String.valueOf(i) : String.valueOf(i);
        }
        // New adapters replace any earlier ones each time this runs.
        mHourAdapter = new ArrayWheelAdapter<String>(getContext(), mHours);
        mMinAdapter = new ArrayWheelAdapter<String>(getContext(), mMinutes);
        mHourAdapter.setmTextPosition(17);
        mHourAdapter.setTextViewHeight(40);
        mHourAdapter.setTextSize(20);
        mMinAdapter.setmTextPosition(17);
        mMinAdapter.setTextViewHeight(40);
        mMinAdapter.setTextSize(20);
        mHourtView.setViewAdapter(mHourAdapter);
        mMinView.setViewAdapter(mMinAdapter);
        //设定显示的行数
        mHourtView.setVisibleItems(5);
        mMinView.setVisibleItems(5);
        //设定当前位置
        mHourtView.setCurrentItem(mHourCurrent);
        // Restores the positions stored by setCurrent, or 0 before any call.
        mMinView.setCurrentItem(mMinCurrent);
    }


    /**
     * Ignores the changed wheel's values and reports both wheels' current time.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        int currentHour = mHourtView.getCurrentItem();
        int currentMin = mMinView.getCurrentItem();
        if (null != mSmartTimeChange) {
            // With the hour wheel on item 9 and the minute wheel on item 5, this reports 9 and 5
            // after parsing "09" and "05".
            mSmartTimeChange.onTimeChage(Integer.valueOf(mHours[currentHour]), Integer.valueOf(mMinutes[currentMin]));
        }

    }

    /**
     * 设定当前时间
     */

    public void setCurrent(int currentHour, int currentMin) {
        // Expects 0-23 and 0-59, matching the label arrays; the values are also kept for later
        // adapter rebuilds.
        mHourCurrent = currentHour;
        mMinCurrent = currentMin;
        mHourtView.setCurrentItem(currentHour);
        mMinView.setCurrentItem(currentMin);
    }



    /**
     * Callback that receives the selected hour and minute after any wheel change.
     */
    public interface onSmartTimeChange {
        void onTimeChage(int hour, int min);
    }

    private onSmartTimeChange mSmartTimeChange;

    public void setmSmartTimeChange(onSmartTimeChange smartDateChange) {
        mSmartTimeChange = smartDateChange;
    }

    /**
     * 设置wheelView颜色
     */

    public void setSmartWheelColor(int hourColor, int minColor) {
        // Only the selected-item colour changes; the centre line colour stays as set in
        // setUpWheel.
        this.mHourColor = hourColor;
        this.mMinColor = minColor;
        mHourtView.setmSelectColor(mHourColor);
        mMinView.setmSelectColor(mMinColor);
    }

    /**
     * 设置放大缩小
     */
    public void setScaleChange(boolean hourCange, boolean minChange) {
        // Turns scaling of the selected item on or off for each wheel separately.
        mHourtView.setScaleChange(hourCange);
        mMinView.setScaleChange(minChange);
    }

    /**
     * 恢复到默认的
     */
    public void replayDefaultSetting() {
        // Smaller text, no filled centre line and a scale offset of 3, applied to both wheels.
        mHourtView.setSelectSize(20).setNormalSize(18).setFillCenterLine(false).setScaleChange(true).setScaleOff(3);
        mMinView.setSelectSize(20).setNormalSize(18).setFillCenterLine(false).setScaleChange(true).setScaleOff(3);
        // Resets adapter text height, padding, position and size to the default look.
        mHourAdapter.setTextViewHeight(40);
        mHourAdapter.setTextRightPadd(0);
        mHourAdapter.setmTextPosition(17);
        mHourAdapter.setTextSize(18);
        mHourAdapter.setTextLeftPadd(20);
        mMinAdapter.setTextViewHeight(40);
        mMinAdapter.setTextLeftPadd(0);
        mMinAdapter.setmTextPosition(16);
        mMinAdapter.setTextSize(18);
        mMinAdapter.setTextLeftPadd(20);
    }

    /**
     * 设置提醒颜色
     */

    public void setTipColor(int color) {
        // Colours the tip text view shown beside the wheels.
        mSmartTv.setTextColor(color);
    }

    /**
     * 获取时
     */

    public int getHour() {
        // Reads the label at the current item, so the result is the hour from 0 to 23.
        int curReminter = mHourtView.getCurrentItem();
        return Integer.valueOf(mHours[curReminter]);
    }


    /**
     * 获取分
     */

    public int getMin() {
        // Reads the minute the same way, giving a value from 0 to 59.
        int curReminter = mMinView.getCurrentItem();
        return Integer.valueOf(mMinutes[curReminter]);
    }




}
