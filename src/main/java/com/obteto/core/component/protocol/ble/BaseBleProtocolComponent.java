/*
 * Abstract BaseLayer subclass implementing BleProtocolComponentService; it adds no members.
 */
package com.obteto.core.component.protocol.ble;

import com.obteto.core.component.layer.BaseLayer;

public abstract class BaseBleProtocolComponent extends BaseLayer implements BleProtocolComponentService {
}
