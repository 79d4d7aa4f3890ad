package com.pelsavia.collaboration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.imanage.cms.api.workteam.Folder;
import com.imanage.cms.api.workteam.Library;
import com.imanage.cms.api.workteam.LibrarySession;
import com.imanage.cms.api.workteam.Workspace;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.collaboration.services.CollabServiceRegistry;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.infr.SysServiceable;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.oriweb.collaboration.PVCollabSysServices;
import com.pelsavia.oriweb.srvcs.CollaborationRecyclerService;
import com.pelsavia.oriweb.srvcs.CollaborationSyncService;

/**
 * The collaboration job services as the server runs them, on its settings: the sync service runs
 * only under a collaboration licence (without one a run claims no pending job and resets no
 * failed one), and the recycler empties the configured workspaces of the collaboration server.
 */
public class CollaborationJobServicesTest
{
    private static final String URL = "jdbc:oracle:thin:@127.0.0.1:1521:collabsync";
    /**
     * Static and read by the settings proxy on every call. setUp puts the same keys each time, and
     * a test that adds a key must remove it.
     */
    private static final Map<String, String> SETTINGS = new HashMap<String, String>();

    private final List<Object> scheduled = new ArrayList<Object>();
    private Object facadeBefore;
    private SysServiceable servicesBefore;

    /**
     * Proxy methods returning primitive boolean or int get false or 0, because a null return there
     * would fail on unboxing. Every other return type gets null.
     */
    private static Object defaultAnswer(Class<?> type)
    {
        return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
    }

    @Before
    public void setUp() throws Exception
    {
        SETTINGS.put("Application.CollaborationServer.ServerName", "collab-server");
        SETTINGS.put("Application.CollaborationServer.LibraryName", "Projects");
        SETTINGS.put("Application.CollaborationServer.PoolUserName", "pool");
        // The pool password is stored encoded with PasswordCipher, as in the server's settings.
        SETTINGS.put("Application.CollaborationServer.PoolUserPassword", PasswordCipher.encodePassword("secret"));
        SETTINGS.put("Application.CollaborationServer.CollaborationWorkspaceName", "Collab");
        SETTINGS.put("Application.CollaborationServer.InitiationWorkspaceName", "Initiation");
        // SERVER_FACADE is read reflectively so tearDown can put back whatever facade was
        // installed before.
        Field facade = SystemFacadeFactory.class.getDeclaredField("SERVER_FACADE");
        facade.setAccessible(true);
        facadeBefore = facade.get(null);
        // Every facade call answers with a default (false, 0 or null), so licence checks come back
        // false and the services run unlicensed.
        SystemFacadeFactory.setSystemFacade((SystemFacade) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {SystemFacade.class}, (proxy, method, args) -> defaultAnswer(method.getReturnType())));

        // A new directory on each setUp. The create table statements below assume the tables do
        // not exist yet.
        System.setProperty("pelsavia.h2.dir", Files.createTempDirectory("collabsync").toString());
        Class.forName("oracle.jdbc.OracleDriver");
        try (Connection c = DriverManager.getConnection(URL, "pm", "pm"); Statement st = c.createStatement())
        {
            st.execute("create table jobsvc (job_id integer, job_type varchar(40), status_code varchar(40), "
                + "recur_type varchar(40), seq_num integer, job_data clob)");
            st.execute("create table admin_config (config_name varchar(200), config_type varchar(40))");
            // Job 1 is pending and job 2 has failed. The unlicensed test checks that both keep
            // exactly these states.
            st.execute("insert into jobsvc values (1, 'JT_CollabSync', 'JS_Pending', 'RT_Once', 1, "
                + "'<Job><SyncActionType>SA_Delete</SyncActionType><SyncBOType>User</SyncBOType><Projects>5</Projects></Job>')");
            st.execute("insert into jobsvc values (2, 'JT_CollabSync', 'JS_Failed', 'RT_Once', 2, '<Job/>')");
        }

