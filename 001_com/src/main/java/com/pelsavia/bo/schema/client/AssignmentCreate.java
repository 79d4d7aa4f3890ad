/*
 * Client-side record for creating an assignment: it binds a generic business object to the
 * AssignmentCreate definition and exposes String accessors over that object's fields. A
 * constructor picks the definition and, optionally, an existing object id. Setters then write
 * values by fixed numeric position through setValue, while getters read through named FLD_
 * constants of the definition class. Some getters (transaction date, request user fields, WBS id,
 * resource name) have no matching setter, so those fields can only be read through this class.
 * Every accessor is deprecated, and every value, including units and dates, passes as a String
 * with no parsing or formatting here.
 */
package com.pelsavia.bo.schema.client;

public class AssignmentCreate extends com.pelsavia.bo.base.client.BusinessObject implements java.io.Serializable
{
  /**
   * Fixed stream version for java.io.Serializable. Changing it makes instances serialized under
   * the old value fail to deserialize with an InvalidClassException.
   */
  private static final long serialVersionUID = -3998307856748284L;

  /* Construction */

  public AssignmentCreate(com.pelsavia.bo.base.PSessionCommands session) throws com.pelsavia.PhoenixException
  {
    // Passes null for the object id, where the two-argument constructor passes the caller's
    // ObjectId. Both bind the same AssignmentCreate definition and can throw PhoenixException from
    // the superclass.
    super(session, com.pelsavia.bo.schema.def.AssignmentCreateDef.ASSIGNMENTCREATE_DEF, null);
  }

  /**
   * Passes no session, definition or id to the superclass, unlike the other two constructors. Any
   * definition-dependent call on such an instance relies on whatever the superclass default sets
   * up.
   */
  public AssignmentCreate()
  {
    super();
  }

  public AssignmentCreate(com.pelsavia.bo.base.PSessionCommands session, com.pelsavia.common.value.ObjectId objID) throws com.pelsavia.PhoenixException
  {
    // Same as the session-only constructor, but the object is tied to the given ObjectId instead
    // of null.
    super(session, com.pelsavia.bo.schema.def.AssignmentCreateDef.ASSIGNMENTCREATE_DEF, objID);
  }

