/*
 * Business-layer home contract with one async lookup by activity id that emits one String or an
 * error.
 */
package com.obteto.business.component;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

@Component("com.obteto.business.home.HomeBusinessComponent")
@Layer(value = "Business")
public interface HomeBusinessComponentService extends ComponentService{
    String VERSION_NAME = "1.0.0";

    Single<String> getActivityItem(String activityId);
}
