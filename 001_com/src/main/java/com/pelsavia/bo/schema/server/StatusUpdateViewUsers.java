/*
 * Typed wrapper over a BusinessObject record defined by
 * StatusUpdateViewUsersDef.STATUSUPDATEVIEWUSERS_DEF that holds two ObjectId slots: slot 0 for the
 * status update view id and slot 1 for the user id. Each setter and its getter use the same slot
 * through the inherited setIdField and getIdField.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StatusUpdateViewUsersDef;
import com.pelsavia.common.value.ObjectId;

public class StatusUpdateViewUsers extends BusinessObject
{
    public StatusUpdateViewUsers()
        throws PhoenixException
    {
        super(StatusUpdateViewUsersDef.STATUSUPDATEVIEWUSERS_DEF, null);
    }

    /**
     * Forwards the caller's id with the same definition used by the no-argument constructor.
     */
    public StatusUpdateViewUsers(ObjectId objID)
        throws PhoenixException
    {
        super(StatusUpdateViewUsersDef.STATUSUPDATEVIEWUSERS_DEF, objID);
    }    
    
// Setters
    public void setStatusUpdateViewId(ObjectId statusUpdateViewId)
        throws PhoenixException
    {
      setIdField(0, statusUpdateViewId);
    }
    
    public void setUserId(ObjectId userId)
        throws PhoenixException
    {
      setIdField(1, userId);
    }
    
// Getters
    public ObjectId getStatusUpdateViewId()
        throws PhoenixException
    {
      return getIdField(0);
    }
    
    public ObjectId getUserId()
        throws PhoenixException
    {
      return getIdField(1);
    }
}
