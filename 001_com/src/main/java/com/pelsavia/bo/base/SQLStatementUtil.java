package com.pelsavia.bo.base;

import com.pelsavia.common.value.MultipartObjectIdException;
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
Utility class to build SQL statements.
*/
public class SQLStatementUtil
{
    /** Maximum number of elements in an IN clause. */
    public static final int MAX_IN_CLAUSE_SIZE = 500;

    /** SQL escape clause to use in "LIKE" statements. */
    public static final String ESCAPE_CLAUSE = " {escape '\\'} ";

    /**
    Build a SQL where-clause from an array of values and their column names.
    <p>
    The values are appended as they are, without escaping.
    @param columnName The name of the column to use in the where clause.
    @param values A Collection of values to be compared against the column
    values. Values should be quoted versions of the values.
    @return A "(x IN (y, z, ...))" where clause.
    */
    public static String getORClause(
        String columnName, Collection<?> values)
    {
        // A null collection gives null, the same result the array overload gives for an empty
        // array.
        if (values == null)
            return null;
        else
        {
            Object[] array = values.toArray(new Object[values.size()]);
            return getORClause(columnName, array);
        }
    }

    /**
    Build a SQL where-clause from an array of values and their column names.
    <p>
    The values are appended as they are, without escaping.
    @param columnName The name of the column to use in the where clause.
    @param values A list of values to be compared against the column values.
    Values should be quoted versions of the values.
    @return A "(x IN (y, z, ...))" where clause.
    */
    public static String getORClause(String columnName, Object[] values)
    {
        return getORClause(columnName, values, Types.INTEGER);
    }

    /**
    Build a SQL where-clause from an array of values and their column names.
    <p>
    The values are appended as they are, without escaping; for
    Types.VARCHAR they are surrounded by single quotes.
    @param columnName The name of the column to use in the where clause.
    @param values A list of values to be compared against the column values.
    @param type The type of the values in the list. Only
    Types.INTEGER and Types.VARCHAR values are supported
    @return A "(x IN (y, z, ...))" where clause.
    */
    public static String getORClause(String columnName, Object[] values,
                                     int type)
    {
        // Null or empty input yields null instead of an empty clause, so callers must check for
        // null before appending.
        if (columnName == null ||
            columnName.length() == 0 ||
            values == null ||
            values.length == 0)
        {
            return null;
        }

        StringBuilder stmtBuffer = new StringBuilder();
        // Above MAX_IN_CLAUSE_SIZE the IN lists are joined with " or ", and this extra outer pair
        // of parentheses keeps them as one term when ANDed with other conditions. For 1001 values:
        // "((c in (...500...)) or (c in (...500...)) or (c in (v1001)))".
        if (values.length > MAX_IN_CLAUSE_SIZE)
        {
            stmtBuffer.append('(');
        }
        // A single value becomes "(c=v)" instead of an IN list; for VARCHAR, "(c='v')".
        if (values.length == 1)
        {
            stmtBuffer.append('(');
            stmtBuffer.append(columnName);
            stmtBuffer.append('=');
            if (type == Types.VARCHAR)
            {
                stmtBuffer.append('\'');
            }
            stmtBuffer.append(values[0]);
            if (type == Types.VARCHAR)
            {
                stmtBuffer.append('\'');
            }
            stmtBuffer.append(')');
        }
        else
        {
            // Values are cut into chunks of at most MAX_IN_CLAUSE_SIZE, each written as its own IN
            // list.
            for (int lowInd = 0; lowInd < values.length;
                 lowInd += MAX_IN_CLAUSE_SIZE)
            {
                boolean previousPrinted = false;
                int highInd = Math.min(lowInd + MAX_IN_CLAUSE_SIZE,
                                       values.length);
                // "(XXXXXX in ("
                stmtBuffer.append('(');
                stmtBuffer.append(columnName);
                stmtBuffer.append(" in (");
                // Null elements are skipped; previousPrinted tracks whether a comma is needed, so
                // a leading null does not leave a stray ", ".
                if (values[lowInd] != null)
                {
                    if (type == Types.VARCHAR)
                    {
                        stmtBuffer.append('\'');
                    }
                    stmtBuffer.append(values[lowInd].toString());

                    if (type == Types.VARCHAR)
                    {
                        stmtBuffer.append('\'');
                    }
                    previousPrinted = true;
                }

                for (int i = lowInd + 1; i < highInd; i++)
                {
                    if (values[i] == null)
                    {
                        continue;
                    }
                    else
                    {
                        if (previousPrinted)
                        {
                            stmtBuffer.append(", ");
                        }
                        if (type == Types.VARCHAR)
                        {
                            stmtBuffer.append('\'');
                        }
                        stmtBuffer.append(values[i].toString());

                        if (type == Types.VARCHAR)
                        {
                            stmtBuffer.append('\'');
                        }

                        previousPrinted = true;
                    }
                }
                stmtBuffer.append("))"); // terminate the in clause
                //append the "OR" operator if needed
                if (highInd < values.length)
                {
                    stmtBuffer.append(" or ");
                }
            }
        }
        if (values.length > MAX_IN_CLAUSE_SIZE)
        {
            stmtBuffer.append(')');
        }
        return stmtBuffer.toString();
    }

