/*
 * Writes queued DML clauses to one data source in a single transaction, and runs read queries
 * through the BO engine layer on fresh read-only connections. Callers queue clauses with
 * addToBatch and later call executeBatchedUpdates. That call opens a connection, passes the user
 * id to it when it is auditable, runs every clause in queue order and commits, or rolls back on
 * the first SQLException. Both load methods build a PTransaction from getPRequest, mark its
 * connection read-only and close it in a finally block.
 */
package com.pelsavia.bo.services.helper;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.AuditableConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

public class DatabasePersistenceProvider implements PersistenceProvider
{
  private final DataSource dataSource;
  /**
   * Created by the first addToBatch; null and empty both mean executeBatchedUpdates has nothing to
   * run.
   */
  private List<DMLSQLClause> batch;
  private final int userId;
  private final String dbId;

  public DatabasePersistenceProvider(final DataSource dataSource, final String dbId, final int userId)
  {
    this.dataSource = dataSource;
    this.userId = userId;
    this.dbId = dbId;
  }

  @Override
  public final void addToBatch(DMLSQLClause dml)
  {
    if (batch == null)
    {
      batch = new ArrayList<DMLSQLClause>();
    }
    batch.add(dml);
  }

  /**
   * Executes any batched updates in the collection. If no update elements are batched then does nothing.
   * 
   * @throws PersistenceStoreException
   */
  @Override
  public final void executeBatchedUpdates() throws PersistenceStoreException
  {
    if (batch != null && batch.size() > 0)
    {

      // Autocommit must be false so that the whole batch can be rolled back
      Connection connection = null;
      try
      {
        connection = dataSource.getConnection();
        // Only AuditableConnection instances receive this provider's user id before any clause
        // runs; other connection types skip this step.
        if (connection instanceof AuditableConnection)
        {
          ((AuditableConnection)connection).auditUser(0, userId, null);
        }
        connection.setAutoCommit(false);
        executeBatch(connection);
        connection.commit();
      }
      catch (SQLException ex)
      {
        // The connection is still null here when getConnection itself failed; rollback checks for
        // that.
        rollback(connection);
        throw new PersistenceStoreException(ex.getMessage(), ex);
      }
      finally
      {
        DBCloserUtils.close(connection);
      }

    }
  }

  @Override
  public PrmRowSet load(String query, PrmBindParam[] bindParams) throws PersistenceStoreException
  {
    // Each call takes its own connection, set read-only, which the finally block closes whatever
    // the outcome.
    PTransaction pTransaction = getReadOnlyTransaction();
    try
    {
      return BOEngineFactory.createLDBEngine(pTransaction).executeSelect(query, bindParams);
    }
    catch (PhoenixException ex)
    {
      throw new PersistenceStoreException(ex.getMessage(), ex);
    }
    catch (IOException ex)
    {
      throw new PersistenceStoreException(ex.getMessage(), ex);
    }
    finally
    {
      DBCloserUtils.close(pTransaction.getConnection());
    }
  }

  @Override
  public PrmRowSet load(final String objName, final String fields, final String filter, final PrmBindParam[] bindParam)
    throws PersistenceStoreException
  {
    PTransaction pTransaction = getReadOnlyTransaction();
    try
    {
      // Bind parameters reach the calculate engine only through the request options, and only when
      // at least one is given; a null or empty array leaves the options untouched.
      if (bindParam != null && bindParam.length > 0)
      {
        PRequestOptions options = new PRequestOptions();
        options.addBindParam(bindParam);
        pTransaction.getRequest().setRequestOptions(options);
      }
      return BOEngineFactory.createCalculateEngine(BOEngineFactory.createLDBEngine(pTransaction), objName).getObjects(objName, fields,
        filter);
    }
    catch (PhoenixException ex)
    {
      throw new PersistenceStoreException(ex.getMessage(), ex);
    }
    catch (SQLException ex)
    {
      throw new PersistenceStoreException(ex.getMessage(), ex);
    }
    catch (IOException ex)
    {
      throw new PersistenceStoreException(ex.getMessage(), ex);
    }
    finally
    {
      DBCloserUtils.close(pTransaction.getConnection());
    }
  }

