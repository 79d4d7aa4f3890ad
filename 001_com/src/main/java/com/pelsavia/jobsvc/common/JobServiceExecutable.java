/*
 * Runs queued job-service jobs for one database, one job per call to execute or runAsapJob. A
 * JobLocator picks and claims a job, then runLocatedJob loads its data blob, runs it through
 * JobService, records the final status and writes the job log. Some job types get an HTML log,
 * stored zipped on Oracle. Rolling job types have their project data dates moved forward before
 * the run and moved back if the run fails, with previousDates and rolledForward carrying that
 * state between the two steps. The thread pool drives repeat runs through reschedule and delay,
 * and every setter must be called before the first run.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.bo.schema.server.Alert;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.QuickLogger;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.delegate.projecttools.GenericJobLogHelper;
import com.pelsavia.enm.AlertType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.threadpool.LongRunningExecutable;
import com.pelsavia.infr.threadpool.ThreadPoolImpl;
import com.pelsavia.jobsvc.common.dao.JobServiceDAO;
import com.pelsavia.report.LogReport;
import com.pelsavia.services.common.RepavingNotificationMBean;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.springframework.util.StringUtils;

/**
 * Executable to run JobService jobs. One executable will do all jobs for a certain database.
 */
public class JobServiceExecutable implements LogContentSupplier, LongRunningExecutable<Object>
{
    /**
     * Used as the error text when a failing Throwable carries no message of its own.
     */
    protected final String catastrophicFailureKey = "logs.catastrophic_failure";

    /**
     * Chunk size for copying the HTML log bytes into the zip stream: 0x5000 is 20480 bytes.
     */
    public static final int BUFFER = 0x5000;

    /**
     * Set on the pool thread at the start of each run and cleared in the finally block of
     * runLocatedJob.
     */
    public static final String P6JOBSERVICES_MODULE_CONTEXT = "P6JOBSERVICES";

    private JobServiceDAO dao;

    private JobServiceExecutableInfo executableInfo;

    private JobService jobService;

    private JobMaster jobMaster;

    private RepavingNotificationMBean repavingNotificationMBean;

    private SettingsManager settingsManager;

    /**
     * Maps a project id to the data date it had before a SERVICE_TIME forward roll, so that a
     * reverse roll in the same run can restore it; reset to null at the end of every
     * runLocatedJob.
     */
    private Map<String, Date> previousDates;

    /**
     * True only while runLocatedJob is in progress; isActive reads it from other threads, so it is
     * atomic.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Records whether the latest run found a job; delay uses it to poll again at once while the
     * queue still has work.
     */
    private boolean jobLocated = false;

    /**
     * Read and written only under this object's lock, in reschedule and terminate.
     */
    private boolean terminated = false;

    /**
     * True after a forward data-date roll that has not been settled by success; a reverse roll
     * does nothing while it is false.
     */
    private boolean rolledForward = false;

    /**
     * Scheduled, non-forced runs of these types are skipped in nextJobToRun when the stored copy
     * shows they already ran after the queued copy's last run date.
     */
    private static final Set<JobType> globalServiceTypes = EnumSet.noneOf(JobType.class);

    /**
     * Types whose project data dates are rolled before a scheduled (ENABLED) or WEBASAP run.
     */
    private static final Set<JobType> rollingJobTypes;

    /**
     * Top-level WEBASAP jobs of these types may raise a JOBSERVICE alert when they finish.
     */
    private static final Set<JobType> alertJobTypes;

    /**
     * Seconds from submission to finish before an alert is raised; every type in alertJobTypes has
     * an entry here, because checkSubmitAlert unboxes the lookup result directly.
     */
    private static final Map<JobType, Integer> alertThresholds;

    /**
     * Types whose alert parameters carry no project list, so their job data is not parsed when
     * building the alert.
     */
    private static final Set<JobType> noProjectListTypes;

    private final PrimLogger logger = LogFactory.getLogger(JobServiceExecutable.class);

