package com.obteto.business.base.layer;

import com.obteto.business.layer.BusinessLayerService;

/**
 * 数据业务基类
 *
 *
 */

public abstract class BaseBusinessLayer extends BaseLayer implements BusinessLayerService {

}
