package com.obteto.business.base.layer;

import com.obteto.business.layer.InteractivityLayerService;

/**
 * 交互逻辑业务基类
 *
 */
public abstract class BaseInteractivityLayer extends BaseLayer implements InteractivityLayerService{

}
