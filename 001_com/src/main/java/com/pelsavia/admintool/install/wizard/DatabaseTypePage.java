/*
 * Builds and validates the wizard page where the user picks a database server type (Oracle, Oracle
 * ATP reached through a wallet, or SQL Server) and enters connection details and credentials.
 * createWizardContent lays out the controls and then calls updateControls; the type radio listener
 * and refreshForContext call it again to switch visibility, labels and default values for the
 * chosen type and setup option. When the page is left, validateData checks the required fields and
 * then opens a test connection through getConnectionAndUpdateDBConfigParam, which writes the URL,
 * driver, credentials and a DatabaseConnectionInfo into the shared EPPMWizard.context. It then
 * runs keystore, user, version and privilege checks in a fixed order, each showing its own error
 * dialog. On success onPageStart publishes connection strings and flags into the context for later
 * steps.
 */
package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideSwingUtilities;
import com.pelsavia.PhoenixException;
import com.pelsavia.admintool.DBDriverType;
import com.pelsavia.admintool.DatabaseConnectionInfo;
import com.pelsavia.common.KeyStoreInstaller;
import com.pelsavia.common.KeyStoreManager;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.Version;
import com.pelsavia.common.db.DatabaseURLBuilder;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrivUserResolver;
import com.pelsavia.infr.log.LogFactory;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLSyntaxErrorException;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * The DB Type Page allows database type, user  and password information
 * to be entered for an existing or new database.
 */
public class DatabaseTypePage extends EPPMWizardPage
{
  /**
   * Starts with the install subheading; refreshForContext replaces it to match the setup option
   * once the context is known.
   */
  public DatabaseTypePage()
  {
    super(EPPMWizard.resources.getString("DB_TYPE_HEADING"),
      EPPMWizard.resources.getString("DB_TYPE_SUBHEADING_NEW"));
  }

  /**
   * A context URL containing "TNS_ADMIN" is treated across this class as the ATP case, the same
   * test used by buildConnectionString and getConnectionAndUpdateDBConfigParam. That case skips
   * the key store page and chooses the next heading by setup option: install, upgrade, anything
   * installed besides the progress reporter, or else the app server page. Every other URL goes to
   * the key store page.
   */
  @Override
  public String getNextPageTitleForContext()
  {
    if (EPPMWizard.context.getUrl().contains("TNS_ADMIN"))
    {
      if (EPPMWizard.context.getDBSetupOption() == DBSetupOption.install)
        return EPPMWizard.resources.getString("CREATE_USERS_HEADING");
      else if (EPPMWizard.context.getDBSetupOption() == DBSetupOption.upgrade)
        return EPPMWizard.resources.getString("DB_USER_VALIDATION_HEADING");
      else if (EPPMWizard.context.isAnythingInstalledButProgressReporter())
        return EPPMWizard.resources.getString("CONFIGURATION_SETTINGS_HEADING");
      else
        return EPPMWizard.resources.getString("APP_SERVER_CONFIG_HEADING");
    }
    else
    {
      return EPPMWizard.resources.getString("CREATE_KEYSTORE_HEADING");
    }
  }

  @Override
  public void refreshForContext()
  {
    // userLabel is only assigned in createWizardContent, so a refresh that runs before the content
    // exists skips updateControls, which would dereference unset controls; the description below
    // is still updated.
    if (userLabel != null)
      updateControls();

    if (isInstall())
    {
      setDescription(EPPMWizard.resources.getString("DB_TYPE_SUBHEADING_NEW"));
    }
    else if (isUpgrade())
    {
      setDescription(EPPMWizard.resources.getString("DB_TYPE_SUBHEADING_UPGRADE"));
    }
    else
    {
      setDescription(EPPMWizard.resources.getString("DB_TYPE_SUBHEADING_MODIFY"));
    }
  }

