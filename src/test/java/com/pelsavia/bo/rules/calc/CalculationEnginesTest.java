package com.pelsavia.bo.rules.calc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelsavia.bo.base.AbstractLDBEngine;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.MockPTransaction;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.EstimateHistoryDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.bo.schema.def.ScheduleCheckReportDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.MockCalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Durations, dates, costs, units and percent complete as the activity, assignment, WBS and
 * estimate engines derive them: each calculated field goes through dispatchCalculateField, as the engine
 * does after a load, on rows laid out like a load (one column per field, the map from field name
 * to column). The risk score type's severity levels come from its group calculation.
 */
public class CalculationEnginesTest
{
    private static final double EPS = 1e-9;

    /** Monday to Friday, 8 hours a day, for the default calendar and every activity calendar. */
    private static final CalendarFacade WORKWEEK = new MockCalendarFacade();

    private final LDBEngine engine = new AbstractLDBEngine()
    {
        private final PTransaction trans = new MockPTransaction()
        {
            @Override
            public CalendarFacade getDefaultCalendar()
            {
                return WORKWEEK;
            }

            @Override
            public CalendarFacade getCalendar(int calId, PTransaction pTran)
            {
                return WORKWEEK;
            }
        };

        @Override
        public PTransaction getPTransaction()
        {
            return trans;
        }
    };

    private CalculateEngineImpl ce = new ActivityCE(engine);
    private BusinessObjectDef def = ActivityDef.ACTIVITY_DEF;

    private final Map<String, Integer> cols = new HashMap<String, Integer>();
    private PrmRowSet prs;

    private void columns(String... fields) throws Exception
    {
        prs = new PrmRowSet();
        for (String field : fields)
        {
            cols.put(field, prs.appendField(field, def.getFieldSQLType(def.getFieldId(field))));
        }
    }

    private void row(Object... values) throws Exception
    {
        prs.addNew(values);
    }

    private void calc(String field) throws Exception
    {
        ce.dispatchCalculateField(prs, cols, def.findField(field));
    }

    private Object value(int row, String field) throws Exception
    {
        prs.absolute(row);
        return prs.getObject(cols.get(field));
    }

    private double number(int row, String field) throws Exception
    {
        return ((Number) value(row, field)).doubleValue();
    }

    /** An engine of the same transaction whose every query returns the given rows. */
    private LDBEngine selecting(final PrmRowSet rows)
    {
        return new AbstractLDBEngine()
        {
            @Override
            public PTransaction getPTransaction()
            {
                return engine.getPTransaction();
            }

            @Override
            public PrmRowSet executeSelect(String sQuery)
            {
                return rows;
            }
        };
    }

    /** 2024-01-01 is a Monday. */
    private static Timestamp at(int day, int hour)
    {
        return new Timestamp(new GregorianCalendar(2024, Calendar.JANUARY, day, hour, 0).getTimeInMillis());
    }

    @Test
    public void atCompletionIsActualPlusRemaining() throws Exception
    {
        columns(ActivityDef.FLD_ActualUnits, ActivityDef.FLD_RemainingUnits, ActivityDef.FLD_AtCompletionUnits,
                ActivityDef.FLD_ActualCost, ActivityDef.FLD_RemainingCost, ActivityDef.FLD_AtCompletionCost);
        row(40.0, 60.0, null, 150.0, 250.5, null);
        row(0.0, 12.0, 99.0, 0.0, 0.0, 7.0);

        calc(ActivityDef.FLD_AtCompletionUnits);
        calc(ActivityDef.FLD_AtCompletionCost);

        assertEquals(100.0, number(1, ActivityDef.FLD_AtCompletionUnits), EPS);
        assertEquals(400.5, number(1, ActivityDef.FLD_AtCompletionCost), EPS);
        // every row is written again, whatever it held
        assertEquals(12.0, number(2, ActivityDef.FLD_AtCompletionUnits), EPS);
        assertEquals(0.0, number(2, ActivityDef.FLD_AtCompletionCost), EPS);
        // the inputs stay as they were
        assertEquals(150.0, number(1, ActivityDef.FLD_ActualCost), EPS);
    }

