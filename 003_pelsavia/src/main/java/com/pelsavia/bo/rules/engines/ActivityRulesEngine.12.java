package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.Set;

public class ActivityRulesEngine extends AbstractRulesEngine<Activity>
{
	/**
	 * Recomputes the assignment's actual units from its percent of duration, but only when the
	 * activity links percent complete to actuals.
	 */
	private void recalcAssignmentUnitsForCurve(Assignment assignment, Activity activity)
		throws PhoenixException
	{
		// Do nothing if assignment has not changed
		if (!optionExists(PRequestOptionItem.SERVICE_UPDATE) &&
			!assignment.isFieldChanged(46) &&
			!assignment.isFieldChanged(111) &&
			!assignment.isFieldChanged(44))
		{
			return;

		}
		
		ActivityStatus newStatus = activity.getActivityStatus();
		ActivityStatus oldStatus = (ActivityStatus)activity.getOriginalValue(218);
		// && binds tighter than ||, so work continues only if the activity becomes in progress or
		// completed from a non-completed state, or the assignment has a curve. In every case the
		// activity must also link percent to actuals.
		if (!(newStatus == ActivityStatus.IN_PROGRESS && oldStatus != ActivityStatus.COMPLETED ||
			  newStatus == ActivityStatus.COMPLETED && oldStatus != ActivityStatus.COMPLETED ||
			  assignment.getCurveId() != null) ||
			  !isActivityLinkPctToActual(activity))
		{
			return;
		}
		
		DurationType durType = activity.getDurationType();
		// For fixed duration, a changed duration or rate with unchanged units re-derives planned
		// units, e.g. 10 days x 8 per day = 80. This must run before planned units are read below.
		if(durType == DurationType.FIXED_DURATION &&
		   !assignment.isFieldChanged(44) &&
		   (assignment.isFieldChanged(46) ||
			assignment.isFieldChanged(45)))
		{			
			assignment.setPlannedUnits(new Unit(assignment.getPlannedDuration().doubleValue() * 
					assignment.getPlannedUnitsPerTime().doubleValue()));
		}
		Unit planUnit = assignment.getPlannedUnits();
		Percent pctDrtn = getAssignmentPctDuration(assignment, activity);
		double dPlanUnits = 0;
		if (planUnit != null)
		{
			dPlanUnits = planUnit.doubleValue();
		}
		// Each actual is reset to zero only if the caller has not set it in this request, so
		// explicit input wins.
		if (pctDrtn.compareTo(Percent.ZERO_PERCENT) == 0)
		{
			if (!assignment.isFieldChanged(76))
				assignment.setActualUnits(Unit.ZERO_UNIT);
			if (!assignment.isFieldChanged(74))
				assignment.setActualRegularUnits(Unit.ZERO_UNIT);
			if (!assignment.isFieldChanged(75))
				assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
		}
		else if (pctDrtn.doubleValue() == 1.0)
		{
			if (!assignment.isFieldChanged(76))
				assignment.setActualUnits(new Unit(dPlanUnits));
			if (!assignment.isFieldChanged(95))
				assignment.setRemainingUnits(Unit.ZERO_UNIT);
		}
		else if (!assignment.isFieldChanged(76))
		{
			ObjectId curveId = assignment.getCurveId();
			if (curveId != null)
			{
				Curve resCurve = null;
				// curve id 9 holds a manual curve profile on the assignment
				if (curveId.toInteger().intValue() != 9)
				{
					resCurve = CurveHelper.getGlobalResourceCurve(getDataSource().getTransaction(), curveId);
				}
				else
				{
					resCurve = CurveHelper.getManualCurve(assignment.getPlannedCurve());
				}
				Resource rsrc = getResource(assignment.getResourceId());
				// The curve shapes actuals only if it resolves and the resource is not a timesheet
				// resource. A resource that is not found counts as non-timesheet. Otherwise
				// actuals are linear in percent duration.
				if (resCurve != null && (rsrc == null || rsrc.getTimesheetFlag() == YesNo.NO))
				{
					// The cumulative bin value is on a 0-100 scale. With 40 at this percent
					// duration and 80 planned units, actual = 80 x 0.40 = 32.
					double usagePct = resCurve.getCumBinValueByPctDuration(pctDrtn.doubleValue()) / 100.00;
					assignment.setActualUnits(new Unit(dPlanUnits * usagePct));
				}
				else
				{
					assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
				}
			}
			else
			{
				assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
			}
		}
	}

