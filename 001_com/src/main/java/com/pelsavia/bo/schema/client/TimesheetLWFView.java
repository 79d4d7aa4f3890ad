package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ViewBusinessObject;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetLWFViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents a TimesheetLWFView.
 */

public class TimesheetLWFView extends ViewBusinessObject implements Serializable
{
  /**
   * The serial version is fixed so that instances serialized before a change to this class still
   * deserialize; change it only when the serialized form can no longer be read back.
   */
  private static final long serialVersionUID = 18906556247092502L;
  
  /**
   * This constructor should be used to create a new default <code>TimesheetLWFView</code>.
   * 
   * @param pSession an existing Primavera session.
   * @throws PhoenixException if a Project Management exception occurs.
   */
  public TimesheetLWFView(PSessionCommands pSession) throws PhoenixException
  {
    // A null object id makes this a new, unsaved instance built from the TimesheetLWFView
    // definition rather than a handle to a stored one.
    super(pSession, TimesheetLWFViewDef.TIMESHEETLWFVIEW_DEF, null);
  }/*-- TimesheetLWFView --*/

  /**
   * This constructor takes no arguments.
   */
  public TimesheetLWFView()
  { /* nothing to do */ }

  /**
   * This constructor should be used to create a <code>TimesheetLWFView</code>.
   * 
   * @param pSession an existing Primavera session.
   * @param objID    the id of the instance.
   * @throws PhoenixException if a Project Management exception occurs.
   */
  public TimesheetLWFView(PSessionCommands pSession, ObjectId objID) throws PhoenixException
  {
    // Passing the definition together with the id ties this instance to an existing stored record
    // of that definition; the id is handed on without a check here.
    super(pSession, TimesheetLWFViewDef.TIMESHEETLWFVIEW_DEF, objID);
  }/*-- TimesheetLWFView --*/

  /**
   * Adds names of icon fields to the specified field names.
   * 
   * @param fieldNamesAry the field names to be extended.
   * @return the field names including the fields added.
   * @throws PhoenixException if a BO exception occurs.
   */
  public static String addIconFieldNames(String fieldNamesAry) throws PhoenixException
  {
    // The definition decides which icon fields are added, so the result differs between business
    // object types even for the same input list.
    return BusinessObject.addIconFieldNames(TimesheetLWFViewDef.TIMESHEETLWFVIEW_DEF, fieldNamesAry);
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
    // Setters write by position while getters read through named definition constants; position 0
    // must stay in step with FLD_TimesheetViewId, or a value written here is read back under
    // another field.
    setValue(0, newVal);
  }/*-- setTimesheetViewId --*/

  /**
   * Sets the value of the TimesheetViewName field.
   *
   * @param newVal the value to store in the TimesheetViewName field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setTimesheetViewName(String newVal) throws PhoenixException
  {
    setValue(1, newVal);
  }/*-- setTimesheetViewName --*/

  /**
   * Sets the value of the TimesheetViewType field.
   *
   * @param newVal the value to store in the TimesheetViewType field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setTimesheetViewType(String newVal) throws PhoenixException
  {
    // The type is held as a string, so any parsing or range check falls to the definition behind
    // setValue, not to this method.
    setValue(2, newVal);
  }/*-- setTimesheetViewType --*/

  /**
   * Sets the value of the UserId field.
   *
   * @param newVal the value to store in the UserId field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Override
  @Deprecated
  public void setUserId(String newVal) throws PhoenixException
  {
    // This overrides the inherited setter to write position 3 of this definition; callers that
    // hold a base-class reference reach this slot too.
    setValue(3, newVal);
  }/*-- setUserId --*/

  /**
   * Sets the value of the UserName field.
   *
   * @param newVal the value to store in the UserName field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setUserName(String newVal) throws PhoenixException
  {
    setValue(4, newVal);
  }/*-- setUserName --*/

  /**
   * Sets the value of the TimesheetViewUserIdArray field.
   *
   * @param idx    the index.
   * @param newVal the value to store in the TimesheetViewUserIdArray field.
   * @throws PhoenixException if a Project Management exception occurs.
   */
  public void setTimesheetViewUserIdArray(int idx, String newVal) throws PhoenixException
  {
    // Positions 5 and 6 are skipped, so the array fields begin at 7; the index picks one element
    // inside that array field, and bounds are checked by setArrayValue, not here.
    setArrayValue(7, idx, newVal);
  }/*-- setTimesheetViewUserIdArray --*/

