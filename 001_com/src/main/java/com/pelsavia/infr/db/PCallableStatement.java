package com.pelsavia.infr.db;

import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Wraps a driver CallableStatement for a pooled PConnection; executions are checked and counted as
 * for PPreparedStatement.
 */
public class PCallableStatement extends PPreparedStatement implements CallableStatement {
  /**
   * Same object the superclass was given, held with the CallableStatement type so the
   * out-parameter and named-parameter calls below reach the driver without a cast.
   */
  protected CallableStatement callStatement;

  /**
   * The driver statement is handed to the superclass for the shared checks and also kept here for
   * the callable-only calls.
   */
  public PCallableStatement(PConnection connection,
      CallableStatement statement,
      StatementPropertyProvider propertyProvider,
      StatementEventListener eventListener) {
    super(connection, statement, propertyProvider, eventListener);
    this.callStatement = statement;
  }

  /**
   * Every method below runs assertNotRecycled before touching the driver, so when that check
   * throws the driver call is never made; otherwise arguments and results pass through unchanged.
   */
  @Override
  public java.sql.Array getArray(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getArray(p1);
  }

  @Override
  public java.sql.Array getArray(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getArray(p1);
  }

  @Override
  public java.math.BigDecimal getBigDecimal(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getBigDecimal(p1);
  }

  /**
   * The two-int form carries the scale in p2, which goes to the driver as given.
   */
  @Override
  public java.math.BigDecimal getBigDecimal(int p1, int p2) throws SQLException {
    assertNotRecycled();
    return callStatement.getBigDecimal(p1, p2);
  }

  @Override
  public java.math.BigDecimal getBigDecimal(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getBigDecimal(p1);
  }

  /**
   * Blob, Clob, stream and similar objects returned by these getters are the driver's own and are
   * not wrapped, so later use of them is not checked against recycling.
   */
  @Override
  public java.sql.Blob getBlob(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getBlob(p1);
  }

  @Override
  public java.sql.Blob getBlob(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getBlob(p1);
  }

  @Override
  public boolean getBoolean(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getBoolean(p1);
  }

  @Override
  public boolean getBoolean(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getBoolean(p1);
  }

  @Override
  public byte getByte(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getByte(p1);
  }

  @Override
  public byte getByte(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getByte(p1);
  }

  @Override
  public byte[] getBytes(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getBytes(p1);
  }

  @Override
  public byte[] getBytes(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getBytes(p1);
  }

  @Override
  public java.io.Reader getCharacterStream(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getCharacterStream(p1);
  }

  @Override
  public java.io.Reader getCharacterStream(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getCharacterStream(p1);
  }

  @Override
  public java.sql.Clob getClob(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getClob(p1);
  }

  @Override
  public java.sql.Clob getClob(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getClob(p1);
  }

  /**
   * The Calendar overloads hand the calendar to the driver, which uses it to build the value;
   * nothing here adjusts time zones.
   */
  @Override
  public java.sql.Date getDate(String p1, java.util.Calendar p2) throws SQLException {
    assertNotRecycled();
    return callStatement.getDate(p1, p2);
  }

  @Override
  public java.sql.Date getDate(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getDate(p1);
  }

  @Override
  public java.sql.Date getDate(int p1, java.util.Calendar p2) throws SQLException {
    assertNotRecycled();
    return callStatement.getDate(p1, p2);
  }

  @Override
  public java.sql.Date getDate(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getDate(p1);
  }

  @Override
  public double getDouble(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getDouble(p1);
  }

  @Override
  public double getDouble(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getDouble(p1);
  }

  @Override
  public float getFloat(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getFloat(p1);
  }

  @Override
  public float getFloat(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getFloat(p1);
  }

  @Override
  public int getInt(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getInt(p1);
  }

  @Override
  public int getInt(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getInt(p1);
  }

  @Override
  public long getLong(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getLong(p1);
  }

  @Override
  public long getLong(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getLong(p1);
  }

  @Override
  public java.io.Reader getNCharacterStream(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getNCharacterStream(p1);
  }

  @Override
  public java.io.Reader getNCharacterStream(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getNCharacterStream(p1);
  }

  @Override
  public java.sql.NClob getNClob(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getNClob(p1);
  }

  @Override
  public java.sql.NClob getNClob(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getNClob(p1);
  }

  @Override
  public String getNString(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getNString(p1);
  }

  @Override
  public String getNString(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getNString(p1);
  }

  /**
   * The Class and Map overloads let the driver pick the Java type; the wrapper neither converts
   * nor validates the result.
   */
  @Override
  public <T> T getObject(String p1, Class<T> p2) throws SQLException {
    assertNotRecycled();
    return callStatement.getObject(p1, p2);
  }

