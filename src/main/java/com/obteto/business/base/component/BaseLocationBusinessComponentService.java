/*
 * Empty abstract base joining BaseBusinessLayer with the LocationBusinessComponentService
 * contract, adding no members of its own.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.LocationBusinessComponentService;

public abstract class BaseLocationBusinessComponentService extends BaseBusinessLayer implements LocationBusinessComponentService {

}
