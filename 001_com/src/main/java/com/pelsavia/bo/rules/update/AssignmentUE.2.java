package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import java.util.BitSet;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

// Update rules applied to resource assignments when their fields change.
public class AssignmentUE extends ActivityAssignmentCommonUE
{
    // applied rules and the associated field names, shared by all instances
    static BitSet appliedRules = new BitSet();
    static Set<String> fieldNames = new TreeSet<String>();

    private boolean allowEmptyResource = true;
    private boolean actualsChanged = false;
    private boolean actualChanged = false;
    private boolean financialsChanged = false;
    private boolean curveUpdated = false;
    private boolean hasEarlierSiblings = false;

    // set when one of the actual unit fields changes
    private boolean actualLinkSuppressed = false;

    private SpreadDateMgrCalculator spreadDateCalculator = null;

    // Adjusts dependent assignment fields before the field validations run.
    @Override
    protected void prepareRow(BusinessObject rowBo) throws PhoenixException
    {
        // The row is always an assignment here, so the cast fails fast on any other business
        // object.
        Assignment assignment = (Assignment)rowBo;

        // The calendar and activity are read once and reused by the date rules below, so every
        // rule works against the same activity status.
        CalendarFacade calendar = getAssignmentCalendar(assignment);
        Activity activity = getActivity(assignment);
        ActivityStatus activityStatus = activity.getActivityStatus();

        // a completed activity leaves no remaining work on its assignments
        if(activityStatus == ActivityStatus.COMPLETED)
        {
            // take the activity's actual start when none was given
            if(assignment.isFieldChanged(63) && assignment.getActualStart() == null)
            {
				assignment.setActualStart(activity
						.getActualStart());
            }

            if(assignment.isFieldChanged(77) && assignment.getActualFinish() == null)
            {
				// An explicitly cleared actual finish is reset instead of stored as null.
				assignment.resetField(77);
            }

			// Remaining dates, units and duration are cleared unconditionally. Remaining cost is
			// cleared only when shouldClearRemainingCost allows it.
			assignment.setRemainingFinish(null);
			assignment.setRemainingStart(null);
            assignment.setRemainingUnits(Unit.ZERO_UNIT);
            assignment.setRemainingDuration(Duration.ZERO_DURATION);
            if(shouldClearRemainingCost(assignment)) {
                assignment.setRemainingCost(Cost.ZERO_COST);
            }
        }

        // a new actual or remaining start resets the start date
        if((assignment.isFieldChanged(63) &&
		   		assignment.getActualStart() != null) ||
		   (assignment.isFieldChanged(84) &&
		   		assignment.getRemainingStart() != null))
        {
            // Resetting lets the start date be derived from the new actual or remaining start
            // instead of keeping the old value.
            assignment.resetField(64);
        }

        // a new actual or remaining finish resets the finish date
        if((assignment.isFieldChanged(77) &&
		   		assignment.getActualFinish() != null) ||
		   (assignment.isFieldChanged(85) &&
		   		assignment.getRemainingFinish() != null))
        {
			assignment.resetField(65);
        }

        // remaining lag
        if(assignment.isFieldChanged(89))
        {
            // A completed activity or a newly set actual finish forces zero remaining lag.
            // Otherwise a null lag becomes zero, so later arithmetic never sees null.
            if(activityStatus == ActivityStatus.COMPLETED)
            {
				assignment.setRemainingLag(Duration.ZERO_DURATION);
            }
            else if (assignment.isFieldChanged(77) &&
            	assignment.getActualFinish() != null)
            {
				assignment.setRemainingLag(Duration.ZERO_DURATION);
            }
            else if (assignment.getRemainingLag() == null)
            {
				assignment.setRemainingLag(Duration.ZERO_DURATION);
            }
        }

        // actual finish is not earlier than actual start
        if((((assignment.isFieldChanged(77) &&
        		assignment.getActualFinish() != null)) ||
           ((assignment.isFieldChanged(63) &&
           		assignment.getActualStart() != null))) &&
           assignment.getActualStart() != null &&
           assignment.getActualFinish() != null &&
           compareDates(assignment.getActualFinish(), assignment.getActualStart()) < 0)
        {
			// An actual finish before the actual start is pulled up to the start, giving a
			// zero-length span rather than an error.
			assignment.setActualFinish(new EndDate(assignment.getActualStart()));
        }

        // planned finish is not earlier than planned start
        if(((assignment.isFieldChanged(55) &&
        		assignment.getPlannedStart() != null)) ||
           ((assignment.isFieldChanged(56) &&
           		assignment.getPlannedFinish() != null)))
        {
            if(assignment.getPlannedStart() != null &&
            	assignment.getPlannedFinish() != null &&
            	compareDates(assignment.getPlannedFinish(), assignment.getPlannedStart()) < 0)
            {
            	assignment.setPlannedFinish(new EndDate(assignment.getPlannedStart()));
            }
        }

        // planned finish and duration changed without the planned start: when
        // the computed start falls before the activity's planned start, the
        // finish is computed from the activity's planned start instead
        if(!assignment.isFieldChanged(55) &&
        		assignment.isFieldChanged(59) &&
        	assignment.isFieldChanged(56))
        {
            // Works backward from the planned finish over the planned duration to find where the
            // assignment would start. Mode 1 is used for the planned dates.
            Date startDate = ActivityAssignmentDatesUtil.getStartDate(
				calendar, activityStatus, assignment.getPlannedFinish(),
				assignment.getPlannedDuration(),
				activity.getSuspendDate(), activity.getResumeDate(),
				1);

			if(compareDates(startDate, activity.getPlannedStart()) < 0)
			{
				// The finish is recomputed forward from the activity's planned start using the
				// assignment's duration and the activity's suspend and resume dates. The computed
				// start is then no earlier than the activity allows.
				assignment.setDate(56,
					ActivityAssignmentDatesUtil.getFinishDate(calendar, activityStatus,
					activity.getPlannedStart(), assignment.getPlannedDuration(),
					activity.getSuspendDate(), activity.getResumeDate(),
					1));
			}
		}

		// remaining finish is not earlier than remaining start
		if(((assignment.isFieldChanged(84) && assignment.getRemainingStart() != null)) ||
		   ((assignment.isFieldChanged(85) && assignment.getRemainingFinish() != null)))
		{
			if(assignment.getRemainingStart() != null && assignment.getRemainingFinish() != null &&
				compareDates(assignment.getRemainingFinish(), assignment.getRemainingStart()) < 0)
			{
				assignment.setRemainingFinish(new EndDate(assignment.getRemainingStart()));
			}
		}

		// remaining start is not earlier than actual start
		if((assignment.fieldExists(AssignmentDef.FLD_ActualStart) || assignment.fieldExists(AssignmentDef.FLD_RemainingStart)) &&
			((assignment.getActualStart() != null && assignment.getRemainingStart() != null) &&
			compareDates(assignment.getRemainingStart(), assignment.getActualStart()) < 0))
		{
			// The remaining start is clamped to the actual start, so remaining work never begins
			// before the actual work did.
			assignment.setRemainingStart(assignment.getActualStart());
		}

		// curves only apply to fixed duration activities
		if(assignment.isFieldChanged(12) && assignment.getCurveId() != null)
		{
			DurationType dt = activity.getDurationType();

			// A curve id is dropped here for other duration types. The validation pass also
			// reports an error for the same case when the curve field changed.
			if(dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS)
			{
				assignment.setCurveId(null);
			}
		}

        // remaining finish and duration changed without the remaining start
        if(!assignment.isFieldChanged(84) &&
            (assignment.isFieldChanged(104) && assignment.isFieldChanged(85)))
        {
            // Same backward calculation as for the planned dates, using the remaining finish and
            // duration with mode 2.
            Date startDate = ActivityAssignmentDatesUtil.getStartDate(calendar, activityStatus,
				assignment.getRemainingFinish(), assignment.getRemainingDuration(),
			    activity.getSuspendDate(), activity.getResumeDate(), 2);

			if(compareDates(startDate, activity.getRemainingStart()) < 0)
			{
				// Only the finish is moved. The remaining duration the caller gave is kept and
				// re-anchored at the activity's remaining start.
				assignment.setDate(85,
				ActivityAssignmentDatesUtil.getFinishDate(calendar, activityStatus,
			    	activity.getRemainingStart(), assignment.getRemainingDuration(),
			    	activity.getSuspendDate(), activity.getResumeDate(), 2));
			}
		}

		// remaining finish is not earlier than actual start
		if(((assignment.isFieldChanged(63) && assignment.getActualStart() != null)) ||
		   ((assignment.isFieldChanged(85) && assignment.getRemainingFinish() != null)))
		{
			if(assignment.getActualStart() != null && assignment.getRemainingFinish() != null &&
				compareDates(assignment.getRemainingFinish(), assignment.getActualStart()) < 0)
			{
				assignment.setRemainingFinish(new EndDate(assignment.getActualStart()));
			}
		}


		// switch the rate source when its resource or role is missing
		if(assignment.isFieldChanged(141) || 
				assignment.isFieldChanged(140))
		{
			if(assignment.fieldExists(AssignmentDef.FLD_RateSource))
			{
				RateSource rs = assignment.getRateSource();

				// When the rate source points at a missing resource it flips to role, and the
				// reverse for a missing role. Only one direction is applied per call.
				if(rs == RateSource.RESOURCE &&
						(assignment.isFieldChanged(18) || 
								assignment.fieldExists(AssignmentDef.FLD_ResourceId)) && assignment.getResourceId() == null)
				{
					assignment.setRateSource(RateSource.ROLE);
				}
				else if(rs == RateSource.ROLE && 
						(assignment.isFieldChanged(37) || 
								assignment.fieldExists(AssignmentDef.FLD_RoleId)) && assignment.getRoleId() == null)
				{
					assignment.setRateSource(RateSource.RESOURCE);
				}
			}	
		}
		
		// fixed units activities carry no curves
		DurationType durationType = activity.getDurationType();
		if (durationType == DurationType.FIXED_UNITS
				|| durationType == DurationType.FIXED_UNITS_PER_TIME) {
			assignment.setPlannedCurve(null);
			assignment.setActualCurve(null);
			assignment.setRemainingCurve(null);

			ObjectId curveId = assignment.getCurveId();
			// Curve id 9 is cleared on fixed units activities. The field validation below also
			// rejects that id when bucket curves are not allowed.
			if (curveId != null && curveId.toInteger().intValue() == 9) {
				assignment.setCurveId(null);
			}

			if (assignment.isFieldChanged(147)) {
				assignment.setResourceAssignmentSpread(null);
			}

		}

		if(!skipAssignmentRules)
		{
			// planned start is not earlier than the activity's planned start
			if(assignment.fieldExists(AssignmentDef.FLD_PlannedStart))
			{
				BeginDate assignmentPlannedStart = (BeginDate) assignment.getPlannedStart();
				if (assignmentPlannedStart != null) {
					BeginDate actPlannedStart = (BeginDate) activity.getPlannedStart();

					// A start before the activity's start is snapped forward only when the next
					// working time after it is still before the activity's start. A start that
					// falls in the non-working gap just before the activity's start is left as
					// given.
					if ((assignmentPlannedStart != null)
							&& (assignmentPlannedStart.before(actPlannedStart))
							&& (getNextWorkDate(getAssignmentCalendar(assignment), assignmentPlannedStart).before(actPlannedStart))) {
						assignmentPlannedStart = actPlannedStart;
					}

					// A changed duration wins over a changed finish, so the finish is reset and
					// derived from start plus duration. When only the finish changed, the duration
					// is derived from start to finish first and then the finish is reset.
					if (assignment.isFieldChanged(59)) {
						assignment.resetField(56);
					} else if (assignment
							.isFieldChanged(56)) {
						Date plannedFinish = assignment.getPlannedFinish();
						if (plannedFinish != null) {
							Duration plannedDuration = CalendarUtil.getDuration(
									getAssignmentCalendar(assignment),(BeginDate)assignmentPlannedStart,
									plannedFinish);
							assignment.setPlannedDuration(plannedDuration);
						}
							assignment.resetField(56);
					}
					// Written through setValue with the flag set, after the finish and duration
					// were settled from the adjusted start.
					assignment.setValue(55,
							assignmentPlannedStart, true);
				}
			}

			// remaining start is not earlier than the activity's remaining start
			boolean cleanStartFinish = false;
			BeginDate assignmentRemainingStart = assignment.getRemainingStart();
			if(assignment.fieldExists(AssignmentDef.FLD_RemainingStart) && assignmentRemainingStart != null)
			{
				BeginDate actRemainingStart = (BeginDate)activity.getRemainingStart();
				BeginDate actActualStart = (BeginDate)activity.getActualStart();

				// A remaining start earlier than the activity's actual start is replaced with the
				// activity's remaining start. That value may be null, so the next check guards it.
				if(actActualStart != null && assignmentRemainingStart.before(actActualStart)) {
					assignmentRemainingStart = actRemainingStart;
				}
				if(actRemainingStart != null)
				{
					// Same snapping rule as for the planned start. A start inside the non-working
					// gap just before the activity's remaining start is left alone.
					if( (assignmentRemainingStart.before(actRemainingStart)) &&
						(getNextWorkDate(getAssignmentCalendar(assignment), assignmentRemainingStart).before(actRemainingStart)))
					{
						assignmentRemainingStart = actRemainingStart;
					}

				}

				// A changed remaining duration wins over a changed remaining finish, mirroring the
				// planned-date handling above.
				if(assignment.isFieldChanged(104))
				{
					assignment.resetField(85);
				}
				else if(assignment.isFieldChanged(85))
				{
					Date remainingFinish = assignment.getRemainingFinish();
			    	if (remainingFinish != null) {
						Duration remainingDuration = CalendarUtil.getDuration(
							getAssignmentCalendar(assignment), assignmentRemainingStart,
							remainingFinish);
						assignment.setRemainingDuration(remainingDuration);
					}
					assignment.resetField(85);
				}

				assignment.setValue(84, assignmentRemainingStart, true);
				cleanStartFinish = true;
			}

			if(assignment.fieldExists(AssignmentDef.FLD_ActualStart) && assignment.getActualStart() != null)
			{
				cleanStartFinish = true;
			}

			// Once a remaining or actual start is known, the start and finish fields are reset so
			// they are derived again. Otherwise the existing start date is written back through
			// setValue.
			if(cleanStartFinish)
			{
				assignment.resetField(64);
				assignment.resetField(65);
			}
			else if(assignment.fieldExists(AssignmentDef.FLD_StartDate))
			{
				// re-apply the current start date
				assignment.setValue(64, assignment.getValue(64), true);
			}

		}
	}

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
    {
        // The base class validations run first, and their errors are carried forward in bfe.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        if(bUserChanged == true)
		{
			if(!skipAssignmentRules)
			{
				// the ActivityId of an assignment cannot change
				if(bo.isFieldChanged(9))
				{
					String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotChangeActivityIdInAssignment");
					bfe = BOFieldException.addFieldError(bfe, "ActivityId", sError);
				}
			}
        }

        if(bUserChanged == true)
        {
            if(!skipAssignmentRules)
            {
                if(bo.isFieldChanged(9))
                {
                   String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotChangeActivityIdInAssignment");
                   bfe = BOFieldException.addFieldError(bfe, "ActivityId", sError);
                }
            }
        }

        // Called before the assignment-specific checks, whatever errors have been gathered so far.
        needsDbUpdate(bo);

        Assignment assignment = (Assignment) bo;

        if (assignment.isFieldChanged(12)) {
			if(assignment.getCurveId() != null) {
				try {
					ObjectId curveId = assignment.getCurveId();
					if (curveId.getPrimaryKeyValue() == 9 && !isBucketCurveAllowed()) {
						String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotAssignBucketCurveToAssignment");
						bfe = BOFieldException.addFieldError(bfe, "CurveId", sError);
					}
				} catch (MultipartObjectIdException mpoie) {
					// A multipart curve id cannot yield a single key, so the update is aborted
					// instead of adding a field error.
					throw new PhoenixException("Failure updating CurveId", mpoie);
				}

				// Allow curves to be attached for Fixed Duration activities and Fixed Duration and Unit activities.
				Activity act = getActivity(assignment);
				DurationType dt = act.getDurationType();
				if (dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS) {
					String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotAssignResourceCurveToAssignment");
					bfe = BOFieldException.addFieldError(bfe, "CurveId", sError);
				}
			}
		}

        if(assignment.isFieldChanged(80) ||
			assignment.isFieldChanged(78) ||
			assignment.isFieldChanged(79))
        {
            // one of the actual unit fields changed
            actualLinkSuppressed = true;
        }

        if(assignment.isFieldChanged(108))
        {
			bfe = validateResourceType(assignment, bfe);
        }

        if(assignment.isFieldChanged(37))
        {
			bfe = validateRoleId(assignment, bfe);
        }

        if(assignment.isFieldChanged(18))
        {
			bfe = validateResourceId(assignment, bfe);
        }

        if(assignment.isFieldChanged(111))
        {
			bfe = noopFieldCheck(assignment, bfe);
        }

        if(assignment.isFieldChanged(55))
        {
        	bfe = validatePlannedStart(assignment, bfe);
        }

        if(assignment.isFieldChanged(56))
        {
        	bfe = validatePlannedFinish(assignment, bfe);
        }

        if(assignment.isFieldChanged(63))
        {
        	bfe = validateActualStart(assignment, bfe);
        }
        // Remaining date and this-period checks are skipped while actuals are being applied.
        if(assignment.isFieldChanged(84) && isApplyActuals() == false)
        {
        	bfe = validateRemainingStart(assignment, bfe);
        }
        if(assignment.isFieldChanged(64))
        {
        	bfe = validateStartDate(assignment, bfe);
        }
        if(assignment.isFieldChanged(85) && isApplyActuals() == false)
        {
        	bfe = validateRemainingFinish(assignment, bfe);
        }
        if(assignment.isFieldChanged(143) && isApplyActuals() == false)
        {
        	bfe = validateActualThisPeriodUnits(assignment, bfe);
        }
		if(assignment.isFieldChanged(57))
		{
			bfe = checkNegativeField57(assignment, bfe);
		}
		if(assignment.isFieldChanged(62))
		{
			bfe = checkNegativeField62(assignment, bfe);
		}
		if(assignment.isFieldChanged(58))
		{
			bfe = checkNegativeField58(assignment, bfe);
		}
		if(assignment.isFieldChanged(90))
		{
			bfe = checkNegativeField90(assignment, bfe);
		}
		if(assignment.isFieldChanged(103))
		{
			bfe = checkNegativeField103(assignment, bfe);
		}
		if(assignment.isFieldChanged(91))
		{
			bfe = checkNegativeField91(assignment, bfe);
		}
		if(assignment.isFieldChanged(105))
		{
			bfe = checkNegativeField105(assignment, bfe);
		}
		if(assignment.isFieldChanged(106))
		{
			bfe = checkNegativeField106(assignment, bfe);
		}
        if(assignment.isFieldChanged(123))
        {
			bfe = checkNegativeField123(assignment, bfe);
        }
        // Overtime fields are validated only when one of them changed to a nonzero value. Clearing
        // them to zero never triggers the check.
        if ((assignment.isFieldChanged(82) && assignment
        		.getActualOvertimeCost() != null && assignment
        		.getActualOvertimeCost().doubleValue() != 0.0)
        				
        				|| (assignment.isFieldChanged(79) && assignment
        		.getActualOvertimeUnits() != null && assignment
        		.getActualOvertimeUnits().doubleValue() != 0.0)
        		|| (assignment.isFieldChanged(115) && assignment 
        				.getOvertimeFactor().doubleValue()!= 0.0))		{
        	bfe = validateOvertimeFields(assignment, bfe);
        } 
        if(assignment.isFieldChanged(119))
        {
        	bfe = validatePricePerUnit(assignment, bfe);
        }

        if(assignment.isFieldChanged(147))
        {
        	bfe = validateResourceAssignmentSpread(assignment, bfe);
        }
        if(assignment.isFieldChanged(168))
        {
        	bfe = validateCurveProfile168(assignment, bfe);
        }
        if(assignment.isFieldChanged(169))
        {
        	bfe = validateCurveProfile169(assignment, bfe);
        }
        if(assignment.isFieldChanged(170))
        {
        	bfe = validateCurveProfile170(assignment, bfe);
        }

        if (assignment.isFieldChanged(115)) {
			bfe = validateOvertimeFactor(assignment, bfe);
        }

        return bfe;
	}

