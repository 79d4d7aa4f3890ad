/*
 * Starts the administrator tool. It loads two resource bundles, parses the command-line options
 * into static fields, and then, on the Swing event thread, starts the Application and installs a
 * null proxy factory before it picks one path. The paths are: copy a configuration and exit; run a
 * silent update through a SilentExecutor and exit; print the default DB configuration when the
 * isGetDBCfg system property is set; or open either the install-mode setup window or the login
 * window. The static fields are the shared state: parseArgs writes them and the anonymous Runnable
 * reads them, so parsing has to finish before invokeAndWait. The Initializing splash is created
 * only in interactive mode, and whichever window replaces it disposes it.
 */
package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;
import com.pelsavia.bre.Application;
import com.pelsavia.bo.BREAdministratorFactory;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.common.DatabaseNameUtil;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.q.NullQProxyObjectFactory;
import com.pelsavia.infr.q.QProxyObjectFactory;

import java.awt.EventQueue;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * The Admin tool application with main method.
 *
 */
public class AdminApp {
    /**
     * The Resource label Bundle for Java Applications
     * Mainly used for JLabel's in the view
     */
    private static ResourceBundle adminBundle;

    /**
     * Resource bundle used for getting properties
     */
    private static ResourceBundle breConfigBundle;

    /**
     * the title of the application
     */
    private static String appTitle;

    /**
     * flag to indicate we are executing in fast copy mode
     */
    private static boolean copyConfigMode = false;

    /**
     * flag to indicate we are executing in fast copy db mode
     */
    private static boolean copyDbMode = false;

    /**
     * flag to indicate we are executing in silent mode
     */
    private static boolean silentMode = false;

    /**
     * the source name in case of fast create mode
     */
    private static String sourceConfigName = null;

    /**
     * the destination name in case of fast create mode
     */
    private static String destinationConfigName = null;

    /**
     * Database Id whose configuration value is to be updated
     */
    private static String dbId = null;

    /**
     * Configuration name for update
     */
    private static String configName = null;

    /**
     * Path of the key-value file having attributes to update and value pair
     */
    private static String keyValueFilePath;

    /**
     * Path of the credential file having priv user credential input which will be used while silent install
     */
    private static String credentialFilePath;

    /**
     * Key-Value pair to update
     */
    private static Map<String, String> updateProperties;

    /**
     * Credentials loaded from the credential file
     */
    private static Properties credentials = null;

    /**
     * Configuration type given on the command line
     */
    private static String configType = null;

    /**
     * Indicated whether the config type is for Oracle, OracleATP or SqlServer
     */
    private static boolean isDbConfigType;

    /**
     * Indicate whether to delete credential file or not
     */
    private static boolean deleteCredentialFile;

    /**
     * Indicate whether the database connection check should be skipped
     */
    private static boolean skipDbCheck = false;

