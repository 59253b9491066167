/*
 * View model for the screen shown before device search. On creation it records through the device
 * service that the search guide has been entered. It requests a visitor login and reports success
 * through mReqVisitorSuccess, and it checks or toggles Bluetooth. The login request shows a
 * progress dialog that both the success and the error callbacks dismiss.
 */
package com.obteto.interactivity.device.search;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.databinding.ObservableBoolean;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.interactivity.device.R;

import io.reactivex.observers.DisposableSingleObserver;

public class SearchDeviceGuideViewModel extends BaseViewModel {

    /**
     * Set to true on the first successful visitor login. Later successes keep it true but call
     * notifyChange, so observers fire on every success even though the value stays the same.
     */
    public ObservableBoolean mReqVisitorSuccess = new ObservableBoolean();

    public SearchDeviceGuideViewModel(Context context) {
        super(context);
        // Writes the flag only while it is still false, so constructing this model again leaves it
        // untouched.
        if (!BusinessHelper.getInstance().getDeviceBusinessComponentService().getIntoSearchGuide()){
            BusinessHelper.getInstance().getDeviceBusinessComponentService().setIntoSearchGuide(true);
        }
    }

    /**
     * 请求游客登录
     */
    public void reqVistorAccount() {
        showProgressDialog(mContext.getString(R.string.login_please_wait));
        BusinessHelper.getInstance().getLoginBusinessComponentService()
                .reqVisitorAccount(ApplicationUtils.getVersionName(mContext),
                        ApplicationUtils.getAndroidId(mContext), ApplicationUtils.getProjectId(mContext))
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        if (mReqVisitorSuccess.get()) {
                            mReqVisitorSuccess.notifyChange();
                        } else {
                            mReqVisitorSuccess.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the flag is left unchanged, so its observers are not
                        // triggered.
                        showError(e.getMessage());
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 检查蓝牙是否开启
     * @return 蓝牙是否开启
     */
    public boolean isBleEnable() {
        BluetoothAdapter blueadapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null when the device has no Bluetooth hardware, and that case
        // is reported as disabled.
        if (blueadapter == null) {
            return false;
        } else {
            return blueadapter.isEnabled();
        }
    }

    /**
     * 设置蓝牙开启
     * @param enable 开启
     * @return 是否可用
     */
    public boolean setBleEnable(boolean enable) {
        // Passes the request to the device service and returns that service's result unchanged.
        return BusinessHelper.getInstance().getDeviceBusinessComponentService().setBleEnable(enable);
    }
}