    /**
     * Fills the static sets and thresholds once, at class load. SUMMARIZE waits 40 seconds before
     * alerting and every other alert type waits 20.
     */
    static
    {
        globalServiceTypes.add(JobType.SECURITYSERVICE);
        globalServiceTypes.add(JobType.AUDITDATASERVICE);
        globalServiceTypes.add(JobType.ENTERPRISEDATASERVICE);
        globalServiceTypes.add(JobType.ENTERPRISESUMMARYSERVICE);
        globalServiceTypes.add(JobType.RESOURCEMANAGEMENTSERVICE);

        rollingJobTypes = EnumSet.noneOf(JobType.class);
        rollingJobTypes.add(JobType.APPLY_ACTUALS);
        rollingJobTypes.add(JobType.SCHEDULE);
        rollingJobTypes.add(JobType.LEVEL);

        alertJobTypes = EnumSet.noneOf(JobType.class);
        alertThresholds = new HashMap<JobType, Integer>();
        noProjectListTypes = EnumSet.noneOf(JobType.class);
        {
            alertJobTypes.add(JobType.SCHEDULE);
            alertJobTypes.add(JobType.SCHEDULECHECK);
            alertJobTypes.add(JobType.LEVEL);
            alertJobTypes.add(JobType.APPLY_ACTUALS);
            alertJobTypes.add(JobType.RECALC_ASSIGNMENT_COST);
            alertJobTypes.add(JobType.STOREPERIODPERFORMANCE);
            alertJobTypes.add(JobType.SUMMARIZE);
            alertJobTypes.add(JobType.PROJECTSERVICE);
            alertJobTypes.add(JobType.EXPORTPROJECT);
            alertJobTypes.add(JobType.IMPORTPROJECT);
            alertJobTypes.add(JobType.SENDTOFUSION);
            alertJobTypes.add(JobType.COPYPROJECTSERVICE);
            alertJobTypes.add(JobType.CREATEBASELINESERVICE);
            alertJobTypes.add(JobType.GATEWAYSYNC);
            alertJobTypes.add(JobType.UPDATE_BASELINE);
            alertJobTypes.add(JobType.GLOBALREPLACE);
            alertJobTypes.add(JobType.CREATEBASELINESERVICE);
            alertJobTypes.add(JobType.DELETEPUBLISHEDDATA);
            alertJobTypes.add(JobType.PRINTING);
            alertJobTypes.add(JobType.RENAMEDOCUMENTFOLDER);
            alertJobTypes.add(JobType.COPYWBS);
            alertJobTypes.add(JobType.EXPORTEXCEL);
            alertJobTypes.add(JobType.IMPORTENTERPRISEDATA);
            alertJobTypes.add(JobType.REPORTS);
            alertJobTypes.add(JobType.CHECKOUTENTERPRISEDATA);
            alertJobTypes.add(JobType.CHECKINENTERPRISEDATA);
            alertJobTypes.add(JobType.PRVWUPDTBASELINE);

            alertThresholds.put(JobType.SCHEDULE, 20);
            alertThresholds.put(JobType.SCHEDULECHECK, 20);
            alertThresholds.put(JobType.LEVEL, 20);
            alertThresholds.put(JobType.APPLY_ACTUALS, 20);
            alertThresholds.put(JobType.RECALC_ASSIGNMENT_COST, 20);
            alertThresholds.put(JobType.STOREPERIODPERFORMANCE, 20);
            alertThresholds.put(JobType.SUMMARIZE, 40);
            alertThresholds.put(JobType.PROJECTSERVICE, 20);
            alertThresholds.put(JobType.EXPORTPROJECT, 20);
            alertThresholds.put(JobType.IMPORTPROJECT, 20);
            alertThresholds.put(JobType.SENDTOFUSION, 20);
            alertThresholds.put(JobType.COPYPROJECTSERVICE, 20);
            alertThresholds.put(JobType.CREATEBASELINESERVICE, 20);
            alertThresholds.put(JobType.GATEWAYSYNC, 20);
            alertThresholds.put(JobType.UPDATE_BASELINE, 20);
            alertThresholds.put(JobType.GLOBALREPLACE, 20);
            alertThresholds.put(JobType.CREATEBASELINESERVICE, 20);
            alertThresholds.put(JobType.DELETEPUBLISHEDDATA, 20);
            alertThresholds.put(JobType.PRINTING, 20);
            alertThresholds.put(JobType.RENAMEDOCUMENTFOLDER, 20);
            alertThresholds.put(JobType.COPYWBS, 20);
            alertThresholds.put(JobType.EXPORTEXCEL, 20);
            alertThresholds.put(JobType.IMPORTENTERPRISEDATA, 20);
            alertThresholds.put(JobType.CHECKOUTENTERPRISEDATA, 20);
            alertThresholds.put(JobType.CHECKINENTERPRISEDATA, 20);
            alertThresholds.put(JobType.REPORTS, 20);
            noProjectListTypes.add(JobType.GLOBALREPLACE);
            alertThresholds.put(JobType.PRVWUPDTBASELINE, 20);
        }
    }
    /**
     * Entry point for each pool run. While the repaving notification is set it runs nothing, and
     * it always returns null.
     */
    @Override
    public Object execute()
    {
        if (!repavingNotificationMBean.isNotified())
        {
            // Uses the queue-driven locator, which claims the next runnable job for this
            // executable's type.
            runLocatedJob(
                new JobLocator()
                {
                    @Override
                    public JobInfo locateJob()
                    {
                        return nextJobToRun();
                    }
                }
            );
        }
        return null;
    }

