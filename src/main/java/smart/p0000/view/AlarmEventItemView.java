package smart.p0000.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smart.smartutils.untils.alarm.AlarmEventPlan;

import java.util.Locale;

/**
 * One row of the alarm list: the alarm time, its label and an on/off switch. Turning the switch
 * changes the alarm's open state and tells the callback, which stores it and sends it to the watch.
 */
public class AlarmEventItemView extends LinearLayout implements View.OnClickListener {

    private TextView mTimeTv;
    private TextView mActionTv;
    private SmartSwitchView mSwitchView;
    private AlarmEventPlan.AlarmEventBean mAlarmBean;
    private AlarmEventCallBack mCallBack;

    public AlarmEventItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp in pixels, used for the row padding and the label's side padding.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mTimeTv = new TextView(context);
        mTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        addView(mTimeTv);
        mActionTv = new TextView(context);
        mActionTv.setPadding(padding, 0, padding, 0);
        // Width 0 with weight 1 gives the label all the room left between the time and the switch.
        addView(mActionTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSwitchView = new SmartSwitchView(context);
        mSwitchView.setOnClickListener(this);
        addView(mSwitchView);
    }

    public void setAlarmBean(AlarmEventPlan.AlarmEventBean alarmBean) {
        mAlarmBean = alarmBean;
        // The alarm time is in minutes after midnight; for example, 450 shows "07:30". Locale.US
        // keeps the digits ASCII.
        mTimeTv.setText(String.format(Locale.US, "%02d:%02d", alarmBean.getAlarmTime() / 60, alarmBean.getAlarmTime() % 60));
        mActionTv.setText(alarmBean.getmAction());
        mSwitchView.setCheck(alarmBean.isOpenType());
    }

    public void setCallBack(AlarmEventCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // A tap before setAlarmBean changes nothing.
        if (mAlarmBean == null) {
            return;
        }
        // This flips the bean the row was given, so the caller's list sees the new state as well.
        mAlarmBean.setOpenType(!mAlarmBean.isOpenType());
        mSwitchView.setCheck(mAlarmBean.isOpenType());
        if (mCallBack != null) {
            // onDataChange comes first, so the alarm is stored before it is sent to the watch.
            mCallBack.onDataChange(mAlarmBean);
            mCallBack.onOpenTypeClick(mAlarmBean);
        }
    }

    public interface AlarmEventCallBack {
        /** The alarm changed and is to be stored. */
        void onDataChange(AlarmEventPlan.AlarmEventBean alarmBean);

        /** The alarm was turned on or off and is to be sent to the watch. */
        void onOpenTypeClick(AlarmEventPlan.AlarmEventBean alarmBean);
    }
}
