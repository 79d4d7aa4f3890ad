/*
 * Each scheduled run claims at most one pending sync-remaining-to-planned row from jobsvc, runs
 * it, and records the outcome on that row. loadNextJob() locks one JS_Pending row with select ...
 * for update, reads its job data, marks it JS_Running and commits. Before returning true, it
 * leaves jobId, jobData and userId in fields for execute(). execute() turns jobData into project
 * ids, runs SyncNonStartedHandler with the job's user, then writes COMPLETE or FAILED through
 * updateJobStatus(). The owning service changes terminate and schedulingInterval from another
 * thread. reschedule() and delay() read them.
 */
package com.pelsavia.syncnonstarted;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.syncnonstarted.SyncNonStartedHandler;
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

public class SyncNonStartedWorker implements LogContentSupplier, LongRunningExecutable<Object> {

	/**
	 * Size of the reader buffer wrapped around the job data stream.
	 */
	public static final int BLOB_BUFFER_SIZE = 1024;

	// thread identifier only used for logging
	private final int workerId;
	// The parent service that created this worker
	private final SyncNonStartedService service;
	// whether or not this worker has been told to stop
	private boolean terminate;

	/**
	 * Written by loadNextJob() only after its commit succeeds, and read by execute() for the
	 * status update.
	 */
	private int jobId;

	/**
	 * Set as soon as a row is found, before the job data is read. It is passed to
	 * DatabasePersistenceProvider as the acting user.
	 */
	private int userId;

	// The job data (holds the project ids for which
	// sync remaining to planned should be executed)
	private String jobData;

	/**
	 * Returned unchanged by delay(). It starts as the service's ExecutionInterval setting, which
	 * defaults to 30000.
	 */
	private int schedulingInterval;

	SyncNonStartedWorker(SyncNonStartedService service, int id, int defaultDelay) {
		this.workerId = id;
		this.service = service;
		this.schedulingInterval = defaultDelay;
	}

	@Override
	public Object execute() {
		// With no pending job, or when claiming one fails, the run does nothing and returns null.
		if (loadNextJob()) {
			try {
				// Parsing sits inside the try, so malformed job data marks the job FAILED rather
				// than leaving it JS_Running.
				int[] projectIds = parseProjectIds();
				LogFactory.getLogger(SyncNonStartedWorker.class)
						.info("Sync Non Started Worker " + this.workerId + " : Sync Remaining To Planned Started ");
				SyncNonStartedHandler handler = new SyncNonStartedHandler(
						new DatabasePersistenceProvider(service.getDataSource(), service.getDatabaseId(), userId));
				handler.prepareSyncStatements(projectIds);
				handler.executeSyncStatements();
				// On success, "OK" is written into last_error_descr.
				updateJobStatus(jobId, JobStatus.COMPLETE, "OK");
			} catch (Exception ex) {
				// getMessage() may be null, in which case updateJobStatus stores SQL NULL.
				updateJobStatus(jobId, JobStatus.FAILED, ex.getMessage());
				LogFactory.getLogger(SyncNonStartedWorker.class).error("Sync Remaining To Planned Started", ex);
			}
		}

		return null;
	}

	public void setTerminate(boolean b) {
		this.terminate = b;
	}

	@Override
	public boolean reschedule() {
		// Returns true until setTerminate(true) is called.
		return !this.terminate;
	}

