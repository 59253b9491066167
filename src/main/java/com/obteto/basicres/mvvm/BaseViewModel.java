/*
 * Base for view models that report to the UI only through three observable string fields for
 * errors, success messages and progress text, which a bound view listens to. Each String show
 * method ignores null, and when the text equals the current value it calls notifyChange so
 * listeners still fire for a repeated message. RxJava subscriptions are collected in a
 * CompositeDisposable created on first use and cleared by onDestroy. The other lifecycle hooks are
 * empty so that subclasses can override them.
 */
package com.obteto.basicres.mvvm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.obteto.basicres.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeoutException;

/**
 * Description: 基类
 */

public abstract class BaseViewModel extends BaseObservable {

    /**
     * Public so that bound views can subscribe; only the showError overloads write to it.
     */
    public ObservableField<String> mErrorMsg = new ObservableField<>();
    public ObservableField<String> mSuccessMsg = new ObservableField<>();
    public ObservableField<String> mProgressMsg = new ObservableField<>();

    /**
     * Created on the first getDisposable call and null until then, so onDestroy checks it first.
     */
    private CompositeDisposable mDisposable;
    protected Context mContext;

    public BaseViewModel(Context context) {
        // The application context outlives any screen, so holding it does not keep the passed-in
        // activity or fragment alive. It is used here only for string lookups.
        mContext = context.getApplicationContext();
    }

    public CompositeDisposable getDisposable() {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        return mDisposable;
    }

    public void onDestroy() {
        if (mDisposable != null) {
            // clear disposes the current subscriptions but leaves the container usable, so
            // getDisposable keeps returning the same instance after onDestroy.
            mDisposable.clear();
        }
    }
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {

    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void showMsg(int resId) {
        showMsg(mContext.getString(resId));
    }

    public void showMsg(String msg) {
        if (msg == null) {
            return;
        }
        // For example, calling showMsg("Saved") twice: the second call finds "Saved" already
        // stored and only calls notifyChange, so the view shows it again.
        if (msg.equals(mSuccessMsg.get())) {
            mSuccessMsg.notifyChange();
        } else {
            mSuccessMsg.set(msg);
        }
    }

    protected void showSetSuccess() {
        showMsg(mContext.getString(R.string.device_set_success));
    }

    protected void showSetError() {
        showMsg(mContext.getString(R.string.device_set_error));
    }

    public void showError(String msg) {
        if (msg == null) {
            return;
        }
        if (msg.equals(mErrorMsg.get())) {
            mErrorMsg.notifyChange();
        } else {
            mErrorMsg.set(msg);
        }
    }

    public void showError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        String msg = throwable.getMessage();
        // Timeouts get a fixed message instead of the exception's own text, which may be null.
        if (throwable instanceof TimeoutException) {
            msg = "请求超时";
        }
        // Other throwables without a message are dropped without notifying anyone.
        if (msg == null) {
            return;
        }
        if (msg.equals(mErrorMsg.get())) {
            mErrorMsg.notifyChange();
        } else {
            mErrorMsg.set(msg);
        }
    }

    public void showProgressDialog(String msg) {
        if (msg == null) {
            return;
        }
        if (msg.equals(mProgressMsg.get())) {
            mProgressMsg.notifyChange();
        } else {
            mProgressMsg.set(msg);
        }
    }

    public void showProgressDialog(int msg) {
        // Sets the value directly, without the null and repeat checks of the String overload.
        mProgressMsg.set(mContext.getString(msg));
    }

    public void dismissProgressDialog() {
        // Progress is cleared by storing an empty string; the String overload rejects only null,
        // so the view receives "" on dismissal.
        mProgressMsg.set("");
    }

    //空值安全的拆箱，null 时返回默认值
    protected static int safeUnbox(Integer a) {
        return a != null ? a.intValue() : 0;
    }

    protected static long safeUnbox(Long a) {
        return a != null ? a.longValue() : 0L;
    }

    protected static short safeUnbox(Short a) {
        return a != null ? a.shortValue() : (short) 0;
    }

    protected static byte safeUnbox(Byte a) {
        return a != null ? a.byteValue() : (byte) 0;
    }

    protected static char safeUnbox(Character a) {
        return a != null ? a.charValue() : (char) 0;
    }

    protected static double safeUnbox(Double a) {
        return a != null ? a.doubleValue() : 0d;
    }

    protected static float safeUnbox(Float a) {
        return a != null ? a.floatValue() : 0f;
    }

    protected static boolean safeUnbox(Boolean a) {
        return a != null ? a.booleanValue() : false;
    }
}
