/*
 * Builds a setup wizard card where the user picks a database server type (Oracle or SQL Server)
 * and an operation (install, upgrade or use an existing database), then enters host, port, user,
 * password and database name. The constructor runs initComponents, which builds the option and
 * connection panels, and then showComponents, which lays them out, wires the radio listeners and
 * clicks the starting choices. On validateInput the fields are checked and a test connection is
 * opened through the shared context. That connection step stores the URL, driver, credentials and
 * a DatabaseConnectionInfo in the context, and prepare then records the user's choices there
 * before infoFrame takes over. The context is cast to DBSetupPropertiesHelper throughout, so it
 * must be one.
 */
package com.pelsavia.admintool.dbsetupinfocollector;

import com.pelsavia.PhoenixException;
import com.pelsavia.admintool.DBDriverType;
import com.pelsavia.admintool.DatabaseConnectionInfo;
import com.pelsavia.admintool.installer.SetupWizard;
import com.pelsavia.common.db.DatabaseURLBuilder;
import com.pelsavia.infr.db.DBCloserUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class DBSetupOptionCard extends SetupWizard
{
  private static final long serialVersionUID = -577492735750632081L;

  /**
   * The connection fields are created in createConnectionPanel and stay null until initComponents
   * has run, which is what the null checks in the radio listener guard against.
   */
  private JTextField hostField;
  private JTextField dbNameField;
  private JPanel connectionPanel;
  private JTextField userField;
  private JTextField portField;
  private JPasswordField passwordField;

  /**
   * Created in tickProgressMonitor; the server-type pair and the operation triple each sit in
   * their own ButtonGroup.
   */
  JRadioButton sqlServerRadio;
  JRadioButton oracleRadio;
  JRadioButton installRadio;
  JRadioButton upgradeRadio;
  JRadioButton useExistingRadio;

  private JPanel optionsPanel;
  /**
   * These mirror the current radio selection and are refreshed by the listener on every click;
   * prepare, buildConnectionString and the connection method read these flags rather than the
   * buttons.
   */
  protected boolean oracleSelected;
  protected boolean upgradeSelected;
  /**
   * Set through setInfoFrame; it must be set before validateInput can succeed, because a passing
   * validation calls restartFromMilestone on it.
   */
  private DBSetupInfoFrame infoFrame;
  private JLabel userLabel;
  private JLabel passwordLabel;

  public DBSetupOptionCard(ResourceBundle resourceBundle, String title, Properties context) {
    super(resourceBundle, title, context);
    // The order matters: showComponents clicks radio buttons whose listener relabels userLabel and
    // passwordLabel, and those only exist after initComponents.
    initComponents();
    showComponents();
  }

  @Override
  protected void initComponents() {
    // Returns the horizontal panel holding the two titled radio groups.
    optionsPanel = tickProgressMonitor();
    connectionPanel = createConnectionPanel();
  }

  // true when the "use existing database" option is selected
  protected boolean advanceProgress() {
    return useExistingRadio.isSelected();
  }

  private JPanel tickProgressMonitor() {
    JPanel aPanel = new JPanel();
    aPanel.setLayout(new BoxLayout(aPanel, BoxLayout.X_AXIS));
    //select db type
    sqlServerRadio = new JRadioButton(resourceBundle.getString("RADIO_SQL_SERVER"));
    oracleRadio = new JRadioButton(resourceBundle.getString("RADIO_ORACLE"));
    // A ButtonGroup lets only one of its buttons be selected; a separate group is created for the
    // operation buttons so that server type and operation are chosen independently.
    ButtonGroup group = new ButtonGroup();
    group.add(sqlServerRadio);
    group.add(oracleRadio);
    JPanel serverTypePanel = new JPanel();
    serverTypePanel.setLayout(new BorderLayout());
    serverTypePanel.add(oracleRadio, BorderLayout.NORTH);
    serverTypePanel.add(sqlServerRadio, BorderLayout.CENTER);
    serverTypePanel.setBorder(BorderFactory.createTitledBorder(resourceBundle.getString("LBL_SERVER_TYPE")));

    //select operation type
    installRadio = new JRadioButton(resourceBundle.getString("LBL_INSTALL"));
    upgradeRadio = new JRadioButton(resourceBundle.getString("LBL_UPGRADE"));
    useExistingRadio = new JRadioButton(resourceBundle.getString("LBL_USEEXISTING"));
    group = new ButtonGroup();
    group.add(installRadio);
    group.add(upgradeRadio);
    group.add(useExistingRadio);
    JPanel operationTypePanel = new JPanel();
    operationTypePanel.setLayout(new BorderLayout());
    operationTypePanel.add(installRadio, BorderLayout.NORTH);
    operationTypePanel.add(upgradeRadio, BorderLayout.CENTER);
    operationTypePanel.add(useExistingRadio, BorderLayout.SOUTH);
    operationTypePanel.setBorder(BorderFactory.createTitledBorder(resourceBundle.getString("LBL_DBSETUP_OPTIONS")));

    aPanel.add(serverTypePanel);
    aPanel.add(Box.createHorizontalStrut(10));
    aPanel.add(operationTypePanel);
    aPanel.add(Box.createHorizontalStrut(15));
    return aPanel;
  }

  private void setupRadioListeners() {
    ActionListener radioButtonListener = new ActionListener()
    {
      // One listener is shared by all five buttons, so both flags and the labels are recomputed
      // from the whole current selection whichever button fired.
      public void actionPerformed(ActionEvent event) {
        oracleSelected = oracleRadio.isSelected();
        upgradeSelected = upgradeRadio.isSelected();

        if (advanceProgress())  //Existing DB options
        {
          userLabel.setText(resourceBundle.getString("LBL_PUB_USER_NAME"));
          passwordLabel.setText(resourceBundle.getString("LBL_PUB_USER_PASSWD"));
        }
        else //Install and Upgrade options
        {
          userLabel.setText(resourceBundle.getString("LBL_DBSETUP_ADMIN_USERNAME"));
          passwordLabel.setText(resourceBundle.getString("LBL_DBSETUP_ADMIN_PASSWD"));
        }

        // Selecting Oracle sets the port to 1521 and SQL Server sets it to 1433, replacing
        // whatever port was typed.
        if (portField != null) {
          portField.setText(oracleSelected ? "1521" : "1433");
        }
        if (userField != null) {
          // The default user depends on the server type: "system" for Oracle, "sa" for SQL Server;
          // in debug mode the password and database name get defaults as well.
          setDefaultText(userField, oracleSelected ? "system" : "sa");
          if (((DBSetupPropertiesHelper) context).isDebug()) {
            setDefaultText(passwordField, oracleSelected ? "system" : "<password>");
            setDefaultText(dbNameField, oracleSelected ? "xe" : "pmdb");
          }
        }
      }
    };

    oracleRadio.addActionListener(radioButtonListener);
    sqlServerRadio.addActionListener(radioButtonListener);
    upgradeRadio.addActionListener(radioButtonListener);
    installRadio.addActionListener(radioButtonListener);
    useExistingRadio.addActionListener(radioButtonListener);

    // doClick fires the action listener, so the starting server type taken from the context and
    // the Install choice both run it. Install is clicked last, so at start upgradeSelected is
    // false and the admin labels are shown.
    if (((DBSetupPropertiesHelper) context).isOracle()) {
      oracleRadio.doClick();
    }
    else {
      sqlServerRadio.doClick();
    }
    installRadio.doClick();
  }

  @Override
  protected void setEnabledRecursive(Component container, boolean isSelected) {
    container.setEnabled(isSelected);
    if (container instanceof Container) {
      Component[] subComps = ((Container) container).getComponents();
      for (Component subComp : subComps) {
        setEnabledRecursive(subComp, isSelected);
      }
    }
  }

  @Override
  protected void showComponents() {
    // Clearing the card first means a repeated call rebuilds the layout instead of adding a second
    // copy of every panel.
    removeAll();
    setBorder(new EmptyBorder(20, 10, 10, 10));

    setLayout(new BorderLayout());

    JPanel innerInfoPanel = new JPanel();

    innerInfoPanel.setLayout(new BoxLayout(innerInfoPanel, BoxLayout.Y_AXIS));
    JLabel infoLabel = new JLabel(resourceBundle.getString("LBL_DBSETUP_INFO"));
    innerInfoPanel.add(createLeftJustifiedPanel(infoLabel));
    innerInfoPanel.add(Box.createVerticalStrut(50));
    innerInfoPanel.add(createLeftJustifiedPanel(optionsPanel));
    innerInfoPanel.add(Box.createVerticalStrut(25));
    innerInfoPanel.add(createLeftJustifiedPanel(connectionPanel));
    addVerticalSpacer(innerInfoPanel);
    add(innerInfoPanel, BorderLayout.CENTER);

    // This must come after the panels are added, since the clicks it makes update labels and
    // fields that belong to connectionPanel.
    setupRadioListeners();// sets appropriate default for everything
    // Runs after the listener defaults so that, in debug mode, these fixed values replace them.
    fillDebugValues();
    revalidate();
  }

  private void addVerticalSpacer(JPanel innerInfoPanel) {
    innerInfoPanel.add(Box.createVerticalStrut(12));
  }

  private JPanel createConnectionPanel() {

    JPanel container = new JPanel();
    container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));

    hostField = new JTextField();
    portField = new JTextField();
    userField = new JTextField();
    passwordField = new JPasswordField();
    dbNameField = new JTextField();

    // The rows come out in the order host, port, user, password, database name, each preceded by a
    // 12-pixel gap.
    List<JPanel> panels = new ArrayList<JPanel>(5);

    panels.add(createLabeledRow((JComponent) hostField, "LBL_DBSETUP_HOST_ADDRESS"));
    panels.add(createLabeledRow((JComponent) portField, "LBL_DBSETUP_HOST_PORT"));

    // These two labels are kept in fields so the radio listener can switch them between admin and
    // pub-user wording.
    userLabel = new JLabel(this.resourceBundle.getString("LBL_DBSETUP_ADMIN_USERNAME"));
    passwordLabel = new JLabel(resourceBundle.getString("LBL_DBSETUP_ADMIN_PASSWD"));
    panels.add(createLabelRow(userField, userLabel));
    panels.add(createLabelRow(passwordField, passwordLabel));

    panels.add(createLabeledRow((JComponent) dbNameField, "LBL_DBSETUP_DB_NAME"));

    for (JPanel p : panels) {
      container.add(Box.createVerticalStrut(12));
      container.add(p);
    }

    return container;
  }

  private void fillDebugValues() {
    if (((DBSetupPropertiesHelper) context).isDebug()) {
      // Applied only when the context reports debug mode.
      setText(hostField, "10.140.154.35");
      setText(userField, "admuser");
      setText(portField, "1521");
      setText(dbNameField, "prima");
      setText(passwordField, "a");
    }
  }

  @Override
  public boolean validateInput() {
    // Checks stop at the first failing field, so only one error is raised per attempt.
    if (!validateTextField(hostField, "ERR_BLANK_DB_HOST")) {
      return false;
    }
    if (!validateTextField(portField, "ERR_BLANK_DB_PORT")) {
      return false;
    }

    // The same two fields are checked in both branches; only the error keys differ, naming admin
    // or pub-user credentials.
    if (!advanceProgress()) //admin and password if not use existing db selected
    {
      if (!validateTextField(userField, "ERR_BLANK_DB_USER_NAME")) {
        return false;
      }

      if (!validateTextField(passwordField, "ERR_BLANK_DB_PASSWD")) {
        return false;
      }
    }
    else //use existing db, so put pub user and pwd
    {
      if (!validateTextField(userField, "ERR_BLANK_DB_PUBUSER_NAME")) {
        return false;
      }

      if (!validateTextField(passwordField, "ERR_BLANK_DB_PUBPASSWD")) {
        return false;
      }
    }

    if (!validateTextField(dbNameField, "ERR_BLANK_DB_NAME")) {
      return false;
    }

    // Only after a real connection succeeds are the choices written to the context and the frame
    // restarted.
    if (!testConnection()) {
      return false;
    }

    prepare();

    // now restart infoFrame. Info Frame will do the rest
    infoFrame.restartFromMilestone(this, advanceProgress());

    return true;
  }

  private boolean testConnection() {
    // conn stays null if opening fails; the finally block closes whatever was opened, since the
    // test only needs to know that a connection could be made.
    Connection conn = null;
    try {
      conn = getConnectionAndUpdateDBConfigParam();
    }
    catch (PhoenixException ex) {
      // Falls back to toString when the exception has no message, so the dialog never shows an
      // empty text.
      String strMessage = ex.getMessage();
      if (strMessage == null) {
        strMessage = ex.toString();
      }
      JOptionPane.showMessageDialog(null, strMessage, appTitle, JOptionPane.ERROR_MESSAGE);
      return false;
    }
    finally {
      DBCloserUtils.close(conn);
    }

    return true;
  }

  @Override
  protected void prepare() {
    ((DBSetupPropertiesHelper) context).setOracle(oracleSelected);
    // Only the upgrade choice yields "upgrade"; both install and use-existing store "install"
    // here, while the setup option set below tells them apart.
    context.put("action", upgradeSelected ? "upgrade" : "install");
    context.put("connection", buildConnectionString());
    ((DBSetupPropertiesHelper) context).setDBSetupOption(getDBSetupOption());
  }

  /**
   * Use-existing maps to none, as does any state with no operation selected.
   */
  public DBSetupPropertiesHelper.DBSetupOption getDBSetupOption() {
    if (installRadio.isSelected()) {
      return DBSetupPropertiesHelper.DBSetupOption.install;
    }
    else if (upgradeRadio.isSelected()) {
      return DBSetupPropertiesHelper.DBSetupOption.upgrade;
    }
    return DBSetupPropertiesHelper.DBSetupOption.none;
  }

  /**
   * Produces user/password@type:host:port:dbname, for example "sa/pw@sqlserver:dbhost:1433:pmdb";
   * the char[] password is appended as its characters.
   */
  private String buildConnectionString() {
    StringBuilder connStr = new StringBuilder();
    connStr.append(userField.getText());
    connStr.append("/");
    connStr.append(passwordField.getPassword());
    connStr.append("@");
    connStr.append(oracleSelected ? "oracle" : "sqlserver");
    connStr.append(':');
    connStr.append(hostField.getText());
    connStr.append(':');
    connStr.append(portField.getText());
    connStr.append(':');
    connStr.append(dbNameField.getText());

    return connStr.toString();
  }

  /**
   * Updates the underlying Properties object with current components.
   */
  public Connection getConnectionAndUpdateDBConfigParam() throws PhoenixException {
    // The connection is opened before anything is stored, so if createDBConnection throws, this
    // call leaves the context unchanged.
    String host = hostField.getText();
    String port = portField.getText();
    String dbname = dbNameField.getText();
    String strUser = userField.getText();
    String strPassword = new String(passwordField.getPassword());
    String strURL = null;
    if (oracleSelected) {
      strURL = DatabaseURLBuilder.getOracleThinURL(host, port, dbname, false, false);
    }
    else {
      /*
       * If you are setting up a new database,
       * connection to the default master database is required. When
       * upgrading an existing database, connection directly to the
       * given database is required.
       */
      if (installRadio.isSelected()) {
        strURL = DatabaseURLBuilder.getSqlServerURL(host, port, "master", false);
      }
      else {
        // Upgrade and use-existing both connect straight to the named database.
        strURL = DatabaseURLBuilder.getSqlServerURL(host, port, dbname, false);
      }
    }

    String driver = oracleSelected
                    ? DBDriverType.Oracle.getDefaultDriver()
                    : DBDriverType.SqlServer.getDefaultDriver();

    // The connection is returned open; testConnection closes it.
    Connection conn =
      ((DBSetupPropertiesHelper) context).createDBConnection(strURL, strUser, strPassword, driver);
    ((DBSetupPropertiesHelper) context).setUrl(strURL);
    ((DBSetupPropertiesHelper) context).setDriver(driver);
    // In use-existing mode the credentials go into the Properties entries as the pub user;
    // otherwise they go into the helper's admin fields.
    if (advanceProgress()) {
      ((DBSetupPropertiesHelper) context).setPubUserName(strUser);
      ((DBSetupPropertiesHelper) context).setPubPasswd(strPassword);
    }
    else {
      ((DBSetupPropertiesHelper) context).setAdminUser(strUser);
      ((DBSetupPropertiesHelper) context).setAdminPasswd(strPassword);
    }

    //set the db configuration parameter object

    DatabaseConnectionInfo dbParam = null;
    // A new DatabaseConnectionInfo is made on each call and replaces the previous one in the
    // context.
    if (oracleSelected) {
      dbParam = new DatabaseConnectionInfo(DBDriverType.Oracle);
    }
    else {
      dbParam = new DatabaseConnectionInfo(DBDriverType.SqlServer);
    }

    ((DBSetupPropertiesHelper) context).setDBConfigParam(dbParam);

    //set the db configuration parameters object
    dbParam.setUrl(strURL);
    dbParam.setDriverClass(driver);
    dbParam.setDbName(dbname);
    dbParam.setHost(host);
    dbParam.setPort(port);
    // These settings are fixed: no service flag, group "1", no SSL, and the default driver.
    dbParam.setService(false);
    dbParam.setGroup("1");
    dbParam.setSsl(false);
    dbParam.setUseDefaultDriver(true);

    if (advanceProgress()) // use existing db chosen, then, pub user and pub passwd should be
    // applied
    {
      // User and password are set on the info object only in use-existing mode; for install or
      // upgrade this method leaves them unset.
      dbParam.setUser(userField.getText());
      dbParam.setPassword(passwordField.getPassword());
    }

    return conn;
  }

  /**
   * Must be called before validateInput, which uses the frame once validation passes.
   */
  protected void setInfoFrame(DBSetupInfoFrame dbSetupInfoFrame) {
    infoFrame = dbSetupInfoFrame;
  }
}
