/*
 * Sets up a database configuration from a property set with no dialogs, asking only one question
 * when a stored configuration is out of date. execute first runs validateInput, then passes the
 * properties and credentials to a SilentBootstrapProvider. When the database check is skipped, it
 * only writes the bootstrap file. Otherwise it connects through CfgAccessMgr, checks the schema
 * version, may upgrade the stored configuration, writes the bootstrap file and creates or
 * refreshes the configuration. A wrong schema version or an unknown answer ends the process
 * through System.exit.
 */
package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.Version;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.DefaultCfg;
import com.pelsavia.infr.admin.MetaCfg;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Console;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Class to support silent database configuration
 * 
 *
 */

public class SilentDBConfig implements SilentExecutor
{

	/**
	 * Holds the keys ISDEFAULTDRIVER, SSL, ISSERVICE, DRIVER, URL, HOST, PORT, DBNAME, CONFIG and
	 * GROUP that validateInput checks; the whole set is also handed to the provider.
	 */
	Properties configProps;
	/**
	 * Read through the keys "username" and "password"; when null, execute fetches them from
	 * AdminHelper only after validation has passed.
	 */
	Properties credentials;

	private String configType = null;
	/**
	 * Set only from the result of createOrUpdateConfig, so it stays false on the skipDBCheck path.
	 */
	private boolean configSaved ;

	/*
	 * flag which determines whether to skip the DB connectivity check
	 */
	private boolean skipDBCheck = false;
	
	public SilentDBConfig(Map propertiesToUpdate, String configType, Properties pubUserCredentials, boolean bSkipDBCheck)
	{

		// The cast requires the map to be a Properties instance; any other Map fails here with
		// ClassCastException.
		configProps = (Properties) propertiesToUpdate;

		// Must not be null, because validateInput calls equalsIgnoreCase on it to pick the
		// Oracle-only checks.
		this.configType = configType;
		this.credentials = pubUserCredentials;
		this.skipDBCheck = bSkipDBCheck;
	}

	public void execute() throws AdminToolException
	{

		// Ensure input parameters are valid
		if (!validateInput())
		{
			// The reason has already been printed by validateInput, so this message stays generic.
			throw new AdminToolException("Invalid Input parameters.");
		}

		SilentBootstrapProvider provider = new SilentBootstrapProvider();

		try
		{
			// Credentials fetched here skip the blank-credentials check, which runs earlier in
			// validateInput.
			if (credentials == null)
				credentials = AdminHelper.getUserCredentials();

			provider.setDBConfigParam(configProps, configType, credentials.getProperty("username"),
			        credentials.getProperty("password"));
		}
		catch (AdminToolException ex)
		{
			throw new AdminToolException(ex);
		}

		// Skipping writes the bootstrap file without connecting, so there is no version check, no
		// upgrade and no configuration save.
		if (skipDBCheck)
		{
			generateBootstrapFile(provider);
			return;
		}

		// Basic steps of config creation or modification
		// 1. Connect to DB
		// 2. Verify Installed DB version
		// 3. User Confirmation for upgrade if version differs.
		// 4. Create BRE bootstrap.xml
		// 5. Create or Update the configuration silently.

		try
		{

			DatabaseConnectionInfo dbParam = provider.getDBConfigParam(provider.getDriverType());
			MetaCfg mcfg = new MetaCfg(provider.getDBUrl(dbParam), dbParam.getUser(), new String(dbParam.getPassword()),
			        dbParam.getGroup(), dbParam.getDriverClass(), provider.getConfigurationName(),
			        provider.getLogDirectory().getAbsolutePath());

			CfgAccessMgr cam = new CfgAccessMgr(mcfg);

			boolean isCurrentVersion = false;
			try
			{
				// A prefix match is used, so an installed version such as "5.2.1" counts as
				// current when the schema version is "5.2".
				isCurrentVersion = cam.getInstalledPMDBVersion().startsWith(Version.getSchemaVersion());
			}
			catch (PhoenixException e)
			{
				throw new AdminToolException(e);
			}

			if (!isCurrentVersion)
			{
				System.out
				        .println("The selected database is not the correct version for this release. Please upgrade or install the correct database version.");
				// Exits with status 0 rather than throwing, so a caller sees neither an exception
				// nor an error code.
				System.exit(0);
			}
			Map<String, String> configs = cam.getAvailableLocalConfigs();
			String strVersion = configs.get(provider.getConfigurationName());

			// strVersion is null when the configuration is not present
			if (strVersion != null && strVersion.compareTo(DefaultCfg.getVersion()) != 0)
			{
				System.out.print("Configuration you have selected is out of date. Expected Version is: " + DefaultCfg.getVersion()
				        + " Actual Version is: " + strVersion + " Enter Y to Upgarde/N for No/C for cancel :: ");


				// System.console() returns null when no terminal is attached, such as with
				// redirected input, so the answer is then read from standard input.
				Console console = System.console();
				// Both readers return null at end of input, and readAnswer also returns null on an
				// IOException; a null answer matches neither Y nor N and takes the abort branch.
				String option = console != null ? console.readLine() : readAnswer();
				// Answering Y runs updateConfig; when it returns false nothing is printed and the
				// run continues with the bootstrap file and the save.
				if ("Y".equalsIgnoreCase(option))
				{
					if(updateConfig(provider.getConfigurationName()))
						System.out.println(provider.getConfigurationName()+" Configuration upgraded sucessfully");
				}
				else if ("N".equalsIgnoreCase(option) || "Y".equalsIgnoreCase(option))
				{
					// do nothing
				}
				else
				{
					System.out.println("Configuration upgrade aborted. Existing out.");
					// Leaves before the bootstrap file is written or anything is saved.
					System.exit(0);
				}
			}

			// Generate the bootstrap files
			generateBootstrapFile(provider);

			// createOrUpdateConfig releases cam in its finally block, so cam must not be used
			// after this call.
			configSaved = createOrUpdateConfig(provider, cam);
			
			if(configSaved)
				System.out.println ("Configuration created/updated sucessfully.");
			else
				System.out.println ("Could not create/update configuration");

		}
		catch (PhoenixException | SQLException ex)
		{
			System.out.println ("Invalid input :: "+ ex.getMessage());			
			throw new AdminToolException(ex);
		}

	}

