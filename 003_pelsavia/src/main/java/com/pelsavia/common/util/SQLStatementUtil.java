package com.pelsavia.common.util;

import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.ObjectId;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Provides utility methods that help with the formation of SQL statements.
 * 
 */
public class SQLStatementUtil {

    /**
     * The maximum number of elements placed in a single IN clause.
     */
    public static final int MAX_IN_CLAUSE_SIZE = 500;

    /**
     * The escape clause for Oracle.
     */
    public static final String ESCAPE_CLAUSE = " {escape '\\'} ";

    /**
     * Returns a string containing a series of SQL-92 IN clauses concatenated by an OR
     * conjunction. If the size of <CODE>idList</CODE> is one, then the IN clause will be omitted
     * and the resulting SQL is: <br/> &nbsp; &nbsp; <CODE>(field1=1)</CODE> <BR>
     * Deprecated in favor of {@link #getORClause(String, int, Object[])}
     * 
     * @param fieldName the column name
     * @param idList the object ids over which to iterate
     * @return <code>null</code> if <CODE>idList</CODE> is <code>null</code>, otherwise the clause built by
     *         {@link #getORClause(String, Object[], int)} for integer values
     */

    @Deprecated
    public static String getORClause(String fieldName, Collection<?> idList){
        // A null collection returns null here instead of reaching the array overload, which would
        // also answer null for an empty one.
        if (idList == null){
            return null;
        }
        
        return getORClause(fieldName, idList.toArray(new Object[idList.size()]), Types.INTEGER);
    }

    /**
     * Builds the clause for integer values.
     * 
     * @param fieldName the column name
     * @param objs the values
     * @return the clause built by {@link #getORClause(String, Object[], int)}
     */
    public static String getORClause(String fieldName, Object[] objs) {
        return getORClause(fieldName, objs, Types.INTEGER);
    }

    /**
     * Builds the clause for values of the given SQL type.
     * 
     * @param fieldName the column name
     * @param sqlType whether the values are integers or strings
     * @param objs the values
     * @return the clause built by {@link #getORClause(String, Object[], int)}
     */
    public static String getORClause(String fieldName, int sqlType, Object... objs) {
        return getORClause(fieldName, objs, sqlType);
    }
   
    /**
     * Returns a string containing a series of SQL-92 IN clauses, each holding no more than
     * {@link #MAX_IN_CLAUSE_SIZE} values, concatenated by an OR conjunction. Values are quoted
     * when <CODE>sqlType</CODE> is <CODE>Types.VARCHAR</CODE>; <code>null</code> values are skipped.
     * @param fieldName the field name
     * @param idList the values
     * @param sqlType whether the values are integers or strings
     * @return if fieldName or idList is empty, returns null. Otherwise, returns a string in the format of:
     *         <CODE>(field1=val1)</CODE> or <CODE>(field1 in (val1, val2))</CODE>
     */
    public static String getORClause(String fieldName, Object[] idList, int sqlType) {        
        // Callers must handle null: a missing field name or an empty value list yields no clause
        // at all.
        if (fieldName == null || fieldName.length() == 0 || idList == null || idList.length == 0){
            return null;
        }
        
        StringBuilder sb = new StringBuilder();
            
        // Over 500 values the OR chain of IN groups is wrapped in one more pair of parentheses so
        // that it joins surrounding conditions as a single term. For 1200 values: "((f in (…500…))
        // or (f in (…500…)) or (f in (…200…)))". These literal 500s match MAX_IN_CLAUSE_SIZE.
        if (idList.length > 500) {
            sb.append('(');
        }
        
        // A single value becomes an equality, except when the field name ends in "not". Such names
        // always take the IN form, so "id not" with one value gives "(id not in (7))".
        if (idList.length == 1 && !fieldName.trim().toLowerCase().endsWith("not")) {
            sb.append('(').append(fieldName).append('=');
            
            // Values are wrapped in quotes exactly as they are, so any quote inside a VARCHAR
            // value must already be doubled, as escapeStringForEquals does.
            if (sqlType == Types.VARCHAR) {
                sb.append('\'');
            } 
            
            sb.append(idList[0]);
            
            if (sqlType == Types.VARCHAR) {
                sb.append('\'');
            }
            
            sb.append(')');
            
            return sb.toString();           
        }

        //process the idList in chunks of no more than max in-clause elements.
        for (int top = 0; top < idList.length; top += 500) {  
            boolean needComma = false;
            int bottom = top;
            int max = bottom + 500;
            
            if (max > idList.length) {
                max = idList.length;
            }
            
            sb.append('(').append(fieldName).append(" in (");
            
            // The first element of the chunk is written without a comma. needComma turns true only
            // after a value is actually written, so skipped nulls never leave a leading or doubled
            // comma.
            if (idList[bottom] != null) {
                if (sqlType == Types.VARCHAR){
                    sb.append('\'');
                }
                
                sb.append(idList[bottom]);
                
                if (sqlType == Types.VARCHAR){
                    sb.append('\'');
                }
                
                needComma = true;
            }
        
            // Starts one past the element handled above.
            for (int i = ++bottom; i < max; i ++) {
                if (idList[i] != null) {
                    if (needComma) {
                        sb.append(", ");    
                    }
                    
                    if (sqlType == Types.VARCHAR){
                        sb.append('\'');
                    }
                    
                    sb.append(idList[i]);

                    if (sqlType == Types.VARCHAR){
                        sb.append('\'');
                    }
                    
                    needComma = true;
                }               
            }
            
            sb.append("))");        
            
            // " or " goes only between chunks, never after the last one.
            if (max < idList.length) {
                sb.append(" or ");
            }
        }

        if (idList.length > 500) {
            sb.append(')');
        }    
        
        return sb.toString();
            
        
    }
    
