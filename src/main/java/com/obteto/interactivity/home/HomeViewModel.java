/*
 * Holds the bindable state for the home screen: nickname, avatar, device connection, battery
 * warnings, weather, today's plans, hot activities and a fixed list of health card models. The
 * constructor builds the child health models, subscribes to the device auth-state stream, starts
 * the step rank, plan, activity and weather requests, and may run a one-time clock calibration.
 * onVisible and onInvisible bracket each foreground period: they register and unregister a local
 * broadcast receiver that refreshes one health card per sync-over message, forward the lifecycle
 * to the child models and switch the device's sports scene on or off. Every Rx subscription is
 * added to the container returned by getDisposable().
 */
package com.obteto.interactivity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.gson.Gson;
import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.weather.WeatherEntity;
import com.obteto.interactivity.home.activity.HomeActivityModel;
import com.obteto.interactivity.home.health.HomeHealthBloodModel;
import com.obteto.interactivity.home.health.HomeHealthEcgModel;
import com.obteto.interactivity.home.health.HomeHealthHeartRateModel;
import com.obteto.interactivity.home.health.HomeHealthModel;
import com.obteto.interactivity.home.health.HomeHealthSleepModel;
import com.obteto.interactivity.home.health.HomeHealthStepModel;
import com.obteto.interactivity.home.model.ElectricityModel;
import com.obteto.interactivity.home.model.PlanInListInfoBeans;
import com.obteto.interactivity.home.plan.HomePlanModel;
import com.obteto.interactivity.home.sport.HomeSportModel;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Main interface ViewModel
 *
 */
public class HomeViewModel extends BaseViewModel {

    public ObservableField<String> mNickName = new ObservableField<>();
    public ObservableArrayList<HomeItemModel> mHomeItemModels = new ObservableArrayList<>();
    public ObservableArrayList<HomePlanModel> mPlanBoListModels = new ObservableArrayList<>();
    public ObservableArrayList<HomeHealthModel> mHealthModels = new ObservableArrayList<>();
    public ObservableArrayList<HomeActivityModel> mHomeActivityModel = new ObservableArrayList<>();
    /**
     * Changes only after the device confirms the request in setSportScenes; onVisible and
     * onInvisible read it so they only send a request when the state would change.
     */
    public boolean isIntoSportScenes;//Is it in the sports situation

    public ObservableBoolean mDeviceConnect = new ObservableBoolean();
    public ObservableBoolean mRefreshFinish = new ObservableBoolean(true);
    public ObservableBoolean mPowerTip = new ObservableBoolean();
    public ObservableBoolean mPowerPopup = new ObservableBoolean();
    public ObservableFloat mSleepAims = new ObservableFloat(7.5f);
    public ObservableField<String> mAvatar = new ObservableField<>();
    /**
     * Shared with HomeSportModel in the constructor and refreshed from the login service on each
     * onVisible, so it stays true until the first onVisible.
     */
    private ObservableBoolean mVisitor = new ObservableBoolean(true); // Visitor mode
    public ObservableInt mSyncProgress = new ObservableInt();
    //Calibrate success box
    public ObservableBoolean mWriteDataSuccess = new ObservableBoolean();
    //Calibration failure box
    public ObservableBoolean mWriteDataFailure = new ObservableBoolean();
    public ObservableField<WeatherEntity> mWeatherEntity = new ObservableField<>();
    /**
     * A value of -1 means the day's maximum has not been fetched yet. requestStepRank stores
     * "maxNum" here, or 0 if it is absent, and updateRank does nothing while this is zero or
     * below.
     */
    private int maxStep = -1;
    public ObservableBoolean mWeatherFinish = new ObservableBoolean();


    public final HomeHealthStepModel mHealthStepModel;
    public final HomeHealthSleepModel mHealthSleepModel;
    public final HomeSportModel mHomeSportModel;
    public final HomeHealthHeartRateModel mHomeHealthHeartRateModel;
    public final HomeHealthEcgModel mHomeHealthEcgModel;
    public final HomeHealthBloodModel mHealthBloodModel;

    /**
     * Seconds in one day: 60 * 60 * 24 = 86400.
     */
    private static final long ONE_DAY = 60 * 60 * 24L;

