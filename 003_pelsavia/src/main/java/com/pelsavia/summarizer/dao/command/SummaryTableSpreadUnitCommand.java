/*
 * Copies one units value between spread periods: setValue reads the units stored under the spread
 * field name in the source period and stores them under the summary table field name in the
 * target.
 */
package com.pelsavia.summarizer.dao.command;

import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadPeriod;

public class SummaryTableSpreadUnitCommand extends SummaryTableSpreadCommandImpl
{
    public SummaryTableSpreadUnitCommand(String summaryTableFieldName, String spreadFieldName)
    {
        super(summaryTableFieldName, spreadFieldName);
    }

    public SummaryTableSpreadUnitCommand(String summaryTableFieldName, int boFieldId)
    {
        super(summaryTableFieldName, boFieldId);
    }

    @Override
    public void setValue(SpreadPeriod spreadPeriod, SpreadPeriod spreadData)
	throws SpreadException
    {
    	spreadPeriod.setUnits(getSummaryTableFieldName(), spreadData.getUnits(getSpreadFieldName()));
    }

}
