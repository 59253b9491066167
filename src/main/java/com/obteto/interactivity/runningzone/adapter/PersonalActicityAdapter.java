/*
 * Fills each personal running activity row from a PersonalRunningZoneBean: banner, title cut to 30
 * by handleText, a goal line, a joined count and a start time phrased relative to today by
 * MyDateUtils. The whole row container cl is the child click target, so the host tells rows apart
 * through item-child clicks.
 */
package com.obteto.interactivity.runningzone.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.basicres.util.TextUtils;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.beans.PersonalRunningZoneBean;

import java.util.List;

public class PersonalActicityAdapter extends BaseAdapter<PersonalRunningZoneBean, BaseViewHolder> {

    public PersonalActicityAdapter(List<PersonalRunningZoneBean> data) {
        super(R.layout.personal_activity_recycleview_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PersonalRunningZoneBean bean) {
        baseViewHolder.addOnClickListener(R.id.cl);
        String title = TextUtils.handleText(bean.getTitle(), 30);
        ImageView ivBanner = baseViewHolder.getView(R.id.title_iv);
        ImageUtils.loadUrl(mContext, ivBanner, bean.getBannerUrl());
        // Goal unit codes 1 and 2 each pick their own string; any other value, including 0 or an
        // unknown code, falls back to running_signup_unit_3.
        String goalUnit = bean.getGoalUnit() == 1 ? mContext.getResources().getString(R.string.running_signup_unit_1) :
                bean.getGoalUnit() == 2 ? mContext.getResources().getString(R.string.running_signup_unit_2) :
                        mContext.getResources().getString(R.string.running_signup_unit_3);



        String run_goal = mContext.getResources().getString(R.string.running_run_goal);
        String goal = run_goal + bean.getGoal() + goalUnit;
        // The capacity is the fixed text /10 and does not come from the bean, so joinNumber 4
        // shows as 4/10 followed by the running_ren string.
        String number = bean.getJoinNumber() + "/10" +  mContext.getResources().getString(R.string.running_ren);

        // The hot icon and hot label are hidden on every row bound here.
        baseViewHolder

                .setVisible(R.id.hot_iv, false)
                .setVisible(R.id.hot_tv, false)
                .setText(R.id.personal_peoplenum, number)
                .setText(R.id.personal_title, title)
                .setText(R.id.personal_goal, goal)
                .setText(R.id.personal_time, MyDateUtils.TimeRelationshipWithToday(mContext, bean.getClockStartTime() + ""));

    }
}