    /**
     * Creates a key clause for the corresponding collection, e.g. <CODE>(key = 1)</CODE> for a single key.
     * 
     * @param keyName key
     * @param keys collection of keys
     * @return corresponding clause, or an empty string if there are no keys
     */
    public static String getKeyORClause(String keyName, Collection<? extends Object> keys) {
        // No keys gives an empty string, unlike getORClause, which gives null.
        if (CollectionsUtil.isEmpty(keys)) {
            return "";
        } else if (keys.size() == 1 && !keyName.trim().toLowerCase().endsWith("not")) {
            return "(" + keyName + " = " + keys.iterator().next().toString() + ")";
        }

        List<Integer> objekts = new ArrayList<Integer>(keys.size());

        for (Object obj : keys) {
            // Strings are parsed exactly as they stand, so text with surrounding spaces such as "
            // 5" fails to parse.
            objekts.add(Integer.valueOf((obj instanceof String) ? ((String) obj) : obj.toString()));
        }

        return getKeyORClause(keyName, objekts.toArray(new Integer[objekts.size()]));
    }
    
    /**
     * determines if the query is a bound query for specific datasource types e.g. Oracle or DB2 <CODE>TransactionFactory</CODE>
     * 
     * @param query the String to test
     * @return <code>true</code> if we think that the query given is a bound query.
     */
    public static boolean isBoundQuery(String query) {
        //WARNING: the implementation of this method assumes that only bound queries use the '?'
        //character and only bound quries support string constants. This may be an incorrect
        //assumption in the future.
        
        int lastQM = query.lastIndexOf('?');
        if (lastQM < 0) {
            //no question marks at all, so I'm pretty sure this isn't a bound query.
            return false;
        }
        
        if (query.indexOf('\'') < 0) {
            //no apostrophes at all, so I can pretty safely assume that the last question mark
            //in here is a bind parameter marker.
            return true;
        }
        
        // Walks only up to the last '?'. Each quote flips the literal state, and a doubled quote
        // flips it twice, so the state stays correct. For "where a = 'x?' and b = ?" the first '?'
        // lies inside the literal and the second is found outside it.
        boolean inLiteral = false;
        for (int i = 0; i <= lastQM; i++) {
            char c = query.charAt(i);
            if (c == '\'') {
                inLiteral = ! inLiteral;
            } else if (c == '?' && ! inLiteral) {
                return true;
            }
        }
        
        //we didn't find a '?' outside of a literal, so don't pass this query through to the db.
        return false;
    }

    /**
     * Parses the given ids as integers, skipping <code>null</code> ids, and builds the clause with
     * {@link #getKeyORClause(String, Integer[])}.
     * @param fieldName the field name
     * @param objectIds list of integer ids
     * @return the corresponding clause
     */
    public static String getKeyORClause(String fieldName, String... objectIds) {
        
        // Null ids are skipped, and every other id must parse as an integer.
        List<Integer> objekts = new ArrayList<Integer>(objectIds.length);

        for (String obj : objectIds) {
            if (obj != null) {
                objekts.add(Integer.valueOf(obj));
            }
        }
        
        return getKeyORClause(fieldName, objekts.toArray(new Integer[objekts.size()]));
    }
    
