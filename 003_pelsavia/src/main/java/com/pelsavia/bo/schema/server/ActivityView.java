package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.BandDisplayType;
import com.pelsavia.enm.DisplayCost;
import com.pelsavia.enm.DockableWindowType;
import com.pelsavia.enm.GanttLabelPosition;
import com.pelsavia.enm.GanttMode;
import com.pelsavia.enm.ProgressLineBaselineType;
import com.pelsavia.enm.ProgressLineProgressType;
import com.pelsavia.enm.ProgressLineType;
import com.pelsavia.enm.ProgressLineVarianceType;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.Timescale;

import java.sql.Date;

/**
 * Server-side business object holding the fields of an activity view.
 */
public class ActivityView extends BusinessObject
{
  /**
   * Create a new object.
   */
  public ActivityView()
    throws PhoenixException
  {
    // The null id marks this as a new object with no identity yet.
    // ActivityViewDef.ACTIVITYVIEW_DEF supplies the field layout, and every number passed to a
    // setter or getter in this class is a position in that definition. Those numbers must stay in
    // step with the definition's field order, or values land in the wrong field.
    super(ActivityViewDef.ACTIVITYVIEW_DEF, null);
  }

  /**
   * Create an object for the given id.
   */
  public ActivityView(ObjectId objID)
    throws PhoenixException
  {
    // This uses the same definition as the no-argument constructor, but binds the object to the
    // given id. What happens when objID is null is decided by BusinessObject, not by this class.
    super(ActivityViewDef.ACTIVITYVIEW_DEF, objID);
  }

  /**
   * Set the value of the ActivityViewId field.
   */
  public void setActivityViewId(ObjectId activityViewId)
    throws PhoenixException
  {
    // The id lives at position 0, and getActivityViewId reads the same slot. Each setter and its
    // getter must use the same position. If they drift apart, a value written under one name is
    // read back under another.
    setObjectId(0, activityViewId);
  }

  /**
   * Set the value of the ActivityViewName field.
   */
  public void setActivityViewName(String activityViewName)
    throws PhoenixException
  {
    // Position 2 is skipped. No setter or getter in this class touches it, so whatever the
    // definition holds there cannot be reached through ActivityView.
    setString(1, activityViewName);
  }

  /**
   * Set the value of the UserId field.
   */
  public void setUserId(ObjectId userId)
    throws PhoenixException
  {
    // UserId sits at 3, just after the unused position 2. Moving it to 2 would silently read and
    // write a different field of the definition.
    setObjectId(3, userId);
  }

  /**
   * Set the value of the AssociatedUsers field.
   */
  public void setAssociatedUsers(int associatedUsers)
    throws PhoenixException
  {
    // This is stored as a plain int. Nothing here checks its range, and nothing ties it to the
    // length of the user id and name arrays at positions 5 and 6.
    setInt(4, associatedUsers);
  }

  /**
   * Set the value of the ActivityViewUserIdArray field.
   */
  public void setActivityViewUserIdArray(int index, String activityViewUserIdArray)
    throws PhoenixException
  {
    // The index argument picks an element within field 5 rather than naming a separate field.
    // Whether an index is in bounds is left to BusinessObject.
    setString(5, index, activityViewUserIdArray);
  }

  /**
   * Set the value of the ActivityViewUserNameArray field.
   */
  public void setActivityViewUserNameArray(int index, String activityViewUserNameArray)
    throws PhoenixException
  {
    // This takes the same kind of element index as the id array at field 5. Nothing in this class
    // keeps the two arrays aligned. A caller that stores an id and a name for one user must use
    // the same index in both.
    setString(6, index, activityViewUserNameArray);
  }

  /**
   * Set the value of the GroupCalc field.
   */
  public void setGroupCalc(String groupCalc)
    throws PhoenixException
  {
    setString(7, groupCalc);
  }

  /**
   * Set the value of the SelectedColumns field.
   */
  public void setSelectedColumns(String selectedColumns)
    throws PhoenixException
  {
    // Column selections are kept as single strings. This class passes them through without parsing
    // or validating their content, and the same holds for the other Selected*Columns fields at
    // positions 8 to 28.
    setString(8, selectedColumns);
  }

  /**
   * Set the value of the SelectedColumnsAlias field.
   */
  public void setSelectedColumnsAlias(String selectedColumnsAlias)
    throws PhoenixException
  {
    setString(9, selectedColumnsAlias);
  }

  /**
   * Set the value of the SelectedRiskColumns field.
   */
  public void setSelectedRiskColumns(String selectedRiskColumns)
    throws PhoenixException
  {
    setString(10, selectedRiskColumns);
  }

  /**
   * Set the value of the SelectedAssignmentColumns field.
   */
  public void setSelectedAssignmentColumns(String selectedAssignmentColumns)
    throws PhoenixException
  {
    setString(11, selectedAssignmentColumns);
  }

  /**
   * Set the value of the SelectedStepsColumns field.
   */
  public void setSelectedStepsColumns(String selectedStepsColumns)
    throws PhoenixException
  {
    setString(12, selectedStepsColumns);
  }

  /**
   * Set the value of the SelectedIssuesColumns field.
   */
  public void setSelectedIssuesColumns(String selectedIssuesColumns)
    throws PhoenixException
  {
    setString(13, selectedIssuesColumns);
  }

  /**
   * Set the value of the SelectedWbsColumns field.
   */
  public void setSelectedWbsColumns(String selectedWbsColumns)
    throws PhoenixException
  {
    setString(14, selectedWbsColumns);
  }

  /**
   * Set the value of the SelectedPredecessorColumns field.
   */
  public void setSelectedPredecessorColumns(String selectedPredecessorColumns)
    throws PhoenixException
  {
    setString(15, selectedPredecessorColumns);
  }

  /**
   * Set the value of the SelectedSuccessorColumns field.
   */
  public void setSelectedSuccessorColumns(String selectedSuccessorColumns)
    throws PhoenixException
  {
    setString(16, selectedSuccessorColumns);
  }

  /**
   * Set the value of the SelectedRelationshipColumns field.
   */
  public void setSelectedRelationshipColumns(String selectedRelationshipColumns)
    throws PhoenixException
  {
    setString(17, selectedRelationshipColumns);
  }

  /**
   * Set the value of the SelectedDocumentsColumns field.
   */
  public void setSelectedDocumentsColumns(String selectedDocumentsColumns)
    throws PhoenixException
  {
    setString(18, selectedDocumentsColumns);
  }

  /**
   * Set the value of the SelectedExpenseColumns field.
   */
  public void setSelectedExpenseColumns(String selectedExpenseColumns)
    throws PhoenixException
  {
    setString(19, selectedExpenseColumns);
  }

  /**
   * Set the value of the SelectedActivityStatusUpdateHistoryColumns field.
   */
  public void setSelectedActivityStatusUpdateHistoryColumns(String selectedActivityStatusUpdateHistoryColumns)
    throws PhoenixException
  {
    setString(20, selectedActivityStatusUpdateHistoryColumns);
  }

