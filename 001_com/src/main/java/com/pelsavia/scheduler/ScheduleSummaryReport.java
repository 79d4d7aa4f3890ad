/*
 * Builds the schedule summary report as named parameters in a LightweightDynaXML. Project values
 * come from the job's default project. Counts come from running ActivityPredicate or
 * DependencyFilter instances over all tasks or relationships, and activity lists come from
 * schedulerInfo.buildActivityRows with the same kind of predicate. The log messages gathered
 * during the run are written last, into a projectstatus section. The SchedulerInfo passed in must
 * also be a ScheduleCalculator, since buildXml casts it to one.
 */
package com.pelsavia.scheduler;

import com.pelsavia.common.util.DynaXml;
import com.pelsavia.common.util.LightweightDynaXML;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.scheduler.inf.ProjectInfo;
import com.pelsavia.scheduler.inf.TaskData;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

public class ScheduleSummaryReport implements XmlBuilder
{
	@Override
    public DynaXml buildXml(final SchedulerInfo schedulerInfo) throws Exception
	{
		//basic top level project information:
		int projId = schedulerInfo.getJobParams().getDefaultProjectId();
		LightweightDynaXML dxml = new LightweightDynaXML();

		final ProjectInfo project = schedulerInfo.getProject(projId);
        // When the default project is not found, every project-specific parameter is omitted; the
        // parameters after this block are always written.
        if (project != null)
		{
			dxml.setParameter("projectname", project.getProjectName());
			dxml.setParameter("useschedulesettingfrom",
				project.getProjectCode() + " - " + project.getProjectName());
			// Written as true only when the critical definition is exactly CT_TotFloat.
			dxml.setParameter("definecriticalfloat",
				String.valueOf("CT_TotFloat".equals(project.getCriticalDefinition())));
			dxml.setParameter("criticalfloatlimit",
				String.valueOf(project.getCriticalFloatLimit()));
			dxml.setParameter("datadate", String.valueOf(project.getDataDate()
				.getTime()));

			// Selects tasks not in TK_NotStart status whose actual start is after the project data
			// date; dataDate is read once, when this predicate is created.
			ActivityPredicate activitiesWithActualsAfterDate = new ActivityPredicate()
			{
				Date dataDate = project.getDataDate();
				
				@Override
				public boolean accepts(SchedulerTaskLogic task)
				{
					TaskData data = task.getTaskInfo();
					if ("TK_NotStart".equals(data.getStatusCode()))
						return false;

					Date actualStart = data.getActStartDate();
					if (actualStart == null)
						return false;

					return actualStart.after(dataDate);
				}
			};
			
			dxml.setParameter("activitieswithactualsafterdata",
								"activity",
								schedulerInfo.buildActivityRows(activitiesWithActualsAfterDate));

			Date [] rangeDates = getEarliestAndLatestDates(schedulerInfo);
			// If either end is null, both are set to the data date, even when the other end was
			// found.
			if(rangeDates[0] == null || rangeDates[1] == null)
			{
				rangeDates[0] = rangeDates[1] = project.getDataDate();
			}
			
			dxml.setParameter("earliestearlystartdate", Long.valueOf(rangeDates[0].getTime()));
			dxml.setParameter("latestearlyfinishdate", Long.valueOf(rangeDates[1].getTime()));
		}

		dxml.setParameter(
			"ignorerelationships",
			String.valueOf("SD_None".equals(String.valueOf(schedulerInfo.getScheduleSettings().getDependencyOption()))));
		dxml.setParameter("openendedcritical", String.valueOf(schedulerInfo
			.getScheduleSettings().getOpenEndedCritical()));
		dxml.setParameter("useexpectedfinish", String.valueOf(schedulerInfo
			.getScheduleSettings().getUseExpectedFinish()));
		// 0 for retained logic, which wins even when progress override is also set, 1 for progress
		// override, otherwise 2.
		dxml.setParameter(
			"progressedactivities",
			schedulerInfo.getScheduleSettings().isRetainedLogic() ? "0" : schedulerInfo
				.getScheduleSettings().isProgressOverride() ? "1" : "2");
		dxml.setParameter("startlagcalc",
			schedulerInfo.getScheduleSettings().isStartLagCalc() ? "true" : "false");
		dxml.setParameter("computetotalfloat", schedulerInfo
			.getScheduleSettings().getComputeTotalFloat());
		dxml.setParameter("relationshiplagcal", schedulerInfo
			.getScheduleSettings().getRelationshipLagCalendar());
		dxml.setParameter("multiplefloatpaths", String.valueOf(schedulerInfo
			.getScheduleSettings().getMultipleFloatPaths()));

		// The configured value is replaced by YesNo.NO only when cost recalculation is not allowed
		// and open items are not included; either one being true keeps it.
		String canRecalc = 	String.valueOf(schedulerInfo.getScheduleSettings().getRecalcAssignmentCosts());
		
		if(!((ScheduleCalculator)schedulerInfo).isCostRecalcAllowed() &&
		   !((ScheduleCalculator)schedulerInfo).isIncludeOpenItems() )
		{
			canRecalc = YesNo.NO.toString();
		}
		dxml.setParameter("recalculateassignmentcosts", canRecalc);
		
		
		// Counts every entry of getTasks(), the same map the status counts below iterate.
		dxml.setParameter("numactivities", String.valueOf(schedulerInfo
			.getTasks().size()));
		dxml.setParameter("numnotstarted",
			String.valueOf(countTasks(schedulerInfo, new ActivityPredicate()
			{
				@Override
				public boolean accepts(SchedulerTaskLogic task)
				{
					return ("TK_NotStart".equals(task.getTaskInfo()
						.getStatusCode()));
				}
			})));

		dxml.setParameter("numinprogress",
			String.valueOf(countTasks(schedulerInfo, new ActivityPredicate()
			{
				@Override
				public boolean accepts(SchedulerTaskLogic task)
				{
					return "TK_Active".equals(task.getTaskInfo()
						.getStatusCode());
				}
			})));

		dxml.setParameter("numcompleted",
			String.valueOf(countTasks(schedulerInfo, new ActivityPredicate()
			{
				@Override
				public boolean accepts(SchedulerTaskLogic task)
				{
					return "TK_Complete".equals(task.getTaskInfo()
						.getStatusCode());
				}
			})));
		
		dxml.setParameter("numrelationships",
			String.valueOf(schedulerInfo.getRelationships().size()));
		
		dxml.setParameter("numactivitieswithconstraints", String.valueOf(
					countTasks(schedulerInfo, new ActivityPredicate()
		{
				@Override
				public boolean accepts(SchedulerTaskLogic task)
				{
					String cstr = task.getTaskInfo().getConstraintType();
					return cstr != null && !"CS_NONE".equals(cstr);
				}
		})));
		
		dxml.setParameter("loopedactivities", "activity",
					schedulerInfo.buildActivityRows(new ActivityPredicate()
		{
				@Override
				public boolean accepts(SchedulerTaskLogic task)
				{
					// A null looped-task collection selects no rows.
					return (schedulerInfo.getLoopedTasks() != null && 
							schedulerInfo.getLoopedTasks().contains(task));
				}
		}));

		
		dxml.setParameter(
			"activitieswithoutpredecessors",
			"activity",
			schedulerInfo.buildActivityRows(new NoPredecessorFilter()));
		
		dxml.setParameter(
				"activitieswithoutsuccessors",
				"activity",
				schedulerInfo.buildActivityRows(new NoSuccessorFilter()));
		

	   dxml.setParameter("outofsequenceactivities", "activity",
				schedulerInfo.buildActivityRows(new ActivityPredicate()
	   {
		@Override
		public boolean accepts(SchedulerTaskLogic task)
		{
			// Flags any task not in TK_NotStart status as soon as one predecessor breaks its link.
			// That means PR_FS with an unfinished predecessor, PR_SS with an unstarted one, and,
			// only when this task is TK_Complete, PR_FF with an unfinished predecessor or PR_SF
			// with an unstarted one. Example: an active task with an active PR_FS predecessor is
			// flagged, but the same task with an active PR_FF predecessor is not.
			TaskData data = task.getTaskInfo();
			String status = data.getStatusCode();
			if("TK_NotStart".equals(status))
				return false;
			
			TaskRelationship[] preds = task
					.getPredecessorDependencies();
			if (preds != null && preds.length > 0)
			{
				RecalcTaskLogicImpl predecessor;
				for (TaskRelationship pred : preds)
				{
					predecessor = schedulerInfo
									.getTask(pred.getPredTaskId());

					String predStatus = predecessor.getTaskData().getStatusCode();
					if("PR_FS".equals(pred.getPredType()) && !"TK_Complete".equals(predStatus))
					{
						return true;
					}
					else if("PR_SS".equals(pred.getPredType()) && "TK_NotStart".equals(predStatus))
					{
						return true;
					}
					else if ("TK_Complete".equals(status))
					{
						if("PR_FF".equals(pred.getPredType()) && !"TK_Complete".equals(predStatus))
						{
							return true;
						}
						else if("PR_SF".equals(pred.getPredType()) && "TK_NotStart".equals(predStatus))
						{
							return true;
						}
					}								
				}
			}
			
			return false;
		}
	}));
  
	dxml.setParameter("milestoneswithinvalidrelationships", "activity",
			schedulerInfo.buildActivityRows(new MilestoneDrivingCheck()));

		dxml.setParameter("numactivitiesscheduled", Integer
			.valueOf(countTasks(schedulerInfo, new ActivityPredicate()
			{
				@Override
				public boolean accepts(SchedulerTaskLogic task)
				{
					return task.getTaskInfo().isScheduled();
				}
			})));

		
		// also external relationships
		dxml.setParameter("relationshipswithotherprojects", Integer
			.valueOf(countRelationships(schedulerInfo, new DependencyFilter()
			{
				@Override
				public boolean includes(TaskRelationship dep)
				{
					// True when exactly one end lies in the job's project id array. Example: ids
					// {3}, predecessor in project 3 and successor in 4 gives true; both in 3 gives
					// false.
					int[] projIds = schedulerInfo.getJobParams().getProjectIdArray();	
					return ArrayUtils.contains(projIds, dep.getPredProjId()) ^ ArrayUtils.contains(projIds, dep.getSuccProjId());
				}
			})));
		
		dxml.setParameter(
			"criticalactivities",
			String.valueOf(countTasks(schedulerInfo, new ActivityPredicate()
			{
				@Override
				public boolean accepts(SchedulerTaskLogic task)
				{
					// Counts tasks by their driving path flag, not by membership in
					// getCriticalTasks.
					return "Y".equals((task).getDrivingPathFlag());
				}
			})));

	    dxml.setParameter("numunsatisfiedconstraints", String.valueOf(
					countTasks(schedulerInfo, new ActivityPredicate()
				{
					@Override
					public boolean accepts(SchedulerTaskLogic task)
					{
						TaskData data = task.getTaskInfo();
						String cstrType = data.getConstraintType();
						Date cstrDate = data.getConstraintDate();
						
						// Tasks without a constraint type or date, or with CS_NONE, are never
						// counted, and types not listed below fall through to false.
						if(cstrType == null || cstrDate == null || "CS_NONE".equals(cstrType))
							return false;
						
						//use actual dates if this is started/completed
						String status = data.getStatusCode();
						// Started tasks are judged by actual start and completed tasks by actual
						// finish; other tasks use the remaining dates. Example: CS_MSOB with
						// constraint day 10 and start day 12 is counted, since the constraint date
						// is before the start.
						Date startDate = "TK_NotStart".equals(status) ? 
								data.getRestartDate() : 
								data.getActStartDate();

						Date finishDate = "TK_Complete".equals(status) ?
								data.getActEndDate():
								data.getReendDate();
						
						if("CS_MSO".equals(cstrType) || "CS_MANDSTART".equals(cstrType))
						{
							return !cstrDate.equals(startDate);
						}
						else if("CS_MSOB".equals(cstrType))
						{
							return cstrDate.before(startDate);
						}
						else if("CS_MSOA".equals(cstrType))
						{
							return cstrDate.after(startDate);
						}
						else if("CS_MEO".equals(cstrType) || "CS_MANDFIN".equals(cstrType))
						{
							return !cstrDate.equals(finishDate);
						}
						else if("CS_MEOB".equals(cstrType))
						{
							return cstrDate.before(finishDate);
						}
						else if("CS_MEOA".equals(cstrType))
						{
							return cstrDate.after(finishDate);
						}
						return false;
					}
							
					
				})));
	    
	    // Counts tasks that start before their dependency restart.
	    dxml.setParameter("numunsatisfiedrelationships", String.valueOf(
				countTasks(schedulerInfo, new ActivityPredicate()
			{
				@Override
				public boolean accepts(SchedulerTaskLogic task)
				{
					try{
					// The three single-element arrays receive extra results from
					// calcDependencyRestart that are not used here. Any exception leaves the task
					// uncounted rather than failing the report.
					String[] drivingDepType = new String[1];
					Date[] drivingFinishDate = new Date[1];
					Integer[] drivingPredecessor = new Integer[1];
					Date dependRestart = task.calcDependencyRestart(schedulerInfo.getTasksById(), drivingDepType, drivingFinishDate, drivingPredecessor);
					return task.getStartDate(true).before(dependRestart);
					}
					catch(Exception e)
					{
						return false;
					}
				}					
			})));
	    
	    dxml.setParameter("numactivitieswithexternaldates", String.valueOf(
				countTasks(schedulerInfo, new ActivityPredicate()
			{
				@Override
				public boolean accepts(SchedulerTaskLogic task)
				{
					return task.getTaskInfo().getExternalDate() != null;
				}
			})));
	    
	    // Subclasses can override getLeveledDefault; this class always writes false.
	    dxml.setParameter("leveled", getLeveledDefault());

		
		dxml.startSection("projectstatus");
		List<LogMessage> msgs = schedulerInfo.getLogMessages();
		String value;
		for(LogMessage msg : msgs)
		{
			value = null;
			// Each message becomes a parameter named by its key, valued with its first key
			// argument, or null when it has none.
			String [] keyArgs = msg.m_keyArgs;
			if(keyArgs != null && keyArgs.length > 0)
			{
				value = keyArgs[0];
			}
			
			dxml.setParameter(msg.m_key, value);
		}
		
		dxml.endSection();

		return dxml;
	}

