/*
 * Server-side administration facade: each public method builds a new ConfigManipulator and hands
 * it the call, adding the instance's MetaCfg wherever stored configurations or the log directory
 * are involved. Connection checks read plain string settings from maps by fixed keys.
 * testConnection, clearSessions and resetLoginFailures decrypt the password with PasswordCipher
 * before passing it on. The directory and event-queue checks forward credentials exactly as
 * received. ocmCollection runs the shared collection task and reports every failure as a
 * PhoenixException.
 */
package com.pelsavia.infr.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.infr.admin.ConfigManipulator;
import com.pelsavia.infr.admin.DBInstanceTO;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.common.AdminItem;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.AutoConfigCollectionTask;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class BREAdministrator
{
	/**
	 * One MetaCfg per facade instance, shared by every configuration call on it; the LDAP methods
	 * pass only its current log directory, not the object itself.
	 */
	public final MetaCfg m_metaCfg = new MetaCfg();

	public BREAdministrator() {}

	public Map<String, String> getConfigurationNames() throws PhoenixException
	{
		// A fresh ConfigManipulator per call means no manipulator state carries over between
		// requests; only m_metaCfg persists across calls.
		return new ConfigManipulator().getConfigurationNames(m_metaCfg);
	}

	/**
	 * Performs exactly the same ConfigManipulator call as deleteConfigurations, so changing one
	 * without the other makes the two entry points diverge.
	 */
	public void submitDeletions(List<String> deletedConfig) throws PhoenixException
	{
		new ConfigManipulator().deleteConfigurations(deletedConfig, m_metaCfg);
	}

	/**
	 * Same underlying call as updateConfiguration; both names are reachable and must stay in step.
	 */
	public void submitChanges(String configName, String config, String version) throws PhoenixException, IOException
	{
		new ConfigManipulator().updateConfiguration(configName, config, version, m_metaCfg);
	}

	public AdminItem getConfiguration(String configName, boolean isFactory) throws PhoenixException, IOException
	{
		return new ConfigManipulator().getConfiguration(m_metaCfg, configName, isFactory);
	}

	public void ocmCollection() throws PhoenixException
	{
		final AutoConfigCollectionTask collector = AutoConfigCollectionTask.getTheInstance();
		// A null singleton becomes a PhoenixException before any collection is attempted, so
		// callers never see a NullPointerException from here.
		if (collector == null)
			throw new PhoenixException("Unable to capture configuration because initialization of collection task had failed");

		try {
			collector.doCollection();
		} catch (PhoenixException e) {
		    LogFactory.getLogger(BREAdministrator.class).error("Problem executing configuration capture", e);
			throw e;
		} catch (Exception e) {
		    LogFactory.getLogger(BREAdministrator.class).error("Problem executing configuration capture", e);
			throw new PhoenixException("Problem executing configuration capture", e);
		}
	}

	public void testConnection(Map<String, String> settings) throws PhoenixException
	{
		String strURL = (String) settings.get("URL");
		String strUser = (String) settings.get("UserName");
		// The "Password" entry is expected in the form PasswordCipher.decrypt accepts; only the
		// decrypted value goes to the manipulator.
		String strPassword = PasswordCipher.decrypt((String) settings.get("Password"));

		new ConfigManipulator().testConnection(strURL, strUser, strPassword);
	}

	public void clearSessions(Map<String, String> settings) throws PhoenixException
	{
		String strURL = (String) settings.get("URL");
		String strUser = (String) settings.get("UserName");
		String strPassword = PasswordCipher.decrypt((String) settings.get("Password"));
		// Session clearing additionally needs "PublicGroupId"; a missing key yields null, which is
		// passed through as-is.
		String groupId = (String) settings.get("PublicGroupId");

		new ConfigManipulator().clearSessions(strURL, strUser, strPassword, groupId);
	}

	public void resetLoginFailures(Map<String, String> settings) throws PhoenixException
	{
		String strURL = (String) settings.get("URL");
		String strUser = (String) settings.get("UserName");
		String strPassword = PasswordCipher.decrypt((String) settings.get("Password"));
		String groupId = (String) settings.get("PublicGroupId");

		new ConfigManipulator().resetLoginFailures(strURL, strUser, strPassword, groupId);
	}

	public void deleteConfigurations(List<String> deletedConfig) throws PhoenixException
	{
		new ConfigManipulator().deleteConfigurations(deletedConfig, m_metaCfg);
	}

	public void updateConfiguration(String configName,
									String config,
									String version) throws PhoenixException, IOException
	{
		new ConfigManipulator().updateConfiguration(configName,
															config,
															version,
															m_metaCfg);
	}

	public void testDirectoryConnection(Map<String, String> dirInfo) throws PhoenixException
	{
		String f = dirInfo.get("ContextFactory");
		String u = dirInfo.get("ContextProviderURL");
		String p = dirInfo.get("Principal");
		String c = dirInfo.get("Credentials");
		String l = dirInfo.get("Lookup");
		String s = dirInfo.get("SecurityLevel");
		// Note the argument order: the security level is passed before the lookup value, unlike
		// the order in which they are read.
		new ConfigManipulator().testDirectoryConnection(f, u, p, c, s, l);
	}

	public void testEventQueueConnection(Map<String, String> dirInfo,
										 Map<String, String> eventQueueInfo,
										 boolean sendTestMessage) throws PhoenixException
	{
		String f = dirInfo.get("ContextFactory");
		String u = dirInfo.get("ContextProviderURL");
		String p = dirInfo.get("Principal");
		String c = dirInfo.get("Credentials");
		String s = dirInfo.get("SecurityLevel");
		String qcf = eventQueueInfo.get("QueueConnectionFactory");
		String qd = eventQueueInfo.get("QueueDestination");
		String jmsSecurityEnabled = eventQueueInfo.get("JMSSecurityEnabled");
		String jmsUsername = eventQueueInfo.get("JMSUsername");
		// The JMS password is passed without decryption, unlike the "Password" entry in
		// testConnection.
		String unencryptedPassword = eventQueueInfo.get("JMSPassword");
		new ConfigManipulator().testEventQueueConnection(f, u, p, c, s, qcf,
														 qd,
														 jmsSecurityEnabled,
														 jmsUsername,
														 unencryptedPassword,
														 sendTestMessage);
	}

	public String getLDAPInfo(DBInstanceTO dbTO) throws PhoenixException
	{
		// Only the log directory from MetaCfg is supplied, so LDAP retrieval does not see other
		// configuration state.
		return new ConfigManipulator().getLDAPInfo(dbTO, m_metaCfg.getCurrentLogDir());
	}

	public void updateLDAPConfiguration(String dbLDAPConfig,
										DBInstanceTO dbInstanceTO) throws PhoenixException
	{
		new ConfigManipulator().updateLDAPConfiguration(dbLDAPConfig, dbInstanceTO, m_metaCfg.getCurrentLogDir());
	}

	public void testLDAPConnection(Map<String, String> settings) throws PhoenixException
	{
		new ConfigManipulator().testLDAPConnection(settings);
	}

	public BPMConnectorMetadata getBPMConnectorMetaData(String connectorFile, String supportDir) throws PhoenixException
	{
		return new ConfigManipulator().getBPMConnectorMetaData(connectorFile, supportDir);
	}
}