  /**
   * Set the value of the SelectedAssignmentStatusUpdateHistoryColumns field.
   */
  public void setSelectedAssignmentStatusUpdateHistoryColumns(String selectedAssignmentStatusUpdateHistoryColumns)
    throws PhoenixException
  {
    setString(21, selectedAssignmentStatusUpdateHistoryColumns);
  }

  /**
   * Set the value of the SelectedStepStatusUpdateHistoryColumns field.
   */
  public void setSelectedStepStatusUpdateHistoryColumns(String selectedStepStatusUpdateHistoryColumns)
    throws PhoenixException
  {
    setString(22, selectedStepStatusUpdateHistoryColumns);
  }

  /**
   * Set the value of the SelectedCodeStatusUpdateHistoryColumns field.
   */
  public void setSelectedCodeStatusUpdateHistoryColumns(String selectedCodeStatusUpdateHistoryColumns)
    throws PhoenixException
  {
    setString(23, selectedCodeStatusUpdateHistoryColumns);
  }

  /**
   * Set the value of the SelectedUdfStatusUpdateHistoryColumns field.
   */
  public void setSelectedUdfStatusUpdateHistoryColumns(String selectedUdfStatusUpdateHistoryColumns)
    throws PhoenixException
  {
    setString(24, selectedUdfStatusUpdateHistoryColumns);
  }

  /**
   * Set the value of the ActivityStatusUpdateHistoryToggle field.
   */
  public void setActivityStatusUpdateHistoryToggle(String activityStatusUpdateHistoryToggle)
    throws PhoenixException
  {
    setString(25, activityStatusUpdateHistoryToggle);
  }

  /**
   * Set the value of the ActivityStatusUpdateHistoryFilter field.
   */
  public void setActivityStatusUpdateHistoryFilter(String activityStatusUpdateHistoryFilter)
    throws PhoenixException
  {
    setString(26, activityStatusUpdateHistoryFilter);
  }

  /**
   * Set the value of the SelectedBudgetLogColumns field.
   */
  public void setSelectedBudgetLogColumns(String selectedBudgetLogColumns)
    throws PhoenixException
  {
    setString(27, selectedBudgetLogColumns);
  }

  /**
   * Set the value of the SelectedPertColumns field.
   */
  public void setSelectedPertColumns(String selectedPertColumns)
    throws PhoenixException
  {
    setString(28, selectedPertColumns);
  }

  /**
   * Set the value of the SortBy field.
   */
  public void setSortBy(String sortBy)
    throws PhoenixException
  {
    // The sort key is free text at 29, while its direction at 30 is a checked enum. The two are
    // set independently, and nothing here makes them consistent.
    setString(29, sortBy);
  }

  /**
   * Set the value of the SortOrder field.
   */
  public void setSortOrder(com.pelsavia.enm.SortOrder sortOrder)
    throws PhoenixException
  {
    // Both a Java null and the SortOrder.NULL constant are rejected with a PhoenixException, so
    // this setter never writes an empty direction to field 30. The check must come before
    // toString(), which would throw a NullPointerException on a null argument.
    if(sortOrder == null || sortOrder == com.pelsavia.enm.SortOrder.NULL)
      throw new PhoenixException("SortOrder cannot be null.");
    // The enum is stored in its string form. getSortOrder turns it back through
    // SortOrder.getSortOrder, so toString() and that lookup must agree for a value to survive the
    // round trip.
    setString(30, sortOrder.toString());
  }

  /**
   * Set the value of the DisplayCost field.
   */
  public void setDisplayCost(com.pelsavia.enm.DisplayCost displayCost)
    throws PhoenixException
  {
    // This is the same guard as setSortOrder: null and DisplayCost.NULL both fail with a
    // PhoenixException before field 31 is written.
    if(displayCost == null || displayCost == com.pelsavia.enm.DisplayCost.NULL)
      throw new PhoenixException("DisplayCost cannot be null.");
    // It is stored as a string and read back through DisplayCost.getDisplayCost. Renaming an enum
    // constant changes what is stored and what the lookup must accept.
    setString(31, displayCost.toString());
  }

  /**
   * Set the value of the FirstColumn field.
   */
  public void setFirstColumn(String firstColumn)
    throws PhoenixException
  {
    setString(32, firstColumn);
  }

  /**
   * Set the value of the ShowTitle field.
   */
  public void setShowTitle(boolean showTitle)
    throws PhoenixException
  {
    setBoolean(33, showTitle);
  }

  /**
   * Set the value of the ShowRollups field.
   */
  public void setShowRollups(boolean showRollups)
    throws PhoenixException
  {
    setBoolean(34, showRollups);
  }

  /**
   * Set the value of the ShowOnBand field.
   */
  public void setShowOnBand(com.pelsavia.enm.BandDisplayType showOnBand)
    throws PhoenixException
  {
    // This is the same guard as setSortOrder, applied to the band display type at field 35.
    if(showOnBand == null || showOnBand == com.pelsavia.enm.BandDisplayType.NULL)
      throw new PhoenixException("ShowOnBand cannot be null.");
    setString(35, showOnBand.toString());
  }

  /**
   * Set the value of the ShowDrivingOnly field.
   */
  public void setShowDrivingOnly(boolean showDrivingOnly)
    throws PhoenixException
  {
    setBoolean(36, showDrivingOnly);
  }

  /**
   * Set the value of the UpcomingActivityInDaysCompleted field.
   */
  public void setUpcomingActivityInDaysCompleted(int upcomingActivityInDaysCompleted)
    throws PhoenixException
  {
    setInt(37, upcomingActivityInDaysCompleted);
  }

  /**
   * Set the value of the UpcomingActivityInDaysInProgress field.
   */
  public void setUpcomingActivityInDaysInProgress(int upcomingActivityInDaysInProgress)
    throws PhoenixException
  {
    setInt(38, upcomingActivityInDaysInProgress);
  }

  /**
   * Set the value of the DetailWindowPositions field.
   */
  public void setDetailWindowPositions(LongString detailWindowPositions)
    throws PhoenixException
  {
    // Field 39 is a LongString rather than a String. It is written with setLongString, so its
    // getter must use getLongString on the same position.
    setLongString(39, detailWindowPositions);
  }

  /**
   * Set the value of the HideBandIfEmpty field.
   */
  public void setHideBandIfEmpty(boolean hideBandIfEmpty)
    throws PhoenixException
  {
    setBoolean(40, hideBandIfEmpty);
  }

  /**
   * Set the value of the Groups field.
   */
  public void setGroups(String groups)
    throws PhoenixException
  {
    setString(41, groups);
  }

  /**
   * Set the value of the Filter field.
   */
  public void setFilter(com.pelsavia.enm.ActivityFilterType filter)
    throws PhoenixException
  {
    // Unlike setSortOrder, there is no guard here. filter.toString() runs before setString, so a
    // null argument raises a NullPointerException and field 42 is not written.
    setString(42, filter.toString());
  }

  /**
   * Set the value of the FilterDescription field.
   */
  public void setFilterDescription(String filterDescription)
    throws PhoenixException
  {
    setString(43, filterDescription);
  }

