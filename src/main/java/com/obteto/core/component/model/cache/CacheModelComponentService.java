package com.obteto.core.component.model.cache;

import com.obteto.core.component.ComponentService;
import com.obteto.core.util.ModelDataUtils;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

/**
 *
 * <p>
 * 缓存补齐数据组件
 */
@Component("com.obteto.model.cache.CacheModelComponent")
@Layer("Model")
public interface CacheModelComponentService extends ComponentService {
    /**
     * Version string carried by this component interface, separate from the other model
     * components.
     */
    String VERSION_NAME = "1.0.0";

    /**
     * 保存分析类数据，如：HR、STEPS
     *
     * @param sn
     * @param data        原始数据
     * @param responseKey
     */
    void saveAnalysisData(String sn, String data, @ModelDataUtils.Number int responseKey);

    /**
     * 上传本地缓存的某个月有数据的标记
     *
     * @param month
     * @param dataNumber
     */
    void uploadMonthTag(long month, int dataNumber);

    /**
     * 查询本地是否存在某个月有数据的标记
     *
     * @param start
     * @param end
     * @param dataNumber
     * @return
     */
    boolean isExistMonthTag(long start, long end, int dataNumber);

    /**
     * 启动补齐数据
     *
     * @param sn
     * @param start
     * @param end
     * @param dataType
     */
    String reqAnalysisCache(String sn, long start, long end, @ModelDataUtils.Number int dataType);

    /**
     * 整体重置缓存补数据工作
     */
    void resetWorker();
}
