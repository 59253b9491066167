/*
 * Holds the bindable state for one day's sleep screen: total, deep and shadow sleep split into
 * hour and minute strings, the wake-up count, bedtime and wake time with a unit, the dream state
 * and record, analysis text, and the colour, icon and visibility of each comparison figure. Every
 * field is an Android data-binding observable, so calling set() on it pushes the new value to any
 * view bound to it. No method here writes the fields after construction, so other code fills them
 * through the public fields. The constructor only seeds a loading state with all figures zeroed or
 * blank.
 */
package com.obteto.interactivity.sleep.model;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.obteto.basicres.R;
import com.obteto.basicres.mvvm.BaseViewModel;

public class DayChildDataModel extends BaseViewModel {
    /**
     * Starts as an empty string rather than null, like most text fields here.
     */
    public ObservableField<String> honorTv = new ObservableField<>();

    /**
     * 总睡眠信息
     */
    public ObservableField<String> totalSleepHour = new ObservableField<>();
    /**
     * Hours and minutes are separate strings, each seeded with "0"; they hold display text, so any
     * arithmetic has to happen before set().
     */
    public ObservableField<String> totalSleepMin = new ObservableField<>();

    /**
     * 深睡眠信息
     */
    public ObservableField<String> deepSleepHour = new ObservableField<>();
    public ObservableField<String> deepSleepMin = new ObservableField<>();
    /**
     * The percentage strings start empty, and their *PerVisibility fields start at View.GONE, so
     * no comparison shows until both are set.
     */
    public ObservableField<String> deepSleepPer = new ObservableField<>();

    /**
     * 浅睡眠信息
     */
    public ObservableField<String> shadowSleepHour = new ObservableField<>();
    public ObservableField<String> shadowSleepMin = new ObservableField<>();
    public ObservableField<String> shadowSleepPer = new ObservableField<>();

    /**
     * 醒来次数信息
     */
    public ObservableField<String> wakeUpTimes = new ObservableField<>();
    public ObservableField<String> wakeUpTimesPer = new ObservableField<>();

    /**
     * 睡眠分布
     */
    public ObservableField<String> goToSleepTime = new ObservableField<>();
    /**
     * Bedtime and wake time are stored as text plus a separate unit string; the constructor seeds
     * both with "00:00" and "am".
     */
    public ObservableField<String> goToSleepTimeUnit = new ObservableField<>();
    public ObservableField<String> goToWakeUpTime = new ObservableField<>();
    public ObservableField<String> wakeUpTimeUnit = new ObservableField<>();

    /*心情/梦境*/
    public ObservableInt dreamState = new ObservableInt();
    /**
     * Starts false, so clicks on the dream state begin disabled.
     */
    public ObservableBoolean isAllowClickDreamState = new ObservableBoolean();
    public ObservableField<String> dreamRecord = new ObservableField<>();

    /*睡眠分析*/
    public ObservableField<String> sleepAnalysis = new ObservableField<>();

    /*无数据提示、统计数据无数据显示*/
    public ObservableInt dayNoDataViewVisibility = new ObservableInt();

    /*睡着时间和醒来时间字体颜色*/
    public ObservableInt goToSleepDataTextColor = new ObservableInt();
    /**
     * The colour fields hold resolved colour values from ContextCompat.getColor, not resource ids.
     */
    public ObservableInt goToWakeUpDataTextColor = new ObservableInt();

    // 总睡眠相关
    public ObservableField<String> someDayTotalSleepTimeHour = new ObservableField<>();   // 总睡眠时长小时数
    public ObservableField<String> someDayTotalSleepTimeMin = new ObservableField<>();   // 总睡眠时长分钟数
    public ObservableField<String> someDayTotalSleepTimePer = new ObservableField<>();   // 当天总睡眠时间增加(减少)百分比
    /**
     * This is the only string field the constructor never seeds, so get() returns null until it is
     * set.
     */
    public ObservableField<String> someDayIsMuch = new ObservableField<>();  // 当天总睡眠时间是否增多

