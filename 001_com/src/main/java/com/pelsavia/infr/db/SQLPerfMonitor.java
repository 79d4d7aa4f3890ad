package com.pelsavia.infr.db;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.infr.perf.AverageCounter;
import com.pelsavia.infr.perf.AverageCounterImpl;
import com.pelsavia.infr.perf.NormalCounter;
import com.pelsavia.infr.perf.NormalCounterImpl;
import com.pelsavia.infr.perf.PerformanceMgr;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Monitor for DBMS performances.
 */
public class SQLPerfMonitor
{
    // System
    private static Map<String, SQLPerfMonitor> monitors = new HashMap<>();
    
    // Performance counter
    private NormalCounter connectionsAllocatedCounter;
    /**
     * Each counter is created and registered with the PerformanceMgr once, in the constructor, and
     * the references are never reassigned.
     */
    private NormalCounter waitingForLeaseCounter;
    private NormalCounter connectionsInUseCounter;
    private AverageCounter averageLeaseWaitTimeCounter;
    private AverageCounter averageLeaseTimeCounter;
    /**
     * The protected counters are open to subclasses in addition to this class's accessors.
     */
    protected NormalCounter sqlQueriesCounter;
    protected NormalCounter connectionsLeasedCounter;
    protected NormalCounter connectionsRecycledCounter;
    protected NormalCounter connectionsRevokedCounter;
    protected AverageCounter averageSQLTimeCounter;
    private NormalCounter leaseRequestDeniedCounter;
    private NormalCounter leaseRequestSucceededCounter;

    /**
     * Constructor.
     * @param dbId The database ID.
     * @param poolId The pool ID.
     * @param pm The performance manager with which this monitor is registered.
     */
    public SQLPerfMonitor(String dbId, String poolId, PerformanceMgr pm)
    {
        // Counter names are localised with the JVM default locale at construction time. Later
        // locale changes do not rename them.
        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
        // Each name message is formatted with the pool ID first, then the database ID.
        this.connectionsAllocatedCounter = new NormalCounterImpl(localizer.getFormattedLocalString("perfcounter.connectionsallocated", poolId, dbId));
        this.waitingForLeaseCounter = new NormalCounterImpl(localizer.getFormattedLocalString("perfcounter.waitingforlease", poolId, dbId));
        this.connectionsInUseCounter = new NormalCounterImpl(localizer.getFormattedLocalString("perfcounter.connectionsinuse", poolId, dbId));
        this.averageLeaseWaitTimeCounter = new AverageCounterImpl(localizer.getFormattedLocalString("perfcounter.averageleasewaittime", poolId, dbId));
        this.averageLeaseTimeCounter = new AverageCounterImpl(localizer.getFormattedLocalString("perfcounter.averageleasetime", poolId, dbId));
        this.sqlQueriesCounter = new NormalCounterImpl(localizer.getFormattedLocalString("perfcounter.sqlqueries", poolId, dbId));
        this.connectionsLeasedCounter = new NormalCounterImpl(localizer.getFormattedLocalString("perfcounter.connectionsleased", poolId, dbId));
        this.connectionsRecycledCounter = new NormalCounterImpl(localizer.getFormattedLocalString("perfcounter.connectionsrecycled", poolId, dbId));
        this.averageSQLTimeCounter = new AverageCounterImpl(localizer.getFormattedLocalString("perfcounter.averagesqltime", poolId, dbId));
        this.connectionsRevokedCounter = new NormalCounterImpl(localizer.getFormattedLocalString("perfcounter.connectionsrevoked", poolId, dbId));
        this.leaseRequestDeniedCounter = new NormalCounterImpl(localizer.getFormattedLocalString("perfcounter.connectionrequestsdenied", poolId, dbId));
        this.leaseRequestSucceededCounter = new NormalCounterImpl(localizer.getFormattedLocalString("perfcounter.connectionrequestssucceeded", poolId, dbId));
        // Every counter built above is handed to the performance manager, so a new counter must be
        // added both to the field list and here.
        pm.addCounter(connectionsAllocatedCounter);
        pm.addCounter(waitingForLeaseCounter);
        pm.addCounter(connectionsInUseCounter);
        pm.addCounter(averageLeaseWaitTimeCounter);
        pm.addCounter(averageLeaseTimeCounter);
        pm.addCounter(sqlQueriesCounter);
        pm.addCounter(connectionsLeasedCounter);
        pm.addCounter(connectionsRecycledCounter);
        pm.addCounter(averageSQLTimeCounter);
        pm.addCounter(connectionsRevokedCounter);
        pm.addCounter(leaseRequestDeniedCounter);
        pm.addCounter(leaseRequestSucceededCounter);
    }

