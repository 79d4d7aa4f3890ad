/*
 * Each run claims at most one pending job of type SYNC_REM_TO_PLANNED from the jobsvc table and
 * marks it running in the same transaction that locked it. It then decodes the project ids from
 * the job's blob, runs SyncNonStartedHandler on them, and records COMPLETE or FAILED. getJobInfo
 * hands the job id, data and user id to the rest of execute through instance fields. The thread
 * pool takes the next delay from delay(), and reschedule() reports false once the service has set
 * the terminate flag.
 */
package com.pelsavia.syncnonstarted;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.syncnonstarted.SyncNonStartedHandler;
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
import java.sql.Types;

import org.slf4j.LoggerFactory;

public class SyncNonStartedWorker implements Executable<Object> {

	private static final String COMPLETE_MESSAGE = "OK";
	/**
	 * Error descriptions written to jobsvc are cut to at most this many characters.
	 */
	private static final int ERROR_DESC_LENGTH = 255;
	public static final int BLOB_BUFFER_SIZE = 1024;
	private final int m_id;
	private final SyncNonStartedService m_service;
	/**
	 * Set by the service when it retires this worker. reschedule returns its negation.
	 */
	private boolean m_terminate;
	/**
	 * m_jobData, m_jobId and m_userId are filled only when getJobInfo returns true. Otherwise they
	 * keep the previous job's values.
	 */
	private String m_jobData;
	private int m_jobId;
	private int m_schedulingInterval;
	private int m_userId;

	SyncNonStartedWorker(SyncNonStartedService service, int storeWorkerId, int delay) {
		m_id = storeWorkerId;
		m_service = service;
		m_schedulingInterval = delay;
	}

