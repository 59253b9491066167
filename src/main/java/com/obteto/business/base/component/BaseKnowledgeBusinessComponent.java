/*
 * Abstract business-layer base for knowledge, joining BaseBusinessLayer to
 * KnowledgeBusinessComponentService and adding nothing.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.KnowledgeBusinessComponentService;

public abstract class BaseKnowledgeBusinessComponent extends BaseBusinessLayer implements KnowledgeBusinessComponentService {

}
