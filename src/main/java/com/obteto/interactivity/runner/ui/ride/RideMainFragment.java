/*
 * Ride start screen that shows the user's total ride distance and opens the ride history from the
 * count or unit. On begin it runs the base class's condition check, whose success path swaps in
 * the countdown. Each time the screen becomes visible, the total is fetched again through the
 * sport business service.
 */
package com.obteto.interactivity.runner.ui.ride;

import android.util.Log;
import android.view.View;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runner.databinding.SportTypeMainRideBinding;
import com.obteto.interactivity.runner.ui.common.base.BaseSportMainFragment;
import com.obteto.interactivity.runner.ui.common.cutdown.CutDownFragment;
import com.obteto.interactivity.runner.ui.common.histroy.SportHistoryFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

public class RideMainFragment extends BaseSportMainFragment<SportTypeMainRideBinding, BaseViewModel> {

    private static final String TAG = "RideMainFragment";

    @Override
    protected int getLayoutId() {
        return com.obteto.interactivity.runner.R.layout.sport_type_main_ride;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mBinding.beginSport.setOnClickListener(getOnBeginSportListener());
        mBinding.sportCount.setOnClickListener(getOnShowHistoryListener());
        mBinding.sportUnit.setOnClickListener(getOnShowHistoryListener());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshed on every visibility, not once, so the total follows newly saved rides.
        updateRideCount();
    }

    private void updateRideCount() {
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        // No schedulers are set here, so the callbacks run on whatever thread the returned
        // observable emits on.
        Disposable disposable = BusinessHelper.getInstance().getSportBusinessComponentService().getRideDistance(userId)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String json) throws Exception {
                        Log.i(TAG, "accept: " + json);
                        JSONObject jsonObject = new JSONObject(json);
                        // optLong gives 0 when totalDistance is missing; the value is divided by
                        // 1000, so 12340 shows 12.34.
                        long distance = jsonObject.optLong("totalDistance");
                        mBinding.sportCount.setText(String.format("%.2f", distance / 1000.0f));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged, and the shown count stays as it was.
                        Log.i(TAG, "accept: " + throwable.getLocalizedMessage());
                    }
                });
        getDisposable().add(disposable);
    }

    private View.OnClickListener getOnShowHistoryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 is the same sport type value RideFragment passes for a saved ride.
                if (getParentFragment() instanceof SupportFragment) {
                    ((SupportFragment) getParentFragment()).start(SportHistoryFragment.getInstance(2));
                }
            }
        };
    }

    private View.OnClickListener getOnBeginSportListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkCondition belongs to the base class; checkConditionSuccess below is its
                // success path.
                checkCondition();
            }
        };
    }

    @Override
    protected void checkConditionSuccess() {
        // startWithPop on the parent opens the countdown with sport type 2 and pops the parent, so
        // backing out of the countdown does not return to this start screen.
        if (getParentFragment() instanceof SupportFragment) {
            ((SupportFragment) getParentFragment()).startWithPop(CutDownFragment.getInstance(2));
        }
    }

    public static RideMainFragment getInstance() {
        return new RideMainFragment();
    }
}
