/*
 * Runs a schedule or level job from a job record and its job data, a document whose values are
 * read by paths such as "//Default Project". runJob builds ScheduleJobParams through
 * createSchedulerData, which reads the default project, show-log flag, project ids and skip-recalc
 * flag. If no projects remain it fails early; otherwise it wraps the params in a
 * ScheduleCalculator, applies the same-data-date option, sets permission flags in
 * prepareScheduling, then calls the subclass's runService and merges the XML log from
 * createLogSource. The logger and the injected dataFactory and projectIdValidator must be set
 * before runJob; recalcAssignmentCost must be set before recalculateCosts.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.rules.update.JobServiceUE;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.ProjectIdValidator;
import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;
import com.pelsavia.recalccost.RecalcCostException;
import com.pelsavia.recalctaskcost.RecalcAssignmentCost;
import com.pelsavia.scheduler.inf.SCDataFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Base class for the schedule and level job services.
 */
public abstract class AbstractSchedulerService extends PrmJdbcDaoSupport implements JobService {

	/**
	 * Set by init or setLog; runJob, loadProjectIds and the calculator all use it.
	 */
	protected PrimLogger logger;

	protected RecalcAssignmentCost recalcAssignmentCost;
	protected SCDataFactory dataFactory;
	protected ProjectIdValidator projectIdValidator;

