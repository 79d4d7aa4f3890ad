/*
 * Runs repeatedly on the thread pool and drives overallocation-check jobs through their life
 * cycle. Each run first claims at most one pending job row, marks it running and turns its job
 * data into a request kept in m_requestList. Then, for every held request, it starts unstarted
 * ones, polls the external job status, runs the check once data is ready, and writes the resulting
 * status and log back through the DAO. Requests in a terminal state are dropped at the end of each
 * run, and the others carry over to the next run. setTerminate and setSchedulingInterval let the
 * service stop the worker or change the gap between runs.
 */
package com.pelsavia.overallocationcheck;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.AuditConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.dao.JobServiceDAO;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;

public class OverallocationCheckWorker implements Executable<Object>{

	/**
	 * Buffer size, in characters, for the reader that decodes job data.
	 */
	public static final int BLOB_BUFFER_SIZE = 1024;
	
    /** Time in milliseconds */
    private static final long TWO_DAYS = 1000*60*60*24*2;
	
	
	private final int m_id;
	
	private final OverallocationCheckService m_service;
	
	/**
	 * Once true, reschedule reports false, so this worker asks not to run again after its current
	 * run.
	 */
	private boolean m_terminate;
	
	private int m_schedulingInterval;

	/**
	 * Held only by this worker and kept across runs; a request stays here until it reaches FAILED,
	 * COMPLETE or COMPLETEDWITHERRORS.
	 */
	private final List <OverallocationRequest> m_requestList; 
	
	private final JobServiceDAO m_dao;
	
	private final JdbcTemplate m_jdbcTemplate;
	
	
	OverallocationCheckWorker(final OverallocationCheckService service, 
			final int storeWorkerId,
			final int delay)
	{
		m_id = storeWorkerId;
		m_service = service;
		m_schedulingInterval = delay;
		// Taken once from the service, so the service's DAO and data source must be set before any
		// worker is built.
		m_dao = m_service.getDao();
		m_jdbcTemplate = m_service.getJdbcTemplate();
		m_requestList = new ArrayList<>();
	}

	@Override
	public Object execute() 
	{
		LoggerFactory.getLogger(OverallocationCheckWorker.class).debug("OverallocationCheckWorker " + m_id + " : " + "Overallocation Check Service Running ");
		
		OverallocationRequest currentRequest = null;
		try {
			
			addNewOverallocationRequests();
			
			// A new persister and handler are built for each request, using that request's user
			// id.
			for (OverallocationRequest request : m_requestList) 
			{
				DatabasePersistenceProvider persister = new DatabasePersistenceProvider(m_service.getDataSource(), request.getUserId());
				OverallocationHandler handler = new OverallocationHandler(persister, m_jdbcTemplate);
				// Recorded before processing so the catch block knows which request was being
				// handled.
				currentRequest = request;
				
				// Starts processing of requests that have not been started yet
				if (request.getStatus() == JobStatus.NULL) 
				{
					handler.processOverallocationRequest(request);
				}
				
				// Polls for the PX job status.
				handler.pollForPXJobStatus(request);
				
				// Process the request
				if (request.isDataReady())
				{
					handler.checkForOverallocation(request);
				}
				
				// Updates the job status from the request.
				updateRequestStatus(request);
			}
		}
		catch (Exception ex)
		{
			LoggerFactory.getLogger(OverallocationCheckWorker.class).error("Overallocation Check Service Failed", ex);
			
			// An exception ends the loop for this run; only the request being handled gets its
			// status written, and any later requests wait for the next run.
			if (currentRequest != null) {
				updateRequestStatus(currentRequest);
			}
		}
		finally
		{
			// Runs even after a failure, so finished requests are always dropped from the list.
			removeFinishedRequests();
		}
		
		return null;  
	}
	
