/*
 * Base for scheduling job services. runJob turns the job's property blob into ScheduleData and
 * checks that it holds projects. It then wraps the data in a SchedulerInfoImpl, records the user's
 * leveling and cost permissions, calls the subclass's runService, and merges the XML from its
 * logCreator into the result. Project ids are fetched through the injected ProjectIdValidator,
 * which also filters out locked, checked-out and unpermitted projects for every job type except
 * schedule check. Shared helpers update last-run dates in co_project_wbs and drive the optional
 * cost recalculators, which are injected through setters.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.ProjectIdValidator;
import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;
import com.pelsavia.recalccost.RecalcCostException;
import com.pelsavia.recalctaskcost.RecalcActivityCost;
import com.pelsavia.recalctaskcost.RecalcActivityExpenseCost;
import com.pelsavia.recalctaskcost.RecalcAssignmentCost;
import com.pelsavia.scheduler.inf.SCDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class that all job services performing scheduling tasks will derive
 * from. Retrieves project data and runs the service's runService() method.
 */
public abstract class AbstractSchedulerJobService extends PrmJdbcDaoSupport implements JobService {

    /**
     * Must be set by init or setLog before runJob, since runJob and the parsing helpers log
     * through it.
     */
    protected Logger m_log;

    protected RecalcActivityCost        m_recalcActivityCost;
    protected RecalcActivityExpenseCost m_recalcActivityExpenseCost;
    protected RecalcAssignmentCost      m_recalcAssignmentCost;
    /**
     * Handed to each info object that runJob builds.
     */
    protected SCDataFactory	              m_dataFactory;

    protected ProjectIdValidator m_projectIdValidator;

	private static final String SCHEDULER_CANNOT_PROCEED = "Cannot proceed: Some projects were locked and/or checked out or user does not have permission to schedule";
	private static final String SCHEDULER_NO_PERMISSION  = "logs.summarizer.scheduler_no_permission";
	private static final String LEVELER_NO_PERMISSION    = "logs.summarizer.leveler_no_permission";
	private static final String SCHEDULER_NO_PROJECTS    = "logs.summarizer.scheduler_no_projects";
	private static final String LEVELER_NO_PROJECTS      = "No projects to level.";
	private static final String SCHEDULER_CANNOT_CONTINUE    = "logs.summarizer.scheduling_could_not_continue";

    /**
     * Project ids for the current run. runJob resets it, readProjects replaces it with the
     * validated ids, and setPermissions adds the info's ids; canLevel and canRecalcCosts iterate
     * it.
     */
    private Collection<Integer> m_projectIds;
    protected int               m_userId;
    protected boolean           m_canLevel;
    protected boolean           m_canRecalcCost;
    protected boolean           m_isScheduled;
    protected boolean           m_errorOccured = false;
    protected StringLocalizer	m_sl;

