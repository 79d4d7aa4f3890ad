package com.pelsavia.infr.q;

import com.pelsavia.infr.admin.MockPerformanceManager;
import com.pelsavia.infr.admin.MockThreadPool;

/**
* Mock RemoteQManager used to make testing easier.
*
*
*/
public class MockRemoteQManager implements RemoteQManager {

    /**
     * The stateful-object counter registers with a mock performance manager, so tests need no real
     * performance setup.
     */
    private final QProxyObjectState m_qos = new QProxyObjectState(new MockPerformanceManager());
    /**
     * Asynchronous work goes through the normal executor onto a mock thread pool.
     */
    private final AsyncQExecutor m_aqe = new AsyncQExecutorImpl(new MockThreadPool());

    /**
    * {@inheritDoc}
    */
    @Override
    public AsyncQExecutor getAsynQExecutor() {
        return m_aqe;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public QProxyObjectState getQProxyObjectState() {
        return m_qos;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void processedClientJob(int time) {
        // the mock objects support no performance counters
    }
}
