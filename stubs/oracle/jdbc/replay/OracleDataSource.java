// Stands in for Oracle JDBC's oracle.jdbc.replay.OracleDataSource (replay / Transparent Application Continuity data source): URL and connection properties only.
package oracle.jdbc.replay;

import java.sql.SQLException;
import java.util.Properties;

import javax.sql.DataSource;

/**
 * A data source for one database URL and one set of connection properties.
 */
public interface OracleDataSource extends DataSource
{
    /**
     * Only these two setters are declared here, and Oracle's interface has many more.
     */
    void setURL(String url) throws SQLException;

    void setConnectionProperties(Properties properties) throws SQLException;
}
