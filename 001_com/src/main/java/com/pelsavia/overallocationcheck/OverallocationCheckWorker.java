/*
 * Runs as a repeating pool task that, on each run, claims at most one pending overallocation-check
 * row from jobsvc and moves each claimed request one step further. It keeps its claimed requests
 * in an in-memory list across runs. execute always claims first, then, for each request, builds a
 * handler, processes new requests, polls PX job status, checks for overallocation once the data is
 * ready and writes the status back. After that it drops any finished requests. The service sets
 * terminate and schedulingInterval, and the pool reads them back through reschedule() and delay().
 */
package com.pelsavia.overallocationcheck;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.AuditableConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.DatabaseInfo;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.LongRunningExecutable;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.dao.JobServiceDAO;
import com.pelsavia.jobsvc.common.dao.JobServiceJDBCDaoImpl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.Clob;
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

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Overall, this is a 'multi-step' process that runs on several iterations till the job completes. 
 * The steps for each worker iteration are :
 * 
 * 1. Grab a pending overallocation request, if there is one, together with its list of project ids.
 * 2. For each new overallocation request, put in the PX job requests for its projects.
 * 3. For each overallocation request, poll the status of the related PX jobs.
 * 4. Once all related projects are done, check for overallocation.
 * 5. Update the job status and log of the request.
 * 
 * A request that is still running 48 hours after it was processed is failed.
 */
public class OverallocationCheckWorker implements LogContentSupplier, LongRunningExecutable<Object>
{
    /**
     * Buffer size, in characters, of the reader that readColumnText wraps around the job_data
     * column.
     */
    public static final int BLOB_BUFFER_SIZE = 1024;
    /** Worker Id*/
    private final int workerId;
    /** Reference to the 'master' service object */
    private final OverallocationCheckService service;
    /** Boolean to terminate the thread. */
    private boolean terminate;
    /** Scheduling interval */
    private int schedulingInterval;
    /** Overallocation requests being processed by this worker. */
    private final List<OverallocationRequest> requests;
    /** General DAO*/
    private final JobServiceDAO dao;
    /** SpringJDBC Template */
    private final JdbcTemplate jdbcTemplate;
    
    // We may be having more than one worker
    OverallocationCheckWorker(OverallocationCheckService service, int workerId, int schedulingInterval)
    {
        this.workerId = workerId;
        this.service = service;
        this.schedulingInterval = schedulingInterval;   
        // The DAO and the JDBC template are captured once, so the service must have both set
        // before any worker is built.
        this.dao = service.getDao();
        this.jdbcTemplate = service.getJdbcTemplate();
        this.requests = new ArrayList<OverallocationRequest>();
    }
    
    /**
     * Steps for each overallocation request:
     * 
     * 1. If the request has not been processed yet, process it.
     * 2. Poll the status of the PX jobs of its projects.
     * 3. If all projects are done, check for overallocation.
     * 4. Update the request status.
     */
	@Override
	public Object execute()
	{
	    // Tracks the request being handled, so the catch block can still write that request's
	    // status if a step throws.
	    OverallocationRequest currentRequest = null;
	    try 
	    {
            // First identify the active requests
            grabJob();
            for(OverallocationRequest request: requests)
            {     
                // Create the persistence provider for the request's user.
                DatabasePersistenceProvider persister = new DatabasePersistenceProvider(service.getDataSource(), service.getDbId(), request.getUserId());      
                
                OverallocationHandler handler = new OverallocationHandler(persister, jdbcTemplate , service.getDatabaseType());
                currentRequest = request;
                // Only requests still in status NULL are processed; if processing leaves the
                // status at NULL, updateRequestStatus fails the request.
                if (request.getStatus() == JobStatus.NULL)
                {
                    handler.processOverallocationRequest(request);
                }

                // Poll the status of the PX jobs of the request's projects.
                handler.pollForPXJobStatus(request);
                
                // Check if all projects have finished syncing to the overallocation database, if so we can do
                // overallocation checking.
                if(request.isDataReady())
                {
                    handler.checkForOverallocation(request);
                }
                
                updateRequestStatus(request);
                    
            }
        }
        catch (Exception ex)
        {
            LogFactory.getLogger(OverallocationCheckWorker.class).error("Overallocation Check Service Failed", ex);            
            if(currentRequest != null)
            {
                updateRequestStatus(currentRequest);
            }
        }
        finally
        {
            // Runs even after a failure, so requests whose status was just set to a final value
            // are dropped in the same run.
            removeFinishedRequests();
        }
        
		return null;
	}
	
