/*
 * Exposes a BusinessObject built on DashboardDef.DASHBOARD_DEF as typed setters and getters over
 * fixed field indices 0 to 129. Every accessor is a one-line delegation to an inherited helper
 * chosen by the kind of value: id, string, boolean, int, long string, filter, date or yes/no. Enum
 * settings (sort order, chart type, color theme) are written as their toString text and read back
 * through each enum's static lookup method, so the stored string is the only link between the two
 * directions. Indices 10 to 13 and 15 can be read here, but no setter in this class writes them.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DashboardDef;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.SortOrder;

import java.sql.Date;

/**
 * A setter and its getter must name the same index and matching helper kinds. For example,
 * setMaxRowsPerPortlet and getMaxRowsPerPortlet both use 6, through setInt and getInt. If one
 * number is changed on only one side, that method reads or writes a different setting. The write
 * and read helpers do not share names (setStringField/getString, setBooleanField/getBoolean,
 * setFilter/getFilterField), so pair accessors by index, not by helper name.
 */
public class Dashboard extends BusinessObject
{

  /**
   * Passes a null object id to the superclass together with the shared definition. What a null id
   * means for loading or creating is decided inside BusinessObject. Any PhoenixException raised
   * there reaches the caller unchanged.
   */
  public Dashboard()
  throws PhoenixException
  { super(DashboardDef.DASHBOARD_DEF, null); }

  /**
   * Uses the same definition as the no-argument constructor, but hands the caller's objID to
   * BusinessObject. Nothing is checked or converted here, so a null objID arrives at the
   * superclass just as it does from the other constructor.
   */
  public Dashboard(ObjectId objID)
  throws PhoenixException
  { super(DashboardDef.DASHBOARD_DEF, objID); }

  /**
   * Index 0 is read back by getDashboardId through getIdField. All ObjectId-valued fields in this
   * class (0, 2, 4, 53 and 56) are written through setIdField rather than the string helper.
   */
  public void setDashboardId(ObjectId dashboardId)
  throws PhoenixException
  { setIdField(0, dashboardId); }

  public void setDashboardName(String dashboardName)
  throws PhoenixException
  { setStringField(1, dashboardName); }

  /**
   * The user id at index 2 is an ObjectId like index 0. It is written and read with the id
   * helpers, so it is not interchangeable with any of the string fields.
   */
  public void setUserId(ObjectId userId)
  throws PhoenixException
  { setIdField(2, userId); }

  /**
   * The filter table name (3) and the filter table id (4) are separate fields. Setting one here
   * does not touch the other, so the caller is responsible for writing both when they must
   * describe the same table.
   */
  public void setFilterTableName(String filterTableName)
  throws PhoenixException
  { setStringField(3, filterTableName); }

  public void setFilterTableId(ObjectId filterTableId)
  throws PhoenixException
  { setIdField(4, filterTableId); }

  /**
   * Booleans go in through setBooleanField and come out through getBoolean. This pairing holds for
   * every boolean index in the class, from 5 to 128.
   */
  public void setFilterLocked(boolean filterLocked)
  throws PhoenixException
  { setBooleanField(5, filterLocked); }

  /**
   * No range check is made in this class. Zero or negative counts pass straight to setInt, and
   * getMaxRowsPerPortlet returns whatever int was stored at index 6.
   */
  public void setMaxRowsPerPortlet(int maxRowsPerPortlet)
  throws PhoenixException
  { setInt(6, maxRowsPerPortlet); }

  /**
   * Index 7 takes a LongString through setLongString, the same helper used for 81, 82 and 83. It
   * is not interchangeable with plain string fields such as index 9.
   */
  public void setPortletSettingsData(LongString portletSettingsData)
  throws PhoenixException
  { setLongString(7, portletSettingsData); }

  /**
   * Index 8 is a boolean even though its neighbour at 7 holds LongString data. setPortletData and
   * setPortletSettingsData therefore write different kinds of value and cannot stand in for each
   * other.
   */
  public void setPortletData(boolean portletData)
  throws PhoenixException
  { setBooleanField(8, portletData); }

  /**
   * Index 9 is the last writable field before the gap. The next setter jumps straight to 14.
   */
  public void setDashboardLayoutData(String dashboardLayoutData)
  throws PhoenixException
  { setStringField(9, dashboardLayoutData); }

  /**
   * Indices 10 to 13 (two dates and two user strings) are skipped by the setters. They are exposed
   * only by getters further down, so code using this class cannot assign them through it.
   */
  public void setUsers(String users)
  throws PhoenixException
  { setStringField(14, users); }

  /**
   * Index 15 is skipped too: getPrivateDashboard reads it as a YesNo and no setter writes it.
   * Indices 16 to 22 are consecutive booleans, each with a matching getter at the same index.
   */
  public void setSchedPerfToDateValues(boolean schedPerfToDateValues)
  throws PhoenixException
  { setBooleanField(16, schedPerfToDateValues); }

  public void setSchedPerfForecastAtCompletion(boolean schedPerfForecastAtCompletion)
  throws PhoenixException
  { setBooleanField(17, schedPerfForecastAtCompletion); }

  public void setEVPerfToDateValues(boolean eVPerfToDateValues)
  throws PhoenixException
  { setBooleanField(18, eVPerfToDateValues); }

  public void setEVPerfForecastAtCompletion(boolean eVPerfForecastAtCompletion)
  throws PhoenixException
  { setBooleanField(19, eVPerfForecastAtCompletion); }

  public void setIndexPerfSchedule(boolean indexPerfSchedule)
  throws PhoenixException
  { setBooleanField(20, indexPerfSchedule); }

