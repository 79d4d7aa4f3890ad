package com.pelsavia.infr.db;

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
 * Class that represents the Metadata of PrmRowSet metadata
 * as well as some ResultSetMetaData functionality.<BR>
 * <BR>
 * The following methods are NOT supported:
 * <UL>
 *   <LI>getColumnClassName(int column)
 *   <LI>getColumnTypeName(int column)
 *   <LI>isAutoIncrement(int column)
 *   <LI>isCaseSensitive(int column)
 *   <LI>isCurrency(int column)
 *   <LI>isDefinitelyWritable(int column)
 *   <LI>isReadOnly(int column)
 *   <LI>isSearchable(int column)
 *   <LI>isSigned(int column)
 *   <LI>isWritable(int column)
 * </UL>
 */
public class PrmRowSetMetaData implements ResultSetMetaData, Externalizable
{
  /**
   * Changing this value makes previously serialized instances of this class unreadable.
   */
  private static final long serialVersionUID = -3236856715368297357L;

  /*
   * Fake catalog name
   */
  final static String          s_sCatalogName = "PRMROWSET_CATALOG";

  /*
   * Fake table name
   */
  final static String          s_sTableName   = "PRMROWSET_NOTABLE";

  /*
   * Fake schema name
   */
  final static String          s_sSchemaName  = "PRMROWSET_SCHEMA";

  /*
   * Data that describes the columns 
   */
  PrmRowSet.RowSetArrayList<ColumnData> m_vColumnData = new PrmRowSet.RowSetArrayList<ColumnData>(10);
  
  /*
   * Map for storing column name to index
   */
  Map<String, Integer> m_fieldMap = new HashMap<String, Integer>();
  
  /**
   * Object that holds column data.
   */
  static class ColumnData implements Externalizable
  {
    /**
     * Changing this value makes previously serialized ColumnData unreadable.
     */
    private static final long serialVersionUID = 6676652813767558591L;

    /**
     * Used for externalization.
     */
    public ColumnData()
    {
      // A public no-argument constructor is required for Externalizable; readExternal fills the
      // fields afterwards.
      super();
    }

    /**
     * Construct 
     * @param sName
     * @param iType
     */
    public ColumnData(String sName,
                      int iType)
    {
      Name = sName;
      Type = iType;

      DisplaySize = 0;
      Precision = 0;
      Scale = 0;
      // Columns added by name and type alone have unknown nullability, zero sizes and logical type
      // Types.OTHER until a setter changes them.
      Nullable = columnNullableUnknown;
      Title = "";
      LogicalType = Types.OTHER;
      IsUDF = false;
    }

    /**
     * Construct ColumnData
     * @param sName
     * @param iType
     * @param iDisplaySize
     * @param iPrecision
     * @param iScale
     * @param iNullable
     */
    public ColumnData(String sName,
                      int iType,
                      int iDisplaySize,
                      int iPrecision,
                      int iScale,
                      int iNullable)
    {
      Name = sName;
      DisplaySize = iDisplaySize;
      Precision = iPrecision;
      Scale = iScale;
      Nullable = iNullable;
      Type = iType;
      Title = "";
      LogicalType = Types.OTHER;
      IsUDF = false;
    }
    /**
     * Display Name
     */
    public String toString()
    {
      // Returns null when the column was built with a null name.
      return Name;
    }

    /* (non-Javadoc)
     * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
      // The field order here must match readExternal exactly. writeUTF throws on a null string and
      // on strings over 65535 encoded bytes, so Name and Title must be non-null. Title is always
      // "" from both constructors.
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
    
    /* (non-Javadoc)
     * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
     */
    @Override
    public void readExternal(ObjectInput in) throws IOException,
        ClassNotFoundException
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
    
    /**
     * Column name
     */
    String Name;

    /**
     * JDBC sql type
     */
    int    Type;

    /**
     * number of characters
     */
    int    DisplaySize;

