/*
 * Single-method callback through which a caller passes one Date.
 */
package com.obteto.interactivity.heart.myInterface;

import java.util.Date;

public interface CheckDetailCallback {
    void check(Date date);
}
