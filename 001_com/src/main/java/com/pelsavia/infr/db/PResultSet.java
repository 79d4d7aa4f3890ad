package com.pelsavia.infr.db;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Wraps a driver ResultSet handed out by a pooled statement, so that getStatement() answers the
 * pooled statement rather than the driver's; the driver result set stays reachable through
 * getOriResultSet().
 */
public class PResultSet implements ResultSet {
  /**
   * Returned by getStatement(), so callers who reach the statement from a result set stay on the
   * pooled wrapper and its checks.
   */
  private final PStatement statement;
  /**
   * Every other call is forwarded here unchanged. No method in this class checks whether the
   * statement was recycled.
   */
  private final ResultSet resultSet;

  /**
   * Neither argument is checked. A null resultSet fails on the first forwarded call, and a null
   * statement is returned as is by getStatement().
   */
  public PResultSet(PStatement statement, ResultSet resultSet) {
    this.statement = statement;
    this.resultSet = resultSet;
  }

  /** The driver's result set. */
  public ResultSet getOriResultSet() {
    // Calls on the returned object bypass this wrapper. The only behaviour lost is getStatement(),
    // which then answers the driver's own statement.
    return resultSet;
  }

  @Override
  public Statement getStatement() throws SQLException {
    // This answers the wrapper without asking the driver, so it raises no SQLException even after
    // close().
    return statement;
  }

  @Override
  public boolean absolute(int p1) throws SQLException {
    // Row numbers are 1-based, and negative values count from the end. For example, absolute(1) is
    // the first row, absolute(-1) is the last row, and absolute(0) moves before the first row.
    return resultSet.absolute(p1);
  }

  @Override
  public void afterLast() throws SQLException {
    resultSet.afterLast();
  }

  @Override
  public void beforeFirst() throws SQLException {
    resultSet.beforeFirst();
  }

  @Override
  public void cancelRowUpdates() throws SQLException {
    resultSet.cancelRowUpdates();
  }

  @Override
  public void clearWarnings() throws SQLException {
    resultSet.clearWarnings();
  }

  @Override
  public void close() throws SQLException {
    // This closes only the driver result set. The pooled statement and its connection stay open,
    // and no pool counter is touched.
    resultSet.close();
  }

  @Override
  public void deleteRow() throws SQLException {
    resultSet.deleteRow();
  }

  @Override
  public int findColumn(String p1) throws SQLException {
    // Column indexes start at 1 in every int overload, as findColumn returns them. An index of 0
    // is rejected by the driver with an SQLException.
    return resultSet.findColumn(p1);
  }

  @Override
  public boolean first() throws SQLException {
    return resultSet.first();
  }

  @Override
  public java.sql.Array getArray(String p1) throws SQLException {
    return resultSet.getArray(p1);
  }

  @Override
  public java.sql.Array getArray(int p1) throws SQLException {
    return resultSet.getArray(p1);
  }

  @Override
  public java.io.InputStream getAsciiStream(String p1) throws SQLException {
    return resultSet.getAsciiStream(p1);
  }

  @Override
  public java.io.InputStream getAsciiStream(int p1) throws SQLException {
    return resultSet.getAsciiStream(p1);
  }

  /**
   * The scale overloads of getBigDecimal and getUnicodeStream are deprecated in JDBC but still
   * part of the interface, so they must be forwarded.
   */
  @Override
  public java.math.BigDecimal getBigDecimal(String p1, int p2) throws SQLException {
    return resultSet.getBigDecimal(p1, p2);
  }

  @Override
  public java.math.BigDecimal getBigDecimal(String p1) throws SQLException {
    return resultSet.getBigDecimal(p1);
  }

  @Override
  public java.math.BigDecimal getBigDecimal(int p1, int p2) throws SQLException {
    return resultSet.getBigDecimal(p1, p2);
  }

  @Override
  public java.math.BigDecimal getBigDecimal(int p1) throws SQLException {
    return resultSet.getBigDecimal(p1);
  }

  @Override
  public java.io.InputStream getBinaryStream(String p1) throws SQLException {
    return resultSet.getBinaryStream(p1);
  }

