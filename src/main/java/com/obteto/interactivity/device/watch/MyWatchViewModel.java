/*
 * Holds the observable state behind the watch screen and fetches it from the device business
 * service. The constructor reads the stored device name and starts three streams: auth state,
 * battery level and firmware version. Their results go into the public observable fields that the
 * layout and MyWatchFragment watch. Every subscription is added to getDisposable(), so each one
 * lives as long as that container. setBleName and disconnectDevice are the only methods the
 * fragment calls on it.
 */
package com.obteto.interactivity.device.watch;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.TextUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.model.ElectricityModel;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class MyWatchViewModel extends BaseViewModel {

    /**
     * Fed by the auth-state stream; MyWatchFragment navigates when this changes.
     */
    public ObservableBoolean mDeviceConnect = new ObservableBoolean();
    public ObservableField<String> mWatchName = new ObservableField<>();
    public ObservableField<String> mBattery = new ObservableField<>();
    /**
     * Starts at the full-battery icon until the first electricity result replaces it.
     */
    public ObservableInt mBatteryImgRes = new ObservableInt(R.mipmap.icon_device_battery_five);
    public ObservableInt mBatteryColorRes = new ObservableInt(R.color.color_text_3th);
    public ObservableField<String> mObservableVersion = new ObservableField<>();
    /**
     * Set only to true, by getFirmwareVersion, when the server reports a newer version.
     */
    public ObservableBoolean mWatchNeedUpgrade = new ObservableBoolean();

    public MyWatchViewModel(Context context) {
        super(context);
        // The name comes from the service's stored value, so it shows without waiting for any
        // device request.
        mWatchName.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceName());
        listenerConnected();
        reqDeviceElectricity();
        getFirmwareVersion();
    }

    public void disconnectDevice() {
        BusinessHelper.getInstance().getDeviceBusinessComponentService().disconnectDevice();
    }

    private void listenerConnected() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .addDeviceAuthStateListener()
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean connected) {
                        // Each emitted state replaces the old one; setting an equal value does not
                        // notify observers.
                        mDeviceConnect.set(connected);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void setBleName(final String bleName) {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setBleName(bleName).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // The entered name is stored, not the response string, and only after the device
                // call succeeds; on error the field and the stored name keep their old values.
                mWatchName.set(bleName);
                BusinessHelper.getInstance().getDeviceBusinessComponentService().putDeviceName(bleName);
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    private void getFirmwareVersion() {
        // Two requests run in sequence: first the device's firmware version is read, then the
        // latest "firmware" version is requested for this device number.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getFirmwareVersion().flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {
                // Stored before the second request so that onSuccess can compare against it.
                mObservableVersion.set(s);
                return BusinessHelper.getInstance().getDeviceBusinessComponentService().getAppWatchVersion("firmware", BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceNumber());
            }
        }).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws if "newVersion" is missing; the catch below absorbs that
                    // and leaves the flag unchanged.
                    String watchVersion = jsonObject.getString("newVersion");
                    // Only a negative comparison of installed against latest sets the flag; zero
                    // or positive leaves it as it was.
                    if (TextUtils.compareVersion(mObservableVersion.get(), watchVersion) < 0) {
                        mWatchNeedUpgrade.set(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    private void reqDeviceElectricity() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().reqElectricity().subscribeWith(new BaseAnalysisSingleObserver<ElectricityModel>() {
            @Override
            public void onThrowable(Throwable e) {

            }

            @Override
            public void onComplete(ElectricityModel s) {
                setBatteryRes(s);
            }
        }));
    }

    private void setBatteryRes(ElectricityModel electricityModel) {
        // Type 0 reports only two states: value 1 means sufficient, and any other value is treated
        // as low, with the lowest icon and warning color.
        if (electricityModel.getType() == 0) {
            mBatteryImgRes.set(electricityModel.getValue() == 1 ? R.mipmap.icon_device_battery_five : R.mipmap.icon_device_battery_first);
            mBattery.set(mContext.getString(electricityModel.getValue() == 1 ? R.string.device_power_sufficient : R.string.device_not_enough_power));
            mBatteryColorRes.set(mContext.getResources().getColor(electricityModel.getValue() == 1 ? R.color.color_text_3th : R.color.color_plan_overdue));
        } else {
            // Other types carry a percentage, shown as text like "42%" and mapped to one of five
            // icons by the upper bounds 10, 30, 65 and 85.
            mBattery.set(electricityModel.getValue() + "%");
            // Only 10 or less uses the warning color: 10 gives the lowest icon in the overdue
            // color, while 11 gives the second icon in the normal color.
            if (electricityModel.getValue() <= 10) {
                mBatteryImgRes.set(R.mipmap.icon_device_battery_first);
                mBatteryColorRes.set(mContext.getResources().getColor(R.color.color_plan_overdue));
            } else if (electricityModel.getValue() <= 30) {
                mBatteryImgRes.set(R.mipmap.icon_device_battery_two);
                mBatteryColorRes.set(mContext.getResources().getColor(R.color.color_text_3th));
            } else if (electricityModel.getValue() <= 65) {
                mBatteryImgRes.set(R.mipmap.icon_device_battery_five_copy_2);
                mBatteryColorRes.set(mContext.getResources().getColor(R.color.color_text_3th));
            } else if (electricityModel.getValue() <= 85) {
                mBatteryImgRes.set(R.mipmap.icon_device_battery_four);
                mBatteryColorRes.set(mContext.getResources().getColor(R.color.color_text_3th));
            } else {
                mBatteryImgRes.set(R.mipmap.icon_device_battery_five);
                mBatteryColorRes.set(mContext.getResources().getColor(R.color.color_text_3th));
            }
        }
    }
}
