/*
 * Models one predecessor-to-successor relationship between two scheduler tasks and computes
 * per-relationship results from the two tasks' dates: free float with a driving flag, remaining
 * lag, and the remaining total, free, start-total and start-free float values used for multiple
 * float paths. Every method resolves both tasks by ID through the shared SchedulerInfo and reads
 * its options (actual dates, retained logic, progress override, lag early start) to choose which
 * task dates apply for the relationship type. Forward values chain calcRES into calcREF, and
 * backward values chain calcRLF into calcRLS and calcBREF into calcBRES. Lag is added or removed
 * on the calendar chosen by getRelationshipLagCalendar. setMFPFields runs the four float
 * calculations once and caches their results in fields that the getters read.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;
import com.pelsavia.services.common.activities.TaskCalendarHelper;

import java.util.Date;
import java.util.Map;

/**
 * All task dependencies are represented by instances of this class
 * during scheduler processing.
 */
public class DependencyLogic implements SchedulerConstants
{
    /**
     * Constructor.
     *
     * @param schedulerInfo
     * @param taskPredID
     * @param predTaskID
     * @param succTaskID
     * @param predProjID
     * @param succProjID
     * @param predType
     * @param lagHrCnt
     */
    public DependencyLogic(SchedulerInfo schedulerInfo,
                           Integer taskPredID,
                           Integer predTaskID,
                           Integer succTaskID,
                           Integer predProjID,
                           Integer succProjID,
                           String predType,
                           Double lagHrCnt)
    {
        // Only IDs are kept, not task objects, so every later method looks the tasks up again
        // through schedulerInfo and sees their current dates and flags.
        m_schedulerInfo = schedulerInfo;
        m_taskPredID = taskPredID;
        m_predTaskID = predTaskID;
        m_succTaskID = succTaskID;
        m_predProjID = predProjID;
        m_succProjID = succProjID;
        m_predType = predType;
        m_lagHrCnt = lagHrCnt;
        // The multiple float path results start out uncalculated; setMFPFields sets this after its
        // first complete run, so later calls do nothing.
        m_mFPCalced = false;
    }

    /**
     * Display the dependency as [pred<--type:lag-->succ].
     *
     * @return string
     */
    @Override
    public String toString()
    {
        // Both tasks are looked up on each call; for example, predecessor code A100, type PR_FS,
        // lag 8.0 and successor code A200 produce "[A100<--PR_FS:8.0-->A200]".
        SchedulerTaskLogic pred = m_schedulerInfo.getTask(getPredID());
        SchedulerTaskLogic succ = m_schedulerInfo.getTask(getSuccID());
        return "[" +   pred.getTaskData().getTaskCode() +
               "<--" + m_predType + ":" + m_lagHrCnt +
               "-->" + succ.getTaskData().getTaskCode() + "]";
    }

    /**
     * Returns TASKPRED ID of the dependency.
     *
     * @return ID
     */
    public Integer getTaskPredID()
    {
        return m_taskPredID;
    }

    /**
     * Returns predecessor task ID.
     *
     * @return ID
     */
    public Integer getPredID()
    {
        return m_predTaskID;
    }

    /**
     * Returns successor task ID.
     *
     * @return ID
     */
    public Integer getSuccID()
    {
        return m_succTaskID;
    }

    /**
     * @return predecessor project ID
     */
    public Integer getPredProjID()
    {
        return m_predProjID;
    }

    /**
     * @return successor project ID
     */
    public Integer getSuccProjID()
    {
        return m_succProjID;
    }

    /**
     * Returns relationship type. One of: PR_FS, PR_FF, PR_SS, PR_SF
     *
     * @return relationship type
     */
    public String getPredType()
    {
        return m_predType;
    }

    /**
     * Returns lag value in hours.
     *
     * @return lag
     */
    public Double getLagHrCnt()
    {
        // May be null; getRemainingLag treats a null lag the same as zero.
        return m_lagHrCnt;
    }


    /**
     * Returns "Y" if the dependency is a driving dependency, "N" otherwise.
     *
     * @return driving flag
     * @throws PhoenixException
     */
    public String getDrivingFlag()
        throws PhoenixException
    {
        // A one-element array serves as an out parameter, so getRelationshipFreeFloat can report
        // the driving flag alongside the float it returns.
        boolean driving[] = new boolean[]{false};
        // Only the flag is used here; the returned free float is discarded.
        getRelationshipFreeFloat(driving);
        if(driving[0])
        {
            // A driving relationship is still reported as "N" when the successor has a
            // CS_MANDSTART or CS_MANDFIN constraint; a null constraint type counts as not
            // mandatory.
            SchedulerTaskLogic succTask = m_schedulerInfo.getTask(getSuccID());
            String succCstr = succTask.getTaskData().getCstrType();
            if(succCstr != null &&
               (succCstr.equals("CS_MANDSTART") ||
                succCstr.equals("CS_MANDFIN")))
                return "N";
            else
                return "Y";
        }
        else
        {
            return "N";
        }
    }

