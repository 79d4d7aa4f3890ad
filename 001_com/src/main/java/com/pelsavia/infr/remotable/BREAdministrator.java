/*
 * Configuration and connection-testing operations, each forwarded to a new ConfigManipulator or
 * migrator created for that call. Methods that act on stored configurations pass this instance's
 * MetaCfg. Methods that take a map read fixed keys from it, and Map.get gives null for a missing
 * key, which is passed on. Database passwords arrive encrypted and are decrypted with
 * PasswordCipher first, while directory credentials and the JMS password are passed as given.
 * testTimesheetURL is the only method that does its own network I/O.
 */
package com.pelsavia.infr.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.admin.ConfigManipulator;
import com.pelsavia.infr.admin.DBInstanceTO;
import com.pelsavia.infr.admin.EventingGlobalPrefMigrator;
import com.pelsavia.infr.admin.ImportExportConfigMigrator;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.common.AdminNodeFolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 *  Exposes functionality of the Administrator.
 *
 */
public class BREAdministrator
{
    /**
     * One MetaCfg per instance, shared by every configuration call on it, so the current
     * configuration name and log directory come from the same object.
     */
    public final MetaCfg m_metaCfg = new MetaCfg();
    public static final String ORACLE_DRIVER = "oracle.jdbc.OracleDriver";
    public static final String SQLSERVER_DRIVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";

    public BREAdministrator()
    {
    }

    public Map<String, String> getConfigurationNames() throws PhoenixException
    {
        return new ConfigManipulator().getConfigurationNames(m_metaCfg);
    }

    public String getCurrentConfigurationName() throws PhoenixException
    {
       return m_metaCfg.getCurrentLocalCfgName();
    }

    /**
     * Forwards to the same call as deleteConfigurations.
     */
    public void submitDeletions(List<String> deletedConfig) throws PhoenixException
    {

        new ConfigManipulator().deleteConfigurations(deletedConfig, m_metaCfg);
    }

    /**
     * Forwards to the same call as updateConfiguration.
     */
    public void submitChanges(String configName, String config, String version)
        throws PhoenixException, IOException
    {
        new ConfigManipulator().updateConfiguration(configName, config, version, m_metaCfg);
    }

    public AdminNodeFolder getConfiguration(String configName, boolean isFactory)
        throws PhoenixException, IOException {
        return new ConfigManipulator().getConfiguration(m_metaCfg, configName, isFactory);
    }

    public void ocmCollection() throws PhoenixException
    {
    }

    /**
     * Reads the keys "URL", "UserName", "Password" and "Driver". Only the password is decrypted
     * before the test.
     */
    public void testConnection(Map<String, String> hm) throws PhoenixException
    {
        String strURL = hm.get("URL");
        String strUser = hm.get("UserName");
        String strPassword = PasswordCipher.decryptPassword(hm.get("Password"));
        String driver = hm.get("Driver");
        new ConfigManipulator().testConnection(strURL, strUser, strPassword, driver);
    }

    /**
     * Checks whether the Timesheet server at the given URL serves the
     * <applet code="com.pelsavia.jpeg2k.JPegMain.class" tag.
     * @param url the server URL to check
     * @return true if the tag was found
     * @throws IOException if the server cannot be read
     */
    public boolean testTimesheetURL(String url) throws IOException {
        boolean isTimesheetJPegCapable = false;
        HttpURLConnection con = null;
        BufferedReader br = null;
        // Opens the URL with the default request settings and scans the body line by line for the
        // applet tag.
        try {
            con = (HttpURLConnection)new URL(url).openConnection();
            con.connect();
            // No charset is given, so the page is decoded with the platform default charset.
            br = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String line = br.readLine();
            // Reads until the first line containing the marker or the end of the stream. A tag
            // split across two lines is not found.
            while (line != null) {
                if (line.contains("<applet code=\"com.pelsavia.jpeg2k.JPegMain.class\"")) {
                    isTimesheetJPegCapable = true;
                    break;
                }
                line = br.readLine();
            }            
        }
        finally {
            // Runs even when reading throws: the reader is closed and the connection dropped, and
            // the IOException still reaches the caller.
            IOCloserUtils.close(br);
            if (con != null)
                con.disconnect();
        }
        return isTimesheetJPegCapable;
    }

    /**
     * Uses the same keys as testConnection plus "PublicGroupId", and again only the password is
     * decrypted.
     */
    public void clearSessions(Map<String, String> hm) throws PhoenixException
    {
         String strURL = hm.get("URL");
         String strUser = hm.get("UserName");
         String strPassword = hm.get("Password");
         String strPublicGroupId = hm.get("PublicGroupId");
         strPassword = PasswordCipher.decryptPassword(strPassword);
         String driver = hm.get("Driver");
         new ConfigManipulator().clearSessions(strURL, strUser, strPassword, strPublicGroupId, driver);
    }

    /**
     * Reads the same keys as clearSessions and decrypts the password the same way.
     */
    public void resetLoginFailures(Map<String, String> hm) throws PhoenixException
    {
        String strURL = hm.get("URL");
        String strUser = hm.get("UserName");
        String strPassword = hm.get("Password");
        String strPublicGroupId = hm.get("PublicGroupId");
        strPassword = PasswordCipher.decryptPassword(strPassword);
        String driver = hm.get("Driver");
        new ConfigManipulator().resetLoginFailures(strURL, strUser, strPassword, strPublicGroupId, driver);
    }

