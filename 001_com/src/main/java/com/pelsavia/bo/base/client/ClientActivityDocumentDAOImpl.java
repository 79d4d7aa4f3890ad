/*
 * Creates activity document records through the request manager, choosing the call by the
 * management type of the joined WPDocument. createWithTransactionAndOptions loads that type and
 * converts the business object's values into a row set. It then sends the row set with the
 * object's WBS context. Management types starting with DM_iM use the call that bypasses security,
 * and all others use the ordinary create.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.ActivityDocument;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ClientActivityDocumentDAOImpl extends ClientDAOImpl<ActivityDocument> {
	
	public ClientActivityDocumentDAOImpl() {
		super(ActivityDocument.class);
	}
	
	/* (non-Javadoc)
	 * @see com.pelsavia.bo.base.client.ClientDAOImpl#createWithTransactionAndOptions(com.pelsavia.bo.base.PSessionCommands, com.pelsavia.bo.base.client.BusinessObject, com.pelsavia.bo.base.RemoteTXId, com.pelsavia.bo.common.PRequestOptions)
	 */
	@Override public ObjectId createWithTransactionAndOptions(PSessionCommands session, BusinessObject bo, RemoteTXId txId, PRequestOptions options) throws PhoenixException
	{

		// Look up the management type of the joined WPDocument.
		final BusinessObject[] joindoc = loadJoinedObjects(bo,
			WPDocumentDef.WPDOCUMENT_BO_NAME, WPDocumentDef.FLD_ManagementType);
		// With no joined document the type is the empty string, which never starts with DM_iM, so
		// the ordinary create path runs.
		final String managementType = (joindoc.length > 0) ?
			((ActivityDocument) joindoc[0]).getValue(ActivityDocumentDef.FLD_ManagementType) : "";		
		final String boName = bo.getBOName();

		// Both create calls send this same row set, built from the values map under the object's
		// definition.
		final PrmRowSet prs = RowSetHelper.mapToRowSet(bo.getValuesMap(), bo.getBODef(), bo);
		ObjectId newobject;
		if (managementType.startsWith("DM_iM"))
		{
			// Documents of this management type are created bypassing security checks.
			newobject = ReqMgrFactory.getReqMgr().createObjectWithWbsContextByPassSecurity(
				bo.getPSessionCommands().getRequest(txId, options), boName, prs, bo.getWbsContextId());
			
		}
		else
		{
			newobject = ReqMgrFactory.getReqMgr().createObjectWithWbsContext(
					bo.getPSessionCommands().getRequest(txId, options), boName, prs, bo.getWbsContextId());
		}
		return newobject;
	}
}
