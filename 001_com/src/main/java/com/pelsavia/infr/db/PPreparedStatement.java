package com.pelsavia.infr.db;

import com.pelsavia.common.exceptions.StatementRequestDenied;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Wraps a driver PreparedStatement for a pooled PConnection, as PStatement wraps a Statement: every
 * call first checks that the statement and its connection are still open, and each execution is
 * reported to the event listener (which may refuse it when the lease has ended) and counted in the
 * pool's SQL counters.
 */
public class PPreparedStatement extends PStatement implements PreparedStatement {
  /**
   * This is the same object that super receives, held with its PreparedStatement type so the
   * parameter and execute calls need no cast.
   */
  protected PreparedStatement prepStatement;

  public PPreparedStatement(PConnection connection,
      PreparedStatement statement,
      StatementPropertyProvider propertyProvider,
      StatementEventListener eventListener) {
    super(connection, statement, propertyProvider, eventListener);
    this.prepStatement = statement;
  }

  /** Tells the listener that the prepared SQL is about to run; a refusal becomes an SQLException. */
  void beforeExecution() throws SQLException {
    // The recycle check runs first, so a recycled statement fails before markOpenTransaction or
    // the listener is reached.
    assertNotRecycled();
    markOpenTransaction();
    try {
      // The SQL argument is null because this wrapper keeps no SQL text, so the listener is given
      // only the statement itself.
      eventListener.statementExecuted(this, null);
    } catch (StatementRequestDenied ex) {
      // The denial's message is copied and the denial is kept as the cause, so callers that only
      // handle SQLException can still see why the statement was refused.
      SQLException sqle = new SQLException(ex.getMessage());
      sqle.initCause(ex);
      throw sqle;
    }
  }

  @Override
  public boolean execute() throws SQLException {
    beforeExecution();
    // Timing starts after the listener returns, so time spent in the listener is not part of the
    // measured duration.
    long startTime = System.currentTimeMillis();
    boolean result = prepStatement.execute();
    // This line runs only when the driver call returns. A driver SQLException skips
    // afterExecution, so a failed execution is neither timed nor counted here.
    afterExecution(startTime);
    return result;
  }

  @Override
  public ResultSet executeQuery() throws SQLException {
    beforeExecution();
    long startTime = System.currentTimeMillis();
    // The driver result set is wrapped so that getStatement() on it returns this pooled statement.
    // The measured time ends when executeQuery returns, so rows read later through next() are not
    // included.
    ResultSet result = new PResultSet(this, prepStatement.executeQuery());
    afterExecution(startTime);
    return result;
  }

  @Override
  public int executeUpdate() throws SQLException {
    beforeExecution();
    long startTime = System.currentTimeMillis();
    int result = prepStatement.executeUpdate();
    afterExecution(startTime);
    return result;
  }

  @Override
  public long executeLargeUpdate() throws SQLException {
    beforeExecution();
    long startTime = System.currentTimeMillis();
    long result = prepStatement.executeLargeUpdate();
    afterExecution(startTime);
    return result;
  }

  @Override
  public void addBatch() throws SQLException {
    // This goes through beforeExecution, so every added row is reported to the listener and can be
    // refused. No time is measured when a row is added.
    beforeExecution();
    prepStatement.addBatch();
  }

  @Override
  public void clearParameters() throws SQLException {
    // Parameter and metadata calls only check recycling and are never reported to the listener.
    // Only the execute methods and addBatch can be refused.
    assertNotRecycled();
    prepStatement.clearParameters();
  }

  @Override
  public java.sql.ResultSetMetaData getMetaData() throws SQLException {
    assertNotRecycled();
    return prepStatement.getMetaData();
  }

  @Override
  public java.sql.ParameterMetaData getParameterMetaData() throws SQLException {
    assertNotRecycled();
    return prepStatement.getParameterMetaData();
  }

  @Override
  public void setArray(int p1, java.sql.Array p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setArray(p1, p2);
  }

  @Override
  public void setAsciiStream(int p1, java.io.InputStream p2, int p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setAsciiStream(p1, p2, p3);
  }

  @Override
  public void setAsciiStream(int p1, java.io.InputStream p2, long p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setAsciiStream(p1, p2, p3);
  }

  @Override
  public void setAsciiStream(int p1, java.io.InputStream p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setAsciiStream(p1, p2);
  }

  @Override
  public void setBigDecimal(int p1, java.math.BigDecimal p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setBigDecimal(p1, p2);
  }

  @Override
  public void setBinaryStream(int p1, java.io.InputStream p2, int p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setBinaryStream(p1, p2, p3);
  }

  @Override
  public void setBinaryStream(int p1, java.io.InputStream p2, long p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setBinaryStream(p1, p2, p3);
  }

  @Override
  public void setBinaryStream(int p1, java.io.InputStream p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setBinaryStream(p1, p2);
  }

  @Override
  public void setBlob(int p1, java.io.InputStream p2, long p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setBlob(p1, p2, p3);
  }

  @Override
  public void setBlob(int p1, java.io.InputStream p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setBlob(p1, p2);
  }

  @Override
  public void setBlob(int p1, java.sql.Blob p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setBlob(p1, p2);
  }

  @Override
  public void setBoolean(int p1, boolean p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setBoolean(p1, p2);
  }

  @Override
  public void setByte(int p1, byte p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setByte(p1, p2);
  }

  @Override
  public void setBytes(int p1, byte[] p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setBytes(p1, p2);
  }

