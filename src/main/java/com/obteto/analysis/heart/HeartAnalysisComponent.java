/*
 * Exposes heart-rate analysis in three forms. Date-based requests are handed to
 * HeartAnalysisHelper, and the String overloads serialise the helper's result with Gson using a
 * fixed type of 18. Time-range requests query the heart-rate model service for the current tag id
 * with the constant 2 and convert each stored record into a HeartRateBean. The batch form runs one
 * such range query per map of bounds and collects the results into a list.
 */
package com.obteto.analysis.heart;

import android.content.Context;

import com.google.gson.Gson;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.analysis.heart.BaseHeartRateAnalysisComponent;
import com.obteto.core.component.model.heart.HeartRateModelComponentService;
import com.obteto.core.component.model.heart.analysis.HeartMultiModel;
import com.obteto.core.component.model.heart.analysis.HeartRateBean;
import com.obteto.core.component.model.heart.analysis.HeartSingleModel;
import com.obteto.core.component.model.heart.entity.HeartRateModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class HeartAnalysisComponent extends BaseHeartRateAnalysisComponent {

    private Context mContext;

    /**
     * One helper per component serves all the date-based requests.
     */
    private HeartAnalysisHelper mHeartAnalysisHelper = new HeartAnalysisHelper();

    @Override
    public void onInstall(Context context) {
        this.mContext = context;
    }

    @Override
    public void onUninstall(Context context) {
        this.mContext = null;
    }

    @Override
    public Single<HeartSingleModel> reqHeartRate(int type, Date date) {
        return mHeartAnalysisHelper.reqHeartRate(type, date);
    }

    @Override
    public Single<? extends HeartMultiModel> reqHeartRate(int type, Date... dates) {
        return mHeartAnalysisHelper.reqHeartRate(type, dates);
    }

    @Override
    public Single<String> reqHeartRate(Date date) {
        // A new Gson instance serialises the whole single-day model; the value 18 is passed
        // through to the helper unchanged.
        return reqHeartRate(18, date).map(new Function<HeartSingleModel, String>() {
            @Override
            public String apply(HeartSingleModel heartSingleModel) throws Exception {
                return new Gson().toJson(heartSingleModel);
            }
        });
    }

    @Override
    public Single<String> reqHeartRate(Date... dates) {
        return reqHeartRate(18, dates).map(new Function<HeartMultiModel, String>() {
            @Override
            public String apply(HeartMultiModel heartMultiModel) throws Exception {
                return new Gson().toJson(heartMultiModel);
            }
        });
    }

    @Override
    public Single<List<HeartRateBean>> reqHeartRate(long start, long end) {
        // The start and end values are passed through as given, with no day alignment.
        return KernelHelper.getInstance().getHeartRateModelComponentService()
                .reqHeartRateByCondition(start, end, KernelHelper.getTagId(), 2)
                .map(new Function<List<? extends HeartRateModel>, List<HeartRateBean>>() {
                    @Override
                    public List<HeartRateBean> apply(List<? extends HeartRateModel> list) throws Exception {
                        List<HeartRateBean> beans = new ArrayList<>();
                        // Copies the record's value into heartRate along with its duration, source
                        // and time, keeping the list order.
                        for (HeartRateModel model : list) {
                            HeartRateBean bean = new HeartRateBean();
                            bean.setDuration(model.duration);
                            bean.setDataSource(model.dataSource);
                            bean.setHeartRate(model.value);
                            bean.setTime(model.time);
                            beans.add(bean);
                        }
                        return beans;
                    }
                });
    }

    @Override
    public Single<List<List<HeartRateBean>>> reqHeartRate(List<Map<String, Long>> paramsList) {
        return Observable.fromIterable(paramsList)
                .flatMapSingle(new Function<Map<String, Long>, SingleSource<List<HeartRateBean>>>() {
                    @Override
                    public SingleSource<List<HeartRateBean>> apply(Map<String, Long> longMap) throws Exception {
                        // Each map needs both the "startTime" and "endTime" keys; a missing key
                        // gives a null Long, which throws NullPointerException when unboxed.
                        return reqHeartRate(longMap.get("startTime"), longMap.get("endTime"));
                    }
                })
                .toList();
    }

    @Override
    public long moveData(long key, long limit) {
        return KernelHelper.getInstance().getService(HeartRateModelComponentService.class)
                .moveData(key, limit);
    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
