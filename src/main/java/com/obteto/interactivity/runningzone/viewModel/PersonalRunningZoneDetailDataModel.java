/*
 * Holds bindable state for a personal running zone's detail screen: header texts, the user's
 * mileage and calorie totals, a top-three ranking plus one extra row, a friend and an opponent
 * comparison, fastest and slowest entries, analysis texts and avatar URLs. The constructor creates
 * every field, then gives starting values only to the header, the two hidden sections and the
 * totals. All other strings stay null and all other visibilities stay at 0 until a caller sets
 * them.
 */
package com.obteto.interactivity.runningzone.viewModel;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.obteto.basicres.R;
import com.obteto.basicres.mvvm.BaseViewModel;

public class PersonalRunningZoneDetailDataModel extends BaseViewModel {
    public ObservableField<String> hot;
    public ObservableField<String> sponsor;
    public ObservableField<String> title;
    public ObservableField<String> time;
    public ObservableField<String> goal;
    public ObservableField<String> peopleNum;
    /**
     * Set to View.GONE in the constructor, so the hot marker is hidden until a caller shows it.
     */
    public ObservableInt hotVisibility;
    public ObservableField<String> mileageNum;
    public ObservableField<String> consumeNum;
    public ObservableField<String> mileageUnit;
    public ObservableField<String> consumeUnit;
    public ObservableField<String> mileageTv;
    public ObservableField<String> consumeTv;
    /**
     * Also starts as View.GONE; the other visibility fields below keep ObservableInt's default of
     * 0, which is View.VISIBLE.
     */
    public ObservableInt rankVisibility;
    public ObservableField<String> addupRunMileage;
    /**
     * The three podium rows each have a name, a time, an avatar URL and a visibility; otherLevel,
     * otherName, otherTime, otherUrl and otherVisibility form one more row of the same shape plus
     * a level text.
     */
    public ObservableField<String> no1Name;
    public ObservableField<String> no2Name;
    public ObservableField<String> no3Name;
    public ObservableField<String> no1Time;
    public ObservableField<String> no2Time;
    public ObservableField<String> no3Time;
    public ObservableField<String> otherLevel;
    public ObservableField<String> otherName;
    public ObservableField<String> otherTime;
    public ObservableField<String> no1Url;
    public ObservableField<String> no2Url;
    public ObservableField<String> no3Url;
    public ObservableField<String> otherUrl;
    public ObservableInt no1Visibility;
    public ObservableInt no2Visibility;
    public ObservableInt no3Visibility;
    public ObservableInt otherVisibility;
    /**
     * Friend and opponent each get a visibility, a name, a time and, further down, an avatar URL.
     */
    public ObservableInt runFriendVisibility;
    public ObservableField<String> runFriendName;
    public ObservableField<String> runFriendTime;
    public ObservableInt runOpponentVisibility;
    public ObservableField<String> runOpponentName;
    public ObservableField<String> runOpponentTime;
    /**
     * One visibility covers both the fastest and the slowest entry, each shown by a name and an
     * honor text.
     */
    public ObservableInt funRankVisibility;
    public ObservableField<String> funRankFastName;
    public ObservableField<String> funRankFastHonor;
    public ObservableField<String> funRankSlowName;
    public ObservableField<String> funRankSlowHonor;
    public ObservableField<String> analysis1;
    public ObservableField<String> analysis2;
    public ObservableField<String> analysis3;
    public ObservableField<String> sportAnalysis;
    /**
     * Avatar URLs for the friend, the user, the opponent and the fastest and slowest entries; none
     * gets a starting value.
     */
    public ObservableField<String> runfriendAvatorUrl;
    public ObservableField<String> mineAvatorUrl;
    public ObservableField<String> runOpponentAvatorUrl;
    public ObservableField<String> fastestAvatorUrl;
    public ObservableField<String> slowestAvatorUrl;


    /**
     * Every field is created first, so the set calls at the end never meet a null field.
     */
    public PersonalRunningZoneDetailDataModel(Context context) {
        super(context);
        hot = new ObservableField<>();
        sponsor = new ObservableField<>();
        title = new ObservableField<>();
        time = new ObservableField<>();
        goal = new ObservableField<>();
        peopleNum = new ObservableField<>();
        hotVisibility = new ObservableInt();
        rankVisibility = new ObservableInt();
        mileageNum = new ObservableField<>();
        consumeNum = new ObservableField<>();
        mileageUnit = new ObservableField<>();
        consumeUnit = new ObservableField<>();
        mileageTv = new ObservableField<>();
        consumeTv = new ObservableField<>();
        addupRunMileage = new ObservableField<>();
        no1Name = new ObservableField<>();
        no2Name = new ObservableField<>();
        no3Name = new ObservableField<>();
        no1Time = new ObservableField<>();
        no2Time = new ObservableField<>();
        no3Time = new ObservableField<>();
        otherLevel = new ObservableField<>();
        otherName = new ObservableField<>();
        otherTime = new ObservableField<>();
        no1Url = new ObservableField<>();
        no2Url = new ObservableField<>();
        no3Url = new ObservableField<>();
        otherUrl = new ObservableField<>();
        no1Visibility = new ObservableInt();
        no2Visibility = new ObservableInt();
        no3Visibility = new ObservableInt();
        otherVisibility = new ObservableInt();
        runFriendVisibility = new ObservableInt();
        runFriendName = new ObservableField<>();
        runFriendTime = new ObservableField<>();
        runOpponentName = new ObservableField<>();
        runOpponentTime = new ObservableField<>();
        runOpponentVisibility = new ObservableInt();
        funRankVisibility = new ObservableInt();
        funRankFastName = new ObservableField<>();
        funRankFastHonor = new ObservableField<>();
        funRankSlowName = new ObservableField<>();
        funRankSlowHonor = new ObservableField<>();
        analysis1 = new ObservableField<>();
        analysis2 = new ObservableField<>();
        analysis3 = new ObservableField<>();
        sportAnalysis = new ObservableField<>();
        runfriendAvatorUrl = new ObservableField<>();
        mineAvatorUrl = new ObservableField<>();
        runOpponentAvatorUrl=new ObservableField<>();
        fastestAvatorUrl=new ObservableField<>();
        slowestAvatorUrl=new ObservableField<>();


        // Six header fields start with the same running_hot text from the shared basicres
        // resources.
        hot.set(context.getResources().getString(R.string.running_hot));
        sponsor.set(context.getResources().getString(R.string.running_hot));
        title.set(context.getResources().getString(R.string.running_hot));
        time.set(context.getResources().getString(R.string.running_hot));
        goal.set(context.getResources().getString(R.string.running_hot));
        peopleNum.set(context.getResources().getString(R.string.running_hot));
        hotVisibility.set(View.GONE);
        rankVisibility.set(View.GONE);
        // Totals start as the text "0" rather than null, so bound views show zero before data
        // arrives.
        mileageNum.set("0");
        consumeNum.set("0");
        // Units come from basicres.R, while the two labels below use the module's own R. It is
        // written out in full because the import already names basicres.R.
        mileageUnit.set(context.getResources().getString(R.string.running_km));
        consumeUnit.set(context.getResources().getString(R.string.running_kcal));
        mileageTv.set(context.getString(com.obteto.interactivity.runningzone.R.string.running_milage));
        consumeTv.set(context.getString(com.obteto.interactivity.runningzone.R.string.running_0consume));
    }
}
