package com.pelsavia.bo.base;

import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.StringTokenizer;

/**
 *  Engine to perform a vertical summation or "rollup" of data in one database
 *  table, into a secondary row in another database table.
 *  
 */
public class RollupEngine
{
	/**
	 *  Perform a summation or rollup of data in one result set, and place the result
	 *  in a secondary row of the destination PRS.
	 * @param iColumnCount  number of columns (rollup fields) in record of data to roll-up.
	 * @param srcRowSet  source database table rowset to roll-up.
	 * @param dstRowSet  destination database table rowset.
	 * @param colIndexMap This array maps indecies between the src and dst rowsets.  This is
	 * needed when the data in dstRowSet was retrieved via a JOIN, then we only keep the common columns.
	 * @param rollupTypes  array of RollupTypes that inidicate the rollup algorithm for each field.
	 * @param destPopulated true if destination row set has been populated with values by PRS engine prior
	 * to calling rollup engine.
	 */
	static public void doBreRollup(int iColumnCount, java.sql.ResultSet srcRowSet, com.pelsavia.infr.db.PrmRowSet dstRowSet,
			int[] colIndexMap, final FieldRollupType[] rollupTypes, boolean destPopulated)
	throws java.sql.SQLException, PrmRowSetException
	{
		Comparable<?> srcObj;
		Object dstObj = null;
		ResultSetMetaData rsmd = srcRowSet.getMetaData();

		// Indexed like JDBC columns, from 1 to iColumnCount, with slot 0 unused. rollupTypes and
		// colIndexMap must also hold at least iColumnCount + 1 entries.
		int[] counts = new int[iColumnCount + 1];
		int[] columnTypes = new int[iColumnCount + 1];
		int i;
		for (i = 1; i <= iColumnCount; i++) {
			columnTypes[i] = convertType(rsmd, i);
		}
	
		boolean[] columnIsNull = new boolean[iColumnCount + 1];
		for (i = 1; i <= iColumnCount; i++) {
			columnIsNull[i] = false;
		}
		
		// All results go into the first destination row; an empty destination gets one row
		// inserted for them.
		if (dstRowSet.size() == 0)
			dstRowSet.insertRow();
		dstRowSet.first();

		srcRowSet.beforeFirst();

		int iSrcRowCount = 0;
		while (srcRowSet.next()) {
			// The first source row seeds the destination. If destPopulated is true, it is tallied
			// against the existing values instead.
			if (iSrcRowCount == 0 && !destPopulated) {
				// do some setup
				for (i = 1; i <= iColumnCount; i++) {
					if (rollupTypes[i] == FieldRollupType.CALC || rollupTypes[i] == FieldRollupType.NONE)
						continue;

					if (rollupTypes[i] == FieldRollupType.COUNT) {
						dstRowSet.updateInt(colIndexMap[i], 1);
					} else {
						srcObj = getValue(columnTypes[i], i, srcRowSet);
						if (srcRowSet.wasNull()) {
							// For MAXNULL, any null makes the result null, and columnIsNull stops
							// all further tallying of that column. For other types a null is
							// skipped and the destination keeps its value.
							if (rollupTypes[i] == FieldRollupType.MAXNULL) {
								columnIsNull[i] = true;
								dstRowSet.updateObject(colIndexMap[i], null);
							}
						} else {
							dstRowSet.updateObject(colIndexMap[i], srcObj);

						}
					}
					if (rollupTypes[i] == FieldRollupType.AVG)
						counts[i] = 1;
				}
			} else {
				// tally the values
				for (i = 1; i <= iColumnCount; i++) {
					if (rollupTypes[i] == FieldRollupType.CALC || rollupTypes[i] == FieldRollupType.NONE)
						continue;

					if (rollupTypes[i] == FieldRollupType.COUNT) {
						// COUNT counts source rows, null values included.
						dstRowSet.updateInt(colIndexMap[i], dstRowSet.getInt(colIndexMap[i]) + 1);
					} else if (!columnIsNull[i]) {
						srcObj = getValue(columnTypes[i], i, srcRowSet);
						if (srcRowSet.wasNull()) {
							if (rollupTypes[i] == FieldRollupType.MAXNULL) {
								columnIsNull[i] = true;
								dstRowSet.updateObject(colIndexMap[i], null);
							}
						} else {
							dstObj = dstRowSet.getObject(colIndexMap[i]);
							// allow for (column = 0) from first child row
							if (srcObj == null || UDFCalculations.isInvalidValue(srcObj)) {
							} else if (dstObj == null || UDFCalculations.isInvalidValue(dstObj)) {
								// or dst has a leading ("left") null in rollup column
								dstRowSet.updateObject(colIndexMap[i], srcObj);
							} else {
								// AVG keeps a running sum here and counts only the rows actually
								// combined; the division happens after the loop.
								if (rollupTypes[i] == FieldRollupType.AVG)
									counts[i]++;

								dstObj = combine(columnTypes[i], rollupTypes[i], 
										dstObj, srcObj);
									
								dstRowSet.updateObject(colIndexMap[i], dstObj);
							}
						}
					}
				}
			}
			++iSrcRowCount;
		} // while next

		// process averages
		for (i = 1; i <= iColumnCount; i++) {
			if (rollupTypes[i] == FieldRollupType.AVG) {
				// An AVG with no counted rows or a null sum ends up null.
				if(counts[i] <1 || dstRowSet.getObject(colIndexMap[i]) == null){
					dstRowSet.updateObject(colIndexMap[i], null);
				}else{
					// Example with sum 7 and count 2: INTEGER rounds 3.5 to 4, BIGINT truncates to
					// 3, DOUBLE gives 3.5.
					dstRowSet.updateObject(colIndexMap[i], divide(columnTypes[i],
							dstRowSet.getObject(colIndexMap[i]), Integer.valueOf(counts[i])));
				}
						
			}
		}
	}

