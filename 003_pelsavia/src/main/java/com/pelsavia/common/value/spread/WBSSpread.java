package com.pelsavia.common.value.spread;

import java.util.Date;

/**
 * The spread of a WBS element's costs and units by period, a view on its {@link SpreadData}.
 */
public class WBSSpread extends BaseSpread
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a view of spread data
     * @param spreadData data to be encapsulated in a view
     */
    public WBSSpread(SpreadData spreadData)
    {
        super(spreadData);
    }

    /**
     * Both factory forms build a SpreadPeriodImpl. One is keyed by a bucket's start date, the
     * other by its bucket index.
     */
    @Override
    protected SpreadPeriod createSpreadPeriod(Date bucketStartDate)
    {
        return new SpreadPeriodImpl(bucketStartDate);
    }

    @Override
    protected SpreadPeriod createSpreadPeriod(int bucketIndex)
    {
        return new SpreadPeriodImpl(bucketIndex);
    }
}
