package com.pelsavia.infr.admin;

import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMConnector;
import com.pelsavia.bpm.common.BPMConnectorException;
import com.pelsavia.bpm.common.BPMConnectorFactory;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.db.DatabaseURLParser;
import com.pelsavia.infr.admin.common.AdminNodeFolder;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.OracleProperties;
import com.pelsavia.infr.db.PrivUserResolver;
import com.pelsavia.infr.ldap.LDAPHelper;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.naming.NamingException;

import org.apache.kafka.clients.admin.AdminClient;
import org.apache.kafka.clients.admin.KafkaAdminClient;
import org.apache.kafka.clients.admin.ListTopicsResult;

/**
 * Reads, stores and tests administration configurations and their connections.
 */

public final class ConfigManipulator
{

    /**
     *
     * @param metaCfg  - JDBC connection info.
     * @return - The record of existing admin configurations.
     * @throws com.pelsavia.PhoenixException if an error occurs while creating the configuration manipulator.
     */
    public Map<String, String> getConfigurationNames(MetaCfg metaCfg) throws PhoenixException
    {
        // Get configurations.
        Map<String, String> names = null;

        // Both this helper and the database connection it holds are created per call and released
        // in the finally block, so no connection outlives the method.
        CfgAccessMgr access = null;
        try
        {
            access = new CfgAccessMgr(metaCfg);
            names = access.getConfigurationNames();
        }
        catch (SQLException se)
        {
            // Only the SQL message is kept. The original exception and its stack trace are not
            // chained into the PhoenixException.
            throw new PhoenixException(se.getMessage());
        }
        finally
        {
            if (access != null)
            {
                access.release();
            }
        }

        // This may be null only if the helper itself returned null. Any SQL failure throws before
        // this point.
        return names;
    }


    /**
     *
     * @param metaCfg   - JDBC connection info.
     * @param configName  - The name of the configuration to retrieve.
     * @param isFactory - Whether to retrieve the factory settings, in which case the name is ignored.
     * @return  - The admin configuration matching the name provided.
     * @throws PhoenixException if an error occurs while creating the configuration manipulator.
     * @throws IOException if an error occurs reading the configuration.
     */
    public AdminNodeFolder getConfiguration(MetaCfg metaCfg, String configName, boolean isFactory)
            throws IOException, PhoenixException
    {
        // The access helper is opened per call and released in the finally block, even when a
        // return happens inside the try.
        CfgAccessMgr access = null;
        try
        {
            access = new CfgAccessMgr(metaCfg);

            // Factory settings take precedence, so configName is not read at all when isFactory is
            // true.
            if (isFactory)
            {
                return access.getFactoryConfiguration();
            }

            return access.getConfiguration(configName);
        }
        catch (SQLException se)
        {
            throw new PhoenixException(se.getMessage());
        }
        finally
        {
            if (access != null)
            {
                access.release();
            }
        }
    }


    /**
     *
     * @param deletedConfig   - A list of names of configurations to be deleted.
     * @param metaCfg   - JDBC connection info.
     * @throws com.pelsavia.PhoenixException if an error occurs while creating the configuration manipulator.
     */
    public void deleteConfigurations(List <String> deletedConfig, MetaCfg metaCfg) throws PhoenixException
    {
        CfgAccessMgr access = null;
        // Collects the names whose delete failed so that one bad name does not stop the rest of
        // the batch.
        List <String> errors = new ArrayList <String> ();
        try
        {
            // A failure to open the helper aborts the whole batch. A failure on a single name only
            // records that name and moves on.
            access = new CfgAccessMgr(metaCfg);

            Iterator <String> it = deletedConfig.iterator();
            while (it.hasNext())
            {
                String strName = it.next();
                try
                {
                    System.out.println("Deleting \"" + strName + "\" configuration");
                    // Each name is deleted in its own try, so earlier successful deletes stay in
                    // place even when a later one fails.
                    access.deleteLocalConfig(strName);
                }
                catch (SQLException e)
                {
                    LogFactory.getLogger(ConfigManipulator.class).error("Failure deleting administration configuration", e);
                    errors.add(strName);
                }
            }
        }
        catch (SQLException se)
        {
            throw new PhoenixException(se.getMessage());
        }
        finally
        {
            if (access != null)
            {
                access.release();
            }
        }

        access.release();
        // Failures are reported only after every name has been tried. For example, if "A" and "C"
        // fail, the message is "Unable to delete configurations: A, C".
        if (errors.size() > 0)
        {
            String strMsg = "Unable to delete ";
            // Singular or plural wording depends on the number of failed names.
            if (errors.size() == 1)
            {
                strMsg += "configuration: ";
            }
            else
            {
                strMsg += "configurations: ";
            }

            for (int i = 0; i < errors.size(); i++)
            {
                String str = errors.get(i);

                // A separator goes before every name except the first, so there is no trailing
                // comma.
                if (i > 0)
                {
                    strMsg += ", ";
                }
                strMsg += str;
            }
            throw new PhoenixException(strMsg);
        }
    }


