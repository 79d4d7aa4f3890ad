package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.Version;
import com.pelsavia.common.admin.ConfigurationType;
import com.pelsavia.common.db.DatabaseURLBuilder;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.DefaultCfg;
import com.pelsavia.infr.admin.MetaCfg;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Frame for getting information on how to configure the system for the
 * first time.
 */
public class SetupInfoFrame extends javax.swing.JFrame
    implements BootstrapContentProvider, KeyListener {
    // ===========================================================
    // Constants
    // ===========================================================
    /**
     * There are two types of Primavera Admin Tool (BRE Configurator and
     * Compsvr Configurator).  The configuration value depends on the context
     * the Admin Tool being used.
     */
    public static final String ADMIN_TYPE_PROP = "admin.type";
    /**
     * System property flagging a custom configuration.
     */
    public static final String ADMIN_CUSTOMCONFIG_PROP = "admin.customconfig";
    /**
     * Configuration name used  for the custom configurator.  
     */
    public static final String ADMIN_CUSTOMNAME_PROP = "admin.customname";
    
    private static final long serialVersionUID = -6472725148308804042L;
    // JDBC Oracle driver class.
    public static final String ORACLE_DRIVER = "oracle.jdbc.OracleDriver";
    // JDBC SqlServer driver class.
    public static final String SQLSERVER_DRIVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";

    // ===========================================================
    // Member variables
    // ===========================================================
    /**
     * The currently selected database driver type.
     */
    private DBDriverType dbDriverType;
    // Oracle database connection information.
    private DatabaseConnectionInfo oracleDBParam;
    // SQL Server database connection information.
    private DatabaseConnectionInfo sqlServerDBParam;
    // The panel for choose DB type.
    private DbTypeSelectionPanel dbTypeCard;
    // The panel for Db information panel.
    private DBInformationCard dbInfoCard;
    // Panel for the choose configuration panel.
    private DBConfigurationCard dbConfigCard;
    // Advanced prefs panel.
    private AdvancedCard advancedCard;
    // The file where parameters will be saved to and loaded from.
    private File configFile = null;

    // Resource bundle for getting strings.
    private final ResourceBundle bundle;
    // App title.
    private final String appTitle;
    // The directory where log files will be located
    private String logDir;
    // Whether message dialogs and diagnostics are shown.
    private boolean verbose;

    // The cancel button.
    private final JButton cancelButton;
    // The next button.
    private final JButton nextButton;
    // The Back button.
    private final JButton backButton;
    // The panel where all of the cards will go.
    private JPanel cardPanel = new JPanel();
    // The names of all of the cards.
    private final List<String> cardNames = new ArrayList<String>();
    // Map of available configurations from the current databse.
    private Map<String, String> availableConfigs;
    // The card index of the first card
    private int firstCardIndex;
    // The current card.
    private int cardIndex;
    // The Information Flags to use as defaults.
    private int showFlags;
    // Name of the currently selected configuration
    private String configName;
    /*
     * The configuration type of this instance of the Primavera Admin Tool
     */
    private final ConfigurationType configType;

    /**
     * Both are read once from system properties in the constructor; customConfig is false unless
     * admin.customconfig is exactly "true" (case-insensitive), and customName may be null.
     */
    private final Boolean customConfig;
    private final String customName;


    /**
     * Flag to shutdown on close
     */
    private boolean shutdownOnClose = true;

    // ===========================================================
    // Constructors
    // ===========================================================
    /**
     * Sole constructor.
     *
     */
    public SetupInfoFrame(ResourceBundle bundle, String strAppTitle) {
        super(strAppTitle);
        String configType = System.getProperty(ADMIN_TYPE_PROP);
        
        customConfig = Boolean.valueOf(System.getProperty(ADMIN_CUSTOMCONFIG_PROP, Boolean.FALSE.toString()));

        customName = System.getProperty(ADMIN_CUSTOMNAME_PROP);
        // An absent admin.type means BRE; any other value must match a ConfigurationType constant
        // name exactly, or valueOf throws IllegalArgumentException and the frame is never built.
        this.configType = (configType == null ? ConfigurationType.BRE : ConfigurationType.valueOf(configType));

        // COMPSVR skips the database type card: the driver is fixed to Oracle and the wizard
        // starts on card 1, so the Back button stops at card 1 instead of card 0.
        if (ConfigurationType.COMPSVR == this.configType) {
            dbDriverType = DBDriverType.Oracle;
            firstCardIndex = 1;
        } else {
            firstCardIndex = 0;
        }

        this.bundle = bundle;
        this.appTitle = strAppTitle;

        backButton = new JButton(this.bundle.getString("BTN_BACK"));
        nextButton = new JButton(this.bundle.getString("BTN_NEXT"));
        cancelButton = new JButton(this.bundle.getString("BTN_CANCEL"));

        // The order of these names is the card order; cardIndex values 0 to 3 index into this list
        // and the Next and Back handlers test specific indexes (0, 1, 2), so reordering breaks
        // navigation.
        cardNames.add("DB Typed");
        cardNames.add("DB Info");
        cardNames.add("Config");
        cardNames.add("Advanced");

        cardIndex = firstCardIndex;
        // Loading here guarantees both oracleDBParam and sqlServerDBParam are non-null before any
        // card is built, even when the file is missing or unreadable.
        loadParams();
    }

    // ===========================================================
    // Public Methods
    // ===========================================================
    public void setShowFlags(int showFlags) {
        this.showFlags = showFlags;
    }
    
    /**
     * get database connection info from database type.
     * @param dbDriverType database type.
     * @return database connection parameters which will be connected to database.
     */
    @Override
    public DatabaseConnectionInfo getDBConfigParam(DBDriverType dbDriverType) {
        // OracleATP shares the Oracle parameter object, so switching between Oracle and OracleATP
        // keeps the same host, port and user values. Any other type, including null, gets the SQL
        // Server parameters.
        if (dbDriverType == DBDriverType.Oracle || dbDriverType == DBDriverType.OracleATP) {
            return oracleDBParam;
        }
        return sqlServerDBParam;
    }

    /**
     * Reads in the current screen information and updates the database
     * parameters stored in this SetupInfoFrame.
     */
    private void syncParams(boolean bIsSave) {
        // configFile is set by loadParams in the constructor, so this early return only applies if
        // that never happened; otherwise the screen values are always copied into the current
        // parameter object.
        if (configFile == null) {
            return;
        }
        DatabaseConnectionInfo dbParam = getDBConfigParam(dbDriverType);
        dbInfoCard.populateParams(dbParam);
        if (bIsSave) {
            saveParams();
        }
    }

    /**
     * Saves the current parameters to disk.
     *
     * @see #loadParams
     */
    private void saveParams() {
        // The file holds exactly two serialized objects, Oracle first and SQL Server second;
        // loadParams reads them back in the same order, so both methods must change together.
        ObjectOutputStream output = null;

        try {
            File parent = configFile.getParentFile();

            // getParentFile is never null here because configFile is built from user.home plus a
            // subpath. Failures to create the directory or write the file are swallowed, so a save
            // error only means the values are not remembered next time.
            if (!parent.exists()) {
                parent.mkdirs();
            }

            output = new ObjectOutputStream(new FileOutputStream(configFile));
            output.writeObject(oracleDBParam);
            output.writeObject(sqlServerDBParam);
        } catch(Exception e) {
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch(Exception e) {
            }
        }
    }

    /**
     * Loads previous values for the parameters from disk.
     *
     * @see #saveParams
     */
    private void loadParams() {
        ObjectInputStream input = null;

        try {
            //set params file to default location if not set.
            if (configFile == null) {
                configFile =
                    new File(System.getProperty("user.home"), ".primavera/dbcfg");
            }
            input = new ObjectInputStream(new FileInputStream(configFile));
            oracleDBParam = (DatabaseConnectionInfo)input.readObject();
            sqlServerDBParam = (DatabaseConnectionInfo)input.readObject();
            // The driver types are forced after reading, so a stored object never restores
            // OracleATP; the Oracle slot always comes back as plain Oracle.
            oracleDBParam.driverType = DBDriverType.Oracle;
            sqlServerDBParam.driverType = DBDriverType.SqlServer;
        } catch(Exception e1) {
        } finally {
            // Runs even when the read fails part way, for example when the Oracle object was read
            // but the SQL Server one was not, so each slot is filled independently with a fresh
            // empty default.
            if (sqlServerDBParam == null) {
                sqlServerDBParam =
                        new DatabaseConnectionInfo(DBDriverType.SqlServer);
            }
            if (oracleDBParam == null) {
                oracleDBParam = new DatabaseConnectionInfo(DBDriverType.Oracle);
            }
            try {
                if (input != null) {
                    input.close();
                }
            } catch(Exception e) {
            }
        }
    }

    /**
     * Sets the values for the oracle DB parameters.  This is useful if you want to
     * pre-define some parameters or auto-fill already initialized ones.
     */
    public void setOracleDBParam(DatabaseConnectionInfo sOracleDBParam) {
        // Replaces the object that getDBConfigParam returns for Oracle and OracleATP; passing null
        // leaves that slot null, and later calls such as populateParams would then receive null.
        this.oracleDBParam = sOracleDBParam;
    }

    /**
     * Sets the values for the sql server DB parameters.  This is useful if you want to
     * pre-define some parameters or auto-fill already initialized ones.
     */
    public void setSQLDBParam(DatabaseConnectionInfo sSQLDBParam) {
        this.sqlServerDBParam = sSQLDBParam;
    }

    /**
     * Builds the interface and starts it.
     *
     * @param bHideMessageMode Whether message dialogs should be inhibited.
     * @param showFlags Info Flags to use as default.
     * @param strLogDir Log files directory
     */
    public void init(boolean bHideMessageMode, int showFlags, String strLogDir) {
        // Order matters: the cards are created in buildUi, and for COMPSVR initDBPrefPanel must
        // run afterwards, because it only fills the info card when dbInfoCard already exists.
        this.verbose = !bHideMessageMode;
        this.logDir = strLogDir;
        this.showFlags = showFlags;
        buildUi();
        setVisible(true);
        if (ConfigurationType.COMPSVR == this.configType) {
            initDBPrefPanel(DBDriverType.Oracle);
        }
    }

    //Build all the interfaces.
    private void buildUi() {
        Container cp = getContentPane();
        cp.setLayout(new BorderLayout());

        cardPanel = new JPanel();
        cardPanel.setLayout(new CardLayout());
        // Fixed preferred and minimum size of 540 x 335 keeps every card the same size, so
        // switching cards never resizes the window.
        cardPanel.setPreferredSize(new Dimension(540, 335));
        cardPanel.setMinimumSize(new Dimension(540, 335));

        // First card.
        dbTypeCard = new DbTypeSelectionPanel(this.bundle);
        cardPanel.add(dbTypeCard, cardNames.get(0));

        // Second card.
        dbInfoCard = new DBInformationCard(this.bundle, this.appTitle, this.configType.toString());
        cardPanel.add(dbInfoCard, cardNames.get(1));

        // Third card.
        dbConfigCard = new DBConfigurationCard(this.bundle, this, this.appTitle, verbose, customConfig, customName);
        cardPanel.add(dbConfigCard, cardNames.get(2));

        // Fourth card.
        advancedCard = new AdvancedCard(this.bundle);
        cardPanel.add(advancedCard, cardNames.get(3));

        cp.add(cardPanel, BorderLayout.CENTER);

        JPanel controlsPanel = new JPanel();
        controlsPanel.setBorder(new javax.swing.border.EmptyBorder(0, 5, 5, 5));
        ((FlowLayout)controlsPanel.getLayout()).setAlignment(FlowLayout.RIGHT);

        backButton.addActionListener(new BackActionListener());
        backButton.setEnabled(false);
        controlsPanel.add(backButton);

        nextButton.addActionListener(new NextActionListener());
        controlsPanel.add(nextButton);
        // Enter triggers Next, so pressing Enter on a card runs the same validation and connection
        // steps as a click.
        getRootPane().setDefaultButton(nextButton);

        cancelButton.addActionListener(new CancelActionListener());
        controlsPanel.add(cancelButton);
        cp.add(controlsPanel, BorderLayout.SOUTH);

        addWindowListener(
            new WindowAdapter() {
                public void windowClosing(WindowEvent we) {
                    // Closing the window is treated as an abnormal exit with status -1, without
                    // the confirmation that Cancel and Escape show.
                    exit(-1);
                }
        });
        addKeyListener(this);
        java.awt.CardLayout cl = (java.awt.CardLayout)cardPanel.getLayout();
        // Shows card 1 for COMPSVR and card 0 otherwise, as set in the constructor.
        cl.show(cardPanel, cardNames.get(cardIndex));
        pack();
        Dimension d = getSize();
        // After pack, 150 pixels of height are added to the packed size, giving extra vertical
        // room beyond the cards' preferred size.
        d.height += 150;
        setSize(d);
        centerWindow(this);
    }

    /**
     * Exits the The Admin Tool GUI.
     *
     * @param iValue The status code.  Zero is normal termination.
     */
    protected void exit(int iValue) {
        // The frame is always disposed; the JVM is stopped only when shutdownOnClose is true,
        // which lets an embedding caller keep running.
        dispose();

        if (shutdownOnClose) {
            System.exit(iValue);
        }
    }

    /**
     * Set the flag to shutdown the jvm when the frame closes.  
     * @param shutDown boolean to shutdown the jvm from a setup fram close.
     */
    public void setShutdownOnClose(boolean shutDown) {
        this.shutdownOnClose = shutDown;
    }

    // Centers a window.
    private void centerWindow(Container win) {
        GraphicsDevice gd =
            GraphicsEnvironment.getLocalGraphicsEnvironment().
                getDefaultScreenDevice();
        Rectangle bounds = gd.getDefaultConfiguration().getBounds();
        Dimension winDim = win.getSize();
        // Centers on the default screen only, measured from that screen's size. If the window is
        // larger than the screen, the coordinates go negative.
        Point loc =
            new Point((bounds.width - winDim.width) / 2, (bounds.height - winDim.height) / 2);
        win.setLocation(loc);
    }

    /**
     * Initializes the preferences panel.  This will display the appropriate
     * panel depending on the database type selected.
     *
     * @param selectedDBDriverType The type of the currently selected database.
     */
    public void initDBPrefPanel(DBDriverType selectedDBDriverType) {
        this.dbDriverType = selectedDBDriverType;

        // Notify the dbInfoCard that the information Type has changed.
        if (dbInfoCard != null) {
            DatabaseConnectionInfo dbParam = getDBConfigParam(dbDriverType);
            dbInfoCard.fillInParams(dbDriverType, dbParam);
        }
    }

    // ===========================================================
    // Non-Public Methods
    // ===========================================================
    // Processes the Back button.
    class BackActionListener implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent ae) {
            --cardIndex;

            // Back is disabled once the first card is reached, so cardIndex never drops below
            // firstCardIndex. Returning to card 1 copies the DB info screen into the parameter
            // object without writing it to disk.
            if (cardIndex == firstCardIndex) {
                backButton.setEnabled(false);
            } else {
                if (cardIndex == 1) {
                    // move to from configuration screen to DB info screen need save changes.
                    syncParams(false);
                }
            }

            java.awt.CardLayout cl = (java.awt.CardLayout)cardPanel.getLayout();
            cl.show(cardPanel, cardNames.get(cardIndex));
        }
    }

    //Processes the Next button.
    class NextActionListener implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent ae) {
            // On card 0, the chosen type only selects which parameter set the info card shows;
            // then the shared code at the end moves to card 1.
            if (cardIndex == 0) {
                // First card, initialize UI.
                initDBPrefPanel(dbTypeCard.getSelectedDbType());
            } else if (cardIndex == 2) {
              // On card 2, the chosen configuration is validated against the list loaded from the
              // database. On success the wizard jumps to the Advanced card and starts
              // bootstrapping on a background thread. The early return skips the shared step, so
              // Back stays as it was.
              if (dbConfigCard.processSettings(availableConfigs)) {
                  configName = dbConfigCard.getConfigurationName();
                  ++cardIndex;
                  java.awt.CardLayout cl =
                      (java.awt.CardLayout)cardPanel.getLayout();
                  cl.show(cardPanel, cardNames.get(cardIndex));

                  Thread t =
                      new Thread(new BootstrapTask(SetupInfoFrame.this, bundle, verbose));
                  t.start();
                  return;
              } else {
                  return;
              }
            } else {
                // Card 1: the screen values are saved to disk before validation, so even invalid
                // input is remembered.
                syncParams(true);
                if (!dbInfoCard.validateSettings()) {
                    return;
                }

                CfgAccessMgr cam = null;

                try {
                    DatabaseConnectionInfo dbParam = getDBConfigParam(dbDriverType);
                    dbInfoCard.populateParams(dbParam);
                    String url = getDBUrl(dbParam);
                    
                    // With the default driver, the driver class is always overwritten from the
                    // type; a custom driver keeps the class the user entered.
                    if (dbParam.isUseDefaultDriver()) {
                        if (dbParam.driverType == DBDriverType.Oracle || dbParam.driverType == DBDriverType.OracleATP) {
                            dbParam.driverClass = ORACLE_DRIVER;
                        } else {
                            dbParam.driverClass = SQLSERVER_DRIVER;
                        }
                    }

                    MetaCfg mcfg = new MetaCfg(url, dbParam.user, new String(dbParam.password),
                                               dbParam.group, dbParam.driverClass,
                                               dbConfigCard.getConfigurationName(), logDir);

                    cam = new CfgAccessMgr(mcfg);
                    boolean isCurrentVersion = false;

                    try {
                        String existingVersion = cam.getInstalledPMDBVersion();
                        // The installed version only counts as current when it starts with the
                        // schema version, so an installed "X.Y.Z" matches a schema version of
                        // "X.Y". A PhoenixException, for example when no version can be read,
                        // counts as not current and ends in the error dialog below.
                        isCurrentVersion = existingVersion.startsWith(Version.getSchemaVersion());
                    } catch (PhoenixException e) {
                        // Treated as not current.
                    }

                    if (isCurrentVersion) {
                        try {
                            availableConfigs = cam.getAvailableLocalConfigs();
                        } catch(SQLException e) {
                            // Ignored; the configurations stay as they were.
                        }

                        // When populateConfigs returns false, the configuration card is skipped:
                        // the default configuration name is used and bootstrapping starts at once.
                        // The shared step after the try then advances cardIndex again and shows
                        // the card beyond that.
                        if (!dbConfigCard.populateConfigs(availableConfigs)) {
                            // Move to the bootstrap card
                            configName = bundle.getString("DEFAULT_CFG");
                            cardIndex = cardIndex + 1;
                            java.awt.CardLayout cl =
                                (java.awt.CardLayout)cardPanel.getLayout();
                            cl.show(cardPanel, cardNames.get(cardIndex));
                            // Start the bootstrap process
                            Thread t =
                                new Thread(new BootstrapTask(SetupInfoFrame.this, bundle,
                                                             verbose));
                            t.start();
                        } else {
                            // Otherwise show them the options
                            configName = dbConfigCard.getConfigurationName();
                        }
                    } else {
                        // There's an existing version of the database but it isn't
                        // current so cannot be upgrade.
                        JOptionPane.showMessageDialog(SetupInfoFrame.this,
                                                      bundle.getString("ERR_EXISTING_NOT_CURRENT_VERSION"),
                                                      appTitle, JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                } catch (Exception e) {
                    // A message containing ERR=12505 is replaced with the bad database name text,
                    // and one containing ORA-01017 with the bad user or password text; the
                    // matching field gets focus. Messages longer than 80 characters are wrapped
                    // for the dialog.
                    String strMsg = e.getMessage();                  
                    if (strMsg == null) {
                        if (verbose) {
                            // Only dump the stack trace if the messages are turned on.
                            e.printStackTrace();
                        }
                        strMsg = e.getClass().getName();
                    } else {
                        if (strMsg.indexOf("ERR=12505") != -1) {
                            strMsg = bundle.getString("ERR_BAD_DB_NAME");
                            dbInfoCard.focusOnName();
                        } else if (strMsg.indexOf("ORA-01017") != -1) {
                            strMsg = bundle.getString("ERR_BAD_USERNAME_PASSWORD");
                            dbInfoCard.focusOnUser();
                        }

                        if (verbose) {
                            System.out.println(strMsg);
                        }

                        strMsg = wrapMessage(strMsg);
                    }

                    JOptionPane.showMessageDialog(SetupInfoFrame.this,
                                                  bundle.getString("ERR_ERROR") + strMsg +
                                                  bundle.getString("ERR_VERIFY_INFO"), appTitle,
                                                  JOptionPane.ERROR_MESSAGE);
                    return;
                } finally {
                    // The access manager is released on every path, including the early returns
                    // above.
                    if (cam != null) {
                        cam.release();
                    }
                }
            } // Not the first card.

            // Shared step: reached from card 0, and from card 1 after a successful connection. It
            // advances one card and enables Back.
            ++cardIndex;
            backButton.setEnabled(true);
            java.awt.CardLayout cl = (java.awt.CardLayout)cardPanel.getLayout();
            cl.show(cardPanel, cardNames.get(cardIndex));
        }
    }

    /**
     * Returns the name of the configuration.
     *
     * @return The configuration name.
     *
     * @see #setConfigurationName
     */
    @Override
    public String getConfigurationName() {
        return configName;
    }

    /**
     * Sets the name of the configuration.
     *
     * @param configurationName the name of the configuration.
     *
     * @see #getConfigurationName
     */
    public void setConfigurationName(String configurationName) {
        configName = configurationName;
    }

    @Override
    public String getDBUrl(DatabaseConnectionInfo dbParam) {
        // A custom driver uses the URL exactly as entered. Otherwise the URL is built from the
        // current dbDriverType, not from dbParam.driverType, and null is returned for an unknown
        // or null type.
        if (!dbParam.isUseDefaultDriver()) {
            return dbParam.url;
        }
        if (dbDriverType == DBDriverType.Oracle) {
            // The COMPSVR configuration uses the OCI Oracle URL form; BRE uses the thin form.
            if (ConfigurationType.COMPSVR == this.configType) {
                return DatabaseURLBuilder.getOracleOciURL(dbParam.host, dbParam.port, dbParam.dbName, dbParam.ssl, dbParam.service);
            }
            return DatabaseURLBuilder.getOracleThinURL(dbParam.host, dbParam.port, dbParam.dbName, dbParam.service, dbParam.ssl);
        } else if (dbDriverType == DBDriverType.SqlServer) {
            return DatabaseURLBuilder.getSqlServerURL(dbParam.host, dbParam.port, dbParam.dbName, dbParam.ssl);
        } else if (dbDriverType == DBDriverType.OracleATP) {
            return DatabaseURLBuilder.getOracleATPThinURL(dbParam.host, dbParam.port, dbParam.dbName, dbParam.service, dbParam.ssl);
        }
        return null;
    }

    // Confirms that we want to exit the Primavera Admin Tool.
    class CancelActionListener implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent ae) {
            confirmAbort();
        }
    }

    // For longer strings, wraps to a reasonable length.
    private String wrapMessage(String strMsg) {
        // Messages of up to 80 characters are returned unchanged. Longer ones are broken at the
        // first space at or after index 75 and joined with newlines, and the remaining text is
        // wrapped the same way while it is longer than 80. Example: a 200-character message with a
        // space at index 78 gives a 78-character first line, and the other 121 characters are
        // wrapped again. Text with no space after index 75 stays on one line.
        if (strMsg.length() <= 80) {
            return strMsg;
        }

        StringBuilder sb = new StringBuilder(strMsg.length());
        int iSp = 0;

        do {
            iSp = strMsg.indexOf(' ', 75);
            if (iSp == -1) {
                sb.append(strMsg);
            } else {
                sb.append(strMsg.substring(0, iSp));
                strMsg = strMsg.substring(iSp + 1);
                if (strMsg.length() > 0) {
                    sb.append("\n");
                }
                if (strMsg.length() > 80) {
                    continue;
                }
                sb.append(strMsg);
            }
            break;
        } while (true);

        return sb.toString();
    }

    // Passes the Info Flags on to the advanced card.
    void applyShowFlags(int iValue) {
        // Does nothing until buildUi has created the advanced card.
        if (advancedCard != null) {
            advancedCard.applyShowFlags(iValue);
        }
    }

    /**
     * Finishes setup.
     *
     * @param bSuccess
     *            Whether we've succeeded.
     */
    void finishSetup(boolean bSuccess) {
        // On failure, the same dialog used for success is shown before exiting with -1.
        if (!bSuccess) {
            showSuccessMessage();
            exit(-1);
            return;
        }

        DatabaseConnectionInfo dbParam = getDBConfigParam(dbDriverType);
        
        // When writing fails, the frame stays open with its buttons enabled, so the user can go
        // back and retry.
        if(writeDefaultConfig(dbParam)) {
            showSuccessMessage();
            exit(0);
        }
        
    }


    /**
     * Shows a success message. 
     */
    protected void showSuccessMessage() {
        JOptionPane.showMessageDialog(JOptionPane.getRootFrame(),
                                      bundle.getString("MSG_SUCCESS"), appTitle,
                                      JOptionPane.INFORMATION_MESSAGE);
    }

    // Writes the default configuration.
    private boolean writeDefaultConfig(DatabaseConnectionInfo dbParam) {
        String strName = dbParam.dbName;
        String strDBDesc = strName + " " + bundle.getString("DB_DESC");
        DefaultCfg dc =
            new DefaultCfg(getDBUrl(dbParam), dbParam.user, new String(dbParam.password),
                           dbParam.group, strName, strDBDesc, showFlags);
        
        //set driver class and default DB information options.
        dc.setDriverClassName(dbParam.driverClass);
        // OracleATP is not marked as Oracle here, since only the plain Oracle type sets this flag.
        dc.setOracle(dbParam.driverType == DBDriverType.Oracle);
        dc.setDefaultDriver(dbParam.isUseDefaultDriver());
            
        
        if (dbInfoCard != null) {
            dbInfoCard.populateParams(dbParam);
        }

        // The XML is generated before the database is touched; if that fails, the process exits
        // with status -1 and nothing is written.
        String strDefaultConfig = "";
        try {
            strDefaultConfig = dc.toXMLString();
        } catch (Exception ex) {            
            JOptionPane.showMessageDialog(JOptionPane.getRootFrame(), bundle.getString("ERR_FILE_NOT_FOUND2") + " " + ex.getMessage(), 
                                          appTitle, JOptionPane.ERROR_MESSAGE);
            exit(-1);
        }
        String strVersion = DefaultCfg.getVersion();

        CfgAccessMgr access = null;
        try {
            String url = getDBUrl(dbParam);
            MetaCfg mcfg = new MetaCfg(url, dbParam.user, new String(dbParam.password),
                                       dbParam.group, dbParam.driverClass, configName, logDir);

            access = new CfgAccessMgr(mcfg);

            // The factory default is always written; the named configuration is only created when
            // it does not exist, so an existing one is never overwritten.
            if (!access.doesConfigExist(configName)) {
                access.writeFactoryDefaultConfig(strDefaultConfig, strVersion);
                access.writeConfig(configName, strDefaultConfig, strVersion);
            } else {
                access.writeFactoryDefaultConfig(strDefaultConfig, strVersion);
            }
        } catch (Exception e) {
            if (verbose) {
                e.printStackTrace();
            }

            JOptionPane.showMessageDialog(JOptionPane.getRootFrame(),
                                          bundle.getString("ERR_ERROR") + e.getMessage(), appTitle,
                                          JOptionPane.ERROR_MESSAGE);

            // Re-enable the buttons in case something weren't right
            if (backButton != null) {
                backButton.setEnabled(true);
                nextButton.setEnabled(true);
                cancelButton.setEnabled(true);
            }
            return false;
        } finally {
            if (access != null) {
                access.release();
            }
        }
        return true;
    }

    /**
     * Confirms that we want to abort the current setup session.
     */
    private void confirmAbort() {
        if (JOptionPane.showConfirmDialog(JOptionPane.getRootFrame(),
                                          bundle.getString("MSG_CONFIRM_ABORT"), appTitle,
                                          JOptionPane.YES_NO_OPTION,
                                          JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION) {
            exit(-1);
        }
    }

    @Override
    public void keyPressed(KeyEvent ke) {
        if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
            confirmAbort();
        }
    }

    @Override
    public void keyReleased(KeyEvent ke) {

    }

    @Override
    public void keyTyped(KeyEvent ke) {

    }

    // ===========================================================
    // Static Methods
    // ===========================================================

    /*
     * Outputs a default config file.  Uses the following System properties
     * as input:
     *
     * db.type (required: either "Oracle" or "SQLServer"),
     * db.host (required),
     * db.port (optional),
     * db.name (required, specifies the database instance to connect to),
     * db.user.name (optional, defaults to pubuser),
     * db.user.password (optional, defaults to empty string),
     * db.groupid (optional, defaults to 1),
     * db.config.file (required, where to save the configuration file),
     * cfg.flag (optional, defaults to 0)
     */
    public static void outputDefaultCFG() throws PhoenixException, IOException {
        String sDriver = System.getProperty("db.type");
        String sHost = System.getProperty("db.host");
        // Trimming twice gives the same result as trimming once.
        String sDBPort = StrUtil.trim(StrUtil.trim(System.getProperty("db.port")));
        String sDBName = System.getProperty("db.name");
        String sUserName = System.getProperty("db.user.name");
        String sPassword = System.getProperty("db.user.password");
        String sGroupId = System.getProperty("db.groupid");
        String sCfgFile = System.getProperty("db.config.file");
        if (sDriver == null) {
            throw new
                    PhoenixException("Please specify the database type " +
                                           "in System property 'db.type'.");
        }
        if (sCfgFile == null) {
            throw new
                    PhoenixException("Please specify the configuration file " +
                                           "in System property 'db.config.file'.");
        }
        if (sDBName == null) {
            throw new
                    PhoenixException("Please specify the database " +
                                           "instance name in System property 'db.name'.");
        }
        if (sUserName == null) {
            sUserName = "pubuser";
        }
        if (sPassword == null) {
            sPassword = "";
        }
        if (sGroupId == null) {
            sGroupId = "1";
        }
        Integer cfgFlag = Integer.getInteger("cfg.flag");
        String sDBUrl = null;
        // Any db.type other than "Oracle" (case-insensitive) is treated as SQL Server. The default
        // ports are 1521 for Oracle and 1433 for SQL Server, and SSL is always off. Setting the
        // db.isService property to true makes db.name a service name.
        if ("Oracle".equalsIgnoreCase(sDriver)) {
            if (sHost == null) {
                throw new
                        PhoenixException("Please specify the database host " +
                                               "name or IP address in System property 'db.host'.");
            }
            sDriver = "oracle.jdbc.OracleDriver";
            if (StrUtil.isEmpty(sDBPort)) {
                sDBPort = "1521";
            }
            boolean bIsService = Boolean.getBoolean("db.isService");
            sDBUrl = DatabaseURLBuilder.getOracleThinURL(sHost, sDBPort, sDBName, bIsService, false);
        } else {
            if (sHost == null) {
                throw new
                        PhoenixException("Please specify the database host " +
                                               "name or IP address in System property 'db.host'.");
            }
            sDriver = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
            if (StrUtil.isEmpty(sDBPort)) {
                sDBPort = "1433";
            }
            sDBUrl = DatabaseURLBuilder.getSqlServerURL(sHost, sDBPort, sDBName, false);
        }
        // cfg.flag defaults to 0 when the property is missing or not an integer.
        int iCfgFlag = (cfgFlag != null ? cfgFlag.intValue() : 0);
        File cfgFile = new File(sCfgFile);
        File parentFile = cfgFile.getParentFile();
        // The parent directory is only created for a new file with a parent path; a bare file name
        // is written to the working directory.
        if (!cfgFile.exists() && parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileWriter fw = null;
        try {
            fw = new FileWriter(cfgFile);
            DefaultCfg dc =
                new DefaultCfg(sDBUrl, sUserName, sPassword, sGroupId, sDBName, sDBName +
                               " Database", iCfgFlag);
            fw.write(dc.toBREString());
        } finally {
            IOCloserUtils.close(fw);
        }
    }

    @Override
    public File getLogDirectory() {
        File logDir = null;
        // The first call resolves and caches the directory. It tries <bootstrap
        // home>/WebAccessLogs and falls back to user.home if resolving throws; later calls reuse
        // the cached path.
        if (this.logDir == null) {
            try {
                logDir = new File(BootstrapHome.get(),
                                                 "WebAccessLogs");

                if (!logDir.exists()) {
                    logDir.mkdirs();
                }

                this.logDir = logDir.getAbsolutePath();
            } catch (Exception e) {
                // The bootstrap home could not be resolved; fall back to
                // the user's home directory.

                System.err.println("Could not retrieve Primavera Home; using " +
                                   "User Home instead.");
                this.logDir = System.getProperty("user.home");
                logDir = new File(this.logDir);
            }
        } else {
            logDir = new File(this.logDir);
        }
        return logDir;
    }

    @Override
    public DBDriverType getDriverType() {
        return this.dbDriverType;
    }
}