	/**
	 *  Integer combiner.
	 * @param type
	 * @param first the 1st int to be combined.
	 * @param second the 2nd int to be combined.
	 * @return the combined int.
	 * @throws PrmRowSetException 
	 */
	private static int combineInt(FieldRollupType type, int first, int second) throws PrmRowSetException
	{
		switch (type)  {
		  // SUM on int wraps silently on overflow, following Java int arithmetic.
		  case SUM: 
		  case AVG: 
			  // as for avg result, it will be divided at end
			  return (first + second);
		  case MIN: return ((first > second) ? second : first);
		  case MAX:
		  case MAXNULL: return ((first > second) ? first : second);
		}
		throw new PrmRowSetException("RollupEngine.combineInt: invalid rollup type.");
	}
	
	/**
	 *  Long combiner.
	 * @param type
	 * @param first the 1st Long to be combined.
	 * @param second the 2nd Long to be combined.
	 * @return the combined Long.
	 * @throws PrmRowSetException 
	 */
	private static long combineLong(FieldRollupType type, long first, long second) throws PrmRowSetException
	{
		switch (type)  {
		  case SUM: 
		  case AVG: 
			  // as for avg result, it will be divided at end
			  return (first + second);
		  case MIN: return ((first > second) ? second : first);
		  case MAX:
		  case MAXNULL: return ((first > second) ? first : second);
		}
		throw new PrmRowSetException("RollupEngine.combineLong: invalid rollup type.");
	}

	/**
	 *  Double-precision floating-point combiner.
	 * @param type the rollup type.(SUM/MIN/MAX//AVG)
	 * @param first the 1st number to be combined.
	 * @param second the 2nd number to be combined.
	 * @return the combined double.
	 * @throws PrmRowSetException 
	 */
	private static double combineDouble(FieldRollupType type, double first, double second) throws PrmRowSetException
	{
		switch (type)  {
		  case SUM:
		  case AVG:
			  return (first + second);
		  case MIN: return ((first > second) ? second : first);
		  case MAX:
		  case MAXNULL: return ((first > second) ? first : second);
		}
		throw new PrmRowSetException("RollupEngine.combineDouble: invalid rollup type.");
	}

