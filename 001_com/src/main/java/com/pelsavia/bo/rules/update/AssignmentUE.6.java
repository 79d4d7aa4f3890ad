package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import java.util.BitSet;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

public class AssignmentUE extends ActivityAssignmentCommonUE
{
    static BitSet appliedRules = new BitSet();
    static Set<String> fieldNames = new TreeSet<>();
    
    private boolean allowEmptyResource = true;
    private boolean actualsChanged = false;
    private boolean actualChanged = false;
    private boolean financialsChanged = false;
    private boolean actualLinkSuppressed = false;

    /**
     * Keeps actual units equal to actual regular plus actual overtime units. Whichever side the
     * caller edited wins, and the other side is derived from it. This is skipped entirely while
     * actuals are being applied.
     */
    private void reconcileActualUnits(final Assignment assignment) throws PhoenixException {
        if (this.isApplyActuals()) {
            return;
        }
        final Unit actualUnits = assignment.getActualUnits();
        // A null or zero total clears both the regular and overtime parts and drops the actual
        // curve.
        if (actualUnits == null || actualUnits.compareTo(0.0) == 0) {
            assignment.setActualUnits(Unit.ZERO_UNIT);
            assignment.setActualRegularUnits(Unit.ZERO_UNIT);
            assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
            assignment.setActualCurve(null);
        }
        else {
            // Nonzero actual units move a not-started activity to in progress. The assignment also
            // inherits the activity's actual start when it has none.
            if (this.getAssignmentActivityStatus(assignment) == ActivityStatus.NOT_STARTED) {
                this.changeActivityStatus(this.getActivity(assignment), ActivityStatus.IN_PROGRESS);
            }
            if (assignment.getActualStart() == null) {
                assignment.setActualStart(this.getActivity(assignment).getActualStart());
            }
            Unit origRegUnits = (Unit)assignment.getOriginalValue(78);
            if (origRegUnits == null) {
                origRegUnits = Unit.ZERO_UNIT;
            }
            Unit origOtUnits = (Unit)assignment.getOriginalValue(79);
            if (origOtUnits == null) {
                origOtUnits = Unit.ZERO_UNIT;
            }
            // Any negative original or new value skips the clamping rules below and simply derives
            // the field the caller did not edit, so negative actuals pass through unchanged.
            if (origRegUnits.compareTo(0.0) < 0 || origOtUnits.compareTo(0.0) < 0 || actualUnits.compareTo(0.0) < 0) {
                if (!assignment.isFieldChanged(78)) {
                    Unit otUnits = assignment.getActualOvertimeUnits();
                    if (otUnits == null) {
                        otUnits = Unit.ZERO_UNIT;
                    }
                    assignment.setActualRegularUnits(new Unit(actualUnits.doubleValue() - otUnits.doubleValue()));
                }
                else if (!assignment.isFieldChanged(79)) {
                    Unit regUnits = assignment.getActualRegularUnits();
                    if (regUnits == null) {
                        regUnits = Unit.ZERO_UNIT;
                    }
                    assignment.setActualOvertimeUnits(new Unit(actualUnits.doubleValue() - regUnits.doubleValue()));
                }
                else {
                    Unit otUnits = assignment.getActualOvertimeUnits();
                    if (otUnits == null) {
                        otUnits = Unit.ZERO_UNIT;
                    }
                    Unit regUnits = assignment.getActualRegularUnits();
                    if (regUnits == null) {
                        regUnits = Unit.ZERO_UNIT;
                    }
                    assignment.setActualUnits(new Unit(otUnits.doubleValue() + regUnits.doubleValue()));
                }
            }
            else if (!assignment.isFieldChanged(78) && !assignment.isFieldChanged(79)) {
                Unit regUnits = assignment.getActualRegularUnits();
                if (regUnits == null) {
                    regUnits = Unit.ZERO_UNIT;
                }
                Unit otUnits = assignment.getActualOvertimeUnits();
                if (otUnits == null) {
                    otUnits = Unit.ZERO_UNIT;
                }
                if (actualUnits.compareTo(otUnits) >= 0) {
                    assignment.setActualRegularUnits(new Unit(actualUnits.doubleValue() - otUnits.doubleValue()));
                }
                else if (otUnits.compareTo(0.0) != 0) {
                    // Split the new actual total proportionally between overtime and regular units
                    final double dTotal = otUnits.doubleValue() + regUnits.doubleValue();
                    assignment.setActualOvertimeUnits(new Unit(otUnits.doubleValue() * actualUnits.doubleValue() / dTotal));
                    assignment.setActualRegularUnits(new Unit(regUnits.doubleValue() * actualUnits.doubleValue() / dTotal));
                }
                else {
                    assignment.setActualRegularUnits(new Unit(actualUnits.doubleValue() - otUnits.doubleValue()));
                }
            }
            else if (!assignment.isFieldChanged(78)) {
                Unit otUnits = assignment.getActualOvertimeUnits();
                if (otUnits == null) {
                    otUnits = Unit.ZERO_UNIT;
                }
                if (actualUnits.compareTo(otUnits) < 0) {
                    assignment.setActualRegularUnits(Unit.ZERO_UNIT);
                    assignment.setActualUnits(otUnits);
                }
                else {
                    assignment.setActualRegularUnits(new Unit(actualUnits.doubleValue() - otUnits.doubleValue()));
                }
            }
            else if (!assignment.isFieldChanged(79)) {
                Unit regUnits = assignment.getActualRegularUnits();
                if (regUnits == null) {
                    regUnits = Unit.ZERO_UNIT;
                }
                if (actualUnits.compareTo(regUnits) < 0) {
                    assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
                    assignment.setActualUnits(regUnits);
                }
                else {
                    assignment.setActualOvertimeUnits(new Unit(actualUnits.doubleValue() - regUnits.doubleValue()));
                }
            }
            else {
                Unit otUnits = assignment.getActualOvertimeUnits();
                if (otUnits == null) {
                    otUnits = Unit.ZERO_UNIT;
                }
                Unit regUnits = assignment.getActualRegularUnits();
                if (regUnits == null) {
                    regUnits = Unit.ZERO_UNIT;
                }
                assignment.setActualUnits(new Unit(otUnits.doubleValue() + regUnits.doubleValue()));
            }
        }
    }
    
