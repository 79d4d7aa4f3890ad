/*
 * Wraps a physical JDBC connection so that a pool can lease, renew, recycle and revoke it, while
 * callers use it as an ordinary Connection. acquire opens or revalidates the physical connection,
 * prepares the session and returns a PConnection. Most Connection methods then check that the
 * physical connection is still open and delegate to it. close hands the wrapper back to the lease
 * listener without closing the physical connection, while releaseConnection and revoke close it
 * and clear the field. The inOpenTransaction flag is set when an update-like statement is prepared
 * with auto-commit off, and it decides whether pending work is rolled back on close or release.
 * The nested Trace subclass adds lease-site stack traces and a per-lease query history for
 * diagnosing connections that are never closed.
 */
package com.pelsavia.infr.db;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.exceptions.LeaseRequestDenied;
import com.pelsavia.common.exceptions.StatementRequestDenied;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.perf.AverageCounter;
import com.pelsavia.infr.perf.NormalCounter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.OracleConnection;

public class PoolableConnection implements Connection {

    /**
     * Filled once per JVM by getProgramName from the ProgramName system property. Because it is
     * static, every pooled connection reports the same name, and later changes to the property are
     * not seen.
     */
    private static String programName = null;
    /**
     * Matches the first run of decimal digits in the runtime name; createPhysicalConnection uses
     * it to pull a process id out of that name.
     */
    private static final Pattern digitsPattern = Pattern.compile("[0-9]+"); //$NON-NLS-1$
    /**
     * Read once when the class loads. Any value other than "true" (ignoring case) drops the pool
     * and connection id suffix from the Oracle session program name.
     */
    private static final boolean showPoolIdInSession = Boolean.parseBoolean(System.getProperty("show_poolid_in_vsession", "true"));

    /**
     * A wrapper class implemented for tracing the connection usage
     */
    public static final class Trace extends PoolableConnection {

        /**
         * Full stack trace text captured at the most recent acquire. It is null until the first
         * lease, so toString and the close-failure messages print "null" before then.
         */
        private String lastStackTrace = null;
        /**
         * Per-lease record of SQL text and a calling frame; acquire clears it, so it only ever
         * covers the current lease.
         */
        private final HistTracker queryHistory = new HistTracker();

        Trace(ConnectionPropertyProvider propertyProvider,
                ConnectionLeaseListener eventsListener,
                int identifier,
                int lotNumber) {
            super(propertyProvider, eventsListener, identifier, lotNumber);
        }

        Trace(ConnectionPropertyProvider propertyProvider,
                ConnectionLeaseListener eventsListener,
                Connection connection,
                int identifier,
                int lotNumber) {
            super(propertyProvider, eventsListener, connection, identifier, lotNumber);

        }

        @Override
        public String toString() {
            // Appends the lease-site trace on a new line, so a dump of leased connections shows
            // where each one was taken.
            return (super.toString() + System.getProperty("line.separator") + lastStackTrace);
        }

        @Override
        public PreparedStatement prepareStatement(String p1) throws SQLException {
            // The parent runs first, so the open check and transaction marking still apply, and a
            // statement that fails to prepare is never recorded in the history.
            PreparedStatement ps = super.prepareStatement(p1);

            // Index length - 3 counts from the bottom of the thread's stack, not from this method;
            // that frame is stored together with the SQL text.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            queryHistory.record(p1, stackTrace[stackTrace.length - 3]);
            return ps;
        }

        @Override
        public CallableStatement prepareCall(String p1, int p2, int p3) throws SQLException {
            CallableStatement cs = super.prepareCall(p1, p2, p3);
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            queryHistory.record(p1, stackTrace[stackTrace.length - 3]);
            return cs;
        }

        @Override
        public CallableStatement prepareCall(String sql,
                int resultSetType,
                int resultSetConcurrency,
                int holdability) throws SQLException {
            CallableStatement cs = super.prepareCall(sql, resultSetType, resultSetConcurrency, holdability);
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            queryHistory.record(sql, stackTrace[stackTrace.length - 3]);
            return cs;
        }

        @Override
        public CallableStatement prepareCall(String p1) throws SQLException {
            CallableStatement cs = super.prepareCall(p1);
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            queryHistory.record(p1, stackTrace[stackTrace.length - 3]);
            return cs;
        }

        @Override
        public PreparedStatement prepareStatement(String sql,
                int resultSetType,
                int resultSetConcurrency,
                int holdability) throws SQLException {
            PreparedStatement ps = super.prepareStatement(sql, resultSetType, resultSetConcurrency, holdability);
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            queryHistory.record(sql, stackTrace[stackTrace.length - 3]);
            return ps;
        }

