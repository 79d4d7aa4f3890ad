/*
 * Copies a summarized number into a business object as units, reading the double at the business
 * object field id and setting it, wrapped in a Unit, at the summary table field id.
 */
package com.pelsavia.summarizer.dao.command;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Unit;
import com.pelsavia.summarizer.model.SummarizedFields;

public class SummaryUnitCommand extends SummaryTableCommandImpl
{
    public SummaryUnitCommand(int summaryTableFieldId, int boFieldId)
    {
        super(summaryTableFieldId, boFieldId);
    }


    @Override
    public void setValue(BusinessObject bo, SummarizedFields summaryData)
        throws PhoenixException
    {
        bo.setUnit(getSummaryTableFieldId(), new Unit(summaryData.getDouble(getBusinessObjectFieldId())));
    }

}
