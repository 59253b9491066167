/*
 * Empty abstract base joining BaseInteractivityLayer with the SportInteractivityComponentService
 * contract, adding no members of its own.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseInteractivityLayer;
import com.obteto.business.component.SportInteractivityComponentService;

public abstract class BaseSportInteractivityComponent extends BaseInteractivityLayer implements SportInteractivityComponentService {

}
