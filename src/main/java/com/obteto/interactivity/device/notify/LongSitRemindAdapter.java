/*
 * Binds LongSitRemindBean items to rows of long_sit_setting_recycle_item, showing each reminder's
 * name and time.
 */
package com.obteto.interactivity.device.notify;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.model.LongSitRemindBean;

public class LongSitRemindAdapter extends BaseAdapter<LongSitRemindBean, BaseViewHolder> {
    public LongSitRemindAdapter() {
        super(R.layout.long_sit_setting_recycle_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LongSitRemindBean item) {
        helper.setText(R.id.long_sit_type_tv, item.getRemindName())
                .setText(R.id.long_sit_time_tv, item.getRemindTime());
        // Hides the underline for the item flagged as the end and shows it for all others. Both
        // branches set visibility because recycled views keep their last setting.
        if (item.isEnd()) {
            helper.getView(R.id.underline_view).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.underline_view).setVisibility(View.VISIBLE);
        }
    }
}
