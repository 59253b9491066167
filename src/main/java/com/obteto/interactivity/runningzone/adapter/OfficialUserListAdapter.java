/*
 * Binds each signed-up user to a row of signuplist_item, loading the portrait URL into the avatar
 * image through ImageUtils and putting the nickname into the name text. Unlike the other adapters
 * here, it registers no child clicks, so taps on the avatar raise no child-click event.
 */
package com.obteto.interactivity.runningzone.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.beans.OfficialRunningZoneUserListBean;

import java.util.List;

public class OfficialUserListAdapter extends BaseAdapter<OfficialRunningZoneUserListBean, BaseViewHolder> {


    public OfficialUserListAdapter(List<OfficialRunningZoneUserListBean> data) {
        super(R.layout.signuplist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfficialRunningZoneUserListBean bean) {
        ImageView ivAvator = baseViewHolder.getView(R.id.signup_avator);
        ImageUtils.loadUrl(mContext, ivAvator, bean.getPortrait());
        baseViewHolder
                .setText(R.id.signup_name, bean.getNickname());
    }
}
