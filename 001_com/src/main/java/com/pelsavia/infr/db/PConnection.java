/*
 * Wraps a PoolableConnection so callers get JDBC statements that are tracked, traced if
 * configured, given the pool's fetch size and a query timeout, and refused once the connection has
 * been given back. Nearly every delegated method first calls ensureOpen, which fails once close
 * has set the connection field to null. Statements report back through statementExecuted, which
 * renews the pooled connection's lease, and through evictStatement. The inOpenTransaction flag is
 * set when update SQL is prepared under manual commit, and it decides whether close rolls back
 * before restoring auto-commit. The Trace subclass records where each proxy was created, so leaked
 * connections can be located from the log.
 */
package com.pelsavia.infr.db;

import com.pelsavia.common.exceptions.StatementRequestDenied;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.ThreadPoolImpl;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Proxy around a pooled database connection. It tracks the statements it
 * creates, audits users on the connection and refuses use after the
 * connection has been recycled.
 */
public class PConnection
		implements AuditableConnection, CharSetConnection, StatementEventListener, StatementPropertyProvider, TableOwnerProvider, Connection {
	/**
	 * Statements created here and not yet evicted, kept in creation order; every access
	 * synchronizes on the set itself.
	 */
	private final Set<PStatement> statements = new LinkedHashSet<PStatement>();

	private final ConnectionPropertyProvider propertyProvider;

	/**
	 * Package-private so Trace can read it; close sets it to null, which is how later calls detect
	 * that the proxy has been recycled.
	 */
	PoolableConnection connection;

	private final int lotNumber;
	/**
	 * Reported in ConnectionRecycledException and returned by getIdentifier.
	 */
	private final int identifier;

	/**
	 * Set size at the last purge of closed statements; trackStatement purges again only once the
	 * set is more than 20% larger than this.
	 */
	private int statementThreshold = 128;

	/**
	 * True once update SQL has been prepared with auto-commit off; cleared by commit, rollback()
	 * and close, and read by close to decide whether to roll back.
	 */
	private boolean inOpenTransaction = false;

	/**
	 * Creates a new PConnection instance.
	 *
	 * @param propertyProvider a reference to the connection property provider
	 * @param connection     the connection to proxy
	 * @param identifier     the identifier of the connection
	 * @param lotNumber      the number of the lot of connections this connection
	 *                       came from
	 */
	public PConnection(ConnectionPropertyProvider propertyProvider, PoolableConnection connection, int identifier,
			int lotNumber) {
		this.propertyProvider = propertyProvider;
		this.identifier = identifier;
		this.lotNumber = lotNumber;
		this.connection = connection;
	}

	/**
	 * Rejects a statement run on a recycled connection with StatementRequestDenied, and otherwise
	 * renews the pooled connection's lease; any SQLException from the check or the renewal is
	 * wrapped in StatementRequestDenied with the database name and pool id.
	 */
	@Override
	public void statementExecuted(PStatement statement, String sql) throws StatementRequestDenied {
		try {
			if (connection == null || connection.isClosed()) {
				throw new StatementRequestDenied("Connection has been close or recycled. Database "
						+ propertyProvider.getDatabaseName() + " pool " + propertyProvider.getPoolId());
			}
			connection.validateAndRenewLease();
		} catch (SQLException ex) {
			throw new StatementRequestDenied(
					"Database " + propertyProvider.getDatabaseName() + " pool " + propertyProvider.getPoolId(), ex);
		}
	}

	@Override
	public String getDatabaseId() {
		return propertyProvider.getDatabaseId();
	}

	@Override
	public String getDatabaseName() {
		return propertyProvider.getDatabaseName();
	}

	@Override
	public String getPoolId() {
		return propertyProvider.getPoolId();
	}

	@Override
	public String getCharSetEncoding() {
		return propertyProvider.getEncoding();
	}

	/**
	 * Returns the one configured owner, whatever table is asked for.
	 */
	@Override
	public String getTableOwner(String table) {
		return propertyProvider.getTableOwner();
	}

	/**
	 * Runs two independent steps on the raw connection, and each step closes its CallableStatement
	 * in a finally block. First, when the product name contains "oracle", it sets the session
	 * module via DBMS_APPLICATION_INFO, but only if the thread's module context differs from the
	 * one cached on the connection. Second, it calls audit_identity only when there is something
	 * to audit and the connection is not already owned by this user, then records the user so
	 * repeated calls skip the round trip.
	 */
	@Override
	public void auditUser(int sessionID, int userID, String userName) throws SQLException {
		ensureOpen();
		CallableStatement cs = null;
		String threadModuleContext = ThreadPoolImpl.getModuleContext();

		try {
			if (connection.getMetaData().getDatabaseProductName().toLowerCase().contains("oracle")
					&& !connection.getModuleContext().equalsIgnoreCase(threadModuleContext)) {
				// Splits into at most two parts at the first ':' or '/', so "billing:batch/run"
				// gives module "billing" and action "batch/run"; with no separator the action is
				// an empty string.
				String[] context = threadModuleContext.split("[:/]", 2);
				String extContext = context.length > 1 ? context[1] : "";
				cs = connection.prepareCall("{call DBMS_APPLICATION_INFO.SET_MODULE(?,?)}");
				cs.setString(1, context[0]);
				cs.setString(2, extContext);
				cs.execute();

				// Cached only after the call succeeds, so a failed call is attempted again on the
				// next audit.
				connection.setModuleContext(threadModuleContext);

			}
		} finally {
			DBCloserUtils.close(cs);
		}

		try {
			// Precedence makes this sessionID != 0 || (userID != 0 && userID != -1) || userName !=
			// null; for example, session 0 with user -1 and a null name skips auditing, while
			// session 0 with user 7 runs it.
			if (sessionID != 0 || userID != 0 && userID != -1 || userName != null) {
				if (!connection.isOwnedBy(userID)) {
					cs = connection.prepareCall("{call audit_identity( ?, ?, ? )}");
					cs.setInt(1, sessionID);
					cs.setInt(2, userID);
					cs.setString(3, userName);
					cs.execute();

					connection.setUserId(userID);
				}
			}
		} finally {
			DBCloserUtils.close(cs);
		}
	}

	/**
	 * False once recycled; otherwise asks the pooled connection whether the user recorded by
	 * auditUser is this one.
	 */
	@Override
	public boolean userIsAudited(int userID) {
		if (connection == null)
			return false;
		return connection.isOwnedBy(userID);
	}

	@Override
	public void clearAuditing() {
		if (connection != null)
			connection.clearUserId();
	}

	int getIdentifier() {
		return identifier;
	}

	/**
	 * Fallback for a proxy dropped without close: logs a warning and runs close, so tracked
	 * statements are closed and a flagged transaction is rolled back; a failure in close is logged
	 * rather than thrown, so super.finalize is still reached.
	 */
	@Override
	protected void finalize() throws Throwable {
		if (connection != null && !connection.isClosed()) {
			LogFactory.getLogger(PConnection.class)
					.warn("A Database connection was not recycled. Automatically recycled. Database Name "
							+ propertyProvider.getDatabaseName() + " pool " + propertyProvider.getPoolId());

			try {
				close();
			} catch (SQLException sqle) {
				LogFactory.getLogger(PConnection.class)
						.warn("An exception occurred attempting to recycle a database connection.", sqle);
			}
		}

		super.finalize();
	}

	@Override
	public void close() throws SQLException {
		// A second close fails here with ConnectionRecycledException, because the first one nulled
		// the field.
		ensureOpen();

		if (!connection.isClosed()) {
			closeStatements();

			// Auto-commit is restored to true before the connection is released, so the next user
			// starts in that mode; a rollback comes first only when the inOpenTransaction flag
			// shows update SQL was prepared.
			if (!connection.getAutoCommit()) {
				if (inOpenTransaction) {
					connection.rollback();
				}
				connection.setAutoCommit(true);
			}
		}

		inOpenTransaction = false;
		DBCloserUtils.close(connection);
		// From here on, ensureOpen, isClosed and isValid all treat this proxy as recycled.
		connection = null;
	}

	/**
	 * Guard used by nearly every delegating method; it throws with the database name, pool id and
	 * identifier.
	 */
	private void ensureOpen() throws SQLException {
		if (connection == null || connection.isClosed()) {
			throw new ConnectionRecycledException(propertyProvider.getDatabaseName(), propertyProvider.getPoolId(),
					identifier);
		}
	}

	/**
	 * Repeatedly closes the oldest tracked statement until the set is empty; the loop depends on
	 * each close taking that statement out of the set, as evictStatement does for a closed
	 * statement.
	 */
	private void closeStatements() {
		synchronized (statements) {
			while (!statements.isEmpty()) {
				DBCloserUtils.close((Statement) statements.iterator().next());
			}
			statements.clear();
		}
	}

	/**
	 * A statement that still reports itself open stays tracked, so it is closed later by
	 * closeStatements.
	 */
	void evictStatement(PStatement stmt) throws SQLException {
		synchronized (statements) {
			if (stmt.isClosed()) {
				statements.remove(stmt);
			}
		}
	}

	/**
	 * Adds the new statement, first purging closed ones when the set exceeds 128 and has grown
	 * past 1.2 times the last purge size. With the threshold at 128, a size of 153 gives 1.195 and
	 * no purge, while 154 gives 1.203, purges, and sets the threshold to 154, so the next purge
	 * waits until the size passes 184.8, that is 185.
	 */
	private void trackStatement(PStatement stmt) throws SQLException {
		synchronized (statements) {
			// Once the set has grown more than 20% past the last purge size,
			// drop the statements that are already closed.
			int size = statements.size();
			if (size > 128 && ((float) size) / statementThreshold > 1.2f) {
				statementThreshold = size;
				Iterator<PStatement> it = statements.iterator();
				while (it.hasNext()) {
					if (it.next().isClosed()) {
						it.remove();
					}
				}
				// The log line gives how many statements were removed and the size that will
				// trigger the next purge.
				int currentSize = statements.size();
				LogFactory.getLogger(PConnection.class).debug("Retained statements in connection reduced by "
						+ (size - currentSize) + " next attempt when statement size " + statementThreshold * 1.2f);
			}
			statements.add(stmt);
		}
	}

	/**
	 * Returns null after the open check; the raw connection is not asked to build the struct.
	 */
	@Override
	public Struct createStruct(String typeName, Object[] attributes) throws SQLException {
		ensureOpen();
		return null;
	}

	/**
	 * Like createStruct, returns null without delegating.
	 */
	@Override
	public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
		ensureOpen();
		return null;
	}

	/**
	 * Client info is not delegated: both getters return null after the open check, and both
	 * setters ignore their input without even that check.
	 */
	@Override
	public Properties getClientInfo() throws SQLException {
		ensureOpen();
		return null;
	}

	@Override
	public String getClientInfo(String name) throws SQLException {
		ensureOpen();
		return null;
	}

	@Override
	public void setClientInfo(Properties properties) {
	}

	@Override
	public void setClientInfo(String name, String value) {
	}

	@Override
	public void setCatalog(String catalog) throws SQLException {
		ensureOpen();
		connection.setCatalog(catalog);
	}

	@Override
	public void clearWarnings() throws SQLException {
		ensureOpen();
		connection.clearWarnings();
	}

	/**
	 * The flag is cleared only after the rollback succeeds, so after a failed rollback close will
	 * still try one.
	 */
	@Override
	public void rollback() throws SQLException {
		ensureOpen();
		connection.rollback();
		inOpenTransaction = false;
	}

	@Override
	public Map<String, Class<?>> getTypeMap() throws SQLException {
		ensureOpen();
		return connection.getTypeMap();
	}

	@Override
	public int getTransactionIsolation() throws SQLException {
		ensureOpen();
		return connection.getTransactionIsolation();
	}

	/**
	 * Prepares on the raw connection, flags a transaction for update SQL, applies the pool fetch
	 * size, wraps the statement in the tracing or plain proxy according to the trace setting, sets
	 * the timeout and tracks it. Here the SQL is checked after preparing, so a prepare failure
	 * leaves the flag untouched.
	 */
	@Override
	public PPreparedStatement prepareStatement(String sql) throws SQLException {
		ensureOpen();

		PreparedStatement prepStatement = connection.prepareStatement(sql);
		markTransactionIfUpdate(sql);

		prepStatement.setFetchSize(propertyProvider.getFetchSize());

		PPreparedStatement pPrepStatement;

		if (propertyProvider.getTraceSql()) {
			pPrepStatement = new PPreparedStatement.Trace(this, prepStatement, this, this);
		} else {
			pPrepStatement = new PPreparedStatement(this, prepStatement, this, this);
		}
		// Integer division by 1000, so a maximum lease of 90500 gives 90 and anything under 1000
		// gives 0.
		pPrepStatement.setQueryTimeout(propertyProvider.getMaxLeaseDuration() / 1000);
		trackStatement(pPrepStatement);
		return pPrepStatement;
	}

	@Override
	public void setTransactionIsolation(int level) throws SQLException {
		ensureOpen();
		connection.setTransactionIsolation(level);
	}

	/**
	 * Never throws once recycled; it reports true instead.
	 */
	@Override
	public boolean isClosed() throws SQLException {
		return connection == null || connection.isClosed();
	}

	/**
	 * Ignores the timeout and does not contact the database: it returns true while a pooled
	 * connection is held and throws once recycled.
	 */
	@Override
	public boolean isValid(int timeout) throws SQLException {
		if (connection == null) {
			throw new ConnectionRecycledException(propertyProvider.getDatabaseName(), propertyProvider.getPoolId(),
					identifier);
		}
		return true;
	}

	@Override
	public PStatement createStatement() throws SQLException {
		return createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	}

	/**
	 * Forward-only, read-only requests use the no-argument createStatement, and other types pass
	 * through. Any failure, checked or not, is logged and rethrown as SQLException with the cause
	 * attached, and a statement is tracked only once it is fully built.
	 */
	@Override
	public PStatement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
		ensureOpen();

		PStatement pStatement;
		try {
			Statement statement = null;
			if (resultSetType == ResultSet.TYPE_FORWARD_ONLY
					&& resultSetConcurrency == ResultSet.CONCUR_READ_ONLY) {
				statement = connection.createStatement();
			} else {
				statement = connection.createStatement(resultSetType, resultSetConcurrency);
			}
			statement.setFetchSize(propertyProvider.getFetchSize());

			if (propertyProvider.getTraceSql()) {
				pStatement = new PStatement.Trace(this, statement, this, this);
			} else {
				pStatement = new PStatement(this, statement, this, this);
			}
			pStatement.setQueryTimeout(propertyProvider.getMaxLeaseDuration() / 1000);
		} catch (Exception e) {
			pStatement = null;
			LogFactory.getLogger(PConnection.class)
					.error("An attempt to create a new database statement failed. Database Name "
							+ propertyProvider.getDatabaseName() + " pool id " + propertyProvider.getPoolId(), e);
			SQLException se = new SQLException("An attempt to create a new database statement failed.");
			se.initCause(e);
			throw se;
		}
		trackStatement(pStatement);
		return pStatement;
	}

	@Override
	public void setAutoCommit(boolean autoCommit) throws SQLException {
		ensureOpen();
		connection.setAutoCommit(autoCommit);
	}

	/**
	 * Same wrapping steps as prepareStatement, but call SQL is never checked for updates, so it
	 * never sets the transaction flag.
	 */
	@Override
	public PCallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
			throws SQLException {
		ensureOpen();

		CallableStatement callStmt = connection.prepareCall(sql, resultSetType, resultSetConcurrency);
		callStmt.setFetchSize(propertyProvider.getFetchSize());

		PCallableStatement pCallStatement;
		if (propertyProvider.getTraceSql()) {
			pCallStatement = new PCallableStatement.Trace(this, callStmt, this, this);
		} else {
			pCallStatement = new PCallableStatement(this, callStmt, this, this);
		}
		pCallStatement.setQueryTimeout(propertyProvider.getMaxLeaseDuration() / 1000);
		trackStatement(pCallStatement);
		return pCallStatement;
	}

	/**
	 * As with rollback, the flag is cleared only after the commit succeeds.
	 */
	@Override
	public void commit() throws SQLException {
		ensureOpen();
		connection.commit();
		inOpenTransaction = false;
	}

	@Override
	public String getCatalog() throws SQLException {
		ensureOpen();
		return connection.getCatalog();
	}

	@Override
	public PPreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
			throws SQLException {
		ensureOpen();

		// Here the SQL is checked before preparing, so the flag is set even if preparation then
		// fails.
		markTransactionIfUpdate(sql);

		PreparedStatement statement;
		if (resultSetType == ResultSet.TYPE_FORWARD_ONLY
				&& resultSetConcurrency == ResultSet.CONCUR_READ_ONLY) {
			statement = connection.prepareStatement(sql);
		} else {
			statement = connection.prepareStatement(sql, resultSetType, resultSetConcurrency);
		}
		statement.setFetchSize(propertyProvider.getFetchSize());

		PPreparedStatement prepStatement;
		if (propertyProvider.getTraceSql()) {
			prepStatement = new PPreparedStatement.Trace(this, statement, this, this);
		} else {
			prepStatement = new PPreparedStatement(this, statement, this, this);
		}
		prepStatement.setQueryTimeout(propertyProvider.getMaxLeaseDuration() / 1000);
		trackStatement(prepStatement);
		return prepStatement;
	}

	@Override
	public boolean isReadOnly() throws SQLException {
		ensureOpen();
		return connection.isReadOnly();
	}

	/**
	 * Builds a new wrapper around the raw metadata and the database name on each call.
	 */
	@Override
	public DatabaseMetaData getMetaData() throws SQLException {
		ensureOpen();
		return new DatabaseMetaDataWrapper(connection.getMetaData(), propertyProvider.getDatabaseName());
	}

	@Override
	public void setReadOnly(boolean readOnly) throws SQLException {
		ensureOpen();
		connection.setReadOnly(readOnly);
	}

	@Override
	public boolean getAutoCommit() throws SQLException {
		ensureOpen();
		return connection.getAutoCommit();
	}

	@Override
	public String nativeSQL(String sql) throws SQLException {
		ensureOpen();
		return connection.nativeSQL(sql);
	}

	@Override
	public PCallableStatement prepareCall(String sql) throws SQLException {
		ensureOpen();

		CallableStatement callStmt = connection.prepareCall(sql);
		callStmt.setFetchSize(propertyProvider.getFetchSize());

		PCallableStatement pCallStatement;
		if (propertyProvider.getTraceSql()) {
			pCallStatement = new PCallableStatement.Trace(this, callStmt, this, this);
		} else {
			pCallStatement = new PCallableStatement(this, callStmt, this, this);
		}
		pCallStatement.setQueryTimeout(propertyProvider.getMaxLeaseDuration() / 1000);
		trackStatement(pCallStatement);
		return pCallStatement;
	}

	@Override
	public void setTypeMap(Map<String, Class<?>> typeMap) throws SQLException {
		ensureOpen();
		connection.setTypeMap(typeMap);
	}

	@Override
	public SQLWarning getWarnings() throws SQLException {
		ensureOpen();
		return connection.getWarnings();
	}

	@Override
	public void setHoldability(int holdability) throws SQLException {
		ensureOpen();
		connection.setHoldability(holdability);
	}

	@Override
	public int getHoldability() throws SQLException {
		ensureOpen();
		return connection.getHoldability();
	}

	@Override
	public Savepoint setSavepoint() throws SQLException {
		ensureOpen();
		return connection.setSavepoint();
	}

	@Override
	public Savepoint setSavepoint(String name) throws SQLException {
		ensureOpen();
		return connection.setSavepoint(name);
	}

	/**
	 * Leaves inOpenTransaction set, so close still issues a full rollback.
	 */
	@Override
	public void rollback(Savepoint savepoint) throws SQLException {
		ensureOpen();
		connection.rollback(savepoint);
	}

	@Override
	public void releaseSavepoint(Savepoint savepoint) throws SQLException {
		ensureOpen();
		connection.releaseSavepoint(savepoint);
	}

	/**
	 * Holdability is ignored and the statement is built as in the two-argument form.
	 */
	@Override
	public Statement createStatement(int resultSetType, int resultSetConcurrency, int holdability)
			throws SQLException {
		return createStatement(resultSetType, resultSetConcurrency);
	}

	@Override
	public PPreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency,
			int holdability) throws SQLException {
		return prepareStatement(sql, resultSetType, resultSetConcurrency);
	}

	@Override
	public PCallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int holdability)
			throws SQLException {
		return prepareCall(sql, resultSetType, resultSetConcurrency);
	}

	/**
	 * The int argument is ignored and the statement is prepared exactly as by
	 * prepareStatement(sql).
	 */
	@Override
	public PPreparedStatement prepareStatement(String sql, int holdability) throws SQLException {
		return prepareStatement(sql);
	}

	/**
	 * Column-indexed and column-named variants are refused with SQLException, without the open
	 * check.
	 */
	@Override
	public PPreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {
		throw new SQLException("Method prepareStatement(String, int[]) is unsupported.");
	}

	@Override
	public PPreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
		throw new SQLException("Method prepareStatement(String, String[]) is unsupported.");
	}

	/**
	 * Returns the underlying pooled connection.
	 *
	 */
	public Connection getConnection() {
		return connection;
	}

	/**
	 * Whether this proxy has a connection which is open
	 *
	 */
	public boolean hasConnection() {
		// Reports the physical state of the pooled connection rather than whether this proxy has
		// been recycled.
		return connection.isPhysicallyOpen();
	}

	/**
	 * Variant that records the stack trace of where the connection was
	 * allocated, to help find connections that are not recycled.
	 */
	public static final class Trace extends PConnection {
		/**
		 * Text of the call stack at construction, appended by toString and logged by finalize.
		 */
		private String stackTrace = null;

		public Trace(ConnectionPropertyProvider propertyProvider, PoolableConnection connection, int identifier,
				int lotNumber) {
			super(propertyProvider, connection, identifier, lotNumber);
			StringWriter sw = null;
			PrintWriter pw = null;

			try {
				// A fresh Exception captures the constructing call stack, and only its printed
				// text is kept; closing the PrintWriter also closes the StringWriter beneath it.
				Exception e = new Exception();
				e.fillInStackTrace();

				sw = new StringWriter();
				pw = new PrintWriter(sw);
				e.printStackTrace(pw);
				pw.flush();

				stackTrace = sw.toString();
			} finally {
				IOCloserUtils.close(pw);
			}
		}

		@Override
		public String toString() {
			return super.toString() + System.getProperty("line.separator") + stackTrace;
		}

		/**
		 * Logs the allocation stack at error level for a connection still open, then
		 * super.finalize warns again and closes it.
		 */
		@Override
		protected void finalize() throws Throwable {
			if (connection != null && !connection.isClosed()) {
				LogFactory.getLogger(PConnection.Trace.class)
						.error(String.format(
								"A db connection from pool %s was not recycled properly. It was allocated at\n%s",
								connection.getPoolId(), stackTrace));
			}
			super.finalize();
		}
	}

	@Override
	public Blob createBlob() throws SQLException {
		ensureOpen();
		return connection.createBlob();
	}

	@Override
	public Clob createClob() throws SQLException {
		ensureOpen();
		return connection.createClob();
	}

	@Override
	public NClob createNClob() throws SQLException {
		ensureOpen();
		return connection.createNClob();
	}

	@Override
	public SQLXML createSQLXML() throws SQLException {
		ensureOpen();
		return connection.createSQLXML();
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		ensureOpen();
		return connection.isWrapperFor(iface);
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		ensureOpen();
		return connection.unwrap(iface);
	}

	/**
	 * Passes the open check but does nothing.
	 */
	@Override
	public void setSchema(String schema) throws SQLException {
		ensureOpen();
		// neutralized, not supported
	}

	/**
	 * Returns an empty string for every open connection.
	 */
	@Override
	public String getSchema() throws SQLException {
		ensureOpen();
		return "";
	}

	@Override
	public void abort(Executor executor) throws SQLException {
		ensureOpen();
		// neutralized, not supported
	}

	@Override
	public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {
		ensureOpen();
		// neutralized, not supported
	}

	/**
	 * Returns 0 after the open check, without asking the raw connection.
	 */
	@Override
	public int getNetworkTimeout() throws SQLException {
		ensureOpen();
		// neutralized, not supported
		return 0;
	}

	/**
	 * Marks an open transaction, both here and on the pooled connection, only when auto-commit is
	 * off; a recycled proxy is left as is, and a SQLException from reading auto-commit is
	 * swallowed, leaving the flag unchanged.
	 */
	public void setInOpenTransactionIfNotAutoCommit() {
		try {
			if (connection != null && !connection.getAutoCommit()) {
				inOpenTransaction = true;
				connection.setInOpenTransactionIfNotAutoCommit();
			}
		} catch (SQLException e) {
			// Ignoring.
		}

	}

	/**
	 * Case-insensitive test: "UPDATE t SET x=1" and "select * from t FOR UPDATE" both match;
	 * whitespace is not trimmed, so " update t" matches neither test.
	 */
	private void markTransactionIfUpdate(String sql) {
		final String lowerSQL = sql.toLowerCase();
		if (lowerSQL.startsWith("update") || lowerSQL.contains("for update")) {
			setInOpenTransactionIfNotAutoCommit();
		}
	}

}
