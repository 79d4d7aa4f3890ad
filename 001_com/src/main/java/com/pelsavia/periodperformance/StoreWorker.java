/*
 * Scheduled job that claims one pending period performance row from jobsvc on each run. Claiming
 * takes a row lock, marks the row running and commits, then parses the stored data into
 * StoreJobData. The worker runs the handler chain from StoreHandlerFactory, executes the queued
 * batch, and writes COMPLETE or FAILED. The service controls the worker through setTerminate,
 * which reschedule() checks, and setSchedulingInterval, whose value delay() returns.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.strcon.ConnectionStringProvider;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.db.CharSetConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SessionConnection;
import com.pelsavia.infr.threadpool.SchedulableJob;
import com.pelsavia.services.helper.DatabasePersistenceProvider;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

public class StoreWorker implements ConnectionStringProvider, SchedulableJob
{
	private static final String okStatus = "OK";
	/**
	 * Error messages longer than this are cut to this many characters before they are stored.
	 */
	private static final int maxErrorLength = 255;
	
	public static final int BLOB_BUFFER_SIZE = 1024;
	
    private boolean terminate;
    
    private PeriodPerformanceService service;
    
    private int workerId;
    
    private int interval;

    StoreWorker(PeriodPerformanceService service, int workerId, int interval)
    {
    	this.workerId = workerId;
    	this.service = service;
    	this.interval = interval;
    }
    
	/**
	 * Picks up one job with status PENDING, processes it and updates the BOs.
	 * Once the job is processed, its final status is updated.
	 */
	public void execute()
	{
		// Null when there is no pending job, no connection, or the stored data failed to parse; in
		// each case the run does nothing more.
		StoreJobData jobData = fetchJob();
		if(jobData != null)
		{
			try
			{
				long startTime = System.currentTimeMillis();
				SysServicesFactory.getSysServices().info("Store Worker " + workerId + " : Store Period Performance Started " + jobData.toString());
				StoreHandlerFactory.getStoreHandler().handleStoreRequest(jobData); 
				// The handlers only queue persistables; nothing is written until this call, so a
				// failing handler leaves the job's data untouched.
				jobData.executeBatch();
				updateJobStatus(jobData,JobStatus.COMPLETE,okStatus);
				long endTime = System.currentTimeMillis();
				SysServicesFactory.getSysServices().debug("Time required for store job id " + 
						workerId + " was " + (endTime-startTime));
			}
			catch(StoreException ex)
			{
				// The message may be null or empty; writeJobStatus stores null as SQL NULL.
				updateJobStatus(jobData,JobStatus.FAILED,ex.getMessage());
				SysServicesFactory.getSysServices().error("Store period performance", ex);
			}
			catch(Exception ex)
			{
				updateJobStatus(jobData,JobStatus.FAILED,ex.getMessage());
				SysServicesFactory.getSysServices().error("Store period performance", ex);
			}
		}
	}

	/**
	 * Sets the terminate flag
	 */
	public void setTerminate(boolean terminate)
	{
	  this.terminate=terminate;
	}
    
	public boolean reschedule()
	{
		return !terminate; 
	} 
	
	public long delay()
	{
		return interval; 
	} 
	
    public void setSchedulingInterval(int interval)
    {
    	this.interval = interval;
    }
    
    private void updateJobStatus(StoreJobData jobData, JobStatus status, String message)
	{
		Connection con = null;
		try
		{
			// Uses its own connection, separate from the one fetchJob used. Any failure here is
			// only logged, so execute itself never throws.
			con = service.getDataSource().getConnection();
			writeJobStatus(con, jobData.getJobId(), status, message);
			SysServicesFactory.getSysServices().info("Store Worker : " + workerId + " Store Data : " + jobData.toString() + " Status : " + status.toString());
		}
		catch(Exception ex)
		{
			SysServicesFactory.getSysServices().error("Failure updating job status for period performance job", ex);
		}
		finally
		{
			DBCloserUtils.close(con);
		}
	}

	private void writeJobStatus(Connection con, int jobId, JobStatus status, String message) throws SQLException
	{
		PreparedStatement stmt = con.prepareStatement("update jobsvc set status_code = ?, last_error_descr = ? where job_id = ?");
		try
		{
			stmt.setString(1, status.toString());
			if(message != null)
			{
				// A message of 300 characters is stored as its first 255; a message of exactly 255
				// takes the else branch, where substring returns the same text.
				if(message.length() < maxErrorLength)
				{
					stmt.setString(2, message);
				}
				else
				{
					stmt.setString(2, message.substring(0, maxErrorLength));
				}
			}
			else
			{
				stmt.setNull(2, Types.VARCHAR);
			}
			stmt.setInt(3, jobId);
			
			stmt.executeUpdate();
		}
		finally
		{
			DBCloserUtils.close(stmt);
		}
	}
    
   /**
	* Fetch job details for processing
	*/
	private StoreJobData fetchJob()
	{
		Connection con = null;
		Statement stmt = null;
		PreparedStatement ustmt = null;
		StoreJobData jobData = null;
		ResultSet rs = null;
		BufferedReader reader = null;

		try
		{
			con = service.getDataSource().getConnection();
			if(con == null)
			{
				SysServicesFactory.getSysServices().info("Store Worker service did not execute due to non availability of database connections. "
						+"Consider increasing the connection pool size or turning off unused services using the admin application.");
				return null;
			}
			
			// Auto-commit is off so the lock from the FOR UPDATE query holds until the commit or
			// rollback below; this keeps other workers from claiming the same row.
			con.setAutoCommit(false);
			con.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
			
			stmt = con.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_UPDATABLE);
			
			String jobs;
			// A dbType of 0 gets the rownum form of the query, and any other value gets the top 1
			// form. Both forms select at most one pending row.
			if(service.getDbType() == 0)
			{
				jobs="select job_id, job_data, user_id from jobsvc where "
				+ "job_type='JT_StorePerPerf' "
				+ "and status_code = 'JS_Pending' and rownum = 1 for update";  
			}
			else
			{			
			   jobs="select top 1 job_id, job_data, user_id from jobsvc where "
					+ "job_type='JT_StorePerPerf' "
					+ "and status_code = 'JS_Pending' for update";
			}
			rs = stmt.executeQuery(jobs);
			if(rs.next())
			{
				int jobId = rs.getInt(1);
				int userId = rs.getInt(3);
				
				String jobXml;
				if(service.getDbType() == 0)
				{
					// If oracle handle blob data
					Blob blob = rs.getBlob(2);
					// The blob bytes are decoded with the connection's own charset, which assumes
					// the connection is a CharSetConnection.
					reader = new BufferedReader(new InputStreamReader(blob.getBinaryStream(), 
							((CharSetConnection)con).getCharSetEncoding()), BLOB_BUFFER_SIZE);
				}
				else
				{
					// If sqlserver handle clob data
					Clob clob = rs.getClob(2);				
					reader = new BufferedReader(clob.getCharacterStream(), BLOB_BUFFER_SIZE);
				}
				
				jobXml = StrUtil.characterStreamToString(reader);
				
				reader.close();		
				// Set to null so the finally block does not close the reader a second time.
				reader = null;
						
				// Set the user context for the Connection
				if (con instanceof SessionConnection) 
				{
					int envId = 0;
					((SessionConnection)con).setUserContext(envId, userId, null);
				}		
				
				// Successfully got a job, set the status to RUNNING so that this
				// job will not be picked up by another execution of this handler
				ustmt = con.prepareStatement("update jobsvc set status_code = 'JS_Running' where job_id = ?");
				ustmt.setInt(1, jobId);
				ustmt.executeUpdate();
				con.commit();
				// A blob parse failure here happens after the commit, so the job is marked failed
				// and null is returned.
				try
				{
					jobData = new StoreJobData(jobId,jobXml, new DatabasePersistenceProvider(service.getDataSource(), service.getName(), userId));
				}
				catch(Exception ex)
				{
					// The FAILED status is written and committed on the same connection. The
					// exception is then rethrown so the outer catch logs it, and its rollback
					// finds nothing left to undo.
					writeJobStatus(con, jobId, JobStatus.FAILED, ex.getMessage());
					con.commit();
					throw ex;
				}
			}
			else
			{
				// No pending row: the rollback ends the transaction that was opened.
				con.rollback();
			}		
		}
		catch(Exception ex)
		{
			// A failure before the commit rolls back and releases the row lock, so the job stays
			// pending for a later run. If no connection was obtained, the rollback's own failure
			// is absorbed by the inner catch.
			SysServicesFactory.getSysServices().error("Failure getting period performance job information",ex);
			try
			{
				con.rollback();
			}
			catch(Exception ex2)
			{
				// Do nothing
			}
		}
		finally
		{
			try
			{
				if(reader != null)
				{
					reader.close();
				}
				DBCloserUtils.close(rs);
				DBCloserUtils.close(ustmt);
				DBCloserUtils.close(stmt);
				DBCloserUtils.close(con);
			}
			catch(Exception ex2)
			{
				// Do nothing
			}
		}
		return jobData;
	}
}
