/*
 * Empty abstract base joining BaseInteractivityLayer with the SleepInteractivityComponentService
 * contract, adding no members of its own.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseInteractivityLayer;
import com.obteto.business.component.SleepInteractivityComponentService;

public abstract class BaseSleepInteractivityComponent extends BaseInteractivityLayer implements SleepInteractivityComponentService {

}
