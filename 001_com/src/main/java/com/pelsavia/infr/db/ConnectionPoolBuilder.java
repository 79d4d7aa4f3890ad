/*
 * Builds and refreshes connection pools from three string maps holding database, pool and session
 * settings. A new pool gets its session settings, then its database settings (with the driver
 * taken from the URL when none is given), then its pool settings. It is then registered with a
 * performance monitor keyed by its database and pool ids, and started on the shared thread pool.
 * Refreshing an active pool reapplies the same settings, and reinitializes the pool only when
 * credentials, group, database type or session settings differ from the pool's current values.
 */
package com.pelsavia.infr.db;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.db.DatabaseURLParser;
import com.pelsavia.infr.perf.PerformanceMgr;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.sql.SQLException;
import java.util.Map;
import java.util.Objects;

public class ConnectionPoolBuilder {

	/**
	 * Shared by every pool this builder starts; it is passed to ConnectionPool.start.
	 */
	private final ThreadPool threadPool;
	private final PerformanceMgr performanceMgr;

	public ConnectionPoolBuilder(ThreadPool threadPool, PerformanceMgr performanceMgr) {
		this.threadPool = threadPool;
		this.performanceMgr = performanceMgr;
	}
	
	public ConnectionPool getConnectionPool(
			Map<String, String> databaseSettings, Map<String, String> poolSettings, Map<String, String> sessionSettings)
						throws PhoenixException {
		ConnectionPool pool = new ConnectionPool();			
		pool.setSessionSettings(sessionSettings);		
		// Database settings are applied before pool settings. applyDatabaseSettings sets the
		// database id and applyPoolSettings sets the pool id last, and both ids key the monitor
		// registered below.
		applyDatabaseSettings(databaseSettings, pool);
		applyPoolSettings(poolSettings, pool);
		SQLPerfMonitor.register(pool.getDatabaseId(), pool.getPoolId(), new SQLPerfMonitor(
				pool.getDatabaseId(), pool.getPoolId(), performanceMgr));
		// Starting comes last, after all settings and the monitor registration are in place.
		pool.start(threadPool);
		return pool;
	}
	
	private void applyPoolSettings(Map<String, String> poolSettings, ConnectionPool pool) throws PhoenixException {
		// Each value goes to its setter as the raw string from the map, so a missing key passes
		// null.
		pool.setResizeRate(poolSettings.get("ConnectionPoolResizeRate"));
		pool.setMaintenanceFrequency(poolSettings.get("MaintenanceFrequency"));
		pool.setRenewableLeases(poolSettings.get("RenewableLeases"));
		pool.setLeaseRequestTimeout(poolSettings.get("LeaseRequestWaitTimeout"));
		pool.setMaxConnections(poolSettings.get("MaxConnections"));
		pool.setRenewableFreeLimit(poolSettings.get("RenewableFreeLimit"));
		pool.setMaxLeaseDuration(poolSettings.get("MaxLeaseDuration"));
		pool.setFetchSize(poolSettings.get("FetchSize"));
		pool.setTraceSql(poolSettings.get("TraceSQL"));
		pool.setPoolId(poolSettings.get("id"));
	}

	private void applyDatabaseSettings(Map<String, String> databaseSettings, ConnectionPool pool)
			throws PhoenixException {
		try {
			pool.setDatabaseId(databaseSettings.get("id"));
			// The URL must be set before applyDriver, which may parse it to get the driver name.
			pool.setUrl(databaseSettings.get("URL"));
			applyDriver(pool, databaseSettings);
			pool.setDatabaseName(databaseSettings.get("Name"));
			pool.setGroupId(databaseSettings.get("PublicGroupId"));
			// The isolation level is fixed here rather than read from the settings map.
			pool.setIsolationLevel("TRANSACTION_READ_UNCOMMITTED");
			pool.setLogMatchingSql(databaseSettings.get("DumpMatchingSQL"));
			pool.setCboEnabled(databaseSettings.get("EnableCBO"));
			pool.setTableOwner(databaseSettings.get("TableOwner"));
			pool.setUserName(databaseSettings.get("UserName"));
			pool.setPassword(databaseSettings.get("Password"));
			pool.setDbType(databaseSettings.get("Type"));
			pool.setEncoding(databaseSettings.get("Encoding"));
			pool.setAuthenticationMode(databaseSettings.get("Authentication"));
			pool.setOptimalRefresh(databaseSettings.get("OptimalRefresh"));
		} catch (SQLException se) {
			// Parsing the URL in applyDriver can raise an SQLException, which is wrapped here with
			// the URL for context.
			throw new PhoenixException("Failed to parse database url: " + pool.getURL(), se);
		}
	}

