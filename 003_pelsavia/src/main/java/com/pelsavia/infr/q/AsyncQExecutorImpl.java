/*
 * Runs each submitted Executable through the ThreadPool given at construction, scheduling it with
 * a delay of zero.
 */
package com.pelsavia.infr.q;

import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

/**
 * Delegates work to a ThreadPool without delay.
 *
 *
 */
public class AsyncQExecutorImpl implements AsyncQExecutor {

    private final ThreadPool m_threadPool;

    AsyncQExecutorImpl(ThreadPool tp) {
        m_threadPool = tp;
    }

    /** {@inheritDoc} */
    @Override
    public void execute(Executable<?> executable) {
        m_threadPool.schedule(executable, 0L);
    }
}
