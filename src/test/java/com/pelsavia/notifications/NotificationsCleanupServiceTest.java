package com.pelsavia.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.pelsavia.enm.AlertStatus;
import com.pelsavia.enm.AlertType;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

/**
 * The notifications clean-up worker as its service starts it: init hands it to the thread pool,
 * and a run deletes the alerts (and their parameters) older than the live time, but keeps status
 * update alerts and new timesheet approval alerts however old.
 */
public class NotificationsCleanupServiceTest
{
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void scheduledRunDeletesOldAlertsButKeepsStatusUpdatesAndNewApprovals() throws Exception
    {
        System.setProperty("pelsavia.h2.dir", tmp.getRoot().getPath());
        Class.forName("oracle.jdbc.OracleDriver");
        final String url = "jdbc:oracle:thin:@127.0.0.1:1521:notif";
        try (Connection c = DriverManager.getConnection(url, "pm", "pm"); Statement st = c.createStatement())
        {
            st.execute("create table alert (alert_id integer, alert_type varchar(40), alert_status varchar(40), create_date date)");
            st.execute("create table alertparam (alert_id integer, param_name varchar(40))");
            long now = System.currentTimeMillis();
            insert(c, 1, AlertType.JOBSERVICE, AlertStatus.NEW, now - 3 * DAY);
            insert(c, 2, AlertType.TIMESHEETAPPROVAL, AlertStatus.NEW, now - 3 * DAY);
            insert(c, 3, AlertType.STATUSUPDATE, AlertStatus.VIEWED, now - 3 * DAY);
            insert(c, 4, AlertType.JOBSERVICE, AlertStatus.NEW, now);
            insert(c, 5, AlertType.TIMESHEETAPPROVAL, AlertStatus.VIEWED, now - 3 * DAY);
            st.execute("insert into alertparam values (1, 'jobservice.projectlist')");
            st.execute("insert into alertparam values (4, 'jobservice.projectlist')");
        }

        final DataSource ds = (DataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {DataSource.class}, (proxy, method, args) -> {
                if (method.getName().equals("getConnection"))
                    return DriverManager.getConnection(url, "pm", "pm");
                throw new UnsupportedOperationException(method.getName());
            });
        SQLConnectionPoolMgr pools = (SQLConnectionPoolMgr) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {SQLConnectionPoolMgr.class}, (proxy, method, args) -> {
                if (method.getName().equals("getLongRunningDataSource") && "notif".equals(args[0]))
                    return ds;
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

        NotificationsCleanupService service = new NotificationsCleanupService();
        service.setDatabaseId("notif");
        service.setSqlConnectionPoolManager(pools);
        service.setThreadPool(pool);
        service.setJobTimeout(60000);
        service.setTimeNotificationsLive(DAY);
        service.init();

        assertEquals(1, scheduled.size());
        assertSame(service, scheduled.get(0));
        scheduled.get(0).execute();

        try (Connection c = DriverManager.getConnection(url, "pm", "pm"))
        {
            assertEquals("2,3,4", ids(c, "select alert_id from alert order by alert_id"));
            assertEquals("4", ids(c, "select alert_id from alertparam order by alert_id"));
        }
    }

    private static void insert(Connection c, int id, AlertType type, AlertStatus status, long created) throws Exception
    {
        try (PreparedStatement ps = c.prepareStatement("insert into alert values (?, ?, ?, ?)"))
        {
            ps.setInt(1, id);
            ps.setString(2, type.toString());
            ps.setString(3, status.toString());
            ps.setDate(4, new Date(created));
            ps.executeUpdate();
        }
    }

    private static String ids(Connection c, String sql) throws Exception
    {
        StringBuilder sb = new StringBuilder();
        try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql))
        {
            while (rs.next())
                sb.append(sb.length() > 0 ? "," : "").append(rs.getInt(1));
        }
        return sb.toString();
    }
}
