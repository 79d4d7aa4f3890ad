/*
 * While the processor is active, each update sets sum_data_flag to 'Y' on the projwbs row whose
 * wbs_id is the id at index 1 of the business object. The SQL runs inside the current transaction,
 * and an inactive processor does nothing.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.BOUpdateProcessor;

public class SummaryTaskUE extends BOUpdateProcessor
{

    public SummaryTaskUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
    {
        if(active)
        {
            Integer wbsId =  bo.getId(1).toInteger();
            executeSQL("update projwbs set sum_data_flag='Y' where wbs_id = ?", new int[]{4}, new Object[] {wbsId});
        }
    }
}
