package com.pelsavia.dbcrudutil;

import static com.oracle.pgbu.core.ApplicationEntryPointTest.rows;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Test;

import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.MockThreadPool;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.threadpool.SEAdapter;
import com.pelsavia.testdb.ProductDatabase;

/**
 * The copy jobs as the job host runs them, on the seeded database: the server's facades hand them the
 * database, the business-object layer loads the project they check; the copy itself runs as the
 * process files say.
 */
public class CopyJobsTest
{
    /**
     * The factories are static and shared by every test in the JVM, so what they held before is
     * kept here for restore.
     */
    private Object m_facadeBefore;
    private ServerDAOFactory m_daosBefore;
    private PrivilegeHdlr m_privilegesBefore;
    /** What the jobs wrote through the business-object layer. */
    private final List<BusinessObject> m_updates = new ArrayList<BusinessObject>();

    /**
     * Puts back every static that server() replaced, and drops the "copyjobs" sub-system facade so
     * it does not outlive the test.
     */
    @After
    public void restore()
    {
        SystemFacadeFactory.setSystemFacade((SystemFacade) m_facadeBefore);
        ServerDAOFactory.setInstance(m_daosBefore);
        PrivilegeHdlrFactory.setClass(m_privilegesBefore);
        SubSystemFacadeFactory.removeSubSystemFacade("copyjobs");
    }

    @Test
    public void theCreateBaselineJobCopiesTheProjectAsItsBaseline() throws Exception
    {
        String url = server("copy17baseline");
        BlobDocument jobData = new BlobDocument();
        jobData.addNode("/");
        jobData.setValue("//" + JobServiceDef.FLD_CopyOptions, "11111111111111111100110011");
        jobData.setValue("//" + JobServiceDef.FLD_TargetWbsId, "2000");
        jobData.addNode("//Projects");
        // The same project 2001 on both sides of the colon; it is the only project the DAO stub
        // below can load.
        jobData.addNodes("//Projects", new String[] {"0||2001:2001"});
        JobInfo info = new JobInfo();
        info.setJobId(9);
        // 2001 is the only user id the User stub answers; a load of any other id throws.
        info.setUserId(2001);
        info.setJobType(JobType.CREATEBASELINESERVICE);
        CreateBaselineJobService service = new CreateBaselineJobService();
        service.setDatabaseId("copyjobs");
        // The mock pool runs the copy steps on this thread, so runJob returns with the copy done
        // and the queries below see its rows.
        service.setSEAdapter(executor());
        service.runJob(info, jobData.toBlobString());

        try (Connection c = DriverManager.getConnection(url, "privuser", "privuser"); Statement st = c.createStatement())
        {
            // New ids start at 10000; orig_proj_id 2001 ties the copy to its source.
            assertEquals("10000 CP-SRC-2 2001 N", rows(st, "select proj_id, proj_short_name, orig_proj_id, px_enable_publication_flag"
                + " from project where proj_id >= 10000"));
            // WBS rows, activities, relationships and assignments of the copy, in that order.
            assertEquals("3 3 2 2", rows(st, "select (select count(*) from projwbs where proj_id = 10000), (select count(*) from task"
                + " where proj_id = 10000), (select count(*) from taskpred where proj_id = 10000), (select count(*) from taskrsrc"
                + " where proj_id = 10000) from dual"));
            assertEquals("CP-SRC-2", rows(st, "select wbs_code from co_project_wbs where proj_id = 10000 and proj_node_flag = 'Y'"));
        }
        // the job records the baseline it made
        assertEquals("10000", m_updates.get(0).getValue(JobServiceDef.FLD_CreatedObjectIds));
    }

    @Test
    public void theCopyProjectJobCopiesTheProjectAndItsBaselineUnderTheTargetWbs() throws Exception
    {
        String url = server("copy17copyjob");
        BlobDocument jobData = new BlobDocument();
        jobData.addNode("/");
        jobData.setValue("//" + JobServiceDef.FLD_TargetWbsId, "2000");
        jobData.setValue("//" + JobServiceDef.FLD_WhatIfProject, "N");
        jobData.setValue("//" + JobServiceDef.FLD_CopyOptions, "11111111111111111000110011");
        // project 2001 with its baseline 2003
        jobData.setValue("//" + JobServiceDef.FLD_ProjectInfo, "2001:2003");
        JobInfo info = new JobInfo();
        info.setJobId(9);
        info.setUserId(2001);
        info.setJobType(JobType.COPYPROJECTSERVICE);
        CopyProjectJobService service = new CopyProjectJobService();
        service.setDatabaseId("copyjobs");
        service.setSEAdapter(executor());
        service.runJob(info, jobData.toBlobString());

        try (Connection c = DriverManager.getConnection(url, "privuser", "privuser"); Statement st = c.createStatement())
        {
            // The copy is not checked out.
            assertEquals("10000 CP-SRC-2 N", rows(st, "select proj_id, proj_short_name, checkout_flag from project where proj_id = 10000"));
            // The copy's root sits under target WBS 2000; its child WBS rows hang from the new ids
            // 10000 and 10001, in seq_num order.
            assertEquals("CP-SRC-2 2000, CP-SRC.1 10000, CP-SRC.1.1 10001", rows(st, "select wbs_short_name, parent_wbs_id from projwbs"
                + " where proj_id = 10000 order by seq_num"));
            assertEquals("CP-SRC-2", rows(st, "select wbs_code from co_project_wbs where proj_id = 10000 and proj_node_flag = 'Y'"));
            assertEquals("3 2 2", rows(st, "select (select count(*) from task where proj_id = 10000), (select count(*) from taskpred"
                + " where proj_id = 10000), (select count(*) from taskrsrc where proj_id = 10000) from dual"));
            // the baseline, copied as CopyBaseline8.2.xml says, belongs to the copy
            assertEquals("10001 CP-SRC-B1-1 10000 CP-SRC-B1-1 2000 1", rows(st, "select p.proj_id, p.proj_short_name, p.orig_proj_id,"
                + " w.wbs_short_name, w.parent_wbs_id, (select count(*) from task t where t.proj_id = p.proj_id) from project p"
                + " join projwbs w on w.proj_id = p.proj_id where p.orig_proj_id = 10000"));
        }
    }

