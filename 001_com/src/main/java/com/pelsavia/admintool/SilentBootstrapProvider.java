package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.common.db.DatabaseURLBuilder;

import java.io.File;
import java.util.Properties;

/**
 * Supplies the bootstrap file values of the silent database configuration, read from the
 * key-value file (ISDEFAULTDRIVER, SSL, ISSERVICE, DRIVER, URL, HOST, PORT, DBNAME, CONFIG, GROUP)
 * and the public user's credentials, the way the setup screens supply them.
 */
class SilentBootstrapProvider implements BootstrapContentProvider
{
    private DBDriverType driverType;
    private DatabaseConnectionInfo dbParam;
    private String configName;
    private File logDir;

    /**
     * Refuses a missing user name, which the bootstrap file and the connection both need.
     */
    void setDBConfigParam(Properties props, String configType, String userName, String password)
        throws AdminToolException
    {
        if (userName == null || userName.trim().length() == 0)
            throw new AdminToolException("The database user name is missing.");
        // A null or unknown configType falls back to Oracle.
        if ("SqlServer".equalsIgnoreCase(configType))
            driverType = DBDriverType.SqlServer;
        else if ("OracleATP".equalsIgnoreCase(configType))
            driverType = DBDriverType.OracleATP;
        else
            driverType = DBDriverType.Oracle;

        dbParam = new DatabaseConnectionInfo(driverType);
        // Boolean.parseBoolean reads a missing key, or anything other than "true" in any case, as
        // false.
        dbParam.setUseDefaultDriver(Boolean.parseBoolean(props.getProperty("ISDEFAULTDRIVER")));
        dbParam.setSsl(Boolean.parseBoolean(props.getProperty("SSL")));
        dbParam.setService(Boolean.parseBoolean(props.getProperty("ISSERVICE")));
        // HOST, PORT and DBNAME are trimmed only when present. GROUP and URL are taken as they are
        // and may be null.
        if (props.getProperty("HOST") != null)
            dbParam.setHost(props.getProperty("HOST").trim());
        if (props.getProperty("PORT") != null)
            dbParam.setPort(props.getProperty("PORT").trim());
        if (props.getProperty("DBNAME") != null)
            dbParam.setDbName(props.getProperty("DBNAME").trim());
        dbParam.setGroup(props.getProperty("GROUP"));
        dbParam.setUrl(props.getProperty("URL"));
        // Without DRIVER, or with the default driver, SqlServer gets its built-in class and both
        // Oracle types get the Oracle class.
        dbParam.setDriverClass(dbParam.isUseDefaultDriver() || props.getProperty("DRIVER") == null
            ? (driverType == DBDriverType.SqlServer ? SetupInfoFrame.SQLSERVER_DRIVER : SetupInfoFrame.ORACLE_DRIVER)
            : props.getProperty("DRIVER"));
        dbParam.setUser(userName);
        // A missing password becomes an empty array.
        dbParam.setPassword(password == null ? new char[0] : password.toCharArray());
        configName = props.getProperty("CONFIG");
    }

    @Override
    public DBDriverType getDriverType()
    {
        return driverType;
    }

    @Override
    public DatabaseConnectionInfo getDBConfigParam(DBDriverType dbDriverType)
    {
        // The argument is ignored. Every getter here returns null until setDBConfigParam has run.
        return dbParam;
    }

    /**
     * A custom driver uses the URL as given; otherwise it is built from host, port and database
     * name as the setup screens build it.
     */
    @Override
    public String getDBUrl(DatabaseConnectionInfo param)
    {
        if (!param.isUseDefaultDriver())
            return param.getUrl();
        switch (driverType)
        {
            case SqlServer:
                return DatabaseURLBuilder.getSqlServerURL(param.getHost(), param.getPort(), param.getDbName(), param.isSsl());
            case OracleATP:
                return DatabaseURLBuilder.getOracleATPThinURL(param.getHost(), param.getPort(), param.getDbName(), param.isService(), param.isSsl());
            default:
                return DatabaseURLBuilder.getOracleThinURL(param.getHost(), param.getPort(), param.getDbName(), param.isService(), param.isSsl());
        }
    }

    @Override
    public String getConfigurationName()
    {
        return configName;
    }

    /**
     * WebAccessLogs in the bootstrap home, or the user's home when that cannot be had.
     */
    @Override
    public File getLogDirectory()
    {
        // The directory is worked out once and then reused.
        if (logDir == null)
        {
            try
            {
                logDir = new File(BootstrapHome.get(), "WebAccessLogs");
                if (!logDir.exists())
                    logDir.mkdirs();
            }
            catch (Exception e)
            {
                // This fallback is used only when the bootstrap home cannot be obtained.
                logDir = new File(System.getProperty("user.home"));
            }
        }
        return logDir;
    }

    /**
     * BREBootStrap.xml in the bootstrap home.
     */
    String getBootstrapFileName() throws PhoenixException
    {
        return new File(BootstrapHome.get(), "BREBootStrap.xml").getPath();
    }
}