	/**
	 * Cached lookup limited to RESOURCE_FIELDS. Callers treat a null result as a resource without
	 * timesheets.
	 */
	private Resource getResource(ObjectId resourceId)
		throws PhoenixException
	{
		return getDataSource().getCachedBusinessObject(Resource.class, resourceId,
			RESOURCE_FIELDS);
	}
	
	
	/**
	 * Zero when the assignment has no actual start. Otherwise measured on the assignment calendar
	 * from actual start to the actual progress date.
	 */
	private Duration getAssignmentActualDuration(Assignment assignment, Activity activity)
		throws PhoenixException
	{
		Duration d = null;
		java.util.Date actStart = assignment.getActualStart();
		if (actStart == null)
		{
			d = Duration.ZERO_DURATION;
		}
		else
		{
			java.util.Date progressDate = getAssignmentActualProgressDate(assignment, activity);
			d = ActivityAssignmentDatesUtil.getDuration(getCalendar(assignment, activity),
				activity.getActivityStatus(), actStart, progressDate,
				activity.getSuspendDate(), activity.getResumeDate(), 3);
		}
		return d;
	}
	
	/**
	 * Returns null when there is no actual start, or when the assignment is started and unfinished
	 * but has no remaining start.
	 */
	private Date getAssignmentActualProgressDate(Assignment assignment, Activity activity)
		throws PhoenixException
	{
		Date date = null;
		Date actStart = assignment.getActualStart();
		Date actFinish = assignment.getActualFinish();
		Date remStart = assignment.getRemainingStart();
		if (actStart != null && actFinish == null && remStart != null)
		{
			// Actual start exists with no actual finish meaning activity is in progress.
			// Date is the data date when it lies after actual start (or actuals are applied)
			// and before remaining start, otherwise remaining start.
			Date dataDate = getProjectRemainingStartDate(activity);
			// The data date is used only if it falls strictly before remaining start, and either
			// after actual start or when actuals are being applied.
			if (dataDate != null &&
				(compareTwoDates(actStart, dataDate) < 0 || isApplyActuals()) &&
				compareTwoDates(remStart, dataDate) > 0)
			{
				date = dataDate;
			}
			else
			{
				date = remStart;
			}
		}
		else if (actStart != null && actFinish != null)
		{
			// Actual start, finish exists. Date is actual finish.
			date = actFinish;
		}
		return date;
	}
	
	
	private Duration getAssignmentRemainingDuration(Assignment assignment, Activity activity)
		throws PhoenixException
	{
		Duration d = null;
		Date remStart = assignment.getRemainingStart();
		Date remFinish = assignment.getRemainingFinish();
		if (remStart != null && remFinish != null)
		{
			d = ActivityAssignmentDatesUtil.getDuration(getCalendar(assignment, activity),
				activity.getActivityStatus(), remStart, remFinish,
				activity.getSuspendDate(), activity.getResumeDate(), 2);
		}
		else
		{
			d = Duration.ZERO_DURATION;
		}
		return d;
	}
	
	
	/**
	 * Percent of duration = (planned - remaining) / planned, clamped to 0..100%. Planned 10 and
	 * remaining 4 gives 60%.
	 */
	private Percent getActivityDurationPctComplete(Activity activity)
		throws PhoenixException
	{
		// When either date field changed in this request, the changed duration is recomputed from
		// dates rather than read from the stored duration.
		if (activity.isFieldChanged(95) ||
			activity.isFieldChanged(48))
		{
			Duration plannedDrtn = null;
			Duration remainingDrtn = null;
			
			if (!activity.isFieldChanged(48))
			{
				plannedDrtn = activity.getPlannedDuration();
			}
			else
			{
				// --------------------------------------------------------------
				// Calculate planned duration
				// --------------------------------------------------------------
				Date plannedStart = activity.getPlannedStart();
				Date plannedFinish = null;
				
				// Resource dependent activities use the latest finish among driving assignments
				// instead of the activity finish.
				if(activity.getActivityType() != ActivityType.RESOURCE_DEPENDENT)
					plannedFinish = activity.getPlannedFinish();
				else
					plannedFinish = getActivityRolledUpPlannedFinishDate(activity);
				
				CalendarFacade calendar = getCalendar(activity);
	
				plannedDrtn = ActivityAssignmentDatesUtil.getDuration(calendar,
					ActivityStatus.NULL, plannedStart, plannedFinish,
					null, null, 1);
			}
			
			
			if (!activity.isFieldChanged(95))
			{
				remainingDrtn = activity.getRemainingDuration();
			}
			else
			{
				// --------------------------------------------------------------
				// Calculate remaining duration
				// --------------------------------------------------------------
				Date remainingStart = activity.getRemainingStart();
				Date remainingFinish = null;
				
				if(activity.getActivityType() != ActivityType.RESOURCE_DEPENDENT)
					remainingFinish = activity.getRemainingFinish();
				else
					remainingFinish = getActivityRolledUpRemainingFinishDate(activity);
				
				CalendarFacade calendar = getCalendar(activity);
				
				remainingDrtn = ActivityAssignmentDatesUtil.getDuration(calendar,
					activity.getActivityStatus(), remainingStart, remainingFinish,
					activity.getSuspendDate(), activity.getResumeDate(), 2);
			}
			
			// Zero unless planned duration is positive and remaining does not exceed it.
			if (plannedDrtn != null &&  plannedDrtn.compareTo(0.0) > 0 &&
				remainingDrtn.compareTo(plannedDrtn) <= 0	)
			{
				Percent pct = null;
				double dPct = (plannedDrtn.doubleValue() - remainingDrtn.doubleValue()) /
						plannedDrtn.doubleValue();
				
				if (DoubleType.LT(dPct, 0.0))
					pct = Percent.ZERO_PERCENT;
				else if (DoubleType.GT(dPct, 1.0))
					pct = Percent.HUNDRED_PERCENT;
				else
					pct = new Percent(dPct);
				return pct;
			}
			else
			{
				return Percent.ZERO_PERCENT;
			}
		}
		else if (activity.isFieldChanged(240) &&
			activity.getPercentCompleteType() == PercentCompleteType.DURATION)
		{
			return activity.getPercentComplete();
		}
		else
		{
			Duration plannedDrtn = activity.getPlannedDuration();
			Duration remainingDrtn = activity.getRemainingDuration();
			
			// A missing remaining duration counts as zero, which gives 100% whenever planned
			// duration is positive.
			if (remainingDrtn == null)
			{
				remainingDrtn = Duration.ZERO_DURATION;
			}
			if (plannedDrtn != null && plannedDrtn.compareTo(0.0) > 0)
			{
				Percent pct = null;
				double dPct = (plannedDrtn.doubleValue() - remainingDrtn.doubleValue()) /
						plannedDrtn.doubleValue();
				
				if (DoubleType.LT(dPct, 0.0))
					pct = Percent.ZERO_PERCENT;
				else if (DoubleType.GT(dPct, 1.0))
					pct = Percent.HUNDRED_PERCENT;
				else
					pct = new Percent(dPct);
				return pct;
			}
			return Percent.ZERO_PERCENT;
		}
	}
	
