package com.obteto.core.component.layer;

/**
 * @Description: Model层
 */
public interface ModelLayerService {

    /**
     * Layer name shared by components registered under the Model layer; it matches their @Layer.
     */
    String LAYER_NAME = "Model";

}
