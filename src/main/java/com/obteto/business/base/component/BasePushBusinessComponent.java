/*
 * Empty abstract base that puts BaseBusinessLayer and PushBusinessComponentService under one type,
 * with no members.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.PushBusinessComponentService;

public abstract class BasePushBusinessComponent extends BaseBusinessLayer implements PushBusinessComponentService {

}
