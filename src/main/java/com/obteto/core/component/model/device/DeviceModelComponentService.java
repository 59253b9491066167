package com.obteto.core.component.model.device;

import com.obteto.core.component.ComponentService;

/**
 * 设备模型组件: no component of the kernel implements it, so its proxy answers the fallbacks.
 */
public interface DeviceModelComponentService extends ComponentService {

    /**
     * Version string of this component service, as in the other model services.
     */
    String VERSION_NAME = "1.0.0";
}
