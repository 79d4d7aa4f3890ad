/*
 * Copies one cost value between spread periods: setValue reads the cost stored under the spread
 * field name in the source period and stores it under the summary table field name in the target
 * period.
 */
package com.pelsavia.summarizer.dao.command;

import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadPeriod;

public class SummaryTableSpreadCostCommand extends SummaryTableSpreadCommandImpl
{
    public SummaryTableSpreadCostCommand(String summaryTableFieldName, String spreadFieldName)
    {
        super(summaryTableFieldName, spreadFieldName);
    }

    public SummaryTableSpreadCostCommand(String summaryTableFieldName, int boFieldId)
    {
        super(summaryTableFieldName, boFieldId);
    }

    @Override
    public void setValue(SpreadPeriod spreadPeriod, SpreadPeriod spreadData)
	throws SpreadException
    {
    	spreadPeriod.setCost(getSummaryTableFieldName(), spreadData.getCost(getSpreadFieldName()));
    }

}
