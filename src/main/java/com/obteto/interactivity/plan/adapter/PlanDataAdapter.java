/*
 * Binds each plan list entry to an item_plan_todaysplan row. Each row gets a fixed icon, the name
 * run through TextUtils.handleText with 32, and the entry's plan count. The whole row reports
 * clicks and long clicks to the adapter's listeners.
 */
package com.obteto.interactivity.plan.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.util.TextUtils;
import com.obteto.interactivity.plan.R;
import com.obteto.interactivity.plan.model.PlanListInfoBeans;

import java.util.List;

public class PlanDataAdapter extends BaseAdapter<PlanListInfoBeans, BaseViewHolder> {

    public PlanDataAdapter(List<PlanListInfoBeans> data) {
        super(R.layout.item_plan_todaysplan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanListInfoBeans item) {

        String planListname= TextUtils.handleText(item.getName(), 32);
        // The "" concatenation makes the count a String, so setText shows it as text and does not
        // read the number as a string resource id. The list_more_iv arrow is hidden on every row.
        helper.setImageResource(R.id.list_type_iv, R.mipmap.plan_icon_things)
                .setText(R.id.list_explain, planListname)
                .setText(R.id.list_more_tv,""+ item.getCountPlanNum())
                .setVisible(R.id.list_more_iv,false)
                .addOnLongClickListener(R.id.plan_list_totallist_ll)
                .addOnClickListener(R.id.plan_list_totallist_ll);
    }
}