    /**
     * 深睡、浅睡、苏醒、总睡相关
     */
    public ObservableInt deepSleepPerTextColor = new ObservableInt();
    public ObservableInt shadowSleepPerTextColor = new ObservableInt();
    public ObservableInt wakeupSleepPerTextColor = new ObservableInt();
    public ObservableInt totalSleepLengthPerTextColor = new ObservableInt();
    /**
     * The *PerImg fields hold drawable resource ids, unlike the colour fields beside them.
     */
    public ObservableInt deepSleepPerImg = new ObservableInt();
    public ObservableInt shadowSleepPerImg = new ObservableInt();
    public ObservableInt wakeupSleepPerImg = new ObservableInt();
    public ObservableInt totalSleepLengthPerImg = new ObservableInt();
    public ObservableInt deepSleepPerVisibility = new ObservableInt();
    public ObservableInt shadowSleepPerVisibility = new ObservableInt();
    public ObservableInt wakeupSleepPerVisibility = new ObservableInt();
    public ObservableInt totalSleepLengthPerVisibility = new ObservableInt();
    public ObservableInt allPerVisibility = new ObservableInt();

    /**
     * This is the only visibility seeded as View.VISIBLE; every other visibility field starts as
     * View.GONE.
     */
    public ObservableInt loadingAnimationVisibility = new ObservableInt();

    public ObservableField<String> totalSleepLengthPer = new ObservableField<>();//总睡眠时长比例

    public ObservableField<String> jumpTitle = new ObservableField<>();//跳转的title

    public ObservableBoolean showLoginButton = new ObservableBoolean();

    public DayChildDataModel(Context context){
        super(context);

        deepSleepHour.set("0");
        deepSleepMin.set("0");
        deepSleepPer.set("");
        shadowSleepHour.set("0");
        shadowSleepMin.set("0");
        shadowSleepPer.set("");
        wakeUpTimes.set("0");
        wakeUpTimesPer.set("");
        // Seeded with 5 rather than the ObservableInt default of 0.
        dreamState.set(5);
        totalSleepHour.set("0");
        totalSleepMin.set("0");
        dreamRecord.set("");
        isAllowClickDreamState.set(false);
        // The analysis text comes from a resource in com.obteto.basicres.R through the context
        // parameter.
        sleepAnalysis.set(context.getResources().getString(R.string.sleep_noanalysis));
        dayNoDataViewVisibility.set(View.GONE);
        honorTv.set("");
        jumpTitle.set("");

        someDayTotalSleepTimeHour.set("0");
        someDayTotalSleepTimeMin.set("0");
        someDayTotalSleepTimePer.set("");

        goToSleepTime.set("00:00");
        goToSleepTimeUnit.set("am");
        goToWakeUpTime.set("00:00");
        wakeUpTimeUnit.set("am");

        // Colours are read through the inherited mContext rather than the parameter, and they come
        // from the sleep module's R.
        goToSleepDataTextColor.set(ContextCompat.getColor(mContext,com.obteto.interactivity.sleep.R.color.color_text_3th));
        goToWakeUpDataTextColor.set(ContextCompat.getColor(mContext,com.obteto.interactivity.sleep.R.color.color_text_3th));

        // All four comparison figures start with the same up colour and the same up icon, so
        // showing a decrease means changing both the colour and the icon, not only the text.
        deepSleepPerTextColor.set(ContextCompat.getColor(mContext,com.obteto.interactivity.sleep.R.color.sleep_per_up_color));
        shadowSleepPerTextColor.set(ContextCompat.getColor(mContext,com.obteto.interactivity.sleep.R.color.sleep_per_up_color));
        wakeupSleepPerTextColor.set(ContextCompat.getColor(mContext,com.obteto.interactivity.sleep.R.color.sleep_per_up_color));
        totalSleepLengthPerTextColor.set(ContextCompat.getColor(mContext,com.obteto.interactivity.sleep.R.color.sleep_per_up_color));

        deepSleepPerImg.set(com.obteto.interactivity.sleep.R.mipmap.sleep_icon_up);
        shadowSleepPerImg.set(com.obteto.interactivity.sleep.R.mipmap.sleep_icon_up);
        wakeupSleepPerImg.set(com.obteto.interactivity.sleep.R.mipmap.sleep_icon_up);
        totalSleepLengthPerImg.set(com.obteto.interactivity.sleep.R.mipmap.sleep_icon_up);

        deepSleepPerVisibility.set(View.GONE);
        shadowSleepPerVisibility.set(View.GONE);
        wakeupSleepPerVisibility.set(View.GONE);
        totalSleepLengthPerVisibility.set(View.GONE);
        allPerVisibility.set(View.GONE);

        loadingAnimationVisibility.set(View.VISIBLE);
        totalSleepLengthPer.set("");

        showLoginButton.set(false);
    }
}
