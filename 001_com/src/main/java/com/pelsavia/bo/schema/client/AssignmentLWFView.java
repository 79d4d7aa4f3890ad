/*
 * Client-side holder for a saved assignment view's settings, built on ViewBusinessObject and the
 * AssignmentLWFView definition. Constructors bind that definition to a session and, optionally, an
 * existing ObjectId. Scalar setters write by fixed position through setValue, and scalar getters
 * read through FLD_ constants of the definition. Positions 7 and 8 hold String arrays of user ids
 * and user names; unlike the scalar fields, they are read and written by number in both
 * directions, either one element at a time or as a whole array. Scalar accessors are deprecated
 * while the array accessors are not, and every value, including dates, flags and configuration
 * text, travels as a String.
 */
package com.pelsavia.bo.schema.client;

public class AssignmentLWFView extends com.pelsavia.bo.base.client.ViewBusinessObject implements java.io.Serializable
{
  /**
   * Fixed stream version for java.io.Serializable. Changing it breaks deserialization of instances
   * serialized under the old value.
   */
  private static final long serialVersionUID = -7751623961220660903L;

  /* Construction */

  public AssignmentLWFView(com.pelsavia.bo.base.PSessionCommands session) throws com.pelsavia.PhoenixException
  {
    // Null object id: the view is bound to its definition but to no existing ObjectId, unlike the
    // two-argument constructor.
    super(session, com.pelsavia.bo.schema.def.AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF, null);
  }

  public AssignmentLWFView()
  {
    // Hands the superclass no session, definition or id. Calls that need the definition depend on
    // the superclass defaults for such an instance.
    super();
  }

  public AssignmentLWFView(com.pelsavia.bo.base.PSessionCommands session, com.pelsavia.common.value.ObjectId objID) throws com.pelsavia.PhoenixException
  {
    // Same definition as the session-only constructor, with the caller's ObjectId in place of
    // null.
    super(session, com.pelsavia.bo.schema.def.AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF, objID);
  }

