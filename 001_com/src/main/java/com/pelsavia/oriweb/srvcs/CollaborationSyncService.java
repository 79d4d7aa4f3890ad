/*
 * Keeps one instance per database id and, on a fixed interval, drains pending collaboration sync
 * jobs from the jobsvc table. The constructor resolves the data source, database type, interval
 * and CollaborationDomain. If server, library or domain is blank, it removes this node's
 * admin_config row and does not schedule; otherwise it ensures the row exists and schedules
 * itself. Each execute takes the collaboration license, then repeatedly claims one pending job in
 * its own transaction, parses it into SyncJobInfo and dispatches on the action type. A synced job
 * is deleted and any other is marked failed, and afterwards every failed job is set back to
 * pending for the next run.
 */
package com.pelsavia.oriweb.srvcs;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remotable.AdminSupport;
import com.pelsavia.collaboration.api.CollaborationLicense;
import com.pelsavia.collaboration.cal.CollaborationDocument;
import com.pelsavia.collaboration.cal.CollaborationException;
import com.pelsavia.collaboration.cal.CollaborationFolder;
import com.pelsavia.collaboration.cal.CollaborationLibrary;
import com.pelsavia.collaboration.cal.CollaborationSession;
import com.pelsavia.collaboration.cal.CollaborationSessionManager;
import com.pelsavia.collaboration.cal.CollaborationSpace;
import com.pelsavia.collaboration.cal.CollaborationVersion;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.strcon.ConnectionStringProvider;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.SyncActionType;
import com.pelsavia.infr.SysServiceable;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.blobutils.BlobPropertySource;
import com.pelsavia.infr.db.CharSetConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.srvcs.CollaborativeService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

public class CollaborationSyncService implements CollaborativeService, SettingsListener, ConnectionStringProvider {

    /**
     * Character buffer size for the reader over job_data, not a limit on how much is read.
     */
    public static final int BLOB_BUFFER_SIZE = 1024;
    /**
     * Keyed by database id and accessed only while holding this map's monitor.
     */
    private static Map<String, CollaborationSyncService> instances = new HashMap<String, CollaborationSyncService>();
    private static AdminMgr adminMgr = AdminMgr.getAdminMgr();
    String collaborationDomain = null;
    /**
     * Never null for a constructed instance, because the constructor throws when the data source
     * is missing.
     */
    private DataSource dataSource;
    private String databaseId;
    private boolean removed = false;
    /**
     * The default of 60 * 60 * 1000 = 3,600,000 is one hour when read as milliseconds; delay
     * returns the value unchanged.
     */
    private int syncInterval;
    /**
     * nextJob picks its SQL and LOB reading path by whether this value is 0.
     */
    private int dbType;

    private CollaborationSyncService(String id) throws PhoenixException {
        this.databaseId = id;

        SysServiceable sysServices = SysServicesFactory.getSysServices();

        dbType = sysServices.getDBType(this.databaseId);

        dataSource = sysServices.getLongRunningDataSource(id);
        if (dataSource == null) {
            // The exception reaches getService, which logs it and caches nothing, so the next call
            // for this id retries.
            throw new PhoenixException("Datasource: " + id + " is not available.");
        }

        SettingsManager cfgMgr = sysServices.getCfgMgr();

        syncInterval =
                cfgMgr.getIntSetting("Application.CollaborationSyncService.SynchronizationInterval", 60 * 60 * 1000);

        adminMgr.addSettingListener("Application.CollaborationSyncService.SynchronizationInterval", this);

        // Subscribing to the duplicated Database.Instance setting delivers the removal event to
        // the four-argument updated.
        adminMgr.addDuplicatedSettingListener("Database.Instance", this);
        Collection<Map<String, String>> databases = sysServices.getCfgMgr().getDuplicatedSettingMap("Database.Instance");
        for (Map<String, String> theDatabase : databases) {
            // collaborationDomain stays null if no entry carries this id, and that disables the
            // job below.
            if (theDatabase.get("id").equals(id)) {
                collaborationDomain = theDatabase.get("CollaborationDomain");
                break;
            }
        }

        // Empty-string fallbacks let the length checks run without a null test.
        String collaborationServer = cfgMgr.getStringSetting("Application.CollaborationServer.ServerName", "");
        String collaborationLibrary = cfgMgr.getStringSetting("Application.CollaborationServer.LibraryName", "");

        // Example: with the server and library set but the domain empty, setJobEnabled(false)
        // deletes the admin_config row and nothing is scheduled, although the setting
        // subscriptions above remain.
        if (collaborationServer.length() == 0 || collaborationLibrary.length() == 0 ||
                collaborationDomain == null || collaborationDomain.length() == 0) {
            setJobEnabled(false);
        } else {
            setJobEnabled(true);
            sysServices.scheduleJob(this, syncInterval);
        }
    }

