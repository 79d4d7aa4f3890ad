package com.pelsavia.testdb;

import com.pelsavia.integration.admincfg.InitializeAdminConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A database made by {@link ProductDatabase} with the configuration "MyConfig" written into it by
 * InitializeAdminConfig (as the README does), and a bootstrap folder naming both, set as
 * primavera.bootstrap.home: what the tools that start the system read first.
 */
public final class ProductBootstrap
{
    /**
     * Static helpers only.
     */
    private ProductBootstrap()
    {
    }

    /** @return the database's URL */
    public static String create(String name) throws Exception
    {
        String url = ProductDatabase.create(name);
        // Writes the configuration "MyConfig" into the new database.
        InitializeAdminConfig.main(new String[] { url, "pubuser", "\\pubuser", "1", name.toUpperCase(), "", "MyConfig",
            "template.properties", "oracle.jdbc.OracleDriver" });
        bootstrap(url, "MyConfig");
        return url;
    }

    /**
     * Writes a bootstrap folder naming the database and its configuration (the public user's password
     * in the password cipher's plain form; the driver follows from the URL) and sets it as
     * primavera.bootstrap.home.
     */
    static void bootstrap(String url, String configuration) throws Exception
    {
        // A new temporary folder on each call. It is not deleted after the run.
        File home = Files.createTempDirectory("bootstrap").toFile();
        // url and configuration go into the XML unescaped, so they must not hold XML markup
        // characters.
        Files.write(new File(home, "BREBootStrap.xml").toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<root>"
            + "<Database><URL>" + url + "</URL><UserName>pubuser</UserName><Password>\\pubuser</Password>"
            + "<PublicGroupId>1</PublicGroupId></Database><Configurations><BRE name=\"" + configuration + "\" logDir=\""
            + home.getAbsolutePath() + "\"/></Configurations></root>\n").getBytes(StandardCharsets.UTF_8));
        // A process-wide setting; the latest call replaces it for every later tool started here.
        System.setProperty("primavera.bootstrap.home", home.getAbsolutePath());
    }

    /**
     * Runs a program's main in its own process (the tools end with System.exit and start the
     * process-wide system), on the database and bootstrap folder made by {@link #create}, with the
     * given standard input. The database stays open in this process meanwhile, so the program joins it
     * as it joins the database of a running server.
     *
     * @return the exit code, a new line, then what the program printed
     */
    public static String run(String url, Class<?> main, String input, String... args) throws Exception
    {
        // Held open for the whole child run, so the database stays up while the child joins it.
        try (Connection open = DriverManager.getConnection(url, "admuser", "admuser"))
        {
            // The same Java and class path as this process. The H2 folder and bootstrap home are
            // passed on as system properties.
            List<String> command = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), "-Dpelsavia.h2.dir=" + System.getProperty("pelsavia.h2.dir"),
                "-Dprimavera.bootstrap.home=" + System.getProperty("primavera.bootstrap.home"), main.getName()));
            command.addAll(Arrays.asList(args));
            // Standard error is merged into the output read below.
            Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
            p.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
            // Closing standard input lets the child see end of input after the given text.
            p.getOutputStream().close();
            // Reads until the child closes its output, then waits for its exit code.
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return p.waitFor() + "\n" + out;
        }
    }
}
