package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Unit;

/**
 * Interface that provides access to the period performance timephased data
 * in a SpreadPeriod.
 *
 * <p>This interface defines convenience methods for retrieving specific fields.</p>
 *
 * @see PeriodPerformanceSpread
 */
public interface PeriodPerformanceSpreadPeriod
    extends SpreadPeriod
{
    /**
     * Returns actual units for this bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @return Unit instance. Can be zero but not null.
     */
    public Unit getPeriodActualUnits()
        throws SpreadFieldNotFoundException;

    /**
     * Returns actual cost for this bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @return Cost instance. Can be zero but not null.
     */
    public Cost getPeriodActualCost()
        throws SpreadFieldNotFoundException;

    /**
     * Returns units at completion for the bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @return Unit instance. Can be zero but not null.
     */
    public Unit getPeriodAtCompletionUnits()
        throws SpreadFieldNotFoundException;

    /**
     * Returns cost at completion for the bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @return Cost instance. Can be zero but not null.
     */
    public Cost getPeriodAtCompletionCost()
        throws SpreadFieldNotFoundException;

}