  /**
   * Sets the values of the TimesheetViewUserIdArray field.
   *
   * @param newVal an array containing the new values.
   * @throws PhoenixException if a Project Management exception occurs.
   */
  public void setTimesheetViewUserIdArray(String[] newVal) throws PhoenixException
  {
    // Replaces the whole array field at position 7 at once, unlike the indexed setter, which
    // changes a single element.
    setArrayValues(7, newVal);
  }/*-- setTimesheetViewUserIdArray --*/

  /**
   * Sets the value of the TimesheetViewUserNameArray field.
   *
   * @param idx    the index.
   * @param newVal the value to store in the TimesheetViewUserNameArray field.
   * @throws PhoenixException if a Project Management exception occurs.
   */
  public void setTimesheetViewUserNameArray(int idx, String newVal) throws PhoenixException
  {
    // Position 8 holds the name array that goes with the id array at position 7; nothing here
    // keeps the two the same length, so a caller that changes one should change the other.
    setArrayValue(8, idx, newVal);
  }/*-- setTimesheetViewUserNameArray --*/

  /**
   * Sets the values of the TimesheetViewUserNameArray field.
   *
   * @param newVal an array containing the new values.
   * @throws PhoenixException if a Project Management exception occurs.
   */
  public void setTimesheetViewUserNameArray(String[] newVal) throws PhoenixException
  {
    // Replacing the names alone can leave them out of step with the id array at position 7.
    setArrayValues(8, newVal);
  }/*-- setTimesheetViewUserNameArray --*/

  /**
   * Sets the value of the HideBandIfEmpty field.
   *
   * @param newVal the value to store in the HideBandIfEmpty field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setHideBandIfEmpty(String newVal) throws PhoenixException
  {
    // Boolean-like settings are passed as strings too; the accepted spellings are decided by the
    // definition, not by this class.
    setValue(9, newVal);
  }/*-- setHideBandIfEmpty --*/

  /**
   * Sets the value of the ShowTitle field.
   *
   * @param newVal the value to store in the ShowTitle field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setShowTitle(String newVal) throws PhoenixException
  {
    setValue(10, newVal);
  }/*-- setShowTitle --*/

  /**
   * Sets the value of the IsProjectContext field.
   *
   * @param newVal the value to store in the IsProjectContext field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setIsProjectContext(String newVal) throws PhoenixException
  {
    setValue(11, newVal);
  }/*-- setIsProjectContext --*/

  /**
   * Sets the value of the ShowRollups field.
   *
   * @param newVal the value to store in the ShowRollups field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setShowRollups(String newVal) throws PhoenixException
  {
    setValue(12, newVal);
  }/*-- setShowRollups --*/

  /**
   * Sets the value of the ShowOnBand field.
   *
   * @param newVal the value to store in the ShowOnBand field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setShowOnBand(String newVal) throws PhoenixException
  {
    setValue(13, newVal);
  }/*-- setShowOnBand --*/

  /**
   * Sets the value of the SelectedColumns field.
   *
   * @param newVal the value to store in the SelectedColumns field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setSelectedColumns(String newVal) throws PhoenixException
  {
    // Positions 9 to 25 follow each other with no gaps; adding a field to the definition in the
    // middle would shift every later index in this class.
    setValue(14, newVal);
  }/*-- setSelectedColumns --*/

  /**
   * Sets the value of the SelectedSpreadFieldList field.
   *
   * @param newVal the value to store in the SelectedSpreadFieldList field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setSelectedSpreadFieldList(String newVal) throws PhoenixException
  {
    setValue(15, newVal);
  }/*-- setSelectedSpreadFieldList --*/

  /**
   * Sets the value of the FiltersOperator field.
   *
   * @param newVal the value to store in the FiltersOperator field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setFiltersOperator(String newVal) throws PhoenixException
  {
    setValue(16, newVal);
  }/*-- setFiltersOperator --*/

  /**
   * Sets the value of the FiltersList field.
   *
   * @param newVal the value to store in the FiltersList field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setFiltersList(String newVal) throws PhoenixException
  {
    setValue(17, newVal);
  }/*-- setFiltersList --*/

