package com.pelsavia.px.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.threadpool.Future;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.px.events.PxServiceEventBuilder;
import com.pelsavia.px.util.PxServiceLogger;
import com.pelsavia.px.util.PxServiceLoggerUtil;
import com.pelsavia.px.util.PxServicePRequestFactory;
import com.pelsavia.px.util.PxServiceUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.slf4j.LoggerFactory;

/**
 * Implementation of the JobService interface that processes a collection of
 * tasks. The tasks are divided into three logical groups: pre, core and post.
 * All pre tasks are executed first. If none of them fail then we move onto
 * core tasks. If no core task fails then execution moves on to post tasks.
 * We execute each logical group of tasks in parallel.
 */
public class PxService implements JobService
{
	/**
	 * PRE task definition.
	 */
	private List<PxCommonAbstractServiceTask> m_prePxServiceTasks = new LinkedList<>();

	/**
	 * CORE task definition.
	 */
	private List<PxCommonAbstractServiceTask> m_corePxServiceTasks = new LinkedList<>();

	/**
	 * POST task definition.
	 */
	private List<PxCommonAbstractServiceTask> m_postPxServiceTasks = new LinkedList<>();

	/**
	 * Thread pool the tasks are scheduled on.
	 */
	private ThreadPool m_threadPool;

	/**
	 * System settings.
	 */
	private SettingsManager m_settingsManager;

	/**
	 * Set core task definition.
	 * 
	 * @param pxServiceTasks
	 *            List<PxCommonAbstractServiceTask>
	 */
	public void setCorePxServiceTasks(List<PxCommonAbstractServiceTask> pxServiceTasks)
	{
		// The list replaces the default empty list. As with the other two group setters, it must
		// not be null, because getTaskCount calls size() on it.
		this.m_corePxServiceTasks = pxServiceTasks;
	}

	/**
	 * Set pre task definition.
	 * 
	 * @param prePxServiceTasks
	 *            List<PxCommonAbstractServiceTask>
	 */
	public void setPrePxServiceTasks(List<PxCommonAbstractServiceTask> prePxServiceTasks)
	{
		this.m_prePxServiceTasks = prePxServiceTasks;
	}

	/**
	 * Set post task definition.
	 * 
	 * @param postPxServiceTasks
	 *            List<PxCommonAbstractServiceTask>
	 */
	public void setPostPxServiceTasks(List<PxCommonAbstractServiceTask> postPxServiceTasks)
	{
		this.m_postPxServiceTasks = postPxServiceTasks;
	}

	/**
	 * Sets the thread pool the tasks are scheduled on.
	 * 
	 * @param threadPool
	 *            ThreadPool
	 */
	public void setThreadPool(ThreadPool threadPool)
	{
		this.m_threadPool = threadPool;
	}

	/**
	 * Set system settings.
	 * 
	 * @param settingsManager
	 *            SettingsManager
	 */
	public void setSettingsManager(SettingsManager settingsManager)
	{
		this.m_settingsManager = settingsManager;
	}

	/**
	 * Every run of this job is treated as a first run.
	 * 
	 * @see com.pelsavia.jobsvc.common.JobService#isFirstRun(com.pelsavia.bo.services.helper.JobInfo,
	 *      java.lang.String)
	 * @throws PhoenixException
	 */
	@Override
	public boolean isFirstRun(JobInfo jobInfo, String a_joSpecificXml)
			throws PhoenixException
	{
		// This is always true, whatever the job data.
		return true;
	}

