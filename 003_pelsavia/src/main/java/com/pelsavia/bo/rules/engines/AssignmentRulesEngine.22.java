package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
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

public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment> {

    /**
     * This class only clears bits 1 and 3 of this set.
     */
    private BitSet m_bsActivityDataChanged = new BitSet(4);

    /**
     * Recalculate remaining values for activity based on assignment changes.
     *
     * @param activity BO
     * @param currAssignment The assignment to modify when updating activity
     * status or null
     * @throws PhoenixException
     */
    private void recalcActivityRemainingValues(Activity activity, Assignment currAssignment) 
        throws PhoenixException {
        // A milestone carries no remaining units or material cost. Its remaining finish equals its
        // remaining start. Labor and nonlabor costs are not touched here.
        if (isMilestone(activity.getActivityType())) {
            activity.setRemainingStart(new BeginDate(getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false)));
            activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
            // The start is read back after adjustment, so the status below follows the adjusted
            // date. A null start, which the edge adjustment passes through as null, marks the
            // milestone completed.
            Date remainStart = activity.getRemainingStart();
            activity.setRemainingFinish(new EndDate(remainStart));
            if (remainStart != null) {
                setActivityStatus(activity, ActivityStatus.NOT_STARTED, currAssignment);
            } else {
                setActivityStatus(activity, ActivityStatus.COMPLETED, currAssignment);
            }
            activity.setRemainingMaterialCost(Cost.ZERO_COST);
            activity.setRemainingMaterialCostP(Cost.ZERO_COST);
            activity.setRemainingMaterialCostD(Cost.ZERO_COST);
        } else {
            // The status is read once here. Later branches test this local value, even though the
            // calls below read the live status from the activity.
            ActivityStatus activityStatus = activity.getActivityStatus();

            if (activityStatus != ActivityStatus.COMPLETED) {
                CalendarFacade taskCal = getCalendar(activity);
                java.util.Set<com.pelsavia.bo.schema.server.Assignment> assignments = getAssignments(currAssignment);
                if (!CollectionsUtil.isEmpty(assignments)) {
                    activity.setRemainingStart(new BeginDate(getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false)));
                    Date minRestartDate = null;
                    Date maxReendDate = null;
                    double remainWorkQty = 0;
                    double remainEquipQty = 0;
                    double remainWorkCost = 0;
                    double remainWorkCostP = 0;
                    double remainWorkCostA = 0;
                    double remainMatCost = 0;
                    double remainMatCostP = 0;
                    double remainMatCostA = 0;
                    double remainEquipCost = 0;
                    double remainEquipCostP = 0;
                    double remainEquipCostA = 0;
                    boolean bHasLabor = false;
                    boolean bHasMaterial = false;
                    boolean bHasNonLabor = false;

                    for (com.pelsavia.bo.schema.server.Assignment assignment : assignments) {
                        syncAssignmentManualCurves(assignment);

                        // A null remaining value counts as zero. Example: two labor assignments
                        // with 8 and 16 remaining units give 24 remaining labor units.
                        Unit ru = assignment.getRemainingUnits();
                        Cost rc = assignment.getRemainingCost();
                        Cost rcP = assignment.getRemainingCostP();
                        Cost rcA = assignment.getRemainingCostA();

                        // The flags record which resource types were seen. Activity totals are
                        // written only for those types, so the fields of a type with no assignment
                        // keep their old values instead of being zeroed.
                        if (assignment.getResourceType() == ResourceType.LABOR) {
                            bHasLabor = true;
                            remainWorkQty += ru == null ? 0d : ru.doubleValue();
                            remainWorkCost += rc == null ? 0d : rc.doubleValue();
                            remainWorkCostP += rcP == null ? 0d : rcP.doubleValue();
                            remainWorkCostA += rcA == null ? 0d : rcA.doubleValue();
                        } else if (assignment.getResourceType() == ResourceType.MATERIAL) {
                            bHasMaterial = true;
                            remainMatCost += rc == null ? 0d : rc.doubleValue();
                            remainMatCostP += rcP == null ? 0d : rcP.doubleValue();
                            remainMatCostA += rcA == null ? 0d : rcA.doubleValue();
                        } else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                            bHasNonLabor = true;
                            remainEquipQty += ru == null ? 0d : ru.doubleValue();
                            remainEquipCost += rc == null ? 0d : rc.doubleValue();
                            remainEquipCostP += rcP == null ? 0d : rcP.doubleValue();
                            remainEquipCostA += rcA == null ? 0d : rcA.doubleValue();
                        }

                        // The start is taken on the assignment's own calendar and includes its
                        // remaining lag. It counts toward the earliest start only when the
                        // assignment has a remaining start.
                        Date rsrcStart = ActivityAssignmentDatesUtil.getStartDate(getCalendar(assignment), activity.getActivityStatus(), assignment.getRemainingStart(), assignment.getRemainingLag(), null, null, 2);

                        if (assignment.getRemainingStart() != null && (minRestartDate == null || compareTwoDates(rsrcStart, minRestartDate) < 0)) {
                            minRestartDate = rsrcStart;
                        }
                        // Only assignments that drive activity dates can push out the activity's
                        // remaining finish. The latest such finish wins.
                        if (assignment.getRemainingFinish() != null && assignment.getDriveActivityDates()) {
                            if (maxReendDate == null || compareTwoDates(assignment.getRemainingFinish(), maxReendDate) > 0) {
                                maxReendDate = assignment.getRemainingFinish();
                            }
                        }
                    }

                    if (bHasLabor) {
                        activity.setRemainingLaborUnits(new Unit(remainWorkQty));
                        activity.setRemainingLaborCost(new Cost(remainWorkCost));
                        activity.setRemainingLaborCostP(new Cost(remainWorkCostP));
                        activity.setRemainingLaborCostD(new Cost(remainWorkCostA));
                    }
                    if (bHasMaterial) {
                        activity.setRemainingMaterialCost(new Cost(remainMatCost));
                        activity.setRemainingMaterialCostP(new Cost(remainMatCostP));
                        activity.setRemainingMaterialCostD(new Cost(remainMatCostA));
                    }
                    if (bHasNonLabor) {
                        activity.setRemainingNonLaborUnits(new Unit(remainEquipQty));
                        activity.setRemainingNonLaborCost(new Cost(remainEquipCost));
                        activity.setRemainingNonLaborCostP(new Cost(remainEquipCostP));
                        activity.setRemainingNonLaborCostD(new Cost(remainEquipCostA));
                    }
                    if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) {
                        // The activity start follows the earliest assignment start whenever the
                        // two differ.
                        if (minRestartDate != null && (activity.getRemainingStart() == null || compareTwoDates(activity.getRemainingStart(), minRestartDate) != 0)) {
                            activity.setRemainingStart(new BeginDate(minRestartDate));
                        }
                        // The latest driving finish is edge adjusted on the activity calendar
                        // before it is stored.
                        if (maxReendDate != null && (activity.getRemainingFinish() == null || compareTwoDates(activity.getRemainingFinish(), maxReendDate) != 0)) {
                            activity.setRemainingFinish(new EndDate(getEdgeAdjustedEndDate(taskCal, maxReendDate)));
                        } else if (minRestartDate != null && maxReendDate == null) {
                            activity.setRemainingFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(taskCal, activity.getActivityStatus(), activity.getRemainingStart(), activity.getRemainingDuration(), activity.getSuspendDate(), activity.getResumeDate(), 2)));
                        }
                        // The duration must be recomputed after both dates are final, because it
                        // is derived from them.
                        activity.setRemainingDuration(ActivityAssignmentDatesUtil.getDuration(taskCal, activity.getActivityStatus(), activity.getRemainingStart(), activity.getRemainingFinish(), activity.getSuspendDate(), activity.getResumeDate(), 2));
                    } else if (activityStatus == ActivityStatus.COMPLETED) {
                        activity.setRemainingStart(null);
                        activity.setRemainingFinish(null);
                        activity.setRemainingDuration(Duration.ZERO_DURATION);
                    }
                } else {
                    // With no assignments, only the dates move. The finish comes from start plus
                    // duration without suspend and resume dates, and the units and costs stay as
                    // they are.
                    activity.setRemainingStart(new BeginDate(getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false)));
                    if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) {
                        activity.setRemainingFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(taskCal, activity.getActivityStatus(), activity.getRemainingStart(), activity.getRemainingDuration(), null, null, 2)));
                    }
                }
            } else {
                // A completed activity has no remaining dates, duration or units. Only the
                // remaining costs are still rolled up from its assignments.
                if (activityStatus == ActivityStatus.COMPLETED) {
                    activity.setRemainingStart(null);
                    activity.setRemainingFinish(null);
                    activity.setRemainingDuration(Duration.ZERO_DURATION);
                    activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
                    activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
                    java.util.Set<com.pelsavia.bo.schema.server.Assignment> assignments = getAssignments(currAssignment);
                    if (!CollectionsUtil.isEmpty(assignments)) {
                        double remainWorkCost = 0;
                        double remainWorkCostP = 0;
                        double remainWorkCostA = 0;
                        double remainMatCost = 0;
                        double remainMatCostP = 0;
                        double remainMatCostA = 0;
                        double remainEquipCost = 0;
                        double remainEquipCostP = 0;
                        double remainEquipCostA = 0;
                        boolean bHasLabor = false;
                        boolean bHasMaterial = false;
                        boolean bHasNonLabor = false;

                        for (com.pelsavia.bo.schema.server.Assignment assignment : assignments) {
                            Cost rc = assignment.getRemainingCost();
                            Cost rcP = assignment.getRemainingCostP();
                            Cost rcA = assignment.getRemainingCostA();

                            if (assignment.getResourceType() == ResourceType.LABOR) {
                                bHasLabor = true;
                                remainWorkCost += rc == null ? 0d : rc.doubleValue();
                                remainWorkCostP += rcP == null ? 0d : rcP.doubleValue();
                                remainWorkCostA += rcA == null ? 0d : rcA.doubleValue();
                            } else if (assignment.getResourceType() == ResourceType.MATERIAL) {
                                bHasMaterial = true;
                                remainMatCost += rc == null ? 0d : rc.doubleValue();
                                remainMatCostP += rcP == null ? 0d : rcP.doubleValue();
                                remainMatCostA += rcA == null ? 0d : rcA.doubleValue();
                            } else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                                bHasNonLabor = true;
                                remainEquipCost += rc == null ? 0d : rc.doubleValue();
                                remainEquipCostP += rcP == null ? 0d : rcP.doubleValue();
                                remainEquipCostA += rcA == null ? 0d : rcA.doubleValue();
                            }
                        }

                        if (bHasLabor) {
                            activity.setRemainingLaborCost(new Cost(remainWorkCost));
                            activity.setRemainingLaborCostP(new Cost(remainWorkCostP));
                            activity.setRemainingLaborCostD(new Cost(remainWorkCostA));
                        }

                        if (bHasMaterial) {
                            activity.setRemainingMaterialCost(new Cost(remainMatCost));
                            activity.setRemainingMaterialCostP(new Cost(remainMatCostP));
                            activity.setRemainingMaterialCostD(new Cost(remainMatCostA));
                        }

                        if (bHasNonLabor) {
                            activity.setRemainingNonLaborCost(new Cost(remainEquipCost));
                            activity.setRemainingNonLaborCostP(new Cost(remainEquipCostP));
                            activity.setRemainingNonLaborCostD(new Cost(remainEquipCostA));
                        }
                    } else {
                        activity.setRemainingLaborCost(Cost.ZERO_COST);
                        activity.setRemainingLaborCostP(Cost.ZERO_COST);
                        activity.setRemainingLaborCostD(Cost.ZERO_COST);

                        activity.setRemainingMaterialCost(Cost.ZERO_COST);
                        activity.setRemainingMaterialCostP(Cost.ZERO_COST);
                        activity.setRemainingMaterialCostD(Cost.ZERO_COST);

                        activity.setRemainingNonLaborCost(Cost.ZERO_COST);
                        activity.setRemainingNonLaborCostP(Cost.ZERO_COST);
                        activity.setRemainingNonLaborCostD(Cost.ZERO_COST);
                    }
                }
            }
        }

        // This must run after the remaining values are final, because the planned fields are
        // overwritten from them. Bit 1 is cleared only when this copy happens; bit 3 is cleared on
        // every call.
        if (isActivityLinkRemainingToPlanned(activity, this.getProjwbs(activity.getProjectId()))) {
            setActivityPlannedValuesFromRemainingValues(activity);
            m_bsActivityDataChanged.clear(1);
        }

        m_bsActivityDataChanged.clear(3);
    }

    /**
     * Force planned fields to be equal to the matching remaining fields
     *
     * @param activity
     * @throws PhoenixException
     */
    private void setActivityPlannedValuesFromRemainingValues(Activity activity) throws PhoenixException {
        // After this call every planned field equals its remaining counterpart. For a completed
        // activity that includes null start and finish dates and a zero duration.
        activity.setPlannedStart(activity.getRemainingStart());
        activity.setPlannedFinish(activity.getRemainingFinish());
        activity.setPlannedDuration(activity.getRemainingDuration());
        activity.setPlannedLaborUnits(activity.getRemainingLaborUnits());
        activity.setPlannedLaborCost(activity.getRemainingLaborCost());
        activity.setPlannedLaborCostP(activity.getRemainingLaborCostP());
        activity.setPlannedLaborCostD(activity.getRemainingLaborCostD());
        activity.setPlannedMaterialCost(activity.getRemainingMaterialCost());
        activity.setPlannedMaterialCostP(activity.getRemainingMaterialCostP());
        activity.setPlannedMaterialCostD(activity.getRemainingMaterialCostD());
        activity.setPlannedNonLaborUnits(activity.getRemainingNonLaborUnits());
        activity.setPlannedNonLaborCost(activity.getRemainingNonLaborCost());
        activity.setPlannedNonLaborCostP(activity.getRemainingNonLaborCostP());
        activity.setPlannedNonLaborCostD(activity.getRemainingNonLaborCostD());
    }

    /**
     * Moves the remaining start to the next work time of the activity's
     * calendar. For milestones the edge adjusted finish date is used when it
     * is earlier.
     *
     * @param activity
     * @param remainingStart
     * @param bIgnoreMilestones
     * @return the adjusted date, or null if remainingStart is null
     * @throws PhoenixException
     */
    private Date getEdgeAdjustedEarlyRestartDate(Activity activity, Date remainingStart, boolean bIgnoreMilestones) throws PhoenixException {
        Date milestonedate = null;
        Date date = null;

        if (remainingStart == null) {
            return null;
        }

        CalendarFacade calendar = getCalendar(activity);

        if (!bIgnoreMilestones && isMilestone(activity.getActivityType())) {
            // Passing true stops the mutual recursion: each edge adjust method calls the other
            // only with milestone handling turned off.
            milestonedate = getEdgeAdjustedEarlyReendDate(activity, remainingStart, true);
        }

        date = CalendarUtil.getNextWorkTime(calendar, remainingStart);
        // For a milestone, the earlier of the next work time and the adjusted finish wins.
        if (milestonedate != null && compareTwoDates(milestonedate, date) < 0) {
            date = milestonedate;
        }

        return date;
    }

    /**
     * Adjusts the remaining finish against the work periods of the activity's
     * calendar. For milestones the edge adjusted start date is used when it
     * is earlier.
     *
     * @param activity
     * @param remainingFinish
     * @param bIgnoreMilestones
     * @return the adjusted date, or null if remainingFinish is null
     * @throws PhoenixException
     */
    private Date getEdgeAdjustedEarlyReendDate(Activity activity, Date remainingFinish, boolean bIgnoreMilestones) throws PhoenixException {
        if (remainingFinish == null) {
            return null;
        }

        Date endDate = null;
        Date date = null;

        Date milestonedate = null;

        CalendarFacade calendar = getCalendar(activity);

        if (!bIgnoreMilestones && isMilestone(activity.getActivityType())) {
            // Passing true here keeps the call from coming back into this method.
            milestonedate = getEdgeAdjustedEarlyRestartDate(activity, remainingFinish, true);
        }

        // Subtracting one minute makes a finish that sits exactly on a period boundary, such as
        // midnight, get checked against the minute before it. Otherwise a finish at the end of a
        // work day would look like non-work time. adjustedRemainingFinish keeps the original value
        // even if remainingFinish is moved forward on the next lines.
        Date adjustedRemainingFinish = new Date(remainingFinish.getTime() - 60000);
        if (!CalendarUtil.isWork(calendar, adjustedRemainingFinish)) {
            remainingFinish = CalendarUtil.getNextWorkTime(calendar, remainingFinish);
        }

        // Minute date is to account for 0 time not looking into previous day 
        endDate = new Date(adjustedRemainingFinish.getTime());
        endDate = CalendarUtil.getPreviousWorkTime(calendar, endDate);

        // The previous work time falls before the shifted finish only when the minute before the
        // finish is not work time. In that case the result is moved one minute past the finish.
        if (compareTwoDates(endDate, adjustedRemainingFinish) < 0)
        {
            date = new Date(remainingFinish.getTime() + 60000);
            if (compareTwoDates(date, remainingFinish) == 0) {
                // Go with truncated date + 1 day
                Date truncRemainingFinish = new Date((remainingFinish.getTime() / (1000 * 60 * 60 * 24)) * (1000 * 60 * 60 * 24));
                truncRemainingFinish.setTime(truncRemainingFinish.getTime() + 86400000L);
                date = truncRemainingFinish;
            }
        } else {
            date = remainingFinish;
        }

        // For a milestone, the adjusted start wins when it is earlier than the adjusted finish.
        if (milestonedate != null && compareTwoDates(milestonedate, date) < 0) {
            date = milestonedate;
        }

        return date;
    }

    /**
     * Sets the default values for the fields[TotalPastPeriodUnits,
     * TotalPastPeriodCost, TotalPastPeriodCostP, TotalPastPeriodCostA,
     * TotalPastPeriodCostD] on assignment when the activity has no
     * assignment of the given resource type yet.
     *
     * @param assignment
     * @param type ResourceType of Assignment.
     * @throws PhoenixException
     */
    private void setDefaultPastPeriodValues(Assignment assignment, ResourceType type)
        throws PhoenixException {
        // Defaults are applied only while the activity has no stored assignment of this type. Once
        // one exists, later assignments of the type keep their own values.
        ObjectId assnId = assignment.getActivityId();
        if (!hasResourceAssignmentOfType(assnId, type)) {
            try {
                // Only the past-period total fields are loaded from the activity.
                Activity activity = getDataSource().getBusinessObject(Activity.class, assnId, StrUtil.toCSV(new String[] { ActivityDef.FLD_TotalPastPeriodLaborUnits, ActivityDef.FLD_TotalPastPeriodLaborCost, ActivityDef.FLD_TotalPastPeriodLaborCostP, ActivityDef.FLD_TotalPastPeriodLaborCostD, ActivityDef.FLD_TotalPastPeriodNonLaborUnits, ActivityDef.FLD_TotalPastPeriodNonLaborCost, ActivityDef.FLD_TotalPastPeriodNonLaborCostP, ActivityDef.FLD_TotalPastPeriodNonLaborCostD }));
                Set<com.pelsavia.bo.schema.server.ActivityPeriodActual> actuals = getDataSource().getBusinessObjects(ActivityPeriodActual.class, APA_FIELDS, "ActivityId=?", new PrmBindParam(4, assnId.toInteger()));

                // Any type other than LABOR, including MATERIAL, takes the nonlabor totals.
                if (ResourceType.LABOR == type) {
                    assignment.setTotalPastPeriodUnits(activity.getTotalPastPeriodLaborUnits());
                    assignment.setTotalPastPeriodCost(activity.getTotalPastPeriodLaborCost());
                    assignment.setTotalPastPeriodCostP(activity.getTotalPastPeriodLaborCostP());
                    // The assignment's CostA field takes the activity's CostD value.
                    assignment.setTotalPastPeriodCostA(activity.getTotalPastPeriodLaborCostD());

                    // CostD is not copied. It is rebuilt by converting each period's base labor
                    // actual into the assignment's currency, at the rate for that period's end
                    // date, and summing the results. With no period actuals it is zero.
                    double totalPastPeriodD = 0d;
                    for (ActivityPeriodActual actual : actuals) {
                        totalPastPeriodD += CurrencyConverter.convertFromBase(actual.getActualLaborCost(), assignment.getCurrencyId(), actual.getFinancialPeriodEndDate()).doubleValue();
                    }
                    assignment.setTotalPastPeriodCostD(new Cost(totalPastPeriodD));
                } else {
                    assignment.setTotalPastPeriodUnits(activity.getTotalPastPeriodNonLaborUnits());
                    assignment.setTotalPastPeriodCost(activity.getTotalPastPeriodNonLaborCost());
                    assignment.setTotalPastPeriodCostP(activity.getTotalPastPeriodNonLaborCostP());
                    assignment.setTotalPastPeriodCostA(activity.getTotalPastPeriodNonLaborCostD());

                    double totalPastPeriodD = 0d;
                    // Same conversion and sum as for labor, using the nonlabor actual cost of each
                    // period.
                    for (ActivityPeriodActual actual : actuals) {
                        totalPastPeriodD += CurrencyConverter.convertFromBase(actual.getActualNonLaborCost(), assignment.getCurrencyId(), actual.getFinancialPeriodEndDate()).doubleValue();
                    }
                    assignment.setTotalPastPeriodCostD(new Cost(totalPastPeriodD));
                }

                // Past-period totals copied from the activity are not marked as modified.
                assignment.clearModifiedField(169);
                assignment.clearModifiedField(170);
                assignment.clearModifiedField(171);
                assignment.clearModifiedField(172);
            } catch (BONotFoundException e) {
            }
        }
    }

    /**
     * Determine if an activity has any resource assignment of a given type.
     *
     * @param activityId <code>ObjectId</code> of the BO
     * @param type <code>ResourceType</code> of BO
     * @return <code>boolean</code> flag true iff the activity has any resource
     * assignment with the given type.
     * @throws PhoenixException
     */
    private boolean hasResourceAssignmentOfType(ObjectId activityId, ResourceType type)
        throws PhoenixException {
        Set<Assignment> current =
            getDataSource().getBusinessObjects(Assignment.class, StrUtil.toCSV(new String[] { AssignmentDef.FLD_ResourceType, AssignmentDef.FLD_AssignmentId }), "ActivityId = ?", new PrmBindParam(4, Integer.valueOf(activityId.toString())));
        // A null result is treated the same as no assignments, so the method returns false.
        if (current != null) {
            for (Assignment element : current) {
                // Only the resource type is compared. The first match ends the scan.
                if (type == element.getResourceType()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Immutable pair of a date and a flag telling whether that date was changed.
     */
    private static class DateStruct {
        private final java.util.Date m_date;
        private final boolean m_changed;

        public DateStruct(java.util.Date date, boolean changed) {
            m_date = date;
            m_changed = changed;
        }

        public java.util.Date getDate() {
            return m_date;
        }

        public boolean isChanged() {
            return m_changed;
        }
    }

    /*Class to define struct containing 2 items - cost field and field name*/
    private static class CostConvertStruct {
        public final int m_costField;
        public final String m_costFieldName;

        public CostConvertStruct(int costField, String costFieldName) {
            m_costField = costField;
            m_costFieldName = costFieldName;
        }
    }

}
