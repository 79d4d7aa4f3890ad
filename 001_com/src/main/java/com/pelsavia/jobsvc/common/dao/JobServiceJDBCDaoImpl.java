/*
 * Stores, claims and cleans up scheduled job records in the jobsvc table and its side tables
 * (jobset, joblog, pkxref, jobproj_lkp) through Spring JDBC, and moves project data dates through
 * the server DAO layer. A worker claims a job with a locking select whose row callback sets the
 * status to RUNNING and stamps this host's "host::pid" string, and then records the change again
 * through applyJobStatus. Later status changes also pass through applyJobStatus, which can copy
 * the status to the parent row, publish a business event, log the change and remove lookup rows.
 * The host string is cached in static fields and matched with LIKE to find and reset this host's
 * running jobs. Job logs are BLOBs on Oracle and plain parameters elsewhere, and the XML logs of
 * summarize jobs are merged rather than replaced.
 */
package com.pelsavia.jobsvc.common.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.JobEventBuilder;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.util.CalendarPoolHolder;
import com.pelsavia.common.util.QuickLogger;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobDataDateUpdateType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.BusinessEventPublisher;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.events.service.EventingService;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.springframework.dao.DataAccessException;
import org.springframework.dao.NonTransientDataAccessException;
import org.springframework.jdbc.CannotGetJdbcConnectionException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.object.SqlQuery;
import org.springframework.jdbc.object.UpdatableSqlQuery;
import org.springframework.jdbc.support.lob.DefaultLobHandler;
import org.springframework.jdbc.support.lob.LobCreator;
import org.springframework.jdbc.support.lob.LobHandler;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * JDBC implementation of the Job Service DAO layer for scheduling
 * service host jobs, using direct connection to the Project Management
 * database.
 *
 */
public class JobServiceJDBCDaoImpl extends PrmJdbcDaoSupport implements JobServiceDAO
{
	
	/**
	 * Deletes the summarize pkxref rows of one job.
	 */
	public static final String DELETE_PKXREFDATA_SQL = "Delete from pkxref where system_id = ? and context_name = 'Summarize'";
	/**
	 * Same delete without the system_id condition, so it removes every Summarize pkxref row
	 * whatever job wrote it.
	 */
	public static final String DELETE_PKXREFDATA_MULTIJOB_SQL = "Delete from pkxref where context_name = 'Summarize'";
	
	//-----------------------------------------------
	// private fields
	//-----------------------------------------------
	/**
	 * Job types whose status update does not also update the parent job's record.
	 */
	private static final Set<JobType> specialJobTypes = EnumSet.noneOf(JobType.class);

	/**
	 * Cached host name. A failed lookup caches an empty string, so the lookup is not attempted
	 * again.
	 */
	private static String localHostName = null;
	/**
	 * Cached "host::pid" value. It stays null while the host name contains "::", so it is
	 * recomputed on each call in that case.
	 */
	private static String localHostNameAndProcessId = null;

	/**
	 * Fills the special job types once, when the class loads. updateJobStatusInDb reads the set to
	 * decide whether the parent row is updated too.
	 */
	static
	{
		specialJobTypes.add(JobType.GATEWAYSYNC);
		specialJobTypes.add(JobType.PROJECTCBSARBITER);
		specialJobTypes.add(JobType.PROJECTCBSSERVICE);
	}

	/**
	 * Shared mapper for every query that selects the full job column list, including the three
	 * jobset subselect aliases it reads.
	 */
	private final JobDataRowMapper jobRowMapper = new JobDataRowMapper();

	/**
	 * Logger.
	 */
	private final PrimLogger logger = LogFactory.getLogger(JobServiceJDBCDaoImpl.class);

	// BusinessEvent publisher
	private BusinessEventPublisher eventPublisher;

	/**
	 * Consulted by publishJobEvent to decide whether an event is sent for a job's process type.
	 */
	private EventingService eventingService;

	/**
	 * The three claim queries below are built and compiled on first use and reused afterward. Each
	 * one is an updatable, locking select over jobsvc.
	 */
	private SqlQuery asapJobQuery;

	private SqlQuery updateRunningJobQuery;
	
	private SqlQuery delegationCompleteQuery;

	/**
	 * Created lazily by getLobHandler and used only when reading job logs. writeLog creates its
	 * own handler.
	 */
	private LobHandler lobHandler;

	/**
	 * Claims one ASAP job by id. The row is returned only while it is still PENDING, and the same
	 * fetch switches it to RUNNING under this host's name. When the row is missing or already
	 * taken, findObject yields null.
	 */
	@Override
	public JobInfo asapJobByIdForRun(String jobId) {
	    if(asapJobQuery == null){
	        String filter = "where job_id = ? and status_code = ?";
	        SqlParameter[] paramTypes = new SqlParameter[] { new SqlParameter(java.sql.Types.VARCHAR), new SqlParameter(java.sql.Types.VARCHAR) };
	        asapJobQuery = createUpdatableQuery(paramTypes,filter);
	    }
	    // The job id travels as a VARCHAR parameter, matching the first declared SqlParameter
	    // type.
	    Object[] paramValues = new Object[] { jobId, JobStatus.PENDING.toString() };
        final JobInfo info = (JobInfo)asapJobQuery.findObject(paramValues);
        return info;
    }
	
	/**
	 * Loads one job by id without locking or changing it.
	 */
	@Override
	public JobInfo getJobByIdForImmediateRun(String jobId)
	{
		String sql = "select job_id, job_name, submitted_date, repaving_update_date, job_type, " +
				"user_id, job_type_key, last_run_date, update_date, recur_data, recur_type, " +
				"status_code, seq_num, parent_job_id, last_error_descr, worker_host, " +
				"(select jobset.setting_value from jobset where jobset.setting_name='JobDataDateUpdateType' and jobset.job_id=jobsvc.job_id) as JobDataDateUpdateType, " +
				"(select jobset.setting_value from jobset where jobset.setting_name='DataDateUpdateValue' and jobset.job_id=jobsvc.job_id) as DataDateUpdateValue , " + 
			 	"(select jobset.setting_value from jobset where jobset.setting_name='JobKey' and jobset.job_id=jobsvc.job_id) as JobKey , " +
				"audit_file_path from jobsvc " +
				" where job_id = ? ";
		// get(0) throws IndexOutOfBoundsException when no row has this id, so callers must pass an
		// id that exists.
		List<JobInfo> jobs = queryJobs(sql,new Object[] { jobId }, jobRowMapper);
		return jobs.get(0);
	}
	
	
	/**
	 * Builds a select-for-update whose updateRow callback rewrites each fetched row before it is
	 * mapped, so the claim and the read happen in one statement. The caller's filter supplies the
	 * WHERE clause and the parameter types must match its placeholders in order.
	 */
	private SqlQuery createUpdatableQuery(SqlParameter[] paramTypes,String filter) {
	    String sql = buildJobSelectQuery(filter);
	    UpdatableSqlQuery query = new UpdatableSqlQuery(getDataSource(),sql){
	        // Runs for each fetched row. The status and worker_host written here are what later
	        // lookups by host (cleanupRunningJobs, getCountofJobRunningonHost) match on.
	        protected Object updateRow(ResultSet rs, int rownum, Map context) throws SQLException {
                rs.updateString("status_code", JobStatus.RUNNING.toString());
                rs.updateString("worker_host", getLocalHostNameAndProcessId());
                // The row is mapped after the two updates, so the returned JobInfo already shows
                // RUNNING and this host.
                return jobRowMapper.mapRow(rs,rownum);
            }
	    };
        query.setParameters(paramTypes);
        // At most one row is claimed per call, even if the filter matched more.
        query.setMaxRows(1);
        query.compile();
        return query;
    }