    /**
     * Run a specific immediate run job.
     *
     * @param jobId the id of the job to run
     * @return true if job ran correctly
     */
    public boolean runAsapJob(final String jobId)
    {
        // While the repaving notification is set, the job is left untouched and false is returned.
        if (!repavingNotificationMBean.isNotified())
        {
            return runLocatedJob(
                new JobLocator()
                {
                    @Override
                    public JobInfo locateJob()
                    {
                        // The job is fetched by id and taken off the queue right away, so the
                        // scheduled poll cannot also pick it up. Any stored repaving update time
                        // is cleared.
                        JobInfo info = dao.asapJobByIdForRun(jobId);
                        if (info != null)
                        {
                            // Dequeue the job right away.
                            jobMaster.dequeue(info);

                            if (null != info.getRepavingUpdateDate())
                            {
                                dao.updateRepavingUpdateTime(null, info.getJobId());
                            }
                        }
                        return info;
                    }
                }
            );
        }
        return false;
    }


    /**
     * Returns true when no job was found or the job succeeded. It returns false when the job
     * reported failure or anything was thrown. Whatever the outcome, the finally block stores the
     * log and resets the per-run state.
     */
    private boolean runLocatedJob(JobLocator locator)
    {
        JobInfo info = null;
        JobServiceResult result = null;
        String jobData = null;
        try
        {
            ThreadPoolImpl.setModuleContextIntoCurrentThread(P6JOBSERVICES_MODULE_CONTEXT);
            // jobLocated is reset before locating, so a run that finds nothing or fails during
            // lookup makes delay fall back to the interval.
            jobLocated = false;
            running.set(true);

            info = locator.locateJob();
            if (info != null)
            {
                // The blob is loaded before jobLocated is set, so a failing load leaves the flag
                // false.
                jobData = dao.loadJobData(info.getJobId());

                jobLocated = true;

                QuickLogger qlog = QuickLogger.getInstance();
                // For parent/child SUMMARIZE jobs, we need some extra details:
                if (info.getJobType() == JobType.SUMMARIZE && qlog.isEnabled())
                {
                    // A parent id of 0 marks a top-level job. For a child job, data containing
                    // "Resources" is labelled RESOURCES, and this check comes before the "Roles"
                    // check.
                    int parentJobId = info.getParentJobId();
                    String parentOrChild = (parentJobId == 0) ? "PARENT" : "CHILD";
                    String type = "PROJECTS";
                    if (parentJobId != 0)
                    {
                        type = jobData.contains("Resources") ? "RESOURCES" :
                            (jobData.contains("Roles") ? "ROLES" : "PROJECT");
                    }
                    qlog.info("+ Invoking %s %s summary job %s, job_id=%d, parent_job_id=%d with current status=%s. Thread=%d:%s",
                        parentOrChild, type, info.getJobName(), info.getJobId(), info.getParentJobId(), info.getStatus().toString(),
                        Thread.currentThread().getId(), Thread.currentThread().getName());
                }

                result = executeJob(info, jobData);

                if (info.getJobType() == JobType.SUMMARIZE)
                {
                    qlog.info("- Finished summary job %s, job_id=%d. New status is %s. Thread=%d:%s",
                        info.getJobName(), info.getJobId(), String.valueOf(result.getStatus()),
                        Thread.currentThread().getId(), Thread.currentThread().getName());
                }
            }

            // result is null only when no job was located, which counts as success.
            return result != null ? result.isSuccess() : true;
        }
        catch (Throwable e)
        {
            // A Throwable from the lookup, the load or the run lands here: its message (or the
            // catastrophic-failure key) goes into the result, and logJobError marks the job failed
            // and reverses any data-date roll.
            if (result == null)
            {
                result = new JobServiceResult();
            }
            if (e.getMessage() != null)
            {
                result.appendError(e.getMessage());
            }
            else
            {
                result.appendError(catastrophicFailureKey);
            }
            logJobError(info, e, jobData);
            return false;
        }
        finally
        {
            // The log is stored only when the result holds log text and asks for it to be written.
            if ((result != null) && (result.getLog() != null) && (result.isWriteLog()))
            {
                String logData = result.getLog();
                // For HTML-log types an empty append is issued first. Oracle then gets the HTML
                // zipped into the database stream, while other databases get it appended as text.
                // Conversion errors are only logged, so they never change the job's outcome.
                if(isHtmlLogJob(info)) {

                    dao.appendLog(info, "", info.getJobType());
                    if (DBType.Oracle.equals(this.dao.getDatabaseType()))
                    {
                        writeCompressedHtmlLog(info, logData, jobData);
                    }
                    else
                    {
                        try
                        {
                            String htmlLog = buildHtmlLog(info, logData, jobData);
                            dao.appendLog(info, htmlLog, info.getJobType());
                        }
                        catch(Throwable e)
                        {
                            logger.error("Failed to convert xml log to html log", e);
                        }
                    }
                }
                else
                {
                    dao.appendLog(info, logData, info.getJobType());
                }
            }
            // Clearing this state here keeps one run's saved dates and module context from leaking
            // into the next job on the same pooled thread.
            previousDates = null;
            running.set(false);
            ThreadPoolImpl.clearModuleContext();
        }
    }

