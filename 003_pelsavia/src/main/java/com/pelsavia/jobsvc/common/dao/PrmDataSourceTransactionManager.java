package com.pelsavia.jobsvc.common.dao;

import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;

import org.springframework.jdbc.datasource.DataSourceTransactionManager;

/**
 * Extends Spring's DataSourceTransactionManager by exposing an injectable {@link SQLConnectionPoolMgr}
 * to avoid having to inject the more opaque DataSource.
 *
 */
public class PrmDataSourceTransactionManager extends DataSourceTransactionManager
{

	/**
	 * constructor
	 */
	public PrmDataSourceTransactionManager()
	{
		super();
	}

	/**
	 * Setter for SQLConnectionPoolMgr - for dependency injection by Spring
	 *
	 * @param sqlConnectionPoolManager SQLConnectionPool setter
	 */
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolManager)
	{
		// Only the pool's DataSource is kept. Unlike PrmJdbcDaoSupport, the pool manager itself is
		// not stored.
		setDataSource(sqlConnectionPoolManager.getDataSource());
	}

	/**
	 * Declared because Spring's transaction manager base class is Serializable.
	 */
	private static final long serialVersionUID = 6780497083975768691L;
}
