/*
 * Hands tasks to one shared pool of two threads; the single instance is created eagerly with the
 * class.
 */
package com.obteto.analysis.sleep.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The threads on which the sleep algorithm runs its analyses.
 */
public class ThreadPoolManager {
    private static final ThreadPoolManager sInstance = new ThreadPoolManager();

    /**
     * At most two tasks run at once; the rest wait, in order, in the pool's unbounded queue.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);

    public static ThreadPoolManager getInstance() {
        return sInstance;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
