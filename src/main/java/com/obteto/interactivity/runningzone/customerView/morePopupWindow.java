/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.obteto.interactivity.runningzone.customerView;

public class morePopupWindow {
}
