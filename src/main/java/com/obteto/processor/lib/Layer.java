package com.obteto.processor.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the layer that a component service interface belongs to; it matches the LAYER_NAME of the
 * implementing class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Layer {
    /**
     * ComponentLayerUtil.getLayerName reads it by reflection, hence RUNTIME retention.
     */
    String value();
}