  public void setIndexPerfCost(boolean indexPerfCost)
  throws PhoenixException
  { setBooleanField(21, indexPerfCost); }

  public void setIndexPerfToComplete(boolean indexPerfToComplete)
  throws PhoenixException
  { setBooleanField(22, indexPerfToComplete); }

  /**
   * Indices 23 to 33 are free-form strings for column, grouping, sort and width settings. This
   * class neither parses nor validates them, so any text, including null, is handed to
   * setStringField as given.
   */
  public void setProjStatisticsColumnInfo(String projStatisticsColumnInfo)
  throws PhoenixException
  { setStringField(23, projStatisticsColumnInfo); }

  public void setProjStatisticsActivitiesColumnInfo(String projStatisticsActivitiesColumnInfo)
  throws PhoenixException
  { setStringField(24, projStatisticsActivitiesColumnInfo); }

  public void setProjStatisticsAssignmentsColumnInfo(String projStatisticsAssignmentsColumnInfo)
  throws PhoenixException
  { setStringField(25, projStatisticsAssignmentsColumnInfo); }

  public void setProjStatisticsGroupingInfo(String projStatisticsGroupingInfo)
  throws PhoenixException
  { setStringField(26, projStatisticsGroupingInfo); }

  public void setProjStatisticsActivitiesGroupingInfo(String projStatisticsActivitiesGroupingInfo)
  throws PhoenixException
  { setStringField(27, projStatisticsActivitiesGroupingInfo); }

  public void setProjStatisticsSortBy(String projStatisticsSortBy)
  throws PhoenixException
  { setStringField(28, projStatisticsSortBy); }

  public void setProjStatisticsActivitiesSortBy(String projStatisticsActivitiesSortBy)
  throws PhoenixException
  { setStringField(29, projStatisticsActivitiesSortBy); }

  public void setProjStatisticsAssignmentsSortBy(String projStatisticsAssignmentsSortBy)
  throws PhoenixException
  { setStringField(30, projStatisticsAssignmentsSortBy); }

  public void setProjStatisticsWidthInfo(String projStatisticsWidthInfo)
  throws PhoenixException
  { setStringField(31, projStatisticsWidthInfo); }

  public void setProjStatisticsActivitiesWidthInfo(String projStatisticsActivitiesWidthInfo)
  throws PhoenixException
  { setStringField(32, projStatisticsActivitiesWidthInfo); }

  public void setProjStatisticsAssignmentsWidthInfo(String projStatisticsAssignmentsWidthInfo)
  throws PhoenixException
  { setStringField(33, projStatisticsAssignmentsWidthInfo); }

  /**
   * Indices 34 to 37 are plain booleans. The enum-backed field at 38 sits between them and the
   * next boolean run, 39 to 42.
   */
  public void setProjStatisticsHideBandIfEmpty(boolean projStatisticsHideBandIfEmpty)
  throws PhoenixException
  { setBooleanField(34, projStatisticsHideBandIfEmpty); }

  public void setProjStatisticsActivitiesHideBandIfEmpty(boolean projStatisticsActivitiesHideBandIfEmpty)
  throws PhoenixException
  { setBooleanField(35, projStatisticsActivitiesHideBandIfEmpty); }

  public void setProjStatisticsShowCodeValue(boolean projStatisticsShowCodeValue)
  throws PhoenixException
  { setBooleanField(36, projStatisticsShowCodeValue); }

  public void setProjStatisticsShowCodeDesc(boolean projStatisticsShowCodeDesc)
  throws PhoenixException
  { setBooleanField(37, projStatisticsShowCodeDesc); }

  /**
   * Sort order is an enum but is stored in a string field, so this setter converts it before
   * writing. It also guards the input first, which the plain delegating setters do not.
   */
  public void setProjStatisticsSortOrder(SortOrder projStatisticsSortOrder)
  throws PhoenixException
  {
    // Both Java null and the SortOrder.NULL constant are rejected before any write. A failed call
    // therefore leaves index 38 as it was. Example: passing SortOrder.NULL throws a
    // PhoenixException with the message below, and setStringField is never reached.
    if (projStatisticsSortOrder == null
        || projStatisticsSortOrder == SortOrder.NULL)
      throw new PhoenixException("ProjStatisticsSortOrder cannot be null.");

    // Stores the enum's toString text, not an ordinal. getProjStatisticsSortOrder feeds this text
    // to SortOrder.getSortOrder, so toString and that lookup must keep agreeing on the spelling
    // for a value to survive the round trip.
    setStringField(38, projStatisticsSortOrder.toString());
  }

  public void setProjStatisticsShowFieldTitle(boolean projStatisticsShowFieldTitle)
  throws PhoenixException
  { setBooleanField(39, projStatisticsShowFieldTitle); }

  public void setProjStatisticsActivitiesShowFieldTitle(boolean projStatisticsActivitiesShowFieldTitle)
  throws PhoenixException
  { setBooleanField(40, projStatisticsActivitiesShowFieldTitle); }

  public void setProjStatisticsShowFieldRollups(boolean projStatisticsShowFieldRollups)
  throws PhoenixException
  { setBooleanField(41, projStatisticsShowFieldRollups); }

  public void setProjStatisticsActivitiesShowFieldRollups(boolean projStatisticsActivitiesShowFieldRollups)
  throws PhoenixException
  { setBooleanField(42, projStatisticsActivitiesShowFieldRollups); }

  /**
   * Indices 43 to 46 are booleans for the workflow settings. Integer settings follow at 47 and 48.
   */
  public void setWorkflowIfAccessRights(boolean workflowIfAccessRights)
  throws PhoenixException
  { setBooleanField(43, workflowIfAccessRights); }

  public void setWorkflowIfReviewer(boolean workflowIfReviewer)
  throws PhoenixException
  { setBooleanField(44, workflowIfReviewer); }

