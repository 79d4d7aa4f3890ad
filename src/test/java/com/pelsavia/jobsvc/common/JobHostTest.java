package com.pelsavia.jobsvc.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Locale;
import java.util.zip.ZipInputStream;

import org.h2.tools.Shell;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.delegate.projecttools.GenericJobLogHelper;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.bre.BREServices;
import com.pelsavia.report.LogReport;
import com.pelsavia.testdb.ProductBootstrap;
import com.pelsavia.testdb.ServerDatabase;

/**
 * The jobs as the rule-engine server runs them: the server starts on the seeded database, a job is
 * queued through its submit path (the job's business-object create writes a pending immediate-run
 * row of the job table whose job data the job service's update rule packs), the server's job master and the executor of its type claim
 * it and run it, and its status and log end in the database; the log reads as HTML with its texts.
 */
public class JobHostTest
{
    private static String s_url;
    private static BREServices s_server;

    @BeforeClass
    public static void startServer() throws Exception
    {
        s_url = ServerDatabase.create("jobhost18");
        s_server = new BREServices();
        s_server.initialize();
    }

    @AfterClass
    public static void stopServer()
    {
        s_server.terminate();
    }

    /** Sets the fields of a job that its kind of job reads besides the project. */
    private interface JobFields
    {
        void set(JobService job) throws Exception;
    }

    /** Queues an immediate-run job of the type for the project through the submit path (the job's business-object create) and returns its id. */
    private static int queue(JobType type, int projectId) throws Exception
    {
        return queue(type, projectId, job -> { });
    }

    private static int queue(JobType type, int projectId, JobFields fields) throws Exception
    {
        JobService job = new JobService();
        job.setUserId(new ObjectId(3000));
        job.setJobType(type);
        job.setJobRecurringType(JobRecurringType.WEBASAP);
        job.setDefaultProjectId(new ObjectId(projectId));
        job.setProjectList(String.valueOf(projectId));
        fields.set(job);
        PTransaction submit = PTransactionFactory.createPTransaction(new PRequest("1", new ObjectId(3000), new ObjectId(-1)), false);
        return ((Integer) ServerDAOFactory.getInstance().getDAO(JobService.class).create(submit, job).getPrimaryKeyObject()).intValue();
    }

    /** Waits until the server has run the job and returns its end status. */
    private static String awaitEnd(int jobId) throws Exception
    {
        try (Connection c = DriverManager.getConnection(s_url, "privuser", "privuser");
             PreparedStatement status = c.prepareStatement("select status_code from jobsvc where job_id = ?"))
        {
            status.setInt(1, jobId);
            for (int i = 0; i < 120; i++)
            {
                try (ResultSet rs = status.executeQuery())
                {
                    rs.next();
                    String code = rs.getString(1);
                    if (!JobStatus.PENDING.toString().equals(code) && !JobStatus.RUNNING.toString().equals(code))
                    {
                        return code;
                    }
                }
                Thread.sleep(500);
            }
        }
        return "still running";
    }

