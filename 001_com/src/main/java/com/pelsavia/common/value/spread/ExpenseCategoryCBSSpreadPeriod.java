package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Unit;

/**
 * Interface that provides access to the timephased data in an ExpenseCategoryCBSSpread.
 */
public interface ExpenseCategoryCBSSpreadPeriod
    extends SpreadPeriod
{
    /**
     * Returns the planned units in this spread period.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @return Unit instance.
     */
    public Unit getPlannedUnits()
        throws SpreadFieldNotFoundException;

    /**
     * Returns the cumulative planned units in this spread period.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @throws SpreadCumulativeDataNotLoadedException
     *   if cumulative data is not loaded in the spread
     *
     * @return Unit instance.
     */
    public Unit getCumulativePlannedUnits()
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    /**
     * Returns the actual units in this spread period.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @return Unit instance.
     */
    public Unit getActualUnits()
        throws SpreadFieldNotFoundException;

    /**
     * Returns the cumulative actual units in this spread period.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @throws SpreadCumulativeDataNotLoadedException
     *   if cumulative data is not loaded in the spread
     *
     * @return Unit instance.
     */
    public Unit getCumulativeActualUnits()
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    /**
     * Returns the remaining units in this spread period.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @return Unit instance.
     */
    public Unit getRemainingUnits()
        throws SpreadFieldNotFoundException;

    /**
     * Returns the cumulative remaining units in this spread period.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @throws SpreadCumulativeDataNotLoadedException
     *   if cumulative data is not loaded in the spread
     *
     * @return Unit instance.
     */
    public Unit getCumulativeRemainingUnits()
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    /**
     * Returns the at completion units in this spread period.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @return Unit instance.
     */
    public Unit getAtCompletionUnits()
        throws SpreadFieldNotFoundException;

    /**
     * Returns the cumulative at completion units in this spread period.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @throws SpreadCumulativeDataNotLoadedException
     *   if cumulative data is not loaded in the spread
     *
     * @return Unit instance.
     */
    public Unit getCumulativeAtCompletionUnits()
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;
}