    /**
     * The map lock is held during construction, which does database work, so concurrent calls for
     * other ids wait until it finishes.
     */
    public static CollaborationSyncService getService(String id) {
        CollaborationSyncService syncService = null;
        try {
            synchronized (instances) {
                syncService = instances.get(id);

                if (syncService == null) {
                    syncService = new CollaborationSyncService(id);
                    instances.put(id, syncService);
                }
            }
        } catch (Exception eP3) {
            SysServicesFactory.getSysServices().error("Failure initializing collaborative sync service for database "
                    + id, eP3);
        }

        return syncService;
    }

    public void execute() {

        // Without the license the run ends at once: no job is claimed and failed jobs are not
        // reset.
        if (!CollaborationLicense.tryAcquire())
            return;

        CollaborationSession collaborationSession = null;
        try {

            SysServiceable sysServices = SysServicesFactory.getSysServices();

            SyncJobInfo syncJobInfo;

            // nextJob returns null both when the queue is empty and when retrieval fails, so
            // either case ends the loop.
            while ((syncJobInfo = nextJob()) != null) {
                sysServices.info("Collaboration Job Processed: " + syncJobInfo.actionType.toString() + " "
                        + syncJobInfo.boType);
                // Written to standard output in addition to the info log; hh in the pattern is a
                // 12-hour clock.
                System.out.println((new SimpleDateFormat("yyyy-MMM-dd.hh:mm:ss")).format(new Date()) + ": Collaboration Job Detected");
                // Opened lazily on the first job, reused for every later job in the same run, and
                // closed in finally.
                if (collaborationSession == null) {
                    collaborationSession = CollaborationSessionManager.getInstance().getSession(collaborationDomain);
                }
                // An exception from dispatch is logged and leaves synced false, so the job is
                // marked failed and the loop carries on.
                boolean synced = false;
                try {
                    synced = dispatchSync(collaborationSession, syncJobInfo);
                } catch (Exception eP3) {
                    sysServices.error("Failure executing collaborative sync service job", eP3);
                }
                if (synced) {
                    deleteJob(syncJobInfo);
                } else {
                    markJobFailed(syncJobInfo);
                }
            }

        } catch (Exception eP3) {
            SysServicesFactory.getSysServices().error("Failure executing collaborative sync service job", eP3);
        } finally {
            if (collaborationSession != null)
                collaborationSession.close();

            // Runs after the loop: nextJob claims only pending jobs, so a job that fails is not
            // picked up again in the same run, and this reset makes it eligible on the next run.
            resetFailedJobs();
        }
    }

    /**
     * Depends only on removed; unlike the recycler there is no on/off setting, so every instance
     * that was scheduled keeps running until its database is removed.
     */
    public boolean reschedule() {
        boolean reschedule = true;
        synchronized (this) {
            reschedule = !removed;
        }
        return reschedule;
    }
    public long delay() {
        return syncInterval;
    }
    /**
     * Acts only when key is 3 and num, in decimal form, equals databaseId ignoring case; for
     * example num 12 matches "12".
     */
    public void updated(String setting, int key, int num, Collection c) {
        Integer integer = new Integer(num);
        if (key == 3 && databaseId.compareToIgnoreCase(integer.toString()) == 0) {
            synchronized (this) {
                removed = true;
            }
        }
    }
    /**
     * The new value takes effect through delay at the next scheduling; the running job is not
     * rescheduled here.
     */
    public void updated(String setting, int key) {
        if (setting.equals("Application.CollaborationSyncService.SynchronizationInterval")) {
            syncInterval =
                    SysServicesFactory.getSysServices().getCfgMgr().getIntSetting("Application.CollaborationSyncService.SynchronizationInterval");
        }
    }
    /**
     * Adds or removes this node's COLLAB row in admin_config. Errors are logged, not thrown, so
     * construction goes on either way.
     */
    private void setJobEnabled(boolean enabled) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet res = null;

