package com.pelsavia.dbcrudutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;

/**
 * The copy-project job as the job host runs it, up to the copy: a rerun first removes the project
 * rows its earlier partial run left, then it reads its job data (target WBS, what-if flag, copy
 * options, projects), looks up the name of the job's user and the layout privilege, and when the
 * copy process cannot run (its database here holds none of the copy's tables) the job fails,
 * counts the failure and hands back every connection it took.
 */
public class CopyProjectJobServiceTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Object facadeBefore;
    private PrivilegeHdlr privilegesBefore;

    @After
    public void restore() throws Exception
    {
        SystemFacadeFactory.setSystemFacade((SystemFacade) facadeBefore);
        PrivilegeHdlrFactory.setClass(privilegesBefore);
        SubSystemFacadeFactory.removeSubSystemFacade("copy");
    }

    @Test(timeout = 20000)
    public void aRerunCleansItsEarlierRunReadsItsJobDataAndFailsWithoutTheCopyTables() throws Exception
    {
        // Set before the first connection below is opened.
        System.setProperty("pelsavia.h2.dir", tmp.getRoot().getPath());
        // Loads the driver class so DriverManager can take the jdbc:oracle URL below.
        Class.forName("oracle.jdbc.OracleDriver");
        final String url = "jdbc:oracle:thin:@127.0.0.1:1521:copy";
        try (Connection c = DriverManager.getConnection(url, "pm", "pm"); Statement st = c.createStatement())
        {
            st.execute("create schema co_session");
            st.execute("create alias co_session.set_identifier for 'java.lang.Boolean.parseBoolean(java.lang.String)'");
            // User 1, the job's user, whose name the job looks up.
            st.execute("create table users (user_id int, user_name varchar(40))");
            st.execute("insert into users values (1, 'admin')");
            st.execute("create table projwbs (wbs_id int, proj_id int)");
            st.execute("create table project (proj_id int, checkout_flag char(1))");
            // project 500 was left by an earlier partial run of job 9, project 100 is the source
            st.execute("create table jobproj_lkp (job_id int, proj_id int)");
            st.execute("insert into jobproj_lkp values (9, 500)");
            // 500 must go by the cleanup and 100 must stay, since the copy never gets to run.
            st.execute("insert into project values (500, 'Y'), (100, 'N')");
        }
        // opened[0] counts connections handed out and opened[1] closes of a still-open connection,
        // so a second close of the same one is not counted twice.
        final int[] opened = {0, 0};
        final DataSource ds = (DataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {DataSource.class}, (proxy, method, args) -> {
                if (!method.getName().equals("getConnection"))
                    throw new UnsupportedOperationException(method.getName());
                final Connection c = DriverManager.getConnection(url, "pm", "pm");
                opened[0]++;
                return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Connection.class},
                    (p, m, a) -> {
                        if (m.getName().equals("close") && !c.isClosed())
                            opened[1]++;
                        try
                        {
                            // Forwards to the real connection. The cause is thrown unwrapped, so
                            // the job sees the SQLException itself rather than the reflection
                            // wrapper.
                            return m.invoke(c, a);
                        }
                        catch (InvocationTargetException e)
                        {
                            throw e.getCause();
                        }
                    });
            });
        Field facade = SystemFacadeFactory.class.getDeclaredField("SERVER_FACADE");
        facade.setAccessible(true);
        facadeBefore = facade.get(null);
        SystemFacadeFactory.setSystemFacade((SystemFacade) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {SystemFacade.class}, (proxy, method, args) -> {
                Class<?> type = method.getReturnType();
                if (type == DataSource.class)
                    return ds;
                return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
            }));
        SubSystemFacadeFactory.addSubSystemFacade("copy", (SubSystemFacade) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {SubSystemFacade.class}, (proxy, method, args) -> null));
        // The privilege name of each check, args[1], in call order.
        final List<String> privileges = new ArrayList<String>();
        privilegesBefore = PrivilegeHdlrFactory.getPrivilegeHdlr();
        PrivilegeHdlrFactory.setClass((PrivilegeHdlr) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {PrivilegeHdlr.class}, (proxy, method, args) -> {
                if (!method.getName().equals("userHasProjectPrivilege"))
                    throw new UnsupportedOperationException(method.getName());
                privileges.add((String) args[1]);
                return Boolean.TRUE;
            }));

        BlobDocument jobData = new BlobDocument();
        jobData.addNode("/");
        jobData.setValue("//" + JobServiceDef.FLD_TargetWbsId, "300");
        jobData.setValue("//" + JobServiceDef.FLD_WhatIfProject, "Y");
        jobData.setValue("//" + JobServiceDef.FLD_CopyOptions, "11111111111111111100110011");
        // One project, with no baseline part.
        jobData.setValue("//" + JobServiceDef.FLD_ProjectInfo, "100");
        JobInfo info = new JobInfo();
        info.setJobId(9);
        info.setUserId(1);
        info.setJobType(JobType.COPYPROJECTSERVICE);
        info.setRepavingUpdateDate(new Date());

        String job = CopyProjectJobService.class.getSimpleName();
        // The aggregator is a shared singleton that may already hold failures of this job type
        // from the last hour, so only the rise by one is checked.
        int failuresBefore = JobServiceDataAggregator.getInstance().getNumFailuresForTypeInLastHour(job);
        CopyProjectJobService service = new CopyProjectJobService();
        service.setDatabaseId("copy");
        try
        {
            service.runJob(info, jobData.toBlobString());
            // A normal return from runJob fails the test; only PhoenixException is expected.
            fail("the copy cannot run here");
        }
        catch (PhoenixException expected)
        {
        }
        try (Connection c = DriverManager.getConnection(url, "pm", "pm"); Statement st = c.createStatement();
            ResultSet rs = st.executeQuery("select proj_id from project"))
        {
            // Only the source project 100 is left: the cleanup removed 500.
            assertTrue(rs.next());
            assertEquals(100, rs.getInt(1));
            assertFalse(rs.next());
        }
        // A single privilege check, for 154.
        assertEquals("[154]", privileges.toString());
        assertEquals(failuresBefore + 1, JobServiceDataAggregator.getInstance().getNumFailuresForTypeInLastHour(job));
        // Every connection the job took was closed.
        assertEquals("connections taken and closed", opened[0], opened[1]);
    }
}
