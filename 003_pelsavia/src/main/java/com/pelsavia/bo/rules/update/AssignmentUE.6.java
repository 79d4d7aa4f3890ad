package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import java.util.Date;

/**
 * check* methods add each failed rule as a field error and return the collected exception; apply*
 * methods change the assignment and may move the activity's status.
 */
@Deprecated
public class AssignmentUE extends ActivityAssignmentCommonUE
{
	// Flag to indicate whether we need to trigger a post-calculation
	//    of the actual Cost of assignment or not
	private boolean m_bNeedRecalcActualCost = false;

	
	@SuppressWarnings("null")
private void applyAssignmentStartDate(Assignment assignment)
		throws PhoenixException
	{
		BeginDate startDate = assignment.getStartDate();
		// A NOT_STARTED activity takes the start as remaining start; otherwise it is recorded as
		// actual start.
		if (getActivityStatus(assignment) == ActivityStatus.NOT_STARTED)
		{
			assignment.setRemainingStart(startDate);
		}
		else // IN_PROGRESS or COMPLETED
		{
			assignment.setActualStart(startDate);
		}
	}

	@SuppressWarnings("null")
private void applyAssignmentFinishDate(Assignment assignment)
		throws PhoenixException
	{
		EndDate endDate = assignment.getFinishDate();
		// Until the activity is COMPLETED the finish is a remaining finish; after that it is the
		// actual finish.
		if (getActivityStatus(assignment) != ActivityStatus.COMPLETED)
		{
			assignment.setRemainingFinish(endDate);
		}
		else
		{
			assignment.setActualFinish(endDate);
		}
	}

	private void applyAssignmentPlannedLag(Assignment assignment)
		throws PhoenixException
	{
		// Planned start is derived from the lag only when field 42 was not changed in this update,
		// so an explicit value is kept.
		if (!assignment.isFieldChanged(42))
		{
			Activity activity = getActivity(assignment);

			// Compute ap.plan_start_date from ap.plan_lag_cnt
			java.sql.Date activityPlannedStart = activity.getPlannedStart();
			CalendarFacade calendar = getCalendar(assignment);

			Date finishDate = ActivityAssignmentDatesUtil.getFinishDate(
					calendar,
					activity.getActivityStatus(),
					activityPlannedStart,
					assignment.getPlannedLag(),
					null,
					null,
					1);

			// Make sure the start date is not on a boundary
			finishDate = CalendarUtil.getNextWorkingStartDate(calendar, finishDate);

			assignment.setPlannedStart(new BeginDate(finishDate));
		}
	}
	
	@SuppressWarnings("null")
private BOFieldException checkAssignmentPlannedStartDate(
		Assignment assignment,
		BOFieldException bfe)
		throws PhoenixException
	{
		// plan_start_date may not be null
		java.sql.Date plannedStart = assignment.getPlannedStart();
		if (plannedStart == null)
		{
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.planstartnull");
			bfe = BOFieldException.addFieldError(
					bfe,
					AssignmentDef.FLD_PlannedStart,
					sError);
		}

		// plan_start_date may not be earlier than respect project date
		Activity activity = getActivity(assignment);
		java.sql.Date prsd = getProjectRemainingStartDate(activity);
		if ((m_bRespectProjectDate) && (prsd != null) &&
			(compareTwoDates(plannedStart, prsd) < 0))
		{
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.planstartearly");
			bfe = BOFieldException.addFieldError(
					bfe,
					AssignmentDef.FLD_PlannedStart,
					sError);
		}

		// plan_start_date may not be earlier than activity's plan start date
		if (!isApplyActuals() &&
			compareTwoDates(plannedStart, activity.getPlannedStart()) < 0)
		{
			boolean hasError = true;
			if (isFromAPIImport())
			{
				// On API import the error stands only outside the create engine and only if the
				// date is still earlier after getEdgeAdjustedBeginDate, so a start sitting on a
				// calendar boundary is accepted.
				hasError = !m_bCalledByCreateEngine && compareTwoDates(getEdgeAdjustedBeginDate(getCalendar(assignment), plannedStart), activity.getPlannedStart()) < 0;
			}

			if (hasError)
			{
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString(
								"err.assignmentplannedstartcantbeearlierthanactivityplannedstart");
				bfe = BOFieldException.addFieldError(
						bfe,
						AssignmentDef.FLD_PlannedStart,
						sError);
			}
		}

		return bfe;
	}

