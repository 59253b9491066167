package com.obteto.business.layer;

/**
 * @Description: Layer层接口父类，注意要隔离Layer层与Component\插件层的依赖关系，为以后组合式而存在
 */
public interface LayerService {
}
