/*
 * Single-method callback through which a caller hands an implementer one Date.
 */
package com.obteto.interactivity.bloodPressure.myInterface;

import java.util.Date;

public interface CheckDetailCallback {

    void check(Date time);
}
