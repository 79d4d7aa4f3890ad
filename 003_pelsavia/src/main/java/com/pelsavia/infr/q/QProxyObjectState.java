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
 * Container to maintain the state for stateful qproxy objects.
 *
 * Holds a relationship between an id and the persistent object as well as counts presented stateful objects.
 *
 *
 */
public class QProxyObjectState {
    /**
     * ConcurrentHashMap rejects null keys and values, so add needs a non-null ID and object.
     */
    private final Map<String, Object> m_qProxyObjects = new ConcurrentHashMap<String, Object>();

    private final NormalCounter m_statefulObjectsCounter;

    QProxyObjectState(PerformanceMgr pm) {
        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
        // The counter name is localized once, for the default locale at construction time.
        m_statefulObjectsCounter = new NormalCounterImpl(localizer.getLocalString("perfcounter.statefulobjects"));
        pm.addCounter(m_statefulObjectsCounter);
    }

    /**
     * Add a qproxy object to active state.
     *
     * @param id identifier of qproxy object
     * @param qpo qproxy object
     */
    public void add(String id, Object qpo) {
        // Re-adding an existing ID replaces the stored object but still increments the counter.
        m_qProxyObjects.put(id, qpo);
        m_statefulObjectsCounter.incrementCounter();
    }

    /**
     * Retrieve the qproxy object state using the id provided.
     *
     * @param id identifier for the qproxy object state sought
     *
     * @return the qproxy object
     */
    public Object get(String id) {
        return m_qProxyObjects.get(id);
    }

    /**
     * Clears the qproxy object id from the state repository.
     *
     * @param id id of the object
     */
    public void remove(String id) {
        // The counter is decremented whether or not the ID was present.
        m_statefulObjectsCounter.decrementCounter();
        m_qProxyObjects.remove(id);
    }
}
