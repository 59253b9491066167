/*
 * Loads the running alliance screen's data from the running-zone business service into bindable
 * state: the current user's status, the list of official zones and pages of personal zones. Each
 * request's observer puts its result into an observable field or list and is added to the
 * inherited disposable container. Personal pages pile up in one list, while finishLoad and EndLoad
 * tell the view that a page arrived and that no pages remain.
 */
package com.obteto.interactivity.runningzone.viewModel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.widget.Toast;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runningzone.beans.OfficialRunningZoneBean;
import com.obteto.interactivity.runningzone.beans.PersonalRunningZoneBean;
import com.obteto.interactivity.runningzone.beans.UserStatusBean;

import java.util.List;

public class RunningAllianceViewModel extends BaseViewModel {
    /**
     * Filled by getOfficialRunningZone; entries are appended and never cleared here, so a second
     * call adds the same zones again.
     */
    public ObservableArrayList<OfficialRunningZoneBean> officialRunningZoneBeanObservableField;
    public ObservableArrayList<PersonalRunningZoneBean> personalRunningZoneBeanObservableField;
    public ObservableBoolean finishLoad;
    /**
     * Set once a short or empty page shows nothing more is coming; never reset in this class.
     */
    public ObservableBoolean EndLoad;
    public ObservableField<UserStatusBean> userStatusModel;

    public RunningAllianceViewModel(Context context) {
        super(context);
        officialRunningZoneBeanObservableField = new ObservableArrayList<>();
        personalRunningZoneBeanObservableField = new ObservableArrayList<>();
        finishLoad = new ObservableBoolean();
        EndLoad = new ObservableBoolean();
        userStatusModel=new ObservableField<>();
    }

    /**
     * Asks for the status of the logged-in user, reading the id from the login service at call
     * time.
     */
    public void getJoinState(){
        getDisposable().add(BusinessHelper.getInstance().getRunningZoneBusinessComponentService()
                .getUserStatus(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId())
                .subscribeWith(new BaseAnalysisSingleObserver<UserStatusBean>() {

                    @Override
                    public void onComplete(UserStatusBean userStatusBean) {
                        userStatusModel.set(userStatusBean);
                    }

                    @Override
                    public void onThrowable(Throwable e) {

                    }
                }));
    }


    public void getOfficialRunningZone() {
        getDisposable().add(BusinessHelper.getInstance().getRunningZoneBusinessComponentService().getOfficialRunningZone()
                .subscribeWith(new BaseAnalysisSingleObserver<List<OfficialRunningZoneBean>>() {
                    @Override
                    public void onComplete(List<OfficialRunningZoneBean> officialRunningZoneBeans) {
                        if (officialRunningZoneBeans != null) {
                            officialRunningZoneBeanObservableField.addAll(officialRunningZoneBeans);
                        }
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }));
    }

    /**
     * page is passed straight to the service; picking the next page number is left to the caller.
     */
    public void getPersonalRunningZone(int page) {

        getDisposable().add(BusinessHelper.getInstance().getRunningZoneBusinessComponentService().getPersonalRunningZone(page)
                .subscribeWith(new BaseAnalysisSingleObserver<List<PersonalRunningZoneBean>>() {
                    @Override
                    public void onComplete(List<PersonalRunningZoneBean> personalRunningZoneBeans) {
                        // Worked cases: a page of 10 appends all 10 and sets only finishLoad; a
                        // page of 7 appends and sets both flags; a null or empty list sets only
                        // EndLoad.
                        if (personalRunningZoneBeans != null && personalRunningZoneBeans.size() != 0) {
                            personalRunningZoneBeanObservableField.addAll(personalRunningZoneBeans);
                            // ObservableBoolean only notifies when its value changes, so after the
                            // first page this set fires nothing unless the view resets finishLoad
                            // to false.
                            finishLoad.set(true);
                            // a page shorter than 10 entries is the last one
                            if (personalRunningZoneBeans.size() < 10) {
                                EndLoad.set(true);
                            }

                        } else {
                            EndLoad.set(true);
                        }

                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }));
    }
}