    /** A row without baseline labor units does not keep the next row from its budget at completion. */
    @Test
    public void budgetAtCompletionLaborUnitsFillsTheRowAfterAnEmptyBaseline() throws Exception
    {
        columns(ActivityDef.FLD_UseProjectBaselineForEV, ActivityDef.FLD_BLPlannedLaborUnits,
                ActivityDef.FLD_BL1PlannedLaborUnits, ActivityDef.FLD_BudgetAtCompletionLaborUnits);
        row("Y", null, 5.0, null);
        row("N", 10.0, 20.0, null);

        calc(ActivityDef.FLD_BudgetAtCompletionLaborUnits);

        assertEquals(20.0, number(2, ActivityDef.FLD_BudgetAtCompletionLaborUnits), EPS);
    }

    @Test
    public void variancesAreBaselineMinusAtCompletionInEachCurrency() throws Exception
    {
        columns(ActivityDef.FLD_BLPlannedLaborUnits, ActivityDef.FLD_AtCompletionLaborUnits, ActivityDef.FLD_VarLaborUnits,
                ActivityDef.FLD_BLDuration, ActivityDef.FLD_AtCompletionDuration, ActivityDef.FLD_VarDuration,
                ActivityDef.FLD_BL1PlannedCost, ActivityDef.FLD_AtCompletionCost, ActivityDef.FLD_Var1Cost,
                "BLPlannedCostP", "AtCompletionCostP", "VarCostP");
        row(100.0, 120.0, null, 40.0, 32.0, null, 500.0, 450.0, null, 1000.0, 900.0, null);
        // no baseline: the variance keeps what the row had
        row(null, 10.0, 3.0, null, 8.0, null, null, 1.0, null, null, 5.0, 2.0);

        for (String field : new String[] {ActivityDef.FLD_VarLaborUnits, ActivityDef.FLD_VarDuration, ActivityDef.FLD_Var1Cost, "VarCostP"})
        {
            calc(field);
        }

        assertEquals(-20.0, number(1, ActivityDef.FLD_VarLaborUnits), EPS);
        assertEquals(8.0, number(1, ActivityDef.FLD_VarDuration), EPS);
        assertEquals(50.0, number(1, ActivityDef.FLD_Var1Cost), EPS);
        // the project-currency twin reads and writes the project-currency fields
        assertEquals(100.0, number(1, "VarCostP"), EPS);

        assertEquals(3.0, number(2, ActivityDef.FLD_VarLaborUnits), EPS);
        assertNull(value(2, ActivityDef.FLD_VarDuration));
        assertNull(value(2, ActivityDef.FLD_Var1Cost));
        assertEquals(2.0, number(2, "VarCostP"), EPS);
    }

    @Test
    public void durationsCountWorkingHoursOnTheCalendar() throws Exception
    {
        columns(ActivityDef.FLD_PlannedStart, ActivityDef.FLD_PlannedFinish, ActivityDef.FLD_PlannedDuration,
                ActivityDef.FLD_EarlyFinish, ActivityDef.FLD_LateFinish, ActivityDef.FLD_TotalFloat,
                ActivityDef.FLD_RemainingLateStart, ActivityDef.FLD_RemainingLateFinish, ActivityDef.FLD_RemainingLateDuration);
        // Friday 8:00 to the next Tuesday 17:00 spans a weekend: Fri, Mon, Tue are worked
        row(at(5, 8), at(9, 17), null, at(10, 17), at(8, 17), null, at(1, 8), at(1, 17), null);
        // a missing finish leaves the duration alone
        row(at(1, 8), null, 5.0, at(1, 17), at(1, 17), null, null, at(2, 17), 1.0);

        calc(ActivityDef.FLD_PlannedDuration);
        calc(ActivityDef.FLD_TotalFloat);
        calc(ActivityDef.FLD_RemainingLateDuration);

        assertEquals(24.0, number(1, ActivityDef.FLD_PlannedDuration), EPS);
        // late finish two working days before the early finish: negative float
        assertEquals(-16.0, number(1, ActivityDef.FLD_TotalFloat), EPS);
        assertEquals(8.0, number(1, ActivityDef.FLD_RemainingLateDuration), EPS);

        assertEquals(5.0, number(2, ActivityDef.FLD_PlannedDuration), EPS);
        assertEquals(0.0, number(2, ActivityDef.FLD_TotalFloat), EPS);
        assertEquals(1.0, number(2, ActivityDef.FLD_RemainingLateDuration), EPS);
    }

