/*
 * Builds a wizard page that collects a database host, port, schema owner, password and database
 * name for the MDS schema, with a choice between two database types. createWizardContent lays out
 * the fields and then calls applyDbTypeDefaults; the type radio listener and refreshForContext
 * call it again to reset tooltips, host, port and owner for the chosen type. validateData records
 * the chosen type in the shared EPPMWizard.context, checks the required fields in order and opens
 * and closes a test connection. It then writes the connection settings into domain.properties
 * under ../scripts. The URL and driver helpers each have a test form and a written form, which
 * differ only when oracleRadio is not selected.
 */
package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideSwingUtilities;
import com.pelsavia.PhoenixException;
import com.pelsavia.admintool.DBDriverType;
import com.pelsavia.admintool.installer.TextFileUtil;
import com.pelsavia.common.db.DatabaseURLBuilder;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * MDS database configuration page
 *
 */
public class MDSDBConfigurePage extends EPPMWizardPage
{
    private static final long serialVersionUID = -9195977961934389747L;

    /**
     * Only the oracleRadio button is kept as a field; the other type button stays local to
     * createServerTypePanel. Code elsewhere tests oracleRadio.isSelected() and treats false as the
     * other type.
     */
    private JRadioButton oracleRadio;

    private JTextField hostField;
    private JTextField portField;
    private JTextField schemaOwnerField;
    private JPasswordField schemaPasswordField;
    private JTextField dbNameField;

    /**
     * sidRadio and serviceRadio share one ButtonGroup. serviceRadio decides whether the Oracle URL
     * names a service or a SID, and applyDbTypeDefaults hides both buttons for the other database
     * type.
     */
    private JRadioButton sidRadio;
    private JRadioButton serviceRadio;

    /**
     * Both labels are created in createWizardContent. refreshForContext takes a non-null
     * schemaOwnerLabel as the sign that the page content has been built.
     */
    private JLabel schemaOwnerLabel;
    private JLabel schemaPasswordLabel;

    public MDSDBConfigurePage()
    {
        super(EPPMWizard.resources.getString("MDS_DB_CONFIGURE_HEADING"),
              EPPMWizard.resources.getString("MDS_DB_CONFIGURE_SUBHEADING"));
    }

    /** {@inheritDoc} */
    public String getNextPageTitleForContext()
    {
        // Two conditions must both hold to reach content repository selection: a new
        // configuration, and products properties whose p6_install parses as true. parseBoolean
        // ignores case and treats a missing value as false. In every other case the next page is
        // install review.
        if (EPPMWizard.context.isNewConfig() && 
            Boolean.parseBoolean(EPPMWizard.loadProductsProperties().getProperty("p6_install"))) {
            //new installs must configure a content repository
            return EPPMWizard.resources.getString("CONTENT_REPOSITORY_SELECTION_HEADING");
        } else {
            return EPPMWizard.resources.getString("INSTALL_REVIEW_HEADING");
        }
    }
    
    /**
     * Before createWizardContent runs, schemaOwnerLabel is null and the fields that
     * applyDbTypeDefaults writes to do not exist yet, so the reset is skipped.
     */
    public void refreshForContext() {
        if (schemaOwnerLabel != null)
            applyDbTypeDefaults();
    }
    
