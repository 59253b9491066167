/*
 * Test glue: waits for an Rx result while Robolectric's main looper runs (the app observes on the main thread) and
 * its clock moves on (the BLE thread's delayed work); the BLE thread itself runs freely.
 */
package standin.watch;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

public final class Await {
    private Await() {
    }

    /** Runs the main looper, 100 ms of its clock at a time, until check holds or 30 s (real) pass. */
    public static boolean until(java.util.concurrent.Callable<Boolean> check) throws Exception {
        // The deadline is real time, not looper clock.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            if (check.call()) {
                return true;
            }
            // Each round moves the looper clock on 100 ms and sleeps 5 ms for the BLE thread, so
            // 30 s allows at most 6000 rounds, about 600 s of looper clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        // One last check after the deadline, so a result that arrives during the final sleep still
        // counts; a timeout gives false and never throws.
        return check.call();
    }

    /**
     * Fails if the Single ends with an error; if it never ends, values() is empty and get(0)
     * throws.
     */
    public static <T> T result(Single<T> single) throws Exception {
        TestObserver<T> observer = single.test();
        until(() -> observer.isTerminated());
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** The error that the Single ends with. */
    public static Throwable error(Single<?> single) throws Exception {
        TestObserver<?> observer = single.test();
        until(() -> observer.isTerminated());
        // A Single that succeeds fails here.
        observer.assertNotComplete();
        return observer.errors().get(0);
    }

    /** Subscribes, and later calls of values() see what arrived. */
    public static <T> TestObserver<T> watch(Observable<T> observable) {
        return observable.test();
    }
}
