/*
 * Abstract base for model layers such as heart rate or sleep: subclasses supply the upload task, a
 * tag for logs, a device-data type and a save hook. startTimerSyncModelData builds one repeating
 * Rx chain: a tick, a gate on KernelHelper.getTagId(), then syncModelTask, with failures retried
 * after a delay. The subscription is kept in mTimerDisposable, which is the handle for stopping
 * it. startTimerReqDeviceData does nothing here, so periodic device requests exist only where a
 * subclass overrides it.
 */
package com.obteto.core.component.layer;

import com.obteto.core.KernelHelper;
import com.obteto.core.util.LogUtils;
import com.obteto.core.util.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

/**
 * 有模型,对应模型业务逻辑和对模型数据的定时获取等操作 的 封装
 * 例如:心率模型,睡眠模型,运动模型...
 */
public abstract class BaseModelLayer extends BaseLayer implements ModelLayerService {

    /**
     * Holds every timer subscription this layer starts; disposing or clearing it stops them. Each
     * call to startTimerSyncModelData adds another independent timer.
     */
    protected CompositeDisposable mTimerDisposable = new CompositeDisposable();


    /**
     * 开启定时更新模型服务
     */
    protected void startTimerSyncModelData() {
        //每半个小时上传一次本地数据
        mTimerDisposable.add(
                Observable.interval(10L, 1800, TimeUnit.SECONDS)
                        .filter(new Predicate<Long>() {
                            // Ticks pass only while the tag id is positive; otherwise that tick is
                            // skipped and the next check comes 1800 s later.
                            @Override
                            public boolean test(Long aLong) throws Exception {
                                LogUtils.d(getModelTag() + "同步模型数据", "同步模型数据开始:" + KernelHelper.getTagId());
                                return KernelHelper.getTagId() > 0;
                            }
                        })
                        .flatMapSingle(new Function<Long, SingleSource<Boolean>>() {
                            // flatMapSingle subscribes to each tick's task without waiting for the
                            // previous one, so a task slower than 30 minutes can overlap the next.
                            @Override
                            public SingleSource<Boolean> apply(Long aLong) throws Exception {
                                return syncModelTask();
                            }
                        })
                        .compose(RxUtils.observableSchedulers())
                        .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                            // On any error the whole chain is resubscribed once a 1800 s timer
                            // fires. The interval then restarts with its 10 s initial delay, so
                            // the next sync comes about 1810 s after the failure.
                            @Override
                            public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
                                return observable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                                    @Override
                                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                        LogUtils.d(getModelTag() + "同步模型数据", "失败,30分钟后重试" + throwable.getMessage());
                                        return Observable.timer(1800, TimeUnit.SECONDS);
                                    }
                                });
                            }
                        })
                        .subscribeWith(new DisposableObserver<Boolean>() {
                            // Task results are ignored; the only outcome recorded is the log
                            // written on each retry.
                            @Override
                            public void onNext(Boolean aBoolean) {
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    /**
     * 开启定时请求设备数据服务, 用于实时性不高的模型数据的数据同步
     * 例如: 运动模型
     */
    protected void startTimerReqDeviceData() {
    }

    /**
     * 定时获取设备数据的过滤器
     */
    protected boolean filterReqDeviceData(){
        // Same gate as the sync timer: device data is requested only while KernelHelper.getTagId()
        // is positive.
        LogUtils.d("定时请求"+getModelTag()+"数据开始:" + KernelHelper.getTagId());
        return KernelHelper.getTagId() > 0;
    }

    /**
     * 定时task,用于上传本地数据到云端
     */
    protected abstract Single<Boolean> syncModelTask();

    /**
     * 返回模型标签,一般为模型名
     */
    protected abstract String getModelTag();

    /**
     * 获取定时请求设备数据的类型
     */
    protected abstract int getReqDeviceDataType();


    /**
     * 保存来自定时任务的设备数据
     */
    protected abstract boolean saveDeviceData(String deviceData);
}
