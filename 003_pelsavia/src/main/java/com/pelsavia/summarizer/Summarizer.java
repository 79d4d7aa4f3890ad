/*
 * Runs summarization jobs. It reads project, EPS, resource and role ids from a job's stored data,
 * filters them, and then either summarizes them itself or splits the work into child jobs. runJob
 * picks a path by the job's shape. A child job (parent id above zero) summarizes the ids it was
 * given, and a job with one project and no EPS summarizes inline. Any other job steps through a
 * stage saved in its job data: it creates child jobs at START and ENTERPRISE and gathers their
 * errors at FINISH. Per-project work runs through summarize and summarizeProject, which clear old
 * summary rows and then run every summarizer of an action built by the injected factory. The
 * collaborators are injected through setters and must all be set before a job runs.
 */
package com.pelsavia.summarizer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CreateEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.schema.server.SummaryExpenseCategorySpread;
import com.pelsavia.bo.schema.server.SummaryTask;
import com.pelsavia.bo.schema.server.SummaryTaskSpread;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.ProjectIdValidator;
import com.pelsavia.summarizer.dao.SummarizerDAO;
import com.pelsavia.summarizer.enterprise.EnterpriseResourceRoleSummarizer;
import com.pelsavia.summarizer.error.SummaryStatus;
import com.pelsavia.summarizer.error.SummaryStatusFactory;
import com.pelsavia.summarizer.hierarchy.EpsProjectHierarchy;
import com.pelsavia.summarizer.hierarchy.SummarizerWbsHierarchy;
import com.pelsavia.summarizer.logging.JobSummaryLogBuilder;
import com.pelsavia.summarizer.logging.ProjectSummaryLogBuilder;
import com.pelsavia.summarizer.logging.SummaryLogBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class determines the actions to be taken based on the project ids passed in. It serves as
 * the hub which collaborates the flow between the Summarizer and the Enterprise Summarizer.
 * 
 */
public class Summarizer implements JobService
{
	private final Logger m_log = LoggerFactory.getLogger(Summarizer.class);

	/**
	 * Builds one SummarizerAction per project id; summarize calls it with the shared request and
	 * DAO.
	 */
	private SummarizerActionFactory m_actionFactory;
	/**
	 * Decides per project whether it is summarized or skipped, before any summary data is deleted.
	 */
	private BaseValidator m_baseValidator;

	/**
	 * Used for deleting and updating summary rows, saving job data, reading resource and role ids,
	 * and collecting child job errors.
	 */
	protected SummarizerDAO m_dao;

	/**
	 * Rolls up summaries for one resource or role id at a time; the boolean argument tells
	 * resources from roles.
	 */
	private EnterpriseResourceRoleSummarizer m_enterpriseRsrcRoleSummarizer;

	/**
	 * Extracts ids from job data and filters them by baseline, lock or check-out state, and
	 * permission.
	 */
	protected ProjectIdValidator m_projectValidator;

	/**
	 * Message keys, not display text; both the server log and the job result get these keys.
	 */
	private static final String SUMMARIZER_NO_PROJECTS = "logs.summarizer.no_project_to_summarize";
	private static final String SUMMARIZER_NO_PERMISSION = "logs.summarizer.user_does_not_have_project_security";
	private final static String SECTION_RUN_DETAILS = "logs.log_section.run_details";

	@Override
	public Collection<Integer> getProjectIds(JobInfo info, BlobPropertyList jobData,
			List<LogMessage> logMessages) throws PhoenixException
	{
		// Rebuilds the filtered id map, so for a parent job the filter messages from this pass go
		// into the caller's list.
		Map<ProjwbsType, Collection<Integer>> rawProjectIdMap = createRawProjectMap(info, logMessages, jobData);
		Collection<Integer> rawProjectIds = rawProjectIdMap.get(ProjwbsType.PROJECT);
		Collection<Integer> epsIds = rawProjectIdMap.get(ProjwbsType.EPS);
		// Builds the full project list from the surviving project ids plus the EPS ids, and runs
		// it through the locked and checked-out filter again.
		Collection<Integer> allProjectIdsFiltered = m_projectValidator.getCompleteProjectList(
				rawProjectIds, epsIds);
		return m_projectValidator.filterLockedAndCheckedOutProjects(allProjectIdsFiltered,
				info.getUserId(), logMessages);
	}

