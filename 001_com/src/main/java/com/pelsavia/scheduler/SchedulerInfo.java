/*
 * Contract for one scheduling calculation. It gives read access to its settings, job parameters,
 * projects, tasks, resources, rates and relationships, and it exposes the loading, scheduling,
 * leveling and saving steps that act on them. It also supplies helpers that turn filtered tasks or
 * assignments into report rows. ResourceRateManager and ScheduleSummaryReport reach the
 * calculation's data through these methods.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.scheduler.inf.AssignmentInfo;
import com.pelsavia.scheduler.inf.CalendarFacade2;
import com.pelsavia.scheduler.inf.LevelingOptions;
import com.pelsavia.scheduler.inf.ProjectInfo;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SchedulerInfo - basic structure representing high level info about calculations
 * in progress. 
 */
public interface SchedulerInfo
{
	LevelingOptions getScheduleSettings();

	/**
	 * ScheduleSummaryReport reads the default project id and the project id array from the
	 * returned parameters.
	 */
	ScheduleJobParams getJobParams();

	/**
	 * ScheduleSummaryReport looks up predecessor tasks through this method and reads their task
	 * data.
	 */
	SchedulerTaskLogic getTask(Integer taskId);

	ProjectInfo getProject(Integer projectId);

	Map<Integer, ProjectInfo> getProjects();

	Map<Integer, ProjectInfo> getActiveProjects();

	Map<Integer, WbsRollup> getCalendars();

	/**
	 * The report counts and scans tasks through this map, while ResourceRateManager and dependency
	 * restart calculation use getTasksById.
	 */
	Map<Integer, SchedulerTaskLogic> getTasks();

	Map<Integer, CalendarFacade2> getResources();

	/**
	 * Rate records per resource id; ResourceRateManager sorts each list in place by start date, so
	 * the returned lists may be reordered.
	 */
	Map<Integer, List<AssignmentInfo>> getResourceRates();

	/**
	 * External assignments per resource id; ResourceRateManager adds their remaining usage to the
	 * resource's availability and treats a null map as none.
	 */
	Map<Integer, List<TaskRsrcScheduleLogic>> getExternalTaskResources();

	List<TaskRelationship> getRelationships();

	List<SchedulerTaskLogic> getCriticalTasks();

	List<SchedulerTaskLogic> getSortedTasks();

	List<SchedulerTaskLogic> getLevelingTasks();

	ResourceRateManager getResourceRateManager();

	Map<Integer, SchedulerTaskLogic> getTasksById();

	boolean isLevelingRequested();

	boolean isRecalcRequested();

	/**
	 * @param bLeveling true if leveling
	 */
	void setLeveling(boolean bLeveling);

	/**
	 * @param resourceId resource identifier
	 * @return the CalendarFacade2 related to a given resource.
	 */
	CalendarFacade2 getResourceInfo(Integer resourceId);

	CalendarFacade2 getResourceSettings();

	void loadCalendars() throws Exception;

	void loadResourceRates() throws Exception;

	void applyDataDate(Date dataDate) throws Exception;

	void loadTasks(boolean f) throws Exception;

	void loadTaskResources() throws Exception;

	void loadExternalResources() throws Exception;

	void loadTaskPredecessors() throws Exception;

	void loadProjectWbs() throws Exception;

	void resetProjectEnds() throws PhoenixException;

	void scheduleForward() throws PhoenixException;

	void scheduleBackward() throws PhoenixException;

	void finalizeSchedule() throws PhoenixException;

	void calcLoeForward(boolean enabled) throws PhoenixException;

	void calcLoeBackward() throws PhoenixException;

	void applyTargetDates() throws PhoenixException;

	void assignTasksToWbs() throws PhoenixException;

	void markCriticalTasks() throws PhoenixException;

	void applyScheduleResults() throws PhoenixException;

	boolean sortTasksAndFindLoops() throws PhoenixException;

	void prepareCalc() throws PhoenixException;

	void completeCalc() throws PhoenixException;

	void updateCompletedTasks();

	void calcLongestPath() throws PhoenixException;

	void clearLongestPathData();

	boolean hasSummaryTasks();

	void calcFloat(List<SchedulerTaskLogic> tasks, String float1);

	void saveData() throws Exception;

	void addLoopTasks(Collection<SchedulerTaskLogic> loopTasks);

	void markDelayed(boolean isDelayed, Integer loopTask, Integer lastTask);

	void updateProjectEnds(List<SchedulerTaskLogic> sortedTasks);

	void finalizeTasks() throws PhoenixException;

	void setLogger(PrimLogger logger);

	List<Map<String, String>> buildResourceRows(AssignmentFilter includer);

	Set<Integer> getCriticalTaskIds();

	Set<Integer> getOutOfSequenceTaskIds();

	Set<Integer> getMixedTaskIds();

	/**
	 * ScheduleSummaryReport treats a null result as having no looped tasks.
	 */
	Collection<SchedulerTaskLogic> getLoopedTasks();

	List<LogMessage> getLogMessages();

	int getMessageCount();

	int[] getProjectIds();

	/**
	 * ScheduleSummaryReport fills each activity list parameter with the rows this returns for its
	 * predicate.
	 */
	List<Map<String, String>> buildActivityRows(ActivityPredicate includer);

}
