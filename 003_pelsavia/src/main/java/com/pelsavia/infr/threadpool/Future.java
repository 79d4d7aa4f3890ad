package com.pelsavia.infr.threadpool;

import java.util.ArrayList;
import java.util.List;

/**
 * A future represents a job that has been scheduled but may not have run yet.
 * Invoking get() on a future will block until a result is available.
 */
public class Future<T> {

    private final Object m_lock = new Object();
    /**
     * Used as a queue: each get removes one result, so several added results are read in arrival
     * order, one per call.
     */
    private final List<Object> m_result = new ArrayList<Object>();

    void addResult(Object value) {
        synchronized (m_lock) {
            m_result.add(value);
            // Wakes every waiter; only one takes this value and the rest wait again.
            m_lock.notifyAll();
        }
    }

    /**
    * Returns the next result available from the job associated with this future.
    * Invocation of this method will block until a result has been added.
    */
    @SuppressWarnings("unchecked")
    public T get() throws InterruptedException {
        Object value;

        synchronized (m_lock) {
            // A loop, not an if, because a woken thread may find the result already taken or wake
            // spuriously.
            while (m_result.isEmpty()) {
                m_lock.wait();
            }

            value = m_result.remove(0);
        }

        return (T) value;
    }
}
