/*
 * Declares the scheduler's shared state and operations over one schedule run: options, projects,
 * WBS, project and external tasks, calendars, resource rates, assignments and dependencies, plus
 * load and build steps, forward and backward scheduling and leveling passes, float and
 * driving-path calculation, commit and reporting. The load and build methods throw Exception,
 * while the scheduling and date-setting passes throw PhoenixException. SchedulerLogCreator reads
 * this state through the interface, except for two flags it reaches by casting to
 * SchedulerInfoImpl. Activities are keyed by Integer IDs throughout, and getTask and getCalendar
 * look up single entries by those IDs.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.scheduler.inf.SCCalendarData;
import com.pelsavia.scheduler.inf.SCOptions;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.scheduler.inf.SCResourceRateData;
import com.pelsavia.scheduler.testing.DebugOptions;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;

/**
 * Interface for information maintained by the Scheduler.
 */
public interface SchedulerInfo {	

	public SCOptions				getOptions();
	
	public DebugOptions				getDebugOptions();
	
	public ScheduleData				getScheduleData();

	public boolean 					isValid();

	/**
	 * The log creator dereferences the result for every predecessor ID of a project task, so each
	 * predecessor it finds must resolve to a task here.
	 */
	public SchedulerTaskLogic 		getTask(Integer taskID);
	
	public SCProjectData 			getProject(Integer projID);
	
	
	public Map<Integer, SCProjectData> 				getProjects();
	
	public Map<Integer, ProjWBSLogic> 				getProjWbses();
		
	/**
	 * Project tasks are the population the log creator counts, filters and scans for the early
	 * date range; external tasks are kept separately.
	 */
	public Map<Integer, SchedulerTaskLogic> 		getProjectTasks();
	
	public Map<Integer, SchedulerTaskLogic> 		getExternalTasks();
	
	public Map<Integer, SCCalendarData>				getCalendars();
	
	public Map<Integer, List<SCResourceRateData>>	getResourceRates();
	
	public Map<Integer, SchedulerTaskRsrcLogic>		getTaskRsrcs();
	
	public Map<Integer, List<SchedulerTaskRsrcLogic>> getExternalTaskRsrcs();
	
	/**
	 * The log creator counts the size of this list as the number of relationships and scans it for
	 * links that cross projects.
	 */
	public List<DependencyLogic> 					getDependencies();
	
	public List<SchedulerTaskLogic> 				getForwardSchedule(); 
	
	public List<SchedulerTaskLogic> 				getSummarySchedule(); 
	
	public List<SchedulerTaskLogic> 				getMandatorySchedule(); 

	public ResourceRateArrayManager 				getResRateArrayManager();
	
	/**
	 * The log creator passes this map to getSuccRestartDate when it tests whether relationships
	 * are satisfied.
	 */
	public Map<Integer, SchedulerTaskLogic> 		getTasks();
	
	/**
	 * getIsScheduling and getIsLeveling are plain flags; buildTaskList also takes an isScheduling
	 * argument.
	 */
	public boolean									getIsScheduling();
	
	public boolean									getIsLeveling();
	
	public void										setIsLeveling(boolean isLeveling);

	// Calendar management
	
	public SCCalendarData 							getCalendar(Integer calendarID);
	
	public SCCalendarData 							getContinuousCalendar();
	
	public void										loadCalendars() throws Exception;
	
	public void 									loadResourceRates() throws Exception;

	public void										buildProjectList() throws Exception;	
	
	public void										buildTaskList(boolean isScheduling) throws Exception;

	public void										buildTaskRsrcList() throws Exception;	
	
	public void 									buildExternalTaskRsrcList() throws Exception;

	public void										loadDependents() throws Exception;
	
	public void										loadWBSHierarchy()  throws Exception;

	/**
	 * The forward, backward and leveling passes throw PhoenixException rather than the general
	 * Exception the load and build steps throw.
	 */
	public void										scheduleForward() throws PhoenixException;
	
	public void										levelForward() throws PhoenixException;
	
	public void										levelBackward() throws PhoenixException;
	
	public void										scheduleBackward() throws PhoenixException;

	public void										setAlapDates(boolean targetJustExpired) throws PhoenixException;
	
	public void										setLOEDatesForward() throws PhoenixException;

	public void										setLOEDatesBackward() throws PhoenixException;

	public void										syncTargetValues() throws PhoenixException;	

	public void										setWbsSummaryDates() throws PhoenixException;

	public void										calculateDrivingPath() throws PhoenixException;

    public void 									prepareToSchedule() throws PhoenixException;

	public void										preScheduleEvent() throws PhoenixException;
	
	public void										postScheduleEvent() throws PhoenixException;
	
	public void										clearCompleteDates();
	
	public void										calculateMultipleFloatPaths()  throws PhoenixException;
	
	public void										clearMultipleFloatPaths();

	public boolean									hasWBSSummaryTasks();
	
	/**
	 * floatType selects the float computation by its string value; the options also expose a float
	 * type as a string.
	 */
	public void										calculateFloat(List<SchedulerTaskLogic> list, String floatType);
	
	public void										commit() throws Exception;
	
	/**
	 * The log creator accepts a null collection here and then reports no looped activities.
	 */
	public void										setExceptionLoopTasks(Collection<SchedulerTaskLogic> loopTasks);
	
	public boolean									previewSchedule() throws Exception;
	
	public void										updateLevelingLog(boolean forward, Integer taskObjectId, Integer projObjectId);
	
	public void										saveEarlyDates(List<SchedulerTaskLogic> schedule);
	
	public void										saveLateDates()  throws PhoenixException;
	
	public void										setLog(Logger log);
	
	/**
	 * Each includer is a predicate, and each map in the result describes one matching item, so
	 * callers filter by passing a new includer.
	 */
	public List<Map<String, String>>				resourceAssignmentListMap(ResourceAssignmentIncluder includer);
	
	/**
	 * Leveling results are reported as sets of Integer IDs, so an ID appears at most once in each.
	 */
	public Set<Integer>								getTasksIndirectlyDelayedByLeveling();
	
	public Set<Integer>								getTasksDelayedByLeveling();
	
	public Set<Integer>								getResAssMovedOffActivitiesByLeveling();
	
	public void										setResAssMovedOffActivitiesByLeveling(Set<Integer> activityIds);
	
	public Collection<SchedulerTaskLogic>			getExceptionLoopTasks();
	
	/**
	 * The log creator iterates this list without a null check, so it must not return null.
	 */
	public List<LogMessage>							projectStatusInfo();
	
	public void										setProjectStatusInfo(List<LogMessage> messages);
	
	public int										getUserId();
	
	public int[]									getProjectIds();
	
	/**
	 * The log creator stores each returned map as one "activity" entry of a named list parameter.
	 */
	public List<Map<String, String>>				activityListMap(TaskIncluder includer);
	
}