	/**
	 * Method to validate the input paramterers
	 */
	private boolean validateInput() throws AdminToolException
	{

		String isDefaultDriver = configProps.getProperty("ISDEFAULTDRIVER");
		String isSSL = configProps.getProperty("SSL");
		String isService = configProps.getProperty("ISSERVICE");

		String driver = configProps.getProperty("DRIVER");
		String url = configProps.getProperty("URL");

		String hostName = configProps.getProperty("HOST");
		String port = configProps.getProperty("PORT");
		String dbName = configProps.getProperty("DBNAME");

		String configName = configProps.getProperty("CONFIG");
		String groupId = configProps.getProperty("GROUP");

		// Validate ISDEFAULTDRIVER Flag
		if(!AdminHelper.isValidBoolean(isDefaultDriver))
		{
			System.out.println("Missing Key Value for the mandatory field ISDEFAULTDRIVER");
			return false;
		}

		// For Oracle, when ISDEFAULTDRIVER is true, SSL must pass isValidBoolean. When it is
		// false, an empty SSL is accepted, but a non-empty value must still pass. For example,
		// false with SSL empty passes.
		if (configType.equalsIgnoreCase("ORACLE")
			        && !AdminHelper.isValidBoolean(isSSL) && (Boolean.parseBoolean(isDefaultDriver) || (!Boolean.parseBoolean(isDefaultDriver) && !StrUtil.isEmpty(isSSL))))
			{
				System.out.println("Missing/invalid value for the field SSL");
				return false;
			}

		// Same rule as SSL, applied to ISSERVICE.
		if (configType.equalsIgnoreCase("ORACLE")
			        && !AdminHelper.isValidBoolean(isService) && (Boolean.parseBoolean(isDefaultDriver) || (!Boolean.parseBoolean(isDefaultDriver) && !StrUtil.isEmpty(isService))))
			{
				System.out.println("Missing/invalid value for the field ISSERVICE");
				return false;
			}

		// Either (driver, url) OR (host, port and dbname) pair is required
		if (Boolean.parseBoolean(isDefaultDriver))
		{
			if (StrUtil.isEmpty(hostName) || StrUtil.isEmpty(port) || StrUtil.isEmpty(dbName))
			{
				System.out.println("Fields HOST, PORT and DBNAME are mandatory in case ISDEFAULTDRIVER is true.");
				return false;
			}
		}
		else
		{
			if (StrUtil.isEmpty(driver) || StrUtil.isEmpty(url))
			{
				System.out.println("Fields DRIVER and URL are mandatory in case ISDEFAULTDRIVER is false.");
				return false;
			}

		}


		// Validation for configuration name - mandatory
		if (StrUtil.isEmpty(configName))
		{
			System.out.println("CONFIG value missing in the input file.");
			return false;
		}

		// CONFIG value cannot be more than 30 chars
		if (configName.length() > 30)
		{
			// A 30-character name passes; a 31-character name is rejected.
			System.out.println("CONFIG :: value length cannot be more than 30 char.");
			return false;
		}

		// Validation for Config group name - mandatory
		if (StrUtil.isEmpty(groupId))
		{
			System.out.println("GROUP value missing in the input file.");
			return false;
		}

		// Reject given credentials when both user name and password are blank
		if (credentials != null
		        && StrUtil.isEmpty(credentials.getProperty("username"))
		        && StrUtil.isEmpty(credentials.getProperty("password")))
		{
			System.out
			        .println("Invalid or missing pubuser credentials. Please see -help option for the correct format");

			return false;
		}


		return true;
	}