	@Override
	public JobServiceResult runJob(JobInfo jobInfo, String jobData)
	{
		//---------------------------
		// Setup Variables
		//---------------------------
		long startTime = System.currentTimeMillis();
		// Every start is matched in the finally block below by a reportDone with the elapsed time,
		// including on the early return.
		JobServiceDataAggregator.getInstance().reportRunning(getClass().getSimpleName());
		// Holds the first key argument of the latest LogMessage error that had one. getError then
		// returns "{json}" + error + ":" + that value; for example, error "E" and value "P1" give
		// "{json}E:P1".
		JobServiceResult result = new JobServiceResult()
		{
			String m_value;

			@Override
			public String getError()
			{
				String str = super.getError();
				if (m_value != null)
				{
					str = "{json}" + str + ":" + m_value;
				}

				return str;
			}

			/**
			 * Parse LogMessage for Project Name
			 */
			@Override
			public void appendError(LogMessage msg)
			{
				if (msg.m_keyArgs != null && msg.m_keyArgs.length > 0 && msg.m_keyArgs[0] != null)
				{
					m_value = msg.m_keyArgs[0];
				}
				super.appendError(msg);
			}
		};

		// Stays FAILED unless a branch below sets it, and the catch forces it back to FAILED.
		JobStatus jobStatus = JobStatus.FAILED;

		List<LogMessage> logMessages = new ArrayList<LogMessage>();
		// Gets the messages from the createRawProjectMap call below. logMessages separately picks
		// up those from getProjectIds, which repeats the same filters on a second pass.
		List<LogMessage> projectFilterLogMessages = new ArrayList<LogMessage>();
		try
		{
			BlobPropertyList bpl = new BlobPropertyList(jobData);
			//---------------------------
			// Gather the projectIds that need to be summarized.
			//---------------------------
			Map<ProjwbsType, Collection<Integer>> rawProjectIdMap = createRawProjectMap(jobInfo,
					projectFilterLogMessages, bpl);
			Collection<Integer> allProjectIdsFiltered = getProjectIds(jobInfo, bpl, logMessages);
			Collection<Integer> rawProjectIds = rawProjectIdMap.get(ProjwbsType.PROJECT);
			Collection<Integer> epsIds = rawProjectIdMap.get(ProjwbsType.EPS);
			// Only used for the empty check below. A parent job still runs if only this group has
			// ids.
			Collection<Integer> portfolioIds = rawProjectIdMap.get(ProjwbsType.NULL);

			//---------------------------
			// Early Termination Cases
			//---------------------------
			if (isParentJobWithNoProjects(jobInfo, allProjectIdsFiltered, epsIds, portfolioIds))
			{
				// The filter messages are added to the result first, so the server-log line shows
				// why each id was dropped. The result is then rebuilt as a failure that carries
				// two error keys.
				result.appendLog(projectFilterLogMessages);
				m_log.error(SUMMARIZER_NO_PROJECTS + result.getLog());
				result.reset();
				result.setSuccess(false);
				result.setStatus(JobStatus.FAILED);
				result.appendError(SUMMARIZER_NO_PROJECTS);
				result.appendError("logs.projects_locked");
				return result;
			}

			// Any message from the getProjectIds filters means some requested id was dropped, so
			// the job can at best finish with errors.
			if (logMessages.size() > 0)
			{
				jobStatus = JobStatus.COMPLETEDWITHERRORS;
			}

			//---------------------------
			// Determine job type and use the
			// correct summarize step.
			//---------------------------
			if (isChildJob(jobInfo))
			{
				SummaryStatus summaryStatus = SummaryStatusFactory.createSuccessStatus();
				BlobNode resourcesNode = bpl.findNode("//Resources");
				BlobNode rolesNode = bpl.findNode("//Roles");

				//Project and EPS summarization unless resources or roles are given
				if ((resourcesNode == null) && (rolesNode == null))
				{
					if (!rawProjectIds.isEmpty())
					{
						summaryStatus = summarize(jobDataToSummarizerInfo(jobInfo, bpl,
								rawProjectIds, null, null));
					}
					// EPS ids are summarized only if the project pass above was valid, or did not
					// run.
					if (!epsIds.isEmpty() && summaryStatus.isValid())
					{
						summaryStatus = summarize(jobDataToSummarizerInfo(jobInfo, bpl, epsIds,
								null, null));
					}
				}
				else
				{
					// The resource and role id lists come from the child nodes' names, in the
					// order they appear.
					SummarizerInfo sumInfo = jobDataToSummarizerInfo(jobInfo, bpl, rawProjectIds,
							getIdsFromNode(resourcesNode), getIdsFromNode(rolesNode));
					summaryStatus = resourceSummarize(sumInfo);
				}

				// Valid with no skipped project and no errors, or with a valid checksum, gives
				// COMPLETE unless already COMPLETEDWITHERRORS. Valid otherwise gives
				// COMPLETEDWITHERRORS. Invalid gives FAILED.
				if (summaryStatus.isValid())
				{
					if ((!summaryStatus.isProjectSkipped() && !summaryStatus.hasErrors())
							|| summaryStatus.isChecksumValid())
					{
						//If it is already completed with errors, it should stay as it is.
						if (jobStatus != JobStatus.COMPLETEDWITHERRORS)
						{
							jobStatus = JobStatus.COMPLETE;
						}
					}
					else
					{
						jobStatus = JobStatus.COMPLETEDWITHERRORS;
					}
					if (summaryStatus.hasErrors())
					{
						result.appendError(summaryStatus.getErrorText());
					}
				}
				else
				{
					jobStatus = JobStatus.FAILED;
					result.appendError(summaryStatus.getErrorText());
				}

				logMessages.addAll(summaryStatus.getLogBuilder().getJobResults().getMessages());
			}
			else if (isSingleProjectJob(allProjectIdsFiltered, epsIds))
			{
				JobSummaryLogBuilder logHelper = createJobSummaryLogBuilder(jobInfo.getUserId(),
						allProjectIdsFiltered);
				logHelper.logJobStart();
				// The filter messages go into the job-level log here because this branch never
				// delegates to child jobs.
				logHelper.getJobResults().addMessages(projectFilterLogMessages);

				SummarizerInfo sumInfo = jobDataToSummarizerInfo(jobInfo, bpl,
						allProjectIdsFiltered, null, null);
				SummaryStatus summaryStatus = summarize(sumInfo);

				if (summaryStatus.isValid())
				{
					if (sumInfo.isSummarizeEnterpriseResources())
					{
						// The single project's id is the only element, so iterator().next() picks
						// it.
						m_dao.deleteResourceAndRoleSummaries(allProjectIdsFiltered.iterator()
								.next());
						Set<Integer> resourceIds = new HashSet<Integer>();
						Set<Integer> roleIds = new HashSet<Integer>();
						// Passing null for EPS ids limits the lookup to resources and roles found
						// through this one project.
						m_dao.loadResourceAndRoleIds(allProjectIdsFiltered, null, resourceIds,
								roleIds);
						sumInfo.setResourceIds(new ArrayList<Integer>(resourceIds));
						sumInfo.setRoleIds(new ArrayList<Integer>(roleIds));
						resourceSummarize(sumInfo);

						if (summaryStatus.hasErrors() && !summaryStatus.isChecksumValid())
						{
							jobStatus = JobStatus.COMPLETEDWITHERRORS;
						}

						//If is already completed with errors, it should stay as it is.
						if (jobStatus != JobStatus.COMPLETEDWITHERRORS)
						{
							jobStatus = JobStatus.COMPLETE;
						}
					}
				}
				else
				{
					jobStatus = JobStatus.FAILED;
				}

				// Closes the log of the status that summarize returned; that log holds every
				// project's messages.
				summaryStatus.getLogBuilder().logJobComplete();
				logMessages.addAll(logHelper.getJobResults().getMessages());
				logMessages.addAll(summaryStatus.getLogBuilder().getJobResults().getMessages());
			}
			else
			{
				// Acts on the stage read from the job data and saves the next stage back, so each
				// later run of this parent job moves one stage on.
				SummarizerJobStage stage = progressSummarizerJobStage(jobInfo.getJobId(), bpl,
						getSummarizerJobStage(bpl));
				switch (stage)
				{
				case START:
				{
					// Queues one child job per filtered project. DELEGATED marks this run as
					// handed off.
					createChildProjectJobs(jobInfo, allProjectIdsFiltered);
					jobStatus = JobStatus.DELEGATED;
					JobSummaryLogBuilder logBuilder = createJobSummaryLogBuilder(
							jobInfo.getUserId(), allProjectIdsFiltered);
					logBuilder.logJobStart();

					logMessages.addAll(logBuilder.getJobResults().getMessages());
					logMessages.addAll(projectFilterLogMessages);
					break;
				}
				case ENTERPRISE:
				{
					// Built only to read the enterprise flags; the EPS ids given here are not
					// summarized in this stage.
					SummarizerInfo sumInfo = jobDataToSummarizerInfo(jobInfo, bpl, epsIds, null,
							null);
					if (sumInfo.isSummarizeEnterpriseEPS())
					{
						if (!epsIds.isEmpty())
						{
							// All EPS ids go into one child job, unlike projects, resources and
							// roles, which get one child job per id.
							createChildEpsJob(jobInfo, epsIds);
						}
						jobStatus = JobStatus.DELEGATED;
					}
					if (sumInfo.isSummarizeEnterpriseResources())
					{
						Set<Integer> resourceIds = new HashSet<Integer>();
						Set<Integer> roleIds = new HashSet<Integer>();
						// Collects resource and role ids from both the raw project ids and the EPS
						// ids, and de-duplicates them in sets.
						m_dao.loadResourceAndRoleIds(rawProjectIds, epsIds, resourceIds, roleIds);
						createChildResourceRoleJobs(jobInfo, true, resourceIds);
						createChildResourceRoleJobs(jobInfo, false, roleIds);
						jobStatus = JobStatus.DELEGATED;
					}
					break;
				}
				case FINISH:
				{
					//If is already completed with errors, it should stay as it is.
					if (jobStatus != JobStatus.COMPLETEDWITHERRORS)
					{
						jobStatus = JobStatus.COMPLETE;
					}

					SummaryLogBuilder logBuilder = new SummaryLogBuilder();
					if (jobStatus != JobStatus.COMPLETEDWITHERRORS)
					{
						// The status from logChildErrors becomes the job status. When the job
						// already has errors, the call is still made for its log entries, but its
						// status is dropped.
						jobStatus = m_dao.logChildErrors(jobInfo.getJobId(),
								logBuilder.getJobResults());
					}
					else
					{
						m_dao.logChildErrors(jobInfo.getJobId(), logBuilder.getJobResults());
					}
					logBuilder.logJobComplete();
					logMessages.addAll(logBuilder.getJobResults().getMessages());
					break;
				}
				default:
					break;
				}
			}
			JobServiceDataAggregator.getInstance().reportSuccess(getClass().getSimpleName());
		}
		catch (Exception e)
		{
			// Any exception from filtering, summarizing or job creation lands here. The error text
			// joins the exception's class name and message.
			jobStatus = JobStatus.FAILED;
			String errorString = "EXCEPTION: " + e.getClass().getName() + ":" + e.getMessage();
			LogMessage errorMessage = new LogMessage("logs.error", errorString, true, LogMessage.Type.STRING);
			result.appendError(errorMessage);
			m_log.error("logs.summarizer.failed" + jobInfo, e);
			JobServiceDataAggregator.getInstance().reportFailure(getClass().getSimpleName());
		}
		finally
		{
			long executionTime = System.currentTimeMillis() - startTime;
			JobServiceDataAggregator.getInstance().reportDone(getClass().getSimpleName(),
					executionTime);
		}

		//---------------------------
		// Results
		//---------------------------
		appendLogMesages(result, logMessages);
		// Success is any status but FAILED, so a DELEGATED parent run counts as a success.
		result.setStatus(jobStatus);
		result.setSuccess(jobStatus != JobStatus.FAILED);
		return result;
	}