    /**
     * number of digits
     */
    int    Precision;

    /**
     * number of digits to right
     * of decimal
     */
    int    Scale;

    /**
     * Values:
     * columnNoNulls
     * columnNullable
     * columnNullableUnknown
     */
    int    Nullable;

    /**
     * Title for column display
     */
    String Title;

    /**
     * Logical type
     */
    int    LogicalType;

    /**
     * This is true if the column is derived from
     * a UDF.
     */
    boolean IsUDF;
  }

  /**
   * Construct empty metadata.
   */
  public PrmRowSetMetaData()
  {
    // A public no-argument constructor is required for Externalizable deserialization. It starts
    // with no columns.
    super();
  }

  /**
   * Construct based on execution results.
   * @param metaData
   */
  public PrmRowSetMetaData(ResultSetMetaData metaData) throws SQLException,
      PrmRowSetException
  {
    super();

    // A null source yields metadata with zero columns instead of an exception.
    if (metaData == null)
      return;

    // JDBC column indexes run from 1 to getColumnCount() inclusive. The loop keeps that numbering,
    // so the map values stay 1-based.
    for (int column = 1; column <= metaData.getColumnCount(); column++)
    {
      ColumnData cd;

      String sName = metaData.getColumnName(column);
      int iType = metaData.getColumnType(column);

      int iDisplaySize = metaData.getColumnDisplaySize(column);

      // Precision is not read for CLOB and BLOB columns.
      int iPrecision = 0;
      // These columns keep precision 0, so getPrecision reports 0 for them.
      if (iType != Types.CLOB && iType != Types.BLOB)
        iPrecision = metaData.getPrecision(column);

      int iScale = metaData.getScale(column);
      int iNullable = metaData.isNullable(column);

      cd = new ColumnData(sName,
                          iType,
                          iDisplaySize,
                          iPrecision,
                          iScale,
                          iNullable);

      // The logical type is copied only from another PrmRowSetMetaData. Otherwise it stays
      // Types.OTHER.
      if (metaData instanceof PrmRowSetMetaData)
      {
        cd.LogicalType = ((PrmRowSetMetaData) metaData).getColumnLogicalType(column);
      }

      m_vColumnData.add(cd);
      // Keys are lowercased with Locale.ENGLISH so lookups are case-insensitive whatever the
      // default locale. A duplicate name overwrites the earlier entry, so the map then points at
      // the last such column.
      m_fieldMap.put(cd.Name == null ? null : cd.Name.toLowerCase(Locale.ENGLISH), column);
    }
  }
  /**
   * Returns whether this ResultSetMetaData is a wrapper for
   * ResultSetMetaData objects that have the given interface
   * or super-type. This is used in conjunction with unwrap method
   * and allows users to remove the wrapper when accessing vendor's
   * implementation.
   * <p>
   * Currently, this does not support accessing any vendor's
   * implementation other than this, so it alwasy returns false.
   * 
   * @param iface A Class defining an interface
   * @return true if this implements the interface or directly or
   *              indirectly wraps an object that does
   */
  public boolean isWrapperFor(Class<?> iface)
  {
    // Always return false.
    return false;
  }

