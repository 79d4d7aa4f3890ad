package com.pelsavia.scheduler.p3e;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;
import com.pelsavia.scheduler.ScheduleData;
import com.pelsavia.scheduler.inf.SCCalendarData;
import com.pelsavia.scheduler.inf.SCDataFactory;
import com.pelsavia.scheduler.inf.SCOptions;
import com.pelsavia.scheduler.inf.SCProjWBSData;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.scheduler.inf.SCResourceRateData;
import com.pelsavia.scheduler.inf.SCTaskData;
import com.pelsavia.scheduler.inf.SCTaskPredData;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;

import java.util.Arrays;
import java.util.Set;

import javax.sql.DataSource;

/*
 * Implementation of the SCDataFactory that allows Scheduler to load P3 data straight from
 * the database.
 */
public class P3SCDataFactory extends PrmJdbcDaoSupport implements SCDataFactory
{
    public static final int BLOB_BUFFER_SIZE = 1024;

    /**
     * Returns the list of projects based on the given list of <code>projectIDs</code>.
     * 
     * @param projIDs
     *            The list of project IDs for which schedulable projects should
     *            be returned.
     * 
     * @return The loaded project data
     */
    @Override
    public SCProjectData[] loadProjects(int[] projIDs)
        throws Exception
    {
        // Every method here passes getDataSource() to a static loader or updater, so this class
        // keeps no connection or row state of its own.
        return P3SCProject.loadProjects(getDataSource(), projIDs);
    }

    /**
     * Updates all projects corresponding to the map of "updated" projects
     * returned by the scheduler engine.
     * 
     * @param projects
     *            The scheduled project objects
     */
    @Override
    public void updateProjects(SCProjectData[] projects)
        throws Exception
    {
        // The engine's scheduled project objects are written back through the same DataSource the
        // loads used.
        P3SCProject.updateProjects(getDataSource(), projects);
    }

    /**
     * Returns the list of tasks associated with the given <code>projectIDs</code>.
     * 
     * @param projIDs
     *            The list of project IDs for which tasks should be returned.
     * @param fields
     *            The list of fields to load.
     * @param forLeveling
     *            Whether the tasks are loaded for leveling.
     */
    @Override
    public SCTaskData[] loadTasks(int[] projIDs,
                                  boolean forLeveling,
                                  String[] fields,
                                  GroupSortOrder[] sortOrder)
        throws Exception
    {
        // Passes through the requested fields, sort order and leveling flag as given, without
        // changing them.
        return P3SCTask.loadTasks(getDataSource(), projIDs, forLeveling, fields, sortOrder);
    }

    /**
     * Updates all tasks corresponding to the array of "updated" tasks returned
     * by the scheduler engine.
     */
    @Override
    public void updateTasks(SCTaskData[] tasks)
        throws Exception
    {
        P3SCTask.updateTasks(getDataSource(), tasks);
    }