  public void setWorkflowIfProjInitiator(boolean workflowIfProjInitiator)
  throws PhoenixException
  { setBooleanField(45, workflowIfProjInitiator); }

  public void setWorkflowIfProjOwner(boolean workflowIfProjOwner)
  throws PhoenixException
  { setBooleanField(46, workflowIfProjOwner); }

  /**
   * Indices 47 and 48 are written with setInt and not checked. Any int, negative values included,
   * is stored and later returned by the matching getter.
   */
  public void setWorkflowIfProjInitiatedBefore(int workflowIfProjInitiatedBefore)
  throws PhoenixException
  { setInt(47, workflowIfProjInitiatedBefore); }

  public void setWorkflowIfDocsInitiatedBefore(int workflowIfDocsInitiatedBefore)
  throws PhoenixException
  { setInt(48, workflowIfDocsInitiatedBefore); }

  /**
   * Index 49 is a single string with no paired id field. This differs from the role team and
   * project code settings that follow, which are split into a string, an id and a name.
   */
  public void setResTeamSummaryResTeam(String resTeamSummaryResTeam)
  throws PhoenixException
  { setStringField(49, resTeamSummaryResTeam); }

  public void setResReqFilter(boolean resReqFilter)
  throws PhoenixException
  { setBooleanField(50, resReqFilter); }

  public void setResReqOrganizeBy(String resReqOrganizeBy)
  throws PhoenixException
  { setStringField(51, resReqOrganizeBy); }

  /**
   * The role team setting occupies three separate indices: 52 (string), 53 (ObjectId) and 54
   * (name). Each has its own setter and nothing here keeps them consistent, so a caller changing
   * the role team must update all three.
   */
  public void setResReqRoleTeam(String resReqRoleTeam)
  throws PhoenixException
  { setStringField(52, resReqRoleTeam); }

  public void setResReqRoleTeamId(ObjectId resReqRoleTeamId)
  throws PhoenixException
  { setIdField(53, resReqRoleTeamId); }

  public void setResReqRoleTeamName(String resReqRoleTeamName)
  throws PhoenixException
  { setStringField(54, resReqRoleTeamName); }

  /**
   * The project code follows the same three-field layout as the role team: 55 (string), 56
   * (ObjectId) and 57 (name). Each is written independently.
   */
  public void setResReqProjCode(String resReqProjCode)
  throws PhoenixException
  { setStringField(55, resReqProjCode); }

  public void setResReqProjCodeId(ObjectId resReqProjCodeId)
  throws PhoenixException
  { setIdField(56, resReqProjCodeId); }

  public void setResReqProjCodeName(String resReqProjCodeName)
  throws PhoenixException
  { setStringField(57, resReqProjCodeName); }

  /**
   * Chart type is stored as text at index 58. It is guarded the same way as the sort order at 38:
   * null and the enum's NULL constant are refused.
   */
  public void setResAnalysisChartType(ChartType resAnalysisChartType)
  throws PhoenixException
  {
    // Rejects ChartType.NULL as well as null, so an empty choice cannot be written. The exception
    // is thrown before index 58 is touched.
    if (resAnalysisChartType == null
        || resAnalysisChartType == ChartType.NULL)
      throw new PhoenixException("ResAnalysisChartType cannot be null.");

    // The toString text written here is what getResAnalysisChartType hands to
    // ChartType.getChartType when the value is read back.
    setStringField(58, resAnalysisChartType.toString());
  }

  public void setResAnalysisShowUnits(boolean resAnalysisShowUnits)
  throws PhoenixException
  { setBooleanField(59, resAnalysisShowUnits); }

  public void setResAnalysisShowLimit(boolean resAnalysisShowLimit)
  throws PhoenixException
  { setBooleanField(60, resAnalysisShowLimit); }

  public void setResAnalysisShowAllocationLimit(boolean resAnalysisShowAllocationLimit)
  throws PhoenixException
  { setBooleanField(61, resAnalysisShowAllocationLimit); }

  /**
   * Indices 62 and 63 hold week counts as ints. Neither is range-checked here, and neither is
   * compared against the other.
   */
  public void setResAnalysisShowNextNWeeks(int resAnalysisShowNextNWeeks)
  throws PhoenixException
  { setInt(62, resAnalysisShowNextNWeeks); }

  public void setResAnalysisShowPreviousNWeeks(int resAnalysisShowPreviousNWeeks)
  throws PhoenixException
  { setInt(63, resAnalysisShowPreviousNWeeks); }

  /**
   * Color theme uses the same guarded enum-to-string pattern as chart type, writing to index 64.
   */
  public void setResAnalysisColorTheme(ColorTheme resAnalysisColorTheme)
  throws PhoenixException
  {
    // Refuses null and ColorTheme.NULL, so a failed call leaves index 64 unchanged.
    if (resAnalysisColorTheme == null
        || resAnalysisColorTheme == ColorTheme.NULL)
      throw new PhoenixException("ResAnalysisColorTheme cannot be null.");

    // Stored as the enum's toString text and decoded later by ColorTheme.getColorTheme in
    // getResAnalysisColorTheme.
    setStringField(64, resAnalysisColorTheme.toString());
  }

  /**
   * Indices 65 to 68 are plain strings, including the ones whose names end in Id. Unlike 53 and
   * 56, they go through setStringField rather than setIdField.
   */
  public void setResAnalysisGroupByType(String resAnalysisGroupByType)
  throws PhoenixException
  { setStringField(65, resAnalysisGroupByType); }

  public void setResAnalysisGroupById(String resAnalysisGroupById)
  throws PhoenixException
  { setStringField(66, resAnalysisGroupById); }

