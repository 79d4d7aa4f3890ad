/*
 * Update engine for summary assignment spread records; its only rule is that the record's own id
 * must be loaded before any other rules run.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;

import java.util.Set;

public class SummaryAssignmentSpreadUE extends UpdateEngineImpl
{
    /* Constructor */
    public SummaryAssignmentSpreadUE(PTransaction pTran)
    {
        super(pTran);
    }


    /**
     * Add required fields
     */
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
    {
        // This is the only required field; nothing else is validated or changed here.
        fieldSet.add(SummaryAssignmentSpreadDef.FLD_SummaryAssignmentSpreadId);
    }
}