    /**
     * Compute the calendar to be used for lag.
     *
     * @return calendar
     */
    public CalendarFacade getRelationshipLagCalendar()
    {
        // Both tasks are resolved before the option is checked, because the branches below need
        // either the predecessor or the successor.
        Map<Integer, SchedulerTaskLogic> tasks = m_schedulerInfo.getTasks();
        SchedulerTaskLogic predTask = tasks.get(m_predTaskID);
        SchedulerTaskLogic succTask = tasks.get(m_succTaskID);
        String lagCalendarType = m_schedulerInfo.getOptions().getLagCalendarType();


        // The option value must be non-null, since equals is called on it directly.
        if(lagCalendarType.equals("rcal_Predecessor"))
        {
            return predTask.getStrictCalendar();
        }
        else if(lagCalendarType.equals("rcal_24Hour"))
        {
            return m_schedulerInfo.getContinuousCalendar();
        }
        else if(lagCalendarType.equals("rcal_ProjDefault"))
        {
            // The project is found through the predecessor's project ID, and that project's
            // calendar ID is the key into getCalendars(). When the project is missing, the
            // successor's strict calendar is used.
            SCProjectData proj = m_schedulerInfo.getProjects().get(predTask.getTaskData().getProjID());
            if(proj != null)
            {
                return (CalendarFacade)m_schedulerInfo.getCalendars().get(proj.getClndrID());
            }
            else
            {
                return succTask.getStrictCalendar();
            }
        }
        else    //default to succ task cal
        {
            // Any other option value, including null from the map lookups above, is not possible
            // here; an unrecognised option value falls back to the successor's strict calendar.
            return succTask.getStrictCalendar();
        }
    }

    /**
     * Returns the free float for this dependency. Sets the <code>driving</code> parameter
     * if this dependency is a driving one.
     *
     * @param driving boolean parameter to retrieve the driving flag
     * @return free float
     * @throws PhoenixException
     */
    public Double getRelationshipFreeFloat(boolean[] driving)
        throws PhoenixException
    {
        Double freeFloat = null;
        SchedulerTaskLogic predTask = null;
        SchedulerTaskLogic succTask = null;
        // The flag is cleared first, so every early return below leaves it in a defined state even
        // where a branch does not set it.
        driving[0] = false;
    
        succTask = m_schedulerInfo.getTask(getSuccID());
        String taskType = succTask.getTaskData().getTaskType();

        // Free float is undefined for wbs summary tasks.
        // So, just return zero here
        if("TT_WBS".equals(taskType))
        {
            // A WBS summary successor returns zero and leaves driving as false.
            return 0.0;
        }

        // Only the combination of no retained logic and actual dates uses this block, which
        // returns on every path. All other option combinations fall through to the early-date
        // calculation below.
        if(m_schedulerInfo.getOptions().useRetainedLogic() == false)
        {
            boolean actualDates = m_schedulerInfo.getOptions().useActualDates();

            if(actualDates)
            {
                predTask = m_schedulerInfo.getTask(getPredID());

                // A mandatory predecessor gives zero float and a non-driving relationship.
                if(predTask.isMandatory())
                {
                    return ZERO;
                }

                succTask = m_schedulerInfo.getTask(m_succTaskID);
                String depType = SchedulerTaskLogic.getLogicalDependencyType(this,
                                                                             predTask,
                                                                             succTask);
                // getSuccRestartDate fills this array. Index 1 holds a restart date and takes
                // precedence; index 0 holds a start date, which is used only when index 1 is null.
                Date[] dates = new Date[2];
                SchedulerTaskLogic.getSuccRestartDate(predTask, succTask,
                                                      this, depType, dates,
                                                      false);
    
                if(dates[1] != null) // yes, restart date
                {
                    Date taskEndDate = succTask.getEndDateByStatus();
                    // Float is the signed delta, on the successor's calendar, from the restart
                    // date to the successor's end date by status.
                    freeFloat = CalendarUtil.getDurationDelta(succTask.getCalendar(),
                                                              dates[1],
                                                              taskEndDate).doubleValue();
                }
                else if(dates[0] != null)
                {
                    Date taskStartDate = succTask.getStartDateByStatus();
                    // Without a restart date, the start date is measured against the successor's
                    // start date by status.
                    freeFloat = CalendarUtil.getDurationDelta(succTask.getCalendar(),
                                                             dates[0],
                                                             taskStartDate).doubleValue();                                                 
                }
                else
                {
                    driving[0] = false;
                    return ZERO;
                }

                // A negative delta is clamped to zero, so a successor already past the computed
                // date has no float rather than negative float.
                if(freeFloat < 0)
                {
                    freeFloat = ZERO;
                }
    
                // The relationship drives exactly when the float is zero, including a clamped
                // negative; for example, a delta of -3 becomes 0 and sets driving to true.
                driving[0] = (freeFloat.doubleValue() == 0);    
    
                return freeFloat;
            }
        }

        // Determine the free float based on early dates

        predTask = m_schedulerInfo.getTask(getPredID());
        succTask = m_schedulerInfo.getTask(getSuccID());

        // Under retained logic, a completed predecessor (actual end, no remaining end) that is off
        // the driving path while the successor is on it gives zero float and is not driving. Both
        // driving path flags must be non-null.
        if(m_schedulerInfo.getOptions().useRetainedLogic() &&
            predTask.getTaskData().getActEndDate() != null &&
            predTask.getTaskData().getReendDate() == null &&
            predTask.getTaskData().getDrivingPathFlag().equals("N") && succTask.getTaskData().getDrivingPathFlag().equals("Y"))
        {
            driving[0] = false;
            return ZERO;
        }

        // This is the same rule for a completed successor, checked before the general completion
        // rules below.
        if(m_schedulerInfo.getOptions().useRetainedLogic() &&
            succTask.getTaskData().getActEndDate() != null &&
            succTask.getTaskData().getReendDate() == null &&
            predTask.getTaskData().getDrivingPathFlag().equals("N") && succTask.getTaskData().getDrivingPathFlag().equals("Y"))
        {
            driving[0] = false;
            return ZERO;
        }
    
        // For a finished predecessor, float is zero. Without retained logic, any actual end
        // qualifies; with retained logic, only one with no remaining end date. The driving flag
        // copies the retained logic option, so it is true only under retained logic.
        if(predTask.getTaskData().getActEndDate() != null &&
            (m_schedulerInfo.getOptions().useRetainedLogic() == false ||
            predTask.getTaskData().getReendDate() == null))
        {
            driving[0] = m_schedulerInfo.getOptions().useRetainedLogic(); // yes only used for retained logic
            return ZERO;
        }
    
        // This applies the same completion rule to the successor.
        if(succTask.getTaskData().getActEndDate() != null &&
            (m_schedulerInfo.getOptions().useRetainedLogic() == false ||
            succTask.getTaskData().getReendDate() == null))
        {
            driving[0] = m_schedulerInfo.getOptions().useRetainedLogic();
            return ZERO;  // yes only for retained logic
        }
    
        String predType = getPredType();
  
        // The per-type progress checks run only without retained logic. Each one returns zero and
        // non-driving when the predecessor or successor actual date relevant to that relationship
        // type exists.
        if(predType.equals("PR_FS"))
        {
            if(!m_schedulerInfo.getOptions().useRetainedLogic())
            {
                if(predTask.getTaskData().getActEndDate() != null ||
                   succTask.getTaskData().getActStartDate() != null)
                {
                    driving[0] = false;
                    return ZERO;    
                }
            }
        }
        else if(predType.equals("PR_FF"))
        {
            if(!m_schedulerInfo.getOptions().useRetainedLogic())
            {
                if(predTask.getTaskData().getActEndDate() != null ||
                   succTask.getTaskData().getActEndDate() != null)
                {
                    driving[0] = false;
                    return ZERO;    
                }
            }
        }
        else if(predType.equals("PR_SF"))
        {
            if(!m_schedulerInfo.getOptions().useRetainedLogic())
            {
                if(predTask.getTaskData().getActStartDate() != null ||
                   succTask.getTaskData().getActEndDate() != null)
                {
                    driving[0] = false;
                    return ZERO;    
                }
            }
        }
        else if(predType.equals("PR_SS"))
        {
            if(!m_schedulerInfo.getOptions().useRetainedLogic())
            {
                if(predTask.getTaskData().getActStartDate() != null ||
                   succTask.getTaskData().getActStartDate() != null)
                {
                    driving[0] = false;
                    return ZERO;    
                }
            }   
        }
    
        // This is the same restart query as the actual-dates branch, but here a restart date is
        // turned back into a start date before float is measured.
        String depType = SchedulerTaskLogic.getLogicalDependencyType(this,
                                                                     predTask,
                                                                     succTask);
        Date[] dates = new Date[2];
        SchedulerTaskLogic.getSuccRestartDate(predTask, succTask,
                                              this, depType, dates,
                                              false);
    
        if(dates[1] != null) // yes, restart date
        {
           // When a restart date exists, it replaces dates[0] with a start date derived on the
           // successor's calendar from that restart date and the successor's remaining duration,
           // so both cases are compared as start dates below.
           dates[0] = CalendarUtil.getStartDate(succTask.getCalendar(),
                                                 new java.sql.Date(dates[1].getTime()),
                                                 new Duration(succTask.getTaskData().getRemainDrtnHrCnt()));
        }
    
        if(dates[0] != null)
        {
            // Float runs from the derived start date to the successor's restart date, on the
            // successor's calendar, and is clamped at zero below.
            freeFloat = CalendarUtil.getDurationDelta(succTask.getCalendar(),
                                                 dates[0],
                                                 succTask.getTaskData().getRestartDate()).doubleValue();
            if(freeFloat < 0)
            {
                freeFloat = ZERO;
            }
    
            // For SS under retained logic without lag early start, a started predecessor gives
            // zero and non-driving. Otherwise, a started successor is driving with whatever float
            // was computed; for example, a float of 5 is returned with driving set to true.
            if(predType.equals("PR_SS") && m_schedulerInfo.getOptions().useRetainedLogic() &&
               !m_schedulerInfo.getOptions().useLagEarlyStart())
            {
                if(predTask.getTaskData().getActStartDate() != null)
                {
                    driving[0] = false;
                    return ZERO;
                }
                else if(succTask.getTaskData().getActStartDate() != null)
                {
                    driving[0] = true;
                    return freeFloat;
                }                
            }
        }
        else
        {
            // If the query returns neither date, the float is zero and the relationship is not
            // driving.
            driving[0] = false;
            return ZERO;
        }
    
        // In all remaining cases, the relationship drives only when the clamped float is exactly
        // zero.
        driving[0] = (freeFloat.doubleValue() == 0);    
    
        return freeFloat;
    }

