/*
 * Shows the people who joined a personal activity as avatars only: each row of
 * signuplist_personalactivity_item loads the portrait URL into signup_avator, with no name text.
 * It reuses OfficialRunningZoneUserListBean, the same row type as OfficialUserListAdapter.
 */
package com.obteto.interactivity.runningzone.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.beans.OfficialRunningZoneUserListBean;

import java.util.List;

public class PersonalActicityPeopleListAdapter extends BaseAdapter<OfficialRunningZoneUserListBean, BaseViewHolder> {


    public PersonalActicityPeopleListAdapter(List<OfficialRunningZoneUserListBean> data) {
        super(R.layout.signuplist_personalactivity_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfficialRunningZoneUserListBean bean) {
        // Taps on the avatar are delivered as item-child clicks, and the host resolves them by
        // position.
        baseViewHolder.addOnClickListener(R.id.signup_avator);
        ImageView ivAvator = baseViewHolder.getView(R.id.signup_avator);
        ImageUtils.loadUrl(mContext, ivAvator, bean.getPortrait());
    }
}
