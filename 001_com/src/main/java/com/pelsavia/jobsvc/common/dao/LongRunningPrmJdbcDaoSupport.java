package com.pelsavia.jobsvc.common.dao;

import javax.sql.DataSource;

/**
 * A super class for long running Jdbc DAO's
 */
public abstract class LongRunningPrmJdbcDaoSupport extends PrmJdbcDaoSupport
{
    /**
     * Uses the pool manager's long-running data source so long operations do not hold connections
     * from the regular pool.
     */
    @Override
    protected DataSource lookupDataSource(String databaseId) {
		return sqlConnectionPoolMgr.getLongRunningDataSource(databaseId);
	}
}
