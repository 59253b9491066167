/*
 * View model for the home sport panel, exposing observable fields that layouts bind to. The
 * constructor sets the default rank text and the four sport labels from the visitor flag. It then
 * registers callbacks so each label follows its sport's active flag, and all labels follow the
 * visitor flag. Each onVisible call starts four asynchronous requests for the logged-in user's
 * run, climb, ride and swim totals, adding each to getDisposable(). It also sets the three active
 * flags from the sport service's current type and state. Successful responses are parsed from JSON
 * and written as formatted text; failures keep whatever text was there.
 */
package com.obteto.interactivity.home.sport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.SpannableString;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.SpannableUtils;
import com.obteto.basicres.util.TextUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.home.R;

import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import org.json.JSONObject;
import com.obteto.business.component.entity.sport.SportType;
import com.obteto.business.component.entity.sport.SportState;

public class HomeSportModel extends BaseViewModel {
    /**
     * Percentage sentence with the number highlighted, rebuilt only through setProportion.
     */
    public final ObservableField<SpannableString> mRankText = new ObservableField<>();
    /**
     * The distance fields stay "0.00" until their request first succeeds.
     */
    public final ObservableField<String> mRunningDistance = new ObservableField<>("0.00");
    public final ObservableField<String> mCyclingDistance = new ObservableField<>("0.00");
    public final ObservableField<String> mClimbDistance = new ObservableField<>("0.00");
    /**
     * Swim total as hours:minutes:seconds, filled by reqSwimTotalTime.
     */
    public final ObservableField<String> mSwimTimeTotal = new ObservableField<>("00:00:00");
    /**
     * Each state flag is true while its sport is moving or paused (set in onVisible), and its
     * callback turns that into label text.
     */
    public final ObservableBoolean mRunningState = new ObservableBoolean();
    public final ObservableBoolean mRecycleState = new ObservableBoolean();
    public final ObservableBoolean mClimbState = new ObservableBoolean();
    public final ObservableField<String> mRunningStateText = new ObservableField<>();
    /**
     * Swim has no state flag, so this label changes only with the visitor flag.
     */
    public final ObservableField<String> mSwimStateText = new ObservableField<>();
    public final ObservableField<String> mRecycleStateText = new ObservableField<>();
    public final ObservableField<String> mClimbStateText = new ObservableField<>();
    /**
     * Flag object supplied by the caller; callbacks are registered on that same instance, so
     * changing it outside this class relabels every sport.
     */
    public final ObservableBoolean mVisitor;

