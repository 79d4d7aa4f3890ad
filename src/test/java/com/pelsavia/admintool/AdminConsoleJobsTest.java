package com.pelsavia.admintool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import com.pelsavia.bre.Application;
import com.pelsavia.common.AesStringCipher;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.common.AdminNodeFolder;
import com.pelsavia.infr.q.NullQProxyObjectFactory;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.bo.BREAdministratorFactory;
import com.pelsavia.testdb.ServerDatabase;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The administrator on a database made by the shipped scripts, started as AdminApp starts it (its
 * application context and the in-process proxy factory): the console's login and main window, the
 * silent configuration modes and the silent database configuration.
 */
public class AdminConsoleJobsTest
{
    private static final ResourceBundle ADMIN = ResourceBundle.getBundle("com.pelsavia.admintool.AdminBundle");
    private static final ResourceBundle SETTINGS = ResourceBundle.getBundle("com.pelsavia.infr.admin.configs.BRE");
    private static String s_url;

    @BeforeClass
    public static void startAsAdminApp() throws Exception
    {
        s_url = ServerDatabase.create("admin15");
        Application.init("/com/pelsavia/admintool/adminconf.xml");
        Application.getInstance().start();
        // Installed once for all tests, as AdminApp starts it.
        QProxyObjectFactory factory = new NullQProxyObjectFactory();
        factory.init(true);
        QProxyObjectFactory.setFactory(factory);
    }

    @Test(timeout = 60000)
    public void consoleRefusesAWrongPasswordLogsInAndSavesAChangedValue() throws Exception
    {
        // Only this test needs a display; the silent modes below run headless.
        assumeFalse(GraphicsEnvironment.isHeadless());
        LoginFrame login = new LoginFrame(ADMIN, SETTINGS, "Administrator", "admin15", false, new MetaCfg());
        try
        {
            submit(login, "privuser", "wrong");
            JDialog refusal = waitFor(JDialog.class);
            // The refusal is a JDialog whose first content component is the JOptionPane.
            assertEquals(ADMIN.getString("ERR_BAD_PASSWORD"),
                ((JOptionPane) refusal.getContentPane().getComponent(0)).getMessage());
            EventQueue.invokeAndWait(refusal::dispose);

            submit(login, "privuser", "privuser");
            AdminMain main = waitFor(AdminMain.class);
            AdminNodeFolder description = setting(main, "Default", "Description");
            description.setUserReadableValue("Main database");
            main.save();
            main.dispose();
        }
        finally
        {
            login.dispose();
        }
        // Read back from the database, not from the window.
        assertTrue(configuration("Default").contains(">Main database</Description>"));
        // A fresh window must show the saved value, proving it was stored and not just held in
        // memory.
        AdminMain next = new AdminMain(ADMIN, SETTINGS, "Administrator", false);
        EventQueue.invokeAndWait(next::open);
        assertEquals("Main database", setting(next, "Default", "Description").getValueOnly());
        next.dispose();
    }

    @Test(timeout = 60000)
    public void silentModesUpdateCopyTheConfigurationAndCopyItsDatabase() throws Exception
    {
        Properties credentials = new Properties();
        credentials.setProperty("username", "privuser");
        credentials.setProperty("password", "privuser");
        new SilentAdminConfigUpdator("Default", "BRE", "1",
            Collections.singletonMap("Thread Pool:Number of Threads", "12"), credentials).execute();
        assertTrue(configuration("Default").contains(">12</NumThreads>"));

        BREAdministratorFactory.getBREAdministrator().copyConfig("Default", "Copy");
        assertTrue(configuration("Copy").contains(">12</NumThreads>"));

        new CfgAccessMgr(new MetaCfg()).copyDB("Copy", "1");
        String copy = configuration("Copy");
        assertTrue(copy, copy.contains("<Instance desc=\"SET_DATABASE_INSTANCE\" id=\"2\">"));
        // Pattern.quote because the URL holds regex characters. The -1 limit keeps trailing empty
        // pieces, so pieces minus one counts occurrences even at the end. Two are expected: the
        // original instance and the copied one.
        assertEquals(2, copy.split(java.util.regex.Pattern.quote(s_url + "</URL>"), -1).length - 1);
    }