	private Map<ProjwbsType, Collection<Integer>> createRawProjectMap(JobInfo jobInfo,
			List<LogMessage> projectFilterLogMessages, BlobPropertyList bpl) throws PhoenixException
	{
		// Child jobs keep their ids as extracted, because the parent job that created them had
		// already filtered them.
		Map<ProjwbsType, Collection<Integer>> rawProjectIdMap = m_projectValidator
				.extractProjectAndEpsIds(bpl);
		if (!isChildJob(jobInfo))
		{
			Collection<Integer> rawProjectIds = rawProjectIdMap.get(ProjwbsType.PROJECT);
			Collection<Integer> epsIds = rawProjectIdMap.get(ProjwbsType.EPS);
			// Projects pass three filters in order: baselines, then locked or checked-out
			// projects, then projects the user lacks permission for. Each filter appends its
			// reasons to the given list.
			rawProjectIds = m_projectValidator.filterBaselines(rawProjectIds, jobInfo.getUserId(),
					projectFilterLogMessages);
			rawProjectIds = m_projectValidator.filterLockedAndCheckedOutProjects(rawProjectIds,
					jobInfo.getUserId(), projectFilterLogMessages);
			rawProjectIds = m_projectValidator.filterProjectsWithoutPermission(rawProjectIds,
					jobInfo.getUserId(), SUMMARIZER_NO_PERMISSION, projectFilterLogMessages,
					"57");
			// EPS ids go through the permission filter only.
			epsIds = m_projectValidator.filterProjectsWithoutPermission(epsIds,
					jobInfo.getUserId(), SUMMARIZER_NO_PERMISSION, projectFilterLogMessages,
					"57");
			// The filtered collections replace the extracted ones, so callers read the filtered
			// ids through the same keys.
			rawProjectIdMap.put(ProjwbsType.PROJECT, rawProjectIds);
			rawProjectIdMap.put(ProjwbsType.EPS, epsIds);
		}
		return rawProjectIdMap;
	}