  public void setResAnalysisSelectedResType(String resAnalysisSelectedResType)
  throws PhoenixException
  { setStringField(67, resAnalysisSelectedResType); }

  public void setResAnalysisSelectedResId(String resAnalysisSelectedResId)
  throws PhoenixException
  { setStringField(68, resAnalysisSelectedResId); }

  public void setPortfolioViewAssignments(String portfolioViewAssignments)
  throws PhoenixException
  { setStringField(69, portfolioViewAssignments); }

  /**
   * Indices 70 to 72 are independent booleans. No setter here combines or requires any of them.
   */
  public void setMyProjectsIfAccessRights(boolean myProjectsIfAccessRights)
  throws PhoenixException
  { setBooleanField(70, myProjectsIfAccessRights); }

  public void setMyProjectsIfAssignedRes(boolean myProjectsIfAssignedRes)
  throws PhoenixException
  { setBooleanField(71, myProjectsIfAssignedRes); }

  public void setMyProjectsIfProjOwner(boolean myProjectsIfProjOwner)
  throws PhoenixException
  { setBooleanField(72, myProjectsIfProjOwner); }

  /**
   * Index 73 is an int day count, written without a range check.
   */
  public void setMyActivitiesShowNextNDays(int myActivitiesShowNextNDays)
  throws PhoenixException
  { setInt(73, myActivitiesShowNextNDays); }

  public void setDashboardRisksColumnInfo(String dashboardRisksColumnInfo)
  throws PhoenixException
  { setStringField(74, dashboardRisksColumnInfo); }

  /**
   * Indices 75 to 78 are booleans. The risks display setting that follows, at 79, is a string.
   */
  public void setMyRisksByWbs(boolean myRisksByWbs)
  throws PhoenixException
  { setBooleanField(75, myRisksByWbs); }

  public void setMyRisksByResource(boolean myRisksByResource)
  throws PhoenixException
  { setBooleanField(76, myRisksByResource); }

  public void setMyRisksByProjectOwner(boolean myRisksByProjectOwner)
  throws PhoenixException
  { setBooleanField(77, myRisksByProjectOwner); }

  public void setMyRisksByProjectTeamMember(boolean myRisksByProjectTeamMember)
  throws PhoenixException
  { setBooleanField(78, myRisksByProjectTeamMember); }

  public void setMyRisksDisplay(String myRisksDisplay)
  throws PhoenixException
  { setStringField(79, myRisksDisplay); }

  public void setMyIssuesColumnInfo(String myIssuesColumnInfo)
  throws PhoenixException
  { setStringField(80, myIssuesColumnInfo); }

  /**
   * Indices 81 to 83 are the remaining LongString fields. Each setter stores its value as given
   * through setLongString.
   */
  public void setMyIssuesPrintOptionsViewConfig(LongString myIssuesPrintOptionsViewConfig)
  throws PhoenixException
  { setLongString(81, myIssuesPrintOptionsViewConfig); }

  public void setProjectStatisticsPrintOptionsViewConfig(LongString projectStatisticsPrintOptionsViewConfig)
  throws PhoenixException
  { setLongString(82, projectStatisticsPrintOptionsViewConfig); }

  public void setProjectStatisticsActivitiesPrintOptionsViewConfig(LongString projectStatisticsActivitiesPrintOptionsViewConfig)
  throws PhoenixException
  { setLongString(83, projectStatisticsActivitiesPrintOptionsViewConfig); }

  public void setMyIssuesWidthInfo(String myIssuesWidthInfo)
  throws PhoenixException
  { setStringField(84, myIssuesWidthInfo); }

  public void setMyIssuesSortBy(String myIssuesSortBy)
  throws PhoenixException
  { setStringField(85, myIssuesSortBy); }

  /**
   * Writes the SortOrder's toString text to index 86, the same encoding used at index 38.
   * getMyIssuesSortOrder decodes it with SortOrder.getSortOrder.
   */
  public void setMyIssuesSortOrder(SortOrder myIssuesSortOrder)
  throws PhoenixException
  { setStringField(86, myIssuesSortOrder.toString()); }

  public void setMyIssuesShowTitle(boolean myIssuesShowTitle)
  throws PhoenixException
  { setBooleanField(87, myIssuesShowTitle); }

  public void setMyIssuesShowRollups(boolean myIssuesShowRollups)
  throws PhoenixException
  { setBooleanField(88, myIssuesShowRollups); }

  public void setMyIssuesShowCodeValue(boolean myIssuesShowCodeValue)
  throws PhoenixException
  { setBooleanField(89, myIssuesShowCodeValue); }

  public void setMyIssuesShowCodeDesc(boolean myIssuesShowCodeDesc)
  throws PhoenixException
  { setBooleanField(90, myIssuesShowCodeDesc); }

  public void setMyIssuesHideBandIfEmpty(boolean myIssuesHideBandIfEmpty)
  throws PhoenixException
  { setBooleanField(91, myIssuesHideBandIfEmpty); }

  /**
   * Index 92 is the only Filter-typed field. It is written with setFilter and read with
   * getFilterField.
   */
  public void setMyIssuesFilter(Filter myIssuesFilter)
  throws PhoenixException
  { setFilter(92, myIssuesFilter); }

  /**
   * Indices 93 and 94 are plain strings stored beside the filter at 92. Setting the filter does
   * not update them, and setting them does not update the filter.
   */
  public void setMyIssuesFilterLWF(String myIssuesFilterLWF)
  throws PhoenixException
  { setStringField(93, myIssuesFilterLWF); }

  public void setMyIssuesFilterDescription(String myIssuesFilterDescription)
  throws PhoenixException
  { setStringField(94, myIssuesFilterDescription); }