  /**
   * Returns unwrapped implementation of a ResultSetMetaData based
   * on a given class type. This is used in conjunction with isWrapperFor
   * method and allows users to remove the wrapper when accessing vendor's
   * implementation.
   * <p>
   * Currently, this does not support accessing any vendor's
   * implementation other than this, so it alwasy throws an exception.
   * 
   * @param iface A Class defining an interface
   * @return an object that implements the interface
   * @throws PrmRowSetException always
   */
  public <T> T unwrap(Class<T> iface)
      throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * 
   * @return
   *        a Set of Strings representing column names
   */
  public Set<String> getColumnNames()
  {
    // This is a copy, so callers cannot change the map through it. The names are the lowercased
    // keys, not the original spelling.
    Set<String> columns = new HashSet<String>();
    
    columns.addAll(m_fieldMap.keySet());
    
    return columns;
  }
  /**
   * Append a field to the column metadata
   * @param fieldName
   * 
   * @param  type
   *        sql type
   * 
   * @return -1 if the input is invalid, otherwise returns the index of
   *        the new column in the meta data.
   */
  public int appendField(String fieldName,
                         int    type)
  {
    // A null or empty name adds nothing and reports -1.
    if (fieldName == null || fieldName.length() == 0)
      return -1;
    
    // The index is taken before the add: size()+1 is the 1-based slot the new column gets. For
    // example, with 3 columns the new field maps to 4.
    m_fieldMap.put(fieldName.toLowerCase(Locale.ENGLISH), m_vColumnData.size() + 1);
    m_vColumnData.add(new ColumnData(fieldName, type));
    
    // PrmRowSet column index values are 1-based.
    // This returns the `one-based` index.
    return m_vColumnData.size();
  }
  
  /**
   * Append an array field to the column metadata
   * @param fieldNames
   * 
   * @param  types
   *        sql type
   * 
   * @return the index array of the new column in the meta data in one-based order According to sql column order.
   *        
   * @throws 
   *        PrmRowSetException if the meta data has no fields or fieldName's size does not equal to types'
   */
  public int[] appendFields(String[] fieldNames,
                         int[]    types) 
    throws PrmRowSetException
  {
    if (fieldNames == null || types == null || fieldNames.length != types.length || fieldNames.length <= 0)
      throw new PrmRowSetException("No field provided or number of field name doesn't equal to the number of field type.");
    
    int[] columnIndices = new int[fieldNames.length]; 
    
    // A null or empty name gets -1 in its slot and is not added, so later fields take lower
    // indices. Nothing already appended is rolled back.
    for (int i = 0; i < fieldNames.length; i++)
      columnIndices[i] = appendField(fieldNames[i], types[i]);
    
    // PrmRowSet column index values are 1-based.
    // This returns the `one-based` index.
    return columnIndices;
  }
  
  /**
   * Get Column Index according to column name. Returns 0 if there is no column with the provided name.
   * 
   * @param columnName
   *          Column name
   * 
   * @return
   *          Column Index
   */
  public int getColumnIndex(String columnName)
  {
    // A null columnName throws NullPointerException here. Returning 0 is unambiguous because valid
    // indexes start at 1.
    Integer index = m_fieldMap.get(columnName.toLowerCase(Locale.ENGLISH));
    
    if(index == null)
      return 0;
    else 
      return index.intValue();
  }
  /**
   * Remove a column at specified position
   * 
   * @param  column
   *          the column index
   */
  public void removeColumn(int column)
  {
    // The map entry is removed while the column is still in the list, because its name is needed
    // for the key. There is no checkColumn call, so column must already be in 1..size.
    m_fieldMap.remove(m_vColumnData.get(column - 1).Name.toLowerCase(Locale.ENGLISH));
    m_vColumnData.remove(column - 1);
  
    // reinit following field after specified index position
    int size = m_vColumnData.size();
    
    // Every column after the removed one moves down by one. For example, removing column 2 of 4
    // remaps the old columns 3 and 4 to 2 and 3.
    for (int i = column - 1; i < size; i++)
      m_fieldMap.put(m_vColumnData.get(i).Name.toLowerCase(Locale.ENGLISH), i + 1);
  }
  /**
   * Convenience function to: check out of range of column number.
   */
  protected void checkColumn(int column) throws PrmRowSetException
  {
    // The valid range is 1..size inclusive; 0 and negative values are rejected.
    if (column <= 0 || column > m_vColumnData.size())
    {
      throw new PrmRowSetException("Out of column range (1, "
                             + m_vColumnData.size() + "): " + column);
    }
  }

  /**
   * @see java.sql.ResultSetMetaData#getCatalogName(int)
   */
  public String getCatalogName(int column)
  {
    // The same constant is returned for every column; the index is ignored.
    return s_sCatalogName;
  }

