package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.enm.ActivityDetailsTab;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.ComputeTotalFloatType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ROITimescaleType;
import com.pelsavia.enm.RoleLimitOption;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.ThresholdValue;
import com.pelsavia.enm.Timescale;

import java.sql.Date;
import java.util.Map;

/**
 * This class corresponds to the User business object.
 */
public class User extends BusinessObject
{
  ///////////////////////////////////////
  // FIELD ACCESSORS
  ///////////////////////////////////////

  /*
   * Field accessors
   */

  public boolean getShowNotebook()
    throws PhoenixException
  {
    // Every accessor in this class reads one slot of the business object by a fixed numeric field
    // index. The indexes here run from 129 through 320 with no gaps and no repeats, one per getter
    // in declaration order. The index is a bare int, so reusing or shifting a number compiles
    // without complaint. Two getters would then read the same slot, or one would read its
    // neighbour's value.
    return getBoolean(129);
  }

  public boolean getShowActivityDocuments()
    throws PhoenixException
  {
    return getBoolean(130);
  }

  public ActivityDetailsTab getActivityDetailsTab()
    throws PhoenixException
  {
    // The value is stored as text and turned into an enum by the enum's own static lookup. What an
    // absent or unrecognized string produces is decided by that lookup, not by this class. Every
    // enum-typed getter below follows the same read-string-then-convert shape.
    String sType = getString(131);
    return

ActivityDetailsTab.getActivityDetailsTab(sType);
  }

  public boolean getLevelResourcesDuringScheduling()
    throws PhoenixException
  {
    return getBoolean(132);
  }

  public boolean getIgnoreProjectRelationships()
    throws PhoenixException
  {
    return getBoolean(133);
  }

  public boolean getMakeOpenEndedActivityCritical()
    throws PhoenixException
  {
    return getBoolean(134);
  }

  public Duration getCriticalActivityFloatThreshold()
    throws PhoenixException
  {
    // Unlike the neighbouring flags and strings, this slot is read as a Duration.
    return getDuration(135);
  }

  public ComputeTotalFloatType getComputeTotalFloatType()
    throws PhoenixException
  {
    String sType = getString(136);
    return

ComputeTotalFloatType.getComputeTotalFloatType(sType);
  }

  public boolean getUseExpectedFinishDates()
    throws PhoenixException
  {
    return getBoolean(137);
  }

  /**
   * This and the next two scheduling options come back as raw strings with no enum conversion. Any
   * comparison against known values happens on the text.
   */
  public String getOutOfSequenceActivityType()
    throws PhoenixException
  {
    return getString(138);
  }

  public String getCalculateStartToStartLagFrom()
    throws PhoenixException
  {
    return getString(139);
  }

  public String getConstraintsOverRelationships()
    throws PhoenixException
  {
    return getString(140);
  }

  public DurationType getNewProjectDurationType()
    throws PhoenixException
  {
    String sType = getString(141);
    return

DurationType.getDurationType(sType);
  }

  public ROITimescaleType getROITimescaleType()
    throws PhoenixException
  {
    String sType = getString(142);
    return

ROITimescaleType.getROITimescaleType(sType);
  }

  public ObjectId getStartFinDatesIndex()
    throws PhoenixException
  {
    // Slots 143 and 144 form a start and end pair of ObjectId values read independently. Nothing
    // here checks one against the other.
    return getObjectId(143);
  }

  public ObjectId getEndFinDatesIndex()
    throws PhoenixException
  {
    return getObjectId(144);
  }

  public String getResourceTeams()
    throws PhoenixException
  {
    // Multi-valued settings such as teams, codes and portfolios are each held in a single string
    // slot. Any splitting into separate values is left to whoever reads them.
    return getString(145);
  }

  public String getResourceCodes()
    throws PhoenixException
  {
    return getString(146);
  }

  public String getProjectPortfolios()
    throws PhoenixException
  {
    return getString(147);
  }

  public String getProjectPortfolioNames()
    throws PhoenixException
  {
    return getString(148);
  }

  public String getProjectCodes()
    throws PhoenixException
  {
    return getString(149);
  }

  public String getProjectCodeNames()
    throws PhoenixException
  {
    return getString(150);
  }

  public boolean getSpreadShowPerformance()
    throws PhoenixException
  {
    return getBoolean(151);
  }

