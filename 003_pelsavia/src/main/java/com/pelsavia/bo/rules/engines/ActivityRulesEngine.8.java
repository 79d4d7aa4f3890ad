package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.sql.Date;
import java.sql.Types;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Applies activity field-change rules. Each handler validates the changed field and then derives
 * dependent units, durations, dates, status and assignment actuals.
 */
public class ActivityRulesEngine extends AbstractRulesEngine<Activity>
{
	/**
	 * Filled lazily by getAssignments and never reset in this class.
	 */
	private Set<Assignment> m_assignments;
	
	private void atCompletionNonLaborUnitsChanged(Activity bo)
	throws PhoenixException
	{
		// Both checks run before any value is derived, so a rejected value throws before remaining
		// units change.
		checkActivityAllowNegativeUnitsOrCost(bo, 201);
		checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(
				bo, 
				201,
				66);
		
		ActivityStatus status = bo.getActivityStatus();
		if (status == ActivityStatus.NOT_STARTED ||
			status == ActivityStatus.IN_PROGRESS)
		{
			//
			// When the AtCompletionNonLaborUnits changed and user does not provide a value for
			// remaining units, we calculate remaining units.
			//
			// If remaining units is provided by user, then skip the calculation.
			//
			if (! bo.isFieldChanged(104))
			{
				Unit acnlu = bo.getAtCompletionNonLaborUnits();
				Unit anlu = bo.getActualNonLaborUnits();
				// Remaining is at-completion minus actual. For example, 120 - 45 gives 75. This
				// runs only for activities not yet completed, and only when remaining was not
				// supplied directly.
				bo.setRemainingNonLaborUnits(new Unit(acnlu.doubleValue() - anlu.doubleValue()));
			}
		}
	}
	
	private void constraintDate2Changed(Activity bo)
	throws PhoenixException
	{
        java.util.Date ctDate = bo.getConstraintDate2();
		
		//
		// When secondary constraint date set, 
		//		- Secondary Constraint must be set
		//		- Secondary Constraint is not 'Mandatory Start' or 'Mandatory Finish'
		//
		if (ctDate != null)
		{
			ConstraintType ct = null;
			
			// The type in effect after the update is checked: the new one if it changed in this
			// request, otherwise the stored one.
			if (bo.isFieldChanged(442))
			{
				ct = bo.getConstraintType2();
			}
			else
			{
				ct = (ConstraintType)bo.getOriginalValue(442);
			}
			
			if (isConstraintTypeNull(ct))
			{
				throw new BOFieldException(
						"ConstraintDate2", 
						"When Secondary constraint is not defined, constraint date can not be set.");
			}
			
			if (ct == ConstraintType.MANDATORY_FINISH ||
				ct == ConstraintType.MANDATORY_START)
			{
				throw new BOFieldException(
					"ConstraintDate2", 
					"When Primary constraint is 'Mandatory Start' or 'Mandatory Finish', secondar constraint date can not be set.");
			}
		}
	}
	