  /**
   * @see java.sql.ResultSetMetaData#getColumnClassName(int)
   */
  public String getColumnClassName(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData#getColumnCount()
   */
  public int getColumnCount()
  {
    return m_vColumnData.size();
  }

  /**
   * @see java.sql.ResultSetMetaData#getColumnDisplaySize(int)
   */
  public int getColumnDisplaySize(int column)
  {
    ColumnData cd = m_vColumnData.get(column - 1);
    return cd.DisplaySize;
  }

  /**
   * @see java.sql.ResultSetMetaData#getColumnLabel(int)
   */
  public String getColumnLabel(int column)
  {
    // Returns the column name, not Title.
    return m_vColumnData.get(column - 1).Name;
  }

  /**
   * @see java.sql.ResultSetMetaData#getColumnName(int)
   */
  public String getColumnName(int column) throws PrmRowSetException
  {
    checkColumn(column);

    return m_vColumnData.get(column - 1).Name;
  }

  /**
   * @see java.sql.ResultSetMetaData#getColumnType(int)
   */
  public int getColumnType(int column) throws PrmRowSetException
  {
    checkColumn(column);

    return m_vColumnData.get(column - 1).Type;
  }

  /**
   * @see java.sql.ResultSetMetaData#getColumnTypeName(int)
   */
  public String getColumnTypeName(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData#getPrecision(int)
   */
  public int getPrecision(int column)
  {
    ColumnData cd = m_vColumnData.get(column - 1);
    return cd.Precision;
  }

  /**
   * @see java.sql.ResultSetMetaData#getScale(int)
   */
  public int getScale(int column)
  {
    ColumnData cd = m_vColumnData.get(column - 1);
    return cd.Scale;
  }

  /**
   * Returns the logical type of the column.
   * @param column
   * @return
   * @throws PrmRowSetException
   */
  public int getColumnLogicalType(int column) throws PrmRowSetException
  {
    checkColumn(column);

    return m_vColumnData.get(column - 1).LogicalType;
  }

  /**
   * Check if column is derived from UDF.
   * @param column
   * @return
   * @throws PrmRowSetException
   */
  public boolean getColumnIsUDF(int column) throws PrmRowSetException
  {
    checkColumn(column);

    return m_vColumnData.get(column - 1).IsUDF;
  }

  /**
   * @see java.sql.ResultSetMetaData#getSchemaName(int)
   */
  public String getSchemaName(int column)
  {
    return s_sSchemaName;
  }

  /**
   * @see java.sql.ResultSetMetaData#getTableName(int)
   */
  public String getTableName(int column)
  {
    return s_sTableName;
  }

  /**
   * @see java.sql.ResultSetMetaData#isAutoIncrement(int)
   */
  public boolean isAutoIncrement(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData#isCaseSensitive(int)
   */
  public boolean isCaseSensitive(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData#isCurrency(int)
   */
  public boolean isCurrency(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData#isDefinitelyWritable(int)
   */
  public boolean isDefinitelyWritable(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData#isNullable(int)
   */
  public int isNullable(int column)
  {
    ColumnData cd = m_vColumnData.get(column - 1);
    return cd.Nullable;
  }

  /**
   * @see java.sql.ResultSetMetaData#isReadOnly(int)
   */
  public boolean isReadOnly(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData#isSearchable(int)
   */
  public boolean isSearchable(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData#isSigned(int)
   */
  public boolean isSigned(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData#isWritable(int)
   */
  public boolean isWritable(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * 
   * @param column
   * @param columnName
   * @throws PrmRowSetException
   */
  public void setColumnName(int    column,
                            String columnName) throws PrmRowSetException
  {
    // The range check comes first, so an invalid index throws before the map or the name change.
    checkColumn(column);
    String sOldName = m_vColumnData.get(column - 1).Name;
    if (sOldName != null)
      m_fieldMap.remove(sOldName.toLowerCase(Locale.ENGLISH), column);
    m_fieldMap.put(columnName.toLowerCase(Locale.ENGLISH), column);
    m_vColumnData.get(column - 1).Name = columnName;
  }

  /**
   * Sets the column type
   * @param column
   * @param SQLType
   * @throws PrmRowSetException
   */
  public void setColumnType(int column, int SQLType) throws PrmRowSetException
  {
    checkColumn(column);

    m_vColumnData.get(column - 1).Type = SQLType;
  }

  /**
   * @see com.pelsavia.infr.db.PrmRowSetMetaData#getColumnLogicalType(int)
   */
  public void setColumnLogicalType(int column, int logicalType) throws PrmRowSetException
  {
    checkColumn(column);

    m_vColumnData.get(column - 1).LogicalType = logicalType;
  }

  /**
   * Sets the UDF state
   * @param column
   * @param isUDF
   * @throws PrmRowSetException
   */
  public void setColumnIsUDF(int column, boolean isUDF) throws PrmRowSetException
  {
    checkColumn(column);

    m_vColumnData.get(column - 1).IsUDF = isUDF;
  }
  
  /**
   * For the serialization interface.
   * @serialData Writes the columns out.
   * @param out The output stream.
   * @throws IOException
   * 
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    writeExternal(out);
  }

  /**
   * Used for the serialization of this object.
   * @param in The ObjectInputStream.
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private void readObject(ObjectInputStream in) throws IOException,
      ClassNotFoundException
  {
    readExternal(in);
  }
  /* (non-Javadoc)
   * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
   */
  @Override
  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Stream layout: the column count, each ColumnData, then the map size and key/index pairs.
    // readExternal reads in this same order.
    out.writeInt(m_vColumnData.size());

    for (ColumnData column : m_vColumnData)
    {
      // serializeable
      out.writeObject(column);
    }
    
    // serialize field map
    out.writeInt(m_fieldMap.size());
    
    for (Map.Entry<String, Integer> entry : m_fieldMap.entrySet())
    {
      out.writeUTF(entry.getKey());
      out.writeInt(entry.getValue());
    }
  } 

  /* (non-Javadoc)
   * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
   */
  @Override
  public void readExternal(ObjectInput in) throws IOException,
      ClassNotFoundException
  {
    // Columns are appended to the existing list, which is empty on an instance made by the
    // no-argument constructor.
    int size = in.readInt();

    m_vColumnData.ensureCapacity(size);
    
    for (int i = 0; i < size; i++)
    {
      m_vColumnData.add((ColumnData) in.readObject());
    }
    
    m_vColumnData.trimToSize();
    
    // deserialize field map
    int count = in.readInt();
    // The map is rebuilt from the stored pairs, not from the column names, so it reproduces
    // exactly the keys that were written.
    m_fieldMap = new HashMap<String, Integer>(count, 0.75f);
    for (int i = 0; i < count; i++)
    {
      String key = in.readUTF();
      int value = in.readInt();
      m_fieldMap.put(key, value);
    }
    
  }
  
  @Override
  public String toString()
  {
    // Produces, for example, "PrmRowSetMetaData (ID(4), NAME(12))" for an INTEGER and a VARCHAR
    // column.
    StringBuilder sbuf = new StringBuilder("PrmRowSetMetaData (");
    
    Iterator<ColumnData> it = m_vColumnData.iterator();
    while (it.hasNext())
    {
      ColumnData cdata = it.next();
      sbuf.append(cdata.Name).append('(').append(cdata.Type).append(')');
      if(it.hasNext())
          sbuf.append(", ");
    }
    
    sbuf.append(')');
    return sbuf.toString();
  }
  
  public Map<String, Integer> getFieldMap() 
  {
	  // Returns the live map. Changes to it alter what getColumnIndex returns.
	  return m_fieldMap;
  }
}
