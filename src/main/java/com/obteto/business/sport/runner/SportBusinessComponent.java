/*
 * Handles sport records for four kinds of sport (run, ride, climb, swim) by passing calls to three
 * places: the HTTP protocol service from KernelHelper for remote history, totals, details, deletes
 * and uploads; the local RunDB database for stored records and GPS or sensor cuts; and
 * AnalysisHelper for analysis text kept on the device. Remote calls return Singles that share one
 * thread transformer, and uploads turn entities into JSON through Gson with a field-name filter.
 * onInstall must run first, because every database and context call uses the mRunDB and mContext
 * fields it sets, and onUninstall closes the database and clears that reference. It also probes
 * whether Google is reachable and keeps the outcome as a shared-preferences flag that
 * getGoogleAccess reads back.
 */
package com.obteto.business.sport.runner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.obteto.business.base.component.BaseSportBusinessComponent;
import com.obteto.business.component.entity.sport.ClimbEntity;
import com.obteto.business.component.entity.sport.GpsCutEntity;
import com.obteto.business.component.entity.sport.RideEntity;
import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.business.component.entity.sport.SensorCutEntity;
import com.obteto.business.component.entity.sport.SportSimpleDetail;
import com.obteto.business.component.entity.sport.SwimEntity;
import com.obteto.business.sport.runner.db.RunDB;
import com.obteto.business.sport.runner.helper.AnalysisHelper;
import com.obteto.core.KernelHelper;
import com.obteto.core.util.SpUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * All state lives in instance fields, so every call made on one installed instance shares the same
 * database, context and probe subscription.
 */
public class SportBusinessComponent extends BaseSportBusinessComponent {
    private static final String TAG = "SportBusinessComponent";
    /**
     * Set in onInstall and closed and set to null in onUninstall; getDb hands it back as is, so
     * the local-storage methods only work between those two calls.
     */
    private RunDB mRunDB;
    /**
     * Holds the application context, not the one passed in, so this long-lived field does not keep
     * a shorter-lived context alive.
     */
    private Context mContext;

    /**
     * Holds the running reachability probe so a new checkGoogleAccess call can dispose of an
     * unfinished one before it starts another.
     */
    private Disposable mGoogleCheckAccessDisposable;

    /**
     * Subscribes on the IO scheduler, so the network work happens off the main thread, and
     * delivers the result on the Android main thread so callers can touch UI in their consumers;
     * syncAnalysisResult sets the same schedulers itself instead.
     */
    private SingleTransformer<String,String> singleTransformer = new SingleTransformer<String, String>() {
        @Override
        public SingleSource<String> apply(Single<String> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * Gson asks this strategy about every field it writes, nested objects included, so any field
     * named upload, _id or finished is left out of every upload body; a RunEntity with _id 5 gives
     * JSON with no _id key.
     */
    private ExclusionStrategy mExclusionStrategy = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getName().equals("upload")||f.getName().equals("_id")||f.getName().equals("finished");//过滤字段
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // No whole class is skipped; filtering is by field name only.
            return false;
        }
    };

    @Override
    public void onInstall(Context context) {
        mRunDB = RunDB.getInstance(context);
        mContext = context.getApplicationContext();
    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void onUninstall(Context context) {
        // The null check makes a second uninstall, or an uninstall before install, do nothing.
        if (null != mRunDB) {
            mRunDB.close();
            mRunDB = null;
        }
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    private RunDB getDb() {
        return mRunDB;
    }

    /**
     * limit and page go to the service unchanged, and the raw response string comes back on the
     * main thread; the remote getters below all follow this same pattern.
     */
    @Override
    public Single<String> getRunHistory(long userId, int limit, int page) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getRunHistory(userId,limit,page)
                .compose(singleTransformer);
    }

    @Override
    public Single<String> getRunDistance(long userId) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getRunDistance(userId)
                .compose(singleTransformer);
    }