  public PTransaction getReadOnlyTransaction() throws PersistenceStoreException
  {
    PTransaction transaction = getTransaction();
    try
    {
      transaction.getConnection().setReadOnly(true);
      return transaction;
    }
    catch (SQLException ex)
    {
      throw new PersistenceStoreException(ex.getMessage(), ex);
    }
  }

  /**
   * Attaches a new data source connection to a PTransaction built on getPRequest; the caller owns
   * that connection and must close it, as the load methods do.
   */
  public PTransaction getTransaction() throws PersistenceStoreException
  {
    try
    {
      PTransaction transaction = PTransactionFactory.createPTransaction(getPRequest(), true, false);
      Connection connection = dataSource.getConnection();
      transaction.setConnection(connection);
      return transaction;
    }
    catch (SQLException ex)
    {
      throw new PersistenceStoreException(ex.getMessage(), ex);
    }
    catch (PhoenixException ex)
    {
      throw new PersistenceStoreException(ex.getMessage(), ex);
    }
  }

  /**
   * A null value, or type code 0 (java.sql.Types.NULL), binds SQL NULL; NUMERIC, DECIMAL, FLOAT
   * and DOUBLE (2, 3, 6, 8) parse the value's string form as a double; INTEGER (4) parses it as an
   * int. Any other code throws SQLException. Type 4 with value 2.5 throws NumberFormatException,
   * because Integer.parseInt rejects "2.5".
   */
  private void setBindParam(PreparedStatement pstmt, int paramIndex, Object objValue, int columnType)
    throws SQLException
  {
    if (objValue == null)
    {
      pstmt.setNull(paramIndex, columnType);
      return;
    }

    // Only the bind param types listed here are supported.
    switch (columnType)
    {
      case 0:
        pstmt.setNull(paramIndex, columnType);
        break;
      case 2:
      case 3:
      case 6:
      case 8:
        pstmt.setDouble(paramIndex, Double.parseDouble(objValue.toString()));
        break;
      case 4:
        pstmt.setInt(paramIndex, Integer.parseInt(objValue.toString()));
        break;
      default:
        throw new SQLException("Unsupported bind parameter type: " + columnType + " for parameter index: " + paramIndex);
    }
  }

  /**
   * Rollback errors are dropped, so the caller's PersistenceStoreException carries the original
   * failure.
   */
  private void rollback(Connection connection)
  {
    try
    {
      if (connection != null)
      {
        connection.rollback();
      }
    }
    catch (SQLException se)
    {
    }
  }

  /**
   * The first failing clause stops the loop; its error is rethrown as an SQLException whose
   * message is that clause's toString, with the driver error as cause.
   */
  private void executeBatch(Connection connection) throws SQLException
  {
    for (DMLSQLClause clause : batch)
    {
      PreparedStatement statement = null;
      try
      {
        statement = prepare(clause, connection);
        statement.executeUpdate();
      }
      catch (SQLException se)
      {
        SQLException annotatedEx = new SQLException(clause.toString());
        annotatedEx.initCause(se);
        throw annotatedEx;
      }
      finally
      {
        DBCloserUtils.close(statement);
      }
    }
  }

  /**
   * Positions start at 1, and values are read at the same index as types: types {4, 8} with values
   * {7, "1.5"} call setInt(1, 7) and setDouble(2, 1.5). The values array must be at least as long
   * as the types array.
   */
  private PreparedStatement prepare(DMLSQLClause updateSQLInfo, Connection connection) throws SQLException
  {
    // Prepare the statement.
    PreparedStatement statement = connection.prepareStatement(updateSQLInfo.getSQL());
    // Set the bind params.
    int[] bindParamTypes = updateSQLInfo.getBindParamTypes();
    if (bindParamTypes != null && bindParamTypes.length > 0)
    {
      Object[] bindParams = updateSQLInfo.getBindParams();
      for (int i = 0; i < bindParamTypes.length; i++)
      {
        setBindParam(statement, i + 1, bindParams[i], bindParamTypes[i]);
      }
    }
    return statement;
  }

  /**
   * Builds a new request on every call, from the database id, the user id as an ObjectId and
   * ObjectId.USESSION_OVERRIDE_ID.
   */
  public PRequest getPRequest()
  {
    return new PRequest(dbId, new ObjectId(Integer.valueOf(userId)), ObjectId.USESSION_OVERRIDE_ID);
  }

}
