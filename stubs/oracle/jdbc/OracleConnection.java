// Stands in for Oracle JDBC's oracle.jdbc.OracleConnection: the connections the stub OracleDriver hands out.
package oracle.jdbc;

import java.sql.Connection;

/**
 * A connection opened through the Oracle driver. Callers only test for this type and use the
 * java.sql.Connection members.
 */
public interface OracleConnection extends Connection
{
}
