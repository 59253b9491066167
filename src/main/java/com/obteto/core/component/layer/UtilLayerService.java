package com.obteto.core.component.layer;

/**
 * @Description: 核心层
 */
public interface UtilLayerService {

    /**
     * Layer name shared by components registered under the Util layer; it matches their @Layer.
     */
    String LAYER_NAME = "Util";

}
