/*
 * Home card model for ECG that sets the card's icon, title, background and ECG flag and notifies
 * the visitor binding; it loads no data, and onVisible only reapplies these fields.
 */
package com.obteto.interactivity.home.health;

import android.content.Context;

import com.obteto.interactivity.home.BR;
import com.obteto.interactivity.home.R;

public class HomeHealthEcgModel extends HomeHealthModel {
    private static final String TAG = "HomeHealthEcgModel";
    private Context mContext;

    public HomeHealthEcgModel(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {

        mIconRes.set(R.mipmap.home_icon_heart);
        mTitle.set(mContext.getString(R.string.ecg_title));
        mTopRes.set(mContext.getResources().getDrawable(R.drawable.shape_home_health_hr_bg));
        isEcg.set(true);
        notifyPropertyChanged(BR.visitor);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        init();
    }
}
