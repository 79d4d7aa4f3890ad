package com.pelsavia.infr.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelsavia.PhoenixException;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.junit.Test;

/**
 * Reading the engine's admin configuration: dotted paths, database instance lists with their
 * nested driver settings, encrypted keys and the minimum version.
 */
public class AdminXmlConfigTest
{
    /**
     * Instance 1 has its URL only inside Driver, while instance 2 has it directly. Both forms must
     * be read.
     */
    private static final String CFG =
        "<Configuration version=\"8.320\">"
        + "<Application><LogLevel>3</LogLevel><Secret encrypt=\"true\">x</Secret></Application>"
        + "<Database>"
        + "<Instance id=\"1\"><Name>PMDB</Name><Driver><URL>jdbc:oracle:thin:@localhost:1521:PMDB</URL></Driver></Instance>"
        + "<Instance id=\"2\"><Name>TEST</Name><URL>jdbc:sqlserver://localhost</URL></Instance>"
        + "</Database>"
        + "</Configuration>";

    @Test
    public void readsSettingsByPathAndInstanceLists() throws Exception
    {
        AdminXmlConfig cfg = new AdminXmlConfig(CFG);
        assertEquals("3", cfg.getSetting("Application.LogLevel"));
        // The second argument is returned when the path is absent.
        assertEquals("fallback", cfg.getSetting("Application.Missing", "fallback"));
        // encrypt="true" puts the element's dotted path into the encrypted keys.
        assertTrue(cfg.getEncryptedKeys().contains("Application.Secret"));

        Collection<Map<String, String>> instances = cfg.getSettingList("Database.Instance");
        assertEquals(2, instances.size());
        Iterator<Map<String, String>> it = instances.iterator();
        // Instances come back in document order.
        Map<String, String> first = it.next();
        assertEquals("1", first.get("id"));
        assertEquals("PMDB", first.get("Name"));
        // The nested Driver element supplies the URL of an instance that names none itself.
        assertEquals("jdbc:oracle:thin:@localhost:1521:PMDB", first.get("URL"));
        assertEquals("jdbc:sqlserver://localhost", it.next().get("URL"));
    }

    @Test
    public void acceptsAWholeNumberVersionAboveTheMinimum() throws Exception
    {
        // The version must compare as a number: "10" is below "8.320" as text but above it as a
        // number.
        assertEquals("3", new AdminXmlConfig(CFG.replace("8.320", "10")).getSetting("Application.LogLevel"));
    }

    @Test
    public void refusesAConfigurationBelowTheMinimumVersion()
    {
        try
        {
            // 8.310 is refused while 8.320 is accepted, so the minimum lies above 8.310 and at or
            // below 8.320.
            new AdminXmlConfig(CFG.replace("8.320", "8.310"));
            fail("an old configuration was accepted");
        }
        catch (PhoenixException expected)
        {
            assertTrue(expected.getMessage().contains("minimum version"));
        }
    }
}
