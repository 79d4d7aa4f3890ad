package com.pelsavia.admintool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import com.pelsavia.admintool.jspprecompile.JSPPrecompile;
import com.pelsavia.admintool.outsidein.ConfigureOutsideIn;
import com.pelsavia.bo.BREAdministratorFactory;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.infr.admin.BREAdministrator;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.common.AdminNodeFolder;
import com.sun.net.httpserver.HttpServer;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Proxy;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The admin tool's command-line programs: JSP precompilation against an HTTP server on this
 * machine, unpacking the Outside In installer, and AdminApp's silent database configuration
 * (-configtype Oracle -file kv -skipdbcheck), default configuration (-DisGetDBCfg=true) and setup
 * screens (-Dadmin.mode=install), and the main window the console mode opens after the login.
 */
public class AdminToolProgramsTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void jspPrecompileRequestsEachListedPage() throws Exception
    {
        // The handler runs on the server's threads while the test thread reads the list, so
        // additions must be synchronized.
        final List<String> requested = Collections.synchronizedList(new ArrayList<String>());
        // Port 0 lets the system pick a free port, which is read back through getAddress() for the
        // base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().toString());
            // A length of -1 sends no body, and closing the exchange ends the response so the
            // client does not wait for more.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try
        {
            File pages = tmp.newFile("pages.txt");
            Files.write(pages.toPath(), Arrays.asList("index.jsp", "WEB-INF/jsp/project/list.jsp"), StandardCharsets.UTF_8);
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/p6";

            JSPPrecompile.main(new String[] {"-u", base, "-f", pages.getPath()});

            // List equality requires each page to be requested once, in the order of the file. A
            // page listed under WEB-INF/jsp is requested under precomp instead, e.g.
            // WEB-INF/jsp/project/list.jsp becomes /p6/precomp/project/list.jsp.
            assertEquals(Arrays.asList("/p6/index.jsp?jsp_precompile", "/p6/precomp/project/list.jsp?jsp_precompile"), requested);
        }
        finally
        {
            // The delay of 0 stops the server without waiting for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void configureOutsideInUnpacksTheInstallerIntoImageExport() throws Exception
    {
        // The installer is taken from the linux folder, so the test is skipped on Windows.
        assumeFalse(AdminHelper.isWindows());
        File home = tmp.newFolder("oihome");
        File zip = new File(home, "outsidein/ImageExport/InstallFiles/linux/prm-oi-ix-linux.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
        {
            // The directory entry comes before the file inside it. The next test checks the case
            // without it.
            out.putNextEntry(new ZipEntry("redist/"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("redist/ixsample"));
            out.write("binary".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }

        ConfigureOutsideIn.main(new String[] {"-oihome", home.getPath()});

        File imageExport = new File(home, "outsidein/ImageExport");
        assertEquals("binary", new String(Files.readAllBytes(new File(imageExport, "redist/ixsample").toPath()), StandardCharsets.UTF_8));
        // Besides unpacking, the program creates these three work folders.
        assertTrue(new File(imageExport, "IMAGES").isDirectory());
        assertTrue(new File(imageExport, "SOURCEFILES").isDirectory());
        assertTrue(new File(imageExport, "OI_CONVERTED").isDirectory());
    }

    @Test
    public void configureOutsideInUnpacksAnInstallerWithoutDirectoryEntries() throws Exception
    {
        assumeFalse(AdminHelper.isWindows());
        File home = tmp.newFolder("oihome");
        File zip = new File(home, "outsidein/ImageExport/InstallFiles/linux/prm-oi-ix-linux.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
        {
            // Without a "redist/" entry, unpacking must create the parent folder of the file
            // itself.
            out.putNextEntry(new ZipEntry("redist/ixsample"));
            out.write("binary".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }

        ConfigureOutsideIn.main(new String[] {"-oihome", home.getPath()});

        File imageExport = new File(home, "outsidein/ImageExport");
        assertEquals("binary", new String(Files.readAllBytes(new File(imageExport, "redist/ixsample").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void silentDatabaseConfigurationWritesTheBootstrapFileTheToolReadsBack() throws Exception
    {
        File home = tmp.newFolder("bootstrap");
        // setProperty returns the previous value, null if unset, which restore puts back
        // afterwards.
        String oldHome = System.setProperty(BootstrapHome.PROPERTY, home.getPath());
        try
        {
            Properties kv = new Properties();
            kv.setProperty("ISDEFAULTDRIVER", "true");
            kv.setProperty("SSL", "false");
            kv.setProperty("ISSERVICE", "false");
            kv.setProperty("HOST", "127.0.0.1");
            kv.setProperty("PORT", "1521");
            kv.setProperty("DBNAME", "orcl");
            kv.setProperty("CONFIG", "Test Configuration");
            kv.setProperty("GROUP", "1");
            Properties credentials = new Properties();
            credentials.setProperty("username", "pubuser");
            credentials.setProperty("password", "pubpw");

            new SilentDBConfig(kv, "Oracle", credentials, true).execute();

            assertTrue(new File(home, "BREBootStrap.xml").isFile());
            MetaCfg metaCfg = new MetaCfg();
            assertEquals("jdbc:oracle:thin:@127.0.0.1:1521:orcl", metaCfg.getMetaJDBCURL());
            assertEquals("Test Configuration", metaCfg.getCurrentLocalCfgName());
            assertEquals("pubuser", metaCfg.getMetaJDBCUser());
            // With no log folder given, the log folder is WebAccessLogs under the bootstrap home.
            assertEquals(new File(home, "WebAccessLogs").getAbsolutePath(), metaCfg.getCurrentLogDir());
        }
        finally
        {
            restore(BootstrapHome.PROPERTY, oldHome);
        }
    }

    @Test
    public void defaultConfigurationIsWrittenForTheDatabaseGiven() throws Exception
    {
        // Only the temporary root exists, so writing this file requires the "out" folder to be
        // created.
        File cfg = new File(tmp.getRoot(), "out/cfg.xml");
        String[][] props = {{"db.type", "Oracle"}, {"db.host", "127.0.0.1"}, {"db.name", "orcl"},
            {"db.config.file", cfg.getPath()}};
        String[] old = new String[props.length];
        for (int i = 0; i < props.length; i++)
            old[i] = System.setProperty(props[i][0], props[i][1]);
        try
        {
            SetupInfoFrame.outputDefaultCFG();
        }
        finally
        {
            // The properties are restored before the file is checked, so a failing assertion does
            // not leave them set for later tests.
            for (int i = 0; i < props.length; i++)
                restore(props[i][0], old[i]);
        }

        String xml = new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8);
        assertTrue(xml, xml.contains(">jdbc:oracle:thin:@127.0.0.1:1521:orcl</URL>"));
        assertTrue(xml, xml.contains(">orcl Database</Description>"));
        // No user name is given, so pubuser comes from the defaults.
        assertTrue(xml, xml.contains(">pubuser</UserName>"));
    }

    @Test(timeout = 30000)
    public void installModeStepsFromTheDatabaseTypeToTheConnectionScreen() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        final ResourceBundle bundle = ResourceBundle.getBundle("com.pelsavia.admintool.AdminBundle");
        final SetupInfoFrame[] frame = new SetupInfoFrame[1];
        // The frame is built and stepped on the event thread. invokeAndWait returns only once each
        // step is done, so the checks between steps see its result.
        EventQueue.invokeAndWait(() -> {
            frame[0] = new SetupInfoFrame(bundle, bundle.getString("APP_TITLE"));
            frame[0].setShutdownOnClose(false);
            frame[0].init(true, 6, tmp.getRoot().getPath());
        });
        try
        {
            assertTrue(visibleCard(frame[0].getContentPane()) instanceof DbTypeSelectionPanel);
            // The default button moves the frame from the database type card to the connection
            // card.
            EventQueue.invokeAndWait(() -> frame[0].getRootPane().getDefaultButton().doClick());
            assertTrue(visibleCard(frame[0].getContentPane()) instanceof DBInformationCard);
        }
        finally
        {
            EventQueue.invokeAndWait(() -> frame[0].dispose());
        }
    }

    @Test(timeout = 30000)
    public void mainWindowShowsTheStoredConfigurationsAsATree() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        final AdminNodeFolder cfg = new AdminNodeFolder("Primavera Configuration");
        cfg.addChild(new AdminNodeFolder("Database"));
        // All other methods return null. A method with a primitive return type would then throw
        // NullPointerException, so the window must call only these two, or methods returning
        // objects. getConfiguration returns the folder only when its second argument is false.
        BREAdministrator stored = (BREAdministrator) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {BREAdministrator.class}, (proxy, method, args) ->
                "getConfigurationNames".equals(method.getName()) ? Collections.singletonMap("Primavera Configuration", "21.12")
                : "getConfiguration".equals(method.getName()) && !(Boolean) args[1] ? cfg : null);
        // The factory holds one administrator for the whole JVM, so the previous one is put back
        // in finally.
        BREAdministrator old = BREAdministratorFactory.getBREAdministrator();
        BREAdministratorFactory.setClass(stored);
        final AdminMain[] main = new AdminMain[1];
        try
        {
            EventQueue.invokeAndWait(() -> {
                main[0] = new AdminMain(ResourceBundle.getBundle("com.pelsavia.admintool.AdminBundle"),
                    ResourceBundle.getBundle("com.pelsavia.infr.admin.configs.BRE"), "Administrator", false);
                main[0].open();
            });
            javax.swing.tree.TreeModel model = main[0].adminTree.getModel();
            Object root = model.getRoot();
            assertEquals(1, model.getChildCount(root));
            Object config = model.getChild(root, 0);
            assertEquals("Primavera Configuration", config.toString());
            assertEquals("Database", model.getChild(config, 0).toString());
            // getNodePath joins node names from the root with '/'. The root is named
            // "Administrator", so the prefix "Administrator/" is cut before comparing.
            assertEquals("Primavera Configuration/Database",
                AdminMain.getNodePath((javax.swing.tree.DefaultMutableTreeNode) model.getChild(config, 0)).substring("Administrator/".length()));
        }
        finally
        {
            BREAdministratorFactory.setClass(old);
            if (main[0] != null)
                EventQueue.invokeAndWait(() -> main[0].dispose());
        }
    }

    /**
     * Depth-first search that returns the first visible child of the first CardLayout container
     * found, or null if there is none. A CardLayout container with no visible card is searched
     * further like any other container.
     */
    private static Component visibleCard(Container c)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof Container && ((Container) child).getLayout() instanceof CardLayout)
            {
                for (Component card : ((Container) child).getComponents())
                    if (card.isVisible())
                        return card;
            }
            if (child instanceof Container)
            {
                Component found = visibleCard((Container) child);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    static void restore(String key, String value)
    {
        // System.setProperty throws on a null value, so a property that was unset is cleared
        // instead.
        if (value == null)
            System.clearProperty(key);
        else
            System.setProperty(key, value);
    }
}