    /**
     * This code assumes that the ObjectId is of type Integer. A single id gives
     * <CODE>(field1 = val1)</CODE> unless the field name ends in "not"; otherwise the clause is built by
     * {@link #getKeyORClause(String, Integer[])}.
     * @param fieldName the field name
     * @param objectIds list of ids
     * @return the corresponding clause
     */

    public static String getKeyORClause(String fieldName, ObjectId... objectIds) {

        // A null element fails when toInteger is called on it.
        if (objectIds.length == 1 && !fieldName.trim().toLowerCase().endsWith("not")) {
            return "(" + fieldName + " = " + objectIds[0].toInteger() + ")";
        }

        // A fresh array is used, so the in-place sort in the Integer overload leaves the caller's
        // ids unreordered.
        Integer[] objekts = new Integer[objectIds.length];

        for (int i = 0; i < objectIds.length; i++) {
            objekts[i] = objectIds[i].toInteger();
        }
        
        return getKeyORClause(fieldName, objekts);
    }
    /**
     * Sorts the ids and writes each run of at least ten consecutive values as a range
     * <CODE>((field1>=a) and (field1<=b))</CODE>; the remaining values go into IN clauses.
     * @param fieldName the field name
     * @param objectIds list of integer ids; the array is sorted and changed in place
     * @return the clause, in the format of <CODE>(field1 = val1)</CODE> for a single id,
     *         otherwise the OR of ranges and IN clauses wrapped in parentheses
     */
    public static String getKeyORClause(String fieldName, Integer... objectIds) {

        if (objectIds.length == 1 && !fieldName.trim().toLowerCase().endsWith("not")) {
            return "(" + fieldName + " = " + objectIds[0].toString() + ")";
        }
        
        // The sort changes the caller's array. It needs at least two elements to run, and then a
        // null element throws NullPointerException.
        Arrays.sort(objectIds);
        
        // Capacity is only a size guess of about six characters per id.
        StringBuilder sb = new StringBuilder(objectIds.length * 6);
        
        String op = "";
        
        sb.append('(');
        int lastVal;
        int runStart;
        int runLength;
        // A run grows while each value is exactly one more than the one before it. A duplicate (5,
        // 5) or a gap ends the run.
        for (int i = 0; i < objectIds.length;i++){
            lastVal = objectIds[i];
            runStart = i;
            runLength = 1;
            
            for (int j = i + 1; j < objectIds.length; j++){
                int thisVal = objectIds[j];
                if (thisVal - 1 == lastVal){
                    lastVal = thisVal;
                    runLength++;
                } else {
                    break;
                }
            } 
            
            // Runs of ten or more become a range. Shorter runs stay behind for the IN clause. For
            // 1..12 plus 20 the result is "(((f>=1) and (f<=12)) or (f=20))".
            if (runLength >= 10){
                sb.append(op).append("((").append(fieldName).append(">=").append(objectIds[runStart]).append(") and (").
                    append(fieldName).append("<=").append(objectIds[runStart + runLength - 1]).append("))");
                op = " or ";

                // Range members are nulled out so the collection loop below leaves them out.
                for (int j = runStart; j < runStart + runLength; j++){
                    objectIds[j] = null;
                }
            }
            
            // Jumps to the last element of the run; the loop increment then moves to the first
            // value not yet scanned.
            i = runStart + runLength - 1;
        }
        
        // TreeSet drops duplicate ids and keeps them in ascending order.
        Set<Object> chunk = new TreeSet<Object>();
        
        for (Integer obj : objectIds){
            if (obj != null){
                chunk.add(obj);
            }
        }
        
        if (!chunk.isEmpty()){
            // This goes through the Collection overload with integer typing. A single leftover
            // value becomes "(f=v)".
            String dynamicORClause = getORClause(fieldName, chunk);
            // A length greater than 1 means a range was written after the opening parenthesis.
            if (sb.length() > 1){
                sb.append(" or ");
            }

            sb.append(dynamicORClause);
        }   
            
        sb.append(')');
        
        return sb.toString();
    }

