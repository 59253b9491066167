/*
 * Abstract sport model base that combines the model-layer base class with the sport service
 * contract.
 */
package com.obteto.core.component.model.sport;

import com.obteto.core.component.layer.BaseModelLayer;

public abstract class BaseSportModelComponent extends BaseModelLayer implements SportModelComponentService {
}
