package com.obteto.core.component.util.http;

import com.obteto.core.component.layer.BaseLayer;
import com.obteto.core.component.layer.UtilLayerService;

public abstract class BaseHttpUtilComponent extends BaseLayer implements UtilLayerService, HttpUtilComponentService {
}
