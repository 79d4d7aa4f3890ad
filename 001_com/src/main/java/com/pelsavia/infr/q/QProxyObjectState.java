package com.pelsavia.infr.q;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.infr.perf.NormalCounter;
import com.pelsavia.infr.perf.NormalCounterImpl;
import com.pelsavia.infr.perf.PerformanceMgr;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A collection of Active QProxy objects being used by clients.
 */
public class QProxyObjectState
{
    /**
     * Concurrent map, because jobs run on pool threads and may register, look up and release at
     * the same time.
     */
    private final Map<String, Object> entries;
    private final NormalCounter counter;

    /**
     * The counter is added to pm here, so pm must be non-null.
     */
    QProxyObjectState(PerformanceMgr pm)
    {
        entries = new ConcurrentHashMap<String, Object>();
        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
        counter = new NormalCounterImpl(localizer.getLocalString("perfcounter.statefulobjects"));
        pm.addCounter(counter);
    }

    /**
     * Add a qproxy object to the list of objects being used by clients.
     */
    public void register(String id, Object qpo)
    {
        // Replacing an existing ID still increments the counter.
        entries.put(id, qpo);
        counter.incrementCounter();
    }

    /**
     * Lookup a qproxy object from the list of objects being used by clients.
     */
    public Object lookup(String id)
    {
        return entries.get(id);
    }

    /**
     * Remove a qproxy object from the list of objects being used by clients.
     */
    public void release(String id)
    {
        // Decrements even when the ID is absent, so releasing an unknown ID lowers the count.
        counter.decrementCounter();
        entries.remove(id);
    }
}
