/*
 * Integer codes for where sport data came from: phone, watch, or a mix of both.
 */
package com.obteto.business.component.entity.sport;

/**
 * 数据源类型
 */
public class SourceType {
    public static final int MOBILE = 1;
    /**
     * 手表
     */
    public static final int WATCH = 2;
    /**
     * 混合
     */
    public static final int MIXTURE = 3;
}
