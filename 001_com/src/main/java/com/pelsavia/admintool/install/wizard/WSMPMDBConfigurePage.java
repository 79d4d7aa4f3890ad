/*
 * Collects database connection details for one or five schemas in an editable table, checks each
 * by opening a JDBC connection, and writes them into a properties file that domain scripts read.
 * createWizardContent builds the page. It calls createServerTypePanel before initTable so that
 * oracleRadio exists when applyDefaultValues first reads it. validateData connects and then closes
 * the connection for each row in turn; only when every row succeeds does updateDomainProperties
 * rewrite ../scripts/domain.properties with per-schema keys and the path of the matching template
 * jar that sorts highest. createTableModel and updateDomainProperties both branch on isWL12c and
 * map row indexes in the same order, so the two must change together.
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
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * The four fields below stay null until createWizardContent runs, and refreshForContext uses
 * oracleRadio to detect that. The layout, defaults, validation and properties-writing code all
 * share these fields.
 */
public class WSMPMDBConfigurePage extends EPPMWizardPage
{
    private static final long serialVersionUID = -9195977961934389747L;

    /**
     * Only the Oracle radio is kept; code reads SQL Server as selected whenever this button is
     * not.
     */
    private JRadioButton oracleRadio;
    /**
     * Index 0 means service name and index 1 means SID, following the options array in
     * createServerTypePanel; buildConnectionUrl reads it only when Oracle is selected.
     */
    private JComboBox connectionTypeCombo;
    private JTable schemaTable;
    /**
     * Replaced on every createTableModel call, which drops any values entered in the old model;
     * validateData and putSchemaProperties read through this field.
     */
    private SchemaTableModel schemaTableModel;


    public WSMPMDBConfigurePage()
    {
        super(EPPMWizard.messages.getString("WSMPM_DB_CONFIGURE_HEADING"),
              EPPMWizard.messages.getString("WSMPM_DB_CONFIGURE_SUBHEADING"));
    }
    
   /**
    * A configuration that is not new skips to the review page. A new one goes to content
    * repository selection only when p6_install parses as true; Boolean.parseBoolean gives false
    * for a missing key or any text other than "true" in any case, which leads to review.
    */
   @Override
   public String getNextPageTitleForContext()
   {
       if (EPPMWizard.installContext.isNewConfig() == false)
           return EPPMWizard.messages.getString("INSTALL_REVIEW_HEADING");
       else if (Boolean.parseBoolean(EPPMWizard.loadProductsProperties().getProperty("p6_install")))
           return EPPMWizard.messages.getString("CONTENT_REPOSITORY_SELECTION_HEADING");
       else
           return EPPMWizard.messages.getString("INSTALL_REVIEW_HEADING");
    }

    @Override
    public void refreshForContext()
    {
        // Passing true rebuilds the model so the row count follows the current isWL12c value, at
        // the cost of discarding every value typed so far.
        if (oracleRadio != null)    //we might not have been initialized yet.
            applyDefaultValues(true);
    }

    /**
     * Overwrites the port and password columns on every row and the owner column with default
     * schema names, while leaving host and instance alone unless the model is rebuilt. Called with
     * false from the radio listener and at first build, and with true from refreshForContext.
     */
    private void applyDefaultValues(boolean resetSchemaModel)
    {
        ResourceBundle defaults = EPPMWizard.defaults;
        String port;
        // Port default depends on the selected database type; for example, switching to SQL Server
        // replaces each row's port with the DB_MSSQL_PORT default.
        if (oracleRadio.isSelected())
            port = defaults.getString("DB_ORACLE_PORT");
        else
            port = defaults.getString("DB_MSSQL_PORT");

        if (resetSchemaModel)
            createTableModel();   // resets the schemaTableModel
        // JTable.setValueAt passes through to the model, whose setValueAt fires a row update so
        // each changed row repaints.
        for (int row = 0; row < schemaTable.getRowCount(); row++)
        {
            schemaTable.setValueAt(port, row, 2);
            // Clearing the password means a user who switches database type must re-enter it.
            schemaTable.setValueAt("", row, 4);
        }

        // One row is the non-WL12c model holding only the MDS schema; the else branch fills rows 0
        // to 4 in the order createTableModel names them.
        if (schemaTableModel.getRowCount() == 1)
        {
            schemaTable.setValueAt(defaults.getString("WSMPM_MDS_SCHEMA"), 0, 3);
        }
        else
        {
            schemaTable.setValueAt(defaults.getString("WSMPM_STB_SCHEMA"), 0, 3);
            schemaTable.setValueAt(defaults.getString("WSMPM_MDS_SCHEMA"), 1, 3);
            schemaTable.setValueAt(defaults.getString("WSMPM_APPEND_SCHEMA"), 2, 3);
            schemaTable.setValueAt(defaults.getString("WSMPM_VIEWER_SCHEMA"), 3, 3);
            schemaTable.setValueAt(defaults.getString("WSMPM_OPSS_SCHEMA"), 4, 3);
        }
    }