    /**
    Build a where clause with IN comparisons for a set of integer key values.
    Performs range compression.
    @param keyCol The column name of the key to use in the where clause.
    @param values A Collection of values to be compared against the key column.
    Each value's String form must be parsable as an integer.
    @return A "(x in (y, z, ...))" where clause.
    @throws NumberFormatException if values are not parsable as integers
    */
    public static String getKeyORClause(
        String keyCol, Collection<? extends Object> values)
        throws NumberFormatException
    {
        // A single value is inserted as its string form without being parsed as an integer.
        if (values.size() == 1)
            return "(" + keyCol + " = "+ values.iterator().next().toString()
                + ")";

        List<Integer> intKeyList = new ArrayList<Integer>(values.size());
        int val = 0;
        for (Object obj : values)
        {
            if (obj instanceof String)
            {
                // Integer.parseInt throws NumberFormatException for any value that is not a whole
                // number within int range.
                val = Integer.parseInt((String)obj);
            }
            else
            {
                val = Integer.parseInt(obj.toString());
            }
            intKeyList.add(val);
        }
        return getKeyORClause(keyCol, intKeyList.toArray(
             new Integer[intKeyList.size()]));
    }

    /**
    Build a where clause with IN comparisons for a set of integer key values.
    Performs range compression.
    @param keyCol The column name of the key to use in the where clause.
    @param keyStrings An array of Strings containing key values to be compared
    against the key column. Null Strings are ignored.
    @return A "(x in (y, z, ...))" where clause.
    */
    public static String getKeyORClause(String keyCol, String[] keyStrings)
    {
        // Null strings are skipped, so the list may be shorter than the input array.
        List<Integer> intKeyList = new ArrayList<Integer>(keyStrings.length);
        for (String key : keyStrings)
        {
            if (key == null)
                continue;

            intKeyList.add(Integer.valueOf(key));
        }
        return getKeyORClause(keyCol, intKeyList.toArray(
            new Integer[intKeyList.size()]));
    }

    /**
     * Builds a where clause with IN comparisons for a set of integer key values
     * @param keyCol The column name of the key to use in the where clause
     * @param ids An array of objects to be compared against the key column
     * @return A "(x in (y, z, ...))" where clause.
     * @throws MultipartObjectIdException if the ids have multipart keys
     */
    public static String getKeyORClause(String keyCol, ObjectId[] ids)
        throws MultipartObjectIdException
    {
        // Only the first id is checked for a multipart key; the rest are assumed to match it.
        if (ids[0].isMultiPartKey())
        {
            throw new MultipartObjectIdException(
                "Multipart ObjectIds are not supported");
        }

        //shortcut for single values, same as Collection shortcut
        if (ids.length == 1)
        {
            return "(" + keyCol + " = "+ ids[0].getPrimaryKeyValue() + ")";
        }

        Integer[] keys = new Integer[ids.length];
        for (int i = 0; i < ids.length; i++)
        {
            keys[i] = ids[i].getPrimaryKeyObject();
        }
        return getKeyORClause(keyCol, keys);
    }

