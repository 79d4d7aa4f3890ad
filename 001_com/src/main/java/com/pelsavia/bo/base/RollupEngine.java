/*
 * Folds many database rows into one rollup row, column by column. rollup merges every row of a
 * source ResultSet into the first row of a destination PrmRowSet. queryRollup runs a statement
 * over a comma-separated id list in chunks and merges the first result row of each chunk into a
 * new one-row PrmRowSet. Both paths normalise JDBC column types with convertType, read values
 * through getValue and merge pairs through combine, which dispatches to a per-type combiner chosen
 * by the FieldRollupType. In rollup, AVG columns are summed during the pass and divided by a
 * per-column count at the end.
 */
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
 * Has only static methods and no fields, so calls share no state.
 */
public class RollupEngine
{
  /**
   * All per-column arrays run from 1 to iColumnCount like JDBC column numbers, with index 0
   * unused; colIndexMap[i] is the destination column for logical column i, and the source value is
   * looked up by that destination column's name. When destPopulated is false the first source row
   * is copied, not combined; when true, every source row is combined with the values already in
   * the destination.
   */
  public static void rollup(int iColumnCount, ResultSet srcRowSet, 
                            PrmRowSet dstRowSet, int[] colIndexMap,
                            FieldRollupType[] rollupTypes,
                            boolean destPopulated)
    throws SQLException, PrmRowSetException
  {
    Object dstObj = null;
    // Column types come from the destination's metadata, not the source's.
    ResultSetMetaData rsmd = dstRowSet.getMetaData();
    int i;

    // counts[i] is the number of values summed into an AVG column and becomes the divisor at the
    // end.
    int[] counts = new int[iColumnCount+1];
    int[] columnTypes = new int[iColumnCount+1];

    for (i=1; i<=iColumnCount; i++)
    {
      columnTypes[i] = convertType(rsmd, colIndexMap[i]);
    }

    // Marks MAXNULL columns that met a null; once set, later rows leave that column null.
    boolean[] columnIsNull = new boolean[iColumnCount+1];
    for (i=1; i<=iColumnCount; i++)
      columnIsNull[i] = false;

    // An empty destination gets one row so that first() has a row to write into.
    if (0 == dstRowSet.size())
      dstRowSet.insertRow(); //add one row

    dstRowSet.first();

    // Rewinding lets rows the caller already read be included; beforeFirst needs a scrollable
    // ResultSet.
    srcRowSet.beforeFirst();
    int iSrcRowCount=0;
    while (srcRowSet.next())
    {
      if ((iSrcRowCount == 0) && (!destPopulated))
      {
        for (i=1; i<=iColumnCount; i++)
        {
          //CALC and NONE fields are not rolled up here
          if ((rollupTypes[i] == FieldRollupType.CALC) ||
              (rollupTypes[i] == FieldRollupType.NONE))
            continue;

          if (rollupTypes[i] == FieldRollupType.COUNT)
          {
            // COUNT starts at 1 on the first row whatever the source value, so three source rows
            // with destPopulated false end with a count of 3.
            dstRowSet.updateInt(colIndexMap[i], 1);
          }
          else
          {
            Object obj = getValueByName(columnTypes[i],
                                        rsmd.getColumnName(colIndexMap[i]),
                                        srcRowSet);

            //we only want to copy maxnull fields if they're non-null
            if (srcRowSet.wasNull())
            {
              // A null source value is written only for MAXNULL; for every other type the
              // destination value is left as it was.
              if (rollupTypes[i] == FieldRollupType.MAXNULL)
              {
                columnIsNull[i] = true;
                dstRowSet.updateObject(colIndexMap[i], null);
              }
            }
            else
            {
              dstRowSet.updateObject(colIndexMap[i], obj);
            }
          }

          if (rollupTypes[i] == FieldRollupType.AVG)
            counts[i] = 1;
        }
      }
      else
      {
        // Runs for every row after the first, or for all rows when the destination was already
        // populated.
        for (i=1; i<=iColumnCount; i++)
        {
          //CALC and NONE fields are not rolled up here
          if ((rollupTypes[i] == FieldRollupType.CALC) ||
              (rollupTypes[i] == FieldRollupType.NONE))
            continue;

          if (rollupTypes[i] == FieldRollupType.COUNT)
          {
            // The count is read from and written to the destination column colIndexMap[i].
            dstRowSet.updateInt(
              colIndexMap[i],
              dstRowSet.getInt(colIndexMap[i])+1);
          }
      
          // don't update maxnull fields that have been set to null
          // above.
          else if (!columnIsNull[i])
          {
            Object obj = getValueByName(columnTypes[i],
                                        rsmd.getColumnName(colIndexMap[i]),
                                        srcRowSet);

            // Same null rule as for the first row: only MAXNULL records the null.
            if (srcRowSet.wasNull())
            {
              if (rollupTypes[i] == FieldRollupType.MAXNULL)
              {
                columnIsNull[i] = true;
                dstRowSet.updateObject(colIndexMap[i], null);
              }
            }
            else
            {
              // Null or invalid destination values are replaced by the incoming value without
              // combining. Null or invalid incoming values are skipped, so that branch is checked
              // first.
              dstObj = dstRowSet.getObject(colIndexMap[i]);

              //don't process null entries
              //invalid values should be treated like null
              if (obj == null || UDFCalculations.isInvalidValue(obj))
                continue;

              if (dstObj == null || UDFCalculations.isInvalidValue(dstObj))
              {
                dstRowSet.updateObject(colIndexMap[i], obj);
                continue;
              }

              // The count rises only when two values are actually combined, not when a value
              // replaces a null or invalid destination.
              if (rollupTypes[i] == FieldRollupType.AVG)
                counts[i]++;

              dstObj = combine(columnTypes[i], rollupTypes[i], dstObj, obj);

              dstRowSet.updateObject(colIndexMap[i], dstObj);
            }
          }
        }
      }

      iSrcRowCount++;
    }

    // Example for INTEGER values 4, 6 and 8: the first row copies 4 with count 1, then the sums
    // are 10 and 18 with count 3, and divide gives round(18/3) = 6. With no count or a null sum
    // the column is set to null.
    for (i=1; i<=iColumnCount; i++)
    {
      if (rollupTypes[i] == FieldRollupType.AVG)
      {
        if (counts[i] >= 1 &&
            dstRowSet.getObject(colIndexMap[i]) != null)
          dstRowSet.updateObject(
            colIndexMap[i],
              divide(columnTypes[i],
                     dstRowSet.getObject(colIndexMap[i]),
                     counts[i]));
        else
          dstRowSet.updateObject(colIndexMap[i], null);
      }
    }
  }