	/**
	 * Writes the status, worker host and message, returning the number of rows changed. It returns
	 * 0 when every attempt failed or no row matched.
	 */
	protected int updateJobStatusInDb(JobInfo job, JobStatus status, String message, final String workerHost) {
		final int jobId = job.getJobId();
		int parentId = job.getParentJobId();
		String jobType = job.getJobType().toString();
		StringBuilder updateQuery = new StringBuilder();
		updateQuery.append("Update Jobsvc set status_code = ? ,worker_host = ? , last_error_descr = ? ");

		// Finished states (complete, failed, cancelled, completed with errors) also stamp
		// last_run_date with the database clock. The function name depends on the database type.
		if(status == JobStatus.COMPLETE || status == JobStatus.FAILED || status == JobStatus.CANCELLED || status == JobStatus.COMPLETEDWITHERRORS){
			String sysdateFunction =  (getDbType() == DBType.Oracle) ? "sysdate" : "getdate()";
			updateQuery.append(" , last_run_date= "+sysdateFunction);
		}
		boolean isCopyOfService = false;
		
		
		// A WEBASAP job whose name starts with "Copy of" counts as a copy service, which
		// re-enables parent propagation even for summarize jobs.
		if(job.getRecurType() == JobRecurringType.WEBASAP && job.getJobName().startsWith("Copy of")){
			isCopyOfService = true;
		}
		
		// When the job has a parent, is not one of the special types, and is either not "JT_Sum"
		// or a copy service, the same status is written to the parent row too. Example: child 42
		// with parent 7 and type not special gives "where job_id in (?,?)" with 42 and 7 bound
		// last.
		if(parentId > 0 && !specialJobTypes.contains(job.getJobType())  && (!jobType.equals("JT_Sum") || isCopyOfService)){
			updateQuery.append(" where job_id in (?,?) ");
		}else {
			updateQuery.append(" where job_id = ?");
		}
		
		Object[] params = null;

		// This condition must stay identical to the one above, otherwise the placeholder count and
		// the bound parameters disagree.
		if(parentId > 0 && !specialJobTypes.contains(job.getJobType()) && (!jobType.equals("JT_Sum") || isCopyOfService) ){
			params = new Object[] { status.toString(), workerHost, message, jobId, parentId };
		} else {
			params = new Object[] { status.toString(), workerHost, message, jobId };
		}
		int updatedRows = 0;
		// Counts retryable failures. After 10 of them the loop ends with updatedRows still 0.
		int count = 0;
		//Retry up to 10 times, a minute apart, while the failure is retryable.
		//Any other failure is logged and ends the loop.
		while(count < 10)
		{
			try {
				// The user id is passed as the third argument to the inherited update helper.
				updatedRows = update(updateQuery.toString(), params, job.getUserId());
			} catch(Exception e) {
				logger.error("Error while updating the job status to " + status.toString() + " for the job : " + job.getJobId(),e);
				// Only exceptions accepted by isRetryableException wait a minute and try again.
				// Any other exception falls through to the break below, so the method returns 0
				// instead of throwing.
				if(isRetryableException(e)) {
					try{
						Thread.sleep(60000);
					} catch(InterruptedException e1) {
						//Do nothing..
					}
					count++;
					continue;
				}
			}
			break;
		}

		return updatedRows;
	}


	/**
	 * Connection failures and NonTransientDataAccessException (with its subclasses) are the
	 * exceptions that take the retry path above.
	 */
	private boolean isRetryableException(Exception e) {
		return e instanceof CannotGetJdbcConnectionException || e instanceof NonTransientDataAccessException;
	}


	/**
	 * Returns the full job column list with the caller's filter and a trailing "for update", so
	 * the matched rows are locked until the surrounding transaction ends. The filter must start
	 * with "where".
	 */
	private String buildJobSelectQuery(String filter) {
		// On SQL Server the table hints lock single rows for update and skip rows another session
		// holds locked, so concurrent workers move past a row being claimed instead of waiting on
		// it.
		String sql = ((getDbType() == DBType.Oracle) ? 
			// Oracle version of select query.
			"select job_id, job_name, submitted_date, repaving_update_date, job_type, " +
			"user_id, job_type_key, last_run_date, update_date, recur_data, recur_type, " +
			"status_code, seq_num, parent_job_id, last_error_descr, worker_host, " +
			"(select jobset.setting_value from jobset where jobset.setting_name='JobDataDateUpdateType' and jobset.job_id=jobsvc.job_id) as JobDataDateUpdateType, " +
			"(select jobset.setting_value from jobset where jobset.setting_name='DataDateUpdateValue' and jobset.job_id=jobsvc.job_id) as DataDateUpdateValue , " + 
		 	"(select jobset.setting_value from jobset where jobset.setting_name='JobKey' and jobset.job_id=jobsvc.job_id) as JobKey , " +
			"audit_file_path from jobsvc "
			:
			// SQL Server version of the select query, with ROWLOCK/UPDLOCK/READPAST row locking hints.
			"select job_id, job_name, submitted_date, repaving_update_date, job_type, " +
			"user_id, job_type_key, last_run_date, update_date, recur_data, recur_type, " +
			"status_code, seq_num, parent_job_id, last_error_descr, worker_host, " +
			"(select jobset.setting_value from jobset where jobset.setting_name='JobDataDateUpdateType' and jobset.job_id=jobsvc.job_id) as JobDataDateUpdateType, " +
			"(select jobset.setting_value from jobset where jobset.setting_name='DataDateUpdateValue' and jobset.job_id=jobsvc.job_id) as DataDateUpdateValue , " + 
		 	"(select jobset.setting_value from jobset where jobset.setting_name='JobKey' and jobset.job_id=jobsvc.job_id) as JobKey , " +
			"audit_file_path from jobsvc WITH (ROWLOCK,UPDLOCK,READPAST) ")
			+ filter + " for update";

		return sql;
	}
	
