/*
 * Abstract business-layer base for the activity component, joining BaseBusinessLayer to
 * ActivityBusinessComponentService and adding nothing.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.ActivityBusinessComponentService;

public abstract class BaseActivityBusinessComponent extends BaseBusinessLayer implements ActivityBusinessComponentService {

}
