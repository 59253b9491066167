/*
 * Creates a new plan list or renames an existing one through the plan business service, and
 * reports the outcome through observable fields that a bound view can watch. chooseEventUrgency
 * picks the path from its mode flag. Both paths add their subscription to the base model's
 * disposable container. On success both clear updateFailure; on failure both set it and pass the
 * exception message to showError. A create success publishes the new list id, while a rename
 * success sets updateListSuccess.
 */
package com.obteto.interactivity.plan.model;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

import io.reactivex.observers.DisposableSingleObserver;

public class AddNewPlanViewModel extends BaseViewModel {
    /**
     * Receives the id of a newly created list, parsed from the service's string reply.
     */
    public ObservableField<Long> listIdChanged = new ObservableField<>();
    /**
     * Set to true after a rename succeeds; nothing here resets it to false.
     */
    public ObservableBoolean updateListSuccess = new ObservableBoolean();
    /**
     * True after the most recent create or rename failed, false after one succeeded.
     */
    public ObservableBoolean updateFailure = new ObservableBoolean();

    public AddNewPlanViewModel(Context context) {
        super(context);
    }

    /**
     * A lodWay of 0 creates a list named name and ignores listId; any other value renames list
     * listId to name.
     */
    public void chooseEventUrgency(String name,int lodWay,long listId) {
        if(lodWay==0)
            createPlanList(name);
        else {
            updataListName(name,listId);
        }
    }

    private void updataListName(String name,long listId) {
        // Adding the subscription to getDisposable() ties its lifetime to that container instead
        // of leaving it unmanaged.
        getDisposable()
                .add(
                       BusinessHelper
                                .getInstance()
                                .getPlanBusinessComponentService()
                                .updatePlanList(listId,name)
                                .subscribeWith(
                                        new DisposableSingleObserver<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                            // Clears any failure left by an earlier attempt before
                                            // flagging success.
                                            updateFailure.set(false);
                                                updateListSuccess.set(true);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                updateFailure.set(true);
                                                showError(e.getMessage());
                                            }
                                        }));
    }

    public void createPlanList(String planListName) {
        getDisposable()
                .add(
                        BusinessHelper
                                .getInstance()
                                .getPlanBusinessComponentService()
                                .addPlanList(planListName)
                                .subscribeWith(
                                        new DisposableSingleObserver<String>() {
                                            @Override
                                            public void onSuccess(String listId) {
                                                updateFailure.set(false);
                                                // The reply is read as the new list id in decimal
                                                // form, so a reply of "42" becomes 42L.
                                                listIdChanged.set(Long.parseLong(listId));

                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                updateFailure.set(true);
                                                showError(e.getMessage());
                                            }
                                        }));

    }
}