        @Override
        public PreparedStatement prepareStatement(String sql,
                int resultSetType,
                int resultSetConcurrency) throws SQLException {
            PreparedStatement ps = super.prepareStatement(sql, resultSetType, resultSetConcurrency);
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            queryHistory.record(sql, stackTrace[stackTrace.length - 3]);
            return ps;
        }

        @Override
        public PreparedStatement prepareStatement(String sql, int holdability) throws SQLException {
            PreparedStatement ps = super.prepareStatement(sql, holdability);

            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            queryHistory.record(sql, stackTrace[stackTrace.length - 3]);
            return ps;
        }

        @Override
        public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {
            PreparedStatement ps = super.prepareStatement(sql, columnIndexes);

            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            queryHistory.record(sql, stackTrace[stackTrace.length - 3]);
            return ps;
        }

        @Override
        public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
            PreparedStatement ps = super.prepareStatement(sql, columnNames);

            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            queryHistory.record(sql, stackTrace[stackTrace.length - 3]);
            return ps;
        }

        @Override
        protected void finalize() throws Throwable {
            // Logs only when the object is collected while its physical connection is still open,
            // that is, when a lease was never closed or released. The log gives the lease-site
            // trace and the queries run during that lease.
            if (super.isPhysicallyOpen()) {
                LogFactory.getLogger(Trace.class).error("Failed to close a connection leased at " + System.getProperty("line.separator") + lastStackTrace);
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                pw.printf("Query Stack when connection leaked %n%s", queryHistory.getHistory());
                LogFactory.getLogger(Trace.class).error(sw.toString());

            }
            // The parent finalize still runs after logging, so the finalizer chain is kept.
            super.finalize();
        }

        @Override
        public void revoke() throws SQLException {
            // The parent runs first; if it throws because the connection is already null or
            // closed, nothing below is logged.
            super.revoke();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // Every successful revoke is logged at error level: first the queries run during the
            // lease, then the lease-site trace.
            pw.printf("Query Stack when revoked %n %s", queryHistory.getHistory());
            LogFactory.getLogger(Trace.class).error(sw.toString());
            LogFactory.getLogger(Trace.class).error("Revoked connection leased at " + System.getProperty("line.separator") + lastStackTrace);
        }

        @Override
        public boolean isTracing() {
            return true;
        }

