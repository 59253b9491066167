/*
 * Item view model for one scanned device that copies its name, address and signal strength into
 * observable fields for data binding.
 */
package com.obteto.interactivity.device.search;

import android.content.Context;
import android.databinding.ObservableField;

import com.obteto.basicres.mvvm.BaseViewModel;

public class SearchDeviceItemModel extends BaseViewModel {

    public ObservableField<String> mName = new ObservableField<>();

    public ObservableField<String> mAddress = new ObservableField<>();

    public ObservableField<Integer> mRssi = new ObservableField<>();

    public SearchDeviceItemModel(Context context, DeviceModel model) {
        super(context);
        // With a null model all three fields stay unset instead of throwing.
        if(model == null) return;
        mName.set(model.getName());
        mAddress.set(model.getAddress());
        mRssi.set(model.getRssi());
    }
}