  public boolean getSpreadShowLaborUnits()
    throws PhoenixException
  {
    return getBoolean(152);
  }

  public boolean getSpreadShowPeriodValues()
    throws PhoenixException
  {
    return getBoolean(153);
  }

  public Timescale getSpreadTimescale()
    throws PhoenixException
  {
    // Slots 154, 158, 161 and 175 all convert through Timescale.getTimescale, but each is a
    // separate slot. Changing one timescale preference leaves the others as they were.
    String sType = getString(154);
    return

Timescale.getTimescale(sType);
  }

  public boolean getHistogramShowPerformance()
    throws PhoenixException
  {
    return getBoolean(155);
  }

  public boolean getHistogramShowLaborUnits()
    throws PhoenixException
  {
    return getBoolean(156);
  }

  public boolean getHistogramShowCumulativeCurves()
    throws PhoenixException
  {
    return getBoolean(157);
  }

  public Timescale getHistogramTimescale()
    throws PhoenixException
  {
    String sType = getString(158);
    return

Timescale.getTimescale(sType);
  }

  public boolean getRMHistogramUnitsPreference()
    throws PhoenixException
  {
    return getBoolean(159);
  }

  public boolean getShow3D()
    throws PhoenixException
  {
    return getBoolean(160);
  }

  public Timescale getRMHistogramTimescalePreference()
    throws PhoenixException
  {
    String sType = getString(161);
    return

Timescale.getTimescale(sType);
  }

  public ColorTheme getResAnalysisColorPalette()
    throws PhoenixException
  {
    String sType = getString(162);
    return

ColorTheme.getColorTheme(sType);
  }

  public ChartType getResAnalysisChartType()
    throws PhoenixException
  {
    String sType = getString(163);
    return

ChartType.getChartType(sType);
  }

  public String getResAnalysisFilterType()
    throws PhoenixException
  {
    return getString(164);
  }

  public String getResAnalysisFilterId()
    throws PhoenixException
  {
    return getString(165);
  }

  public String getResAnalysisGroupType()
    throws PhoenixException
  {
    return getString(166);
  }

  public String getResAnalysisGroupId()
    throws PhoenixException
  {
    return getString(167);
  }

  public String getResAnalysisStartDate()
    throws PhoenixException
  {
    // The resource-analysis start and finish dates come back as strings, not Date values. Only
    // getCreateDate reads a typed date.
    return getString(168);
  }

  public String getResAnalysisFinishDate()
    throws PhoenixException
  {
    return getString(169);
  }

  public boolean getResAnalysisUseAllDates()
    throws PhoenixException
  {
    return getBoolean(170);
  }

  public boolean getResAnalysisLimitLine()
    throws PhoenixException
  {
    return getBoolean(171);
  }

  public boolean getResAnalysisPlanningLimitLine()
    throws PhoenixException
  {
    return getBoolean(172);
  }

  public boolean getPMTeamShowAllProjects()
    throws PhoenixException
  {
    return getBoolean(173);
  }

  public boolean getPMTeamSpreadLaborUnits()
    throws PhoenixException
  {
    return getBoolean(174);
  }

  public Timescale getPMTeamSpreadTimescale()
    throws PhoenixException
  {
    String sType = getString(175);
    return

Timescale.getTimescale(sType);
  }

  public boolean getPMTeamLimitLine()
    throws PhoenixException
  {
    return getBoolean(176);
  }

  public String getPreferredLocale()
    throws PhoenixException
  {
    return getString(177);
  }

  public String getDefaultAdministerActivityCodeType()
    throws PhoenixException
  {
    return getString(178);
  }

  public String getGanttPortletTimeScale()
    throws PhoenixException
  {
    return getString(179);
  }

  public String getGanttPortletColumns()
    throws PhoenixException
  {
    return getString(180);
  }

  public String getGanttPortletActFilterCode()
    throws PhoenixException
  {
    return getString(181);
  }

  public String getShowRolePlanningLimitLine()
    throws PhoenixException
  {
    return getString(182);
  }

  public String getShowRoleUsageLimitLine()
    throws PhoenixException
  {
    return getString(183);
  }

  public boolean getPMTeamPlanningLimitLine()
    throws PhoenixException
  {
    return getBoolean(184);
  }