    /**
     * Builds the HTML log, encodes it with the leading marker bytes and streams it as the single
     * zip entry "log.html" into a DBOutputStream for this job's id and database. Any failure is
     * logged and swallowed.
     */
    private void writeCompressedHtmlLog(JobInfo info, String logData, String jobData) {
        OutputStream os = null;
        ZipOutputStream zos = null;
        try
        {
            String htmlReport = buildHtmlLog(info, logData, jobData);
            byte[] aBytes = toUtf8WithBom(htmlReport);
            os = new DBOutputStream(info.getJobId(), dao.getDbId(), dao.getDatabaseType());
            zos = new ZipOutputStream(os);
            ZipEntry ze = new ZipEntry("log.html");
            zos.putNextEntry(ze);
            ByteArrayInputStream bis = new ByteArrayInputStream(aBytes);
            byte[] buffer = new byte[BUFFER];
            int size;
            // Copies the in-memory bytes in 20480-byte chunks until read reports end of data.
            while ((size = bis.read(buffer)) > 0)
            {
                zos.write(buffer, 0, size);
            }
            zos.closeEntry();
            zos.close();
            os.close();
        }
        catch (Throwable th)
        {
            logger.error("Failed to convert xml log to html log", th);
        }
    }

    /**
     * The result is the three marker bytes followed by the UTF-8 encoding. For example, "ab" gives
     * 2 bytes, so the array is 5 bytes long with the content at indexes 3 and 4.
     */
    private  byte[] toUtf8WithBom(final String htmlReport)
    {
        byte[] aBytes = null;

        byte[] htmlReportBytes = htmlReport.getBytes(StandardCharsets.UTF_8);
        byte[] BOMChars = new byte[]{(byte)0xEF,(byte)0xBB,(byte)0xBF};
        aBytes = new byte[htmlReportBytes.length + BOMChars.length];
        System.arraycopy(BOMChars, 0, aBytes, 0, BOMChars.length);
        System.arraycopy(htmlReportBytes, 0, aBytes, BOMChars.length, htmlReportBytes.length);

        return aBytes;
    }

    private String buildHtmlLog(JobInfo info, String logData, String jobData) throws PhoenixException
    {
        final int min = 60*1000;
        final int hour = min*60;
        // Builds a label from the server's current offset. An offset of -19800000 ms gives -5
        // hours from the integer division and abs(-1800000)/60000 = 30 minutes, which makes
        // "GMT-5:30". An offset of +3600000 gives "GMT+1:00".
        int timeZone = TimeZone.getDefault().getOffset(new Date().toInstant().toEpochMilli());
        String sHours = String.format("%+d", timeZone/hour);
        String sMinutes = String.format("%02d", Math.abs(timeZone%hour)/min);
        StringBuilder gmtFormat = new StringBuilder().append("GMT").append(sHours).append(":").append(sMinutes);
        String serverTz = gmtFormat.toString();

        // Passed as a key string, not as literal separator text.
        String separator = "logs.separator";
      
        // The job blob is parsed only to read the user's locale, which drives both text
        // localization and number and date formatting.
        BlobDocument blob = new BlobDocument(jobData);
        BlobNode rootNode = blob.getRootNode();

        Locale userLocale = getUserLocale(rootNode);      
               
        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(userLocale);
     
        SimpleFormatter fmt = new SimpleFormatter();
        fmt.setLocale(userLocale);

        // The helper parses the raw log for this job type into a LogReport, and XmlToHTML renders
        // that report with the server time-zone label.
        GenericJobLogHelper helper = new GenericJobLogHelper(localizer, fmt, logData, info.getJobType().toString());
        LogReport jobLogTO = (LogReport)helper.getJobLogTO();
        String htmlReport = XmlToHTML.toHtml(localizer, jobLogTO, helper.hasReport(), serverTz, separator);
        return htmlReport;
    }

    /**
     * Turns a blob value such as "en_US" into language "en" and country "US", and ignores any
     * parts after the second. A null property gives the default locale. A value with no underscore
     * fails on the second index, and that failure is caught and also returns the default.
     */
    private Locale getUserLocale(BlobNode rootNode)
    {
        try
        {
            String localeTxt = rootNode.getProperty("Locale");
            if(null == localeTxt)
            {
                return Locale.getDefault();
            }

            String[] locale = localeTxt.split("_");
            String language = locale[0];
            String country = locale[1];
            return new Locale(language, country);
        }
        catch(Exception e)
        {
            logger.error("Failed to get user locale, continuing with default locale", e);
            return Locale.getDefault();
        }
    }

    /** <br/>html log for this job type is converted during the job service job <br/>
     * instead of when it is viewed on client
     */

    private boolean isHtmlLogJob(JobInfo info)
    {
        // No job was located, so there is no HTML log to produce.
        if(null == info)
        {
            return false;
        }

        JobType jobType = info.getJobType();

        // Only these seven types get their log converted to HTML here.
        if((JobType.SUMMARIZE != jobType)
                && (JobType.COPYPROJECTSERVICE != jobType)
                && (JobType.CREATEBASELINESERVICE != jobType)
                && (JobType.UPDATE_BASELINE != jobType)
                && (JobType.APPLY_ACTUALS != jobType)
                && (JobType.SEND_TO_UNIFIER != jobType)
                && (JobType.GATEWAYSYNC != jobType))
        {
            return false;
        }
        return true;
    }