        try {
            // Named by the local config name, so each node has its own row.
            String jobName = "myprimavera.collab." + AdminSupport.getCurrentLocalCfgName();

            conn = dataSource.getConnection();
            if (enabled) {
                // The name is bound as a LIKE pattern, so any '%' or '_' in the config name acts
                // as a wildcard in this existence check.
                ps = conn.prepareStatement("select config_name from admin_config where config_name like ?" +
                        " and config_type = 'COLLAB'");
                ps.setString(1, jobName);
                res = ps.executeQuery();
                if (res.next()) {
                    // The row already exists, so no insert is done; finally still closes the
                    // result set, statement and connection.
                    return;
                }
                // Closed and nulled before the variable is reused, so finally closes only the
                // insert statement.
                res.close();
                res = null;
                ps.close();
                ps = null;

                ps =
                        conn.prepareStatement("insert into admin_config (config_name, config_type) values ( ?, 'COLLAB')");
                ps.setString(1, jobName);
                ps.executeUpdate();
            } else {
                ps =
                        conn.prepareStatement("delete from admin_config where config_name = ?" +
                                " and config_type = 'COLLAB'");

                ps.setString(1, jobName);
                ps.executeUpdate();
            }

        } catch (Exception eP3) {
            SysServicesFactory.getSysServices().error("Unable to adjust collaboration jobs settings", eP3);
        } finally {
            DBCloserUtils.close(res);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(conn);
        }
    }

    /**
     * Claims the first pending job in one transaction: the row is selected FOR UPDATE, its status
     * is set to JS_Running and the work is committed. Competing claimers therefore wait on the row
     * lock and then no longer see it as pending. Returns null when there is no pending job or when
     * any step fails, after a rollback.
     */
    private SyncJobInfo nextJob() {
        Connection conn = null;
        Statement stmt = null;
        PreparedStatement updstmt = null;
        ResultSet rs = null;
        BufferedReader reader = null;

        try {
            conn = dataSource.getConnection();
            // With autocommit off, the row lock from FOR UPDATE lasts until the commit or rollback
            // below.
            conn.setAutoCommit(false);
            stmt =
                    conn.createStatement(ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_UPDATABLE);

            String selectSql;
            // database type 0 uses the Oracle-style query with a BLOB job_data column
            if (dbType == 0) {
                selectSql =
                        "select job_id, job_data from jobsvc where job_type='JT_CollabSync' and status_code = 'JS_Pending' and rownum = 1 order by recur_type, seq_num, job_id for update";
            } else {
                // Non-zero database types use TOP 1 in place of the ROWNUM filter, with the same
                // ordering and locking.
                selectSql =
                        "select top 1 job_id, job_data from jobsvc where job_type='JT_CollabSync' and status_code = 'JS_Pending' order by recur_type, seq_num, job_id for update";
            }
            rs = stmt.executeQuery(selectSql);

            if (rs.next()) {
                int job_id = rs.getInt(1);

                // The cast needs the data source to supply CharSetConnection; the BLOB bytes are
                // decoded with that connection's character set.
                if (dbType == 0) {
                    Blob lobData = rs.getBlob(2);
                    reader =
                            new BufferedReader(new InputStreamReader(lobData.getBinaryStream(), ((CharSetConnection) conn).getCharSetEncoding()),
                            BLOB_BUFFER_SIZE);
                } else {
                    Clob lobData = rs.getClob(2);
                    // The CLOB is read as characters directly, so no charset is needed.
                    reader = new BufferedReader(lobData.getCharacterStream(), BLOB_BUFFER_SIZE);
                }
                String job_data = StrUtil.characterStreamToString(reader);
                reader.close();
                reader = null;

                // Runs in the same transaction that holds the row lock, so the commit both records
                // the claim and releases the lock.
                updstmt = conn.prepareStatement("update jobsvc set status_code = 'JS_Running' where job_id = ?");
                updstmt.setInt(1, job_id);
                updstmt.executeUpdate();
                conn.commit();
                return new SyncJobInfo(job_id, job_data);
            }
            // No pending row: the rollback just ends the open transaction.
            conn.rollback();
            return null;
        } catch (Exception eP3) {
            SysServicesFactory.getSysServices().error("Failure retrieving next collaborative sync service job", eP3);
            try {
                // conn is null if getConnection itself failed; the exception that causes here is
                // swallowed.
                conn.rollback();
            } catch (Exception ign) {
            }
            return null;
        } finally {
            // The reader is closed first; a failure while closing anything is ignored.
            try {
                if (reader != null)
                    reader.close();
                DBCloserUtils.close(rs);
                DBCloserUtils.close(updstmt);
                DBCloserUtils.close(stmt);
                DBCloserUtils.close(conn);
            } catch (Exception ign) {
            }
        }
    }

    /**
     * Resets every failed JT_CollabSync job in the table, not just the jobs claimed in this run.
     */
    private void resetFailedJobs() {
        Connection conn = null;
        Statement stmt = null;
        try {
            conn = dataSource.getConnection();
            stmt = conn.createStatement();

            String updateSql =
                    "update jobsvc set status_code = 'JS_Pending' where job_type = 'JT_CollabSync' and status_code = 'JS_Failed'";
            stmt.executeUpdate(updateSql);
        } catch (Exception eP3) {
            SysServicesFactory.getSysServices().error("Failure resetting collaborative sync service job to pending", eP3);
        } finally {
            DBCloserUtils.close(stmt);
            DBCloserUtils.close(conn);
        }
    }

    /**
     * An action type that matches none of the three leaves false, and execute then marks the job
     * failed.
     */
    private boolean dispatchSync(CollaborationSession session, SyncJobInfo syncJob) throws PhoenixException {
        boolean isSuccessfulSync = false;

        if (syncJob.actionType.equals(SyncActionType.DELETE)) {
            isSuccessfulSync = syncDelete(session, syncJob);
        } else if (syncJob.actionType.equals(SyncActionType.MODIFY)) {
            isSuccessfulSync = syncModify(session, syncJob);
        } else if (syncJob.actionType.equals(SyncActionType.ADD)) {
            isSuccessfulSync = syncAdd(session, syncJob);
        }

        return isSuccessfulSync;
    }

    /**
     * Depth-first: every version of every document in the folder is published if it is locked and
     * checked out if it has a current review. Then each subfolder is processed the same way and
     * deleted before this folder's delete is called.
     */
    private void deleteTree(CollaborationFolder folder) throws CollaborationException, PhoenixException {
        Collection<CollaborationDocument> documents = folder.getDocuments();
        for (CollaborationDocument document : documents) {
            Collection<CollaborationVersion> versions = document.getAllVersions();
            for (CollaborationVersion version : versions) {
                if (version.isLocked())
                    version.publish();
                if (version.getCurrentReview() != null)
                    version.checkOut();
            }
        }
        Collection<CollaborationFolder> subfolders = folder.getSubFolders();
        for (CollaborationFolder subfolder : subfolders)
            deleteTree(subfolder);
        folder.delete();
    }

    /**
     * An empty id list counts as success. Otherwise the result is true once any id completes: for
     * ids [5, 6] where 5 throws and 6 succeeds, true is returned and the whole job is deleted.
     */
    private boolean syncDelete(CollaborationSession session, SyncJobInfo syncJob) throws PhoenixException {
        if (syncJob.projectIds.length == 0) {
            return true;
        }
        boolean isSuccessfulSync = false;
        CollaborationLibrary library = session.getLibrary();
        for (int i = 0; i < syncJob.projectIds.length; i++) {
            int projectId = syncJob.projectIds[i];
            try {
                // For the User type the folder is looked up by the id's decimal string;
                // equalsIgnoreCase also accepts "user".
                if ("User".equalsIgnoreCase(syncJob.boType)) {
                    CollaborationFolder folder = library.getFolder(Integer.toString(projectId));
                    if (folder != null) {
                        deleteTree(folder);
                    }
                } else {
                    BusinessObject project =
                            BusinessObject.getBusinessObjectFactory().createBusinessObject(null, syncJob.boType,
                            new ObjectId(projectId));
                    try {
                        CollaborationSpace space = library.findSpace(project);
                        if (space != null)
                            space.delete();
                    } catch (BONotFoundException ex) {
                        SysServicesFactory.getSysServices().warn("Synchronizer found already deleted collaboration item of type "
                                + syncJob.boType + " id: " + projectId);
                    }
                }
                isSuccessfulSync = true;
            } catch (Exception eP3) {
                // Only the type and id are logged; the exception itself is not passed on.
                SysServicesFactory.getSysServices().error("Failed synchronizing delete of " + syncJob.boType
                        + " id: " + projectId);
            }
        }

        return isSuccessfulSync;
    }

    private boolean syncModify(CollaborationSession session, SyncJobInfo syncJob) throws PhoenixException {
        throw new PhoenixException("syncModify not implemented");
    }

    private boolean syncAdd(CollaborationSession session, SyncJobInfo syncJob) throws PhoenixException {
        throw new PhoenixException("syncAdd not implemented");
    }

    /**
     * Logs the localized string for key 111 followed by the job's toString summary.
     */
    private void deleteJob(SyncJobInfo syncJob) {
        Connection conn = null;
        PreparedStatement ps = null;

        try {
            conn = dataSource.getConnection();
            ps = conn.prepareStatement("delete from jobsvc where job_id = ?");

            ps.setInt(1, syncJob.getId());
            ps.executeUpdate();
            SysServiceable sysServices = SysServicesFactory.getSysServices();
            sysServices.info(sysServices.getLocalString(111) + syncJob.toString());
        } catch (Exception eP3) {
            SysServicesFactory.getSysServices().error("Failure deleting collaborative sync service job on completion", eP3);
        } finally {
            DBCloserUtils.close(ps);
            DBCloserUtils.close(conn);
        }
    }

    /**
     * The JS_Failed status lasts only until resetFailedJobs runs at the end of the same execute.
     */
    private void markJobFailed(SyncJobInfo syncJob) {
        Connection conn = null;
        PreparedStatement ps = null;

        try {
            conn = dataSource.getConnection();
            ps = conn.prepareStatement("update jobsvc set status_code = 'JS_Failed' where job_id = ?");
            ps.setInt(1, syncJob.getId());
            ps.executeUpdate();
        } catch (Exception eP3) {
            SysServicesFactory.getSysServices().error("Failure setting failed status of collaborative sync service job",
                    eP3);
        } finally {
            DBCloserUtils.close(ps);
            DBCloserUtils.close(conn);
        }
    }

    /**
     * Parsed from job_data by property paths: one action type, one business-object type and any
     * number of project ids.
     */
    static class SyncJobInfo {
        String boType;
        SyncActionType actionType;
        int[] projectIds;
        private int jobId;

        public SyncJobInfo(int job_id, String job_data) throws PhoenixException {
            jobId = job_id;
            BlobPropertySource bps = new BlobPropertySource(job_data, false);
            actionType =
                    SyncActionType.getSyncActionType(bps.getPropertyValue("//SyncActionType"));
            boType = bps.getPropertyValue("//SyncBOType");

            String[] strProjectIds = bps.getPropertyValues("//Projects");

            // The array length equals the number of //Projects values, so an absent list gives an
            // empty array.
            projectIds = new int[strProjectIds.length];
            try {
                for (int i = 0; i < strProjectIds.length; i++) {
                    // Integer.decode also accepts hex and octal forms: "0x1F" gives 31 and "010"
                    // gives 8. Non-numeric text throws the wrapped PhoenixException.
                    projectIds[i] = (Integer.decode(strProjectIds[i])).intValue();
                }
            } catch (NumberFormatException eP3) {
                throw new PhoenixException("Invalid collaboration synchronization blob format", eP3);
            }
        }

        public int getId() {
            return jobId;
        }

        /**
         * Example: boType "Project" with ids [3, 9] gives "Project: (3,9)", and an empty id list
         * gives "Project: ()".
         */
        @Override
        public String toString() {
            StringBuilder buffer = new StringBuilder(32);
            buffer.append(boType).append(": (");

            String seperator = "";
            for (int i = 0; i < projectIds.length; i++) {
                buffer.append(seperator).append(projectIds[i]);
                seperator = ",";
            }
            buffer.append(")");
            return buffer.toString();
        }
    }
}
