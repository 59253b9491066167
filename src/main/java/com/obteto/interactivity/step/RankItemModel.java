/*
 * Holds the values one rank view binds to: user name, photo URL, step count, loaded flag,
 * same-steps count and medal count. The bindable setters call notifyPropertyChanged so the layout
 * refreshes. RankFragment uses one instance for its header and one per pager page, where init
 * records that the page's data has been loaded.
 */
package com.obteto.interactivity.step;

import android.content.Context;
import android.databinding.Bindable;

import com.obteto.basicres.mvvm.BaseViewModel;

public class RankItemModel extends BaseViewModel {

    private String mPhotoUrl;
    private String mUserName;
    private int mStepCount;
    private boolean mInit = false;
    // 当前排行榜最高步数
    private int mWorldMaxStep = 0;
    private int mSomePerson = 0;
    private int mMedalCount = 0;

    public RankItemModel(Context context) {
        super(context);
    }

    @Bindable
    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        mPhotoUrl = photoUrl;
        notifyPropertyChanged(BR.photoUrl);
    }

    @Bindable
    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getStepCount() {
        return String.valueOf(mStepCount);
    }

    public int getStepCountInt() {
        return mStepCount;
    }

    public void setStepCount(int stepCount) {
        mStepCount = stepCount;
        notifyPropertyChanged(BR.stepCount);
    }

    @Bindable
    public boolean getInit() {
        return mInit;
    }

    public void setInit(boolean init) {
        mInit = init;
        notifyPropertyChanged(BR.init);
    }

    /**
     * Not bindable, and its setter sends no change notice.
     */
    public int getWorldMaxStep() {
        return mWorldMaxStep;
    }

    public void setWorldMaxStep(int mWorldMaxStep) {
        this.mWorldMaxStep = mWorldMaxStep;
    }

    @Bindable
    public String getSomePerson() {
        // From 10000 up, the count is shown in units of ten thousand: 25000 passes 2.5 to the
        // format string.
        if (mSomePerson >= 10000) {
            // 计算超过一万时
            return String.format(mContext.getString(R.string.rank_step_some_count_2), mSomePerson / 10000f);
        }
        return String.format(mContext.getString(R.string.rank_step_some_count), mSomePerson);
    }

    public void setSomePerson(int mSomePerson) {
        this.mSomePerson = mSomePerson;
        notifyPropertyChanged(BR.somePerson);
    }

    @Bindable
    public int getMedalCount() {
        return mMedalCount;
    }

    public void setMedalCount(int mMedalCount) {
        this.mMedalCount = mMedalCount;
        notifyPropertyChanged(BR.medalCount);
    }
}