    /**
     * Returns critical flag.
     *
     * @return critical flag
     */
    public String getCriticalFlag()
    {
        // The relationship is critical only when both tasks report "Y"; each task's flag must be
        // non-null, since equals is called on it.
        SchedulerTaskLogic predTask = m_schedulerInfo.getTask(m_predTaskID);
        SchedulerTaskLogic succTask = m_schedulerInfo.getTask(m_succTaskID);
    
        if(predTask.getCriticalFlag().equals("Y") &&
                    succTask.getCriticalFlag().equals("Y"))
        {
            return "Y";
        }
    
        return "N";
    }

    /**
     * Returns remaining lag
     *
     * @return remaining lag
     * @throws PhoenixException
     */
    public Double getRemainingLag()
        throws PhoenixException
    {
        Double lag = getLagHrCnt();
        // A null or zero lag returns zero, so callers never receive null from this method.
        if((lag == null) || (ZERO.compareTo(lag) == 0))
        {
            return ZERO;
        }

        // If using actual dates, remaining lag is same as total lag
        if(m_schedulerInfo.getOptions().useActualDates())
        {
            return lag;
        }

        Double expiredLag, remainingLag;

        // For SS, SF relationships, only predecessor start date drives
        // lag calculations, and succ. actual start has no effect
        // on further lag calculations
        String predType = getPredType();
        // For SS and SF, lag expires from the predecessor's actual start up to the predecessor
        // project's data date, measured on the lag calendar through TaskCalendarHelper with the
        // predecessor task.
        if(("PR_SS".equals(predType)) ||
           ("PR_SF".equals(predType)))
        {
            SchedulerTaskLogic predTask = m_schedulerInfo.getTask(m_predTaskID);
            Date actStartDate = predTask.getTaskData().getActStartDate();
            if(actStartDate != null)
            {
                // The predecessor's project must be present in the project map, because its data
                // date is read without a null check.
                SCProjectData pr = 
                    m_schedulerInfo.getProjects().get(predTask.getTaskData().getProjID());
                Date lagExpDate = pr.getDataDate();
                CalendarFacade cal = getRelationshipLagCalendar();
                expiredLag =
                    TaskCalendarHelper.getDuration(cal, actStartDate, lagExpDate, predTask, true).doubleValue();
                // A data date earlier than the actual start would give a negative expired lag, so
                // it is clamped to zero.
                if(expiredLag.compareTo(ZERO) < 0)
                {
                    expiredLag = ZERO;
                }

                // A finished successor has no remaining lag. Otherwise, for example, a lag of 16
                // with 10 expired leaves 6; with 20 expired the result is -4, which is clamped to
                // 0.
                RecalcTaskLogicImpl succTask = m_schedulerInfo.getTask(m_succTaskID);
                // If succTask has completed, there is no remaining lag
                if(succTask.getTaskData().getActEndDate() != null)
                {
                    remainingLag = ZERO;
                }
                else
                {
                    remainingLag = lag - expiredLag;
                }
                if(remainingLag.compareTo(ZERO) < 0)
                {
                    remainingLag = ZERO;
                }

                return remainingLag;
            }
            else
            {
                // If the predecessor has not started, none of the lag has expired.
                return lag;
            }
        }
        else // PR_FS, PR_FF
        {
            if(("PR_FS".equals(predType))||
               ("PR_FF".equals(predType))
              )
            {
                // Calc. expired lag due to pred. actual finish
                SchedulerTaskLogic predTask = m_schedulerInfo.getTask(m_predTaskID);
                Date actEndDate = predTask.getTaskData().getActEndDate();
                // For FS and FF, lag expires from the predecessor's actual finish to the data date
                // on the lag calendar. Unlike the SS and SF branch, successor completion does not
                // zero it.
                if(actEndDate != null)
                {
                    SCProjectData proj = m_schedulerInfo.getProjects().get(
                        predTask.getTaskData().getProjID());
                    Date lagExpDate = proj.getDataDate();
                    CalendarFacade cal = getRelationshipLagCalendar();
                    expiredLag = CalendarUtil.getDuration(cal, actEndDate, lagExpDate).doubleValue();
                    if(expiredLag.compareTo(ZERO) < 0)
                    {
                        expiredLag = ZERO;
                    }

                    // For example, a lag of 8 with 3 expired leaves 5, and anything at or past 8
                    // expired leaves 0.
                    remainingLag = lag - expiredLag;
                    if(remainingLag.compareTo(ZERO) < 0)
                    {
                        remainingLag = ZERO;
                    }
                    return remainingLag;
                }
            }
        }

        // The full lag is returned for an unfinished FS or FF predecessor and for any unrecognised
        // relationship type.
        return lag;
    }

