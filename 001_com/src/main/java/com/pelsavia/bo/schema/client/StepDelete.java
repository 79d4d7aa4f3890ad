package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.StepDeleteDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side record of a step deletion request. Slots 0 to 3 and slot 6 are writable. WbsId,
 * TransactionDate and the request-user fields are exposed only through getters. The setter indexes
 * must match StepDeleteDef's field order.
 */
public class StepDelete 
    extends BusinessObject 
    implements Serializable
{

    /**
     * Changing this value makes instances serialized under the current value fail to deserialize.
     */
    private static final long serialVersionUID = -1180321103519L;

    /**
     * Creates a new, unsaved object in the session, since no object id is given.
     */
    public StepDelete( PSessionCommands session ) 
        throws PhoenixException
    {
        // The null object id marks this as a new record.
        super( session, StepDeleteDef.STEPDELETE_DEF, null );
    }

    /**
     * No-argument constructor for serialization. The session and definition stay unset until the
     * state is restored.
     */
    public StepDelete () 
    {
    }

    /**
     * Binds to the existing record identified by objID in the given session.
     */
    public StepDelete (
        PSessionCommands session,
        ObjectId objID )
        throws PhoenixException
    {
        // Uses the same definition as the other constructor, so field slots agree.
        super( session, StepDeleteDef.STEPDELETE_DEF, objID );
    }

    /**
     * Delegates to BusinessObject with this class's definition.
     */
    public static String addIconFieldNames(String selectFields) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(StepDeleteDef.STEPDELETE_DEF, selectFields);
    }
    

    /**
     * Method to set the value of field TransactionId.
     *
     * @param transactionId The value of field TransactionId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setTransactionId(String transactionId) throws PhoenixException {setValue(0, transactionId);}

    /**
     * Method to set the value of field ActivityId.
     *
     * @param activityId The value of field ActivityId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setActivityId(String activityId) throws PhoenixException {setValue(1, activityId);}

    /**
     * Method to set the value of field ActivityStepId.
     *
     * @param activityStepId The value of field ActivityStepId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setActivityStepId(String activityStepId) throws PhoenixException {setValue(2, activityStepId);}

    /**
     * Method to set the value of field ProjectId.
     *
     * @param projectId The value of field ProjectId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setProjectId(String projectId) throws PhoenixException {setValue(3, projectId);}

    /**
     * Method to set the value of field StepName.
     *
     * @param stepName The value of field StepName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setStepName(String stepName) throws PhoenixException {setValue(6, stepName);}

    /**
     * Method to get the value of field TransactionId.
     *
     * @return The value of field TransactionId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getTransactionId() throws PhoenixException {return getValue(StepDeleteDef.FLD_TransactionId);}

    /**
     * Method to get the value of field ActivityId.
     *
     * @return The value of field ActivityId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getActivityId() throws PhoenixException {return getValue(StepDeleteDef.FLD_ActivityId);}

    /**
     * Method to get the value of field ActivityStepId.
     *
     * @return The value of field ActivityStepId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getActivityStepId() throws PhoenixException {return getValue(StepDeleteDef.FLD_ActivityStepId);}

    /**
     * Method to get the value of field ProjectId.
     *
     * @return The value of field ProjectId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getProjectId() throws PhoenixException {return getValue(StepDeleteDef.FLD_ProjectId);}

    /**
     * Method to get the value of field WbsId.
     *
     * @return The value of field WbsId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getWbsId() throws PhoenixException {return getValue(StepDeleteDef.FLD_WbsId);}

    /**
     * Method to get the value of field TransactionDate.
     *
     * @return The value of field TransactionDate.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getTransactionDate() throws PhoenixException {return getValue(StepDeleteDef.FLD_TransactionDate);}

    /**
     * Method to get the value of field StepName.
     *
     * @return The value of field StepName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getStepName() throws PhoenixException {return getValue(StepDeleteDef.FLD_StepName);}

    /**
     * Method to get the value of field RequestUserId.
     *
     * @return The value of field RequestUserId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getRequestUserId() throws PhoenixException {return getValue(StepDeleteDef.FLD_RequestUserId);}

    /**
     * Method to get the value of field RequestUserName.
     *
     * @return The value of field RequestUserName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getRequestUserName() throws PhoenixException {return getValue(StepDeleteDef.FLD_RequestUserName);}

    /**
     * Method to get the value of field RequestUserActualName.
     *
     * @return The value of field RequestUserActualName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getRequestUserActualName() throws PhoenixException {return getValue(StepDeleteDef.FLD_RequestUserActualName);}

    /**
     * Method to get the value of field RequestUserEmail.
     *
     * @return The value of field RequestUserEmail.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getRequestUserEmail() throws PhoenixException {return getValue(StepDeleteDef.FLD_RequestUserEmail);}

}
