package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Timesheet Period dynamic (client-side) BusinessObject.
 */
public class TimesheetPeriod extends BusinessObject implements Serializable {

  /**
   * Fixed serialization version; changing it breaks deserializing instances written with the old
   * value.
   */
  private static final long serialVersionUID = 67253313093L;

  /**
   * Constructor for creating a new "Timesheet Period".
   *
   * @param session
   *          the PSessionCommands instance that identifies the caller.
   * @throws PhoenixException
   *           if a general error occurs.
   */
  public TimesheetPeriod(PSessionCommands session) throws PhoenixException {
    // A null object id gives a new, unsaved Timesheet Period bound to its definition.
    super(session, TimesheetPeriodDef.TIMESHEETPERIOD_DEF, null);
  }

  /**
   * Creates an empty, unbound Timesheet Period.
   */
  public TimesheetPeriod() {
  }

  /**
   * Constructor for creating a Timesheet Period.
   *
   * @param session
   *         the PSessionCommands instance that identifies the caller.
   * @param objID
   *        the object id of the Timesheet Period to retrieve.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  public TimesheetPeriod(PSessionCommands session, ObjectId objID) throws PhoenixException {
    // Binds to the existing Timesheet Period named by objID.
    super(session, TimesheetPeriodDef.TIMESHEETPERIOD_DEF, objID);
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
    // Uses this type's definition so only its own icon fields are appended to fieldNames.
    return BusinessObject.addIconFieldNames(TimesheetPeriodDef.TIMESHEETPERIOD_DEF, fieldNames);
  }

  //
  // Methods to set values in Timesheet Period business object.
  //

  /**
   * Sets the TimeSheetId property.
   *
   * @param timeSheetId
   *        The new TimeSheetId property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setTimeSheetId(String timeSheetId) throws PhoenixException {
    // Setter indexes must match the positions of FLD_TimeSheetId, FLD_StartDate and FLD_EndDate in
    // TimesheetPeriodDef, since getters read by those constants.
    setValue(0, timeSheetId);
  }

  /**
   * Sets the StartDate property.
   *
   * @param startDate
   *        The new StartDate property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setStartDate(String startDate) throws PhoenixException {
    // The date is passed as a String; this class does no parsing or range check, so a start later
    // than the end is not caught here.
    setValue(1, startDate);
  }

  /**
   * Sets the EndDate property.
   *
   * @param endDate
   *        The new EndDate property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setEndDate(String endDate) throws PhoenixException {
    setValue(2, endDate);
  }

  //
  // Methods to get values from Timesheet Period business object.
  //

  /**
   * Returns the TimeSheetId property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getTimeSheetId() throws PhoenixException {
    return getValue(TimesheetPeriodDef.FLD_TimeSheetId);
  }

  /**
   * Returns the StartDate property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getStartDate() throws PhoenixException {
    return getValue(TimesheetPeriodDef.FLD_StartDate);
  }

  /**
   * Returns the EndDate property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getEndDate() throws PhoenixException {
    return getValue(TimesheetPeriodDef.FLD_EndDate);
  }

  /**
   * Returns the CreateDate property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException {
    // Read-only here; only positions 0 to 2 have setters.
    return getValue(TimesheetPeriodDef.FLD_CreateDate);
  }

  /**
   * Returns the LastUpdateDate property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getLastUpdateDate() throws PhoenixException {
    return getValue(TimesheetPeriodDef.FLD_LastUpdateDate);
  }

  /**
   * Returns the CreateUser property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getCreateUser() throws PhoenixException {
    return getValue(TimesheetPeriodDef.FLD_CreateUser);
  }

  /**
   * Returns the LastUpdateUser property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getLastUpdateUser() throws PhoenixException {
    return getValue(TimesheetPeriodDef.FLD_LastUpdateUser);
  }

} // class TimesheetPeriod
