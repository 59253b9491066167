/*
 * Connects the app notification page to the device business service. Per-app switches are read and
 * written by string key, and setNotifySwitch uploads a whole NotifyModel and reports the outcome
 * through mSetSuccess. The key strings here must stay identical to those used in
 * AppRemindFragment.
 */
package com.obteto.interactivity.device.notify;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.model.NotifyModel;

import io.reactivex.observers.DisposableSingleObserver;

public class AppRemindViewModel extends BaseViewModel {

    /**
     * The fragment closes only when this reads true at a change notification. Both upload
     * callbacks force a notification even when the value would not change.
     */
    public ObservableBoolean mSetSuccess = new ObservableBoolean();

    public AppRemindViewModel(Context context) {
        super(context);
    }

    /**
     * True only when all nine stored keys report on; the && chain stops at the first key that is
     * off.
     */
    public boolean isAllSelect() {
        return BusinessHelper.getInstance().getDeviceBusinessComponentService().getNotifySwitchStatus("WeChat")
                && BusinessHelper.getInstance().getDeviceBusinessComponentService().getNotifySwitchStatus("QQ")
                && BusinessHelper.getInstance().getDeviceBusinessComponentService().getNotifySwitchStatus("Sina")
                && BusinessHelper.getInstance().getDeviceBusinessComponentService().getNotifySwitchStatus("Tim")
                && BusinessHelper.getInstance().getDeviceBusinessComponentService().getNotifySwitchStatus("Facebook")
                && BusinessHelper.getInstance().getDeviceBusinessComponentService().getNotifySwitchStatus("Twitter")
                && BusinessHelper.getInstance().getDeviceBusinessComponentService().getNotifySwitchStatus("Skype")
                && BusinessHelper.getInstance().getDeviceBusinessComponentService().getNotifySwitchStatus("whatsApp")
                && BusinessHelper.getInstance().getDeviceBusinessComponentService().getNotifySwitchStatus("Line");
    }

    /**
     * Writes one value to all nine keys. Callers still update their own model and rows.
     */
    public void setAllSwitch(boolean isAllSelect) {
        BusinessHelper.getInstance().getDeviceBusinessComponentService().setNotifySwitch("WeChat", isAllSelect);
        BusinessHelper.getInstance().getDeviceBusinessComponentService().setNotifySwitch("QQ", isAllSelect);
        BusinessHelper.getInstance().getDeviceBusinessComponentService().setNotifySwitch("Sina", isAllSelect);
        BusinessHelper.getInstance().getDeviceBusinessComponentService().setNotifySwitch("Tim", isAllSelect);
        BusinessHelper.getInstance().getDeviceBusinessComponentService().setNotifySwitch("Facebook", isAllSelect);
        BusinessHelper.getInstance().getDeviceBusinessComponentService().setNotifySwitch("Twitter", isAllSelect);
        BusinessHelper.getInstance().getDeviceBusinessComponentService().setNotifySwitch("Skype", isAllSelect);
        BusinessHelper.getInstance().getDeviceBusinessComponentService().setNotifySwitch("whatsApp", isAllSelect);
        BusinessHelper.getInstance().getDeviceBusinessComponentService().setNotifySwitch("Line", isAllSelect);
    }

    public boolean isSelect(String key) {
        return BusinessHelper.getInstance().getDeviceBusinessComponentService().getNotifySwitchStatus(key);
    }

    public void setSwitch(String key, boolean isSwitch) {
        BusinessHelper.getInstance().getDeviceBusinessComponentService().setNotifySwitch(key, isSwitch);
    }

    /**
     * Shows a progress dialog, then adds the subscription to getDisposable(). Arguments are
     * positional, starting with QQ and then WeChat, and a constant 1 fills the slot after the
     * message value. Getters must follow setNotifySwitch2's parameter order, or values land in the
     * wrong fields.
     */
    public void setNotifySwitch(NotifyModel notifyModel) {
        showProgressDialog(R.string.loading);
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setNotifySwitch2(notifyModel.getQq(), notifyModel.getWeChat(), notifyModel.getSkype(),
                notifyModel.getWeibo(), notifyModel.getFacebook(), notifyModel.getTwitter(), notifyModel.getWhatsapp(), notifyModel.getLine(), notifyModel.getCall(),
                notifyModel.getMessage(), 1, notifyModel.getCalendar(), notifyModel.getEmail(), notifyModel.getContact(), notifyModel.getTim(),
                notifyModel.getTaobao(), notifyModel.getJd(), notifyModel.getDingding(), notifyModel.getInstagram()
        ).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                showMsg(R.string.device_set_success);
                // ObservableBoolean.set notifies only when the value changes. So when a success
                // follows an earlier success, notifyChange is used to fire the fragment's callback
                // again.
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
                // A failure either sets the flag to false or, if it is already false, still
                // notifies. The fragment ignores both cases because the value is false.
                if (mSetSuccess.get()) {
                    mSetSuccess.set(false);
                } else {
                    mSetSuccess.notifyChange();
                }
            }
        }));
    }
}