  /**
   * Set the value of the FilterCriteria field.
   */
  public void setFilterCriteria(String filterCriteria)
    throws PhoenixException
  {
    setString(44, filterCriteria);
  }

  /**
   * Set the value of the FiltersOperator field.
   */
  public void setFiltersOperator(String filtersOperator)
    throws PhoenixException
  {
    setString(45, filtersOperator);
  }

  /**
   * Set the value of the FiltersList field.
   */
  public void setFiltersList(String filtersList)
    throws PhoenixException
  {
    setString(46, filtersList);
  }

  /**
   * Set the value of the ShowSpotlight field.
   */
  public void setShowSpotlight(boolean showSpotlight)
    throws PhoenixException
  {
    setBoolean(47, showSpotlight);
  }

  /**
   * Set the value of the CurtainDuration field.
   */
  public void setCurtainDuration(int curtainDuration)
    throws PhoenixException
  {
    // This is stored as a plain int with no range check.
    setInt(48, curtainDuration);
  }

  /**
   * Set the value of the PageOrientation field.
   */
  public void setPageOrientation(int pageOrientation)
    throws PhoenixException
  {
    // Page settings mix ints (49, 57, 58, 60, 64) and strings (50 to 56, 59). Each must be read
    // with the getter of the same type and position.
    setInt(49, pageOrientation);
  }

  /**
   * Set the value of the PageMargin field.
   */
  public void setPageMargin(String pageMargin)
    throws PhoenixException
  {
    setString(50, pageMargin);
  }

  /**
   * Set the value of the PageHeaderLeftSection field.
   */
  public void setPageHeaderLeftSection(String pageHeaderLeftSection)
    throws PhoenixException
  {
    setString(51, pageHeaderLeftSection);
  }

  /**
   * Set the value of the PageHeaderCenterSection field.
   */
  public void setPageHeaderCenterSection(String pageHeaderCenterSection)
    throws PhoenixException
  {
    setString(52, pageHeaderCenterSection);
  }

  /**
   * Set the value of the PageHeaderRightSection field.
   */
  public void setPageHeaderRightSection(String pageHeaderRightSection)
    throws PhoenixException
  {
    setString(53, pageHeaderRightSection);
  }

  /**
   * Set the value of the PageFooterLeftSection field.
   */
  public void setPageFooterLeftSection(String pageFooterLeftSection)
    throws PhoenixException
  {
    setString(54, pageFooterLeftSection);
  }

  /**
   * Set the value of the PageFooterCenterSection field.
   */
  public void setPageFooterCenterSection(String pageFooterCenterSection)
    throws PhoenixException
  {
    setString(55, pageFooterCenterSection);
  }

  /**
   * Set the value of the PageFooterRightSection field.
   */
  public void setPageFooterRightSection(String pageFooterRightSection)
    throws PhoenixException
  {
    setString(56, pageFooterRightSection);
  }

  /**
   * Set the value of the PageOrder field.
   */
  public void setPageOrder(int pageOrder)
    throws PhoenixException
  {
    setInt(57, pageOrder);
  }

  /**
   * Set the value of the PageFitTo field.
   */
  public void setPageFitTo(int pageFitTo)
    throws PhoenixException
  {
    setInt(58, pageFitTo);
  }

  /**
   * Set the value of the PageSize field.
   */
  public void setPageSize(String pageSize)
    throws PhoenixException
  {
    setString(59, pageSize);
  }

  /**
   * Set the value of the PrintRange field.
   */
  public void setPrintRange(int printRange)
    throws PhoenixException
  {
    setInt(60, printRange);
  }

  /**
   * Set the value of the TablePercentage field.
   */
  public void setTablePercentage(Percent tablePercentage)
    throws PhoenixException
  {
    // A Percent value object is stored as is. No range check is applied in this class.
    setPercent(61, tablePercentage);
  }

  /**
   * Set the value of the RepeatTable field.
   */
  public void setRepeatTable(boolean repeatTable)
    throws PhoenixException
  {
    setBoolean(62, repeatTable);
  }

  /**
   * Set the value of the GradientForPrinting field.
   */
  public void setGradientForPrinting(boolean gradientForPrinting)
    throws PhoenixException
  {
    setBoolean(63, gradientForPrinting);
  }

  /**
   * Set the value of the TableColumnCount field.
   */
  public void setTableColumnCount(int tableColumnCount)
    throws PhoenixException
  {
    setInt(64, tableColumnCount);
  }

  /**
   * Set the value of the NeckByCalendar field.
   */
  public void setNeckByCalendar(boolean neckByCalendar)
    throws PhoenixException
  {
    setBoolean(65, neckByCalendar);
  }

  /**
   * Set the value of the NeckByActivity field.
   */
  public void setNeckByActivity(boolean neckByActivity)
    throws PhoenixException
  {
    setBoolean(66, neckByActivity);
  }

  /**
   * Set the value of the ShowBarNecking field.
   */
  public void setShowBarNecking(String showBarNecking)
    throws PhoenixException
  {
    setString(67, showBarNecking);
  }

  /**
   * Set the value of the LabelFont field.
   */
  public void setLabelFont(String labelFont)
    throws PhoenixException
  {
    setString(68, labelFont);
  }

  /**
   * Set the value of the TableFont field.
   */
  public void setTableFont(String tableFont)
    throws PhoenixException
  {
    setString(69, tableFont);
  }

  /**
   * Set the value of the ShowCritical field.
   */
  public void setShowCritical(boolean showCritical)
    throws PhoenixException
  {
    setBoolean(70, showCritical);
  }

  /**
   * Set the value of the CriticalBarColor field.
   */
  public void setCriticalBarColor(int criticalBarColor)
    throws PhoenixException
  {
    // Colors are not stored uniformly. Critical, progress, band and relationship colors (71, 79,
    // 80, 84) are ints. Progress line, Gantt shading and data date line colors (104, 109, 113) are
    // strings. A caller moving a color between fields has to convert between these forms.
    setInt(71, criticalBarColor);
  }

  /**
   * Set the value of the BarDisplayTypes field.
   */
  public void setBarDisplayTypes(String barDisplayTypes)
    throws PhoenixException
  {
    // Bar display types, colors and sizes (72 to 74) are independent strings. Nothing here keeps
    // their entries aligned with one another.
    setString(72, barDisplayTypes);
  }

  /**
   * Set the value of the BarColors field.
   */
  public void setBarColors(String barColors)
    throws PhoenixException
  {
    setString(73, barColors);
  }

  /**
   * Set the value of the BarSizes field.
   */
  public void setBarSizes(String barSizes)
    throws PhoenixException
  {
    setString(74, barSizes);
  }

  /**
   * Set the value of the ActivityCodeBars field.
   */
  public void setActivityCodeBars(String activityCodeBars)
    throws PhoenixException
  {
    setString(75, activityCodeBars);
  }

  /**
   * Set the value of the BarUDFStart field.
   */
  public void setBarUDFStart(String barUDFStart)
    throws PhoenixException
  {
    setString(76, barUDFStart);
  }