    /**
    Helper method to get a where clause with IN comparisons for a set of key
    values. Sorts the keys and performs range compression; the given array
    is modified.
    @param keyCol The column name of the key to use in the where clause.
    @param keys An array of Integers containing key values to be compared
    against the key column.
    @return A "(x in (y, z, ...))" where clause.
    */
    public static String getKeyORClause(String keyCol, Integer[] keys)
    {
        // shortcut for single values
        if (keys.length == 1)
        {
            // Single keys skip sorting and range building: {5} gives "(k = 5)".
            return "(" + keyCol + " = "+ keys[0].toString() +")";
        }

        // Sorting in place is what lets runs of consecutive keys be found by comparing neighbours;
        // the caller's array is reordered and later partly set to null.
        Arrays.sort(keys);

        // Starting capacity guesses about six characters per key; it only affects how often the
        // buffer grows.
        StringBuilder buf = new StringBuilder(keys.length * 6);
        buf.append('(');
        String orClause = "";
        for (int i = 0; i < keys.length; ++i)
        {
            int curInt = keys[i];
            int startCount = i;
            int count = 1;

            // determine how many values in sequence
            for (int j = i + 1; j < keys.length; ++j)
            {
                // Extends the run while each key is exactly one more than the previous one;
                // duplicates end the run.
                if (!((keys[j] - 1) == curInt))
                {
                    break;
                }
                curInt = keys[j];
                ++count;
            }

            // if three or more, use ranges, otherwise, their values in IN.
            if (count >= 3)
            {
                buf.append(orClause);
                buf.append("((");
                buf.append(keyCol);
                buf.append(">=");
                buf.append(keys[startCount]);
                buf.append(") and (");
                buf.append(keyCol);
                buf.append("<=");
                buf.append(keys[startCount + count - 1]);
                buf.append("))");

                // make sure these values are not repeated in the IN clause.
                for (int k = startCount; k < startCount + count; ++k)
                    keys[k] = null;

                orClause = " or ";
            }

            // skip over the sequence
            i = i + count - 1;
        }

        // The TreeSet keeps the leftover keys sorted and drops duplicates before they are listed.
        Set<Integer> sortedList = new TreeSet<Integer>();
        for (int i = 0; i < keys.length; ++i)
        {
            if (keys[i] != null)
                sortedList.add(keys[i]);
        }

        if (sortedList.size() != 0)
        {
            // Uses the collection overload of getORClause, so a single leftover key gives "(k=5)"
            // and more than MAX_IN_CLAUSE_SIZE leftovers are split into chunks.
            String keysIn = getORClause(keyCol, sortedList);
            // Length 1 means only the opening parenthesis has been written, so no range precedes
            // this list and no " or " is needed.
            if (buf.length() > 1) // anything appended yet?
            {
                buf.append(" or ");
            }
            buf.append(keysIn);
        }
        buf.append(')');
        return buf.toString();
    }

    /**
    Build a SQL where-clause from an array of values and their column names.
    <p>
    The values are appended as they are, without escaping.
    @param columnName The name of the column to use in the where clause.
    @param values A list of values to be compared against the column values.
    @return A "(x = y OR x = z ...)" where clause.
    */
    public static String getORClauseWithoutIn(String columnName,
                                              Object[] values)
    {
        if (columnName == null ||
            columnName.length() == 0 ||
            values == null ||
            values.length == 0
          )
        {
            return null;
        }
        StringBuilder stmtBuffer = new StringBuilder();
        stmtBuffer.append('(');
        stmtBuffer.append(columnName);
        stmtBuffer.append('=');
        // Values are written through toString() without quotes or escaping; {1, 2} gives "(c=1 OR
        // c=2)".
        stmtBuffer.append(values[0].toString());

        int size = values.length;
        for (int i = 1; i < size; i++)
        {
            stmtBuffer.append(" OR ");
            stmtBuffer.append(columnName);
            stmtBuffer.append('=');
            stmtBuffer.append(values[i].toString());
        }
        stmtBuffer.append(')');
        return stmtBuffer.toString();
    }

    /**
    Build a SQL OR list clause from a collection of clauses.
    @param values A Collection of clause Strings to be combined.
    @return clause A "(y or z ...)" where clause.
    */
    public static String getORClause(Collection<String> values)
    {
        // An empty collection gives null; the clauses themselves are joined as they are, without
        // extra parentheses around each.
        if (values.size() == 0)
        {
            return null;
        }

        Iterator<String> iter = values.iterator();
        StringBuilder retval = new StringBuilder();

        retval.append('(');
        retval.append(iter.next());
        while(iter.hasNext())
        {
            retval.append(" or ");
            retval.append(iter.next());
        }
        retval.append(')');
        return retval.toString();
    }

