/*
 * On create, clears field 3 of the new object when the caller left it unchanged.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;

/**
 * CreateRiskTypeEngine,
 * Business Object rules.
 */

public class CreateRiskTypeEngine extends CreateEngineImpl
{
    public CreateRiskTypeEngine(PTransaction pTran)
    {
        super(pTran);
    }
    
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO)
        throws PhoenixException
    {
        // Writes directly to newBO rather than to the default object, unlike the other create
        // engines shown.
        if (!newBO.isFieldChanged(3))
            newBO.setValue(3, null);
    }    
}