  /**
   * Set the value of the BarUDFFinish field.
   */
  public void setBarUDFFinish(String barUDFFinish)
    throws PhoenixException
  {
    setString(77, barUDFFinish);
  }

  /**
   * Set the value of the ShowProgressBar field.
   */
  public void setShowProgressBar(boolean showProgressBar)
    throws PhoenixException
  {
    setBoolean(78, showProgressBar);
  }

  /**
   * Set the value of the ProgressBarColor field.
   */
  public void setProgressBarColor(int progressBarColor)
    throws PhoenixException
  {
    setInt(79, progressBarColor);
  }

  /**
   * Set the value of the BandBarColor field.
   */
  public void setBandBarColor(int bandBarColor)
    throws PhoenixException
  {
    setInt(80, bandBarColor);
  }

  /**
   * Set the value of the LabelOffset field.
   */
  public void setLabelOffset(int labelOffset)
    throws PhoenixException
  {
    setInt(81, labelOffset);
  }

  /**
   * Set the value of the LabelPosition field.
   */
  public void setLabelPosition(com.pelsavia.enm.GanttLabelPosition labelPosition)
    throws PhoenixException
  {
    // There is no null guard. A null labelPosition fails at toString() with a NullPointerException
    // before field 82 is written. The stored string is read back through
    // GanttLabelPosition.getGanttLabelPosition.
    setString(82, labelPosition.toString());
  }

  /**
   * Set the value of the LabelField field.
   */
  public void setLabelField(String labelField)
    throws PhoenixException
  {
    setString(83, labelField);
  }

  /**
   * Set the value of the RelationshipLineColor field.
   */
  public void setRelationshipLineColor(int relationshipLineColor)
    throws PhoenixException
  {
    setInt(84, relationshipLineColor);
  }

  /**
   * Set the value of the GradientBars field.
   */
  public void setGradientBars(boolean gradientBars)
    throws PhoenixException
  {
    setBoolean(85, gradientBars);
  }

  /**
   * Set the value of the WidthInfo field.
   */
  public void setWidthInfo(String widthInfo)
    throws PhoenixException
  {
    setString(86, widthInfo);
  }

  /**
   * Set the value of the Timescale field.
   */
  public void setTimescale(com.pelsavia.enm.Timescale timescale)
    throws PhoenixException
  {
    // There is no null guard. A null timescale fails at toString() before field 87 is written. It
    // is read back through Timescale.getTimescale.
    setString(87, timescale.toString());
  }

  /**
   * Set the value of the ShowEntireDateRange field.
   */
  public void setShowEntireDateRange(boolean showEntireDateRange)
    throws PhoenixException
  {
    setBoolean(88, showEntireDateRange);
  }

  /**
   * Set the value of the TimescaleStart field.
   */
  public void setTimescaleStart(BeginDate timescaleStart)
    throws PhoenixException
  {
    // The start uses BeginDate and the finish at 90 uses EndDate, each with its own setter and
    // getter. Nothing here checks that the start precedes the finish.
    setBeginDate(89, timescaleStart);
  }

  /**
   * Set the value of the TimescaleFinish field.
   */
  public void setTimescaleFinish(EndDate timescaleFinish)
    throws PhoenixException
  {
    // This pairs with setTimescaleStart. The two dates are set independently, and neither setter
    // consults setShowEntireDateRange.
    setEndDate(90, timescaleFinish);
  }

  /**
   * Set the value of the ShowRelationships field.
   */
  public void setShowRelationships(boolean showRelationships)
    throws PhoenixException
  {
    setBoolean(91, showRelationships);
  }

  /**
   * Set the value of the ShowSchedulerLog field.
   */
  public void setShowSchedulerLog(boolean showSchedulerLog)
    throws PhoenixException
  {
    setBoolean(92, showSchedulerLog);
  }

  /**
   * Set the value of the ShowGanttShading field.
   */
  public void setShowGanttShading(boolean showGanttShading)
    throws PhoenixException
  {
    setBoolean(93, showGanttShading);
  }

  /**
   * Set the value of the PredecessorLevels field.
   */
  public void setPredecessorLevels(int predecessorLevels)
    throws PhoenixException
  {
    // Predecessor and successor depths (94, 95) are plain ints with no range check.
    setInt(94, predecessorLevels);
  }

  /**
   * Set the value of the SuccessorLevels field.
   */
  public void setSuccessorLevels(int successorLevels)
    throws PhoenixException
  {
    setInt(95, successorLevels);
  }

  /**
   * Set the value of the ShowTraceLogic field.
   */
  public void setShowTraceLogic(boolean showTraceLogic)
    throws PhoenixException
  {
    setBoolean(96, showTraceLogic);
  }

  /**
   * Set the value of the EasyEditPanels field.
   */
  public void setEasyEditPanels(String easyEditPanels)
    throws PhoenixException
  {
    setString(97, easyEditPanels);
  }

  /**
   * Set the value of the PanelType field.
   */
  public void setPanelType(com.pelsavia.enm.DockableWindowType panelType)
    throws PhoenixException
  {
    // There is no null guard. A null panelType fails at toString() before field 98 is written. It
    // is read back through DockableWindowType.getDockableWindowType.
    setString(98, panelType.toString());
  }

  /**
   * Set the value of the PanelLocation field.
   */
  public void setPanelLocation(int panelLocation)
    throws PhoenixException
  {
    // The location is an int stored separately from the panel type at 98. Nothing here links the
    // two.
    setInt(99, panelLocation);
  }

  /**
   * Set the value of the LastSelectedChart field.
   */
  public void setLastSelectedChart(String lastSelectedChart)
    throws PhoenixException
  {
    setString(100, lastSelectedChart);
  }

  /**
   * Set the value of the PertCollapseToLevel field.
   */
  public void setPertCollapseToLevel(int pertCollapseToLevel)
    throws PhoenixException
  {
    setInt(101, pertCollapseToLevel);
  }

  /**
   * Set the value of the ProgressLineStyle field.
   */
  public void setProgressLineStyle(String progressLineStyle)
    throws PhoenixException
  {
    setString(102, progressLineStyle);
  }

  /**
   * Set the value of the ProgressLineSize field.
   */
  public void setProgressLineSize(int progressLineSize)
    throws PhoenixException
  {
    setInt(103, progressLineSize);
  }

  /**
   * Set the value of the ProgressLineColor field.
   */
  public void setProgressLineColor(String progressLineColor)
    throws PhoenixException
  {
    setString(104, progressLineColor);
  }

  /**
   * Set the value of the ProgressLineType field.
   */
  public void setProgressLineType(com.pelsavia.enm.ProgressLineType progressLineType)
    throws PhoenixException
  {
    // There is no null guard. A null argument fails at toString() before field 105 is written. It
    // is read back through ProgressLineType.getProgressLineType.
    setString(105, progressLineType.toString());
  }

