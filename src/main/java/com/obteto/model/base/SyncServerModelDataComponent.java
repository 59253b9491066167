/*
 * Synchronises a list of model records between local storage and a server through a
 * caller-supplied service. The constructor reads the last update time and local sync time once and
 * preloads the local records between them. syncModelTask then asks the server for its sync time
 * and compares it with that local snapshot. A newer server time downloads server records from the
 * local sync point, writes them to the database, uploads the preloaded local records, tags months
 * and advances the local sync time to the server time; otherwise only the upload runs. Because the
 * snapshot is fixed, each sync run needs a fresh instance.
 */
package com.obteto.model.base;

import com.obteto.core.util.LogUtils;
import com.obteto.core.util.TimeUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class SyncServerModelDataComponent<T> {

    /**
     * Operations the component calls to read and write sync times and records; the
     * Single-returning calls form the reactive chain, while the boolean ones run synchronously
     * inside its steps.
     */
    public interface SyncModelService<T> {

        long getLastUpdateTime();
        long getLocalSyncTime();
        Single<Long> reqServerSyncTime();
        Single<List<T>> reqServerSyncData(long startTime, long endTime);
        List<T> reqLocalData(long startTime, long endTime);
        Single<Boolean> writeModelDb(List<T> data);
        Single<Boolean> uploadLocalData(List<T> data, long bindTime);
        boolean uploadMonthTag(List<Long> data);
        boolean setLocalSyncTime(long syncTime);
    }

    private SyncModelService<T> mSyncModelService;

    /**
     * Snapshot taken at construction; it bounds the preloaded upload window and becomes the new
     * local sync time after a successful upload.
     */
    private final long mUpdateTime;
    /**
     * Also fixed at construction, so calls to setLocalSyncTime during a run do not change the
     * branch choice or download start time of this instance.
     */
    private final long mLocalSyncTime;
    private List<T> mUploadData = new ArrayList<>();
    private String mTypeName;

    public SyncServerModelDataComponent(SyncModelService<T> syncModelService, String typeName) {
        mSyncModelService = syncModelService;
        mUpdateTime = mSyncModelService.getLastUpdateTime();
        mLocalSyncTime = mSyncModelService.getLocalSyncTime();
        // Records from the local sync time up to the last update time; every upload path sends
        // this list.
        mUploadData.addAll(mSyncModelService.reqLocalData(mLocalSyncTime, mUpdateTime));
        mTypeName = typeName;

        LogUtils.d(mTypeName + "同步模型数据", "开始执行模型同步,最新更新时间:" + mUpdateTime);
    }

    private long getNowTime() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * The returned Single does nothing until subscribed, while the constructor's service calls
     * have already run when the object was built.
     */
    public Single<Boolean> syncModelTask() {

        return mSyncModelService.reqServerSyncTime()
                .flatMap(new Function<Long, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(Long aLong) throws Exception {

                        return compareLastUpdateTime(aLong, mLocalSyncTime);
                    }
                });
    }

    /**
     * 根据时间状态确定数据操作
     *
     * @param serverSyncTime 服务器同步时间
     * @param localSyncTime  本地同步时间
     */
    private Single<Boolean> compareLastUpdateTime(long serverSyncTime, long localSyncTime) {

        LogUtils.d(mTypeName + "同步模型数据", "服务器同步时间:" + serverSyncTime + "本地同步时间:" + localSyncTime);

        // Equal times fall to the upload branch, e.g. a server time of 400 and a local time of 400
        // upload rather than download.
        if (serverSyncTime > localSyncTime) {

            LogUtils.d(mTypeName + "同步模型数据", "服务器同步时间大于本地时间,说明本地需要下拉服务器数据");
            return downloadModelData(serverSyncTime);
        }
        else {

            LogUtils.d(mTypeName + "同步模型数据", "服务器同步时间小于或者等于本地时间,说明本地需要上传本地数据");
            return uploadModelData(mUploadData);
        }
    }

    /**
     * 下拉模型数据
     */
    private Single<Boolean> downloadModelData(long serverSyncTime) {
        long startTime = 0;
        // A local sync time of zero or less marks a first sync, so the window reaches back to the
        // previous month (Calendar.MONTH minus one); otherwise it starts at the beginning of the
        // day holding the local sync time, so records from earlier that day are fetched again.
        if (mLocalSyncTime <= 0) {
            //本地时间为上个月的1号0点0分0秒
            startTime = TimeUtils.getMonthZeroTime(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) - 1);
        }
        else {
            startTime = TimeUtils.getTimeZeroOfDay(mLocalSyncTime);
        }

        return mSyncModelService.reqServerSyncData(startTime, serverSyncTime)
                .flatMap(new Function<List<T>, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(List<T> list) throws Exception {

                        LogUtils.d(mTypeName + "同步模型数据", "获得服务器数据大小:" + list.size());
                        return mSyncModelService.writeModelDb(list);
                    }
                })
                .flatMap(new Function<Boolean, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        LogUtils.d(mTypeName + "同步模型数据", "插入数据库完毕:" + aBoolean);
                        // A database write that reported false skips the upload and hands false on.
                        return aBoolean ? uploadModelData(mUploadData) : Single.just(false);
                    }
                })
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean) throws Exception {

                        LogUtils.d(mTypeName + "同步模型数据", "设置本地同步时间:" + serverSyncTime);
                        // Short-circuit: if a step above handed on false (a failed write) or the
                        // month tag upload returns false, the local sync time is not advanced to
                        // the server time.
                        return aBoolean && updateMonthTag() && mSyncModelService.setLocalSyncTime(serverSyncTime);
                    }
                });
    }

    /**
     * 上传模型数据到服务器
     */
    private Single<Boolean> uploadModelData(List<T> uploadData) {
        // Nothing is sent when the snapshot window is empty (both times equal) or no local records
        // were found; the result is true so a download chain still goes on to tag months and
        // advance the sync time.
        if (mLocalSyncTime == mUpdateTime || uploadData.size() == 0) {

            LogUtils.d(mTypeName + "同步模型数据", "时间区间相等不需要上传数据");
            return Single.just(true);
        }

        return Single.just(uploadData)
                .flatMap(new Function<List<T>, SingleSource<? extends Boolean>>() {
                    @Override
                    public SingleSource<? extends Boolean> apply(List<T> list) throws Exception {

                        LogUtils.d(mTypeName + "同步模型数据", "上传本地数据大小:" + list.size());
                        if (list.size() <= 0) {
                            return Single.just(false);
                        }
                        else {
                            return mSyncModelService.uploadLocalData(list, mUpdateTime);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean) throws Exception {

                        // A failed upload still yields true, so the sync reports success; in the
                        // upload-only branch the local sync time is left unchanged and the same
                        // records fall inside the next instance's window again.
                        if (!aBoolean) {

                            LogUtils.d(mTypeName + "同步模型数据", "上传本地数据失败");
                            return true;
                        }
                        else {

                            LogUtils.d(mTypeName + "同步模型数据", "设置本地同步时间:"+ mUpdateTime);
                            // On success the local sync time moves to the update time snapshot, so
                            // the next window starts where this upload ended; in the download
                            // branch it is then overwritten by the server time.
                            return mSyncModelService.setLocalSyncTime(mUpdateTime);
                        }
                    }
                });
    }

    private boolean updateMonthTag() {

        LogUtils.d(mTypeName + "同步模型数据", "更新月份,本地时间:" + mLocalSyncTime);
        List<Long> tagList = new ArrayList<>();

        // Month tags are only collected on a first sync: the current and the previous month.
        // Otherwise an empty list is still passed to uploadMonthTag, and its result still gates
        // setting the sync time.
        if (mLocalSyncTime <= 0) {

            long currentTime = TimeUtils.getMonthZeroTime(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH));
            tagList.add(currentTime);
            tagList.add(TimeUtils.getMonthZeroTime(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) - 1));
        }

        return mSyncModelService.uploadMonthTag(tagList);
    }
}
