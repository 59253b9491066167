/*
 * Shows the connected watch's settings screen and turns user actions into view-model calls. The
 * view model fills the observable name, battery and version fields through data binding. This
 * fragment adds click handlers for renaming, disconnecting and firmware checks, plus two property
 * callbacks that react to view-model state. Renaming goes through one DialogInputEdit created in
 * onBindingView, whose confirm listener forwards the trimmed text to MyWatchViewModel.setBleName.
 * The connection callback also navigates away, at most once per device address, on the first
 * connection.
 */
package com.obteto.interactivity.device.watch;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentMyWatchBinding;
import com.obteto.interactivity.device.index.DeviceFragment2;
import com.obteto.interactivity.device.time.PointerCorrectionFragment;

public class MyWatchFragment extends BaseFragment<FragmentMyWatchBinding, MyWatchViewModel> {

    private DialogInputEdit mDialogInputEdit;
    private int[] mPowerRes = new int[]{R.mipmap.icon_device_battery_first, R.mipmap.icon_device_battery_two, R.mipmap.icon_device_battery_five_copy_2
            , R.mipmap.icon_device_battery_four, R.mipmap.icon_device_battery_five};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_watch;
    }

    public static MyWatchFragment getInstance() {
        return new MyWatchFragment();
    }

    @Override
    @NonNull
    protected MyWatchViewModel initViewModel() {
        // Relies on mBinding already existing when this runs, since the new model is bound to the
        // layout here.
        MyWatchViewModel mViewModel = new MyWatchViewModel(getContext());
        mBinding.setModel(mViewModel);
        return mViewModel;
    }

    @Override
    protected void onBindingView() {
        // One dialog is created per binding and reused for every rename; its listeners are
        // attached further down in this method.
        mDialogInputEdit = new DialogInputEdit(getContext());
        mBinding.watchNameItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Renaming is offered only when the device service reports the new protocol;
                // otherwise the click does nothing.
                if (mDialogInputEdit != null && BusinessHelper.getInstance().getDeviceBusinessComponentService().isNewProtocol()) {
                    mDialogInputEdit.show();
                    // Prefills the field with the current name held by the view model, with the
                    // cursor at its end.
                    mDialogInputEdit.setWatchText(mViewModel.mWatchName.get());
                }
            }
        });

        mBinding.disconnectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildAlertDialog().setMessage(getString(R.string.device_disconnect_watch))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Disconnect is requested before pop, so the request goes out even
                                // though this screen is removed right after.
                                mViewModel.disconnectDevice();
                                pop();
                            }
                        }).show();
            }
        });

        mDialogInputEdit.setTextContent(new DialogInputEdit.TextContent() {
            @Override
            public void getTextContent(String content) {
                // The dialog dismisses itself after this callback returns; the shown name changes
                // only once the device accepts the new name.
                mViewModel.setBleName(content);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Hides the keyboard by the edit field's window token, in addition to the
                    // dialog's own dismiss handling.
                    imm.hideSoftInputFromWindow(mDialogInputEdit.getEditText().getWindowToken(), 0);
                }
            }
        });

        mDialogInputEdit.setCancelClick(new DialogInputEdit.CancelClick() {
            @Override
            public void onCancel() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(mDialogInputEdit.getEditText().getWindowToken(), 0);
                }
            }
        });

        mBinding.firmwareVersionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts an upgrade check on demand, separate from the automatic flag that the
                // view model computes.
                BusinessHelper.getInstance().getUpgradeInteractivityComponentService().checkWatchUpgrade(getContext(), false);
            }
        });

        mViewModel.mWatchNeedUpgrade.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The callback fires on any change but acts only when the flag is true, so this
                // code adds the dot and never removes it.
                if (mViewModel.mWatchNeedUpgrade.get()) {
                    mBinding.firmwareVersionLayout.showDot(0);
                }
            }
        });

        mViewModel.mDeviceConnect.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Three things must hold: the watch is connected, a MAC is known, and the stored
                // first-entry flag for that MAC is still true.
                if (mViewModel.mDeviceConnect.get() && !TextUtils.isEmpty(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac()) && BusinessHelper.getInstance().getDeviceBusinessComponentService().getFirstIntoFunction(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac())) {
                    // The flag is cleared before navigating, so later connection events for the
                    // same MAC skip this block and the redirect happens once per device.
                    BusinessHelper.getInstance().getDeviceBusinessComponentService().putFirstIntoFunction(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac(), false);
                    // A non-zero pointerNumber leads to pointer correction; zero opens
                    // DeviceFragment2 with argument 4.
                    if (BusinessHelper.getInstance().getDeviceBusinessComponentService().pointerNumber() != 0) {
                        start(PointerCorrectionFragment.getInstance());
                    } else {
                        start(DeviceFragment2.getInstance(4));
                    }
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility change, so the toolbar padding and dark status-bar text are
        // reapplied each time this fragment comes back into view.
        ImmersionBar.with(this).titleBar(mBinding.toolBar).statusBarDarkFont(true, 0.5f).init();
    }
}
