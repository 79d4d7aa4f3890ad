package com.pelsavia.database.tools.DAFImporter;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Properties;

import org.junit.Test;

public class CreateOROperationsTest
{
    @Test
    public void preAndPostLoadBuildTheSchemaAndUsers() throws Exception
    {
        System.setProperty("pelsavia.h2.dir", Files.createTempDirectory("daf").toString());
        Properties properties = new Properties();
        // Each role gets its user name and a password of that name plus "pw", under
        // pm.or.<role>_user and pm.or.<role>_password.
        String[][] users = { { "administrative", "admuser" }, { "privileged", "privuser" }, { "public", "pubuser" },
            { "bgjob", "bgjobuser" }, { "odsplus", "odsuser" } };
        for (String[] user : users)
        {
            properties.setProperty("pm.or." + user[0] + "_user", user[1]);
            properties.setProperty("pm.or." + user[0] + "_password", user[1] + "pw");
        }
        CreateOROperations operations = new CreateOROperations();
        // The admin connect string uses the same user and password as the administrative
        // properties.
        operations.setUp("admuser/admuserpw@oracle:localhost:1521:pmdb", "file:pmdb.daf", "system", "manager", "PM");
        operations.setUpProperties(properties);

        // Pre-load runs before post-load; the queries below check the result of both.
        operations.doPreLoadOperations("daf/PM");
        operations.doPostLoadOperations("daf/PM");

        String url = operations.getAdminConnection().getDatabaseUrl();
        try (Connection admin = DriverManager.getConnection(url, "admuser", "admuserpw"))
        {
            // The base currency row is USD with exchange rate 1.
            ResultSet rs = admin.createStatement().executeQuery("select curr_short_name, base_exch_rate from currtype");
            rs.next();
            assertEquals("USD", rs.getString(1));
            assertEquals(1, rs.getInt(2));
        }
        try (Connection ods = DriverManager.getConnection(url, "odsuser", "odsuserpw"))
        {
            // The ODS user can read the admin user's project table; it is empty because no project
            // data is loaded.
            ResultSet rs = ods.createStatement().executeQuery("select count(*) from admuser.project");
            rs.next();
            assertEquals(0, rs.getInt(1));
        }
        try (Connection pub = DriverManager.getConnection(url, "pubuser", "pubuserpw"))
        {
            // The public user reaches project_list under the admin user's schema.
            ResultSet rs = pub.createStatement().executeQuery("select count(*) from admuser.project_list");
            rs.next();
            assertEquals(0, rs.getInt(1));
        }
    }
}
