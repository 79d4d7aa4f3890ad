package com.pelsavia.infr.q;

/**
 * AbstractQProxyObject treats a missing manager as a terminated queue: requests fail and scheduled
 * jobs are dropped.
 */
public interface RemoteQManager
{
    /**
     * The async executor that queued jobs are executed on.
     */
    public AsyncQExecutor getAsynQExecutor();

    /**
     * The class responsible for maintaining active (stateful) jobs.
     */
    public QProxyObjectState getQProxyObjectState();

    /**
     * Increment the number of client jobs processed and also
     * update the average response time.
     */
    public void processedClientJob(int responseTime);
}