	/**
	 * Claims a job for running. A job qualifies when it is PENDING, or when it is complete,
	 * completed with errors or failed and recurs as ENABLED. The method returns whether a row was
	 * claimed.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
	public boolean updateJobRunning(int jobId, Date updateDate, boolean forceRun) {
	    if(updateRunningJobQuery == null){
	        // The placeholder order is job id, PENDING, the three finished states, then recur
	        // type. The force-run retry below relies on recur type being the last parameter.
	        String filter = " where job_id = ? and ((status_code = ?) or (status_code in (?, ?, ?) and recur_type = ?))";
	        SqlParameter[] paramTypes = new SqlParameter[] { new SqlParameter(java.sql.Types.INTEGER), new SqlParameter(java.sql.Types.VARCHAR),
	                new SqlParameter(java.sql.Types.VARCHAR), new SqlParameter(java.sql.Types.VARCHAR), 
	                new SqlParameter(java.sql.Types.VARCHAR), new SqlParameter(java.sql.Types.VARCHAR)};
	        updateRunningJobQuery = createUpdatableQuery(paramTypes,filter);
	    }
	    Object[] paramValues = new Object[] { jobId, JobStatus.PENDING.toString(), JobStatus.COMPLETE.toString(), JobStatus.COMPLETEDWITHERRORS.toString(), JobStatus.FAILED.toString(), JobRecurringType.ENABLED.toString() };
	    JobInfo jobInfo = (JobInfo) updateRunningJobQuery.findObject(paramValues);
	    
		// With forceRun, a second attempt replaces only the recur type parameter with DISABLED, so
		// disabled recurring jobs in a finished state can also be claimed.
		if (jobInfo == null
			&& forceRun) {
			// if forceRun is true, then also get disabled jobs.
			paramValues[paramValues.length-1] = JobRecurringType.DISABLED.toString();
	        jobInfo = (JobInfo) updateRunningJobQuery.findObject(paramValues);
		}

		if (jobInfo != null) {
			// The claim query already set RUNNING in the row. This call records it again through
			// applyJobStatus, which may also update the parent row, and logs the change.
			updateJobStatus(jobInfo, JobStatus.RUNNING);
			logStatusChange(JobStatus.RUNNING, jobInfo, false);
		}
		return (jobInfo != null);
	}

	/**
	 * Claims a DELEGATED job once none of its child rows is pending, running or delegated. The row
	 * callback switches it to RUNNING. Returns whether a row was claimed.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
	public boolean updateJobRunningIfDelegationComplete(int jobId) {
		
		if(delegationCompleteQuery == null){
        	String filter = " where job_id = ? AND status_code = 'JS_Delegated' " +
			"and job_id not in (select jobsvc.job_id from jobsvc childjobsvc where jobsvc.job_id = childjobsvc.parent_job_id and childjobsvc.status_code in ('JS_Pending','JS_Running','JS_Delegated'))";
			SqlParameter[] paramTypes = new SqlParameter[] { new SqlParameter(java.sql.Types.INTEGER)};
			delegationCompleteQuery = createUpdatableQuery(paramTypes,filter);
        }
		
		Object[] paramValues = new Object[] { jobId };
		final JobInfo jobInfo = (JobInfo) delegationCompleteQuery.findObject(paramValues);
		
		return (jobInfo != null);
	}

	/**
	 * Loads jobs changed since the given time. Enabled or disabled recurring jobs are included
	 * unless they are running, and every WEBASAP job is included. A row also qualifies when it is
	 * pending with a repaving date set, such as the rows reset by
	 * updateRunningJobstoPendingStatus.
	 */
	@Override
	public Collection<JobInfo> loadJobChangesSince(java.util.Date when) {
		String sql = "select job_id, job_name, submitted_date, repaving_update_date, job_type, " +
				"user_id, job_type_key, last_run_date, update_date, recur_data, recur_type, " +
				"status_code, seq_num, parent_job_id, last_error_descr, worker_host, " +
				"(select jobset.setting_value from jobset where jobset.setting_name='JobDataDateUpdateType' and jobset.job_id=jobsvc.job_id) as JobDataDateUpdateType, " +
				"(select jobset.setting_value from jobset where jobset.setting_name='DataDateUpdateValue' and jobset.job_id=jobsvc.job_id) as DataDateUpdateValue , " + 
			 	"(select jobset.setting_value from jobset where jobset.setting_name='JobKey' and jobset.job_id=jobsvc.job_id) as JobKey , " +
				"audit_file_path from jobsvc " +
				" where ((recur_type in (?,?) and status_code <> ?) or recur_type = ?) and (update_date >= ? or " +
				" (repaving_update_date is not null and status_code = 'JS_Pending'))";
		// Parameter order follows the placeholders: ENABLED, DISABLED, RUNNING (the excluded
		// status), WEBASAP, and then the cutoff time.
		Object[] params = new Object[] { JobRecurringType.ENABLED.toString(), JobRecurringType.DISABLED.toString(), JobStatus.RUNNING.toString(), 
				JobRecurringType.WEBASAP.toString(), when };
		
		Collection<JobInfo> jobInfoList = queryJobs(sql,params,JobServiceJDBCDaoImpl.this.jobRowMapper);
		
		return jobInfoList;
	}

	/**
	 * Loads the scheduling set, oldest update first: enabled recurring jobs that are not running,
	 * plus ASAP jobs still pending.
	 */
	@Override
	public Collection<JobInfo> loadJobs() {
		String sql = "select job_id, job_name, submitted_date, repaving_update_date, job_type, " +
				"user_id, job_type_key, last_run_date, update_date, recur_data, recur_type, " +
				"status_code, seq_num, parent_job_id, last_error_descr, worker_host, " +
				"(select jobset.setting_value from jobset where jobset.setting_name='JobDataDateUpdateType' and jobset.job_id=jobsvc.job_id) as JobDataDateUpdateType, " +
				"(select jobset.setting_value from jobset where jobset.setting_name='DataDateUpdateValue' and jobset.job_id=jobsvc.job_id) as DataDateUpdateValue , " + 
			 	"(select jobset.setting_value from jobset where jobset.setting_name='JobKey' and jobset.job_id=jobsvc.job_id) as JobKey , " +
				"audit_file_path from jobsvc " +
				" where (recur_type = ? and status_code <> ?) or " +
	            "(recur_type=? and status_code=?) order by update_date";

		Object[] params = new Object[] { JobRecurringType.ENABLED.toString(),
				JobStatus.RUNNING.toString(), JobRecurringType.WEBASAP.toString(),
				JobStatus.PENDING.toString() };

		return queryJobs(sql,params,JobServiceJDBCDaoImpl.this.jobRowMapper);
	}

