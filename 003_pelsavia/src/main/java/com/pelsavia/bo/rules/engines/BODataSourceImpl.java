/*
 * Serves business-object reads and writes for one PTransaction. Reads run at once, through the
 * DAOs or a leased JDBC connection. Creates, updates, UDF writes and native DML are only queued on
 * the transaction as DML clauses, and beginTransaction must mark the transaction active before
 * anything can be queued. commitTransaction then leases a connection and runs the queued clauses
 * in queue order, each by its kind. It commits at the end, or for a user transaction sets a
 * savepoint instead. The transaction holds all shared state: the connection, the status, the
 * queued clauses and the pending events that written rows raise.
 */
package com.pelsavia.bo.rules.engines;

import com.google.common.collect.Sets;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.DBEngineImpl;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.IntegrityConstraintException;
import com.pelsavia.bo.base.NoAvailableConnectionException;
import com.pelsavia.bo.base.PTStatus;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.RemoteTransactionManager;
import com.pelsavia.bo.base.SQLTrapper;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.sql.BOClobDMLSQLClause;
import com.pelsavia.bo.base.sql.BODMLSQLClause;
import com.pelsavia.bo.base.sql.BatchDMLSQLClause;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.base.sql.OracleClobDMLSQLClause;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.QueryTimeoutException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.events.BOEventBuilder;
import com.pelsavia.bo.events.BOEventUtils;
import com.pelsavia.bo.events.EventBuilderFactory;
import com.pelsavia.bo.keys.UserDefinedFieldValueId;
import com.pelsavia.bo.schema.def.EPSFundingDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.indicators.IndicatorExpressionParser;
import com.pelsavia.common.indicators.UDFIndicatorExpression;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.FilterTokenizer;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.enm.UDF_RAGType;
import com.pelsavia.infr.db.AuditConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.EventOpcode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each instance works only on the transaction given to its constructor. Besides that it keeps just
 * the data source and database encoding it looked up on first use.
 */
public final class BODataSourceImpl implements BODataSource
{

  /**
   * Logger.
   */
  private static final Logger LOGGER = LoggerFactory.getLogger(BODataSourceImpl.class);

  /**
   * Traces loads for updates during transactions (for debugging).
   */
  private static final boolean TRACE_LOADS_FOR_UPDATE = true;

  /**
   * Event handled attribute name.
   */
  private static final String EVENT_PROCESSED = "EventProcessed";

  /**
   * Maximum number of fields in a BO's key.
   */
  private static final int MAX_FIELDS_IN_KEY = 5;

  /**
   * Syntax specified when used to specify escape character.
   */
  private static final String LIKE_ESCAPE_STRING = "{escape '\\'} ";

  /**
   * Maximum length of a bound large object parameter; longer values are
   * truncated or written through an empty blob.
   */
  private static final int MAX_BIND_PARAMETER_SIZE = 1333;

  /**
   * Holds every piece of mutable state this engine uses: the JDBC connection, the status, the
   * queued DML clauses, the pending events and the request. The constructor accepts null; several
   * entry points then throw "Transaction is null".
   */
  private final PTransaction m_transaction;

  /**
   * Set on the first call to getDataSource and reused afterwards. Which data source is chosen
   * depends on the transaction's user-transaction flag at that first call.
   */
  private DataSource m_dataSource;

  /**
   * Filled by getEncoding from the system facade on the first successful lookup. Until then
   * getEncoding falls back to UTF-8 when there is no data source or the lookup fails.
   */
  private String m_dbEncoding;

  /**
   * Construct an engine with the specified transaction.
   *
   * @param transaction an in-progress transaction
   */
  public BODataSourceImpl(PTransaction transaction)
  {
    // Only stores the transaction. Connections are leased lazily, when a select, a stored
    // procedure or a commit needs one.
    m_transaction = transaction;
  }

  /**
   * Load a <T>.
   * @param id the objectId
   * @param fields the selected fields
   * @return T the object
   * @throws PhoenixException on failure
   */
  @Override
  public <T extends BusinessObject> T getBusinessObject(
      Class<T> clz, ObjectId id,
      String fields) throws PhoenixException
  {
    // The DAO registered for clz performs the load with this transaction passed in, so that DAO
    // interprets both the field list and the id.
    return ServerDAOFactory.getInstance().getDAO(clz).load(m_transaction, fields, id);
  }
  
  /**
   * Load a <T> from the cache.
   * 
   * @param id the objectId
   * @param fields the selected fields
   * @return T the object
   * @throws PhoenixException on failure
   */
  @Override
  public <T extends BusinessObject> T getCachedBusinessObject(
      Class<T> clz, ObjectId id,
      String fields) throws PhoenixException
  {
    // The cache is looked up by simple class name, not the full name. The cast to T is unchecked,
    // so a wrong entry surfaces as a ClassCastException where the caller uses it.
    final String boName = clz.getSimpleName();
    return (T) m_transaction.getCachedBusinessObject(boName, fields, id);
  }
  
  /**
   * Load a <T> from the cache with the requested fields.
   * 
   * @param id the objectId
   * @param fields the selected fields
   * @return T the object
   * @throws PhoenixException on failure
   */
  @Override
  public <T extends BusinessObject> T getCachedBusinessObjectWithFields(
      Class<T> clz, ObjectId id,
      String fields) throws PhoenixException
  {
    // Same lookup by simple class name as getCachedBusinessObject, but through the transaction's
    // field-aware cache call. The cast is likewise unchecked.
    final String boName = clz.getSimpleName();
    return (T) m_transaction.getCachedBusinessObjectWithFields(boName, fields, id);
  }

  /**
   * Delete a <T>.
   * @param id the objectId
   * @throws PhoenixException on failure
   */
  @Override
  public <T extends BusinessObject> void deleteBusinessObject(
      Class<T> clz,
      ObjectId id) throws PhoenixException
  {
    // Deletion is left entirely to the DAO for clz, running in this transaction; nothing here
    // checks that the object exists.
    ServerDAOFactory.getInstance().getDAO(clz).delete(m_transaction, id);
  }

  /**
   * Create a <T>.
   * @param businessObject the object to create
   * @throws PhoenixException on failure
   */
  @Override
  public <T extends BusinessObject> void createBusinessObject(
      T businessObject) throws PhoenixException
  {
    // The DAO is chosen from the runtime class of the object, so a subclass instance uses the DAO
    // registered for that subclass, not the one for T.
    ServerDAOFactory.getInstance().getDAO(businessObject.getClass()).create(m_transaction, businessObject);
  }

  /**
   * Lets the DAO for the object's runtime class decide between insert and update, with this
   * transaction.
   */
  @Override
  public <T extends BusinessObject> void createOrUpdateBusinessObject(
      T businessObject) throws PhoenixException
  {
    ServerDAOFactory.getInstance().getDAO(businessObject.getClass())
                    .createOrUpdate(m_transaction, businessObject);
  }

  /**
   * Update a <T>.
   * @param businessObject the object to update
   * @throws PhoenixException on failure
   */
  @Override
  public <T extends BusinessObject> void updateBusinessObject(
      T businessObject) throws PhoenixException
  {
    // The update goes through the DAO for the object's runtime class, which receives the whole
    // object and this transaction.
    ServerDAOFactory.getInstance().getDAO(businessObject.getClass()).update(m_transaction, businessObject);
  }

  @Override
  public <T extends BusinessObject> void addUDFFieldDefs(
      T businessObject) throws PhoenixException
  {
    // The UDF field definitions travel on the object's new row set. When it carries none, the
    // definition is left untouched.
    UDFFieldDefs udfFieldDefs = businessObject.getNewRowSet().getUDFFieldDefs();
    if (udfFieldDefs != null)
    {
      // Requires the object's definition to be a DynamicBusinessObjectDef whenever UDF definitions
      // are present; any other definition type throws ClassCastException.
      DynamicBusinessObjectDef boDef = (DynamicBusinessObjectDef) businessObject.getBODef();
      boDef.importUDFFieldDefs(udfFieldDefs);
      // The imported definitions are then completed from the UDF metadata tables, using load type
      // 1 and a fresh empty where-clause set.
      addUDFsToBODef(boDef, udfFieldDefs.toIdAccumulator(), new HashSet<String>(), 1);
    }
  }

  @Override
  public void commitAllChanges() throws PhoenixException
  {
    // Delegates entirely to commitTransaction, so the same queueing rules and the same rollback on
    // failure apply.
    commitTransaction();
  }
  
  @Override
  public PTransaction getTransaction()
  {
    return m_transaction;
  }

  /**
   * Only queues SQL. A create becomes insert clauses; an update becomes update clauses with the
   * current row set kept as old values for events. The object goes into the transaction's cache
   * before any of that SQL has run.
   */
  @Override
  public <T extends BusinessObject> void commitBusinessObject(
      T bo,
      boolean isCreate) throws PhoenixException
  {
    if (isCreate)
    {
      // Source index -1 marks the insert as not tied to a caller row, so errors raised for it
      // carry -1 as their source.
      insertObjects(bo.getBODef(), bo.getPrmRowSet(true), -1);
    }
    else
    {
      updateObjects(bo.getBODef(), bo.getPrmRowSet(), bo.getCurrentPrmRowSet());
    }
    
    m_transaction.cacheBusinessObject(bo);
  }
  
  @Override
  public <T extends BusinessObject> Set<T> getBusinessObjects(
      Class<T> clz, String fields, String filter,
      PrmBindParam... bindParams) throws PhoenixException
  {
    // A linked hash set keeps the DAO's load order while dropping any object equal to one already
    // added.
    Set<T> results = Sets.newLinkedHashSet();
    T[] objects = ServerDAOFactory.getInstance().getDAO(clz).load(m_transaction, fields, filter, bindParams);
    // A null array from the DAO means no matches and gives an empty set, never null.
    if (objects != null)
    {
      for (T o : objects)
      {
        results.add(o);
      }
    }
    
    return results;
  }

  @Override
  public <T extends BusinessObject> Set<T> getBusinessObjects(
      Class<T> clz, String fields,
      String filter, PagingParam pagingParam,
      PrmBindParam... bindParams) throws PhoenixException
  {
    Set<T> results = Sets.newLinkedHashSet();
    // The null argument fills the DAO parameter that sits between the bind parameters and the
    // paging parameter; paging itself is applied by the DAO.
    T[] objects = ServerDAOFactory.getInstance().getDAO(clz).load(m_transaction, fields, filter, bindParams,
        null, pagingParam);
    if (objects != null)
    {
      for (T o : objects)
      {
        results.add(o);
      }
    }
    
    return results;
  }

  @Override
  public <T extends BusinessObject> Set<T> getJoinedBusinessObjects(
      Class<T> clz, BusinessObject bo,
      String fields,
      String joinName) throws PhoenixException
  {
    Set<T> results = Sets.newLinkedHashSet();
    // The request's bind parameters are taken off the request options while the joined load runs.
    // The finally block puts them back, even when the load throws.
    PrmBindParam[] params = null;
    PRequest request = m_transaction.getRequest();
    // The options and their bind parameters must both be present; otherwise nothing is removed and
    // nothing is restored.
    if (request.getRequestOptions() != null && 
        request.getRequestOptions().getBindParams() != null)
    {
      params = request.getRequestOptions().removeBindParams();
    }
    try
    {
      T[] objects = ServerDAOFactory.getInstance().getDAO(clz).loadJoinedObjects(bo, m_transaction,
          joinName, fields);
      if (objects != null)
      {
        for (T o : objects)
        {
          results.add(o);
        }
      }
    }
    finally 
    {
      // Only parameters that were actually removed are re-added, as the same array that
      // removeBindParams returned.
      if (params != null)
      {
        m_transaction.getRequest().getRequestOptions().addBindParam(params);
      }
    }

    return results;
  }

  @Deprecated
  @Override
  public void executeNativeSQL(String sql,
      PrmBindParam... bindParams) throws PhoenixException
  {
    // Nothing runs now. The statement is queued as a plain DML clause and executed at commit, and
    // addBatchUpdate throws unless the transaction is active.
    addDMLSQLToTransaction(sql, bindParams);
  }

