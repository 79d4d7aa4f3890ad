/*
 * PStatement wraps a driver Statement that a pooled PConnection hands out, and forwards nearly
 * every call to it after checking that the statement has not been recycled. Execution calls run in
 * a fixed order: they mark the connection as holding an open transaction, then notify the event
 * listener, then run the timed driver call, then record one query and its elapsed milliseconds in
 * counters looked up by database id and pool id. A StatementRequestDenied raised during these
 * steps is rethrown as an SQLException. Result sets come back wrapped in PResultSet tied to this
 * statement. close releases the driver statement and evicts this wrapper from its connection, and
 * after that every guarded call throws ConnectionRecycledException.
 */
package com.pelsavia.infr.db;

import com.pelsavia.common.exceptions.StatementRequestDenied;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.perf.AverageCounter;
import com.pelsavia.infr.perf.NormalCounter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;

public class PStatement implements Statement {
  /**
   * Query counter from SQLPerfMonitor; each execution that returns normally increments it exactly
   * once.
   */
  private final NormalCounter counter;
  /**
   * Receives one sample per completed execution: wall-clock milliseconds cast to int.
   */
  private final AverageCounter perfMetrics;
  /**
   * Owning pooled connection; close sets it to null, which makes isClosed true and getConnection
   * throw.
   */
  protected PConnection connection;
  protected StatementPropertyProvider propertyProvider;
  protected StatementEventListener eventListener;
  /**
   * Driver statement that receives every forwarded call; null after close.
   */
  protected Statement statement;
  /**
   * Only stored and returned, never passed to the driver statement; setPoolable sets it without
   * the closed check.
   */
  protected boolean poolable = false;

  public PStatement(PConnection connection,
      Statement statement,
      StatementPropertyProvider propertyProvider,
      StatementEventListener eventListener) {
    this.connection = connection;
    this.statement = statement;
    this.propertyProvider = propertyProvider;
    this.eventListener = eventListener;
    // propertyProvider must be non-null here, because the counters are fetched by its database id
    // and pool id before construction finishes.
    SQLPerfMonitor perfMon = SQLPerfMonitor.getInstance(
        propertyProvider.getDatabaseId(),
        propertyProvider.getPoolId());
    counter = perfMon.getSQLQueriesCounter();
    perfMetrics = perfMon.getAverageSQLTimeCounter();
  }

  @Override
  protected void finalize() throws Throwable {
    // last resort: close the statement if its connection is still open
    try {
      // Closing is skipped when the connection is already null or closed, so in that case
      // finalization only reaches super.finalize.
      if ((connection != null) && (!connection.isClosed())) {
        close();
      }
    } catch (Exception e) {
      LogFactory.getLogger(PStatement.class).error(
          "An attempt to recycle a database statement has failed."
              +System.getProperty("line.separator")
              + "Database Name " + propertyProvider.getDatabaseName()
              + " Pool Id " + propertyProvider.getPoolId(), e);
    }
    super.finalize();
  }

  @Override
  public boolean isWrapperFor(Class<?> wrapperClass) throws SQLException {
    assertNotRecycled();
    // Answers false for every class while open, and throws once closed.
    return false;
  }

  @Override
  public <T> T unwrap(Class<T> iface) throws SQLException {
    // Skips the closed check and returns null for any interface.
    return null;
  }

  @Override
  public void setPoolable(boolean poolable) {
    this.poolable = poolable;
  }

  @Override
  public boolean isPoolable() throws SQLException {
    assertNotRecycled();
    return poolable;
  }

  /**
   * Guard called by nearly every forwarded method, so a closed wrapper fails with a pool-specific
   * exception rather than a driver error or NullPointerException.
   */
  void assertNotRecycled() throws SQLException, ConnectionRecycledException {
    if (isClosed()) {
      // The id stays -1 when the connection is null (getConnection throws and the catch swallows
      // it) or is not a PConnection; the caller therefore always receives the recycled error,
      // never a lookup failure.
      int id = -1;
      try {
        Connection conn = getConnection();
        if (conn instanceof PConnection) {
          id = ((PConnection)conn).getIdentifier();
        }
      } catch (Exception e) {}
      throw new ConnectionRecycledException(
          propertyProvider.getDatabaseName(), propertyProvider.getPoolId(),
          id);
    }
  }

  @Override
  public void close() throws SQLException {
    // The driver statement is closed before eviction; if statement.close throws, neither eviction
    // nor clearing happens and the wrapper keeps both references.
    if (statement != null) {
      statement.close();
      if (connection != null) {
        connection.evictStatement(this);
      }
      statement = null;
    }

    // Cleared even when statement was already null, so a second close does nothing and throws
    // nothing.
    connection = null;
  }

