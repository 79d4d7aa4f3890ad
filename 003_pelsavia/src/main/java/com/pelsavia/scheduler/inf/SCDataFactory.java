package com.pelsavia.scheduler.inf;

import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.scheduler.ScheduleData;

import java.util.Set;

import javax.sql.DataSource;

/**
 * Loads scheduler inputs and writes back results. Each update method takes the same data type its
 * matching load method returns.
 */
public interface SCDataFactory {

    /**
     * Equals this package's base name, com.pelsavia.scheduler.
     */
    public static final String COM_PRIMAVERA_SCHEDULER = "com.pelsavia.scheduler";

    public SCOptions loadOptions(ScheduleData data);

    /**
     * Load projects from the database.  The SCProjectData objects are ordered by OpenCriticalProject and ProjId.
     */
    public SCProjectData[] loadProjects(int[] projIds) throws Exception;

    /**
     * isChanged on each item reports whether that item was modified.
     */
    public void updateProjects(SCProjectData[] projectDatas) throws Exception;

    /**
     * Used to load tasks, or externals with resources driving tasks in schedule.
     * Supports grouping and sorting while initial load in schedule data.
     */
    public SCTaskData[] loadTasks(int[] projIds, boolean loadSummaries, String[] groupBys, GroupSortOrder[] sortBys) throws Exception;

    public void updateTasks(SCTaskData[] taskDatas) throws Exception;

    /* If taskIds != null, loads task resource data for all tasks with given ids.
     * If taskIds == null, loads task rsrc data for all assignments.
     * If taskIds is zero length array, loads task rsrc data for no tasks (returns empty array). */
    public SCTaskRsrcData[] loadTaskRsrcs(int[] taskIds) throws Exception;

    /**
     * Used to load the external Task Resources of a given resource: its assignments in projects
     * within the priority limit, other than the given projects.
     */
    public SCTaskRsrcData[] loadExternalTaskRsrcs(
        int resID, int priority, int[] projIDs ) throws Exception;

    public void updateTaskRsrcs(SCTaskRsrcData[] taskRsrcDatas) throws Exception;

    /* If taskIds != null, loads task pred data for all tasks with given ids.
     * If taskIds == null, loads task pred data for all relationships.
     * If taskIds is zero length array, loads task pred data for no tasks (returns empty array). */
    public SCTaskPredData[] loadTaskPreds(int[] taskIds) throws Exception;

    /**
     * Load calendars (including project default global calendar) from the database or external file.
     * @param clndrIds - If clndrIds is null, load all calendars.
     * If clndrIds is zero length array, don't load any calendars (returns empty array).
     */
    public SCCalendarData[] loadCalendars(int[] clndrIds) throws Exception;

    /**
     * Load resource rates from the database.
     * @param rsrcIds - only rsrcs within this set will be loaded.
     */
    public SCResourceRateData[] loadResourceRates(Set<Integer> rsrcIds) throws Exception;

    /**
     * Load projwbs from the database.
     */
    public SCProjWBSData[] loadProjWbses(int[] projIds) throws Exception;

    /**
     * Get the predefined calendar which has 24:00/day and 7days/week.  This is used
     * for calculating resource and expense quantities during scheduling, and not for
     * scheduling the activity itself.  Scheduling uses the task's calendar, assigned
     * to the task.
     */
    public SCCalendarData getContinuousCalendar();

    /**
     * Gives callers the underlying connection source behind the load and update methods.
     */
    public DataSource dataSource();

	/**
	 * Takes boxed ids rather than int[] and returns Activity business objects rather than SC data
	 * types.
	 */
	public Activity[] getBaseLineData(Integer[]taskIds) throws Exception;

}
