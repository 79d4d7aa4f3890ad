/*
 * Tracks database transactions that outlive a single request, keyed by RemoteTXId, in one
 * process-wide instance built when the class loads. beginRemoteTransaction opens a PTransaction,
 * leases its connection and records it in a TransactionInfo under a fresh id. Later requests look
 * that connection up with getConnection, may store a Savepoint and queue BusinessEvents, and
 * finish with commitTransaction or rollbackTransaction, which remove the entry, end the work,
 * restore auto-commit and close the connection. A scheduled AbandonedTransactionChecker drops
 * entries whose connection is null or closed. The map lock covers only lookups and map changes,
 * and it is released before the per-entry lock is taken.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.Executable;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps the database connections of transactions that span multiple requests.
 * Callers reference such a transaction only through its RemoteTXId, never
 * through the connection itself.
 */
public class RemoteTransactionManager
{
    private static RemoteTransactionManager instance = new RemoteTransactionManager();

    /**
     * Guarded by synchronizing on the map itself; package-private and also read by the inner
     * checker.
     */
    Map<RemoteTXId, TransactionInfo> transactionInfos;

    /**
     * Only incremented inside the map lock, so ids are unique within this process; the first id
     * handed out is 1.
     */
    private long transactionCounter = 0L;

    private RemoteTransactionManager()
    {
        transactionInfos = new HashMap<RemoteTXId, TransactionInfo>();
        SystemFacade sysFacade = SystemFacadeFactory.getSystemFacade();
        AbandonedTransactionChecker checker = new AbandonedTransactionChecker();

        // Read once here in milliseconds, with a default of 600000; the checker's delay() reads
        // the same setting again each time it is called.
        final int delay = sysFacade.getIntSetting(
                "Application.TransactionMonitorExecutionInterval", 600000); // 10 minutes

        sysFacade.schedule(checker, delay);
    }

    public static RemoteTransactionManager getInstance()
    {
        return instance;
    }

    /**
     * An id with no entry, for example one already committed, is ignored without error.
     */
    public void setSavepoint(RemoteTXId transactionId, Savepoint savepoint)
    {
        TransactionInfo tinfo = null;
        synchronized (transactionInfos)
        {
            tinfo = transactionInfos.get(transactionId);
        }
        if (tinfo != null)
        {
            synchronized (tinfo)
            {
                tinfo.savepoint = savepoint;
            }
        }
    }

    /**
     * Returns null both for an unknown id and for a known one with no savepoint set, so the result
     * alone does not tell the two apart.
     */
    public Savepoint getSavepoint(RemoteTXId transactionId)
    {
        TransactionInfo tinfo = null;
        Savepoint savepoint = null;
        synchronized (transactionInfos)
        {
            tinfo = transactionInfos.get(transactionId);
        }
        if (tinfo != null)
        {
            synchronized (tinfo)
            {
                savepoint = tinfo.savepoint;
            }
        }
        return savepoint;
    }

    /**
     * Sets up for a transaction to span multiple requests
     */
    public RemoteTXId beginRemoteTransaction(PRequest r) throws PhoenixException
    {
        PTransaction transaction
                = PTransactionFactory.createPTransaction(r, false, true);
        LDBEngine engine = BOEngineFactory.createLDBEngine(transaction);
        // Lease the connection so it stays with the remote transaction
        engine.leaseConnection(false);
        RemoteTXId txId;
        synchronized (transactionInfos)
        {
            // Pre-increment, then autoboxing: with the counter at 0, the first call stores and
            // uses 1 and the next uses 2.
            Long id = ++transactionCounter;
            txId = new RemoteTXId(id);
            // The connection is read from the transaction after leaseConnection, so it is whatever
            // that call left there; if it is null, later getConnection and addEvent calls fail for
            // this id.
            transactionInfos.put(txId, new TransactionInfo(
                    transaction.getConnection(), r.getDBID()));
        }
        return txId;
    }

    public Connection getConnection(RemoteTXId transactionId)
            throws PhoenixException
    {
        TransactionInfo tinfo;
        synchronized (transactionInfos)
        {
            tinfo = transactionInfos.get(transactionId);
        }
        if (tinfo == null || tinfo.connection == null)
        {
            throw new PhoenixException("Transaction id " + transactionId
                    + " does not exist");
        }
        return tinfo.connection;
    }