    /**
     * Resets the page for the current type. It overwrites whatever the user typed in host, port,
     * owner and password, so every type switch and every refreshForContext call discards those
     * edits.
     */
    private void applyDbTypeDefaults() {
        ResourceBundle resources = EPPMWizard.resources;
        ResourceBundle defaults = EPPMWizard.defaults;

        // The password is always cleared, so it must be typed again after any reset.
        schemaPasswordField.setText("");
        if (oracleRadio.isSelected()) {
            dbNameField.setToolTipText(resources
                    .getString("DB_NAME_ORA_TOOLTIP"));
            // SID versus service matters only for Oracle URLs. Hiding the buttons for the other
            // type leaves their selection unchanged.
            sidRadio.setVisible(true);
            serviceRadio.setVisible(true);
        } else {
            dbNameField.setToolTipText(resources
                    .getString("DB_NAME_MSS_TOOLTIP"));
            sidRadio.setVisible(false);
            serviceRadio.setVisible(false);
        }

        schemaOwnerLabel.setText(resources.getString("MDS_DB_SCHEMA_OWNER"));
        schemaPasswordLabel.setText(resources.getString("MDS_DB_SCHEMA_PASSWORD"));
        // The owner always returns to DEV_MDS, whatever the type.
        schemaOwnerField.setText("DEV_MDS");
        schemaOwnerField.setToolTipText(resources
                .getString("MDS_DB_OWNER_TOOLTIP"));
        schemaPasswordField.setToolTipText(resources
                .getString("DBA_PASSWD_TOOLTIP"));

        // Host and port defaults come from keys specific to each type in EPPMWizard.defaults. If a
        // key is missing, ResourceBundle.getString throws MissingResourceException.
        if (oracleRadio.isSelected()) {

            hostField.setText(defaults.getString("DB_ORACLE_HOST"));

            portField.setText(defaults.getString("DB_ORACLE_PORT"));
        } else { // MSS

            hostField.setText(defaults.getString("DB_MSSQL_HOST"));
            portField.setText(defaults.getString("DB_MSSQL_PORT"));
        }
    }