	/**
	 * Common routine for reporting job metadata.
	 * 
	 * @param serviceContext
	 *            PxServiceContext Service context.
	 * @param jobStartTimeOnAppServer
	 *            Job start time on the application server.
	 */
	protected void initializeJob(
		PxServiceContext serviceContext,
		long jobStartTimeOnAppServer)
	{
		JobInfo info = serviceContext.getJobInfo();
		Logger logger = serviceContext.getLogger();

		JobServiceResult jobServiceResult = serviceContext.getJobServiceResult();

		String jobTypeDesc = info.getJobType().getDescription(
			StringLocalizerFactory.getStringLocalizer(Locale.getDefault()));

		PxServiceLoggerUtil.logInfo(
			logger,
			jobServiceResult,
			"SERVICE",
			getClass(),
			"BEGIN: Px Service Job");
		PxServiceLoggerUtil.logInfo(
			logger,
			jobServiceResult,
			"SERVICE",
			getClass(),
			"Job Id: " + info.getJobId());
		PxServiceLoggerUtil.logInfo(
			logger,
			jobServiceResult,
			"SERVICE",
			getClass(),
			"Job Name: " + info.getJobName());
		PxServiceLoggerUtil.logInfo(
			logger,
			jobServiceResult,
			"SERVICE",
			getClass(),
			"Job Type: " + jobTypeDesc + " (" + info.getJobType() + ")");
		PxServiceLoggerUtil.logInfo(
			logger,
			jobServiceResult,
			"SERVICE",
			getClass(),
			"Job Start Time: "
				+ PxServiceLoggerUtil.getFormattedDate(
					jobStartTimeOnAppServer,
					true));

		// The header is flushed so it is written before any task starts logging.
		PxServiceLoggerUtil.flushLogger(logger);
	}

	/**
	 * Common routine for reporting project information.
	 * 
	 * @param serviceContext
	 *            PxServiceContext Service context.
	 * @param project
	 *            Object Project.
	 * @throws PhoenixException
	 */
	private void logProject(PxServiceContext serviceContext, Projwbs project)
			throws PhoenixException
	{
		Logger logger = serviceContext.getLogger();
		JobServiceResult jobServiceResult = serviceContext
				.getJobServiceResult();

		PxServiceLoggerUtil.logInfo(
				logger,
				jobServiceResult,
				"SERVICE",
				getClass(),
				"--------------- PROJECT ---------------");
		PxServiceLoggerUtil.logInfo(
				logger,
				jobServiceResult,
				"SERVICE",
				getClass(),
				"Wbs Id: "
						+ project.getWbsId());
		PxServiceLoggerUtil.logInfo(
				logger,
				jobServiceResult,
				"SERVICE",
				getClass(),
				"Project Id: "
						+ project.getProjectId());
		PxServiceLoggerUtil.logInfo(
				logger,
				jobServiceResult,
				"SERVICE",
				getClass(),
				"Project Name: "
						+ project.getName());

		Date pxLastSafetyDate = (Date) project.getPxLastSafetyDate();
		String pxLastSafetyDateAsText = "n/a";

		if (pxLastSafetyDate != null) {
			pxLastSafetyDateAsText = PxServiceLoggerUtil
					.getFormattedDate(
							pxLastSafetyDate.getTime(),
							true);
		}

		PxServiceLoggerUtil.logInfo(
				logger,
				jobServiceResult,
				"SERVICE",
				getClass(),
				"Last Safety Date: "
						+ pxLastSafetyDateAsText);
		PxServiceLoggerUtil.logInfo(
				logger,
				jobServiceResult,
				"SERVICE",
				getClass(),
				"--------------- PROJECT ---------------");
	}

