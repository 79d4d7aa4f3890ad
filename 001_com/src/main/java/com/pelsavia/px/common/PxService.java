/*
 * Runs one scheduled Px service job: builds a PxServiceContext from the job and the database time,
 * runs the configured PRE, CORE and POST task lists on the thread pool one phase after another,
 * and folds each task's status into one job outcome. That outcome sets the JobServiceResult, the
 * project's last-run and safety dates, and the per-task log lines. After the work, whether it
 * succeeded or threw, it records the end of the job, publishes an event, stores a job-run record,
 * finalizes the log file and reschedules. The selected task lists are instance state that persists
 * between runs and is narrowed by enterprise data jobs.
 */
package com.pelsavia.px.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.util.SettingsUtil;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.PxProject;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.srvcs.MailService;
import com.pelsavia.infr.threadpool.Future;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.px.events.PxServiceEventBuilder;
import com.pelsavia.px.util.PxDeadlockDetector;
import com.pelsavia.px.util.PxServiceLogger;
import com.pelsavia.px.util.PxServiceLoggerUtil;
import com.pelsavia.px.util.PxServicePRequestFactory;
import com.pelsavia.px.util.PxServiceUtil;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Job service driven by the job framework through runJob; collaborators and task lists arrive
 * through setters before any job runs.
 */
public class PxService implements DatabaseService, JobService {

  /**
   * Configured task prototypes per phase; the selected lists further down hold the ones actually
   * run.
   */
  protected List<PxCommonAbstractServiceTask> prePxServiceTasks = new LinkedList<PxCommonAbstractServiceTask>();
  protected List<PxCommonAbstractServiceTask> corePxServiceTasks = new LinkedList<PxCommonAbstractServiceTask>();
  protected List<PxCommonAbstractServiceTask> postPxServiceTasks = new LinkedList<PxCommonAbstractServiceTask>();

  protected ThreadPool threadPool;
  protected SettingsManager settingsManager;
  protected MailService mailService;

  protected String databaseId;

  /**
   * Cap for one task's wait in project arbiter runs: 30 * 60000 ms is 1,800,000 ms, or 30 minutes.
   */
  private static long defaultTaskTimeout = 30 * 60000L;

  /**
   * Keeps the configured list and a separate copy as the selected list, so that clearing the
   * selection for an enterprise data job does not empty the configured list.
   */
  public void setCorePxServiceTasks(List<PxCommonAbstractServiceTask> serviceTasks) {
    this.corePxServiceTasks = serviceTasks;
    this.selectedCorePxServiceTasks = new LinkedList<PxCommonAbstractServiceTask>(serviceTasks);
  }

  /**
   * Same pairing as the CORE setter: the configured PRE list plus an independent selected copy.
   */
  public void setPrePxServiceTasks(List<PxCommonAbstractServiceTask> serviceTasks) {
    this.prePxServiceTasks = serviceTasks;
    this.selectedPrePxServiceTasks = new LinkedList<PxCommonAbstractServiceTask>(serviceTasks);
  }

  /**
   * Same pairing for POST tasks.
   */
  public void setPostPxServiceTasks(List<PxCommonAbstractServiceTask> serviceTasks) {
    this.postPxServiceTasks = serviceTasks;
    this.selectedPostPxServiceTasks = new LinkedList<PxCommonAbstractServiceTask>(serviceTasks);
  }

  public void setThreadPool(ThreadPool threadPool) {
    this.threadPool = threadPool;
  }

  public void setSettingsManager(SettingsManager settingsManager) {
    this.settingsManager = settingsManager;
  }

  public void setMailService(MailService mailService) {
    this.mailService = mailService;
  }

  /**
   * Reports every run as a first run, whatever the job info or data.
   */
  @Override
  public boolean isFirstRun(JobInfo jobInfo, String jobData)
      throws PhoenixException {
    return true;
  }

  /**
   * Tasks that runJob actually executes per phase; getTaskCount sums their sizes. For job types
   * other than enterprise data service they are used as they stand, which is the full setter copy
   * unless an earlier enterprise run narrowed them.
   */
  protected List<PxCommonAbstractServiceTask> selectedPrePxServiceTasks = new LinkedList<PxCommonAbstractServiceTask>();

  protected List<PxCommonAbstractServiceTask> selectedCorePxServiceTasks = new LinkedList<PxCommonAbstractServiceTask>();

  protected List<PxCommonAbstractServiceTask> selectedPostPxServiceTasks = new LinkedList<PxCommonAbstractServiceTask>();