  /**
   * Set the value of the ProgressLineVarianceType field.
   */
  public void setProgressLineVarianceType(com.pelsavia.enm.ProgressLineVarianceType progressLineVarianceType)
    throws PhoenixException
  {
    // This is the same pattern as setProgressLineType. A null argument fails at toString(), and
    // the value is read back through ProgressLineVarianceType.getProgressLineVarianceType.
    setString(106, progressLineVarianceType.toString());
  }

  /**
   * Set the value of the ProgressLineProgressType field.
   */
  public void setProgressLineProgressType(com.pelsavia.enm.ProgressLineProgressType progressLineProgressType)
    throws PhoenixException
  {
    // This is the same pattern, read back through
    // ProgressLineProgressType.getProgressLineProgressType.
    setString(107, progressLineProgressType.toString());
  }

  /**
   * Set the value of the ProgressLineBaselineType field.
   */
  public void setProgressLineBaselineType(com.pelsavia.enm.ProgressLineBaselineType progressLineBaselineType)
    throws PhoenixException
  {
    // This is the same pattern, read back through
    // ProgressLineBaselineType.getProgressLineBaselineType.
    setString(108, progressLineBaselineType.toString());
  }

  /**
   * Set the value of the GanttShadingColor field.
   */
  public void setGanttShadingColor(String ganttShadingColor)
    throws PhoenixException
  {
    setString(109, ganttShadingColor);
  }

  /**
   * Set the value of the ShowProgressPert field.
   */
  public void setShowProgressPert(boolean showProgressPert)
    throws PhoenixException
  {
    setBoolean(110, showProgressPert);
  }

  /**
   * Set the value of the StatusUnitsAndCosts field.
   */
  public void setStatusUnitsAndCosts(String statusUnitsAndCosts)
    throws PhoenixException
  {
    setString(111, statusUnitsAndCosts);
  }

  /**
   * Set the value of the GanttMode field.
   */
  public void setGanttMode(com.pelsavia.enm.GanttMode ganttMode)
    throws PhoenixException
  {
    // There is no null guard. A null ganttMode fails at toString() before field 112 is written. It
    // is read back through GanttMode.getGanttMode.
    setString(112, ganttMode.toString());
  }

  /**
   * Set the value of the DataDateLineColor field.
   */
  public void setDataDateLineColor(String dataDateLineColor)
    throws PhoenixException
  {
    setString(113, dataDateLineColor);
  }

  /**
   * Set the value of the AutoHiddenDetailWindows field.
   */
  public void setAutoHiddenDetailWindows(String autoHiddenDetailWindows)
    throws PhoenixException
  {
    // The positions jump from 113 to 116. Positions 114 and 115 hold CreateDate and CreateUser,
    // which have getters further down but no setters, so this class cannot write them.
    setString(116, autoHiddenDetailWindows);
  }

  /**
   * Set the value of the PrintStartDateRangeOption field.
   */
  public void setPrintStartDateRangeOption(String printStartDateRangeOption)
    throws PhoenixException
  {
    // The print date options (117 to 122) are all free strings, including the spinner values. No
    // number or date parsing happens in this class.
    setString(117, printStartDateRangeOption);
  }

  /**
   * Set the value of the PrintStartDateSpinnerValue field.
   */
  public void setPrintStartDateSpinnerValue(String printStartDateSpinnerValue)
    throws PhoenixException
  {
    setString(118, printStartDateSpinnerValue);
  }

  /**
   * Set the value of the PrintStartDateSpinnerOption field.
   */
  public void setPrintStartDateSpinnerOption(String printStartDateSpinnerOption)
    throws PhoenixException
  {
    setString(119, printStartDateSpinnerOption);
  }

  /**
   * Set the value of the PrintFinishDateRangeOption field.
   */
  public void setPrintFinishDateRangeOption(String printFinishDateRangeOption)
    throws PhoenixException
  {
    setString(120, printFinishDateRangeOption);
  }

  /**
   * Set the value of the PrintFinishDateSpinnerValue field.
   */
  public void setPrintFinishDateSpinnerValue(String printFinishDateSpinnerValue)
    throws PhoenixException
  {
    setString(121, printFinishDateSpinnerValue);
  }

  /**
   * Set the value of the PrintFinishDateSpinnerOption field.
   */
  public void setPrintFinishDateSpinnerOption(String printFinishDateSpinnerOption)
    throws PhoenixException
  {
    setString(122, printFinishDateSpinnerOption);
  }

  /**
   * Return the value of the ActivityViewId field.
   */
  public ObjectId getActivityViewId()
    throws PhoenixException
  {
    // Getters read the same positions their setters write. Nothing in this class caches values, so
    // each call goes to BusinessObject.
    return getObjectId(0);
  }

  /**
   * Return the value of the ActivityViewName field.
   */
  public String getActivityViewName()
    throws PhoenixException
  {
    return getString(1);
  }

  /**
   * Return the value of the UserId field.
   */
  public ObjectId getUserId()
    throws PhoenixException
  {
    return getObjectId(3);
  }

  /**
   * Return the value of the AssociatedUsers field.
   */
  public int getAssociatedUsers()
    throws PhoenixException
  {
    // This reads an int from position 4. Its relation to how many array elements exist at 5 and 6
    // is not enforced here.
    return getInt(4);
  }

  /**
   * Return the value of the ActivityViewUserIdArray field.
   */
  public String getActivityViewUserIdArray(int index)
    throws PhoenixException
  {
    // The element index must match the one used when the value was set. Out-of-range handling is
    // left to BusinessObject.
    return getString(5, index);
  }

  /**
   * Return the value of the ActivityViewUserNameArray field.
   */
  public String getActivityViewUserNameArray(int index)
    throws PhoenixException
  {
    return getString(6, index);
  }

  /**
   * Return the value of the GroupCalc field.
   */
  public String getGroupCalc()
    throws PhoenixException
  {
    return getString(7);
  }

  /**
   * Return the value of the SelectedColumns field.
   */
  public String getSelectedColumns()
    throws PhoenixException
  {
    return getString(8);
  }

  /**
   * Return the value of the SelectedColumnsAlias field.
   */
  public String getSelectedColumnsAlias()
    throws PhoenixException
  {
    return getString(9);
  }

  /**
   * Return the value of the SelectedRiskColumns field.
   */
  public String getSelectedRiskColumns()
    throws PhoenixException
  {
    return getString(10);
  }

  /**
   * Return the value of the SelectedAssignmentColumns field.
   */
  public String getSelectedAssignmentColumns()
    throws PhoenixException
  {
    return getString(11);
  }

  /**
   * Return the value of the SelectedStepsColumns field.
   */
  public String getSelectedStepsColumns()
    throws PhoenixException
  {
    return getString(12);
  }

  /**
   * Return the value of the SelectedIssuesColumns field.
   */
  public String getSelectedIssuesColumns()
    throws PhoenixException
  {
    return getString(13);
  }

  /**
   * Return the value of the SelectedWbsColumns field.
   */
  public String getSelectedWbsColumns()
    throws PhoenixException
  {
    return getString(14);
  }

