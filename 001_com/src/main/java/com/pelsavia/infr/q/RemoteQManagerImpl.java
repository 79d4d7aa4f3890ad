/*
 * Server-side manager that owns the asynchronous executor, the table of live proxied objects and
 * the job performance counters. Setters must be called before init, which builds the executor from
 * the thread pool and the state from the performance manager, then publishes this instance through
 * RemoteQManagerFactory so that queued jobs can find it. destroy only unpublishes it, after which
 * AbstractQProxyObject jobs record an IllegalStateException and schedule submits nothing.
 */
package com.pelsavia.infr.q;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.perf.AverageCounter;
import com.pelsavia.infr.perf.AverageCounterImpl;
import com.pelsavia.infr.perf.NormalCounter;
import com.pelsavia.infr.perf.PerformanceMgr;
import com.pelsavia.infr.perf.ReadResetCounter;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.util.Locale;

/**
 * Manager of physicall queing and dequeuing of jobs
 */
public class RemoteQManagerImpl implements RemoteQManager
{
    private QProxyObjectState state;
    private AsyncQExecutor asyncExecutor;
    private ThreadPool threadPool;
    private PerformanceMgr performanceManager;
    private NormalCounter clientJobsCounter;
    private AverageCounter responseTimeCounter;


    ///////////////////////////////////////////////////////////////////////
    // Bean setters
    ///////////////////////////////////////////////////////////////////////


    public void setThreadPool(ThreadPool threadPool)
    {
        this.threadPool = threadPool;
    }

    /**
     * Allow dependency injection for perf manager.
     */
    public void setPerformanceManager(PerformanceMgr pm)
    {
        performanceManager = pm;
    }


    ///////////////////////////////////////////////////////////////////////
    // Init and destroy
    ///////////////////////////////////////////////////////////////////////

    public void init()
    {
        asyncExecutor = new AsyncQExecutorImpl(threadPool);
        state = new QProxyObjectState(performanceManager);
        // This instance is published before the counters below exist, so a job that finishes in
        // that window reaches processedClientJob with null counters.
        RemoteQManagerFactory.setRemoteQManager(this);
        LogFactory.getLogger(RemoteQManagerImpl.class).info("RemoteQManager started successfully");

        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
        // Each counter is registered with the performance manager as soon as it is created, so
        // performanceManager must have been injected before init.
        clientJobsCounter = new ReadResetCounter(localizer.getLocalString("perfcounter.clientjobsprocessed"));
        performanceManager.addCounter(clientJobsCounter);
        responseTimeCounter = new AverageCounterImpl(localizer.getLocalString("perfcounter.averageqporesponsetime"));
        performanceManager.addCounter(responseTimeCounter);
    }

    public void destroy()
    {
        RemoteQManagerFactory.setRemoteQManager(null);
        LogFactory.getLogger(RemoteQManagerImpl.class).info("RemoteQManager destroyed successfully");
    }

    //Interface methods

    /**
     * The async executor that queued jobs are executed on.
     */
    @Override
    public AsyncQExecutor getAsynQExecutor()
    {
        return asyncExecutor;
    }

    /**
     * The class responsible for maintaining active (stateful) jobs.
     */
    @Override
    public QProxyObjectState getQProxyObjectState()
    {
        return state;
    }

    @Override
    public void processedClientJob(int responseTime) {

        // The null checks cover calls made before init has created the counters; such jobs are
        // simply not counted or timed.
        if (clientJobsCounter != null) {
            clientJobsCounter.incrementCounter();
        }
        if (responseTimeCounter != null) {
            responseTimeCounter.addSample(responseTime);
        }
    }
}