	private void applyAssignmentPlannedStartDate(Assignment assignment)
		throws PhoenixException
	{
		// Only a NOT_STARTED activity keeps remaining start equal to planned start.
		if (getActivityStatus(assignment) == ActivityStatus.NOT_STARTED)
		{
			assignment.setRemainingStart(assignment.getPlannedStart());
		}
	}

	private void applyAssignmentPlannedFinishDate(Assignment assignment)
		throws PhoenixException
	{
		Activity activity = getActivity(assignment);

		// Recalculate actual units when the activity is in progress and its percent complete is linked to actuals
		if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS && isActivityLinkPctToActual(activity))
			recalcAssignmentActualUnits(assignment);
	}

	private BOFieldException  checkAssignmentPlannedFinishDate(
		Assignment assignment,
		BOFieldException bfe)
		throws PhoenixException
	{
		// plan_finish_date may not be null
		java.sql.Date plannedFinish = assignment.getPlannedFinish();
		if (plannedFinish == null)
		{
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.planfinishnull");
			bfe = BOFieldException.addFieldError(
					bfe,
					AssignmentDef.FLD_PlannedFinish,
					sError);
		}

		// plan_finish_date may not be earlier than the project planned start
		Projwbs projwbs = getProjwbs(assignment);
		if (m_bRespectProjectDate &&
				compareTwoDates(plannedFinish, projwbs.getProjectPlannedStart()) < 0)
		{
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.planfinishearly");
			bfe = BOFieldException.addFieldError(
					bfe,
					AssignmentDef.FLD_PlannedFinish,
					sError);
		}

		// plan_finish_date may not be earlier than plan_start_date
		if (!isApplyActuals() &&
			compareTwoDates(
					plannedFinish,
					assignment.getPlannedStart()) < 0)
		{
		    String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.planfinishbeforeplanstart");
			bfe = BOFieldException.addFieldError(
					bfe,
					AssignmentDef.FLD_PlannedFinish,
					sError);
		}

		return bfe;
	}

	private BOFieldException checkAssignmentActualStartDate(
		Assignment assignment,
		BOFieldException bfe)
		throws PhoenixException
	{
		java.sql.Date actualStart = assignment.getActualStart();
		if (actualStart == null)
		{
			// act_start_date must be present if actual units are non-zero
			Unit au = assignment.getActualUnits();
			if (!isApplyActuals() && au != null && au.compareTo(0.0) != 0)
			{
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.noremoveActStart");
				bfe = BOFieldException.addFieldError(
						bfe,
						AssignmentDef.FLD_ActualStart,
						sError);
			}
		}
		else
		{
			// act_start_date must not be greater than act_finish_date
			java.sql.Date actualFinish = assignment.getActualFinish();
			if (actualFinish != null &&
				compareTwoDates(actualStart, actualFinish) > 0)
			{
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.ActStartActFinish");
				bfe = BOFieldException.addFieldError(
						bfe,
						AssignmentDef.FLD_ActualStart,
						sError);
			}
		}
		return bfe;
	}

	@SuppressWarnings("null")
	private void applyAssignmentActualStartDate(Assignment assignment)
		throws PhoenixException
	{
		// Adjust activity's Status based on new value of actual start
		java.sql.Date actualStart = assignment.getActualStart();
		if (actualStart == null)
		{
			if (getActivityStatus(assignment) == ActivityStatus.COMPLETED)
			{
				setActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);
			}

			// Clearing actual start also clears actual finish and the pending-finished flag, since
			// a finish cannot stand without a start.
			assignment.setPendingFinished(false);
			assignment.setActualStart(null);
			assignment.setActualFinish(null);
			m_bsActivityDataChanged.set(2);
		}
		else
		{
			if (getActivityStatus(assignment) == ActivityStatus.NOT_STARTED)
			{
				setActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);
			}

			// act_start_date has changed, then activity_data_changed_flag should be set to true
			m_bsActivityDataChanged.set(2);
			
			// adjust assignment's remaining start
			java.sql.Date remainingStart = assignment.getRemainingStart();
			// Remaining start is left alone when field 89 was changed in this update.
			if (!assignment.isFieldChanged(89))
			{
				// Only adjust the remaining start while the activity is not completed
				if (getActivity(assignment).getActivityStatus() != ActivityStatus.COMPLETED)
				{
					// Remaining start only moves forward to the actual start; an existing later
					// remaining start is kept.
					if ((remainingStart == null) ||
					 (compareTwoDates(actualStart, remainingStart) > 0))
					{
						assignment.setRemainingStart(new BeginDate(actualStart));
					}
				}
			}
		}

		// Re-compute aptcf.re/ot_units based on the updated act_qty
		recalcAssignmentUnitsForCurve(assignment);

		// Sync Cost with updated Actual units
		if (getAssignmentSyncCostFromUnit(assignment))
		{
			// Cost is not recalculated here; the flag defers it until after the units are final.
			m_bNeedRecalcActualCost = true;
		}
	}

	/**
	 * Apply changes in assignment actual finish date.
	 */
	@SuppressWarnings("null")
	private void applyAssignmentActualFinishDate(Assignment assignment)
		throws PhoenixException
	{
		Activity activity = getActivity(assignment);

		// Case 1: Entering actual finish date for the assignment
		java.sql.Date actualFinish = assignment.getActualFinish();
		if (actualFinish != null)
		{
			// 1.1 Take care of invalid cases
			java.sql.Date actualStart = assignment.getActualStart();
			if (actualStart != null &&
				compareTwoDates(actualFinish, actualStart) < 0)
			{
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.actfinishlessactstart");
				// Unlike the check methods, this throws at once and leaves the assignment
				// unchanged.
				throw new BOFieldException(
						AssignmentDef.FLD_ActualFinish,
						sError);
			}

			// 1.2 If activity's status is NOT STARTED, set it to IN PROGRESS
			if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
			{
				setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
			}

			// 1.3 If actual start is null, set it to remaining start
			if (actualStart == null)
			{
				java.sql.Date remainingStart = assignment.getRemainingStart();
				// The new actual start may not fall after the actual finish, so it is capped at
				// the finish date.
				if (compareTwoDates(remainingStart, actualFinish) > 0)
				{
					// 1. if the remaining start exisiting is > actualFinish
					//    we need a new actual start other wise it would be invalid

					// set new actual start to be the actual finish
					assignment.setActualStart(new BeginDate(actualFinish));
				}
				else
				{
					assignment.setActualStart(
							new BeginDate(remainingStart));
				}
			}

			// 1.4 If actual units is null or 0, set it to remaining units
			Unit au = assignment.getActualUnits();
			if (au == null || au.compareTo(0.0) == 0)
			{
				// Copy remaining units into actual regular units before remaining units are zeroed
				// just below; reversing these two steps would copy zero.
				assignment.setActualRegularUnits(assignment.getRemainingUnits());
			}


			// 1.6 Reset remaining units to zero.
			assignment.setRemainingUnits(Unit.ZERO_UNIT);


			// 1.7 If actual finish is later than remaining start, move remaining start
			//     and remaining finish to the edge-adjusted actual finish
			BeginDate assnRemainingStart = assignment.getRemainingStart();
			if (assnRemainingStart != null && compareTwoDates(actualFinish, assnRemainingStart) > 0)
			{
				// Remaining start and finish both get the same date, leaving a zero-length
				// remaining span after the actual finish.
				java.sql.Date newEndDate = getEdgeAdjustedBeginDate(getCalendar(assignment), actualFinish);
				assignment.setRemainingStart(new BeginDate(newEndDate));
				assignment.setRemainingFinish(new EndDate(newEndDate));
			}


			// 1.8 set assignment's pending finished flag
			assignment.setPendingFinished(false);

			// 1.9 reset the remaining curve for the assignment
			assignment.setRemainingCurve(null);

			// 1.10 If all assignments of the activity have an actual finish date,
			//         then set activity status to COMPLETED; else set remaining duration to 0
			boolean bAllFinished = true;
			// With an empty m_assignments the loop never runs, bAllFinished stays true and the
			// activity is marked COMPLETED.
			for (Assignment m_assignment : m_assignments)
			{
				if (m_assignment.getActualFinish() == null)
				{
					bAllFinished = false;
					break;
				}
			}

			if (bAllFinished)
			{
				setActivityStatus(getActivity(assignment), ActivityStatus.COMPLETED);
			}
			else
			{
				// Reset the remaining duration to zero.
				assignment.setRemainingDuration(Duration.ZERO_DURATION);
			}

		}
		// Case 2: Removing actual finish date for the assignment
		else
		{
			// 2.1 If the activity was complete, change status to in progress
			if ( activity.getActivityStatus() == ActivityStatus.COMPLETED)
			{
				setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
			}
			// Removing the finish reopens a completed activity; remaining dates and units are left
			// as they were.
			assignment.setActualFinish(null);


		}

		// Set activity_data_changed_flag to TRUE to indicate that the activity has changed
		m_bsActivityDataChanged.set(
				2);

		// Sync Cost with updated Actual units
		if (getAssignmentSyncCostFromUnit(assignment))
		{
			m_bNeedRecalcActualCost = true;
		}
	}

	@SuppressWarnings("null")
