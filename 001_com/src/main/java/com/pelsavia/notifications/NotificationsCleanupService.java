/*
 * Periodically deletes old alert rows, and their alertparam rows, from one database. init gets a
 * long-running data source for databaseId from the pool manager and schedules this object on the
 * thread pool, so the setters for the pool manager, thread pool and databaseId must run before it.
 * Each run of execute selects alerts older than timeNotificationsLive milliseconds, leaves out new
 * timesheet-approval alerts, and deletes the rest in a single transaction. reschedule and delay
 * let the pool repeat the job every jobTimeout.
 */
package com.pelsavia.notifications;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.AlertStatus;
import com.pelsavia.enm.AlertType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Set;

import javax.sql.DataSource;

public class NotificationsCleanupService implements LogContentSupplier,
        DatabaseService, Executable<Object> {

    private ThreadPool threadPool;

    private SQLConnectionPoolMgr connectionPoolManager;

    private long jobTimeout;

    private long timeNotificationsLive;

    private DataSource dataSource;

    private String databaseId;

    public void init() {
        try {
            dataSource = connectionPoolManager
                    .getLongRunningDataSource(databaseId);
            // A missing data source is turned into an exception, so the job is never scheduled and
            // the failure only reaches the log.
            if (dataSource == null) {
                throw new PhoenixException("Datasource: " + databaseId
                        + " is not available.");
            }
            // jobTimeout is passed here and is also the value delay() returns for later runs.
            threadPool.schedule(this, jobTimeout);
            LogFactory.getLogger(NotificationsCleanupService.class).info(
                    "Notifications Cleanup Service initialized successfully for database "
                            + databaseId);
        } catch (Exception e) {
            // Failures are logged and not rethrown, so a failed init leaves the service silently
            // unscheduled.
            LogFactory
                    .getLogger(NotificationsCleanupService.class)
                    .error("Failure initializing Notifications Cleanup Service service for database "
                            + databaseId, e);
        }
    }

    public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr) {
        this.connectionPoolManager = sqlConnectionPoolMgr;
    }

    public void setJobTimeout(long jobTimeout) {
        this.jobTimeout = jobTimeout;
    }

    public void setTimeNotificationsLive(long timeNotificationsLive) {
        this.timeNotificationsLive = timeNotificationsLive;
    }

    public void setThreadPool(ThreadPool threadPool) {
        this.threadPool = threadPool;
    }

    public void destroy() {
        LogFactory.getLogger(NotificationsCleanupService.class).info(
                "NotificationsCleanupService destroyed successfully");
    }

    public Object execute() {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            c = dataSource.getConnection();
            // With auto-commit off, both deletes and the commit at the end succeed or roll back as
            // one unit.
            c.setAutoCommit(false);
            // The cutoff is now minus timeNotificationsLive milliseconds; for example, 86400000
            // puts it one day back.
            java.sql.Date dayAgo = new java.sql.Date(
                    (new java.util.Date()).getTime() - timeNotificationsLive);

            ps = c.prepareStatement("select alert_id, alert_type, alert_status from alert where create_date < ? and alert_type <> ?");

            ps.setDate(1, dayAgo);
            ps.setString(2, AlertType.STATUSUPDATE.toString());
            rs = ps.executeQuery();
            Set<Integer> ids = new HashSet<Integer>();
            while (rs.next()) {
                // Type and status are compared case-insensitively. Only rows that are both
                // timesheet approvals and NEW are kept; any other combination is queued for
                // deletion.
                if (AlertType.TIMESHEETAPPROVAL.toString()
                        .equalsIgnoreCase(
                                rs.getString("alert_type"))
                        && AlertStatus.NEW.toString()
                                .equalsIgnoreCase(
                                        rs.getString("alert_status"))) {
                    // do not include new timesheet approval alerts
                } else {
                    // The set drops repeated ids before the delete clause is built.
                    ids.add(rs.getInt("alert_id"));
                }
            }
            // Closing the select statement frees its result set before ps is reused for the
            // deletes.
            DBCloserUtils.close(ps);
            // With no matching alerts, no delete is issued, but the empty transaction is still
            // committed.
            if (ids.size() > 0) {
                String clause = SQLStatementUtil.getKeyORClause("alert_id", ids);
                // Parameter rows go first, so no alertparam row is left referring to an already
                // deleted alert within the transaction. Both deletes share the same alert_id
                // clause.
                ps = c.prepareStatement("delete from alertparam where  " + clause);
                ps.executeUpdate();
                DBCloserUtils.close(ps);
                ps = c.prepareStatement("delete from alert where  " + clause);
                ps.executeUpdate();
            }
            c.commit();
        } catch (Exception e) {
            LogFactory.getLogger(NotificationsCleanupService.class).error(
                    e.getMessage(), e);
            // On any failure the partial deletes are rolled back; an error from the rollback
            // itself is ignored.
            try {
                if (c != null)
                    c.rollback();
            } catch (Exception e1) { /* ignore */
            }
        } finally {
            try {
                DBCloserUtils.close(ps);
                DBCloserUtils.close(c);
            } catch (Exception e) {
            }
        }

        return null;
    }

    /**
     * Returning true makes every run schedule the next one.
     */
    public boolean reschedule() {
        return true;
    }

    public long delay() {
        return jobTimeout;
    }

    public void setDatabaseId(String databaseId) {
        this.databaseId = databaseId;
    }

    public String getLogContent() {
        return this.databaseId == null ? "" : new StringBuilder().append(" DB Id: ").append(this.databaseId).toString();
    }
}