  /**
   * Return the value of the SelectedPredecessorColumns field.
   */
  public String getSelectedPredecessorColumns()
    throws PhoenixException
  {
    return getString(15);
  }

  /**
   * Return the value of the SelectedSuccessorColumns field.
   */
  public String getSelectedSuccessorColumns()
    throws PhoenixException
  {
    return getString(16);
  }

  /**
   * Return the value of the SelectedRelationshipColumns field.
   */
  public String getSelectedRelationshipColumns()
    throws PhoenixException
  {
    return getString(17);
  }

  /**
   * Return the value of the SelectedDocumentsColumns field.
   */
  public String getSelectedDocumentsColumns()
    throws PhoenixException
  {
    return getString(18);
  }

  /**
   * Return the value of the SelectedExpenseColumns field.
   */
  public String getSelectedExpenseColumns()
    throws PhoenixException
  {
    return getString(19);
  }

  /**
   * Return the value of the SelectedActivityStatusUpdateHistoryColumns field.
   */
  public String getSelectedActivityStatusUpdateHistoryColumns()
    throws PhoenixException
  {
    return getString(20);
  }

  /**
   * Return the value of the SelectedAssignmentStatusUpdateHistoryColumns field.
   */
  public String getSelectedAssignmentStatusUpdateHistoryColumns()
    throws PhoenixException
  {
    return getString(21);
  }

  /**
   * Return the value of the SelectedStepStatusUpdateHistoryColumns field.
   */
  public String getSelectedStepStatusUpdateHistoryColumns()
    throws PhoenixException
  {
    return getString(22);
  }

  /**
   * Return the value of the SelectedCodeStatusUpdateHistoryColumns field.
   */
  public String getSelectedCodeStatusUpdateHistoryColumns()
    throws PhoenixException
  {
    return getString(23);
  }

  /**
   * Return the value of the SelectedUdfStatusUpdateHistoryColumns field.
   */
  public String getSelectedUdfStatusUpdateHistoryColumns()
    throws PhoenixException
  {
    return getString(24);
  }

  /**
   * Return the value of the ActivityStatusUpdateHistoryToggle field.
   */
  public String getActivityStatusUpdateHistoryToggle()
    throws PhoenixException
  {
    return getString(25);
  }

  /**
   * Return the value of the ActivityStatusUpdateHistoryFilter field.
   */
  public String getActivityStatusUpdateHistoryFilter()
    throws PhoenixException
  {
    return getString(26);
  }

  /**
   * Return the value of the SelectedBudgetLogColumns field.
   */
  public String getSelectedBudgetLogColumns()
    throws PhoenixException
  {
    return getString(27);
  }

  /**
   * Return the value of the SelectedPertColumns field.
   */
  public String getSelectedPertColumns()
    throws PhoenixException
  {
    return getString(28);
  }

  /**
   * Return the value of the SortBy field.
   */
  public String getSortBy()
    throws PhoenixException
  {
    return getString(29);
  }

  /**
   * Return the value of the SortOrder field.
   */
  public com.pelsavia.enm.SortOrder getSortOrder()
    throws PhoenixException
  {
    // This reads the raw string from field 30 and maps it through SortOrder.getSortOrder. What
    // comes back for a value that was never set, or that matches no constant, is decided by that
    // lookup.
    String  sType = getString(30);

    return SortOrder.getSortOrder(sType);
  }

  /**
   * Return the value of the DisplayCost field.
   */
  public com.pelsavia.enm.DisplayCost getDisplayCost()
    throws PhoenixException
  {
    // This reads field 31 and maps it through DisplayCost.getDisplayCost. The result for an
    // unmatched string depends on that lookup.
    String  sType = getString(31);

    return DisplayCost.getDisplayCost(sType);
  }

  /**
   * Return the value of the FirstColumn field.
   */
  public String getFirstColumn()
    throws PhoenixException
  {
    return getString(32);
  }

  /**
   * Return the value of the ShowTitle field.
   */
  public boolean getShowTitle()
    throws PhoenixException
  {
    return getBoolean(33);
  }

  /**
   * Return the value of the ShowRollups field.
   */
  public boolean getShowRollups()
    throws PhoenixException
  {
    return getBoolean(34);
  }

  /**
   * Return the value of the ShowOnBand field.
   */
  public com.pelsavia.enm.BandDisplayType getShowOnBand()
    throws PhoenixException
  {
    // This reads field 35 and maps it through BandDisplayType.getBandDisplayType.
    String  sType = getString(35);

    return BandDisplayType.getBandDisplayType(sType);
  }

  /**
   * Return the value of the ShowDrivingOnly field.
   */
  public boolean getShowDrivingOnly()
    throws PhoenixException
  {
    return getBoolean(36);
  }

  /**
   * Return the value of the UpcomingActivityInDaysCompleted field.
   */
  public int getUpcomingActivityInDaysCompleted()
    throws PhoenixException
  {
    return getInt(37);
  }

  /**
   * Return the value of the UpcomingActivityInDaysInProgress field.
   */
  public int getUpcomingActivityInDaysInProgress()
    throws PhoenixException
  {
    return getInt(38);
  }

  /**
   * Return the value of the DetailWindowPositions field.
   */
  public LongString getDetailWindowPositions()
    throws PhoenixException
  {
    // LongString must be read with getLongString to match how setDetailWindowPositions writes it.
    return getLongString(39);
  }

  /**
   * Return the value of the HideBandIfEmpty field.
   */
  public boolean getHideBandIfEmpty()
    throws PhoenixException
  {
    return getBoolean(40);
  }

  /**
   * Return the value of the Groups field.
   */
  public String getGroups()
    throws PhoenixException
  {
    return getString(41);
  }

  /**
   * Return the value of the Filter field.
   */
  public com.pelsavia.enm.ActivityFilterType getFilter()
    throws PhoenixException
  {
    // This reads field 42 and maps it through ActivityFilterType.getActivityFilterType. The setter
    // never stores a string for a null filter, because it throws first.
    String  sType = getString(42);

    return ActivityFilterType.getActivityFilterType(sType);
  }

  /**
   * Return the value of the FilterDescription field.
   */
  public String getFilterDescription()
    throws PhoenixException
  {
    return getString(43);
  }

  /**
   * Return the value of the FilterCriteria field.
   */
  public String getFilterCriteria()
    throws PhoenixException
  {
    return getString(44);
  }

  /**
   * Return the value of the FiltersOperator field.
   */
  public String getFiltersOperator()
    throws PhoenixException
  {
    return getString(45);
  }

  /**
   * Return the value of the FiltersList field.
   */
  public String getFiltersList()
    throws PhoenixException
  {
    return getString(46);
  }

  /**
   * Return the value of the ShowSpotlight field.
   */
  public boolean getShowSpotlight()
    throws PhoenixException
  {
    return getBoolean(47);
  }

  /**
   * Return the value of the CurtainDuration field.
   */
  public int getCurtainDuration()
    throws PhoenixException
  {
    return getInt(48);
  }

  /**
   * Return the value of the PageOrientation field.
   */
  public int getPageOrientation()
    throws PhoenixException
  {
    return getInt(49);
  }

