/*
 * Holds bindable display state for an official running zone's detail screen: title texts,
 * participant count, goal with its unit, a time range, and four ranked avatar slots with their
 * visibility. The constructor creates every field, then gives title and goal the same placeholder
 * string from the shared basicres resources. Every other string field stays null until a caller
 * sets it.
 */
package com.obteto.interactivity.runningzone.viewModel;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.obteto.basicres.R;
import com.obteto.basicres.mvvm.BaseViewModel;

public class OfficialRunningZoneDetailDataModel extends BaseViewModel {
    public ObservableField<String> title;
    public ObservableField<String> vice_title;
    public ObservableField<String> joinNumber;
    public ObservableField<String> goal;
    public ObservableField<String> goalUnit;
    public ObservableInt todayGoalVisibility;
    public ObservableInt No1Visibility;
    public ObservableInt No2Visibility;
    public ObservableInt No3Visibility;
    public ObservableInt No4Visibility;
    public ObservableField<String> no1AvatorUrl;
    public ObservableField<String> no2AvatorUrl;
    public ObservableField<String> no3AvatorUrl;
    public ObservableField<String> no4AvatorUrl;
    public ObservableField<String> startAndEndTime;

    public OfficialRunningZoneDetailDataModel(Context context) {
      super(context);
      title= new ObservableField<>();
        vice_title=new ObservableField<>();
        joinNumber=new ObservableField<>();
        goal=new ObservableField<>();
        goalUnit=new ObservableField<>();
        // ObservableInt starts at 0, which equals View.VISIBLE, so today's goal and all four rank
        // slots show until a caller sets them to GONE or INVISIBLE.
        todayGoalVisibility=new ObservableInt();
        No1Visibility=new ObservableInt();
        No2Visibility=new ObservableInt();
        No3Visibility=new ObservableInt();
        No4Visibility=new ObservableInt();
        no1AvatorUrl=new ObservableField<>();
        no2AvatorUrl=new ObservableField<>();
        no3AvatorUrl=new ObservableField<>();
        no4AvatorUrl=new ObservableField<>();
        startAndEndTime=new ObservableField<>();
      title.set(context.getResources().getString(R.string.running_hot));
      goal.set(context.getResources().getString(R.string.running_hot));
    }
}
