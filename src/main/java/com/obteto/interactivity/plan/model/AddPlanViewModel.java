/*
 * Backs the screen for adding or editing a single plan. It sends add and update requests to the
 * plan business service, records the chosen urgency, and builds the default reminder time and its
 * label. addPlan and updatePlan both set createPlanSuccess on success and show the error's string
 * form on failure, and both hold their subscriptions in the base model's disposable container.
 * When reminders are on, getTimeStampAndSettingRepeatTime shows the reminder rows and proposes the
 * next hour at the current minute. It formats that time through show12Or24Time and turns a
 * localised date string into the returned timestamp.
 */
package com.obteto.interactivity.plan.model;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.GetSystemTimeUtils;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.basicres.util.TimeSetUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.plan.R;

import io.reactivex.observers.DisposableSingleObserver;

public class AddPlanViewModel extends BaseViewModel {
    /**
     * Holds the last urgency flag passed to ChooseEventUrgency; it is null until the first call.
     */
    public ObservableField<Integer> mIsTouch = new ObservableField<>();
    /**
     * Set to true after either an add or an update succeeds; nothing here resets it, so it stays
     * true for later calls.
     */
    public ObservableBoolean createPlanSuccess = new ObservableBoolean();
    public AddPlanViewModel(Context context) {
        super(context);
    }

    /**
     * Stores the flag unchanged; what each value means is decided by the caller.
     */
    public void ChooseEventUrgency(int flag) {
        mIsTouch.set(flag);
    }

