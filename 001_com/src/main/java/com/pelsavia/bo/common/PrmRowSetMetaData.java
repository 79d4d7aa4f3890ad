package com.pelsavia.bo.common;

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
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * PrmRowSet MetaData class, which works in conjunction with the PrmRowSet
 * class, mirroring its functionality through supported ResultSetMetaData
 * interfaces.
 */
public class PrmRowSetMetaData implements ResultSetMetaData, Externalizable
{
  private static final long serialVersionUID = -3236856715368297357L;

  /**
   * Metadata of a single column.
   */
  static class ColumnData implements Externalizable
  {
    static final long serialVersionUID = 6676652813767558591L;

    /**
     * Column name.
     */
    String Name;

    /**
     * Column type, based on Types constants.
     */
    int Type;

    /**
     * Display size.
     */
    int DisplaySize;

    /**
     * Precision size.
     */
    int Precision;

    /**
     * Scale digits.
     */
    int Scale;

    /**
     * Column nullability.
     */
    int Nullable;

   /**
    * Column title.
    */
    String Title;

   /**
    * Logical type.
    */
    int LogicalType;

   /**
    * Whether the column is a UDF.
    */
    boolean IsUDF;

    /**
     * Default constructor.
     */
    public ColumnData()
    {
    }

    /**
     * Column data construction.
     */
    public ColumnData(String sName, int iType)
    {
      Name  = sName;
      Type = iType;

      DisplaySize = 0;
      Precision = 0;
      Scale = 0;
      // Nullability starts unknown because only a name and type are supplied.
      Nullable = columnNullableUnknown;
      Title = "";
      // 1111 is Types.OTHER, the default logical type for every new column until it is set.
      LogicalType = 1111;
      IsUDF = false;
    }

    /**
     * Column data construction.
     */
    public ColumnData(String sName, int iType, int iDisplaySize,
                                      int iPrecision, int iScale, int iNullable)
    {
      Name  = sName;
      DisplaySize = iDisplaySize;
      Precision = iPrecision;
      Scale = iScale;
      Nullable = iNullable;
      Type = iType;
      Title = "";
      LogicalType = 1111;
      IsUDF = false;
    }


    public String toString()
    {
      return Name;
    }

    /**
     * Save the state of this object.
     */
    public void writeExternal(ObjectOutput out) throws IOException
    {
      // writeUTF throws NullPointerException on a null value, so Name and Title must be non-null
      // to serialize.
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
     * Restore the state of this object.
     */
    public void readExternal(ObjectInput in)
                          throws IOException, ClassNotFoundException
    {
      Name  = in.readUTF();
      Type = in.readInt();
      DisplaySize = in.readInt();
      Precision = in.readInt();
      Scale = in.readInt();
      Nullable = in.readInt();
      Title = in.readUTF();
      LogicalType = in.readInt();
      IsUDF = in.readBoolean();
    }
  }

  static final String s_sCatalogName = "PRMROWSET_CATALOG";
  static final String s_sTableName   = "PRMROWSET_NOTABLE";
  static final String s_sSchemaName  = "PRMROWSET_SCHEMA";

  /**
   * Columns are 1-based everywhere in this class: column N lives at list index N-1, so every
   * accessor subtracts one.
   */
  PrmRowSet.RowSetArrayList<ColumnData> m_vColumnData = new PrmRowSet.RowSetArrayList<ColumnData>(10);    // column data vector
  /**
   * Maps each column name, lower-cased with the English locale, to its 1-based column number; it
   * must stay in step with m_vColumnData whenever columns are added, removed or renamed.
   */
  Map<String, Integer> m_fieldMap = new HashMap<String, Integer>();

  private int m_iDBType = -1;
  /**
   * Constructs an empty metadata object.
   */
  public PrmRowSetMetaData()
  {
  }

  /**
   * Constructs a metadata object from an existing metadata.
   * @param metaData Existing metadata.
   */
  public PrmRowSetMetaData(ResultSetMetaData metaData)
                     throws SQLException, PrmRowSetException
  {
    this(metaData, -1);
  }