	@Override
	public boolean isFirstRun(JobInfo info, String jobData) throws PhoenixException
	{
		BlobPropertyList bpl = new BlobPropertyList(jobData);
		// True only for a job at the START stage whose parent id is zero or negative, that is, not
		// a child job.
		return getSummarizerJobStage(bpl) == SummarizerJobStage.START && info.getParentJobId() <= 0;
	}

	/**
	 * Collects the integer ids named by the child nodes of the blob node.
	 */
	private Collection<Integer> getIdsFromNode(BlobNode node)
	{
		// Drops duplicate ids and keeps first-seen order. For example, child names "12", "7", "12"
		// give [12, 7]. A non-numeric name throws NumberFormatException.
		Set<Integer> ids = new LinkedHashSet<Integer>();
		if (node != null)
		{
			List<BlobNode> childNodes = node.getChildNodes();
			for (BlobNode bn : childNodes)
			{
				ids.add(Integer.valueOf(bn.getName()));
			}
		}
		return ids;
	}

	/**
	 * Retrieves the summarizer job stage.
	 */
	private SummarizerJobStage getSummarizerJobStage(BlobPropertyList bpl)
	{
		// No SummarizerJob node, or a node without a Stage property, means START. When the node is
		// missing it is added to the given property list.
		SummarizerJobStage stage = SummarizerJobStage.START;
		BlobNode stageNode = bpl.findNode("//SummarizerJob");
		if (stageNode == null)
		{
			bpl.addNode("//SummarizerJob");
			stage = SummarizerJobStage.START;
		}
		else
		{
			String stageName = stageNode.getProperty("Stage");
			if (stageName == null)
			{
				stage = SummarizerJobStage.START;
			}
			else
			{
				// valueOf throws IllegalArgumentException if the stored name matches no constant.
				stage = SummarizerJobStage.valueOf(stageName);
			}
		}
		return stage;
	}

