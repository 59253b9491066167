/*
 * Abstract interactivity-layer base for knowledge, joining BaseInteractivityLayer to
 * KnowledgeInteractivityComponentService and adding nothing.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseInteractivityLayer;
import com.obteto.business.component.KnowledgeInteractivityComponentService;

public abstract class BaseKnowledgeInteractivityComponent extends BaseInteractivityLayer implements KnowledgeInteractivityComponentService {

}