  /**
   * AVG adds like SUM because rollup divides once after the pass; MAXNULL compares like MAX since
   * null values are dealt with before combining. Addition of ints wraps on overflow.
   */
  private static int combineInt(FieldRollupType type,
                                int first, int second)
    throws PrmRowSetException
  {
    int result;

    switch (type)
    {
    case SUM:
      result = first + second;
      break;
    case AVG:
      result = first + second;
      break;
    case MIN:
      result = (first > second ? second : first);
      break;
    case MAX:
      result = (first > second ? first : second);
      break;
    case MAXNULL: 
      result = (first > second ? first : second);
      break; 
    default:
      throw new PrmRowSetException("RollupEngine.combineInt: invalid rollup type.");
    }

    return result;
  }

  /**
   * Same rules as combineInt for long values.
   */
  private static long combineLong(FieldRollupType type,
                                  long first, long second)
    throws PrmRowSetException
  {
    long result;

    switch (type)
    {
    case SUM:
      result = first + second;
      break;
    case AVG:
      result = first + second;
      break;
    case MIN:
      result = (first > second ? second : first);
      break;
    case MAX:
      result = (first > second ? first : second);
      break;
    case MAXNULL:
      result = (first > second ? first : second);
      break;
    default:
      throw new PrmRowSetException("RollupEngine.combineLong: invalid rollup type.");
    }

    return result;
  }

  /**
   * Same rules for doubles; if either value is NaN the comparison is false, so MIN returns first
   * and MAX returns second.
   */
  private static double combineDouble(FieldRollupType type,
                                      double first, double second)
    throws PrmRowSetException
  {
    double result;

    switch (type)
    {
    case SUM:
      result = first + second;
      break;
    case AVG:
      result = first + second;
      break;
    case MIN:
      result = (first > second ? second : first);
      break;
    case MAX:
      result = (first > second ? first : second);
      break;
    case MAXNULL:
      result = (first > second ? first : second);
      break;
    default:
      throw new PrmRowSetException("RollupEngine.combineDouble: invalid rollup type.");
    }

    return result;
  }

