package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetDelegateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Timesheet Delegate dynamic (client-side) BusinessObject.
 */
public class TimesheetDelegate extends BusinessObject implements Serializable {

  /**
   * Fixed serialization version; changing it makes instances serialized under the old value fail
   * to deserialize with an InvalidClassException.
   */
  private static final long serialVersionUID = -3072894832984L;

  /**
   * Constructor for creating a new "Timesheet Delegate".
   *
   * @param session
   *          the PSessionCommands instance that identifies the caller.
   * @throws PhoenixException
   *           if a general error occurs.
   */
  public TimesheetDelegate(PSessionCommands session) throws PhoenixException {
    // A null object id binds the object to the Timesheet Delegate definition without naming an
    // existing record, so it starts as a new one.
    super(session, TimesheetDelegateDef.TIMESHEETDELEGATE_DEF, null);
  }

  /**
   * Creates an empty, unbound Timesheet Delegate.
   */
  public TimesheetDelegate() {
  }

  /**
   * Constructor for creating a Timesheet Delegate.
   *
   * @param session
   *         the PSessionCommands instance that identifies the caller.
   * @param objID
   *        the object id of the Timesheet Delegate to retrieve.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  public TimesheetDelegate(PSessionCommands session, ObjectId objID) throws PhoenixException {
    // Same definition as the creating constructor, but with objID naming the existing record to
    // bind to.
    super(session, TimesheetDelegateDef.TIMESHEETDELEGATE_DEF, objID);
  }

  /**
   * Return a String specifying all the icon fields required by this object.
   *
   * @param fieldNames
   *          the list of fields exposed by this object to be used by clients.
   * @return the list of fields exposed by this object plus the icon fields.
   * @throws PhoenixException
   *           if a general error occurs.
   */
  public static String addIconFieldNames(String fieldNames) throws PhoenixException {
    // Delegates to the shared helper, passing this type's definition so the icon fields added are
    // the ones it declares.
    return BusinessObject.addIconFieldNames(TimesheetDelegateDef.TIMESHEETDELEGATE_DEF, fieldNames);
  }

  //
  // Methods to set values in Timesheet Delegate business object.
  //

