package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

/**
 * Interface that provides access to the cost-related timephased data in a
 * spread period.
 *
 * <p>This interface defines convenience methods for retrieving specific fields.</p>
 *
 * @see ExpenseCategorySpread
 */
public interface ExpenseCategorySpreadPeriod
    extends SpreadPeriod
{
    /**
     * Returns actual cost for this bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @return Cost instance. Can be zero but not null.
     */
    public Cost getActualCost()
        throws SpreadFieldNotFoundException;

    /**
     * Returns the cumulative actual cost for this bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @throws SpreadCumulativeDataNotLoadedException
     *   if cumulative data is not loaded in the spread
     *
     * @return Cost instance. Can be zero but not null.
     */
    public Cost getCumulativeActualCost()
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    /**
     * Returns planned cost in this bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @return Cost instance. Can be zero but not null.
     */
    public Cost getPlannedCost()
        throws SpreadFieldNotFoundException;

    /**
     * Returns the cumulative planned cost in this bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @throws SpreadCumulativeDataNotLoadedException
     *   if cumulative data is not loaded in the spread
     *
     * @return Cost instance. Can be zero but not null.
     */
    public Cost getCumulativePlannedCost()
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    /**
     * Returns remaining cost in this bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @return Cost instance. Can be zero but not null.
     */
    public Cost getRemainingCost()
        throws SpreadFieldNotFoundException;

    /**
     * Returns the cumulative remaining cost for this bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @throws SpreadCumulativeDataNotLoadedException
     *   if cumulative data is not loaded in the spread
     *
     * @return Cost instance. Can be zero but not null.
     */
    public Cost getCumulativeRemainingCost()
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    /**
     * Returns financial period object id that corresponds to this spread period.
     *
     * @return financial period's ObjectId instance.
     */
    public ObjectId getFinancialPeriodObjectId();

    /**
     * Returns planned units in this bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @return Unit instance. Can be zero but not null.
     */
    public Unit getPlannedUnits()
        throws SpreadFieldNotFoundException;

    /**
     * Returns the cumulative planned units in this bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *   
     * @throws SpreadCumulativeDataNotLoadedException
     *   if cumulative data is not loaded in the spread
     *
     * @return Unit instance. Can be zero but not null.
     */
    public Unit getCumulativePlannedUnits()
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    /**
     * Returns actual units in this bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @return Unit instance. Can be zero but not null.
     */
    public Unit getActualUnits()
        throws SpreadFieldNotFoundException;

    /**
     * Returns the cumulative actual units in this bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *   
     * @throws SpreadCumulativeDataNotLoadedException
     *   if cumulative data is not loaded in the spread
     *
     * @return Unit instance. Can be zero but not null.
     */
    public Unit getCumulativeActualUnits()
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    /**
     * Returns the remaining units in this bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *
     * @return Unit instance. Can be zero but not null.
     */
    public Unit getRemainingUnits()
        throws SpreadFieldNotFoundException;

    /**
     * Returns the cumulative remaining units in this bucket.
     *
     * @throws SpreadFieldNotFoundException
     *   if accessed non-existent field
     *   
     * @throws SpreadCumulativeDataNotLoadedException
     *   if cumulative data is not loaded in the spread
     *
     * @return Unit instance. Can be zero but not null.
     */
    public Unit getCumulativeRemainingUnits()
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;
}
