/*
 * Reads and updates per-user alerts held in an alert table and its alertparam settings table in
 * one database. Every read goes through getAlertsData, which loads the alerts and settings of all
 * users with a usession row, groups them by user, and lets the query methods pick one user's list,
 * copy it, then count, filter or turn it into JSON. Each write opens its own connection and
 * transaction, rolls back and logs on SQLException, and does not rethrow. Setup needs
 * setDatabaseId and setSqlConnectionPoolManager before init, since init looks up the data source
 * by that id.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.enm.AlertStatus;
import com.pelsavia.enm.AlertType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.ThreadPoolImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import org.json.JSONObject;

/**
 * Gathers alerts for users with open sessions.
 *
 * Each instance serves one database, injected via dependency injection.
 *
 */
public class AlertNotificationServiceImpl implements LogContentSupplier, AlertNotificationService, DatabaseService {

    /**
     * Names the database this instance serves; used to fetch the data source in init and in every
     * log message.
     */
    private String databaseId;
    /**
     * Null until init runs, so every database method needs init to have been called first.
     */
    protected DataSource dataSource;
    private SQLConnectionPoolMgr connectionPoolManager;

    /**
     * Reloads the alert map for all active users on each call, takes this user's list and returns
     * clones in query order, so callers can change the returned objects without touching the
     * loaded data.
     */
    @Override
    public List<AlertTO> getAlertsForUser(int userId) {
        Map<Integer, List<AlertTO>> alertsData = new ConcurrentHashMap<Integer, List<AlertTO>>();
        alertsData = getAlertsData();
        List<AlertTO> alerts = alertsData.get(userId);
        List<AlertTO> returnedAlerts = new ArrayList<AlertTO>();
        // No alerts or no active session both give an empty list rather than null.
        if ( alerts == null) {
            return returnedAlerts;
        }
        for (AlertTO to : alerts) {
            returnedAlerts.add(to.clone());
        }
        return returnedAlerts;
    }

    /**
     * Scans this user's freshly loaded list and returns the first alert with a matching id, or
     * null when the user or the id is not found; the result is the loaded instance, not a clone.
     */
    @Override
    public AlertTO getAlertForUserById(int userId, int alertId) {
        Map<Integer, List<AlertTO>> alertsData = new ConcurrentHashMap<Integer, List<AlertTO>>();
        alertsData = getAlertsData();
        List<AlertTO> alerts = alertsData.get(userId);
        if (alerts == null) {
            return null;
        }
        Iterator<AlertTO> alertIterator = alerts.iterator();
        AlertTO alert;
        while (alertIterator.hasNext()) {
            alert  = alertIterator.next();
            if ( alert.getAlertId() == alertId) {
                return alert;
            }
        }
        return null;
    }

    /**
     * Each id is updated in its own transaction, so a failure on one is logged and the loop still
     * goes on to the next.
     */
    @Override
    public void markNotificationsAsRead(List<Integer> notificationIds, int userId) {
        if (!notificationIds.isEmpty()) {
            for(Integer x : notificationIds) {
                markNotificationAsRead(x, userId);
            }
        }
    }

    /**
     * Mark notification as read for specific user.
     *
     * @param notificationId which we want to mark as read
     * @param userId user which should get updated
     */
    public void markNotificationAsRead(int  notificationId, int userId) {
        Connection c = null;
        PreparedStatement ps = null;
        String updateSql = "update alert set alert_status= ? where user_id = ? and alert_id = ?";

        try {
          c = dataSource.getConnection();
          // Manual commit so the update can be rolled back in the catch block when it fails.
          c.setAutoCommit(false);

          ps = c.prepareStatement(updateSql);
          ps.setString(1, AlertStatus.VIEWED.toString());
          ps.setInt(2, userId);
          ps.setInt(3, notificationId);
          ps.executeUpdate();
          ps.close();

         c.commit();
        } catch (SQLException se) {
         try {
           if (c != null) {
             c.rollback();
           }
         } catch (SQLException rbe) { } // Ignored
         // The error is logged and swallowed, so callers get no signal that the update failed.
         LogFactory.getLogger(AlertNotificationServiceImpl.class).error("Failed marking alert as viewed for user: " +
                 userId + " in db: " + databaseId, se);
        } finally {
           DBCloserUtils.close(ps);
           DBCloserUtils.close(c);
        }
    }

