/*
 * getEffectiveDate returns the passed array itself; subBytes copies count Dates starting at index
 * begin into a new array.
 */
package com.obteto.interactivity.sleep.utils;

import java.util.Date;

public class MyDateUnit {
    private static Date[] subBytes(Date[] src, int begin, int count){
        Date[] bs = new Date[count];
        System.arraycopy(src, begin,bs, 0,count);
        return bs;
    }
    /**
     *获取展示的数据
     */
    public static Date[] getEffectiveDate(Date[] lim){
        return  lim;
    }
}
