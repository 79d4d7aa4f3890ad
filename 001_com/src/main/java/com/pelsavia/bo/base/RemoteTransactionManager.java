package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.infr.SysServiceable;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.db.DbUtil;
import com.pelsavia.infr.threadpool.SchedulableJob;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
Class to handle transactions for remote callers.
<p>
This class always assumes there is a connection for each transaction
id active. Any transaction ids which do not map to an active connection will be
considered gone.
*/
public class RemoteTransactionManager
{
    /**
     * Created eagerly at class load, so the checker job below is scheduled exactly once, the first
     * time this class is used.
     */
    private static RemoteTransactionManager instance =
        new RemoteTransactionManager();

    /**
     * Guarded by synchronizing on this map itself; every read, write and the checker's sweep lock
     * it, and an id missing from it is treated as a finished or abandoned transaction.
     */
    Map<RemoteTXId, Connection> transactions =
                                        new HashMap<RemoteTXId, Connection>();

    /**
     * Only incremented while holding the transactions lock, so each id handed out is unique for
     * the life of this instance.
     */
    private long lastTransactionId = 0;

    private RemoteTransactionManager()
    {
        SysServiceable services = SysServicesFactory.getSysServices();
        // Default interval is 600000 when the setting is absent; DeadRemoteTXChecker.delay() reads
        // the same setting, so both must change together.
        int interval =
            services.getCfgMgr().getIntSetting(
                "Application.TransactionMonitorExecutionInterval", 600000);
        // Periodic sweep that drops entries whose connection has been closed, so ids of abandoned
        // transactions stop resolving.
        services.scheduleJob(new DeadRemoteTXChecker(), interval);
    }

    public static RemoteTransactionManager getRemoteTransactionManager()
    {
        return instance;
    }

    /**
    Create a new transaction.
    @param request PRequest instance that may be used for creating the new
    connection.
    @return A unique instance of RemoteTXId that can be used to identify the
    newly created transaction for subsequent getConnection(), commit(), or
    rollback() calls.
    @throws PhoenixException
    */
    public RemoteTXId create(PRequest request) throws PhoenixException
    {
        // The transaction and its connection are set up before taking the lock, so slow database
        // work never blocks other callers of this manager.
        PTransaction ptx = PTransactionFactory.createPTransaction(request,
                                                                  false, true);
        BOEngineFactory.createLDBEngine(ptx).leaseConnection(false);

        synchronized(transactions)
        {
            // Pre-increment makes the first id 1, never 0.
            RemoteTXId trxId = new RemoteTXId(++lastTransactionId);
            // From here on the map owns the connection; it is released only by commit(),
            // rollback(), or dropped by the checker once closed.
            transactions.put(trxId, ptx.getConnection());
            return trxId;
        }
    }

    /**
    Get the connection for a transaction.
    @param trxId The unique transaction id.
    @param request Unused.
    @return The associated Connection.
    @throws PhoenixException if the transaction id does not exist
    */
    public Connection getConnection(RemoteTXId trxId, PRequest request)
        throws PhoenixException
    {
        Connection conn;

        synchronized(transactions)
        {
            // Only the lookup is locked; the returned connection is used by the caller outside the
            // lock and is not removed from the map.
            conn = transactions.get(trxId);
        }

        if (conn == null)
        {
            throw new PhoenixException(
                "Transaction id "+ trxId +" does not exist");
        }

        return conn;
    }

    /**
    Commit a transaction.
    @param trxId The unique transaction id.
    @throws PhoenixException
    */
    public void commit(RemoteTXId trxId)
        throws PhoenixException
    {
        Connection conn = null;
        try
        {
            // The mapping is removed before committing, so a concurrent getConnection(), commit()
            // or rollback() on the same id finds nothing and cannot reuse a connection that is
            // being closed.
            synchronized(transactions)
            {
                // remove the key/value mapping from list of active transactions.
                conn = transactions.remove(trxId);
            }

            // An unknown or already finished id leaves conn null, making this a no-op rather than
            // an error.
            if (conn != null)
            {
                conn.commit();
                // Auto-commit is restored before the connection is handed to DbUtil.close.
                conn.setAutoCommit(true);
            }
        }
        catch (SQLException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            // Runs even when commit fails, so the connection is closed on both success and
            // SQLException; the mapping is already gone either way.
            DbUtil.close(conn);
        }
    }

    /**
    Rollback a transaction.
    @param trxId The unique transaction id.
    @throws PhoenixException
    */
    public void rollback(RemoteTXId trxId)
        throws PhoenixException
    {
        Connection conn = null;
        try
        {
            synchronized(transactions)
            {
                // Removed under the lock for the same reason as in commit(): only one finishing
                // call can obtain the connection.
                conn = transactions.remove(trxId);
            }

            if (conn != null)
            {
                conn.rollback();
                conn.setAutoCommit(true);
            }
        }
        catch (SQLException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            // Closes the connection whether the rollback succeeded or threw.
            DbUtil.close(conn);
        }
    }

    /**
     * Monitors abandoned transactions
     */
    class DeadRemoteTXChecker implements SchedulableJob
    {
        /**
         * Must read the same setting and default as the constructor so the repeat interval matches
         * the initial one.
         */
        public long delay()
        {
            long interval = SysServicesFactory.getSysServices().getCfgMgr().
            getIntSetting("Application.TransactionMonitorExecutionInterval",
            600000);
            return interval;
        }

        public void execute()
        {
            SysServiceable services = SysServicesFactory.getSysServices();

            // The whole sweep holds the lock, so create(), commit() and rollback() wait until it
            // finishes.
            synchronized(transactions)
            {
                for (Iterator i = transactions.entrySet().iterator();
                     i.hasNext(); )
                {
                    Map.Entry entry = (Map.Entry)i.next();
                    try
                    {
                        Connection conn = (Connection)entry.getValue();
                        // Only null or closed connections are dropped; an open but idle connection
                        // is kept indefinitely.
                        if ((conn != null) && (!conn.isClosed()))
                        {
                            // connection is alive. Nothing to do.
                        }
                        else
                        {
                            // Removal goes through the iterator; removing through the map while
                            // iterating would throw ConcurrentModificationException.
                            i.remove();
                            services.info(
                                "Removing abandoned remote database transaction"
                                + entry.getKey());
                        }
                    }
                    catch (SQLException e)
                    {
                        // If isClosed() itself fails, the entry is treated as dead and removed as
                        // well.
                        services.error(
                        "Exception during verification of remote transaction "+
                                entry.getKey() +", assuming terminated", e);
                        // since we are confused, go ahead and remove the entry
                        i.remove();

                    }
                }
            }
        }

        public boolean reschedule()
        {
            // Always true, so the check keeps repeating for the life of the process.
            return true;
        }
    }
}