  /**
   * Only MIN, MAX and MAXNULL are accepted, so SUM or AVG on a timestamp column throws. On equal
   * timestamps MIN returns first and MAX returns second.
   */
  private static Timestamp combineTimestamp(FieldRollupType type,
                                            Timestamp first, Timestamp second)
    throws PrmRowSetException
  {
    Timestamp result;

    switch (type)
    {
    case MIN:
      result = (first.after(second) ? second : first);
      break;
    case MAX:
      result = (first.after(second) ? first : second);
      break;
    case MAXNULL:
      result = (first.after(second) ? first : second);
      break;
    default:
      throw new PrmRowSetException("RollupEngine.combineTimestamp: invalid rollup type.");
    }

    return result;
  }

  /**
   * Strings compare lexicographically with compareTo. For MIN and MAX a null on one side yields
   * the other value, while MAXNULL yields null: MAXNULL("b", null) takes the first-is-non-null
   * branch and returns second, which is null.
   */
  private static String combineString(FieldRollupType type,
                                      String first, String second)
    throws PrmRowSetException
  {
    String result;

    switch (type)
    {
    case MIN:
      //if one is null but not the other, always use the other
      result = (first != null && second != null) ?
        (first.compareTo(second) > 0 ? second : first) :
        (first != null ? first : second);
      break;
    case MAX:
      result = (first != null && second != null) ?
        (first.compareTo(second) > 0 ? first : second) :
        (first != null ? first : second);
      break;
    case MAXNULL:
      result = (first != null && second != null) ?
        (first.compareTo(second) > 0 ? first : second) :
        (first != null ? second : first); //return null if either is null
      break;
    default:
      throw new PrmRowSetException("RollupEngine.combineString: invalid rollup type.");
    }

    return result;
  }

  /**
   * Adds AND and OR to the string rules for CHAR columns holding boolean text. AND returns first
   * when both parse to the same boolean, else "false", so ("true","true") gives "true" and
   * ("N","N") gives "N". OR gives "true" if either side is "true" in any letter case.
   */
  private static String combineStringOrBoolean(FieldRollupType type,
                                               String first, String second)
    throws PrmRowSetException
  {
    String result;

    switch (type)
    {
    case MIN:
      //if one is null but not the other, always use the other
      result = (first != null && second != null) ?
        (first.compareTo(second) > 0 ? second : first) :
        (first != null ? first : second);
      break;
    case MAX:
      result = (first != null && second != null) ?
        (first.compareTo(second) > 0 ? first : second) :
        (first != null ? first : second);
      break;
    case MAXNULL:
      result = (first != null && second != null) ?
        (first.compareTo(second) > 0 ? first : second) :
        (first != null ? second : first); //return null if either is null
      break;
    case AND:
      result = (Boolean.valueOf(first).equals(Boolean.valueOf(second))) ?
        first : "false";
      break;
    case OR:
      result = (Boolean.parseBoolean(first) || Boolean.parseBoolean(second)) ?
        "true" : "false";
      break;

    default:
      throw new PrmRowSetException("RollupEngine.combineString: invalid rollup type.");
    }

    return result;
  }

  /**
   * INTEGER divides as float and rounds half up, so 7 / 2 gives 4; BIGINT uses integer division,
   * so 7 / 2 gives 3; DOUBLE divides exactly. Any other column type throws, so AVG on text or
   * timestamps fails when rollup divides.
   */
  private static Comparable<?> divide(int type, Object first, Object second)
    throws PrmRowSetException
  {
    switch (type)
    {
    case Types.INTEGER:
      return Math.round(((Integer)first).floatValue()/
                        ((Integer)second).floatValue());

    case Types.BIGINT:
      return (Long)first / ((Number)second).longValue();

    case Types.DOUBLE:
      return ((Number)first).doubleValue()/((Number)second).doubleValue();

    default:
      throw new PrmRowSetException("RollupEngine.divide: invalid rolluptype for AVG");
    }
  }

  /**
   * COPY keeps the existing value for any column type. The type codes are those from convertType,
   * and the casts expect the boxed types getValue returns for each code.
   */
  private static Comparable<?> combine(int type, FieldRollupType rollupType,
                                   Object first, Object second)
    throws PrmRowSetException
  {
    //copy: keep first of them
    if (FieldRollupType.COPY == rollupType)
      return (Comparable)first;

    switch (type)
    {
    case Types.VARCHAR:
      return combineString(rollupType, (String)first, (String)second);

    case Types.CHAR:
      return combineStringOrBoolean(rollupType, (String)first, (String)second);

    case Types.BIGINT:
      return combineLong(rollupType,
                         ((Long)first).longValue(),  ((Long)second).longValue());

    case Types.INTEGER:
      return combineInt(rollupType,
                        ((Integer)first).intValue(), ((Integer)second).intValue());

    case Types.DOUBLE:
      return combineDouble(rollupType,
                           ((Number)first).doubleValue(),
                           ((Number)second).doubleValue());

    case Types.TIMESTAMP:
      return combineTimestamp(rollupType, (Timestamp)first, (Timestamp)second);

    default:
      throw new PrmRowSetException("RollupEngine.combine: unrecognized field type.");
    }
  }

