package com.pelsavia.services.common.activities;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.model.AssignmentActualsImpl;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.log.LogFactory;

import java.util.Date;

/**
 * RecalcTaskRsrcLogicImpl: defines a base implementation for task resource/assignment non-UI-specific
 * computational logic.
 */

public class RecalcTaskRsrcLogicImpl implements RecalcTaskRsrcLogic,
												TaskLogicConstants {
	
	/** Constructs a RecalcTaskRsrcLogicImpl based upon the specified TaskRsrcFacade and
	 * calendar.
	 * @param taskRsrcData TaskRsrcFacade
	 * @param calendar CalendarFacade
	 * @param task RecalcTaskLogicImpl
	 * @param project ProjectFacade
	 */
	public RecalcTaskRsrcLogicImpl(TaskRsrcFacade taskRsrcData, CalendarFacade calendar,
										RecalcTaskLogicImpl task, ProjectFacade project) {
		this.taskRsrcData = taskRsrcData;
		this.calendar = calendar;
		this.task = task;
		this.project = project;
	}
	
	protected RecalcTaskRsrcLogicImpl(TaskRsrcFacade taskRsrcData) {
		this.taskRsrcData = taskRsrcData;
	}
	
	/** Returns the contained TaskRsrcFacade.
	 * @return the TaskRsrcFacade.
	 */
	@Override
	public TaskRsrcFacade getTaskRsrcData() {
		return taskRsrcData;
	}
	
	/** Sets the ProjectFacade reference.
	 * @param project the parent project facade
	 */
	public void setProject(ProjectFacade project) {
		this.project = project;
	}
	
	/** Recalculates various actual fields from other actual values: act start/end date
	 * and actual curves.
	 */
	public void recalcActual(RecalcTaskLogicImpl task) {
		String statusCode = task.getTaskData().getStatusCode();
		
		// Status codes are compared with equals on the left-hand value, so a null status throws
		// here.
		if (statusCode.equals("TK_NotStart")) {
			taskRsrcData.setActStartDate(null);
			taskRsrcData.setActEndDate(null);
			taskRsrcData.setActualCrv(null);
		} else if (statusCode.equals("TK_Active")) {
			// An active assignment with logged units but no actual start takes its remaining start
			// as the actual start.
			if ((getActQty() > 0.0) && (taskRsrcData.getActStartDate() == null)) {
				taskRsrcData.setActStartDate(taskRsrcData.getRestartDate());
			}
			
			if ((taskRsrcData.getRemainQty() != null)
					&& (taskRsrcData.getRemainQty() > 0.0))
				taskRsrcData.setActEndDate(null);
		} else if (statusCode.equals("TK_Complete")) {
			// When every timesheet is non-driving, missing actual dates are not filled in from the
			// other dates.
			if (!task.isAllnondrivingTimesheet()) {
				if (taskRsrcData.getActStartDate() == null) {
					taskRsrcData.setActStartDate(taskRsrcData.getActEndDate());
				}
			
				if (taskRsrcData.getActEndDate() == null) {
					taskRsrcData.setActEndDate(taskRsrcData.getReendDate());
				}
			}
			
		    // Keeps the actual end no earlier than the actual start, e.g. start on the 10th and
		    // end on the 8th becomes end on the 10th.
		    if (    taskRsrcData.getActStartDate() != null &&
		    		taskRsrcData.getActEndDate() != null &&
		            taskRsrcData.getActEndDate().before(taskRsrcData.getActStartDate())) {
		            taskRsrcData.setActEndDate(taskRsrcData.getActStartDate());
		    }
		}
	}
	
	/** Gets the sum of act_reg_qty and act_ot_qty.
	 * @return Double - the sum of act_reg_qty and act_ot_qty.
	 */
	@Override
	public Double getActQty() {
		
		// Null regular or overtime quantities count as zero, so the sum is never null.
		double actReqQty;
		
		if (taskRsrcData.getActRegQty() == null) {
			actReqQty = 0.0;
		} else {
			actReqQty = taskRsrcData.getActRegQty();
		}
		
		double actOtQty;
		if (taskRsrcData.getActOtQty() == null ) {
			actOtQty = 0.0;
		} else {
			actOtQty = taskRsrcData.getActOtQty();			
		}
		
		return Double.valueOf(actReqQty + actOtQty);
	}
	
	/** Gets the calendar associated with the contained task resource.
	 * @param task the task object.
	 * @return calendar CalendarFacade
	 */
	@Override
	public CalendarFacade getCalendar(RecalcTaskLogic task) {
		return calendar;
	}
		
	
	/** Recalculates remaining fields based on remaining duration/units per hour and
	 * other remaining-related values.
	 * @throws PhoenixException
	 */
	public void recalcRemain(RecalcTaskLogicImpl task) throws PhoenixException {
		TaskFacade taskData = task.getTaskData();
		String sCode = taskData.getStatusCode();
		
		if (sCode.equals("TK_NotStart") || sCode.equals("TK_Active")) {
			Double remainDrtn = getRemainDrtnHrCnt(task);
			Date startdate = task.getTaskData().getRestartDate();
			recalcRemainDates(remainDrtn, task, startdate);
		} else if (sCode.equals("TK_Complete")) {
			// A completed assignment without an actual end keeps its remaining dates and quantity.
			if (taskRsrcData.getActEndDate() != null) {
				taskRsrcData.setRestartDate(null);
				taskRsrcData.setReendDate(null);
				setRemainQty(task, ZERO, true);
			}
		}
		
		recalcRemainCost();
	}
	
	/** If the task cost is synced with the quantity, recalculate
	 * the remaining cost. */
	protected void recalcRemainCost() {
		if (getSyncCostFromUnit()) {
			Double costPerQty = getCostPerQty();
			// A missing rate or quantity is treated as zero, giving a zero remaining cost rather
			// than a null.
			if (costPerQty == null)
				costPerQty = ZERO;
			
			Double remainQty = taskRsrcData.getRemainQty();
			if (remainQty == null)
				remainQty = ZERO;
			
			taskRsrcData.setRemainCost(remainQty * costPerQty);
		}
	}
	
	/** Recalculates the resource remaining start/end dates.
	 * @param remainDrtn the active task's remaining hours.
	 * @param task the parent task.
	 * @param startdate the starting date.
	 * @throws PhoenixException
	 */
	protected void recalcRemainDates(Double remainDrtn, RecalcTaskLogicImpl task, Date startdate)
	    throws PhoenixException
	{
		CalendarFacade cal = getCalendar(task);
		
		// Start is pushed forward by the remaining lag, then snapped to the next working time
		// before the duration is added.
		taskRsrcData.setRestartDate(
				CalendarUtil.getFinishDate(
								cal,
								startdate,
								new Duration(getRemainLagDrtnHrCnt())));
		
		taskRsrcData.setRestartDate(
				CalendarUtil.getNextWorkingStartDate(
							cal,
							taskRsrcData.getRestartDate()));
		
		taskRsrcData.setReendDate(
				CalendarUtil.getFinishDate(
								cal,
								taskRsrcData.getRestartDate(),
								new Duration(remainDrtn)));
	}
	
	/** Recalculates resource target dates and durations based on target duration/
	 * units per hour and other target-related values.
	 * @param task the parent task.
	 * @throws PhoenixException
	 */
	public void recalcTarget(RecalcTaskLogicImpl task) throws PhoenixException {
		CalendarFacade rsrcCal = getCalendar(task);
		
		Double targetDrtn = getTargetDrtnHrCnt(task);
		
		// Lag hours are converted to milliseconds, e.g. 2.5 h gives 9000000 ms.
		Date startDate = new Date(CalendarUtil.getFinishDate(
									rsrcCal,
									task.getTaskData().getTargetStartDate(),
									(long) (taskRsrcData.getTargetLagDrtnHrCnt()
												.doubleValue() * 3600000), true)
											.getTime());
		
		taskRsrcData.setTargetStartDate(CalendarUtil.getNextWorkingStartDate(
												rsrcCal,
												startDate));
		
        // Negative durations are allowed for every assignment type except AssignmentActualsImpl.
        boolean allowNegativeDuration = !(taskRsrcData instanceof AssignmentActualsImpl);
        taskRsrcData.setTargetEndDate(new Date(CalendarUtil.getFinishDate(
    												rsrcCal,
    												startDate,
    												(long) (targetDrtn.doubleValue() * 3600000),
    												allowNegativeDuration)
    											.getTime()));
	}
	
	/** Returns the remaining lag duration based on the resource's actuals and
	 * remaining lag.
	 * @return remaining lag duration in hours
	 * @throws PhoenixException
	 */
	@Override
	public Double getRemainLagDrtnHrCnt() throws PhoenixException {
		RecalcTaskLogicImpl task = getTask();
		String sType = task.getTaskData().getStatusCode();
		
		if (sType.equals("TK_NotStart")) {
			return taskRsrcData.getRelagDrtnHrCnt();
		}
		
		if (sType.equals("TK_Complete")) {
			return ZERO;
		}
		
		if (sType.equals("TK_Active")) {
			Date dataDate = task.getProjectRestartDate();
			Duration actDrtn = new Duration(0.0);
			
			// Only lag already elapsed since the actual start is subtracted; if the data date is
			// not after the actual start nothing is.
			if (task.getTaskData().getActStartDate() != null
						&& dataDate.after(task.getTaskData().getActStartDate())) {
					try {
						actDrtn = TaskCalendarHelper
										.getDuration(getCalendar(task), task.getTaskData()
																.getActStartDate(),
														task.getActProgressDate(), task, true);
					} catch (Exception e) {
						LogFactory.getLogger(RecalcTaskRsrcLogicImpl.class).error("Error while invoking getRemainLagDrtnHrCnt" + e);
						e.printStackTrace();
					}
				}

			Double relagDrtnHrCnt = taskRsrcData.getRelagDrtnHrCnt();
			
			if (relagDrtnHrCnt != null
					&& relagDrtnHrCnt > actDrtn.doubleValue()) {
				// Example: 16 h of remaining lag with 10 h already elapsed leaves 6 h; if elapsed
				// exceeds lag the result is 0.
				return taskRsrcData.getRelagDrtnHrCnt() - actDrtn.doubleValue(); 
			} 
			
			return 0.0;
		}
		
		return ZERO;
	}
	
	/** Returns the parent task.
	 * @return the task
	 */
	protected RecalcTaskLogicImpl getTask() {
		return task;
	}
	
	
	/** Returns the remaining duration of a resource assignment.
	 * @return remaining duration of a resource assignment, in hours.
	 */
	@Override
	public Double getRemainDrtnHrCnt() throws PhoenixException {
		return getRemainDrtnHrCnt(task);
	}
	
	public Double getRemainDrtnHrCnt(RecalcTaskLogicImpl task)
	    throws PhoenixException
	{
		// The duration depends on units per hour.  For units per hour > 0
		// use (remain_qty / remain_qty_per_hr).  Otherwise, use (restart_date
		// & reend_date) and calendar.
		
		Double qtyPerHr = taskRsrcData.getRemainQtyPerHr();
		
		// Rates within 0.001 of zero are treated as zero, so the calendar span is used instead and
		// no division by a tiny rate occurs.
		if (qtyPerHr != null && (qtyPerHr >= 0.001 || qtyPerHr <= -0.001)) {
			// Example: 40 units at 5 units per hour gives 8 hours before rounding.
			return taskRsrcData.getRemainQty() != null
						? Double.valueOf(
							RecalcTaskLogicImpl.roundDuration(taskRsrcData.getRemainQty()
							.doubleValue() / qtyPerHr.doubleValue())
						).doubleValue()
							: 0; 
		} else {
			CalendarFacade cal = getCalendar(task);
			Duration duration = CalendarUtil.getDuration(cal, taskRsrcData.getRestartDate(),
	                        taskRsrcData.getReendDate());
			return duration.doubleValue();
		}
	}
	
	/** Sets the remaining quantity, and optionally recalculates remaining units per hour.
	 * @param value remaining quantity value
	 * @param updateQtyPerHr true to recalculate units per hour
	 * @throws PhoenixException
	 */
	@Override
	public void setRemainQty(Double value, boolean updateQtyPerHr)
	    throws PhoenixException
	{
		setRemainQty(task, value, updateQtyPerHr);
	}
	
	public void setRemainQty(RecalcTaskLogicImpl task, Double value, boolean updateQtyPerHr)
	    throws PhoenixException
	{
		// Setting the same value again changes nothing, including the task status.
		if (value.equals(taskRsrcData.getRemainQty()))
			return;
		
    	if ((value > 0.0) && (task.getTaskData().getStatusCode().equals("TK_Complete"))) {
        	// setting remaining units to a non-zero value will set the task status to Active
			task.getTaskData().setStatusCode("TK_Active");
        }
		
    	// Read before the quantity changes so the new rate is based on the prior duration.
    	Double curRemainDrtnHrCnt = getRemainDrtnHrCnt(task);
		
		taskRsrcData.setRemainQty(RecalcTaskLogicImpl.round(value, 6));
		
		if (value > 0.0) {
			taskRsrcData.setActEndDate(null);
		} else if (DoubleType.EQ(value.doubleValue(),0.0)) {
			taskRsrcData.setRemainCrv(null);
		}
		
		if (updateQtyPerHr) {
			String dType = task.getTaskData().getDurationType();
			// Fixed-duration types keep the duration and derive the rate, e.g. 24 units over 8 h
			// gives 3 per hour; a zero duration leaves the rate untouched.
			if ((dType.equals("DT_FixedDrtn") || dType.equals("DT_FixedDUR2")) && (curRemainDrtnHrCnt > 0.0))
				taskRsrcData.setRemainQtyPerHr(RecalcTaskLogicImpl.round(value/curRemainDrtnHrCnt, 8));
		}
	}
	
	/** Returns whether the unit rate rate is synced with the cost rate.
	 * @return true if the cost is synced to the units.
	 */
	public boolean getSyncCostFromUnit() {
		return "Y".equals(taskRsrcData.getCostQtyLinkFlag());
	}
	
	/** Returns the cost per quantity.
	 * @return the cost/qty rate from the resource, or if null, the project's default cost/quantity
	 */
	public Double getCostPerQty() {
		if (taskRsrcData.getCostPerQty() == null)
			return getProject().getDefCostPerQty();
		
		return taskRsrcData.getCostPerQty();
	}
	
	/** Returns the ProjectFacade reference.
	 * @return the project.
	 */
	protected ProjectFacade getProject() {
		return project;
	}
	
	/** Returns the target activity duration based on target fields of the task.
	 * @return duration in hours
	 * @throws PhoenixException
	 */
	public Double getTargetDrtnHrCnt(RecalcTaskLogicImpl task) throws PhoenixException {
		
		Double qtyPerHr = taskRsrcData.getTargetQtyPerHr();
		
		// Same near-zero threshold as the remaining duration; getTargetQty must be non-null when a
		// rate is used.
		if (qtyPerHr != null && ((qtyPerHr >= 0.001) || (qtyPerHr <= -0.001))) {
			return RecalcTaskLogicImpl
					.roundDuration(taskRsrcData.getTargetQty()
										/ qtyPerHr);
		}
		
		CalendarFacade cal = getCalendar(task);
		
		return CalendarUtil.getDuration(cal, taskRsrcData.getTargetStartDate(),
	                        taskRsrcData.getTargetEndDate()).doubleValue();
	}
	
	/** Sets the target values of the task based on remaining values.
	 */
	public void setTargetFromRemain() {
		// Updates the target fields from
		// the remaining fields
		taskRsrcData.setTargetStartDate(taskRsrcData.getRestartDate());
		taskRsrcData.setTargetEndDate(taskRsrcData.getReendDate());
		taskRsrcData.setTargetLagDrtnHrCnt(taskRsrcData.getRelagDrtnHrCnt());
		if (taskRsrcData.getRemainQtyPerHr() != null)
			taskRsrcData.setTargetQtyPerHr(RecalcTaskLogicImpl.round(taskRsrcData.getRemainQtyPerHr(), 8));
		if (taskRsrcData.getRemainQty() != null)
			taskRsrcData.setTargetQty(RecalcTaskLogicImpl.round(taskRsrcData.getRemainQty(), 6));
		taskRsrcData.setTargetCost(getTaskRsrcData().getRemainCost());
		taskRsrcData.setTargetCrv(getTaskRsrcData().getRemainCrv());
		checkEmptyManualCurves();
	}
	
	/** If the curve_id == MANUAL_CURVE_ID but the curve has no data,
	 * reset the curve_id to null.
	 */
	public void checkEmptyManualCurves() {
		Integer curveId = getTaskRsrcData().getCurveId();
		// Compares int values, so two distinct Integer objects with equal ids still match.
		if (curveId != null && curveId.intValue() == MANUAL_CURVE_ID.intValue()) {
			String targetCrv = getTaskRsrcData().getTargetCrv();
			String actualCrv = getTaskRsrcData().getActualCrv();
			String remainCrv = getTaskRsrcData().getRemainCrv();
			if ((targetCrv == null || targetCrv.length() == 0) && (actualCrv == null || actualCrv.length() == 0)
					&& (remainCrv == null || remainCrv.length() == 0)) {
				getTaskRsrcData().setCurveId(null);
			}
		}
	}
	
	/** Sets the remaining values of the task based on the target values.
	 */
	public void setRemainFromTarget() {
		// Updates the remaining fields from
		// the target fields
		taskRsrcData.setRestartDate(taskRsrcData.getTargetStartDate());
		
		taskRsrcData.setReendDate(taskRsrcData.getTargetEndDate());
		
		taskRsrcData.setRelagDrtnHrCnt(
				taskRsrcData.getTargetLagDrtnHrCnt());
		
		// Unlike setTargetFromRemain, target values are copied without null checks, so null target
		// rate or quantity must not reach round.
		taskRsrcData.setRemainQtyPerHr(RecalcTaskLogicImpl.round(taskRsrcData.getTargetQtyPerHr(), 8));
		
		taskRsrcData.setRemainQty(RecalcTaskLogicImpl.round(taskRsrcData.getTargetQty(), 6));
		
		taskRsrcData.setRemainCost(getTaskRsrcData().getTargetCost());
		
		taskRsrcData.setRemainCrv(getTaskRsrcData().getTargetCrv());
		
		checkEmptyManualCurves();
	}
	
	/**
	 * Updates the remaining lag duration of the task.
	 * @param cnt new value, in hours
	 * @throws PhoenixException
	 */
	@Override
	public void setRemainLagDrtnHrCnt(Double cnt) throws PhoenixException {
		setRemainLagDrtnHrCnt(task, cnt);
	}
	
	/**
	 * Updates the remaining lag duration of the object for not-started/in-progress tasks
	 * and level-of-effort tasks.
	 *
	 * @param cnt
	 *            Number of hours.
	 * @throws PhoenixException
	 */
	@Override
	public void setRemainLagDrtnHrCnt(RecalcTaskLogic task, Double cnt)
	    throws PhoenixException
	{
			if (task.getTaskData().getTaskType().equals("TT_LOE")) {
				setRelagDrtnHrCnt(task, cnt);
			} else {
				String status = task.getTaskData().getStatusCode();
				
				if (status.equals("TK_NotStart")) {
					setRelagDrtnHrCnt(task, cnt);
				} else if (status.equals("TK_Active")) {
					Date dataDate = task.getProjectRestartDate();
					
					Double actDrtn;
					
					Date actStartDate = taskRsrcData.getActStartDate();
					if (actStartDate != null && dataDate.after(actStartDate)) {
						actDrtn = CalendarUtil.getDuration(calendar,
								task.getTaskData().getActStartDate(),
								dataDate)
								.doubleValue();
					} else {
						actDrtn = 0.0;
					}
					// Active tasks store lag measured from the actual start, so elapsed hours are
					// added, e.g. 4 h requested after 6 h elapsed stores 10 h.
					if (cnt > 0.0
							|| (taskRsrcData.getRelagDrtnHrCnt().compareTo(
									actDrtn) >= 0))
						setRelagDrtnHrCnt(task, cnt + actDrtn);
				}
			}
	}
	
	/** Sets the remaining lag duration / lag remaining duration.
	 * @param cnt Double value of remaining lag duration in hours.
	 */
	public void setRelagDrtnHrCnt(RecalcTaskLogic task, Double cnt) {
		// Any positive lag reopens a completed task.
		if (cnt > 0.0 && task.getTaskData().getStatusCode().equals("TK_Complete"))
			task.setStatusCode("TK_Active");
		getTaskRsrcData().setRelagDrtnHrCnt(RecalcTaskLogicImpl.round(cnt, 6));
	}
	
	/**
	 * Returns the actual progress date for this assignment.
	 *
	 * @return always <code>null</code> here
	 */
	public Date getActProgressDate() {
		return null;
	}
	
	/**
	 * Updates the remaining duration count of the object.
	 * 
	 * @param cnt
	 *            Number of hours as a floating point.
	 * @throws PhoenixException
	 */
	@Override
	public void setRemainDrtnHrCnt(Double cnt) throws PhoenixException {
		setRemainDrtnHrCnt(task, cnt);
	}

	/**
	 * Updates the remaining duration count of the object.
	 * 
	 * @param cnt
	 *            Number of hours.
	 * @throws PhoenixException
	 */
	public void setRemainDrtnHrCnt(RecalcTaskLogicImpl task, Double cnt)
	    throws PhoenixException
	{
		double value = cnt.doubleValue();
		
		if ((value > 0.0) && task.getTaskData().getStatusCode().equals("TK_Complete"))
			task.getTaskData().setStatusCode("TK_Active");
		
		// Only the status may change for all-non-driving timesheet tasks; the quantities and dates
		// are left as they are.
		if (task.isAllnondrivingTimesheet()) {
			return;
		}
		
		CalendarFacade cal = getCalendar(task);
		
		String dType = task.getTaskData().getDurationType();
		double remainingQty = taskRsrcData.getRemainQty() == null
				? 0.0
				: taskRsrcData.getRemainQty().doubleValue();
		// Task duration types FIXEDQTY and FIXEDDUR2 maintain remaining units.
		if (dType.equals("DT_FixedQty") || dType.equals("DT_FixedDUR2")) {
			// Calculate Units Per Hour
			if (value > 0.0) {
				// Fixed-units types keep units and derive the rate, e.g. 20 units over 10 h gives
				// 2 per hour.
				taskRsrcData.setRemainQtyPerHr(
						RecalcTaskLogicImpl.round((remainingQty / value), 8));

                // If Units per hour == 0 and remaining units == 0
				if (taskRsrcData.getRemainQtyPerHr().doubleValue() == 0.0
						&& remainingQty == 0.0)
                {
					// With no units and no rate, the end date is derived from the duration alone;
					// 3.6E06 converts hours to milliseconds.
					taskRsrcData.setReendDate(new Date(
									CalendarUtil.getFinishDate(cal, taskRsrcData.getRestartDate(),
	                        						(long)(cnt.doubleValue() * 3.6E06),
	                        						true).getTime()));
            	}
			} else {
                // A zero or negative duration clears units and collapses the end onto the start.
                taskRsrcData.setRemainQty(ZERO);
                taskRsrcData.setRemainCrv(null);
                taskRsrcData.setReendDate(taskRsrcData.getRestartDate());
            }
        } else if (dType.equals("DT_FixedDrtn") || dType.equals("DT_FixedRate")) {
			// Calculate Remaining Units for FDU/FR
			setRemainQty(task, value * taskRsrcData.getRemainQtyPerHr().doubleValue(), false);
			
			// Uses the quantity captured before setRemainQty ran, not the newly computed one.
			if (remainingQty > 0.0)
				taskRsrcData.setActEndDate(null);
			
			if (value > 0.0
					&& taskRsrcData.getRemainQtyPerHr().doubleValue() == 0.0
					&& remainingQty == 0.0)
            {
				taskRsrcData.setReendDate(new Date(
								CalendarUtil
										.getFinishDate(cal, taskRsrcData
												.getRestartDate(),
												(long)(cnt.doubleValue() * 3.6E06),
												true).getTime()));
			}
        }
	}
	
	/**
	 * Updates the restart date of the resource.
	 * @throws PhoenixException
	 */
	@Override
	public void setRestartDate(Date restartDate) throws PhoenixException {
		setRestartDate(task, restartDate);
	}
	
	/**
	 * Updates the restart date of the object.
	 * @param restartDate
	 * @throws PhoenixException
	 */
	@Override
	public void setRestartDate(RecalcTaskLogic task, Date restartDate)
	    throws PhoenixException
	{
		
		String statusCode = task.getTaskData().getStatusCode();
		Date projRestart = task.getProjectRestartDate();
		
		// Clearing the date only takes effect on completed tasks that have an actual end.
		if (restartDate == null) {
			// Don't clear the remaining fields if the task is not-started or active.
			if (statusCode.equals("TK_NotStart") || statusCode.equals("TK_Active"))
				return;
			
			if (taskRsrcData.getActEndDate() != null) {
				taskRsrcData.setRestartDate(null);
				taskRsrcData.setReendDate(null);
			}
			return;
		} else {
			if (restartDate.before(projRestart) &&
					isRestartDateLocked()) {
				return;
			}
		}
		
		// A new remaining start may not fall before the actual start or actual end.
		if (taskRsrcData.getActStartDate() != null &&
				restartDate.before(taskRsrcData.getActStartDate())) {
			return;
		}
		
		if (taskRsrcData.getActEndDate() != null &&
				restartDate.before(taskRsrcData.getActEndDate())) {
			return;
		}
		
		if (statusCode.equals("TK_Complete"))
			task.setStatusCode("TK_Active");
		
		// Moving earlier than the task start shifts the task start and re-expresses every
		// assignment's lag from the new date.
		if (task.getTaskData().getRestartDate() != null
					&& restartDate.before(task.getTaskData().getRestartDate())) {
			if (!task.canSetRestartDate(restartDate))
				return;
			
			// The task's own lag becomes zero because the task start now matches this date.
			setRemainLagDrtnHrCnt(task, ZERO);
			RecalcTaskRsrcLogic m_resources[] = task.getResources();
			for (RecalcTaskRsrcLogic tr : m_resources) {
				if (tr.getTaskRsrcData().getRestartDate() != null) {
					tr.setRemainLagDrtnHrCnt(task,
							Double.valueOf(
							CalendarUtil
										.getDuration(tr.getCalendar(task), restartDate,
												tr.getTaskRsrcData()
															.getRestartDate())
												.doubleValue()));
				}
				
			}
			task.getTaskData().setRestartDate(
					new java.sql.Date(restartDate.getTime()));
		} else {
			// Otherwise the assignment start moves and its lag becomes the calendar hours from the
			// task start, rounded to 6 places.
			taskRsrcData.setRestartDate(new java.sql.Date(restartDate
									.getTime()));
			
			setRemainLagDrtnHrCnt(task,
					Double.valueOf(
					RecalcTaskLogicImpl.round(CalendarUtil
													.getDuration(getCalendar(task), task
															.getTaskData()
															.getRestartDate(),
															restartDate).doubleValue(),
											6)));
		}
	}
	
	/**
	 * @return <code>true</code> if the assignment status prevents the restart date from being updated.
	 */
	protected boolean isRestartDateLocked() {
		return false;
	}
	
	@Override
	public boolean isNonDrivingTimesheetComplete(RecalcTaskLogicImpl task) {
		return false;
	}
	
	@Override
	public boolean isNonDrivingTimesheetInprogress(RecalcTaskLogicImpl task) {
		return false;
	}
	
	/**
	 * Assigned in every constructor; the three-argument constructor is the only one that sets
	 * calendar, task and project.
	 */
	protected final TaskRsrcFacade taskRsrcData;
	private CalendarFacade calendar;
	
	private RecalcTaskLogicImpl task;
	private ProjectFacade project;
}