	// Calculate roll up plan finish date
	private Date getActivityRolledUpPlannedFinishDate(Activity activity)
		throws PhoenixException
	{
		Date finishDate = null;
		
		// The latest previous working finish across driving assignments, each on its own calendar.
		// Falls back to the activity planned finish when no assignment drives dates or the date
		// field did not change.
		if(activity.isFieldChanged(48)		
				&& !getAssignments(activity).isEmpty())
		{
			Date activityFinish = activity.getPlannedFinish();
			 for (Assignment assignment : getAssignments(activity))
			 {
				 if(assignment.getDriveActivityDates())
				 {
					 CalendarFacade calendar = getCalendar(assignment, activity);
					 Date date = CalendarUtil.getPrevWorkingFinishDate(calendar, activityFinish);
					 if(finishDate == null || finishDate.compareTo(date) < 0 )
						 finishDate = date;
				 }
			 }
			 if(finishDate == null)
				 finishDate = activity.getPlannedFinish();
		}
		else
		{
			finishDate = activity.getPlannedFinish();
		}
		
		return finishDate;
	}
	
	// Returns activity percent complete or calculated percent duration
	//			based on calculated assignment actual duration and remaining duration
	private Percent getAssignmentPctDuration(Assignment assignment, Activity activity)
		throws PhoenixException
	{
		Resource rsrc = getResource(assignment.getResourceId());
		// Assignments without a curve, or on timesheet resources, follow the activity-level
		// percent.
		if (assignment.getCurveId() == null ||
			(rsrc != null && rsrc.getTimesheetFlag() == YesNo.YES))
		{
			// No curve or timesheet resource - use activity percent duration
			return getActivityDurationPctComplete(activity);
		}
		
		Duration planDrtn = assignment.getPlannedDuration();
		Duration actDrtn = getAssignmentActualDuration(assignment, activity);
		Duration remDrtn = getAssignmentRemainingDuration(assignment, activity);
		
		// If assignment has planned duration but no remaining duration,
		// then assignment % Dur = 1 (100%)

		if (planDrtn.compareTo(0.0) > 0 && (remDrtn == null || remDrtn.compareTo(0.0) <= 0))
			return new Percent(1.0);
		
		if (actDrtn != null && actDrtn.compareTo(0.0) > 0)
		{
			// Actual / (actual + remaining). Actual 3 and remaining 7 gives 30%.
			double dPct = actDrtn.doubleValue() / (actDrtn.doubleValue() + remDrtn.doubleValue());
			Percent pct = null;

			if(DoubleType.LT(dPct,0.0))
				pct = Percent.ZERO_PERCENT;
			else if (DoubleType.GT(dPct,1.0))
				pct = Percent.HUNDRED_PERCENT;
			else
				pct = new Percent(dPct);

			return pct;
		}
		else
		{
			return new Percent(Percent.ZERO_PERCENT);
		}
	}
	
