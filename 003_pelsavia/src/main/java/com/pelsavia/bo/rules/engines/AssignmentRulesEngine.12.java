package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.rules.update.AssignmentActualRuleUtil;
import com.pelsavia.bo.rules.update.AssignmentPlannedRuleUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import java.util.BitSet;

/**
 Assignment rules engine.
 */
public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment> {

    private boolean m_bNeedRecalcPlannedCost = false;
    private boolean m_bNeedRecalcActualCost = false;
    private boolean m_bNeedRecalcRemainingCost = false;
    private boolean m_bNeedApplyRemainingRule = false;
    /**
     Bitset of activity data changed by the rules: bit 1 planned, bit 2 actual, bit 3 remaining values.
     */
    private BitSet m_bsActivityDataChanged = new BitSet(4);
    /**
     * Moves a change in actual cost out of remaining cost, for in-progress activities only.
     */
    private void applyAssignmentActualCostSubtractRule(Assignment assignment) throws PhoenixException {

        // Only in progress activities get the "actual to remaining subtraction"
        Activity activity = getActivity(assignment.getActivityId());
        if (activity.getActivityStatus() != ActivityStatus.IN_PROGRESS)
            return;

        // Skipped when the activity adds actuals to remaining, or when field 109 was itself
        // changed.
        if (isActivityAddActualToRemaining(activity) || assignment.isFieldChanged(109))
            return;

        // original actual cost is the sum of the original regular and overtime actual costs
        Cost dOrigActRegCost = (Cost) assignment.getOriginalValue(79);
        Cost dOrigActOtCost = (Cost) assignment.getOriginalValue(83);

        // Original actual cost is the sum of original regular and overtime cost, with null treated
        // as 0.
        Cost objOrigActualCost = new Cost(getDoubleValue(dOrigActRegCost) + getDoubleValue(dOrigActOtCost));
        double dActCost = getDoubleValue(assignment.getActualRegularCostD()) + getDoubleValue(assignment.getActualOvertimeCostD());
        Cost objActualCost = new Cost(dActCost);

        // remaining cost after subtracting the change of the actual cost
        Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(activity, objOrigActualCost, objActualCost, assignment.getRemainingCostD(), assignment.getAtCompletionCostD()));
        assignment.setRemainingCostD(remCost);

    }

    /**
     * A null number counts as 0.0.
     */
    private double getDoubleValue (PrmNumber cost) {
        return cost == null ? 0.0 : cost.doubleValue();
    }

    private void applyAssignmentPricePerTime(Assignment assignment) throws PhoenixException {
        // cost per quantity is the field finally used; price per unit and price per time feed it
        // when cost per quantity itself has not been changed

        if ( (! assignment.isFieldChanged(131)) &&
                                    assignment.isFieldChanged(130) ) {
            assignment.setCostPerQuantity(assignment.getPricePerUnit());
        }

        // Same guard as the price per unit branch but runs after it, so if both prices changed,
        // price per time decides cost per quantity.
        if ( (! assignment.isFieldChanged(131)) &&
                                        assignment.isFieldChanged(128)) {
            StrCostPerUnit cpu = assignment.getPricePerTime();
            // A null or empty price per time clears cost per quantity rather than setting it to
            // zero.
            if (cpu == null || cpu.toString() == null || cpu.toString().length() <= 0) {
                assignment.setCostPerQuantity(null);

            } else {
                String s = cpu.toString();
                // the rate is the part before the comma
                int commaIndex = s.indexOf(',');
                // Takes the text before the first comma, for example "12.5,x" gives 12.5.
                String sRate = s.substring(0, commaIndex);
                double dRate = 0;
                // A rate that does not parse is reported against the price per time field, with
                // the parse error kept as the cause.
                try {
                    dRate = Double.parseDouble(sRate);
                } catch (Exception e) {
                    String sError = getLocalizer()
                        .getFormattedLocalString("err.invalidpriceval", sRate);
                    BOFieldException bofe = new BOFieldException(
                            AssignmentDef.FLD_PricePerTime, sError);
                    bofe.initCause(e);
                    throw bofe;
                }
                // set rate
                assignment.setCostPerQuantity(new Cost(dRate));
            }
        }

        // Update planned, actual, and remaining cost if cost per quantity changed
        if (assignment.isFieldChanged(131) &&
            getAssignmentSyncCostFromUnit(assignment)) {
            // A new rate changes every cost derived from units, so planned, actual and remaining
            // costs are all flagged for recalculation.
            m_bNeedRecalcPlannedCost = true;
            m_bNeedRecalcActualCost = true;
            m_bNeedRecalcRemainingCost = true;
        }
    }


    private void applyActualPlannedRemainingRules(Assignment assignment, Activity activity) throws PhoenixException {

        DurationType durationType = activity.getDurationType();

        // Now do these rules that have to do with cost/unit combinations in a certain sequence
        if (isApplyActuals())
            return;

        int[] bizrule4RecalcPlanned = AssignmentPlannedRuleUtil.getPlannedValuePerformedRules(assignment, durationType);
        int[] bizrule4RecalcActual = AssignmentActualRuleUtil.getActualValuePerformedRules(assignment);
        int[] bizrule4RecalcRemain = AssignmentPlannedRuleUtil.getRemainingValuePerformedRules(assignment, durationType);


        // the order of the rules depends on where a rate is recalculated from cost
        boolean bSyncUnitsFromCost = getAssignmentSyncUnitFromCost(assignment);

        // Indexes 0 to 3 of the actual rules and 0 to 2 of the planned and remaining rules are
        // read directly, the same lengths the apply methods require.
        boolean bRateChangedInActual = bSyncUnitsFromCost &&
                                        ( bizrule4RecalcActual[0] == 33 || bizrule4RecalcActual[0] == 43 ||
                                                bizrule4RecalcActual[1] == 33 || bizrule4RecalcActual[1] == 43 ||
                                                bizrule4RecalcActual[2] == 33 || bizrule4RecalcActual[2] == 43 ||
                                                bizrule4RecalcActual[3] == 33 || bizrule4RecalcActual[3] == 43 );

        boolean bRateChangedInPlanned = bSyncUnitsFromCost &&
                                        ( bizrule4RecalcPlanned[0] == 13 || bizrule4RecalcPlanned[1] == 13 || bizrule4RecalcPlanned[2] == 13);

        boolean bRateChangedInRemaining = bSyncUnitsFromCost &&
                                         ( bizrule4RecalcRemain[0] == 13 || bizrule4RecalcRemain[1] == 13 || bizrule4RecalcRemain[2] == 13);

        // When an actual rule writes the rate (codes 33 or 43, the actual cases that set cost per
        // quantity), or no group writes it, the fixed order is actual, then planned, then
        // remaining.
        if (bRateChangedInActual || (!bRateChangedInPlanned && !bRateChangedInRemaining)) {

            applyActualValueRules(assignment, activity);
            applyPlannedValueRules(assignment, activity);
            applyRemainingValueRules(assignment, activity);

        } else {

            // If the rate changed in planned, do planned first; if only in remaining, do remaining first
            if (bRateChangedInPlanned) {
                applyPlannedValueRules(assignment, activity);

                // When the planned rules ran first, this decides whether actual or remaining rules
                // go next.
                if (assignment.isFieldChanged(134) || assignment.isFieldChanged(115) || assignment.isFieldChanged(112)) {
                    // actual values changed and remaining units not changed: actual rules go before remaining
                    boolean bBackToPlanned = assignment.isFieldChanged(87) || assignment.isFieldChanged(76) || assignment.isFieldChanged(79) || assignment.isFieldChanged(74) || assignment.isFieldChanged(83) || assignment.isFieldChanged(75);

                    // otherwise we let remaining influence actual
                    if (bBackToPlanned && ( ! assignment.isFieldChanged(95))) {
                        applyActualValueRules(assignment, activity);
                        applyRemainingValueRules(assignment, activity);
                    } else {
                        applyRemainingValueRules(assignment, activity);
                        applyActualValueRules(assignment, activity);
                    }
                } else {
                        applyRemainingValueRules(assignment, activity);
                        applyActualValueRules(assignment, activity);
                }

            } else if (bRateChangedInRemaining) {
                applyRemainingValueRules(assignment, activity);
                applyActualValueRules(assignment, activity);
                applyPlannedValueRules(assignment, activity);
            }
        }
    }


    /**
     * Applies one actual-value rule code. Code 0 is skipped by the caller; unknown codes change
     * nothing.
     */
    private void performActualValueRule(
            Assignment assignment,
            int performedRule,
            Activity activity) throws PhoenixException {
        double dRegCost = 0;
        double dOtCost = 0;
        double dRegUnits = 0;
        double dOtUnits = 0;
        double dCost = 0;
        double dUnits = 0;
        Cost regCost = null;
        Cost otCost = null;
        Cost cost = null;
        Unit regUnits = null;
        Unit otUnits = null;
        Unit units = null;

        switch(performedRule) {
            case 11 :
                regCost = assignment.getActualRegularCostD();
                otCost = assignment.getActualOvertimeCostD();
                // The sum is only written when both parts are present; otherwise the total is left
                // as is.
                if (regCost != null && otCost != null) {
                    dRegCost = regCost.doubleValue();
                    dOtCost = otCost.doubleValue();
                    assignment.setActualCostD(new Cost(dRegCost + dOtCost));
                }
                break;

            case 12 :
                cost = getAssignmentActualCostD(assignment);
                otCost = assignment.getActualOvertimeCostD();
                if (cost != null && otCost != null) {
                    dCost = cost.doubleValue();
                    dOtCost = otCost.doubleValue();
                    // Regular cost is total minus overtime, for example 500 - 200 = 300.
                    assignment.setActualRegularCostD(new Cost(dCost - dOtCost));
                }
                break;

            case 13 :
                cost = getAssignmentActualCostD(assignment);
                regCost = assignment.getActualRegularCostD();
                if (cost != null && regCost != null) {
                    dCost = cost.doubleValue();
                    dRegCost = regCost.doubleValue();
                    assignment.setActualOvertimeCostD(new Cost(dCost - dRegCost));
                }
                break;

            case 21 :
                regUnits = assignment.getActualRegularUnits();
                otUnits = assignment.getActualOvertimeUnits();
                if (regUnits != null && otUnits != null) {
                    dRegUnits = regUnits.doubleValue();
                    dOtUnits = otUnits.doubleValue();
                    assignment.setActualUnits(new Unit(dRegUnits + dOtUnits));
                }
                break;

            case 22 :
                units = assignment.getActualUnits();
                otUnits = assignment.getActualOvertimeUnits();
                if (units != null && otUnits != null) {
                    dUnits = units.doubleValue();
                    dOtUnits = otUnits.doubleValue();
                    assignment.setActualRegularUnits(new Unit(dUnits - dOtUnits));
                }
                break;

            case 23 :
                units = assignment.getActualUnits();
                regUnits = assignment.getActualRegularUnits();
                if (units != null && regUnits != null) {
                    dUnits = units.doubleValue();
                    dRegUnits = regUnits.doubleValue();
                    assignment.setActualOvertimeUnits(new Unit(dUnits - dRegUnits));
                }
                break;

            case 31 :
            // These rules only flag the actual cost for later recalculation, and only when cost
            // follows units.
            case 41 :
                if (getAssignmentSyncCostFromUnit(assignment)) {
                    m_bNeedRecalcActualCost = true;
                }
                break;

            case 32 :
                if (getAssignmentSyncUnitFromCost(assignment)) {
                    double dPpt = getAssignmentCostPerQuantity(assignment);
                    double dOtFactor = assignment.getOvertimeFactor().doubleValue();
                    otCost = assignment.getActualOvertimeCostD();
                    if (otCost != null) {
                        dOtCost = otCost.doubleValue();
                        if (DoubleType.GT(dPpt, 0) && DoubleType.GT(dOtFactor, 0)) {
                            // Overtime units = overtime cost / factor / rate, for example 300 /
                            // 1.5 / 100 = 2.
                            assignment.setActualOvertimeUnits(new Unit(dOtCost / dOtFactor / dPpt));

                            // the unit change also updates the remaining units
                            recalcAssignmentRemainingUnits(assignment, activity);
                        }
                    }
                }
                break;

            case 33 :
                if (getAssignmentSyncUnitFromCost(assignment)) {
                    otUnits = assignment.getActualOvertimeUnits();
                    double dOtFactor = assignment.getOvertimeFactor().doubleValue();
                    otCost = assignment.getActualOvertimeCostD();
                    if (otCost != null) {
                        dOtCost = otCost.doubleValue();
                        if ((otUnits.compareTo(0.0) != 0) && DoubleType.GT(dOtFactor, 0)) {
                            // Rate = overtime cost / overtime units / factor, for example 300 / 2
                            // / 1.5 = 100.
                            assignment.setCostPerQuantity(new Cost(dOtCost / otUnits.doubleValue() / dOtFactor));
                        }
                    }
                }
                break;

            case 34 :
                RateType rateType = assignment.getRateType();
                RateSource rateSource = assignment.getRateSource();
                // The overtime factor is derived only when field 75 changed and there is no usable
                // rate type, or the rate source is an override.
                if (assignment.isFieldChanged(75) &&
                            (rateType == null || rateSource == RateSource.OVERRIDE || rateType == RateType.NULL)) {
                    // overtime factor derived from overtime cost, overtime units and rate
                    double dPpt = getAssignmentCostPerQuantity(assignment);
                    otCost = assignment.getActualOvertimeCostD();
                    otUnits = assignment.getActualOvertimeUnits();
                    if (otUnits != null && otCost != null) {
                        dOtUnits = otUnits.doubleValue();
                        dOtCost =  otCost.doubleValue();
                        if (DoubleType.NE(dOtUnits, 0) && DoubleType.GT(dPpt, 0)) {
                            // Factor = overtime cost / overtime units / rate, for example 300 / 2
                            // / 100 = 1.5; a negative result is rejected before it is stored.
                            double otFactor = dOtCost / dOtUnits  / dPpt;
                            if (DoubleType.LT(otFactor, 0)) {
                                String msg = getLocalizer().getLocalString("err.notallownegativeotfactor");
                                throw new BusinessRuleException(msg);
                            }
                            assignment.setDouble(125, otFactor);
                        }
                    }
                }
                break;

            case 42 :
                if (getAssignmentSyncUnitFromCost(assignment)) {
                    double dPpt = getAssignmentCostPerQuantity(assignment);
                    regCost =  assignment.getActualRegularCostD();
                    if (regCost != null) {
                        dRegCost = regCost.doubleValue();
                        if (DoubleType.GT(dPpt, 0)) {
                            // Regular units = regular cost / rate, for example 800 / 80 = 10.
                            assignment.setActualRegularUnits(new Unit(dRegCost / dPpt));

                            // the unit change also updates the remaining units
                            recalcAssignmentRemainingUnits(assignment, activity);
                        }
                    }
                }
                break;

            case 43 :
                if (getAssignmentSyncUnitFromCost(assignment)) {
                    regCost =  assignment.getActualRegularCostD();
                    regUnits = assignment.getActualRegularUnits();
                    if (regCost != null && regUnits != null) {
                        dRegCost = regCost.doubleValue();
                        dRegUnits = regUnits.doubleValue();
                        // Cost and units of opposite sign would give a negative rate, so that case
                        // is rejected.
                        if ((DoubleType.GT(dRegCost, 0) && DoubleType.LT(dRegUnits, 0)) ||
                                (DoubleType.LT(dRegCost, 0) && DoubleType.GT(dRegUnits, 0))) {
                            String msg = getLocalizer().getLocalString("err.notallownegativerate");
                            throw new BusinessRuleException(msg);
                        }
                        // Zero units leave the existing rate unchanged.
                        if (DoubleType.NE(dRegUnits, 0)) {
                            assignment.setCostPerQuantity(new Cost(dRegCost / dRegUnits));
                        }
                    }
                }
                break;

            default :
                break;
        }
    }

    /**
     * Applies the planned-value rules and flags the follow-up cost and curve recalculations.
     */
    private void applyPlannedValueRules(Assignment assignment, Activity activity) throws PhoenixException {

        DurationType durationType = activity.getDurationType();
        int [] performedRules = AssignmentPlannedRuleUtil.getPlannedValuePerformedRules(assignment, durationType);
        // Exactly three rule slots are expected; any other shape is an error.
        if (performedRules == null || performedRules.length != 3)
            throw new PhoenixException("Error in finding planned value business rules.");

        // Loop through the performed rules apply the rules.
        for( int performedRule : performedRules ) {
            if (performedRule == 0)
                continue;
            performPlannedOrRemainingValueRule(assignment, performedRule, 47,
                            42, 43, 46,
                            44, 45, 49,
                            131, 47, activity);
            // Bit 1 records that planned values were changed by a rule.
            m_bsActivityDataChanged.set(1);
        }
        // recalc cost
        if (recalcCost(assignment, 46, 42, 43)) {
            m_bNeedRecalcPlannedCost = true;
        }

        // if the activity links percent complete to actuals, recalculate the units for the curve
        if ((assignment.isFieldChanged(46) || assignment.isFieldChanged(44))
                && (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS) // if not in progress, don't recalc.
                && isActivityLinkPctToActual(activity, getProjwbs(activity.getProjectId()))
                && getAssignmentSyncCostFromUnit(assignment) ) {
            recalcAssignmentUnitsForCurve(assignment);
        }
    }

    /**
     * Falls back to the project default when the assignment rate is zero or negative; the result
     * can still be zero or negative, which is why callers test it against 0 before dividing.
     */
    private double getAssignmentCostPerQuantity(Assignment assignment) throws PhoenixException {
        double rate = 0;
        Cost ct = assignment.getCostPerQuantity();
        if (ct != null)
            rate = ct.doubleValue();

        // If rate is not positive use the project default cost per quantity.
        if (DoubleType.LE(rate, 0)) {
            ct = getProjwbs(assignment.getProjectId()).getProjectDefaultCostPerQty();
            if (ct != null)
                rate = ct.doubleValue();
        }

        return rate;
    }

    /**
     * Applies the actual-value rules in the order returned; exactly four slots are expected.
     */
    private void applyActualValueRules(Assignment assignment, Activity activity) throws PhoenixException {

        int [] actualRules = AssignmentActualRuleUtil.getActualValuePerformedRules(assignment);
        if (actualRules == null || actualRules.length != 4)
            throw new PhoenixException("Error in finding actual value business rules.");

        for (int actualRule : actualRules) {
            if (actualRule == 0)
                continue;
            performActualValueRule(assignment, actualRule, activity);
            // Bit 2 records that actual values were changed by a rule.
            m_bsActivityDataChanged.set( 2 );
        }
    }

    /**
     * Derives remaining values from at-completion and actual values, then applies the
     * remaining-value rules.
     */
    private void applyRemainingValueRules(Assignment assignment, Activity activity) throws PhoenixException {
        if (m_bNeedApplyRemainingRule)
            m_bNeedApplyRemainingRule = false;

        // Completed activities have no remaining values to update.
        if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
            return;

        DurationType durationType = activity.getDurationType();

        // If field 112 changed and field 95 did not, remaining units = at completion - actual, for
        // example 40 - 25 = 15.
        if (assignment.isFieldChanged(112) && !assignment.isFieldChanged(95)) {
            Unit totalUnits = EngineUtils.getSafeUnit(assignment.getAtCompletionUnits()); // new value
            Unit actualUnits = getAssignmentActualUnits(assignment); // new value
            // At completion below actual is allowed only for fixed-duration types, where the
            // remaining value can come out negative.
            if (totalUnits.compareTo(actualUnits) < 0 &&
                                durationType != DurationType.FIXED_DURATION && durationType != DurationType.FIXED_DURATION_AND_UNITS) {
                String sError = getLocalizer().getLocalString("err.acompunitlessact");
                throw new BOFieldException(AssignmentDef.FLD_AtCompletionUnits, sError);
            }
            assignment.setRemainingUnits(new Unit(totalUnits.doubleValue() - actualUnits.doubleValue()));
        } else if (assignment.isFieldChanged(115) && !assignment.isFieldChanged(109)) {
            Cost totalCost = assignment.getAtCompletionCostD();
            Cost actualCost = getAssignmentActualCostD(assignment);
            if (totalCost.compareTo(actualCost) < 0 &&
                                durationType != DurationType.FIXED_DURATION && durationType != DurationType.FIXED_DURATION_AND_UNITS) {
                String sError = getLocalizer().getLocalString("err.acompcostlessact");
                throw new BOFieldException(AssignmentDef.FLD_AtCompletionCost, sError);
            }
            assignment.setRemainingCostD(new Cost(totalCost.doubleValue() - actualCost.doubleValue()));
        }

        // Beware of using full actuals
        if (!isApplyActuals()) {
            int[] bizrules = AssignmentPlannedRuleUtil.getRemainingValuePerformedRules(assignment, durationType);
            // Exactly three remaining rule slots are expected.
            if (bizrules == null || bizrules.length != 3) {
                String sError = getLocalizer().getLocalString("err.findremvalbusrule");
                throw new PhoenixException(sError);
            }
            // apply rules only if modified.
            for (int bizrule : bizrules) {
                if (bizrule == 0)
                    continue;
                performPlannedOrRemainingValueRule(assignment, bizrule, 94, 89, 90,
                        111, 95, 96, 109, 131,
                        94, activity);
                // Bit 3 records that remaining values were changed by a rule.
                m_bsActivityDataChanged.set( 3 );
            }
        }
        // recalc cost
        if (recalcCost(assignment, 111, 89, 90))
            m_bNeedRecalcRemainingCost = true;

    }

    /**
     * If field 76 changed, the entered total is used; otherwise regular plus overtime, with a
     * missing part counted as 0.
     */
    private Unit getAssignmentActualUnits(Assignment assignment) throws PhoenixException {
        if (assignment.isFieldChanged(76)) {
            return assignment.getActualUnits();// new value
        } else {
            Unit regUnits = assignment.getActualRegularUnits();// new value
            Unit otUnits = assignment.getActualOvertimeUnits();// new value
            // Both parts missing gives null rather than zero.
            if (regUnits == null && otUnits == null)
                return null;
            double dRegUnits = 0;
            double dOtUnits = 0;
            if (regUnits != null)
                dRegUnits = regUnits.doubleValue();
            if (otUnits != null)
                dOtUnits = otUnits.doubleValue();
            return new Unit(dRegUnits + dOtUnits);
        }
    }

    /**
     * True only when cost follows units and one of the three given fields changed.
     */
    private boolean recalcCost(Assignment assignment, int duration, int start, int finish) throws PhoenixException {
        boolean bRecalc = getAssignmentSyncCostFromUnit(assignment) && (assignment.isFieldChanged(start) ||
                                        assignment.isFieldChanged(finish) || assignment.isFieldChanged(duration));
        return bRecalc;
    }

}
