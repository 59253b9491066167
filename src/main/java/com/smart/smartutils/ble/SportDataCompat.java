/*
 * Holds two mutable flags, one for the newer protocol and one for an update in progress; both
 * start false and have plain accessors.
 */
package com.smart.smartutils.ble;

public class SportDataCompat {
    private boolean isNewProtocol = false;
    private boolean isUpdating = false;

    public boolean isNewProtocol() {
        return isNewProtocol;
    }

    public void setNewProtocol(boolean newProtocal) {
        isNewProtocol = newProtocal;
    }

    public boolean isUpdating() {
        return isUpdating;
    }

    public void setUpdating(boolean updating) {
        isUpdating = updating;
    }
}