private void applyAssignmentRemainingLag(Assignment assignment)
		throws PhoenixException
	{
		if (assignment.isFieldChanged(94))
		{
			setAssignmentRemainingLag(
					assignment,
					assignment.getRemainingLag());
		}

		// Set ap.remain_start_date based on ap.remain_lag_cnt
		// Compute remaining start date based on the
		// activity remaining start date; not on the assignment
		// remaining start date
        if (assignment.isFieldChanged(89)) {
			return;
        } else {
			Activity activity = getActivity(assignment);
			java.sql.Date activityRemainingStart = activity.getRemainingStart();
			CalendarFacade calendar = getCalendar(assignment);

			java.sql.Date startDate = CalendarUtil.getNextWorkingStartDate(
								calendar,
								ActivityAssignmentDatesUtil.getFinishDate(
								calendar,
								activity.getActivityStatus(),
								activityRemainingStart,
								getAssignmentRemainingLag(assignment),
								null,
								null,
								2));
            
            if (startDate != null) 
            {                
                // On API import a lag-derived start earlier than the actual start is not applied;
                // field 94 is reset instead, and remaining start keeps its value.
                if(isFromAPIImport() && assignment.getActualStart() != null && startDate.before(assignment.getActualStart())){
                    assignment.resetField(94);
                }
                else            
                {
                    assignment.setRemainingStart(new BeginDate(startDate));
                }
            }
        }
	}
	
	@SuppressWarnings("null")