  @Override
  public void setCharacterStream(int p1, java.io.Reader p2, int p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setCharacterStream(p1, p2, p3);
  }

  @Override
  public void setCharacterStream(int p1, java.io.Reader p2, long p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setCharacterStream(p1, p2, p3);
  }

  @Override
  public void setCharacterStream(int p1, java.io.Reader p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setCharacterStream(p1, p2);
  }

  @Override
  public void setClob(int p1, java.io.Reader p2, long p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setClob(p1, p2, p3);
  }

  @Override
  public void setClob(int p1, java.io.Reader p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setClob(p1, p2);
  }

  @Override
  public void setClob(int p1, java.sql.Clob p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setClob(p1, p2);
  }

  @Override
  public void setDate(int p1, java.sql.Date p2, java.util.Calendar p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setDate(p1, p2, p3);
  }

  @Override
  public void setDate(int p1, java.sql.Date p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setDate(p1, p2);
  }

  @Override
  public void setDouble(int p1, double p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setDouble(p1, p2);
  }

  @Override
  public void setFloat(int p1, float p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setFloat(p1, p2);
  }

  @Override
  public void setInt(int p1, int p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setInt(p1, p2);
  }

  @Override
  public void setLong(int p1, long p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setLong(p1, p2);
  }

  @Override
  public void setNCharacterStream(int p1, java.io.Reader p2, long p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setNCharacterStream(p1, p2, p3);
  }

  @Override
  public void setNCharacterStream(int p1, java.io.Reader p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setNCharacterStream(p1, p2);
  }

  @Override
  public void setNClob(int p1, java.io.Reader p2, long p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setNClob(p1, p2, p3);
  }

  @Override
  public void setNClob(int p1, java.io.Reader p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setNClob(p1, p2);
  }

  @Override
  public void setNClob(int p1, java.sql.NClob p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setNClob(p1, p2);
  }

  @Override
  public void setNString(int p1, String p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setNString(p1, p2);
  }

  @Override
  public void setNull(int p1, int p2, String p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setNull(p1, p2, p3);
  }

  @Override
  public void setNull(int p1, int p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setNull(p1, p2);
  }

  @Override
  public void setObject(int p1, Object p2, int p3, int p4) throws SQLException {
    assertNotRecycled();
    prepStatement.setObject(p1, p2, p3, p4);
  }

  @Override
  public void setObject(int p1, Object p2, int p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setObject(p1, p2, p3);
  }

  @Override
  public void setObject(int p1, Object p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setObject(p1, p2);
  }

  @Override
  public void setRef(int p1, java.sql.Ref p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setRef(p1, p2);
  }

  @Override
  public void setRowId(int p1, java.sql.RowId p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setRowId(p1, p2);
  }

  @Override
  public void setSQLXML(int p1, java.sql.SQLXML p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setSQLXML(p1, p2);
  }

  @Override
  public void setShort(int p1, short p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setShort(p1, p2);
  }

  @Override
  public void setString(int p1, String p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setString(p1, p2);
  }

  @Override
  public void setTime(int p1, java.sql.Time p2, java.util.Calendar p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setTime(p1, p2, p3);
  }

  @Override
  public void setTime(int p1, java.sql.Time p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setTime(p1, p2);
  }

  @Override
  public void setTimestamp(int p1, java.sql.Timestamp p2, java.util.Calendar p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setTimestamp(p1, p2, p3);
  }

  @Override
  public void setTimestamp(int p1, java.sql.Timestamp p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setTimestamp(p1, p2);
  }

  @Override
  public void setURL(int p1, java.net.URL p2) throws SQLException {
    assertNotRecycled();
    prepStatement.setURL(p1, p2);
  }

  @Override
  public void setUnicodeStream(int p1, java.io.InputStream p2, int p3) throws SQLException {
    assertNotRecycled();
    prepStatement.setUnicodeStream(p1, p2, p3);
  }


  /**
   * Debug variant that records where it was created, so statements left unclosed can be traced to
   * their allocation.
   */
  public final static class Trace extends PPreparedStatement {
    /**
     * The trace is captured once per construction, which costs a full stack walk for every
     * statement created through this class.
     */
    private final String stackTrace;

    public Trace(PConnection connection, PreparedStatement statement,
        StatementPropertyProvider propertyProvider,
        StatementEventListener eventListener) {
      super(connection, statement, propertyProvider, eventListener);
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      try {
        // Never thrown: it only captures the constructing thread's stack as text.
        new Exception().printStackTrace(pw);
        pw.flush();
        stackTrace = sw.toString();
      } finally {
        // Only the PrintWriter is closed, because the StringWriter holds no resource. stackTrace
        // is already assigned by the time this runs.
        IOCloserUtils.close(pw);
      }
    }

    @Override
    public String toString() {
      // The separator comes from the system property, so the trace starts on its own line on any
      // platform.
      return super.toString() + System.getProperty("line.separator") + stackTrace;
    }

    @Override
    protected void finalize() throws Throwable {
      // This runs on the finalizer thread. A statement that was closed before being collected logs
      // nothing.
      if (!isClosed()) {
        LogFactory.getLogger(Trace.class).error(String.format(
            "A db statement from pool %s was not closed properly. It was allocated at\n%s",
            propertyProvider.getPoolId(), stackTrace));
      }
      // This is called whether or not the leak was logged, so the superclass cleanup still runs.
      super.finalize();
    }
  }
}
