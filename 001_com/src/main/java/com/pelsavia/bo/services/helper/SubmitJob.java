/*
 * Wraps one as-soon-as-possible job submission for a database as an asynchronous transaction.
 * executeAsync hands this object to AsyncTransactionProxy on the ASYNC queue. execute then calls
 * DBJobSubmitter.submitAsapJob and stores the outcome in result, which getResult exposes. The
 * remaining overrides supply fixed values: no delay, no rescheduling and no user.
 */
package com.pelsavia.bo.services.helper;

import com.pelsavia.bo.DBJobSubmitter;
import com.pelsavia.bo.remotable.qproxy.AsyncTransactionProxy;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.threadpool.AsyncExecutable;

import java.io.Serializable;

/**
 *
 * Asynchronously submit a job to execute as soon as possible for given database with job id.
 * 
 * 
 */
public class SubmitJob implements LogContentSupplier,
                                  AsyncExecutable<Boolean>, Serializable
{
	/**
	 * Keep this value unchanged so that instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -5569548862055475690L;
	protected final String   dbId;
	protected final String jobId;
	protected Boolean result;
	protected final boolean  synchronous;
	private final JobType jobType;

	public SubmitJob(String dbID, JobType jobType, String jobId, boolean synchronous)
	{
		super();

		this.dbId = dbID;
		this.jobType = jobType;
		this.jobId = jobId;
		this.synchronous = synchronous;
	}

	/**
	 * Same as the four-argument constructor, with synchronous set to true.
	 */
	public SubmitJob(String dbID, JobType jobType, String jobId)
	{
		super();

		this.dbId = dbID;
		this.jobType = jobType;
		this.jobId = jobId;
		this.synchronous = true;
	}

	/**
	 * Executes the 'SubmitJob' transaction
	 */
	public boolean executeAsync(int timeOut) {
		Boolean success = AsyncTransactionProxy.processTransaction(this, timeOut, AsyncQ.ASYNC);
		// A null result from the proxy is reported as false.
		if (success == null)
			return false;
		else
			return success;
	}


	@Override
	public long delay() {
		return 0;
	}

	@Override
	public String getDBID() {
		return dbId;
	}

	@Override
	public Integer getPersistDuration() {
		return 1440000;
	}

	@Override
	public Object getResult() {
		return result;
	}

	@Override
	public Integer getUserId() {
		return null;
	}

	@Override
	public String getUserName() {
		return null;
	}

	@Override
	public boolean reschedule() {
		return false;
	}

	@Override
	public Boolean execute()
	{
		// The synchronous flag is passed through unchanged to submitAsapJob.
		result = new DBJobSubmitter().submitAsapJob(dbId, jobType, jobId, synchronous);

		return result;
	}

	/**
	 * Returns the data content to be pushed on a log header when the transaction is consumed.
	 *
	 * @return the data content.
	 */
	@Override
	public String getLogContent()
	{
		// Yields "" when there is no database id, otherwise for example " DB Id: 7" with a leading
		// space.
		return  (dbId == null) ? "" : " " + "DB Id: " + dbId;

	}
}