	/**
	 * Progresses the job to the next stage
	 */
	private SummarizerJobStage progressSummarizerJobStage(int jobId, BlobPropertyList bpl,
			SummarizerJobStage stage)
	{
		SummarizerJobStage nextStage = stage;
		// Takes the constant that follows the current one by ordinal, wrapping from the last back
		// to the first.
		nextStage = SummarizerJobStage.values()[(stage.ordinal() + 1)
				% SummarizerJobStage.values().length];
		BlobNode stageNode = bpl.findNode("//SummarizerJob");
		if (stageNode == null)
		{
			stageNode = bpl.addNode("//SummarizerJob");
			stage = SummarizerJobStage.START;
		}
		// The next stage is saved to the job's stored data right away, while the current stage is
		// returned for the caller to act on.
		stageNode.setProperty("Stage", nextStage.name());
		m_dao.updateJobData(jobId, bpl.toString());
		return stage;
	}

	/**
	 * Initializes a new JobService object that will continue the job process.
	 */
	private void initChildJob(JobInfo parentJob, Collection<Integer> nodeIds,
			com.pelsavia.bo.schema.server.JobService childJob) throws PhoenixException
	{
		// Child jobs inherit the user and sequence number, and point back to the parent through
		// the parent id. isChildJob uses that link to tell them apart.
		childJob.setJobType(JobType.SUMMARIZE);
		childJob.setUserId(new ObjectId(parentJob.getUserId()));
		childJob.setJobRecurringType(JobRecurringType.WEBASAP);
		// The ids are stored as one comma-separated string, for example [3, 8] becomes the project
		// list for both ids.
		childJob.setProjectList(SQLStatementUtil.getCommaSeparatedString(nodeIds));
		childJob.setParentJobId(new ObjectId(parentJob.getJobId()));
		childJob.setSequenceNum(parentJob.getSequenceNum());
	}

	public void setProjectIdValidator(ProjectIdValidator validator)
	{
		m_projectValidator = validator;
	}

	/**
	 * Creates the required child jobs for a given input. This will be invoked from the parent job
	 * to continue the job process.
	 */
	public void createChildProjectJobs(JobInfo parentJobInfo, Collection<Integer> projectIds)
			throws PhoenixException, PrmRowSetException
	{
		// One business object is reused for every id. Each pass overwrites its fields, and rows
		// are added only while the row set holds fewer records than there are ids.
		com.pelsavia.bo.schema.server.JobService childJob = new com.pelsavia.bo.schema.server.JobService();
		PrmRowSet prs = null;
		for (Integer projectId : projectIds)
		{
			initChildJob(parentJobInfo, Arrays.asList(projectId), childJob);
			prs = childJob.getPrmRowSet(true);
			if (prs.getRecordCount() < projectIds.size())
			{
				BitSet bs = childJob.getModifiedFields();
				prs.addNew();
				childJob.setBOValue(prs, bs);
			}
		}

		// All rows are created in one batch in a new transaction for the parent job's user. With
		// no ids, prs stays null and nothing is created.
		PTransaction t = PTransactionFactory.createPTransaction(new PRequest(new ObjectId(
				parentJobInfo.getUserId()), new ObjectId(-1)), false);
		CreateEngine ce = BOEngineFactory.createCreateEngine(t, JobServiceDef.JOBSERVICE_DEF);
		if (prs != null)
		{
			ce.createBatch(t, JobServiceDef.JOBSERVICE_BO_NAME, prs);
		}
	}

