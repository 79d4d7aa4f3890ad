/*
 * Wraps a BusinessObject built on ActivityViewDef.ACTIVITYVIEW_DEF and exposes its numbered fields
 * as typed getter and setter methods for an activity view's layout, filter, print and chart
 * settings. Every accessor hands an integer field number to an inherited index-based method, so
 * that literal is the only link between a method and the value it stores. A setter and its getter
 * must use the same number and the same typed pair of inherited methods. Enum-valued settings are
 * written as the text from toString and rebuilt on read by each enum's static lookup. The class
 * declares no fields of its own, so all state lives in the inherited storage.
 */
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
 * Field numbers used below run from 0 to 157. Renumbering a setter without its getter makes the
 * two silently address different fields. Renumbering either without the definition object makes
 * them address different definition entries.
 */
public class ActivityView
    extends BusinessObject
{

  /**
   * Passes null where the other constructor passes an ObjectId. Any failure while the superclass
   * sets up the definition's fields surfaces as PhoenixException.
   */
  public ActivityView()
      throws PhoenixException
  {
    super(ActivityViewDef.ACTIVITYVIEW_DEF, null);
  }

  /**
   * objID goes to the superclass unchecked. Calling this with null makes exactly the same
   * superclass call as the no-argument constructor.
   */
  public ActivityView(ObjectId objID)
      throws PhoenixException
  {
    super(ActivityViewDef.ACTIVITYVIEW_DEF, objID);
  }

  /**
   * Field 0 is id-typed, so it is written with setIdField instead of a string setter, and
   * getActivityViewId reads it back with getIdField at the same number.
   */
  public void setActivityViewId(ObjectId activityViewId)
      throws PhoenixException
  {
    setIdField(0, activityViewId);
  }

  /**
   * Field 1 is a plain string and is read back by getActivityViewName through getString(1).
   */
  public void setActivityViewName(String activityViewName)
      throws PhoenixException
  {
    setStringField(1, activityViewName);
  }

  /**
   * Field 3 is the second id-typed field. Like field 0 it must be paired with getIdField on read,
   * which getUserId does.
   */
  public void setUserId(ObjectId userId)
      throws PhoenixException
  {
    setIdField(3, userId);
  }

  /**
   * Stored as an int in field 4 with setInt and returned unchanged by getAssociatedUsers through
   * getInt(4). No range is checked here, so zero and negative counts are accepted.
   */
  public void setAssociatedUsers(int associatedUsers)
      throws PhoenixException
  {
    setInt(4, associatedUsers);
  }

  /**
   * Writes one element of the list-valued field 5 at position index, using setStringAt rather than
   * setStringField. getActivityViewUserIdArray reads the element at the same position through
   * getStringListItem. Handling of an out-of-range position is left to those inherited methods.
   */
  public void setActivityViewUserIdArray(int index,
          String activityViewUserIdArray)
      throws PhoenixException
  {
    setStringAt(5,
                index, activityViewUserIdArray);
  }

  /**
   * Field 6 is a second list addressed the same way as field 5. Nothing here links positions
   * across the two lists, so any matching of an element at index i in field 5 with index i in
   * field 6 has to be kept by callers.
   */
  public void setActivityViewUserNameArray(int index,
          String activityViewUserNameArray)
      throws PhoenixException
  {
    setStringAt(6,
                index, activityViewUserNameArray);
  }

  /**
   * Fields 7 through 32 are all plain strings: each setter calls setStringField and its getter
   * calls getString with the same number. The text is stored as given, with no parsing or
   * validation in this class.
   */
  public void setGroupCalc(String groupCalc)
      throws PhoenixException
  {
    setStringField(7, groupCalc);
  }

  /**
   * Field 8, read back by getSelectedColumns. The paired alias text goes to field 9 as a separate
   * string, so the two are not kept in step here.
   */
  public void setSelectedColumns(String selectedColumns)
      throws PhoenixException
  {
    setStringField(8, selectedColumns);
  }

  public void setSelectedColumnsAlias(String selectedColumnsAlias)
      throws PhoenixException
  {
    setStringField(9, selectedColumnsAlias);
  }

  /**
   * Each selected-columns setter from field 10 to field 20 writes its own string field, so
   * changing one list of columns never touches another.
   */
  public void setSelectedRiskColumns(String selectedRiskColumns)
      throws PhoenixException
  {
    setStringField(10, selectedRiskColumns);
  }

  public void setSelectedAssignmentColumns(String selectedAssignmentColumns)
      throws PhoenixException
  {
    setStringField(11,
                   selectedAssignmentColumns);
  }

  public void setSelectedStepsColumns(String selectedStepsColumns)
      throws PhoenixException
  {
    setStringField(12, selectedStepsColumns);
  }

  public void setSelectedIssuesColumns(String selectedIssuesColumns)
      throws PhoenixException
  {
    setStringField(13,
                   selectedIssuesColumns);
  }

  public void setSelectedWbsColumns(String selectedWbsColumns)
      throws PhoenixException
  {
    setStringField(14, selectedWbsColumns);
  }

  public void setSelectedPredecessorColumns(String selectedPredecessorColumns)
      throws PhoenixException
  {
    setStringField(15,
                   selectedPredecessorColumns);
  }

  public void setSelectedSuccessorColumns(String selectedSuccessorColumns)
      throws PhoenixException
  {
    setStringField(16,
                   selectedSuccessorColumns);
  }

  public void setSelectedCodesColumns(String selectedCodesColumns)
      throws PhoenixException
  {
    setStringField(17, selectedCodesColumns);
  }

  public void setSelectedRelationshipColumns(String selectedRelationshipColumns)
      throws PhoenixException
  {
    setStringField(18,
                   selectedRelationshipColumns);
  }

  public void setSelectedDocumentsColumns(String selectedDocumentsColumns)
      throws PhoenixException
  {
    setStringField(19,
                   selectedDocumentsColumns);
  }

  public void setSelectedExpenseColumns(String selectedExpenseColumns)
      throws PhoenixException
  {
    setStringField(20,
                   selectedExpenseColumns);
  }

  /**
   * The status-update-history column lists occupy consecutive fields 21 through 27, one string per
   * list. Their getters use the same numbers in the same order.
   */
  public void setSelectedActivityStatusUpdateHistoryColumns(
 String selectedActivityStatusUpdateHistoryColumns)
      throws PhoenixException
  {
    setStringField(21,
                   selectedActivityStatusUpdateHistoryColumns);
  }

  public void setSelectedAssignmentStatusUpdateHistoryColumns(
 String selectedAssignmentStatusUpdateHistoryColumns)
      throws PhoenixException
  {
    setStringField(22,
                   selectedAssignmentStatusUpdateHistoryColumns);
  }

  public void setSelectedStepStatusUpdateHistoryColumns(
 String selectedStepStatusUpdateHistoryColumns)
      throws PhoenixException
  {
    setStringField(23,
                   selectedStepStatusUpdateHistoryColumns);
  }

  public void setSelectedCodeStatusUpdateHistoryColumns(
 String selectedCodeStatusUpdateHistoryColumns)
      throws PhoenixException
  {
    setStringField(24,
                   selectedCodeStatusUpdateHistoryColumns);
  }

  public void setSelectedActivityCodeStatusUpdateHistoryColumns(
 String selectedActivityCodeStatusUpdateHistoryColumns)
      throws PhoenixException
  {
    // Field 25 keeps the same setStringField call shape as the neighbouring fields despite the
    // split argument layout.
    setStringField(
 25,
                   selectedActivityCodeStatusUpdateHistoryColumns);
  }

  public void setSelectedUdfStatusUpdateHistoryColumns(
 String selectedUdfStatusUpdateHistoryColumns)
      throws PhoenixException
  {
    setStringField(26,
                   selectedUdfStatusUpdateHistoryColumns);
  }

  public void setSelectedStepUdfStatusUpdateHistoryColumns(
 String selectedStepUdfStatusUpdateHistoryColumns)
      throws PhoenixException
  {
    setStringField(27,
                   selectedStepUdfStatusUpdateHistoryColumns);
  }

  /**
   * Fields 28 and 29 hold the toggle and filter for activity status update history as free text.
   * Neither value is checked against a fixed set here.
   */
  public void setActivityStatusUpdateHistoryToggle(
          String activityStatusUpdateHistoryToggle)
      throws PhoenixException
  {
    setStringField(28,
                   activityStatusUpdateHistoryToggle);
  }

  public void setActivityStatusUpdateHistoryFilter(
          String activityStatusUpdateHistoryFilter)
      throws PhoenixException
  {
    setStringField(29,
                   activityStatusUpdateHistoryFilter);
  }

  /**
   * Field 30, the last of the column-list strings before the sort settings that begin at field 32.
   */
  public void setSelectedBudgetLogColumns(String selectedBudgetLogColumns)
      throws PhoenixException
  {
    setStringField(30,
                   selectedBudgetLogColumns);
  }

  public void setSelectedPertColumns(String selectedPertColumns)
      throws PhoenixException
  {
    setStringField(31, selectedPertColumns);
  }

  /**
   * Field 32 holds the sort key as free text. The sort direction is stored separately in field 33
   * by setSortOrder.
   */
  public void setSortBy(String sortBy)
      throws PhoenixException
  {
    setStringField(32, sortBy);
  }

  /**
   * Stores the direction as text in field 33 after a guard that the other enum setters in this
   * class do not have.
   */
  public void setSortOrder(SortOrder sortOrder)
      throws PhoenixException
  {
    // Rejects both a Java null and the SortOrder.NULL constant before any write. For example,
    // setSortOrder(null) throws PhoenixException with the message "SortOrder cannot be null." and
    // setStringField is never reached, so field 33 keeps whatever it held.
    if ((sortOrder == null) || (sortOrder == SortOrder.NULL)) {
      throw new PhoenixException("SortOrder cannot be null.");
    }
    // The constant's toString text is what is persisted. getSortOrder depends on
    // SortOrder.getSortOrder accepting that same text to rebuild the constant.
    setStringField(33, sortOrder.toString());
  }

  /**
   * Field 34 is a plain string, read back by getFirstColumn.
   */
  public void setFirstColumn(String firstColumn)
      throws PhoenixException
  {
    setStringField(34, firstColumn);
  }

  /**
   * Boolean fields such as 35 and 36 are written with setBooleanField and read with getBoolean.
   * The setter and getter names on the inherited side differ, but the field number is shared.
   */
  public void setShowTitle(boolean showTitle)
      throws PhoenixException
  {
    setBooleanField(35, showTitle);
  }

  public void setShowRollups(boolean showRollups)
      throws PhoenixException
  {
    setBooleanField(36, showRollups);
  }

  /**
   * Applies the same two-way guard as setSortOrder. Both null and BandDisplayType.NULL raise
   * "ShowOnBand cannot be null." before field 37 is written.
   */
  public void setShowOnBand(BandDisplayType showOnBand)
      throws PhoenixException
  {
    if ((showOnBand == null) || (showOnBand == BandDisplayType.NULL)) {
      throw new PhoenixException("ShowOnBand cannot be null.");
    }
    // Stores the band display constant as its toString text, which getShowOnBand later passes to
    // BandDisplayType.getBandDisplayType.
    setStringField(37, showOnBand.toString());
  }

  /**
   * Fields 38 and 39 are independent booleans. Setting one has no effect on the other in this
   * class.
   */
  public void setShowDrivingOnly(boolean showDrivingOnly)
      throws PhoenixException
  {
    setBooleanField(38, showDrivingOnly);
  }

  public void setShowCrossingBridge(boolean showCrossingBridge)
      throws PhoenixException
  {
    setBooleanField(39, showCrossingBridge);
  }

  /**
   * Field 40 is an int. Its in-progress counterpart is field 43, not 41, because fields 41 and 42
   * sit between them.
   */
  public void setUpcomingActivityInDaysCompleted(
          int upcomingActivityInDaysCompleted)
      throws PhoenixException
  {
    setInt(40,
           upcomingActivityInDaysCompleted);
  }

  /**
   * Fields 41 and 42 are LongString-typed despite their names, so they use setLongString and
   * getLongString rather than the id accessors used for fields 0 and 3.
   */
  public void setResourceId(LongString resourceId)
      throws PhoenixException
  {
    setLongString(41, resourceId);
  }

  public void setRoleId(LongString roleId)
      throws PhoenixException
  {
    setLongString(42, roleId);
  }

  /**
   * Field 43 is an int written with setInt. Like field 40, no range is checked here.
   */
  public void setUpcomingActivityInDaysInProgress(
          int upcomingActivityInDaysInProgress)
      throws PhoenixException
  {
    setInt(43,
           upcomingActivityInDaysInProgress);
  }

  /**
   * Fields 44, 45 and 46 each hold a window-position value as a LongString. The general, leaf-node
   * and group-node variants are stored separately, and none is derived from another.
   */
  public void setDetailWindowPositions(LongString detailWindowPositions)
      throws PhoenixException
  {
    setLongString(44, detailWindowPositions);
  }

  public void setLeafNodeDetailWindowPositions(
          LongString leafNodeDetailWindowPositions)
      throws PhoenixException
  {
    setLongString(45,
                  leafNodeDetailWindowPositions);
  }

  public void setGroupNodeDetailWindowPositions(
          LongString groupNodeDetailWindowPositions)
      throws PhoenixException
  {
    setLongString(46,
                  groupNodeDetailWindowPositions);
  }

  /**
   * Field 47 is a boolean flag, read back through getBoolean(47).
   */
  public void setHideBandIfEmpty(boolean hideBandIfEmpty)
      throws PhoenixException
  {
    setBooleanField(47, hideBandIfEmpty);
  }

  /**
   * Field 48 is free text. The separate LongString group settings are kept later in fields 153 to
   * 155.
   */
  public void setGroups(String groups)
      throws PhoenixException
  {
    setStringField(48, groups);
  }

  /**
   * Unlike setSortOrder there is no guard. A null filter makes filter.toString() throw
   * NullPointerException before setStringField runs, and any non-null constant, whatever it is, is
   * stored as its text in field 49.
   */
  public void setFilter(ActivityFilterType filter)
      throws PhoenixException
  {
    setStringField(49, filter.toString());
  }

  /**
   * Fields 50 through 53 hold the filter description, criteria, operator and list as independent
   * strings. None of them is checked against the constant stored in field 49.
   */
  public void setFilterDescription(String filterDescription)
      throws PhoenixException
  {
    setStringField(50, filterDescription);
  }

  public void setFilterCriteria(String filterCriteria)
      throws PhoenixException
  {
    setStringField(51, filterCriteria);
  }

  public void setFiltersOperator(String filtersOperator)
      throws PhoenixException
  {
    setStringField(52, filtersOperator);
  }

  public void setFiltersList(String filtersList)
      throws PhoenixException
  {
    setStringField(53, filtersList);
  }

  /**
   * Field 54 is a boolean, and field 55, set next, is the int curtain duration. The two are stored
   * independently.
   */
  public void setShowSpotlight(boolean showSpotlight)
      throws PhoenixException
  {
    setBooleanField(54, showSpotlight);
  }

  public void setCurtainDuration(int curtainDuration)
      throws PhoenixException
  {
    setInt(55, curtainDuration);
  }

  /**
   * Page settings mix types. Orientation (56), order (64), fit-to (65) and print range (67) are
   * ints set with setInt, while margin (57) and size (66) are strings.
   */
  public void setPageOrientation(int pageOrientation)
      throws PhoenixException
  {
    setInt(56, pageOrientation);
  }

  public void setPageMargin(String pageMargin)
      throws PhoenixException
  {
    setStringField(57, pageMargin);
  }

  /**
   * The six header and footer sections occupy fields 58 through 63 in left, center, right order,
   * header first. Each is a separate string.
   */
  public void setPageHeaderLeftSection(String pageHeaderLeftSection)
      throws PhoenixException
  {
    setStringField(58,
                   pageHeaderLeftSection);
  }

  public void setPageHeaderCenterSection(String pageHeaderCenterSection)
      throws PhoenixException
  {
    setStringField(59,
                   pageHeaderCenterSection);
  }

  public void setPageHeaderRightSection(String pageHeaderRightSection)
      throws PhoenixException
  {
    setStringField(60,
                   pageHeaderRightSection);
  }

  public void setPageFooterLeftSection(String pageFooterLeftSection)
      throws PhoenixException
  {
    setStringField(61,
                   pageFooterLeftSection);
  }

  public void setPageFooterCenterSection(String pageFooterCenterSection)
      throws PhoenixException
  {
    setStringField(62,
                   pageFooterCenterSection);
  }

  public void setPageFooterRightSection(String pageFooterRightSection)
      throws PhoenixException
  {
    setStringField(63,
                   pageFooterRightSection);
  }

  public void setPageOrder(int pageOrder)
      throws PhoenixException
  {
    setInt(64, pageOrder);
  }

  public void setPageFitTo(int pageFitTo)
      throws PhoenixException
  {
    setInt(65, pageFitTo);
  }

  public void setPageSize(String pageSize)
      throws PhoenixException
  {
    setStringField(66, pageSize);
  }

  public void setPrintRange(int printRange)
      throws PhoenixException
  {
    setInt(67, printRange);
  }

  /**
   * Field 68 is the only Percent-typed field. It uses setPercent here and getPercent in
   * getTablePercentage, so a mismatched accessor pair would read it as another type.
   */
  public void setTablePercentage(Percent tablePercentage)
      throws PhoenixException
  {
    setPercent(68, tablePercentage);
  }

  /**
   * Fields 69 and 70 are print-related booleans stored through setBooleanField.
   */
  public void setRepeatTable(boolean repeatTable)
      throws PhoenixException
  {
    setBooleanField(69, repeatTable);
  }

  public void setGradientForPrinting(boolean gradientForPrinting)
      throws PhoenixException
  {
    setBooleanField(70, gradientForPrinting);
  }

  /**
   * Field 71 is an int column count. Zero or negative values are not rejected here.
   */
  public void setTableColumnCount(int tableColumnCount)
      throws PhoenixException
  {
    setInt(71, tableColumnCount);
  }

  /**
   * Fields 72 and 73 are two independent necking flags, while field 74 stores a separate necking
   * setting as a string rather than a boolean.
   */
  public void setNeckByCalendar(boolean neckByCalendar)
      throws PhoenixException
  {
    setBooleanField(72, neckByCalendar);
  }

  public void setNeckByActivity(boolean neckByActivity)
      throws PhoenixException
  {
    setBooleanField(73, neckByActivity);
  }

  public void setShowBarNecking(String showBarNecking)
      throws PhoenixException
  {
    setStringField(74, showBarNecking);
  }

  /**
   * Label and table fonts are stored as plain strings in fields 75 and 76. No font parsing happens
   * here.
   */
  public void setLabelFont(String labelFont)
      throws PhoenixException
  {
    setStringField(75, labelFont);
  }

  public void setTableFont(String tableFont)
      throws PhoenixException
  {
    setStringField(76, tableFont);
  }

  public void setShowCritical(boolean showCritical)
      throws PhoenixException
  {
    setBooleanField(77, showCritical);
  }

  /**
   * Colour fields are not uniformly typed. The critical bar (78), progress bar (90), band bar (91)
   * and relationship line (95) colours are ints, whereas progress line (115), Gantt shading (120)
   * and data date line (124) colours are strings.
   */
  public void setCriticalBarColor(int criticalBarColor)
      throws PhoenixException
  {
    setInt(78, criticalBarColor);
  }

  /**
   * Fields 79, 80 and 81 hold bar display types, colours and sizes as three separate strings.
   * Nothing here keeps their entries aligned.
   */
  public void setBarDisplayTypes(String barDisplayTypes)
      throws PhoenixException
  {
    setStringField(79, barDisplayTypes);
  }

  public void setBarColors(String barColors)
      throws PhoenixException
  {
    setStringField(80, barColors);
  }

  public void setBarSizes(String barSizes)
      throws PhoenixException
  {
    setStringField(81, barSizes);
  }

  public void setActivityCodeBars(String activityCodeBars)
      throws PhoenixException
  {
    setStringField(82, activityCodeBars);
  }

  /**
   * Fields 83 and 84 hold the bar start and finish settings as free text. They are not compared or
   * validated against each other.
   */
  public void setBarUDFStart(String barUDFStart)
      throws PhoenixException
  {
    setStringField(83, barUDFStart);
  }

  public void setBarUDFFinish(String barUDFFinish)
      throws PhoenixException
  {
    setStringField(84, barUDFFinish);
  }

  /**
   * Fields 85 through 88 hold the pre and post start and finish values as four plain strings, with
   * names used as they stand.
   */
  public void setPreResposeStart(String preResposeStart)
      throws PhoenixException
  {
    setStringField(85, preResposeStart);
  }

  public void setPreResposeFinish(String preResposeFinish)
      throws PhoenixException
  {
    setStringField(86, preResposeFinish);
  }

  public void setPostResposeStart(String postResposeStart)
      throws PhoenixException
  {
    setStringField(87, postResposeStart);
  }

  public void setPostResposeFinish(String postResposeFinish)
      throws PhoenixException
  {
    setStringField(88, postResposeFinish);
  }

  /**
   * Field 89 is a boolean, while the matching colour is the int in field 90.
   */
  public void setShowProgressBar(boolean showProgressBar)
      throws PhoenixException
  {
    setBooleanField(89, showProgressBar);
  }

  public void setProgressBarColor(int progressBarColor)
      throws PhoenixException
  {
    setInt(90, progressBarColor);
  }

  public void setBandBarColor(int bandBarColor)
      throws PhoenixException
  {
    setInt(91, bandBarColor);
  }

  /**
   * Field 92 is an int offset. The label position that goes with it is an enum stored as text in
   * field 93.
   */
  public void setLabelOffset(int labelOffset)
      throws PhoenixException
  {
    setInt(92, labelOffset);
  }

  /**
   * No null guard, so a null position throws NullPointerException from toString. The stored text
   * is turned back into a constant by GanttLabelPosition.getGanttLabelPosition.
   */
  public void setLabelPosition(GanttLabelPosition labelPosition)
      throws PhoenixException
  {
    setStringField(93, labelPosition.toString());
  }

  public void setLabelField(String labelField)
      throws PhoenixException
  {
    setStringField(94, labelField);
  }

  public void setRelationshipLineColor(int relationshipLineColor)
      throws PhoenixException
  {
    setInt(95, relationshipLineColor);
  }

  public void setGradientBars(boolean gradientBars)
      throws PhoenixException
  {
    setBooleanField(96, gradientBars);
  }

  /**
   * Field 97 is the general width string. The per-panel width strings are stored separately in
   * fields 135 through 150 and 157.
   */
  public void setWidthInfo(String widthInfo)
      throws PhoenixException
  {
    setStringField(97, widthInfo);
  }

  /**
   * Stores the timescale constant's text in field 98 with no null guard, so null fails in toString
   * before any write.
   */
  public void setTimescale(Timescale timescale)
      throws PhoenixException
  {
    setStringField(98, timescale.toString());
  }

  public void setShowEntireDateRange(boolean showEntireDateRange)
      throws PhoenixException
  {
    setBooleanField(99, showEntireDateRange);
  }

  /**
   * Fields 100 and 101 use the dedicated setBeginDate and setEndDate accessors. Start and finish
   * are written independently, so a finish earlier than the start is not rejected here.
   */
  public void setTimescaleStart(BeginDate timescaleStart)
      throws PhoenixException
  {
    setBeginDate(100, timescaleStart);
  }

  public void setTimescaleFinish(EndDate timescaleFinish)
      throws PhoenixException
  {
    setEndDate(101, timescaleFinish);
  }

  /**
   * Fields 102, 103 and 104 are display booleans, each with its own getter at the same number.
   */
  public void setShowRelationships(boolean showRelationships)
      throws PhoenixException
  {
    setBooleanField(102, showRelationships);
  }

  public void setShowSchedulerLog(boolean showSchedulerLog)
      throws PhoenixException
  {
    setBooleanField(103, showSchedulerLog);
  }

  public void setShowGanttShading(boolean showGanttShading)
      throws PhoenixException
  {
    setBooleanField(104, showGanttShading);
  }

  /**
   * Fields 105 and 106 are int level counts for predecessors and successors. They are not bounded
   * here, and field 107 separately turns trace logic on or off.
   */
  public void setPredecessorLevels(int predecessorLevels)
      throws PhoenixException
  {
    setInt(105, predecessorLevels);
  }

  public void setSuccessorLevels(int successorLevels)
      throws PhoenixException
  {
    setInt(106, successorLevels);
  }

  public void setShowTraceLogic(boolean showTraceLogic)
      throws PhoenixException
  {
    setBooleanField(107, showTraceLogic);
  }

  /**
   * Field 108 is a string. The panel type and location that follow are stored as enum text (109)
   * and an int (110).
   */
  public void setEasyEditPanels(String easyEditPanels)
      throws PhoenixException
  {
    setStringField(108, easyEditPanels);
  }

  /**
   * Writes panelType.toString() to field 109 with no null guard. getPanelType rebuilds the
   * constant through DockableWindowType.getDockableWindowType.
   */
  public void setPanelType(DockableWindowType panelType)
      throws PhoenixException
  {
    setStringField(109, panelType.toString());
  }

  public void setPanelLocation(int panelLocation)
      throws PhoenixException
  {
    setInt(110, panelLocation);
  }

  /**
   * Field 111 holds free text. Field 112, set next, is an int level for the chart collapse.
   */
  public void setLastSelectedChart(String lastSelectedChart)
      throws PhoenixException
  {
    setStringField(111, lastSelectedChart);
  }

  public void setPertCollapseToLevel(int pertCollapseToLevel)
      throws PhoenixException
  {
    setInt(112, pertCollapseToLevel);
  }

  /**
   * Progress line style (113) and colour (115) are strings, while size (114) is an int.
   */
  public void setProgressLineStyle(String progressLineStyle)
      throws PhoenixException
  {
    setStringField(113, progressLineStyle);
  }

  public void setProgressLineSize(int progressLineSize)
      throws PhoenixException
  {
    setInt(114, progressLineSize);
  }

  public void setProgressLineColor(String progressLineColor)
      throws PhoenixException
  {
    setStringField(115, progressLineColor);
  }

  /**
   * Fields 116 through 119 each store one progress-line enum as its toString text. None of these
   * setters checks for null, so a null argument throws NullPointerException before its field is
   * written.
   */
  public void setProgressLineType(ProgressLineType progressLineType)
      throws PhoenixException
  {
    setStringField(116,
                   progressLineType.toString());
  }

  public void setProgressLineVarianceType(
          ProgressLineVarianceType progressLineVarianceType)
      throws PhoenixException
  {
    setStringField(117,
                   progressLineVarianceType.toString());
  }

  public void setProgressLineProgressType(
          ProgressLineProgressType progressLineProgressType)
      throws PhoenixException
  {
    setStringField(118,
                   progressLineProgressType.toString());
  }

  public void setProgressLineBaselineType(
          ProgressLineBaselineType progressLineBaselineType)
      throws PhoenixException
  {
    setStringField(119,
                   progressLineBaselineType.toString());
  }

  /**
   * Field 120 is a string, separate from the boolean in field 104 that turns shading on or off.
   */
  public void setGanttShadingColor(String ganttShadingColor)
      throws PhoenixException
  {
    setStringField(120, ganttShadingColor);
  }

  /**
   * Field 121 is a boolean, and field 122, set next, stores its units-and-costs setting as plain
   * text.
   */
  public void setShowProgressPert(boolean showProgressPert)
      throws PhoenixException
  {
    setBooleanField(121, showProgressPert);
  }

  public void setStatusUnitsAndCosts(String statusUnitsAndCosts)
      throws PhoenixException
  {
    setStringField(122, statusUnitsAndCosts);
  }

  /**
   * Stores the Gantt mode constant as text in field 123. As with the other unguarded enum setters,
   * null fails in toString.
   */
  public void setGanttMode(GanttMode ganttMode)
      throws PhoenixException
  {
    setStringField(123, ganttMode.toString());
  }

  /**
   * Field 124 is the last field written before the numbering jumps to 127.
   */
  public void setDataDateLineColor(String dataDateLineColor)
      throws PhoenixException
  {
    setStringField(124, dataDateLineColor);
  }

  /**
   * Numbering jumps from 124 to 127 because fields 125 and 126 are read-only here. Only
   * getCreateDate and getCreateUser touch them.
   */
  public void setAutoHiddenDetailWindows(String autoHiddenDetailWindows)
      throws PhoenixException
  {
    setStringField(127,
                   autoHiddenDetailWindows);
  }

  /**
   * The print date range settings are six strings in fields 128 to 133: range option, spinner
   * value and spinner option, first for start and then for finish. The spinner value is text, not
   * a number.
   */
  public void setPrintStartDateRangeOption(String printStartDateRangeOption)
      throws PhoenixException
  {
    setStringField(128,
                   printStartDateRangeOption);
  }

  public void setPrintStartDateSpinnerValue(String printStartDateSpinnerValue)
      throws PhoenixException
  {
    setStringField(129,
                   printStartDateSpinnerValue);
  }

  public void setPrintStartDateSpinnerOption(String printStartDateSpinnerOption)
      throws PhoenixException
  {
    setStringField(130,
                   printStartDateSpinnerOption);
  }

  public void setPrintFinishDateRangeOption(String printFinishDateRangeOption)
      throws PhoenixException
  {
    setStringField(131,
                   printFinishDateRangeOption);
  }

  public void setPrintFinishDateSpinnerValue(
          String printFinishDateSpinnerValue)
      throws PhoenixException
  {
    setStringField(132,
                   printFinishDateSpinnerValue);
  }

  public void setPrintFinishDateSpinnerOption(
          String printFinishDateSpinnerOption)
      throws PhoenixException
  {
    setStringField(133,
                   printFinishDateSpinnerOption);
  }

  /**
   * Field 134 is a string of active panels, stored apart from the auto-hidden windows string in
   * field 127.
   */
  public void setActiveDetailPanels(String activeDetailPanels)
      throws PhoenixException
  {
    setStringField(134, activeDetailPanels);
  }

  /**
   * Fields 135 through 150 each hold the width string for one panel. Every setter here has a
   * getter at the same number further down.
   */
  public void setAssignmentsWidthInfo(String assignmentsWidthInfo)
      throws PhoenixException
  {
    setStringField(135, assignmentsWidthInfo);
  }

  public void setSuccessorsWidthInfo(String successorsWidthInfo)
      throws PhoenixException
  {
    setStringField(136, successorsWidthInfo);
  }

  public void setStepsWidthInfo(String stepsWidthInfo)
      throws PhoenixException
  {
    setStringField(137, stepsWidthInfo);
  }

  public void setIssuesWidthInfo(String issuesWidthInfo)
      throws PhoenixException
  {
    setStringField(138, issuesWidthInfo);
  }

  public void setNotebooksWidthInfo(String notebooksWidthInfo)
      throws PhoenixException
  {
    setStringField(139, notebooksWidthInfo);
  }

  public void setActivityNotebooksWidthInfo(String activityNotebooksWidthInfo)
      throws PhoenixException
  {
    setStringField(140,
                   activityNotebooksWidthInfo);
  }

  /**
   * The parameter name wBSNotebooksWidthInfo is used as declared. It still writes the ordinary
   * string field 141.
   */
  public void setWBSNotebooksWidthInfo(String wBSNotebooksWidthInfo)
      throws PhoenixException
  {
    setStringField(141,
                   wBSNotebooksWidthInfo);
  }

  public void setRisksWidthInfo(String risksWidthInfo)
      throws PhoenixException
  {
    setStringField(142, risksWidthInfo);
  }

  public void setPredecessorsWidthInfo(String predecessorsWidthInfo)
      throws PhoenixException
  {
    setStringField(143,
                   predecessorsWidthInfo);
  }

  public void setCodesWidthInfo(String codesWidthInfo)
      throws PhoenixException
  {
    setStringField(144, codesWidthInfo);
  }

  public void setDocumentsWidthInfo(String documentsWidthInfo)
      throws PhoenixException
  {
    setStringField(145, documentsWidthInfo);
  }

  public void setExpensesWidthInfo(String expensesWidthInfo)
      throws PhoenixException
  {
    setStringField(146, expensesWidthInfo);
  }

  public void setUpdateHistoryWidthInfo(String updateHistoryWidthInfo)
      throws PhoenixException
  {
    setStringField(147,
                   updateHistoryWidthInfo);
  }

  public void setWbsGeneralWidthInfo(String wbsGeneralWidthInfo)
      throws PhoenixException
  {
    setStringField(148, wbsGeneralWidthInfo);
  }

  public void setWBSBudgetLogWidthInfo(String wBSBudgetLogWidthInfo)
      throws PhoenixException
  {
    setStringField(149,
                   wBSBudgetLogWidthInfo);
  }

  public void setWBSMilestoneWidthInfo(String wBSMilestoneWidthInfo)
      throws PhoenixException
  {
    setStringField(150,
                   wBSMilestoneWidthInfo);
  }

  /**
   * Fields 151 and 152 are plain strings for the Gantt configuration and columns.
   */
  public void setGanttConfig(String ganttConfig)
      throws PhoenixException
  {
    setStringField(151, ganttConfig);
  }

  public void setGanttColumns(String ganttColumns)
      throws PhoenixException
  {
    setStringField(152, ganttColumns);
  }

  /**
   * Fields 153, 154 and 156 are LongString-typed, while 155 and 157 are ordinary strings. Each
   * getter must use the matching inherited typed method.
   */
  public void setGroupConfig(LongString groupConfig)
      throws PhoenixException
  {
    setLongString(153, groupConfig);
  }

  public void setGroupTheme(LongString groupTheme)
      throws PhoenixException
  {
    setLongString(154, groupTheme);
  }

  public void setGroupColumns(String groupColumns)
      throws PhoenixException
  {
    setStringField(155, groupColumns);
  }

  public void setSortByConfig(LongString sortByConfig)
      throws PhoenixException
  {
    setLongString(156, sortByConfig);
  }

  /**
   * Field 157 is the highest number used by this class, and getRelationshipsWidthInfo reads it
   * back with getString(157).
   */
  public void setRelationshipsWidthInfo(String relationshipsWidthInfo)
      throws PhoenixException
  {
    setStringField(157,
                   relationshipsWidthInfo);
  }

  /**
   * Reads field 0 through getIdField, the counterpart of setIdField in setActivityViewId.
   */
  public ObjectId getActivityViewId()
      throws PhoenixException
  {
    return getIdField(0);
  }

  public String getActivityViewName()
      throws PhoenixException
  {
    return getString(1);
  }

  public ObjectId getUserId()
      throws PhoenixException
  {
    return getIdField(3);
  }

  /**
   * Returns the int stored by setAssociatedUsers. The value of a field never set is whatever
   * getInt yields for it.
   */
  public int getAssociatedUsers()
      throws PhoenixException
  {
    return getInt(4);
  }

  /**
   * Reads one element of the list field 5 at position index, the same position
   * setActivityViewUserIdArray wrote with setStringAt.
   */
  public String getActivityViewUserIdArray(int index)
      throws PhoenixException
  {
    return getStringListItem(
 5, index);
  }

  /**
   * Reads from list field 6 by position, independently of field 5.
   */
  public String getActivityViewUserNameArray(int index)
      throws PhoenixException
  {
    return getStringListItem(
 6, index);
  }

  /**
   * Getters from field 7 through 32 call getString with the same numbers their setters used. The
   * values come back as the stored text, without interpretation.
   */
  public String getGroupCalc()
      throws PhoenixException
  {
    return getString(7);
  }

  public String getSelectedColumns()
      throws PhoenixException
  {
    return getString(8);
  }

  public String getSelectedColumnsAlias()
      throws PhoenixException
  {
    return getString(9);
  }

  public String getSelectedRiskColumns()
      throws PhoenixException
  {
    return getString(10);
  }

  public String getSelectedAssignmentColumns()
      throws PhoenixException
  {
    return getString(11);
  }

  public String getSelectedStepsColumns()
      throws PhoenixException
  {
    return getString(12);
  }

  public String getSelectedIssuesColumns()
      throws PhoenixException
  {
    return getString(13);
  }

  public String getSelectedWbsColumns()
      throws PhoenixException
  {
    return getString(14);
  }

  public String getSelectedPredecessorColumns()
      throws PhoenixException
  {
    return getString(15);
  }

  public String getSelectedSuccessorColumns()
      throws PhoenixException
  {
    return getString(16);
  }

  public String getSelectedCodesColumns()
      throws PhoenixException
  {
    return getString(17);
  }

  public String getSelectedRelationshipColumns()
      throws PhoenixException
  {
    return getString(18);
  }

  public String getSelectedDocumentsColumns()
      throws PhoenixException
  {
    return getString(19);
  }

  public String getSelectedExpenseColumns()
      throws PhoenixException
  {
    return getString(20);
  }

  /**
   * Fields 21 to 27 are read back in the same order they are set, one history column list per
   * field.
   */
  public String getSelectedActivityStatusUpdateHistoryColumns()
      throws PhoenixException
  {
    return getString(
 21);
  }

  public String getSelectedAssignmentStatusUpdateHistoryColumns()
      throws PhoenixException
  {
    return getString(
 22);
  }

  public String getSelectedStepStatusUpdateHistoryColumns()
      throws PhoenixException
  {
    return getString(23);
  }

  public String getSelectedCodeStatusUpdateHistoryColumns()
      throws PhoenixException
  {
    return getString(24);
  }

  public String getSelectedActivityCodeStatusUpdateHistoryColumns()
      throws PhoenixException
  {
    return getString(
 25);
  }

  public String getSelectedUdfStatusUpdateHistoryColumns()
      throws PhoenixException
  {
    return getString(26);
  }

  public String getSelectedStepUdfStatusUpdateHistoryColumns()
      throws PhoenixException
  {
    return getString(
 27);
  }

  public String getActivityStatusUpdateHistoryToggle()
      throws PhoenixException
  {
    return getString(
 28);
  }

  public String getActivityStatusUpdateHistoryFilter()
      throws PhoenixException
  {
    return getString(
 29);
  }

  public String getSelectedBudgetLogColumns()
      throws PhoenixException
  {
    return getString(30);
  }

  public String getSelectedPertColumns()
      throws PhoenixException
  {
    return getString(31);
  }

  public String getSortBy()
      throws PhoenixException
  {
    return getString(32);
  }

  /**
   * Converts the stored text back into a constant. setSortOrder guarantees that a value written
   * through it came from a real constant's toString.
   */
  public SortOrder getSortOrder()
      throws PhoenixException
  {
    // sType goes to the lookup unchecked. What comes back for a field never written, or for text
    // that no constant matches, depends on SortOrder.getSortOrder.
    String sType = getString(33);

    return SortOrder.getSortOrder(sType);
  }

  public String getFirstColumn()
      throws PhoenixException
  {
    return getString(34);
  }

  public boolean getShowTitle()
      throws PhoenixException
  {
    return getBoolean(35);
  }

  public boolean getShowRollups()
      throws PhoenixException
  {
    return getBoolean(36);
  }

  /**
   * Same pattern as getSortOrder: the text from field 37 is rebuilt by
   * BandDisplayType.getBandDisplayType.
   */
  public BandDisplayType getShowOnBand()
      throws PhoenixException
  {
    String sType = getString(37);

    return BandDisplayType.getBandDisplayType(sType);
  }

  public boolean getShowDrivingOnly()
      throws PhoenixException
  {
    return getBoolean(38);
  }

  public boolean getShowCrossingBridge()
      throws PhoenixException
  {
    return getBoolean(39);
  }

  public int getUpcomingActivityInDaysCompleted()
      throws PhoenixException
  {
    return getInt(40);
  }

  /**
   * Returns the LongString stored in field 41, not an ObjectId, matching setResourceId.
   */
  public LongString getResourceId()
      throws PhoenixException
  {
    return getLongString(41);
  }

  public LongString getRoleId()
      throws PhoenixException
  {
    return getLongString(42);
  }

  public int getUpcomingActivityInDaysInProgress()
      throws PhoenixException
  {
    return getInt(43);
  }

  /**
   * Fields 44 to 46 are read back as LongString values through getLongString, mirroring their
   * setters.
   */
  public LongString getDetailWindowPositions()
      throws PhoenixException
  {
    return getLongString(44);
  }

  public LongString getLeafNodeDetailWindowPositions()
      throws PhoenixException
  {
    return getLongString(45);
  }

  public LongString getGroupNodeDetailWindowPositions()
      throws PhoenixException
  {
    return getLongString(46);
  }

  public boolean getHideBandIfEmpty()
      throws PhoenixException
  {
    return getBoolean(47);
  }

  public String getGroups()
      throws PhoenixException
  {
    return getString(48);
  }

  /**
   * Rebuilds the filter constant from field 49. The text there came from toString in setFilter.
   */
  public ActivityFilterType getFilter()
      throws PhoenixException
  {
    String sType = getString(49);

    return ActivityFilterType.getActivityFilterType(sType);
  }

  public String getFilterDescription()
      throws PhoenixException
  {
    return getString(50);
  }

  public String getFilterCriteria()
      throws PhoenixException
  {
    return getString(51);
  }

  public String getFiltersOperator()
      throws PhoenixException
  {
    return getString(52);
  }

  public String getFiltersList()
      throws PhoenixException
  {
    return getString(53);
  }

  public boolean getShowSpotlight()
      throws PhoenixException
  {
    return getBoolean(54);
  }

  /**
   * Returns the int from field 55. The int page settings that follow are read with getInt at the
   * numbers their setters used.
   */
  public int getCurtainDuration()
      throws PhoenixException
  {
    return getInt(55);
  }

  public int getPageOrientation()
      throws PhoenixException
  {
    return getInt(56);
  }

  public String getPageMargin()
      throws PhoenixException
  {
    return getString(57);
  }

  public String getPageHeaderLeftSection()
      throws PhoenixException
  {
    return getString(58);
  }

  public String getPageHeaderCenterSection()
      throws PhoenixException
  {
    return getString(59);
  }

  public String getPageHeaderRightSection()
      throws PhoenixException
  {
    return getString(60);
  }

  public String getPageFooterLeftSection()
      throws PhoenixException
  {
    return getString(61);
  }

  public String getPageFooterCenterSection()
      throws PhoenixException
  {
    return getString(62);
  }

  public String getPageFooterRightSection()
      throws PhoenixException
  {
    return getString(63);
  }

  public int getPageOrder()
      throws PhoenixException
  {
    return getInt(64);
  }

  public int getPageFitTo()
      throws PhoenixException
  {
    return getInt(65);
  }

  public String getPageSize()
      throws PhoenixException
  {
    return getString(66);
  }

  public int getPrintRange()
      throws PhoenixException
  {
    return getInt(67);
  }

  /**
   * getPercent must pair with the setPercent call at field 68. Reading this field with getString
   * or getInt would treat it as a different type.
   */
  public Percent getTablePercentage()
      throws PhoenixException
  {
    return getPercent(68);
  }

  public boolean getRepeatTable()
      throws PhoenixException
  {
    return getBoolean(69);
  }

  public boolean getGradientForPrinting()
      throws PhoenixException
  {
    return getBoolean(70);
  }

  public int getTableColumnCount()
      throws PhoenixException
  {
    return getInt(71);
  }

  public boolean getNeckByCalendar()
      throws PhoenixException
  {
    return getBoolean(72);
  }

  public boolean getNeckByActivity()
      throws PhoenixException
  {
    return getBoolean(73);
  }

  public String getShowBarNecking()
      throws PhoenixException
  {
    return getString(74);
  }

  public String getLabelFont()
      throws PhoenixException
  {
    return getString(75);
  }

  public String getTableFont()
      throws PhoenixException
  {
    return getString(76);
  }

  public boolean getShowCritical()
      throws PhoenixException
  {
    return getBoolean(77);
  }

  /**
   * Colour getters return the same types their setters take: int for 78, 90, 91 and 95, and String
   * for 115, 120 and 124.
   */
  public int getCriticalBarColor()
      throws PhoenixException
  {
    return getInt(78);
  }

  public String getBarDisplayTypes()
      throws PhoenixException
  {
    return getString(79);
  }

  public String getBarColors()
      throws PhoenixException
  {
    return getString(80);
  }

  public String getBarSizes()
      throws PhoenixException
  {
    return getString(81);
  }

  public String getActivityCodeBars()
      throws PhoenixException
  {
    return getString(82);
  }

  public String getBarUDFStart()
      throws PhoenixException
  {
    return getString(83);
  }

  public String getBarUDFFinish()
      throws PhoenixException
  {
    return getString(84);
  }

  public String getPreResposeStart()
      throws PhoenixException
  {
    return getString(85);
  }

  public String getPreResposeFinish()
      throws PhoenixException
  {
    return getString(86);
  }

  public String getPostResposeStart()
      throws PhoenixException
  {
    return getString(87);
  }

  public String getPostResposeFinish()
      throws PhoenixException
  {
    return getString(88);
  }

  public boolean getShowProgressBar()
      throws PhoenixException
  {
    return getBoolean(89);
  }

  public int getProgressBarColor()
      throws PhoenixException
  {
    return getInt(90);
  }

  public int getBandBarColor()
      throws PhoenixException
  {
    return getInt(91);
  }

  public int getLabelOffset()
      throws PhoenixException
  {
    return getInt(92);
  }

  /**
   * The text from field 93 is turned back into a constant by
   * GanttLabelPosition.getGanttLabelPosition.
   */
  public GanttLabelPosition getLabelPosition()
      throws PhoenixException
  {
    String sType = getString(93);

    return GanttLabelPosition.getGanttLabelPosition(sType);
  }

  public String getLabelField()
      throws PhoenixException
  {
    return getString(94);
  }

  public int getRelationshipLineColor()
      throws PhoenixException
  {
    return getInt(95);
  }

  public boolean getGradientBars()
      throws PhoenixException
  {
    return getBoolean(96);
  }

  public String getWidthInfo()
      throws PhoenixException
  {
    return getString(97);
  }

  /**
   * Reads the timescale text from field 98 and converts it through Timescale.getTimescale.
   */
  public Timescale getTimescale()
      throws PhoenixException
  {
    String sType = getString(98);

    return Timescale.getTimescale(sType);
  }

  public boolean getShowEntireDateRange()
      throws PhoenixException
  {
    return getBoolean(99);
  }

  /**
   * Fields 100 and 101 are read with getBeginDate and getEndDate, the counterparts of the typed
   * setters.
   */
  public BeginDate getTimescaleStart()
      throws PhoenixException
  {
    return getBeginDate(100);
  }

  public EndDate getTimescaleFinish()
      throws PhoenixException
  {
    return getEndDate(101);
  }

  public boolean getShowRelationships()
      throws PhoenixException
  {
    return getBoolean(102);
  }

  public boolean getShowSchedulerLog()
      throws PhoenixException
  {
    return getBoolean(103);
  }

  public boolean getShowGanttShading()
      throws PhoenixException
  {
    return getBoolean(104);
  }

  /**
   * Returns the int level stored in field 105. Field 106 holds the successor count separately.
   */
  public int getPredecessorLevels()
      throws PhoenixException
  {
    return getInt(105);
  }

  public int getSuccessorLevels()
      throws PhoenixException
  {
    return getInt(106);
  }

  public boolean getShowTraceLogic()
      throws PhoenixException
  {
    return getBoolean(107);
  }

  public String getEasyEditPanels()
      throws PhoenixException
  {
    return getString(108);
  }

  /**
   * Converts the text in field 109 back into a DockableWindowType through its static lookup.
   */
  public DockableWindowType getPanelType()
      throws PhoenixException
  {
    String sType = getString(109);

    return DockableWindowType.getDockableWindowType(sType);
  }

  public int getPanelLocation()
      throws PhoenixException
  {
    return getInt(110);
  }

  public String getLastSelectedChart()
      throws PhoenixException
  {
    return getString(111);
  }

  public int getPertCollapseToLevel()
      throws PhoenixException
  {
    return getInt(112);
  }

  public String getProgressLineStyle()
      throws PhoenixException
  {
    return getString(113);
  }

  public int getProgressLineSize()
      throws PhoenixException
  {
    return getInt(114);
  }

  public String getProgressLineColor()
      throws PhoenixException
  {
    return getString(115);
  }

  /**
   * Each progress-line getter reads the text its setter wrote and hands it to that enum's own
   * static lookup. Fields 116 to 119 use four different enums, so their values are not
   * interchangeable.
   */
  public ProgressLineType getProgressLineType()
      throws PhoenixException
  {
    String sType = getString(116);

    return ProgressLineType.getProgressLineType(sType);
  }

  public ProgressLineVarianceType getProgressLineVarianceType()
      throws PhoenixException
  {
    String sType = getString(117);

    return ProgressLineVarianceType.getProgressLineVarianceType(sType);
  }

  public ProgressLineProgressType getProgressLineProgressType()
      throws PhoenixException
  {
    String sType = getString(118);

    return ProgressLineProgressType.getProgressLineProgressType(sType);
  }

  public ProgressLineBaselineType getProgressLineBaselineType()
      throws PhoenixException
  {
    String sType = getString(119);

    return ProgressLineBaselineType.getProgressLineBaselineType(sType);
  }

  public String getGanttShadingColor()
      throws PhoenixException
  {
    return getString(120);
  }

  public boolean getShowProgressPert()
      throws PhoenixException
  {
    return getBoolean(121);
  }

  public String getStatusUnitsAndCosts()
      throws PhoenixException
  {
    return getString(122);
  }

  /**
   * Rebuilds the Gantt mode from the text in field 123 through GanttMode.getGanttMode.
   */
  public GanttMode getGanttMode()
      throws PhoenixException
  {
    String sType = getString(123);

    return GanttMode.getGanttMode(sType);
  }

  public String getDataDateLineColor()
      throws PhoenixException
  {
    return getString(124);
  }

  /**
   * Field 125 has no setter in this class, so this value can only come from the inherited storage.
   * It is returned as java.sql.Date through getDate.
   */
  public Date getCreateDate()
      throws PhoenixException
  {
    return getDate(125);
  }

  /**
   * Field 126 is likewise read-only through this class and is returned as a plain string.
   */
  public String getCreateUser()
      throws PhoenixException
  {
    return getString(126);
  }

  /**
   * Returns field 127, the first number after the read-only pair 125 and 126.
   */
  public String getAutoHiddenDetailWindows()
      throws PhoenixException
  {
    return getString(127);
  }

  /**
   * The print start and finish options come back from fields 128 to 133 as the strings stored,
   * including the spinner values.
   */
  public String getPrintStartDateRangeOption()
      throws PhoenixException
  {
    return getString(128);
  }

  public String getPrintStartDateSpinnerValue()
      throws PhoenixException
  {
    return getString(129);
  }

  public String getPrintStartDateSpinnerOption()
      throws PhoenixException
  {
    return getString(130);
  }

  public String getPrintFinishDateRangeOption()
      throws PhoenixException
  {
    return getString(131);
  }

  public String getPrintFinishDateSpinnerValue()
      throws PhoenixException
  {
    return getString(132);
  }

  public String getPrintFinishDateSpinnerOption()
      throws PhoenixException
  {
    return getString(133);
  }

  public String getActiveDetailPanels()
      throws PhoenixException
  {
    return getString(134);
  }

  /**
   * The width getters for fields 135 to 150 read plain strings and apply no format.
   */
  public String getAssignmentsWidthInfo()
      throws PhoenixException
  {
    return getString(135);
  }

  public String getSuccessorsWidthInfo()
      throws PhoenixException
  {
    return getString(136);
  }

  public String getStepsWidthInfo()
      throws PhoenixException
  {
    return getString(137);
  }

  public String getIssuesWidthInfo()
      throws PhoenixException
  {
    return getString(138);
  }

  public String getNotebooksWidthInfo()
      throws PhoenixException
  {
    return getString(139);
  }

  public String getActivityNotebooksWidthInfo()
      throws PhoenixException
  {
    return getString(140);
  }

  public String getWBSNotebooksWidthInfo()
      throws PhoenixException
  {
    return getString(141);
  }

  public String getRisksWidthInfo()
      throws PhoenixException
  {
    return getString(142);
  }

  public String getPredecessorsWidthInfo()
      throws PhoenixException
  {
    return getString(143);
  }

  public String getCodesWidthInfo()
      throws PhoenixException
  {
    return getString(144);
  }

  public String getDocumentsWidthInfo()
      throws PhoenixException
  {
    return getString(145);
  }

  public String getExpensesWidthInfo()
      throws PhoenixException
  {
    return getString(146);
  }

  public String getUpdateHistoryWidthInfo()
      throws PhoenixException
  {
    return getString(147);
  }

  public String getWbsGeneralWidthInfo()
      throws PhoenixException
  {
    return getString(148);
  }

  public String getWBSBudgetLogWidthInfo()
      throws PhoenixException
  {
    return getString(149);
  }

  public String getWBSMilestoneWidthInfo()
      throws PhoenixException
  {
    return getString(150);
  }

  public String getGanttConfig()
      throws PhoenixException
  {
    return getString(151);
  }

  public String getGanttColumns()
      throws PhoenixException
  {
    return getString(152);
  }

  /**
   * Fields 153, 154 and 156 are read with getLongString and fields 155 and 157 with getString,
   * matching how each was written.
   */
  public LongString getGroupConfig()
      throws PhoenixException
  {
    return getLongString(153);
  }

  public LongString getGroupTheme()
      throws PhoenixException
  {
    return getLongString(154);
  }

  public String getGroupColumns()
      throws PhoenixException
  {
    return getString(155);
  }

  public LongString getSortByConfig()
      throws PhoenixException
  {
    return getLongString(156);
  }

  /**
   * Reads field 157, the highest number used by this class.
   */
  public String getRelationshipsWidthInfo()
      throws PhoenixException
  {
    return getString(157);
  }
}
