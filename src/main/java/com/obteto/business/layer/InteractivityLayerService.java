/*
 * Marks the interactivity layer; LAYER_NAME holds "Interactivity".
 */
package com.obteto.business.layer;

/**
 * @Description: Interactivity层
 */
public interface InteractivityLayerService extends LayerService {

    String LAYER_NAME = "Interactivity";

}