	/**
	 * Creates the required child jobs for a given input. This will be invoked from the parent job
	 * to continue the job process.
	 */
	public void createChildEpsJob(JobInfo parentJobInfo, Collection<Integer> epsIds)
			throws PhoenixException
	{
		com.pelsavia.bo.schema.server.JobService childJob = new com.pelsavia.bo.schema.server.JobService();
		// All EPS ids go into this one child job's project list.
		initChildJob(parentJobInfo, epsIds, childJob);
		ServerDAO<com.pelsavia.bo.schema.server.JobService> jobServiceDao = ServerDAOFactory.getInstance().getDAO(
				com.pelsavia.bo.schema.server.JobService.class);
		PTransaction t = PTransactionFactory.createPTransaction(new PRequest(new ObjectId(
				parentJobInfo.getUserId()), new ObjectId(-1)), false);
		jobServiceDao.create(t, childJob);
	}

	/**
	 * Creates the required child jobs for a given input. This will be invoked from the parent job
	 * to continue the job process.
	 */
	private void createChildResourceRoleJobs(JobInfo parentJobInfo, boolean isResource,
			Set<Integer> ids) throws PhoenixException, PrmRowSetException
	{
		// With no ids, nothing is created, so the batch call below never sees a null row set.
		if (!ids.isEmpty())
		{
			com.pelsavia.bo.schema.server.JobService childJob = new com.pelsavia.bo.schema.server.JobService();
			PrmRowSet prs = null;
			for (Integer rrId : ids)
			{
				// The project list is empty; each child job carries one id in either its resource
				// list or its role list.
				initChildJob(parentJobInfo, new ArrayList<Integer>(), childJob);
				if (isResource)
				{
					childJob.setResourceList(String.valueOf(rrId));
				}
				else
				{
					childJob.setRoleList(String.valueOf(rrId));
				}
				prs = childJob.getPrmRowSet(true);
				if (prs.getRecordCount() < ids.size())
				{
					BitSet bs = childJob.getModifiedFields();
					prs.addNew();
					childJob.setBOValue(prs, bs);
				}
			}
			PTransaction t = PTransactionFactory.createPTransaction(new PRequest(new ObjectId(
					parentJobInfo.getUserId()), new ObjectId(-1)), false);
			CreateEngine ce = BOEngineFactory.createCreateEngine(t, JobServiceDef.JOBSERVICE_DEF);
			ce.createBatch(t, JobServiceDef.JOBSERVICE_BO_NAME, prs);
		}
	}

	/**
	 * Summarizes the project.
	 */
	protected SummaryStatus summarize(SummarizerInfo info) throws Exception
	{

		// With a null or empty project list, no work is done and a plain success status is
		// returned.
		PRequest request = new PRequest(new ObjectId(info.getUserId()), new ObjectId(-1));
		if (info.getProjectIds() != null && !info.getProjectIds().isEmpty())
		{
			// One transaction is shared by the validity checks for every project in the loop.
			PTransaction verifierTransaction = PTransactionFactory.createPTransaction(request,
					false);
			SummaryStatus result = SummaryStatusFactory.createSuccessStatus();
			SummaryLogBuilder cumulativeLogMessages = new SummaryLogBuilder();
			SummaryStatus firstFailure = null;
			for (Integer id : info.getProjectIds())
			{
				SummarizerAction action = m_actionFactory.create(request, id, m_dao);
				ProjectSummaryLogBuilder logBuilder = action.getLogBuilder();
				result = m_baseValidator.isSummaryValid(m_dao, id, action.getProjectName(),
						verifierTransaction);
				// Old summary rows are deleted and the last summarize date is stamped before
				// summarizing, then stamped again on success. A failed project is marked as failed
				// instead.
				if (!result.isProjectSkipped())
				{
					deleteAllSummaryData(id, action);
					m_dao.updateLastSummarizeDate(id);
					logBuilder.logProjectSummary();
					result = summarizeProject(request, id, action, logBuilder);
					if (result.isValid())
					{
						logBuilder.logProjectComplete();
						m_dao.updateLastSummarizeDate(id);
					}
					else
					{
						m_dao.projectSummaryFailed(id);
					}
				}
				else
				{
					// A skipped project's reason goes to its own log, and its old summary data is
					// kept.
					logBuilder.logMessage(result.getErrorText());
				}
				// Only the first invalid status is kept. Later projects still run, and their
				// messages still go into the cumulative log.
				if (firstFailure == null && !result.isValid())
				{
					firstFailure = result;
				}
				cumulativeLogMessages.getJobResults().addMessages(
						logBuilder.getJobResults().getMessages());
			}
			if (firstFailure != null)
			{
				result = firstFailure;
			}
			// The returned status is that of the first failed project, else of the last project.
			// The cumulative log builder carries the messages for every project.
			result.setLogBuilder(cumulativeLogMessages);
			return result;
		}
		return SummaryStatusFactory.createSuccessStatus();
	}