    /**
     * Returns a list of task resources (activity resource assignments) for
     * which the project is in <code>projIDs</code>.
     */
    @Override
    public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs)
        throws Exception
    {
        return P3SCTaskRsrc.loadTaskRsrcs(getDataSource(), projIDs);
    }

    /**
     * Returns a list of task resources (activity resource assignments) for
     * which the resource is <code>resID</code> and the project is not in
     * <code>projIDs</code>.
     * 
     * @param resID
     *            The resource whose assignments should be returned.
     * @param priority
     *            The priority of the resource in question.
     * @param projIDs
     *            The list of project IDs that should NOT be considered for
     *            loading assignments.
     */
    @Override
    public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID,
                                                  int priority,
                                                  int[] projIDs)
        throws Exception
    {
        // The resource and priority are passed as given. projIDs here lists projects whose
        // assignments are excluded, the opposite of the other loaders.
        return P3SCTaskRsrc.loadExternalTaskRsrcs(getDataSource(), resID, priority, projIDs);
    }

    /**
     * Updates all task resources corresponding to the array of "updated" task
     * resource returned by the scheduler engine.
     */
    @Override
    public void updateTaskRsrcs(SCTaskRsrcData[] taskRsrcs)
        throws Exception
    {
        P3SCTaskRsrc.updateTaskRsrcs(getDataSource(), taskRsrcs);
    }

    /**
     * Returns a list of task predecessors for the projects in <code>projIDs</code>.
     */
    @Override
    public SCTaskPredData[] loadTaskPreds(int[] projIDs)
        throws Exception
    {
        return P3SCTaskPred.loadTaskPreds(getDataSource(), projIDs);
    }

    /**
     * Returns a list of calendars based on the given list of
     * <code>projectIDs</code>.
     * 
     * @param projIDs
     *            The list of project IDs for which calendars should be
     *            returned.
     */
    @Override
    public SCCalendarData[] loadCalendars(int[] projIDs)
        throws Exception
    {
        // When the calendar table holds fewer than 2000 rows, every calendar is returned and
        // projIDs only needs to be non-null.
        return P3SCCalendar.loadCalendars(getDataSource(), projIDs);
    }

    /**
     * Loads all resource rates corresponding to a list of resource IDs.
     * 
     * @param resourceIDs
     *            The list of resource IDs for which resource rates data should
     *            be returned.
     */
    @Override
    public SCResourceRateData[] loadResourceRates(Set<Integer> resourceIDs)
        throws Exception
    {
        return P3SCResourceRate.loadResourceRates(getDataSource(), resourceIDs);
    }

    /**
     * Returns a list of project WBS data based on the given list of
     * <code>projectIDs</code>.
     * 
     * @param projIDs
     *            The list of project IDs for which WBS data should be returned.
     * 
     * @return The loaded WBS data
     */
    @Override
    public SCProjWBSData[] loadProjWbses(int[] projIDs)
        throws Exception
    {
        return P3SCProjWBS.loadProjWbses(getDataSource(), projIDs);
    }

    /**
     * Returns the shared continuous calendar.
     */
    @Override
    public SCCalendarData getContinuousCalendar()
    {
        // Returns the same static instance on every call, not a new calendar per schedule.
        return P3SCCalendar.getContinuousCalendar();
    }

    /**
     * Loads relevant scheduling options.
     * 
     * @param scheduleData
     *            The schedule data.
     */
    @Override
    public SCOptions loadOptions(ScheduleData scheduleData)
    {
        // Builds a new options object on each call from the same DataSource and the given schedule
        // data.
        return new P3SCOptions(getDataSource(), scheduleData);
    }

	@Override
	public DataSource dataSource() {
		
		// Exposes the same DataSource the loaders use, so callers share its connection settings.
		return getDataSource();
	}

	@Override
	public Activity[] getBaseLineData(final Integer[] projIDs) throws Exception {
		// The transaction is created only for the Activity DAO load below.
		final PTransaction transaction = PTransactionFactory.createPTransaction(
				new PRequest(new ObjectId(-1), new ObjectId(-1)),
				false);

		// Only these Activity fields are loaded; they are joined into one comma-separated list for
		// the DAO call.
		final String[] ACTIVITY_FIELDS = { ActivityDef.FLD_ActivityCode,
				ActivityDef.FLD_ActivityId, ActivityDef.FLD_ProjectId,
				ActivityDef.FLD_BLFinishDate, ActivityDef.FLD_ExpenseList,
				ActivityDef.FLD_VarFinishDate };

		// The result is cast to Activity[], so the DAO for Activity.class must return that array
		// type. The key clause is built from projIDs on the project id field.
		return ServerDAOFactory.getInstance().getDAO(Activity.class)
				.load(transaction, StrUtil.collectionToCSV(Arrays.asList(ACTIVITY_FIELDS) ) ,
				SQLStatementUtil.getKeyORClause(ActivityDef.FLD_ProjectId, projIDs));
	}
}
