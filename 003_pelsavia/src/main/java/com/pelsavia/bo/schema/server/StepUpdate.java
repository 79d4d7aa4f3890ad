package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.ApprovalStatus;

/**
 * Class for StepUpdate Business Object
 */
public class StepUpdate extends BusinessObject
{
    /**
     * Creates a new StepUpdate.
     * 
     * @exception PhoenixException 
     */     
    public StepUpdate() throws PhoenixException
    {
        // Layout: 0 is this class's own id, and 1 to 4 hold the same ids at the same indices as
        // StepDelete. Approval status is at 7, and the settable pending and override values are at
        // 17 to 20, with the held date at 24. Indices 5, 6, 8 to 16, 21 to 23 and 25 have getters
        // only.
        super(StepUpdateDef.STEPUPDATE_DEF, null);
    }

    /**
     * Creates a StepUpdate with the given ObjectId.
     * 
     * @param objID
     * @exception PhoenixException 
     */ 
    public StepUpdate(final ObjectId objID) throws PhoenixException
    {
        // The given objID goes to the base constructor together with STEPUPDATE_DEF.
        super(StepUpdateDef.STEPUPDATE_DEF, objID);
    }

    /**
     * Sets the stepUpdateId field.
     * 
     * @param stepUpdateId the value to set
     * @exception PhoenixException
     */
    public void setStepUpdateId(final ObjectId stepUpdateId)
        throws PhoenixException
    {
        setObjectId(0, stepUpdateId);
    }

    /**
     * Sets the transactionId field.
     * 
     * @param transactionId the value to set
     * @exception PhoenixException
     */
    public void setTransactionId(final ObjectId transactionId)
        throws PhoenixException
    {
        setObjectId(1, transactionId);
    }

    /**
     * Sets the activityId field.
     * 
     * @param activityId the value to set
     * @exception PhoenixException
     */
    public void setActivityId(final ObjectId activityId)
        throws PhoenixException
    {
        setObjectId(2, activityId);
    }

    /**
     * Sets the activityStepId field.
     * 
     * @param activityStepId the value to set
     * @exception PhoenixException
     */
    public void setActivityStepId(final ObjectId activityStepId)
        throws PhoenixException
    {
        setObjectId(3, activityStepId);
    }

    /**
     * Sets the projectId field.
     * 
     * @param projectId the value to set
     * @exception PhoenixException
     */
    public void setProjectId(final ObjectId projectId)
        throws PhoenixException
    {
        setObjectId(4, projectId);
    }

    /**
     * Sets the approvalStatus field.
     * 
     * @param approvalStatus the value to set
     * @exception PhoenixException
     */
    public void setApprovalStatus(final ApprovalStatus approvalStatus)
        throws PhoenixException
    {
        // This is the same guard as in StepCreate. Both Java null and ApprovalStatus.NULL are
        // refused before toString is called.
        if (approvalStatus == null || approvalStatus == ApprovalStatus.NULL)
        {
           throw new PhoenixException("ApprovalStatus cannot be null.");
        }
        // Approval status is at 7 here but at 9 in StepCreate. The two setters are not
        // interchangeable.
        setString(7, approvalStatus.toString());
    }

    /**
     * Sets the pendingPercentComplete field.
     * 
     * @param pendingPercentComplete the value to set
     * @exception PhoenixException
     */
    public void setPendingPercentComplete(final Percent pendingPercentComplete)
        throws PhoenixException
    {
        // Setter indices skip from 7 to 17. Indices 8 to 16 hold request, approval and reviewer
        // data that this class only reads.
        setPercent(17, pendingPercentComplete);
    }

    /**
     * Sets the overridePercentComplete field.
     * 
     * @param overridePercentComplete the value to set
     * @exception PhoenixException
     */
    public void setOverridePercentComplete(final Percent overridePercentComplete)
        throws PhoenixException
    {
        // The override percent (18) is stored independently of the pending percent (17). Nothing
        // here relates them or checks their range.
        setPercent(18, overridePercentComplete);
    }

    /**
     * Sets the pendingStepName field.
     * 
     * @param pendingStepName the value to set
     * @exception PhoenixException
     */
    public void setPendingStepName(final String pendingStepName)
        throws PhoenixException
    {
        setString(19, pendingStepName);
    }