    /**
     * Ignoring an alert deletes it together with its settings through removeAlertForUser, one
     * transaction per id.
     */
    @Override
    public void markNotificationsAsIgnore(List<Integer> notificationIds, int userId) {
        if (!notificationIds.isEmpty()) {
            for(Integer alertId : notificationIds) {
                removeAlertForUser(userId, alertId);
            }
        }
    }

    /**
     * Deletes the alert's settings rows and then the alert row in one transaction, so a failure in
     * either step rolls back both.
     */
    @Override
    public void removeAlertForUser(int userId, int alertId) {
        Connection c = null;
        PreparedStatement ps = null;

        // TO-DO Should we rollback user action or something else?
        try {
          c = dataSource.getConnection();
          c.setAutoCommit(false);

          // The subquery limits the deletion to an alert owned by this user, so a foreign alert id
          // removes no settings.
          ps = c.prepareStatement("delete from alertparam where alert_id in (select alert_id from alert where alert_id = ? and user_id = ?)");
          ps.setInt(1, alertId);
          ps.setInt(2, userId);
          ps.executeUpdate();
          ps.close();
          // Cleared so that if the next prepareStatement throws, the finally block does not close
          // the already closed statement again.
          ps = null;

          ps = c.prepareStatement("delete from alert where alert_id = ? and user_id = ?");
          ps.setInt(1, alertId);
          ps.setInt(2, userId);
          ps.executeUpdate();

          c.commit();
        } catch (SQLException se) {
          try {
            if (c != null) {
              c.rollback();
            }
          } catch (SQLException rbe) { }
          LogFactory.getLogger(AlertNotificationServiceImpl.class).error("Failed deleting alert: " +
                  alertId + " for user: " + userId + " in db: " + databaseId, se);
        } finally {
          DBCloserUtils.close(ps);
          DBCloserUtils.close(c);
        }
    }

    /**
     * Same two-step, one-transaction deletion as removeAlertForUser, applied to every alert of the
     * user.
     */
    @Override
    public void removeAllAlertsForUser(int userId) {
        Connection c = null;
        PreparedStatement ps = null;

        // TO-DO Should we rollback user action or something else?
        try {
          c = dataSource.getConnection();
          c.setAutoCommit(false);

          ps = c.prepareStatement("delete from alertparam where alert_id in (select alert_id from alert where user_id = ?)");
          ps.setInt(1, userId);
          ps.executeUpdate();
          ps.close();
          ps = null;

          ps = c.prepareStatement("delete from alert where user_id = ?");
          ps.setInt(1, userId);
          ps.executeUpdate();

          c.commit();
        } catch (SQLException se) {
          try {
            if (c != null) {
              c.rollback();
            }
          } catch (SQLException rbe) { }
          LogFactory.getLogger(AlertNotificationServiceImpl.class).error("Failed deleting all alerts for user: " +
                  userId + " in db: " + databaseId, se);
        } finally {
          DBCloserUtils.close(ps);
          DBCloserUtils.close(c);
        }
    }

    /**
     * Counts the user's alerts whose status is NEW, for example two NEW and one VIEWED give 2;
     * returns 0 when the user has no alerts.
     */
    @Override
    public Number getCountForUser(int userId, Boolean viewedFlag) {
        Number result = 0;

        List<AlertTO> alerts = getAlertsForUser(userId);
        if (!alerts.isEmpty()) {
            for(AlertTO x : alerts){
                if(AlertStatus.NEW.equals(x.getAlertStatus())) {
                    result = result.intValue() + 1;
                }
            }
        }
        return result;
    }

    /**
     * Total number of the user's alerts, 0 when none are loaded.
     */
    @Override
    public Number getAllCountForUser(int userId) {
        List<AlertTO> alerts = getAlertsForUser(userId);
        if (alerts.isEmpty()) {
            return 0;
        }
        return alerts.size();
    }

