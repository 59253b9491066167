/*
 * Drives two device modes, each behind a confirmation dialog. Turning mGreedMode or mSavePower to
 * true opens a dialog, and OK sends setGreenModeAndPowerSaveMode with 2 or 1. On success it sets
 * the matching success flag, which WatchModeFragment watches to close the screen. Cancel, or a
 * failed request with a message, sets the toggle back to false. The constructor also reads the
 * device's current states synchronously into mTradWatchMode and mSavePowerMode.
 */
package com.obteto.interactivity.device.mode;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.support.v7.app.AlertDialog;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;

import io.reactivex.functions.Consumer;

public class WatchModeViewModel extends BaseViewModel {
    /**
     * Set only to true, after a request succeeds. It is never reset, so each instance reports one
     * success per mode.
     */
    public ObservableBoolean mGreedModeSuccess = new ObservableBoolean(false);
    public ObservableBoolean mSavePowerSuccess = new ObservableBoolean(false);
    public ObservableBoolean mGreedMode = new ObservableBoolean();
    public ObservableBoolean mTradWatchMode = new ObservableBoolean();
    public ObservableBoolean mSavePower = new ObservableBoolean();
    public ObservableBoolean mSavePowerMode = new ObservableBoolean();

    public WatchModeViewModel(Context context) {
        super(context);
        // Both dialogs are built from this context, so it has to be one that can show an
        // AlertDialog.
        mContext = context;
        mGreedMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only a change to true opens the dialog, so the resets to false on cancel or
                // failure don't reopen it.
                if (mGreedMode.get()) {
                    showGreenModeTip();
                }
            }
        });
        mSavePower.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mSavePower.get()) {
                    showSavePowerModeTip();
                }
            }
        });

        // Both reads run synchronously in the constructor, before the layout binding can observe
        // the fields.
        mTradWatchMode.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().greenMode());
        mSavePowerMode.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().savePowerMode());
    }


    private void showGreenModeTip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(R.string.device_green_mode_tip);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // 2 selects this mode; the power-save dialog sends 1 through the same call.
                getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setGreenModeAndPowerSaveMode(2).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mGreedModeSuccess.set(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showMsg(R.string.device_firmware_not_support_function);
                        // Turns the toggle back off so it doesn't stay on after a failed request.
                        mGreedMode.set(false);
                    }
                }));
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mGreedMode.set(false);
            }
        });
        // Back and outside taps can't dismiss the dialog, so every change of the toggle to true
        // ends in either a request or a reset.
        builder.setCancelable(false);
        builder.show();
    }

    private void showSavePowerModeTip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(R.string.device_save_power_tip);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Same flow as the green mode dialog, with 1 and the mSavePower toggle.
                getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setGreenModeAndPowerSaveMode(1).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mSavePowerSuccess.set(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showMsg(R.string.device_firmware_not_support_function);
                        mSavePower.set(false);
                    }
                }));
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Setting false fires the change callback, but the callback ignores false, so no
                // dialog reopens.
                mSavePower.set(false);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }
}
