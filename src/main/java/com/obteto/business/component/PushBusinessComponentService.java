/*
 * Declares the Business-layer push service, which exposes one method that sets an alias string.
 */
package com.obteto.business.component;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

@Component("com.obteto.business.push.PushBusinessComponent")
@Layer("Business")
public interface PushBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    void initAlias(String alias);
}
