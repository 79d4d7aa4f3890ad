/*
 * Runs as a rescheduled background task that takes one pending sync-actuals-to-duration-percent
 * job from the jobsvc table, runs it and records the outcome. Each execute call first claims a job
 * in its own transaction, which locks a pending row, marks it JS_Running and stores its id, data
 * and user in fields. The project ids are then parsed from that data and passed to
 * SyncDurationPercentHandler. Finally updateJobStatus writes COMPLETE or FAILED on a fresh
 * connection, so claimJob must succeed before the other steps read those fields.
 */
package com.pelsavia.syncdurationpercent;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.syncdurationpercent.SyncDurationPercentHandler;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.AuditableConnection;
import com.pelsavia.infr.db.CharSetConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.LongRunningExecutable;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;

public class SyncDurationPercentWorker implements LogContentSupplier, LongRunningExecutable<Object>
{
    private final int workerId;
    private final SyncDurationPercentService service;
    /**
     * Set through setTerminate, and once true, reschedule returns false so the task is not
     * scheduled again.
     */
    private boolean terminate;
    private String jobData;
    private int jobId;
    /**
     * Returned by delay() as the wait before the next run, and set by the constructor or by
     * setSchedulingInterval.
     */
    private int schedulingInterval;
    private ObjectId userId;

    public static final int BLOB_BUFFER_SIZE = 1024;

    public SyncDurationPercentWorker(SyncDurationPercentService service, int storeWorkerId, int delay)
    {
        this.workerId = storeWorkerId;
        this.service = service;
        this.schedulingInterval = delay;
    }

    @Override
    public Object execute()
    {
        // When no job is claimed (none pending, no connection, or a claim error), the run does
        // nothing and returns null.
        if (claimJob())
        {
            try
            {
                int[] projectIds = parseProjectIds();
                LogFactory.getLogger(SyncDurationPercentWorker.class).info("Sync Duration Percent Worker " + this.workerId + " : Sync Actuals to Duration % Complete Started ");
                // The handler persists as the user who queued the job, taken from the user_id
                // column by claimJob.
                SyncDurationPercentHandler serviceHandler =  new SyncDurationPercentHandler(new DatabasePersistenceProvider(service.getDataSource(), service.getDatabaseId(), userId.toInteger()));
                serviceHandler.prepareAndUpdateActivities(projectIds);
                updateJobStatus(this.jobId, JobStatus.COMPLETE, "OK");
            }
            catch (Exception ex)
            {
                // Any failure, including a malformed project list from parseProjectIds, marks the
                // job FAILED with the exception message, which updateJobStatus may truncate.
                updateJobStatus(this.jobId, JobStatus.FAILED, ex.getMessage());
                LogFactory.getLogger(SyncDurationPercentWorker.class).info("Sync Actuals to Duration % Completed Started", ex);
            }
        }
        return null;
    }


    public void setTerminate(boolean terminate)
    {
        this.terminate = terminate;
    }

    @Override
    public boolean reschedule()
    {
        return !terminate;
    }