    /**
     * Keeps only NEW alerts, in the order the query returned them.
     */
    @Override
    public List<AlertTO> getUnreadAlertsForUser(int userId) {
        List<AlertTO> alerts = getAlertsForUser(userId);
        List<AlertTO> result = new ArrayList<AlertTO>();
        for (AlertTO x : alerts) {
            if (AlertStatus.NEW.equals(x.getAlertStatus())) {
                result.add(x);
            }
        }
        return result;
    }

    @Override
    public void setDatabaseId(String dbId) {
        this.databaseId = dbId;
    }

    public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr) {
        this.connectionPoolManager = sqlConnectionPoolMgr;
    }

    /**
     * Must run after both setters; the pool manager resolves the data source for databaseId.
     */
    public void init() {
        this.dataSource = connectionPoolManager.getDataSource(databaseId);
        LogFactory.getLogger(TimestampServiceImpl.class).info("Alert Notification Service initialized successfully for database " + databaseId);
    }

    public void destroy() {
        LogFactory.getLogger(TimestampServiceImpl.class).info("Alert Notification service destroyed successfully for database " + databaseId);
    }

    /**
     * Get all alerts data for all users with active sessions, including status and settings.
     *
     * @return map of alerts per user for active users
     */
    public Map<Integer, List<AlertTO>> getAlertsData() {
        Connection c = null;
        Statement s = null;
        ResultSet rs = null;

        Map<Integer, List<AlertTO>> alerts = new ConcurrentHashMap<Integer, List<AlertTO>>();

        try {
            c = dataSource.getConnection();
            // Pre-populate settings map
            Map<Integer, Map<String, String>> alertSettings = loadAlertSettings(c);

            s = c.createStatement();
            // Ordering by user_id keeps each user's rows together, which the grouping loop below
            // depends on; within a user, rows are sorted by status and then newest update first.
            rs = s.executeQuery(
                "select user_id, alert_id, alert_type, action_key, alert_status, create_date, alert_date from alert where user_id in (select user_id from usession) order by user_id, alert_status, update_date desc");

            // Sort each alert into a user list. Statement sorted right order for us.
            int lastUserId = -1;
            List<AlertTO> alertsForUser = null;
            while (rs.next()) {
                int userId = rs.getInt("user_id");
                if (lastUserId != userId) { // New batch of alerts
                    if (alertsForUser != null) {
                        alerts.put(Integer.valueOf(lastUserId), alertsForUser);
                    }
                    alertsForUser = new ArrayList<AlertTO>();
                    lastUserId = userId;
                }
                AlertTO to = new AlertTO();
                to.setAlertId(rs.getInt("alert_id"));
                to.setAlertStatus(AlertStatus.getAlertStatus(rs.getString("alert_status")));
                to.setAlertType(AlertType.getAlertType(rs.getString("alert_type")));
                to.setActionKey(rs.getString("action_key"));
                // Use the alert date when present, otherwise fall back to the creation date
                if (rs.getObject("alert_date") != null) {
                    to.setAlertDate(rs.getTimestamp("alert_date"));
                } else {
                    to.setAlertDate(rs.getTimestamp("create_date"));
                }

                // Null when the alert has no alertparam rows.
                to.setSettings(alertSettings.get(to.getAlertId()));
                alertsForUser.add(to);
            }
            if (alertsForUser != null) {
                alerts.put(Integer.valueOf(lastUserId), alertsForUser);
            }
        } catch (SQLException se) {
            LogFactory.getLogger(AlertNotificationServiceImpl.class)
                    .error("Failed loading alerts for users in database: " + databaseId, se);
            // On failure the map holds whatever users were completed before the error, possibly
            // none.
            return alerts;
        } finally {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(s);
            DBCloserUtils.close(c);
        }

        return alerts;
    }

    /**
     * Load alert settings for all users currently active.
     *
     * @param c SQL connection
     * @return for each alert, parameters associated with it
     */
    private Map<Integer, Map<String, String>> loadAlertSettings(Connection c) throws SQLException {
        Statement s = null;
        ResultSet rs = null;

        try {
            Map<Integer, Map<String, String>> settings = new HashMap<Integer, Map<String, String>>();

            s = c.createStatement();
            rs = s.executeQuery(
                "select alert_id, setting_name, setting_value from alertparam where alert_id in (select alert_id from alert where user_id in (select user_id from usession))");

            while (rs.next()) {
                Integer alertId = rs.getInt("alert_id");
                String name = rs.getString("setting_name");
                String value = rs.getString("setting_value");

                // Groups name/value pairs per alert; a repeated setting name for the same alert
                // keeps the last value read.
                Map<String, String> alertSettings = settings.get(alertId);
                if (alertSettings == null) {
                    alertSettings = new HashMap<String, String>();
                    settings.put(alertId, alertSettings);
                }

                alertSettings.put(name, value);
            }

            return settings;
        } finally {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(s);
        }
    }

    /** {@inheritDoc} */
    public String getLogContent() {
        // Adds the database id to log lines, or nothing when no id has been set yet.
        return databaseId == null ? "" : " DB Id: " + databaseId;
    }

    /**
     * Returns one JSON object per alert, keyed by the alert clone and kept in query order by the
     * LinkedHashMap; an empty map when the user has no alerts.
     */
    @Override
    public LinkedHashMap<AlertTO, JSONObject> notifications(int userId) {
        LinkedHashMap<AlertTO, JSONObject> alertMap =  new LinkedHashMap<AlertTO, JSONObject>();
        List<AlertTO> alerts = getAlertsForUser(userId);

        // build out JSON array with notifications for UI
        if (!alerts.isEmpty()) {
            for(AlertTO alert : alerts) {
                String alertType = alert.getAlertType().toString();
                JSONObject currentObj = new JSONObject();
                currentObj.put("alertType", alertType);
                currentObj.put("notificationDate", formatNotificationDate(alert.getAlertDate()));

                // Only NEW counts as unread; every other status is reported as read.
                if (AlertStatus.NEW.equals(alert.getAlertStatus())) {
                    currentObj.put("read", false);
                } else {
                    currentObj.put("read", true);
                }

                currentObj.put("id", String.valueOf(alert.getAlertId()));
                currentObj.put("userId", userId);

                // Timesheet approval and status update alerts carry an action key; every other
                // type is described by its job settings instead.
                if (alertType.equals(AlertType.TIMESHEETAPPROVAL.toString()) || alertType.equals(AlertType.STATUSUPDATE.toString())) {
                    currentObj.put("actionKey", alert.getActionKey());
                } else {
                    currentObj.put("jobId", alert.getSettings().get("jobservice.jobId"));
                    currentObj.put("jobStatus", alert.getSettings().get("jobservice.status"));

                    // A file name is added only for these two job types.
                    if ("IMPORTENTERPRISEDATA".equals(alert.getSettings().get("jobservice.type")) || "REPORTS".equals(alert.getSettings().get("jobservice.type"))) {
                        currentObj.put("jobFileName", alert.getSettings().get("export.filename"));
                    }

                    currentObj.put("jobType", alert.getSettings().get("jobservice.type"));
                }

                alertMap.put(alert, currentObj);
            }
        }

        return alertMap;
    }

    /**
     * Formats the date in the server's local form and appends the server's raw UTC offset as a
     * sign, two-digit hours and minutes.
     */
    private String formatNotificationDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String formattedDate = sdf.format(date);
        int offsetServerTZ = ThreadPoolImpl.getOrigTimeZone().getRawOffset();

        // Offset in tenths of an hour
        int offsetTimeQuotient = offsetServerTZ / (60 * 60 * 100);

        String minutes = offsetTimeQuotient % 10 == 0 ? ":00" : ":30";

        String sign = "+";

        // Java's remainder keeps the sign, so -35 % 10 is -5 and the minutes check above works
        // before the sign flip; -35 then becomes 35 and gives "-03:30".
        if (offsetServerTZ < 0) {
            sign = "-";
            offsetTimeQuotient *= -1;
        }

        String hours = String.format("%02d", (offsetTimeQuotient / 10));

        return formattedDate + sign + hours + minutes;
    }
}