    //共8个参数
    public void addPlan(Long planListId, Integer level, String name, String note,
                        Integer remind,Long reminderTime, Integer repeatNumber,Integer repeatType) {
        // Passes all eight values to the service in the same order; the boxed parameters may be
        // null and are handed on unchecked.
        getDisposable()
                .add(
                        BusinessHelper
                                .getInstance()
                                .getPlanBusinessComponentService()
                                .addPlan(planListId,level, name, note, remind,reminderTime, repeatNumber,repeatType)
                                .subscribeWith(
                                        new DisposableSingleObserver<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                createPlanSuccess.set(true);
                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                // Failures are shown with e.toString(), which
                                                // includes the exception class name, not just the
                                                // message.
                                                showMsg(e.toString());
                                            }
                                        }));
    }

    //共10个参数
    public void updatePlan(Long planListId,long planId, Integer level, String name, String note,
                           Integer remind,Long remindTime, Integer repeatNumber,
                           Integer repeatType,int status) {
        // Works like addPlan but also sends the plan id and a status; success sets the same
        // createPlanSuccess flag, so that field alone does not tell an add from an update.
        getDisposable()
                .add(
                        BusinessHelper
                                .getInstance()
                                .getPlanBusinessComponentService()
                                .updatePlan(planListId,planId,level, name, note,remind,remindTime,
                                        repeatNumber,repeatType, status)
                                .subscribeWith(
                                        new DisposableSingleObserver<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                createPlanSuccess.set(true);
                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                showMsg(e.toString());
                                            }
                                        }));


    }

    /**
     * When setRemidTimeStatusBoolean is false, hides the two reminder rows and two divider lines
     * and returns 0. Otherwise it shows them, fills addRemindTime with the proposed time, resets
     * addRepeatTime to the "never" text and returns the parsed timestamp. hourFlag is only passed
     * on to show12Or24Time.
     */
    public long getTimeStampAndSettingRepeatTime(Context context, boolean setRemidTimeStatusBoolean, LinearLayout addPlanRemindLay, LinearLayout addPlanRemindLay2, View remindLine, View remindLine2, TextView addRemindTime, TextView addRepeatTime, int hourFlag) {
        long remindTime=0;
        if (setRemidTimeStatusBoolean) {
            addPlanRemindLay.setVisibility(View.VISIBLE);
            addPlanRemindLay2.setVisibility(View.VISIBLE);
            remindLine.setVisibility(View.VISIBLE);
            remindLine2.setVisibility(View.VISIBLE);

            //默认提醒时间：下一小时，分钟取当前分钟
            int[] nextHour= TimeSetUtils.getNextHour(GetSystemTimeUtils.getSystemYear(),GetSystemTimeUtils.getSystemMonth(),GetSystemTimeUtils.getSystemDay(),GetSystemTimeUtils.getSystemHour());
            // Indices 0 to 3 of the getNextHour result are read as year, month, day and hour.
            int uploadYear=nextHour[0];
            int uploadMonth=nextHour[1];
            int uploadDay=nextHour[2];
            int uploadHour=nextHour[3];
            // The minute comes from the current system minute, not from nextHour, so at 14:37 the
            // hour from getNextHour is paired with minute 37.
            int uploadMinute=GetSystemTimeUtils.getSystemMinute();

            //时间戳获取
            addRemindTime.setText(show12Or24Time(context,hourFlag,uploadYear,uploadMonth,uploadDay,uploadHour,uploadMinute));
            // Joins the values with localised year, month, day, hour, minute and second markers
            // and fixes the seconds at 0, so the string's shape depends on those resource strings
            // and must match what MyDateUtils.getStringToDate parses.
            String remindTimeRealtime=uploadYear+
                    context.getResources().getString(R.string.plan_year_dateformat)+uploadMonth+
                    context.getResources().getString(R.string.plan_month_dateformat)+uploadDay+
                    context.getResources().getString(R.string.plan_day_dateformat)+uploadHour+
                    context.getResources().getString(R.string.plan_hour_dateformat)+uploadMinute+
                    context.getResources().getString(R.string.plan_min_dateformat)
                    +"0"
                    +context.getResources().getString(R.string.plan_sec_dateformat);


            // Converts the localised string back into the numeric timestamp returned to the
            // caller.
            remindTime= MyDateUtils.getStringToDate(context,remindTimeRealtime);
            Log.e("remindTime  1",""+remindTime);

            // Each time reminders are switched on, the repeat label goes back to the "never" text.
            addRepeatTime.setText(context.getResources().getString(R.string.plan_remidtime_repeat_way_never));
        } else {
            remindTime=0;
            addPlanRemindLay.setVisibility(View.GONE);
            addPlanRemindLay2.setVisibility(View.GONE);
            remindLine.setVisibility(View.GONE);
            remindLine2.setVisibility(View.GONE);
        }
        return remindTime;


    }

    /**
     * Builds a localised date label with a zero-padded minute; an hourFlag of 12 gives a 12-hour
     * clock with an AM or PM suffix, and any other value gives a 24-hour clock.
     */
    public String show12Or24Time(Context context,int hourFlag,int uploadYear,int uploadMonth,int uploadDay,int uploadHour,int uploadMinute){
        StringBuffer stringBuffer=new StringBuffer();
        String minutestr="";
        String minutestr2="";
        // Pads single-digit minutes, so 5 becomes "05" while 37 stays "37".
        if (String.valueOf(uploadMinute).length()==1){
            minutestr="0"+uploadMinute;
        }else {
            minutestr=""+uploadMinute;
        }
        if (hourFlag==12){
            String partTime="";
            // Midnight maps to 12 AM and noon to 12 PM; hours 13 to 23 lose 12 and get PM, and
            // hours 1 to 11 keep AM. For example, hour 15 with minute 5 ends the label with
            // "3:05PM".
            if (uploadHour==0){
                partTime="AM";
                uploadHour=12;
            }else if (uploadHour==12){
                partTime="PM";
                uploadHour=12;
            }else if (uploadHour>12){
                partTime="PM";
                uploadHour=uploadHour-12;
            }else {
                partTime="AM";
            }

            // The hour is not padded, and the AM or PM text follows the minutes with no space
            // between.
            stringBuffer.append(uploadYear).append(context.getResources().getString(R.string.plan_year_remind))
                    .append(uploadMonth+"").append(context.getResources().getString(R.string.plan_month_remind))
                    .append(uploadDay+"").append(context.getResources().getString(R.string.plan_day_remind)).append(" ")
                    .append(uploadHour).append(":")
                    .append(minutestr)
                    .append(partTime);
            minutestr2=stringBuffer.toString();
        }else {
            // The 24-hour form also leaves the hour unpadded, so the label reads 9:05 rather than
            // 09:05.
            stringBuffer.append(uploadYear).append(context.getResources().getString(R.string.plan_year_remind))
                    .append(uploadMonth+"").append(context.getResources().getString(R.string.plan_month_remind))
                    .append(uploadDay+"").append(context.getResources().getString(R.string.plan_day_remind)).append(" ")
                    .append(uploadHour)
                    .append(":")
                    .append(minutestr);
            minutestr2=stringBuffer.toString();
        }


        return minutestr2;

    }
}