    /**
     *
     * @param configName  - The name of the configuration to store.
     * @param config  - The XML configuration.
     * @param version - The config version.
     * @param metaCfg   - JDBC connection info.
     * @throws com.pelsavia.PhoenixException if an error occurs while creating the configuration manipulator.
     */
    public void updateConfiguration(String configName, String config, String version, MetaCfg metaCfg)
            throws PhoenixException, IOException
    {
        CfgAccessMgr access = null;
        try
        {
            // The configuration is stored under configName together with the given version string.
            // The SQL error surfaces only as its message.
            access = new CfgAccessMgr(metaCfg);

            access.updateConfiguration(configName, config, version);

        }
        catch (SQLException se)
        {
            throw new PhoenixException(se.getMessage());
        }
        finally
        {
            if (access != null)
            {
                access.release();
            }
        }
    }



    /**
     *
     * @param strURL - The JDBC URL.
     * @param strUser - User Name.
     * @param strPassword - User Password.
     * @param driver - String representing JDBC driver, can be null if not explicitly set by the caller.
     * @throws com.pelsavia.PhoenixException if an error occurs while opening a connection.
     */
    public void testConnection(String strURL, String strUser, String strPassword, String driver) throws PhoenixException
    {
        Connection conn = null;
        Statement st = null;
        
        try
        {
            // The driver must be loaded and the SSL mode known before the connection properties
            // are built, because SSL adds an extra property.
            boolean isSSL = loadDriverAndCheckSsl(strURL, driver);
            Properties properties = buildConnectionProperties(strUser, strPassword, isSSL);
            // A successful open plus statement creation is the whole test. No query is executed,
            // and both objects are closed in the finally block.
            conn = DriverManager.getConnection(strURL, properties);
            // Creating a statement checks slightly more than the login alone does, since it fails
            // on a connection that is already unusable.
            st = conn.createStatement();
        }
        catch (SQLException se)
        {
            throw new PhoenixException(se.getMessage());
        }
        finally
        {
            DBCloserUtils.close(st);
            DBCloserUtils.close(conn);
        }
    }

	/**
	 * Builds the JDBC connection properties, adding the SSL cipher suites when SSL is used.
	 */
	private Properties buildConnectionProperties(String strUser, String strPassword, boolean isSSL) {
		Properties properties = new Properties();
		// The standard JDBC "user" and "password" keys are used, so this works with any driver
		// that reads those properties.
		properties.setProperty("user", strUser);
        properties.setProperty("password", strPassword);
        // The Oracle cipher-suite property is added only for SSL URLs. Plain connections get just
        // the credentials.
        if (isSSL) {
            properties.put("oracle.net.ssl_cipher_suites", OracleProperties.ORACLE_ENCRYPTION_VALUE);
        }
		return properties;
	}

    /**
     * Method to load driver and check if SSL is enabled or not
     * 
     * @return True, if SSL and false otherwise
     */
    private boolean loadDriverAndCheckSsl(String strURL, String driver) throws SQLException, PhoenixException {
        boolean isSSL = false;
        // The URL parser does two jobs here. It supplies the driver class when none is given and
        // reports whether the URL asks for SSL.
        DatabaseURLParser parser = new DatabaseURLParser(strURL);
        // Both null and empty driver strings fall back to the driver derived from the URL.
        if(StrUtil.isEmpty(driver))
        {
            driver = parser.getDriverName();
        }
        try {
            // Class.forName registers the JDBC driver with DriverManager before any connection is
            // attempted.
            Class.forName(driver);
        } catch (ClassNotFoundException e) {
        	// The message names both the driver and the URL, so a mismatch between the two can be
        	// seen in the error.
        	throw new PhoenixException("Invalid driver: " + driver + " for " + strURL, e);
        }
        isSSL = parser.isSSL();
		return isSSL;
	}


