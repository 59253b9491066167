/*
 * Empty abstract base that puts BaseBusinessLayer and SleepBusinessComponentService under one
 * type, with no members.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.SleepBusinessComponentService;

public abstract class BaseSleepBusinessComponent extends BaseBusinessLayer implements SleepBusinessComponentService {

}
