/*
 * Empty abstract base joining BaseBusinessLayer with the StatisticsBusinessComponentService
 * contract, adding no members of its own.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.StatisticsBusinessComponentService;

public abstract class BaseStatisticsBusinessComponent extends BaseBusinessLayer implements StatisticsBusinessComponentService {

}