  /**
   * Constructs an metadata object from an existing metadata.
   * @param metaData  Existing metadata
   * @param iDBType   Database type
   */
  public PrmRowSetMetaData(ResultSetMetaData metaData, int iDBType)
                     throws SQLException, PrmRowSetException
  {
    // A null source leaves an empty metadata with the database type still -1, because the return
    // comes before m_iDBType is set.
    if (metaData == null)
    {
      return;
    }

    m_iDBType = iDBType;

    String sName;
    int iType;
    int iDisplaySize;
    int iPrecision;
    int iScale;
    int iNullable;

    // getColumnCount is called again on every pass, so a source whose count changes during the
    // copy changes how far the loop runs.
    for (int column = 1; column <= metaData.getColumnCount();  column++)
    {
      sName = metaData.getColumnName(column);
      iType = metaData.getColumnType(column);
      iDisplaySize = metaData.getColumnDisplaySize(column);

      // LOB columns carry no precision
      iPrecision = ((iType == Types.CLOB) || (iType == Types.BLOB)) ? 0
                                           : metaData.getPrecision(column);

      iScale  = metaData.getScale(column);
      iNullable = metaData.isNullable(column);

      ColumnData cd = new ColumnData(sName, iType, iDisplaySize, iPrecision,
                                                                iScale, iNullable);
      // Only a PrmRowSetMetaData source carries a logical type; columns copied from any other
      // source keep the default 1111.
      if (metaData instanceof PrmRowSetMetaData)
      {
        cd.LogicalType = ((PrmRowSetMetaData)metaData).getColumnLogicalType(column);
      }

      m_vColumnData.add(cd);
      // A column with a null name is stored under a null key, and a later column whose name
      // differs only in case overwrites the earlier entry, so name lookup then returns the later
      // column.
      m_fieldMap.put(cd != null && cd.Name != null ? cd.Name.toLowerCase(Locale.ENGLISH) : null, column);
    }
  }

  /**
   * Constructs a metadata object from an existing metadata.
   * @param metaData  Existing metadata
   */
  public PrmRowSetMetaData(PrmRowSetMetaData metaData)
                     throws SQLException, PrmRowSetException
  {
    this((ResultSetMetaData)metaData, metaData.getDBType());
  }

  /**
   * @see java.sql.Wrapper
   */
  public boolean isWrapperFor(Class<?> iface)
  {
    return false;
  }

  /**
   * @see java.sql.Wrapper
   */
  public <T> T unwrap(Class<T> iface) throws SQLException
  {
    throw new SQLException("Not a wrapper for " + iface);
  }

  public int getDBType()
  {
    return m_iDBType;
  }

  public void setDBType(int iDBType)
  {
   m_iDBType = iDBType;
  }
  
  /**
   * Appends a new field to the internal array list.
   * @return the index of the appended field, or -1 if the name is empty.
   */
  public int appendField(String fieldName, int type)
  {
    // An empty or null name adds no column and returns -1, so callers must check each index that
    // comes back.
    if(fieldName == null || fieldName.length()==0)
    {
      return -1;
    }
    // The map entry is written before the add, so size() + 1 is the new column's number; for
    // example, with 3 columns present the new field gets 4, which is also the returned value.
    m_fieldMap.put(fieldName.toLowerCase(Locale.ENGLISH), m_vColumnData.size() + 1);
    m_vColumnData.add(new ColumnData(fieldName, type));
    return m_vColumnData.size();
  }

  /**
   * Appends fields to the internal array list.
   * @return an array of int variables that represand the indexes of the appended fields.
   */
  public int [] appendFields(String fieldNames[], int [] types)
                        throws PrmRowSetException
  {
    // Arrays must both be present, non-empty and of equal length; the check is done before any
    // column is added.
    if((fieldNames == null || types ==null)
      || (fieldNames.length != types.length)
      || (fieldNames.length <=0))
    {
      throw new PrmRowSetException(
        "No field provided or number of field name doesn't equal to the number of field type.");
    }
    int [] appEndedFields = new int[fieldNames.length];

    for(int i= 0; i< fieldNames.length; i++)
    {
      // An empty name inside the array yields -1 in that slot while the other names are still
      // appended, so the returned indexes need not be consecutive.
      appEndedFields[i] = appendField(fieldNames[i], types[i]);
    }

    return appEndedFields;
  }

  /**
   * Find a column in the row set with the column name
   *
   * @param columnName - column name which is not sensitive to case.
   * @return column index or 0 if name not found
   */
  public int getColumnIndex(String columnName)
  {
    // A null name throws NullPointerException here, not a return of 0.
    Integer index =  (m_fieldMap.get(columnName.toLowerCase(Locale.ENGLISH)));

    if (index == null)
      return 0;
    else
      return index;
  }