        @Override
        PConnection acquire() throws SQLException {
            // The parent opens or validates the physical connection first. If that throws, the
            // history and lastStackTrace keep their values from the previous lease.
            PConnection connection = super.acquire();
            queryHistory.reset();
            StringWriter sw = null;
            PrintWriter pw = null;
            try {
                // The Exception only carries the current stack and is never thrown.
                Exception e = new Exception();
                e.fillInStackTrace();
                sw = new StringWriter();
                pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                pw.flush();
                lastStackTrace = sw.toString();
            } finally {
                // Closing the PrintWriter also closes the StringWriter; the text has already been
                // taken with toString, so nothing is lost.
                IOCloserUtils.close(pw);
            }
            return connection;
        }

    }
    /**
     * The physical driver connection. It is null before the first acquire and after
     * releaseConnection, and acquire replaces it when it is found closed or invalid.
     */
    private Connection connection;
    private final ConnectionPropertyProvider propertyProvider;
    /**
     * Pool-level counters taken from the SQLPerfMonitor. activeCounter goes up when acquire opens
     * a connection from nothing and down in releaseConnection.
     */
    private final NormalCounter activeCounter;
    private final NormalCounter recycleCounter;
    /**
     * Start of the current lease in epoch milliseconds. acquire, a successful renewal and close
     * reset it, and getLeaseDuration reads it.
     */
    private long leaseTimestamp = System.currentTimeMillis();
    /**
     * Together with lotNumber, database id and pool id, this forms the identity that equals
     * compares.
     */
    private final int connectionId;
    private final int lotNumber;
    private final ConnectionLeaseListener leaseListener;
    private final AverageCounter leaseMetrics;
    private final NormalCounter revokeCounter;
    /**
     * -1 marks that no user holds the connection; the pool sets and clears it through setUserId
     * and clearUserId.
     */
    private int userId = -1;
    /**
     * Last module name sent with DBMS_APPLICATION_INFO.SET_MODULE. It starts empty, so the first
     * non-SQL Server acquire always sends it.
     */
    private String moduleContext = "";
    /**
     * Set only when an update-like statement is prepared while auto-commit is off. commit,
     * rollback, read-only mode and close clear it, and close and releaseConnection roll back while
     * it is set.
     */
    private boolean inOpenTransaction = false;

    /**
     * Opens nothing; the physical connection stays null until acquire.
     */
    public PoolableConnection(ConnectionPropertyProvider propertyProvider,
            ConnectionLeaseListener leaseListener,
            int identifier,
            int lotNumber) {
        connectionId = identifier;
        this.lotNumber = lotNumber;
        this.propertyProvider = propertyProvider;
        this.leaseListener = leaseListener;

        // Counters come from the monitor keyed by database and pool, so all wrappers of one pool
        // update the same counters.
        SQLPerfMonitor perfMon = SQLPerfMonitor.getInstance(propertyProvider.getDatabaseId(), propertyProvider.getPoolId());

        this.revokeCounter = perfMon.getConnectionsRevokedCounter();
        this.activeCounter = perfMon.getConnectionsAllocatedCounter();
        this.recycleCounter = perfMon.getConnectionsRecycledCounter();
        this.leaseMetrics = perfMon.getAverageLeaseTimeCounter();
    }

    public PoolableConnection(ConnectionPropertyProvider propertyProvider,
            ConnectionLeaseListener leaseListener,
            Connection connection,
            int identifier,
            int lotNumber) {
        // Chains to the other constructor for ids and counters, then adopts a connection that is
        // already open; acquire still validates it before the first lease.
        this(propertyProvider, leaseListener, identifier, lotNumber);
        this.connection = connection;

    }

    /**
     * Asks the provider on each call whether to build a traced or plain PConnection bound to this
     * wrapper.
     */
    final private PConnection newPConnection() {
        return (this.propertyProvider.getTraceSql()
                ? new PConnection.Trace(this.propertyProvider, this, this.connectionId, this.lotNumber)
                : new PConnection(this.propertyProvider, this, this.connectionId, this.lotNumber)
        );
    }

    /**
     * Checks that the connection is still open and renews the lease if
     * leases are renewable.
     *
     * @throws com.pelsavia.common.exceptions.StatementRequestDenied If the
     * connection is closed or its state could not be checked
     */
    void validateAndRenewLease() throws StatementRequestDenied {
        try {
            // Reports a closed connection as StatementRequestDenied, so callers get one exception
            // type for a dead connection and for a failed isClosed check.
            if (connection == null || connection.isClosed()) {
                throw new StatementRequestDenied("Connection has been close or recycled. Database " + propertyProvider.getDatabaseName() + " pool " + propertyProvider.getPoolId());
            }
            // A denied renewal is only logged at debug level and leaves leaseTimestamp unchanged,
            // so the lease keeps aging from its earlier start.
            if (propertyProvider.getRenewableLeases()) {
                try {
                    this.leaseListener.renew(this);
                    this.leaseTimestamp = System.currentTimeMillis();
                } catch (LeaseRequestDenied ex) {
                    LogFactory.getLogger(PoolableConnection.class).debug("Request to renew lease was denied on database " + propertyProvider.getDatabaseName() + " pool " + propertyProvider.getPoolId(), ex);
                }
            }
        } catch (SQLException ex) {
            // Any SQLException from isClosed or from the listener's renew is wrapped, naming the
            // database and pool.
            throw new StatementRequestDenied("Database " + propertyProvider.getDatabaseName() + " pool " + propertyProvider.getPoolId(), ex);
        }
    }

    /**
     * Sets the user id for which the connection was leased
     *
     * @param userID The id of the user
     */
    void setUserId(int userID) {
        userId = userID;
    }

    /**
     * Used to check if this connection is set for use by the specified userId
     *
     * @param userID The user id to check for
     * @return true if the user id matches the one set, else false
     */
    boolean isOwnedBy(int userID) {
        // After clearUserId, isOwnedBy(-1) returns true, since -1 is the unowned marker.
        return userId == userID;
    }

    String getModuleContext() {
        return moduleContext;
    }

    void setModuleContext(String moduleContext) {
        this.moduleContext = moduleContext;
    }

    /**
     * Clear the user id
     *
     */
    void clearUserId() {
        userId = -1;
    }

    Connection getConnection() {
        return this.connection;
    }

    int getId() {
        return this.connectionId;
    }

    int getLotNumber() {
        return this.lotNumber;
    }

    String getDatabaseId() {
        return this.propertyProvider.getDatabaseId();
    }

    String getPoolId() {
        return this.propertyProvider.getPoolId();
    }

    /**
     * Two wrappers are equal only when connection id, lot number, database id and pool id all
     * match.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PoolableConnection)) {
            return false;
        }
        PoolableConnection target = (PoolableConnection) obj;
        int targetId = target.getId();
        String targetdbId = target.getDatabaseId();
        String targetPoolId = target.getPoolId();
        int lotNumber = target.getLotNumber();

        return (this.connectionId == targetId && this.lotNumber == lotNumber && propertyProvider.getDatabaseId().equals(targetdbId) && propertyProvider.getPoolId().equals(targetPoolId));
    }

    @Override
    public int hashCode() {
        // Uses only the connection id, which equals also compares, so equal wrappers always hash
        // alike; wrappers with the same id in different pools share a bucket.
        return this.connectionId;
    }

    /**
     * Readies the physical connection for a new lease and returns a fresh PConnection. A missing
     * or closed connection is opened anew, and an open one is probed and replaced if invalid. The
     * session is then reset and tagged for the database product.
     */
    PConnection acquire() throws SQLException {
        // With no usable connection, a new one is opened, the session settings are run and it is
        // counted as allocated.
        if (this.connection == null || this.connection.isClosed()) {
            this.connection = createPhysicalConnection();
            
            applySessionSettings();
            activeCounter.incrementCounter(); //connection successfully established
        } else {
            // An open connection gets a validity probe with a 5 second timeout.
            boolean bIsValid = this.connection.isValid(5);
            if (!bIsValid) {
                // The replacement is opened before the stale connection is closed, so a failed
                // open leaves the stale one in place and rethrows with context. The allocated
                // counter is unchanged because one connection replaces another.
                Connection staleConnection = this.connection;
                try {
                    this.connection = createPhysicalConnection();
                } catch (SQLException e) {
                    throw new SQLException("Error creating new connection after pool connection was found to be invalid.", e);
                }
                DBCloserUtils.close(staleConnection);
                
                // Session settings belong to the database session, so the new physical connection
                // needs them again.
                applySessionSettings();
            }
        }
        // Every lease starts in auto-commit mode whatever the previous holder left, and the lease
        // clock restarts here.
        this.connection.setAutoCommit(true);
        this.leaseTimestamp = System.currentTimeMillis();
        // Anything not reporting Microsoft SQL Server as its product name (ignoring case) takes
        // the else branch, which calls Oracle's DBMS_APPLICATION_INFO package.
        if (connection.getMetaData().getDatabaseProductName().equalsIgnoreCase("Microsoft SQL Server")) {
            //for database major version 8 restore the isolation level specified in the properties
            DatabaseMetaData dmd = connection.getMetaData();
            int isolationlevel = propertyProvider.getIsolationLevel();
            // Only on major version 8, the isolation level from the properties is restored when
            // the current level differs from it.
            if (dmd.getDatabaseMajorVersion() == 8 && connection.getTransactionIsolation() != isolationlevel) {
                connection.setTransactionIsolation(isolationlevel);
            }
        } else {
            // Skips the SET_MODULE round trip when moduleContext already equals the program name,
            // so after one successful call it is not repeated for this wrapper.
            if (!getModuleContext().equalsIgnoreCase(getProgramName())) {
                CallableStatement cs = connection.prepareCall("{call DBMS_APPLICATION_INFO.SET_MODULE(?,?)}");

                try {
                    // Sends the program name as the module and an empty action. moduleContext is
                    // updated only after execute succeeds, so a failed call is tried again on the
                    // next acquire.
                    cs.setString(1, getProgramName());
                    cs.setString(2, "");
                    cs.execute();
                    setModuleContext(programName);
                } finally {
                    // Closes the callable statement even when execute throws.
                    DBCloserUtils.close(cs);
                }
            }
            // Starts a request on an Oracle driver connection; close and releaseConnection call
            // endRequest to match.
            if (connection instanceof OracleConnection) {
                ((OracleConnection) connection).beginRequest();
            }
        }
        return this.newPConnection();
    }

    /**
     * Builds driver properties from the provider on every call and opens a new physical connection
     * through DriverManagerUtil.
     */
    private Connection createPhysicalConnection() throws SQLException {
        Properties properties = new Properties();
        properties.setProperty("user", this.propertyProvider.getUserName()); //$NON-NLS-1$
        properties.setProperty("password", this.propertyProvider.getPassword()); //$NON-NLS-1$
        // Oracle properties are added when the type is Oracle or the URL contains "oracle" in any
        // case, and the driver registered for the URL reports major version 10 or later.
        // DriverManager.getDriver throws SQLException if no driver accepts the URL.
        if ((this.propertyProvider.getDBType() == DBType.Oracle || this.propertyProvider.getURL().toLowerCase().indexOf("oracle") >= 0)
                && DriverManager.getDriver(this.propertyProvider.getURL()).getMajorVersion() >= 10) {
            properties.setProperty("oracle.jdbc.V8Compatible", "true");

            // The cipher suite property is set only when the URL does not contain TNS_ADMIN. The
            // read timeout below takes the provider's maximum lease duration as a string.
            if (!this.propertyProvider.getURL().contains("TNS_ADMIN")) {
                properties.setProperty("oracle.net.ssl_cipher_suites", OracleProperties.ORACLE_ENCRYPTION_VALUE);
            }

            //Set Program / Process attributes in v$session
            properties.setProperty("oracle.jdbc.ReadTimeout", String.valueOf(this.propertyProvider.getMaxLeaseDuration()));
            
            // This local shadows the static field, so the pool suffix added below never changes
            // the cached program name.
            String programName = getProgramName();

            if (showPoolIdInSession) {
                // Example: program "App", pool "main", connection 7 gives "App-Pool:main#7", 15
                // characters, which is kept whole; any result longer than 48 characters is cut to
                // its first 48.
                programName = String.format("%s-Pool:%s#%d",
                        programName, this.propertyProvider.getPoolId(), this.connectionId);
                programName = ((programName.length() > 48) ? programName.substring(0, 48) : programName);
            }
            properties.setProperty("v$session.program", programName);

            //split out the process id
            String processName = ManagementFactory.getRuntimeMXBean().getName();
            // The runtime name often has the form pid@host. For "12345@host1" the first digit run,
            // "12345", becomes the session process. With no digits the property is left unset.
            Matcher matcher = digitsPattern.matcher(processName);
            if (matcher.find()) {
                String processId = processName.substring(matcher.start(), matcher.end());
                properties.setProperty("v$session.process", processId);
            }

        }       
        
        // Checked separately from the Oracle block. SQL Server gets non-Unicode string parameters
        // and the program name, without the pool suffix, as its application name.
        if (this.propertyProvider.getDBType() == DBType.SqlServer) {
            properties.setProperty("sendStringParamAsUnicode", "false");
            //Set Application Name attribute
            properties.setProperty("applicationName", getProgramName());
        }
              
        Connection connection = DriverManagerUtil.getConnection(this.propertyProvider.getURL(), properties);
        return connection;
    }

    /**
     * Runs each value of the provider's session settings as a SQL statement on this.connection, so
     * it must be called after that field is assigned.
     */
    private void applySessionSettings() throws SQLException {
        Map<String, String> sessionSettings = this.propertyProvider.getSessionSettings();

        if (sessionSettings.size() > 0) {
            Iterator<Map.Entry<String, String>> it = sessionSettings.entrySet().iterator();
            Statement stmt = null;
            try {
                stmt = this.connection.createStatement();

                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    String sCmd = entry.getValue();
                    // Null or empty commands are skipped; the map keys appear only in the error
                    // message.
                    if (sCmd != null && sCmd.length() > 0) {
                        // A failing command is logged and the loop goes on, so one bad setting
                        // does not stop the connection from being leased.
                        try {
                            stmt.execute(sCmd);
                        } catch (SQLException ex) {
                            StringBuilder sMsg = new StringBuilder()
                                    .append("Error executing SessionSetting command during DB connection initialization. Erroneous command is: ")
                                    .append("Session Setting option ").append(entry.getKey()).append('=').append(sCmd);
                            LogFactory.getLogger(PoolableConnection.class).error(sMsg.toString(), ex);
                        }
                    }
                }
            } finally {
                // Closes the statement even if createStatement or the loop throws.
                DBCloserUtils.close(stmt);
            }
        }
    }

    /**
     * Any SQLException from isClosed is treated as not open.
     */
    boolean isPhysicallyOpen() {
        try {
            return (this.connection != null && !this.connection.isClosed());
        } catch (SQLException ex) {
            return false;
        }
    }

    /**
     * Returns the time for which the connection has been leased.
     *
     * @return The time for the lease duration
     */
    public int getLeaseDuration() {
        // Milliseconds since the lease clock was last reset, cast to int; the cast wraps after
        // about 24.8 days (2^31 ms).
        return (int) (System.currentTimeMillis() - this.leaseTimestamp);
    }

    /**
     * Closes the physical connection for good. Returns true if a connection was held and false if
     * the field was already null.
     */
    boolean releaseConnection() {
        if (this.connection != null) {
            try {
                if (!this.connection.isClosed()) {
                    // Rolls back only when auto-commit is off and an update was marked; other
                    // uncommitted work is left to whatever the driver does on close.
                    if (!this.connection.getAutoCommit()) {
                        if (inOpenTransaction) {
                            this.connection.rollback();
                        }
                    }
                    if (this.connection instanceof OracleConnection) {
                        ((OracleConnection) this.connection).endRequest();
                    }
                    DBCloserUtils.close(this.connection);
                }
            } catch (SQLException ex) {
                // Errors while rolling back or closing are only logged; the field is still cleared
                // and the allocated counter still decremented.
                LogFactory.getLogger(PoolableConnection.class).warn("Error attempting to release a physical database connection", ex);
            }
            this.connection = null;
            this.activeCounter.decrementCounter();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Revokes this connection
     *
     * @throws java.sql.SQLException If there was a issue revoking the
     * connection.
     *
     */
    public void revoke() throws SQLException {
        // Fails when there is no open physical connection. Otherwise it counts the revoke, adds
        // the current lease time to the average and closes the physical connection through
        // releaseConnection.
        if (this.connection == null || this.connection.isClosed()) {
            throw new SQLException("Connection was found to be null or closed when revoke was invoked");
        }
        this.revokeCounter.incrementCounter();
        this.leaseMetrics.addSample(this.getLeaseDuration());
        releaseConnection();
    }

    /**
     * Guard called by most Connection methods below; the message names the database and pool.
     */
    private void ensureOpen() throws SQLException {
        if (this.connection == null || this.connection.isClosed()) {
            throw new SQLException("Connection has been relesed. Database Name "
                    + this.propertyProvider.getDatabaseName() + " pool id "
                    + this.propertyProvider.getPoolId());
        }
    }

    private String getProgramName() {
        // Filled lazily; concurrent first calls read the same system property, so they store equal
        // values.
        if (programName == null) {
            programName = System.getProperty("ProgramName", "P6-BRE");
        }
        return programName;
    }

    //
    // --------------------- Start: Connection Methods ----------------------
    //
    @Override
    public void clearWarnings() throws SQLException {
        // Most Connection methods from here on call ensureOpen and then delegate, so a released
        // wrapper throws SQLException instead of reaching a null field.
        ensureOpen();
        this.connection.clearWarnings();
    }

    /**
     * Ends the lease without closing the physical connection. Marked work is rolled back,
     * auto-commit is restored, the lease time is sampled and the listener takes the wrapper back
     * for reuse.
     */
    @Override
    public void close() throws SQLException {
        ensureOpen();
        try {
            // The rollback must come before setAutoCommit(true), because under JDBC turning
            // auto-commit on during a transaction commits it.
            if (!connection.getAutoCommit()) {
                if (inOpenTransaction) {
                    this.connection.rollback();
                }
                this.connection.setAutoCommit(true);
            }
            inOpenTransaction = false;
            // The sample is taken before the clock is reset; for example, a lease started 1200 ms
            // ago adds 1200 to the average.
            this.leaseMetrics.addSample(getLeaseDuration());
            this.recycleCounter.incrementCounter();
            this.leaseTimestamp = System.currentTimeMillis();
            if (this.connection instanceof OracleConnection) {
                ((OracleConnection) this.connection).endRequest();
            }
            // A denied recycle is logged with the database name and not rethrown; other
            // SQLExceptions from the steps above reach the caller.
            this.leaseListener.recycle(this);
        } catch (LeaseRequestDenied ex) {
            LogFactory.getLogger(PoolableConnection.class).error("Lease terminate request was denied", new PhoenixException("An attempt to close statement has failed. Database Name " + this.propertyProvider.getDatabaseName(), ex));
        }
    }

    @Override
    public void commit() throws SQLException {
        ensureOpen();
        // With auto-commit on there is nothing to commit, so the call is skipped and the flag is
        // left as it is.
        if(!connection.getAutoCommit()) {
            this.connection.commit();
            this.inOpenTransaction = false;
        }
    }

    @Override
    public Statement createStatement() throws SQLException {
        ensureOpen();
        // Every new statement has its batch and warnings cleared before it is returned.
        return this.resetStatement(this.connection.createStatement());
    }

    @Override
    public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
        ensureOpen();
        return this.resetStatement(this.connection.createStatement(resultSetType, resultSetConcurrency));
    }

    @Override
    public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        ensureOpen();
        return this.resetStatement(this.connection.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability));
    }

    @Override
    public boolean getAutoCommit() throws SQLException {
        ensureOpen();
        return this.connection.getAutoCommit();
    }

    @Override
    public String getCatalog() throws SQLException {
        ensureOpen();
        return this.connection.getCatalog();
    }

    @Override
    public int getHoldability() throws SQLException {
        ensureOpen();
        return this.connection.getHoldability();
    }

    @Override
    public DatabaseMetaData getMetaData() throws SQLException {
        ensureOpen();
        return this.connection.getMetaData();
    }

    @Override
    public int getTransactionIsolation() throws SQLException {
        ensureOpen();
        return this.connection.getTransactionIsolation();
    }

    @Override
    public Map<String, Class<?>> getTypeMap() throws SQLException {
        ensureOpen();
        return this.connection.getTypeMap();
    }

    @Override
    public SQLWarning getWarnings() throws SQLException {
        ensureOpen();
        return this.connection.getWarnings();
    }

    /**
     * Does not call ensureOpen, so a released wrapper reports true instead of throwing.
     */
    @Override
    public boolean isClosed() throws SQLException {
        return (this.connection == null || this.connection.isClosed());
    }

    @Override
    public boolean isReadOnly() throws SQLException {
        ensureOpen();
        return this.connection.isReadOnly();
    }

    @Override
    public String nativeSQL(String sql) throws SQLException {
        ensureOpen();
        return this.connection.nativeSQL(sql);
    }

    /**
     * Helper method to reset properties of a statement before it is checked for
     * reuse
     *
     * @param stmt The statement to recycle
     * @throws SQLException If there was an issue in the operation
     * @return The sql statement that has been reset
     */
    private Statement resetStatement(Statement stmt) throws SQLException {
        // Clears only the batch and warnings, since a plain Statement has no parameters.
        stmt.clearBatch();
        stmt.clearWarnings();
        return stmt;
    }

    /**
     * Helper method to reset properties of a statement before it is checked for
     * reuse
     *
     * @param stmt The statement to recycle
     * @throws SQLException If there was an issue in the operation
     * @return The sql statement that has been reset
     */
    private CallableStatement resetStatement(CallableStatement stmt) throws SQLException {
        // CallableStatement extends PreparedStatement, so the cast routes to that overload and the
        // parameters are cleared too. The same object comes back with its callable type.
        this.resetStatement((PreparedStatement) stmt);
        return stmt;
    }

    /**
     * Helper method to reset properties of a statement before it is checked for
     * reuse
     *
     * @param stmt The statement to recycle
     * @throws SQLException If there was an issue in the operation
     * @return The sql statement that has been reset
     */
    private PreparedStatement resetStatement(PreparedStatement stmt) throws SQLException {
        stmt.clearBatch();
        stmt.clearWarnings();
        stmt.clearParameters();
        return stmt;
    }

    @Override
    public CallableStatement prepareCall(String sql) throws SQLException {
        ensureOpen();
        // connection.prepareCall returns a CallableStatement, so overload resolution picks the
        // callable resetStatement.
        return this.resetStatement(this.connection.prepareCall(sql));
    }

    @Override
    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
        ensureOpen();
        return this.resetStatement(this.connection.prepareCall(sql, resultSetType, resultSetConcurrency));
    }

    @Override
    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        ensureOpen();
        return this.resetStatement(this.connection.prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability));
    }

    @Override
    public PreparedStatement prepareStatement(String sql) throws SQLException {
        ensureOpen();
        // Marking happens before the driver prepares the statement, so the flag is set even if
        // preparation then fails. The prepareCall methods do no marking.
        this.markTransactionIfUpdate(sql);
        return this.resetStatement(this.connection.prepareStatement(sql));
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException {
        ensureOpen();
        this.markTransactionIfUpdate(sql);
        return this.resetStatement(this.connection.prepareStatement(sql, autoGeneratedKeys));
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {
        ensureOpen();
        this.markTransactionIfUpdate(sql);
        return this.resetStatement(this.connection.prepareStatement(sql, columnIndexes));
    }

    @Override
    public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
        ensureOpen();
        this.markTransactionIfUpdate(sql);
        return this.resetStatement(this.connection.prepareStatement(sql, columnNames));
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
        ensureOpen();
        this.markTransactionIfUpdate(sql);
        return this.resetStatement(this.connection.prepareStatement(sql, resultSetType, resultSetConcurrency));
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        ensureOpen();
        this.markTransactionIfUpdate(sql);
        return this.resetStatement(this.connection.prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability));
    }

    /*
     * Checks if the supplied sql is an update and if so marks the connection
     * as being in an open transaction when auto commit is off
     */
    private void markTransactionIfUpdate(String sql) {
        // "UPDATE emp SET x = 1" lowercases to start with "update" and marks; "select * from t for
        // update" marks through the contains test; "insert into t values (1)" does not. The flag
        // itself is set only when auto-commit is off.
        String lowerSQL = sql.toLowerCase();
        if (lowerSQL.startsWith("update") || lowerSQL.contains("for update")) {
            setInOpenTransactionIfNotAutoCommit();
        }
    }
    @Override
    public void releaseSavepoint(Savepoint savepoint) throws SQLException {
        ensureOpen();
        this.connection.releaseSavepoint(savepoint);        
    }

    @Override
    public void rollback() throws SQLException {
        ensureOpen();
        // If the driver rollback throws, the flag stays set.
        this.connection.rollback();
        this.inOpenTransaction = false;
    }

    @Override
    public void rollback(Savepoint savepoint) throws SQLException {
        ensureOpen();
        // Rolling back to a savepoint leaves the transaction open, so the flag is not cleared.
        this.connection.rollback(savepoint);
    }

    @Override
    public void setAutoCommit(boolean autoCommit) throws SQLException {
        ensureOpen();
        // Leaves inOpenTransaction alone; turning auto-commit off marks nothing until an
        // update-like statement is prepared.
        this.connection.setAutoCommit(autoCommit);
    }

    @Override
    public void setCatalog(String catalog) throws SQLException {
        ensureOpen();
        this.connection.setCatalog(catalog);
    }

    @Override
    public void setHoldability(int holdability) throws SQLException {
        ensureOpen();
        this.connection.setHoldability(holdability);
    }

    @Override
    public void setReadOnly(boolean readOnly) throws SQLException {
        ensureOpen();
        this.connection.setReadOnly(readOnly);
        // Switching to read-only clears the flag, so close and release will not roll back work
        // marked before the switch.
        if(readOnly) {
            this.inOpenTransaction = false;
        }        
    }

    @Override
    public Savepoint setSavepoint() throws SQLException {
        ensureOpen();
        return this.connection.setSavepoint();
    }

    @Override
    public Savepoint setSavepoint(String name) throws SQLException {
        ensureOpen();
        return this.connection.setSavepoint(name);
    }

    @Override
    public void setTransactionIsolation(int level) throws SQLException {
        ensureOpen();
        this.connection.setTransactionIsolation(level);
    }

    @Override
    public void setTypeMap(Map<String, Class<?>> arg0) throws SQLException {
        ensureOpen();
        this.connection.setTypeMap(arg0);
    }
    //
    // --------------------- End: Connection Methods ----------------------
    //
    //

    /**
     * This method returns true if there is tracing enabled on the connection,
     * else it returns false. Currently only traced connections return true
     *
     * @return true if tracing is enabled else false
     */
    public boolean isTracing() {
        return (false);
    }
    
    @Override
    public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
        ensureOpen();
        return this.connection.createArrayOf(typeName, elements);
    }

    @Override
    public Blob createBlob() throws SQLException {
        ensureOpen();
        return this.connection.createBlob();
    }

    @Override
    public Clob createClob() throws SQLException {
        ensureOpen();
        return this.connection.createClob();
    }

    @Override
    public NClob createNClob() throws SQLException {
        ensureOpen();
        return this.connection.createNClob();
    }

    @Override
    public SQLXML createSQLXML() throws SQLException {
        ensureOpen();
        return this.connection.createSQLXML();
    }

    @Override
    public Struct createStruct(String typeName, Object[] attributes) throws SQLException {
        ensureOpen();
        return this.connection.createStruct(typeName, attributes);
    }

    @Override
    public Properties getClientInfo() throws SQLException {
        ensureOpen();
        return this.connection.getClientInfo();
    }

    @Override
    public String getClientInfo(String name) throws SQLException {
        ensureOpen();
        return this.connection.getClientInfo(name);
    }

    @Override
    public boolean isValid(int timeout) throws SQLException {
        ensureOpen();
        return this.connection.isValid(timeout);
    }

    /**
     * setClientInfo may only throw SQLClientInfoException, so a failed ensureOpen is rewrapped
     * with its message and SQLState and no failed-property map.
     */
    @Override
    public void setClientInfo(Properties properties) throws SQLClientInfoException {
        try {
            ensureOpen();
        } catch(SQLException e){
            throw new SQLClientInfoException(e.getMessage(), e.getSQLState(), null, e);
        }
        this.connection.setClientInfo(properties);
    }

    @Override
    public void setClientInfo(String name, String value) throws SQLClientInfoException {
        try {
            ensureOpen();
        } catch(SQLException e){
            throw new SQLClientInfoException(e.getMessage(), e.getSQLState(), null, e);
        }
        this.connection.setClientInfo(name, value);
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        ensureOpen();
        return this.connection.isWrapperFor(iface);
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        ensureOpen();
        return this.connection.unwrap(iface);
    }

    @Override
    public void setSchema(String schema) throws SQLException {
        ensureOpen();
    }

    @Override
    public String getSchema() throws SQLException {
        ensureOpen();
        return "";
    }

    @Override
    public void abort(Executor executor) throws SQLException {
        ensureOpen();
    }

    @Override
    public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {
        ensureOpen();
    }

    @Override
    public int getNetworkTimeout() throws SQLException {
        ensureOpen();
        return 0;
    }
    
    /**
     * Marks an open transaction when a physical connection exists and auto-commit is off. A
     * SQLException while reading auto-commit leaves the flag unchanged.
     */
    public void setInOpenTransactionIfNotAutoCommit() {
        try {
            if (connection != null && !connection.getAutoCommit()) {
                inOpenTransaction = true;
            }
        } catch (SQLException e) {
            // Want to fail quiet
        }
    }
}
