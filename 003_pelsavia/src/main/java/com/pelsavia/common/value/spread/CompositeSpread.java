package com.pelsavia.common.value.spread;

import java.util.Date;

/**
 * CompositeSpread - CompositeSpread objects are wrappers around multiple {@link SpreadData} objects to provide abstraction of the
 * data from different spreads.
 * 
 */
public class CompositeSpread extends BaseSpread {

    private static final long serialVersionUID = 962732178879973475L;

    /**
     * Create spread wrapper from SpreadData object from another CBS spread object.
     * 
     * @param spreadData Spread Data Object
     */
    public CompositeSpread(SpreadData spreadData) {
        super(spreadData);
    }

    /**
     * Method to create the spread period for the specified date.
     * 
     * @param date A date
     * @return the SpreadPeriod that spans the specified date
     */
    protected SpreadPeriod createSpreadPeriod(Date date) {
        // Both period kinds use SpreadPeriodImpl, so every read and write goes through the wrapped
        // data.
        return new SpreadPeriodImpl(date);
    }

    /**
     * Method to create the SpreadPeriod of this spread at a the specified bucket index
     * 
     * @param index the index of the bucket to return
     * @return A SpreadPeriod object representing the data at the specified index.
     */
    protected SpreadPeriod createSpreadPeriod(int index) {
        return new SpreadPeriodImpl(index);
    }

    @Override
    public String toString() {
        // This override avoids the base class cast of the data to Spread, which would fail for
        // CompositeSpreadData.
        return "CompositeSpread[" + m_spreadData.toString() + "]";
    }
}
