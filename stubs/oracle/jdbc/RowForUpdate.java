// Part of the stand-in for Oracle JDBC (see OracleDriver): the updatable rows of a "select ... for update" that H2 cannot update in place.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Oracle updates the rows of an updatable "select ... from T ... for update" whose select list also
 * holds subqueries; H2 refuses such a result set. The query then runs read-only (its rows still
 * locked), and the values given to the row's update methods are written by updateRow with an
 * UPDATE of T for the row's primary key, whose columns the select list holds.
 */
final class RowForUpdate
{
    private static final Pattern FOR_UPDATE = Pattern.compile("^\\s*select\\s.*\\sfor\\s+update\\s*$",
        Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern TABLE = Pattern.compile("^from\\s+([\\w.$#]+)", Pattern.CASE_INSENSITIVE);

    private final String m_table;
    private final Connection m_connection;
    private final Map<String, Object> m_changes = new LinkedHashMap<String, Object>();

    private RowForUpdate(String table, Connection connection)
    {
        m_table = table;
        m_connection = connection;
    }

    /** The rows of the query, if its updates have to be written here: null when H2 updates them itself. */
    static RowForUpdate of(String sql, Connection connection)
    {
        if (!FOR_UPDATE.matcher(sql).matches())
        {
            return null;
        }
        // the from clause of the query itself: the first "from" outside parentheses
        int depth = 0;
        for (int i = 0; i < sql.length(); i++)
        {
            char c = sql.charAt(i);
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            Matcher m = TABLE.matcher(sql.substring(i));
            if (depth == 0 && Character.isWhitespace(sql.charAt(i - 1 < 0 ? 0 : i - 1)) && m.lookingAt())
            {
                return sql.substring(0, i).toLowerCase().contains("(select") ? new RowForUpdate(m.group(1), connection) : null;
            }
        }
        return null;
    }

    /** Keeps the new value of a column of the current row (an update method of the result set). */
    void change(ResultSet rs, Object column, Object value) throws SQLException
    {
        m_changes.put(column instanceof Integer ? rs.getMetaData().getColumnName((Integer) column) : (String) column, value);
    }

    /** Writes the kept values into the current row (the result set's updateRow). */
    void store(ResultSet rs) throws SQLException
    {
        Connection connection = m_connection;
        List<String> keys = new ArrayList<String>();
        DatabaseMetaData meta = connection.getMetaData();
        try (ResultSet pk = meta.getPrimaryKeys(null, null, m_table.toUpperCase()))
        {
            while (pk.next())
            {
                keys.add(pk.getString("COLUMN_NAME"));
            }
        }
        if (keys.isEmpty())
        {
            throw new SQLException("The table " + m_table + " has no primary key to update its selected row by");
        }
        StringBuilder sql = new StringBuilder("update ").append(m_table).append(" set ");
        String comma = "";
        for (String column : m_changes.keySet())
        {
            sql.append(comma).append(column).append(" = ?");
            comma = ", ";
        }
        String and = " where ";
        for (String key : keys)
        {
            sql.append(and).append(key).append(" = ?");
            and = " and ";
        }
        try (PreparedStatement update = connection.prepareStatement(sql.toString()))
        {
            int i = 1;
            for (Object value : m_changes.values())
            {
                update.setObject(i++, value);
            }
            for (String key : keys)
            {
                update.setObject(i++, rs.getObject(key));
            }
            update.executeUpdate();
        }
        m_changes.clear();
    }
}
