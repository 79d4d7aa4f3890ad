// Stands in for Oracle JDBC's oracle.jdbc.OracleDriver: serves jdbc:oracle:thin: URLs from a local H2 database in Oracle mode.
package oracle.jdbc;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * JDBC driver for "jdbc:oracle:thin:" URLs. No Oracle server is reached: the database named in the
 * URL (the SID or service name) is an H2 database in Oracle compatibility mode, kept in the folder
 * given by the system property {@value #H2_DIR_PROPERTY} (default: ".pelsavia-h2" in the user's home
 * folder). Host and port are not used. An Oracle user is an H2 user; when a schema of the user's name
 * exists, the session works in it, as an Oracle user works in its own schema.
 * <p>
 * Accepted forms: {@code @host:port:SID}, {@code @host:port/service}, {@code @//host:port/service}
 * and {@code @(DESCRIPTION=...(SID=x)...)} or {@code (SERVICE_NAME=x)}.
 */
public class OracleDriver implements Driver
{
    /** System property naming the folder of the H2 databases. */
    public static final String H2_DIR_PROPERTY = "pelsavia.h2.dir";

    private static final String URL_PREFIX = "jdbc:oracle:thin:";
    private static final Pattern DESCRIPTOR_NAME = Pattern.compile("\\((?:SID|SERVICE_NAME)\\s*=\\s*([^)\\s]+)\\s*\\)", Pattern.CASE_INSENSITIVE);
    private static final Pattern SIMPLE_NAME = Pattern.compile("@(?://)?[^:/]+(?::\\d+)?[:/]([^:/?]+)$");
    private static final Pattern SYSDBA = Pattern.compile("\\s+as\\s+sysdba$", Pattern.CASE_INSENSITIVE);

    static
    {
        try
        {
            DriverManager.registerDriver(new OracleDriver());
        }
        catch (SQLException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url)
    {
        return url != null && url.startsWith(URL_PREFIX);
    }

    public Connection connect(String url, Properties info) throws SQLException
    {
        if (!acceptsURL(url))
        {
            return null;
        }
        String database = databaseName(url);
        Properties h2Info = new Properties();
        String user = info.getProperty("user", "");
        h2Info.setProperty("user", SYSDBA.matcher(user).replaceFirst(""));
        h2Info.setProperty("password", info.getProperty("password", ""));

        String dir = System.getProperty(H2_DIR_PROPERTY, System.getProperty("user.home") + File.separator + ".pelsavia-h2");
        String h2Url = "jdbc:h2:" + new File(dir, database).getAbsolutePath() + ";MODE=Oracle";
        Connection h2 = DriverManager.getConnection(h2Url, h2Info);
        useOwnSchema(h2);
        return (Connection) Proxy.newProxyInstance(OracleConnection.class.getClassLoader(),
            new Class<?>[] { OracleConnection.class }, new Delegate(h2));
    }

    private static String databaseName(String url) throws SQLException
    {
        String address = url.substring(URL_PREFIX.length());
        Matcher m = DESCRIPTOR_NAME.matcher(address);
        if (m.find())
        {
            return m.group(1);
        }
        m = SIMPLE_NAME.matcher(address);
        if (m.find())
        {
            return m.group(1);
        }
        throw new SQLException("Invalid Oracle URL, no SID or service name: " + url, "08001");
    }

    private static void useOwnSchema(Connection h2) throws SQLException
    {
        try (PreparedStatement stmt = h2.prepareStatement(
            "select schema_name from information_schema.schemata where schema_name = current_user"))
        {
            try (ResultSet rs = stmt.executeQuery())
            {
                if (rs.next())
                {
                    h2.setSchema(rs.getString(1));
                }
            }
        }
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
    {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion()
    {
        return 1;
    }

    public int getMinorVersion()
    {
        return 0;
    }

    public boolean jdbcCompliant()
    {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * Hands every Connection call on to the H2 connection; the wrapper calls also answer for
     * OracleConnection.
     */
    private static final class Delegate implements InvocationHandler
    {
        private final Connection m_target;

        Delegate(Connection target)
        {
            m_target = target;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
        {
            String name = method.getName();
            if (args != null && args.length == 1 && args[0] instanceof Class && ((Class<?>) args[0]).isInstance(proxy))
            {
                if (name.equals("isWrapperFor"))
                {
                    return Boolean.TRUE;
                }
                if (name.equals("unwrap"))
                {
                    return proxy;
                }
            }
            if (name.equals("equals"))
            {
                return proxy == args[0];
            }
            if (name.equals("hashCode"))
            {
                return System.identityHashCode(proxy);
            }
            try
            {
                return method.invoke(m_target, args);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
        }
    }
}
