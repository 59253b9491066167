package com.obteto.core.component.layer;

/**
 * @Description: 协议层
 */
public interface ProtocolLayerService {

    /**
     * Layer name shared by components registered under the Protocol layer; it matches their @Layer.
     */
    String LAYER_NAME = "Protocol";

}
