package com.pelsavia.infr.threadpool;

import java.util.ArrayList;
import java.util.List;

/**
 * Future contains the objects returned by the {@link Executable} execute method.
 */
public class Future<T> {

    /**
     * Guards results for addResult and both get methods; waiters block on this monitor.
     */
    private final Object lock = new Object();
    private final List<Object> results = new ArrayList<Object>();

    void addResult(Object result) {
        synchronized (lock) {
            results.add(result);
            lock.notifyAll();
        }
    }

    /**
     * Get the result object returned by the execute method,
     * block if necessary until it is available.
     *
     * @return the result objects, in order of completion
     */
    public T get() throws InterruptedException {
        Object ret;
        synchronized (lock) {
            // Loop rather than a single wait so spurious wakeups and results taken by another
            // getter send the caller back to waiting.
            while (results.isEmpty()) {
                lock.wait();
            }
            ret = results.remove(0);
        }
        return (T) ret;
    }

    /**
     * Get the result object returned by the execute method,
     * blocking for at most timeOut milliseconds.
     *
     * @param timeOut the interval to wait up to
     * @return the result object returned,
     *    or null if timeout occurs before it is available
     */
    public T get(long timeOut) throws InterruptedException {
        synchronized (lock) {
            // Waits at most once, so a spurious wakeup can return null before timeOut has fully
            // elapsed.
            if (results.isEmpty()) {
                lock.wait(timeOut);
            }
            if (results.isEmpty()) {
                return null;
            }
            return (T) results.remove(0);
        }
    }
}
