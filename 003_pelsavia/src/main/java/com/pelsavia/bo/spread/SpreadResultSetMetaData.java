/*
 * Describes a read-only spread result table whose column names come from the list given at
 * construction, numbered from 1 in list order. Column 1 reports as a date, column 2 as text and
 * every later column as a double. The catalog, schema and table names, display size, precision,
 * scale and every flag are fixed answers that do not depend on the column number.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.infr.db.PrmRowSetException;

import java.io.Serializable;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Spread implementation of ResultSetMetaData
 */

class SpreadResultSetMetaData implements ResultSetMetaData, Serializable {

	private static final long serialVersionUID = -3053902944992654212L;
	Map<String, Integer> m_fieldMap = new HashMap<String, Integer>();
	String[] m_columnNames = null;
	
	public SpreadResultSetMetaData(List<String> fields)
  {
    // With a null list the name array stays null and the map stays empty. A name listed twice maps
    // to its later, higher column number, since put replaces the earlier entry.
    if (fields != null) {
      m_columnNames = new String[fields.size()];
      for (int i = 0; i < fields.size(); i++) {
        m_columnNames[i] = fields.get(i);
        m_fieldMap.put(m_columnNames[i], i + 1);
      }
    }
  }

	@Override
	public boolean isWrapperFor(Class<?> iface) {
		return false;
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws PrmRowSetException {
		throw new PrmRowSetException("Not implemented.");
	}

	public int findColumn(String columnName) {
		// Answers with the 1-based number stored by the constructor, so
		// findColumn(getColumnName(n)) gives n for a name listed once.
		return m_fieldMap.get( columnName);
	}

	@Override
	public String getCatalogName(int column) {
		return "SPREAD_DATA";
	}

	@Override
	public String getColumnClassName(int column) {
	  // Columns outside 1 to the column count yield null; any column inside that range yields
	  // "double", the name of the primitive class.
	  if (column <= 0 || column > m_columnNames.length)
	    return null;
		return double.class.toString();
	}

	@Override
	public int getColumnCount() {
		return m_columnNames.length;
	}

	@Override
	public int getColumnDisplaySize(int column) {
		return 80;
	}

	@Override
	public String getColumnLabel(int column) {
		return getColumnName(column);
	}

	@Override
	public String getColumnName(int column) {
		// Columns are 1-based: column 1 reads array slot 0.
		return m_columnNames[column-1];
	}

	@Override
	public int getColumnType(int column) {
	  // Chooses by position only, so with fields [A, B, C] the types are DATE, VARCHAR and DOUBLE
	  // whatever the names say.
	  switch(column)
    {
      case 1:  return Types.DATE;
      case 2:  return Types.VARCHAR;
      default: return Types.DOUBLE;
    }
	}

	@Override
	public String getColumnTypeName(int column) {
	  switch(column)
    {
      case 1:  return "DATE";
      case 2:  return "VARCHAR";
      default: return "DOUBLE";
    }
	}

	@Override
	public int getPrecision(int column) {
		return 2;
	}

	@Override
	public int getScale(int column) {
		return 15;
	}

	@Override
	public String getSchemaName(int column) {
		return "SPREAD_DATA";
	}

	@Override
	public String getTableName(int column) {
		return "Spread";
	}

	@Override
	public boolean isAutoIncrement(int column) {
		return false;
	}

	@Override
	public boolean isCaseSensitive(int column) {
		return true;
	}

	@Override
	public boolean isCurrency(int column) {
		return false;
	}

	@Override
	public boolean isDefinitelyWritable(int column) {
		return false;
	}

	@Override
	public int isNullable(int column) {
		return columnNoNulls;
	}

	@Override
	public boolean isReadOnly(int column) {
		return true;
	}

	@Override
	public boolean isSearchable(int column) {
		return true;
	}

	@Override
	public boolean isSigned(int column) {
		return true;
	}

	@Override
	public boolean isWritable(int column) {
		return false;
	}

}
