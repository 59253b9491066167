package com.obteto.core.component.protocol.http;

public abstract class BaseHttpProtocolComponent implements HttpProtocolComponentService {
}
