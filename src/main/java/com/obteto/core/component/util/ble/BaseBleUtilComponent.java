/*
 * Abstract base tying BaseLayer to BleUtilComponentService; adds no members.
 */
package com.obteto.core.component.util.ble;

import com.obteto.core.component.layer.BaseLayer;

public abstract class BaseBleUtilComponent extends BaseLayer implements BleUtilComponentService {
}