	protected Boolean getLeveledDefault()
	{
		return Boolean.FALSE;
	}
	
	/**
	 * Number of tasks in getTasks() that the predicate accepts; zero for an empty map.
	 */
	private int countTasks(SchedulerInfo schedulerInfo, ActivityPredicate includer)
	{
		int count = 0;
		for (SchedulerTaskLogic task : schedulerInfo.getTasks().values())
		{
			if (includer.accepts(task))
				count++;
		}
		return count;
	}

	private int countRelationships(SchedulerInfo schedulerInfo, 
			DependencyFilter includer)
	{
		int count = 0;
		for (TaskRelationship dep : schedulerInfo.getRelationships())
		{
			if (includer.includes(dep))
				count++;
		}
		return count;
	}

	interface DependencyFilter
	{
		boolean includes(TaskRelationship dep);
	}
	
	/**
	 * Returns the earliest early start and latest early finish as a two-element array. A null task
	 * date never replaces one already found, so an end stays null only when no task has that date
	 * or the map is empty.
	 */
	private Date[] getEarliestAndLatestDates(SchedulerInfo schedulerInfo)
	{
		Date startDate = null;
		Date finishDate = null;
		
		Date taskEarlyStart, taskEarlyFinish;
		for (SchedulerTaskLogic task : schedulerInfo.getTasks().values())
		{
			TaskData data = task.getTaskInfo();
			taskEarlyStart = data.getEarlyStartDate();
			if(startDate == null || (taskEarlyStart != null && taskEarlyStart.before(startDate)))
			{
				startDate = taskEarlyStart;
			}
	
			taskEarlyFinish = data.getEarlyEndDate();
			if(finishDate == null || (taskEarlyFinish != null && taskEarlyFinish.after(finishDate)))
			{
				finishDate = taskEarlyFinish;
			}
		}
		return new Date[] {startDate, finishDate};
	}

}
