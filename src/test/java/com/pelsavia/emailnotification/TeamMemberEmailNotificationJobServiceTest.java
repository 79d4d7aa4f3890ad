package com.pelsavia.emailnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;

import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.bo.schema.server.Timesheet;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.TimesheetStatus;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.dao.JobServiceJDBCDaoImpl;

/**
 * The team-member e-mail job as its service runs it, on business objects held in memory: init
 * hands the set-up to the thread pool, which takes over the job's row left running by this host;
 * a run with the timesheet-user notification on mails each resource, at its resource e-mail
 * address, one note listing its approved and rejected timesheets, and saves the job pending
 * again, enabled, at the run time of its setting.
 */
public class TeamMemberEmailNotificationJobServiceTest
{
    private Object facadeBefore;
    private ReqMgr reqMgrBefore;
    private ServerDAOFactory daosBefore;

    @After
    public void restore() throws Exception
    {
        SystemFacadeFactory.setSystemFacade((SystemFacade) facadeBefore);
        ReqMgrFactory.setClass(reqMgrBefore);
        ServerDAOFactory.setInstance(daosBefore);
    }

    private static Timesheet timesheet(int id, String email, TimesheetStatus status, int startDay) throws Exception
    {
        Timesheet ts = new Timesheet(new ObjectId(id));
        ts.setValue(TimesheetDef.ID_EmailAddress, email, true);
        ts.setTimesheetStatus(status);
        ts.setValue(TimesheetDef.FLD_StartDate, new GregorianCalendar(2026, 10, startDay).getTime());
        ts.setValue(TimesheetDef.FLD_EndDate, new GregorianCalendar(2026, 10, startDay + 6).getTime());
        ts.setValue(TimesheetDef.FLD_LastUpdateDate, new Date());
        ts.setValue(TimesheetDef.FLD_LastUpdateUser, "manager");
        ts.setValue(TimesheetDef.FLD_PreviousApproverName, "manager");
        return ts;
    }

    /** A timesheet period as the mail shows it. */
    private static String period(int startDay)
    {
        SimpleDateFormat day = new SimpleDateFormat("dd/MMM/yyyy");
        return day.format(new GregorianCalendar(2026, 10, startDay).getTime()) + " - "
            + day.format(new GregorianCalendar(2026, 10, startDay + 6).getTime());
    }

    @Test
    public void timesheetUsersGetOneMailEachListingTheirApprovedAndRejectedTimesheets() throws Exception
    {
        Field facade = SystemFacadeFactory.class.getDeclaredField("SERVER_FACADE");
        facade.setAccessible(true);
        facadeBefore = facade.get(null);
        SystemFacadeFactory.setSystemFacade((SystemFacade) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {SystemFacade.class}, (proxy, method, args) -> {
                Class<?> type = method.getReturnType();
                if (type == DBType.class)
                    return DBType.Oracle;
                return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
            }));

