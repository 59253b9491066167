/*
 * Lets the user pick which of seven day rows repeat an alarm and hands the choice back to the
 * caller as a bitmask. On create it loads the alarm at the "ALARM_INDEX" extra through
 * AlarmEventPlan. It uses the VALUE extra instead when that is non-zero, and decodes the mask into
 * each row's open flag and check icon. Row taps flip one row at a time, and the back view packs
 * the rows into a mask again and returns it as the "REAPEAT" result extra. Row 0 maps to bit 7 and
 * rows 1 to 6 map to bits 6 down to 1; bit 0 is never read or set.
 */
package smart.p0000.module.play.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.smartutils.untils.alarm.AlarmEventPlan;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.RemindAdapter;
import smart.p0000.bean.RemainBean;
import smart.p0000.module.main.BaseActivity;
import smart.p0000.view.SmartToolbar;

/**
 * Describe :提醒周期
 */
public class RemindActivtiy extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ListView mListView;
    /**
     * Holds exactly seven rows in the order initData adds them; setRepeatTimeStatus and
     * getDateRePeatTeim both index it by position, so rows must not be reordered or removed.
     */
    private List<RemainBean> mList = new ArrayList<RemainBean>();
    private RemindAdapter mRemindAdapter;
    /**
     * Mask passed in by the caller under VALUE; 0 means none was passed, so the stored repeat time
     * is used.
     */
    private int mValue = 0;
    public static final String VALUE = "VALUE";
    private SmartToolbar mSmartToolbar;
    private TextView alarm_save;
    private AlarmEventPlan alarmPlan;
    private  AlarmEventPlan.AlarmEventBean alarmBean;
    private int alarmIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind);
        // initViews must run first: initToolbar uses the toolbar it finds and initData reads the
        // alarmBean it loads.
        initViews();
        initToolbar();
        initData();
        initListeners();

    }

    /**
     * initViews
     */
    private void initViews() {
        mListView = (ListView) findViewById(R.id.lv_remind_listview);
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        alarm_save=(TextView)findViewById(R.id.alarm_detail_save_layout);
        alarmPlan=new AlarmEventPlan(this);
        // A missing extra falls back to alarm index 0.
        alarmIndex=getIntent().getIntExtra("ALARM_INDEX",0);
        alarmBean = alarmPlan.getAlarmEventPlan(alarmIndex);
    }

    /**
     * initListeners
     */
    private void initListeners() {
        mListView.setOnItemClickListener(this);
        alarm_save.setOnClickListener(this);
    }

    /**
     * init Toolbar
     */
    private void initToolbar() {
        mSmartToolbar.setTittle(getString(R.string.event_repeat));

        View view = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
        mSmartToolbar.addLeftView(view);
        view.setOnClickListener(this);
    }

    /**
     * initData
     */
    private void initData() {
        mValue = getIntent().getIntExtra(VALUE, 0);
        mList.add(new RemainBean(0, R.string.play_alarm_item_subtitle_7));
        mList.add(new RemainBean(0, R.string.play_alarm_item_subtitle_1));
        mList.add(new RemainBean(0, R.string.play_alarm_item_subtitle_2));
        mList.add(new RemainBean(0, R.string.play_alarm_item_subtitle_3));
        mList.add(new RemainBean(0, R.string.play_alarm_item_subtitle_4));
        mList.add(new RemainBean(0, R.string.play_alarm_item_subtitle_5));
        mList.add(new RemainBean(0, R.string.play_alarm_item_subtitle_6));
        // Example: a stored mask of 0x82 with no VALUE extra opens rows 0 and 6, while a VALUE of
        // 0x40 replaces it and opens only row 1. Because 0 marks an absent extra, a caller cannot
        // force an empty selection this way.
        int value = alarmBean.getRepeatTime();
        if (mValue != 0) {
            value = mValue;
        }
        setRepeatTimeStatus(value);
        mRemindAdapter = new RemindAdapter(this, mList);
        mListView.setAdapter(mRemindAdapter);

    }

    /**
     * Reads bits 7, 6, 5, 4, 3, 2, 1 of the mask into rows 0 to 6 in that order, setting each
     * row's open flag and the matching selected or unselected icon; bit 0 and bits above 7 are
     * ignored.
     */
    private void setRepeatTimeStatus(int value) {
        boolean d6 = ((value >> 6) & 0x01) == 1 ? true : false;
        boolean d5 = ((value >> 5) & 0x01) == 1 ? true : false;
        boolean d4 = ((value >> 4) & 0x01) == 1 ? true : false;
        boolean d3 = ((value >> 3) & 0x01) == 1 ? true : false;
        boolean d2 = ((value >> 2) & 0x01) == 1 ? true : false;
        boolean d1 = ((value >> 1) & 0x01) == 1 ? true : false;
        boolean d0 = ((value >> 7) & 0x01) == 1 ? true : false;
        boolean[] status = new boolean[]{d0, d6, d5, d4, d3, d2, d1};
        // Skips all updates unless the list has between one and seven rows, so nothing indexes
        // past the status array.
        if (mList.size() > 0 && status.length >= mList.size()) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setOpen(status[i]);
                if (mList.get(i).isOpen()) {
                    mList.get(i).setmRightTipDrawable(R.drawable.icon_select_click);
                } else {
                    mList.get(i).setmRightTipDrawable(R.drawable.icon_select);
                }
            }
        }
    }

    /**
     * Inverse of setRepeatTimeStatus: each true flag adds its bit, with the last argument going to
     * bit 7 and the others to bits 6 down to 1. Example: only the first and last arguments true
     * gives 64 + 128 = 192.
     */
    private int getRepeatTimeValue(boolean monday, boolean tuesday,
                                   boolean wednesday, boolean thursday, boolean friday,
                                   boolean saturday, boolean sunday) {
        return (getBooleanValue(monday) << 6) +
                (getBooleanValue(tuesday) << 5) +
                (getBooleanValue(wednesday) << 4) +
                (getBooleanValue(thursday) << 3) +
                (getBooleanValue(friday) << 2) +
                (getBooleanValue(saturday) << 1) +
                (getBooleanValue(sunday) << 7);

    }

    private int getBooleanValue(boolean bool) {
        return bool ? 1 : 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                Intent intent = new Intent();
                // The rows are encoded into a mask only here, so leaving by the back view is what
                // delivers the selection to the caller.
                int reatperTime = getDateRePeatTeim();
                intent.putExtra("REAPEAT", reatperTime);
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }

    private int getDateRePeatTeim() {
        // Passes rows 1 to 6 first and row 0 last, so each row lands on the same bit it was
        // decoded from; all seven rows must be present.
        int reaperTime = getRepeatTimeValue(mList.get(1).isOpen(), mList.get(2).isOpen(),
                mList.get(3).isOpen(), mList.get(4).isOpen(), mList.get(5).isOpen(),
                mList.get(6).isOpen(), mList.get(0).isOpen());
        return reaperTime;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Toggles one row, swaps its icon to match and redraws the list; the mask is not rebuilt
        // until the back view is pressed.
        RemainBean bean = mList.get(position);
        bean.changeOpen();
        if (bean.isOpen()) {
            bean.setmRightTipDrawable(R.drawable.icon_select_click);
        } else {
            bean.setmRightTipDrawable(R.drawable.icon_select);
        }
        mRemindAdapter.notifyDataSetChanged();
    }
}
