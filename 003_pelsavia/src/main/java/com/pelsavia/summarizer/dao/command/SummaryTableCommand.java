package com.pelsavia.summarizer.dao.command;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.summarizer.model.SummarizedFields;

/**
 * Definition of the set value method used for updating records on the summary tables.
 * 
 */
public interface SummaryTableCommand
{
    /**
     * Updates the given summary table row with summarized data.
     * <p>
     * SummaryTableCommandImpl and its children perform the actual setting of values, while SummaryTableCommands subclasses
     * define what values are set.
     * </p>
     * 
     * @param businessObject the summary table row to update
     * @param summaryData contains all fields collected on the summarized business object(s)
     * @throws PhoenixException
     */
    void setValue(BusinessObject businessObject, SummarizedFields summaryData) throws PhoenixException;
}