	private void durationPercentCompleteChanged(Activity bo)
	throws PhoenixException
	{
		Percent newPercent = bo.getDurationPercentComplete();
		if (null == newPercent)
		{
			newPercent = new Percent(0.0);
		}
		// The null value is written back as 0, so the later getters in this method read 0 instead
		// of null.
		bo.setDurationPercentComplete( newPercent );
		//
		// Check if Percent Complete in valid range
		//
		if (bo.isFieldChanged(234))
		{
			// The range is checked only when this field itself changed in the request.
			checkPercentValueRange(newPercent, "DurationPercentComplete");
		}
		
		//
		// A service update only sets the actual values from the new percent; otherwise
		// status, units, duration and dates are recalculated.
		//
		if (! optionExists(PRequestOptionItem.SERVICE_UPDATE))
		{
			//
			// Get duration percent complete and then use the DurationPercentComplete to 
			// calculate activity status
			//
			double percent = 0.0;
			Percent p = bo.getDurationPercentComplete();
			if (p == null) {
				p = Percent.ZERO_PERCENT;
			}
			percent = p.doubleValue();
			applyActivityPercentCompleteToActivityStatus(bo, percent);
			
			// If the activity is completed skip all following calculations.
			if (bo.getActivityStatus() == ActivityStatus.COMPLETED)
			{
				// A completed activity keeps its duration, dates and assignment actuals as they
				// are.
				return;
			} 

			//
			// Skip the following calculations when the remaining start was changed.
			//
			if (! bo.isFieldChanged(98))
			{							
				// At 100% the remaining units are cleared only for fixed-units duration types.
				// Other types keep their remaining units.
				if (DoubleType.EQ(percent, 1.0))
				{
					DurationType dt = bo.getDurationType();
					if (dt == DurationType.FIXED_UNITS ||
						dt == DurationType.FIXED_DURATION_AND_UNITS)
					{
						// Clear the remaining units
						bo.setRemainingLaborUnits(new Unit(0.0));
						bo.setRemainingNonLaborUnits(new Unit(0.0));
					}
				}
				// Recalculate remaining duration
				Duration dur = bo.getPlannedDuration();
				if (dur != null)
				{
					// Remaining duration is the unfinished share of planned duration. For example,
					// planned 10 at 0.3 gives 7. A null planned duration leaves remaining duration
					// unchanged.
					bo.setRemainingDuration(new Duration(dur.doubleValue() * (1.0 -  percent)));
				}
				
				// Now we have new Remaining Duration value. Based on it and other 
				// information, recalculate the Remaining Finish date
				if (! bo.isFieldChanged(95))
				{
					CalendarFacade calendar = getCalendar(bo);
					Date finishDate = ActivityAssignmentDatesUtil.
						getFinishDate(calendar, 
									  bo.getActivityStatus(),
									  bo.getRemainingStart(),
									  bo.getRemainingDuration(), 
									  bo.getSuspendDate(),
									  bo.getResumeDate(),
									  2
									  );
					if (finishDate != null) {
						bo.setRemainingFinish(new EndDate(finishDate));
					}
					else {
					    // When no finish date can be computed, the remaining finish is cleared
					    // rather than left stale.
					    bo.setRemainingFinish(null);
					}
					
				}
				
				// Recalculate the *Actual* value of each assignment without a curve if "Link % complete to actual" option 
				// is turned on.				
				if (isActivityLinkPctToActual(bo)) {
					Set<Assignment> assignments = getAssignments(bo);
					for (Assignment assignment : assignments) {
						if (assignment.getCurveId() == null) {
		                   // Only assignments without a curve get actual = planned units *
		                   // percent. For example, planned 80 at 0.25 gives actual 20.
		                   assignment.setActualUnits(new Unit(assignment.getPlannedUnits().doubleValue() * percent));
						}
					}
				}
			}
			
		}
		else
		{
			// A service update only sets actuals from the new percent and from each assignment. It
			// then flags the assignments and the activity data as changed.
			setActivityActualsOnPctChange(bo);
			
			// Update assignment's "Actual values".
			Set<Assignment> assignments = getAssignments(bo);
			for (Assignment assignment : assignments) {
				recalcAssignmentActualUnits(assignment, bo);
			}
			
			bo.setAssignmentChanged(true);
			setActivityDataChanged();
		}
		
	}
	