	private BOFieldException validateOvertimeFactor(Assignment assignment,
			BOFieldException bfe) throws PhoenixException {
		ObjectId id = assignment.getResourceId();
		// An overtime factor needs a resource unless empty resources are allowed on this instance.
		if (id == null && !isAllowEmptyResource()) {
			bfe = BOFieldException.addFieldError(
					bfe,
					AssignmentDef.FLD_OvertimeFactor,
					pTransaction.getStringLocalizer().getLocalString(
							"err.overtimefactor"));

		}
		return bfe;
	}

	/**
	 * Derived-field updates run in this fixed order after validation. Later steps read values that
	 * earlier steps may have rewritten.
	 */
	protected void normalizeCurveId(Assignment assignment) throws PhoenixException
    {
        if(assignment.isFieldChanged(168))
        {
        	onField168Changed(assignment);
        }

        if(assignment.isFieldChanged(169))
        {
        	onField169Changed(assignment);
        }

        if(assignment.isFieldChanged(170))
        {
        	onField170Changed(assignment);
        }

		if(assignment.isFieldChanged(140)
			|| assignment.isFieldChanged(141))
        {
        	updateCostPerQuantity(assignment);
        }

		if(assignment.isFieldChanged(12))
		{
			recalcAssignment(assignment);
		}

		if(assignment.isFieldChanged(24))
		{
			updatePrimaryResource(assignment);
		}

		if(assignment.isFieldChanged(111))
		{
			checkRecalcFlags(assignment);
		}

		if(assignment.isFieldChanged(60))
		{
			computePlannedStart(assignment);
		}

		if(assignment.isFieldChanged(89))
		{
			recalcRemainingStart(assignment);
		}

		if(assignment.isFieldChanged(55))
		{
			updatePlannedStartFields(assignment);
		}

		if(assignment.isFieldChanged(56))
		{
			refreshInProgressUnits(assignment);
		}

		if(assignment.isFieldChanged(63))
		{
			applyActualStart(assignment);
		}

		if(assignment.isFieldChanged(77))
		{
			applyActualFinish(assignment);
		}

		if(assignment.isFieldChanged(84))
		{
			syncRemainingStart(assignment);
		}

		if(assignment.isFieldChanged(85))
		{
			clearRemainingWithoutFinish(assignment);
		}

		if(assignment.isFieldChanged(57))
		{
			clearPlannedCurveIfNoUnits(assignment);
		}

		if(assignment.isFieldChanged(143))
		{
			applyActualThisPeriod(assignment);
		}

		if(assignment.isFieldChanged(80))
		{
			syncActualUnits(assignment);
		}

		if(assignment.isFieldChanged(144))
		{
			updateActualCostThisPeriod(assignment);
		}

		if(assignment.isFieldChanged(83))
		{
			syncActualCost(assignment);
		}

		if(assignment.isFieldChanged(78) || assignment.isFieldChanged(79))
		{
			updateRemainingUnits(assignment);
		}

		if(assignment.isFieldChanged(81) || assignment.isFieldChanged(82))
		{
			updateRemainingCost(assignment);
		}

		Activity activity = getActivity(assignment);
		ActivityStatus activityStatus = activity.getActivityStatus();

		// actual progress on a not started activity puts it in progress
		if(activityStatus == ActivityStatus.NOT_STARTED &&
			(
				(assignment.isFieldChanged(80) && assignment.getActualUnits().compareTo(0.0) != 0) ||
				(assignment.isFieldChanged(78) && assignment.getActualRegularUnits().compareTo(0.0) != 0) ||
				(assignment.isFieldChanged(79) && assignment.getActualOvertimeUnits().compareTo(0.0) != 0) ||
				(assignment.isFieldChanged(123) && assignment.getUnitPercentComplete().compareTo(0.0) != 0)
			)
		)
		{
			changeActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);
		}