    /**
     * The job's log as the job host renders it for reading. The host writes the log after it set the job's end status
     * (the jobs whose log it zips, an empty row first, then the zip), so wait for the whole log: a zip with its end record.
     */
    private static String htmlLog(int jobId, JobType type) throws Exception
    {
        byte[] data = null;
        try (Connection c = DriverManager.getConnection(s_url, "privuser", "privuser");
             PreparedStatement log = c.prepareStatement("select job_log_data from joblog where job_id = ?"))
        {
            log.setInt(1, jobId);
            for (int i = 0; i < 40; i++)
            {
                try (ResultSet rs = log.executeQuery())
                {
                    data = rs.next() ? rs.getBytes(1) : null;
                }
                if (data != null && data.length > 0 && (!isZip(data)
                    || data.length > 22 && data[data.length - 22] == 'P' && data[data.length - 21] == 'K' && data[data.length - 20] == 5))
                {
                    break;
                }
                Thread.sleep(250);
            }
            assertTrue("the job wrote its log", data != null);
        }
        if (isZip(data))
        {
            // the host stores the HTML of these jobs' logs, zipped, as it converted it with XmlToHTML
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data)))
            {
                zip.getNextEntry();
                return new String(zip.readAllBytes(), "UTF-8");
            }
        }
        String xml = new String(data, "UTF-8");
        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
        SimpleFormatter format = new SimpleFormatter();
        GenericJobLogHelper helper = new GenericJobLogHelper(localizer, format, xml, type.toString());
        return XmlToHTML.toHtml(localizer, (LogReport) helper.getJobLogTO(), helper.hasReport(), "GMT+0:00", "logs.separator");
    }

    /** Waits for the job's end and checks its status; a wrong one fails with the job's log. */
    private static void assertEnds(int job, JobType type, JobStatus expected) throws Exception
    {
        String status = awaitEnd(job);
        if (!expected.toString().equals(status))
        {
            assertEquals(htmlLog(job, type).replaceAll("(?s).*<body>", "").replaceAll("<[^>]*>", " "), expected.toString(), status);
        }
    }

    /** Whether the log is the zip the host stores of the HTML of its jobs' logs. */
    private static boolean isZip(byte[] data)
    {
        return data.length > 1 && data[0] == 'P' && data[1] == 'K';
    }

    /** The log shows every key as its text. */
    private static void assertReads(String html)
    {
        assertTrue(html, html.contains("<html>"));
        assertFalse(html, html.contains("??"));
    }

    @Test(timeout = 120000)
    public void aScheduleJobStartsTheSuccessorWhenItsPredecessorFinishes() throws Exception
    {
        int job = queue(JobType.SCHEDULE, 3000);
        assertEnds(job, JobType.SCHEDULE, JobStatus.COMPLETE);
        try (Connection c = DriverManager.getConnection(s_url, "privuser", "privuser");
             ResultSet rs = c.createStatement().executeQuery("select early_start_date, early_end_date from task where task_id = 3001"))
        {
            assertTrue(rs.next());
            assertEquals("2026-03-09 08:00:00.0", rs.getTimestamp(1).toString());
            assertEquals("2026-03-13 17:00:00.0", rs.getTimestamp(2).toString());
        }
        String html = htmlLog(job, JobType.SCHEDULE);
        assertReads(html);
        assertTrue(html, html.contains("Job services project"));
    }

    @Test(timeout = 120000)
    public void aJobForAProjectThatDoesNotExistEndsFailedWithItsLog() throws Exception
    {
        int job = queue(JobType.STOREPERIODPERFORMANCE, 3999, j -> j.setFinancialPeriodId(new ObjectId(3000)));
        assertEnds(job, JobType.STOREPERIODPERFORMANCE, JobStatus.FAILED);
        String html = htmlLog(job, JobType.STOREPERIODPERFORMANCE);
        assertReads(html);
        assertTrue(html, html.contains("Invalid project object id specified : projectIds 3999"));
    }

    @Test(timeout = 120000)
    public void aJobRowThatAnotherProgramWritesIsRun() throws Exception
    {
        // the README's way for a user: H2's Shell, in its own process, joins the database the server holds open
        String sql = "insert into jobsvc (job_id, job_name, job_type, status_code, recur_type, user_id, submitted_date, job_data)"
            + " select key_seq_num, 'Summarize by a user', 'JT_Sum', 'JS_Pending', 'RT_WebASAP', 3000, sysdate,"
            + " stringtoutf8('(0||(Default Project|3000)((0||Projects()((0||3000()())))(0||settings()())))')"
            + " from nextkey where key_name = 'jobsvc'; update nextkey set key_seq_num = key_seq_num + 1 where key_name = 'jobsvc'";
        String run = ProductBootstrap.run(s_url, Shell.class, "", "-url", "jdbc:h2:"
            + new File(System.getProperty("pelsavia.h2.dir"), "jobhost18") + ";MODE=Oracle;AUTO_SERVER=TRUE",
            "-user", "admuser", "-password", "admuser", "-sql", sql);
        assertEquals(run, "0", run.substring(0, run.indexOf('\n')));
        int job;
        try (Connection c = DriverManager.getConnection(s_url, "privuser", "privuser");
             ResultSet rs = c.createStatement().executeQuery("select job_id from jobsvc where job_name = 'Summarize by a user'"))
        {
            assertTrue(rs.next());
            job = rs.getInt(1);
        }
        assertEnds(job, JobType.SUMMARIZE, JobStatus.COMPLETE);
    }

    @Test(timeout = 120000)
    public void aStorePeriodPerformanceJobRecordsTheProjectsLastStoredPeriod() throws Exception
    {
        int job = queue(JobType.STOREPERIODPERFORMANCE, 3000, j -> j.setFinancialPeriodId(new ObjectId(3000)));
        assertEnds(job, JobType.STOREPERIODPERFORMANCE, JobStatus.COMPLETE);
        try (Connection c = DriverManager.getConnection(s_url, "privuser", "privuser");
             ResultSet rs = c.createStatement().executeQuery("select proj_setting_value from pe_project_wbs_setting "
                 + "where wbs_id = 3000 and proj_setting_name = 'LastFinancialPeriodId'"))
        {
            assertTrue(rs.next());
            assertEquals("3000", rs.getString(1));
        }
        assertReads(htmlLog(job, JobType.STOREPERIODPERFORMANCE));
    }

    @Test(timeout = 120000)
    public void aCopyProjectJobCopiesTheProjectUnderTheTargetWbs() throws Exception
    {
        int job = queue(JobType.COPYPROJECTSERVICE, 3000, j -> {
            j.setTargetWbsId(new ObjectId(3001));
            j.setValue(JobServiceDef.FLD_CopyOptions, "11111111111111111000110011");
            j.setValue(JobServiceDef.FLD_ProjectInfo, "3000");
        });
        assertEnds(job, JobType.COPYPROJECTSERVICE, JobStatus.COMPLETE);
        try (Connection c = DriverManager.getConnection(s_url, "privuser", "privuser");
             ResultSet rs = c.createStatement().executeQuery("select count(*) from co_project_wbs w join project p on p.proj_id = w.proj_id"
                 + " join task t on t.proj_id = w.proj_id where w.parent_wbs_id = 3001 and w.node_type = 'PROJECT' and p.proj_id >= 10000"
                 + " and p.orig_proj_id is null"))
        {
            assertTrue(rs.next());
            assertEquals(2, rs.getInt(1));
        }
        assertReads(htmlLog(job, JobType.COPYPROJECTSERVICE));
    }

    @Test(timeout = 120000)
    public void aRecalculateCostsJobPricesTheAssignmentAtItsResourcesRate() throws Exception
    {
        int job = queue(JobType.RECALC_ASSIGNMENT_COST, 3000);
        assertEnds(job, JobType.RECALC_ASSIGNMENT_COST, JobStatus.COMPLETE);
        try (Connection c = DriverManager.getConnection(s_url, "privuser", "privuser");
             ResultSet rs = c.createStatement().executeQuery("select target_cost, remain_cost from taskrsrc where taskrsrc_id = 3000"))
        {
            assertTrue(rs.next());
            assertEquals(2000, rs.getDouble(1), 0.001);
            assertEquals(2000, rs.getDouble(2), 0.001);
        }
    }

    @Test(timeout = 120000)
    public void aCreateBaselineJobCopiesTheProjectAsItsBaseline() throws Exception
    {
        // the project and the project it is copied from (itself), as the create-baseline job reads them
        int job = queue(JobType.CREATEBASELINESERVICE, 3000, j -> {
            j.setProjectList("3000:3000");
            j.setTargetWbsId(new ObjectId(3001));
            j.setValue(JobServiceDef.FLD_CopyOptions, "11111111111111111100110011");
        });
        assertEnds(job, JobType.CREATEBASELINESERVICE, JobStatus.COMPLETE);
        try (Connection c = DriverManager.getConnection(s_url, "privuser", "privuser");
             ResultSet rs = c.createStatement().executeQuery("select count(*) from project where orig_proj_id = 3000"))
        {
            assertTrue(rs.next());
            assertEquals(1, rs.getInt(1));
        }
        assertReads(htmlLog(job, JobType.CREATEBASELINESERVICE));
    }

    @Test(timeout = 120000)
    public void aSummarizeJobWritesTheProjectsSummaryRows() throws Exception
    {
        int job = queue(JobType.SUMMARIZE, 3000);
        assertEnds(job, JobType.SUMMARIZE, JobStatus.COMPLETE);
        try (Connection c = DriverManager.getConnection(s_url, "privuser", "privuser");
             ResultSet task = c.createStatement().executeQuery("select notstarted_cnt from sumtask where proj_id = 3000 and wbs_id = 3000");
             ResultSet month = c.createStatement().executeQuery("select sum(remain_work_qty) from sumtaskspread where wbs_id = 3000");
             ResultSet rsrc = c.createStatement().executeQuery("select staffed_remain_qty from sumtrsrc "
                 + "where proj_id = 3000 and rsrc_id = 3000 and spread_type is null"))
        {
            assertTrue(task.next());
            assertEquals(2, task.getInt(1));
            assertTrue(month.next());
            assertEquals(40, month.getDouble(1), 1e-9);
            assertTrue(rsrc.next());
            assertEquals(40, rsrc.getDouble(1), 1e-9);
        }
        assertReads(htmlLog(job, JobType.SUMMARIZE));
    }

    @Test(timeout = 120000)
    public void anApplyActualsJobRecordsTheWorkDoneUpToTheDataDate() throws Exception
    {
        int job = queue(JobType.APPLY_ACTUALS, 3000,
            j -> j.setDataDate(new java.sql.Date(java.sql.Timestamp.valueOf("2026-03-04 17:00:00").getTime())));
        assertEnds(job, JobType.APPLY_ACTUALS, JobStatus.COMPLETE);
        try (Connection c = DriverManager.getConnection(s_url, "privuser", "privuser");
             ResultSet rs = c.createStatement().executeQuery("select act_reg_qty, remain_qty, act_start_date from taskrsrc where taskrsrc_id = 3000"))
        {
            assertTrue(rs.next());
            assertEquals(24, rs.getDouble(1), 0.001);
            assertEquals(16, rs.getDouble(2), 0.001);
            assertEquals("2026-03-02 08:00:00.0", rs.getTimestamp(3).toString());
        }
        assertReads(htmlLog(job, JobType.APPLY_ACTUALS));
    }
}
