/*
 * Stand-in for the BR of the data-binding adapters library, as the app's build regenerates it: the ids of the
 * bindable properties that code reaches through it, the same as in the modules' own BR classes.
 */
package com.android.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
    public static final int runState = 7;
}
