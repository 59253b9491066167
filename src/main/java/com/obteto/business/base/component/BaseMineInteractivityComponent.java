/*
 * Empty abstract base joining BaseInteractivityLayer with the MineInteractivityComponentService
 * contract, adding no members of its own.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseInteractivityLayer;
import com.obteto.business.component.MineInteractivityComponentService;

public abstract class BaseMineInteractivityComponent extends BaseInteractivityLayer implements MineInteractivityComponentService {

}
