/*
 * Empty abstract base that puts BaseBusinessLayer and LoginBusinessComponentService under one
 * type, with no members.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.LoginBusinessComponentService;

public abstract class BaseLoginBusinessComponent extends BaseBusinessLayer implements LoginBusinessComponentService {

}