	/**
	 * Summarizes a single project.
	 * 
	 */
	private SummaryStatus summarizeProject(PRequest request, Integer id, SummarizerAction action,
			ProjectSummaryLogBuilder logBuilder) throws Exception
	{
		SummaryStatus summaryResults = SummaryStatusFactory.createSuccessStatus();
		try
		{
			// Summarizers run in the order the action gives. Each one gets a fresh transaction and
			// a context for the action's WBS hierarchy, and the loop stops at the first invalid
			// status.
			for (DataSummarizer summarizer : action.getProjectSummarizers())
			{
				SummarizerWbsHierarchy wbsHierarchy = action.getWbsHierarchy();
				PTransaction t = PTransactionFactory.createPTransaction(request, false);
				SummarizationContext context = new SummarizationContext(t, wbsHierarchy.getNodeId(),
						wbsHierarchy, action.getProjectName());
				summaryResults = summarizer.summarize(context);
				// A status that asks to be logged is tagged with the project name and given this
				// project's log builder.
				if (summaryResults.shouldLogStatus())
				{
					summaryResults.setProjectName(action.getProjectName());
					logBuilder.logMessage(summaryResults.getErrorText());
					summaryResults.setLogBuilder(logBuilder);
				}
				if (!summaryResults.isValid())
				{
					break;
				}
			}
		}
		catch (Exception e)
		{
			// An exception marks the project as failed before it is rethrown. summarize does not
			// catch it, so it reaches runJob's catch block.
			m_dao.projectSummaryFailed(id);
			throw e;
		}
		// This is the status of the last summarizer that ran.
		return summaryResults;
	}

	/**
	 * Summarizes the resources and roles.
	 */
	protected SummaryStatus resourceSummarize(SummarizerInfo info) throws PhoenixException,
			SummarizerException
	{

		PRequest request = new PRequest(new ObjectId(info.getUserId()), new ObjectId(-1));

		if (info.getResourceIds() != null)
		{
			// Resources are processed before roles, one id at a time. The boolean flag is true for
			// resources and false for roles.
			for (Integer id : info.getResourceIds())
			{
				m_enterpriseRsrcRoleSummarizer.cleanRollupAndPersistSummaries(id, request, true);
			}
		}
		if (info.getRoleIds() != null)
		{
			for (Integer id : info.getRoleIds())
			{
				m_enterpriseRsrcRoleSummarizer.cleanRollupAndPersistSummaries(id, request, false);
			}
		}
		// Returns success whenever no exception is thrown; any failure shows up only as an
		// exception.
		return SummaryStatusFactory.createSuccessStatus();
	}

	/**
	 * Converts the job data into a SummarizerInfo object.
	 */
	protected SummarizerInfo jobDataToSummarizerInfo(JobInfo jobInfo, BlobPropertyList bpl,
			Collection<Integer> projectIds, Collection<Integer> resourceIds,
			Collection<Integer> roleIds)
	{
		SummarizerInfo summarizerInfo = new SummarizerInfo();
		summarizerInfo.setJobId(jobInfo.getJobId());
		summarizerInfo.setUserId(jobInfo.getUserId());
		summarizerInfo.setLastRunDate(jobInfo.getLastRunDate());
		summarizerInfo.setRecurType(jobInfo.getRecurType().toString());
		// The id collections are copied into new lists. projectIds must not be null, while null
		// resource or role ids leave those fields unset.
		List<Integer> projIds = new ArrayList<Integer>(projectIds);
		summarizerInfo.setProjectIds(projIds);
		if (resourceIds != null)
		{
			List<Integer> resIds = new ArrayList<Integer>(resourceIds);
			summarizerInfo.setResourceIds(resIds);
		}

		if (roleIds != null)
		{
			List<Integer> rlIds = new ArrayList<Integer>(roleIds);
			summarizerInfo.setRoleIds(rlIds);
		}

		// The enterprise EPS flag is set when the property parses as true, ignoring case, or when
		// the recurring type is ENABLED. A missing property parses as false.
		String useEPS = bpl.getPropertyValue("//UseEnterpriseSummary");
		boolean useEnterprise = Boolean.parseBoolean(useEPS)
				|| jobInfo.getRecurType() == JobRecurringType.ENABLED;
		summarizerInfo.setSummarizeEnterpriseEPS(useEnterprise);
		return summarizerInfo;
	}