    /**
     * Calculates multiple float path fields.
     *
     * @throws PhoenixException
     */
    public void setMFPFields()
        throws PhoenixException
    {
        // The flag is private and nothing in this class clears it, so the four values are computed
        // at most once per instance.
        if(m_mFPCalced)
        {
            return;
        }
        // Each calculation stores its result in its own field. If one throws, the flag stays false
        // and the next call reruns all four.
        calcRTF();
        calcRFF();
        calcRSTF();
        calcRSFF();
   
        m_mFPCalced = true;
    }

    /**
     * Sets float path information for successor and predecessor task logic.
     * Returns float path order computed from the logic.
     *
     * @param floatPath
     * @param floatPathOrder
     * @return float path order
     */
    public Integer setFloatPathInfo(Integer floatPath, Integer floatPathOrder)
    {
        // The successor is updated first, and the order it returns is passed to the predecessor.
        // The predecessor's result becomes this method's result.
        m_floatPath = floatPath;
        SchedulerTaskLogic predTask = m_schedulerInfo.getTask(m_predTaskID);
        SchedulerTaskLogic succTask = m_schedulerInfo.getTask(m_succTaskID);
        floatPathOrder = succTask.setFloatPathInfo(floatPath, floatPathOrder);
        return predTask.setFloatPathInfo(floatPath, floatPathOrder);
    }

    /**
     * Returns the float path to which the dependency belongs.
     *
     * @return float path
     */
    public Integer getFloatPath()
    {
        return m_floatPath;
    }

    /**
     * Resets the float path for the dependency.
     */
    public void resetFloatPath()
    {
        // EMPTYLABEL from SchedulerConstants marks the relationship as belonging to no float path.
        m_floatPath = EMPTYLABEL;
    }

    /**
     * Calculates remaining total float.
     *
     * @return remaining total float value
     * @throws PhoenixException
     */
    public Double calcRTF()
        throws PhoenixException
    {
        Double hrs;
        // RTF runs from remaining early start to remaining late start. Either date is null for WBS
        // predecessors or successors, and in that case RTF is null.
        Date res = calcRES();
        Date rls = calcRLS();

        if((res == null) || (rls == null))
        {
            hrs = null;
        }
        else
        {
            SchedulerTaskLogic predTask = m_schedulerInfo.getTask(m_predTaskID);
            CalendarFacade cal = predTask.getStrictCalendar();
            // The delta is measured on the predecessor's strict calendar and is not clamped, so an
            // RLS before the RES gives negative total float.
            hrs = CalendarUtil.getDurationDelta(cal, res, rls).doubleValue();
        }

        // The result is cached even when it is null, so getRTF reflects the latest call.
        m_rTF = hrs;

        return hrs;
    }

