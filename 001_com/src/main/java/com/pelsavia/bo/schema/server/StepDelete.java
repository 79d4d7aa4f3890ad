/*
 * Typed wrapper over a BusinessObject record defined by StepDeleteDef.STEPDELETE_DEF with slots 0
 * to 10. Setters cover the transaction, activity, activity step and project ids in slots 0 to 3,
 * plus the step name in slot 6. The WBS id, transaction date, and the request user's id, names and
 * email in slots 4, 5 and 7 to 10 are read-only through this class. The record has no percent,
 * weight or approval status slots, so the request user fields start at slot 7 rather than 10 as in
 * StepCreate.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StepDeleteDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class StepDelete extends BusinessObject
{
    public StepDelete()
        throws PhoenixException
    {
        super(StepDeleteDef.STEPDELETE_DEF, null);
    }

    public StepDelete(ObjectId objID)
        throws PhoenixException
    {
        super(StepDeleteDef.STEPDELETE_DEF, objID);
    }    
    
// Setters
    public void setTransactionId(ObjectId transactionId)
        throws PhoenixException
    {
      setIdField(0, transactionId);
    }
    
    public void setActivityId(ObjectId activityId)
        throws PhoenixException
    {
      setIdField(1, activityId);
    }
    
    public void setActivityStepId(ObjectId activityStepId)
        throws PhoenixException
    {
      setIdField(2, activityStepId);
    }
    
    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
      setIdField(3, projectId);
    }
    
    public void setStepName(String stepName)
        throws PhoenixException
    {
      // Step name is slot 6 here, as in StepCreate, but the slots after it are numbered
      // differently in the two classes.
      setStringField(6, stepName);
    }
    
// Getters
    public ObjectId getTransactionId()
        throws PhoenixException
    {
      return getIdField(0);
    }
    
    public ObjectId getActivityId()
        throws PhoenixException
    {
      return getIdField(1);
    }
    
    public ObjectId getActivityStepId()
        throws PhoenixException
    {
      return getIdField(2);
    }
    
    public ObjectId getProjectId()
        throws PhoenixException
    {
      return getIdField(3);
    }
    
    public ObjectId getWbsId()
        throws PhoenixException
    {
      return getIdField(4);
    }
    
    public Date getTransactionDate()
        throws PhoenixException
    {
      return getDate(5);
    }
    
    public String getStepName()
        throws PhoenixException
    {
      return getString(6);
    }
    
    public ObjectId getRequestUserId()
        throws PhoenixException
    {
      // Request user fields begin at slot 7 in this record. Copying the numbers from StepCreate,
      // where they start at 10, would read the wrong slots.
      return getIdField(7);
    }
    
    public String getRequestUserName()
        throws PhoenixException
    {
      return getString(8);
    }
    
    public String getRequestUserActualName()
        throws PhoenixException
    {
      return getString(9);
    }
    
    public String getRequestUserEmail()
        throws PhoenixException
    {
      return getString(10);
    }
}
