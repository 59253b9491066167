/*
 * Empty abstract base that puts BaseBusinessLayer and MineBusinessComponentService under one type,
 * with no members.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.MineBusinessComponentService;

public abstract class BaseMineBusinessComponent extends BaseBusinessLayer implements MineBusinessComponentService {

}