    /**
     * Calculates the remaining free float.
     *
     * @return remaining free float
     * @throws PhoenixException
     */
    public Double calcRFF()
        throws PhoenixException
    {
        // The field is cleared first, so every early return below reports null and leaves the
        // cache null.
        m_rFF = null;

        Date bres = calcBRES();
        if(bres == null)
        {
           return m_rFF;
        }

        // LOE and WBS successors have no free float defined.
        RecalcTaskLogicImpl succTask = m_schedulerInfo.getTask(m_succTaskID);
        String succTaskType = succTask.getTaskData().getTaskType();
        // Free float is not defined for LOE and WBS summary successors
        if ("TT_LOE".equals(succTaskType) ||
            "TT_WBS".equals(succTaskType))
        {
            return m_rFF;
        }

        SchedulerTaskLogic predTask = m_schedulerInfo.getTask(m_predTaskID);
    
        // With actual dates, free float is left null for a mandatory predecessor, for a finished
        // predecessor or successor, or for an SS or SF relationship whose predecessor has started.
        if(m_schedulerInfo.getOptions().useActualDates())
        {
            // if pred task is mandatory, free float should not be set
            if(predTask.usesMandatoryConstraint())
            {
                return m_rFF;
            }
    
            if( predTask.getTaskData().getActEndDate() != null ||
                succTask.getTaskData().getActEndDate() != null ||
               (("PR_SF".equals(m_predType) || "PR_SS".equals(m_predType)) &&
               predTask.getTaskData().getActStartDate() != null) )
            {
                return m_rFF;
        
            }
    
        }
    
        // Progress override applies the same progress test, but without the mandatory-constraint
        // check.
        if(m_schedulerInfo.getOptions().useProgressOverride())
        {
            if( predTask.getTaskData().getActEndDate() != null ||
                succTask.getTaskData().getActEndDate() != null ||
               (("PR_SF".equals(m_predType) || "PR_SS".equals(m_predType)) &&
               predTask.getTaskData().getActStartDate() != null) )
            {
                return m_rFF;
            }
    
        }
    
        // Free float is measured on the predecessor's strict calendar up to BRES. FS and FF start
        // from predecessor finish dates, SS and SF from start dates. An unfinished successor uses
        // the predecessor's remaining date and a finished one uses its early date.
        CalendarFacade predCal = predTask.getStrictCalendar();
    
        if("PR_FS".equals(m_predType) || "PR_FF".equals(m_predType))
        {
            if(succTask.getTaskData().getActEndDate() == null)
            {
                m_rFF = CalendarUtil.getDuration(predCal, predTask.getTaskData().getReendDate(), bres).doubleValue();
            }
            else
            {
                m_rFF = CalendarUtil.getDuration(predCal, predTask.getTaskData().getEarlyEndDate(), bres).doubleValue();
            }
        }
        else if("PR_SF".equals(m_predType) || "PR_SS".equals(m_predType))
        {
            if(succTask.getTaskData().getActEndDate() == null)
            {
                m_rFF = CalendarUtil.getDuration(predCal, predTask.getTaskData().getRestartDate(), bres).doubleValue();
            }
            else
            {
                m_rFF =  CalendarUtil.getDuration(predCal, predTask.getTaskData().getEarlyStartDate(), bres).doubleValue();
            }
        }
        // For a relationship type outside the four handled here, the value stays null.
        return m_rFF;
    }

    /**
     *  Calculates the remaining start total float.
     *
     * @return remaining start total float
     * @throws PhoenixException
     */
    public Double calcRSTF()
        throws PhoenixException
    {
        // If no ref. date, no more calculations
        Date ref = calcREF();
        // m_rSTF is not cleared first, so when REF is null this returns whatever an earlier call
        // stored, or null before any call.
        if (ref != null)
        {
            // If ref date exists, calculate RSTF
            SchedulerTaskLogic succTask = m_schedulerInfo.getTask(m_succTaskID);
            CalendarFacade succCal = succTask.getStrictCalendar();
            // FS and SS compare REF with the successor's late start, while SF and FF compare it
            // with the late finish. Both use the successor's strict calendar.
            if ("PR_FS".equals(m_predType) || "PR_SS".equals(m_predType))
            {
                m_rSTF = CalendarUtil.getDurationDelta(succCal,
                                                       ref,
                                                       succTask.getTaskData().getLateStartDate()).doubleValue();
            }
            else if ("PR_SF".equals(m_predType) || "PR_FF".equals(m_predType))
            {
                m_rSTF = CalendarUtil.getDurationDelta(succCal,
                                                       ref,
                                                       succTask.getTaskData().getLateEndDate()).doubleValue();
            }
        }
        return m_rSTF;
    }

