package com.pelsavia.infr.db;

import com.pelsavia.common.bo.DBType;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A PrmRowSetMetaData object is in itself a container of metadata that
 * describes a PrmRowSet object.   
 */
public class PrmRowSetMetaData
    implements ResultSetMetaData, Externalizable
{

    private static final long serialVersionUID = -3236856715368297357L;

    /**
     * static final catalog name
     */
    final static String s_sCatalogName = "PRMROWSET_CATALOG";

    /**
     * static final table name
     */
    final static String s_sTableName = "PRMROWSET_NOTABLE";

    /**
     * static final schema name
     */
    final static String s_sSchemaName = "PRMROWSET_SCHEMA";


    /**
     * Chain array of ColumnData
     */

    PrmRowSet.RowSetArrayList<ColumnData> m_vColumnData = new PrmRowSet.RowSetArrayList<>(10);

    /**
     * Mapping from names to column indices in m_vColumnData
     */

    Map<String, Integer> m_fieldMap = new HashMap<>();
    
    /**
     * dbType in which the PrmRowSet is created,
     * will be DBType.Uninitialized if not set explicitly 
     * 
     */
    private DBType m_dbType = DBType.Uninitialized;

    /**
     * Constructor without any initialization.
     */
    public PrmRowSetMetaData()
    {
    }

    /**
     * This constructor makes a copy of a java.sql.ResultSetMetaData
     * object for later reference<br>
     * 
     * @param metaData java.sql.ResultSetMetaData object
     * 
     * @exception java.sql.SQLException
     * @exception com.pelsavia.infr.db.PrmRowSetException
     */
    public PrmRowSetMetaData(ResultSetMetaData metaData)
        throws SQLException, PrmRowSetException
    {
        this(metaData, DBType.Uninitialized);
    }
    
    /**
     * This constructor makes a copy of a java.sql.ResultSetMetaData
     * object for later reference<br>
     * 
     * @param metaData java.sql.ResultSetMetaData object
     * @param dbType the database type
     * 
     * @exception java.sql.SQLException
     * @exception com.pelsavia.infr.db.PrmRowSetException
     */
    
    public PrmRowSetMetaData(ResultSetMetaData metaData, DBType dbType)
            throws SQLException, PrmRowSetException
    {
        // A null source leaves the metadata empty, with the DB type still Uninitialized.
        if (metaData == null)
        {
            return;
        }

        m_dbType = dbType;
        
        for (int column = 1; column <= metaData.getColumnCount(); ++column)
        {
            String sName = metaData.getColumnName(column);
            int iType = metaData.getColumnType(column);
            int iDisplaySize = metaData.getColumnDisplaySize(column);
            int iPrecision = 0;
            // Precision is skipped for CLOB and BLOB and recorded as 0.
            if (iType != Types.CLOB && iType != Types.BLOB)
            {// precision is not read for CLOB and BLOB columns
                iPrecision = metaData.getPrecision(column);
            }
            int iScale = metaData.getScale(column);
            int iNullable = metaData.isNullable(column);

            ColumnData cd = new ColumnData(sName, iType, iDisplaySize,
                iPrecision, iScale, iNullable);

            // When copying another PrmRowSetMetaData the logical type is carried over; for plain
            // JDBC metadata the default stays.
            if (metaData instanceof PrmRowSetMetaData)
            {
                cd.LogicalType = ((PrmRowSetMetaData) metaData)
                    .getColumnLogicalType(column);
            }

            m_vColumnData.add(cd);

            // Names are stored lower-cased in English locale so lookups ignore case regardless of
            // the default locale; a later duplicate name overwrites the earlier index.
            m_fieldMap.put(cd.Name == null ? null : cd.Name.toLowerCase(Locale.ENGLISH), column);
        }
    }
    
    /**
     * This constructor makes a copy of a PrmRowSetMetaData
     * object for later reference<br>
     * 
     * @param metaData PrmRowSetMetaData object
     * 
     * @exception java.sql.SQLException
     * @exception com.pelsavia.infr.db.PrmRowSetException
     */
    public PrmRowSetMetaData(PrmRowSetMetaData metaData)
            throws SQLException, PrmRowSetException
    {
        // Throws NullPointerException on a null argument, because getDBType is called before the
        // null check in the delegated constructor.
        this(metaData, metaData.getDBType());
    }

    /**
    ** isWrapperFor
    ** JDBC 4.0 Wrapper
    **/
    @Override
    public boolean isWrapperFor(Class<?> c)
    {
    	return false;
    }
    
    /**
    ** unwrap
    ** JDBC 4.0 Wrapper
    **/
    @Override
	public <T> T unwrap(Class<T> iface) throws PrmRowSetException
    {
    	throw new PrmRowSetException("Not implemented.");
    }
    
    
    public DBType getDBType()
    {
        return m_dbType;
    }
    
    public void setDBType(DBType iDBType)
    {
        m_dbType = iDBType;
    }
    
    /**
     * <p>
     * Get all the column names of the PrmRowSet in a set of strings.
     * 
     * @return the names of all columns.
     */
    public Set<String> getColumnNames()
    {
        // Returns a copy holding the lower-cased names, so changing it does not touch the field
        // map.
        Set<String> columns = new HashSet<>();
        columns.addAll(m_fieldMap.keySet());
        return columns;
    }
    
    /**
     * <p>
     * Appends a new field to a PrmRowSetMetaData object. This is a
     * preferred (not standard) way to add fields onto a PrmRowSetMetaData
     * object. It also enables the user to insert fields with the same name
     * onto a PrmRowSetMetaData object without a java.sql.SQLException being
     * thrown.<br>
     * 
     * @param fieldName the name of the field
     * @param type the JDBC field type.<br>
     * 
     * @return int the column index, or -1 if the name is empty<br>
     */
    public int appendField(String fieldName, int type)
    {
        if (fieldName == null || fieldName.length() == 0)
        {
            return -1;
        }

        // The index is size + 1 because column indices are 1-based; a repeated name now points at
        // the newest column while the older one stays in the list.
        m_fieldMap.put(fieldName.toLowerCase(Locale.ENGLISH), m_vColumnData.size()+1);

        m_vColumnData.add(new ColumnData(fieldName, type));
        
        return m_vColumnData.size();
    }

    /**
     * <p>
     * Appends a array of new fields to a PrmRowSetMetaData object. This is a
     * preferred (not standard) way to add fields onto a PrmRowSetMetaData
     * object. It also enables the user to insert fields with the same name
     * onto a PrmRowSetMetaData object without a PrmRowSetException thrown.<br>
     * 
     * @param fieldNames the names of the fields
     * @param types the JDBC field types.<br>
     * 
     * @return int[] the indices of all the appended columns
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException
     */
    public int[] appendFields(String[] fieldNames, int[] types)
        throws PrmRowSetException
    {
        if (fieldNames == null || types == null
            || fieldNames.length != types.length || fieldNames.length <= 0)
        {
            throw new PrmRowSetException(
                "No field provided or number "
                    + "of field name doesn't equal to the number of "
                    + "field type.");
        }
        
        int[] columnIndices = new int[fieldNames.length];
        for (int i = 0; i < fieldNames.length; ++i)
        {
            // An empty name in the array yields -1 at that position instead of failing the whole
            // call.
            columnIndices[i] = appendField(fieldNames[i], types[i]);
        }
        
        return columnIndices;
    }

    /**
     * return the index of the column with specified label. 
     * If the column is not found, 0 is returned.
     * 
     * @param columnLabel column label
     * @return column index
     */
    public int getColumnIndex(String columnLabel)
    {
        // Throws NullPointerException on a null label; an unknown label returns 0.
        Integer index = m_fieldMap.get(columnLabel.toLowerCase(Locale.ENGLISH));
        if (index == null)
            return 0;
        else
            return index.intValue();
    }
 
    /**
     * Removes a specified column.
     * 
     * @param column The column index.<br>
     */
    public void removeColumn(int column)
    {
        // Must run before the removal, while column - 1 still points at the removed entry.
        m_fieldMap.remove(m_vColumnData.get(column - 1).Name.toLowerCase(Locale.ENGLISH));

        m_vColumnData.remove(column - 1);

        // adjust indexes
        for (int i = column - 1, size = m_vColumnData.size(); i < size; i++)
        {
            m_fieldMap.put(m_vColumnData.get(i).Name.toLowerCase(Locale.ENGLISH), Integer.valueOf(i + 1));
        }
    }

    /**
     * Checks if the column index is valid.
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException if the index is out of range
     */
    protected void checkColumn(int column) throws PrmRowSetException
    {
        // Check range.
        if ((column <= 0) || (column > m_vColumnData.size()))
        {
            throw new PrmRowSetException(
                "Out of column range (1, " + m_vColumnData.size() + "): "
                    + column);
        }
    }

    /**
     * <p>
     * Returns a fixed catalog name.
     * 
     * @param column field index location
     * 
     * @return String the catalog name<br>
     */
    @Override
    public String getCatalogName(int column)
    {
        return s_sCatalogName;
    }

    /**
     * <p>
     * Not implemented; always throws.
     * 
     * @param column field index location
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException<br>
     */
    @Override
    public String getColumnClassName(int column) throws PrmRowSetException
    {
        throw new PrmRowSetException("Not implemented.");
    }

    /**
     * <p>
     * Get number of columns, returns 0 if no columns (!)
     * 
     * @return int number of columns<br>
     */
    @Override
    public int getColumnCount()
    {
        return (m_vColumnData.size()); 
    }

    /**
     * <p>
     * Max column size, in chars.
     * 
     * @param column field index location
     * 
     * @return int the display size of the column
     */
    @Override
    public int getColumnDisplaySize(int column)
    {
        // Unlike getColumnName these getters skip checkColumn, so a bad index throws from the list
        // rather than a PrmRowSetException.
        return m_vColumnData.get(column - 1).DisplaySize;
    }

    /**
     * <p>
     * Since no aliasing, column label is the column name
     * 
     * @param column field index location
     * 
     * @return String "" if not initialized, otherwise name of column
     * 
     */
    @Override
    public String getColumnLabel(int column)
    {
        return m_vColumnData.get(column - 1).Name;
    }

    /**
     * <p>
     * 
     * @param column field index location
     * 
     * @return String "" if not initialized, otherwise name of column
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException<br>
     */
    @Override
    public String getColumnName(int column) throws PrmRowSetException
    {
        String s = "";

        checkColumn(column);

        s = m_vColumnData.get(column - 1).Name;

        return s;
    }

    /**
     * <p>
     * 
     * @param column the column index
     * 
     * @return int type of column, one of the java.sql.Types.constants<br>
     * @exception com.pelsavia.infr.db.PrmRowSetException
     */
    @Override
    public int getColumnType(int column) throws PrmRowSetException
    {
        checkColumn(column);

        return m_vColumnData.get(column - 1).Type;
    }

    /**
     * <p>
     * Not implemented; always throws.
     * 
     * @param column the column index
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException<br>
     */
    @Override
    public String getColumnTypeName(int column) throws PrmRowSetException
    {
        throw new PrmRowSetException("Not implemented.");
    }

    /**
     * <p>
     * Returns the precision of the column.
     * 
     * @param column the column index
     * 
     * @return int precision of this column
     */
    @Override
    public int getPrecision(int column)
    {
        return m_vColumnData.get(column - 1).Precision;
    }

    /**
     * <p>
     * Returns the scale of the column.
     * 
     * @param column the column index
     * 
     * @return int scale of this column
     */
    @Override
    public int getScale(int column)
    {
        return m_vColumnData.get(column - 1).Scale;
    }

    /**
     * <p>
     * Returns the title of the column.
     * 
     * @param column the column index
     * 
     * @return String the column title
     */
    public String getColumnTitle(int column) throws PrmRowSetException
    {
        checkColumn(column);

        return m_vColumnData.get(column - 1).Title;
        
    }

    public int getColumnLogicalType(int column) throws PrmRowSetException
    {
        checkColumn(column);

        return m_vColumnData.get(column - 1).LogicalType;

    }

    public boolean getColumnIsUDF(int column) throws PrmRowSetException
    {
        checkColumn(column);

        return m_vColumnData.get(column - 1).IsUDF;
    }

    /**
     * <p>
     * Returns a fixed schema name.
     * 
     * @param column the column index
     * 
     * @return String the schema name<br>
     */
    @Override
    public String getSchemaName(int column)
    {
        return s_sSchemaName;
    }

    /**
     * <p>
     * Returns a fixed table name.
     * 
     * @param column the column index
     * 
     * @return String the table name<br>
     */
    @Override
    public String getTableName(int column)
    {
        return s_sTableName;
    }

    /**
     * <p>
     * Not implemented; always throws.
     * 
     * @param column the column index
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException<br>
     */
    @Override
    public boolean isAutoIncrement(int column) throws PrmRowSetException
    {
        throw new PrmRowSetException("Not implemented.");
    }

    /**
     * <p>
     * Not implemented; always throws.
     * 
     * @param column the column index
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException<br>
     */
    @Override
    public boolean isCaseSensitive(int column) throws PrmRowSetException
    {
        throw new PrmRowSetException("Not implemented.");
    }

    /**
     * <p>
     * Not implemented; always throws.
     * 
     * @param column the column index
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException<br>
     */
    @Override
    public boolean isCurrency(int column) throws PrmRowSetException
    {
        throw new PrmRowSetException("Not implemented.");
    }

    /**
     * <p>
     * Not implemented; always throws.
     * 
     * @param column the column index
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException<br>
     */
    @Override
    public boolean isDefinitelyWritable(int column) throws PrmRowSetException
    {
        throw new PrmRowSetException("Not implemented.");
    }

    /**
     * <p>
     * Can column have nulls?
     * 
     * @param column the column index
     * 
     * @return int the nullability of the column
     */
    @Override
    public int isNullable(int column)
    {
        return m_vColumnData.get(column - 1).Nullable;
    }

    /**
     * <p>
     * Not implemented; always throws.
     * 
     * @param column the column index
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException<br>
     */
    @Override
    public boolean isReadOnly(int column) throws PrmRowSetException
    {
        throw new PrmRowSetException("Not implemented.");
    }

    /**
     * <p>
     * Not implemented; always throws.
     * 
     * @param column the column index
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException<br>
     */
    @Override
    public boolean isSearchable(int column) throws PrmRowSetException
    {
        throw new PrmRowSetException("Not implemented.");
    }

    /**
     * <p>
     * Not implemented; always throws.
     * 
     * @param column the column index
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException<br>
     */
    @Override
    public boolean isSigned(int column) throws PrmRowSetException
    {
        throw new PrmRowSetException("Not implemented.");
    }

    /**
     * <p>
     * Not implemented; always throws.
     * 
     * @param column the column index
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException<br>
     */
    @Override
    public boolean isWritable(int column) throws PrmRowSetException
    {
        throw new PrmRowSetException("Not implemented.");
    }

    /**
     * <p>
     * This does the same thing as setColumnName.
     * 
     * @param column field index location
     * @param label the new label
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException<br>
     */
    public void setColumnLabel(int column, String label)
        throws PrmRowSetException
    {
        setColumnName(column, label);
    }

    /**
     * <p>
     * Set the name of the column associated with the index. Note that this just
     * sets the name in the PrmRowSetMetaData. There's no way to use this method
     * to dynamically invoke a table column.<br>
     * 
     * @param column the column index
     * @param columnName name of the column
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException<br>
     */
    public void setColumnName(int column, String columnName)
        throws PrmRowSetException
    {
        checkColumn(column);
        
        // The previous name's entry is removed when it still points at this column.
        String sOldName = m_vColumnData.get(column - 1).Name;
        if (sOldName != null)
        {
            m_fieldMap.remove(sOldName.toLowerCase(Locale.ENGLISH), column);
        }
        m_fieldMap.put(columnName.toLowerCase(Locale.ENGLISH), column);
        
        m_vColumnData.get(column - 1).Name = columnName;
    }

    /**
     * <p>
     * Set the type of the column associated with the index.
     * 
     * @param column the column index
     * @param SQLType the SQL type of the column
     * 
     * @exception com.pelsavia.infr.db.PrmRowSetException<br>
     */

    public void setColumnType(int column, int SQLType)
        throws PrmRowSetException
    {
        checkColumn(column);
        
        m_vColumnData.get(column - 1).Type = SQLType;
    }

    public void setColumnTitle(int column, String columnTitle)
        throws PrmRowSetException
    {
        checkColumn(column);

        m_vColumnData.get(column - 1).Title = columnTitle;
    }

    public void setColumnLogicalType(int column, int logicalType)
        throws PrmRowSetException
    {
        checkColumn(column);

        m_vColumnData.get(column - 1).LogicalType = logicalType;
    }

    public void setColumnIsUDF(int column, boolean isUDF)
        throws PrmRowSetException
    {
        checkColumn(column);

        m_vColumnData.get(column - 1).IsUDF = isUDF;
    }

    /**
     * <p>
     * ColumnData holds meta data for each column!
     */
    // package
    static class ColumnData implements Externalizable
    {
        private static final long serialVersionUID = 6676652813767558591L;

        /**
         * <p>
         * Name of the column.
         */
        String Name;
        int Type;
        int DisplaySize;
        int Precision;
        int Scale;
        int Nullable;
        String Title;
        int LogicalType;
        boolean IsUDF;


        /**
         * Construct a new ColumnData without initialization
         */
        public ColumnData()
        {
        }

        /**
         * <p>
         * Construct a new ColumnData with the JDBC basic field SQL type.<br>
         * 
         * @param sName the name of the column
         * @param iType the SQL type of the field
         */
        public ColumnData(String sName, int iType)
        {
            Name = sName;
            Type = iType;
            DisplaySize = 0;
            Precision = 0;
            Scale = 0;
            // 2 is the JDBC value for unknown nullability.
            Nullable = 2;
            Title = "";
            LogicalType = 1111; // default logical type
            IsUDF =false;           
        }

        /**
         * Construct a new ColumnData specifying the important settings
         */
        public ColumnData(String sName, int iType, int iDisplaySize,
            int iPrecision, int iScale, int iNullable)
        {
            Name = sName;
            DisplaySize = iDisplaySize;
            Precision = iPrecision;
            Scale = iScale;
            Nullable = iNullable;
            Type = iType;
            Title = "";
            LogicalType = 1111; // default logical type
            IsUDF = false;
        }

        /**
         * Ostensibly for collections
         */
        @Override
        public String toString()
        {
            return (Name);
        }

        /**
         * Support Externalization
         * 
         * @param out where to write the data
         */
        @Override
        public void writeExternal(ObjectOutput out)
            throws java.io.IOException
        {
            // writeUTF throws on a null name or title, so both must be set before serializing.
            out.writeUTF(Name);
            out.writeInt(Type);
            out.writeInt(DisplaySize);
            out.writeInt(Precision);
            out.writeInt(Scale);
            out.writeInt(Nullable);
            out.writeUTF(Title);
            out.writeInt(LogicalType);
            out.writeBoolean(IsUDF);
        }

        /**
         * Support Externalization
         * 
         * @param in where to read the data
         */
        @Override
        public void readExternal(ObjectInput in)
            throws java.io.IOException, ClassNotFoundException
        {
            Name = in.readUTF();
            Type = in.readInt();
            DisplaySize = in.readInt();
            Precision = in.readInt();
            Scale = in.readInt();
            Nullable = in.readInt();
            Title = in.readUTF();
            LogicalType = in.readInt();
            IsUDF = in.readBoolean();
        }
    };

    /** 
     * Serialize raw buffer to the stream
     *
     * @param out the output stream
     * @exception IOException Java serialized
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        writeExternal(out);
    }

    /** 
     * Unserialize raw buffer from the stream
     *
     * @param in the input stream
     * @exception IOException Java serialized
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        readExternal(in);
    }

    /** 
     * Support externalization of the metadata onto a stream
     *
     * The layout of PrmRowSetMetaData
     *     int Column Count
     *     the ColumnData objects
     *     int field map size, then each name and index
     *     int DB type ordinal
     * @param out where to write the metadata
     * @exception IOException some problem writing the data
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Layout: column count, each ColumnData, map size, each name and index pair, then the DB
        // type ordinal; readExternal reads in the same order.
        Iterator<ColumnData> it = m_vColumnData.iterator();

        out.writeInt(m_vColumnData.size());
        while (it.hasNext())
            out.writeObject(it.next());

        // now the map
        out.writeInt(m_fieldMap.size());
        for (Map.Entry<String, Integer> entry: m_fieldMap.entrySet())
        {
            out.writeUTF(entry.getKey());
            out.writeInt(entry.getValue());
        }
        
        // The DB type is written by ordinal, so reordering DBType constants changes how stored
        // data reads back.
        out.writeInt(m_dbType.ordinal());

    }

    /** 
     * Read raw buffer from the stream
     *
     * @param in the input stream
     * @exception IOException Java serialized
     */
    @Override
    public void readExternal(ObjectInput in) throws IOException,
        ClassNotFoundException
    {
        // read the columns
        int size = in.readInt();
        // Columns are appended to the existing list, so this is meant for a freshly built, empty
        // instance.
        m_vColumnData.ensureCapacity(size);
        for (int i = 0; i < size; i++)
        {
            m_vColumnData.add((ColumnData) in.readObject());
        }
        m_vColumnData.trimToSize(); 

        // now the map
        int count = in.readInt();
        m_fieldMap = new HashMap<>(count, 0.75f);
        for (int i = 0; i < count; i++)
        {
            String key = in.readUTF();
            int value = in.readInt();
            m_fieldMap.put(key,  value); 
        }

        // An ordinal outside the current DBType values throws ArrayIndexOutOfBoundsException.
        m_dbType = DBType.values()[in.readInt()];
    }
    
    /**
     * <p>
     * A String representation of the object.
     * 
     * @return String the string representation of the object<br>
     */
    @Override
    public String toString()
    {
        StringBuilder sbuf;
        ColumnData cdata;
        Iterator<ColumnData> it = m_vColumnData.iterator();

        sbuf = new StringBuilder("PrmRowSetMetaData (");

        while (it.hasNext())
        {
            cdata = it.next();
            sbuf.append(cdata.Name).append('(').append(cdata.Type).append(')');
            if (it.hasNext())
            {
                sbuf.append(", ");
            }
        }

        sbuf.append(')');

        return sbuf.toString();
    }
    
    /**
     * @return the m_fieldMap
     */
    public Map<String, Integer> getFieldMap()
    {
        // Returns the live map, so changes made by callers change column lookup directly.
        return m_fieldMap;
    }
}