  @Override
  public boolean isClosed() throws SQLException {
    // The null checks come first so the driver is never asked about a cleared reference; closure
    // of either side on the driver also counts.
    return ((statement == null) || (connection == null)
        || statement.isClosed() || connection.isClosed());
  }

  @Override
  public int getMaxRows() throws SQLException {
    assertNotRecycled();
    return statement.getMaxRows();
  }

  @Override
  public Connection getConnection() throws SQLException {
    // Deliberately not assertNotRecycled: this still returns the connection after the driver
    // statement closed, as long as close has not run.
    if (this.connection == null) {
      throw new ConnectionRecycledException();
    }

    return this.connection;
  }

  @Override
  public int getResultSetType() throws SQLException {
    assertNotRecycled();
    return statement.getResultSetType();
  }

  @Override
  public int executeUpdate(String sql) throws SQLException {
    assertNotRecycled();
    // The listener runs before startTime is taken, so its time is excluded; e.g. start 1000 and
    // end 1042 gives a sample of 42. A driver SQLException skips both counters.
    markOpenTransaction();
    try {
      eventListener.statementExecuted(this, sql);
      long startTime = System.currentTimeMillis();
      int result = statement.executeUpdate(sql);
      counter.incrementCounter();
      perfMetrics.addSample((int)(System.currentTimeMillis() - startTime));
      return result;
    } catch (StatementRequestDenied ex) {
      SQLException sqle = new SQLException(ex.getMessage());
      sqle.initCause(ex);
      throw sqle;
    }
  }

  @Override
  public void setFetchDirection(int direction) throws SQLException {
    assertNotRecycled();
    statement.setFetchDirection(direction);
  }

  @Override
  public ResultSet executeQuery(String sql) throws SQLException {
    assertNotRecycled();
    markOpenTransaction();
    try {
      eventListener.statementExecuted(this, sql);
      long startTime = System.currentTimeMillis();
      // Wrapping in PResultSet happens inside the timed span, so its cost is included in the
      // sample.
      ResultSet result = new PResultSet(this, statement.executeQuery(sql));
      counter.incrementCounter();
      perfMetrics.addSample((int)(System.currentTimeMillis() - startTime));
      return result;
    } catch (StatementRequestDenied ex) {
      SQLException sqle = new SQLException(ex.getMessage());
      sqle.initCause(ex);
      throw sqle;
    }
  }

  @Override
  public void setCursorName(String name) throws SQLException {
    assertNotRecycled();
    statement.setCursorName(name);
  }

  @Override
  public int getFetchSize() throws SQLException {
    assertNotRecycled();
    return statement.getFetchSize();
  }

  @Override
  public void setFetchSize(int rows) throws SQLException {
    assertNotRecycled();
    statement.setFetchSize(rows);
  }

  @Override
  public void setMaxRows(int max) throws SQLException {
    assertNotRecycled();
    statement.setMaxRows(max);
  }

  @Override
  public void setMaxFieldSize(int max) throws SQLException {
    assertNotRecycled();
    statement.setMaxFieldSize(max);
  }

  @Override
  public int[] executeBatch() throws SQLException {
    assertNotRecycled();
    try {
      // The listener gets null SQL because the batch texts were already reported by addBatch; no
      // transaction mark is made, and the whole batch counts as one query.
      eventListener.statementExecuted(this, null);
      long startTime = System.currentTimeMillis();
      int[] result = statement.executeBatch();
      counter.incrementCounter();
      perfMetrics.addSample((int)(System.currentTimeMillis() - startTime));
      return result;
    } catch (StatementRequestDenied ex) {
      SQLException sqle = new SQLException(ex.getMessage());
      sqle.initCause(ex);
      throw sqle;
    }
  }

  @Override
  public void clearBatch() throws SQLException {
    assertNotRecycled();
    statement.clearBatch();
  }

  @Override
  public boolean execute(String sql) throws SQLException {
    assertNotRecycled();
    try {
      // Unlike executeUpdate(String), the transaction mark happens inside the try, which makes no
      // difference unless it throws StatementRequestDenied.
      markOpenTransaction();
      eventListener.statementExecuted(this, sql);
      long startTime = System.currentTimeMillis();
      boolean result = statement.execute(sql);
      counter.incrementCounter();
      perfMetrics.addSample((int)(System.currentTimeMillis() - startTime));
      return result;
    } catch (StatementRequestDenied ex) {
      SQLException sqle = new SQLException(ex.getMessage());
      sqle.initCause(ex);
      throw sqle;
    }
  }