    private void updateJobStatus(int jobId, JobStatus jobStatus, String errorDesc)
    {
        Connection connection = null;
        PreparedStatement ps = null;
        LDBEngine engine = null;
        try
        {
            // The engine is leased only to learn the database type for the timestamp syntax, while
            // the update itself runs on a separate connection from the data source.
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(new PRequest(service.getDatabaseId(), new ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID), false, false));
            engine.leaseConnection(true);
            StringBuilder sql = new StringBuilder(32);
            sql.append("update jobsvc set status_code = ?, last_error_descr = ?");
            DBType dbType = engine.getDBType();
            // Only finished statuses stamp last_run_date, each using its database's server clock.
            // A FAILED status, or another database type, leaves the column unchanged.
            if (dbType == DBType.Oracle && (JobStatus.COMPLETE == jobStatus  || JobStatus.COMPLETEDWITHERRORS == jobStatus))
            {
                sql.append(", last_run_date = sysdate");
            }
            else if (dbType == DBType.SqlServer && (JobStatus.COMPLETE == jobStatus || JobStatus.COMPLETEDWITHERRORS == jobStatus))
            {
                sql.append(", last_run_date = getdate()");
            }
            sql.append(" where job_id = ?");
            connection = service.getDataSource().getConnection();
            ps = connection.prepareStatement(sql.toString());
            ps.setString(1, jobStatus.toString());
            if (errorDesc != null)
            {
                // Messages are cut to 255 characters: a 300-character message stores its first
                // 255, a 254-character one is kept whole, and one of exactly 255 passes through
                // substring unchanged.
                if (errorDesc.length() < 255)
                {
                    ps.setString(2, errorDesc);
                }
                else
                {
                    ps.setString(2, errorDesc.substring(0, 255));
                }
            }
            else
            {
                ps.setNull(2, Types.VARCHAR);
            }
            ps.setInt(3, jobId);
            ps.executeUpdate();
            LogFactory.getLogger(SyncDurationPercentWorker.class).info("Sync Worker : " + this.workerId + " Job Id : " + jobId + " Status : " + jobStatus.toString());
        }
        catch (Exception e)
        {
            // Errors are logged and not rethrown, so execute carries on whether or not the status
            // was written.
            LogFactory.getLogger(SyncDurationPercentWorker.class).error("Failure updating job status for Sync Actuals to Duration % Complete job", e);
        }
        finally
        {
            DBCloserUtils.close(ps);
            DBCloserUtils.close(connection);
            if (engine != null)
            {
                try
                {
                    engine.releaseConnection();
                }
                catch (PhoenixException e)
                {
                }
            }
        }
    }

    private boolean claimJob()
    {
        Connection connection = null;
        Statement s = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        BufferedReader br = null;
        try
        {
            connection = service.getDataSource().getConnection();
            // A null connection from the data source is treated as a skipped run rather than an
            // error.
            if (connection == null)
            {
                LogFactory.getLogger(SyncDurationPercentWorker.class).info("Sync Actuals to Duration % Complete service did not execute due to non availability of database connections. " +
                        "Consider increasing the connection pool size or turning off unused services using the admin application.");
                return false;
            }

            // Auto-commit is turned off so that the row lock taken by the select is held until the
            // status change is committed.
            connection.setAutoCommit(false);
            connection.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
            StringBuilder sql = new StringBuilder(32);
            s = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            // Both queries take at most one pending job of this type and lock it. On Oracle, skip
            // locked lets concurrent workers pass over a row another worker holds, while on SQL
            // Server UPDLOCK keeps an update lock on the selected row until commit.
            if (service.getDatabaseType() == DBType.Oracle)
            {
                sql.append("select job_id, job_data, user_id from jobsvc where job_type='");
                sql.append(JobType.SYNC_ACTUAL_DURATION_PERCENT);
                sql.append("' and status_code = 'JS_Pending' and rownum = 1 for update skip locked");
            }
            else
            {
                sql.append("select top 1 job_id, job_data, user_id from jobsvc WITH (UPDLOCK) where job_type='");
                sql.append(JobType.SYNC_ACTUAL_DURATION_PERCENT);
                sql.append("' and status_code = 'JS_Pending'");
            }
            rs = s.executeQuery(sql.toString());
            if (rs.next())
            {
                int jobId = rs.getInt(1);
                int userId = rs.getInt(3);
                this.userId = new ObjectId(Integer.valueOf(userId));
                Object jobData;
                if (service.getDatabaseType() == DBType.Oracle)
                {
                    jobData = rs.getBlob(2);
                    // Oracle stores job data as a BLOB decoded with the connection's character
                    // set, which requires the connection to be a CharSetConnection. SQL Server
                    // stores it as a CLOB read as characters.
                    br = new BufferedReader(new InputStreamReader(((Blob) jobData).getBinaryStream(),((CharSetConnection)connection).getCharSetEncoding()), BLOB_BUFFER_SIZE);
                }
                else
                {
                    jobData = rs.getClob(2);
                    br = new BufferedReader(((Clob) jobData).getCharacterStream(), BLOB_BUFFER_SIZE);
                }

                String jobDataStr = StrUtil.characterStreamToString(br);
                // The reader is closed and cleared as soon as the text is read, so the finally
                // block only closes it when an exception left it open.
                br.close();
                br = null;
                if (connection instanceof AuditableConnection)
                {
                    ((AuditableConnection) connection).auditUser(0, userId, null);
                }
                // Marking the job JS_Running in the same transaction as the locking select means
                // that, once committed, no other worker's query can match it as JS_Pending.
                ps = connection.prepareStatement("update jobsvc set status_code = 'JS_Running' where job_id = ?");
                ps.setInt(1, jobId);
                ps.executeUpdate();
                connection.commit();
                this.jobId = jobId;
                this.jobData = jobDataStr;
                return true;
            }
            else
            {
                // No row was found, so nothing needs committing, and auto-commit is restored
                // before the connection is closed.
                connection.setAutoCommit(true);
                return false;
            }
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SyncDurationPercentWorker.class).error("Failure starting Sync Actuals to Duration % Complete Job", e);
            try
            {
                if (connection != null)
                {
                    // Rolling back releases the row lock and leaves the job JS_Pending for a later
                    // run.
                    connection.rollback();
                }
            }
            catch (Exception ex)
            {
            }
            return false;
        }
        finally
        {
            try
            {
                IOCloserUtils.close(br);
                DBCloserUtils.close(rs);
                DBCloserUtils.close(ps);
                DBCloserUtils.close(s);
                DBCloserUtils.close(connection);
            }
            catch (Exception e)
            {
            }
        }
    }

    private int[] parseProjectIds() throws PhoenixException
    {
        BlobDocument syncData = new BlobDocument(jobData, false);
        // Each //Projects node value becomes one project id, and with no such nodes the handler
        // receives an empty array.
        String[] children = syncData.getNodeValues("//Projects");
        int[] projectIds = new int[children.length];
        try
        {
            for (int i = 0; i < children.length; i++)
            {
                // Integer.decode accepts signed decimal, hex and octal forms: "42", "0x2A" and
                // "052" all give 42, while a value with spaces or stray letters throws.
                projectIds[i] = Integer.decode(children[i]);
            }
        }
        catch (NumberFormatException nfe)
        {
            // The parse error is wrapped so that execute records the job as FAILED with this
            // message.
            throw new PhoenixException("Invalid sync actuals to duration % blob format", nfe);
        }
        return projectIds;
    }

    public void setSchedulingInterval(int schedulingInterval)
    {
        this.schedulingInterval = schedulingInterval;
    }

    @Override
    public long delay()
    {
        return schedulingInterval;
    }

    @Override
    public String getLogContent()
    {
        // Yields an empty string when there is no service or database id, and otherwise the id
        // with a leading label.
        return (service != null && service.getDatabaseId() != null ? " DB Id: " + service.getDatabaseId() : "");
    }
}
