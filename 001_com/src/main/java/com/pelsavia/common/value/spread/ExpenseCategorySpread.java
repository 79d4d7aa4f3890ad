/*
 * Gives expense category spreads an expense category id, an optional map from period start date to
 * financial period id, and a period type that reads cost and unit fields by fixed names. The two
 * factory overrides create inner period objects bound to this spread, and those periods consult
 * the spread's financial period map when asked for their financial period id. Until
 * setFinancialPeriodIds has been called, every period reports no financial period.
 */
package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

/**
 * Spread that encapsulates time-phased data for expense categories.
 */
public class ExpenseCategorySpread
    extends BaseSpread
{
    private static final long serialVersionUID = -4101003821773972209L;
    
    private ObjectId m_expenseCategoryId;

    /**
     * Null until setFinancialPeriodIds is called; afterwards holds a read-only view, keyed by
     * spread period start date, that periods read through getFinancialPeriodObjectId.
     */
    private Map<Date, ObjectId> m_financialPeriodIds;

    /**
     * Creates a new ExpenseCategorySpread.
     */
    public ExpenseCategorySpread(SpreadData spreadData)
    {
        super(spreadData);
    }

    /**
     * Returns the object id of the expense category associated with this spread.
     *
     * @return ObjectId instance.
     */
    public ObjectId getExpenseCategoryObjectId()
    {
        return m_expenseCategoryId;
    }

    /**
     * Sets the object id of the expense category associated with this spread.
     *
     * @param id <code>ObjectId</code> instance.
     */
    public void setExpenseCategoryObjectId(ObjectId id)
    {
        m_expenseCategoryId = id;
    }

    /**
     * Sets the financial period ids, keyed by spread period start date.
     *
     * @param financialPeriodIds financial period ids.
     */
    public void setFinancialPeriodIds(Map<Date, ObjectId> financialPeriodIds)
    {
        // Wraps rather than copies, so later changes to the caller's map still reach the periods,
        // but nothing can write through this field. A null argument makes
        // Collections.unmodifiableMap throw NullPointerException.
        m_financialPeriodIds = Collections.unmodifiableMap(financialPeriodIds);
    }

    /**
     * Creates a spread period given the start date for the period.
     *
     * @param bucketStartDate start date for the period
     * @return a <code>SpreadPeriod</code> instance
     */
    @Override
    protected SpreadPeriod createSpreadPeriod(Date bucketStartDate)
    {
        return new ExpenseCategorySpreadPeriodImpl(bucketStartDate);
    }

    @Override
    protected SpreadPeriod createSpreadPeriod(int bucketIdx)
    {
        return new ExpenseCategorySpreadPeriodImpl(bucketIdx);
    }

    /**
     * Inner, non-static period type, so getFinancialPeriodObjectId can reach the enclosing
     * spread's map; each field getter only forwards a fixed field name to the inherited getCost,
     * getUnits or their cumulative forms, which declare the exceptions for a missing field or
     * unloaded cumulative data.
     */
    class ExpenseCategorySpreadPeriodImpl
    extends SpreadPeriodImpl
    implements ExpenseCategorySpreadPeriod
    {
        public ExpenseCategorySpreadPeriodImpl(int bucketIdx)
        {
            super(bucketIdx);
        }
    
        public ExpenseCategorySpreadPeriodImpl(Date date)
        {
            super(date);
        }

        @Override
        public Cost getActualCost()
            throws SpreadFieldNotFoundException
        {
            return getCost("ActualCost");
        }

        @Override
        public Cost getCumulativeActualCost()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeCost("ActualCost");
        }

        @Override
        public Cost getPlannedCost()
            throws SpreadFieldNotFoundException
        {
            return getCost("PlannedCost");
        }

        @Override
        public Cost getCumulativePlannedCost()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeCost("PlannedCost");
        }

        @Override
        public Cost getRemainingCost()
            throws SpreadFieldNotFoundException
        {
            return getCost("RemainingCost");
        }

        @Override
        public Cost getCumulativeRemainingCost()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeCost("RemainingCost");
        }

        @Override
        public ObjectId getFinancialPeriodObjectId()
        {
            // Returns null both when no map was set and when the map has no entry for this period;
            // the lookup uses Date equality, so a key must match getSpreadPeriodStart to the
            // millisecond, and a key one hour off finds nothing.
            return m_financialPeriodIds == null ? null
                : m_financialPeriodIds.get(getSpreadPeriodStart());
        }

        @Override
        public Unit getPlannedUnits()
            throws SpreadFieldNotFoundException
        {
            // Units here use singular field names (PlannedUnit, ActualUnit, RemainingUnit), unlike
            // the plural names the CBS subclass reads.
            return getUnits("PlannedUnit");
        }

        @Override
        public Unit getCumulativePlannedUnits()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeUnits("PlannedUnit");
        }

        @Override
        public Unit getActualUnits()
            throws SpreadFieldNotFoundException
        {
            return getUnits("ActualUnit");
        }

        @Override
        public Unit getCumulativeActualUnits()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeUnits("ActualUnit");
        }

        @Override
        public Unit getRemainingUnits()
            throws SpreadFieldNotFoundException
        {
            return getUnits("RemainingUnit");
        }

        @Override
        public Unit getCumulativeRemainingUnits()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeUnits("RemainingUnit");
        }
    }
}
