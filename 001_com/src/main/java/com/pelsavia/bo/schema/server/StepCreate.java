/*
 * Typed wrapper over a BusinessObject record defined by StepCreateDef.STEPCREATE_DEF with slots 0
 * to 13. Setters exist only for slots 0 to 3 and 6 to 9. Slots 4, 5 and 10 to 13 (WBS id,
 * transaction date, and the request user's id, names and email) have getters only, so this class
 * can read them but not write them. Approval status in slot 9 is stored as enum text, and its
 * setter refuses null and ApprovalStatus.NULL.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.ApprovalStatus;

import java.sql.Date;

public class StepCreate extends BusinessObject
{
    public StepCreate()
        throws PhoenixException
    {
        super(StepCreateDef.STEPCREATE_DEF, null);
    }

    public StepCreate(ObjectId objID)
        throws PhoenixException
    {
        super(StepCreateDef.STEPCREATE_DEF, objID);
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
      setStringField(6, stepName);
    }
    
    public void setStepPercentComplete(Percent stepPercentComplete)
        throws PhoenixException
    {
      // Percent and FormattedDouble values go through their own typed slot accessors. The matching
      // getters read them back with getPercent and getFormattedDouble.
      setPercent(7, stepPercentComplete);
    }
    
    public void setStepWeight(FormattedDouble stepWeight)
        throws PhoenixException
    {
      setFormattedDouble(8, stepWeight);
    }
    
    public void setApprovalStatus(ApprovalStatus approvalStatus)
        throws PhoenixException
    {
      // Both a Java null and the ApprovalStatus.NULL constant are rejected with a
      // PhoenixException, so slot 9 never receives either through this setter. The check has to
      // stay ahead of the toString call, which would throw a NullPointerException on a null
      // reference.
      if (approvalStatus == null || approvalStatus == ApprovalStatus.NULL)
        throw new PhoenixException("ApprovalStatus cannot be null.");
     
      setStringField(9, approvalStatus.toString());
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
      // Returns java.sql.Date, as imported at the top of the file, not java.util.Date.
      return getDate(5);
    }
    
    public String getStepName()
        throws PhoenixException
    {
      return getString(6);
    }
    
    public Percent getStepPercentComplete()
        throws PhoenixException
    {
      return getPercent(7);
    }
    
    public FormattedDouble getStepWeight()
        throws PhoenixException
    {
      return getFormattedDouble(8);
    }
    
    public ApprovalStatus getApprovalStatus()
        throws PhoenixException
    {
      String sType = getString(9);
      // Maps the stored text back through ApprovalStatus.getApprovalStatus. The text written by
      // setApprovalStatus is the enum's toString form.
      return ApprovalStatus.getApprovalStatus(sType);
    }
    
    public ObjectId getRequestUserId()
        throws PhoenixException
    {
      return getIdField(10);
    }
    
    public String getRequestUserName()
        throws PhoenixException
    {
      return getString(11);
    }
    
    public String getRequestUserActualName()
        throws PhoenixException
    {
      return getString(12);
    }
    
    public String getRequestUserEmail()
        throws PhoenixException
    {
      return getString(13);
    }
}
