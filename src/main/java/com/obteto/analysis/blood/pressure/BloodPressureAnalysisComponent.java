/*
 * Builds daily and multi-day blood pressure statistics from stored readings. The single-date
 * request turns a date into an epoch-second window running from 00:00:00 to 23:59:59 of that day,
 * fetches the readings from the model service inside a deferred Single, and reduces them with
 * analysisDayBloodPressure, which also posts that day's summary over HTTP. The varargs request
 * runs the same per-day fetch for each date, analyses each day without a date so nothing is
 * uploaded, collects the days into a list and folds them with analysisMoreDayBloodPressure.
 * Package and data-move calls pass straight through to the model service.
 */
package com.obteto.analysis.blood.pressure;

import android.content.Context;
import android.support.annotation.NonNull;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.analysis.blood.pressure.BaseBloodPressureAnalysisComponent;
import com.obteto.core.component.analysis.blood.pressure.model.BloodPressureBean;
import com.obteto.core.component.analysis.blood.pressure.model.BloodPressureMultiModel;
import com.obteto.core.component.analysis.blood.pressure.model.BloodPressureSingleModel;
import com.obteto.core.component.model.blood.pressure.BloodPressureEntity;
import com.obteto.core.component.model.blood.pressure.BloodPressureModelComponentService;
import com.obteto.core.component.protocol.http.HttpSdkProtocolComponentService;
import com.obteto.core.component.protocol.http.model.BloodPressureAnalysisModel;
import com.obteto.core.util.NoAnswerSingleObserver;
import com.obteto.core.util.RxUtils;
import com.obteto.core.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BloodPressureAnalysisComponent extends BaseBloodPressureAnalysisComponent {

    /**
     * Assigned in onInstall and cleared in onUninstall.
     */
    private Context mContext;

    @Override
    public void onInstall(Context context) {
        this.mContext = context;
    }

    @Override
    public void onUninstall(Context context) {
        this.mContext = null;
    }

    @Override
    public Single<BloodPressureSingleModel> reqBloodPressure(Date date) {
        // work on a copy so the caller's date stays untouched
        final Date dayDate = (Date) date.clone();
        dayDate.setHours(23);
        dayDate.setMinutes(59);
        dayDate.setSeconds(59);
        final long endTime = dayDate.getTime() / 1000;
        dayDate.setHours(0);
        dayDate.setMinutes(0);
        dayDate.setSeconds(0);
        final long startTime = dayDate.getTime() / 1000;
        // No scheduler is applied here, so the blocking list query runs on whatever thread
        // subscribes.
        return Single.create(new SingleOnSubscribe<BloodPressureSingleModel>() {
            @Override
            public void subscribe(SingleEmitter<BloodPressureSingleModel> e) throws Exception {
                List<? extends BloodPressureEntity> entities = KernelHelper.getInstance()
                        .getBloodPressureModelComponentService()
                        .reqBloodPressureList(startTime, endTime);

                // dayDate now holds the day's midnight and is non-null, so this single-day result
                // is also uploaded.
                e.onSuccess(analysisDayBloodPressure(entities, dayDate));
            }
        });
    }

    @Override
    public Single<BloodPressureMultiModel> reqBloodPressure(Date... dates) {
        // flatMapSingle emits in completion order; the days line up with the dates argument only
        // because each inner Single finishes synchronously when it is subscribed.
        return Observable.fromArray(dates)
                .flatMapSingle(new Function<Date, SingleSource<List<? extends BloodPressureEntity>>>() {
                    @Override
                    public SingleSource<List<? extends BloodPressureEntity>> apply(Date date) throws Exception {
                        Date dayDate = (Date) date.clone();
                        dayDate.setSeconds(59);
                        dayDate.setMinutes(59);
                        dayDate.setHours(23);
                        final long end = dayDate.getTime() / 1000;
                        dayDate.setSeconds(0);
                        dayDate.setMinutes(0);
                        dayDate.setHours(0);
                        final long start = dayDate.getTime() / 1000;
                        return Single.create(new SingleOnSubscribe<List<? extends BloodPressureEntity>>() {
                            @Override
                            public void subscribe(SingleEmitter<List<? extends BloodPressureEntity>> e) throws Exception {
                                List<? extends BloodPressureEntity> entityList = KernelHelper.getInstance()
                                        .getBloodPressureModelComponentService()
                                        .reqBloodPressureList(start, end);
                                e.onSuccess(entityList);
                            }
                        });
                    }
                })
                .map(new Function<List<? extends BloodPressureEntity>, BloodPressureSingleModel>() {
                    @Override
                    public BloodPressureSingleModel apply(List<? extends BloodPressureEntity> bloodPressureEntities) throws Exception {
                        // A null date keeps uploadAnalysis from posting these per-day results, so
                        // only the single-date request uploads.
                        return analysisDayBloodPressure(bloodPressureEntities, null);
                    }
                })
                .toList()
                .map(new Function<List<BloodPressureSingleModel>, BloodPressureMultiModel>() {
                    @Override
                    public BloodPressureMultiModel apply(List<BloodPressureSingleModel> bloodPressureSingleModels) throws Exception {
                        // toList has gathered one single-day model per date before this fold runs.
                        return analysisMoreDayBloodPressure(bloodPressureSingleModels);
                    }
                });
    }

    @Override
    public Single<String> reqBloodPressurePackage() {
        return KernelHelper.getInstance().getBloodPressureModelComponentService().reqBloodPressurePackage();
    }

    @Override
    public long moveData(long key, long limit) {
        // The count this returns comes from the model service unchanged.
        return KernelHelper.getInstance().getService(BloodPressureModelComponentService.class)
                .moveData(key, limit);
    }

    @NonNull
    private BloodPressureSingleModel analysisDayBloodPressure(List<? extends BloodPressureEntity> entities, Date date) {
        BloodPressureSingleModel model = new BloodPressureSingleModel();
        model.setBloodPressureList(new ArrayList<BloodPressureBean>());
        if (entities == null || entities.size() <= 0) {
            return model;
        }
        int maxH = 0;
        int minH = 0;
        int sumH = 0;
        int times = 0;
        int maxL = 0;
        int minL = 0;
        int sumL = 0;
        int normal = 0;
        int high = 0;
        int low = 0;
        for (BloodPressureEntity entity : entities) {
            if (entity.sp <= 0 || entity.dp <= 0 || entity.sp <= entity.dp) {
                continue;
            }
            times++;
            sumH += entity.sp;
            sumL += entity.dp;

            // Zero marks a min or max as not yet set, which works because accepted values are
            // always positive.
            if (maxH == 0 || entity.sp > maxH) {
                maxH = entity.sp;
            }
            if (minH == 0 || entity.sp < minH) {
                minH = entity.sp;
            }
            if (maxL == 0 || entity.dp > maxL) {
                maxL = entity.dp;
            }
            if (minL == 0 || entity.dp < minL) {
                minL = entity.dp;
            }

            // Normal means systolic above 90 and up to 140, with diastolic above 60 and up to 90;
            // 120/80 is normal.
            if (entity.sp > 90 && entity.sp <= 140 && entity.dp > 60 && entity.dp <= 90) {
                normal++;
            } else if (entity.sp <= 140 && entity.dp <= 90) {
                if (entity.sp <= 90 || entity.dp <= 60) {
                    low++;
                }
            } else {
                // Either value above its upper bound counts as high, even if the other is low. For
                // example, 150/55 is high and so is 130/95.
                high++;
            }
            // Only accepted readings are kept, in the order the entities arrive.
            model.getBloodPressureList().add(new BloodPressureBean(entity.sp, entity.dp, entity.time, entity.dataSource));
        }
        model.setMaxHighP(maxH);
        model.setMinHighP(minH);
        // Integer division truncates: 120/80 and 131/85 give a systolic average of 251/2 = 125.
        // The guard only prevents division by zero when no reading was accepted.
        model.setAverageHighP(sumH / (times == 0 ? 1 : times));
        model.setMaxLowP(maxL);
        model.setMinLowP(minL);
        model.setAverageLowP(sumL / (times == 0 ? 1 : times));
        model.setNormalTimes(normal);
        model.setTooHighTimes(high);
        model.setTooLowTimes(low);
        uploadAnalysis(model, date);
        return model;
    }

    /**
     * Maps the high/low fields onto the systolic/diastolic fields of the HTTP model. The result is
     * sent fire-and-forget, so a failed upload never reaches the caller of the analysis.
     */
    private void uploadAnalysis(BloodPressureSingleModel model, Date date) {
        if (date == null) {
            return;
        }
        BloodPressureAnalysisModel analysisModel = new BloodPressureAnalysisModel();
        analysisModel.setMaxDp(model.getMaxLowP());
        analysisModel.setMinDp(model.getMinLowP());
        analysisModel.setAvgDp(model.getAverageLowP());

        analysisModel.setMaxSp(model.getMaxHighP());
        analysisModel.setMinSp(model.getMinHighP());
        analysisModel.setAvgSp(model.getAverageHighP());

        analysisModel.setNormalNum(model.getNormalTimes());
        analysisModel.setLowerNum(model.getTooLowTimes());
        analysisModel.setHigherNum(model.getTooHighTimes());

        // The day is keyed by the start of day derived from the date's epoch seconds.
        analysisModel.setInfoTime(TimeUtils.getTimeZeroOfDay(date.getTime() / 1000));

        KernelHelper.getInstance().getService(HttpSdkProtocolComponentService.class)
                .insertBloodPressureAnalysisData(KernelHelper.getTagId(), analysisModel)
                .compose(RxUtils.singleSchedulers())
                .subscribe(new NoAnswerSingleObserver());
    }

    @NonNull
    private BloodPressureMultiModel analysisMoreDayBloodPressure(List<BloodPressureSingleModel> models) {
        BloodPressureMultiModel resultModel = new BloodPressureMultiModel();
        resultModel.setAverageBloodPressureList(new ArrayList<BloodPressureBean>());
        resultModel.setMaxBloodPressureList(new ArrayList<BloodPressureBean>());
        resultModel.setMinBloodPressureList(new ArrayList<BloodPressureBean>());
        if (models == null || models.size() <= 0) {
            return resultModel;
        }
        int normalTimes = 0;
        int tooHighTimes = 0;
        int tooLowTimes = 0;
        for (BloodPressureSingleModel model : models) {
            normalTimes += model.getNormalTimes();
            tooHighTimes += model.getTooHighTimes();
            tooLowTimes += model.getTooLowTimes();
            resultModel.getAverageBloodPressureList().add(new BloodPressureBean(model.getAverageHighP(), model.getAverageLowP()));
            resultModel.getMaxBloodPressureList().add(new BloodPressureBean(model.getMaxHighP(), model.getMaxLowP()));
            resultModel.getMinBloodPressureList().add(new BloodPressureBean(model.getMinHighP(), model.getMinLowP()));

        }
        resultModel.setNormalTotalTimes(normalTimes);
        resultModel.setTooHighTotalTimes(tooHighTimes);
        resultModel.setTooLowTotalTimes(tooLowTimes);
        // The list of daily models is stored as given, so the per-day details keep the input
        // order.
        resultModel.setBloodPressureSingleModelList(models);
        return resultModel;
    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
