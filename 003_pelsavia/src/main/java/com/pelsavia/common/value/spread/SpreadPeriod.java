package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;

import java.util.Date;

/**
 * One bucket (period) of a spread, with its values by field name.
 */
public interface SpreadPeriod
{
    Date getSpreadPeriodStart();

    /**
     * @return the end of the period, which is the start of the next one
     */
    Date getSpreadPeriodEnd();

    SpreadBucketType getSpreadBucketTypeEnum();

    /**
     * The same bucket type as getSpreadBucketTypeEnum, given as an int.
     */
    int getSpreadBucketType();

    Unit getUnits(String fieldName) throws SpreadFieldNotFoundException;

    void setUnits(String fieldName, Unit units) throws SpreadFieldNotFoundException, SpreadNonEditableException;

    Cost getCost(String fieldName) throws SpreadFieldNotFoundException;

    void setCost(String fieldName, Cost cost) throws SpreadFieldNotFoundException, SpreadNonEditableException;

    /**
     * Cumulative values need data loaded as cumulative (see SpreadData.isCumulativeData). Without
     * that data they throw SpreadCumulativeDataNotLoadedException.
     */
    Unit getCumulativeUnits(String fieldName) throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    Cost getCumulativeCost(String fieldName) throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;
}
