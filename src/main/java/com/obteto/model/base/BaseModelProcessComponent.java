/*
 * Returns model records for a time range. If the range's month has not been fetched and the app is
 * online, it first downloads that month, converts and saves the raw entities, processes each one
 * into a derived entity, and records a month tag. It then reads back from local storage.
 * Subclasses supply storage, conversion, per-record processing and tag handling through the
 * abstract methods. `needProcess` decides whether reads and inserts use the processed form or the
 * raw entities.
 */
package com.obteto.model.base;

import android.util.Log;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.BaseModelEntity;
import com.obteto.core.component.protocol.http.HttpSdkProtocolComponentService;
import com.obteto.core.util.TimeUtils;

import java.util.List;

/**
 * 数据同步，处理流程：
 *      1、处理请求服务参数
 *      2、转换请求数据
 *      3、保存数据到本地数据库
 *      4、数据处理（算法处理）
 *      5、保存数据到本地数据库
 * @param <T>
 * @param <F>
 */
public abstract class BaseModelProcessComponent<T extends BaseModelEntity, F extends T> {

    /**
     * The method is synchronized, and because Java locks are reentrant the recursive call
     * re-enters without blocking. The recursion ends only once `isExistTag` reports the month that
     * `uploadMonthTag` just wrote.
     */
    public synchronized List<? extends T> reqModelList(long startTime, long endTime) throws Exception {
        Log.d("睡眠分析", "进入");
        Log.d("数据处理", getClass().getSimpleName() +
                ": reqModelList: startTime-" + startTime + ",endTime-" + endTime);

        long monthStart = TimeUtils.getMonthZeroTime(startTime);
        long monthEnd = TimeUtils.getMonthLastTime(endTime);

        long nowMonth = TimeUtils.getMonthZeroTime(endTime);

        // `monthStart` always ends up as the start of `endTime`'s month. For example, with
        // startTime in March and endTime in April, the server window runs from the start of April
        // to the end of April, so March is never fetched here.
        if (monthStart != nowMonth){
            monthStart = nowMonth;
        }

        // 如果未从服务取过该月的数据
        if ((!KernelHelper.isOffline() && !isExistTag(monthStart))) {
            HttpSdkProtocolComponentService service = KernelHelper.getInstance().getService(HttpSdkProtocolComponentService.class);
            // 请求http数据
            String data = service.reqModelDataSync(getUserSyncType(), KernelHelper.getTagId(), monthStart, monthEnd);

            // 转换数据
            List<T> list = convertEntity(data);
            // 保存数据
            insertModel(list);
            // 写入标记
            uploadMonthTag(monthStart);
            Log.d("睡眠分析", "出来");
            // 重新加载数据
            return reqModelList(startTime, endTime);
        } else {
            // 数据无需处理，直接请求实体数据
            if (!needProcess()) {
                Log.d("睡眠分析", "出来");
                return reqEntities(startTime, endTime);
            }
            // When no processed rows exist yet, it processes the raw entities for the range and
            // reads the processed table again. If there is still nothing, the second read's result
            // is returned as it is.
            List<? extends T> list = reqProcessedEntities(startTime, endTime);
            if (list == null || list.size() == 0) {
                processed(reqEntities(startTime, endTime));
                list = reqProcessedEntities(startTime, endTime);
            }
            Log.d("睡眠分析", "出来");
            return list;
        }
    }


    /**
     * Saves each non-null result as soon as it is produced, so a null from the per-entity
     * `processed` simply skips that record. The elapsed time is logged in whole seconds, so 1999
     * ms shows as 1.
     */
    protected final void processed(List<T> list) {

        Log.d("数据处理", getClass().getSimpleName() + "数据处理开始：数据长度: " + list.size());
        long start = System.currentTimeMillis();
        for (int i = 0; i < list.size(); i++) {
            F processedEntity = processed(list.get(i));
            if (processedEntity != null) {
                // 保存数据
                saveProcessEntity(processedEntity);
                Log.d("数据处理", getClass().getSimpleName() + "数据处理中：数据: " + i);
            }


        }
        Log.d("数据处理", getClass().getSimpleName() + "数据处理完成：数据长度: " + list.size());
        long end = System.currentTimeMillis();
        long time = (end - start) / 1000;
        Log.d("数据处理", getClass().getSimpleName() + "数据处理完成：耗时: " + time + "秒");
    }

    /**
     * 标识月份是否被用户标识
     * @param monthTag 月份标记
     */
    protected abstract boolean isExistTag(long monthTag);

    protected abstract void uploadMonthTag(long monthTag);

    protected abstract List<T> reqEntities(long startTime, long endTime);

    protected abstract List<? extends T> reqProcessedEntities(long startTime, long endTime);

    protected abstract F processed(T entity);

    protected abstract List<T> convertEntity(String data);

    protected abstract void saveProcessEntity(F processedEntity);

    protected abstract void saveProcessEntities(List<F> entityList);

    protected abstract void saveEntities(List<T> list);

    protected abstract int getUserSyncType();

    /**
     * Subclasses return false to make `reqModelList` return raw entities and to make `insertModel`
     * only save them.
     */
    protected boolean needProcess() {
        return true;
    }

    /**
     * Raw entities are saved before processing runs, so they stay stored even if processing does
     * not finish.
     */
    public final void insertModel(List<T> list) {
        saveEntities(list);
        if (needProcess()) {
            processed(list);
        }
    }

}
