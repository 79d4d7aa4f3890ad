/*
 * When a new RolePortfolio arrives without field 1, its default user id is set to null.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.RolePortfolio;

public class CreateRolePortfolioEngine extends CreateEngineImpl
{
    public CreateRolePortfolioEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
    	RolePortfolio newPortfolio = (RolePortfolio)newBO;

        if(!newPortfolio.isFieldChanged(1))
        {
            RolePortfolio dftPortfolio = (RolePortfolio)defaultBO;
            // The null goes onto the default object, so a user id the caller supplied is kept
            // untouched.
            dftPortfolio.setUserId(null);
        }
    }
}