    /**
     * This method clears existing sessions from the database.
     *
     * @param url - The JDBC URL.
     * @param userName - User Name.
     * @param password - User Password.
     * @param groupID - Group ID.
     * @param driver - String representing JDBC driver, can be null if not explicitly set by the caller.
     * @throws PhoenixException if an error occurs.
     */
    public void clearSessions(String url, String userName, String password, String groupID, String driver)
            throws PhoenixException
    {
        final String usessionClean = "usession";

        // This opens the subquery and its IN list. The application names are appended as quoted
        // literals and the statement is closed with "'))".
        final String clearSessionsNonEppmQuery = "delete from " + usessionClean + " where user_id in " +
            "(select DISTINCT u.user_id from usession us, users u where u.user_id = us.user_id and us.app_name in ('";

        // Clear sessions of the listed applications
        StringBuilder usessionclear = new StringBuilder(100);

        // Rows are deleted by user_id. A user with a session in any listed application loses every
        // usession row, including sessions of applications that are not listed.
        usessionclear.append(clearSessionsNonEppmQuery);

        usessionclear.append("Portfolios");
        usessionclear.append("','");
        usessionclear.append("Projects");
        usessionclear.append("','");
        usessionclear.append("Resources");
        usessionclear.append("','");
        usessionclear.append("Team Member");
        usessionclear.append("','");
        usessionclear.append("Integration API");
        usessionclear.append("','");
        usessionclear.append("Web Services");
        // The first quote closes the last literal, the first parenthesis closes the IN list, and
        // the second closes the subquery.
        usessionclear.append("'))");

        Connection conn = null;
        PreparedStatement ps = null;


        try
        {
            // use PrivUserResolver to resolve db admin user if needed
            PrivUserResolver resolver = new PrivUserResolver(url, userName, password, groupID, driver);

            boolean isSSL = loadDriverAndCheckSsl(url, driver);
			Properties properties = buildConnectionProperties(resolver.getPriviledgedUser(),
					resolver.getPriviledgedPassword(), isSSL);
            conn = DriverManager.getConnection(url, properties);

            ps = conn.prepareStatement(usessionclear.toString());
            // This runs as one statement. The code does no explicit commit, so persistence depends
            // on the connection's auto-commit setting.
            ps.execute();
        }
        catch(SQLException e)
        {
            // The full exception is logged here because only its message is passed on to the
            // caller.
            LogFactory.getLogger(ConfigManipulator.class).error("", e);
            throw new PhoenixException(e.getMessage());
        }
        finally
        {
            DBCloserUtils.close(ps);
            DBCloserUtils.close(conn);
        }
    }

    /**
     * This method resets login failures in the database.
     *
     *
     * @param url  - The JDBC URL.
     * @param userName - User Name.
     * @param password - User Password.
     * @param groupID - Group ID.
     * @param driver - String representing JDBC driver, can be null if not explicitly set by the caller.
     * @throws PhoenixException if an error occurs.
     */
    public void resetLoginFailures(String url, String userName, String password, String groupID, String driver) throws PhoenixException
    {
        // There is no WHERE clause, so the failed-login count is reset to 0 for every user in the
        // table.
        final String resetLoginFailureQuery = "update users set users.failed_login_attempts_cnt = 0";

        Connection conn = null;
        PreparedStatement ps = null;

        try
        {
            // use PrivUserResolver to resolve db admin user if needed
            PrivUserResolver resolver = new PrivUserResolver(url, userName, password, groupID, driver);

            boolean isSSL = loadDriverAndCheckSsl(url, driver);
			Properties properties = buildConnectionProperties(resolver.getPriviledgedUser(),
					resolver.getPriviledgedPassword(), isSSL);
            conn = DriverManager.getConnection(url, properties);

            //reset User login failures
            ps = conn.prepareStatement(resetLoginFailureQuery);
            ps.execute();

        }
        catch(SQLException e)
        {
            LogFactory.getLogger(ConfigManipulator.class).error("", e);
            throw new PhoenixException(e.getMessage());
        }
        finally
        {
            DBCloserUtils.close(ps);
            DBCloserUtils.close(conn);
        }
    }

    /**
     * Tests whether the given directory (JNDI) settings are correct.
     *
     * @param connectionFactory - The class name of the factory, dictated by the JNDI properties.
     * @param contextProviderUrl - other JNDI properties.
     * @param principal - other JNDI properties.
     * @param credentials - other JNDI properties.
     * @param securityLevel - other JNDI properties.
     * @param lookup - other JNDI properties.
     * @throws PhoenixException if an error occurs.
     */
    public void testDirectoryConnection(String connectionFactory, String contextProviderUrl,
            String principal, String credentials, String securityLevel, String lookup) throws PhoenixException
    {
        // A fresh tester is created on every call, so no directory state is kept between tests.
        new EventingTester().testDirectoryConnection(connectionFactory, contextProviderUrl, principal, credentials, securityLevel, lookup);
    }

