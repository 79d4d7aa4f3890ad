package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side record of a step update request, including its approval, rejection and resubmission
 * data. Setters use literal slot indexes 0 to 3, 6 and 15 to 29, skipping 20 to 22. The slots in
 * between, such as the approval-user fields, sequence number and original step values, are exposed
 * only through getters read by StepUpdateDef constants. Any change to the definition's field order
 * must be mirrored in these numeric indexes, or the setters would write to the wrong field.
 */
public class StepUpdate 
    extends BusinessObject 
    implements Serializable
{

    /**
     * Changing this value makes instances serialized under the current value fail to deserialize.
     */
    private static final long serialVersionUID = 1225632812746795216L;

    /**
     * Creates a new, unsaved object in the session, since no object id is given.
     */
    public StepUpdate( PSessionCommands session ) 
        throws PhoenixException
    {
        // The null object id marks this as a new record rather than a loaded one.
        super( session, StepUpdateDef.STEPUPDATE_DEF, null );
    }

    /**
     * No-argument constructor for serialization. The session and definition are unset until the
     * state is restored.
     */
    public StepUpdate () 
    {
    }

    /**
     * Binds to the existing record identified by objID in the given session.
     */
    public StepUpdate (
        PSessionCommands session,
        ObjectId objID )
        throws PhoenixException
    {
        // Uses the same definition as the new-object constructor, so literal slot indexes and FLD_
        // constants refer to the same fields whichever way the object was created.
        super( session, StepUpdateDef.STEPUPDATE_DEF, objID );
    }

    /**
     * Delegates to BusinessObject with this class's definition, so only StepUpdate fields are
     * considered.
     */
    public static String addIconFieldNames(String selectFields) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(StepUpdateDef.STEPUPDATE_DEF, selectFields);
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
     * Method to set the value of field ApprovalStatus.
     *
     * @param approvalStatus The value of field ApprovalStatus.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setApprovalStatus(String approvalStatus) throws PhoenixException {setValue(6, approvalStatus);}

    /**
     * Method to set the value of field ReviewerUserId.
     *
     * @param reviewerUserId The value of field ReviewerUserId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setReviewerUserId(String reviewerUserId) throws PhoenixException {setValue(15, reviewerUserId);}

    /**
     * Method to set the value of field PendingPercentComplete.
     *
     * @param pendingPercentComplete The value of field PendingPercentComplete.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setPendingPercentComplete(String pendingPercentComplete) throws PhoenixException {setValue(16, pendingPercentComplete);}

    /**
     * Method to set the value of field OverridePercentComplete.
     *
     * @param overridePercentComplete The value of field OverridePercentComplete.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setOverridePercentComplete(String overridePercentComplete) throws PhoenixException {setValue(17, overridePercentComplete);}

    /**
     * Method to set the value of field PendingStepName.
     *
     * @param pendingStepName The value of field PendingStepName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setPendingStepName(String pendingStepName) throws PhoenixException {setValue(18, pendingStepName);}

    /**
     * Method to set the value of field OverrideStepName.
     *
     * @param overrideStepName The value of field OverrideStepName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setOverrideStepName(String overrideStepName) throws PhoenixException {setValue(19, overrideStepName);}

    /**
     * Method to set the value of field HeldDate.
     *
     * @param heldDate The value of field HeldDate.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setHeldDate(String heldDate) throws PhoenixException {setValue(23, heldDate);}

    /**
     * Method to set the value of field RejectedBy.
     *
     * @param rejectedBy The value of field RejectedBy.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setRejectedBy(String rejectedBy) throws PhoenixException {setValue(24, rejectedBy);}

    /**
     * Method to set the value of field ResubmittedBy.
     *
     * @param resubmittedBy The value of field ResubmittedBy.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setResubmittedBy(String resubmittedBy) throws PhoenixException {setValue(25, resubmittedBy);}

    /**
     * Method to set the value of field CreateUser.
     *
     * @param createUser The value of field CreateUser.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setCreateUser(String createUser) throws PhoenixException {setValue(26, createUser);}

    /**
     * Method to set the value of field RejectedDate.
     *
     * @param rejectedDate The value of field RejectedDate.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setRejectedDate(String rejectedDate) throws PhoenixException {setValue(27, rejectedDate);}

    /**
     * Method to set the value of field ResubmittedDate.
     *
     * @param resubmittedDate The value of field ResubmittedDate.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setResubmittedDate(String resubmittedDate) throws PhoenixException {setValue(28, resubmittedDate);}

    /**
     * Method to set the value of field AllData.
     *
     * @param allData The value of field AllData.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public void setAllData(String allData) throws PhoenixException {setValue(29, allData);}

    /**
     * Method to get the value of field TransactionId.
     *
     * @return The value of field TransactionId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getTransactionId() throws PhoenixException {return getValue(StepUpdateDef.FLD_TransactionId);}

    /**
     * Method to get the value of field ActivityId.
     *
     * @return The value of field ActivityId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getActivityId() throws PhoenixException {return getValue(StepUpdateDef.FLD_ActivityId);}

    /**
     * Method to get the value of field ActivityStepId.
     *
     * @return The value of field ActivityStepId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getActivityStepId() throws PhoenixException {return getValue(StepUpdateDef.FLD_ActivityStepId);}

    /**
     * Method to get the value of field ProjectId.
     *
     * @return The value of field ProjectId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getProjectId() throws PhoenixException {return getValue(StepUpdateDef.FLD_ProjectId);}

    /**
     * Method to get the value of field WbsId.
     *
     * @return The value of field WbsId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getWbsId() throws PhoenixException {return getValue(StepUpdateDef.FLD_WbsId);}

    /**
     * Method to get the value of field TransactionDate.
     *
     * @return The value of field TransactionDate.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getTransactionDate() throws PhoenixException {return getValue(StepUpdateDef.FLD_TransactionDate);}

    /**
     * Method to get the value of field ApprovalStatus.
     *
     * @return The value of field ApprovalStatus.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getApprovalStatus() throws PhoenixException {return getValue(StepUpdateDef.FLD_ApprovalStatus);}

    /**
     * Method to get the value of field RequestUserId.
     *
     * @return The value of field RequestUserId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getRequestUserId() throws PhoenixException {return getValue(StepUpdateDef.FLD_RequestUserId);}

    /**
     * Method to get the value of field RequestUserName.
     *
     * @return The value of field RequestUserName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getRequestUserName() throws PhoenixException {return getValue(StepUpdateDef.FLD_RequestUserName);}

    /**
     * Method to get the value of field RequestUserActualName.
     *
     * @return The value of field RequestUserActualName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getRequestUserActualName() throws PhoenixException {return getValue(StepUpdateDef.FLD_RequestUserActualName);}

    /**
     * Method to get the value of field RequestUserEmail.
     *
     * @return The value of field RequestUserEmail.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getRequestUserEmail() throws PhoenixException {return getValue(StepUpdateDef.FLD_RequestUserEmail);}

    /**
     * Method to get the value of field ApprovalUserId.
     *
     * @return The value of field ApprovalUserId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getApprovalUserId() throws PhoenixException {return getValue(StepUpdateDef.FLD_ApprovalUserId);}

    /**
     * Method to get the value of field ApprovalUserName.
     *
     * @return The value of field ApprovalUserName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getApprovalUserName() throws PhoenixException {return getValue(StepUpdateDef.FLD_ApprovalUserName);}

    /**
     * Method to get the value of field ApprovalUserActualName.
     *
     * @return The value of field ApprovalUserActualName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getApprovalUserActualName() throws PhoenixException {return getValue(StepUpdateDef.FLD_ApprovalUserActualName);}

    /**
     * Method to get the value of field ApprovalDate.
     *
     * @return The value of field ApprovalDate.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getApprovalDate() throws PhoenixException {return getValue(StepUpdateDef.FLD_ApprovalDate);}

    /**
     * Method to get the value of field ReviewerUserId.
     *
     * @return The value of field ReviewerUserId.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getReviewerUserId() throws PhoenixException {return getValue(StepUpdateDef.FLD_ReviewerUserId);}

    /**
     * Method to get the value of field PendingPercentComplete.
     *
     * @return The value of field PendingPercentComplete.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getPendingPercentComplete() throws PhoenixException {return getValue(StepUpdateDef.FLD_PendingPercentComplete);}

    /**
     * Method to get the value of field OverridePercentComplete.
     *
     * @return The value of field OverridePercentComplete.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getOverridePercentComplete() throws PhoenixException {return getValue(StepUpdateDef.FLD_OverridePercentComplete);}

    /**
     * Method to get the value of field PendingStepName.
     *
     * @return The value of field PendingStepName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getPendingStepName() throws PhoenixException {return getValue(StepUpdateDef.FLD_PendingStepName);}

    /**
     * Method to get the value of field OverrideStepName.
     *
     * @return The value of field OverrideStepName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getOverrideStepName() throws PhoenixException {return getValue(StepUpdateDef.FLD_OverrideStepName);}

    /**
     * Method to get the value of field ActivityStepPercentComplete.
     *
     * @return The value of field ActivityStepPercentComplete.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getActivityStepPercentComplete() throws PhoenixException {return getValue(StepUpdateDef.FLD_ActivityStepPercentComplete);}

    /**
     * Method to get the value of field ActivityStepName.
     *
     * @return The value of field ActivityStepName.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getActivityStepName() throws PhoenixException {return getValue(StepUpdateDef.FLD_ActivityStepName);}

    /**
     * Method to get the value of field SequenceNum.
     *
     * @return The value of field SequenceNum.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getSequenceNum() throws PhoenixException {return getValue(StepUpdateDef.FLD_SequenceNum);}

    /**
     * Method to get the value of field HeldDate.
     *
     * @return The value of field HeldDate.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getHeldDate() throws PhoenixException {return getValue(StepUpdateDef.FLD_HeldDate);}

    /**
     * Method to get the value of field RejectedBy.
     *
     * @return The value of field RejectedBy.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getRejectedBy() throws PhoenixException {return getValue(StepUpdateDef.FLD_RejectedBy);}

    /**
     * Method to get the value of field ResubmittedBy.
     *
     * @return The value of field ResubmittedBy.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getResubmittedBy() throws PhoenixException {return getValue(StepUpdateDef.FLD_ResubmittedBy);}

    /**
     * Method to get the value of field CreateUser.
     *
     * @return The value of field CreateUser.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException {return getValue(StepUpdateDef.FLD_CreateUser);}

    /**
     * Method to get the value of field RejectedDate.
     *
     * @return The value of field RejectedDate.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getRejectedDate() throws PhoenixException {return getValue(StepUpdateDef.FLD_RejectedDate);}

    /**
     * Method to get the value of field ResubmittedDate.
     *
     * @return The value of field ResubmittedDate.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getResubmittedDate() throws PhoenixException {return getValue(StepUpdateDef.FLD_ResubmittedDate);}

    /**
     * Method to get the value of field AllData.
     *
     * @return The value of field AllData.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getAllData() throws PhoenixException {return getValue(StepUpdateDef.FLD_AllData);}

    /**
     * Method to get the value of field UpdatedSinceHeld.
     *
     * @return The value of field UpdatedSinceHeld.
     *
     * @throws PhoenixException If an error occurs in the server.
     */
    @Deprecated
    public String getUpdatedSinceHeld() throws PhoenixException {return getValue(StepUpdateDef.FLD_UpdatedSinceHeld);}

}
