/*
 * Base view model for one home health card. It holds observable fields for the card's text, icon,
 * progress and colours, plus flags that say which kind of card it is. Subclasses compute a
 * progress percentage and call initData, which fills the shared fields. initData then asks the
 * overridable hooks for the background drawable and the two colours, so a subclass changes the
 * card's look only by overriding those hooks.
 */
package com.obteto.interactivity.home.health;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.home.BR;
import com.obteto.interactivity.home.R;

public class HomeHealthModel extends BaseViewModel {

    /**
     * Card-type flags: a subclass sets the flag for its own card to true in its constructor, as
     * the sleep and step models do, and the rest stay false.
     */
    public ObservableBoolean isHeartRate = new ObservableBoolean(false);
    public ObservableBoolean isSteps = new ObservableBoolean(false);
    public ObservableBoolean isSleeps = new ObservableBoolean(false);
    public ObservableBoolean isBlood = new ObservableBoolean(false);
    public ObservableBoolean isEcg = new ObservableBoolean(false);


    public final ObservableField<String> mBlood = new ObservableField<>("0/0");
    public final ObservableField<String> mBloodTime = new ObservableField<>("--:--");

    public ObservableField<String> sleepHour = new ObservableField<>("0");
    public ObservableField<String> sleepMinute = new ObservableField<>("0");
    public final ObservableInt mHeartRate = new ObservableInt(0);
    public final ObservableField<String> mHeartRateTime = new ObservableField<>("--:--");
    public final ObservableField<String> mEcgTime = new ObservableField<>("--:--");


    public ObservableBoolean isEmotion = new ObservableBoolean(false);
    public final ObservableDouble mMood = new ObservableDouble();

    public ObservableField<String> mValue = new ObservableField<>();
    public ObservableField<String> mTitle = new ObservableField<>();
    public ObservableInt mIconRes = new ObservableInt(R.mipmap.icon_steps);
    public ObservableField<String> mProgressText = new ObservableField<>();
    /**
     * Receives the raw percentage from initData, not a measured width.
     */
    public ObservableInt mProgressWidth = new ObservableInt();
    public ObservableField<Drawable> mTopRes = new ObservableField<>();
    /**
     * Despite the Res suffix, these two hold colour values resolved through getColor, not resource
     * ids.
     */
    public ObservableInt mProgressColorRes = new ObservableInt();
    public ObservableInt mNumColorRes = new ObservableInt();


    public HomeHealthModel(Context context){
        super(context);

    }


    /**
     * Base cards have no numeric reading and report 0; the step card overrides this to parse
     * mValue.
     */
    public int getValue(){
        return 0;
    }

    /**
     * progress is a percentage the caller has already computed; 75, for example, is shown as "75%"
     * and also stored as the bar width. Notifying BR.visitor makes bound views re-read isVisitor,
     * and the three lookups resolve whatever the subclass hooks return.
     */
    public void initData(String title,@DrawableRes int iconRes,int progress){
        mTitle.set(title);
        mProgressText.set(progress+"%");
        mProgressWidth.set(progress);
        mIconRes.set(iconRes);
        notifyPropertyChanged(BR.visitor);
        mTopRes.set(mContext.getResources().getDrawable(getTopRes()));
        mProgressColorRes.set(mContext.getResources().getColor(getProgressColorRes()));
        mNumColorRes.set(mContext.getResources().getColor(getNumColorRes()));
    }

    /**
     * Read from the login service on every call, so bound views only pick up a change when
     * initData notifies BR.visitor.
     */
    @Bindable
    public boolean isVisitor(){
        return BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor();
    }

    @DrawableRes
    protected int getTopRes(){
        return R.drawable.shape_home_health_step_bg;
    }

    @StringRes
    protected int getProgressTextRes(){
        return R.string.home_after_login_setting_goals;
    }

    @ColorRes
    public int getProgressColorRes(){
        return R.color.color_text_prominent;
    }

    @ColorRes
    public int getNumColorRes(){
        return R.color.black;
    }

}
