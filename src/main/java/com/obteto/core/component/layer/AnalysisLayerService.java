package com.obteto.core.component.layer;

/**
 * @Description: Analysis层
 */
public interface AnalysisLayerService {

    /**
     * Layer name shared by components registered under the Analysis layer; it matches their @Layer.
     */
    String LAYER_NAME = "Analysis";

}
