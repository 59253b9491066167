/*
 * Callback with one no-argument method, showDone.
 */
package com.obteto.interactivity.sleep.myInterface;

public interface DisplayAllDoneListener {
    void showDone();
}