    /** The job host's executor of the copy steps (here on the calling thread). */
    private static SEAdapter executor()
    {
        // The mock pool keeps the copy on the calling thread.
        SEAdapter executor = new SEAdapter();
        executor.setThreadPool(new MockThreadPool());
        return executor;
    }

    /** The facades of a server on a new seeded database, and a business-object layer that loads project 2001. */
    private String server(String name) throws Exception
    {
        // Each test passes its own name, so each job runs on its own seeded database.
        final String url = ProductDatabase.create(name);
        try (Connection c = DriverManager.getConnection(url, "admuser", "admuser"); Statement st = c.createStatement())
        {
            // the session identifier the engine sets on a connection it opens for a user
            st.execute("create schema co_session");
            st.execute("create alias co_session.set_identifier for 'java.lang.Boolean.parseBoolean(java.lang.String)'");
        }
        // Every getConnection opens a new connection as privuser; any other DataSource method
        // throws, so an unexpected use fails at once.
        final DataSource ds = (DataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {DataSource.class}, (proxy, method, args) -> {
                if (!method.getName().equals("getConnection"))
                    throw new UnsupportedOperationException(method.getName());
                return DriverManager.getConnection(url, "privuser", "privuser");
            });
        // Read by reflection to keep the facade in place before this test, for restore.
        Field facade = SystemFacadeFactory.class.getDeclaredField("SERVER_FACADE");
        facade.setAccessible(true);
        m_facadeBefore = facade.get(null);
        // Methods returning a DataSource get ds; boolean gives false, int gives zero and
        // everything else null. A method with another primitive return type would throw
        // NullPointerException when the null is unboxed.
        SystemFacadeFactory.setSystemFacade((SystemFacade) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {SystemFacade.class}, (proxy, method, args) -> {
                Class<?> type = method.getReturnType();
                if (type == DataSource.class)
                    return ds;
                return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
            }));
        // Every method answers null; one with a primitive return type would throw
        // NullPointerException.
        SubSystemFacadeFactory.addSubSystemFacade("copyjobs", (SubSystemFacade) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {SubSystemFacade.class}, (proxy, method, args) -> null));
        m_privilegesBefore = PrivilegeHdlrFactory.getPrivilegeHdlr();
        // Every project privilege check passes; any other privilege call throws.
        PrivilegeHdlrFactory.setClass((PrivilegeHdlr) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {PrivilegeHdlr.class}, (proxy, method, args) -> {
                if (method.getName().equals("userHasProjectPrivilege"))
                    return Boolean.TRUE;
                throw new UnsupportedOperationException(method.getName());
            }));
        // The WBS node 2010 of project 2001; with no original id it is a project, not a baseline.
        final Projwbs project = new Projwbs(new ObjectId(2010));
        project.setValue(ProjwbsDef.FLD_ProjectId, new ObjectId(2001));
        project.setValue(ProjwbsDef.FLD_ProjectOriginalId, null);
        project.setValue(ProjwbsDef.FLD_ShortName, "CP-SRC");
        project.setValue(ProjwbsDef.FLD_Name, "Copy sample project");
        final User user = new User(new ObjectId(2001));
        user.setUserName("copier");
        // The user starts with no baseline map.
        user.setValue(UserDef.FLD_BaselineProjectIdMap, null);
        m_daosBefore = ServerDAOFactory.getInstance();
        ServerDAOFactory.setInstance(new ServerDAOFactory()
        {
            // Registrations are ignored, so nothing replaces the stubs below during the run.
            @Override
            public <T extends BusinessObject> void setDAO(Class<T> c, ServerDAO<T> d)
            {
            }

            @SuppressWarnings("unchecked")
            @Override
            public <T extends BusinessObject> ServerDAO<T> getDAO(final Class<T> c)
            {
                return (ServerDAO<T>) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {ServerDAO.class}, (proxy, method, args) -> {
                        // Any four-argument load of Projwbs gives the one project, whatever its
                        // bind values.
                        if (c == Projwbs.class && method.getName().equals("load") && args.length == 4)
                            return new Projwbs[] {project};
                        // The user loads only by its own id.
                        if (c == User.class && method.getName().equals("load") && user.getObjectId().equals(args[2]))
                            return user;
                        // args[1] is the object written; it is kept for the asserts.
                        if (method.getName().equals("update"))
                        {
                            m_updates.add((BusinessObject) args[1]);
                            return null;
                        }
                        // Names the class and method, so an unplanned DAO call shows in the
                        // failure.
                        throw new UnsupportedOperationException(c.getSimpleName() + "." + method.getName());
                    });
            }
        });
        return url;
    }
}