	@Override
	public JobServiceResult runJob(JobInfo info, String jobData) throws PhoenixException {

		ScheduleJobParams schedulerData = null;
		// Stays false unless runService returns normally for a job that is not aborted, so aborted
		// and failing jobs report unsuccessful even when a log is written.
		boolean success = false;

		SchedulerInfo si = null;
		JobServiceResult result = new JobServiceResult();
		try {
			schedulerData = createSchedulerData(info, jobData);
			success = false;
			
			// Only a job with no projects that is not already aborted stops here; an aborted job
			// also has an empty array but continues, so it still gets a calculator and an XML log.
			if (schedulerData.getProjectIdArray().length == 0 && 
				schedulerData.isAbortJob() == false) {
				
				String serviceTypeMsg = 
						(info.getJobType() == JobType.LEVEL)
							? "No projects to level."
							: "logs.summarizer.scheduler_no_projects";
				
				// No SchedulerInfo exists yet, so this early result carries only these messages
				// and the error text, with no merged XML log.
				result.appendLog(new LogMessage("logs.summarizer.project_status", 
								schedulerData.getLogMessages()));
				result.appendLog(new LogMessage(
						"logs.summarizer.scheduling_could_not_continue"));
				
				logger.error(serviceTypeMsg 
							+ result.getLog());

				result.setSuccess(false);

				result.setStatus(JobStatus.FAILED);

				result.appendError(serviceTypeMsg);

				return result;
			}

			si = new ScheduleCalculator(dataFactory, schedulerData);

			// set if the data date should be used
			BlobDocument blobProperties = new BlobDocument(jobData);
			// Cleared so the data date stays null unless the job data sets UseSameDataDate to
			// true, in any letter case.
			si.getJobParams().setSameDataDate(null);

			if (blobProperties.getValue("//UseSameDataDate") != null
					&& blobProperties.getValue("//UseSameDataDate").equalsIgnoreCase("true")) {
				si.getJobParams().setUseSameDataDate(true);
				
				// DataDate must match the pattern from JobServiceUE.getDateFormat(); a missing or
				// malformed value makes parse throw, and the catch below fails the job.
				SimpleDateFormat dateFormat = new SimpleDateFormat(
						JobServiceUE.getDateFormat());
				si.getJobParams()
						.setSameDataDate(
								dateFormat.parse(blobProperties.getValue("//DataDate")));
			}

			
			si.setLogger(logger);
			// Runs after the logger is attached and before runService, so the subclass sees the
			// level and recalc permission flags.
			prepareScheduling(si);
			
			if( schedulerData.isAbortJob() == false ) {
				runService(si, result);
				success = true;
			} else {
				// aborted job: run the service without any projects
				si.getJobParams().setProjectIdArray(new int[0]);
				runService(si, result);
			}

		} catch (Exception e) {
			// A SchedulerException, such as the one from failScheduling, adds no error text; any
			// other exception adds its message, or the text null when it has none.
			if (e instanceof SchedulerException == false) {
				result.appendError(e.getMessage() == null ? "null" : e
						.getMessage());
			}

			logJobFailure(si, e);
		}

		result.setSuccess(success);

		// The XML log is merged whenever a calculator was built, even after a failure; an
		// exception while building it is printed and leaves the result unchanged.
		if (si != null) {
			result.setWriteLog(true);

			try {
				result.mergeLog(createLogSource(si).buildXml(si));

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	/**
	 * Keeps input order, e.g. 5 and 12 give "5" and "12"; no arguments give an empty collection.
	 */
	protected Collection<String> toProjectIdStrings(int... intProjIds)
	{
		Collection<String> projectIds = new ArrayList<String>( intProjIds.length );
		
		for(int projId : intProjIds)
		{
			projectIds.add( String.valueOf(projId) );
		}
		
		return projectIds;
	}
	
    /**
     * Sets every named field to the database server date for the selected projects whose
     * project_flag is Y, in one UPDATE with one bound value per field. Logical names map to
     * physical columns through ProjwbsDef, so fields A and B give "SET a= ?,b= ?" with both
     * parameters equal to the server date.
     */
    protected void updateLastDateFields(SchedulerInfo si, boolean fromScheduler, String ... lastDateFields)
       throws PhoenixException
    {
        Collection<String> projectIds = toProjectIdStrings( si.getProjectIds() );
        // An empty project list throws the scheduler message when fromScheduler is true, otherwise
        // the leveler message.
        if ( (projectIds == null) || (projectIds.size() == 0) )
        {
        		if (fromScheduler) 
        		{	        			
        			throw new PhoenixException("logs.summarizer.scheduler_no_projects");
        		}
        		else 
        		{
        			throw new PhoenixException("logs.summarizer.leveler_no_projects");
        		}
        }

      	String filter = "project.project_flag='Y' AND " +
      					SQLStatementUtil.getKeyORClause("project.proj_id",projectIds);
        Date serverDate = getServerDate();

        ProjwbsDef def = ProjwbsDef.PROJWBS_DEF;
        StringBuilder sql = new StringBuilder("UPDATE project SET ");
        // Empty for the first assignment so no separator comes before it.
        String comma = "";
        
        Object [] values = new Object [ lastDateFields.length ];
        
        for ( int i = 0; i < lastDateFields.length; i++ )
        {
        	values[ i ] = serverDate;
        	
	        String lastDateField = def.getPhysicalFieldName( lastDateFields[ i ] );
	        sql.append(comma).append(lastDateField).append("= ?");
	        comma = ",";
        }

        sql.append(" WHERE ").append(filter);
        
        // Runs as the user in the schedule settings.
        update(sql.toString(), values, si.getScheduleSettings().getUserId());
    }

    @Override
    public boolean isFirstRun( JobInfo info, String jobData ) throws PhoenixException {
        // Every run counts as a first run unless a subclass overrides this.
        return true;
    }

	/**
	 * The SchedulerException thrown here is recognised by runJob's catch, which then adds no error
	 * text of its own.
	 */
	protected void failScheduling() throws SchedulerException {
		throw new SchedulerException("Error occurred during Scheduling");
	}

	/**
	 * Adds each calculator project id to the params' id collection, then sets canLevel from
	 * permission 122 and canRecalcCost from permissions 12 and 20 on every project; an empty
	 * collection grants both. The casts need a ScheduleCalculator, which runJob always passes.
	 */
	private void prepareScheduling(SchedulerInfo info)
			throws PhoenixException {

		// Fill in the project array for scheduling
		for (int id : info.getProjectIds()) {
			info.getJobParams().getProjectIds().add(id);
		}

		// check permissions for leveling
		info.getJobParams().setCanLevel(hasLevelPermission
				(info.getScheduleSettings().getUserId(), info.getJobParams().getProjectIds()));

		// check permissions for recalc costs
		boolean canRecalcCost = hasSchedulePermissions(info.getScheduleSettings().getUserId(),
				info.getJobParams().getProjectIds());
		info.getJobParams().setCanRecalcCost(canRecalcCost);
		
		((ScheduleCalculator) info).setCostRecalcAllowed(canRecalcCost);
		info.getJobParams().setScheduled(((ScheduleCalculator) info)
				.isIncludeOpenItems());
		
	}

	/**
	 * With a calculator, looping tasks from a LoopedTasksException are recorded and completeCalc
	 * still runs; any exception from completeCalc is swallowed so the original failure stays the
	 * one logged.
	 */
	protected void logJobFailure(SchedulerInfo si, Exception e) {

		if (si != null) {
			LogFactory.getLogger(AbstractSchedulerService.class).error(
					"Job " + si.getJobParams().getDescription() + " failed", e);

			if (e instanceof LoopedTasksException) {
				si.addLoopTasks(((LoopedTasksException) e)
						.getLoopingTasks());
			}

			try {
				si.completeCalc();
			} catch (Exception ex) {
				// nothing
			}
		} else {
			LogFactory.getLogger(AbstractSchedulerService.class).error(
					"Error running service " + this.getClass(), e);
		}
	}

	/**
	 * A normal return counts as success for a job that is not aborted; any exception fails the
	 * job.
	 */
	protected abstract void runService(
			SchedulerInfo schedulerInfo,
			JobServiceResult result) throws Exception;

	/**
	 * runJob merges the XML this source builds from the calculator into the result's log.
	 */
	protected abstract XmlBuilder createLogSource(SchedulerInfo si)
			throws PhoenixException;

	public void init() {
		logger = LogFactory.getLogger(this.getClass());
	}

	public void setLog(PrimLogger log) {
		logger = log;
	}

	/**
	 * Integer.decode also accepts hex forms such as "0x1F", and a missing Default Project throws
	 * rather than defaulting. A failed project load does not throw: it marks the job aborted with
	 * an empty id array. Job names starting with "WEB" set the scheduled-service flag to false.
	 */
	protected ScheduleJobParams createSchedulerData(JobInfo info, String jobData)
			throws PhoenixException {

		ScheduleJobParams schedulerData = new ScheduleJobParams();
		schedulerData.setErrorOccurred(false);

		schedulerData.setUserId(info.getUserId());

		schedulerData.setJobId(info.getJobId());
		schedulerData.setDescription("Job " + info.getJobId());
		schedulerData.setScheduledService(info.getJobName().startsWith("WEB") ? false
				: true);

		BlobDocument blobProperties = new BlobDocument(jobData);
		
		schedulerData.setDefaultProjectId(Integer.decode(blobProperties.getValue("//Default Project")));

		applyShowLogSetting(schedulerData, blobProperties);
		
		// Job group - get projects to be scheduled
		if( !loadProjectIds(schedulerData, blobProperties, info) ) 
		{
			schedulerData.setProjectIdArray(new int[0]);
			schedulerData.setAbortJob(true);
			
			schedulerData.getLogMessages().add(
					new LogMessage("logs.summarizer.scheduling_could_not_continue"));
		}
		
		applySkipRecalcCost( schedulerData, blobProperties );

		return schedulerData;
	}

	private void applyShowLogSetting(ScheduleJobParams schedulerData, BlobDocument blobProperties) {

		// Any letter case of true enables the log, any other present value disables it, and
		// absence leaves the params' default.
		String showLogStr = blobProperties.getValue("//ShowLog");
		if (showLogStr != null) {
			schedulerData.setShowLog(Boolean.parseBoolean(showLogStr));
		}
	}

	/**
	 * Templates are used only for the WEBASAP recurring type. Except for SCHEDULECHECK jobs, ids
	 * pass through the locked or checked-out filter and, for users who are not admin super users,
	 * a permission filter (122 for level, 6 otherwise). If either filter drops any id, the whole
	 * call throws; on success the unfiltered collection is returned.
	 */
	@Override
	public Collection<Integer> getProjectIds(JobInfo info, BlobDocument blobProperties, List<LogMessage> logMessages) throws PhoenixException {
		
		boolean useTemplates = (info.getRecurType() == JobRecurringType.WEBASAP);
		Collection<Integer> projectIds;
		
		if (info.getJobType() == JobType.LEVEL) {
			projectIds = projectIdValidator.getProjectIdsForLevelerJob(blobProperties, useTemplates);
		} else {
			projectIds = projectIdValidator.getProjectIdsForJob(blobProperties, useTemplates);
		}
		
		if (info.getJobType() != JobType.SCHEDULECHECK) {
			Collection<Integer> filteredProjectIds = projectIdValidator.filterLockedAndCheckedOutProjects(
					projectIds, info.getUserId(), logMessages);
			String permission = (info.getJobType() == JobType.LEVEL) ? "122" : "6";
			String errorMessage = (info.getJobType() == JobType.LEVEL) ? "logs.summarizer.leveler_no_permission" : "logs.summarizer.scheduler_no_permission";
			// Uses object id -1 with the session override id to load only the IsAdminSuperUser
			// field of the job's user.
			PTransaction pTrans = PTransactionFactory.createPTransaction(new PRequest(getDbId(), new ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID), false, false);
			User currentUser = (User) ServerDAOFactory.getInstance().getDAO(User.class).load(
					pTrans,UserDef.FLD_IsAdminSuperUser,new ObjectId(info.getUserId()));
			if(!currentUser.getIsAdminSuperUser()){
				filteredProjectIds = projectIdValidator.filterProjectsWithoutPermission(
						filteredProjectIds, info.getUserId(), errorMessage, logMessages,permission);
			}
			// Compares sizes only, so removing even one project fails the selection with the
			// exclusively-opened message.
			if (projectIds.size() != filteredProjectIds.size()) {
				throw new PhoenixException("logs.schedule.project_opened_exclusively");
			}
		}
		
		return projectIds;
	}
	
	/**
	 * Copies the ids to an int array in iteration order. A PhoenixException is logged as a warning
	 * with its cause and turns into false, which makes createSchedulerData abort the job; other
	 * exceptions propagate.
	 */
	private boolean loadProjectIds(
					ScheduleJobParams schedulerData, 
					BlobDocument blobProperties, 
					JobInfo info) {
		
		try {
			Collection<Integer> projectIds = getProjectIds(info, blobProperties, schedulerData.getLogMessages());
			
			int i = 0;
			int[] iProjectIds = new int[ projectIds.size() ];
			for( Integer projId : projectIds ) {
				
				iProjectIds[i] = projId;
				i++;
			}
			schedulerData.setProjectIds(projectIds);
			schedulerData.setProjectIdArray(iProjectIds);
			
			return true;
		} catch( PhoenixException e ) {
			this.logger.warn("Failed parsing project ids", e.getCause() );
		}
		return false;
	}

	/**
	 * The value is inverted: a yes value turns cost recalculation off, a no value turns it on, and
	 * a missing or empty value leaves the default. An unparseable value throws, which runJob
	 * reports as a failed job.
	 */
	private void applySkipRecalcCost(ScheduleJobParams schedulerData, BlobDocument blobProperties) 
			throws PhoenixException {

		// check if recalc costs are disabled
		String overrideRecalcCost = blobProperties.getValue("//SkipRecalcCost");
		if (StrUtil.isEmpty(overrideRecalcCost) == false) {
			try
			{
				schedulerData.setRecalcCosts(
							!YesNo.getYesNo(overrideRecalcCost)
								  .getBoolean().booleanValue());
				
			} catch( InvalidYesNoException e )
			{
				throw new PhoenixException("error parsing skip recalc cost value " + overrideRecalcCost, e);
			}
		}
	}
	
	/**
	 * Runs only when the schedule settings enable cost recalculation and takes project ids from
	 * the keys of si.getProjects(). The recalc messages stay in a local result and do not reach
	 * the job's result.
	 */
	protected void recalculateCosts(SchedulerInfo si) throws RecalcCostException 
	{
		if( si.getScheduleSettings().isCostRecalcEnabled() ) {
			Set<Integer> keySet = si.getProjects().keySet();
			Integer[] projectIds = keySet.toArray(new Integer[keySet.size()]);
			
			JobServiceResult result = new JobServiceResult();
			DatabasePersistenceProvider persister = new DatabasePersistenceProvider( 
					this.getDataSource(), this.getDbId(), si.getScheduleSettings().getUserId() 
				);
			
			this.recalcAssignmentCost.recaclulateCosts(projectIds, true, persister, result);
		}
	}
	/**
	 * Needed only by recalculateCosts.
	 */
	public void setRecalcAssignmentCost(RecalcAssignmentCost recalcAssignmentCost) {
		this.recalcAssignmentCost = recalcAssignmentCost;
	}

	/**
	 * Passed to every ScheduleCalculator that runJob creates.
	 */
	public void setDataFactory(SCDataFactory dataFactory) {
		this.dataFactory = dataFactory;
	}

	/**
	 * Used for project selection and all permission checks.
	 */
	public void setProjectIdValidator(ProjectIdValidator idValidator) {
		projectIdValidator = idValidator;
	}

	/**
	 * True only if the user holds both permission 12 and 20 on every project; stops at the first
	 * miss, and an empty collection gives true.
	 */
	protected boolean hasSchedulePermissions(int userId,
			Collection<Integer> projectIds) throws PhoenixException {

		for (Integer id : projectIds) {
			if (projectIdValidator.hasPermission(id, userId, "12")
					&& projectIdValidator.hasPermission(id, userId, "20")) {
			} else {
				return false;
			}
		}

		return true;

	}

	/**
	 * True only if the user holds permission 122 on every project; an empty collection gives true.
	 */
	protected boolean hasLevelPermission(int userId, Collection<Integer> projectIds)
			throws PhoenixException {
		
		for (Integer id : projectIds) {
			if (projectIdValidator.hasPermission(id, userId, "122")) {
			} else {
				return false;
			}
		}
		return true;
	}

}