	@Override
	public int getCount(JobStatus status) {
		String sql = "select count(*) from jobsvc where status_code = ?";
		// String.valueOf turns a null status into the text "null", which matches no row, so the
		// count is 0 rather than an exception.
		Object[] params = new Object[] { String.valueOf(status) };

		return getJdbcTemplate().queryForObject(sql, params, Integer.class);
	}

	@Override
	public int getCount(JobStatus status, JobType jobType) {
		String sql = "select count(*) from jobsvc where status_code = ? and job_type = ?";
		Object[] params = new Object[] { String.valueOf(status), String.valueOf(jobType) };

		return getJdbcTemplate().queryForObject(sql, params, Integer.class);
	}

	@Override
	public void updateJobComplete(JobInfo job)
	{
		applyJobStatus(job, JobStatus.COMPLETE,null,null);
	}


	@Override
	public void updateJobFailed(JobInfo job, String message)
	{
		applyJobStatus(job, JobStatus.FAILED,message,null);
	}


	/**
	 * Moves a job back to PENDING. The added DELEGATED condition is passed as a filter, but the
	 * returned flag comes from updateJobStatusInDb's row count.
	 */
	@Override
	public boolean updateJobPending(JobInfo job)
	{
		return applyJobStatus(job, JobStatus.PENDING,null,"status_code = '" + JobStatus.DELEGATED.toString() + "'");
	}
	
	/**
	 * Common path for status changes. It trims the message, writes the status, publishes an event
	 * for finished jobs, logs the outcome, and removes project lookup rows after a successful
	 * completion. It returns false when no row changed.
	 */
	@Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
	protected boolean applyJobStatus(JobInfo job, JobStatus status, String message, String addedFilter)
	{
		boolean isRowUpdated = true;

		// Verify length of message.
		if(message != null && message.length() > 255){
			message = message.substring(0, 255);
		}

		// This filter text appears only in the warning below, when no row was changed.
		String filter = "where job_id = ?";

		if(addedFilter != null && !addedFilter.isEmpty()){
			filter += " and " + addedFilter;
		}

		final String workerHost = getLocalHostNameAndProcessId();
		// Every status write uses this process's host::pid as worker_host, so the row shows which
		// process set the status last.
		int updateRow = updateJobStatusInDb(job, status, message, workerHost);

		// Events go out for COMPLETE, FAILED and COMPLETEDWITHERRORS (not CANCELLED), and they are
		// published before the row count is checked.
		if(status == JobStatus.COMPLETE || status == JobStatus.FAILED || status == JobStatus.COMPLETEDWITHERRORS){
			//Publish a business event for the finished job.
			publishJobEvent(job, status);
		}
		
		if(updateRow == 0) {
			isRowUpdated = false;
			logger.warn(" job.getJobId() " + job.getJobId() + " not found in DB with Filter: " + filter + ". Couldn't change the status to " + status.name()
			+ " using Thread " + Thread.currentThread() + " Id- " + Thread.currentThread().getId());
		}
		else {
			logStatusChange(status, job, true);;
		}

		// Only a copy-project or create-baseline job whose COMPLETE status was actually written
		// has its jobproj_lkp rows removed.
		if(isRowUpdated && status == JobStatus.COMPLETE && (JobType.COPYPROJECTSERVICE == job.getJobType() || JobType.CREATEBASELINESERVICE == job.getJobType())){
			deleteJobProjectLookup(job.getJobId());
		}

		return isRowUpdated;
	}

	/**
	 * Removes the job-to-project lookup rows of one job, passing user id 0 to the update helper.
	 */
	private void deleteJobProjectLookup(int jobId) {
		String cleanUpQuery = "delete from jobproj_lkp where job_id = ?";
		Object[] params = new Object[] { jobId };
		super.update(cleanUpQuery, params, 0);
	}

	/**
	 * Writes one status line to the quick log. Top-level jobs (parent id 0) are prefixed with
	 * "PARENT " and child jobs are indented with spaces.
	 */
	private void logStatusChange(JobStatus status, JobInfo jobInfo, boolean logCallingMethod) {
		String tab = ((jobInfo.getParentJobId() != 0) ? "      " : "PARENT ");
		QuickLogger qlog = QuickLogger.getInstance();
		String methodName = "";
		// When asked, the code walks the current stack and records the first frame whose class
		// name ends in JobMasterImpl or JobServiceExecutable. Example: a frame in class
		// a.b.JobMasterImpl, method run, gives "JobMasterImpl.run()". If no frame matches, the
		// method field stays empty.
		if (logCallingMethod) {
			String className;
			StackTraceElement[] stElems = Thread.currentThread().getStackTrace();
			for (StackTraceElement stElem : stElems) {
				if ((className = stElem.getClassName()).endsWith("JobMasterImpl") ||
					className.endsWith("JobServiceExecutable")) {
					int i = className.lastIndexOf('.');
					methodName = className.substring(i + 1) + "." + stElem.getMethodName() + "()";
					break;
				}
			}
		}
		qlog.info("%sJob %s, job_id=%d, type=%s: Status changed to %s. Thread=%d:%s, method=%s",
			tab, jobInfo.getJobName(), jobInfo.getJobId(), jobInfo.getJobType().name(), status.name(), 
			Thread.currentThread().getId(), Thread.currentThread().getName(), methodName);
	}

	private static String getLocalHostName() {
		if (localHostName != null) {
			return localHostName;
		}
		// The empty string is set before the lookup, so an UnknownHostException leaves "" cached
		// and later calls return it without retrying.
		localHostName = "";
		try {
			localHostName = InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			LogFactory.getLogger(JobServiceJDBCDaoImpl.class).error("Could not retrieve localhost's hostname.", e);
		}
		return localHostName;
	}

	/**
	 * 
	 * @return localhost's hostname and process id.
	 */
	public static String getLocalHostNameAndProcessId()
	{
		if(localHostNameAndProcessId != null){
			return localHostNameAndProcessId;
		}
		String hostName = getLocalHostName();
		// Hosts whose name already contains "::" are skipped, and the method returns the cached
		// value, which is null in that case.
		if(!hostName.contains("::")) {
			String processId = "";
			try {
				String processName = ManagementFactory.getRuntimeMXBean().getName();
				String regex = "[0-9]+";
				Pattern pattern = Pattern.compile(regex);
				Matcher matcher = pattern.matcher(processName);
				if (matcher.find()) {
					processId = processName.substring(matcher.start(), matcher.end());
				}
			} catch (Exception e) {
				LogFactory.getLogger(JobServiceJDBCDaoImpl.class).error("Problem retrieving process name/id.", e);
			}
			localHostNameAndProcessId = hostName + "::" + processId;
		}
		return localHostNameAndProcessId;
	}
	
