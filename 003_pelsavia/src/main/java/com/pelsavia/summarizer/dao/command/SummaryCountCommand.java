package com.pelsavia.summarizer.dao.command;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.summarizer.model.SummarizedFields;

/**
 * Used to update count values on the summary table.
 * 
 */
public class SummaryCountCommand extends SummaryTableCommandImpl
{
    public SummaryCountCommand(int summaryTableFieldId, int boFieldId)
    {
        super(summaryTableFieldId, boFieldId);
    }

    /**
     * Updates the summary table row with the summarized count values.
     * 
     * @param businessObject the summary table row to update
     * @param summaryData contains all fields collected on the summarized business object(s)
     * @throws PhoenixException
     */
    @Override
    public void setValue(BusinessObject businessObject, SummarizedFields summaryData) throws PhoenixException
    {
        // Always writes the field, overwriting any earlier value with the summarized count.
        businessObject.setInt(getSummaryTableFieldId(), summaryData.getCount(getBusinessObjectFieldId()));
    }
}
