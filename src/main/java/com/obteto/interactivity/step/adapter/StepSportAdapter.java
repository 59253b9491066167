/*
 * Fills each sport_mileage_items row from a StepSportBean, setting two bitmaps and five text
 * views.
 */
package com.obteto.interactivity.step.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.interactivity.step.R;
import com.obteto.interactivity.step.model.StepSportBean;

public class StepSportAdapter extends BaseAdapter<StepSportBean, BaseViewHolder> {
    public StepSportAdapter() {
        // Every row uses the single sport_mileage_items layout.
        super(R.layout.sport_mileage_items);
    }

    @Override
    protected void convert(BaseViewHolder holder, StepSportBean stepSportBean) {
        // Title and count are prefixed with "" so they become Strings, which makes a null title
        // show as "null". Unit, second title and amount are passed as they are.
        holder.setImageBitmap(R.id.steps_guide_iv, stepSportBean.getImgTitle())
                .setImageBitmap(R.id.steps_guide_rmb_iv, stepSportBean.getRmb_iv())
                .setText(R.id.steps_guide_sportmails_tv, "" + stepSportBean.getTitle())
                .setText(R.id.steps_guide_sportmails_num_tv, "" + stepSportBean.getSprotNums())
                .setText(R.id.steps_guide_sportmails_unit_tv, stepSportBean.getUnit())
                .setText(R.id.steps_guide_sportrmblength_tv, stepSportBean.getTitle_2())
                .setText(R.id.steps_guide_sportmails_rmbnum_tv, stepSportBean.getRmb());

    }
}
