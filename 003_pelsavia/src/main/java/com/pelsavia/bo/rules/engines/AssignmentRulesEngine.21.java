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
 * This class encapsulates the rules for the Actual, Remaining,  Planned, At
 * Completion calculations for assignments, activities, and wbs
 */
public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment>
{
    /**
     * Dirty bits for data on activities that has changed.
     */
    private BitSet m_bsActivityDataChanged = new BitSet(4);


    private void recalcActivityActualValues(Activity activity, Assignment currAssign)
    throws PhoenixException
    {
        // Milestones return early, before any assignment is read. Every actual unit and cost is
        // zeroed, and the bit 2 clear at the end of the method is not reached on this path.
        if (isMilestone(activity.getActivityType()))
        {
            // Milestones don't have actuals, etc.
            activity.setActualLaborUnits(Unit.ZERO_UNIT);
            activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
            activity.setActualThisPeriodLaborUnits(Unit.ZERO_UNIT);
            activity.setActualThisPeriodNonLaborUnits(Unit.ZERO_UNIT);
            Date actualStart = activity.getActualStart();
            // A started milestone is finished at its start instant and marked completed. An
            // unstarted one has no actual finish.
            if (actualStart != null) 
            {
                activity.setActualFinish(new EndDate(actualStart));
                setActivityStatus(activity, ActivityStatus.COMPLETED, currAssign);
            } else 
            {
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
            return;
        }
        Set<Assignment> assignments = getAssignments(currAssign);
        // With no assignments, every actual field is left as it was and only the dirty bit is
        // cleared.
        if (CollectionsUtil.isEmpty(assignments)) {
            m_bsActivityDataChanged.clear(2);
            return;
        }
        boolean bHaveLabor = false;
        boolean bHaveMaterial = false;
        boolean bHaveNonLabor = false;

        // tracks the activity start date. Min of all assignment start dates.
        Date minActStartDate = null;

        // tracks the activity finish date. Max of all assignment finish dates.
        Date maxActEndDate = null;

        double totActWorkQty = 0.0;
        double totThisPeriodWorkQty = 0.0;
        double totActEquipQty = 0.0;
        double totThisPeriodEquipQty = 0.0;

        double totActWorkCost = 0.0;
        double totActWorkCostP = 0.0;
        double totActWorkCostA = 0.0;
        double totThisPeriodWorkCost = 0.0;
        double totThisPeriodWorkCostP = 0.0;
        double totThisPeriodWorkCostA = 0.0;

        double totActMatCost = 0.0;
        double totActMatCostP = 0.0;
        double totActMatCostA = 0.0;
        double totThisPeriodMatCost = 0.0;
        double totThisPeriodMatCostP = 0.0;
        double totThisPeriodMatCostA = 0.0;

        double totActEquipCost = 0.0;
        double totActEquipCostP = 0.0;
        double totActEquipCostA = 0.0;
        double totThisPeriodEquipCost = 0.0;
        double totThisPeriodEquipCostP = 0.0;
        double totThisPeriodEquipCostA = 0.0;

        for (Assignment assignment : assignments) {
            // May clear the assignment's curve id before its values are read. The planned
            // recalculation does the same in its own loop.
            syncAssignmentManualCurves(assignment);
            Unit aru = assignment.getActualRegularUnits();
            Unit aou = assignment.getActualOvertimeUnits();
            Cost arc = assignment.getActualRegularCost();
            Cost arcP = assignment.getActualRegularCostP();
            Cost arcA = assignment.getActualRegularCostA();
            Cost aoc = assignment.getActualOvertimeCost();
            Cost aocP = assignment.getActualOvertimeCostP();
            Cost aocA = assignment.getActualOvertimeCostA();

            // The this-period values are summed below with doubleValue and no null check, so they
            // rely on these getSafe helpers.
            Unit tpu = EngineUtils.getSafeUnit(assignment.getActualThisPeriodUnits());
            Cost tpc = EngineUtils.getSafeCost(assignment.getActualThisPeriodCost());
            Cost tpcP = EngineUtils.getSafeCost(assignment.getActualThisPeriodCostP());
            Cost tpcA = EngineUtils.getSafeCost(assignment.getActualThisPeriodCostA());

            if (assignment.getResourceType() == ResourceType.LABOR) {
                bHaveLabor = true;
                // Actual quantity is regular plus overtime, and a null part counts as zero. For
                // example, 8 regular and 2 overtime units add 10 to the labor total.
                totActWorkQty += (aru == null ? 0.0 : aru.doubleValue()) + (aou == null ? 0.0 : aou.doubleValue());
                totActWorkCost += (arc == null ? 0.0 : arc.doubleValue())
                                    + (aoc == null ? 0.0 : aoc.doubleValue());
                totActWorkCostP += (arcP == null ? 0.0 : arcP.doubleValue())
                                    + (aocP == null ? 0.0 : aocP.doubleValue());
                totActWorkCostA += (arcA == null ? 0.0 : arcA.doubleValue())
                                    + (aocA == null ? 0.0 : aocA.doubleValue());

                totThisPeriodWorkQty += tpu.doubleValue();
                totThisPeriodWorkCost += tpc.doubleValue();
                totThisPeriodWorkCostP += tpcP.doubleValue();
                totThisPeriodWorkCostA += tpcA.doubleValue();

            } else if (assignment.getResourceType() == ResourceType.MATERIAL) {
                bHaveMaterial = true;
                // Material assignments add cost only. No material units are tallied.
                totActMatCost += (arc == null ? 0.0 : arc.doubleValue()) + (aoc == null ? 0.0 : aoc.doubleValue());
                totActMatCostP += (arcP == null ? 0.0 : arcP.doubleValue()) + (aocP == null ? 0.0 : aocP.doubleValue());
                totActMatCostA += (arcA == null ? 0.0 : arcA.doubleValue()) + (aocA == null ? 0.0 : aocA.doubleValue());

                totThisPeriodMatCost += tpc.doubleValue();
                totThisPeriodMatCostP += tpcP.doubleValue();
                totThisPeriodMatCostA += tpcA.doubleValue();

            } else if (assignment.getResourceType() == ResourceType.NONLABOR) {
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

            if (assignment.getActualStart() != null &&
                    (minActStartDate == null
                    || compareTwoDates(assignment.getActualStart(), minActStartDate) < 0)) {
                minActStartDate = assignment.getActualStart();
            }
            // Only assignments with drive-activity-dates set can push the finish later, while
            // every assignment with an actual start counts toward the earliest start.
            if (assignment.getActualFinish() != null
                    && assignment.getDriveActivityDates()
                    && (maxActEndDate == null
                    || compareTwoDates(assignment.getActualFinish(), maxActEndDate) > 0)) {
                maxActEndDate = assignment.getActualFinish();
            }
        }

        // Each resource group is written only when at least one assignment of that type exists.
        // With no labor assignment, the activity's labor fields keep their earlier values instead
        // of being zeroed.
        if (bHaveLabor) {
            activity.setActualThisPeriodLaborUnits(new Unit(totThisPeriodWorkQty));
            activity.setActualThisPeriodLaborCost(new Cost(totThisPeriodWorkCost));
            activity.setActualThisPeriodLaborCostP(new Cost(totThisPeriodWorkCostP));
            // The totals with the A suffix are stored in the D fields, here and in the blocks
            // below.
            activity.setActualThisPeriodLaborCostD(new Cost(totThisPeriodWorkCostA));

            activity.setActualLaborUnits(new Unit(totActWorkQty));
            activity.setActualLaborCost(new Cost(totActWorkCost));
            activity.setActualLaborCostP(new Cost(totActWorkCostP));
            activity.setActualLaborCostD(new Cost(totActWorkCostA));
        }
        if (bHaveMaterial) {
            activity.setActualThisPeriodMaterialCost(new Cost(totThisPeriodMatCost));
            activity.setActualThisPeriodMaterialCostP(new Cost(totThisPeriodMatCostP));
            activity.setActualThisPeriodMaterialCostD(new Cost(totThisPeriodMatCostA));

            activity.setActualMaterialCost(new Cost(totActMatCost));
            activity.setActualMaterialCostP(new Cost(totActMatCostP));
            activity.setActualMaterialCostD(new Cost(totActMatCostA));
        }
        if (bHaveNonLabor) {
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

        // Only units and dates are reset for a not-started activity. The cost fields written above
        // keep their summed values.
        if (activityStatus == ActivityStatus.NOT_STARTED) {
            activity.setActualStart(null);
            activity.setActualFinish(null);
            activity.setActualLaborUnits(Unit.ZERO_UNIT);
            activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
        } else if (activityStatus == ActivityStatus.IN_PROGRESS) {
            // set the actual start date as the min of all the assignments start dates
            if (minActStartDate != null
                    && (activity.getActualStart() == null
                    || compareTwoDates(activity.getActualStart(), minActStartDate) > 0)) {
                activity.setActualStart(new BeginDate(minActStartDate));
            }
            // Falls back to the remaining start when no assignment has an actual start.
            if (activity.getActualStart() == null) {
                activity.setActualStart(activity.getRemainingStart());
            }
            activity.setActualFinish(null);

        } else if (activityStatus == ActivityStatus.COMPLETED) {

            // Set the actual start date as the min of all the assignments start dates.
            if (minActStartDate != null
                    && (activity.getActualStart() == null
                    || compareTwoDates(activity.getActualStart(), minActStartDate) != 0)) {
                activity.setActualStart(new BeginDate(minActStartDate));
            }
            if (activity.getActualStart() == null) {
                activity.setActualStart(activity.getRemainingStart());
            }

            // Use the max end of all the assignments.
            if (maxActEndDate != null
                    && (activity.getActualFinish() == null
                    || compareTwoDates(activity.getActualFinish(), maxActEndDate) != 0)) {
                activity.setActualFinish(new EndDate(maxActEndDate));
            }
            // Falls back to the remaining finish when no driving assignment has an actual finish.
            if (activity.getActualFinish() == null) {
                activity.setActualFinish(activity.getRemainingFinish());
            }
            EndDate actualFinishDate = activity.getActualFinish();
            BeginDate actualStartDate = activity.getActualStart();
            // Keeps the actual finish from falling before the actual start: a missing or earlier
            // finish is replaced by the start date as an end date. This check reads the start
            // after the fallback at 249, so it must stay below it.
            if (actualFinishDate == null || compareTwoDates(actualFinishDate, actualStartDate) < 0) {
                activity.setActualFinish(actualStartDate.toEndDate());
            }
        }
        m_bsActivityDataChanged.clear(2);
    }

    /**
     * Clears the curve reference of an assignment whose manual curve has no
     * planned, actual or remaining curve data.
     */
    private void syncAssignmentManualCurves(Assignment assignment)
    throws PhoenixException
    {
        ObjectId curveId = assignment.getCurveId();
        if (curveId != null) {
            // The id is cleared only when the planned, actual and remaining curve strings are all
            // blank after trimming. Any one non-blank curve keeps it.
            if (curveId.toInteger().intValue() == 9) {
                // manual curve
                String plannedCurve = StrUtil.trim(assignment.getPlannedCurve());
                if (StrUtil.isEmpty(plannedCurve)) {
                    String actualCurve = StrUtil.trim(assignment.getActualCurve());
                    if (StrUtil.isEmpty(actualCurve)) {
                        String remainCurve = StrUtil.trim(assignment.getRemainingCurve());
                        if (StrUtil.isEmpty(remainCurve)) {
                            assignment.setCurveId(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the activity's planned units, costs, dates and duration from its assignments. When
     * the activity is linked remaining-to-planned, the result is also copied into the remaining
     * fields. There is no early return, so bit 1 is cleared on every path that does not throw.
     */
    private void recalcActivityPlannedValues(Activity activity, Assignment currAssign)
    throws PhoenixException
    {
        CalendarFacade cal = getCalendar(activity);

        if (isMilestone(activity.getActivityType()))
        {
            // A milestone start is moved to the next working start on the activity calendar. Line
            // 320 reads that adjusted start to set the finish, so the order matters.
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
        else
        {
            Set<Assignment> assignments = getAssignments(currAssign);
            if (!CollectionsUtil.isEmpty(assignments)) {
                // tracks the activity start date. Min of all assignment start dates.
                Date minPlannedStartDate = null;
                // tracks the activity finish date. Max of all assignment finish dates.
                Date maxPlannedEndDate = null;

                double plannedWorkQty = 0.0;
                double plannedEquipQty = 0.0;
                double plannedWorkCost = 0.0;
                double plannedWorkCostP = 0.0;
                double plannedWorkCostA = 0.0;
                double plannedMatCost = 0.0;
                double plannedMatCostP = 0.0;
                double plannedMatCostA = 0.0;
                double plannedEquipCost = 0.0;
                double plannedEquipCostP = 0.0;
                double plannedEquipCostA = 0.0;

                boolean bHasLabor = false;
                boolean bHasMaterial = false;
                boolean bHasNonLabor = false;

                for (Assignment assignment : assignments) {
                    syncAssignmentManualCurves(assignment);
                    Unit pu = assignment.getPlannedUnits();
                    Cost pc = assignment.getPlannedCost();
                    Cost pcP = assignment.getPlannedCostP();
                    Cost pcA = assignment.getPlannedCostA();

                    if (assignment.getResourceType() == ResourceType.LABOR) {
                        bHasLabor = true;
                        plannedWorkQty += pu == null ? 0.0 : pu.doubleValue();
                        plannedWorkCost += pc == null ? 0.0 : pc.doubleValue();
                        plannedWorkCostP += pcP == null ? 0.0 : pcP.doubleValue();
                        plannedWorkCostA += pcA == null ? 0.0 : pcA.doubleValue();

                    } else if (assignment.getResourceType() == ResourceType.MATERIAL) {
                        bHasMaterial = true;
                        plannedMatCost += pc == null ? 0.0 : pc.doubleValue();
                        plannedMatCostP += pcP == null ? 0.0 : pcP.doubleValue();
                        plannedMatCostA += pcA == null ? 0.0 : pcA.doubleValue();

                    } else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                        bHasNonLabor = true;
                        plannedEquipQty += pu == null ? 0.0 : pu.doubleValue();
                        plannedEquipCost += pc == null ? 0.0 : pc.doubleValue();
                        plannedEquipCostP += pcP == null ? 0.0 : pcP.doubleValue();
                        plannedEquipCostA += pcA == null ? 0.0 : pcA.doubleValue();
                    }
                    // assignment start on its own calendar, taking the planned lag into account
                    Date rsrcStart = ActivityAssignmentDatesUtil.getStartDate(getCalendar(assignment),
                            ActivityStatus.NULL, assignment.getPlannedStart(),
                            assignment.getPlannedLag(), null, null, 1);

                    // The earliest start is taken over the lag-shifted start on each assignment's
                    // own calendar, not over the raw planned start. Only the null test uses the
                    // raw value.
                    if (assignment.getPlannedStart() != null
                            && (minPlannedStartDate == null
                            || compareTwoDates(rsrcStart, minPlannedStartDate) < 0)) {
                        minPlannedStartDate = rsrcStart;
                    }
                    if (assignment.getPlannedFinish() != null
                            && assignment.getDriveActivityDates()
                            && (maxPlannedEndDate == null
                            || compareTwoDates(assignment.getPlannedFinish(), maxPlannedEndDate) > 0)) {
                        maxPlannedEndDate = assignment.getPlannedFinish();
                    }
                }
                if (bHasLabor) {
                    activity.setPlannedLaborUnits(new Unit(plannedWorkQty));
                    activity.setPlannedLaborCost(new Cost(plannedWorkCost));
                    activity.setPlannedLaborCostP(new Cost(plannedWorkCostP));
                    activity.setPlannedLaborCostD(new Cost(plannedWorkCostA));
                }
                if (bHasMaterial) {
                    activity.setPlannedMaterialCost(new Cost(plannedMatCost));
                    activity.setPlannedMaterialCostP(new Cost(plannedMatCostP));
                    activity.setPlannedMaterialCostD(new Cost(plannedMatCostA));
                }
                if (bHasNonLabor) {
                    activity.setPlannedNonLaborUnits(new Unit(plannedEquipQty));
                    activity.setPlannedNonLaborCost(new Cost(plannedEquipCost));
                    activity.setPlannedNonLaborCostP(new Cost(plannedEquipCostP));
                    activity.setPlannedNonLaborCostD(new Cost(plannedEquipCostA));
                }

                // The start must be set before the finish branch below, which derives the finish
                // from the activity's current planned start.
                if (minPlannedStartDate != null
                        && compareTwoDates(activity.getPlannedStart(), minPlannedStartDate) != 0) {
                    activity.setPlannedStart(new BeginDate(minPlannedStartDate));
                }
                // When a driving finish exists and already equals the activity finish, neither
                // branch runs and the finish is kept. The finish is derived from start and
                // duration only when no assignment drives it.
                if (maxPlannedEndDate != null
                        && compareTwoDates(activity.getPlannedFinish(), maxPlannedEndDate) != 0) {
                    activity.setPlannedFinish(new EndDate(maxPlannedEndDate));
                } else if (minPlannedStartDate != null && maxPlannedEndDate == null) {
                    // no assignment drives the finish: derive it from start and duration
                    activity.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal,
                            ActivityStatus.NULL, activity.getPlannedStart(),
                            activity.getPlannedDuration(), null, null, 1)));
                }

                // Duration is computed last, from the final start and finish on the activity
                // calendar, so any change to either above is reflected here.
                activity.setPlannedDuration(ActivityAssignmentDatesUtil.getDuration(
                                                cal, ActivityStatus.NULL, activity.getPlannedStart(),
                                                activity.getPlannedFinish(), null, null, 1));

            } else {
                // no assignments
                if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED) {
                    // Without assignments, only a not-started activity has its start moved to a
                    // working time. The finish is always recomputed from start and duration.
                    activity.setPlannedStart(new BeginDate(
                            CalendarUtil.getNextWorkingStartDate(cal, activity.getPlannedStart())));
                }
                activity.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal,
                                ActivityStatus.NULL, activity.getPlannedStart(),
                                activity.getPlannedDuration(), null, null, 1)));
            }
        }
        // Must run after all planned values are final, because they are copied into the remaining
        // fields. Bit 3 is cleared only when that copy happens.
        if (isActivityLinkRemainingToPlanned(activity, getProjwbs(activity.getProjectId()))) {
            setActivityRemainingValuesFromPlannedValues(activity);
            m_bsActivityDataChanged.clear(3);
        }
        m_bsActivityDataChanged.clear(1);
    }

    /**
     * Sets each remaining date, duration, unit and cost field to the matching planned value.
     * Materials have no units, so none are copied.
     */
    private void setActivityRemainingValuesFromPlannedValues(Activity activity)
    throws PhoenixException
    {
        activity.setRemainingStart(activity.getPlannedStart());
        activity.setRemainingFinish(activity.getPlannedFinish());
        activity.setRemainingDuration(activity.getPlannedDuration());

        activity.setRemainingLaborUnits(activity.getPlannedLaborUnits());
        activity.setRemainingLaborCost(activity.getPlannedLaborCost());
        activity.setRemainingLaborCostP(activity.getPlannedLaborCostP());
        activity.setRemainingLaborCostD(activity.getPlannedLaborCostD());

        activity.setRemainingMaterialCost(activity.getPlannedMaterialCost());
        activity.setRemainingMaterialCostP(activity.getPlannedMaterialCostP());
        activity.setRemainingMaterialCostD(activity.getPlannedMaterialCostD());

        activity.setRemainingNonLaborUnits(activity.getPlannedNonLaborUnits());
        activity.setRemainingNonLaborCost(activity.getPlannedNonLaborCost());
        activity.setRemainingNonLaborCostP(activity.getPlannedNonLaborCostP());
        activity.setRemainingNonLaborCostD(activity.getPlannedNonLaborCostD());
    }

}