    private JobServiceResult executeJob(JobInfo info, String jobData) throws PhoenixException
    {
        // On a first run the stored log is cleared and child jobs are deleted before anything else
        // happens.
        if (jobService.isFirstRun(info, jobData))
        {
            dao.updateLog(info, "");
            dao.deleteChildJobs(info);
        }
        boolean isWebASAP = JobRecurringType.WEBASAP == info.getRecurType();
        boolean isScheduledService = JobRecurringType.ENABLED == info.getRecurType();
        boolean isRollingService = rollingJobTypes.contains(info.getJobType());
        // For example, a SCHEDULE job with recur type ENABLED or WEBASAP has its dates rolled
        // forward, while a SCHEDULE job with any other recur type runs on its blob unchanged. The
        // roll may also drop skipped projects from the job data.
        if ((isScheduledService || isWebASAP) && isRollingService)
        {
            jobData = applyDataDateRoll(info, jobData, false);
        }
        JobServiceResult result = jobService.runJob(info, jobData);
        if (result.isSuccess())
        {
            /*Check the status for jobs completed with errors, if so set that status*/
            if(result.getStatus() != null && result.getStatus() == JobStatus.COMPLETEDWITHERRORS)
            {
                dao.updateJobStatus( info, result.getStatus(), result.getError() );
                checkSubmitAlert(info, result.getStatus());
            }
            else
            {
                 // A successful result with no status is stored as COMPLETE, and only that case or
                 // an explicit COMPLETE raises a COMPLETE alert.
                 dao.updateJobStatus(info, 
                         result.getStatus() != null ? result.getStatus() : JobStatus.COMPLETE, result.getError());
                // Create alert only on immediate run successful jobs from the alertJobTypes list                
                if (result.getStatus() == JobStatus.COMPLETE || result.getStatus() == null)
                {
                    checkSubmitAlert( info, JobStatus.COMPLETE );
                }
            }             
                // Clearing the flag means a later reverse roll will not undo dates that this
                // successful run kept.
                rolledForward = false;
        }
        else
        {
             // markJobFailed stores the failure and, for ENABLED or WEBASAP jobs, reverses the
             // data-date roll made above.
             markJobFailed(info, result.getError(), jobData);
             checkSubmitAlert(info, result.getStatus());
        }
        return result;
    }

    /*
     * Create an alert for immediate run top-level jobs from alertJobTypes
     * that took at least their threshold since submission
     */
   private void checkSubmitAlert(JobInfo info, JobStatus jobStatus)
    {      
        	// create alert only for immediate run jobs
                if ( info.getRecurType() == JobRecurringType.WEBASAP &&             
                   alertJobTypes.contains( info.getJobType() ) &&
                   info.getParentJobId() == 0 )
                {
                    // Elapsed time is measured on the server clock, truncated to whole seconds.
                    // For example, a job submitted at 10:00:00 and finished at 10:00:25 gives 25
                    // seconds: that alerts for SCHEDULE (20) but not for SUMMARIZE (40).
                    java.sql.Timestamp submit_date = dao.loadJobSubmittedDate( info.getJobId() );
		    java.util.Date serverDate = dao.getServerDate();
		    long diffSeconds = (serverDate.getTime() - submit_date.getTime()) / (1000);
		    if (diffSeconds >= alertThresholds.get( info.getJobType() )) 
                    {
		    	addAlert( info, executableInfo, submit_date, jobStatus );
		    }                   
                }
    }
	
    /**
     * Creates an unviewed JOBSERVICE alert for the job's user, dated today, in a new transaction
     * bound to this executable's database and that user. Every exception is swallowed, so alerting
     * never affects the job result.
     */
    public void addAlert(JobInfo info, JobServiceExecutableInfo executableInfo,
    		Timestamp submit_date, JobStatus jobStatus)
    {
	try
	{
        	Alert allocationAlert = new Alert();
               	allocationAlert.setAlertType(AlertType.JOBSERVICE);
               	allocationAlert.setViewed(false);
               	allocationAlert.setUserId(info.getUserId());
               	allocationAlert.setValue(AlertDef.FLD_AlertDate, new java.sql.Date(System.currentTimeMillis()));                                      
                allocationAlert.setAlertParams(buildAlertParams(info,submit_date,jobStatus));                                            
               	PTransaction transaction = PTransactionFactory.createPTransaction(new PRequest(executableInfo.getDbId(), 
               			new ObjectId(info.getUserId()), ObjectId.USESSION_OVERRIDE_ID), true, false);

                ServerDAOFactory.getInstance().getDAO(Alert.class).create(transaction, allocationAlert);
	} catch(Exception e)
	{
		// ignore - failure to create the alert or alert params is not reported
	}
    }	
	

