package com.pelsavia.summarizer.dao.command;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Cost;
import com.pelsavia.summarizer.model.SummarizedFields;

/**
 * Used to update cost values on the summary table.
 * 
 */
public class SummaryCostCommand extends SummaryTableCommandImpl
{
    public SummaryCostCommand(int summaryTableFieldId, int boFieldId)
    {
        super(summaryTableFieldId, boFieldId);
    }

    /**
     * Updates the summary table row with the summarized cost values.
     * 
     * @param businessObject the summary table row to update
     * @param summaryData contains all fields collected on the summarized business object(s)
     * @throws PhoenixException
     */
    @Override
    public void setValue(BusinessObject businessObject, SummarizedFields summaryData) throws PhoenixException
    {
        // Always writes the field, even when a date would be skipped. The summarized double is
        // wrapped in Cost, and every call overwrites the previous value.
        businessObject.setCost(getSummaryTableFieldId(), new Cost(summaryData.getDouble(getBusinessObjectFieldId())));
    }
}