  /**
   * Return the value of the PageMargin field.
   */
  public String getPageMargin()
    throws PhoenixException
  {
    return getString(50);
  }

  /**
   * Return the value of the PageHeaderLeftSection field.
   */
  public String getPageHeaderLeftSection()
    throws PhoenixException
  {
    return getString(51);
  }

  /**
   * Return the value of the PageHeaderCenterSection field.
   */
  public String getPageHeaderCenterSection()
    throws PhoenixException
  {
    return getString(52);
  }

  /**
   * Return the value of the PageHeaderRightSection field.
   */
  public String getPageHeaderRightSection()
    throws PhoenixException
  {
    return getString(53);
  }

  /**
   * Return the value of the PageFooterLeftSection field.
   */
  public String getPageFooterLeftSection()
    throws PhoenixException
  {
    return getString(54);
  }

  /**
   * Return the value of the PageFooterCenterSection field.
   */
  public String getPageFooterCenterSection()
    throws PhoenixException
  {
    return getString(55);
  }

  /**
   * Return the value of the PageFooterRightSection field.
   */
  public String getPageFooterRightSection()
    throws PhoenixException
  {
    return getString(56);
  }

  /**
   * Return the value of the PageOrder field.
   */
  public int getPageOrder()
    throws PhoenixException
  {
    return getInt(57);
  }

  /**
   * Return the value of the PageFitTo field.
   */
  public int getPageFitTo()
    throws PhoenixException
  {
    return getInt(58);
  }

  /**
   * Return the value of the PageSize field.
   */
  public String getPageSize()
    throws PhoenixException
  {
    return getString(59);
  }

  /**
   * Return the value of the PrintRange field.
   */
  public int getPrintRange()
    throws PhoenixException
  {
    return getInt(60);
  }

  /**
   * Return the value of the TablePercentage field.
   */
  public Percent getTablePercentage()
    throws PhoenixException
  {
    // This returns the Percent object held at position 61.
    return getPercent(61);
  }

  /**
   * Return the value of the RepeatTable field.
   */
  public boolean getRepeatTable()
    throws PhoenixException
  {
    return getBoolean(62);
  }

  /**
   * Return the value of the GradientForPrinting field.
   */
  public boolean getGradientForPrinting()
    throws PhoenixException
  {
    return getBoolean(63);
  }

  /**
   * Return the value of the TableColumnCount field.
   */
  public int getTableColumnCount()
    throws PhoenixException
  {
    return getInt(64);
  }

  /**
   * Return the value of the NeckByCalendar field.
   */
  public boolean getNeckByCalendar()
    throws PhoenixException
  {
    return getBoolean(65);
  }

  /**
   * Return the value of the NeckByActivity field.
   */
  public boolean getNeckByActivity()
    throws PhoenixException
  {
    return getBoolean(66);
  }

  /**
   * Return the value of the ShowBarNecking field.
   */
  public String getShowBarNecking()
    throws PhoenixException
  {
    return getString(67);
  }

  /**
   * Return the value of the LabelFont field.
   */
  public String getLabelFont()
    throws PhoenixException
  {
    return getString(68);
  }

  /**
   * Return the value of the TableFont field.
   */
  public String getTableFont()
    throws PhoenixException
  {
    return getString(69);
  }

  /**
   * Return the value of the ShowCritical field.
   */
  public boolean getShowCritical()
    throws PhoenixException
  {
    return getBoolean(70);
  }

  /**
   * Return the value of the CriticalBarColor field.
   */
  public int getCriticalBarColor()
    throws PhoenixException
  {
    // This is an int color. Compare it with the string colors at 104, 109 and 113.
    return getInt(71);
  }

  /**
   * Return the value of the BarDisplayTypes field.
   */
  public String getBarDisplayTypes()
    throws PhoenixException
  {
    return getString(72);
  }

  /**
   * Return the value of the BarColors field.
   */
  public String getBarColors()
    throws PhoenixException
  {
    return getString(73);
  }

  /**
   * Return the value of the BarSizes field.
   */
  public String getBarSizes()
    throws PhoenixException
  {
    return getString(74);
  }

  /**
   * Return the value of the ActivityCodeBars field.
   */
  public String getActivityCodeBars()
    throws PhoenixException
  {
    return getString(75);
  }

  /**
   * Return the value of the BarUDFStart field.
   */
  public String getBarUDFStart()
    throws PhoenixException
  {
    return getString(76);
  }

  /**
   * Return the value of the BarUDFFinish field.
   */
  public String getBarUDFFinish()
    throws PhoenixException
  {
    return getString(77);
  }

  /**
   * Return the value of the ShowProgressBar field.
   */
  public boolean getShowProgressBar()
    throws PhoenixException
  {
    return getBoolean(78);
  }

  /**
   * Return the value of the ProgressBarColor field.
   */
  public int getProgressBarColor()
    throws PhoenixException
  {
    return getInt(79);
  }

  /**
   * Return the value of the BandBarColor field.
   */
  public int getBandBarColor()
    throws PhoenixException
  {
    return getInt(80);
  }

  /**
   * Return the value of the LabelOffset field.
   */
  public int getLabelOffset()
    throws PhoenixException
  {
    return getInt(81);
  }

  /**
   * Return the value of the LabelPosition field.
   */
  public com.pelsavia.enm.GanttLabelPosition getLabelPosition()
    throws PhoenixException
  {
    String  sType = getString(82);

    // This reads field 82 and maps it through GanttLabelPosition.getGanttLabelPosition.
    return GanttLabelPosition.getGanttLabelPosition(sType);
  }

  /**
   * Return the value of the LabelField field.
   */
  public String getLabelField()
    throws PhoenixException
  {
    return getString(83);
  }

  /**
   * Return the value of the RelationshipLineColor field.
   */
  public int getRelationshipLineColor()
    throws PhoenixException
  {
    return getInt(84);
  }

  /**
   * Return the value of the GradientBars field.
   */
  public boolean getGradientBars()
    throws PhoenixException
  {
    return getBoolean(85);
  }

  /**
   * Return the value of the WidthInfo field.
   */
  public String getWidthInfo()
    throws PhoenixException
  {
    return getString(86);
  }

  /**
   * Return the value of the Timescale field.
   */
  public com.pelsavia.enm.Timescale getTimescale()
    throws PhoenixException
  {
    String  sType = getString(87);

    // This reads field 87 and maps it through Timescale.getTimescale.
    return Timescale.getTimescale(sType);
  }

  /**
   * Return the value of the ShowEntireDateRange field.
   */
  public boolean getShowEntireDateRange()
    throws PhoenixException
  {
    return getBoolean(88);
  }

  /**
   * Return the value of the TimescaleStart field.
   */
  public BeginDate getTimescaleStart()
    throws PhoenixException
  {
    // This returns a BeginDate, not a java.sql.Date. Only CreateDate at 114 uses java.sql.Date.
    return getBeginDate(89);
  }