    /**
     * Reloads the job blob to describe the job. UPDATE_BASELINE gives its one project id,
     * CREATEBASELINESERVICE gives its project id plus the job key, PRINTING gives the job name,
     * and other types give raw ids joined with commas, so [12, 34] becomes "12,34". Types in
     * noProjectListTypes skip the blob entirely.
     */
    private Map<String, String> buildAlertParams( JobInfo info, java.sql.Timestamp submit_date, JobStatus jobStatus ) throws PhoenixException
    {
        java.text.DateFormat formatter = new java.text.SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        java.util.Map<String,String> paramMap = new java.util.HashMap<String,String>();        
        String jobData = dao.loadJobData( info.getJobId() );	 
        if (!noProjectListTypes.contains(info.getJobType())) {
	        BlobDocument blobDoc = new BlobDocument( jobData );	       
	        ProjectIdValidatorImpl projectIdParser = new ProjectIdValidatorImpl();
	        if (info.getJobType() == JobType.UPDATE_BASELINE)
	        {
	            ObjectId projId = projectIdParser.getProjectIdFromUpdateBaselineBlob(blobDoc);
                paramMap.put("jobservice.projectlist", new String(projId.toString()));
	        }
	        else if (info.getJobType() == JobType.CREATEBASELINESERVICE)
	        {
	            ObjectId projId = projectIdParser.getProjectIdFromCreateBaselineBlob(blobDoc);
                paramMap.put("jobservice.projectlist", new String(projId.toString()));
                paramMap.put("jobservice.jobKey", info.getJobKey());
	        }
            // Capture the job name for printing jobs
	        else if (info.getJobType() ==  JobType.PRINTING)
	        {
	           paramMap.put("jobservice.name", info.getJobName());
	        }
	        else
	        {
	            Collection<Integer> jobIds = projectIdParser.getRawProjectIdsFromBlob(blobDoc);
                paramMap.put("jobservice.projectlist", StringUtils.collectionToCommaDelimitedString(jobIds));
	        }
        }
        paramMap.put("jobservice.status", jobStatus.toString());
        paramMap.put("jobservice.jobId", Integer.toString(info.getJobId()));

        paramMap.put("jobservice.type", info.getJobType().name());       
        // The submitted time is formatted with the JVM default time zone.
        paramMap.put("jobservice.submitted", formatter.format( new java.sql.Date( submit_date.getTime() ) ));      
       
        return paramMap;
    }

    /**
     * Forward rolls come from executeJob; reverse rolls come only from markJobFailed and do
     * nothing unless a forward roll is still outstanding. CURRENT_PLUS shifts dates by the
     * configured value, with 0 treated as 1: a value of 3 moves forward 3 and back 3. SERVICE_TIME
     * sets each project to the server date and records the old date so it can be restored. Other
     * update types change nothing.
     */
    private String applyDataDateRoll(JobInfo info, String jobData, boolean reverseRoll) throws PhoenixException
    {
        if (reverseRoll && !rolledForward)
        {
            return jobData;
        }

        Collection<String> projectIds = getProjectIdStrings(info, jobData);

        // With no affected projects nothing is rolled, but rolledForward is still updated below.
        if (!projectIds.isEmpty())
        {
            switch(info.getDataDateUpdateType())
            {
                case CURRENT_PLUS:
                    int moveAheadVal = (info.getDataUpdateValue() == 0) ? 1 : info.getDataUpdateValue();
                    if (reverseRoll)
                    {
                        moveAheadVal = -1 * moveAheadVal;
                    }
                    dao.advanceProjectDataDates(projectIds, moveAheadVal);
                    break;
                case SERVICE_TIME:
                	// Only a forward roll of an APPLY_ACTUALS job asks setProjectDataDates to warn
                	// about dates before the previous one.
                	boolean isWarnBeforePrevious = !reverseRoll && (JobType.APPLY_ACTUALS == info.getJobType());
                	if (!reverseRoll)
                	{
                		// A fresh map is created on each forward roll; the reverse roll reads this
                		// same map.
                		previousDates = new HashMap<String, Date>();
                	}
                	Set<String> projectIdsToFilter = new HashSet<String>();
                	for(String projectId : projectIds)
                	{
                		try
                		{
                			// A reverse roll restores the date saved by the forward roll, and the
                			// returned date is written back into the map.
                			Date newDate = reverseRoll ? previousDates.get(projectId) : dao.getServerDate();

                			Date oldDate = dao.setProjectDataDates(projectId, newDate, isWarnBeforePrevious);
                			previousDates.put(projectId, oldDate);
                		}
                		catch (PhoenixException pe)
                		{
                			// A project whose date cannot be set is skipped rather than failing
                			// the whole job.
                			logger.info("Removing project " + projectId + " from job " +
                					info.getJobName() + " because " + pe.getMessage());
                			projectIdsToFilter.add(projectId);
                		}
                	}
                	// Remove the skipped projects from the job data so they are not processed
                	jobData = removeSkippedProjects(projectIdsToFilter, info.getJobName(), jobData);
                    break;
                default:
                	break;
            }
        }
        // After a forward roll this is true, and after a reverse roll it is false, which makes a
        // second reverse a no-op.
        rolledForward = !reverseRoll;
        return jobData;
    }

