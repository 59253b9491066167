/*
 * Handles clicks on the detail screen's bottom button and drives the join and start-card flow
 * through the shared static Opition.userStatus. When joining is not allowed, a click only shows an
 * error. Otherwise it registers a callback on the view model's joinSuccess and then acts on the
 * current status. It joins when the user has not joined, saves the id and type and opens the sport
 * activity when a card can be started or is running, and disables the button when forbidden. After
 * a successful join, the callback checks the current time in seconds against the zone's start and
 * end clock times, and checks the sport state. From these it sets the new status and the button's
 * text, enabled state and mark visibility.
 */
package com.obteto.interactivity.runningzone.utils;

import android.databinding.Observable;
import android.view.View;

import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.SportState;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.OfficialRunningZoneDetailDataModel;

public class DetailButtonTouchListener<VM extends BaseDetailViewModel, BF extends BaseFragment> implements View.OnClickListener {
    private VM mViewModel;
    private BF mFragment;
    private boolean allowJoin;
    private long runGroupId;
    private int type;
    private OfficialRunningZoneDetailDataModel officialRunningZoneDetailDataModel;

    public DetailButtonTouchListener(boolean allowJoin, VM mViewModel, BF mFragment, long runGroupId, int type, OfficialRunningZoneDetailDataModel officialRunningZoneDetailDataModel) {
        this.allowJoin = allowJoin;
        this.mViewModel = mViewModel;
        this.mFragment = mFragment;
        this.runGroupId = runGroupId;
        this.type = type;
        this.officialRunningZoneDetailDataModel = officialRunningZoneDetailDataModel;
    }

    @Override
    public void onClick(View v) {
        if (!allowJoin) {
            mFragment.showError(R.string.running_disallowjoinanother);
            return;
        }
        // The callback is registered before setButtonState may start a join, so the join result is
        // seen. Each click adds one more callback, and none are removed here.
        initObservable(v);
        setButtonState(v);
    }

    private void initObservable(View v) {
        mViewModel.joinSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.joinSuccess.get()) {
                    buttonStateCanTouch(v);
                }
            }
        });
    }

    private void buttonStateCanTouch(View v) {
        // Both bounds are strict and compared in seconds. A click at exactly the start or end
        // second falls outside the window and gives the disabled "coming soon" state.
        if (System.currentTimeMillis() / 1000 < mViewModel.detailModel.get().getPersonal().getEndTimeClockTime()
                && System.currentTimeMillis() / 1000 > mViewModel.detailModel.get().getPersonal().getStartClockTime()) {

            // sport state 0 or 3: no sport in progress, card may be started
            if (BusinessHelper.getInstance().getSportInteractivityComponentService().getSportState() == SportState.SPORT_PREPARE ||
                    BusinessHelper.getInstance().getSportInteractivityComponentService().getSportState() == SportState.SPORT_STOP) {
                Opition.userStatus = ButtonStatus.STATE_JOIN_ALLOW_CARD;
                // The official data model is optional. Today's goal is shown only when one was
                // passed in.
                if (officialRunningZoneDetailDataModel != null) {
                    officialRunningZoneDetailDataModel.todayGoalVisibility.set(View.VISIBLE);
                }
                mViewModel.buttonState.set(true);
                mViewModel.buttonText.set(v.getContext().getString(R.string.running_startcard));
                mViewModel.markVisibility.set(View.GONE);
            } else {
                Opition.userStatus = ButtonStatus.STATE_RUNNING;
                mViewModel.buttonState.set(true);
                mViewModel.buttonText.set(v.getContext().getString(R.string.running_running));
                mViewModel.markVisibility.set(View.GONE);
            }
        } else {
            Opition.userStatus = ButtonStatus.STATE_JOIN_DISALLOW_CARD;
            mViewModel.buttonState.set(false);
            mViewModel.buttonText.set(v.getContext().getString(R.string.running_comesoon));
            mViewModel.markVisibility.set(View.GONE);
        }
    }

    private void setButtonState(View v) {
        // STATE_JOIN_DISALLOW_CARD, STATE_DONE and any other unlisted value cause no action on
        // click.
        if (Opition.userStatus == ButtonStatus.STATE_NO_JOIN) {
            mViewModel.joinRunningZone(runGroupId, type);
        } else if (Opition.userStatus == ButtonStatus.STATE_JOIN_ALLOW_CARD || Opition.userStatus == ButtonStatus.STATE_RUNNING) {//跳转开始卡条件
            Opition.saveIdAndType(runGroupId, type);
            BusinessHelper.getInstance().getSportInteractivityComponentService().startSportActivity(v.getContext(), 0);
        } else if (Opition.userStatus == ButtonStatus.STATE_FORBID) {
            mViewModel.buttonState.set(false);
            mViewModel.buttonText.set(v.getContext().getString(R.string.running_disallowjoinanother));
            mViewModel.markVisibility.set(View.GONE);
        }
    }
}
