/*
 * Collects the settings for a WebLogic domain, either one to be created or one that already
 * exists, and checks them. It then turns them into a launcher script, a properties file under
 * ../scripts and a queue of install tasks. createWizardContent and refreshForContext rebuild one
 * of two forms depending on EPPMWizard.context.isCreateNewWebLogicDomain(), and the Swing field
 * members then point at that form's components. validateData runs its checks in a fixed order and
 * writes the WLST launcher; for an existing domain it also runs a validator script through that
 * launcher. It then writes domain.properties, copies values into the shared wizard context and
 * queues tasks numbered from the shared taskIndex counter. Those tasks later rewrite the stored
 * XML configuration, run the WLST configuration script and start the server.
 */
package com.pelsavia.admintool.install.wizard;

import static javax.swing.GroupLayout.Alignment.BASELINE;
import static javax.swing.GroupLayout.Alignment.LEADING;

import com.jidesoft.swing.JideSwingUtilities;
import com.jidesoft.swing.MultilineLabel;
import com.pelsavia.PhoenixException;
import com.pelsavia.admintool.installer.SetupWizardHelper;
import com.pelsavia.admintool.installer.TextFileUtil;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.DomUtils;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Helpers called here without a receiver, such as runCommand, writeTempFile, makeExecutable,
 * isWindows, isWindows2008, isValidUsername, validateRequiredField and checkPasswordsMatch, come
 * from EPPMWizardPage or its ancestors.
 */
public class ConfigureWebLogicPage extends EPPMWizardPage
{
  private static final long serialVersionUID = 8268983008910628468L;
  //delete counterpart of the TM help site insert
  //notice the db_name replacement string in the query. it will impact your ability to use preparedstatement
  public static final String SS_TM_HELP_DELETE = "DELETE FROM {db_name}.DBO.SETTINGS WHERE NAMESPACE='tm.application' AND SETTING_NAME='helpsite'";
  //insert of the TM help site setting; "{host}" is meant to be replaced with the host name.
  //notice the db_name replacement string in the query. it will impact your ability to use preparedstatement
  public static final String SS_TM_HELP_INSERT = "INSERT INTO {db_name}.DBO.SETTINGS (NAMESPACE, SETTING_NAME, SETTING_VALUE, USER_ID, UPDATE_DATE, UPDATE_USER, CREATE_DATE, CREATE_USER, DELETE_SESSION_ID, DELETE_DATE) VALUES ('tm.application', 'helpsite', 'http://{host}:8204/tm-help', NULL, getdate(), NULL, getdate(), NULL, NULL, NULL)";
  /**
   * Must match the token inside both SQL constants character for character, or a string replace
   * leaves the placeholder in the statement.
   */
  public static final String SS_DB_REPLACE_TEXT = "{db_name}";
  /**
   * Paired with SS_DB_REPLACE_TEXT; only the insert statement contains this token, the delete does
   * not.
   */
  public static final String INSERT_REPLACE_TEXT = "{host}";
  /**
   * Stays null until createWizardContent runs; refreshForContext tests it so no form is built
   * before the page exists, and every rebuild empties and refills this same panel.
   */
  private JPanel contentPanel;
  /**
   * The field members below are reassigned on every rebuild, so they refer to the components of
   * the form built last. passwordField belongs to both forms, while each of the others belongs to
   * one form and stays null until that form has been built once.
   */
  private JTextField webLogicHomeField;
  private JTextField newDomainNameField;
  private JTextField newAdminPortField;
  private JTextField newAdminUserField;
  private JPasswordField passwordField;
  private JPasswordField confirmPasswordField;
  private JTextField existingDomainHomeField;
  private JTextField existingAdminPortField;
  private JTextField existingAdminUserField;
  private JTextField adminServerNameField;
  /**
   * Set by writeWlstScript during validateData; runDomainValidation and runWlstConfig both launch
   * WLST through it, so it must be written before either of them runs.
   */
  private File wlstScriptFile;
  /**
   * Next number handed to a queued Task; each add uses taskIndex++, so tasks get consecutive
   * numbers starting at 6 in the order this page queues them.
   */
  private int taskIndex = 6;
  /**
   * Template jar below the WebLogic home used when the newer layout is absent; for a home of
   * /opt/mw/wlserver on Unix it resolves to /opt/mw/wlserver/common/templates/domains/wls.jar.
   */
  private static final String domainsTemplateJarPath = "common" +
                                                           File.separator +
                                                           "templates" +
                                                           File.separator +
                                                           "domains" +
                                                           File.separator +
                                                           "wls.jar";
  /**
   * Location checked first by writeDomainProperties; if it exists under the home, the 12c flag is
   * set and this jar becomes the base template.
   */
  private static final String wls12cTemplateJarPath = "common" +
                                                           File.separator +
                                                           "templates" +
                                                           File.separator +
                                                           "wls" +
                                                           File.separator +
                                                           "wls.jar";
  /**
   * Heading and subheading come from the shared messages bundle, so that bundle must be loaded
   * before this page is built.
   */
  public ConfigureWebLogicPage()
  {
    super(
      EPPMWizard.messages.getString("CONFIGURE_WEBLOGIC_HEADING"),
      EPPMWizard.messages.getString("CONFIGURE_WEBLOGIC_SUBHEADING"));
  }

  //get the next page title based upon the context
  @Override
  public String getNextPageTitleForContext()
  {
    // Three outcomes in priority order. A configured BPM 11g setup leads to the WSMPM database
    // page. Otherwise, a new configuration with p6_install set to true in the products properties
    // leads to content repository selection. Anything else goes to the review page; for example,
    // p6_install=false on a new configuration falls through to review.
    if (EPPMWizard.context.isBPM11gConfigured())
      return EPPMWizard.messages
                       .getString("WSMPM_DB_CONFIGURE_HEADING");
    else if (EPPMWizard.context.isNewConfig() &&
             Boolean.parseBoolean(
               EPPMWizard.loadProductsProperties().getProperty("p6_install")))
      return EPPMWizard.messages
                       .getString("CONTENT_REPOSITORY_SELECTION_HEADING");
    else
      return EPPMWizard.messages.getString("INSTALL_REVIEW_HEADING");
  }

  //refresh the UI components based upon the context.
  @Override
  public void refreshForContext()
  {
    //wait for UI to be created
    if (contentPanel == null)
      return;
    //rebuild the panel based upon the context
    refreshPanel();
  }

  //creates the wizard content panel
  public JComponent createWizardContent()
  {
    // FlowLayout LEADING keeps the form at its preferred size against the leading edge instead of
    // stretching it; contentPanel must be assigned before refreshPanel, which fills it.
    contentPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
    refreshPanel();
    return contentPanel;
  }

  private void refreshPanel()
  {
    // Clearing first means a rebuild after the context changes replaces the old form instead of
    // adding a second one beside it.
    contentPanel.removeAll();

    // validateData, onPageStart and writeDomainProperties read this same context flag again, so it
    // must not change between building the form and validating it. If it did, those methods would
    // read fields of a form that is not shown.
    if (EPPMWizard.context.isCreateNewWebLogicDomain())
      buildNewDomainPanel();
    else
      buildExistingDomainPanel();

    // Turns opacity off over the whole new component tree so the page background shows through
    // every nested panel.
    JideSwingUtilities.setOpaqueRecursively(contentPanel, false);
    // Runs after the build because it writes into the field objects the build just created.
    prefillTestValues();
  }