    @Test
    public void dateVariancesCompareTheBaselineDatesInWorkingTime() throws Exception
    {
        columns(ActivityDef.FLD_CalendarId, ActivityDef.FLD_StartDate, ActivityDef.FLD_FinishDate,
                ActivityDef.FLD_BLStartDate, ActivityDef.FLD_BLFinishDate, ActivityDef.FLD_BL1FinishDate,
                ActivityDef.FLD_VarStartDate, ActivityDef.FLD_VarFinishDate, ActivityDef.FLD_Var1FinishDate, ActivityDef.FLD_DaysLate);
        // starts one working day late, finishes on Monday instead of the Thursday before
        row(7, at(2, 8), at(8, 17), at(1, 8), at(4, 17), at(8, 17), null, null, null, null);

        for (String field : new String[] {ActivityDef.FLD_VarStartDate, ActivityDef.FLD_VarFinishDate, ActivityDef.FLD_Var1FinishDate, ActivityDef.FLD_DaysLate})
        {
            calc(field);
        }

        // variance runs from the current date to the baseline date: late is negative
        assertEquals(-8.0, number(1, ActivityDef.FLD_VarStartDate), EPS);
        assertEquals(-16.0, number(1, ActivityDef.FLD_VarFinishDate), EPS);
        assertEquals(0.0, number(1, ActivityDef.FLD_Var1FinishDate), EPS);
        // days late runs the other way
        assertEquals(16.0, number(1, ActivityDef.FLD_DaysLate), EPS);
    }

    @Test
    public void startAndFinishFollowTheStatusAndMarkActuals() throws Exception
    {
        columns(ActivityDef.FLD_ActivityStatus, ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualFinish,
                ActivityDef.FLD_RemainingStart, ActivityDef.FLD_RemainingFinish, ActivityDef.FLD_ConstraintType,
                ActivityDef.FLD_ConstraintType2, ActivityDef.FLD_ExternalEarlyStartDate, ActivityDef.FLD_ExternalLateFinishDate,
                ActivityDef.FLD_StartDate, ActivityDef.FLD_FinishDate);
        row("TK_NotStart", null, null, at(3, 8), at(5, 17), null, null, null, null, null, null);
        row("TK_Active", at(1, 8), null, at(3, 8), at(5, 17), null, null, null, null, null, null);
        row("TK_Complete", at(1, 8), at(2, 17), null, null, null, null, null, null, null, null);

        calc(ActivityDef.FLD_StartDate);
        calc(ActivityDef.FLD_FinishDate);

        assertEquals(at(3, 8), value(1, ActivityDef.FLD_StartDate));
        assertEquals(at(5, 17), value(1, ActivityDef.FLD_FinishDate));
        assertEquals(Timestamp.class, value(1, ActivityDef.FLD_StartDate).getClass());

        // started: the actual start, marked as actual; the finish is still the remaining one
        assertEquals(at(1, 8).getTime(), ((Timestamp) value(2, ActivityDef.FLD_StartDate)).getTime());
        assertTrue(value(2, ActivityDef.FLD_StartDate) instanceof PrmTimestamp);
        assertEquals(at(5, 17).getTime(), ((Timestamp) value(2, ActivityDef.FLD_FinishDate)).getTime());

        assertEquals(at(2, 17).getTime(), ((Timestamp) value(3, ActivityDef.FLD_FinishDate)).getTime());
        assertTrue(value(3, ActivityDef.FLD_FinishDate) instanceof PrmTimestamp);
    }