    /**
     * Tests whether a connection can be opened to the event queue,
     * and if requested, try to write a message to the queue.
     *
     * @param connectionFactory - The class name of the factory, dictated by the JNDI properties.
     * @param contextProviderUrl - other JNDI properties.
     * @param principal - other JNDI properties.
     * @param credentials - other JNDI properties.
     * @param securityLevel - other JNDI properties.
     * @param eventQueueConnectionFactory = Value for the JNDI lookup.
     * @param eventQueueDestination - other JNDI properties.
     * @param securityEnabled - TRUE or FALSE, as a String: whether to authenticate when opening a connection.
     * @param username if securityEnabled = "TRUE", the user name for the JMS authentication.
     * @param unencryptedPassword if securityEnabled = "TRUE", the password for the JMS authentication, in clear text.
     * @param sendTestMessage whether to try to send a test message to the queue or not.
     * @throws PhoenixException if an error occurs.
     */
    public void testEventQueueConnection(String connectionFactory, String contextProviderUrl,
            String principal, String credentials, String securityLevel, String eventQueueConnectionFactory,
            String eventQueueDestination, String securityEnabled,
            String username, String unencryptedPassword, boolean sendTestMessage)
        throws PhoenixException
    {
        // All arguments are passed through unchanged. securityEnabled stays a string here.
        new EventingTester().testEventQueueConnection(connectionFactory, contextProviderUrl, principal,
                credentials, securityLevel, eventQueueConnectionFactory, eventQueueDestination,
                securityEnabled, username, unencryptedPassword, sendTestMessage);
    }



    /**
     * Reads the LDAP configuration data of the given database instance.
     *
     * @param dbTO DBInstanceTO
     * @param timeoutInSeconds timeout used for the configuration access
     * @return the LDAP configuration data
     * @throws com.pelsavia.PhoenixException if the data cannot be read
     */
    public String getLDAPInfo(DBInstanceTO dbTO, String logDir, int timeoutInSeconds)  throws PhoenixException
    {
        CfgAccessMgr access = null;
        try
        {
            MetaCfg metaCfg = new MetaCfg ( dbTO.getURL(), 
                                            dbTO.getUserName(), 
                                            dbTO.getPassword(), 
                                            dbTO.getPublicGroupId(), 
                                            dbTO.getConfigName(),
                                            logDir );
            // Unlike the other methods, this helper is created with a timeout, so a slow
            // configuration database cannot block the caller indefinitely.
            access = new CfgAccessMgr(metaCfg, timeoutInSeconds);
            return access.getLDAPInfo();
        }
        catch (Exception ex)
        {
            // Every exception, including runtime ones, is wrapped. Only the original message text
            // survives.
            throw new PhoenixException("Unable to get LDAP configuration data. Original message " + ex.getMessage());                
        }
        finally
        {
            if (access != null)
            {
                access.release();
            }
        }
    }

    
    
    /**
     * Writes the given LDAP configuration into the configuration named by dbTO. The connection is
     * built from dbTO's fields plus logDir.
     */
    public void updateLDAPConfiguration(String dbLDAPConfig, DBInstanceTO dbTO, String logDir)  throws PhoenixException
    {        
        CfgAccessMgr access = null;
        try
        {
            MetaCfg metaCfg = new MetaCfg ( dbTO.getURL(), 
                                            dbTO.getUserName(), 
                                            dbTO.getPassword(), 
                                            dbTO.getPublicGroupId(), 
                                            dbTO.getConfigName(), 
                                            logDir );
            access = new CfgAccessMgr(metaCfg);
            // The helper is released in the finally block whether or not the update succeeds.
            access.updateLDAPConfiguration(dbLDAPConfig);
        }
        catch (Exception ex)
        {
            throw new PhoenixException("Unable to get LDAP configuration data. Original message " + ex.getMessage());                
        }
        finally
        {
            if (access != null)
            {
                access.release();
            }
        }
    }

