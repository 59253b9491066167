package com.android.internal.telephony;

import android.os.RemoteException;

/**
 * Stand-in for the hidden platform interface com.android.internal.telephony.ITelephony, for
 * compiling only: the app gets the platform's own object through TelephonyManager's hidden
 * getITelephony(), and at run time the platform's class (android-all under Robolectric) is used.
 * Holds just the members that BleService and TelephoneApi19 call.
 */
public interface ITelephony {
    boolean endCall() throws RemoteException;

    void answerRingingCall() throws RemoteException;

    void silenceRinger() throws RemoteException;
}