	/**
	 *  Timestamp combiner.
	 * @param type the rollup type (MAX/MIN)
	 * @param first the start timestamp to be combined.
	 * @param second the second timestamp to be combined.
	 * @return the combined Timestamp
	 * @throws PrmRowSetException 
	 */
	private static Timestamp combineTimestamp(FieldRollupType type, Timestamp first, Timestamp second) throws PrmRowSetException
	{
		// Only MIN, MAX and MAXNULL are allowed, so SUM or AVG on a date column throws.
		switch (type)  {
		case MIN:
			return ((first.after(second)) ? second : first);
		case MAX:
		case MAXNULL:
			return ((first.after(second)) ? first : second);
		}
		throw new PrmRowSetException("RollupEngine.combineTimestamp: invalid rollup type.");
	}
	
	/*
	 * string combiner
	 */
	private static String combineString(FieldRollupType type, String first, String second) throws PrmRowSetException
	{
		switch (type)  {
			case MIN: 
				if(first != null && second !=null)
					return (first.compareTo(second) > 0) ? second : first;
				else if(first != null)
					return first;
				else 
					return second;
								
			case MAX: 
				if(first !=null && second !=null)
					return (first.compareTo(second) > 0) ? first : second;
				else if(first != null)
					return first;
				else
					return second;
			// If one side is null, the null is returned; two nulls give null.
			case MAXNULL: 
				if(first != null && second !=null)
					return (first.compareTo(second) > 0) ? first : second;
				else if(first != null) /* a null value makes the result null */
					return second;
				else
					return first;
			}
		throw new PrmRowSetException("RollupEngine.combineString: invalid rollup type.");
	}

	/*
	 * boolean combiner for values stored as strings
	 */
	private static String combineBoolean(FieldRollupType type, String first, String second) throws PrmRowSetException
	{
		switch (type)  {
			case MIN: 
				if(first != null && second !=null)
					return (first.compareTo(second) >0) ? second : first;
				else
					if(first != null)
						return first;
					else
						return second;
			case MAX: 
				if(first !=null && second !=null)
					return (first.compareTo(second) > 0) ? first : second;
				else
					if(first != null)
						return first;
					else
						return second;
			
			case MAXNULL: 
				if(first != null && second !=null)
					return (first.compareTo(second) > 0) ? first : second;
				else 
					if(first != null)
						return second;
					else
						return first;
			// Boolean.valueOf treats anything other than "true" (ignoring case) as false. Equal
			// values return first as stored; otherwise the result is "false".
			case AND: /* must all be true or false */
				if(Boolean.valueOf(first).equals(Boolean.valueOf(second)))
					return first;
				else
					return "false";
			case OR: /* if at least one is true */
				// Always yields "true" or "false", whatever spelling the inputs used.
				return (!Boolean.parseBoolean(first) && ! Boolean.parseBoolean(second))? "false" : "true";
				
			}
		throw new PrmRowSetException("RollupEngine.combineString: invalid rollup type.");
	}

	/**
	 * calculate the division result
	 * 
	 * @param type
	 * @param value
	 * @param divisor
	 * @return the quotient
	 * @throws PrmRowSetException
	 */
	private static Comparable<?> divide(int type, Object value, Object divisor) throws PrmRowSetException{
		switch (type) {
			case Types.BIGINT:
				return (Long)value / ((Number)divisor).longValue();
			case Types.INTEGER: { 
				return Math.round(((Integer)value).floatValue()/((Integer)divisor).floatValue());
			}
			case Types.DOUBLE: {
				return ((Number)value).doubleValue() / ((Number)divisor).doubleValue();
			}
		}
		
		throw new PrmRowSetException("RollupEngine.divide: invalid rolluptype for AVG");
	
	}
	
	/*
	 * combiner
	 */
	private static Comparable<?> combine(int type, FieldRollupType rollupType, Object first, Object second) throws PrmRowSetException
	{
		// COPY keeps the existing destination value for every column type, without checking the
		// type.
		if (FieldRollupType.COPY == rollupType){
			return (Comparable<?>)first;
		}
		
		switch (type)  {
			case Types.BIGINT:
				return combineLong(rollupType, (Long)first, (Long)second);
			case Types.CHAR:
				return combineBoolean(rollupType, (String)first, (String)second);
			case Types.INTEGER: 
				return combineInt(rollupType, (Integer)first, (Integer)second);
			case Types.DOUBLE:
				return combineDouble(rollupType, ((Number)first).doubleValue(), ((Number)second).doubleValue());
			case Types.VARCHAR: {
				return combineString(rollupType, (String)first, (String)second);
			}
			case Types.TIMESTAMP:
				return combineTimestamp(rollupType, (Timestamp)first, (Timestamp)second);
		}

		throw new PrmRowSetException("RollupEngine.combine: unrecognized field type.");
	}

