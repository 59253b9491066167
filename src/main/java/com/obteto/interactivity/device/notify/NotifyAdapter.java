/*
 * Binds NotifyBean items to notification-setting rows, showing per item either a switch icon or a
 * "more" arrow and hiding the divider on the row marked as the end.
 */
package com.obteto.interactivity.device.notify;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.model.NotifyBean;

public class NotifyAdapter extends BaseAdapter<NotifyBean, BaseViewHolder> {
    public NotifyAdapter() {
        super(R.layout.device_notify_recycle_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyBean item) {
        helper.setText(R.id.notify_type_tv, item.getNotifyName()).setImageResource(R.id.notify_type_iv, item.getNotifyImg());
        // Registers the switch as a child click target, so taps reach the adapter's child-click
        // listener instead of the item click. This happens even on rows where the switch is
        // hidden.
        helper.addOnClickListener(R.id.notify_switch_iv);
        // Every branch sets visibility explicitly because recycled holders keep whatever the
        // previous item set.
        if (item.isMore()) {
            helper.getView(R.id.notify_switch_iv).setVisibility(View.GONE);
            helper.getView(R.id.notify_more_iv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.notify_switch_iv).setVisibility(View.VISIBLE);
            helper.getView(R.id.notify_more_iv).setVisibility(View.GONE);
            if (item.isSwitch()) {
                helper.setImageResource(R.id.notify_switch_iv, R.mipmap.switch_device_open);
            } else {
                helper.setImageResource(R.id.notify_switch_iv, R.mipmap.switch_device_close);
            }
        }
        if (item.isEnd()) {
            helper.getView(R.id.underline_view).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.underline_view).setVisibility(View.VISIBLE);
        }
    }
}