	/**
	 * Publishes a business event for the job's status when eventing is
	 * enabled for the job's process type.
	 * 
	 */
	private void publishJobEvent(JobInfo job, JobStatus status) {
		JobType jt = job.getJobType();

		//Only handle the jobs that matter for Job Events...
		ProcessType pt = ProcessType.fromJobType(jt);
		if (pt == null) {
			return;
		}

		try
		{
			if(eventingService.isEventingEnabled(pt)) {
				final int jobId = job.getJobId();
				// This local variable named logger is an event builder and hides the class's
				// logger field inside this block.
				final JobEventBuilder logger = new JobEventBuilder();

				final BusinessEvent event = logger.createEvent(jobId,jt,status);
				eventPublisher.publishEvent(event);
			}
		} catch(Exception ex){
			LogFactory.getLogger(JobServiceJDBCDaoImpl.class).error("Failure publishing event for type " + pt.getDescription(),ex);

		}
	}

	public void setEventPublisher(BusinessEventPublisher eventPublisher)
	{
		this.eventPublisher = eventPublisher;
	}

	public void setEventingService(EventingService eventingService)
	{
		this.eventingService = eventingService;
	}

	/**
	 * Stores a job's log. When no joblog row exists a new one is inserted; otherwise the row is
	 * updated. For summarize jobs with non-empty existing text, the first stored log is merged
	 * with the new XML instead of being replaced.
	 */
	@Override
	public void appendLog(JobInfo job, String newLogData, JobType jobType) {
		
		List<String> jobLogList = loadJobLogs(job.getJobId());

		if (jobLogList == null || jobLogList.isEmpty()) {
			writeLog(job, newLogData, "insert into joblog (job_log_data, job_id) values (?, ?)");
		} else {
			String logData = newLogData;
			if (jobType == JobType.SUMMARIZE) {
				String existingLogData = jobLogList.get(0);
				if (!StrUtil.isEmpty(existingLogData)) {
					logData = mergeLogs(existingLogData, newLogData);
				}
			}
			updateLog(job, logData);
		}
	}