    /**
     * Get project Ids that will be affected by the job submission.
     *
     * @param info The job being submitted
     * @param jobData The data blob for the job
     * @return Collection of strings of project Ids
     * @throws PhoenixException When a failure occurs.
     */
    protected Collection<String> getProjectIdStrings(JobInfo info, String jobData) throws PhoenixException
    {
        // Converts the integer ids to strings, in the order the collection returns them.
        Collection<Integer> jobIds = getProjectIds(info, jobData);
        Collection<String> projectIds = new ArrayList<String>(jobIds.size());
        for(Integer projId : jobIds)
        {
            projectIds.add(projId.toString());
        }
        return projectIds;
    }

    /**
     * Get project Ids that will be affected by the job submission.
     *
     * @param info The job being submitted
     * @param jobData The data blob for the job
     * @return Collection of project Ids
     * @throws PhoenixException When a failure occurs.
     */
    protected Collection<Integer> getProjectIds(JobInfo info, String jobData) throws PhoenixException
    {
        // Parses the blob and asks JobService for the affected ids; the message list it receives
        // is discarded.
        BlobDocument blobDoc = new BlobDocument(jobData);
        Collection<Integer> jobIds = jobService.getProjectIds(info, blobDoc, new ArrayList<LogMessage>());
        return jobIds;
    }

    /**
     * Removes each child of //Projects whose name is a skipped project id and serializes the blob
     * again. If both //Projects and //Portfolios end up empty, it throws. For example, with
     * projects 5 and 7 and skipped {7}, only 5 remains and no exception is thrown.
     */
    private String removeSkippedProjects(Set<String> projectIds, String jobName, String jobData) throws PhoenixException
    {
    	BlobDocument blobDoc = new BlobDocument(jobData);
        BlobNode root = blobDoc.findNode("//Projects");
        BlobNode pfolioRoot = blobDoc.findNode("//Portfolios");

        List<BlobNode> projects = root.getChildren();
        for(BlobNode node : projects)
        {
        	if  (projectIds.contains(node.getName()))
        	{
        		root.removeChild(node.getName());
        	}
        }
        jobData = blobDoc.toXml();
        if (root.getChildren().isEmpty() && pfolioRoot.getChildren().isEmpty())
        {
            throw new PhoenixException("Cannot run job " + jobName + ", all projects have been skipped");
        }

        return jobData;
    }

    /**
     * Logs the failure with this executable's type and database id, then marks the job failed with
     * the Throwable's message.
     */
    private void logJobError(JobInfo info, Throwable t, String jobData)
    {
        logger.error("Job error running job of type " + executableInfo.getType() + " on database" + executableInfo.getDbId(), t);
        markJobFailed(info, t.getMessage(), jobData);
    }

    /**
     * Does nothing when no job was located. For ENABLED or WEBASAP jobs it also reverses any
     * data-date roll, logging but not rethrowing a failure there, because the failed status is
     * already stored.
     */
    private void markJobFailed(JobInfo info, String message, String jobData)
    {
        if (info != null)
        {
            logger.error("Marking job id " + info.getJobId() + " as failure");
            dao.updateJobFailed(info, message);

            if ((JobRecurringType.ENABLED == info.getRecurType())
                || (JobRecurringType.WEBASAP == info.getRecurType()))
            {
                try
                {
                    applyDataDateRoll(info, jobData, true);
                }
                catch (Exception e)
                {
                    logger.error("Was unable to rollback data date changes", e);
                }
            }
        }
    }