  @Override
  public java.io.InputStream getBinaryStream(int p1) throws SQLException {
    return resultSet.getBinaryStream(p1);
  }

  @Override
  public java.sql.Blob getBlob(String p1) throws SQLException {
    return resultSet.getBlob(p1);
  }

  @Override
  public java.sql.Blob getBlob(int p1) throws SQLException {
    return resultSet.getBlob(p1);
  }

  @Override
  public boolean getBoolean(String p1) throws SQLException {
    return resultSet.getBoolean(p1);
  }

  @Override
  public boolean getBoolean(int p1) throws SQLException {
    return resultSet.getBoolean(p1);
  }

  @Override
  public byte getByte(String p1) throws SQLException {
    return resultSet.getByte(p1);
  }

  @Override
  public byte getByte(int p1) throws SQLException {
    return resultSet.getByte(p1);
  }

  @Override
  public byte[] getBytes(String p1) throws SQLException {
    return resultSet.getBytes(p1);
  }

  @Override
  public byte[] getBytes(int p1) throws SQLException {
    return resultSet.getBytes(p1);
  }

  @Override
  public java.io.Reader getCharacterStream(String p1) throws SQLException {
    return resultSet.getCharacterStream(p1);
  }

  @Override
  public java.io.Reader getCharacterStream(int p1) throws SQLException {
    return resultSet.getCharacterStream(p1);
  }

  @Override
  public java.sql.Clob getClob(String p1) throws SQLException {
    return resultSet.getClob(p1);
  }

  @Override
  public java.sql.Clob getClob(int p1) throws SQLException {
    return resultSet.getClob(p1);
  }

  /**
   * CONCUR_READ_ONLY here means every update method below fails in the driver.
   */
  @Override
  public int getConcurrency() throws SQLException {
    return resultSet.getConcurrency();
  }

  @Override
  public String getCursorName() throws SQLException {
    return resultSet.getCursorName();
  }

  @Override
  public java.sql.Date getDate(String p1, java.util.Calendar p2) throws SQLException {
    return resultSet.getDate(p1, p2);
  }

  @Override
  public java.sql.Date getDate(String p1) throws SQLException {
    return resultSet.getDate(p1);
  }

  @Override
  public java.sql.Date getDate(int p1, java.util.Calendar p2) throws SQLException {
    return resultSet.getDate(p1, p2);
  }

  @Override
  public java.sql.Date getDate(int p1) throws SQLException {
    return resultSet.getDate(p1);
  }

  @Override
  public double getDouble(String p1) throws SQLException {
    return resultSet.getDouble(p1);
  }

  @Override
  public double getDouble(int p1) throws SQLException {
    return resultSet.getDouble(p1);
  }

  @Override
  public int getFetchDirection() throws SQLException {
    return resultSet.getFetchDirection();
  }

  @Override
  public int getFetchSize() throws SQLException {
    return resultSet.getFetchSize();
  }

  @Override
  public float getFloat(String p1) throws SQLException {
    return resultSet.getFloat(p1);
  }

  @Override
  public float getFloat(int p1) throws SQLException {
    return resultSet.getFloat(p1);
  }

  @Override
  public int getHoldability() throws SQLException {
    return resultSet.getHoldability();
  }

  @Override
  public int getInt(String p1) throws SQLException {
    return resultSet.getInt(p1);
  }

  @Override
  public int getInt(int p1) throws SQLException {
    return resultSet.getInt(p1);
  }

  @Override
  public long getLong(String p1) throws SQLException {
    return resultSet.getLong(p1);
  }

  @Override
  public long getLong(int p1) throws SQLException {
    return resultSet.getLong(p1);
  }

  @Override
  public java.sql.ResultSetMetaData getMetaData() throws SQLException {
    return resultSet.getMetaData();
  }

  @Override
  public java.io.Reader getNCharacterStream(String p1) throws SQLException {
    return resultSet.getNCharacterStream(p1);
  }

  @Override
  public java.io.Reader getNCharacterStream(int p1) throws SQLException {
    return resultSet.getNCharacterStream(p1);
  }

