package com.pelsavia.bo.rules.engines;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.BitSet;
import java.util.Set;

/**
 * Recomputes activity-level planned and actual totals and dates from the activity's assignments.
 * After a group is recalculated, its bit in m_bsActivityDataChanged is cleared.
 */
public class ActivityRulesEngine extends AbstractRulesEngine<Activity>
{
	// bit 1: planned values, bit 2: actual values, bit 3: remaining values
	BitSet m_bsActivityDataChanged = new BitSet(4);

	/**
	 * Milestones have every actual unit and cost zeroed and their finish tied to their start.
	 * Other activities sum actuals by resource type, then adjust dates by status. A null or empty
	 * assignment set leaves all values and dates untouched.
	 */
	private void recalcActivityActualValues(Activity activity, Set<Assignment> assignments) throws PhoenixException
	{
		if (isMilestone(activity.getActivityType()))
		{
			activity.setActualLaborUnits(Unit.ZERO_UNIT);
			activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
			activity.setActualThisPeriodLaborUnits(Unit.ZERO_UNIT);
			activity.setActualThisPeriodNonLaborUnits(Unit.ZERO_UNIT);

			// a started milestone is complete at its start date
			Date actualStart = activity.getActualStart();
			if (actualStart != null)
			{
				// A started milestone finishes on its actual start date and becomes completed,
				// whatever its status was before.
				activity.setActualFinish(new EndDate(actualStart));
				setActivityStatus(activity, ActivityStatus.COMPLETED);
			}
			else
			{
				// A milestone with no actual start also has no actual finish.
				activity.setActualFinish(null);
			}

			activity.setActualThisPeriodLaborCost(Cost.ZERO_COST);
			activity.setActualThisPeriodLaborCostP(Cost.ZERO_COST);
			activity.setActualThisPeriodLaborCostD(Cost.ZERO_COST);

			activity.setActualThisPeriodMaterialCost(Cost.ZERO_COST);
			activity.setActualThisPeriodMaterialCostP(Cost.ZERO_COST);
			activity.setActualThisPeriodMaterialCostD(Cost.ZERO_COST);

			activity.setActualThisPeriodNonLaborCost(Cost.ZERO_COST);
			activity.setActualThisPeriodNonLaborCostP(Cost.ZERO_COST);
			activity.setActualThisPeriodNonLaborCostD(Cost.ZERO_COST);

			activity.setActualLaborCost(Cost.ZERO_COST);
			activity.setActualLaborCostP(Cost.ZERO_COST);
			activity.setActualLaborCostD(Cost.ZERO_COST);

			activity.setActualMaterialCost(Cost.ZERO_COST);
			activity.setActualMaterialCostP(Cost.ZERO_COST);
			activity.setActualMaterialCostD(Cost.ZERO_COST);

			activity.setActualNonLaborCost(Cost.ZERO_COST);
			activity.setActualNonLaborCostP(Cost.ZERO_COST);
			activity.setActualNonLaborCostD(Cost.ZERO_COST);
			// This return comes before the bit 2 clear at the end of the method, so bit 2 stays
			// set for milestones.
			return;
		}

		if (!CollectionsUtil.isEmpty(assignments))
		{
			boolean bHaveLabor = false, bHaveMaterial = false, bHaveNonLabor = false;
			Date minActStartDate = null, maxActEndDate = null;
			double totActWorkQty = 0, totThisPeriodWorkQty = 0, totActEquipQty = 0, totThisPeriodEquipQty = 0;
			double totActWorkCost = 0, totActWorkCostP = 0, totActWorkCostA = 0;
			double totThisPeriodWorkCost = 0, totThisPeriodWorkCostP = 0, totThisPeriodWorkCostA = 0;
			double totActMatCost = 0, totActMatCostP = 0, totActMatCostA = 0;
			double totThisPeriodMatCost = 0, totThisPeriodMatCostP = 0, totThisPeriodMatCostA = 0;
			double totActEquipCost = 0, totActEquipCostP = 0, totActEquipCostA = 0;
			double totThisPeriodEquipCost = 0, totThisPeriodEquipCostP = 0, totThisPeriodEquipCostA = 0;

			for (Assignment assignment : assignments)
			{
				// This can clear the assignment's curve id as a side effect. The planned
				// recalculation calls it too.
				syncAssignmentManualCurves(assignment);

				Unit aru = assignment.getActualRegularUnits();
				Unit aou = assignment.getActualOvertimeUnits();
				Cost arc = assignment.getActualRegularCost();
				Cost arcP = assignment.getActualRegularCostP();
				Cost arcA = assignment.getActualRegularCostA();
				Cost aoc = assignment.getActualOvertimeCost();
				Cost aocP = assignment.getActualOvertimeCostP();
				Cost aocA = assignment.getActualOvertimeCostA();
				// Only this-period values go through getSafeUnit and getSafeCost. The other values
				// are null-checked inline, and a null counts as 0.
				Unit tpu = EngineUtils.getSafeUnit(assignment.getActualThisPeriodUnits());
				Cost tpc = EngineUtils.getSafeCost(assignment.getActualThisPeriodCost());
				Cost tpcP = EngineUtils.getSafeCost(assignment.getActualThisPeriodCostP());
				Cost tpcA = EngineUtils.getSafeCost(assignment.getActualThisPeriodCostA());

				if (assignment.getResourceType() == ResourceType.LABOR)
				{
					bHaveLabor = true;
					// Units are regular plus overtime. For example, 8 regular and 2 overtime add
					// 10 to the labor units.
					totActWorkQty += (aru == null ? 0.0 : aru.doubleValue()) + (aou == null ? 0.0 : aou.doubleValue());
					totActWorkCost += (arc == null ? 0.0 : arc.doubleValue()) + (aoc == null ? 0.0 : aoc.doubleValue());
					totActWorkCostP += (arcP == null ? 0.0 : arcP.doubleValue()) + (aocP == null ? 0.0 : aocP.doubleValue());
					totActWorkCostA += (arcA == null ? 0.0 : arcA.doubleValue()) + (aocA == null ? 0.0 : aocA.doubleValue());
					totThisPeriodWorkQty += tpu.doubleValue();
					totThisPeriodWorkCost += tpc.doubleValue();
					totThisPeriodWorkCostP += tpcP.doubleValue();
					totThisPeriodWorkCostA += tpcA.doubleValue();
				}
				else if (assignment.getResourceType() == ResourceType.MATERIAL)
				{
					// Material assignments add costs only, so the activity's material units are
					// never set here.
					bHaveMaterial = true;
					totActMatCost += (arc == null ? 0.0 : arc.doubleValue()) + (aoc == null ? 0.0 : aoc.doubleValue());
					totActMatCostP += (arcP == null ? 0.0 : arcP.doubleValue()) + (aocP == null ? 0.0 : aocP.doubleValue());
					totActMatCostA += (arcA == null ? 0.0 : arcA.doubleValue()) + (aocA == null ? 0.0 : aocA.doubleValue());
					totThisPeriodMatCost += tpc.doubleValue();
					totThisPeriodMatCostP += tpcP.doubleValue();
					totThisPeriodMatCostA += tpcA.doubleValue();
				}
				else if (assignment.getResourceType() == ResourceType.NONLABOR)
				{
					bHaveNonLabor = true;
					totActEquipQty += (aru == null ? 0.0 : aru.doubleValue()) + (aou == null ? 0.0 : aou.doubleValue());
					totActEquipCost += (arc == null ? 0.0 : arc.doubleValue()) + (aoc == null ? 0.0 : aoc.doubleValue());
					totActEquipCostP += (arcP == null ? 0.0 : arcP.doubleValue()) + (aocP == null ? 0.0 : aocP.doubleValue());
					totActEquipCostA += (arcA == null ? 0.0 : arcA.doubleValue()) + (aocA == null ? 0.0 : aocA.doubleValue());
					totThisPeriodEquipQty += tpu.doubleValue();
					totThisPeriodEquipCost += tpc.doubleValue();
					totThisPeriodEquipCostP += tpcP.doubleValue();
					totThisPeriodEquipCostA += tpcA.doubleValue();
				}

				// Resource types other than these three add no totals but still take part in the
				// date search below.
				if (assignment.getActualStart() != null &&
						(minActStartDate == null || compareTwoDates(assignment.getActualStart(), minActStartDate) < 0))
					minActStartDate = assignment.getActualStart();

				// only driving assignments determine the activity actual finish
				if (assignment.getActualFinish() != null && assignment.getDriveActivityDates() &&
						(maxActEndDate == null || compareTwoDates(assignment.getActualFinish(), maxActEndDate) > 0))
					maxActEndDate = assignment.getActualFinish();
			}

			// Set Activity level totals only if assignment of the resource type exists
			// otherwise leave the activity value as is.
			if (bHaveLabor)
			{
				// The A totals are written to the activity's D setters.
				activity.setActualThisPeriodLaborUnits(new Unit(totThisPeriodWorkQty));
				activity.setActualThisPeriodLaborCost(new Cost(totThisPeriodWorkCost));
				activity.setActualThisPeriodLaborCostP(new Cost(totThisPeriodWorkCostP));
				activity.setActualThisPeriodLaborCostD(new Cost(totThisPeriodWorkCostA));
				activity.setActualLaborUnits(new Unit(totActWorkQty));
				activity.setActualLaborCost(new Cost(totActWorkCost));
				activity.setActualLaborCostP(new Cost(totActWorkCostP));
				activity.setActualLaborCostD(new Cost(totActWorkCostA));
			}
			if (bHaveMaterial)
			{
				activity.setActualThisPeriodMaterialCost(new Cost(totThisPeriodMatCost));
				activity.setActualThisPeriodMaterialCostP(new Cost(totThisPeriodMatCostP));
				activity.setActualThisPeriodMaterialCostD(new Cost(totThisPeriodMatCostA));
				activity.setActualMaterialCost(new Cost(totActMatCost));
				activity.setActualMaterialCostP(new Cost(totActMatCostP));
				activity.setActualMaterialCostD(new Cost(totActMatCostA));
			}
			if (bHaveNonLabor)
			{
				activity.setActualThisPeriodNonLaborUnits(new Unit(totThisPeriodEquipQty));
				activity.setActualThisPeriodNonLaborCost(new Cost(totThisPeriodEquipCost));
				activity.setActualThisPeriodNonLaborCostP(new Cost(totThisPeriodEquipCostP));
				activity.setActualThisPeriodNonLaborCostD(new Cost(totThisPeriodEquipCostA));
				activity.setActualNonLaborUnits(new Unit(totActEquipQty));
				activity.setActualNonLaborCost(new Cost(totActEquipCost));
				activity.setActualNonLaborCostP(new Cost(totActEquipCostP));
				activity.setActualNonLaborCostD(new Cost(totActEquipCostA));
			}

			ActivityStatus activityStatus = activity.getActivityStatus();
			// A not-started activity loses its actual dates and units. The actual costs set above
			// stay as summed.
			if (activityStatus == ActivityStatus.NOT_STARTED)
			{
				activity.setActualStart(null);
				activity.setActualFinish(null);
				activity.setActualLaborUnits(Unit.ZERO_UNIT);
				activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
			}
			else if (activityStatus == ActivityStatus.IN_PROGRESS)
			{
				// While in progress, the actual start only moves earlier. For example, if the
				// activity start is the 10th and the earliest assignment start is the 8th, it
				// becomes the 8th. If that assignment start is the 12th, it stays the 10th.
				if (minActStartDate != null &&
						(activity.getActualStart() == null || compareTwoDates(activity.getActualStart(), minActStartDate) > 0))
					activity.setActualStart(new BeginDate(minActStartDate));

				// The remaining start is the fallback when neither the activity nor any assignment
				// has an actual start.
				if (activity.getActualStart() == null)
					activity.setActualStart(activity.getRemainingStart());

				activity.setActualFinish(null);
			}
			else if (activityStatus == ActivityStatus.COMPLETED)
			{
				// For a completed activity, the start is made equal to the earliest assignment
				// start, whether that moves it earlier or later.
				if (minActStartDate != null &&
						(activity.getActualStart() == null || compareTwoDates(activity.getActualStart(), minActStartDate) != 0))
					activity.setActualStart(new BeginDate(minActStartDate));

				if (activity.getActualStart() == null)
					activity.setActualStart(activity.getRemainingStart());

				// The finish is likewise forced to the latest driving assignment finish, and the
				// remaining finish is the fallback.
				if (maxActEndDate != null &&
						(activity.getActualFinish() == null || compareTwoDates(activity.getActualFinish(), maxActEndDate) != 0))
					activity.setActualFinish(new EndDate(maxActEndDate));

				if (activity.getActualFinish() == null)
					activity.setActualFinish(activity.getRemainingFinish());

				// the actual finish may not precede the actual start
				EndDate actualFinishDate = activity.getActualFinish();
				BeginDate actualStartDate = activity.getActualStart();
				// A missing or earlier finish is moved to the start. For example, a start on the
				// 5th and a finish on the 3rd gives a finish on the 5th.
				if (actualFinishDate == null || compareTwoDates(actualFinishDate, actualStartDate) < 0)
					activity.setActualFinish(actualStartDate.toEndDate());
			}
		}

		m_bsActivityDataChanged.clear(2);
	}