  @Deprecated
  @Override
  public int executeNativeSQLSingleResult(String sql,
      PrmBindParam... bindParams) throws PhoenixException
  {
    try
    {
      PrmRowSet prs = executeSelect(sql, bindParams);
      // The select runs immediately, leasing a connection if the transaction holds none. No rows
      // gives 0, so an empty result cannot be told apart from a real zero.
      if (!prs.next())
      {
        return 0;
      }
      // Only the first column of the first row is read; any further rows are ignored.
      return prs.getInt(1);
    }
    catch (IOException | PrmRowSetException e)
    {
      // Row-set and I/O failures are rewrapped with their own message, so callers only ever deal
      // with PhoenixException.
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  @Deprecated
  @Override
  public List<String> executeNativeSQLList(String sql,
      PrmBindParam... bindParams) throws PhoenixException
  {
    try
    {
      PrmRowSet prs = executeSelect(sql, bindParams);
      List<String> results = new ArrayList<>();
      // One value per row, in the order the query gives them.
      while (prs.next())
      {
        // Column 1 is read as a string whatever its SQL type.
        results.add(prs.getString(1));
      }

      return results;
    }
    catch (IOException | PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  @Override
  public List<Object[]> executeNativeSqlResultSet(String sql,
      PrmBindParam... bindParams) throws PhoenixException
  {
    try
    {
      List<Object[]> results = new ArrayList<>();
      PrmRowSet prs = executeSelect(sql, bindParams);
      // Each row is read into one array, in the order the query gives them.
      while (prs.next())
      {
        // The column count comes from the row set's column names and is looked up again for every
        // row. Values are copied from 1-based JDBC indexes into a 0-based array.
        int colCount = prs.getColumnNames().size();
        Object[] vals = new Object[colCount];
        for (int i = 0; i < colCount; i++)
        {
          vals[i] = prs.getObject(i + 1);
        }
        results.add(vals);
      }
      return results;
    }
    catch (IOException | PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
  
  /**
   * Get the translator.
   * @return the translator
   */
  @Override
  public StringLocalizer getLocalizer()
  {
    return m_transaction.getStringLocalizer();
  }

  @Deprecated
  @Override
  public String getDescendentsIds(String sBandByFieldName, Object bandByFieldValue) throws SQLException, PhoenixException
  {
    // Delegates to getDescendantIds, so an unsupported band-by field name returns null.
    return getDescendantIds(sBandByFieldName, bandByFieldValue);
  }

  @Deprecated
  @Override
  public boolean databaseRecordExists(String sql,
      PrmBindParam... bindParams) throws PhoenixException
  {
    try
    {
      // Answers whether the query yields at least one row, by calling first() on the loaded row
      // set.
      PrmRowSet rs = executeSelect(sql, bindParams);
      return rs.first();
    }
    catch(Exception e)
    {
      // Every failure, including bad SQL or a lost connection, reads as false, so the caller
      // cannot tell an error from an empty result.
      return false;
    }
  }
  
  @Override
  public <T extends BusinessObject> void updateUDFObjects(
      T businessObject) throws PhoenixException
  {
    // Only queues the UDF changes; updateUDFFields decides per value whether to delete, insert,
    // update or skip.
    updateUDFFields(businessObject);
  }

  /**
   * Start transaction.
   * @return returns true if transaction was started, false if it was in progress
   * @throws PhoenixException if transaction is null
   */
  @Override
  public boolean beginTransaction() throws PhoenixException
  {
    // A second call is harmless: it finds STATUS_ACTIVE and returns false without clearing
    // anything already queued.
    if (null == m_transaction)
      throw new PhoenixException("Transaction is null");

    if (m_transaction.getStatus() == PTStatus.STATUS_ACTIVE)
    {
      // Already started.
      return false;
    }
    
    // Becoming active starts from an empty queue and no pending events. Leftovers from an earlier
    // commit or rollback on the same transaction object are dropped.
    m_transaction.setStatus(PTStatus.STATUS_ACTIVE);
    m_transaction.clearBatchUpdates();
    m_transaction.clearEvents();
    return true;
  }
  
  /**
   * Commit the transaction.
   * 
   * @throws PhoenixException
   *           if commit failed
   */
  @Override
  public void commitTransaction() throws PhoenixException
  {
    // Execute each DB statement, but only if we have
    // some in the transaction.  This avoids leasing
    // a connection from the pool if we do not have to.
    DMLSQLClause[] updateSQLInfoArray = m_transaction
    .getBatchedUpdates();
    
    // An empty queue takes the else branch: no connection is leased, nothing is committed and the
    // status becomes STATUS_NO_TRANSACTION.
    if (updateSQLInfoArray != null && updateSQLInfoArray.length > 0)
    {
      // This is where the transaction actually begins.
      boolean leasedConnection = leaseConnection(false);
      // The lease is not read-only, so a newly leased connection gets the audit call. A connection
      // already held, as a user transaction keeps one, is reused and not released afterwards.
      Connection c = m_transaction.getConnection();
      try
      {
        // Switch AutoCommit off before executing the updates.
        if (c.getAutoCommit())
        {
          // With auto-commit off, every queued clause joins one database transaction, which
          // commitTransactionInternal commits or rollbackTransaction undoes.
          c.setAutoCommit(false);
        }
        
        // Clauses run in the order they were queued. A large-object select-for-update is always
        // queued after the insert or update that set the column to empty_blob(), so the row exists
        // and is emptied before it is written.
        for (DMLSQLClause updateSQLInfo : updateSQLInfoArray)
        {
          // The clause's update type picks both the executor and the subclass cast. A clause whose
          // type and class disagree throws ClassCastException, which the catch turns into a
          // rollback.
          switch (updateSQLInfo.getUpdateType())
          {
            case Batch:
              executeUpdateBatch((BatchDMLSQLClause) updateSQLInfo);
              break;
            case BO:
              executeUpdateBO((BODMLSQLClause) updateSQLInfo);
              break;
            case BOClob:
              executeUpdateBOClob((BOClobDMLSQLClause) updateSQLInfo);
              break;
            case OracleClob:
              executeUpdateOracleClob((OracleClobDMLSQLClause) updateSQLInfo);
              break;
            case StoredProc:
              // executeStatement finds the connection already held here, so the procedure runs
              // inside this database transaction and is neither leased nor released separately.
              executeStatement(updateSQLInfo.getStoredProc(), updateSQLInfo
                  .geSpParams());
              break;
            case Standard:
              PreparedStatement pstmt = null;
              try
              {
                // Standard clauses are prepared and bound from their own type and value arrays.
                // The statement is closed in the finally block whether or not the update succeeds.
                pstmt = getPreparedStatement(updateSQLInfo);
                executeUpdate(pstmt);
              }
              finally
              {
                DBCloserUtils.close(pstmt);
              }
              break;
          }
        } // for loop on updates
        // Reached only when every clause succeeded. It commits, or for a user transaction records
        // a savepoint.
        commitTransactionInternal();
      }
      catch (Exception e)
      {
        try
        {
          // Any failure rolls back the whole batch, freeing the locks held by earlier statements.
          // A failing rollback is swallowed, so the original error is the one reported.
          rollbackTransaction(); // Release locks
        }
        catch (Exception ne)
        {
          // Ignore
        }
        // PhoenixException subtypes such as QueryTimeoutException or IntegrityConstraintException
        // pass through unchanged; other exceptions are wrapped.
        if (e instanceof PhoenixException)
          throw ((PhoenixException) e);
        else
          throw new PhoenixException(e.getMessage(), e);
      }
      finally
      {
        // Released only when this call did the lease. For user transactions, releaseConnection
        // keeps the connection anyway.
        if (leasedConnection)
          releaseConnection();
      }
    }
    else
    {
      // No DML statements
      m_transaction.setStatus(PTStatus.STATUS_NO_TRANSACTION);
    }
  }
  
  /**
   * Rollback updates in progress.
   * @exception PhoenixException
   *              if rollback fails
   */
  @Override
  public void rollbackTransaction() throws PhoenixException
  {
    if (null == m_transaction)
      throw new PhoenixException("Transaction is null");
    
    // Without a connection nothing was executed on the database, so only the status changes.
    Connection con = m_transaction.getConnection();
    if (con != null)
    {
      try
      {
        // For a user transaction on a database with savepoints, the rollback goes back to the
        // savepoint recorded by the last successful commitTransactionInternal. Work before that
        // point survives.
        if (m_transaction.isUserTransaction()
            && con.getMetaData().supportsSavepoints())
        {
          // If present, roll back transaction to last savepoint.
          RemoteTXId trId = m_transaction.getRequest().getTransactionId();
          Savepoint sv = RemoteTransactionManager
          .getInstance()
          .getSavepoint(trId);
          
          // With no savepoint recorded for the transaction id, the whole connection transaction is
          // rolled back.
          if (sv != null)
          {
            con.rollback(sv);
            TRACESQL("<ROLLBACK TRANSACTION TO SAVEPOINT> #"
                + sv.getSavepointId());
          }
          else
          {
            con.rollback();
            TRACESQL("<ROLLBACK TRANSACTION>");
          }
        }
        else
        {
          con.rollback();
          TRACESQL("<ROLLBACK TRANSACTION>");
        }
        
        // For user transactions this leaves the connection open, since releaseConnection only
        // closes connections of other transactions.
        releaseConnection();
      }
      catch (SQLException e)
      {
        throw new PhoenixException(
            "PTransaction.rollbackTransaction:  ",
            e);
      }
    }
    
    // Reached only when the rollback succeeded or there was no connection; an SQL failure throws
    // before the status changes.
    m_transaction.setStatus(PTStatus.STATUS_ROLLEDBACK);
  }
  
  /**
   * Releases the Connection acquired for this PTransaction.
   * 
   * @throws PhoenixException if the transaction is null
   */
  @Override
  public void releaseConnection() throws PhoenixException
  {
    if (m_transaction == null)
      throw new PhoenixException("Transaction is null");
    
    // A user transaction's connection is never closed here; it stays on the transaction for later
    // commits and savepoint rollbacks. Other connections are closed and detached, so the next
    // lease opens a fresh one.
    if (!m_transaction.isUserTransaction())
    {
      Connection con = m_transaction.getConnection();
      if (con != null)
      {
        DBCloserUtils.close(con);
        m_transaction.setConnection(null);
      }
    }
  }
  
  /**
   * Traces the query executed if tracing is enabled.
   * 
   * @param msg
   *          The query message.
   */
  private void TRACESQL(String msg)
  {
    if (!SystemFacadeFactory.getSystemFacade().isEnabled())
      return;

    // Line breaks collapse into single spaces, so multi-line SQL becomes one trace line; 2 is the
    // trace level passed to the facade.
    String newmsg = "\t\t"+msg.replaceAll("[\r\n]+"," ");
    SystemFacadeFactory.getSystemFacade().traceMsg(newmsg, 2);
  }

  /**
   * Traces the query executed if tracing is enabled.
   *
   * @param timing
   *          The timing information.
   * @param sql
   *          The query.
   */
  private void TRACESQL(String timing, String sql)
  {
    if (!SystemFacadeFactory.getSystemFacade().isEnabled())
      return;

    // Timing and SQL share one tab-separated line, e.g. "E=12\tF=3#40" followed by the query text.
    String newmsg = timing + "\t" +sql.replaceAll("[\r\n]+"," ");
    SystemFacadeFactory.getSystemFacade().traceMsg(newmsg, 2);
  }

  /**
   * Queue update DML statements for the given rowset.
   * 
   * @param boDef
   *          The BusinessObject definition.
   * @param prs
   *          The prm rowset holding attribute names and values.
   * @param oldValueRowSet
   *          The rowset holding the previous values, may be null.
   * @return Always 0.
   * @throws PhoenixException
   *           if there is a problem building the statements.
   */
  private int updateObjects(BusinessObjectDef boDef, PrmRowSet prs,
      PrmRowSet oldValueRowSet)
      throws PhoenixException
  {
    String tableName;
    String tableNamePrefix;
    String fieldClause;
    String columnName;
    String physicalFieldName;
    
    try
    {
      // An empty row set produces no statements. The 0 return value carries no meaning for
      // callers.
      PrmRowSetMetaData prsMD = prs.getMetaData();
      if (prsMD.getColumnCount() <= 0)
        return 0;
      
      // The base table comes first whenever the row set has any of its columns. That matters
      // because key indexes are only collected while handling table 0.
      List<String> tableNames = getTableNames(boDef, prsMD, false);
      // Filled on the first table only and reused for every later table's WHERE bindings. At most
      // five key columns fit.
      int[] prsKeyFieldIndexes = new int[MAX_FIELDS_IN_KEY];
      int prsTableKeyIndex = 0;
      for (int i = 0; i < tableNames.size(); i++)
      {
        int columnCount = prsMD.getColumnCount();
        // Bind order for the UPDATE: the non-key SET values first, then the key values, then a -1
        // terminator when the array has room.
        int[] prsFieldIndexes = new int[columnCount];
        
        tableName = tableNames.get(i);
        tableNamePrefix = tableName + ".";
        fieldClause = "";
        int prsTableIndex = 0;
        String clobFieldClause = "";
        // Indexes of BLOB columns, which the later select-for-update clause writes. The array is
        // sized by the key limit, so a table takes at most five BLOB columns per update.
        int[] prsClobFieldIndexes = new int[MAX_FIELDS_IN_KEY];
        int prsClobFieldCount = 0;
        
        // Values are taken from row 1, which is also the row index recorded in the clauses.
        prs.first();
        for (int prsIndex = 1; prsIndex <= columnCount; prsIndex++)
        {
          columnName = prsMD.getColumnName(prsIndex);
          physicalFieldName = boDef.getPhysicalFieldName(columnName);
          // Only columns whose physical name starts with this table's name and a period, e.g.
          // "TASK." for table TASK, belong to this statement. Unmapped columns are ignored.
          if (physicalFieldName != null
              && physicalFieldName.startsWith(tableNamePrefix))
          {
            // Key columns never appear in SET; they are bound in the WHERE clause instead.
            if (!boDef.isKeyPhysicalFieldName(physicalFieldName))
            {
              // check for BLOBs
              if (Types.BLOB == boDef.getFieldSQLType(columnName))
              {
                if (fieldClause.length() > 0)
                  fieldClause += ", ";
                // Oracle specific; this is an empty blob.
                fieldClause += physicalFieldName + "=empty_blob()";
                
                // Track this blob
                if (clobFieldClause.length() > 0)
                  clobFieldClause += ", ";
                // The UPDATE empties this column. The name is also listed for the later select ...
                // for update, which writes the real value.
                clobFieldClause += physicalFieldName;
                prsClobFieldIndexes[prsClobFieldCount++] = prsIndex;
              }
              else
              {
                if (fieldClause.length() > 0)
                  fieldClause += ", ";
                fieldClause += physicalFieldName + "=?";
                // prsIndex is the 1-based row-set column, and its position in this array decides
                // which ? it fills.
                prsFieldIndexes[prsTableIndex++] = prsIndex;
              }
            }
            else
            {
              // Later tables skip this step, so each key appears once; their WHERE clauses are
              // built around the base table's key condition.
              if (i == 0)
              {
                // Note: Implicitly assumes key fields have same names on
                // the base and child tables
                prsKeyFieldIndexes[prsTableKeyIndex++] = prsIndex;
              }
            }
          }
        }
        
        // A table with neither plain nor BLOB columns to change gets no statement at all, e.g.
        // when the row set carries only its key.
        if ("".equals(fieldClause) && prsClobFieldCount == 0)
        {
          // Nothing to do
          continue;
        }
        
        // Keys are required as soon as some table has work. A row set without its key columns
        // cannot target a row and fails here.
        if (prsTableKeyIndex <= 0)
        {
          throw new PhoenixException("updateObjects:  Missing key field in PrmRowSet");
        }
        
        // Plug the key fields in the remaining null slots of the
        // rowset field index array.
        for (int j = 0; j < prsTableKeyIndex; j++)
        {
          // Example: Name(1), Id(2, key) and Notes(3, BLOB) mapped to T.name, T.id and T.notes
          // give fieldClause "T.name=?, T.notes=empty_blob()" and bind indexes [1, 2, -1]: Name
          // for the SET, then Id for the WHERE.
          prsFieldIndexes[prsTableIndex++] = prsKeyFieldIndexes[j];
        }
        // When every slot is already used no terminator is written, and executeUpdateBO stops at
        // the array's end instead.
        if (prsTableIndex < prsMD.getColumnCount())
        {
          // Terminate the values list.
          prsFieldIndexes[prsTableIndex] = -1;
        }
        
        // Append where clause with key fields
        String whereClause = " WHERE "
          + boDef.objectIdToString(boDef, null);
        
        // A child table cannot use the base key condition directly, so getJoinWhereClause wraps it
        // in a subquery over the base table.
        if (!tableName.equalsIgnoreCase(boDef.getTableName()))
        {
          // this is a child table; update the where clause for a join
          whereClause = getJoinWhereClause(boDef, tableName, whereClause);
        }
        
        // Create UPDATE
        if (!"".equals(fieldClause))
        {
          // fieldClause also holds the empty_blob() assignments, so the UPDATE is issued whenever
          // any column of this table changes.
          String updateSQL = "update " + tableName + " set " + fieldClause
          + whereClause;
          
          // Row 1 and source -1 are recorded, along with the old-values row set and its current
          // row for the UPDATED event; false marks the clause as not a create.
          addBatchUpdate(new BODMLSQLClause(boDef, updateSQL, prs, 1,
              prsFieldIndexes, -1, oldValueRowSet, 
              oldValueRowSet == null ? 1 : oldValueRowSet.getRow(), false));
        }
        
        if (prsClobFieldCount > 0)
        {
          // The select locks the row and returns the BLOB columns in clobFieldClause order, which
          // is the order executeUpdateBOClob writes them in.
          String sql = "select " + clobFieldClause + " from " + tableName
          + " " + whereClause + " for update";
          // The key indexes and key count let executeUpdateBOClob bind the WHERE. false means the
          // values are written even when short.
          BOClobDMLSQLClause sqlInfo = new BOClobDMLSQLClause(boDef,
              sql, prs, 1, prsClobFieldIndexes, prsClobFieldCount,
              prsKeyFieldIndexes, prsTableKeyIndex, false, -1);
          addBatchUpdate(sqlInfo);
        }
      } // for loop on tables
      
      return 0;
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * Prunes non-UDF tables found in the given table names list.
   * @param tables with non-UDF tables.
   * @return List of UDF tables' names.
   */
  protected List<String> pruneNonUdfTables(String... tables)
  {
    // Returns the subset of the given names that fd_table registers as CustomField tables. Each
    // name is wrapped in single quotes for the IN list.
    List<String> results = new ArrayList<String>();
    final StringBuilder query = new StringBuilder();
    query.append("select table_name ");
    query.append("from fd_table ");
    query.append("where table_sub_type = 'CustomField' ");
    query.append("and table_name in (");
    query.append(StrUtil.join(tables, ", ", "'", "'"));
    query.append(")");
    try
    {
      final PrmRowSet rowSet = executeSelect(query.toString(), null);
      rowSet.beforeFirst();
      while (rowSet.next())
      {
        results.add(rowSet.getString(1));
      }
    }
    catch (Exception e)
    {
      // A lookup failure is logged as a warning and returns whatever was collected so far,
      // typically an empty list, rather than throwing.
      LOGGER.warn("Warning: Unable to get UDF from table list {}: {}", StrUtil.join(tables, ", "), e.getMessage());
    }
    return results;
  }

  /**
   * This returns the table names in correct load order. If the prm row contains fields for the main table
   * of the business object, the main table is added to the front of the list.
   * @param boDef The BusinessObjectDef.
   * @param prsMD The meta data from the PrmRowSet.
   * @param orderByJoin Whether inner joined tables are rejected.
   * @return The table names in correct load order.
   * @throws PrmRowSetException if the rowset meta data cannot be read.
   */
  private List<String> getTableNames(BusinessObjectDef boDef, PrmRowSetMetaData prsMD, boolean orderByJoin)
  throws PrmRowSetException, PhoenixException
  {
    // Example: columns mapped to X.note and then T.name, with base table T, give [T, X], because
    // the base table is inserted at index 0 whenever it is met.
    List<String> tableNames = new ArrayList<String>();
    for (int i = 1; i <= prsMD.getColumnCount(); i++)
    {
      String physicalFieldName = boDef.getPhysicalFieldName(prsMD
          .getColumnName(i));
      if (physicalFieldName != null)
      {
        // A physical name must have the form table.column; a mapped name without a period is
        // rejected below.
        int periodIndex = physicalFieldName.indexOf('.');
        if (periodIndex != -1)
        {
          String tableName = physicalFieldName.substring(0, periodIndex);
          // Table parts containing '(' or a space are skipped as not being plain table names. A
          // table already listed is not added again.
          if (tableName.indexOf('(') < 0 && tableName.indexOf(' ') < 0
              && tableNames.contains(tableName) == false)
          {
            List<String> joinClauses = boDef.findJoin(tableName);
            // Only the last join clause for the table is examined for outer-join markers.
            String joinClause = joinClauses == null ? null : joinClauses.get(joinClauses
                .size() - 1);
            // For inserts, a table whose last join clause has neither '*' nor '+' counts as inner
            // joined, and the whole insert fails.
            if (orderByJoin && joinClause != null && joinClause.indexOf('*') == -1 && 
                joinClause.indexOf('+') == -1)
            {
              throw new PhoenixException("BusinessObject "+boDef.getBOName()+
                      " attempting to insert inner joined object with clause: "+
                      joinClause.toString());
            }

            if (tableName.equals(boDef.getTableName()))
            {
              tableNames.add(0, tableName);
            }
            else
            {
              tableNames.add(tableName);
            }
            if (joinClauses != null)
            {
              // Each clause after the first adds one more table: the text between '=' and the next
              // '.'. E.g. "A.ID=B.A_ID" adds "B"; a space after '=' would stay in the name.
              for (int j = 1; j < joinClauses.size(); j++)
              {
                // Add every table that is joined to this table.
                // Assume the second table name is joined to this one.
                joinClause = joinClauses.get(j);
                int equalPos = joinClause.indexOf('=');
                int dotPos = joinClause.indexOf('.', equalPos + 1);
                tableNames.add(joinClause.substring(equalPos + 1, dotPos));
              }
            }
          }
        }
        else
        {
          // A mapped physical name without a period cannot be placed in any table, so the row set
          // is rejected.
          throw new PhoenixException("Invalid physical field name in update rowset ["
              + physicalFieldName + "]");
        }
      }

    }
    
    return tableNames;
  }

  /**
   * Returns where clause for update on joined object.
   * @return where clause string.
   */
  private String getJoinWhereClause(BusinessObjectDef boDef, String tableName, String oldWhereClause)
  throws PhoenixException
  {
    String whereClause = oldWhereClause;
    String sTargKey = null;
    String sForeignKey = null;
    
    // Each join clause on the path to the table wraps the previous condition once more, so a table
    // two joins away gets a doubly nested subquery.
    List<String> joinClauses = boDef.findJoin(tableName);
    if (joinClauses == null)
    {
      throw new PhoenixException("Could not find appropriate join clause to table: " +
          tableName + " from BO: " + boDef.getBOName());
    }
    for (String joinClause : joinClauses)
    {
      // Splitting on spaces, '=' and '*' turns "B.A_ID *= A.ID" into the tokens B.A_ID and A.ID.
      StringTokenizer st = new StringTokenizer(joinClause, " =*");
      if (st.hasMoreTokens())
      {
        sTargKey = st.nextToken();
      }
      if (st.hasMoreTokens())
      {
        sForeignKey = st.nextToken();
      }
      
      // The side belonging to the target table is moved into sTargKey, so the subquery always
      // selects the other side.
      if (sForeignKey != null
          && sForeignKey.toLowerCase().startsWith(tableName.toLowerCase(Locale.ENGLISH) + "."))
      {
        String t = sTargKey;
        sTargKey = sForeignKey;
        sForeignKey = t;
      }
      
      // Without two usable tokens, the clause is placed verbatim inside an EXISTS subquery over
      // the base table.
      if (sTargKey == null || sTargKey.length() == 0
          || sForeignKey == null || sForeignKey.length() == 0)
      {
        whereClause = " WHERE EXISTS (SELECT 1 FROM "
          + boDef.getTableName() + whereClause + " AND "
          + joinClause + " )";
      }
      else
      {
        // Example: table B, clause "A.ID = B.A_ID", base table A and incoming " WHERE <key
        // condition>" give " WHERE B.A_ID in (SELECT A.ID from A WHERE <key condition> ) ".
        whereClause = " WHERE " + sTargKey + " in (SELECT "
        + sForeignKey + " from " + boDef.getTableName()
        + whereClause + " ) ";
      }
    } 
    return whereClause;
  }

  private void addDMLSQLToTransaction(String sSQL,
      PrmBindParam... bindParams) throws PhoenixException
  {
    // The bind parameters are kept as given; nothing is checked against the SQL until commit.
    addBatchUpdate(new DMLSQLClause(sSQL, bindParams));
  }

  private void addDMLSQLToTransaction(String sSQL,
      int[] bindParamTypes, Object[] bindParams) throws PhoenixException
  {
    // The type and value arrays are paired by position, and getPreparedStatement binds them in
    // that order at commit.
    addBatchUpdate(new DMLSQLClause(sSQL, bindParamTypes, bindParams));
  }

  private void addBatchUpdate(DMLSQLClause updateSQLInfo)
      throws PhoenixException
  {
    if (null == m_transaction)
      throw new PhoenixException("Transaction is null");
    
    // Queuing is only allowed while STATUS_ACTIVE, so callers must run beginTransaction first.
    // After a commit or rollback the status changes, and queuing throws until the next begin.
    if (m_transaction.getStatus() != PTStatus.STATUS_ACTIVE)
      throw new PhoenixException("Transaction is not started");
    
    m_transaction.addBatchUpdate(updateSQLInfo);
  }
  
  /**
   * Execute a select query with no cursor. Return - can be NULL if there is no
   * result set
   * 
   * @param sQuery
   *          SELECT SQL statement
   * @param bindParams
   *          Bind Parameters
   * @return A rowset with the results of the query.
   * @throws PhoenixException
   *           in case of problem.
   * @throws IOException
   *           if there is a problem populating the return PrmRowSet
   */
  private PrmRowSet executeSelect(String sQuery,
      PrmBindParam[] bindParams) throws PhoenixException, IOException
  {
    // Defaults to a new row set filled from the whole result, starting at 1 with fetch size 0,
    // forward.
    return executeSelect(sQuery, bindParams, null, 1, 0, true, true);
  }
  
  /**
   * Execute a select query with no cursor. Return - can be NULL if there is no
   * result set
   * 
   * @param sQuery
   *          SELECT SQL statement
   * @param bindParams
   *          Bind Parameters
   * @param prs
   *          Prmrowset for the returned values
   * @param iStart
   *          offset to start loading rows
   * @param iFetchSize
   *          maximum rows to load
   * @param bFetchForward
   *          fetch direction used when populating an existing rowset
   * @param bOptimizeSql
   *          not used
   * @return A rowset with the results of the query.
   * @throws PhoenixException
   *           in case of problem.
   */
  private PrmRowSet executeSelect(String sQuery,
      PrmBindParam[] bindParams, PrmRowSet prs, int iStart,
      int iFetchSize, boolean bFetchForward, boolean bOptimizeSql)
      throws PhoenixException, IOException
  {
    Statement statement = null;
    ResultSet rs = null;
    
    // A read-only lease: a connection taken here skips the audit call and is released in finally.
    // A connection the transaction already holds is used and left in place.
    boolean leasedConnection = leaseConnection(true);
    try
    {
      // The rewrite happens before both the trap check and execution, so both see the rewritten
      // SQL.
      sQuery = fixupSQLForDBType(sQuery);
      
      SQLTrapper.getInstance().checkForMatchingSQL(sQuery, true);
      if (m_transaction.getConnection() == null)
      {
        throw new PhoenixException(
           "Select: Connection object is null. Query=" + sQuery);
      }

      // A mismatch between supplied parameters and ? placeholders is only logged with a stack
      // trace, and execution goes on. Parameters without placeholders are then ignored by the
      // unbound path; placeholders without parameters are sent as they are.
      final boolean hasBindParams = (bindParams != null && bindParams.length > 0);
      final boolean hasBindSQL = SQLStatementUtil.isBoundQuery(sQuery);
      if (hasBindParams && !hasBindSQL) {
        Exception e = new Exception(sQuery+"\n"+Arrays.toString(bindParams));
        e.fillInStackTrace();
        LOGGER.warn("########### BOUND SQL EXPECTED ############", e);
      } else if (!hasBindParams && hasBindSQL) {
        Exception e = new Exception(sQuery+"\n"+Arrays.toString(bindParams));
        e.fillInStackTrace();
        LOGGER.error("########### BOUND PARMS EXPECTED ############", e);
      } 
      
      long elapse;

      // Parameters are bound 1-based in array order, with percent scaling off.
      if (hasBindParams && hasBindSQL)
      {
        // BOUND PARAMS
        statement = m_transaction.getConnection().prepareStatement(sQuery);
        for (int i = 0; i < bindParams.length; i++)
        {
          PrmBindParam bindParam = bindParams[i];
          int type = bindParam.getBindParamType();
          Object value = bindParam.getBindParamValue();
          setBindParam((PreparedStatement) statement, i + 1, value, type, false);
        }
        // E= covers statement execution only; filling the row set is timed separately as F=.
        final long start = System.currentTimeMillis();
        if (((PreparedStatement) statement).execute())
        {
          rs = statement.getResultSet();
        }
        elapse = System.currentTimeMillis() - start;
      }
      else
      {
        // NO BOUND PARAMS
        statement = m_transaction.getConnection().createStatement();
        final long start = System.currentTimeMillis();
        if (statement.execute(sQuery))
        {
          rs = statement.getResultSet();
        }
        elapse = System.currentTimeMillis() - start;
      }

      long fetchStart = System.currentTimeMillis();
      final String encoding = SystemFacadeFactory.getSystemFacade().getEncoding();
      // A statement that returns no result set traces its time and returns null, so callers of
      // this overload must handle null.
      if (rs != null)
      {
        if (prs == null)
        {
          prs = new PrmRowSet(rs, true, encoding);
        }
        else
        {
          // An existing row set is filled from iStart with up to iFetchSize rows in the requested
          // direction, instead of being replaced.
          prs.populate(rs, iStart, iFetchSize, bFetchForward, encoding);
        }
      }
      else
      {
        TRACESQL("E=" + Long.toString(elapse) + "\t\t" + sQuery);
        return null;
      }

      final long fetchTime = System.currentTimeMillis() - fetchStart;
      final StringBuilder timings = new StringBuilder();
      // E.g. "E=15\tF=4#120" means 15 ms executing, 4 ms fetching and 120 records.
      timings.append("E=").append(Long.toString(elapse)).append('\t')
             .append("F=").append(Long.toString(fetchTime)).append("#")
             .append(prs.getRecordCount());

      TRACESQL(timings.toString(), sQuery);
      return prs;
    }
    catch (SQLException e)
    {
      if (e.getErrorCode() == 17009 || e.getErrorCode() == 1013)
      {
        // Oracle thrown exception due to connection timeout.
        throw new QueryTimeoutException
        ("Timeout error waiting for data. Please try again later: "+sQuery, e);
      }
      else
      {
        // Other SQL errors are wrapped with the query text and the bound parameter values.
        throw new PhoenixException("Select: {"+sQuery+"}\n"+Arrays.toString(bindParams), e);
      }
    }
    finally
    {
      // The result set and statement are always closed; the connection is released only if this
      // call leased it.
      DBCloserUtils.close(rs);
      DBCloserUtils.close(statement);
      if (leasedConnection)
        releaseConnection();
    }
  }
  
  private DataSource getDataSource()
  {
    // Cached after the first call, so the user-transaction flag is only consulted then.
    if (m_dataSource != null)
      return m_dataSource;
    
    if (m_transaction.isUserTransaction())
    {
      // User transactions use the facade's transactional data source; all others use the ordinary
      // one.
      m_dataSource = SystemFacadeFactory.getSystemFacade()
        .getTransactionalDataSource();
    }
    else
    {
      m_dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
    }
    
    return m_dataSource;
  }
  
  /**
   * Connection must be released.
   * @return true if leased new.
   * @throws PhoenixException
   */
  private boolean leaseConnection(boolean readOnly) throws PhoenixException
  {
    if (null == m_transaction)
      throw new PhoenixException("Transaction is null");

    // A connection already on the transaction is reused and false returned, so the caller must not
    // release it.
    if (m_transaction.getConnection() == null)
    {
      try
      {
        DataSource ds = getDataSource();
        
        Connection c = ds.getConnection();
        
        ObjectId userId = m_transaction.getUserId();  
        // Only writing leases register the user on the connection, passing 0, the user id as an
        // int and the user name; read-only leases skip this.
        if (userId != null && !readOnly)
        {
          int userVal = userId.intValue();
          AuditConnection.auditUser(c, 0, userVal, 
                                              m_transaction.getUserName());
              
          TRACESQL("{call audit_identity( 0, "+userVal+", null)}");
        }
             
        // If user transaction, switch off Auto commit so that
        // a commit or rollback made by Phoenix will control all
        // changes made in this transaction.
        if (m_transaction.isUserTransaction())
        {
          // Other transactions keep the driver's auto-commit setting until commitTransaction
          // switches it off before running DML.
          c.setAutoCommit(false);
        }
        
        m_transaction.setConnection(c);
      }
      catch (Exception e)
      {
        throw new PhoenixException("leaseConnection:  " + e.getMessage(), e);
      }
      
      if (m_transaction.getConnection() == null)
      {
        // Guards against a data source that hands back null instead of throwing.
        throw new NoAvailableConnectionException("System busy. Please try again.");
      }
      // true tells the caller it owns the lease and must call releaseConnection when done.
      return true;
    }
    return false;
  }
  
  
  /**
   * Change Sybase syntax or any other syntax errors to
   * the correct Oracle syntax to execute the SQL
   * @param sql String where query in Sybase syntax
   * @return String where query in Oracle syntax
   */
  public String fixupSQLForDBType(String sql)
  {
    // The order is fixed: outer joins first, then isnull, then LIKE escapes, each working on the
    // previous step's output.
    sql = fixupOuterJoinsForOracle(sql);
    sql = fixupIsNullForOracle(sql);
    sql = handleLikeClause(sql);

    return sql;
  }

  private String fixupIsNullForOracle(String sql)
  {
    // A plain, case-sensitive text replacement: "isnull(a, 0)" becomes "nvl(a, 0)", while
    // "ISNULL(" is left alone.
    return sql.replace("isnull(", "nvl(");
  }
  
  private String handleLikeClause(String sql)
  {
    if (sql==null)
      return "";
    // Rewriting starts only when the SQL contains both a backslash and LIKE in any case; otherwise
    // it is returned unchanged.
    if (sql.indexOf('\\')>=0 && sql.toUpperCase().indexOf("LIKE")>=0)
    {
      try
      {
        final StringBuilder sbResult = new StringBuilder(256);
        // The output is rebuilt token by token with single spaces, so the original spacing is not
        // preserved.
        FilterTokenizer t = new FilterTokenizer(sql);
        String sToken;  
        while (t.hasMoreTokens())
        {
          sToken = t.nextToken();
          // TO_DATE calls are copied through to their matching closing parenthesis, tracking
          // nesting, so their contents are never taken for a LIKE. Tokens inside are joined
          // without spaces.
          if ("TO_DATE".equals(sToken.toUpperCase()))
          {
            int iLevel = 0;
            sbResult.append(sToken);
            while (t.hasMoreTokens())
            {
              final String nextStr = t.nextToken();
              if ("(".equals(nextStr))
                iLevel++;
              else if (")".equals(nextStr))
              {
                iLevel--;
                if (iLevel==0)
                {
                  sbResult.append(nextStr);
                  sbResult.append(' ');
                  break;  
                }
              }
              sbResult.append(nextStr);
            }
          }
          else if ("LIKE".equals(sToken.trim().toUpperCase()))
          {
            boolean upperFound = false;
            String nextStr = t.nextToken();
            sbResult.append(sToken);
            sbResult.append(' ');
            // With UPPER, the token after it and the token after the pattern are both copied
            // through, so the escape clause lands after the whole UPPER(...) expression.
            if ("UPPER".equals(nextStr))
            {
              sbResult.append(nextStr);
              sbResult.append (t.nextToken());
              nextStr = t.nextToken();
              upperFound = true;
            }
            // The token placed here is the one following LIKE, or following UPPER and its
            // parenthesis. It is kept as sLikeStr for the backslash test.
            sbResult.append(nextStr); //Column name
            sbResult.append(' ');
            final String sLikeStr = nextStr;
            nextStr = "";
            if (upperFound)
            {
              nextStr = t.nextToken();
              sbResult.append(nextStr);
            }
            if (t.hasMoreTokens()) 
            {
              nextStr = t.peekToken();
            }
            // Example: LIKE followed by 'a\_%' becomes "LIKE 'a\_%' {escape '\'} ". If the next
            // token is already '{', no second escape clause is added.
            if (sLikeStr.indexOf('\\') >= 0 && !("{".equals(nextStr))) // incase the sql already has the escape syntax
            {
              sbResult.append(LIKE_ESCAPE_STRING); //Add escape syntax
            }
          }
          else if (sToken.trim().toLowerCase().startsWith("(select"))
          {
            sbResult.append('(');
            // A token starting with "(select" is a whole parenthesised subquery. Its inner text is
            // processed recursively and re-wrapped in parentheses.
            sbResult.append(handleLikeClause(sToken.substring(1, sToken.length()-1)));
            sbResult.append(')');
          }
          else
          {
            sbResult.append(sToken);
            sbResult.append(' ');
          }
        }
        return sbResult.toString();
      }
      catch (RuntimeException ex)
      {
        // ignore; return as is.
      }
    }
    // Any RuntimeException while tokenizing, such as running out of tokens after LIKE, falls
    // through to this line, which returns the SQL unchanged.
    return sql;
  }

  private String fixupOuterJoinsForOracle(String sql)
  {
    StringBuilder sOut = new StringBuilder();
    
    // Only the text after the first WHERE, in upper or lower case, is rewritten; mixed case such
    // as "Where" leaves the SQL unchanged.
    int i = sql.indexOf("WHERE");
    if (i<0)
      i = sql.indexOf("where");
    if (i<0)
      return sql;
    // The prefix up to and including WHERE is copied unchanged.
    sOut.append(sql.substring(0, i+5));
    sql = sql.substring(i+5);
    
    while (true)
    {
      // Example: " A.ID *= B.A_ID and x = 1" becomes " A.ID =B.A_ID(+) and x = 1": the left side
      // stays, and the next token after *= gets (+).
      i = sql.indexOf("*=");
      if (i<0)
      {
        sOut.append(sql);
        break;
      }
      else
      {
        sOut.append(sql.substring(0, i));
        sql = sql.substring(i+2);
        StringTokenizer stok = new StringTokenizer(sql, " +=");
        if (stok.hasMoreTokens())
        {
          String sRightExpr = stok.nextToken();
          sOut.append('=');
          sOut.append(sRightExpr);
          sOut.append("(+)");
          if (stok.hasMoreTokens())
          {
            // nextToken with an empty delimiter set returns the rest of the string from just after
            // the right-hand token, leading space included.
            sql = stok.nextToken("");
          }
          else
          {
            // Nothing after the right-hand side ends the rewrite.
            sql = "";
            break;
          }
        }
        else
          break;
      }
    }
    return sOut.toString();
  }
  
  /**
   * Sets parameter in PreparedStatement
   * 
   * @param pstmt
   * @param paramIndex
   * @param objValue
   * @param columnType
   * @param isPercent whether the value is a percentage to be multiplied by 100
   * @throws PhoenixException
   * @throws IOException 
   */
  private void setBindParam(PreparedStatement pstmt, int paramIndex,
      Object objValue, int columnType, boolean isPercent) throws PhoenixException, IOException
  {
    TRACESQL("v " + paramIndex + ". "
        + (objValue == null ? "null" : objValue.toString()));
    
    try
    {
      if (objValue == null)
      {
        // A null value is bound as SQL NULL of the column type, whatever that type is.
        pstmt.setNull(paramIndex, columnType);
        return;
      }

      String sVal;
      switch (columnType)
      {
        case Types.BIT: // -7
          pstmt.setBoolean(paramIndex, ((Boolean) objValue).booleanValue());
          break;

        case Types.TINYINT: // -6
          // Numeric types are converted by parsing the value's toString, so numbers and digit
          // strings bind alike. Non-numeric text throws NumberFormatException, which is not caught
          // here.
          pstmt.setByte(paramIndex, Byte.parseByte(objValue.toString()));
          break;
          
        case Types.BIGINT: // -5
          pstmt.setLong(paramIndex, Long.parseLong(objValue.toString()));
          break;
          
        case Types.LONGVARBINARY: // -4
        case Types.VARBINARY: // -3
        case Types.BINARY: // -2
          pstmt.setBytes(paramIndex, (byte[]) objValue);
          break;
          
        case Types.LONGVARCHAR: // -1
          sVal = objValue.toString();
          pstmt.setString(paramIndex, sVal);
          break;
          
        case Types.CHAR: // 1
          pstmt.setString(paramIndex, objValue.toString());
          break;

        case Types.NUMERIC: // 2
        case Types.DECIMAL: // 3
          // NUMERIC and DECIMAL go through double, so digits beyond double precision are rounded.
          pstmt.setDouble(paramIndex, Double.parseDouble(objValue.toString()));
          break;
          
        case Types.INTEGER: // 4
          pstmt.setInt(paramIndex, Integer.parseInt(objValue.toString()));
          break;
          
        case Types.SMALLINT: //5
          pstmt.setShort(paramIndex, Short.parseShort(objValue.toString()));
          break;
          
        case Types.FLOAT: // 6
        case Types.DOUBLE: // 8
        {
          double val = Double.parseDouble(objValue.toString());
          // NaN is stored as 0. With isPercent the value is scaled, e.g. 0.25 binds as 25.0.
          if (Double.isNaN(val))
          {
            val = 0;
          }
          if (isPercent)
          {
            pstmt.setDouble(paramIndex, val * 100);
          }
          else
          {
            pstmt.setDouble(paramIndex, val);
          }
          break;
        }

        case Types.REAL: // 7
          pstmt.setFloat(paramIndex, Float.parseFloat(objValue.toString()));
          break;
          
        case Types.VARCHAR: // 12
          try
          {
            sVal = objValue.toString();
            // Strings of 4000 characters or more are bound through a character stream instead of
            // setString.
            if (sVal.length() < 4000)
            {
              pstmt.setString(paramIndex, sVal);
            }
            else
            {
              StringReader sr = new StringReader(sVal);
              pstmt.setCharacterStream(paramIndex, sr, sVal.length());
            }
          }
          catch (Exception e)
          {
            throw new PhoenixException("Failed to set bind param", e);
          }
          break;
          
        case Types.DATE: // 91
        case Types.TIMESTAMP: //93
          // DATE is also bound as a Timestamp, so the time of day is kept.
          pstmt.setTimestamp(paramIndex, new Timestamp(((Date) objValue).getTime()));
          break;
          
        case Types.TIME: // 92
          pstmt.setTime(paramIndex, new Time(((Date) objValue).getTime()));
          break;
          
        case Types.BLOB: // 2004
        {
          sVal = objValue.toString();
          
          // Longer values are cut to 1333 characters, then encoded with the database encoding and
          // sent as an ASCII stream of the resulting bytes.
          if (sVal.length() > MAX_BIND_PARAMETER_SIZE)
          {
            sVal = sVal.substring(0, MAX_BIND_PARAMETER_SIZE);
          }
          byte[] aBytes = sVal.getBytes(getEncoding());
          ByteArrayInputStream bais = new ByteArrayInputStream(aBytes);
          pstmt.setAsciiStream(paramIndex, bais, aBytes.length);
          break;
        }

        case Types.CLOB: // 2005
          // CLOB, like any type not listed, binds as NULL of that type regardless of the value.
          pstmt.setNull(paramIndex, columnType);
          break;
         
        default:
          pstmt.setNull( paramIndex, columnType );
          break;
      }
    }
    catch (SQLException e)
    {
      // SQL errors from any setter are wrapped with a fixed message, with the driver exception as
      // the cause.
      throw new PhoenixException("BusinessObject.setStmtParam()", e);
    }
  }

  private String getEncoding()
  {
    try
    {
      DataSource ds = getDataSource();
      if (ds == null)
      {
        // Without a data source UTF-8 is assumed and nothing is cached.
        return  "UTF-8";
      }

      if (m_dbEncoding != null)
      {
        return m_dbEncoding;
      }

      Connection con = null;
      try
      {
        con = ds.getConnection();

        // The encoding comes from the system facade, not from the connection, and is cached for
        // later calls.
        m_dbEncoding = SystemFacadeFactory.getSystemFacade().getEncoding();
        return m_dbEncoding;
      }
      finally
      {
        DBCloserUtils.close(con);
      }

    } catch (Exception e) {
      // Failures are logged and UTF-8 is returned without caching, so the next call tries again.
      LOGGER.error("Error: Failed to get Database Encoding: {}", e.getMessage());
    }
    return "UTF-8";
  }

  /**
   * Get the subtree of a given parent node
   *
   * @param sBandByFieldName
   *          FieldName to identify the level
   * @param bandByFieldValue
   *          Parent value
   * @return A string containing the ids separated by commas
   * @throws PhoenixException
   * @throws SQLException
   */
  private String getDescendantIds(String sBandByFieldName,
      Object bandByFieldValue) throws SQLException, PhoenixException
  {
    String sSql = null;
    
    // Each supported field maps to a hierarchical start with / connect by prior query over its own
    // table. Any other name leaves the SQL null, and so the result.
    if ("WbsId".equals(sBandByFieldName))
    {
      sSql = "select wbs_id from co_project_wbs " +
             "start with wbs_id = ? " +
             "connect by prior wbs_id = parent_wbs_id";
    }
    else if ("ProjectCodeId".equals(sBandByFieldName))
    {
      sSql = "select proj_catg_id from pcatval " + "start with proj_catg_id = ? "
          + "connect by prior proj_catg_id = parent_proj_catg_id";
    }
    else if ("ActivityCodeId".equals(sBandByFieldName))
    {
      sSql = "select actv_code_id from actvcode " + "start with actv_code_id = ? "
          + "connect by prior actv_code_id = parent_actv_code_id";
    }
    
    // The parent value is bound as a string.
    return getDescendantIds_oracle(sSql, bandByFieldValue.toString());
  }

  /**
   * Get the subtree for a given parent node for Oracle servers
   *
   * @param sSql
   *          The SQL statement to be executed.
   * @param sRootId
   *          The id of the root node
   * @return A string containing the ids separated by commas
   */
  private String getDescendantIds_oracle(String sSql, String sRootId) throws SQLException, PhoenixException
  {
    // A null query means an unsupported field name; null is returned without leasing a connection.
    if (sSql == null)
      return null;
    
    String sIds = null;
    PreparedStatement statement = null;
    
    ResultSet rs = null;

    boolean leasedConnection = leaseConnection(true);
    
    try
    {
      // Oracle-specific recursive query
      TRACESQL("v 1. " + sRootId);
      
      statement = prepareStatement(sSql);
      statement.setString(1, sRootId);
      // The root row itself matches start with, so it appears in the result. E.g. root 10 with
      // children 11 and 12 gives "10,11,12", in the order the query returns the rows.
      if (statement.execute())
      {
        rs = statement.getResultSet();
        StringBuilder sb = new StringBuilder(256);
        boolean bFirst = true;
        while (rs.next())
        {
          if (bFirst)
          {
            bFirst = false;
          }
          else
          {
            sb.append(',');
          }
          sb.append(rs.getString(1));
        }
        // A query with no rows gives an empty string; a statement without a result set leaves
        // null.
        sIds = sb.toString();
      }
    }
    finally 
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(statement);
      if (leasedConnection)
        releaseConnection();
    }

    return (sIds);
  }
  
  private PreparedStatement prepareStatement(String sql) throws PhoenixException
  {
    try
    {
      sql = fixupSQLForDBType(sql);
      TRACESQL(sql);
      // Unlike executeSelect, this does not lease: the caller must already hold the transaction's
      // connection, or this throws.
      Connection con = m_transaction.getConnection();
      if (con == null)
      {
        throw new PhoenixException("DBngine.prepareStatement: Connection object is null.");
      }
      return con.prepareStatement(sql);
    }
    catch (SQLException sqle)
    {
      throw new PhoenixException("Failed to prepare statement: " +
          sqle.getMessage(), sqle);
    }
  }

  /**
   * Writes the UDF values of the business object to the DB.
   * @throws PhoenixException if the values cannot be written
   */
  private void updateUDFFields(final BusinessObject bo) throws PhoenixException
  {
    try
    {
      PrmRowSet prsUDF = bo.getUDFPrmRowSet();
      // Nothing is written when the object has no UDF row set, or it has no rows or no columns.
      if (prsUDF == null || prsUDF.size() == 0 ||
          prsUDF.getMetaData().getColumnCount() == 0)
      {
        return;
      }  
      
      final PrmRowSetMetaData prsmd = prsUDF.getMetaData();
      String sUDFTypeIdFieldName; 
      String sUDFColumnLabel;
      final BusinessObjectDef boDef = bo.getBODef();
      final boolean isFlex = BusinessObjectDef.boHasFlexFields(boDef);
      // The type ids are collected from the UDF columns as a comma-separated list; an empty list
      // ends the work.
      String sUDFTypeIds = EngineUtils.getUDFTypeIdList(prsUDF, boDef, isFlex);
      if (sUDFTypeIds == null || sUDFTypeIds.length() == 0)
      {
        return;
      }

      // Flex definitions keep UDF values as columns of UDF tables, one row per object. The other
      // branch keeps one UserDefinedFieldValue row per UDF and owner.
      if (isFlex)
      {
        // get the tableNames used for the fields in UDF prm
        BusinessObjectDef udfBoDef = null;
        final Set<String> saTables = EngineUtils.getUsedUdfTableNames(prsUDF, boDef);
        if (saTables.isEmpty()) return;
        
        // Each UDF table used by the row set is handled separately, with its own DAO and its own
        // insert or update.
        for (String tableName : saTables)
        {
          tableName = tableName.toUpperCase();
          udfBoDef = BusinessObjectDef.getBoDefByTableName(tableName);
          Class boClass = ServerBOManifest.getBOClassForName(udfBoDef.getBOName());
          ServerDAO<? extends BusinessObject> dao =  ServerDAOFactory.getInstance().getDAO(boClass);
          BusinessObject udfBO = null;
          boolean creating = false;
          final List<String> tableUdfs = new ArrayList<String>();
          // get udf list for the given Table
          for (String udfTypeId : sUDFTypeIds.split(",\\s*"))
          {
            // Type ids here have the form TABLE.column; only those whose table part matches,
            // ignoring case, belong to this table.
            if (tableName.equalsIgnoreCase(udfTypeId.split("\\.")[0]))
            {
              tableUdfs.add(udfTypeId);
            }
          }
          if (tableUdfs.size() == 0)
          {
            continue;
          }
          // Get the given UDF's current value from udfBoDef table 
          try
          {
            // Loads the existing UDF row by the owner's object id, selecting the key and this
            // table's UDF columns. A failed load is taken as "no row yet" by the catch below.
            udfBO = dao.load(m_transaction,
                  udfBoDef.getKeyPhysicalFieldName() + " " +  udfBoDef.getKeyFieldName() + ',' + StrUtil.join(tableUdfs, ","),
                  bo.getObjectId());
            udfBO.setValues(bo, true, true, true);
            PrmRowSet rowSet = udfBO.getUDFPrmRowSet();
            for (String column : rowSet.getColumnNames())
            {
              FieldDef columnDef = boDef.findField(column);
              if (!columnDef.getPhysicalName().split("\\.")[0].equalsIgnoreCase(tableName))
              {
                // Only update current table
                rowSet.removeColumn(column);
              }
            }
          }
          catch (PhoenixException pe)
          {
            // Any PhoenixException from the load switches to creating. The new object is built
            // from the UDF row set, or failing that from the new or the current row set.
            creating = true;
            PrmRowSet creatingRowSet = bo.getUDFPrmRowSet();
            if (creatingRowSet == null)
            {
              creatingRowSet = (bo.getNewRowSet() == null) ? bo.getCurrentPrmRowSet() : bo.getNewRowSet();
            }
            udfBO = ServerBOCreator.createBusinessObject(boClass, creatingRowSet, 1);
          }
          // Determine where to get new values [from current, or udf]
          PrmRowSet udfRowSet = creating ? udfBO.getCurrentPrmRowSet() : udfBO.getUDFPrmRowSet();
          // Get how to set new UDF values
          BusinessObjectDef udfDef = udfBO.getBODef();
          // Get key field type
          final int idType = bo.getCurrentPrmRowSet().getMetaData().getColumnType(bo.getCurrentPrmRowSet().findColumn(boDef.getKeyFieldName()));
          // Creating queues a fresh insert. Otherwise the loaded row is updated through
          // updateObjects, using the key type read from the owner's current row set.
          if (creating)
          {
            // remove non udf fields 
            for (String column : udfRowSet.getColumnNames())
            {
              // Only UDF columns go into the insert, so everything else in the row set is removed
              // first.
              if (!EngineUtils.isFieldUdf(column))
              {
                udfRowSet.removeColumn(column);
              }
            }
            // Insert rows
            if (udfRowSet.getColumnNames().size() > 0)
            {
              List<String> udfFields = EngineUtils.getUdfFieldNames(udfRowSet);
              ResultSetMetaData rowSetMetaData = udfRowSet.getMetaData();
              StringBuilder query = new StringBuilder();
              List<Integer> types = new ArrayList<Integer>();
              List<Object> values = new ArrayList<Object>();
              // counter counts bound values, starting at 1 for the key; each UDF column of this
              // table adds one ? and one typed value.
              int counter = 1;
              query.append("insert into ");
              query.append(tableName);
              query.append(" (");
              query.append(udfDef.getKeyPhysicalFieldName());
              types.add(idType);
              values.add(bo.getObjectId());
              for (String udfField : udfFields)
              {
                FieldDef columnDef = boDef.findField(udfField);
                if (columnDef.getPhysicalName().split("\\.")[0].equalsIgnoreCase(tableName))
                {
                  query.append(", ");
                  query.append(bo.getBODef().findField(udfField).getPhysicalName());
                  types.add(rowSetMetaData.getColumnType(udfRowSet.getColumnIndex(udfField)));
                  values.add(udfRowSet.getObject(udfField));
                  counter++;
                }
              }
              query.append(") values (?");
              for (int i = 0; i < counter - 1; i++)
              {
                query.append(", ?");
              }
              query.append(')');
              // With only the key to insert (counter 1), nothing is queued. Two matching UDF
              // columns give "insert into T (key, c1, c2) values (?, ?, ?)".
              if (counter > 1)
              {
                int[] typeArray = new int[types.size()];
                for (int i = 0; i < typeArray.length; i++)
                {
                  typeArray[i] = types.get(i);
                }
                addDMLSQLToTransaction(query.toString(), typeArray, values.toArray());
              }
            }
          }
          else
          {
            // Add other needed information 
            final String keyField = udfDef.getKeyFieldName();
            // The UDF row set lacks the key, so the key is appended with the owner's key type and
            // set to the owner's object id before the update is queued.
            udfRowSet.appendField(keyField, idType);
            udfRowSet.setColumnValue(keyField, 1, bo.getObjectId());
            // The loaded row's current values serve as the old values for the update clause.
            updateObjects(udfDef, udfRowSet, udfBO.getCurrentPrmRowSet());
          }
        }
      }
      else
      {
        ObjectId fkId = bo.getObjectId();

        sUDFTypeIdFieldName = "UDFTypeId";
        // Columns whose names end in -IND are excluded from writing in the loop below.
        sUDFColumnLabel = "-IND";
        
        final String sTypesFilter = sUDFTypeIdFieldName + " in (" + sUDFTypeIds + ")";
    
        SystemFacadeFactory.getSystemFacade().
          traceMsg("Loading UserDefinedFieldType for update", 4);
    
        // Each type is loaded with only the fields needed to classify it: id, name, data type,
        // owning business object type, formula and label.
        final UserDefinedFieldType[] UDFTypeBOs =
              ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).
              load(m_transaction,
                   StrUtil.toCSV(UserDefinedFieldTypeDef.FLD_UDFTypeId,
                           UserDefinedFieldTypeDef.FLD_UDFTypeName,
                           UserDefinedFieldTypeDef.FLD_UDFDataType,
                           UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType,
                           UserDefinedFieldTypeDef.FLD_Formula,
                           UserDefinedFieldTypeDef.FLD_UDFTypeLabel),
                   sTypesFilter);
    
        String sBoName = bo.getBOName();
        if (bo instanceof Projwbs)
        {
          try
          {
            // For WBS objects the Projwbs type name is used instead of the business object name
            // when checking UDF ownership; any failure keeps the plain name.
            sBoName = ((Projwbs)bo).getProjwbsType().toString();
          }
          catch (Exception ex){}
        }
    
        final Map<ObjectId, UserDefinedFieldType> hmUDFTypeBOs = new HashMap<ObjectId, UserDefinedFieldType>();
        final Set<String> calcUDFSet = new HashSet<String>();
        if (UDFTypeBOs != null && UDFTypeBOs.length > 0)
        {
          for (UserDefinedFieldType udfType : UDFTypeBOs)
          {
            // checkUDFBOType validates every loaded type against the object's business object
            // name.
            EngineUtils.checkUDFBOType(sBoName, udfType.getUDFBusinessObjectType());
            String formula = StrUtil.trim(udfType.getFormula());
            // Types with a non-empty formula are calculated; they go into calcUDFSet so their
            // columns are never written. The rest are kept by object id.
            if (StrUtil.isEmpty(formula))
            {
              hmUDFTypeBOs.put(udfType.getObjectId(), udfType);
            }
            else
            {
              calcUDFSet.add(udfType.getObjectId().toString());
            }
          }
          // Only the first loaded type is checked. When it is a PROJECT UDF, values are keyed by
          // the WBS object's project id, and the cast requires the object to be a Projwbs.
          if (UDFTypeBOs[0].getUDFBusinessObjectType() == UDFBusinessObjectType.PROJECT)
          {
            fkId = ((Projwbs) bo).getProjectId();
          }
        }

        // Selects the stored values for this owner and these types. Both parts are inlined into
        // the filter, not bound.
        final String sValuesFilter = "ForeignKeyId = " + fkId.toString()
                                     + " AND " + sUDFTypeIdFieldName + " in (" + sUDFTypeIds + ")";

    
        SystemFacadeFactory.getSystemFacade().
          traceMsg("Loading UserDefinedFieldValue for update", 4);
    
        // Load the existing values for the business object UDFs, if any
        final UserDefinedFieldValue[] UDFValueBOs =
              ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).
              load(m_transaction,
                   StrUtil.toCSV(UserDefinedFieldValueDef.FLD_UserDefinedFieldValueId,
                           UserDefinedFieldValueDef.FLD_UDFTypeId,
                           UserDefinedFieldValueDef.FLD_ForeignKeyId,
                           UserDefinedFieldValueDef.FLD_ProjectId,
                           UserDefinedFieldValueDef.FLD_UDFText,
                           UserDefinedFieldValueDef.FLD_UDFRAGType,
                           UserDefinedFieldValueDef.FLD_UDFNumber,
                           UserDefinedFieldValueDef.FLD_UDFInteger,
                           UserDefinedFieldValueDef.FLD_UDFCost,
                           UserDefinedFieldValueDef.FLD_UDFStartDate,
                           UserDefinedFieldValueDef.FLD_UDFEndDate,
                           UserDefinedFieldValueDef.FLD_UDFCodeId),
                   sValuesFilter);
    
    
        // The UserDefinedFieldValue's key is UDFTypeId-ForeignKeyId.  Since we're loading them as a batch,
        // let's put them in a map keyed by that to optimize finding each value when we need it.
        final Map<UserDefinedFieldValueId, UserDefinedFieldValue> hmUDFValueBOs =
          new HashMap<UserDefinedFieldValueId, UserDefinedFieldValue>();
        if (UDFValueBOs != null && UDFValueBOs.length > 0)
        {
          for (UserDefinedFieldValue udfValueBO : UDFValueBOs)
          {
            // Keying by (type id, foreign key id) matches the UserDefinedFieldValueId built for
            // each column below, so each lookup is a single map get.
            hmUDFValueBOs.put(new UserDefinedFieldValueId
                      (udfValueBO.getUDFTypeId().toInteger(),
                       udfValueBO.getForeignKeyId().toInteger()),
                       udfValueBO);
          }
        }
    
        for (int column = 1; column <= prsmd.getColumnCount(); column++)
        {
          final String columnName = prsmd.getColumnName(column);
          if (columnName.endsWith(sUDFColumnLabel) == false)
          {
            // Get the UDF type id from the column name
            final String udfTypeId = EngineUtils.getUDFTypeId(columnName);
            // A column that names no UDF type gives null and is skipped.
            if (udfTypeId == null)
            {
              continue;
            }
    
            // Do not update calculated fields
            if (calcUDFSet.contains(udfTypeId))
            {
              continue;
            }
            UserDefinedFieldType udfTypeBo = null;
            try
            {
              // A non-numeric id, or a type missing from the map, leaves udfTypeBo null, and the
              // column is skipped.
              udfTypeBo = hmUDFTypeBOs.get(
                  new ObjectId(Integer.parseInt(udfTypeId)));
            }
            catch (NumberFormatException e)
            {
              // not a numeric type id; skipped below
            }
    
            if (udfTypeBo != null)
            {
              // get the corresponding UDF value object, using the map
              UserDefinedFieldValueId udfValueId =
                new UserDefinedFieldValueId(Integer.parseInt(udfTypeId), fkId.toInteger());
              final Object udfValue = prsUDF.getObject(column);
              final UserDefinedFieldValue existingUDFValue =
                hmUDFValueBOs.get(udfValueId);
              // A null value means clear: a stored value is deleted, and with none stored nothing
              // happens.
              if (udfValue == null)
              {
                // Delete the existing value, if in the database
                if (existingUDFValue != null)
                {
                  ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).
                      delete(m_transaction, existingUDFValue.getObjectId());
                }
              }
              else
              {
                UserDefinedFieldValue newUDfValue;
                // If no existing UDF value for this UDF Type, create a new one
                if (existingUDFValue != null)
                {
                  // Reusing the stored value's object id makes the later update hit the same row;
                  // a new value gets a fresh id from the value definition.
                  newUDfValue = new UserDefinedFieldValue(existingUDFValue.getObjectId());
                }
                else
                {
                  newUDfValue =
                    new UserDefinedFieldValue(
                      EngineUtils.getNewObjectId(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF));
                }
    
                // Set the key IDs in the UDF value object
                newUDfValue.setValue(UserDefinedFieldValueDef.FLD_UDFTypeId, new ObjectId(Integer.parseInt(udfTypeId)));
                newUDfValue.setValue(UserDefinedFieldValueDef.FLD_ForeignKeyId, fkId);
    
                ObjectId projId = null;
                try
                {
                  // The project id is copied only when the object's definition has a ProjectId
                  // field. Any failure leaves it unset.
                  int fldProjId = bo.getBODef().safeGetFieldId(ProjwbsDef.FLD_ProjectId);
                  if (fldProjId >= 0)
                  {
                    projId = (ObjectId) bo.getValue(ProjwbsDef.FLD_ProjectId);
                  }
                } catch (Exception e1){}
                if (projId != null)
                {
                  newUDfValue.setProjectId(projId);
                }
                // Set the UDFBOObjectType attribute
                newUDfValue.setUDFBusinessObjectType2(udfTypeBo.getUDFBusinessObjectType());
                final UDFDataType udfDataType = udfTypeBo.getUDFDataType();
                
                // The column's logical type is checked against the UDF data type before
                // conversion. A mismatch raises the BusinessRuleException that the catch below
                // localizes.
                final int iColumnType = prsmd.getColumnLogicalType(column);
                try
                {
                  // Set appropriate data value in UDF value object
                  if (udfDataType == UDFDataType.COST)
                  {
                    // Check if column is of UDF data type
                    EngineUtils.checkUDFDataType(iColumnType, 4002);
                    
                    final Cost cost = new Cost (((Number)udfValue).doubleValue());
                    // Each branch sets the value only when it differs from the stored one; an
                    // equal value reaches continue and queues nothing. E.g. stored cost 100 with
                    // new 100.0 is skipped, while new 120 is updated.
                    if (existingUDFValue == null || cost.compareTo(existingUDFValue.getUDFCost()) != 0)
                      newUDfValue.setUDFCost(cost);
                    else
                      continue;
                  }
                  else if (udfDataType == UDFDataType.START_DATE)
                  {
                    // Check if column is of UDF data type
                    EngineUtils.checkUDFDataType(iColumnType, 4015);
                    
                    final BeginDate beginDate = new BeginDate (((Date)udfValue).getTime());
                    if (existingUDFValue == null || 
                        beginDate.compareTo(existingUDFValue.getUDFStartDate()) != 0)
                      newUDfValue.setUDFStartDate( beginDate);
                    else
                      continue;
                  }
                  else if (udfDataType == UDFDataType.END_DATE)
                  {
                    // Check if column is of UDF data type
                    EngineUtils.checkUDFDataType(iColumnType, 4016);
                    
                    final EndDate endDate = new EndDate ( ((Date)udfValue).getTime());
                    if (existingUDFValue == null || endDate.compareTo(existingUDFValue.getUDFEndDate()) != 0)
                      newUDfValue.setUDFEndDate( endDate );
                    else
                      continue;
                  }
                  else if (udfDataType == UDFDataType.INDICATOR)
                  {
                    // Check if column is of UDF data type
                    EngineUtils.checkUDFDataType(iColumnType, 4011);

                    // An empty indicator string with a stored value deletes that value. With
                    // nothing stored, the empty text goes on to the RAG type lookup.
                    String s = (udfValue.toString());
                    //if s is empty then we have a null deletion
                    if (s.length() == 0 && existingUDFValue != null)
                    {
                      ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).
                        delete(m_transaction, existingUDFValue.getObjectId());
                      continue;
                    }
                    else
                    {
                      //get the RAG type that the string corresponds to
                      final UDF_RAGType ragType = UDF_RAGType.getUDF_RAGType((String)udfValue);
                      if (existingUDFValue == null || ragType != existingUDFValue.getUDFRAGType())
                        newUDfValue.setUDFRAGType( ragType);
                      else
                        continue;
                    }
                  }
                  else if (udfDataType == UDFDataType.INTEGER)
                  {
                    // Check if column is of UDF data type
                    EngineUtils.checkUDFDataType(iColumnType, 4007);

                    final int n =((Number)udfValue).intValue();
                    if (existingUDFValue == null || n != existingUDFValue.getUDFInteger())
                      newUDfValue.setUDFInteger( n);
                    else
                      continue;
                  }
                  else if (udfDataType == UDFDataType.NUMBER)
                  {
                    // Check if column is of UDF data type
                    EngineUtils.checkUDFDataType(iColumnType, 4020);
                    
                    final FormattedDouble formattedDouble = new FormattedDouble(
                      ((Number)udfValue).doubleValue());
                    if (existingUDFValue == null || 
                        formattedDouble.compareTo(existingUDFValue.getUDFNumber()) != 0)
                    newUDfValue.setUDFNumber( formattedDouble);
                    else
                      continue;
                  }
                  else if (udfDataType == UDFDataType.TEXT)
                  {
                    // Check if column is of UDF data type
                    EngineUtils.checkUDFDataType(iColumnType, 4010);

                    // As with indicators, empty text deletes a stored value; otherwise the text is
                    // stored when it differs.
                    String s = (udfValue.toString());
                    //similar to indicator, if the string is going to be empty, then a null deletion is in progress
                    if (s.length() == 0 && existingUDFValue != null)
                    {
                      ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).
                        delete(m_transaction, existingUDFValue.getObjectId());
                      continue;
                    }
                    else
                    {
                      if (existingUDFValue == null || (!s.equals(existingUDFValue.getUDFText())))
                        newUDfValue.setUDFText( s);
                      else
                        continue;
                    }
                  }
                  else if (udfDataType == UDFDataType.CODE)
                  {
                    // Check if column is of UDF data type
                    EngineUtils.checkUDFDataType(iColumnType, 4006);
                    
                    // A code value arrives as an id, in text or number form, and is parsed to int.
                    // checkUDFCode then checks the code against this UDF type before it is stored.
                    final ObjectId newId = new ObjectId(
                      Integer.parseInt(udfValue.toString()));
                    
                    final ObjectId typeId = new ObjectId(Integer.parseInt(udfTypeId));
                    
                    // Check if the code selected is OK for the given udf type
                    EngineUtils.checkUDFCode(m_transaction, typeId, newId);
                    
                    if (existingUDFValue == null || !newId.equals(existingUDFValue.getUDFCodeId()))
                      newUDfValue.setUDFCodeId( newId);
                    else
                      continue;
                  }
                }
                catch (BusinessRuleException bre)
                {
                  String error = bre.getMessage();
                  // A type mismatch is reported with the UDF's label through the localized
                  // error.invalid_value message. Other rule errors pass through unchanged.
                  if (!StrUtil.isEmpty(error) && error.contains("Mismatched UDF data type. ColumnType:"))
                  {
                    final String sError = m_transaction.getStringLocalizer()
                        .getFormattedLocalString("error.invalid_value", udfTypeBo.getUDFTypeLabel());
                    throw new BusinessRuleException(sError);
                  }
                  throw bre;
                }
    
                // Inserts and updates use the same row-set SQL builders as business objects, so
                // they are queued for commit and publish events like any other row.
                if (existingUDFValue == null)
                {
                  // Insert
                  insertObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                    newUDfValue.getPrmRowSet(true), -1);
                }
                else
                {
                  // Update
                  updateObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, 
                    newUDfValue.getPrmRowSet(true), existingUDFValue.getCurrentPrmRowSet());
                }
              }
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      // Every failure is logged; exceptions that are not rule errors become a
      // BusinessRuleException with the same message.
      LOGGER.error("", e);
      if (e instanceof BusinessRuleException)
        throw (BusinessRuleException) e;
      throw new BusinessRuleException(e.getMessage(), e);
    }
  } 

  @Override
  public void insertObjects(BusinessObjectDef boDef,
      PrmRowSet prs) throws PhoenixException
  {
    // Public inserts carry source index -1.
    insertObjects(boDef, prs, -1);
  }
  
  private void insertObjects(BusinessObjectDef boDef,
      PrmRowSet prs, int sourceIndex) throws PhoenixException
  {
    String tableNamePrefix;
    String fieldClause;
    String valueClause;
    String columnName;
    String physicalFieldName;
    
    try
    {
      PrmRowSetMetaData prsMD = prs.getMetaData();
      
      // true makes getTableNames reject tables reached through inner joins, failing the whole
      // insert.
      List<String> tableNames = getTableNames(boDef, prsMD, true);
      int[] prsKeyFieldIndexes = new int[MAX_FIELDS_IN_KEY];
      int prsTableKeyIndex = 0;
      
      for (String tableName : tableNames)
      {
        if (tableName.startsWith("alias#"))
        {
          // Aliased fields are intended not to be persisted.
          continue;
        }
        int columnCount = prsMD.getColumnCount();
        
        // Same bind layout as updates, but without a WHERE: values in column order, then -1 when
        // there is room.
        int[] prsFieldIndexes = new int[columnCount];
        tableNamePrefix = tableName + ".";
        fieldClause = "";
        valueClause = "";
        int prsTableIndex = 0;
        String clobFieldClause = "";
        int[] prsClobFieldIndexes = new int[MAX_FIELDS_IN_KEY];
        int prsClobFieldCount = 0;
        
        prs.first();
        // Unlike updates, key columns join the column list and are bound like any other value.
        // They are also recorded for the blob select, but only for the base table, which
        // getTableNames lists first.
        for (int prsIndex = 1; prsIndex <= columnCount; prsIndex++)
        {
          physicalFieldName = boDef.getPhysicalFieldName(prsMD.
              getColumnName(prsIndex));
          
          if (physicalFieldName == null
              || !physicalFieldName.startsWith(tableNamePrefix))
          {
            continue;
          }
          columnName = prsMD.getColumnName(prsIndex);
          if (fieldClause.length() > 0)
          {
            fieldClause += ", ";
            valueClause += ", ";
          }
          fieldClause += physicalFieldName;
          
          // check for BLOBs, and CLOBs whose value exceeds the max bind size
          final int fieldType = boDef.getFieldSQLType(columnName);
          // BLOBs always, and CLOBs only when some row's value exceeds 1333 characters, are
          // inserted as empty_blob() and written afterwards through select ... for update.
          if (Types.BLOB == fieldType ||
              (Types.CLOB == fieldType && isClobFieldTooBig(prs, prsIndex)))
          {
            // Oracle specific; this is an empty blob.
            valueClause += "empty_blob()";
            
            // Track this blob
            if (clobFieldClause.length() > 0)
              clobFieldClause += ", ";
            clobFieldClause += physicalFieldName;
            // At most five large-object columns per table fit in this index array.
            prsClobFieldIndexes[prsClobFieldCount++] = prsIndex;
          }
          else
          {
            valueClause += "?";
            // Data value is to be bound
            prsFieldIndexes[prsTableIndex++] = prsIndex;
          }

          // If we are inserting a key field for the base table, trap it.
          if (boDef.isKeyPhysicalFieldName(physicalFieldName)
              && tableName.equalsIgnoreCase(boDef.getTableName()))
          {
            // Note: Implicitly assumes key fields have same names on
            // the base and child tables
            prsKeyFieldIndexes[prsTableKeyIndex++] = prsIndex;
          }
        }
        
        // When every slot is filled, no terminator is written and binding runs to the array's end.
        if (prsTableIndex < prsMD.getColumnCount())
        {
          // Terminate the values list.
          prsFieldIndexes[prsTableIndex] = -1;
        }
        
        // Example: Id (key), Name and Doc (BLOB) mapped to T.id, T.name and T.doc give "insert
        // into T ( T.id, T.name, T.doc ) values ( ?, ?, empty_blob() )" with bind indexes [1, 2,
        // -1].
        String insertSQL = 
            "insert into " + tableName + " ( " + fieldClause
            + " ) values ( " + valueClause + " )";

        // Row 1 is bound; true marks the clause as a create, so its event is CREATED. Every table
        // gets its own insert.
        addBatchUpdate(new BODMLSQLClause(boDef, insertSQL, prs, 1,
                                             prsFieldIndexes, sourceIndex, null, -1, true));

        if (prsClobFieldCount > 0)
        {
          // Append oracle specific "for update" clause.
          String whereClause =
              " WHERE "+boDef.objectIdToString(boDef, null);
          // Compared case-sensitively here, unlike updateObjects; a child table gets the
          // join-built WHERE.
          if (!tableName.equals(boDef.getTableName()))
          {
            // this is a child table; update the where clause for a join
            whereClause = getJoinWhereClause(boDef, tableName, whereClause);
          }
          String sql = "select " + clobFieldClause + " from " +
                           tableName + " " + whereClause + " for update";
          // false writes the values even when short, and the key indexes come from the base table.
          BOClobDMLSQLClause sqlInfo = new BOClobDMLSQLClause(boDef,
                 sql , prs, 1, prsClobFieldIndexes, prsClobFieldCount,
                  prsKeyFieldIndexes, prsTableKeyIndex, false, sourceIndex);
          addBatchUpdate(sqlInfo);
        }
      } // for loop on tables
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  private boolean isClobFieldTooBig(PrmRowSet prs,
                                    int iFieldIndex)
  throws PrmRowSetException
  {
    // Every row is checked, not only the first; e.g. a single 1334-character value in any row
    // returns true.
    prs.beforeFirst();

    // Check for size in each record; if one is greater than limit, then return a true.
    while (prs.next())
    {
      final String sClob = prs.getString(iFieldIndex);
      if (sClob != null && sClob.length() > MAX_BIND_PARAMETER_SIZE)
      {
        // On both exits the cursor is left on the first row, where insertObjects put it before the
        // column loop.
        prs.first();
        return true;
      }
    }
    prs.first();
    return false;
  }

  /**
   * Executes a batch update.
   * 
   * @param batchSQLInfo The details for the batch of updates.
   * @throws PhoenixException when there is a problem contacting the database via JDBC.
   */
  private void executeUpdateBatch(BatchDMLSQLClause batchSQLInfo) throws PhoenixException
  {
    Statement statement = null;
    try
    {
      // This may return either a Statement or a PreparedStatement object.
      statement = createBatchStatement(batchSQLInfo);
      // The whole batch runs in one executeBatch call, and the per-statement counts are not
      // inspected.
      statement.executeBatch();
    }
    catch (SQLException e)
    {
      int ec = e.getErrorCode();
      if (ec == 17009  // Timeout
       || ec == 1013   // Oracle cancelled request due to timeout.
       || ec == 17081) // Connection is busy (closed to start next query)
      {
        throw new QueryTimeoutException("executeUpdateBatch: "+e.getMessage(), e);
      }
      throw new PhoenixException("executeUpdateBatch: "+e.getMessage(), e);
    }
    finally
    {
      DBCloserUtils.close(statement);
    }
  }
    
  /**
   * Creates either a Statement or a PreparedStatement for a batch update.
   *
   * @param batchSQLInfo the {@link BatchDMLSQLClause} containing the batch statement data
   * @return a Statement or PreparedStatement object configured with the batch update content
   * @throws PhoenixException when there is a problem with the batchSQLInfo content
   * @throws SQLException when there is a problem talking to the database
   */
  private Statement createBatchStatement(BatchDMLSQLClause batchSQLInfo)
      throws PhoenixException, SQLException
  {
    List<Object[]> batchBindParamSets = batchSQLInfo.getBatchBindParamSets();
    List<String> batchSQLList = batchSQLInfo.getSQLList();

    // A list of literal SQL strings takes priority. They are added as is, without the SQL
    // rewriting that prepareStatement applies.
    if (batchSQLList != null)
    {
      // We have batched strings
      final Statement statement = createStatement();
      Iterator<String> iter = batchSQLInfo.getSQLList().iterator();
      while (iter.hasNext())
      {
        String sql = iter.next();
        TRACESQL(sql);
        statement.addBatch(sql);
      }
      return statement;
    }
    else if (batchSQLInfo.getSQL() != null && batchBindParamSets != null)
    {
      // We need a prepared statement
      final int[] bindParamTypes = batchSQLInfo.getBindParamTypes();
      // One SQL text with many parameter sets. The type array fixes how many values are read from
      // each set, in order, and each set becomes one batch entry.
      PreparedStatement pstmt = prepareStatement(batchSQLInfo.getSQL());

      // Push each set of bind parameters into the prepared statement.
      for (Object[] paramSet : batchBindParamSets)
      {
        for (int i = 0; i < bindParamTypes.length; i++)
        {
          try
          {
            setBindParam(pstmt, i + 1, paramSet[i], bindParamTypes[i], false);
          }
          catch (IOException e)
          {
            throw new PhoenixException
               ("Problem setting batch update statement bind parameter, index="+i, e);
          }
        }
        // Prepare the next batch of bound parameters for execution
        pstmt.addBatch();
      }
      return pstmt;
    }
    else
    {
      // With neither form present the clause cannot run, and the commit fails.
      throw new PhoenixException(String.format(
        "Batch statement contents were unexpected, batchSQL=%s, batchSQLList is null", 
        batchSQLInfo.getSQL()));
    }

  }

  private Statement createStatement() throws PhoenixException
  {
    Statement statement;
    try
    {
      // Needs a connection the transaction already holds; nothing is leased here.
      final Connection con = m_transaction.getConnection();
      
      if (con == null)
      {
        throw new PhoenixException(
            "Failed to create statement: Connection object is null.");
      }
      
      statement = con.createStatement();
    }
    catch (SQLException sqle)
    {
      throw new PhoenixException("Failed to create statement: " +
          sqle.getMessage(), sqle);
    }
    return statement;
  }

  /**
   * Executes an insert or update of a business object row.
   * 
   * @param updateSQLInfo
   *          The statement and the rowset to bind.
   * @throws PhoenixException if cannot post update to database due to invalid 
   * object data or connection problems
   */
  private void executeUpdateBO(BODMLSQLClause updateSQLInfo)
      throws PhoenixException, IOException
  {
    BusinessObjectDef boDef = updateSQLInfo.getBODef();
    PrmRowSet prs = updateSQLInfo.getPrmRowSet();
    PreparedStatement pstmt = null;
    int[] bindFieldIndexes = updateSQLInfo.getBindFieldIndexes();
    
    try
    {
      PrmRowSetMetaData prsMD = prs.getMetaData();
      
      // The clause's row index picks which row's values are bound.
      prs.absolute(updateSQLInfo.getPrmRowSetRowIndex());
      
      pstmt = prepareStatement(updateSQLInfo.getSQL());
      int prsFieldIndex;
      
      // bind important values
      for (int j = 0; j < bindFieldIndexes.length; j++)
      {
        prsFieldIndex = bindFieldIndexes[j];
        // Binding stops at the first index of 0 or below, i.e. the -1 terminator or an unused
        // slot.
        if (prsFieldIndex <= 0)
          break;
        boolean isPercent = false;
        String colName = prsMD.getColumnName(prsFieldIndex);
        int colLogType = boDef.getFieldType(colName);
        // Fields of logical type 4012 are bound as percentages, so the row value is multiplied by
        // 100.
        if (colLogType == 4012)
        {
          isPercent = true;
        }
        // The parameter position is j+1, so the order of bindFieldIndexes must match the ? order
        // in the SQL.
        setBindParam(pstmt, j + 1, prs.getObject(prsFieldIndex), prsMD
            .getColumnType(prsFieldIndex), isPercent);
      }
      
      executeUpdate(pstmt);
      
      // The row set goes back to row 1. The event is published only after the write succeeded,
      // since a failed write throws first.
      prs.first();
      
      // Publish change event to event listeners
      publishEvent(updateSQLInfo);
        
    }
    catch (SQLException se)
    {
      PhoenixException pe = new PhoenixException(updateSQLInfo.getSQL(), se);
      // The source index tells the caller which input row failed.
      pe.setSource(updateSQLInfo.getSourceIndex());
      throw pe;
    }
    catch (PhoenixException e)
    {
      StringBuilder parms = new StringBuilder();
      String comma = "";
      // For the log, every slot is printed, the terminator included; values that cannot be read
      // print as ?.
      for (int prsFieldIndex : bindFieldIndexes)
      {
        parms.append(comma);
        comma = ", ";
        try
        {
          parms.append(prs.getObject(prsFieldIndex));
        }
        catch (PrmRowSetException prse)
        {
          parms.append("?");
        }
      }

      // So we can see the query in the log file.
      PhoenixException pe = new PhoenixException(e.getMessage());
      // The thrown exception keeps only the message; the statement, its values and the cause go to
      // the log.
      LoggerFactory.getLogger(BODataSourceImpl.class)
        .error("Failed updating values with query: "+updateSQLInfo.getSQL() +
               (parms.length()>0?"\nparms: "+parms.toString():""), e);

      pe.setSource(updateSQLInfo.getSourceIndex());
      throw pe;
    }
    finally
    {
      DBCloserUtils.close(pstmt);
    }
    
  }
  
  /**
   * 
   * @param pstmt
   *          JDBC PreparedStatement
   */
  private int executeUpdate(PreparedStatement pstmt) throws PhoenixException
  {
    try
    {
      return pstmt.executeUpdate();
    }
    catch (SQLException sqle)
    {
      // Error code 2291 is reported as IntegrityConstraintException with the localized
      // err.AssociatedObjDeleted text; every other code is wrapped with the driver message.
      if (sqle.getErrorCode() == 2291)
      {
        String msg = getLocalizer().getLocalString("err.AssociatedObjDeleted");
        throw new IntegrityConstraintException(msg, sqle);
      }
      else
      {
        throw new PhoenixException("Failed to update: " +
            sqle.getMessage(), sqle);
      }
    }
  }
  
  private void publishEvent(BODMLSQLClause updateSQLInfo)
  {
    final BusinessObjectDef boDef = updateSQLInfo.getBODef();
    try
    {
      // No event is built when the request disables events or the definition does not support
      // them.
      if(isEventingDisabledByPRequestOption()
          ||
          !boDef.getSupportsEvents())
      {
        return;
      }

      // Get the base entity for certain entities.
      BusinessObjectDef boDefForEvent = BOEventUtils.getBODefForEvent(updateSQLInfo, m_transaction);

      // A clause from insertObjects yields CREATED; one from updateObjects yields UPDATED.
      final EventOpcode opcode = updateSQLInfo.isCreate() ?
                                 EventOpcode.CREATED : EventOpcode.UPDATED;
      final BOEventBuilder eventBuilder = EventBuilderFactory.createBOEventBuilder(boDefForEvent);
      // Portfolio definitions still raise CREATED events.
      if ((ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME.equals(boDef.getBOName()) ||
          ResourcePortfolioDef.RESOURCEPORTFOLIO_BO_NAME.equals(boDef.getBOName()) ||
              RolePortfolioDef.ROLEPORTFOLIO_BO_NAME.equals(boDef.getBOName())) 
              && (opcode == EventOpcode.UPDATED))
      {
        // Updates to Portfolio BOs do not generate updated events.
        return;
      }

      if (null == eventBuilder)
      {
        return;
      }
      
      // For EPS funding rows this may add a WbsId column to the row set before the event is built.
      loadEventData(boDefForEvent, updateSQLInfo);
      
      PrmRowSet prs = updateSQLInfo.getPrmRowSet(); // after
      final int rowsetIndex = updateSQLInfo.getPrmRowSetRowIndex();

      // The event's name is derived from the definition and from the new and old row values.
      final String boName = BOEventUtils.getBONameForEvent(boDefForEvent,
        prs, rowsetIndex, updateSQLInfo.getOldValueRowSet(), updateSQLInfo.getOldValueRowIndex());

      // ignoreBOEvent will determine if the event for the passed in BO 
      // should be ignored and not published.
      if (ignoreBOEvent(boName,  updateSQLInfo.getPrmRowSet(), updateSQLInfo.getOldValueRowSet()))
      {
        return;
      }

      // For Projwbs rows, the EventProcessed flag keeps the clauses that share one row set, e.g.
      // base and child table updates, from publishing the row twice.
      if (!isEventProcessed(boDef, prs, rowsetIndex))
      {
        final BusinessEvent event = eventBuilder.createEvent(boDefForEvent, boName,
          prs, rowsetIndex, updateSQLInfo.getOldValueRowSet(),
          updateSQLInfo.getOldValueRowIndex(), opcode);

        if (event != null)
        {
          // In a user transaction the remote transaction manager holds the event under the
          // transaction id. Otherwise it waits on the transaction until commitTransactionInternal
          // publishes it after the commit.
          if (m_transaction.isUserTransaction())
          {
            RemoteTXId txId = m_transaction.getRequest().getTransactionId();
            RemoteTransactionManager txMgr = RemoteTransactionManager.getInstance();
            txMgr.addEvent(event, txId);
          }
          else
          {
            m_transaction.addEvent(event);
          }
        }
        // The flag is set even when the builder returned no event.
        markEventProcessed(boDef, prs, rowsetIndex);
      }
    }
    catch (Exception e)
    {
      // Publishing problems are logged and swallowed, so an event failure does not fail the write.
      LoggerFactory.getLogger(BODataSourceImpl.class)
        .error("Failure publishing event for type "+boDef.getBOName(), e);
    }
  }
  
  private boolean isEventingDisabledByPRequestOption()
  {
    // Without request options, events stay enabled.
    PRequestOptions reqOptions = m_transaction.getRequest().getRequestOptions();

    if (reqOptions != null)
    {
      return reqOptions.isOptionEnabled(PRequestOptionItem.EVENTS_DISABLED);
    }

    return false;
  }
  
  private void loadEventData(BusinessObjectDef boDef, BODMLSQLClause updateSQLInfo)
     throws PrmRowSetException, PhoenixException
  {
    // EPS Funding: Need to convert project ID to Projwbs ID
    if (EPSFundingDef.EPSFUNDING_BO_NAME.equals(boDef.getBOName()))
    {
      // Only EPS funding rows are changed, and only when neither the new nor the old row already
      // has a WbsId.
      final PrmRowSet prmRow = updateSQLInfo.getPrmRowSet();
      prmRow.absolute(updateSQLInfo.getPrmRowSetRowIndex());
      final PrmRowSet oldPrmRow = updateSQLInfo.getOldValueRowSet();
      // Check to see if the Wbs ID field is there. If it is, we don't need to
      // fetch the projwbs ID.
      if (prmRow.columnExists(EPSFundingDef.FLD_WbsId))
      {
        return;
      }
      if (oldPrmRow != null)
      {
        oldPrmRow.absolute(updateSQLInfo.getOldValueRowIndex());
        // Check to see if the Wbs ID field is there. If it is, we don't need to
        // fetch the projwbs ID.
        if (oldPrmRow.columnExists(EPSFundingDef.FLD_WbsId))
        {
          return;
        }
      }

      // If we are able to get the project ID
      if (prmRow.columnExists(EPSFundingDef.FLD_ProjectId))
      {
        // The project id is turned into the project's WBS object id and appended to the new row as
        // a WbsId column, typed from the EPS funding definition's field list.
        final int projId = prmRow.getInt(EPSFundingDef.FLD_ProjectId);
        BusinessObject projwbs = EngineUtils.getProjwbsWithProjectId(m_transaction, 
                                                                     new ObjectId(projId));
        // Append a Wbs field in the rowset with the ID of the projwbs.
        final int iWbsIdCol = prmRow.appendField(EPSFundingDef.FLD_WbsId, 
            EPSFundingDef.EPSFUNDING_DEF.getFieldDef()[6].getSQLType());
        prmRow.updateObject(iWbsIdCol, projwbs.getObjectId().toInteger());
      }
    }
  }
  
  private void markEventProcessed(BusinessObjectDef boDef, PrmRowSet prs, int prsIndex)
      throws PrmRowSetException
  {
    // Only Projwbs row sets get the flag: a BIT column appended once, then set to true on the
    // given row.
    if (null == boDef) return;

    if (ProjwbsDef.PROJWBS_BO_NAME.equals(boDef.getBOName()))
    {
      if (!prs.doesColumnExist(EVENT_PROCESSED))
      {
        prs.appendField(EVENT_PROCESSED, Types.BIT);
      }
      
      prs.absolute(prsIndex);
      prs.updateBoolean(EVENT_PROCESSED, true);
    }
  }

  /**
   * given a bo name and the newValues rowset and oldValues rowset
   * this method should return true if the event should be ignored or false
   * if it should process the event.
   */
  private boolean ignoreBOEvent(String boName, PrmRowSet newData, PrmRowSet oldData)
  {
    return false;
  }

  
  
  private boolean isEventProcessed(BusinessObjectDef boDef, PrmRowSet prs, int prsIndex)
      throws PrmRowSetException
  {
    // Any other definition, or a row set without the flag column, counts as not yet processed, so
    // its event is always published.
    if (null == boDef) return false;

    if (ProjwbsDef.PROJWBS_BO_NAME.equals(boDef.getBOName()))
    {
      if (!prs.doesColumnExist(EVENT_PROCESSED))
      {
        return false;
      }
      
      prs.absolute(prsIndex);
      return prs.getBoolean(EVENT_PROCESSED);
    }
    return false;
  }
  
    
  /**
   * Writes the large object values of a business object row.
   * 
   * @param updateClobSQLInfo
   *          The statement and the rowset holding the values.
   * @throws PhoenixException if no physical record found
   */
  private void executeUpdateBOClob(BOClobDMLSQLClause updateClobSQLInfo)
      throws PhoenixException, IOException {
    BusinessObjectDef boDef = updateClobSQLInfo.getBODef();
    PrmRowSet prs = updateClobSQLInfo.getPrmRowSet();

    // When set, the write is skipped unless some large value in the row exceeds 2000 characters.
    boolean bSkipWhenTooSmall = updateClobSQLInfo.getSkipWhenTooSmall();
    
    try
    {
      PrmRowSetMetaData prsMD = prs.getMetaData();
      
      prs.absolute(updateClobSQLInfo.getPrmRowSetRowIndex());

      if (bSkipWhenTooSmall) 
      {
        // Check the length of each clob. If no more than 2000, exit.
        boolean bDoClob = false;
        int[] clobFieldIndexes = updateClobSQLInfo.getBindFieldIndexes();
        for (int k = 0; k< updateClobSQLInfo.getClobFieldCount(); k++)
        {
          final String sClob = prs.getString(clobFieldIndexes[k]);
          if (sClob.length() > 2000)
          {
            bDoClob = true;
            break;
          }
        }
        if (!bDoClob)
        {
          return;
        }
      }
      
      ResultSet rs = null;
      PreparedStatement preparedStatement = null;
      try
      {
        preparedStatement = prepareStatement(updateClobSQLInfo.getSQL());
        
        // bind important values
        int prsFieldIndex;
        
        // The select's WHERE takes only key values, bound in key order and scaled for logical type
        // 4012 as in executeUpdateBO.
        int keyFieldCount = updateClobSQLInfo.getKeyFieldCount();
        int keyFieldIndexed[] = updateClobSQLInfo.getKeyFieldIndexes();
        for (int j = 0; j < keyFieldCount; j++)
        {
          prsFieldIndex = keyFieldIndexed[j];
          boolean isPercent = false;
          String colName = prsMD.getColumnName(prsFieldIndex);
          int colLogType = boDef.getFieldType(colName);
          if (colLogType == 4012)
          {
            isPercent = true;
          }
          setBindParam(preparedStatement, j + 1, prs.getObject(prsFieldIndex), prsMD
                  .getColumnType(prsFieldIndex), isPercent);
        }
    
        // select ... for update locks the row. Its columns come in clobFieldClause order, so
        // column k+1 receives the k-th large value.
        rs = preparedStatement.executeQuery();
        if (rs.next())
        {
          int[] clobFieldIndexes = updateClobSQLInfo.getBindFieldIndexes();
          for (int k = 0; k< updateClobSQLInfo.getClobFieldCount(); k++)
          {
            final String sClob = prs.getString(clobFieldIndexes[k]);
            Blob blob = rs.getBlob(k+1);
            // A null value leaves the emptied blob as it is.
            stringToOracleBlob(sClob, blob);
          }
        }
        else 
        {
          // A missing row, e.g. a key condition that matches nothing, fails the commit.
          throw new PhoenixException(
                  "No userdata row found when updating existing userdata row.");
        }
      }
      finally 
      {
        DBCloserUtils.close(rs);
        DBCloserUtils.close(preparedStatement);
      }
      // The row set is returned to its first row after the write.
      prs.first();
    }
    catch (SQLException e)
    {
      throw new PhoenixException("Failed to update bo clob:  " + e.getMessage(), e);
    }
  }
  
  private void stringToOracleBlob(String sBlob, Blob blob) throws SQLException, PhoenixException
  {
    // from a given String, this method re-sets the value of an oracle blob
 
    if (blob == null)
    {
      throw new PhoenixException("Failed to get blob from string: blob object is null.");
    }
    if (sBlob == null)
    {
      // Nothing set, nothing got.
      return;
    }
    
    try
    {
      // Bytes are written from position 1 in the database encoding. For clauses from insertObjects
      // and updateObjects, the statement queued just before already emptied the column.
      blob.setBytes(1, sBlob.getBytes(getEncoding()));
    }
    catch (UnsupportedEncodingException ie)
    {
      throw new PhoenixException("Failed to get blob from string:  " + ie.getMessage(), ie);
    }
  }
    
  /**
   * 
   * Writes the first bind parameter into the selected blob.
   * 
   * @param updateSQLInfo
   *          The statement selecting the blob and its value.
   */
  private void executeUpdateOracleClob(OracleClobDMLSQLClause updateSQLInfo)
      throws PhoenixException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    
    try
    {
      // The select takes no bound parameters, and only its first row is used.
      pstmt = prepareStatement(updateSQLInfo.getSQL());
      
      rs = pstmt.executeQuery();
      
      if (rs.next())
      {
        Object[] params = updateSQLInfo.getBindParams();
        // Only the first bind parameter is used and must be a String; it goes into the first
        // selected column's blob.
        final String sClob = (String) params[0];
        TRACESQL("Updating CLOB: " + sClob);
        
        Blob blob = rs.getBlob(1);
        stringToOracleBlob(sClob, blob);
      }
      else
      {
        // Could not find the physical record, throw exception
        throw new PhoenixException(
            "No physical row found when updating the existing row.");
      }
    }
    catch (SQLException e)
    {
      throw new PhoenixException("executeUpdateOracleBlob:  ", e);
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(pstmt);
    }
  }

  /**
   * Execute Stored Procedure Name.
   * 
   * @param storedProcName
   * @param bindParams
   */
  private void executeStatement(String storedProcName,
      PrmStoredProcParam[] bindParams) throws PhoenixException
  {
    String statementName = "";
    
    try
    {
      Date dStart;
      StringBuilder timings;
      long elapse;
      CallableStatement cs = null;
      // Not read-only, so a fresh lease runs the audit call. During a commit the connection is
      // already held, so nothing is leased or released here.
      boolean leasedConnection = leaseConnection(false);
      
      try
      {
        // DBEngineImpl builds the call text from the procedure name and the parameters;
        // prepareCall then rewrites and prepares it.
        statementName = DBEngineImpl.createStatementName(storedProcName,
            bindParams);
        if (bindParams == null)
        {
          // A null parameter array counts as no parameters.
          bindParams = new PrmStoredProcParam[0];
        }
        
        cs = prepareCall(statementName);
        
        for (int i = 0; i < bindParams.length; i++)
        {
          PrmStoredProcParam bindParam = bindParams[i];
          int type = bindParam.getBindParamType();
          // Input parameters are set with their declared SQL type; others are registered as
          // outputs at the same 1-based position.
          if (bindParam.isInput())
          {
            Object value = bindParam.getBindParamValue();
            
            cs.setObject(i + 1, value, type);
          }
          else
          // Output
          {
            cs.registerOutParameter(i + 1, type);
          }
        }
        
        dStart = new Date();
        cs.execute();
        
        elapse = (new Date()).getTime() - dStart.getTime();
        timings = new StringBuilder();
        timings.append("E=").append(Long.toString(elapse));
        
        for (int i = 0; i < bindParams.length; i++)
        {
          PrmStoredProcParam bindParam = bindParams[i];
          if (bindParam.isOutput())
          {
            // After execution each output value is copied back into its parameter object, so the
            // caller reads results from the array it passed in.
            Object returnvalue = cs.getObject(i + 1);
            bindParam.setReturnValue(returnvalue);
          }
          
          if (bindParam.isOutput())
          {
            Object value = bindParam.getReturnValue();
            TRACESQL("output v" + (i + 1) + ". "
                + (value == null ? "null" : value.toString()));
          }
          else
          {
            Object value = bindParam.getBindParamValue();
            TRACESQL("input v" + (i + 1) + ". "
                + (value == null ? "null" : value.toString()));
          }
        
        }
        
        TRACESQL(timings.toString() + "\t", statementName);
      }
      finally
      {
        DBCloserUtils.close(cs);
        if (leasedConnection)
          releaseConnection();
      }
      
    }
    catch (Exception e)
    {
      // Every failure, lease and prepare errors included, is wrapped with the statement name,
      // which is still empty if building it had not happened yet.
      throw new PhoenixException("executeStatement for " + statementName
          + "failed:" + e.getMessage(), e);
    }
    
  }

  private CallableStatement prepareCall(String sql) throws PhoenixException
  {
    CallableStatement callableStatement;
    try
    {
      // The call text goes through the same SQL rewriting as queries, then needs a connection the
      // transaction already holds.
      sql = fixupSQLForDBType(sql);
      
      TRACESQL(sql);
      
      final Connection con = m_transaction.getConnection();
      
      if (con == null)
      {
        throw new PhoenixException(
            "prepareCall: Connection object is null.");
      }
      
      callableStatement = con.prepareCall(sql);
    }
    catch (SQLException sqle)
    {
      throw new PhoenixException("prepareCall: " + sqle.getMessage(), sqle);
    }
    
    return callableStatement;
  } // prepareCall()

  /**
   * Prepares the statement and binds its parameters.
   * 
   * @param updateSQLInfo The sql statement's information.
   * @return The prepared statement.
   */
  private PreparedStatement getPreparedStatement(DMLSQLClause updateSQLInfo)
      throws PhoenixException, IOException
  {
    PreparedStatement pstmt = prepareStatement(updateSQLInfo.getSQL());
    int[] bindParamTypes = updateSQLInfo.getBindParamTypes();
    
    // No types means no binding. Values are bound by position, without percent scaling, read at
    // the same indexes as the type array.
    if (bindParamTypes != null && bindParamTypes.length > 0)
    {
      Object[] bindParams = updateSQLInfo.getBindParams();
      for (int i = 0; i < bindParamTypes.length; i++)
      {
        setBindParam(pstmt, i + 1, bindParams[i], bindParamTypes[i], false);
      }
    }
    
    return pstmt;
  }
  

  
  /**
   * Commit transaction internal.
   * @throws PhoenixException if invalid transaction or connection problem
   */
  private void commitTransactionInternal() throws PhoenixException
  {
    if (null == m_transaction)
    {
      throw new PhoenixException("commitTransaction:  transaction is null");
    }
    
    // The status becomes STATUS_COMMITED before the database commit. If the commit throws,
    // commitTransaction's rollback then sets STATUS_ROLLEDBACK.
    m_transaction.setStatus(PTStatus.STATUS_COMMITED);

    // A user transaction is not committed here; its connection stays open with auto-commit off,
    // and only a savepoint marks this point.
    if (m_transaction.isUserTransaction())
    {
      try
      {
        Connection con = m_transaction.getConnection();
        // Without savepoint support nothing is recorded, so a later rollback undoes the whole user
        // transaction.
        if (con.getMetaData().supportsSavepoints())
        {
          // Set transaction savepoint marker
          Savepoint sv = con.setSavepoint();
          RemoteTXId trId = m_transaction.getRequest().getTransactionId();
          // Cache Savepoint
          RemoteTransactionManager.getInstance()
              .setSavepoint(trId, sv);
          TRACESQL("<SAVEPOINT TRANSACTION> #" + sv.getSavepointId());
        }
      }
      catch (SQLException ex)
      {
        throw new PhoenixException(
       "UserTransaction.commitTransaction: ",
            ex);
      }
      
    }
    else
    {
      final Connection con = m_transaction.getConnection();
      
      if (con != null)
      {
        try
        {
          // Commit, then release, then publish, so the events queued while the clauses ran go out
          // only once the data is committed.
          con.commit();
          releaseConnection();
          TRACESQL("<COMMIT TRANSACTION>");

          SystemFacadeFactory.getSystemFacade().publishEvents(m_transaction.getEvents());
        }
        catch (SQLException e)
        {
          throw new PhoenixException(
              "PTransaction.commitTransaction:  ", e);
        }
      }
      else
        throw new PhoenixException(
            "PTransaction.commitTransaction:  connection is null.");
    }
  }
  
  /**
   * Adds the user defined fields with the given ids to the business object definition.
   *
   * @param dboDef
   *          The DynamicBusinessObjectDef.
   * @param acc
   *          IdAccumulator holding the UDF ids and their fields.
   * @param whereClauseSet
   *          not used
   * @param loadType
   *          load flags: 1 normal, 2 summary.
   * @throws PhoenixException
   *           in case of problem
   */
  private void addUDFsToBODef(
     DynamicBusinessObjectDef dboDef, IdAccumulator acc,
     Set<String> whereClauseSet,
     int loadType ) throws PhoenixException
  {
    /* Build the select statement */
    String ids[] = acc.ids();
    // sb only decides whether any id is not a joined UDF; the IN list below is built from every
    // id.
    StringBuilder sb = new StringBuilder();

    boolean hasFlex = BusinessObjectDef.boHasFlexFields(dboDef);
    boolean isFlex = dboDef.getIsFlex();

    for (int i=0; i<ids.length; i++)
    {
      if (dboDef.hasJoinedUdf(ids[i]) )
      {
        // Don't load joined udf here.
        continue;
      }
      if (sb.length() > 0)
        sb.append(", ");
      sb.append(ids[i]);
    }
    
    if (sb.length() <= 0) // All fields are joined udf
      return;

    String inClause = StrUtil.join(ids, ", ");
    
    // Flex definitions need flex table names and the others at least one legacy UDF table; without
    // them no query is run.
    boolean hasUdfTables = hasFlex
      ? BusinessObjectDef.getFlexTableNames(dboDef) != null
      : BusinessObjectDef.getUDFTableNames(dboDef).length > 0; // Fallback to old UDFs

    if (!hasUdfTables)
    {
      // No table found, so no possible udfs.
      return;
    }

    // loadType is a bit set, with 1 for normal and 2 for summary. hasGroupLoad tests either bit,
    // so loadType 1 gives normal and group true with summary false, and loadType 2 gives summary
    // and group true.
    boolean hasNormalLoad = (loadType & 1) != 0;
    boolean hasSummaryLoad = (loadType & 2) != 0 ;
    boolean hasGroupLoad = (loadType & 3) != 0;

    StringBuilder querySB = new StringBuilder();

    // The flex query aliases fd_column_id as udf_type_id so the loop reads both result shapes by
    // the same names. It outer-joins fd_calc_udf through (+), so columns without a calculation row
    // still appear, with null formula and expressions.
    if (hasFlex || isFlex)
    {
      // Build the query differently if we have new tables
      querySB.append(
        "Select fc.fd_column_id udf_type_id, fc.logical_data_type, ft.table_name, fc.column_name, fc.summary_method, fcu.disp_indicator_flag,");
      querySB.append(" fcu.disp_data_flag, fcu.calc_formula, fcu.indicator_expression, fcu.summary_indicator_expression");
      querySB.append(" from fd_column fc, fd_table ft, fd_calc_udf fcu");
      querySB.append(" where fc.fd_table_id = ft.fd_table_id");
      querySB.append(" and fc.fd_column_id = fcu.fd_column_id(+)");
      querySB.append(" and fc.fd_column_id in ("+inClause+")");
      querySB.append(" and fc.status = 'Enabled'");
    }
    else
    {
    
      // The legacy query limits rows to the definition's own UDF tables. Its extra columns depend
      // on the load type; with either bit set, the group branch adds all three.
      String sbTables = StrUtil.join(BusinessObjectDef.getUDFTableNames(dboDef), ", ", "'","'");
      querySB.append("select ");
  
      querySB.append(
         "udf_type_id,logical_data_type, table_name, disp_indicator_flag, disp_data_flag, formula");
      
      if (hasGroupLoad)
      {
        querySB.append(",indicator_expression,summary_indicator_expression,summary_method");
      }
      else
      {
        if (hasNormalLoad)
          querySB.append(",indicator_expression");
        if (hasSummaryLoad)
          querySB.append(",summary_indicator_expression,summary_method");
      }
      querySB.append(" from udftype where udf_type_id in ("+inClause+")");
      querySB.append(" and table_name in (");
      querySB.append(sbTables);
      querySB.append(')');
    }

    PrmRowSet udfSet;
    try
    {
      // Runs immediately, without bind parameters, leasing a read-only connection if none is held.
      udfSet = executeSelect(querySB.toString(), null);

    }
    catch(IOException io_e)
    {
      LOGGER.error("Failure adding used defined fields to business object definition", io_e);
      throw new PhoenixException("Failure adding used defined fields to business object definition"
                                  ,io_e);
    }

    try
    {

      udfSet.beforeFirst();
      int udfNumber = 0;
      // The field count before any UDF is added; UDF positions are numbered after it.
      int staticFieldCount = dboDef.getFieldDef().length;

      List<DynamicBusinessObjectDef.UdfData> udfData =
        new ArrayList<DynamicBusinessObjectDef.UdfData>();

      while (udfSet.next())
      {
        String udfId = udfSet.getString("udf_type_id");
        String udfType = udfSet.getString("logical_data_type");
        String udfTable = udfSet.getString("table_name");
        String udfShowIndicator = udfSet.getString("disp_indicator_flag");
        String udfShowValue = udfSet.getString("disp_data_flag");
        String udfFormula = udfSet.getString(hasFlex || isFlex ? "calc_formula" : "formula");
        List<UDFIndicatorExpression> theListOfIndicatorExpressions =
          new ArrayList<UDFIndicatorExpression>();
        List<UDFIndicatorExpression> theListOfSummaryIndicatorExpressions = null;
        String sSummaryMethod = null;

        // A null indicator flag counts as N, and a UDF that shows no indicator always shows its
        // value.
        if (udfShowIndicator == null)
          udfShowIndicator = "N";
        if (!"Y".equalsIgnoreCase(udfShowIndicator))
        {
          udfShowValue = "Y";
        }

        if (hasSummaryLoad || hasGroupLoad)
        {
          sSummaryMethod = udfSet.getString("summary_method");
        }

        // Indicator expressions are parsed only when the indicator is shown or a group load is
        // requested, which any load type with bit 1 or 2 set is.
        if ("Y".equalsIgnoreCase(udfShowIndicator) || hasGroupLoad)
        {
          if (hasNormalLoad || hasGroupLoad)
          {
            String udfIndicatorExpression = udfSet.getString("indicator_expression");
            if (udfIndicatorExpression!=null && udfIndicatorExpression.length()>0)
            {
              IndicatorExpressionParser theIEParser = new IndicatorExpressionParser();
              theListOfIndicatorExpressions = theIEParser.parsefromString(udfIndicatorExpression);
            }
          }
          if (hasSummaryLoad || hasGroupLoad)
          {
            String udfIndicatorExpression = udfSet.getString("summary_indicator_expression");
            if (udfIndicatorExpression!=null && udfIndicatorExpression.length()>0)
            {
              IndicatorExpressionParser theIEParser = new IndicatorExpressionParser();
              theListOfSummaryIndicatorExpressions = theIEParser.parsefromString(udfIndicatorExpression);
            }
          }
        }

        // bypass display option.
        boolean bypassDisplayOption = false;
        if (getTransaction().getRequest().getRequestOptions() != null)
        {
          bypassDisplayOption = Boolean.TRUE.equals(getTransaction().getRequest()
            .getRequestOptions().getOption(PRequestOptionItem.ALWAYS_SHOW_CALCULATED_UDF_VALUE));  
        }
        
        // The ALWAYS_SHOW_CALCULATED_UDF_VALUE request option forces the value to be shown.
        udfShowValue = bypassDisplayOption ? "Y" : udfShowValue;

        // Now add udf to bodef
        if (!hasFlex && !isFlex)
        {
          // Fallback to old UDFs
          String[] saTables = BusinessObjectDef.getUDFTableNames(dboDef);
          // Legacy UDF table names and key names are parallel arrays: the table's position picks
          // its key, and each row is added to the definition right away.
          String[] saKeys = BusinessObjectDef.getUDFKeyNames(dboDef);

          dboDef.processUDFInfo(udfNumber, staticFieldCount, udfId,
            acc.fieldsForId(udfId), udfType, udfTable,
            saKeys[udfTableNameIndex(udfTable, saTables)],
            theListOfIndicatorExpressions, theListOfSummaryIndicatorExpressions,
            udfShowIndicator, udfShowValue, udfFormula, sSummaryMethod);
        }
        else
        {
          String udfColumnName = udfSet.getString("column_name");
          // Flex rows are collected and handed to one processUdfs call after the loop, each
          // carrying the key name of its own table.
          udfData.add(new DynamicBusinessObjectDef.UdfData(udfNumber, udfId, udfType, udfTable,
            udfColumnName, acc.fieldsForId(udfId),
            BusinessObjectDef.getTableKeyName(udfTable),
            theListOfIndicatorExpressions, theListOfSummaryIndicatorExpressions,
            udfShowIndicator, udfShowValue, udfFormula, sSummaryMethod));
        }

        // udfNumber counts result rows in query order and becomes the UDF's sequence number in the
        // definition.
        udfNumber++;
      }
      
      // process flex/dynamic udfs
      if (hasFlex || isFlex)
      {
        dboDef.processUdfs(staticFieldCount, udfData);
      }
    }
    catch (PrmRowSetException prs_e)
    {
      throw new PhoenixException( "Caught PrmRowSet Exception when getting user defined field information"
                                  , prs_e);
    }

  }

  private int udfTableNameIndex(String tableName, String[] tables)
    throws PhoenixException
  {
    // An exact, case-sensitive match; a table missing from the array means its key cannot be
    // found, and the load fails.
    for (int i=0; i<tables.length; i++)
    {
      if (tableName.equals(tables[i]))
      {
        return i;
      }
    }
    throw new PhoenixException("Can't find key for table \"" + tableName + "\"");
  }
}