  /**
   * Remove a column in the row set
   *
   * @param column the ordinal column number in the row set
   */
  public void removeColumn(int column)
  {
    // The name is removed from the map before the list entry goes, since afterwards the index
    // would point at the next column.
    m_fieldMap.remove(m_vColumnData.get(column - 1).Name.toLowerCase(Locale.ENGLISH));
    m_vColumnData.remove(column -1);

     int size = m_vColumnData.size();
     // Every column after the removed one moves down by one, so its map entry is rewritten; for
     // example, removing column 2 of 5 renumbers the old columns 3, 4 and 5 to 2, 3 and 4.
     for (int i = column - 1; i < size ; i++ )
     {
        m_fieldMap.put(m_vColumnData.get(i).Name.toLowerCase(Locale.ENGLISH), i + 1);
     }
  }

  /**
   * Throws if the column index is out of range.
   */
  protected void checkColumn(int column)
                       throws PrmRowSetException
  {
    // Valid columns run from 1 to the column count inclusive; 0 and negative values are rejected.
    if ((column > 0) && (column <= m_vColumnData.size()))
    {
      return;
    }

    throw new PrmRowSetException("Out of column range (1, " +
                               m_vColumnData.size() +"): " + column);
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public String getCatalogName(int column)
  {
    return s_sCatalogName;
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public String getColumnClassName(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public int getColumnCount()
  {
    return m_vColumnData.size();
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public int getColumnDisplaySize(int column)
  {
    // No range check here: an out-of-range column throws the list's own exception rather than
    // PrmRowSetException.
    return m_vColumnData.get(column - 1).DisplaySize;
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public String getColumnLabel(int column)
  {
    // The label is always the column name, as no separate label is stored.
    return m_vColumnData.get(column - 1).Name;  // spec says to return column name for a label
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public String getColumnName(int column) throws PrmRowSetException
  {
    checkColumn(column);
    return m_vColumnData.get(column - 1).Name;
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public int getColumnType(int column) throws PrmRowSetException
  {
    checkColumn(column);
    return m_vColumnData.get(column - 1).Type;
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public String getColumnTypeName(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public int getPrecision(int column)
  {
    return m_vColumnData.get(column - 1).Precision;
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public int getScale(int column)
  {
    return m_vColumnData.get(column - 1).Scale;
  }

  /**
   * Get Column Title
   *
   * @return Title of Column Metadata
   */
  public String getColumnTitle(int column)
                               throws PrmRowSetException
  {
    checkColumn(column);
    return m_vColumnData.get(column - 1).Title;
  }

  /**
   * Get Column Logical Type
   *
   * @return Logical type of Column Metadata
   */
  public int getColumnLogicalType(int column)
                               throws PrmRowSetException
  {
    checkColumn(column);
    return m_vColumnData.get(column - 1).LogicalType;
  }

  /**
   * Returns whether the column is a UDF.
   */
  public boolean getColumnIsUDF(int column)
                               throws PrmRowSetException
  {
    checkColumn(column);
    return m_vColumnData.get(column - 1).IsUDF;
  }


  /**
   * Return schema name string.
   *
   * @param column Column index.
   * @return Schema name string.
   * @see java.sql.ResultSetMetaData
   */
  public String getSchemaName(int column)
  {
    return s_sSchemaName;
  }

  /**
   * Return table name string.
   *
   * @param column Column index.
   * @return table name string.
   * @see java.sql.ResultSetMetaData
   */
  public String getTableName(int column)
  {
    return s_sTableName;
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public boolean isAutoIncrement(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public boolean isCaseSensitive(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public boolean isCurrency(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public boolean isDefinitelyWritable(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  public int isNullable(int column)
  {
    return m_vColumnData.get(column - 1).Nullable;
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public boolean isReadOnly(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public boolean isSearchable(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public boolean isSigned(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public boolean isWritable(int column) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setAutoIncrement(int column, boolean property)
                                      throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setCaseSensitive(int column, boolean property)
                                      throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setCatalogName(int column, String catalogName)
                                      throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setColumnCount(int columnCount) throws PrmRowSetException
  {
     throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setColumnDisplaySize(int column, int size) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setColumnLabel(int column, String label) throws PrmRowSetException
  {
    setColumnName(column, label);
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setColumnName(int column, String columnName)
                           throws PrmRowSetException
  {
    checkColumn(column);
    // The old name's entry is removed when it still points at this column.
    String sOldName = m_vColumnData.get(column - 1).Name;
    if (sOldName != null)
      m_fieldMap.remove(sOldName.toLowerCase(Locale.ENGLISH), column);
    m_fieldMap.put(columnName.toLowerCase(Locale.ENGLISH), column);
    m_vColumnData.get(column - 1).Name = columnName;
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setColumnType(int column, int SQLType)
                           throws PrmRowSetException
  {
    checkColumn(column);
    m_vColumnData.get(column - 1).Type = SQLType;
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setColumnTypeName(int column, String typeName)
                               throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }


  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setCurrency(int column, boolean property)
                               throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setNullable(int column, int property)
                               throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setPrecision(int column, int precision) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setScale(int column, int scale) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * Set column title by index.
   *
   */
  public void setColumnTitle(int column, String columnTitle)
                                    throws PrmRowSetException
  {
    checkColumn(column);
    m_vColumnData.get(column - 1).Title = columnTitle;
  }

  /**
   * Set column logical type by index.
   *
   */
  public void setColumnLogicalType(int column, int logicalType)
                   throws PrmRowSetException
  {
    checkColumn(column);
    m_vColumnData.get(column - 1).LogicalType = logicalType;
  }

  /**
   * Set column isUDF by index.
   *
   */
  public void setColumnIsUDF(int column, boolean isUDF)
                   throws PrmRowSetException
  {
    checkColumn(column);
    m_vColumnData.get(column - 1).IsUDF = isUDF;
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setSchemaName(int column, String schemaName) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setSearchable(int column, boolean property) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setSigned(int column, boolean property) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * @see java.sql.ResultSetMetaData
   */
  public void setTableName(int column, String tableName) throws PrmRowSetException
  {
    throw new PrmRowSetException("Not implemented.");
  }

  /**
   * Serializes the state through writeExternal.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws IOException
  {
    writeExternal(out);   // delegate
  }

  /**
   * Deserializes the state through readExternal.
   */
  private void readObject(java.io.ObjectInputStream in)
                         throws IOException, ClassNotFoundException
  {
    readExternal(in);     // delegate
  }

  /**
   * Save the state of this object.
   */
  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Trimming before writing keeps unused list capacity out of the stream.
    m_vColumnData.trimToSize();           // to reduced serialized size
    out.writeObject(m_vColumnData);

    // The map is written as a count followed by key and value pairs; readExternal must read the
    // same fields in this order, ending with the database type.
    out.writeInt(m_fieldMap.size());
    for(Map.Entry<String, Integer> entry : m_fieldMap.entrySet())
    {
      out.writeUTF(entry.getKey());
      out.writeInt(entry.getValue());
    }
    out.writeInt(m_iDBType);
  }

  /**
   * Restore the state of this object and recreate m_fieldMap.
   */
  public void readExternal(ObjectInput in)
                          throws IOException, ClassNotFoundException
  {
    m_vColumnData = (PrmRowSet.RowSetArrayList<ColumnData>)in.readObject();       // recreate object from stream

    int count = in.readInt();
    // Sizing the map from the stored count avoids rehashing while the entries are read back.
    m_fieldMap = new HashMap<String, Integer>(count, 0.75f);
    for(int i=0; i<count; i++)
    {
      String key = in.readUTF();
      int value = in.readInt();
      m_fieldMap.put(key,value);
    }
    m_iDBType = in.readInt();
  }

  /**
   * Lists the column names with their types.
   */
  @Override
  public String toString()
  {
    StringBuilder sbuf = new StringBuilder("PrmRowSetMetaData (");

    Iterator<ColumnData> it = m_vColumnData.iterator();
    while (it.hasNext())
    {
      ColumnData cdata = (ColumnData)it.next();
      sbuf.append(cdata.Name + "("+ cdata.Type + ")");
      if (it.hasNext())
        sbuf.append(", ");
    }
    sbuf.append(")");

    return sbuf.toString();
  }

  /**
   * return fieldMap.
   */
  public Map<String, Integer> getFieldMap()
  {
    return m_fieldMap;
  }
}