	private void addNewOverallocationRequests()
	{
		Connection connection = null;
		Statement statement = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		
		try 
		{
		   
			connection = m_service.getDataSource().getConnection();              
			
			if (connection == null) 
			{
				LoggerFactory.getLogger(OverallocationCheckWorker.class).info("OverallocationCheckWorker service did not execute due to non availability of database connections. Consider increasing the connection pool size or turning off unused services using the admin application.");
				return;
			}
			
			connection.setAutoCommit(false);
			connection.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
			
			StringBuilder sqlBuilder = new StringBuilder(32);
			
			// An updatable cursor plus select for update; rownum = 1 limits the claim to one row,
			// and the row lock keeps two workers from taking the same pending job.
			statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
			
			sqlBuilder.append("select job_id,job_data,user_id,job_name from jobsvc where job_type='");
			sqlBuilder.append(JobType.OVERALLOCATIONCHECK);
			sqlBuilder.append("' and status_code = 'JS_Pending' and rownum = 1 for update");
			resultSet = statement.executeQuery(sqlBuilder.toString());
			
			
			if (resultSet.next()) 
			{
				int jobId = resultSet.getInt("job_id");
				int userId = resultSet.getInt("user_id");
				
				JobInfo data = new JobInfo();
				data.setJobId(jobId);
				data.setJobName(resultSet.getString("job_name"));
				data.setJobType(JobType.OVERALLOCATIONCHECK);
				data.setUserId(userId);
				data.setJobData(readBlob(resultSet, "job_data"));
				
				AuditConnection.auditUser(connection, 0, userId, GlobalCacheContainer.getGlobalCache().getUserName(userId));
				
				LoggerFactory.getLogger(OverallocationCheckWorker.class)
						.debug("Overallocation Worker : " + m_id + 
								" Grabbing job : " + data.getJobId() + 
								" Setting status : " + JobStatus.RUNNING.toString());
				
				preparedStatement = connection.prepareStatement("update jobsvc set status_code = 'JS_Running' where job_id = ?");
								
				preparedStatement.setInt(1, jobId);
				
				preparedStatement.executeUpdate();
				// The commit writes the running status and releases the row lock before the
				// request is built.
				connection.commit();
				
				OverallocationRequest newRequest = createOverallocationRequest(data);
				m_requestList.add(newRequest);
				
			}
				 
			// When no pending row was found, this ends the open transaction; after the commit
			// above it has nothing left to undo.
			connection.rollback();

		}
		catch (Exception e)
		{
			LoggerFactory.getLogger(OverallocationCheckWorker.class).error("Failure starting Check Overallocation job", e);

			try
			{
				if (connection != null)
				{
					// Rolling back before the commit leaves the job row pending; errors during
					// rollback are ignored.
					connection.rollback();
				}
			}
			catch (Exception ee)
			{
			}
		}
		finally 
		{
			try 
			{
				DBCloserUtils.close(resultSet);
				DBCloserUtils.close(preparedStatement);
				DBCloserUtils.close(statement);
				DBCloserUtils.close(connection);
			}
			catch (Exception ee)
			{
			}
		} 
	}
	
	private OverallocationRequest createOverallocationRequest(JobInfo info)
	{
		// Fields not reached stay null in the request. For example, a parse failure on the end
		// date keeps the projects and start date already read but passes a null end date.
		List<String> projects = null;
		Date startDate = null;
		Date endDate = null;
		
		try
		{
			BlobPropertyList blobData = new BlobPropertyList(info.getJobData(), false);
			String[] children = blobData.getChildren("//Projects");
			projects = Arrays.asList(children);
			
			// Expects a year-month-day date followed by a 24-hour hours:minutes:seconds time.
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String startString = blobData.getPropertyValue("//OverallocationStart");
			String endString = blobData.getPropertyValue("//OverallocationEnd");
			
			if (!StrUtil.isEmpty(startString))
			{			
				startDate = format.parse(startString);
			}
			if (!StrUtil.isEmpty(endString))
			{
				endDate = format.parse(endString);
			}
		}
		catch (PhoenixException e) {
			LoggerFactory.getLogger(OverallocationCheckWorker.class).error("Invalid blob data for job: " + info.getJobId());
		} catch (ParseException e) {
			LoggerFactory.getLogger(OverallocationCheckWorker.class).error("Invalid blob data for job: " + info.getJobId());
		}
		
		// The job id is kept as a string and parsed back to an int in updateRequestStatus.
		return new OverallocationRequest(String.valueOf(info.getJobId()), info.getUserId(), projects, startDate, endDate);
	}
	