        // the job's row, left running by this host, and the timesheets of the last day
        JobService row = new JobService(new ObjectId(5));
        row.setJobStatus(JobStatus.RUNNING);
        row.setWorkerHost(JobServiceJDBCDaoImpl.getLocalHostNameAndProcessId());
        final Map<Class<?>, BusinessObject[]> stored = new HashMap<Class<?>, BusinessObject[]>();
        stored.put(JobService.class, new JobService[] {row});
        stored.put(Timesheet.class, new Timesheet[] {
            timesheet(1, "ann@mail.test", TimesheetStatus.APPROVED, 2),
            timesheet(2, "ann@mail.test", TimesheetStatus.REJECTED, 9),
            timesheet(3, "bob@mail.test", TimesheetStatus.APPROVED, 2),
            // a resource without an e-mail address gets no mail
            timesheet(4, "", TimesheetStatus.APPROVED, 2)});
        final List<BusinessObject> saved = new ArrayList<BusinessObject>();
        final ServerDAO<?> dao = (ServerDAO<?>) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {ServerDAO.class}, (proxy, method, args) -> {
                throw new UnsupportedOperationException(method.getName());
            });
        daosBefore = ServerDAOFactory.getInstance();
        ServerDAOFactory.setInstance(new ServerDAOFactory()
        {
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
                        if (method.getName().equals("load") && args.length == 3 && args[2] instanceof String)
                            return stored.get(c);
                        if (method.getName().equals("update"))
                        {
                            saved.add((BusinessObject) args[1]);
                            return null;
                        }
                        return method.invoke(dao, args);
                    });
            }
        });

        final Map<String, String> mails = new TreeMap<String, String>();
        reqMgrBefore = ReqMgrFactory.getReqMgr();
        ReqMgrFactory.setClass((ReqMgr) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {ReqMgr.class}, (proxy, method, args) -> {
                if (method.getName().equals("sendMail"))
                {
                    mails.put((String) args[1], args[0] + "|" + args[5]);
                    return null;
                }
                throw new UnsupportedOperationException(method.getName());
            }));
        final Map<String, String> settings = new TreeMap<String, String>();
        settings.put("Services.TeamMemberEmailNotification.EnableEmailForTimesheetUser", "true");
        settings.put("Services.TeamMemberEmailNotification.ServiceRunTime", "7 PM");
        settings.put("Services.MailService.SenderMail", "jobs@mail.test");
        SettingsManager settingsManager = (SettingsManager) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {SettingsManager.class}, (proxy, method, args) -> {
                if (method.getName().equals("getBooleanSetting"))
                    return Boolean.valueOf(settings.get(args[0]));
                if (method.getName().equals("getStringSetting"))
                    return settings.get(args[0]);
                throw new UnsupportedOperationException(method.getName());
            });
        final List<String> listened = new ArrayList<String>();
        AdminMgr adminMgr = (AdminMgr) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {AdminMgr.class}, (proxy, method, args) -> {
                if (method.getName().equals("addSettingListener"))
                {
                    listened.add((String) args[0]);
                    return null;
                }
                throw new UnsupportedOperationException(method.getName());
            });
        final List<Executable<?>> scheduled = new ArrayList<Executable<?>>();
        ThreadPool pool = (ThreadPool) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {ThreadPool.class}, (proxy, method, args) -> {
                if (method.getName().equals("schedule") && args[0] instanceof Executable)
                {
                    scheduled.add((Executable<?>) args[0]);
                    return null;
                }
                throw new UnsupportedOperationException(method.getName());
            });

        TeamMemberEmailNotificationJobService service = new TeamMemberEmailNotificationJobService();
        service.setDatabaseId("tmmail");
        service.setThreadPool(pool);
        service.setSettingsManager(settingsManager);
        service.setAdminManager(adminMgr);
        service.init();
        assertEquals(1, scheduled.size());
        scheduled.get(0).execute();
        assertEquals(5, listened.size());
        // a row left running by this host is taken back as pending
        assertSame(row, saved.get(0));
        assertEquals(JobStatus.PENDING, row.getJobStatus());

        JobServiceResult result = service.runJob(null, null);

        assertTrue(result.isSuccess());
        assertEquals(JobStatus.PENDING, result.getStatus());
        assertEquals("[ann@mail.test, bob@mail.test]", mails.keySet().toString());
        String ann = mails.get("ann@mail.test");
        assertTrue(ann, ann.startsWith("jobs@mail.test|"));
        assertTrue(ann, ann.contains(period(2)) && ann.contains(period(9)));
        String bob = mails.get("bob@mail.test");
        assertTrue(bob, bob.contains(period(2)));
        assertFalse(bob, bob.contains(period(9)));
        // saved again after the run: pending, enabled, daily at 19:00
        assertEquals(2, saved.size());
        assertEquals(JobStatus.PENDING, row.getJobStatus());
        assertTrue(row.getJobEnabled());
        assertEquals("19", row.getDailyTimeOfDayType().toString());
    }
}