	private void unitsPercentCompleteChanged(Activity bo)
	throws PhoenixException
	{
		Percent newPercent = bo.getUnitsPercentComplete();
		if (null == newPercent)
		{
			newPercent = new Percent(0.0);
		}
		bo.setUnitsPercentComplete(newPercent);
		//
		// Check if Percent Complete in valid range
		//
		if (bo.isFieldChanged(237))
		{
			checkPercentValueRange(newPercent, "UnitsPercentComplete");
		}
		
		double percent = 0.0;
		Percent p = bo.getUnitsPercentComplete();
		if (p == null)
		{
			p = Percent.ZERO_PERCENT;
		}
		percent = p.doubleValue();
		applyActivityPercentCompleteToActivityStatus(bo, percent);
		
		// Zero percent resets both actuals to zero. Remaining units go back to the activity totals
		// unless the caller supplied remaining units.
		if (DoubleType.EQ(percent, 0.0))
		{
			bo.setActualLaborUnits(Unit.ZERO_UNIT);
			if (! bo.isFieldChanged(102))
			{
				Unit dCurTotalQty = getActivityTotalLaborUnits(bo);
				bo.setRemainingLaborUnits(dCurTotalQty);
			}
			
			// Clear Actual Non Labor Units
			bo.setActualNonLaborUnits(Unit.ZERO_UNIT);

			// Set Remaining Non Labor Units to the activity's total Non Labor Units
			if (! bo.isFieldChanged(104))
			{
				Unit dCurTotalNLQty = getActivityTotalNonLaborUnits(bo);
				bo.setRemainingNonLaborUnits(dCurTotalNLQty);
			}
		}
		else if (DoubleType.GT(percent, 0.0))
		{
			if (bo.getActualLaborUnits().compareTo(0.0) == 0)
			{
				Unit dCurRemainQty = bo.getRemainingLaborUnits();
				if (dCurRemainQty.compareTo(0.0) > 0)
				{
					if (! bo.isFieldChanged(63))
						bo.setActualLaborUnits(new Unit(percent * dCurRemainQty.doubleValue()));
					if (! bo.isFieldChanged(102))
						bo.setRemainingLaborUnits(new Unit(dCurRemainQty.doubleValue() * (1.0 - percent)));
				}
			}
			else 
			{
				// Do not change Actual Labor Units
				// Calculate Remaining Labor Units accordingly
				if (! bo.isFieldChanged(102))
					bo.setRemainingLaborUnits(new Unit(bo.getActualLaborUnits().doubleValue() * (1.0 - percent) / percent));
			}
			
			if (bo.getActualNonLaborUnits().compareTo(0.0) == 0)
			{
				Unit dCurRemainNLQty = bo.getRemainingNonLaborUnits();
				if (dCurRemainNLQty.compareTo(0.0) > 0)
				{
					if (! bo.isFieldChanged(66))
						bo.setActualNonLaborUnits(new Unit(percent * dCurRemainNLQty.doubleValue()));			
					if (! bo.isFieldChanged(104))
						bo.setRemainingNonLaborUnits(new Unit(dCurRemainNLQty.doubleValue() * (1.0 - percent)));
				}
			}
			else 
			{
				// Do not change Actual Non Labor Units
				// Calculate Remaining Non Labor Units accordingly
				if (! bo.isFieldChanged(104))
					bo.setRemainingNonLaborUnits(new Unit(bo.getActualNonLaborUnits().doubleValue() * (1.0 - percent) / percent));
			}
		}
		
		
	}
	
	private void physicalPercentCompleteChanged(Activity bo)
	throws PhoenixException
	{
		Percent newPercent = bo.getPhysicalPercentComplete();
		if (null == newPercent)
		{
			newPercent = new Percent(0.0);
		}
		bo.setPhysicalPercentComplete( newPercent );
		//
		// Check if Percent Complete in valid range
		//
		if (bo.isFieldChanged(232))
		{
			checkPercentValueRange(newPercent, "PhysicalPercentComplete");
		}
		
		//
		// If PercentCompleteType is not Physical, skip the rest of calculation.
		//
		PercentCompleteType type = bo.getPercentCompleteType();
		// Only a physical percent complete type goes on to change status and the stored physical
		// value.
		if (type != PercentCompleteType.PHYSICAL)
		{
			return;
		}
		
		Percent p = bo.getPhysicalPercentComplete();
		if (p == null) {
			p = Percent.ZERO_PERCENT;
		}
		Projwbs projwbs = getProjwbs(bo.getWbsId());
		// It should not update Activity.status when using physical% complete driven by steps
		if(!projwbs.getProjectPhysicalPctCptUseSteps()) {
			double percent = p.doubleValue();
			applyActivityPercentCompleteToActivityStatus(bo, percent);
		}
		bo.setDBPhysicalPercentComplete(p);
	}
	
