/*
 * Extends the portfolio engine so that, when field 8 of a role portfolio changes, its role links
 * are rewritten.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.RolePortfolio;

public class RolePortfolioUE extends PortfolioUE
{
    public RolePortfolioUE(PTransaction pTran)
    {
        super(pTran);
    }

    public void performUpdatesWithinTransaction(
            BusinessObject bo) 
            throws PhoenixException
    {
        RolePortfolio rolePortfolio = (RolePortfolio) bo;
        if(rolePortfolio.isFieldChanged(8))
        {
        	// Passes the rolfolio table and column names, the portfolio's object id as a string,
        	// and its role list.
        	createAssociationRecords("rolfolio",
                    "rolfolio_id",
                    "rlfolio_id",
                    "role_id",
                    rolePortfolio.getObjectId().toString(),
                    rolePortfolio.getRoleList(),
                    true);
        }
    }
}
