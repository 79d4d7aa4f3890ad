package com.pelsavia.infr.db;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.exceptions.InvalidDatabaseVendorException;
import com.pelsavia.common.exceptions.LeaseRequestDenied;
import com.pelsavia.common.exceptions.LeaseRequestWaitTimeoutException;
import com.pelsavia.common.exceptions.ServerDateFetchException;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.sql.DataSource;

/**
 * The basic database connection pool.
 */
public class ConnectionPool implements CBODataSource, ConnectionLeaseListener, ConnectionPropertyProvider,
    OptimalRefreshDataSource, EncodingDataSource, DataSource
{
    private Set<PoolableConnection> availableConnections = new HashSet<PoolableConnection>();
    private Set<PoolableConnection> leasedConnections = new HashSet<PoolableConnection>();
    private final Object lock = new Object();

    private int highWaterMark;
    private int lotNumber;
    private String url;
    private DBType dbType;
    private String encoding;
    private String authenticationMode;
    private String databaseName;
    private int vendorCode;
    private String databaseId;
    private String userName;
    private String driverClassName;
    private boolean cboEnabled;
    private boolean logMatchingSql;
    private int isolationLevel;
    private String tableOwner;
    private String poolId;

    // Delay between resize cycles
    private int resizeRate;

    // Delay between maintenance cycles
    private int maintenanceFrequency;
    private boolean renewableLeases;
    private int renewableFreeLimit;
    private int waitTimeout;
    private int maxConnections;

    // Maximum Lease Duration
    private int maxLeaseDuration;
    private int fetchSize;
    private Map<String, String> sessionSettings;
    private String password;
    private String schema;
    private boolean traceSql;
    private SQLPerfMonitor monitor;
    private boolean started;
    private boolean optimalRefresh;

    /**
     * Creates a new connection for the current lot, tracing it if SQL tracing is enabled.
     *
     * @param connectionID The identifier of the new connection.
     * @return The new connection.
     */
    private PoolableConnection createConnection(int connectionID)
    {
        if (getTraceSql())
            return new PoolableConnection.Trace(this, this, connectionID, this.lotNumber);

        return new PoolableConnection(this, this, connectionID, this.lotNumber);
    }

    private int nextConnectionId = 1;

    /** Re-wraps the connection if its tracing does not match the current trace setting. */
    private PoolableConnection convertConnection(PoolableConnection pc)
    {
        if (getTraceSql() && !pc.isTracing())
            return new PoolableConnection.Trace(this, this, pc.getIdentifier(), pc.getPhysicalConnection(), pc.getLotNumber());

        if (!getTraceSql() && pc.isTracing())
            return new PoolableConnection(this, this, pc.getIdentifier(), pc.getPhysicalConnection(), pc.getLotNumber());

        return pc;
    }

    /**
     * Resets the internal state of the Connection Pool.
     */
    private void resetState()
    {
        synchronized(lock)
        {
            // Reset counters
            this.waitTimeout      = 0;
            this.fetchSize        = 0;

            this.maxConnections   = 0;
            this.maxLeaseDuration = 0;

            this.renewableFreeLimit  = 0;
            this.maintenanceFrequency  = 0;

            this.vendorCode  = 0;
            this.lotNumber   = 0;
            this.highWaterMark = 0;

            // Reset attributes
            this.url = null;
            this.encoding = null;
            this.authenticationMode = null;
            this.databaseName = null;
            this.poolId = null;
            this.tableOwner = null;
            this.schema = null;
            this.driverClassName = null;
            this.userName = null;
            this.databaseId = null;
            this.sessionSettings = null;
            this.monitor = null;

            // Reset Enums
            this.dbType = DBType.Uninitialized;
            this.isolationLevel = -1;

            // Reset booleans
            this.logMatchingSql = false;
            this.cboEnabled = false;
            this.renewableLeases = false;
            this.traceSql = false;
            this.started = false;

            // Reset Connections
            this.leasedConnections = null;
            this.availableConnections = null;
        }
    }

    /**
     * Resets the internal state as defined by {@link #resetState()} and releases the available connections. Leased
     * connections are not closed here; they are released when they are recycled into the inactive pool.
     *
     */
    public void stop()
    {
        // Checked without the lock; two concurrent calls could both pass before started is
        // cleared.
        if (!started)
            return;

        // Cleared first so the scheduled cycles stop rescheduling and recycle starts closing
        // returned connections instead of pooling them.
        this.started = false;

        Set<PoolableConnection> currentAvailable;
        String stoppedPoolId;
        String stoppedDatabaseName;

        synchronized (this.lock)
        {
            currentAvailable = availableConnections;
            stoppedPoolId = this.poolId;
            stoppedDatabaseName = this.databaseName;
            // resetState nulls both sets, so the available set is captured beforehand and released
            // outside the lock.
            resetState();
        }

        int releasedConnections = releaseConnections(currentAvailable);

        LogFactory.getLogger(ConnectionPool.class).info(
            "Connection pool " + stoppedPoolId + " on database " + stoppedDatabaseName + " was terminated. "
                + releasedConnections + " connections were released");
    }

    /**
     * Loads the database driver and schedules the resize and maintenance cycles on the given thread pool.
     *
     * @throws PhoenixException If the database driver cannot be loaded.
     */
    public void start(ThreadPool tp) throws PhoenixException
    {
        loadDriver();

        this.monitor = SQLPerfMonitor.getMonitor(databaseId, poolId);

        // Set before scheduling; both Executables reschedule only while this stays true.
        this.started = true;

        tp.schedule(new Executable()
        {
            public long delay()
            {
                return ConnectionPool.this.resizeRate;
            }

            public void execute()
            {
                synchronized (ConnectionPool.this.lock)
                {
                    // Both steps run under one lock so trimming sees the set as resizing left it.
                    resizePool();
                    trimExcessConnections();
                }
            }

            public boolean reschedule()
            {
                return ConnectionPool.this.started;
            }
        }, resizeRate);

        tp.schedule(new Executable()
        {
            public long delay()
            {
                return ConnectionPool.this.maintenanceFrequency;
            }

            public void execute()
            {
                // Order matters: re-wrapping and revocation run before validation, which leases a
                // connection and may reinitialize the pool.
                rewrapIdleConnections();
                revokeExpiredConnections();
                validateConnections();
            }

            public boolean reschedule()
            {
                return ConnectionPool.this.started;
            }
        }, maintenanceFrequency);
    }

    /**
     * This basic implementation checkes to see if there are enough available connections in order to renew an existing
     * lease.
     */
    public boolean renew(PoolableConnection connection) throws LeaseRequestDenied
    {
        if (this.renewableLeases)
        {
            int available;

            synchronized (this.lock)
            {
                // Free capacity is maxConnections minus leased, counting idle connections and ones
                // not yet created as free.
                available = this.maxConnections - this.leasedConnections.size();
            }

            // Example: maxConnections 20, 17 leased, free limit 5 gives 3 available, so the
            // renewal is denied.
            if (available < this.renewableFreeLimit)
                throw new LeaseRequestDenied("Avaliable limit of " + available
                    + " less than configured free limit " + this.renewableFreeLimit);

            return true;
        }

        // With renewable leases disabled, renewal is refused by returning false rather than by
        // throwing.
        return false;
    }

    /**
     * Releases all available connections as per {@link #releaseConnections(Set)} and resets the lists.
     * Additionally, the lot number is incremented.
     *
     */
    public void reinitialize()
    {
        Set<PoolableConnection> currentAvailable;

        synchronized(this.lock)
        {
            currentAvailable = availableConnections;
            // Bumping the lot marks every existing connection, leased ones included, as stale for
            // recycle.
            this.lotNumber++;

            // Move the old list to the local variable and create new ones...since there
            // could be connections still tied up, holding onto the reference isn't enough
            this.availableConnections = new HashSet<PoolableConnection>();
            this.leasedConnections = new HashSet<PoolableConnection>();

            this.highWaterMark = 0;
        }

        int released = releaseConnections(currentAvailable);

        LogFactory.getLogger(ConnectionPool.class).debug(
            "Reinitializing connection pool " + this.poolId + " on database " + this.databaseName + ". Current lot is " + lotNumber + " Number of connections released " + released);

        // Reset connection stats
        this.monitor.resetAllCounters();
    }

    /**
     * Releases the underlying JDBC connection of each connected entry. It returns a count of the number of connections
     * that were released.
     *
     * @param   connections The set of connections to process.
     *
     * @return  The number of connections that were released.
     */
    private int releaseConnections(Set<PoolableConnection> connections)
    {
        int released = 0;

        Iterator<PoolableConnection> it = connections.iterator();

        while (it.hasNext())
        {
            PoolableConnection connection = it.next();

            // Only connected entries count, so the result can be lower than the set size.
            if (connection.isConnected() && connection.release())
                released++;
        }

        return released;
    }

    /**
     * <p>
     * Grants a {@link PConnection} ("lease"). An available {@link PoolableConnection} is moved to the leased
     * connections and a fresh {@link PConnection} is created from it through
     * {@link PoolableConnection#createPConnection()}. When the caller has completed its task, the connection comes
     * back through {@link #recycle(PoolableConnection)}. Leases held longer than the {@link #maxLeaseDuration} (ms)
     * are revoked by the maintenance cycle.
     * </p>
     * <p>
     * In the event there are no available connections, new connections are added so long as the pool size does not
     * exceed the configured maximum. Otherwise the requesting thread waits until another thread recycles a leased
     * connection back into the pool, or the {@link #waitTimeout} (ms) expires, in which case a
     * {@link LeaseRequestWaitTimeoutException} is thrown.
     * </p>
     *
     * @return A previously unallocated {@link PConnection}
     * @throws PhoenixException Thrown if the request fails or if the request timed out after the predefined
     *             {@link #waitTimeout} (ms).
     */
    private PConnection leaseConnection() throws PhoenixException
    {
        long requestTime = System.currentTimeMillis();
        int nWaitTime = 0;

        PoolableConnection connection = null;

        synchronized(this.lock)
        {
            // The loop runs only while nothing is available and the elapsed wait is under
            // waitTimeout; with waitTimeout of 0 or less it never runs, so no connection is ever
            // created and the request fails at once unless one is already available.
            while(this.availableConnections.isEmpty() && nWaitTime < this.waitTimeout)
            {
                // availableConnections is empty inside this loop, so totalSize equals the number
                // of leased connections.
                int totalSize = this.availableConnections.size() + this.leasedConnections.size();

                if (totalSize >= this.maxConnections)
                {
                    try
                    {
                        this.monitor.getWaitingForLeaseCounter().incrementCounter();
                        // Each wait may last up to the full waitTimeout, and nWaitTime is measured
                        // afresh after it, so a waiter woken by recycle re-checks availability; a
                        // spurious or early wake simply loops again.
                        this.lock.wait(this.waitTimeout);
                    }
                    catch (InterruptedException ie)
                    {
                        PhoenixException pe = new PhoenixException(ie.getMessage() + ": on database " + this.databaseName, ie);

                        LogFactory.getLogger(ConnectionPool.class).info("DBConnectionPool InterruptedException", pe);
                        throw pe;
                    }
                    finally
                    {
                        this.monitor.getWaitingForLeaseCounter().decrementCounter();
                    }
                }
                else
                    this.availableConnections.add(createConnection(this.nextConnectionId++));

                // Elapsed time since the request, in ms; for example a request at 1000 that wakes
                // at 1600 with waitTimeout 500 gives 600 and ends the loop.
                nWaitTime = (int)(System.currentTimeMillis() - requestTime);
            }

            // Reached either with an available connection or after the timeout expired with none,
            // which is reported as a denied lease.
            if (this.availableConnections.isEmpty())
            {
                this.monitor.getLeaseRequestDeniedCounter().incrementCounter();

                final LeaseRequestWaitTimeoutException lrwte =
                  new LeaseRequestWaitTimeoutException("Lease request timeout while waiting for a " +
                                                       "connection to become available. Database  " + this.databaseName);

                // Include the stack trace
                lrwte.fillInStackTrace();

                // Log error so we always have a trace of this...
                LogFactory.getLogger(ConnectionPool.class).error(lrwte.getMessage(), lrwte);

                // If traceSQL is enabled, print a stack trace of all threads
                if (getTraceSql())
                {
                    final StringBuilder sb = new StringBuilder(128);
                    final Map<Thread, StackTraceElement[]> traces = Thread.getAllStackTraces();
                    final String cr = System.getProperty("line.separator");

                    sb.append("********* ERROR: ATTEMPTING TO LEASE *********").append(cr);

                    // Walk the frames of each thread
                    Iterator<Map.Entry<Thread,StackTraceElement[]>> it = traces.entrySet().iterator();

                    while (it.hasNext())
                    {
                        Map.Entry<Thread,StackTraceElement[]> entry = it.next();

                        sb.append(entry.getKey().getName()).append(cr);

                        // Walk the stack frame of the thread
                        StackTraceElement[] tops = entry.getValue();

                        for (StackTraceElement ste : tops)
                        {
                            sb.append("\t").append(ste.toString()).append(cr);
                        }

                        sb.append(cr);
                    }

                    LogFactory.getLogger(ConnectionPool.class).error(sb.toString());
                }

                throw lrwte;
            }
            else
            {
                this.monitor.getLeaseRequestSucceededCounter().incrementCounter();

                // Return a connection from the available pool
                final Iterator<PoolableConnection> it = this.availableConnections.iterator();

                if (it.hasNext())
                {
                    connection = it.next();

                    // The high water mark is taken before this lease is added, so it reflects the
                    // leased count as it stood before this request.
                    if (this.leasedConnections.size() > highWaterMark)
                        highWaterMark = this.leasedConnections.size();

                    // Remove the connection from the list of available connections
                    it.remove();
                    this.leasedConnections.add(connection);
                }
                else
                    throw new LeaseRequestWaitTimeoutException("Lease request timeout while waiting for a " +
                                                               "connection to become available. Database  " + this.databaseName);
            } // end else we have an available connection.
        } // end synchronized(this.lock)

        // Creation of the PConnection runs outside the lock so a slow physical connect does not
        // block other lessees or recyclers; if it fails the connection is taken out of leasedConnections.
        try
        {
            PConnection pconnection = connection.createPConnection();

            this.monitor.getConnectionsInUseCounter().incrementCounter();

            final int waitTime = (int)(System.currentTimeMillis() - requestTime);

            // Log some stats
            this.monitor.getAverageLeaseWaitTime().addSample(waitTime);
            this.monitor.getConnectionsLeasedCounter().incrementCounter();

            return pconnection;
        }
        catch(final SQLException ex)
        {
            synchronized (this.lock)
            {
                this.leasedConnections.remove(connection);
                this.lock.notify();
            }

            LogFactory.getLogger(ConnectionPool.class).error("Establish connection error.", ex);
            throw new PhoenixException("Establish connection error.", ex);
        }
    }

    /**
     * This method is used to perform some monitor/cleanup on the
     * {@link PoolableConnection} object in order to get the object back in
     * the pool and ready to use once again.
     * 
     * @param connection The PoolableConnection to cycle into the pool.
     */
    public void recycle(PoolableConnection connection)
    {
        // A connection from an older lot belongs to a pool state discarded by reinitialize, so its
        // physical connection is closed rather than returned to the new sets.
        if (connection.getLotNumber() != getLotNumber())
        {
            // Release the physical connection
            connection.release();

            LogFactory.getLogger(ConnectionPool.class).debug(
                "Released physical database connection since lot numbers are not equals. " +
                        "Connection lot number " + connection.getLotNumber() + " pool lot number " + getLotNumber() +
                        " Database " + this.databaseName + " Pool " + this.poolId);
        }
        else if (isStarted())
        {
            this.monitor.getConnectionsInUseCounter().decrementCounter();

            synchronized (this.lock)
            {
                this.leasedConnections.remove(connection);
                // The returned connection is re-wrapped so its tracing matches the current trace
                // setting before it becomes available again.
                this.availableConnections.add(convertConnection(connection));
                // notify wakes a single waiter, which matches the single connection just made
                // available.
                this.lock.notify();
            }
        }
        else
        {
            // Release the physical connection
            connection.release();

            LogFactory.getLogger(ConnectionPool.class).warn(
                    "Released physical database connection due to inactive pool. " +
                    "Database " + this.databaseName + " Pool " + this.poolId);
        }
    }

    /**
     * Attempts to revoke (close) the underlying {@link Connection} of a {@link PoolableConnection}. This is most useful
     * when processes have extend leases with no foreseeable end.
     * If the operation fails, a new connection is not established here.
     * 
     * Note:This call does not remove the connection from the pool.
     * 
     * @param connection The {@link PoolableConnection} from which to retrieve the underlying connection.
     */
    private void revokeConnection(PoolableConnection connection)
    {
        try
        {
            connection.revoke();
        }
        catch(final SQLException ex)
        {
            LogFactory.getLogger(ConnectionPool.class).warn(
                    "Revoking of connection failed, a new connection is being created to replace the one revoked", ex);
            return;
        }
        finally
        {
            // The in-use counter is decremented whether or not revoke succeeds, since the
            // connection has already been taken out of leasedConnections.
            this.monitor.getConnectionsInUseCounter().decrementCounter();
        }
    }

    int getLotNumber()
    {
        return this.lotNumber;
    }

    /** Loads the database driver that was passed in through the property file. */
    private void loadDriver() throws PhoenixException
    {
        try
        {
            Class.forName(this.driverClassName);
        }
        catch(final ClassNotFoundException cnfe)
        {
            LogFactory.getLogger(ConnectionPool.class).error(
                "Unable to load database driver " + this.driverClassName + " for database " + this.databaseName, cnfe);
            throw new PhoenixException(cnfe.getMessage(), cnfe);
        }
    }

    /* Database property validation */
    public boolean validateProperty(String field, String value) throws PhoenixException
    {
        boolean bRet = true;

        // Throws NullPointerException for a null value; an empty string is rejected with a logged
        // PhoenixException.
        if (value.length() < 1)
        {
            PhoenixException pe = new PhoenixException(
                    "Invalid configuration. Invalid value (empty) found for property: " + field);

            LogFactory.getLogger(ConnectionPool.class).error(
                    "Invalid configuration. Invalid value (empty) found for property: " + field, pe);
            throw pe;
        }

        return bRet;
    }

    /**
     * Replaces each available connection with one whose tracing matches the current trace setting, as per
     * {@link #convertConnection(PoolableConnection)}.
     */
    private void rewrapIdleConnections()
    {
        synchronized (this.lock)
        {
            if (this.availableConnections.size() > 0)
            {
                // Step through each connection and rewrap it.
                final Iterator<PoolableConnection> it = this.availableConnections.iterator();
                // The old set is iterated while a fresh one is filled, since replaced wrappers
                // differ from the originals and cannot be swapped in place.
                this.availableConnections = new HashSet<PoolableConnection>();

                while (it.hasNext())
                    this.availableConnections.add(convertConnection(it.next()));
            }
        }
    }

    /**
     * Checkes the database connectivity and flushes the connections if we can't connection any more.
     */
    private void validateConnections()
    {
        PConnection conn = null;

        try
        {
            boolean validate = false;

            // The global pool lock is held only to read the load figures; the lease and the
            // query run outside it so other lessees and recyclers are not blocked.
            synchronized (this.lock)
            {
                // Skip validation of available connections if we already pass high water mark
                if (((double)(this.maxConnections - this.highWaterMark) / (double)this.maxConnections) > 0.8)
                {
                    validate = true;
                }
                else
                    LogFactory.getLogger(ConnectionPool.class).debug(
                        "Connection Pool validation being ignored due to excessive load, for database: " + this.databaseName
                            + " and pool " + this.poolId + " with threshold " + ((double)(this.maxConnections - this.highWaterMark) / (double)this.maxConnections));
            }

            if (validate)
            {
                // Get connection from the pool itself not to cause more spikes
                conn = acquireConnection();

                if (conn != null)
                    fetchServerDate(conn);
            }
        }
        catch (final ServerDateFetchException sdfe)
        {
            LogFactory.getLogger(ConnectionPool.class).info(
                "Connections are being cleared due to validation failure for database: " + this.databaseName,
                sdfe);
            // Empty connection pool to make sure invalid connection are not used again
            reinitialize();
        }
        catch (final SQLException ex)
        {
            LogFactory.getLogger(ConnectionPool.class).info(
                "Connections are being cleared due to validation failure for database: " + this.databaseName,
                ex);
            // Empty connection pool to make sure invalid connection are not used again
            reinitialize();
        }
        catch(final InvalidDatabaseVendorException idve)
        {
            LogFactory.getLogger(ConnectionPool.class).info("Invalid database accessed.", idve);
        }
        catch (LeaseRequestWaitTimeoutException lrwte)
        {
            LogFactory.getLogger(ConnectionPool.class).info(
                    "Connection validation is being bypassed for database : " + this.databaseName, lrwte);
        }
        catch (final PhoenixException ex)
        {
            LogFactory.getLogger(ConnectionPool.class).info(
                    "Connection validation is being bypassed for database: " + this.databaseName, ex);
        }
        finally
        {
            // Closing the validation connection hands it back to the pool, after any reinitialize,
            // so a stale one is released by the lot check.
            DBCloserUtils.close(conn);
        }
    }

    /**
     * Gets the database server date from the database. Each database uses a different query.
     *
     * @param c The connection to query the server.
     * @return The server date and time.
     * @throws PhoenixException
     */
    private Date fetchServerDate(PConnection c) throws PhoenixException
    {
        Statement s = null;
        ResultSet rs = null;

        try
        {
            s = c.createStatement();

            switch (getDBType())
            {
                case Oracle:
                    rs = s.executeQuery("SELECT sysdate AS SERVERDATE FROM dual");
                    break;

                case SqlServer:
                    rs = s.executeQuery("SELECT SERVERDATE = getdate()");
                    break;

                default:
                    throw new InvalidDatabaseVendorException("An attempt to connect to an unsupport vendor was made: " + getDBType());
            }

            // With no row returned, control falls past the try to the final exception below.
            if (rs.next())
            {
                // Return the server date
                Date d = rs.getDate(1);
                return d;
            }
        }
        catch (SQLException se)
        {
            LogFactory.getLogger(ConnectionPool.class).error(
                "Unable to retrieve server date " + se.getMessage() + ". ERROR_CODE: " + se.getErrorCode(),
                    se);
            // SQL failures become ServerDateFetchException so validateConnections can tell them
            // apart from other PhoenixException cases and reinitialize only for them.
            throw new ServerDateFetchException("Unable to fetch date/time from database.", se);
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(s);
        }

        throw new PhoenixException("The Timer Service failed to get the current database time. Local time is used.");
    } // end method

    /**
     * Sequentially step through the {@link #leasedConnections} and determine whether or not any of the entries have an
     * elapsed lease that is greater than the {@link #maxLeaseDuration}, if any, they are removed from the leased
     * connections and revoked.
     */
    private void revokeExpiredConnections()
    {
        final Set<PoolableConnection> connectionsToRevoke = new HashSet<PoolableConnection>();

        synchronized (this.lock)
        {
            final Iterator<PoolableConnection> it = this.leasedConnections.iterator();

            while (it.hasNext())
            {
                PoolableConnection connection = it.next();

                // Defensive null check; null entries are skipped and left in the set.
                if (connection != null)
                {
                    int leasedMillisSeconds = connection.getLeaseDuration();

                    // Connections held longer than maxLeaseDuration ms are removed here under the
                    // lock; actual revocation happens later, outside it, so a slow close does not
                    // block the pool.
                    if (leasedMillisSeconds > this.maxLeaseDuration)
                    {
                        // Capture a connection that has exceed it's lease such that we revoke it later, outside of this lock.
                        it.remove();
                        connectionsToRevoke.add(connection);

                        // Removing a lease lowers the leased count, so every waiter is woken to
                        // re-check whether a new connection may now be created.
                        this.lock.notifyAll();
                    }
                }
            }
        } // end synchronized

        // Revoke the captured connections outside of the lock.
        if (connectionsToRevoke.size() > 0)
        {
            for (PoolableConnection expired : connectionsToRevoke)
                revokeConnection(expired);
        }
    } // end method

    /**
     * Simple method to check for, and remove, excess connections in the {@link #availableConnections} pool.
     */
    private void trimExcessConnections()
    {
        synchronized (this.lock)
        {
            // The total can exceed maxConnections after the limit is changed at runtime; only idle
            // connections are trimmed, so the total may stay above the limit while leases are
            // held.
            int totalConnections = (this.availableConnections.size() + this.leasedConnections.size());

            if (totalConnections > this.maxConnections)
            {
                // Trim back to the maximum allocated connections from the pool
                final int reduce = totalConnections - maxConnections;

                final Iterator<PoolableConnection> it = this.availableConnections.iterator();

                for (int i = 0; i < reduce && it.hasNext(); i++)
                {
                    final PoolableConnection pc = it.next();

                    if (pc.isConnected())
                        // Close the connection so we don't leak on the server
                        pc.release();

                    it.remove();
                }
            }
        }
    }

    /** Resizes the pool based on the number of connections in use. */
    private void resizePool()
    {
        synchronized (this.lock)
        {
            final int allocatedConnections = this.availableConnections.size();

            // highWaterMark records the peak leased count since the last cycle; idle connections
            // beyond that peak were not needed and are released.
            if (this.highWaterMark == allocatedConnections)
            {
                LogFactory.getLogger(ConnectionPool.class).debug(
                 "Unable to reduce connections, all connection were used during last resize cycle. Pool id " + this.poolId + " database id " + this.databaseName);
                return;
            }
            else if (allocatedConnections == 0)
            {
                LogFactory.getLogger(ConnectionPool.class).debug(
                 "Unable to reduce connections, no connections have been allocated. Pool id " + this.poolId + " database id " + this.databaseName);
                return;
            }
            else
            {
                // Example: 5 available and a high water mark of 2 releases 3 idle connections,
                // leaving 2.
                int reduceConnections = allocatedConnections - this.highWaterMark;

                // A single remaining available connection is never removed by this step.
                if (reduceConnections > 0 && allocatedConnections > 1)
                {
                    final Iterator<PoolableConnection> it = this.availableConnections.iterator();

                    for (int i = 0; i < reduceConnections && it.hasNext(); i++)
                    {
                        PoolableConnection pc = it.next();

                        if (pc.isConnected())
                            // Close connection so we don't leak on the server
                            pc.release();

                        it.remove();
                    }

                    LogFactory.getLogger(ConnectionPool.class).debug(
                        "Reduced connections to " + this.highWaterMark + " number of connections deallocated " + reduceConnections
                            + " pool id " + this.poolId + " database " + this.databaseName);
                }
            }

            // Reset high water mark
            this.highWaterMark = this.leasedConnections.size();
        }
    }

    /**
     * ******************************************************* Public API.
     * *******************************************************
     */

    public PConnection connect(String userName, String password) throws SQLException
    {
        return acquireConnection();
    }

    /**
     * Leases a connection from the pool.
     * 
     * @return a leased connection
     */
    public PConnection acquireConnection() throws SQLException
    {
        PConnection c = null;

        try
        {
            // Actually try to get the connection
            c = leaseConnection();
        }
        catch(final PhoenixException e)
        {
            final SQLException se = new SQLException(e.getMessage());
            se.initCause(e);
            throw se;
        }

        return c;
    }

    public void setLogWriter(PrintWriter out)
    {
        throw new UnsupportedOperationException("setLogWriter");
    }

    public PrintWriter getLogWriter()
    {
        throw new UnsupportedOperationException("getLogWriter");
    }

    public void setLoginTimeout(int seconds)
    {
        throw new UnsupportedOperationException("setLoginTimeout");
    }

    public int getLoginTimeout()
    {
        // Returns the lease wait timeout in ms, not a login timeout in seconds.
        return this.waitTimeout;
    }

    /**
     * This is an IOC method which sets the isolation level from the config file. The verbose if-else is needed, because
     * it needs to handle the case when isolation level is not defined.
     * 
     * @param isolation
     */
    public void setIsolationLevel(String isolation)
    {
        if ("TRANSACTION_READ_UNCOMMITTED".equals(isolation))
            this.isolationLevel = java.sql.Connection.TRANSACTION_READ_UNCOMMITTED;
        else
            this.isolationLevel = java.sql.Connection.TRANSACTION_READ_COMMITTED;
    }

    /**
     * Returns the isolation level of this connection.
     * 
     * @return The isolation level.
     */
    public int getIsolationLevel()
    {
        return this.isolationLevel;
    }

    /**
     * Returns whether the database connections should be refreshed rather than closed and re-created.
     * 
     * @return true if the connections should be refreshed; otherwise false.
     */
    public boolean getOptimalRefresh()
    {
        return this.optimalRefresh;
    }

    /**
     * Sets the optimal refresh flag as per {@link #getOptimalRefresh()}.
     * 
     * @param refresh
     */
    public void setOptimalRefresh(String refresh)
    {
        this.optimalRefresh = Boolean.parseBoolean(refresh);
    }

    /* This is an IOC method which sets the database name from the config file. */
    public void setDatabaseName(String name) throws PhoenixException
    {
        validateProperty("Name", name);
        this.databaseName = name;
    }

    /* This is an IOC method which returns the database name. */
    public String getDatabaseName()
    {
        return this.databaseName;
    }

    /* This is an IOC method which sets the database id from the config file. */
    public void setDatabaseId(String id) throws PhoenixException
    {
        validateProperty("id", id);
        this.databaseId = id;
    }

    /* This is an IOC method which returns the database id. */
    public String getDatabaseId()
    {
        return this.databaseId;
    }

    /* This is an IOC method which sets the encoding from the config file. */
    public void setEncoding(String encoding) throws PhoenixException
    {
        validateProperty("Encoding", encoding);
        this.encoding = encoding;
    }

    /**
     * Returns the encoding of this pool.
     * 
     * @return The encoding.
     */
    public String getEncoding()
    {
        return this.encoding;
    }

    /* This is an IOC method which returns the database type. */
    public DBType getDBType()
    {
        return this.dbType;
    }

    /**
     * Returns the session settings attached to this pool.
     * 
     * @return The session settings.
     */
    public Map<String, String> getSessionSettings()
    {
        return this.sessionSettings;
    }

    /**
     * @param mode the authenticationMode to set
     */
    public void setAuthenticationMode(String mode) throws PhoenixException
    {
        validateProperty("Authentication", mode);
        this.authenticationMode = mode;
    }

    /**
     * @return the authenticationMode
     */
    public String getAuthenticationMode()
    {
        return this.authenticationMode;
    }

    /* This is an IOC method which sets the JDBC driver class name from the config file. */
    public void setDriverClassName(String driver) throws PhoenixException
    {
        validateProperty("URL", driver);
        this.driverClassName = driver;
    }

    /* This is an IOC method which sets JDBC url from the config file. */
    public void setURL(String url) throws PhoenixException
    {
        validateProperty("URL", url);
        this.url = url;
    }

    /* This is an IOC method which returns the JDBC url. */
    public String getURL()
    {
        return this.url;
    }

    /* This is an IOC method which sets the database type from the config file. */
    public void setDBType(String type)
    {
        // valueOf throws IllegalArgumentException for a name not in DBType and
        // NullPointerException for null.
        this.dbType = DBType.valueOf(type);
    }

    public DBType getDatabaseType()
    {
        return this.dbType;
    }

    /* This is an IOC method which sets the vendor code from the config file. */
    public void setVendorCode(String id)
    {
        this.vendorCode = Integer.parseInt(id);
    }

    public int getVendorCode()
    {
        return this.vendorCode;
    }

    /* This is an IOC method which sets the database table owner from the config file. */
    public void setTableOwner(String tableOwner) throws PhoenixException
    {
        validateProperty("TableOwner", tableOwner);
        this.tableOwner = tableOwner;
    }

    /* This is an IOC method which gets the database table owner for this connection. */
    public String getTableOwner()
    {
        return this.tableOwner;
    }

    /* This is an IOC method which sets the user name for the database connection. */
    public void setUserName(String userName) throws PhoenixException
    {
        validateProperty("UserName", userName);
        this.userName = userName;
    }

    /* This is an IOC method which gets the user name for this connection. */
    public String getUserName()
    {
        return this.userName;
    }

    /* This is an IOC method which sets the password for the database connection. */
    public void setPassword(String password) throws PhoenixException
    {
        validateProperty("Password", password);
        this.password = password;
    }

    /* This is an IOC method which gets the password for this connection. */
    public String getPassword()
    {
        return this.password;
    }

    /**
     * Sets the resize rate from the config file. The resize rate is the delay between the checks that see if the
     * connection pool should be resized.
     *
     * @param resizeRate The delay between resize cycles.
     */
    public void setResizeRate(String resizeRate) throws PhoenixException
    {
        validateProperty("Database.Instance.ConnectionPool.ConnectionPoolResizeRate", resizeRate);
        this.resizeRate = Integer.parseInt(resizeRate);
    }

    /**
     * Sets the maintenance frequency from the config file. The maintenance frequency defines the delay
     * between connection maintenance cycles.
     *
     * @param maintenanceFreq The delay between maintenance cycles.
     */
    public void setMaintenanceFrequency(String maintenanceFreq) throws PhoenixException
    {
        validateProperty("Database.Instance.ConnectionPool.MaintenanceFrequency", maintenanceFreq);
        this.maintenanceFrequency = Integer.parseInt(maintenanceFreq);
    }

    /**
     * Sets a flag as to whether leases on connections in the pool can be renewed.
     *
     * @param renewable True if leases can be renewed; else false.
     */
    public void setRenewableLeases(String renewable) throws PhoenixException
    {
        validateProperty("Database.Instance.ConnectionPool.RenewableLeases", renewable);
        this.renewableLeases = Boolean.parseBoolean(renewable);
    }

    /**
     * Returns whether leases on connections in the pool can be renewed.
     *
     * @return True if leases can be renewed; else false.
     */
    public boolean getRenewableLeases()
    {
        return this.renewableLeases;
    }

    /**
     * Sets the free limit for renewable leases from the config file.
     * 
     * @param limit
     */
    public void setRenewableFreeLimit(String limit) throws PhoenixException
    {
        validateProperty("Database.Instance.ConnectionPool.RenewableFreeLimit", limit);
        this.renewableFreeLimit = Integer.parseInt(limit);
    }

    /**
     * Sets the wait timeout used in {@link #leaseConnection()} as the parameter for {@link Object#wait(long)}.
     * 
     * @param waitTimeOut The timeout (ms)
     */
    public void setWaitTimeout(String waitTimeOut)
    {
        this.waitTimeout = Integer.parseInt(waitTimeOut);
    }

    /** Sets the maximum number of connections in the pool. */
    public void setMaxConnections(String maxConnections) throws PhoenixException
    {
        validateProperty("Database.Instance.ConnectionPool.MaxConnections", maxConnections);
        this.maxConnections = Integer.parseInt(maxConnections);
    }

    /**
     * Sets the max lease duration from the config file. The max lease duration refers to the amount of time in
     * milliseconds the connection pool should allow a thread to keep a database connection before it is revoked.
     * 
     * @param duration The number of milliseconds for which a database connection can be held by a single thread before
     *            it is revoked.
     */
    public void setMaxLeaseDuration(String duration) throws PhoenixException
    {
        validateProperty("Database.Instance.ConnectionPool.MaxLeaseDuration", duration);
        this.maxLeaseDuration = Integer.parseInt(duration);
    }

    /**
     * Returns the maximum number of milliseconds we allow the caller to hold on to their connection.
     * 
     * @return The maximum number of milliseconds that a caller can hold on to a connection.
     */
    public int getMaxLeaseDuration()
    {
        return this.maxLeaseDuration;
    }

    /** Sets the fetch size across all connections in the pool. */
    public void setFetchSize(String fetchSize) throws PhoenixException
    {
        validateProperty("Database.Instance.ConnectionPool.FetchSize", fetchSize);
        this.fetchSize = Integer.parseInt(fetchSize);
    }

    /**
     * Returns the default fetch size set for this connection.
     *
     * @return The default fetch size for this connection.
     */
    public int getFetchSize()
    {
        return this.fetchSize;
    }

    /** Sets the flag as per {@link #getTraceSql()} */
    public void setTraceSql(String traceSql) throws PhoenixException
    {
        validateProperty("Database.Instance.ConnectionPool.TraceSQL", traceSql);
        this.traceSql = Boolean.parseBoolean(traceSql);
    }

    public boolean getTraceSql()
    {
        return this.traceSql;
    }

    public void setSchema(String schema)
    {
        // Any value other than MMDB, ignoring case, selects PMDB.
        this.schema = "PMDB";

        if ("MMDB".equalsIgnoreCase(schema))
            this.schema = "MMDB";
    }

    public void setLogMatchingSql(String logMatchingSQL)
    {
        this.logMatchingSql = Boolean.parseBoolean(logMatchingSQL);
    }

    public boolean isLogMatchingSQL()
    {
        return this.logMatchingSql;
    }

    public void setCboEnabled(String enableCBO)
    {
        this.cboEnabled = Boolean.parseBoolean(enableCBO);
    }

    public boolean isCBOEnabled()
    {
        return this.cboEnabled;
    }

    public void setSessionSettings(Map<String, String> settings)
    {
        this.sessionSettings = settings;
    }

    public void setPoolId(String id)
    {
        this.poolId = id;
    }

    public String getPoolId()
    {
        return this.poolId;
    }

    public boolean isStarted()
    {
        return this.started;
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException
    {
        throw new SQLException();
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException
    {
        throw new SQLException();
    }

    /**
     * Not supported
     *
     * @return always throws SQLFeatureNotSupportedException
     */
    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public Connection getConnection(String username, String password) throws SQLException
    {
        // The credentials are ignored; every connection comes from the pool's own configuration.
        return connect(username, password);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public Connection getConnection() throws SQLException
    {
        return acquireConnection();
    }
}