  @Override
  public Object getObject(String p1, java.util.Map<String, Class<?>> p2) throws SQLException {
    assertNotRecycled();
    return callStatement.getObject(p1, p2);
  }

  @Override
  public Object getObject(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getObject(p1);
  }

  @Override
  public <T> T getObject(int p1, Class<T> p2) throws SQLException {
    assertNotRecycled();
    return callStatement.getObject(p1, p2);
  }

  @Override
  public Object getObject(int p1, java.util.Map<String, Class<?>> p2) throws SQLException {
    assertNotRecycled();
    return callStatement.getObject(p1, p2);
  }

  @Override
  public Object getObject(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getObject(p1);
  }

  @Override
  public java.sql.Ref getRef(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getRef(p1);
  }

  @Override
  public java.sql.Ref getRef(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getRef(p1);
  }

  @Override
  public java.sql.RowId getRowId(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getRowId(p1);
  }

  @Override
  public java.sql.RowId getRowId(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getRowId(p1);
  }

  @Override
  public java.sql.SQLXML getSQLXML(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getSQLXML(p1);
  }

  @Override
  public java.sql.SQLXML getSQLXML(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getSQLXML(p1);
  }

  @Override
  public short getShort(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getShort(p1);
  }

  @Override
  public short getShort(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getShort(p1);
  }

  @Override
  public String getString(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getString(p1);
  }

  @Override
  public String getString(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getString(p1);
  }

  @Override
  public java.sql.Time getTime(String p1, java.util.Calendar p2) throws SQLException {
    assertNotRecycled();
    return callStatement.getTime(p1, p2);
  }

  @Override
  public java.sql.Time getTime(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getTime(p1);
  }

  @Override
  public java.sql.Time getTime(int p1, java.util.Calendar p2) throws SQLException {
    assertNotRecycled();
    return callStatement.getTime(p1, p2);
  }

  @Override
  public java.sql.Time getTime(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getTime(p1);
  }

  @Override
  public java.sql.Timestamp getTimestamp(String p1, java.util.Calendar p2) throws SQLException {
    assertNotRecycled();
    return callStatement.getTimestamp(p1, p2);
  }

  @Override
  public java.sql.Timestamp getTimestamp(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getTimestamp(p1);
  }

  @Override
  public java.sql.Timestamp getTimestamp(int p1, java.util.Calendar p2) throws SQLException {
    assertNotRecycled();
    return callStatement.getTimestamp(p1, p2);
  }

  @Override
  public java.sql.Timestamp getTimestamp(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getTimestamp(p1);
  }

  @Override
  public java.net.URL getURL(String p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getURL(p1);
  }

  @Override
  public java.net.URL getURL(int p1) throws SQLException {
    assertNotRecycled();
    return callStatement.getURL(p1);
  }

  /**
   * Out parameters must be registered before the statement is executed. p1 is the parameter index
   * or name, p2 a java.sql.Types code, and p3 either the scale or the SQL type name, for example
   * registerOutParameter(2, Types.DECIMAL, 4) for a decimal with four fraction digits.
   */
  @Override
  public void registerOutParameter(String p1, int p2, String p3) throws SQLException {
    assertNotRecycled();
    callStatement.registerOutParameter(p1, p2, p3);
  }

  @Override
  public void registerOutParameter(String p1, int p2, int p3) throws SQLException {
    assertNotRecycled();
    callStatement.registerOutParameter(p1, p2, p3);
  }

  @Override
  public void registerOutParameter(String p1, int p2) throws SQLException {
    assertNotRecycled();
    callStatement.registerOutParameter(p1, p2);
  }

  @Override
  public void registerOutParameter(int p1, int p2, String p3) throws SQLException {
    assertNotRecycled();
    callStatement.registerOutParameter(p1, p2, p3);
  }

  @Override
  public void registerOutParameter(int p1, int p2, int p3) throws SQLException {
    assertNotRecycled();
    callStatement.registerOutParameter(p1, p2, p3);
  }

  @Override
  public void registerOutParameter(int p1, int p2) throws SQLException {
    assertNotRecycled();
    callStatement.registerOutParameter(p1, p2);
  }

  /**
   * Setters by name are declared here; the index-based setters come from PPreparedStatement. The
   * int and long length forms stay separate and reach the driver as given.
   */
  @Override
  public void setAsciiStream(String p1, java.io.InputStream p2, int p3) throws SQLException {
    assertNotRecycled();
    callStatement.setAsciiStream(p1, p2, p3);
  }

  @Override
  public void setAsciiStream(String p1, java.io.InputStream p2, long p3) throws SQLException {
    assertNotRecycled();
    callStatement.setAsciiStream(p1, p2, p3);
  }

