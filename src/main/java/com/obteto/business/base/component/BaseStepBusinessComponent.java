/*
 * Empty abstract base that puts BaseBusinessLayer and StepBusinessComponentService under one type,
 * with no members.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.StepBusinessComponentService;

public abstract class BaseStepBusinessComponent extends BaseBusinessLayer implements StepBusinessComponentService {

}
