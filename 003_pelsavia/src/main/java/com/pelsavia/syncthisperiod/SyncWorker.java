/*
 * A scheduled task that claims at most one pending sync-this-period job from the jobsvc table per
 * run. It runs that job through the SyncHandler and records the outcome. getJobInfo locks a
 * pending row, reads its blob payload, marks it JS_Running and commits. execute then runs the
 * handler and commits the job's store. updateJobStatus writes COMPLETE or FAILED on a separate
 * connection. The service flips the terminate flag and the interval from its own thread, while the
 * pool reads them through reschedule() and delay().
 */
package com.pelsavia.syncthisperiod;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.syncthisperiod.SyncHandler;
import com.pelsavia.bo.services.syncthisperiod.SyncHandlerFactory;
import com.pelsavia.bo.services.syncthisperiod.SyncJobData;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.db.AuditConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.threadpool.Executable;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;

import org.slf4j.LoggerFactory;

public class SyncWorker implements Executable<Object> {

    /**
     * Buffer size of the reader that decodes the job_data blob.
     */
    public static final int BLOB_BUFFER_SIZE = 1024;
    private static final String COMPLETE_MESSAGE = "OK";
    /**
     * Longest error text written to last_error_descr; longer messages are cut to this many
     * characters.
     */
    private static final int ERROR_DESC_LENGTH = 255;
    private final int m_id;
    private final SyncThisPeriodService m_service;
    private int m_schedulingInterval;
    private boolean m_terminate;

    SyncWorker(SyncThisPeriodService service, int storeWorkerId, int delay) {
        m_id = storeWorkerId;
        m_service = service;
        m_schedulingInterval = delay;
    }

    @Override
    public Object execute() {
        SyncJobData data = getJobInfo();

        if (data != null) {
            try {
                LoggerFactory.getLogger(SyncWorker.class).info("Sync Worker " + m_id + " : Sync Actual This Period Started " + data.toString());
                SyncHandler handler = SyncHandlerFactory.getSyncHandler();
                handler.handleSyncRequest(data);
                // commitStore runs before the COMPLETE update, so an exception from either the
                // handler or the commit marks the job FAILED instead.
                data.commitStore();
                updateJobStatus(data, JobStatus.COMPLETE, COMPLETE_MESSAGE );
            } catch (Exception ex) {
                // getMessage() may be null, in which case updateJobStatus writes SQL NULL into
                // last_error_descr.
                updateJobStatus(data, JobStatus.FAILED, ex.getMessage());
                System.out.println("Sync Actual This Period " + data.toString() + " failed");
                System.out.println("Sync Actual This Period Unhandled Exception " + ex.getClass().getName() + " " + ex.getMessage());
                LoggerFactory.getLogger(SyncWorker.class).error("Sync Actual This Period", ex);
            }
        }
        return null;
    }

    public void setTerminate(boolean terminate) {
        m_terminate = terminate;
    }

    @Override
    public boolean reschedule() {
        return !m_terminate;
    }

    @Override
    public long delay() {
        return m_schedulingInterval;
    }

    public void setSchedulingInterval(int schedulingInterval) {
        m_schedulingInterval = schedulingInterval;
    }

    /**
     * Opens its own connection from the service data source, separate from the one getJobInfo
     * used, whose transaction is already committed.
     */
    private void updateJobStatus(SyncJobData data, JobStatus jobStatus, String errorDesc)
    {
        Connection c = null;
        PreparedStatement ps = null;
        LDBEngine engine = null;
        boolean leased = false;

        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.
                    createPTransaction(new PRequest(new ObjectId(-1),ObjectId.USESSION_OVERRIDE_ID),false));
            // leased records whether the engine lease succeeded, so the finally block releases
            // only a lease that was taken.
            leased = engine.leaseConnection(true);