	/**
	 * Builds a new reader on System.in for each call and reads a single line.
	 */
	private static String readAnswer()
	{
		try
		{
			return new BufferedReader(new InputStreamReader(System.in)).readLine();
		}
		catch (IOException ex)
		{
			return null;
		}
	}

	private void generateBootstrapFile(SilentBootstrapProvider provider) throws AdminToolException
	{
		// FileWriter replaces any existing file at the provider's path, and try-with-resources
		// closes the writer even when generation fails.
		try (BufferedWriter bw = new BufferedWriter(new FileWriter(provider.getBootstrapFileName())))
		{
			BootstrapGenerator generator = new BootstrapGenerator();			
			generator.buildBootStrapXML(bw, provider);
			System.out.println("BREbootstrap.xml file created.");


		}
		catch (IOException | PhoenixException ex)
		{
			System.out.println("Issue while creating BREbootstrap.xml");
			throw new AdminToolException(ex);
		}
	}


	// Code to create upgrade the process

	private static boolean createOrUpdateConfig(BootstrapContentProvider provider, CfgAccessMgr access)
	{

		// The bundle must contain DB_DESC, which is used for the description text built below.
		ResourceBundle bundle = ResourceBundle.getBundle("com.pelsavia.admintool.AdminBundle");
		DatabaseConnectionInfo dbParam = provider.getDBConfigParam(provider.getDriverType());

		// The description is the database name, a space, then the bundle's DB_DESC text.
		DefaultCfg dc = new DefaultCfg(provider.getDBUrl(dbParam), dbParam.getUser(), new String(dbParam.getPassword()),
		        dbParam.getGroup(), dbParam.getDbName(), dbParam.getDbName()
		                + " " + bundle.getString("DB_DESC"), 6);
		dc.setDriverClassName(dbParam.getDriverClass());
		// The Oracle flag comes from the provider's driver type, not from configType.
		dc.setOracle(provider.getDriverType() == DBDriverType.Oracle);
		dc.setDefaultDriver(dbParam.isUseDefaultDriver());


		String defaultConfig = "";
		try
		{
			defaultConfig = dc.toXMLString();
		}
		catch (PhoenixException ex)
		{
			System.out.println("Cannot find default BRE.xml in the application.");
			return false;
		}

		String version = DefaultCfg.getVersion();		

		try
		{
			// For a new configuration name, both the factory default and the named configuration
			// are written. For an existing name, only the factory default is refreshed, so the
			// named configuration is kept; upgrading it is left to updateConfig in execute.
			if (access.doesConfigExist(provider.getConfigurationName()) != true)
			{
				access.writeFactoryDefaultConfig(defaultConfig, version);
				access.writeConfig(provider.getConfigurationName(), defaultConfig, version);
			}
			else
				access.writeFactoryDefaultConfig(defaultConfig, version);
		}
		catch (SQLException | IOException ex)
		{
			// Failure is reported only through the false result and this message; no exception
			// reaches execute.
			System.out.println("Unable to read or update configuration");
			return false;
		}
		finally
		{
			if (access != null) access.release();
		}
		return true;

	}

	/**
	 * Registers pre-mutators and mutators on a ConfigUpgrader and returns the result of
	 * upgradeConfiguration for the given name. The same PopulateRestructuredNodeValueMutator
	 * instance is given to ApplyRestructuredNodeValueMutator, so the values it collects as a
	 * pre-mutator reach the later mutator.
	 */
	public boolean updateConfig(String strConfigName) throws PhoenixException {
		ConfigUpgrader cu = new ConfigUpgrader();

		cu.addMutator(new JSQLConnectURLMutator());

		cu.addPreMutator(new DBUrlMutator());

		cu.addPreMutator(new ContentRepositoryConfigMutator());

		cu.addPreMutator(new EventingGlobalPreferencesConfigMutator());

		PopulateRestructuredNodeValueMutator restructuredNodeMutator = new PopulateRestructuredNodeValueMutator();
		cu.addPreMutator(restructuredNodeMutator);
		cu.addMutator(new ApplyRestructuredNodeValueMutator(restructuredNodeMutator));

		cu.addMutator(new ImportExportConfigMutator());

		return cu.upgradeConfiguration(strConfigName); //return true if BRE.xml upgraded
	}


}
