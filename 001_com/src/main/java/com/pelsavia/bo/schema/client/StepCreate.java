package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side record of a step creation request. Setters write by fixed slot index, while getters
 * read through StepCreateDef field constants. Slots 4 and 5 have no setter; WbsId and
 * TransactionDate are read-only here. The slot numbers must follow the definition's field order.
 */
public class StepCreate 
    extends BusinessObject 
    implements Serializable
{

    /**
     * Changing this value makes instances serialized under the current value fail to deserialize.
     */
    private static final long serialVersionUID = 9437398111265L;

    /**
     * Creates a new, unsaved object in the session, since no object id is given.
     */
    public StepCreate( PSessionCommands session ) 
        throws PhoenixException
    {
        // A null object id means no stored record is loaded.
        super( session, StepCreateDef.STEPCREATE_DEF, null );
    }

    /**
     * No-argument constructor for serialization. The session and definition are unset until the
     * state is restored.
     */
    public StepCreate () 
    {
    }

    /**
     * Binds to the existing record identified by objID in the given session.
     */
    public StepCreate (
        PSessionCommands session,
        ObjectId objID )
        throws PhoenixException
    {
        // Uses the same definition as the new-object constructor, so slot indexes agree.
        super( session, StepCreateDef.STEPCREATE_DEF, objID );
    }

    /**
     * Delegates to BusinessObject with this class's definition.
     */
    public static String addIconFieldNames(String selectFields) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(StepCreateDef.STEPCREATE_DEF, selectFields);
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
     * Method to set the value of field StepPercentComplete.
     *
     * @param stepPercentComplete The value of field StepPercentComplete.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setStepPercentComplete(String stepPercentComplete) throws PhoenixException {setValue(7, stepPercentComplete);}

    /**
     * Method to set the value of field StepWeight.
     *
     * @param stepWeight The value of field StepWeight.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setStepWeight(String stepWeight) throws PhoenixException {setValue(8, stepWeight);}

    /**
     * Method to set the value of field ApprovalStatus.
     *
     * @param approvalStatus The value of field ApprovalStatus.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setApprovalStatus(String approvalStatus) throws PhoenixException {setValue(9, approvalStatus);}

    /**
     * Method to get the value of field TransactionId.
     *
     * @return The value of field TransactionId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getTransactionId() throws PhoenixException {return getValue(StepCreateDef.FLD_TransactionId);}

    /**
     * Method to get the value of field ActivityId.
     *
     * @return The value of field ActivityId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getActivityId() throws PhoenixException {return getValue(StepCreateDef.FLD_ActivityId);}

    /**
     * Method to get the value of field ActivityStepId.
     *
     * @return The value of field ActivityStepId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getActivityStepId() throws PhoenixException {return getValue(StepCreateDef.FLD_ActivityStepId);}

    /**
     * Method to get the value of field ProjectId.
     *
     * @return The value of field ProjectId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getProjectId() throws PhoenixException {return getValue(StepCreateDef.FLD_ProjectId);}

    /**
     * Method to get the value of field WbsId.
     *
     * @return The value of field WbsId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getWbsId() throws PhoenixException {return getValue(StepCreateDef.FLD_WbsId);}

    /**
     * Method to get the value of field TransactionDate.
     *
     * @return The value of field TransactionDate.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getTransactionDate() throws PhoenixException {return getValue(StepCreateDef.FLD_TransactionDate);}

    /**
     * Method to get the value of field StepName.
     *
     * @return The value of field StepName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getStepName() throws PhoenixException {return getValue(StepCreateDef.FLD_StepName);}

    /**
     * Method to get the value of field StepPercentComplete.
     *
     * @return The value of field StepPercentComplete.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getStepPercentComplete() throws PhoenixException {return getValue(StepCreateDef.FLD_StepPercentComplete);}

    /**
     * Method to get the value of field StepWeight.
     *
     * @return The value of field StepWeight.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getStepWeight() throws PhoenixException {return getValue(StepCreateDef.FLD_StepWeight);}

    /**
     * Method to get the value of field ApprovalStatus.
     *
     * @return The value of field ApprovalStatus.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getApprovalStatus() throws PhoenixException {return getValue(StepCreateDef.FLD_ApprovalStatus);}

    /**
     * Method to get the value of field RequestUserId.
     *
     * @return The value of field RequestUserId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getRequestUserId() throws PhoenixException {return getValue(StepCreateDef.FLD_RequestUserId);}

    /**
     * Method to get the value of field RequestUserName.
     *
     * @return The value of field RequestUserName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getRequestUserName() throws PhoenixException {return getValue(StepCreateDef.FLD_RequestUserName);}

    /**
     * Method to get the value of field RequestUserActualName.
     *
     * @return The value of field RequestUserActualName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getRequestUserActualName() throws PhoenixException {return getValue(StepCreateDef.FLD_RequestUserActualName);}

    /**
     * Method to get the value of field RequestUserEmail.
     *
     * @return The value of field RequestUserEmail.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getRequestUserEmail() throws PhoenixException {return getValue(StepCreateDef.FLD_RequestUserEmail);}

}
