package com.pelsavia.infr.admin;

import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMConnector;
import com.pelsavia.bpm.common.BPMConnectorException;
import com.pelsavia.bpm.common.BPMConnectorFactory;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.bpm.common.BPMLogger;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.db.DatabaseURLParser;
import com.pelsavia.infr.admin.common.AdminItem;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrivUserResolver;
import com.pelsavia.infr.ldap.LDAPHelper;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.bpm.BPMLoggerAdapter;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.NamingException;

/**
 * Contains utility methods for manipulating Configurations
 */

public final class ConfigManipulator
{
   /**
    * Returns metadata about all of the configurations present in the cfg_data table.
    *
    * @param metaCfg          Meta-configuration for connecting to the admin schema
    *
    * @return                 Name/description mapping for the all the configurations in the admin database
    *
    * @exception              PhoenixException: if general or database errors occur
    */
   public Map<String, String> getConfigurationNames(MetaCfg metaCfg)
   throws PhoenixException
   {
      // The access manager is released in the finally block whether the lookup succeeds or throws.
      // Only the message of an SQLException is carried into the PhoenixException.
      Map<String, String> names = null;
      CfgAccessMgr        access = null;

      try
      {
         // If this constructor throws, access stays null and the finally block skips release.
         access = new CfgAccessMgr(metaCfg);
         names  = access.getConfigurationNames();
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

      return(names);
   }



   /**
    * Returns the configuration with the specified name, from the database described by the meta-configuration.
    *
    * @param metaCfg        Meta-configuration for connecting to the admin schema
    * @param configName     The name of the configuration to fetch
    * @param isFactory      Whether or not this is to fetch a factory installed configuration object
    *
    * @return               The requested Configuration
    *
    * @exception            IOException:      if I/O errors occur
    * @exception            PhoenixException: if general or database errors occur
    */
   public AdminItem getConfiguration(MetaCfg metaCfg, String configName, boolean isFactory)
   throws IOException, PhoenixException
   {
      CfgAccessMgr access = null;

      try
      {
         access = new CfgAccessMgr(metaCfg);

         // When isFactory is true, configName is ignored and the factory-installed configuration
         // is returned.
         if(isFactory)
         {
        	// Returning from inside the try still runs the finally block, so the manager is
        	// released after the result is read.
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
    * Deletes all the requested configuration(s) from the database described by the meta-configuration.  Configurations
    * that could not be deleted are collected and reported together in a single PhoenixException.
    *
    * @param deletedConfig  Names of the configurations to delete
    * @param metaCfg        Meta-configuration for connecting to the admin schema
    *
    * @exception            PhoenixException: if general errors occur
    */
   public void deleteConfigurations(List<String> deletedConfig, MetaCfg metaCfg)
   throws PhoenixException
   {
      CfgAccessMgr      access = null;
      // Names that failed to delete. A failure on one name does not stop the loop, so every name
      // in the list is attempted.
      List<String> errors = new ArrayList<String>();


      try
      {
         access = new CfgAccessMgr(metaCfg);

         String          strName;

         // An empty list deletes nothing and throws nothing.
         for (Iterator<String> it = deletedConfig.iterator(); it.hasNext(); )
         {
            strName = it.next();
            
            // Each name has its own try, so an SQLException here is logged, the name is recorded,
            // and the loop moves on to the next name.
            try
            {
               System.out.println("Deleting \"" + strName + "\" configuration");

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
         // Per-name SQLExceptions are caught inside the loop, so this is reached only when
         // CfgAccessMgr cannot be constructed.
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

      // For example, failures on "A" and "B" give "Unable to delete configurations: A, B", and a
      // single failure on "A" gives "Unable to delete configuration: A".
      if (errors.size() > 0)
      {
         String strMsg = "Unable to delete ";

         if (errors.size() == 1)
         {
            strMsg += "configuration: ";
         }
         else
         {
            strMsg += "configurations: ";
         }

         for (int i=0; i<errors.size(); i++)
         {
            String str = errors.get(i);

            // A separator goes before every name except the first.
            if (i > 0)
            {
               strMsg += ", ";
            }

            strMsg += str;
         }

         throw new PhoenixException(strMsg);
      }
   } // deleteConfigurations()




   /**
    * Updates an existing configuration in the database.
    *
    * @param configName     The name of the configuration to update
    * @param config         The new data to save into the configuration object.
    * @param version        The new version of the config database
    * @param metaCfg        Meta-configuration for connecting to the admin schema
    *
    * @exception            PhoenixException: if general errors occur
    * @exception            IOException:      if I/O errors occur
    */
   public void updateConfiguration(String configName, String config, String version, MetaCfg metaCfg)
   throws PhoenixException, IOException
   {
      CfgAccessMgr cfgMgr = null;

      try
      {
         cfgMgr = new CfgAccessMgr(metaCfg);
         cfgMgr.updateConfiguration(configName, config, version);
      }
      catch (SQLException se)
      {
         throw new PhoenixException(se.getMessage());
      }
      finally
      {
         if (cfgMgr != null)
         {
            cfgMgr.release();
         }
      }
   }



   /**
    * Test the connectivity of the specified database information.  If the calling code receives no exception, the connection was
    * successfully made (and closed).  If an exception occurs, the connection was not successful.
    *
    * @param strURL      The JDBC URL of the database to check
    * @param strUser     User name for accessing the database
    * @param strPassword Password for accessing the database
    *
    * @exception         PhoenixException: if any errors occur
    */
   public void testConnection(String strURL, String strUser, String strPassword)
   throws PhoenixException
   {
      Connection       conn    = null;
      Statement        st      = null;

      try
      {
         // isSSLUrl also loads the driver class named by the URL, so it must run before
         // DriverManager.getConnection. An unknown driver surfaces as a PhoenixException starting
         // "Invalid driver".
         boolean isSSL = isSSLUrl(strURL);

         Properties properties = buildProperties(strUser, strPassword, isSSL);
         conn = DriverManager.getConnection(strURL, properties);
         // Creating the statement is part of the check. Nothing is executed on it.
         st   = conn.createStatement();  // Test this for Oracle and Sequerra/MSSQL
      }
      catch (SQLException se)
      {
         throw new PhoenixException(se.getMessage());
      }
      finally
      {
         // The statement is closed before the connection that owns it.
         DBCloserUtils.close(st);
         DBCloserUtils.close(conn);
      }
   }

   /**
    * Builds JDBC connection properties. Properties is a Hashtable, so a null user or password
    * makes setProperty throw NullPointerException.
    */
   private Properties buildProperties(String strUser, String strPassword, boolean isSSL)
   {
      Properties properties = new Properties();
      properties.setProperty("user", strUser);
      properties.setProperty("password", strPassword);

      // Only SSL URLs get the Oracle cipher suite property. Other URLs carry just the user and
      // password.
      if(isSSL)
      {
         properties.put("oracle.net.ssl_cipher_suites",
                 "(SSL_RSA_WITH_RC4_128_MD5, SSL_DH_anon_WITH_3DES_EDE_CBC_SHA, " +
                 "SSL_DH_anon_WITH_RC4_128_MD5, SSL_DH_anon_WITH_DES_CBC_SHA)");

      }
      return properties;
   }

   // Loads the JDBC driver for the URL and reports whether the URL requests SSL
   private boolean isSSLUrl(String strURL) throws SQLException, PhoenixException
   {
      boolean isSSL = false;

      try
      {
         DatabaseURLParser parser = new DatabaseURLParser(strURL);
         // Loading the driver class lets DriverManager find a driver for the URL.
         Class.forName(parser.getDriverName());

         isSSL = parser.isSSL();
      }
      catch (ClassNotFoundException e)
      {
         throw new PhoenixException("Invalid driver: " + strURL, e);
      }
      return isSSL;
   }

   /**
    * Empties the usession table of all sessions that are from the p6 apps.
    *
    * @param url         The JDBC URL of the target database
    * @param userName    User name for accessing the target database
    * @param password    Password for accessing the target database
    * @param groupId     The public group id
    *
    * @exception         PhoenixException: if any errors occur
    */
   public void clearSessions(String url, String userName, String password, String groupId)
   throws PhoenixException
   {
      // The resolver is built from the supplied credentials, but the delete runs as the privileged
      // user and password it resolves, not as userName.
      PrivUserResolver resolver = new PrivUserResolver(url, userName, password, groupId);

      // delete all of the sessions for p6 apps
      StringBuilder usessionclear = new StringBuilder(100);
      // This removes every session row, for any app, belonging to a user who has at least one
      // session in one of the listed app names. Sessions in other apps are not kept for those
      // users.
      usessionclear.append("delete from usession where user_id in");
      usessionclear.append(" (select DISTINCT u.user_id");
      usessionclear.append(" from usession us, users u where u.user_id = us.user_id and us.app_name in ('");
      usessionclear.append("P6 Web Access Portfolios");
      usessionclear.append("','");
      usessionclear.append("P6 Web Access Projects");
      usessionclear.append("','");
      usessionclear.append("P6 Web Access Resources");
      usessionclear.append("','");
      usessionclear.append("P6 Web Access Timesheets");
      usessionclear.append("','");
      usessionclear.append("Integration API");
      usessionclear.append("','");
      usessionclear.append("Web Services");
      // Closes the last quoted name, the IN list and the subquery.
      usessionclear.append("'))");

      Connection        conn         = null;
      PreparedStatement ps           = null;


      try
      {
         boolean isSSL = isSSLUrl(url);

         Properties properties = buildProperties(resolver.getPriviledgedUser(),
                                                 resolver.getPriviledgedPassword(),
                                                 isSSL);
         conn = DriverManager.getConnection(url, properties);
         // The statement text is fixed and has no bind parameters.
         ps   = conn.prepareStatement(usessionclear.toString());

         ps.execute();
      }
      catch (SQLException e)
      {
         // The stack trace is printed to standard error before only the message is rethrown.
         e.printStackTrace();
         throw new PhoenixException(e.getMessage());
      }
      finally
      {
         DBCloserUtils.close(ps);
         DBCloserUtils.close(conn);
      }
   }



   /**
    * Update all user records to have 0 login failure attempts in order to allow the users to login.
    *
    * @param url         The JDBC URL of the target database
    * @param userName    User name for accessing the target database
    * @param password    Password for accessing the target database
    * @param groupId     The public group id
    *
    * @exception         PhoenixException: if any errors occur
    */
   public void resetLoginFailures(String url, String userName, String password, String groupId)
   throws PhoenixException
   {
      final String      loginCleanupSql;
      PrivUserResolver  resolver = null;

      resolver        = new PrivUserResolver(url, userName, password, groupId);

      // clean up the user records
      loginCleanupSql = "update users set users.failed_login_attempts_cnt = 0";

      Connection        conn         = null;
      PreparedStatement ps           = null;

      try
      {
         boolean isSSL = isSSLUrl(url);

         Properties properties = buildProperties(resolver.getPriviledgedUser(),
                                                 resolver.getPriviledgedPassword(),
                                                 isSSL);
         conn = DriverManager.getConnection(url, properties);
         ps   = conn.prepareStatement(loginCleanupSql);

         ps.execute();
      }
      catch (SQLException e)
      {
         e.printStackTrace();
         throw new PhoenixException(e.getMessage());
      }
      finally
      {
         DBCloserUtils.close(ps);
         DBCloserUtils.close(conn);
      }
   }



   /**
    * Test the connectivity of the specified directory server information.  If the calling code receives no exception, the connection was
    * successfully made (and closed).  If an exception occurs, the connection was not successful.  The same exception that occurs
    * will be raised without alteration.
    *
    * @param connectionFactory        Name of the java class that creates JNDI connections
    * @param contextProviderURL       URL of the directory server
    * @param principal                The user account of the connection
    * @param credentials              The account password of the connection
    * @param securityLevel            The type of authentication required by the server.  (e.g. "simple" or "DIGEST-MD5")
    * @param lookup                   A bogus name to test a proper lookup -- we're verifying that it is NOT FOUND
    *
    * @exception      PhoenixException:   if any errors occur
    */
   
   public void testDirectoryConnection(String connectionFactory, String contextProviderURL, String principal, String credentials,
                                       String securityLevel, String lookup)
   throws PhoenixException
   {
      // Delegates to EventingTester. Its PhoenixException reaches the caller unchanged.
      EventingTester tester = new EventingTester();

      tester.testDirectoryConnection(connectionFactory, contextProviderURL, principal, credentials, securityLevel, lookup);
   }



   /**
    * Test the connectivity of the either the Phoenix event queue or the MDB (Message Driven Bean) queue.  If the calling code
    * receives no exception, the connection was successfully made (and closed).  If an exception occurs, the connection was
    * not successful.  The same exception that occurs will be raised without alteration.
    *
    * @param connectionFactory           Name of the java class that creates JNDI connections
    * @param contextProviderURL          URL of the application server
    * @param securityPrincipal           The user account of the connection
    * @param securityCredentials         The account password of the connection
    * @param securityProtocol            The type of authentication required by the server.  (e.g. "simple" or "DIGEST-MD5")
    * @param eventQueueConnectionFactory Theoretically the name of the method to create a JMS connection.  Right now it's always expected
    *                                       to be "QueueConnectionFactory"
    * @param eventQueueToTestDest        Name of the JMS queue receiving the payloads
    * @param jmsSecurityEnabled          "true" if username/password is required, "false" if the account is the identity of the connection
    * @param jmsUsername                 The account user name of the connection
    * @param jmsUnencryptedPassword      The account password of the connection
    * @param sendTestMessage             Whether or not to send a test message (if false, there just wait for 500 milliseconds to see if any
    *                                       exception is thrown by the container
    *
    * @exception         PhoenixException   if any errors occur
    */
   public void testEventQueueConnection(String connectionFactory, String contextProviderURL, String securityPrincipal, String securityCredentials,
                                        String securityProtocol, String eventQueueConnectionFactory, String eventQueueToTestDest, String jmsSecurityEnabled,
                                        String jmsUsername, String jmsUnencryptedPassword, boolean sendTestMessage)
   throws PhoenixException
   {
      // Delegates to EventingTester with all arguments in the same order.
      EventingTester tester = new EventingTester();

      tester.testEventQueueConnection(connectionFactory, contextProviderURL, securityPrincipal, securityCredentials, securityProtocol,
                                      eventQueueConnectionFactory, eventQueueToTestDest, jmsSecurityEnabled, jmsUsername, jmsUnencryptedPassword, sendTestMessage);
   } 
  /**
   * Retrieves LDAP configuration data.
   * @param dbTO :DBInstanceTO having all the attribute needed to connect to the DB
   * @param logDir :String current log directory
   * @throws PhoenixException: PhoenixException 
   * @return : ldap configuration string
   */
  public String getLDAPInfo(DBInstanceTO dbTO, String logDir) throws PhoenixException {
    CfgAccessMgr access = null;
    try {
      // The meta-configuration is built from the transfer object plus logDir. Any exception,
      // including a runtime one, is wrapped, and only its message is kept.
      MetaCfg metaCfg = new MetaCfg(dbTO.getURL(), dbTO.getUserName(), dbTO.getPassword(), dbTO.getPublicGroupId(),
          dbTO.getConfigName(), logDir);
      access = new CfgAccessMgr(metaCfg);
      return access.getLDAPInfo();
    } catch (Exception ex) {
      throw new PhoenixException("Unable to get LDAP configuration data. Original message " + ex.getMessage());
    }finally {
      if (access != null){
        access.release(); 
      }
    }
  }

  /**  
   * Update LDAP configuration data dbLDAPConfig
   * @param dbLDAPConfig : String 
   * @param dbTO :DBInstanceTO object
   * @param logDir  : String logDir
   * @throws PhoenixException : PhoenixException 
   */
  public void updateLDAPConfiguration(String dbLDAPConfig, DBInstanceTO dbTO, String logDir)
      throws PhoenixException {
    CfgAccessMgr access = null;
    try {
      // Built the same way as in getLDAPInfo. Any exception is wrapped, and only its message is
      // kept.
      MetaCfg metaCfg = new MetaCfg(dbTO.getURL(), dbTO.getUserName(), dbTO.getPassword(), dbTO.getPublicGroupId(),
          dbTO.getConfigName(), logDir);
      access = new CfgAccessMgr(metaCfg);
      access.updateLDAPConfiguration(dbLDAPConfig);
    } catch (Exception ex) {
      throw new PhoenixException("Unable to get LDAP configuration data. Original message " + ex.getMessage());
    } finally {
      if (access != null) {
        access.release();
      }
    }
  }

  /**
   * Test the connectivity to a LDAP server i.e. Open a connection to the ldap server , then close it.
   * @param hm : A Map that holds info necessary to connect to the ldap server
   * @throws PhoenixException : if the connection fails
   */
  public void testLDAPConnection(Map<String, String> hm) throws PhoenixException {
    LDAPHelper lh = new LDAPHelper();

    String ldapHost = hm.get("LDAP_SERVER");
    String ldapPort = hm.get("LDAP_PORT");
    String ldapUser = hm.get("LDAP_USERNAME");
    // The map is expected to hold LDAP_PASSWORD in encrypted form. It is decrypted before
    // connecting.
    String ldapPass = PasswordCipher.decrypt(hm.get("LDAP_PASSWORD"));
    String sslTrustStore = null;
    String storePass = null;

    // The trust store settings are read only when LDAP_SECURITY is exactly "true", which is
    // case-sensitive. Otherwise both stay null.
    if (Boolean.TRUE.toString().equals(hm.get("LDAP_SECURITY"))) {
      sslTrustStore = hm.get("SSLCertificateStore");
      storePass = hm.get("SSLStorePassword");
    }

    try {
      lh.connect(ldapHost, ldapPort, ldapUser, ldapPass, sslTrustStore, storePass);
    } catch (NamingException e) {
      // The NamingException is kept as the cause.
      throw new PhoenixException(e.getMessage(), e);
    }
  }

 /**
  * Returns BPMConnectorMetaData from named connector Zip.
  * @param connectorFile :String
  * @param supportDir :SUpport Directory
  * @return : BPMConnectorMetaData
  * @throws PhoenixException
  */
  public BPMConnectorMetadata getBPMConnectorMetaData(String connectorFile, String supportDir)
      throws PhoenixException {
    BPMConnectorMetadata metadata = null;
    // Routes connector logging to this class's logger.
    BPMLogger bpmLogger = new BPMLoggerAdapter(LogFactory.getLogger(ConfigManipulator.class));
    // load the requested on-disk connector without loading an engine
    BPMConnectorFactory factory = new BPMConnectorFactory(bpmLogger);
    try {
      // Both a failed load and a metadata failure arrive as BPMConnectorException and are wrapped
      // with their cause.
      BPMConnector connector = factory.loadBPMConnector(connectorFile, supportDir);
      metadata = connector.getConnectorMetadata();
    } catch (BPMConnectorException e) {
      throw new PhoenixException("Could not load BPM Connector.", e);
    }
    return metadata;
  }
}
