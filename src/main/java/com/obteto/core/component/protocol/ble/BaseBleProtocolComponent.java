package com.obteto.core.component.protocol.ble;

import com.obteto.core.component.layer.BaseLayer;
import com.obteto.core.component.layer.ProtocolLayerService;

public abstract class BaseBleProtocolComponent extends BaseLayer implements ProtocolLayerService, BleProtocolComponentService {
}
