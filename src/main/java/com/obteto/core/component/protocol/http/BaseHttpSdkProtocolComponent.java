/*
 * Abstract base tying BaseLayer to HttpSdkProtocolComponentService; adds no members.
 */
package com.obteto.core.component.protocol.http;

import com.obteto.core.component.layer.BaseLayer;

public abstract class BaseHttpSdkProtocolComponent extends BaseLayer implements HttpSdkProtocolComponentService {
}
