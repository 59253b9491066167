package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.HomeBusinessComponentService;

public abstract class BaseHomeBusinessComponent extends BaseBusinessLayer implements HomeBusinessComponentService {

}