    /**
     * Sets the overrideStepName field.
     * 
     * @param overrideStepName the value to set
     * @exception PhoenixException
     */
    public void setOverrideStepName(final String overrideStepName)
        throws PhoenixException
    {
        // The override name (20) is separate from the pending name (19) and from
        // ACTIVITY_STEP_NAME (22), which is read-only.
        setString(20, overrideStepName);
    }

    /**
     * Sets the heldDate field.
     * 
     * @param heldDate the value to set
     * @exception PhoenixException
     */
    public void setHeldDate(final java.sql.Date heldDate)
        throws PhoenixException
    {
        // Setting the held date does not touch UPDATED_SINCE_HELD at 25, which has no setter in
        // this class.
        setDate(24, heldDate);
    }

    /**
     * Gets the STEP_UPDATE_ID field.
     * 
     * @return the ObjectId value of the STEP_UPDATE_ID field
     * @exception PhoenixException
     */
    public ObjectId getStepUpdateId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Gets the TRANSACTION_ID field.
     * 
     * @return the ObjectId value of the TRANSACTION_ID field
     * @exception PhoenixException
     */
    public ObjectId getTransactionId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    /**
     * Gets the ACTIVITY_ID field.
     * 
     * @return the ObjectId value of the ACTIVITY_ID field
     * @exception PhoenixException
     */
    public ObjectId getActivityId()
        throws PhoenixException
    {
        return getObjectId(2);
    }

    /**
     * Gets the ACTIVITY_STEP_ID field.
     * 
     * @return the ObjectId value of the ACTIVITY_STEP_ID field
     * @exception PhoenixException
     */
    public ObjectId getActivityStepId()
        throws PhoenixException
    {
        return getObjectId(3);
    }

