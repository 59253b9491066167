/*
 * Climb home screen: shows the user's total climb distance, opens the history list or the
 * countdown before a climb, and imports climb records from a connected watch. Each time the
 * fragment becomes visible, it reloads the total from the sport service. If a device is connected,
 * it also requests the watch's data, parses it into ClimbEntity objects, fills in the analysis,
 * saves them for the current user and opens the detail page for the newest one. Navigation goes
 * through the parent fragment when it is a SupportFragment; otherwise clicks and imports do not
 * navigate.
 */
package com.obteto.interactivity.runner.ui.climb;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.ClimbEntity;
import com.obteto.interactivity.analysis.SportAnalysisComponent;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.SportTypeMainClimbBinding;
import com.obteto.interactivity.runner.ui.climb.detail.ClimbDetailMainFragment;
import com.obteto.interactivity.runner.ui.common.base.BaseSportMainFragment;
import com.obteto.interactivity.runner.ui.common.cutdown.CutDownFragment;
import com.obteto.interactivity.runner.ui.common.histroy.SportHistoryFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

public class ClimbMainFragment extends BaseSportMainFragment<SportTypeMainClimbBinding,BaseViewModel>{
    private static final String TAG = "ClimbMainFragment";
    
    @Override
    protected int getLayoutId() {
        return R.layout.sport_type_main_climb;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // checkCondition is inherited, and the navigation for the start button lives in the
        // checkConditionSuccess override below.
        mBinding.beginSport.setOnClickListener(getOnBeginSportListener());
        // The count and its unit label both open the same history screen, so either part of the
        // figure is tappable.
        mBinding.sportCount.setOnClickListener(getOnShowHistoryListener());
        mBinding.sportUnit.setOnClickListener(getOnShowHistoryListener());
    }

    /**
     * Runs on every return to this screen, not only the first, so the total and the watch import
     * are refreshed after coming back from another page.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        updateClimbCount();
        // The watch request is skipped when no device is connected; the distance total above is
        // still refreshed.
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().isConnected()) {
            loadWatchHistory();
        }
    }

    /**
     * Chain: request, progress dialog on subscribe, JSON array parsed by Gson into a list, each
     * entry completed by SportAnalysisComponent.fillClimbEntity, then saved and shown. An
     * exception in the parse or fill steps skips showWatchHistory and only reaches the error log.
     */
    private void loadWatchHistory() {
        Disposable disposable = BusinessHelper.getInstance()
                .getDeviceBusinessComponentService()
                .reqScenePackageData(4)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showProgressDialog(R.string.load_watch_climb_data);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgressDialog();
                    }
                })
                .map(new Function<String, List<ClimbEntity>>() {
                    @Override
                    public List<ClimbEntity> apply(String s) throws Exception {
                        Log.i(TAG, "accept: " + s);
                        // The TypeToken keeps the generic List<ClimbEntity> type, which a plain
                        // class literal would lose to erasure.
                        List<ClimbEntity> result = new Gson().fromJson(s,
                                new TypeToken<List<ClimbEntity>>() {
                                }.getType());
                        return result;
                    }
                })
                .map(new Function<List<ClimbEntity>, List<ClimbEntity>>() {
                    @Override
                    public List<ClimbEntity> apply(List<ClimbEntity> entities) throws Exception {
                        for (ClimbEntity c : entities) {
                            SportAnalysisComponent.fillClimbEntity(c);
                        }
                        return entities;
                    }
                })
                .subscribe(new Consumer<List<ClimbEntity>>() {
                    @Override
                    public void accept(List<ClimbEntity> entities) throws Exception {
                        showWatchHistory(entities);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: " + throwable.getLocalizedMessage());
                    }
                });
        // Added to the base class's container so the request can be disposed together with the
        // fragment's other subscriptions.
        getDisposable().add(disposable);
    }

    /**
     * Saves every record with the current user id, place 0, finished set and dataSource 2, and
     * keeps the id returned for the record with the latest startTime. Example: start times 100,
     * 300 and 200 select the id saved for 300. An equal later time does not replace an earlier one
     * because the test is strict, and start times of 0 or less are never picked because
     * lastSaveTime starts at 0.
     */
    private void showWatchHistory(List<ClimbEntity> entities) {
        long lastSaveSportId = 0;
        long lastSaveTime = 0L;
        long userId = BusinessHelper.getInstance()
                .getLoginBusinessComponentService().getUserId();
        for (ClimbEntity en : entities) {
            en.userId = userId;
            en.place = 0;
            en.finished = true;
            en.dataSource = 2;
            long id = BusinessHelper.getInstance()
                    .getSportBusinessComponentService().saveClimb(en);
            if (en.startTime > lastSaveTime) {
                lastSaveSportId = id;
                lastSaveTime = en.startTime;
            }
        }

        // With an empty list, or when the winning save returned 0, nothing opens; the detail page
        // reads the record back by id from local storage, so it is opened only after every
        // saveClimb call.
        if (lastSaveSportId != 0 && getParentFragment() instanceof SupportFragment) {
            ((SupportFragment)getParentFragment()).start(ClimbDetailMainFragment.getInstance(lastSaveSportId,
                    ClimbDetailMainFragment.FROM_LOCAL));
        }
    }

    /**
     * The service returns JSON text and only totalDistance is read; optLong yields 0 when the key
     * is absent, which shows as 0.00. Example: 12345 becomes 12.345 and is shown as 12.35. The
     * format has no explicit locale, so the decimal separator follows the device default. A
     * malformed string throws in JSONObject and is only logged.
     */
    private void updateClimbCount() {
        long currentUserId = BusinessHelper.getInstance()
                .getLoginBusinessComponentService().getUserId();
        Disposable disposable = BusinessHelper.getInstance()
                .getSportBusinessComponentService()
                .getClimbDistance(currentUserId)
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   Log.i(TAG, "accept climb data: " + s);
                                   JSONObject jsonObject = new JSONObject(s);
                                   long distance = jsonObject.optLong("totalDistance");
                                   mBinding.sportCount.setText(String.format("%.2f", (float)distance / 1000 * 1F));
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Log.i(TAG, "accept: " + throwable.getLocalizedMessage());
                               }
                           }
                );
        getDisposable().add(disposable);
    }

    /**
     * Each call builds a new listener, so the count and the unit get separate but identical
     * listeners.
     */
    private View.OnClickListener getOnShowHistoryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getParentFragment() instanceof SupportFragment) {
                    ((SupportFragment)getParentFragment()).start(SportHistoryFragment.getInstance(1));
                }
            }
        };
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
     * startWithPop opens the countdown and removes the parent from the back stack, so pressing
     * back from the countdown does not return to this screen.
     */
    @Override
    protected void checkConditionSuccess() {
        if (getParentFragment() instanceof SupportFragment) {
            ((SupportFragment)getParentFragment()).startWithPop(CutDownFragment.getInstance(1));
        }
    }

    public static ClimbMainFragment getInstance(){
        return new ClimbMainFragment();
    }
}