  public void setMyIssuesShowChartView(boolean myIssuesShowChartView)
  throws PhoenixException
  { setBooleanField(95, myIssuesShowChartView); }

  /**
   * Index 96 is guarded like the other enum fields. Null and ColorTheme.NULL are rejected before
   * any write.
   */
  public void setMyIssuesColorTheme(ColorTheme myIssuesColorTheme)
  throws PhoenixException
  {
    if (myIssuesColorTheme == null
        || myIssuesColorTheme == ColorTheme.NULL)
      throw new PhoenixException("MyIssuesColorTheme cannot be null.");

    setStringField(96, myIssuesColorTheme.toString());
  }

  /**
   * Index 97 stores the chart type's toString text only after null and ChartType.NULL have been
   * excluded.
   */
  public void setMyIssuesChartType(ChartType myIssuesChartType)
  throws PhoenixException
  {
    if (myIssuesChartType == null
        || myIssuesChartType == ChartType.NULL)
      throw new PhoenixException("MyIssuesChartType cannot be null.");

    setStringField(97, myIssuesChartType.toString());
  }

  public void setMyIssuesGroups(String myIssuesGroups)
  throws PhoenixException
  { setStringField(98, myIssuesGroups); }

  /**
   * Indices 99 to 103 are independent booleans. The display setting at 104 follows as a string.
   */
  public void setMyIssuesIfProjAccessRights(boolean myIssuesIfProjAccessRights)
  throws PhoenixException
  { setBooleanField(99, myIssuesIfProjAccessRights); }

  public void setMyIssuesIfProjOwner(boolean myIssuesIfProjOwner)
  throws PhoenixException
  { setBooleanField(100, myIssuesIfProjOwner); }

  public void setMyIssuesIfIssueAccessRights(boolean myIssuesIfIssueAccessRights)
  throws PhoenixException
  { setBooleanField(101, myIssuesIfIssueAccessRights); }

  public void setMyIssuesIfIssueOwner(boolean myIssuesIfIssueOwner)
  throws PhoenixException
  { setBooleanField(102, myIssuesIfIssueOwner); }

  public void setMyIssuesIfAssignedRes(boolean myIssuesIfAssignedRes)
  throws PhoenixException
  { setBooleanField(103, myIssuesIfAssignedRes); }

  public void setMyIssuesDisplay(String myIssuesDisplay)
  throws PhoenixException
  { setStringField(104, myIssuesDisplay); }

  /**
   * Index 105 is a plain string. It is not a Filter object like index 92, and it is followed by
   * booleans at 106 and 107.
   */
  public void setCommCenterFilter(String commCenterFilter)
  throws PhoenixException
  { setStringField(105, commCenterFilter); }

  public void setCommCenterIfAssignedRes(boolean commCenterIfAssignedRes)
  throws PhoenixException
  { setBooleanField(106, commCenterIfAssignedRes); }

  public void setCommCenterIfAccessRights(boolean commCenterIfAccessRights)
  throws PhoenixException
  { setBooleanField(107, commCenterIfAccessRights); }

  /**
   * Indices 108 to 112 are booleans, and two int day counts follow at 113 and 114. None of these
   * values is validated here.
   */
  public void setMyEventsShowProjEvents(boolean myEventsShowProjEvents)
  throws PhoenixException
  { setBooleanField(108, myEventsShowProjEvents); }

  public void setMyEventsProjEventsIfAccessRights(boolean myEventsProjEventsIfAccessRights)
  throws PhoenixException
  { setBooleanField(109, myEventsProjEventsIfAccessRights); }

  public void setMyEventsProjEventsIfAssignedRes(boolean myEventsProjEventsIfAssignedRes)
  throws PhoenixException
  { setBooleanField(110, myEventsProjEventsIfAssignedRes); }

  public void setMyEventsProjEventsIfProjOwner(boolean myEventsProjEventsIfProjOwner)
  throws PhoenixException
  { setBooleanField(111, myEventsProjEventsIfProjOwner); }

  public void setMyEventsActivityEvents(boolean myEventsActivityEvents)
  throws PhoenixException
  { setBooleanField(112, myEventsActivityEvents); }

  public void setMyEventsShowPreviousNDays(int myEventsShowPreviousNDays)
  throws PhoenixException
  { setInt(113, myEventsShowPreviousNDays); }

  public void setMyEventsShowNextNDays(int myEventsShowNextNDays)
  throws PhoenixException
  { setInt(114, myEventsShowNextNDays); }

  /**
   * Indices 115 to 120 are independent booleans.
   */
  public void setMyCalShowProjEvents(boolean myCalShowProjEvents)
  throws PhoenixException
  { setBooleanField(115, myCalShowProjEvents); }

  public void setMyCalProjEventsIfProjAccessRights(boolean myCalProjEventsIfProjAccessRights)
  throws PhoenixException
  { setBooleanField(116, myCalProjEventsIfProjAccessRights); }

  public void setMyCalProjEventsIfAssignedRes(boolean myCalProjEventsIfAssignedRes)
  throws PhoenixException
  { setBooleanField(117, myCalProjEventsIfAssignedRes); }

  public void setMyCalProjEventsIfProjOwner(boolean myCalProjEventsIfProjOwner)
  throws PhoenixException
  { setBooleanField(118, myCalProjEventsIfProjOwner); }

  public void setMyCalShowActivityEvents(boolean myCalShowActivityEvents)
  throws PhoenixException
  { setBooleanField(119, myCalShowActivityEvents); }

  public void setMyCalShowActivities(boolean myCalShowActivities)
  throws PhoenixException
  { setBooleanField(120, myCalShowActivities); }