	/**
	 * Core logic routine for a px service task. Runs the pre, core and post
	 * tasks, updates the project's last run date and safety date if the job
	 * did not fail, and sets the job status from the task results.
	 * 
	 * @see com.pelsavia.jobsvc.common.JobService#runJob(com.pelsavia.bo.services.helper.JobInfo,
	 *      java.lang.String)
	 * @throws PhoenixException
	 */
	@Override
	public JobServiceResult runJob(JobInfo info, String jobData)
			throws PhoenixException
	{
		// This is paired with reportDone in the finally block, which runs on every exit.
		JobServiceDataAggregator.getInstance().reportRunning(getClass().getSimpleName());

		PxServiceTaskResultStatus jobSuccess = PxServiceTaskResultStatus.SUCCESS;
		PxServiceContext serviceContext = null;
		JobServiceResult jobServiceResult = null;
		Logger logger = null;

		long jobStartTimeOnAppServer = System.currentTimeMillis();

		try {
			// The same request serves the database time, the safety date, the project lookup and
			// the date update.
			PRequest pRequest = PxServicePRequestFactory.newInstance(
				new ObjectId(-1),
				new ObjectId(-1));

			// The context receives the database time. jobStartTimeOnAppServer is kept separately
			// for the logged start, end and elapsed times.
			serviceContext = new PxServiceContext(
				info,
				PxServiceUtil.getDBDate(pRequest).getTime(),
				jobData,
				m_settingsManager);
			logger = serviceContext.getLogger();

			jobServiceResult = serviceContext.getJobServiceResult();

			// The safety date is read once, before any task runs, and is written to the project
			// only after the tasks finish without failure.
			Timestamp safetyDate = PxServiceUtil.getSafetyDate(pRequest);

			initializeJob(serviceContext, jobStartTimeOnAppServer);

			// If this is an incremental publish job, project id will be
			// specified.
			boolean isProjectService = info.getJobType() == JobType.PROJECTSERVICE;

			Projwbs project = null;

			if (isProjectService) {
				// Must specify which project this job is for.
				if (info.getJobTypeKey() == null
						|| StrUtil.isEmpty(info.getJobTypeKey().trim())) {
					// This is caught below like any other error, so the job ends FAILED.
					throw new Exception(
							"Job Type Key required for Publish Project.");
				}

				PxServiceLoggerUtil.logInfo(
						logger,
						jobServiceResult,
						"SERVICE",
						getClass(),
						"Job Type Key: " + info.getJobTypeKey());

				// Fetch the project.
				project = PxServiceUtil.getProjectFromJobInfo(
						pRequest,
						info);

				// A missing project ends the job as a successful COMPLETE with no tasks run. The
				// finally block still writes the end log, publishes the event and reports done.
				if (project == null) {
					PxServiceLoggerUtil.logWarning(
							logger,
							jobServiceResult,
							"SERVICE",
							getClass(),
							"Project Id not found: " + info.getJobTypeKey());

					// Don't proceed with job execution if the specified project
					// does not exist.
					jobServiceResult.setSuccess(true);
					jobServiceResult
							.setStatus(JobStatus.COMPLETE);

					JobServiceDataAggregator.getInstance().reportSuccess(getClass().getSimpleName());
					return jobServiceResult;
				}

				logProject(serviceContext, project);

				// The project's previous safety date is kept before any task runs. The stored
				// project dates change only after all groups finish.
				serviceContext
						.setProjectPxLastSafetyDate(project
								.getPxLastSafetyDate());
			}

			PxServiceLoggerUtil.logInfo(
				logger,
				jobServiceResult,
				"SERVICE",
				getClass(),
				"Initializing px service job...");
			PxServiceLoggerUtil.logInfo(
				logger,
				jobServiceResult,
				"SERVICE",
				getClass(),
				"Px service (PRE) task count: " + m_prePxServiceTasks.size());
			PxServiceLoggerUtil.logInfo(
				logger,
				jobServiceResult,
				"SERVICE",
				getClass(),
				"Px service (CORE) task count: " + m_corePxServiceTasks.size());
			PxServiceLoggerUtil.logInfo(
				logger,
				jobServiceResult,
				"SERVICE",
				getClass(),
				"Px service (POST) task count: " + m_postPxServiceTasks.size());
			PxServiceLoggerUtil.logInfo(
				logger,
				jobServiceResult,
				"SERVICE",
				getClass(),
				"Creating Px service task(s)...");

			List allServiceTaskResults = new ArrayList();
			// Numbering runs across all three groups. With 2 PRE, 3 CORE and 1 POST tasks, the
			// CORE tasks are numbered 3 to 5 of 6.
			int pxServiceTaskIndex = 0;
			int pxServiceTaskTotalCount = getTaskCount();

			List prePxServiceTaskResults = scheduleServiceTasksAndWaitForResults(
				serviceContext,
				"PRE",
				m_prePxServiceTasks,
				info,
				pxServiceTaskIndex,
				pxServiceTaskTotalCount);
			allServiceTaskResults.addAll(prePxServiceTaskResults);
			// Any FAILURE skips the remaining groups. A worse but non-failing status still lets
			// them run.
			jobSuccess = getWorstStatus(jobSuccess, prePxServiceTaskResults);

			if (jobSuccess != PxServiceTaskResultStatus.FAILURE) {
				// This advances by the result count, which equals the group's task count because
				// each scheduled task yields exactly one result.
				pxServiceTaskIndex += prePxServiceTaskResults.size();

				List pxServiceTaskResults = scheduleServiceTasksAndWaitForResults(
					serviceContext,
					"CORE",
					m_corePxServiceTasks,
					info,
					pxServiceTaskIndex,
					pxServiceTaskTotalCount);
				allServiceTaskResults.addAll(pxServiceTaskResults);

				jobSuccess = getWorstStatus(jobSuccess, pxServiceTaskResults);

				if (jobSuccess != PxServiceTaskResultStatus.FAILURE) {
					pxServiceTaskIndex += pxServiceTaskResults.size();

					List postPxServiceTaskResults = scheduleServiceTasksAndWaitForResults(
						serviceContext,
						"POST",
						m_postPxServiceTasks,
						info,
						pxServiceTaskIndex,
						pxServiceTaskTotalCount);

					allServiceTaskResults.addAll(postPxServiceTaskResults);
					jobSuccess = getWorstStatus(
						jobSuccess,
						postPxServiceTaskResults);
				}
			}

			// The width is computed over every result so all logged lines share one alignment.
			int maxBoNameLength = getMaxBoNameLength(allServiceTaskResults);

			Iterator iterator = allServiceTaskResults.iterator();

			while (iterator.hasNext()) {
				PxServiceTaskResult pxServiceTaskResult = (PxServiceTaskResult) iterator
						.next();
				logPxServiceTaskResult(
					serviceContext,
					pxServiceTaskResult,
					maxBoNameLength);
			}

			// If processing this single project then update status and safety
			// date of the project.
			if (isProjectService && project != null
					&& jobSuccess != PxServiceTaskResultStatus.FAILURE) {
				PxServiceLoggerUtil.logInfo(
					logger,
					jobServiceResult,
					"SERVICE",
					getClass(),
					"Setting last run date: "
						+ PxServiceLoggerUtil.getFormattedDate(
							serviceContext.getStartTime(),
							true));

				// This runs only when the job did not fail, so COMPLETEDWITHERRORS still advances
				// the project's dates. The safety date stored is the one read before any task
				// started.
				PxServiceUtil.setProjectPxDates(
					pRequest,
					project,
					new java.sql.Date(serviceContext.getStartTime()),
					new java.sql.Date(safetyDate.getTime()));
			}

			// Set the job status from the worst task result.
			jobServiceResult
					.setSuccess(jobSuccess != PxServiceTaskResultStatus.FAILURE);
			// FAILURE maps to FAILED, SUCCESS maps to COMPLETE, and any other status maps to
			// COMPLETEDWITHERRORS.
			jobServiceResult.setStatus(jobSuccess == PxServiceTaskResultStatus.FAILURE ? JobStatus.FAILED
					: (jobSuccess == PxServiceTaskResultStatus.SUCCESS ? JobStatus.COMPLETE
							: JobStatus.COMPLETEDWITHERRORS));

			// Warnings are logged after the status is set and do not change it.
			logWarnings(logger, serviceContext.getWarnings());

			JobServiceDataAggregator.getInstance().reportSuccess(getClass().getSimpleName());
		} catch (Throwable t) {
			// This is set so the log file is finalized with FAILURE.
			jobSuccess = PxServiceTaskResultStatus.FAILURE;

			// The result is null when the failure happened before the context was built. Then
			// nothing is recorded and null is returned.
			if (jobServiceResult != null) {
				jobServiceResult.setSuccess(false);
				jobServiceResult.setStatus(JobStatus.FAILED);

				PxServiceLoggerUtil.logError(
					logger,
					jobServiceResult,
					"SERVICE",
					getClass(),
					t.getMessage(),
					t);
			}

			JobServiceDataAggregator.getInstance().reportFailure(getClass().getSimpleName());

			return jobServiceResult;
		} finally {
			// This runs on every exit, including the early return for a missing project and the
			// return from the catch block.
			if (serviceContext != null) {
				finalizeJob(serviceContext, jobStartTimeOnAppServer);
				PxServiceLogger.finalizeLogFile(
					serviceContext.getUUID(),
					info,
					jobSuccess);
			}
			
			// Elapsed time uses the app server clock, measured from before the database time was
			// read.
			long executionTime = (System.currentTimeMillis() - jobStartTimeOnAppServer);
			JobServiceDataAggregator.getInstance().reportDone(getClass().getSimpleName(), executionTime);
		}

		return jobServiceResult;
	}

