package com.pelsavia.summarizer.dao.command;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Duration;
import com.pelsavia.summarizer.model.SummarizedFields;

/**
 * Used to update duration values on the summary table.
 * 
 */
public class SummaryDurationCommand extends SummaryTableCommandImpl
{
    public SummaryDurationCommand(int summaryTableFieldId, int boFieldId)
    {
        super(summaryTableFieldId, boFieldId);
    }

    /**
     * Updates the summary table row with the summarized duration values as a Duration type.
     * 
     * @param businessObject the summary table row to update
     * @param summaryData contains all fields collected on the summarized business object(s)
     * @throws PhoenixException
     */
    @Override
    public void setValue(BusinessObject businessObject, SummarizedFields summaryData) throws PhoenixException
    {
        // Always writes the field, wrapping the summarized double in Duration and overwriting any
        // earlier value.
        businessObject.setDuration(getSummaryTableFieldId(), new Duration(summaryData.getDouble(getBusinessObjectFieldId())));
    }
}