  public int getThreshPerfSchedToDateExcept()
    throws PhoenixException
  {
    // Thresholds come in Except, Warn and Crit triples on consecutive slots; for example, 185, 186
    // and 187 hold the schedule-to-date triple. The two schedule-performance triples are read as
    // int. The cost-performance, earned-value and index triples are stored as text and converted
    // to ThresholdValue. Moving a threshold from one group to another therefore changes its return
    // type.
    return getInt(185);
  }

  public int getThreshPerfSchedToDateWarn()
    throws PhoenixException
  {
    return getInt(186);
  }

  public int getThreshPerfSchedToDateCrit()
    throws PhoenixException
  {
    return getInt(187);
  }

  public ThresholdValue getThreshPerfCostToDateExcept()
    throws PhoenixException
  {
    String sType = getString(188);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshPerfCostToDateWarn()
    throws PhoenixException
  {
    String sType = getString(189);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshPerfCostToDateCrit()
    throws PhoenixException
  {
    String sType = getString(190);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public int getThreshPerfSchedAtCompExcept()
    throws PhoenixException
  {
    return getInt(191);
  }

  public int getThreshPerfSchedAtCompWarn()
    throws PhoenixException
  {
    return getInt(192);
  }

  public int getThreshPerfSchedAtCompCrit()
    throws PhoenixException
  {
    return getInt(193);
  }

  public ThresholdValue getThreshPerfCostAtCompExcept()
    throws PhoenixException
  {
    String sType = getString(194);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshPerfCostAtCompWarn()
    throws PhoenixException
  {
    String sType = getString(195);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshPerfCostAtCompCrit()
    throws PhoenixException
  {
    String sType = getString(196);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVSchedToDateExcept()
    throws PhoenixException
  {
    String sType = getString(197);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVSchedToDateWarn()
    throws PhoenixException
  {
    String sType = getString(198);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVSchedToDateCrit()
    throws PhoenixException
  {
    String sType = getString(199);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVCostToDateExcept()
    throws PhoenixException
  {
    String sType = getString(200);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVCostToDateWarn()
    throws PhoenixException
  {
    String sType = getString(201);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVCostToDateCrit()
    throws PhoenixException
  {
    String sType = getString(202);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVSchedAtCompExcept()
    throws PhoenixException
  {
    String sType = getString(203);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVSchedAtCompWarn()
    throws PhoenixException
  {
    String sType = getString(204);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVSchedAtCompCrit()
    throws PhoenixException
  {
    String sType = getString(205);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVCostAtCompExcept()
    throws PhoenixException
  {
    String sType = getString(206);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVCostAtCompWarn()
    throws PhoenixException
  {
    String sType = getString(207);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVCostAtCompCrit()
    throws PhoenixException
  {
    String sType = getString(208);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexCPIExcept()
    throws PhoenixException
  {
    String sType = getString(209);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexCPIWarn()
    throws PhoenixException
  {
    String sType = getString(210);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexCPICrit()
    throws PhoenixException
  {
    String sType = getString(211);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexSPIExcept()
    throws PhoenixException
  {
    String sType = getString(212);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexSPIWarn()
    throws PhoenixException
  {
    String sType = getString(213);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexSPICrit()
    throws PhoenixException
  {
    String sType = getString(214);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexTCPIExcept()
    throws PhoenixException
  {
    String sType = getString(215);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexTCPIWarn()
    throws PhoenixException
  {
    String sType = getString(216);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexTCPICrit()
    throws PhoenixException
  {
    String sType = getString(217);
    return

ThresholdValue.getThresholdValue(sType);
  }

  @SuppressWarnings("unchecked")
  public Map<String, String> getBaselineProjectIdMap()
    throws PhoenixException
  {
    // getMap yields a map whose entry types are unchecked, which is why the warning is suppressed.
    // The compiler cannot confirm that keys and values are String. A non-String entry therefore
    // fails with ClassCastException only where it is first used as a String. Slots 218 to 220 hold
    // three baseline maps, and slots 221 to 223 hold the primary, secondary and tertiary
    // altered-baseline maps.
    return getMap(218);
  }
  @SuppressWarnings("unchecked")
  public Map<String, String> getBaselineProjectIdMap2()
    throws PhoenixException
  {
    return getMap(219);
  }
  @SuppressWarnings("unchecked")
  public Map<String, String> getBaselineProjectIdMap3()
    throws PhoenixException
  {
    return getMap(220);
  }
  @SuppressWarnings("unchecked")
  public Map<String, String> getAlteredPrimaryBaselines()
    throws PhoenixException
  {
    return getMap(221);
  }
  @SuppressWarnings("unchecked")
  public Map<String, String> getAlteredSecondaryBaselines()
    throws PhoenixException
  {
    return getMap(222);
  }
  @SuppressWarnings("unchecked")
  public Map<String, String> getAlteredTertiaryBaselines()
    throws PhoenixException
  {
    return getMap(223);
  }

  public String getTSACustViewSumDetails()
    throws PhoenixException
  {
    return getString(224);
  }

  public boolean getIsResourceManager()
    throws PhoenixException
  {
    // The role flags in slots 225 to 227 are independent booleans. Reading one implies nothing
    // about the other two.
    return getBoolean(225);
  }

  public boolean getIsSuperAdmin()
    throws PhoenixException
  {
    return getBoolean(226);
  }

  public boolean getIsAdminSuperUser()
    throws PhoenixException
  {
    return getBoolean(227);
  }

  @Override
  public SearchTemplate getSearchTemplate(int index)
    throws PhoenixException
  {
    // This overrides the base accessor. Slot 228 is fixed, and the caller's index selects one
    // entry within it. This method does no range check of its own on index.
    return getSearchTemplate(228, index);
  }

  public String getSearchTemplateCount()
    throws PhoenixException
  {
    // The template count is returned as a String, not an int. It has to be parsed before it can
    // bound the index passed to getSearchTemplate.
    return getString(229);
  }

  public boolean getScoreUseSelectProjCode()
    throws PhoenixException
  {
    return getBoolean(230);
  }

  public int getThresholdProjScoreHigh()
    throws PhoenixException
  {
    // The high and medium project-score thresholds are separate int slots. Nothing here keeps high
    // above medium.
    return getInt(231);
  }

  public int getThresholdProjScoreMedium()
    throws PhoenixException
  {
    return getInt(232);
  }

  public String getProjectScoreCodeList()
    throws PhoenixException
  {
    return getString(233);
  }

  public boolean getProjectIssuesShowChartView()
    throws PhoenixException
  {
    return getBoolean(234);
  }

  public ColorTheme getProjectIssuesColorPalette()
    throws PhoenixException
  {
    String sType = getString(235);
    return

ColorTheme.getColorTheme(sType);
  }

  public ChartType getProjectIssuesChartType()
    throws PhoenixException
  {
    String sType = getString(236);
    return

ChartType.getChartType(sType);
  }

  public boolean getPortfolioIssuesShowChartView()
    throws PhoenixException
  {
    return getBoolean(237);
  }

  public ColorTheme getPortfolioIssuesColorPalette()
    throws PhoenixException
  {
    String sType = getString(238);
    return

ColorTheme.getColorTheme(sType);
  }

  public ChartType getPortfolioIssuesChartType()
    throws PhoenixException
  {
    String sType = getString(239);
    return

ChartType.getChartType(sType);
  }

  public String getHiddenToolbarItemsActivities()
    throws PhoenixException
  {
    return getString(240);
  }

  public boolean getUseExistingDataDatePref()
    throws PhoenixException
  {
    return getBoolean(241);
  }

  public String getHiddenToolbarItemsAssignments()
    throws PhoenixException
  {
    return getString(242);
  }

  public String getHiddenToolbarItemsProjects()
    throws PhoenixException
  {
    return getString(243);
  }

  public String getHiddenToolbarItemsOverallocation()
    throws PhoenixException
  {
    return getString(244);
  }

  public String getPortfolioIssuesSortBy()
    throws PhoenixException
  {
    // The sort key is a raw string while the sort order converts through SortOrder. The PM issue
    // and PM activity-list getters below repeat the same pairing.
    return getString(245);
  }

  public SortOrder getPortfolioIssuesSortOrder()
    throws PhoenixException
  {
    String sType = getString(246);
    return

SortOrder.getSortOrder(sType);
  }

  public boolean getPortfolioIssuesShowTitle()
    throws PhoenixException
  {
    return getBoolean(247);
  }

  public boolean getPortfolioIssuesShowRollups()
    throws PhoenixException
  {
    return getBoolean(248);
  }

  public boolean getPortfolioIssuesShowCodeValue()
    throws PhoenixException
  {
    return getBoolean(249);
  }

  public boolean getPortfolioIssuesShowCodeDesc()
    throws PhoenixException
  {
    return getBoolean(250);
  }

  public boolean getPortfolioIssuesHideBandIfEmpty()
    throws PhoenixException
  {
    return getBoolean(251);
  }

  public String getPortfolioIssueGroups()
    throws PhoenixException
  {
    return getString(252);
  }

  public Filter getPortfolioIssuesFilter()
    throws PhoenixException
  {
    // The filter slots 253, 263 and 274 each sit next to a plain-string description slot. The two
    // are read separately, so nothing here ties a description to its filter.
    return getFilter(253);
  }

  public String getPortfolioIssuesFilterDescription()
    throws PhoenixException
  {
    return getString(254);
  }

  public String getPMIssuesSortBy()
    throws PhoenixException
  {
    return getString(255);
  }

  public SortOrder getPMIssuesSortOrder()
    throws PhoenixException
  {
    String sType = getString(256);
    return

SortOrder.getSortOrder(sType);
  }

  public boolean getPMIssuesShowTitle()
    throws PhoenixException
  {
    return getBoolean(257);
  }

  public boolean getPMIssuesShowRollups()
    throws PhoenixException
  {
    return getBoolean(258);
  }

  public boolean getPMIssuesShowCodeValue()
    throws PhoenixException
  {
    return getBoolean(259);
  }

  public boolean getPMIssuesShowCodeDesc()
    throws PhoenixException
  {
    return getBoolean(260);
  }

  public boolean getPMIssuesHideBandIfEmpty()
    throws PhoenixException
  {
    return getBoolean(261);
  }

  public String getPMIssueGroups()
    throws PhoenixException
  {
    return getString(262);
  }

  public Filter getPMIssuesFilter()
    throws PhoenixException
  {
    return getFilter(263);
  }

  public String getPMIssuesFilterDescription()
    throws PhoenixException
  {
    return getString(264);
  }

  public String getPMActListSortBy()
    throws PhoenixException
  {
    return getString(265);
  }

  public SortOrder getPMActListSortOrder()
    throws PhoenixException
  {
    String sType = getString(266);
    return

SortOrder.getSortOrder(sType);
  }

  public String getPMActListFirstColumn()
    throws PhoenixException
  {
    return getString(267);
  }

  public boolean getPMActListShowTitle()
    throws PhoenixException
  {
    return getBoolean(268);
  }

  public boolean getPMActListShowRollups()
    throws PhoenixException
  {
    return getBoolean(269);
  }

  public boolean getPMActListShowCodeValue()
    throws PhoenixException
  {
    return getBoolean(270);
  }

  public boolean getPMActListShowCodeDesc()
    throws PhoenixException
  {
    return getBoolean(271);
  }

  public boolean getPMActListHideBandIfEmpty()
    throws PhoenixException
  {
    return getBoolean(272);
  }

  public String getPMActListGroups()
    throws PhoenixException
  {
    return getString(273);
  }

  public Filter getPMActListFilter()
    throws PhoenixException
  {
    return getFilter(274);
  }

  public String getPMActListFilterDescription()
    throws PhoenixException
  {
    return getString(275);
  }

  public String getPortfolioAnalysisData()
    throws PhoenixException
  {
    return getString(276);
  }

  public String getCapacityPlanningLastContextMode()
    throws PhoenixException
  {
    return getString(277);
  }

  public String getCapacityPlanningLastContextId()
    throws PhoenixException
  {
    return getString(278);
  }

  public String getCapacityPlanningLastScenarioId()
    throws PhoenixException
  {
    return getString(279);
  }

  public String getTimesheetApprovalApprovingAs()
    throws PhoenixException
  {
    return getString(280);
  }

  public String getTimesheetApprovalLastPeriodId()
    throws PhoenixException
  {
    return getString(281);
  }

  public String getTimesheetColumnsList()
    throws PhoenixException
  {
    return getString(282);
  }

  public String getTimesheetApprovalTimesheetFilter()
    throws PhoenixException
  {
    return getString(283);
  }

  public String getTimesheetDetailsColumnsList()
    throws PhoenixException
  {
    return getString(284);
  }

  public String getTimesheetApprovalTimesheetGroupBy()
    throws PhoenixException
  {
    return getString(285);
  }

  public String getTimesheetApprovalDetailsFilter()
    throws PhoenixException
  {
    return getString(286);
  }

  public String getTimesheetApprovalDetailsGroupBy()
    throws PhoenixException
  {
    return getString(287);
  }

  public String getTimesheetListPrintPage()
    throws PhoenixException
  {
    return getString(288);
  }

  public String getTimesheetListPrintHeader()
    throws PhoenixException
  {
    return getString(289);
  }

  public String getTimesheetListPrintFooter()
    throws PhoenixException
  {
    return getString(290);
  }

  public String getTimesheetDetailsPrintPage()
    throws PhoenixException
  {
    return getString(291);
  }

  public String getTimesheetDetailsPrintHeader()
    throws PhoenixException
  {
    return getString(292);
  }

  public String getTimesheetDetailsPrintFooter()
    throws PhoenixException
  {
    return getString(293);
  }

  public String getTimesheetApprovalTimesheetSortBy()
    throws PhoenixException
  {
    return getString(294);
  }

  public String getTimesheetApprovalTimesheetSortOrder()
    throws PhoenixException
  {
    // The portlet sort orders above convert through SortOrder, but the timesheet-approval sort
    // orders are returned as raw strings.
    return getString(295);
  }

  public String getTimesheetApprovalDetailsSortBy()
    throws PhoenixException
  {
    return getString(296);
  }

  public String getTimesheetApprovalDetailsSortOrder()
    throws PhoenixException
  {
    return getString(297);
  }

  public String getTimesheetApprovalTimesheetFilterGroups()
    throws PhoenixException
  {
    return getString(298);
  }

  public String getTimesheetApprovalDetailsFilterGroups()
    throws PhoenixException
  {
    return getString(299);
  }

  public String getTimesheetApprovalDividerLocation()
    throws PhoenixException
  {
    // The divider locations are kept as strings. Any numeric interpretation happens outside this
    // class.
    return getString(300);
  }

  public String getTimesheetApprovalVerticalDividerLocation()
    throws PhoenixException
  {
    return getString(301);
  }

  public String getLastSelectedGrouping()
    throws PhoenixException
  {
    return getString(302);
  }

  public String getLastSelectedProjType()
    throws PhoenixException
  {
    return getString(303);
  }

  public String getProjectDescriptionHidden()
    throws PhoenixException
  {
    return getString(304);
  }

  public String getLastSelectedViewId()
    throws PhoenixException
  {
    return getString(305);
  }

  public String getLastSearchBy()
    throws PhoenixException
  {
    return getString(306);
  }

  public String getLastDisplayText()
    throws PhoenixException
  {
    return getString(307);
  }

  public boolean getDisplayToolbarText()
    throws PhoenixException
  {
    return getBoolean(308);
  }

  public boolean getPersonalWorkspaceMigrated()
    throws PhoenixException
  {
    return getBoolean(309);
  }

  public String getCurrentDashboard()
    throws PhoenixException
  {
    return getString(310);
  }

  public String getSelectedDashboards()
    throws PhoenixException
  {
    return getString(311);
  }

  public String getUserDashboards()
    throws PhoenixException
  {
    return getString(312);
  }

  public String getScorecardColumnWidths()
    throws PhoenixException
  {
    return getString(313);
  }

  public String getStatisticsColumnWidths()
    throws PhoenixException
  {
    return getString(314);
  }

  public String getDocumentWorkflowsFilter()
    throws PhoenixException
  {
    return getString(315);
  }

  public String getExpeditionAPIUsername()
    throws PhoenixException
  {
    // The username and password type for this API are separate string slots read independently.
    return getString(316);
  }

  public String getExpeditionAPIPasswordType()
    throws PhoenixException
  {
    return getString(317);
  }

  public RoleLimitOption getRoleLimitOption()
    throws PhoenixException
  {
    // The role limit option is stored as text and resolved through
    // RoleLimitOption.getRoleLimitOption, like the other enum getters.
    String sType = getString(318);
    return

RoleLimitOption.getRoleLimitOption(sType);
  }

  public boolean getReportingFlag()
    throws PhoenixException
  {
    return getBoolean(319);
  }

  public Date getCreateDate()
    throws PhoenixException
  {
    // This returns java.sql.Date, the only date-typed slot in this class.
    return getDate(320);
  }
}
