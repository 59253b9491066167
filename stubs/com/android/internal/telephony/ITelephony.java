package com.android.internal.telephony;

import android.os.RemoteException;

/**
 * Stand-in for the hidden platform interface com.android.internal.telephony.ITelephony, for
 * compiling only: the app gets the platform's own object through TelephonyManager's hidden
 * getITelephony(), and at run time the platform's class (android-all under Robolectric) is used.
 * Holds just the member that BleService calls.
 */
public interface ITelephony {
    boolean endCall() throws RemoteException;
}