  @Override
  public java.sql.NClob getNClob(String p1) throws SQLException {
    return resultSet.getNClob(p1);
  }

  @Override
  public java.sql.NClob getNClob(int p1) throws SQLException {
    return resultSet.getNClob(p1);
  }

  @Override
  public String getNString(String p1) throws SQLException {
    return resultSet.getNString(p1);
  }

  @Override
  public String getNString(int p1) throws SQLException {
    return resultSet.getNString(p1);
  }

  /**
   * The Class overloads return the driver's conversion, and which target types are supported
   * depends on the driver.
   */
  @Override
  public <T> T getObject(String p1, Class<T> p2) throws SQLException {
    return resultSet.getObject(p1, p2);
  }

  @Override
  public Object getObject(String p1, java.util.Map<String, Class<?>> p2) throws SQLException {
    return resultSet.getObject(p1, p2);
  }

  @Override
  public Object getObject(String p1) throws SQLException {
    return resultSet.getObject(p1);
  }

  @Override
  public <T> T getObject(int p1, Class<T> p2) throws SQLException {
    return resultSet.getObject(p1, p2);
  }

  @Override
  public Object getObject(int p1, java.util.Map<String, Class<?>> p2) throws SQLException {
    return resultSet.getObject(p1, p2);
  }

  @Override
  public Object getObject(int p1) throws SQLException {
    return resultSet.getObject(p1);
  }

  @Override
  public java.sql.Ref getRef(String p1) throws SQLException {
    return resultSet.getRef(p1);
  }

  @Override
  public java.sql.Ref getRef(int p1) throws SQLException {
    return resultSet.getRef(p1);
  }

  @Override
  public int getRow() throws SQLException {
    // This returns 0 when there is no current row, such as before the first row or after the last.
    return resultSet.getRow();
  }

  @Override
  public java.sql.RowId getRowId(String p1) throws SQLException {
    return resultSet.getRowId(p1);
  }

  @Override
  public java.sql.RowId getRowId(int p1) throws SQLException {
    return resultSet.getRowId(p1);
  }

  @Override
  public java.sql.SQLXML getSQLXML(String p1) throws SQLException {
    return resultSet.getSQLXML(p1);
  }

  @Override
  public java.sql.SQLXML getSQLXML(int p1) throws SQLException {
    return resultSet.getSQLXML(p1);
  }

  @Override
  public short getShort(String p1) throws SQLException {
    return resultSet.getShort(p1);
  }

  @Override
  public short getShort(int p1) throws SQLException {
    return resultSet.getShort(p1);
  }

  @Override
  public String getString(String p1) throws SQLException {
    return resultSet.getString(p1);
  }

  @Override
  public String getString(int p1) throws SQLException {
    return resultSet.getString(p1);
  }

  @Override
  public java.sql.Time getTime(String p1, java.util.Calendar p2) throws SQLException {
    return resultSet.getTime(p1, p2);
  }

  @Override
  public java.sql.Time getTime(String p1) throws SQLException {
    return resultSet.getTime(p1);
  }

  @Override
  public java.sql.Time getTime(int p1, java.util.Calendar p2) throws SQLException {
    return resultSet.getTime(p1, p2);
  }

  @Override
  public java.sql.Time getTime(int p1) throws SQLException {
    return resultSet.getTime(p1);
  }

  @Override
  public java.sql.Timestamp getTimestamp(String p1, java.util.Calendar p2) throws SQLException {
    return resultSet.getTimestamp(p1, p2);
  }

  @Override
  public java.sql.Timestamp getTimestamp(String p1) throws SQLException {
    return resultSet.getTimestamp(p1);
  }

  @Override
  public java.sql.Timestamp getTimestamp(int p1, java.util.Calendar p2) throws SQLException {
    return resultSet.getTimestamp(p1, p2);
  }

  @Override
  public java.sql.Timestamp getTimestamp(int p1) throws SQLException {
    return resultSet.getTimestamp(p1);
  }

  @Override
  public int getType() throws SQLException {
    return resultSet.getType();
  }

  @Override
  public java.net.URL getURL(String p1) throws SQLException {
    return resultSet.getURL(p1);
  }

