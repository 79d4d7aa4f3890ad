/*
 * Supplies the assignment-specific half of the period performance spread calculation. It reads
 * assignment columns from a PrmRowSet through a field-to-column map, loads an assignment's period
 * actual records in order of period start, and adds to or sets the actual and at-completion cost
 * and units in buckets of a Spread. Before each bucket write it looks up the field index with
 * findField and skips the write when the index is negative, so a spread that lacks a field is left
 * untouched. At-completion values are built from the Actual values already stored in a bucket, so
 * actuals must be written before setAtCompletionSpreadValues runs. Every Cost, Unit and Double
 * read here goes through the calculator's safeGetDouble.
 */
package com.pelsavia.bo.spread;

import static com.pelsavia.bo.spread.AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_COST;
import static com.pelsavia.bo.spread.AssignmentPeriodPerformanceSpreadDef.PERIOD_ACTUAL_UNITS;
import static com.pelsavia.bo.spread.AssignmentPeriodPerformanceSpreadDef.PERIOD_AT_COMPLETION_COST;
import static com.pelsavia.bo.spread.AssignmentPeriodPerformanceSpreadDef.PERIOD_AT_COMPLETION_UNITS;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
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

public class AssignmentPeriodPerformanceSpreadDelegate implements PeriodPerformanceSpreadDelegate{

    public AssignmentPeriodPerformanceSpreadDelegate() {
        super();
    }

