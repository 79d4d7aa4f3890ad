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
import java.util.Collections;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.engine.Database;
import org.h2.engine.Session;
import org.h2.engine.SessionLocal;
import org.h2.jdbc.JdbcConnection;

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

    /** The databases this process opened, written to disk when it ends (see keepOpenAtExit). */
    private static final Set<Database> OPENED = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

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
        Runtime.getRuntime().addShutdownHook(new Thread(() ->
        {
            synchronized (OPENED)
            {
                OPENED.stream().filter(database -> !database.isClosing()).forEach(Database::checkpoint);
            }
        }));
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
        // Oracle's driver logs a user ending in "as sysdba" on with the SYSDBA role; here the
        // suffix is dropped and the plain H2 user connects with no such role.
        h2Info.setProperty("user", SYSDBA.matcher(user).replaceFirst(""));
        h2Info.setProperty("password", info.getProperty("password", ""));

        String dir = System.getProperty(H2_DIR_PROPERTY, System.getProperty("user.home") + File.separator + ".pelsavia-h2");
        // AUTO_SERVER: the process that opens the file serves it to the others, as one Oracle instance serves
        // every program; when it ends, one of the others takes over
        String h2Url = "jdbc:h2:" + new File(dir, database).getAbsolutePath() + ";MODE=Oracle;AUTO_SERVER=TRUE";
        Connection h2;
        // one at a time: a connection that opens the database sets its Oracle mode before another joins it
        synchronized (OracleDriver.class)
        {
            h2 = DriverManager.getConnection(h2Url, h2Info);
            keepOpenAtExit(h2);
        }
        useOwnSchema(h2);
        return (Connection) Delegate.wrap(h2, OracleConnection.class, null);
    }

    /**
     * H2 closes a database it serves to other processes in its own exit hook, which may run before the
     * application's exit hooks that still use it (the server registry's removal, the licences' release). The
     * database this process opened is taken off H2's exit list and written to disk by this driver's exit hook
     * instead, as H2 does with DB_CLOSE_ON_EXIT=FALSE; it stays open until the process ends, and the next
     * process to open the file takes it over.
     */
    private static void keepOpenAtExit(Connection h2) throws SQLException
    {
        Session session = ((JdbcConnection) h2).getSession();
        // once per database this process opened; the connections that join it later find it in OPENED
        if (session instanceof SessionLocal && OPENED.add(((SessionLocal) session).getDatabase()))
        {
            try
            {
                Method unregister = Class.forName("org.h2.engine.OnExitDatabaseCloser").getDeclaredMethod("unregister",
                    Database.class);
                unregister.setAccessible(true);
                unregister.invoke(null, ((SessionLocal) session).getDatabase());
            }
            catch (ReflectiveOperationException e)
            {
                throw new SQLException("Cannot keep the database open for the application's exit", e);
            }
        }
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
        // A TNS alias such as "@name" has no host and name to match and fails here, while Oracle's
        // driver can look such an alias up in tnsnames.ora.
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

    /**
     * Oracle's driver reports its own release number here; this stub always reports 1.0.
     */
    public int getMajorVersion()
    {
        return 1;
    }

    public int getMinorVersion()
    {
        return 0;
    }

    /**
     * Oracle's driver declares itself JDBC compliant; this one answers false.
     */
    public boolean jdbcCompliant()
    {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * Hands every call on to the H2 object it wraps, and answers where Oracle and H2 differ: SQL
     * goes through {@link SqlTranslator}, calls of the stored procedures that {@link StoredProcedures}
     * knows run as Java code, the database product reads "Oracle", and a BLOB selected "for update"
     * writes back into its row ({@link BlobForUpdate}). The wrapper calls also answer for the proxy.
     */
    static final class Delegate implements InvocationHandler
    {
        private static final Pattern EXPONENT = Pattern.compile("-?\\d+(\\.\\d+)?E[+-]?\\d+");
        private final Object m_target;
        private final Object m_owner;
        private String m_sql;
        private final java.util.Map<Integer, Object> m_params = new java.util.TreeMap<Integer, Object>();
        /** A result set's row whose only change is a BLOB selected for update, which is already in its row. */
        private boolean m_blobStored;
        /** A result set's column updates (index or label to value) since its last row update. */
        private final java.util.Map<Object, Object> m_updates = new java.util.LinkedHashMap<Object, Object>();

        private Delegate(Object target, Object owner)
        {
            m_target = target;
            m_owner = owner;
        }

        static Object wrap(Object target, Class<?> type, Object owner)
        {
            return Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class<?>[] { type },
                new Delegate(target, owner));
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
            // Only the product name is Oracle's: the product version and the driver's name and
            // version still come from H2.
            if (name.equals("getDatabaseProductName"))
            {
                return "Oracle";
            }
            if ((name.equals("getConnection") || name.equals("getStatement")) && method.getReturnType().isInstance(m_owner))
            {
                return m_owner;
            }
            if (m_target instanceof Connection && name.equals("prepareCall") && StoredProcedures.handles((String) args[0]))
            {
                return StoredProcedures.call((Connection) proxy, (Connection) m_target, (String) args[0]);
            }
            if (args != null && args.length > 0 && args[0] instanceof String && isSqlMethod(name))
            {
                args[0] = SqlTranslator.translate((String) args[0]);
                if (m_target instanceof Connection && name.equals("prepareStatement")
                    || m_target instanceof java.sql.Statement && name.startsWith("execute"))
                {
                    m_sql = (String) args[0];
                }
            }
            if (m_target instanceof PreparedStatement && name.startsWith("set") && args != null && args.length >= 2
                && args[0] instanceof Integer)
            {
                m_params.put((Integer) args[0], args[1]);
            }
            if (m_target instanceof PreparedStatement && name.equals("setAsciiStream") && args.length == 3
                && ((PreparedStatement) m_target).getParameterMetaData().getParameterType((Integer) args[0]) == java.sql.Types.BLOB)
            {
                // Oracle keeps the bytes of an ASCII stream bound to a BLOB as they are
                ((PreparedStatement) m_target).setBinaryStream((Integer) args[0], (java.io.InputStream) args[1], ((Number) args[2]).longValue());
                return null;
            }
            if (m_target instanceof ResultSet && name.equals("updateBlob") && args.length == 2 && args[1] instanceof BlobForUpdate
                || m_blobStored && name.equals("updateRow"))
            {
                m_blobStored = name.equals("updateBlob");
                return null;
            }
            if (m_target instanceof ResultSet && name.startsWith("update") && args != null && args.length == 2)
            {
                m_updates.put(args[0], args[1]);
            }
            Object result;
            try
            {
                result = method.invoke(m_target, args);
            }
            catch (InvocationTargetException e)
            {
                // H2 updates no row of a select that also reads expressions (Oracle does, as "for update"
                // picks the row): the row's updates go to its table through the select's where clause.
                if (name.equals("updateRow") && e.getCause() instanceof SQLException
                    && "90127".equals(((SQLException) e.getCause()).getSQLState()) && updateThroughWhere())
                {
                    m_updates.clear();
                    return null;
                }
                throw e.getCause();
            }
            if (name.equals("updateRow") || name.equals("cancelRowUpdates") || name.equals("next"))
            {
                m_updates.clear();
            }
            if (result instanceof java.math.BigDecimal && ((java.math.BigDecimal) result).scale() < 0)
            {
                // Oracle hands whole numbers over without an exponent (2000, not 2E+3)
                result = ((java.math.BigDecimal) result).setScale(0);
            }
            if (result instanceof String && m_target instanceof ResultSet && name.equals("getString")
                && EXPONENT.matcher((String) result).matches())
            {
                int column = args[0] instanceof Integer ? (Integer) args[0] : ((ResultSet) m_target).findColumn((String) args[0]);
                if ("DECFLOAT".equals(((ResultSet) m_target).getMetaData().getColumnTypeName(column)))
                {
                    result = new java.math.BigDecimal((String) result).toPlainString();
                }
            }
            if (result instanceof java.sql.Blob && m_target instanceof ResultSet && m_owner instanceof java.sql.Statement)
            {
                Delegate statement = (Delegate) Proxy.getInvocationHandler(m_owner);
                if (statement.m_sql != null && BlobForUpdate.isForUpdate(statement.m_sql))
                {
                    return new BlobForUpdate((java.sql.Blob) result, (Connection) statement.m_owner, statement.m_sql,
                        statement.m_params, ((ResultSet) m_target).getMetaData(), args[0]);
                }
            }
            if (result instanceof java.sql.Statement || result instanceof ResultSet
                || result instanceof java.sql.DatabaseMetaData)
            {
                Class<?> type = result instanceof java.sql.CallableStatement ? java.sql.CallableStatement.class
                    : result instanceof PreparedStatement ? PreparedStatement.class
                    : result instanceof java.sql.Statement ? java.sql.Statement.class
                    : result instanceof ResultSet ? ResultSet.class : java.sql.DatabaseMetaData.class;
                Object wrapped = wrap(result, type, proxy);
                if (result instanceof PreparedStatement)
                {
                    ((Delegate) Proxy.getInvocationHandler(wrapped)).m_sql = m_sql;
                }
                return wrapped;
            }
            return result;
        }

        /** Writes the row's updates with an UPDATE of the selected table, the select's where clause and its parameters. */
        private boolean updateThroughWhere() throws SQLException
        {
            Delegate statement = m_owner instanceof java.sql.Statement ? (Delegate) Proxy.getInvocationHandler(m_owner) : null;
            // the select's own table and where clause: parenthesized parts (subqueries) and literals are masked while matching
            String query = statement == null ? null : statement.m_sql;
            Matcher select = query == null ? null : BlobForUpdate.SELECT_FOR_UPDATE.matcher(SqlTranslator.masked(query));
            if (select == null || !select.matches() || m_updates.isEmpty())
            {
                return false;
            }
            String where = query.substring(select.start(2), select.end(2));
            StringBuilder sql = new StringBuilder("update ").append(query, select.start(1), select.end(1)).append(" set ");
            for (Object column : m_updates.keySet())
            {
                sql.append(sql.charAt(sql.length() - 1) == ' ' ? "" : ", ").append(column instanceof Integer
                    ? ((ResultSet) m_target).getMetaData().getColumnName((Integer) column) : column).append(" = ?");
            }
            try (PreparedStatement update = ((Connection) statement.m_owner).prepareStatement(sql + " " + where))
            {
                int i = 1;
                for (Object value : m_updates.values())
                {
                    update.setObject(i++, value);
                }
                for (Object value : statement.m_params.values())
                {
                    update.setObject(i++, value);
                }
                update.executeUpdate();
            }
            return true;
        }

        private static boolean isSqlMethod(String name)
        {
            return name.startsWith("prepare") || name.startsWith("execute") || name.equals("addBatch")
                || name.equals("nativeSQL");
        }
    }
}