  @Override
  public java.net.URL getURL(int p1) throws SQLException {
    return resultSet.getURL(p1);
  }

  @Override
  public java.io.InputStream getUnicodeStream(String p1) throws SQLException {
    return resultSet.getUnicodeStream(p1);
  }

  @Override
  public java.io.InputStream getUnicodeStream(int p1) throws SQLException {
    return resultSet.getUnicodeStream(p1);
  }

  @Override
  public java.sql.SQLWarning getWarnings() throws SQLException {
    return resultSet.getWarnings();
  }

  @Override
  public void insertRow() throws SQLException {
    // Row changes through insertRow, updateRow and deleteRow go straight to the driver. They are
    // not reported to the listener and do not pass through markOpenTransaction. They work only
    // when getConcurrency() returns CONCUR_UPDATABLE.
    resultSet.insertRow();
  }

  @Override
  public boolean isAfterLast() throws SQLException {
    return resultSet.isAfterLast();
  }

  @Override
  public boolean isBeforeFirst() throws SQLException {
    return resultSet.isBeforeFirst();
  }

  @Override
  public boolean isClosed() throws SQLException {
    // This reports the driver result set's state, because this wrapper keeps no closed flag of its
    // own.
    return resultSet.isClosed();
  }

  @Override
  public boolean isFirst() throws SQLException {
    return resultSet.isFirst();
  }

  @Override
  public boolean isLast() throws SQLException {
    return resultSet.isLast();
  }

  @Override
  public boolean isWrapperFor(Class<?> p1) throws SQLException {
    // The question is put to the driver object, so the answer describes what the driver result set
    // wraps. This wrapper itself is not considered.
    return resultSet.isWrapperFor(p1);
  }

  @Override
  public boolean last() throws SQLException {
    return resultSet.last();
  }

  @Override
  public void moveToCurrentRow() throws SQLException {
    // This returns from the insert row to the row that was current before moveToInsertRow().
    resultSet.moveToCurrentRow();
  }

  @Override
  public void moveToInsertRow() throws SQLException {
    resultSet.moveToInsertRow();
  }

  @Override
  public boolean next() throws SQLException {
    // Each row read goes straight to the driver, so fetching rows is not timed by the statement
    // that produced this result set.
    return resultSet.next();
  }

  @Override
  public boolean previous() throws SQLException {
    return resultSet.previous();
  }

  @Override
  public void refreshRow() throws SQLException {
    resultSet.refreshRow();
  }

  @Override
  public boolean relative(int p1) throws SQLException {
    // This moves relative to the current row. relative(0) is valid and leaves the cursor where it
    // is, while relative(-1) steps back one row and needs a scrollable result set type.
    return resultSet.relative(p1);
  }

  @Override
  public boolean rowDeleted() throws SQLException {
    return resultSet.rowDeleted();
  }

  @Override
  public boolean rowInserted() throws SQLException {
    return resultSet.rowInserted();
  }

  @Override
  public boolean rowUpdated() throws SQLException {
    return resultSet.rowUpdated();
  }

  @Override
  public void setFetchDirection(int p1) throws SQLException {
    resultSet.setFetchDirection(p1);
  }

  @Override
  public void setFetchSize(int p1) throws SQLException {
    // The fetch size is only a hint forwarded to the driver. A value of 0 leaves the choice to the
    // driver.
    resultSet.setFetchSize(p1);
  }

  @Override
  public <T> T unwrap(Class<T> p1) throws SQLException {
    // This unwraps the driver object, so unwrap(ResultSet.class) yields whatever the driver
    // returns, never this wrapper.
    return resultSet.unwrap(p1);
  }

  @Override
  public void updateArray(String p1, java.sql.Array p2) throws SQLException {
    // The update methods change only the current row's buffer. Nothing reaches the database until
    // updateRow() or insertRow() is called.
    resultSet.updateArray(p1, p2);
  }

  @Override
  public void updateArray(int p1, java.sql.Array p2) throws SQLException {
    resultSet.updateArray(p1, p2);
  }

