/*
 * Records the last Runnable posted for each stage of one guide step, so that all of them can be
 * taken off a Handler with one call.
 */
package smart.p0000.module.guide;

import android.os.Handler;

public class RunnableImp {
    public Runnable startRunnable, finishRunnable, resetRunnable, showRunnable, clickRunnable, successRunnable, restartRunnable;

    /**
     * Null fields are skipped. Fields are not reset after removal, so calling clear again just
     * repeats the removals.
     */
    void clear(Handler handler) {
        if (null != startRunnable) {
            handler.removeCallbacks(startRunnable);
        }
        if (null != finishRunnable) {
            handler.removeCallbacks(finishRunnable);
        }

        if (null != resetRunnable) {
            handler.removeCallbacks(resetRunnable);
        }

        if (null != showRunnable) {
            handler.removeCallbacks(showRunnable);
        }
        if (null != clickRunnable) {
            handler.removeCallbacks(clickRunnable);
        }
        if (null != successRunnable) {
            handler.removeCallbacks(successRunnable);
        }
        if (null != restartRunnable) {
            handler.removeCallbacks(restartRunnable);
        }
    }

}
