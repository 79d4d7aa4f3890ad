/*
 * Wraps a stored project view record as a typed business object on top of the generic field
 * storage inherited from FilterListBO, with one accessor per field of
 * ProjectViewDef.PROJECTVIEW_DEF. The constructors bind the object to a session connection and
 * that definition, either with a null object id or with a given one. Scalar setters write by fixed
 * field number through setValue, while scalar getters read through the named FLD_ constants of
 * ProjectViewDef, so a number and its constant must name the same field for a value to round-trip.
 * The two array fields, at positions 6 and 7, use numbered element and whole-array accessors in
 * both directions. Every scalar accessor is deprecated; only the array accessors, the constructors
 * and the static icon helper are not.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.FilterListBO;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ProjectView extends FilterListBO implements Serializable
{
  /**
   * This fixed identifier is what Java serialization compares when reading an instance back. While
   * it stays unchanged, streams written earlier still match this class; changing it makes reading
   * them fail with InvalidClassException.
   */
  private static final long serialVersionUID = -2974035028069661144L;

  /**
   * Works like the id constructor but passes a null object id, so this call ties the instance to
   * no existing record. Any PhoenixException from the base constructor propagates unchanged.
   */
  public ProjectView(PSessionCommands conn) throws PhoenixException
  {
    super(conn, ProjectViewDef.PROJECTVIEW_DEF, null);
  }

  /**
   * This constructor does no setup of its own: it supplies no session and no definition. Whatever
   * state the accessors later depend on comes only from the implicit superclass no-arg
   * constructor.
   */
  public ProjectView()
  {
  }

  /**
   * Passes the session and the record id to the base class unchanged, together with
   * PROJECTVIEW_DEF. Any lookup or check of that id happens in the base class, not in this
   * constructor.
   */
  public ProjectView(PSessionCommands conn, ObjectId objID) throws PhoenixException
  {
    super(conn, ProjectViewDef.PROJECTVIEW_DEF, objID);
  }

  /**
   * Being static, it needs no session and no instance. It forwards the caller's field-name string,
   * together with this class's definition, to the two-argument BusinessObject helper and returns
   * that result untouched. Because the parameter lists differ, it overloads that helper rather
   * than hiding it.
   */
  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(ProjectViewDef.PROJECTVIEW_DEF, fields);
  }

  /**
   * From here on, each scalar setter writes one literal field number, starting at 0. No setter in
   * this class writes positions 2, 4 or 5. The String goes to setValue exactly as given, with no
   * check in this class.
   */
  @Deprecated
  public void setProjectViewId(String p) throws PhoenixException
  {
    setValue(0, p);
  }

  @Deprecated
  public void setProjectViewName(String p) throws PhoenixException
  {
    setValue(1, p);
  }

  @Override
  @Deprecated
  public void setUserId(String p) throws PhoenixException
  {
    setValue(3, p);
  }

  /**
   * Writes one element at index i of the string array stored at position 6. Any bounds handling
   * for i belongs to setStringAt; none is done here.
   */
  public void setProjectViewUserIdArray(int i, String p) throws PhoenixException
  {
    this.setStringAt(6, i, p);
  }

  /**
   * Replaces the whole position-6 array in a single call, whereas the element setter above changes
   * only one slot.
   */
  public void setProjectViewUserIdArray(String[] p) throws PhoenixException
  {
    this.setStringArray(6, p);
  }

  /**
   * Position 7 holds a second string array with the same pair of element and whole-array
   * accessors. Nothing here keeps the arrays at 6 and 7 the same length, so a caller that pairs
   * their entries by index must write both.
   */
  public void setProjectViewUserNameArray(int i, String p) throws PhoenixException
  {
    this.setStringAt(7, i, p);
  }

  public void setProjectViewUserNameArray(String[] p) throws PhoenixException
  {
    this.setStringArray(7, p);
  }

  /**
   * Position 8 starts an unbroken run of scalar settings numbered one by one up to 89. Each setter
   * is a single setValue call with a literal number, so renumbering the definition means editing
   * these literals one at a time.
   */
  @Deprecated
  public void setFirstColumn(String p) throws PhoenixException
  {
    setValue(8, p);
  }

  /**
   * Flag-like settings such as this one still take a String. Converting to and from text is the
   * caller's job, both on write and on read.
   */
  @Deprecated
  public void setShowTitle(String p) throws PhoenixException
  {
    setValue(9, p);
  }

  @Deprecated
  public void setShowRollups(String p) throws PhoenixException
  {
    setValue(10, p);
  }

  @Deprecated
  public void setShowOnBand(String p) throws PhoenixException
  {
    setValue(11, p);
  }

  /**
   * Positions 12 to 14 hold the bar settings as three separate strings. Writing one of them leaves
   * the other two untouched.
   */
  @Deprecated
  public void setBarDisplayTypes(String p) throws PhoenixException
  {
    setValue(12, p);
  }

  @Deprecated
  public void setBarColors(String p) throws PhoenixException
  {
    setValue(13, p);
  }

  @Deprecated
  public void setBarSizes(String p) throws PhoenixException
  {
    setValue(14, p);
  }

  /**
   * Positions 15 and 16 are set independently, so nothing here ties the stored color to whether
   * the progress bar is shown.
   */
  @Deprecated
  public void setShowProgressBar(String p) throws PhoenixException
  {
    setValue(15, p);
  }

  @Deprecated
  public void setProgressBarColor(String p) throws PhoenixException
  {
    setValue(16, p);
  }

  @Deprecated
  public void setBandBarColor(String p) throws PhoenixException
  {
    setValue(17, p);
  }

  @Deprecated
  public void setLabelOffset(String p) throws PhoenixException
  {
    setValue(18, p);
  }

  /**
   * The label settings occupy positions 18 to 20 and 22; position 21, the gradient flag, sits
   * between them.
   */
  @Deprecated
  public void setLabelPosition(String p) throws PhoenixException
  {
    setValue(19, p);
  }

  @Deprecated
  public void setLabelFont(String p) throws PhoenixException
  {
    setValue(20, p);
  }

  @Deprecated
  public void setGradientBars(String p) throws PhoenixException
  {
    setValue(21, p);
  }

  @Deprecated
  public void setLabelField(String p) throws PhoenixException
  {
    setValue(22, p);
  }

  @Override
  @Deprecated
  public void setSelectedColumns(String p) throws PhoenixException
  {
    setValue(23, p);
  }

  @Deprecated
  public void setSelectedColumnsAlias(String p) throws PhoenixException
  {
    setValue(24, p);
  }

  @Deprecated
  public void setSelectedBudgetLogColumns(String p) throws PhoenixException
  {
    setValue(25, p);
  }

  @Deprecated
  public void setSelectedRiskColumns(String p) throws PhoenixException
  {
    setValue(26, p);
  }

  @Deprecated
  public void setSelectedFundingColumns(String p) throws PhoenixException
  {
    setValue(27, p);
  }

  @Deprecated
  public void setSelectedIssuesColumns(String p) throws PhoenixException
  {
    setValue(28, p);
  }

  @Deprecated
  public void setGroups(String p) throws PhoenixException
  {
    setValue(29, p);
  }

  @Deprecated
  public void setSortOrder(String p) throws PhoenixException
  {
    setValue(30, p);
  }

  @Override
  @Deprecated
  public void setEasyEditPanels(String p) throws PhoenixException
  {
    setValue(31, p);
  }

  @Deprecated
  public void setLastSelectedChart(String p) throws PhoenixException
  {
    setValue(32, p);
  }

  @Deprecated
  public void setHideBandIfEmpty(String p) throws PhoenixException
  {
    setValue(33, p);
  }

  /**
   * Positions 34 to 36 each store window positions as one string. No parsing or validation of that
   * text happens here.
   */
  @Deprecated
  public void setDetailWindowPositions(String p) throws PhoenixException
  {
    setValue(34, p);
  }

  @Deprecated
  public void setLeafNodeDetailWindowPositions(String p) throws PhoenixException
  {
    setValue(35, p);
  }

  @Deprecated
  public void setGroupNodeDetailWindowPositions(String p) throws PhoenixException
  {
    setValue(36, p);
  }

  @Deprecated
  public void setShowSpotlight(String p) throws PhoenixException
  {
    setValue(37, p);
  }

  @Deprecated
  public void setCurtainDuration(String p) throws PhoenixException
  {
    setValue(38, p);
  }

  @Override
  @Deprecated
  public void setSortBy(String p) throws PhoenixException
  {
    setValue(39, p);
  }

  @Deprecated
  public void setTableFont(String p) throws PhoenixException
  {
    setValue(40, p);
  }

  /**
   * Positions 41 to 56, together with the table font at 40, form a contiguous block of page and
   * print settings, written one slot per call in numeric order.
   */
  @Deprecated
  public void setPageOrientation(String p) throws PhoenixException
  {
    setValue(41, p);
  }

  @Deprecated
  public void setPageMargin(String p) throws PhoenixException
  {
    setValue(42, p);
  }

  @Deprecated
  public void setPageHeaderLeftSection(String p) throws PhoenixException
  {
    setValue(43, p);
  }

  @Deprecated
  public void setPageHeaderCenterSection(String p) throws PhoenixException
  {
    setValue(44, p);
  }

  @Deprecated
  public void setPageHeaderRightSection(String p) throws PhoenixException
  {
    setValue(45, p);
  }

  @Deprecated
  public void setPageFooterLeftSection(String p) throws PhoenixException
  {
    setValue(46, p);
  }

  @Deprecated
  public void setPageFooterCenterSection(String p) throws PhoenixException
  {
    setValue(47, p);
  }

  @Deprecated
  public void setPageFooterRightSection(String p) throws PhoenixException
  {
    setValue(48, p);
  }

  @Deprecated
  public void setPageOrder(String p) throws PhoenixException
  {
    setValue(49, p);
  }

  @Deprecated
  public void setPageFitTo(String p) throws PhoenixException
  {
    setValue(50, p);
  }

  @Deprecated
  public void setPageSize(String p) throws PhoenixException
  {
    setValue(51, p);
  }

  @Deprecated
  public void setPrintRange(String p) throws PhoenixException
  {
    setValue(52, p);
  }

  @Deprecated
  public void setTablePercentage(String p) throws PhoenixException
  {
    setValue(53, p);
  }

  @Deprecated
  public void setRepeatTable(String p) throws PhoenixException
  {
    setValue(54, p);
  }

  @Deprecated
  public void setGradientForPrinting(String p) throws PhoenixException
  {
    setValue(55, p);
  }

  /**
   * Even a count travels as text. For example, setTableColumnCount("3") hands the String "3" to
   * setValue for position 56, and the matching getter also returns a String, so any parsing to an
   * int happens in the caller.
   */
  @Deprecated
  public void setTableColumnCount(String p) throws PhoenixException
  {
    setValue(56, p);
  }

  @Deprecated
  public void setPanelType(String p) throws PhoenixException
  {
    setValue(57, p);
  }

  @Deprecated
  public void setPanelLocation(String p) throws PhoenixException
  {
    setValue(58, p);
  }

  /**
   * Positions 59 to 62 hold the timescale, a whole-range flag and the start and finish values, all
   * as strings. Nothing here checks that the start comes before the finish.
   */
  @Deprecated
  public void setTimescale(String p) throws PhoenixException
  {
    setValue(59, p);
  }

  @Deprecated
  public void setShowEntireDateRange(String p) throws PhoenixException
  {
    setValue(60, p);
  }

  @Deprecated
  public void setTimescaleStart(String p) throws PhoenixException
  {
    setValue(61, p);
  }

  @Deprecated
  public void setTimescaleFinish(String p) throws PhoenixException
  {
    setValue(62, p);
  }

  @Override
  @Deprecated
  public void setWidthInfo(String p) throws PhoenixException
  {
    setValue(63, p);
  }

  @Deprecated
  public void setShowGanttShading(String p) throws PhoenixException
  {
    setValue(64, p);
  }

  @Deprecated
  public void setGanttShadingColor(String p) throws PhoenixException
  {
    setValue(65, p);
  }

  @Deprecated
  public void setShowBarNecking(String p) throws PhoenixException
  {
    setValue(66, p);
  }

  /**
   * These three overrides send supertype filter writes to positions 67, 68 and 69, one field each.
   * Setting the operator does not touch the list or the filter.
   */
  @Override
  @Deprecated
  public void setFiltersOperator(String p) throws PhoenixException
  {
    setValue(67, p);
  }

  @Override
  @Deprecated
  public void setFiltersList(String p) throws PhoenixException
  {
    setValue(68, p);
  }

  @Override
  @Deprecated
  public void setFilter(String p) throws PhoenixException
  {
    setValue(69, p);
  }

  @Deprecated
  public void setGanttMode(String p) throws PhoenixException
  {
    setValue(70, p);
  }

  @Deprecated
  public void setDataDateLineColor(String p) throws PhoenixException
  {
    setValue(71, p);
  }

  @Deprecated
  public void setAutoHiddenDetailWindows(String p) throws PhoenixException
  {
    setValue(72, p);
  }

  /**
   * This starts the run of width strings at positions 73 to 82. Each call replaces one slot and
   * never affects the general width info at 63.
   */
  @Deprecated
  public void setCodesWidthInfo(String p) throws PhoenixException
  {
    setValue(73, p);
  }

  @Deprecated
  public void setFundingWidthInfo(String p) throws PhoenixException
  {
    setValue(74, p);
  }

  @Deprecated
  public void setIssuesWidthInfo(String p) throws PhoenixException
  {
    setValue(75, p);
  }

  @Deprecated
  public void setNotebooksWidthInfo(String p) throws PhoenixException
  {
    setValue(76, p);
  }

  @Deprecated
  public void setProjectNotebooksWidthInfo(String p) throws PhoenixException
  {
    setValue(77, p);
  }

  @Deprecated
  public void setEPSNotebooksWidthInfo(String p) throws PhoenixException
  {
    setValue(78, p);
  }

  @Deprecated
  public void setRisksWidthInfo(String p) throws PhoenixException
  {
    setValue(79, p);
  }

  @Deprecated
  public void setBudgetLogWidthInfo(String p) throws PhoenixException
  {
    setValue(80, p);
  }

  @Deprecated
  public void setEPSBudgetLogWidthInfo(String p) throws PhoenixException
  {
    setValue(81, p);
  }

  @Deprecated
  public void setWBSMilestonesWidthInfo(String p) throws PhoenixException
  {
    setValue(82, p);
  }

  @Deprecated
  public void setActiveDetailPanels(String p) throws PhoenixException
  {
    setValue(83, p);
  }

  /**
   * Positions 84 to 89 close the block. Position 89 is the highest number any setter in this class
   * writes.
   */
  @Deprecated
  public void setGanttConfig(String p) throws PhoenixException
  {
    setValue(84, p);
  }

  @Deprecated
  public void setGanttColumns(String p) throws PhoenixException
  {
    setValue(85, p);
  }

  @Deprecated
  public void setGroupConfig(String p) throws PhoenixException
  {
    setValue(86, p);
  }

  @Deprecated
  public void setGroupTheme(String p) throws PhoenixException
  {
    setValue(87, p);
  }

  @Deprecated
  public void setGroupColumns(String p) throws PhoenixException
  {
    setValue(88, p);
  }

  @Deprecated
  public void setSortByConfig(String p) throws PhoenixException
  {
    setValue(89, p);
  }

  /**
   * Getters read through the named FLD_ constants of ProjectViewDef instead of literal numbers.
   * The round trip with setProjectViewId works only while FLD_ProjectViewId names the slot that
   * setter writes, position 0.
   */
  @Deprecated
  public String getProjectViewId() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_ProjectViewId);
  }

  @Deprecated
  public String getProjectViewName() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_ProjectViewName);
  }

  @Override
  @Deprecated
  public String getUserId() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_UserId);
  }

  /**
   * Reads one element of the position-6 array. Any bounds handling for i belongs to getStringAt.
   */
  public String getProjectViewUserIdArray(int i) throws PhoenixException
  {
    return this.getStringAt(6, i);
  }

  /**
   * Returns the position-6 array as getStringArray produces it. Whether that is a copy or the
   * stored array is decided there, so writing into the returned array is not shown to update the
   * object.
   */
  public String[] getProjectViewUserIdArray() throws PhoenixException
  {
    return this.getStringArray(6);
  }

  public String getProjectViewUserNameArray(int i) throws PhoenixException
  {
    return this.getStringAt(7, i);
  }

  public String[] getProjectViewUserNameArray() throws PhoenixException
  {
    return this.getStringArray(7);
  }

  @Override
  @Deprecated
  public String getFirstColumn() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_FirstColumn);
  }

  @Deprecated
  public String getShowTitle() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_ShowTitle);
  }

  @Deprecated
  public String getShowRollups() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_ShowRollups);
  }

  @Deprecated
  public String getShowOnBand() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_ShowOnBand);
  }

  @Override
  @Deprecated
  public String getBarDisplayTypes() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_BarDisplayTypes);
  }

  @Override
  @Deprecated
  public String getBarColors() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_BarColors);
  }

  @Override
  @Deprecated
  public String getBarSizes() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_BarSizes);
  }

  @Deprecated
  public String getShowProgressBar() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_ShowProgressBar);
  }

  @Deprecated
  public String getProgressBarColor() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_ProgressBarColor);
  }

  @Deprecated
  public String getBandBarColor() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_BandBarColor);
  }

  @Deprecated
  public String getLabelOffset() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_LabelOffset);
  }

  @Override
  @Deprecated
  public String getLabelPosition() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_LabelPosition);
  }

  @Override
  @Deprecated
  public String getLabelFont() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_LabelFont);
  }

  @Deprecated
  public String getGradientBars() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_GradientBars);
  }

  @Override
  @Deprecated
  public String getLabelField() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_LabelField);
  }

  @Override
  @Deprecated
  public String getSelectedColumns() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_SelectedColumns);
  }

  @Deprecated
  public String getSelectedColumnsAlias() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_SelectedColumnsAlias);
  }

  @Deprecated
  public String getSelectedBudgetLogColumns() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_SelectedBudgetLogColumns);
  }

  @Deprecated
  public String getSelectedRiskColumns() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_SelectedRiskColumns);
  }

  @Deprecated
  public String getSelectedFundingColumns() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_SelectedFundingColumns);
  }

  @Deprecated
  public String getSelectedIssuesColumns() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_SelectedIssuesColumns);
  }

  @Override
  @Deprecated
  public String getGroups() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_Groups);
  }

  @Deprecated
  public String getSortOrder() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_SortOrder);
  }

  @Override
  @Deprecated
  public String getEasyEditPanels() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_EasyEditPanels);
  }

  @Override
  @Deprecated
  public String getLastSelectedChart() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_LastSelectedChart);
  }

  @Deprecated
  public String getHideBandIfEmpty() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_HideBandIfEmpty);
  }

  @Override
  @Deprecated
  public String getDetailWindowPositions() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_DetailWindowPositions);
  }

  @Deprecated
  public String getLeafNodeDetailWindowPositions() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_LeafNodeDetailWindowPositions);
  }

  @Deprecated
  public String getGroupNodeDetailWindowPositions() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_GroupNodeDetailWindowPositions);
  }

  @Deprecated
  public String getShowSpotlight() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_ShowSpotlight);
  }

  @Deprecated
  public String getCurtainDuration() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_CurtainDuration);
  }

  @Override
  @Deprecated
  public String getSortBy() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_SortBy);
  }

  @Override
  @Deprecated
  public String getTableFont() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_TableFont);
  }

  /**
   * The page and print getters mirror the setters at positions 41 to 56. No default is filled in
   * here, so an unset field comes back exactly as getValue reports it.
   */
  @Deprecated
  public String getPageOrientation() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_PageOrientation);
  }

  @Deprecated
  public String getPageMargin() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_PageMargin);
  }

  @Deprecated
  public String getPageHeaderLeftSection() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_PageHeaderLeftSection);
  }

  @Deprecated
  public String getPageHeaderCenterSection() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_PageHeaderCenterSection);
  }

  @Deprecated
  public String getPageHeaderRightSection() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_PageHeaderRightSection);
  }

  @Deprecated
  public String getPageFooterLeftSection() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_PageFooterLeftSection);
  }

  @Deprecated
  public String getPageFooterCenterSection() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_PageFooterCenterSection);
  }

  @Deprecated
  public String getPageFooterRightSection() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_PageFooterRightSection);
  }

  @Deprecated
  public String getPageOrder() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_PageOrder);
  }

  @Deprecated
  public String getPageFitTo() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_PageFitTo);
  }

  @Deprecated
  public String getPageSize() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_PageSize);
  }

  @Deprecated
  public String getPrintRange() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_PrintRange);
  }

  @Deprecated
  public String getTablePercentage() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_TablePercentage);
  }

  @Deprecated
  public String getRepeatTable() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_RepeatTable);
  }

  @Deprecated
  public String getGradientForPrinting() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_GradientForPrinting);
  }

  @Deprecated
  public String getTableColumnCount() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_TableColumnCount);
  }

  @Override
  @Deprecated
  public String getPanelType() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_PanelType);
  }

  @Override
  @Deprecated
  public String getPanelLocation() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_PanelLocation);
  }

  @Override
  @Deprecated
  public String getTimescale() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_Timescale);
  }

  @Deprecated
  public String getShowEntireDateRange() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_ShowEntireDateRange);
  }

  @Deprecated
  public String getTimescaleStart() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_TimescaleStart);
  }

  @Deprecated
  public String getTimescaleFinish() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_TimescaleFinish);
  }

  @Override
  @Deprecated
  public String getWidthInfo() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_WidthInfo);
  }

  @Deprecated
  public String getShowGanttShading() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_ShowGanttShading);
  }

  @Override
  @Deprecated
  public String getGanttShadingColor() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_GanttShadingColor);
  }

  @Override
  @Deprecated
  public String getShowBarNecking() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_ShowBarNecking);
  }

  @Override
  @Deprecated
  public String getFiltersOperator() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_FiltersOperator);
  }

  @Override
  @Deprecated
  public String getFiltersList() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_FiltersList);
  }

  @Deprecated
  public String getFilter() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_Filter);
  }

  @Deprecated
  public String getGanttMode() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_GanttMode);
  }

  @Deprecated
  public String getDataDateLineColor() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_DataDateLineColor);
  }

  @Override
  @Deprecated
  public String getAutoHiddenDetailWindows() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_AutoHiddenDetailWindows);
  }

  @Override
  @Deprecated
  public String getCodesWidthInfo() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_CodesWidthInfo);
  }

  @Override
  @Deprecated
  public String getFundingWidthInfo() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_FundingWidthInfo);
  }

  @Override
  @Deprecated
  public String getIssuesWidthInfo() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_IssuesWidthInfo);
  }

  @Override
  @Deprecated
  public String getNotebooksWidthInfo() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_NotebooksWidthInfo);
  }

  @Deprecated
  public String getProjectNotebooksWidthInfo() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_ProjectNotebooksWidthInfo);
  }

  @Deprecated
  public String getEPSNotebooksWidthInfo() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_EPSNotebooksWidthInfo);
  }

  @Override
  @Deprecated
  public String getRisksWidthInfo() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_RisksWidthInfo);
  }

  @Override
  @Deprecated
  public String getBudgetLogWidthInfo() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_BudgetLogWidthInfo);
  }

  @Deprecated
  public String getEPSBudgetLogWidthInfo() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_EPSBudgetLogWidthInfo);
  }

  @Override
  @Deprecated
  public String getWBSMilestonesWidthInfo() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_WBSMilestonesWidthInfo);
  }

  @Override
  @Deprecated
  public String getActiveDetailPanels() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_ActiveDetailPanels);
  }

  /**
   * The configuration getters read FLD_ constants that correspond to setters 84 to 89. Each
   * returns a String and does no parsing.
   */
  @Deprecated
  public String getGanttConfig() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_GanttConfig);
  }

  @Deprecated
  public String getGanttColumns() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_GanttColumns);
  }

  @Deprecated
  public String getGroupConfig() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_GroupConfig);
  }

  @Deprecated
  public String getGroupTheme() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_GroupTheme);
  }

  @Deprecated
  public String getGroupColumns() throws PhoenixException
  {
    return getValue(ProjectViewDef.FLD_GroupColumns);
  }

  @Deprecated
  public String getSortByConfig() throws PhoenixException
  {
    // Returns what setSortByConfig stored at position 89 only while FLD_SortByConfig names that
    // same slot.
    return getValue(ProjectViewDef.FLD_SortByConfig);
  }
}