    public void deleteConfigurations(List<String> deletedConfig) throws PhoenixException
    {
        new ConfigManipulator().deleteConfigurations(deletedConfig, m_metaCfg);
    }

    public void updateConfiguration(String configName, String config, String version)
        throws PhoenixException, IOException
    {
        new ConfigManipulator().updateConfiguration(configName, config, version, m_metaCfg);
    }

    public void testDirectoryConnection(Map<String, String> dirInfo) throws PhoenixException
    {
        String connectionFactory = dirInfo.get("ContextFactory");
        String contextProviderUrl = dirInfo.get("ContextProviderURL");
        String principal = dirInfo.get("Principal");
        String credentials = dirInfo.get("Credentials");
        String lookup = dirInfo.get("Lookup");
        String securityLevel = dirInfo.get("SecurityLevel");
        // The argument order differs from the order the values were read: securityLevel is passed
        // before lookup.
        new ConfigManipulator().testDirectoryConnection(connectionFactory,
                                                        contextProviderUrl,
                                                        principal,
                                                        credentials,
                                                        securityLevel, lookup);
    }

    /**
     * Reads the same directory keys as testDirectoryConnection except "Lookup", plus the queue
     * keys. JMSPassword is forwarded without decryption, and sendTestMessage is passed straight
     * through.
     */
    public void testEventQueueConnection(Map<String, String> dirInfo,
                                       Map<String, String> eventQueueInfo, boolean sendTestMessage)
        throws PhoenixException
    {
        String connectionFactory = dirInfo.get("ContextFactory");
        String contextProviderUrl = dirInfo.get("ContextProviderURL");
        String principal = dirInfo.get("Principal");
        String credentials = dirInfo.get("Credentials");
        String securityLevel = dirInfo.get("SecurityLevel");

        String eventQueueConnectionFactory =
            eventQueueInfo.get("QueueConnectionFactory");
        String eventQueueDestination = eventQueueInfo.get("QueueDestination");
        String securityEnabled = eventQueueInfo.get("JMSSecurityEnabled");
        String username = eventQueueInfo.get("JMSUsername");
        String unencryptedPassword = eventQueueInfo.get("JMSPassword");
        
        new ConfigManipulator().testEventQueueConnection(connectionFactory, contextProviderUrl, principal,
                                                   credentials, securityLevel, 
                                                   eventQueueConnectionFactory, eventQueueDestination,
                                                   securityEnabled, username, unencryptedPassword, sendTestMessage);
    }

    /**
     * The log directory comes from m_metaCfg, and the timeout is passed through unchanged.
     */
    public String getLDAPInfo(DBInstanceTO dbTO, int timeoutInSeconds) throws PhoenixException
    {
        return new ConfigManipulator().getLDAPInfo(dbTO, m_metaCfg.getCurrentLogDir(), timeoutInSeconds);
    }

    /**
     * Also uses the current log directory from m_metaCfg.
     */
    public void updateLDAPConfiguration(String dbLDAPConfig, DBInstanceTO dbInstanceTO) throws PhoenixException
    {
        new ConfigManipulator().updateLDAPConfiguration(dbLDAPConfig, dbInstanceTO, m_metaCfg.getCurrentLogDir());
    }

    /**
     * The whole map is forwarded without reading any key here.
     */
    public void testLDAPConnection(Map<String, String> hm) throws PhoenixException
    {
        new ConfigManipulator().testLDAPConnection(hm);
    }

    public BPMConnectorMetadata getBPMConnectorMetaData(String connectorFile, String supportDir)
        throws PhoenixException
    {
        return new ConfigManipulator().getBPMConnectorMetaData(connectorFile, supportDir);
    }

    /**
     * Copies between two named configurations through m_metaCfg.
     */
    public void copyConfig(String fromConfigName, String toConfigName) throws PhoenixException
    {
        new ConfigManipulator().copyConfig(fromConfigName, toConfigName, m_metaCfg);
    }

    /**
     * @see EventingGlobalPrefMigrator#migrateEventingInformationFromAdmin(Document)
     */
    public void migrateEventingInformationFromAdmin(Document doc) throws PhoenixException {
        // A new migrator is created for each call.
        new EventingGlobalPrefMigrator().migrateEventingInformationFromAdmin(doc);
    }

    /**
     * @see ImportExportConfigMigrator#migratePathFromSettings(Node, Node, Node)
     */
    public String migratePathFromSettings(Node dbInstanceNode, Node driverNode, Node impExpNode) throws PhoenixException {
        return new ImportExportConfigMigrator().migratePathFromSettings(dbInstanceNode, driverNode, impExpNode);
    }

	/**
	 * Like testLDAPConnection, the whole map is forwarded as is. The parameter is declared as a
	 * HashMap, not a Map.
	 */
	public void testKafkaConnection(HashMap<String, String> kafkaConfiguration) throws PhoenixException {
		new ConfigManipulator().testKafkaConnection(kafkaConfiguration);
	}

}