	/**
	 * Deletes all of the summary data associated with the given project.
	 */
	private void deleteAllSummaryData(Integer id, SummarizerAction action)
	{
		// Four kinds of summary rows are deleted by project id. An EPS hierarchy also has its
		// child EPS summary rows removed.
		m_dao.deleteSummaryBOs(SummaryTask.class, id);
		m_dao.deleteSummaryBOs(SummaryTaskSpread.class, id);
		m_dao.deleteSummaryBOs(SummaryAssignmentSpread.class, id);
		m_dao.deleteSummaryBOs(SummaryExpenseCategorySpread.class, id);
		if (action.getWbsHierarchy() instanceof EpsProjectHierarchy)
		{
			m_dao.deleteChildEpsSummaryBOs((EpsProjectHierarchy) action.getWbsHierarchy());
		}
	}

	/**
	 * Creates and initializes a new job level log helper.
	 */
	private JobSummaryLogBuilder createJobSummaryLogBuilder(int userId, Collection<Integer> list)
			throws PhoenixException
	{
		PRequest request = new PRequest(new ObjectId(userId), new ObjectId(-1));
		PTransaction t = PTransactionFactory.createPTransaction(request, false);
		GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
		// The log builder takes the summary period types and the financial-period flag from the
		// global preferences, plus the job user's name.
		GlobalPreferences prefs = globalCache.getGlobalPreferences(t);

		// Loads the user record by the request's user id to get the display name.
		User currentUser = ServerDAOFactory.getInstance().getDAO(User.class)
				.load(t, UserDef.FLD_UserName, request.getUserId());
		return new JobSummaryLogBuilder(prefs.getTaskrsrcSumPeriodType(),
				prefs.getTaskSumPeriodType(), prefs.getSummarizeByFinancialPeriods(), list,
				currentUser.getUserName());
	}

	/**
	 * Sometimes user will run summarizer on a job hierarchy and all projects will be excluded.
	 * @return true if the given parent job info represents a parent summarizer job with no
	 *         projects to run,EPS or otherwise.
	 */
	private boolean isParentJobWithNoProjects(JobInfo jobInfo, Collection<Integer> projectIds,
			Collection<Integer> epsIds, Collection<Integer> portfolioIds)
	{
		// Tests for a parent id of exactly 0, while isChildJob tests for above 0, so a negative
		// parent id fits neither.
		return (jobInfo.getParentJobId() == 0) && projectIds.isEmpty() && epsIds.isEmpty()
				&& portfolioIds.isEmpty();
	}

	/**
	 * @return true if the given job info represents a normal summarizer job.
	 */
	private boolean isChildJob(JobInfo info)
	{
		return info.getParentJobId() > 0;
	}

	/**
	 * @return true if a single project summarization is being run.
	 */
	private boolean isSingleProjectJob(Collection<?> projectIds, Collection<?> epsIds)
	{
		return projectIds.size() == 1 && epsIds.isEmpty();
	}

	public void setActionFactory(SummarizerActionFactory actionFactory)
	{
		m_actionFactory = actionFactory;
	}

	public void setBaseValidator(BaseValidator baseValidator)
	{
		m_baseValidator = baseValidator;
	}

	public void setDao(SummarizerDAO dao)
	{
		m_dao = dao;
	}

	public void setEnterpriseRsrcRoleSummarizer(
			EnterpriseResourceRoleSummarizer enterpriseRsrcRoleSummarizer)
	{
		m_enterpriseRsrcRoleSummarizer = enterpriseRsrcRoleSummarizer;
	}

	private void appendLogMesages(JobServiceResult result, List<LogMessage> logMessages)
	{
		// Each message is added under the run-details section of the result log.
		if (logMessages.size() > 0)
		{
			for (LogMessage msg : logMessages)
			{
				result.appendLog(msg, SECTION_RUN_DETAILS);
			}
		}
	}
}
