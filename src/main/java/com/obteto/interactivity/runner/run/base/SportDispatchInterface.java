/*
 * Adds to the sport lifecycle commands a UI refresh hook, access to the recorded track points,
 * saving and reading back a non-null key-value data map, and teardown.
 */
package com.obteto.interactivity.runner.run.base;

import android.support.annotation.NonNull;

import com.obteto.business.component.entity.sport.TrackEntity;

import java.util.List;
import java.util.Map;

/**
 * 有运动跟踪的的功能时，实现此接口定义命令
 */

public interface SportDispatchInterface extends SportInterface {

    /**
     * 刷新UI接口
     */
    void updateUIInfoCallBack();

    /**
     * 获取轨迹点
     */
    List<TrackEntity> acquirePointList();

    /**
     * 存储运动数据
     */
    void storageData(@NonNull Map<String, Object> data);

    /**
     * 获取运动数据
     */
    @NonNull
    Map<String, Object> extractData();

    void destroy();
}
