/*
 * Builds a three-wheel 12-hour time picker from an inflated layout: an AM/PM wheel, an hour wheel
 * and a minute wheel, each fed from a string array that init fills. Callers set the shown time
 * with setCurrent and register one listener. On any wheel change, onChanged reads all three wheels
 * and passes the AM/PM text, the hour as 1 to 12 and the minute to that listener.
 */
package smart.p0000.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obteto.basicres.view.wheel.OnWheelChangedListener;
import com.obteto.basicres.view.wheel.WheelView;
import com.obteto.basicres.view.wheel.adapters.ArrayWheelAdapter;

import smart.p0000.R;

/**
 * The 12-hour time picker of the alarm screen: an AM/PM wheel, an hour wheel (1 to 12) and a
 * minute wheel (00 to 59). Each change reports the AM or PM text, the hour and the minute.
 */
public class SmartWheelSeletTimeHour extends FrameLayout implements OnWheelChangedListener {
    /**
     * The three wheels come from the inflated layout in init. Each wheel's current item is an
     * index into the matching array below, which is how onChanged turns wheel positions back into
     * values.
     */
    private WheelView mAfterView;
    private WheelView mHourView;
    private WheelView mMinView;
    private String[] mAfters;
    /**
     * Index i holds the text of hour i + 1, so index 0 is "1" and index 11 is "12".
     */
    private String[] mHours = new String[12];
    private String[] mMinutes = new String[60];
    /**
     * There is a single listener. It stays null until setmSmartTimeChange is called, and while it
     * is null, wheel changes are not reported.
     */
    private onSmartTimeChange mSmartTimeChange;

    public SmartWheelSeletTimeHour(Context context) {
        super(context);
        init(context);
    }

    public SmartWheelSeletTimeHour(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Passing true attaches the layout's wheels as children of this FrameLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.smart_wheel_hour_layout, this, true);
        mAfterView = findViewById(R.id.wheel_after);
        mHourView = findViewById(R.id.wheel_left);
        mMinView = findViewById(R.id.wheel_right);
        // AM sits at index 0 and PM at index 1, matching the after argument of setCurrent.
        mAfters = new String[]{context.getString(R.string.AM), context.getString(R.string.PM)};
        for (int i = 0; i < 12; i++) {
            mHours[i] = String.valueOf(i + 1);
        }
        for (int i = 0; i < 60; i++) {
            // Minutes below 10 get a leading zero: 5 becomes "05", while 42 stays "42".
            mMinutes[i] = i < 10 ? "0" + i : String.valueOf(i);
        }
        int color = getResources().getColor(R.color.mine_select_color);
        int lineColor = getResources().getColor(R.color.mine_line_color);
        // The wheels and item arrays are paired by position: wheel i shows items[i].
        WheelView[] wheels = {mAfterView, mHourView, mMinView};
        String[][] items = {mAfters, mHours, mMinutes};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setmSelectColor(color).setScaleChange(true).setFillCenterLine(true).setScaleOff(2)
                    .setHasItemShape(true).setCenterLineColor(lineColor);
            // Only the hour and minute wheels wrap round (i > 0); the two-item AM/PM wheel stops
            // at its ends.
            wheels[i].setCyclic(i > 0);
            wheels[i].setViewAdapter(new ArrayWheelAdapter<>(context, items[i]));
            wheels[i].setVisibleItems(5);
            // Every wheel reports to this view's onChanged, so a change on any one of them yields
            // a full time.
            wheels[i].addChangingListener(this);
        }
    }

    /**
     * Shows a time: after is 0 for AM and 1 for PM, hour is 1 to 12, min 0 to 59.
     */
    public void setCurrent(int after, int hour, int min) {
        mAfterView.setCurrentItem(after);
        // Hours arrive as 1 to 12 but the hour wheel is indexed from 0, so hour 12 selects index
        // 11, which shows "12".
        mHourView.setCurrentItem(hour - 1);
        mMinView.setCurrentItem(min);
    }

    public void setmSmartTimeChange(onSmartTimeChange smartTimeChange) {
        this.mSmartTimeChange = smartTimeChange;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (mSmartTimeChange != null) {
            // All three wheels are read whichever one moved. The hour index gets 1 added back, so
            // index 0 reports hour 1, and the minute index equals the minute itself.
            mSmartTimeChange.onTimeChage(mAfters[mAfterView.getCurrentItem()],
                    mHourView.getCurrentItem() + 1, mMinView.getCurrentItem());
        }
    }

    public interface onSmartTimeChange {
        /**
         * @param after the AM or PM text
         * @param hour  1 to 12
         * @param min   0 to 59
         */
        void onTimeChage(String after, int hour, int min);
    }
}
