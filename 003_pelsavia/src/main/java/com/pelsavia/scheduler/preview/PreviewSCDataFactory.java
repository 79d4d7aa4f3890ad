/*
 * Supplies the scheduler's input for a preview run by reading business objects from one remote
 * data store and wrapping each in a Preview adapter. Every load method ignores its project-ID
 * arguments and takes all objects of the needed class from the store. Only two loads filter:
 * projects by their type field, and dependencies by whether both ends lie in projects found in the
 * store. Task-resource data comes back sorted, while the other arrays follow HashSet iteration
 * order. The update methods do nothing, and four methods return null instead of data.
 */
package com.pelsavia.scheduler.preview;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.Dependency;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.ScheduleOption;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.enm.ProjwbsType;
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

import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.sql.DataSource;

public class PreviewSCDataFactory implements SCDataFactory {

    /**
     * Source of every business object this factory loads. It is set once in the constructor and
     * shared by all load calls.
     */
    private final RemoteDataStore m_scheduleDataStore;

    public PreviewSCDataFactory(RemoteDataStore rds) {
        m_scheduleDataStore = rds;
    }

    @Override
    public SCCalendarData getContinuousCalendar() {
        // Returns the one static instance, so every caller gets the same object.
        return PreviewSCCalendarData.s_ContinuousCalendar;
    }

    @Override
    public SCCalendarData[] loadCalendars(int[] projIDs) throws Exception {
        // Every calendar in the store is wrapped whatever project IDs are passed. The array order
        // follows HashSet iteration, not any calendar order.
        Set<BOCalendar> cals = m_scheduleDataStore.getBusinessObjects(BOCalendar.class);
        Set<SCCalendarData> scCals = new HashSet<SCCalendarData>();

        for (BOCalendar cal : cals) {
            PreviewSCCalendarData previewSCCalendarData = new PreviewSCCalendarData(cal);

            scCals.add(previewSCCalendarData);
        }

        return scCals.toArray(new SCCalendarData[scCals.size()]);
    }