	private void syncAssignmentManualCurves(Assignment assignment) throws PhoenixException
	{
		ObjectId curveId = assignment.getCurveId();
		// curve id 9 is the manual curve; drop it when no curve data is left
		if (curveId != null && curveId.toInteger().intValue() == 9)
		{
			// All three curves are compared after trimming, and the id is cleared only when every
			// one is empty.
			String plannedCurve = StrUtil.trim(assignment.getPlannedCurve());
			if (StrUtil.isEmpty(plannedCurve))
			{
				String actualCurve = StrUtil.trim(assignment.getActualCurve());
				if (StrUtil.isEmpty(actualCurve))
				{
					String remainCurve = StrUtil.trim(assignment.getRemainingCurve());
					if (StrUtil.isEmpty(remainCurve))
					{
						assignment.setCurveId(null);
					}
				}
			}
		}
	}

	private void recalcActivityPlannedValues(Activity activity, Set<Assignment> assignments) throws PhoenixException
	{
        // The activity calendar snaps milestone starts and drives the finish and duration math.
        // Lag is applied with each assignment's own calendar.
        CalendarFacade cal = getCalendar(activity);
	    
	    if (isMilestone(activity.getActivityType()))
	    {
			// A milestone's planned start moves to the next working start. Its finish then equals
			// that start and its duration is zero, so the finish must be set after the start.
			activity.setPlannedStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(cal, activity.getPlannedStart())));
	        activity.setPlannedLaborUnits(Unit.ZERO_UNIT);
	        activity.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
	
