/*
 * Ties BaseLayer to HttpUtilComponentService so one class can be extended for HTTP.
 */
package com.obteto.core.component.util.http;

import com.obteto.core.component.layer.BaseLayer;

public abstract class BaseHttpUtilComponent extends BaseLayer implements HttpUtilComponentService {
}
