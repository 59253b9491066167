package com.obteto.core.component.protocol.http;

public abstract class BaseHttpSdkProtocolComponent implements HttpSdkProtocolComponentService {
}