    public HomeViewModel(@NonNull Context context) {
        super(context);
        // Adds five default HomeItemModel entries once; nothing else in this class adds entries to
        // this list or removes them.
        for (int i = 0; i < 5; i++) {
            mHomeItemModels.add(new HomeItemModel());
        }
        mHealthStepModel = new HomeHealthStepModel(context);
        mHealthSleepModel = new HomeHealthSleepModel(context);
        mHomeSportModel = new HomeSportModel(context, mVisitor);
        mHomeHealthHeartRateModel = new HomeHealthHeartRateModel(context);
        mHomeHealthEcgModel = new HomeHealthEcgModel(context);
        mHealthBloodModel = new HomeHealthBloodModel(context);
        // The list is still empty here because field initializers run first, so the cards are
        // added once, in order: step, sleep, heart rate, blood, ECG.
        if (mHealthModels.size() == 0) {
            mHealthModels.add(mHealthStepModel);
            mHealthModels.add(mHealthSleepModel);
            mHealthModels.add(mHomeHealthHeartRateModel);
            mHealthModels.add(mHealthBloodModel);
            mHealthModels.add(mHomeHealthEcgModel);
        }

        // requestStepRank reads mHealthStepModel, so this call has to come after the child models
        // are created.
        onConnected();
        requestStepRank();
        mSleepAims.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().getSleepAims());
        reqPlan();
        reqActivity();

