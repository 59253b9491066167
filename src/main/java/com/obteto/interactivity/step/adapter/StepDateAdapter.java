/*
 * Binds each StepDateBean's month and day to two text views of item_step_date_data.
 */
package com.obteto.interactivity.step.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.interactivity.step.R;
import com.obteto.interactivity.step.model.StepDateBean;

public class StepDateAdapter extends BaseAdapter<StepDateBean, BaseViewHolder> {

    public StepDateAdapter() {
        super(R.layout.item_step_date_data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StepDateBean stepDateBean) {
        // The "" prefix makes each value a String, so the CharSequence setText overload is used
        // rather than the resource id overload.
        holder.setText(R.id.month_tv, "" + stepDateBean.getMonth())
                .setText(R.id.day_tv, "" + stepDateBean.getDay());
    }
}
