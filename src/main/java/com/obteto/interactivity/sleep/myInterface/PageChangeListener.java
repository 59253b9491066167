/*
 * Callback that receives a single date through checkDetail.
 */
package com.obteto.interactivity.sleep.myInterface;

import java.util.Date;

public interface PageChangeListener {
    void checkDetail(Date date);
}
