/*
 * Recalculates one task's actual, remaining and target dates, durations and labor and equipment
 * quantities, and applies the side effects of changing its status code. Each recalc method first
 * has every resource logic object in the resources array recalculate itself with this task logic
 * passed in. It then sums their quantities and rolls their dates up onto the task: the earliest
 * start from any resource, and the latest finish from resources whose roll-up flag is "Y".
 * Milestone types TT_Mile and TT_FinMile take their own short path in every recalc method.
 * setStatusCode fills or clears actual and remaining fields on the task and its assignments as the
 * status moves, and recalcActual calls it when completing milestones. While setResources has not
 * supplied an array, the task's own durations set its dates on its calendar.
 */
package com.pelsavia.services.common.activities;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.model.ActivityActuals;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Implementing the constants interface makes ZERO, POW_DRTN_CALC_DECIMALS and the other constants
 * usable here as plain names.
 */
public class RecalcTaskLogicImpl implements RecalcTaskLogic, TaskLogicConstants
{
    // -------------------------------------------------------------
    //   Data members
    // -------------------------------------------------------------

    protected CalendarFacade calendar;
    /**
     * The task record every method reads and writes; it is final, so a logic object stays bound to
     * one task.
     */
    protected final TaskFacade taskData;
    /**
     * Per-resource logic objects that the recalc methods roll up. It stays null until setResources
     * is called, and null sends each recalc method to its task-only branch.
     */
    protected RecalcTaskRsrcLogicImpl[] resources;
    /**
     * Set only by the three-argument constructor; while it is unset, getProjectRestartDate returns
     * null.
     */
    private ProjectFacade project;
    /**
     * Copied once at construction from an ActivityActuals task, and left false for any other task
     * kind. Some branches below read this snapshot through isAllnondrivingTimesheet, while others
     * ask taskData.isAllNonDrivingTimesheet() for its current value.
     */
    private boolean allNonDrivingTimesheet =false;


    // -------------------------------------------------------------
    //   Constructors
    // -------------------------------------------------------------

    public RecalcTaskLogicImpl(TaskFacade taskData,
                               CalendarFacade calendar,ProjectFacade project)
    {
        // The protected constructor stores task and calendar first; the timesheet flag and the
        // project are added afterwards.
        this(taskData, calendar);
        if(taskData instanceof ActivityActuals)
        {
        	// This is a snapshot taken at construction, so later changes to the task's flag are
        	// not seen by isAllnondrivingTimesheet.
        	allNonDrivingTimesheet =((ActivityActuals)taskData).isAllNonDrivingTimesheet();
        }
    	
        this.project=project;
    }

    /**
     * Leaves project null and allNonDrivingTimesheet false.
     */
    protected RecalcTaskLogicImpl(TaskFacade taskData,
                                  CalendarFacade calendar)
    {
        this.calendar = calendar;
        this.taskData = taskData;
    }

    /**
     * Round the value to the duration calculation precision. This is to remove floating error.
     *
     * @param value the value to round.
     */
    public static double roundDuration(double value)
    {
        // Multiplies by the precision constant, rounds half up to a whole number with Math.round,
        // then divides the scale back out.
        return Math.round(value * POW_DRTN_CALC_DECIMALS) / POW_DRTN_CALC_DECIMALS;
    }

    public static double round(double value, int places) 
    {
    	
    	// Uses the same scale, round and unscale steps with 10^places: round(1.23456789, 6) gives
    	// 1.234568. Because Math.round rounds halves upward, negative halves go toward zero, so
    	// -0.5 at 0 places gives 0.
    	return Math.round(value * Math.pow(10, places)) / Math.pow(10, places); 
    }

    // -------------------------------------------------------------
    //   Implementation
    // -------------------------------------------------------------

    /**
     * {@inheritDoc}
     *
     */

