package com.pelsavia.integration.client;

import com.pelsavia.integration.server.LicenceFreeLogin;
import com.pelsavia.integration.server.ServerFacade;
import com.pelsavia.testdb.ProductDatabase;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The integration API's in-process server on a seeded database (made once a JVM): its settings are
 * the shipped ones with the database's URL, and sessions of the seeded user begin behind the
 * licence check (see LicenceFreeLogin).
 */
public final class ApiDatabase
{
    private static boolean s_started;

    private ApiDatabase()
    {
    }

    public static synchronized void start() throws Exception
    {
        // Synchronized with a flag, so the database and settings are made once a JVM and later
        // calls reuse them.
        if (!s_started)
        {
            String url = ProductDatabase.create("api16");
            try (InputStream in = ApiDatabase.class.getResourceAsStream("/com/pelsavia/bre/integration/intgsettings.xml"))
            {
                String settings = new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("jdbc:oracle:thin:@127.0.0.1:1521:pmdb", url);
                File file = File.createTempFile("intgsettings", ".xml");
                // The temporary file is removed when the JVM exits.
                file.deleteOnExit();
                Files.write(file.toPath(), settings.getBytes(StandardCharsets.UTF_8));
                // Must be set before the server facade is first used; plannerSession calls start
                // before getInstance for that reason.
                System.setProperty("primavera.bootstrap.config", file.getAbsolutePath());
            }
            s_started = true;
        }
    }

    /** A session of the seeded planner, begun behind the licence check. */
    public static Session plannerSession() throws Exception
    {
        start();
        return new LocalSession(ServerFacade.getInstance(), LicenceFreeLogin.login("planner", "planner"));
    }
}
