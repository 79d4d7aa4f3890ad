/*
 * Builds the set of twelve performance counters for one database pool, names each one from a
 * localized message that includes the pool and database ids, and hands every counter to a
 * PerformanceMgr as it is built. A static registry links each (dbId, poolId) pair to its monitor,
 * so pool code can find it again through getMonitor. Constructing a monitor does not register it;
 * register must be called separately. Pool code reads the counters through package-access getters
 * and clears most of them with resetAllCounters.
 */
package com.pelsavia.infr.db;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.infr.perf.AverageCounter;
import com.pelsavia.infr.perf.AverageCounterImpl;
import com.pelsavia.infr.perf.IncrementalCounter;
import com.pelsavia.infr.perf.NormalCounter;
import com.pelsavia.infr.perf.NormalCounterImpl;
import com.pelsavia.infr.perf.PerformanceMgr;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *  SQL-specific peformance monitor class.  It holds the counters of one pool and can reset them.
 *  Access (i.e. Get functions) to most of the counters is package-access.
 */
public class SQLPerfMonitor
{
    /**
     * One map shared by every instance, keyed by the string from buildKey. A second register call
     * for the same pair replaces the earlier monitor.
     */
    private static Map<String, SQLPerfMonitor> monitors = new HashMap<String, SQLPerfMonitor>();

    // pool stats
    private NormalCounter connectionsAllocated;
    private NormalCounter waitingForLease;
    private NormalCounter connectionsInUse;
    private AverageCounter averageLeaseWaitTime;
    private AverageCounter averageLeaseTime;

    // additional data source stats
    protected NormalCounter sqlQueries;
    protected NormalCounter connectionsLeased;
    protected NormalCounter connectionsRecycled;
    protected AverageCounter averageSqlTime;
    
    protected NormalCounter connectionsRevoked;
    private NormalCounter leaseRequestDeniedCounter;
    private NormalCounter leaseRequestSucceededCounter;

    /**
     *  Counters are created and immediately registered with the supplied perfMgr.
     */
    public SQLPerfMonitor(String dbId, String poolId, PerformanceMgr pm)
    {
        // The localizer uses the JVM default locale, so counter names are fixed in that language
        // when the monitor is built. The message keys take the pool id and the database id as
        // arguments, which gives each pool's counters their own names.
        StringLocalizer strLoc = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());

        // Create pool stats
        connectionsAllocated = new NormalCounterImpl(
            strLoc.getFormattedLocalString("perfcounter.connectionsallocated", poolId, dbId));
        waitingForLease = new NormalCounterImpl(
			strLoc.getFormattedLocalString("perfcounter.waitingforlease", poolId, dbId));
        connectionsInUse = new NormalCounterImpl(
			strLoc.getFormattedLocalString("perfcounter.connectionsinuse", poolId, dbId));
        averageLeaseWaitTime = new AverageCounterImpl(
			strLoc.getFormattedLocalString("perfcounter.averageleasewaittime", poolId, dbId));
        averageLeaseTime = new AverageCounterImpl(
			strLoc.getFormattedLocalString("perfcounter.averageleasetime", poolId, dbId));

        // Create pool and data source stats
        sqlQueries = new IncrementalCounter(
			strLoc.getFormattedLocalString("perfcounter.sqlqueries", poolId, dbId));
        // These three are IncrementalCounter objects held in NormalCounter fields, so callers
        // reach them through the same NormalCounter interface as the plain counters.
        connectionsLeased = new IncrementalCounter(
			strLoc.getFormattedLocalString("perfcounter.connectionsleased", poolId, dbId));
        connectionsRecycled = new IncrementalCounter(
			strLoc.getFormattedLocalString("perfcounter.connectionsrecycled", poolId, dbId));
        averageSqlTime = new AverageCounterImpl(
			strLoc.getFormattedLocalString("perfcounter.averagesqltime", poolId, dbId));
        connectionsRevoked = new NormalCounterImpl(
			strLoc.getFormattedLocalString("perfcounter.connectionsrevoked", poolId, dbId));
        leaseRequestDeniedCounter = new NormalCounterImpl(
            strLoc.getFormattedLocalString("perfcounter.connectionrequestsdenied", poolId, dbId));
        leaseRequestSucceededCounter = new NormalCounterImpl(
            strLoc.getFormattedLocalString("perfcounter.connectionrequestssucceeded", poolId, dbId));