  /**
   * Works in three passes over the same controls. The first sets per-type visibility: SID/service
   * radios, the admin credential row (shown only on upgrade for both Oracle types) and the
   * read-only user checkbox. The second sets label texts, tooltips and default host, port and user
   * values from the defaults bundle by setup option and type. The third swaps the
   * host/port/name/key store rows for the wallet/service rows when ATP is chosen. Because it runs
   * on every type change, any host, port or user typed earlier is overwritten by the defaults.
   */
  private void updateControls()
  {
    ResourceBundle resources = EPPMWizard.resources;
    ResourceBundle defaults = EPPMWizard.defaults;

    // Clearing the password on every call keeps a password typed for one server type or mode from
    // being sent with another.
    passwordField.setText("");

    // oracle options
    if (oracleRadio.isSelected())
    {
      dbNameField.setToolTipText(resources.getString("DB_NAME_ORA_TOOLTIP"));
      sidRadio.setVisible(true);
      serviceRadio.setVisible(true);

      if (isUpgrade())
      {
        adminUserLabel.setVisible(true);
        adminPasswordLabel.setVisible(true);
        adminUserField.setVisible(true);
        adminPasswordField.setVisible(true);
      }
      else
      {
        adminUserLabel.setVisible(false);
        adminPasswordLabel.setVisible(false);
        adminUserField.setVisible(false);
        adminPasswordField.setVisible(false);
      }

      // The read-only user option is offered only when a database setup is performed; SQL Server
      // hides it below in every mode.
      if (isNoDbSetup())
        roUserCheckBox.setVisible(false);
      else
        roUserCheckBox.setVisible(true);
    }
    else if (oracleAtpRadio.isSelected())
    {
      dbNameField.setToolTipText(resources.getString("DB_NAME_ORA_TOOLTIP"));

      if (isUpgrade())
      {
        adminUserLabel.setVisible(true);
        adminPasswordLabel.setVisible(true);
        adminUserField.setVisible(true);
        adminPasswordField.setVisible(true);
      }
      else
      {
        adminUserLabel.setVisible(false);
        adminPasswordLabel.setVisible(false);
        adminUserField.setVisible(false);
        adminPasswordField.setVisible(false);
      }

      if (isNoDbSetup())
        roUserCheckBox.setVisible(false);
      else
        roUserCheckBox.setVisible(true);
    }
    else
    {
      // SQL Server has no SID/service choice, so both radios are hidden and buildConnectionString
      // always uses ':' before the database name.
      dbNameField.setToolTipText(resources.getString("DB_NAME_MSS_TOOLTIP"));

      sidRadio.setVisible(false);
      serviceRadio.setVisible(false);

      roUserCheckBox.setVisible(false);

      if (isUpgrade())
      {
        if (adminUserLabel != null)
          adminUserLabel.setVisible(false);
        if (adminPasswordLabel != null)
        adminPasswordLabel.setVisible(false);
        if (adminUserField != null)
          adminUserField.setVisible(false);
        if (adminPasswordField != null)
        adminPasswordField.setVisible(false);
      }
    }

    // labels change based on install mode or upgrade/modify mode
    if (isInstall())
    {
      userLabel.setText(resources.getString("LBL_DBSETUP_ADMIN_USERNAME"));
      passwordLabel.setText(resources.getString("LBL_DBSETUP_ADMIN_PASSWD"));

      if (oracleRadio.isSelected())
      {
        hostField.setText(defaults.getString("DB_ORACLE_HOST"));
        portField.setText(defaults.getString("DB_ORACLE_PORT"));
        userField.setText(defaults.getString("DB_ORACLE_DBA"));
        userField.setToolTipText(resources.getString("DBA_USERNAME_TOOLTIP"));
        passwordField.setToolTipText(resources.getString("DBA_PASSWD_TOOLTIP"));
      }
      else if (oracleAtpRadio.isSelected())
      {
        hostField.setText(defaults.getString("DB_ORACLE_HOST"));
        portField.setText(defaults.getString("DB_ORACLE_PORT"));
        userField.setText(defaults.getString("DB_ORACLE_ATP_DBA"));
        userField.setToolTipText(resources.getString("DBA_USERNAME_TOOLTIP"));
        passwordField.setToolTipText(resources.getString("DBA_PASSWD_TOOLTIP"));
      }
      else
      {
        hostField.setText(defaults.getString("DB_MSSQL_HOST"));
        portField.setText(defaults.getString("DB_MSSQL_PORT"));
        userField.setText(defaults.getString("DB_MSSQL_DBA"));
        userField.setToolTipText(resources.getString("DBA_USERNAME_TOOLTIP"));
        passwordField.setToolTipText(resources.getString("DBA_PASSWD_TOOLTIP"));
      }
    }
    else if (isUpgrade())
    {
      // On upgrade the main fields hold the admin user (DB_*_ADMIN default), while the extra admin
      // row holds the DBA account. checkUserPrivileges and buildAdminConnectionString read that
      // row for Oracle, and getConnectionAndUpdateDBConfigParam stores it as the DBA user.
      userLabel.setText(resources.getString("LBL_ADMIN_USER_NAME"));
      passwordLabel.setText(resources.getString("LBL_ADMIN_USER_PASSWD"));

      adminUserLabel.setText(
        resources.getString("LBL_DBSETUP_ADMIN_USERNAME"));
      adminPasswordLabel.setText(
        resources.getString("LBL_DBSETUP_ADMIN_PASSWD"));

      if (oracleRadio.isSelected())
      {
        hostField.setText(defaults.getString("DB_ORACLE_HOST"));
        portField.setText(defaults.getString("DB_ORACLE_PORT"));
        userField.setText(defaults.getString("DB_ORACLE_ADMIN"));
        adminUserField.setText(defaults.getString("DB_ORACLE_DBA"));

        userField.setToolTipText(resources.getString("ADM_USERNAME_TOOLTIP"));
        passwordField.setToolTipText(resources.getString("DBA_PASSWD_TOOLTIP"));
        adminUserField.setToolTipText(
          resources.getString("DBA_USERNAME_TOOLTIP"));
        adminPasswordField.setToolTipText(
          resources.getString("DBA_PASSWD_TOOLTIP"));
      }
      else if (oracleAtpRadio.isSelected())
      {
        hostField.setText(defaults.getString("DB_ORACLE_HOST"));
        portField.setText(defaults.getString("DB_ORACLE_PORT"));
        userField.setText(defaults.getString("DB_ORACLE_ADMIN"));
        adminUserField.setText(defaults.getString("DB_ORACLE_ATP_DBA"));

        adminUserField.setToolTipText(
          resources.getString("DBA_USERNAME_TOOLTIP"));
        userField.setToolTipText(resources.getString("DBA_USERNAME_TOOLTIP"));
        passwordField.setToolTipText(
          resources.getString("DBA_PASSWD_TOOLTIP"));
      }
      else
      {
        hostField.setText(defaults.getString("DB_MSSQL_HOST"));
        portField.setText(defaults.getString("DB_MSSQL_PORT"));
        userField.setText(defaults.getString("DB_MSSQL_ADMIN"));

        userField.setToolTipText(resources.getString("ADM_USERNAME_TOOLTIP"));
        passwordField.setToolTipText(resources.getString("DBA_PASSWD_TOOLTIP"));
      }
    }
    else
    {
      // With no database setup the fields hold the public user; validateData then uses the
      // public-user error messages and getConnectionAndUpdateDBConfigParam stores them as the
      // public credentials.
      userLabel.setText(resources.getString("LBL_PUB_USER_NAME"));
      passwordLabel.setText(resources.getString("LBL_PUB_USER_PASSWD"));

      if (oracleRadio.isSelected())
      {
        hostField.setText(defaults.getString("DB_ORACLE_HOST"));
        portField.setText(defaults.getString("DB_ORACLE_PORT"));
        userField.setText(defaults.getString("DB_ORACLE_PUBLIC"));

        userField.setToolTipText(resources.getString("PUB_USERNAME_TOOLTIP"));
        passwordField.setToolTipText(resources.getString("DBA_PASSWD_TOOLTIP"));
      }
      else if (oracleAtpRadio.isSelected())
      {
        hostField.setText(defaults.getString("DB_ORACLE_HOST"));
        portField.setText(defaults.getString("DB_ORACLE_PORT"));
        userField.setText(defaults.getString("DB_ORACLE_PUBLIC"));

        userField.setToolTipText(resources.getString("DBA_USERNAME_TOOLTIP"));
        passwordField.setToolTipText(
          resources.getString("DBA_PASSWD_TOOLTIP"));
      }
      else
      {
        hostField.setText(defaults.getString("DB_MSSQL_HOST"));
        portField.setText(defaults.getString("DB_MSSQL_PORT"));
        userField.setText(defaults.getString("DB_MSSQL_PUBLIC"));

        userField.setToolTipText(resources.getString("PUB_USERNAME_TOOLTIP"));
        passwordField.setToolTipText(resources.getString("DBA_PASSWD_TOOLTIP"));
      }
    }
    // For ATP the wallet file and service combo take the place of host, port, database name and
    // the key store row. The key store field keeps its text while hidden, and validateData still
    // checks it whenever that text is not blank.
    if (oracleAtpRadio.isSelected())
    {
      portLabel.setVisible(false);
      portField.setVisible(false);
      dbNameField.setVisible(false);
      hostField.setVisible(false);
      hostLabel.setVisible(false);
      walletField.setVisible(true);
      walletLabel.setVisible(true);
      serviceLabel.setVisible(true);
      serviceNameCombo.setVisible(true);
      walletBrowseButton.setVisible(true);
      dbNameLabel.setVisible(false);
      keyStoreFolderLabel.setVisible(false);
      keyStoreFolderField.setVisible(false);
      keyStoreFolderHintLabel.setVisible(false);
      keyStoreBrowseButton.setVisible(false);
    }
    else
    {
      walletField.setVisible(false);
      walletLabel.setVisible(false);
      serviceLabel.setVisible(false);
      serviceNameCombo.setVisible(false);
      walletBrowseButton.setVisible(false);
      hostLabel.setVisible(true);
      dbNameField.setVisible(true);
      hostField.setVisible(true);
      portLabel.setVisible(true);
      portField.setVisible(true);
      dbNameLabel.setVisible(true);
      keyStoreFolderLabel.setVisible(true);
      keyStoreFolderField.setVisible(true);
      keyStoreFolderHintLabel.setVisible(true);
      keyStoreBrowseButton.setVisible(true);
    }

  }

