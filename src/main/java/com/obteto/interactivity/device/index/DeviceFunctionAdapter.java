/*
 * RecyclerView adapter that lists device functions, binding each FunctionBean to one row of the
 * function item layout with its icon and name.
 */
package com.obteto.interactivity.device.index;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.model.FunctionBean;

public class DeviceFunctionAdapter extends BaseAdapter<FunctionBean, BaseViewHolder> {

    public DeviceFunctionAdapter() {
        super(R.layout.device_function_recycle_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionBean item) {
        // The holder's setters chain, so the icon and the name are bound in one statement.
        helper.setImageResource(R.id.function_icon_iv, item.getImgId()).setText(R.id.function_name_tv, item.getFunctionName());
    }
}
