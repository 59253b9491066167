/*
 * Binds each alarm model to a list row: a zero-padded time label, an on/off switch icon, and seven
 * weekday labels coloured from the repeat mask. The switch icon is registered as a child click so
 * the hosting list screen can toggle the alarm.
 */
package com.obteto.interactivity.device.alarm;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.model.AlarmModel;

import java.util.List;

public class SmartAlarmAdapter extends BaseAdapter<AlarmModel, BaseViewHolder> {

    public SmartAlarmAdapter(List<AlarmModel> data) {
        super(R.layout.device_alarm_recycle_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmModel item) {
        int hours = item.getAlarmTime() / 60;
        String h = hours >= 10 ? hours + "" : "0" + hours;
        int minute = item.getAlarmTime() % 60;
        String m;
        if (minute == 0){
            m = "00";
        }else {
            m = minute >= 10 ? minute + "" : "0" + minute;
        }

        String time = h + ":" + m;

        helper.setText(R.id.alarm_time_tv, time)
                .setImageResource(R.id.alarm_switch_iv, item.isOpenType() ? R.mipmap.switch_device_open : R.mipmap.switch_device_close);
        setRepeatTime(helper, item.getRepeatTime());
        // Registered on every bind so that taps on the switch reach the adapter's item child click
        // listener.
        helper.addOnClickListener(R.id.alarm_switch_iv);
    }

    /**
     * Uses the same bit layout as the edit screen, Sunday 0x01 through Saturday 0x40, but here
     * only the text colour changes, not the background.
     */
    private void setRepeatTime(BaseViewHolder helper, int repeatTime) {
        changeViewColor((TextView) helper.getView(R.id.alarm_sun_tv), (repeatTime & 0x01) >> 0);
        changeViewColor((TextView) helper.getView(R.id.alarm_mon_tv), (repeatTime & 0x02) >> 1);
        changeViewColor((TextView) helper.getView(R.id.alarm_tue_tv), (repeatTime & 0x04) >> 2);
        changeViewColor((TextView) helper.getView(R.id.alarm_wed_tv), (repeatTime & 0x08) >> 3);
        changeViewColor((TextView) helper.getView(R.id.alarm_thu_tv), (repeatTime & 0x10) >> 4);
        changeViewColor((TextView) helper.getView(R.id.alarm_fri_tv), (repeatTime & 0x20) >> 5);
        changeViewColor((TextView) helper.getView(R.id.alarm_sat_tv), (repeatTime & 0x40) >> 6);
    }

    private void changeViewColor(TextView textView, int bit) {
        if (1 == bit) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_text_prominent));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_text_3th));
        }
    }
}