	/**
	 * Merge two xml log data strings. Used for summarize job logs.
	 * 
	 * @return merged log string
	 */
	private String mergeLogs(String existingLog, String newLog) {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// The parser is set to ignore external general and parameter entities and external
			// DTDs, so logs are parsed without loading anything outside the string.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document existingDoc = db.parse(new InputSource(new StringReader(existingLog)));
			Document newDoc = db.parse(new InputSource(new StringReader(newLog)));

			// The first child of each document is taken as its root. A leading node such as a
			// comment or processing instruction would take that place instead of the element.
			Node root = existingDoc.getFirstChild();
			Node newDocRoot = newDoc.getFirstChild();
			NodeList nodes = newDocRoot.getChildNodes();
			if (nodes != null) {
				for (int i = 0; i < nodes.getLength(); i++) {
					Node n = nodes.item(i);
					n = existingDoc.importNode(n, true);

					root.appendChild(n);
				}
			}

			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			DOMSource source = new DOMSource(existingDoc);
			StringWriter writer = new StringWriter();
			StreamResult result = new StreamResult(writer);
			transformer.transform(source, result);

		    return writer.toString();
		} catch (Exception e) {
			LogFactory.getLogger(JobServiceJDBCDaoImpl.class).error("Failed merging logs: "+newLog, e);
		}
		return existingLog;
	}

	private LobHandler getLobHandler() {
		if (lobHandler == null) {
			lobHandler = new DefaultLobHandler();
		}
		return lobHandler;
	}

	@Override
	public void updateLog(JobInfo job, String log) {
		writeLog(job, log, "update joblog set job_log_data = ? where job_id = ? ");
	}

	/*
	 * On Oracle the log is written as a BLOB through a LobCreator; other
	 * databases use a plain parameterized update.
	 */
	private void writeLog(final JobInfo job, final String log, String query)
			throws DataAccessException {
		final int jobId = job.getJobId();
		
		if(DBType.Oracle == getDbType()){
			final LobHandler lobHandler = new DefaultLobHandler();
			 // Create a new BLOB
			getJdbcTemplate().execute(
				query,
				new AbstractLobCreatingPreparedStatementCallback(lobHandler) {
					@Override
					protected void setValues(PreparedStatement ps, LobCreator lobCreator)
							throws SQLException, DataAccessException {
						try {
							// Bytes are encoded with getEncoding(), the same encoding loadJobLogs
							// uses to decode Oracle BLOBs. An unknown encoding becomes an
							// SQLException.
							lobCreator.setBlobAsBytes(ps, 1, log.getBytes(getEncoding()));
						}
						catch (UnsupportedEncodingException e) {
							throw new SQLException("Unsuppored encoding " +
								getEncoding()+" for db " + getDbId(),e);
						}
						ps.setInt(2, jobId);
					}
				}
			);
		}else{	
			update(query, new Object[] { log, job.getJobId() }, job.getUserId());
		}
	}

	/**
	 * Deletes old ASAP jobs and their logs in two passes: finished or pending jobs by age of last
	 * run, then running or delegated jobs by age of last update.
	 */
	@Override
	public void deleteASAP(int cleanupInterval) {
		//delete the asap jobs
		String subquery = "(select job_id from jobsvc where last_run_date is not null and recur_type = ? and status_code in (?, ?, ?, ? ,?) ";
		String sysdateFunction =  (getDbType() == DBType.Oracle) ? "sysdate" : "getdate()";
		subquery = subquery + " and ("+sysdateFunction+" - last_run_date) > ?)";

		// if the cleanup rate is too small (e.g., 0), make sure we keep jobs for at least a day.
		float fCleanupRate = cleanupInterval;
		fCleanupRate = Math.max(fCleanupRate, 86400000f);
		final Float jobAge = fCleanupRate / 86400000f;

		Object[] params = new Object[] { JobRecurringType.WEBASAP.toString(), JobStatus.COMPLETE.toString(),
				JobStatus.PENDING.toString(), JobStatus.FAILED.toString(),
				JobStatus.COMPLETEDWITHERRORS.toString(), JobStatus.CANCELLED.toString(),jobAge };
		deleteJobsByQuery(subquery, params,0);

		// in addition to asap jobs that have been completed, pending removal, and/or failed,
		// get rid of asap jobs that have stayed in the running/delegated states too long.
		String deleteRunningASAPJobsQuery = "(select job_id from jobsvc where recur_type = ? and status_code in (?, ?) ";
		deleteRunningASAPJobsQuery = deleteRunningASAPJobsQuery + " and ("+sysdateFunction+" - update_date) > ?)";

		Object[] deleteRunningASAPJobsParams = new Object[] { JobRecurringType.WEBASAP.toString(),
				JobStatus.RUNNING.toString(), JobStatus.DELEGATED.toString(), jobAge };
		deleteJobsByQuery(deleteRunningASAPJobsQuery, deleteRunningASAPJobsParams,0);
	}
	
	/**
	 * Log rows are deleted first because both deletes use the same jobsvc subquery. Deleting
	 * jobsvc first would leave that subquery with nothing to match for joblog.
	 */
	private void deleteJobsByQuery(String subquery, Object[] params, int userId){
		int joblogDeleteCount = update("delete from joblog where job_id in " + subquery, params, userId);
		logger.info("Deleted " + joblogDeleteCount + " joblog records for asap cleanup");
		int jobsvcDeleteCount = update("delete from jobsvc where job_id in " + subquery, params, userId);
		logger.info("Deleted " + jobsvcDeleteCount + " jobsvc records for asap cleanup");
		
	}

	@Override
	public void deleteChildJobs(JobInfo info) {
		String deleteSubQuery = "(select job_id from jobsvc where parent_job_id = ?)";
		deleteJobsByQuery(deleteSubQuery, new Object[] {Integer.valueOf(info.getJobId())}, info.getUserId());
	}

	@Override
	public String loadJobData(int jobId) {
		String sql = "select job_data from jobsvc where job_id = ?";
		Object[] params = new Object[] { jobId };
		return (String)getJdbcTemplate().queryForObject(sql, params, new RowMapper()
		{
			@Override
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException
			{
				return readStringColumn(rs, "job_data");
			}
		});
	}

	@Override
	public String loadJobDataX(int jobId)	{
		String sql = "select job_data_X from jobsvc where job_id = ?";
		Object[] params = new Object[] { jobId };
		return (String)getJdbcTemplate().queryForObject(sql, params, new RowMapper()
		{
			@Override
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException
			{
				// The job_data_X column is read by position, since it is the only column selected.
				return readStringColumnByIndex(rs, 1);
			}
		});
	}

	@Override
	public Timestamp loadJobSubmittedDate(int jobId){
		String sql = "select submitted_date from jobsvc where job_id = ?";
		Object[] params = new Object[] { jobId };
		return (Timestamp)getJdbcTemplate().queryForObject(sql, params, new RowMapper()
		{
			@Override
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException
			{
				return rs.getTimestamp("submitted_date");
			}
		});
	}

	/**
	 * Reads every log row of the job as text. A null BLOB becomes an empty string, so appendLog
	 * treats that job as having an existing but empty log.
	 */
	private List<String> loadJobLogs(int jobId) {
		return queryJobs("select job_log_data from joblog where job_id = ?", new Object[]{jobId}, new RowMapper() {
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
				byte[] blob = getLobHandler().getBlobAsBytes(rs, "job_log_data");
				if(blob != null) {
					// On Oracle, decoded with the same encoding writeLog uses; otherwise with the
					// platform default charset.
					if (DBType.Oracle == getDbType()) {
						try {
							return new String(blob, getEncoding());
						} catch (UnsupportedEncodingException e) {
							throw new SQLException("Unsupported encoding " +
								getEncoding()+" for db " + getDbId(),e);
						}
					}
					return new String(blob);
				}
				return "";
			}
		});
	}

	@Override
	public Collection<JobInfo> loadChildJobs(final int parentJobId) {
		String query = "select job_id, job_name, submitted_date, repaving_update_date, job_type, " +
				"user_id, job_type_key, last_run_date, update_date, recur_data, recur_type, " +
				"status_code, seq_num, parent_job_id, last_error_descr, worker_host, " +
				"(select jobset.setting_value from jobset where jobset.setting_name='JobDataDateUpdateType' and jobset.job_id=jobsvc.job_id) as JobDataDateUpdateType, " +
				"(select jobset.setting_value from jobset where jobset.setting_name='DataDateUpdateValue' and jobset.job_id=jobsvc.job_id) as DataDateUpdateValue , " + 
			 	"(select jobset.setting_value from jobset where jobset.setting_name='JobKey' and jobset.job_id=jobsvc.job_id) as JobKey , " +
				"audit_file_path from jobsvc " + 
				" where parent_job_id = ?";
		Object[] params = new Object[] { parentJobId };
		return queryJobs(query, params, JobServiceJDBCDaoImpl.this.jobRowMapper);
	}

	@Override
	public boolean updateJobStatus(JobInfo job, JobStatus newStatus)
	{
		return applyJobStatus(job, newStatus, null,null);
	}

	@Override
	public boolean updateJobStatus(JobInfo job, JobStatus newStatus, String msg)
	{
		return applyJobStatus(job, newStatus, msg,null);
	}

	/**
	 * Returns DELEGATED parent jobs with no child still pending, running or delegated, meaning
	 * their delegated work has finished.
	 */
	@Override
	public Collection<JobInfo> loadFinishedParentJobs() {
		StringBuilder query = new StringBuilder("select job_id, job_name, submitted_date, repaving_update_date, job_type, " +
				"user_id, job_type_key, last_run_date, update_date, recur_data, recur_type, " +
				"status_code, seq_num, parent_job_id, last_error_descr, worker_host, " +
				"(select jobset.setting_value from jobset where jobset.setting_name='JobDataDateUpdateType' and jobset.job_id=jobsvc.job_id) as JobDataDateUpdateType, " +
				"(select jobset.setting_value from jobset where jobset.setting_name='DataDateUpdateValue' and jobset.job_id=jobsvc.job_id) as DataDateUpdateValue , " + 
			 	"(select jobset.setting_value from jobset where jobset.setting_name='JobKey' and jobset.job_id=jobsvc.job_id) as JobKey , " +
				"audit_file_path from jobsvc ");
		query.append(" where status_code = ? and job_id not in ");
		//Need to find parent has any child job with status code as JS_Pending, JS_Running or JS_Delegated
		query.append("(select jobsvc.job_id from jobsvc childjobsvc ");
		query.append("where jobsvc.job_id = childjobsvc.parent_job_id and childjobsvc.status_code in (?, ?, ?))");
		// The first DELEGATED binds the parent's status and the next three bind the child statuses
		// in the subquery.
		Object[] params = new Object[] { JobStatus.DELEGATED.toString(), JobStatus.PENDING.toString(), JobStatus.RUNNING.toString(), JobStatus.DELEGATED.toString() };
		return queryJobs(query.toString(), params, JobServiceJDBCDaoImpl.this.jobRowMapper);
	}

	@Override
	public void deleteLog(int jobId) {
		getJdbcTemplate().update("delete from joblog where job_id = ?", new Object [] { jobId });
	}
	
	@Override
	public void advanceProjectDataDates(Collection<String> projectIds, int increaseBy) throws PhoenixException {
		PTransaction trans = createTransaction();
		ServerDAO<Projwbs> projDao = ServerDAOFactory.getInstance().getDAO(Projwbs.class);
		Collection<String> loadFields = new ArrayList<String>(Arrays.asList(ProjwbsDef.getInstance().getRequiredForCreate()));
		loadFields.add(ProjwbsDef.FLD_ProjectDataDate);
		loadFields.add(ProjwbsDef.FLD_ProjectId);
		loadFields.add(ProjwbsDef.FLD_ProjectPlannedStart);
		loadFields.add(ProjwbsDef.FLD_WbsId);

		for (Projwbs project : loadProjects(projectIds, loadFields, trans)) {
			ProjwbsType  projType = (ProjwbsType )project.getValue(ProjwbsDef.FLD_ProjwbsType);
			if (projType == ProjwbsType.EPS) {
				continue;
			}
			java.sql.Date currentDataDate = project.getProjectDataDate();
			Calendar cal = null;
			try {
				cal = CalendarPool.getCalendarPool().pop();
				cal.setTime(currentDataDate);
				cal.add(Calendar.DATE, increaseBy);  
				java.sql.Date movedDataDate = new java.sql.Date(cal.getTimeInMillis());
				project.setProjectDataDate(movedDataDate);
				projDao.update(trans, project);
			} finally {
				CalendarPool.getCalendarPool().push(cal);
			}
		}
	}

	// Sets the project's data date and returns the previous one.
	@Override
	public java.util.Date setProjectDataDates(String projectId, java.util.Date date, boolean isLogBeforePreviousDataDate) throws PhoenixException {
		Collection<String> loadFields = new ArrayList<String>(Arrays.asList(ProjwbsDef.getInstance().getRequiredForCreate()));
		loadFields.add(ProjwbsDef.FLD_ProjectDataDate);
		loadFields.add(ProjwbsDef.FLD_ProjectId);
		loadFields.add(ProjwbsDef.FLD_ProjectPlannedStart);
		loadFields.add(ProjwbsDef.FLD_WbsId);

		PTransaction trans = createTransaction();
		
		ServerDAO<Projwbs> projDao = ServerDAOFactory.getInstance().getDAO(Projwbs.class);
		// iterator().next() throws NoSuchElementException when no project row matches the id.
		Projwbs project = loadProjects(Collections.singleton(projectId), loadFields, trans).iterator().next();
		Date originalDate = project.getProjectDataDate();
		Date plannedStart = project.getProjectPlannedStart();

		if(isLogBeforePreviousDataDate && date.before(originalDate)){
			LogFactory.getLogger(JobServiceJDBCDaoImpl.class).warn("Data date is being set before previous data date");
		}
		if(plannedStart != null && date != null) {
			if(plannedStart.after(date)){
				throw new PhoenixException("Cannot set project data date before planned start");
			}
			final Calendar cal = CalendarPoolHolder.CALENDAR_POOL.pop();
			try {
				cal.setTime(date);
				cal.set(Calendar.SECOND, 0);
				project.setProjectDataDate(new java.sql.Date(cal.getTimeInMillis()));
				projDao.update(trans, project);
			} finally {
				CalendarPool.getCalendarPool().push(cal);
			}

			return originalDate;
		} else {
			throw new PhoenixException("Project: proj_id: "+projectId+" has null Planned Start Date or null Data Date.");
		}
	}


	@Override
	public void setJobStart(JobInfo info, Calendar cal) throws PhoenixException {
		PTransaction trans = createTransaction();
		ServerDAO<JobService> jobDao = ServerDAOFactory.getInstance().getDAO(JobService.class);
		String filter = SQLStatementUtil.getKeyORClause(JobServiceDef.FLD_JobId, Integer.valueOf(info.getJobId()));
		JobService[] jobs = ServerDAOFactory.getInstance().getDAO(JobService.class).load(trans, "JobId,RecurringData", filter);

		if (jobs != null && jobs.length != 0) {
			String recurData = jobs[0].getRecurringData();
			String[] recurDataSplit = recurData.split(",StartTime=");

			// A split that yields one element means the separator was not found, for example
			// "Freq=Daily" stays whole and becomes "Freq=Daily,StartTime=" plus the milliseconds.
			if (recurDataSplit.length == 1) { // Doesn't have StartTime
				recurData = recurDataSplit[0] + ",StartTime="+cal.getTime().getTime();
				jobs[0].setRecurringData(recurData);
				jobDao.update(trans, jobs[0]);
			}
		}
	}

	/**
	 * Each call builds a new PTransaction for this DAO's database id. The callers use it for their
	 * loads and their updates.
	 */
	protected PTransaction createTransaction() throws PhoenixException {
		PRequest preq = new PRequest(getDbId(), new ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID);
		PTransaction trans = PTransactionFactory.createPTransaction(preq, false, false);
		return trans;
	}

	/**
	 * Loads the requested fields of the given project ids. The ProjectFlag='Y' condition limits
	 * the result to project rows. Ids that match nothing simply produce no element.
	 */
	private Collection<Projwbs> loadProjects(Collection<String> projectIds, Collection<String> loadFields, PTransaction trans) throws PhoenixException {

		String fields = StrUtil.collectionToCSV(loadFields);
		List<Projwbs> projects = new ArrayList<Projwbs>();

		StringBuilder filter = new StringBuilder();
		filter.append("ProjectFlag='Y' and ");
		filter.append(SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projectIds));

		Collections.addAll(projects, ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(trans, fields, filter.toString()));
		return projects;
	}

	@Override
	public Collection<JobInfo> loadSelectedJobs(Collection<String> jobsToLoad) {
		StringBuilder selectQuery = new StringBuilder();
		selectQuery.append("select job_id from jobsvc where ").append(SQLStatementUtil.getKeyORClause("job_id", jobsToLoad));
		
		@SuppressWarnings("unchecked")
		Collection <JobInfo> datas = (Collection<JobInfo>) getJdbcTemplate().query(selectQuery.toString(),
				new RowMapper() {
					public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
						JobInfo data = new JobInfo();
						data.setJobId(rs.getInt("job_id"));
						return data;
					}
				});
		return datas;
	}

	@Override
	public JobInfo getJobLastRunDateforImmediateRun(String jobId) {
		StringBuilder selectQuery = new StringBuilder();
		selectQuery.append("select job_id,status_code,last_run_date,update_date from jobsvc where job_id = ?");
		
		JobInfo datas = (JobInfo) getJdbcTemplate().queryForObject(selectQuery.toString(), new Object[] { jobId },
				new RowMapper() {
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
				JobInfo data = new JobInfo();
				data.setJobId(rs.getInt("job_id"));
				data.setStatus(JobStatus.getJobStatus(rs.getString("status_code")));
				data.setLastRunDate(rs.getTimestamp("last_run_date"));
				data.setUpdateDate(rs.getTimestamp("update_date"));
				return data;
			}
		});
		return datas;
	}
	@Override
	public void cleanupRunningJobs() {
		String sql = "select job_id, job_name, submitted_date, repaving_update_date, job_type, " +
				"user_id, job_type_key, last_run_date, update_date, recur_data, recur_type, " +
				"status_code, seq_num, parent_job_id, last_error_descr, worker_host, " +
				"(select jobset.setting_value from jobset where jobset.setting_name='JobDataDateUpdateType' and jobset.job_id=jobsvc.job_id) as JobDataDateUpdateType, " +
				"(select jobset.setting_value from jobset where jobset.setting_name='DataDateUpdateValue' and jobset.job_id=jobsvc.job_id) as DataDateUpdateValue , " + 
			 	"(select jobset.setting_value from jobset where jobset.setting_name='JobKey' and jobset.job_id=jobsvc.job_id) as JobKey , " +
				"audit_file_path from jobsvc " +
				" where (status_code = ? and worker_host like ?) " +
				" order by update_date";
		Object[] params = new Object[] { JobStatus.RUNNING.toString(),  getLocalHostName() + "%"};
		Collection<JobInfo> runningJobs = queryJobs(sql,params,JobServiceJDBCDaoImpl.this.jobRowMapper);
		List<Integer> runningSumJobs = new ArrayList<Integer>();

		for (JobInfo job : runningJobs) {
			// Top-level summarize jobs that were running have their Summarize pkxref rows removed
			// after the reset loop, keyed by job id as system_id.
			if(job.getJobType() == JobType.SUMMARIZE && job.getParentJobId() == 0){
				runningSumJobs.add(job.getJobId());
			}
			updateJobStatus(job, JobStatus.PENDING);
		}
		if(!runningSumJobs.isEmpty()){
			String filter = SQLStatementUtil.getKeyORClause("system_id",runningSumJobs);
			String query = "Delete from pkxref where context_name = 'Summarize' and "+filter;
			getJdbcTemplate().update(query);
		}
	}
	
	@Override
	public DBType getDatabaseType() {
		return super.getDbType();
	}
	
	/**
	 * Maps the full job column list into a JobInfo. The three setting columns come from the jobset
	 * subselects; a missing DataDateUpdateValue reads as 0 because getInt returns 0 for SQL NULL.
	 */
	private static class JobDataRowMapper implements RowMapper {
		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			JobInfo data = new JobInfo();
			data.setJobId(rs.getInt("job_id"));
			data.setParentJobId(rs.getInt("parent_job_id"));
			data.setJobName(rs.getString("job_name"));
			data.setJobType(JobType.getJobType(rs.getString("job_type")));
			data.setJobTypeKey(rs.getString("job_type_key"));
			data.setUserId(rs.getInt("user_id"));
			data.setLastRunDate(rs.getTimestamp("last_run_date"));
			data.setUpdateDate(rs.getTimestamp("update_date"));
			data.setSubmittedDate(rs.getTimestamp("submitted_date"));
			data.setRepavingUpdateDate(rs.getTimestamp("repaving_update_date"));
			data.initRecurData(rs.getString("recur_data"));
			data.setSequenceNum(rs.getInt("seq_num"));
			data.setRecurType(JobRecurringType.getJobRecurringType(rs.getString("recur_type")));
			data.setStatus(JobStatus.getJobStatus(rs.getString("status_code")));
			data.setWorkerHost(rs.getString("worker_host"));
			data.setAuditFilePath(rs.getString("audit_file_path"));
			String ddUpdateType = rs.getString("JobDataDateUpdateType");
			int ddUpdateValue = rs.getInt("DataDateUpdateValue");
			String jobKey = rs.getString("JobKey");
			JobDataDateUpdateType type = JobDataDateUpdateType.getJobDataDateUpdateType(ddUpdateType);
			data.setDataDateUpdateType(type);
			data.setDataUpdateValue(ddUpdateValue);
			data.setJobKey(jobKey);
			return data;
		}
	}

	/**
	 * Provides a general means of querying for jobs.
	 *
	 * @param sql The query text
	 * @param params Any parameters used in the query
	 * @param rowMapper Captures column data from the returned ResultSet. The mapper is responsible for ensuring
	 * 					the name of each column accessed is actually returned by the query.
	 *
	 * @return Collection of populated records.
	 */
	protected List queryJobs(String sql,Object[] params, RowMapper rowMapper){
		// A null params array runs the statement without bound values, so the SQL must then
		// contain no placeholders.
		return ((params == null) ? getJdbcTemplate().query(sql,rowMapper) : getJdbcTemplate().query(sql,params,rowMapper));
	}

	@Override
	public int getCountofJobRunningonHost() {
		String sql = "select count(*) from jobsvc where status_code = ? and worker_host like ?";
		Object[] params = new Object[] { JobStatus.RUNNING.toString(), getLocalHostName() + "%" };
		return getJdbcTemplate().queryForObject(sql, params, Integer.class);
	}

	@Override
	public void updateRunningJobstoPendingStatus() {
		logger.error("Update running jobs to pending status due to "+getLocalHostName()+" repave");
		String sql = "update jobsvc set status_code = ?, repaving_update_date = ? where worker_host like ? and status_code = ?";
		Object [] params = new Object[] { JobStatus.PENDING.toString(), new Date(), getLocalHostName() + "%", JobStatus.RUNNING.toString() };
		getJdbcTemplate().update(sql, params);
	}

	@Override
	public void updateRepavingUpdateTime(Date updateDate, int jobId) {
		String sql = "update jobsvc set repaving_update_date = ? where job_id = ?";
		Object [] params = new Object[] { updateDate, jobId };
		getJdbcTemplate().update(sql, params);
	}
	
	@Override
	public void updateRepavingUpdateTimeAndStatus(Date updateDate, JobStatus status, int jobId) {
		String sql = "update jobsvc set repaving_update_date = ?, status_code = ? where job_id = ? and repaving_update_date is null";
		Object [] params = new Object[] { updateDate, status.toString(), jobId };
		getJdbcTemplate().update(sql, params);
	}

}
