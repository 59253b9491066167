/*
 * Declares the model-layer run data service, registered by component name and Model layer through
 * annotations.
 */
package com.obteto.core.component.model.run;

import com.obteto.core.component.ComponentService;
import com.obteto.core.component.model.run.entity.RunEntity;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

/**
 * 跑步数据库model层接口
 */

@Component("com.obteto.model.run.RunModelComponent")
@Layer("Model")
public interface RunModelComponentService extends ComponentService {

    String VERSION_NAME = "1.0.0";

    /**
     * Stores one RunEntity and returns a long result.
     */
    long save(RunEntity runEntity);

}
