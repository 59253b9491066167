/*
 * Adapter that binds each HomePlanModel to the item_home_plan_data layout, showing the plan's name
 * and its reminder time as text relative to today.
 */
package com.obteto.interactivity.home.plan;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.base.ViewHolder;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.interactivity.home.R;
import com.obteto.interactivity.home.databinding.ItemHomePlanDataBinding;

import java.util.List;

public class HomePlanAdapter extends BaseAdapter<HomePlanModel,ViewHolder<ItemHomePlanDataBinding>> {


    private Context mContext;
    public HomePlanAdapter(@Nullable List<HomePlanModel> data, Context context) {
        super(data);
        mContext =context;
    }

    @Override
    protected void convert(ViewHolder<ItemHomePlanDataBinding> helper, HomePlanModel item) {
        // Storing the level as the root view's tag makes it readable from the row view itself.
        helper.getBinding().getRoot().setTag(item.getLevel());
        helper.getBinding().nameTv.setText(item.getName());
        // The remind time is passed as a string and formatted with the time setting that
        // MyDateUtils.getTimeUtil reads from the context.
        helper.getBinding().timeTv.setText(MyDateUtils.TimeAndTodayRelationship(mContext,""+item.getRemindTime(),MyDateUtils.getTimeUtil(mContext)));
    }

    @Override
    protected ViewHolder<ItemHomePlanDataBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes its layout params from parent but is not added
        // to parent here.
        return new ViewHolder<>(ItemHomePlanDataBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.item_home_plan_data,parent,false)));
    }
}
