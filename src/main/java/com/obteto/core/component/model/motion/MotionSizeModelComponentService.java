package com.obteto.core.component.model.motion;

import androidx.work.ListenableWorker;

import com.obteto.core.component.ComponentService;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import java.util.List;

@Component("com.obteto.model.motion.size.MotionSizeModelComponent")
@Layer("Model")
public interface MotionSizeModelComponentService extends ComponentService {

    /**
     * Version string carried by this component interface.
     */
    public static final String VERSION_NAME = "1.0.0";


    /**
     * 获取云端运动强度数据
     * @param startTime
     * @param endTime
     */
    List<? extends MotionSizeEntity> reqMotionSizeList(long startTime, long endTime) throws Exception;

    /**
     *  变更数据关联的userId
     * @param oldUserId
     * @param needUserId
     * @return
     */
    long changeDataUserId(long oldUserId, long needUserId);

    /**
     * 获取本地数据，根据数据时间查询
     * @param startTime
     * @param endTime
     * @return
     */
    List<MotionSizeEntity> reqLocalMotionSizeList(long startTime, long endTime);

    /**
     * 获取本地数据，根据数据更新时间查询
     * @param startTime
     * @param endTime
     * @return
     */
    List<MotionSizeEntity> reqLocalMotionSizeListByUpdateTime(long startTime, long endTime);

    /**
     * 保存数据
     * @param entities
     */
    void insertMotionData(List<MotionSizeEntity> entities);

    /**
     * 获取本地最新更新时间
     * @return
     */
    long reqLocalLastUpdateTime();
    /**
     * 获取数据循环Worker
     * @return
     */
    public Class<? extends ListenableWorker> getWorkerClass();
    /**
     * 重置数据循环Worker时间设置
     */
    void resetModelTimer();
}