  //build the panel if using an existing domain
  private void buildExistingDomainPanel()
  {
    JPanel content = new JPanel(new BorderLayout());
    JPanel formPanel = new JPanel();
    GroupLayout layout = new GroupLayout(formPanel);
    formPanel.setLayout(layout);

    //create labels, fields, buttons
    JLabel webLogicHomeLabel =
      new JLabel(EPPMWizard.messages.getString("LBL_WL_HOME"));
    // A fresh field on each rebuild; initWebLogicHome below writes into it, so it has to be
    // assigned first.
    webLogicHomeField = new JTextField(30);
    webLogicHomeLabel.setLabelFor(webLogicHomeField);
    webLogicHomeField.setToolTipText(EPPMWizard.messages
                                               .getString("WL_SERVER_HOME_TOOLTIP"));
    initWebLogicHome();
    JButton webLogicHomeButton = new JButton("...");

    // browse button on select Oracle Web Logic Server home
    webLogicHomeButton.addActionListener(new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          JFileChooser fc = new JFileChooser();
          fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
          // Starting from the current text means cancelling the chooser writes the old value back
          // unchanged.
          String selectedDir = webLogicHomeField.getText();
          if (fc.showOpenDialog(ConfigureWebLogicPage.this) ==
              JFileChooser.APPROVE_OPTION)
            selectedDir = fc.getSelectedFile().getAbsolutePath();

          webLogicHomeField.setText(selectedDir);
        }
      });
    JLabel domainHomeLabel =
      new JLabel(EPPMWizard.messages.getString("LBL_DOMAIN_HOME"));
    JButton domainHomeButton = new JButton("...");

    domainHomeButton.addActionListener(new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          JFileChooser fc = new JFileChooser();
          fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
          // When the WebLogic home exists, the chooser is pre-pointed at its parent; a home of
          // /opt/mw/wlserver preselects /opt/mw, and a home with no parent is selected itself. A
          // home that does not exist leaves the chooser at its default.
          File wlHome = new File(webLogicHomeField.getText());
          if (wlHome.exists())
          {
            final File parent = wlHome.getParentFile();
            if (parent != null)
              fc.setSelectedFile(parent);
            else
              fc.setSelectedFile(wlHome);
          }

          // As with the home button, cancelling keeps the domain home text that was already there.
          String selectedDir = existingDomainHomeField.getText();
          if (fc.showOpenDialog(ConfigureWebLogicPage.this) ==
              JFileChooser.APPROVE_OPTION)
          {
            selectedDir = fc.getSelectedFile().getAbsolutePath();
          }

          existingDomainHomeField.setText(selectedDir);
        }
      });
    JLabel adminServerNameLabel =
      new JLabel(EPPMWizard.messages.getString("LBL_WL_ADMIN_SERVER_NAME"));
    JLabel portLabel =
      new JLabel(EPPMWizard.messages.getString("PORT"));
    JLabel adminLabel =
      new JLabel(EPPMWizard.messages.getString("LBL_ADMIN_USER_NAME"));
    JLabel passwordLabel =
      new JLabel(EPPMWizard.messages.getString("PASSWORD"));
    MultilineLabel noteLabel =
      new MultilineLabel(EPPMWizard.messages.getString("CONFIGURE_WEBLOGIC_EXISTING_REDEPLOY"));

    existingDomainHomeField = new JTextField(30);
    domainHomeLabel.setLabelFor(existingDomainHomeField);
    existingAdminPortField = new JTextField(30);
    portLabel.setLabelFor(existingAdminPortField);
    existingAdminPortField.setToolTipText(EPPMWizard.messages
                                                    .getString("WL_ADM_PORT_TOOLTIP"));
    // In this mode validateData checks only that the port parses as an integer; the free-port
    // probe runs only for a new domain.
    existingAdminPortField.setText(EPPMWizard.defaults.getString("WL_ADMIN_PORT"));

    adminServerNameField = new JTextField(30);
    adminServerNameLabel.setLabelFor(adminServerNameField);
    adminServerNameField.setToolTipText(EPPMWizard.messages.getString(
                                                "WL_ADM_SERVER_NAME"));
    // Prefilled with the default admin server name; writeDomainProperties reads this field when it
    // writes the existing-domain keys.
    adminServerNameField.setText(EPPMWizard.defaults.getString(
                                                                                          "WL_ADMIN_SERVER_NAME"));
    
    existingAdminUserField = new JTextField(30);
    adminLabel.setLabelFor(existingAdminUserField);
    existingAdminUserField.setToolTipText(EPPMWizard.messages
                                                    .getString("WL_ADM_USER_TOOLTIP"));
    existingAdminUserField.setText(EPPMWizard.defaults.getString("WL_ADMIN_USER"));
    passwordField = new JPasswordField(30);
    passwordLabel.setLabelFor(passwordField);
    passwordField.setToolTipText(EPPMWizard.messages
                                           .getString("WL_ADM_PASSWD_TOOLTIP"));

    //layout the fields
    layout.setHorizontalGroup(layout.createSequentialGroup()
                               .addGroup(layout.createParallelGroup(LEADING)
                                          .addGroup(layout.createSequentialGroup()
                                                     .addGroup(layout.createParallelGroup(LEADING)
                                                                .addComponent(webLogicHomeLabel)
                                                                .addComponent(domainHomeLabel)
                                                                .addComponent(adminServerNameLabel)
                                                                .addComponent(portLabel)
                                                                .addComponent(adminLabel)
                                                                .addComponent(passwordLabel))
                                                     .addGap(20)
                                                     .addGroup(layout.createParallelGroup(LEADING)
                                                                .addComponent(webLogicHomeField)
                                                                .addComponent(existingDomainHomeField)
                                                                .addComponent(adminServerNameField)
                                                                .addComponent(existingAdminPortField)
                                                                .addComponent(existingAdminUserField)
                                                                .addComponent(passwordField))
                                                     .addGap(5)
                                                     .addGroup(layout.createParallelGroup(LEADING)
                                                                .addComponent(webLogicHomeButton)
                                                                .addComponent(domainHomeButton)))
                                          .addComponent(noteLabel))
    );
    // Rows line up on the text baseline; the 40 pixel gap separates the WebLogic home row from the
    // domain settings, and the note is pushed 20 pixels below the password row.
    layout.setVerticalGroup(layout.createSequentialGroup()
                             .addGroup(layout.createParallelGroup(BASELINE)
                                        .addComponent(webLogicHomeLabel)
                                        .addComponent(webLogicHomeField)
                                        .addComponent(webLogicHomeButton))
                             .addGap(40)
                             .addGroup(layout.createParallelGroup(BASELINE)
                                        .addComponent(domainHomeLabel)
                                        .addComponent(existingDomainHomeField)
                                        .addComponent(domainHomeButton))
                             .addGroup(layout.createParallelGroup(BASELINE)
                                        .addComponent(portLabel)
                                        .addComponent(existingAdminPortField))
                                        .addGroup(layout.createParallelGroup(BASELINE)
                                                   .addComponent(adminServerNameLabel)
                                                   .addComponent(adminServerNameField))
                             .addGroup(layout.createParallelGroup(BASELINE)
                                        .addComponent(adminLabel)
                                        .addComponent(existingAdminUserField))
                             .addGroup(layout.createParallelGroup(BASELINE)
                                        .addComponent(passwordLabel)
                                        .addComponent(passwordField))
                             .addGroup(layout.createSequentialGroup()
                                        .addGap(20)
                                        .addComponent(noteLabel))
    );

    content.add(formPanel, BorderLayout.CENTER);
    contentPanel.add(content);
  }

  private void initWebLogicHome()
  {
    // Picks the OS-specific pair of default paths, the WIN keys on Windows and the NIX keys
    // elsewhere, each with an older and a latest variant.
    String wl_home = EPPMWizard.defaults.getString(isWindows()?
                                                                 "WL_HOME_WIN" :
                                                                 "WL_HOME_NIX");
    String wl_home_latest = EPPMWizard.defaults.getString(isWindows()?
                                                               "WL_HOME_WIN_LATEST" :
                                                               "WL_HOME_NIX_LATEST");
    // The older home wins only when it is a directory and the latest path does not exist at all.
    // If both exist, or neither does, the latest path is shown, so the field can hold a path that
    // is not on disk.
    File wlDirOld = new File(wl_home);
    File wlDirLatest = new File(wl_home_latest);
    // use the older home only when it exists and the latest one does not
    if (wlDirOld.isDirectory() && !wlDirLatest.exists())
      webLogicHomeField.setText(wl_home);
    else
      webLogicHomeField.setText(wl_home_latest);
  }

  //build the panel if creating a new domain
  private void buildNewDomainPanel()
  {
    JPanel content = new JPanel(new BorderLayout());
    JPanel formPanel = new JPanel();
    GroupLayout layout = new GroupLayout(formPanel);
    formPanel.setLayout(layout);

    //create labels, fields, buttons
    JLabel webLogicHomeLabel =
      new JLabel(EPPMWizard.messages.getString("LBL_WL_HOME"));
    // Same home field as in the existing-domain form, rebuilt here so this form gets its own
    // instance.
    webLogicHomeField = new JTextField(30);
    webLogicHomeLabel.setLabelFor(webLogicHomeField);
    webLogicHomeField.setToolTipText(EPPMWizard.messages
                                               .getString("WL_SERVER_HOME_TOOLTIP"));
    initWebLogicHome();

    JButton webLogicHomeButton = new JButton("...");
    JLabel domainLabel =
      new JLabel(EPPMWizard.messages.getString("LBL_DOMAIN_HOME"));
    JLabel adminServerPortLabel =
      new JLabel(EPPMWizard.messages.getString("LBL_WL_ADMIN_SERVER_PORT"));
    JLabel adminUserNameLabel =
      new JLabel(EPPMWizard.messages.getString("LBL_ADMIN_USER_NAME"));
    JLabel passwordLabel =
      new JLabel(EPPMWizard.messages.getString("PASSWORD"));
    JLabel confirmLabel =
      new JLabel(EPPMWizard.messages.getString("CONFIRM_PASSWD"));
    newDomainNameField = new JTextField(30);
    domainLabel.setLabelFor(newDomainNameField);
    newDomainNameField.setToolTipText(EPPMWizard.messages
                                                .getString("WL_DOM_NAME_TOOLTIP"));
    newDomainNameField.setText(EPPMWizard.defaults.getString("WL_DOMAIN_NAME"));
    // Besides the TextDocumentLimit document, the key listener trims the text after each key
    // release; 35 typed characters are cut to the first 30. validateNewDomainName also rejects
    // names longer than 30.
    newDomainNameField.setDocument(new TextDocumentLimit());
    newDomainNameField.addKeyListener(new KeyAdapter()
      {
        @Override
        public void keyReleased(KeyEvent e)
        {
          if (newDomainNameField.getText().length() > 30)
            newDomainNameField.setText(newDomainNameField.getText().substring(0,
                                                                              30));
        }
      });
    newAdminPortField = new JTextField(30);
    newAdminPortField.setToolTipText(EPPMWizard.messages
                                               .getString("WL_ADM_PORT_TOOLTIP"));
    newAdminPortField.setText(EPPMWizard.defaults.getString("WL_ADMIN_PORT"));
    adminServerPortLabel.setLabelFor(newAdminPortField);
    newAdminUserField = new JTextField(30);
    adminUserNameLabel.setLabelFor(newAdminUserField);
    newAdminUserField.setToolTipText(EPPMWizard.messages
                                               .getString("WL_ADM_USER_TOOLTIP"));
    newAdminUserField.setText(EPPMWizard.defaults.getString("WL_ADMIN_USER"));
    passwordField = new JPasswordField(30);
    passwordLabel.setLabelFor(passwordField);
    passwordField.setToolTipText(EPPMWizard.messages
                                           .getString("WL_ADM_PASSWD_TOOLTIP"));
    confirmPasswordField = new JPasswordField(30);
    confirmLabel.setLabelFor(confirmPasswordField);
    // Empty label placed next to the confirm field. It is passed to PasswordMatcher together with
    // both password fields and the confirm label, and the matcher object itself is not stored
    // anywhere.
    JLabel passwordIcon = new JLabel();

    // browse button on dialog to select Oracle Web Logic Server home
    webLogicHomeButton.addActionListener(new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          JFileChooser fc = new JFileChooser();
          fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
          String selectedDir = webLogicHomeField.getText();
          if (fc.showOpenDialog(ConfigureWebLogicPage.this) ==
              JFileChooser.APPROVE_OPTION)
            selectedDir = fc.getSelectedFile().getAbsolutePath();

          webLogicHomeField.setText(selectedDir);
        }
      });

    //create password matching listeners on password field and password confirmation field
    new PasswordMatcher(newAdminUserField, passwordField, confirmPasswordField, confirmLabel, passwordIcon);

    //layout the fields
    layout.setHorizontalGroup(layout.createSequentialGroup()
                               .addGroup(layout.createParallelGroup(LEADING)
                                          .addComponent(webLogicHomeLabel)
                                          .addComponent(domainLabel)
                                          .addComponent(adminServerPortLabel)
                                          .addComponent(adminUserNameLabel)
                                          .addComponent(passwordLabel)
                                          .addComponent(confirmLabel))
                               .addGap(20)
                               .addGroup(layout.createParallelGroup(LEADING)
                                          .addComponent(webLogicHomeField)
                                          .addComponent(newDomainNameField)
                                          .addComponent(newAdminPortField)
                                          .addComponent(newAdminUserField)
                                          .addComponent(passwordField)
                                          .addComponent(confirmPasswordField))
                               .addGap(5)
                               .addGroup(layout.createParallelGroup(LEADING)
                                          .addComponent(webLogicHomeButton)
                                          .addComponent(passwordIcon))
    );
    // The icon label shares the confirm row's baseline group, so it sits beside the confirm field.
    layout.setVerticalGroup(layout.createSequentialGroup()
                             .addGroup(layout.createParallelGroup(BASELINE)
                                        .addComponent(webLogicHomeLabel)
                                        .addComponent(webLogicHomeField)
                                        .addComponent(webLogicHomeButton))
                             .addGap(40)
                             .addGroup(layout.createParallelGroup(BASELINE)
                                        .addComponent(domainLabel)
                                        .addComponent(newDomainNameField))
                             .addGroup(layout.createParallelGroup(BASELINE)
                                        .addComponent(adminServerPortLabel)
                                        .addComponent(newAdminPortField))
                             .addGroup(layout.createParallelGroup(BASELINE)
                                        .addComponent(adminUserNameLabel)
                                        .addComponent(newAdminUserField))
                             .addGroup(layout.createParallelGroup(BASELINE)
                                        .addComponent(passwordLabel)
                                        .addComponent(passwordField))
                             .addGroup(layout.createParallelGroup(BASELINE)
                                        .addComponent(confirmLabel)
                                        .addComponent(confirmPasswordField)
                                        .addComponent(passwordIcon))
    );

    content.add(formPanel, BorderLayout.CENTER);
    contentPanel.add(content);
  }

  //apply test values to Weblogic fields if test mode is on
  private void prefillTestValues()
  {
    //domain name even if non-test mode
    if (newDomainNameField != null)
      newDomainNameField.setText("PrimaveraP6EPPM");

    // Test values are applied only in test mode and only for a new domain; the guard also matters
    // because newAdminUserField and confirmPasswordField exist only after the new-domain form has
    // been built.
    if (!EPPMWizard.testMode ||
        !EPPMWizard.context.isCreateNewWebLogicDomain())
      return;

    newAdminUserField.setText("weblogic");
    passwordField.setText("weblogic1");
    confirmPasswordField.setText("weblogic1");

    webLogicHomeField.setText("/home/user/Oracle/Middleware/wlserver_10.3");
    newAdminPortField.setText("7001");
  }

  /**
   * A null or empty home gives false. With a subfolder, both the home and home/subFolder must
   * exist; ("/opt/mw/wlserver", "server") checks /opt/mw/wlserver/server. File.exists is used, so
   * a plain file of that name also counts.
   */
  private boolean isValidFolder(String homeFolder, String subFolder)
  {
    if (homeFolder == null || homeFolder.length() == 0)
      return false;

    File dir = new File(homeFolder);
    if (subFolder != null)
      return dir.exists() && new File(homeFolder, subFolder).exists();
    else
      return dir.exists();
  }

  private boolean isWebLogicHomeValid()
  {
    // A home counts only if it has a server child, which is also where the generated launcher
    // script looks for bin/setWLSEnv. On failure the text is selected and focused so the user can
    // retype it.
    boolean valid = isValidFolder(webLogicHomeField.getText(), "server");
    if (!valid)
    {
      webLogicHomeField.selectAll();
      webLogicHomeField.requestFocus();
    }
    return valid;
  }

  //validate the fields
  @Override
  public boolean validateData()
  {
    //domain.properties must exist in the scripts folder
    if (!hasDomainPropertiesFile())
    {
      // A null parent centres the dialog on the screen. The file is required because
      // writeDomainProperties later loads its existing keys and keeps them when it rewrites the
      // file.
      JOptionPane.showMessageDialog(null,
                                    EPPMWizard.messages
                                              .getString("ERR_DOMAIN_PROPS_MISSING"),
                                    EPPMWizard.dialogTitle,
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }

    if (!isWebLogicHomeValid())
    {
      JOptionPane.showMessageDialog(null,
                                    EPPMWizard.messages
                                              .getString("ERR_WL_HOME"),
                                    EPPMWizard.dialogTitle,
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }

    // The launcher script has to exist before the existing-domain branch calls
    // runDomainValidation, and the queued WLST task uses it later; it is regenerated on every
    // validation so it follows the current home field.
    writeWlstScript();

    if (EPPMWizard.context.isCreateNewWebLogicDomain())
    {
      if (!validateRequiredField(newDomainNameField, "ERR_BLANK_DOMAIN_NAME"))
        return false;
      // Checks the admin user name as well as the domain name, and writes the trimmed domain name
      // back into the field.
      if (!validateNewDomainName())
        return false;

      if (!validateRequiredField(newAdminPortField, "ERR_BLANK_WL_PORT"))
        return false;

      // The integer check comes first so that the parseInt in the next check cannot throw.
      if (!validatePortForInteger(newAdminPortField.getText()))
        return false;

      // Probes localhost on that port; a listening server makes the page fail with a port-in-use
      // message.
      if (!validatePort(Integer.parseInt(newAdminPortField.getText())))
        return false;
      
      // Enforces 8 to 20 characters, at least one digit and one letter, and no whitespace.
      if (!validatePassword())
        return false;
      
      if (!validateRequiredField(newAdminUserField, "ERR_BLANK_WL_ADMIN_USER_NAME"))
        return false;

      if (!validateRequiredField(passwordField, "ERR_BLANK_WL_ADMIN_PASSWD"))
        return false;

      if (!validateRequiredField(confirmPasswordField, "ERR_CONFIRM_PASSWD"))
        return false;
      
      // Inherited comparison of password and confirmation; both were checked as non-blank just
      // before.
      if (!checkPasswordsMatch(passwordField, confirmPasswordField))
        return false;
    }
    else
    {
      // Writes the current values to domain_validation.properties first, because
      // runDomainValidation hands that file to WLST and deletes it afterwards.
      writeDomainProperties("domain_validation.properties");
      if (!validateRequiredField(existingDomainHomeField,
                                 "ERR_BLANK_DOMAIN_HOME"))
        return false;

      // Only checks that the entered domain home exists.
      if (!validateExistingDomain())
        return false;

      if (!validatePortForInteger(existingAdminPortField.getText()))
        return false;

      if (!validateRequiredField(existingAdminPortField, "ERR_BLANK_WL_PORT"))
        return false;

      if (!validateRequiredField(existingAdminUserField,
                                 "ERR_BLANK_WL_ADMIN_USER_NAME"))
        return false;
      
      if (!validateRequiredField(passwordField,
                                 "ERR_BLANK_WL_ADMIN_PASSWD"))
        return false;
      
      if (!validateRequiredField(adminServerNameField,
                                 "ERR_BLANK_WL_ADMIN_SERVER_NAME"))
        return false;
      
      // Runs the validator script against the domain with the entered credentials; a non-zero exit
      // is reported as a wrong password.
      if(!runDomainValidation())
        return false;
    }


    //validation passed; queue the configuration tasks
    addEndorsedFolderTask();
    
    // domain.properties is rewritten only after all field checks pass; the context values and the
    // queued tasks depend on that write succeeding, so the page fails when it fails.
    if(writeDomainProperties("domain.properties"))
    {
      // Copies the accepted values into the shared context only after domain.properties has been
      // written, so the context and the file agree.
      onPageStart();
      // Queues the help, tutorial, web services, WLST and start tasks after the endorsed-folder
      // task queued above, so the numbers from taskIndex follow that order.
      addConfigurationTasks();
      return true;
    }
    return false;
  }

  private boolean hasDomainPropertiesFile()
  {
    // Resolved against the process working directory, so the wizard has to run from a folder whose
    // parent holds the scripts folder.
    File workDir = new File("..", "scripts");
	

    File wlPropFile = new File(workDir, "domain.properties");
    return wlPropFile.exists();
  }
  /**
   * Stores the WebLogic settings in the wizard context.
   */
  @Override
  protected void onPageStart()
  {
    // Writes the keys weblogichome, weblogicUserName, weblogicAdminServerListenPort and
    // weblogicDomName; the password is not placed in the context.
    EPPMWizardContext wlProp = EPPMWizard.context;
    wlProp.put("weblogichome", webLogicHomeField.getText());

    if (EPPMWizard.context.isCreateNewWebLogicDomain())
    {
      wlProp.put("weblogicUserName", newAdminUserField.getText());
      wlProp.put("weblogicAdminServerListenPort", newAdminPortField.getText());
      wlProp.put("weblogicDomName", newDomainNameField.getText());
    }
    else
    {
      wlProp.put("weblogicAdminServerListenPort", existingAdminPortField.getText());
      wlProp.put("weblogicUserName", existingAdminUserField.getText());
      // The domain name is the last path element of the domain home, so /u01/domains/base_domain
      // gives base_domain.
      final String existingDomainName =
        new File(existingDomainHomeField.getText()).getName();
      wlProp.put("weblogicDomName", existingDomainName);
    }
  }

  private boolean runDomainValidation()
  {
    // Same launch pattern as runWlstConfig, but with the validation properties and
    // domain_validator.py.
    File workDir = new File("..", "scripts");
    File propFile = new File(workDir, "domain_validation.properties");
    File pyFile = new File(workDir, "domain_validator.py");

    List<String> command = new ArrayList<String>();
    // On Windows the .cmd launcher runs directly; elsewhere it is passed to sh. On Unix the
    // command is sh, the launcher path, -loadProperties, the absolute path of
    // domain_validation.properties and the absolute path of domain_validator.py. The launcher
    // forwards everything after its own path to weblogic.WLST.
    if (isWindows())
      command.add(wlstScriptFile.getAbsolutePath());
    else
    {
      command.add("sh");
      command.add(wlstScriptFile.getAbsolutePath());
    }
    command.add("-loadProperties");
    command.add(propFile.getAbsolutePath());
    command.add(pyFile.getAbsolutePath());

    // Only exit code 0 counts as valid; the error dialog uses this page as its parent.
    boolean valid = runCommand(command, workDir, null) == 0;
    if(!valid)
    {
      JOptionPane.showMessageDialog(this, EPPMWizard.messages.
        getString("ERR_INCORRECT_PASSWORD_WEBLOGIC_DOMAIN"), 
        EPPMWizard.messages.getString("ERR_INCORRECT_PASSWORD_TITLE"), 
        JOptionPane.ERROR_MESSAGE);
    }
    // Deleted whether validation passed or not; the file holds the entered password under its
    // passWord key.
    propFile.delete();
    return valid;
  }

  
  /**
   * Runs start_Primavera.bat through cmd /c on Windows, because a batch file needs the command
   * interpreter, and start_Primavera.sh through sh elsewhere. It returns runCommand's result,
   * which the start task treats as success only when it is 0.
   */
  private int startWebLogic()
  {
    File workDir = new File("..", "scripts");
    List<String> startCommand = new ArrayList<String>();
    File script;


    if (isWindows())
    {
      startCommand.add("cmd");
      startCommand.add("/c");
      script = new File(workDir, "start_Primavera.bat");
    }
    else
    {
      startCommand.add("sh");
      script = new File(workDir, "start_Primavera.sh");
    }
    startCommand.add(script.getAbsolutePath());
    return runCommand(startCommand, workDir, null);
  }

  /**
   * Mirror of startWebLogic for the stop scripts; the start task does not look at its result.
   */
  private int stopWebLogic()
  {
    File workDir = new File("..", "scripts");
    List<String> stopCommand = new ArrayList<String>();
    File script;


    if (isWindows())
    {
      stopCommand.add("cmd");
      stopCommand.add("/c");
      script = new File(workDir, "stop_Primavera.bat");
    }
    else
    {
      stopCommand.add("sh");
      script = new File(workDir, "stop_Primavera.sh");
    }
    stopCommand.add(script.getAbsolutePath());
    return runCommand(stopCommand, workDir, null);
  }
  /**
   * Queued only when p6tutorial_install parses as true. The task points the stored P6
   * configuration and the TM config file at a tutorial server on this machine.
   */
  private void addTutorialTask(Properties productProps)
  {
    if (Boolean.parseBoolean(productProps.getProperty("p6tutorial_install")))
    {
      EPPMWizard.context.addTask(new Task(taskIndex++)
        {
          @Override
          public String getDescription()
          {
            return EPPMWizard.messages.getString("MSG_ADD_TUTORIAL");
          }

          @Override
          public int execute()
          {
            try
            {
              String tutorialUrl =
                "http://" + InetAddress.getLocalHost().getHostAddress() +
                ":8203/P6Tutorials";
              // The XML configuration is updated before the TM file, so if it throws, the TM file
              // is not touched.
              updateUpkConfig(tutorialUrl);
              writeTmConfigFile(tutorialUrl);
              return 0;
            }
            catch (Exception e)
            {
              // Every exception from either step, checked or runtime, ends here with return 1 and
              // the tutorial error text.
              errorMessage =
                  EPPMWizard.messages.getString("ERR_ADD_TUTORIAL");
              return 1;
            }
          }

          private void writeTmConfigFile(String tutorialUrl) throws IOException
          {

            Writer appender = null;
            try
            {
              // Skips everything unless the products properties contain the tm_install key,
              // whatever its value.
              if (!EPPMWizard.loadProductsProperties()
                             .containsKey("tm_install"))
                return;

              File tmConfigDir = new File("..", "tmws/config");
              // mkdirs creates the whole ../tmws/config chain when it is missing.
              if (!tmConfigDir.exists())
                tmConfigDir.mkdirs();

              File tmConfig = new File(tmConfigDir, "config.properties");

              if (!tmConfig.exists())
                tmConfig.createNewFile();


              // Opened in append mode, so each run adds another help.upk.location line after a
              // leading newline instead of replacing an earlier one.
              appender = new BufferedWriter(new FileWriter(tmConfig, true));
              appender.write("\nhelp.upk.location=" + tutorialUrl + "\n");
            }
            finally
            {
              // Closed in finally so the writer is released even when the write throws; after the
              // early return the writer is still null when it is passed here.
              IOCloserUtils.close(appender);
            }
          }

          // Reads the named configuration through CfgAccessMgr and sets EnableUPK to true and
          // UPKServerURL to the tutorial address. It then serializes the document and stores it
          // back under the same name with the version read from the root element.
          private void updateUpkConfig(String tutorialUrl) throws SQLException,
                                                                  PhoenixException,
                                                                  IOException,
                                                                  ParserConfigurationException,
                                                                  SAXException,
                                                                  NoSuchFieldException,
                                                                  TransformerFactoryConfigurationError,
                                                                  TransformerConfigurationException,
                                                                  TransformerException
          {
            // Like writeTmConfigFile, gated by the presence of a key, here p6_install, not by its
            // value.
            if (!EPPMWizard.loadProductsProperties()
                           .containsKey("p6_install"))
              return;
            MetaCfg metaCfg = new MetaCfg();
            CfgAccessMgr cam = new CfgAccessMgr(metaCfg);
            String config =
              cam.readConfig(EPPMWizard.context.getConfigname());
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Coalescing turns CDATA sections into plain text nodes in the parsed tree.
            dbf.setCoalescing(true);
            // Both features stop the parser from resolving external entities while it parses the
            // stored configuration text.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document xml = db.parse(new InputSource(new StringReader(config)));
            Element rootElement = xml.getDocumentElement();
            Element enableUpkNode =
              DomUtils.getElementByPath(rootElement,
                                        "Application.UPKSetup2.EnableUPK");
            Element upkUrlNode =
              DomUtils.getElementByPath(rootElement,
                                        "Application.UPKSetup2.UPKServerURL");
            // Both elements are set before the single write below, so the stored configuration
            // receives both changes together.
            enableUpkNode.setTextContent("true");
            upkUrlNode.setTextContent(tutorialUrl);

            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer t = tf.newTransformer();

            StringWriter sw = new StringWriter();
            t.transform(new DOMSource(xml), new StreamResult(sw));
            // The root's version attribute is passed back together with the new text when the
            // configuration is updated.
            String version =
              xml.getDocumentElement().getAttribute("version");
            cam.updateConfiguration(EPPMWizard.context.getConfigname(),
                                    sw.toString(), version);
          }

          @Override
          public boolean isImportant()
          {
            // Returns false for this task; the WLST configuration task is the only task defined on
            // this page that returns true here.
            return false;
          }
        });
    }
  }

  /**
   * Queues up to two tasks, one for the P6 help address and one for the Team Member help address.
   * Each pair prefers a locally installed help site and falls back to the public online help when
   * only the product itself is installed.
   */
  private void addHelpTasks(Properties productProps)
  {
    // p6help_install wins over p6_install. With p6help_install=false and p6_install=true the
    // online address is used; with both false, no P6 help task is queued.
    if (Boolean.parseBoolean(productProps.getProperty("p6help_install")))
    {
      EPPMWizard.context.addTask(new Task(taskIndex++)
        {
          @Override
          public String getDescription()
          {
            return EPPMWizard.messages.getString("MSG_ADD_HELP");
          }

          @Override
          public int execute()
          {
            try
            {
              MetaCfg metaCfg = new MetaCfg();
              CfgAccessMgr cam = new CfgAccessMgr(metaCfg);
              String config =
                cam.readConfig(EPPMWizard.context.getConfigname());
              DocumentBuilderFactory dbf =
                DocumentBuilderFactory.newInstance();
              dbf.setCoalescing(true);
              dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
              dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
              DocumentBuilder db = dbf.newDocumentBuilder();
              Document xml =
                db.parse(new InputSource(new StringReader(config)));
              Element rootElement = xml.getDocumentElement();
              Element helpNode =
                DomUtils.getElementByPath(rootElement,
                                          "Application.P6HelpServerUrl");
              helpNode.setTextContent("http://" +
                      InetAddress.getLocalHost().getHostAddress() +
                      ":8203/p6help");

              TransformerFactory tf = TransformerFactory.newInstance();
              Transformer t = tf.newTransformer();

              StringWriter sw = new StringWriter();
              t.transform(new DOMSource(xml), new StreamResult(sw));
              String version =
                xml.getDocumentElement().getAttribute("version");
              cam.updateConfiguration(EPPMWizard.context.getConfigname(),
                                      sw.toString(), version);
              return 0;
            }
            catch (Exception e)
            {
              errorMessage =
                  EPPMWizard.messages.getString("ERR_ADD_HELP");
              return 1;
            }
          }

          @Override
          public boolean isImportant()
          {
            return false;
          }
        });
    }
    else if (Boolean.parseBoolean(productProps.getProperty("p6_install")))
    {
      // point to the public P6 help system online
      EPPMWizard.context.addTask(new Task(taskIndex++)
        {
          @Override
          public String getDescription()
          {
            return EPPMWizard.messages.getString("MSG_ADD_HELP");
          }

          @Override
          public int execute()
          {
            try
            {
              MetaCfg metaCfg = new MetaCfg();
              CfgAccessMgr cam = new CfgAccessMgr(metaCfg);
              String config =
                cam.readConfig(EPPMWizard.context.getConfigname());
              DocumentBuilderFactory dbf =
                DocumentBuilderFactory.newInstance();
              dbf.setCoalescing(true);
              dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
              dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
              DocumentBuilder db = dbf.newDocumentBuilder();
              Document xml =
                db.parse(new InputSource(new StringReader(config)));
              Element rootElement = xml.getDocumentElement();
              Element helpNode =
                DomUtils.getElementByPath(rootElement,
                                          "Application.P6HelpServerUrl");
              // Fixed online address, used whatever host the install runs on.
              helpNode.setTextContent(
                "https://docs.oracle.com/cd/F37125_01/p6help/");

              TransformerFactory tf = TransformerFactory.newInstance();
              Transformer t = tf.newTransformer();

              StringWriter sw = new StringWriter();
              t.transform(new DOMSource(xml), new StreamResult(sw));
              String version =
                xml.getDocumentElement().getAttribute("version");
              cam.updateConfiguration(EPPMWizard.context.getConfigname(),
                                      sw.toString(), version);
              return 0;
            }
            catch (Exception e)
            {
              errorMessage =
                  EPPMWizard.messages.getString("ERR_ADD_HELP");
              return 1;
            }
          }

          @Override
          public boolean isImportant()
          {
            return false;
          }
        });
    }

    // Same choice for Team Member help: tmhelp_install leads to a local site on port 8207;
    // otherwise tm_install leads to the online help; otherwise no task is queued.
    if (Boolean.parseBoolean(productProps.getProperty("tmhelp_install")))
    {
      EPPMWizard.context.addTask(new Task(taskIndex++)
        {
          @Override
          String getDescription()
          {
            return EPPMWizard.messages.getString("MSG_ADD_TM_HELP");
          }

          @Override
          int execute()
          {
            Connection conn = null;
            try
            {
              MetaCfg metaCfg = new MetaCfg();
              CfgAccessMgr cam = new CfgAccessMgr(metaCfg);
              String config =
                cam.readConfig(EPPMWizard.context.getConfigname());
              DocumentBuilderFactory dbf =
                DocumentBuilderFactory.newInstance();
              dbf.setCoalescing(true);
              dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
              dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
              DocumentBuilder db = dbf.newDocumentBuilder();
              Document xml =
                db.parse(new InputSource(new StringReader(config)));
              Element rootElement = xml.getDocumentElement();
              Element helpNode =
                DomUtils.getElementByPath(rootElement,
                                          "Application.TMHelpServerUrl");
              helpNode.setTextContent("http://" +
                      InetAddress.getLocalHost().getHostAddress() +
                      ":8207/p6tmhelp");

              TransformerFactory tf = TransformerFactory.newInstance();
              Transformer t = tf.newTransformer();

              StringWriter sw = new StringWriter();
              t.transform(new DOMSource(xml), new StreamResult(sw));
              String version =
                xml.getDocumentElement().getAttribute("version");
              cam.updateConfiguration(EPPMWizard.context.getConfigname(),
                                      sw.toString(), version);
              return 0;
            }
            catch (Exception e)
            {
              return 1;
            }
            finally
            {
              DBCloserUtils.close(conn);
            }
          }

          @Override
          boolean isImportant()
          {
            return false;
          }
        });
    }
    else if (Boolean.parseBoolean(productProps.getProperty("tm_install")))
    {
      // point to the public TeamMember help system online
      EPPMWizard.context.addTask(new Task(taskIndex++)
        {
          @Override
          public String getDescription()
          {
            return EPPMWizard.messages.getString("MSG_ADD_TM_HELP");
          }

          @Override
          public int execute()
          {
            try
            {
              MetaCfg metaCfg = new MetaCfg();
              CfgAccessMgr cam = new CfgAccessMgr(metaCfg);
              String config =
                cam.readConfig(EPPMWizard.context.getConfigname());
              DocumentBuilderFactory dbf =
                DocumentBuilderFactory.newInstance();
              dbf.setCoalescing(true);
              dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
              dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
              DocumentBuilder db = dbf.newDocumentBuilder();
              Document xml =
                db.parse(new InputSource(new StringReader(config)));
              Element rootElement = xml.getDocumentElement();
              Element helpNode =
                DomUtils.getElementByPath(rootElement,
                                          "Application.TMHelpServerUrl");
              // Written into TMHelpServerUrl, the same element the local variant sets.
              helpNode.setTextContent(
                "https://docs.oracle.com/cd/F37125_01/team_member/web/help/");

              TransformerFactory tf = TransformerFactory.newInstance();
              Transformer t = tf.newTransformer();

              StringWriter sw = new StringWriter();
              t.transform(new DOMSource(xml), new StreamResult(sw));
              String version =
                xml.getDocumentElement().getAttribute("version");
              cam.updateConfiguration(EPPMWizard.context.getConfigname(),
                                      sw.toString(), version);
              return 0;
            }
            catch (Exception e)
            {
              errorMessage =
                  EPPMWizard.messages.getString("ERR_ADD_HELP");
              // A failure here reuses the P6 help error text.
              return 1;
            }
          }

          @Override
          public boolean isImportant()
          {
            return false;
          }
        });
    }
  }

  /**
   * Queue order is help tasks, tutorial, web services mode, WLST configuration, server start, then
   * the start menu entry. The first three depend on the products file and the context and may
   * queue nothing.
   */
  private void addConfigurationTasks()
  {
    // Loaded once and shared by the help and tutorial methods, so both decide from the same
    // snapshot.
    Properties productProps = EPPMWizard.loadProductsProperties();

    addHelpTasks(productProps);

    addTutorialTask(productProps);

    addOwsmTask();


    // This task creates or changes the domain by running primavera_config.py through the launcher
    // with domain.properties.
    EPPMWizard.context.addTask(new Task(taskIndex++)
      {
        @Override
        public String getDescription()
        {
          return EPPMWizard.messages.getString("WLCONFIG_RUNNING");
        }

        @Override
        public int execute()
        {
          int runResult = runWlstConfig();
          // Any non-zero exit code is passed on unchanged as the task result, with the
          // configuration error text set.
          if (runResult != 0)
            errorMessage =
                EPPMWizard.messages.getString("ERR_CONFIGURING_WEBLOGIC");
          return runResult;
        }

        @Override
        public boolean isImportant()
        {
          return true;
        }
      });
    EPPMWizard.context.addTask(new Task(taskIndex++)
      {
        @Override
        public String getDescription()
        {
          return EPPMWizard.messages.getString("WLCONFIG_STARTING");
        }

        @Override
        public int execute()
        {
          // For an existing domain the stop script runs before the start script; its result is not
          // checked, and the start runs regardless.
          if(!EPPMWizard.context.isCreateNewWebLogicDomain())
            stopWebLogic();
          
          int startingWebLogic = startWebLogic();
          if (startingWebLogic != 0)
          {
            errorMessage =
                EPPMWizard.messages.getString("ERR_STARTING_WEBLOGIC");

            // Records in the shared context whether the start script exited with 0.
            EPPMWizard.context.setWebLogicStarted(false);
          }
          else
            EPPMWizard.context.setWebLogicStarted(true);
          return startingWebLogic;
        }

        @Override
        public boolean isImportant()
        {
          return false;
        }
      });


    if (EPPMWizard.context.isAnythingInstalledButProgressReporter())
    {

    }
    // Queued last, after the start task.
    addStartMenuTask();
  }

  private void addOwsmTask()
  {

    // Only when web services are configured; the task sets WebService.Security.Authentication.Mode
    // to Owsm in the stored configuration, using the same read, parse, edit and update sequence as
    // the help tasks.
    if (EPPMWizard.context.isWebServicesConfigured())
    {
      EPPMWizard.context.addTask(new Task(taskIndex++)
        {
          @Override
          public String getDescription()
          {
            return EPPMWizard.messages.getString("MSG_CONIGURE_OWSM_WEBSERVICES");
          }

          @Override
          public int execute()
          {
            try
            {
              MetaCfg metaCfg = new MetaCfg();
              CfgAccessMgr cam = new CfgAccessMgr(metaCfg);
              String config =
                cam.readConfig(EPPMWizard.context.getConfigname());
              DocumentBuilderFactory dbf =
                DocumentBuilderFactory.newInstance();
              dbf.setCoalescing(true);
              dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
              dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
              DocumentBuilder db = dbf.newDocumentBuilder();
              Document xml =
                db.parse(new InputSource(new StringReader(config)));
              Element rootElement = xml.getDocumentElement();
              Element helpNode =
                DomUtils.getElementByPath(rootElement,
                                          "WebService.Security.Authentication.Mode");
              helpNode.setTextContent("Owsm");

              TransformerFactory tf = TransformerFactory.newInstance();
              Transformer t = tf.newTransformer();

              StringWriter sw = new StringWriter();
              t.transform(new DOMSource(xml), new StreamResult(sw));
              String version =
                xml.getDocumentElement().getAttribute("version");
              cam.updateConfiguration(EPPMWizard.context.getConfigname(),
                                      sw.toString(), version);
              return 0;
            }
            catch (Exception e)
            {
              // Any exception while reading, parsing, editing or storing gives return 1 with the
              // web services error text.
              errorMessage =
                  EPPMWizard.messages.getString("ERR_CONIGURE_OWSM_WEBSERVICES");
              return 1;
            }
          }

          @Override
          public boolean isImportant()
          {
            return false;
          }
        });
    }
  }

  private void addStartMenuTask()
  {
    //add the start menu task on Windows 2008
    if (isWindows2008())
    {
      // isWindows2008 decides; the StartMenuTask receives this page as its argument.
      EPPMWizard.context.addTask(new StartMenuTask(this));
    }
  }

  private int runWlstConfig()
  {
    File workDir = new File("..", "scripts");
    // Unlike the validation run, this properties file is left in place after the run.
    File propFile = new File(workDir, "domain.properties");
    File pyFile = new File(workDir, "primavera_config.py");

    List<String> command = new ArrayList<String>();
    if (isWindows())
      command.add(wlstScriptFile.getAbsolutePath());
    else
    {
      command.add("sh");
      command.add(wlstScriptFile.getAbsolutePath());
    }
    command.add("-loadProperties");
    command.add(propFile.getAbsolutePath());
    command.add(pyFile.getAbsolutePath());

    return runCommand(command, workDir, null);
  }

  /**
   * Merges three sources into one properties file in ../scripts: keys already in the file, one key
   * per product from the products properties, and values from this page and the JVM. Loading first
   * keeps keys the file already had unless a put below overwrites them. Returns false only after
   * an IOException, which is logged first.
   */
  private boolean writeDomainProperties(String propertiesFilename)
  {
    InputStream in = null;
    InputStream in2 = null;
    FileOutputStream out = null;

    try
    {
      File workDir = new File("..", "scripts");
      File wlPropFile = new File(workDir, propertiesFilename);

      // A missing file is created empty so the load below has something to read.
      if (!wlPropFile.exists())
        wlPropFile.createNewFile();

      String wlPropFullName =
        wlPropFile.getAbsolutePath();
      Properties prodProp = SetupWizardHelper.loadProductsProperties();
      Properties wlProp = new Properties();
      in2 = new FileInputStream(wlPropFullName);
      wlProp.load(in2);


      // Each product key is copied with the value true, whatever value it had in the products
      // file.
      Enumeration<?> e = prodProp.propertyNames();
      while (e.hasMoreElements())
      {
        String key = (String)e.nextElement();
        wlProp.put(key, "true");
      }

      // Paths go through TextFileUtil.fixForPython because a WLST Python script reads them from
      // this file.
      wlProp.put("webLogicHome",
                 TextFileUtil.fixForPython(webLogicHomeField.getText()));
      wlProp.put("primaveraHome",
                 TextFileUtil.fixForPython(new File("..").getAbsolutePath()));
      // An os.name starting with Windows gives Windows; any other name, such as Linux or Mac OS X,
      // gives Unix.
      wlProp.put("operatingSystem",
                 System.getProperty("os.name").startsWith("Windows")?
                 "Windows" : "Unix");
      // The myjavahome system property wins; when StrUtil.isEmpty reports it empty, the running
      // JVM's java.home is used.
      String userJavaHome = System.getProperty("myjavahome");
      if (StrUtil.isEmpty(userJavaHome))
      {
        userJavaHome = System.getProperty("java.home");
      }
      wlProp.put("JdkHome", TextFileUtil.fixForPython(userJavaHome));
      wlProp.put("policyManagerNeeded", "false");
      wlProp.put("configureOwsmForWebServices", "false");
      String wlsHome = webLogicHomeField.getText();

      // Probes the newer template location first. With home /opt/mw/wlserver, an existing
      // /opt/mw/wlserver/common/templates/wls/wls.jar gives wls12c=true and that jar as the base
      // template; otherwise the domains template path is used and wls12c=false. The same result is
      // stored in the context through setWL12c.
      if (isValidFolder(wlsHome, wls12cTemplateJarPath))
      {
        wlProp.put("baseTemplatePath",
                   TextFileUtil.fixForPython(wlsHome + File.separator +
                                             wls12cTemplateJarPath));
        wlProp.put("wls12c", "true");
        EPPMWizard.context.setWL12c(true);
      }
      else
      {
        wlProp.put("baseTemplatePath",
                   TextFileUtil.fixForPython(wlsHome + File.separator +
                                             domainsTemplateJarPath));
        wlProp.put("wls12c", "false");
        EPPMWizard.context.setWL12c(false);
      }

      // Same keys in both modes; for an existing domain the name again comes from the last element
      // of the domain home path.
      if (EPPMWizard.context.isCreateNewWebLogicDomain())
      {
        wlProp.put("adminServerListenPort", newAdminPortField.getText());
        wlProp.put("userName", newAdminUserField.getText());
        wlProp.put("domName", newDomainNameField.getText());
        // The password is written in plain text under passWord, built from the password field's
        // characters.
        wlProp.put("passWord", String.valueOf(passwordField.getPassword()));
      }
      else
      {
        wlProp.put("adminServerListenPort", existingAdminPortField.getText());
        wlProp.put("userName", existingAdminUserField.getText());
        final String existingDomainName =
          new File(existingDomainHomeField.getText()).getName();
        wlProp.put("domName", existingDomainName);
        wlProp.put("passWord", String.valueOf(passwordField.getPassword()));
        if(adminServerNameField.getText() != "AdminServer")
          wlProp.put("adminServerName", adminServerNameField.getText());
      }

      // store rewrites the whole file from wlProp, so all loaded keys plus the new values are
      // written back.
      out = new FileOutputStream(wlPropFile);
      wlProp.store(out, null);
      return true;
    }
    catch (IOException e)
    {
      // The IOException is logged; the caller sees false.
      LogFactory.getLogger(getClass()).error("updating domain.properties failed.", e);
      // validateData fails the page when the domain.properties write returns false.
      return false;
    }
    finally
    {
      IOCloserUtils.close(in);
      IOCloserUtils.close(in2);
      IOCloserUtils.close(out);
    }
  }
  
  /**
   * Decides by trying a TCP connection. A successful connect means the port is in use. A
   * ConnectException, meaning nothing accepted the connection, means it is free. Any other
   * IOException, such as an unknown host, is treated as in use.
   */
  private boolean isPortInUse(String host, int port)
  {
    // In test mode no probe is made, and every port counts as free.
    if(EPPMWizard.testMode)
      return false;
    // Assume no connection is possible.
    boolean result = false;
    
    Socket socket = null;
    try 
    {
      socket = new Socket(host, port);
      result = true;
    }
    catch (ConnectException ex)
    {
      result = false;
    }
    catch (IOException ex)
    {
      result = true;
    }
    finally
    {
      if(socket != null)
        try
        {
          // The socket only served as a probe and is closed at once; a failure to close is ignored
          // because the answer is already known.
          socket.close();
        }
        catch (IOException ex)
        {
        }
    }
    
    return result;
  }
  
  /**
   * Checks only localhost. The message formats the port with String.valueOf, so it appears without
   * grouping separators: 7001 rather than 7,001.
   */
  public boolean validatePort(int port)
  {
    if (isPortInUse("localhost", port))
    {
      JOptionPane.showMessageDialog(null,
                                    MessageFormat.format(EPPMWizard.messages
                                                                   .getString("PORT_IN_USE"),
                                                         String.valueOf(port)),
                                    EPPMWizard.dialogTitle,
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }
    return true;
  }
  
  /**
   * Only checks that the text parses as an int; the message shows the rejected text, such as 70a1.
   */
  public boolean validatePortForInteger(String port)
  {
    try
    {
      Integer.parseInt(port);
    }
    catch (NumberFormatException e)
    {
      JOptionPane.showMessageDialog(null,
                                    MessageFormat.format(EPPMWizard.messages
                                                                   .getString("PORT_INT_VALUE"),
                                                         port),
                                    EPPMWizard.dialogTitle,
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }
    return true;
  }
  
  /**
   * Builds a launcher script that sets up the WebLogic environment from the home field and runs
   * weblogic.WLST with this JVM's java.home as JRE_HOME, passing its own arguments through. With
   * web services configured, both OS variants also add the common components WLST home and its lib
   * jars to the classpath; otherwise they only source setWLSEnv.
   */
  private void writeWlstScript()
  {
    String workDir = ".";
    boolean isWin = isWindows();

    StringBuilder wlstScripts = new StringBuilder();
    String wlHome = webLogicHomeField.getText();
    String jreHome = System.getProperty("java.home");
    
    // In every variant COMMON_COMPONENTS_HOME is the oracle_common folder beside the WebLogic
    // home; /opt/mw/wlserver gives /opt/mw/wlserver/../oracle_common.
    if(EPPMWizard.context.isWebServicesConfigured())
    {
      if(isWin)
      {
        // Windows lines end in CRLF for cmd.
        wlstScripts.append("echo Running Weblogic Configuration ...\r\n");
        wlstScripts.append("set WL_HOME="+wlHome+"\r\n");
        wlstScripts.append("set JRE_HOME="+jreHome+"\r\n");
        wlstScripts.append("set COMMON_COMPONENTS_HOME=" +wlHome+"\\..\\oracle_common").append("\n");
        wlstScripts.append("call \"%WL_HOME%\\server\\bin\\setWLSEnv.cmd\"\r\n");
        wlstScripts.append("SET COMMON_WLST_HOME=%COMMON_COMPONENTS_HOME%\\common\\wlst\r\n");
        wlstScripts.append("SET WLST_HOME=%COMMON_WLST_HOME%;%WLST_HOME%\r\n");
        wlstScripts.append("SET WLST_PROPERTIES=%WLST_PROPERTIES% -DORACLE_HOME=%ORACLE_HOME% -DCOMMON_COMPONENTS_HOME=%COMMON_COMPONENTS_HOME%\r\n");
        wlstScripts.append("IF EXIST %COMMON_COMPONENTS_HOME%\\common\\bin\\setWlstEnv.cmd CALL %COMMON_COMPONENTS_HOME%\\common\\bin\\setWlstEnv.cmd\r\n");
        // Each jar under the common WLST lib folder is added by calling the APPEND_CLASSPATH label
        // with its short path; the SET after that label is the subroutine body.
        wlstScripts.append("IF EXIST %COMMON_WLST_HOME%\\lib FOR %%G IN (%COMMON_WLST_HOME%\\lib\\*.jar) DO (CALL :APPEND_CLASSPATH %%~FSG)\r\n");
        wlstScripts.append("set WLST_PROPERTIES=-Dweblogic.wlstHome=%WLST_HOME% %WLST_PROPERTIES%\r\n");
        wlstScripts.append("\"%JRE_HOME%\\bin\\java\" -Xms256m -Xmx1536m -XX:PermSize=256m -XX:MaxPermSize=1024m -Dweblogic.management.confirmKeyfileCreation=true %WLST_PROPERTIES% weblogic.WLST %* \r\n");
        wlstScripts.append(":APPEND_CLASSPATH\r\n");
        wlstScripts.append("SET CLASSPATH=%CLASSPATH%;%1\r\n");
      }
      else
      {
        // The Unix variant sources setWLSEnv.sh when it exists, or commEnv.sh under MW_HOME
        // otherwise. It sets umask 027, so files WLST creates get no permissions for others and no
        // write permission for the group.
        wlstScripts.append("#!/bin/sh\n");
        wlstScripts.append("echo Running Weblogic Configuration ...\n");
        wlstScripts.append("WL_HOME=").append(wlHome).append("\n");
        wlstScripts.append("JRE_HOME=").append(jreHome).append("\n");
        wlstScripts.append("COMMON_COMPONENTS_HOME=" +wlHome+"/../oracle_common").append("\n");
        wlstScripts.append("export COMMON_COMPONENTS_HOME").append("\n");
        wlstScripts.append("COMMON_WLST_HOME=\"${COMMON_COMPONENTS_HOME}/common/wlst\"\n")
                .append("WLST_HOME=\"${COMMON_WLST_HOME}:${WLST_HOME}\"\n")
                .append("export WLST_HOME\n")
                .append("# Some scripts in WLST_HOME reference ORACLE_HOME\n")
                .append("WLST_PROPERTIES=\"${WLST_PROPERTIES} -DORACLE_HOME='${ORACLE_HOME}' -DCOMMON_COMPONENTS_HOME='${COMMON_COMPONENTS_HOME}'\"\n")
                .append("export WLST_PROPERTIES\n")
                .append("if [ -f \"${COMMON_COMPONENTS_HOME}\"/common/bin/setWlstEnv.sh ] ; then\n")
                .append(". \"${COMMON_COMPONENTS_HOME}\"/common/bin/setWlstEnv.sh\n")
                .append("fi\n")
                .append("# Appending additional jar files to the CLASSPATH...\n")
                .append("if [ -d \"${COMMON_WLST_HOME}/lib\" ] ; then\n")
                .append("for file in \"${COMMON_WLST_HOME}\"/lib/*.jar ; do\n")
                .append("CLASSPATH=\"${CLASSPATH}:${file}\"\n")
                .append("done\n")
                .append("fi\n")
                .append("export CLASSPATH\n")
                .append("umask 027\n")
                .append("if [ -f \"${WL_HOME}/server/bin/setWLSEnv.sh\" ] ; then\n")
                .append(". \"${WL_HOME}/server/bin/setWLSEnv.sh\"\n")
                .append("else\n")
                .append(". \"${MW_HOME}/oracle_common/common/bin/commEnv.sh\"\n")
                .append("fi\n");
        // eval with the quoted "$@" passes each original argument intact, including paths with
        // spaces.
        wlstScripts.append("eval '\"$JRE_HOME/bin/java\"' -Xms256m -Xmx1536m -XX:PermSize=256m -XX:MaxPermSize=1024m -Dweblogic.management.confirmKeyfileCreation=true -Dweblogic.wlstHome='${WLST_HOME}' ${WLST_PROPERTIES} weblogic.WLST '\"$@\"' \n");
      }
    
    }
    else
    {
      if(isWin)
      {
        wlstScripts.append("echo Running Weblogic Configuration ...\r\n");
        wlstScripts.append("set WL_HOME="+wlHome+"\r\n");
        wlstScripts.append("set JRE_HOME="+jreHome+"\r\n");
        wlstScripts.append("set COMMON_COMPONENTS_HOME=" +wlHome+"\\..\\oracle_common").append("\n");
        wlstScripts.append("call \"%WL_HOME%\\server\\bin\\setWLSEnv.cmd\"\r\n");
        // %* forwards every argument given to the .cmd file, which is how -loadProperties and the
        // script paths reach WLST.
        wlstScripts.append("\"%JRE_HOME%\\bin\\java\" -Xms256m -Xmx1536m -XX:PermSize=256m -XX:MaxPermSize=1024m -Dweblogic.management.confirmKeyfileCreation=true weblogic.WLST %* \r\n");
      }
      else
      {
        wlstScripts.append("#!/bin/sh\n");
        wlstScripts.append("echo Running Weblogic Configuration ...\n");
        wlstScripts.append("WL_HOME=").append(wlHome).append("\n");
        wlstScripts.append("JRE_HOME=").append(jreHome).append("\n");
        wlstScripts.append("COMMON_COMPONENTS_HOME=" +wlHome+"/../oracle_common").append("\n");
        wlstScripts.append("export COMMON_COMPONENTS_HOME").append("\n");
        wlstScripts.append(". $WL_HOME/server/bin/setWLSEnv.sh\n");
        // $* forwards the arguments unquoted in this variant.
        wlstScripts.append("\"$JRE_HOME/bin/java\" -Xms256m -Xmx1536m -XX:PermSize=256m -XX:MaxPermSize=1024m -Dweblogic.management.confirmKeyfileCreation=true weblogic.WLST $* \n");
      }
    }

    // writeTempFile receives the name, the text and the current directory; the file it returns is
    // what later commands run.
    wlstScriptFile =
        writeTempFile("executeWLST" + (isWin? ".cmd" : ".sh"),
                      wlstScripts.toString(),
                      workDir);
    // Only the shell variant needs the execute bit.
    if(!isWin)
      makeExecutable(wlstScriptFile);
  }
  
  /**
   * Existence is the only test, so any existing path, file or folder, passes.
   */
  private boolean validateExistingDomain()
  {
    if (!isValidFolder(existingDomainHomeField.getText(), null))
    {
      existingDomainHomeField.selectAll();
      existingDomainHomeField.requestFocus();
      JOptionPane.showMessageDialog(null,
                                    EPPMWizard.messages
                                              .getString("ERR_INVALID_WL_DOMAIN"));
      return false;
    }
    return true;
  }
  
  /**
   * The admin user name is checked first, then the character rules, the reserved name, the length
   * and finally whether the domain folder already exists.
   */
  private boolean validateNewDomainName()
  {
    // Validate the entries of the weblogic domain.
    String username = newAdminUserField.getText();
    // The trimmed name is written back to the field, so the later writes to domain.properties and
    // the context use it.
    newDomainNameField.setText(newDomainNameField.getText().trim());

    String domainName = newDomainNameField.getText();
    // Resolved from the WebLogic home: home /opt/mw/wlserver and name P6 give
    // /opt/mw/wlserver/../user_projects/domains/P6, that is /opt/mw/user_projects/domains/P6.
    final File newDomainLocation =
      new File(webLogicHomeField.getText(),
               "../user_projects/domains/" +
               domainName);

    if (!isValidUsername(username))
    {
      JOptionPane.showMessageDialog(this,
                                    EPPMWizard.messages
                                              .getString("ERR_USERNAME_HAS_INVALID_CHARACTERS"),
                                    EPPMWizard.messages
                                              .getString("ERR_USERNAME_HAS_INVALID_CHARACTERS_TITLE"),
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }

    // The first pattern demands at least one letter or digit somewhere; the second allows only
    // letters, digits, underscore and hyphen. my_dom-1 passes, two underscores alone fail the
    // first, and "my dom" fails the second.
    if (!java.util.regex.Pattern.matches(".*?[a-zA-Z0-9]+.*?", domainName) ||
        !java.util.regex.Pattern.matches("[a-zA-Z0-9_-]+", domainName))
    {
      JOptionPane.showMessageDialog(this,
                                    EPPMWizard.messages
                                              .getString("CONFIGURE_WEBLOGIC_ERROR_APLHANUM_MSG"),
                                    EPPMWizard.messages
                                              .getString("CONFIGURE_WEBLOGIC_ERROR_TITLE"),
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }
    
    // weblogic in any letter case, such as WebLogic, is refused.
    if (domainName.equalsIgnoreCase("weblogic"))
    {
      JOptionPane.showMessageDialog(this,
                                    EPPMWizard.messages
                                              .getString("CONFIGURE_WEBLOGIC_ERROR_BAD_NAME_MSG"),
                                    EPPMWizard.messages
                                              .getString("CONFIGURE_WEBLOGIC_ERROR_TITLE"),
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }
    
    // Still checked here because text set from code is not trimmed by the key listener.
    if (domainName.length() > 30)
    {
      JOptionPane.showMessageDialog(this,
                                    EPPMWizard.messages
                                              .getString("CONFIGURE_WEBLOGIC_ERROR_TOO_LONG_MSG"),
                                    EPPMWizard.messages
                                              .getString("CONFIGURE_WEBLOGIC_ERROR_TITLE"),
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }

    // An existing folder of that name is refused, and the name is selected for retyping.
    if (newDomainLocation.exists())
    {
      newDomainNameField.selectAll();
      newDomainNameField.requestFocus();
      JOptionPane.showMessageDialog(this,
                                    EPPMWizard.messages
                                              .getString("ERR_SAME_WL_DOMAIN_EXISTS"),
                                    EPPMWizard.messages
                                              .getString("CONFIGURE_WEBLOGIC_ERROR_TITLE"),
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }
    return true;
  }

  /**
   * 8 to 20 characters, at least one digit and one letter as judged by Character.isDigit and
   * isLetter, and no whitespace. abc12345 passes; abcdefgh fails for lack of a digit; abc 12345
   * fails on the space.
   */
  private boolean validatePassword()
  {
    char[] password = passwordField.getPassword();
    // Length counts chars, so the limits apply to UTF-16 units.
    if ((password == null) || (password.length < 8) || (password.length > 20))
    {
      JOptionPane.showMessageDialog(this,
                                    EPPMWizard.messages
                                              .getString("msg.user.password.policy"),
                                    EPPMWizard.messages
                                              .getString("CONFIGURE_WEBLOGIC_ERROR_TITLE"),
                                    JOptionPane.ERROR_MESSAGE);
      return (false); //bad password
    }
    
    int numDigits = 0;
    int numAlpha = 0;

    // Characters that are neither digit nor letter, such as punctuation, count toward neither
    // total but are allowed.
    for (char ch : password)
    {
      if (Character.isDigit(ch))
        numDigits++;
      else if (Character.isLetter(ch))
        numAlpha++;
    }

    if ((numDigits < 1) || (numAlpha < 1))
    {
      JOptionPane.showMessageDialog(this,
                                    EPPMWizard.messages
                                              .getString("msg.user.password.policy"),
                                    EPPMWizard.messages
                                              .getString("CONFIGURE_WEBLOGIC_ERROR_TITLE"),
                                    JOptionPane.ERROR_MESSAGE);
      return (false); //bad password
    }
    
    // The pattern's \s matches spaces, tabs and line breaks anywhere in the password.
    if (java.util.regex.Pattern.matches(".*?\\s.*?",
                                        String.valueOf(password)))
    {
      JOptionPane.showMessageDialog(this,
                                    EPPMWizard.messages
                                              .getString("msg.user.password.nospaces"),
                                    EPPMWizard.messages
                                              .getString("CONFIGURE_WEBLOGIC_ERROR_TITLE"),
                                    JOptionPane.ERROR_MESSAGE);
      return (false); //bad password
    }
    
    return true;
  }


  /**
   * Queued only when ws_install parses as true. The task copies ../ws/endorsed/saaj-impl.jar into
   * the jre/lib/endorsed folder under the myjavahome system property, but only when the source jar
   * exists and the target does not.
   */
  private void addEndorsedFolderTask()
  {
    Properties propProperties =  SetupWizardHelper.loadProductsProperties();
    
    boolean isWSInstalled = Boolean.parseBoolean(propProperties.getProperty("ws_install"));
    
    if(isWSInstalled)
    {
      EPPMWizard.context.addTask(new Task(taskIndex++)
      {
        @Override
        public String getDescription()
        {
          return EPPMWizard.messages.getString("WLCONFIG_CREATE_ENDORSED_FOLDER");
        }
  
        @Override
        public int execute()
        {
          File f = new File("../ws/endorsed", "saaj-impl.jar");
          if (f.exists())
          {
            // mkdir creates only the last folder, so jre/lib must already exist under that home. A
            // false return is turned into a SecurityException, so both failure cases share the
            // handler that sets the error text and returns 1.
            File destDir = new File(System.getProperty("myjavahome"), "jre/lib/endorsed");
            if (!destDir.exists())
              try
              {
                if (!destDir.mkdir())
                {
                  throw new SecurityException("create jre/lib/endorsed folder fail.");
                }
              }
              catch (SecurityException se)
              {
                errorMessage = EPPMWizard.messages.getString("CREATE_ENDORSED_FOLDER_IN_JRELIB_FAIL_MAKING_DIR");
                LogFactory.getLogger(getClass()).error("create jre/lib/endorsed folder fail.", 
                                                       se.getCause());
                return 1;
              }
              
            // An existing target jar is left as it is; copyFile gets the folder as its
            // destination.
            File destFile = new File(System.getProperty("myjavahome"), "jre/lib/endorsed/saaj-impl.jar");
            if (!destFile.exists())
              TextFileUtil.copyFile(f, destDir, null); 
          }
          // A missing source jar is not an error, and the task still returns 0.
          return 0;
        }

        @Override
        public boolean isImportant()
        {
          return false;
        }
      });
    }
  }
}