	private void actualThisPeriodNonLaborUnitsChanged(Activity bo)
	throws PhoenixException
	{
		//
		// A nonzero Actual This Period Non Labor Units can be set only when the activity is in either IN_PROGRESS
		// or COMPLETED status.
		//
		Unit actThisPeriodUnits = bo.getActualThisPeriodNonLaborUnits();
		// A null or zero value is allowed in any status. Only a nonzero value requires in-progress
		// or completed.
		if (actThisPeriodUnits != null && actThisPeriodUnits.compareTo(0.0) != 0) {
			ActivityStatus at = bo.getActivityStatus();
			if (at != ActivityStatus.IN_PROGRESS && at != ActivityStatus.COMPLETED) {
				String sError = getLocalizer().getLocalString("err.cannotModifyActThisPeriodNonlaborUnits");
				throw new BOFieldException("ActualThisPeriodNonLaborUnits", sError);
			}
		}
		
		//
		// When the project uses actual this period and the actual units were not changed directly,
		// the actual units are changed by the difference between the new and the original
		// this-period units.
		//
		Projwbs project = getProjwbs(bo.getWbsId());
		if (project.getProjectActualThisPeriod())
		{
			if (! bo.isFieldChanged(66))
			{
				// Use the entered *This Period Units value to modify *Actual value.
				actThisPeriodUnits = bo.getActualThisPeriodNonLaborUnits();
				if (actThisPeriodUnits == null) {
					actThisPeriodUnits = Unit.ZERO_UNIT;
				}
				
				// Get the original *This Period value and then calculate what we need to change for 
				// Actual *Units.
				Unit oldActThisPeriodUnits = (Unit)bo.getOriginalValue(277);	
				if (oldActThisPeriodUnits == null) 
				{
					oldActThisPeriodUnits = Unit.ZERO_UNIT;
				}
				
				// Updated Actual *Units value by modifying its original value by the delta change of 
				// *This Period Units.
				Unit actUnits = bo.getActualNonLaborUnits();
				// Same delta rule as for labor units. For example, actual 40, original 10 and new
				// 15 give 45.
				bo.setActualNonLaborUnits(
					new Unit(actUnits.doubleValue() + actThisPeriodUnits.doubleValue() - oldActThisPeriodUnits.doubleValue()));
			}
		}
	}
	
	private void actualThisPeriodLaborUnitsChanged(Activity bo)
	throws PhoenixException
	{
		//
		// A nonzero Actual This Period Labor Units can be set only when the activity is in either IN_PROGRESS
		// or COMPLETED status.
		//
		Unit actThisPeriodUnits = bo.getActualThisPeriodLaborUnits();
		// Same rule as for non-labor units: only a nonzero value is limited to in-progress or
		// completed activities.
		if (actThisPeriodUnits != null && actThisPeriodUnits.compareTo(0.0) != 0) {
			ActivityStatus at = bo.getActivityStatus();
			if (at != ActivityStatus.IN_PROGRESS && at != ActivityStatus.COMPLETED) {
				String sError = getLocalizer().getLocalString("err.cannotModifyActThisPeriodUnits");
				throw new BOFieldException("ActualThisPeriodLaborUnits", sError);
			}
		}
		
		//
		// When the project uses actual this period and the actual units were not changed directly,
		// the actual units are changed by the difference between the new and the original
		// this-period units.
		//
		Projwbs project = getProjwbs(bo.getWbsId());
		if (project.getProjectActualThisPeriod())
		{
			if (! bo.isFieldChanged(63))
			{
				// Use the entered *This Period Units value to modify *Actual value.
				actThisPeriodUnits = bo.getActualThisPeriodLaborUnits();
				if (actThisPeriodUnits == null) {
					actThisPeriodUnits = Unit.ZERO_UNIT;
				}
				// Get the original *This Period value and then calculate what we need to change for 
				// Actual *Units.
				Unit oldActThisPeriodUnits = (Unit)bo.getOriginalValue(276);	
				if (oldActThisPeriodUnits == null) 
				{
					oldActThisPeriodUnits = Unit.ZERO_UNIT;
				}
			
				// Updated Actual *Units value by modifying its original value by the delta change of 
				// *This Period Units.
				Unit actUnits = bo.getActualLaborUnits();
				// Actual moves by the change in this-period units, not by their full value. For
				// example, actual 40, original this-period 10 and new this-period 15 give actual
				// 45. A null original or new value counts as zero.
				bo.setActualLaborUnits(
					new Unit(actUnits.doubleValue() + actThisPeriodUnits.doubleValue() - oldActThisPeriodUnits.doubleValue()));

			}
		}
	}
	
