/*
 * Joins the model layer to the motion-size service without implementing anything.
 */
package com.obteto.core.component.model.motion;

import com.obteto.core.component.layer.BaseModelLayer;

public abstract class BaseMotionSizeModelComponent extends BaseModelLayer
        implements MotionSizeModelComponentService {
}
