/*
 * Wraps one assignment-update record as a BusinessObject bound to
 * AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF. Every setter and getter is a deprecated one-line
 * string wrapper. Setters write through setValue at numeric positions and getters read through
 * getValue with FLD_ constants, so each pair addresses one field in two ways. The fields hold
 * pending and override values for units, dates and duration, plus approval, review, hold,
 * rejection and resubmission details. Several fields, such as the transaction date and the
 * requesting user's details, have getters only.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class AssignmentUpdate extends BusinessObject
  implements Serializable
{
  /**
   * A negative serialVersionUID is legal in Java. What matters is that it stays unchanged, because
   * a different value makes deserialization of streams written with this one fail.
   */
  private static final long serialVersionUID = -6533257384663573471L;

  public AssignmentUpdate(PSessionCommands session)
    throws PhoenixException
  {
    // Passes null as the object id, where the two-argument constructor passes the caller's
    // ObjectId; both bind ASSIGNMENTUPDATE_DEF.
    super(session, AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF, null);
  }

  /**
   * Passes nothing to BusinessObject, so no session or definition is bound here; only the
   * session-taking constructors attach ASSIGNMENTUPDATE_DEF.
   */
  public AssignmentUpdate()
  {
  }

  public AssignmentUpdate(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    // Same definition as the one-argument constructor, but the record is identified by objID;
    // superclass failures surface as PhoenixException.
    super(session, AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF, objID);
  }

  public static String addIconFieldNames(String fieldNames)
    throws PhoenixException
  {
    // Overloads the two-argument BusinessObject.addIconFieldNames by fixing the definition to
    // ASSIGNMENTUPDATE_DEF, and returns the base result for fieldNames unchanged.
    return BusinessObject.addIconFieldNames(AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF, fieldNames);
  }

  @Deprecated
  public void setTransactionId(String transactionId) throws PhoenixException
  {
    // The compiler does not link these numeric positions to the FLD_ constants the getters read. A
    // setter and its same-named getter stay on one field only as long as the literal here, 0,
    // matches the definition.
    setValue(0, transactionId);
  }

  @Deprecated
  public void setAssignmentId(String assignmentId) throws PhoenixException
  {
    setValue(1, assignmentId);
  }

  @Deprecated
  public void setProjectId(String projectId) throws PhoenixException
  {
    setValue(2, projectId);
  }

  @Deprecated
  public void setApprovalStatus(String approvalStatus) throws PhoenixException
  {
    // Positions jump from 2 to 4; no setter in this class writes position 3.
    setValue(4, approvalStatus);
  }

  @Deprecated
  public void setOverrideRemainingUnits(String overrideRemainingUnits) throws PhoenixException
  {
    // Units, dates and duration come in override/pending pairs at consecutive positions, with the
    // override first, from 5 through 14. For example, remaining units use 5 for the override and 6
    // for the pending value.
    setValue(5, overrideRemainingUnits);
  }

  @Deprecated
  public void setPendingRemainingUnits(String pendingRemainingUnits) throws PhoenixException
  {
    setValue(6, pendingRemainingUnits);
  }

  @Deprecated
  public void setOverrideActualUnits(String overrideActualUnits) throws PhoenixException
  {
    setValue(7, overrideActualUnits);
  }

  @Deprecated
  public void setPendingActualUnits(String pendingActualUnits) throws PhoenixException
  {
    setValue(8, pendingActualUnits);
  }

  @Deprecated
  public void setOverrideActualStart(String overrideActualStart) throws PhoenixException
  {
    setValue(9, overrideActualStart);
  }

  @Deprecated
  public void setPendingActualStart(String pendingActualStart) throws PhoenixException
  {
    setValue(10, pendingActualStart);
  }

  @Deprecated
  public void setOverrideActualFinish(String overrideActualFinish) throws PhoenixException
  {
    setValue(11, overrideActualFinish);
  }

  @Deprecated
  public void setPendingActualFinish(String pendingActualFinish) throws PhoenixException
  {
    setValue(12, pendingActualFinish);
  }

  @Deprecated
  public void setOverrideRemainingDuration(String overrideRemainingDuration) throws PhoenixException
  {
    setValue(13, overrideRemainingDuration);
  }

  @Deprecated
  public void setPendingRemainingDuration(String pendingRemainingDuration) throws PhoenixException
  {
    setValue(14, pendingRemainingDuration);
  }

  @Deprecated
  public void setPendingRemainingFinish(String pendingRemainingFinish) throws PhoenixException
  {
    // The remaining-finish pair reverses that order, with pending at 15 and override at 16.
    // Copying the pattern from the pairs above would swap these two fields.
    setValue(15, pendingRemainingFinish);
  }

  @Deprecated
  public void setOverrideRemainingFinish(String overrideRemainingFinish) throws PhoenixException
  {
    setValue(16, overrideRemainingFinish);
  }

  @Deprecated
  public void setActivityId(String activityId) throws PhoenixException
  {
    // Positions 17 and 18 have no setter here; ActivityId is written at 19.
    setValue(19, activityId);
  }

  @Deprecated
  public void setApprovalUserId(String approvalUserId) throws PhoenixException
  {
    // ApprovalUserId uses 23 and ApprovalUserName uses 27. No setter here writes positions 20 to
    // 22, 24 to 26 or 28.
    setValue(23, approvalUserId);
  }

  @Deprecated
  public void setApprovalUserName(String approvalUserName) throws PhoenixException
  {
    setValue(27, approvalUserName);
  }

  @Deprecated
  public void setApprovalDate(String approvalDate) throws PhoenixException
  {
    setValue(29, approvalDate);
  }

  @Deprecated
  public void setReviewerUserId(String reviewerUserId) throws PhoenixException
  {
    // From 29 through 37 the positions run without gaps: approval date, reviewer, held date,
    // rejection, resubmission, creator and AllData.
    setValue(30, reviewerUserId);
  }

  @Deprecated
  public void setHeldDate(String heldDate) throws PhoenixException
  {
    setValue(31, heldDate);
  }

  @Deprecated
  public void setRejectedBy(String rejectedBy) throws PhoenixException
  {
    setValue(32, rejectedBy);
  }

  @Deprecated
  public void setResubmittedBy(String resubmittedBy) throws PhoenixException
  {
    setValue(33, resubmittedBy);
  }

  @Deprecated
  public void setRejectedDate(String rejectedDate) throws PhoenixException
  {
    setValue(34, rejectedDate);
  }

  @Deprecated
  public void setResubmittedDate(String resubmittedDate) throws PhoenixException
  {
    setValue(35, resubmittedDate);
  }

  @Deprecated
  public void setCreateUser(String createUser) throws PhoenixException
  {
    setValue(36, createUser);
  }

  @Deprecated
  public void setAllData(String allData) throws PhoenixException
  {
    // AllData is passed as one string; this method neither parses nor checks its content before
    // storing it at position 37.
    setValue(37, allData);
  }

  @Deprecated
  public void setResourceShortName(String resourceShortName) throws PhoenixException
  {
    // Positions 38 and 39 are skipped; the last three setters use 40, 41 and 42.
    setValue(40, resourceShortName);
  }

  @Deprecated
  public void setAssignmentResourceType(String assignmentResourceType) throws PhoenixException
  {
    setValue(41, assignmentResourceType);
  }

  @Deprecated
  public void setUnitAbbrev(String unitAbbrev) throws PhoenixException
  {
    setValue(42, unitAbbrev);
  }

  @Deprecated
  public String getTransactionId()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_TransactionId);
  }

  @Deprecated
  public String getAssignmentId()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_AssignmentId);
  }

  @Deprecated
  public String getProjectId()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_ProjectId);
  }

  @Deprecated
  public String getTransactionDate()
    throws PhoenixException
  {
    // TransactionDate has a getter but no setter here, unlike TransactionId, so it can be read but
    // not assigned through a named method.
    return getValue(AssignmentUpdateDef.FLD_TransactionDate);
  }

  @Deprecated
  public String getApprovalStatus()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_ApprovalStatus);
  }

  @Deprecated
  public String getOverrideRemainingUnits()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_OverrideRemainingUnits);
  }

  @Deprecated
  public String getPendingRemainingUnits()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_PendingRemainingUnits);
  }

  @Deprecated
  public String getOverrideActualUnits()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_OverrideActualUnits);
  }

  @Deprecated
  public String getPendingActualUnits()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_PendingActualUnits);
  }

  @Deprecated
  public String getOverrideActualStart()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_OverrideActualStart);
  }

  @Deprecated
  public String getPendingActualStart()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_PendingActualStart);
  }

  @Deprecated
  public String getOverrideActualFinish()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_OverrideActualFinish);
  }

  @Deprecated
  public String getPendingActualFinish()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_PendingActualFinish);
  }

  @Deprecated
  public String getOverrideRemainingDuration()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_OverrideRemainingDuration);
  }

  @Deprecated
  public String getPendingRemainingDuration()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_PendingRemainingDuration);
  }

  @Deprecated
  public String getPendingRemainingFinish()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_PendingRemainingFinish);
  }

  @Deprecated
  public String getOverrideRemainingFinish()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_OverrideRemainingFinish);
  }

  @Deprecated
  public String getRequestUserId()
    throws PhoenixException
  {
    // The requesting user's id, name, actual name and email are getter-only in this class. So are
    // CalendarId, WbsId, ResourceId, UnitId, ResourceName, ApprovalUserActualName and
    // UpdatedSinceHeld.
    return getValue(AssignmentUpdateDef.FLD_RequestUserId);
  }

  @Deprecated
  public String getCalendarId()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_CalendarId);
  }

  @Deprecated
  public String getActivityId()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_ActivityId);
  }

  @Deprecated
  public String getRequestUserName()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_RequestUserName);
  }

  @Deprecated
  public String getRequestUserActualName()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_RequestUserActualName);
  }

  @Deprecated
  public String getRequestUserEmail()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_RequestUserEmail);
  }

  @Deprecated
  public String getApprovalUserId()
    throws PhoenixException
  {
    // ApprovalUserId has a setter, but ApprovalUserActualName below does not. Changing the
    // approver here cannot also update the actual name through this class.
    return getValue(AssignmentUpdateDef.FLD_ApprovalUserId);
  }

  @Deprecated
  public String getWbsId()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_WbsId);
  }

  @Deprecated
  public String getResourceId()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_ResourceId);
  }

  @Deprecated
  public String getUnitId()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_UnitId);
  }

  @Deprecated
  public String getApprovalUserName()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_ApprovalUserName);
  }

  @Deprecated
  public String getApprovalUserActualName()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_ApprovalUserActualName);
  }

  @Deprecated
  public String getApprovalDate()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_ApprovalDate);
  }

  @Deprecated
  public String getReviewerUserId()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_ReviewerUserId);
  }

  @Deprecated
  public String getHeldDate()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_HeldDate);
  }

  @Deprecated
  public String getRejectedBy()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_RejectedBy);
  }

  @Deprecated
  public String getResubmittedBy()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_ResubmittedBy);
  }

  @Deprecated
  public String getRejectedDate()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_RejectedDate);
  }

  @Deprecated
  public String getResubmittedDate()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_ResubmittedDate);
  }

  @Deprecated
  public String getCreateUser()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_CreateUser);
  }

  @Deprecated
  public String getAllData()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_AllData);
  }

  @Deprecated
  public String getUpdatedSinceHeld()
    throws PhoenixException
  {
    // Returned as a raw string from getValue; the caller must give meaning to whatever value is
    // stored.
    return getValue(AssignmentUpdateDef.FLD_UpdatedSinceHeld);
  }

  @Deprecated
  public String getResourceName()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_ResourceName);
  }

  @Deprecated
  public String getResourceShortName()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_ResourceShortName);
  }

  @Deprecated
  public String getAssignmentResourceType()
    throws PhoenixException
  {
    return getValue(AssignmentUpdateDef.FLD_AssignmentResourceType);
  }

  @Override
  @Deprecated
  public String getUnitAbbrev()
    throws PhoenixException
  {
    // The @Override means an ancestor declares getUnitAbbrev. A caller holding a BusinessObject
    // reference therefore reads this definition's FLD_UnitAbbrev, the field setUnitAbbrev writes
    // at position 42.
    return getValue(AssignmentUpdateDef.FLD_UnitAbbrev);
  }
}
