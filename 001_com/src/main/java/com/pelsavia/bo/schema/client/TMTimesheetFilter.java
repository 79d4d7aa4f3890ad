/*
 * Client-side business object for one timesheet filter record, binding the generic FilterBO field
 * storage to the TMTimesheetFilterDef definition. Constructors attach a session and either no
 * object id or a given one, and the accessors then read and write fields held by the base class.
 * Setters and the array accessors address fields by numeric position, while scalar getters use the
 * FLD_ constants, so both must follow the definition's field order.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.FilterBO;
import com.pelsavia.bo.schema.def.TMTimesheetFilterDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class TMTimesheetFilter extends FilterBO implements Serializable
{
  /**
   * Fixed so that serialized instances stay readable; changing it makes earlier serialized forms
   * fail to deserialize.
   */
  private static final long serialVersionUID = -14993814679016l;

  /**
   * Passes a null object id to the base constructor, unlike the two-argument form below, which
   * passes the caller's objID.
   */
  public TMTimesheetFilter (PSessionCommands client) throws PhoenixException
  {
    super (client, TMTimesheetFilterDef.TMTIMESHEETFILTER_DEF, null);
  }

  /**
   * Sets up no session or definition here; everything is left to FilterBO's no-argument
   * constructor.
   */
  public TMTimesheetFilter()
  {
    super();
  }

  public TMTimesheetFilter (PSessionCommands client, ObjectId objID) throws PhoenixException
  {
    super (client, TMTimesheetFilterDef.TMTIMESHEETFILTER_DEF, objID);
  }

  /**
   * Supplies this class's definition so callers pass only the field-name string to the shared
   * BusinessObject helper.
   */
  public static String addIconFieldNames (String fldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames (TMTimesheetFilterDef.TMTIMESHEETFILTER_DEF, fldNames);
  }

  @Deprecated
  public void setTimesheetFilterId (String timesheetFilterId) throws PhoenixException { setValue (0, timesheetFilterId); }

  @Deprecated
  public void setTimesheetFilterName (String timesheetFilterName) throws PhoenixException { setValue (1, timesheetFilterName); }

  @Deprecated
  public void setUserName (String userName) throws PhoenixException { setValue (2, userName); }

  @Override
  @Deprecated
  public void setUserId (String userId) throws PhoenixException { setValue (3, userId); }

  /**
   * Field 5 holds a string array; pos picks one element, while the overload below replaces the
   * whole array in one call.
   */
  public void setTimesheetFilterUserIdArray (int pos, String timesheetFilterUserIdArray) throws PhoenixException
  {
    setArrayValue (5, pos, timesheetFilterUserIdArray);
  }

  /**
   * Writes the full array into field 5 through setArrayValues, instead of setting one element as
   * the overload above does.
   */
  public void setTimesheetFilterUserIdArray (String[] timesheetFilterUserIdArray) throws PhoenixException
  {
    setArrayValues (5, timesheetFilterUserIdArray);
  }

  /**
   * Field 6 is the second array field and is kept separately from field 5; nothing in this class
   * keeps the two arrays the same length.
   */
  public void setTimesheetFilterUserNameArray (int pos, String timesheetFilterUserNameArray) throws PhoenixException
  {
    setArrayValue (6, pos, timesheetFilterUserNameArray);
  }

  public void setTimesheetFilterUserNameArray (String[] timesheetFilterUserNameArray) throws PhoenixException
  {
    setArrayValues (6, timesheetFilterUserNameArray);
  }

  @Override
  @Deprecated
  public void setFilterCriteria (String filterCriteria) throws PhoenixException { setValue (8, filterCriteria); }

  @Deprecated
  public void setFilterOperator (String filterOperator) throws PhoenixException { setValue (9, filterOperator); }

  @Deprecated
  public void setFilterCriteriaConfig (String filterCriteriaConfig) throws PhoenixException { setValue (10, filterCriteriaConfig); }

  @Override
  @Deprecated
  public void setFilterType (String filterType) throws PhoenixException { setValue (11, filterType); }

  @Override
  @Deprecated
  public void setShowInToolbar (String showInToolbar) throws PhoenixException { setValue (12, showInToolbar); }

  @Override
  @Deprecated
  public void setAccessLevel (String accessLevel) throws PhoenixException { setValue (13, accessLevel); }

  @Deprecated
  public void setFilterGroup (String filterGroup) throws PhoenixException { setValue (14, filterGroup); }

  @Deprecated
  public String getTimesheetFilterId() throws PhoenixException { return getValue (TMTimesheetFilterDef.FLD_TimesheetFilterId); }

  @Deprecated
  public String getTimesheetFilterName() throws PhoenixException { return getValue (TMTimesheetFilterDef.FLD_TimesheetFilterName); }

  @Deprecated
  public String getUserName() throws PhoenixException { return getValue (TMTimesheetFilterDef.FLD_UserName); }

  @Override
  @Deprecated
  public String getUserId() throws PhoenixException { return getValue (TMTimesheetFilterDef.FLD_UserId); }

  /**
   * Array getters use the literal positions 5 and 6 rather than FLD_ constants, so they must
   * change together with the matching setters.
   */
  public String getTimesheetFilterUserIdArray (int pos) throws PhoenixException
  {
    return getArrayValue (5, pos);
  }

  public String[] getTimesheetFilterUserIdArray() throws PhoenixException
  {
    return getArrayValues (5);
  }

  public String getTimesheetFilterUserNameArray (int pos) throws PhoenixException
  {
    return getArrayValue (6, pos);
  }

  public String[] getTimesheetFilterUserNameArray() throws PhoenixException
  {
    return getArrayValues (6);
  }

  @Override
  @Deprecated
  public String getFilterCriteria() throws PhoenixException { return getValue (TMTimesheetFilterDef.FLD_FilterCriteria); }

  @Deprecated
  public String getFilterOperator() throws PhoenixException { return getValue (TMTimesheetFilterDef.FLD_FilterOperator); }

  @Deprecated
  public String getFilterCriteriaConfig() throws PhoenixException { return getValue (TMTimesheetFilterDef.FLD_FilterCriteriaConfig); }

  @Override
  @Deprecated
  public String getFilterType() throws PhoenixException { return getValue (TMTimesheetFilterDef.FLD_FilterType); }

  @Override
  @Deprecated
  public String getShowInToolbar() throws PhoenixException { return getValue (TMTimesheetFilterDef.FLD_ShowInToolbar); }

  @Override
  @Deprecated
  public String getAccessLevel() throws PhoenixException { return getValue (TMTimesheetFilterDef.FLD_AccessLevel); }

  /**
   * Reads the field that setFilterGroup writes at position 14, the highest position this class
   * uses.
   */
  @Deprecated
  public String getFilterGroup() throws PhoenixException { return getValue (TMTimesheetFilterDef.FLD_FilterGroup); }
}