    public HomeSportModel(Context context, ObservableBoolean visitor) {
        super(context);
        this.mVisitor = visitor;
        // Starts the rank text at "0%" so the field is never null before real data arrives.
        setProportion(0);
        // Initial labels must be set here, because the callbacks below fire only on later changes.
        mRunningStateText.set(mContext.getString(mVisitor.get() ? R.string.home_visitor_run : R.string.home_start_run));
        mSwimStateText.set(mContext.getString(mVisitor.get() ? R.string.home_visitor_run : R.string.home_swim_detail));
        mRecycleStateText.set(mContext.getString(mVisitor.get() ? R.string.home_visitor_run : R.string.home_start_recycle));
        mClimbStateText.set(mContext.getString(mVisitor.get() ? R.string.home_visitor_run : R.string.home_start_climb));
        mRunningState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Visitor mode wins over the sport state: a visitor sees the visitor text even
                // while a sport is running.
                if (!mVisitor.get()) {
                    mRunningStateText.set(mContext.getString(mRunningState.get() ? R.string.home_running : R.string.home_start_run));
                } else {
                    mRunningStateText.set(mContext.getString(R.string.home_visitor_run));
                }
            }
        });
        mRecycleState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same rule as running: the visitor text first, otherwise the in-progress or start
                // text for riding.
                if (!mVisitor.get()) {
                    mRecycleStateText.set(mContext.getString(mRecycleState.get() ? R.string.home_recycling : R.string.home_start_recycle));
                } else {
                    mRecycleStateText.set(mContext.getString(R.string.home_visitor_run));
                }
            }
        });
        mClimbState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same rule for climbing, using the climbing and start-climb strings.
                if (!mVisitor.get()) {
                    mClimbStateText.set(mContext.getString(mClimbState.get() ? R.string.home_climbing : R.string.home_start_climb));
                } else {
                    mClimbStateText.set(mContext.getString(R.string.home_visitor_run));
                }
            }
        });
        // Rebuilds all four labels from the visitor flag alone without reading the state flags, so
        // after leaving visitor mode a label shows its start text until its state flag next
        // changes.
        mVisitor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mRunningStateText.set(mContext.getString(mVisitor.get() ? R.string.home_visitor_run : R.string.home_start_run));
                mSwimStateText.set(mContext.getString(mVisitor.get() ? R.string.home_visitor_run : R.string.home_swim_detail));
                mRecycleStateText.set(mContext.getString(mVisitor.get() ? R.string.home_visitor_run : R.string.home_start_recycle));
                mClimbStateText.set(mContext.getString(mVisitor.get() ? R.string.home_visitor_run : R.string.home_start_climb));
            }
        });
    }

    /**
     * Truncates toward zero, so 87.9 becomes "87"; that string fills the resource's format
     * argument, and "87%" is passed as the part to draw in the highlight color.
     */
    public void setProportion(double mProportion) {
        String proportion = String.valueOf((int) mProportion);
        SpannableString rankText = SpannableUtils.builder(mContext.getString(R.string.rank_more_than_proportion, proportion))
                .setColor(mContext.getResources().getColor(R.color.home_sport_prominent), proportion + "%")
                .build();
        mRankText.set(rankText);
    }

    /**
     * Requests fire on every call and their results arrive later; the state flags below are set at
     * once from the sport service.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        reqRunDistance();
        reqClimbDistance();
        reqCyclingDistance();
        // A callback runs only when a flag's value actually changes, so a repeated onVisible with
        // the same sport state leaves the labels as they are.
        reqSwimTotalTime();
        // sport type: 0 run, 1 climb, 2 ride; sport state: 1 moving, 2 paused
        mRunningState.set((BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType() == SportType.RUN
                    && BusinessHelper.getInstance().getSportInteractivityComponentService().getSportState() == SportState.SPORT_RUNNING)
                ||(BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType() == SportType.RUN
                        && BusinessHelper.getInstance().getSportInteractivityComponentService().getSportState() == SportState.SPORT_PAUSE));
        // Same test as the running flag for RIDE: ride type with state running or paused; any
        // other pair, for example CLIMB paused, gives false.
        mRecycleState.set((BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType() == SportType.RIDE
                && BusinessHelper.getInstance().getSportInteractivityComponentService().getSportState() == SportState.SPORT_RUNNING)
                ||(BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType() == SportType.RIDE
                && BusinessHelper.getInstance().getSportInteractivityComponentService().getSportState() == SportState.SPORT_PAUSE));
        // Climb flag: true only for CLIMB type in the running or paused state.
        mClimbState.set((BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType() == SportType.CLIMB
                && BusinessHelper.getInstance().getSportInteractivityComponentService().getSportState() == SportState.SPORT_RUNNING)
                ||(BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType() == SportType.CLIMB
                && BusinessHelper.getInstance().getSportInteractivityComponentService().getSportState() == SportState.SPORT_PAUSE));
    }

    /**
     * Gets the user id from the login service, requests the run total as a JSON string, maps it to
     * a float and formats it into mRunningDistance.
     */
    private void reqRunDistance() {
        getDisposable().add(BusinessHelper.getInstance().getSportBusinessComponentService()
                .getRunDistance(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId())
                .map(new Function<String, Float>() {
                    @Override
                    public Float apply(String s) throws Exception {
                        // optLong returns 0 when the key is missing; dividing by 1000.0f gives,
                        // for example, 12345 to 12.345.
                        return new JSONObject(s).optLong("totalDistance") / 1000.0f;
                    }
                }).subscribeWith(new DisposableSingleObserver<Float>() {
                    @Override
                    public void onSuccess(Float value) {
                        mRunningDistance.set(TextUtils.float2String(mContext, value));
                    }

                    // Request failures and any JSONException thrown in map end here and are
                    // dropped, so the field keeps its earlier text.
                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * Same pipeline as reqRunDistance, using the ride endpoint and writing mCyclingDistance.
     */
    private void reqCyclingDistance() {
        getDisposable().add(BusinessHelper.getInstance().getSportBusinessComponentService()
                .getRideDistance(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId())
                .map(new Function<String, Float>() {
                    @Override
                    public Float apply(String s) throws Exception {
                        return new JSONObject(s).optLong("totalDistance") / 1000.0f;
                    }
                }).subscribeWith(new DisposableSingleObserver<Float>() {
                    @Override
                    public void onSuccess(Float value) {
                        mCyclingDistance.set(TextUtils.float2String(mContext, value));
                    }

                    // Failures leave mCyclingDistance unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * Same pipeline again for the climb endpoint, writing mClimbDistance.
     */
    private void reqClimbDistance() {
        getDisposable().add(BusinessHelper.getInstance().getSportBusinessComponentService()
                .getClimbDistance(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId())
                .map(new Function<String, Float>() {
                    @Override
                    public Float apply(String s) throws Exception {
                        return new JSONObject(s).optLong("totalDistance") / 1000.0f;
                    }
                }).subscribeWith(new DisposableSingleObserver<Float>() {
                    @Override
                    public void onSuccess(Float value) {
                        mClimbDistance.set(TextUtils.float2String(mContext, value));
                    }

                    // Failures leave mClimbDistance unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * Reads timeTotal as whole seconds (0 if the key is missing) and splits it into hours, minutes
     * and seconds.
     */
    private void reqSwimTotalTime() {
        getDisposable().add(BusinessHelper.getInstance().getSportBusinessComponentService()
                .getSwimTotal(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId())
                .map(new Function<String, Long>() {
                    @Override
                    public Long apply(String s) throws Exception {
                        return new JSONObject(s).optLong("timeTotal");
                    }
                }).subscribeWith(new DisposableSingleObserver<Long>() {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onSuccess(Long value) {
                        // For 3725: ss = 5, mm = 62 % 60 = 2, hh = 1, giving "01:02:05".
                        long ss = value % 60;
                        long mm = (value / 60) % 60;
                        // Hours are not wrapped, so 360000 seconds gives "100:00:00"; the %02d pad
                        // is only a minimum width.
                        long hh = ((value / 60) / 60);
                        mSwimTimeTotal.set(String.format("%02d:%02d:%02d", hh, mm, ss));
                    }

                    // Failures keep the previous swim text, "00:00:00" by default.
                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }
}