  /**
   * Indices 121 to 127 are plain strings, and 128 is a boolean. Nothing here checks the text,
   * including the two color fields at 126 and 127.
   */
  public void setCostWorksheetDBGroup(String costWorksheetDBGroup)
  throws PhoenixException
  { setStringField(121, costWorksheetDBGroup); }

  public void setCostWorksheetColumns(String costWorksheetColumns)
  throws PhoenixException
  { setStringField(122, costWorksheetColumns); }

  public void setCostWorksheetSort(String costWorksheetSort)
  throws PhoenixException
  { setStringField(123, costWorksheetSort); }

  public void setCostWorksheetGroupField(String costWorksheetGroupField)
  throws PhoenixException
  { setStringField(124, costWorksheetGroupField); }

  public void setCostWorksheetGroupOrder(String costWorksheetGroupOrder)
  throws PhoenixException
  { setStringField(125, costWorksheetGroupOrder); }

  public void setCostWorksheetGroupBandColor(String costWorksheetGroupBandColor)
  throws PhoenixException
  { setStringField(126, costWorksheetGroupBandColor); }

  public void setCostWorksheetGroupTextColor(String costWorksheetGroupTextColor)
  throws PhoenixException
  { setStringField(127, costWorksheetGroupTextColor); }

  public void setCostWorksheetGroupBandTitle(boolean costWorksheetGroupBandTitle)
  throws PhoenixException
  { setBooleanField(128, costWorksheetGroupBandTitle); }

  /**
   * Index 129 is the highest index used by any accessor in this class.
   */
  public void setExternalPortletData(String externalPortletData)
  throws PhoenixException
  { setStringField(129, externalPortletData); }


  /**
   * The getters mirror the setters index for index. For example, this one reads index 0 with
   * getIdField, just as setDashboardId writes it with setIdField.
   */
  public ObjectId getDashboardId()
  throws PhoenixException
  { return getIdField(0); }

  public String getDashboardName()
  throws PhoenixException
  { return getString(1); }

  public ObjectId getUserId()
  throws PhoenixException
  { return getIdField(2); }

  public String getFilterTableName()
  throws PhoenixException
  { return getString(3); }

  public ObjectId getFilterTableId()
  throws PhoenixException
  { return getIdField(4); }

  public boolean getFilterLocked()
  throws PhoenixException
  { return getBoolean(5); }

  public int getMaxRowsPerPortlet()
  throws PhoenixException
  { return getInt(6); }

  public LongString getPortletSettingsData()
  throws PhoenixException
  { return getLongString(7); }

  public boolean getPortletData()
  throws PhoenixException
  { return getBoolean(8); }

  public String getDashboardLayoutData()
  throws PhoenixException
  { return getString(9); }

  /**
   * getDate returns a java.sql.Date, which is why that class is imported. Indices 10 and 11 have
   * no setters in this class.
   */
  public Date getLastUpdateDate()
  throws PhoenixException
  { return getDate(10); }

  public Date getCreateDate()
  throws PhoenixException
  { return getDate(11); }

  /**
   * Indices 12 and 13 are user strings that can be read here but not written.
   */
  public String getCreateUser()
  throws PhoenixException
  { return getString(12); }

  public String getLastUpdateUser()
  throws PhoenixException
  { return getString(13); }

  public String getUsers()
  throws PhoenixException
  { return getString(14); }

  /**
   * getYesNo appears only here. Index 15 is read as a YesNo, not as a boolean, and has no matching
   * setter.
   */
  public YesNo getPrivateDashboard()
  throws PhoenixException
  { return getYesNo(15); }

  public boolean getSchedPerfToDateValues()
  throws PhoenixException
  { return getBoolean(16); }

  public boolean getSchedPerfForecastAtCompletion()
  throws PhoenixException
  { return getBoolean(17); }

  public boolean getEVPerfToDateValues()
  throws PhoenixException
  { return getBoolean(18); }

  public boolean getEVPerfForecastAtCompletion()
  throws PhoenixException
  { return getBoolean(19); }

  public boolean getIndexPerfSchedule()
  throws PhoenixException
  { return getBoolean(20); }

  public boolean getIndexPerfCost()
  throws PhoenixException
  { return getBoolean(21); }

  public boolean getIndexPerfToComplete()
  throws PhoenixException
  { return getBoolean(22); }

  public String getProjStatisticsColumnInfo()
  throws PhoenixException
  { return getString(23); }

  public String getProjStatisticsActivitiesColumnInfo()
  throws PhoenixException
  { return getString(24); }

  public String getProjStatisticsAssignmentsColumnInfo()
  throws PhoenixException
  { return getString(25); }

  public String getProjStatisticsGroupingInfo()
  throws PhoenixException
  { return getString(26); }

  public String getProjStatisticsActivitiesGroupingInfo()
  throws PhoenixException
  { return getString(27); }

  public String getProjStatisticsSortBy()
  throws PhoenixException
  { return getString(28); }

  public String getProjStatisticsActivitiesSortBy()
  throws PhoenixException
  { return getString(29); }

  public String getProjStatisticsAssignmentsSortBy()
  throws PhoenixException
  { return getString(30); }

  public String getProjStatisticsWidthInfo()
  throws PhoenixException
  { return getString(31); }

  public String getProjStatisticsActivitiesWidthInfo()
  throws PhoenixException
  { return getString(32); }

  public String getProjStatisticsAssignmentsWidthInfo()
  throws PhoenixException
  { return getString(33); }

  public boolean getProjStatisticsHideBandIfEmpty()
  throws PhoenixException
  { return getBoolean(34); }

  public boolean getProjStatisticsActivitiesHideBandIfEmpty()
  throws PhoenixException
  { return getBoolean(35); }

