/*
 * Fills each row of official running activities from an OfficialRunningZoneBean: banner image,
 * title cut by handleText to a limit of 30, a clock-in date range and the joined count. The banner
 * is registered as a child click target, so taps on it reach the adapter's item-child click
 * listener rather than the row click.
 */
package com.obteto.interactivity.runningzone.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.basicres.util.TextUtils;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.beans.OfficialRunningZoneBean;

import java.util.List;

public class OfficialActicityAdapter extends BaseAdapter<OfficialRunningZoneBean, BaseViewHolder> {
    public OfficialActicityAdapter(List<OfficialRunningZoneBean> data) {
        super(R.layout.official_activity_recycleview_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfficialRunningZoneBean bean) {
        baseViewHolder.addOnClickListener(R.id.official_banner);
        String title = TextUtils.handleText(bean.getTitle(), 30);

        ImageView ivBanner = baseViewHolder.getView(R.id.official_banner);
        ImageUtils.loadUrl(mContext, ivBanner, bean.getBannerUrl());
        // The time text is the running_cardtime label plus the start and end times, each formatted
        // as MM.dd and joined by a dash. The long timestamps become strings by concatenation
        // before they are formatted.
        baseViewHolder
                .setText(R.id.official_title, title)
                .setText(R.id.official_time, mContext.getResources().getString(R.string.running_cardtime)+ MyDateUtils.StringToTime(bean.getClockStartTime()+"","MM.dd")+"-"+MyDateUtils.StringToTime(bean.getClockEndTime()+"","MM.dd"))
                .setText(R.id.official_people,  bean.getJoinNumber() + mContext.getResources().getString(R.string.running_signup_people));

    }
}