	        activity.setPlannedLaborCost(Cost.ZERO_COST);
	        activity.setPlannedLaborCostP(Cost.ZERO_COST);
	        activity.setPlannedLaborCostD(Cost.ZERO_COST);
	        
	        activity.setPlannedMaterialCost(Cost.ZERO_COST);
	        activity.setPlannedMaterialCostP(Cost.ZERO_COST);
	        activity.setPlannedMaterialCostD(Cost.ZERO_COST);
	
	        activity.setPlannedNonLaborCost(Cost.ZERO_COST);
	        activity.setPlannedNonLaborCostP(Cost.ZERO_COST);
	        activity.setPlannedNonLaborCostD(Cost.ZERO_COST);
	        
	        activity.setPlannedDuration(Duration.ZERO_DURATION);
	        activity.setPlannedFinish(activity.getPlannedStart().toEndDate());
	    }
	    else if (!CollectionsUtil.isEmpty(assignments))
	    {
	        Date minPlannedStartDate = null, maxPlannedEndDate = null;
	        double plannedWorkQty=0, plannedEquipQty=0;
	        double plannedWorkCost=0, plannedWorkCostP=0, plannedWorkCostA=0, plannedMatCost=0, plannedMatCostP=0, plannedMatCostA=0, plannedEquipCost=0, plannedEquipCostP=0, plannedEquipCostA=0;
	        // Flags record whether there are labor/material/nonlabor assignments,
	        // since totals are only set for resource types that occur
	        boolean bHasLabor = false, bHasMaterial = false, bHasNonLabor = false;
	
	        for (Assignment assignment : assignments)
			{
				syncAssignmentManualCurves(assignment);
	
	            Unit pu = assignment.getPlannedUnits();
	            Cost pc = assignment.getPlannedCost();
	            Cost pcP = assignment.getPlannedCostP();
	            Cost pcA = assignment.getPlannedCostA();
	            if(assignment.getResourceType() == ResourceType.LABOR)
	            {
	                bHasLabor = true;
	                plannedWorkQty += pu == null ? 0.0 : pu.doubleValue();
	                plannedWorkCost += pc == null ? 0.0 : pc.doubleValue();
	                plannedWorkCostP += pcP == null ? 0.0 : pcP.doubleValue();
	                plannedWorkCostA += pcA == null ? 0.0 : pcA.doubleValue();
	            }
	            else if(assignment.getResourceType() == ResourceType.MATERIAL)
	            {
	                bHasMaterial = true;
	                plannedMatCost += pc == null ? 0.0 : pc.doubleValue();
	                plannedMatCostP += pcP == null ? 0.0 : pcP.doubleValue();
	                plannedMatCostA += pcA == null ? 0.0 : pcA.doubleValue();
	            }
	            else if(assignment.getResourceType() == ResourceType.NONLABOR)
	            {
	                bHasNonLabor = true;
	                plannedEquipQty += pu == null ? 0.0 : pu.doubleValue();
	                plannedEquipCost += pc == null ? 0.0 : pc.doubleValue();
	                plannedEquipCostP += pcP == null ? 0.0 : pcP.doubleValue();
	                plannedEquipCostA += pcA == null ? 0.0 : pcA.doubleValue();
	            }
	
	            // assignment start including its planned lag
	            Date rsrcStart = ActivityAssignmentDatesUtil.getStartDate(getCalendar(assignment, activity), ActivityStatus.NULL,
	            				assignment.getPlannedStart(), assignment.getPlannedLag(), null, null, 1);
	            
	            // The null test is on the raw planned start, but the value compared and kept is
	            // the lag-shifted start.
	            if(assignment.getPlannedStart() != null &&
	        			(minPlannedStartDate == null || compareTwoDates(rsrcStart, minPlannedStartDate) < 0)) 
	                    minPlannedStartDate = rsrcStart;
	            
	            // Planned finishes are taken without lag and only from driving assignments.
	            if(assignment.getPlannedFinish() != null && assignment.getDriveActivityDates() && 
            			(maxPlannedEndDate == null || compareTwoDates(assignment.getPlannedFinish(), maxPlannedEndDate) > 0))
	                    maxPlannedEndDate = assignment.getPlannedFinish();
	        }
	
	        // Set Activity level totals only if assignment of the resource type exists
	        // otherwise leave the activity value as is.
	        if(bHasLabor)
	        {
	            activity.setPlannedLaborUnits(new Unit(plannedWorkQty));
	            activity.setPlannedLaborCost(new Cost(plannedWorkCost));
	            activity.setPlannedLaborCostP(new Cost(plannedWorkCostP));
	            activity.setPlannedLaborCostD(new Cost(plannedWorkCostA));
	        }
	        if (bHasMaterial)
	        {
	            activity.setPlannedMaterialCost(new Cost(plannedMatCost));
	            activity.setPlannedMaterialCostP(new Cost(plannedMatCostP));
	            activity.setPlannedMaterialCostD(new Cost(plannedMatCostA));
	        }
	        if (bHasNonLabor)
	        {
	            activity.setPlannedNonLaborUnits(new Unit(plannedEquipQty));
	            activity.setPlannedNonLaborCost(new Cost(plannedEquipCost));
	            activity.setPlannedNonLaborCostP(new Cost(plannedEquipCostP));
	            activity.setPlannedNonLaborCostD(new Cost(plannedEquipCostA));
	        }
	
	        // The planned start is replaced by the earliest assignment start in either direction.
	        if(minPlannedStartDate != null && compareTwoDates(activity.getPlannedStart(), minPlannedStartDate) != 0)
	            activity.setPlannedStart(new BeginDate(minPlannedStartDate));
	
	        if(maxPlannedEndDate != null && compareTwoDates(activity.getPlannedFinish(), maxPlannedEndDate) != 0)
	            activity.setPlannedFinish(new EndDate(maxPlannedEndDate));
	        else if(minPlannedStartDate != null && maxPlannedEndDate == null)
	        	activity.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal, ActivityStatus.NULL, 
	        				activity.getPlannedStart(), activity.getPlannedDuration(), null, null, 1)));
	        	
	        // Planned duration follows from the planned start and finish
	        activity.setPlannedDuration(ActivityAssignmentDatesUtil.getDuration(cal, ActivityStatus.NULL,
					activity.getPlannedStart(), activity.getPlannedFinish(), null, null, 1));
	    }
	    else
	    {
			// With no assignments, only a not-started activity has its start snapped. The finish
			// is always rebuilt from the start and the planned duration.
			if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
			{
				activity.setPlannedStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(cal, activity.getPlannedStart())));
			}
			
			activity.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal, ActivityStatus.NULL,
					activity.getPlannedStart(), activity.getPlannedDuration(), null, null, 1)));
		}
		
	    // This runs after all planned values are final, because remaining values are copied from
	    // them, and it clears bit 3.
	    if (isActivityLinkRemainingToPlanned(activity))
	    {
	    	setActivityRemainingValuesFromPlannedValues(activity);
	        m_bsActivityDataChanged.clear(3);
	    }

		m_bsActivityDataChanged.clear(1);
	}
	
	private void setActivityRemainingValuesFromPlannedValues(Activity activity) throws PhoenixException
	{
		// Dates, duration and units are always copied.
		activity.setRemainingStart(activity.getPlannedStart());
		activity.setRemainingFinish(activity.getPlannedFinish());
		activity.setRemainingDuration(activity.getPlannedDuration());
		activity.setRemainingLaborUnits(activity.getPlannedLaborUnits());	
        activity.setRemainingNonLaborUnits(activity.getPlannedNonLaborUnits());
		
		// Remaining costs are copied from planned costs only when there is no actual cost
		Cost actualCost = activity.getActualCost();
		// A null actual cost counts as zero, so the planned costs are copied. Any non-zero actual
		// cost keeps the existing remaining costs.
		if (actualCost == null || actualCost.compareTo(0.0) == 0)
		{
			activity.setRemainingLaborCost(activity.getPlannedLaborCost());	
			activity.setRemainingLaborCostP(activity.getPlannedLaborCostP());	
			activity.setRemainingLaborCostD(activity.getPlannedLaborCostD());	
	        
			activity.setRemainingMaterialCost(activity.getPlannedMaterialCost());
			activity.setRemainingMaterialCostP(activity.getPlannedMaterialCostP());
			activity.setRemainingMaterialCostD(activity.getPlannedMaterialCostD());
	        
			activity.setRemainingNonLaborCost(activity.getPlannedNonLaborCost());
			activity.setRemainingNonLaborCostP(activity.getPlannedNonLaborCostP());
			activity.setRemainingNonLaborCostD(activity.getPlannedNonLaborCostD());
		}
	}

}