    public void commitTransaction(RemoteTXId transactionId)
    throws PhoenixException
    {
        TransactionInfo tinfo = null;
        Connection connection = null;
        try
        {
            synchronized (transactionInfos)
            {
                // Removing before any database work means a repeated or concurrent commit or
                // rollback for the same id finds nothing and returns quietly, and the id is gone
                // even if the commit below fails.
                tinfo = transactionInfos.remove(transactionId);
            }
            if (tinfo == null || tinfo.connection == null)
            {
                return;
            }
            connection = tinfo.connection;
            // Events are published only after the commit succeeds; if commit throws, the queued
            // events are lost with the removed entry, and the connection is still closed below.
            connection.commit();
            connection.setAutoCommit(true);
            SubSystemFacadeFactory.getSubSystemFacade(tinfo.dbId).
                publishEvents(tinfo.events);
        }
        catch (SQLException ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        finally
        {
            // This also runs on the early return, when connection is still null.
            DBCloserUtils.close(connection);
        }
    }

    public void rollbackTransaction(RemoteTXId transactionId)
    throws PhoenixException
    {
        TransactionInfo tinfo = null;
        Connection connection = null;
        try
        {
            synchronized (transactionInfos)
            {
                tinfo = transactionInfos.remove(transactionId);
            }
            if (tinfo == null || tinfo.connection == null)
            {
                return;
            }
            connection = tinfo.connection;
            // Queued events are discarded with the entry; only commitTransaction publishes them.
            connection.rollback();
            connection.setAutoCommit(true);
        }
        catch (SQLException ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        finally
        {
            DBCloserUtils.close(connection);
        }
    }

    public void addEvent(BusinessEvent event, RemoteTXId txId)
        throws PhoenixException
    {
        TransactionInfo tinfo;
        synchronized (transactionInfos)
        {
            tinfo = transactionInfos.get(txId);
        }
        if (tinfo == null || tinfo.connection == null)
        {
            throw new PhoenixException("Transaction id " + txId
                                       + " does not exist");
        }
        // The list is published by commitTransaction to the subsystem for the transaction's dbId.
        tinfo.events.add(event);
    }

    class AbandonedTransactionChecker implements Executable<Object>
    {
        public long delay()
        {
            SystemFacade sysFacade = SystemFacadeFactory.getSystemFacade();
            return sysFacade.getIntSetting(
                "Application.TransactionMonitorExecutionInterval", 600000); // 10 minutes
        }

        /**
         * The whole scan holds the map lock, so begin, lookup, commit and rollback calls wait
         * until it ends. Entries with an open connection are kept however old they are. Only a
         * null or closed connection, or one whose isClosed check throws, leads to removal, and the
         * connection is not rolled back or closed here.
         */
        public Object execute()
        {
            synchronized (transactionInfos)
            {
                Iterator<Map.Entry<RemoteTXId, TransactionInfo>> it
                        = transactionInfos.entrySet().iterator();
                while (it.hasNext())
                {
                    Map.Entry<RemoteTXId, TransactionInfo> entry = it.next();
                    try
                    {
                        Connection connection = entry.getValue().connection;
                        if ((connection != null) && (!connection.isClosed()))
                        {
                            continue;
                        }
                        it.remove();
                        LogFactory.getLogger(AbandonedTransactionChecker.class).
                                info("Removing abandoned remote database transaction" + entry.getKey());
                    }
                    catch (SQLException se)
                    {
                        LogFactory.getLogger(AbandonedTransactionChecker.class).
                                error("Exception during verification of remote transaction " +
                                        entry.getKey() + ", assuming terminated", se);
                        it.remove();
                    }
                }
            } // end of synchronized block
            return null;
        }

        public boolean reschedule()
        {
            return true;
        }

    }

    /**
     * Per-transaction state: connection and dbId are fixed at construction, the savepoint starts
     * null and the event list starts empty.
     */
    static class TransactionInfo
    {
        Connection connection;
        Savepoint savepoint; // guarded by locking this TransactionInfo
        String dbId;
        List<BusinessEvent> events;

        TransactionInfo(Connection conn, String dbId)
        {
            this.savepoint = null;
            this.events = new ArrayList<BusinessEvent>();
            this.connection = conn;
            this.dbId = dbId;
        }
    }

}
