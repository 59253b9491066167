/*
 * Base for data-binding fragments that also carries out the BaseView contract. Subclasses supply a
 * layout id and an initView hook; the base inflates the layout, binds it into mBinding, then calls
 * initView. It keeps a lazily created CompositeDisposable that is cleared when the view is
 * destroyed. It also provides a reused progress dialog, custom toasts for messages and errors,
 * back and finish handed to the host activity, and dialogs that send the user to the app's system
 * settings page.
 */
package com.obteto.basicres;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseView;
import com.obteto.basicres.mvvm.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment<V extends ViewDataBinding, C extends BaseViewModel> extends SupportFragment implements BaseView {

    /**
     * Created on the first getDisposable call; onDestroyView clears it rather than disposing it,
     * so it can take new subscriptions if the view is created again.
     */
    private CompositeDisposable disposable;

    /**
     * Set in onViewCreated from the inflated view, so it is available inside initView and
     * afterwards.
     */
    protected V mBinding;

    @LayoutRes
    protected abstract int getLayoutId();

    protected ProgressDialog mProgressDialog;

    /**
     * Final so every subclass view comes from getLayoutId; attachToRoot is false because the
     * fragment manager adds the view to the container itself.
     */
    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(this.getLayoutId(), container, false);
    }

    protected abstract void initView(View view);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding before initView lets subclasses use mBinding inside initView.
        mBinding = DataBindingUtil.bind(view);
        initView(view);
    }

    public CompositeDisposable getDisposable() {
        if (null == disposable) {
            disposable = new CompositeDisposable();
        }
        return disposable;
    }

    @Override
    public void onDestroyView() {
        // Clears subscriptions before the view goes, so their callbacks stop running against a
        // destroyed view.
        if (null != disposable) {
            disposable.clear();
        }
        try {
            ImmersionBar.with(this).destroy();
        } catch (Exception e) {

        }
        super.onDestroyView();
    }

    @Override
    public void showProgressDialog(int msgResId) {
        showProgressDialog(getString(msgResId));
    }

    @Override
    public void showProgressDialog(String msg) {
        if (getActivity() == null) return;
        // A null or empty message dismisses any showing dialog instead of showing a new one.
        if (TextUtils.isEmpty(msg)) {
            dismissProgressDialog();
            return;
        }
        // The dialog is created once, against the activity current at that time, and reused
        // afterwards; back cancels it but a touch outside does not.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
        }
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing when no dialog was created or it is not showing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showMsg(int messageResId) {
        showMsg(getString(messageResId));
    }

    @Override
    public void showMsg(String message) {
        // Inflates the shared toast layout, sets the text and shows it in the screen centre for
        // the short duration; the icon keeps the visibility the layout gives it.
        if (getContext() == null || TextUtils.isEmpty(message)) return;
        Toast toast = new Toast(getContext());
        View rootView = getLayoutInflater().inflate(R.layout.layout_toast, null);
        TextView messageView = rootView.findViewById(R.id.toast_tv);
        ImageView iconView = rootView.findViewById(R.id.toast_iv);
        messageView.setText(message);
        toast.setView(rootView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showError(String errorMessage) {
        if (getContext() == null || TextUtils.isEmpty(errorMessage)) return;
        Toast toast = new Toast(getContext());
        View rootView = getLayoutInflater().inflate(R.layout.layout_toast, null);
        TextView messageView = rootView.findViewById(R.id.toast_tv);
        ImageView iconView = rootView.findViewById(R.id.toast_iv);
        // Unlike showMsg, the icon is made visible and set to the error image.
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.mipmap.icon_error);
        messageView.setText(errorMessage);
        toast.setView(rootView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Resolves the string through the context, so a detached fragment shows nothing.
     */
    public void showError(int errorResId) {
        if (getContext() == null) return;
        showError(getContext().getString(errorResId));
    }


    @Override
    public void pop() {
        // Hands back handling to the host activity; nothing happens when the fragment is detached.
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    @Override
    public void finish() {
        Activity activity = getActivity();
        if (activity != null)
            activity.finish();
    }

    @Override
    public AlertDialog.Builder buildAlertDialog() {
        // Built on getContext(), so callers need the fragment to be attached first.
        return new AlertDialog.Builder(getContext());
    }

    /**
     * Shows a dialog asking the user to grant a permission in the system settings.
     */
    public void showRequestPermissionDialog(String permissionName, String permissionReason) {
        if (getContext() == null) return;
        // Not cancelable, so it closes only through one of its two buttons; the message fills
        // permission_msg with the app name, the permission name and the reason.
        buildAlertDialog()
                .setPositiveButton(getContext().getString(R.string.permission_go_setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The settings page is addressed by a package URI built from this app's
                        // package name; NEW_TASK lets it start from any context.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getContext().getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setMessage(getString(R.string.permission_msg, getString(R.string.app_name), permissionName, permissionReason))
                .setTitle(R.string.permission_title)
                .show();
    }

    /**
     * Same buttons and settings action as showRequestPermissionDialog, but the title and message
     * come from fixed weather-location resources.
     */
    public void showRequestPermissionWeatherDialog(String permissionName, String permissionReason) {
        if (getContext() == null) return;
        buildAlertDialog()
                .setPositiveButton(getContext().getString(R.string.permission_go_setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getContext().getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setMessage(getString(R.string.weather_location_permission))
                .setTitle(R.string.weather_open_location_service)
                .show();
    }
}
