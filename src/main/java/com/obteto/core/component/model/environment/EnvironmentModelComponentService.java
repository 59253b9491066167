/*
 * Declares the environment model component, registered under a fixed component name in the Model
 * layer, with a version constant and a save operation that returns a long.
 */
package com.obteto.core.component.model.environment;

import com.obteto.core.component.ComponentService;
import com.obteto.core.component.model.environment.entity.EnvironmentEntity;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

@Component("com.obteto.model.environment.EnvironmentModelComponent")
@Layer("Model")
public interface EnvironmentModelComponentService extends ComponentService{
    String VERSION_NAME = "1.0.0";
    long save(EnvironmentEntity entity);
}
