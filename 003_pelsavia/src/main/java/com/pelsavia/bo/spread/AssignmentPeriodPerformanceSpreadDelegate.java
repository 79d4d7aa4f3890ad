/*
 * Supplies the Assignment-specific steps for building a period-performance spread. It reads an
 * assignment row's calendar, data date, id, actual dates, this-period actuals and companion spread
 * by looking up columns in fieldColMap, loads the assignment's period actuals, and writes actual
 * and at-completion cost and units into spread buckets. Before each bucket write it resolves the
 * field index with findField and skips the write when the spread lacks that field (negative
 * index). Prorating methods add to a bucket's existing value, so one bucket fed by several period
 * actuals sums their shares. The this-period map from getThisPeriodValues must hold both the cost
 * and the units entries, because other methods unbox them directly.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadOutOfRangeException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The Assignment implementation of the PeriodPerformanceSpreadDelegate for calculating and storing
 * the Assignment period performance spread.
 */

public class AssignmentPeriodPerformanceSpreadDelegate implements PeriodPerformanceSpreadDelegate
{
    /**
     * Adds extra At Completion bucket for Cost and Units not zero beyond the dataDate.
     * AssignmentPeriodActual periodStart could be <, =, > dataDate.
     */
    @Override
    public boolean addAtCompletionBucket(Spread periodPerfSpread, SpreadPeriod companionSpreadPeriod, Date dataDate, Map<String, Double> thisPeriodValues, boolean forceBucketAddition) throws PhoenixException
    {
        // Stays false unless a bucket is actually created below, so callers can tell whether the
        // spread grew.
        boolean bucketAdded = false;
        double atCompletionCost = 0;
        double atCompletionUnits = 0;
        
        try
        {
            // Starts from the companion period's remaining cost and units, each converted through
            // safeGetDouble.
            atCompletionCost = PeriodPerformanceSpreadCalculator.safeGetDouble(companionSpreadPeriod.getCost(AssignmentDef.FLD_RemainingCost));
            atCompletionUnits = PeriodPerformanceSpreadCalculator.safeGetDouble(companionSpreadPeriod.getUnits(AssignmentDef.FLD_RemainingUnits));
            // When isCurrentPeriod holds for the companion period's start, end and the data date,
            // the this-period actuals are added. For example, remaining cost 300 plus this-period
            // cost 50 gives an at-completion cost of 350.
            if (PeriodPerformanceSpreadCalculator.isCurrentPeriod(companionSpreadPeriod.getSpreadPeriodStart(), companionSpreadPeriod.getSpreadPeriodEnd(), dataDate))
            {
                atCompletionCost += thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodCost).doubleValue();
                atCompletionUnits += thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodUnits).doubleValue();
            }
        }    
        catch (SpreadFieldNotFoundException e)
        {
            // A missing companion field is rethrown as a PhoenixException with the same message,
            // keeping the original exception as its cause.
            throw new PhoenixException(e.getMessage(), e);
        }
        
        // A bucket is added at the companion period start when forced, or when either total is
        // above zero by DoubleType.GT. For example, cost 0 with units 2 still adds a bucket, while
        // cost 0 with units 0 (or negative totals) adds none unless forced.
        if (forceBucketAddition ||
            DoubleType.GT(atCompletionCost, 0d) 			|| 
            DoubleType.GT(atCompletionUnits, 0d))
        {
            /* Update Period At Completion Cost */
            int bucketIndex = periodPerfSpread.addBucket(companionSpreadPeriod.getSpreadPeriodStart());
            // Set as soon as the bucket exists, even if the spread has neither at-completion field
            // to fill.
            bucketAdded = true;
            int periodAtCompletionCostIndex = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_AT_COMPLETION_COST);
            if (periodAtCompletionCostIndex >= 0)
            {
                // Sets the value outright rather than adding to it, since the bucket was just
                // created for this period.
                periodPerfSpread.setValue(bucketIndex, periodAtCompletionCostIndex,	atCompletionCost);
            }
            /* Update Period At Completion Units */
            int periodAtCompletionUnitIndex = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_AT_COMPLETION_UNITS);
            if (periodAtCompletionUnitIndex >= 0)
            {
                periodPerfSpread.setValue(bucketIndex, periodAtCompletionUnitIndex, atCompletionUnits);
            }
        }
        
        // True only when a bucket was added in this call.
        return bucketAdded;
    }
    
    /**
     * Pro-rate the calendar leading Period Actuals and apply to the Assignment's Period Performance.
     */
    @Override
    public void appendProratedValuesForCalendarLeading(Spread periodPerfSpread, BusinessObject periodActual, double intersectionPercentage, int spreadBucketIndex) throws PhoenixException
    {
        /* Update Period Actual Cost */
        int periodActualCostIndex = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_COST);
        // Adds this period actual's prorated share to what the bucket already holds. For example,
        // intersection 0.25 of a cost of 400 adds 100.
        if (periodActualCostIndex >= 0)
        {
            double bucketPeriodActualCost = periodPerfSpread.getValue(spreadBucketIndex, periodActualCostIndex);
            // When the period actual has no cost, the bucket's current value is written back
            // unchanged.
            if (periodActual.getCost(10) != null)
            {
                bucketPeriodActualCost += intersectionPercentage * periodActual.getCost(10).doubleValue();
            }
            periodPerfSpread.setValue(spreadBucketIndex, periodActualCostIndex, bucketPeriodActualCost);
        }
        /* Update Period Actual Unit */
        int periodActualUnitIndex = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_UNITS);
        if (periodActualUnitIndex >= 0)
        {
            // Units use the same add-a-share pattern, e.g. 0.5 of 16 units adds 8 to the bucket.
            double bucketPeriodActualUnits = periodPerfSpread.getValue(spreadBucketIndex, periodActualUnitIndex);
            bucketPeriodActualUnits += intersectionPercentage * periodActual.getUnit(9).doubleValue();
            periodPerfSpread.setValue(spreadBucketIndex, periodActualUnitIndex, bucketPeriodActualUnits);
        }
    }
    
    /**
     * Adds the this period values to the specified bucket in the Period Performance
     * Spread.
     */
    @Override
    public void appendThisPeriodValuesForCalendarLeading(Spread periodPerfSpread, int spreadBucketIndex, Map<String, Double> thisPeriodValues)
    {
        /* Update this period Actual Cost */
        int periodActualCostIndex = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_COST);
        // Adds the whole this-period cost, not a prorated share, to the bucket's current value.
        // Calling this twice for one bucket counts it twice.
        if (periodActualCostIndex >= 0)
        {
            double bucketPeriodActualCost = periodPerfSpread.getValue(spreadBucketIndex, periodActualCostIndex);
            bucketPeriodActualCost += thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodCost).doubleValue();
            periodPerfSpread.setValue(spreadBucketIndex, periodActualCostIndex, bucketPeriodActualCost);
        }
        /* Update this period Actual Unit */
        int periodActualUnitIndex = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_UNITS);
        // Units are added the same way, independently of whether the cost field exists.
        if (periodActualUnitIndex >= 0)
        {
            double bucketPeriodActualUnits = periodPerfSpread.getValue(spreadBucketIndex, periodActualUnitIndex);
            bucketPeriodActualUnits += thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodUnits).doubleValue();
            periodPerfSpread.setValue(spreadBucketIndex, periodActualUnitIndex, bucketPeriodActualUnits);
        }
    }
    
    /**
     * Returns the Assignment's CalendarFacade
     */
    @Override
    public CalendarFacade getCalendar(PrmRowSet prs, 
            PTransaction transaction, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException
    {
        // The calendar id is read as an int from the row and then resolved through the
        // transaction.
        int colCalendarId = ColumnFinder.findColumn(AssignmentDef.FLD_CalendarId, fieldColMap);
        int calendarId = prs.getInt(colCalendarId);
        return transaction.getCalendar(calendarId, transaction);
    }
    
    /**
     * Gets the companion spread (the resource assignment spread) that contains
     * counterpart remaining values.
     */
    @Override
    public BaseSpread getCompanionSpread(PrmRowSet prs, 
            Map<String, Integer> fieldColMap) throws PrmRowSetException
    {
        // The column's object is cast to BaseSpread, so a value of another type raises
        // ClassCastException here.
        int colResourceAssignmentSpread = ColumnFinder.findColumn(AssignmentDef.FLD_ResourceAssignmentSpread, fieldColMap);
        return (BaseSpread)prs.getObject(colResourceAssignmentSpread);
    }
    
    /**
     * Returns the Data Date of the Project where this Assignment is assigned to
     */
    @Override
    public Date getDataDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException
    {
        // The data date is the project remaining-start value stored on the assignment row.
        int colProjRemainingStartDate = ColumnFinder.findColumn(AssignmentDef.FLD_ProjectRemainingStart, fieldColMap);
        return prs.getDate(colProjRemainingStartDate);
    }
    
    /**
     * Returns the object id of this Assignment
     */
    @Override
    public String getObjectId(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException
    {
        // The id is returned as text. loadAllPeriodActualsOrderedByPeriodStart parses it back into
        // an integer for its query.
        int colAssignmentId = ColumnFinder.findColumn(AssignmentDef.FLD_AssignmentId, fieldColMap);
        return prs.getString(colAssignmentId);
    }
    
    @Override
    public Date getActualFinish(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException
    {
        int colActualFinish = ColumnFinder.findColumn(AssignmentDef.FLD_ActualFinish, fieldColMap);
        return prs.getDate(colActualFinish);
    }
    
    @Override
    public Date getActualStart(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException
    {
        int colActualStart = ColumnFinder.findColumn(AssignmentDef.FLD_ActualStart, fieldColMap);
        return prs.getDate(colActualStart);
    }
    
    @Override
    public int getPeriodActualFinPeriodColId()
    {
        return 1;
    }
    
    @Override
    public int getPeriodActualFinPeriodStartColumnId()
    {
        return 4;
    }
    
    @Override
    public int getPeriodActualFinPeriodEndColumnId()
    {
        return 5;
    }
    
    @Override
    public String getPeriodPerfSpreadFieldName()
    {
        return AssignmentDef.FLD_PeriodPerformanceSpread;
    }
    
    /**
     * Returns the this period values from the Assignment data table
     */
    @Override
    public Map<String, Double> getThisPeriodValues(PrmRowSet prs, Map<String, Integer> fieldColMap, Date dataDate) throws PrmRowSetException
    {
        // A new map is built on every call, keyed by the same AssignmentDef field names that the
        // bucket-writing methods read back.
        Map<String, Double> thisPeriodValues = new HashMap<String, Double>();
        int colActualThisPeriodCost = ColumnFinder.findColumn(AssignmentDef.FLD_ActualThisPeriodCost, fieldColMap);
        int colActualThisPeriodUnits = ColumnFinder.findColumn(AssignmentDef.FLD_ActualThisPeriodUnits, fieldColMap);
        // Both values are read with getDouble and boxed when put, so the map always holds exactly
        // these two keys.
        double actualThisPeriodCost = prs.getDouble(colActualThisPeriodCost);
        double actualThisPeriodUnits = prs.getDouble(colActualThisPeriodUnits);
        thisPeriodValues.put(AssignmentDef.FLD_ActualThisPeriodCost, actualThisPeriodCost);
        thisPeriodValues.put(AssignmentDef.FLD_ActualThisPeriodUnits, actualThisPeriodUnits);
        return thisPeriodValues;
    }
    
    /**
     * Returns an ordered list
     * of all period actuals for this assignment.
     */
    @Override
    public BusinessObject[] loadAllPeriodActualsOrderedByPeriodStart(PTransaction transaction, String objectId) throws PhoenixException
    {
        // Gets the period-actual DAO from the factory singleton on each call.
        ServerDAO<AssignmentPeriodActual> dao = ServerDAOFactory.getInstance().getDAO(AssignmentPeriodActual.class);
        // Loads only the listed columns for one assignment, sorted by financial period start so
        // callers receive the periods in ascending start order. objectId must parse as an integer,
        // or Integer.valueOf throws NumberFormatException before the query runs.
        return dao.load(transaction, 
                StrUtil.toCSV(AssignmentPeriodActualDef.FLD_AssignmentPeriodActualId,
                        AssignmentPeriodActualDef.FLD_AssignmentId, 
                        AssignmentPeriodActualDef.FLD_FinancialPeriodId,
                        AssignmentPeriodActualDef.FLD_FinancialPeriodStartDate, 
                        AssignmentPeriodActualDef.FLD_FinancialPeriodEndDate,
                        AssignmentPeriodActualDef.FLD_ActualCost,
                        AssignmentPeriodActualDef.FLD_ActualUnits), 
                        "AssignmentId = ? order by FinancialPeriodStartDate", 
                        new PrmBindParam(Types.INTEGER,
                                Integer.valueOf(objectId)));
    }
    
    /**
     * Set the At Completion spread values for this period if a spread period exists
     * in the resource assignment period spread.  If the bucket is out of that spread's
     * range, the At Completion is set to the period actual values.
     */
    @Override
    public void setAtCompletionSpreadValues(Spread periodPerfSpread, BaseSpread companionSpread, Date dataDate, Date currentBucketStart, int currentBucketIndex, Map<String, Double> thisPeriodValues) throws PhoenixException
    {
        // These zeros remain when the spread lacks the actual fields, so at completion then
        // reduces to remaining alone or to zero.
        double periodAtCompletionCost = 0.0;
        double periodAtCompletionUnits = 0.0;
        double periodActualCost = 0.0;
        double periodActualUnits = 0.0;

        /* Obtain the Actual period costs */
        int periodActualCostIndex = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_COST);
        int periodActualUnitIndex = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_UNITS);
        
        // Actuals are read back from this bucket, so the bucket's actuals must already be filled
        // before this method is called.
        if (periodActualCostIndex >= 0)
            periodActualCost = periodPerfSpread.getValue(currentBucketIndex, periodActualCostIndex);
        
        if (periodActualUnitIndex >= 0)
            periodActualUnits = periodPerfSpread.getValue(currentBucketIndex, periodActualUnitIndex);
        
        /* Determine if a spread period exists in the resource assignment spread */
        SpreadPeriod resAssignSpreadPeriod = null;
        try
        {
            // Looks up the companion period that covers the bucket start, passing true as the
            // second argument.
            resAssignSpreadPeriod = companionSpread.getSpreadPeriod(currentBucketStart, true);
            // With no matching companion period, at completion equals the bucket's actuals.
            if (resAssignSpreadPeriod == null)
            {
                periodAtCompletionCost = periodActualCost;
                periodAtCompletionUnits = periodActualUnits;
            }
            else
            {
                /* Calculate At Completion Cost */
                Cost linearRemainingCost = resAssignSpreadPeriod.getCost(AssignmentDef.FLD_RemainingCost);
                // At completion is actual plus remaining. For example, an actual of 120 and a
                // remaining of 80 give 200.
                periodAtCompletionCost = periodActualCost + PeriodPerformanceSpreadCalculator.safeGetDouble(linearRemainingCost);
                /* Calculate At Completion Units */
                Unit linearRemainingUnits = resAssignSpreadPeriod.getUnits(AssignmentDef.FLD_RemainingUnits);
                periodAtCompletionUnits = periodActualUnits + PeriodPerformanceSpreadCalculator.safeGetDouble(linearRemainingUnits);
            }
        }
        catch (SpreadOutOfRangeException e)
        {
            /* 
             *	In between actual, current or past period there should be no At Completion.  At
             * Completion then should be the same period values as the period values set above.
             */
            periodAtCompletionCost = periodActualCost;
            // A bucket outside the companion spread's range falls back to the actuals, just as in
            // the no-period case.
            periodAtCompletionUnits = periodActualUnits;
        }
        catch (SpreadFieldNotFoundException e)
        {
            // A missing remaining field is rethrown as a PhoenixException that keeps the cause.
            throw new PhoenixException(e.getMessage(), e);
        }
        
        /* Update the At Completion Cost and Units Spread */
        int periodAtCompCost = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_AT_COMPLETION_COST);
        int periodAtCompUnits = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_AT_COMPLETION_UNITS);
        // Each at-completion field is written only if present, and it replaces any value already
        // in the bucket.
        if (periodAtCompCost >= 0)
            periodPerfSpread.setValue(currentBucketIndex, periodAtCompCost, periodAtCompletionCost);
        if (periodAtCompUnits >= 0)
            periodPerfSpread.setValue(currentBucketIndex, periodAtCompUnits, periodAtCompletionUnits);
    }
    
    /**
     * Set the current period value into the period performance spread.
     */
    @Override
    public void setCurrentPeriodValues(Spread periodPerfSpread, Date spreadPeriodStart, Map<String, Double> thisPeriodValues)
    {
        /* Set this period Cost to current period */
        int periodActualCostIndex = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_COST);
        // Fills the bucket only when its value is exactly 0, so an existing nonzero actual is
        // kept. For example, a bucket holding 40 stays 40, while a bucket holding 0 becomes the
        // this-period 25. Cost and units are checked separately.
        if (periodActualCostIndex >=0 && 0 == periodPerfSpread.getValue(spreadPeriodStart, periodActualCostIndex))
            periodPerfSpread.setValue(spreadPeriodStart, periodActualCostIndex, thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodCost).doubleValue());
        /* Set this period Units to current period */
        int periodActualUnitIndex = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_UNITS);
        if (periodActualUnitIndex >= 0 && 0 == periodPerfSpread.getValue(spreadPeriodStart, periodActualUnitIndex))
            periodPerfSpread.setValue(spreadPeriodStart, periodActualUnitIndex, thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodUnits).doubleValue());
    }
    
    /**
     * Pro-rate the Financial Period leading Period Actuals and apply to the Assignment's Period Performance
     */
    @Override
    public void appendProratedValuesForFPLeading(Spread periodPerfSpread, BusinessObject periodActual, Map<String, Double> thisPeriodValues, double intersectionPercentage, Date currentBucketStart, Date currentBucketEnd, Date dataDate, int spreadBucketIndex) throws PhoenixException
    {
        /* If current period, included the "this period" data into the period actual */
        boolean isCurrentPeriod = PeriodPerformanceSpreadCalculator.isCurrentPeriod(currentBucketStart, currentBucketEnd, dataDate);
        /* Update Period Actual Cost */
        int periodActualCostIndex = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_COST);
        // In the current period the bucket gets the prorated share plus the full this-period
        // amount. For example, an existing 10, plus 0.5 of 60 (30), plus this-period 5 gives 45.
        if (periodActualCostIndex >= 0)
        {
            double bucketPeriodActualCost = periodPerfSpread.getValue(spreadBucketIndex, periodActualCostIndex);
            if (periodActual.getCost(10) != null)
            {
                bucketPeriodActualCost += (intersectionPercentage * periodActual.getCost(10).doubleValue());
            }
            // The this-period cost is still added when the period actual has no cost.
            if (isCurrentPeriod)
            {
                bucketPeriodActualCost += thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodCost).doubleValue();
            }
            periodPerfSpread.setValue(spreadBucketIndex, periodActualCostIndex,	bucketPeriodActualCost);
        }
        /* Update Period Actual Unit */
        int periodActualUnitsIndex = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_UNITS);
        if (periodActualUnitsIndex >= 0)
        {
            double bucketPeriodActualUnits = periodPerfSpread.getValue(spreadBucketIndex, periodActualUnitsIndex);
            bucketPeriodActualUnits += (intersectionPercentage * periodActual.getUnit(9).doubleValue());
            // Units follow the same rule, using the same current-period result computed once for
            // both fields.
            if (isCurrentPeriod)
            {
                bucketPeriodActualUnits += thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodUnits).doubleValue();
            }
            periodPerfSpread.setValue(spreadBucketIndex, periodActualUnitsIndex, bucketPeriodActualUnits);
        }
    }
    
    /**
     * Sets the period actual cost and units into the target period performance spread
     */
    @Override
    public void setValuesByFinancialPeriod(Spread periodPerfSpread, BusinessObject periodActual, int spreadBucketIndex, BaseSpread companionSpread, Date fpStartDate) throws PhoenixException
    {
        int periodCostIndex = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_COST);
        int periodUnitIndex = periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_UNITS);
        
        // Replaces the bucket values with the period actual's full cost and units, with no
        // proration and no adding to earlier values.
        if (periodCostIndex >= 0)
        {
            double periodActualCost = PeriodPerformanceSpreadCalculator.safeGetDouble(periodActual.getCost(10));
            periodPerfSpread.setValue(spreadBucketIndex, periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_COST), periodActualCost);
        }
        
        if (periodUnitIndex >= 0)
        {
            double periodActualUnits = PeriodPerformanceSpreadCalculator.safeGetDouble(periodActual.getUnit(9));
            periodPerfSpread.setValue(spreadBucketIndex,	periodPerfSpread.findField(AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_UNITS), periodActualUnits);
        }
    }
    
    /**
     * Upates the Assignment Period Performance spread
     */
    @Override
    public void updatePeriodPerformanceSpread(PeriodPerformanceSpread pdPerfSpread, PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException
    {
        // Stores the spread object in the row's period-performance spread column, replacing the
        // earlier value in the row set.
        int colSpread = ColumnFinder.findColumn(AssignmentDef.FLD_PeriodPerformanceSpread, fieldColMap);
        prs.updateObject(colSpread, pdPerfSpread);
    }
    
    /**
     * Returns the spread field types as defined by SpreadFieldDef
     */
    @Override
    public int[] getSpreadFieldTypes(String[] spreadFields)
    {
        // Returns one type per input name, in the same order. Every name must be one of the six
        // defined fields: for any other name findSpreadFieldDef returns null, and reading its type
        // then throws NullPointerException.
        int[] types = new int[spreadFields.length];
        for (int i=0; i<spreadFields.length; i++)
        {
            SpreadFieldDef sfDef = AssignmentPeriodPerformanceSpreadDef.findSpreadFieldDef(spreadFields[i]);
            types[i] = sfDef.getSpreadFieldType();
        }
        return types;
    }
}