	private void applyDriver(ConnectionPool pool, Map<String, String> databaseSettings)
			throws SQLException, PhoenixException {
		String driver = databaseSettings.get("Driver");
		// When StrUtil.isEmpty reports the Driver setting as empty, the driver name comes from
		// parsing the pool's URL instead.
		if (StrUtil.isEmpty(driver)) {
			DatabaseURLParser parser = new DatabaseURLParser(pool.getURL());
			driver = parser.getDriverName();
		}
		pool.setDriver(driver);
	}

	/**
	 * <p>
	 * Applies the given settings to the pool. If the pool is active and its password, user name,
	 * group, database type or session settings changed, the pool is reinitialized afterwards.<br>
	 * If the pool is not active, it is registered for performance monitoring and started.
	 * </p>
	 * 
	 * @param databaseSettings new settings to be applied on the pool and its connections
	 * 
	 * @exception PhoenixException raised when the settings cannot be applied
	 */
	void refreshPool(Map<String, String> databaseSettings, Map<String, String> poolSettings,
			Map<String, String> sessionSettings, ConnectionPool pool) throws PhoenixException {
		if (pool.isActive()) {
			// Check if the pool needs to be reinitialized
			if (sessionSettingsChanged(databaseSettings, sessionSettings, pool)) {
				pool.setSessionSettings(sessionSettings);
				applyDatabaseSettings(databaseSettings, pool);
				applyPoolSettings(poolSettings, pool);
				// Reinitialization runs after all the setters, so it sees the new values.
				pool.reinitialize();
			} else {
				// Simply reapply the settings
				pool.setSessionSettings(sessionSettings);
				applyDatabaseSettings(databaseSettings, pool);
				applyPoolSettings(poolSettings, pool);
			}			
		} else {
			// An inactive pool goes through the same steps as getConnectionPool: settings, then
			// monitor registration, then start.
			pool.setSessionSettings(sessionSettings);		
			applyDatabaseSettings(databaseSettings, pool);
			applyPoolSettings(poolSettings, pool);
			SQLPerfMonitor.register(pool.getDatabaseId(), pool.getPoolId(), new SQLPerfMonitor(
					pool.getDatabaseId(), pool.getPoolId(), performanceMgr));
			pool.start(threadPool);
		}
	}

	/**
	 * Returns <code>true</code> if userName, password, dbtype or groupId of the pool is different,
	 * otherwise checks the pool's session settings.
	 */
	private boolean sessionSettingsChanged(Map<String, String> databaseSettings, Map<String, String> sessionSettings,
			ConnectionPool pool) {
		// Group id and database type are compared as strings, so a group id of 3 matches a
		// PublicGroupId of "3". Any mismatch short-circuits to true. If none is found,
		// Objects.equals treats two null session maps as equal.
		if (!pool.getPassword().equals(databaseSettings.get("Password"))
				|| !pool.getUserName().equals(databaseSettings.get("UserName"))
				|| !String.valueOf(pool.getGroupId()).equals(databaseSettings.get("PublicGroupId"))
				|| !String.valueOf(pool.getDatabaseType()).equals(databaseSettings.get("Type"))) {
			return true;
		} else {
			// Compare session settings
			return !Objects.equals(sessionSettings, pool.getSessionSettings());
		}
	}
}