  /**
   * The length-free stream setters leave it to the driver to read the stream; this wrapper never
   * reads or closes it.
   */
  @Override
  public void setAsciiStream(String p1, java.io.InputStream p2) throws SQLException {
    assertNotRecycled();
    callStatement.setAsciiStream(p1, p2);
  }

  @Override
  public void setBigDecimal(String p1, java.math.BigDecimal p2) throws SQLException {
    assertNotRecycled();
    callStatement.setBigDecimal(p1, p2);
  }

  @Override
  public void setBinaryStream(String p1, java.io.InputStream p2, int p3) throws SQLException {
    assertNotRecycled();
    callStatement.setBinaryStream(p1, p2, p3);
  }

  @Override
  public void setBinaryStream(String p1, java.io.InputStream p2, long p3) throws SQLException {
    assertNotRecycled();
    callStatement.setBinaryStream(p1, p2, p3);
  }

  @Override
  public void setBinaryStream(String p1, java.io.InputStream p2) throws SQLException {
    assertNotRecycled();
    callStatement.setBinaryStream(p1, p2);
  }

  @Override
  public void setBlob(String p1, java.io.InputStream p2, long p3) throws SQLException {
    assertNotRecycled();
    callStatement.setBlob(p1, p2, p3);
  }

  @Override
  public void setBlob(String p1, java.io.InputStream p2) throws SQLException {
    assertNotRecycled();
    callStatement.setBlob(p1, p2);
  }

  @Override
  public void setBlob(String p1, java.sql.Blob p2) throws SQLException {
    assertNotRecycled();
    callStatement.setBlob(p1, p2);
  }

  @Override
  public void setBoolean(String p1, boolean p2) throws SQLException {
    assertNotRecycled();
    callStatement.setBoolean(p1, p2);
  }

  @Override
  public void setByte(String p1, byte p2) throws SQLException {
    assertNotRecycled();
    callStatement.setByte(p1, p2);
  }

  @Override
  public void setBytes(String p1, byte[] p2) throws SQLException {
    assertNotRecycled();
    callStatement.setBytes(p1, p2);
  }

  @Override
  public void setCharacterStream(String p1, java.io.Reader p2, int p3) throws SQLException {
    assertNotRecycled();
    callStatement.setCharacterStream(p1, p2, p3);
  }

  @Override
  public void setCharacterStream(String p1, java.io.Reader p2, long p3) throws SQLException {
    assertNotRecycled();
    callStatement.setCharacterStream(p1, p2, p3);
  }

  @Override
  public void setCharacterStream(String p1, java.io.Reader p2) throws SQLException {
    assertNotRecycled();
    callStatement.setCharacterStream(p1, p2);
  }

  @Override
  public void setClob(String p1, java.io.Reader p2, long p3) throws SQLException {
    assertNotRecycled();
    callStatement.setClob(p1, p2, p3);
  }

  @Override
  public void setClob(String p1, java.io.Reader p2) throws SQLException {
    assertNotRecycled();
    callStatement.setClob(p1, p2);
  }

  @Override
  public void setClob(String p1, java.sql.Clob p2) throws SQLException {
    assertNotRecycled();
    callStatement.setClob(p1, p2);
  }

  @Override
  public void setDate(String p1, java.sql.Date p2, java.util.Calendar p3) throws SQLException {
    assertNotRecycled();
    callStatement.setDate(p1, p2, p3);
  }

  @Override
  public void setDate(String p1, java.sql.Date p2) throws SQLException {
    assertNotRecycled();
    callStatement.setDate(p1, p2);
  }

  @Override
  public void setDouble(String p1, double p2) throws SQLException {
    assertNotRecycled();
    callStatement.setDouble(p1, p2);
  }

  @Override
  public void setFloat(String p1, float p2) throws SQLException {
    assertNotRecycled();
    callStatement.setFloat(p1, p2);
  }

  @Override
  public void setInt(String p1, int p2) throws SQLException {
    assertNotRecycled();
    callStatement.setInt(p1, p2);
  }

  @Override
  public void setLong(String p1, long p2) throws SQLException {
    assertNotRecycled();
    callStatement.setLong(p1, p2);
  }

  @Override
  public void setNCharacterStream(String p1, java.io.Reader p2, long p3) throws SQLException {
    assertNotRecycled();
    callStatement.setNCharacterStream(p1, p2, p3);
  }

  @Override
  public void setNCharacterStream(String p1, java.io.Reader p2) throws SQLException {
    assertNotRecycled();
    callStatement.setNCharacterStream(p1, p2);
  }

  @Override
  public void setNClob(String p1, java.io.Reader p2, long p3) throws SQLException {
    assertNotRecycled();
    callStatement.setNClob(p1, p2, p3);
  }

  @Override
  public void setNClob(String p1, java.io.Reader p2) throws SQLException {
    assertNotRecycled();
    callStatement.setNClob(p1, p2);
  }

