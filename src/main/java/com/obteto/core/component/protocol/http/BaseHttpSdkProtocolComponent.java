package com.obteto.core.component.protocol.http;

import com.obteto.core.component.layer.BaseLayer;
import com.obteto.core.component.layer.ProtocolLayerService;

public abstract class BaseHttpSdkProtocolComponent extends BaseLayer implements ProtocolLayerService, HttpSdkProtocolComponentService {
}
