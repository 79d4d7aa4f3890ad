package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <p>
 * The ActivityUpdate Business Object represents a single ActivityUpdate object stored and 
 * persisted in the Primavera Hub.
 * </p>
 * @see ActivityUpdateDef
 */
public class ActivityUpdate extends BusinessObject implements Serializable
{
   /**
	 * Constant needed for serialization of generated objects.
	 */
	private static final long serialVersionUID = 4531623314880757464L;

   /**
    * Creates a new ActivityUpdate Business Object.
    * @param session the valid session to use for client-server communications with the Primavera Hub. (required)
    * @throws PhoenixException if any unexpected error occurs or an error occurs during the client-server communications
    */
   public ActivityUpdate(PSessionCommands session) throws PhoenixException
   {
      // A null ObjectId is passed so that a new ActivityUpdate is built against ActivityUpdateDef
      // rather than one being loaded from the Hub; the two-argument constructor below is the one
      // that retrieves.
      super(session, ActivityUpdateDef.ACTIVITYUPDATE_DEF, null);
   }

   /**
    * Creates an empty ActivityUpdate Business Object without a session.
    */
   public ActivityUpdate()
   {
      // No session and no definition are passed, so this instance holds neither until the
      // superclass supplies them; the accessors below all rely on state the superclass keeps.
      super();
   }
   
   /**
    * Creates a new ActivityUpdate Business Object retrieving the data from the Primavera Hub for the 
    * requested ActivityUpdate.
    * @param session the valid session to use for client-server communications with the Primavera Hub. (required)
    * @param objID  the unique Primavera Hub ObjectId of the ActivityUpdate we want to retrieve. (required)
    * @throws PhoenixException if any unexpected error occurs or an error occurs during the client-server communications
    */
   public ActivityUpdate(PSessionCommands session, ObjectId objID) throws PhoenixException
   {
      // The same definition is used as for a new object, so a loaded ActivityUpdate and a created
      // one read and write through identical field slots.
      super(session, ActivityUpdateDef.ACTIVITYUPDATE_DEF, objID);
   }

  /**
    * Adds the iconfield names to the fieldnames option set
    * @param fieldNames the option set containing the list of field names (required)
    * @return the fieldnames option set
    * @throws PhoenixException if any unexpected error occurs
    */
   public static String addIconFieldNames(String fieldNames) throws PhoenixException
   {
      // Delegates with this class's definition so that the icon field names added are the ones
      // ActivityUpdateDef declares, not those of another Business Object.
      return BusinessObject.addIconFieldNames(ActivityUpdateDef.ACTIVITYUPDATE_DEF, fieldNames);
   }


