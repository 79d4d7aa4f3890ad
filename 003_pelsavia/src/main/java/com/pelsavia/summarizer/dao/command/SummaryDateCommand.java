package com.pelsavia.summarizer.dao.command;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.summarizer.model.SummarizedFields;

import java.sql.Date;

/**
 * Used to update date values on the summary table.
 * 
 */
public class SummaryDateCommand extends SummaryTableCommandImpl
{
    public SummaryDateCommand(int summaryTableFieldId, int boFieldId)
    {
        super(summaryTableFieldId, boFieldId);
    }

    /**
     * Updates the summary table row with the summarized date values. Leaves alone if no value.
     * 
     * @param businessObject the summary table row to update
     * @param summaryData contains all fields collected on the summarized business object(s)
     * @throws PhoenixException
     */
    @Override
    public void setValue(BusinessObject businessObject, SummarizedFields summaryData) throws PhoenixException
    {
        // With no summarized date, the row's current value is left as it is instead of being
        // cleared.
        if (summaryData.getDate(getBusinessObjectFieldId()) != null)
        {
            // Converts to java.sql.Date using the millisecond value, so the time component carried
            // by getTime() is passed through unchanged.
            businessObject.setDate(getSummaryTableFieldId(), new Date(summaryData.getDate(getBusinessObjectFieldId()).getTime()));
        }
    }
}