  /**
   * Sets the value of the Filter field.
   *
   * @param newVal the value to store in the Filter field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setFilter(String newVal) throws PhoenixException
  {
    setValue(18, newVal);
  }/*-- setFilter --*/

  /**
   * Sets the value of the ViewConfig field.
   *
   * @param newVal the value to store in the ViewConfig field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setViewConfig(String newVal) throws PhoenixException
  {
    // The view configuration is an opaque string here; its format is read and checked elsewhere.
    setValue(19, newVal);
  }/*-- setViewConfig --*/

  /**
   * Sets the value of the ShowEntireDateRange field.
   *
   * @param newVal the value to store in the ShowEntireDateRange field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setShowEntireDateRange(String newVal) throws PhoenixException
  {
    setValue(20, newVal);
  }/*-- setShowEntireDateRange --*/

  /**
   * Sets the value of the SortByConfig field.
   *
   * @param newVal the value to store in the SortByConfig field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setSortByConfig(String newVal) throws PhoenixException
  {
    setValue(21, newVal);
  }/*-- setSortByConfig --*/

  /**
   * Sets the value of the GroupConfig field.
   *
   * @param newVal the value to store in the GroupConfig field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setGroupConfig(String newVal) throws PhoenixException
  {
    setValue(22, newVal);
  }/*-- setGroupConfig --*/

  /**
   * Sets the value of the GroupColumns field.
   *
   * @param newVal the value to store in the GroupColumns field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setGroupColumns(String newVal) throws PhoenixException
  {
    setValue(23, newVal);
  }/*-- setGroupColumns --*/

  /**
   * Sets the value of the AssOccWithin field.
   *
   * @param newVal the value to store in the AssOccWithin field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setAssOccWithin(String newVal) throws PhoenixException
  {
    setValue(24, newVal);
  }/*-- setAssOccWithin --*/