	/**
	 * Log the warnings that came out of the reader.
	 * 
	 * @param logger The server logger.
	 * @param warnings The warnings as read by the reader.
	 */
	private static void logWarnings(
		Logger logger,
		Map<Class<? extends BusinessObjectDef>, List<String>> warnings)
	{
		// An empty map logs nothing.
		if (warnings.isEmpty()) {
			return;
		}

		int totalWarnings = 0;
		int totalWarnedRecords = 0;
		for (Entry<Class<? extends BusinessObjectDef>, List<String>> entry : warnings
				.entrySet()) {
			// This counts map entries, that is business object types, while totalWarnings counts
			// messages. Two types with 3 and 1 messages log "4 records in 2 objects".
			totalWarnedRecords++;
			totalWarnings += entry.getValue().size();
		}

		logger.log(Level.SEVERE, "A Total of " + totalWarnings + " records in " 
				+ totalWarnedRecords 
				+ " objects failed to load");
		
		
		for (Entry<Class<? extends BusinessObjectDef>, List<String>> entry : warnings
				.entrySet()) {
			// These lines go to the logger only, not to the job result.
			logger.log(
				Level.SEVERE,
				"Failed records for " + entry.getKey().getSimpleName());

			for (String msg : entry.getValue()) {
				logger.log(Level.SEVERE, " -- " + msg);
			}
		}
	}

