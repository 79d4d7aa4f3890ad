/*
 * Keeps an in-memory cache of alerts per user id, refreshed on a thread pool for logged-in users,
 * and deletes alerts from the database on request. Spring calls the four setters and then init,
 * which takes the data source, reads the refresh rate, registers for changes to it and schedules
 * execute. Each run of execute reloads the alerts and parameters of logged-in users and drops
 * users that no longer have rows. The read methods answer only from this cache, while the remove
 * methods delete rows in one transaction and then update the cache.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.AlertType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlertNotificationServiceImpl implements Executable<Object>, SettingsListener, AlertNotificationService {
   
    private static final Logger LOG = LoggerFactory.getLogger(AlertNotificationServiceImpl.class);

    /**
     * Default refresh rate of 30000, used when the setting is absent.
     */
    final static int DEF_ANS_REFRESHRATE = 30 * 1000;

    private String m_dbId;
    protected DataSource m_dataSource;
    private SQLConnectionPoolMgr m_sqlConnectionPoolMgr;
    private SettingsManager m_settingsManager;
    private AdminMgr m_adminManager;
    private ThreadPool m_threadPool;
    private int m_refreshRate;

    /**
     * Maps a user id to that user's alerts; execute replaces whole lists with put rather than
     * editing them.
     */
    private final Map<Integer,List<AlertTO>> m_alerts = new ConcurrentHashMap<Integer,List<AlertTO>>();

    public List<AlertTO> getAlertsForUser(int userId) {
        List<AlertTO> alerts = m_alerts.get(Integer.valueOf(userId));
        // Each alert is cloned into a new list so callers can change the returned objects without
        // touching the cache; an unknown user gets an empty list, never null.
        List<AlertTO> returnedAlerts = new ArrayList<AlertTO>();
        if (alerts == null)
            return returnedAlerts;
        for (AlertTO to : alerts) {
            returnedAlerts.add(to.clone());
        }
        return returnedAlerts;
    }

    public AlertTO getAlertForUserById(int userId, int alertId) {
        // Unlike getAlertsForUser this returns the cached instance itself, not a clone, and null
        // when the user or alert is not cached.
        List<AlertTO> alerts = m_alerts.get(userId);
        if (alerts == null)
            return null;
        for (AlertTO alert : alerts) {
            if (alert.getAlertId() == alertId)
                return alert;
        }
        return null;
    }

    public void removeAlertForUser(int userId, int alertId) {
        Connection c = null;
        PreparedStatement ps = null;
        try {
            // first remove settings in param table, then alert table
            c = m_dataSource.getConnection();
            c.setAutoCommit(false);
            // Parameter rows go first because this statement finds them through the
            // sys_notification row that the next statement deletes; the sec_user_id condition in
            // both statements removes nothing when the alert belongs to another user.
            ps = c.prepareStatement("delete from sys_notification_param where sys_notification_id = ? and sys_notification_id in "
                    + "(select sys_notification_id from sys_notification where sec_user_id = ?)");
            ps.setInt(1, alertId);
            ps.setInt(2, userId);
            ps.executeUpdate();
            // Set to null after closing so the finally block does not close it again if the next
            // prepareStatement fails.
            ps.close();
            ps = null;

            ps = c.prepareStatement("delete from sys_notification where sys_notification_id = ? and sec_user_id = ?");
            ps.setInt(1, alertId);
            ps.setInt(2, userId);
            ps.executeUpdate();

            c.commit();

            // The cache changes only after the commit; a user with no cached entry needs no
            // change.
            List<AlertTO> tos = m_alerts.get(userId);
            if (tos == null)
                return;

            // Removal from the cached list depends on AlertTO equality, using a probe that carries
            // only the alert id.
            AlertTO searchTO = new AlertTO();
            searchTO.setAlertId(alertId);

            tos.remove(searchTO);
        } catch (SQLException se) {
            // Failures are rolled back and logged but not rethrown, so the caller gets no sign
            // that the alert is still there.
            try {
                if (c != null) {
                    c.rollback();
                }
            } catch (SQLException ignore) {
                // nothing can be done here
            }
            LOG.error("Failed deleting alert: " + alertId + " for user: " + userId + " in db: " + m_dbId, se);
        } finally {
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }
    }

    public void removeAllAlertsForUser(int userId) {
        Connection c = null;
        PreparedStatement ps = null;
        try {
            // remove it all!
            c = m_dataSource.getConnection();
            c.setAutoCommit(false);

            // Same order as removeAlertForUser: parameter rows are found through the user's
            // sys_notification rows, so they must go before those rows.
            ps = c.prepareStatement("delete from sys_notification_param where sys_notification_id in "
                    + "(select sys_notification_id from sys_notification where sec_user_id = ?)");
            ps.setInt(1, userId);
            ps.executeUpdate();
            ps.close();
            ps = null;

            ps = c.prepareStatement("delete from sys_notification where sec_user_id = ?");
            ps.setInt(1, userId);
            ps.executeUpdate();

            c.commit();
            m_alerts.remove(Integer.valueOf(userId));
        } catch (SQLException se) {
            try {
                if (c != null) {
                    c.rollback();
                }
            } catch (SQLException ignore) {
                // nothing can be done here
            }
            LOG.error("Failed deleting all alerts for user: " + userId + " in db: " + m_dbId, se);
        } finally {
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }
    }


    ////////////////// ~~INITIALIZATION~~ //////////////////////////

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr) {
        m_sqlConnectionPoolMgr = sqlConnectionPoolMgr;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSettingsManager(SettingsManager settingsManager) {
        m_settingsManager = settingsManager;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setAdminManager(AdminMgr adminManager) {
        m_adminManager = adminManager;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setThreadPool(ThreadPool threadPool) {
        m_threadPool = threadPool;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void init() {
        // All four setters must have run before init, since it uses each injected manager.
        m_dataSource = m_sqlConnectionPoolMgr.getDataSource();

        m_refreshRate = m_settingsManager.getIntSetting("Services.AlertNotificationService.RefreshRate", DEF_ANS_REFRESHRATE);
        m_adminManager.addSettingListener("Services.AlertNotificationService.RefreshRate", this);

        m_threadPool.schedule(this, m_refreshRate);

        LOG.info("Alert Notification Service initialized successfully for database " + m_dbId);
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void destroy() {
        LOG.info("Alert Notification service destroyed successfully for database " + m_dbId);
   }


    ////////////////// ~~EXECUTION~~ ///////////////////////////////

    public Object execute() {

        Connection c = null;
        Statement s = null;
        ResultSet rs = null;

        try {
            c = m_dataSource.getConnection();

            // Loaded first on the same connection, giving alert id to parameter map for the alerts
            // read below.
            Map<Integer,Map<String,String>> alertSettings = collectAlertSettings(c);

            s = c.createStatement();
            // Only users whose user_name appears in sys_login are loaded, and ordering by
            // sec_user_id keeps each user's rows together so the loop can group them.
            rs = s.executeQuery("select sec_user_id, sys_notification_id, notification_type, short_message, viewed_flag, notification_time " +
                    "from sys_notification where sec_user_id in (select user_id from users where user_name in (select user_name from sys_login )) " +
                    "order by sec_user_id, notification_time");

            // Snapshot of the cached users; each user read below is taken out, and whoever remains
            // had no rows this time.
            Set<Integer> existingUsers = new HashSet<Integer>(m_alerts.keySet());

            // A value of -1 with a null list means no user has been seen yet; each change of user
            // id stores the finished list for the previous user.
            int lastUserId = -1;
            List<AlertTO> alertsForUser = null;
            while (rs.next()) {
                int userId = rs.getInt("sec_user_id");
                if (lastUserId != userId) {
                    if (alertsForUser != null) {
                        Integer addUser = Integer.valueOf(lastUserId);

                        m_alerts.put(addUser, alertsForUser);
                        existingUsers.remove(addUser);
                    }
                    alertsForUser = new ArrayList<AlertTO>();
                    lastUserId = userId;
                }

                AlertTO to = new AlertTO();

                to.setAlertId(rs.getInt("sys_notification_id"));
                to.setViewed(YesNo.getYesNo(rs.getString("viewed_flag")).getBoolean());
                to.setAlertType(AlertType.getAlertType(rs.getString("notification_type")));
                to.setActionKey(rs.getString("short_message"));
                to.setAlertDate(rs.getTimestamp("notification_time"));

                // Null when the alert has no parameter rows.
                to.setSettings(alertSettings.get(Integer.valueOf(to.getAlertId())));

                alertsForUser.add(to);
            }

            // The last user's list is stored here, since no later change of user id triggers it.
            if (alertsForUser != null) {
                Integer addUser = Integer.valueOf(lastUserId);

                m_alerts.put(addUser, alertsForUser);
                existingUsers.remove(addUser);
            }

            // For example, with cached users 1, 2 and 3 and rows for users 1, 1 and 4, user 1 gets
            // a list of two alerts, user 4 is added, and users 2 and 3 are removed here.
            for (Integer loggedOutUser : existingUsers) {
                m_alerts.remove(loggedOutUser);
            }

        } catch (Exception se) {

            // Users already stored before a failure keep their new lists, and no users are removed
            // in that run.
            LOG.error("Failed loading alerts for users in database: " + m_dbId, se);
            return null;
        } finally {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(s);
            DBCloserUtils.close(c);
        }

        return null;
    }

    public boolean reschedule() {
        return true;
    }

    /**
     * Read on every call, so a rate changed through updated is returned from then on.
     */
    public long delay() {
        return m_refreshRate;
    }

    ////////////////// ~~SETTING UPDATING~~ /////////////////////////////

    public void updated(String settingName, int updateType) {
        // Only the refresh rate setting is handled; updateType is not used.
        if (settingName.equals("Services.AlertNotificationService.RefreshRate")) {
            m_refreshRate = m_settingsManager.getIntSetting("Services.AlertNotificationService.RefreshRate", DEF_ANS_REFRESHRATE);
        }
    }


    @SuppressWarnings("unchecked")
    private Map<Integer, Map<String, String>> collectAlertSettings(Connection c) throws SQLException {
        Statement s = null;
        ResultSet rs = null;

        try {

            // Maps an alert id to its parameter names and values; a repeated name for the same
            // alert keeps the last row's value.
            Map<Integer, Map<String, String>> settings = new HashMap<Integer, Map<String, String>>();

            s = c.createStatement();
            rs = s.executeQuery("select sys_notification_id, param_name, param_value from sys_notification_param " +
                                "where sys_notification_id in (select sys_notification_id from sys_notification where " +
                                "sec_user_id in (select user_id from users where user_name in (select user_name from sys_login )))");

            Integer alertId;
            String name;
            String value;
            Map<String, String> alertSettings;
            while (rs.next()) {
                alertId = Integer.valueOf(rs.getInt("sys_notification_id"));
                name = rs.getString("param_name");
                value = rs.getString("param_value");

                alertSettings = settings.get(alertId);
                if (alertSettings == null) {
                    alertSettings = new HashMap<String, String>();
                    settings.put(alertId, alertSettings);
                }

                alertSettings.put(name, value);
            }

            return settings;
        } finally {
            // Only the result set and statement are closed here; the connection belongs to
            // execute.
            DBCloserUtils.close(rs);
            DBCloserUtils.close(s);
        }
    }
}