    /**
     * Gets a monitor from its identifiers.
     * @param databaseId The database ID.
     * @param poolId The pool ID.
     * @return The monitor.
     */
    static SQLPerfMonitor getInstance(String databaseId, String poolId)
    {
        // Returns null when no monitor was registered for this database and pool pair.
        // Construction alone does not register a monitor.
        return monitors.get(buildKey(databaseId, poolId));
    }

    /**
     * Registers a monitor instance.
     * @param databaseId The database identifier.
     * @param poolId The pool identifier.
     * @param monitor The monitor to register.
     */
    static void register(String databaseId, String poolId, SQLPerfMonitor monitor)
    {
        // A second registration for the same pair replaces the earlier monitor in the shared
        // static map.
        monitors.put(buildKey(databaseId, poolId), monitor);
    }
    
    /**
     * Gives the key to a monitor in the monitors' map.
     * @param databaseId The database ID.
     * @param poolId The pool ID.
     * @return The key to the monitor.
     */
    private static String buildKey(String databaseId, String poolId)
    {
        // The key is the pool ID followed by the database ID in brackets, e.g. pool "PMT" and
        // database "db1" give "PMT[db1]". Lookups must build the key the same way.
        return new StringBuilder(poolId).
                append('[').
                append(databaseId).
                append(']').
                toString();
    }

    /**
     * Gets the connectionsAllocatedCounter.
     * @return The connectionsAllocatedCounter.
     */
    NormalCounter getConnectionsAllocatedCounter()
    {
        return connectionsAllocatedCounter;
    }

    /**
     * Gets the waitingForLeaseCounter.
     * @return The waitingForLeaseCounter.
     */
    NormalCounter getWaitingForLeaseCounter()
    {
        return waitingForLeaseCounter;
    }

    /**
     * Gets the averageLeaseWaitTimeCounter.
     * @return The averageLeaseWaitTimeCounter.
     */
    AverageCounter getAverageLeaseWaitTimeCounter()
    {
        return averageLeaseWaitTimeCounter;
    }

    /**
     * Gets the averageLeaseTimeCounter.
     * @return The averageLeaseTimeCounter.
     */
    AverageCounter getAverageLeaseTimeCounter()
    {
        return averageLeaseTimeCounter;
    }

    /**
     * Gets the averageSQLTimeCounter.
     * @return The averageSQLTimeCounter.
     */
    AverageCounter getAverageSQLTimeCounter()
    {
        return averageSQLTimeCounter;
    }
    
    /**
     * Gets the sqlQueriesCounter.
     * @return The sqlQueriesCounter.
     */
    NormalCounter getSQLQueriesCounter()
    {
        return sqlQueriesCounter;
    }

    /**
     * Gets the connectionsLeasedCounter.
     * @return The connectionsLeasedCounter.
     */
    NormalCounter getConnectionsLeasedCounter()
    {
        return connectionsLeasedCounter;
    }

    /**
     * Gets the connectionsRecycledCounter.
     * @return The connectionsRecycledCounter.
     */
    NormalCounter getConnectionsRecycledCounter()
    {
        return connectionsRecycledCounter;
    }

    /**
     * Gets the connectionsInUseCounter.
     * @return The connectionsInUseCounter.
     */
    NormalCounter getConnectionsInUseCounter()
    {
        return connectionsInUseCounter;
    }

    /**
     * Gets the connectionsRevokedCounter.
     * @return The connectionsRevokedCounter.
     */
    NormalCounter getConnectionsRevokedCounter()
    {
        return connectionsRevokedCounter;
    }

    /**
     * Resets the normal counters of this monitor; the average counters are left unchanged.
     */
    public void resetAllCounters()
    {
        // The average-time counters are not listed, so their values carry across a reset.
        waitingForLeaseCounter.resetCounter();
        connectionsInUseCounter.resetCounter();
        sqlQueriesCounter.resetCounter();
        connectionsLeasedCounter.resetCounter();
        connectionsRecycledCounter.resetCounter();
        connectionsRevokedCounter.resetCounter();
        leaseRequestDeniedCounter.resetCounter();
        leaseRequestSucceededCounter.resetCounter();
        connectionsAllocatedCounter.resetCounter();
    }

    /**
     * @return Returns the leaseRequestDeniedCounter.
     */
    public NormalCounter getLeaseRequestDeniedCounter()
    {
        return leaseRequestDeniedCounter;
    }

    /**
     * @return Returns the leaseRequestSucceededCounter.
     */
    public NormalCounter getLeaseRequestSucceededCounter()
    {
        return leaseRequestSucceededCounter;
    }
}
