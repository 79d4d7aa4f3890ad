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
}