        // On each step value change, a missing maximum triggers a new rank request; once a maximum
        // is known, the proportion is recomputed locally without a network call.
        mHealthStepModel.mValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (maxStep <= 0) {
                    requestStepRank();
                } else {
                    updateRank();
                }
            }
        });
        getWeather();

        autoCalibrating();
    }

    /**
     * Sends the user id, today's date and the current step count. On error the failure is logged
     * under "rank" and maxStep keeps its old value.
     */
    private void requestStepRank() {
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        long stepCount = mHealthStepModel.getValue();
        getDisposable().add(BusinessHelper.getInstance().getStepBusinessComponentService().getDayRank(userId, new Date(), stepCount).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                JSONObject jsonObject = new JSONObject(s);
                maxStep = jsonObject.optInt("maxNum", 0);
                updateRank();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("rank", "accept: ", throwable);
            }
        }));
    }

    private void updateRank() {
        long stepCount = mHealthStepModel.getValue();
        if (maxStep <= 0)
            return;
        // Adding 0.0 forces floating-point division. With 6000 steps and a maxStep of 8000 the
        // result is 0.75, which is passed on as 75.0. With 9000 steps the result is 1.125, which
        // is clamped to 1, so 100 is passed on.
        double proportion = (stepCount + 0.0) / maxStep;
        if (proportion >= 1d)
            proportion = 1d;
        mHomeSportModel.setProportion(proportion * 100);
    }

    /**
     * Whether to enter the sports situation
     *
     * @param isIntoSport
     */
    public void setSportScenes(boolean isIntoSport) {
        // isIntoSportScenes is updated only on success. After an error it keeps its value, so the
        // next onVisible or onInvisible sends the request again.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setSportScenes(isIntoSport).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(@NonNull String s) {
                isIntoSportScenes = isIntoSport;
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }
        }));
    }

    private void onConnected() {
        // Each emitted auth state is copied into mDeviceConnect. Errors and completion are
        // ignored, so the flag keeps the last value received.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().addDeviceAuthStateListener().subscribeWith(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                mDeviceConnect.set(aBoolean);
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    /**
     * Pull today's plan
     */
    public void reqPlan() {
        // Runs from the constructor and on every onVisible. The list is cleared only when a
        // non-null plan list arrives, so after an error or a null body the previously shown plans
        // remain.
        getDisposable().add(BusinessHelper.getInstance().getPlanBusinessComponentService().reqTodayPlans(1).subscribeWith(new BaseAnalysisSingleObserver<PlanInListInfoBeans>() {
            @Override
            public void onComplete(@NonNull PlanInListInfoBeans planInListInfoBeans) {
                //The home page shows at most five plans
                if (planInListInfoBeans != null && planInListInfoBeans.getplanBoList() != null) {
                    mPlanBoListModels.clear();

                    // Remind times are compared in seconds, because the current time is converted
                    // with currentTimeMillis() / 1000.
                    for (int i = 0; i < planInListInfoBeans.getplanBoList().size(); i++) {
                        // Only plans with status 2 whose reminder time is still ahead
                        if (planInListInfoBeans.getplanBoList().get(i).getStatus() == 2 && planInListInfoBeans.getplanBoList().get(i).getRemindTime() > System.currentTimeMillis() / 1000) {
                            mPlanBoListModels.add(planInListInfoBeans.getplanBoList().get(i));
                        }
                        // The check runs after each item, so the loop ends as soon as five plans
                        // are kept and later items are never examined.
                        if (mPlanBoListModels.size() == 5) {
                            return;
                        }
                    }
                }
            }

            @Override
            public void onThrowable(@NonNull Throwable throwable) {

            }
        }));
    }

    /**
     * Pull home page activity data
     */
    private void reqActivity() {
        // Results are appended without clearing first. This method is called only from the
        // constructor, so the list is filled once per ViewModel.
        getDisposable().add(BusinessHelper.getInstance().getActivityBusinessComponentService().getHotActivity().subscribeWith(new BaseAnalysisSingleObserver<List<HomeActivityModel>>() {
            @Override
            public void onComplete(@NonNull List<HomeActivityModel> homeActivityModels) {
                mHomeActivityModel.addAll(homeActivityModels);
            }

            @Override
            public void onThrowable(@NonNull Throwable throwable) {

            }
        }));
    }

    /**
     * Check whether the background running tip should be shown
     */
    public boolean isShouldOpenBgTip() {
        return BusinessHelper.getInstance().getLoginBusinessComponentService().isShouldOpenBgTip();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHealthStepModel.onDestroy();
        mHealthSleepModel.onDestroy();
        mHomeSportModel.onDestroy();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Pairs with the registration in onVisible, so sync-over broadcasts are handled only while
        // the screen is visible.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mModelDataReceiver);

        mHealthStepModel.onInvisible();
        mHealthSleepModel.onInvisible();
        mHomeSportModel.onInvisible();
        mHomeHealthHeartRateModel.onInvisible();
        mHealthBloodModel.onInvisible();
        mHomeHealthEcgModel.onInvisible();
        // Leaves the sports scene on hiding, but only if the device had confirmed entering it.
        if (isIntoSportScenes) {
            setSportScenes(false);
        }
    }

    private IntentFilter mIntentFilter;

    {
        // Instance initializers run before the constructor body, so the filter exists before the
        // first onVisible registers the receiver.
        mIntentFilter = new IntentFilter("com.obteto.model.SyncOver");
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Plans are requested again every time the screen becomes visible, not only once at
        // construction.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mModelDataReceiver, mIntentFilter);
        reqPlan();
        mHealthStepModel.onVisible();
        mHealthSleepModel.onVisible();
        mHomeSportModel.onVisible();
        mHomeHealthHeartRateModel.onVisible();
        mHealthBloodModel.onVisible();
        mHomeHealthEcgModel.onVisible();
        // Updated before resetNickName, which also asks the login service whether the user is a
        // visitor.
        mVisitor.set(BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor());
        // GBK encoding failures are printed and leave the nickname unchanged; the avatar and
        // sports scene steps still run.
        try {
            resetNickName();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        resetAvatar();
        if (!isIntoSportScenes) {
            setSportScenes(true);
        }
    }

    private void resetAvatar() {
        String avatarUrlBo = BusinessHelper.getInstance().getLoginBusinessComponentService().getAvatarUrl();
        mAvatar.set(avatarUrlBo);
    }

    /**
     * Reset the login name of the account
     */
    private void resetNickName() throws UnsupportedEncodingException {
        String nickname = BusinessHelper.getInstance().getLoginBusinessComponentService().getNickName();
        // Length is measured in GBK bytes. A name of at most 4 bytes gets a suffix string
        // appended. A name longer than 16 bytes is cut to its first 16 bytes and given "...". For
        // example, 10 ASCII letters stay as they are, while 20 letters become the first 16 plus
        // "...". Visitors see a fixed string instead, whatever the name is.
        if (nickname.getBytes("GBK").length <= 4) {
            nickname = nickname + mContext.getString(R.string.home_s_ipowerful);
        } else if (nickname.getBytes("GBK").length > 16) {
            byte[] b = new byte[16];
            System.arraycopy(nickname.getBytes("GBK"), 0, b, 0, b.length);
            nickname = new String(b, "GBK") + "...";
        }
        if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
            mNickName.set(mContext.getString(R.string.home_login_ipowerful));
        } else {
            mNickName.set(nickname);
        }
    }

    /**
     * Runs once from the constructor. It acts only when the device is connected, the first-into
     * flag for the current MAC is set, and pointerNumber() returns 0. A successful time write
     * clears that flag for the MAC, so calibration is not repeated. A failure leaves the flag set,
     * so a later ViewModel tries again.
     */
    private void autoCalibrating() {
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().isConnected()) {
            if (BusinessHelper.getInstance().getDeviceBusinessComponentService().getFirstIntoFunction(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac())) {
                if (BusinessHelper.getInstance().getDeviceBusinessComponentService().pointerNumber() == 0) {
                    getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setMcuTime(1, new Date()).subscribeWith(new DisposableSingleObserver<String>() {
                        @Override
                        public void onSuccess(@NonNull String s) {
                            BusinessHelper.getInstance().getDeviceBusinessComponentService().putFirstIntoFunction(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac(), false);
                            showMsg(R.string.home_auto_calibrated);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            showMsg(R.string.home_auto_calibration_failed);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Don't show the background running tip again
     */
    public void noOpenBgTip() {
        BusinessHelper.getInstance().getLoginBusinessComponentService().noOpenBgTip();
    }

    /**
     * Get power information
     */
    public void reqPower() {
        // A type 0 reply sets mPowerTip whenever the value is not 1. Any other type shows the
        // popup at a value of 10 or less: 8 and 10 set it true, 11 sets it false. Errors are
        // ignored, so both flags keep their previous values.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().reqElectricity().subscribeWith(new BaseAnalysisSingleObserver<ElectricityModel>() {
            @Override
            public void onComplete(@NonNull ElectricityModel electricityModel) {
                if (electricityModel.getType() == 0) {
                    mPowerTip.set(electricityModel.getValue() != 1);
                } else {
                    mPowerPopup.set(electricityModel.getValue() <= 10);
                }
            }

            @Override
            public void onThrowable(@NonNull Throwable throwable) {

            }
        }));
    }


    /**
     * Chooses which card to refresh from the "type" extra: 0 is step, 1 is sleep, 2 is heart rate,
     * 6 is blood and 7 is ECG. The refresh is done by calling that model's onVisible. A missing
     * extra reads as -1 and, like any other value, matches no case, so nothing happens.
     */
    private BroadcastReceiver mModelDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            int dataType = intent.getIntExtra("type", -1);
            switch (dataType) {
                case 0:
                    mHealthStepModel.onVisible();
                    break;
                case 2:
                    mHomeHealthHeartRateModel.onVisible();
                    break;
                case 1:
                    mHealthSleepModel.onVisible();
                    break;
                case 6:
                    mHealthBloodModel.onVisible();
                    break;
                case 7:
                    mHomeHealthEcgModel.onVisible();
                    break;
            }
        }
    };

    public void getWeather() {
        // mWeatherFinish works as a completion signal. ObservableBoolean.set does not notify when
        // the value is unchanged, so a repeated success calls notifyChange and a repeated error
        // does the same while false. The flag changes before mWeatherEntity is set, so observers
        // reacting to the flag still see the previous entity.
        getDisposable().add(BusinessHelper.getInstance().getWeatherBusinessComponentService().getWeatherDetails(mContext).subscribeWith(new DisposableSingleObserver<String>() {

            @Override
            public void onSuccess(@NonNull String weatherEntity) {
                if (!mWeatherFinish.get()) {
                    mWeatherFinish.set(true);
                } else {
                    mWeatherFinish.notifyChange();
                }
                mWeatherEntity.set(new Gson().fromJson(weatherEntity, WeatherEntity.class));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (mWeatherFinish.get()) {
                    mWeatherFinish.set(false);
                } else {
                    mWeatherFinish.notifyChange();
                }
            }
        }));
    }

    /***
     * pull blood pressure data
     */
    public void reqBloodPressurePackage() {
        // Only starts the request; its result and any error are ignored here.
        getDisposable().add(BusinessHelper.getInstance().getBloodPressureBusinessComponentService().reqBloodPressurePackage().subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(@NonNull String s) {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        }));
    }

    /**
     * Request the sleep data for the watch
     */
    public void reqSleepDataForWatch() {
        // Only starts the request; its result and any error are ignored here.
        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService().reqSleepDataForWatch().subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(@NonNull String s) {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        }));
    }
}
