package com.obteto.core.component.model.sport;

import android.support.annotation.IntDef;

import com.obteto.core.component.ComponentService;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@Component("com.obteto.model.sport.SportModelComponent")
@Layer("Model")
public interface SportModelComponentService extends SportModelCommonService, ComponentService {

    /**
     * Declared separately from the environment component, so each can change its version on its
     * own.
     */
    String VERSION_NAME = "1.0.0";

    //未上传
    int NOT_UPLOADED = 0x00;
    //已上传
    int UPLOADED = 0x01;

    /**
     * Only NOT_UPLOADED and UPLOADED are valid for upload_state parameters.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {NOT_UPLOADED, UPLOADED})
    @interface UploadState {

    }


    /**
     * 获取那个时间戳对应的最新已经上传(或未上传)的上传状态的数据
     *
     * @param time        时间戳
     * @param uploadState 上传状态参照 {@link UploadState}
     * @return 返回该时间戳对应的最新的数据
     */
    long getLatestTimeByUpload(long time, @UploadState int uploadState);

    /**
     * 根据上传的状态以及时间戳获取对应数据
     *
     * @param userId      用户ID
     * @param uploadState 上传状态参照 {@link UploadState}
     * @param startTime   要取得数据的起始时间戳
     * @param endTime     要取得数据的结束时间戳
     * @return 返回数据包集合
     */
    List<PackageModel> getPackageList(long userId, @UploadState int uploadState, long startTime, long endTime);

    /**
     * Ignores user and upload state; returns every stored package.
     */
    List<PackageModel> getAllPackageData();

    /**
     * 修改上传状态
     *
     * @param startTime 起始时间
     * @param endTime   结束时间
     * @param userId    用户ID
     */
    int updateUploadState(long startTime, long endTime, long userId);

    /**
     * 插入数据(一般是从手环返回的数据)
     *
     * @param packageModels 手环返回的数据
     */
    void insertPackage(PackageModel... packageModels);

    /**
     * Returns a total step count for the user between startTime and endTime.
     */
    int getUserStepByTime(long startTime, long endTime, long userId);

    /**
     * Same parameter order as getPackageList; keep both consistent if either changes.
     */
    List<PackageModel> getUserPackageByTime(long userId, @SportModelComponentService.UploadState int uploadState, long startTime, long endTime);

    /**
     * Moves rows from one user id to another and returns the number of rows changed.
     */
    int changePackageDataUserId(long oldUserId, long newUserId);
}
