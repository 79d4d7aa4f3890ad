package com.pelsavia.jobsvc.common.dao;

import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.srvcs.DatabaseService;

import org.springframework.jdbc.datasource.DataSourceTransactionManager;

/**
 * Special DataSourceTransactionManager that can make use of a
 * <code>SQLConnectionPoolMgr</code> to pick the data source for a database id.
 */
public class PrmDataSourceTransactionManager extends
		DataSourceTransactionManager implements DatabaseService {

	private static final long serialVersionUID = 1325532646667930626L;

	private SQLConnectionPoolMgr sqlConnectionPoolMgr;

	/**
	 * @param databaseId
	 * @see com.pelsavia.infr.srvcs.DatabaseService#setDatabaseId(String)
	 */
	@Override
	public final void setDatabaseId(final String databaseId) {
		// Without a pool manager the call does nothing, so the pool manager must be set before the
		// database id for the data source to be chosen.
		if (sqlConnectionPoolMgr != null) {
			setDataSource(sqlConnectionPoolMgr.getDataSource(databaseId));
		}
	}

	/**
	 * @param sqlConnectionPoolManager
	 */
	public final void setSqlConnectionPoolManager(final SQLConnectionPoolMgr sqlConnectionPoolManager) {
		this.sqlConnectionPoolMgr = sqlConnectionPoolManager;
	}
}
