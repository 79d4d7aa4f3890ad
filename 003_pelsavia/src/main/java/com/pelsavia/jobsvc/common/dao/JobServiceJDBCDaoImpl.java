/*
 * Persists jobs in the jobsvc table and their log text in the joblog table through Spring JDBC.
 * Status changes run as updatable, row-locking selects: buildJobSelectSql locks at most one row,
 * and an updateRow override rewrites its status columns before the shared JobDataRowMapper turns
 * the row into a JobInfo. The queries for the running transition are compiled once and cached in
 * fields, while status-update queries are rebuilt on each call because they capture the status and
 * message. Completing or failing a job also publishes a business event when eventing is enabled
 * for its process type. Finished or stale ASAP jobs are purged by age in days.
 */
package com.pelsavia.jobsvc.common.dao;

import com.pelsavia.bo.events.JobEventBuilder;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.BusinessEventPublisher;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.events.service.EventingService;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.io.UnsupportedEncodingException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.object.SqlQuery;
import org.springframework.jdbc.object.UpdatableSqlQuery;
import org.springframework.jdbc.support.lob.DefaultLobHandler;
import org.springframework.jdbc.support.lob.LobCreator;
import org.springframework.jdbc.support.lob.LobHandler;
import org.springframework.jdbc.support.lob.OracleLobHandler;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class JobServiceJDBCDaoImpl extends PrmJdbcDaoSupport implements JobServiceDAO{
	
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 milliseconds. It is held as a float so that deleteASAP's
     * division yields fractional days.
     */
    private static float ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;
	/**
	 * Stateless, so one instance is shared by every query in this class, including the updatable
	 * ones.
	 */
	private final JobDataRowMapper jobDataRowMapper = new JobDataRowMapper();
	private final PrimLogger logger = LogFactory.getLogger(JobServiceJDBCDaoImpl.class);
	private BusinessEventPublisher eventPublisher;
	private EventingService eventingService;
	/**
	 * Compiled lazily on the first asapJobByIdForRun call and reused afterwards. Its filter and
	 * parameters never change, so caching it is possible.
	 */
	private SqlQuery asapJobByIdQuery;
	/**
	 * Compiled lazily on the first updateJobRunning call and reused, like asapJobByIdQuery.
	 */
	private SqlQuery updateRunningJobQuery;
	
	/**
	 * Chosen by database type on first use in getLobHandler and then kept.
	 */
	private LobHandler lobHandler;

	
	  /**
     * Locks the pending job with the given id and sets its status to running.
     *
     * @return the job, or <code>null</code> if no pending job with this id was found
     */
	@Override
	public JobInfo asapJobByIdForRun(String jobId) {
		
		// Built only once, because the filter and parameter types are fixed.
		if (asapJobByIdQuery == null) {
			String filter = "where job_id = ? and status_code = ?";
			SqlParameter[] paramTypes = {
					new SqlParameter(Types.VARCHAR), 
					new SqlParameter(Types.VARCHAR) };
			asapJobByIdQuery = buildRunningJobQuery(paramTypes, filter);
		}
		// The values bind in order to the two placeholders: the id, then the PENDING status. A job
		// in any other status is not matched, so the method returns null.
		Object[] paramValues = {jobId,JobStatus.PENDING.toString()};

		// findObject returns null when no row matches. Any matching row is locked, set to RUNNING
		// by updateRow and mapped, all in one pass.
		JobInfo dto = (JobInfo) asapJobByIdQuery.findObject(paramValues);
		
		return dto;
	}
    
  /**
   * Spring's UpdatableSqlQuery runs the select with an updatable result set. For each row it calls
   * updateRow and then writes the changed row back, so selecting a job and marking it RUNNING
   * happen in one statement.
   */
  private SqlQuery buildRunningJobQuery(SqlParameter[] paramTypes, String filter) {
      String sql = buildJobSelectSql(filter);
      UpdatableSqlQuery query = new UpdatableSqlQuery(getDataSource(), sql) {
          @Override
          protected Object updateRow(ResultSet rs, int rowNum, Map context) throws SQLException {
              // The column is changed in the result set, which the query then writes back to the
              // locked row.
              rs.updateString("status_code", JobStatus.RUNNING.toString());
              return jobDataRowMapper.mapRow(rs, rowNum);
          }
      };
      query.setParameters(paramTypes);
      // Limiting the query to one row keeps findObject from failing on a multi-row result. It also
      // means only one job is locked and set to running.
      query.setMaxRows(1); //only the first matching job
      query.compile();
      return query;
  }

    /**
     * Builds a query that will set the status of jobs returned by the query.
     * The given message is also written to the LAST_ERROR_DESCR column.
     * For completed, failed and cancelled jobs the last run date is set to
     * the server date.
     *
     * @param paramTypes   parameter types used in the filter.
     * @param filter       the sql filter used in the query, using ? for the parameters.
     * @param status       the status to set for each of the resulting rows.
     * @param message      the error message to set.
     * @return the query if successful.
     */
    private SqlQuery buildStatusUpdateQuery(SqlParameter[] paramTypes, String filter, final JobStatus status, final String message) {
        // Each call builds and compiles a new query, because status and message are captured by
        // the anonymous class and differ per call.
        String sql = buildJobSelectSql(filter);
        UpdatableSqlQuery query = new UpdatableSqlQuery(getDataSource(), sql) {
            protected Object updateRow(ResultSet rs, int rowNum, Map context) throws SQLException {
                rs.updateString("status_code", status.toString());
                // A null message clears the column, as happens for complete and pending updates.
                rs.updateString("last_error_descr", message);
                if (status == JobStatus.COMPLETE || status == JobStatus.FAILED || status == JobStatus.CANCELLED) {
                    rs.updateTimestamp("last_run_date", new Timestamp(getServerDate().getTime()));
                }
                return jobDataRowMapper.mapRow(rs, rowNum);
            }
        };
        query.setParameters(paramTypes);
        query.setMaxRows(1);
        query.compile();
        return query;
    }

    /**
     * The returned SQL ends in "for update", which makes every caller's row lock depend on running
     * inside a transaction.
     */
    private String buildJobSelectSql(String filter) {
        final String sql;
        
        if (getDbType() == DBType.Oracle) {
        	sql = "select job_id, job_name, job_type, user_id, last_run_date, update_date, recur_data, recur_type, status_code, seq_num, parent_job_id, last_error_descr from jobsvc " + filter + " for update";       	
        } else {
        	// On non-Oracle databases the table hints take a row-level update lock, and READPAST
        	// skips rows already locked by another transaction. A job locked elsewhere is
        	// therefore not waited for; the query just finds no row.
        	sql = "select job_id, job_name, job_type, user_id, last_run_date, update_date, recur_data, recur_type, status_code, seq_num, parent_job_id, last_error_descr from jobsvc WITH (ROWLOCK,UPDLOCK,READPAST) " + filter + " for update";
        }
        return sql;
    }
    
    /**
     * Update the given job's status to running.
     * The matching row is locked for update within the current transaction.
     *
     * @return <code>true</code> if a matching job was found and updated
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor={Exception.class})
    public boolean updateJobRunning(int jobId, Date updateDate) {
        if (updateRunningJobQuery == null) {
            // The status conditions are grouped, so only the row with the given job_id is
            // selected. maxRows is 1, so at most one such row is locked
            // and set to running.
            String filter = " where job_id = ? and ((status_code = ?) or (status_code in (?, ?) and job_type = ?))";
            SqlParameter[] paramTypes = {
                    new SqlParameter(Types.INTEGER), //job id
                    new SqlParameter(Types.VARCHAR), //pending job
                    new SqlParameter(Types.VARCHAR), //completed job
                    new SqlParameter(Types.VARCHAR), //failed job
                    new SqlParameter(Types.VARCHAR), //recurring jobs
                 };
            updateRunningJobQuery = buildRunningJobQuery(paramTypes, filter);
        }
        // The five values line up with the five placeholders in order: the id, then PENDING, then
        // COMPLETE and FAILED, then the last value.
        Object[] paramValues = {jobId,
                JobStatus.PENDING.toString(), 
                JobStatus.COMPLETE.toString(), 
                JobStatus.FAILED.toString(), 
                JobRecurringType.ENABLED.toString()};

        JobInfo dto = (JobInfo) updateRunningJobQuery.findObject(paramValues);
        
        // A null means no row matched, or the matching row was skipped because of locking, so
        // nothing was changed.
        return dto != null;        
    }

    @Override
	public Collection<JobInfo> loadJobChangesSince(Date when) {
		// The query selects ENABLED or DISABLED jobs that are not running, plus every WEBASAP job
		// whatever its status, when it was updated at or after the given date.
		String query = "select job_id, job_name, job_type, user_id, last_run_date, update_date, recur_data, recur_type, status_code, seq_num, parent_job_id, last_error_descr from jobsvc " 
				+ " where ((recur_type in (?,?) and status_code <> ?) or recur_type = ?) and update_date >= ? ";

        Object[] params = {
                JobRecurringType.ENABLED.toString(), 
                JobRecurringType.DISABLED.toString(),
                JobStatus.RUNNING.toString(),
                JobRecurringType.WEBASAP.toString(), 
                when};
        
        // The JDBC template binds params to the placeholders in order. The date is bound as given.
        Collection<JobInfo> jobs = getJdbcTemplate().query(query, params, jobDataRowMapper);
        
        return jobs;
	}
	
    @Override
	public Collection<JobInfo> loadJobs() {
        // The query selects ENABLED recurring jobs that are not running and WEBASAP jobs that are
        // still PENDING. Results come oldest update first.
        String query = "select job_id, job_name, job_type, user_id, last_run_date, update_date, recur_data, recur_type, status_code, seq_num, parent_job_id, last_error_descr from jobsvc " 
                + " where (recur_type = ? and status_code <> ?) or (recur_type=? and status_code=?) order by update_date";

        Object[] params = {
                JobRecurringType.ENABLED.toString(), 
                JobStatus.RUNNING.toString(), 
                JobRecurringType.WEBASAP.toString(), 
                JobStatus.PENDING.toString()};
        
        Collection<JobInfo> jobs;

        jobs = getJdbcTemplate().query(query, params, jobDataRowMapper);
        
        return jobs;
	}
	
	@Override
    public void updateJobComplete(JobInfo job) {
        // Passing no message clears last_error_descr. The COMPLETE status also stamps
        // last_run_date and publishes a job event.
        applyJobStatus(job, JobStatus.COMPLETE, null, null);
    }
    
    @Override
    public void updateJobFailed(JobInfo job, String message) {
        // A message longer than 255 characters is cut to 255 by applyJobStatus before it is
        // stored.
        applyJobStatus(job, JobStatus.FAILED, message, null);
    }

    /** 
     * Updates the job status to 'PENDING', but only if it is currently set to 'DELEGATED'
     * @param job the job to update
     * @return <code>true</code> if the job record is actually updated 
     */
    @Override
    public boolean updateJobPending(JobInfo job) {
        // The extra condition is added to the where clause as literal SQL, so a job in any status
        // other than DELEGATED is left unchanged and false is returned.
        return applyJobStatus(job, JobStatus.PENDING, null, "status_code = '"+JobStatus.DELEGATED.toString()+"'" );
    }
    
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
    private boolean applyJobStatus(JobInfo job, JobStatus status, String message, String addedFilter) {
        // Example: a 300-character message is stored as its first 255 characters. A null message
        // stays null.
        if (message != null && message.length() > 255) {
            message = message.substring(0,255);
        }
        
        String filter = "where job_id = ?";
        // addedFilter is joined with "and", so it narrows the match and must be a complete SQL
        // condition without parameters.
        if (addedFilter != null && !addedFilter.isEmpty()) {
            filter += " and " + addedFilter;
        }
        
        SqlParameter[] paramTypes = {
                new SqlParameter(Types.INTEGER) };
        SqlQuery query = buildStatusUpdateQuery(paramTypes, filter, status, message);
        
        Object[] paramValues = {job.getJobId()};
        logger.debug("Updating job info: " + job + " to status " + status);
        // The single job_id value fills the only placeholder. Any placeholder inside addedFilter
        // would go unbound.
        JobInfo jobInfo = (JobInfo) query.findObject(paramValues);
        
        // The event is sent whether or not a row matched; the check looks only at the requested
        // status.
        if (status == JobStatus.COMPLETE || status == JobStatus.FAILED) {
            //business event
            publishJobEvent(job, status);
        }
        
        // Returns true only when a row matched the filter and was updated.
        return jobInfo != null;
    }
   

    /**
     * Job types with no matching process type, where fromJobType returns null, publish nothing.
     */
    private void publishJobEvent(JobInfo job, JobStatus status) {
        JobType jt = job.getJobType();
        ProcessType pt = ProcessType.fromJobType(jt);
        if (pt == null) {
            return;
        }
        // Any failure while checking or publishing is logged and swallowed, so the status update
        // that triggered it is not undone by this method. An unset eventingService or
        // eventPublisher also ends up here as a logged exception.
        try {
            if (eventingService.isEventingEnabled(pt)) {
                int jobId = job.getJobId();
                BusinessEvent event = new JobEventBuilder().createEvent(jobId, jt, status);
                eventPublisher.publishEvent(event);
            }
        } catch (Exception ex) {
            LogFactory.getLogger(JobServiceJDBCDaoImpl.class).error("Failure publishing event for type " + pt.getDescription(), ex);
        }
    }
	
	/**
	 * Setter injection. The publisher is only read by publishJobEvent.
	 */
	public void setEventPublisher(BusinessEventPublisher eventPublisher) {
        this.eventPublisher = eventPublisher;
    }
    
    public void setEventingService(EventingService eventingService) {
        this.eventingService = eventingService;
    }
	
	@Override
	public void appendLog(int jobId, String newLogData, JobType jobType) {
		// logData starts as the new text, so every case except a non-empty summarization log
		// writes just newLogData.
		String logData = newLogData;
		List<String> jobLogList = loadJobLog(jobId);

		// No existing joblog row means the text is inserted; otherwise the existing row is
		// updated.
		if (jobLogList == null || jobLogList.isEmpty()) {

			// The text comes first and the job id second, matching the order writeJobLog binds
			// them.
			String sql = "insert into joblog (job_log_data, job_id) values (?, ?)";

			writeJobLog(jobId, newLogData, sql);
		} else {
			//append the logged messages for summarization jobs
			if (jobType == JobType.SUMMARIZE) {
				// Only the first log row is combined. Example: existing "a;" plus new "b;" is
				// stored as "a;b;". If the existing text is empty, only "b;" is stored.
				String existingLogData = (String) jobLogList.get(0);
				if (!StrUtil.isEmpty(existingLogData)) {
					logData = existingLogData + newLogData;
				}
			}

			// For job types other than SUMMARIZE the stored log is replaced by the new text.
			updateLog(jobId, logData);
		}
	}
	
	/**
	 * Used for reading log BLOBs. Oracle gets OracleLobHandler, and every other database gets
	 * DefaultLobHandler.
	 */
	private LobHandler getLobHandler() {
        if (lobHandler == null) {
            lobHandler = new DefaultLobHandler();
            if (DBType.Oracle == getDbType()) {
                lobHandler = new OracleLobHandler();
            }
        }
        return lobHandler;
    }
	
	 @Override
	 public void updateLog(int jobId, String log) {
	        // The text binds to the first placeholder and the id to the second, as writeJobLog
	        // expects.
	        String sql = "update joblog set job_log_data = ? where job_id = ? ";
	        writeJobLog(jobId, log, sql);
	 }
	 
	    /**
	     * The query must have the log text as parameter 1 and the job id as parameter 2. Both the
	     * insert and update statements in this class follow that order.
	     */
	    private void writeJobLog(final int jobId, final String log, String query) throws DataAccessException {
	        if (DBType.Oracle == getDbType()) {
	            LobHandler lobHandler = new DefaultLobHandler();

	            getJdbcTemplate().execute(query, new AbstractLobCreatingPreparedStatementCallback(lobHandler) {
	                protected void setValues(PreparedStatement ps, LobCreator lobCreator) throws SQLException, DataAccessException {
	                    try {
	                        // On Oracle the text is encoded with getDbEncoding() and bound as BLOB
	                        // bytes, which loadJobLog decodes with the same encoding.
	                        lobCreator.setBlobAsBytes(ps, 1, log.getBytes(getDbEncoding()));
	                    } catch (UnsupportedEncodingException e) {
	                        // An unknown encoding name is rethrown as SQLException so the JDBC
	                        // template can translate it into a DataAccessException.
	                        throw new SQLException("Unsuppored encoding " + getDbEncoding() + " for db " + getDbId(), e);
	                    }
	                    ps.setInt(2, jobId);
	                }
	            });
	        } else {
	        	// Elsewhere the string is bound directly, and the driver converts it for the
	        	// column.
	        	getJdbcTemplate().update(query, new Object[]{log, jobId});
	        }
	    }
	
		/**
     * Delete both finished ASAP jobs and stale running or delegated asap jobs for the db.
     * The interval parameter defines the 'time to live' in milliseconds, at least one day:
     * how long a job will remain in the database before being deleted
     *
     * @param cleanupInterval ASAP 'time to live'.
     */
	 @Override
	 public void deleteASAP(int cleanupInterval) {
        // Finished ASAP jobs are those with a last run date that are COMPLETE, PENDING, FAILED or
        // CANCELLED. The age check compares the database's current date minus last_run_date
        // against the bound day count.
        String subquery = "(select job_id from jobsvc where last_run_date is not null and recur_type = ? and status_code in (?, ?, ?, ?) ";
        String sysdateFunction = getDbType() == DBType.Oracle ? "sysdate" : "getdate()";
        subquery += " and (" + sysdateFunction +" - last_run_date) > ?)";
        
        // The interval is raised to at least one day. Example: 3,600,000 becomes 86,400,000, and
        // 172,800,000 stays as it is.
        float fCleanupRate = Math.max(cleanupInterval, ONE_DAY_MILLIS);
        
        // we are using days
        Float jobAge = fCleanupRate / ONE_DAY_MILLIS;
        
        // These values bind in order to the placeholders of the subquery. deleteJobsMatching
        // reuses them for both of its delete statements.
        Object[] params = {
            JobRecurringType.WEBASAP.toString(), // 0
            JobStatus.COMPLETE.toString(), // 1
            JobStatus.PENDING.toString(), // 2
            JobStatus.FAILED.toString(), // 3
            JobStatus.CANCELLED.toString(), // 4
            jobAge // 5
        };
        deleteJobsMatching(subquery, params);
            
        // remove stale running and delegated asap jobs
        String deleteRunningASAPJobsQuery = "(select job_id from jobsvc where recur_type = ? and status_code in (?, ?) ";
        // Running and delegated jobs are aged by update_date, since they may never have set
        // last_run_date.
        deleteRunningASAPJobsQuery += " and (" + sysdateFunction + " - update_date) > ?)";
        Object[] deleteRunningASAPJobsParams = {
                JobRecurringType.WEBASAP.toString(),
                JobStatus.RUNNING.toString(), 
                JobStatus.DELEGATED.toString(),
                jobAge};

        deleteJobsMatching(deleteRunningASAPJobsQuery, deleteRunningASAPJobsParams);
    }

	private void deleteJobsMatching(String subquery, Object[] params) {
		// Log rows go first because the subquery reads jobsvc. Deleting the jobs first would leave
		// the subquery matching nothing, so their log rows would remain.
		int joblogDeleteCount = getJdbcTemplate().update("delete from joblog where job_id in " + subquery, params);
        logger.info("Deleted " + joblogDeleteCount + " joblog records for asap cleanup");
        // The same subquery and parameters are run again, now removing the job rows themselves.
        int jobsvcDeleteCount = getJdbcTemplate().update("delete from jobsvc where job_id in " + subquery, params);
        logger.info("Deleted " + jobsvcDeleteCount + " jobsvc records for asap cleanup");
	}
	
	 @Override
	 public String loadJobData(int jobId) {
	        String query = "select job_data from jobsvc where job_id = ?";

	        Object[] params = {jobId};
	        RowMapper mapper = new RowMapper() {
	            public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
	                // The column is read through the inherited readColumnText helper rather than
	                // getString.
	                return readColumnText(rs, "job_data");
	            }
	        };
	        // queryForObject throws an EmptyResultDataAccessException when no job has this id, and
	        // an exception when more than one row is returned.
	        return (String) getJdbcTemplate().queryForObject(query, params, mapper);
	    }
	 
	    private List<String> loadJobLog(int jobId) {
	    	// One string is returned per joblog row for the job. appendLog treats an empty list as
	    	// "no log yet" and uses only the first entry.
	    	return getJdbcTemplate().query("select job_log_data from joblog where job_id = ?", new Object[]{ jobId },
	                new RowMapper() {
	                    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
	                        byte[] blob = getLobHandler().getBlobAsBytes(rs, "job_log_data");
	                        if (blob != null) {
	                            // On Oracle the bytes are decoded with getDbEncoding(), as writeJobLog
	                            // encodes them; otherwise with the JVM default charset. A null BLOB
	                            // reads as an empty string.
	                            if (DBType.Oracle == getDbType()) {
	                                try {
	                                    return new String(blob, getDbEncoding());
	                                } catch (UnsupportedEncodingException e) {
	                                    throw new SQLException("Unsuppored encoding " + getDbEncoding() + " for db " + getDbId(), e);
	                                }
	                            }
	                            return new String(blob);
	                        }
	                         
	                        return "";
	                    }
	                });
	    }
	    
	    @Override
		public  Collection<JobInfo> loadChildJobs(int parentJobId) {
			// The result includes all children of the parent, whatever their status. A parent
			// without children gives an empty collection.
			String query = "select job_id, job_name, job_type, user_id, last_run_date, update_date, recur_data, recur_type, status_code, seq_num, parent_job_id, last_error_descr from jobsvc " 
	                + " where parent_job_id = ?";

	        Object[] params = {parentJobId};
	        return getJdbcTemplate().query(query, params, jobDataRowMapper);
	    }
	    
		@Override
		public boolean updateJobStatus(JobInfo job, JobStatus newStatus) {
			// Any status may be applied here. COMPLETE and FAILED also publish an event, and
			// COMPLETE, FAILED and CANCELLED stamp last_run_date.
			return applyJobStatus(job, newStatus, null, null);
		}
	    
	    @Override
		public Collection<JobInfo> loadFinishedParentJobs() {
	        StringBuilder query = new StringBuilder("select job_id, job_name, job_type, user_id, last_run_date, update_date, recur_data, recur_type, status_code, seq_num, parent_job_id, last_error_descr from jobsvc ");
	        // Only DELEGATED jobs are candidates. A parent is kept when the inner query yields
	        // nothing for it.
	        query.append(" where status_code = ? and job_id not in ");
	        
	        query.append("(select jobsvc.job_id from jobsvc childjobsvc ");
	        // The inner query is correlated on the outer row through jobsvc.job_id. It returns
	        // that id whenever some child with that parent_job_id is still PENDING, RUNNING or
	        // DELEGATED.
	        query.append("where jobsvc.job_id = childjobsvc.parent_job_id and childjobsvc.status_code in (?, ?, ?))");

	        // The first value binds to the parent's status. The next three bind to the children's
	        // status list.
	        Object[] params = {JobStatus.DELEGATED.toString(), 
	                    JobStatus.PENDING.toString(), 
	                    JobStatus.RUNNING.toString(),
	                    JobStatus.DELEGATED.toString()};

	        return getJdbcTemplate().query(query.toString(), params, jobDataRowMapper);
	    }

	 @Override
	 public JobInfo getJobByIdForImmediateRun(String jobId) {
		 // Unlike asapJobByIdForRun, this neither locks the row nor changes its status, and it
		 // matches any status.
		 String query = "select job_id, job_name, job_type, user_id, last_run_date, update_date, recur_data, recur_type, status_code, seq_num, parent_job_id, last_error_descr from jobsvc  where job_id = ? "; 
		 List<JobInfo> jobs = getJdbcTemplate().query(query, new Object[] {jobId}, jobDataRowMapper);
		 // An id with no row gives an empty list, and get(0) then throws
		 // IndexOutOfBoundsException.
		 JobInfo job = jobs.get(0);
		 return  job;
	 }

    /**
     * Maps the shared column list of the job selects. last_error_descr is selected but not copied
     * into the JobInfo.
     */
    private static class JobDataRowMapper implements RowMapper {
        
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            JobInfo data = new JobInfo();
            
            data.setJobId(rs.getInt("job_id"));
            // getInt returns 0 for a SQL NULL, so a job without a parent gets parent id 0.
            data.setParentJobId(rs.getInt("parent_job_id"));
            data.setJobName(rs.getString("job_name"));
            data.setJobType(JobType.getJobType(rs.getString("job_type")));
            data.setUserId(rs.getInt("user_id"));
            data.setLastRunDate(rs.getTimestamp("last_run_date"));
            data.setUpdateDate(rs.getTimestamp("update_date"));
            // The raw recur_data string is handed to JobInfo to parse.
            data.initRecurData(rs.getString("recur_data"));
            data.setSequenceNum(rs.getInt("seq_num"));
            data.setRecurType(JobRecurringType.getJobRecurringType(rs.getString("recur_type")));
            // The type, recurrence and status codes are turned back into enum values by each
            // enum's own lookup.
            data.setStatus(JobStatus.getJobStatus(rs.getString("status_code")));
            return data;
        }
    };

	@Override
	public void deleteLog(int jobId) {
		  // All joblog rows for the job are removed. The jobsvc row is left in place.
		  getJdbcTemplate().update("delete from joblog where job_id = ?", new Object[] {jobId } );
	}

}