  @Override
  public void setNClob(String p1, java.sql.NClob p2) throws SQLException {
    assertNotRecycled();
    callStatement.setNClob(p1, p2);
  }

  @Override
  public void setNString(String p1, String p2) throws SQLException {
    assertNotRecycled();
    callStatement.setNString(p1, p2);
  }

  /**
   * p2 is the java.sql.Types code and p3 the SQL type name, which the driver needs for
   * user-defined and REF types.
   */
  @Override
  public void setNull(String p1, int p2, String p3) throws SQLException {
    assertNotRecycled();
    callStatement.setNull(p1, p2, p3);
  }

  @Override
  public void setNull(String p1, int p2) throws SQLException {
    assertNotRecycled();
    callStatement.setNull(p1, p2);
  }

  @Override
  public void setObject(String p1, Object p2, int p3, int p4) throws SQLException {
    assertNotRecycled();
    callStatement.setObject(p1, p2, p3, p4);
  }

  @Override
  public void setObject(String p1, Object p2, int p3) throws SQLException {
    assertNotRecycled();
    callStatement.setObject(p1, p2, p3);
  }

  @Override
  public void setObject(String p1, Object p2) throws SQLException {
    assertNotRecycled();
    callStatement.setObject(p1, p2);
  }

  @Override
  public void setRowId(String p1, java.sql.RowId p2) throws SQLException {
    assertNotRecycled();
    callStatement.setRowId(p1, p2);
  }

  @Override
  public void setSQLXML(String p1, java.sql.SQLXML p2) throws SQLException {
    assertNotRecycled();
    callStatement.setSQLXML(p1, p2);
  }

  @Override
  public void setShort(String p1, short p2) throws SQLException {
    assertNotRecycled();
    callStatement.setShort(p1, p2);
  }

  @Override
  public void setString(String p1, String p2) throws SQLException {
    assertNotRecycled();
    callStatement.setString(p1, p2);
  }

  @Override
  public void setTime(String p1, java.sql.Time p2, java.util.Calendar p3) throws SQLException {
    assertNotRecycled();
    callStatement.setTime(p1, p2, p3);
  }

  @Override
  public void setTime(String p1, java.sql.Time p2) throws SQLException {
    assertNotRecycled();
    callStatement.setTime(p1, p2);
  }

  @Override
  public void setTimestamp(String p1, java.sql.Timestamp p2, java.util.Calendar p3) throws SQLException {
    assertNotRecycled();
    callStatement.setTimestamp(p1, p2, p3);
  }

  @Override
  public void setTimestamp(String p1, java.sql.Timestamp p2) throws SQLException {
    assertNotRecycled();
    callStatement.setTimestamp(p1, p2);
  }

  @Override
  public void setURL(String p1, java.net.URL p2) throws SQLException {
    assertNotRecycled();
    callStatement.setURL(p1, p2);
  }

  /**
   * Refers to the last value read from the driver statement, so it is only meaningful right after
   * one of the getters above.
   */
  @Override
  public boolean wasNull() throws SQLException {
    assertNotRecycled();
    return callStatement.wasNull();
  }


  /**
   * Debug variant that records where it was created, so statements left unclosed can be traced to
   * their allocation.
   */
  public final static class Trace extends PCallableStatement {
    /**
     * Captured once in the constructor, so every traced statement pays for a full stack walk even
     * when it is closed correctly.
     */
    private final String stackTrace;

    public Trace(PConnection connection, CallableStatement statement,
        StatementPropertyProvider propertyProvider,
        StatementEventListener eventListener) {
      super(connection, statement, propertyProvider, eventListener);
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      try {
        // Never thrown: it only captures the constructing thread's stack as text.
        new Exception().printStackTrace(pw);
        pw.flush();
        // If printing the stack fails, the constructor throws, so a Trace never exists without its
        // allocation text.
        stackTrace = sw.toString();
      } finally {
        // Closing the PrintWriter also closes the StringWriter, which has no effect, so the text
        // read above stays valid.
        IOCloserUtils.close(pw);
      }
    }

    /**
     * Appends the allocation stack after the superclass text, separated by the platform line
     * separator.
     */
    @Override
    public String toString() {
      return super.toString() + System.getProperty("line.separator") + stackTrace;
    }

    /**
     * Finalization is up to the garbage collector and may never run, so an unclosed statement that
     * is never collected is never reported; this method itself only logs.
     */
    @Override
    protected void finalize() throws Throwable {
      if (!isClosed()) {
        LogFactory.getLogger(Trace.class).error(String.format(
            "A db statement from pool %s was not closed properly. It was allocated at\n%s",
            propertyProvider.getPoolId(), stackTrace));
      }
      // Reached on both paths, so superclass finalization still runs after the report.
      super.finalize();
    }
  }
}
