package com.pelsavia.services.common.activities;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.to.ApplyActualsActivity;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Concrete implementation of the RecalcTaskLogic interface
 */
public class RecalcTaskLogicImpl implements TaskLogicConstants,
		RecalcTaskLogic
{
	/** 
	 * <p>
	 * The project's calendar
	 * </p>
	 */
	protected CalendarFacade m_calendar;

	/** 
	 * <p>
	 * The task data that is wrapped by this object
	 * </p>
	 */
	protected final TaskFacade m_taskData;

	/**
	 * <p>
	 * The task's task resources that will be recalculated
	 * </p>
	 */
	protected RecalcTaskRsrcLogicImpl[] m_resources;

	/**
	 * The project that the task belongs to.
	 */
	private ProjectFacade m_parentProject;

	/**
	 * Internal variable cache value of isAllnondrivingTimesheet in ApplyActualsActivity
	 */
	private boolean m_allnondrivingTimesheet= false ;

	/**
	 * <p>
	 * Constructor.
	 * </p>
	 * @param taskData Task Data
	 * @param calendar Task Calendar
	 * @param parentProject Project the task belongs to
	 */
	public RecalcTaskLogicImpl(TaskFacade taskData, CalendarFacade calendar,ProjectFacade parentProject)
	{
		// The delegated constructor must run first. The timesheet flag is read once here, so later
		// changes to the task are not seen. For other task types it stays false.
		this(taskData, calendar);
		if (taskData instanceof ApplyActualsActivity) {
			m_allnondrivingTimesheet = ((ApplyActualsActivity) taskData).isAllNonDrivingTimesheet();
		}

		// Objects built with the two-argument constructor have no project, so
		// getProjectRestartDate returns null for them.
		m_parentProject = parentProject;
	}

	/**
	 * <p>
	 * Constructor.
	 * </p>
	 * @param taskData Task Data
	 * @param calendar Task Calendar
	 */
	protected RecalcTaskLogicImpl(TaskFacade taskData, CalendarFacade calendar)
	{
		m_calendar = calendar;
		m_taskData = taskData;
	}

	/**
	 * Given a fp duration value, express result to the calculations decimal
	 * resolution.  This is needed because the duration parameter is sometimes
	 * not expressed as a float with the resolution of the calcuations decimal
	 * resolution.
	 */
	public static double roundDuration( double value )
	{
		// Math.round rounds ties toward positive infinity and returns a long, so scaled values
		// beyond the long range saturate.
		return (double)Math.round(value * POW_DRTN_CALC_DECIMALS)/POW_DRTN_CALC_DECIMALS;
	}

	/**
	 * Round a floating point value to the specified number of decimal places.
	 * The decimal portion of the value should only be for finding schedule 
	 * totals by summing individual values. To minimize error accumulation,  
	 * only the summed value is rounded.
	 */
	public static double round( double value, int roundDecimals )
	{
		// Example: round(1.23456789, 6) scales to 1234567.89, rounds to 1234568 and returns
		// 1.234568.
		return (double)Math.round(value * Math.pow(10, roundDecimals))/(Math.pow(10, roundDecimals));
	}

	/**
	 * <p>
	 * Recalculate the task's actual units fields
	 * </p>
	 */
	public void recalcActual()
	{
		String taskType = m_taskData.getTaskType();
		if(  taskType.equals( "TT_Mile" ) ||  taskType.equals( "TT_FinMile" ) )
		{			
			// Milestones have 0 actuals.
			m_taskData.setActWorkQty( ZERO );
			m_taskData.setActEquipQty( ZERO );
			m_taskData.setActThisPerWorkQty( ZERO );
			m_taskData.setActThisPerEquipQty( ZERO );
			// The actual finish is set before setStatusCode, so its completion branch keeps this
			// date instead of deriving one from the remaining finish date.
			if( m_taskData.getActStartDate() != null )
			{
				m_taskData.setActEndDate( m_taskData.getActStartDate() );				
				setStatusCode( "TK_Complete" );
			}
			else if( m_taskData.getActEndDate() != null )
			{
				m_taskData.setActStartDate( m_taskData.getActEndDate() );
				setStatusCode( "TK_Complete" );
			}
			else
			{
				// A milestone with no actual dates keeps its current status.
				m_taskData.setActEndDate( null );
			}
			return;
		}

		// for resource using duration type with fixed units, make sure
        // the task's act labor units is consistent with sum of task resource actual labor units.
        
		Date minActStart = null;
		Date maxActEnd = null;
		// Actual start comes from the earliest start of every resource. Actual finish is taken
		// only from resources whose rollup dates flag is "Y".
		if( m_resources != null )
		{
			Double totActWork = ZERO;
			Double totActEquip = ZERO;
			Double totActMat = ZERO;
			Double totActThisPerWork = ZERO;
			Double totActThisPerEquip = ZERO;
			Double totActThisPerMat = ZERO;

			for( RecalcTaskRsrcLogicImpl tr : m_resources )
			{
				// Each resource is recalculated before its actual quantity is read.
				tr.recalcActual( this );				
				Double actThisPerQty = tr.getTaskRsrcData().getActThisPerQty();
				if(  actThisPerQty == null )
					actThisPerQty = ZERO;
				// The resource type must be non-null here. Types other than labor, equipment and
				// material add nothing.
				if( tr.getTaskRsrcData().getRsrcType().equals( "RT_Labor" ) )
				{
					totActWork = totActWork + tr.getActQty();
					totActThisPerWork = totActThisPerWork + actThisPerQty.doubleValue();	
				}
				else if( tr.getTaskRsrcData().getRsrcType().equals( "RT_Equip" ) )
				{
					totActEquip = totActEquip + tr.getActQty();
					totActThisPerEquip = totActThisPerEquip + actThisPerQty.doubleValue();	
				}
				else if( tr.getTaskRsrcData().getRsrcType().equals( "RT_Mat" ) )
				{
					totActMat = totActMat + tr.getActQty();
					totActThisPerMat = totActThisPerMat + actThisPerQty.doubleValue();	
				}

				if( tr.getTaskRsrcData().getActStartDate() != null )
				{
					if( minActStart == null ||
							tr.getTaskRsrcData().getActStartDate().before( minActStart ) )
						minActStart = tr.getTaskRsrcData().getActStartDate();
				}

				if( tr.getTaskRsrcData().getActEndDate() != null )
				{
					if( "Y".equals( tr.getTaskRsrcData().getRollupDatesFlag() ) &&
							(maxActEnd == null || tr.getTaskRsrcData().getActEndDate().after( maxActEnd )) )
						maxActEnd = tr.getTaskRsrcData().getActEndDate();
				}

			}
			if( totActWork != null )
				m_taskData.setActWorkQty( round(totActWork, 6 ));
			if( totActEquip != null )
				m_taskData.setActEquipQty( round(totActEquip, 6 ));
			if( totActThisPerWork != null )
				m_taskData.setActThisPerWorkQty( round(totActThisPerWork, 6 ) );
			if( totActThisPerEquip != null )
				m_taskData.setActThisPerEquipQty( round(totActThisPerEquip, 6 ) );
		}

		String statusCode = m_taskData.getStatusCode();

		// Note, the resource act qty and duration type depends on task status
		if( statusCode.equals( "TK_NotStart" ) )
		{
			m_taskData.setActStartDate( null );
			m_taskData.setActEndDate( null );

			m_taskData.setActWorkQty( ZERO );
			m_taskData.setActEquipQty( ZERO );

			m_taskData.setActThisPerWorkQty( ZERO );
			m_taskData.setActThisPerEquipQty( ZERO );
		}
		else if( statusCode.equals( "TK_Active" ) )
		{
			if( minActStart != null && (m_taskData.getActStartDate() == null ||
					m_taskData.getActStartDate().after( minActStart )) )
				m_taskData.setActStartDate( minActStart );
			if( m_taskData.getActStartDate() == null )
				m_taskData.setActStartDate( m_taskData.getRestartDate() );
			m_taskData.setActEndDate( null );
		}
		else if( statusCode.equals( "TK_Complete" ) )
		{
			// For completed tasks the actual start is forced to equal the earliest resource actual
			// start, moving it later as well as earlier. Active tasks above only move it earlier.
			if( minActStart != null && (
					m_taskData.getActStartDate() == null ||
					!m_taskData.getActStartDate().equals( minActStart )) )
				m_taskData.setActStartDate( minActStart);
			if( m_taskData.getActStartDate() == null )
				m_taskData.setActStartDate( m_taskData.getRestartDate() );

			// The actual finish follows driving resources unless the task was built as an all
			// non-driving timesheet activity. This uses the flag cached by the constructor, while
			// the remaining-units check below reads the task itself.
			if( maxActEnd != null && (
					m_taskData.getActEndDate() == null ||
					!m_taskData.getActEndDate().equals( maxActEnd )) && !isAllnondrivingTimesheet())
				m_taskData.setActEndDate( maxActEnd );
			if( m_taskData.getActEndDate() == null )
				m_taskData.setActEndDate( m_taskData.getReendDate() );
			if( m_taskData.getActEndDate() == null ||
					m_taskData.getActEndDate().before( m_taskData.getActStartDate() ) )
				m_taskData.setActEndDate( m_taskData.getActStartDate() );

			// if the task is complete, then all the remaining stuff should be null or 0
			m_taskData.setRestartDate( null );
			m_taskData.setReendDate( null );

			m_taskData.setRemainDrtnHrCnt(ZERO);

			// Remaining units are kept when all resources are non-driving timesheet resources.
			if(!m_taskData.isAllNonDrivingTimesheet()) {
				m_taskData.setRemainWorkQty(ZERO);
				m_taskData.setRemainEquipQty(ZERO);
			}
		}
	}

	/**
	 * <p>
	 * Recalculates the task's remaining fields
	 * </p>
	 * 
	 * @orphan
	 */
	public void recalcRemain() throws PhoenixException
	{
		String sCode = m_taskData.getStatusCode();
		
		// Completed tasks, unless all their resources are non-driving timesheet resources, only
		// get their remaining dates aligned. No quantity or duration is recomputed.
		if(sCode.equals("TK_Complete") && !(m_taskData.isAllNonDrivingTimesheet())) {
			setCompletedTaskAndTaskRsrcDates();
		}
		else {

		String tType = m_taskData.getTaskType();
		if( tType.equals( "TT_Mile" ) || tType .equals( "TT_FinMile" ) )
		{
			// Start milestones are adjusted as start dates, finish milestones as finish dates.
			if( tType.equals( "TT_Mile" ) )
				m_taskData.setRestartDate( getEdgeAdjustedEarlyRestartDate(getCalendar(),m_taskData.getRestartDate(),false) );
			else
				m_taskData.setRestartDate( getEdgeAdjustedEarlyReendDate(getCalendar(),m_taskData.getRestartDate(),false) );

			m_taskData.setRemainWorkQty( ZERO );
			m_taskData.setRemainEquipQty( ZERO );
			// Milestone status follows the restart date alone. It is written directly, bypassing
			// setStatusCode and its changes to actuals and resources.
			if( m_taskData.getRestartDate() != null )
			{
				m_taskData.setReendDate( m_taskData.getRestartDate() );
				m_taskData.setStatusCode( "TK_NotStart" );
			}
			else
			{
				m_taskData.setReendDate( null );
				m_taskData.setStatusCode( "TK_Complete" );
			}
		}
		else if( m_resources != null )
		{
			// recalc the restartDate and reendDate for the task as a whole
			m_taskData.setRestartDate( getEdgeAdjustedEarlyRestartDate(getCalendar(),m_taskData.getRestartDate(),false) );
			Date minRestartDate = null;
			Date maxReendDate = null;
			Double remainWorkQty = null;
			Double remainEquipQty = null;
			boolean hasDriving = false;
			// First Phase, for driving resources
			for( RecalcTaskRsrcLogicImpl tr : m_resources )
			{
				// Driving resources are recalculated first. The task's remaining dates are then
				// settled before any non-driving resource is recalculated against this task.
				if( "Y".equals( tr.getTaskRsrcData().getRollupDatesFlag() ) )
				{
					hasDriving = true;
					CalendarFacade rsrcCal = tr.getCalendar(this);
					tr.recalcRemain( this );

					Double taskRsrcRemainQty = tr.getTaskRsrcData().getRemainQty();

					if( tr.getTaskRsrcData().getRsrcType().equals( "RT_Labor" ) )
					{
						// A total stays null until the first resource of its type. A null quantity
						// seen first leaves it null, and later nulls are skipped. A null total
						// leaves the task quantity unchanged below.
						if( remainWorkQty == null )
							remainWorkQty = taskRsrcRemainQty;
						else if (taskRsrcRemainQty != null)
							remainWorkQty = remainWorkQty + taskRsrcRemainQty;
					}
					else if( tr.getTaskRsrcData().getRsrcType().equals( "RT_Equip" ) )
					{
						if( remainEquipQty == null )
							remainEquipQty = taskRsrcRemainQty;
						else if (taskRsrcRemainQty != null)
							remainEquipQty = remainEquipQty + taskRsrcRemainQty;
					}

					// update the min and max of the task's restart and reend dates
					Date rsrcStart = CalendarUtil.getStartDate( rsrcCal, tr.getTaskRsrcData().getRestartDate(),
							new Duration( tr.getRemainLagDrtnHrCnt()) );
					if( tr.getTaskRsrcData().getRestartDate() != null )
					{
						// The task restart is the earliest lag-adjusted start, each computed on
						// the resource's own calendar.
						if( minRestartDate == null || rsrcStart.before( minRestartDate ))
							minRestartDate = rsrcStart;
					}

					if( tr.getTaskRsrcData().getReendDate() != null )
					{
						if( maxReendDate == null || tr.getTaskRsrcData().getReendDate().after( maxReendDate ))
							maxReendDate = tr.getTaskRsrcData().getReendDate();
					}
				}
			}
			if( sCode.equals( "TK_NotStart" ) || sCode.equals( "TK_Active" ))
			{
				// Without driving resources, the remaining finish is the restart plus the
				// remaining duration on the task calendar.
				if( !hasDriving )
                {
					m_taskData.setRestartDate( getEdgeAdjustedEarlyRestartDate(getCalendar(),m_taskData.getRestartDate(),false) );
				    m_taskData.setReendDate( CalendarUtil.getFinishDate( getCalendar(),
						    m_taskData.getRestartDate(), new Duration (m_taskData.getRemainDrtnHrCnt())));
              
                }
				else
				{
					if( minRestartDate != null && !(m_taskData.getRestartDate().equals( minRestartDate )) )
						m_taskData.setRestartDate( minRestartDate );
					// A driving resource finish wins. If no driving resource has one, the finish
					// is derived from the restart and the remaining duration. The remaining
					// duration is then recomputed from the resulting dates.
					if( maxReendDate != null && !maxReendDate.equals( m_taskData.getReendDate() ) )
						m_taskData.setReendDate( maxReendDate );
					else
					{
						if( minRestartDate != null && maxReendDate == null )
							m_taskData.setReendDate( CalendarUtil.getFinishDate(getCalendar(),
									m_taskData.getRestartDate(),
									new Duration( m_taskData.getRemainDrtnHrCnt() )) );
					}

					m_taskData.setRemainDrtnHrCnt( round(CalendarUtil.getDuration( getCalendar(), m_taskData.getRestartDate(),
							m_taskData.getReendDate() ).doubleValue(), 6 ));
				}
			}
			else if( sCode.equals( "TK_Complete" ) )
			{
				m_taskData.setRestartDate( null );
				m_taskData.setReendDate( null );
				m_taskData.setRemainDrtnHrCnt(ZERO);
			}
			
			// Second Phase, for non-driving resources
			for( RecalcTaskRsrcLogicImpl tr : m_resources )
			{
				// A null rollup flag counts as non-driving.
				if( "N".equals( tr.getTaskRsrcData().getRollupDatesFlag() ) ||
						tr.getTaskRsrcData().getRollupDatesFlag() == null)
				{
					CalendarFacade rsrcCal = tr.getCalendar(this);
					tr.recalcRemain( this );

					Double taskRsrcRemainQty = tr.getTaskRsrcData().getRemainQty();
					if( "RT_Labor".equals( tr.getTaskRsrcData().getRsrcType() ) )
					{
						if( remainWorkQty == null )
							remainWorkQty = taskRsrcRemainQty;
						else if (taskRsrcRemainQty != null)
							remainWorkQty = remainWorkQty + taskRsrcRemainQty;
					}
					else if( "RT_Equip".equals( tr.getTaskRsrcData().getRsrcType() ) )
					{
						if( remainEquipQty == null )
							remainEquipQty = taskRsrcRemainQty;
						else if (taskRsrcRemainQty != null)
							remainEquipQty = remainEquipQty + taskRsrcRemainQty;
					}

					// update the min and max of the task's restart and reend dates
					Date rsrcStart = CalendarUtil.getStartDate( rsrcCal, tr.getTaskRsrcData().getRestartDate(),
							new Duration( tr.getRemainLagDrtnHrCnt()) );
					if( tr.getTaskRsrcData().getRestartDate() != null )
					{
						if( minRestartDate == null || rsrcStart.before( minRestartDate ))
							minRestartDate = rsrcStart;
					}

					if( tr.getTaskRsrcData().getReendDate() != null )
					{
						if( maxReendDate == null || tr.getTaskRsrcData().getReendDate().after( maxReendDate ))
							maxReendDate = tr.getTaskRsrcData().getReendDate();
					}
	            }
			}
			// complete activity is not set with remaining Qty, hence we retain the value.
			if (!sCode.equals( "TK_Complete" ) || m_taskData.isAllNonDrivingTimesheet())
			{

				// Completed tasks keep their stored remaining quantities unless all resources are
				// non-driving timesheet resources.
				if( remainWorkQty != null )
					m_taskData.setRemainWorkQty( round(remainWorkQty, 6) );
				if( remainEquipQty != null )
					m_taskData.setRemainEquipQty( round(remainEquipQty, 6) );
			}
		}
		else
		{
			// Remaining info depends on the task status
			m_taskData.setRestartDate( getEdgeAdjustedEarlyRestartDate(getCalendar(),m_taskData.getRestartDate(),false) );

			// if the activity is not started or in progress,
			// end date is restart date + remaining duration
			if( sCode.equals( "TK_NotStart" ) || sCode.equals( "TK_Active" ))
			{
				double rdhc;
				if (m_taskData.getRemainDrtnHrCnt() == null) 
				{
				  rdhc = 0.0;
				} 
				else 
				{
					rdhc = m_taskData.getRemainDrtnHrCnt().doubleValue();
				}
				
				// 3.6E06 is milliseconds per hour, so 1.5 hours gives 5,400,000 ms. A null
				// remaining duration counts as zero.
				m_taskData.setReendDate( CalendarUtil.getFinishDate( getCalendar(),
						m_taskData.getRestartDate(),
						(long)(rdhc * 3.6E06), true ));
			}
			else if( sCode.equals( "TK_Complete" ) )
			{
				m_taskData.setRestartDate( null );
				m_taskData.setReendDate( null );
				m_taskData.setRemainWorkQty( ZERO );
				m_taskData.setRemainEquipQty( ZERO );
				m_taskData.setRemainDrtnHrCnt( ZERO );
				m_taskData.setTotalFloatHrCnt( null );
                setFreeFloat( null );
			}
		}
		}
	}
	protected void setCompletedTaskAndTaskRsrcDates() throws PhoenixException
	{
			// The completed task's remaining finish collapses onto its remaining start, and each
			// resource is aligned to that same date.
			Date restartDate = m_taskData.getRestartDate();
	
			// Set complete activity re-start date, finish date = act finish date
			m_taskData.setReendDate(restartDate);
	
			// Loop through task resources updating restart/finish date for the
			// completed activity.
			if (m_resources != null)
			{
				for (RecalcTaskRsrcLogic tr : m_resources)
				{
					setTaskRsrcDates(tr, restartDate);
				}
			}
	}

	/**
	 * Sets the task resource's remaining start and finish dates. Also sets the 
	 * task resource actual start and finish dates if the rollup dates flag
	 * is set to 'Y'
	 */
	private void setTaskRsrcDates(RecalcTaskRsrcLogic tr, 
			Date taskRestartDate) throws PhoenixException
	{
		// A null rollup flag counts as non-driving. Driving resources lacking either remaining
		// date get their actual dates filled and both remaining dates set to the task restart.
		// Other resources with both remaining dates move only when they start before the project
		// restart date.
		TaskRsrcFacade taskRsrcData = tr.getTaskRsrcData();
		//When activity is completed rollup the start and finish dates to the activity dates
		//if hasn't been rollup yet.
		if( "Y".equals( taskRsrcData.getRollupDatesFlag() ) &&
				(taskRsrcData.getRestartDate() == null ||
				taskRsrcData.getReendDate() == null))
		{
			// If available, set the task resource 'actual' dates from task start or finish dates
			if(taskRsrcData.getActStartDate() == null)
			{
				if(taskRsrcData.getRestartDate() != null)
				{
					taskRsrcData.setActStartDate(taskRsrcData.getRestartDate());
				}
				else
				{
					taskRsrcData.setActStartDate(m_taskData.getActStartDate());
				}
			}
			if(taskRsrcData.getActEndDate() == null)
			{
				// The resource's own finish is used only if it is earlier than the task's actual
				// finish. Otherwise the task's actual finish is used.
				if(taskRsrcData.getReendDate() != null &&
				  	(taskRsrcData.getReendDate().before(m_taskData.getActEndDate()) ||
				  			taskRsrcData.getRollupDatesFlag().equals("N")))
				{
					taskRsrcData.setActEndDate(taskRsrcData.getReendDate());
				}
				else
				{
					taskRsrcData.setActEndDate(m_taskData.getActEndDate());
				}
			}
			// An actual finish earlier than the actual start is raised to the start.
			if(taskRsrcData.getActEndDate().before(taskRsrcData.getActStartDate()))
			{
				 taskRsrcData.setActEndDate(taskRsrcData.getActStartDate());
			}

			taskRsrcData.setRestartDate( taskRestartDate );
			taskRsrcData.setReendDate(taskRestartDate);
		}
		else if (taskRsrcData.getRestartDate() != null
				&& taskRsrcData.getReendDate() != null)
		{
            // The resource keeps its remaining duration. Its restart moves to the next working
            // start from the project restart date on its own calendar, and its finish is
            // recomputed from there.
            Date dataDate = getProjectRestartDate();
			
			// Reschedule the remaining dates of a resource whose remaining start
			// lies before the project restart date.
	         if(taskRsrcData.getRestartDate().before(dataDate)){
	            CalendarFacade rsrcCal = tr.getCalendar(this);
	            Duration remainDrtn = new Duration(tr.getRemainDrtnHrCnt());
	            taskRsrcData.setRestartDate(CalendarUtil.getNextWorkingStartDate( rsrcCal, dataDate ));
	            taskRsrcData.setReendDate(CalendarUtil.getFinishDate( rsrcCal,
	                                     taskRsrcData.getRestartDate(), remainDrtn ));
	         }
			}
	}

	/**
	 * <p>
	 * If the task does not have any assigned task resources, then the task
	 * target finish date is calculated from the target start date and the
	 * target duration. Otherwise, the task target start date is set to be the
	 * minimum of the lag-adjusted target start dates of all of the assigned
	 * task resources. The target finish date is set to be the maximum of the
	 * target finish dates of the driving task resources. The target duration
	 * is set to be the duration between the task target start date and the
	 * target finish date.
	 * </p>
	 */
	public void recalcTarget() throws PhoenixException
	{
		// milestones have no target duration
		String tType =  m_taskData.getTaskType();
		if(  tType .equals( "TT_Mile" ) ||  tType .equals( "TT_FinMile" ) )
		{
			// Only start milestones are moved to working time. Both milestone types get zero
			// duration and a finish equal to the start.
			if(  tType .equals( "TT_Mile" ) )
				m_taskData.setTargetStartDate( CalendarUtil.getNextWorkingStartDate( getCalendar(), m_taskData.getTargetStartDate() ) );
			m_taskData.setTargetDrtnHrCnt( ZERO );
			m_taskData.setTargetEndDate( m_taskData.getTargetStartDate() );
		}
		else
		{
			// Without resources, nothing changes unless a target start exists. A null target
			// duration counts as zero.
			if( m_resources == null || m_resources.length <= 0 )
			{
				if( m_taskData.getTargetStartDate() != null )
				{
					double targetDrtnHrCnt;
					if (m_taskData.getTargetDrtnHrCnt() == null) 
					{
					  targetDrtnHrCnt = 0.0;
					} 
					else 
					{
						targetDrtnHrCnt = m_taskData.getTargetDrtnHrCnt().doubleValue();
					}
					m_taskData.setTargetStartDate( CalendarUtil.getNextWorkingStartDate( getCalendar(), m_taskData.getTargetStartDate() ) );
					// Example: 8 hours at 3.6E06 ms per hour is 28,800,000 ms.
					m_taskData.setTargetEndDate( 
							new Date(CalendarUtil.getFinishDate( getCalendar(), 
									m_taskData.getTargetStartDate(), 
									(long) (targetDrtnHrCnt * 3.6E06), true ).getTime()) );
				}
			}
			else 
			{
				// recalculate the task target start/finish from the assigned task resources dates.
				if( !(tType.equals( "TT_Rsrc" )) &&
						m_taskData.getTargetStartDate() != null )
					m_taskData.setTargetStartDate( CalendarUtil.getNextWorkingStartDate( getCalendar(), m_taskData.getTargetStartDate() ) );

				Date minTargetStartDate = null;
				Date maxTargetEndDate = null;
				Double targetWorkQty = null;
				Double targetEquipQty = null;

				for( RecalcTaskRsrcLogicImpl tr : m_resources )
				{
					CalendarFacade rsrcCal = tr.getCalendar(this);
					tr.recalcTarget(this);

					String rsrcType = tr.getTaskRsrcData().getRsrcType();
					// A null target quantity counts as zero, so a total becomes non-null as soon
					// as one resource of its type exists.
					Double targetQty = tr.getTaskRsrcData().getTargetQty();
					if( targetQty == null )
						targetQty = ZERO;

					if( rsrcType.equals( "RT_Labor" ) )
					{
						if( targetWorkQty == null )
							targetWorkQty = ZERO;
						targetWorkQty = targetWorkQty + targetQty.doubleValue();
					}
					else if( rsrcType.equals( "RT_Equip" ) )
					{
						if( targetEquipQty == null )
							targetEquipQty = ZERO;
						targetEquipQty = targetEquipQty + targetQty.doubleValue();
					}

					// update the min and max of the task's target start and
					// finish fields
					Date targetStartDate = tr.getTaskRsrcData().getTargetStartDate();
					Date targetEndDate = tr.getTaskRsrcData().getTargetEndDate();
					// The target lag must be non-null. The earliest start is taken over all
					// resources, but the latest finish only over driving ones; a null rollup flag
					// counts as non-driving.
					Date rsrcStart = CalendarUtil.getStartDate( rsrcCal, targetStartDate, 
							new Duration(tr.getTaskRsrcData().getTargetLagDrtnHrCnt().doubleValue()) );
					if( targetStartDate != null )
					{
						if( minTargetStartDate == null || rsrcStart.before( minTargetStartDate ))
							minTargetStartDate = rsrcStart;
					}

					if( targetEndDate != null &&  
							"Y".equals( tr.getTaskRsrcData().getRollupDatesFlag() ) )
					{
						if( maxTargetEndDate == null || targetEndDate.after( maxTargetEndDate ))
							maxTargetEndDate = targetEndDate;
					}
				}

				if( targetWorkQty != null )
					m_taskData.setTargetWorkQty( round(targetWorkQty, 6));
				if( targetEquipQty != null )
					m_taskData.setTargetEquipQty( round(targetEquipQty, 6));
				// Dates are compared by reference, so any distinct Date instance is assigned even
				// when equal in value.
				if( minTargetStartDate != null &&
						m_taskData.getTargetStartDate() != minTargetStartDate )
					m_taskData.setTargetStartDate( minTargetStartDate );
				// Without a driving finish, the finish comes from the start and the target
				// duration, which must then be non-null.
				if( maxTargetEndDate != null &&
						m_taskData.getTargetEndDate() != maxTargetEndDate )
					m_taskData.setTargetEndDate( maxTargetEndDate );
				else if( minTargetStartDate != null && maxTargetEndDate == null )
					m_taskData.setTargetEndDate( new Date(CalendarUtil.getFinishDate( getCalendar(),
							m_taskData.getTargetStartDate(),
							(long) (m_taskData.getTargetDrtnHrCnt().doubleValue() * 3.6E06), true ).getTime()) );

				m_taskData.setTargetDrtnHrCnt( round(CalendarUtil.getDuration( getCalendar(), m_taskData.getTargetStartDate(),
						m_taskData.getTargetEndDate() ).doubleValue(), 6) );
			}
		}
	}

	/**
	 * <p>
	 * Sets the status code for the task along with any fields affected by the
	 * status code change.
	 * </p>
	 */
	public void setStatusCode( String code )
	{
		// Early returns leave the status code unchanged. The status is written only at the end, so
		// every branch sees the previous status.
		if( code.equals( "TK_NotStart" ) )
		{
			// cant set the status to not start for tasks with acutal qty > 0
			Double actWorkQty = m_taskData.getActWorkQty();
			if( actWorkQty == null )
				actWorkQty = ZERO;
			Double actEquipQty = m_taskData.getActEquipQty();
			if( actEquipQty == null )
				actEquipQty = ZERO;

			// Any positive actual work or equipment blocks the move back to not started, as do
			// milestone types.
			if( actWorkQty + actEquipQty > 0 )
				return;

			String tType = m_taskData.getTaskType();
			if(  tType.equals( "TT_Mile" ) ||  tType.equals( "TT_FinMile" ) )
				return;

			// only do this on active tasks, not complete ones that are
			// being un-done
			if( m_taskData.getStatusCode().equals( "TK_Active" ) ){
				// remove actual dates and units for non-milestones with
				// no acutal qty

				m_taskData.setActStartDate( null );
				m_taskData.setActEndDate( null );
				m_taskData.setExpectEndDate(null);
				m_taskData.setReviewEndDate(null);
				m_taskData.setReviewType("RV_OK");
				boolean isLoe = m_taskData.getTaskType().equals( "TT_LOE" );
				if( isLoe )
				{
					m_taskData.setActEquipQty( ZERO );
					m_taskData.setActWorkQty( ZERO );
				}
				// The project must be set. Percent complete is reset only when step completion is
				// not in use.
				ProjectFacade p = getProject();
				if (!p.getStepCompleteFlag().equals("Y"))
					m_taskData.setPhysCompletePct(ZERO);

				if( m_resources != null )
				{
					for( RecalcTaskRsrcLogicImpl tr : m_resources )
					{
						TaskRsrcFacade trData = tr.getTaskRsrcData();

						trData.setActStartDate( null );
						trData.setActEndDate( null );

						if( isLoe )
						{
							trData.setActRegQty( ZERO );
							trData.setActOtQty( ZERO );
						}

					}
				}
			}
			else if( m_taskData.getStatusCode().equals( "TK_Complete" ) )
			{
				// if the activity is complete, then we need to set these
				// values so we don't get confused by the remain values
				// from a week ago, which look like remainingfrom this week.
				// The remaining dates are set to the actual finish date,
				// or to the project restart date if there is none.
				Date newRSDate;
				// The new remaining dates are read from the actual finish before the actual dates
				// are cleared below.
				if( m_taskData.getActEndDate() != null )
					newRSDate = m_taskData.getActEndDate();
				else
					newRSDate = getProjectRestartDate();
				m_taskData.setRestartDate( newRSDate);
				m_taskData.setReendDate( newRSDate);
				m_taskData.setRemLateStartDate( newRSDate );
				m_taskData.setRemLateEndDate( newRSDate );

				m_taskData.setActStartDate( null );
				m_taskData.setActEndDate( null );
				m_taskData.setExpectEndDate(null);
				m_taskData.setReviewEndDate(null);
				m_taskData.setReviewType("RV_OK");
				ProjectFacade p = getProject();
				if (!p.getStepCompleteFlag().equals("Y"))
					m_taskData.setPhysCompletePct(ZERO);

				if( m_resources != null )
				{
					for( RecalcTaskRsrcLogicImpl tr : m_resources )
					{
						TaskRsrcFacade trData = tr.getTaskRsrcData();

						trData.setActStartDate( null );
						trData.setActEndDate( null );

						// Resources take the task restart date just set above.
						Date rsDate = m_taskData.getRestartDate();
						trData.setRestartDate( rsDate);
						trData.setReendDate( rsDate);
						trData.setRemLateStartDate( rsDate );
						trData.setRemLateEndDate( rsDate );
					}
				}
			}
		}
		else if( code.equals( "TK_Active" ) )
		{
			// From any other status, a move to active only updates the status code.
			if( m_taskData.getStatusCode().equals( "TK_NotStart" ) )
			{
				String tType = m_taskData.getTaskType();
				if(  tType.equals( "TT_Mile" ) ||  tType.equals( "TT_FinMile" ) )
				{
					// Milestones skip the active state. The recursive call stores the status,
					// hence the early return.
					setStatusCode( "TK_Complete" );
					return;
				}

				m_taskData.setActStartDate( m_taskData.getRestartDate() ); 
				m_taskData.setActEndDate( null );

				Date rsDate = m_taskData.getRestartDate();
				if( m_resources != null )
				{
					for( RecalcTaskRsrcLogicImpl tr : m_resources )
					{
						Date trsDate = tr.getTaskRsrcData().getRestartDate();
						// A resource gets an actual start only if its restart is on or before the
						// task restart. The task restart must be non-null when any resource has
						// one.
						if( trsDate != null && !(rsDate.before( trsDate ) ))
							tr.getTaskRsrcData().setActStartDate( trsDate );
					}
				}
			}
		}
		else if( code.equals( "TK_Complete" ) )
		{
			ProjectFacade p = getProject();
			// Completion is refused when the project disallows it while the task is under review
			// with a review end date set.
			if ("N".equals(p.getAllowCompleteFlag()) &&
				"RV_Review".equals(m_taskData.getReviewType())) {
			   if  (m_taskData.getReviewEndDate() != null ) {
				   //Can't set task complete. Return with out setting the status code.
				   return;
			   }
			   
			}
			if( m_taskData.getActStartDate() == null )
				m_taskData.setActStartDate( m_taskData.getRestartDate() );
			if( m_taskData.getActEndDate() == null )
			{
				// The remaining finish must be non-null here. The actual finish becomes the later
				// of it and the actual start.
				Date reDate =  m_taskData.getReendDate();
				Date asDate =  m_taskData.getActStartDate();
				if( !(reDate.before( asDate ) ) )
					m_taskData.setActEndDate( reDate );
				else
					m_taskData.setActEndDate( asDate );

			}

			if (!"Y".equals(p.getStepCompleteFlag()))
				m_taskData.setPhysCompletePct(100.0);
			// These are cleared only after the actual dates above have been derived from them.
			m_taskData.setRemainDrtnHrCnt( ZERO );
			m_taskData.setRemainWorkQty( ZERO );
			m_taskData.setRemainEquipQty( ZERO );
			m_taskData.setRestartDate( null );
			m_taskData.setReendDate( null );
			m_taskData.setRemLateStartDate( null );
			m_taskData.setRemLateEndDate( null );
			m_taskData.setExpectEndDate(null);
			m_taskData.setTotalFloatHrCnt( null );
			setFreeFloat( null );
			m_taskData.setEarlyStartDate(null);
			m_taskData.setEarlyEndDate(null);
			m_taskData.setLateStartDate(null);
			m_taskData.setLateEndDate(null);
			m_taskData.setReviewType("RV_OK");

			if( m_resources != null )
			{
				for( RecalcTaskRsrcLogicImpl tr : m_resources )
				{
					// For a task built as all non-driving timesheet, only resources reported
					// complete are finalized. The others keep their remaining values.
					if( !isAllnondrivingTimesheet() || tr.isNonDrivingTimesheetComplete(this)){
						if( tr.getTaskRsrcData().getActStartDate() == null )
							tr.getTaskRsrcData().setActStartDate( tr.getTaskRsrcData().getRestartDate() );
						if( tr.getTaskRsrcData().getActEndDate() == null )
						{
							Date trasDate = tr.getTaskRsrcData().getActStartDate();
							Date trreendDate = tr.getTaskRsrcData().getReendDate();
							// The actual finish is the later of the actual start and the remaining
							// finish. A null remaining finish gives the actual start, and a null
							// actual start gives the remaining finish.
							if(trasDate != null && (trreendDate == null || !trasDate.before(trreendDate)))
								tr.getTaskRsrcData().setActEndDate( trasDate );
							else 
								tr.getTaskRsrcData().setActEndDate( trreendDate );

						}

						tr.getTaskRsrcData().setRestartDate( null );
						tr.getTaskRsrcData().setReendDate( null );
						tr.getTaskRsrcData().setRemLateStartDate( null );
						tr.getTaskRsrcData().setRemLateEndDate( null );
						tr.getTaskRsrcData().setRemainQty( ZERO );
						tr.getTaskRsrcData().setRemainCrv( null );
					}
				}
			}
		}

		// update the task status
		m_taskData.setStatusCode(code);
	}

	/**
	 * <p>
	 * Gets the task data, wrapped by this object
	 * </p>
	 * 
	 * @return TaskFacade representing the task data
	 * @orphan
	 */
	public TaskFacade getTaskData()
	{
		return m_taskData;
	}

	/**
	 * <p>
	 * Gets the task's calendar
	 * </p>
	 * 
	 * @return CalendarFacade representing the task's calendar
	 * @orphan
	 */
	public CalendarFacade getCalendar()
	{
		return m_calendar;
	}

	/**
	 * Moves the restart date to the next working time; finish milestones
	 * are adjusted as finish dates.
	 */
	protected Date getEdgeAdjustedEarlyRestartDate( CalendarFacade cal, Date
			restartDate , boolean ignoreMilestones) throws PhoenixException
	{
		if( m_taskData.getTaskType().equals(  "TT_FinMile" ) )
			return getEdgeAdjustedEarlyReendDate(cal, restartDate, ignoreMilestones);

		if( restartDate == null )
			return restartDate;

		return CalendarUtil.getNextWorkingStartDate( cal, restartDate );
	}

	/**
	 * Adjusts a finish date that falls on a day boundary to the working
	 * time of the calendar; start milestones are adjusted as start dates.
	 */
	protected Date getEdgeAdjustedEarlyReendDate( CalendarFacade cal, Date
			reendDate , boolean ignoreMilestones) throws PhoenixException
	{
		if( reendDate == null )
		{
			return null;
		}


		// The Calendar is taken from a shared pool before the milestone check. The finally block
		// returns it on every path, including the early return and any exception.
		Calendar c = CalendarUtil.CALENDAR_POOL.pop();
		try
		{
			// Start milestones go to the restart adjustment with ignoreMilestones set. That method
			// redirects only finish milestones, so the two methods call each other at most once.
			if( !ignoreMilestones &&  m_taskData.getTaskType().equals( "TT_Mile" ) )
				return getEdgeAdjustedEarlyRestartDate( cal, reendDate , true);

			c.setTime( reendDate );
			CalendarUtil.rollBackToBeginningOfDay( c );
			final Date workDate;

			// A value that rolling back to the start of its day leaves unchanged lies exactly on a
			// day boundary, and is treated as the end of the previous day. Example: for 00:00 on
			// day D, workDate is 00:00 on D-1. If the next working start is 08:00 on D-1, the
			// result is 08:00 on D.
			if( c.getTime().equals( reendDate ) )
			{
				c.setTime( reendDate );
				c.add( Calendar.DATE, -1 );
				workDate = new Date( c.getTime().getTime() );

			}
			else
			{
				workDate = reendDate;
			}

			final Date endDate = CalendarUtil.getNextWorkingStartDate( cal, workDate );

			// If workDate is already working time, the original finish date is returned unchanged.
			if( !endDate.after( workDate ) )
				return reendDate;
			else
			{
				c.setTime( endDate );
				c.add( Calendar.DATE, 1 );
				return  new Date( c.getTime().getTime() );
			}
		}
		finally
		{
			CalendarUtil.CALENDAR_POOL.push( c );
		}
	}

	public void setFreeFloat(Double freeFloat) {
		// A null free float is stored as null. Only negative values are clamped.
		if (freeFloat != null && freeFloat < 0) {
			// negative free float is stored as zero
			freeFloat = ZERO;
		}
		m_taskData.setFreeFloatHrCnt(freeFloat);
	}

	public Date getProjectRestartDate() {
		ProjectFacade pr = getProject();
		if (pr == null) 
			return null; 
		// The last recalc date is used unless it is null or precedes the planned start. Otherwise
		// the planned start is used, which may itself be null.
		if (!(pr.getLastRecalcDate() == null || 
				(pr.getPlanStartDate() != null &&
				 pr.getLastRecalcDate().before(pr.getPlanStartDate()))))
			return pr.getLastRecalcDate();
		else
			return pr.getPlanStartDate();
	}
	
	protected ProjectFacade getProject(){
		return m_parentProject;
	}

	public Date getActProgressDate() {
		String status = m_taskData.getStatusCode();
		if (status.equals("TK_Active"))
		{
			Date dt = getProjectRestartDate();
			// The project restart date is returned only when it lies strictly between the actual
			// start and the restart. Both task dates must be non-null.
			if (m_taskData.getActStartDate().before(dt) && 
				m_taskData.getRestartDate().after(dt)) 
					return dt;
			else
				return m_taskData.getRestartDate();
		}
		else if (status.equals("TK_Complete"))
				return m_taskData.getActEndDate();
		else
			return null;
	}

	protected boolean respectProjectPlannedStart(Date targetStartDate) {
		return false;
	}

	public void setTaskTargetFromRemain()  {
		// for resources
		if(	m_resources != null) {
			// Resources are updated first. Task dates and duration are copied only when both
			// remaining dates exist, but quantities are copied even when null.
			for (RecalcTaskRsrcLogicImpl tr : m_resources)
				tr.setTargetFromRemain();
		} 

		// for  task ONLY IF rem info exists
		if (m_taskData.getRestartDate() != null &&
			m_taskData.getReendDate() != null)
		{
			m_taskData.setTargetStartDate(m_taskData.getRestartDate());	
			m_taskData.setTargetEndDate(m_taskData.getReendDate());	
			m_taskData.setTargetDrtnHrCnt(m_taskData.getRemainDrtnHrCnt()); 	
		}
		m_taskData.setTargetWorkQty(m_taskData.getRemainWorkQty());
		m_taskData.setTargetEquipQty(m_taskData.getRemainEquipQty());
	}	

	public void setTaskRemainFromTarget()  {
		// for resources
		if(	m_resources != null) {
			// Every field is copied unconditionally, nulls included.
			for (RecalcTaskRsrcLogicImpl tr : m_resources)
				tr.setRemainFromTarget();
		} 

		// for  task
		m_taskData.setRestartDate(m_taskData.getTargetStartDate());	
		m_taskData.setReendDate(m_taskData.getTargetEndDate());	
		m_taskData.setRemainDrtnHrCnt(m_taskData.getTargetDrtnHrCnt()); 	
		m_taskData.setRemainWorkQty(m_taskData.getTargetWorkQty());
		m_taskData.setRemainEquipQty(m_taskData.getTargetEquipQty());
	}	

	public void setResources( final RecalcTaskRsrcLogicImpl[] resources ) {
		// The array is stored, not copied, so a caller's later changes to it affect the next
		// recalculation. Null means no resources.
		this.m_resources = resources;
	}

	public RecalcTaskRsrcLogic[] getResources() {
		return this.m_resources;
	}

	public TaskRsrcFacade getTaskRsrcData(){
		return null;
	}

	public Double getActQty() {
		return null;
	}

	/* 
	 * This function provides central control for setting restart logic under various cases:
	 *
	 * (1) NOT STARTED and IN PROGRESS activities: the restart date cannot be cleared
	 * (2) IN PROGRESS and COMPLETED activities: the restart date cannot be set
	 *     before their actual start dates
	 */
	public boolean canSetRestartDate(Date restartDate) 
	{
		// A restart exactly on the actual start is allowed. Only strictly earlier dates are
		// refused.
		String status = m_taskData.getStatusCode();
		if ((restartDate == null) && (status.equals("TK_NotStart") || status.equals("TK_Active"))) 
			return false;
		else if ((status.equals("TK_Active") || status.equals("TK_Complete")) && restartDate != null && restartDate.before(
					m_taskData.getActStartDate()))
			return false;
		else 
			return true;
	}

	public boolean isAllnondrivingTimesheet() {
		return m_allnondrivingTimesheet;
	}
}
