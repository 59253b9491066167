/*
 * Chooses the first sport screen in R.id.frame_layout, based on the current sport state and type
 * from the sport interactivity component and on the intent extras. A paused or running sport is
 * restored to its control fragment. Otherwise a detail redirect opens a sport fragment directly by
 * index, and all other launches get PrepareRunFragment. Each fresh creation also subscribes to
 * syncAnalysisResult and only logs its outcome. mDisposable holds that subscription until
 * onDestroy.
 */
package com.obteto.interactivity.runner.ui;

import android.os.Bundle;
import android.util.Log;

import com.obteto.basicres.BaseActivity;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.run.base.RunState;
import com.obteto.interactivity.runner.ui.climb.ClimbControlFragment;
import com.obteto.interactivity.runner.ui.climb.ClimbFragment;
import com.obteto.interactivity.runner.ui.ride.RideControlFragment;
import com.obteto.interactivity.runner.ui.ride.RideFragment;
import com.obteto.interactivity.runner.ui.run.RunControlFragment;
import com.obteto.interactivity.runner.ui.run.RunnerFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.obteto.business.component.entity.sport.SportType;

public class SportActivity extends BaseActivity {


    /**
     * Intent extra keys: KEY_DETAIL is a boolean that selects the direct redirect, and KEY_TYPE is
     * the sport index (default 0).
     */
    public static final String KEY_DETAIL = "sport_detail";
    public static final String KEY_TYPE = "sport_type";
    private static final String TAG = "SportActivity";
    private CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_runner);
        int sportState = BusinessHelper.getInstance().getSportInteractivityComponentService().getSportState();
        int sportType = BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType();
        Log.i(TAG, "onCreate: sportState="+sportState+",sportType="+sportType);
        int sportIndex = getIntent().getIntExtra(KEY_TYPE, 0);
        boolean needBack = getIntent().getBooleanExtra(KEY_DETAIL, false);
        // When the activity is recreated, the fragment manager restores its own fragments, so this
        // returns before any root fragment is loaded a second time. The analysis sync is skipped
        // too, although the state and type were already read and logged.
        if (savedInstanceState != null) {
            return;
        }

        // Both a success consumer and an error consumer are given, so a failed sync is logged
        // instead of going unhandled. No scheduler is chosen here, so threading depends on what
        // syncAnalysisResult returns.
        Disposable disposable = BusinessHelper.getInstance().getSportBusinessComponentService().syncAnalysisResult()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.i(TAG, "更新文案结果 accept: "+aBoolean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i(TAG, "更新文案失败 --- accept: ",throwable);
                    }
                });
        mDisposable.add(disposable);

        // a sport in progress (state 1 or 2) is restored
        if (sportState == RunState.RUN_PAUSE ||
                sportState == RunState.RUNNING) {
            restoreSport(sportState,sportType,sportIndex);
        } else {
            if (needBack) {
                //redirect by detail
                startSportFromRunZone(sportIndex);
            } else {
                // Index 3 (swim in the pager order) always loads a new PrepareRunFragment without
                // the findFragment check used for the other indices.
                if (sportIndex == 3) {
                    loadRootFragment(R.id.frame_layout, PrepareRunFragment.getInstance(3));
                } else if (findFragment(PrepareRunFragment.class) == null) {
                    //start prepare
                    loadRootFragment(R.id.frame_layout, PrepareRunFragment.getInstance(sportIndex));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

    }

    /**
     * Each case checks whether the sport's own fragment (RunnerFragment, ClimbFragment,
     * RideFragment) already exists, but loads that sport's control fragment with the current
     * state. A sportType with no case here loads nothing.
     */
    private void restoreSport(int sportState, int sportType, int sportIndex) {
        switch (sportType) {
            case SportType.RUN:
                if (findFragment(RunnerFragment.class) == null) {
                    loadRootFragment(R.id.frame_layout, RunControlFragment.getInstance(sportState));
                }
                break;
            case SportType.CLIMB:
                if (findFragment(ClimbFragment.class) == null) {
                    loadRootFragment(R.id.frame_layout, ClimbControlFragment.getInstance(sportState));
                }
                break;
            case SportType.RIDE:
                if (findFragment(RideFragment.class) == null) {
                    loadRootFragment(R.id.frame_layout, RideControlFragment.getInstance(sportState));
                }
                break;
            case SportType.UN_KNOW:
                if (findFragment(PrepareRunFragment.class) == null) {
                    loadRootFragment(R.id.frame_layout, PrepareRunFragment.getInstance(sportIndex));
                }
                break;
        }
    }

    /**
     * The indices follow the PrepareRunFragment pager order: 0 run, 1 climb, 2 ride. Each fragment
     * gets the argument 1, and any other index, including 3, loads no fragment.
     */
    private void startSportFromRunZone(int sportIndex) {
        switch (sportIndex) {
            case 0:
                loadRootFragment(R.id.frame_layout, RunnerFragment.getRunZeroInstance
                        (1));
                break;
            case 2:
                loadRootFragment(R.id.frame_layout, RideFragment.getInstance(1));
                break;
            case 1:
                loadRootFragment(R.id.frame_layout, ClimbFragment.getInstance(1));
                break;
            default:
                break;
        }
    }

}