    /**
     * Walks this executable's queue and returns the first job it manages to claim as running,
     * dequeuing every job it examines. It returns null without dequeuing when the head job is a
     * WEBASAP export, import, check-out or check-in job, or when the job is still inside its
     * repaving wait.
     */
    private JobInfo nextJobToRun()
    {
        JobInfo info = jobMaster.nextJob(executableInfo.getType());
        while (info != null)
        {
            if ((info.getJobType() == JobType.EXPORTPROJECT 
            		|| info.getJobType() == JobType.CHECKOUTENTERPRISEDATA
                    || info.getJobType() == JobType.CHECKINENTERPRISEDATA
                     || info.getJobType() == JobType.IMPORTPROJECT)
                     && info.getRecurType() == JobRecurringType.WEBASAP)
            {
                return null;
            }

            Date repavingUpdateDate =  info.getRepavingUpdateDate();

            if (null != repavingUpdateDate)
            {
                long repavingUpdateDateLong = repavingUpdateDate.getTime();
                // The wait defaults to 300000 ms. For example, a job with a repaving update time
                // of 12:00:00 becomes eligible at 12:05:00, and once it passes that point the
                // stored time is cleared.
                long minRepavingTime = settingsManager.getIntSetting("Services.MinRepavingTime", 300000);
                repavingUpdateDateLong += minRepavingTime;
                long currentDate =  new Date().getTime();
                if (currentDate < repavingUpdateDateLong)
                {
                    return null;
                }
                else
                {
                    dao.updateRepavingUpdateTime(null, info.getJobId());
                }
            }

            boolean updateSuccessful = false;
            // A DELEGATED job is claimed only if its delegation has completed.
            if (info.getStatus() == JobStatus.DELEGATED)
            {
                updateSuccessful = dao.updateJobRunningIfDelegationComplete(info.getJobId());
            } else
            {
                boolean globalService = false;
                boolean isAlreadyExecuted = false;
                JobInfo latestInfo = null;
                // For a scheduled global service, the stored copy decides the outcome. A last run
                // date that differs from the queued one means it already ran. An update date after
                // that last run means a run is still pending. A RUNNING status always means do not
                // start.
                if (!info.isForceRun() && info.getRecurType() != JobRecurringType.WEBASAP &&
                        globalServiceTypes.contains(info.getJobType()) && info.getLastRunDate() != null)
                {
                    globalService = true;
                    latestInfo = dao.getJobLastRunDateforImmediateRun(String.valueOf(info.getJobId()));
                    if(null != latestInfo)
                    {
                        // check if the global service is already executed 
                        if (latestInfo.getLastRunDate() != null &&
                                latestInfo.getLastRunDate().compareTo(info.getLastRunDate()) != 0)
                        {
                            isAlreadyExecuted = true;
                        }
                        // if updateDate more recent than lastRunDate => it's a pending run
                        if (latestInfo.getUpdateDate() != null && latestInfo.getLastRunDate() != null &&
                                latestInfo.getUpdateDate().after( latestInfo.getLastRunDate()))
                        {
                            isAlreadyExecuted = false;
                        }
                        // if already running, do not start it again
                        if (latestInfo.getStatus() == JobStatus.RUNNING )
                        {
                            isAlreadyExecuted = true;
                        }
                    }
                }
                if (!globalService || !isAlreadyExecuted )
                {
                    // A skipped global service never reaches this claim, so updateSuccessful stays
                    // false and the loop moves on.
                    updateSuccessful = dao.updateJobRunning(info.getJobId(), info.getUpdateDate(), info.isForceRun());
                }
            }

            // The job leaves the queue whether or not it was claimed, so a failed claim is not
            // retried from this queue entry.
            jobMaster.dequeue(info);
            if (updateSuccessful)
            {
                return info;
            }
            info = jobMaster.nextJob(executableInfo.getType());
        }
        return null;
    }

    /**
     * True only while runLocatedJob is running on some thread.
     */
    public boolean isActive()
    {
        return running.get();
    }

    @Override
    public boolean reschedule()
    {
        // Synchronized with terminate, so the pool stops rescheduling once terminate has run.
        synchronized(this)
        {
            return !terminated;
        }
    }

    @Override
    public long delay()
    {
        // Returns 0 when the latest run found a job in active mode, so queued work runs back to
        // back. Otherwise it returns the configured interval.
        return (jobLocated && executableInfo.isActiveMode()) ? 0 : executableInfo.getInterval();
    }

    public synchronized void terminate()
    {
        terminated = true;
    }

    /**
     * The dependencies below are injected through setters and must all be set before the first
     * run.
     */
    public void setDao(JobServiceDAO dao)
    {
        this.dao = dao;
    }

    public void setExecutableInfo(JobServiceExecutableInfo info)
    {
        this.executableInfo = info;
    }

    public void setJobService(JobService jobService)
    {
        this.jobService = jobService;
    }

    public void setJobMaster(JobMaster asapJobMaster)
    {
        this.jobMaster = asapJobMaster;
    }

    public void setRepavingNotificationMBean(RepavingNotificationMBean repavingNotificationMBean)
    {
        this.repavingNotificationMBean = repavingNotificationMBean;
    }

    public void setSettingsManager(SettingsManager settingsManager)
    {
        this.settingsManager = settingsManager;
    }

    /**
     * Supplies the job for runLocatedJob; it is called inside that method's try block, so lookup
     * exceptions are handled as job failures.
     */
    private interface JobLocator
    {
        JobInfo locateJob();
    }

    public void queueAsapJob(String jobId)
    {
        // The job is marked as a forced run, which bypasses the global-service skip and is passed
        // to updateJobRunning. It is dequeued before being queued again so that it appears only
        // once.
        JobInfo info = dao.getJobByIdForImmediateRun(jobId);
        if (info != null)
        {
            info.setForceRun(true);
            jobMaster.dequeue(info);
            jobMaster.queueJob(info);
        }
    }

    @Override
    public String getLogContent()
    {
    	// Adds the database id to this executable's log lines, or nothing when no info or id is
    	// set.
    	return  ((executableInfo != null) && (executableInfo.getDbId() != null)) 
    			? " DB Id: "+ executableInfo.getDbId() : "";
    }
}
