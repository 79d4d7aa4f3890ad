package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Update checks are made against the owning resource, not the rate itself.
 */
public class ResourceRateDAO extends ResourceAwareServerDAO<ResourceRate> 
{
  public ResourceRateDAO()
  {
    setClass(ResourceRate.class);
  }
  
  @Override
  public boolean canUserUpdateBusinessObject(PRequest req, 
                                       ObjectId objId,
                                       PrmRowSet rowset,
                                       ObjectId wbsContextId)
    throws PhoenixException
  {
    // For update, try to get the resource id from the row being updated
    try
    {
      if (rowset.columnExists(ResourceRateDef.FLD_ResourceId)) {
        // The resource id from the row replaces objId, so the check is on the owning resource.
        return super.canUserUpdateBusinessObject(req, 
                               ObjectId.fromString(rowset.getString(ResourceRateDef.FLD_ResourceId)), 
                               rowset,
                               wbsContextId);
      } else { // the row has no resource id
        // With no resource id column, the base class gets a null id.
        return super.canUserUpdateBusinessObject(req, null, rowset, wbsContextId);
      }
    }
    catch (Exception e)
    {
      // Any failure is treated as no permission
    }
    return false;
  }
  
}
