/*
 * Abstract interactivity-layer base for home, joining BaseInteractivityLayer to
 * HomeInteractivityComponentService and adding nothing.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseInteractivityLayer;
import com.obteto.business.component.HomeInteractivityComponentService;

public abstract class BaseHomeInteractivityComponent extends BaseInteractivityLayer implements HomeInteractivityComponentService {

}
