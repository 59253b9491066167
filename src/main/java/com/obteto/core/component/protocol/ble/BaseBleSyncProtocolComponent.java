package com.obteto.core.component.protocol.ble;

public abstract class BaseBleSyncProtocolComponent implements BleSyncProtocolComponentService {
}
