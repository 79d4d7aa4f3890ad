// Stands in for Oracle JDBC's oracle.jdbc.replay.OracleDataSourceFactory: hands out data sources that open connections through DriverManager (no replay).
package oracle.jdbc.replay;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Makes {@link OracleDataSource}s. Connections come from the JDBC driver registered for the URL
 * (here the stand-in oracle.jdbc.OracleDriver); calls are not recorded or replayed.
 */
public final class OracleDataSourceFactory
{
    private OracleDataSourceFactory()
    {
    }

    public static OracleDataSource getOracleDataSource()
    {
        return new DriverManagerDataSource();
    }

    private static final class DriverManagerDataSource implements OracleDataSource
    {
        private String m_url;
        private Properties m_properties = new Properties();
        private PrintWriter m_logWriter;
        private int m_loginTimeout;

        public void setURL(String url)
        {
            m_url = url;
        }

        public void setConnectionProperties(Properties properties)
        {
            m_properties = properties == null ? new Properties() : (Properties) properties.clone();
        }

        public Connection getConnection() throws SQLException
        {
            return DriverManager.getConnection(m_url, m_properties);
        }

        public Connection getConnection(String user, String password) throws SQLException
        {
            Properties p = (Properties) m_properties.clone();
            p.setProperty("user", user);
            p.setProperty("password", password);
            return DriverManager.getConnection(m_url, p);
        }

        public PrintWriter getLogWriter()
        {
            return m_logWriter;
        }

        public void setLogWriter(PrintWriter out)
        {
            m_logWriter = out;
        }

        public void setLoginTimeout(int seconds)
        {
            // The timeout is stored only and is never applied to connecting, unlike Oracle's data
            // source.
            m_loginTimeout = seconds;
        }

        public int getLoginTimeout()
        {
            return m_loginTimeout;
        }

        public Logger getParentLogger() throws SQLFeatureNotSupportedException
        {
            throw new SQLFeatureNotSupportedException();
        }

        public <T> T unwrap(Class<T> iface) throws SQLException
        {
            if (iface.isInstance(this))
            {
                return iface.cast(this);
            }
            throw new SQLException("not a wrapper for " + iface.getName());
        }

        public boolean isWrapperFor(Class<?> iface)
        {
            return iface.isInstance(this);
        }
    }
}
