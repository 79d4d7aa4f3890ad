/*
 * Checks a resource rate update against the resource the rate belongs to. The resource id is read
 * from the row set and handed to the inherited update check in place of objId.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerResourceRateDAO extends ServerResourceBaseDAO<ResourceRate>
{
	public ServerResourceRateDAO()
	{
		setClass(ResourceRate.class);
	}

	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException 
	{
		try
		{
			// Without the resource id column, the inherited check receives null as the object id.
			if(rowset.columnExists(ResourceRateDef.FLD_ResourceId))
			{
				return super.canUserUpdateBusinessObject(req, 
						new ObjectId(Integer.parseInt(rowset.getString(ResourceRateDef.FLD_ResourceId))), 
						rowset, wbsContextId);
			}
			else
			{
				return super.canUserUpdateBusinessObject(req, null, rowset, wbsContextId);
			}
		}
		catch(Exception e)
		{
			// Any failure, such as a non-numeric id in parseInt or a row set error, denies the
			// update instead of propagating.
			return false;
		}
	}
}