        // Add the counters we created to the perf manager
        pm.addCounter(connectionsAllocated);
        // Every counter is handed to the PerformanceMgr here, including the lease request
        // counters, which have only public getters.
        pm.addCounter(waitingForLease);
        pm.addCounter(connectionsInUse);
        pm.addCounter(averageLeaseWaitTime);
        pm.addCounter(averageLeaseTime);

        pm.addCounter(sqlQueries);
        pm.addCounter(connectionsLeased);
        pm.addCounter(connectionsRecycled);
        pm.addCounter(averageSqlTime);
        pm.addCounter(connectionsRevoked);
        pm.addCounter(leaseRequestDeniedCounter);
        pm.addCounter(leaseRequestSucceededCounter);
    }

    /**
     * Returns null when no monitor has been registered for this pair, for example before register
     * is called.
     */
    static SQLPerfMonitor getMonitor(String dbId, String poolId)
    {
        return monitors.get(buildKey(dbId, poolId));
    }

    /**
     * Both getMonitor and register build their key the same way, so a lookup matches only when
     * dbId and poolId are passed in the same order as at registration.
     */
    static void register(String dbId, String poolId, SQLPerfMonitor perfMon)
    {
        monitors.put(buildKey(dbId, poolId), perfMon);
    }

    // Key format: poolId[dbId]
    private static String buildKey(String dbId, String poolId)
    {
        // Example: poolId "main" with dbId "orders" gives the key "main[orders]". A null dbId
        // becomes the text "null", while a null poolId makes the StringBuilder constructor throw a
        // NullPointerException.
        StringBuilder key = new StringBuilder(poolId);
        key.append('[').append(dbId).append(']');
        return key.toString();
    }

    NormalCounter getConnectionsAllocatedCounter()
    {
        return this.connectionsAllocated;
    }

    NormalCounter getWaitingForLeaseCounter()
    {
        return this.waitingForLease;
    }

    AverageCounter getAverageLeaseWaitTime()
    {
        return this.averageLeaseWaitTime;
    }

    AverageCounter getAverageLeaseTime()
    {
        return this.averageLeaseTime;
    }

    AverageCounter getAverageSqlTime()
    {
        return this.averageSqlTime;
    }

    NormalCounter getSqlQueriesCounter()
    {
        return this.sqlQueries;
    }

    NormalCounter getConnectionsLeasedCounter()
    {
        return this.connectionsLeased;
    }

    NormalCounter getConnectionsRecycledCounter()
    {
        return this.connectionsRecycled;
    }

    NormalCounter getConnectionsInUseCounter()
    {
        return this.connectionsInUse;
    }

    NormalCounter getConnectionsRevokedCounter()
    {
        return this.connectionsRevoked;
    }

    /**
     *  Resets these counters to their default values.
     */
    public void resetAllCounters()
    {
        // Resets eight counters: the waiting and in-use counts, the four data source counts and
        // the two lease request counters. connectionsAllocated and the three average counters keep
        // their values.
        waitingForLease.resetCounter();
        connectionsInUse.resetCounter();

        sqlQueries.resetCounter();
        connectionsLeased.resetCounter();
        connectionsRecycled.resetCounter();
        connectionsRevoked.resetCounter();

        leaseRequestDeniedCounter.resetCounter();
        leaseRequestSucceededCounter.resetCounter();
    }

    /**
     * Unlike the other getters, which are package-access, the two lease request getters are public
     * and can be used outside this package.
     */
    public NormalCounter getLeaseRequestDeniedCounter()
    {
        return leaseRequestDeniedCounter;
    }

    public NormalCounter getLeaseRequestSucceededCounter()
    {
        return leaseRequestSucceededCounter;
    }
}