    @Test
    public void percentCompleteFollowsTheTypeAndTheStatus() throws Exception
    {
        columns(ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityStatus, ActivityDef.FLD_PercentCompleteType,
                ActivityDef.FLD_PlannedDuration, ActivityDef.FLD_RemainingDuration, ActivityDef.FLD_ActualUnits,
                ActivityDef.FLD_AtCompletionUnits, ActivityDef.FLD_PhysicalPercentComplete, ActivityDef.FLD_PercentComplete,
                ActivityDef.FLD_DurationPercentComplete, ActivityDef.FLD_UnitsPercentComplete);
        row(1, "TK_Active", "CP_Drtn", 10.0, 4.0, 30.0, 120.0, 0.9, null, null, null);
        row(2, "TK_Active", "CP_Units", 10.0, 12.0, 30.0, 120.0, 0.9, null, null, null);
        // physical percent wins even over a completed status
        row(3, "TK_Complete", "CP_Phys", 10.0, 0.0, 30.0, 120.0, 0.35, null, null, null);
        row(4, "TK_NotStart", "CP_Drtn", 10.0, 4.0, 30.0, 120.0, 0.9, null, null, null);
        row(5, "TK_Active", "CP_Units", 0.0, 0.0, 30.0, 0.0, 0.9, null, null, null);

        calc(ActivityDef.FLD_PercentComplete);
        calc(ActivityDef.FLD_DurationPercentComplete);
        calc(ActivityDef.FLD_UnitsPercentComplete);

        double[][] expected = {
            // percent complete, duration percent, units percent
            {0.6, 0.6, 0.25},
            // remaining above planned is clamped at 0 for duration
            {0.25, 0.0, 0.25},
            {0.35, 1.0, 1.0},
            {0.0, 0.0, 0.0},
            // nothing to divide by
            {0.0, 0.0, 0.0}};
        for (int r = 0; r < expected.length; r++)
        {
            assertEquals("row " + (r + 1), expected[r][0], number(r + 1, ActivityDef.FLD_PercentComplete), EPS);
            assertEquals("row " + (r + 1), expected[r][1], number(r + 1, ActivityDef.FLD_DurationPercentComplete), EPS);
            assertEquals("row " + (r + 1), expected[r][2], number(r + 1, ActivityDef.FLD_UnitsPercentComplete), EPS);
        }
    }

    @Test
    public void laborUnitsPercentGuardsAgainstAZeroTotal() throws Exception
    {
        columns(ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_AtCompletionLaborUnits, ActivityDef.FLD_LaborUnitsCompletePercent,
                ActivityDef.FLD_RemainingLateLaborCost, ActivityDef.FLD_RemainingLateNonLaborCost, ActivityDef.FLD_RemainingLateExpenseCost,
                ActivityDef.FLD_RemainingLateMaterialCost, ActivityDef.FLD_RemainingLateCost);
        row(16.0, 64.0, null, 100.0, 40.0, 10.0, 5.0, null);
        row(16.0, 0.0, 0.5, 0.0, 0.0, 0.0, 0.0, 9.0);

        calc(ActivityDef.FLD_LaborUnitsCompletePercent);
        calc(ActivityDef.FLD_RemainingLateCost);

        assertEquals(0.25, number(1, ActivityDef.FLD_LaborUnitsCompletePercent), EPS);
        assertEquals(0.0, number(2, ActivityDef.FLD_LaborUnitsCompletePercent), EPS);
        assertEquals(155.0, number(1, ActivityDef.FLD_RemainingLateCost), EPS);
        assertEquals(0.0, number(2, ActivityDef.FLD_RemainingLateCost), EPS);
        assertSame(Double.class, value(1, ActivityDef.FLD_RemainingLateCost).getClass());
    }

    private void assignments()
    {
        ce = new AssignmentCE(engine);
        def = AssignmentDef.ASSIGNMENT_DEF;
    }

