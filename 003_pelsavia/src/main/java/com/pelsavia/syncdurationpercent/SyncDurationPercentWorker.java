/*
 * Claims one pending sync-actuals-to-duration-percent job from the jobsvc table, runs it and
 * records its outcome. On each execute call, getJobInfo locks and claims a row, marks it
 * JS_Running, commits, and stores the job id, blob text and user in fields. processData then
 * parses project ids from that text, a handler updates the activities under that user, and
 * updateJobStatus writes COMPLETE or FAILED. The thread pool runs the worker again after delay()
 * milliseconds for as long as reschedule() returns true, which stops once the service calls
 * setTerminate(true).
 */
package com.pelsavia.syncdurationpercent;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.syncdurationpercent.SyncDurationPercentHandler;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.blobutils.BlobPropertyList;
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

import org.slf4j.LoggerFactory;

public class SyncDurationPercentWorker implements Executable<Object>
{
	/**
	 * Error description stored when a job finishes without throwing.
	 */
	private static final String COMPLETE_MESSAGE = "OK";

    // length of error description field in database
    private static final int ERROR_DESC_LENGTH = 255;

    /**
     * Character buffer size used when reading the job blob.
     */
    public static final int BLOB_BUFFER_SIZE = 1024;

	//identifier for this specific worker
	private final int m_id;

	//parent service
	private final SyncDurationPercentService m_service;

	/**
	 * Set to true by the service; the worker then stops being rescheduled after its current run.
	 */
	private boolean m_terminate;

	/**
	 * Blob text of the job claimed most recently; processData reads it.
	 */
	private String m_jobData;

	/**
	 * Id of the job claimed by the last successful getJobInfo call; updateJobStatus uses it.
	 */
	private int m_jobId;

	/**
	 * Milliseconds that delay() reports to the pool; the service can change it while the worker is
	 * scheduled.
	 */
	private int m_schedulingInterval;

	/**
	 * Submitting user of the claimed job; the persistence provider acts as this user.
	 */
	private ObjectId m_userId;

	public SyncDurationPercentWorker(SyncDurationPercentService service, int storeWorkerId, int delay)
	{
		// The worker id only appears in log messages.
		m_id  = storeWorkerId;
		m_service = service;
		m_schedulingInterval = delay;
	}


	/**
     * This is the main execute method.<br>
     */
    @Override
    public Object execute()
    {
	    // Nothing runs unless a pending row was claimed; execute returns null either way, and
	    // reschedule() decides whether it runs again.
	    if (getJobInfo())
	    {
			try
			{
				// Parsing happens before the handler is built, so a malformed blob fails the job
				// before any activity is touched.
				int[] projectIds = processData();

				LoggerFactory.getLogger(SyncDurationPercentWorker.class).info("Sync Duration Percent Worker " + m_id + " : Sync Actuals to Duration % Complete Started ");

				SyncDurationPercentHandler serviceHandler = new SyncDurationPercentHandler(new DatabasePersistenceProvider(m_service.getDataSource(), m_userId.toInteger()));

				serviceHandler.prepareAndUpdateActivities(projectIds);

				//set the job to complete
				updateJobStatus(m_jobId, JobStatus.COMPLETE, COMPLETE_MESSAGE );

			}
			catch (Exception ex)
			{
				// Every exception marks the job FAILED with its message; a null message is stored
				// as SQL NULL.
				updateJobStatus(m_jobId, JobStatus.FAILED, ex.getMessage() );

				LoggerFactory.getLogger(SyncDurationPercentWorker.class).info("Sync Actuals to Duration % Completed Started", ex);
			}
	    }

	    return null;
    }

	public void setTerminate(boolean value)
	{
		m_terminate = value;
	}


	/**
     * Method to determine if the worker should be rescheduled.
     *
     *
     * @return true if the workers should be rescheduled, false otherwise.
     */
    @Override
    public boolean reschedule()
    {
			return !m_terminate;
    }