	/**
	 * update the job status table to show that the transaction has finished.
	 */
	private void updateJobStatus(int jobId, JobStatus jobStatus, String lastErrorDescr) {

		// The update runs on a fresh connection from the service's data source, separate from the
		// leased LDB engine connection. Any failure is only logged, so the row then keeps its
		// JS_Running status.
		Connection conn = null;
		PreparedStatement ps = null;
		LDBEngine ldbEngine = null;

		try {
			ldbEngine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(
					new PRequest(service.getDatabaseId(), new ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID), false,
					false));
			ldbEngine.leaseConnection(true);

			StringBuilder statement = new StringBuilder(32);
			statement.append("update jobsvc set status_code = ?, last_error_descr = ?");

			DBType dbType = ldbEngine.getDBType();
			// last_run_date is stamped only for COMPLETE or COMPLETEDWITHERRORS on Oracle or SQL
			// Server. FAILED, and any other database type, leave it untouched.
			if (dbType == DBType.Oracle
					&& (JobStatus.COMPLETE == jobStatus || JobStatus.COMPLETEDWITHERRORS == jobStatus)) {
				statement.append(", last_run_date = sysdate");

			} else if (dbType == DBType.SqlServer
					&& (JobStatus.COMPLETE == jobStatus || JobStatus.COMPLETEDWITHERRORS == jobStatus)) {
				statement.append(", last_run_date = getdate()");
			}

			statement.append(" where job_id = ?");
			conn = service.getDataSource().getConnection();

			ps = conn.prepareStatement(statement.toString());
			// The enum's toString() is stored as status_code.
			ps.setString(1, jobStatus.toString());

			if (null != lastErrorDescr) {
				/**
				 * The description is cut to 255 characters before it is
				 * written to 'last_error_descr'.
				 */
				if (lastErrorDescr.length() < 255) {
					// A message of exactly 255 characters goes to the else branch, and
					// substring(0, 255) keeps it whole. A 300-character message is stored as its
					// first 255.
					ps.setString(2, lastErrorDescr);
				} else {
					ps.setString(2, lastErrorDescr.substring(0, 255));
				}
			} else {
				ps.setNull(2, java.sql.Types.VARCHAR);
			}
			ps.setInt(3, jobId);
			ps.executeUpdate();
			LogFactory.getLogger(SyncNonStartedWorker.class)
					.info("Sync Worker : " + this.workerId + " Job Id : " + jobId + " Status : " + jobStatus.toString());
		} catch (Exception e) {
			LogFactory.getLogger(SyncNonStartedWorker.class)
					.error("Failure updating job status for Sync remaining to planned job", e);
		} finally {

			// The statement and connection are closed before the engine lease is released. A
			// failure to release is swallowed.
			DBCloserUtils.close(ps);
			DBCloserUtils.close(conn);
			if (ldbEngine != null) {
				try {
					ldbEngine.releaseConnection();
				} catch (PhoenixException pex) {
				}
			}
		}

	}

	/**
	 * Load the next pending job for sync remaining to planned, locking its row
	 * while it is read, and set the job status to 'JS_Running'.
	 */
	private boolean loadNextJob() {

		Connection conn = null;
		Statement stmt = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		BufferedReader in = null;

		// Returned at the end. It is true only when a row was claimed and committed.
		boolean foundJob = false;

		try {

			conn = service.getDataSource().getConnection();

			// A null connection is treated as an exhausted pool, and the run is skipped.
			if (conn == null) {
				LogFactory.getLogger(SyncNonStartedWorker.class).info(
						"Sync Non Started Worker service did not execute due to non availability of database connections. Consider increasing the connection pool size or turning off unused services using the admin application.");
				return false;
			}

			// Lock the table
			conn.setAutoCommit(false);
			// With autocommit off, the row lock from for update holds until the commit or the
			// rollback below.
			conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
			StringBuilder statement = new StringBuilder(32);
			stmt = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
			// Oracle limits to one row with rownum = 1 and other databases use top 1. Both select
			// only JS_Pending rows whose job_type equals the enum's string form.
			if (service.getDatabaseType() == DBType.Oracle) {
				statement.append("select job_id, job_data, user_id from jobsvc where job_type='");
				statement.append(JobType.SYNC_REM_TO_PLANNED);
				statement.append("' and status_code = 'JS_Pending' and rownum = 1 for update");
			} else {
				statement.append("select top 1 job_id, job_data, user_id from jobsvc where job_type='");
				statement.append(JobType.SYNC_REM_TO_PLANNED);
				statement.append("' and status_code = 'JS_Pending' for update");
			}

			rs = stmt.executeQuery(statement.toString());
			if (rs.next()) {
				int id_ = rs.getInt(1);
				int userId_ = rs.getInt(3);
				this.userId = userId_;
				String jobData_;
				if (service.getDatabaseType() == DBType.Oracle) {
					// On Oracle the data is bytes decoded with the connection's charset, which
					// requires conn to be a CharSetConnection. Otherwise the cast fails and the
					// catch rolls back.
					Blob blob = rs.getBlob(2);
					in = new BufferedReader(new InputStreamReader(blob.getBinaryStream(),
							((CharSetConnection) conn).getCharSetEncoding()), BLOB_BUFFER_SIZE);

				} else {
					Clob clob = rs.getClob(2);
					in = new BufferedReader(clob.getCharacterStream(), BLOB_BUFFER_SIZE);
				}
				// Reads the whole stream into jobData_ before the row is updated.
				jobData_ = StrUtil.characterStreamToString(in);
				in.close();
				in = null;
				// Audits the job's user for the audit actions
				if (conn instanceof AuditableConnection) {
					((AuditableConnection) conn).auditUser(0, userId_, null);
				}

				// Set the status to 'JS_Running'
				ps = conn.prepareStatement("update jobsvc set status_code = 'JS_Running' where job_id = ?");

				ps.setInt(1, id_);
				// Marking the row JS_Running before the commit means no other worker's select will
				// match it afterwards.
				ps.executeUpdate();
				// Unlock table
				conn.commit();

				// Fields are assigned only after the commit, so a failed claim leaves the previous
				// job's values in place while returning false.
				jobId = id_;
				jobData = jobData_;
				foundJob = true;
			} else {
				// No matching row, so there is nothing to commit. Autocommit is simply restored.
				conn.setAutoCommit(true);
				foundJob = false;
			}
		} catch (Exception e) {
			LogFactory.getLogger(SyncNonStartedWorker.class).error("Failure starting Sync Remaining To Planned Job", e);
			try {
				if (conn != null) {
					// Rolling back releases the lock and drops any uncommitted JS_Running update,
					// leaving the row JS_Pending.
					conn.rollback();
				}
			} catch (Exception ignore) {
			}

			return false;
		} finally {
			try {
				// Resources close in reverse order of opening. Any close error is ignored so that
				// the rest still close.
				IOCloserUtils.close(in);
				DBCloserUtils.close(rs);
				DBCloserUtils.close(ps);
				DBCloserUtils.close(stmt);
				DBCloserUtils.close(conn);
			} catch (Exception ignore) {
			}
		}

		return foundJob;
	}

	private int[] parseProjectIds() throws PhoenixException {
		// Each value of a //Projects node becomes one id. No such nodes gives an empty array, and
		// the handler then runs with no ids.
		BlobDocument srtpBlob = new BlobDocument(this.jobData, false);
		String[] projectIdsString = srtpBlob.getNodeValues("//Projects");
		int[] projectIds = new int[projectIdsString.length];
		try {
			for (int i = 0; i < projectIdsString.length; i++) {
				// Integer.decode also accepts hex and octal forms, so "0x1F" gives 31 and "012"
				// gives 10. Non-numeric or out-of-range text becomes a PhoenixException, which
				// execute() records as FAILED.
				projectIds[i] = Integer.decode(projectIdsString[i]);
			}
		} catch (NumberFormatException nfe) {
			throw new PhoenixException("Invalid sync remaining to planned blob format", nfe);
		}
		return projectIds;
	}

	public void setSchedulingInterval(int schedulingInterval) {
		this.schedulingInterval = schedulingInterval;

	}

	@Override
	public long delay() {
		// The int interval is widened to long. Changes from setSchedulingInterval show up on the
		// next call.
		return schedulingInterval;
	}

	@Override
	public String getLogContent() {
		// Returns " DB Id: " plus the id, or an empty string when the service or its id is null.
		return ((this.service != null && this.service.getDatabaseId() != null) ? (" DB Id: " + this.service.getDatabaseId())
				: "");
	}

}