private BOFieldException checkAssignmentRemainingStartDate(
		Assignment assignment,
		BOFieldException bfe)
		throws PhoenixException
	{
		java.sql.Date remainingStart = assignment.getRemainingStart();
		ActivityStatus activityStatus = getActivityStatus(assignment);
		// Remaining start is required while the activity is NOT_STARTED or IN_PROGRESS and
		// rejected once it is COMPLETED.
		if (remainingStart == null)
		{
			// remaining start date may not be null for NOT_STARTED and IN_PROGRESS assignment,
			//   but may be for COMPLETED
			if (activityStatus == ActivityStatus.NOT_STARTED ||
					activityStatus == ActivityStatus.IN_PROGRESS)
			{
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.remstartnull");
				bfe = BOFieldException.addFieldError(
						bfe,
						AssignmentDef.FLD_RemainingStart,
						sError);
			}
		}
		else
		{
			// remaining start date may not be set when the activity is completed
			if (activityStatus == ActivityStatus.COMPLETED)
			{
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.CannotSetRemstartWhenActivityCompleted");
				bfe = BOFieldException.addFieldError(
						bfe,
						"RemainingStart",
						sError);
			}

			// remaining start date may not be earlier than project remaining start date
			java.sql.Date prsd = getProjectRemainingStartDate(getActivity(assignment));
			if ((m_bRespectProjectDate) && (prsd != null) && (compareTwoDates(remainingStart, prsd) < 0))
			{
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.remstartearlyproj");
				bfe = BOFieldException.addFieldError(
						bfe,
						AssignmentDef.FLD_RemainingStart,
						sError);
			}

			// remaining start date may not be earlier than activity's remaining start date
			java.sql.Date activityStart = getActivity(assignment).getRemainingStart();
			if (!isApplyActuals() && (activityStart != null) && (compareTwoDates(remainingStart, activityStart) < 0))
			{
                boolean hasError = true;
                if (isFromAPIImport())
                {
                    // Same API-import tolerance as the planned-start check: outside the create
                    // engine the error stands only if the edge-adjusted date is still earlier.
                    hasError = !m_bCalledByCreateEngine && compareTwoDates(getEdgeAdjustedBeginDate(getCalendar(assignment), remainingStart), activityStart) < 0;
                }
                
                if (hasError)
                {
    				String sError = getPTransaction().getStringLocalizer()
    						.getLocalString("err.assignmentremainstartcantbeearlierthanactivityremainstart");
    
    				bfe = BOFieldException.addFieldError(
    						bfe,
    						AssignmentDef.FLD_RemainingStart,
    						sError);
                }
			}

			// remaining start date may not be earlier than actual start date
			if (prsd != null)
			{
				Date actualStart = assignment.getActualStart();
				// The actual-start and actual-finish rules apply only when a project remaining
				// start exists and the actual start is on or before it.
				if ((actualStart != null) && (compareTwoDates(actualStart, prsd)) <= 0)
				{
					if (compareTwoDates(remainingStart, actualStart) < 0)
					{
						String sError = getPTransaction().getStringLocalizer()
								.getLocalString("err.remstartearlyactstart");
						bfe = BOFieldException.addFieldError(
								bfe,
								AssignmentDef.FLD_RemainingStart,
								sError);
					}

					// remaining start date may not be earlier than actual finish date
					Date actualFinish = assignment.getActualFinish();
					// API import skips the rule that remaining start may not precede actual
					// finish.
					if (actualFinish != null && compareTwoDates(remainingStart, actualFinish) < 0 && !isFromAPIImport())
					{
						String sError = getPTransaction().getStringLocalizer()
								.getLocalString("err.remstartearlyactfinish");
						bfe = BOFieldException.addFieldError(
								bfe,
								AssignmentDef.FLD_RemainingStart,
								sError);
					}
				}
			}
		}
		return bfe;
	}

	private void applyAssignmentRemainingStartDate(Assignment assignment)
		throws PhoenixException
	{
		java.sql.Date remainingStart = assignment.getRemainingStart();
		// Remaining start and finish are cleared together; one cannot be null while the other is
		// set.
		if (remainingStart == null)
		{
			assignment.setRemainingFinish(null);
		}
		else if (getActivityStatus(assignment) == ActivityStatus.NOT_STARTED)
		{
			// Reverse of the planned-start rule: for NOT_STARTED, planned start follows remaining
			// start.
			assignment.setPlannedStart(assignment.getRemainingStart());
		}

		// Re-compute square curve ap.re/ot_units based on the updated rem_qty
		recalcAssignmentUnitsForCurve(assignment);
	}

	private void applyAssignmentRemainingFinishDate(Assignment assignment)
		throws PhoenixException
	{
		java.sql.Date remainingFinish = assignment.getRemainingFinish();
		// Clearing remaining finish also clears remaining start and the remaining curve.
		if (remainingFinish == null)
		{
			assignment.setRemainingStart(null);
			assignment.setRemainingCurve(null);
		}

		// Re-compute square curve ap.re/ot_units based on the updated rem_qty
		recalcAssignmentUnitsForCurve(assignment);
	}

	private void applyAssignmentPlannedUnits(Assignment assignment)
		throws PhoenixException
	{
		// Clear plan curve if planned units is reset to 0 or null
		Unit plannedUnits = assignment.getPlannedUnits();
		// A zero or null planned quantity has no distribution, so the planned curve is dropped.
		if ((plannedUnits == null) || (plannedUnits.compareTo(0.0) == 0))
		{
			assignment.setPlannedCurve(null);
		}

		// Re-compute square curve ap.re/ot_units based on the updated rem_qty
		recalcAssignmentUnitsForCurve(assignment);
	}

	/**
	 * Apply a change in the assignment's act_this_period_units.
	 * If the project's actual this period flag is true, then new act_units must
	 * be recomputed.
	 */
	private void applyAssignmentActualThisPeriodUnits(Assignment assignment)
		throws PhoenixException
	{
		Projwbs project = getProjwbs(assignment);
		// Runs only when the project tracks actual-this-period and field 76 was not changed in
		// this update.
		if (project.getProjectActualThisPeriod() && !assignment.isFieldChanged(76))
		{
			Unit actThisPeriodUnits = assignment.getActualThisPeriodUnits();
			if (actThisPeriodUnits == null)
				actThisPeriodUnits = Unit.ZERO_UNIT;

			// The value before this update is the baseline for the delta; null counts as zero.
			Unit oldActThisPeriodUnits = (Unit) assignment.getOriginalValue(156);
			if (oldActThisPeriodUnits == null)
				oldActThisPeriodUnits = Unit.ZERO_UNIT;

			Unit actUnits = assignment.getActualUnits();
			if (actUnits == null)
				actUnits = Unit.ZERO_UNIT;
            
            // Apply only the change in this-period units, so repeated edits don't add the period
            // twice; e.g. act=10, old period=3, new period=5 gives 10+5-3=12.
            assignment.setActualUnits(new Unit(actUnits.doubleValue() + actThisPeriodUnits.doubleValue() - oldActThisPeriodUnits.doubleValue()));
		}
	}

	/**
	 * Apply changes to actual units.
	 */
	private void applyAssignmentActualUnits(Assignment assignment) throws PhoenixException
	{
		// skip if in IsApplyActuals mode
		if (isApplyActuals())
			return;

		// Case: act_units is set to NULL or 0; reset act_reg_units and act_ot_units as well
		Unit actualUnits = assignment.getActualUnits();
		// Zero or null actuals clear the split and the actual curve and return before any status
		// change, so they never move the activity to IN_PROGRESS.
		if (actualUnits == null || actualUnits.compareTo(0.0) == 0)
		{
			assignment.setActualUnits(Unit.ZERO_UNIT);
			assignment.setActualRegularUnits(Unit.ZERO_UNIT);
			assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
			assignment.setActualCurve(null);
			return;
		}

		if (getActivityStatus(assignment) == ActivityStatus.NOT_STARTED)
		{
			setActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);
		}

		// act_start_date cannot be null, as a non-zero act_units is present
		if (assignment.getActualStart() == null)
		{
			Activity activity = getActivity(assignment);
			assignment.setActualStart(activity.getActualStart());
		}

		Unit origRegUnits = (Unit) assignment.getOriginalValue(74);
		if (origRegUnits == null)
		{
			origRegUnits = Unit.ZERO_UNIT;
		}
		Unit origOtUnits = (Unit) assignment.getOriginalValue(75);
		if (origOtUnits == null)
		{
			origOtUnits = Unit.ZERO_UNIT;
		}

		// Case: original regular or overtime units, or the new actual units, are negative
		if (origRegUnits.compareTo(0.0) < 0 ||
			origOtUnits.compareTo(0.0) < 0 ||
			actualUnits.compareTo(0.0) < 0)
		{
			if (!assignment.isFieldChanged(74))
			{
				// keep overtime units, regular units take the rest
				Unit otUnits = assignment.getActualOvertimeUnits();
				if (otUnits == null)
				{
					otUnits = Unit.ZERO_UNIT;
				}
				assignment.setActualRegularUnits(
						new Unit(actualUnits.doubleValue()
								- otUnits.doubleValue()));
			}
			else if (!assignment.isFieldChanged(75))
			{
				// keep regular units, overtime units take the rest
				Unit regUnits = assignment.getActualRegularUnits();
				if (regUnits == null)
				{
					regUnits = Unit.ZERO_UNIT;
				}
				assignment.setActualOvertimeUnits(new Unit(actualUnits.doubleValue() - regUnits.doubleValue()));
			}
			else // both re_ and ot_ units changed; actual units is their sum
			{
				Unit otUnits = assignment.getActualOvertimeUnits();
				if (otUnits == null)
				{
					otUnits = Unit.ZERO_UNIT;
				}
				Unit regUnits = assignment.getActualRegularUnits();
				if (regUnits == null)
				{
					regUnits = Unit.ZERO_UNIT;
				}
				// Both sides changed in this update, so the total follows their sum; e.g. reg=6,
				// ot=2 gives 8.
				assignment.setActualUnits(new Unit(otUnits.doubleValue() + regUnits.doubleValue()));
			}
		}
		else
		{
			// re-adjust regular and overtime actual units based on the actual units

			// Case: neither act_reg_qty nor act_ot_qty has been flagged - Actual Units changed
			if (!assignment.isFieldChanged(74) &&
				!assignment.isFieldChanged(75))
			{
				Unit regUnits = assignment.getActualRegularUnits();
				if (regUnits == null)
				{
					regUnits = Unit.ZERO_UNIT;
				}
				Unit otUnits = assignment.getActualOvertimeUnits();
				if (otUnits == null)
				{
					otUnits = Unit.ZERO_UNIT;
				}
				// If actual units cover the overtime units, regular units take the rest
				if (actualUnits.compareTo(otUnits) >= 0)
				{
					assignment.setActualRegularUnits(
							new Unit(actualUnits.doubleValue()
									- otUnits.doubleValue()));
				}

				// Case: avoid divide by zero error
				else if (otUnits.compareTo(0.0) != 0)
				{
					// Allocate fraction of sum based on proportion of each
					double dTotal = otUnits.doubleValue() + regUnits.doubleValue();

					assignment.setActualOvertimeUnits(
							new Unit(otUnits.doubleValue()
									* (actualUnits.doubleValue()) / dTotal));

					assignment.setActualRegularUnits(
							new Unit(regUnits.doubleValue()
									* (actualUnits.doubleValue()) / dTotal));
				}
				// Otherwise, nothing to divide up; regular units take the whole actual units
				else
				{
					assignment.setActualRegularUnits(
							new Unit(actualUnits.doubleValue()
									- otUnits.doubleValue()));
				}
			}
			// Case: regular units not changed; overtime units are preserved, adjust regular units instead
			else if (!assignment.isFieldChanged(74))
			{
				Unit otUnits = assignment.getActualOvertimeUnits();
				if (otUnits == null)
				{
					otUnits = Unit.ZERO_UNIT;
				}
				// Case: new value is smaller than the overtime units
				if (actualUnits.compareTo(otUnits) < 0)
				{
					// re_units value becomes zero, preserve consistency with .ot_units
					assignment.setActualRegularUnits(Unit.ZERO_UNIT);
					assignment.setActualUnits(otUnits);
				}
				else
				{
					assignment.setActualRegularUnits(
							new Unit(actualUnits.doubleValue()
									- otUnits.doubleValue()));
				}
			}
			// Case: regular units changed, overtime units not; regular units are preserved, adjust overtime units instead
			else if (!assignment.isFieldChanged(75))
			{
				Unit regUnits = assignment.getActualRegularUnits();
				if (regUnits == null)
				{
					regUnits = Unit.ZERO_UNIT;
				}
				// Case: new value is smaller than the regular units
				if (actualUnits.compareTo(regUnits) < 0)
				{
					// ot_units value becomes zero, preserve consistency with .re_units
					assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
					assignment.setActualUnits(regUnits);
				}
				else
				{
					assignment.setActualOvertimeUnits(
							new Unit(actualUnits.doubleValue()
									- regUnits.doubleValue()));
				}
			}

			// Case: regular and overtime units both changed; actual units is their sum
			else
			{
				Unit otUnits = assignment.getActualOvertimeUnits();
				if (otUnits == null)
				{
					otUnits = Unit.ZERO_UNIT;
				}
				Unit regUnits = assignment.getActualRegularUnits();
				if (regUnits == null)
				{
					regUnits = Unit.ZERO_UNIT;
				}
				// Both sides changed in this update, so actual units become reg + ot.
				assignment.setActualUnits(
						new Unit(otUnits.doubleValue()
								+ regUnits.doubleValue()));
			}
		}
	}

}
