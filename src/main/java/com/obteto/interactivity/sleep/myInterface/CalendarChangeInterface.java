/*
 * Callback that receives an index and an array of dates.
 */
package com.obteto.interactivity.sleep.myInterface;

import java.util.Date;

public interface CalendarChangeInterface {
    void selectedItem(int n, Date[] dates);
}
