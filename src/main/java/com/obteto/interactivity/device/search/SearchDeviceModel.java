/*
 * Drives device scanning and connection. scanDevice streams found devices into mModels, keeping at
 * most five, and sets mScanOver when the stream ends. connectDevice connects to the entry at a
 * list position and reports the outcome through mConnectSuccess, making sure observers hear every
 * outcome. Scan and connect subscriptions go into the base class disposable container.
 */
package com.obteto.interactivity.device.search;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;

import com.obteto.basicres.callback.BaseAnalysisObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;

import io.reactivex.observers.DisposableSingleObserver;

public class SearchDeviceModel extends BaseViewModel {

    /**
     * Holds at most five devices. Only the head is compared on insert, so entries after it are not
     * kept sorted.
     */
    ObservableArrayList<DeviceModel> mModels = new ObservableArrayList<>();

    ObservableBoolean mConnectSuccess = new ObservableBoolean();

    ObservableBoolean mScanOver = new ObservableBoolean(false);

    public SearchDeviceModel(Context context) {
        super(context);
    }

    /**
     * 扫描设备
     */
    public void scanDevice() {
        mScanOver.set(false);
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().
                startSearchDevice().subscribeWith(new BaseAnalysisObserver<DeviceModel>() {

            @Override
            public void onComplete(DeviceModel model) {
                // Example: with full list RSSI [-60,-70,-80,-85,-90], a new -50 beats the head
                // -60, so it goes to index 0 and -90 is dropped. A new -75 does not beat -60 and
                // the list is full, so it is discarded. With three entries, -75 would be appended
                // at the end.
                if(mModels.size() > 0){
                    if(model.getRssi() > mModels.get(0).getRssi()){
                        if(mModels.size() >= 5) {
                            mModels.add(0, model);
                            mModels.remove(mModels.size() - 1);
                        }else{
                            mModels.add(0, model);
                        }
                    }else if(mModels.size() < 5){
                        mModels.add(model);
                    }
                }else{
                    mModels.add(model);
                }
            }

            @Override
            public void onError(Throwable e) {
                showError(e.getMessage());
            }

            @Override
            public void onComplete() {
                // Reset to false at the start of scanDevice, so a rescan that ends sets it again
                // and notifies observers.
                mScanOver.set(true);
            }
        }));
    }

    /**
     * 连接蓝牙
     */
    public void connectDevice(int position) {
        // position must be within the list bounds, or get throws; the null check only covers a
        // null element.
        DeviceModel model = mModels.get(position);
        if (model == null) {
            return;
        }
        showProgressDialog(mContext.getString(R.string.connecting_loading));
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().
                connectDevice(model.getAddress()).subscribeWith(new DisposableSingleObserver<String>() {

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                // If the flag is already true, notifyChange still fires observers for a repeated
                // success.
                if(mConnectSuccess.get()) {
                    mConnectSuccess.notifyChange();
                }else{
                    mConnectSuccess.set(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                // If the flag is already false, notifyChange fires observers without a change; if
                // it was true, set(false) changes and notifies. Either way observers must read the
                // value to tell success from failure.
                if(!mConnectSuccess.get()) {
                    mConnectSuccess.notifyChange();
                }else{
                    mConnectSuccess.set(false);
                }
            }
        }));
    }

    /**
     * 断开连接
     */
    public void disconnectDevice() {
        BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .disconnectDevice();
    }
}
