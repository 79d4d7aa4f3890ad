package com.oracle.pgbu.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.pelsavia.testdb.ProductDatabase;

/**
 * The copy tool as started from the command line (source project, destination, data-source bean of
 * /resources/context.xml), on the seeded database: it copies the project as CopyProject8.2.xml says.
 */
public class ApplicationEntryPointTest
{
    private static String s_url;
    private final StringWriter m_log = new StringWriter();
    private final WriterAppender m_appender = new WriterAppender(new SimpleLayout(), m_log);

    @BeforeClass
    public static void database() throws Exception
    {
        // Created once for the class and shared by all tests. The failing-step test swaps in its
        // own database through the same property.
        s_url = ProductDatabase.create("copy17pgbu");
        System.setProperty("pelsavia.copy.url", s_url);
    }

    @After
    public void detach()
    {
        // The logger is static, so without this, each test's appender would keep collecting every
        // later test's messages.
        Logger.getLogger(ApplicationEntryPoint.class.getName()).removeAppender(m_appender);
    }

    @Test
    public void copiesTheProjectWithItsWbsActivitiesRelationshipsAssignmentsAndCodes() throws Exception
    {
        capture();
        // Copies source project 2001 under 2000, using the "dataSource" bean.
        ApplicationEntryPoint.main(new String[] {"2001", "2000", "dataSource"});
        assertTrue(m_log.toString(), m_log.toString().contains("Execution completed without errors"));
        try (Connection c = DriverManager.getConnection(s_url, "privuser", "privuser"); Statement st = c.createStatement())
        {
            // new keys from the key table, the short name made unique (CP-SRC-1 is taken)
            String project = rows(st, "select proj_id from project where proj_short_name = 'CP-SRC-2'");
            assertEquals("10000", project);
            // The key table moves past the 10000 just handed to the new project.
            assertEquals("project_proj_id 10001", rows(st, "select key_name, key_seq_num from nextkey where key_name = 'project_proj_id'"));
            assertEquals("CP-SRC-2 Copy sample project CP-EPS, CP-SRC.1 Design CP-SRC-2, CP-SRC.1.1 Drawings CP-SRC.1",
                rows(st, "select w.wbs_short_name, w.wbs_name, p.wbs_short_name from projwbs w join projwbs p on p.wbs_id = w.parent_wbs_id"
                    + " where w.proj_id = " + project + " order by w.seq_num"));
            assertEquals("A1000 CP-SRC.1, A1010 CP-SRC.1.1, A1020 CP-SRC-2", rows(st, "select t.task_code, w.wbs_short_name from task t"
                + " join projwbs w on w.wbs_id = t.wbs_id and w.proj_id = t.proj_id where t.proj_id = " + project + " order by 1"));
            assertEquals("A1000 A1010 0, A1010 A1020 8", rows(st, "select p.task_code, s.task_code, r.lag_hr_cnt"
                + " from taskpred r join task s on s.task_id = r.task_id and s.proj_id = r.proj_id"
                + " join task p on p.task_id = r.pred_task_id and p.proj_id = r.pred_proj_id where r.proj_id = " + project + " order by 1"));
            assertEquals("A1000 ENG, A1010 ENG", rows(st, "select t.task_code, s.rsrc_short_name from taskrsrc r join task t on t.task_id = r.task_id"
                + " and t.proj_id = r.proj_id join rsrc s on s.rsrc_id = r.rsrc_id where r.proj_id = " + project + " order by 1"));
            assertEquals("DES null, DRW DES", rows(st, "select c.short_name, p.short_name from actvtype t join actvcode c"
                + " on c.actv_code_type_id = t.actv_code_type_id left join actvcode p on p.actv_code_id = c.parent_actv_code_id"
                + " where t.proj_id = " + project + " order by 1"));
            // the statistics of each step; the cross-reference of the run is cleared at its end
            assertEquals("copy_activities COMPLETE 3, copy_assignments COMPLETE 2, copy_project COMPLETE 1, copy_project_scenarios COMPLETE 3,"
                + " copy_taskpred COMPLETE 2,"
                + " copy_wbs COMPLETE 3", rows(st, "select step_name, status, row_processed from pc_process_stat where row_processed"
                + " is not null order by 1"));
            assertEquals("0", rows(st, "select count(*) from pc_key_xref"));
        }
    }

    @Test
    public void aSourceProjectThatDoesNotExistEndsInTheToolsFailure() throws Exception
    {
        capture();
        ApplicationEntryPoint.main(new String[] {"9999", "2000", "dataSource"});
        // 9999 is not a project in the seed.
        assertTrue(m_log.toString(), m_log.toString().contains("Can not set unique values , project not copied"));
        assertFalse(m_log.toString().contains("Execution completed without errors"));
    }

    @Test
    public void aStepWhoseSqlFailsEndsInTheToolsFailure() throws Exception
    {
        // A separate database, so the dropped column cannot affect the tests sharing s_url.
        String url = ProductDatabase.create("copy17pgbufail");
        try (Connection c = DriverManager.getConnection(url, "admuser", "admuser"); Statement st = c.createStatement())
        {
            // the relationships step copies this column; no step depends on that one
            st.execute("alter table taskpred drop column pred_proj_id");
        }
        System.setProperty("pelsavia.copy.url", url);
        capture();
        try
        {
            ApplicationEntryPoint.main(new String[] {"2001", "2000", "dataSource"});
        }
        finally
        {
            // Restored even if main throws, so later tests run against the shared database.
            System.setProperty("pelsavia.copy.url", s_url);
        }
        assertTrue(m_log.toString(), m_log.toString().contains("All the steps are not executed"));
        assertTrue(m_log.toString(), m_log.toString().contains("copy_taskpred"));
        assertFalse(m_log.toString().contains("Execution completed without errors"));
    }

    private void capture()
    {
        Logger logger = Logger.getLogger(ApplicationEntryPoint.class.getName());
        // The messages the tests look for pass to the appender only at INFO or above.
        logger.setLevel(Level.INFO);
        logger.addAppender(m_appender);
    }

    /** The rows of a query, columns joined by blanks, rows by commas. */
    public static String rows(Statement st, String sql) throws Exception
    {
        StringBuilder rows = new StringBuilder();
        try (ResultSet rs = st.executeQuery(sql))
        {
            while (rs.next())
            {
                // A separator goes before every row but the first. A null column is appended as
                // the text "null", as in "DES null".
                rows.append(rows.length() > 0 ? ", " : "");
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                {
                    rows.append(i > 1 ? " " : "").append(rs.getString(i));
                }
            }
        }
        return rows.toString();
    }
}
