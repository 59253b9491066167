/*
 * Base fragment for the main sport screen that checks three conditions before a workout starts and
 * hosts a reusable loading dialog. checkCondition combines the location-permission request with
 * network and GPS availability. It shows a dialog for the first failing check, in that order, and
 * only an all-pass result reaches checkConditionSuccess, which subclasses override. initView must
 * run before checkCondition, because it creates the RxPermissions instance the check uses.
 */
package com.obteto.interactivity.runner.ui.common.base;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.base.LoadingDialog;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.statistics.utils.GpsUtils;
import com.obteto.business.util.NetworkUtils;
import com.obteto.interactivity.runner.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.concurrent.Callable;

/**
 * <pre>
 * desc : 运动的主页面，提供运动的基本函数实现，如果当前是主页面的话，请继承该类
 * </pre>
 */
public abstract class BaseSportMainFragment<VB extends ViewDataBinding, C extends BaseViewModel> extends BaseFragment<VB, C> {
	/**
	 * Created on first use and kept for reuse across show and dismiss calls.
	 */
	private LoadingDialog mLoadingDialog;
	private RxPermissions mRxPermissions;

	@Override
	protected void initView(View rootView) {
		mRxPermissions = new RxPermissions(getActivity());
	}


	@Override
	public void showProgressDialog(String msg) {
		if (mLoadingDialog == null) {
			initDlg();
		}
		// Not cancelable, so the user can't dismiss it while work is pending.
		mLoadingDialog.setCancelable(false);
		mLoadingDialog.show();
		mLoadingDialog.setMessage(msg);
	}

	private void initDlg() {
		if (mLoadingDialog == null) {
			mLoadingDialog = new LoadingDialog(getActivity());
		}
	}

	@Override
	public void showProgressDialog(int resId) {
		showProgressDialog(getString(resId));
	}

	@Override
	public void dismissProgressDialog() {
		// Only hides the dialog; the instance is kept for the next showProgressDialog call.
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}

	/**
	 * 条件判断启动，需要GPS权限，网络开启，GPS开启
	 * 如果其中一个不成功，则提示用户，并不启动运动停止运动操作
	 */
	protected void checkCondition() {

		// zip pairs the first emission of each source, and each source here emits one value,
		// giving a single verdict. For example, granted permission with network off and GPS off
		// shows only the network dialog and yields false.
		Disposable subscribe = Observable.zip(
				mRxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION),
				Observable.fromCallable(new Callable<Boolean>() {
					@Override
					public Boolean call() throws Exception {
						return NetworkUtils.isNetworkAvailable(getContext());
					}
				}),
				Observable.fromCallable(new Callable<Boolean>() {
					@Override
					public Boolean call() throws Exception {
						return GpsUtils.isOPen(getContext());
					}
				}),
				new Function3<Permission, Boolean, Boolean, Boolean>() {
					@Override
					public Boolean apply(Permission permission, Boolean aBoolean1, Boolean aBoolean2) throws Exception {
						if (!permission.granted) {
							// The rationale flag decides whether the dialog also offers a button
							// into the app settings.
							showNeedPermission(permission.shouldShowRequestPermissionRationale);
							return false;
						}
						if (!aBoolean1) {
							showNeedOpenNet();
							return false;
						}
						if (!aBoolean2) {
							showGpsOpenDialog();
							return false;
						}

						return true;
					}
				}
		).subscribe(new Consumer<Boolean>() {
			@Override
			public void accept(Boolean aBoolean) throws Exception {
				// A false verdict does nothing more, since the combiner already showed the
				// matching dialog.
				if (aBoolean)
					checkConditionSuccess();
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				// An error from any of the three sources ends the check and is shown as a message.
				showError(throwable.getLocalizedMessage());
			}
		});


		// Registered with the fragment's disposable container so the check is tied to its
		// lifetime.
		getDisposable().add(subscribe);

	}

	/**
	 * Default no-op hook, called only when permission, network and GPS all pass.
	 */
	protected void checkConditionSuccess() {

	}

	private void showNeedOpenNet() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(R.string.tip);
		builder.setMessage(R.string.net_open_tip);
		builder.setPositiveButton(R.string.open_gps, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Opens the system wireless settings; the positive button reuses the open_gps
				// label.
				Intent mWifiIntent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
				getContext().startActivity(mWifiIntent);
			}
		});
		builder.setNegativeButton(R.string.cancel, null);
		builder.show();
	}

	private void showNeedPermission(boolean shouldShowRequestPermissionRationale) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(R.string.tip);
		builder.setMessage(R.string.run_no_permission);

		// Only a false rationale flag adds the button into the app settings; otherwise the dialog
		// has just cancel.
		if (!shouldShowRequestPermissionRationale) {
			builder.setPositiveButton(R.string.open_gps, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// NEW_TASK flag is added because the settings screen opens as a separate task.
					Intent localIntent = new Intent("android.settings.APPLICATION_SETTINGS");
					localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(localIntent);
				}
			});
		}
		builder.setNegativeButton(R.string.cancel, null);
		builder.show();

	}

	private void showGpsOpenDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(R.string.tip);
		builder.setMessage(R.string.gps_open_tip);
		builder.setPositiveButton(R.string.open_gps, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Opening GPS is delegated to GpsUtils with the current context.
				GpsUtils.openGPS(getContext());
			}
		});
		builder.setNegativeButton(R.string.cancel, null);
		builder.show();
	}

}
