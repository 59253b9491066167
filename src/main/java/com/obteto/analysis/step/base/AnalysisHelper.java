/*
 * Wraps a BaseAnalysis and its BaseModel so results come on demand. queryByTimestamp first asks
 * the wrapped analysis for stored results. When there are none, or the model says the timestamp
 * should update, it reads the model list and re-runs analysis on it. A missing timestamp is pulled
 * into the model first if it is not in the cache.
 */
package com.obteto.analysis.step.base;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class AnalysisHelper<A, M> implements BaseAnalysis<A, M> {

    private BaseAnalysis<A, M> mBaseAnalysis;

    private BaseModel<M> mBaseModel;

    public AnalysisHelper(BaseAnalysis<A, M> baseAnalysis, BaseModel<M> baseModel) {
        mBaseAnalysis = baseAnalysis;
        mBaseModel = baseModel;
    }

    @Override
    public List<A> queryByTimestamp(long timestamp) {
        List<A> analysisList = mBaseAnalysis.queryByTimestamp(timestamp);
        // A null list and an empty list are treated alike; both lead to rebuilding from model
        // data.
        if (analysisList == null || analysisList.size() <= 0) {
            if (!mBaseModel.inCache(timestamp)) {
                //从云端拉取
                mBaseModel.pullData(timestamp);
            }
            List<M> modelList = mBaseModel.queryByTimestamp(timestamp);
            analysisList = mBaseAnalysis.analysis(modelList);
        } else {
            if (mBaseModel.shouldUpdate(timestamp)) {
                List<M> modelList = mBaseModel.queryByTimestamp(timestamp);
                analysisList = mBaseAnalysis.analysis(modelList);
            }
        }
        return analysisList;
    }

    /**
     * Runs the lookup on whichever thread subscribes and emits one list, then completes; an
     * exception thrown by the lookup reaches the subscriber as onError.
     */
    public Observable<List<A>> queryByTimestampRx(long timestamp) {
        return Observable.create(new ObservableOnSubscribe<List<A>>() {
            @Override
            public void subscribe(ObservableEmitter<List<A>> e) throws Exception {
                e.onNext(queryByTimestamp(timestamp));
                e.onComplete();
            }
        });
    }

    @Override
    public List<A> analysis(List<M> modelList) {
        return mBaseAnalysis.analysis(modelList);
    }
}