	private void percentCompleteChanged(Activity bo)
	throws PhoenixException
	{
		Percent newPercent = bo.getPercentComplete();
		if (null == newPercent)
		{
			newPercent = new Percent(0.0);
		}
		bo.setPercentComplete( newPercent );
		//
		// Check if Percent Complete in valid range
		//
		if (bo.isFieldChanged(240))
		{
			// Physical percent complete driven by steps cannot be edited directly
			if(!isCreate() && bo.getProjectPhysicalPctCptUseSteps()
					&& bo.getPercentCompleteType() == PercentCompleteType.PHYSICAL)
				checkActivityPhysicalPercentCompleteUseSteps(bo);
			
			checkPercentValueRange(newPercent, "PercentComplete");
		}
		
		double percent = 0.0;
		Percent p = bo.getPercentComplete();
		if (p == null) {
			p = Percent.ZERO_PERCENT;
		}
		percent = p.doubleValue();
		applyActivityPercentCompleteToActivityStatus(bo, percent);
		
		//
		// Copy the new value into the duration, units or physical percent complete, based on
		// the percent complete type.
		//
		PercentCompleteType type = bo.getPercentCompleteType();
		// The new value is copied into the field that matches the percent complete type. Any type
		// other than duration or units goes to the physical field.
		if (type == PercentCompleteType.DURATION)
		{
			bo.setDurationPercentComplete(p);
		}
		else if (type == PercentCompleteType.UNITS)
		{
			bo.setUnitsPercentComplete(p);
		}
		else
		{
			bo.setDBPhysicalPercentComplete(p);
		}
		
	}
	
	private boolean isConstraintTypeNull(ConstraintType ct)
	{
		// Both a missing type and the NULL constant mean no constraint.
		return ((ct == null) || (ct == ConstraintType.NULL));
	}
	
	private void checkActivityPhysicalPercentCompleteUseSteps(Activity activity) throws PhoenixException 
	{		
		Set<ActivityStep> steps =  getDataSource().getBusinessObjects(
				ActivityStep.class, 
				"ActivityStepId",
				"ActivityId = ?",
				new PrmBindParam(Types.INTEGER, activity.getActivityId()));
		
		if(!CollectionsUtil.isEmpty(steps))
		{
			String sError = getLocalizer().getLocalString("err.cannotModifypercompl");
			throw new BOFieldException("PhysicalPercentComplete", sError);
		}
	}
	
	private boolean activityAssignmentsHaveNegativeUnitsOrCost(
			Activity activity, 
			ResourceType type)
	throws PhoenixException
	{
		boolean bHasNegative = false;
		
		//
		// Get the activity's assignments.
		//
		Set<Assignment> assignments = getAssignments(activity);
		
		if (!CollectionsUtil.isEmpty(assignments))
		{
			//
			// Loop through the assignments of the specified resource type to find one that has
			// negative units or cost.
			//
			for (Assignment assignment: assignments)
			{
				if (assignment.getResourceType() == type)
				{
					// Only assignments of the requested resource type are checked. The loop stops
					// at the first negative one, and no assignments gives false.
					bHasNegative = assignmentHasNegativeUnitsOrCost(assignment);
					
					if (bHasNegative)
					{
						// quit loop whenever one negative value is found
						break;
					}
				}
				
			}
		}
		
		return bHasNegative;
	}
	