        // Every getConnection opens a new connection to the same URL the test inserts into. Any
        // other DataSource call fails with the method's name, so unexpected use shows at once.
        final DataSource ds = (DataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {DataSource.class}, (proxy, method, args) -> {
                if (method.getName().equals("getConnection"))
                    return DriverManager.getConnection(URL, "pm", "pm");
                throw new UnsupportedOperationException(method.getName());
            });
        final Map<String, String> database = new HashMap<String, String>();
        database.put("id", "7");
        database.put("CollaborationDomain", "DOM");
        // getStringSetting and getBooleanSetting answer from SETTINGS. Otherwise any two-argument
        // call returns its second argument, taken as the caller's default.
        final SettingsManager settings = (SettingsManager) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {SettingsManager.class}, (proxy, method, args) -> {
                String name = method.getName();
                if (name.equals("getDuplicatedSettingMap") && args != null)
                    return Collections.singletonList(database);
                if (name.equals("getStringSetting") && SETTINGS.containsKey(args[0]))
                    return SETTINGS.get(args[0]);
                if (name.equals("getBooleanSetting") && SETTINGS.containsKey(args[0]))
                    return Boolean.valueOf(SETTINGS.get(args[0]));
                if (args != null && args.length == 2)
                    return args[1];
                return defaultAnswer(method.getReturnType());
            });
        servicesBefore = SysServicesFactory.getSysServices();
        SysServicesFactory.setSysServices((SysServiceable) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {SysServiceable.class}, (proxy, method, args) -> {
                switch (method.getName())
                {
                    case "getDBType": return Integer.valueOf(1);
                    // Only database id "7" has a data source, and every other id gets null.
                    case "getLongRunningDataSource": return "7".equals(args[0]) ? ds : null;
                    case "getCfgMgr": return settings;
                    // scheduleJob only records the job, so tests can count what the services
                    // scheduled without running it.
                    case "scheduleJob": scheduled.add(args[0]); return null;
                    default: return defaultAnswer(method.getReturnType());
                }
            }));
    }

    @After
    public void tearDown()
    {
        // Restores the process-wide services and facade so later tests see the originals.
        SysServicesFactory.setSysServices(servicesBefore);
        SystemFacadeFactory.setSystemFacade((SystemFacade) facadeBefore);
    }

    @Test
    public void unlicensedRunClaimsAndResetsNoJob() throws Exception
    {
        CollaborationSyncService service = CollaborationSyncService.getService("7");
        assertNotNull(service);
        // getService schedules the service itself exactly once.
        assertEquals(1, scheduled.size());
        assertSame(service, scheduled.get(0));

        // The licence check answers false, so this run must leave both job rows untouched.
        service.execute();

        try (Connection c = DriverManager.getConnection(URL, "pm", "pm"); Statement st = c.createStatement();
             ResultSet rs = st.executeQuery("select job_id, status_code from jobsvc order by job_id"))
        {
            StringBuilder jobs = new StringBuilder();
            while (rs.next())
                jobs.append(rs.getInt(1)).append('=').append(rs.getString(2)).append(' ');
            assertEquals("1=JS_Pending 2=JS_Failed ", jobs.toString());
        }
    }

    @Test
    public void recyclerSwitchedOffAndOnWithinAnIntervalKeepsOneJob() throws Exception
    {
        String automatic = "Application.CollaborationRecyclerService.Automatic";
        SETTINGS.put(automatic, "true");
        try
        {
            CollaborationRecyclerService service = CollaborationRecyclerService.getService("8");
            assertEquals(1, scheduled.size());

            SETTINGS.put(automatic, "false");
            // Switching off and on again within one interval keeps the existing job rescheduling,
            // so no second job is scheduled.
            service.updated(automatic, 0);
            SETTINGS.put(automatic, "true");
            service.updated(automatic, 0);

            // the first job still reschedules, so no second one is started
            assertEquals(1, scheduled.size());
        }
        finally
        {
            SETTINGS.remove(automatic);
        }
    }

    @Test
    public void recyclerEmptiesTheConfiguredWorkspaces() throws Exception
    {
        // The server, library and workspace names match SETTINGS. That is how the recycler finds
        // "Collab" and "Initiation" but not "Other".
        Library library = LibrarySession.logon("collab-server", "admin", "x").getLibraryByName("Projects");
        Workspace collab = library.createWorkspace("Collab");
        collab.createFolder().createDocument();
        Workspace initiation = library.createWorkspace("Initiation");
        initiation.createFolder();
        Workspace other = library.createWorkspace("Other");
        other.createFolder();
        // The registry must be initialised with the server's collaboration services before the
        // recycler can reach the library.
        CollabServiceRegistry.initialize(new PVCollabSysServices());

        CollaborationRecyclerService.getService("7").execute();

        assertEquals(0, collab.getAllChildren(Folder.class).size());
        assertEquals(0, initiation.getAllChildren(Folder.class).size());
        assertEquals(1, other.getAllChildren(Folder.class).size());
    }
}