    /** {@inheritDoc} */
    public JComponent createWizardContent()
    {
        // The top of the page is a two-row grid, holding the products labels and then the server
        // type panel. The connection grid sits in a leading FlowLayout in the center, so it keeps
        // its preferred size instead of stretching.
        JPanel typeAndConnectionData = new JPanel(new BorderLayout());

        JPanel dbTypeContainer = new JPanel(new GridLayout(2, 1));
        JPanel connectionContainer = new JPanel(new FlowLayout(FlowLayout.LEADING));
    
        // This panel shows only two static labels, indented 20 pixels, with a 20-pixel empty
        // border below them.
        JPanel productsPanel = new JPanel();
        GroupLayout layout = new GroupLayout(productsPanel);
        productsPanel.setLayout(layout);
        productsPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 20, 0));
        JLabel pmDMNLBL = new JLabel(EPPMWizard.resources.getString("MDS_DB_CONFIGURE_POLICYMANAGER"));
        JLabel jrfLBL = new JLabel(EPPMWizard.resources.getString("MDS_DB_CONFIGURE_JRF"));
            
        layout.setHorizontalGroup(
                layout.createSequentialGroup()                    
                    .addGroup(layout.createSequentialGroup()
                    .addGap(20)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(pmDMNLBL)
                            .addComponent(jrfLBL))));
            
        layout.setVerticalGroup(
                layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)              
                    .addGroup(layout.createSequentialGroup()                    
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(pmDMNLBL))
                    .addGap(5)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jrfLBL)
                            .addGap(5)))));

        // This call creates oracleRadio, which applyDbTypeDefaults reads at the end of this
        // method, so it must stay ahead of that call.
        JPanel serverTypePanel = createServerTypePanel();

        JPanel connectionPanel = new JPanel(new GridBagLayout());
        // One GridBagConstraints object is reused for every cell, so each cell sets fill, gridx,
        // gridy, ipadx and ipady again; anchor is set once and applies to all cells. Labels sit in
        // column 0 with 20 pixels of internal vertical padding, and inputs sit in column 1 with 15
        // pixels of horizontal padding.
        GridBagConstraints c = new GridBagConstraints();
        
        // hostname
        c.anchor = GridBagConstraints.LINE_START;
        JLabel hostAddress = new JLabel(EPPMWizard.resources.getString("MDS_DB_HOST"));
        c.fill = GridBagConstraints.NONE;
        c.gridy = 2;
        c.gridx = 0;
        c.ipady = 20;
        c.ipadx = 0;
        connectionPanel.add(hostAddress, c);
        
        c.fill = GridBagConstraints.NONE;
        c.gridy = 2;
        c.gridx = 1;
        c.ipady = 0;
        c.ipadx = 15;
        // The 20 sets the preferred width in columns; it does not limit the length of the text.
        hostField = new JTextField(20);
        hostField.setToolTipText(EPPMWizard.resources.getString("DB_HOST_ADDR_TOOLTIP"));
        connectionPanel.add(hostField, c);
        
        //port number
        JLabel hostPort = new JLabel(EPPMWizard.resources.getString("MDS_DB_PORT"));
        c.fill = GridBagConstraints.NONE;
        c.gridy = 3;
        c.gridx = 0;
        c.ipady = 20;
        c.ipadx = 0;
        connectionPanel.add(hostPort, c);
        
        c.fill = GridBagConstraints.NONE;
        c.gridy = 3;
        c.gridx = 1;
        c.ipady = 0;
        c.ipadx = 15;
        portField = new JTextField(20);
        portField.setToolTipText(EPPMWizard.resources.getString("DB_PORT_TOOLTIP"));
        connectionPanel.add(portField, c);

        //MDS schema owner
        schemaOwnerLabel = new JLabel(EPPMWizard.resources.getString("MDS_DB_SCHEMA_OWNER"));
        c.fill = GridBagConstraints.NONE;
        c.gridy = 4;
        c.gridx = 0;
        c.ipady = 20;
        c.ipadx = 0;
        connectionPanel.add(schemaOwnerLabel, c);
        
        c.fill = GridBagConstraints.NONE;
        c.gridy = 4;
        c.gridx = 1;
        c.ipady = 0;
        c.ipadx = 15;
        schemaOwnerField = new JTextField(20);
        connectionPanel.add(schemaOwnerField, c);

        //MDS schema password
        schemaPasswordLabel = new JLabel(EPPMWizard.resources.getString("MDS_DB_SCHEMA_PASSWORD"));
        c.fill = GridBagConstraints.NONE;
        c.gridy = 5;
        c.gridx = 0;
        c.ipady = 20;
        c.ipadx = 0;
        connectionPanel.add(schemaPasswordLabel, c);
        
        c.fill = GridBagConstraints.NONE;
        c.gridy = 5;
        c.gridx = 1;
        c.ipady = 0;
        c.ipadx = 15;
        // A JPasswordField hides its contents and hands them back as a char array through
        // getPassword, which the connection test and the properties writer both convert to a
        // String.
        schemaPasswordField = new JPasswordField(20);
        connectionPanel.add(schemaPasswordField, c);

        // Oracle SID/Service name
        JLabel sidLabel = new JLabel(EPPMWizard.resources.getString("MDS_DB_NAME"));
        c.fill = GridBagConstraints.NONE;
        c.gridy = 6;
        c.gridx = 0;
        c.ipady = 20;
        c.ipadx = 0;
        connectionPanel.add(sidLabel, c);
        
        // Row 6 holds the database name field and then, in columns 2 and 3, the SID and service
        // choices.
        c.fill = GridBagConstraints.NONE;
        c.gridy = 6;
        c.gridx = 1;
        c.ipady = 0;
        c.ipadx = 15;
        dbNameField = new JTextField(20);
        connectionPanel.add(dbNameField, c);
        
        c.fill = GridBagConstraints.NONE;
        c.gridy = 6;
        c.gridx = 2;
        c.ipady = 0;
        c.ipadx = 15;
        sidRadio = new JRadioButton(EPPMWizard.resources.getString("LBL_SID"));
        connectionPanel.add(sidRadio, c);
        
        c.fill = GridBagConstraints.NONE;
        c.gridy = 6;
        c.gridx = 3;
        c.ipady = 0;
        c.ipadx = 15;
        serviceRadio = new JRadioButton(EPPMWizard.resources.getString("LBL_SERVICE"));
        connectionPanel.add(serviceRadio, c);

        // Grouping makes SID and service mutually exclusive. SID starts selected, so a new page
        // builds a SID-style Oracle URL unless the user changes it.
        ButtonGroup bg = new ButtonGroup();
        bg.add(sidRadio);
        bg.add(serviceRadio);
        sidRadio.setSelected(true);

        dbTypeContainer.add(productsPanel);
        dbTypeContainer.add(serverTypePanel);
        typeAndConnectionData.add(dbTypeContainer, BorderLayout.NORTH);

        connectionContainer.add(connectionPanel);
        typeAndConnectionData.add(connectionContainer, BorderLayout.CENTER);

        // Opacity is turned off on the container and on the components inside it.
        JideSwingUtilities.setOpaqueRecursively(typeAndConnectionData, false);

        // This call runs last, once every field it touches exists, and loads the defaults for the
        // initially selected type.
        applyDbTypeDefaults();

        return typeAndConnectionData;
    }

    /**
     * Create the server type panel.
     */
    private JPanel createServerTypePanel()
    {
        JPanel serverTypePanel = new JPanel();

        GroupLayout layout = new GroupLayout(serverTypePanel);
        serverTypePanel.setLayout(layout);

        JLabel connection = new JLabel(EPPMWizard.resources.getString("MDS_DB_CONNECTION"));
        oracleRadio = new JRadioButton(EPPMWizard.resources.getString("RADIO_ORACLE"));
        JRadioButton ss = new JRadioButton(EPPMWizard.resources.getString("RADIO_SQL_SERVER"));

        // group the radio buttons
        ButtonGroup typeGroup = new ButtonGroup();
        typeGroup.add(oracleRadio);
        typeGroup.add(ss);

        // oracleRadio is selected before the listener is attached, so this initial choice does not
        // call applyDbTypeDefaults while the connection fields are still null.
        oracleRadio.setSelected(true);

        // One listener serves both type buttons. A switch fires an ItemEvent for the button losing
        // selection and another for the button gaining it, so applyDbTypeDefaults can run twice
        // per switch. It reads only the current selection, never the event.
        ItemListener typeListener = new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                applyDbTypeDefaults();
            }

        };

        oracleRadio.addItemListener(typeListener);
        ss.addItemListener(typeListener);

        // The connection label sits at the left, with the two type buttons stacked under it and
        // indented 20 pixels.
        layout.setHorizontalGroup(layout.createSequentialGroup().addGroup(layout
                .createParallelGroup(Alignment.LEADING)
                .addComponent(connection)
                .addGroup(layout.createSequentialGroup().addGap(20).addGroup(layout
                        .createParallelGroup(Alignment.LEADING).addComponent(oracleRadio)
                        .addComponent(ss)))));

        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addGap(15)
                    .addComponent(connection))
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                            .addGap(7)
                            .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(oracleRadio))
                            .addGap(7)
                            .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                    .addComponent(ss)))));     

        return serverTypePanel;
    }

    /**
     * Order matters here. The chosen type goes into EPPMWizard.context before any check, so it is
     * recorded even when validation fails. Required fields are then checked top to bottom,
     * stopping at the first one that validateRequiredField rejects. The connection test follows,
     * and domain.properties is rewritten only after that test succeeds.
     */
    public boolean validateData()
    {
        EPPMWizard.context.setOracle(oracleRadio.isSelected());

        if (!validateRequiredField(hostField, "ERR_BLANK_DB_HOST"))
            return false;

        if (!validateRequiredField(portField, "ERR_BLANK_DB_PORT"))
            return false;

        if (!validateRequiredField(schemaOwnerField, "ERR_BLANK_MDS_SCHEMA_OWNER"))
            return false;

        if (!validateRequiredField(schemaPasswordField, "ERR_BLANK_MDS_SCHEMA_PASSWD"))
            return false;
        
        if (!validateRequiredField(dbNameField, "ERR_BLANK_DB_NAME"))
            return false;

        if (!testConnection())
            return false;

        // A failed write keeps the wizard on this page; the failure is logged.
        if (!updateDomainProperties("domain.properties"))
            return false;
        
        return true;
    }
    
    /**
     * Uses the test forms of the URL and driver, not the forms written to domain.properties. Any
     * PhoenixException passes up to testConnection.
     */
    private Connection createConnection() throws PhoenixException {
        String strUser = schemaOwnerField.getText();
        String strPassword = new String(schemaPasswordField.getPassword());
        String strURL = buildJdbcUrl(true);
        String driver = getDriverClassName(true);
        Connection conn = EPPMWizard.context.createDBConnection(strURL, strUser, strPassword, driver);
        return conn;
    }

    /**
     * Returns true only when a connection opens, and closes that connection at once in the finally
     * block. On PhoenixException it shows an error dialog with the exception message, or with
     * toString() when the message is null.
     */
    private boolean testConnection()
    {
        Connection conn = null;
        boolean isGoodConnection = true;
        try {
            conn = createConnection();
        } catch (PhoenixException e) {
            String strMessage = e.getMessage();
            if (strMessage == null)
                strMessage = e.toString();
            JOptionPane.showMessageDialog(null, strMessage, 
                    EPPMWizard.dialogTitle, JOptionPane.ERROR_MESSAGE);
            isGoodConnection = false;
        } finally {
            DBCloserUtils.close(conn);
        }
        return isGoodConnection;
    }    
    
    /**
     * Build up the jdbc url based on which database type the user chose
     * @param testConnection true for the url used by the connection test, false for the
     * url written to the domain properties
     * @return the jdbc url based on which database type the user chose
     */
    private String buildJdbcUrl(boolean testConnection)
    {
        String host = hostField.getText();
        String port = portField.getText();
        String dbname = dbNameField.getText();
        String strURL;
        if (oracleRadio.isSelected()) {  // use oracle        
            boolean isService = serviceRadio.isSelected(); // true is using Service else sid
            strURL = DatabaseURLBuilder.getOracleThinURL(host, port, dbname, isService, false);
        } else { // use MSSQL
            strURL = testConnection ? 
                    DatabaseURLBuilder.getSqlServerURL(host, port, dbname, false)
                    : MessageFormat.format("jdbc:weblogic:sqlserver://{0}:{1};databaseName={2};", host, port, dbname);    
        }
        return strURL;
    }
    
    /**
     * Get the jdbc driver class name.
     * @param testConnection true for the driver used by the connection test, false for the
     * driver written to the domain properties
     * @return the jdbc driver class name
     */
    private String getDriverClassName(boolean testConnection)
    {
        String driverName;
        if (oracleRadio.isSelected()) {
            driverName = DBDriverType.Oracle.getDefaultDriver();
        } else {
            driverName = testConnection
                    ? DBDriverType.SqlServer.getDefaultDriver()
                    : "weblogic.jdbc.sqlserver.SQLServerDriver";
        }
        return driverName;
    }
    
    /**
     * Loads ../scripts/<name>, replaces or adds the connection keys, keeps every other property
     * and stores the file back over itself. Any IOException, including a missing file, is logged
     * and turns into false.
     */
    private boolean updateDomainProperties(String propertiesFilename) {
        InputStream in = null;
        InputStream in2 = null;
        FileOutputStream out = null;
    
        try {
            // use properties in the scripts directory
            File workDir = new File("..", "scripts");
            File wlPropFile = new File(workDir, propertiesFilename);
            String wlPropFullName = wlPropFile.getAbsolutePath();
            Properties wlProp = new Properties();
            in2 = new FileInputStream(wlPropFullName);
            wlProp.load(in2);
            // The values written here are the written forms of the URL and driver, not the forms
            // used for the connection test.
            wlProp.put("schemaDBURL", buildJdbcUrl(false));
            String driver = getDriverClassName(false);
            wlProp.put("schemaDBDriver", driver);
            wlProp.put("schemaOwner", this.schemaOwnerField.getText());
            wlProp.put("schemaPwd", String.valueOf(this.schemaPasswordField.getPassword()));
            wlProp.put("dsName", "mds-owsm");
            wlProp.put("policyManagerNeeded", "true");
            // The template path starts from the absolute path of the working directory's parent,
            // is passed through TextFileUtil.fixForPython, and then gets /scripts/newp6eppm.jar
            // appended with forward slashes.
            wlProp.put("template", TextFileUtil.fixForPython(new File("..").getAbsolutePath()) + "/scripts/newp6eppm.jar");
            // The output stream opens only after load has finished. Opening the same file for
            // writing earlier would truncate it before it could be read.
            out = new FileOutputStream(wlPropFile);
            wlProp.store(out, null);  //update domain properties
    
            return true;
    
        }
        catch (IOException e) {
            LogFactory.getLogger(getClass()).error("updating domain.properties failed.",
                                                                 e);
            return false;
        }
        finally {
            IOCloserUtils.close(in);
            IOCloserUtils.close(in2);
            IOCloserUtils.close(out);
        }
    }
}
