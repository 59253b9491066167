/*
 * Mutable holder for one day's sleep inputs and results, passed to SleepResponseDataSettleUtils,
 * which reads the segment lists and writes the current and previous-cycle figures back into it.
 */
package com.obteto.interactivity.sleep.utils;

import android.content.Context;

import com.obteto.basicres.model.SleepAnalyseModel;
import com.obteto.business.model.SleepTime;
import com.obteto.interactivity.sleep.sleep.SleepLayoutView;
import com.obteto.interactivity.sleep.viewModel.DayViewModel;

import java.util.Date;
import java.util.List;

public class ViewModelOpitionsDay {

    /**
     * totalTime, shallowTime and deepTime are read as minutes by the day display.
     */
    public long bedTime, wakeTime, totalTime, shallowTime, deepTime;

    public int wakeNumber;

    public SleepAnalyseModel sleepAnalyseModel;
    public Date currentDate;
    public SleepLayoutView sleepLayout;
    public List<List<SleepTime>> sleepTimes;
    /**
     * Pairs of {hours, minutes}.
     */
    public  int[] currentDeepTime = new int[]{0, 0}, currentShadowTime = new int[]{0, 0},
            totalSleepTime = new int[]{0, 0};
    public int[] lastShadowSleepTime = new int[]{0, 0},
            lastDeepSleepTime = new int[]{0, 0};
    public int lastWakeupCount = 0;
    public DayViewModel mViewModel;

    /**
     * 为1时表示当前数据是上一周期的对比数据
     */
    public int flag = 0;
    public Context context;
    public int currentWakeUpTime = 0;
    public float sleepGoal;
}
