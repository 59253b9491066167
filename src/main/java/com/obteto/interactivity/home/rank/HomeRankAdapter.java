/*
 * Adapter for the home rank list: rows come from inflating item_home_rank_data and wrapping its
 * binding in a ViewHolder, and each row's data is a HomeRankModel. The constructor pads the
 * caller's list with blank models, so the list shows rows before any real data exists.
 */
package com.obteto.interactivity.home.rank;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.base.ViewHolder;
import com.obteto.interactivity.home.R;
import com.obteto.interactivity.home.databinding.ItemHomeRankDataBinding;

import java.util.List;

public class HomeRankAdapter extends BaseAdapter<HomeRankModel, ViewHolder<ItemHomeRankDataBinding>> {
    private Context mContext;

    /**
     * Appends five blank models to the list passed in after handing it to super, so the list must
     * be non-null and must allow add.
     */
    public HomeRankAdapter(@Nullable List<HomeRankModel> data, Context context) {
        super(data);
        this.mContext = context;
        for (int i = 0; i < 5; i++) {
            data.add(new HomeRankModel());
        }
    }

    @Override
    protected ViewHolder<ItemHomeRankDataBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot inflates with the parent's layout params but leaves
        // attaching the row to the list itself.
        return new ViewHolder<>(ItemHomeRankDataBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.item_home_rank_data, parent, false)));
    }

    @Override
    protected void convert(ViewHolder<ItemHomeRankDataBinding> helper, HomeRankModel item) {

    }
}