   /**
    * This method is deprecated.
    * TransactionId setter
    * @param transactionId the TransactionId to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setTransactionId(String transactionId) throws PhoenixException
   {
     // Setters address fields by position while getters use the named FLD_ constants of
     // ActivityUpdateDef. Position 0 has to stay the TransactionId slot, or this setter and
     // getTransactionId will refer to different fields.
     setValue(0, transactionId);
   }

   /**
    * This method is deprecated.
    * ActivityId setter
    * @param activityId the ActivityId to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setActivityId(String activityId) throws PhoenixException
   {
     // Position 1 is paired with getActivityId; the two stay consistent only while the field order
     // in ActivityUpdateDef is unchanged.
     setValue(1, activityId);
   }

   /**
    * This method is deprecated.
    * ProjectId setter
    * @param projectId the ProjectId to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setProjectId(String projectId) throws PhoenixException
   {
     // The index jumps from 1 to 3 because position 2 has no setter here; getWbsId reads a field
     // that this class never writes, and it may sit in that slot.
     setValue(3, projectId);
   }

   /**
    * ApprovalStatus setter
    * @param approvalStatus the ApprovalStatus to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setApprovalStatus(String approvalStatus) throws PhoenixException
   {
     // Positions 4 and 5 are skipped as well. getActivityType and getTransactionDate have no
     // matching setters, so those values are read-only through this class.
     setValue(6, approvalStatus);
   }

   /**
    * OverrideRemainingDuration setter
    * @param overrideRemainingDuration the OverrideRemainingDuration to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setOverrideRemainingDuration(String overrideRemainingDuration) throws PhoenixException
   {
     // From here to position 32 the indices are contiguous and alternate between Override and
     // Pending fields. A field inserted into the definition would shift every later setter by one,
     // while the named getters would keep working.
     setValue(7, overrideRemainingDuration);
   }

   /**
    * PendingRemainingDuration setter
    * @param pendingRemainingDuration the PendingRemainingDuration to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setPendingRemainingDuration(String pendingRemainingDuration) throws PhoenixException
   {
     // Position 8 is the Pending counterpart of the Override value written at position 7.
     setValue(8, pendingRemainingDuration);
   }

   /**
    * OverrideActualStart setter
    * @param overrideActualStart the OverrideActualStart to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setOverrideActualStart(String overrideActualStart) throws PhoenixException
   {
     // Even and odd positions do not map consistently to Override or Pending. Position 9 is
     // Override here, while position 8 above was Pending, so check each index individually.
     setValue(9, overrideActualStart);
   }

   /**
    * PendingActualStart setter
    * @param pendingActualStart the PendingActualStart to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setPendingActualStart(String pendingActualStart) throws PhoenixException
   {
     setValue(10, pendingActualStart);
   }

   /**
    * OverrideActualFinish setter
    * @param overrideActualFinish the OverrideActualFinish to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setOverrideActualFinish(String overrideActualFinish) throws PhoenixException
   {
     setValue(11, overrideActualFinish);
   }

   /**
    * PendingActualFinish setter
    * @param pendingActualFinish the PendingActualFinish to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setPendingActualFinish(String pendingActualFinish) throws PhoenixException
   {
     setValue(12, pendingActualFinish);
   }

   /**
    * PendingPercentComplete setter
    * @param pendingPercentComplete the PendingPercentComplete to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setPendingPercentComplete(String pendingPercentComplete) throws PhoenixException
   {
     // The order flips at this point: Pending is at 13 and Override at 14, the reverse of the
     // duration, start and finish pairs above.
     setValue(13, pendingPercentComplete);
   }

   /**
    * OverridePercentComplete setter
    * @param overridePercentComplete the OverridePercentComplete to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setOverridePercentComplete(String overridePercentComplete) throws PhoenixException
   {
     setValue(14, overridePercentComplete);
   }

   /**
    * PendingActualLaborUnits setter
    * @param pendingActualLaborUnits the PendingActualLaborUnits to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setPendingActualLaborUnits(String pendingActualLaborUnits) throws PhoenixException
   {
     setValue(15, pendingActualLaborUnits);
   }

   /**
    * OverrideActualLaborUnits setter
    * @param overrideActualLaborUnits the OverrideActualLaborUnits to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setOverrideActualLaborUnits(String overrideActualLaborUnits) throws PhoenixException
   {
     setValue(16, overrideActualLaborUnits);
   }

   /**
    * PendingActualNonLaborUnits setter
    * @param pendingActualNonLaborUnits the PendingActualNonLaborUnits to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setPendingActualNonLaborUnits(String pendingActualNonLaborUnits) throws PhoenixException
   {
     setValue(17, pendingActualNonLaborUnits);
   }

   /**
    * OverrideActualNonLaborUnits setter
    * @param overrideActualNonLaborUnits the OverrideActualNonLaborUnits to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setOverrideActualNonLaborUnits(String overrideActualNonLaborUnits) throws PhoenixException
   {
     setValue(18, overrideActualNonLaborUnits);
   }

   /**
    * PendingRemainingLaborUnits setter
    * @param pendingRemainingLaborUnits the PendingRemainingLaborUnits to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setPendingRemainingLaborUnits(String pendingRemainingLaborUnits) throws PhoenixException
   {
     setValue(19, pendingRemainingLaborUnits);
   }

   /**
    * OverrideRemainingLaborUnits setter
    * @param overrideRemainingLaborUnits the OverrideRemainingLaborUnits to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setOverrideRemainingLaborUnits(String overrideRemainingLaborUnits) throws PhoenixException
   {
     setValue(20, overrideRemainingLaborUnits);
   }

   /**
    * PendingRemainingNonLaborUnits setter
    * @param pendingRemainingNonLaborUnits the PendingRemainingNonLaborUnits to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setPendingRemainingNonLaborUnits(String pendingRemainingNonLaborUnits) throws PhoenixException
   {
     setValue(21, pendingRemainingNonLaborUnits);
   }

   /**
    * OverrideRemainingNonLaborUnits setter
    * @param overrideRemainingNonLaborUnits the OverrideRemainingNonLaborUnits to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setOverrideRemainingNonLaborUnits(String overrideRemainingNonLaborUnits) throws PhoenixException
   {
     setValue(22, overrideRemainingNonLaborUnits);
   }

   /**
    * PendingExpectedFinish setter
    * @param pendingExpectedFinish the PendingExpectedFinish to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setPendingExpectedFinish(String pendingExpectedFinish) throws PhoenixException
   {
     setValue(23, pendingExpectedFinish);
   }

   /**
    * OverrideExpectedFinish setter
    * @param overrideExpectedFinish the OverrideExpectedFinish to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setOverrideExpectedFinish(String overrideExpectedFinish) throws PhoenixException
   {
     setValue(24, overrideExpectedFinish);
   }

   /**
    * PendingSuspendDate setter
    * @param pendingSuspendDate the PendingSuspendDate to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setPendingSuspendDate(String pendingSuspendDate) throws PhoenixException
   {
     setValue(25, pendingSuspendDate);
   }

   /**
    * OverrideSuspendDate setter
    * @param overrideSuspendDate the OverrideSuspendDate to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setOverrideSuspendDate(String overrideSuspendDate) throws PhoenixException
   {
     setValue(26, overrideSuspendDate);
   }

   /**
    * PendingResumeDate setter
    * @param pendingResumeDate the PendingResumeDate to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setPendingResumeDate(String pendingResumeDate) throws PhoenixException
   {
     setValue(27, pendingResumeDate);
   }

   /**
    * OverrideResumeDate setter
    * @param overrideResumeDate the OverrideResumeDate to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setOverrideResumeDate(String overrideResumeDate) throws PhoenixException
   {
     setValue(28, overrideResumeDate);
   }

   /**
    * PendingConstraintType setter
    * @param pendingConstraintType the PendingConstraintType to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setPendingConstraintType(String pendingConstraintType) throws PhoenixException
   {
     setValue(29, pendingConstraintType);
   }

   /**
    * OverrideConstraintType setter
    * @param overrideConstraintType the OverrideConstraintType to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setOverrideConstraintType(String overrideConstraintType) throws PhoenixException
   {
     setValue(30, overrideConstraintType);
   }

   /**
    * PendingConstraintDate setter
    * @param pendingConstraintDate the PendingConstraintDate to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setPendingConstraintDate(String pendingConstraintDate) throws PhoenixException
   {
     setValue(31, pendingConstraintDate);
   }

   /**
    * OverrideConstraintDate setter
    * @param overrideConstraintDate the OverrideConstraintDate to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setOverrideConstraintDate(String overrideConstraintDate) throws PhoenixException
   {
     setValue(32, overrideConstraintDate);
   }

   /**
    * ApprovalUserId setter
    * @param approvalUserId the ApprovalUserId to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setApprovalUserId(String approvalUserId) throws PhoenixException
   {
     // The index jumps from 32 to 38. getRequestUserId, getCalendarId, getRequestUserName,
     // getRequestUserActualName and getRequestUserEmail have no setters, so these request fields
     // are read-only through this class.
     setValue(38, approvalUserId);
   }

   /**
    * ApprovalUserName setter
    * @param approvalUserName the ApprovalUserName to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setApprovalUserName(String approvalUserName) throws PhoenixException
   {
     setValue(39, approvalUserName);
   }

   /**
    * ReviewerUserId setter
    * @param reviewerUserId the ReviewerUserId to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setReviewerUserId(String reviewerUserId) throws PhoenixException
   {
     // The index jumps from 39 to 43. getApprovalUserActualName, getApprovalDate and
     // getActivityOwnerUserId have no setters in this class.
     setValue(43, reviewerUserId);
   }

   /**
    * HeldDate setter
    * @param heldDate the HeldDate to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setHeldDate(String heldDate) throws PhoenixException
   {
     setValue(44, heldDate);
   }

   /**
    * RejectedBy setter
    * @param rejectedBy the RejectedBy to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setRejectedBy(String rejectedBy) throws PhoenixException
   {
     setValue(45, rejectedBy);
   }

   /**
    * ResubmittedBy setter
    * @param resubmittedBy the ResubmittedBy to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setResubmittedBy(String resubmittedBy) throws PhoenixException
   {
     setValue(46, resubmittedBy);
   }

   /**
    * RejectedDate setter
    * @param rejectedDate the RejectedDate to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setRejectedDate(String rejectedDate) throws PhoenixException
   {
     setValue(47, rejectedDate);
   }

   /**
    * ResubmittedDate setter
    * @param resubmittedDate the ResubmittedDate to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setResubmittedDate(String resubmittedDate) throws PhoenixException
   {
     setValue(48, resubmittedDate);
   }

   /**
    * AllData setter
    * @param allData the AllData to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setAllData(String allData) throws PhoenixException
   {
     setValue(49, allData);
   }

   /**
    * CreateUser setter
    * @param createUser the CreateUser to set. (required)
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public void setCreateUser(String createUser) throws PhoenixException
   {
     // Position 50 is the last writable slot. getUpdatedSinceHeld reads a field with no setter.
     setValue(50, createUser);
   }


   /**
    * TransactionId getter
    * @return The TransactionId field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getTransactionId() throws PhoenixException
   {
      // Getters go through the named field constants, so they do not depend on the positional
      // indices used by the setters.
      return getValue(ActivityUpdateDef.FLD_TransactionId);
   }

   /**
    * ActivityId getter
    * @return The ActivityId field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getActivityId() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_ActivityId);
   }

   /**
    * WbsId getter
    * @return The WbsId field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getWbsId() throws PhoenixException
   {
      // This value is read-only here, because no setter writes it.
      return getValue(ActivityUpdateDef.FLD_WbsId);
   }

   /**
    * ProjectId getter
    * @return The ProjectId field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getProjectId() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_ProjectId);
   }

   /**
    * ActivityType getter
    * @return The ActivityType field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getActivityType() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_ActivityType);
   }

   /**
    * TransactionDate getter
    * @return The TransactionDate field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getTransactionDate() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_TransactionDate);
   }

   /**
    * ApprovalStatus getter
    * @return The ApprovalStatus field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getApprovalStatus() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_ApprovalStatus);
   }

   /**
    * OverrideRemainingDuration getter
    * @return The OverrideRemainingDuration field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getOverrideRemainingDuration() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_OverrideRemainingDuration);
   }

   /**
    * PendingRemainingDuration getter
    * @return The PendingRemainingDuration field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getPendingRemainingDuration() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_PendingRemainingDuration);
   }

   /**
    * OverrideActualStart getter
    * @return The OverrideActualStart field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getOverrideActualStart() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_OverrideActualStart);
   }

   /**
    * PendingActualStart getter
    * @return The PendingActualStart field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getPendingActualStart() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_PendingActualStart);
   }

   /**
    * OverrideActualFinish getter
    * @return The OverrideActualFinish field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getOverrideActualFinish() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_OverrideActualFinish);
   }

   /**
    * PendingActualFinish getter
    * @return The PendingActualFinish field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getPendingActualFinish() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_PendingActualFinish);
   }

   /**
    * PendingPercentComplete getter
    * @return The PendingPercentComplete field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getPendingPercentComplete() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_PendingPercentComplete);
   }

   /**
    * OverridePercentComplete getter
    * @return The OverridePercentComplete field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getOverridePercentComplete() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_OverridePercentComplete);
   }

   /**
    * PendingActualLaborUnits getter
    * @return The PendingActualLaborUnits field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getPendingActualLaborUnits() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_PendingActualLaborUnits);
   }

   /**
    * OverrideActualLaborUnits getter
    * @return The OverrideActualLaborUnits field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getOverrideActualLaborUnits() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_OverrideActualLaborUnits);
   }

   /**
    * PendingActualNonLaborUnits getter
    * @return The PendingActualNonLaborUnits field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getPendingActualNonLaborUnits() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_PendingActualNonLaborUnits);
   }

   /**
    * OverrideActualNonLaborUnits getter
    * @return The OverrideActualNonLaborUnits field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getOverrideActualNonLaborUnits() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_OverrideActualNonLaborUnits);
   }

   /**
    * PendingRemainingLaborUnits getter
    * @return The PendingRemainingLaborUnits field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getPendingRemainingLaborUnits() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_PendingRemainingLaborUnits);
   }

   /**
    * OverrideRemainingLaborUnits getter
    * @return The OverrideRemainingLaborUnits field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getOverrideRemainingLaborUnits() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_OverrideRemainingLaborUnits);
   }

   /**
    * PendingRemainingNonLaborUnits getter
    * @return The PendingRemainingNonLaborUnits field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getPendingRemainingNonLaborUnits() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_PendingRemainingNonLaborUnits);
   }

   /**
    * OverrideRemainingNonLaborUnits getter
    * @return The OverrideRemainingNonLaborUnits field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getOverrideRemainingNonLaborUnits() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_OverrideRemainingNonLaborUnits);
   }

   /**
    * PendingExpectedFinish getter
    * @return The PendingExpectedFinish field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getPendingExpectedFinish() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_PendingExpectedFinish);
   }

   /**
    * OverrideExpectedFinish getter
    * @return The OverrideExpectedFinish field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getOverrideExpectedFinish() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_OverrideExpectedFinish);
   }

   /**
    * PendingSuspendDate getter
    * @return The PendingSuspendDate field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getPendingSuspendDate() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_PendingSuspendDate);
   }

   /**
    * OverrideSuspendDate getter
    * @return The OverrideSuspendDate field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getOverrideSuspendDate() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_OverrideSuspendDate);
   }

   /**
    * PendingResumeDate getter
    * @return The PendingResumeDate field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getPendingResumeDate() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_PendingResumeDate);
   }

   /**
    * OverrideResumeDate getter
    * @return The OverrideResumeDate field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getOverrideResumeDate() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_OverrideResumeDate);
   }

   /**
    * PendingConstraintType getter
    * @return The PendingConstraintType field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getPendingConstraintType() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_PendingConstraintType);
   }

   /**
    * OverrideConstraintType getter
    * @return The OverrideConstraintType field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getOverrideConstraintType() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_OverrideConstraintType);
   }

   /**
    * PendingConstraintDate getter
    * @return The PendingConstraintDate field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getPendingConstraintDate() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_PendingConstraintDate);
   }

   /**
    * OverrideConstraintDate getter
    * @return The OverrideConstraintDate field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getOverrideConstraintDate() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_OverrideConstraintDate);
   }

   /**
    * RequestUserId getter
    * @return The RequestUserId field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getRequestUserId() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_RequestUserId);
   }

   /**
    * CalendarId getter
    * @return The CalendarId field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getCalendarId() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_CalendarId);
   }

   /**
    * RequestUserName getter
    * @return The RequestUserName field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getRequestUserName() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_RequestUserName);
   }

   /**
    * RequestUserActualName getter
    * @return The RequestUserActualName field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getRequestUserActualName() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_RequestUserActualName);
   }

   /**
    * RequestUserEmail getter
    * @return The RequestUserEmail field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getRequestUserEmail() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_RequestUserEmail);
   }

   /**
    * ApprovalUserId getter
    * @return The ApprovalUserId field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getApprovalUserId() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_ApprovalUserId);
   }

   /**
    * ApprovalUserName getter
    * @return The ApprovalUserName field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getApprovalUserName() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_ApprovalUserName);
   }

   /**
    * ApprovalUserActualName getter
    * @return The ApprovalUserActualName field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getApprovalUserActualName() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_ApprovalUserActualName);
   }

   /**
    * ApprovalDate getter
    * @return The ApprovalDate field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getApprovalDate() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_ApprovalDate);
   }

   /**
    * ActivityOwnerUserId getter
    * @return The ActivityOwnerUserId field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getActivityOwnerUserId() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_ActivityOwnerUserId);
   }

   /**
    * ReviewerUserId getter
    * @return The ReviewerUserId field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getReviewerUserId() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_ReviewerUserId);
   }

   /**
    * HeldDate getter
    * @return The HeldDate field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getHeldDate() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_HeldDate);
   }

   /**
    * RejectedBy getter
    * @return The RejectedBy field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getRejectedBy() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_RejectedBy);
   }

   /**
    * ResubmittedBy getter
    * @return The ResubmittedBy field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getResubmittedBy() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_ResubmittedBy);
   }

   /**
    * RejectedDate getter
    * @return The RejectedDate field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getRejectedDate() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_RejectedDate);
   }

   /**
    * ResubmittedDate getter
    * @return The ResubmittedDate field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getResubmittedDate() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_ResubmittedDate);
   }

   /**
    * AllData getter
    * @return The AllData field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getAllData() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_AllData);
   }

   /**
    * CreateUser getter
    * @return The CreateUser field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getCreateUser() throws PhoenixException
   {
      return getValue(ActivityUpdateDef.FLD_CreateUser);
   }

   /**
    * UpdatedSinceHeld getter
    * @return The UpdatedSinceHeld field value 
    * @throws PhoenixException if an unexpected error occurs 
    */
   @Deprecated
   public String getUpdatedSinceHeld() throws PhoenixException
   {
      // This is the only field after CreateUser, and nothing in this class sets it.
      return getValue(ActivityUpdateDef.FLD_UpdatedSinceHeld);
   }

}
