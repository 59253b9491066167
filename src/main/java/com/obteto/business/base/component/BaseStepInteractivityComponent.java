/*
 * Empty abstract base joining BaseInteractivityLayer with the StepInteractivityComponentService
 * contract, adding no members of its own.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseInteractivityLayer;
import com.obteto.business.component.StepInteractivityComponentService;

public abstract class BaseStepInteractivityComponent extends BaseInteractivityLayer implements StepInteractivityComponentService {

}