  public static String addIconFieldNames(String fields) throws com.pelsavia.PhoenixException
  {
    // Static, so it can be called without an instance. It delegates to the shared helper with this
    // class's definition and returns that helper's result, so callers never name the definition
    // themselves.
    return com.pelsavia.bo.base.client.BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.AssignmentCreateDef.ASSIGNMENTCREATE_DEF, fields);
  }

  /* Setter Methods */

  @Deprecated
  public void setTransactionId(String transactionId) throws com.pelsavia.PhoenixException
  {
    // Setters address fields by number, while the matching getters use named FLD_ constants. For a
    // value set here to be read back by its getter, both must agree with the definition's field
    // layout.
    setValue(0, transactionId);
  }

  @Deprecated
  public void setAssignmentId(String assignmentId) throws com.pelsavia.PhoenixException
  {
    setValue(1, assignmentId);
  }

  @Deprecated
  public void setAssignmentCreateId(String assignmentCreateId) throws com.pelsavia.PhoenixException
  {
    setValue(2, assignmentCreateId);
  }

  @Deprecated
  public void setProjectId(String projectId) throws com.pelsavia.PhoenixException
  {
    setValue(3, projectId);
  }

  @Deprecated
  public void setApprovalStatus(String approvalStatus) throws com.pelsavia.PhoenixException
  {
    // Jumps from position 3 to 5. No setter in this class writes position 4.
    setValue(5, approvalStatus);
  }

  @Deprecated
  public void setRemainingUnits(String remainingUnits) throws com.pelsavia.PhoenixException
  {
    // Units are taken as a String, for example "8" or "8.5", and stored as given. Range or number
    // checks, if any, are not done in this class.
    setValue(6, remainingUnits);
  }

  @Deprecated
  public void setActualUnits(String actualUnits) throws com.pelsavia.PhoenixException
  {
    setValue(7, actualUnits);
  }

  @Deprecated
  public void setAssignmentIsRead(String assignmentIsRead) throws com.pelsavia.PhoenixException
  {
    setValue(8, assignmentIsRead);
  }

  @Deprecated
  public void setActualStart(String actualStart) throws com.pelsavia.PhoenixException
  {
    // The date arrives as text. This class applies no format, so the caller must supply whatever
    // format the definition expects.
    setValue(9, actualStart);
  }

  @Deprecated
  public void setActualFinish(String actualFinish) throws com.pelsavia.PhoenixException
  {
    setValue(10, actualFinish);
  }

  @Deprecated
  public void setRemainingDuration(String remainingDuration) throws com.pelsavia.PhoenixException
  {
    setValue(11, remainingDuration);
  }

  @Deprecated
  public void setRemainingFinish(String remainingFinish) throws com.pelsavia.PhoenixException
  {
    setValue(12, remainingFinish);
  }

  @Deprecated
  public void setActivityId(String activityId) throws com.pelsavia.PhoenixException
  {
    setValue(13, activityId);
  }

  @Deprecated
  public void setResourceId(String resourceId) throws com.pelsavia.PhoenixException
  {
    // Skips positions 14 to 17; no setter here writes them, just as none writes position 19 below.
    setValue(18, resourceId);
  }

  @Deprecated
  public void setResourceShortName(String resourceShortName) throws com.pelsavia.PhoenixException
  {
    setValue(20, resourceShortName);
  }

  @Deprecated
  public void setAssignmentResourceType(String assignmentResourceType) throws com.pelsavia.PhoenixException
  {
    // Highest position any setter here writes. Nothing in this class goes past 21.
    setValue(21, assignmentResourceType);
  }



  /* Getter Methods */

  @Deprecated
  public String getTransactionId() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_TransactionId);
  }

  @Deprecated
  public String getAssignmentId() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_AssignmentId);
  }

  @Deprecated
  public String getAssignmentCreateId() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_AssignmentCreateId);
  }

  @Deprecated
  public String getProjectId() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_ProjectId);
  }

  @Deprecated
  public String getTransactionDate() throws com.pelsavia.PhoenixException
  {
    // Read-only through this class: there is no setTransactionDate, so the value comes from
    // whatever the object already holds.
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_TransactionDate);
  }

  @Deprecated
  public String getApprovalStatus() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_ApprovalStatus);
  }

  @Deprecated
  public String getRemainingUnits() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_RemainingUnits);
  }

  @Deprecated
  public String getActualUnits() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_ActualUnits);
  }

  @Deprecated
  public String getAssignmentIsRead() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_AssignmentIsRead);
  }

  @Deprecated
  public String getActualStart() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_ActualStart);
  }

  @Deprecated
  public String getActualFinish() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_ActualFinish);
  }

  @Deprecated
  public String getRemainingDuration() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_RemainingDuration);
  }

  @Deprecated
  public String getRemainingFinish() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_RemainingFinish);
  }

  @Deprecated
  public String getActivityId() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_ActivityId);
  }

  @Deprecated
  public String getRequestUserId() throws com.pelsavia.PhoenixException
  {
    // This getter and those for WBS id, request user name and request user actual name have no
    // setter in this class.
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_RequestUserId);
  }

  @Deprecated
  public String getWbsId() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_WbsId);
  }

  @Deprecated
  public String getRequestUserName() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_RequestUserName);
  }

  @Deprecated
  public String getRequestUserActualName() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_RequestUserActualName);
  }

  @Deprecated
  public String getResourceId() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_ResourceId);
  }

  @Deprecated
  public String getResourceName() throws com.pelsavia.PhoenixException
  {
    // No setResourceName exists here, unlike setResourceShortName, so only the short name can be
    // written through this class.
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_ResourceName);
  }

  @Deprecated
  public String getResourceShortName() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_ResourceShortName);
  }

  @Deprecated
  public String getAssignmentResourceType() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentCreateDef.FLD_AssignmentResourceType);
  }



}