    /**
     * Common run method used to perform a scheduler run. <br/>
     * <br/>
     * Derived classes should implement runService() to perform the actual
     * scheduling run, and logCreator() to return a data structure for this
     * service's run logs.
     */
    public JobServiceResult runJob(JobInfo info, String jobData) throws PhoenixException {

        ScheduleData schedulerData = null;
        boolean success = false;
        SchedulerInfo si = null;
        m_projectIds = new HashSet<Integer>();

        JobServiceResult result = new JobServiceResult();

        try {
            schedulerData = jobDataToSchedulerData(info, jobData);
            success = false;

            // Zero projects is reported as a failure only when the job was not already marked to
            // abort. An aborting job goes on with an empty project list, so its log is still
            // produced.
            if (schedulerData.getProjects().length == 0 && !schedulerData.shouldAbortJob()) {
                // Leveling jobs get a plain-text message; other jobs get a logs.summarizer message
                // key.
                String serviceTypeMsg = (info.getJobType() == JobType.LEVEL) ? LEVELER_NO_PROJECTS : SCHEDULER_NO_PROJECTS;
                result.appendLog(new LogMessage("logs.summarizer.project_status", schedulerData.getProjectStatusMessages()));
                result.appendLog(new LogMessage(SCHEDULER_CANNOT_CONTINUE));
                m_log.error(serviceTypeMsg + result.getLog());
                result.setSuccess(false);
                result.setStatus(JobStatus.FAILED);
                result.appendError(serviceTypeMsg);
                return result;
            }

            si = new SchedulerInfoImpl(m_dataFactory, schedulerData);
            si.setLog(m_log);

            // Permissions are read before runService so that m_canLevel, m_canRecalcCost and
            // m_isScheduled are current for the subclass.
            setPermissions(si);
            if (!schedulerData.shouldAbortJob()) {
                runService(si, result);
                success = true;
            }
            else {
                // On the abort path runService still runs, on an empty project list, and success
                // stays false.
                si.getScheduleData().setProjIDs(new int[0]);
                runService(si, result);
            }
		} catch (Exception e) {
			
			// A ScheduleErrorException, thrown by errorsOccured, adds no error text. Any other
			// exception adds its message, or the word null when it has none.
			if (!(e instanceof ScheduleErrorException))
	            result.appendError(e.getMessage() == null ? "null" : e.getMessage());
			
            handleFailure(si, e);
        }

        result.setSuccess(success);

        // A log is merged only once an info object exists; a failure while parsing the job data
        // returns without one.
        if (si != null) {
			result.setWriteLog(true);
			try {
				result.mergeLog(logCreator(si).createXML(si));
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        return result;
    }
    
    /**
     * Example: ids 3 and 17 give the strings "3" and "17" in the same order; no ids give an empty
     * collection.
     */
    protected Collection<String> intArrayToStringCollection(int ... intProjIds) {
    	Collection<String> projectIds = new ArrayList<String>(intProjIds.length);
    	for(int projId: intProjIds) {
    		projectIds.add(String.valueOf(projId));
    	}
    	return projectIds;
    }
    
    /**
     * Updates CO_PROJECT_WBS table "last execution" fields.<br><br>
     * @param projectIds PROJECT Ids that have to be updated
     * @param lastDateFields field comes in format like "lastRecalcDate" and is mapped to proper CODB field
     * @throws PhoenixException
     */
    protected void updateLastDate(Collection<String> projectIds, String ... lastDateFields) throws PhoenixException {
    	// The filter is an OR of wbs_id keys built from projectIds.
    	String filter = SQLStatementUtil.getKeyORClause("co_project_wbs.wbs_id", projectIds);
		Date serverDate = getServerDate();

		ProjwbsDef def = ProjwbsDef.PROJWBS_DEF;
		StringBuilder sql = new StringBuilder().append("UPDATE co_project_wbs SET ");
		String comma = "";
		
		// Every placeholder is bound to the same server date. Example: two logical fields produce
		// SET a= ?,b= ? WHERE filter, where a and b are their physical column names from
		// ProjwbsDef, and values holds the server date twice.
		Object[] values = new Object[lastDateFields.length];
		for(int i = 0; i < lastDateFields.length; i++) {
			values[i] = serverDate;

			String lastDateField = def.getPhysicalFieldName(lastDateFields[i]);
			// The separator is empty for the first column and a comma after that, so the SET list
			// never starts with a comma.
			sql.append(comma).append(lastDateField).append("= ?"); comma = ",";
		}
		sql.append(" WHERE ").append(filter);

		getJdbcTemplate().update(sql.toString(), values);
    }
    
    public boolean isFirstRun(JobInfo info, String jobData) throws PhoenixException {
        // Every job counts as a first run here unless a subclass overrides this.
        return true;
    }

	protected void errorsOccured() throws ScheduleErrorException {
		// Throwing this makes runJob skip adding error text while still calling handleFailure.
		throw new ScheduleErrorException("Error occurred during Scheduling");
	}

    private void setPermissions(SchedulerInfo info) throws PhoenixException {

        // Ids are added before the permission checks because canLevel and canRecalcCosts iterate
        // m_projectIds.
        for (int id: info.getProjectIds()) {
        	m_projectIds.add(id);
        }
        m_userId = info.getUserId();
        m_canLevel = canLevel(info.getUserId());
        m_canRecalcCost = canRecalcCosts(info.getUserId());
        ((SchedulerInfoImpl) info).setCanRecalcCost(m_canRecalcCost);
        m_isScheduled = ((SchedulerInfoImpl) info).isScheduled();

    }

    protected void handleFailure(SchedulerInfo si, Exception e) {
        // With an info object, the failure is logged with the job description, looped tasks are
        // stored on the info, and postScheduleEvent runs. Any exception from postScheduleEvent is
        // dropped, so the failure handling still completes.
        if (si != null) {

            // log error

            LoggerFactory.getLogger(AbstractSchedulerJobService.class).error("Job " + si.getScheduleData().getJobDescription() + " failed", e);
            if (e instanceof SchedulerLoopException) {
                si.setExceptionLoopTasks(((SchedulerLoopException) e).getLoopedTasks());
            }

            try {
                si.postScheduleEvent();
            }
            catch (Exception ee) {
            }
        }
        else {
        	// Without an info object only the service class is logged.
        	LoggerFactory.getLogger(AbstractSchedulerJobService.class).error("Error running service " + this.getClass(), e);

        }
    }

    /**
     * Derived classes override this method to perform the scheduler run. The
     * SchedulerInfo object is a helper class with facilities for looking up
     * project's information.
     */
    abstract protected void runService(SchedulerInfo si, JobServiceResult result) throws Exception;

    /**
     * Derived classes override this method to return a new instance of the log
     * class that will be used to persist log information for the run.
     * 
     * @param si
     *            SchedulerInfo
     * @return the log creator for this service
     */
    abstract protected LogCreator logCreator(SchedulerInfo si) throws PhoenixException;

    public void init() {
    	m_log = LoggerFactory.getLogger(this.getClass());
    }
    
    public void setLog(Logger log) {
    	m_log = log;
    }

    protected ScheduleData jobDataToSchedulerData(JobInfo info, String jobData) throws PhoenixException {

        ScheduleData schedulerData = new ScheduleData();

        schedulerData.setUserID(info.getUserId());
        schedulerData.setJobID(info.getJobId());
        schedulerData.setJobDescription("Job " + info.getJobId());
        // Job names beginning with WEB mark the run as not a scheduled service.
        schedulerData.setIsScheduledService(!info.getJobName().startsWith("WEB"));

        BlobPropertyList blobProperties = new BlobPropertyList(jobData);

        String defaultProject = blobProperties.getPropertyValue("//Default Project");

        // Integer.decode also accepts hex and octal forms, so "0x1F" gives 31 and "010" gives 8.
        schedulerData.setDefaultProject(Integer.decode(defaultProject));

        readShowLog(schedulerData, blobProperties);
        // If project ids cannot be read, the job is marked to abort with an empty project list and
        // a could-not-continue status message instead of throwing.
        if (!readProjects(schedulerData, blobProperties, info)) {
            schedulerData.setProjIDs(new int[0]);
            schedulerData.setAbortJob(true);
        	schedulerData.getProjectStatusMessages().add(new LogMessage(SCHEDULER_CANNOT_CONTINUE));
        }

        // This runs after the projects are read, so an invalid skip value throws even for an
        // aborting job.
        readSkipRecalcCosts(schedulerData, blobProperties);

        return schedulerData;
    }

    private void readShowLog(ScheduleData schedulerData, BlobPropertyList blobProperties) {
        String showLogStr = blobProperties.getPropertyValue("//ShowLog");
        // When ShowLog is absent, ScheduleData keeps its default.
        if (showLogStr != null) {
            schedulerData.setShowLog(Boolean.parseBoolean(showLogStr));
        }

    }
    
    public Collection<Integer> getProjectIds(JobInfo info, BlobPropertyList blobProperties, List<LogMessage> logMessages) throws PhoenixException {

    	// useTemplates is true only for WEBASAP recurrence and is passed on to the validator.
    	boolean useTemplates = info.getRecurType() == JobRecurringType.WEBASAP;
    	Collection<Integer> projectIds = null;
    	if(info.getJobType() == JobType.LEVEL)
    		// getting top level projects for leveler in case someone specifies template project id
    		projectIds = m_projectIdValidator.getProjectIdsForLevelerJob(blobProperties, useTemplates);
    	else
    		projectIds = m_projectIdValidator.getProjectIdsForJob(blobProperties, useTemplates);

    	// Schedule-check jobs skip both the lock filter and the permission filter.
    	if(info.getJobType() != JobType.SCHEDULECHECK) {
        	// filtering locked and data-checked out projects
    		Collection<Integer> filteredProjectIds = m_projectIdValidator.filterLockedAndCheckedOutProjects(projectIds, info.getUserId(), logMessages);

	    	// Leveling jobs and other jobs check different permission codes and report different
	    	// messages.
	    	String permission = (info.getJobType() == JobType.LEVEL) ? "122" : "6";
	    	String errorMessage = (info.getJobType() == JobType.LEVEL) ? LEVELER_NO_PERMISSION : SCHEDULER_NO_PERMISSION;
	    	filteredProjectIds = m_projectIdValidator.filterProjectsWithoutPermission(filteredProjectIds, info.getUserId(), errorMessage, logMessages, permission);
	
	    	// Filtering only decides whether to proceed: if any project was dropped, the whole job
	    	// throws. Example: three requested ids with one locked leave two, so the sizes differ
	    	// and PhoenixException is thrown. Otherwise the original collection is returned.
	    	if (projectIds.size() != filteredProjectIds.size()) {
	    		throw new PhoenixException(SCHEDULER_CANNOT_PROCEED);
	    	}
    	}

    	return projectIds;
    }
    
    private boolean readProjects(ScheduleData schedulerData, BlobPropertyList blobProperties, JobInfo info) {
    	
    	try {
        	// Validator messages go into the schedule data's status messages, which runJob logs
        	// when no projects remain.
        	Collection<Integer> projectIds = getProjectIds(info, blobProperties, schedulerData.getProjectStatusMessages());
        	int i = 0;
        	int[] iProjectIds = new int[projectIds.size()];
        	for(Integer projId: projectIds) {
        		iProjectIds[i] = projId.intValue();
        		i++;
        	}
        	// m_projectIds now holds the collection returned by the validator.
        	m_projectIds = projectIds;
        	schedulerData.setProjIDs(iProjectIds);
        	return true;
    	}catch(PhoenixException e) {
    		// Only the exception's cause is passed to the logger.
    		m_log.warn("Failed parsing project ids", e.getCause());
    		return false;
    	}
    }

    private void readSkipRecalcCosts(ScheduleData schedulerData, BlobPropertyList blobProperties) throws PhoenixException {
        String overrideRecalcCost = blobProperties.getPropertyValue("//SkipRecalcCost");
        if (!StrUtil.isEmpty(overrideRecalcCost)) {
            try {
                // The value is inverted: a yes to skip turns cost recalculation off, and a no
                // turns it on.
                schedulerData.setRecalcCosts(!YesNo.getYesNo(overrideRecalcCost).getBoolean());
            }
            catch (InvalidYesNoException e) {
                throw new PhoenixException("error parsing skip recalc cost value " + overrideRecalcCost, e);
            }
        }
    }

    /**
     * Recalculate Activity Costs
     * 
     * @param si
     * @throws RecalcCostException
     */
    protected void recalculateActivityCosts(SchedulerInfo si) throws RecalcCostException {

        // Project ids come from the projects loaded into the info, not from the job data.
        Set<Integer> keySet = si.getProjects().keySet();
        Integer[] projectIds = keySet.toArray(new Integer[keySet.size()]);
        Map<Integer, SchedulerTaskLogic> tasks = si.getProjectTasks();
        JobServiceResult result = new JobServiceResult();
        // Changes are persisted under the options' user id; the local result object is discarded
        // after the call.
        DatabasePersistenceProvider persister = new DatabasePersistenceProvider(getDataSource(), si.getOptions().getUserId());
        // Skipped when no activity cost recalculator was injected.
        if (m_recalcActivityCost != null) {
			m_recalcActivityCost.recalculateCosts(projectIds, tasks, persister, result);
		}

    }

    /**
     * Recalculate Expense Costs
     * 
     * @param si
     * @throws RecalcCostException
     */
    protected void recalculateExpenseCosts(SchedulerInfo si) throws RecalcCostException {

        // Same flow as the activity recalculation but without the task map; skipped when no
        // expense recalculator was injected.
        Set<Integer> keySet = si.getProjects().keySet();
        Integer[] projectIds = keySet.toArray(new Integer[keySet.size()]);
        JobServiceResult result = new JobServiceResult();
        DatabasePersistenceProvider persister = new DatabasePersistenceProvider(getDataSource(), si.getOptions().getUserId());
        if (m_recalcActivityExpenseCost != null) {
			m_recalcActivityExpenseCost.recalculateCosts(projectIds, persister, result);
		}
    }

    /**
     * Recalculate Assignment Costs
     * 
     * @param si
     * @throws RecalcCostException
     */
    protected void recalculateAssignmentCosts(SchedulerInfo si) throws RecalcCostException {

        // Same flow again, passing an extra true flag to the assignment recalculator; skipped when
        // none was injected.
        Set<Integer> keySet = si.getProjects().keySet();
        Integer[] projectIds = keySet.toArray(new Integer[keySet.size()]);
        JobServiceResult result = new JobServiceResult();
        DatabasePersistenceProvider persister = new DatabasePersistenceProvider(getDataSource(), si.getOptions().getUserId());
        if (m_recalcAssignmentCost != null) {
			m_recalcAssignmentCost.recalculateCosts(projectIds, true,  persister, result);
		}
    }

    public void setRecalcActivityCost(RecalcActivityCost recalcActivityCost) {
		m_recalcActivityCost = recalcActivityCost;
	}

	public void setRecalcAssignmentCost(RecalcAssignmentCost recalcAssignmentCost) {
		m_recalcAssignmentCost = recalcAssignmentCost;
	}

	public void setDataFactory(SCDataFactory dataFactory) {
		m_dataFactory = dataFactory;
	}

	public void setProjectIdValidator(ProjectIdValidator projectIdValidator) {
		m_projectIdValidator = projectIdValidator;
	}

	protected boolean canRecalcCosts(int userId) throws PhoenixException {
    	// Returns false at the first project lacking either permission code. The first check uses
    	// the argument and the second uses m_userId; setPermissions sets both to the same value
    	// before calling. An empty id set gives true.
    	for (Integer id: m_projectIds) {
    		if (!m_projectIdValidator.hasPermission(id, userId, "12")
    				|| !m_projectIdValidator.hasPermission(id, m_userId, "20"))
    			return false;
    	}
    	return true;
    }

    protected boolean canLevel(int userId) throws PhoenixException {
    	// Same early-exit scan for the leveling permission code; with no projects it returns true.
    	for (Integer id: m_projectIds) {
    		if (!m_projectIdValidator.hasPermission(id, userId, "122"))
    			return false;
    	}
    	return true;
    }

	public RecalcActivityExpenseCost getRecalcActivityExpenseCost() {
		return m_recalcActivityExpenseCost;
	}

	public void setRecalcActivityExpenseCost(RecalcActivityExpenseCost recalcActivityExpenseCost) {
		m_recalcActivityExpenseCost = recalcActivityExpenseCost;
	}
	
}
