/*
 * Shows and edits the device's call and SMS notification switches and the refuse-call switch,
 * backed by NotifyViewModel. onBindingView registers observers on the view model's observable
 * fields and wires the click handlers, and only then starts the two loads, so loaded values reach
 * the switch images and the refuse row. Call and SMS toggles go through
 * NotifyFragmentPermissionsDispatcher, which runs switchPhone or switchMessage once the needed
 * runtime permissions are held. A switch shows as on only when its flag is 1 and its permissions
 * are granted. The app-reminder page gets the current NotifyModel and can return an edited one.
 */
package com.obteto.interactivity.device.notify;

import android.Manifest;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentNotifyBinding;
import com.obteto.interactivity.device.model.NotifyModel;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

/**
 * 消息通知
 */
@RuntimePermissions
public class NotifyFragment extends BaseFragment<FragmentNotifyBinding, NotifyViewModel> {

    /**
     * Request code for the app-reminder page; onFragmentResult acts only on results that carry it.
     */
    private static final int REQUEST_CODE = 0x05;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notify;
    }


    @NonNull
    @Override
    protected NotifyViewModel initViewModel() {
        // The model is bound to the layout before it is returned, which relies on mBinding already
        // existing when the base class calls this method.
        NotifyViewModel model = new NotifyViewModel(getContext());
        mBinding.setModel(model);
        return model;
    }

    @Override
    protected void onBindingView() {
        // Fires only when mNotifyModel is replaced through set, such as after the status load or
        // an app-reminder result. The in-place edits in switchPhone and switchMessage do not fire
        // it, which is why those methods refresh their images themselves.
        mViewModel.mNotifyModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mBinding.callSwitchIv.setImageResource(isCall() ? R.mipmap.switch_device_open : R.mipmap.switch_device_close);
                mBinding.messageSwitchIv.setImageResource(isSms() ? R.mipmap.switch_device_open : R.mipmap.switch_device_close);
                // The refuse row is shown only when call notifications are effectively on and the
                // device service reported shake-refuse support.
                mViewModel.mShackRefuseVisible.set(isCall() && mViewModel.mShackRefuseFunction.get());
            }
        });

        mBinding.callSwitchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotifyFragmentPermissionsDispatcher.switchPhoneWithPermissionCheck(NotifyFragment.this);

            }
        });
        mBinding.refuseSwitchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local value is flipped first so the image updates at once, then the new
                // value is sent to the device.
                mViewModel.mRefuseSwitch.set(!mViewModel.mRefuseSwitch.get());
                mViewModel.setRefuseSwitch(mViewModel.mRefuseSwitch.get());
            }
        });
        mBinding.messageSwitchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NotifyFragmentPermissionsDispatcher.switchMessageWithPermissionCheck(NotifyFragment.this);


            }
        });
        mBinding.longSitReminderRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(LongSitRemindFragment.getInstance());
            }
        });

        mBinding.appReminderRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens until the status load has produced a model, because the reminder
                // page is built from it.
                if (mViewModel.mNotifyModel.get() != null) {
                    startForResult(AppRemindFragment.getInstance(mViewModel.mNotifyModel.get()), REQUEST_CODE);
                }
            }
        });

        // ObservableBoolean notifies only on an actual change, so refuseRl keeps its layout
        // visibility until mShackRefuseVisible first changes.
        mViewModel.mShackRefuseVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.mShackRefuseVisible.get()) {
                    mBinding.refuseRl.setVisibility(View.VISIBLE);
                } else {
                    mBinding.refuseRl.setVisibility(View.GONE);
                }
            }
        });

        mViewModel.mRefuseSwitch.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mBinding.refuseSwitchIv.setImageResource(mViewModel.mRefuseSwitch.get() ? R.mipmap.switch_device_open : R.mipmap.switch_device_close);
            }
        });

        // The loads start after every callback above is registered, so the values they deliver
        // update the views.
        mViewModel.initNotifyStatus();
        mViewModel.getRefuseSwitch();
    }

    public boolean isCall() {
        NotifyModel model = mViewModel.mNotifyModel.get();
        if (model == null) {
            return false;
        }
        // Returns true only when the stored flag is exactly 1 and all four phone permissions are
        // still held. If any one of them is revoked, the switch shows as off even though the
        // device flag is 1.
        return mViewModel.mNotifyModel.get().getCall() == 1 && PermissionUtils.hasSelfPermissions(getActivity(),
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG
        );
    }

    public boolean isSms() {
        NotifyModel model = mViewModel.mNotifyModel.get();
        if (model == null) {
            return false;
        }
        return mViewModel.mNotifyModel.get().getMessage() == 1 && PermissionUtils.hasSelfPermissions(getActivity(),
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_CONTACTS
        );

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A result replaces the model only when it carries result code 6 and a non-null
        // NotifyModel under the key NOTIFY; any other result leaves the current state alone.
        if (REQUEST_CODE == requestCode) {
            if (data == null) {
                return;
            }
            NotifyModel model = (NotifyModel) data.getSerializable("NOTIFY");
            if (model == null) {
                return;
            }
            if (6 == resultCode) {
                mViewModel.mNotifyModel.set(model);
            }
        }
    }


    @NeedsPermission({Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_CONTACTS})
    void switchMessage() {
        if (mViewModel.mNotifyModel.get() != null) {
            // A flag of 0 becomes 1 and any other value becomes 0. The whole model is then pushed
            // with a progress dialog, and the single Message switch is updated too.
            mViewModel.mNotifyModel.get().setMessage(mViewModel.mNotifyModel.get().getMessage() == 0 ? 1 : 0);
            mViewModel.setNotifySwitch(mViewModel.mNotifyModel.get());
            mViewModel.setNotifySwitch("Message", mViewModel.mNotifyModel.get().getMessage() == 1);
            mBinding.messageSwitchIv.setImageResource(isSms() ? R.mipmap.switch_device_open : R.mipmap.switch_device_close);
        }
    }


    @OnNeverAskAgain({Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_CONTACTS})
    void smsAlwaysDenied() {
        // Reached when the SMS permissions are denied and no rationale may be shown any more,
        // which is treated as a permanent refusal.
        showRequestPermissionDialog(getString(R.string.permission_sms), getString(R.string.device_notify_email));
    }

    @NeedsPermission({Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG})
    void switchPhone() {
        if (mViewModel.mNotifyModel.get() != null) {
            // Same toggle rule as for messages (0 becomes 1, anything else becomes 0). The
            // refuse-row visibility is recomputed here because changing the call flag in place
            // does not trigger the model callback.
            mViewModel.mNotifyModel.get().setCall(mViewModel.mNotifyModel.get().getCall() == 0 ? 1 : 0);
            mViewModel.setNotifySwitch(mViewModel.mNotifyModel.get());
            mViewModel.setNotifySwitch("Phone", mViewModel.mNotifyModel.get().getCall() == 1);
            mBinding.callSwitchIv.setImageResource(isCall() ? R.mipmap.switch_device_open : R.mipmap.switch_device_close);
            mViewModel.mShackRefuseVisible.set(isCall() && mViewModel.mShackRefuseFunction.get());
        }
    }

    @OnNeverAskAgain({Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG})
    void phoneAlwaysDenied() {
        // Reached when the phone permissions are refused permanently.
        showRequestPermissionDialog(getString(R.string.permission_phone), getString(R.string.device_notify_phone));
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The status bar is set up again each time the fragment becomes visible, with dark
        // status-bar icons over the toolbar.
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true,0.5f).init();
    }

    public static NotifyFragment getInstance() {
        return new NotifyFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can match request code 10 or 11 to the SMS or
        // phone flow.
        NotifyFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
