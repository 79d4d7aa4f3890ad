/*
 * Builds one ResourceRateArray per resource on first request, caches it, and subtracts the usage
 * of levellable assignments from it as tasks are processed. The constructor scans every task in
 * the scheduler info once to record two lookups: tasks that list the same resource more than once,
 * and resources whose assignments resolve to different calendars. The second lookup must exist
 * before any rate array is created, because it decides whether that array keeps a separate
 * availability copy for each calendar. A resource's availability starts as its limits minus its
 * external usage, and each call to deductResourcesUsedByTask lowers it further.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.scheduler.inf.SCResourceRateData;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogic;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ResourceRateArrayManager
{
    /**
     * Keyed by resource ID and filled only by getRateArray when bCreate is true. Entries are never
     * removed, so deductions made for one task remain in force for every later task that uses the
     * same resource.
     */
    private final Map<Integer, ResourceRateArray> m_resMap;
    private final SchedulerInfo m_schedulerInfo;
    /**
     * IDs of tasks whose resource list holds the same resource ID more than once. It is filled
     * once in the constructor.
     */
    private Set<Integer> m_tasksWithDuplicateResAss;

    // IDs of resources whose assignments use more than one calendar.
    private Set<Integer> m_resourcesWithDifferentCalendars;

    /**
     * Sorts ascending by effective date, so when limits are built the later-effective rates are
     * inserted last.
     */
    static class EffectiveDateComparator implements Comparator<SCResourceRateData>
    {
        @Override
        public int compare(SCResourceRateData obj1, SCResourceRateData obj2)
        {

            return obj1.getEffectiveDate().compareTo(obj2.getEffectiveDate());
        }
    }

    public ResourceRateArrayManager(SchedulerInfo schedulerInfo)
    {
        m_schedulerInfo = schedulerInfo;
        m_resMap = new HashMap<Integer, ResourceRateArray>();

        // Both sets are built from m_schedulerInfo.getTasks() here, so the task list must already
        // be loaded and non-null when the manager is constructed.
        createTasksWithDuplicateResAssSet();

        createResourcesWithDifferentCalendarsSet();

    }

    /**
     * Availability is the limits minus the external usage over the whole timeline. For example, a
     * limit of 8 per hour and external usage of 3 per hour in one window gives 5 in that window
     * and 8 elsewhere. The limits and external usage arrays must be filled before this runs.
     */
    private void createCurrentAvailabilityArray(ResourceRateArray rsrcRateArray) throws RateArrayException
    {
        RateArray ca = null;
        // Cloning keeps the limits array unchanged by the subtraction.
        // ResourceRateArray.getTempArray later scales the limits array by the over-allocation
        // percentage.
        ca = rsrcRateArray.getLimitsArray().clone();
        RateArray eu = rsrcRateArray.getExternalUsageArray();
        ca.insert(eu, new Date(0), new Date(Long.MAX_VALUE - 1), RateArray.Operation.RA_SUB);
        rsrcRateArray.setCurrentAvailabilityArray(ca);
    }

    /**
     * Fills the resource's limits array in place. If there is no rate map, or no rates for this
     * resource, the array stays empty.
     */
    private void createLimitsArray(Integer resourceID, ResourceRateArray rsrcRateArray) throws RateArrayException
    {
        RateArray limitsArray = rsrcRateArray.getLimitsArray();

        Map<Integer, List<SCResourceRateData>> allResourceRates = m_schedulerInfo.getResourceRates();
        if (allResourceRates == null)
        {
            return; // no resourceRates, just return an empty RateArray
        }

        List<SCResourceRateData> resourceRates = allResourceRates.get(resourceID);
        if (resourceRates == null)
        {
            return;
        }

        // sort by effective date
        Collections.sort(resourceRates, new EffectiveDateComparator());

        Iterator it = resourceRates.iterator();
        SCResourceRateData resourceRate = null;

        while (it.hasNext())
        {
            resourceRate = (SCResourceRateData) it.next();

            // insert values from one time period into the "to infinity" to limitsArray.
            // these rate are sorted so that later inserts take precedence and override previously inserted values
            if (resourceRate.getMaxUnitsPerTime() != null)
            {
                // Each rate sets its value from its effective date to the end of time. Because the
                // rates are sorted, a later rate overwrites the tail left by an earlier one. For
                // example, 4 from time A and then 6 from a later time B gives 4 between A and B
                // and 6 from B onward. A rate whose max units is null is skipped, so the previous
                // value stays in force.
                limitsArray.insert(resourceRate.getEffectiveDate(), new Date(Long.MAX_VALUE - 1), resourceRate.getMaxUnitsPerTime(), RateArray.Operation.RA_SET);
            }

        }

    }

    /**
     * Adds up the remaining quantity per hour of this resource's external assignments. Windows
     * that overlap add together, so usages of 2 and 3 in the same hour give 5.
     */
    private void createExternalUsageArray(Integer resourceID, ResourceRateArray rsrcRateArray) throws RateArrayException
    {
        RateArray externalUsageArray = rsrcRateArray.getExternalUsageArray();

        Map<Integer, List<SchedulerTaskRsrcLogic>> externalTaskRsrcs = m_schedulerInfo.getExternalTaskRsrcs();
        if (externalTaskRsrcs == null)
        {
            // no external taskrsrcs, just return an empty RateArray
            return;
        }

        List<SchedulerTaskRsrcLogic> trList = externalTaskRsrcs.get(resourceID);

        if (trList != null)
        {
            SchedulerTaskRsrcLogic trl = null;
            // Add the remaining usages to the array
            for (RecalcTaskRsrcLogic trl1 : trList)
            {
                trl = (SchedulerTaskRsrcLogic) trl1;
                // Assignments with no restart date add nothing to the external usage.
                if (trl.getTaskRsrcData().getRestartDate() != null)
                {
                    externalUsageArray.insert(trl.getTaskRsrcData().getRestartDate(), trl.getTaskRsrcData()
                                .getReendDate(), trl.getTaskRsrcData().getRemainQtyPerHr(), RateArray.Operation.RA_ADD);
                }
            }
        }

    }

    /**
     * Records the first calendar ID seen for each resource. A later assignment whose calendar ID
     * differs from that first one flags the resource. For example, calendars 1, 1 and then 2 flag
     * the resource at the third assignment.
     */
    private final void createResourcesWithDifferentCalendarsSet()
    {
        m_resourcesWithDifferentCalendars = new HashSet<Integer>();

        Map<Integer, SchedulerTaskLogic> tasks = m_schedulerInfo.getTasks();

        Integer calID, resID;
        // key resourceID value calendarID
        Map<Integer, Integer> resToCal = new HashMap<Integer, Integer>();
        Iterator tlItr = tasks.entrySet().iterator();
        SchedulerTaskLogic tl = null;
        Map.Entry entry = null;
        SchedulerTaskRsrcLogic trl = null;
        SchedulerTaskRsrcLogic resources[] = null;

        while (tlItr.hasNext())
        {
            entry = (Map.Entry) tlItr.next();
            tl = (SchedulerTaskLogic) entry.getValue();
            resources = tl.getResources();
            if (resources == null)
            {
                continue;
            }
            for (int i = 0; i < resources.length; i++)
            {
                trl = resources[i];
                // The calendar comes from the assignment together with its task, so the same
                // resource can resolve to different calendars on different tasks.
                calID = trl.getCalendar(tl).getClndrID();
                resID = trl.getTaskRsrcData().getRsrcID();
                if (resToCal.containsKey(resID))
                {
                    if (!resToCal.get(resID).equals(calID))
                        m_resourcesWithDifferentCalendars.add(resID);
                }
                else
                {
                    resToCal.put(resID, calID);
                }
            }
        }

    }

    /**
     * For each task, collects the distinct resource IDs of its assignments. If there are fewer
     * distinct IDs than assignments, the task is recorded. For example, resources 5, 7 and 5 give
     * a set of size 2 against 3 assignments, so the task is flagged.
     */
    private final void createTasksWithDuplicateResAssSet()
    {
        m_tasksWithDuplicateResAss = new HashSet<Integer>();

        Map<Integer, SchedulerTaskLogic> tasks = m_schedulerInfo.getTasks();

        Iterator tlItr = tasks.entrySet().iterator();
        SchedulerTaskLogic tl = null;
        Map.Entry entry = null;
        SchedulerTaskRsrcLogic trl = null;
        SchedulerTaskRsrcLogic resources[] = null;
        Set<Integer> tempSet = new HashSet<Integer>();
        while (tlItr.hasNext())
        {
            entry = (Map.Entry) tlItr.next();
            tl = (SchedulerTaskLogic) entry.getValue();
            // The set is reused across tasks, so it is cleared before each task is counted.
            tempSet.clear();
            resources = tl.getResources();
            if (resources == null)
            {
                continue;
            }
            for (int i = 0; i < resources.length; i++)
            {
                trl = resources[i];
                tempSet.add(trl.getTaskRsrcData().getRsrcID());
            }

            // if tempSet has same number of entries as resources list there is no duplicate
            // resAss for this task.
            if (tempSet.size() != resources.length)
            {
                m_tasksWithDuplicateResAss.add(tl.getTaskData().getTaskID());
            }

        }

    }

    /**
     * Returns the cached array when one exists. Otherwise, with bCreate false it returns null, and
     * with bCreate true it builds the array as limits, then external usage, then availability, in
     * that order, because the availability step reads the other two.
     */
    public ResourceRateArray getRateArray(Integer resID, boolean bCreate) throws RateArrayException
    {

        if (m_resMap.containsKey(resID))
        {
            return m_resMap.get(resID);
        }

        if (bCreate)
        {
            // The multi-calendar flag is fixed when the array is created, because the per-calendar
            // availability map in ResourceRateArray is only allocated in its constructor.
            ResourceRateArray rsrcRateArray = new ResourceRateArray(resourceUsesMoreThanOneCalendar(resID));

            // Create Limits array
            createLimitsArray(resID, rsrcRateArray);

            // Create ExternalUsage array
            createExternalUsageArray(resID, rsrcRateArray);

            // Create Current availability array
            createCurrentAvailabilityArray(rsrcRateArray);

            // The array is cached before it is returned, so later calls see the same object with
            // all deductions applied.
            m_resMap.put(resID, rsrcRateArray);

            return rsrcRateArray;
        }
        return null;

    }

    public boolean resourceUsesMoreThanOneCalendar(Integer resID)
    {
        return m_resourcesWithDifferentCalendars.contains(resID);
    }

    public boolean taskHasDuplicateResAss(Integer taskID)
    {
        return m_tasksWithDuplicateResAss.contains(taskID);
    }

    /**
     * For each levellable assignment, gets or creates the resource's rate array and subtracts the
     * assignment's remaining quantity per hour over its restart-to-reend window, using the
     * calendar the assignment resolves to for this task.
     */
    public void deductResourcesUsedByTask(SchedulerTaskLogic task) throws PhoenixException
    {

        SchedulerTaskRsrcLogic resources[] = task.getResources();
        if (resources != null)
        {
            SchedulerTaskRsrcLogic resAss = null;
            SCTaskRsrcData trd = null;
            ResourceRateArray resourceRateArray = null;

            SchedulerTaskRsrcLogic trList[] = task.getResources();
            for (int i = 0; i < trList.length; i++)
            {
                resAss = trList[i];
                trd = resAss.getTaskRsrcData();
                // Assignments that are not levellable leave the resource's availability unchanged.
                if (resAss.isLevellable(task))
                {
                    // Calculate the Rate Array to use for resAss and save it for later use
                    resourceRateArray = getRateArray(trd.getRsrcID(), true);

                    // Subtract the resourceUsage from the resource availability.
                    resourceRateArray.deductResourcesUsedByResAss(resAss, resAss.getCalendar(task));
                }
            }
        }

    }
}
