/*
 * Binds each AppBean into a notification-reminder row: app name, app icon, a checked or unchecked
 * switch icon, and a divider that is hidden on the item flagged as last.
 */
package com.obteto.interactivity.device.notify;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.model.AppBean;

public class AppRemindAdapter extends BaseAdapter<AppBean, BaseViewHolder> {
    public AppRemindAdapter() {
        super(R.layout.app_remind_recycle_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppBean item) {
        // The icon mapping: isSwitch true shows icon_pick. The click on the
        // switch icon is dispatched through the adapter's child click listener.
        helper.setText(R.id.notify_type_tv, item.getAppName())
                .setImageResource(R.id.notify_type_iv, item.getAppImg())
                .setImageResource(R.id.notify_switch_iv, item.isSwitch() ? R.mipmap.icon_pick : R.mipmap.icon_unselected)
                .addOnClickListener(R.id.notify_switch_iv);

        // The underline depends on the item's isEnd flag rather than on its position, so the
        // list's data must mark the last item for its divider to be hidden.
        if (!item.isEnd()) {
            helper.getView(R.id.underline_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.underline_view).setVisibility(View.GONE);
        }

    }
}
