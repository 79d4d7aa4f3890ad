package com.pelsavia.document.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsavia.testdb.ProductBootstrap;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * MigrationUtility from its main (in its own process, as it ends with System.exit) on the seeded
 * database: the project folders of the database's content repository, titled with project ids,
 * take the projects' short names; other folders stay.
 */
public class MigrationUtilityTest
{
    @After
    public void clear()
    {
        // Cleared after each test so the setting does not carry into other tests in the same JVM.
        System.clearProperty("primavera.bootstrap.home");
    }

    @Test
    public void projectFoldersTakeTheProjectNames() throws Exception
    {
        String url = ProductBootstrap.create("mu19");
        // The run's output, expected to start with 0 on its own line; the whole output is the
        // failure message.
        String run = ProductBootstrap.run(url, MigrationUtility.class, "");
        assertTrue(run, run.startsWith("0\n"));
        List<String> folders = new ArrayList<>();
        try (Connection c = DriverManager.getConnection(url, "privuser", "privuser");
            ResultSet rs = c.createStatement().executeQuery(
                "select doc_folder_id, doc_folder_name from doc_folder where parent_folder_id = 4002 order by 1"))
        {
            while (rs.next())
            {
                folders.add(rs.getInt(1) + " " + rs.getString(2));
            }
        }
        // 4005 was not titled with a project id and keeps its name.
        assertEquals("[4003 Highway, 4004 Bridge, 4005 Shared]", folders.toString());
    }
}
