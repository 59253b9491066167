/*
 * Empty abstract base joining BaseInteractivityLayer with the LoginInteractivityComponentService
 * contract, adding no members of its own.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseInteractivityLayer;
import com.obteto.business.component.LoginInteractivityComponentService;

public abstract class BaseLoginInteractivityComponent extends BaseInteractivityLayer implements LoginInteractivityComponentService {

}
