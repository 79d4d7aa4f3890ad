package com.pelsavia.infr.db;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.PrmTimestampWithConstraint;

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
import java.sql.Connection;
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
 * A lightweight in-memory rowset that keeps a query result column by column,
 * so that it can be returned from a remote server, stored for later use,
 * or post-processed.
 */
@SuppressWarnings("nls")
public class PrmRowSet
	implements ResultSet,
			   Externalizable
{

   	/**
   	 * This value must stay the same for serialized rowsets to be read back.
   	 */
   	private static final long serialVersionUID = 42662986158090024L;


	/**
	 *  The exception message.
	 * */
	static final String PRMROWSET_NOT_IMPLEMENTED = "Function not implemented by PrmRowSet.";
	
	static final String PRMROWSET_END_OF_ROWSET = "Already reach the end and try to move next.";
	static final String PRMROWSET_BEGIN_OF_ROWSET = "Already reach the beginning and try to move previous.";
	
	private static final byte[] UTF8_BOM_BYTES = new byte[] {(byte)0xEF, (byte)0xBB, (byte)0xBF};
	
	/**
	 * Separator between the values in the page constraint strings.
	 */
	public static final String ORDER_BY_COLUMN_VALUE_SEPARATOR = "|";
	
	
	static final Set<Integer> validIntTypes = new HashSet<Integer>();
	static final Set<Integer> validBooleanTypes = new HashSet<Integer>();
	static final Set<Integer> validByteTypes = new HashSet<Integer>();
	static final Set<Integer> validByteArrayTypes = new HashSet<Integer>();
	static final Set<Integer> validDateTypes = new HashSet<Integer>();
	static final Set<Integer> validDoubleTypes = new HashSet<Integer>();
	static final Set<Integer> validFloatTypes = new HashSet<Integer>();
	static final Set<Integer> validLongTypes = new HashSet<Integer>();
	static final Set<Integer> validShortTypes = new HashSet<Integer>();
	static final Set<Integer> validTimeTypes = new HashSet<Integer>();
	static final Set<Integer> validTimestampTypes = new HashSet<Integer>();
	static final Set<Integer> validUpdateDoubleTypes = new HashSet<Integer>();
	static final Set<Integer> validUpdateLongTypes = new HashSet<Integer>();
	static final Set<Integer> validUpdateStringTypes = new HashSet<Integer>();
	static {
		
		// The valid*Types sets list the java.sql.Types codes each getter or updater accepts. The
		// numeric getters accept any numeric column type and convert the value.
		validIntTypes.add(new Integer(java.sql.Types.FLOAT));
		validIntTypes.add(new Integer(java.sql.Types.DOUBLE));
		validIntTypes.add(new Integer(java.sql.Types.REAL));
		validIntTypes.add(new Integer(java.sql.Types.DECIMAL));
		validIntTypes.add(new Integer(java.sql.Types.TINYINT));
		validIntTypes.add(new Integer(java.sql.Types.SMALLINT));
		validIntTypes.add(new Integer(java.sql.Types.INTEGER));
		validIntTypes.add(new Integer(java.sql.Types.NUMERIC));
		validIntTypes.add(new Integer(java.sql.Types.BIGINT));
		
		validBooleanTypes.add(Integer.valueOf(Types.BIT));
		
		validByteTypes.add(Integer.valueOf(Types.TINYINT));
		
		validByteArrayTypes.add(Integer.valueOf(Types.BINARY));		// -2
		validByteArrayTypes.add(Integer.valueOf(Types.VARBINARY));	// -3
		validByteArrayTypes.add(Integer.valueOf(Types.LONGVARBINARY)); // -4
		validByteArrayTypes.add(Integer.valueOf(Types.BLOB));		// 2004

		validDateTypes.add(Integer.valueOf(Types.DATE));
		validDateTypes.add(Integer.valueOf(Types.TIME));
		validDateTypes.add(Integer.valueOf(Types.TIMESTAMP));
		
		validDoubleTypes.add(new Integer(java.sql.Types.FLOAT));
		validDoubleTypes.add(new Integer(java.sql.Types.DOUBLE));
		validDoubleTypes.add(new Integer(java.sql.Types.REAL));
		validDoubleTypes.add(new Integer(java.sql.Types.DECIMAL));
		validDoubleTypes.add(new Integer(java.sql.Types.TINYINT));
		validDoubleTypes.add(new Integer(java.sql.Types.SMALLINT));
		validDoubleTypes.add(new Integer(java.sql.Types.INTEGER));
		validDoubleTypes.add(new Integer(java.sql.Types.NUMERIC));
		validDoubleTypes.add(new Integer(java.sql.Types.BIGINT));
		
		validFloatTypes.add(new Integer(java.sql.Types.FLOAT));
		validFloatTypes.add(new Integer(java.sql.Types.DOUBLE));
		validFloatTypes.add(new Integer(java.sql.Types.REAL));
		validFloatTypes.add(new Integer(java.sql.Types.DECIMAL));
		validFloatTypes.add(new Integer(java.sql.Types.TINYINT));
		validFloatTypes.add(new Integer(java.sql.Types.SMALLINT));
		validFloatTypes.add(new Integer(java.sql.Types.INTEGER));
		validFloatTypes.add(new Integer(java.sql.Types.NUMERIC));
		validFloatTypes.add(new Integer(java.sql.Types.BIGINT));

		validLongTypes.add(new Integer(java.sql.Types.FLOAT));
		validLongTypes.add(new Integer(java.sql.Types.DOUBLE));
		validLongTypes.add(new Integer(java.sql.Types.REAL));
		validLongTypes.add(new Integer(java.sql.Types.DECIMAL));
		validLongTypes.add(new Integer(java.sql.Types.TINYINT));
		validLongTypes.add(new Integer(java.sql.Types.SMALLINT));
		validLongTypes.add(new Integer(java.sql.Types.INTEGER));
		validLongTypes.add(new Integer(java.sql.Types.NUMERIC));
		validLongTypes.add(new Integer(java.sql.Types.BIGINT));
		
		validShortTypes.add(new Integer(java.sql.Types.FLOAT));
		validShortTypes.add(new Integer(java.sql.Types.DOUBLE));
		validShortTypes.add(new Integer(java.sql.Types.REAL));
		validShortTypes.add(new Integer(java.sql.Types.DECIMAL));
		validShortTypes.add(new Integer(java.sql.Types.TINYINT));
		validShortTypes.add(new Integer(java.sql.Types.SMALLINT));
		validShortTypes.add(new Integer(java.sql.Types.INTEGER));
		validShortTypes.add(new Integer(java.sql.Types.NUMERIC));

		validTimeTypes.add(new Integer(java.sql.Types.TIME));

		validTimestampTypes.add(new Integer(java.sql.Types.DATE));
		validTimestampTypes.add(new Integer(java.sql.Types.TIMESTAMP));
		
		validUpdateDoubleTypes.add(new Integer(java.sql.Types.FLOAT));
		validUpdateDoubleTypes.add(new Integer(java.sql.Types.DOUBLE));
		validUpdateDoubleTypes.add(new Integer(java.sql.Types.REAL));
		validUpdateDoubleTypes.add(new Integer(java.sql.Types.DECIMAL));
		validUpdateDoubleTypes.add(new Integer(java.sql.Types.NUMERIC));

		// updateLong also accepts DECIMAL and NUMERIC, because the copy code stores whole values
		// of those types as Long.
		validUpdateLongTypes.add(new Integer(java.sql.Types.BIGINT));
		validUpdateLongTypes.add(new Integer(java.sql.Types.DECIMAL));
		validUpdateLongTypes.add(new Integer(java.sql.Types.NUMERIC));
		
		validUpdateStringTypes.add(new Integer(java.sql.Types.VARCHAR));
		validUpdateStringTypes.add(new Integer(java.sql.Types.CHAR));
		validUpdateStringTypes.add(new Integer(java.sql.Types.LONGVARCHAR));
		validUpdateStringTypes.add(new Integer(java.sql.Types.CLOB));
		validUpdateStringTypes.add(new Integer(java.sql.Types.BLOB));
	}
	
	/**
	 *  The column data, one list of row values per column.
	 * */
	List<List<Object>> m_vColumnData = new ArrayList<List<Object>>(10);

	/**
	 *  The meta data of this rowset.
	 * */
	PrmRowSetMetaData m_metaData;
	String m_sNextPageConstraints = null;
	String m_sPrevPageConstraints = null;


	boolean m_bHasMoreData = false; 
	
	/**
	 *  The indicator of whether the reading value is null.
	 * */
	boolean m_bLastValueNull = false;
	
	/**
	 *  The position for the internal "cursor". The start number is 1.
	 *  0 is for beforeFirst() case. size() + 1 is for afterLast() case.
	 * */
	protected int m_currentRow = 0;
	/**
	 * After copyData this holds the number of rows actually copied, not the number requested.
	 */
	int m_iFetchSize = 100;
	int m_iStartRow = 0;
	int m_iTotalRecordCount = 0;
	
	UDFFieldDefs m_uDFFieldDefs;
	
	/**
	 * The character set encoding of the source connection, used to decode LOB data
	 */
	String m_encoding;


	/**
	 * Store some information in addition to the field-value pair.
	 * */
	Map<String,Set<Object>> m_additionalInfo = new HashMap<String,Set<Object>>();
	
  
	/**
	 * Constructs a default PrmRowSet object.
	 *
	 * A default PrmRowSet is intended to be populated later.
	 */

	public PrmRowSet()
	{
		super();
		m_metaData = new PrmRowSetMetaData();
	}

	public PrmRowSet(ResultSet rs)
		throws SQLException, IOException, PrmRowSetException
	{
		this(rs, true, DBType.Uninitialized);
	}
	
	public PrmRowSet(ResultSet rs, boolean copyData)
		throws SQLException, IOException, PrmRowSetException
	{
		this(rs, copyData, DBType.Uninitialized);
	}
	
	/**
	 * Constructs a PrmRowSet object using an existing result set.
	 * 
	 * If rs is null, this PrmRowSet object is left empty.
	 * 
	 * @param rs result set that can be from any RDBMS
	 * @param copyData true to copy the result set data into this PrmRowSet
	 * @param dbType database type
	 * The database type can be specified so that the PrmRowSet knows how to handle
	 * long character and LOB columns.
	 * 
	 */

	public PrmRowSet(ResultSet rs, boolean copyData, DBType dbType)
		throws SQLException, IOException, PrmRowSetException
	{
		this(rs, copyData, dbType, null);
	}

	/**
	 * Constructs a PrmRowSet object using an existing result set whose LOB data is decoded with
	 * the given character set encoding (instead of the one of the statement's connection).
	 */
	public PrmRowSet(ResultSet rs, boolean copyData, String encoding)
		throws SQLException, IOException, PrmRowSetException
	{
		this(rs, copyData, DBType.Uninitialized, encoding);
	}

	private PrmRowSet(ResultSet rs, boolean copyData, DBType dbType, String encoding)
		throws SQLException, IOException, PrmRowSetException
	{
		if(rs == null)
		{
			return;
		}
		ResultSetMetaData rsmd = rs.getMetaData();

		m_metaData = new PrmRowSetMetaData(rsmd, dbType);
		int numCols = m_metaData.getColumnCount();
		// Index 0 is unused. Each column maps to itself, because the metadata was just built from
		// rs.
		int[] columnMap = new int[numCols + 1];
		int defSize;
		if(rs instanceof PrmRowSet)
		{
			// The initial column capacity is at most 10, and it is 0 when the source rowset
			// reports no records.
			defSize = Math.min(((PrmRowSet)rs).m_iTotalRecordCount, 10);
		}
		else
		{
			defSize = 10;
		}

		// build the RowSet from the ResultSet
		for(int curCol = 1; curCol <= numCols; curCol++)
		{
			m_vColumnData.add(new RowSetArrayList(defSize));
			columnMap[curCol] = curCol;
		}

		// and copy the data
		if(copyData)
		{
			copyData(rs, columnMap, 0, 0, true, encoding);
		}
	}
	
	/**
	 * Copies up to iFetchSize rows of rs starting at row iStart into a rowset with the same
	 * metadata and database type.
	 */
	public PrmRowSet(PrmRowSet rs, int iStart, int iFetchSize)
		throws SQLException, IOException, PrmRowSetException
	{
		if(rs == null)
		{
			return;
		}

		PrmRowSetMetaData rsmd = rs.getMetaData();
		m_metaData = new PrmRowSetMetaData(rsmd, rsmd.getDBType());
		int numCols = m_metaData.getColumnCount();
		int[] columnMap = new int[numCols + 1];
		int defSize = Math.min(rs.m_iTotalRecordCount, 10);

		// build the RowSet from the ResultSet
		for(int curCol = 1; curCol <= numCols; curCol++)
		{
			m_vColumnData.add(new RowSetArrayList(defSize));
			columnMap[curCol] = curCol;
		}

		// and copy the data
		rs.beforeFirst();
		// The source cursor is reset first so that iStart counts from the source's first row.
		copyData(rs, columnMap, iStart, iFetchSize, true);
	}
	
	public PrmRowSet(ResultSetMetaData rsmd)
		throws SQLException
	{
		if(rsmd instanceof PrmRowSetMetaData)
		{
			// The column lists start empty, so this constructor copies only the structure and no
			// rows.
			m_metaData = new PrmRowSetMetaData((PrmRowSetMetaData)rsmd);
		}
		else
		{
			m_metaData = new PrmRowSetMetaData(rsmd, DBType.Uninitialized);
		}

		int numCols = m_metaData.getColumnCount();
		for (int curCol = 1; curCol <= numCols; curCol++)
		{
			m_vColumnData.add(new RowSetArrayList(10));
		}
		
	}

    
	/* (non-Javadoc)
	 * @see java.sql.Wrapper#isWrapperFor(java.lang.Class)
	 */
	public boolean isWrapperFor(Class<?> iface) throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);

	}

	/* (non-Javadoc)
	 * @see java.sql.Wrapper#unwrap(java.lang.Class)
	 */
	public <T> T unwrap(Class<T> iface) throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

    public boolean isAfterLast() throws PrmRowSetException {
        return m_currentRow == size()+1;
    }

    public Array getArray(int i) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public Array getArray(String colName) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public InputStream getAsciiStream(int columnIndex)
        throws PrmRowSetException 
    {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public Set<String> getColumnNames()
    {
        return m_metaData.getColumnNames();
    }
    
    public InputStream getAsciiStream(String columnName)
        throws PrmRowSetException 
    {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public boolean isBeforeFirst() throws PrmRowSetException
    {
        return m_currentRow == 0;
    }


    public BigDecimal getBigDecimal(int columnIndex) throws PrmRowSetException 
    {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    @Deprecated
    public BigDecimal getBigDecimal(int columnIndex, int scale)
        throws PrmRowSetException 
	{
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }    

    public BigDecimal getBigDecimal(String columnName) throws PrmRowSetException 
    {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    @Deprecated
    public BigDecimal getBigDecimal(String columnName, int scale)
        throws PrmRowSetException 
	{
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public InputStream getBinaryStream(int columnIndex)
        throws PrmRowSetException 
	{
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public InputStream getBinaryStream(String columnName)
        throws PrmRowSetException 
	{
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public Blob getBlob(int i) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public Blob getBlob(String colName) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public boolean getBoolean(int columnIndex)
		throws PrmRowSetException
	{
		checkColumnType(columnIndex, validBooleanTypes);
		// A null cell gives false, and the cell must hold a Boolean.
		Boolean b = (Boolean)getObject(columnIndex);
		if(b == null)
    		return false;
		return b.booleanValue();
    }
    

    public boolean getBoolean(String columnName)
        throws PrmRowSetException 
	{
        return getBoolean(findColumn(columnName));
    }
    
    
    public byte getByte(int columnIndex)
        throws PrmRowSetException 
	{
		checkColumnType(columnIndex, validByteTypes);
		// A null cell gives 0. TINYINT is filled as Integer by the copy code and as Byte by
		// updateByte, so the cell is read as a Number.
		Number b = (Number)getObject(columnIndex);
		if(b == null)
			return (byte)0;
		else
    		return b.byteValue();
	}
    

    public byte getByte(String columnName)
        throws PrmRowSetException 
	{
        return getByte(findColumn(columnName));
    }
    
    
    public byte[] getBytes(int columnIndex)
       throws PrmRowSetException 
	{
		checkColumn(columnIndex, validByteArrayTypes);
		byte[] b = (byte[])getObject(columnIndex);
		if(b == null)
    		return null;
		return b;
    }
    

    public byte[] getBytes(String columnName)
        throws PrmRowSetException 
	{
        return getBytes(findColumn(columnName));
    }
    
    

    public Reader getCharacterStream(int columnIndex)
        throws PrmRowSetException 
	{
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
    public Reader getNCharacterStream(int columnIndex)
    	 throws PrmRowSetException 
   {
    	throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
   }

    public Reader getCharacterStream(String columnName)
        throws PrmRowSetException 
	{
        return getCharacterStream(findColumn(columnName));
    } 
    
    public Reader getNCharacterStream(String columnName)
       throws PrmRowSetException 
 {
    	throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
 }    
    
    public Clob getClob(int i) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public Clob getClob(String columnName) throws PrmRowSetException
    {
        return getClob(findColumn(columnName));
    }

    public NClob getNClob(String columnName) throws PrmRowSetException
    {
       throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    public NClob getNClob(int columnIndex) throws PrmRowSetException
    {
       throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
    
    /**
     * Gets the designated column's index in this PrmRowSet.
     * @param columnName the column name
     * @return  the column's index from 1 to the number of fields, or 0 if column doesn't exist
     */
    public int getColumnIndex(String columnName)
    {
        return m_metaData.getColumnIndex(columnName);
    }

    /**
     * Gets the designated column's field in this PrmRowSet.
     * @param columnIndex  the column's index from 1 to the number of columns
     * @return  the column's field name, or empty string if column doesn't exist
     */
    public String getColumnName(int columnIndex)
    {
    	try
    	{
    		return m_metaData.getColumnName(columnIndex);
    	}
    	catch(PrmRowSetException prme)
    	{
    		return "";
    	}
    }
    
    /**
     * Sets the designated column values in this PrmRowSet.
     * If size of data doesn't match the size of PrmRowSet, an exception will be thrown.
     * @param column  the column's index from 1 to the number of columns
     * @param v  all values of the column to be set
     * @exception PrmRowSetException if the column index is invalid
     *     or data number doesn't match PrmRowSet size
     */
    public void setColumnValues(int column, List<Object> v)
        throws PrmRowSetException 
	{
		checkColumn(column);

		// Column 1 sets the row count that every replacement column must match. The given list is
		// stored directly.
		List<Object> col1 = m_vColumnData.get(0);
		if(v == null)
		{
			throw new PrmRowSetException("Data for column " + column + " was null");
		}
		// This check needs at least one column, since column 1 is read above.
		if(v.size() != col1.size())
		{
			throw new PrmRowSetException("Data size and PrmRowSet size don't match:" +
                       v.size() + "vs. " + col1.size());
		}
		m_vColumnData.set(column - 1, v);
	}

    /**
     * Sets the designated column value in this PrmRowSet.
     * If the specified row doesn't exist, an exception will be thrown.
     * @param column  the column's index from 1 to the number of columns
     * @param row  the row's index from 1 to the number of rows in the PrmRowSet
     * @param value  the value to be set
     * @exception PrmRowSetException if the column or row index is invalid
     */
    public void setColumnValue(int column, int row, Object value)
        throws PrmRowSetException 
	{
		checkColumn(column);
		List<Object> columnValues = m_vColumnData.get(column - 1);

		if(columnValues == null)
		{
			throw new PrmRowSetException("Invalid column specified: " + column);
		}
		if(columnValues.size() < row)
		{
			throw new PrmRowSetException("Invalid row specified: " + row);
		}
		
		// row is 1-based, so row 1 is index 0 of the column list.
		columnValues.set(row - 1, value);
	}

    /**
     * Sets the designated column value in this PrmRowSet.
     * If the specified row doesn't exist, an exception will be thrown.
     * @param column  the column's name
     * @param row  the row's index from 1 to the number of rows in the PrmRowSet
     * @param value  the value to be set
     * @exception PrmRowSetException if the column or row index is invalid
     */
    public void setColumnValue(String column, int row, Object value)
        throws PrmRowSetException 
	{
        setColumnValue(findColumn(column), row, value);
	}
    
    /**
     * Gets all values of the designated column in this PrmRowSet.
     * @param columnName  the column's name
     * @return  all values of the column in the PrmRowSet. The list is unmodifiable.
     * @exception PrmRowSetException if the column doesn't exist
     */
    public List<Object> getColumnValues(String columnName)
        throws PrmRowSetException 
	{
        return getColumnValues(findColumn(columnName));
    }

   /**
     * Gets all values of the designated column in this PrmRowSet.
     * @param column  the column's index from 1 to the number of columns
     * @return  all values of the column in the PrmRowSet. The list is unmodifiable.
     * @exception PrmRowSetException if the column index is invalid
     */
    public List<Object> getColumnValues(int column)
        throws PrmRowSetException 
	{
		checkColumn(column);
		// The view cannot be modified through it, but it reflects later changes to the column.
		return Collections.unmodifiableList(m_vColumnData.get(column - 1));
    }

    /**
     * Sets the designated column values in this PrmRowSet.
     * If size of data doesn't match the size of PrmRowSet, an exception will be thrown.
     * @param columnName the column name
     * @param v  all values of the column to be set
     * @exception PrmRowSetException if the column name doesn't exist
     *     or data number doesn't match PrmRowSet size
     */
    public void setColumnValues(String columnName, List<Object> v)
        throws PrmRowSetException 
	{
        setColumnValues(findColumn(columnName), v);
    }

    public int getConcurrency() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public String getCursorName() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void setDBType(DBType dbType) {
        m_metaData.setDBType(dbType);
    }    

    public DBType getDBType() {
        return m_metaData.getDBType();
    }
    
    /**
     * @param stream the input stream to read
     * @return the string format of the stream
     */
    public static String asciiStreamToString(InputStream stream) 
    {
    	// Reading continues until the end of the stream. Bytes are decoded with the
    	// platform default charset, and the stream is closed. An IOException gives null.
    	if(stream==null)
    		return null;
		int len = 0;
		int iBufferSize = 4096;
		//A buffer of iBufferSize for reading bytes from the byte array stream.
		byte[] bytes = new byte[iBufferSize];
		StringBuilder buf = new StringBuilder();
		try {
				// read bytes from the input stream
				while ((len = stream.read(bytes)) != -1)
				{
					String read = new String(bytes, 0, len);
					buf.append(read);
				}
				stream.close();
		} catch (IOException e) 
		{
			return null;
		}
		return buf.toString();
    }	
	
	/** 
	 * Return the String of the characters in the CLOB stream
	 * @param reader reader for the character stream
	 * @return the string of the character stream
	 */
	public static String characterStreamToString(Reader reader)
	{
		if(reader == null)
		    return null;
		int len = 0;
		int iBufferSize = 4096;
		
		//A buffer of iBufferSize for reading characters from the character array stream.
		char[] chars = new char[iBufferSize];
		StringBuilder buf = new StringBuilder();
		try 
		{
			// read characters from the input stream, at most iBufferSize chars at a time
			while ((len = reader.read(chars)) != -1)
			{
				buf.append(chars, 0 ,len);
				// Reading continues until the end of the stream, and the reader is
				// closed on success. An IOException gives null.
			}
			reader.close();
		}
		catch ( IOException e)
		{
			return null;
		}
		
		// Remove '\0' at the end
		if (buf.length() > 0)
		{
		    // Only one trailing NUL character is removed.
		    if (buf.charAt(buf.length() - 1) == '\0')
		    {   
		        buf.deleteCharAt(buf.length() - 1);
		    }
		}
		
		return buf.toString();
	}	
    
    /**
     * Gets column value (the object will be cast to Date type) of this PrmRowSet.
     * @param columnIndex column's index from 1 to the number of columns
     *
     * @return    the column value in the Date format, or null if the value is null.
     * @exception PrmRowSetException if the column index is invalid
     *     or the cursor of this PrmRowSet isn't in a correct position
     */

    public java.sql.Date getDate(int columnIndex)
        throws PrmRowSetException 
    {
        checkColumnType(columnIndex, validDateTypes);
        java.sql.Date date = null;
        java.util.Date dd = (java.util.Date) getObject(columnIndex);
        if( dd != null )
        {
            // Any java.util.Date cell is returned as a new java.sql.Date with the same
            // milliseconds.
            date = new java.sql.Date(dd.getTime());
        }
        if(date == null)
            return null;
        return date;
    }
    
    public java.sql.Date getDate(int columnIndex, Calendar cal)
        throws PrmRowSetException
    {
    	return getDate(columnIndex);
    }
    

    public java.sql.Date getDate(String columnName)
        throws PrmRowSetException
    {
        return getDate(findColumn(columnName));
    }

	public java.sql.Date getDate(String columnName, Calendar cal)
		throws PrmRowSetException
	{
		return getDate(findColumn(columnName));
	}

	public double getDouble(int columnIndex)
        throws PrmRowSetException 
	{
		checkColumnType(columnIndex, validDoubleTypes);
		Number n = null;
		try {
			// A value that is not a Number is treated as null and gives 0.0.
			n=(Number)getObject(columnIndex);
		} catch ( java.lang.ClassCastException e)
		{
			setLastValueNull( true );
		}
		if(n == null)
		{
			setLastValueNull( true );
			return 0.0D;
		}
		return n.doubleValue();
	}


    public double getDouble(String columnName)
        throws PrmRowSetException 
	{
        return getDouble(findColumn(columnName));
    }
    public void setFetchDirection(int direction) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public int getFetchDirection() {
        return ResultSet.FETCH_FORWARD;
    }

    public void setFetchSize(int rows)
    {
    	m_iFetchSize = rows;
    }

    public int getFetchSize()
    {
    	return m_iFetchSize;
    }

    public boolean isFirst() throws PrmRowSetException {
    	return (m_currentRow == 1 && size() >= 1);
    }

    /**
     * Gets column value (the object will be cast to Number type) of this PrmRowSet.
     * @param columnIndex the column's index from 1 to the number of columns
     *
     * @return the column value in the float format, or 0 if the value is null.
     * @exception PrmRowSetException if the column index is invalid
     *     or the cursor of this PrmRowSet isn't in a correct position
     */

    public float getFloat(int columnIndex)
        throws PrmRowSetException
	{
		checkColumnType(columnIndex, validFloatTypes);
		// A non-Number value here throws ClassCastException rather than returning 0.
		Number n=(Number)getObject(columnIndex);
		if(n == null)
		{
			setLastValueNull( true );
			return (float)0.0;
		}
		return n.floatValue();
	}
    

    public float getFloat(String columnName)
        throws PrmRowSetException 
	{
        return getFloat(findColumn(columnName));
    }
    

    /**
     * Set the indicator of whether there are more data behind.
     * @param bHasMoreData  true if there are more data behind, false if no.
     */
    public void setHasMoreData(boolean bHasMoreData)
    {
    	m_bHasMoreData = bHasMoreData;
    }

    /**
     * Gets column value (the object will be cast to Number type) of this PrmRowSet.
     * @param columnIndex the column's index from 1 to the number of columns
     *
     * @return  the column value in the int format, or 0 if the value is null
     *    or not a number.
     * @exception PrmRowSetException if the column index is invalid
     *     or the cursor of this PrmRowSet isn't in a correct position
     */

    public int getInt(int columnIndex)
        throws PrmRowSetException 
	{
		checkColumnType(columnIndex, validIntTypes);
		Object obj = getObject(columnIndex);
		// A value that is null, PrmNull.NULL or not a Number gives 0 and marks the value as null.
		if( PrmNull.NULL.equals(obj) || obj==null || (!(obj instanceof Number)))
		{
			setLastValueNull( true );
			return 0;
		}

		Number n = (Number)obj;
		return n.intValue();
	}

    /**
     * Gets column value (the object will be cast to Number type) of this PrmRowSet.
     * @param columnName  the column's name
     *
     * @return  the column value in the int format, or 0 if the value is null
     *    or not a number.
     * @exception PrmRowSetException if the column  is invalid
     *     or the cursor of this PrmRowSet isn't in a correct position
     */

    public int getInt(String columnName)
        throws PrmRowSetException
	{
        return getInt(findColumn(columnName));
    }
    
    /**
     * Copies rows startRow to endRow - 1. Each row must exist, and the cursor is left on the last
     * copied row.
     */
    public PrmRowSet subset(int startRow, int endRow) throws SQLException, IOException
    {
    	PrmRowSet subset = new PrmRowSet(getMetaData());
    	subset.setUDFFieldDefs(getUDFFieldDefs());
    	for(int i = startRow; i < endRow; ++i)
    	{
    		absolute(i);
    		copyRow(subset);
    	}
    	return subset;
    }
    
    /**
     * A row matches when its value equals value by equals(), and a null value matches null cells.
     * The cursor ends after the last row.
     */
    public PrmRowSet subset(int field, Object value) throws SQLException, IOException
    {
    	PrmRowSet subset = new PrmRowSet(getMetaData());
    	
    	beforeFirst();
    	while(next())
    	{
    		Object current = getObject(field);
    		if(value == null && current == null)
    			copyRow(subset);
    		else if(current != null && current.equals(value))
    			copyRow(subset);
    	}
    	
    	return subset;
    }
    
    public PrmRowSet subset(String field, Object value) throws SQLException, IOException
    {
    	return subset(findColumn(field), value);
    }

    public boolean isLast() throws PrmRowSetException {
    	int size = size();
    	return (m_currentRow == size && size >= 1);
    }
    
    /**
     * Gets column value (the object will be cast to Number type) of this PrmRowSet.
     * @param columnIndex  the column's index from 1 to the number of columns
     *
     * @return  the column value in the long format, or 0 if the value is null.
     * @exception PrmRowSetException if the column index is invalid
     *     or the cursor of this PrmRowSet isn't in a correct position
     */

    public long getLong(int columnIndex)
        throws PrmRowSetException
	{
		checkColumnType(columnIndex, validLongTypes);
		// A null cell gives 0 without setting the null flag beyond what getObject set.
		Number num = (Number)getObject(columnIndex);
		if(num == null)
    		return 0;
		return num.longValue();
    }
    
    /**
     * Gets column value (the object will be cast to Number type) of this PrmRowSet.
     * @param columnName  the column's name
     *
     * @return    the column value in the long format, or 0 if the value is null.
     * @exception PrmRowSetException if the column name is invalid
     *     or the cursor of this PrmRowSet isn't in a correct position
     */

    public long getLong(String columnName)
        throws PrmRowSetException 
	{
        return getLong(findColumn(columnName));
    } 
    

    /**
     * Gets this PrmRowSet's meta data.
     * @return  this PrmRowSet's meta data
     */

    public PrmRowSetMetaData getMetaData()
    {
        return m_metaData;
    }
    
    public String getNextPageStartValues(){
    	return m_sNextPageConstraints;
    }

    /**
     * Gets the column value of this PrmRowSet.
     * @return the object in the cell (column, row)
     * @param columnIndex  the column's index from 1 to the number of columns
     * @exception PrmRowSetException if the column index is invalid
     *     or the cursor of this PrmRowSet isn't in a correct position
     */

    public Object getObject(int columnIndex)
        throws PrmRowSetException 
	{
		// The cursor must be on a row from 1 to size(). Before the first row or after the last,
		// the list lookup fails and is reported as a row-range error.
		List<Object> vCol = null;
		try
		{
			vCol = m_vColumnData.get(columnIndex - 1);
			Object obj = vCol.get(m_currentRow - 1);
			// Every read records whether the cell was null, which is what wasNull() reports.
			setLastValueNull( obj == null );
			return obj;
		}
		catch (IndexOutOfBoundsException ioobe)
		{
			String msg;
			if(vCol == null)
				msg = "Out of column range (" +
								m_metaData.getColumnCount() + "): " +
								columnIndex;
			else
				msg = "Row number is out of the range(" +
								vCol.size() + "): " + m_currentRow;
			throw new PrmRowSetException(msg, ioobe);
			
		}
    }

	/**
	 * Gets the column value of this PrmRowSet given row index and column name.
	 * 
	 * @param rowIndex the row index
	 * @param columnName The column name
	 * @return the object in the cell (column, row)
	 * @exception PrmRowSetException if the column index is invalid or the
	 *            cursor of this PrmRowSet isn't in a correct position
	 */
	public Object getObject(int rowIndex, String columnName)
			throws PrmRowSetException
	{
		return getObject(rowIndex, findColumn(columnName));
	}
    

	/**
	 * Gets the column value of this PrmRowSet based on the row index and column
	 * index. The cursor is moved to the given row.
	 * 
	 * @param rowIndex the row index
	 * @param columnIndex the column index
	 * @return the object in the cell (column, row)
	 * @exception PrmRowSetException if the column index is invalid or the
	 *            cursor of this PrmRowSet isn't in a correct position
	 */
	public Object getObject(int rowIndex, int columnIndex)
			throws PrmRowSetException
	{
		// This moves the cursor to rowIndex even when the checks below then throw.
		if (rowIndex <= 0)
		{
			throw new PrmRowSetException("Row number is out of the range: 0");
		}
		m_currentRow = rowIndex;
		List<Object> vCol = m_vColumnData.get(columnIndex - 1);

		int colSize = vCol.size();
		if (colSize <= 0)
		{
			throw new PrmRowSetException("No field in this PrmRowSet.");
		}

		if (rowIndex > colSize)
		{
			throw new PrmRowSetException("Row number is out of the range("
					+ colSize + "): " + rowIndex);
		}
		Object obj = vCol.get(rowIndex - 1);
		setLastValueNull(obj == null);
		return obj;
	}

    public Object getObject(int i, Map map)
        throws PrmRowSetException {
        return getObject(i);
    }

    public Object getObject(String columnName)
        throws PrmRowSetException {
        return getObject(findColumn(columnName));
    }

    public Object getObject(String colName, Map map)
        throws PrmRowSetException {
        return getObject(colName);
    }
    

    /**
     * Not supported; always throws an SQLException.
     */
    @Override
    public <T> T getObject(int columnIndex, Class<T> type)
    		throws SQLException
    {
    	throw new SQLException("Unsupported");   	
    }

    /**
     * Not supported; always throws an SQLException.
     */
    @Override
    public <T> T getObject(String columnLabel, Class<T> type)
    		throws SQLException
    {
    	throw new SQLException("Unsupported");  	
    }

    
    /**
     * Builds the paging strings from the first row (previous page) and the last row (next page).
     * Each order-by column adds "value|type", with the pairs joined by "|". For example, columns
     * NAME (VARCHAR) and ID (INTEGER) give "O''Brien|12|7|4". The results are appended to any
     * constraints already set, and the cursor is left on the last row.
     */
    public void setPageStartValues(List<String> orderByList) 
    	throws PrmRowSetException
    {
    	// nothing to do for an empty rowset
    	if (size() == 0)
    	{
    	    return ;
    	}

       	for (String colName : orderByList)
        {
        	int column = findColumn (colName);
        	
        	//get the column type
        	int type = m_metaData.getColumnType(column);
        	
        	//get the string representation of the column value in the first row
        	first();
        	// wasNull below reflects this read, because getString goes through getObject, which
        	// sets the null flag.
        	String value = getString(column);
        	
        	//if the column value is null, set value to string "NULL"
        	if (wasNull())
        	{
        		// A null cell is written as the text NULL so that it still takes a slot between
        		// separators.
        		value = "NULL";
        	}
        	//value type is date or time or timestamp
        	else if (type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP)
        	{
        		java.util.Date d = (java.util.Date)getObject(column);
        		// Date and time values are written as epoch milliseconds, so the string does not
        		// depend on locale or format.
        		value = String.valueOf(d.getTime());
        	}
        	
        	//if the column value has single quotes, escape them by doubling
        	if ( value != null && value.indexOf('\'') >= 0 )
        	{
				// Single quotes are doubled, for example O'Brien becomes O''Brien.
				value = StrUtil.searchAndReplace(value, "'", "''", Locale.ENGLISH,false,true);
        	
        	}
        	
        	//append the column value to prevPageConstraints string
            if (m_sPrevPageConstraints == null)
            {
            	m_sPrevPageConstraints = value;
            }
            else
            {
            	m_sPrevPageConstraints = m_sPrevPageConstraints + ORDER_BY_COLUMN_VALUE_SEPARATOR + value;
            }
            // The java.sql.Types code follows each value so that the reader of the string knows
            // how to interpret it.
            m_sPrevPageConstraints = m_sPrevPageConstraints + ORDER_BY_COLUMN_VALUE_SEPARATOR + String.valueOf(type);
            
            //get the string representation of the column value in the last row
            last();
        	value = getString(column);
        	if (wasNull())
        	{
        		value = "NULL";
        	}
        	else if (type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP)
        	{
        		java.util.Date d = (java.util.Date)getObject(column);
        		value = String.valueOf(d.getTime());
        	}
        	if ( value != null && value.indexOf('\'') >= 0 )
        	{
        		value = StrUtil.searchAndReplace(value, "'", "''", Locale.ENGLISH,false,true);
        	}
        	
        	//append the column value to nextPageConstraints string
            if (m_sNextPageConstraints == null)
            {
            	m_sNextPageConstraints = value;
            }
            else
            {
            	m_sNextPageConstraints = m_sNextPageConstraints + ORDER_BY_COLUMN_VALUE_SEPARATOR + value;
            }
            m_sNextPageConstraints = m_sNextPageConstraints + ORDER_BY_COLUMN_VALUE_SEPARATOR + String.valueOf(type);
        }

    }
    
    /**
     * Gets the values and types of the order-by columns in the first record
     * of this PrmRowSet, joined by "|".
	 * 
	 * @return the string value of the first record in this PrmRowSet
	 */
	public String getPrevPageStartValues()
	{
		return m_sPrevPageConstraints;
	}
	
	/**
	 * Set the total records count 
	 * @param iRecCount
	 */
	public void setRecordCount(int iRecCount)
	{
		m_iTotalRecordCount = iRecCount;
	}
	
	/**
	 * Get the total records count
	 */
	public int getRecordCount()
	{
		return m_iTotalRecordCount;
	}
	 
	
    public Ref getRef(int i) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public Ref getRef(String colName) throws PrmRowSetException {
        return getRef(findColumn(colName));
    }

    /**
     * Get the current row number in the PrmRowSet.
	 * If the current row is from 1 to the total number of rows, the return value
	 * is the current row number.
	 * If the cursor is before the first row, the return value will be 0 while
	 * the return value will indicate the last row number plus 1 when the
	 * cursor is after the last row.
	 *
	 * @return the current row number
     */
	public int getRow()
		throws PrmRowSetException
	{
		return m_currentRow;
	}

    public RowId getRowId(int columnIndex) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public RowId getRowId(String columnName) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

	/**
	 * Gets all values in a row
	 * @param row the row index starting from 1
	 * @return all values in a row
	 */
	public Object[] getRowValues(int row)
	{
		// Reads row by index without moving the cursor, and row is 1-based.
		List<Object> vCol = null;
		int size = m_vColumnData.size();
		Object[] rowValues = new Object[size];
		for(int column = 0; column < size; column++)
		{
			vCol = m_vColumnData.get(column);
			rowValues[column] = vCol.get(row - 1);
		}
		return rowValues;
	}

    public short getShort(int columnIndex) throws PrmRowSetException {
		checkColumnType(columnIndex, validShortTypes);
		Number n=(Number)getObject(columnIndex);
		if(n == null)
		    return (short)0;
		return n.shortValue();
    }

    public short getShort(String columnName) throws PrmRowSetException {
        return getShort(findColumn(columnName));
    }

    private void setStartRow(int iStart){
    	m_iStartRow = iStart;
    }
    public int getStartRow(){
		return m_iStartRow;
	}

	public Statement getStatement() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public String getString(int columnIndex)
        throws PrmRowSetException 
	{
		Object obj = getObject(columnIndex);
		if( obj == null )
			return null;
		else if (obj instanceof Object[]) 
		{
			// Array cells are joined with ", ", for example {1, "a", null} becomes "1, a, null".
			return arrayRep((Object[])obj);
		}
		return obj.toString();
    }
    
    /**
     * Not implemented by PrmRowSet.
     */
    public String getNString(int columnIndex) 
    		throws PrmRowSetException 
	{
    	throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}
    
    
    private String arrayRep(Object[] array)
    {
   		StringBuilder sb = new StringBuilder( 64 );
    	String comma = "";
     	for ( Object o : array )
     	{
     		sb.append(comma);
     		sb.append(o);
     		comma = ", ";
     	}
     	return sb.toString();
    }

    public String getString(String columnName)
        throws PrmRowSetException 
	{
        return getString(findColumn(columnName));
    }
    
    /**
     * Not implemented by PrmRowSet.
     */
    public String getNString(String columnName)
     throws PrmRowSetException 
	{
    	throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }    

    public Time getTime(int columnIndex)
        throws PrmRowSetException 
	{
		checkColumnType(columnIndex, validTimeTypes);
		Object obj = getObject(columnIndex);
		if(obj == null)
		    return null;

		// The cell must hold a java.util.Date, and a new Time is built from its milliseconds.
		return new Time(((java.util.Date)obj).getTime());
    }
    

    public Time getTime(int columnIndex, Calendar cal)
        throws PrmRowSetException 
	{
    	return getTime(columnIndex);
    } 

    public Time getTime(String columnName)
        throws PrmRowSetException 
	{
        return getTime(findColumn(columnName));
    }    
    

    public Time getTime(String columnName, Calendar cal)
        throws PrmRowSetException 
	{
        return getTime(columnName);
    }

	public Timestamp getTimestamp(int columnIndex)
        throws PrmRowSetException 
	{
		checkColumnType(columnIndex, validTimestampTypes);
		Object obj = getObject(columnIndex);
		if(obj == null)
		    return null;

		// PrmTimestamp and PrmTimestampWithConstraint instances are returned as they are. Any
		// other Date is converted to a new Timestamp with the same milliseconds.
		if (obj instanceof PrmTimestamp) 
		{
	    	return (Timestamp)obj;
		}
		else if (obj instanceof PrmTimestampWithConstraint) 
		{
	    	return (Timestamp)obj;
		}
		else {
	    	return new Timestamp(((java.util.Date)obj).getTime());
		}
    }

    public Timestamp getTimestamp(int columnIndex, Calendar cal)
        throws PrmRowSetException {
        return getTimestamp(columnIndex);
    }

    public Timestamp getTimestamp(String columnName)
        throws PrmRowSetException {
        return getTimestamp(findColumn(columnName));
    }

    public Timestamp getTimestamp(String columnName, Calendar cal)
        throws PrmRowSetException {
        return getTimestamp(columnName);
    }

    public int getType() {
        return ResultSet.TYPE_SCROLL_INSENSITIVE;
    }
    
    public SQLXML getSQLXML(int columnIndex) throws PrmRowSetException
    {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public SQLXML getSQLXML(String columnLabel) throws PrmRowSetException
    {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
	@Override
	public URL getURL(int columnIndex) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

	@Override
	public URL getURL(String columnName) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}
    
    @Deprecated
    public InputStream getUnicodeStream(int columnIndex)
    throws PrmRowSetException
	{
    throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

    @Deprecated
	public InputStream getUnicodeStream(String columnName)
        throws PrmRowSetException 
	{
    	return getUnicodeStream(findColumn(columnName));
	}

    public SQLWarning getWarnings() throws PrmRowSetException { 
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * Gets UDF Field Defs
     */
    public UDFFieldDefs getUDFFieldDefs()
    {
    	return m_uDFFieldDefs;
    }

    /**
     * Sets UDF Field Defs
     */
    public void setUDFFieldDefs( UDFFieldDefs udfFieldDefs )
    {
    	m_uDFFieldDefs = udfFieldDefs;
    }
    
    public boolean absolute(int row)
        throws PrmRowSetException
    {
		// Only rows 1 to size() are accepted, so absolute(0) and negative rows throw instead of
		// positioning.
		checkRow(row);
        m_currentRow = row;
        return true;
    }

	public int addNew() throws PrmRowSetException
	{
		return addNew(true);
	}

    public int addNew(boolean bFetchForward)
        throws PrmRowSetException 
	{
		// Adds one null cell to every column. With bFetchForward false the row goes in at the
		// front, shifting all rows down by one.
		for(List<Object> vCol : m_vColumnData)
		{
			if (bFetchForward)
				vCol.add(null);
			else
				vCol.add(0, null);
		}
		
		if (bFetchForward)
		{
			try {
				// The new row becomes current. Forward it is the last row, backward it is row 1.
				m_currentRow = m_vColumnData.get(0).size();
			} catch (IndexOutOfBoundsException ioobe) {
				// With no columns at all this throws, so a rowset without fields cannot take rows.
				checkColumnEmpty();
			}
		}
		else
		{
			checkColumnEmpty();
			m_currentRow = 1;
		}
		
		// The total record count grows by one per added row, independent of setRecordCount.
		m_iTotalRecordCount++;
		return m_currentRow;
	}
	
    public int addNew(Object[] values)
        throws PrmRowSetException 
	{
		if(values == null)
			return addNew();

		int size = m_vColumnData.size();

		// values must have exactly one entry per column. The array entries are stored directly as
		// the cells.
		if(values.length != size)
		{
			throw new PrmRowSetException("Column numbers don't match.");
		}

		List<Object> vCol = null;
		for(int column = 0; column < size; column++)
		{
			vCol = m_vColumnData.get(column);
			vCol.add(values[column]);
		}

		m_currentRow = vCol.size();
		m_iTotalRecordCount++;
		return m_currentRow;
	}



    public void afterLast() throws PrmRowSetException {
        m_currentRow = size() + 1;
    }

    /**
     * Appends a new field with metadata in the PrmRowSet.
     * If it is not the first field, the new column gets a null value
     * for every existing row.
     * The changes to metadata will be decided by the successfullness of
     * PrmRowSetMetaData#appendField().
     * @param name  the name of the new field
     * @param type  the type of the new field, refer to java.sql.Types for details
     * @return the column number, or 0 if no field added
     * @exception PrmRowSetException if any error occurred
     * @see PrmRowSetMetaData#appendField
     */
    public int appendField(String name, int type) throws PrmRowSetException
	{
    	if(name == null)
			return 0;

		// change the metadata first
		int column = m_metaData.appendField(name, type);
		// add the data structure if successful
		if(column > 0)
		{
	    	// Column 1 starts empty. Later columns are padded with one null per existing row so
	    	// that all columns keep the same length.
	    	int defSize = 10;
			if(column > 1)
				defSize = size();

			List<Object> v = new RowSetArrayList<Object>(defSize);

	    	// if not 1st column, add rows
	    	if(column > 1)
	    	{
				for(int i = 0, size = size(); i < size; i++)
		    		v.add(null);
	    	}

			// add a new column now
			m_vColumnData.add(v);
		}

      return column;
    }
    
    /**
     * Appends new fields with metadata in the PrmRowSet.
     * @param names  the names of the new fields
     * @param types  the types of the new fields, refer to java.sql.Types for details
     * @return the column number for each added field, or 0 if a specific field was not added
     * @exception PrmRowSetException if any error occurred
     * @see PrmRowSetMetaData#appendField
     */

    public int[] appendFields(String[] names, int[] types) throws PrmRowSetException
	{
		// change the metadata first
		int columns[] = m_metaData.appendFields(names, types);
		int rows = m_vColumnData.isEmpty() ? 0 : m_vColumnData.get(0).size();
		// add the data structure if successful
		for ( int i = 0; i < names.length; i++ )
		{
			if ( columns[i] > 0 )
			{
				List<Object> v = new RowSetArrayList<Object>(10);
				v.addAll(Collections.nCopies(rows, (Object)null));
				m_vColumnData.add(v);
			}
		}
      	return columns;
    }
    
    public void appendFields(ResultSet rs)
    throws SQLException, PrmRowSetException
    {
    	if(rs == null)
    	{
    		return;
    	}
    	ResultSetMetaData rsmd = rs.getMetaData();
   		int numCols = rsmd.getColumnCount();
        for (int curCol = 1; curCol <= numCols; curCol++)
        {
       	    String sColName = rsmd.getColumnName( curCol );
       	    // Only columns whose names are not yet present are appended, so duplicate names in rs
       	    // are added once.
       	    int colIndex = getColumnIndex( sColName );
       	    if( colIndex <= 0 )
       	   	{
       	   		appendField( sColName, rsmd.getColumnType( curCol ) );
       	   	}
        }
    }
    

    public void beforeFirst()
        throws PrmRowSetException 
	{
        m_currentRow = 0;
    }

    public void cancelRowUpdates() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void clearWarnings() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * Close and release all the resources related to
     * this result set.
     * 
     */
    public void close()
    {
        // After close the metadata is null and every column is removed.
        m_metaData = null;
        m_currentRow = 0;
        m_vColumnData.clear();
    }


	/* (non-Javadoc)
	 * @see java.sql.ResultSet#isClosed()
	 */
	public boolean isClosed() throws PrmRowSetException {
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

	public int getHoldability() throws PrmRowSetException {
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}    

	/**
	 * Checks whether the column name exists in this PrmRowSet
	 * @param columnName the column's name
	 * @return true if the column name exists in this PrmRowSet, or false
	 */
    public boolean columnExists(String columnName)
	{
		int index = m_metaData.getColumnIndex(columnName);
		return (index > 0);
    }

    public void deleteRow()
        throws PrmRowSetException
	{ 
		// After removal the cursor keeps its number, so it points at the row that followed, or at
		// size() + 1 if the last row was deleted.
		checkRow();
		
		// The total record count is decremented along with each deleted row.
		m_iTotalRecordCount--;
		for (List<Object> vCol : m_vColumnData)
		{
			vCol.remove(m_currentRow - 1);
		}
    }

    public int findColumn(String columnName)
		throws PrmRowSetException
    {
        //Strip out any character we will not support
        int index = m_metaData.getColumnIndex( columnName.replace( ':', '_' ) );
        if(index <= 0)
			throw new PrmRowSetException("PrmRowSet.findColumn: No such column: " +
										 columnName);
        return index;			  
    }
    
    public boolean doesColumnExist(String columnName)
    {
        int index = m_metaData.getColumnIndex( columnName.replace( ':', '_' ) );
        return (index > 0);
    }

    public boolean first()
        throws PrmRowSetException
    {
    	m_currentRow = 1;
    	// The cursor is set to 1 even on an empty rowset, and the return value is false in that
    	// case.
    	return (m_currentRow <= size());
    }

    /**
     * Returns whether there are more data behind.
     * @return  true if there are more data behind, false if no.
     */
    public boolean hasMoreData()
    {
    	return m_bHasMoreData;
    }

    public void insertRow()
        throws PrmRowSetException
    {
    	addNew();
    }

    public boolean last()
        throws PrmRowSetException
    {
    	 // On an empty rowset the cursor becomes 0 (before first) and the return value is false.
    	 m_currentRow = size();
		 return( m_currentRow > 0 );
    }

    public void merge(ResultSet rs)
       throws PrmRowSetException 
	{
		if(rs == null)
			return;
			
		try
		{
			ResultSetMetaData rsmd = rs.getMetaData();
			// Values are paired by row position, and copying stops at whichever of the two has
			// fewer rows. Columns missing here are appended first and then filled.
			for (int column = 1; column <= rsmd.getColumnCount(); column++)
			{
				String columnName = rsmd.getColumnName(column);
				
				int columnThis = getColumnIndex(columnName);
				int columnType = rsmd.getColumnType(column);
				// add a new column if not exist
				if(columnThis <= 0)
				{
					columnThis = appendField(columnName, columnType);
					if(columnThis <= 0)
					{
						throw new PrmRowSetException("Append a new field error: " +
								  					 columnName);
					}
				}
				
				// copy value
				beforeFirst();
				rs.beforeFirst();
				while(next() && rs.next())
				{
					updateObject(columnThis, rs.getObject(column));
				}
			}
			// The cursor is left before the first row on both success and failure of the copy
			// loop.
			beforeFirst();
		}
		catch (PrmRowSetException e)
		{
		    throw e;
		}
		catch (SQLException sqle)
		{
			PrmRowSetException prse = new PrmRowSetException( sqle.getMessage() );
			prse.initCause( sqle);
			throw prse;
		}
	}

    
	public void moveToCurrentRow()
		throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);

	}

	public void moveToInsertRow()
		throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    /**
     * The cursor moves at most to size() + 1 (after last) and then stays there, returning false.
     */
    public boolean next()
        throws PrmRowSetException
	{
		int size = size();
		
		if (m_currentRow <= size)
		{
			m_currentRow++;
			return m_currentRow <= size;
		}
		return false;
	}

	public void populate(ResultSet rs) throws SQLException, IOException, PrmRowSetException
	{
		populate(rs, 0, 0);
	}

	public void populate(ResultSet rs, int iStart, int iFetchSize)
		throws SQLException, IOException, PrmRowSetException 
	{
		populate(rs, iStart, iFetchSize, true);
	}
	
	public void populate(ResultSet rs, int iStart, int iFetchSize, boolean bFetchForward)
		throws SQLException, IOException, PrmRowSetException
	{
		populate(rs, iStart, iFetchSize, bFetchForward, null);
	}

	/**
	 * As populate(rs, iStart, iFetchSize, bFetchForward), decoding LOB data with the given
	 * character set encoding (null: the one of the statement's connection).
	 */
	public void populate(ResultSet rs, int iStart, int iFetchSize, boolean bFetchForward, String encoding)
		throws SQLException, IOException, PrmRowSetException
	{
		if(rs == null)
		{
			return;
		}
		ResultSetMetaData rsmd = rs.getMetaData();
		int numCols = rsmd.getColumnCount();
		// Source columns are matched to this rowset by name, and findColumn throws if a source
		// column has no match here.
		int[] columnMap = new int[numCols + 1];
		// update the meta data
		for (int curCol = 1; curCol <= numCols; curCol++)
		{
			// the one in the original PrmRowSet to which columnMap[curCol] should be set
			columnMap[curCol] = findColumn(rsmd.getColumnName(curCol));
	        // A column still typed OTHER takes the source type, except that BLOB and LONGVARCHAR
	        // are recorded as VARCHAR, since those are decoded to strings on copy.
	        if (m_metaData.getColumnType(columnMap[curCol]) == Types.OTHER)
	        {
	            int colType = rsmd.getColumnType(curCol);
	            switch (colType)
	            {
	                case Types.BLOB:
	                case Types.LONGVARCHAR:
	                    colType = Types.VARCHAR;
	                    break;
	            }
	            m_metaData.setColumnType(columnMap[curCol], colType);
	        }
		}
		
		// and copy the data
		copyData(rs, columnMap, iStart, iFetchSize, bFetchForward, encoding);
	}

	/* (non-Javadoc)
	 * @see java.sql.ResultSet#previous()
	 */
	public boolean previous() throws PrmRowSetException {
		// Moving back from row 1 lands on 0 and returns false. Calling it again at 0 throws.
		if(m_currentRow > 0){
			m_currentRow--;
			return (m_currentRow >= 1);
		} else {
			throw new PrmRowSetException(PRMROWSET_BEGIN_OF_ROWSET);
		}
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		//Read the meta data
		m_metaData = (PrmRowSetMetaData) in.readObject();
		//Read the column data
		int columnCount = in.readInt();
		m_vColumnData = new ArrayList<List<Object>>(columnCount);
		for (int i = 0; i < columnCount; i++){
			m_vColumnData.add((List<Object>)in.readObject());
		}
		// Fields are read in exactly the order writeExternal writes them, and both methods must
		// change together.
		m_currentRow = in.readInt();
		m_iFetchSize = in.readInt();
		m_iStartRow = in.readInt();
		m_iTotalRecordCount = in.readInt();
		m_bHasMoreData = in.readBoolean();
		m_bLastValueNull = in.readBoolean();
		m_sPrevPageConstraints = (String)in.readObject();
		m_sNextPageConstraints = (String)in.readObject();
		m_uDFFieldDefs = (UDFFieldDefs)in.readObject();
		m_additionalInfo = (Map)in.readObject();

	}
	
	public void refreshRow()
		throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

	public boolean relative(int rows)
		throws PrmRowSetException
	{
		// The target row is validated before the cursor moves, so a failed call leaves the cursor
		// unchanged.
		checkRow( m_currentRow + rows );
		m_currentRow += rows;
		return true;
	}

   	/**
     * Removes a column from this PrmRowSet.
     * @param column  the column's index from 1 to the number of columns
     * @exception PrmRowSetException if the column index is invalid
     */

    public void removeColumn(int column)
		throws PrmRowSetException
    {
        checkColumn(column);
        m_vColumnData.remove(column - 1);
        m_metaData.removeColumn(column);
    }

	// removes the column if it exists, otherwise does nothing
	public void removeColumn(String columnName){
		try{
			int iCol = findColumn( columnName );
			removeColumn(iCol);
		}catch(PrmRowSetException ex){
		}
	}

	public boolean rowDeleted()
		throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}
	
    public boolean rowInserted()
        throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public boolean rowUpdated()
        throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

    /**
     * Gets the number of rows in this PrmRowSet.
     * @return
     *      number of rows
     * @exception PrmRowSetException
     *      if there is no field in this PrmRowSet
     */

    public int size()
		throws PrmRowSetException
	{
		// The row count is the length of column 1, and all columns are kept at the same length.
		// With no columns this throws.
		int size = 0;
		try
		{
			List<Object> vCol = m_vColumnData.get(0);
			if(vCol != null)
			{
			    size = vCol.size();
			}
			return size;
		}
		catch (IndexOutOfBoundsException ioobe)
		{
			checkColumnEmpty();
			throw ioobe;
		}
    }  
    
  
    public String toString()
    {
		StringBuilder buf = new StringBuilder();

        // add the XML header
		buf.append("<?xml version=\"1.0\"?>\n");
		buf.append("<PrmRowSet>\n");

		// must hold onto this... it will change in the loop
		int currentRow = m_currentRow;

		try
		{
			// get the number of columns and all column names
	    	int numCols = m_metaData.getColumnCount();
	    	String[] colName = new String[numCols];
			for(int col = 1; col <= numCols; col++)
			{
				colName[col - 1] = m_metaData.getColumnName(col);
			}
			// get each row in the result set
	    	beforeFirst();
	    	while(next())
	    	{
				buf.append("  <row");
				for(int col = 1; col <= numCols; col++)
				{
		    		buf.append(' ').append(colName[col -1]).append("=\"")
						.append(getString(col)).append("\"");
				}
				buf.append("></row>\n");
			}
		}
		catch(Exception e)
		{
			// An error while listing rows is written into the output instead of being thrown.
			buf.append("  <Exception message=\"").append(e.getMessage()).append("\">");
			buf.append("</Exception>\n");
		}
	
		finally
	    {
			m_currentRow = currentRow;
		}
	
		// add the ending tag
		buf.append("</PrmRowSet>\n");
	
		return buf.toString();
    }

    public void updateArray(int columnIndex, Array x)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateArray(String columnName, Array x)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateAsciiStream(int columnIndex, InputStream x, int length)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateAsciiStream(int columnIndex, InputStream x, long length)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    
    public void updateAsciiStream(String columnName, InputStream x, int length)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateAsciiStream(String columnName, InputStream x, long length)
    	throws PrmRowSetException {
    	throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

    public void updateAsciiStream(String columnName, InputStream x)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateAsciiStream(int columnIndex, InputStream x)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateBigDecimal(int columnIndex, BigDecimal x)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateBigDecimal(String columnName, BigDecimal x)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateBinaryStream(int columnIndex, InputStream x, int length)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

	public void updateBinaryStream(int columnIndex, InputStream x, long length)
		throws PrmRowSetException {
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
	public void updateBinaryStream(String columnName, InputStream x, int length)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

	public void updateBinaryStream(String columnName, InputStream x, long length)
		throws PrmRowSetException {
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

    public void updateBinaryStream(int columnIndex, InputStream x)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

	public void updateBinaryStream(String columnName, InputStream x)
		throws PrmRowSetException {
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

    public void updateBlob(int columnIndex, Blob x)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateBlob(String columnName, Blob x)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateBlob(int columnIndex, InputStream in)
    	throws PrmRowSetException {
    	throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

    public void updateBlob(int columnIndex, InputStream in, long len)
		throws PrmRowSetException {
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}
    
    public void updateBlob(String columnName, InputStream in)
    	throws PrmRowSetException {
    	throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

    public void updateBlob(String columnName, InputStream in, long len)
		throws PrmRowSetException {
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

	public void updateBoolean(int columnIndex, boolean x)
		throws PrmRowSetException
	{
		checkRow();
		checkColumn(columnIndex, validBooleanTypes);
		List<Object> vCol = m_vColumnData.get(columnIndex - 1);
		// The value is autoboxed, so the cell holds a Boolean.
		vCol.set(m_currentRow - 1, x);
    }
    
	public void updateBoolean(String columnName, boolean x)
		throws PrmRowSetException 
	{
		updateBoolean(findColumn(columnName), x);
    }

    public void updateByte(int columnIndex, byte x)
        throws PrmRowSetException 
	{
		checkRow();
		checkColumn(columnIndex, Types.TINYINT);
		List<Object> vCol = m_vColumnData.get(columnIndex - 1);
		vCol.set(m_currentRow - 1, x);
    }
    

    public void updateByte(String columnName, byte x)
        throws PrmRowSetException 
	{
		updateByte(findColumn(columnName), x);
    }

    public void updateBytes(int columnIndex, byte[] x)
        throws PrmRowSetException 
	{
		checkRow();
		checkColumn(columnIndex, validByteArrayTypes);
		List<Object> vCol = m_vColumnData.get(columnIndex - 1);
		vCol.set(m_currentRow - 1, x);
    }

    public void updateBytes(String columnName, byte[] x)
        throws PrmRowSetException 
	{
		updateBytes(findColumn(columnName), x );
    }


    public void updateCharacterStream(int columnIndex, Reader x, int length)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

	public void updateCharacterStream(int columnIndex, Reader x, long length)
    	throws PrmRowSetException {
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

	public void updateCharacterStream(String columnName, Reader reader, int length)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

	public void updateCharacterStream(String columnName, Reader reader, long length)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateCharacterStream(int columnIndex, Reader reader)
	    throws PrmRowSetException {
	    throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

    public void updateCharacterStream(String columnName, Reader reader)
	    throws PrmRowSetException {
	    throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
	public void updateNCharacterStream(String columnName, Reader reader) 
		throws PrmRowSetException {
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

	public void updateNCharacterStream(String columnName, Reader reader, long len)
			throws PrmRowSetException {
			throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
		}

	public void updateNCharacterStream(int columnIndex, Reader reader)
		throws PrmRowSetException {
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

	public void updateNCharacterStream(int columnIndex, Reader reader, long len)
		throws PrmRowSetException {
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

    public void updateClob(int columnIndex, Clob x)
        throws PrmRowSetException { 
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateClob(String columnName, Clob x)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
	public void updateNClob(int columnIndex, NClob x) throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

	public void updateNClob(String columnName, NClob x)
			throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}
    
	public void updateClob(int columnIndex, Reader reader) 
		throws PrmRowSetException 
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

	public void updateClob(int columnIndex, Reader reader, long length) 
		throws PrmRowSetException 
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}
    
	public void updateClob(String columnName, Reader reader)
			throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}
	
	public void updateClob(String columnName, Reader reader, long length)
			throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}    

	public void updateNClob(int columnIndex, Reader reader)
			throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

	public void updateNClob(String columnName, Reader r)
			throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

	public void updateNClob(String columnName, Reader r, long length)
			throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

	public void updateNClob(int columnIndex, Reader r, long length)
			throws PrmRowSetException
	{
		throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
	}

    public void updateDate(int columnIndex, java.sql.Date x)
        throws PrmRowSetException 
	{
		checkRow();
		checkColumn(columnIndex, Types.DATE);
		List<Object> vCol = m_vColumnData.get( columnIndex - 1 );
		vCol.set(m_currentRow - 1, x);
    }

    public void updateDate(String columnName, java.sql.Date x)
        throws PrmRowSetException 
	{
		updateDate(findColumn(columnName), x);
    }

    public void updateDouble(int columnIndex, double x)
        throws PrmRowSetException 
	{
		checkRow();
		checkColumn(columnIndex, validUpdateDoubleTypes);
		List<Object> vCol = m_vColumnData.get(columnIndex - 1);
		vCol.set(m_currentRow - 1, x);
    }

    public void updateDouble(String columnName, double x)
        throws PrmRowSetException 
	{
		updateDouble(findColumn(columnName), x);
    }

    public void updateFloat(int columnIndex, float x)
        throws PrmRowSetException {
        // The float is widened to double and stored through the double path, so it is saved as a
        // Double and needs one of the update-double types.
        updateDouble(columnIndex, x);
    }

    public void updateFloat(String columnName, float x)
        throws PrmRowSetException {
        updateFloat(findColumn(columnName), x);
    }

    public void updateInt(int columnIndex, int x)
       throws PrmRowSetException
	{
		checkRow();
		checkColumn(columnIndex, Types.INTEGER);
		List<Object> vCol = m_vColumnData.get( columnIndex - 1 );
		vCol.set(m_currentRow - 1, x);
    }

    public void updateInt(String columnName, int x)
       throws PrmRowSetException
	{
		updateInt(findColumn(columnName), x);
    }
	
	public void updateLong(int columnIndex, long x)
		throws PrmRowSetException 
	{
		checkRow();
		checkColumn(columnIndex, validUpdateLongTypes);
		List<Object> vCol = m_vColumnData.get( columnIndex - 1 );
		vCol.set(m_currentRow - 1, x );
    }

    public void updateLong(String columnName, long x)
        throws PrmRowSetException 
	{
		updateLong(findColumn(columnName), x);
    }

	public void updateNull(int columnIndex)
		throws PrmRowSetException
	{
		checkRow();
		checkColumn( columnIndex );
		List<Object> vCol = m_vColumnData.get( columnIndex - 1 );
		vCol.set(m_currentRow - 1, null);
	}

	public void updateNull(String columnName)
		throws PrmRowSetException 
	{
		updateNull(findColumn(columnName));
    }

	/**
	 * Updates the designated column of the current row with value x.
	 * ObjectId values are rejected; an Integer should be set instead.
	 * 
     * @exception PrmRowSetException if any error occurred
	 */
    public void updateObject(int columnIndex, Object x)
        throws PrmRowSetException 
	{
    	// ObjectId values are rejected before the row and column checks.
    	if(x instanceof ObjectId)
    	{
			PrmRowSetException prse = new PrmRowSetException("Rowset column " + columnIndex + " is setting ObjectId value - invalid: " + x + " should set Integer instead");
	    	throw prse;
    	}

		checkRow();
		checkColumn( columnIndex );
		List<Object> vCol = m_vColumnData.get( columnIndex - 1 );
		vCol.set(m_currentRow - 1, x);
    }


    public void updateObject(int columnIndex, Object x, int scale)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateObject(String columnName, Object x)
        throws PrmRowSetException {
        updateObject(findColumn(columnName), x);
    }

    public void updateObject(String columnName, Object x, int scale)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateRef(int columnIndex, Ref x)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateRef(String columnName, Ref x)
        throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateRow() throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateRowId(int columnIndex, RowId rid) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateRowId(String columnName, RowId rid) throws PrmRowSetException {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
    

    public void updateShort(int columnIndex, short x)
        throws PrmRowSetException 
	{
		checkRow();
		checkColumn(columnIndex, Types.SMALLINT);
		List<Object> vCol = m_vColumnData.get(columnIndex - 1);
		vCol.set(m_currentRow - 1, x);
    }

    public void updateShort(String columnName, short x)
        throws PrmRowSetException 
	{
		updateShort(findColumn(columnName), x);
    }
    
    public void updateString( int columnIndex, String x )
        throws PrmRowSetException 
	{
		checkRow();
        checkColumn(columnIndex, validUpdateStringTypes );
        List<Object> vCol = m_vColumnData.get( columnIndex - 1 );
        vCol.set(m_currentRow - 1, x);
    }

    public void updateString(String columnName, String x)
        throws PrmRowSetException 
	{
        updateString(findColumn( columnName ), x );
    }
    
    /**
     * Not implemented by PrmRowSet.
     */
    public void updateNString(int columnIndex, String x)
    		throws PrmRowSetException 
	{
    	throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    
    /** 
     * Not implemented by PrmRowSet.
     */
    public void updateNString(String columnName, String x)
     throws PrmRowSetException 
	{
    	throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }
    

    public void updateTime(int columnIndex, Time x)
        throws PrmRowSetException 
	{
		checkRow();
		checkColumn(columnIndex, Types.TIME);
		List<Object> vCol = m_vColumnData.get( columnIndex - 1 );
		vCol.set(m_currentRow - 1, x);
    }

    public void updateTime(String columnName, Time x)
        throws PrmRowSetException 
	{
		updateTime(findColumn(columnName), x);
    }
    
	public void updateTimestamp(int columnIndex, Timestamp x)
		throws PrmRowSetException 
	{
		checkRow();
		checkColumn(columnIndex, Types.TIMESTAMP);
		List<Object> vCol = m_vColumnData.get( columnIndex - 1 );
		vCol.set(m_currentRow - 1, x);
    }
    

    public void updateTimestamp(String columnName, Timestamp x)
        throws PrmRowSetException 
	{
		updateTimestamp(findColumn(columnName), x);
    }
    
    public void updateSQLXML(int columnIndex, SQLXML xmlObject)
        throws PrmRowSetException
    {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }

    public void updateSQLXML(String columnLabel, SQLXML xmlObject)
        throws PrmRowSetException
    {
        throw new PrmRowSetException(PRMROWSET_NOT_IMPLEMENTED);
    }    

    public boolean wasNull() { 
        return m_bLastValueNull;
    }
    
    public void writeExternal(ObjectOutput out) throws IOException {
		//Write out the meta data
		out.writeObject(m_metaData);
		//Write out each field of the column
		out.writeInt(m_vColumnData.size());
		for(List<Object> column : m_vColumnData)
		{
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
		out.writeObject(m_additionalInfo);
		
    }

	/**
     * Checks if the column number is in the legal range.
     * @param column  the column's index from 1 to the number of columns
     * @exception PrmRowSetException if the column index is invalid
     */

    protected void  checkColumn(int column)
        throws PrmRowSetException 
	{
		if( ( column <= 0 ) || ( column > m_metaData.getColumnCount() ) )
		{
	    	throw new PrmRowSetException("Out of column range (" +
										 m_metaData.getColumnCount() + "): " +
										 column);
		}
    }
    
    
    /**
     * Checks if the column number is in the legal range and whether the
     * column type matches.
     * @param column  the column's index from 1 to the number of columns
     * @param type  the column's type, refer to java.sql.Types for details
     * @exception PrmRowSetException if the column index is invalid,
     *     or the column type doesn't match the user's guess
     */

    protected void  checkColumn(int column, int type)
        throws PrmRowSetException 
	{
		checkColumn(column);

		// Only an exact type match is accepted. For example, updateInt on a SMALLINT column
		// throws.
		if(m_metaData.getColumnType(column) != type)
		{
	    	throw new PrmRowSetException("Data type (" +
										m_metaData.getColumnType(column) + ") doesn't match ("
								  		+ type + ").");
		}
    }


    /**
     * Checks if the column number is in the legal range and whether the
     * column type works with the one specified.
     * @param column  the column's index from 1 to the number of columns
     * @param types  the accepted column types, refer to java.sql.Types for details
     * @exception PrmRowSetException if the column index is invalid,
     *     or the column type doesn't match the user's guess
     */

    protected void  checkColumn(int column, Set<Integer> types)
        throws PrmRowSetException 
	{
		checkColumn(column);

		
		int type = m_metaData.getColumnType(column);
		// Any one of the listed java.sql.Types codes is accepted.
		if ( types.contains(Integer.valueOf(type)) ) {
			return;
		}
		
		throw new PrmRowSetException("Data type (" +
									type + ") doesn't match for column number "
									+ column);
    }
    
    /**
     * Checks whether the column type works with the one specified.
     * @param column  the column's index from 1 to the number of columns
     * @param types  the accepted column types, refer to java.sql.Types for details
     * @exception PrmRowSetException if the column index is invalid,
     *     or the column type doesn't match the user's guess
     */

    protected void  checkColumnType(int column, Set<Integer> types)
        throws PrmRowSetException 
	{
		try
		{
			// Only the type is checked here. An index beyond the metadata is reported as a
			// column-range error.
			int type = m_metaData.getColumnType(column);
			if ( types.contains(Integer.valueOf(type)) ) {
				return;
			}
			throw new PrmRowSetException("Data type (" +
			        type + ") doesn't match for column number "
			        + column);
		} catch (IndexOutOfBoundsException ioobe) {

			throw new PrmRowSetException("Out of column range (" +
				   						 m_metaData.getColumnCount() + "): " +
				   						 column, ioobe);
		}
		
    }
    
    /**
     * Checks whether there is any field in this PrmRowSet.
     * @exception PrmRowSetException if no field in this PrmRowSet
     */

    protected void checkColumnEmpty()
		throws PrmRowSetException
	{
		if(m_vColumnData.size() <= 0)
		{
			throw new PrmRowSetException("No field in this PrmRowSet.");
		}
    }

    /**
     * Checks if the position of the cursor is legal.
     * The valid range is from 1 to the last row.
     * @exception PrmRowSetException if the position of the cursor is illegal
     */

    protected void checkRow()
		throws PrmRowSetException
	{
		checkRow(m_currentRow);
    }

    /**
     * Checks if the position of the cursor is legal.
     * The valid range is from 1 to the last row.
     * @param row  the row's position that is to be set to the cursor
     * @exception PrmRowSetException if the position of the cursor is illegal
     */
    protected void checkRow(int row)
		throws PrmRowSetException
	{
		List<Object> vCol = null;
		try
		{
			vCol = m_vColumnData.get(0);
			// The valid range is 1 to the length of column 1, and no columns at all is reported by
			// checkColumnEmpty.
			if((row <= 0) || (row > vCol.size()))
			{
		    	throw new PrmRowSetException("Row number is out of the range(" +
										 vCol.size() + "): " + row);
			}
		}
		catch (IndexOutOfBoundsException ioobe)
		{
			checkColumnEmpty();
			throw ioobe;
		}
    }
        
    /**
     * Sets the indicator of whether the last accessed cell value is null.
     */
    
    private void setLastValueNull( boolean bNull )
    {
    	m_bLastValueNull = bNull;
    }
    
    private void copyData(ResultSet rs, int[] columnMap)
		throws SQLException, IOException, PrmRowSetException
	{
		copyData(rs, columnMap, 0, 0, true);
	}
	
	/**
	 * Appends one row to target and copies into it the current row of this rowset, by position,
	 * for as many columns as target has.
	 */
	private void copyRow(PrmRowSet target) throws SQLException, PrmRowSetException
	{
		ResultSetMetaData rsmd = target.getMetaData();
		int colCount = rsmd.getColumnCount();
		
    	target.addNew();
    	for(int column = 1; column <= colCount; column++)
    	{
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
	    	switch (colType)
			{
			 	case Types.BIT:					// -7
			 		obj = Boolean.valueOf(rs.getBoolean(column));
			 		break;
			 	case Types.TINYINT:				// -6
	    		case Types.INTEGER:				// 4
	    		case Types.SMALLINT:			// 5
	    			obj = Integer.valueOf(rs.getInt(column));
					break;
				case Types.BIGINT:				// -5
					obj = Long.valueOf(rs.getLong(column));
					break;
				case Types.BINARY:		        //-2
                case Types.VARBINARY:           //-3
                case Types.LONGVARBINARY:       //-4
                    obj = rs.getBytes(column);
                    break;
				case Types.LONGVARCHAR:			// -1
	    		case Types.BLOB:				// 2004
	    			// A PrmRowSet source already holds these columns as strings, so no LOB
	    			// decoding is needed.
	    			if(rs instanceof PrmRowSet){
	    				obj = rs.getString(column);
	    			}
	    			else if (colType == -1 && m_metaData.getDBType() == DBType.SqlServer)
	    			{
	    				// strip a leading UTF-8 byte order mark if present
	            		byte[] bytes = rs.getBytes(column);
	            		// Only a SQL Server LONGVARCHAR column has a leading UTF8_BOM_BYTES prefix
	            		// removed and the rest decoded as UTF-8. A value that is only the prefix
	            		// becomes an empty string. Without the prefix, the value is read as a
	            		// character stream instead.
	            		if (bytes != null
	            				&& bytes.length >= UTF8_BOM_BYTES.length
	            				&& bytes[0] == UTF8_BOM_BYTES[0]
	            				&& bytes[1] == UTF8_BOM_BYTES[1]
	            				&& bytes[2] == UTF8_BOM_BYTES[2])
	            		{
	            			if (bytes.length == UTF8_BOM_BYTES.length)
	            			{
	            				obj = new String();
	            			}
	            			else
	            			{
	            				obj = new String(bytes, UTF8_BOM_BYTES.length, bytes.length - UTF8_BOM_BYTES.length, "UTF8");
	            			}
	            		}
	            		else
	            		{
	            			obj = characterStreamToString(rs.getCharacterStream(column));
	            		}
	        		}
	    			else {
	        			Reader r = null;
						try
						{
		        			Blob b = rs.getBlob(column);
		        			if (b != null) {
		            			InputStream is = b.getBinaryStream();
		            	        // The type checked here comes from this rowset's metadata, not
		            	        // from rs. If it is VARBINARY, the BLOB is kept as raw bytes, read
		            	        // until b.length() bytes have arrived.
		            	        if ( m_metaData.getColumnType( column ) == Types.VARBINARY )
		            	        {
									byte[] buffer = new byte[(int) b.length()];
	
									int bytesLeft = (int) b.length();
									int offset = 0;
									while (bytesLeft > 0)
									{
										int read = is.read(buffer, offset, bytesLeft);
										bytesLeft -= read;
										offset += read;
									}
	
									obj = buffer;
		            	        } else if (is != null) {
									// decode the bytes with the connection's character set, or the
									// platform default when none is known
									r = m_encoding.length() == 0 ? new InputStreamReader(is) : new InputStreamReader(is, m_encoding);
		
									int iLen = 0;
									int totalBytesToRead = (int) b.length();
									// The char buffer has b.length() slots, and reading stops when
									// it is full or the reader returns no more.
									char[] buffer = new char[totalBytesToRead];
									int totalBytesRead = 0;
								
									while ((iLen = r.read(buffer, totalBytesRead, totalBytesToRead-totalBytesRead)) > 0){
										totalBytesRead += iLen;
									}
									// Remove '\0' at the end
									if (totalBytesRead > 0)
									{
									    // One trailing NUL character is dropped, the same as in
									    // characterStreamToString.
									    if (buffer[totalBytesRead - 1] == '\0')
									    {   
									        totalBytesRead--;
									    }
									}
									obj = new String(buffer, 0, totalBytesRead);
		        				}        			
		            	    }
						} finally
						{
							// Closing the reader also closes the BLOB stream it wraps. Nothing is
							// closed when the VARBINARY branch is taken.
							IOCloserUtils.close(r);
						}
	    			}
					break;
				case Types.CLOB:				// 2005
					if(rs instanceof PrmRowSet){
						obj = rs.getString(column);
					}
					else {
						obj = characterStreamToString(rs.getCharacterStream(column));
					}
					break;
				case Types.DOUBLE:				// 8
				case Types.FLOAT:				// 6
				case Types.REAL:				// 7
					obj = Double.valueOf(rs.getDouble(column));
					break;
				case Types.NUMERIC:				// 2
				case Types.DECIMAL:				// 3
					obj = Double.valueOf(rs.getDouble(column));
					// A NUMERIC or DECIMAL with scale 0 or less and a whole value is stored as a
					// Long, for example 42.0 becomes 42L. A value such as 2.5, or any column with
					// a positive scale, stays a Double.
					int scale = rsmd.getScale(column);
					if(scale <= 0)
					{
						Double d = (Double)obj;
						if(d.doubleValue() == d.longValue())
							// integral values are returned as a long
							obj = Long.valueOf(d.longValue());
					}
					break;
				case Types.CHAR:				// 1
				case Types.VARCHAR:				// 12
					obj = rs.getString(column);
					break;
				case Types.TIME:				//92
					obj = rs.getTime(column);
					break;
				case Types.TIMESTAMP:			//93
					obj = rs.getTimestamp(column);
					break;
	
				default:
					// Any type not listed is kept exactly as returned by the driver's getObject.
					obj = rs.getObject(column);
					break;
			}
        } catch (SQLException e) {
            // Oracle error 17037 is ignored and "?" is used as the value instead.
            if(m_metaData.getDBType() == DBType.Oracle && e.getErrorCode() == 17037)
            {
                obj = "?";
            }
            else
            {
                throw e;
            }
        }

	    // The primitive getters used above return 0 or false for SQL NULL, so wasNull is checked
	    // after the read to turn those results back into null.
	    if ( rs.wasNull() )
	    {
	    	obj = null;
	    }
	    return obj;
    }
    
	private void copyData(ResultSet rs, int[] columnMap, int iStart, int iFetchSize, boolean bFetchForward)
	throws SQLException, IOException, PrmRowSetException
	{
		copyData(rs, columnMap, iStart, iFetchSize, bFetchForward, null);
	}

	private void copyData(ResultSet rs, int[] columnMap, int iStart, int iFetchSize, boolean bFetchForward,
			String encoding)
	throws SQLException, IOException, PrmRowSetException
	{
		boolean bHasData = false; 
		if(iStart > 1) {
			try {
				// Positioning on the row before iStart makes the first next() in the copy loop
				// return row iStart. For example, iStart 3 positions on row 2.
				bHasData = rs.absolute(iStart - 1);	
			} catch (Exception e) {
				// the result set cannot be positioned, so skip the leading rows one by one
				int iSkip = 1;
				while (rs.next())
				{
					if (++iSkip == iStart)
					{
						bHasData = true;
						break;
					}
				}
			}
		} else {
			// A start of 0 or 1 means copying from the first row, so any value below 2 is recorded
			// as 1.
			iStart = 1;
			bHasData = true;
		}
		
		// A fetch size of 0 or less means no limit.
		if(iFetchSize <= 0)
		{
			iFetchSize = Integer.MAX_VALUE;
		}
		int iActualFetchSize = 0;
		// get the meta data
		if (bHasData)
		{
			ResultSetMetaData rsmd = rs.getMetaData();
			int column;
			int colCount = rsmd.getColumnCount();
			
            while(rs.next()) {
            	// One row beyond the fetch size is read only to find out whether more data exists.
            	// That row is consumed from rs but not stored, and the counter is set back to the
            	// number actually copied.
            	if (++iActualFetchSize > iFetchSize)
            	{
            		--iActualFetchSize;
            		setHasMoreData(true);
            		break;
            	}
                // A new null row is added before its cells are filled. When fetching backward the
                // row goes in at index 0, so the rows end up in reverse order of the source.
                addNew(bFetchForward);
                // Unless one is given, the encoding is looked up again for every row from the
                // statement's connection. It stays empty for a PrmRowSet source or for a connection that is not a
                // CharSetConnection.
                m_encoding = "";
                ResultSet rawResultSet = rs;
                if (!(rs instanceof PrmRowSet)) {
                	if (encoding != null) {
                		m_encoding = encoding;
                	} else {
                	Connection c = rs.getStatement().getConnection();
                	if ( c instanceof CharSetConnection)  {
                		m_encoding = ((CharSetConnection)c).getCharSetEncoding();
                	}
                	}
                	if (rs instanceof PResultSet)
                	{
                		// Cells are read through the wrapped result set, while next() is still
                		// driven on rs itself.
                		rawResultSet = ((PResultSet)rs).getOriResultSet();
                	}
                }
    			for(column = 1; column <= colCount; column++)
    			{
    	    		// columnMap sends source column n to this rowset's column columnMap[n], so the
    	    		// source column order may differ from this rowset's order.
    	    		List<Object> vCol = m_vColumnData.get(columnMap[column] - 1);
    			    Object obj = getObject(rawResultSet, column);

    				if (bFetchForward)
    					vCol.set(vCol.size() - 1, obj);
    				else
    					vCol.set(0, obj);
    			}
            }
		}
		// The fetch size is overwritten with the number of rows actually copied, for example 100
		// asked and 37 available gives 37. The cursor is left before the first row.
		setStartRow(iStart);
		setFetchSize(iActualFetchSize);
		beforeFirst();
	}	
	
	private void readObject(ObjectInputStream in)  throws IOException, ClassNotFoundException {
		// Default serialization is routed through the Externalizable methods so that both paths
		// produce the same stream.
		readExternal(in);
	}
	
	private void writeObject(ObjectOutputStream out ) throws IOException {
			writeExternal(out);
	}
	
	public void clearField(String columnName) {
		int i = m_metaData.getColumnIndex(columnName);
		clearField(i);
	}
	
	public void clearField(int i) {
		// Clears the cell in the current row. The cursor must be on a row.
		List<Object> rowData = m_vColumnData.get(i-1);
		rowData.set(m_currentRow-1, null);
	}
	
	/** 
	 * utility function for reload operations that updates a field value 
	 * @param boDef the BOdef object for the field
	 * @param groupField the name of the field in the rowset
	 * @param value the value of the field after it has been formatted for the database.
	 * @throws PrmRowSetException if the value cannot be properly converted to the proper type.
	 */
	public void updateFieldValue(BusinessObjectDef boDef, String groupField, String value) throws PrmRowSetException{
		int fieldType = boDef.getFieldType(groupField);
		switch(fieldType) {
		
		case 4002:
		case 4003:
		case 4004:
		case 4005:
		case 4008:
		case 4012:
		case 4013:
		case 4020:
        	// The parse methods throw their own unchecked exceptions for text that does not match
        	// the target type.
        	updateDouble(groupField, Double.parseDouble(value));
        	break;
		
		case 4006:
		case 4007:
        	updateInt(groupField, Integer.parseInt(value));	
        	break;
        	
        case 4001:
        case 4015:
        case 4016:
        	// Timestamp.valueOf requires the JDBC escape form yyyy-mm-dd hh:mm:ss[.f...].
        	updateTimestamp(groupField, Timestamp.valueOf(value));
        	break;
        	
		case 4010:
		case 4014:
		case 4017:
		case 4018:
		case 4023:
			updateString(groupField, value);				
			break;
		
		case 4009:
			updateBoolean(groupField, Boolean.parseBoolean(value));
			break;
			
		default:
			updateObject(groupField, value);			
		}		
	}
	
	/**
	 * Set next page constraints
	 */
	public void setNextPageConstraints(String nextPageConstraints)
	{
	    m_sNextPageConstraints = nextPageConstraints;
	}
	
	/**
	 * Get next page constraints
	 */
	public String getNextPageConstraints()
	{
	    return m_sNextPageConstraints;
	}
	
	/**
	 * Set previous page constraints
	 */
    public void setPrevPageConstraints(String prevPageConstraints)
    {
        m_sPrevPageConstraints = prevPageConstraints;
    }
    
    /**
     * Get previous page constraints
     */
    public String getPrevPageConstraints()
    {
        return m_sPrevPageConstraints;
    }
    
    /**
     * Set total record count
     */
    public void setTotalRecordCount(int totalRecordCount)
    {
        m_iTotalRecordCount = totalRecordCount;
    }
    
    /**
     * Get total record count
     */
    public int getTotalRecordCount()
    {
        return m_iTotalRecordCount;
    }
    
    /**
     * Get additional info
     */
    public Map<String,Set<Object>> getAdditionalInfo(){
    	return m_additionalInfo;
    }
    
    /**
     * Set additional info
     */
    public void setAdditionalInfo(Map<String, Set<Object>> additionalInfo){
    	m_additionalInfo = additionalInfo;
    }

    /**
     * The column list type used by the rowset. It writes equal values once and clones dates on
     * read.
     */
    static class RowSetArrayList<T> extends ArrayList<T>
    	implements Externalizable
    {
    	private static final long serialVersionUID = 7629360671223959864L;

		public RowSetArrayList()
    	{
    		super();
    	}

    	public RowSetArrayList(Collection<T> c)
    	{
    		super(c);
    	}

    	public RowSetArrayList(int initialCapacity)
    	{
    		super(initialCapacity);
    	}

    	/**
    	 * {@inheritDoc}
    	 */
    	@Override
    	public void ensureCapacity(int minCapacity)
    	{
    		// Capacity is rounded up in steps to limit regrowth for mid-sized columns. For
    		// example, 5 stays 5, 12 becomes 50, 70 becomes 100, and 150 stays 150.
    		if (minCapacity < 10)
    		{
    			super.ensureCapacity(minCapacity);
    		}
    		else if (minCapacity < 50)
    		{
    			super.ensureCapacity(50);
    		}
    		else if (minCapacity < 100)
    		{
    			super.ensureCapacity(100);
    		}
    		else
    		{
    			super.ensureCapacity(minCapacity);
    		}
    	}

    	/**
    	 * {@inheritDoc}
    	 * 
    	 * Date values are cloned as they are read in.
    	 */
		@SuppressWarnings("unchecked")
		@Override
		public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
		{
			// The count written by writeExternal comes first and sizes the list before the
			// elements are read.
			int size = in.readInt();
			this.ensureCapacity(size);
			for (int i = 0; i < size; ++i)
			{
				Object o = in.readObject();
				// dates are mutable, so clone them so that a shared
				// instance isn't changed through this list
				if (o instanceof java.util.Date)
				{
					// Because writeExternal can make equal cells share one instance, each Date is
					// cloned on read so that changing one cell cannot change another.
					o = ((java.util.Date)o).clone();
				}
				this.add((T)o);
			}
		}

		/**
		 * {@inheritDoc}
		 * 
		 * This method is optimized so duplicated objects are only written
		 * out once and then just referenced in later entries.
		 */
		@Override
		public void writeExternal(ObjectOutput out) throws IOException
		{
			// Values equal to one already written are written as that first instance. ObjectOutput
			// then emits a back-reference instead of a second copy, so equal cells can share one
			// instance after reading.
			Map<Object, Object> internMap = new HashMap<Object, Object>();
			out.writeInt(this.size());
			for (Object o : this)
			{
				if (o == null)
				{
					out.writeObject(null);
				}
				else
				{
					Object oo = internMap.get(o);
					if (oo == null)
					{
						internMap.put(o, o);
						out.writeObject(o);
					}
					else
					{
						out.writeObject(oo);
					}
				}
			}
		}
    }

}
