/*
 * Plain JUnit tests of BaseAnalysisSingleObserver and BaseCallback, each subscribed to an RxJava
 * Single of a JSON string. The first test shows the emitted text parsed into the observer's type
 * argument, whether an object or a list. The second shows that both unparseable text and an
 * upstream error reach the error callback. Single.just and Single.error emit synchronously on
 * subscribe, so results are checked right after subscribeWith.
 */
package com.obteto.basicres.callback;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BaseCallbackTest {

    /**
     * This is the target type: the JSON keys x and name map onto these fields by name.
     */
    static class Point {
        int x;
        String name;
    }

    @Test
    public void answersAreParsedIntoTheObserversType() {
        final List<Object> got = new ArrayList<>();
        Single.just("{\"x\":3,\"name\":\"a\"}").subscribeWith(new BaseAnalysisSingleObserver<Point>() {
            @Override
            public void onComplete(Point response) {
                // It receives x = 3 and name = "a", and records them as "a3".
                got.add(response.name + response.x);
            }

            @Override
            public void onThrowable(Throwable throwable) {
                got.add(throwable);
            }
        });
        // The element type comes from the type argument List<Point>. The x values 1 and 2 add up
        // to the Integer 3.
        Single.just("[{\"x\":1},{\"x\":2}]").subscribeWith(new BaseCallback<List<Point>>() {
            @Override
            public void onComplete(List<Point> response) {
                got.add(response.get(0).x + response.get(1).x);
            }

            @Override
            public void onError(Throwable e) {
                got.add(e);
            }
        });
        // Both observers completed in subscription order, so the list prints as [a3, 3].
        assertEquals("[a3, 3]", got.toString());
    }

    @Test
    public void aBadAnswerOrAFailureGoesToTheErrorPath() {
        final List<Throwable> errors = new ArrayList<>();
        BaseAnalysisSingleObserver<Point> observer = new BaseAnalysisSingleObserver<Point>() {
            @Override
            public void onComplete(Point response) {
            }

            @Override
            public void onThrowable(Throwable throwable) {
                errors.add(throwable);
            }
        };
        // Text that is not JSON fails to parse, and the failure reaches onThrowable as a Gson
        // JsonSyntaxException instead of escaping subscribeWith.
        Single.just("not json").subscribeWith(observer);
        // An error from the Single itself reaches onThrowable unchanged, message included.
        Single.<String>error(new IllegalStateException("offline")).subscribeWith(new BaseAnalysisSingleObserver<Point>() {
            @Override
            public void onComplete(Point response) {
            }

            @Override
            public void onThrowable(Throwable throwable) {
                errors.add(throwable);
            }
        });
        assertEquals(2, errors.size());
        assertTrue(errors.get(0) instanceof com.google.gson.JsonSyntaxException);
        assertEquals("offline", errors.get(1).getMessage());
    }
}