	private int getMaxBoNameLength(List allServiceTaskResults)
	{
		int maxLen = 0;

		Iterator iterator = allServiceTaskResults.iterator();

		while (iterator.hasNext()) {
			PxServiceTaskResult pxServiceTaskResult = (PxServiceTaskResult) iterator
					.next();

			// Results without a business object class are skipped. With none at all the width is
			// 0.
			if (pxServiceTaskResult.getBusinessObjectClass() != null) {
				String boName = pxServiceTaskResult.getBusinessObjectClass()
						.getSimpleName();

				int len = boName.length();

				maxLen = Math.max(len, maxLen);
			}
		}

		return maxLen;
	}

	/**
	 * Folds each result into the given status with worst(). An empty list returns the status
	 * unchanged, and the result is never better than the input.
	 */
	private PxServiceTaskResultStatus getWorstStatus(
		PxServiceTaskResultStatus jobSuccess,
		List pxServiceTaskResults)
	{
		Iterator iterator;

		iterator = pxServiceTaskResults.iterator();

		while (iterator.hasNext()) {
			PxServiceTaskResult pxServiceTaskResult = (PxServiceTaskResult) iterator
					.next();
			jobSuccess = PxServiceTaskResultStatus
					.worst(
						jobSuccess,
						pxServiceTaskResult.getStatus());
		}

		return jobSuccess;
	}

