/*
 * Spread command that SummaryTableCommands.buildSpreadCommand creates for Null rows; it keeps the
 * field names like the other spread commands but writes nothing.
 */
package com.pelsavia.summarizer.dao.command;

import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadPeriod;

public class SummaryTableSpreadNullCommand extends SummaryTableSpreadCommandImpl
{
    public SummaryTableSpreadNullCommand(String summaryTableFieldName, String spreadFieldName)
    {
        super(summaryTableFieldName, spreadFieldName);
    }

    public SummaryTableSpreadNullCommand(String summaryTableFieldName, int boFieldId)
    {
        super(summaryTableFieldName, boFieldId);
    }

    /**
     * Leaves the target period unchanged, so a Null row adds no value.
     */
    @Override
    public void setValue(SpreadPeriod spreadPeriod, SpreadPeriod spreadData)
	throws SpreadException
    {
        // Noop
    }

}
