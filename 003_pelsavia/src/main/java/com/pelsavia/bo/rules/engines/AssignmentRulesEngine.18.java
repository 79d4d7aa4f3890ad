package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.base.util.CostStruct;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.sql.Types;
import java.util.Set;

public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment> {

    /**
     * Pairs a date with whether it counts as changed, so callers can tell an edited or derived
     * date from an untouched one.
     */
    private static class DateStruct {
        public DateStruct(java.util.Date aDate, boolean aChanged) {
            m_date = aDate;
            m_changed = aChanged;
        }

        public java.util.Date getDate() {
            return m_date;
        }

        /**
         * Whether the date is marked as changed.
         */
        public boolean isChanged() {
            return m_changed;
        }

        private final java.util.Date m_date;
        private final boolean m_changed;
    }

    /**
     * Calculates the cost for an Assignment that uses the Variable Rate Rule.
     *
     * @param assignment the assignment
     * @param unit the qty type for this assignment
     * @param activity the activity header for this assignment
     *
     * @return the cost struct (with values broken down in Project, Detail and Base
     *         Currencies).
     */
    private CostStruct calcVariableRateAssignmentCost(Assignment assignment, int unit, Activity activity, CalendarFacade calendar) throws PhoenixException {
        Resource rsrc = getResource(assignment.getResourceId());
        ResourceShiftMgr shiftMgr = null;
        java.util.Date dtStartDate = null;
        java.util.Date dtEndDate = null;
        double dUnits = 0;
        double dRate = 0;
        double dTotalCost = 0; // in record currency
        double dTotalCostBase = 0; // in base currency
        double dTotalCostActivity = 0; // in activity currency
        double dTotalCostProject = 0; // in project currency
        double dUnitsPerTime = 0;
        double dDuration = 0;

        Unit u = assignment.getUnit(unit);
        // Starts at 1 and becomes 3 only for the actual unit codes while actuals are applied. It
        // is read only when costing per-shift segments.
        int durationType = 1;
        RateSource rateSource = assignment.getRateSource();

        if (u != null)
            dUnits = u.doubleValue();

        // determine the start and finish dates that should be used based on the unit
        // type that we are costing (planned, actual, or remaining)
        switch (unit) {
            // Each branch picks the date range, whole duration and units per time for one unit
            // code. Any other code leaves both dates null, which yields a zero cost below.
            case 44:
                dtStartDate = assignment.getPlannedStart();
                dtEndDate = assignment.getPlannedFinish();
                dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL,
                        dtStartDate, dtEndDate, null, null,
                        1).doubleValue();
                dUnitsPerTime = assignment.getPlannedUnitsPerTime().doubleValue();
                break;
            case 74:
            case 75:
            case 156:
                dtStartDate = assignment.getActualStart();
                dtEndDate = getAssignmentActualProgressDate(assignment, activity).getDate();

                dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                        dtStartDate, dtEndDate, activity.getSuspendDate(),
                        activity.getResumeDate(), 3).doubleValue();

                // Units per time is derived here rather than read. It stays 0 when the actual
                // duration is 0, to avoid dividing by zero; e.g. 24 units over a duration of 8
                // gives 3.
                if (dDuration > 0)
                    dUnitsPerTime = dUnits / dDuration;

                // use the actual duration type when actuals are being applied
                if(isApplyActuals())
                    durationType = 3;
                break;
            case 95:
                dtStartDate = assignment.getRemainingStart();
                dtEndDate = assignment.getRemainingFinish();

                dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                        dtStartDate, dtEndDate, activity.getSuspendDate(),
                        activity.getResumeDate(), 2).doubleValue();

                dUnitsPerTime = assignment.getRemainingUnitsPerTime().doubleValue();
                break;
        }

        // Get rate source and related objects
        ObjectId activityCurrencyId = activity.getCurrencyId();
        ObjectId projectCurrencyId = CurrencyConverter.getProjectCurrencyId(
                assignment, getDataSource().getTransaction());
        ObjectId currencyId = assignment.getCurrencyId();

        // Costing needs a full date range; with either end missing, every currency gets 0.
        if ((dtStartDate == null) || (dtEndDate == null))
            return new CostStruct(0.0, 0.0, 0.0, 0.0);

        // get project default cost per qty to init other rates
        Cost defCostPerQty = getProjwbs(assignment.getProjectId()).getProjectDefaultCostPerQty();
        // A missing project default rate counts as 0, so every fallback below still yields a
        // number.
        if (defCostPerQty == null)
            defCostPerQty = new Cost(0.0);

        // The default rate is priced in project currency; e.g. 10 units at 50 give 500 project
        // currency before conversion.
        if (rateSource == RateSource.PROJECTDEFAULT) {
            dTotalCostProject = dUnits * defCostPerQty.doubleValue();
            return CurrencyConverter.convertFromRecord
                    (dTotalCostProject, CostType.Project,
                    projectCurrencyId, activityCurrencyId, currencyId,
                    dtStartDate, dtEndDate, calendar);
        } else if (rateSource == RateSource.ROLE) {
            // get role rate to init other rates
            Double roleRate = getRoleRate(assignment.getRateType(), assignment.getRoleId().toInteger());
            // A missing role rate row, an unmatched rate type or a null rate all fall back to the
            // project default rate.
            if (roleRate == null) // if no role rate then init with project default
            {
                dTotalCostProject = dUnits * defCostPerQty.doubleValue();
                return CurrencyConverter.convertFromRecord
                        (dTotalCostProject, CostType.Project,
                        projectCurrencyId, activityCurrencyId, currencyId,
                        dtStartDate, dtEndDate, calendar);
            }

            // Role rates are taken as base currency, so conversion starts from base; e.g. 8 units
            // at 100 give 800 base.
            dTotalCostBase = dUnits * roleRate;

            return CurrencyConverter.convertFromBase
                    (dTotalCostBase,
                    projectCurrencyId, currencyId, activityCurrencyId,
                    dtStartDate, dtEndDate, calendar);
        } else if (rateSource == RateSource.RESOURCE) {
            // get resource rate
            shiftMgr = new ResourceShiftMgr(getDataSource().getTransaction(), rsrc, assignment.getRateType().toString());

            // if the rate doesn't vary over time, or there is no duration
            // then get the rate at the starting date and calculate the
            // cost based on total units.
            if (dDuration == 0 || !(shiftMgr.doesRateVaryOverTime(dtStartDate, dtEndDate, false))) {
                // Flat path: the rate in force at the start date is applied to all units, e.g.
                // rate 40 and 12 units give 480. A null rate falls back to the project default,
                // priced in project currency rather than record currency.
                if (shiftMgr.getIsNullRateForDate(dtStartDate)) // if detail rate null then use default (start date)
                {
                    dRate = defCostPerQty.doubleValue();
                    dTotalCost = dRate * dUnits;
                    return CurrencyConverter.convertFromRecord
                            (dTotalCost, CostType.Project,
                            projectCurrencyId, activityCurrencyId, currencyId,
                            dtStartDate, dtEndDate, calendar);
                }

                dRate = shiftMgr.getRateForDate(dtStartDate);
                dTotalCost = dRate * dUnits;
                // Argument order differs by cost type: the record currency comes first for Detail,
                // the project currency first for Project.
                return CurrencyConverter.convertFromRecord
                        (dTotalCost, CostType.Detail,
                        currencyId, activityCurrencyId, projectCurrencyId,
                        dtStartDate, dtEndDate, calendar);
            }

            // For a timesheet resource, the actual regular and actual overtime
            // costs are taken from the timesheet data
            if ((unit == 74
                    || unit == 75)
                    && (rsrc != null && rsrc.getTimesheetFlag() == YesNo.YES)) {
                // Only unit codes 74 and 75 of a timesheet resource take timesheet data; 156 is
                // still costed per shift. A null resource skips this branch.
                return getVariableCostForTimeSheetData(assignment, Double.NaN,
                        unit, dtStartDate, dtEndDate, dUnits, activity);
            }

            // else get the rate for each shift period
            java.util.Date dtRateStart = null;
            java.util.Date dtRateEnd = null;
            java.util.Date dtShiftEnd = null;
            double dRateDuration = 0.0;

            // The outer loop walks shift periods, each clipped at the end date, so the last one
            // stops exactly on it and ends the loop.
            for (dtRateStart = dtStartDate; dtRateStart.before(dtEndDate);
                 dtRateStart = dtShiftEnd) {
                dtShiftEnd = shiftMgr.getShiftPeriodFinishDateForDate(dtRateStart);
                //don't go past the end date
                if (dtShiftEnd.after(dtEndDate))
                    dtShiftEnd = dtEndDate;

                //we want to get rate for each shift period
                for (dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true);
                     dtRateEnd.before(dtShiftEnd);
                     dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true)) {
                    // Each pass prices one segment, from dtRateStart to the next rate change
                    // inside the shift. dtRateStart then moves to that point, so the next through
                    // date is looked up from there.
                    dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL,
                            dtRateStart, dtRateEnd, activity.getSuspendDate(),
                            activity.getResumeDate(), durationType).doubleValue();
                    if (shiftMgr.getIsNullRateForDate(dtRateStart)) // if detail rate null then use default (start date)
                    {
                        dRate = defCostPerQty.doubleValue();
                        // Segment cost is rate × segment duration × units per time, e.g. 40 × 8 ×
                        // 0.5 = 160.
                        double dCostProject = dRate * dRateDuration * dUnitsPerTime;
                        CostStruct costs = CurrencyConverter.convertFromRecord
                                (dCostProject, CostType.Project,
                                projectCurrencyId, activityCurrencyId, currencyId,
                                dtRateStart, dtRateEnd, calendar);
                        // Totals add the converted values, not the raw cost, so each currency sums
                        // its own per-segment conversions.
                        dTotalCost = dTotalCost + costs.getDetailCost();
                        dTotalCostBase = dTotalCostBase + costs.getBaseValue();
                        dTotalCostProject = dTotalCostProject + costs.getProjectCost();
                        dTotalCostActivity = dTotalCostActivity + costs.getActivityCost();
                    } else // get rate.
                    {
                        dRate = shiftMgr.getRateForDate(dtRateStart);
                        double dCostDetail = dRate * dRateDuration * dUnitsPerTime;
                        CostStruct costs = CurrencyConverter.convertFromRecord
                                (dCostDetail, CostType.Detail,
                                currencyId, activityCurrencyId, projectCurrencyId,
                                dtRateStart, dtRateEnd, calendar);
                        dTotalCost = dTotalCost + costs.getDetailCost();
                        dTotalCostBase = dTotalCostBase + costs.getBaseValue();
                        dTotalCostProject = dTotalCostProject + costs.getProjectCost();
                        dTotalCostActivity = dTotalCostActivity + costs.getActivityCost();
                    }

                    dtRateStart = dtRateEnd;
                }

                // Prices the rest of the shift after the last rate change, or the whole shift when
                // the rate never changed within it.
                dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL,
                        dtRateStart, dtShiftEnd, activity.getSuspendDate(),
                        activity.getResumeDate(), durationType).doubleValue();
                if (shiftMgr.getIsNullRateForDate(dtRateStart)) // if detail rate null then use default (start date)
                {
                    dRate = defCostPerQty.doubleValue();
                    double dCostProject = dRate * dRateDuration * dUnitsPerTime;
                    CostStruct costs = CurrencyConverter.convertFromRecord
                            (dCostProject, CostType.Project,
                            projectCurrencyId, activityCurrencyId, currencyId,
                            dtRateStart, dtShiftEnd, calendar);
                    dTotalCost = dTotalCost + costs.getDetailCost();
                    dTotalCostBase = dTotalCostBase + costs.getBaseValue();
                    dTotalCostProject = dTotalCostProject + costs.getProjectCost();
                    dTotalCostActivity = dTotalCostActivity + costs.getActivityCost();
                } else // get rate.
                {
                    dRate = shiftMgr.getRateForDate(dtRateStart);
                    double dCostDetail = dRate * dRateDuration * dUnitsPerTime;
                    CostStruct costs = CurrencyConverter.convertFromRecord
                            (dCostDetail, CostType.Detail,
                            currencyId, activityCurrencyId, projectCurrencyId,
                            dtRateStart, dtShiftEnd, calendar);
                    dTotalCost = dTotalCost + costs.getDetailCost();
                    dTotalCostBase = dTotalCostBase + costs.getBaseValue();
                    dTotalCostProject = dTotalCostProject + costs.getProjectCost();
                    dTotalCostActivity = dTotalCostActivity + costs.getActivityCost();
                }
            }
        }

        // Argument order is base, project, record, activity. This is reached by the per-shift
        // path, or with all zeros when the rate source matches none of the three branches.
        return new CostStruct(dTotalCostBase, dTotalCostProject, dTotalCost, dTotalCostActivity);
    }

    /**
     * Returns the role rate for the given role ID
     *
     * @param aRateType the rate type
     * @param roleId    the role ID
     * @return the role rate
     */
    private Double getRoleRate(final RateType aRateType, final Integer roleId) throws PhoenixException {
        // Only the rate columns are loaded, and RoleId is bound as an integer parameter.
        Set<RoleRate> aRoleRate = getDataSource().getBusinessObjects(RoleRate.class,
                StrUtil.toCSV(
                        RoleRateDef.FLD_RoleRateId,
                        RoleRateDef.FLD_CostPerQuantity,
                        RoleRateDef.FLD_CostPerQuantity2,
                        RoleRateDef.FLD_CostPerQuantity3,
                        RoleRateDef.FLD_CostPerQuantity4,
                        RoleRateDef.FLD_CostPerQuantity5),
                "RoleId = ?",
                new PrmBindParam(Types.INTEGER, roleId));
        Double roleRate = null;
        if (!CollectionsUtil.isEmpty(aRoleRate)) {
            // Only the first returned row is read; with several rows, the choice follows the set's
            // iteration order.
            RoleRate rr = aRoleRate.iterator().next();
            Cost roleRateCost = null;
            // A rate type other than the five listed leaves the result null.
            if (aRateType == RateType.COSTPERQTY) {
                roleRateCost = rr.getCostPerQuantity();
            } else if (aRateType == RateType.COSTPERQTY2) {
                roleRateCost = rr.getCostPerQuantity2();
            } else if (aRateType == RateType.COSTPERQTY3) {
                roleRateCost = rr.getCostPerQuantity3();
            } else if (aRateType == RateType.COSTPERQTY4) {
                roleRateCost = rr.getCostPerQuantity4();
            } else if (aRateType == RateType.COSTPERQTY5) {
                roleRateCost = rr.getCostPerQuantity5();
            }
            if (roleRateCost != null) {
                roleRate = roleRateCost.doubleValue();
            }
        }

        return roleRate;
    }

    /**
     * Depending on unit type, returns start and finish date for an Assignment.
     *
     * @param assignment the Assignment with start and finish date values
     * @param unit       unit which determines the start and finish date
     * @param activity   the Activity
     *
     * @return the start and finish date
     */
    private DateStruct[] getStartFinishDates(
            Assignment assignment,
            int unit,
            Activity activity)
            throws PhoenixException {
        // Returns a two-element array, start first and then finish, each flagged with whether it
        // counts as changed. An unmatched unit code gives two null dates, neither marked changed.
        java.util.Date dtStartDate = null;
        java.util.Date dtEndDate = null;
        boolean startChanged = false;
        boolean endChanged = false;
        switch (unit) {
            case 44:
                dtStartDate = assignment.getPlannedStart();
                startChanged = assignment.isFieldChanged(42);
                dtEndDate = assignment.getPlannedFinish();
                endChanged = assignment.isFieldChanged(43);
                break;
            case 95:
                dtStartDate = assignment.getRemainingStart();
                startChanged = assignment.isFieldChanged(89);
                dtEndDate = assignment.getRemainingFinish();

                // Use remaining finish date if present
                // Otherwise, determine remaining finish date based on progress
                if (dtEndDate != null) {
                    endChanged = assignment.isFieldChanged(90);
                } else {
                    DateStruct dateStruct = getAssignmentActualProgressDate(assignment, activity);
                    dtEndDate = dateStruct.getDate();
                    // A finish derived from progress counts as changed if a remaining finish was
                    // stored originally and is now cleared, or if the progress date itself
                    // changed.
                    endChanged = assignment.getOriginalValue(AssignmentDef.FLD_RemainingFinish) != null
                            || dateStruct.isChanged();
                }
                break;
            case 74:
            case 75:
            // This list also accepts 76, which the cost calculation does not handle.
            case 76:
            case 156:
                dtStartDate = assignment.getActualStart();
                startChanged = assignment.isFieldChanged(53);

                // Use the actual progress date if present
                // Otherwise, use the project's remaining start date
                DateStruct dateStruct = getAssignmentActualProgressDate(assignment, activity);
                if (dateStruct.getDate() != null) {
                    dtEndDate = dateStruct.getDate();
                    endChanged = dateStruct.isChanged();
                } else {
                    // The fallback finish is never marked as changed.
                    dtEndDate = getProjectRemainingStartDate(activity);
                }
                break;
        }

        return new DateStruct[] {new DateStruct(dtStartDate, startChanged),
                new DateStruct(dtEndDate, endChanged)};
    }

}
