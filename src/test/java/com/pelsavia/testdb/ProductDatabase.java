package com.pelsavia.testdb;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import org.h2.tools.RunScript;

/**
 * A new application database for a test: the shipped schema and seed scripts run, as the README
 * runs them, into an H2 database of the given name, which the replacement Oracle driver then serves
 * as jdbc:oracle:thin:@127.0.0.1:1521:name.
 */
public final class ProductDatabase
{
    /**
     * One folder per test run, shared by every database created in it.
     */
    private static File s_dir;

    private ProductDatabase()
    {
    }

    /**
     * Synchronized so that two tests creating databases at once still get the same folder and
     * property value.
     */
    public static synchronized String create(String name) throws Exception
    {
        if (s_dir == null)
        {
            s_dir = Files.createTempDirectory("pelsavia-h2").toFile();
        }
        // set each time: a test may have pointed the driver at another folder since
        System.setProperty("pelsavia.h2.dir", s_dir.getAbsolutePath());
        // MODE=Oracle lets H2 run the Oracle-dialect scripts. A name used before opens the same
        // file again, so the scripts run again on it.
        try (Connection c = DriverManager.getConnection("jdbc:h2:" + new File(s_dir, name).getAbsolutePath()
            + ";MODE=Oracle", "admuser", "admuser"))
        {
            // Schema first: the seed rows need its tables.
            for (String script : new String[] { "/database/product_schema.sql", "/database/product_seed.sql" })
            {
                RunScript.execute(c, new InputStreamReader(ProductDatabase.class.getResourceAsStream(script),
                    StandardCharsets.UTF_8));
            }
        }
        return "jdbc:oracle:thin:@127.0.0.1:1521:" + name;
    }
}