    @Override
    public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID, int priority, int[] projIDs) throws Exception {
        // No external assignments are loaded, and callers receive null rather than an empty array.
        return null;
    }

    @Override
    public SCProjWBSData[] loadProjWbses(int[] projIDs) throws Exception {
        Set<Projwbs> projWBSES = m_scheduleDataStore.getBusinessObjects(Projwbs.class);
        Set<SCProjWBSData> scProjWBSES = new HashSet<SCProjWBSData>();

        for (Projwbs projWBS : projWBSES) {
            PreviewSCProjWBSData previewSCProjWBSData = new PreviewSCProjWBSData(projWBS);

            scProjWBSES.add(previewSCProjWBSData);
        }

        return scProjWBSES.toArray(new SCProjWBSData[scProjWBSES.size()]);
    }

    @Override
    public SCProjectData[] loadProjects(int[] projIDs) throws Exception {
        // Projects are stored as the same business-object class as WBS nodes. Only objects whose
        // type field equals the PROJECT enum string are wrapped here, and those same objects also
        // appear in the loadProjWbses result.
        Set<Projwbs> projects = m_scheduleDataStore.getBusinessObjects(Projwbs.class);
        Set<SCProjectData> scProjects = new HashSet<SCProjectData>();

        for (Projwbs project : projects) {
            if (ProjwbsType.PROJECT.toString().equals(project.getRawString(ProjwbsDef.FLD_ProjwbsType))) {

                PreviewSCProjectData previewSCProjectData = new PreviewSCProjectData(project);

                scProjects.add(previewSCProjectData);
            }
        }

        return scProjects.toArray(new SCProjectData[scProjects.size()]);
    }

    @Override
    public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs) throws Exception {
        return null;
    }

    @Override
    public SCTaskPredData[] loadTaskPreds(int[] projIDs) throws Exception {
        Set<Dependency> dependencies = m_scheduleDataStore.getBusinessObjects(Dependency.class);
        Set<SCTaskPredData> scTaskPreds = new HashSet<SCTaskPredData>();

        for (Dependency dependency : dependencies) {

            // Leaves out dependencies whose predecessor or successor project is not among the
            // store's projects, so the scheduler gets only links with both ends inside them.
            if (!isExternalDependency(dependency)) {

                PreviewSCTaskPredData previewSCTaskPredData = new PreviewSCTaskPredData(dependency);

                scTaskPreds.add(previewSCTaskPredData);
            }
        }

        return scTaskPreds.toArray(new SCTaskPredData[scTaskPreds.size()]);
    }

    /**
     * Rebuilds the set of project IDs from all Projwbs objects, not only PROJECT-type ones, on
     * every call. It reports a dependency as external when either end's project ID is missing from
     * that set. Example: with projects 5 and 7 in the store, a link from 5 to 9 is external, while
     * a link from 5 to 7 is not.
     */
    private boolean isExternalDependency(Dependency dependency) throws Exception {
        Set<Projwbs> projects = m_scheduleDataStore.getBusinessObjects(Projwbs.class);

        int succProjectId = dependency.getRawInt(DependencyDef.FLD_SuccessorProjectId);
        int predProjectId = dependency.getRawInt(DependencyDef.FLD_PredecessorProjectId);

        Set<Integer> projectIds = new HashSet<Integer>();

        for (Projwbs project : projects) {

            int projectId = project.getRawInt(ProjectDef.FLD_ProjectId);

            projectIds.add(projectId);
        }

        return !projectIds.contains(succProjectId) || !projectIds.contains(predProjectId);
    }

    @Override
    public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs) throws Exception {
        // The TreeSet orders assignments by value 2, then value 1, which gives the result a fixed
        // order. Two assignments equal on both values count as one, so only the first added is
        // kept. If reading a value throws, the comparator returns 1, treating the first argument
        // as the larger.
        Set<Assignment> assignments = new TreeSet<>(new Comparator<Assignment>() {
            @Override
            public int compare(Assignment assignment, Assignment assignment2) {

                try {
                    int compare = assignment.getValue(2)
                            .compareTo(assignment2.getValue(2));

                    if (compare != 0) {
                        return compare;
                    }

                    return assignment.getValue(1)
                            .compareTo(assignment2.getValue(1));

                } catch (PhoenixException e) {
                    return 1;
                }
            }
        });

        assignments.addAll(m_scheduleDataStore.getBusinessObjects(Assignment.class));
        // The array is sized after the TreeSet has dropped duplicates, so the loop below fills
        // each slot exactly once.
        SCTaskRsrcData[] resourceDataArray = new SCTaskRsrcData[assignments.size()];

        int count = 0;

        for (Assignment assignment : assignments) {
            PreviewSCTaskRsrcData previewSCTaskRsrcData = new PreviewSCTaskRsrcData(assignment);

            resourceDataArray[count] = previewSCTaskRsrcData;
            count++;
        }

        return resourceDataArray;
    }

    @Override
    public SCTaskData[] loadTasks(int[] projIDs, boolean forLeveling, String[] fields, GroupSortOrder[] sortOrder)
            throws Exception {

        // Every activity in the store is wrapped, and the projIDs, forLeveling, fields and
        // sortOrder arguments have no effect.
        Set<Activity> activities = m_scheduleDataStore.getBusinessObjects(Activity.class);
        Set<SCTaskData> scActivities = new HashSet<SCTaskData>();

        for (Activity activity : activities) {
            PreviewSCTaskData previewSCTaskData = new PreviewSCTaskData(activity);

            scActivities.add(previewSCTaskData);
        }

        return scActivities.toArray(new SCTaskData[scActivities.size()]);

    }

    /**
     * Left empty, so results handed back by the scheduler are not stored. The same holds for
     * updateTaskRsrcs and updateTasks below.
     */
    @Override
    public void updateProjects(SCProjectData[] projects) throws Exception {
    }

    @Override
    public void updateTaskRsrcs(SCTaskRsrcData[] tasks) throws Exception {
    }

    @Override
    public void updateTasks(SCTaskData[] tasks) throws Exception {
    }

    @Override
    public SCOptions loadOptions(ScheduleData scheduleData) {
        // Passes every schedule-option object, and PreviewSCOptions keeps only the first one the
        // set's iterator yields.
        Set<ScheduleOption> scheduleOptions = m_scheduleDataStore.getBusinessObjects(ScheduleOption.class);
        return new PreviewSCOptions(scheduleOptions);
    }

    @Override
    public DataSource dataSource() {
        // No data source is offered, so callers must handle null.
        return null;
    }

    @Override
    public com.pelsavia.bo.schema.server.Activity[] getBaseLineData(Integer[] projIDs) {
        return null;
    }
}