	@Override
	public Object execute() {
		// False when there is no pending job, no connection, or a failure while claiming. Nothing
		// else runs in that case.
		if (getJobInfo()) {
			try {
				// Parsing happens inside the try, so a malformed blob ends with the job marked
				// FAILED.
				int[] projectIds = processData();
				LoggerFactory.getLogger(SyncNonStartedWorker.class).info(
						"Sync Non Started Worker " + m_id + " : Sync Remaining To Planned Started ");
				SyncNonStartedHandler handler = new SyncNonStartedHandler(new DatabasePersistenceProvider(
						m_service.getDataSource(), m_userId));
				handler.prepareSyncStatements(projectIds);
				handler.executeSyncStatements();
				updateJobStatus(m_jobId, JobStatus.COMPLETE, COMPLETE_MESSAGE);
			} catch (Exception ex) {
				// getMessage may be null, and updateJobStatus then writes SQL NULL as the
				// description.
				updateJobStatus(m_jobId, JobStatus.FAILED, ex.getMessage());
				LoggerFactory.getLogger(SyncNonStartedWorker.class).error(
						"Sync Remaining To Planned Started", ex);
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

	private void updateJobStatus(int jobId, JobStatus jobStatus, String errorDesc) {
		Connection c = null;
		PreparedStatement ps = null;
		LDBEngine engine = null;
		try {
			// An engine connection is leased and released around the update. The update itself
			// runs on a separate connection taken from the service's data source.
			engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(new PRequest(
					new ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID), false));
			engine.leaseConnection(true);
			StringBuilder sql = new StringBuilder(32);
			sql.append("update jobsvc set status_code = ?, last_error_descr = ?");
			// last_run_date is stamped only for COMPLETE or COMPLETEDWITHERRORS, so FAILED keeps
			// the earlier date.
			if (JobStatus.COMPLETE == jobStatus || JobStatus.COMPLETEDWITHERRORS == jobStatus) {
				sql.append(", last_run_date = sysdate");
			}
			sql.append(" where job_id = ?");
			c = m_service.getDataSource().getConnection();
			ps = c.prepareStatement(sql.toString());
			ps.setString(1, jobStatus.toString());
			if (errorDesc != null) {
				// Example: a 300-character message is stored as its first 255 characters. A
				// message of exactly 255 characters goes through substring and stays whole.
				if (errorDesc.length() < ERROR_DESC_LENGTH) {
					ps.setString(2, errorDesc);
				} else {
					ps.setString(2, errorDesc.substring(0, ERROR_DESC_LENGTH));
				}
			} else {
				ps.setNull(2, Types.VARCHAR);
			}
			ps.setInt(3, jobId);
			ps.executeUpdate();
			LoggerFactory.getLogger(SyncNonStartedWorker.class).info(
					"Sync Worker : " + m_id + " Job Id : " + jobId + " Status : " + jobStatus.toString());
		} catch (Exception e) {
			LoggerFactory.getLogger(SyncNonStartedWorker.class).error(
					"Failure updating job status for Sync remaining to planned job", e);
		} finally {
			DBCloserUtils.close(ps);
			DBCloserUtils.close(c);
			if (engine != null) {
				try {
					engine.releaseConnection();
				} catch (PhoenixException pe) {
					// Ignore this
				}
			}
		}
	}

	private boolean getJobInfo() {
		Connection c = null;
		Statement s = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		BufferedReader br = null;
		try {
			c = m_service.getDataSource().getConnection();
			if (c == null) {
				LoggerFactory.getLogger(SyncNonStartedWorker.class).info(
						"Sync Non Started Worker service did not execute due to non availability of database "
								+ "connections. Consider increasing the connection pool size or turning off unused services "
								+ "using the admin application.");
				return false;
			}
			// With auto-commit off, the row lock taken by "for update" lasts until the commit
			// after the row is marked JS_Running. This stops two workers from claiming the same
			// job.
			c.setAutoCommit(false);
			c.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
			StringBuilder sql = new StringBuilder(32);
			s = c.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
			sql.append("select job_id, job_data, user_id from jobsvc where job_type='");
			sql.append(JobType.SYNC_REM_TO_PLANNED);
			// rownum = 1 limits the claim to one pending row per run.
			sql.append("' and status_code = 'JS_Pending' and rownum = 1 for update");
			rs = s.executeQuery(sql.toString());
			if (rs.next()) {
				int jobId = rs.getInt(1);
				int userId = rs.getInt(3);
				m_userId = userId;
				Blob blob = rs.getBlob(2);
				br = new BufferedReader(new InputStreamReader(blob.getBinaryStream(), SystemFacadeFactory
						.getSystemFacade().getEncoding()), BLOB_BUFFER_SIZE);
				String jobData = StrUtil.characterStreamToString(br);
				// The reader is closed and nulled right away, so the finally block does not close
				// it a second time.
				br.close();
				br = null;
				// Called on the same connection, with the job's user id and cached user name,
				// before the status update runs.
				AuditConnection.auditUser(c, 0, userId, GlobalCacheContainer.getGlobalCache().getUserName(
						m_userId));
				ps = c.prepareStatement("update jobsvc set status_code = 'JS_Running' where job_id = ?");
				ps.setInt(1, jobId);
				ps.executeUpdate();
				// The commit ends the transaction and releases the lock. Only after it succeeds
				// are the fields set and true returned.
				c.commit();
				m_jobId = jobId;
				m_jobData = jobData;
				return true;
			} else {
				// No pending row: the rollback ends the transaction and control falls through to
				// return false.
				c.rollback();
			}
		} catch (Exception e) {
			LoggerFactory.getLogger(SyncNonStartedWorker.class).error(
					"Failure starting Sync Remaining To Planned Job", e);
			try {
				if (c != null) {
					c.rollback();
				}
			} catch (Exception ee) {
				// Ignore this
			}
		} finally {
			try {
				IOCloserUtils.close(br);
				DBCloserUtils.close(rs);
				DBCloserUtils.close(ps);
				DBCloserUtils.close(s);
				DBCloserUtils.close(c);
			} catch (Exception e) {
				// Ignore this
			}
		}
		// Reached when no row was found or an exception was caught.
		return false;
	}

	private int[] processData() throws PhoenixException {
		final boolean deserializeRawString = false;
		BlobPropertyList syncData = new BlobPropertyList(m_jobData, deserializeRawString);
		// Each child under //Projects is taken as one project id string.
		String[] children = syncData.getChildren("//Projects");
		int[] projectIds = new int[children.length];
		try {
			for (int i = 0; i < children.length; i++) {
				// Integer.decode accepts decimal, "0x" hex and leading-zero octal, so "0x1A" gives
				// 26 and "012" gives 10. Any other text aborts the whole job.
				projectIds[i] = Integer.decode(children[i]);
			}
		} catch (NumberFormatException nfe) {
			throw new PhoenixException("Invalid sync remaining to planned blob format", nfe);
		}
		return projectIds;
	}

	public void setSchedulingInterval(int schedulingInterval) {
		m_schedulingInterval = schedulingInterval;
	}

	@Override
	public long delay() {
		// The interval set by the constructor or by the latest setSchedulingInterval call.
		return m_schedulingInterval;
	}
}
