package com.pelsavia.bo.spread;

import com.pelsavia.infr.db.PrmRowSetException;

import java.io.Serializable;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The meta data describing the columns of a spread result set. The first column holds the period date, the second a text
 * value and all further columns hold spread values as doubles.
 */
class SpreadResultSetMetaData implements Serializable, ResultSetMetaData {

	/**
	 * The mapping from names to indexes is one-based, matching JDBC column numbering.
	 */
	private static final long serialVersionUID = -3053902944992654212L;
	// Map names to column indexes
	Map<String, Integer> columnIndexes = new HashMap<String, Integer>();

	// Column names in order.
	String[] columnNames = null;

	/**
	 * Create meta data for the specified list of columns.
	 *
	 * @param fields The list of columns.
	 */
	public SpreadResultSetMetaData(List<String> fields) {
		// With a null list, columnNames stays null, and any method that indexes it will then throw
		// NullPointerException.
		if (fields != null) {
			columnNames = new String[fields.size()];
			for (int i = 0; i < fields.size(); i++) {
				columnNames[i] = fields.get(i);
				// If a name appears twice, the index of its last occurrence is kept.
				columnIndexes.put(columnNames[i], i + 1);
			}
		}
	}

	/* (non-Javadoc)
	 * @see java.sql.Wrapper#isWrapperFor(java.lang.Class)
	 */
	public boolean isWrapperFor(Class<?> c1) {
		return false;
	}

	/* (non-Javadoc)
	 * @see java.sql.Wrapper#unwrap(java.lang.Class)
	 */
	public <T> T unwrap(Class<T> iface) throws PrmRowSetException {
		throw new PrmRowSetException("Not implemented.");
	}

	/**
	 * Return the one-based index of the column with the specified name.
	 *
	 * @param columnName The name of the column for which to return the index.
	 * @return The one-based index of the column.
	 */
	public int getColumnIndex(String columnName) {
		// Throws NullPointerException when no column has the given name, because the missing
		// Integer is unboxed.
		return columnIndexes.get(columnName).intValue();
	}

	/**
	 * @see java.sql.ResultSetMetaData#getCatalogName(int)
	 */
	public String getCatalogName(int column) {
		return "SPREAD_DATA";
	}

	/**
	 * @see java.sql.ResultSetMetaData#getColumnClassName(int)
	 */
	public String getColumnClassName(int column) {
		// Reports the double class for every valid column, including columns 1 and 2, even though
		// getColumnType reports DATE and VARCHAR for them.
		if (column > 0 && column <= columnNames.length) {
			return Double.TYPE.toString();
		}
		else {
			return null;
		}
	}

	/**
	 * @see java.sql.ResultSetMetaData#getColumnCount()
	 */
	public int getColumnCount() {
		return columnNames.length;
	}

	/**
	 * @see java.sql.ResultSetMetaData#getColumnDisplaySize(int)
	 */
	public int getColumnDisplaySize(int column) {
		return 80;
	}

	/**
	 * @see java.sql.ResultSetMetaData#getColumnLabel(int)
	 */
	public String getColumnLabel(int column) {
		return getColumnName(column);
	}

	/**
	 * @see java.sql.ResultSetMetaData#getColumnName(int)
	 */
	public String getColumnName(int column) {
		// The column number is one-based. An out-of-range column throws
		// ArrayIndexOutOfBoundsException.
		return columnNames[column - 1];
	}

	/**
	 * @see java.sql.ResultSetMetaData#getColumnType(int)
	 */
	public int getColumnType(int column) {
		// Column types depend only on position: column 1 is a date, column 2 is text, and any
		// other number is reported as a double, even one beyond getColumnCount.
		switch (column) {
			case (1):
				return Types.DATE;
			case (2):
				return Types.VARCHAR;
			default:
				return Types.DOUBLE;
		}
	}

	/**
	 * @see java.sql.ResultSetMetaData#getColumnTypeName(int)
	 */
	public String getColumnTypeName(int column) {
		switch (column) {
			case (1):
				return "DATE";
			case (2):
				return "VARCHAR";
			default:
				return "DOUBLE";
		}
	}

	/**
	 * @see java.sql.ResultSetMetaData#getPrecision(int)
	 */
	public int getPrecision(int column) {
		// The precision and scale values are fixed and are the same for every column.
		return 2;
	}

	/**
	 * @see java.sql.ResultSetMetaData#getScale(int)
	 */
	public int getScale(int column) {
		return 15;
	}

	/**
	 * @see java.sql.ResultSetMetaData#getSchemaName(int)
	 */
	public String getSchemaName(int column) {
		return "SPREAD_DATA";
	}

	/**
	 * @see java.sql.ResultSetMetaData#getTableName(int)
	 */
	public String getTableName(int column) {
		return "Spread";
	}

	/**
	 * @see java.sql.ResultSetMetaData#isAutoIncrement(int)
	 */
	public boolean isAutoIncrement(int column) {
		return false;
	}

	/**
	 * @see java.sql.ResultSetMetaData#isCaseSensitive(int)
	 */
	public boolean isCaseSensitive(int column) {
		return true;
	}

	/**
	 * @see java.sql.ResultSetMetaData#isCurrency(int)
	 */
	public boolean isCurrency(int column) {
		return false;
	}

	/**
	 * @see java.sql.ResultSetMetaData#isDefinitelyWritable(int)
	 */
	public boolean isDefinitelyWritable(int column) {
		return false;
	}

	/**
	 * @see java.sql.ResultSetMetaData#isNullable(int)
	 */
	public int isNullable(int column) {
		return columnNoNulls;
	}

	/**
	 * @see java.sql.ResultSetMetaData#isReadOnly(int)
	 */
	public boolean isReadOnly(int column) {
		return true;
	}

	/**
	 * @see java.sql.ResultSetMetaData#isSearchable(int)
	 */
	public boolean isSearchable(int column) {
		return true;
	}

	/**
	 * @see java.sql.ResultSetMetaData#isSigned(int)
	 */
	public boolean isSigned(int column) {
		return true;
	}

	/**
	 * @see java.sql.ResultSetMetaData#isWritable(int)
	 */
	public boolean isWritable(int column) {
		return false;
	}
}
