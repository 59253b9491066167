/*
 * Stand-in for FastBle's BleScanRuleConfig (com.clj.fastble, FastBleLib, which no registry serves): which devices a scan reports (by name, exactly or as a part of it) and how long it lasts.
 */
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    boolean mFuzzy;
    String[] mDeviceNames;
    boolean mAutoConnect;
    long mScanTimeOut = 10000;

    public boolean isAutoConnect() {
        return mAutoConnect;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    /** Whether a device of this name is one the scan looks for: any name when no name is given. */
    public boolean matches(String name) {
        if (mDeviceNames == null || mDeviceNames.length == 0) {
            return true;
        }
        for (String wanted : mDeviceNames) {
            if (name != null && (mFuzzy ? name.contains(wanted) : name.equals(wanted))) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {
        private final BleScanRuleConfig mConfig = new BleScanRuleConfig();

        public Builder setDeviceName(boolean fuzzy, String... names) {
            mConfig.mFuzzy = fuzzy;
            mConfig.mDeviceNames = names;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            mConfig.mAutoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            mConfig.mScanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return mConfig;
        }
    }
}
