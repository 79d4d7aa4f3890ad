/*
 * Typed wrapper over a BusinessObject record defined by StepUpdateDef.STEPUPDATE_DEF with slots 0
 * to 30. Setters write the ids in slots 0 to 3, the approval status in slot 6, the reviewer,
 * pending and override values in slots 15 to 19, and the held, rejection, resubmission, creator
 * and all-data values in slots 23 to 29. Slots 4, 5, 7 to 14, 20 to 22 and 30 have getters only.
 * They hold the WBS id, transaction date, request and approval users, approval date, activity step
 * percent and name, sequence number, and the updated-since-held flag.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.ApprovalStatus;

import java.sql.Date;

public class StepUpdate extends BusinessObject
{
    public StepUpdate()
        throws PhoenixException
    {
        super(StepUpdateDef.STEPUPDATE_DEF, null);
    }

    public StepUpdate(ObjectId objID)
        throws PhoenixException
    {
        super(StepUpdateDef.STEPUPDATE_DEF, objID);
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
    
    public void setApprovalStatus(ApprovalStatus approvalStatus)
        throws PhoenixException
    {
      // Rejects both null and ApprovalStatus.NULL with a PhoenixException before converting to
      // text, the same rule StepCreate applies. Here the value goes to slot 6 instead of 9.
      if (approvalStatus == null || approvalStatus == ApprovalStatus.NULL)
        throw new PhoenixException("ApprovalStatus cannot be null.");
     
      setStringField(6, approvalStatus.toString());
    }
    
    public void setReviewerUserId(String reviewerUserId)
        throws PhoenixException
    {
      // Reviewer user id is stored and returned as a String in slot 15. The other user ids in this
      // record are ObjectId slots read with getIdField.
      setStringField(15, reviewerUserId);
    }
    
    public void setPendingPercentComplete(Percent pendingPercentComplete)
        throws PhoenixException
    {
      // Pending and override values come in pairs: percent complete in slots 16 and 17, and step
      // name in slots 18 and 19. getActivityStepPercentComplete and getActivityStepName read slots
      // 20 and 21, which have no setters here.
      setPercent(16, pendingPercentComplete);
    }
    
    public void setOverridePercentComplete(Percent overridePercentComplete)
        throws PhoenixException
    {
      setPercent(17, overridePercentComplete);
    }
    
    public void setPendingStepName(String pendingStepName)
        throws PhoenixException
    {
      setStringField(18, pendingStepName);
    }
    
    public void setOverrideStepName(String overrideStepName)
        throws PhoenixException
    {
      setStringField(19, overrideStepName);
    }
    
    public void setHeldDate(java.sql.Date heldDate)
        throws PhoenixException
    {
      // Dates in slots 23, 27 and 28 are java.sql.Date values, written with setDate and read with
      // getDate on the same slot.
      setDate(23, heldDate);
    }
    
    public void setRejectedBy(String rejectedBy)
        throws PhoenixException
    {
      setStringField(24, rejectedBy);
    }
    
    public void setResubmittedBy(String resubmittedBy)
        throws PhoenixException
    {
      setStringField(25, resubmittedBy);
    }
    
    public void setCreateUser(String createUser)
        throws PhoenixException
    {
      setStringField(26, createUser);
    }
    
    public void setRejectedDate(java.sql.Date rejectedDate)
        throws PhoenixException
    {
      setDate(27, rejectedDate);
    }
    
    public void setResubmittedDate(java.sql.Date resubmittedDate)
        throws PhoenixException
    {
      setDate(28, resubmittedDate);
    }
    
    public void setAllData(LongString allData)
        throws PhoenixException
    {
      // Slot 29 is the record's only LongString slot and is passed whole through setLongString.
      setLongString(29, allData);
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
    
    /**
     * Slot 5 is read-only in this class and comes back as java.sql.Date.
     */
    public Date getTransactionDate()
        throws PhoenixException
    {
      return getDate(5);
    }
    
    public ApprovalStatus getApprovalStatus()
        throws PhoenixException
    {
      String sType = getString(6);
      // The approval status text from slot 6 is turned back into the enum by
      // ApprovalStatus.getApprovalStatus.
      return ApprovalStatus.getApprovalStatus(sType);
    }
    
    public ObjectId getRequestUserId()
        throws PhoenixException
    {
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
    
    public ObjectId getApprovalUserId()
        throws PhoenixException
    {
      // Approval user id, names and approval date in slots 11 to 14 have getters only in this
      // class.
      return getIdField(11);
    }
    
    public String getApprovalUserName()
        throws PhoenixException
    {
      return getString(12);
    }
    
    public String getApprovalUserActualName()
        throws PhoenixException
    {
      return getString(13);
    }
    
    public Date getApprovalDate()
        throws PhoenixException
    {
      return getDate(14);
    }
        
    public String getReviewerUserId()
        throws PhoenixException
    {
      return getString(15);
    }
    
    public Percent getPendingPercentComplete()
        throws PhoenixException
    {
      return getPercent(16);
    }
    
    public Percent getOverridePercentComplete()
        throws PhoenixException
    {
      return getPercent(17);
    }
    
    public String getPendingStepName()
        throws PhoenixException
    {
      return getString(18);
    }
    
    public String getOverrideStepName()
        throws PhoenixException
    {
      return getString(19);
    }
    
    public Percent getActivityStepPercentComplete()
        throws PhoenixException
    {
      return getPercent(20);
    }
    
    public String getActivityStepName()
        throws PhoenixException
    {
      return getString(21);
    }
    
    public int getSequenceNum()
        throws PhoenixException
    {
      // Sequence number is an int slot with no setter in this class.
      return getInt(22);
    }
    
    public java.sql.Date getHeldDate()
        throws PhoenixException
    {
      return getDate(23);
    }
    
    public String getRejectedBy()
        throws PhoenixException
    {
      return getString(24);
    }
    
    public String getResubmittedBy()
        throws PhoenixException
    {
      return getString(25);
    }
    
    public String getCreateUser()
        throws PhoenixException
    {
      return getString(26);
    }
    
    public java.sql.Date getRejectedDate()
        throws PhoenixException
    {
      return getDate(27);
    }
    
    public java.sql.Date getResubmittedDate()
        throws PhoenixException
    {
      return getDate(28);
    }
    
    public LongString getAllData()
        throws PhoenixException
    {
      return getLongString(29);
    }
    
    public boolean getUpdatedSinceHeld()
        throws PhoenixException
    {
      // Slot 30 is the only boolean slot in this record, and no setter in this class writes it.
      return getBoolean(30);
    }
}