  /**
   * Return the value of the TimescaleFinish field.
   */
  public EndDate getTimescaleFinish()
    throws PhoenixException
  {
    return getEndDate(90);
  }

  /**
   * Return the value of the ShowRelationships field.
   */
  public boolean getShowRelationships()
    throws PhoenixException
  {
    return getBoolean(91);
  }

  /**
   * Return the value of the ShowSchedulerLog field.
   */
  public boolean getShowSchedulerLog()
    throws PhoenixException
  {
    return getBoolean(92);
  }

  /**
   * Return the value of the ShowGanttShading field.
   */
  public boolean getShowGanttShading()
    throws PhoenixException
  {
    return getBoolean(93);
  }

  /**
   * Return the value of the PredecessorLevels field.
   */
  public int getPredecessorLevels()
    throws PhoenixException
  {
    return getInt(94);
  }

  /**
   * Return the value of the SuccessorLevels field.
   */
  public int getSuccessorLevels()
    throws PhoenixException
  {
    return getInt(95);
  }

  /**
   * Return the value of the ShowTraceLogic field.
   */
  public boolean getShowTraceLogic()
    throws PhoenixException
  {
    return getBoolean(96);
  }

  /**
   * Return the value of the EasyEditPanels field.
   */
  public String getEasyEditPanels()
    throws PhoenixException
  {
    return getString(97);
  }

  /**
   * Return the value of the PanelType field.
   */
  public com.pelsavia.enm.DockableWindowType getPanelType()
    throws PhoenixException
  {
    String  sType = getString(98);

    // This reads field 98 and maps it through DockableWindowType.getDockableWindowType.
    return DockableWindowType.getDockableWindowType(sType);
  }

  /**
   * Return the value of the PanelLocation field.
   */
  public int getPanelLocation()
    throws PhoenixException
  {
    return getInt(99);
  }

  /**
   * Return the value of the LastSelectedChart field.
   */
  public String getLastSelectedChart()
    throws PhoenixException
  {
    return getString(100);
  }

  /**
   * Return the value of the PertCollapseToLevel field.
   */
  public int getPertCollapseToLevel()
    throws PhoenixException
  {
    return getInt(101);
  }

  /**
   * Return the value of the ProgressLineStyle field.
   */
  public String getProgressLineStyle()
    throws PhoenixException
  {
    return getString(102);
  }

  /**
   * Return the value of the ProgressLineSize field.
   */
  public int getProgressLineSize()
    throws PhoenixException
  {
    return getInt(103);
  }

  /**
   * Return the value of the ProgressLineColor field.
   */
  public String getProgressLineColor()
    throws PhoenixException
  {
    return getString(104);
  }

  /**
   * Return the value of the ProgressLineType field.
   */
  public com.pelsavia.enm.ProgressLineType getProgressLineType()
    throws PhoenixException
  {
    String  sType = getString(105);

    // This reads field 105 and maps it through ProgressLineType.getProgressLineType.
    return ProgressLineType.getProgressLineType(sType);
  }

  /**
   * Return the value of the ProgressLineVarianceType field.
   */
  public com.pelsavia.enm.ProgressLineVarianceType getProgressLineVarianceType()
    throws PhoenixException
  {
    String  sType = getString(106);

    // This reads field 106 and maps it through
    // ProgressLineVarianceType.getProgressLineVarianceType.
    return ProgressLineVarianceType.getProgressLineVarianceType(sType);
  }

  /**
   * Return the value of the ProgressLineProgressType field.
   */
  public com.pelsavia.enm.ProgressLineProgressType getProgressLineProgressType()
    throws PhoenixException
  {
    String  sType = getString(107);

    // This reads field 107 and maps it through
    // ProgressLineProgressType.getProgressLineProgressType.
    return ProgressLineProgressType.getProgressLineProgressType(sType);
  }

  /**
   * Return the value of the ProgressLineBaselineType field.
   */
  public com.pelsavia.enm.ProgressLineBaselineType getProgressLineBaselineType()
    throws PhoenixException
  {
    String  sType = getString(108);

    // This reads field 108 and maps it through
    // ProgressLineBaselineType.getProgressLineBaselineType.
    return ProgressLineBaselineType.getProgressLineBaselineType(sType);
  }

  /**
   * Return the value of the GanttShadingColor field.
   */
  public String getGanttShadingColor()
    throws PhoenixException
  {
    return getString(109);
  }

  /**
   * Return the value of the ShowProgressPert field.
   */
  public boolean getShowProgressPert()
    throws PhoenixException
  {
    return getBoolean(110);
  }

  /**
   * Return the value of the StatusUnitsAndCosts field.
   */
  public String getStatusUnitsAndCosts()
    throws PhoenixException
  {
    return getString(111);
  }

  /**
   * Return the value of the GanttMode field.
   */
  public com.pelsavia.enm.GanttMode getGanttMode()
    throws PhoenixException
  {
    String  sType = getString(112);

    // This reads field 112 and maps it through GanttMode.getGanttMode.
    return GanttMode.getGanttMode(sType);
  }

  /**
   * Return the value of the DataDateLineColor field.
   */
  public String getDataDateLineColor()
    throws PhoenixException
  {
    return getString(113);
  }

  /**
   * Return the value of the CreateDate field.
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    // CreateDate at 114 is read-only here, since there is no setter. It is the only field returned
    // as java.sql.Date, which is why that type is imported.
    return getDate(114);
  }

  /**
   * Return the value of the CreateUser field.
   */
  public String getCreateUser()
    throws PhoenixException
  {
    // CreateUser at 115 is read-only here, since there is no setter. It is a plain string and is
    // unrelated to the UserId object id at position 3.
    return getString(115);
  }

  /**
   * Return the value of the AutoHiddenDetailWindows field.
   */
  public String getAutoHiddenDetailWindows()
    throws PhoenixException
  {
    // Reading resumes at 116 after the two read-only fields. These positions must match the
    // setters, which also start again at 116.
    return getString(116);
  }

  /**
   * Return the value of the PrintStartDateRangeOption field.
   */
  public String getPrintStartDateRangeOption()
    throws PhoenixException
  {
    return getString(117);
  }

  /**
   * Return the value of the PrintStartDateSpinnerValue field.
   */
  public String getPrintStartDateSpinnerValue()
    throws PhoenixException
  {
    return getString(118);
  }

  /**
   * Return the value of the PrintStartDateSpinnerOption field.
   */
  public String getPrintStartDateSpinnerOption()
    throws PhoenixException
  {
    return getString(119);
  }

  /**
   * Return the value of the PrintFinishDateRangeOption field.
   */
  public String getPrintFinishDateRangeOption()
    throws PhoenixException
  {
    return getString(120);
  }

  /**
   * Return the value of the PrintFinishDateSpinnerValue field.
   */
  public String getPrintFinishDateSpinnerValue()
    throws PhoenixException
  {
    return getString(121);
  }

  /**
   * Return the value of the PrintFinishDateSpinnerOption field.
   */
  public String getPrintFinishDateSpinnerOption()
    throws PhoenixException
  {
    return getString(122);
  }
}
