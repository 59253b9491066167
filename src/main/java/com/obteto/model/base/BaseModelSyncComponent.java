/*
 * Provides the shared sync plumbing for one model type. It keeps the last local sync time in
 * shared preferences under a key chosen by the subclass. It asks the HTTP service for the server
 * sync time and for the data, converting that data on the io scheduler, and wraps the local insert
 * in a `Single`. Synced months are recorded as month-tag rows in `BaseModelDb`. Subclasses provide
 * the key, the sync type, the data number, the conversion and the storage.
 */
package com.obteto.model.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.BaseModelEntity;
import com.obteto.core.component.model.upload.MonthTagEntity;
import com.obteto.core.component.protocol.http.HttpSdkProtocolComponentService;
import com.obteto.core.util.SpUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModelSyncComponent<T extends BaseModelEntity>
        implements SyncServerModelDataComponent.SyncModelService<T> {

    protected Context mContext;

    public BaseModelSyncComponent(Context context) {
        this.mContext = context;
    }

    @Override
    public long getLocalSyncTime() {
        // Returns 0 when no sync time has been stored yet.
        return SpUtils.getLong(mContext, getSyncKey(), 0L);
    }

    protected abstract String getSyncKey();

    @Override
    public @NonNull
    boolean setLocalSyncTime(long time) {
        // The stored time only moves forward. With 1000 stored, a call with 900 leaves it at 1000.
        // The method returns true either way.
        if (time > SpUtils.getLong(mContext, getSyncKey())) {
            SpUtils.putLong(mContext, getSyncKey(), time);
        }

        return true;
    }

    @Override
    public Single<Long> reqServerSyncTime() {
        HttpSdkProtocolComponentService service = KernelHelper.getInstance().getService(HttpSdkProtocolComponentService.class);
        Single<Long> single = service.reqUserSyncTime(KernelHelper.getTagId(), getUserSyncType());
        return single;
    }

    @Override
    public Single<List<T>> reqServerSyncData(final long lastTime, final long serverSyncTime) {
        HttpSdkProtocolComponentService service = KernelHelper.getInstance().getService(HttpSdkProtocolComponentService.class);
        // http请求
        return service.reqModelData(getUserSyncType(), KernelHelper.getTagId(), lastTime, serverSyncTime)
                .observeOn(Schedulers.io())
                // 转换数据
                .map(new Function<String, List<T>>() {
                    @Override
                    public List<T> apply(String data) throws Exception {
                        return convertEntity(data, serverSyncTime);
                    }
                });
    }



    @Override
    public Single<Boolean> writeModelDb(final List<T> list) {
        // 保存数据到本地数据库
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                insertData(list);
                emitter.onSuccess(true);
            }
        });
    }

    @NonNull
    protected abstract List<T> convertEntity(String data, long serverSyncTime);

    @Override
    public List<T> reqLocalData(long startTime, long endTime) {
        return reqLocalList(startTime, endTime);
    }

    @Override
    public boolean uploadMonthTag(List<Long> syncMonthList) {
        // A null list returns false and writes nothing. An empty list saves an empty batch and
        // returns true.
        if (syncMonthList == null) {
            return false;
        }

        List<MonthTagEntity> list = new ArrayList<>();
        // Builds one tag per month, using this model's data number and the current tag id. The
        // `month_tag_table` unique index covers these same three fields.
        for (Long aLong : syncMonthList) {
            MonthTagEntity tag = new MonthTagEntity();
            tag.dataNumber = getModelDataNumber();
            tag.monthTag = aLong;
            tag.userId = KernelHelper.getTagId();
            list.add(tag);
        }

        BaseModelDb.getInstance(mContext).monthTagDao().save(list);

        return true;
    }

    protected abstract List<T> reqLocalList(long startTime, long endTime);

    @HttpSdkProtocolComponentService.UserSyncTimeType
    protected abstract int getUserSyncType();

    protected abstract int getModelDataNumber();

    protected abstract void insertData(List<T> list);
}