    /**
    Builds an OR clause to be used in a WHERE statement.
    @param keyFields String[] the key fields to be built into the where clause
    @param objIds ObjectId[] the identifiers the be queried
    @return String the OR clause to be used in a where clause
    */
    public static String getOrClause(String[] keyFields,
                                     ObjectId[] objIds)
    {
        // handle the single part key by calling the existing getKeyORClause
        if (keyFields.length == 1)
        {
            // Single-part keys go through the integer path, which adds range compression for runs
            // of consecutive ids.
            return getKeyORClause(keyFields[0], Arrays.asList(objIds));
        }

        // handle the multipart key
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < objIds.length; ++i)
        {
            builder.append('(');
            for (int j = 0; j < keyFields.length; ++j)
            {
                // The j-th key field is paired with the j-th part of each id's primary key; two
                // fields and ids (1,2),(3,4) give "(a = 1 AND b = 2) OR (a = 3 AND b = 4)".
                builder.
                    append(keyFields[j]).
                    append(" = ").
                    append(objIds[i].getPrimaryKeyObjects().get(j));
                if (j != keyFields.length - 1)
                {
                    builder.append(" AND ");
                }
            }
            if (i != objIds.length - 1)
            {
                builder.append(") OR ");
            }
            else
            {
                // The result has no outer parentheses, so callers combining it with AND need to
                // add their own.
                builder.append(')');
            }
        }
        return builder.toString();
    }

    /**
    Escape a string so it can be safely used in a "=" comparison.
    For example:<br>
    <code>stmtBuf.append("WBSNameField = '").append(SQLStatementUtil.
    escapeStringForEquals(name)).append("'")</code><br>
    is safer than code like:
    <code>stmtBuf.append("WBSNameField = '").append(name).append("'")</code>
    @param operand The operative String used in the comparison.
    @return The operand with evil-doers neutralized.
    */
    public static String escapeStringForEquals(String operand)
    {
        // Null becomes an empty string, so the caller's quoted literal turns into ''.
        if (operand == null)
            return "";

        StringBuilder buf = new StringBuilder();
        int limit = operand.length();
        for (int i = 0; i < limit; ++i)
        {
            char c = operand.charAt(i);
            // Doubling a single quote makes it a literal quote inside a SQL string literal:
            // O'Brien becomes O''Brien.
            if (c == '\'')
            {
                buf.append('\''); // double up on the quotation mark
            }
            buf.append(c);
        }
        return buf.toString();
    }

    /**
    Escape a string so it can be safely used in a "LIKE" comparison using
    the escape string '\'. Single quotes are doubled.
    @param operand The operative String used in the comparison.
    @param matchKind The match type of the query; 1 also escapes [ characters.
    @return The escaped operand.
    */
    public static String escapeStringForLike(String operand, int matchKind)
    {
        return escapeStringForLike(operand, matchKind, true);
    }

    /**
    Escape a string so it can be safely used in a "LIKE" comparison using the
    escape string '\'. When matchKind is 1, [ characters are escaped as well.
    @param operand The operative String used in the comparison.
    @param matchKind The match type of the query.
    @param doubleQuotes Whether single quotes are doubled.
    @return The operand with evil-doers neutralized.
    */
    public static String escapeStringForLike(String operand,
                                             int matchKind,
                                             boolean doubleQuotes)
    {
        if (operand == null)
        {
            return "";
        }

        StringBuilder buf = new StringBuilder();
        int limit = operand.length();
        for (int i = 0; i < limit; ++i)
        {
            char c = operand.charAt(i);
            // %, _ and the escape character itself are prefixed with a backslash, matching
            // ESCAPE_CLAUSE; with matchKind 1 the [ character is escaped too. "50%_a" becomes
            // "50\%\_a".
            if (c == '%' ||
                c == '_' ||
                c == '\\' ||
                (matchKind == 1 && c == '['))
            {
                buf.append('\\'); // escape the wildcard characters
            }
            else if (c == '\'' && doubleQuotes)
            {
                // double up on the quotation mark
                buf.append("\'");
            }
            buf.append(c);
        }
        return buf.toString();
    }

    /**
    Returns a non-database representation of the where clause (if sql) or
    String (if not sql), restoring it back to its original state before being
    saved to the database. This is especially meant for the sql of where clause.
    By replacing \_ with _, \% with % or \[ with [, etc.; it un-escapes those
    characters.
    @param type String (@see Query) or Where (@see Clause).
    @param value String or Sql saved in application database.
    @param matchKind The match type of the query; 1 also un-escapes [
    characters.
    @return String Non-database representation of the where clause (if sql) or
    String (if not sql).
    */
    public static String unescapeSQLForDisplay(String type,
                                               String value,
                                               int matchKind)
    {
        if (value == null || value.length() == 0)
        {
            return value;
        }
        else
        {
            // LIKE values undo the backslash escapes and the doubled quotes; any other type only
            // has its surrounding quotes stripped and doubled quotes collapsed.
            if (type.indexOf("LIKE") != -1)
            {
                // replace \% \_ \\ or with % _ or \
                String outputStr = value.replaceAll("\\\\([%_\\\\])", "$1");
                if (matchKind == 1)
                {
                    // replace \[ with regular [
                    outputStr = outputStr.replaceAll("\\\\\\[","[");
                }
                // Collapsing doubled quotes comes last, after the backslash escapes are removed.
                return outputStr.replaceAll("''", "'");
            }
            else
            {
                // Only one leading and one trailing quote are removed: "'O''Brien'" becomes
                // "O'Brien".
                return value.replaceAll("^'","")
                            .replaceAll("'$","")
                            .replaceAll("''","'");
            }
        }
    }
}