   /**
     * Returns a string containing a series of SQL-92 equality comparisons concatenated by an OR
     * conjunction, without an IN clause.
     * @param fieldName name of column
     * @param objs the values
     * @return <code>null</code> if fieldName or objs is empty, otherwise SQL in the form of: <br/> &nbsp; &nbsp;
     *         <CODE>(field1=1 OR field1=2 OR field1=3)</CODE> 
     */
    public static String getORClauseWithoutIn(String fieldName, Object... objs){
        if (fieldName == null || fieldName.length() == 0 || objs == null || objs.length == 0){
            return null;
        }
        
        StringBuilder s = new StringBuilder("(");
        
        // Values are appended through toString without quotes, so this form only suits values that
        // need no quoting.
        s.append(fieldName).append('=').append(objs[0]);
        
        int size = objs.length;
        for (int i = 1; i < size; ++i) {
            s.append(" OR ").append(fieldName).append('=').append(objs[i]);
        }
        
        s.append(')');
        return s.toString();
    }

    
    /**
     * Joins the given clauses with an OR conjunction and wraps the result in parentheses,
     * e.g. <CODE>(clause1 or clause2)</CODE>.
     * @param clauseSet the clauses to join
     * @return the joined clause, or <code>null</code> if the set is empty
     */
    public static String getORClause(Collection<String> clauseSet){
        // Clauses are joined in the collection's iteration order.
        if (clauseSet.isEmpty()){
            return null;
        }
        
        Iterator<String> i = clauseSet.iterator();
        StringBuilder filter = new StringBuilder();
        filter.append('(').append(i.next());
        
        while (i.hasNext()){
            filter.append(" or ").append(i.next());
        }
        
        filter.append(')');
       
        return filter.toString();
    }

    /**
     * Returns a string containing a series of SQL-92 clauses concatenated by an OR
     * conjunction. For example, <UL> <LI>(field1 = 1) OR (field2 = 2)</LI> </UL> <BR> 
     * 
     * @param keys multipart primary keys 
     * @return generates SQL in the form of:
     * (field1 = 1 AND field2 = 2) OR (field1 = 3 AND field2 = 4) ...
     */
    public static String getOrClause(MultipartKey[] keys) {
        // No keys gives an empty string, not null.
        if (keys.length == 0) {
            return "";
        }
        
        // The field names of the first key apply to every key. Each key's values must have at
        // least that many entries, or the loop throws ArrayIndexOutOfBoundsException. Two keys
        // give "((a = 1 AND b = 2) OR (a = 3 AND b = 4))".
        String[] fields = keys[0].getFields();
        StringBuilder clause = new StringBuilder();
        clause.append('(');
        
        for (int i = 0; i < keys.length; i++) {
            String[] values = keys[i].getValues();
            clause.append('(');
            
            for (int j = 0; j < fields.length; j++) {
                clause.append(fields[j]).append(" = ").append(values[j]);
                
                if (j != fields.length - 1) {
                    clause.append(" AND ");
                }
            }
            
            if (i != keys.length - 1) {
                clause.append(") OR ");
            } else {
                clause.append(')');
            }
        }
        
        clause.append(')');
        
        return clause.toString();
    }

   /**
    * Returns comma separated string, skipping whitespaces, etc.
    * @param c - a set with Objects to get the toString() representation from.
    * @return a comma separated string.
    */
    public static String getCommaSeparatedString(Collection<?> c) {
        if (c == null || c.isEmpty()) {
            return null;
        }
        
        Iterator<?> it = c.iterator();
        StringBuilder sqlBuffer = new StringBuilder();
        
        while (it.hasNext()) {
            Object obj = it.next();
            
            if (obj != null) {
                String s = obj.toString();
                
                // toString can return null, so that case is checked.
                if (s != null) {
                    s = s.trim();
                    if (s.length() > 0) {
                        sqlBuffer.append(s).append(',');
                    }
                }
            }
        }
        
        // Drops the trailing comma. [" a", null, "", "b"] gives "a,b". If nothing survives the
        // filtering, the result is null.
        if (sqlBuffer.length() > 0) {
            return sqlBuffer.substring(0, sqlBuffer.length() - 1);
        } else {
            return null;
        }
    }

    /**
     * Escape a string that will be used as a literal in a SQL statement in positions where
     * the service uses '=' instead of 'LIKE' (such as columns with ID type or for
     * security clauses). 
     * <p>
     * This method escapes a ' with another ' for SQL escaping.
     */
    public static String escapeStringForEquals(String src) {
        if (src == null) {
            return "";
        }
        
        StringBuilder result = new StringBuilder();
        
        int len = src.length();
        char token;
        
        for (int i = 0; i < len; i++) {
            token = src.charAt(i);
            
            // Each quote is doubled, so "it's" becomes "it''s".
            if (token == '\'') {
                result.append('\'');
            }
            
            result.append(token);
        }
        
        return result.toString();
    }
    
