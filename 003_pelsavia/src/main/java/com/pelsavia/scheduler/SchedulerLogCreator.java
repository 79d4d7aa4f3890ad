/*
 * Builds a flat XML log that summarises one schedule run for the schedule's default project, and
 * offers it as a DynaXml object or as its string result. createXML writes project-level values and
 * the early date range when the project exists, then option settings, then counts and activity
 * lists. Each count or list comes from a small TaskIncluder or DependencyIncluder predicate run
 * over the project tasks or dependencies by activityCount, dependencyCount or activityListMap. It
 * ends with a projectstatus section taken from the status messages. getLeveled is a protected hook
 * that subclasses can override.
 */
package com.pelsavia.scheduler;

import com.pelsavia.common.util.DynaXml;
import com.pelsavia.common.util.LightweightDynaXML;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.scheduler.inf.SCTaskData;

import java.util.Date;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * The Scheduler log creator.
 */
public class SchedulerLogCreator implements LogCreator {
    
    /**
     * Method required by LogCreator interface.
     * @param si SchedulerInfo object.
     * @return A string representation of the log.
     */
    @Override
    public String createLog(SchedulerInfo si) {
        // Any exception from building the log is logged with the default project ID, and the
        // method then returns null.
        try {
            return createXML(si).getResult();
        } catch (Exception ex) {
            LoggerFactory.getLogger(SchedulerLogCreator.class).error(
                "Failed generating log project " + si.getScheduleData().getDefaultProjectID(),
                ex);
        }
        return null;
    }

