package com.pelsavia.infr.db;

import com.pelsavia.infr.srvcs.mbean.BaseMBean;

/**
 * This class describes the MBean interface to the getters of an
 * SQLConnectionPoolInfo class object.
 */
public interface SQLConnectionPoolInfoMBean extends BaseMBean
{
    /**
     * Accesses the authentication mode.
     *
     * @return String Constant indicating the authentication mode for the login.
     */
    public String getAuthenticationMode();

    /**
     * Accesses the database's ID.
     *
     * @return String The database ID.
     */
    public String getDatabaseId();

    /**
     * Accesses the database's name.
     *
     * @return String The database's name.
     */
    public String getDatabaseName();

    /**
     * Accesses the database's type.
     *
     * @return String The database's type.
     */
    public String getDatabaseType();

    /**
     * Accesses the JDBC driver.
     *
     * @return String The JDBC driver class name.
     */
    public String getDriver();

    /**
     * Accesses the encoding identifier.
     *
     * @return String The JDBC encoding.
     */
    public String getEncoding();

    /**
     * Accesses the group ID.
     *
     * @return int The group ID.
     */
    public int getGroupId();

    /**
     * Accesses the default isolation level to be set for
     * every accessed connection.
     *
     * @return The default isolation level to be set for
     * every accessed connection.
     */
    public int getIsolationLevel();

    /**
     * Accesses the lot number.
     *
     * @return int The lot number.
     */
    public int getLotNumber();

    /**
     * Returns the resize rate after the same scaling as the other double attributes. The stored
     * value is divided by 1000 and rounded to two decimals, so 2500 is shown as 2.5. The other
     * double getters here (maintenance frequency, lease request timeout, maximum lease duration)
     * follow the same rule. Any code that sets these values and later reads them through this
     * interface gets the scaled figure, not the number it stored.
     */
    public double getResizeRate();

    /**
     * Accesses the table owner.
     *
     * @return String The table owner.
     */
    public String getTableOwner();

    /**
     * Indicates whether or not Cost Based Optimizer queries are enabled.
     *
     * @return True if Cost Based Optimizer queries are enabled.
     */
    public boolean getCBOEnabled();

    /**
     * Returns the maintenance frequency.
     *
     * @return The time between automatic "recycling" of
     * allocated connections.
     */
    public double getMaintenanceFrequency();

    /**
     * Indicates whether or not matching SQL logging is enabled.
     *
     * @return True if matching SQL logging is enabled.
     */
    public boolean getMatchingSQLLogged();

    /**
     * Gets the renewable leases flag.
     *
     * @return True if leases are renewable at refresh.
     */
    public boolean getRenewableLeases();

    /**
     * Determines if the SQL connection pool is active.
     *
     * @return True The SQL connection pool is active.
     */
    public boolean getActive();

    /**
     * Gets the fetch size.
     *
     * @return The fetch size.
     */
    public int getFetchSize();

    /**
     * Returns the "lease request" timeout, in seconds, for waiting for a new
     * lease to be returned.
     *
     * @return The value of property leaseRequestTimeout.
     */
    public double getLeaseRequestTimeout();

    /**
     * Gets the maximum concurrent leases.
     *
     * @return The maximum concurrent leases
     */
    public int getMaxConcurrentLeases();

    /**
     * Gets the maximum number of simultaneous connections to a database.
     *
     * @return The maximum number of simultaneous connections to a database.
     */
    public int getMaxConnections();

    /**
     * Returns the maximum lease duration in seconds.
     *
     * @return The maximum lease duration in seconds.
     */
    public double getMaxLeaseDuration();

    /**
     * Gets the optimal refresh mode.
     *
     * @return <code>true</code> if optimal refresh is active.
     */
    public boolean getOptimalRefresh();

    /**
     * @return renewableFreeLimit Returns new value of property
     * renewableFreeLimit.
     */
    public int getRenewableFreeLimit();

    /**
     * Gets the schema name.
     *
     * @return Schema name.
     */
    public String getSchema();

    /**
     * Gets the SQL trace flag.
     *
     * @return The SQL trace flag.
     */
    public boolean getTraceSQL();

    /**
     * Accesses the JDBC URL.
     *
     * @return String The JDBC URL.
     */
    public String getURL();

}
