package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.ApprovalStatus;

/**
 * Class for StepCreate Business Object
 */
public class StepCreate extends BusinessObject
{
    /**
     * Creates a new StepCreate.
     * 
     * @exception PhoenixException 
     */     
    public StepCreate() throws PhoenixException
    {
        // Indices 4, 5 and 10 to 13 have getters but no setters. The WBS id, transaction date and
        // request-user fields can only be read through this class.
        super(StepCreateDef.STEPCREATE_DEF, null);
    }

    /**
     * Creates a StepCreate with the given ObjectId.
     * 
     * @param objID
     * @exception PhoenixException 
     */ 
    public StepCreate(final ObjectId objID) throws PhoenixException
    {
        // The given objID goes to the base constructor together with STEPCREATE_DEF.
        super(StepCreateDef.STEPCREATE_DEF, objID);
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
        // StepDelete and StepUpdate put their own id at index 0 and shift the shared fields up by
        // one. An index copied between these classes therefore lands on a different field.
        setObjectId(0, transactionId);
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
        setObjectId(1, activityId);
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
        setObjectId(2, activityStepId);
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
        setObjectId(3, projectId);
    }

    /**
     * Sets the stepName field.
     * 
     * @param stepName the value to set
     * @exception PhoenixException
     */
    public void setStepName(final String stepName)
        throws PhoenixException
    {
        // The index jumps from 3 to 6 because 4 and 5 are read-only in this class.
        setString(6, stepName);
    }

    /**
     * Sets the stepPercentComplete field.
     * 
     * @param stepPercentComplete the value to set
     * @exception PhoenixException
     */
    public void setStepPercentComplete(final Percent stepPercentComplete)
        throws PhoenixException
    {
        // The Percent is stored as given, with no range check in this class.
        setPercent(7, stepPercentComplete);
    }

    /**
     * Sets the stepWeight field.
     * 
     * @param stepWeight the value to set
     * @exception PhoenixException
     */
    public void setStepWeight(final FormattedDouble stepWeight)
        throws PhoenixException
    {
        // The weight is stored as a FormattedDouble unchanged. Zero or negative values are not
        // rejected here.
        setFormattedDouble(8, stepWeight);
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
        // Both a Java null and the ApprovalStatus.NULL constant are rejected. This setter never
        // writes NULL's text, and toString below never runs on a null reference.
        if (approvalStatus == null || approvalStatus == ApprovalStatus.NULL)
        {
           throw new PhoenixException("ApprovalStatus cannot be null.");
        }
        // getApprovalStatus parses this text back with ApprovalStatus.getApprovalStatus, so
        // toString and that parser must agree.
        setString(9, approvalStatus.toString());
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
        return getObjectId(0);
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
        return getObjectId(1);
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
        return getObjectId(2);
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
        return getObjectId(3);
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
        // WBS_ID is read-only here. No setter writes index 4.
        return getObjectId(4);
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
        // This returns java.sql.Date, not java.util.Date.
        return getDate(5);
    }

    /**
     * Gets the STEP_NAME field.
     * 
     * @return the String value of the STEP_NAME field
     * @exception PhoenixException
     */
    public String getStepName()
        throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Gets the STEP_PERCENT_COMPLETE field.
     * 
     * @return the Percent value of the STEP_PERCENT_COMPLETE field
     * @exception PhoenixException
     */
    public Percent getStepPercentComplete()
        throws PhoenixException
    {
        return getPercent(7);
    }

    /**
     * Gets the STEP_WEIGHT field.
     * 
     * @return the FormattedDouble value of the STEP_WEIGHT field
     * @exception PhoenixException
     */
    public FormattedDouble getStepWeight()
        throws PhoenixException
    {
        return getFormattedDouble(8);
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
        String sType = getString(9);
        // This getter does not repeat the setter's null check. How empty or unknown text is mapped
        // is decided by ApprovalStatus.getApprovalStatus.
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
        // The request-user fields at 10 to 13 have getters only in this class.
        return getObjectId(10);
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
        return getString(11);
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
        return getString(12);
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
        return getString(13);
    }

}
