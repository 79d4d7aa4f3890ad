/*
 * Builds and caches one ResourceAvailability per resource id for scheduling. At construction it
 * scans every task's assignments once. That scan records tasks that list one resource more than
 * once, and resources whose assignments resolve to more than one calendar. getRateArray creates a
 * resource's entry lazily: resource rate records set its base rates, external assignments add to
 * its usage, and the default rates are then derived as base minus usage. addTaskUsage applies each
 * applicable assignment of a task to its resource's entry, creating it if needed.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.scheduler.inf.AssignmentInfo;
import com.pelsavia.scheduler.inf.ResourceDefinition;
import com.pelsavia.services.common.activities.RecalcTaskLogic;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Resource rate array manager centralizes the management of resource rate
 * arrays during scheduling/leveling.
 *
 */
public class ResourceRateManager
{
		
	/**
	 * Filled only by getRateArray; once an id is present its entry is returned as is and never
	 * rebuilt.
	 */
	private final Map<Integer, ResourceAvailability> resourceRateArrays;
	private final SchedulerInfo schedulerInfo;
    private Set<Integer> multiResourceTaskIds;
    private Set<Integer> mixedCalendarResourceIds;
    
	static class ResourceRateComparator implements Comparator
	{
		public int compareEntries(AssignmentInfo obj1, AssignmentInfo obj2)
		{
			return obj1.getStartDate().compareTo(obj2.getStartDate());
		}

		public int compare(Object o, Object o1)
		{
			return compareEntries((AssignmentInfo) o, (AssignmentInfo) o1);
		}
	}
	


	public ResourceRateManager(SchedulerInfo schedulerInfo)
	{
		this.schedulerInfo = schedulerInfo;
		resourceRateArrays = new HashMap<Integer, ResourceAvailability>();
		// Both scans read schedulerInfo's tasks now, so hasMultiResourceTasks and
		// hasMixedCalendars answer for the tasks present when this manager is built.
		findMultiResourceTasks();
		findMixedCalendarResources();
	}
	

	/**
	 * Subtracts usage from the base rates over the span from Date(0) to the same fixed end date
	 * used in applyResourceRates, and stores the result as the default rates; it needs base rates
	 * and usage both filled first.
	 */
	private void initLimits(ResourceAvailability rsrcRateArray) throws RateArrayException
	{
		RateArray limits = null;
		limits = rsrcRateArray.getBaseRates().deepCopy();
		RateArray usage =  rsrcRateArray.getUsage();
		limits.insertRates(usage, new Date(0), new Date(8796093022207L),
			RateArray.Operation.RA_SUB);
		rsrcRateArray.setDefaultRates(limits);
	}

	//add assignment resource rates into the resource availability
	private void applyResourceRates(Integer resourceID, ResourceAvailability rsrcRateArray) throws RateArrayException
	{
		RateArray limitsArray = rsrcRateArray.getBaseRates();
		
		Map<Integer, List<AssignmentInfo>> allResourceRates = schedulerInfo.getResourceRates();
		if(allResourceRates == null) return;
		
		List<AssignmentInfo> resourceRates = allResourceRates.get(resourceID);
		if(resourceRates == null) return;
		
		// Sorts the list held in schedulerInfo's map in place, so its order changes for every
		// caller; each RA_SET insert then runs from its start date to the fixed end date, in
		// ascending start order.
		Collections.sort(resourceRates, new ResourceRateComparator());

		for (AssignmentInfo resourceRate : resourceRates)
		{
			if (resourceRate.getRate() != null)
			{
				limitsArray.insert(resourceRate.getStartDate(), new Date(8796093022207L),
						resourceRate.getRate(), RateArray.Operation.RA_SET);
			}
		}
	}

	private void applyExternalUsage(Integer resourceID, ResourceAvailability rsrcRateArray) throws RateArrayException
	{
		RateArray externalUsageArray = rsrcRateArray.getUsage();
		Map<Integer, List<TaskRsrcScheduleLogic>> externalTaskRsrcs = schedulerInfo.getExternalTaskResources();

		if(externalTaskRsrcs == null) return;
		List<TaskRsrcScheduleLogic> trList =externalTaskRsrcs.get(resourceID);
		if (trList != null)
		{
			for (TaskRsrcScheduleLogic trl : trList)
			{
				// Only external assignments with a remaining start date contribute; each adds its
				// remaining quantity per hour between its remaining start and remaining end.
				if(trl.getTaskRsrcData().getRestartDate() != null)
				{
					externalUsageArray.insert(trl.getTaskRsrcData().getRestartDate(),
						trl.getTaskRsrcData().getReendDate(),
						trl.getTaskRsrcData().getRemainQtyPerHr().doubleValue(),
						RateArray.Operation.RA_ADD);
				}
			}
		}
	}
	