  /**
   * Reduces JDBC types to six codes, e.g. SMALLINT becomes INTEGER, NVARCHAR becomes VARCHAR, DATE
   * becomes TIMESTAMP and NUMERIC becomes DOUBLE, so decimals are combined as doubles. Any other
   * type throws with the column name.
   */
  private static int convertType(ResultSetMetaData rsmd, int column)
    throws SQLException, PrmRowSetException
  {
    int srcType = rsmd.getColumnType(column);
    int dstType;

    switch (srcType)
    {
    case Types.BIGINT:
      dstType = Types.BIGINT;
      break;

    case Types.CHAR:
      dstType = Types.CHAR;
      break;

    case Types.NVARCHAR:
    case Types.VARCHAR:
      dstType = Types.VARCHAR;
      break;

    case Types.DATE:
    case Types.TIMESTAMP:
      dstType = Types.TIMESTAMP;
      break;

    case Types.INTEGER:
    case Types.TINYINT:
    case Types.SMALLINT:
      dstType = Types.INTEGER;
      break;

    case Types.DECIMAL:
    case Types.DOUBLE:
    case Types.FLOAT:
    case Types.NUMERIC:
    case Types.REAL:
      dstType = Types.DOUBLE;
      break;

    default:
      throw new PrmRowSetException(
        "RollupEngine.convertType: unrecognized field type. Field Name :"
          + rsmd.getColumnName(column));

    }

    return dstType;
  }

  /**
   * getInt, getLong and getDouble return 0 for SQL NULL, so callers test wasNull right after this
   * call, as both callers do.
   */
  private static Comparable<?> getValue(int type, int column, ResultSet rs)
    throws SQLException, PrmRowSetException
  {
    switch (type)
    {
    case Types.CHAR:
    case Types.VARCHAR:
      return rs.getString(column);

    case Types.INTEGER:
      return rs.getInt(column);

    case Types.BIGINT:
      return rs.getLong(column);

    case Types.DOUBLE:
      return rs.getDouble(column);

    case Types.TIMESTAMP:
      return rs.getTimestamp(column);

    default:
      throw new PrmRowSetException("RollupEngine.getValue: unrecognized field type.");
    }
  }
  /**
   * findColumn resolves the name within the source ResultSet and throws SQLException if it is not
   * there.
   */
  private static Comparable<?> getValueByName(int type, String column, ResultSet rs)
    throws SQLException, PrmRowSetException
  {
    return getValue(type, rs.findColumn(column), rs);
  }

