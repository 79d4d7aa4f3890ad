package com.pelsavia.infr.db;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.PrmTimestampWithConstraint;

import java.io.BufferedReader;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * An implementation of the <code>ResultSet</code> interface which operates in
 * memory. Records fetched from a DB using PrmRowSet are not kept in a
 * connection.
 * <p>
 * To write <code>PrmRowSet</code> to a stream, call
 * <code>writeExternal(ObjectOutput)</code>. To read in a
 * <code>PrmRowSet</code> from a stream, call
 * <code>readExternal(ObjectInput)</code> on an instance of
 * <code>PrmRowSet</code>.
 * <p>
 * To merge two <code>PrmRowSet</code>, call
 * <code>merge(ResultSet rs)</code>.
 */
public class PrmRowSet implements ResultSet, Externalizable {
    private static final String DEFAULT_ENCODING = "UTF-8";

    private static final long serialVersionUID = 42662986158090024L;

    static final String PRMROWSET_END_OF_ROWSET = "Already reach the end and try to move next.";

    static final String PRMROWSET_BEGIN_OF_ROWSET = "Already reach the beginning and try to move previous.";

    /**
     * Data is held column by column: one list per column, indexed by column - 1, with row r at
     * index r - 1. All lists must keep the same length, and column 1's length is taken as the row
     * count.
     */
    protected List<List<Object>> m_vColumnData = new ArrayList<List<Object>>(10);

    PrmRowSetMetaData m_metaData;

    String m_sNextPageConstraints = null; // next page starting values
                                          // separated by "|"

    String m_sPrevPageConstraints = null;

    boolean m_bHasMoreData = false;

    boolean m_bLastValueNull = false;

    /**
     * The cursor is 1-based: 0 means before the first row and size + 1 means after the last.
     */
    protected int m_currentRow = 0;

    int m_iFetchSize = 100;

    int m_iStartRow = 0;

    /**
     * This count is maintained by addNew and deleteRow and can be overwritten by setRecordCount or
     * setTotalRecordCount, so it is not guaranteed to equal size().
     */
    int m_iTotalRecordCount = 0;

    // The <code>UDFFieldDefs</code> has all UDF's defined for the bo/table
    // which the PrmRowSet has data for.
    // This field is null if the PrmRowSet has no udf field definitions.
    UDFFieldDefs m_uDFFieldDefs;

    // character encoding used to read long text stored as blobs
    String m_encoding;

    public static final String ORDER_BY_COLUMN_VALUE_SEPARATOR = "|";

    static final Set<Integer> validBooleanTypes = new HashSet<Integer>();

    static final Set<Integer> validByteTypes = new HashSet<Integer>();

    static final Set<Integer> validByteArrayTypes = new HashSet<Integer>();

    static final Set<Integer> validDateTypes = new HashSet<Integer>();

    static final Set<Integer> validDoubleTypes = new HashSet<Integer>();

    static final Set<Integer> validFloatTypes = new HashSet<Integer>();

    static final Set<Integer> validIntTypes = new HashSet<Integer>();

    static final Set<Integer> validLongTypes = new HashSet<Integer>();

    static final Set<Integer> validShortTypes = new HashSet<Integer>();

    static final Set<Integer> validTimeTypes = new HashSet<Integer>();

    static final Set<Integer> validTimestampTypes = new HashSet<Integer>();

    static final Set<Integer> validUpdateDoubleTypes = new HashSet<Integer>();

    static final Set<Integer> validUpdateLongTypes = new HashSet<Integer>();

    static final Set<Integer> validUpdateStringTypes = new HashSet<Integer>();

    static {
        // The read sets list the column types each getter accepts; the getters narrow with Number
        // conversions. The short set leaves out BIGINT. The update sets are narrower than the read
        // sets because a stored value must match the column's declared type.
        validIntTypes.add(Types.DECIMAL);
        validIntTypes.add(Types.DOUBLE);
        validIntTypes.add(Types.FLOAT);
        validIntTypes.add(Types.INTEGER);
        validIntTypes.add(Types.TINYINT);
        validIntTypes.add(Types.SMALLINT);
        validIntTypes.add(Types.REAL);
        validIntTypes.add(Types.NUMERIC);
        validIntTypes.add(Types.BIGINT);

        validBooleanTypes.add(Types.BIT);

        validByteTypes.add(Types.TINYINT);

        validByteArrayTypes.add(Types.VARBINARY);
        validByteArrayTypes.add(Types.BINARY);
        validByteArrayTypes.add(Types.LONGVARBINARY);

        validDateTypes.add(Types.DATE);
        validDateTypes.add(Types.TIME);
        validDateTypes.add(Types.TIMESTAMP);

        validDoubleTypes.add(Types.DECIMAL);
        validDoubleTypes.add(Types.DOUBLE);
        validDoubleTypes.add(Types.FLOAT);
        validDoubleTypes.add(Types.INTEGER);
        validDoubleTypes.add(Types.TINYINT);
        validDoubleTypes.add(Types.SMALLINT);
        validDoubleTypes.add(Types.REAL);
        validDoubleTypes.add(Types.NUMERIC);
        validDoubleTypes.add(Types.BIGINT);

        validFloatTypes.add(Types.DECIMAL);
        validFloatTypes.add(Types.DOUBLE);
        validFloatTypes.add(Types.FLOAT);
        validFloatTypes.add(Types.INTEGER);
        validFloatTypes.add(Types.TINYINT);
        validFloatTypes.add(Types.SMALLINT);
        validFloatTypes.add(Types.REAL);
        validFloatTypes.add(Types.NUMERIC);
        validFloatTypes.add(Types.BIGINT);

        validLongTypes.add(Types.DECIMAL);
        validLongTypes.add(Types.DOUBLE);
        validLongTypes.add(Types.FLOAT);
        validLongTypes.add(Types.INTEGER);
        validLongTypes.add(Types.TINYINT);
        validLongTypes.add(Types.SMALLINT);
        validLongTypes.add(Types.REAL);
        validLongTypes.add(Types.NUMERIC);
        validLongTypes.add(Types.BIGINT);

        validShortTypes.add(Types.DECIMAL);
        validShortTypes.add(Types.DOUBLE);
        validShortTypes.add(Types.FLOAT);
        validShortTypes.add(Types.INTEGER);
        validShortTypes.add(Types.TINYINT);
        validShortTypes.add(Types.SMALLINT);
        validShortTypes.add(Types.REAL);
        validShortTypes.add(Types.NUMERIC);

        validTimeTypes.add(Types.TIME);

        validTimestampTypes.add(Types.DATE);
        validTimestampTypes.add(Types.TIMESTAMP);

        validUpdateDoubleTypes.add(Types.DECIMAL);
        validUpdateDoubleTypes.add(Types.DOUBLE);
        validUpdateDoubleTypes.add(Types.FLOAT);
        validUpdateDoubleTypes.add(Types.REAL);
        validUpdateDoubleTypes.add(Types.NUMERIC);

        validUpdateLongTypes.add(Types.BIGINT);
        validUpdateLongTypes.add(Types.DECIMAL);
        validUpdateLongTypes.add(Types.NUMERIC);

        // BLOB is allowed for strings because long text is read from blobs and stored as a String.
        validUpdateStringTypes.add(Types.VARCHAR);
        validUpdateStringTypes.add(Types.CHAR);
        validUpdateStringTypes.add(Types.LONGVARCHAR);
        validUpdateStringTypes.add(Types.CLOB);
        validUpdateStringTypes.add(Types.BLOB);

    }

    /**
     * Externalizable requires this public no-arg constructor; readExternal replaces the metadata
     * it creates.
     */
    public PrmRowSet() {
        m_metaData = new PrmRowSetMetaData();
    }

    public PrmRowSet(ResultSet rs) throws SQLException, IOException, PrmRowSetException {
        this(rs, true, DEFAULT_ENCODING);
    }

    public PrmRowSet(ResultSet rs, boolean copyData, String encoding) throws SQLException, IOException,
            PrmRowSetException {
        // A null source leaves this instance without metadata or column lists.
        if (rs == null) {
            return;
        }

        ResultSetMetaData rsmd = rs.getMetaData();
        m_metaData = new PrmRowSetMetaData(rsmd);

        int numCols = m_metaData.getColumnCount();
        // The identity map sends source column n to column n here, since the columns were just
        // created in the source's order.
        int[] columnMap = new int[numCols + 1];
        int defSize = 10;

        if (rs instanceof PrmRowSet) {
            // When copying another PrmRowSet the initial capacity never exceeds 10, and is smaller
            // when the source's total count is below 10.
            defSize = Math.min(((PrmRowSet) rs).m_iTotalRecordCount, 10);
        }

        for (int curCol = 1; curCol <= numCols; ++curCol) {
            m_vColumnData.add(new RowSetArrayList(defSize));
            columnMap[curCol] = curCol;
        }

        if (copyData) { // otherwise, the caller will populate the columns
                        // later
            copyData(rs, columnMap, encoding);
        }
    }

    public PrmRowSet(ResultSetMetaData rsmd) throws SQLException {
        m_metaData = new PrmRowSetMetaData(rsmd);
        int numCols = m_metaData.getColumnCount();

        for (int curCol = 1; curCol <= numCols; ++curCol) {
            m_vColumnData.add(new RowSetArrayList(10));
        }
    }

    /**
     * Copies rows start to end - 1 using 1-based positions; subset(1, 3) copies rows 1 and 2. The
     * cursor of this rowset is left on row end - 1.
     */
    public PrmRowSet subset(int start, int end) throws SQLException, IOException {
        PrmRowSet subset = new PrmRowSet(getMetaData());
        subset.setUDFFieldDefs(getUDFFieldDefs());

        for (int i = start; i < end; ++i) {
            absolute(i);
            copyRow(subset);
        }

        return subset;
    }

    public PrmRowSet subset(String field, Object value) throws SQLException, IOException {
        return subset(findColumn(field), value);
    }