	private final void findMixedCalendarResources()
	{
		mixedCalendarResourceIds = new HashSet<>();
		Map<Integer, SchedulerTaskLogic> tasks = schedulerInfo.getTasksById();
		// Holds the first calendar id seen per resource; a later assignment with a different id
		// marks the resource mixed. Example: resource 7 on task A with calendar 1 and on task B
		// with calendar 2 is added, while two assignments both on calendar 1 are not.
		Map<Integer,Integer> resToCal = new HashMap<>(); //cache resource calendars
		SchedulerTaskLogic task = null;
		TaskRsrcScheduleLogic[] resources = null;
		
	    for (Map.Entry<Integer, SchedulerTaskLogic> entry : tasks.entrySet())
        {
        	task = entry.getValue();
        	resources = task.getTaskResources();
        	if(resources == null) continue;
        	// The calendar is resolved through a cast, so every task with assignments must be a
        	// RecalcTaskLogic or a ClassCastException is thrown.
        	for(TaskRsrcScheduleLogic trl : resources)
        	{
        		 //we need to use the task calendar
        		Integer calID = trl.getCalendar((RecalcTaskLogic) task).getId();
        		Integer resID = trl.getResource().getResourceId();   
        	
        		if(resToCal.containsKey(resID))
        		{
        			if(!resToCal.get(resID).equals(calID))
        			{
        				mixedCalendarResourceIds.add(resID);
        			}
        		}
        		else
        			resToCal.put(resID, calID);
        	}
        }
	}
	
	private final void findMultiResourceTasks()
	{
		multiResourceTaskIds = new HashSet<>();
		Map<Integer, SchedulerTaskLogic> tasks = schedulerInfo.getTasksById();
		SchedulerTaskLogic task = null;
		TaskRsrcScheduleLogic[] resources = null;
					
		// Reused for each task and cleared first, it holds that task's distinct resource ids;
		// fewer ids than assignments means a repeat. Example: resources 5, 5 and 9 give a set of
		// size 2 against 3 assignments, so the task is flagged.
		Set<Integer> tempSet = new HashSet<>(); 			
	    for (Map.Entry<Integer, SchedulerTaskLogic> entry : tasks.entrySet())
        {
        	task = entry.getValue();
        	tempSet.clear();
        	resources = task.getTaskResources();
        	if(resources == null) continue;
        	for(TaskRsrcScheduleLogic trl : resources)
        	{
        		tempSet.add(trl.getResource().getResourceId());
        	}
        	
        	//the same resource is assigned more than once on this task
        	if(tempSet.size() != resources.length)
        	{
        		multiResourceTaskIds.add(task.getTaskInfo().getTaskId());
        	}       	
        }
	}

	/**
	 * 
	 * Returns the rate array associated with the resource, creating and initializing it
	 * from the resource rates and external usage when requested.
	 * 
	 * @param resID resource id
	 * @param bCreate create the resource rate array if it was not previously created.
	 * @return the rate array, or null if none exists and bCreate is false
	 * @throws RateArrayException
	 */
	public ResourceAvailability getRateArray(Integer resID, boolean bCreate) throws RateArrayException
	{
		if (resourceRateArrays.containsKey(resID))
		{
			return resourceRateArrays.get(resID);
		}
		
		// Without bCreate an unknown resource yields null and nothing is cached.
		if(!bCreate) return null; 
			
		// The order is required: rates fill the base, external usage fills usage, and initLimits
		// derives the defaults from both.
		ResourceAvailability rsrcRateArray = new ResourceAvailability(hasMixedCalendars(resID));
		applyResourceRates(resID, rsrcRateArray);
		applyExternalUsage(resID, rsrcRateArray);

		initLimits(rsrcRateArray);
		
		// Later calls, including those from addTaskUsage, get this same entry, so assignments are
		// applied to it.
		resourceRateArrays.put(resID, rsrcRateArray);
		return rsrcRateArray;
	
	}
	
	public boolean hasMixedCalendars(Integer resID)
	{
		return mixedCalendarResourceIds.contains(resID);
	}
	
	public boolean hasMultiResourceTasks(Integer taskID)
	{
		return multiResourceTaskIds.contains(taskID);
	}
	
    /**
	 * Account for the tasks effect on resource availability.
	 * @param task The task whose effects will be added
	 * @throws PhoenixException
	 */
	public void addTaskUsage(SchedulerTaskLogic task) throws PhoenixException
	{
		TaskRsrcScheduleLogic[] resources = task.getTaskResources();

		if (resources != null)
		{
			ResourceDefinition trd = null;
			ResourceAvailability resourceRateArray = null;
			for (TaskRsrcScheduleLogic resAss : task.getTaskResources())
			{
				trd = resAss.getResource();
				// Assignments not applicable to the task are skipped and never create a rate
				// array; applicable ones create it on demand and are applied with the calendar
				// resolved for this task.
				if(resAss.isApplicable(task))
				{ 
					resourceRateArray = getRateArray(trd.getResourceId(), true);
					resourceRateArray.applyAssignment(resAss, resAss.getCalendar((RecalcTaskLogic) task));
				}
			}
		}
	}
}
