package com.pelsavia.infr.db;

import com.pelsavia.common.bo.DBType;

import javax.sql.DataSource;

/**
 * Gives access to the DataSources of the SQL connection pools and to the
 * settings of the registered databases.
 */
public interface SQLConnectionPoolMgr {
    /**
     * Mandated transact JDBC pool to use with a project-management business unit.
     */
    public static final String PROJECT_MGMT_TRANSACT_POOL = "PMT";

    /**
     * Mandated long-running JDBC pool to use with an project-management business unit.
     */
    public static final String PROJECT_MGMT_LONG_POOL = "PML";

    /**
     * Mandated regular JDBC pool to use with an project-management business unit.
     */
    public static final String PROJECT_MGMT_REGULAR_POOL = "PMR";

    /**
     * The expected database type.
     */
    public static final String DBTYPE_EXPECTED = "PMDB";
    
    /**
     * The expected pro database type.
     */
    public static final String DBTYPE_EXPECTED_PRO = "PPMDB";
    
    /**
     * Indicates native P6 authentication mode.
     */
    public static final String AUTH_NATIVE = "NATIVE";
    
    /**
     * Indicates WebSSO single sign-on authentication mode.
     */
    public static final String AUTH_WEBSSO = "WebSSO";
    
    /**
     * Indicates LDAP single sign-on authentication mode.
     */
    public static final String AUTH_LDAP = "LDAP";
    
    /**
     * Indicates IDCS single sign-on authentication mode.
     */
    public static final String AUTH_IDCS = "IDCS";
    
    /**
     * Authentication mode for the error case where the db is not recognized by P6 as an expected database.
     */
    public static final String AUTH_UNKNOWN_INVALID_DB = "INVALID_DB";
    
    /**
     * Returns the DataSource for the given pool ID, such as one of the PMT, PML or PMR constants
     * above.
     */
    public DataSource getDataSource( String poolId );
    /**
     * Returns the transactional DataSource for the pool ID, the counterpart of
     * PROJECT_MGMT_TRANSACT_POOL.
     */
    public DataSource getTransactionalDataSource( String poolId );
    /**
     * Returns the long-running DataSource for the pool ID, the counterpart of
     * PROJECT_MGMT_LONG_POOL.
     */
    public DataSource getLongRunningDataSource( String poolId );
    /**
     * Gives one of the AUTH_ constants for a registered database. AUTH_UNKNOWN_INVALID_DB marks a
     * database not recognised as an expected type.
     */
    public String getAuthenticationMode(String databaseId);
    /**
     * Gives the DBType of the database with this ID.
     */
    public DBType getDBType(String databaseId);
    /**
     * Returns the default (read-only) DataSource of the single database, for callers that name
     * no database.
     */
    public DataSource getDataSource();
    /**
     * Returns the transactional DataSource of the single database, used to modify the data.
     */
    public DataSource getTransactionalDataSource();
    /**
     * Returns the character set encoding of the single database.
     */
    public String getEncoding();
    /**
     * Returns the owner of the tables of the single database.
     */
    public String getTableOwner();
}