  public static String addIconFieldNames(String fields) throws com.pelsavia.PhoenixException
  {
    // Delegates to the BusinessObject helper with this view's definition and returns its result
    // unchanged.
    return com.pelsavia.bo.base.client.BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF, fields);
  }

  /* Setter Methods */

  @Deprecated
  public void setAssignmentViewId(String assignmentViewId) throws com.pelsavia.PhoenixException
  {
    // Position 0 is written by number while getAssignmentViewId reads FLD_AssignmentViewId. Both
    // must match the definition's layout for a round trip to work.
    setValue(0, assignmentViewId);
  }

  @Deprecated
  public void setAssignmentViewName(String assignmentViewName) throws com.pelsavia.PhoenixException
  {
    setValue(1, assignmentViewName);
  }

  @Deprecated
  public void setAssignmentViewType(String assignmentViewType) throws com.pelsavia.PhoenixException
  {
    setValue(2, assignmentViewType);
  }

  @Override
  @Deprecated
  public void setUserId(String userId) throws com.pelsavia.PhoenixException
  {
    // Overrides a superclass setter, so calls through a ViewBusinessObject reference land here and
    // write position 3 of this definition.
    setValue(3, userId);
  }


  @Deprecated
  public void setUserName(String userName) throws com.pelsavia.PhoenixException
  {
    // Positions 5 and 6 come next in order but have no setter or getter in this class.
    setValue(4, userName);
  }

  public void setAssignmentViewUserIdArray(int pos, String assignmentViewUserIdArray) throws com.pelsavia.PhoenixException
  {
    // Writes one element of the array field at position 7. For example, (2, "u") sets element 2
    // and leaves the other elements alone; index bounds are handled by setStringAt.
    setStringAt(7, pos, assignmentViewUserIdArray);
  }

  public void setAssignmentViewUserIdArray(String[] assignmentViewUserIdArray) throws com.pelsavia.PhoenixException
  {
    // Replaces the whole array field at position 7 in one call, unlike the indexed overload, which
    // touches a single element.
    setStringArray(7, assignmentViewUserIdArray);
  }

  public void setAssignmentViewUserNameArray(int pos, String assignmentViewUserNameArray) throws com.pelsavia.PhoenixException
  {
    // Same single-element write as for user ids, but on the user-name array at position 8. Nothing
    // in this class keeps the two arrays the same length or in the same order.
    setStringAt(8, pos, assignmentViewUserNameArray);
  }

  public void setAssignmentViewUserNameArray(String[] assignmentViewUserNameArray) throws com.pelsavia.PhoenixException
  {
    // Whole-array write for position 8. Replacing only one of the two arrays can leave ids and
    // names out of step.
    setStringArray(8, assignmentViewUserNameArray);
  }

  @Deprecated
  public void setHideBandIfEmpty(String hideBandIfEmpty) throws com.pelsavia.PhoenixException
  {
    // Scalar positions resume at 9 and run without gaps up to 37, one setter per position.
    setValue(9, hideBandIfEmpty);
  }

  @Deprecated
  public void setShowTitle(String showTitle) throws com.pelsavia.PhoenixException
  {
    // Flag-like settings such as this one are passed as text. No boolean conversion happens here,
    // so the caller picks the literal.
    setValue(10, showTitle);
  }

  @Deprecated
  public void setIsProjectContext(String isProjectContext) throws com.pelsavia.PhoenixException
  {
    setValue(11, isProjectContext);
  }

  @Deprecated
  public void setShowRollups(String showRollups) throws com.pelsavia.PhoenixException
  {
    setValue(12, showRollups);
  }

  @Deprecated
  public void setShowOnBand(String showOnBand) throws com.pelsavia.PhoenixException
  {
    setValue(13, showOnBand);
  }

  @Deprecated
  public void setTimescale(String timescale) throws com.pelsavia.PhoenixException
  {
    // Timescale and its start and finish fields below are plain Strings. This class does not
    // compare start with finish.
    setValue(14, timescale);
  }

  @Deprecated
  public void setSelectedColumns(String selectedColumns) throws com.pelsavia.PhoenixException
  {
    // The column list is one String, not an array. How it is split is outside this class.
    setValue(15, selectedColumns);
  }

  @Deprecated
  public void setSelectedSpreadFieldList(String selectedSpreadFieldList) throws com.pelsavia.PhoenixException
  {
    setValue(16, selectedSpreadFieldList);
  }

  @Deprecated
  public void setSelectedFinancialPeriod(String selectedFinancialPeriod) throws com.pelsavia.PhoenixException
  {
    setValue(17, selectedFinancialPeriod);
  }

  @Deprecated
  public void setSpreadRange(String spreadRange) throws com.pelsavia.PhoenixException
  {
    // Spread range, start date and end date are separate positions (18, 36, 37). Setting one does
    // not change the others here.
    setValue(18, spreadRange);
  }

  @Deprecated
  public void setFullTimeEquivalent(String fullTimeEquivalent) throws com.pelsavia.PhoenixException
  {
    setValue(19, fullTimeEquivalent);
  }

  @Deprecated
  public void setCalculateAverageUnitAndCost(String calculateAverageUnitAndCost) throws com.pelsavia.PhoenixException
  {
    setValue(20, calculateAverageUnitAndCost);
  }

  @Deprecated
  public void setFiltersOperator(String filtersOperator) throws com.pelsavia.PhoenixException
  {
    // The operator and the filter list are stored independently; nothing here checks that they fit
    // together.
    setValue(21, filtersOperator);
  }

  @Deprecated
  public void setFiltersList(String filtersList) throws com.pelsavia.PhoenixException
  {
    setValue(22, filtersList);
  }

  @Deprecated
  public void setFilter(String filter) throws com.pelsavia.PhoenixException
  {
    setValue(23, filter);
  }

  @Deprecated
  public void setViewConfig(String viewConfig) throws com.pelsavia.PhoenixException
  {
    // Configuration blobs such as this one are stored verbatim, with no parsing or validation.
    setValue(24, viewConfig);
  }

  @Deprecated
  public void setShowEntireDateRange(String showEntireDateRange) throws com.pelsavia.PhoenixException
  {
    setValue(25, showEntireDateRange);
  }

  @Deprecated
  public void setTimescaleStart(String timescaleStart) throws com.pelsavia.PhoenixException
  {
    setValue(26, timescaleStart);
  }

  @Deprecated
  public void setTimescaleFinish(String timescaleFinish) throws com.pelsavia.PhoenixException
  {
    setValue(27, timescaleFinish);
  }

  @Deprecated
  public void setGanttConfig(String ganttConfig) throws com.pelsavia.PhoenixException
  {
    // The Gantt configuration and the Gantt columns (29) are separate fields, so each must be set
    // on its own.
    setValue(28, ganttConfig);
  }

  @Deprecated
  public void setGanttColumns(String ganttColumns) throws com.pelsavia.PhoenixException
  {
    setValue(29, ganttColumns);
  }

  @Deprecated
  public void setGroupConfig(String groupConfig) throws com.pelsavia.PhoenixException
  {
    // Grouping uses three fields (30 to 32), each set by its own call.
    setValue(30, groupConfig);
  }

  @Deprecated
  public void setGroupTheme(String groupTheme) throws com.pelsavia.PhoenixException
  {
    setValue(31, groupTheme);
  }

  @Deprecated
  public void setGroupColumns(String groupColumns) throws com.pelsavia.PhoenixException
  {
    setValue(32, groupColumns);
  }

  @Deprecated
  public void setSortByConfig(String sortByConfig) throws com.pelsavia.PhoenixException
  {
    setValue(33, sortByConfig);
  }

  @Deprecated
  public void setAssOccWithin(String assOccWithin) throws com.pelsavia.PhoenixException
  {
    // Position 34, stored as given.
    setValue(34, assOccWithin);
  }

  @Deprecated
  public void setAssFinWithin(String assFinWithin) throws com.pelsavia.PhoenixException
  {
    setValue(35, assFinWithin);
  }

  @Deprecated
  public void setSpreadStartDate(String spreadStartDate) throws com.pelsavia.PhoenixException
  {
    setValue(36, spreadStartDate);
  }

  @Deprecated
  public void setSpreadEndDate(String spreadEndDate) throws com.pelsavia.PhoenixException
  {
    // Last setter: position 37 is the highest this class writes.
    setValue(37, spreadEndDate);
  }



  /* Getter Methods */

  @Deprecated
  public String getAssignmentViewId() throws com.pelsavia.PhoenixException
  {
    // Scalar getters go through named FLD_ constants rather than the numeric positions the setters
    // use.
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_AssignmentViewId);
  }

  @Deprecated
  public String getAssignmentViewName() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_AssignmentViewName);
  }

  @Deprecated
  public String getAssignmentViewType() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_AssignmentViewType);
  }

  @Override
  @Deprecated
  public String getUserId() throws com.pelsavia.PhoenixException
  {
    // Overrides the superclass getter, so a ViewBusinessObject reference returns this definition's
    // user id field.
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_UserId);
  }

  @Deprecated
  public String getUserName() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_UserName);
  }

  public String getAssignmentViewUserIdArray(int pos) throws com.pelsavia.PhoenixException
  {
    // Reads one element of the array at position 7, the same field the indexed setter writes.
    // Out-of-range handling is left to getStringAt.
    return getStringAt(7, pos);
  }

  public String[] getAssignmentViewUserIdArray() throws com.pelsavia.PhoenixException
  {
    // Returns the whole user-id array from position 7 as provided by getStringArray. Whether it is
    // a copy is decided there.
    return getStringArray(7);
  }

  public String getAssignmentViewUserNameArray(int pos) throws com.pelsavia.PhoenixException
  {
    // Element read from the user-name array at position 8. The same index in the id array is not
    // checked to match.
    return getStringAt(8, pos);
  }

  public String[] getAssignmentViewUserNameArray() throws com.pelsavia.PhoenixException
  {
    // Whole user-name array from position 8, paired by position with the id array only by
    // convention of the caller.
    return getStringArray(8);
  }

  @Deprecated
  public String getHideBandIfEmpty() throws com.pelsavia.PhoenixException
  {
    // Returns the stored text as-is; a caller wanting a boolean must interpret it.
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_HideBandIfEmpty);
  }

  @Deprecated
  public String getShowTitle() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_ShowTitle);
  }

  @Deprecated
  public String getIsProjectContext() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_IsProjectContext);
  }

  @Deprecated
  public String getShowRollups() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_ShowRollups);
  }

  @Deprecated
  public String getShowOnBand() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_ShowOnBand);
  }

  @Deprecated
  public String getTimescale() throws com.pelsavia.PhoenixException
  {
    // Timescale is returned as raw text, just as it was set.
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_Timescale);
  }

  @Deprecated
  public String getSelectedColumns() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_SelectedColumns);
  }

  @Deprecated
  public String getSelectedSpreadFieldList() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_SelectedSpreadFieldList);
  }

  @Deprecated
  public String getSelectedFinancialPeriod() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_SelectedFinancialPeriod);
  }

  @Deprecated
  public String getSpreadRange() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_SpreadRange);
  }

  @Deprecated
  public String getFullTimeEquivalent() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_FullTimeEquivalent);
  }

  @Deprecated
  public String getCalculateAverageUnitAndCost() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_CalculateAverageUnitAndCost);
  }

  @Deprecated
  public String getFiltersOperator() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_FiltersOperator);
  }

  @Deprecated
  public String getFiltersList() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_FiltersList);
  }

  @Deprecated
  public String getFilter() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_Filter);
  }

  @Deprecated
  public String getViewConfig() throws com.pelsavia.PhoenixException
  {
    // The configuration comes back verbatim, in the same form setViewConfig stored.
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_ViewConfig);
  }

  @Deprecated
  public String getShowEntireDateRange() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_ShowEntireDateRange);
  }

  @Deprecated
  public String getTimescaleStart() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_TimescaleStart);
  }

  @Deprecated
  public String getTimescaleFinish() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_TimescaleFinish);
  }

  @Deprecated
  public String getGanttConfig() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_GanttConfig);
  }

  @Deprecated
  public String getGanttColumns() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_GanttColumns);
  }

  @Deprecated
  public String getGroupConfig() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_GroupConfig);
  }

  @Deprecated
  public String getGroupTheme() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_GroupTheme);
  }

  @Deprecated
  public String getGroupColumns() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_GroupColumns);
  }

  @Deprecated
  public String getSortByConfig() throws com.pelsavia.PhoenixException
  {
    // Sort configuration is returned unparsed.
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_SortByConfig);
  }

  @Deprecated
  public String getAssOccWithin() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_AssOccWithin);
  }

  @Deprecated
  public String getAssFinWithin() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_AssFinWithin);
  }

  @Deprecated
  public String getSpreadStartDate() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_SpreadStartDate);
  }

  @Deprecated
  public String getSpreadEndDate() throws com.pelsavia.PhoenixException
  {
    // Final getter; each scalar setter from 0 to 4 and 9 to 37 has a matching getter here.
    return getValue(com.pelsavia.bo.schema.def.AssignmentLWFViewDef.FLD_SpreadEndDate);
  }



}