  /**
   * Places the server type panel at the top and a GridBag grid below it. Rows 0-1 hold the admin
   * credentials, 2 the connection heading, 3-7 host, port, user, password and database name, and 8
   * the read-only checkbox with the SID/service radios in columns 2 and 3. Rows 9-10 hold the key
   * store folder, browse button and hint, 11 the wallet and its browse button, and 12 the service
   * combo. The single constraints object c is reused, so fill, grid position and padding are all
   * reset before each add. Labels use ipady 20 to set row height; fields use ipadx 15.
   */
  public JComponent createWizardContent()
  {
    JPanel typeAndConnectionData = new JPanel(new BorderLayout());
    JPanel dbTypeContainer = new JPanel(new FlowLayout(FlowLayout.LEADING));
    JPanel connectionContainer = new JPanel(new FlowLayout(FlowLayout.LEADING));
    JPanel serverTypePanel = createServerTypePanel();
    JPanel connectionPanel = new JPanel(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.LINE_START;

    // Every control updateControls touches must exist before its call at the end of this method,
    // so all fields are created here even when hidden.
    adminUserLabel = new JLabel(EPPMWizard.resources.getString("LBL_ADMIN_USER_NAME"));
    c.fill = GridBagConstraints.NONE;
    c.gridy = 0;
    c.gridx = 0;
    c.ipady = 20;
    c.ipadx = 0;

    connectionPanel.add(adminUserLabel,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 0;
    c.gridx = 1;
    c.ipady = 0;
    c.ipadx = 15;

    adminUserField = new JTextField(20);

    connectionPanel.add(adminUserField,c);

    adminPasswordLabel = new JLabel(EPPMWizard.resources.getString("LBL_ADMIN_USER_PASSWD"));
    c.fill = GridBagConstraints.NONE;
    c.gridy = 1;
    c.gridx = 0;
    c.ipady = 20;
    c.ipadx = 0;

    connectionPanel.add(adminPasswordLabel,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 1;
    c.gridx = 1;
    c.ipady = 0;
    c.ipadx = 15;

    adminPasswordField = new JPasswordField(20);

    connectionPanel.add(adminPasswordField,c);

    JLabel connection = new JLabel(EPPMWizard.resources.getString("DB_TYPE_CONNECTION"));
    c.fill = GridBagConstraints.NONE;
    c.gridy = 2;
    c.gridx = 0;
    c.ipady = 20;
    c.ipadx = 20;

    connectionPanel.add(connection,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 3;
    c.gridx = 0;
    c.ipady = 20;
    c.ipadx = 0;

    // hostLabel, portLabel and dbNameLabel are created in their field initializers rather than
    // here, so they are added directly.
    connectionPanel.add(hostLabel,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 3;
    c.gridx = 1;
    c.ipady = 0;
    c.ipadx = 15;

    hostField = new JTextField(20);
    hostField.setToolTipText(EPPMWizard.resources.getString("DB_HOST_ADDR_TOOLTIP"));

    connectionPanel.add(hostField,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 4;
    c.gridx = 0;
    c.ipady = 20;
    c.ipadx = 0;

    connectionPanel.add(portLabel,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 4;
    c.gridx = 1;
    c.ipady = 0;
    c.ipadx = 15;

    portField = new JTextField(20);
    portField.setToolTipText(EPPMWizard.resources.getString("DB_PORT_TOOLTIP"));

    connectionPanel.add(portField,c);

    userLabel = new JLabel(EPPMWizard.resources.getString("DB_TYPE_DBA_USERNAME"));
    c.fill = GridBagConstraints.NONE;
    c.gridy = 5;
    c.gridx = 0;
    c.ipady = 20;
    c.ipadx = 0;

    connectionPanel.add(userLabel,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 5;
    c.gridx = 1;
    c.ipady = 0;
    c.ipadx = 15;

    userField = new JTextField(20);

    connectionPanel.add(userField,c);

    passwordLabel = new JLabel(EPPMWizard.resources.getString("DB_TYPE_PASSWORD"));
    c.fill = GridBagConstraints.NONE;
    c.gridy = 6;
    c.gridx = 0;
    c.ipady = 20;
    c.ipadx = 0;

    connectionPanel.add(passwordLabel,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 6;
    c.gridx = 1;
    c.ipady = 0;
    c.ipadx = 15;

    passwordField = new JPasswordField(20);

    connectionPanel.add(passwordField,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 7;
    c.gridx = 0;
    c.ipady = 20;
    c.ipadx = 0;

    connectionPanel.add(dbNameLabel,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 7;
    c.gridx = 1;
    c.ipady = 0;
    c.ipadx = 15;

    dbNameField = new JTextField(20);

    connectionPanel.add(dbNameField,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 8;
    c.gridx = 0;
    c.ipady = 20;
    c.ipadx = 0;

    roUserCheckBox = new JCheckBox(EPPMWizard.resources.getString("CONFIGURE_ORACLE_RO_USER"));

    connectionPanel.add(roUserCheckBox,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 8;
    c.gridx = 2;
    c.ipady = 0;
    c.ipadx = 15;

    sidRadio = new JRadioButton(EPPMWizard.resources.getString("LBL_SID"));

    connectionPanel.add(sidRadio,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 8;
    c.gridx = 3;
    c.ipady = 0;
    c.ipadx = 15;

    serviceRadio = new JRadioButton(EPPMWizard.resources.getString("LBL_SERVICE"));

    connectionPanel.add(serviceRadio,c);

    keyStoreFolderLabel = new JLabel(EPPMWizard.resources.getString("P6_KEYSTORE_FOLDER"));
    c.fill = GridBagConstraints.NONE;
    c.gridy = 9;
    c.gridx = 0;
    c.ipady = 20;
    c.ipadx = 0;

    connectionPanel.add(keyStoreFolderLabel,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 9;
    c.gridx = 1;
    c.ipady = 0;
    c.ipadx = 15;

    keyStoreFolderField = new JTextField(20);

    connectionPanel.add(keyStoreFolderField,c);
    // defaultKeyStoreFolder returns null when no key store file is found, and setText(null) leaves
    // the field empty.
    keyStoreFolderField.setText(defaultKeyStoreFolder());

    c.fill = GridBagConstraints.NONE;
    c.gridy = 9;
    c.gridx = 2;
    c.ipady = 0;
    c.ipadx = 15;
    keyStoreBrowseButton = new JButton("...");
    connectionPanel.add(keyStoreBrowseButton,c);
    keyStoreBrowseButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        JFileChooser fc = new JFileChooser();
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // Starts from the current text, so cancelling the chooser writes the same folder back
        // unchanged.
        String selectedDir = keyStoreFolderField.getText();
        if (fc.showOpenDialog(DatabaseTypePage.this) == JFileChooser.APPROVE_OPTION)
        {
          selectedDir = fc.getSelectedFile().getAbsolutePath();
        }
        keyStoreFolderField.setText(selectedDir);
      }
    });

    keyStoreFolderHintLabel = new JLabel(
      EPPMWizard.resources.getString("P6_KEYSTORE_FOLDER_MSG"));
    c.fill = GridBagConstraints.NONE;
    c.gridy = 10;
    c.gridx = 1;
    c.ipady = 0;
    c.ipadx = 15;

    connectionPanel.add(keyStoreFolderHintLabel,c);

    walletLabel = new JLabel(EPPMWizard.resources.getString("LBL_DB_WALLET"));
    c.fill = GridBagConstraints.NONE;
    c.gridy = 11;
    c.gridx = 0;
    c.ipady = 20;
    c.ipadx = 0;

    connectionPanel.add(walletLabel,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 11;
    c.gridx = 1;
    c.ipady = 0;
    c.ipadx = 15;

    walletField = new JTextField(20);

    connectionPanel.add(walletField,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 11;
    c.gridx = 2;
    c.ipady = 0;
    c.ipadx = 15;
    walletBrowseButton = new JButton("...");
    connectionPanel.add(walletBrowseButton,c);
    walletBrowseButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        JFileChooser fc = new JFileChooser();
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // Only files can be chosen here, because the wallet is a file; the selected path is shown
        // in walletField and later trimmed at ".zip" to form the ATP host value.
        String selectedDir = walletField.getText();
        if (fc.showOpenDialog(DatabaseTypePage.this) == JFileChooser.APPROVE_OPTION)
        {
          selectedDir = fc.getSelectedFile().getAbsolutePath();
        }
        walletField.setText(selectedDir);
        // Passes the chosen wallet file on so the service names it lists fill the service combo.
        DatabaseTypePage.this.openButtonActionPerformed(fc.getSelectedFile(), DatabaseTypePage.this.serviceNameCombo);
      }
    });

    serviceLabel = new JLabel(EPPMWizard.resources.getString("LBL_SERVICE"));
    c.fill = GridBagConstraints.NONE;
    c.gridy = 12;
    c.gridx = 0;
    c.ipady = 20;
    c.ipadx = 0;

    connectionPanel.add(serviceLabel,c);

    c.fill = GridBagConstraints.NONE;
    c.gridy = 12;
    c.gridx = 1;
    c.ipady = 0;
    c.ipadx = 15;
    connectionPanel.add(serviceNameCombo, c);

    // Copies each newly selected service name into atpServiceField. That field is never added to
    // the layout; it only carries the ATP service name that validateData,
    // getConnectionAndUpdateDBConfigParam and the connection string builders read.
    serviceNameCombo.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e)
      {
        if (e.getStateChange() == ItemEvent.SELECTED)
            atpServiceField.setText((String) serviceNameCombo.getSelectedItem());
      };
    });

    ButtonGroup bg = new ButtonGroup();
    bg.add(sidRadio);
    bg.add(serviceRadio);
    // SID is the default, so isService is false until the service radio is chosen, which changes
    // both the URL built and the separator in the connection strings.
    sidRadio.setSelected(true);

    dbTypeContainer.add(serverTypePanel);
    typeAndConnectionData.add(dbTypeContainer, BorderLayout.NORTH);

    connectionContainer.add(connectionPanel);
    typeAndConnectionData.add(connectionContainer, BorderLayout.CENTER);

    // Makes the whole component tree non-opaque so the wizard page background shows through the
    // nested panels.
    JideSwingUtilities.setOpaqueRecursively(typeAndConnectionData, false);

    // Applies the initial server type and setup option to the freshly built controls.
    updateControls();

    return typeAndConnectionData;
  }


  /**
   * Asks EPPMWizardServiceNameFetcher for the service names found in the wallet file and appends
   * each one to the given combo after any items already there. When the combo was empty, the first
   * added item becomes selected and the item listener copies it into atpServiceField. For example,
   * names {a, b} give combo items a, b with "a" in atpServiceField.
   */
  public void openButtonActionPerformed(File openFile,
      JComboBox<String> List)
  {
    Set<String> serviceLists = null;
    serviceLists = EPPMWizardServiceNameFetcher.getServiceNames(openFile);
    for (String serviceList : serviceLists)
    {
      List.addItem(serviceList);
    }
    return;
  }

  /**
   * Builds the type choice as three radios in one ButtonGroup. The SQL Server radio is kept only
   * in the local ss, so code elsewhere treats "neither Oracle radio selected" as SQL Server.
   */
  private JPanel createServerTypePanel()
  {
    JPanel serverTypePanel = new JPanel();
    GroupLayout layout = new GroupLayout(serverTypePanel);
    serverTypePanel.setLayout(layout);

    JLabel dbType = new JLabel(EPPMWizard.resources.getString("LBL_SERVER_TYPE"));
    oracleRadio = new JRadioButton(EPPMWizard.resources.getString("RADIO_ORACLE"));
    oracleAtpRadio = new JRadioButton(EPPMWizard.resources.getString("RADIO_ORACLE_ATP"));
    JRadioButton ss = new JRadioButton(EPPMWizard.resources.getString("RADIO_SQL_SERVER"));

    // group the radio buttons
    ButtonGroup typeGroup = new ButtonGroup();
    typeGroup.add(oracleRadio);
    typeGroup.add(oracleAtpRadio);
    typeGroup.add(ss);
    // Oracle is selected before the listener is attached, so no updateControls call runs now,
    // while the connection fields do not exist yet.
    oracleRadio.setSelected(true);

    // listen for changes in DB type selection
    ItemListener typeListener = new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // A switch fires a DESELECTED and a SELECTED event, so updateControls runs twice per
        // change; both runs read the same final selection and end in the same state.
        updateControls();
      }
    };

    oracleRadio.addItemListener(typeListener);
    oracleAtpRadio.addItemListener(typeListener);
    ss.addItemListener(typeListener);

    // Horizontally the radios are indented 20 pixels under the label; vertically each radio
    // follows the one above after a 10 pixel gap.
    layout.setHorizontalGroup(
      layout.createSequentialGroup()
      .addGroup(
        layout.createParallelGroup(Alignment.LEADING)
        .addComponent(dbType)
        .addGroup(
          layout.createSequentialGroup()
          .addGap(20)
          .addGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(oracleRadio)
            .addComponent(oracleAtpRadio)
            .addComponent(ss)
          )
        )
      )
    );

    layout.setVerticalGroup(
      layout.createSequentialGroup()
      .addGroup(
      layout.createParallelGroup(Alignment.BASELINE)
      .addComponent(dbType))
      .addGroup(
        layout.createParallelGroup(Alignment.LEADING)
        .addGroup(
          layout.createSequentialGroup()
          .addGap(10)
          .addGroup(
            layout.createParallelGroup(Alignment.BASELINE)
            .addComponent(oracleRadio)
          )
          .addGap(10)
          .addGroup(
            layout.createParallelGroup(Alignment.BASELINE)
            .addComponent(oracleAtpRadio)
          )
          .addGap(10)
          .addGroup(
            layout.createParallelGroup(Alignment.BASELINE)
            .addComponent(ss)
          )
        )
      )
    );

    return serverTypePanel;
  }

  /**
   * Order matters. The Oracle flag is set first because the test connection reads it. Field checks
   * come before testConnection, and testConnection stores URL, driver and credentials in the
   * context, which later checks (privileged user, version, BRE configs) read. Any failing step
   * shows its own message and returns false without running the later steps. onPageStart runs only
   * after every check passes.
   */
  @Override
  public boolean validateData()
  {

    if (oracleRadio.isSelected() || oracleAtpRadio.isSelected())
      EPPMWizard.context.setOracle(true);
    else
      EPPMWizard.context.setOracle(false);

    EPPMWizard.context.setConfigureROUser(roUserCheckBox.isSelected());

    // ATP connections are made from the wallet, so host and port are not required for it.
    if(!oracleAtpRadio.isSelected())
    {
        if (!validateRequiredField(hostField, "ERR_BLANK_DB_HOST"))
            return false;
  
        if (!validateRequiredField(portField, "ERR_BLANK_DB_PORT"))
            return false;
    }

    // The same fields are checked in both branches; only the error text differs, naming the public
    // user when no database setup is chosen.
    if (!isSetupOptionNone())
    {
      if (!validateRequiredField(userField, "ERR_BLANK_DB_USER_NAME"))
        return false;

      if (!validateRequiredField(passwordField, "ERR_BLANK_DB_PASSWD"))
        return false;

    }
    else
    {
      if (!validateRequiredField(userField, "ERR_BLANK_DB_PUBUSER_NAME"))
        return false;

      if (!validateRequiredField(passwordField, "ERR_BLANK_DB_PUBPASSWD"))
        return false;
    }
    
    if(!oracleAtpRadio.isSelected())
    {
      if (!validateRequiredField(dbNameField, "ERR_BLANK_DB_NAME"))
        return false;
    }
    else
    {
      // For ATP the service name taken from the combo stands in for the database name and reuses
      // the same blank-name message.
      if (!validateRequiredField(atpServiceField, "ERR_BLANK_DB_NAME"))
      {
        return false;
      }
    }
    if (!testConnection())
      return false;

    if(!StrUtil.isEmpty(StrUtil.trim(keyStoreFolderField.getText())))
    {
      // The folder is stored as the primavera.bootstrap.home system property before validation,
      // and it stays set even when the check below fails.
      System.setProperty("primavera.bootstrap.home",
        keyStoreFolderField.getText());

      if(!isKeyStoreValid())
      {
        JOptionPane.showMessageDialog(null,
          EPPMWizard.resources.getString("ERR_KEYSTORE_FOLDER_CONTENT"),
          EPPMWizard.title,
          JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }

    // Upgrade and no-setup both work on an existing database, so the privileged password must be
    // resolvable from its key store; otherwise a decryption error is shown.
    if ((isUpgrade() || isNoDbSetup()) && !hasPrivilegedUser())
    {
      JOptionPane.showMessageDialog(null,
        EPPMWizard.resources.getString("ERR_KEYSTORE_DECRYPTION_FAIL"),
        EPPMWizard.title,
        JOptionPane.ERROR_MESSAGE);
      return false;
    }

    if (!validateDbUsers())
      return false;

    if (isUpgrade() && !isPmdbDatabase())
      return false;

    if (isNoDbSetup() && !isInstalledVersionCurrent())
      return false;

    // Only a SQL Server install needs a unique name, because that install creates a new database
    // on the server.
    if (!EPPMWizard.context.isOracle() && isInstall() && !isDbNameUnique())
      return false;

    if (isNoDbSetup() && !canLoadBreConfigs())
      return false;

    try
    {
      // Grant checks run only for the plain Oracle radio; ATP and SQL Server skip them. A
      // PhoenixException from the check has already shown its dialog, so it only turns into false
      // here.
      if (isInstall())
      {
        if (oracleRadio.isSelected())
        {
          if (!checkUserPrivileges(DBSetupOption.install))
            return false;
        }
      }
      else if (isUpgrade())
      {
        if (oracleRadio.isSelected())
        {
          if (!checkUserPrivileges(DBSetupOption.upgrade))
            return false;
        }
      }
    }
    catch (PhoenixException pe)
    {
      return false;
    }
    onPageStart();
    return true;
  }

  /**
   * Queries dba_tab_privs for SYS EXECUTE grants to the user in the main user field, and returns
   * 'DBMS_REPUTIL' when the required grant is absent. The install query also needs the grant to be
   * grantable, while the upgrade query only needs it to exist. Returned names are joined into msg;
   * an empty msg means the user has the grants. A connection failure shows MSG_CONNECT_FAILED and
   * is rethrown.
   */
  private boolean checkUserPrivileges(DBSetupOption dbsetupopt) throws PhoenixException
  {
    boolean isPrivilaged = false;
    String msg = "";
    String sql;
    String usr = userField.getText();
    boolean isService = serviceRadio.isSelected();

    String scriptFileName;

    // The query returns DBMS_REPUTIL when the user lacks the required EXECUTE grant on it.
    if (dbsetupopt == DBSetupOption.install)
    {
      scriptFileName = "manual_script_before_install.sql";
      // upper(?) lets a name typed in any case match the grantee column.
      sql= "with p as (" +
          " select * from dba_tab_privs where grantee=upper(?)" +
          " and owner = 'SYS'" +
          " and privilege = 'EXECUTE'" +
          "  and table_name in ('DBMS_REPUTIL'))" +
          " select 'DBMS_REPUTIL' from dual where not exists (select 1 from p where table_name = 'DBMS_REPUTIL' and grantable='YES')" +
          " order by 1";
    }
    else
    {
      scriptFileName = "manual_script_before_upgrade.sql";
      sql= "with p as (" +
          " select * from dba_tab_privs where grantee=upper(?)" +
          " and owner = 'SYS'" +
          " and privilege = 'EXECUTE'" +
          "  and table_name in ('DBMS_REPUTIL'))" +
          " select 'DBMS_REPUTIL' from dual where not exists (select 1 from p where table_name = 'DBMS_REPUTIL')" +
          " order by 1";
    }
    // Get db connection parameters.
    String host = hostField.getText();
    String port = portField.getText();
    String dbname = dbNameField.getText();

    // use admin uid/pwd for get upgrade script exec grants.
    String strUser = (isUpgrade() && oracleRadio.isSelected()) ?
        adminUserField.getText() : userField.getText();

    String strPassword = (isUpgrade() && oracleRadio.isSelected()) ?
        new String(adminPasswordField.getPassword()): new String(passwordField.getPassword());

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      // Always an Oracle thin URL, since validateData only calls this method when the plain Oracle
      // radio is selected.
      String strURL = DatabaseURLBuilder.getOracleThinURL(host, port, dbname,
          isService, false);
      String driver = DBDriverType.Oracle.getDefaultDriver();

      conn = EPPMWizard.context.createDBConnection(strURL, strUser, strPassword, driver);
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, usr);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        if (!msg.equals(""))
          msg += ", ";
        msg += rs.getString(1);
      }
      rs.close();
    }
    catch (PhoenixException e)
    {
      LogFactory.getLogger(getClass()).error("Error accrued while conntecting the database", e.getCause());
      JOptionPane.showMessageDialog(null, EPPMWizard.resources
          .getString("MSG_CONNECT_FAILED"), EPPMWizard.title,
          JOptionPane.ERROR_MESSAGE);
      throw e;

    } catch (Exception e) {
      LogFactory.getLogger(getClass()).error("Error accrued while validating user privilege", e.getCause());
    } finally {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(stmt);
      DBCloserUtils.close(conn);
    }
    // For example, one returned row gives the dialog text "Missing permission: DBMS_REPUTIL."
    // followed by the manual script to run for this setup option.
    if (msg.equals("")) isPrivilaged = true;
    else {
      String str="";

      str ="Missing permission: " + msg+".";
      str +="\nRun the manual script first    --> "+scriptFileName+"\n";

      JOptionPane.showMessageDialog(null, str, EPPMWizard.title,
          JOptionPane.ERROR_MESSAGE);
    }
    return isPrivilaged;
  }

  /**
   * Checks whether the installed PMDB version matches the current schema version.
   *
   * @return - True if the installed version is current,
   *           otherwise false.
   */

  private boolean isInstalledVersionCurrent()
  {
    // Counts as current when the installed version string starts with the schema version string,
    // so an installed value that carries extra trailing parts after the schema version still
    // passes. Failing to read the version counts as not current.
    boolean isCurrentVersion = false;

    try
    {
      isCurrentVersion = EPPMWizard.context.getInstalledPMDBVersion().startsWith(Version.getSchemaVersion());
    }
    catch (PhoenixException pe)
    {
      // Ignore error, the version is treated as not current.
    }

    if (!isCurrentVersion)
    {
      JOptionPane.showMessageDialog(null, EPPMWizard.resources
          .getString("ERR_EXISTING_NOT_CURRENT"), EPPMWizard.title,
          JOptionPane.ERROR_MESSAGE);
    }

    return isCurrentVersion;
  }

  /**
   * Checks that a PMDB connection is being established.
   *
   * @return  True if connected DB is PMDB,
   *          otherwise False.
   */

  private boolean isPmdbDatabase()
  {
    boolean isPMDB = false;

    try
    {
      isPMDB = EPPMWizard.context.isPMDB();
    }
    catch (PhoenixException pe)
    {
      // Ignore error, it's not PMDB
    }

    if (!isPMDB)
    {
      JOptionPane.showMessageDialog(null, EPPMWizard.resources
          .getString("ERR_EXISTING_NOT_PMDB"), EPPMWizard.title,
          JOptionPane.ERROR_MESSAGE);
    }

    return isPMDB;
  }

   /**
   * Checks that the privileged user's password can be resolved for the
   * configured database.
   *
   * @return  - True if the privileged password could be resolved,
   *            otherwise false.
   */
  private boolean hasPrivilegedUser()
  {
    boolean verified = false;

    // The lazy pattern matches from "database=" to the first ';', so only that one setting is
    // replaced. For example ";database=master;" becomes ";database=" plus the configured name and
    // ";". A URL without a "database=...;" part is left unchanged.
    String dbURL = EPPMWizard.context.getUrl().replaceFirst("database=.*?;", "database="
        + EPPMWizard.context.getDBConfigParam().getDbName() + ";");

    // The key store cache is cleared before resolving so the lookup reads the folder chosen on
    // this page; it is cleared again after a successful lookup.
    KeyStoreManager.getInstance().clear();

    try
    {
      PrivUserResolver pur = EPPMWizard.context.getPrivUserResolverForDb(dbURL);

      if(pur.getPriviledgedPassword() != null)
      {
        verified = true;
        KeyStoreManager.getInstance().clear();
      }
    }
    catch (PhoenixException e)
    {
        e.printStackTrace();
    }

    return verified;
  }

  /**
   * Returns the ../database folder when it contains p6keystore.jks, as the
   * default value for the key store folder field; otherwise null.
   */
  private String defaultKeyStoreFolder()
  {
    String path = null;
    // The path is relative to the process working directory, so the default is found only when the
    // tool runs from a folder next to "database".
    File defaultFolder = new File("..", "database");
    File ks = new File(defaultFolder, "p6keystore.jks");
    if(ks.exists())
    {
      try
      {
        path = defaultFolder.getCanonicalPath();
      } catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    return path;
  }

  /**
   * The entered name is lowercased before it is looked up among the existing SQL Server databases
   * from the context. If that lookup throws, the name is treated as not unique and the same error
   * dialog is shown.
   */
  private boolean isDbNameUnique()
  {
    boolean isUniqueName = false;

    try
    {
      isUniqueName = EPPMWizard.context.isOracle() || (!EPPMWizard.context.getExistingSSDatabases().
        contains(dbNameField.getText().toLowerCase()));
    }
    catch (PhoenixException pe)
    {
      // Cannot determine violation of constraint
    }

    if (!isUniqueName)
    {
      JOptionPane.showMessageDialog(null, EPPMWizard.resources.getString(
        "ERR_EXISTING_DB_NAME"), EPPMWizard.title,
        JOptionPane.ERROR_MESSAGE);
    }

    return isUniqueName;
  }

  /**
   * Builds a MetaCfg from the public credentials, group and driver that the test connection stored
   * in the context, and treats a CfgAccessMgr that constructs without exception as success. Only a
   * failure caused by SQLSyntaxErrorException shows a dialog; other failures are just logged and
   * return false.
   */
  private boolean canLoadBreConfigs()
  {

    String url = EPPMWizard.context.getUrl();
    String pubUser = EPPMWizard.context.getPubUserName();
    String pubPass =  EPPMWizard.context.getPubPassword();
    String groupId = EPPMWizard.context.getDBConfigParam().getGroup();
    String driver = EPPMWizard.context.getDriver();

    MetaCfg mcfg = new MetaCfg(url,pubUser,pubPass,groupId,driver,"",null);  //NOSONAR
    try
    {
      @SuppressWarnings("unused")
      CfgAccessMgr cfgmgr = new CfgAccessMgr(mcfg);
      return true;
    }
    catch (PhoenixException e)
    {
      if(e.getOriginalException() instanceof SQLSyntaxErrorException) //NOSONAR
      {
        JOptionPane.showMessageDialog(null, EPPMWizard.resources.getString("MSG_CONNECT_FAILED"),
            EPPMWizard.title,JOptionPane.ERROR_MESSAGE);
      }
      LogFactory.getLogger(getClass()).error("creating connection to load BRE configs error.", e.getCause());
    }
    catch (SQLException e) {
      LogFactory.getLogger(getClass()).error("creating connection to load BRE configs sql error.", e.getCause());
    }
    return false;
  }

  protected boolean isSetupOptionNone()
  {
    return (EPPMWizard.context.getDBSetupOption() == DBSetupOption.none);
  }

  /**
   * Builds a JDBC URL from the page fields and opens a connection with the main credentials. It
   * checks that the account fits the mode and records URL, driver, credentials and a new
   * DatabaseConnectionInfo in the context. The open connection is returned, and the caller must
   * close it, as testConnection does.
   */
  public Connection getConnectionAndUpdateDBConfigParam() throws PhoenixException
  {
    String host = hostField.getText();
    String port = portField.getText();
    String dbname = dbNameField.getText();
    String strUser = userField.getText();
    String strPassword = new String(passwordField.getPassword());
    boolean isService = serviceRadio.isSelected();
    boolean isOracle = EPPMWizard.context.isOracle();

    // Create the JDBC Thin URL.
    String strURL = null;
    if(isOracle)
    {
      if (oracleAtpRadio.isSelected())
      {
        // For ATP the service name becomes the database name and the wallet path becomes the host,
        // cut at ".zip". For example "/w/Wallet_x.zip" becomes "/w/Wallet_x". The hidden port
        // field is still passed.
        dbname = atpServiceField.getText();
        host = walletField.getText();
        if (host.contains(".zip"))
          host = host.substring(0, host.indexOf(".zip"));
        strURL = DatabaseURLBuilder.getOracleATPThinURL(host, port, dbname,
            isService, false);
      }
      else
      {
        strURL = DatabaseURLBuilder.getOracleThinURL(host, port, dbname,
          isService, false);
      }
    }
    else
    {
      // A SQL Server install connects to master rather than the entered name; dbname still keeps
      // the entered name, and that is the value stored in dbParam below.
      if(isInstall())
        strURL = DatabaseURLBuilder.getSqlServerURL(host, port,
          "master", false);
      else
        strURL = DatabaseURLBuilder.getSqlServerURL(host, port,
          dbname, false);
    }

    String driver = isOracle ? DBDriverType.Oracle.getDefaultDriver() :
        DBDriverType.SqlServer.getDefaultDriver();

    Connection conn = EPPMWizard.context.createDBConnection(strURL, strUser, strPassword, driver);

    // Install requires a DBA account and upgrade requires an admin account; either failure is
    // reported as a plain connection failure.
    if (isInstall() && !EPPMWizard.context.isDBAUser(conn))
    {
      throw new PhoenixException(EPPMWizard.resources.getString("MSG_CONNECT_FAILED"));
    }

    if (isUpgrade() && !EPPMWizard.context.isAdmuser(conn))
    {
      throw new PhoenixException(EPPMWizard.resources.getString("MSG_CONNECT_FAILED"));
    }
    EPPMWizard.context.setUrl(strURL);
    EPPMWizard.context.setDriver(driver);

    if(isSetupOptionNone())
    {
      EPPMWizard.context.setPubUserName(strUser);
      EPPMWizard.context.setPubPasswd(strPassword);
    }
    else
    {
      EPPMWizard.context.setAdminUser(strUser);
      EPPMWizard.context.setAdminPasswd(strPassword);
    }

    DatabaseConnectionInfo dbParam = null;
    if(isOracle)
    {
      dbParam = new DatabaseConnectionInfo(DBDriverType.Oracle);
    }
    else
    {
      dbParam = new DatabaseConnectionInfo(DBDriverType.SqlServer);
    }
    // A TNS_ADMIN URL replaces the Oracle parameters with an OracleATP variant built from the
    // stored URL; the setters below then fill that object.
    if(EPPMWizard.context.getUrl().contains("TNS_ADMIN"))
    {
      dbParam = new DatabaseConnectionInfo(DBDriverType.OracleATP,EPPMWizard.context.getUrl());
    }
    EPPMWizard.context.setDBConfigParam(dbParam);

    dbParam.setUrl(strURL);
    dbParam.setDriverClass(driver);
    dbParam.setDbName(dbname);
    dbParam.setHost(host);
    dbParam.setPort(port);
    dbParam.setService(isService);
    // The group is fixed to "1", and canLoadBreConfigs later reads it back through
    // getDBConfigParam.
    dbParam.setGroup("1");
    dbParam.setSsl(false);
    dbParam.setUseDefaultDriver(true);

    if(isSetupOptionNone())
    {
      // Only with no database setup do the main fields hold the public user, so only then are they
      // stored as the configured database user.
      dbParam.setUser(userField.getText());
      dbParam.setPassword(passwordField.getPassword());
    }
    if (isUpgrade())
    {
      EPPMWizard.context.setDbaUser(adminUserField.getText());
      EPPMWizard.context.setDbaPassword(adminPasswordField.getPassword());
    }

    return conn;
  }


  /**
   * Used only to prove the page data can connect, with the context updates as a side effect; the
   * returned connection is always closed in the finally block, on success and on failure. A
   * PhoenixException without a message falls back to its toString for the dialog.
   */
  private boolean testConnection()
  {
    Connection conn = null;

    try
    {
      conn = getConnectionAndUpdateDBConfigParam();
      return true;
    }
    catch (PhoenixException pe)
    {
      String strMessage = pe.getMessage();

      if (strMessage == null)
        strMessage = pe.toString();

      JOptionPane.showMessageDialog(null, strMessage,
        EPPMWizard.title, JOptionPane.ERROR_MESSAGE);

      return false;
    }
    finally
    {
      DBCloserUtils.close(conn);
    }
  }

  /**
   * Checks the folder entered on the page, not the system property set just before this call.
   */
  private boolean isKeyStoreValid()
  {
    KeyStoreInstaller ksInstaller = new KeyStoreInstaller();
    return ksInstaller.verifyPassFile(keyStoreFolderField.getText());
  }

  /**
   * Validates the database users for the selected setup option and shows an
   * error when the validation fails.
   *
   * @return True if the validation passes, false otherwise.
   */
  private boolean validateDbUsers()
  {
    // Each branch calls a context method only for its exception: install reads the existing users,
    // upgrade the possible public users, and the remaining option loads configs. Any
    // PhoenixException, or SQLException in the last branch, marks the users invalid and shows one
    // shared message.
    EPPMWizardContext context = EPPMWizard.context;
    boolean isValid = true;

    if (context.getDBSetupOption() == DBSetupOption.install)
    {
      try
      {
        // this will throw an exception if the user is invalid
        context.getExistingUsers();
        isValid = true;
      }
      catch (PhoenixException pe)
      {
        isValid = false;
      }
    }
    else if (context.getDBSetupOption() == DBSetupOption.upgrade)
    {
      try
      {
        // this will throw an exception if the user is invalid
        context.getSortedPossiblePubUsers();
        isValid = true;
      }
      catch (PhoenixException pe)
      {
        isValid = false;
      }
    }
    else
    {
      try
      {
        context.loadConfigsForUpgradeOrUseExisting();
        isValid = true;
      }
      catch (PhoenixException pe)
      {
        isValid = false;
      }
      catch (SQLException pe)
      {
        isValid = false;
      }
    }

    if (!isValid)
    {
      JOptionPane.showMessageDialog(this,
        EPPMWizard.resources.getString("ERR_INVALID_DB_USER"),
        EPPMWizard.resources.getString("ERR_INVALID_DB_USER_TITLE"),
        JOptionPane.ERROR_MESSAGE);
    }
    return isValid;
  }

  /**
   * Builds "user/password@type:location" followed by the name. The type is oracle, oracle_atp or
   * sqlserver; the location is host and ":port", or the wallet path cut at ".zip" for ATP. For
   * example, Oracle with the service radio gives "u/p@oracle:h:port/name", SID or SQL Server gives
   * ":name" at the end, and ATP gives "u/p@oracle_atp:/w/Wallet_x" plus the separator and the ATP
   * service name.
   */
  private String buildConnectionString()
  {
    StringBuilder connStr = new StringBuilder();
    String databaseWallet = walletField.getText();

    // put the user and password in the connection string
    connStr.append(userField.getText());
    connStr.append("/");
    // The char[] overload appends the password characters themselves.
    connStr.append(passwordField.getPassword());
    connStr.append("@");

    // type of database
    connStr.append(EPPMWizard.context.isOracle() ?
        ( EPPMWizard.context.getUrl().contains("TNS_ADMIN") ? "oracle_atp" : "oracle" ) : "sqlserver");
    connStr.append(':');

    if(EPPMWizard.context.getUrl().contains("TNS_ADMIN") && databaseWallet.contains(".zip"))
    {
        databaseWallet = databaseWallet.substring(0, databaseWallet.indexOf(".zip"));
    }
    // connnection string with port following the host name
    connStr.append(EPPMWizard.context.getUrl().contains("TNS_ADMIN") ? databaseWallet : hostField.getText());
    if(!EPPMWizard.context.getUrl().contains("TNS_ADMIN"))
    {
      connStr.append(':');
      connStr.append(portField.getText());
    }

    // append Oracle SID/SERVICE name
    if (EPPMWizard.context.isOracle() && serviceRadio.isSelected())
      connStr.append("/");
    else
      connStr.append(':');
    connStr.append(EPPMWizard.context.getUrl().contains("TNS_ADMIN") ? atpServiceField.getText() : dbNameField.getText());

    return connStr.toString();
  }

  /**
   * Same format as buildConnectionString, but the credentials come from the admin row, which holds
   * the DBA account on upgrade.
   */
  private String buildAdminConnectionString()
  {
    StringBuilder connStr = new StringBuilder();
    String databaseWallet = walletField.getText();

    // put the user and password in the connection string
    connStr.append(adminUserField.getText());
    connStr.append("/");
    connStr.append(adminPasswordField.getPassword());
    connStr.append("@");

    // type of database
    connStr.append(EPPMWizard.context.isOracle() ?
        ( EPPMWizard.context.getUrl().contains("TNS_ADMIN") ? "oracle_atp" : "oracle" ) : "sqlserver");
    connStr.append(':');

    if(EPPMWizard.context.getUrl().contains("TNS_ADMIN") && databaseWallet.contains(".zip"))
    {
        databaseWallet = databaseWallet.substring(0, databaseWallet.indexOf(".zip"));
    }
    // connnection string with port following the host name
    connStr.append(EPPMWizard.context.getUrl().contains("TNS_ADMIN") ? databaseWallet : hostField.getText());
    if(!EPPMWizard.context.getUrl().contains("TNS_ADMIN"))
    {
      connStr.append(':');
      connStr.append(portField.getText());
    }

    // append Oracle SID/SERVICE name
    if (EPPMWizard.context.isOracle() && serviceRadio.isSelected())
      connStr.append("/");
    else
      connStr.append(':');
    connStr.append(EPPMWizard.context.getUrl().contains("TNS_ADMIN") ? atpServiceField.getText() : dbNameField.getText());

    return connStr.toString();
  }

  @Override
  protected void onPageStart()
  {
    // Any option other than upgrade, including no database setup, is recorded as "install".
    EPPMWizard.context.put("action", EPPMWizard.context.getDBSetupOption() ==
            DBSetupOption.upgrade ? "upgrade" : "install");
    // For an Oracle or ATP upgrade the connection string carries the DBA account, and the admin
    // user and password from the main fields are stored separately under admuser and admpass.
    if (EPPMWizard.context.getDBSetupOption() == DBSetupOption.upgrade && EPPMWizard.context.isOracle())
    {
      EPPMWizard.context.put("connection", buildAdminConnectionString());
      EPPMWizard.context.put("admuser", userField.getText());
      EPPMWizard.context.put("admpass", String.valueOf(passwordField.getPassword()));
    }
    else
      EPPMWizard.context.put("connection", buildConnectionString());

    if (EPPMWizard.context.isOracle())
    {
      // The read-only user flag is recorded only for Oracle types, the only ones that show the
      // checkbox.
      EPPMWizard.context.put("createro", String.valueOf(roUserCheckBox.isSelected()));
    }
    // Trimmed here, while validateData sets the system property from the untrimmed text.
    EPPMWizard.context.setKeyStoreFolder(StrUtil.trim(keyStoreFolderField.getText()));
  }

  private static final long serialVersionUID = -9195977961934389747L;

  // gui controls
  private JRadioButton oracleRadio;
  private JRadioButton oracleAtpRadio;
  private JTextField hostField;
  private JTextField portField;
  private JTextField userField;
  private JPasswordField passwordField;
  private JTextField adminUserField;
  private JPasswordField adminPasswordField;
  private JTextField dbNameField;
  private JRadioButton sidRadio;
  private JRadioButton serviceRadio;
  private JLabel userLabel;
  private JLabel passwordLabel;
  private JLabel adminUserLabel;
  private JLabel adminPasswordLabel;
  private JCheckBox roUserCheckBox;
  private JTextField keyStoreFolderField;
  private JLabel keyStoreFolderLabel;
  private JTextField walletField;
  private JLabel walletLabel;
  private JLabel serviceLabel;
  /**
   * Holds the ATP service name chosen in the combo; see the item listener in createWizardContent.
   */
  final JTextField atpServiceField = new JTextField(20);
  /**
   * Raw type; items are added as Strings by openButtonActionPerformed, and the listener casts the
   * selection back to String.
   */
  private final JComboBox serviceNameCombo = new JComboBox<>();
  private JLabel keyStoreFolderHintLabel;
  /**
   * Created with the object because createWizardContent adds these labels without creating them,
   * while the other labels are built there.
   */
  private JLabel hostLabel = new JLabel(EPPMWizard.resources.getString("DB_TYPE_HOST"));
  private JLabel portLabel = new JLabel(EPPMWizard.resources.getString("DB_TYPE_PORT"));
  private JLabel dbNameLabel = new JLabel(EPPMWizard.resources.getString("DB_TYPE_DB_NAME"));
  private JButton walletBrowseButton;
  private JButton keyStoreBrowseButton;
}
