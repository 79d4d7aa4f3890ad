package com.pelsavia.infr.q;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.perf.AverageCounter;
import com.pelsavia.infr.perf.AverageCounterImpl;
import com.pelsavia.infr.perf.NormalCounter;
import com.pelsavia.infr.perf.PerformanceMgr;
import com.pelsavia.infr.perf.ResetCounterImpl;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Spring-managed RemoteQManager. Spring injects both setters first. Then init() builds the
 * executor and counters and publishes this instance through RemoteQManagerFactory.
 */
public class RemoteQManagerImpl
    implements RemoteQManager
{
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setThreadPool(final ThreadPool qecThreadPool)
    {
        m_threadPool = qecThreadPool;
    } // End setThreadPool

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setPerformanceManager(final PerformanceMgr pm)
    {
        m_performanceManager = pm;
    } // End setPerformanceManager

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void init()
    {
        // Needs both setters to have run, since the executor and the object state are built from
        // the injected thread pool and performance manager.
        m_asyncQExecutor = new AsyncQExecutorImpl(m_threadPool);
        m_qpoxyObjectState = new QProxyObjectState(m_performanceManager);
        // Published before the counters exist, so processedClientJob may run while they are still
        // null; its null checks cover that window.
        RemoteQManagerFactory.setRemoteQManager(this);

        final Logger l = LoggerFactory.getLogger(RemoteQManagerImpl.class);
        l.info("RemoteQManager started successfully");

        // Counter names are looked up once, in the JVM default locale, at start-up.
        final StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());

        m_clientJobsProcessedCounter = new ResetCounterImpl(
            sl.getLocalString("perfcounter.clientjobsprocessed"));
        m_performanceManager.addCounter(m_clientJobsProcessedCounter);

        m_averageQPOResponseTimeCounter = new AverageCounterImpl(
            sl.getLocalString("perfcounter.averageqporesponsetime"));
        m_performanceManager.addCounter(m_averageQPOResponseTimeCounter);
    } // End init

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void destroy()
    {
        // Clears the global reference, so later callers of getRemoteQManager get null.
        RemoteQManagerFactory.setRemoteQManager(null);

        final Logger l = LoggerFactory.getLogger(RemoteQManagerImpl.class);
        l.info("RemoteQManager destroyed successfully");
    } // End destroy

    /**
     * @see RemoteQManager#getAsynQExecutor
     */
    @Override
    public AsyncQExecutor getAsynQExecutor()
    {
        return m_asyncQExecutor;
    } // End getAsynQExecutor

    @Override
    public QProxyObjectState getQProxyObjectState()
    {
        return m_qpoxyObjectState;
    } // End getQProxyObjectState()

    /**
     * @see RemoteQManager#processedClientJob
     */
    @Override
    public void processedClientJob(final int clientPriorQTime)
    {
        // Adjust the performance counters
        if(null != m_clientJobsProcessedCounter)
        {
            m_clientJobsProcessedCounter.incrementCounter();
        } // End if

        // clientPriorQTime goes into the average as given; its unit is whatever the caller stored
        // in the QProxyObject.
        if(null != m_averageQPOResponseTimeCounter)
        {
            m_averageQPOResponseTimeCounter.adjustCounter(clientPriorQTime);
        } // End if
    } // End processedClientJob

    private QProxyObjectState m_qpoxyObjectState;
    private AsyncQExecutor m_asyncQExecutor;

    /**
     * The ThreadPool.
     */
    private ThreadPool m_threadPool;

    /**
     * PerformanceManager object used to collect data for the admin
     * console.
     */
    private PerformanceMgr m_performanceManager;

    /**
     * Performance counter that tracks the number of client jobs
     * processed by the system.
     */
    private NormalCounter m_clientJobsProcessedCounter;

    /**
     * Performance counter that tracks the average time QProxyObjects
     * spend in the system. A QProxyObject's time is different from
     * a client job's time, as the same client job may be sent to the
     * system in multiple QProxyObjects. A given QProxyObject's
     * "time" will always refer to the time spent in the system, and
     * not in the prior server Q.
     */
    private AverageCounter m_averageQPOResponseTimeCounter;
} // End class RemoteQManagerImpl
