/*
 * Gson exclusion strategy that leaves out any class or field carrying FooAnnotation, so fields
 * such as id and userId in BaseModelEntity are dropped from JSON wherever a Gson instance uses
 * this strategy.
 */
package com.obteto.core.component;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class FooAnnotationExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return clazz.getAnnotation(FooAnnotation.class) != null;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        return fieldAttributes.getAnnotation(FooAnnotation.class) != null;
    }
}
