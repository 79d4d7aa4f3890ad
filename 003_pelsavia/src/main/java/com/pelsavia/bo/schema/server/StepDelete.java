package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StepDeleteDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Class for StepDelete Business Object
 */
public class StepDelete extends BusinessObject
{
    /**
     * Creates a new StepDelete.
     * 
     * @exception PhoenixException 
     */     
    public StepDelete() throws PhoenixException
    {
        // Index 0 is this class's own id, so every field it shares with StepCreate sits one index
        // higher. For example, activityId is 2 here but 1 there, and stepName is 7 here but 6
        // there.
        super(StepDeleteDef.STEPDELETE_DEF, null);
    }

    /**
     * Creates a StepDelete with the given ObjectId.
     * 
     * @param objID
     * @exception PhoenixException 
     */ 
    public StepDelete(final ObjectId objID) throws PhoenixException
    {
        // The given objID goes to the base constructor together with STEPDELETE_DEF.
        super(StepDeleteDef.STEPDELETE_DEF, objID);
    }

    /**
     * Sets the stepDeleteId field.
     * 
     * @param stepDeleteId the value to set
     * @exception PhoenixException
     */
    public void setStepDeleteId(final ObjectId stepDeleteId)
        throws PhoenixException
    {
        // stepDeleteId and the id in the constructor are set separately. Nothing here makes them
        // agree.
        setObjectId(0, stepDeleteId);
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
        // The transaction id is at 1 here, not 0 as in StepCreate.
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
     * Sets the stepName field.
     * 
     * @param stepName the value to set
     * @exception PhoenixException
     */
    public void setStepName(final String stepName)
        throws PhoenixException
    {
        // The index jumps from 4 to 7 because 5 (WBS id) and 6 (transaction date) are read-only
        // here.
        setString(7, stepName);
    }

    /**
     * Gets the STEP_DELETE_ID field.
     * 
     * @return the ObjectId value of the STEP_DELETE_ID field
     * @exception PhoenixException
     */
    public ObjectId getStepDeleteId()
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
        // WBS_ID has a getter only in this class.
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
     * Gets the STEP_NAME field.
     * 
     * @return the String value of the STEP_NAME field
     * @exception PhoenixException
     */
    public String getStepName()
        throws PhoenixException
    {
        return getString(7);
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
        // The request-user fields at 8 to 11 are read-only here. This class has no approval status
        // field at all.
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

}
