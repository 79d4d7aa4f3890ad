/*
 * Copies eventing settings from the SETTINGS table into a map the caller supplies.
 * getEventingConfiguration resolves the privileged login through PrivUserResolver, loads the JDBC
 * driver and reads the SSL flag from the URL, then builds the connection properties. It runs one
 * query whose eighteen parameters are bound by bindSettingNames, and loadSettings turns each
 * returned row into a map entry. SQL and PhoenixException failures are logged and not rethrown, so
 * the caller sees no exception.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.db.DatabaseURLParser;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.DriverManagerUtil;
import com.pelsavia.infr.db.OracleProperties;
import com.pelsavia.infr.db.PrivUserResolver;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

/**
 * This utility class is used to retrieve Eventing configuration information
 * directly from the database. It provides a way to read Eventing configuration
 * properties stored in the database.
 */
public class EventConfigLoader {

	/**
	 * Retrieves the database Eventing configuration properties directly from the
	 * database.
	 * 
	 * @param strURL
	 *            connection url
	 * @param strUser
	 *            username
	 * @param strPassword
	 *            password
	 * @param groupID
	 *            group ID
	 * @param strDriver
	 *            driver class
	 * @param atts
	 *            map of eventing configuration attributes retrieved from the
	 *            database
	 */
	public void getEventingConfiguration(String strURL, String strUser, String strPassword, String groupID,
			String strDriver, Map<String, String> atts) {

		// Declared outside the try so the finally block can reach them; a step not reached leaves
		// its variable null when passed to DBCloserUtils.close.
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		try {

			PrivUserResolver pur = new PrivUserResolver(strURL, strUser, strPassword, groupID, strDriver);
			boolean isSSL = loadDriverAndCheckSsl(strURL, strDriver);
			Properties properties = buildConnectionProperties(pur.getPriviledgedUser(), pur.getPriviledgedPassword(),
					isSSL);
			connection = DriverManagerUtil.getConnection(strURL, properties);

			// Placeholder 1 is the namespace and the seventeen in the IN list are setting names,
			// eighteen in all; adding a name needs both a ? here and a matching setString in
			// bindSettingNames.
			String sql = "SELECT SETTING_NAME, SETTING_VALUE FROM SETTINGS WHERE NAMESPACE = ? AND SETTING_NAME IN (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			statement = connection.prepareStatement(sql);
			bindSettingNames(statement);

			rs = statement.executeQuery();

			// Only names that have a row are written, so a name missing from the table leaves any
			// existing entry in atts as it was.
			loadSettings(rs, atts);

		} catch (SQLException e) {
			// On failure atts keeps any rows loadSettings had already put, and the method returns
			// normally.
			LogFactory.getLogger(EventConfigLoader.class).error("", e);
			return;
		} catch (PhoenixException e) {
			LogFactory.getLogger(EventConfigLoader.class).error("", e);
			return;
		} finally {
			DBCloserUtils.close(rs);
			DBCloserUtils.close(statement);
			DBCloserUtils.close(connection);
		}
	}

	private void loadSettings(ResultSet rs, Map<String, String> atts) throws SQLException, PhoenixException {

		while (rs.next()) {

			String key = rs.getString(1);
			String value = rs.getString(2);

			// Only these two names go through PasswordCipher.decryptPassword, and the decrypted
			// text then passes through the same Y/N mapping as other values.
			if ("JMSPassword".equals(key) || "Credentials".equals(key)) {
				value = PasswordCipher.decryptPassword(value);
			}

			// Y becomes "true" and N becomes "false", and anything else is kept. For example,
			// Enabled=Y is stored as "true", while EventingInterval=30 stays "30". The match is
			// case-sensitive, so "y" is left unchanged.
			atts.put(key, "Y".equals(value) ? Boolean.TRUE.toString() : "N".equals(value) ? Boolean.FALSE.toString()
					: value);
		}
	}

	private void bindSettingNames(PreparedStatement statement) throws SQLException {
		statement.setString(1, "Administrator_Settings");
		statement.setString(2, "JMSUsername");
		statement.setString(3, "JMSPassword");
		statement.setString(4, "EventingInterval");
		statement.setString(5, "QueueConnectionFactory");
		statement.setString(6, "QueueDestination");
		statement.setString(7, "MaxQueueSize");
		statement.setString(8, "Enabled");
		statement.setString(9, "ShowCosts");
		statement.setString(10, "Interval");
		statement.setString(11, "JMSSecurityEnabled");
		statement.setString(12, "EventingConfig");
		statement.setString(13, "ContextFactory");
		statement.setString(14, "ContextProviderURL");
		statement.setString(15, "Credentials");
		statement.setString(16, "Lookup");
		statement.setString(17, "SecurityLevel");
		statement.setString(18, "Principal");
	}

	private Properties buildConnectionProperties(String strUser, String strPassword, boolean isSSL) {
		Properties properties = new Properties();
		properties.setProperty("user", strUser);
		properties.setProperty("password", strPassword);
		if (isSSL) {
			properties.put("oracle.net.ssl_cipher_suites", OracleProperties.ORACLE_ENCRYPTION_VALUE);
		}
		return properties;
	}

	private boolean loadDriverAndCheckSsl(String strURL, String driver) throws SQLException, PhoenixException {
		boolean isSSL = false;
		DatabaseURLParser parser = new DatabaseURLParser(strURL);
		// An empty driver argument falls back to the driver name the parser derives from the URL.
		if (StrUtil.isEmpty(driver)) {
			driver = parser.getDriverName();
		}
		try {
			Class.forName(driver);
		} catch (ClassNotFoundException e) {
			// A missing driver class is only logged; the SSL flag is still returned and the caller
			// still tries to connect.
			LogFactory.getLogger(EventConfigLoader.class).error("Invalid driver: " + driver + " for " + strURL, e);
		}

		isSSL = parser.isSSL();

		return isSSL;
	}
}
