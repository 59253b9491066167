/*
 * Shows the running landing page: the logged-in user's total run distance, a start button, and
 * tappable count and unit views that open the history list. Each time the page becomes visible it
 * refreshes the distance. If a device is connected, it also requests run records from that device,
 * parses them from JSON, fills in derived analysis values, saves them locally and opens the detail
 * page for the newest saved record. The start button goes through the inherited condition check,
 * and checkConditionSuccess moves the parent on to the countdown page. Every navigation call goes
 * through the parent fragment and is skipped unless the parent is a SupportFragment.
 */
package com.obteto.interactivity.runner.ui.run;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.interactivity.analysis.SportAnalysisComponent;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.SportTypeMainRunBinding;
import com.obteto.interactivity.runner.ui.common.base.BaseSportMainFragment;
import com.obteto.interactivity.runner.ui.common.cutdown.CutDownFragment;
import com.obteto.interactivity.runner.ui.common.histroy.SportHistoryFragment;
import com.obteto.interactivity.runner.ui.run.detail.RunDetailMainFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

public class RunnerMainFragment extends BaseSportMainFragment<SportTypeMainRunBinding, BaseViewModel> {
    private static final String TAG = "RunnerMainFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.sport_type_main_run;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        mBinding.beginSport.setOnClickListener(getOnBeginSportListener());
        // Count and unit share the same history action, so tapping either the number or its label
        // opens the list.
        mBinding.sportCount.setOnClickListener(getOnShowHistoryListener());
        mBinding.sportUnit.setOnClickListener(getOnShowHistoryListener());
    }

    private View.OnClickListener getOnBeginSportListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCondition();
            }
        };
    }

    /**
     * start cut down
     */
    @Override
    protected void checkConditionSuccess() {
        // startWithPop replaces the parent page with the countdown instead of stacking on top of
        // it; if the parent is not a SupportFragment, nothing happens.
        if (getParentFragment() instanceof SupportFragment)
            ((SupportFragment) getParentFragment()).startWithPop(CutDownFragment.getInstance(0));
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility, not only the first, so the total is refreshed after returning
        // from another page, and a connected device is queried again each time.
        updateRunCount();

        //if connected device,then load data from watch
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().isConnected())
            loadWatchHistory();
    }

    /**
     * load data from watch
     * if load success,start [RunDetailMainFragment] to display data
     */
    private void loadWatchHistory() {
        // The progress dialog appears on subscribe and doFinally closes it on success and on error
        // alike. Errors, including a JSON parse failure, are only logged and no page opens. The
        // disposable goes into the fragment's container, so the request is tied to the fragment.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .reqScenePackageData(3)
                .doOnSubscribe(disposable -> showProgressDialog(R.string.load_watch_run_data))
                .doFinally(() -> dismissProgressDialog()).map(new Function<String, List<RunEntity>>() {
                    @Override
                    public List<RunEntity> apply(String data) throws Exception {
                        Log.i(TAG, "apply: " + data);
                        // The TypeToken keeps the generic List<RunEntity> type, so Gson builds
                        // RunEntity elements rather than plain maps.
                        return new Gson().fromJson(data, new TypeToken<List<RunEntity>>() {
                        }.getType());
                    }
                }).map(new Function<List<RunEntity>, List<RunEntity>>() {
                    @Override
                    public List<RunEntity> apply(List<RunEntity> entityList) throws Exception {
                        // fillRunEntity works on each entity in place, so the same list is passed
                        // on unchanged in identity.
                        for (RunEntity entity : entityList) {
                            SportAnalysisComponent.fillRunEntity(entity);
                        }
                        return entityList;
                    }
                }).subscribe(new Consumer<List<RunEntity>>() {
                    @Override
                    public void accept(List<RunEntity> entityList) throws Exception {
                        showWatchHistory(entityList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: " + throwable.getLocalizedMessage());
                    }
                }));
    }

    /**
     * @param entityList data list from watch
     */
    private void showWatchHistory(List<RunEntity> entityList) {
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        // A maxId of 0 means nothing to show, and the later check then skips navigation, e.g. for
        // an empty list or when no record has a positive start time.
        long maxId = 0;
        long maxStartTime = 0;
        // Every record gets the current user id, finished set to true and the fixed place and
        // dataSource values before it is saved.
        for (RunEntity entity : entityList) {
            entity.userId = userId;
            entity.place = 0;
            entity.finished = true;
            entity.dataSource = 2;
            //save data
            long id=BusinessHelper.getInstance().getSportBusinessComponentService().saveRun(entity);
            //find out the latest record to show firstly
            if(entity.startTime>maxStartTime){
                maxStartTime=entity.startTime;
                maxId=id;
            }
        }

        //start detail fragment
        if(maxId!=0 && getParentFragment() instanceof SupportFragment){
            ((SupportFragment)getParentFragment()).start(RunDetailMainFragment.getInstance(maxId,
                    RunDetailMainFragment.FROM_LOCAL));
        }

    }

    /**
     * get total running distance and display it
     */
    private void updateRunCount() {
        // Only the total for the logged-in user is requested; the response is a JSON string parsed
        // in the callback.
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        getDisposable().add(BusinessHelper.getInstance().getSportBusinessComponentService()
                .getRunDistance(userId).subscribe(new Consumer<String>() {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void accept(String data) throws Exception {
                        Log.i(TAG, "accept watch data: " + data);
                        JSONObject obj = new JSONObject(data);
                        // optLong yields 0 when the key is missing, which shows as "0.00".
                        long distance = obj.optLong("totalDistance");
                        //watch upload distance is meter,so need to trans to kilometer
                        float distanceF = distance / 1000.f;
                        // Two decimals in kilometres, e.g. 12500 becomes 12.5f and shows "12.50";
                        // the default locale is used, hence the lint suppression.
                        mBinding.sportCount.setText(String.format("%.2f", distanceF));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "error: "+throwable.getLocalizedMessage());
                    }
                }));
    }

    /**
     * show history
     */
    private View.OnClickListener getOnShowHistoryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // start puts the history page on top of the parent, so going back returns here.
                if (getParentFragment() instanceof SupportFragment) {
                    ((SupportFragment) getParentFragment()).start(
                            SportHistoryFragment.getInstance(0));
                }
            }
        };
    }

    public static RunnerMainFragment getInstance() {
        return new RunnerMainFragment();
    }
}
