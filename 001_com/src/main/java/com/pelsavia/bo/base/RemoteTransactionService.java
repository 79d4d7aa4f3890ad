package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.Pair;
import com.pelsavia.infr.db.AuditableConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.Executable;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Service for Remote Transactions. Tracks connections for remote access so that
 * the same connection is used when commit or rollback is called.
 */
public class RemoteTransactionService
    {
    /**
     * Created eagerly when the class loads, which also schedules the monitor at that point.
     */
    private static RemoteTransactionService instance = new RemoteTransactionService();

    /**
     * Concurrent map, because begin, commit, rollback and the monitor all touch it from different
     * threads.
     */
    Map<RemoteTXId, RemoteTxInfo> transactions = new ConcurrentHashMap<RemoteTXId, RemoteTxInfo>();

    /**
     * Incremented while holding the instance lock, so concurrent begin calls get distinct ids.
     */
    private long txCounter = 0;

    static class RemoteTxInfo
      {
      Connection connection;
      Savepoint savepoint = null;
      String dbId;
      List<BusinessEvent> events = new ArrayList<BusinessEvent>();

      RemoteTxInfo(Connection conn, String dbId)
        {
        this.connection = conn;
        this.dbId = dbId;
        }
      }

    private RemoteTransactionService()
        {
        // Setup the periodic transaction checker - by default every 10 mins
        SystemFacade sysFacade = SystemFacadeFactory.getSystemFacade();
    
        TransactionMonitor checker = new TransactionMonitor();
    
        // The interval is in milliseconds; the default 600000 is 10 minutes.
        int delay = sysFacade.getIntSetting( "Application.TransactionMonitorExecutionInterval", 600000);
    
        sysFacade.schedule(checker, delay);
        }
    
    class TransactionMonitor implements Executable<Object>
        {
        @Override
        public long delay()
            {
            return SystemFacadeFactory.getSystemFacade()
                    .getIntSetting("Application.TransactionMonitorExecutionInterval", 600000);
            }

        /**
         * Drops entries whose connection is null, closed or fails isClosed; it does not roll them
         * back. Logging is done after the loop, so the iteration only removes entries.
         */
        @Override
        public Object execute()
            {
            List<Pair<RemoteTXId, SQLException>> troubledTxList = new ArrayList<Pair<RemoteTXId, SQLException>>();
        
            Iterator<Map.Entry<RemoteTXId, RemoteTxInfo>> it = transactions.entrySet().iterator();
            while( it.hasNext() )
                {
                Map.Entry<RemoteTXId, RemoteTxInfo> entry = it.next();
                try
                    {
                    Connection connection = entry.getValue().connection;
                    if( connection == null || connection.isClosed() )
                        {
                        // Remove from cache
                        troubledTxList.add(new Pair<RemoteTXId, SQLException>(entry.getKey(), null));
                        // Iterator removal on a ConcurrentHashMap view is allowed while other
                        // threads modify the map.
                        it.remove();
                        }
                    }
                catch( SQLException se )
                    {
                    troubledTxList.add(new Pair<RemoteTXId, SQLException>(entry.getKey(), se));
                    it.remove();
                    }
                }
            // The loop only puts keys that need to be removed in the troubledTxList.
            for( Pair<RemoteTXId, SQLException> pair : troubledTxList )
                {
                SQLException se = pair.getValue();
                if( se != null )
                    // There was in exception in checking the transaction, log it out
                    {
                    LogFactory.getLogger(TransactionMonitor.class).error(
                            "Exception during verification of remote transaction " + pair.getKey() + ", assuming terminated", se);
                    }
                else
                    {
                    LogFactory.getLogger(TransactionMonitor.class).info(
                        "Removing abandoned remote database transaction" + pair.getKey());
                    }
                }
            return null;
            }

        @Override
        public boolean reschedule()
            {
            return true;
            }
        }
    
    public static RemoteTransactionService getInstance()
        {
        return instance;
        }

    /**
     * sets a savepoint for the transaction. 
     * @param txId
     * @param sp
     */
    public void setSavepoint( RemoteTXId txId, Savepoint sp)
        {
        RemoteTxInfo tinfo = null;
        tinfo = transactions.get(txId);
        if( tinfo != null )
            {
            synchronized( tinfo )
                {
                tinfo.savepoint = sp;
                }
            }
        }
    
    /**
     * 
     * @param txId
     * @return the savepoint for this transaction or null if not set
     */
    public Savepoint getSavepoint( RemoteTXId txId )
        {
        RemoteTxInfo tinfo = null;
        Savepoint sp = null;
        tinfo = transactions.get(txId);
        if( tinfo != null )
            {
            synchronized( tinfo )
                {
                sp = tinfo.savepoint;
                }
            }        
        return sp;
        }
    
    /**
     * begin a remote transaction.
     * 
     * @param request
     * @return transaction id
     * @throws PhoenixException
     */
    public RemoteTXId begin(PRequest request) throws PhoenixException
        {
        // The transaction's connection is leased and stays open until commit, rollback or the
        // monitor removes it.
        PTransaction transaction = PTransactionFactory.createPTransaction(request, false, true);

        LDBEngine engine = BOEngineFactory.createLDBEngine(transaction);
        engine.leaseConnection(false);
        // Ids start at 1, because the counter is pre-incremented from 0.
        Long id;
        synchronized( this )
            {
            id = ++txCounter;
            }
        RemoteTXId txId = new RemoteTXId(id);
        transactions.put(txId, new RemoteTxInfo(transaction.getConnection(), request.getDBID()));
        
        // Turn auditing off for this connection
        if (engine.getPTransaction() != null && engine.getPTransaction().getConnection() != null)
        	((AuditableConnection) engine.getPTransaction().getConnection()).clearAuditing();
        return txId;
        }

    /**
     * @param transactionId the id of the transaction whose connection is required, obtained from begin()
     * @return the connection for this transaction.
     * @throws PhoenixException if the transaction did not exist
     */
    public Connection getConnection(RemoteTXId transactionId) throws PhoenixException
      {
      RemoteTxInfo tinfo = transactions.get(transactionId);
      if( tinfo != null && tinfo.connection != null )
          {
          return tinfo.connection;
          }
      else
          {
          throw new PhoenixException("Transaction id " + transactionId + " does not exist");
          }
      }
    
    /**
     * commit a remote transaction
     * 
     * @param transactionId
     * @throws PhoenixException
     */
    public void commit(RemoteTXId transactionId) throws PhoenixException
        {
        RemoteTxInfo tinfo = null;
        Connection connection = null;
        try
            {
            // pull out connection, this should ensure that only one thread
            // actually does the commit
            tinfo = transactions.remove(transactionId);
            if( tinfo != null && tinfo.connection != null )
                {
                connection = tinfo.connection;
                connection.commit();
                traceTransaction("<COMMIT TRANSACTION>");
                connection.setAutoCommit(true);

                // The commit succeeded, publish the events
                SubSystemFacadeFactory.getSubSystemFacade(tinfo.dbId).publishEvents(tinfo.events);
                }
            }
        catch( SQLException ex )
            {
            throw new PhoenixException(ex.getMessage(), ex);
            }
        finally
            {
            DBCloserUtils.close(connection);
            }
        }

    private static void traceTransaction(String msg)
      {
      SystemFacade sysFacade = SystemFacadeFactory.getSystemFacade();
      sysFacade.traceMsg(msg, 1);
      }
    
    /**
     * rollback a remote transaction
     * 
     * @param transactionId
     * @throws PhoenixException
     */
    public void rollback(RemoteTXId transactionId) throws PhoenixException
        {
        RemoteTxInfo tinfo = null;
        Connection connection = null;
        try
            {
            // pull out connection, this should ensure that only one thread
            // actually does the rollback
            tinfo = transactions.remove(transactionId);
            if( tinfo != null && tinfo.connection != null )
                {
                connection = tinfo.connection;
                connection.rollback();
                traceTransaction("<ROLLBACK TRANSACTION>");
                connection.setAutoCommit(true);
                }
            }
        catch( SQLException ex )
            {
            throw new PhoenixException(ex.getMessage(), ex);
            }
        finally
            {
            DBCloserUtils.close(connection);
            }
        }

    /**
     * Add an event to the list of events to be published when the transaction
     * is committed
     * 
     * @param event
     * @param txId
     * @throws PhoenixException if the transaction does not exist
     */
    public void addEvent(BusinessEvent event, RemoteTXId txId) throws PhoenixException
      {
      RemoteTxInfo tinfo = transactions.get(txId);
      if( tinfo != null && tinfo.connection != null )
        {
        tinfo.events.add(event);
        }
      else
        {
        throw new PhoenixException("Transaction id " + txId + " does not exist");
        }
      }
    
    }
