/*
 * When field 8 changes, replaces the role links of a role portfolio by passing the portfolio id
 * and getRoleList() to replaceAssociations for the rolfolio table, keyed by rlfolio_id and
 * role_id.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.RolePortfolio;

/**
 * Update processor for the RolePortfolio user update BO
 */
public class RolePortfolioUE extends PortfolioUE
{

   public RolePortfolioUE(PTransaction pTran)
   {
      super(pTran);
   }

   @Override
   public void performUpdatesWithinTransaction(BusinessObject bo)
       throws PhoenixException
   {
	  RolePortfolio rolePortfolio = (RolePortfolio) bo;
      if (rolePortfolio.isFieldChanged(8)) 
      {
    	  replaceAssociations("rolfolio", "rlfolio_id", "role_id", rolePortfolio.getObjectId().toString(), rolePortfolio.getRoleList(), true);
      }
   }
}