    @Override
    public Single<String> getRideDistance(long userId) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getRideDistance(userId)
                .compose(singleTransformer);
    }

    @Override
    public Single<String> getSwimTotal(long userId) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getSwimTotal(userId)
                .compose(singleTransformer);
    }

    @Override
    public Single<String> getClimbDistance(long userId) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getClimbDistance(userId)
                .compose(singleTransformer);
    }

    @Override
    public Single<String> getRideHistory(long userId, int limit, int page) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getRideHistory(userId,limit,page)
                .compose(singleTransformer);
    }

    @Override
    public Single<String> getClimbHistory(long userId, int limit, int page) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getClimbHistory(userId,limit,page)
                .compose(singleTransformer);
    }

    @Override
    public Single<String> getSwimHistory(long userId, int limit, int page) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getSwimHistory(userId,limit,page)
                .compose(singleTransformer);
    }

    /**
     * Deletes only on the server, by user and record id; no local row is touched here, so local
     * copies need deleteRun and its siblings.
     */
    @Override
    public Single<String> delRunHistory(long userId, long id) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().delRunHistory(userId, id)
                .compose(singleTransformer);
    }

    @Override
    public Single<String> delSwimHistory(long userId, long id) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().delSwimHistory(userId, id)
                .compose(singleTransformer);
    }

    @Override
    public Single<String> delRideHistory(long userId, long id) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().delRideHistory(userId, id)
                .compose(singleTransformer);
    }

    @Override
    public Single<String> delClimbHistory(long userId, long id) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().delClimbHistory(userId, id)
                .compose(singleTransformer);
    }

    /**
     * Detail lookups need only the record id, not the user id.
     */
    @Override
    public Single<String> getRunRecordDetail(long id) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getRunRecordDetail(id)
                .compose(singleTransformer);
    }

    @Override
    public Single<String> getRideRecordDetail(long id) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getRideRecordDetail(id)
                .compose(singleTransformer);
    }

    @Override
    public Single<String> getClimbRecordDetail(long id) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getClimbRecordDetail(id)
                .compose(singleTransformer);
    }

    @Override
    public Single<String> getSwimRecordDetail(long id) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getSwimRecordDetail(id)
                .compose(singleTransformer);
    }

    @Override
    public Single<String> uploadRunDetail(RunEntity runEntity) {

        // A new Gson with the exclusion strategy is built on each call, and the resulting body is
        // logged at info level before the request.
        String jsonBody = new GsonBuilder().setExclusionStrategies(mExclusionStrategy).create().toJson(runEntity);
        Log.i(TAG, "uploadRunDetail: "+jsonBody);
        return KernelHelper.getInstance().getHttpProtocolComponentService().uploadRunDetail(jsonBody)
                .compose(singleTransformer);
    }

    /**
     * Unlike uploadRunDetail, this returns the service's string directly on the calling thread, so
     * the work happens inside this call, and any exception from the service goes straight to the
     * caller.
     */
    @Override
    public String uploadRunDetailSync(RunEntity runEntity) throws Exception {
        String jsonBody = new GsonBuilder().setExclusionStrategies(mExclusionStrategy).create().toJson(runEntity);
        return KernelHelper.getInstance().getHttpProtocolComponentService().uploadRunDetailSync(jsonBody);
    }

    @Override
    public String uploadClimbDetailSync(ClimbEntity climbEntity) throws Exception {
        String jsonBody = new GsonBuilder().setExclusionStrategies(mExclusionStrategy).create().toJson(climbEntity);

        return KernelHelper.getInstance().getHttpProtocolComponentService().uploadClimbDetailSync(jsonBody);
    }

    @Override
    public String uploadSwimDetailSync(SwimEntity swimEntity) throws Exception {
        String jsonBody = new GsonBuilder().setExclusionStrategies(mExclusionStrategy).create().toJson(swimEntity);

        return KernelHelper.getInstance().getHttpProtocolComponentService().uploadSwimDetailSync(jsonBody);
    }

    @Override
    public String uploadRideDetailSync(RideEntity rideEntity) throws Exception {
        String jsonBody = new GsonBuilder().setExclusionStrategies(mExclusionStrategy).create().toJson(rideEntity);

        return KernelHelper.getInstance().getHttpProtocolComponentService().uploadRideDetailSync(jsonBody);
    }

    /**
     * Local reads and writes go straight to the run DAO; the ride, climb and swim groups below
     * repeat this shape with their own DAOs.
     */
    @Override
    public List<RunEntity> listAllRunHistory() {
        return getDb().getRunEntityDao().listAllRunHistory();
    }

    @Override
    public List<RunEntity> listAllRunNoUpload() {
        return getDb().getRunEntityDao().listAllRunNoUpload();
    }

    @Override
    public RunEntity queryRunById(long id) {
        return getDb().getRunEntityDao().queryRunById(id);
    }

    @Override
    public long saveRun(RunEntity runEntity) {
        return getDb().getRunEntityDao().saveRun(runEntity);
    }

    @Override
    public int deleteRun(RunEntity runEntity) {
        return getDb().getRunEntityDao().deleteRun(runEntity);
    }

    @Override
    public int deleteAllRun() {
        return getDb().getRunEntityDao().deleteAllRun();
    }

    /**
     * Passes the entity through to the DAO's state update; nothing is returned to the caller.
     */
    @Override
    public void updateRunState(RunEntity runEntity) {
        getDb().getRunEntityDao().updateRunState(runEntity);
    }

    @Override
    public List<RideEntity> listAllRideHistory() {
        return getDb().getRideEntityDao().listAllRideHistory();
    }

    @Override
    public List<RideEntity> listAllRideNoUpload() {
        return getDb().getRideEntityDao().listAllRideNoUpload();
    }

    @Override
    public RideEntity queryRideById(long id) {
        return getDb().getRideEntityDao().queryRideById(id);
    }

    @Override
    public long saveRide(RideEntity rideEntity) {
        return getDb().getRideEntityDao().saveRide(rideEntity);
    }

    @Override
    public int deleteRide(RideEntity rideEntity) {
        return getDb().getRideEntityDao().deleteRide(rideEntity);
    }

    @Override
    public int deleteRideAll() {
        return getDb().getRideEntityDao().deleteRideAll();
    }

    @Override
    public void updateRideState(RideEntity rideEntity) {
        getDb().getRideEntityDao().updateRideState(rideEntity);
    }

    @Override
    public List<ClimbEntity> listAllClimbHistory() {
        return getDb().getClimbEntityDao().listAllClimbHistory();
    }

    @Override
    public List<ClimbEntity> listAllClimbNoUpload() {
        return getDb().getClimbEntityDao().listAllClimbNoUpload();
    }

    @Override
    public ClimbEntity queryClimbById(long id) {
        return getDb().getClimbEntityDao().queryClimbById(id);
    }

    @Override
    public long saveClimb(ClimbEntity climbEntity) {
        return getDb().getClimbEntityDao().saveClimb(climbEntity);
    }

    @Override
    public int deleteClimb(ClimbEntity climbEntity) {
        return getDb().getClimbEntityDao().deleteClimb(climbEntity);
    }

    @Override
    public int deleteClimbAll() {
        return getDb().getClimbEntityDao().deleteClimbAll();
    }

    @Override
    public void updateClimbState(ClimbEntity climbEntity) {
        getDb().getClimbEntityDao().updateClimbState(climbEntity);
    }

    @Override
    public List<SwimEntity> listAllSwimHistory() {
        return getDb().getSwimEntityDao().listAllSwimHistory();
    }

    @Override
    public List<SwimEntity> listAllSwimNoUpload() {
        return getDb().getSwimEntityDao().listAllSwimNoUpload();
    }

    @Override
    public SwimEntity querySwimById(long id) {
        return getDb().getSwimEntityDao().querySwimById(id);
    }

    @Override
    public long saveSwim(SwimEntity swimEntity) {
        return getDb().getSwimEntityDao().saveSwim(swimEntity);
    }

    @Override
    public int deleteSwim(SwimEntity swimEntity) {
        return getDb().getSwimEntityDao().deleteSwim(swimEntity);
    }

    @Override
    public int deleteSwimAll() {
        return getDb().getSwimEntityDao().deleteSwimAll();
    }

    @Override
    public void updateSwimState(SwimEntity swimEntity) {
        getDb().getSwimEntityDao().updateSwimState(swimEntity);
    }

    /**
     * GPS cuts and sensor cuts share one cut DAO, and the returned long comes straight from that
     * DAO.
     */
    @Override
    public long saveGpsCut(GpsCutEntity gpsCutEntity) {
        return getDb().getCutEntityDao().saveGpsCut(gpsCutEntity);
    }

    /**
     * Reads the stored analysis version, sends it to the server, saves the returned text and then
     * emits true. Because subscribeOn sits at the end of a chain that starts at Single.just, all
     * three steps, including the local read and write, run on the IO scheduler. A failure at any
     * step ends the Single with that error, so the only value ever emitted is true.
     */
    @Override
    public Single<Boolean> syncAnalysisResult() {
        return Single.just(mContext)
                .map(new Function<Context, Integer>() {
                    @Override
                    public Integer apply(Context context) throws Exception {
                        return AnalysisHelper.getOldVersion(context);
                    }
                })
                .flatMap(new Function<Integer, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(Integer version) throws Exception {
                        return KernelHelper.getInstance().getHttpProtocolComponentService().syncAnalysisResult(version);
                    }
                })
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String analysis) throws Exception {
                        // The whole response string is handed to AnalysisHelper to store; nothing
                        // here checks its contents.
                        AnalysisHelper.saveAnalysis(mContext, analysis);
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads analysis data that syncAnalysisResult saved earlier, with no network call.
     */
    @Override
    public List<String> getAnalysisList(String key) {
        return AnalysisHelper.getAnalysisList(mContext, key);
    }

    @Override
    public String getSportAnalysis(String analysisId) {
        return AnalysisHelper.getAnalysis(mContext, analysisId);
    }

    @Override
    public long saveSensorCut(SensorCutEntity sensorCutEntity) {
        return getDb().getCutEntityDao().saveSensorCut(sensorCutEntity);
    }

    /**
     * Cut rows are matched on both the record id and sportType.
     */
    @Override
    public List<GpsCutEntity> listGpsCutById(long id, int sportType) {
        return getDb().getCutEntityDao().listGpsCutByIdAndType(id, sportType);
    }

    @Override
    public List<SensorCutEntity> listSensorCutById(long id, int sportType) {
        return getDb().getCutEntityDao().listSensorCutByIdAndType(id, sportType);
    }

    /**
     * Changes the caller's Date: it is first moved to 23:59:59 and then to 00:00:00 of its own day
     * in the device time zone, so on return the caller's date holds the start of that day.
     * Milliseconds are never reset, but dividing by 1000 drops them. For example, a date at 10:30
     * gives an end time of 23:59:59 and a start time of 00:00:00 of that day, both in seconds.
     */
    @NonNull
    @Override
    public List<SportSimpleDetail> querySimpleDetails(long userId, Date date) {
        date.setHours(23);
        date.setMinutes(59);
        date.setSeconds(59);
        long endTime = date.getTime() / 1000;

        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);
        long startTime = date.getTime() / 1000;

        // The result is never null. It joins the four tables in a fixed order (run, climb, ride,
        // swim) and stays empty if none has rows in the range.
        List<SportSimpleDetail> list = new ArrayList<>();
        List<SportSimpleDetail> simpleDetails = getDb().getRunEntityDao().querySimpleDetails(userId, startTime, endTime);

        if (simpleDetails != null && simpleDetails.size() > 0) {
            // All four DAOs return the same class, so the sport code (run 0, climb 1, ride 2, swim
            // 3) is written into each row so callers can tell them apart.
            setType(simpleDetails, 0);
            list.addAll(simpleDetails);
        }
        simpleDetails = getDb().getClimbEntityDao().querySimpleDetails(userId, startTime, endTime);
        if (simpleDetails != null && simpleDetails.size() > 0) {
            setType(simpleDetails, 1);
            list.addAll(simpleDetails);
        }
        simpleDetails = getDb().getRideEntityDao().querySimpleDetails(userId, startTime, endTime);
        if (simpleDetails != null && simpleDetails.size() > 0) {
            setType(simpleDetails, 2);
            list.addAll(simpleDetails);
        }
        simpleDetails = getDb().getSwimEntityDao().querySimpleDetails(userId, startTime, endTime);
        if (simpleDetails != null && simpleDetails.size() > 0) {
            setType(simpleDetails, 3);
            list.addAll(simpleDetails);
        }
        return list;
    }

    /**
     * Overwrites sportType in place on each element of the given list.
     */
    private void setType(List<SportSimpleDetail> simpleDetails, int runType) {
        for (SportSimpleDetail simpleDetail : simpleDetails) {
            simpleDetail.sportType = runType;
        }
    }

    /**
     * Disposes of any probe still running, then starts a new one that writes false to the
     * google_access flag and tries a GET with a 2-second connect timeout; only success writes
     * true.
     */
    @Override
    public void checkGoogleAccess() {
        if (null != mGoogleCheckAccessDisposable && !mGoogleCheckAccessDisposable.isDisposed()) {
            mGoogleCheckAccessDisposable.dispose();
        }
        mGoogleCheckAccessDisposable = Observable.just("http://www.google.com")
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String s) throws Exception {
                        URL url = new URL(s);

                        HttpURLConnection httpUrl = (HttpURLConnection) url.openConnection();
                        // Only the connect timeout is set here; HttpURLConnection's getInputStream
                        // throws for error status codes, so a reply with an error status counts as
                        // a failure.
                        httpUrl.setConnectTimeout(2000);
                        httpUrl.setRequestMethod("GET");
                        httpUrl.connect();
                        InputStream is = httpUrl.getInputStream();
                        // The body is never read; reaching the server is enough.
                        is.close();
                        return true;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This sits above retryWhen, so each resubscription runs it again and
                        // writes false before every attempt, on the IO thread.
                        SpUtils.putBoolean(mContext, "google_access", false);
                    }
                })
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    // A new counter is created for each checkGoogleAccess call, because each call
                    // builds a new function object; counts never carry over between probes.
                    int timer = 1;

                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                // A connect timeout fails at once without a retry. Other errors
                                // wait 1, 2 and then 3 seconds as timer goes up; at the fourth
                                // failure timer is 4, which is above 3, so the error passes on.
                                // That allows at most four attempts in total.
                                if (throwable instanceof SocketTimeoutException || timer > 3) {
                                    return Observable.error(throwable);
                                }
                                Log.i(TAG, "apply: 检查Google访问 重试...");
                                return Observable.timer(timer++, TimeUnit.SECONDS);
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.i(TAG, "accept: Google访问:" + aBoolean);
                        // Only the success path writes true to the flag.
                        SpUtils.putBoolean(mContext, "google_access", aBoolean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable th) throws Exception {
                        // On final failure the error is only logged, so the flag keeps the false
                        // written before the last attempt.
                        Log.i(TAG, "accept: Google无法访问");
                    }
                });
    }

    /**
     * Returns the last stored result, or false if nothing was ever stored; it also reads false
     * while a probe is still running.
     */
    @Override
    public boolean getGoogleAccess() {
        return SpUtils.getBoolean(mContext, "google_access", false);
    }
}
