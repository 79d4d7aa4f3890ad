package com.pelsavia.infr.admin;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.db.DatabaseURLParser;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.DriverManagerUtil;
import com.pelsavia.infr.db.OracleProperties;
import com.pelsavia.infr.db.PrivUserResolver;
import com.pelsavia.infr.events.EventConfig;
import com.pelsavia.infr.events.EventConfigXml;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is used to migrate Eventing Configuration information from the admin data into the settings table.
 * 
 *
 */
public class EventingGlobalPrefMigrator {

	/**
	 * Determine if we are connecting to an sql server
	 * 
	 * @param driver
	 * @param url
	 * @return
	 * @throws PhoenixException
	 */
	private boolean isSqlServerDriver(String driver, String url) throws PhoenixException {
		// This throws a NullPointerException if the URL text is null.
		String strDriver = driver == null ? "" : driver.toLowerCase();
		String strUrl = url.toLowerCase();

		// A match on either the driver class name or the URL counts as SQL Server.
		return (strDriver.indexOf("jsqldriver") != -1 || strDriver.indexOf("sqlserverdriver") != -1 || strUrl.indexOf("sqlserver") != -1);
	}
	
	/**
	 *  Load data from xml fragments into the settings table
	 *  
	 * @param strURL
	 * @param strUser
	 * @param strPassword
	 * @param groupID
	 * @param strDriver
	 * @param eventingNode
	 * @param directoryNode
	 * @throws PhoenixException
	 */
	private void migrateSettings(String strURL, String strUser, String strPassword, String groupID,
			String strDriver, Node eventingNode, Node directoryNode) throws PhoenixException {

		Connection connection = null;

		try {
			PrivUserResolver pur = new PrivUserResolver(strURL, strUser, strPassword, groupID, strDriver);
			boolean isSSL = loadDriverAndCheckSsl(strURL, strDriver);
			Properties properties = buildConnectionProperties(pur.getPriviledgedUser(), pur.getPriviledgedPassword(), isSSL);
			connection = DriverManagerUtil.getConnection(strURL, properties);

			// Delete runs before insert so the inserts do not duplicate existing rows; both steps
			// commit together, so a failed insert leaves the settings in place.
			deleteSettings(strURL, strDriver, connection);
			insertSettings(strURL, strDriver, eventingNode, directoryNode, connection);
		} catch (SQLException e) {
			// PhoenixException is not caught here and reaches the caller, while SQL errors are
			// only logged.
			LogFactory.getLogger(EventingGlobalPrefMigrator.class).error("", e);
			return;
		} finally {
			DBCloserUtils.close(connection);
		}
	}

	/**
	 * Delete old settings
	 * 
	 * @param strURL
	 * @param strDriver
	 * @param connection
	 * @throws SQLException
	 * @throws PhoenixException
	 */
	private void deleteSettings(String strURL, String strDriver,
			Connection connection) throws SQLException, PhoenixException {
		PreparedStatement statement = null;

		try {
			// With auto-commit off, the whole batch of deletes commits together with the inserts
			// at the commit in insertSettings.
			connection.setAutoCommit(false);

			// The SQL Server form differs only in trimming trailing spaces from the bound name.
			if (isSqlServerDriver(strDriver, strURL)) {
				// SQL Server variant trims the bound setting name
				statement = connection.prepareStatement("DELETE FROM SETTINGS WHERE NAMESPACE = 'Administrator_Settings' AND SETTING_NAME = rtrim(?) ");
				addSettingNameBatches(statement);
				statement.executeBatch();
			}
			else {
				statement = connection
				.prepareStatement("DELETE FROM SETTINGS WHERE NAMESPACE = 'Administrator_Settings' AND SETTING_NAME = ? ");

				addSettingNameBatches(statement);
				statement.executeBatch();
			}
		} catch (SQLException e) {
			LogFactory.getLogger(EventingGlobalPrefMigrator.class).error("", e);
			// The deletes are rolled back and the error is passed on, so no insert follows.
			connection.rollback();
			throw e;
		} finally {
			DBCloserUtils.close(statement);
		}
	}

