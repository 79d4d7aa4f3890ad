package com.pelsavia.infr.db;

import com.pelsavia.infr.srvcs.mbean.BaseMBean;

/**
 * MBean interface for SQLConnectionPoolPerformanceInfo.
 */
public interface SQLConnectionPoolPerformanceInfoMBean extends BaseMBean {
    /**
     * Gets the number of connections currently allocated.
     * @return The number of connections currently allocated.
     */
    public int getConnectionsAllocated();
    
    /**
     * Gets the number of threads waiting a connection lease.
     * @return The number of threads waiting a connection.
     */
    public int getWaitingForLease();
    /**
     * Get the number of connections currently in use.
     * @return The number of connections currently in use.
     */
    public int getConnectionsInUse();
    /**
     * Gets the average time in seconds taken to obtain a lease on a connection.
     * @return The average time in seconds taken to obtain a lease on a connection.
     */
    public double getAverageLeaseWaitTime();
    /**
     * Gets the average time in seconds taken to hold a leased connection .
     * @return The average time in seconds taken to hold a leased connection .
     */
    public double getAverageLeaseTime();
    /**
     * Gets the number of SQL queries performed.
     * @return The number of SQL queries performed.
     */
    public int getSQLQueries();
    /**
     * Gets the number of times a lease has been obtained by a thread.
     * @return The number of times a lease has been obtained by a thread.
     */
    public int getConnectionsLeased();
    /**
     * Gets the number of times a connection has been recycled.
     * @return The number of times a connection has been recycled.
     */
    public int getConnectionsRecycled();
    /**
     * Gets the number of times a lease has been revoked.
     * @return The number of times a lease has been revoked.
     */
    public int getConnectionsRevoked();
    /**
     * Gets the average time in seconds taken for SQL query performance.
     * @return The average time in seconds taken for SQL query performance.
     */
    public double getAverageSQLTime();
    /**
     * Gets the number of times a lease request has been denied.
     * @return The number of denied lease request.
     */
    public int getDeniedLeaseRequest();
    /**
     * Gets the number of times a lease request has succeeded.
     * @return The number of succeeded lease request.
     */
    public int getSucceededLeaseRequests();
}
