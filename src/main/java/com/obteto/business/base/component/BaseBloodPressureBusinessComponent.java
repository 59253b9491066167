/*
 * Abstract business-layer base for blood pressure, joining BaseBusinessLayer to
 * BloodPressureBusinessComponentService and adding nothing.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.BloodPressureBusinessComponentService;

public abstract class BaseBloodPressureBusinessComponent extends BaseBusinessLayer implements BloodPressureBusinessComponentService {

}
