// Stands in for Oracle JDBC's oracle.sql.ArrayDescriptor: the named collection type of an ARRAY value.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Describes a database collection type (for example a TABLE OF NUMBER type) by its name.
 */
public class ArrayDescriptor
{
    private final String m_typeName;

    private ArrayDescriptor(String typeName)
    {
        m_typeName = typeName;
    }

    /**
     * @param typeName the name of the collection type
     * @param conn the connection whose schema holds the type
     * @throws SQLException when the type name is empty or the connection is closed
     */
    public static ArrayDescriptor createDescriptor(String typeName, Connection conn) throws SQLException
    {
        if (typeName == null || typeName.length() == 0)
        {
            throw new SQLException("Invalid collection type name");
        }
        if (conn == null || conn.isClosed())
        {
            throw new SQLException("Connection is closed");
        }
        // Unlike Oracle JDBC, this stub does no database lookup, so unknown type names pass.
        return new ArrayDescriptor(typeName.toUpperCase());
    }

    public String getName()
    {
        return m_typeName;
    }
}
