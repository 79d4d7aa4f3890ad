package com.pelsavia.infr.db;

/**
 * This class describes the basic attributes of an SQL connection pool.
 */
public class SQLConnectionPoolInfo implements SQLConnectionPoolInfoMBean
{
    // Members:
    private String authenticationMode;
    private String databaseId;
    private String databaseName;
    private String databaseType ;
    private String driver;
    private String encoding;
    private int groupId;
    private int isolationLevel;
    private int lotNumber;
    private double resizeRate;
    private String tableOwner;
    private String url;
    private boolean cboEnabled;
    private double maintenanceFrequency;
    private boolean matchingSQLLogged;
    private boolean renewableLeases;
    private boolean active;
    private int fetchSize;
    private double leaseRequestTimeout;
    private int maxConcurrentLeases;
    private int maxConnections;
    private double maxLeaseDuration;
    private boolean optimalRefresh;
    private int renewableFreeLimit;
    private String schema;
    private boolean traceSQL;

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolInfoMBean#getAuthenticationMode()
     */
    public String getAuthenticationMode()
    {
        return authenticationMode;
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolInfoMBean#getDatabaseId()
     */
    public String getDatabaseId()
    {
        return databaseId;
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolInfoMBean#getDatabaseName()
     */
    public String getDatabaseName()
    {
        return databaseName;
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolInfoMBean#getDatabaseType()
     */
    public String getDatabaseType()
    {
        return databaseType;
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolInfoMBean#getDriver()
     */
    public String getDriver()
    {
        return driver;
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolInfoMBean#getEncoding()
     */
    public String getEncoding()
    {
        return encoding;
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolInfoMBean#getGroupId()
     */
    public int getGroupId()
    {
        return groupId;
    }

    @Override
    public int getIsolationLevel() {
        return isolationLevel;
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolInfoMBean#getLotNumber()
     */
    public int getLotNumber()
    {
        return lotNumber;
    }

    /**
     * Reported in scaled form. The raw value is divided by 1000 and kept to two decimals, e.g. a
     * stored 12345 is read back as 12.35.
     */
    public double getResizeRate()
    {
        // The setter stores the raw value, so a set followed by a get does not round-trip. Only
        // the four double getters are scaled this way.
        return round(resizeRate);
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolInfoMBean#getTableOwner()
     */
    public String getTableOwner()
    {
        return tableOwner;
    }

    @Override
    public boolean getCBOEnabled()
    {
        return cboEnabled;
    }

    @Override
    public double getMaintenanceFrequency()
    {
        // Scaled like getResizeRate: 60000 stored reads as 60.0.
        return round(maintenanceFrequency);
    }

    @Override
    public boolean getMatchingSQLLogged()
    {
        return matchingSQLLogged;
    }

    @Override
    public boolean getRenewableLeases()
    {
        return renewableLeases;
    }

    @Override
    public boolean getActive()
    {
        return active;
    }

    @Override
    public int getFetchSize() {
        return fetchSize;
    }

    @Override
    public double getLeaseRequestTimeout()
    {
        // Scaled by 1/1000 with two decimals. The interface reports seconds, so the stored value
        // is expected in thousandths of a second, e.g. 30000 gives 30.0.
        return round(leaseRequestTimeout);
    }

    @Override
    public int getMaxConcurrentLeases()
    {
        return maxConcurrentLeases;
    }

    @Override
    public int getMaxConnections()
    {
        return maxConnections;
    }

    @Override
    public double getMaxLeaseDuration()
    {
        // Same scaling as getLeaseRequestTimeout: 1500 stored reads as 1.5.
        return round(maxLeaseDuration);
    }

    @Override
    public boolean getOptimalRefresh()
    {
        return optimalRefresh;
    }

    @Override
    public int getRenewableFreeLimit()
    {
        return renewableFreeLimit;
    }

    @Override
    public String getSchema()
    {
        return schema;
    }

    @Override
    public boolean getTraceSQL()
    {
        return traceSQL;
    }

    /**
     * Accesses the authentication mode.
     *
     * @return Value of property authenticationMode.
     */
    public String getAuthMode()
    {
        // Returns the same field as getAuthenticationMode. Both names must stay in step if the
        // field changes.
        return authenticationMode;
    }

    /**
     * Accesses the database's ID.
     *
     * @return Value of property databaseId.
     */
    public String getDbId()
    {
        // Same value as getDatabaseId.
        return databaseId;
    }

    /**
     * Accesses the database's name.
     *
     * @return Value of property databaseName.
     */
    public String getDbName()
    {
        // Same value as getDatabaseName.
        return databaseName;
    }

    /**
     * Accesses the database's type.
     *
     * @return Value of property databaseType.
     */
    public String getDbType()
    {
        // Same value as getDatabaseType.
        return databaseType;
    }

    /**
     * @see com.pelsavia.infr.db.SQLConnectionPoolInfoMBean#getURL()
     */
    public String getURL()
    {
        return url;
    }

    /**
     * Same field as getCBOEnabled, which is the name the MBean interface exposes.
     */
    public boolean isCboEnabled()
    {
        return cboEnabled;
    }

    // Setters:
    /**
     * Sets the authentication mode.
     *
     * @param authenticationMode New value of property authenticationMode.
     */
    public void setAuthenticationMode(String authenticationMode)
    {
        this.authenticationMode = authenticationMode;
    }

    /**
     * Sets the databaseId.
     *
     * @param databaseId New value of property databaseId.
     */
    public void setDatabaseId(String databaseId)
    {
        this.databaseId = databaseId;
    }

    /**
     * Sets the databaseName.
     *
     * @param databaseName New value of property databaseName.
     */
    public void setDatabaseName(String databaseName)
    {
        this.databaseName = databaseName;
    }

    /**
     * Sets the databaseType.
     *
     * @param databaseType New value of property databaseType.
     */
    public void setDatabaseType(String databaseType)
    {
        this.databaseType = databaseType;
    }

    /**
     * Sets the driver.
     *
     * @param driver New value of property driver.
     */
    public void setDriver(String driver)
    {
        this.driver = driver;
    }

    /**
     * Sets the encoding.
     *
     * @param encoding New value of property encoding.
     */
    public void setEncoding(String encoding)
    {
        this.encoding = encoding;
    }

    /**
     * Sets the groupId.
     *
     * @param groupId New value of property groupId.
     */
    public void setGroupId(int groupId)
    {
        this.groupId = groupId;
    }

    /**
     * Sets the isolationLevel.
     *
     * @param isolationLevel the new value.
     */
    public void setIsolationLevel(int isolationLevel) {
        this.isolationLevel = isolationLevel;
    }

    /**
     * Sets the lotNumber.
     *
     * @param lotNumber New value of property lotNumber.
     */
    public void setLotNumber(int lotNumber)
    {
        this.lotNumber = lotNumber;
    }

    /**
     * Stores the raw value. Callers read it back divided by 1000 through getResizeRate.
     */
    public void setResizeRate(double resizeRate)
    {
        this.resizeRate = resizeRate;
    }

    /**
     * Sets the tableOwner.
     *
     * @param tableOwner New value of property tableOwner.
     */
    public void setTableOwner(String tableOwner)
    {
        this.tableOwner = tableOwner;
    }

    /**
     * Sets the URL.
     *
     * @param url New value of property URL.
     */
    public void setURL(String url)
    {
        this.url = url;
    }

    public void setCboEnabled(boolean cboEnabled)
    {
        this.cboEnabled = cboEnabled;
    }

    /**
     * Stored unscaled. getMaintenanceFrequency divides by 1000.
     */
    public void setMaintenanceFrequency(double maintenanceFreq)
    {
        this.maintenanceFrequency = maintenanceFreq;
    }

    public void setMatchingSQLLogged(boolean matchingSQLLogged)
    {
        this.matchingSQLLogged = matchingSQLLogged;
    }

    public void setRenewableLeases(boolean renewableLeases)
    {
        this.renewableLeases = renewableLeases;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public void setFetchSize(int fetchSize) {
        this.fetchSize = fetchSize;
    }

    /**
     * Stored unscaled. getLeaseRequestTimeout divides by 1000 to report seconds.
     */
    public void setLeaseRequestTimeout(double leaseRequestTimeout)
    {
        this.leaseRequestTimeout = leaseRequestTimeout;
    }

    public void setMaxConcurrentLeases(int maxConcurrentLeases)
    {
        this.maxConcurrentLeases = maxConcurrentLeases;
    }

    public void setMaxConnections(int maxConnections)
    {
        this.maxConnections = maxConnections;
    }

    /**
     * Stored unscaled. getMaxLeaseDuration divides by 1000 to report seconds.
     */
    public void setMaxLeaseDuration(double maxLeaseDuration)
    {
        this.maxLeaseDuration = maxLeaseDuration;
    }

    public void setOptimalRefresh(boolean optimalRefresh)
    {
        this.optimalRefresh = optimalRefresh;
    }

    public void setRenewableFreeLimit(int renewableFreeLimit)
    {
        this.renewableFreeLimit = renewableFreeLimit;
    }

    public void setSchema(String schema)
    {
        this.schema = schema;
    }

    public void setTraceSQL(boolean traceSQL)
    {
        this.traceSQL = traceSQL;
    }

    /**
     * Divides the value by 1000 and rounds the result to two decimals.
     * @param value Value to round.
     * @return Rounded value.
     */
    private double round(double value)
    {
        // Dividing by 10 then rounding, then by 100, yields value/1000 at two decimals in one
        // rounding step. For example, 12345 becomes 1234.5, which rounds to 1235 and then gives
        // 12.35. Math.round rounds halves upward, so -5 gives -0.0 and 5 gives 0.01. The long
        // result is divided by 100.0, so the answer is a double, not truncated.
        return Math.round(value / 10.0) / 100.0;
    }
}
