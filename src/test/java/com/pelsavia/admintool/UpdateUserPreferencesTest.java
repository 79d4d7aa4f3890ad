package com.pelsavia.admintool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsavia.testdb.ProductBootstrap;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * UpdateUserPreferences run from its main (in its own process, as it ends with System.exit) on the
 * seeded database: logged in as the super user named in the file, it sets the given values on every
 * user; a wrong password is refused before any user changes.
 */
public class UpdateUserPreferencesTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clear()
    {
        System.clearProperty("primavera.bootstrap.home");
    }

    private String run(String url, String password, StringBuilder output) throws Exception
    {
        File config = tmp.newFile("prefs.properties");
        Files.write(config.toPath(), ("InstanceName = " + url.substring(url.lastIndexOf(':') + 1).toUpperCase()
            + "\nAdminSuperUser = planner\nAdminSuperUserPassword = " + password
            + "\nuser.OfficePhone = 555-0100\nuser.EmailSendServer = localhost\nuser.DateSeparator = .\n").getBytes(StandardCharsets.ISO_8859_1));
        String run = ProductBootstrap.run(url, UpdateUserPreferences.class, "", config.getPath());
        output.append(run);
        // counts over every user of the database (and the resources linked to users), so that rows other
        // sections of the seed add do not change the expectation
        try (Connection c = DriverManager.getConnection(url, "privuser", "privuser");
            ResultSet rs = c.createStatement().executeQuery("select (select count(*) from users),"
                + " (select count(*) - count(office_phone) from users), (select count(*) - count(email_send_server) from users),"
                + " (select count(*) from userdata where topic_name = 'pm_settings' and utf8tostring(user_data) like '%DateSeparator|.%'),"
                + " (select count(*) from rsrc where user_id is not null), (select count(*) - count(office_phone) from rsrc where user_id is not null)"
                + " from dual"))
        {
            rs.next();
            s_users = rs.getInt(1);
            s_linked = rs.getInt(5);
            return run.substring(0, run.indexOf('\n')) + " users " + rs.getInt(1) + ", without phone " + rs.getInt(2)
                + ", without server " + rs.getInt(3) + ", with date separator " + rs.getInt(4)
                + ", linked resources without phone " + rs.getInt(6);
        }
    }

    private static int s_users;
    private static int s_linked;

    @Test
    public void setsTheValuesOnEveryUser() throws Exception
    {
        StringBuilder out = new StringBuilder();
        String result = run(ProductBootstrap.create("uup19"), "planner", out);
        assertEquals(out.toString(), "0 users " + s_users + ", without phone 0, without server 0, with date separator "
            + s_users + ", linked resources without phone 0", result);
        assertTrue(out.toString(), s_linked > 0 && out.toString().contains("processed users: " + s_users));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception
    {
        StringBuilder out = new StringBuilder();
        String result = run(ProductBootstrap.create("uupw19"), "wrong", out);
        assertEquals("255 users " + s_users + ", without phone " + s_users + ", without server " + s_users
            + ", with date separator 0, linked resources without phone " + s_linked, result);
        assertTrue(out.toString(), out.toString().contains("Login failed due to invalid user name or password."));
    }

    @Test
    public void aBootstrapMarkedDeleteOnLoadIsReadOnce() throws Exception
    {
        String url = ProductBootstrap.create("uupd19");
        File bootstrap = new File(System.getProperty("primavera.bootstrap.home"), "BREBootStrap.xml");
        Files.write(bootstrap.toPath(), new String(Files.readAllBytes(bootstrap.toPath()), StandardCharsets.UTF_8)
            .replace("</root>", "<DeleteOnLoad/></root>").getBytes(StandardCharsets.UTF_8));
        StringBuilder out = new StringBuilder();
        String result = run(url, "planner", out);
        assertTrue(out.toString(), result.startsWith("0 users " + s_users + ", without phone 0,"));
        assertTrue(!new String(Files.readAllBytes(bootstrap.toPath()), StandardCharsets.UTF_8).contains("<Database>"));
    }
}
