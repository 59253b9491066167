/*
 * Empty abstract base joining BaseInteractivityLayer with the UpgradeInteractivityComponentService
 * contract, adding no fields or methods of its own.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseInteractivityLayer;
import com.obteto.business.component.UpgradeInteractivityComponentService;

public abstract class BaseUpgradeInteractivityComponent extends BaseInteractivityLayer implements UpgradeInteractivityComponentService {

}