  void markOpenTransaction() {
    // With the connection already cleared there is nothing to mark; normally assertNotRecycled has
    // ruled this out.
    if (connection != null) {
      connection.setInOpenTransactionIfNotAutoCommit();
    }
  }

  /** Counts an execution begun at startTime in the pool's SQL query and timing counters. */
  void afterExecution(long startTime) {
    counter.incrementCounter();
    perfMetrics.addSample((int) (System.currentTimeMillis() - startTime));
  }

  @Override
  public int getQueryTimeout() throws SQLException {
    assertNotRecycled();
    return statement.getQueryTimeout();
  }

  @Override
  public int getResultSetConcurrency() throws SQLException {
    assertNotRecycled();
    return statement.getResultSetConcurrency();
  }

  @Override
  public void cancel() throws SQLException {
    assertNotRecycled();
    statement.cancel();
  }

  @Override
  public int getUpdateCount() throws SQLException {
    assertNotRecycled();
    return statement.getUpdateCount();
  }

  @Override
  public void addBatch(String sql) throws SQLException {
    assertNotRecycled();
    try {
      // Each SQL text is reported when it is added, so the listener can refuse it before it joins
      // the batch; nothing is counted or timed here.
      eventListener.statementExecuted(this, sql);
      statement.addBatch(sql);
    } catch (StatementRequestDenied ex) {
      // This message names the database and pool rather than the denial reason, which stays
      // available through the cause.
      SQLException sqle = new SQLException("Database "
          + propertyProvider.getDatabaseName() + "  pool "
          + propertyProvider.getPoolId());
      sqle.initCause(ex);
      throw sqle;
    }
  }

  @Override
  public int getMaxFieldSize() throws SQLException {
    assertNotRecycled();
    return statement.getMaxFieldSize();
  }

  @Override
  public void setEscapeProcessing(boolean enable) throws SQLException {
    assertNotRecycled();
    statement.setEscapeProcessing(enable);
  }

  @Override
  public boolean getMoreResults() throws SQLException {
    assertNotRecycled();
    return statement.getMoreResults();
  }

  @Override
  public ResultSet getResultSet() throws SQLException {
    assertNotRecycled();
    ResultSet rs = statement.getResultSet();
    // Keeps the driver's null for "no current result" instead of wrapping it.
    return (rs == null) ? null : new PResultSet(this, rs);
  }

  @Override
  public SQLWarning getWarnings() throws SQLException {
    assertNotRecycled();
    return statement.getWarnings();
  }

  @Override
  public void clearWarnings() throws SQLException {
    assertNotRecycled();
    statement.clearWarnings();
  }

  @Override
  public void setQueryTimeout(int seconds) throws SQLException {
    assertNotRecycled();
    statement.setQueryTimeout(seconds);
  }

  @Override
  public int getFetchDirection() throws SQLException {
    assertNotRecycled();
    return statement.getFetchDirection();
  }