	//Get Roll up remaining finish date based on the calendars of driving assignments
	private Date getActivityRolledUpRemainingFinishDate(Activity activity)
	throws PhoenixException
	{
		Date finishDate = null;
		Set<Assignment> assignments = getAssignments(activity); 

		if (activity.isFieldChanged(95) && 
			!CollectionsUtil.isEmpty(assignments)) 
		{
			Date activityFinish = activity.getRemainingFinish();
			for (Assignment assignment : assignments) 
			{
				if (assignment.getDriveActivityDates()) 
				{
					CalendarFacade calendar = getCalendar(assignment, activity);
					Date date = CalendarUtil.getPrevWorkingFinishDate(calendar, activityFinish);
					if (finishDate == null || finishDate.compareTo(date) < 0)
					{
						finishDate = date;
					}
				}
			}
			if (finishDate == null) 
			{
				finishDate = activity.getRemainingFinish();
			}
		} 
		else 
		{
			finishDate = activity.getRemainingFinish();
		}
		
		return finishDate;
	}
	
	private void setActivityActualsOnPctChange(Activity activity)
		throws PhoenixException
	{
		if(isActivityLinkPctToActual(activity)){
			
			// On becoming completed, each resource type with no assignments on the activity gets
			// actuals copied from planned. Types that have assignments are left untouched here.
			if(activity.isFieldChanged(218) && 
					activity.getActivityStatus() == ActivityStatus.COMPLETED)
			{
				if(!activityHasAssignmentsOfType(activity, ResourceType.LABOR))
				{
					activity.setActualLaborUnits(activity.getPlannedLaborUnits());
					activity.setActualLaborCost(activity.getPlannedLaborCost());
					activity.setActualLaborCostP(activity.getPlannedLaborCostP());
					activity.setActualLaborCostD(activity.getPlannedLaborCostD());
				}
				if(!activityHasAssignmentsOfType(activity, ResourceType.NONLABOR))
				{
					activity.setActualNonLaborUnits( activity.getPlannedNonLaborUnits());
					activity.setActualNonLaborCost( activity.getPlannedNonLaborCost());
					activity.setActualNonLaborCostP( activity.getPlannedNonLaborCostP());
					activity.setActualNonLaborCostD( activity.getPlannedNonLaborCostD());
				}
				if(!activityHasAssignmentsOfType(activity, ResourceType.MATERIAL))
				{
					activity.setActualMaterialCost( activity.getPlannedMaterialCost());
					activity.setActualMaterialCostP( activity.getPlannedMaterialCostP());
					activity.setActualMaterialCostD( activity.getPlannedMaterialCostD());
				}
			}
			else if(activity.getActivityStatus( ) == ActivityStatus.IN_PROGRESS){
				Percent p = getActivityDurationPctComplete(activity);
				if(p == null)
					p = Percent.ZERO_PERCENT;
				
				// In progress, actual = planned x percent duration per type, e.g. 200 labor units
				// at 25% gives 50. Fields set in this request are kept.
				if(!activityHasAssignmentsOfType(activity, ResourceType.LABOR))
				{
					if(!activity.isFieldChanged(63))
						activity.setActualLaborUnits(new Unit(activity.getPlannedLaborUnits().doubleValue() * p.doubleValue()));
					if(!activity.isFieldChanged(111))
					{
						activity.setActualLaborCost(new Cost(activity.getPlannedLaborCost().doubleValue() * p.doubleValue()));
						activity.setActualLaborCostP(new Cost(activity.getPlannedLaborCostP().doubleValue() * p.doubleValue()));
						activity.setActualLaborCostD(new Cost(activity.getPlannedLaborCostD().doubleValue() * p.doubleValue()));
					}
				}
				
				if(!activityHasAssignmentsOfType(activity, ResourceType.NONLABOR))
				{
					if(!activity.isFieldChanged(66))
						activity.setActualNonLaborUnits(new Unit(activity.getPlannedNonLaborUnits().doubleValue() * p.doubleValue()));
					if(!activity.isFieldChanged(117))
					{

						activity.setActualNonLaborCost(new Cost(activity.getPlannedNonLaborCost().doubleValue() * p.doubleValue()));
						activity.setActualNonLaborCostP(new Cost(activity.getPlannedNonLaborCostP().doubleValue() * p.doubleValue()));
						activity.setActualNonLaborCostD(new Cost(activity.getPlannedNonLaborCostD().doubleValue() * p.doubleValue()));
					}
				}
				
				if(!activityHasAssignmentsOfType(activity, ResourceType.MATERIAL))
				{
					if(!activity.isFieldChanged(114))
					{
						activity.setActualMaterialCost(new Cost(activity.getPlannedMaterialCost().doubleValue() * p.doubleValue()));
						activity.setActualMaterialCostP(new Cost(activity.getPlannedMaterialCostP().doubleValue() * p.doubleValue()));
						activity.setActualMaterialCostD(new Cost(activity.getPlannedMaterialCostD().doubleValue() * p.doubleValue()));
					}
				}
			}
		} 
	}
	