    /**
     * Claims one pending row by selecting it FOR UPDATE inside a transaction, which locks the row
     * until commit, then marks it JS_Running with this host, commits, and only then adds the
     * parsed request to the list. When no row is pending, nothing changes.
     */
    private void grabJob()
    {
        Connection connection = null;
        Statement statement = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        JobInfo data = null;

        try
        {
            connection = service.getDataSource().getConnection();
            if (connection == null)
            {
                LogFactory.getLogger(OverallocationCheckWorker.class).info("OverallocationCheckWorker service "
                        + "did not execute due to non availability of database "
                        + "connections. Consider increasing the connection pool"
                        + " size or turning off unused services using the admin "
                        + "application.");
                return;
            }

            // Auto-commit must be off so that the row lock taken by FOR UPDATE lasts until the
            // status update is committed.
            connection.setAutoCommit(false);

            connection.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);

            StringBuilder sqlBuilder = new StringBuilder(32);

            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY,
                                ResultSet.CONCUR_UPDATABLE);

            // Oracle limits the result to one row with rownum = 1; other databases use top 1.
            // String concatenation writes the same enum text either way.
            if(service.getDatabaseType() == DBType.Oracle)
            {
                sqlBuilder.append("select job_id,job_data,user_id,job_name,job_type_key from jobsvc where job_type='");
                sqlBuilder.append(JobType.OVERALLOCATIONCHECK);
                sqlBuilder.append("' and status_code = 'JS_Pending' and rownum = 1 for update");
            }
            else
            {
                sqlBuilder.append("select top 1 job_id,job_data,user_id,job_name,job_type_key from jobsvc where job_type='");
                sqlBuilder.append(JobType.OVERALLOCATIONCHECK.toString());
                sqlBuilder.append("' and status_code = 'JS_Pending' for update");
            }

