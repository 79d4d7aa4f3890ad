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
     * db_to_iana_charset(OUT name): the IANA name of the database's character set. H2 keeps all text
     * in Unicode and the driver hands it over as Java strings, so the name is UTF-8.
     */
    static void dbToIanaCharset(Connection connection, Object[] args)
    {
        args[0] = java.nio.charset.StandardCharsets.UTF_8.name();
    }

    /**
     * dbms_application_info.set_module(module IN, action IN): names the program and action of the
     * session, kept in the session variables @module_name and @action_name.
     */
    static void setModule(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement set = connection.prepareStatement("set @module_name = ?"))
        {
            set.setObject(1, args[0]);
            set.executeUpdate();
        }
        try (PreparedStatement set = connection.prepareStatement("set @action_name = ?"))
        {
            set.setObject(1, args[1]);
            set.executeUpdate();
        }
    }

    /**
     * bre_add(vm_id IN, ip_and_process IN, config_name IN, OUT status): registers a running server
     * (or renews its row) with the configuration it reads; status is 'Y'.
     */
    static void breAdd(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement merge = connection.prepareStatement("merge into bre_registry (vm_id, ip_and_process, config_name,"
            + " keepalive_date, config_changed_flag) key (vm_id) values (?, ?, ?, current_timestamp, 'N')"))
        {
            merge.setObject(1, args[0]);
            merge.setObject(2, args[1]);
            merge.setObject(3, args[2]);
            merge.executeUpdate();
        }
        args[3] = "Y";
    }

    /** bre_keepalive(vm_id IN, OUT status): notes that the server is alive; status 'Y', or 'N' when it is not registered. */
    static void breKeepAlive(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement update = connection.prepareStatement("update bre_registry set keepalive_date = current_timestamp where vm_id = ?"))
        {
            update.setObject(1, args[0]);
            args[1] = update.executeUpdate() > 0 ? "Y" : "N";
        }
    }

    /**
     * bre_checkChange(vm_id IN, OUT changed): the server's configuration-changed flag ('Y' after its
     * configuration was rewritten, else 'N'), which the call clears.
     */
    static void breCheckChange(Connection connection, Object[] args) throws SQLException
    {
        args[1] = "N";
        try (PreparedStatement select = connection.prepareStatement("select config_changed_flag from bre_registry where vm_id = ?"))
        {
            select.setObject(1, args[0]);
            try (ResultSet rs = select.executeQuery())
            {
                if (rs.next())
                {
                    args[1] = rs.getString(1);
                }
            }
        }
        try (PreparedStatement update = connection.prepareStatement("update bre_registry set config_changed_flag = 'N' where vm_id = ?"))
        {
            update.setObject(1, args[0]);
            update.executeUpdate();
        }
    }

    /** bre_remove(vm_id IN, OUT count): removes a server from the registry; count is the rows removed. */
    static void breRemove(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement delete = connection.prepareStatement("delete from bre_registry where vm_id = ?"))
        {
            delete.setObject(1, args[0]);
            args[1] = delete.executeUpdate();
        }
    }

    /**
     * co_session.set_identifier(identifier IN): names the user of the connection's session for the
     * audit of the statements that follow; kept in the session variable @client_identifier.
     */
    static void setIdentifier(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement set = connection.prepareStatement("set @client_identifier = ?"))
        {
            set.setObject(1, args[0]);
            set.execute();
        }
    }

    /**
     * audit_identity(session_id IN, user_id IN, user_name IN): names the application session and
     * user of the connection's session for the audit of the statements that follow (kept in the
     * session variables @audit_session_id, @audit_user_id and @audit_user_name).
     */
    static void auditIdentity(Connection connection, Object[] args) throws SQLException
    {
        String[] names = { "@audit_session_id", "@audit_user_id", "@audit_user_name" };
        for (int i = 0; i < names.length; i++)
        {
            try (PreparedStatement set = connection.prepareStatement("set " + names[i] + " = ?"))
            {
                set.setObject(1, args[i]);
                set.execute();
            }
        }
    }
}
