/*
 * Deletes rows from the jobsvc table whose job_type is JT_AsyncRequest and whose submitted_date is
 * older than the grace time, using a repeating thread-pool job. init loads the settings, resolves
 * the data source for databaseId, registers for changes to the two settings and schedules the
 * first run, so every setter must be called before init. A settings change reloads both fields,
 * and the job reads graceTime on each run and purgeInterval whenever delay() is asked.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.AuditableConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Collection;

import javax.sql.DataSource;

/**
 * This class purges job records from the <code>JOBSVC</code> table that
 * represent background Long Running Job Service jobs that exceed some
 * configured Grace Time.
 */
public class LongRunningJobRecordPurge implements SettingsListener,
                LogContentSupplier, DatabaseService {

    private String databaseId;
    private long purgeInterval;
    private long graceTime;

    private AdminMgr adminManager;
    private ThreadPool threadPool;
    public SQLConnectionPoolMgr m_sqlConnectionPoolMgr;
    private SettingsManager settingsManager;
    private DataSource dataSource;

    public void setDatabaseId(String dbId) {
        databaseId = dbId;
    }

    public void setAdminManager(AdminMgr adminManager) {
        this.adminManager = adminManager;
    }

    public void setThreadPool(final ThreadPool threadPool) {
        this.threadPool = threadPool;
    }

    public void setSqlConnectionPoolManager(
                    final SQLConnectionPoolMgr sqlConnectionPoolMgr) {
        m_sqlConnectionPoolMgr = sqlConnectionPoolMgr;
    }

    public void setSettingsManager(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    public void init() {
        loadSettings();

        // The data source is resolved once here and reused by every purge run.
        dataSource = m_sqlConnectionPoolMgr.getDataSource(databaseId);

        adminManager.addSettingListener("Services.AsynchJobs.PurgeInterval", this);
        adminManager.addSettingListener("Services.AsynchJobs.GraceTime", this);

        // The first purge runs 30000 ms after init, and later runs are spaced by delay().
        threadPool.schedule(new PurgeJob(), 30000);

        LogFactory.getLogger(LongRunningJobRecordPurge.class).info(
                        "Long Running Job Record Purge "
                                        + "initialized successfully on database "
                                        + databaseId);
    }

    public void destroy() {
        LogFactory.getLogger(LongRunningJobRecordPurge.class).info(
                        "Long Running Job Record Purge "
                                        + "destroyed successfully on database "
                                        + databaseId);
    }

    // /////////////////////////////////////////////////////////////////////////
    // INTERNAL HELPERS
    private void loadSettings() {
        // The settings are read as ints and stored in longs, and the floors below treat them as
        // milliseconds.
        purgeInterval = settingsManager.getIntSetting("Services.AsynchJobs.PurgeInterval");
        graceTime = settingsManager.getIntSetting("Services.AsynchJobs.GraceTime");

        final long FIVE_MINUTES = 1000 * 60 * 5;
        final long ONE_HOUR = 1000 * 60 * 60;
        // Values below the floors are raised to them: for example, an interval of 60000 becomes
        // 300000 and a grace time of 600000 becomes 3600000.
        if (purgeInterval < FIVE_MINUTES) {
            purgeInterval = FIVE_MINUTES;
        }
        if (graceTime < ONE_HOUR) {
            graceTime = ONE_HOUR;
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // SettingsListener interface implemented
    public void updated(String settingName, int updateType) {
        // Both values are reloaded whatever the setting name, so a change to either setting
        // re-applies both floors.
        loadSettings();
    }

    public void updated(String settingName, int updateType, int id,
                    Collection<String> changedItem) {
        loadSettings();
    }

    //////////////////////////////////////////////////////////////////////////
    // INNER CLASSES

    private final class PurgeJob implements Executable<Object> {

        public Object execute() {
            Connection conn = null;
            CallableStatement cs = null;
            try {
                conn = dataSource.getConnection();
                // Only auditable connections are tagged with fixed audit identifiers before the
                // delete.
                if (conn instanceof AuditableConnection) {
                    ((AuditableConnection) conn).auditUser(
                                    0,
                                    0,
                                    "My Primavera");
                }
                String whereClause = "job_type='JT_AsyncRequest' and " +
                                "submitted_date < ?";
                cs = conn.prepareCall("delete from jobsvc where " + whereClause);
                // The cutoff is the current time minus graceTime, so with the one-hour minimum a
                // run at 12:00 removes rows submitted before 11:00.
                cs.setTimestamp(1, new Timestamp(System.currentTimeMillis() -
                                graceTime));
                cs.execute();

            } catch (Exception e) {
                LogFactory.getLogger(PurgeJob.class).warn(
                                "Error purging Long Running Job Service records.",
                                e);
            } finally {
                // The statement is closed before its connection, and both are closed in finally so
                // a failed delete does not leak them.
                DBCloserUtils.close(cs);
                DBCloserUtils.close(conn);
            }
            return null;
        }

        public boolean reschedule() {
            return true;
        }

        public long delay() {
            // The current field is read on each call, so an interval reloaded by updated() applies
            // to the next scheduling.
            return purgeInterval;
        }

    }

    public String getLogContent() {
        // Yields an empty string when no database id has been set.
        return databaseId == null ? "" : " DB Id: " + databaseId;
    }

    @Override
    public void setUp() {
    }

}
