/*
 * Caches analysis results in the local database, keyed by user tag id, hash and data number, and
 * records month tags. On install it stores the context and starts the periodic background polling.
 * reqAnalysisCache returns a stored result only when shouldUpdate finds no newer rows in the
 * matching table since that result's updateTime. Otherwise it returns an empty string, so the
 * caller recomputes and calls saveAnalysisData. Every database call goes through mContext, so
 * onInstall must run before any other method.
 */
package com.obteto.model.cache;

import android.content.Context;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.cache.BaseCacheModelComponent;
import com.obteto.core.component.model.upload.AnalysisModel;
import com.obteto.core.component.model.upload.MonthTagEntity;
import com.obteto.core.util.ModelDataUtils;
import com.obteto.model.base.BaseModelDb;
import com.obteto.model.cache.worker.WorkProxy;

import java.util.Calendar;

public class CacheModelComponent extends BaseCacheModelComponent {

    /**
     * Set only in onInstall; every lookup in this class passes it to BaseModelDb.getInstance.
     */
    private Context mContext;

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void onInstall(Context context) {
        this.mContext = context;
        resetWorker();
    }

    @Override
    public String reqAnalysisCache(String md5, long startTime, long endTime, @ModelDataUtils.Number int dataNumber) {
        // The lookup uses the same three fields that saveAnalysisData writes: the current tag id,
        // the hash and the data number.
        AnalysisModel analysisModel = BaseModelDb.getInstance(mContext).analysisModelDao().reqAnalysisModel(KernelHelper.getTagId(), md5, dataNumber);
        if (analysisModel != null && !shouldUpdate(startTime, endTime, analysisModel.updateTime, dataNumber)) {
            return analysisModel.data;
        }
        // An empty string means there is no usable cache: either nothing is stored, or newer
        // source data exists in the requested window.
        return "";
    }

    @Override
    public void saveAnalysisData(String md5, String json, @ModelDataUtils.Number int dataNumber) {
        AnalysisModel analysisModel = new AnalysisModel();
        analysisModel.data = json;
        analysisModel.dataNumber = dataNumber;
        analysisModel.userId = KernelHelper.getTagId();
        analysisModel.md5 = md5;
        // Stored in seconds, the same unit as the updateTime written by
        // HeartRateModelComponent.saveDeviceData; for example, 1,700,000,000,123 ms becomes
        // 1,700,000,000.
        analysisModel.updateTime = Calendar.getInstance().getTimeInMillis() / 1000;
        BaseModelDb.getInstance(mContext).analysisModelDao().save(analysisModel);
    }

    @Override
    public boolean isExistMonthTag(long userId, long monthTag, int dataNumber) {
        return BaseModelDb.getInstance(mContext).monthTagDao().isExistTag(userId, monthTag, dataNumber);
    }

    @Override
    public void uploadMonthTag(long monthTag, int dataNumber) {
        MonthTagEntity monthTagEntity = new MonthTagEntity();
        monthTagEntity.dataNumber = dataNumber;
        monthTagEntity.monthTag = monthTag;
        // Writes under the current tag id, whereas isExistMonthTag takes the user id as an
        // argument.
        monthTagEntity.userId = KernelHelper.getTagId();
        BaseModelDb.getInstance(mContext).monthTagDao().save(monthTagEntity);
    }

    @Override
    public void resetWorker() {
        // WorkProxy.startWork cancels queued work before enqueuing, so calling this again does not
        // stack polling jobs.
        WorkProxy.startWork();
    }

    @Override
    public void onUninstall(Context context) {

    }

    /**
     * Each known data number is checked against its own table for rows in the window that changed
     * after updateTime; 30001 uses the heart-rate processed table. Any other data number returns
     * false, so a cached result for it is reused with no freshness check.
     */
    private boolean shouldUpdate(long startTime, long endTime, long updateTime, @ModelDataUtils.Number int dataNumber) {
        if (dataNumber == 10001) {
            return BaseModelDb.getInstance(mContext).stepModelProcessedDao().isHaveUpdateData(KernelHelper.getTagId(), startTime, endTime, updateTime);
        } else if (dataNumber == 10003) {
            return BaseModelDb.getInstance(mContext).motionSizeProcessedDao().isHaveUpdateData(KernelHelper.getTagId(), startTime, endTime, updateTime);
        } else if (dataNumber == 30001) {
            return BaseModelDb.getInstance(mContext).heartRateProcessedDao().isHaveUpdateData(KernelHelper.getTagId(), startTime, endTime, updateTime);
        } else if (dataNumber == 30003) {
            return BaseModelDb.getInstance(mContext).bloodPressureDao().isHaveUpdateData(KernelHelper.getTagId(), startTime, endTime, updateTime);
        }
        return false;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