            StringBuilder sql = new StringBuilder(32);
            sql.append("update jobsvc set status_code = ?, last_error_descr = ?");
            // last_run_date is set only for COMPLETE or COMPLETEDWITHERRORS. A FAILED update
            // leaves the previous run date in place.
            if(JobStatus.COMPLETE == jobStatus || JobStatus.COMPLETEDWITHERRORS == jobStatus)
                sql.append(", last_run_date = sysdate");
            sql.append(" where job_id = ?");
            c = m_service.getServiceDataSource().getConnection();
            ps = c.prepareStatement(sql.toString());
            ps.setString(1, jobStatus.toString());
            if (errorDesc != null) {
                // For example, a 300-character message is stored as its first 255 characters. A
                // message of exactly 255 goes through substring and is unchanged.
                if (errorDesc.length() < ERROR_DESC_LENGTH) {
                    ps.setString(2, errorDesc);
                } else {
                    ps.setString(2, errorDesc.substring(0, ERROR_DESC_LENGTH));
                }
            } else {
                ps.setNull(2, Types.VARCHAR);
            }
            ps.setInt(3, data.getJobId());
            ps.executeUpdate();
            LoggerFactory.getLogger(SyncWorker.class).info("Sync Worker : " + m_id + " Sync Data : " + data.toString() + " Status : " + jobStatus.toString());
        }
        catch(Exception e)
        {
            // Failures are logged and not rethrown, so execute always returns normally after the
            // status attempt.
            LoggerFactory.getLogger(SyncWorker.class).error("Failure updating job status for Sync this period job", e);
        }
        finally
        {
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
            try
            {
                // A PhoenixException from releasing the engine lease is swallowed so it cannot
                // mask the outcome of the update.
                if(leased)
                    engine.releaseConnection();
            }
            catch(PhoenixException e) { }
        }
    }

    /**
     * Returns the claimed job, or null when there is no connection, no pending row, or any
     * failure. On failure the transaction is rolled back.
     */
    private SyncJobData getJobInfo()
    {
        int jobId;
        Connection c = null;
        Statement s = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String jobData;
        BufferedReader br = null;

        try{
            c = m_service.getServiceDataSource().getConnection();

            //c will be null if no database connections are available.
            if (c == null)
            {
                LoggerFactory.getLogger(SyncWorker.class)
                        .info("Sync Worker service did not execute due to non availability of database connections. Consider increasing the connection pool size or turning off unused services using the admin application.");
                return null;
            }

            // Auto-commit is off so the row lock from the select and the JS_Running update stay in
            // one transaction, ended by commit or rollback.
            c.setAutoCommit(false);
            c.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
            StringBuilder sql = new StringBuilder(32);
            s = c.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            sql.append("select job_id, job_data, user_id from jobsvc where job_type='");
            sql.append(JobType.SYNC_ACTUAL_THIS_PERIOD);
            // rownum = 1 limits the result to a single pending row, and for update locks it until
            // the transaction ends.
            sql.append("' and status_code = 'JS_Pending' and rownum = 1 for update");
            rs = s.executeQuery(sql.toString());
            if(rs.next()) {
                jobId = rs.getInt(1);
                int userId = rs.getInt(3);
                Blob blob = rs.getBlob(2);
                // The blob bytes are decoded with the system facade's encoding into the job data
                // string.
                br = new BufferedReader(new InputStreamReader(blob.getBinaryStream(),
                        SystemFacadeFactory.getSystemFacade().getEncoding()), BLOB_BUFFER_SIZE);
                jobData = StrUtil.characterStreamToString(br);
                br.close();
                br = null;
                AuditConnection.auditUser(c, 0, userId, GlobalCacheContainer.getGlobalCache().getUserName(userId));
                ps = c.prepareStatement("update jobsvc set status_code = 'JS_Running' where job_id = ?");
                ps.setInt(1, jobId);
                ps.executeUpdate();
                // The commit makes JS_Running visible and releases the row lock. The returned job
                // carries its own persistence provider built on the same data source with the
                // job's user id.
                c.commit();

                return new SyncJobData(jobId, jobData, new DatabasePersistenceProvider(m_service.getServiceDataSource(), userId));
            } else {
                // No pending row: the rollback ends the open transaction before returning null.
                c.rollback();
                return null;
            }
        } catch (Exception ex) {
            LoggerFactory.getLogger(SyncWorker.class).error("Failure starting Sync this Period job", ex);
            try {
                if (c != null) {
                    c.rollback();
                }
            } catch (Exception ee) {
            }
        } finally {
            try {
                IOCloserUtils.close(br);
                DBCloserUtils.close(rs);
                DBCloserUtils.close(ps);
                DBCloserUtils.close(s);
                DBCloserUtils.close(c);
            } catch (Exception exx) {
                // we tried
            }
        }

        // Reached only after the catch block has logged the failure and rolled back.
        return null;
    }

}