	/**
	 * Schedule a collection of tasks. All the tasks are executed in parallel.
	 * 
	 * @param serviceContext
	 *            PxServiceContext The service context.
	 * @param context
	 *            String PRE, CORE, POST.
	 * @param pxServiceTasks
	 *            List Task collection.
	 * @param info
	 *            JobInfo The job information object.
	 * @param pxServiceTaskIndex
	 *            The task index.
	 * @param pxServiceTaskTotalCount
	 *            The total task count.
	 * @return List Results collection.
	 * @throws InterruptedException
	 */
	private List scheduleServiceTasksAndWaitForResults(
		PxServiceContext serviceContext,
		String context,
		List pxServiceTasks,
		JobInfo info,
		int pxServiceTaskIndex,
		int pxServiceTaskTotalCount) throws InterruptedException
	{
		List pxServiceTaskResults = new ArrayList();

		// A null task list schedules nothing and yields an empty result list.
		if (pxServiceTasks != null) {
			Logger logger = serviceContext.getLogger();
			JobServiceResult jobServiceResult = serviceContext
					.getJobServiceResult();

			List pxServiceTaskFutureSet = new LinkedList();

			PxCommonAbstractServiceTask pxServiceTask;
			Iterator pxServiceTaskIterator = pxServiceTasks.iterator();

			while (pxServiceTaskIterator.hasNext()) {
				pxServiceTask = (PxCommonAbstractServiceTask) pxServiceTaskIterator
						.next();
				// The context label is set on the configured task itself before it is cloned,
				// unlike the per-run values set in scheduleTask.
				pxServiceTask.setContext(context);

				if (pxServiceTask instanceof PxServiceTask) {
					PxServiceLoggerUtil.logInfo(
						logger,
						jobServiceResult,
						"SERVICE",
						getClass(),
						context
							+ " - Creating/Submitting Px service task ("
							+ (pxServiceTaskIndex + 1)
							+ "/"
							+ pxServiceTaskTotalCount
							+ ")"
							+ " ("
							+ ((PxServiceTask) pxServiceTask)
									.getBusinessObjectDef().getBOName() + ")"
							+ "...");
				} else {
					PxServiceLoggerUtil.logInfo(
						logger,
						jobServiceResult,
						"SERVICE",
						getClass(),
						context
							+ " - Creating/Submitting Px service task ("
							+ (pxServiceTaskIndex + 1)
							+ "/"
							+ pxServiceTaskTotalCount
							+ ")"
							+ "...");
				}

				// The index is incremented before scheduling, so the task gets the same 1-based
				// number the log line just printed.
				++pxServiceTaskIndex;

				// Every task in the group is submitted before any result is read. Tasks within a
				// group run in parallel, while the groups run one after another.
				pxServiceTaskFutureSet.add(scheduleTask(
					serviceContext,
					pxServiceTask,
					info,
					pxServiceTaskIndex));
			}

			// Results are read in submission order, so the returned list follows the task list
			// rather than completion order.
			for (Iterator iterator = pxServiceTaskFutureSet.iterator(); iterator
					.hasNext();) {
				Future pxServiceTaskFutureObject = (Future) iterator.next();
				pxServiceTaskResults.add(pxServiceTaskFutureObject.get());
			}
		}

		return pxServiceTaskResults;
	}

	/**
	 * Schedule a task for execution.
	 * 
	 * @param serviceContext
	 *            PxServiceContext The service context.
	 * @param serviceTask
	 *            PxCommonAbstractServiceTask The task to execute.
	 * @param info
	 *            JobInfo The job information object.
	 * @param pxServiceTaskIndex
	 *            The task index.
	 * @return Future<PxServiceTaskResult> A future that tracks the task
	 *         execution.
	 */
	private Future<PxServiceTaskResult> scheduleTask(
		PxServiceContext serviceContext,
		PxCommonAbstractServiceTask serviceTask,
		JobInfo info,
		int pxServiceTaskIndex)
	{
		// Index, pool, settings and context are set on a clone rather than on the configured task,
		// so each scheduled run carries its own index.
		PxCommonAbstractServiceTask pxServiceTask = (PxCommonAbstractServiceTask) serviceTask
				.clone();

		pxServiceTask.setIndex(pxServiceTaskIndex);
		pxServiceTask.setThreadPool(this.m_threadPool);
		pxServiceTask.setSettingsManager(this.m_settingsManager);
		pxServiceTask.setServiceContext(serviceContext);

		// With zero delay the task is queued to run at once.
		return this.m_threadPool.schedule(pxServiceTask, 0L);
	}

