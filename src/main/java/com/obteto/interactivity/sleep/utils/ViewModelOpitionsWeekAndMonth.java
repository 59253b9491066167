/*
 * Mutable holder grouping a week or month sleep screen's chart views, per-day records and display
 * settings, with T the type of the view model kept in mViewModel.
 */
package com.obteto.interactivity.sleep.utils;

import android.content.Context;

import com.obteto.basicres.view.PmpdBargrapView;
import com.obteto.basicres.view.PmpdLinegraphView;
import com.obteto.interactivity.sleep.model.WeekSleepDataModel;

import java.util.Date;
import java.util.List;

public class ViewModelOpitionsWeekAndMonth<T> {
    public T mViewModel;
    /**
     * Named values for TimeUnit; the field itself accepts any int.
     */
    public  static  final  int  TIMEUNIT_12=12;
    public  static  final  int  TIMEUNIT_24=24;

    public   int TimeUnit;


    public float maxSleepTime;
    public String sleepCurrentTimeNum,sleepCurrentTimeUnit,
            wakeCurrentTimeNum,wakeCurrentTimeUnit;
    public PmpdBargrapView pmpdBargrapView;
    public float sleepGoal;
    public Context context;

    public Date currentItemFirstDay;
    public int effectiveSize;

    public List<WeekSleepDataModel> weekAndMonthSleepDataLists;
    public PmpdLinegraphView whenToSleepView;
    public PmpdLinegraphView whenToWakeView;
}