	/**
	 * Loads the activity's assignments once and keeps them in m_assignments for every later call
	 * on this engine, whatever activity is passed then. A new activity gets an immutable empty
	 * set. Otherwise each joined row is swapped for the instance returned by
	 * getCachedBusinessObject under the same id, so the setters called on these assignments act on
	 * those instances. Insertion order is kept.
	 */
	private Set<Assignment> getAssignments(Activity activity)
	throws PhoenixException{
		if(m_assignments == null){
			if(isCreate()){
				m_assignments = Collections.emptySet();
			}
			else{
				m_assignments = new LinkedHashSet<Assignment>();
				Set<Assignment> tmp = getDataSource().getJoinedBusinessObjects(
						Assignment.class,
						activity, 
						AssignmentRulesEngine.ASSIGNMENT_FIELDS, 
						AssignmentDef.ASSIGNMENT_BO_NAME);

				for(Assignment as : tmp){
					m_assignments.add(getDataSource().
							getCachedBusinessObject(Assignment.class, as.getAssignmentId(), AssignmentRulesEngine.ASSIGNMENT_FIELDS));
				}
			}
		}
		return m_assignments;
	}
	
	private boolean assignmentHasNegativeUnitsOrCost(Assignment assignment)
	throws PhoenixException
	{
		return 	isBOFieldValueNegative(assignment, 44) ||
				isBOFieldValueNegative(assignment, 49) ||
				isBOFieldValueNegative(assignment, 95) ||
				isBOFieldValueNegative(assignment, 107);
	}
	
	private boolean isBOFieldValueNegative(BusinessObject bo, int fieldId) 
	throws PhoenixException
	{
		boolean bNegative = false;
		PrmNumber value = (PrmNumber) bo.getValue(fieldId);
		if (value != null)
		{
			// A null value counts as not negative. The field must hold a PrmNumber, or the cast
			// fails.
			bNegative = value.compareTo(0.0) < 0;
		}
		
		return bNegative;
	}
	
	
	private boolean activityHasNegativeUnitsOrCost(Activity activity) throws PhoenixException
	{
		return 	isBOFieldValueNegative(activity, 50) ||
				isBOFieldValueNegative(activity, 138) ||
				isBOFieldValueNegative(activity, 51) ||
				isBOFieldValueNegative(activity, 144) ||
				isBOFieldValueNegative(activity, 141) ||
				isBOFieldValueNegative(activity, 102) ||
				isBOFieldValueNegative(activity, 168) ||
				isBOFieldValueNegative(activity, 104) ||
				isBOFieldValueNegative(activity, 174) ||
				isBOFieldValueNegative(activity, 171);
	}
	
	private boolean isMilestone(ActivityType type)
	{
		// A null type makes the switch throw NullPointerException.
		switch (type)
		{
			case MILESTONE:
			case FINISH_MILESTONE:
				return true;
				
			default:
				return false;
		}
	}
	
	private boolean isStartConstraint(ConstraintType ct)
	{
		// A null constraint type throws NullPointerException here. Callers can use
		// isConstraintTypeNull first.
		switch (ct)
		{
			case START_ON:
			case START_ON_OR_AFTER:
			case START_ON_OR_BEFORE:
			case MANDATORY_START:
				return true;
				
			default:
				return false;
		}
	}
	
	private boolean isFinishConstraint(ConstraintType ct)
	{
		switch (ct)
		{
			case FINISH_ON:
			case FINISH_ON_OR_AFTER:
			case FINISH_ON_OR_BEFORE:
			case MANDATORY_FINISH:
				return true;
				
			default:
				return false;
		}
	}

	private boolean activityHasActualValues(Activity activity, boolean bCheckAssignment)
	throws PhoenixException
	{
		Unit alu = activity.getActualLaborUnits();
		Unit anlu = activity.getActualNonLaborUnits();
		
		// Activity-level actuals are checked first. The assignments are loaded only when asked for
		// and when no activity actual is found.
		if ((alu != null && alu.compareTo(0.0) != 0) 
				|| 
			(anlu != null && anlu.compareTo(0.0) != 0))
		{
			return true;
		}
		
		//
		// Loop through each assignment to see if any of the actual values is not zero.
		//
		if (bCheckAssignment)
		{
			Set<Assignment> assignments = getAssignments(activity);
							
			for (Assignment a : assignments)
			{
				if (assignmentHasActualValues(a))
				{
					return true;
				}
			}
		}

		return false;
	}

