/*
 * Abstract business-layer base for heart rate, joining BaseBusinessLayer to
 * HeartRateBusinessComponentService and adding nothing.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.HeartRateBusinessComponentService;

public abstract class BaseHeartRateBusinessComponent extends BaseBusinessLayer implements HeartRateBusinessComponentService {

}
