/*
 * Shared broadcaster that tells registered listeners a model sync has ended, passing an int
 * result. getInstance lazily creates one instance under a class lock and hands the same one to
 * every later caller. Listeners sit in a copy-on-write list, so they can be added or removed while
 * a broadcast runs.
 */
package com.obteto.core.component.layer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 模型同步监听器 帮手
 */
public class ModelSyncListenHelper {

    private List<ModelSyncListener> mModelSyncListeners;

    private static ModelSyncListenHelper mInstance;

    public ModelSyncListenHelper(){
        // Copy-on-write: sendSyncOver iterates a snapshot, so a listener removed during a
        // broadcast still gets that call, and no ConcurrentModificationException occurs.
        mModelSyncListeners = new CopyOnWriteArrayList<>();
    }

    public void addListener(ModelSyncListener listener) {
        // Duplicates are kept, so a listener added twice is notified twice.
        mModelSyncListeners.add(listener);
    }

    public void removeListener(ModelSyncListener listener) {
        // Removes only the first matching entry.
        mModelSyncListeners.remove(listener);
    }

    /**
     * Calls listeners in order of registration; an exception thrown by one listener stops the loop
     * before the rest are notified.
     */
    public void sendSyncOver(int result){
        for (ModelSyncListener listener: mModelSyncListeners) {
            listener.onSyncOver(result);
        }
    }

    public static ModelSyncListenHelper getInstance(){
        synchronized (ModelSyncListenHelper.class){
            if(mInstance == null){
                mInstance = new ModelSyncListenHelper();
            }
        }
        return mInstance;
    }

    public interface ModelSyncListener{
        void onSyncOver(int result);
    }
}
