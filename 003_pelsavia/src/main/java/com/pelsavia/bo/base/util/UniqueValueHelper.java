package com.pelsavia.bo.base.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DBEngine;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashSet;
import java.util.Set;

/**
 * A utility class to create a unique value for a field of a BO.
 * If the given base value is unique, it is used directly,
 * but if it is not unique, the base value is extended by appending a '-' and a number until it is unique
 */
public class UniqueValueHelper 
{

    /**
     * Get a unique value for the field. Use the specified field value as the base 
     * to find the unique field value. The check is scoped by the given where field
     * and its value.
     * 
     * @param dbEngine the db engine to execute queries for checking field value uniqueness
     * @param boDef the business object definition whose table holds the field
     * @param fieldIndexToCheck field index in boDef that needs to be unique
     * @param fieldValueToCheck field value trying to assign
     * @param whereFieldIndex scope the check by this field in boDef; a negative index means no scope
     * @param whereFieldValue scope the check by this field value in boDef
     * @return unique field value. 
     * @throws PhoenixException
    */
    public static  String getUniqueFieldValueCaseInsensitive(DBEngine dbEngine, 
                                                             BusinessObjectDef boDef, 
                                                             int fieldIndexToCheck, 
                                                             String fieldValueToCheck, 
                                                             int whereFieldIndex, 
                                                             Object whereFieldValue) 
                                          throws PhoenixException
    {
        // A single scope field is wrapped into one-element arrays. A negative index becomes a null
        // column name below, which adds no condition.
        return getUniqueFieldValueCaseInsensitive(dbEngine,
                                      boDef,
                                      fieldIndexToCheck,
                                      fieldValueToCheck,
                                      new int[]{whereFieldIndex},
                                      new Object[]{whereFieldValue});
    }
      
