/*
 * Holds one static Timer that callers store and fetch; it starts as null.
 */
package smart.p0000.utils;

import java.util.Timer;

public class TimerManager {public static Timer getmTimer() {
        return mTimer;
    }

    public static void setmTimer(Timer mTimer) {
        TimerManager.mTimer = mTimer;
    }

    private static Timer mTimer;}
