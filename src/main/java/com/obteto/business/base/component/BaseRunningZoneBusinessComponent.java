/*
 * Empty abstract base joining BaseBusinessLayer with the RunningZoneBusinessComponentService
 * contract, adding no members of its own.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.RunningZoneBusinessComponentService;

public abstract class BaseRunningZoneBusinessComponent extends BaseBusinessLayer implements RunningZoneBusinessComponentService {

}