	public void recalcActual()
    {
        // Milestones carry no actual quantities; a single actual date completes them

        String taskType = taskData.getTaskType();
        if( taskType.equals("TT_Mile") ||
            taskType.equals("TT_FinMile"))
        {
            taskData.setActWorkQty(ZERO);
            taskData.setActEquipQty(ZERO);
            taskData.setActThisPerWorkQty(ZERO);
            taskData.setActThisPerEquipQty(ZERO);

            // The actual start wins when both dates exist, so a differing actual finish is
            // overwritten by the start.
            if (taskData.getActStartDate() != null)
            {
                // set both actual dates from whichever one is present
			  	taskData.setActEndDate(taskData.getActStartDate());
                // Goes through setStatusCode so the completion side effects run: remaining dates,
                // floats and assignment remaining data are cleared. That method can return early
                // when the project forbids completing an RV_Review task with an end date, and then
                // the status stays as it was.
                setStatusCode("TK_Complete");
            }
            else if (taskData.getActEndDate() !=null)
            {
                taskData.setActStartDate(taskData.getActEndDate());
                setStatusCode("TK_Complete");
            }
            else
            {
                taskData.setActEndDate(null);

            }

            // Milestones skip both the resource rollup and the status-based reconciliation below.
            return;
        }

        // These hold the earliest resource actual start and the latest roll-up resource actual
        // finish. Both stay null when no resource supplies one, which leaves the task's own dates
        // in place below.
        Date minActStart = null;
        Date maxActEnd = null;

        if (resources != null)
        {
            // Totals start at ZERO rather than null, so the null checks further down always pass.
            // The task's actual labor and equipment quantities are therefore overwritten even when
            // no resource of that type exists.
            Double totActWork = ZERO;
            Double totActEquip = ZERO;
            Double totActMat = ZERO;
            Double totActThisPerWork = ZERO;
            Double totActThisPerEquip = ZERO;
            Double totActThisPerMat = ZERO;
            Double actThisPerQty=null;

            for (RecalcTaskRsrcLogicImpl tr : resources)
            {
                // Each resource recalculates its own actuals first, so the quantities and dates
                // read just after are the refreshed ones.
                tr.recalcActual(this);

                // The this-period quantity is re-read for each resource, and a null value counts
                // as zero.
                actThisPerQty = tr.getTaskRsrcData().getActThisPerQty();
                if(actThisPerQty==null)
                {
                	actThisPerQty=ZERO;
                }
                // The resource type decides which pair of totals the quantities join; types other
                // than the three named ones are not summed.
                if (tr.getTaskRsrcData().getRsrcType().equals("RT_Labor"))
                {
                    totActWork += tr.getActQty();
                    totActThisPerWork+= actThisPerQty;
                }
                else if (tr.getTaskRsrcData().getRsrcType().equals("RT_Equip"))
                {
                    totActEquip += tr.getActQty();
                    totActThisPerEquip+=actThisPerQty;
                }
                else if (tr.getTaskRsrcData().getRsrcType().equals("RT_Mat"))
                {
                    totActMat += tr.getActQty();
                    totActThisPerMat+=actThisPerQty;
                
                }

                // The earliest actual start is taken from every resource, whether or not it drives
                // dates.
                if (tr.getTaskRsrcData().getActStartDate() != null &&
                    (minActStart == null || tr.getTaskRsrcData().getActStartDate().before(minActStart)))
                {
                    minActStart = tr.getTaskRsrcData().getActStartDate();
                }

				// The latest actual finish only counts resources whose roll-up flag is exactly
				// "Y"; a null flag is left out.
				if (tr.getTaskRsrcData().getActEndDate() != null && "Y".equals(tr.getTaskRsrcData().getRollupDatesFlag()) &&
									(maxActEnd == null || tr.getTaskRsrcData().getActEndDate().after(maxActEnd)))
				{
									maxActEnd = tr.getTaskRsrcData().getActEndDate();
				}
            }

            if (totActWork != null)
            {
                // Rounding to 6 places drops floating-point noise from the repeated additions: 0.1
                // plus 0.2 sums to 0.30000000000000004 and is stored as 0.3.
                taskData.setActWorkQty(round(totActWork, 6));
            }
            
            if (totActEquip != null)
            {
                taskData.setActEquipQty(round(totActEquip, 6));
            }
            
            if (totActThisPerWork != null)
            {
                taskData.setActThisPerWorkQty(round(totActThisPerWork, 6));
            }
            if (totActThisPerEquip != null)
            {
                taskData.setActThisPerEquipQty(round(totActThisPerEquip, 6));
            }

        }

        String statusCode = taskData.getStatusCode();

        // A not-started task drops all actuals, including the quantities just rolled up from its
        // resources.
        if (statusCode.equals("TK_NotStart"))
        {
            taskData.setActStartDate(null);
            taskData.setActEndDate(null);
            // clear any actual quantities left over
            taskData.setActWorkQty(ZERO);
            taskData.setActEquipQty(ZERO);
            taskData.setActThisPerWorkQty(ZERO);
            taskData.setActThisPerEquipQty(ZERO);
        }
        else if (statusCode.equals("TK_Active"))
        {
            // For an active task the actual start only ever moves earlier. With a task start of
            // day 10 and an earliest resource start of day 8, the result is day 8; a task start of
            // day 5 stays.
            if (minActStart != null && (taskData.getActStartDate() == null ||
                    taskData.getActStartDate().after(minActStart)))
            {
                taskData.setActStartDate(minActStart);
            }

            // fall back to the restart date when no actual start is known
            if(taskData.getActStartDate()==null)
            {
            	taskData.setActStartDate(taskData.getRestartDate());
            }

            // active tasks have no actual finish date
            taskData.setActEndDate(null);
        }
        else if (statusCode.equals("TK_Complete"))
        {
            // Complete activities must have an actual start date
            if (minActStart != null &&
                    (taskData.getActStartDate() == null || !taskData.getActStartDate().equals(minActStart)))
            {
                // Unlike the active case, a complete task's actual start is set to the earliest
                // resource start whether that is earlier or later than its current one.
                taskData.setActStartDate(minActStart);
            }

            // fall back to the remaining start date
            if(taskData.getActStartDate()==null)
            {
            	taskData.setActStartDate(taskData.getRestartDate());
            }

            // Use the maximum resource AF date.
            
            if (maxActEnd != null &&
                (taskData.getActEndDate() == null || !taskData.getActEndDate().equals(maxActEnd))
            					&& !isAllnondrivingTimesheet())
            {
                // The latest roll-up resource finish replaces the task's actual finish, except
                // when allNonDrivingTimesheet was captured as true at construction.
                taskData.setActEndDate(maxActEnd);
            }
            
            // fall back to the remaining finish date
            if(taskData.getActEndDate()==null)
            {
            	taskData.setActEndDate(taskData.getReendDate());
            }
            
            // set actual endDate to actual start date if start date > end date
            if(taskData.getActEndDate() == null || taskData.getActEndDate().before(taskData.getActStartDate()))
            {
            	// This also covers a finish that is still null after both fallbacks. A start of
            	// day 12 with a finish of day 10 gives a finish of day 12.
            	taskData.setActEndDate(taskData.getActStartDate());
            }
            // Completed tasks have no remaining dates, duration or quantities
            taskData.setRestartDate(null);
            taskData.setReendDate(null);
            taskData.setRemainDrtnHrCnt(ZERO);
            // This reads the task's current flag rather than the constructor snapshot; with all
            // non-driving timesheets, the remaining quantities are kept.
            if (!taskData.isAllNonDrivingTimesheet()) 
            {
            	taskData.setRemainWorkQty(ZERO);
            	taskData.setRemainEquipQty(ZERO);
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     */
	public void recalcRemain() throws PhoenixException
    {
        String sCode = taskData.getStatusCode();

		// A complete task only has its assignment dates synced. When every timesheet is
		// non-driving it instead falls through to the full remaining rollup below, milestones
		// excepted.
		if (sCode.equals("TK_Complete") && !taskData.isAllNonDrivingTimesheet())
        {
			propagateRestartToRsrcs();
        }
        else
        {
            String tType = taskData.getTaskType();
            // Milestone remaining dates are snapped to the calendar: a start milestone to the next
            // working start, and a finish milestone to the end of a working day.
            if( tType.equals("TT_Mile") ||
                tType.equals("TT_FinMile"))
            {
                if (tType.equals("TT_Mile"))
                {
                    taskData.setRestartDate(adjustStartToCalendar(getCalendar(), taskData.getRestartDate(), false));
                }
                else
                {
                    taskData.setRestartDate(adjustEndToCalendar(getCalendar(), taskData.getRestartDate(), false));
                }

                taskData.setRemainWorkQty(ZERO);
                taskData.setRemainEquipQty(ZERO);

                // For milestones the remaining date decides the status on its own: a date means
                // not started, and no date means complete. The code is written straight onto the
                // task, so setStatusCode's side effects do not run.
                if (taskData.getRestartDate() != null)
                {
                    taskData.setReendDate(taskData.getRestartDate());
                    taskData.setStatusCode("TK_NotStart");
                }
                else
                {
                    taskData.setReendDate(null);
                    taskData.setStatusCode("TK_Complete");
                }

                return;
            }

            if (resources != null)
            {
                // The restart date is snapped once up front; the driving pass below may then
                // replace it with the earliest resource start.
                taskData.setRestartDate(adjustStartToCalendar(getCalendar(), taskData.getRestartDate(), false));

                // The date bounds and quantity sums start as null so that "no data" stays distinct
                // from zero; they carry across both passes.
                Date minRestartDate = null;
                Date maxReendDate = null;
                Double remainWorkQty = null;
                Double remainEquipQty = null;
                // This becomes true once any resource has roll-up flag "Y"; only then do resource
                // dates drive the task's remaining dates.
                boolean hasDriving=false;
                
                // first pass on driving resources
                for (RecalcTaskRsrcLogicImpl tr : resources)
				{
					 if ("Y".equals(tr.getTaskRsrcData().getRollupDatesFlag()))
					 {
													 hasDriving=true;
						 // The resource calendar is fetched before the resource recalc and is used
						 // for its lag offset below.
						 CalendarFacade rsrcCal = tr.getCalendar(this);

													 tr.recalcRemain(this);
													 Double taskRsrcRemainQty = tr.getTaskRsrcData().getRemainQty();

                    if (tr.getTaskRsrcData().getRsrcType().equals("RT_Labor"))
							{
                        // Null quantities are skipped: a null sum takes the next value as it is.
                        // For example, the values null, 4, null, 3 give a sum of 7.
                        if (remainWorkQty == null)
								{
                            remainWorkQty = taskRsrcRemainQty;
								}
							else if (taskRsrcRemainQty != null)
							{
                            remainWorkQty += taskRsrcRemainQty;
							}
                    }
                    else if (tr.getTaskRsrcData().getRsrcType().equals("RT_Equip"))
							{
                        if (remainEquipQty == null)
								{
                            remainEquipQty = taskRsrcRemainQty;
								}
							else if (taskRsrcRemainQty != null)
									{
                            remainEquipQty += taskRsrcRemainQty;
									}
                    }

                    // Each resource's effective start is worked out on its own calendar from its
                    // remaining start and its remaining lag hours.
                    Date rsrcStart = CalendarUtil.getStartDate(rsrcCal, tr.getTaskRsrcData().getRestartDate(), new Duration(tr.getRemainLagDrtnHrCnt()));
							if (tr.getTaskRsrcData().getRestartDate() != null &&
									(minRestartDate == null || rsrcStart.before(minRestartDate)))
							{
								minRestartDate = rsrcStart;
							}

                    // This tracks the latest remaining finish among driving resources.
                    if (tr.getTaskRsrcData().getReendDate() != null &&
									(maxReendDate == null || tr.getTaskRsrcData().getReendDate().after(maxReendDate)))
							{
								maxReendDate = tr.getTaskRsrcData().getReendDate();
							}
				}
				}

                if (sCode.equals("TK_NotStart") || sCode.equals("TK_Active"))
                {
													 if(!hasDriving)
													 {
													 	  // without driving resources the remaining finish follows from the remaining duration
													 	  taskData.setRestartDate(adjustStartToCalendar(getCalendar(), taskData.getRestartDate(), false));
													 	  // The remaining duration is left untouched in this
													 	  // branch; only the dates move.
													 	  taskData.setReendDate(CalendarUtil.getFinishDate(getCalendar(),taskData.getRestartDate(),new Duration(taskData.getRemainDrtnHrCnt())));
													 }
													 else
													 {
                    // The task restart follows the earliest lag-adjusted driving start in either
                    // direction.
                    if (minRestartDate != null && !taskData.getRestartDate().equals(minRestartDate))
							{
                        taskData.setRestartDate(minRestartDate);
							}

                    // The latest driving finish replaces the task finish. When drivers give a
                    // start but no finish, the finish is computed instead from the task's
                    // remaining duration on its calendar.
                    if (maxReendDate != null && !maxReendDate.equals(taskData.getReendDate()))
							{
                        taskData.setReendDate(maxReendDate);
                    }
                        else if (minRestartDate != null && maxReendDate == null)
                        {
                            taskData.setReendDate(CalendarUtil.getFinishDate(getCalendar(),
                                                                           taskData.getRestartDate(),
                                                                           new Duration(taskData.getRemainDrtnHrCnt())));
                        }

                    // The remaining duration is then recomputed from the settled dates on the task
                    // calendar and rounded to 6 places, so here it follows the dates.
                    taskData.setRemainDrtnHrCnt(round(CalendarUtil.getDuration(getCalendar(),
                                                                        taskData.getRestartDate(),
                                                                        taskData.getReendDate()).doubleValue(),
                                                                             6));
													 }
                }
                else if (sCode.equals("TK_Complete"))
                {
                    // This branch is only reached for a complete task whose timesheets are all
                    // non-driving, because other complete tasks left through
                    // propagateRestartToRsrcs.
                    taskData.setRestartDate(null);
                    taskData.setReendDate(null);
                    taskData.setRemainDrtnHrCnt(ZERO);
                }
                 // second pass on non-driving resources
                 for (RecalcTaskRsrcLogicImpl tr : resources)
						{
													 // This second pass runs after the task's remaining
													 // dates are set above and covers resources flagged
													 // "N" or null. A resource with any other flag value
													 // is recalculated in neither pass.
													 if("N".equals(tr.getTaskRsrcData().getRollupDatesFlag()) ||
													 	tr.getTaskRsrcData().getRollupDatesFlag()==null)
                    {
						 CalendarFacade rsrcCal = tr.getCalendar(this);

													 tr.recalcRemain(this);
													 Double taskRsrcRemainQty = tr.getTaskRsrcData().getRemainQty();

                                // The constant-first equals means a null resource type is skipped
                                // rather than dereferenced.
                                if ("RT_Labor".equals(tr.getTaskRsrcData().getRsrcType()))
										{
                            if (remainWorkQty == null)
												{
                                remainWorkQty = taskRsrcRemainQty;
												}
											else if (taskRsrcRemainQty != null)
											{
                                remainWorkQty += taskRsrcRemainQty;
											}
                        }
                                else if ("RT_Equip".equals(tr.getTaskRsrcData().getRsrcType()))
                        {
                            if (remainEquipQty == null)
										{
                                remainEquipQty = taskRsrcRemainQty;
										}
											else if (taskRsrcRemainQty != null)
											{
                                remainEquipQty += taskRsrcRemainQty;
											}
                        }

                        Date rsrcStart = CalendarUtil.getStartDate(rsrcCal, tr.getTaskRsrcData().getRestartDate(), new Duration(tr.getRemainLagDrtnHrCnt()));
								if (tr.getTaskRsrcData().getRestartDate() != null &&
										(minRestartDate == null || rsrcStart.before(minRestartDate)))
								{
									minRestartDate = rsrcStart;
								}

                        if (tr.getTaskRsrcData().getReendDate() != null &&
										(maxReendDate == null || tr.getTaskRsrcData().getReendDate().after(maxReendDate)))
								{
									maxReendDate = tr.getTaskRsrcData().getReendDate();
								}
                    }
                         }
                // Remaining quantities are written for unfinished tasks, and for complete ones
                // only with all non-driving timesheets. A sum that is still null leaves the task's
                // quantity as it was.
                if (!sCode.equals("TK_Complete") || taskData.isAllNonDrivingTimesheet()) 
                {
					if (remainWorkQty != null)
					{
						taskData.setRemainWorkQty(round(remainWorkQty, 6));
					}
					if (remainEquipQty != null)
					{
						taskData.setRemainEquipQty(round(remainEquipQty, 6));
					}
                }
                
            }
            else
            {
                // With no resources, the task's own remaining duration sets its finish from its
                // snapped restart date.
                taskData.setRestartDate(adjustStartToCalendar(getCalendar(), taskData.getRestartDate(), false));

                if (sCode.equals("TK_NotStart") || sCode.equals("TK_Active"))
                {
                    // A null remaining duration counts as 0 hours. Eight hours becomes 28,800,000
                    // ms in the call below.
                    double rdhc = (taskData.getRemainDrtnHrCnt()==null ? 0 : taskData.getRemainDrtnHrCnt());
                    // hours to milliseconds
                    taskData.setReendDate(CalendarUtil.getFinishDate(getCalendar(),
                                                                   taskData.getRestartDate(),
                                                                   (long) (rdhc * 3.6E06),
                                                                   true));
                }
                else if (sCode.equals("TK_Complete"))
                {
                    // A complete task without resources clears its remaining dates, quantities and
                    // duration and both floats; setFreeFloat stores the null as given.
                    taskData.setRestartDate(null);
                    taskData.setReendDate(null);
                    taskData.setRemainWorkQty(ZERO);
                    taskData.setRemainEquipQty(ZERO);
                    taskData.setRemainDrtnHrCnt(ZERO);
                    taskData.setTotalFloatHrCnt(null);
                    setFreeFloat(null);
                }
            }
        }
    }

	/**
	 * For complete tasks, the resource's remaining restart and end dates
	 * are propagated from the task restart date if the roll up dates flag is 'Y'.
	 */
	protected void propagateRestartToRsrcs() throws PhoenixException
	{
		// The task's remaining finish collapses onto its remaining start, and each assignment is
		// then handed that same date.
		Date restartDate = taskData.getRestartDate();
		taskData.setReendDate(restartDate);

		// for complete tasks, reend is restart
		if (this.resources != null)
		{
			for (RecalcTaskRsrcLogic tr : this.resources)
			{
            // syncRsrcDates decides per assignment whether to close it out or only shift its
            // remaining dates.
            syncRsrcDates(tr, restartDate);
			}
		}
	}

    /**
     * For a complete task, brings one assignment in line. A driving assignment that lacks a
     * remaining date gets its missing actual dates filled from its own remaining dates or from the
     * task's actuals, and then has both remaining dates set to the task restart. Any other
     * assignment that has both remaining dates only has them moved forward when they start before
     * the data date.
     */
    private void syncRsrcDates(RecalcTaskRsrcLogic tr, Date taskRestartDate) throws PhoenixException
    {
        TaskRsrcFacade trData = tr.getTaskRsrcData();

        // A null roll-up flag counts as non-driving here.
        if ("Y".equals(trData.getRollupDatesFlag()) &&
            (trData.getRestartDate() == null || trData.getReendDate() == null))
        {
        // The actual start prefers the assignment's own remaining start, then the task's actual
        // start.
        if (trData.getActStartDate() == null)
        {
            if (trData.getRestartDate() != null)
            {
                trData.setActStartDate(trData.getRestartDate());
            }
            else
            {
                    trData.setActStartDate(taskData.getActStartDate());
            }
        }

        if (trData.getActEndDate() == null)
        {
            // The assignment's own remaining finish is kept as its actual finish only when it
            // falls before the task's actual finish; otherwise the task's actual finish is copied.
            if (trData.getReendDate() != null && (trData.getReendDate().before(taskData.getActEndDate()) || trData.getRollupDatesFlag().equals("N")))
            {
                trData.setActEndDate(trData.getReendDate());
            }
            else
            {
                trData.setActEndDate(taskData.getActEndDate());
            }

        }

            // Clamps the finish to the start: a finish of day 3 with a start of day 5 becomes day
            // 5.
            if (trData.getActEndDate().before(trData.getActStartDate()))
            {
                trData.setActEndDate(trData.getActStartDate());
            }

            // Both remaining dates collapse onto the task restart date, mirroring what
            // propagateRestartToRsrcs did on the task itself.
            trData.setRestartDate(taskRestartDate);
                trData.setReendDate(taskRestartDate);

        }
            else if (trData.getRestartDate() != null && trData.getReendDate() != null)
        {
            // move remaining dates that lie before the data date forward, keeping the remaining duration
            Date dataDate = getProjectRestartDate();

			// Only an assignment whose remaining start lies before the data date moves. Its
			// remaining hours are kept on its own calendar, so a 16-hour remainder restarts at the
			// next working start after the data date and finishes 16 working hours later.
			if (trData.getRestartDate().before(dataDate))
			{
				CalendarFacade rsrcCal = tr.getCalendar(this);
				// The duration comes from the resource's remaining hours and is captured before
				// the start date is changed.
				Duration remainDrtn = new Duration(tr.getRemainDrtnHrCnt());
                    trData.setRestartDate(CalendarUtil.getNextWorkingStartDate(rsrcCal,dataDate));
                    trData.setReendDate(CalendarUtil.getFinishDate(rsrcCal, trData.getRestartDate(), remainDrtn));
			}
        }
        }


    /**
     * {@inheritDoc}
     *
     */
    public void recalcTarget() throws PhoenixException
    {
        String tType = taskData.getTaskType();

        // Milestones get zero target duration and a finish equal to their start; only start
        // milestones are snapped forward to working time.
        if( tType.equals("TT_Mile") ||
            tType.equals("TT_FinMile"))
        {
            if (tType.equals("TT_Mile"))
            {
                taskData.setTargetStartDate(CalendarUtil.getNextWorkingStartDate(getCalendar(), taskData.getTargetStartDate()));
            }
            taskData.setTargetDrtnHrCnt(ZERO);
            taskData.setTargetEndDate(taskData.getTargetStartDate());

            return;
        }

        // An empty array is treated like no resources here, unlike recalcActual and recalcRemain.
        if (resources != null && resources.length > 0)
        {
            // Every type except TT_Rsrc has its target start snapped to working time before the
            // rollup.
            if (!tType.equals("TT_Rsrc"))
            {
                if (taskData.getTargetStartDate() != null)
                {
                    taskData.setTargetStartDate(CalendarUtil.getNextWorkingStartDate(getCalendar(), taskData.getTargetStartDate()));
                }
            }

            Date minTargetStartDate = null;
            Date maxTargetEndDate = null;
            Double targetWorkQty = null;
            Double targetEquipQty = null;

            for (RecalcTaskRsrcLogicImpl tr : resources)
            {
                CalendarFacade rsrcCal = tr.getCalendar(this);

                tr.recalcTarget(this);

                String rsrcType = tr.getTaskRsrcData().getRsrcType();
                Double targetQty = tr.getTaskRsrcData().getTargetQty();
                // A null target quantity counts as zero, so a labor or equipment sum becomes
                // non-null as soon as one resource of that type exists.
                targetQty = (targetQty == null ? ZERO : targetQty);

                if (rsrcType.equals("RT_Labor"))
                {
                    if (targetWorkQty == null)
                    {
                        targetWorkQty = ZERO;
                    }
                    targetWorkQty += targetQty;
                }
                else if (rsrcType.equals("RT_Equip"))
                {
                    if (targetEquipQty == null)
                    {
                        targetEquipQty = ZERO;
                    }
                    targetEquipQty += targetQty;
                }

                Date targetStartDate = tr.getTaskRsrcData().getTargetStartDate();
                Date targetEndDate = tr.getTaskRsrcData().getTargetEndDate();

                // The lag hours are unboxed with doubleValue, so each resource's target lag must
                // be non-null for this line.
                Date rsrcStart = CalendarUtil.getStartDate(rsrcCal, targetStartDate, new Duration(tr.getTaskRsrcData().getTargetLagDrtnHrCnt().doubleValue()));
                if (targetStartDate != null &&
                    (minTargetStartDate == null || rsrcStart.before(minTargetStartDate)))
                {
                    minTargetStartDate = rsrcStart;
                }

                // Only roll-up resources can set the target finish, while any resource with a
                // target start can set the start.
                if (targetEndDate != null && "Y".equals(tr.getTaskRsrcData().getRollupDatesFlag()) &&
                    (maxTargetEndDate == null || targetEndDate.after(maxTargetEndDate)))
                {
                    maxTargetEndDate = targetEndDate;
                }
            }

			if (targetWorkQty != null)
			{
				taskData.setTargetWorkQty(round(targetWorkQty, 6));
			}
			if (targetEquipQty != null)
			{
				taskData.setTargetEquipQty(round(targetEquipQty, 6));
			}

            // This compares Date references, so an equal but distinct Date object is still
            // assigned, which stores the same instant.
            if (minTargetStartDate != null &&
                taskData.getTargetStartDate() != minTargetStartDate)
            {
                taskData.setTargetStartDate(minTargetStartDate);
            }

            if (maxTargetEndDate != null &&
                (taskData.getTargetEndDate() != maxTargetEndDate))
            {
                taskData.setTargetEndDate(maxTargetEndDate);
            }
            else if (minTargetStartDate != null && maxTargetEndDate == null)
            {
                // With a start but no roll-up finish, the finish comes from the target duration in
                // hours times 3.6E06 ms; the duration is unboxed here, so it must be non-null.
                taskData.setTargetEndDate(new Date(CalendarUtil.getFinishDate(getCalendar(),
                                                               taskData.getTargetStartDate(),
                                                               (long)(taskData.getTargetDrtnHrCnt()*
                                                                      3.6E06),
                                                                      true).getTime()));
            }

            // The target duration is then derived again from the final dates and rounded to 6
            // places.
            taskData.setTargetDrtnHrCnt(round(CalendarUtil.getDuration(getCalendar(),
                                                                 taskData.getTargetStartDate(),
                                                                 taskData.getTargetEndDate()).doubleValue(),
                                                                 6));
        }
        else
        {
            // update finish date
            if (taskData.getTargetStartDate() != null)
            {
                // With no resources the start is snapped forward and the finish is computed from
                // the target duration, with null counting as 0 hours. Without a target start
                // nothing changes.
                double targetDrtnHrCnt = (taskData.getTargetDrtnHrCnt() == null ? 0 : taskData.getTargetDrtnHrCnt());
                taskData.setTargetStartDate(CalendarUtil.getNextWorkingStartDate(getCalendar(), taskData.getTargetStartDate()));
                taskData.setTargetEndDate(new Date(
                            CalendarUtil.getFinishDate(getCalendar(),
                                                       taskData.getTargetStartDate(),
                                                       (long)(targetDrtnHrCnt * 3.6E06),
                                                       true).getTime()));
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    public void setStatusCode(String code)
    {
        if (code.equals("TK_NotStart"))
        {
            // Null actuals count as zero. For example, work 0 plus equipment 2.5 sums to 2.5, so
            // the method returns and the status code stays as it was.
            Double actWorkQty = taskData.getActWorkQty();
            if (actWorkQty == null)
            {
                actWorkQty = ZERO;
            }

            Double actEquipQty = taskData.getActEquipQty();
            if (actEquipQty == null)
            {
                actEquipQty = ZERO;
            }

            // Any positive actual work or equipment blocks the return to not started.
            if ((actWorkQty + actEquipQty) > 0)
            {
                return;
            }

            String tType = taskData.getTaskType();
            if( tType.equals("TT_Mile") ||
                tType.equals("TT_FinMile"))
            {
                // Milestones never return to not started through this method; their status stays
                // as it was.
                return;
            }

            // Reverting from active clears the actual dates, the expected and RV_* end fields on
            // the task, and each assignment's actual dates.
            if (taskData.getStatusCode().equals("TK_Active"))
            {
                taskData.setActStartDate(null);
                taskData.setActEndDate(null);
                taskData.setExpectEndDate(null);
                taskData.setReviewEndDate(null);
                taskData.setReviewType("RV_OK");

                // Only level-of-effort tasks also lose their actual quantities, plus each
                // assignment's actual regular and overtime quantities and costs.
                boolean isLoe = taskData.getTaskType().equals("TT_LOE");
                if (isLoe) // wipe all actuals for LOE's
                {
                   taskData.setActEquipQty(ZERO);
                   taskData.setActWorkQty(ZERO);
                }

                ProjectFacade p = getProject();
                // The physical percent is reset unless the project's step-complete flag is "Y".
                if (!p.getStepCompleteFlag().equals("Y"))
                    taskData.setPhysCompletePct(ZERO);

                if (resources != null)
                {
                    for (RecalcTaskRsrcLogic tr : resources)
                    {
                        TaskRsrcFacade trData = tr.getTaskRsrcData();
                        trData.setActStartDate(null);
                        trData.setActEndDate(null);

                        if (isLoe)
                        {
                           trData.setActRegQty(ZERO);
                           trData.setActOtQty(ZERO);
                           trData.setActOtCost(ZERO);
                           trData.setActRegCost(ZERO);
                        }
                    }
                }
            }
            else if (taskData.getStatusCode().equals("TK_Complete"))
            {
                // the new remaining dates are the actual finish, or the data date without one
                Date newRSDate;
                // Reverting from complete reads the actual finish before the actual dates are
                // cleared below. That date, or the data date when it is missing, becomes both
                // remaining dates and both remaining late dates.
                if( taskData.getActEndDate()!=null)
                {
                	newRSDate=taskData.getActEndDate();
                }
                else
                {
                    newRSDate = getProjectRestartDate();
                }
                taskData.setRestartDate(newRSDate);
                taskData.setReendDate(newRSDate);
                taskData.setRemLateStartDate(newRSDate);
                taskData.setRemLateEndDate(newRSDate);

                taskData.setActStartDate(null);
                taskData.setActEndDate(null);

                taskData.setExpectEndDate(null);
                taskData.setReviewEndDate(null);
                taskData.setReviewType("RV_OK");

                ProjectFacade p = getProject();
                if (!p.getStepCompleteFlag().equals("Y"))
                    taskData.setPhysCompletePct(ZERO);

                if (resources != null)
                {
                    for (RecalcTaskRsrcLogic tr : resources)
                    {
                        TaskRsrcFacade trData = tr.getTaskRsrcData();
       trData.setActStartDate(null);
       trData.setActEndDate(null);
                        // We cannot use taskrsrc.restart date, because it may be null. Use what we set on the task instead
                        Date rsDate = taskData.getRestartDate();
                        trData.setRestartDate(rsDate);
                        trData.setReendDate(rsDate);
                        trData.setRemLateStartDate(rsDate);
                        trData.setRemLateEndDate(rsDate);
                    }
                }
            }
        }
        else if (code.equals("TK_Active"))
        {
            // Only a change from not started to active has side effects; from any other current
            // status the new code is simply stored at the end.
            if (taskData.getStatusCode().equals("TK_NotStart"))
            {
                String tType = taskData.getTaskType();
                if( tType.equals("TT_Mile") ||
                tType.equals("TT_FinMile"))
                {
                    // Milestones cannot be active: a request to start one completes it instead.
                    // The return skips the final assignment, so if completion is blocked the
                    // status is unchanged.
                    setStatusCode("TK_Complete");
                    return;
                }

                taskData.setActStartDate(taskData.getRestartDate());
                taskData.setActEndDate(null);

                // resources whose restart date is not after the task's take it as their actual start
                Date rsDate = taskData.getRestartDate();
                if (resources != null)
                {
                    for (RecalcTaskRsrcLogic tr : resources)
                    {
                        Date trsDate = tr.getTaskRsrcData().getRestartDate();
                        // rsDate must be non-null here. With a task restart of day 5, an
                        // assignment restarting on day 3 or day 5 gets an actual start, while one
                        // restarting on day 7 does not.
                        if (trsDate != null && !rsDate.before(trsDate))
                     {
                            tr.getTaskRsrcData().setActStartDate(trsDate);
                     }
                    }
                }
            }
        }
        else if (code.equals("TK_Complete"))
        {
            // a task pending review cannot be completed unless the project allows it
            ProjectFacade p = getProject();
            // Completion is blocked only when all three conditions hold, and then no field
            // changes.
            if ("N".equals(p.getAllowCompleteFlag())
                    && "RV_Review".equals(taskData.getReviewType())
                    && taskData.getReviewEndDate() != null)
            {
                return;
            }


            // Missing actual dates are filled from the remaining ones, and the finish is never
            // earlier than the start: a remaining finish of day 4 with an actual start of day 6
            // gives an actual finish of day 6.
            if (taskData.getActStartDate() == null)
            {
                taskData.setActStartDate(taskData.getRestartDate());
            }

            if (taskData.getActEndDate() == null)
            {
                Date reDate = taskData.getReendDate();
                Date asDate = taskData.getActStartDate();

                if (!reDate.before(asDate))
                {
                    taskData.setActEndDate(reDate);
                }
                else
                {
                    taskData.setActEndDate(asDate);
                }
            }

			// When the flag is "Y" the physical percent is left as it is; otherwise it is forced
			// to 100.
			if (!"Y".equals(p.getStepCompleteFlag()))
            taskData.setPhysCompletePct(100d);

            // Completion wipes all remaining, late, early, expected and float values from the
            // task.
            taskData.setRemainDrtnHrCnt(ZERO);
            taskData.setRemainWorkQty(ZERO);
            taskData.setRemainEquipQty(ZERO);

            taskData.setRestartDate(null);
            taskData.setReendDate(null);
            taskData.setRemLateStartDate(null);
            taskData.setRemLateEndDate(null);

            taskData.setExpectEndDate(null);
            taskData.setTotalFloatHrCnt(null);
            setFreeFloat(null);

            taskData.setEarlyStartDate(null);
            taskData.setEarlyEndDate(null);
            taskData.setLateStartDate(null);
            taskData.setLateEndDate(null);

            taskData.setReviewType("RV_OK");

            if (resources != null)
            {
                for (RecalcTaskRsrcLogic tr : resources)
                {

                    // Only update rsrc start/end date if all driving/nondriving  timesheets are complete .
					if (isAllnondrivingTimesheet() && !tr.isNonDrivingTimesheetComplete(this))
					{
						// When allNonDrivingTimesheet was captured, assignments whose non-driving
						// timesheets are not complete keep their remaining data and actual dates
						// untouched.
						continue;
					}

                    if (tr.getTaskRsrcData().getActStartDate() == null)
                    {
                        tr.getTaskRsrcData().setActStartDate(tr.getTaskRsrcData().getRestartDate());
                    }

                    if (tr.getTaskRsrcData().getActEndDate() == null)
                    {
                        Date trasDate = tr.getTaskRsrcData().getActStartDate();
                        Date trreendDate = tr.getTaskRsrcData().getReendDate();

                        // The finish prefers the remaining finish when it is after the actual
                        // start or when there is no start. A start of day 2 with a remaining
                        // finish of day 9 gives day 9, while a null remaining finish gives day 2.
                        if (trasDate == null || (trreendDate != null && trasDate.before(trreendDate)))
                        {
                            tr.getTaskRsrcData().setActEndDate(trreendDate);
                        }
                        else
                        {
                            tr.getTaskRsrcData().setActEndDate(trasDate);
                        }
                    }

                    tr.getTaskRsrcData().setRestartDate(null);
                    tr.getTaskRsrcData().setReendDate(null);
                    tr.getTaskRsrcData().setRemLateStartDate(null);
                    tr.getTaskRsrcData().setRemLateEndDate(null);
                    // The assignment's remaining quantity is zeroed and its remaining curve
                    // dropped.
                    tr.getTaskRsrcData().setRemainQty(ZERO);
                    tr.getTaskRsrcData().setRemainCrv(null);
                }
            }
        }

        // Reached for every code except the early returns, including codes that match no branch
        // above.
        taskData.setStatusCode(code);
    }

    /**
     * {@inheritDoc}
     *
     */
    public TaskFacade getTaskData()
    {
        return taskData;
    }

    /**
     * {@inheritDoc}
     *
     */
    public CalendarFacade getCalendar()
    {
        return calendar;
    }

    /**
     * Moves the restart date to the next working time of the calendar.
     */
    protected Date adjustStartToCalendar(CalendarFacade cal,
                                         Date restartDate,
                                         boolean ignoreMilestones) throws PhoenixException
    {
        // FinishMs have their restart date as the start date, and these
        // need to adjusted back to finish dates
        if (taskData.getTaskType().equals("TT_FinMile"))
        {
            // Finish milestones are routed to end adjustment. That method only sends TT_Mile back
            // here, passing true, so the two methods never call each other in a loop.
            return adjustEndToCalendar(cal, restartDate, ignoreMilestones);
        }

        if (restartDate == null)
        {
            return restartDate;
        }

        // Returns the next working start of the calendar from the given date.
        return CalendarUtil.getNextWorkingStartDate(cal, restartDate);
    }

    /**
     * Moves the reend date to the end of a working day of the calendar.
     */
    protected Date adjustEndToCalendar(CalendarFacade cal,
                                       Date reendDate,
                                       boolean ignoreMilestones) throws PhoenixException
    {
        if (reendDate == null)
        {
            return null;
        }

        // A Calendar is borrowed from a shared pool, and the finally block returns it on every
        // path, including both early returns.
        Calendar c = CalendarUtil.CALENDAR_POOL.pop();
        try
        {
            // ignoreMilestones stops the call back into adjustStartToCalendar from bouncing again.
            if (!ignoreMilestones &&
                taskData.getTaskType().equals("TT_Mile"))
                return adjustStartToCalendar(cal, reendDate, true);

            //
            // if the reend date is exactly at the beginning of a day,
            // it belongs to the previous day, so roll back one day
            // before looking for the working start date
            //
            c.setTime(reendDate);
            CalendarUtil.rollBackToBeginningOfDay(c);

            Date workDate;
            // At exactly midnight, for example day 10 at 00:00, the work date becomes day 9 at
            // 00:00; any other time of day is used as it is.
            if( c.getTime().equals(reendDate))
            {
                c.setTime(reendDate);
                c.add(Calendar.DATE, -1);
                workDate = new Date(c.getTime().getTime());
            }
            else
            {
                workDate = reendDate;
            }

            Date endDate = CalendarUtil.getNextWorkingStartDate(cal, workDate);
            // When the work date is already working time, because the next working start is not
            // after it, the original reend date comes back unchanged, midnight included.
            if (!endDate.after(workDate))
            {
                return reendDate;
            }

            // the end date is midnight after the next working day
            c.setTime(endDate);
            // One calendar day is added to the next working start, keeping its time of day: a next
            // working start of day 12 at 08:00 yields day 13 at 08:00.
            c.add(Calendar.DATE, 1);

            return new Date(c.getTime().getTime());
        }
        finally
        {
            CalendarUtil.CALENDAR_POOL.push(c);
        }
    }

    public void setFreeFloat(Double freeFloat)
    {
        // Negative free float is stored as zero, so -4 hours becomes 0; null passes through
        // unchanged.
        if (freeFloat != null && freeFloat < 0)
        {
            freeFloat = ZERO;
        }

        taskData.setFreeFloatHrCnt(freeFloat);
    }

    /**
     * {@inheritDoc}
     *
     */
    public Date getProjectRestartDate()
    {
        // Without a project there is no data date, and null is returned.
        ProjectFacade pr = getProject();
        if (pr == null)
        {
            return null;
        }

        //
        // check if the data date of its parent project is null or it is
        // before the start date of the project
        // if so, set it in fact to the start date
        //
        if (pr.getLastRecalcDate() == null ||
            (pr.getPlanStartDate() != null &&
             pr.getLastRecalcDate().before(pr.getPlanStartDate()))
           )
        {
            // This can still return null when the last recalc date is missing and the plan start
            // is null too.
            return pr.getPlanStartDate();
        }

        return pr.getLastRecalcDate();
    }

    protected ProjectFacade getProject()
    {
        return this.project;
    }

    public Date getActProgressDate() throws Exception
    {
        String status = taskData.getStatusCode();
        if (status.equals("TK_Active"))
        {
            //
            // For active tasks that started before the data date and
            // have no restart date before it, the progress date is the
            // data date; otherwise it is the restart date.
            //
            Date dt = getProjectRestartDate();
            // With a data date of day 10 and an actual start of day 4, a restart of day 12 or none
            // gives day 10, while a restart of day 9 or day 10 gives that restart. With no actual
            // start, the restart is returned.
            if(null != taskData.getActStartDate()
               && taskData.getActStartDate().before(dt)
               && (null == taskData.getRestartDate()
                   || (null != taskData.getRestartDate() && taskData.getRestartDate().after(dt))))
            {
                return dt;
            }
            else
            {
                return taskData.getRestartDate();
            }
        }
        else if(status.equals("TK_Complete"))
        {
           // Complete tasks report their actual finish as the progress date.
           return taskData.getActEndDate();
        }
        else
        {
            // 'Not Started' tasks have no progress date
            return null;
        }
    }

    /**
     * Resources copy first, then the task. The dates and duration copy only when both remaining
     * dates exist, while the quantities copy in every case, nulls included.
     */
    public void setTaskTargetFromRemain()
    {
        if (resources != null)
        {
            for (RecalcTaskRsrcLogicImpl tr : resources)
            {
                tr.setTargetFromRemain();
            }
        }

        if (taskData.getRestartDate() != null &&
            taskData.getReendDate() != null)
        {
            taskData.setTargetStartDate(taskData.getRestartDate());
            taskData.setTargetEndDate(taskData.getReendDate());

            taskData.setTargetDrtnHrCnt(taskData.getRemainDrtnHrCnt());
        }

        taskData.setTargetWorkQty(taskData.getRemainWorkQty());
        taskData.setTargetEquipQty(taskData.getRemainEquipQty());
   }

    /**
     * The reverse copy runs in every case, so null targets clear the matching remaining fields.
     */
    public void setTaskRemainFromTarget()
    {
        if (resources != null)
        {
            for (RecalcTaskRsrcLogicImpl tr : resources)
            {
                tr.setRemainFromTarget();
            }
        }

        taskData.setRestartDate(taskData.getTargetStartDate());
        taskData.setReendDate(taskData.getTargetEndDate());

        taskData.setRemainDrtnHrCnt(taskData.getTargetDrtnHrCnt());

        taskData.setRemainWorkQty(taskData.getTargetWorkQty());
        taskData.setRemainEquipQty(taskData.getTargetEquipQty());
    }

    public void setResources(RecalcTaskRsrcLogicImpl[] resources)
    {
        // The caller's array reference is kept, so later changes to its elements are seen by the
        // recalc methods.
        this.resources = resources;
    }

    public RecalcTaskRsrcLogic[] getResources()
    {
        // Returns the same array that setResources stored.
        return this.resources;
    }

    public TaskRsrcFacade getTaskRsrcData()
    {
        // The task-level object has no assignment record of its own.
        return null;
    }

    public Double getActQty()
    {
        return null;
    }

    // Unfinished tasks need a restart date, and started tasks may not restart before their actual start
    public boolean canSetRestartDate(Date restartDate)
    {
        String status = taskData.getStatusCode();
        // A null restart on an active or not-started task gives false, while a null restart on a
        // complete task passes both checks.
        if (restartDate == null && (status.equals("TK_NotStart") || status.equals("TK_Active")))
        {
            return false;
        }

        // A complete task with a null restart date skips this check. The task's actual start
        // must be non-null for this check.
        if (  (status.equals("TK_Active") || status.equals("TK_Complete"))
                && restartDate != null && restartDate.before(taskData.getActStartDate()))
        {
            // A restart earlier than the actual start is refused for active and complete tasks; an
            // equal date is allowed.
            return false;
        }
        return true;
    }

	public boolean isAllnondrivingTimesheet()
	{ 
		// Reports the flag captured at construction, not the task's current value.
		return allNonDrivingTimesheet;
	}

}
