package com.obteto.core.component.protocol.ble;

public abstract class BaseBleProtocolComponent implements BleProtocolComponentService {
}
