/*
 * Empty abstract base that puts BaseBusinessLayer and PlanBusinessComponentService under one type,
 * with no members.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.PlanBusinessComponentService;

public abstract class BasePlanBusinessComponent extends BaseBusinessLayer implements PlanBusinessComponentService {

}
