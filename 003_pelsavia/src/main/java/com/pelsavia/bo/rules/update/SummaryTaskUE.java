/*
 * Marks a WBS as holding summary data when a summary task is created under it. The change is
 * queued as SQL in the current transaction. Updates to an existing summary task change nothing.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;

/**
 * SummaryTask update engine: flags the WBS as having summary data on create
 */
public class SummaryTaskUE extends UpdateEngineImpl
{
    /**
     * Constructor
     */
    public SummaryTaskUE(PTransaction pTran)
    {
        super(pTran);
    }
    
    
    /**
     * Set SUM_DATA_FLAG=Y
     */
    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
    {
        if (m_bCalledByCreateEngine) {
            // Field index 2 is read as the WBS id and converted to Integer to match the INTEGER
            // bind type.
            Integer wbsId = bo.getId(2).toInteger();
                        
            // The statement is queued in the transaction rather than run at once, so it commits or
            // rolls back together with the new summary task.
            addDMLSQLToTransaction(
                "update co_project_wbs set sum_data_flag='Y' where wbs_id = ?", new int[] { java.sql.Types.INTEGER }, 
                new Object[] { wbsId }
            );
        }
    }
}
