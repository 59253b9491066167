/*
 * Time picker with an hour wheel (00 to 23) and a minute wheel (00 to 59), both cyclic. It is
 * ready right after construction because init builds and styles the wheels at once. Each wheel
 * position equals the value it shows, so setCurrent moves the wheels by index, and onChanged
 * parses the selected text back into numbers for the onSmartTimeChange listener. The other public
 * methods restyle the wheels and adapters after setup; replayDefaultSetting swaps the enlarged
 * styling chosen in setUpWheel for smaller sizes.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Color;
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
 * Description:
 * 修改归为，直接放到xml使用就可以
 * 时间选择器
 */
public class SmartWheelSeletTime extends FrameLayout implements OnWheelChangedListener {
    private WheelView mHourtView; //小时
    private WheelView mMinView;//分VIEW
    /**
     * Filled once in setUpWheel with two-digit text; index i holds i, so index 7 holds "07".
     */
    private String[] mHours = new String[24];
    private static final int MIN_HOUR = 00;
    private static final int MAX_HOUR = 23;

    private String[] mMinutes = new String[60];
    private static final int MIN_MINUTE = 00;
    private static final int MAX_MINUTE = 59;
    private onSmartTimeChange mSmartTimeChange;
    private View mContextView;

    private ArrayWheelAdapter<String> mHourAdapter;
    private ArrayWheelAdapter<String> mMinAdapter;

    /**
     * Starting values only; init overwrites both with the same color resource before setUpWheel
     * uses them.
     */
    private int mHourColor = Color.BLACK;
    private int mMinColor = 0xFF1FAB7E;

    private TextView mSmartTv;

    /**
     * Positions applied in setUpWheel; init runs it from the constructor while these are still 0,
     * so a new picker starts at 00:00.
     */
    private int mHourCurrent = 0;
    private int mMinCurrent = 0;