    /**
     * Gets the PROJECT_ID field.
     * 
     * @return the ObjectId value of the PROJECT_ID field
     * @exception PhoenixException
     */
    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getObjectId(4);
    }

    /**
     * Gets the WBS_ID field.
     * 
     * @return the ObjectId value of the WBS_ID field
     * @exception PhoenixException
     */
    public ObjectId getWbsId()
        throws PhoenixException
    {
        return getObjectId(5);
    }

    /**
     * Gets the TRANSACTION_DATE field.
     * 
     * @return the Date value of the TRANSACTION_DATE field
     * @exception PhoenixException
     */
    public java.sql.Date getTransactionDate()
        throws PhoenixException
    {
        return getDate(6);
    }

    /**
     * Gets the APPROVAL_STATUS field.
     * 
     * @return the ApprovalStatus value of the APPROVAL_STATUS field
     * @exception PhoenixException
     */
    public ApprovalStatus getApprovalStatus()
        throws PhoenixException
    {
        String sType = getString(7);
        // An unset or unrecognised value is mapped by ApprovalStatus.getApprovalStatus. The
        // setter's null check does not apply on reads.
        return ApprovalStatus.getApprovalStatus(sType);
    }

    /**
     * Gets the REQUEST_USER_ID field.
     * 
     * @return the ObjectId value of the REQUEST_USER_ID field
     * @exception PhoenixException
     */
    public ObjectId getRequestUserId()
        throws PhoenixException
    {
        return getObjectId(8);
    }

    /**
     * Gets the REQUEST_USER_NAME field.
     * 
     * @return the String value of the REQUEST_USER_NAME field
     * @exception PhoenixException
     */
    public String getRequestUserName()
        throws PhoenixException
    {
        return getString(9);
    }

    /**
     * Gets the REQUEST_USER_ACTUAL_NAME field.
     * 
     * @return the String value of the REQUEST_USER_ACTUAL_NAME field
     * @exception PhoenixException
     */
    public String getRequestUserActualName()
        throws PhoenixException
    {
        return getString(10);
    }

    /**
     * Gets the REQUEST_USER_EMAIL field.
     * 
     * @return the String value of the REQUEST_USER_EMAIL field
     * @exception PhoenixException
     */
    public String getRequestUserEmail()
        throws PhoenixException
    {
        return getString(11);
    }

    /**
     * Gets the APPROVAL_USER_ID field.
     * 
     * @return the ObjectId value of the APPROVAL_USER_ID field
     * @exception PhoenixException
     */
    public ObjectId getApprovalUserId()
        throws PhoenixException
    {
        return getObjectId(12);
    }

    /**
     * Gets the APPROVAL_USER_NAME field.
     * 
     * @return the String value of the APPROVAL_USER_NAME field
     * @exception PhoenixException
     */
    public String getApprovalUserName()
        throws PhoenixException
    {
        return getString(13);
    }

    /**
     * Gets the APPROVAL_USER_ACTUAL_NAME field.
     * 
     * @return the String value of the APPROVAL_USER_ACTUAL_NAME field
     * @exception PhoenixException
     */
    public String getApprovalUserActualName()
        throws PhoenixException
    {
        return getString(14);
    }

    /**
     * Gets the APPROVAL_DATE field.
     * 
     * @return the Date value of the APPROVAL_DATE field
     * @exception PhoenixException
     */
    public java.sql.Date getApprovalDate()
        throws PhoenixException
    {
        return getDate(15);
    }

    /**
     * Gets the REVIEWER_USER_ID field.
     * 
     * @return the ObjectId value of the REVIEWER_USER_ID field
     * @exception PhoenixException
     */
    public ObjectId getReviewerUserId()
        throws PhoenixException
    {
        return getObjectId(16);
    }

    /**
     * Gets the PENDING_PERCENT_COMPLETE field.
     * 
     * @return the Percent value of the PENDING_PERCENT_COMPLETE field
     * @exception PhoenixException
     */
    public Percent getPendingPercentComplete()
        throws PhoenixException
    {
        return getPercent(17);
    }

    /**
     * Gets the OVERRIDE_PERCENT_COMPLETE field.
     * 
     * @return the Percent value of the OVERRIDE_PERCENT_COMPLETE field
     * @exception PhoenixException
     */
    public Percent getOverridePercentComplete()
        throws PhoenixException
    {
        return getPercent(18);
    }

    /**
     * Gets the PENDING_STEP_NAME field.
     * 
     * @return the String value of the PENDING_STEP_NAME field
     * @exception PhoenixException
     */
    public String getPendingStepName()
        throws PhoenixException
    {
        return getString(19);
    }

    /**
     * Gets the OVERRIDE_STEP_NAME field.
     * 
     * @return the String value of the OVERRIDE_STEP_NAME field
     * @exception PhoenixException
     */
    public String getOverrideStepName()
        throws PhoenixException
    {
        return getString(20);
    }

    /**
     * Gets the ACTIVITY_STEP_PERCENT_COMPLETE field.
     * 
     * @return the Percent value of the ACTIVITY_STEP_PERCENT_COMPLETE field
     * @exception PhoenixException
     */
    public Percent getActivityStepPercentComplete()
        throws PhoenixException
    {
        // This is read-only and distinct from the pending (17) and override (18) percentages.
        return getPercent(21);
    }

    /**
     * Gets the ACTIVITY_STEP_NAME field.
     * 
     * @return the String value of the ACTIVITY_STEP_NAME field
     * @exception PhoenixException
     */
    public String getActivityStepName()
        throws PhoenixException
    {
        return getString(22);
    }

    /**
     * Gets the SEQUENCE_NUM field.
     * 
     * @return the int value of the SEQUENCE_NUM field
     * @exception PhoenixException
     */
    public int getSequenceNum()
        throws PhoenixException
    {
        // The return type is primitive int, so this method cannot report an unset slot as null.
        return getInt(23);
    }

    /**
     * Gets the HELD_DATE field.
     * 
     * @return the Date value of the HELD_DATE field
     * @exception PhoenixException
     */
    public java.sql.Date getHeldDate()
        throws PhoenixException
    {
        return getDate(24);
    }

    /**
     * Gets the UPDATED_SINCE_HELD field.
     * 
     * @return the boolean value of the UPDATED_SINCE_HELD field
     * @exception PhoenixException
     */
    public boolean getUpdatedSinceHeld()
        throws PhoenixException
    {
        // The return type is primitive boolean, so an unset slot cannot be told apart from a
        // stored value through this method.
        return getBoolean(25);
    }

}
