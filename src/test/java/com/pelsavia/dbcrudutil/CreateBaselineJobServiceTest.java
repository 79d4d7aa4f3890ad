package com.pelsavia.dbcrudutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.bo.services.helper.JobInfo;

/**
 * The create-baseline job as the job host runs it, up to the copy: it reads the two projects of
 * its job data, opens the remote transaction of its request, checks the first project (here not a
 * baseline, so a new baseline is to be created from it), and when the copy process cannot run (its
 * database here holds none of the copy's tables) it rolls that transaction back and fails the job.
 */
public class CreateBaselineJobServiceTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The static factories and handler in place before this test, for restore.
     */
    private Object facadeBefore;
    private ServerDAOFactory daosBefore;
    private PrivilegeHdlr privilegesBefore;

    @After
    public void restore() throws Exception
    {
        SystemFacadeFactory.setSystemFacade((SystemFacade) facadeBefore);
        ServerDAOFactory.setInstance(daosBefore);
        PrivilegeHdlrFactory.setClass(privilegesBefore);
        // Drops the facade registered under "baseline" so it does not outlive the test.
        SubSystemFacadeFactory.removeSubSystemFacade("baseline");
    }

    @Test
    public void aFailedCopyRollsBackTheJobsTransaction() throws Exception
    {
        // Set before the first connection below is opened.
        System.setProperty("pelsavia.h2.dir", tmp.getRoot().getPath());
        // Loads the driver class so DriverManager can take the jdbc:oracle URL below.
        Class.forName("oracle.jdbc.OracleDriver");
        final String url = "jdbc:oracle:thin:@127.0.0.1:1521:baseline";
        try (Connection c = DriverManager.getConnection(url, "pm", "pm"); Statement st = c.createStatement())
        {
            // the session identifier the engine sets on a connection it opens for a user
            st.execute("create schema co_session");
            // Maps the call onto Boolean.parseBoolean, so any string argument is accepted and
            // nothing in the data changes.
            st.execute("create alias co_session.set_identifier for 'java.lang.Boolean.parseBoolean(java.lang.String)'");
        }
        // the connections handed out, and what was done with them
        final List<String> calls = new ArrayList<String>();
        // Every getConnection opens a new connection; any other DataSource method throws.
        final DataSource ds = (DataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {DataSource.class}, (proxy, method, args) -> {
                if (!method.getName().equals("getConnection"))
                    throw new UnsupportedOperationException(method.getName());
                final Connection c = DriverManager.getConnection(url, "pm", "pm");
                return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Connection.class},
                    (p, m, a) -> {
                        // Only commit, rollback and close are recorded, in the order they happen
                        // on any handed-out connection.
                        if (m.getName().equals("commit") || m.getName().equals("rollback") || m.getName().equals("close"))
                            calls.add(m.getName());
                        try
                        {
                            // The cause is thrown unwrapped, so the job sees the SQLException
                            // rather than InvocationTargetException.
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
        // Methods returning a DataSource get ds; boolean gives false, int zero, others null, and
        // another primitive return type would throw NullPointerException.
        SystemFacadeFactory.setSystemFacade((SystemFacade) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {SystemFacade.class}, (proxy, method, args) -> {
                Class<?> type = method.getReturnType();
                if (type == DataSource.class)
                    return ds;
                return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
            }));
        SubSystemFacadeFactory.addSubSystemFacade("baseline", (SubSystemFacade) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {SubSystemFacade.class}, (proxy, method, args) -> null));
        privilegesBefore = PrivilegeHdlrFactory.getPrivilegeHdlr();
        // Every project privilege check passes; other privilege calls throw.
        PrivilegeHdlrFactory.setClass((PrivilegeHdlr) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {PrivilegeHdlr.class}, (proxy, method, args) -> {
                if (method.getName().equals("userHasProjectPrivilege"))
                    return Boolean.TRUE;
                throw new UnsupportedOperationException(method.getName());
            }));

        // the project to make a baseline of: not a baseline itself
        final Projwbs project = new Projwbs(new ObjectId(300));
        // With no original id the project is not a baseline, so the job goes on to create one from
        // it.
        project.setValue(ProjwbsDef.FLD_ProjectId, new ObjectId(100));
        project.setValue(ProjwbsDef.FLD_ProjectOriginalId, null);
        final User user = new User(new ObjectId(1));
        user.setUserName("admin");
        // The first bind value of each Projwbs load, which is the project asked for.
        final List<Object> loadedIds = new ArrayList<Object>();
        daosBefore = ServerDAOFactory.getInstance();
        ServerDAOFactory.setInstance(new ServerDAOFactory()
        {
            // Registrations are ignored, so the stubs stay in place.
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
                        if (c == Projwbs.class && method.getName().equals("load") && args.length == 4)
                        {
                            // args[3] holds the bind parameters; whatever they are, the one
                            // project comes back.
                            loadedIds.add(((PrmBindParam[]) args[3])[0].getBindParamValue());
                            return new Projwbs[] {project};
                        }
                        // The user loads only by its own id, 1.
                        if (c == User.class && method.getName().equals("load") && user.getObjectId().equals(args[2]))
                            return user;
                        // Any other DAO call throws with the class and method named.
                        throw new UnsupportedOperationException(c.getSimpleName() + "." + method.getName());
                    });
            }
        });

        BlobDocument jobData = new BlobDocument();
        jobData.addNode("/");
        jobData.setValue("//" + JobServiceDef.FLD_CopyOptions, "11111111111111111100110011");
        jobData.setValue("//" + JobServiceDef.FLD_TargetWbsId, "300");
        // the project checked (and made a baseline of), then the project copied
        jobData.addNode("//Projects");
        // Project 100 is checked, 200 is the one copied.
        jobData.addNodes("//Projects", new String[] {"0||100:200"});
        JobInfo info = new JobInfo();
        info.setJobId(9);
        info.setUserId(1);
        info.setJobType(JobType.CREATEBASELINESERVICE);

        CreateBaselineJobService service = new CreateBaselineJobService();
        service.setDatabaseId("baseline");
        try
        {
            service.runJob(info, jobData.toBlobString());
            fail("the copy cannot run here");
        }
        catch (PhoenixException expected)
        {
        }
        // Only 100 was loaded; 200 was never checked.
        assertEquals("[100]", loadedIds.toString());
        // the transaction's connection: rolled back and returned, never committed
        assertTrue(calls.toString(), calls.contains("rollback"));
        assertTrue(calls.toString(), calls.contains("close"));
        // A commit here would mean the failed copy kept part of its work.
        assertTrue(calls.toString(), !calls.contains("commit"));
    }
}
