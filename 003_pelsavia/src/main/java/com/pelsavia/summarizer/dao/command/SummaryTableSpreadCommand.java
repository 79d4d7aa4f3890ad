package com.pelsavia.summarizer.dao.command;

import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadPeriod;

/**
 * Copies one value of a spread period into a summary spread period by field name. Implementations
 * decide whether cost, units or nothing is copied.
 */
public interface SummaryTableSpreadCommand
{

    /**
     * Set the summary table field value of a SpreadPeriod to the value
     * of the matching spread field of the spread data
     * @param spreadPeriod the spread period to populate
     * @param spreadData the spread data
     * @throws SpreadException if there is a problem
     */
    public abstract void setValue(SpreadPeriod spreadPeriod, SpreadPeriod spreadData)
        throws SpreadException;

    /**
     * Get the spread field name this command reads from
     * @return the spread field name
     */
    public abstract String getSpreadFieldName();

}
