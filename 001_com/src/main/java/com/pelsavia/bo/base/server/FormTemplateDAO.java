/*
 * Guards form-template records with a single global privilege. Create, delete and update each
 * fetch the privilege cache for the request's database and ask whether the requesting user holds
 * global privilege "131". No record is loaded, and neither the row set, the object id nor the WBS
 * context affects the answer, so for a given user the three checks give the same result.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.FormTemplate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class FormTemplateDAO extends ServerDAOImpl<FormTemplate>
{
	public FormTemplateDAO() 
	{
			// Registers FormTemplate as the business object class this DAO handles.
			setClass(FormTemplate.class);
	}
    /*  (non-Javadoc)
	 * @see com.pelsavia.bo.base.server.ServerDAOImpl#canUserCreateBusinessObject(com.pelsavia.bo.common.PRequest, 
	 * 								com.pelsavia.infr.db.PrmRowSet, 
	 * 								com.pelsavia.common.value.ObjectId)
	 */
	@Override
	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
		throws PhoenixException 
	{
		// The cache is looked up by database id, so a request against another database is checked
		// against that database's privileges.
		ServerUserPrivsCache upc = 
			ServerUserPrivsCache.getServerUserPrivsCache
			(
				req.getDBID()
			);
		
		return upc.userHasGlobalPriv
				(
					req, 
					req.getUserId().toInteger(), 
					"131"
				);
	}

	/* (non-Javadoc)
	 * @see com.pelsavia.bo.base.server.ServerDAOImpl#canUserDeleteBusinessObject(com.pelsavia.bo.common.PRequest, 
	 * 								com.pelsavia.common.value.ObjectId, 
	 * 								com.pelsavia.common.value.ObjectId)
	 */
	@Override
	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId)
			throws PhoenixException 
	{
		ServerUserPrivsCache upc = 
			ServerUserPrivsCache.getServerUserPrivsCache
			(
				req.getDBID()
			);
		
		// Deletion uses the same code as creation; the object id and WBS context are ignored.
		return upc.userHasGlobalPriv
				(
					req, 
					req.getUserId().toInteger(), 
				"131"
				);
	}

	/* (non-Javadoc)
	 * @see com.pelsavia.bo.base.server.ServerDAOImpl#canUserUpdateBusinessObject(com.pelsavia.bo.common.PRequest, 
	 * 								com.pelsavia.common.value.ObjectId, 
	 * 								com.pelsavia.infr.db.PrmRowSet, 
	 * 								com.pelsavia.common.value.ObjectId)
	 */
	@Override
	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId)
			throws PhoenixException {
		ServerUserPrivsCache upc = 
			ServerUserPrivsCache.getServerUserPrivsCache
			(
				req.getDBID()
			);
		return upc.userHasGlobalPriv
					(
						req, 
						req.getUserId().toInteger(), 
						"131"
					);
	}
}
