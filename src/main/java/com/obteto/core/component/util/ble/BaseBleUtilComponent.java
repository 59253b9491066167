package com.obteto.core.component.util.ble;

import com.obteto.core.component.layer.BaseLayer;
import com.obteto.core.component.layer.UtilLayerService;

public abstract class BaseBleUtilComponent extends BaseLayer implements UtilLayerService, BleUtilComponentService {
}
