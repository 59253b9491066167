package com.obteto.processor.lib;

/**
 * Reads the layer and component names of a service interface from its annotations. An interface
 * without them answers an empty name, which the managers treat as no component.
 */
public final class ComponentLayerUtil {

    private ComponentLayerUtil() {
    }

    public static String getLayerName(Class<?> c) {
        // Only an annotation on c itself is found; one on a parent interface is not inherited.
        Layer layer = c.getAnnotation(Layer.class);
        return layer == null ? "" : layer.value();
    }

    public static String getComponentName(Class<?> c) {
        Component component = c.getAnnotation(Component.class);
        return component == null ? "" : component.value();
    }
}
