package com.pelsavia.admintool;

import java.io.File;

/**
 * Source of the values written to the bootstrap file: the setup screens or the silent
 * configuration.
 */
public interface BootstrapContentProvider
{
    DBDriverType getDriverType();

    DatabaseConnectionInfo getDBConfigParam(DBDriverType dbDriverType);

    /**
     * Builds the URL from the given connection info, normally the object getDBConfigParam
     * returned.
     */
    String getDBUrl(DatabaseConnectionInfo dbParam);

    String getConfigurationName();

    File getLogDirectory();
}