  /**
   * Writes the job header (id, name, localized type, app-server start time) to the job log and
   * flushes it so it is visible before any task starts.
   */
  protected void logJobStart(PxServiceContext serviceContext,
      long jobStartTimeOnAppServer) {

    JobInfo info = serviceContext.getJobInfo();
    Logger logger = serviceContext.getLogger();
    JobServiceResult jobServiceResult = serviceContext.getJobServiceResult();

    // The description is localized with the JVM default locale, and the raw enum value is logged
    // beside it.
    String jobTypeDesc = info.getJobType().getDescription(
        StringLocalizerFactory.getStringLocalizer(Locale.getDefault()));

    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
        "BEGIN: Px Service Job");
    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(), "Job Id: "
        + info.getJobId());
    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(), "Job Name: "
        + info.getJobName());

    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(), "Job Type: "
        + jobTypeDesc + " (" + info.getJobType() + ")");

    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
        "Job Start Time: "
            + PxServiceLoggerUtil.getFormattedDate(jobStartTimeOnAppServer, true));

    PxServiceLoggerUtil.flushLogger(logger);
  }

  /**
   * Logs the project's identifiers and its last safety date between two separator lines; only
   * called for project and baseline jobs once a project was found.
   */
  protected void logProjectDetails(PxServiceContext serviceContext,
      Projwbs project) throws PhoenixException {

    Logger logger = serviceContext.getLogger();
    JobServiceResult jobServiceResult = serviceContext.getJobServiceResult();

    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
        "--------------- PROJECT ---------------");

    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(), "Wbs Id: "
        + project.getWbsId());
    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
        "Project Id: " + project.getProjectId());
    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
        "Project Short Name : " + project.getProjectShortName());
    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
        "Project Name: " + project.getName());

    Date pxLastSafetyDate = project.getPxLastSafetyDate();
    // The last safety date may be unset on a project, so the log shows "n/a" instead of formatting
    // null.
    String pxLastSafetyDateAsText = "n/a";
    if (pxLastSafetyDate != null) {
      pxLastSafetyDateAsText = PxServiceLoggerUtil.getFormattedDate(
          pxLastSafetyDate.getTime(), true);
    }
    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
        "Last Safety Date: " + pxLastSafetyDateAsText);

    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
        "--------------- PROJECT ---------------");
  }

  /**
   * Main entry: sets up context, runs the three phases, sets the result, and in two finally blocks
   * always updates the running counters and, when a context exists, the end-of-job bookkeeping.
   * Returns the job result, which is built fresh when setup itself failed.
   */
  @Override
  public JobServiceResult runJob(JobInfo jobInfo, String jobData)
      throws PhoenixException {

    // Started before any work so the maximum CPU usage it records covers the whole job; its value
    // is passed to the rescheduler in the inner finally.
    PxPerfMonitor perfMonitor = new PxPerfMonitor(100);
    perfMonitor.start();

    PRequest pRequest = PxServicePRequestFactory.newInstance(databaseId,
        new ObjectId(-1), new ObjectId(-1));

    PxServiceTaskResultStatus jobSuccess = PxServiceTaskResultStatus.SUCCESS;
    PxServiceContext serviceContext = null;
    JobServiceResult jobServiceResult = null;

    // Each reportRunning is balanced by decrementNumCurrentlyRunning in the outer finally,
    // whatever path the job takes.
    JobServiceDataAggregator.getInstance().reportRunning(this.getClass().getSimpleName());
    try {
      Logger logger = null;
      long jobStartTimeOnAppServer = System.currentTimeMillis();
      try {
        // Context setup steps here run inside the try, so a failure in getDBType or
        // getProjectFromJobInfo lands in the catch with serviceContext still null.
        DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(
            pRequest.getDBID());
        String projectFinancialPeriodTmplId = null;
        // Looked up for every job type; its financial period template id, when present, is stored
        // as a string in the context.
        Projwbs project = PxServiceUtil.getProjectFromJobInfo(pRequest, jobInfo);
        if (project != null) {
          Object finPeriodTmplId = project.getFinancialPeriodTmplId();
          projectFinancialPeriodTmplId = (finPeriodTmplId != null) ? finPeriodTmplId.toString() : null;
        }
        // The context start time is the database date, not the app-server clock; it later becomes
        // the project's last run date.
        serviceContext = new PxServiceContext(jobInfo,
            PxServiceUtil.getDBDate(pRequest).getTime(), jobData,
            this.settingsManager, dbType,
            projectFinancialPeriodTmplId);
        logger = serviceContext.getLogger();
        jobServiceResult = serviceContext.getJobServiceResult();

        // Get the date before any services run
        Timestamp safetyDate = PxServiceUtil.getSafetyDate(pRequest);

        // The header uses the app-server time taken just before the try, while the context keeps
        // the database time.
        logJobStart(serviceContext, jobStartTimeOnAppServer);

        // Job type flags decide the project checks below, the per-task timeout in executeTasks and
        // the post-job steps in the finally blocks.
        boolean isProjectService = jobInfo.getJobType() == JobType.PROJECTSERVICE;
        boolean isBaselineService = jobInfo.getJobType() == JobType.BASELINESERVICE;
        boolean isProjectArbiterService = jobInfo.getJobType() == JobType.PROJECTARBITER;

        // Project and baseline jobs need a job type key and a project; they log the configured
        // date range first.
        if (isProjectService || isBaselineService) {

          PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
              "Date Range Start Date: "
                  + PxServiceLoggerUtil
                      .getFormattedDate(
                          PxServiceUtil.getPxServiceDateRangeStart(pRequest)
                              .getTime(), true));
          PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
              "Date Range End Date: "
                  + PxServiceLoggerUtil.getFormattedDate(PxServiceUtil
                      .getPxServiceDateRangeEnd(pRequest).getTime(), true));

          // A missing or blank key throws here and is handled by the catch like any other failure,
          // giving a FAILED result.
          if (jobInfo.getJobTypeKey() == null
              || jobInfo.getJobTypeKey().trim().isEmpty()) {
            throw new Exception("Job Type Key required for Publish Project.");
          }

          PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
              "Job Type Key: " + jobInfo.getJobTypeKey());

          // A missing project is not an error: the job ends as COMPLETE without running tasks. The
          // return still passes through both finally blocks, so end-of-job logging, rescheduling
          // and counter updates run.
          if (project == null) {
            PxServiceLoggerUtil.logWarning(logger, jobServiceResult, "SERVICE", this.getClass(),
                "Project Id not found: " + jobInfo.getJobTypeKey());

            jobServiceResult.setSuccess(true);
            jobServiceResult.setStatus(JobStatus.COMPLETE);

            JobServiceDataAggregator.getInstance().reportSuccess(this.getClass().getSimpleName());
            return jobServiceResult;
          } else {
            logProjectDetails(serviceContext, project);
          }

          // Kept in the context so tasks of this run can read the project's previous safety date.
          serviceContext.setProjectPxLastSafetyDate(project.getPxLastSafetyDate());
        }// if project or baseline job type

        // jobData is read as a comma-separated list of names; only enterprise data jobs use it, to
        // pick tasks.
        List<String> selectedJobs = StrUtil.csvToList(jobData);
        // For enterprise data jobs each selected list is cleared and refilled from its configured
        // list. A task is picked when it is a PxServiceTask whose business object name is in the
        // list, or when its class simple name is. Example: jobData "TaskA,Foo" picks a
        // PxServiceTask for the business object named TaskA and any task whose class is named Foo.
        if (jobInfo.getJobType() == JobType.ENTERPRISEDATASERVICE) {
          Map<List<PxCommonAbstractServiceTask>, List<PxCommonAbstractServiceTask>> pxServiceTasksMap = new HashMap<List<PxCommonAbstractServiceTask>, List<PxCommonAbstractServiceTask>>();
          pxServiceTasksMap.put(this.prePxServiceTasks,
              this.selectedPrePxServiceTasks);
          pxServiceTasksMap.put(this.corePxServiceTasks,
              this.selectedCorePxServiceTasks);
          pxServiceTasksMap.put(this.postPxServiceTasks,
              this.selectedPostPxServiceTasks);

          for (Map.Entry<List<PxCommonAbstractServiceTask>, List<PxCommonAbstractServiceTask>> pxServiceTasksEntry : pxServiceTasksMap.entrySet()) {
            List<PxCommonAbstractServiceTask> pxServiceTasks = pxServiceTasksEntry.getKey();
            List<PxCommonAbstractServiceTask> selectedPxServiceTasks = pxServiceTasksEntry.getValue();
            selectedPxServiceTasks.clear();
            for (PxCommonAbstractServiceTask pxServiceTask : pxServiceTasks) {
              if (pxServiceTask instanceof PxServiceTask
                  && selectedJobs.contains(((PxServiceTask) pxServiceTask).getBusinessObjectDef().getBOName())) {
                selectedPxServiceTasks.add(pxServiceTask);
              } else if (selectedJobs.contains(pxServiceTask.getClass().getSimpleName())) {
                selectedPxServiceTasks.add(pxServiceTask);
              }
            }
          }
        }

        // Counts are taken from the selected lists, so an enterprise job that matched nothing logs
        // zeros and runs no tasks.
        PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
            "Initializing px service job...");

        PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
            "Px service (PRE) task count: " + selectedPrePxServiceTasks.size());
        PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE",this.getClass(),
            "Px service (CORE) task count: " + selectedCorePxServiceTasks.size());
        PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE",this.getClass(),
            "Px service (POST) task count: " + selectedPostPxServiceTasks.size());

        PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
            "Creating Px service task(s)...");
        PxServiceLoggerUtil.flushLogger(logger);

        // Written straight to the logger only; logMessage further down also puts separators into
        // the job result.
        String lineBreak = PxServiceConstants.LINE_BREAK + PxServiceConstants.LINE_BREAK;
        logger.info(lineBreak);

        List<PxServiceTaskResult> prePxServiceTaskResults;
        List<PxServiceTaskResult> pxServiceTaskResults;
        List<PxServiceTaskResult> postPxServiceTaskResults;

        // Tasks are numbered across all phases from 1 to the total. executeTasks increments before
        // assigning, and after each phase the index moves by that phase's result count. Example: 2
        // PRE tasks get 1 and 2, then CORE starts from 2 so its first task gets 3.
        int pxServiceTaskIndex = 0;
        int pxServiceTaskTotalCount = getTaskCount();

        pxServiceTaskResults = new ArrayList<PxServiceTaskResult>();
        postPxServiceTaskResults = new ArrayList<PxServiceTaskResult>();

        // executeTasks waits for every task of the phase, so the PRE phase is complete before its
        // results are logged.
        prePxServiceTaskResults = executeTasks(serviceContext, "PRE",
            selectedPrePxServiceTasks, pxServiceTaskIndex,
            pxServiceTaskTotalCount, isProjectArbiterService);
        logTaskSubmission(logger, jobServiceResult, "PRE",
            prePxServiceTaskResults, pxServiceTaskTotalCount);
        PxServiceLoggerUtil.flushLogger(logger);

        List<PxServiceTaskResult> allServiceTaskResults = new ArrayList<PxServiceTaskResult>();
        allServiceTaskResults.addAll(prePxServiceTaskResults);
        // The status only gets worse: it starts at SUCCESS and is combined with each task's status
        // through PxServiceTaskResultStatus.worst.
        jobSuccess = combineStatus(jobSuccess, prePxServiceTaskResults);

        // A FAILURE in PRE skips CORE and POST, and a FAILURE in CORE skips POST; their result
        // lists stay empty.
        if (jobSuccess != PxServiceTaskResultStatus.FAILURE) {
          pxServiceTaskIndex += prePxServiceTaskResults.size();
          pxServiceTaskResults = executeTasks(serviceContext, "CORE",
              selectedCorePxServiceTasks, pxServiceTaskIndex,
              pxServiceTaskTotalCount, isProjectArbiterService);
          logTaskSubmission(logger, jobServiceResult, "CORE",
              pxServiceTaskResults, pxServiceTaskTotalCount);
          PxServiceLoggerUtil.flushLogger(logger);
          allServiceTaskResults.addAll(pxServiceTaskResults);
          jobSuccess = combineStatus(jobSuccess, pxServiceTaskResults);

          if (jobSuccess != PxServiceTaskResultStatus.FAILURE) {
            pxServiceTaskIndex += pxServiceTaskResults.size();
            postPxServiceTaskResults = executeTasks(serviceContext, "POST",
                selectedPostPxServiceTasks, pxServiceTaskIndex,
                pxServiceTaskTotalCount, isProjectArbiterService);

            logTaskSubmission(logger, jobServiceResult, "POST",
                postPxServiceTaskResults, pxServiceTaskTotalCount);
            PxServiceLoggerUtil.flushLogger(logger);
            allServiceTaskResults.addAll(postPxServiceTaskResults);
            jobSuccess = combineStatus(jobSuccess, postPxServiceTaskResults);
          }
        }

        // Enterprise data jobs add a summary per child service category, built from all three
        // phases' results.
        if (jobInfo.getJobType() == JobType.ENTERPRISEDATASERVICE) {
          // One slot per category: 0 means no successful task time seen yet, and status starts as
          // true until a failed task in that category sets it false.
          List<Long> serviceStartTimes = new ArrayList<Long>(Collections.<Long> nCopies(PxServiceConstants.CHILD_SERVICES_COUNT, 0L));
          List<Long> serviceEndTimes = new ArrayList<Long>(Collections.<Long> nCopies(PxServiceConstants.CHILD_SERVICES_COUNT, 0L));
          List<Boolean> childJobStatus = new ArrayList<Boolean>(Collections.<Boolean> nCopies(PxServiceConstants.CHILD_SERVICES_COUNT, true));

          recordChildJobTimes(prePxServiceTaskResults, serviceStartTimes,
              serviceEndTimes, childJobStatus);
          recordChildJobTimes(pxServiceTaskResults, serviceStartTimes,
              serviceEndTimes, childJobStatus);
          recordChildJobTimes(postPxServiceTaskResults, serviceStartTimes,
              serviceEndTimes, childJobStatus);

          logChildJobSummary(logger, jobServiceResult, serviceStartTimes,
              serviceEndTimes, childJobStatus);
        }

        logMessage(logger, jobServiceResult, lineBreak,
            java.util.logging.Level.INFO.intValue());

        // Widest business object simple name, used by logTaskResult to align the result columns.
        int maxBoNameLength = getMaxBoNameLength(allServiceTaskResults);
        for (PxServiceTaskResult pxServiceTaskResult : allServiceTaskResults) {
          logTaskResult(serviceContext, pxServiceTaskResult, maxBoNameLength);
        }

        // Project dates move only when the job did not fail, so COMPLETEDWITHERRORS still updates
        // them. The safety date is the one read before any task ran.
        if ((isProjectService || isBaselineService) && project != null
            && jobSuccess != PxServiceTaskResultStatus.FAILURE) {

          PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
              "Setting last run date: "
                  + PxServiceLoggerUtil.getFormattedDate(
                      serviceContext.getStartTime(), true));

          PxServiceUtil.setProjectPxDates(pRequest,
              project, new java.sql.Date(serviceContext.getStartTime()),
              new java.sql.Date(safetyDate.getTime()));
        }

        // FAILURE maps to FAILED, SUCCESS to COMPLETE, and any other status to
        // COMPLETEDWITHERRORS; success is true for every status except FAILURE.
        jobServiceResult.setSuccess(jobSuccess != PxServiceTaskResultStatus.FAILURE);
        jobServiceResult.setStatus(jobSuccess == PxServiceTaskResultStatus.FAILURE ? JobStatus.FAILED
            : jobSuccess == PxServiceTaskResultStatus.SUCCESS ? JobStatus.COMPLETE
                : JobStatus.COMPLETEDWITHERRORS);

        // Load warnings collected in the context are written to the logger after the result is
        // set; they do not change the status.
        logWarnings(logger, serviceContext.getWarnings());

        JobServiceDataAggregator.getInstance().reportSuccess(this.getClass().getSimpleName());
      } catch (Throwable t) {
        // Any Throwable, including errors and the missing-key exception, ends the job as FAILED
        // and reports a failure to the aggregator.
        LogFactory.getLogger(PxService.class).error(t);
        jobSuccess = PxServiceTaskResultStatus.FAILURE;
        // jobServiceResult is still null when the failure came before the context was built; a
        // new result then carries the error, which has no job log to go to.
        if (jobServiceResult == null) {
          jobServiceResult = new JobServiceResult();
          jobServiceResult.appendError(String.valueOf(t));
        } else {
          // With a context present the error goes through the job log, which also records it in
          // the job result.
          PxServiceLoggerUtil.logError(logger, jobServiceResult, "SERVICE", this.getClass(),
              t.getMessage(), t);
        }
        jobServiceResult.setSuccess(false);
        jobServiceResult.setStatus(JobStatus.FAILED);

        JobServiceDataAggregator.getInstance().reportFailure(this.getClass().getSimpleName());
      } finally {

        // Stops the monitor before its maximum CPU usage is read for the rescheduler below.
        perfMonitor.interrupt();

        if (serviceContext != null) {
          // Order matters: logJobEnd publishes the event and records the job run, and recordJobRun
          // may turn the result into a failure. rescheduleJob runs after that and reads the final
          // success flag.
          logJobEnd(serviceContext, jobStartTimeOnAppServer);

          // Finalized with the local jobSuccess status, which the catch sets to FAILURE.
          File logFile = PxServiceLogger.finalizeLogFile(
              serviceContext.getUUID(), jobInfo, jobSuccess);

          rescheduleJob(serviceContext, jobServiceResult, logFile,
              perfMonitor.getMaxCpuUsage());
        }

        // Execution time is measured on the app-server clock from before context setup, so it
        // includes setup and the end-of-job steps above.
        long executionTime = System.currentTimeMillis() - jobStartTimeOnAppServer;
        JobServiceDataAggregator.getInstance().reportDone(
            this.getClass().getSimpleName(), executionTime);

        // serviceContext is null if the failure happened before it was built (for example in
        // getDBType or getProjectFromJobInfo); the steps that need it are then skipped.
        JobType jobType = jobInfo.getJobType();
        // Deadlock detection runs for every job that built a context, except project arbiter and
        // project CBS arbiter jobs.
        if (serviceContext != null
            && (jobType != JobType.PROJECTARBITER) && (jobType != JobType.PROJECTCBSARBITER)) {
          PxDeadlockDetector deadlockDetector = new PxDeadlockDetector(
              databaseId, mailService, serviceContext);
          deadlockDetector.detectDeadlock();
        }
      }
    } finally {
      // Balances reportRunning even when the inner finally itself throws.
      JobServiceDataAggregator.getInstance().decrementNumCurrentlyRunning(
          this.getClass().getSimpleName());

      // Runs after the inner finally, so serviceContext is still null here if the failure came
      // before the context was built; the notification check is then skipped.
      JobType jobType = jobInfo.getJobType();
      if (serviceContext != null && jobType == JobType.PROJECTARBITER) {

        // Only project arbiter jobs check for and send the notification mail, after all other
        // end-of-job steps.
        PxProjectServiceStatus ppss = new PxProjectServiceStatus(databaseId,
            mailService, serviceContext);
        if (ppss.shouldSendEmail()) {
          ppss.sendNotificationEmail();
        }
      }

    }

    return jobServiceResult;
  }

  /**
   * Sums warnings over all business object classes, then lists each class with its messages, all
   * at SEVERE on the logger only. Example: two classes with 3 and 1 messages log "A Total of 4
   * records in 2 objects failed to load".
   */
  protected static void logWarnings(Logger logger,
      Map<Class<? extends BusinessObjectDef>, List<String>> warnings) {
    // With no warnings nothing is logged, not even the total line.
    if (warnings.isEmpty()) {
      return;
    }
    int totalWarnings = 0;
    int totalWarnedRecords = 0;
    for (Map.Entry<Class<? extends BusinessObjectDef>, List<String>> entry : warnings.entrySet()) {
      // Counts map entries, one per business object class, despite the variable's name.
      totalWarnedRecords++;
      totalWarnings += entry.getValue().size();
    }
    logger.log(Level.SEVERE, "A Total of " + totalWarnings + " records in "
        + totalWarnedRecords + " objects failed to load");
    for (Map.Entry<Class<? extends BusinessObjectDef>, List<String>> entry : warnings.entrySet()) {
      logger.log(Level.SEVERE, "Failed records for "
          + entry.getKey().getSimpleName());
      for (String msg : entry.getValue()) {
        logger.log(Level.SEVERE, " -- " + msg);
      }
    }

  }

  /**
   * Returns 0 for an empty list; results without a business object class are left out of the
   * width.
   */
  protected int getMaxBoNameLength(List<PxServiceTaskResult> allServiceTaskResults) {
    int maxLen = 0;
    for (PxServiceTaskResult pxServiceTaskResult : allServiceTaskResults) {
      if (pxServiceTaskResult.getBusinessObjectClass() != null) {
        String boName = pxServiceTaskResult.getBusinessObjectClass().getSimpleName();
        int len = boName.length();
        maxLen = Math.max(len, maxLen);
      }
    }
    return maxLen;
  }

  /**
   * Left fold of the task statuses through worst, starting from the status passed in; an empty
   * list returns that status unchanged.
   */
  protected PxServiceTaskResultStatus combineStatus(
      PxServiceTaskResultStatus jobSuccess,
      List<PxServiceTaskResult> pxServiceTaskResults) {
    for (PxServiceTaskResult pxServiceTaskResult : pxServiceTaskResults) {
      jobSuccess = PxServiceTaskResultStatus.worst(jobSuccess,
          pxServiceTaskResult.getStatus());
    }
    return jobSuccess;
  }

  /**
   * Schedules every task of one phase first, then waits for them in list order, so tasks run in
   * parallel while results come back in submission order. Returns an empty list for a null task
   * list.
   */
  protected List<PxServiceTaskResult> executeTasks(
      PxServiceContext serviceContext, String context,
      List<PxCommonAbstractServiceTask> pxServiceTasks,
      int pxServiceTaskIndex, int pxServiceTaskTotalCount,
      boolean isProjectArbiterService) throws InterruptedException {
    List<PxServiceTaskResult> pxServiceTaskResults = new ArrayList<PxServiceTaskResult>();

    if (pxServiceTasks != null) {

      Logger logger = serviceContext.getLogger();
      JobServiceResult jobServiceResult = serviceContext.getJobServiceResult();

      List<Future<PxServiceTaskResult>> pxServiceTaskFutureSet = new LinkedList<Future<PxServiceTaskResult>>();
      for (PxCommonAbstractServiceTask pxServiceTask : pxServiceTasks) {
        // The phase name is set on the listed task itself, before scheduleTask clones it.
        pxServiceTask.setContext(context);
        pxServiceTaskIndex++;
        pxServiceTaskFutureSet.add(scheduleTask(serviceContext, pxServiceTask,
            pxServiceTaskIndex));
      }

      for (Future<PxServiceTaskResult> pxServiceTaskFutureObject : pxServiceTaskFutureSet) {
        // Only project arbiter jobs use a bounded wait; other jobs wait on get() without a limit.
        if (isProjectArbiterService) {
          // Read for each future, so the setting is fetched once per task.
          long longRunningTaskDuration = this.settingsManager.getIntSetting(
              "ThreadPool.MaxTaskDurationLongRunning", 300000);

          long timeout = defaultTaskTimeout;

          // use 1 minute less as buffer
          if (longRunningTaskDuration < defaultTaskTimeout) {
            timeout = longRunningTaskDuration - (60 * 1000);
          }

          PxServiceTaskResult result = pxServiceTaskFutureObject.get(timeout);

          // A null from the timed get is treated as a timeout: a FAILURE result tagged with
          // PxProject is added, so combineStatus fails the job and the next phases are skipped.
          if (result == null) {
            // this means it timed out
            result = new PxServiceTaskResult();
            result.setBusinessObjectClass(PxProject.class);
            result.setStatus(PxServiceTaskResultStatus.FAILURE);
            PxServiceLoggerUtil.logError(logger, jobServiceResult,
                "SERVICE", this.getClass(), context
                    + " Error Executing Project Arbiter Service)...",
                new Exception("Executing Timed Out"));
          }

          pxServiceTaskResults.add(result);
        } else {
          // Untimed wait until the task finishes.
          pxServiceTaskResults.add(pxServiceTaskFutureObject.get());
        }
      }

    }

    return pxServiceTaskResults;
  }

  /**
   * Index, thread pool, settings, context and database id are set on the object returned by
   * clone(), and that object is scheduled with zero delay.
   */
  protected Future<PxServiceTaskResult> scheduleTask(
      PxServiceContext serviceContext,
      PxCommonAbstractServiceTask serviceTask, int pxServiceTaskIndex) {
    PxCommonAbstractServiceTask pxServiceTask = (PxCommonAbstractServiceTask) serviceTask.clone();

    pxServiceTask.setIndex(pxServiceTaskIndex);
    pxServiceTask.setThreadPool(threadPool);
    pxServiceTask.setSettingsManager(settingsManager);
    pxServiceTask.setServiceContext(serviceContext);
    pxServiceTask.setDatabaseId(databaseId);

    Future<PxServiceTaskResult> pxServiceFutureObject = threadPool.schedule(
        pxServiceTask, 0L);
    return pxServiceFutureObject;
  }

  /**
   * Logs the end time, elapsed time and final status, then publishes the job event and records the
   * job run. The event and run record use database time, and the log lines use app-server time.
   */
  protected void logJobEnd(PxServiceContext serviceContext,
      long jobStartTimeOnAppServer) {

    PRequest pRequest = PxServicePRequestFactory.newInstance(databaseId,
        new ObjectId(-1), new ObjectId(-1));

    long endTime;
    // The database date is preferred for the event time; a PhoenixException falls back to the
    // app-server clock.
    try {
      endTime = PxServiceUtil.getDBDate(pRequest).getTime();
    } catch (PhoenixException e) {
      LogFactory.getLogger(PxService.class).error("Couldn't get server time, using system time");
      endTime = System.currentTimeMillis();
    }

    Logger logger = serviceContext.getLogger();
    JobServiceResult jobServiceResult = serviceContext.getJobServiceResult();

    long jobEndTimeOnAppServer = System.currentTimeMillis();

    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
        "Job End Time: "
            + PxServiceLoggerUtil.getFormattedDate(jobEndTimeOnAppServer, true));

    // Elapsed time uses app-server times only, so it matches the logged start and end times.
    PxServiceLoggerUtil.logInfo(
        logger,
        jobServiceResult,
        "SERVICE",
        this.getClass(),
        "Job Elapsed Time: "
            + PxServiceLoggerUtil.getFormattedTime(jobEndTimeOnAppServer
                - jobStartTimeOnAppServer));
    String jobStatus = "Job Status: "
        + jobServiceResult.getStatus().getDescription(
            StringLocalizerFactory.getStringLocalizer(Locale.getDefault()));

    // A failed job writes its status line at error level, with no exception attached.
    if (jobServiceResult.isSuccess()) {
      PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
          jobStatus);
    } else {
      PxServiceLoggerUtil.logError(logger, jobServiceResult, "SERVICE", this.getClass(),
          jobStatus, null);
    }
    PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE", this.getClass(),
        "END: Px Service Job");

    PxServiceLoggerUtil.flushLogger(logger);

    publishJobEvent(serviceContext, endTime);

    recordJobRun(serviceContext, jobServiceResult);

  }

  /**
   * A failed result takes the reshedule path, and a successful one only the recurring-job path;
   * both get the finalized log file and the CPU peak.
   */
  protected void rescheduleJob(PxServiceContext serviceContext,
      JobServiceResult jobServiceResult, File log, double maxCpuUsage) {
    PxServiceJobRescheduler rescheduler = new PxServiceJobRescheduler(databaseId, mailService, serviceContext, log, maxCpuUsage);
    if (!jobServiceResult.isSuccess()) {
      rescheduler.reshedule();
    } else {
      rescheduler.resheduleRecurringJob();
    }
  }

  /**
   * Stores a job-run record with the final status and trims older records, after an optional
   * forced failure used for testing.
   */
  protected void recordJobRun(PxServiceContext serviceContext,
      JobServiceResult jobServiceResult) {

    PRequest pRequest = PxServicePRequestFactory.newInstance(databaseId,
        new ObjectId(-1), new ObjectId(-1));

    // Testing hook: force a failure while a fail count remains for the configured job type
    JobType testingJobType = PxServiceUtil.getTestingPxServiceJobType(pRequest);

    // When the job type matches the configured testing type and the fail count is positive, the
    // result is forced to FAILED and the count lowered by one. Example: a count of 2 fails this
    // run and the next, then stops at 0.
    if (serviceContext.getJobInfo().getJobType() == testingJobType) {
      int failedCount = PxServiceUtil.getTestingPxServiceFailCount(pRequest);
      if (failedCount > 0) {
        jobServiceResult.setSuccess(false);
        jobServiceResult.setStatus(JobStatus.FAILED);
        jobServiceResult.appendError("Error for Testing.");
        try {
          SettingsUtil.setSettingsNumber(pRequest, "Testing.PxService",
              "FailCount", failedCount - 1);
        } catch (PhoenixException e) {
          // If the count cannot be written back, the run is still failed and recorded; the same
          // count applies next time.
          LogFactory.getLogger(PxService.class).error("Couldn't update failed count.");
        }
      }
    }
    // The record takes the status after the testing hook, so a forced failure is stored as FAILED.
    PxServiceJobRunDAO jobRunDAO = new PxServiceJobRunDAO();
    jobRunDAO.createJobRunRecord(databaseId, serviceContext,
        jobServiceResult.getStatus());

    // Trim jobs to keep regardless of failure
    jobRunDAO.trimJobRunRecord(databaseId, serviceContext);
  }

  /**
   * Formats one result line as "[index/total] [BoName]" plus a tag and padding so the result text
   * lines up across tasks. SQL results give one line per SQL entry, and others give one "(BRE)"
   * line.
   */
  protected void logTaskResult(PxServiceContext serviceContext,
      PxServiceTaskResult pxServiceTaskResult, int maxBoNameLength) {

    int taskCount = getTaskCount();
    int index = pxServiceTaskResult.getIndex();

    String boName = pxServiceTaskResult.getBusinessObjectClass().getSimpleName();
    StringBuilder sb = new StringBuilder();

    sb.append('[');
    sb.append(index);
    sb.append('/');
    sb.append(taskCount);
    sb.append("] [");
    sb.append(boName);
    sb.append("]");
    // Padding makes up for shorter names, one digit fewer for indexes under 10, and the
    // five-character tag. Example: max length 12, name "Task", index 3 gives 12 - 4 + 1 + 5 = 14
    // spaces after "(BRE)".
    int paddingLength = maxBoNameLength - boName.length()
        + ((index >= 10) ? 0 : 1) + "(BRE)".length();

    if (pxServiceTaskResult instanceof PxServiceSqlTaskResult) {
      PxServiceSqlTaskResult sqlTaskResult = (PxServiceSqlTaskResult) pxServiceTaskResult;
      for (Map.Entry<Integer, String> entry : sqlTaskResult.getSqlResults().entrySet()) {
        // Each SQL line starts from a copy of the common prefix, so the prefix is reused and not
        // extended per entry.
        StringBuilder sbSqlResult = new StringBuilder(sb);
        sbSqlResult.append("(SQL)");
        String sqlIndex = "{" + entry.getKey() + "}";
        sbSqlResult.append(sqlIndex);
        // The "{n}" key is taken off the padding so SQL text lines up with BRE text. Example: 14
        // padding minus "{2}" (3) leaves 11 spaces.
        for (int i = 0; i < paddingLength - sqlIndex.length(); i++) {
          sbSqlResult.append(' ');
        }
        sbSqlResult.append(entry.getValue());
        PxServiceLoggerUtil.logInfo(serviceContext.getLogger(),
            serviceContext.getJobServiceResult(), "SERVICE", this.getClass(),
            sbSqlResult.toString());
      }
    } else {
      sb.append("(BRE)");
      for (int i = 0; i < paddingLength; i++) {
        sb.append(' ');
      }
      sb.append(pxServiceTaskResult.toString());
      PxServiceLoggerUtil.logInfo(serviceContext.getLogger(),
          serviceContext.getJobServiceResult(), "SERVICE", this.getClass(), sb.toString());
    }
  }

  /**
   * Total of the selected tasks in all phases, used as the denominator in "index/total"; it is
   * read again at logging time from the current selected lists.
   */
  protected int getTaskCount() {
    return this.selectedPrePxServiceTasks.size()
        + this.selectedCorePxServiceTasks.size()
        + this.selectedPostPxServiceTasks.size();
  }

  @Override
  public void setDatabaseId(String databaseId) {
    this.databaseId = databaseId;
  }

  /**
   * Always throws; this service does not report project ids.
   */
  @Override
  public Collection<Integer> getProjectIds(JobInfo jobInfo,
      BlobPropertyList jobDataBlob, List<LogMessage> logMessages)
      throws PhoenixException {
    // not applicable
    throw new PhoenixException(
        "This method is unimplemented for PxService");
  }

  /**
   * Publishes a PxService notification if any PxService completes its run.
   */
  protected void publishJobEvent(PxServiceContext serviceContext, long endTime) {
    // The event is built only for job types with a ProcessType, for terminal statuses COMPLETE,
    // FAILED or COMPLETEDWITHERRORS, and when eventing is enabled for that process type. Any other
    // case returns silently.
    JobType jt = serviceContext.getJobInfo().getJobType();
    JobStatus status = serviceContext.getJobServiceResult().getStatus();

    SubSystemFacade ssf = SubSystemFacadeFactory.getSubSystemFacade(databaseId);

    ProcessType pt = ProcessType.fromPxJobType(jt);
    if (pt == null) {
      return;
    }

    if (!(JobStatus.COMPLETE == status || JobStatus.FAILED == status || JobStatus.COMPLETEDWITHERRORS == status)) {
      return;
    }

    if (!ssf.isEventingEnabled(pt)) {
      return;
    }

    Date completedOn = new Date(endTime);

    PxServiceEventBuilder builder = new PxServiceEventBuilder();
    BusinessEvent event = builder.createEvent(serviceContext.getJobInfo(),
        status, completedOn);
    // The builder may return no event, in which case nothing is published.
    if (event != null) {
      ssf.publishEvent(event);
    }
  }

  /**
   * Folds results into the per-category lists: a successful task widens the category's window to
   * the earliest start and latest end, and a failed task marks the category failed. The category
   * index comes from PxServiceConstants by business object simple name. Other statuses change
   * nothing.
   */
  private void recordChildJobTimes(List<PxServiceTaskResult> serviceTaskResults,
      List<Long> serviceStartTimes, List<Long> serviceEndTimes,
      List<Boolean> childJobStatus) {
    for (PxServiceTaskResult serviceTaskResult : serviceTaskResults) {
      int childCategory = PxServiceConstants.m_childServicesMap.get(serviceTaskResult.getBusinessObjectClass().getSimpleName());
      if (serviceTaskResult.getStatus() == PxServiceTaskResultStatus.SUCCESS) {
        // 0 marks an empty slot, so the first successful task always sets it.
        if (serviceStartTimes.get(childCategory) == 0
            || serviceStartTimes.get(childCategory) > serviceTaskResult.getStartTime()) {
          serviceStartTimes.set(childCategory,
              serviceTaskResult.getStartTime());
        }
        if (serviceEndTimes.get(childCategory) == 0
            || serviceEndTimes.get(childCategory) < serviceTaskResult.getEndTime()) {
          serviceEndTimes.set(childCategory, serviceTaskResult.getEndTime());
        }
      } else if (serviceTaskResult.getStatus() == PxServiceTaskResultStatus.FAILURE) {
        childJobStatus.set(childCategory, Boolean.valueOf(false));
      }
    }
  }

  /**
   * Logs two blocks: first Enabled or Disabled per category, then start, end and status for each
   * enabled category. A category counts as enabled only when some task in it succeeded, since only
   * successes set a start time.
   */
  private void logChildJobSummary(Logger logger,
      JobServiceResult jobServiceResult, List<Long> serviceStartTimes,
      List<Long> serviceEndTimes, List<Boolean> childJobStatus) {
    String lineBreak = PxServiceConstants.LINE_BREAK + PxServiceConstants.LINE_BREAK;
    // Separators go both into the job result through logMessage and straight to the logger.
    logMessage(logger, jobServiceResult, lineBreak,
        java.util.logging.Level.INFO.intValue());
    logger.info(lineBreak);

    for (int iter = 0; iter < PxServiceConstants.CHILD_SERVICES_COUNT; iter++) {
      if (serviceStartTimes.get(iter) != 0) {
        PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "TASK",
            this.getClass(), PxServiceConstants.CHILD_JOBS.get(iter)
                + ": Enabled");
      } else {
        PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "TASK",
            this.getClass(), PxServiceConstants.CHILD_JOBS.get(iter)
                + ": Disabled");
      }
    }

    // Times here use a local SimpleDateFormat pattern, not PxServiceLoggerUtil's formatting.
    java.text.Format format = new java.text.SimpleDateFormat(
        "yyyy MM dd HH:mm:ss");
    logMessage(logger, jobServiceResult, lineBreak,
        java.util.logging.Level.INFO.intValue());
    logger.info(lineBreak);

    for (int iter = 0; iter < PxServiceConstants.CHILD_SERVICES_COUNT; iter++) {
      if (serviceStartTimes.get(iter) != 0) {
        Date startDateTime = new Date(serviceStartTimes.get(iter));
        Date endDateTime = new Date(serviceEndTimes.get(iter));
        PxServiceLoggerUtil.logInfo(
            logger,
            jobServiceResult,
            "TASK",
            this.getClass(),
            "--------------------------"
                + PxServiceConstants.CHILD_JOBS.get(iter)
                + "--------------------------");
        PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "TASK",
            this.getClass(), "Start: " + format.format(startDateTime));
        PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "TASK",
            this.getClass(), "End: " + format.format(endDateTime));

        // A category with a successful task can still show Failed when another task in the same
        // category failed.
        if (childJobStatus.get(iter)) {
          PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "TASK",
              this.getClass(), "Status: Completed");
        } else {
          PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "TASK",
              this.getClass(), "Status: Failed");
        }
      }
    }

    logMessage(logger, jobServiceResult, lineBreak,
        java.util.logging.Level.INFO.intValue());
    logger.info(lineBreak);
  }

  /**
   * Called after a phase has fully completed, so each task's submission line is logged after the
   * fact, next to its actual start and end times; the log source is the result's business object
   * class.
   */
  void logTaskSubmission(Logger logger, JobServiceResult jobServiceResult,
      String context, List<PxServiceTaskResult> serviceTaskResults,
      int pxServiceTaskTotalCount) {
    for (PxServiceTaskResult pxServiceTaskResult : serviceTaskResults) {

      String startedString = "Task started["
          + PxServiceLoggerUtil.getFormattedDate(
              pxServiceTaskResult.getStartTime(), true) + "]";
      String completedString = "Task completed["
          + PxServiceLoggerUtil.getFormattedDate(
              pxServiceTaskResult.getEndTime(), true) + "]";

      PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "SERVICE",
          pxServiceTaskResult.getBusinessObjectClass(), context
              + " - Creating/Submitting Px service task ("
              + pxServiceTaskResult.getIndex() + "/" + pxServiceTaskTotalCount
              + ") (" + pxServiceTaskResult.getBusinessObjectClass().getSimpleName() + ")...");
      PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "TASK",
          pxServiceTaskResult.getBusinessObjectClass(),
          startedString);
      PxServiceLoggerUtil.logInfo(logger, jobServiceResult, "TASK",
          pxServiceTaskResult.getBusinessObjectClass(),
          completedString);

    }
  }

  /**
   * Adds a message to the job result only; nothing goes to the logger itself. It is dropped when
   * the logger or result is null, when the logger has no level of its own (getLevel() returns null
   * when the level is inherited), or when the message level is below the logger's.
   */
  void logMessage(Logger logger, JobServiceResult jobResult, String msg,
      int msgLevel) {

    if (logger == null || logger.getLevel() == null
        || msgLevel < logger.getLevel().intValue() || jobResult == null) {
      return;
    }

    // Only SEVERE becomes an error entry; every other level is appended as a log entry, both under
    // the "logs.no_key" key.
    if (msgLevel == java.util.logging.Level.SEVERE.intValue()) {
      jobResult.appendError(new LogMessage("logs.no_key", msg));
    } else {
      jobResult.appendLog(new LogMessage("logs.no_key", msg));
    }
  }
}
