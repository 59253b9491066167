package com.obteto.core.component.util.http;

public abstract class BaseHttpUtilComponent implements HttpUtilComponentService {
}
