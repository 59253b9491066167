package com.obteto.business.base.layer;

/**
 * 各业务层基类
 *
 */
public abstract class BaseLayer {

}