  @Override
  public void updateAsciiStream(String p1, java.io.InputStream p2, int p3) throws SQLException {
    resultSet.updateAsciiStream(p1, p2, p3);
  }

  @Override
  public void updateAsciiStream(String p1, java.io.InputStream p2, long p3) throws SQLException {
    resultSet.updateAsciiStream(p1, p2, p3);
  }

  @Override
  public void updateAsciiStream(String p1, java.io.InputStream p2) throws SQLException {
    resultSet.updateAsciiStream(p1, p2);
  }

  @Override
  public void updateAsciiStream(int p1, java.io.InputStream p2, int p3) throws SQLException {
    resultSet.updateAsciiStream(p1, p2, p3);
  }

  @Override
  public void updateAsciiStream(int p1, java.io.InputStream p2, long p3) throws SQLException {
    resultSet.updateAsciiStream(p1, p2, p3);
  }

  @Override
  public void updateAsciiStream(int p1, java.io.InputStream p2) throws SQLException {
    resultSet.updateAsciiStream(p1, p2);
  }

  @Override
  public void updateBigDecimal(String p1, java.math.BigDecimal p2) throws SQLException {
    resultSet.updateBigDecimal(p1, p2);
  }

  @Override
  public void updateBigDecimal(int p1, java.math.BigDecimal p2) throws SQLException {
    resultSet.updateBigDecimal(p1, p2);
  }

  @Override
  public void updateBinaryStream(String p1, java.io.InputStream p2, int p3) throws SQLException {
    resultSet.updateBinaryStream(p1, p2, p3);
  }

  @Override
  public void updateBinaryStream(String p1, java.io.InputStream p2, long p3) throws SQLException {
    resultSet.updateBinaryStream(p1, p2, p3);
  }

  @Override
  public void updateBinaryStream(String p1, java.io.InputStream p2) throws SQLException {
    resultSet.updateBinaryStream(p1, p2);
  }

  @Override
  public void updateBinaryStream(int p1, java.io.InputStream p2, int p3) throws SQLException {
    resultSet.updateBinaryStream(p1, p2, p3);
  }

  @Override
  public void updateBinaryStream(int p1, java.io.InputStream p2, long p3) throws SQLException {
    resultSet.updateBinaryStream(p1, p2, p3);
  }

  @Override
  public void updateBinaryStream(int p1, java.io.InputStream p2) throws SQLException {
    resultSet.updateBinaryStream(p1, p2);
  }

  @Override
  public void updateBlob(String p1, java.io.InputStream p2, long p3) throws SQLException {
    resultSet.updateBlob(p1, p2, p3);
  }

  @Override
  public void updateBlob(String p1, java.io.InputStream p2) throws SQLException {
    resultSet.updateBlob(p1, p2);
  }

  @Override
  public void updateBlob(String p1, java.sql.Blob p2) throws SQLException {
    resultSet.updateBlob(p1, p2);
  }

  @Override
  public void updateBlob(int p1, java.io.InputStream p2, long p3) throws SQLException {
    resultSet.updateBlob(p1, p2, p3);
  }

  @Override
  public void updateBlob(int p1, java.io.InputStream p2) throws SQLException {
    resultSet.updateBlob(p1, p2);
  }

  @Override
  public void updateBlob(int p1, java.sql.Blob p2) throws SQLException {
    resultSet.updateBlob(p1, p2);
  }

  @Override
  public void updateBoolean(String p1, boolean p2) throws SQLException {
    resultSet.updateBoolean(p1, p2);
  }

  @Override
  public void updateBoolean(int p1, boolean p2) throws SQLException {
    resultSet.updateBoolean(p1, p2);
  }

  @Override
  public void updateByte(String p1, byte p2) throws SQLException {
    resultSet.updateByte(p1, p2);
  }

  @Override
  public void updateByte(int p1, byte p2) throws SQLException {
    resultSet.updateByte(p1, p2);
  }

  @Override
  public void updateBytes(String p1, byte[] p2) throws SQLException {
    resultSet.updateBytes(p1, p2);
  }

  @Override
  public void updateBytes(int p1, byte[] p2) throws SQLException {
    resultSet.updateBytes(p1, p2);
  }

