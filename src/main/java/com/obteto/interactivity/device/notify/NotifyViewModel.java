/*
 * Holds the notification settings state for NotifyFragment and talks to the device through
 * BusinessHelper's device service. initNotifyStatus loads the NotifyModel and copies each app flag
 * to a per-type switch, and getRefuseSwitch loads the refuse-call and light-screen flags.
 * setNotifySwitch(NotifyModel) pushes the whole model with a progress dialog. setRefuseSwitch
 * sends the refuse flag together with the cached light-screen flag. Every subscription is added to
 * getDisposable().
 */
package com.obteto.interactivity.device.notify;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.model.NotifyModel;

import io.reactivex.observers.DisposableSingleObserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息提醒
 */
public class NotifyViewModel extends BaseViewModel {

    ObservableField<NotifyModel> mNotifyModel = new ObservableField<>();
    ObservableBoolean mShackRefuseFunction = new ObservableBoolean();//拒接电话一键回复
    ObservableBoolean mShackRefuseVisible = new ObservableBoolean();	//控制“拒接电话一键回复”的显示
    ObservableBoolean mSetSuccess = new ObservableBoolean();
    ObservableBoolean mRefuseSwitch = new ObservableBoolean();//拒接电话开关
    private boolean mLightScreen=false;//开关屏幕

    public NotifyViewModel(Context context) {
        super(context);
        // Read only once, here in the constructor.
        mShackRefuseFunction.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().shakeRefuse());
    }

    public void initNotifyStatus() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getNotifySwitchStatus().subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String value) {
                // If parsing gives null, the per-type updates are skipped. Load errors are
                // ignored, which leaves mNotifyModel empty so the fragment's switches stay off.
                mNotifyModel.set(new Gson().fromJson(value, NotifyModel.class));
                if (mNotifyModel.get() != null) {
                    setNotifySwitch("Phone", mNotifyModel.get().getCall() == 1);
                    setNotifySwitch("Message", mNotifyModel.get().getMessage() == 1);
                    setNotifySwitch("WeChat", mNotifyModel.get().getWeChat() == 1);
                    setNotifySwitch("QQ", mNotifyModel.get().getQq() == 1);
                    setNotifySwitch("Sina", mNotifyModel.get().getWeibo() == 1);
                    setNotifySwitch("Tim", mNotifyModel.get().getTim() == 1);
                    setNotifySwitch("Facebook", mNotifyModel.get().getFacebook() == 1);
                    setNotifySwitch("Twitter", mNotifyModel.get().getTwitter() == 1);
                    setNotifySwitch("Skype", mNotifyModel.get().getSkype() == 1);
                    setNotifySwitch("whatsApp", mNotifyModel.get().getWhatsapp() == 1);
                    setNotifySwitch("Line", mNotifyModel.get().getLine() == 1);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }


    public void setNotifySwitch(NotifyModel notifyModel) {
        showProgressDialog(R.string.loading);
        // Sends nineteen flags in the order the service method takes them, with the eleventh
        // argument fixed at 1.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setNotifySwitch2(notifyModel.getQq(), notifyModel.getWeChat(), notifyModel.getSkype(),
                notifyModel.getWeibo(), notifyModel.getFacebook(), notifyModel.getTwitter(), notifyModel.getWhatsapp(), notifyModel.getLine(),
                notifyModel.getCall(), notifyModel.getMessage(), 1, notifyModel.getCalendar(),
                notifyModel.getEmail(), notifyModel.getContact(), notifyModel.getTim(), notifyModel.getTaobao(), notifyModel.getJd(), notifyModel.getDingding(), notifyModel.getInstagram()
        ).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String value) {
                dismissProgressDialog();
                showMsg(R.string.device_set_success);
                // ObservableBoolean.set notifies only on a change, so notifyChange is called when
                // the value is already true; this way observers hear about every success, not just
                // the first.
                if (!mSetSuccess.get()) {
                    mSetSuccess.set(true);
                } else {
                    mSetSuccess.notifyChange();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                showError(e.getMessage());
                // The same rule applies to failures: observers are notified each time, even when
                // the value is already false.
                if (mSetSuccess.get()) {
                    mSetSuccess.set(false);
                } else {
                    mSetSuccess.notifyChange();
                }
            }
        }));
    }

    /**
     * 获取拒接电话开关
     */
    public void getRefuseSwitch(){
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getShakeRefuseCallStatus().subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject object = new JSONObject(value);
                    // The keys are read in order, so a missing lightScreen throws before
                    // refuseCall is read and both values stay unchanged. The light-screen value is
                    // kept only so that setRefuseSwitch can send it back unchanged.
                    mLightScreen = object.getBoolean("lightScreen");
                    mRefuseSwitch.set(object.getBoolean("refuseCall"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    public void setRefuseSwitch(boolean open) {
        showProgressDialog(R.string.loading);
        // Until getRefuseSwitch succeeds, mLightScreen is false and 0 is sent for it.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setFunctionSwitch(mLightScreen?1:0, open?1:0).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String value) {
                dismissProgressDialog();
                showMsg(R.string.device_set_success);
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                showError(e.getMessage());
            }
        }));
    }

    public void setNotifySwitch(String type, boolean open) {
        // Updates one named switch directly, with no progress dialog and no result handling; the
        // type names are the strings used in initNotifyStatus.
        BusinessHelper.getInstance().getDeviceBusinessComponentService().setNotifySwitch(type, open);
    }
}
