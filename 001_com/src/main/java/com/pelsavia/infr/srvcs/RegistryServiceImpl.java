/*
 * Registers this server process in a registry database through stored procedures and keeps that
 * entry alive on a timer. init reads the timing settings, resolves a privileged database user from
 * the meta configuration, opens a JDBC connection and calls begin, which adds a row keyed by a
 * random instance id and the host address with process id, then schedules this object on the
 * thread pool. Each run of execute sends a keep-alive and asks the database whether the
 * configuration changed, reloading it when it did; runs repeat while registered stays true. end
 * and destroy delete the row and close the connection. All calls share one connection, which is
 * closed after a failure and reopened lazily, with connectionFailed limiting logging to the first
 * failure in a run of failures.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.MetaConfigProvider;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.DriverManagerUtil;
import com.pelsavia.infr.db.OracleProperties;
import com.pelsavia.infr.db.PrivUserResolver;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves three roles: a listener for the timing and Database.Instance settings, the
 * RegistryService entry point, and the repeating task the thread pool runs through execute,
 * reschedule and delay.
 */
public class RegistryServiceImpl
    implements SettingsListener, RegistryService, Executable<Object>
{
    /**
     * Source of the instance id, and also the lock that makes building that id happen once.
     */
    private static Random random = new SecureRandom();
    /**
     * Static, so every instance of this class in the class loader shares one id; it is built
     * lazily and reused, so bre_add, bre_keepalive, bre_checkChange and bre_remove all receive the
     * same value.
     */
    private static String instanceId = null;
    /**
     * Static cache of the "ip::pid" string, built on first use by getIpAndProcessId.
     */
    private static String localAddress = null;
    
    private AdminMgr adminManager;
    private SettingsManager settingsManager;
    private MetaConfigProvider metaConfigProvider;
    private ThreadPool threadPool;

    // configuration
    private int refreshRate;
    /**
     * Kept above refreshRate by updated(String, int) whenever either timing setting changes.
     */
    private int stalePeriod;

    /**
     * Set only after bre_add succeeds and the task is scheduled; reschedule() returns it, so
     * clearing it stops further runs of execute.
     */
    private boolean registered = false;
    /**
     * The single connection used by every procedure call; null means the next call runs connect()
     * first.
     */
    private Connection connection;
    /**
     * These four details are filled only in init's meta-config branch; connect() refuses to run
     * while any of them is null.
     */
    private String driverClassName;
    private String databaseUrl;
    private String databaseUser;
    private String databasePassword;
    private String configName;

    // set whenever the database fails to connect
    private boolean connectionFailed = false;

    /**
     * Dependencies arrive through the setters below, which must all be called before init, since
     * init and begin dereference the settings manager, admin manager, meta config provider and
     * thread pool.
     */
    public RegistryServiceImpl()
    {
        super();
    }

    public void setSettingsManager(SettingsManager settingsManager)
    {
        this.settingsManager = settingsManager;
    }

    public void setAdminManager(AdminMgr adminManager)
    {
        this.adminManager = adminManager;
    }

    public void setThreadPool(ThreadPool threadPool)
    {
        this.threadPool = threadPool;
    }

    public void setMetaConfigProvider(MetaConfigProvider metaConfigProvider)
    {
        this.metaConfigProvider = metaConfigProvider;
    }

    /**
     * Must run once after the setters. A PhoenixException from the meta-config connection is
     * logged and rethrown, while any failure inside begin is caught there and leaves the service
     * unregistered.
     */
    public void init()
        throws PhoenixException
    {
        this.refreshRate = this.settingsManager.getIntSetting("Services.RegistryService.RefreshRate");
        this.stalePeriod = this.settingsManager.getIntSetting("Services.RegistryService.StalePeriod");

        // Placeholder that shows up in failure log messages until begin reads the real
        // configuration name.
        this.configName = "uninitialized";
        // Subscribes to changes of both timing settings and of the duplicated Database.Instance
        // setting.
        adminManager.addSettingListener("Services.RegistryService.RefreshRate", this);
        adminManager.addSettingListener("Services.RegistryService.StalePeriod", this);        
        adminManager.addDuplicatedSettingListener("Database.Instance", this);
            
        try 
        {
            // When this system property is set, the four connection details stay null, so the
            // connect() inside begin throws, begin catches it, and the service remains
            // unregistered with connectionFailed set.
            if ( System.getProperty("primavera.bootstrap.config") == null)
            {
                MetaCfg metaCfg = metaConfigProvider.getMetaConfig();
                // The resolver supplies the privileged user and password used for the connection,
                // while the URL and driver come straight from the meta config.
                PrivUserResolver resolver = new PrivUserResolver(
                        metaCfg.getMetaJDBCURL(),
                        metaCfg.getMetaJDBCUser(),
                        metaCfg.getMetaJDBCPasswd(), 
                        metaCfg.getMetaJDBCGroupId(), 
                        metaCfg.getMetaJDBCDriver());
                  
                driverClassName = metaCfg.getMetaJDBCDriver(); 
                databaseUrl = metaCfg.getMetaJDBCURL();
                databaseUser = resolver.getPriviledgedUser();
                databasePassword = resolver.getPriviledgedPassword();
                // Connects eagerly so a bad URL or credential surfaces as a PhoenixException from
                // init rather than only as a log entry from begin.
                connect();
            }
        } 
        catch (PhoenixException e)
        {
            LogFactory.getLogger(RegistryServiceImpl.class).error("Registry Service constructor initialization failure.", e);
            throw e;
        }
        begin();
        LogFactory.getLogger(RegistryServiceImpl.class).info("Registry Service initialized successfully");
    }

    /**
     * Unlike end, this removes the row whether or not registered is set, and lets a close failure
     * escape as SQLException; remove reconnects when the connection is null, so a connection may
     * be opened here just to delete the entry.
     */
    public void destroy() throws SQLException 
    {
        remove(getInstanceId());
        registered = false;
        if (connection != null)
        {
            connection.close();
        }
        
        LogFactory.getLogger(RegistryServiceImpl.class).info("Registry Service destroyed successfully");
    }

    public void begin()
    {
        // Once registered, later calls do nothing; after a failed attempt registered stays false,
        // so begin can be called again.
        if (!registered)
        {
            CallableStatement cs = null;

            try 
            {            
                // refresh the configuration name
                configName = metaConfigProvider.getMetaConfig().getCurrentLocalCfgName();

                if (connection == null)
                {
                    connect();
                }

                String id = getInstanceId();
                String pcall = "{call bre_add(?,?,?,?)}";

                // Parameters are the instance id, the "ip::pid" string and the configuration name;
                // the CHAR out parameter is registered but never read.
                cs = connection.prepareCall(pcall);
                cs.setString(1, id);
                cs.setString(2, getIpAndProcessId());
                cs.setString(3, configName);
                cs.registerOutParameter(4, Types.CHAR);
                cs.execute();

                // Scheduled only after bre_add succeeds, so a failed registration never starts the
                // keep-alive cycle.
                threadPool.schedule(this, refreshRate);

                registered = true;
            }
            catch (Exception e)
            {
                // only log if this is the first time a connection has failed
                if (!connectionFailed)
                {
                    LogFactory.getLogger(RegistryServiceImpl.class).error("An attempt to update the server's credentials in "
                                        + "the Database registry failed. IP: " + getIpAndProcessId() 
                                        + " Configuration name: " + configName, e);
                }
                connectionFailed = true;
            }
            finally
            {
                DBCloserUtils.close(cs);
                // After a failure the connection is closed and nulled, so the next call starts
                // with a fresh connect().
                if (connectionFailed == true)
                {
                    DBCloserUtils.close(connection);
                    connection = null;
                }
            }
        }
    }

    /**
     * Acts only when registered; clearing the flag makes reschedule return false so the pool stops
     * running execute. Close errors are swallowed and the connection is nulled either way.
     */
    public void end()
    {
        if (registered)
        {
            remove(getInstanceId());
            try
            {
                if (connection != null)
                {
                    connection.close();
                }
            }
            catch (Exception e)
            {}
            connection = null;
            registered = false;
        }
    }

    /**
     * Runs on the pool thread each period. If an earlier call failed, the connection reference is
     * dropped so both calls below begin with connect(). It always returns null, since each call
     * handles its own errors.
     */
    public Object execute()
    {
        if (connectionFailed)
        {
            connection = null;
        }
                
        sendKeepAlive();
        checkConfigChange();
        return null;
    }

    /**
     * Matches on the lowercased product name, testing "oracle" first, so a name containing both
     * words becomes Oracle; any other name containing "sql" in any case becomes SqlServer, and the
     * rest stay Uninitialized. It needs an open connection and does not reconnect.
     */
    public DBType getDBType() throws SQLException
    {
        DBType dbType = DBType.Uninitialized;

        try 
        {
            String sDBType = connection.getMetaData().getDatabaseProductName();
            sDBType = sDBType.toLowerCase();
            if(sDBType.indexOf("oracle") != -1)
            {
                dbType = DBType.Oracle;
            }
            else if(sDBType.indexOf("sql") != -1)
            {
                dbType = DBType.SqlServer;
            }

            return dbType;
        }
        catch(SQLException e)
        {
            throw e;
        }
    }

    /**
     * The pool runs the task again only while this returns true, which ends once end or destroy
     * clears registered.
     */
    public boolean reschedule()
    {
        return registered;
    }

    /**
     * Returns the current field, so a RefreshRate changed through updated is what the pool sees
     * the next time it asks.
     */
    public long delay()
    {
        return this.refreshRate;
    }

    private void checkConfigChange()
    {
        CallableStatement cs = null;
        try
        {

            if (connection == null)
            {
                connect();
            }

            String id = getInstanceId();

            cs = connection.prepareCall("{call bre_checkChange(?, ?)}");
            cs.setString(1, id);
            cs.registerOutParameter(2, Types.CHAR);
            cs.execute();

            // A CHAR out value may come back blank-padded, hence the trim before the
            // case-insensitive "Y" test; any other value means no change, and a null value throws
            // inside the try and counts as a failure.
            String strTemp = cs.getString(2);
            strTemp = strTemp.trim();

            boolean changed = "Y".equalsIgnoreCase(strTemp);
            // Closed and nulled before the reload so the statement is not held open during
            // refreshConfiguration and the finally block does not close it twice.
            cs.close();
            cs = null;
            if (changed)
            {
                // reload the configuration and flag the change
                this.adminManager.refreshConfiguration();

                // Records the change on the instance returned by
                // AutoConfigCollectionTask.getTheInstance().
                AutoConfigCollectionTask.getTheInstance().setConfigChanged(true);

            }
        }
        catch (Exception e)
        {
            // only log if this is the first time a connection has failed
            if (!connectionFailed)
            {
                LogFactory.getLogger(RegistryServiceImpl.class).error("An attempt to update the server's credentials in the Database registry failed. IP: " 
                                                                    + getIpAndProcessId() + " Configuration name: " + configName, e);
            }
            connectionFailed = true;
        }
        finally
        {
            try
            {
                if (cs != null)
                {
                    cs.close();
                }
                if ((connectionFailed == true) && (connection != null))
                {
                    connection.close();
                    connection = null;
                }
            }
            catch (SQLException e)
            {
                // ignore
            }
        }
    }

    /**
     * Calls bre_keepalive with the instance id; the CHAR out value is never read, so only an
     * exception counts as a failure.
     */
    private void sendKeepAlive()
    {
        CallableStatement cs = null;
        try
        {

            if (connection == null)
            {
                connect();
            }

            String id = getInstanceId();

            String pcall = "{call bre_keepalive( ?,? ) }";

            cs = connection.prepareCall(pcall);
            cs.setString(1, id);
            cs.registerOutParameter(2, Types.CHAR);
            cs.execute();
            cs.close();
            cs = null;
        }
        catch (Exception e)
        {
            // only log if this is the first time a connection has failed
            if (!connectionFailed)
            {
                LogFactory.getLogger(RegistryServiceImpl.class).error("An attempt to update the server's credentials in the Database registry failed. IP: " 
                                                                    + getIpAndProcessId() + " Configuration name: " + configName, e);
            }

            connectionFailed = true;
        }
        finally
        {
            try
            {
                if (cs != null)
                {
                    cs.close();
                }
                if ((connectionFailed == true) && (connection != null))
                {
                    connection.close();
                    connection = null;
                }
            }
            catch (SQLException e)
            {
                // ignore
            }
        }
    }

    private void connect() throws PhoenixException
    {
        // Always discards the old connection first, so each call yields a fresh one even if a
        // connection was open.
        DBCloserUtils.close(connection);
        connection = null;
        
        // With any detail missing, the error is logged only on the first failure, connectionFailed
        // is set, and a PhoenixException is thrown before the driver is touched.
        if (driverClassName == null || databaseUrl == null || databaseUser == null || databasePassword == null)
        {
            if (!connectionFailed)
            {
                LogFactory.getLogger(RegistryServiceImpl.class).error("Unable to connect to the registry database.");
                LogFactory.getLogger(RegistryServiceImpl.class).info("RegistryService can not establish DB connection. Connnect info: Driver= '" 
                                                                    + driverClassName + " ' URL= '" + databaseUrl + " ' User= '" 
                                                                    + databaseUser + "'");
            }              
            connectionFailed = true;   
            throw new PhoenixException("Failed connecting to registry database: " + databaseUrl);
        }

        try
        {
            // Loads the driver class by name before the connection is requested.
            Class.forName(driverClassName);
            Properties security = new Properties();
            security.put("user", databaseUser);
            security.put("password", databasePassword);
            // The cipher-suite property is added only when the URL contains no TNS_ADMIN part.
            if(!databaseUrl.contains("TNS_ADMIN"))
            {
                security.put("oracle.net.ssl_cipher_suites", OracleProperties.ORACLE_ENCRYPTION_VALUE);
            }

            connection = DriverManagerUtil.getConnection(databaseUrl, security, "RegistryService");

            // A successful connect is the only place that clears the failure flag, which lets the
            // next failure be logged again.
            connectionFailed = false;
        }
        catch (Exception ex)
        {
            // This path logs on every failure regardless of the flag and leaves connectionFailed
            // unchanged; each caller sets it when it catches the rethrown PhoenixException.
            LogFactory.getLogger(RegistryServiceImpl.class).debug("RegistryService Exception: Connnect info: Driver= '" 
                    + driverClassName + "' URL= '" + databaseUrl + "' User= '" + databaseUser + "'");
                
            if(connection != null)
            {
                try { connection.close(); } catch (Exception e) {}
            }
            connection = null;

            LogFactory.getLogger(RegistryServiceImpl.class).error("Unable to connect to the registry database.", ex);            
            throw new PhoenixException(ex.getMessage(), ex);
        }
    }

    /**
     * Returns true only when bre_remove reports a positive INTEGER count; any failure, including a
     * failed reconnect, returns false.
     */
    public boolean remove(String vmid)
    {
        CallableStatement cs = null;
        boolean removed = false;
        try
        {
            if (connection == null)
            {
                connect();
            }
            
            String pcall = "{call bre_remove( ?,? ) }";

            cs = connection.prepareCall(pcall);
            cs.setString(1, vmid);
            cs.registerOutParameter(2, Types.INTEGER);
            cs.execute();
            removed = (cs.getInt(2) > 0);

            cs.close();
            cs = null;
        }
        catch (Exception e)
        {
            // only log if this is the first time a connection has failed
            if (!connectionFailed)
            {
                LogFactory.getLogger(RegistryServiceImpl.class).error("An attempt to update the server's credentials in the Database registry failed. IP: " 
                            + getIpAndProcessId() + " Configuration name: " + configName, e);
            }            
            connectionFailed = true;
        }
        finally
        {
            try
            {
                if (cs != null)
                {
                    cs.close();
                }
                if ((connectionFailed == true) && (connection != null))
                {
                    connection.close();
                    connection = null;
                }
            }
            catch (SQLException e)
            {
                // ignore
            }
        }

        return removed;
    }

    public void updated(String settingName, int updateType, int id, Collection<String> changedItem)
    {
        // We don't care about items...
    }

    /**
     * Re-reads whichever timing setting changed, then applies the ordering rule below to both
     * values.
     */
    public void updated(String settingName, int updateType)
    {
        if (settingName.equals("Services.RegistryService.RefreshRate"))
        {
            this.refreshRate = this.settingsManager.getIntSetting("Services.RegistryService.RefreshRate");
        }
        else if (settingName.equals("Services.RegistryService.StalePeriod"))
        {
            this.stalePeriod = this.settingsManager.getIntSetting("Services.RegistryService.StalePeriod");
        }
        // If RefreshRate exceeds StalePeriod, StalePeriod becomes twice RefreshRate and a warning
        // is logged; for example, RefreshRate 60 with StalePeriod 30 yields StalePeriod 120. Only
        // the field changes, not the stored setting.
        if (this.refreshRate > this.stalePeriod)
        {
            this.stalePeriod = this.refreshRate * 2;
            LogFactory.getLogger(RegistryServiceImpl.class).warn("Invalid setting for RegistryService StalePeriod. StalePeriod must be greater than RefreshRate");
        }
    }

    /**
     * Builds a fresh list of new maps holding only the id, Name, URL and DiscoveredSchemaVersion
     * entries of each Database.Instance item, and a key missing from an item becomes a null value.
     * A NullPointerException from the settings manager or a null collection yields an empty list,
     * never null.
     */
    public Collection<Map<String, String>> getDBList()
    {
        Collection<Map<String, String>> cDBInstances;
        List<Map<String, String>> vecDBList = new ArrayList<Map<String, String>>();
        Iterator<Map<String, String>> itDBIs;
        Map<String, String> hmDBI;
        Map<String, String> hm;
        try
        {
            cDBInstances = this.settingsManager.getDuplicatedSettingMap("Database.Instance");
        }
        catch (NullPointerException ne)
        {
            LogFactory.getLogger(RegistryServiceImpl.class).error("getDuplicatedSettingMap failed", ne);
            return vecDBList;
        }
        if (cDBInstances == null)
        {
            return vecDBList;
        }
        itDBIs = cDBInstances.iterator();
        while (itDBIs.hasNext())
        {
            hmDBI = itDBIs.next();
            hm = new HashMap<String, String>();
            hm.put("id", hmDBI.get("id"));
            hm.put("Name", hmDBI.get("Name"));
            String dbURL = hmDBI.get("URL");
            hm.put("URL", dbURL);
            hm.put("DiscoveredSchemaVersion", hmDBI.get("DiscoveredSchemaVersion"));
            vecDBList.add(hm);
        }
        return vecDBList;
    }

    /**
     * Does nothing for the registry service.
     */
    public void setUp()
    {
    }

    private String getInstanceId()
    {
        if (instanceId != null)
        {
            return instanceId;
        }

        // Double-checked: the unlocked test above serves the common path, and the second test
        // inside the lock keeps two threads that both saw null from generating different ids.
        synchronized (random)
        {
            if (instanceId != null)
            {
                return instanceId;
            }

            StringBuilder sb = new StringBuilder(64);
            // Four random longs are written in base 36, each up to 13 characters, so the text can
            // reach 52 characters before it is cut to 50; small longs can make it shorter than 50.
            for (int i = 0; i < 4; i++)
            {
                sb.append(Long.toString(Math.abs(random.nextLong()), 36));
            }

            int len = sb.length();

            //Note: ID is limited to 50 characters.
            instanceId = sb.substring(0, len < 50 ? len : 50).toUpperCase();
        }

        return instanceId;
    }
    
    /**
    * Concatenate the IP address of local host and the process with the format "ip::processId",
    * if combined string length is at most 30. else trim processId to accommodate length
    * within 30 chars.
    * 
    * @return the concatenated IP address and process.
    */
    private String getIpAndProcessId()
    {
        // After the first call the cached string already carries the "::pid" suffix, so address
        // and process id are looked up once per class loader.
        if (localAddress != null)
        {
            return localAddress;
        }
        // Concatenate IP address of host
        try
        {
            localAddress = InetAddress.getLocalHost().getHostAddress();
        }
        catch (Exception e)
        {
            LogFactory.getLogger(RegistryServiceImpl.class).error("Failure getting ip address of localhost",e);
            // The fallback keeps the string non-null so the length arithmetic below still works.
            localAddress = "0.0.0.0";
        }
        //Append pid to the address.
        String processId = "";
        try
        {
            String processName = ManagementFactory.getRuntimeMXBean().getName();
            // The first run of digits in the runtime name is taken as the process id; with no
            // digits or an exception it stays empty and the result ends in "::".
            Pattern pidPattern = Pattern.compile("[0-9]+");
            Matcher matcher = pidPattern.matcher(processName);
            //Get process Id instead of getting entire processName shown in jvm.
            if (matcher.find())
            {
                processId = processName.substring(matcher.start(), matcher.end());
            }
        }
        catch (Exception e)
        {
            //do nothing. processId will remain empty string. 
        }
        //Append processId only if the total length doesn't exceed 30 chars. 
        int ipLength = localAddress.length();
        int pidLength = processId.length();
        if( ipLength + pidLength <= 28)
        {
            localAddress += "::" + processId;
        }
        else
        {
            localAddress += "::" + processId.substring(0, Math.max(0, 28 - ipLength));
        }        
        return localAddress;
    }
}
