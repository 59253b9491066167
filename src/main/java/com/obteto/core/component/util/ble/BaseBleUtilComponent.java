package com.obteto.core.component.util.ble;

public abstract class BaseBleUtilComponent implements BleUtilComponentService {
}