  @Override
  public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
    assertNotRecycled();
    try {
      markOpenTransaction();
      eventListener.statementExecuted(this, sql);
      long startTime = System.currentTimeMillis();
      boolean result = statement.execute(sql, autoGeneratedKeys);
      counter.incrementCounter();
      perfMetrics.addSample((int)(System.currentTimeMillis() - startTime));
      return result;
    } catch (StatementRequestDenied ex) {
      // Same denial handling as addBatch: the message holds the database and pool, and the cause
      // holds the denial.
      SQLException se = new SQLException("Database "
          + propertyProvider.getDatabaseName()
          + " pool " + propertyProvider.getPoolId());
      se.initCause(ex);
      throw se;
    }
  }

  @Override
  public boolean execute(String sql, String[] columnNames) throws SQLException {
    assertNotRecycled();
    try {
      markOpenTransaction();
      eventListener.statementExecuted(this, sql);
      long startTime = System.currentTimeMillis();
      boolean result = statement.execute(sql, columnNames);
      counter.incrementCounter();
      perfMetrics.addSample((int)(System.currentTimeMillis() - startTime));
      return result;
    } catch (StatementRequestDenied ex) {
      SQLException se = new SQLException("Database "
          + propertyProvider.getDatabaseName()
          + " pool " + propertyProvider.getPoolId());
      se.initCause(ex);
      throw se;
    }
  }

  @Override
  public boolean execute(String sql, int[] columnIndexes) throws SQLException {
    assertNotRecycled();
    try {
      markOpenTransaction();
      eventListener.statementExecuted(this, sql);
      long startTime = System.currentTimeMillis();
      boolean result = statement.execute(sql, columnIndexes);
      counter.incrementCounter();
      perfMetrics.addSample((int)(System.currentTimeMillis() - startTime));
      return result;
    } catch (StatementRequestDenied ex) {
      SQLException se = new SQLException("Database "
          + propertyProvider.getDatabaseName()
          + " pool " + propertyProvider.getPoolId());
      se.initCause(ex);
      throw se;
    }
  }

  @Override
  public int executeUpdate(String sql, String[] columnNames) throws SQLException {
    assertNotRecycled();
    try {
      markOpenTransaction();
      eventListener.statementExecuted(this, sql);
      long startTime = System.currentTimeMillis();
      int count = statement.executeUpdate(sql, columnNames);
      counter.incrementCounter();
      perfMetrics.addSample((int)(System.currentTimeMillis() - startTime));
      return count;
    } catch (StatementRequestDenied ex) {
      SQLException se = new SQLException("Database "
          + propertyProvider.getDatabaseName()
          + " pool " + propertyProvider.getPoolId());
      se.initCause(ex);
      throw se;
    }
  }

  @Override
  public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
    assertNotRecycled();
    try {
      markOpenTransaction();
      eventListener.statementExecuted(this, sql);
      long startTime = System.currentTimeMillis();
      int count = statement.executeUpdate(sql, columnIndexes);
      counter.incrementCounter();
      perfMetrics.addSample((int)(System.currentTimeMillis() - startTime));
      return count;
    } catch (StatementRequestDenied ex) {
      SQLException se = new SQLException("Database "
          + propertyProvider.getDatabaseName()
          + " pool " + propertyProvider.getPoolId());
      se.initCause(ex);
      throw se;
    }
  }

  @Override
  public int executeUpdate(String sql, int autoGeneratedKeys)
      throws SQLException {
    assertNotRecycled();
    try {
      markOpenTransaction();
      eventListener.statementExecuted(this, sql);
      long startTime = System.currentTimeMillis();
      int count = statement.executeUpdate(sql, autoGeneratedKeys);
      counter.incrementCounter();
      perfMetrics.addSample((int)(System.currentTimeMillis() - startTime));
      return count;
    } catch (StatementRequestDenied ex) {
      SQLException se = new SQLException("Database "
          + propertyProvider.getDatabaseName()
          + " pool " + propertyProvider.getPoolId());
      se.initCause(ex);
      throw se;
    }
  }

  @Override
  public ResultSet getGeneratedKeys() throws SQLException {
    assertNotRecycled();
    // Wrapped without a null check, unlike getResultSet.
    return new PResultSet(this, statement.getGeneratedKeys());
  }

  @Override
  public boolean getMoreResults(int current) throws SQLException {
    assertNotRecycled();
    return statement.getMoreResults(current);
  }

  @Override
  public int getResultSetHoldability() throws SQLException {
    assertNotRecycled();
    return statement.getResultSetHoldability();
  }

  // not supported; only checks that the statement is still open
  @Override
  public void closeOnCompletion() throws SQLException {
    assertNotRecycled();
  }

  @Override
  public boolean isCloseOnCompletion() throws SQLException {
    assertNotRecycled();
    // Consistent with closeOnCompletion doing nothing: this reports false whenever the statement
    // is open.
    return false;
  }

  /**
   * Variant that records the stack at creation time so a statement left open can be traced back to
   * the code that allocated it.
   */
  public final static class Trace extends PStatement {
    private String stackTrace;

    public Trace(PConnection connection, Statement statement,
        StatementPropertyProvider propertyProvider,
        StatementEventListener eventListener) {
      super(connection, statement, propertyProvider, eventListener);
      StringWriter sw = null;
      PrintWriter pw = null;
      try {
        // The exception is never thrown; it exists only to capture the current call stack as text.
        Exception e = new Exception();
        e.fillInStackTrace();
        sw = new StringWriter();
        pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        stackTrace = sw.toString();
      } finally {
        // Closing the PrintWriter also closes the StringWriter; the text was already copied into
        // stackTrace.
        IOCloserUtils.close(pw);
      }
    }

    @Override
    public String toString() {
      // Appends the allocation stack, so any log line that prints the statement shows where it
      // came from.
      return super.toString() +
          System.getProperty("line.separator") +
          stackTrace;
    }

    @Override
    protected void finalize() throws Throwable {
      // The leak is logged before super.finalize, because the parent's finalize may close the
      // statement and make isClosed true.
      if (!isClosed()) {
        LogFactory.getLogger(Trace.class).error(String.format(
            "A db statement from pool %s was not closed properly. " +
                "It was allocated at\n%s",
                propertyProvider.getPoolId(), stackTrace));
      }
      super.finalize();
    }
  }
}
