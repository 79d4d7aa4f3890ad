package com.pelsavia.summarizer.dao.command;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.summarizer.model.SummarizedFields;

/**
 * Command that sets no value on the summary table.
 * 
 */
public class SummaryNullCommand extends SummaryTableCommandImpl
{
    /**
     * setValue leaves the row untouched. The ids are stored only so that the class shares the same
     * construction as the other commands.
     */
    public SummaryNullCommand(int summaryTableFieldId, int boFieldId)
    {
        super(summaryTableFieldId, boFieldId);
    }

    /**
     * Place-holder.
     * 
     * @param businessObject the summary table row to update
     * @param summaryData contains all fields collected on the summarized business object(s)
     * @throws PhoenixException
     */
    @Override
    public void setValue(BusinessObject businessObject, SummarizedFields summaryData) throws PhoenixException
    {
        // do nothing
    }
}
