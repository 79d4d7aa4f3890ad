/*
 * Publishes the live activity counters of one SQL connection pool as MBean attributes, reading
 * each from the SQLPerfMonitor given to setPerfMonitor, which must be called before any getter.
 * Every getter reads one counter and returns 0 when that read throws PhoenixException.
 * Whole-number counts pass through unchanged, while the three average counters go through round
 * first.
 */
package com.pelsavia.infr.db;

import com.pelsavia.PhoenixException;

/**
 * Contains measures of performance activity for an SQL connection pool.
 */
public class SQLConnectionPoolPerformanceInfo implements SQLConnectionPoolPerformanceInfoMBean {
    /**
     * Shared source of every counter; it stays null until setPerfMonitor runs, and then each
     * getter fails with NullPointerException, because only PhoenixException is caught.
     */
    private SQLPerfMonitor perfMonitor;
    public SQLConnectionPoolPerformanceInfo() {}
    
    public void setPerfMonitor(SQLPerfMonitor perfMonitor)
    {
        this.perfMonitor = perfMonitor;
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolPerformanceInfoMBean#getConnectionsInUse()
     */
    public int getConnectionsInUse() {
        try {
            // The counter value is returned as is, with no scaling.
            return perfMonitor.getConnectionsInUseCounter().getCounter();
        } catch (PhoenixException e) {
            // A failed read looks the same as a real count of 0, so callers cannot tell the two
            // apart.
            return 0;
        }
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolPerformanceInfoMBean#getSQLQueries()
     */
    public int getSQLQueries() {
        try {
            return perfMonitor.getSQLQueriesCounter().getCounter();
        } catch (PhoenixException e) {
            return 0;
        }
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolPerformanceInfoMBean#getConnectionsAllocated()
     */
    public int getConnectionsAllocated() {
        try {
            return perfMonitor.getConnectionsAllocatedCounter().getCounter();
        } catch (PhoenixException e) {
            return 0;
        }
    }
    
    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolPerformanceInfoMBean#getWaitingForLease()
     */
    public int getWaitingForLease() {
        try {
            return perfMonitor.getWaitingForLeaseCounter().getCounter();
        } catch (PhoenixException e) {
            return 0;
        }
    }
    
    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolPerformanceInfoMBean#getAverageLeaseWaitTime()
     */
    public double getAverageLeaseWaitTime() {
        try {
            // Average counters are scaled through round, so a raw 1234 is reported as 1.23.
            return round(perfMonitor.getAverageLeaseWaitTimeCounter().getCounter());
        } catch (PhoenixException e) {
            return 0;
        }
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolPerformanceInfoMBean#getAverageLeaseTime()
     */
    public double getAverageLeaseTime() {
        try {
            // Same scaling as the lease wait time: 500 becomes 0.5.
            return round(perfMonitor.getAverageLeaseTimeCounter().getCounter());
        } catch (PhoenixException e) {
            return 0;
        }
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolPerformanceInfoMBean#getConnectionsLeased()
     */
    public int getConnectionsLeased() {
        try {
            // Connections leased and the lease request counters are separate counters on the
            // monitor, so their values are not derived from each other.
            return perfMonitor.getConnectionsLeasedCounter().getCounter();
        } catch (PhoenixException e) {
            return 0;
        }
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolPerformanceInfoMBean#getConnectionsRecycled()
     */
    public int getConnectionsRecycled() {
        try {
            return perfMonitor.getConnectionsRecycledCounter().getCounter();
        } catch (PhoenixException e) {
            return 0;
        }
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolPerformanceInfoMBean#getConnectionsRevoked()
     */
    public int getConnectionsRevoked() {
        try {
            return perfMonitor.getConnectionsRevokedCounter().getCounter();
        } catch (PhoenixException e) {
            return 0;
        }
    }
    
    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolPerformanceInfoMBean#getAverageSQLTime()
     */
    public double getAverageSQLTime() {
        try
        {
            // Scaled like the other averages; an error again gives 0.0 rather than propagating.
            return round(perfMonitor.getAverageSQLTimeCounter().getCounter());
        }
        catch(PhoenixException e)
        {
           return 0;
        }
    }
    
    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolPerformanceInfoMBean#getDeniedLeaseRequest()
     */
    public int getDeniedLeaseRequest() {
        try {
            // The denied and succeeded counters are read through public getters on the monitor,
            // unlike the package-level ones used above.
            return perfMonitor.getLeaseRequestDeniedCounter().getCounter();
        } catch (PhoenixException e) {
            return 0;
        }
    }
    
    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolPerformanceInfoMBean#getSucceededLeaseRequests()
     */
    public int getSucceededLeaseRequests() {
        try {
            return perfMonitor.getLeaseRequestSucceededCounter().getCounter();
        } catch (PhoenixException e) {
            return 0;
        }
    }
    
    /**
     * Divides the value by 1000 and rounds the result to two decimals.
     * @param value Value to round.
     * @return Rounded value.
     */
    private double round(double value)
    {
        // Dividing by 10 before Math.round and then by 100 keeps two decimals: 1235 gives 123.5,
        // rounds to 124, then 1.24. Math.round rounds halves upward, so -1235 gives -1.23.
        return Math.round(value / 10.0) / 100.0;
    }

}
