/*
 * Business-layer component contract, tagged by @Component and @Layer, whose one call returns a
 * Single that emits one String or an error.
 */
package com.obteto.business.component;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

@Component("com.obteto.business.activity.ActivityBusinessComponent")
@Layer(value = "Business")
public interface ActivityBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    Single<String> getHotActivity();
}
