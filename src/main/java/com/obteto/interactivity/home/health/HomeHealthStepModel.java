/*
 * Step card showing today's step count and its percentage of the user's step goal, using 6000 when
 * no positive goal is set. When the card becomes visible, it reloads the goal and starts a
 * background read of today's total steps. It also registers callbacks so that any change to the
 * step text or the goal recomputes the percentage through initData. The count is read on an IO
 * thread and written to mValue on the main thread, and that write triggers the re-render.
 */
package com.obteto.interactivity.home.health;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableInt;

import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.home.R;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class HomeHealthStepModel extends HomeHealthModel {
    private static final String TAG = "HomeHealthStepModel";
    private ObservableInt mStepGoal = new ObservableInt(6000);


    @Override
    protected int getTopRes() {
        return R.drawable.shape_home_health_step_bg;
    }

    /**
     * Parses the step text that getOneDayStep writes; text that cannot be parsed, including null,
     * counts as 0.
     */
    @Override
    public int getValue() {
        try {
            return Integer.parseInt(mValue.get());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public HomeHealthStepModel(Context context) {
        super(context);
        mValue.set("0");
        isSteps.set(true);
    }

    private void init() {

        // Both callbacks only recompute the card; the values themselves are set elsewhere.
        mValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                initData();
            }
        });

        mStepGoal.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                initData();
            }
        });

        initData();
    }

    private void initData() {
        // Integer division: 4500 steps against a 6000 goal gives 450000 / 6000 = 75, and a goal of
        // 0 or less is replaced by 6000.
        int progress = (getValue() * 100) / (mStepGoal.get() > 0 ? mStepGoal.get() : 6000);
        initData(mContext.getResources().getString(R.string.home_todaystepnumber), R.mipmap.icon_steps, progress);

    }

    @Override
    protected int getProgressTextRes() {
        return R.string.home_plan_finished_per;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        mStepGoal.set(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserStepGoal());
        getOneDayStep();
        init();
    }

    @Override
    public int getProgressColorRes() {
        return R.color.home_health_step_progress_text;
    }

    public void addSportScenesListener() {

    }

    /**
     * Clearing the disposables also drops a step request that is still pending.
     */
    public void removeSportScenesListener() {
        getDisposable().clear();
    }

    public void getOneDayStep() {
        // The total is read inside subscribe so the lookup runs on the IO scheduler; only the
        // result is delivered on the main thread.
        getDisposable().add(Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                emitter.onSuccess(BusinessHelper.getInstance().getDeviceBusinessComponentService().getCurrentDayTotalStep(new Date(), BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer step) {
                mValue.set(String.valueOf(step));

            }

            @Override
            public void onError(Throwable throwable) {

            }
        }));

    }

    @Override
    public int getNumColorRes() {
        return R.color.black;
    }

}
