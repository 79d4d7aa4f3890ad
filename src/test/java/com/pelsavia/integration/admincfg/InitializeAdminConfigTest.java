package com.pelsavia.integration.admincfg;

import static org.junit.Assert.assertTrue;

import com.pelsavia.testdb.ProductDatabase;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/**
 * InitializeAdminConfig with the README's nine arguments on the seeded database: the template,
 * filled from the arguments and template.properties and checked against its schema, is stored as the
 * factory default and as the named configuration.
 */
public class InitializeAdminConfigTest
{
    @Test
    public void writesFactoryDefaultAndNamedConfiguration() throws Exception
    {
        String url = ProductDatabase.create("iac19");
        // The nine arguments in the README's order.
        InitializeAdminConfig.main(new String[] { url, "pubuser", "pubuser", "1", "PMDB", "The database", "MyConfig",
            "template.properties", "oracle.jdbc.OracleDriver" });

        Map<String, String> configs = new TreeMap<>();
        // Read back as privuser, not as the user given to the program.
        try (Connection c = DriverManager.getConnection(url, "privuser", "privuser");
            ResultSet rs = c.createStatement().executeQuery("select config_name, config_data from ADMIN_CONFIG where config_type = 'BRE'"))
        {
            while (rs.next())
            {
                // config_data is stored as bytes and read as UTF-8.
                configs.put(rs.getString(1), new String(rs.getBytes(2), StandardCharsets.UTF_8));
            }
        }
        // The named configuration is stored under "myprimavera.bre." followed by the name
        // argument.
        String named = configs.get("myprimavera.bre.MyConfig");
        assertTrue(named, named.contains(" version=\"21.1200\"") && named.contains("<NumThreads"));
        assertTrue(named, named.contains(">PMDB</Name>"));
        assertTrue(named, named.contains(">" + url + "</URL>"));
        assertTrue(named, named.contains(">false</ShowConsole>"));
        String defaults = configs.get("myprimavera.bre.factoryDefaults");
        // The factory default also carries the URL that was given.
        assertTrue(defaults, defaults.contains(url));
    }
}