  /**
   * Sets the TimesheetDelegateId property.
   *
   * @param timesheetDelegateId
   *        The new TimesheetDelegateId property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setTimesheetDelegateId(String timesheetDelegateId) throws PhoenixException {
    // Setters write by field position while getters read by named constant, so each index here
    // must stay in step with the position of the matching field in TimesheetDelegateDef.
    setValue(0, timesheetDelegateId);
  }

  /**
   * Sets the ApproverUserId property.
   *
   * @param approverUserId
   *        The new ApproverUserId property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setApproverUserId(String approverUserId) throws PhoenixException {
    // Position 1 is read back by getApproverUserId through FLD_ApproverUserId.
    setValue(1, approverUserId);
  }

  /**
   * Sets the DelegateUserId property.
   *
   * @param delegateUserId
   *        The new DelegateUserId property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setDelegateUserId(String delegateUserId) throws PhoenixException {
    // Position 2 is read back by getDelegateUserId through FLD_DelegateUserId.
    setValue(2, delegateUserId);
  }

  /**
   * Sets the ProjectId property.
   *
   * @param projectId
   *        The new ProjectId property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setProjectId(String projectId) throws PhoenixException {
    // Position 3 is read back by getProjectId through FLD_ProjectId.
    setValue(3, projectId);
  }

  /**
   * Sets the ActiveFlag property.
   *
   * @param activeFlag
   *        The new ActiveFlag property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setActiveFlag(String activeFlag) throws PhoenixException {
    // The flag is passed as a String like every other value here; no conversion happens in this
    // class.
    setValue(4, activeFlag);
  }

  /**
   * Sets the DelegateUserName property.
   *
   * @param delegateUserName
   *        The new DelegateUserName property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setDelegateUserName(String delegateUserName) throws PhoenixException {
    // Indexes jump from 4 to 9: positions 5 through 8 get no setter, and CreateDate, CreateUser,
    // LastUpdateDate and LastUpdateUser are only readable here.
    setValue(9, delegateUserName);
  }

  /**
   * Sets the DelegateActualName property.
   *
   * @param delegateActualName
   *        The new DelegateActualName property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setDelegateActualName(String delegateActualName) throws PhoenixException {
    // Position 10 is read back by getDelegateActualName through FLD_DelegateActualName.
    setValue(10, delegateActualName);
  }

  /**
   * Sets the DelegateUserEmail property.
   *
   * @param delegateUserEmail
   *        The new DelegateUserEmail property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setDelegateUserEmail(String delegateUserEmail) throws PhoenixException {
    // Position 11 is read back by getDelegateUserEmail through FLD_DelegateUserEmail.
    setValue(11, delegateUserEmail);
  }

  /**
   * Sets the ApproverActualName property.
   *
   * @param approverActualName
   *        The new ApproverActualName property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setApproverActualName(String approverActualName) throws PhoenixException {
    // Position 12 is read back by getApproverActualName, yet its name comes after ApproverUserName
    // in no order used here; keep 12 and 13 paired with their fields, not with the declaration
    // order of these methods.
    setValue(12, approverActualName);
  }

  /**
   * Sets the ApproverUserName property.
   *
   * @param approverUserName
   *        The new ApproverUserName property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setApproverUserName(String approverUserName) throws PhoenixException {
    // Position 13 is the highest index this class writes.
    setValue(13, approverUserName);
  }

  //
  // Methods to get values from Timesheet Delegate business object.
  //

  /**
   * Returns the TimesheetDelegateId property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getTimesheetDelegateId() throws PhoenixException {
    return getValue(TimesheetDelegateDef.FLD_TimesheetDelegateId);
  }

  /**
   * Returns the ApproverUserId property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getApproverUserId() throws PhoenixException {
    return getValue(TimesheetDelegateDef.FLD_ApproverUserId);
  }

  /**
   * Returns the DelegateUserId property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getDelegateUserId() throws PhoenixException {
    return getValue(TimesheetDelegateDef.FLD_DelegateUserId);
  }

  /**
   * Returns the ProjectId property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getProjectId() throws PhoenixException {
    return getValue(TimesheetDelegateDef.FLD_ProjectId);
  }

  /**
   * Returns the ActiveFlag property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getActiveFlag() throws PhoenixException {
    return getValue(TimesheetDelegateDef.FLD_ActiveFlag);
  }

  /**
   * Returns the CreateDate property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException {
    // Read-only here; no setter writes this field.
    return getValue(TimesheetDelegateDef.FLD_CreateDate);
  }

  /**
   * Returns the CreateUser property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getCreateUser() throws PhoenixException {
    return getValue(TimesheetDelegateDef.FLD_CreateUser);
  }

  /**
   * Returns the LastUpdateDate property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getLastUpdateDate() throws PhoenixException {
    return getValue(TimesheetDelegateDef.FLD_LastUpdateDate);
  }

  /**
   * Returns the LastUpdateUser property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getLastUpdateUser() throws PhoenixException {
    return getValue(TimesheetDelegateDef.FLD_LastUpdateUser);
  }

  /**
   * Returns the DelegateUserName property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getDelegateUserName() throws PhoenixException {
    return getValue(TimesheetDelegateDef.FLD_DelegateUserName);
  }

  /**
   * Returns the DelegateActualName property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getDelegateActualName() throws PhoenixException {
    return getValue(TimesheetDelegateDef.FLD_DelegateActualName);
  }

  /**
   * Returns the DelegateUserEmail property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getDelegateUserEmail() throws PhoenixException {
    return getValue(TimesheetDelegateDef.FLD_DelegateUserEmail);
  }

  /**
   * Returns the ApproverActualName property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getApproverActualName() throws PhoenixException {
    return getValue(TimesheetDelegateDef.FLD_ApproverActualName);
  }

  /**
   * Returns the ApproverUserName property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getApproverUserName() throws PhoenixException {
    return getValue(TimesheetDelegateDef.FLD_ApproverUserName);
  }

} // class TimesheetDelegate