    @Test(timeout = 60000)
    public void silentDatabaseConfigurationChecksTheDatabaseAndWritesTheBootstrap() throws Exception
    {
        File home = Files.createTempDirectory("dbconfig").toFile();
        // System.setProperty returns the previous value, restored in the finally block.
        String old = System.setProperty(BootstrapHome.PROPERTY, home.getPath());
        try
        {
            Properties kv = new Properties();
            for (String[] p : new String[][] {{"ISDEFAULTDRIVER", "true"}, {"SSL", "false"}, {"ISSERVICE", "false"},
                {"HOST", "127.0.0.1"}, {"PORT", "1521"}, {"DBNAME", "admin15"}, {"CONFIG", "Default"}, {"GROUP", "1"}})
                kv.setProperty(p[0], p[1]);
            Properties credentials = new Properties();
            credentials.setProperty("username", "pubuser");
            credentials.setProperty("password", "pubuser");

            new SilentDBConfig(kv, "Oracle", credentials, false).execute();

            String bootstrap = new String(Files.readAllBytes(new File(home, "BREBootStrap.xml").toPath()), StandardCharsets.UTF_8);
            assertTrue(bootstrap, bootstrap.contains("<URL>" + s_url + "</URL>"));
            // (?s) lets .* span lines. If there is no Password element, the whole file is left
            // unchanged and fails the check below.
            String password = bootstrap.replaceAll("(?s).*<Password>(.*)</Password>.*", "$1");
            assertTrue(password, AesStringCipher.isEncrypted(password));
            assertFalse(password.contains("pubuser"));
        }
        finally
        {
            System.setProperty(BootstrapHome.PROPERTY, old);
        }
        assertNotNull(configuration(CfgAccessMgr.FACTORY_DEFAULT_CONFIG_NAME));
    }

    private static String configuration(String name) throws Exception
    {
        CfgAccessMgr access = new CfgAccessMgr(new MetaCfg());
        try
        {
            return access.readConfig(name);
        }
        finally
        {
            access.release();
        }
    }

    private static void submit(LoginFrame login, String user, String password) throws Exception
    {
        // Fields are filled on the event thread before the click. The click is queued with
        // invokeLater because a modal dialog it opens would block an invokeAndWait until closed.
        EventQueue.invokeAndWait(() -> {
            login.setVisible(true);
            find(login, JTextField.class, false).setText(user);
            find(login, JPasswordField.class, true).setText(password);
        });
        EventQueue.invokeLater(() -> login.getRootPane().getDefaultButton().doClick());
    }

    private static <T extends java.awt.Component> T find(java.awt.Container c, Class<T> type, boolean exact)
    {
        for (java.awt.Component child : c.getComponents())
        {
            // JPasswordField extends JTextField, so the non-exact search skips it to reach the
            // user name field.
            if (type.isInstance(child) && (exact || !(child instanceof JPasswordField)))
                return type.cast(child);
            if (child instanceof java.awt.Container)
            {
                T found = find((java.awt.Container) child, type, exact);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private static <T extends Window> T waitFor(Class<T> type) throws InterruptedException
    {
        // No deadline of its own; the test's 60 s timeout ends the wait.
        while (true)
        {
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isVisible())
                    return type.cast(w);
            Thread.sleep(100);
        }
    }

    /** The setting folder of the given name in the given configuration of the main window's tree. */
    private static AdminNodeFolder setting(AdminMain main, String configuration, String name)
    {
        TreeModel model = main.adminTree.getModel();
        Object root = model.getRoot();
        for (int i = 0; i < model.getChildCount(root); i++)
        {
            DefaultMutableTreeNode config = (DefaultMutableTreeNode) model.getChild(root, i);
            if (configuration.equals(config.toString()))
            {
                java.util.Enumeration<?> e = config.depthFirstEnumeration();
                while (e.hasMoreElements())
                {
                    AdminNodeFolder f = (AdminNodeFolder) ((DefaultMutableTreeNode) e.nextElement()).getUserObject();
                    // The name alone can match other nodes; only a folder with a leaf child holds
                    // the value.
                    if (name.equals(f.getActualValue()) && f.hasLeafChild())
                        return f;
                }
            }
        }
        // Null when the configuration or setting is absent, so the caller fails with a
        // NullPointerException.
        return null;
    }
}
