/*
 * Decides whether a user may delete an initiation. It loads the record's WBS id and asks the
 * database's privilege cache whether the user holds privilege "65" on that WBS. Create and update
 * checks are inherited.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.bo.schema.server.Initiation;
import com.pelsavia.common.value.ObjectId;

public class InitiationDAO extends ServerDAOImpl<Initiation>
{

	public InitiationDAO()
	{
		setClass(Initiation.class);
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean canUserDeleteBusinessObject(
			PRequest req,
			ObjectId objId, 
			ObjectId wbsContextId
			) throws PhoenixException
	{
		try
		{
				ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
				
				final ServerDAO<Initiation> dao = ServerDAOFactory.
													getInstance().
													getDAO(Initiation.class);
	
				final PTransaction t = PTransactionFactory.createPTransaction(
																			req,
																			false, 
																			false
																			);
				// Only the WBS id field is loaded. If no record matches, the null result fails on
				// the next line, and the catch turns that failure into a denial.
				final Initiation i = dao.load(
									t,
									InitiationDef.FLD_WbsId, 
									objId
									);
				
				ObjectId wbsId = i.getWbsId(); 
				
				return upc.userHasPrivOnWbs(
					req,
					req.getUserId(), 
					wbsId,
					"65"
					);
		}
		catch(Exception e)
		{
			// Any failure, whether in the load or in the cache lookup, denies deletion instead of
			// propagating.
			return false;	
		}
	}

}