    /**
     * Iterates with the shared cursor and leaves it after the last row. A null value matches only
     * null cells; otherwise equals() decides.
     */
    public PrmRowSet subset(int field, Object value) throws SQLException, IOException {
        PrmRowSet subset = new PrmRowSet(getMetaData());

        beforeFirst();

        while (next()) {
            Object current = getObject(field);

            if ((value == null) && (current == null)) {
                copyRow(subset);
            }
            else if ((current != null) && current.equals(value)) {
                copyRow(subset);
            }
        }

        return subset;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isWrapperFor(Class<?> iface) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public <T> T unwrap(Class<T> iface) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isAfterLast() throws PrmRowSetException {
        return (m_currentRow == (size() + 1));
    }

    /**
     * @inheritDoc
     */
    @Override
    public Array getArray(int i) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Array getArray(String colName) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public InputStream getAsciiStream(int columnIndex) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * Returns a set containing the names that columns can be retrieved with.
     * 
     * @return
     */
    public Set<String> getColumnNames() {
        return m_metaData.getColumnNames();
    }

    /**
     * @inheritDoc
     */
    @Override
    public InputStream getAsciiStream(String columnName) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isBeforeFirst() throws PrmRowSetException {
        return (m_currentRow == 0);
    }

    /**
     * @inheritDoc
     */
    @Override
    public BigDecimal getBigDecimal(int columnIndex) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Deprecated
    @Override
    public BigDecimal getBigDecimal(int columnIndex, int scale) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public BigDecimal getBigDecimal(String columnName) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Deprecated
    @Override
    public BigDecimal getBigDecimal(String columnName, int scale) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public InputStream getBinaryStream(int columnIndex) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public InputStream getBinaryStream(String columnName) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Blob getBlob(int i) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Blob getBlob(String colName) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean getBoolean(int columnIndex) throws PrmRowSetException {
        checkColumnType(columnIndex, validBooleanTypes);

        Boolean b = (Boolean) getObject(columnIndex);
        if (b == null) {
            return false;
        }

        return b.booleanValue();
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean getBoolean(String columnName) throws PrmRowSetException {
        return getBoolean(findColumn(columnName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public byte getByte(int columnIndex) throws PrmRowSetException {
        checkColumnType(columnIndex, validByteTypes);

        Number b = (Number) getObject(columnIndex);
        if (b == null) {
            return 0;
        }

        return b.byteValue();
    }

    /**
     * @inheritDoc
     */
    @Override
    public byte getByte(String columnName) throws PrmRowSetException {
        return getByte(findColumn(columnName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public byte[] getBytes(int columnIndex) throws PrmRowSetException {
        checkColumn(columnIndex, validByteArrayTypes);

        byte[] b = (byte[]) getObject(columnIndex);
        if (b == null) {
            return null;
        }

        return b;
    }

    /**
     * @inheritDoc
     */
    @Override
    public byte[] getBytes(String columnName) throws PrmRowSetException {
        return getBytes(findColumn(columnName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public Reader getCharacterStream(int columnIndex) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Reader getNCharacterStream(int columnIndex) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Reader getCharacterStream(String columnName) throws PrmRowSetException {
        return getCharacterStream(findColumn(columnName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public Reader getNCharacterStream(String columnName) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Clob getClob(int i) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Clob getClob(String columnName) throws PrmRowSetException {
        return getClob(findColumn(columnName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public NClob getNClob(String columnName) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public NClob getNClob(int columnIndex) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * Returns the position in the PrmRowSet for a given column name.
     * 
     * @param columnName
     * @return
     */
    public int getColumnIndex(String columnName) {
        return m_metaData.getColumnIndex(columnName);
    }

    /**
     * Returns the name of the given column, or an empty string if the column
     * index is invalid.
     */
    public String getColumnName(int columnIndex) {
        try {
            return m_metaData.getColumnName(columnIndex);
        }
        catch (PrmRowSetException prme) {
            return "";
        }
    }

    /**
     * Sets the contents of a column from a List of Objects.
     * 
     * @param column
     * @param values the new values of the column.
     * @throws PrmRowSetException Thrown if the size of values doesn't match the
     * size of the first column. The first column is responsible for determining
     * the size of the table.
     * 
     */
    public void setColumnValues(int column, List<Object> values) throws PrmRowSetException {
        // Column 1 defines the row count, so the new list must have exactly that many elements.
        checkColumn(column);

        List<Object> col1 = m_vColumnData.get(0); // the size of the first
                                                  // column is
                                                  // responsible for
                                                  // determining the size of
                                                  // the table

        if (values == null) {
            throw new PrmRowSetException("Data for column " + column + " was null");
        }

        if (values.size() != col1.size()) {
            throw new PrmRowSetException("Data size and PrmRowSet size don't match:" + values.size() + "vs. "
                    + col1.size());
        }
        // The caller's list object itself becomes the column's storage, so later changes to it
        // show up in this rowset.
        m_vColumnData.set(column - 1, values);
    }

    /**
     * This method sets a value for a specific row/column.
     * 
     * @param column the number of the column
     * @param row the number of the row
     * @param value the new value of the column/row
     * @throws PrmRowSetException
     */
    public void setColumnValue(int column, int row, Object value) throws PrmRowSetException {
        checkColumn(column);

        List<Object> columnValues = m_vColumnData.get(column - 1);

        if (columnValues == null) {
            throw new PrmRowSetException("Invalid column specified: " + column);
        }
        if (columnValues.size() < row) {
            throw new PrmRowSetException("Invalid row specified: " + row);
        }
        columnValues.set(row - 1, value);
    }

    public void setColumnValue(String columnName, int row, Object value) throws PrmRowSetException {
        int column = findColumn(columnName);
        setColumnValue(column, row, value);
    }

    public List<Object> getColumnValues(String columnName) throws PrmRowSetException {
        int position = findColumn(columnName);
        return getColumnValues(position);
    }

    /**
     * This method returns a list of all column values for a given column
     * ordinal.
     * 
     * @param column
     * @return An unmodifiable List of the column values.
     * @throws PrmRowSetException
     * 
     */
    public List<Object> getColumnValues(int column) throws PrmRowSetException {
        checkColumn(column);

        // This is a read-only view of the live column, not a snapshot; later updates to the rowset
        // are visible through it.
        List vColumnData = (List) m_vColumnData.get(column - 1);
        List vUnmodifiable = Collections.unmodifiableList(vColumnData);
        return vUnmodifiable;
    }

    /**
     * @inheritDoc
     */
    @Override
    public int getConcurrency() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public String getCursorName() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * Returns null for a null reader or when reading throws IOException.
     */
    public static String characterStreamToString(Reader reader) {
        if (reader == null) {
            return null;
        }
        int len = 0;
        int iBufferSize = 4096;
        char[] chars = new char[iBufferSize];
        StringBuilder buf = new StringBuilder();
        try {
            while ((len = reader.read(chars)) != -1) {
                buf.append(chars, 0, len);
            }
            reader.close();
        }
        catch (IOException ioe) {
            return null;
        }

        // A single trailing NUL is removed: "abc\0" becomes "abc".
        if (buf.length() > 0 && buf.charAt(buf.length() - 1) == '\0') {
            buf.deleteCharAt(buf.length() - 1);
        }

        return buf.toString();
    }

    /**
     * @inheritDoc
     */
    @Override
    public Date getDate(int columnIndex) throws PrmRowSetException {
        // DATE, TIME and TIMESTAMP columns are all accepted; the result is always a new
        // java.sql.Date built from the stored milliseconds.
        checkColumnType(columnIndex, validDateTypes);

        Date date = null;
        java.util.Date dd = (java.util.Date) getObject(columnIndex);

        if (dd != null) {
            date = new Date(dd.getTime());
        }

        if (date == null) {
            return null;
        }

        return date;
    }

    /**
     * @inheritDoc
     */
    @Override
    public Date getDate(int columnIndex, Calendar cal) throws PrmRowSetException {
        // The Calendar argument is ignored, here and in the other Calendar overloads.
        return getDate(columnIndex);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Date getDate(String columnName) throws PrmRowSetException {
        return getDate(findColumn(columnName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public Date getDate(String columnName, Calendar cal) throws PrmRowSetException {
        return getDate(findColumn(columnName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public double getDouble(int columnIndex) throws PrmRowSetException {
        checkColumnType(columnIndex, validDoubleTypes);

        // A stored value that is not a Number is treated like null: wasNull becomes true and 0.0
        // is returned.
        Number n = null;
        try {
            n = (Number) getObject(columnIndex);
        }
        catch (ClassCastException e) {
            setLastValueNull(true);
        }

        if (n == null) {
            setLastValueNull(true);
            return 0.0;
        }
        return n.doubleValue();
    }

    /**
     * @inheritDoc
     */
    @Override
    public double getDouble(String columnName) throws PrmRowSetException {
        int index = findColumn(columnName);
        return getDouble(index);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void setFetchDirection(int direction) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public int getFetchDirection() {
        return ResultSet.FETCH_FORWARD;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void setFetchSize(int rows) {
        m_iFetchSize = rows;
    }

    /**
     * @inheritDoc
     */
    @Override
    public int getFetchSize() {
        return m_iFetchSize;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isFirst() throws PrmRowSetException {
        return (m_currentRow == 1) && (size() >= 1);
    }

    /**
     * @inheritDoc
     */
    @Override
    public float getFloat(int columnIndex) throws PrmRowSetException {
        checkColumnType(columnIndex, validFloatTypes);

        Number n = (Number) getObject(columnIndex);

        if (n == null) {
            setLastValueNull(true);
            return (float) 0.0;
        }
        return n.floatValue();
    }

    /**
     * @inheritDoc
     */
    @Override
    public float getFloat(String columnName) throws PrmRowSetException {
        return getFloat(findColumn(columnName));
    }

    /**
     * Set whether this PrmRowSet has more data. This happens whenever we want
     * to segregate records into multiple pages.
     * 
     * @param bHasMoreData
     */
    public void setHasMoreData(boolean bHasMoreData) {
        m_bHasMoreData = bHasMoreData;
    }

    /**
     * @inheritDoc
     */
    @Override
    public int getInt(int columnIndex) throws PrmRowSetException {
        checkColumnType(columnIndex, validIntTypes);

        Object obj = getObject(columnIndex);

        // A null, PrmNull.NULL or non-numeric value returns 0 and sets wasNull.
        if (PrmNull.NULL.equals(obj) || (obj == null) || !(obj instanceof Number)) {
            setLastValueNull(true);
            return 0;
        }

        Number n = (Number) obj;

        // Narrowing follows Number.intValue: a DOUBLE 3.9 gives 3, and values outside the int
        // range wrap or clamp according to the stored number's type.
        return n.intValue();
    }

    /**
     * @inheritDoc
     */
    @Override
    public int getInt(String columnName) throws PrmRowSetException {
        return getInt(findColumn(columnName));
    }

    /**
     * Returns true if this <code>PrmRowSet</code> has more data (i.e. there
     * is more data that can be fetched by fetching the next set of records).
     * 
     * @return true if this <code>PrmRowSet</code> has more data.
     */
    public boolean hasMoreData() {
        return m_bHasMoreData;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isLast() throws PrmRowSetException {
        int size = size();

        return (m_currentRow == size) && (size >= 1);
    }

    /**
     * @inheritDoc
     */
    @Override
    public long getLong(int columnIndex) throws PrmRowSetException {
        checkColumnType(columnIndex, validLongTypes);

        Number num = (Number) getObject(columnIndex);
        if (num == null) {
            return 0L;
        }

        return num.longValue();
    }

    /**
     * @inheritDoc
     */
    @Override
    public long getLong(String columnName) throws PrmRowSetException {
        return getLong(findColumn(columnName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public PrmRowSetMetaData getMetaData() {
        return m_metaData;
    }

    /**
     * Get the starting values of the last record on the current page.
     * 
     * @return values separated by
     * <code>ORDER_BY_COLUMN_VALUE_SEPARATOR</code>, each value followed by its
     * column type; date values are given in milliseconds.
     */
    public String getNextPageStartValues() {
        return m_sNextPageConstraints;
    }

    /**
     * @inheritDoc
     */
    @Override
    public Object getObject(int columnIndex) throws PrmRowSetException {
        List<Object> vCol = null;

        try {
            vCol = m_vColumnData.get(columnIndex - 1);
            // A cursor at 0 (before first) or size+1 (after last) makes this get fail, and it is
            // reported as a row range error. The reported error is a column error only if the
            // column index itself was invalid.
            Object obj = vCol.get(m_currentRow - 1);

            // Every successful read records nullness here, which is what wasNull reports,
            // including reads made through getString and the typed getters.
            this.setLastValueNull(obj == null);
            return obj;
        }
        catch (IndexOutOfBoundsException ioobe) {
            String msg;

            if (vCol == null) {
                msg = "Out of column range (" + m_metaData.getColumnCount() + "): " + columnIndex;
            }
            else {
                msg = "Row number is out of the range(" + vCol.size() + "): " + m_currentRow;
            }

            throw new PrmRowSetException(msg, ioobe);
        }
    }

    /**
     * Get an object from the given row/column.
     * 
     * @param rowIndex
     * @param columnIndex
     * @return
     * @throws PrmRowSetException
     */
    public Object getObject(int rowIndex, int columnIndex) throws PrmRowSetException {
        // Unlike getObject(int), this moves the shared cursor to rowIndex before any range check.
        // A call that then fails still leaves the cursor moved.
        if (rowIndex <= 0) {
            throw new PrmRowSetException("Row number is out of the range: 0");
        }
        m_currentRow = rowIndex;

        List<Object> vCol = m_vColumnData.get(columnIndex - 1);
        int colSize = vCol.size();

        if (colSize <= 0) {
            throw new PrmRowSetException("No field in this PrmRowSet.");
        }

        if (rowIndex > colSize) {
            throw new PrmRowSetException("Row number is out of the range(" + colSize + "): " + rowIndex);
        }
        Object obj = vCol.get(rowIndex - 1);

        this.setLastValueNull(obj == null);
        return obj;
    }

    /**
     * @inheritDoc
     */
    @Override
    public Object getObject(int i, Map map) throws PrmRowSetException {
        return getObject(i);
    }

    @Override
    public <T> T getObject(String column, Class<T> type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> T getObject(int column, Class<T> type) {
        throw new UnsupportedOperationException();
    }

    /**
     * @inheritDoc
     */
    @Override
    public Object getObject(String columnName) throws PrmRowSetException {
        return getObject(findColumn(columnName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public Object getObject(String colName, Map map) throws PrmRowSetException {
        return getObject(colName);
    }

    /**
     * Sets the page constraints from the first and last records of this page --
     * Values are separated by <code>ORDER_BY_COLUMN_VALUE_SEPARATOR</code>,
     * each value followed by its column type; date values are given in
     * milliseconds.
     * 
     * @param orderByList
     * @throws PrmRowSetException
     */
    public void setPageStartValues(List<String> orderByList) throws PrmRowSetException {
        // An empty rowset leaves both constraint strings as they were, including null.
        if (size() == 0) {
            return;
        }

        // Builds "value|type" pairs for each order-by column: the first row feeds the
        // previous-page string and the last row feeds the next-page string. Date, time and
        // timestamp values are written as epoch milliseconds and SQL NULL as the text NULL. For
        // example, a VARCHAR "Smith" followed by a TIMESTAMP of 1000 ms gives "Smith|12|1000|93",
        // using the java.sql.Types codes 12 and 93.
        String value;
        for (String colName : orderByList) {
            int column = findColumn(colName);
            int type = m_metaData.getColumnType(column);

            // This moves the shared cursor. getString must come before wasNull, because wasNull
            // reports the value just read.
            first();
            value = getString(column);
            if (wasNull()) {
                value = "NULL";
            }
            else if (type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP) {
                java.util.Date d = (java.util.Date) getObject(column);
                value = String.valueOf(d.getTime());
            }

            // Values are passed through StrUtil.searchAndReplace to turn each ' into '' before
            // they are joined.
            if (value != null && value.indexOf('\'') >= 0) {
                value = StrUtil.searchAndReplace(value, "'", "''", Locale.ENGLISH, false, true);
            }
            // Values are appended to whatever the field already holds, so calling this twice
            // without resetting the constraints concatenates both sets.
            if (m_sPrevPageConstraints == null) {
                m_sPrevPageConstraints = value;
            }
            else {
                m_sPrevPageConstraints += ORDER_BY_COLUMN_VALUE_SEPARATOR + value;
            }
            m_sPrevPageConstraints += ORDER_BY_COLUMN_VALUE_SEPARATOR + String.valueOf(type);

            // The cursor is left on the last row when the method returns.
            last();
            value = getString(column);

            if (wasNull()) {
                value = "NULL";
            }
            else if (type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP) {
                java.util.Date d = (java.util.Date) getObject(column);
                value = String.valueOf(d.getTime());
            }
            if (value != null && value.indexOf('\'') >= 0) {
                value = StrUtil.searchAndReplace(value, "'", "''", Locale.ENGLISH, false, true);
            }
            if (m_sNextPageConstraints == null) {
                m_sNextPageConstraints = value;
            }
            else {
                m_sNextPageConstraints += ORDER_BY_COLUMN_VALUE_SEPARATOR + value;
            }
            m_sNextPageConstraints += ORDER_BY_COLUMN_VALUE_SEPARATOR + String.valueOf(type);
        }
    }

    /**
     * Sets the total number of records in the PrmRowSet.
     * 
     * @param count
     */
    public void setRecordCount(int count) {
        m_iTotalRecordCount = count;
    }

    /**
     * Gets the total number of records in the PrmRowSet.
     * 
     * @return the total record count if it exists
     */
    public int getRecordCount() {
        return m_iTotalRecordCount;
    }

    /**
     * @inheritDoc
     */
    @Override
    public Ref getRef(int i) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Ref getRef(String colName) throws PrmRowSetException {
        return getRef(findColumn(colName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public int getRow() throws PrmRowSetException {
        return m_currentRow;
    }

    /**
     * @inheritDoc
     */
    @Override
    public RowId getRowId(int columnIndex) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public RowId getRowId(String columnName) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * Will attempt to quickly return all objects for a row. There are no type
     * checks performed, so the calling method will need to verify the type of
     * the objects.
     */
    public Object[] getRowValues(int row) {
        // The row is 1-based and read directly. The cursor and wasNull are untouched, and a bad
        // row number surfaces as IndexOutOfBoundsException.
        List<Object> vCol = null;
        int size = m_vColumnData.size();

        Object[] rowValues = new Object[size];

        for (int column = 0; column < size; column++) {
            vCol = m_vColumnData.get(column);
            rowValues[column] = vCol.get(row - 1);
        }

        return rowValues;
    }

    /**
     * @inheritDoc
     */
    @Override
    public short getShort(int columnIndex) throws PrmRowSetException {
        checkColumnType(columnIndex, validShortTypes);

        Number n = (Number) getObject(columnIndex);
        if (n == null) {
            return 0;
        }

        // Narrowing follows Number.shortValue, so an INTEGER 70000 returns 4464 (70000 - 65536).
        return n.shortValue();
    }

    /**
     * @inheritDoc
     */
    @Override
    public short getShort(String columnName) throws PrmRowSetException {
        return getShort(findColumn(columnName));
    }

    /**
     * Set the start row from which to start populating a <code>PrmRowSet</code>.
     * 
     * @param iStart record position (start from 1) of the first destination
     * record
     */
    private void setStartRow(int iStart) {
        m_iStartRow = iStart;
    }

    /**
     * Get the start row(position) for populating this <code>PrmRowSet</code>.
     * 
     * @return record position (start from 1) of the first destination record
     */
    public int getStartRow() {
        return m_iStartRow;
    }

    /**
     * @inheritDoc
     */
    @Override
    public Statement getStatement() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public String getString(int columnIndex) throws PrmRowSetException {
        // There is no type check here, so any column type can be read as text.
        Object obj = getObject(columnIndex);
        if (obj == null) {
            return null;
        }

        // Arrays are joined with ", " and null elements print as "null". For example, {1, null,
        // "a"} gives "1, null, a".
        if (obj instanceof Object[]) {
            return arrayRep((Object[]) obj);
        }

        return obj.toString();
    }

    /**
     * @inheritDoc
     */
    @Override
    public String getNString(int columnIndex) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    private String arrayRep(Object[] array) {
        StringBuilder sb = new StringBuilder(64);
        String comma = "";

        for (Object o : array) {
            sb.append(comma);
            sb.append(o);
            comma = ", ";
        }

        return sb.toString();
    }

    /**
     * @inheritDoc
     */
    @Override
    public String getString(String columnName) throws PrmRowSetException {
        return getString(findColumn(columnName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public String getNString(String columnName) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Time getTime(int columnIndex) throws PrmRowSetException {
        checkColumnType(columnIndex, validTimeTypes);

        Object obj = getObject(columnIndex);
        if (obj == null) {
            return null;
        }
        return new Time(((java.util.Date) obj).getTime());
    }

    /**
     * @inheritDoc
     */
    @Override
    public Time getTime(int columnIndex, Calendar cal) throws PrmRowSetException {
        return getTime(columnIndex);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Time getTime(String columnName) throws PrmRowSetException {
        return getTime(findColumn(columnName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public Time getTime(String columnName, Calendar cal) throws PrmRowSetException {
        return getTime(columnName);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Timestamp getTimestamp(int columnIndex) throws PrmRowSetException {
        checkColumnType(columnIndex, validTimestampTypes);

        Object obj = getObject(columnIndex);

        if (obj == null) {
            return null;
        }

        // These two types are returned as the stored instance, not a copy, so changes made by the
        // caller alter the rowset's data.
        if (obj instanceof PrmTimestamp) {
            return (PrmTimestamp) obj;
        }
        else if (obj instanceof PrmTimestampWithConstraint) {
            return (PrmTimestampWithConstraint) obj;
        }

        // Other dates are copied through getTime(), which carries milliseconds only, so
        // nanoseconds beyond the millisecond are not kept.
        return new Timestamp(((java.util.Date) obj).getTime());
    }

    /**
     * @inheritDoc
     */
    @Override
    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws PrmRowSetException {
        return getTimestamp(columnIndex);
    }

    /**
     * @inheritDoc
     */
    @Override
    public Timestamp getTimestamp(String columnName) throws PrmRowSetException {
        return getTimestamp(findColumn(columnName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public Timestamp getTimestamp(String columnName, Calendar cal) throws PrmRowSetException {
        return getTimestamp(columnName);
    }

    /**
     * @inheritDoc
     */
    @Override
    public int getType() {
        // The data is an in-memory copy, so later database changes never show through.
        return ResultSet.TYPE_SCROLL_INSENSITIVE;
    }

    /**
     * @inheritDoc
     */
    @Override
    public SQLXML getSQLXML(int columnIndex) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public SQLXML getSQLXML(String columnLabel) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public URL getURL(int columnIndex) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public URL getURL(String columnName) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Deprecated
    @Override
    public InputStream getUnicodeStream(int columnIndex) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Deprecated
    @Override
    public InputStream getUnicodeStream(String columnName) throws PrmRowSetException {
        return getUnicodeStream(findColumn(columnName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public SQLWarning getWarnings() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * Gets the <code>UDFFieldDefs</code> of this <code>PrmRowSet</code>,
     * which can be null, if this <code>PrmRowSet</code> doesn't have any UDF
     * fields.
     * 
     * @return
     */
    public UDFFieldDefs getUDFFieldDefs() {
        return m_uDFFieldDefs;
    }

    /**
     * Sets the <code>UDFFieldDefs</code> document to this
     * <code>PrmRowSet</code>; <code>UDFFieldDefs</code> can be null.
     * 
     * @param udfFieldDefs
     */
    public void setUDFFieldDefs(UDFFieldDefs udfFieldDefs) {
        m_uDFFieldDefs = udfFieldDefs;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean absolute(int row) throws PrmRowSetException {
        // Only 1..size is accepted. Negative positions are rejected rather than counted from the
        // end, and 0 is rejected rather than moving before the first row.
        checkRow(row);

        m_currentRow = row;

        return true;
    }

    /**
     * Appends a new, empty row at the end of the data.
     * 
     * @return The new row number
     * @throws PrmRowSetException
     */
    public int addNew() throws PrmRowSetException {
        return addNew(true);
    }

    /**
     * This method is similar to addNew(), except that it may add the row at the
     * head of the column lists. This is done to maintain sort ordering when
     * retrieving backwards.
     */
    public int addNew(boolean bFetchForward) throws PrmRowSetException {
        // Every column gets a slot. This keeps the rule that all column lists have the same
        // length, with column 1's length being the row count.
        for (List<Object> vCol : m_vColumnData) { // for each column
            if (bFetchForward) {
                vCol.add(null);
            }

            // this case is for the loading in reverse order less efficiently
            else {
                vCol.add(0, null); // add an empty element at the head of the
                                   // list
            }
        }

        // The new row is the last one, so its number equals column 1's new size.
        if (bFetchForward) {
            try {
                m_currentRow = m_vColumnData.get(0).size();
            }
            catch (IndexOutOfBoundsException ioobe) {
                // With no columns, get(0) fails and checkColumnEmpty turns that into "No field in
                // this PrmRowSet."
                checkColumnEmpty();
            }
        }
        else { // fetch backwards
            checkColumnEmpty();
            m_currentRow = 1; // set the current row to the head of this list
        }

        // The total count is bumped independently of size(). It also counts rows added after
        // setRecordCount, so it can diverge from the stored row count.
        m_iTotalRecordCount++;

        return m_currentRow;
    }

    /**
     * Append a new row at the end of the data, and set values to specific given
     * values.
     * 
     * @param values New values for the row. If null, creates a blank row with
     * no data.
     * @return The new row number
     * @throws PrmRowSetException Thrown if number of columns don't match.
     */
    public int addNew(Object[] values) throws PrmRowSetException {
        if (values == null) {
            return addNew();
        }

        int size = m_vColumnData.size();
        if (values.length != size) {
            throw new PrmRowSetException("Column numbers don't match.");
        }

        List<Object> vCol = null;

        for (int column = 0; column < size; column++) {
            vCol = m_vColumnData.get(column);
            vCol.add(values[column]);
        }

        // All columns have equal length, so the last column's size is the new row number.
        m_currentRow = vCol.size();
        m_iTotalRecordCount++;

        return m_currentRow;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void afterLast() throws PrmRowSetException {
        m_currentRow = size() + 1;
    }

    /**
     * Attempts to append a new field and return the position of the new field.
     * 
     * @param name
     * @param type
     * @return the position of the new field, or 0 if name is null.
     * @throws PrmRowSetException
     */
    public int appendField(String name, int type) throws PrmRowSetException {
        if (name == null) {
            return 0;
        }

        int column = m_metaData.appendField(name, type);

        if (column > 0) { // we need to add a column list
            List<Object> v = null;
            int defSize = 10;

            // The first column has no rows to line up with, and size() would throw while no column
            // list exists yet, so it starts with capacity 10 and no padding.
            if (column > 1) { // this isn't the first column
                defSize = size();
            }

            v = new RowSetArrayList(defSize);

            if (column > 1) {
                // we need to add empty data lines to the new column to line up
                // with any preexisting columns

                int size = size();

                // Pads the new column with nulls to the current row count, keeping every column
                // the same length.
                for (int i = 0; i < size; i++) {
                    v.add(null);
                }
            }

            m_vColumnData.add(v);
        }

        return column;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void beforeFirst() throws PrmRowSetException {
        m_currentRow = 0;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void cancelRowUpdates() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void clearWarnings() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void close() {
        // After close the metadata is null, so most other calls fail.
        m_metaData = null;
        m_currentRow = 0;
        m_vColumnData.clear();
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isClosed() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
    /**
     * @inheritDoc
     */
    @Override
    public int getHoldability() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * Check to see if a column exists for a name
     * 
     * @param columnName
     * @return true if the column exists.
     */
    public boolean columnExists(String columnName) {
        int index = m_metaData.getColumnIndex(columnName);

        return index > 0;
    }

    /**
     * @inheritDoc
     */
    public void deleteRow() throws PrmRowSetException {
        // Requires the cursor on a row between 1 and size. It decrements the total record count as
        // well.
        checkRow();

        m_iTotalRecordCount--;

        for (List<Object> vCol : m_vColumnData) {
            // The cursor number is unchanged, so it now points at the following row. Deleting row
            // 2 of 3 leaves the cursor on 2, which holds the former row 3. Deleting the last row
            // leaves it one past the end.
            vCol.remove(m_currentRow - 1);
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public int findColumn(String columnName) throws PrmRowSetException {
        // convert colon symbol (':') to '_' - in case of UDF fields.
        int index = m_metaData.getColumnIndex(columnName.replace(':', '_'));

        if (index <= 0) {
            throw new PrmRowSetException("PrmRowSet.findColumn: No such column: " + columnName);
        }

        return index;
    }
    
    /**
     * Check if a column exists. This method converts colon symbol (':') to '_'
     * as UDF fields are represented by colon symbol (':') but PrmRowSet
     * replaces it with '_'.
     * <p>
     * Note: No exception is thrown even if the column doesn't exist.
     * 
     * @param columnName to find.
     * @return true if columnName is found, otherwise false.
     */
    public boolean doesColumnExist(String columnName) {
        // convert colon symbol (':') to '_' - in case of UDF fields.
        int index = m_metaData.getColumnIndex(columnName.replace(':', '_'));

        if (index <= 0) {
            return false;
        }

        return true;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean first() throws PrmRowSetException {
        // The cursor is set to 1 even on an empty rowset; the return value is then false.
        m_currentRow = 1;

        return (m_currentRow <= size());
    }

    /**
     * @inheritDoc
     */
    public void insertRow() throws PrmRowSetException {
        addNew();
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean last() throws PrmRowSetException {
        // On an empty rowset this sets the cursor to 0, which is before-first, and returns false.
        m_currentRow = size();

        return (m_currentRow > 0);
    }

    /**
     * This method merges a ResultSet to this PrmRowSet. The resulting PrmRowSet
     * is positioned before first. Restrictly order or sort may not be
     * maintained after merge. The caller is responsible to sort the resulting
     * RowSet when necessary. Any null RowSet is acceptable and nothing will be
     * changed by the resulting PrmRowSet
     * 
     * @param rs ResultSet to merge into this PrmRowSet
     */
    public void merge(ResultSet rs) throws PrmRowSetException {
        // A null source leaves this rowset unchanged, cursor included.
        if (rs == null) {
            return;
        }

        try {
            // get all columns from ResultSet
            ResultSetMetaData rsmd = rs.getMetaData();
            String columnName;
            int columnThis;
            int columnType;

            for (int column = 1; column <= rsmd.getColumnCount(); column++) {
                columnName = rsmd.getColumnName(column);

                columnThis = getColumnIndex(columnName);
                columnType = rsmd.getColumnType(column);

                // Columns are matched by exact name through getColumnIndex, without the ':' to '_'
                // mapping that findColumn applies. A column not found here is appended with the
                // source's type.
                if (columnThis <= 0) { // this field does not exist yet,
                                       // append it
                    columnThis = appendField(columnName, columnType);

                    if (columnThis <= 0) {
                        throw new PrmRowSetException("Append a new field error: " + columnName);
                    }
                }

                // copy column to this PrmRowSet
                beforeFirst();
                // The source is rewound once per column, so it must support beforeFirst, which a
                // forward-only ResultSet does not.
                rs.beforeFirst();

                // Row i of the source is paired with row i here, and no rows are added. Extra
                // source rows are ignored, and rows here beyond the source's end keep their old
                // values, or null in a newly appended column. next() is evaluated first, so the
                // source is not advanced once this rowset runs out.
                while (next() && rs.next()) {
                    // updateObject refuses ObjectId values, so a source yielding them makes the
                    // merge fail part-way, leaving the columns merged so far changed.
                    updateObject(columnThis, rs.getObject(column));
                }
            }

            // The merge always ends with the cursor before the first row.
            beforeFirst();
        }
        catch (PrmRowSetException e) {
            throw e;
        }
        catch (SQLException sqle) {
            PrmRowSetException prse = new PrmRowSetException(sqle.getMessage());
            prse.initCause(sqle);

            throw prse;
        }
    }

    /**
     * @inheritDoc
     */
    public void moveToCurrentRow() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void moveToInsertRow() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean next() throws PrmRowSetException {
        // Moves at most one step past the last row. With 2 rows the cursor goes 0→1 (true), 1→2
        // (true), 2→3 (false), then stays at 3 returning false.
        int size = size();

        if (m_currentRow <= size) {
            m_currentRow++;
        }
        else {
            return false;
        }

        return (m_currentRow <= size);
    }

    /**
     * Fill a <code>PrmRowSet</code> from a ResultSet(conn) from the beginning
     * of the <code>ResultSet</code> to the available end of the
     * <code>ResultSet</code>.
     * 
     * @param rs Input <code>ResultSet</code>.
     * @param encoding character encoding
     * @throws SQLException if a database access error occurs.
     * @throws IOException If an I/O error occurs
     */
    public void populate(ResultSet rs, String encoding) throws SQLException, IOException, PrmRowSetException {
        populate(rs, 0, 0, encoding);
    }

    /**
     * Fill a <code>PrmRowSet</code> from a ResultSet(conn) starting from a
     * given position to the available end.
     * 
     * @param rs Input <code>ResultSet</code>.
     * @param iStart Record position (start from one) of start record to fill
     * @param iFetchSize record count wanted -- 0 to fetch all remaining records
     * @param encoding character encoding
     * @throws SQLException If a database access error occurs.
     * @throws IOException If an I/O error occurs
     */
    public void populate(ResultSet rs, int iStart, int iFetchSize, String encoding) throws SQLException, IOException,
            PrmRowSetException {
        populate(rs, iStart, iFetchSize, true, encoding);
    }

    /**
     * Fill a <code>PrmRowSet</code> from a ResultSet(conn) starting from a
     * given position to the available end.
     * 
     * @param rs Input <code>ResultSet</code>.
     * @param iStart Record position (start from one) of start record to fill
     * @param iFetchSize record count wanted -- 0 to fetch all remaining records
     * @param encoding character encoding
     * @throws SQLException If a database access error occurs.
     * @throws IOException If an I/O error occurs
     */
    public void populate(ResultSet rs, int iStart, int iFetchSize, boolean bFetchForward, String encoding)
            throws SQLException, IOException, PrmRowSetException {
        if (rs == null) {
            return;
        }

        ResultSetMetaData rsmd = rs.getMetaData();
        int numCols = rsmd.getColumnCount();
        int[] columnMap = new int[numCols + 1];

        // Source columns are mapped by name, so every source column must already exist here,
        // otherwise findColumn throws. The mapped positions need not match the source order.
        for (int curCol = 1; curCol <= numCols; ++curCol) {
            columnMap[curCol] = findColumn(rsmd.getColumnName(curCol));

            // if the column already created in this PrmRowSet has no known
            // type, take the type from the data now retrieved

            if (m_metaData.getColumnType(columnMap[curCol]) == Types.OTHER) {
                // Only columns still typed OTHER take the source type; columns with a known type
                // keep it even if the source differs.
                int colType = rsmd.getColumnType(curCol);

                switch (colType) {
                // LONGVARCHAR and BLOB values are copied as Strings by getObject(ResultSet,int),
                // so the column is typed VARCHAR to match what is stored.
                case Types.LONGVARCHAR:
                case Types.BLOB:
                    colType = Types.VARCHAR;
                    break;
                default:
                    break;
                }

                m_metaData.setColumnType(columnMap[curCol], colType);
            }
        }

        copyData(rs, columnMap, iStart, iFetchSize, bFetchForward, encoding);
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean previous() throws PrmRowSetException {
        // From before-first this throws instead of returning false. From row 1 it moves to 0 and
        // returns false.
        if (m_currentRow > 0) {
            m_currentRow--;
        }
        else {
            throw new PrmRowSetException(PRMROWSET_BEGIN_OF_ROWSET);
        }

        return (m_currentRow >= 1);
    }

    /**
     * Reconstruct this <code>PrmRowSet</code> from an stream.
     * 
     * @inheritDoc
     */
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Fields must be read in exactly the order writeExternal writes them.
        m_metaData = (PrmRowSetMetaData) in.readObject();
        int columnCount = in.readInt();
        m_vColumnData = new ArrayList<List<Object>>(columnCount);

        for (int i = 0; i < columnCount; i++) {
            m_vColumnData.add((List) in.readObject());
        }

        m_currentRow = in.readInt();
        m_iFetchSize = in.readInt();
        m_iStartRow = in.readInt();
        m_iTotalRecordCount = in.readInt();
        m_bHasMoreData = in.readBoolean();
        m_bLastValueNull = in.readBoolean();
        m_sPrevPageConstraints = (String) in.readObject();
        m_sNextPageConstraints = (String) in.readObject();
        m_uDFFieldDefs = (UDFFieldDefs) in.readObject();
    }

    /**
     * @inheritDoc
     */
    public void refreshRow() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean relative(int rows) throws PrmRowSetException {
        // The target row must lie in 1..size; the cursor is unchanged when the check fails.
        checkRow(m_currentRow + rows);

        m_currentRow += rows;

        return true;
    }

    /**
     * Removes the column at the given position.
     */
    public void removeColumn(int column) throws PrmRowSetException {
        checkColumn(column);

        m_vColumnData.remove(column - 1);
        m_metaData.removeColumn(column);
    }

    /**
     * Removes the column with the given name, if it exists.
     */
    public void removeColumn(String columnName) {
        try {
            int iCol = findColumn(columnName);
            removeColumn(iCol);
        }
        catch (PrmRowSetException e) {
            // ignore
        }
    }

    /**
     * @inheritDoc
     */
    public boolean rowDeleted() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public boolean rowInserted() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public boolean rowUpdated() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * This method returns the number of rows in this PrmRowSet.
     * 
     * @return Number of rows, or zero if no rows.
     * @throws PrmRowSetException If there are no columns in the PrmRowSet yet.
     */
    public int size() throws PrmRowSetException {
        int size;

        try {
            size = 0;

            List<Object> vCol = m_vColumnData.get(0);

            if (vCol != null) {
                size = vCol.size();
            }
        }
        catch (IndexOutOfBoundsException ioobe) {
            checkColumnEmpty();

            throw ioobe;
        }

        return size;
    }

    /**
     * @inheritDoc
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();

        buf.append("<?xml version=\"1.0\"?>\n");
        buf.append("<PrmRowSet>\n");

        // Iterating moves the cursor, so it is saved here and restored in finally. wasNull is left
        // as set by the last value read.
        int currentRow = m_currentRow;
        try {
            int numCols = m_metaData.getColumnCount();
            int[] type = new int[numCols];
            String[] colName = new String[numCols];

            for (int col = 1; col <= numCols; ++col) {
                type[col - 1] = m_metaData.getColumnType(col);
                colName[col - 1] = m_metaData.getColumnName(col);
            }

            beforeFirst();

            while (next()) {
                buf.append("  <row");

                for (int col = 1; col <= numCols; ++col) {
                    buf.append(' ');
                    buf.append(colName[col - 1]);
                    buf.append("=\"");
                    buf.append(getString(col));
                    buf.append("\"");
                }

                buf.append("></row>\n");
            }
        }
        catch (Exception e) {
            buf.append("  <Exception message=\"");
            buf.append(e.getMessage());
            buf.append("\"></Exception>\n");
        }
        finally {
            m_currentRow = currentRow;
        }

        buf.append("</PrmRowSet>\n");

        return buf.toString();
    }

    /**
     * @inheritDoc
     */
    public void updateArray(int columnIndex, Array x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateArray(String columnName, Array x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateAsciiStream(String columnName, InputStream x, int length) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
    /**
     * @inheritDoc
     */
    @Override
    public void updateAsciiStream(String columnName, InputStream x, long length) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateAsciiStream(String columnName, InputStream x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);        
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateAsciiStream(int columnIndex, InputStream x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);             
    }

    /**
     * @inheritDoc
     */
    public void updateBigDecimal(int columnIndex, BigDecimal x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateBigDecimal(String columnName, BigDecimal x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateBinaryStream(String columnName, InputStream x, int length) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
    /**
     * @inheritDoc
     */
    @Override
    public void updateBinaryStream(String columnName, InputStream x, long length) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED); 
    }
    
    /**
     * @inheritDoc
     */
    @Override
    public void updateBinaryStream(int columnIndex, InputStream x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED); 
    }

    
    /**
     * @inheritDoc
     */
    @Override
    public void updateBinaryStream(String columnName, InputStream x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED); 
    }
    /**
     * @inheritDoc
     */
    public void updateBlob(int columnIndex, Blob x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateBlob(String columnName, Blob x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
    /**
     * @inheritDoc
     */
    @Override
    public void updateBlob(int columnIndex, InputStream in) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);    
    }

    /**
     * @inheritDoc
     */
    
    @Override
    public void updateBlob(int columnIndex, InputStream in, long len) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);    
    }
    
    /**
     * @inheritDoc
     */
    @Override
    public void updateBlob(String columnName, InputStream in) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);    
    }
    
    /**
     * @inheritDoc
     */
    @Override
    public void updateBlob(String columnName, InputStream in, long len) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);    
    }

    /**
     * @inheritDoc
     */
    public void updateBoolean(int columnIndex, boolean x) throws PrmRowSetException {
        checkRow();
        checkColumn(columnIndex, validBooleanTypes);

        List<Object> vCol = m_vColumnData.get(columnIndex - 1);
        vCol.set(m_currentRow - 1, Boolean.valueOf(x));
    }

    /**
     * @inheritDoc
     */
    public void updateBoolean(String columnName, boolean x) throws PrmRowSetException {
        updateBoolean(findColumn(columnName), x);
    }

    /**
     * @inheritDoc
     */
    public void updateByte(int columnIndex, byte x) throws PrmRowSetException {
        checkRow();
        checkColumn(columnIndex, Types.TINYINT);

        List<Object> vCol = m_vColumnData.get(columnIndex - 1);
        vCol.set(m_currentRow - 1, Byte.valueOf(x));
    }

    /**
     * @inheritDoc
     */
    public void updateByte(String columnName, byte x) throws PrmRowSetException {
        updateByte(findColumn(columnName), x);
    }

    /**
     * @inheritDoc
     */
    public void updateBytes(int columnIndex, byte[] x) throws PrmRowSetException {
        checkRow();
        checkColumn(columnIndex, Types.BLOB);

        List<Object> vCol = m_vColumnData.get(columnIndex - 1);
        vCol.set(m_currentRow - 1, x);
    }

    /**
     * @inheritDoc
     */
    public void updateBytes(String columnName, byte[] x) throws PrmRowSetException {
        updateBytes(findColumn(columnName), x);
    }

    /**
     * @inheritDoc
     */
    public void updateCharacterStream(int columnIndex, Reader x, int length) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
    /**
     * @inheritDoc
     */
    @Override
    public void updateCharacterStream(int columnIndex, Reader x, long length) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }


    /**
     * @inheritDoc
     */
    @Override
    public void updateCharacterStream(String columnName, Reader reader, int length) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
    /**
     * @inheritDoc
     */
    @Override
    public void updateCharacterStream(String columnName, Reader reader, long length) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);       
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateCharacterStream(int columnIndex, Reader reader) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);          
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateCharacterStream(String columnName, Reader reader) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);           
    }
    
    /**
     * @inheritDoc
     */
    @Override
    public void updateNCharacterStream(String columnName, Reader reader) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateNCharacterStream(String columnName, Reader reader, long len) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateNCharacterStream(int columnIndex, Reader reader) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateNCharacterStream(int columnIndex, Reader reader, long len) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateClob(int columnIndex, Clob x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateClob(String columnName, Clob x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateNClob(int columnIndex, NClob x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateNClob(String columnName, NClob x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
    /**
     * @inheritDoc
     */
    @Override
    public void updateClob(int columnIndex, Reader reader) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateClob(int columnIndex, Reader reader, long len) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
    /**
     * @inheritDoc
     */
    @Override
    public void updateClob(String columnName, Reader reader) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateClob(String columnName, Reader reader, long len) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateNClob(int columnIndex, Reader reader) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
    /**
     * @inheritDoc
     */
    @Override
    public void updateNClob(String columnName, Reader r) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateNClob(String columnName, Reader r, long len) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateNClob(int columnIndex, Reader r, long len) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateDate(int columnIndex, Date x) throws PrmRowSetException {
        checkRow();
        checkColumn(columnIndex, Types.DATE);

        List<Object> vCol = m_vColumnData.get(columnIndex - 1);
        vCol.set(m_currentRow - 1, x);
    }

    /**
     * @inheritDoc
     */
    public void updateDate(String columnName, Date x) throws PrmRowSetException {
        updateDate(findColumn(columnName), x);
    }

    /**
     * @inheritDoc
     */
    public void updateDouble(int columnIndex, double x) throws PrmRowSetException {
        checkRow();
        checkColumn(columnIndex, validUpdateDoubleTypes);

        List<Object> vCol = m_vColumnData.get(columnIndex - 1);
        vCol.set(m_currentRow - 1, Double.valueOf(x));
    }

    /**
     * @inheritDoc
     */
    public void updateDouble(String columnName, double x) throws PrmRowSetException {
        updateDouble(findColumn(columnName), x);
    }

    /**
     * @inheritDoc
     */
    public void updateFloat(int columnIndex, float x) throws PrmRowSetException {
        // Floats are stored as Double, so a float column value reads back as a Double object.
        updateDouble(columnIndex, (double) x);
    }

    /**
     * @inheritDoc
     */
    public void updateFloat(String columnName, float x) throws PrmRowSetException {
        updateFloat(findColumn(columnName), x);
    }

    /**
     * @inheritDoc
     */
    public void updateInt(int columnIndex, int x) throws PrmRowSetException {
        checkRow();
        checkColumn(columnIndex, Types.INTEGER);

        List<Object> vCol = m_vColumnData.get(columnIndex - 1);
        vCol.set(m_currentRow - 1, Integer.valueOf(x));
    }

    /**
     * @inheritDoc
     */
    public void updateInt(String columnName, int x) throws PrmRowSetException {
        updateInt(findColumn(columnName), x);
    }

    /**
     * @inheritDoc
     */
    public void updateLong(int columnIndex, long x) throws PrmRowSetException {
        checkRow();
        checkColumn(columnIndex, validUpdateLongTypes);

        List<Object> vCol = m_vColumnData.get(columnIndex - 1);
        vCol.set(m_currentRow - 1, Long.valueOf(x));
    }

    /**
     * @inheritDoc
     */
    public void updateLong(String columnName, long x) throws PrmRowSetException {
        updateLong(findColumn(columnName), x);
    }

    /**
     * @inheritDoc
     */
    public void updateNull(int columnIndex) throws PrmRowSetException {
        checkRow();
        checkColumn(columnIndex);

        List<Object> vCol = m_vColumnData.get(columnIndex - 1);
        vCol.set(m_currentRow - 1, null);
    }

    /**
     * @inheritDoc
     */
    public void updateNull(String columnName) throws PrmRowSetException {
        updateNull(findColumn(columnName));
    }

    /**
     * @inheritDoc
     */
    public void updateObject(int columnIndex, Object x) throws PrmRowSetException {
        // ObjectId values are refused before any row or column check. Apart from that,
        // updateObject does no type check, so any object can be stored in any column.
        if (x instanceof ObjectId) {
            PrmRowSetException prse = new PrmRowSetException("Rowset column " + columnIndex
                    + " is setting ObjectId value - invalid: " + x + " should set Integer instead");

            throw prse;
        }

        checkRow();
        checkColumn(columnIndex);

        List<Object> vCol = m_vColumnData.get(columnIndex - 1);
        vCol.set(m_currentRow - 1, x);
    }

    /**
     * @inheritDoc
     */
    public void updateObject(int columnIndex, Object x, int scale) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateObject(String columnName, Object x) throws PrmRowSetException {
        updateObject(findColumn(columnName), x);
    }

    /**
     * @inheritDoc
     */
    public void updateObject(String columnName, Object x, int scale) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateRef(int columnIndex, Ref x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateRef(String columnName, Ref x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateRow() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateRowId(int columnIndex, RowId rid) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateRowId(String columnName, RowId rid) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateShort(int columnIndex, short x) throws PrmRowSetException {
        checkRow();
        checkColumn(columnIndex, Types.SMALLINT);

        List<Object> vCol = m_vColumnData.get(columnIndex - 1);
        vCol.set(m_currentRow - 1, Short.valueOf(x));
    }

    /**
     * @inheritDoc
     */
    public void updateShort(String columnName, short x) throws PrmRowSetException {
        updateShort(findColumn(columnName), x);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateString(int columnIndex, String x) throws PrmRowSetException {
        checkRow();
        checkColumn(columnIndex, validUpdateStringTypes);

        List<Object> vCol = m_vColumnData.get(columnIndex - 1);
        vCol.set(m_currentRow - 1, x);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateString(String columnName, String x) throws PrmRowSetException {
        updateString(findColumn(columnName), x);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateNString(int columnIndex, String x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateNString(String columnName, String x) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateTime(int columnIndex, Time x) throws PrmRowSetException {
        checkRow();
        checkColumn(columnIndex, Types.TIME);

        List<Object> vCol = m_vColumnData.get(columnIndex - 1);
        vCol.set(m_currentRow - 1, x);
    }

    /**
     * @inheritDoc
     */
    public void updateTime(String columnName, Time x) throws PrmRowSetException {
        updateTime(findColumn(columnName), x);
    }

    /**
     * @inheritDoc
     */
    public void updateTimestamp(int columnIndex, Timestamp x) throws PrmRowSetException {
        checkRow();
        checkColumn(columnIndex, Types.TIMESTAMP);

        List<Object> vCol = m_vColumnData.get(columnIndex - 1);
        vCol.set(m_currentRow - 1, x);
    }

    /**
     * @inheritDoc
     */
    public void updateTimestamp(String columnName, Timestamp x) throws PrmRowSetException {
        updateTimestamp(findColumn(columnName), x);
    }

    /**
     * @inheritDoc
     */
    public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * @inheritDoc
     */
    public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
    /**
     * @inheritDoc
     */
    public boolean wasNull() {
        return m_bLastValueNull;
    }

    /**
     * Write the serialized object to stream.
     * 
     * @param out
     */
    public void writeExternal(ObjectOutput out) throws IOException {
        // Any change to this order must be mirrored in readExternal. m_encoding is not written, so
        // it is null after deserialization until the next copy sets it.
        out.writeObject(m_metaData);
        out.writeInt(m_vColumnData.size());

        for (List<Object> column : m_vColumnData) {
            out.writeObject(column);
        }

        out.writeInt(m_currentRow);
        out.writeInt(m_iFetchSize);
        out.writeInt(m_iStartRow);
        out.writeInt(m_iTotalRecordCount);
        out.writeBoolean(m_bHasMoreData);
        out.writeBoolean(m_bLastValueNull);
        out.writeObject(m_sPrevPageConstraints);
        out.writeObject(m_sNextPageConstraints);
        out.writeObject(m_uDFFieldDefs);
    }

    /**
     * Checks to see if the column index is out of range. This check is 1-based
     * (e.g. a valid range is 1 to x, not 0 to x).
     * 
     * @param column
     * @throws PrmRowSetException
     */
    protected void checkColumn(int column) throws PrmRowSetException {
        if ((column <= 0) || (column > m_metaData.getColumnCount())) {
            throw new PrmRowSetException("Out of column range (" + m_metaData.getColumnCount() + "): " + column);
        }
    }

    /**
     * Checks to see if the column index is out of range and of the same type.
     * 
     * @param column
     * @param type
     * @throws PrmRowSetException
     */
    protected void checkColumn(int column, int type) throws PrmRowSetException {
        checkColumn(column);

        // This check needs an exact type match. For example, updateInt accepts only INTEGER
        // columns, and updateBytes only BLOB columns.
        if (m_metaData.getColumnType(column) != type) {
            throw new PrmRowSetException("Data type (" + m_metaData.getColumnType(column) + ") doesn't match (" + type
                    + ").");
        }
    }

    /**
     * Checks to see if the column index is out of range and of one of the
     * given types.
     * 
     * @param column
     * @param types
     * @throws PrmRowSetException
     */
    protected void checkColumn(int column, Set<Integer> types) throws PrmRowSetException {
        checkColumn(column);

        int type = m_metaData.getColumnType(column);

        if (types.contains(type)) {
            return;
        }

        throw new PrmRowSetException("Data type (" + type + ") doesn't match for column number " + column + ": "
                + m_metaData.getColumnName(column));
    }

    /**
     * Checks to see if an column is of the proper type.
     * 
     * @param column
     * @param types
     * @throws PrmRowSetException
     */
    protected void checkColumnType(int column, Set<Integer> types) throws PrmRowSetException {
        try {
            // There is no explicit range check here. An IndexOutOfBoundsException from the
            // metadata lookup is reported as a column range error.
            int type = m_metaData.getColumnType(column);

            if (!types.contains(type)) {
                throw new PrmRowSetException("Data type (" + type + ") doesn't match for column number " + column);
            }
        }
        catch (IndexOutOfBoundsException ioobe) {
            throw new PrmRowSetException("Out of column range (" + m_metaData.getColumnCount() + "): " + column, ioobe);
        }
    }

    /**
     * Checks to see if the column list is empty or not.
     * 
     * @throws PrmRowSetException Thrown if the column list is empty.
     */
    protected void checkColumnEmpty() throws PrmRowSetException {
        if (m_vColumnData.size() <= 0) {
            throw new PrmRowSetException("No field in this PrmRowSet.");
        }
    }

    /**
     * Checks to see if the current row is legal or not.
     * 
     * @throws PrmRowSetException Thrown if the row is out of range.
     */
    protected void checkRow() throws PrmRowSetException {
        checkRow(m_currentRow);
    }

    /**
     * Checks to see if the given row is legal or not.
     * 
     * @param row
     * @throws PrmRowSetException Thrown if the row is out of range.
     */
    protected void checkRow(int row) throws PrmRowSetException {
        try {
            List<Object> vCol = null;

            vCol = m_vColumnData.get(0);

            // Valid rows are 1..size; before-first (0) and after-last (size + 1) both fail.
            if ((row <= 0) || (row > vCol.size())) {
                throw new PrmRowSetException("Row number is out of the range(" + vCol.size() + "): " + row);
            }
        }
        catch (IndexOutOfBoundsException ioobe) {
            checkColumnEmpty();

            throw ioobe;
        }
    }    
    /**
     * Set if the last get value is null. getXXX methods call this method right
     * after a value is given. If a get value is null, <code>wasNull</code>
     * will return true.
     * 
     * @param bNull
     */
    private void setLastValueNull(boolean bNull) {
        m_bLastValueNull = bNull;
    }

    private void copyData(ResultSet rs, int[] columnMap, String encoding) throws SQLException, IOException,
            PrmRowSetException {
        copyData(rs, columnMap, 0, 0, true, encoding);
    }

    private void copyRow(PrmRowSet target) throws SQLException, PrmRowSetException {
        ResultSetMetaData rsmd = target.getMetaData();
        int colCount = rsmd.getColumnCount();

        // Appends a row to the target and fills it by position from this rowset's current row.
        // Both rowsets must therefore have their columns in the same order, and this one needs at
        // least as many columns as the target.
        target.addNew();

        for (int column = 1; column <= colCount; column++) {
            List<Object> vCol = target.m_vColumnData.get(column - 1);
            Object obj = getObject(column);

            vCol.set(vCol.size() - 1, obj);
        }
    }

    private Object getObject(ResultSet rs, int column) throws SQLException, IOException {
        Object obj = null;

        try {
            ResultSetMetaData rsmd = rs.getMetaData();
            int colType = rsmd.getColumnType(column);

            switch (colType) {
            case Types.BIT:
                obj = rs.getBoolean(column);
                break;

            // Number
            case Types.TINYINT:
            case Types.INTEGER:
            case Types.SMALLINT:
                // TINYINT and SMALLINT are stored as Integer, the same as INTEGER.
                obj = Integer.valueOf(rs.getInt(column));
                break;

            case Types.BIGINT:
                obj = Long.valueOf(rs.getLong(column));
                break;

            // Binary
            case Types.LONGVARBINARY:
            case Types.VARBINARY:
            case Types.BINARY:
                obj = rs.getBytes(column);
                break;

            case Types.DECIMAL:
            case Types.NUMERIC: {
                // DECIMAL and NUMERIC are read through double, so values beyond double precision
                // are rounded on the way in.
                obj = Double.valueOf(rs.getDouble(column));
                int scale = rsmd.getScale(column);

                // If the field has a scale of 0, then we'll assume the user
                // wants
                // a Long
                if ((scale <= 0) && (((Double) obj).doubleValue() == ((Double) obj).longValue())) {
                    // Only a scale of 0 or less with an integral value becomes a Long. For
                    // example, 42.0 at scale 0 becomes Long 42, while 42.5 at scale 0 and 42.0 at
                    // scale 2 stay Double.
                    obj = Long.valueOf(((Double) obj).longValue());
                }
                break;
            }

            case Types.FLOAT:
            case Types.REAL:
            case Types.DOUBLE:
                obj = Double.valueOf(rs.getDouble(column));
                break;

            // Time
            case Types.TIME:
                obj = rs.getTime(column);
                break;

            case Types.TIMESTAMP:
                obj = rs.getTimestamp(column);
                break;

            // String
            case Types.CHAR:
            case Types.VARCHAR:
                obj = rs.getString(column);
                break;

            // Long String
            case Types.LONGVARCHAR:
            case Types.BLOB: {
                // A PrmRowSet source already holds long text as a String, and its getBlob throws
                // not-implemented, so the string getter is the only path that works.
                if (rs instanceof PrmRowSet) { // the source is a PrmRowSet,
                                               // get the String value
                                               // directly
                    obj = rs.getString(column);
                }
                else {
                    Reader r = null;
                    try {
                        // read the blob's bytes as text in the configured
                        // encoding

                        Blob b = rs.getBlob(column);
                        if (b != null) {
                            InputStream is = b.getBinaryStream();

                            if (is != null) {
                                r = new BufferedReader(new InputStreamReader(is, m_encoding));

                                // Blob.length() counts bytes. The buffer gets one char slot per
                                // byte.
                                char[] buffer = new char[(int) b.length()]; // chars
                                int iLen = 0;
                                int iRead;
                                while ((iLen < buffer.length)
                                        && ((iRead = r.read(buffer, iLen, buffer.length - iLen)) != -1)) {
                                    iLen += iRead;
                                }

                                // A single trailing NUL character is dropped. Text "abc\0" is
                                // stored as "abc".
                                if ((iLen > 0) && (buffer[iLen - 1] == '\0')) {
                                    iLen--;
                                }

                                obj = new String(buffer, 0, iLen);
                            }
                        }
                    }
                    finally {
                        IOCloserUtils.close(r);
                    }
                }
                break;
            }

            // Clobs
            case Types.CLOB: {
                // Same reason as the BLOB branch: PrmRowSet keeps CLOB text as a String, and its
                // getCharacterStream throws.
                if (rs instanceof PrmRowSet) { // the source is a PrmRowSet,
                                               // get the String value
                                               // directly
                    obj = rs.getString(column);
                }
                else {
                    obj = characterStreamToString(rs.getCharacterStream(column));
                }
                break;
            }

            default:
                obj = rs.getObject(column);
                break;
            }
        }
        catch (SQLException e) {
            // take this error code as an unreadable value and assign "?"
            if (e.getErrorCode() == 17037) {
                // Only this one vendor error code is absorbed; every other SQLException
                // propagates. The "?" is still replaced by null below if the driver reports the
                // value as SQL NULL.
                obj = "?";
            }
            else {
                throw e;
            }
        }

        // Checked after every branch, so primitive getters' defaults (0, 0.0, false) are stored as
        // null when the database value was NULL.
        if (rs.wasNull()) {
            obj = null;
        }

        return obj;
    }

    /**
     * Copy Data from a <code>ResultSet</code>.
     * 
     * @param rs Input <code>ResultSet</code>
     * @param columnMap Column mapping used to copy data.
     * @param iStart First record position (from 1) to be copied to the PrmRowSet
     * @param iFetchSize Count of record to copy -- 0 to copy all
     * @throws SQLException If a database access error occurs.
     * @throws IOException If an I/O error occurs
     */

    private void copyData(ResultSet rs, int[] columnMap, int iStart, int iFetchSize, boolean bFetchForward,
            String encoding) throws SQLException, IOException, PrmRowSetException {
        boolean bHasData = false;

        // For a start row above 1, the source cursor is placed on row iStart - 1 so the first
        // next() below lands on row iStart. An iStart of 0 or 1 means reading from the first row.
        if (iStart > 1) {
            try {
                bHasData = rs.absolute(iStart - 1);
            }
            catch (Exception e) {
                // the result set may not support absolute positioning,
                // so skip forward instead
                int iSkip = 1; // already have 1
                // Fallback for result sets without absolute positioning. It assumes the cursor is
                // still before the first row. For iStart 3, the first next() makes iSkip 2 and the
                // second makes it 3, which leaves the cursor on row 2. The flag stays false if the
                // source has fewer than iStart - 1 rows, and then nothing is copied.
                while (rs.next()) {
                    if (++iSkip >= iStart) {
                        bHasData = true;
                        break;
                    }
                }
            }
        }
        else {
            // Normalised so the start row recorded below is 1-based even when the caller passed 0.
            iStart = 1;
            bHasData = true;
        }

        // A fetch size of 0 or less means copy every remaining row.
        if (iFetchSize <= 0) {
            iFetchSize = Integer.MAX_VALUE;
        }

        int iActualFetchSize = 0;

        if (bHasData) {
            ResultSetMetaData rsmd = rs.getMetaData();
            int colCount = rsmd.getColumnCount();

            // One row beyond the limit is read to learn whether more data exists. That row is
            // consumed from the source but not stored. With a limit of 100 and 150 source rows,
            // 100 are stored, the 101st is read, and hasMoreData becomes true.
            while (rs.next()) {
                iActualFetchSize++;

                if (iActualFetchSize > iFetchSize) {
                    iActualFetchSize--;
                    setHasMoreData(true);
                    break;
                }

                addNew(bFetchForward);
                // Must be set before getObject(rs, column). The BLOB branch decodes bytes with
                // m_encoding and has no other way to receive the encoding.
                m_encoding = encoding;
                for (int column = 1; column <= colCount; column++) {
                    // columnMap translates the source column number into this rowset's column
                    // number, so column order may differ between the two.
                    List<Object> vCol = m_vColumnData.get(columnMap[column] - 1);

                    Object obj = getObject(rs, column);

                    // In backward mode addNew put the empty row at the head, so index 0 is the
                    // slot to fill. Source rows A, B, C end up stored as C, B, A.
                    if (bFetchForward) {
                        vCol.set(vCol.size() - 1, obj);
                    }
                    else { // this case is for the loading
                        // in
                        // reverse order less efficently
                        vCol.set(0, obj);
                    }
                }
            }
        }

        setStartRow(iStart);
        // This overwrites the requested fetch size with the number of rows actually stored, which
        // is 0 when nothing was copied.
        setFetchSize(iActualFetchSize);
        // Leaves the cursor before the first row, so callers can iterate with next() straight
        // away.
        beforeFirst();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        readExternal(in);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        writeExternal(out);
    }

    /**
     * Clear the value of this field in this row.
     * 
     * @param i
     */
    public void clearField(int i) {
        // No row or column check is made, so an invalid index surfaces as
        // IndexOutOfBoundsException.
        List<Object> rowData = m_vColumnData.get(i - 1);
        rowData.set(m_currentRow - 1, null);
    }

    /**
     * Get business object field type definition, then call appropriate
     * setXXX(...) with given "value". It's assumed that the business object
     * PrmRowSet is already in inserting or updating mode of operation.
     * 
     * @param boDef
     * @param groupField
     * @param value
     */
    public void updateFieldValue(BusinessObjectDef boDef, String groupField, String value) throws PrmRowSetException {
        // Writes to the current row, so the cursor must be on a valid row. The parse calls throw
        // on text that is not a number, and Integer.parseInt rejects null.
        int fieldType = boDef.getFieldType(groupField);

        switch (fieldType) {
        case 4006:
        case 4007:
            updateInt(groupField, Integer.parseInt(value));
            break;

        case 4009:
            updateBoolean(groupField, Boolean.parseBoolean(value));
            break;

        case 4002:
            // fall through
        case 4003:
            // fall through
        case 4004:
            // fall through
        case 4005:
            // fall through
        case 4008:
            // fall through
        case 4012:
            // fall through
        case 4013:
            // fall through
        case 4020:
            updateDouble(groupField, Double.parseDouble(value));
            break;

        case 4010:
            // fall through
        case 4014:
            // fall through
        case 4017:
            // fall through
        case 4018:
            // fall through
        case 4023:
            updateString(groupField, value);
            break;

        case 4027:

            // Only this field type maps a null value to SQL NULL; the other numeric types fail to
            // parse null.
            if (value == null) {
                updateNull(groupField);
            }
            else {
                updateDouble(groupField, Double.parseDouble(value));
            }

            break;

        case 4001:
            // fall through
        case 4015:
            // fall through
        case 4016:
            // Timestamp.valueOf expects the yyyy-[m]m-[d]d hh:mm:ss[.f...] form and throws
            // IllegalArgumentException otherwise.
            updateTimestamp(groupField, Timestamp.valueOf(value));
            break;

        default:
            // Unknown field types store the raw string without any type check.
            updateObject(groupField, (Object) value);
            break;
        }
    }

    /**
     * Set the starting values of the last record on the current page.
     * 
     * @param startingValues values separated by
     * <code>ORDER_BY_COLUMN_VALUE_SEPARATOR</code>
     **/
    public void setNextPageConstraints(String startingValues) {
        m_sNextPageConstraints = startingValues;
    }

    /**
     * Get the starting values of the last record on the current page.
     * 
     * @return values separated by
     * <code>ORDER_BY_COLUMN_VALUE_SEPARATOR</code>
     **/
    public String getNextPageConstraints() {
        return m_sNextPageConstraints;
    }

    /**
     * Set the starting values of the first record on the current page.
     * 
     * @param startingValues values separated by
     * <code>ORDER_BY_COLUMN_VALUE_SEPARATOR</code>
     **/
    public void setPrevPageConstraints(String startingValues) {
        m_sPrevPageConstraints = startingValues;
    }

    /**
     * Get the prev page ordering constraints separated by
     * <code>ORDER_BY_COLUMN_VALUE_SEPARATOR</code>.
     * 
     * @return ordering constraints separated by
     * <code>ORDER_BY_COLUMN_VALUE_SEPARATOR</code>
     */
    public String getPrevPageConstraints() {
        return m_sPrevPageConstraints;
    }

    /**
     * Sets the total number of records in the PrmRowSet.
     * 
     * @param totalRecordCount
     */
    public void setTotalRecordCount(int totalRecordCount) {
        m_iTotalRecordCount = totalRecordCount;
    }

    /**
     * Gets the total number of records in the PrmRowSet.
     * 
     * @return
     */
    public int getTotalRecordCount() {
        return m_iTotalRecordCount;
    }

    static final String PRMROWSET_NOT_IMPLEMENTED = "Function not implemented by PrmRowSet.";

    // ArrayList with stepped capacity growth that writes repeated equal values
    // only once per stream.
    protected static class RowSetArrayList<T> extends ArrayList<T> implements Externalizable {
        private static final long serialVersionUID = 7629360671223959864L;

        /**
         * Externalizable rebuilds instances through this public no-arg constructor before calling
         * readExternal.
         */
        public RowSetArrayList() {
            super();
        }

        public RowSetArrayList(Collection<T> c) {
            super(c);
        }

        public RowSetArrayList(int initialCapacity) {
            super(initialCapacity);
        }

        /**
         * Stepped capacity rule: a request below 10 is honoured as asked, 10–49 reserves 50, 50–99
         * reserves 100, and 100 or more is honoured as asked. For example, ensureCapacity(12)
         * reserves 50 and ensureCapacity(60) reserves 100.
         */
        @Override
        public void ensureCapacity(int minCapacity) {
            if (minCapacity < 10) {
                super.ensureCapacity(minCapacity);
            }
            else if (minCapacity < 50) {
                super.ensureCapacity(50);
            }
            else if (minCapacity < 100) {
                super.ensureCapacity(100);
            }
            else {
                super.ensureCapacity(minCapacity);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            // The size comes first, matching writeExternal. Elements are appended after any
            // existing contents, so this expects a freshly constructed list.
            int size = in.readInt();
            ensureCapacity(size);

            for (int i = 0; i < size; i++) {
                Object o = in.readObject();

                // Interning on write makes equal Dates in different rows deserialize as one shared
                // instance. Cloning gives each row its own mutable Date, so changing one row's
                // date cannot alter the others.
                if (o instanceof java.util.Date) {
                    o = ((java.util.Date) o).clone();
                }

                add((T) o);
            }
        }

        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            // Equal values are written as the first equal instance seen, so Java serialization
            // emits a back-reference for each repeat instead of the full object. For example, 1000
            // rows holding equal "USD" strings are written as one string and 999 handles. Equality
            // is decided by equals/hashCode, and nulls bypass the map.
            Map<Object, Object> internMap = new HashMap<Object, Object>();

            out.writeInt(size());

            for (Object o : this) {
                if (o == null) {
                    out.writeObject(null);
                }
                else {
                    Object oo = internMap.get(o);
                    if (oo == null) {
                        internMap.put(o, o);
                        out.writeObject(o);
                    }
                    else {
                        out.writeObject(oo);
                    }
                }
            }
        }
    }
}