		if(activityStatus == ActivityStatus.IN_PROGRESS)
		{
			if(assignment.isFieldChanged(104))
			{
				Duration remainingDuration = assignment.getRemainingDuration();

				// On an in-progress activity, a positive remaining duration clears the actual
				// finish. For an all non-driving timesheet activity this happens only when there
				// is no actual finish yet.
				if(remainingDuration != null && remainingDuration.compareTo(0.0) > 0 &&
						(!isAllNonDrivingTimesheet(activity) ||  assignment.getActualFinish() == null))
				{
					assignment.setActualFinish(null);
				}
			}
			else if(assignment.isFieldChanged(90))
			{
				Unit units = assignment.getRemainingUnits();

				if(units != null && units.doubleValue() > 0.0)
				{
					// a missing remaining start becomes the next working time after the data date
					if(assignment.getRemainingStart() == null)
					{
						Date dataDate = getEffectiveDataDate(activity);
						// A missing remaining start becomes the first working start after the
						// effective data date on the assignment calendar.
						assignment.setRemainingStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(getAssignmentCalendar(assignment), dataDate)));
					}

		            assignment.setActualFinish(null);
				}
			}
		}

		// remaining work on a completed activity puts it back in progress
		if(activityStatus == ActivityStatus.COMPLETED)
		{
			// The checks run in order and stop at the first hit: remaining units, then a positive
			// remaining duration, then remaining cost. The cost only counts when a cost
			// recalculation is required.
			boolean bSetToInProgress = false;

			if(assignment.isFieldChanged(90))
			{
				Unit remainingUnits = assignment.getRemainingUnits();

				if (remainingUnits != null && remainingUnits.compareTo(0.0) != 0)
				{
					bSetToInProgress = true;
				}
			}

			if (!bSetToInProgress && assignment.isFieldChanged(104))
			{
				Duration remainingDuration = assignment.getRemainingDuration();

				if(remainingDuration != null && remainingDuration.compareTo(0.0) > 0)
				{
					bSetToInProgress = true;
				}
			}

			if (!bSetToInProgress && assignment.isFieldChanged(103))
			{
				Cost remainingCost = assignment.getRemainingCost();

				if (remainingCost != null && remainingCost.compareTo(0.0) != 0 && isCostRecalcRequired(assignment))
				{
					bSetToInProgress = true;
				}
			}

			if(bSetToInProgress)
			{
				changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
			}
		}

		if(assignment.isFieldChanged(118)
				|| assignment.isFieldChanged(119))
        {
        	syncCostPerQuantity(assignment);
        }

		if(assignment.isFieldChanged(107))
		{
			// Clears the per-instance rule flags.
			resetRuleFlags();
		}
    }

}