    /**
     * The at-completion value for one companion period is its remaining cost and units, plus the
     * this-period actuals when the data date falls in that period. A bucket is added at the period
     * start only if the call forces it or either total is nonzero. Example: a remaining cost of
     * 100 and a this-period cost of 20 in the current period give 120. Remaining values of 0 and 0
     * outside the current period, with no force, add no bucket and return false.
     */
    @Override
    public boolean addAtCompletionBucket(Spread periodPerfSpread, SpreadPeriod companionSpreadPeriod, Date dataDate, Map<String, Double> thisPeriodValues, boolean forceBucketAddition) throws PhoenixException {

        boolean bucketAdded = false;

        double atCompletionCost = 0.0;
        double atCompletionUnits = 0.0;

        try {
            // start with remaining values
            atCompletionCost = safeCostValue(companionSpreadPeriod.getCost(AssignmentDef.FLD_RemainingCost));
            atCompletionUnits = safeUnitValue(companionSpreadPeriod.getUnits(AssignmentDef.FLD_RemainingUnits));

            // add currentThisPeriodActual values
            if (PeriodPerformanceSpreadCalculator.isCurrentPeriod(companionSpreadPeriod.getSpreadPeriodStart(), companionSpreadPeriod.getSpreadPeriodEnd(), dataDate)) {
                atCompletionCost += safeDoubleValue(thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodCost));
                atCompletionUnits += safeDoubleValue(thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodUnits));
            }
        }
        catch (SpreadFieldNotFoundException e) {
            throw new PhoenixException(e.getMessage(), e);
        }

        if (forceBucketAddition || DoubleType.NE(atCompletionCost, 0.0) || DoubleType.NE(atCompletionUnits, 0.0)) {
            // The bucket is added even when neither at-completion field exists in the spread, and
            // the method still returns true.
            int bucketIndex = periodPerfSpread.addBucket(companionSpreadPeriod.getSpreadPeriodStart());
            bucketAdded = true;
            int periodAtCompletionCostIndex = periodPerfSpread.findField(PERIOD_AT_COMPLETION_COST);
            if (periodAtCompletionCostIndex >= 0) {
                periodPerfSpread.setValue(bucketIndex, periodAtCompletionCostIndex, atCompletionCost);
            }

            int periodAtCompletionUnitIndex = periodPerfSpread.findField(PERIOD_AT_COMPLETION_UNITS);
            if (periodAtCompletionUnitIndex >= 0) {
                periodPerfSpread.setValue(bucketIndex, periodAtCompletionUnitIndex, atCompletionUnits);
            }
        }
        return bucketAdded;
    }

    /**
     * Adds the given fraction of a period actual's cost and units to whatever the bucket already
     * holds, so several overlapping period actuals can add up in one calendar bucket. Example: a
     * bucket cost of 50, a period actual cost of 400 and an intersection of 0.25 give 50 + 100 =
     * 150.
     */
    @Override
    public void appendProratedValuesForCalendarLeading(Spread periodPerfSpread, BusinessObject periodActual, double intersectionPercentage, int spreadBucketIndex) throws PhoenixException
    {
        // update the Actual column
        int periodActualCostIndex = periodPerfSpread.findField(PERIOD_ACTUAL_COST);
        if(periodActualCostIndex >= 0) {
            double bucketPeriodActualCost = safeDoubleValue(periodPerfSpread.getValue(spreadBucketIndex, periodActualCostIndex));

            // The cost is added only when the record has one. The unit value below is read without
            // this check and goes straight through safeUnitValue.
            if (periodActual.getCost(10) != null) {
                bucketPeriodActualCost += intersectionPercentage * safeCostValue(periodActual.getCost(10));
            }
            periodPerfSpread.setValue(spreadBucketIndex, periodActualCostIndex, bucketPeriodActualCost);
        }

        int periodActualUnitIndex = periodPerfSpread.findField(PERIOD_ACTUAL_UNITS);

        if(periodActualUnitIndex >= 0) {
            double bucketPeriodActualUnits = safeDoubleValue(periodPerfSpread.getValue(spreadBucketIndex, periodActualUnitIndex));
            bucketPeriodActualUnits += intersectionPercentage * safeUnitValue(periodActual.getUnit(9));
            periodPerfSpread.setValue(spreadBucketIndex, periodActualUnitIndex, bucketPeriodActualUnits);
        }
    }

    /**
     * Adds the whole this-period cost and units, not prorated, onto the bucket's existing Actual
     * values. If a key is absent from the map, safeDoubleValue receives null.
     */
    @Override
    public void appendThisPeriodValuesForCalendarLeading(Spread periodPerfSpread, int spreadBucketIndex, Map<String, Double> thisPeriodValues) {

        // update the Actual column with 'this period' actuals
        int periodActualCostIndex = periodPerfSpread.findField(PERIOD_ACTUAL_COST);
        if(periodActualCostIndex >= 0) {
            double bucketPeriodActualCost = safeDoubleValue(periodPerfSpread.getValue(spreadBucketIndex, periodActualCostIndex));
            bucketPeriodActualCost += safeDoubleValue(thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodCost));

            periodPerfSpread.setValue(spreadBucketIndex, periodActualCostIndex, bucketPeriodActualCost);
        }

        // also add the 'this period' actual units
        int periodActualUnitIndex = periodPerfSpread.findField(PERIOD_ACTUAL_UNITS);
        if ((periodActualUnitIndex >= 0)) {
            double bucketPeriodActualUnits = safeDoubleValue(periodPerfSpread.getValue(spreadBucketIndex, periodActualUnitIndex));
            bucketPeriodActualUnits += safeDoubleValue(thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodUnits));

            periodPerfSpread.setValue(spreadBucketIndex, periodActualUnitIndex, bucketPeriodActualUnits);
        }

    }

    /**
     * The calendar is resolved through the transaction, using the integer calendar id from the
     * row's calendar column.
     */
    @Override
    public CalendarFacade getCalendar(PrmRowSet prs, PTransaction transaction, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException {
        int colCalendarId = ColumnFinder.findColumn(AssignmentDef.FLD_CalendarId, fieldColMap);
        int calendarId = prs.getInt(colCalendarId);

        return transaction.getCalendar(calendarId);
    }

    /**
     * The row's resource assignment spread object is cast to BaseSpread, so a value of any other
     * type fails with a ClassCastException.
     */
    @Override
    public BaseSpread getCompanionSpread(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException {
        int colResourceAssignmentSpread = ColumnFinder.findColumn(AssignmentDef.FLD_ResourceAssignmentSpread, fieldColMap);
        return (BaseSpread) prs.getObject(colResourceAssignmentSpread);
    }

    /**
     * The data date is taken from the row's project remaining start column.
     */
    @Override
    public Date getDataDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException {
        int colProjRemainingStartDate = ColumnFinder.findColumn(AssignmentDef.FLD_ProjectRemainingStart, fieldColMap);
        return prs.getDate(colProjRemainingStartDate);
    }

    @Override
    public String getObjectId(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException {
        int colAssignmentId = ColumnFinder.findColumn(AssignmentDef.FLD_AssignmentId, fieldColMap);
        return prs.getString(colAssignmentId);
    }

    @Override
    public Date getActualFinish(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException {
        int colActualFinish = ColumnFinder.findColumn(AssignmentDef.FLD_ActualFinish, fieldColMap);
        return prs.getDate(colActualFinish);
    }

    @Override
    public Date getActualStart(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException {
        int colActualStart = ColumnFinder.findColumn(AssignmentDef.FLD_ActualStart, fieldColMap);
        return prs.getDate(colActualStart);
    }

    @Override
    public int getPeriodActualFinPeriodColId() {
        return 0;
    }

    @Override
    public int getPeriodActualFinPeriodStartColumnId() {
        return 3;
    }

    @Override
    public int getPeriodActualFinPeriodEndColumnId() {
        return 4;
    }

    @Override
    public String getPeriodPerfSpreadFieldName() {
        return AssignmentDef.FLD_PeriodPerformanceSpread;
    }

    /**
     * The financial period template column is looked up under the ActivityDef field name. When the
     * map has no such column this returns null instead of reading a negative index.
     */
    @Override
    public String getFinTmplId(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException {
        int colFinTmplId = ColumnFinder.findColumn(ActivityDef.FLD_FinancialPeriodTmplId, fieldColMap);
        if (colFinTmplId >= 0) {
            return prs.getString(colFinTmplId);
        } else {
            return null;
        }
    }

    /**
     * The returned map always holds both this-period keys, each filled from the row as a primitive
     * double.
     */
    @Override
    public Map<String, Double> getThisPeriodValues(PrmRowSet prs, Map<String, Integer> fieldColMap, Date dataDate) throws PrmRowSetException {

        Map<String, Double> thisPeriodValues = new HashMap<>();

        int colActualThisPeriodCost = ColumnFinder.findColumn(AssignmentDef.FLD_ActualThisPeriodCost, fieldColMap);
        int colActualThisPeriodUnits = ColumnFinder.findColumn(AssignmentDef.FLD_ActualThisPeriodUnits, fieldColMap);

        double actualThisPeriodCost = prs.getDouble(colActualThisPeriodCost);
        double actualThisPeriodUnits = prs.getDouble(colActualThisPeriodUnits);

        thisPeriodValues.put(AssignmentDef.FLD_ActualThisPeriodCost, actualThisPeriodCost);
        thisPeriodValues.put(AssignmentDef.FLD_ActualThisPeriodUnits, actualThisPeriodUnits);

        return thisPeriodValues;
    }

    /**
     * The object id is parsed with Integer.valueOf and bound as the INTEGER value of the single
     * placeholder, so a non-numeric id throws NumberFormatException before any load happens.
     * Results come back ordered by FinancialPeriodStartDate.
     */
    @Override
    public BusinessObject[] loadAllPeriodActualsOrderedByPeriodStart(PTransaction transaction, String objectId) throws PhoenixException {

        ServerDAO<AssignmentPeriodActual> dao = ServerDAOFactory.getInstance().getDAO(AssignmentPeriodActual.class);
        PrmBindParam params[] = {
            new PrmBindParam(Types.INTEGER, Integer.valueOf(objectId))
        };
        return dao.load(transaction, "AssignmentId, FinancialPeriodId, FinancialPeriodStartDate, FinancialPeriodEndDate, ActualCost, ActualUnits", "AssignmentId = ? order by FinancialPeriodStartDate", params);
    }

    /**
     * Sets the bucket's at-completion cost and units to its current Actual values plus the
     * companion spread's remaining values for the period that starts at currentBucketStart. When
     * the companion has no such period, or the date is out of its range, the at-completion values
     * equal the actuals alone. Example: an actual cost of 30 and a remaining cost of 70 give 100,
     * while out of range gives 30.
     */
    @Override
    public void setAtCompletionSpreadValues(Spread periodPerfSpread, BaseSpread companionSpread, Date dataDate, Date currentBucketStart, int currentBucketIndex, Map<String, Double> thisPeriodValues) throws PhoenixException {
        double periodAtCompletionCost = 0.0;
        double periodAtCompletionUnits = 0.0;
        double periodActualCost = 0.0;
        double periodActualUnits = 0.0;

        int periodActualCostIndex = periodPerfSpread.findField(PERIOD_ACTUAL_COST);
        int periodActualUnitIndex = periodPerfSpread.findField(PERIOD_ACTUAL_UNITS);

        // An Actual field missing from the spread counts as 0 here.
        if (periodActualCostIndex >= 0)
            periodActualCost = safeDoubleValue(periodPerfSpread.getValue(currentBucketIndex, periodActualCostIndex));

        if (periodActualUnitIndex >= 0)
            periodActualUnits = safeDoubleValue(periodPerfSpread.getValue(currentBucketIndex, periodActualUnitIndex));

        SpreadPeriod resAssignSpreadPeriod = null;
        try {
            resAssignSpreadPeriod = companionSpread.getSpreadPeriod(currentBucketStart, true);
            // A null companion period sets both at-completion values to the actual values.
            if (resAssignSpreadPeriod == null) {
                periodAtCompletionCost = periodActualCost;
                periodAtCompletionUnits = periodActualUnits;
            }
            else {
                Cost linearRemainingCost = resAssignSpreadPeriod.getCost(AssignmentDef.FLD_RemainingCost);
                periodAtCompletionCost = periodActualCost + safeCostValue(linearRemainingCost);

                Unit linearRemainingUnits = resAssignSpreadPeriod.getUnits(AssignmentDef.FLD_RemainingUnits);
                periodAtCompletionUnits = periodActualUnits + safeUnitValue(linearRemainingUnits);
            }
        }
        catch (SpreadOutOfRangeException e) {
            periodAtCompletionCost = periodActualCost;
            periodAtCompletionUnits = periodActualUnits;
        }
        catch (SpreadFieldNotFoundException e) {
            throw new PhoenixException(e.getMessage(), e);
        }

        int periodAtCompCost = periodPerfSpread.findField(PERIOD_AT_COMPLETION_COST);
        int periodAtCompUnits = periodPerfSpread.findField(PERIOD_AT_COMPLETION_UNITS);
        if (periodAtCompCost >= 0) {
            periodPerfSpread.setValue(currentBucketIndex, periodAtCompCost, periodAtCompletionCost);
        }

        if (periodAtCompUnits >= 0) {
            periodPerfSpread.setValue(currentBucketIndex, periodAtCompUnits, periodAtCompletionUnits);
        }
    }

    /**
     * Aligns the given date to the start of its bucket, finds that bucket's index, and adds the
     * this-period cost and units onto its Actual values. Calling this twice for the same bucket
     * adds the this-period values twice.
     */
    @Override
    public void setCurrentPeriodValues(Spread periodPerfSpread, Date spreadPeriodStart, Map<String, Double> thisPeriodValues) {

        // align the start date to the spread's bucket start
        spreadPeriodStart = periodPerfSpread.getBucketStart(spreadPeriodStart, periodPerfSpread.getBucketType());

        int spreadBucketIndex = periodPerfSpread.getBucketIndex(periodPerfSpread.getBucketStart(spreadPeriodStart, periodPerfSpread.getBucketType()));

        // update the Actual column
        int periodActualCostIndex = periodPerfSpread.findField(PERIOD_ACTUAL_COST);
        if (periodActualCostIndex >= 0) {

            // add the this-period actuals to the existing values
            double bucketPeriodActualCost = safeDoubleValue(periodPerfSpread.getValue(spreadBucketIndex, periodActualCostIndex));
            double actualThisPeriodCost = safeDoubleValue(thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodCost));
            bucketPeriodActualCost += actualThisPeriodCost;
            periodPerfSpread.setValue(spreadBucketIndex, periodActualCostIndex, bucketPeriodActualCost);
        }

        int periodActualUnitIndex = periodPerfSpread.findField(PERIOD_ACTUAL_UNITS);
        if (periodActualUnitIndex >= 0) {
            double bucketPeriodActualUnit = safeDoubleValue(periodPerfSpread.getValue(spreadBucketIndex, periodActualUnitIndex));
            double actualThisPeriodUnit = safeDoubleValue(thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodUnits));
            bucketPeriodActualUnit += actualThisPeriodUnit;
            periodPerfSpread.setValue(spreadBucketIndex, periodActualUnitIndex, bucketPeriodActualUnit);
        }
    }

    /**
     * Combines the prorated add of appendProratedValuesForCalendarLeading with the this-period
     * add. The fraction of the period actual is always added, and the full this-period values are
     * also added when isCurrentPeriod places the data date in this bucket. Example: a bucket cost
     * of 0, a period actual of 200, an intersection of 0.5 and a this-period cost of 15 in the
     * current bucket give 100 + 15 = 115.
     */
    @Override
    public void appendProratedValuesForFPLeading(Spread periodPerfSpread, BusinessObject periodActual, Map<String, Double> thisPeriodValues, double intersectionPercentage, Date currentBucketStart, Date currentBucketEnd, Date dataDate, int spreadBucketIndex) throws PhoenixException {
        // This is decided once, so the cost and unit branches agree on whether this bucket is
        // current.
        boolean isCurrentPeriod = PeriodPerformanceSpreadCalculator.isCurrentPeriod(currentBucketStart, currentBucketEnd, dataDate);
        int periodActualCostIndex = periodPerfSpread.findField(PERIOD_ACTUAL_COST);
        if (periodActualCostIndex >= 0) {
            double bucketPeriodActualCost = safeDoubleValue(periodPerfSpread.getValue(spreadBucketIndex, periodActualCostIndex));

            if (periodActual.getCost(10) != null) {
                bucketPeriodActualCost += intersectionPercentage * safeCostValue(periodActual.getCost(10));
            }

            if (isCurrentPeriod) {
                bucketPeriodActualCost += safeDoubleValue(thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodCost));
            }

            periodPerfSpread.setValue(spreadBucketIndex, periodActualCostIndex, bucketPeriodActualCost);
        }

        int periodActualUnitsIndex = periodPerfSpread.findField(PERIOD_ACTUAL_UNITS);
        if (periodActualUnitsIndex >= 0) {
            double bucketPeriodActualUnits = safeDoubleValue(periodPerfSpread.getValue(spreadBucketIndex, periodActualUnitsIndex));

            bucketPeriodActualUnits += intersectionPercentage * safeUnitValue(periodActual.getUnit(9));

            if (isCurrentPeriod) {
                bucketPeriodActualUnits += safeDoubleValue(thisPeriodValues.get(AssignmentDef.FLD_ActualThisPeriodUnits));
            }

            periodPerfSpread.setValue(spreadBucketIndex, periodActualUnitsIndex, bucketPeriodActualUnits);
        }

    }

    /**
     * Overwrites the bucket's Actual cost and units with the period actual's full values instead
     * of adding to them, unlike the append methods.
     */
    @Override
    public void setValuesByFinancialPeriod(Spread periodPerfSpread, BusinessObject periodActual, int spreadBucketIndex, BaseSpread companionSpread, Date fpStartDate)
            throws PhoenixException {

        int periodCostIndex = periodPerfSpread.findField(PERIOD_ACTUAL_COST);
        int periodUnitIndex = periodPerfSpread.findField(PERIOD_ACTUAL_UNITS);

        // cost value
        if (periodCostIndex >= 0) {

            double periodActualCost = safeCostValue(periodActual.getCost(10));
            periodPerfSpread.setValue(spreadBucketIndex, periodPerfSpread.findField(PERIOD_ACTUAL_COST), periodActualCost);
        }

        // unit value
        if (periodUnitIndex >= 0) {

            double periodActualUnits = safeUnitValue(periodActual.getUnit(9));
            periodPerfSpread.setValue(spreadBucketIndex, periodPerfSpread.findField(PERIOD_ACTUAL_UNITS), periodActualUnits);
        }

    }

    /**
     * This only updates the row set's period performance spread column with the finished spread
     * object.
     */
    @Override
    public void updatePeriodPerformanceSpread(PeriodPerformanceSpread pdPerfSpread, PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException {
        int colSpread = ColumnFinder.findColumn(AssignmentDef.FLD_PeriodPerformanceSpread, fieldColMap);
        prs.updateObject(colSpread, pdPerfSpread);
    }

    /**
     * Returns one type code for each given name, in the same order. An entry whose name matches
     * the period performance spread field itself, ignoring case, stays 0 from array
     * initialization. Every other name must be registered in AssignmentPeriodPerformanceSpreadDef:
     * an unknown name yields a null definition, and the getSpreadFieldType call then throws a
     * NullPointerException.
     */
    @Override
    public int[] getSpreadFieldTypes(String[] spreadFields) {
        int[] types = new int[spreadFields.length];
        for (int i = 0; i < spreadFields.length; i++) {
            if (!spreadFields[i].equalsIgnoreCase(AssignmentDef.FLD_PeriodPerformanceSpread)) {
                SpreadFieldDef sfDef = AssignmentPeriodPerformanceSpreadDef.findSpreadFieldDef(spreadFields[i]);
                types[i] = sfDef.getSpreadFieldType();
            }
        }
        return types;
    }

    /**
     * These three helpers only route each value type to the matching safeGetDouble overload in the
     * calculator.
     */
    private static double safeCostValue(Cost someCost) {
        return PeriodPerformanceSpreadCalculator.safeGetDouble(someCost);
    }

    private static double safeUnitValue(Unit someUnit) {
        return PeriodPerformanceSpreadCalculator.safeGetDouble(someUnit);
    }

    private static double safeDoubleValue(Double someDouble) {
        return PeriodPerformanceSpreadCalculator.safeGetDouble(someDouble);
    }

}
