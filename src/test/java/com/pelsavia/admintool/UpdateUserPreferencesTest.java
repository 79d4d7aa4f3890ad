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
import java.util.ArrayList;
import java.util.List;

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
        List<String> users = new ArrayList<>();
        try (Connection c = DriverManager.getConnection(url, "privuser", "privuser");
            ResultSet rs = c.createStatement().executeQuery("select user_name, office_phone, email_send_server from users"
                + " union all select rsrc_short_name, office_phone, null from rsrc where user_id is not null"
                + " union all select 'settings', cast(count(*) as varchar2(10)), null from userdata where topic_name = 'pm_settings'"
                + " and utf8tostring(user_data) like '%DateSeparator|.%' order by 1"))
        {
            while (rs.next())
            {
                users.add(rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3));
            }
        }
        return run.substring(0, run.indexOf('\n')) + " " + users;
    }

    @Test
    public void setsTheValuesOnEveryUser() throws Exception
    {
        StringBuilder out = new StringBuilder();
        String result = run(ProductBootstrap.create("uup19"), "planner", out);
        assertEquals(out.toString(), "0 [REV 555-0100 null, admin 555-0100 localhost, copier 555-0100 localhost,"
            + " planner 555-0100 localhost, reviewer 555-0100 localhost, scheduler 555-0100 localhost, settings 5 null]", result);
        assertTrue(out.toString(), out.toString().contains("processed users: 5"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception
    {
        StringBuilder out = new StringBuilder();
        String result = run(ProductBootstrap.create("uupw19"), "wrong", out);
        assertEquals("255 [REV null null, admin null null, copier null null, planner null null, reviewer null null, scheduler null null, settings 0 null]", result);
        assertTrue(out.toString(), out.toString().contains("Login failed due to invalid user name or password."));
    }
}