	private void updateRequestStatus( OverallocationRequest request)
	{
		LoggerFactory.getLogger(OverallocationCheckWorker.class).info("OverallocationCheckWorker " + m_id + " : Updating request status for job: " + request.getJobId());
		
		JobInfo job = new JobInfo();
		job.setJobId(Integer.parseInt(request.getJobId()));
		job.setJobType(JobType.OVERALLOCATIONCHECK);
		
		switch (request.getStatus())
		{
			case COMPLETE:
				m_dao.updateJobComplete(job);
				break;
			case COMPLETEDWITHERRORS:
				request.setStatus(JobStatus.COMPLETEDWITHERRORS);
				m_dao.updateJobFailed(job, "Job completed with errors");
				break;
			case FAILED:
				m_dao.updateJobFailed(job, "See log for details");
				break;
			// A status still NULL after processing means the start did not take; the request is
			// failed and is removed at the end of the run.
			case NULL:
				request.setStatus(JobStatus.FAILED);
				m_dao.updateJobFailed(job, "Failed to init job");
				break;
			// A RUNNING request within the two-day limit leaves the job row untouched; the case
			// falls through to default with no further effect.
			case RUNNING:
				
				Date startDate = request.getRequestProcessDate();
				
				// A request running for more than two days (172,800,000 ms) by the server clock is
				// marked failed, in memory and in the job row, and dropped at the end of the run.
				if (m_service.getServerDate().getTime() - startDate.getTime() > TWO_DAYS)
				{
					request.setStatus(JobStatus.FAILED);
					request.appendLog(new LogMessage("logs.overallocation.errors.generic", null));
					m_dao.updateJobFailed(job, "See log for details");
					LoggerFactory.getLogger(OverallocationCheckWorker.class).error("OverallocationCheckWorker " + m_id + " : Failed to process in 2 days removing overallocation request: " + request.getJobId());					
				}
			default:
				break;
		}
		
		// Only flagged log changes are written, and the flag is then cleared so the same state is
		// not written again on the next run.
		if (request.logHasUpdates())
		{	
			JobInfo logJob = new JobInfo();
			logJob.setJobId(Integer.parseInt(request.getJobId()));
			m_dao.appendLog(logJob, request.getLog(), JobType.OVERALLOCATIONCHECK);
			request.setLogHasUpdates(false);
		}

	}
	
	private void removeFinishedRequests()
	{
		// Finished requests are collected first and removed afterwards, because removing inside
		// the for-each loop would throw ConcurrentModificationException.
		List<OverallocationRequest> finishedRequests = new ArrayList<>();
		for (OverallocationRequest request : m_requestList)
		{
			// NULL and RUNNING requests stay in the list for the next run.
			if (request.getStatus() == JobStatus.FAILED  || request.getStatus() == JobStatus.COMPLETE  || request.getStatus() == JobStatus.COMPLETEDWITHERRORS )
			{
				finishedRequests.add(request);
			}
		}
		m_requestList.removeAll(finishedRequests);
	}
	
	public void setTerminate(boolean terminate)
	{
	    m_terminate = terminate;
	}

	
	@Override
	public boolean reschedule() 
	{
	    return !m_terminate;
	}

	/**
	 * Called by the service when the interval setting changes; takes effect the next time delay is
	 * read.
	 */
	public void setSchedulingInterval(int schedulingInterval)
	{
	   m_schedulingInterval = schedulingInterval;
	}
	
	@Override
	public long delay()
	{
	    return m_schedulingInterval;
	}
	
    protected final String readBlob(ResultSet rs, String columnName) throws SQLException 
    {
        BufferedReader br = null;
        try {
            Blob blob = rs.getBlob(columnName);
            // A null blob yields an empty string rather than null.
            if (blob == null) {
                return "";
            }
           
            try {
                // Decodes the blob bytes as UTF-8; an unsupported encoding is rethrown as
                // SQLException, so callers handle a single exception type.
                br = new BufferedReader(new InputStreamReader(blob.getBinaryStream(),getEncoding()), BLOB_BUFFER_SIZE);
            } catch (UnsupportedEncodingException e) {
                throw new SQLException(e.getMessage(),e);
            }
           
            return (StrUtil.characterStreamToString(br));
        } finally {
            // Closes the reader on every path; br is still null when the blob was null.
            IOCloserUtils.close(br);
        }
    }
    
    protected final String getEncoding() 
    {
        return "UTF-8";
    }
}