  @Override
  public void updateCharacterStream(String p1, java.io.Reader p2, int p3) throws SQLException {
    resultSet.updateCharacterStream(p1, p2, p3);
  }

  @Override
  public void updateCharacterStream(String p1, java.io.Reader p2, long p3) throws SQLException {
    resultSet.updateCharacterStream(p1, p2, p3);
  }

  @Override
  public void updateCharacterStream(String p1, java.io.Reader p2) throws SQLException {
    resultSet.updateCharacterStream(p1, p2);
  }

  @Override
  public void updateCharacterStream(int p1, java.io.Reader p2, int p3) throws SQLException {
    resultSet.updateCharacterStream(p1, p2, p3);
  }

  @Override
  public void updateCharacterStream(int p1, java.io.Reader p2, long p3) throws SQLException {
    resultSet.updateCharacterStream(p1, p2, p3);
  }

  @Override
  public void updateCharacterStream(int p1, java.io.Reader p2) throws SQLException {
    resultSet.updateCharacterStream(p1, p2);
  }

  @Override
  public void updateClob(String p1, java.io.Reader p2, long p3) throws SQLException {
    resultSet.updateClob(p1, p2, p3);
  }

  @Override
  public void updateClob(String p1, java.io.Reader p2) throws SQLException {
    resultSet.updateClob(p1, p2);
  }

  @Override
  public void updateClob(String p1, java.sql.Clob p2) throws SQLException {
    resultSet.updateClob(p1, p2);
  }

  @Override
  public void updateClob(int p1, java.io.Reader p2, long p3) throws SQLException {
    resultSet.updateClob(p1, p2, p3);
  }

  @Override
  public void updateClob(int p1, java.io.Reader p2) throws SQLException {
    resultSet.updateClob(p1, p2);
  }

  @Override
  public void updateClob(int p1, java.sql.Clob p2) throws SQLException {
    resultSet.updateClob(p1, p2);
  }

  @Override
  public void updateDate(String p1, java.sql.Date p2) throws SQLException {
    resultSet.updateDate(p1, p2);
  }

  @Override
  public void updateDate(int p1, java.sql.Date p2) throws SQLException {
    resultSet.updateDate(p1, p2);
  }

  @Override
  public void updateDouble(String p1, double p2) throws SQLException {
    resultSet.updateDouble(p1, p2);
  }

  @Override
  public void updateDouble(int p1, double p2) throws SQLException {
    resultSet.updateDouble(p1, p2);
  }

  @Override
  public void updateFloat(String p1, float p2) throws SQLException {
    resultSet.updateFloat(p1, p2);
  }

  @Override
  public void updateFloat(int p1, float p2) throws SQLException {
    resultSet.updateFloat(p1, p2);
  }

  @Override
  public void updateInt(String p1, int p2) throws SQLException {
    resultSet.updateInt(p1, p2);
  }

  @Override
  public void updateInt(int p1, int p2) throws SQLException {
    resultSet.updateInt(p1, p2);
  }

  @Override
  public void updateLong(String p1, long p2) throws SQLException {
    resultSet.updateLong(p1, p2);
  }

  @Override
  public void updateLong(int p1, long p2) throws SQLException {
    resultSet.updateLong(p1, p2);
  }

  @Override
  public void updateNCharacterStream(String p1, java.io.Reader p2, long p3) throws SQLException {
    resultSet.updateNCharacterStream(p1, p2, p3);
  }

  @Override
  public void updateNCharacterStream(String p1, java.io.Reader p2) throws SQLException {
    resultSet.updateNCharacterStream(p1, p2);
  }

  @Override
  public void updateNCharacterStream(int p1, java.io.Reader p2, long p3) throws SQLException {
    resultSet.updateNCharacterStream(p1, p2, p3);
  }

  @Override
  public void updateNCharacterStream(int p1, java.io.Reader p2) throws SQLException {
    resultSet.updateNCharacterStream(p1, p2);
  }

  @Override
  public void updateNClob(String p1, java.io.Reader p2, long p3) throws SQLException {
    resultSet.updateNClob(p1, p2, p3);
  }

