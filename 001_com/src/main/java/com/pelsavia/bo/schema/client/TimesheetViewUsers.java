package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetViewUsersDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents a TimesheetViewUsers.
 */

public class TimesheetViewUsers extends BusinessObject implements Serializable
{
  /**
   * Fixed serial version; keep it unchanged while the serialized form still matches, so that
   * stored instances can be read back.
   */
  private static final long serialVersionUID = -1246089388L;
  
  /**
   * This constructor should be used to create a new default <code>TimesheetViewUsers</code>.
   * 
   * @param pSession an existing Primavera session.
   * @throws PhoenixException if a Project Management exception occurs.
   */
  public TimesheetViewUsers(PSessionCommands pSession) throws PhoenixException
  {
    // A null id makes this a new instance of the TimesheetViewUsers definition, not yet tied to a
    // stored record.
    super(pSession, TimesheetViewUsersDef.TIMESHEETVIEWUSERS_DEF, null);
  }/*-- TimesheetViewUsers --*/

  /**
   * This constructor takes no arguments.
   */
  public TimesheetViewUsers()
  { /* nothing to do */ }

  /**
   * This constructor should be used to create a <code>TimesheetViewUsers</code>.
   * 
   * @param pSession an existing Primavera session.
   * @param objID    the id of the instance.
   * @throws PhoenixException if a Project Management exception occurs.
   */
  public TimesheetViewUsers(PSessionCommands pSession, ObjectId objID) throws PhoenixException
  {
    super(pSession, TimesheetViewUsersDef.TIMESHEETVIEWUSERS_DEF, objID);
  }/*-- TimesheetViewUsers --*/

  /**
   * Adds names of icon fields to the specified field names.
   * 
   * @param fieldNamesAry the field names to be extended.
   * @return the field names including the fields added.
   * @throws PhoenixException if a BO exception occurs.
   */
  public static String addIconFieldNames(String fieldNamesAry) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(TimesheetViewUsersDef.TIMESHEETVIEWUSERS_DEF, fieldNamesAry);
  }/*-- addIconFieldNames --*/

  /**
   * Sets the value of the TimesheetViewId field.
   *
   * @param newVal the value to store in the TimesheetViewId field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setTimesheetViewId(String newVal) throws PhoenixException
  {
    // Position 0 must match FLD_TimesheetViewId, which the getter below reads.
    setValue(0, newVal);
  }/*-- setTimesheetViewId --*/

  /**
   * Sets the value of the UserId field.
   *
   * @param newVal the value to store in the UserId field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setUserId(String newVal) throws PhoenixException
  {
    // Position 1 must match FLD_UserId; unlike TimesheetLWFView, this class puts UserId at 1, so
    // indexes cannot be copied from one class to another.
    setValue(1, newVal);
  }/*-- setUserId --*/

  /**
   * Retrieves the value of the TimesheetViewId field.
   *
   * @return the value of the TimesheetViewId field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getTimesheetViewId() throws PhoenixException
  {
    return getValue(TimesheetViewUsersDef.FLD_TimesheetViewId);
  }/*-- getTimesheetViewId --*/

  /**
   * Retrieves the value of the UserId field.
   *
   * @return the value of the UserId field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getUserId() throws PhoenixException
  {
    return getValue(TimesheetViewUsersDef.FLD_UserId);
  }/*-- getUserId --*/

}/*-- class TimesheetViewUsers --*/
