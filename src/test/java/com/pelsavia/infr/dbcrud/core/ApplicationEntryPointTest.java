package com.pelsavia.infr.dbcrud.core;

import static com.oracle.pgbu.core.ApplicationEntryPointTest.rows;
import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.Test;

import com.pelsavia.testdb.ProductDatabase;

/**
 * The server's copy tool started from the command line on the seeded database: it copies the project
 * as CopyProject8.2.xml says, then files the copy under the OBS of its WBS node.
 */
public class ApplicationEntryPointTest
{
    @Test
    public void copiesTheProjectAndMapsItToTheObsOfItsWbs() throws Exception
    {
        // Each test creates its own named database, so the column dropped by the failing test
        // cannot affect this one.
        String url = ProductDatabase.create("copy17dbcrud");
        System.setProperty("pelsavia.copy.url", url);
        // 2000 shows up below as the parent of the copied top WBS node and as the OBS id of the
        // copy.
        ApplicationEntryPoint.main(new String[] {"2001", "2000", "dataSource"});
        try (Connection c = DriverManager.getConnection(url, "privuser", "privuser"); Statement st = c.createStatement())
        {
            // The copy is numbered from 10000, and it is the only project at or above that id.
            assertEquals("10000 CP-SRC-2", rows(st, "select proj_id, proj_short_name from project where proj_id >= 10000"));
            // In seq_num order the copy's top node hangs under 2000, and each nested node under
            // the node copied before it, 10000 and then 10001.
            assertEquals("CP-SRC-2 2000, CP-SRC.1 10000, CP-SRC.1.1 10001", rows(st, "select wbs_short_name, parent_wbs_id from projwbs"
                + " where proj_id = 10000 order by seq_num"));
            assertEquals("A1000 A1010, A1010 A1020", rows(st, "select p.task_code, s.task_code from taskpred r join task s"
                + " on s.task_id = r.task_id join task p on p.task_id = r.pred_task_id where r.proj_id = 10000 order by 1"));
            assertEquals("A1000 10000, A1010 10000", rows(st, "select t.task_code, r.proj_id from taskrsrc r join task t"
                + " on t.task_id = r.task_id where t.proj_id = 10000 order by 1"));
            assertEquals("2000 10000 10000", rows(st, "select obs_id, proj_id, wbs_id from obsproj where proj_id = 10000"));
            // The full run records six steps as COMPLETE.
            assertEquals("6", rows(st, "select count(*) from pc_process_stat where status = 'COMPLETE'"));
        }
    }

    @Test
    public void aStepWhoseSqlFailsEndsTheRunWithoutFilingTheCopy() throws Exception
    {
        String url = ProductDatabase.create("copy17dbcrudfail");
        System.setProperty("pelsavia.copy.url", url);
        try (Connection c = DriverManager.getConnection(url, "admuser", "admuser"); Statement st = c.createStatement())
        {
            // the relationships step copies this column; no step depends on that one
            st.execute("alter table taskpred drop column pred_proj_id");
            // main returns normally even though a step fails; it does not throw.
            ApplicationEntryPoint.main(new String[] {"2001", "2000", "dataSource"});
            // the step is not counted complete, and the failed run skips the post-processing that
            // files the copy under the OBS
            assertEquals("0", rows(st, "select count(*) from pc_process_stat where step_name = 'copy_taskpred'"
                + " and status = 'COMPLETE'"));
            assertEquals("0", rows(st, "select count(*) from obsproj where proj_id = 10000"));
        }
    }
}