	/*
	 * Converts SQL type to PRS type.  Throws exception if no mapping can be found.
	 */
	private static int convertType(ResultSetMetaData rsmd, int column) throws java.sql.SQLException, PrmRowSetException
	{
		// DATE is widened to TIMESTAMP. NUMERIC and DECIMAL are read as double, so they keep only
		// double precision.
		switch (rsmd.getColumnType(column)) {
			case Types.TINYINT:
			case Types.SMALLINT:
			case Types.INTEGER: 
				return Types.INTEGER;

			case Types.BIGINT: 
				return Types.BIGINT;

			case Types.CHAR:
				return Types.CHAR;

			case Types.REAL: 
			case Types.FLOAT:
			case Types.DOUBLE: 
			case Types.NUMERIC:
			case Types.DECIMAL:
				return Types.DOUBLE;

			case Types.VARCHAR: 
				return Types.VARCHAR;

			case Types.DATE: 
			case Types.TIMESTAMP:
				return Types.TIMESTAMP;
		}

		throw new PrmRowSetException(
				"RollupEngine.convertType: unrecognized field type. " +
				"Field Name :" + rsmd.getColumnName(column)
				);
	}

	/**
	 * Returns elem from given column in result set.
	 * @throws PrmRowSetException 
	 * @throws java.sql.SQLException 
	 */
	private static Comparable<?> getValue(int type, int column, ResultSet rs) throws SQLException, PrmRowSetException{
		// getInt, getDouble and getLong return 0 for SQL NULL, so callers must test wasNull right
		// after this call.
		switch (type){
			case Types.INTEGER:
				return rs.getInt(column);
			case Types.DOUBLE:
				return rs.getDouble(column);
			case Types.TIMESTAMP:
				return rs.getTimestamp(column);
			case Types.CHAR:
			case Types.VARCHAR:  
				return rs.getString(column);
			case Types.BIGINT:
				return rs.getLong(column);
				
		}
		throw new PrmRowSetException("RollupEngine.getValue: unrecognized field type.");
	}
	

	
	/**
	 *  Database rollup query. The ids are bound in chunks and the
	 *  results of each chunk are combined.
	 *  The method returns a Prm rowset.
	 * @param conn JDBC connection
	 * @param sSql rollup sql text
	 * @param rollupTypes list of rollup types
	 * @param sIdList list of ID values
	 * @return PRS containing rollup data
	 * @throws java.sql.SQLException 
	 * @throws PrmRowSetException 
	 */
	public static PrmRowSet doDbRollup(Connection conn, String sSql, FieldRollupType[] rollupTypes, String sIdList) 
	throws java.sql.SQLException, PrmRowSetException{
		PrmRowSet rowSet = null;
		PreparedStatement stmtRollup = null;
		int[] columnTypes = null;
		int iFieldCount = rollupTypes.length-1; // to account for unused field 0
		ResultSet rs;
		
		StringTokenizer  idTknzr = new StringTokenizer(sIdList, ",");
		int iIdCount = idTknzr.countTokens();
		// maximum number of ids bound per query
		int iIdChunkSize = 200;
			
		// Chunk size is min(200, id count). Example: 450 ids run as chunks of 200, 200 and 50, all
		// using a 200-placeholder statement.
		if( iIdChunkSize > iIdCount)
			iIdChunkSize = iIdCount;
		StringBuilder sb = new StringBuilder(256);
		
		int i;
		for( i=0; i< iIdChunkSize; i++){
			if(i > 0) sb.append(',');
			sb.append('?');
		}

		// Only the first '?' in sSql is expanded into the placeholder list, so the text must hold
		// exactly that one id marker.
		int iIndex = sSql.indexOf('?');
		sSql = sSql.substring(0, iIndex) + sb.toString() + sSql.substring(iIndex+1);
		TRACESQL(sSql);
		
		try {
			stmtRollup = conn.prepareStatement(sSql);
			
			while (iIdCount > 0) { // process ids in chunks
				
				
				String sId = "";
				int iThisChunk = (iIdCount>iIdChunkSize)? iIdChunkSize: iIdCount;
				iIdCount -= iThisChunk;
							
				for(i=1; i<= iThisChunk; i++){
					if(idTknzr.hasMoreTokens()) 
						sId = idTknzr.nextToken();
					stmtRollup.setString(i, sId);
				}
					
				// A short last chunk fills its unused placeholders by repeating its last id, so
				// the statement keeps the same parameter count.
				for(i=iThisChunk+1; i<= iIdChunkSize; i++)
					stmtRollup.setString(i, sId);
				
				rs = stmtRollup.executeQuery();
				// Only the first row of each result is read, and a chunk that returns no row is
				// skipped.
				if (rs.next()==false)
					continue;
				if (rowSet == null) {// first time through
					// create rowset (using data types based on metadata)
					rowSet = new PrmRowSet();
					ResultSetMetaData rsmd = rs.getMetaData();
					iFieldCount = rsmd.getColumnCount();

					columnTypes = new int[iFieldCount+1]; // rollupTypes[] has dummy field[0]

					for (i=1; i<=iFieldCount; i++) {	
						columnTypes[i] = convertType(rsmd, i); // convert SQL type to PRS type
						rowSet.appendField(rsmd.getColumnName(i), columnTypes[i]);
					}
					rowSet.insertRow();
					for(i=1; i<=iFieldCount; i++){
						Comparable<?> obj = getValue(columnTypes[i], i, rs);
						// Null columns stay unset here; a later chunk's non-null value is then
						// stored as is rather than combined.
						if (!rs.wasNull()) {
							rowSet.updateObject(i, obj);
						}
					} // for
				} // if first time called (rowSet == null)
				else {
					for(i=1; i<=iFieldCount; i++) {
						Comparable<?> obj = getValue(columnTypes[i], i, rs);						
						if (!rs.wasNull()) {
							Object dstObj = rowSet.getObject(i);

							if (dstObj == null) {
								rowSet.updateObject(i, obj);
							} else {
								dstObj= combine(columnTypes[i], rollupTypes[i], dstObj, obj);
								rowSet.updateObject(i, dstObj);
							}
						}
					}
				} // not first time

			} // while (iIdCount) // process ids in chunks 
		} catch (SQLException se) {
			final String msg = "Failed processing rollup using sql: " + sSql;
			// The SQL text is attached so a failure can be traced to the statement that was run.
			throw new SQLException(msg, se);
		}
		finally{
			if (stmtRollup != null)
				stmtRollup.close();
		}

		
		
		if (rowSet == null)
			return new PrmRowSet();
		rowSet.beforeFirst();	// time for results to shine
		return rowSet;

	} // method doDbRollup

	/**
	 * parse the rollup type string for the existence of MAXNULL and 
	 * return the number of occurrences found.
	 */
	public static int findNumberOfMaxNull(String sRollupTypeList)
	{
		int iMaxNullCount = 0;
		int iIndex = 0;

		String sMaxNullType = FieldRollupType.MAXNULL.name() ;
		int iLength = sMaxNullType.length();

		// Counts non-overlapping substring matches. Example: "SUM,MAXNULL,MAX,MAXNULL" gives 2;
		// any token containing MAXNULL also counts.
		while (iIndex >= 0) {
			iIndex = sRollupTypeList.indexOf(sMaxNullType, iIndex);
			if (iIndex >= 0)  {
				++iMaxNullCount;
				iIndex += iLength;
			}
		}
		return iMaxNullCount;
	}
	
	/**
	 * Traces SQL statements as formatted and used.
	 */
	static protected void TRACESQL(String msg)
	{
		SystemFacadeFactory.getSystemFacade().traceMsg("RollupEngine:  " + msg, 2);
	}

	static protected void TRACEMSG(String msg)
	{
		SystemFacadeFactory.getSystemFacade().traceMsg("RollupEngine:  " + msg, 4);
	}

}