    /**
     * Method required by LogCreator interface.
     * @param si SchedulerInfo object.
     * @return A DynaXml object representation of the log.
     */
    @Override
    public DynaXml createXML(final SchedulerInfo si) throws Exception {
    	// Kept final so the anonymous DependencyIncluder further down can read it.
    	final int projId = si.getScheduleData().getDefaultProjectID();

    	LightweightDynaXML dxml = new LightweightDynaXML();
        
        SCProjectData project = si.getProject(projId);
        // With no matching project, the project name, critical-path values, data date, actuals
        // list and date range are left out, but every later parameter is still written.
        if(project != null) {
        	dxml.setParameter("projectname", project.getProjectName());
        	// The value is true only when the critical path type is exactly "CT_TotFloat".
        	dxml.setParameter("definecriticalfloat", String.valueOf("CT_TotFloat".equals(project.getCriticalPathType())));
        	dxml.setParameter("criticalfloatlimit", String.valueOf(project.getCriticalDrtnHrCnt()));
        	dxml.setParameter("datadate", String.valueOf(project.getDataDate().getTime()));

        	// Lists started or finished tasks whose actual start falls strictly after the data
        	// date; a start equal to the data date is not listed.
        	dxml.setParameter("activitieswithactualsafterdata", "activity", si.activityListMap(new TaskIncluder() {
            	Date dataDate = project.getDataDate();
				
            	@Override
            	public boolean include(SchedulerTaskLogic tl) {
            		SCTaskData data = tl.getTaskData();

            		if("TK_NotStart".equals(data.getStatusCode()))
            			return false;

            		Date actualStart = data.getActStartDate();

            		if(actualStart == null)
            			return false;

            		return actualStart.after(dataDate);
            	}
        	}));

        	Date[] rangeDates = getEarlyRangeDates(si);
        	
        	// If no early start or no early finish was found, for example when there are no
        	// project tasks, both range ends fall back to the data date.
        	if(null == rangeDates[0] || null == rangeDates[1]) {
        		rangeDates[0] = rangeDates[1] = project.getDataDate();
        	}
        	
        	dxml.setParameter("earliestearlystartdate", rangeDates[0].getTime());
        	dxml.setParameter("latestearlyfinishdate", rangeDates[1].getTime());
        }
						
        // String.valueOf turns a null dependency type into "null", so the comparison gives false
        // instead of throwing.
        dxml.setParameter("ignorerelationships", String.valueOf("SD_None".equals(String.valueOf(si.getOptions().getOuterDependType()))));
        dxml.setParameter("openendedcritical", String.valueOf(si.getOptions().useOpenCritical()));
        dxml.setParameter("useexpectedfinish", String.valueOf(si.getOptions().useExpectedEnd()));
        // Progress override wins and gives "0"; otherwise retained logic gives "1"; with neither
        // set the value is "2".
        dxml.setParameter("progressedactivities", si.getOptions().useProgressOverride() ? "0" : si.getOptions().useRetainedLogic() ? "1" : "2");
        dxml.setParameter("startlagcalc", si.getOptions().useLagEarlyStart() ? "true" : "false");
        dxml.setParameter("computetotalfloat", si.getOptions().getFloatType());
        dxml.setParameter("relationshiplagcal", si.getOptions().getLagCalendarType());
        dxml.setParameter("multiplefloatpaths", String.valueOf(si.getOptions().enableMLP()));

        String canRecalc = String.valueOf(si.getOptions().recalcAssignmentCost());
		// The cast requires SchedulerInfoImpl. The option value is forced to NO only when cost
		// recalculation is not allowed and the schedule has not run; if either is true the
		// option's own value is kept.
		if ((!(((SchedulerInfoImpl)si).getCanRecalcCost()) && !(((SchedulerInfoImpl)si).isScheduled())))
		    canRecalc = YesNo.NO.toString();
        
        dxml.setParameter("recalculateassignmentcosts", canRecalc);
        // Every count below walks the same project-task map, so the counts are comparable with
        // this total.
        dxml.setParameter("numactivities", String.valueOf(si.getProjectTasks().size()));
        dxml.setParameter("numnotstarted", String.valueOf(this.activityCount(si, new TaskIncluder() {
        	@Override
            public boolean include(SchedulerTaskLogic tl) {
        		return "TK_NotStart".equals(tl.getTaskData().getStatusCode());
        	}
        })));
        dxml.setParameter("numinprogress", String.valueOf(this.activityCount(si, new TaskIncluder() {
        	@Override
			public boolean include(SchedulerTaskLogic tl) {
        		return "TK_Active".equals(tl.getTaskData().getStatusCode());
        	}
        })));
        dxml.setParameter("numcompleted", String.valueOf(this.activityCount(si, new TaskIncluder() {
        	@Override
			public boolean include(SchedulerTaskLogic tl) {
        		return "TK_Complete".equals(tl.getTaskData().getStatusCode());
        	}
        })));
        dxml.setParameter("numrelationships", String.valueOf(si.getDependencies().size()));
        dxml.setParameter("numactivitieswithconstraints", String.valueOf(this.activityCount(si, new TaskIncluder() {
        	@Override
			public boolean include(SchedulerTaskLogic tl) {
        		String cstr = tl.getTaskData().getCstrType();
				return cstr != null && !("CS_NONE".equals(cstr));
        	}
        })));
        
        // Membership uses contains on the loop collection, so it depends on how that collection
        // and SchedulerTaskLogic define equality.
        dxml.setParameter("loopedactivities", "activity", si.activityListMap(new TaskIncluder() {
        	@Override
			public boolean include(SchedulerTaskLogic tl) {
				return si.getExceptionLoopTasks() != null && si.getExceptionLoopTasks().contains(tl);
			}
		}));

        // A null array and an empty array both count as having no predecessors; the successor list
        // below follows the same rule.
        dxml.setParameter("activitieswithoutpredecessors", "activity", si.activityListMap(new TaskIncluder() {
			@Override
			public boolean include(SchedulerTaskLogic tl) {
				DependencyLogic[] preds = tl.getPredecessors();
				return preds == null || preds.length == 0;
			}
		}));

        dxml.setParameter("activitieswithoutsuccessors", "activity", si.activityListMap(new TaskIncluder() {
			@Override
			public boolean include(SchedulerTaskLogic tl) {
				DependencyLogic[] succs = tl.getSuccessors();
				return succs == null || succs.length == 0;
			}
		}));


        // Tasks that have not started are never out of sequence. For a started task, an FS
        // predecessor that is not complete or an SS predecessor that has not started flags it. For
        // example, an active task whose FS predecessor is still TK_Active is listed.
        dxml.setParameter("outofsequenceactivities", "activity", si.activityListMap(new TaskIncluder() {
        	@Override
			public boolean include(SchedulerTaskLogic tl) {
        		SCTaskData data = tl.getTaskData();
        		String status = data.getStatusCode();
        		if("TK_NotStart".equals(status))
        			return false;
        		
        		DependencyLogic[] preds = tl.getPredecessors();
        		if(preds != null && preds.length > 0) {
        			for(DependencyLogic pred : preds) {
        				SchedulerTaskLogic predecessor = si.getTask(pred.getPredID());
        				String predStatus = predecessor.getTaskData().getStatusCode();
        				
        				if("PR_FS".equals(pred.getPredType()) && !"TK_Complete".equals(predStatus))
        					return true;

        				if("PR_SS".equals(pred.getPredType()) && "TK_NotStart".equals(predStatus))
        					return true;
        				
        				// FF and SF links are checked only once this task is complete, because
        				// they tie its finish to the predecessor.
        				if("TK_Complete".equals(status)) {
        					if("PR_FF".equals(pred.getPredType()) && !"TK_Complete".equals(predStatus))
        						return true;

        					if("PR_SF".equals(pred.getPredType()) && "TK_NotStart".equals(predStatus))
        						return true;
        				}
        			}
        		}

        		return false;
        	}           
         }));

        dxml.setParameter("milestoneswithinvalidrelationships", "activity", si.activityListMap(new InvalidMilestoneIncluder()));
        // Counts tasks whose data is marked changed. This value and the next one go to
        // setParameter as an int, not as a String.
        dxml.setParameter("numactivitiesscheduled", activityCount(si, new TaskIncluder() {
            public boolean include(SchedulerTaskLogic tl) {
                return tl.getTaskData().isChanged();
            }
        }));

        dxml.setParameter("relationshipswithotherprojects", dependencyCount(si, new DependencyIncluder() {
			@Override
			public boolean include(DependencyLogic dep) {
				// A link counts as cross-project when either end lies outside the default project.
				return dep.getPredProjID() != projId || dep.getSuccProjID() != projId;
			}
        }));

        dxml.setParameter("criticalactivities", String.valueOf(activityCount(si, new TaskIncluder() {
        	@Override
			public boolean include(SchedulerTaskLogic tl) {
        		return "Y".equals(tl.getCriticalFlag());
        	}
        })));

        dxml.setParameter("numunsatisfiedconstraints", String.valueOf(activityCount(si, new TaskIncluder() {
			public boolean include(SchedulerTaskLogic tl) {
				SCTaskData data = tl.getTaskData();
				String cstrType = data.getCstrType();
				Date cstrDate = data.getCstrDate();

				// Tasks with no constraint type, no constraint date or type CS_NONE are never
				// unsatisfied.
				if(cstrType == null || cstrDate == null || "CS_NONE".equals(cstrType))
					return false;

				String status = data.getStatusCode();
				// Started tasks are measured by their actual dates and unstarted tasks by their
				// remaining dates; the finish is actual only for complete tasks.
				Date startDate = "TK_NotStart".equals(status) ? data.getRestartDate() : data.getActStartDate();
				Date finishDate = "TK_Complete".equals(status) ? data.getActEndDate() : data.getReendDate();

				// Start-type checks: the exact-date types fail on any difference, CS_MSOB fails
				// when the constraint date is before the start, and CS_MSOA fails when it is
				// after.
				if("CS_MSO".equals(cstrType) || "CS_MANDSTART".equals(cstrType))
					return ! cstrDate.equals(startDate);
				
				if("CS_MSOB".equals(cstrType))
					return cstrDate.before(startDate);

				if("CS_MSOA".equals(cstrType))
					return cstrDate.after(startDate);
				
				if("CS_MEO".equals(cstrType) || "CS_MANDFIN".equals(cstrType))
					return ! cstrDate.equals(finishDate);
				
				if("CS_MEOB".equals(cstrType))
					return cstrDate.before(finishDate);

				if("CS_MEOA".equals(cstrType))
					return cstrDate.after(finishDate);

				// Constraint types not matched above are counted as satisfied.
				return false;
			}
		})));
        
        dxml.setParameter("numunsatisfiedrelationships", String.valueOf(activityCount(si, new TaskIncluder() {
			@Override
			public boolean include(SchedulerTaskLogic tl) {
				try {
					// One-element arrays are passed as the extra arguments getSuccRestartDate
					// requires; their contents are not read here.
					String[] drivingDepType = new String[1];
					Date[] drivingFinishDate = new Date[1];
					Integer[] drivingPredecessor = new Integer[1];
					
					Date dependRestart = tl.getSuccRestartDate(si.getTasks(), drivingDepType, drivingFinishDate, drivingPredecessor);

					// A task is unsatisfied when its start is earlier than the restart date its
					// predecessors allow. Any exception during the check counts the task as
					// satisfied.
					return tl.getStartDate(true).before(dependRestart);
				} catch(Exception e) {
					return false;
				}
			}
		})));

        
        dxml.setParameter("numactivitieswithexternaldates", String.valueOf(activityCount(si, new TaskIncluder() {
			@Override
			public boolean include(SchedulerTaskLogic tl) {
				return tl.getTaskData().getExternalEarlyStartDate() != null;
			}
		})));

        // Written as a Boolean; the base class always reports false.
        dxml.setParameter("leveled", getLeveled()); 
                
        // Each status message becomes one parameter inside this section, keyed by its message key.
        // Its value is the first key argument, or null when there are no arguments.
        dxml.startSection("projectstatus");
        
        List<LogMessage> msgs = si.projectStatusInfo();
		for(LogMessage msg : msgs) {
			String value = null;
			String[] keyArgs = msg.m_keyArgs;
			if(keyArgs != null && keyArgs.length > 0) {
				value = keyArgs[0];
			}
			dxml.setParameter(msg.m_key, value);
		}             
		
        dxml.endSection();      
        
        return dxml;
    }

