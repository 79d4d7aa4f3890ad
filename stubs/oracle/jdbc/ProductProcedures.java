// Part of the stand-in for Oracle JDBC (see OracleDriver): Java bodies of the application database's stored procedures.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The stored procedures of the application's schema, as the application calls them. Each is
 * registered with {@link StoredProcedures} under the name the calls use.
 */
final class ProductProcedures
{
    private ProductProcedures()
    {
    }

    /**
     * getnextkeys(key_name IN, count IN, first_key OUT): hands out count keys of the nextkey row
     * named key_name, starting at its key_seq_num, and moves key_seq_num past them. A key name
     * without a row starts at 1.
     */
    static void getNextKeys(Connection connection, Object[] args) throws SQLException
    {
        String keyName = args[0].toString().toLowerCase(java.util.Locale.ROOT);
        int count = ((Number) args[1]).intValue();
        Integer first = null;
        try (PreparedStatement select = connection.prepareStatement("select key_seq_num from nextkey where key_name = ? for update"))
        {
            select.setString(1, keyName);
            try (ResultSet rs = select.executeQuery())
            {
                if (rs.next())
                {
                    first = rs.getInt(1);
                }
            }
        }
        String write = first == null ? "insert into nextkey (key_seq_num, key_name) values (?, ?)"
            : "update nextkey set key_seq_num = ? where key_name = ?";
        args[2] = first == null ? 1 : first;
        try (PreparedStatement update = connection.prepareStatement(write))
        {
            update.setInt(1, (Integer) args[2] + count);
            update.setString(2, keyName);
            update.executeUpdate();
        }
    }

    /**
     * get_safety_date(safety_date OUT, mystery_number OUT, error_msg OUT): the time up to which the
     * job master has seen every change of the job table: the database's time to the second (the
     * job rows' update dates keep seconds), less one second, so that a row changed in the same
     * second as the poll is read again by the next one.
     */
    static void getSafetyDate(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement select = connection.prepareStatement("select sysdate - 1/86400 from dual");
            ResultSet rs = select.executeQuery())
        {
            rs.next();
            args[0] = rs.getTimestamp(1);
        }
        args[1] = 0;
        args[2] = null;
    }

    /**
     * audit_identity(session_id IN, user_id IN, user_name IN): names the application session and
     * user on whose behalf the connection's next statements run (session variables AUDIT_SESSION_ID,
     * AUDIT_USER_ID, AUDIT_USER_NAME).
     */
    static void auditIdentity(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement set = connection.prepareStatement("set @audit_session_id = ?"))
        {
            set.setObject(1, args[0]);
            set.execute();
        }
        try (PreparedStatement set = connection.prepareStatement("set @audit_user_id = ?"))
        {
            set.setObject(1, args[1]);
            set.execute();
        }
        try (PreparedStatement set = connection.prepareStatement("set @audit_user_name = ?"))
        {
            set.setObject(1, args[2]);
            set.execute();
        }
    }
}