	/**
	 * Common routine for reporting final job metadata.
	 * 
	 * @param serviceContext
	 *            PxServiceContext Service context.
	 * @param jobStartTimeOnAppServer
	 *            Job start time on the application server.
	 */
	protected void finalizeJob(
		PxServiceContext serviceContext,
		long jobStartTimeOnAppServer)
	{
		PRequest pRequest = PxServicePRequestFactory.newInstance(
			new ObjectId(-1),
			new ObjectId(-1));

		long endTime;
		try {
			// The event's completion time prefers the database clock and falls back to this
			// server's clock if the read fails. The logged end time below always uses this
			// server's clock.
			endTime = PxServiceUtil.getDBDate(pRequest).getTime();
		} catch (PhoenixException e) {
			LoggerFactory.getLogger(PxService.class).error("Couldn't get server time, using system time");
			endTime = System.currentTimeMillis();
		}

		Logger logger = serviceContext.getLogger();
		JobServiceResult jobServiceResult = serviceContext
				.getJobServiceResult();
		long jobEndTimeOnAppServer = System.currentTimeMillis();

		PxServiceLoggerUtil.logInfo(
			logger,
			jobServiceResult,
			"SERVICE",
			getClass(),
			"Job End Time: "
				+ PxServiceLoggerUtil.getFormattedDate(
					jobEndTimeOnAppServer,
					true));
		PxServiceLoggerUtil.logInfo(
			logger,
			jobServiceResult,
			"SERVICE",
			getClass(),
			"Job Elapsed Time: "
				+ PxServiceLoggerUtil
						.getFormattedTime(jobEndTimeOnAppServer
								- jobStartTimeOnAppServer));

		String jobStatus = "Job Status: "
				+ jobServiceResult.getStatus().getDescription(
					StringLocalizerFactory.getStringLocalizer(Locale
							.getDefault()));

		if (jobServiceResult.isSuccess()) {
			PxServiceLoggerUtil.logInfo(
				logger,
				jobServiceResult,
				"SERVICE",
				getClass(),
				jobStatus);
		} else {
			PxServiceLoggerUtil.logError(
				logger,
				jobServiceResult,
				"SERVICE",
				getClass(),
				jobStatus,
				null);
		}

		PxServiceLoggerUtil.logInfo(
			logger,
			jobServiceResult,
			"SERVICE",
			getClass(),
			"END: Px Service Job");

		PxServiceLoggerUtil.flushLogger(logger);
		
		// The event is published only after the log has been flushed.
		publishEvent(serviceContext, endTime);
	}