    /**
     * Subclasses override this to report that leveling ran.
     */
    protected Boolean getLeveled() {
    	return Boolean.FALSE; 
    }
    
    /**
     * Only project tasks are counted; external tasks are never tested.
     */
    private int activityCount(SchedulerInfo si, TaskIncluder includer) {
		int count = 0;
		for (SchedulerTaskLogic tl : si.getProjectTasks().values()) {
			if (includer.include(tl))
				count++;
		}

		return count;
	}

    private int dependencyCount(SchedulerInfo si, DependencyIncluder includer) {
		int count = 0;
		for (DependencyLogic dep : si.getDependencies()) {
			if (includer.include(dep))
				count++;
		}

		return count;
	}

    /**
     * Returns the earliest early start and the latest early finish among project tasks. A null
     * date is taken only while the running value is still null, so a task with dates still sets
     * the range.
     */
    private Date[] getEarlyRangeDates(SchedulerInfo si) {
    	Date startDate = null;
    	Date finishDate = null;
    	
		for(SchedulerTaskLogic tl : si.getProjectTasks().values()) {
			SCTaskData data = tl.getTaskData();

			Date taskEarlyStart = data.getEarlyStartDate();
			if(startDate == null || (taskEarlyStart != null && taskEarlyStart.before(startDate)))
				startDate = taskEarlyStart;

			Date taskEarlyFinish = data.getEarlyEndDate();
			if(finishDate == null || (taskEarlyFinish != null && taskEarlyFinish.after(finishDate)))
				finishDate = taskEarlyFinish;
		}

		return new Date[] {startDate, finishDate};
	}

    
    /**
     * A predicate over dependencies, used by dependencyCount in the same way TaskIncluder is used
     * for tasks.
     */
    interface DependencyIncluder {
    	public boolean include(DependencyLogic dep);
    }
}