            resultSet = statement.executeQuery(sqlBuilder.toString());
            if (resultSet.next())
            {
                int jobId = resultSet.getInt("job_id");
                int userId = resultSet.getInt("user_id");
                String jobTypeKey = resultSet.getString("job_type_key");

                data = new JobInfo();
                data.setJobId(jobId);
                data.setJobName(resultSet.getString("job_name"));
                data.setJobType(JobType.OVERALLOCATIONCHECK);
                data.setJobTypeKey(jobTypeKey);
                data.setUserId(userId);
                data.setJobData(readColumnText(resultSet, "job_data"));

                // Need to update the jobsvc table status to JS_Running for this job                
                JobInfo jobInfo;
                jobInfo = data;

                // On an auditable connection the update is attributed to the job's user.
                if(connection instanceof AuditableConnection)
                {
                    AuditableConnection auditableConnection = (AuditableConnection)connection;
                    auditableConnection.auditUser(0, jobInfo.getUserId(), null);
                }
                String workerHost = JobServiceJDBCDaoImpl.getLocalHostNameAndProcessId();
                LogFactory.getLogger(OverallocationCheckWorker.class).debug("Overallocation Worker : " + workerId + " Grabbing job : " + jobInfo.getJobId() + " Setting status : " + JobStatus.RUNNING.toString());
                preparedStatement = connection.prepareStatement("update jobsvc set status_code = 'JS_Running', worker_host = ? where " + "job_id = ?");
                preparedStatement.setString(1, workerHost);
                preparedStatement.setInt(2, jobInfo.getJobId());
                preparedStatement.executeUpdate();
                // The commit releases the row lock and makes the JS_Running claim visible. The
                // request is parsed after this, so a row whose data fails to parse is already
                // marked JS_Running.
                connection.commit();
                
                OverallocationRequest newRequest = createRequest(jobInfo);                
                requests.add(newRequest);
            }
            else
            {
                // Terminate the current transaction
                connection.setAutoCommit(true);
            }
        }
        catch (Exception e)
        {
            // Not too much we can do except try to terminate the transaction
            LogFactory.getLogger(OverallocationCheckWorker.class).error("Failure starting Check Overallocation job", e);

            try
            {
                // Rolling back drops the uncommitted status change and releases the row lock, so
                // the row stays JS_Pending and can be claimed again.
                connection.rollback();
            }
            catch (Exception e2)
            {}
            
        } // End try
        finally
        {
            // Resources are closed in reverse order of creation, and close errors are ignored so
            // that none of them masks the outcome.
            try
            {
                DBCloserUtils.close(resultSet);
                DBCloserUtils.close(preparedStatement);
                DBCloserUtils.close(statement);
                DBCloserUtils.close(connection);
            }
            catch (Exception e2) { /*Swallow*/ }
        }
    }
    
    /**
     * Parse the job contents into an overallocation request.
     */
    private OverallocationRequest createRequest(JobInfo info)
    {
        List<String> projects = null;
        Date startDate = null;
        Date endDate = null;
        try {
            BlobDocument blobData = new BlobDocument(info.getJobData(),false);
            String[] children = blobData.getNodeValues("//Projects");
            projects = Arrays.asList(children);
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startString = blobData.getNodeValue("//OverallocationStart");
            String endString = blobData.getNodeValue("//OverallocationEnd");
            if(startString != null && !startString.isEmpty())
            {
                startDate = format.parse(startString);
            }
            if(endString != null && !endString.isEmpty())
            {
                endDate = format.parse(endString);
            }
            
        } catch (PhoenixException e) {
            LogFactory.getLogger(OverallocationCheckWorker.class).error("Invalid blob data for job: "+ info.getJobId());
        } catch (ParseException e) {
            LogFactory.getLogger(OverallocationCheckWorker.class).error("Invalid blob data for job: "+ info.getJobId());
        } 
        // The numeric job id is stored as text; updateRequestStatus turns it back into an int with
        // Integer.parseInt.
        return new OverallocationRequest(String.valueOf(info.getJobId()), info.getUserId(), projects, startDate, endDate, info.getJobTypeKey());
    }
    
    /**
     * Maps the request's status onto the jobsvc row: COMPLETE and the failure states are written
     * at once, while RUNNING only triggers the timeout check. Any new log messages are then saved.
     */
    private void updateRequestStatus(OverallocationRequest request)
    {
        LogFactory.getLogger(OverallocationCheckWorker.class).info("OverallocationCheckWorker " + workerId + " : Updating request status for job: "+request.getJobId());
        JobInfo job = new JobInfo();
        job.setJobId(Integer.parseInt(request.getJobId()));
        job.setJobType(JobType.OVERALLOCATIONCHECK);
        
        switch(request.getStatus())
        {

            case COMPLETE:
                dao.updateJobComplete(job);
                break;
            case RUNNING:
                Date startDate = request.getRequestProcessDate();
                // Fail requests that are still running after 48 hours
                if(service.getServerDate().getTime() - startDate.getTime() > 172800000L)
                {
                    request.setStatus(JobStatus.FAILED);
                    request.appendLog(new LogMessage("logs.overallocation.errors.generic", null));
                    dao.updateJobFailed(job, "See log for details");
                    LogFactory.getLogger(OverallocationCheckWorker.class).error("OverallocationCheckWorker " + workerId + " : Failed to process in 2 days"
                            + " removing overallocation request: " + request.getJobId());
                }
                break;
            case FAILED:
                dao.updateJobFailed(job, "See log for details");                
                break;
            case COMPLETEDWITHERRORS:
                request.setStatus(JobStatus.COMPLETEDWITHERRORS);
                dao.updateJobFailed(job, "Job completed with errors");
               break;
            // A request still in NULL at this point never got through processing, so it is failed;
            // the FAILED status lets removeFinishedRequests drop it.
            case NULL:
                request.setStatus(JobStatus.FAILED);
                dao.updateJobFailed(job, "Failed to init job");
                break;
            // For any other status no row update is made, and removeFinishedRequests keeps such a
            // request, so it is visited again on the next run.
            default:
                break;
        }
        // The full text from getLog is passed to the DAO only when messages were added since the
        // last write; the flag is cleared afterwards so the same changes are not written again.
        if(request.logHasUpdates())
        {
            dao.appendLog(job, request.getLog(), JobType.OVERALLOCATIONCHECK);
            request.setLogHasUpdates(false);
        }
    }
    
    private void removeFinishedRequests()
    {
        // Finished requests are collected first and removed afterwards, because removing from
        // requests while iterating over it would throw ConcurrentModificationException.
        List<OverallocationRequest> finishedRequests = new ArrayList<OverallocationRequest>();
        for(OverallocationRequest request: requests)
        {
            if(request.getStatus() == JobStatus.FAILED || request.getStatus() == JobStatus.COMPLETE || 
                    request.getStatus()==JobStatus.COMPLETEDWITHERRORS)
            {
                finishedRequests.add(request);
            }
        }

        requests.removeAll(finishedRequests);
    }

    /**
     * Takes effect when the pool next calls reschedule(), so a run already in progress completes.
     */
    public void setTerminate(boolean terminate)
    {
        this.terminate = terminate;
    }

    @Override
    public boolean reschedule()
    {
        return !terminate;
    }

    public void setSchedulingInterval(int schedulingInterval)
    {
        this.schedulingInterval = schedulingInterval;
    }

    /**
     * Returns the latest value passed to setSchedulingInterval, in milliseconds, as the wait
     * before the next run.
     */
    @Override
    public long delay()
    {
        return schedulingInterval;
    }    
    
    /**
     * On Oracle the column is read as a BLOB and its bytes are decoded with the data source's
     * encoding; on other databases it is read as a CLOB character stream. A null column gives an
     * empty string. An unsupported encoding is rethrown as SQLException, and the reader is always
     * closed.
     */
    protected final String readColumnText(ResultSet rs, String columnName) throws SQLException
    {
        BufferedReader br = null;

        try
        {
            if (DBType.Oracle == service.getDatabaseType())
            {
                Blob blob = rs.getBlob(columnName);
                if (blob == null)
                {
                    return "";
                }
                try 
                {
                    br = new BufferedReader(new InputStreamReader(blob.getBinaryStream(), getEncoding3()), BLOB_BUFFER_SIZE);
                } 
                catch (UnsupportedEncodingException e) 
                {
                    throw new SQLException(e.getMessage(), e);
                }
            }
            else
            {
                Clob clob = rs.getClob(columnName);
                if (clob == null)
                {
                    return "";
                }
                br = new BufferedReader(clob.getCharacterStream(), BLOB_BUFFER_SIZE);
            }

            return StrUtil.characterStreamToString(br);

        } // End try
        finally
        {
            IOCloserUtils.close(br);
        }
    }
    
    protected final String getEncoding3()
    {
        // Requires the service's data source to implement DatabaseInfo; otherwise the cast throws
        // ClassCastException.
        DatabaseInfo dbd = (DatabaseInfo)service.getDataSource();
        return ((DatabaseInfo)dbd).getEncoding();
    }

    @Override
    public String getLogContent() {
        // Gives " DB Id: " followed by the id when the service and its database id are present,
        // and an empty string otherwise.
        return service != null && service.getDbId() != null ? " DB Id: " + service.getDbId(): "";
    }
}
