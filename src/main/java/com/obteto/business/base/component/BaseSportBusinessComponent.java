/*
 * Empty abstract base that puts BaseBusinessLayer and SportBusinessComponentService under one
 * type, with no members.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.SportBusinessComponentService;

public abstract class BaseSportBusinessComponent extends BaseBusinessLayer implements SportBusinessComponentService {

}
