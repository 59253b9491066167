/*
 * Callback pair reporting sync progress as a current/total count, then completion.
 */
package com.obteto.business.callback;

/**
 * 数据同步回调
 */
public interface DataSynchronizeCallback {

    void onProgress(int currentValue, int totalValue);

    void onComplete();
}