	private void checkPercentValueRange(Percent newPercent, String sFieldName) 
		throws PhoenixException
	{
		double percent = newPercent.doubleValue();
		// Percent values are fractions, so the valid range is 0.0 to 1.0 inclusive. For example,
		// 0.5 is 50%.
		if (DoubleType.LT(percent, 0.0) || DoubleType.GT(percent, 1.0))
		{
			String sError = getLocalizer().getLocalString("err.percompl");
			throw new BOFieldException(sFieldName, sError);
		}
	}

	private boolean assignmentHasActualValues(Assignment assignment)
	throws PhoenixException
	{
		//
		//	1. Check out if the Assignment's original Actual Units is not zero
		//	2. Otherwise query RSRCHOUR table to check out if any rows with TASK_TS_FLAG='N'
		//	   and no NONWORK_TYPE_ID have a nonzero HR_CNT or OT_HR_CNT value
		//
		Unit origActualUnits = (Unit)assignment.getOriginalValue(76);
		// Original values are used, so actual units edited in this request do not count.
		if (origActualUnits != null && origActualUnits.compareTo(0.0) != 0)
		{
			return true;
		}
		
		ObjectId origAssignmentId = (ObjectId)assignment.getOriginalValue(1);
		
		String sQuery =
			"SELECT rsrc_hr_id " +  
		    "FROM rsrchour " + 
			"WHERE taskrsrc_id = ? " +
			"AND nonwork_type_id IS NULL AND task_ts_flag='N' AND ((hr_cnt <> 0) OR (ot_hr_cnt <> 0))";
		// Any matching hour row for the assignment's original id counts as actual values.
		return getDataSource().databaseRecordExists(sQuery, new PrmBindParam(Types.INTEGER, origAssignmentId.toInteger()));
	}

	private void checkAssignmentCurrencies(Activity activity, ResourceType type, String field) 
	throws PhoenixException
	{
		Set<Assignment> assignments = getAssignments(activity);
		
		// Fails when the activity has no assignment of the given type.
		if (assignments.isEmpty() || activityHasAssignmentsOfType(activity, type) == false)
		{
			String sError = getLocalizer().getLocalString("err.requireAssignments");
			throw new BOFieldException(field, sError);
		}
		
		for(Assignment assignment : assignments)
		{
			// Assignments of the type must use the activity's currency
			if (assignment.getResourceType() == type)
			{
				if (! assignment.getCurrencyId().equals(activity.getCurrencyId()))
				{
					String sError = getLocalizer().getLocalString("err.requireSameCurrency");
					throw new BOFieldException(field, sError);
				}
			}
			// No assignment may sync its units from cost
			if((YesNo.YES).equals(assignment.getSyncUnitsFromCost()))
			{
				String sError = getLocalizer().getLocalString("err.cannotHaveSyncedAssignments");
				throw new BOFieldException(field, sError);
			}
		}
	}

	private void checkHasAssignments(Activity activity, ResourceType type, String field) 
	throws PhoenixException
	{
		// Fails when any assignment of the given type exists, the reverse of
		// checkAssignmentCurrencies.
		if (activityHasAssignmentsOfType(activity, type))
		{
			String sError = getLocalizer().getLocalString("err.hasAssignments");
			throw new BOFieldException(field, sError);
		}
	}

	private void checkActivityAllowNegativeUnitsOrCost(Activity activity, int fieldId) 
	throws PhoenixException
	{
		//
		// For fixed units and fixed units per time activities, negative units or cost is not allowed
		//
		if (isBOFieldValueNegative(activity, fieldId))
		{
			DurationType durType = activity.getDurationType();
			// Negative values are rejected only for fixed units and fixed units per time. Other
			// duration types accept them.
			if (durType == DurationType.FIXED_UNITS ||
				durType == DurationType.FIXED_UNITS_PER_TIME)
			{
				String sError =
					getLocalizer().getFormattedLocalString("err.negativevalue",
					getDataSource().getTransaction().
						getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.ACTIVITY_DEF.getFieldName(fieldId)));
				throw new BOFieldException(ActivityDef.ACTIVITY_DEF.getFieldName(fieldId), sError);
			}
		}
	}
}
