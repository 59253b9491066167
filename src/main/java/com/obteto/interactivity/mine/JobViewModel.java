/*
 * Saves the job chosen in JobFragment to the user profile and tells the fragment when the save
 * succeeded. The fragment writes mJobName and mJobNum directly, updateJob sends them as profession
 * fields, and a successful save fires mSuccess.
 */
package com.obteto.interactivity.mine;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.support.v4.util.ArrayMap;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Map;

public class JobViewModel extends BaseViewModel {

    /**
     * Used only for its change notification; its boolean value is never set.
     */
    ObservableBoolean mSuccess = new ObservableBoolean();
    /**
     * Filled in by JobFragment.clickJob from the page; both stay null until the page reports a
     * job.
     */
    String mJobName;
    String mJobNum;

    public JobViewModel(Context context){
        super(context);
    }

    /**
     * Shows a wait dialog and sends professionNumber and profession through the login service; the
     * dialog is closed on both success and error.
     */
    public void updateJob() {

        showProgressDialog(mContext.getString(R.string.mine_please_wait));
        Map<String, Object> params = new ArrayMap<>();
        params.put("professionNumber", mJobNum);
        params.put("profession", mJobName);
        getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService().updateUser(params)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        dismissProgressDialog();

                        // Fires the callback that makes JobFragment pop, without changing the
                        // stored value.
                        mSuccess.notifyChange();
                    }

                    @Override
                    public void onError(Throwable e) {

                        dismissProgressDialog();
                        showError(e.getMessage());
                    }
                }));
    }
}
