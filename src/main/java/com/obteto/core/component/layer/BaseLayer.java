package com.obteto.core.component.layer;

/**
 * 各层基类
 */
public abstract class BaseLayer {

}
