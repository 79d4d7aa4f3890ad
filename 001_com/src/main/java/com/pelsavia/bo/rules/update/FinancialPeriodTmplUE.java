package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;

/**
 * UE implementation class for FinancialPeriodTmpl BO
 *
 */

public class FinancialPeriodTmplUE extends UpdateEngineImpl {

	/**
	 * Class constructor.
	 * 
	 * @param pTran
	 *            current transaction
	 */
	public FinancialPeriodTmplUE(PTransaction pTran) {
		super(pTran);
	}

	/**
	 * When the default flag of a template changes, the Y flag of all
	 * other templates is reset to N.
	 */
	@Override
	public void performUpdatesWithinTransaction(BusinessObject bo)
			throws PhoenixException 
	{
		// Field 2 is the default flag; any change to it clears the flag on every other template,
		// so at most one template stays marked Y.
		if ( bo.isFieldChanged(2) ) 
		{
			
			// The template ID is joined straight into the SQL text rather than bound.
			String sql = "update "+bo.getTableName()+" set Default_Flag" +
				"='N' where Default_Flag"+
				"='Y' AND fintmpl_id <> "+
				bo.getValue("FinancialPeriodTmplId");
	
			addDMLSQLToTransaction(sql);		
						
		}
	}
	
	@Override
	public void doPostCommit(BusinessObject bo) throws PhoenixException {
			    // clear the cache
        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
        // Only the financial periods of this template, field 0, are cleared from the cache, and
        // only after the commit succeeds.
        globalCache.clearFinancialPeriods(bo.getInt(0));
    }

}