    @Test
    public void assignmentDurationsComeFromUnitsAndRateOrElseTheCalendar() throws Exception
    {
        assignments();
        columns(AssignmentDef.FLD_CalendarId, AssignmentDef.FLD_PlannedUnits, AssignmentDef.FLD_PlannedUnitsPerTime,
                AssignmentDef.FLD_PlannedStart, AssignmentDef.FLD_PlannedFinish, AssignmentDef.FLD_PlannedDuration,
                AssignmentDef.FLD_RemainingUnits, AssignmentDef.FLD_RemainingUnitsPerTime, AssignmentDef.FLD_RemainingStart,
                AssignmentDef.FLD_RemainingFinish, AssignmentDef.FLD_RemainingDuration, AssignmentDef.FLD_ActualDuration,
                AssignmentDef.FLD_AtCompletionDuration);
        row(3, 80.0, 8.0, at(1, 8), at(12, 17), null, 30.0, 0.5, at(1, 8), at(2, 17), null, 4.0, null);
        // no rate: the working time between the dates (Friday and Monday)
        row(3, 80.0, 0.0, at(5, 8), at(8, 17), null, 30.0, 0.0, at(8, 8), at(8, 17), null, 0.0, null);

        calc(AssignmentDef.FLD_PlannedDuration);
        calc(AssignmentDef.FLD_RemainingDuration);
        calc(AssignmentDef.FLD_AtCompletionDuration);

        assertEquals(10.0, number(1, AssignmentDef.FLD_PlannedDuration), EPS);
        assertEquals(60.0, number(1, AssignmentDef.FLD_RemainingDuration), EPS);
        assertEquals(64.0, number(1, AssignmentDef.FLD_AtCompletionDuration), EPS);
        assertEquals(16.0, number(2, AssignmentDef.FLD_PlannedDuration), EPS);
        assertEquals(8.0, number(2, AssignmentDef.FLD_RemainingDuration), EPS);
        assertEquals(8.0, number(2, AssignmentDef.FLD_AtCompletionDuration), EPS);
    }

    @Test
    public void assignmentLagAndActualDurationFollowTheActivityStatus() throws Exception
    {
        assignments();
        columns(AssignmentDef.FLD_ActivityStatus, AssignmentDef.FLD_CalendarId, AssignmentDef.FLD_DBRemainingLag,
                AssignmentDef.FLD_ActivityActualStart, AssignmentDef.FLD_ActualStart, AssignmentDef.FLD_ActualFinish,
                AssignmentDef.FLD_ProjectRemainingStart, AssignmentDef.FLD_RemainingStart, AssignmentDef.FLD_SuspendDate,
                AssignmentDef.FLD_ResumeDate, AssignmentDef.FLD_RemainingLag, AssignmentDef.FLD_ActualDuration);
        // started Monday, data date Wednesday: two working days of lag are used up
        row("TK_Active", 3, 24.0, at(1, 8), at(1, 8), null, at(3, 8), at(4, 8), null, null, null, null);
        // more lag used up than there was: nothing remains
        row("TK_Active", 3, 4.0, at(1, 8), at(1, 8), null, at(3, 8), at(4, 8), null, null, null, null);
        row("TK_NotStart", 3, 24.0, null, null, null, at(3, 8), at(4, 8), null, null, null, null);
        row("TK_Complete", 3, 24.0, at(1, 8), at(1, 8), at(2, 17), at(3, 8), null, null, null, null, null);
        // a data date before the actual start gives no actual duration
        row("TK_Active", 3, 0.0, at(4, 8), at(4, 8), null, at(3, 8), at(4, 8), null, null, null, null);

        calc(AssignmentDef.FLD_RemainingLag);
        calc(AssignmentDef.FLD_ActualDuration);

        double[][] expected = {{8.0, 16.0}, {0.0, 16.0}, {24.0, 0.0}, {0.0, 16.0}, {0.0, 0.0}};
        for (int r = 0; r < expected.length; r++)
        {
            assertEquals("row " + (r + 1), expected[r][0], number(r + 1, AssignmentDef.FLD_RemainingLag), EPS);
            assertEquals("row " + (r + 1), expected[r][1], number(r + 1, AssignmentDef.FLD_ActualDuration), EPS);
        }
    }

