/*
 * Empty abstract base joining BaseInteractivityLayer with the PlanInteractivityComponentService
 * contract, adding no members of its own.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseInteractivityLayer;
import com.obteto.business.component.PlanInteractivityComponentService;

public abstract class BasePlanInteractivityComponent extends BaseInteractivityLayer implements PlanInteractivityComponentService {

}