    /**
     * Recomputes remaining units from the change in actual units, but only for in-progress
     * activities.
     */
    private void updateRemainingUnitsFromActuals(final Assignment assignment) throws PhoenixException {
        final Activity activity = this.getActivity(assignment);
        if (activity.getActivityStatus() != ActivityStatus.IN_PROGRESS) {
            return;
        }
        boolean bPctChanged = false;
        // A planned-date or remaining-date change, together with actual units that match planned
        // units times duration percent complete, counts as a percent-complete edit. Remaining
        // units are then left alone.
        if (activity.isFieldChanged(121) || activity.isFieldChanged(68)) {
            final CalendarFacade cal = this.getActivityCalendar(activity);
            final Duration plannedDuration = ActivityAssignmentDatesUtil.getDuration(cal, activity.getActivityStatus(), activity.getPlannedStart(), activity.getPlannedFinish(), activity.getSuspendDate(), activity.getResumeDate(), 1);
            final Duration remDuration = ActivityAssignmentDatesUtil.getDuration(cal, activity.getActivityStatus(), activity.getRemainingStart(), activity.getRemainingFinish(), activity.getSuspendDate(), activity.getResumeDate(), 2);
            double dDurCompetePct = 0.0;
            // The ratio stays 0 unless planned duration is positive and longer than remaining
            // duration. For example, planned 10 and remaining 4 give 0.6.
            if (plannedDuration.compareTo(0.0) > 0 && plannedDuration.compareTo(remDuration) > 0) {
                dDurCompetePct = (plannedDuration.doubleValue() - remDuration.doubleValue()) / plannedDuration.doubleValue();
            }
            if (assignment.getResourceType() == ResourceType.LABOR) {
                Unit activityALU = activity.getActualLaborUnits();
                if (activityALU == null) {
                    activityALU = Unit.ZERO_UNIT;
                }
                Unit activityPLU = activity.getPlannedLaborUnits();
                if (activityPLU == null) {
                    activityPLU = Unit.ZERO_UNIT;
                }
                if (activityALU.compareTo(activityPLU.doubleValue() * dDurCompetePct) == 0) {
                    bPctChanged = true;
                }
            }
            else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                Unit activityANLU = activity.getActualNonLaborUnits();
                if (activityANLU == null) {
                    activityANLU = Unit.ZERO_UNIT;
                }
                Unit activityPNLU = activity.getPlannedNonLaborUnits();
                if (activityPNLU == null) {
                    activityPNLU = Unit.ZERO_UNIT;
                }
                if (activityANLU.compareTo(activityPNLU.doubleValue() * dDurCompetePct) == 0) {
                    bPctChanged = true;
                }
            }
        }
        // No recalculation happens when actuals are added to remaining, when the caller set
        // remaining units directly, or when the change came from percent complete.
        if (this.isActivityAddActualToRemaining(this.getActivity(assignment)) || assignment.isFieldChanged(90) || bPctChanged) {
            return;
        }
        final Unit origActRegUnits = (Unit)assignment.getOriginalValue(78);
        final Unit origActOtUnits = (Unit)assignment.getOriginalValue(79);
        // The original regular and overtime values are unboxed without a null default, so both
        // must be non-null here.
        final Unit origActualUnits = new Unit(origActRegUnits.doubleValue() + origActOtUnits.doubleValue());
        final double dActUnits = assignment.getActualRegularUnits().doubleValue() + assignment.getActualOvertimeUnits().doubleValue();
        final Unit actualUnits = new Unit(dActUnits);
        final Unit remUnits = new Unit(this.computeRemaining(assignment, origActualUnits, actualUnits, assignment.getRemainingUnits(), assignment.getAtCompletionUnits()));
        assignment.setRemainingUnits(remUnits);
    }
    
    /**
     * With actual-this-period enabled and actual cost not edited directly, the change in
     * this-period cost is added to actual cost. For example, actual 100 with this-period going
     * from 20 to 30 gives 110.
     */
    private void applyActualThisPeriodCost(final Assignment assignment) throws PhoenixException {
        final Projwbs project = this.getAssignmentProjwbs(assignment);
        if (project.getProjectActualThisPeriod() && !assignment.isFieldChanged(83)) {
            Cost actThisPeriodCost = assignment.getActualThisPeriodCost();
            if (actThisPeriodCost == null) {
                actThisPeriodCost = Cost.ZERO_COST;
            }
            Cost oldActThisPeriodCost = (Cost)assignment.getOriginalValue(144);
            if (oldActThisPeriodCost == null) {
                oldActThisPeriodCost = Cost.ZERO_COST;
            }
            final Cost actCost = this.getEffectiveActualCost(assignment);
            assignment.setActualCost(new Cost(actCost.doubleValue() + actThisPeriodCost.doubleValue() - oldActThisPeriodCost.doubleValue()));
        }
    }
    
    /**
     * This is the cost counterpart of the unit reconciliation. It keeps actual cost equal to
     * regular plus overtime cost.
     */
    private void reconcileActualCost(final Assignment assignment) throws PhoenixException {
        final Cost actualCost = this.getEffectiveActualCost(assignment);
        if (actualCost == null || actualCost.compareTo(0.0) == 0) {
            assignment.setActualCost(Cost.ZERO_COST);
            assignment.setActualRegularCost(Cost.ZERO_COST);
            assignment.setActualOvertimeCost(Cost.ZERO_COST);
            // A zero cost on a not-started activity whose cost does not start it copies planned
            // cost to remaining when the project allows it. Otherwise it defers the copy to
            // pending rule 3.
            if (this.getAssignmentActivityStatus(assignment) == ActivityStatus.NOT_STARTED && !this.costStartsActivity(assignment) && this.isActivityLinkRemainingToPlanned(this.getActivity(assignment))) {
                if (this.shouldProjectCopyPlannedToRemaining(this.getActivity(assignment))) {
                    assignment.setRemainingCost(assignment.getPlannedCost());
                }
                else {
                    pendingRules.set(3);
                }
            }
        }
        else {
            // A nonzero cost starts the activity only when cost is configured to start activities.
            if (this.getAssignmentActivityStatus(assignment) == ActivityStatus.NOT_STARTED && this.costStartsActivity(assignment)) {
                this.changeActivityStatus(this.getActivity(assignment), ActivityStatus.IN_PROGRESS);
            }
            Cost origRegCost = (Cost)assignment.getOriginalValue(81);
            if (origRegCost == null) {
                origRegCost = Cost.ZERO_COST;
            }
            Cost origOtCost = (Cost)assignment.getOriginalValue(82);
            if (origOtCost == null) {
                origOtCost = Cost.ZERO_COST;
            }
            if (origRegCost.compareTo(0.0) < 0 || origOtCost.compareTo(0.0) < 0 || actualCost.compareTo(0.0) < 0) {
                if (!assignment.isFieldChanged(81)) {
                    Cost otCost = assignment.getActualOvertimeCost();
                    if (otCost == null) {
                        otCost = Cost.ZERO_COST;
                    }
                    assignment.setActualRegularCost(new Cost(actualCost.doubleValue() - otCost.doubleValue()));
                }
                else if (!assignment.isFieldChanged(82)) {
                    Cost regCost = assignment.getActualRegularCost();
                    if (regCost == null) {
                        regCost = Cost.ZERO_COST;
                    }
                    assignment.setActualOvertimeCost(new Cost(actualCost.doubleValue() - regCost.doubleValue()));
                }
                else {
                    Cost otCost = assignment.getActualOvertimeCost();
                    if (otCost == null) {
                        otCost = Cost.ZERO_COST;
                    }
                    Cost regCost = assignment.getActualRegularCost();
                    if (regCost == null) {
                        regCost = Cost.ZERO_COST;
                    }
                    assignment.setActualCost(new Cost(otCost.doubleValue() + regCost.doubleValue()));
                }
            }
            else if (!assignment.isFieldChanged(81) && !assignment.isFieldChanged(82)) {
                Cost regCost = assignment.getActualRegularCost();
                if (regCost == null) {
                    regCost = Cost.ZERO_COST;
                }
                Cost otCost = assignment.getActualOvertimeCost();
                if (otCost == null) {
                    otCost = Cost.ZERO_COST;
                }
                if (actualCost.compareTo(otCost) >= 0) {
                    assignment.setActualRegularCost(new Cost(actualCost.doubleValue() - otCost.doubleValue()));
                }
                else if (otCost.compareTo(0.0) > 0) {
                    // Split the new actual total proportionally between overtime and regular cost
                    final double dTotal = otCost.doubleValue() + regCost.doubleValue();
                    assignment.setActualOvertimeCost(new Cost(otCost.doubleValue() * actualCost.doubleValue() / dTotal));
                    assignment.setActualRegularCost(new Cost(regCost.doubleValue() * actualCost.doubleValue() / dTotal));
                }
            }
            else if (!assignment.isFieldChanged(81)) {
                Cost otCost = assignment.getActualOvertimeCost();
                if (otCost == null) {
                    otCost = Cost.ZERO_COST;
                }
                if (actualCost.compareTo(otCost) < 0) {
                    assignment.setActualRegularCost(Cost.ZERO_COST);
                    assignment.setActualCost(otCost);
                }
                else {
                    assignment.setActualRegularCost(new Cost(actualCost.doubleValue() - otCost.doubleValue()));
                }
            }
            else if (!assignment.isFieldChanged(82)) {
                Cost regCost = assignment.getActualRegularCost();
                if (regCost == null) {
                    regCost = Cost.ZERO_COST;
                }
                if (actualCost.compareTo(regCost) < 0) {
                    assignment.setActualOvertimeCost(Cost.ZERO_COST);
                    assignment.setActualCost(regCost);
                }
                else {
                    assignment.setActualOvertimeCost(new Cost(actualCost.doubleValue() - regCost.doubleValue()));
                }
            }
            else {
                Cost otCost = assignment.getActualOvertimeCost();
                if (otCost == null) {
                    otCost = Cost.ZERO_COST;
                }
                Cost regCost = assignment.getActualRegularCost();
                if (regCost == null) {
                    regCost = Cost.ZERO_COST;
                }
                assignment.setActualCost(new Cost(otCost.doubleValue() + regCost.doubleValue()));
            }
        }
        // When remaining cost was not edited, it becomes at-completion minus actual, floored at
        // zero. A null at-completion also gives zero.
        if (!assignment.isFieldChanged(103) && !this.isActivityAddActualToRemaining(this.getActivity(assignment)) && this.getActivity(assignment).getActivityStatus() == ActivityStatus.IN_PROGRESS) {
            final Cost atCompCost = assignment.getAtCompletionCost();
            final Cost actCost = this.getEffectiveActualCost(assignment);
            Cost remCost = null;
            if (atCompCost == null || actCost.compareTo(atCompCost) > 0) {
                remCost = Cost.ZERO_COST;
            }
            else {
                remCost = new Cost(atCompCost.doubleValue() - actCost.doubleValue());
            }
            assignment.setRemainingCost(remCost);
        }
    }
    
    /**
     * This also runs for not-started activities, unlike the unit version. Null originals are read
     * through costToDouble, so they don't need defaults here.
     */
    private void updateRemainingCostFromActuals(final Assignment assignment) throws PhoenixException {
        final Activity activity = this.getActivity(assignment);
        if (activity.getActivityStatus() != ActivityStatus.IN_PROGRESS && activity.getActivityStatus() != ActivityStatus.NOT_STARTED) {
            return;
        }
        if (this.isActivityAddActualToRemaining(this.getActivity(assignment)) || assignment.isFieldChanged(103)) {
            return;
        }
        final Cost origActRegCost = (Cost)assignment.getOriginalValue(81);
        final Cost origActOtCost = (Cost)assignment.getOriginalValue(82);
        final Cost origActualCost = new Cost(this.costToDouble(origActRegCost) + this.costToDouble(origActOtCost));
        final double dActCost = this.costToDouble(assignment.getActualRegularCost()) + this.costToDouble(assignment.getActualOvertimeCost());
        final Cost actualCost = new Cost(dActCost);
        final Cost remCost = new Cost(this.computeRemaining(assignment, origActualCost, actualCost, assignment.getRemainingCost(), assignment.getAtCompletionCost()));
        assignment.setRemainingCost(remCost);
    }

    /**
     * Errors are added to bfe and returned, so several can be reported together. A remaining
     * finish before an actual start that is on or before the data date throws at once instead.
     */
    private BOFieldException validateRemainingFinish(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        final java.sql.Date newRemainingFinish = assignment.getRemainingFinish();
        ActivityStatus activityStatus = this.getAssignmentActivityStatus(assignment);
        if (newRemainingFinish == null) {
            if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) {
                final String sError = this.getPTransaction().getStringLocalizer().getLocalString("err.noremfinish");
                bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
            }
        }
        else {
            // This test is always true in this branch, so the status is always treated as in
            // progress from here on. The completed-activity check below therefore never matches.
            if (newRemainingFinish != null) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
            if (!this.isApplyActuals() && activityStatus == ActivityStatus.COMPLETED) {
                final String sError = this.getPTransaction().getStringLocalizer().getLocalString("err.CannotSetRemfinishWhenActivityCompleted");
                bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
            }
            final java.sql.Date prsd = this.getEffectiveDataDate(this.getActivity(assignment));
            // The data-date check applies only when this.changed is set.
            if (this.changed && prsd != null && this.compareDates(newRemainingFinish, prsd) < 0) {
                final String sError = this.getPTransaction().getStringLocalizer().getLocalString("err.remfinishbefore");
                bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
            }
            if (prsd != null) {
                final Date actualStart = assignment.getActualStart();
                if (actualStart != null && this.compareDates(actualStart, prsd) <= 0 && this.compareDates(newRemainingFinish, actualStart) < 0) {
                    final String sError = this.getPTransaction().getStringLocalizer().getLocalString("err.remfinishearlierActStart");
                    final BOFieldException bfe2 = new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                    throw bfe2;
                }
            }
            final java.sql.Date remainingStart = assignment.getRemainingStart();
            if (remainingStart != null && this.compareDates(newRemainingFinish, remainingStart) < 0) {
                final String sError = this.getPTransaction().getStringLocalizer().getLocalString("err.RemFinishearlyRemStart");
                bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
            }
        }
        return bfe;
    }

    // Negative values are rejected only for fixed-units duration types
    private BOFieldException validateNonNegativeForFixedUnits(final Assignment assignment, int fieldId, BOFieldException bfe) throws PhoenixException {
        if (this.isNegativeValue((BusinessObject) assignment, fieldId)) {
            DurationType durType = this.getActivity(assignment).getDurationType();
            if (durType == DurationType.FIXED_UNITS || durType == DurationType.FIXED_UNITS_PER_TIME) {
                final String sError = this.getPTransaction().getStringLocalizer().getLocalString("err.negativevalue2");
                bfe = BOFieldException.addFieldError(bfe, AssignmentDef.ASSIGNMENT_DEF.getFieldName(fieldId), sError);
            }
        }
        return bfe;
    }
    
    private BOFieldException validateField57(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 57, bfe);
    }
    
    private BOFieldException validateField62(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 62, bfe);
    }
    
    private BOFieldException validateField58(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 58, bfe);
    }

    private BOFieldException validateRemainingUnits(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 90, bfe);
    }
    
    private BOFieldException validateRemainingCost(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 103, bfe);
    }

    private BOFieldException validateField91(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 91, bfe);
    }
    
    private BOFieldException validateField105(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 105, bfe);
    }
    
    private BOFieldException validateField106(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 106, bfe);
    }
    
    private BOFieldException validateField123(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 123, bfe);
    }
    
    private void syncCostPerQuantity(final Assignment assignment) throws PhoenixException {
        // An edited price per unit is copied to cost per quantity unless cost per quantity itself
        // was edited.
        if (!assignment.isFieldChanged(120) && assignment.isFieldChanged(119)) {
            assignment.setCostPerQuantity(assignment.getPricePerUnit());
        }
        if (!assignment.isFieldChanged(120) && assignment.isFieldChanged(118)) {
            final StrCostPerUnit cpu = assignment.getPricePerTime();
            // Price per time is text. An empty or null value clears cost per quantity.
            if (cpu != null && cpu.toString() != null && cpu.toString().length() > 0) {
                final String s = cpu.toString();
                // The rate is the part before the first comma
                final int commaIndex = s.indexOf(44);
                final String sRate = s.substring(0, commaIndex);
                double dRate = 0.0;
                try {
                    dRate = Double.parseDouble(sRate);
                }
                catch (Exception e) {
                    final String sError = this.getPTransaction().getStringLocalizer().getFormattedLocalString("err.invalidpriceval", sRate);
                    final BOFieldException bofe = new BOFieldException(AssignmentDef.FLD_PricePerTime, sError);
                    bofe.initCause(e);
                    throw bofe;
                }
                assignment.setCostPerQuantity(new Cost(dRate));
            }
            else {
                assignment.setCostPerQuantity(null);
            }
        }
        // A direct edit of cost per quantity marks actuals, actual and financials as changed when
        // rate changes trigger a cost recalculation.
        if (assignment.isFieldChanged(120) && this.shouldRecalcCostsOnRateChange(assignment)) {
            this.actualsChanged = true;
            this.actualChanged = true;
            this.financialsChanged = true;
        }
    }
    
    /**
     * Marks pending rules 1 to 3 to run again.
     */
    private void resetRuleFlags() {
        pendingRules.set(1);
        pendingRules.set(2);
        pendingRules.set(3);
    }
}
