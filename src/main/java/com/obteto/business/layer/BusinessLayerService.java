/*
 * Marks the business layer; LAYER_NAME holds "Business".
 */
package com.obteto.business.layer;

/**
 * @Description: Business层
 */
public interface BusinessLayerService extends LayerService {

    String LAYER_NAME = "Business";

}
