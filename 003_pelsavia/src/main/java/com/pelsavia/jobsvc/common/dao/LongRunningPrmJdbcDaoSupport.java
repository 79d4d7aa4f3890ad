package com.pelsavia.jobsvc.common.dao;

/**
 * Base class for DAOs used for long running queries.
 * For now this is modeled after PrmJdbcDaoSupport.
 */
public abstract class LongRunningPrmJdbcDaoSupport extends PrmJdbcDaoSupport
{
}
