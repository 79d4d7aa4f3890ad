/*
 * Permits creating a funding source only when the requesting user holds global privilege "56" in
 * the privilege cache of the request's database; delete and update checks are inherited unchanged.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.FundingSource;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class FundingSourceDAO extends ServerDAOImpl<FundingSource> 
{
	/**
	 * Constructs a new FundingSourceDAO Object.
	 */
	public FundingSourceDAO() 
	{
		 setClass(FundingSource.class);
	}




	/**
	 * {@inheritDoc}
	 */
    @Override
    public boolean canUserCreateBusinessObject(
    		PRequest req, 
    		
    		PrmRowSet prmRowSet, 
    		
    		ObjectId wbsContextId
    		
    		) throws PhoenixException 
	{
    	ServerUserPrivsCache upc = 
    		ServerUserPrivsCache.getServerUserPrivsCache(
    												req.getDBID()
    												);
    	
    	// The new row's values and the WBS context play no part; only the user id, converted to an
    	// integer, is checked.
    	return upc.userHasGlobalPriv(
    								req, 
    								req.getUserId().toInteger(),  
    								"56"
    								);
	}



}