  public boolean getProjStatisticsShowCodeValue()
  throws PhoenixException
  { return getBoolean(36); }

  public boolean getProjStatisticsShowCodeDesc()
  throws PhoenixException
  { return getBoolean(37); }

  /**
   * Decodes the text that setProjStatisticsSortOrder stored at index 38 back into a SortOrder.
   */
  public SortOrder getProjStatisticsSortOrder()
  throws PhoenixException
  {
    String sType = getString(38);
    // The result for empty text or text that matches no constant is whatever
    // SortOrder.getSortOrder returns. No extra check is made here.
    return SortOrder.getSortOrder(sType);
  }

  public boolean getProjStatisticsShowFieldTitle()
  throws PhoenixException
  { return getBoolean(39); }

  public boolean getProjStatisticsActivitiesShowFieldTitle()
  throws PhoenixException
  { return getBoolean(40); }

  public boolean getProjStatisticsShowFieldRollups()
  throws PhoenixException
  { return getBoolean(41); }

  public boolean getProjStatisticsActivitiesShowFieldRollups()
  throws PhoenixException
  { return getBoolean(42); }

  public boolean getWorkflowIfAccessRights()
  throws PhoenixException
  { return getBoolean(43); }

  public boolean getWorkflowIfReviewer()
  throws PhoenixException
  { return getBoolean(44); }

  public boolean getWorkflowIfProjInitiator()
  throws PhoenixException
  { return getBoolean(45); }

  public boolean getWorkflowIfProjOwner()
  throws PhoenixException
  { return getBoolean(46); }

  public int getWorkflowIfProjInitiatedBefore()
  throws PhoenixException
  { return getInt(47); }

  public int getWorkflowIfDocsInitiatedBefore()
  throws PhoenixException
  { return getInt(48); }

  public String getResTeamSummaryResTeam()
  throws PhoenixException
  { return getString(49); }

  public boolean getResReqFilter()
  throws PhoenixException
  { return getBoolean(50); }

  public String getResReqOrganizeBy()
  throws PhoenixException
  { return getString(51); }

  public String getResReqRoleTeam()
  throws PhoenixException
  { return getString(52); }

  public ObjectId getResReqRoleTeamId()
  throws PhoenixException
  { return getIdField(53); }

  public String getResReqRoleTeamName()
  throws PhoenixException
  { return getString(54); }

  public String getResReqProjCode()
  throws PhoenixException
  { return getString(55); }

  public ObjectId getResReqProjCodeId()
  throws PhoenixException
  { return getIdField(56); }

  public String getResReqProjCodeName()
  throws PhoenixException
  { return getString(57); }

  /**
   * Reverses the encoding done by setResAnalysisChartType: the text at index 58 goes through
   * ChartType.getChartType.
   */
  public ChartType getResAnalysisChartType()
  throws PhoenixException
  {
    String sType = getString(58);
    return ChartType.getChartType(sType);
  }

  public boolean getResAnalysisShowUnits()
  throws PhoenixException
  { return getBoolean(59); }

  public boolean getResAnalysisShowLimit()
  throws PhoenixException
  { return getBoolean(60); }

  public boolean getResAnalysisShowAllocationLimit()
  throws PhoenixException
  { return getBoolean(61); }

  public int getResAnalysisShowNextNWeeks()
  throws PhoenixException
  { return getInt(62); }

  public int getResAnalysisShowPreviousNWeeks()
  throws PhoenixException
  { return getInt(63); }

  /**
   * Reads index 64 and converts it with ColorTheme.getColorTheme. Text that does not match a
   * constant is handled by that lookup.
   */
  public ColorTheme getResAnalysisColorTheme()
  throws PhoenixException
  {
    String sType = getString(64);
    return ColorTheme.getColorTheme(sType);
  }

  public String getResAnalysisGroupByType()
  throws PhoenixException
  { return getString(65); }

  public String getResAnalysisGroupById()
  throws PhoenixException
  { return getString(66); }

  public String getResAnalysisSelectedResType()
  throws PhoenixException
  { return getString(67); }

  public String getResAnalysisSelectedResId()
  throws PhoenixException
  { return getString(68); }

  public String getPortfolioViewAssignments()
  throws PhoenixException
  { return getString(69); }

  public boolean getMyProjectsIfAccessRights()
  throws PhoenixException
  { return getBoolean(70); }

  public boolean getMyProjectsIfAssignedRes()
  throws PhoenixException
  { return getBoolean(71); }

  public boolean getMyProjectsIfProjOwner()
  throws PhoenixException
  { return getBoolean(72); }

  public int getMyActivitiesShowNextNDays()
  throws PhoenixException
  { return getInt(73); }

  public String getDashboardRisksColumnInfo()
  throws PhoenixException
  { return getString(74); }

  public boolean getMyRisksByWbs()
  throws PhoenixException
  { return getBoolean(75); }

  public boolean getMyRisksByResource()
  throws PhoenixException
  { return getBoolean(76); }

  public boolean getMyRisksByProjectOwner()
  throws PhoenixException
  { return getBoolean(77); }

  public boolean getMyRisksByProjectTeamMember()
  throws PhoenixException
  { return getBoolean(78); }

  public String getMyRisksDisplay()
  throws PhoenixException
  { return getString(79); }

  public String getMyIssuesColumnInfo()
  throws PhoenixException
  { return getString(80); }

  public LongString getMyIssuesPrintOptionsViewConfig()
  throws PhoenixException
  { return getLongString(81); }

  public LongString getProjectStatisticsPrintOptionsViewConfig()
  throws PhoenixException
  { return getLongString(82); }

  public LongString getProjectStatisticsActivitiesPrintOptionsViewConfig()
  throws PhoenixException
  { return getLongString(83); }

