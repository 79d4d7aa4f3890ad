/*
 * Sets creation defaults for a new ResourcePortfolio: if the field at index 1 was not set by the
 * caller, the default object's UserId is null.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ResourcePortfolio;

public class CreateResourcePortfolioEngine
    extends CreateEngineImpl
{
    public CreateResourcePortfolioEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO)
        throws PhoenixException
    {
        ResourcePortfolio newPortfolio = (ResourcePortfolio) newBO;

        // A value the caller supplied is left alone, because only the default object is changed.
        if (!newPortfolio.isFieldChanged(1))
        {
            ResourcePortfolio dftPortfolio = (ResourcePortfolio) defaultBO;
            dftPortfolio.setUserId(null);
        }
    }
}