	/**
	 * A null actual or remaining counts as zero.
	 */
	private Unit getActivityTotalNonLaborUnits(Activity activity)
		throws PhoenixException
	{
		Unit anlu = activity.getActualNonLaborUnits();
		Unit rnlu = activity.getRemainingNonLaborUnits();
		
		if(anlu == null)
			anlu = Unit.ZERO_UNIT;
		
		if(rnlu == null)
			rnlu = Unit.ZERO_UNIT;
		
		return new Unit(anlu.doubleValue() + rnlu.doubleValue());
	}
	
	/**
	 * A null actual or remaining counts as zero.
	 */
	private Unit getActivityTotalLaborUnits(Activity activity)
		throws PhoenixException
	{
		Unit alu = activity.getActualLaborUnits();
		Unit rlu = activity.getRemainingLaborUnits();
		
		if(alu == null)
			alu = Unit.ZERO_UNIT;
		
		if(rlu == null)
			rlu = Unit.ZERO_UNIT;
		
		return new Unit(alu.doubleValue() + rlu.doubleValue());
	}

	/**
	 * The activity-level update runs first. Then every assignment's actual units are overwritten
	 * with planned x percent duration, ignoring curves and fields changed in this request.
	 */
	private void setActivityActualsOnDurationTypeChange(Activity activity)
		throws PhoenixException
	{
		setActivityActualsOnPctChange(activity);
		Percent p = getActivityDurationPctComplete(activity);
		if(p == null)
			p = Percent.ZERO_PERCENT;

		Set<Assignment> assignments = getAssignments(activity);
		for (final Assignment assignment : assignments)
		{
			Unit plannedUnits = assignment.getPlannedUnits();
			if (plannedUnits == null)
				plannedUnits = Unit.ZERO_UNIT;
			assignment.setActualUnits(new Unit(plannedUnits.doubleValue() * p.doubleValue()));
		}
	}
	
	/**
	 * Clears all three manual curve profiles together.
	 */
	private void cleanManualCurveProfiles(Assignment assignment)
		throws PhoenixException
	{
		assignment.setPlannedCurve(null);
		assignment.setActualCurve(null);
		assignment.setRemainingCurve(null);
	}
	
	/**
	 * Returns true at the first assignment that drives dates. With resourceOnly, assignments
	 * without a resource do not count. No assignments gives false.
	 */
	private boolean activityHasDrivingResources(Activity activity, boolean resourceOnly)
		throws PhoenixException
	{
		boolean bHasDrivingResources = false;
		Set<Assignment> assignments =  getAssignments(activity);
		if(!CollectionsUtil.isEmpty(assignments))
		{
			for (Assignment assignment : assignments)
			{
				bHasDrivingResources = assignment.getDriveActivityDates();
				if (resourceOnly)
				{
					boolean hasResource = assignment.getResourceId() != null;
					bHasDrivingResources = hasResource && bHasDrivingResources;
				}
				if(bHasDrivingResources)
				{
					return bHasDrivingResources;
				}
			}
		}
		
		return bHasDrivingResources;
	}
}
