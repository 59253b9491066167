/*
 * Binds each AlarmRemindingModel to one list row. The row shows the time as HH:MM, an on/off
 * switch icon, and seven weekday labels colored from the repeat bits. This adapter reads the bits
 * in reverse of the edit screen: bit 6 is Sunday and bit 0 is Saturday. The switch icon is
 * registered as a child click, so toggling is handled by the adapter's owner.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.interactivity.device.R;

import java.util.List;

public class MeasureRemindingAdapter extends BaseAdapter<AlarmRemindingModel, BaseViewHolder> {

    public MeasureRemindingAdapter(List<AlarmRemindingModel> list) {
        super(R.layout.device_alarm_recycle_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmRemindingModel item) {

        String hour;
        String min;
        String time;
        // alarmTime is minutes since midnight. For 545, h is 9, shown as "09", and m is 5, shown
        // as "05", giving "09:05". The m == 0 branch yields the same "00" the padding rule would.
        int h = item.getAlarmTime() / 60;
        if (h >= 10) {
            hour = h + "";
        } else {
            hour = "0" + h;
        }
        int m = item.getAlarmTime() % 60;

        if (m == 0) {
            min = "00";
        } else {
            if (m >= 10) {
                min = m + "";
            } else {
                min = "0" + m;
            }
        }

        time = hour + ":" + min;

        helper.setText(R.id.alarm_time_tv, time)
                .setImageResource(R.id.alarm_switch_iv, item.isOpenType() ? R.mipmap.switch_device_open : R.mipmap.switch_device_close);
        setRepeatTime(helper, item.getRepeatTime());

        // Only the switch reports clicks to the owner's child-click listener; the weekday labels
        // are display only.
        helper.addOnClickListener(R.id.alarm_switch_iv);

    }

    private void setRepeatTime(BaseViewHolder helper, int repeatTime) {

        // Bit 6 is Sunday down to bit 0 for Saturday. For example, 65 (binary 1000001) highlights
        // both Sunday and Saturday. Bit 7 is ignored.
        changeViewColor((TextView) helper.getView(R.id.alarm_sun_tv), (repeatTime & (1 << 6)) >> 6);
        changeViewColor((TextView) helper.getView(R.id.alarm_mon_tv), (repeatTime & (1 << 5)) >> 5);
        changeViewColor((TextView) helper.getView(R.id.alarm_tue_tv), (repeatTime & (1 << 4)) >> 4);
        changeViewColor((TextView) helper.getView(R.id.alarm_wed_tv), (repeatTime & (1 << 3)) >> 3);
        changeViewColor((TextView) helper.getView(R.id.alarm_thu_tv), (repeatTime & (1 << 2)) >> 2);
        changeViewColor((TextView) helper.getView(R.id.alarm_fri_tv), (repeatTime & (1 << 1)) >> 1);
        changeViewColor((TextView) helper.getView(R.id.alarm_sat_tv), (repeatTime & (1 << 0)) >> 0);
    }

    /**
     * Only the text color changes here, unlike the edit screen, which also swaps the background
     * outline.
     */
    private void changeViewColor(TextView view, int isChoose) {

        if (1 == isChoose) {
            view.setTextColor(mContext.getResources().getColor(R.color.color_text_prominent));
        } else {
            view.setTextColor(mContext.getResources().getColor(R.color.color_text_3th));
        }
    }
}
