/*
 * Declares the Business-layer location service. Unlike most services here, it answers through a
 * callback rather than a Single.
 */
package com.obteto.business.component;

import com.obteto.business.component.entity.location.LocationEntity;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

@Component("com.obteto.business.location.LocationBusinessComponent")
@Layer("Business")
public interface LocationBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    void requestLocation(OnLocationListener listener);

    void requestLocationWithOutCache(OnLocationListener listener);

    /**
     * Callback for both request methods: onSuccess receives a LocationEntity, and onFail receives
     * an int code with a message string.
     */
    interface OnLocationListener {
        void onSuccess(LocationEntity entity);

        void onFail(int code, String msg);
    }
}