    /**
     * Calls LDAPHelper to test the LDAP connection.
     *
     * @param hm  - Map of ldap info
     * @throws PhoenixException if test fails.
     */
     public void testLDAPConnection(Map <String, String> hm)throws PhoenixException
    {
        try
        {
            LDAPHelper lh = new LDAPHelper();
            String ldapHost = hm.get("LDAP_SERVER");
            String ldapPort = hm.get("LDAP_PORT");
            String ldapUser = hm.get("LDAP_USERNAME");
            
            // The pool sizes and timeout are fixed for the test and are not read from the map.
            // 300000 ms = 300 s = 5 minutes.
            String minConnections = "10";
            String maxConnections = "20";
            String timeout = Integer.toString(300000); //5 mins

            // The map holds the password encrypted. It is decrypted only just before connecting.
            String ldapPass = PasswordCipher.decryptPassword(hm.get("LDAP_PASSWORD"));
            
            String sslTrustStore = null;
            String storePass = null;
            
            // use the SSL trust store when LDAP security is enabled
            if(Boolean.TRUE.toString().equals(hm.get("LDAP_SECURITY")))
            {
                // The trust store and its password are passed only when LDAP_SECURITY equals
                // "true" exactly (lowercase). Any other value connects with both set to null.
                sslTrustStore = hm.get("SSLCertificateStore");
                storePass = hm.get("SSLStorePassword");
            }
            
            //issue test connection
            lh.connect(ldapHost, ldapPort, ldapUser, ldapPass, sslTrustStore, storePass, minConnections, maxConnections, timeout);
        }
        catch (NamingException e)
        {
            throw new PhoenixException (e.getMessage(), e);
        }
    }

    /**
     * Loads the BPM connector and reads its metadata.
     *
     * @return BPMConnectorMetadata
     * @throws PhoenixException if the connector cannot be loaded
     */
    public BPMConnectorMetadata getBPMConnectorMetaData(String connectorFile, String supportDir) throws PhoenixException
    {
        BPMConnectorMetadata metadata = null;
        BPMConnectorFactory factory = new BPMConnectorFactory();
        try
        {
            // The connector is loaded only to read its metadata. No connector reference is kept
            // after the method returns.
            BPMConnector connector = factory.loadBPMConnector(connectorFile, supportDir);
            metadata = connector.getConnectorMetadata();
        }
        catch (BPMConnectorException e)
        {
            throw new PhoenixException("Could not load BPM Connector.", e);
        }
        return metadata;
    }

    /**
     * Copies one config to another.
     *
     * @throws PhoenixException if the copy fails
     */
    public void copyConfig(String fromConfigName, String toConfigName, MetaCfg metaCfg) throws PhoenixException
    {
        CfgAccessMgr access = null;
        try
        {
            access = new CfgAccessMgr(metaCfg);
            access.copyConfig(fromConfigName, toConfigName);
        }
        catch(SQLException e)
        {
            throw new PhoenixException("Problem while copying a config", e);
        }
        finally
        {
            if (access != null)
                access.release();
        }
    }

    /**
     * Connects to Kafka and checks that the configured topics exist on the server.
     *
     * @throws PhoenixException if the connection fails or the topics are not found
     */
    public void testKafkaConnection(HashMap<String, String> kafkaConfiguration) throws PhoenixException
    {
        boolean isKafkaConfigured = false;
        Properties properties = new Properties();
        // This expects the "BootstrapServers" entry. The short timeouts (1 s request, 10 s idle)
        // make a wrong address fail quickly.
        properties.put("bootstrap.servers", kafkaConfiguration.get("BootstrapServers"));
        properties.put("connections.max.idle.ms", 10000);
        properties.put("request.timeout.ms", 1000);

        // try-with-resources closes the admin client whether the check passes or throws.
        try (AdminClient client = KafkaAdminClient.create(properties))
        {
            List<String> topicNames = new ArrayList<>();
            // The whole "TopicNames" value is treated as one topic name and is not split. A
            // comma-separated list would be looked up as a single name.
            topicNames.add(kafkaConfiguration.get("TopicNames"));
            client.describeCluster();
            ListTopicsResult topics = client.listTopics();
            // Blocks until the broker answers. A timeout or unreachable broker arrives as an
            // ExecutionException.
            Set<String> names = topics.names().get();
            // The isEmpty check means a broker with no topics always fails the test.
            if(!names.isEmpty() && names.containsAll(topicNames))
            {
                isKafkaConfigured = true;
            }

        } catch (InterruptedException | ExecutionException e)
        {
            throw new PhoenixException(e.getMessage());
        }
        System.out.println("Is Kafka Configured?" + isKafkaConfigured);

        // Reaching the broker is not enough on its own. The test fails unless the configured topic
        // is present.
        if(!isKafkaConfigured)
        {
            throw new PhoenixException("Given topic(s) are not found on Kafka Server!");
        }
    }

}
