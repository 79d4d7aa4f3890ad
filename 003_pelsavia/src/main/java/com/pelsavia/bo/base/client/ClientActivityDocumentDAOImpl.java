/*
 * Creates an activity document on the server. It picks a security-checked or a security-bypassing
 * create request based on the management type of a joined document. The object's values are mapped
 * to a row set and sent with its WBS context id, and the new ObjectId is returned.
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

public class ClientActivityDocumentDAOImpl extends ClientDAOImpl<ActivityDocument>
{
	public ClientActivityDocumentDAOImpl()
	{
		super(ActivityDocument.class);
	}

	@Override
	public ObjectId createWithTransactionAndOptions(PSessionCommands session,
			BusinessObject bo, RemoteTXId txId, PRequestOptions options) throws PhoenixException 
	{
		// Only the first joined object is used; its management type decides which create request
		// is sent.
		BusinessObject[] joindoc = loadJoinedObjects(bo, WPDocumentDef.WPDOCUMENT_BO_NAME,
				WPDocumentDef.FLD_ManagementType, session);

		// With no joined object the type is empty, so the prefix test below fails and the
		// security-checked create is used.
		String managementType = joindoc.length > 0 ?
				((ActivityDocument)joindoc[0]).getValue(ActivityDocumentDef.FLD_ManagementType) : "";
		
		final String boName = bo.getBOName();
		ObjectId newobject;
		final PrmRowSet prs = RowSetHelper.mapToRowSet(bo.getValuesMap(), bo.getBODef(), bo);
		
		// For example, a type starting with "DM_iM" takes the bypass path, while "" or any other
		// value takes the normal path.
		if(managementType.startsWith("DM_iM"))
		{
			newobject = (ReqMgrFactory.getReqMgr()  
					.createObjectWithWbsContextByPassSecurity(
							session.getRequest(txId, options), boName, prs, bo.getWbsContextId()));
		}else
		{
			newobject = (ReqMgrFactory.getReqMgr()  
					.createObjectWithWbsContext(
							session.getRequest(txId, options), boName, prs, bo.getWbsContextId()));
		}
		
		return newobject;
	}

}
