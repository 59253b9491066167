/*
 * Shows a list of HomeActivityModel items as rows inflated from item_home_activity_data. Each row
 * holds a data binding, and each binding keeps its own HomeActivityViewModel that receives the
 * item being shown.
 */
package com.obteto.interactivity.home.activity;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.base.ViewHolder;
import com.obteto.interactivity.home.R;
import com.obteto.interactivity.home.databinding.ItemHomeActivityDataBinding;

import java.util.List;

public class HomeActivityAdapter extends BaseAdapter<HomeActivityModel, ViewHolder<ItemHomeActivityDataBinding>> {

    public HomeActivityAdapter(@Nullable List<HomeActivityModel> data) {
        super(data);
    }

    @Override
    protected ViewHolder<ItemHomeActivityDataBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because the list attaches the row itself.
        ViewHolder<ItemHomeActivityDataBinding> result = new ViewHolder<>(ItemHomeActivityDataBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.item_home_activity_data, parent, false)));
        return result;
    }

    @Override
    protected void convert(ViewHolder<ItemHomeActivityDataBinding> helper, HomeActivityModel item) {
        // A recycled row keeps its view model, so one is created only on the first bind. Later
        // binds just hand it the new item.
        if (helper.getBinding().getModel() == null) {
            helper.getBinding().setModel(new HomeActivityViewModel(mContext));
        }
        helper.getBinding().getModel().setHomeActivityModel(item);
    }

}