  public String getMyIssuesWidthInfo()
  throws PhoenixException
  { return getString(84); }

  public String getMyIssuesSortBy()
  throws PhoenixException
  { return getString(85); }

  /**
   * Uses the same decoding as index 38, applied to the text stored at 86.
   */
  public SortOrder getMyIssuesSortOrder()
  throws PhoenixException
  {
    String sType = getString(86);
    return SortOrder.getSortOrder(sType);
  }

  public boolean getMyIssuesShowTitle()
  throws PhoenixException
  { return getBoolean(87); }

  public boolean getMyIssuesShowRollups()
  throws PhoenixException
  { return getBoolean(88); }

  public boolean getMyIssuesShowCodeValue()
  throws PhoenixException
  { return getBoolean(89); }

  public boolean getMyIssuesShowCodeDesc()
  throws PhoenixException
  { return getBoolean(90); }

  public boolean getMyIssuesHideBandIfEmpty()
  throws PhoenixException
  { return getBoolean(91); }

  /**
   * The read side of setFilter. The Filter at index 92 comes back through getFilterField.
   */
  public Filter getMyIssuesFilter()
  throws PhoenixException
  { return getFilterField(92); }

  public String getMyIssuesFilterLWF()
  throws PhoenixException
  { return getString(93); }

  public String getMyIssuesFilterDescription()
  throws PhoenixException
  { return getString(94); }

  public boolean getMyIssuesShowChartView()
  throws PhoenixException
  { return getBoolean(95); }

  /**
   * Index 96 is decoded with ColorTheme.getColorTheme from the text written by
   * setMyIssuesColorTheme.
   */
  public ColorTheme getMyIssuesColorTheme()
  throws PhoenixException
  {
    String sType = getString(96);
    return ColorTheme.getColorTheme(sType);
  }

  /**
   * Index 97 is decoded with ChartType.getChartType, the same lookup used for index 58.
   */
  public ChartType getMyIssuesChartType()
  throws PhoenixException
  {
    String sType = getString(97);
    return ChartType.getChartType(sType);
  }

  public String getMyIssuesGroups()
  throws PhoenixException
  { return getString(98); }

  public boolean getMyIssuesIfProjAccessRights()
  throws PhoenixException
  { return getBoolean(99); }

  public boolean getMyIssuesIfProjOwner()
  throws PhoenixException
  { return getBoolean(100); }

  public boolean getMyIssuesIfIssueAccessRights()
  throws PhoenixException
  { return getBoolean(101); }

  public boolean getMyIssuesIfIssueOwner()
  throws PhoenixException
  { return getBoolean(102); }

  public boolean getMyIssuesIfAssignedRes()
  throws PhoenixException
  { return getBoolean(103); }

  public String getMyIssuesDisplay()
  throws PhoenixException
  { return getString(104); }

  public String getCommCenterFilter()
  throws PhoenixException
  { return getString(105); }

  public boolean getCommCenterIfAssignedRes()
  throws PhoenixException
  { return getBoolean(106); }

  public boolean getCommCenterIfAccessRights()
  throws PhoenixException
  { return getBoolean(107); }

  public boolean getMyEventsShowProjEvents()
  throws PhoenixException
  { return getBoolean(108); }

  public boolean getMyEventsProjEventsIfAccessRights()
  throws PhoenixException
  { return getBoolean(109); }

  public boolean getMyEventsProjEventsIfAssignedRes()
  throws PhoenixException
  { return getBoolean(110); }

  public boolean getMyEventsProjEventsIfProjOwner()
  throws PhoenixException
  { return getBoolean(111); }

  public boolean getMyEventsActivityEvents()
  throws PhoenixException
  { return getBoolean(112); }

  public int getMyEventsShowPreviousNDays()
  throws PhoenixException
  { return getInt(113); }

  public int getMyEventsShowNextNDays()
  throws PhoenixException
  { return getInt(114); }

  public boolean getMyCalShowProjEvents()
  throws PhoenixException
  { return getBoolean(115); }

  public boolean getMyCalProjEventsIfProjAccessRights()
  throws PhoenixException
  { return getBoolean(116); }

  public boolean getMyCalProjEventsIfAssignedRes()
  throws PhoenixException
  { return getBoolean(117); }

  public boolean getMyCalProjEventsIfProjOwner()
  throws PhoenixException
  { return getBoolean(118); }

  public boolean getMyCalShowActivityEvents()
  throws PhoenixException
  { return getBoolean(119); }

  public boolean getMyCalShowActivities()
  throws PhoenixException
  { return getBoolean(120); }

  /**
   * The cost worksheet getters, 121 to 128, read exactly the indices and kinds their setters
   * write: seven strings and one boolean.
   */
  public String getCostWorksheetDBGroup()
  throws PhoenixException
  { return getString(121); }

  public String getCostWorksheetColumns()
  throws PhoenixException
  { return getString(122); }

  public String getCostWorksheetSort()
  throws PhoenixException
  { return getString(123); }

  public String getCostWorksheetGroupField()
  throws PhoenixException
  { return getString(124); }

  public String getCostWorksheetGroupOrder()
  throws PhoenixException
  { return getString(125); }

  public String getCostWorksheetGroupBandColor()
  throws PhoenixException
  { return getString(126); }

  public String getCostWorksheetGroupTextColor()
  throws PhoenixException
  { return getString(127); }

  public boolean getCostWorksheetGroupBandTitle()
  throws PhoenixException
  { return getBoolean(128); }

  /**
   * Reads index 129, the last field, as a plain string, matching setExternalPortletData.
   */
  public String getExternalPortletData()
  throws PhoenixException
  { return getString(129); }


}