    public SmartWheelSeletTime(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SmartWheelSeletTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartWheelSeletTime(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // 加载XML
        mContextView = LayoutInflater.from(context).inflate(R.layout.smart_wheel_layout, this, true);
        mHourtView = mContextView.findViewById(R.id.wheel_left);
        mMinView = mContextView.findViewById(R.id.wheel_right);
        mSmartTv = mContextView.findViewById(R.id.smart_wheel_time_tv);

        mHourtView.addChangingListener(this);
        mMinView.addChangingListener(this);
        //二种颜色
        mHourColor = getResources().getColor(R.color.mine_select_color);
        mMinColor = getResources().getColor(R.color.mine_select_color);
        // Runs in the constructor path, so the wheels hold their values and the 00:00 position
        // before any setter is called.
        setUpWheel();
    }

    /**
     * 初始化小时 分钟
     */
    private void setUpWheel() {
        //小时
        for (int i = 0; i < 24; ++i) {
            // Pads single digits so every label has two characters.
            mHours[i] = i < 10 ? "0" + String.valueOf(i) : String.valueOf(i);
        }
        for (int i = 0; i < 60; ++i) {
            mMinutes[i] = i < 10 ? "0" + String.valueOf(i) : String.valueOf(i);
        }
        //1设置颜色 2 滚动开去 3边界开去 4 选择器显示形状
        mHourtView.setmSelectColor(mHourColor).setScaleChange(true).setFillCenterLine(true)
                .setScaleOff(4).setHasItemShape(true).setSelectSize(23).setNormalSize(20).setCenterLineColor(mHourColor);
        mMinView.setmSelectColor(mMinColor).setScaleChange(true).setFillCenterLine(true)
                .setScaleOff(4).setHasItemShape(true).setSelectSize(23).setNormalSize(20).setCenterLineColor(mMinColor);
        //循环类似无限滚动
        mHourtView.setCyclic(true);
        mMinView.setCyclic(true);
        //设置适配器
        mHourAdapter = new ArrayWheelAdapter<>(getContext(), mHours);
        mMinAdapter = new ArrayWheelAdapter<>(getContext(), mMinutes);
        //文字位置、高度、大小和内边距
        mHourAdapter.setmTextPosition(21);
        mHourAdapter.setTextViewHeight(30);
        mHourAdapter.setTextSize(20);
        mHourAdapter.setTextRightPadd(30);

        mMinAdapter.setmTextPosition(19);
        mMinAdapter.setTextViewHeight(30);
        mMinAdapter.setTextSize(20);
        mMinAdapter.setTextLeftPadd(30);

        mHourtView.setViewAdapter(mHourAdapter);
        mMinView.setViewAdapter(mMinAdapter);
        mHourtView.setVisibleItems(5);
        mMinView.setVisibleItems(5);
        //系统默认时间设置
        mHourtView.setCurrentItem(mHourCurrent);
        mMinView.setCurrentItem(mMinCurrent);

    }


    /**
     * Reads both positions instead of using newValue, so a scroll on either wheel reports the full
     * time; Integer.valueOf turns "07" back into 7.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        //获取当前的小时
        int hour = mHourtView.getCurrentItem();
        int min = mMinView.getCurrentItem();
        if (mSmartTimeChange != null)
            mSmartTimeChange.onTimeChage(Integer.valueOf(mHours[hour]), Integer.valueOf(mMinutes[min]));
    }

    /**
     * 设置当前的时间
     */
    public void setCurrent(int currentHour, int currentMin) {
        // Positions equal values, so currentHour must be in 0 to 23 and currentMin in 0 to 59;
        // setUpWheel is the only method that reads the stored fields.
        this.mHourCurrent = currentHour;
        this.mMinCurrent = currentMin;
        mHourtView.setCurrentItem(currentHour);
        mMinView.setCurrentItem(currentMin);
    }

    /**
     * 设置监听
     */
    public void setmSmartTimeChange(onSmartTimeChange smartDateChange) {
        this.mSmartTimeChange = smartDateChange;
    }

    /**
     * 二种颜色
     */
    public void setSmartWheelColor(int mHourColor, int mMinColor) {
        // Only the selected-item color changes; the center line keeps the color set in setUpWheel.
        this.mHourColor = mHourColor;
        this.mMinColor = mMinColor;
        mHourtView.setmSelectColor(mHourColor);
        mMinView.setmSelectColor(mMinColor);
    }

    /**
     * 二种WheelView 选中部分放大效果
     */
    public void setScaleChange(boolean hour, boolean min) {
        mHourtView.setScaleChange(hour);
        mMinView.setScaleChange(min);
    }

    /**
     * 回到默认的设置
     */
    public void replayDefaultSetting() {
        // Smaller text sizes, no filled center line and a scale offset of 3 replace the values
        // chosen in setUpWheel; the adapter text settings are reset below.
        mHourtView.setSelectSize(20).setNormalSize(18).setFillCenterLine(false).setScaleChange(true).setScaleOff(3);

        mMinView.setSelectSize(20).setNormalSize(18).setFillCenterLine(false).setScaleChange(true).setScaleOff(3);

        mHourAdapter.setTextViewHeight(40);
        mHourAdapter.setTextRightPadd(0);
        mHourAdapter.setmTextPosition(17);
        mHourAdapter.setTextSize(18);

        mMinAdapter.setTextViewHeight(40);
        mMinAdapter.setTextLeftPadd(0);
        mMinAdapter.setmTextPosition(17);
        mMinAdapter.setTextSize(18);
    }

    /**
     * 设置颜色
     */
    public void setTipColor(int color) {
        // Changes only the color of the label found as smart_wheel_time_tv; the wheels are
        // unaffected.
        mSmartTv.setTextColor(color);
    }

    public interface onSmartTimeChange {
        /**
         * 时间改变
         *
         * @param hour 小时
         * @param min  分钟
         */
        void onTimeChage(int hour, int min);
    }
}