  /**
   * Sets the value of the AssFinWithin field.
   *
   * @param newVal the value to store in the AssFinWithin field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public void setAssFinWithin(String newVal) throws PhoenixException
  {
    setValue(25, newVal);
  }/*-- setAssFinWithin --*/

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
    return getValue(TimesheetLWFViewDef.FLD_TimesheetViewId);
  }/*-- getTimesheetViewId --*/

  /**
   * Retrieves the value of the TimesheetViewName field.
   *
   * @return the value of the TimesheetViewName field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getTimesheetViewName() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_TimesheetViewName);
  }/*-- getTimesheetViewName --*/

  /**
   * Retrieves the value of the TimesheetViewType field.
   *
   * @return the value of the TimesheetViewType field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getTimesheetViewType() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_TimesheetViewType);
  }/*-- getTimesheetViewType --*/

  /**
   * Retrieves the value of the UserId field.
   *
   * @return the value of the UserId field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Override
  @Deprecated
  public String getUserId() throws PhoenixException
  {
    // Overrides the inherited getter so that callers using the base type read this definition's
    // UserId field.
    return getValue(TimesheetLWFViewDef.FLD_UserId);
  }/*-- getUserId --*/

  /**
   * Retrieves the value of the UserName field.
   *
   * @return the value of the UserName field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getUserName() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_UserName);
  }/*-- getUserName --*/

  /**
   * Retrieves the value of the TimesheetViewUserIdArray field.
   *
   * @param idx the index.
   * @return the value of the TimesheetViewUserIdArray field.
   * @throws PhoenixException if a Project Management exception occurs.
   */
  public String getTimesheetViewUserIdArray(int idx) throws PhoenixException
  {
    // Reads a single element of the id array at position 7; an index outside the array is handled
    // by getArrayValue.
    return getArrayValue(7, idx);
  }/*-- getTimesheetViewUserIdArray --*/

  /**
   * Retrieves the values of the TimesheetViewUserIdArray field.
   *
   * @return an array containing the field's values.
   * @throws PhoenixException if a Project Management exception occurs.
   */
  public String[] getTimesheetViewUserIdArray() throws PhoenixException
  {
    // Returns the whole id array in one call; whether it is a copy or shared is decided by
    // getArrayValues.
    return getArrayValues(7);
  }/*-- getTimesheetViewUserIdArray --*/

  /**
   * Retrieves the value of the TimesheetViewUserNameArray field.
   *
   * @param idx the index.
   * @return the value of the TimesheetViewUserNameArray field.
   * @throws PhoenixException if a Project Management exception occurs.
   */
  public String getTimesheetViewUserNameArray(int idx) throws PhoenixException
  {
    return getArrayValue(8, idx);
  }/*-- getTimesheetViewUserNameArray --*/

  /**
   * Retrieves the values of the TimesheetViewUserNameArray field.
   *
   * @return an array containing the field's values.
   * @throws PhoenixException if a Project Management exception occurs.
   */
  public String[] getTimesheetViewUserNameArray() throws PhoenixException
  {
    // Read this together with the id array at position 7 when pairing names with ids.
    return getArrayValues(8);
  }/*-- getTimesheetViewUserNameArray --*/

  /**
   * Retrieves the value of the HideBandIfEmpty field.
   *
   * @return the value of the HideBandIfEmpty field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getHideBandIfEmpty() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_HideBandIfEmpty);
  }/*-- getHideBandIfEmpty --*/

  /**
   * Retrieves the value of the ShowTitle field.
   *
   * @return the value of the ShowTitle field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getShowTitle() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_ShowTitle);
  }/*-- getShowTitle --*/

  /**
   * Retrieves the value of the IsProjectContext field.
   *
   * @return the value of the IsProjectContext field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getIsProjectContext() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_IsProjectContext);
  }/*-- getIsProjectContext --*/

  /**
   * Retrieves the value of the ShowRollups field.
   *
   * @return the value of the ShowRollups field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getShowRollups() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_ShowRollups);
  }/*-- getShowRollups --*/

  /**
   * Retrieves the value of the ShowOnBand field.
   *
   * @return the value of the ShowOnBand field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getShowOnBand() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_ShowOnBand);
  }/*-- getShowOnBand --*/

  /**
   * Retrieves the value of the SelectedColumns field.
   *
   * @return the value of the SelectedColumns field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getSelectedColumns() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_SelectedColumns);
  }/*-- getSelectedColumns --*/

  /**
   * Retrieves the value of the SelectedSpreadFieldList field.
   *
   * @return the value of the SelectedSpreadFieldList field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getSelectedSpreadFieldList() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_SelectedSpreadFieldList);
  }/*-- getSelectedSpreadFieldList --*/

  /**
   * Retrieves the value of the FiltersOperator field.
   *
   * @return the value of the FiltersOperator field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getFiltersOperator() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_FiltersOperator);
  }/*-- getFiltersOperator --*/

  /**
   * Retrieves the value of the FiltersList field.
   *
   * @return the value of the FiltersList field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getFiltersList() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_FiltersList);
  }/*-- getFiltersList --*/

  /**
   * Retrieves the value of the Filter field.
   *
   * @return the value of the Filter field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getFilter() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_Filter);
  }/*-- getFilter --*/

  /**
   * Retrieves the value of the ViewConfig field.
   *
   * @return the value of the ViewConfig field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getViewConfig() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_ViewConfig);
  }/*-- getViewConfig --*/

  /**
   * Retrieves the value of the ShowEntireDateRange field.
   *
   * @return the value of the ShowEntireDateRange field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getShowEntireDateRange() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_ShowEntireDateRange);
  }/*-- getShowEntireDateRange --*/

  /**
   * Retrieves the value of the SortByConfig field.
   *
   * @return the value of the SortByConfig field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getSortByConfig() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_SortByConfig);
  }/*-- getSortByConfig --*/

  /**
   * Retrieves the value of the GroupConfig field.
   *
   * @return the value of the GroupConfig field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getGroupConfig() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_GroupConfig);
  }/*-- getGroupConfig --*/

  /**
   * Retrieves the value of the GroupColumns field.
   *
   * @return the value of the GroupColumns field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getGroupColumns() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_GroupColumns);
  }/*-- getGroupColumns --*/

  /**
   * Retrieves the value of the AssOccWithin field.
   *
   * @return the value of the AssOccWithin field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getAssOccWithin() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_AssOccWithin);
  }/*-- getAssOccWithin --*/

  /**
   * Retrieves the value of the AssFinWithin field.
   *
   * @return the value of the AssFinWithin field.
   * @throws PhoenixException if a Project Management exception occurs.
   * @deprecated
   */
  @Deprecated
  public String getAssFinWithin() throws PhoenixException
  {
    return getValue(TimesheetLWFViewDef.FLD_AssFinWithin);
  }/*-- getAssFinWithin --*/

}/*-- class TimesheetLWFView --*/