    /**
     * Build order matters: createServerTypePanel assigns oracleRadio and connectionTypeCombo,
     * initTable creates schemaTable and its model, and only then can applyDefaultValues read all
     * of them.
     */
    @Override
    public JComponent createWizardContent()
    {
        // container for combo-box panel
        final JPanel typeAndConnectionData = new JPanel(new BorderLayout());
        // container for product combo boxes and server type selection
        final JPanel dbTypeContainer = new JPanel(new GridLayout(2, 1));
        // panel for data schema table
        final JPanel connectionContainer = new JPanel(new BorderLayout());
        final JPanel productsPanel = new JPanel();
        GroupLayout layout = new GroupLayout(productsPanel);
        productsPanel.setLayout(layout);
        productsPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 20, 0));

        final JLabel pmDMNLBL = new JLabel(EPPMWizard.messages.getString("WSMPM_DB_CONFIGURE_POLICYMANAGER"));
        final JLabel jrfLBL = new JLabel(EPPMWizard.messages.getString("WSMPM_DB_CONFIGURE_JRF"));

        // Horizontally the two labels share one leading edge, indented 20 pixels; vertically they
        // stack with a 5 pixel gap.
        layout.setHorizontalGroup(layout.createSequentialGroup()
                                            .addGroup(layout.createSequentialGroup()
                                                                .addGap(20)
                                                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                                                    .addComponent(pmDMNLBL)
                                                                                    .addComponent(jrfLBL))));

        layout.setVerticalGroup(layout.createSequentialGroup()
                                          .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                              .addGroup(layout.createSequentialGroup()
                                                                                  .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                                                                      .addComponent(pmDMNLBL))
                                                                                  .addGap(5)
                                                                                  .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                                                                      .addComponent(jrfLBL)
                                                                                                      .addGap(5)))));

        // Must run before applyDefaultValues at the end of this method, which dereferences
        // oracleRadio.
        final JPanel serverTypePanel = createServerTypePanel();
        initTable();
        final JScrollPane schemaPanel = new JScrollPane(schemaTable);
        schemaPanel.setBorder(BorderFactory.createEmptyBorder(20,0,10,10));
        dbTypeContainer.add(productsPanel);
        dbTypeContainer.add(serverTypePanel);
        typeAndConnectionData.add(dbTypeContainer, BorderLayout.NORTH);
        connectionContainer.add(schemaPanel, BorderLayout.CENTER);
        typeAndConnectionData.add(connectionContainer, BorderLayout.CENTER);

        // make transparent - allow background image to show through
        JideSwingUtilities.setOpaqueRecursively(typeAndConnectionData, false);
        // False because initTable has just created a fresh model; rebuilding it here would only
        // repeat that work.
        applyDefaultValues(false);

        return typeAndConnectionData;
    }

    /**
     * Builds the connection label, two grouped radio buttons with Oracle selected, and the
     * service/SID combo beside the Oracle radio. The SQL Server radio stays local, since later
     * code only asks whether oracleRadio is selected.
     */
    private JPanel createServerTypePanel()
    {
        JPanel serverTypePanel = new JPanel();
        GroupLayout layout = new GroupLayout(serverTypePanel);
        serverTypePanel.setLayout(layout);

        JLabel connection = new JLabel(EPPMWizard.messages.getString("WSMPM_DB_CONNECTION"));
        oracleRadio = new JRadioButton(EPPMWizard.messages.getString("RADIO_ORACLE"));
        JRadioButton ss = new JRadioButton(EPPMWizard.messages.getString("RADIO_SQL_SERVER"));

        ButtonGroup typeGroup = new ButtonGroup();
        typeGroup.add(oracleRadio);
        typeGroup.add(ss);
        // Selected before any listener is attached, so this initial choice does not call
        // applyDefaultValues while schemaTable is still null.
        oracleRadio.setSelected(true);

        final String[] options = new String[]{EPPMWizard.messages.getString("LBL_SERVICE"),
                                              EPPMWizard.messages.getString("LBL_SID")};
        // The order of options fixes what the selected index means in buildConnectionUrl: 0 is
        // service, anything else is SID.
        connectionTypeCombo = new JComboBox<String>(options);
        connectionTypeCombo.setPreferredSize(new Dimension(50, 10));
        connectionTypeCombo.setMaximumSize(new Dimension(50, 10));

        // Switching radios fires DESELECTED on one button and SELECTED on the other; reacting only
        // to SELECTED applies defaults once per switch, keeping the model but resetting ports and
        // passwords.
        ItemListener typeListener = new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                if (e.getStateChange() == ItemEvent.SELECTED)
                    applyDefaultValues(false);
            }
        };

        oracleRadio.addItemListener(typeListener);
        ss.addItemListener(typeListener);

        // The connection label sits at the left; under it, indented 20 pixels, are the Oracle
        // radio and combo on one line and the SQL Server radio on the next.
        layout.setHorizontalGroup(layout.createSequentialGroup()
                                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                                .addComponent(connection)
                                                                .addGroup(layout.createSequentialGroup()
                                                                                    .addGap(20)
                                                                                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                                                                        .addGroup(layout.createSequentialGroup()
                                                                                                                            .addComponent(oracleRadio)
                                                                                                                            .addGap(20)
                                                                                                                            .addComponent(connectionTypeCombo))
                                                                                                        .addComponent(ss)))));



        layout.setVerticalGroup(layout.createSequentialGroup()
                                          .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                              .addGap(15)
                                                              .addComponent(connection))
                                          .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                              .addGroup(layout.createSequentialGroup()
                                                                                  .addGap(7)
                                                                                  .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                                                                      .addComponent(oracleRadio)
                                                                                                      .addComponent(connectionTypeCombo))
                                                                                  .addGap(7)
                                                                                  .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                                                                      .addComponent(ss)))));
        return serverTypePanel;
    }

   /**
    * Override the superclass method to validate the connection
    * information displayed on the page.
    * 
    * @return <code>true</code> if the connection information is valid,
    * otherwise <code>false</code>
    * @see EPPMWizardPage#validateData()
    */
    @Override
    public boolean validateData()
    {
        // Stops at the first row that fails, leaving later rows untested and the properties file
        // unchanged; testSchemaConnection has already shown the error. Column indexes follow
        // SchemaTableModel: owner is 3, password 4, instance 5.
        for (int rowIndex = 0; rowIndex < schemaTableModel.getRowCount(); rowIndex++)
        {
            String schema = schemaTableModel.getValueAt(rowIndex, 0).toString();
            String host = schemaTableModel.getValueAt(rowIndex, 1).toString();
            String port = schemaTableModel.getValueAt(rowIndex, 2).toString();
            String dbname = schemaTableModel.getValueAt(rowIndex, 5).toString();
            String user = schemaTableModel.getValueAt(rowIndex, 3).toString();
            String pwd = schemaTableModel.getValueAt(rowIndex, 4).toString();
    
            if (!testSchemaConnection(schema, host, port, dbname, user, pwd))
                return false;
        }

        // Reached only after every row connected, so the file is never written from details that
        // failed the test.
        if (!updateDomainProperties("domain.properties"))
            return false;

        return true;
    }

    /**
     * Attempt to create a database Connection based on the input parameters.
     * 
     * @return the <code>Connection</code> object if successful
     * @throws PhoenixException
     *             thrown if the <code>Connection</code> could not be
     *             created
     */
    private Connection openConnection(String host, String port, String dbname, String user, String pwd)
                                                                                            throws PhoenixException
    {
        // true selects the test variants: for SQL Server the URL from DatabaseURLBuilder and the
        // default driver, not the WebLogic forms written to the file.
        String strURL = buildConnectionUrl(true, host, port, dbname);

        // determine the JDBC driver name to use
        String driver = getDriverName(true);

        // A failure surfaces as PhoenixException, which testSchemaConnection turns into an error
        // dialog; on success the caller owns the returned connection and must close it.
        Connection conn = EPPMWizard.installContext.createDBConnection(strURL,
                                                                user,
                                                                pwd,
                                                                driver);
        return conn;
    }

    /**
     * Attempts to make a schema connection using the information specified
     * on the Configuration Page.
     *
     * @param schema   - name of the schema being configured.
     * @param host     - name of server hosting the schema.
     * @param port     - port number server is running on.
     * @param dbname   - name of database or instance
     * @param user     - name of user with ownership over the schema.
     * @param pwd      - user's password.
     *
     * @return <code>true</code> if it was decided the connection was successful
     * otherwise <code>false</code>
     */
    private boolean testSchemaConnection(String  schema,
                                         String  host,
                                         String  port,
                                         String  dbname,
                                         String  user,
                                         String  pwd)
    {
        // success becomes true only if openConnection returns without throwing. The connection is
        // closed at once in finally, so this checks only that the login works and keeps nothing
        // open.
        Connection conn = null;
        boolean success = false;

        try
        {
            conn = openConnection(host, port, dbname, user, pwd);
            success = true;
        }
        catch (PhoenixException e)
        {
            // The schema label from column 0 is passed as the first format argument, so the dialog
            // can identify which row failed.
            String errorMessage = MessageFormat.format(EPPMWizard.messages.getString("WSMPM_MSG_CONNECT_FAILED"), schema);
            JOptionPane.showMessageDialog(null,
                                          errorMessage,
                                          EPPMWizard.dialogTitle,
                                          JOptionPane.ERROR_MESSAGE);
        }
        finally
        {
            DBCloserUtils.close(conn);
        }

        return success;
    }

    /**
     * Returns false when no template jar is found or when an IOException occurs while reading or
     * writing; the IOException is logged and shown, so validation does not pass in that case.
     */
    private boolean updateDomainProperties(String propertiesFilename)
    {
        InputStream in = null;
        InputStream in2 = null;
        FileOutputStream out = null;
        try
        {
            // Resolved against the process working directory; for example, from /opt/tool/bin the
            // file is /opt/tool/bin/../scripts/domain.properties.
            File workDir = new File("..", "scripts");
            File wlPropFile = new File(workDir, propertiesFilename);
            String wlPropFullName = wlPropFile.getAbsolutePath();
            Properties wlProp = new Properties();

            //read the existing domain.properties file
            in2 = new FileInputStream (wlPropFullName);
            wlProp.load(in2);
            //locate the policy manager template jar
            String wsmpmTemplatePath;
            // Row index to prefix follows createTableModel: 0 LocalSvcTbl is stb, 1 MDS is mds, 2
            // OPSS Audit is append, 3 Audit Viewer is viewer, 4 OPSS is opss.
            if (EPPMWizard.installContext.isWL12c())
            {
                putSchemaProperties(0, "stb", wlProp, "LocalSvcTblDataSource");
                putSchemaProperties(1, "mds", wlProp, "mds-owsm");
                putSchemaProperties(2, "append", wlProp, "opss-audit-DBDS");
                putSchemaProperties(3, "viewer", wlProp, "opss-audit-viewDS");
                putSchemaProperties(4, "opss", wlProp, "opss-data-source");
                // The search folder is webLogicHome joined to the directory property with no
                // separator added, so the directory value must carry its own leading separator.
                wsmpmTemplatePath = findTemplateJar(new File(wlProp.getProperty("webLogicHome") + wlProp.getProperty("wls12c_wsmpm_template_dir")),
                                                            wlProp.getProperty("wsmpm_template_name"));
            }
            else //WL 10g
            {
                // The single-row model holds only the MDS schema, so row 0 maps to the mds prefix
                // here.
                putSchemaProperties(0, "mds", wlProp, "mds-owsm");
                wsmpmTemplatePath = findTemplateJar(new File(wlProp.getProperty("webLogicHome") + wlProp.getProperty("wls10g_wsmpm_template_dir")),
                                                            wlProp.getProperty("wls10g_wsmpm_template_name"));
            }

            // configureOwsmForWebServices is only ever added as true; when web services are not
            // configured, any value already in the file stays as loaded.
            wlProp.put("policyManagerNeeded", "true");
            if (EPPMWizard.installContext.isWebServicesConfigured())
                wlProp.put("configureOwsmForWebServices", "true");
            wlProp.put("wsmpmTemplatePath", TextFileUtil.fixForPython(wsmpmTemplatePath));

            // Opening the output truncates the file, so it happens only after loading, all schema
            // keys and the template search have succeeded; earlier failures leave the file as it
            // was.
            out = new FileOutputStream(wlPropFile);
            // A null comment writes no comment line of its own; Properties.store still writes its
            // timestamp line and escapes keys and values.
            wlProp.store(out,null);
        }
        catch (IOException e)
        {
            // I/O failures are both logged and shown; the missing-template PhoenixException below
            // is only shown.
            LogFactory.getLogger(this.getClass()).error("updating domain.properties failed.", e);
            JOptionPane.showMessageDialog(null,
                                          e.getMessage(),
                                          EPPMWizard.dialogTitle,
                                          JOptionPane.ERROR_MESSAGE);
            return false;
        }
        catch (PhoenixException e)
        {
            JOptionPane.showMessageDialog(null,
                                          e.getMessage(),
                                          EPPMWizard.dialogTitle,
                                          JOptionPane.ERROR_MESSAGE);
            return false;
        }
        finally
        {
            // Every stream is passed to close in finally, whichever branch returned.
            IOCloserUtils.close(in);
            IOCloserUtils.close(in2);
            IOCloserUtils.close(out);
        }

        return true;
    }

    /**
     * Gathers every matching jar under the folder, keyed by file name, and returns the path of the
     * name FileNamesComparator puts first. For example, wsmpm_1.2.jar beats wsmpm_1.0.jar, but
     * because the compare is textual wsmpm_1.9.jar beats wsmpm_1.10.jar, since '9' is greater than
     * '1'.
     */
    private String findTemplateJar(File file, String templateName)
        throws PhoenixException
    {
        // Keyed by file name, so jars with the same name in different subfolders collapse to one
        // entry; the one visited last replaces the others, in whatever order listFiles returns.
        Map<String, String> map = new HashMap<String, String>();
        collectTemplateJars(file, templateName, map);
        if (map.isEmpty())
        {
            String errorMessage = EPPMWizard.messages.getString("WSMPM_MSG_CREATE_EXTEND_DOMAIN_FAILED");
            throw new PhoenixException(errorMessage);
        }
        List<String> keys = new ArrayList<String>(map.keySet());
        Collections.sort(keys, new FileNamesComparator());
        return map.get(keys.get(0));
    }

    private void collectTemplateJars(File folder, String template, Map<String, String> map)
    {
        // Walks depth-first through every subfolder under the template directory.
        File[] entries = folder.listFiles();
        // a missing or unreadable folder contributes no templates
        if (entries == null)
            return;
        for (final File fileEntry : entries)
        {
            if (fileEntry.isDirectory())
            {
                collectTemplateJars(fileEntry, template, map);
            }
            else
            {
                // The name must start with the template prefix and end with .jar, both compared
                // case-sensitively, which guarantees the four-character suffix FileNamesComparator
                // strips.
                if (fileEntry.getName().startsWith(template) && fileEntry.getName().endsWith(".jar"))
                {
                    map.put(fileEntry.getName(), fileEntry.getAbsolutePath());
                }
            }
        }
    }
    
    /**
     * Orders file names in descending case-insensitive order of their names without the last four
     * characters, so the first key after sorting is the highest name.
     */
    class FileNamesComparator implements Comparator<String> 
    {
        @Override
        public int compare(String o1, String o2) 
        {
            // Four characters is the length of the .jar suffix every collected name ends with.
            final int length = 4;
            String obj1 = o1.substring(0, o1.length()-length);
            String obj2 = o2.substring(0, o2.length()-length);
            // Comparing o2 to o1 reverses the natural order; for example, wsmpm_1.2 sorts before
            // wsmpm_1.0.
            return obj2.compareToIgnoreCase(obj1);
        }
    }

    /**
     * Copies one table row into five keys named after the prefix; for example, prefix mds yields
     * mds_schemaDBURL, mds_schemaDBDriver, mds_schemaOwner, mds_schemaPwd and mds_dsName.
     */
    private void putSchemaProperties(int rowIndex, String prefix, Properties wlProp, String dsName)
    {
        String host = schemaTableModel.getValueAt(rowIndex, 1).toString();
        String port = schemaTableModel.getValueAt(rowIndex, 2).toString();
        String dbname = schemaTableModel.getValueAt(rowIndex, 5).toString();
        String user = schemaTableModel.getValueAt(rowIndex, 3).toString();
        String pwd = schemaTableModel.getValueAt(rowIndex, 4).toString();

        // false selects the forms meant for the server configuration; for SQL Server this is the
        // WebLogic URL, unlike the one tested in openConnection.
        wlProp.put(prefix + "_schemaDBURL", buildConnectionUrl(false, host, port, dbname));

        // determine the JDBC driver name to use
        String driver = getDriverName(false);
        wlProp.put(prefix + "_schemaDBDriver", driver);
        wlProp.put(prefix + "_schemaOwner", user);
        wlProp.put(prefix + "_schemaPwd", pwd);
        wlProp.put(prefix + "_dsName", dsName);
    }

    private String buildConnectionUrl(final boolean testConnection, final String host, final String port, final String dbname)
    {
        String strURL;
        // build the connection URL based on the selected combo option
        if (oracleRadio.isSelected())   // Oracle option
        {
            // if Connection Type combo box is set to "Service", then
            // SID is false, otherwise assume it is "SID" and set it
            // to true.
            boolean isService = connectionTypeCombo.getSelectedIndex() == 0;
            strURL = DatabaseURLBuilder.getOracleThinURL(host, port, dbname, isService, false);
        }
        else    // Microsoft SQL Server option
        {
            // The three arguments are strings, so MessageFormat inserts them unchanged with no
            // number grouping applied to the port.
            strURL = testConnection ? DatabaseURLBuilder.getSqlServerURL(host, port, dbname, false):
              MessageFormat.format("jdbc:weblogic:sqlserver://{0}:{1};databaseName={2};", host, port, dbname);
        }
        return strURL;
    }

    /**
     * Mirrors buildConnectionUrl: Oracle uses its default driver in both cases, while SQL Server
     * uses its default driver for the test and the WebLogic driver class name for the file.
     */
    private String getDriverName(final boolean testConnection)
    {
        // determine the JDBC driver name to use
        String driverName;
        if (oracleRadio.isSelected())    // Oracle option
        {
            driverName = DBDriverType.Oracle.getDefaultDriver();
        }
        else    // Microsoft SQL Server option
        {
            driverName = testConnection ? DBDriverType.SqlServer.getDefaultDriver():
              "weblogic.jdbc.sqlserver.SQLServerDriver";
        }
        return driverName;
    }

    /**
     * Initializes the table used to configure the database schemas for the 
     * <code>WSMPMDBConfigurePage</code> wizard page.
     */
    protected void initTable()
    {
        // The table must exist first, because createTableModel installs its model by calling
        // setModel on it.
        schemaTable = new JTable();
        createTableModel();
        // With this JTable client property, an edit still open when focus leaves the table is
        // committed, so a value typed before clicking Next reaches the model validateData reads.
        schemaTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        
        final int rowHeight = 26;
        
        schemaTable.setDragEnabled(false);
        schemaTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        final JTableHeader tableHeader = schemaTable.getTableHeader();
        tableHeader.setBorder(BorderFactory.createEtchedBorder());
        tableHeader.setReorderingAllowed(false);
        tableHeader.setResizingAllowed(true);
        // Only mouseClicked does anything; the other four methods are empty, as MouseListener
        // requires them.
        tableHeader.addMouseListener(new MouseListener()
        {
            public void mouseReleased(MouseEvent e)
            {
            }
            
            public void mousePressed(MouseEvent e)
            {
            }
        
            public void mouseExited(MouseEvent e)
            {
            }
        
            public void mouseEntered(MouseEvent e)
            {
            }
        
            public void mouseClicked(MouseEvent e)
            {
                // finish or cancel any edit in progress when the header is clicked
                
                TableCellEditor cellEditor = schemaTable.getCellEditor();
                
                if (cellEditor != null)
                {
                    // A non-null editor value is committed into the model; a null one is discarded
                    // by cancelling the edit.
                    if (cellEditor.getCellEditorValue() != null)
                    {
                        cellEditor.stopCellEditing();
                    }
                    else
                    {
                        cellEditor.cancelCellEditing();
                    }
                }
            }
        });
        // Keeps the header's preferred width but forces its height to the 26 pixel row height.
        double width =  tableHeader.getPreferredSize().getWidth();
        tableHeader.setPreferredSize(new Dimension((int)width, rowHeight));
        if (tableHeader.getDefaultRenderer() instanceof DefaultTableCellRenderer)
        {
            ((DefaultTableCellRenderer) tableHeader.getDefaultRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
        }
        
        schemaTable.setRowHeight(rowHeight);
        schemaTable.setShowHorizontalLines(false);
        schemaTable.setShowVerticalLines(true);
        schemaTable.setIntercellSpacing(new Dimension(0, 0));
        // Grid and border take the header background colour; with horizontal lines off, only
        // vertical column separators show.
        schemaTable.setGridColor(tableHeader.getBackground());
        schemaTable.setBorder(BorderFactory.createLineBorder(tableHeader.getBackground()));
        
        // Needs the model already installed, since configureColumns reads columns 0 to 5 of the
        // column model built from it.
        configureColumns();
    }

    /**
     * WL12c gets five rows and anything else one; the row order here is what putSchemaProperties
     * and applyDefaultValues index by.
     */
    private void createTableModel()
    {
        if (EPPMWizard.installContext.isWL12c())
        {
            String[] rowNames = new String[] { "LocalSvcTbl Schema",
                                               "OWSM MDS Schema",
                                               "OPSS Audit Schema",
                                               "OPSS Audit Viewer Schema",
                                               "OPSS Schema"};
            schemaTableModel = new SchemaTableModel(rowNames);
        }
        else
        {
            String[] rowNames = new String[] { "OWSM MDS Schema"};
            schemaTableModel = new SchemaTableModel(rowNames);
        }
        // Installing the model makes the table register as its listener, so fireRowChanged reaches
        // the table.
        schemaTable.setModel(schemaTableModel);
    }
    
   /**
    * Configures the set of table columns and their alignments.
    */
    private void configureColumns()
    {
        // JTable picks editors and renderers by the class getColumnClass reports: password for
        // column 4, text field for the other editable columns.
        final TableColumnModel tableModel = schemaTable.getColumnModel();

        // The password-field editor hides typed text while a cell is being edited; the renderer
        // below hides it once the edit ends.
        schemaTable.setDefaultEditor(JPasswordField.class, new DefaultCellEditor(new JPasswordField(20)));
        schemaTable.setDefaultEditor(JTextField.class, new DefaultCellEditor(new JTextField(20)));

        // Shows one asterisk per stored character; for example, secret renders as six asterisks.
        schemaTable.setDefaultRenderer(JPasswordField.class, new TableCellRenderer()
        {
            public Component getTableCellRendererComponent(JTable table,
                                                           Object value,
                                                           boolean isSelected,
                                                           boolean hasFocus,
                                                           int row,
                                                           int column)
            {
                // The value is never null, because SchemaTableRow.getValue maps an unset cell to
                // the empty string, which renders as zero asterisks.
                String txt = maskValue(value.toString().length());
                // No renderer is registered for JLabel, so JTable walks up the class chain to the
                // Object renderer, a DefaultTableCellRenderer, which is a JLabel; that makes the
                // cast hold.
                JLabel pwdField = (JLabel)table.getDefaultRenderer(JLabel.class).getTableCellRendererComponent(
                                                                                                               table,
                                                                                                               txt,
                                                                                                               isSelected,
                                                                                                               hasFocus,
                                                                                                               row,
                                                                                                               column);
                return pwdField;
            }

            private String maskValue(int length)
            {
                StringBuilder sb = new StringBuilder(length);
                for (int i = 0; i < length; i++)
                {
                    sb.append('*');
                }
                return sb.toString();
            }
        });

        TableColumn column;
        
        // Every column shares this 50 pixel minimum; the preferred, current and maximum widths
        // below are set per column.
        final int minWidth = 50;

        column = tableModel.getColumn(0);
        column.setMinWidth(minWidth);
        column.setPreferredWidth(150);
        column.setWidth(150);
        column.setMaxWidth(200);

        column = tableModel.getColumn(1);
        column.setMinWidth(minWidth);
        column.setPreferredWidth(150);
        column.setWidth(150);
        column.setMaxWidth(300);

        column = tableModel.getColumn(2);
        column.setMinWidth(minWidth);
        column.setPreferredWidth(75);
        column.setWidth(75);
        column.setMaxWidth(150);
        
        column = tableModel.getColumn(3);
        column.setMinWidth(minWidth);
        column.setPreferredWidth(100);
        column.setWidth(100);
        column.setMaxWidth(150);
        
        column = tableModel.getColumn(4);
        column.setMinWidth(minWidth);
        column.setPreferredWidth(75);
        column.setWidth(75);
        column.setMaxWidth(150);

        column = tableModel.getColumn(5);
        column.setMinWidth(minWidth);
        column.setPreferredWidth(100);
        column.setWidth(100);
        column.setMaxWidth(200);
    }

   /**
    * Table model for the table used to configure the database 
    * schemas needed by WSMPM.
    */
    private class SchemaTableModel implements TableModel
    {
        /**
         * This order fixes the column indexes used everywhere: 0 component, 1 host, 2 port, 3
         * owner, 4 password, 5 instance.
         */
        private final String[] columnNames = new String[] 
            { 
                EPPMWizard.messages.getString("WSMPM_SCHEMA_COMPONENT"),
                EPPMWizard.messages.getString("WSMPM_SCHEMA_HOST"),
                EPPMWizard.messages.getString("WSMPM_SCHEMA_PORT"),
                EPPMWizard.messages.getString("WSMPM_SCHEMA_OWNER"),
                EPPMWizard.messages.getString("WSMPM_SCHEMA_PWD"),
                EPPMWizard.messages.getString("WSMPM_SCHEMA_INSTANCE")
            };
        
        /**
         * Fixed length, so the row count never changes after construction; a different set of rows
         * needs a new model.
         */
        private final SchemaTableRow[] rows;

        /**
         * Filled by JTable when the model is installed, then notified by fireRowChanged on each
         * edit.
         */
        private final List<TableModelListener> listeners;

        /**
         * Each row starts with only its name in column 0; every other cell reads as empty until
         * set.
         */
        private SchemaTableModel(final String[] rowNames)
        {
            listeners = new ArrayList<TableModelListener>(5);
            rows = new SchemaTableRow[rowNames.length];
            int index = 0;

            for (String name : rowNames)
            {
                rows[index++] = new SchemaTableRow(name);
            }
        }
        
        public int getRowCount()
        {
            return rows.length;
        }
        
        public int getColumnCount()
        {
            return columnNames.length;
        }
        
        public String getColumnName(int columnIndex)
        {
            return columnNames[columnIndex];
        }
        
        /**
         * Column 0 reports JLabel so it renders as plain text, column 4 reports JPasswordField to
         * select the masked editor and renderer, and all others report JTextField.
         */
        public Class<?> getColumnClass(int columnIndex)
        {
            Class<?> clazz;

            if (columnIndex == 0)    // first column 
            {
                clazz = JLabel.class;
            }
            else if (columnIndex == 4) // password
            {
                clazz = JPasswordField.class;
            }
            else
            {
                clazz = JTextField.class;   // everything else
            }
            
            return clazz;
        }
        
        /**
         * Only the schema name column is read-only.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            return columnIndex > 0;
        }
    
        public Object getValueAt(int rowIndex, int columnIndex)
        {
            return rows[rowIndex].getValue(columnIndex);
        }
        
        /**
         * Stores the value's text form and then notifies listeners, so the table repaints the row
         * after both user edits and applyDefaultValues calls.
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex)
        {
            rows[rowIndex].setValue(columnIndex, aValue.toString());
            fireRowChanged(rowIndex);
        }

        public void addTableModelListener(TableModelListener l)
        {
            listeners.add(l);
        }
        
        public void removeTableModelListener(TableModelListener l)
        {
            listeners.remove(l);
        }
        
        private void fireRowChanged(int rowIndex)
        {
            // This two-argument constructor describes an update to every column of the single
            // given row.
            TableModelEvent event = new TableModelEvent(this, rowIndex);

            for (TableModelListener listener : listeners)
            {
                listener.tableChanged(event);
            }
        }

        /**
         * Holds the six cell strings of one table row, one slot per column in columnNames order.
         */
        private class SchemaTableRow
        {
            private final String[] values;
            
            private SchemaTableRow(String schemaName)
            {
                values = new String[6];
                values[0] = schemaName;
            }
            
            private String getValue(int columnIndex)
            {
                String value = values[columnIndex];
                // Mapping null to the empty string spares callers null checks; validateData and
                // putSchemaProperties call toString on these values directly.
                return value == null ? "" : value;
            }
            
            private void setValue(int columnIndex, String value)
            {
                values[columnIndex] = value;
            }
        }
    }   
}