    public static  String getUniqueFieldValueCaseInsensitive(DBEngine dbEngine, 
                                                             BusinessObjectDef boDef, 
                                                             int fieldIndexToCheck, 
                                                             String fieldValueToCheck, 
                                                             int[] whereFieldIndexes,
                                                             Object[] whereFieldValues) 
                                          throws PhoenixException
    {
        // Scope indexes and values must be both null or arrays of equal length, because they are
        // paired by position.
        if ((whereFieldIndexes == null && whereFieldValues != null) ||
                (whereFieldValues == null && whereFieldIndexes != null) ||
                (whereFieldIndexes != null && whereFieldValues != null &&
                        whereFieldIndexes.length != whereFieldValues.length))
            throw new PhoenixException("UniqueValueHelper.getUniqueFieldValueCaseInsensitive: incorrect parameters, number " +
                                            "of scope fields and values mismatch.");
                                            
        PreparedStatement pstmt = null;
        String uniqueFieldVal = "";
        
        // Records whether the connection was leased here, so the finally block releases only a
        // lease this method took.
        boolean bLeasedConn = dbEngine.leaseConnection(true);
       
        String tablename = boDef.getTableName();
        String fieldname = boDef.getPhysicalFieldName(fieldIndexToCheck);
        String[] wherefieldnames = null;
        if (whereFieldIndexes != null)
        {
            wherefieldnames = new String[whereFieldIndexes.length];
            for (int i = 0; i < whereFieldIndexes.length; i++)
            {
                // A negative index produces no condition. The null entry is skipped when the WHERE
                // clause is built.
                if (whereFieldIndexes[i] >= 0)
                    wherefieldnames[i] = boDef.getPhysicalFieldName(whereFieldIndexes[i]);
                else
                    wherefieldnames[i] = null;
            }
        }
        try 
        {
            while (true)
            {
                uniqueFieldVal = fieldValueToCheck;
                // One LIKE query on the upper-cased prefix fetches the base value and all of its
                // "-N" variants. The exact case-insensitive match is checked later against the
                // fetched set, so wildcard characters in the base only widen the result.
                String sql = "select " + fieldname + " from " + tablename + " where UPPER( " + fieldname + " ) " + " like ?";
                if (wherefieldnames != null)
                {
                    for (int i = 0; i < wherefieldnames.length; i++)
                    {
                        if (wherefieldnames[i] != null)
                        {
                            // A null scope value needs IS NULL, because "= NULL" matches no row.
                            if (whereFieldValues[i] == null)
                                sql += " AND " + wherefieldnames[i] + " IS NULL";
                            else
                                sql += " AND " + wherefieldnames[i] + "=" + 
                                            deriveWhereValue(boDef, whereFieldIndexes[i], whereFieldValues[i]);
                        }
                    }
                }

                // Appending '%' turns the base into a prefix match, so "ABC" also returns "ABC-1"
                // and "ABC-12".
                String strFieldValue = fieldValueToCheck.toUpperCase() + "%";
                pstmt = null;
                ResultSet rs = null;
                try
                {
                    pstmt = dbEngine.prepareStatement(sql);
                    pstmt.setString(1, strFieldValue);
                    rs = dbEngine.executeQuery(pstmt);
                    if (rs == null)
                        continue;
    
                    ResultSetMetaData rsmd = rs.getMetaData();
                    int columnSize = rsmd.getColumnDisplaySize(1);
                    
                    //store the query results in a set
                    Set<String> rsset = new HashSet<String>(25);
                    
                    while (rs.next())
                    {
                        String str = rs.getString(1).toUpperCase();
                        rsset.add(str);
                    }
          
                    int incr = 0;
                    // Tries base, base-1, base-2 and so on. For example, if "ABC" and "ABC-1"
                    // exist, the result is "ABC-2".
                    while (rsset.contains(uniqueFieldVal.toUpperCase()))
                    {
                        uniqueFieldVal = fieldValueToCheck;
                        uniqueFieldVal = uniqueFieldVal + "-";
                        ++incr;
                        uniqueFieldVal = uniqueFieldVal + Integer.toString(incr);
                    }
                    
                    // If the candidate is longer than the column, the base is cut so that base,
                    // '-' and the counter fit, and the query runs again with the shorter prefix.
                    // For example, with column size 5 and "ABCDE" taken, "ABCDE-1" is too long, so
                    // the base becomes "ABC" and the loop repeats.
                    if (uniqueFieldVal.length() > columnSize)
                    {
                        fieldValueToCheck = fieldValueToCheck.substring(0,
                                columnSize - 1 - String.valueOf(incr).length());//-1 is for '-'
                    }
                    else
                        break;
                }
                finally 
                {
                    DBCloserUtils.close(rs);
                    DBCloserUtils.close(pstmt);                
                }
            }
        } 
        catch (SQLException e) 
        {
            // SQL errors are rethrown as PhoenixException with the original as the cause.
            throw new PhoenixException("UniqueValueHelper.getUniqueFieldValueCaseInsensitive: " + e.getMessage(), e);
        } 
        finally 
        {
            try 
            {
                if (pstmt != null) 
                    pstmt.close();
            } 
            catch (SQLException se)
            {
            }
            //release the connection only if it was leased here
            if (bLeasedConn)
                dbEngine.releaseConnection();
        }   
        return uniqueFieldVal;
    }
    
    /**
     * Inlines a scope value as SQL text. CHAR and VARCHAR values are quoted, so it's becomes
     * 'it''s'. Other types use toString as it is, so that text must be a valid literal for the
     * column.
     */
    private static String deriveWhereValue(BusinessObjectDef def, int fieldId, Object value)
    {
        int type = def.getFieldSQLType(fieldId);
        if (type == Types.CHAR || type == Types.VARCHAR)
        {
            // quote the literal, doubling embedded single quotes
            return "'" + value.toString().replace("'", "''") + "'";
        }
        else
        {
            return value.toString();
        }
    }
    
}
