package com.google.android.gms.tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Stand-in for Play services' Task: a result that is set once. */
public final class Task<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile T result;
    private volatile Exception exception;

    void complete(T value, Exception error) {
        result = value;
        exception = error;
        done.countDown();
    }

    public boolean isComplete() {
        return done.getCount() == 0;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** For callers off the main thread: waits up to the given time for the result. */
    public T await(long timeoutMillis) throws InterruptedException {
        // A timeout or a failure gives null here, while Tasks.await throws TimeoutException or
        // ExecutionException.
        done.await(timeoutMillis, TimeUnit.MILLISECONDS);
        return result;
    }
}