	/**
	 * Set new settings
	 * 
	 * @param strURL
	 * @param strDriver
	 * @param eventingNode
	 * @param directoryNode
	 * @param connection
	 * @throws SQLException
	 * @throws PhoenixException
	 */
	private void insertSettings(String strURL, String strDriver, Node eventingNode, Node directoryNode, Connection connection) throws SQLException, PhoenixException { 
		PreparedStatement statement = null;
		try {
			connection.setAutoCommit(false);

			StringBuilder sql = new StringBuilder();
			sql.append("INSERT INTO SETTINGS (NAMESPACE, SETTING_NAME, SETTING_VALUE, USER_ID, UPDATE_DATE, UPDATE_USER, CREATE_DATE, CREATE_USER, DELETE_SESSION_ID, DELETE_DATE) ");
			// This prefix is kept only for the non-SQL Server path; the SQL Server branch rebuilds
			// the whole statement.
			sql.append("VALUES ('Administrator_Settings', ?, ?, NULL, ");		

			
			if (isSqlServerDriver(strDriver, strURL)) {
				// SQL Server variant trims the bound name and value
				sql = new StringBuilder();
				sql.append("INSERT INTO SETTINGS (NAMESPACE, SETTING_NAME, SETTING_VALUE, USER_ID, UPDATE_DATE, UPDATE_USER, CREATE_DATE, CREATE_USER, DELETE_SESSION_ID, DELETE_DATE) ");
				sql.append("VALUES ('Administrator_Settings', rtrim(?), rtrim(?), NULL, getdate(), 'admin', getdate(), 'admin', NULL, NULL)");
			}
			else {
				// Finishes the Oracle-style VALUES list, using sysdate for the update and create
				// timestamps.
				sql.append("sysdate, 'admin', sysdate, 'admin', NULL, NULL)");
			}
			
			statement = connection.prepareStatement(sql.toString());

			// The batch order must match addSettingNameBatches so that every deleted name is
			// written back.
			addSettingValueBatches(statement, eventingNode, directoryNode);
			statement.executeBatch();

			connection.commit();
		} catch (SQLException e) {
			LogFactory.getLogger(EventingGlobalPrefMigrator.class).error("", e);
			connection.rollback();
			throw e;
		} finally {
			DBCloserUtils.close(statement);
		}
	}

	/**
	 * Add a batch for each setting name we will reference
	 * @param statement
	 * @throws SQLException
	 */
	private void addSettingNameBatches(PreparedStatement statement) throws SQLException {
		statement.setString(1, "Enabled");
		statement.addBatch();
		statement.setString(1, "EventingInterval");
		statement.addBatch();
		statement.setString(1, "MaxQueueSize");
		statement.addBatch();
		statement.setString(1, "ShowCosts");
		statement.addBatch();
		statement.setString(1, "JMSSecurityEnabled");
		statement.addBatch();
		statement.setString(1, "QueueConnectionFactory");
		statement.addBatch();
		statement.setString(1, "QueueDestination");
		statement.addBatch();
		statement.setString(1, "JMSPassword");
		statement.addBatch();
		statement.setString(1, "JMSUsername");
		statement.addBatch();
		statement.setString(1, "EventingConfig");
		statement.addBatch();
		statement.setString(1, "ContextProviderURL");
		statement.addBatch();
		statement.setString(1, "ContextFactory");
		statement.addBatch();
		statement.setString(1, "Principal");
		statement.addBatch();
		statement.setString(1, "Credentials");
		statement.addBatch();
		statement.setString(1, "Lookup");
		statement.addBatch();
		statement.setString(1, "SecurityLevel");
		statement.addBatch();
		// EventingConfMigrated is also deleted, so a rerun does not leave two migration markers.
		statement.setString(1, "EventingConfMigrated");
		statement.addBatch();
	}

	/**
	 * Add a batch for each setting we will insert
	 * @param statement
	 * @param eventingNode
	 * @param directoryNode
	 * @throws SQLException
	 */
	private void addSettingValueBatches(PreparedStatement statement, Node eventingNode, Node directoryNode) throws SQLException {
		String enabled = DomUtils.getChildNodeText(eventingNode, "Enabled");
		// The XML element Interval is stored under the setting name EventingInterval.
		String interval = DomUtils.getChildNodeText(eventingNode, "Interval");
		String maxQueueSize = DomUtils.getChildNodeText(eventingNode, "MaxQueueSize");
		String showCosts = DomUtils.getChildNodeText(eventingNode, "ShowCosts");
		String securityEnabled = DomUtils.getChildNodeText(eventingNode, "JMSSecurityEnabled");
		String connectionFactory = DomUtils.getChildNodeText(eventingNode, "QueueConnectionFactory");
		String connectionName = DomUtils.getChildNodeText(eventingNode, "QueueDestination");
		String connectionPassword = DomUtils.getChildNodeText(eventingNode, "JMSPassword");
		String connectionUsername = DomUtils.getChildNodeText(eventingNode, "JMSUsername");

		EventConfig eventConfig;

		// Parse and re-serialize the event configuration
		String eventConfigXml = DomUtils.getChildNodeText(eventingNode, "EventingConfig");
		// An empty or missing EventingConfig is parsed from null.
		if (eventConfigXml != null && !StrUtil.isEmpty(eventConfigXml)) {
			eventConfig = EventConfigXml.fromXml(eventConfigXml);
		} else {
			eventConfig = EventConfigXml.fromXml((String) null);
		}
		// The value stored is the compressed, re-serialized form, not the raw XML text.
		String updatedEventConfigXml = EventConfigXml.toCompressedXml(eventConfig, false);

		// A null directoryNode is passed here as-is when the document has no DirectoryServices
		// element.
		String providerUrl = DomUtils.getChildNodeText(directoryNode, "ContextProviderURL");
		String contextFactory = DomUtils.getChildNodeText(directoryNode, "ContextFactory");
		String securityPrinciple = DomUtils.getChildNodeText(directoryNode, "Principal");
		String securityCredentials = DomUtils.getChildNodeText(directoryNode, "Credentials");
		String lookupName = DomUtils.getChildNodeText(directoryNode, "Lookup");
		String securityLevel = DomUtils.getChildNodeText(directoryNode, "SecurityLevel");

		statement.setString(1, "Enabled");
		statement.setString(2, enabled);
		statement.addBatch();
		statement.setString(1, "EventingInterval");
		statement.setString(2, interval);
		statement.addBatch();
		statement.setString(1, "MaxQueueSize");
		statement.setString(2, maxQueueSize);
		statement.addBatch();
		statement.setString(1, "ShowCosts");
		statement.setString(2, showCosts);
		statement.addBatch();
		statement.setString(1, "JMSSecurityEnabled");
		statement.setString(2, securityEnabled);
		statement.addBatch();
		statement.setString(1, "QueueConnectionFactory");
		statement.setString(2, connectionFactory);
		statement.addBatch();
		statement.setString(1, "QueueDestination");
		statement.setString(2, connectionName);
		statement.addBatch();
		statement.setString(1, "JMSPassword");
		statement.setString(2, connectionPassword);
		statement.addBatch();
		statement.setString(1, "JMSUsername");
		statement.setString(2, connectionUsername);
		statement.addBatch();
		statement.setString(1, "EventingConfig");
		statement.setString(2, updatedEventConfigXml);
		statement.addBatch();
		statement.setString(1, "ContextProviderURL");
		statement.setString(2, providerUrl);
		statement.addBatch();
		statement.setString(1, "ContextFactory");
		statement.setString(2, contextFactory);
		statement.addBatch();
		statement.setString(1, "Principal");
		statement.setString(2, securityPrinciple);
		statement.addBatch();
		statement.setString(1, "Credentials");
		statement.setString(2, securityCredentials);
		statement.addBatch();
		statement.setString(1, "Lookup");
		statement.setString(2, lookupName);
		statement.addBatch();
		statement.setString(1, "SecurityLevel");
		statement.setString(2, securityLevel);
		statement.addBatch();
		statement.setString(1, "EventingConfMigrated");
		// This marker row records that the migration has been applied for this database.
		statement.setString(2, Boolean.TRUE.toString());
		statement.addBatch();
	}