  @Override
  public void updateNClob(String p1, java.io.Reader p2) throws SQLException {
    resultSet.updateNClob(p1, p2);
  }

  @Override
  public void updateNClob(String p1, java.sql.NClob p2) throws SQLException {
    resultSet.updateNClob(p1, p2);
  }

  @Override
  public void updateNClob(int p1, java.io.Reader p2, long p3) throws SQLException {
    resultSet.updateNClob(p1, p2, p3);
  }

  @Override
  public void updateNClob(int p1, java.io.Reader p2) throws SQLException {
    resultSet.updateNClob(p1, p2);
  }

  @Override
  public void updateNClob(int p1, java.sql.NClob p2) throws SQLException {
    resultSet.updateNClob(p1, p2);
  }

  @Override
  public void updateNString(String p1, String p2) throws SQLException {
    resultSet.updateNString(p1, p2);
  }

  @Override
  public void updateNString(int p1, String p2) throws SQLException {
    resultSet.updateNString(p1, p2);
  }

  @Override
  public void updateNull(String p1) throws SQLException {
    resultSet.updateNull(p1);
  }

  @Override
  public void updateNull(int p1) throws SQLException {
    resultSet.updateNull(p1);
  }

  @Override
  public void updateObject(String p1, Object p2, int p3) throws SQLException {
    resultSet.updateObject(p1, p2, p3);
  }

  @Override
  public void updateObject(String p1, Object p2) throws SQLException {
    resultSet.updateObject(p1, p2);
  }

  @Override
  public void updateObject(int p1, Object p2, int p3) throws SQLException {
    resultSet.updateObject(p1, p2, p3);
  }

  @Override
  public void updateObject(int p1, Object p2) throws SQLException {
    resultSet.updateObject(p1, p2);
  }

  @Override
  public void updateRef(String p1, java.sql.Ref p2) throws SQLException {
    resultSet.updateRef(p1, p2);
  }

  @Override
  public void updateRef(int p1, java.sql.Ref p2) throws SQLException {
    resultSet.updateRef(p1, p2);
  }

  @Override
  public void updateRow() throws SQLException {
    resultSet.updateRow();
  }

  @Override
  public void updateRowId(String p1, java.sql.RowId p2) throws SQLException {
    resultSet.updateRowId(p1, p2);
  }

  @Override
  public void updateRowId(int p1, java.sql.RowId p2) throws SQLException {
    resultSet.updateRowId(p1, p2);
  }

  @Override
  public void updateSQLXML(String p1, java.sql.SQLXML p2) throws SQLException {
    resultSet.updateSQLXML(p1, p2);
  }

  @Override
  public void updateSQLXML(int p1, java.sql.SQLXML p2) throws SQLException {
    resultSet.updateSQLXML(p1, p2);
  }

  @Override
  public void updateShort(String p1, short p2) throws SQLException {
    resultSet.updateShort(p1, p2);
  }

  @Override
  public void updateShort(int p1, short p2) throws SQLException {
    resultSet.updateShort(p1, p2);
  }

  @Override
  public void updateString(String p1, String p2) throws SQLException {
    resultSet.updateString(p1, p2);
  }

  @Override
  public void updateString(int p1, String p2) throws SQLException {
    resultSet.updateString(p1, p2);
  }

  @Override
  public void updateTime(String p1, java.sql.Time p2) throws SQLException {
    resultSet.updateTime(p1, p2);
  }

  @Override
  public void updateTime(int p1, java.sql.Time p2) throws SQLException {
    resultSet.updateTime(p1, p2);
  }

  @Override
  public void updateTimestamp(String p1, java.sql.Timestamp p2) throws SQLException {
    resultSet.updateTimestamp(p1, p2);
  }

  @Override
  public void updateTimestamp(int p1, java.sql.Timestamp p2) throws SQLException {
    resultSet.updateTimestamp(p1, p2);
  }

  @Override
  public boolean wasNull() throws SQLException {
    // This reports on the last getter called. Every getter forwards to the same driver object, so
    // the answer matches the last value read through this wrapper.
    return resultSet.wasNull();
  }

}
