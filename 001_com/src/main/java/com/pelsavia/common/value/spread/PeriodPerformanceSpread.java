/*
 * Exposes period actual and period at-completion cost and units through a period type that reads
 * four fixed field names. The spread can be built from spread data or from an existing spread, and
 * its factory overrides create inner period objects bound to this spread.
 */
package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Unit;

import java.util.Date;

/**
 * Spread that encapsulates period actual and period at completion
 * time-phased data.
 */
public class PeriodPerformanceSpread
    extends BaseSpread
{
    private static final long serialVersionUID = 86268021137735782L;

    public PeriodPerformanceSpread(SpreadData spreadData)
    {
        super(spreadData);
    }

    /**
     * Takes its data from an existing spread through the matching superclass constructor.
     */
    public PeriodPerformanceSpread(BaseSpread base)
    {
        super(base);
    }

    /**
     * Creates a spread period given the start date for the bucket.
     *
     * @param bucketStartDate start date for the bucket
     * @return a <code>SpreadPeriod</code> instance
     */
    @Override
    protected SpreadPeriod createSpreadPeriod(Date bucketStartDate)
    {
        return new PeriodPerformanceSpreadPeriodImpl(bucketStartDate);
    }

    @Override
    protected SpreadPeriod createSpreadPeriod(int bucketIdx)
    {
        return new PeriodPerformanceSpreadPeriodImpl(bucketIdx);
    }

    /**
     * Unlike the expense category periods, this type offers no cumulative getters; each getter
     * forwards a fixed field name to the inherited getCost or getUnits, which declare
     * SpreadFieldNotFoundException for a missing field.
     */
    class PeriodPerformanceSpreadPeriodImpl
    extends SpreadPeriodImpl
    implements PeriodPerformanceSpreadPeriod
    {
        public PeriodPerformanceSpreadPeriodImpl(Date bucketStartDate)
        {
            super(bucketStartDate);
        }

        public PeriodPerformanceSpreadPeriodImpl(int bucketIdx)
        {
            super(bucketIdx);
        }

        @Override
        public Cost getPeriodActualCost()
            throws SpreadFieldNotFoundException
        {
            return getCost("PeriodActualCost");
        }

        @Override
        public Unit getPeriodActualUnits()
            throws SpreadFieldNotFoundException
        {
            return getUnits("PeriodActualUnits");
        }

        @Override
        public Cost getPeriodAtCompletionCost()
            throws SpreadFieldNotFoundException
        {
            return getCost("PeriodAtCompletionCost");
        }

        @Override
        public Unit getPeriodAtCompletionUnits()
            throws SpreadFieldNotFoundException
        {
            return getUnits("PeriodAtCompletionUnits");
        }

    }
}