	/**
	 * Build up connection properties
	 * @param strUser
	 * @param strPassword
	 * @param isSSL
	 * @return
	 */
	private Properties buildConnectionProperties(String strUser, String strPassword, boolean isSSL) {
		Properties properties = new Properties();
		properties.setProperty("user", strUser);
		properties.setProperty("password", strPassword);
		if (isSSL) {
			properties.put("oracle.net.ssl_cipher_suites", OracleProperties.ORACLE_ENCRYPTION_VALUE);
		}
		return properties;
	}

	/**
	 * Load the JDBC driver and check whether the URL uses SSL
	 * @param strURL
	 * @param driver
	 * @return
	 * @throws SQLException
	 * @throws PhoenixException
	 */
	private boolean loadDriverAndCheckSsl(String strURL, String driver) throws SQLException, PhoenixException {
		boolean isSSL = false;
		DatabaseURLParser parser = new DatabaseURLParser(strURL);
		if (StrUtil.isEmpty(driver)) {
			driver = parser.getDriverName();			
		}
		try {
			Class.forName(driver);
		}
		catch (ClassNotFoundException e) {
			LogFactory.getLogger(EventingGlobalPrefMigrator.class).error("Invalid driver: " + driver + " for " + strURL, e);
		}
		
		isSSL = parser.isSSL();

		return isSSL;
	}

	/**
	 * Find eventing and directory service settings in the admin data and migrate them
	 * 
	 * @param doc
	 * @throws PhoenixException
	 */
	public void migrateEventingInformationFromAdmin(Document doc) throws PhoenixException {
		NodeList nodeList = doc.getElementsByTagName("Instance");
		
		// Only the first DirectoryServices element is used, and it is shared by every instance.
		Node directoryNode = doc.getElementsByTagName("DirectoryServices").item(0);

		for (int i = 0; i < nodeList.getLength(); i++) {

			// The same i-th Instance element is fetched again for each lookup; it is equivalent to
			// nodeList.item(i).
			Node driverNode = DomUtils.findChildNode("Driver", doc.getElementsByTagName("Instance").item(i));
			Node eventingNode = DomUtils.findChildNode("Eventing", doc.getElementsByTagName("Instance").item(i));
			
			// Instances that lack a Driver or an Eventing child are skipped.
			if (driverNode != null && eventingNode != null) {

				Node dbInstanceNode = nodeList.item(i);

				String driver = DomUtils.getChildNodeText(driverNode, "Class");
				String url = DomUtils.getChildNodeText(driverNode, "URL");
				String groupId = DomUtils.getChildNodeText(dbInstanceNode, "PublicGroupId");
				String userName = DomUtils.getChildNodeText(dbInstanceNode, "UserName");
				String passWord = DomUtils.getChildNodeText(dbInstanceNode, "Password");
				
				migrateSettings(url, userName, passWord, groupId, driver, eventingNode, directoryNode);
			}
		}
	}
}
