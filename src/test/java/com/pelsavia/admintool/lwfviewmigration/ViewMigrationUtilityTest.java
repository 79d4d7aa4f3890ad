package com.pelsavia.admintool.lwfviewmigration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsavia.testdb.ProductBootstrap;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * ViewMigrationUtility from its main (in its own process: it ends with System.exit) on the seeded
 * database: answering y migrates the shared and the user activity view into the new format with
 * keys from nextkey; answering n leaves the shared view.
 */
public class ViewMigrationUtilityTest
{
    @After
    public void clear()
    {
        System.clearProperty("primavera.bootstrap.home");
        // Removed after each test so a file left at this path does not carry over to the next run.
        new File("c:\\Users\\sampleuser\\Desktop\\output.json").delete();
    }

    private static List<String> migrate(String name, String answer, String... changes) throws Exception
    {
        // Each test creates its own database under its own name, so changes made by one test do
        // not reach another.
        String url = ProductBootstrap.create(name);
        try (Connection c = DriverManager.getConnection(url, "privuser", "privuser"))
        {
            for (String change : changes)
            {
                // Runs before the utility, so the utility sees the changed seed.
                c.createStatement().executeUpdate(change);
            }
        }
        String run = ProductBootstrap.run(url, ViewMigrationUtility.class, answer + "\n");
        // The exit status 0 comes first, then the question whose answer is given on input.
        assertTrue(run, run.startsWith("0\n") && run.contains(": Would you like to migrate all shared views as global views?"));
        List<String> views = new ArrayList<>();
        try (Connection c = DriverManager.getConnection(url, "privuser", "privuser");
            ResultSet rs = c.createStatement().executeQuery("select v.view_pref_id, v.view_pref_name, v.user_id, d.view_pref_value_blob,"
                + " (select key_seq_num from nextkey where key_name = 'viewpref_view_pref_id') from viewpref v join vwprefdata d"
                + " on d.view_pref_id = v.view_pref_id where v.view_pref_type = 'VT_ACTIVITY_LWF_VIEW' order by 1"))
        {
            while (rs.next())
            {
                String config = new String(rs.getBytes(4), StandardCharsets.UTF_8);
                assertTrue(config.contains("\"master\"") && config.contains("\"gantt\"") && config.contains("\"codes-tab\""));
                // Every view is read with the current value of nextkey, so each row also shows the
                // last key handed out.
                views.add(rs.getInt(1) + " " + rs.getString(2) + " " + rs.getInt(3) + " next " + rs.getInt(5));
            }
        }
        return views;
    }

    @Test
    public void yesMigratesSharedAndUserViews() throws Exception
    {
        // The migrated views take new ids from nextkey: the shared view 4101, the user view 4102,
        // leaving nextkey at 4102.
        assertEquals("[4101 Shared schedule 0 next 4102, 4102 My costs 1 next 4102]", migrate("vmy19", "y").toString());
    }

    @Test
    public void viewWithoutSortOrderIsMigrated() throws Exception
    {
        assertEquals("[4101 Shared schedule 0 next 4102, 4102 My costs 1 next 4102]", migrate("vms19", "y",
            "delete from vwprefdata where view_pref_id = 4002 and view_pref_key = 'VT_ACTIVITY.SortBy'").toString());
    }

    @Test
    public void noLeavesSharedViews() throws Exception
    {
        // With n only the user view is migrated, so it takes 4101 and nextkey stays at 4101.
        assertEquals("[4101 My costs 1 next 4101]", migrate("vmn19", "n").toString());
    }
}
