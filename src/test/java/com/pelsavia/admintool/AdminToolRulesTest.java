package com.pelsavia.admintool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMConfigurationItem;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.common.util.XsdEnforcer;
import com.pelsavia.infr.srvcs.bpm.BPMConfigHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

/**
 * Rules the setup and the configuration upgrade rest on: configuration names as written into the
 * bootstrap file, the upgrade of old database URLs and of old configurations to the schema, and the
 * key-value arguments of the silent updater.
 */
public class AdminToolRulesTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void configurationNamesAreEscapedAndMeasuredInTheirEscapedLength()
    {
        // &, < and > are escaped, while the double quote is kept as it is.
        assertEquals("R&amp;D &lt;test&gt; \"x\"", ConfigNameFormatter.escapeXml("R&D <test> \"x\""));
        // "a&" escapes to 6 characters and "<" to 4: 10 in all.
        assertTrue(ConfigNameFormatter.isWithinLength("a&", "<", 10));
        // The escaped length of 10 is one over this limit, so the length is measured after
        // escaping.
        assertFalse(ConfigNameFormatter.isWithinLength("a&", "<", 9));
        // A null name is never within length.
        assertFalse(ConfigNameFormatter.isWithinLength(null, "x", 10));
    }

    @Test
    public void upgradeRewritesOldDatabaseUrls() throws Exception
    {
        Document cfg = parse("<BRE><Database>"
            + "<Instance id=\"1\"><URL>jdbc:JSQLConnect://dbhost:1433/database=PMDB</URL></Instance>"
            + "<Instance id=\"2\"><URL>jdbc:oracle:thin:@dbhost:1521:orcl</URL></Instance>"
            + "</Database></BRE>");

        // The JSQLConnect URL becomes a sqlserver URL: the '/' before database turns into ';' and
        // a closing ';' is added. DBUrlMutator then moves each URL under Driver and adds the
        // driver class matching its prefix.
        new JSQLConnectURLMutator().mutate(cfg);
        new DBUrlMutator().mutate(cfg);

        String xml = toString(cfg);
        assertTrue(xml, xml.contains("<Instance id=\"1\"><Driver><URL>jdbc:sqlserver://dbhost:1433;database=PMDB;</URL>"
            + "<Class>com.microsoft.sqlserver.jdbc.SQLServerDriver</Class></Driver></Instance>"));
        assertTrue(xml, xml.contains("<Instance id=\"2\"><Driver><URL>jdbc:oracle:thin:@dbhost:1521:orcl</URL>"
            + "<Class>oracle.jdbc.OracleDriver</Class></Driver></Instance>"));
    }

    @Test
    public void upgradeBringsAnOldConfigurationIntoTheSchema() throws Exception
    {
        Document cfg = parse("<MyPrimavera version=\"8.320\"><Obsolete>x</Obsolete><Database>"
            + "<Instance id=\"1\"><Name>PMDB</Name><URL>jdbc:oracle:thin:@dbhost:1521:orcl</URL></Instance>"
            + "<Instance id=\"2\"><Name>TEST</Name></Instance>"
            + "</Database><Tracer><SocketPort>9300</SocketPort></Tracer></MyPrimavera>");
        // Run before the schema is enforced, so the URL is already under Driver when the schema
        // places it.
        new DBUrlMutator().mutate(cfg);
        Document xsd;
        try (InputStream in = getClass().getResourceAsStream("/com/pelsavia/infr/admin/configs/BRE.xsd"))
        {
            xsd = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        }

        // The document is changed in place and the same document is returned.
        assertSame(cfg, new XsdEnforcer(cfg, xsd).enforce());

        String xml = toString(cfg);
        assertFalse(xml, xml.contains("Obsolete"));
        // values and both database instances stay; the URL moved under Driver keeps its place
        assertTrue(xml, xml.contains("<Instance desc=\"SET_DATABASE_INSTANCE\" id=\"1\"><Name desc=\"SET_DATABASE_NAME\" type=\"java.lang.String\">PMDB</Name>"));
        assertTrue(xml, xml.contains("<URL desc=\"SET_DATABASE_URL\" type=\"java.lang.String\">jdbc:oracle:thin:@dbhost:1521:orcl</URL>"));
        assertTrue(xml, xml.contains("id=\"2\"><Name desc=\"SET_DATABASE_NAME\" type=\"java.lang.String\">TEST</Name>"));
        assertTrue(xml, xml.contains(">9300</SocketPort>"));
        // missing settings come with their defaults, e.g. the help server addresses the upgrade rewrites
        assertEquals(1, cfg.getElementsByTagName("P6HelpServerUrl").getLength());
        // A setting missing from the old file gets the default value from the schema.
        assertEquals("6990", cfg.getElementsByTagName("MonitorPort").item(0).getTextContent());
    }

    @Test
    public void updateArgumentsSplitAtTheFirstEqualsSign() throws Exception
    {
        // The key may hold spaces and colons. Only the first '=' separates key and value, so
        // "Key=a=b" has the value "a=b".
        Map<String, String> props = AdminHelper.getPropertyMapFromKeyValue("Authentication:Login Mode=WebSSO");
        assertEquals("WebSSO", props.get("Authentication:Login Mode"));
        assertEquals("a=b", AdminHelper.getValueFromKeyValue("Key=a=b"));
        // A value without '=' is skipped rather than taken as a key.
        assertTrue(AdminHelper.getPropertyMapFromKeyValue("Authentication:Login Mode").isEmpty());
    }

    @Test
    public void silentUpdaterRefusesBlankCredentialsBeforeTheDatabase()
    {
        Properties credentials = new Properties();
        credentials.setProperty("username", "admin");
        Map<String, String> update = new HashMap<String, String>();
        update.put("Database:Instance:Name", "PMDB");
        try
        {
            // The credentials have no password and there is no database here, so the refusal has
            // to come before any connection.
            new SilentAdminConfigUpdator("Test Configuration", "BRE", null, update, credentials).execute();
            fail("blank password accepted");
        }
        catch (AdminToolException e)
        {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Invalid or missing privuser credentials"));
        }
    }

    @Test
    public void userPreferencesConfigWithoutAdminUserStopsBeforeAnyUserValue() throws Exception
    {
        // userValues is static, so values left by another test are cleared first.
        UpdateUserPreferences.userValues.clear();
        InputStream in = new ByteArrayInputStream(
            "InstanceName=PMDB\nAdminSuperUserPassword=x\nuser.Locale=fr_FR\n".getBytes(StandardCharsets.ISO_8859_1));
        try
        {
            // AdminSuperUser is checked before the user.* lines are taken, so user.Locale is never
            // stored.
            UpdateUserPreferences.loadConfig(in);
            fail("config without AdminSuperUser accepted");
        }
        catch (PhoenixException e)
        {
            assertEquals("Missing config file entry: AdminSuperUser", e.getMessage());
        }
        assertTrue(UpdateUserPreferences.userValues.isEmpty());
    }

    @Test
    public void silentDatabaseConfigurationWithoutUserNameWritesNothing() throws Exception
    {
        File home = tmp.newFolder("bootstrap");
        String oldHome = System.setProperty(BootstrapHome.PROPERTY, home.getPath());
        try
        {
            Properties kv = new Properties();
            kv.setProperty("ISDEFAULTDRIVER", "true");
            kv.setProperty("HOST", "127.0.0.1");
            kv.setProperty("DBNAME", "orcl");
            kv.setProperty("CONFIG", "Test Configuration");
            kv.setProperty("GROUP", "1");
            try
            {
                // as when no console gives the credentials
                new SilentDBConfig(kv, "Oracle", new Properties(), true).execute();
                fail("configuration without user name accepted");
            }
            catch (AdminToolException expected)
            {
            }
            // A refused configuration leaves no bootstrap file behind.
            assertFalse(new File(home, "BREBootStrap.xml").exists());
        }
        finally
        {
            AdminToolProgramsTest.restore(BootstrapHome.PROPERTY, oldHome);
        }
    }

    @Test
    public void configurationCaptureFailsWhenThereIsNoBootstrapConfiguration() throws Exception
    {
        // An empty folder as bootstrap home means there is no configuration to capture.
        String oldHome = System.setProperty(BootstrapHome.PROPERTY, tmp.newFolder("empty").getPath());
        try
        {
            com.pelsavia.bo.remotable.BREAdministrator.ocmCollection();
            fail("capture without a configuration");
        }
        catch (PhoenixException e)
        {
            assertEquals("Unable to capture configuration because initialization of collection task had failed", e.getMessage());
        }
        finally
        {
            AdminToolProgramsTest.restore(BootstrapHome.PROPERTY, oldHome);
        }
    }

    /** There is no BPM licence here: the BPM settings table is built but refuses every change. */
    @Test
    public void bpmSettingsRefuseChangesWithoutALicence()
    {
        final ResourceBundle bundle = ResourceBundle.getBundle("com.pelsavia.admintool.AdminBundle");
        // configure is replaced so that the table is built from the given properties alone.
        // saveChanges does nothing, so no change is written anywhere.
        BPMConfigurator configurator = new BPMConfigurator(null, bundle)
        {
            private static final long serialVersionUID = 1L;

            public boolean configure(JTree tree, DefaultMutableTreeNode dmtn)
            {
                properties = BPMConfigHelper.loadProperties("url=http://127.0.0.1:7001");
                configItems = Arrays.asList(new BPMConfigurationItem("url", false));
                assertFalse(verifyLicense());
                createTablePanel();
                return false;
            }

            public void saveChanges()
            {
            }
        };
        configurator.configure(null, null);

        // Column 1 holds the value. With no licence it is not editable, and even a direct
        // setValueAt leaves the property unchanged.
        assertFalse(configurator.table.isCellEditable(0, 1));
        configurator.table.setValueAt("http://127.0.0.1:9999", 0, 1);
        assertEquals("http://127.0.0.1:7001", configurator.properties.getProperty("url"));
        // Without a licence, the first component is the label with the not-licensed message.
        assertEquals(bundle.getString("MSG_BPM_NOT_LICENSED"), ((JLabel) configurator.getComponent(0)).getText());
    }

    private static Document parse(String xml) throws Exception
    {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    private static String toString(Document doc) throws Exception
    {
        StringWriter sw = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(sw));
        return sw.toString();
    }
}
