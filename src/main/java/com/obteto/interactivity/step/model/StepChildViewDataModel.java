/*
 * Holds the observable display state that a step statistics page binds to: step totals, distance,
 * calorie and money texts, honor label, duration fields, ranking texts and visibility flags. The
 * constructor only seeds defaults, so bound views show zeros or placeholder resource strings
 * before any data arrives. Every field is public and changed directly by other code, such as
 * SetStepData's honor helper writing honorTv and dayHonorVisibility. Visibility fields hold View
 * constants so layouts can bind them as visibility values.
 */
package com.obteto.interactivity.step.model;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.interactivity.step.R;

import java.util.Date;

public class StepChildViewDataModel extends BaseViewModel {

    /**
     * Not set by the constructor, so it stays null until other code assigns it.
     */
    public Date currentDate;


    //总步数UI
    public ObservableField<String> totalStepsNumDay = new ObservableField<>();
    public ObservableField<String> totalStepsNumWeek = new ObservableField<>();//周
    public ObservableField<String> totalStepsNumMonth = new ObservableField<>();//月

    public ObservableField<String> aDayStepsOfWeek = new ObservableField<>();
    public ObservableField<String> aDayStepsOfMonth = new ObservableField<>();


    public ObservableField<String> distanceUnits = new ObservableField<>();//公里/英里
    public ObservableField<String> sportmileagenum = new ObservableField<>();//总里程数,公里或者英里
    public ObservableField<String> sportconsumenum = new ObservableField<>();//总消耗千卡
    public ObservableField<String> sportmileageRMBNum = new ObservableField<>();//元

    public ObservableField<String> sportmileageRMB = new ObservableField<>();//元描述

    public ObservableField<String> honorTv = new ObservableField<>();

    public ObservableField<String> activityNum = new ObservableField<>();
    public ObservableField<String> goalCompletion = new ObservableField<>();
    public ObservableField<String> sportconsumelikeNum = new ObservableField<>();
    public ObservableField<String> sportconsumelike = new ObservableField<>();

    public ObservableField<String> sportActivityNum = new ObservableField<>();
    public ObservableField<String> sportAcitivitylike = new ObservableField<>();

    /**
     * These hold View.VISIBLE or View.GONE rather than booleans, so a layout can bind them
     * straight to a view's visibility.
     */
    public ObservableInt noLoginDayVisibility = new ObservableInt();
    public ObservableInt StatisticalDataVisibility = new ObservableInt();
    public ObservableInt dayHonorVisibility = new ObservableInt();

    //动静
    public ObservableField<String> fastHour = new ObservableField<>();
    public ObservableField<String> fastMin = new ObservableField<>();
    public ObservableField<String> slowHour = new ObservableField<>();
    public ObservableField<String> slowMin = new ObservableField<>();
    public ObservableField<String> restHour = new ObservableField<>();
    public ObservableField<String> restMin = new ObservableField<>();

    public ObservableField<String> moreThanTheCountry = new ObservableField<>();//全国排名
    public ObservableField<String> moreThanTheCountryText = new ObservableField<>();//排名描述
    public ObservableInt billBoardVisibility = new ObservableInt();//全国榜单隐藏
    public ObservableInt seeMoreRankVisibility = new ObservableInt();//查看更多隐藏
    public ObservableField<String> x = new ObservableField<>();
    public ObservableField<String> consumeUrl = new ObservableField<>();

    //加载动画
    public ObservableInt loadingAnimationVisibility = new ObservableInt();


    /**
     * The context is used only to resolve placeholder strings from resources; it is not stored
     * here, apart from whatever the BaseViewModel constructor does with it.
     */
    public StepChildViewDataModel(Context context) {
        super(context);
        // Text fields start as "0" rather than null, so bound text views show a number before real
        // data is set.
        totalStepsNumDay.set("0");
        totalStepsNumWeek.set("0");
        totalStepsNumMonth.set("0");
        aDayStepsOfWeek.set("0");
        aDayStepsOfMonth.set("0");
        distanceUnits.set("0");
        sportmileagenum.set("0");
        sportconsumenum.set("0");
        sportmileageRMBNum.set("0");

        sportmileageRMB.set(context.getResources().getString(R.string.steps_sports_mileRMBlength_empty));

        honorTv.set(context.getResources().getString(R.string.steps_alittlefamous));

        activityNum.set("0");
        goalCompletion.set(context.getResources().getString(R.string.sleep_nodatayet));

        sportconsumelikeNum.set("0");
        sportconsumelike.set(context.getResources().getString(R.string.steps_sports_sportsuchas_empty));

        // This one starts at "1", unlike the other counters.
        sportActivityNum.set("1");
        sportAcitivitylike.set(context.getResources().getString(R.string.steps_sports_sportactivity_empty));

        // The initial state shows the statistics area and hides both the not-logged-in area and
        // the honor badge until a step level is applied.
        noLoginDayVisibility.set(View.GONE);
        StatisticalDataVisibility.set(View.VISIBLE);
        dayHonorVisibility.set(View.GONE);

        fastHour.set("0");
        fastMin.set("0");
        slowHour.set("0");
        slowMin.set("0");
        restHour.set("0");
        restMin.set("0");

        // The ranking starts at 0% with the national board hidden and the see-more entry shown.
        moreThanTheCountry.set("0%");
        seeMoreRankVisibility.set(View.VISIBLE);
        billBoardVisibility.set(View.GONE);
        moreThanTheCountryText.set(context.getResources().getString(R.string.rank_norank));
        x.set(context.getResources().getString(R.string.rank_morethan));


        // The loading animation is visible from construction and stays so until some other code
        // sets this field to View.GONE.
        loadingAnimationVisibility.set(View.VISIBLE);
    }


}