    /**
     * Escape a string that will be used as a literal in a SQL statement. This method
     * escapes a ' with another ' for SQL escaping and %, _ and \ with a \ for LIKE escaping. 
     * We are using the escape character '\' and we will escape it with '\\' to prevent
     * it from escaping the next literal.
     */
    public static String escapeStringForLike(String src) {
        return escapeStringForLike(src, true);
    }
    
    /**
     * Escapes a string for a LIKE literal of the given database, as
     * {@link #escapeStringForLike(String)} does; for SQL Server, whose LIKE also reads [ as the
     * start of a character set, [ is escaped too.
     *
     * @param src   - string to escape
     * @param dbType - the database the statement runs on
     * @return escaped string.
     */
    public static String escapeStringForLike(String src, DBType dbType) {
        String escaped = escapeStringForLike(src, true);
        if (dbType == DBType.SqlServer) {
            escaped = escaped.replace("[", "\\[");
        }
        return escaped;
    }

    /**
     * Escape a string that will be used as a literal in a SQL statement. This method
     * escapes a ' with another ' for SQL escaping and %, _ and \ with a \ for LIKE escaping.
     * 
     * We are using the escape character '\' and we will escape it with '\\' to prevent
     * it from escaping the next literal.
     * 
     * @param src   - string to escape
     * @param escapeQuotes - whether to escape single quotes further.
     * @return escaped string.
     */
    public static String escapeStringForLike(String src, boolean escapeQuotes) {
        if (src == null) {
            return "";
        }
        
        StringBuilder result = new StringBuilder();
        
        int len = src.length();
        char token;
        
        for (int i = 0; i < len; i++) {
            token = src.charAt(i);
            
            // Backslash is the escape character, so the pattern needs an escape declaration such
            // as ESCAPE_CLAUSE. "50%_a" becomes "50\%\_a". With escapeQuotes false, quotes pass
            // through unchanged.
            if (token == '%' || token == '_' || token == '\\') {
                result.append('\\');
            } else if (token == '\'' && escapeQuotes) {
                result.append('\'');
            }
            
            result.append(token);
        }
        
        return result.toString();
    }
    
    /**
     * Unescapes the JDBC escape sequences for display in the UI. This method uses the
     * string comparison method to determine how the value string was escaped by
     * {@link SQLStatementUtil#escapeStringForLike(String)} and {@link SQLStatementUtil#escapeStringForEquals(String)}
     *
     * @param  stringComparisonMethod   - LIKE or '='.
     * @param  valueString    - string to unescape.
     * @return unescaped, unquoted string.
     */
    public static String unescapeSQLForDisplay(String stringComparisonMethod, String valueString) {
        if (valueString == null || valueString.length() == 0) {
            return valueString;
        }
        
        // The match is case-sensitive: "like" in lower case takes the '=' branch.
        if (stringComparisonMethod.indexOf("LIKE") != -1) {
            // Unescape a LIKE clause
            valueString = valueString.replaceAll("\\\\([%_\\\\])", "$1");
        } else {
            // Unescape a '=' comparison
            valueString = valueString.replaceAll("^'", "").replaceAll("'$", ""); 
        }
        
        // Doubled quotes collapse in both branches. "'it''s'" under '=' gives "it's".
        return valueString.replaceAll("''", "'");
    }

    /**
     * Returns SQL clause based on security controls.
     * 
     * @param projectObjectIdFieldName Name of project ID field in SQL 
     * @param appendFilter - additional filter for readpermission pseudo column
     * @return SQL clause based on security controls
     */
    public static String getProjectSecurityJoinClause(String projectObjectIdFieldName, String appendFilter) {
        // The '?' below is a bind parameter the caller must bind. appendFilter follows that
        // condition directly, so a non-empty filter has to begin with its own conjunction, such as
        // " and ".
        if (appendFilter == null) {
            appendFilter = "";
        }
        
        return projectObjectIdFieldName + " IN (select projectsecurity.projectobjectid "
        + "from projectsecurity " 
        + "where projectsecurity.rdbmsuserid = ? " 
        + appendFilter + ")";
    }
}
