/*
 * Wizard page that lets the user name a database configuration and then bootstraps it and copies
 * the bootstrap file to the installed components. initComponents builds a SetupInfoFrame seeded
 * from the context's connection parameters and wraps it in a DBConfigurationCard. refresh loads
 * the existing configuration names into the card, and a fresh install gets none. validateInput
 * hands the chosen name and those names to the card, and executeLater then runs BootstrapTask and
 * advanceProgress. The context is cast to DBSetupPropertiesHelper throughout, so it must be one.
 */
package com.pelsavia.admintool.dbsetupinfocollector;

import com.pelsavia.PhoenixException;
import com.pelsavia.admintool.BootstrapTask;
import com.pelsavia.admintool.DBConfigurationCard;
import com.pelsavia.admintool.DBDriverType;
import com.pelsavia.admintool.DatabaseConnectionInfo;
import com.pelsavia.admintool.SetupInfoFrame;
import com.pelsavia.admintool.installer.SetupWizard;
import com.pelsavia.admintool.installer.SetupWizardHelper;
import com.pelsavia.admintool.installer.TextFileUtil;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.MetaCfg;

import java.awt.BorderLayout;
import java.io.File;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

public class CreateDBConfigCard extends SetupWizard {
	private static final long serialVersionUID = 3759670055966597788L;
	private DBConfigurationCard configCard;
	private Map<String, String> availableConfigs;
	private SetupInfoFrame setupInfoFrame;

	/**
	 * initComponents must run first because showComponents adds the configCard that initComponents
	 * creates.
	 */
	public CreateDBConfigCard(ResourceBundle bundle, String appTitle, Properties context) {
		super(bundle, appTitle, context);
		initComponents();
		showComponents();
	}

	@Override
	public boolean executeLater() {
		// Skip config creation in debug mode
		if (((DBSetupPropertiesHelper) context).isDebug()) {
			return true;
		}

		(new BootstrapTask(setupInfoFrame, resourceBundle, true)).run();
		advanceProgress();
		return true;
	}

	/**
	 * Copies the bootstrap file to the installed API and web services folders.
	 */
	private void advanceProgress() {
		// The file is looked up in the current working directory, and if it is absent nothing is
		// copied.
		File bootstrapFile = new File(".", "BREBootStrap.xml");
		if (bootstrapFile.exists()) {
			Properties propProperties = SetupWizardHelper.loadProductsProperties();
			// Boolean.parseBoolean treats a missing key, or any value other than a
			// case-insensitive true, as false, so that component is skipped.
			boolean isAPIInstalled = Boolean.parseBoolean(propProperties.getProperty("api_install"));
			boolean isWSInstalled = Boolean.parseBoolean(propProperties.getProperty("ws_install"));
			if (isAPIInstalled) {
				// Targets are sibling folders of the working directory, e.g. ../api next to the
				// admin folder.
				TextFileUtil.copyFile(bootstrapFile, new File("../api"), null);
			}
			if (isWSInstalled) {
				TextFileUtil.copyFile(bootstrapFile, new File("../ws"), null);
			}
		}

	}

	@Override
	public boolean validateInput() {
		setupInfoFrame.setConfigurationName(configCard.getConfigurationName());
		// The bootstrap home property gets the absolute working directory before processSettings
		// runs; a wizard started in /opt/x/admin yields /opt/x/admin/.
		System.setProperty("primavera.bootstrap.home", new File(".").getAbsolutePath());
		// availableConfigs holds whatever refresh last loaded; a false result from the card is
		// returned as a validation failure.
		if (!configCard.processSettings(availableConfigs))
			return false;
		return true;
	}

	@Override
	protected void initComponents() {
		// exit and showSuccessMessage are overridden with empty bodies, so calls to them from this
		// frame do nothing here.
		setupInfoFrame = new SetupInfoFrame(resourceBundle, resourceBundle.getString("APP_TITLE")) {
			private static final long serialVersionUID = -14124697231513234L;

			@Override
			protected void exit(int iValue) {
			}

			@Override
			protected void showSuccessMessage() {
			}
		};
		boolean isOracle = ((DBSetupPropertiesHelper) context).isOracle();
		// Any setup that is not Oracle is treated as SQL Server.
		setupInfoFrame.initDBPrefPanel(isOracle ? DBDriverType.Oracle : DBDriverType.SqlServer);
		DatabaseConnectionInfo dbparam = ((DBSetupPropertiesHelper) context).getDBConfigParam();
		if (((DBSetupPropertiesHelper) context).isOracle())
			setupInfoFrame.setOracleDBParam(dbparam);
		else
			setupInfoFrame.setSQLDBParam(dbparam);
		configCard = new DBConfigurationCard(
				resourceBundle, setupInfoFrame, appTitle, true, false, null);
	}

	@Override
	protected void showComponents() {
		setLayout(new BorderLayout());
		add(configCard, BorderLayout.CENTER);
	}

	@Override
	protected void refresh() {
		// A fresh install has no configurations yet, so the card gets an empty map and the
		// database is not queried.
		if (((DBSetupPropertiesHelper) context).getDBSetupOption() == DBSetupPropertiesHelper.DBSetupOption.install) {
			availableConfigs = Collections.emptyMap();
		} else {
			String url = ((DBSetupPropertiesHelper) context).getUrl();
			String pubUser = ((DBSetupPropertiesHelper) context).getPubUserName();
			String pubPass = ((DBSetupPropertiesHelper) context).getPubPasswd();
			String groupId = ((DBSetupPropertiesHelper) context).getDBConfigParam().getGroup();
			String driver = ((DBSetupPropertiesHelper) context).getDriver();
			// Existing configurations are read by connecting as the public user, with the group
			// taken from the connection parameters.
			MetaCfg mcfg = new MetaCfg(url, pubUser, pubPass, groupId, driver, "", null);
			try {
				CfgAccessMgr cam = new CfgAccessMgr(mcfg);
				availableConfigs = cam.getAvailableLocalConfigs();
			} catch (PhoenixException e) {
				e.printStackTrace();
			} catch (SQLException e) {

			}
		}
		// This runs in both branches, including after a failed lookup, when availableConfigs keeps
		// its earlier value.
		configCard.populateConfigs(availableConfigs);
	}

	@Override
	public String getDescription() {
		return resourceBundle.getString("DBCONFIG_RUNNING");
	}

}
