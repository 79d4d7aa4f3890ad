package com.pelsavia.bo.rules.engines;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.util.CostStruct;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.sql.Date;
import java.util.BitSet;

public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment>
{
    /**
     * Bits set in this class: 1 when planned cost was recomputed, 2 when the actual totals were, 3
     * when remaining was. This class only sets bits and never clears them, so they accumulate
     * across assignments handled by the same instance.
     */
    private BitSet m_bsActivityDataChanged = new BitSet(4);

    /**
     * Recomputes planned, actual regular, actual overtime and remaining cost from each group's D
     * value, but only for groups whose driving field or dates changed or when forced. It then
     * rebuilds the actual totals, the staffed/unstaffed split and the at-completion costs.
     */
    private void convertUnlinkedCosts(final Assignment assignment, final Activity activity, final CalendarFacade cal)
    throws PhoenixException
    {
        ObjectId projCurrencyId = activity.getProjectCurrencyId();
        ObjectId activityCurrencyId = activity.getCurrencyId();
        ObjectId currencyId = assignment.getCurrencyId();
        
        // Any of these changes makes every section below recompute, regardless of its own field
        // and date changes.
        boolean forceRecalc = assignment.isFieldChanged(154)
                                || assignment.isFieldChanged(4)
                                || assignment.isFieldChanged(121)
                                || assignment.isFieldChanged(9)
                                || isRecalcCost();

        // Unlike getUseCurveCalcAssignmentCost, this ignores units and the timesheet flag. In the
        // actual sections the timesheet branch is tested first and so takes precedence over the
        // curve.
        boolean useCurve = (assignment.getCurveId() != null)
                            && ((activity.getDurationType() == DurationType.FIXED_DURATION)
                                || (activity.getDurationType() == DurationType.FIXED_DURATION_AND_UNITS));

        DateStruct[] dates;
        CostStruct struct;
        boolean planChanged;

        // The dates are refetched for each cost group, so isChanged() reflects the start/finish
        // pair of that group only.
        dates = getStartFinishDates(assignment, 44, activity);
        planChanged = forceRecalc
                      || assignment.isFieldChanged(51)
                      || dates[0].isChanged()
                      || dates[1].isChanged();
        if(planChanged)
        {
            m_bsActivityDataChanged.set(1);

            if(useCurve)
            {
                // The D value is the input; the curve result fills base, P and A, and D is left as
                // entered.
                struct = calcCurveAssignmentCost(assignment,
                        44,
                        assignment.getPlannedCostD().doubleValue(),
                        activity,
                        cal);
                assignment.setPlannedCost(new Cost(struct.getBaseValue()));
                assignment.setPlannedCostP(new Cost(struct.getProjectCost()));
                assignment.setPlannedCostA(new Cost(struct.getActivityCost()));
            }
            else
            {
                CurrencyConverter.convert(assignment,
                        AssignmentDef.FLD_PlannedCost,
                        CostType.Detail,
                        CostType.Detail,
                        projCurrencyId,
                        currencyId,
                        activityCurrencyId,
                        dates[0].getDate(),
                        dates[1].getDate(),
                        cal);
            }
        }

        // Actual regular and actual overtime share this one start/finish pair.
        dates = getStartFinishDates(assignment, 76, activity);

        boolean hasTimesheet = false;
        // Only resource-rate assignments consult the resource's timesheet flag. Other rate sources
        // always take the curve or conversion path.
        if(assignment.getRateSource() == RateSource.RESOURCE)
        {
            Resource rsrc = getResource(assignment.getResourceId());
            hasTimesheet = rsrc.getTimesheetFlag() == YesNo.YES;
        }

        boolean actualRegularChanged = forceRecalc
                                       || assignment.isFieldChanged(79)
                                       || dates[0].isChanged()
                                       || dates[1].isChanged();

        // When isAPACostChanged() is true this whole block is skipped, even under forceRecalc. Yet
        // actualRegularChanged stays true, so the actual totals and at-completion sums below still
        // recompute from the unconverted values.
        if(actualRegularChanged && !isAPACostChanged())
        {
            if(hasTimesheet)
            {
                // Null actual units count as 0.
                double units = (assignment.getActualRegularUnits() != null)
                                   ? assignment.getActualRegularUnits().doubleValue()
                                   : 0.0;

                struct = getVariableCostForTimeSheetData(assignment,
                        assignment.getActualRegularCostD().doubleValue(),
                        74,
                        dates[0].getDate(),
                        dates[1].getDate(),
                        units,
                        activity);
                assignment.setActualRegularCost(new Cost(struct.getBaseValue()));
                assignment.setActualRegularCostP(new Cost(struct.getProjectCost()));
                assignment.setActualRegularCostA(new Cost(struct.getActivityCost()));
            }
            else
            {
                if(useCurve)
                {
                    struct = calcCurveAssignmentCost(assignment,
                                    74,
                                    assignment.getActualRegularCostD().doubleValue(),
                                    activity,
                                    cal);
                    assignment.setActualRegularCost(new Cost(struct.getBaseValue()));
                    assignment.setActualRegularCostP(new Cost(struct.getProjectCost()));
                    assignment.setActualRegularCostA(new Cost(struct.getActivityCost()));
                }
                else
                {
                    // convert the record
                    CurrencyConverter.convert(assignment,
                            AssignmentDef.FLD_ActualRegularCost,
                            CostType.Detail,
                            CostType.Detail,
                            projCurrencyId,
                            currencyId,
                            activityCurrencyId,
                            dates[0].getDate(),
                            dates[1].getDate(),
                            cal);
                }
            }
        }

        boolean actualOvertimeChanged = forceRecalc
                                       || assignment.isFieldChanged(83)
                                       || dates[0].isChanged()
                                       || dates[1].isChanged();

        if(actualOvertimeChanged && !isAPACostChanged())
        {
            if(hasTimesheet)
            {
                // Null overtime units count as 0.
                double units = (assignment.getActualOvertimeUnits() != null)
                                   ? assignment.getActualOvertimeUnits().doubleValue()
                                   : 0.0;
                struct = getVariableCostForTimeSheetData(assignment,
                        assignment.getActualOvertimeCostD().doubleValue(),
                        75,
                        dates[0].getDate(),
                        dates[1].getDate(),
                        units,
                        activity);

                assignment.setActualOvertimeCost(new Cost(struct.getBaseValue()));
                assignment.setActualOvertimeCostP(new Cost(struct.getProjectCost()));
                assignment.setActualOvertimeCostA(new Cost(struct.getActivityCost()));
            }
            else
            {
                if(useCurve)
                {
                    struct = calcCurveAssignmentCost(assignment,
                                    75,
                                    assignment.getActualOvertimeCostD().doubleValue(),
                                    activity,
                                    cal);
                    assignment.setActualOvertimeCost(new Cost(struct.getBaseValue()));
                    assignment.setActualOvertimeCostP(new Cost(struct.getProjectCost()));
                    assignment.setActualOvertimeCostA(new Cost(struct.getActivityCost()));
                }
                else
                {
                    // convert the record
                    CurrencyConverter.convert(assignment,
                            AssignmentDef.FLD_ActualOvertimeCost,
                            CostType.Detail,
                            CostType.Detail,
                            projCurrencyId,
                            currencyId,
                            activityCurrencyId,
                            dates[0].getDate(),
                            dates[1].getDate(),
                            cal);
                }
            }
        }

        // Must run before the remaining-cost step below, which reads ActualCostD; reordering would
        // subtract a stale actual. It also runs when only field 159 changed, even if no actual
        // cost was recomputed.
        if(actualRegularChanged || actualOvertimeChanged || assignment.isFieldChanged(159))
        {
            m_bsActivityDataChanged.set(2);
            setActualAndActualThisPeriodCosts(assignment,
                    projCurrencyId,
                    activityCurrencyId);
        }

        // recompute remaining unless the user changed the remaining cost directly
        if(assignment.isFieldChanged(115) && !assignment.isFieldChanged(109))
        {
            // Reads the ActualCostD refreshed just above. For example, at-completion 1000 and
            // actual 350 give remaining 650. Nothing bounds the result, so an actual above
            // at-completion yields a negative remaining.
            assignment.setRemainingCostD(
                    new Cost(assignment.getAtCompletionCostD().doubleValue() - assignment.getActualCostD().doubleValue()));
        }

        dates = getStartFinishDates(assignment, 95, activity);
        boolean remainingChanged = forceRecalc
                                   || assignment.isFieldChanged(109)
                                   || dates[0].isChanged()
                                   || dates[1].isChanged();
        if(remainingChanged)
        {
            m_bsActivityDataChanged.set(3);

            if(useCurve)
            {
                struct = calcCurveAssignmentCost(assignment,
                        95,
                        assignment.getRemainingCostD().doubleValue(),
                        activity,
                        cal);
                assignment.setRemainingCost(new Cost(struct.getBaseValue()));
                assignment.setRemainingCostP(new Cost(struct.getProjectCost()));
                assignment.setRemainingCostA(new Cost(struct.getActivityCost()));
            }
            else
            {
                // convert the record
                CurrencyConverter.convert(assignment,
                        AssignmentDef.FLD_RemainingCost,
                        CostType.Detail,
                        CostType.Detail,
                        projCurrencyId,
                        currencyId,
                        activityCurrencyId,
                        dates[0].getDate(),
                        dates[1].getDate(),
                        cal);
            }
        }

        // The staffed/unstaffed split follows remaining cost, so it is redone when remaining
        // changed or when field 13 changed.
        if(remainingChanged || assignment.isFieldChanged(13))
        {
            setStaffedOrUnstaffedCosts(assignment);
        }

        // Must stay after the actual and remaining steps so each sum uses freshly derived values.
        // Each variant is summed on its own, e.g. remaining 650 plus actual 350 gives 1000.
        if(remainingChanged
                || actualRegularChanged
                || actualOvertimeChanged)
        {
            assignment.setAtCompletionCost(new Cost(assignment.getRemainingCost().doubleValue()
                                                    + assignment.getActualCost().doubleValue()));
            assignment.setAtCompletionCostP(new Cost(assignment.getRemainingCostP().doubleValue()
                                                     + assignment.getActualCostP().doubleValue()));
            assignment.setAtCompletionCostD(new Cost(assignment.getRemainingCostD().doubleValue()
                                                     + assignment.getActualCostD().doubleValue()));
            assignment.setAtCompletionCostA(new Cost(assignment.getRemainingCostA().doubleValue()
                                                     + assignment.getActualCostA().doubleValue()));
        }
    }

    /**
     * Exactly one of the staffed and unstaffed sets carries the remaining cost in all four
     * variants; the other is zeroed. A non-null resource id selects staffed.
     */
    protected void setStaffedOrUnstaffedCosts(final Assignment assignment)
    throws PhoenixException
    {
        if(assignment.getResourceId() != null)
        {
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCost, assignment.getRemainingCost());
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCostP, assignment.getRemainingCostP());
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCostD, assignment.getRemainingCostD());
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCostA, assignment.getRemainingCostA());

            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCost, new Cost(0.0));
            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCostP, new Cost(0.0));
            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCostD, new Cost(0.0));
            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCostA, new Cost(0.0));
        }
        else
        {
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCost, new Cost(0.0));
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCostP, new Cost(0.0));
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCostD, new Cost(0.0));
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCostA, new Cost(0.0));

            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCost, assignment.getRemainingCost());
            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCostP, assignment.getRemainingCostP());
            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCostD, assignment.getRemainingCostD());
            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCostA, assignment.getRemainingCostA());
        }
    }

    /**
     * Actual cost is regular plus overtime in each variant, e.g. 200 + 50 = 250. When the project
     * flag is set, this-period cost is actual minus total past period, e.g. 250 - 180 = 70.
     * Otherwise, only an edited D value (field 159) is converted outward.
     */
    protected void setActualAndActualThisPeriodCosts(final Assignment assignment,
            final ObjectId projCurrId,
            final ObjectId actCurrId)
    throws PhoenixException
    {
        // the actual field cost is always the sum of the actual regular cost and actual overtime cost in all the currencies.
        assignment.setActualCost(new Cost(assignment.getActualRegularCost().doubleValue()
                                          + assignment.getActualOvertimeCost().doubleValue()));
        assignment.setActualCostP(new Cost(assignment.getActualRegularCostP().doubleValue()
                                           + assignment.getActualOvertimeCostP().doubleValue()));
        assignment.setActualCostD(new Cost(assignment.getActualRegularCostD().doubleValue()
                                           + assignment.getActualOvertimeCostD().doubleValue()));
        assignment.setActualCostA(new Cost(assignment.getActualRegularCostA().doubleValue()
                                           + assignment.getActualOvertimeCostA().doubleValue()));

        Projwbs projwbs = getProjwbs(assignment.getProjectId());

        // If the projwbs.ProjectActualThisPeriod flag is Y,the server should calculate this field as the difference between actuals to date and
        // total past period actuals.
        if(projwbs.getProjectActualThisPeriod())
        {
            assignment.setActualThisPeriodCost(
                    new Cost(assignment.getActualCost().doubleValue() - assignment.getTotalPastPeriodCost().doubleValue()));

            assignment.setActualThisPeriodCostP(
                    new Cost(assignment.getActualCostP().doubleValue() - assignment.getTotalPastPeriodCostP().doubleValue()));

            assignment.setActualThisPeriodCostD(
                    new Cost(assignment.getActualCostD().doubleValue() - assignment.getTotalPastPeriodCostD().doubleValue()));

            assignment.setActualThisPeriodCostA(
                    new Cost(assignment.getActualCostA().doubleValue() - assignment.getTotalPastPeriodCostA().doubleValue()));
        }
        else if(assignment.isFieldChanged(159))
        {
            // When either currency id is null, nothing is converted and the base, P and A
            // this-period values keep their previous contents.
            if(projCurrId != null && actCurrId != null)
            {
                // The conversion date is the remaining start, falling back to the actual finish.
                java.util.Date convertDate = assignment.getRemainingStart();
                if(convertDate == null)
                {
                    convertDate = assignment.getActualFinish();
                }
                Cost base = CurrencyConverter.convertToBase(assignment.getActualThisPeriodCostD(), assignment.getCurrencyId(), convertDate);

                assignment.setActualThisPeriodCost(base);
                assignment.setActualThisPeriodCostP(CurrencyConverter.convertFromBase(base, projCurrId, convertDate));
                assignment.setActualThisPeriodCostA(CurrencyConverter.convertFromBase(base, actCurrId, convertDate));
            }
        }
    }

    /**
     * OVERRIDE leaves the current currency untouched. A null rateSource throws
     * NullPointerException at the switch.
     */
    protected void setAssignmentCurrency(final Assignment assignment,
                final RateSource rateSource,
                final ObjectId resourceId,
                final ObjectId projectCurrencyId)
    throws PhoenixException
    {
        switch(rateSource)
        {
            case RESOURCE:
                // set the assignments currency to the resources currency
                Resource resource = getResource(resourceId);
                assignment.setCurrencyId(resource.getCurrencyId());
                break;

            case ROLE:
                // There isn't anything in the role that specifies a currency
                // so we'll use the base currency
                assignment.setCurrencyId(GlobalCacheContainer.getGlobalCache()
                        .getCurrencyCache().getBaseCurrency().getCurrencyId());
                break;

            case PROJECTDEFAULT:
                // use the current projects currency
                assignment.setCurrencyId(projectCurrencyId);
                break;

            case OVERRIDE:
                // user provides the currency.
                break;
        }
    }

    /**
     * Computes cost for the fields listed in costs from the given unit field. Null or zero units
     * set every listed field to 0. With nonzero units, costs must hold at least one entry whenever
     * the activity links remaining to planned.
     */
    protected void calcLinkedCost(final Assignment assignment,
            final int unit,
            final CostConvertStruct[] costs,
            final double dOtFactor,
            final Activity activity,
            final CalendarFacade calendar)
    throws PhoenixException
    {
        Unit u = assignment.getUnit(unit);
        if(u != null && u.doubleValue() != 0.0)
        {
            double dUnits = u.doubleValue();
            // Stays all zero when no branch below matches, for example ROLE with a null role id or
            // RESOURCE with a null resource id. In that case every listed field is set to 0.
            CostStruct dCost = new CostStruct(0.0, 0.0, 0.0, 0.0);

            final ObjectId activityCurrencyId = activity.getCurrencyId();
            final ObjectId projectCurrencyId = CurrencyConverter.getProjectCurrencyId(assignment, getDataSource().getTransaction());
            final ObjectId currencyId = assignment.getCurrencyId();
            final ObjectId resourceId = assignment.getResourceId();
            final ObjectId roleId = assignment.getRoleId();
            final RateSource rateSource = assignment.getRateSource();

            Projwbs projwbs = getProjwbs(assignment.getProjectId());

            if(rateSource == RateSource.OVERRIDE)
            {
                // use the cost curve when one applies to this assignment
                if(getUseCurveCalcAssignmentCost(assignment, unit, activity))
                {
                    dCost = calcCurveAssignmentCost(assignment, unit, activity, calendar);
                }
                else
                {
                    final DateStruct[] dates = getStartFinishDates(assignment, unit, activity);

                    if(assignment.getCostPerQuantity() != null)
                    {
                        // if cost per qty is not null convert from detail cost.
                        double dCostDetail = dUnits * assignment.getDouble(131) * dOtFactor;
                        // Detail cost is units × getDouble(131) × dOtFactor, e.g. 8 × 12.5 × 1.5 =
                        // 150.
                        dCost = CurrencyConverter.convertFromRecord(dCostDetail,
                                            CostType.Detail,
                                            currencyId,
                                            activityCurrencyId,
                                            projectCurrencyId,
                                            dates[0].getDate(),
                                            dates[1].getDate(),
                                            calendar);
                    }
                    else
                    {
                        // if cost per qty is null, get default cost per qty value from project and convert from project cost.
                        Cost costPerQty = projwbs.getProjectDefaultCostPerQty();
                        // A null project default gives zero cost.
                        double dCostPerQty = costPerQty != null ? costPerQty.doubleValue() : 0.0;
                        // For example, 8 units × 10 × 1.0 gives 80 in project currency.
                        double dCostProject = dUnits * dCostPerQty * dOtFactor;

                        // The currency arguments come in a different order than in the detail
                        // branch; keep each order paired with its CostType.
                        dCost = CurrencyConverter.convertFromRecord(dCostProject,
                                CostType.Project,
                                projectCurrencyId,
                                activityCurrencyId,
                                currencyId,
                                dates[0].getDate(),
                                dates[1].getDate(),
                                calendar);
                    }
                }
            }
            else if(resourceId != null && rateSource == RateSource.RESOURCE)
            {
                // resource rates: cost from the curve if one applies, otherwise from the variable rates,
                // then scaled by the overtime factor.
                if(getUseCurveCalcAssignmentCost(assignment, unit, activity))
                {
                    dCost = calcCurveAssignmentCost(assignment, unit, activity, calendar);
                }
                else
                {
                    dCost = calcVariableRateAssignmentCost(assignment, unit, activity, calendar);
                }
                // The overtime factor is applied after the curve or variable-rate cost only in
                // this branch. The role and project-default branches never scale by it. In the
                // override branch it enters only the non-curve formulas, not the curve result.
                dCost.multiply(dOtFactor);
            }
            else if((roleId != null && rateSource == RateSource.ROLE)
                    || rateSource == RateSource.PROJECTDEFAULT)
            {
                // role or project default rates: cost from the curve if one applies, otherwise from the variable rates.
                if(getUseCurveCalcAssignmentCost(assignment, unit, activity))
                {
                    dCost = calcCurveAssignmentCost(assignment, unit, activity, calendar);
                }
                else
                {
                    dCost = calcVariableRateAssignmentCost(assignment, unit, activity, calendar);
                }
            }

            // set the values on the assignment
            for(CostConvertStruct cost : costs)
            {
                // Each target field gets the value that the struct returns for its paired name.
                assignment.setCost(cost.m_costField, new Cost(dCost.findCostForField(cost.m_costFieldName)));
            }

            // keep planned and remaining costs in step when the activity links remaining to planned.
            if(isActivityLinkRemainingToPlanned(activity, projwbs))
            {
                // Only the first entry of costs decides the mirroring, so callers must put the
                // planned or remaining field first. This runs after the loop and overwrites the
                // mirrored side with values from the same struct.
                if(costs[0].m_costField == 49)
                {
                    // plan was calculated, we need to set remaining to planned as well.
                    assignment.setCost(107, new Cost(dCost.findCostForField(AssignmentDef.FLD_RemainingCost)));
                    assignment.setCost(108, new Cost(dCost.findCostForField(AssignmentDef.FLD_RemainingCostP)));
                    assignment.setCost(109, new Cost(dCost.findCostForField(AssignmentDef.FLD_RemainingCostD)));
                    assignment.setCost(110, new Cost(dCost.findCostForField(AssignmentDef.FLD_RemainingCostA)));

                }
                else if(costs[0].m_costField == 107)
                {
                    // Remaining was calculated, we need to set planned to remaining as well.
                    assignment.setCost(49, new Cost(dCost.findCostForField(AssignmentDef.FLD_PlannedCost)));
                    assignment.setCost(50, new Cost(dCost.findCostForField(AssignmentDef.FLD_PlannedCostP)));
                    assignment.setCost(51, new Cost(dCost.findCostForField(AssignmentDef.FLD_PlannedCostD)));
                    assignment.setCost(52, new Cost(dCost.findCostForField(AssignmentDef.FLD_PlannedCostA)));
                }
            }
        }
        else
        {
            // With no units there is no planned/remaining mirroring; only the listed fields are
            // zeroed.
            for(CostConvertStruct cost : costs)
            {
                assignment.setCost(cost.m_costField, new Cost(0.0));
            }
        }
    }

    /**
     * True only when a curve is set, the units are nonzero, the activity is fixed duration or
     * fixed duration and units, and, for units 74 and 75, the resource is missing or not on
     * timesheets.
     */
    private boolean getUseCurveCalcAssignmentCost(final Assignment assignment,
                                               final int unit,
                                               final Activity activity)
    throws PhoenixException
    {
        boolean result = false;

        // assignment.curveID is set means there was a curve assigned.
        if(assignment.getCurveId() != null)
        {
            Unit u = assignment.getUnit(unit);
            double dUnits = 0.0;
            if(u != null)
            {
                dUnits = u.doubleValue();
            }

            if(DoubleType.NE(dUnits, 0.0))
            {
                DurationType durType = activity.getDurationType();

                // Only use curves for fixed duration and units or fixed duration
                if(durType == DurationType.FIXED_DURATION_AND_UNITS
                        || durType == DurationType.FIXED_DURATION)
                {
                    // for actual regular or overtime units, skip the curve when the resource uses timesheets.
                    if(unit != 74 && unit != 75)
                    {
                        result = true;
                    }
                    else
                    {
                        // A missing resource counts as not on timesheets, so the curve is used.
                        Resource rsrc = getResource(assignment.getResourceId());
                        if(rsrc == null || rsrc.getTimesheetFlag() != YesNo.YES)
                        {
                            result = true;
                        }
                    }
                }
            }
        }

        return result;
    }

    private CostStruct calcCurveAssignmentCost(final Assignment assignment,
            final int unit,
            final Activity activity,
            final CalendarFacade calendar)
    throws PhoenixException
    {
        // NaN: no starting cost given
        return calcCurveAssignmentCost(assignment,
                unit,
                Double.NaN,
                activity, calendar);
    }
    
    /**
     * Holds one date of a start/finish pair from getStartFinishDates with whether it changed;
     * index 0 is passed as start and index 1 as finish.
     */
    private static class DateStruct
    {
        private final java.util.Date m_date;
        private final boolean m_changed;

        public DateStruct(final java.util.Date date, final boolean changed)
        {
            m_date = date;
            m_changed = changed;
        }

        public java.util.Date getDate()
        {
            return m_date;
        }

        public boolean isChanged()
        {
            return m_changed;
        }
    }

    /**
     * Pairs the numeric field id used by setCost with the name used by findCostForField; both must
     * refer to the same cost field or values land in the wrong place.
     */
    private static class CostConvertStruct
    {
        public final int m_costField;
        public final String m_costFieldName;

        public CostConvertStruct(final int costField, final String costFieldName)
        {
            m_costField = costField;
            m_costFieldName = costFieldName;
        }
    }
}