    /**
     * Calculates the remaining start free float.
     *
     * @return remaining start free float
     * @throws PhoenixException
     */
    public Double calcRSFF()
        throws PhoenixException
    {
        // If no ref. date, no more calculations
        Date ref = calcREF();
        // As in calcRSTF, a null REF leaves the cached value unchanged.
        if (ref != null)
        {
            // If ref date exists, calculate RSFF
            SchedulerTaskLogic succTask = m_schedulerInfo.getTask(m_succTaskID);
            CalendarFacade succCal = succTask.getStrictCalendar();
            if ("PR_FS".equals(m_predType) || "PR_SS".equals(m_predType))
            {
                // Start free float is measured from REF to the successor's early start for FS and
                // SS, or to its early finish for SF and FF.
                m_rSFF = CalendarUtil.getDuration(succCal,
                                                     ref,
                                                     succTask.getTaskData().getEarlyStartDate()).doubleValue();
            }
            else if ("PR_SF".equals(m_predType) || "PR_FF".equals(m_predType))
            {
                m_rSFF = CalendarUtil.getDuration(succCal,
                                                     ref,
                                                     succTask.getTaskData().getEarlyEndDate()).doubleValue();

            }
        }
        return m_rSFF;
    }

    /**
     * Calculates the REF date by adding remaining lag to the RES date.
     *
     * @return REF date
     * @throws PhoenixException
     */
    public Date calcREF()
        throws PhoenixException
    {
        // If RES is null or the remaining lag is zero, REF equals RES; getRemainingLag never
        // returns null, so the lag check needs no null guard.
        Date res = calcRES();
   
        Double lag = getRemainingLag();
        if((res == null) || (lag.doubleValue() == 0))
        {
            return res;
        }
        // The lag is applied on the same calendar that getRemainingLag used to measure expired
        // lag.
        CalendarFacade cal = getRelationshipLagCalendar();
        // Lag hours are converted to milliseconds, keeping any fractional part. For example,
        // 7.5 hours becomes 27,000,000 ms, and the calendar then carries the date forward by
        // that much working time.
        return new Date(CalendarUtil.getFinishDate(cal,
                                                 res,
                                                 Math.round(lag.doubleValue()*3600000L),
                                                 true).getTime());
    }

    /**
     * Calculates backwards remaining early start.
     *
     * @return BRES date
     * @throws PhoenixException
     */
    Date calcBRES()
        throws PhoenixException
    {
        // BRES steps back from BREF by the remaining lag, and a null BREF propagates as null.
        Date bref = calcBREF();
        if(bref == null)
        {
            return null;
        }

        Double lag = getRemainingLag();
        if((lag == null) || (lag.doubleValue() == 0))
        {
            return bref;
        }

        CalendarFacade cal = getRelationshipLagCalendar();

        // The lag moves the date backward on the lag calendar; for example, 2 remaining hours
        // becomes 7,200,000 ms, and working time before BREF is counted back by that amount.
        bref = new Date(CalendarUtil.getStartDate(cal,
                                                 bref,
                                                 Math.round(lag.doubleValue()*3600000L)).getTime());
        return bref;
    }

    /**
     * Calculates backwards remaining early finish.
     *
     * @return BREF date
     */
    Date calcBREF()
    {
        // Every early return that does not assign this yields null, which calcRFF treats as no
        // free float.
        Date bREF = null;

        SchedulerTaskLogic predTask = m_schedulerInfo.getTask(m_predTaskID);
        SchedulerTaskLogic succTask = m_schedulerInfo.getTask(m_succTaskID);

        String succTaskType = succTask.getTaskData().getTaskType();
        // Free float is not defined for LOE and WBS summary successors
        if ("TT_LOE".equals(succTaskType) ||
            "TT_WBS".equals(succTaskType))
        {
            return bREF;
        }

        // The predecessor decides whether this successor's relationship is ignored as external; if
        // so, no BREF is produced.
        if(predTask.ignoreExternalDependency(succTask))
        {
           return bREF;
        }
    
        // In each type branch, progress override returns null when a relevant actual date exists,
        // and otherwise falls through to the remaining-versus-early choice. Retained logic (not
        // used for FS) returns the early date of a finished successor, and actual dates returns
        // the successor's actual date.
        if("PR_FS".equals(m_predType))
        {
            if(m_schedulerInfo.getOptions().useProgressOverride())
            {
                if( (predTask.getTaskData().getActEndDate() != null) ||
                    (succTask.getTaskData().getActStartDate() != null ) )
                {
                    return bREF;
                }
            }
            else if(m_schedulerInfo.getOptions().useActualDates() && succTask.getTaskData().getActStartDate() != null)
            {
                // For FS with actual dates, a started successor's actual start is the backward
                // reference.
                bREF = succTask.getTaskData().getActStartDate();
                return bREF;
            }
    
            // If succTask has not finished, use its restartDate
            // otherwise its earlyStartDate
            if(succTask.getTaskData().getActEndDate() == null)
            {
                bREF = succTask.getTaskData().getRestartDate();
            }
            else
            {
                bREF = succTask.getTaskData().getEarlyStartDate();
            }
        }
        else if("PR_FF".equals(m_predType))
        {
            // For FF, progress override gives up when either task has finished.
            if(m_schedulerInfo.getOptions().useProgressOverride())
            {
                if( (predTask.getTaskData().getActEndDate() != null) ||
                    succTask.getTaskData().getActEndDate() != null)
                {
                    return bREF;
                }
            }
            else if (m_schedulerInfo.getOptions().useRetainedLogic())
            {
                // Under retained logic, a finished successor's early finish is used directly.
                if (succTask.getTaskData().getActEndDate() != null)
                {
                    bREF = succTask.getTaskData().getEarlyEndDate();
                    return bREF;
                }
            }
            else if(m_schedulerInfo.getOptions().useActualDates() && succTask.getTaskData().getActEndDate() != null)
            {
                // With actual dates, a finished successor's actual finish is used.
                bREF = succTask.getTaskData().getActEndDate();
                return bREF;
            }
    
            // If succTask has not finished, use its remaining early finish
            // otherwise its earlyEndDate
            if(succTask.getTaskData().getActEndDate() == null)
            {
                bREF = succTask.getTaskData().getReendDate();
                
            }
            else
            {
                bREF = succTask.getTaskData().getEarlyEndDate();
            }
        }
        else if("PR_SS".equals(m_predType))
        {
            // For SS, progress override checks actual starts on both tasks.
            if(m_schedulerInfo.getOptions().useProgressOverride())
            {
                if( (predTask.getTaskData().getActStartDate() != null) ||
                    (succTask.getTaskData().getActStartDate() != null) )
                {
                    return bREF;
                }
            }
            else if (m_schedulerInfo.getOptions().useRetainedLogic())
            {
                // Under retained logic, a finished successor's early start is used.
                if (succTask.getTaskData().getActEndDate() != null)
                {
                    bREF = succTask.getTaskData().getEarlyStartDate();
                    return bREF;
                }
            }
            else if(m_schedulerInfo.getOptions().useActualDates() && succTask.getTaskData().getActStartDate() != null)
            {
                bREF = succTask.getTaskData().getActStartDate();
                return bREF;
            }
    
            // If succTask has not finished, use its restartDate
            // otherwise its earlyStartDate
            if(succTask.getTaskData().getActEndDate() == null)
            {
                bREF = succTask.getTaskData().getRestartDate();
            }
            else
            {
                bREF = succTask.getTaskData().getEarlyStartDate();
            }
        }
        else if("PR_SF".equals(m_predType))
        {
            // For SF, progress override checks the predecessor's actual finish and the successor's
            // actual finish.
            if(m_schedulerInfo.getOptions().useProgressOverride())
            {
                if( (predTask.getTaskData().getActEndDate() != null) ||
                     succTask.getTaskData().getActEndDate() != null)
                {
                    return bREF;
                }
            }
            else if (m_schedulerInfo.getOptions().useRetainedLogic())
            {
                // Under retained logic, a finished successor's early finish is used.
                if (succTask.getTaskData().getActEndDate() != null)
                {
                    bREF = succTask.getTaskData().getEarlyEndDate();
                    return bREF;
                }
            }
            else if(m_schedulerInfo.getOptions().useActualDates() && succTask.getTaskData().getActEndDate() != null)
            {
                bREF = succTask.getTaskData().getActEndDate();
                return bREF;
            }
    
            // If succTask has not finished, use its remaining early finish
            // otherwise its earlyEndDate
            if(succTask.getTaskData().getActEndDate() == null)
            {
                bREF = succTask.getTaskData().getReendDate();
            }
            else
            {
                bREF = succTask.getTaskData().getEarlyEndDate();
            }
        }
    
        // A relationship type outside the four known strings leaves BREF null.
        return bREF;
    }

