package com.pelsavia.infr.db;

import com.pelsavia.common.bo.DBType;

import java.util.Map;

/**
 * Connection property provider
 */
public interface ConnectionPropertyProvider {

	/** Gets the encoding */
	public String getEncoding();

	/** Gets the Table Owner */
	public String getTableOwner();

	/** Gets the database name */
	public String getDatabaseName();

	/** Gets the Fetch Size */
	public int getFetchSize();

	/** Gets whether SQL is traced or not */
	public boolean getTraceSql();

	/** Gets the maximum lease duration */
	public int getMaxLeaseDuration();

	/** Gets the database's isolation level */
	public int getIsolationLevel();

	/** Gets the database's user name */
	public String getUserName();

	/** Gets the database's password */
	public String getPassword();

	/** Gets the database type */
	public DBType getDBType();

	/** Gets the database's URL */
	public String getURL();

	/** Gets the Session Settings */
	public Map<String, String> getSessionSettings();

	/** Gets the unique database identifier */
	public String getDatabaseId();

	/** Gets the unique connection pool identifier */
	public String getPoolId();

	/**
	 * Gets whether connection leases are renewable.
	 *
	 * @return whether leases are renewable
	 */
	public boolean getRenewableLeases();
}