	/**
	 * Reports the task result.
	 * 
	 * @param serviceContext
	 *            PxServiceContext The service context.
	 * @param pxServiceTaskResult
	 *            PxServiceTaskResult The task result.
	 * @param maxBoNameLength The maximum known BO length, for padding.
	 */
	private void logPxServiceTaskResult(
		PxServiceContext serviceContext,
		PxServiceTaskResult pxServiceTaskResult, int maxBoNameLength)
	{
		// The denominator counts every configured task in all three groups. If a FAILURE stops
		// later groups, the log still shows, say, [2/6] with only two results.
		int taskCount = getTaskCount();
		int index = pxServiceTaskResult.getIndex();

		String boName = pxServiceTaskResult.getBusinessObjectClass() == null ? ""
				: pxServiceTaskResult.getBusinessObjectClass().getSimpleName();
		
		StringBuilder sb = new StringBuilder();
		sb.append('[').append(index).append('/').append(taskCount).append("] [")
				.append(boName).append("]");

		// The padding sum lines up the result text. It adds the gap to the longest name, one extra
		// space for indexes below 10 so they match two-digit ones, and the length of "(BRE)". With
		// a longest name of 10, a name of 4 and index 3 it gives 6 + 1 + 5 = 12 spaces.
		int paddingLength = maxBoNameLength - boName.length()
				+ (index >= 10 ? 0 : 1) + "(BRE)".length();

		if (pxServiceTaskResult instanceof PxServiceSqlTaskResult) {
			PxServiceSqlTaskResult sqlTaskResult = (PxServiceSqlTaskResult) pxServiceTaskResult;

			//log all sql tasks, one per line
			for (Entry<Integer, String> entry : sqlTaskResult.getSqlResults().entrySet()) {
				// Each SQL line copies the shared prefix, leaving sb unchanged for the next entry.
				StringBuilder sbSqlResult = new StringBuilder(sb);
				sbSqlResult.append("(SQL)");
				
				String sqlIndex = "{" + entry.getKey() + "}";
				sbSqlResult.append(sqlIndex);

				//pad appropriately
				for (int i = 0; i < paddingLength  - sqlIndex.length(); i++) {
					sbSqlResult.append(' ');
				}

				//append results and log
				sbSqlResult.append(entry.getValue());
				
				PxServiceLoggerUtil.logInfo(
					serviceContext.getLogger(),
					serviceContext.getJobServiceResult(),
					"SERVICE",
					this.getClass(),
					sbSqlResult.toString());
			}
		} else {
			sb.append("(BRE)");

			for (int i = 0; i < paddingLength; i++) {
				sb.append(' ');
			}
			sb.append(pxServiceTaskResult);

			//log this task
			PxServiceLoggerUtil.logInfo(
					serviceContext.getLogger(),
					serviceContext.getJobServiceResult(),
					"SERVICE",
					this.getClass(),
					sb.toString());
		}

	}

	/**
	 * Calculates the total number of tasks in this services task collection.
	 * 
	 * @return int The total task count.
	 */
	private int getTaskCount()
	{
		// All three lists must be non-null, since size() is called on each.
		return m_prePxServiceTasks.size() + m_corePxServiceTasks.size()
				+ m_postPxServiceTasks.size();
	}

	/**
	 * Unimplemented.
	 * 
	 * @see com.pelsavia.jobsvc.common.JobService#getProjectIds(com.pelsavia.bo.services.helper.JobInfo,
	 *      com.pelsavia.infr.blobutils.BlobPropertyList,
	 *      java.util.List<LogMessage>)
	 */
	@Override
	public Collection<Integer> getProjectIds(
		JobInfo jobInfo,
		BlobPropertyList jobData,
		List<LogMessage> logMessages) throws PhoenixException
	{
		// This method should never be called on the PX Service.
		throw new PhoenixException(
			"This method is unimplemented for PxService");
	}
	
	/**
	 * This is where we publish the event.
	 * 
	 * @param serviceContext The service context
	 * @param endTime the end time of the job.
	 */
	private void publishEvent(PxServiceContext serviceContext, long endTime) {
		JobType jt = serviceContext.getJobInfo().getJobType();
		JobStatus status = serviceContext.getJobServiceResult().getStatus();
		SystemFacade sf = SystemFacadeFactory.getSystemFacade();
		
		// Job types with no matching ProcessType publish nothing.
		ProcessType pt = ProcessType.fromPxJobType(jt);
		
		if (pt == null) {
			//we don't publish for this job type
			return;
		}
		
		// Only the three final statuses are published.
		if ( JobStatus.COMPLETE != status && JobStatus.FAILED != status &&
				JobStatus.COMPLETEDWITHERRORS != status){
			//we don't care about other status
			return; 
		}
		
		Date completedOn = new Date(endTime);
		
		PxServiceEventBuilder builder = new PxServiceEventBuilder();
		BusinessEvent event = builder.createEvent(serviceContext.getJobInfo(), status, completedOn);
		// The builder may return no event, and then nothing is published.
		if (event != null) {
			sf.publishEvent(event);
		}
	}
}