  /**
   * This method returns a PrmRowSet of rollup record set
   * that is a result of a rollup of the input sql statement.
   * @param conn
   * @param sSql : The rollup sql for a given idlist of fetids
   * @param rollupTypes : rollup types for the rollup fields
   * @param sIdList : id list of fetids
   * @return PrmRowSet of rollup records
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public static PrmRowSet queryRollup(Connection conn, String sSql, FieldRollupType[] rollupTypes, String sIdList)
    throws SQLException, PrmRowSetException
  {
    PrmRowSet rowSet=null;
    PreparedStatement stmtRollup = null;
    int[] columnTypes = null;
    // rollupTypes is indexed by result column number, with index 0 unused; iFieldCount is replaced
    // by the result's column count once the first row arrives.
    int iFieldCount=rollupTypes.length-1;

    StringTokenizer idTknzr =  new StringTokenizer(sIdList,",");
    int iIdCount = idTknzr.countTokens();
    // Chunks hold up to 200 ids, fewer when the list is shorter; 450 ids run as chunks of 200, 200
    // and 50 through one statement with 200 placeholders.
    int iIdChunkSize = 200;
    if (iIdChunkSize > iIdCount)
      iIdChunkSize = iIdCount;

    StringBuilder sb = new StringBuilder(256);
    for (int i = 0; i < iIdChunkSize; i++ )
    {
      if (i > 0)
        sb.append(',');

      sb.append('?');
    }

    // The first '?' becomes as many comma-separated placeholders as the chunk size, e.g. "IN (?)"
    // with three ids becomes "IN (?,?,?)".
    int iIndex = sSql.indexOf('?');
    // only the first '?' of the input statement is expanded
    sSql = sSql.substring(0, iIndex)+ sb.toString() + sSql.substring(iIndex+1);
    
    traceMsg2(sSql);

    try
    {
      stmtRollup = conn.prepareStatement(sSql);

      while ( iIdCount > 0)
      {
        String sId = "";
        // In the last chunk of 50, ids 1 to 50 fill the first placeholders and the 50th id is
        // repeated in the other 150.
        int iThisChunk = iIdCount > iIdChunkSize ? iIdChunkSize : iIdCount;

        iIdCount -= iThisChunk;

        int i;
        for (i = 1; i <= iThisChunk; i++)
        {
          // Once the tokenizer runs out, sId keeps the last id read.
          if (idTknzr.hasMoreTokens())
            sId = idTknzr.nextToken();

          stmtRollup.setString(i, sId);
        }
        // fill the remaining '?' by repeating the last id
        for (i = iThisChunk+1; i <= iIdChunkSize; i++)
          stmtRollup.setString(i, sId);

        ResultSet rs = stmtRollup.executeQuery();
        // Only the first row of each chunk's result is read. A chunk with no rows is skipped.
        if (!rs.next()) continue;

        // The first chunk that returns a row defines the row set's fields from its metadata and
        // copies its non-null values; later chunks are merged into that row.
        if (rowSet == null)
        {
          rowSet = new PrmRowSet();
          ResultSetMetaData rsmd = rs.getMetaData();
          iFieldCount = rsmd.getColumnCount();
          columnTypes = new int[iFieldCount+1];
          for (i = 1; i <= iFieldCount; i++)
          {
            columnTypes[i] = convertType(rsmd, i);
            rowSet.appendField(rsmd.getColumnName(i), columnTypes[i]);
          }
          rowSet.insertRow(); //add one row
          // insert the first record into the rowSet
          for (i = 1; i <= iFieldCount; i++)
          {
            Object obj = getValue(columnTypes[i], i, rs);

            // Null values leave the field unset.
            if (rs.wasNull() == false)
              rowSet.updateObject(i, obj);
          }
        }
        else
        {
          // consolidate with the rowSet
          for (i = 1; i <= iFieldCount; i++)
          {
            Object obj = getValue(columnTypes[i], i, rs);
            if (rs.wasNull() == false)
            {
              Object dstObj = rowSet.getObject(i);
              // A field still unset takes the incoming value; otherwise the two are merged by the
              // column's rollup type.
              if (dstObj == null)
                rowSet.updateObject(i, obj);
              else
              {
                dstObj = combine(columnTypes[i], rollupTypes[i], dstObj, obj);
                rowSet.updateObject(i, dstObj);
              }
            }
          }
        }
      }
    }
    catch (SQLException se)
    {
      // Keeps the original exception as cause and adds the expanded statement text; the finally
      // block closes the statement on both paths.
      throw new SQLException("Failed processing rollup using sql: "+sSql, se);
    }
    finally
    {
      if (stmtRollup != null)
        stmtRollup.close();
    }

    // Rewinds before the single row so the caller reads it with next().
    rowSet.beforeFirst();
    return rowSet;
  }

  /**
   * A utility method that counts the MAXNULL rollup types in the
   * given rollup type list
   * @param sRollupTypeList string formatted rollup type list
   * @return number of maxnull field types
   */
  public static int countMaxNull(String sRollupTypeList)
  {
    // Counts non-overlapping matches of the MAXNULL name as a substring, so
    // "SUM,MAXNULL,MAX,MAXNULL" gives 2; a plain MAX does not match because the whole name must
    // appear.
    int iMaxNullCount = 0;
    int iIndex = 0;
    String sMaxNullType = FieldRollupType.MAXNULL.name();
    int iLength = sMaxNullType.length();
    while (iIndex >= 0)
    {
      iIndex = sRollupTypeList.indexOf(sMaxNullType, iIndex);
      if (iIndex >= 0)
      {
        iMaxNullCount++;
        iIndex += iLength;
      }
    }

    return iMaxNullCount;
  }
  
  /**
   * Prefixes the message with the class name and passes it, with 2 as the second argument, to the
   * system facade's traceMsg.
   */
  protected static void traceMsg2(String msg)
  {
    SystemFacadeFactory.getSystemFacade().traceMsg(
      "RollupEngine:  " + msg,
      2);
  }
}