    @Test
    public void assignmentUnitsPercentAndDatesPreferActuals() throws Exception
    {
        assignments();
        columns(AssignmentDef.FLD_ActualUnits, AssignmentDef.FLD_AtCompletionUnits, AssignmentDef.FLD_UnitPercentComplete,
                AssignmentDef.FLD_ActualStart, AssignmentDef.FLD_RemainingStart, AssignmentDef.FLD_StartDate);
        row(30.0, 120.0, null, at(2, 8), at(3, 8), null);
        row(30.0, 0.0, 0.7, null, at(3, 8), null);

        calc(AssignmentDef.FLD_UnitPercentComplete);
        calc(AssignmentDef.FLD_StartDate);

        assertEquals(0.25, number(1, AssignmentDef.FLD_UnitPercentComplete), EPS);
        assertEquals(0.0, number(2, AssignmentDef.FLD_UnitPercentComplete), EPS);
        assertTrue(value(1, AssignmentDef.FLD_StartDate) instanceof PrmTimestamp);
        assertEquals(at(2, 8).getTime(), ((Timestamp) value(1, AssignmentDef.FLD_StartDate)).getTime());
        assertEquals(at(3, 8), value(2, AssignmentDef.FLD_StartDate));
    }

    /** The factory finds the estimate engine by the object's name; adjusted units add the percent. */
    @Test
    public void estimateAdjustedUnitsAddTheAdjustmentPercent() throws Exception
    {
        ce = (CalculateEngineImpl) BOEngineFactory.createCalculateEngine(engine, EstimateHistoryDef.ESTIMATEHISTORY_BO_NAME);
        def = EstimateHistoryDef.ESTIMATEHISTORY_DEF;
        columns(EstimateHistoryDef.FLD_EstimatedUnit, EstimateHistoryDef.FLD_AdjustmentFactor, EstimateHistoryDef.FLD_AdjustedUnits);
        row(200.0, 15, null);
        row(80.0, -25, null);

        calc(EstimateHistoryDef.FLD_AdjustedUnits);

        assertEquals(230.0, number(1, EstimateHistoryDef.FLD_AdjustedUnits), EPS);
        assertEquals(60.0, number(2, EstimateHistoryDef.FLD_AdjustedUnits), EPS);
    }

    @Test
    public void wbsPercentsCompareActualWithWhatRemains() throws Exception
    {
        ce = (CalculateEngineImpl) BOEngineFactory.createCalculateEngine(engine, ProjwbsDef.PROJWBS_BO_NAME);
        def = ProjwbsDef.PROJWBS_DEF;
        columns(ProjwbsDef.FLD_PlannedDuration, ProjwbsDef.FLD_RemainingDuration, ProjwbsDef.FLD_DurationPercentComplete,
                ProjwbsDef.FLD_ActualCostACWP, ProjwbsDef.FLD_RemainingCost, ProjwbsDef.FLD_CostPercentComplete,
                ProjwbsDef.FLD_BLDuration, ProjwbsDef.FLD_AtCompletionDuration, ProjwbsDef.FLD_DurationVariance);
        row(80.0, 20.0, null, 30.0, 70.0, null, 40.0, 45.0, null);
        // more remaining than planned is no progress; nothing planned gives no percent
        row(40.0, 50.0, null, 0.0, 10.0, null, 40.0, 32.0, null);
        row(0.0, 0.0, 0.5, null, null, 0.5, 0.0, 0.0, null);

        calc(ProjwbsDef.FLD_DurationPercentComplete);
        calc(ProjwbsDef.FLD_CostPercentComplete);
        calc(ProjwbsDef.FLD_DurationVariance);

        assertEquals(0.75, number(1, ProjwbsDef.FLD_DurationPercentComplete), EPS);
        assertEquals(0.3, number(1, ProjwbsDef.FLD_CostPercentComplete), EPS);
        assertEquals(-5.0, number(1, ProjwbsDef.FLD_DurationVariance), EPS);
        assertEquals(0.0, number(2, ProjwbsDef.FLD_DurationPercentComplete), EPS);
        assertEquals(0.0, number(2, ProjwbsDef.FLD_CostPercentComplete), EPS);
        assertEquals(8.0, number(2, ProjwbsDef.FLD_DurationVariance), EPS);
        assertNull(value(3, ProjwbsDef.FLD_DurationPercentComplete));
        assertNull(value(3, ProjwbsDef.FLD_CostPercentComplete));
    }