	/**
	 * Updates the job record with job status information.
	 *
	 * @param jobId the id of the job being run
	 *
	 * @param jobStatus the current status of the jobs executing
	 *
	 * @param errorDesc error description, applicable when status is failed
	 */
	private void updateJobStatus( int jobId, JobStatus jobStatus, String errorDesc )
	{
		Connection c = null;
		PreparedStatement ps = null;
		LDBEngine engine = null;

		try
		{
			// The engine leases its own connection, but the update below runs on a separate pooled
			// connection.
			engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(new PRequest(new ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID), false));

			engine.leaseConnection(true);

			StringBuilder sql = new StringBuilder(32);

			sql.append("update jobsvc set status_code = ?, last_error_descr = ?");

			// Only successful outcomes stamp last_run_date, so FAILED keeps the previous run date.
			if(JobStatus.COMPLETE == jobStatus ||
				JobStatus.COMPLETEDWITHERRORS == jobStatus)
			{
				sql.append(", last_run_date = sysdate");
			}

			sql.append(" where job_id = ?");

			c = m_service.getDataSource().getConnection();
			ps = c.prepareStatement(sql.toString());
			ps.setString(1, jobStatus.toString());

			if(errorDesc != null)
			{
				// A 300-character message is cut to its first 255 characters; a message of 254
				// characters passes unchanged.
				if(errorDesc.length()<ERROR_DESC_LENGTH)
				{
					ps.setString(2, errorDesc);
				}
				else
				{
					ps.setString(2, errorDesc.substring(0, ERROR_DESC_LENGTH));
				}
			}
			else
			{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}

			ps.setInt(3, jobId);
			ps.executeUpdate();

			LoggerFactory.getLogger(SyncDurationPercentWorker.class).info("Sync Worker : " + m_id + " Job Id : " + jobId + " Status : " + jobStatus.toString());
		}
		catch (Exception e)
		{
			// The error is only logged and not rethrown, so execute still finishes normally.
			LoggerFactory.getLogger(SyncDurationPercentWorker.class).error("Failure updating job status for Sync Actuals to Duration % Complete job", e);
		}
		finally
		{
			DBCloserUtils.close(ps);
			DBCloserUtils.close(c);

			if(engine!=null)
			{
				try
				{
					// An error on release is ignored so it cannot replace the outcome of the
					// update.
					engine.releaseConnection();
				}
				catch (PhoenixException e){}
			}
		}
	}

	/**
	 * Retrieves the job information
	 *
	 * @return flag indicating if a job was found, and will be run
	 */
	private boolean getJobInfo()
    {
        Connection c = null;
        Statement s = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
	    BufferedReader br = null;

        try
        {
            c = m_service.getDataSource().getConnection();
            // A missing connection counts as no job found, and the pool simply tries again later.
            if(c == null)
            {
                LoggerFactory.getLogger(SyncDurationPercentWorker.class).info("Sync Actuals to Duration % Complete service did not execute due to non availability of database connections. " +
		                "Consider increasing the connection pool size or turning off unused services using the admin application.");
                return false;
            }

            // Manual commit keeps the row lock taken by the select-for-update until the status
            // change is committed.
            c.setAutoCommit(false);
            c.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);

            int jobId;
            int userId;
            String jobData;
            StringBuilder sql = new StringBuilder(32);

            s = c.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);

            // rownum = 1 limits the query to a single pending row, and for update locks it so that
            // two workers cannot claim the same job.
            sql.append("select job_id, job_data, user_id from jobsvc where job_type='");
            sql.append(JobType.SYNC_ACTUAL_DURATION_PERCENT);

            //ensures the row can't be updated by another thread
            sql.append("' and status_code = 'JS_Pending' and rownum = 1 for update");

            rs = s.executeQuery(sql.toString());

            if(rs.next())
            {
                jobId = rs.getInt(1);
                userId = rs.getInt(3);
		        m_userId = new ObjectId(Integer.valueOf(userId));

                //read in the character stream from the blob
                Blob blob = rs.getBlob(2);

                //reads the data as binary, but assumes a character stream
                br = new BufferedReader(new InputStreamReader(blob.getBinaryStream(), SystemFacadeFactory.getSystemFacade().getEncoding()), BLOB_BUFFER_SIZE);

                jobData = StrUtil.characterStreamToString(br);
	            br.close();
	            br=null;

                // The submitting user is recorded on the connection for auditing before the status
                // update runs.
                AuditConnection.auditUser(c, 0, userId, GlobalCacheContainer.getGlobalCache().getUserName(m_userId.toInteger()));

                sql = new StringBuilder(32);
                sql.append("update jobsvc set status_code = 'JS_Running' where job_id = ?");
                ps = c.prepareStatement(sql.toString());
                ps.setInt(1, jobId);

                ps.executeUpdate();

                // After the commit the row is no longer JS_Pending, so other workers' queries stop
                // matching it.
                c.commit();

                // The fields are assigned only after a successful commit, so a failed claim leaves
                // them unchanged.
                m_jobId = jobId;
                m_jobData = jobData;

                //return true because we set the job to running and it will be found and executed after this method by another method
                return true;
            }
            // No pending job was found; rolling back ends the open transaction.
            c.rollback();

            return false;
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(SyncDurationPercentWorker.class).error("Failure starting Sync Actuals to Duration % Complete Job", e);

            try
            {
                if(c!=null)
                {
                    // Undoes the JS_Running update if the failure happened before the commit.
                    c.rollback();
                }
            }
            catch(Exception ee){}

            return false;
        }
	    finally
	    {
		    // Resources are closed in reverse order of opening, and any error while closing is
		    // swallowed.
		    try
		    {
                IOCloserUtils.close(br);
			    DBCloserUtils.close(rs);
			    DBCloserUtils.close(ps);
			    DBCloserUtils.close(s);
			    DBCloserUtils.close(c);
		    }
		    catch(Exception innerE){}
	    }
    }

	private int[] processData() throws PhoenixException
	{
		// Each child of the Projects node holds one project id as text.
		BlobPropertyList syncData = new BlobPropertyList(m_jobData, false);

		//read the project ids from the job data
		String[] children = syncData.getChildren("//Projects");

		int[] projectIds = new int[children.length];

		try
        {
			for(int i = 0; i < children.length; i++)
		    {
				// Integer.decode accepts decimal, hex such as "0x1F" giving 31, and leading-zero
				// octal such as "017" giving 15; any other text throws.
				projectIds[i] = Integer.decode(children[i]).intValue();
	        }
		}
		catch(NumberFormatException nfe)
		{
			// Wrapping the error lets execute record the job as FAILED.
			throw new PhoenixException("Invalid sync actuals to duration % blob format", nfe);
		}

		return projectIds;
	}

	/**
	 * The service calls this while holding its lock; the new value takes effect the next time the
	 * pool calls delay().
	 */
	public void setSchedulingInterval(int interval)
	{
		m_schedulingInterval = interval;
	}

	@Override
	public long delay()
	{
		return m_schedulingInterval;
	}
}