    /**
     * Calculates remaining early start.
     *
     * @return RES date
     */
    public Date calcRES()
    {
        SchedulerTaskLogic predTask = m_schedulerInfo.getTask(m_predTaskID);
        String predTaskType = predTask.getTaskData().getTaskType();
        Date rES = null;

        // the remaining total float of 
        // the WBS summary tasks are undefined
        if("TT_WBS".equals(predTaskType))
        {
            // A WBS summary predecessor has no RES, which makes RTF, REF and everything derived
            // from them null.
            return null;
        }
        SchedulerTaskLogic succTask = m_schedulerInfo.getTask(m_succTaskID);
        String predType = getPredType();
        // The predecessor's project is read only by the data-date branches below; whenever one of
        // those branches runs, the project must exist in the map.
        SCProjectData pr = 
            m_schedulerInfo.getProjects().get(predTask.getTaskData().getProjID());
    
        // FS uses finish dates. Under progress override, a started successor gives null and a
        // finished predecessor gives the data date. With actual dates, the predecessor's actual
        // finish is used. Otherwise the predecessor's early finish is used.
        if("PR_FS".equals(predType))
        {
            Date predActDate = predTask.getTaskData().getActEndDate();
            Date succActDate = succTask.getTaskData().getActStartDate();
    
            if(m_schedulerInfo.getOptions().useProgressOverride() && succActDate != null)
            {
                return null;
            }
    
            if(m_schedulerInfo.getOptions().useProgressOverride() && predActDate != null)
            {
                rES = pr.getDataDate();
            }
            else if(m_schedulerInfo.getOptions().useActualDates() && predActDate != null)
            {
                rES = predActDate;
            }
            else
            {
                rES = predTask.getTaskData().getEarlyEndDate();
            }
        }
        else if("PR_FF".equals(predType))
        {
            // FF follows the FS rules, but a finished successor ends the calculation instead of a
            // started one.
            Date predActDate = predTask.getTaskData().getActEndDate();
            Date succActDate = succTask.getTaskData().getActEndDate();
            if(m_schedulerInfo.getOptions().useProgressOverride() && succActDate != null)
            {
                return null;
            }
            if(m_schedulerInfo.getOptions().useProgressOverride() && predActDate != null)
            {
                rES = pr.getDataDate();
            }
            else if(m_schedulerInfo.getOptions().useActualDates() && predActDate != null)
            {
                rES = predActDate;
            }
            else
            {
                rES = predTask.getTaskData().getEarlyEndDate();
            }
        }
        else if("PR_SS".equals(predType))
        {
            // SS uses start dates and adds a retained-logic case: a started predecessor without
            // lag early start is anchored at the data date, matching the SS rule in
            // getRelationshipFreeFloat.
            Date predActDate = predTask.getTaskData().getActStartDate();
            Date succActDate = succTask.getTaskData().getActStartDate();
            if(m_schedulerInfo.getOptions().useProgressOverride() && succActDate != null)
            {
                return null;
            }
            if(m_schedulerInfo.getOptions().useProgressOverride() && predActDate != null)
            {
                rES = pr.getDataDate();
            }
            else if(m_schedulerInfo.getOptions().useActualDates() && predActDate != null)
            {
                rES = predActDate;
            }
            else if(m_schedulerInfo.getOptions().useRetainedLogic() &&
                !m_schedulerInfo.getOptions().useLagEarlyStart() && predActDate != null)
            {
                rES = pr.getDataDate();
            }
            else
            {
                rES = predTask.getTaskData().getEarlyStartDate();
            }
        }
        else if("PR_SF".equals(predType))
        {
            // SF pairs the predecessor's actual start with the successor's actual finish.
            Date predActDate = predTask.getTaskData().getActStartDate();
            Date succActDate = succTask.getTaskData().getActEndDate();
    
            if(m_schedulerInfo.getOptions().useProgressOverride() && succActDate != null)
            {
               return null;
            }
            if(m_schedulerInfo.getOptions().useProgressOverride() && predActDate != null)
            {
                rES = pr.getDataDate();
            }
            else if(m_schedulerInfo.getOptions().useActualDates() && predActDate != null)
            {
                rES = predActDate;
            }
            else
            {
                rES = predTask.getTaskData().getEarlyStartDate();
            }
        }
    
        // Any unrecognised relationship type yields null.
        return rES;
    }