    /** A report whose logic check lacks the count leaves that row; the next row is still filled. */
    @Test
    public void scheduleCheckCountsGoOnPastAReportWithoutACount() throws Exception
    {
        ce = new ScheduleCheckReportCE(engine);
        def = ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF;
        columns(ScheduleCheckReportDef.FLD_JobLogData, ScheduleCheckReportDef.FLD_LogicCount);
        row("<reportsummary><check checkname=\"logic\" pass=\"true\"/></reportsummary>", null);
        row("<reportsummary><check checkname=\"logic\" count=\"4\"/></reportsummary>", null);

        calc(ScheduleCheckReportDef.FLD_ScheduleCheckReportData);

        assertNull(value(1, ScheduleCheckReportDef.FLD_LogicCount));
        assertEquals(4.0, number(2, ScheduleCheckReportDef.FLD_LogicCount), EPS);
    }

    /** Each row gets the projects of its own OBS, read from the ObsId column wherever it stands. */
    @Test
    public void obsProjectsFollowTheRowsObsIdColumn() throws Exception
    {
        final PrmRowSet projects = new PrmRowSet();
        projects.appendField("obs_id", java.sql.Types.VARCHAR);
        projects.appendField("proj_id", java.sql.Types.VARCHAR);
        projects.appendField("wbs_short_name", java.sql.Types.VARCHAR);
        projects.appendField("wbs_name", java.sql.Types.VARCHAR);
        projects.addNew(new Object[] {"7", "100", "P1", "Project one"});
        projects.addNew(new Object[] {"7", "101", "P2", "Project two"});
        ce = new UserObsCE(selecting(projects));
        def = UserObsDef.USEROBS_DEF;
        columns(UserObsDef.FLD_UserId, UserObsDef.FLD_ObsId, UserObsDef.FLD_ObsProjectIds,
                UserObsDef.FLD_ObsProjectShortNames, UserObsDef.FLD_ObsProjectNames);
        row(3, 7, null, null, null);
        row(7, 9, null, null, null);

        calc(UserObsDef.FLD_ObsProjects);

        assertArrayEquals(new String[] {"100", "101"}, (String[]) value(1, UserObsDef.FLD_ObsProjectIds));
        assertArrayEquals(new String[] {"Project one", "Project two"}, (String[]) value(1, UserObsDef.FLD_ObsProjectNames));
        // OBS 9 has no projects: the user whose id happens to be 7 gets none of OBS 7's
        assertNull(value(2, UserObsDef.FLD_ObsProjectIds));
    }

    /** A probability score type's thresholds fill its severity levels, from probability_value. */
    @Test
    public void probabilityThresholdsFillTheSeverityLevels() throws Exception
    {
        final PrmRowSet thresholds = new PrmRowSet();
        thresholds.appendField("scoretype_id", java.sql.Types.INTEGER);
        thresholds.appendField("lvl", java.sql.Types.INTEGER);
        for (String column : new String[] {"type", "value", "cost_value", "schedule_value", "probability_value"})
        {
            thresholds.appendField(column, java.sql.Types.VARCHAR);
        }
        thresholds.addNew(new Object[] {5, 0, "ST_Prob", null, null, null, "10"});
        thresholds.addNew(new Object[] {5, 1, "ST_Prob", null, null, null, "60"});
        // as a query returns it, before its first row
        thresholds.beforeFirst();
        ce = new RiskMatrixScoreTypeCE(selecting(thresholds));
        def = RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF;
        columns(RiskMatrixScoreTypeDef.FLD_ScoreTypeId, RiskMatrixScoreTypeDef.FLD_DisplayScoreType,
                RiskMatrixScoreTypeDef.FLD_Severity0, RiskMatrixScoreTypeDef.FLD_Severity1);
        row(5, null, null, null);

        ce.dispatch(RiskMatrixScoreTypeDef.FLD_GroupCalc, prs, cols);

        assertEquals("10", value(1, RiskMatrixScoreTypeDef.FLD_Severity0));
        assertEquals("60", value(1, RiskMatrixScoreTypeDef.FLD_Severity1));
    }
}