    /**
     * The main method
     *
     * @param args - the arguments passed into this method
     */
    public static void main(final String[] args) {

        // Both bundles must be present. If either one is missing, the tool shows an error dialog
        // and exits with status 0 before any argument is parsed.
        try {
            adminBundle = ResourceBundle.getBundle("com.pelsavia.admintool.AdminBundle");
            breConfigBundle = ResourceBundle.getBundle("com.pelsavia.infr.admin.configs.BRE");
        } catch (MissingResourceException e) {
            JOptionPane.showMessageDialog(JOptionPane.getRootFrame(),
                    "Unable to load resource bundle",
                    "Primavera Administrator", JOptionPane.ERROR_MESSAGE);
            System.exit(0);
        }

        // An AdminToolException, such as an unreadable -credfile, prints only its message. Any
        // other exception, such as an unknown option or a missing value, also prints the usage
        // text. Both cases exit with status 0.
        try {
            parseArgs(args);
        } catch (AdminToolException e) {
            System.out.println(e.getMessage());
            System.exit(0);
        } catch (Exception e) {
            System.out.println("Error: Invalid command line parameters. " + e.getMessage() + "\n");
            printUsage();
            System.exit(0);
        }

        try {

            // The variable is final so the anonymous Runnable can capture it. It stays null in
            // copy and silent modes, where no window is ever shown.
            final Initializing initializing;

            // init the app...
            if (!copyConfigMode && !silentMode) {
                initializing = new Initializing(adminBundle);
                centerWindow(initializing);
                initializing.setVisible(true);
            } else {
                initializing = null;
            }

            //initialize the Application
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                    // Silent mode skips the look and feel because it builds no UI. Copy-config
                    // mode still sets it.
                    if (!silentMode) {
                        setLookAndFeel();
                    }

                    try {
                        // The Application must be initialized and started before the proxy factory
                        // is installed and before any configuration is read below.
                        Application.init("/com/pelsavia/admintool/adminconf.xml");
                        Application.getInstance().start();
                        //set the Null Factory to access objects
                        QProxyObjectFactory factory =
                                new NullQProxyObjectFactory();
                        factory.init(true);
                        QProxyObjectFactory.setFactory(factory);
                    } catch (ClassNotFoundException cnfe) {
                        JOptionPane.showMessageDialog(JOptionPane.getRootFrame(),
                                "Failed to load class",
                                "Primavera Administrator", JOptionPane.ERROR_MESSAGE);
                        System.exit(0);
                    }

                    // copyConfiguration and runSilentUpdate end the JVM through System.exit, so
                    // the default-config and window code below only runs in interactive mode. A
                    // failure in runSilentUpdate is logged and ends the JVM with status -1.
                    if (copyConfigMode) {
                        copyConfiguration();
                    } else if (silentMode) {
                        runSilentUpdate();
                        System.exit(0);
                    }

                    // Get the default DB configuration
                    boolean bGetDefaultCFG = Boolean.getBoolean("isGetDBCfg");
                    // Boolean.getBoolean is true only when the system property isGetDBCfg equals
                    // "true", ignoring case. When it is, the default configuration is printed and
                    // the JVM exits with 0, or with -1 if the output fails, and no window opens.
                    if (bGetDefaultCFG) {
                        try {
                            SetupInfoFrame.outputDefaultCFG();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            System.exit(-1);
                        }
                        System.exit(0);
                    }

                    String strMode = null;
                    String strConsole = null;
                    // If reading the properties throws a SecurityException, both values stay null.
                    // That selects the login window and leaves messages visible.
                    try {
                        strMode = System.getProperty("admin.mode");
                        strConsole = System.getProperty("admin.console");
                    } catch (SecurityException se) {
                        se.printStackTrace();
                    }
                    // Only admin.mode=install, in any case, opens the setup window; any other
                    // value, or none, opens the login window. admin.console=n hides messages in
                    // setup mode.
                    final boolean s_bInstallMode = "install".equalsIgnoreCase(strMode);
                    final boolean bHideMessageMode = "n".equalsIgnoreCase(strConsole);
                    // appTitle is later used as the dialog title for errors in showMainWindow.
                    appTitle = adminBundle.getString(s_bInstallMode ? "APP_TITLE" : "APP_TITLE2");

                    if (s_bInstallMode) {
                        showSetupInfo(initializing, bHideMessageMode);
                    } else {
                        showMainWindow(initializing);
                    }
                }

                /**
                 * Copy the source configuration to destination configuration
                 */
                private void copyConfiguration() {
                    // On a PhoenixException the message goes to stderr and the exit status is -1.
                    // On success a confirmation is printed and the exit status is 0.
                    try {
                        BREAdministratorFactory.getBREAdministrator().copyConfig(sourceConfigName, destinationConfigName);
                    } catch (PhoenixException e) {
                        System.err.println(e.getMessage());
                        System.exit(-1);
                    }

                    System.out.println(String.format("Configuration '%s' was successfully copied to '%s'", sourceConfigName, destinationConfigName));
                    System.exit(0);
                }

                /**
                 * Run the update mode for values given in command-line
                 */
                private void runSilentUpdate() {
                    //Delete Credential file
                    if(deleteCredentialFile && credentialFilePath!=null)
                        AdminHelper.deleteFile(credentialFilePath);

                    // The credential file is deleted before this point, but its contents were
                    // already loaded during parseArgs. The key-value file is read only when no
                    // -update was given and the mode is not copydb. The executor is chosen in this
                    // order: DB config type first, then copydb, then admin update. For example,
                    // -configtype Oracle -file f gives SilentDBConfig with a Properties object
                    // loaded from f. -copydb X -dbid 1 gives SilentAdminConfigUpdator in "copydb"
                    // mode.
                    try {
                        // if no properties were given on the command line, read them from the key-value file
                        if (updateProperties == null && !copyDbMode) {
                            updateProperties = AdminHelper.getPropertyMapFromFile(keyValueFilePath, isDbConfigType);
                        }
                        SilentExecutor silentExecutor;
                        if (isDbConfigType) {
                            silentExecutor = new SilentDBConfig(updateProperties, configType, credentials, skipDbCheck);
                        } else if (copyDbMode) {
                            silentExecutor = new SilentAdminConfigUpdator(sourceConfigName, configType, dbId, credentials, "copydb");
                        } else {
                            silentExecutor = new SilentAdminConfigUpdator(configName, configType, dbId, updateProperties, credentials);
                        }
                        silentExecutor.execute();
                    } catch (Exception e) {
                        // Logs an entry with an empty message plus the stack trace, prints the
                        // trace to stderr as well, and ends with status -1.
                        LogFactory.getLogger(AdminApp.class).error("", e);
                        e.printStackTrace();
                        System.exit(-1);
                    }
                }

                /**
                 * Show the main frame for the application
                 *
                 * @param initializing The Initializing window to be closed
                 */
                private void showMainWindow(Initializing initializing) {
                    // The same MetaCfg instance supplies the JDBC URL here and is then handed to
                    // LoginFrame.
                    MetaCfg metaCfg = new MetaCfg();

                    String strCaption = adminBundle.getString("APP_TITLE2");
                    String strURL = null;
                    try {
                        // If the URL cannot be read, the tool shows a dialog titled appTitle and
                        // exits with -1.
                        strURL = metaCfg.getMetaJDBCURL();
                    } catch (PhoenixException e) {
                        e.printStackTrace();
                        JOptionPane.showMessageDialog(JOptionPane.getRootFrame(),
                                "Error accessing database:\n\n" + e.getMessage(),
                                appTitle, JOptionPane.ERROR_MESSAGE);
                        System.exit(-1);
                        return;
                    }
                    String strShowHidden = System.getProperty("admin.showhidden");
                    // Hidden items are shown only when admin.showhidden equals "y", ignoring case.
                    boolean bShowHidden = strShowHidden != null && strShowHidden.compareToIgnoreCase("y") == 0;
                    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
                    GraphicsDevice gd = ge.getDefaultScreenDevice();
                    GraphicsConfiguration gc = gd.getDefaultConfiguration();
                    Rectangle screenBounds = gc.getBounds();

                    // initializing is not null here, because this path runs only when neither copy
                    // mode nor silent mode is set.
                    initializing.dispose();
                    LoginFrame mainFrame = new LoginFrame(adminBundle, breConfigBundle, strCaption,
                            DatabaseNameUtil.getDatabaseName(strURL),
                            bShowHidden, metaCfg);
                    centerWindow(mainFrame);
                    // Sets the same position as centerWindow: centered horizontally and one third
                    // of the free height from the top. For example, a 1920x1080 screen and an
                    // 800x600 frame give x=560 and y=160.
                    mainFrame.setLocation((screenBounds.width - mainFrame.getSize().width) / 2,
                            (screenBounds.height - mainFrame.getSize().height) / 3);

                    // show the main screen...
                    mainFrame.setVisible(true);

                }

                /**
                 * Show the setup information
                 *
                 * @param initializing The Initializing window to be closed
                 */
                private void showSetupInfo(Initializing initializing, boolean bHideMessageMode) {
                    try {
                        // showFlags is a bit set: 1 for multi, 2 for tracer and 4 for perfmon.
                        // Tracer and perfmon are fixed to "y", so bits 2 and 4 are always set.
                        // admin.showmulti=y gives 7; otherwise the value is 6.
                        String strShowMulti = System.getProperty("admin.showmulti");
                        String strShowTracer = "y";
                        String strShowPerfmon = "y";
                        String strLogFiles = System.getProperty("admin.logDir");
                        int showFlags = 0;
                        if ("y".equalsIgnoreCase(strShowMulti))
                            showFlags |= 1;
                        if ("y".equalsIgnoreCase(strShowTracer))
                            showFlags |= 2;
                        if ("y".equalsIgnoreCase(strShowPerfmon))
                            showFlags |= 4;

                        // The splash is disposed before the setup frame is built. Any exception
                        // from here on is only printed, which can leave no window on screen.
                        initializing.dispose();
                        SetupInfoFrame sif = new SetupInfoFrame(adminBundle, adminBundle.getString("APP_TITLE"));
                        sif.init(bHideMessageMode, showFlags, strLogFiles);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (InterruptedException e) {
            // An interrupt or an exception raised inside run() is only printed, and main then
            // returns normally.
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Option names are matched after toLowerCase, but their values are kept exactly as typed. Each
     * option that takes a value advances i past it, and a later duplicate overwrites an earlier
     * one. Both -configtype and -copydb switch on silentMode. -credfile reads its file
     * immediately, during parsing. -delcred can appear in any order, because the deletion happens
     * later. A help option prints the usage text and exits with 0 as soon as it is reached.
     */
    private static void parseArgs(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            String arg = args[i].toLowerCase();
            // -copyconfig takes the next two arguments, as the source name and then the
            // destination name.
            if (arg.equals("-copyconfig")) {
                copyConfigMode = true;
                sourceConfigName = getArgValue(args, ++i);
                destinationConfigName = getArgValue(args, ++i);
            } else if (arg.equals("-config")) {
                configName = getArgValue(args, ++i);
            } else if (arg.equals("-dbid")) {
                dbId = getArgValue(args, ++i);
            } else if (arg.equals("-update")) {
                String value = getArgValue(args, ++i);
                // The value is parsed right away into a map with one entry. A value without "="
                // gives an empty map rather than null, so the key-value file is not read later.
                updateProperties = AdminHelper.getPropertyMapFromKeyValue(value);
            } else if (arg.equals("-file")) {
                keyValueFilePath = getArgValue(args, ++i);
            } else if (arg.equals("-configtype")) {
                configType = getArgValue(args, ++i);
                // This is true only for Oracle, SqlServer or OracleATP, ignoring case. Other
                // types, such as BRE or LDAP, go to the admin config updater.
                isDbConfigType = "Oracle".equalsIgnoreCase(configType) || "SqlServer".equalsIgnoreCase(configType) || "OracleATP".equalsIgnoreCase(configType);
                silentMode = true;

            } else if (arg.equals("-credfile")) {
                credentialFilePath = getArgValue(args, ++i);
                credentials = AdminHelper.loadCredential(credentialFilePath);
            } else if (arg.equals("-delcred")) {
                deleteCredentialFile = true;
            } else if (arg.startsWith("-skipdb")) {
                // Matching is by prefix, so -skipdbcheck and any other argument starting with
                // -skipdb set this flag.
                skipDbCheck = true;
            } else if (arg.equals("-h") || arg.equals("/h") || arg.equals("-help")
                    || arg.equals("/?")) {
                printUsage();
                System.exit(0);
            } else if (arg.equals("-copydb")) {
                copyDbMode = true;
                silentMode = true;
                // -copydb and -copyconfig both write sourceConfigName, so the last one on the
                // command line wins.
                sourceConfigName = getArgValue(args, ++i);
            } else {
                // The message shows the option in lowercase, not as it was typed.
                throw new Exception("Unknown Option: " + arg);
            }
        }
    }

    private static String getArgValue(String[] args, int pos) throws Exception {
        // A missing value throws an exception that main reports together with the usage text. For
        // example, with args {"-dbid"}, pos 1 >= length 1.
        if (pos >= args.length) {
            throw new Exception("Value not specified for an option");
        }
        return args[pos];
    }

    /**
     * Centers the given window.
     *
     * @param window The input window to be center
     */
    private static void centerWindow(final Window window) {
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice gd = ge.getDefaultScreenDevice();
        GraphicsConfiguration gc = gd.getDefaultConfiguration();
        // Uses the bounds of the default screen device. If the window is larger than the screen,
        // the position becomes negative.
        Rectangle screenBounds = gc.getBounds();
        window.setLocation(
                (screenBounds.width - window.getSize().width) / 2,
                (screenBounds.height - window.getSize().height) / 3);
    }

    /**
     * Set the look&feel for desktop
     */
    private static void setLookAndFeel() {
        // Uses the JGoodies Plastic XP look and feel when it is on the classpath, and the system
        // look and feel otherwise. Any failure is ignored and keeps the current look and feel.
        try {

            // let's use the Look&Feel adjustment for Windows and Linux systems
            UIManager.getInstalledLookAndFeels();
            // we avoid plain vanilla Java L&F
            if (classExists("com.jgoodies.looks.plastic.PlasticXPLookAndFeel")) {
                UIManager.setLookAndFeel(
                        "com.jgoodies.looks.plastic.PlasticXPLookAndFeel");
            } else {
                UIManager.setLookAndFeel(
                        UIManager.getSystemLookAndFeelClassName());
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Return true if given class exists
     */
    private static boolean classExists(String className) {
        try {
            // Class.forName loads and initializes the class. Any Exception, including
            // ClassNotFoundException, makes the method return false.
            Class.forName(className);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Print the command-line usage help for use
     */
    private static void printUsage() {
        // The same text serves both the adminpv and dbconfig entry points, and it is printed to
        // stdout for help requests and for invalid arguments.
        final String helpStr = "Optional command-line parameters:\n" + "Usage: adminpv [options]\n"
                + "options: \n"
                + "    -CopyConfig <SourceConfigName> <DestinationConfigName>    Copy Source to new Destination Configuration\n"
                + "    -config <Config Name>          Configration name for update (Optional in case of configtype = LDAP)\n"
                + "    -configtype <Config Type>      Configration Type (BRE or LDAP) for update\n"
                + "    -copydb <Config Name>          copy the db with dbid in the mentioned configuration"
                + "    -dbid <Database ID>            Database ID for which the configuration should be updated\n"
                + "    -update <Key-Value pair>       Attribute name and value to update\n"
                + "    -file <File Name>              Text file having key-value pair to update\n"
                + "    -credfile <File Name>          Text file having privuser credential for adminpv or pubuser credential for dbconfig\n"
                + "                                   Entries in the credential file should in format\n"
                + "                                   username=user\n"
                + "                                   password=password\n"
                + "                                   If not provided will be taken from command prompt through user interaction\n"
                + "\n"
                + "    -delcred                       This is an optional parameter and will delete the credential file after loading\n"
                + "    -skipdbcheck                   This option will avoid connecting to the db, only valid when creating BREBootStrap.xml\n"
                + "    -help                          Print usage text (this message)\n"
                + "\n"
                + "Example:\n"
                + "    adminpv -CopyConfig \"Primavera P6 Configuration\" \"Default Configuration\"\n"
                + "    adminpv -config \"Default Configuration\" -configtype \"BRE\" -dbid 1 -update \"Authentication:Login Mode=WebSSO\"\n"
                + "    adminpv -config \"Default Configuration\" -configtype \"BRE\" -dbid 2 -file keyvalue.properties\n"
                + "    adminpv -config \"Default Configuration\" -configtype \"BRE\" -dbid 2 -file keyvalue.properties -credfile credential.txt -delcred\n"
                + "\n\n\n"
                + "    adminpv -copydb \"Primavera P6 Configuration\" -dbid \"1\"\n"
                + "Usage: dbconfig [options]\n"
                + "options: \n"
                + "    -configtype <Config Type>      Configration Type (Oracle or SqlServer) for update\n"
                + "    -file <File Name>              Text file having key-value pair to update\n"
                + "    -help                          Print usage text (this message)\n"
                + "\n"
                + "Example:\n"
                + "    dbconfig -configtype \"Oracle\" -file keyvalue.properties\n"
                + "    dbconfig -configtype \"Oracle\" -file keyvalue.properties -credfile credential.txt -delcred";

        System.out.println(helpStr);
    }
}