    /**
     * Calculates remaining late start.
     *
     * @return RLS date
     * @throws PhoenixException
     */
    public Date calcRLS()
        throws PhoenixException
    {
        // A null RLF, which happens for WBS successors, gives a null RLS.
        Date rlf = calcRLF();

        if (rlf == null)
        {
            return null;
        }

        Double lag = getRemainingLag();
            
        // The lag is never null, so comparing it with zero cannot fail. A nonzero lag is
        // subtracted from RLF, converted to milliseconds as in calcREF.
        if(ZERO.compareTo(lag) != 0)
        {
            CalendarFacade cal = getRelationshipLagCalendar();
            return new Date(CalendarUtil.getStartDate(cal,
                                                         rlf,
                                                         Math.round(lag.doubleValue()*3600000L)).getTime());
        }
        else
        {
            return rlf;
        }
    }

    /**
     * Calculates remaining late finish.
     *
     * @return RLF date
     * @throws PhoenixException
     */
    public Date calcRLF()
        throws PhoenixException
    {
        SchedulerTaskLogic succTask = m_schedulerInfo.getTask(m_succTaskID);

        // the remaining total float of 
        // the WBS summary tasks are undefined
        if(succTask.getTaskData().getTaskType().equals("TT_WBS"))
        {
            return null;
        }

        // FS and SS end at the successor's late start, and FF and SF at its late finish.
        if(("PR_FS".equals(m_predType) || "PR_SS".equals(m_predType)))
        {
            return succTask.getTaskData().getLateStartDate();
        }
        else if(("PR_FF".equals(m_predType) || "PR_SF".equals(m_predType)))
        {
            return succTask.getTaskData().getLateEndDate();
        }

        // Unlike calcRES and calcBREF, an unknown type throws here, so calcRTF, calcRLS and
        // setMFPFields propagate the exception for such a relationship.
        throw new PhoenixException("Invalid relationship type");
    }

    /**
     * Calculates the next start date on the successor calendar.
     *
     * @return calculated date
     * @throws PhoenixException
     */
    public Date calcRSED()
        throws PhoenixException
    {
        // REF is moved to the next working start on the successor's strict calendar, so the result
        // falls within the successor's working time.
        Date ref = calcREF();

        SchedulerTaskLogic succTask = m_schedulerInfo.getTask(m_succTaskID);
        CalendarFacade succCal = succTask.getStrictCalendar();
        return CalendarUtil.getNextWorkingStartDate(succCal, ref);
    }

    /**
     * @return Returns the m_rSFF.
     */
    public Double getRSFF()
    {
        // Set only by calcRSFF when a REF date exists; null before then.
        return m_rSFF;
    }

    /**
     * @return Returns the m_rSTF.
     */
    public Double getRSTF()
    {
        // Set only by calcRSTF when a REF date exists; null before then.
        return m_rSTF;
    }

    /**
     * @return Returns the m_rTF.
     */
    public Double getRTF()
    {
        // Holds the last calcRTF result, which may be null.
        return m_rTF;
    }

    /**
     * @return Returns the m_rFF.
     */
    public Double getRFF()
    {
        // Cleared to null at the start of each calcRFF call before being recalculated.
        return m_rFF;
    }


    // Dependency info
    private final Double m_lagHrCnt;
    /**
     * Predecessor and successor task IDs serve as keys for every SchedulerInfo task lookup in this
     * class.
     */
    private final Integer m_predTaskID;
    private final Integer m_succTaskID;
    /**
     * Identifies the relationship itself, separate from the two task IDs.
     */
    private final Integer m_taskPredID;
    private final Integer m_predProjID;
    private final Integer m_succProjID;
    /**
     * Shared scheduler state that supplies tasks, projects, calendars and options to every
     * calculation.
     */
    private final SchedulerInfo m_schedulerInfo;
    /**
     * Expected to be PR_FS, PR_FF, PR_SS or PR_SF; other values produce null results, or an
     * exception in calcRLF.
     */
    private final String m_predType;

    // Multiple float path related fields
    private Double m_rTF;
    /**
     * Each cached float value below is written by its calc method and read by the matching getter.
     */
    private Double m_rFF;
    private Double m_rSTF;
    private Double m_rSFF;
    /**
     * Null until setFloatPathInfo runs, and EMPTYLABEL after resetFloatPath.
     */
    private Integer m_floatPath;
    /**
     * Guards setMFPFields so that its four calculations run only once.
     */
    private boolean m_mFPCalced;


}
