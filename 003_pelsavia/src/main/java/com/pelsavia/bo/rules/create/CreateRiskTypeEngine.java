/*
 * When a new risk type arrives without field 3, that field is explicitly set to null.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;

public class CreateRiskTypeEngine extends CreateEngineImpl
{
    public CreateRiskTypeEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
       if(!newBO.isFieldChanged(3))
       {
           // Unlike the other engines, this writes to newBO itself and not to defaultBO, which
           // explicitly clears field 3.
           newBO.setValue(3, null);
       }
    }
}
