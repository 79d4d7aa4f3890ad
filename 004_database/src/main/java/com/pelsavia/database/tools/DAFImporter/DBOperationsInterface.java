package com.pelsavia.database.tools.DAFImporter;

import com.pelsavia.database.common.connection.ConnectStringParse;

import java.sql.SQLException;
import java.util.Properties;

/**
 * The server specific steps of a DAF import: the connections it uses and the scripts run before
 * and after the data is loaded.
 */
public interface DBOperationsInterface
{
    void setUp(String connectString, String connectFileString, String sysUsername, String sysPassword, String pmVersion);

    void setUpProperties(Properties extendedProperties) throws SQLException;

    /**
     * Runs before the data is loaded, and doPostLoadOperations runs after it; both are given
     * DAF_pmVersion.
     */
    void doPreLoadOperations(String DAF_pmVersion);

    void doPostLoadOperations(String DAF_pmVersion);

    ConnectStringParse getAdminConnection();

    void setAdminConnection(String connectString);

    ConnectStringParse getSystemConnection();

    void setSystemConnection(String connectString, String sysUser, String sysPass);

    String getDBName();

    String getLoadFile();
}
