package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.ThresholdValue;
import java.util.Map;

/**
 * Each getter reads one stored field of this user record by a fixed integer index through a typed
 * BusinessObject helper. The index, not the method name or its place in the file, picks the field.
 * Indices here are not in source order, so check the number itself before reusing or moving one.
 */
public class User extends BusinessObject
{
  /**
   * Indices 359 to 364 are split into list and details groups, each with page, header and footer
   * in that order. Any new print setting must not take one of these slots.
   */
  public String getTimesheetListPrintPage() throws PhoenixException
  {
    return getString(359);
  }

  public String getTimesheetListPrintHeader() throws PhoenixException
  {
    return getString(360);
  }

  public String getTimesheetListPrintFooter() throws PhoenixException
  {
    return getString(361);
  }

  public String getTimesheetDetailsPrintPage() throws PhoenixException
  {
    return getString(362);
  }

  public String getTimesheetDetailsPrintHeader() throws PhoenixException
  {
    return getString(363);
  }

  public String getTimesheetDetailsPrintFooter() throws PhoenixException
  {
    return getString(364);
  }

  public String getTimesheetApprovalTimesheetSortBy() throws
    PhoenixException
  {
    return getString(365);
  }

  public String getTimesheetApprovalTimesheetSortOrder() throws
    PhoenixException
  {
    return getString(366);
  }

  public String getTimesheetApprovalDetailsSortBy() throws
    PhoenixException
  {
    return getString(367);
  }

  public String getTimesheetApprovalDetailsSortOrder() throws
    PhoenixException
  {
    return getString(368);
  }

  public String getTimesheetApprovalTimesheetFilterGroups() throws
    PhoenixException
  {
    return getString(369);
  }

  public String getTimesheetApprovalDetailsFilterGroups() throws
    PhoenixException
  {
    return getString(370);
  }

  public String getTimesheetApprovalDividerLocation() throws
    PhoenixException
  {
    return getString(371);
  }

  public String getTimesheetApprovalVerticalDividerLocation() throws
    PhoenixException
  {
    return getString(372);
  }

  public String getTimesheetApprovalLWFGroup() throws
    PhoenixException
  {
    return getString(373);
  }

  public String getTimesheetApprovalLWFPeriod() throws
    PhoenixException
  {
    return getString(374);
  }

  public String getTimesheetApprovalLWFStatusFilter() throws
    PhoenixException
  {
    return getString(375);
  }

  public String getTimesheetApprovalLWFPeriodStartDate() throws
    PhoenixException
  {
    return getString(376);
  }

  public String getTimesheetApprovalLWFPeriodEndDate() throws
    PhoenixException
  {
    return getString(377);
  }

  /**
   * This is the only getter in the class that uses getLongString. Field 378 must stay of that
   * type, or this call will not match how the field is stored.
   */
  public LongString getTimesheetApprovalViewConfig()
    throws PhoenixException
  {
    return getLongString(378);
  }

  /**
   * This boolean sits at 379, directly after the LongString at 378. The block that began at 365
   * ends here.
   */
  public boolean getTimesheetApprovalShowDiscussionIndicator()
    throws PhoenixException
  {
    return getBoolean(379);
  }


  /**
   * The timesheet approval filter is at 354. It sits between the column lists at 353 and 355,
   * below the 365 to 379 approval block above.
   */
  public String getTimesheetApprovalTimesheetFilter() throws PhoenixException
  {
    return getString(354);
  }

  /**
   * The two column lists use 353 and 355, not adjacent slots, because 354 holds the approval
   * filter.
   */
  public String getTimesheetColumnsList() throws PhoenixException
  {
    return getString(353);
  }

  public String getTimesheetDetailsColumnsList() throws PhoenixException
  {
    return getString(355);
  }

  public String getTimesheetApprovalTimesheetGroupBy() throws PhoenixException
  {
    return getString(356);
  }

  public String getTimesheetApprovalDetailsFilter() throws PhoenixException
  {
    return getString(357);
  }

  public String getTimesheetApprovalDetailsGroupBy() throws PhoenixException
  {
    return getString(358);
  }

  /**
   * The last period id (352) and approving-as (351) come just below the column list at 353. Their
   * indices count down as the file goes on.
   */
  public String getTimesheetApprovalLastPeriodId() throws PhoenixException
  {
    return getString(352);
  }

  public String getTimesheetApprovalApprovingAs() throws PhoenixException
  {
    return getString(351);
  }

  /**
   * Field 350 is the status updates grouping. It is kept apart from the other status update grid
   * fields at 312 to 318.
   */
  public String getStatusUpdatesGroupBy() throws PhoenixException
  {
    return getString(350);
  }

  /**
   * Indices 346 to 349 follow the PM activity list block that ends at 345.
   */
  public String getPortfolioAnalysisData() throws PhoenixException
  {
    return getString(346);
  }

  public String getCapacityPlanningLastContextMode() throws PhoenixException
  {
    return getString(347);
  }

  public String getCapacityPlanningLastContextId() throws PhoenixException
  {
    return getString(348);
  }

  public String getCapacityPlanningLastScenarioId() throws PhoenixException
  {
    return getString(349);
  }

  /**
   * The PM activity list settings fill 335 to 345 in a row: sort field, sort order, first column,
   * five display flags, groups, filter and filter description.
   */
  public String getPMActListSortBy() throws PhoenixException
  {
    return getString(335);
  }

  /**
   * The sort order is stored as a string and turned into a SortOrder by SortOrder.getSortOrder.
   * The other sort-order getters below, at 302 and 319, work the same way.
   */
  public SortOrder getPMActListSortOrder() throws PhoenixException
  {
    String sType = getString(336);
    return SortOrder.getSortOrder(sType);
  }

  public String getPMActListFirstColumn() throws PhoenixException
  {
    return getString(337);
  }

  public boolean getPMActListShowTitle() throws PhoenixException
  {
    return getBoolean(338);
  }

  public boolean getPMActListShowRollups() throws PhoenixException
  {
    return getBoolean(339);
  }

  public boolean getPMActListShowCodeValue() throws PhoenixException
  {
    return getBoolean(340);
  }

  public boolean getPMActListShowCodeDesc() throws PhoenixException
  {
    return getBoolean(341);
  }

  public boolean getPMActListHideBandIfEmpty() throws PhoenixException
  {
    return getBoolean(342);
  }

  public String getPMActListGroups() throws PhoenixException
  {
    return getString(343);
  }

  /**
   * Filters use getFilter2, not getString. The same helper reads the portfolio issues filter at
   * 309 and the PM issues filter at 326, and each has a plain string description in the next
   * index.
   */
  public Filter getPMActListFilter() throws PhoenixException
  {
    return getFilter2(344);
  }

  public String getPMActListFilterDescription() throws PhoenixException
  {
    return getString(345);
  }

  /**
   * The chart type is at 292, though the project issue show-chart flag (290) and palette (291)
   * come before it. The portfolio issues trio at 293 to 295 follows the same order.
   */
  public ChartType getProjectIssuesChartType() throws PhoenixException
  {
    String sType = getString(292);
    return ChartType.getChartType(sType);
  }

  public boolean getProjectIssuesShowChartView() throws PhoenixException
  {
    return getBoolean(290);
  }

  /**
   * Stored as a string and turned into a ColorTheme by ColorTheme.getColorTheme.
   */
  public ColorTheme getProjectIssuesColorPalette() throws PhoenixException
  {
    String sType = getString(291);
    return ColorTheme.getColorTheme(sType);
  }

  public ChartType getPortfolioIssuesChartType() throws PhoenixException
  {
    String sType = getString(295);
    return ChartType.getChartType(sType);
  }

  public boolean getPortfolioIssuesShowChartView() throws PhoenixException
  {
    return getBoolean(293);
  }

  public ColorTheme getPortfolioIssuesColorPalette() throws PhoenixException
  {
    String sType = getString(294);
    return ColorTheme.getColorTheme(sType);
  }

  /**
   * The hidden toolbar items use 296, 298, 299 and 300. Index 297 is taken by the data date
   * preference read below, so these four slots are not contiguous.
   */
  public String getHiddenToolbarItemsActivities() throws PhoenixException
  {
    return getString(296);
  }

  public String getHiddenToolbarItemsAssignments() throws PhoenixException
  {
    return getString(298);
  }

  public String getHiddenToolbarItemsProjects() throws PhoenixException
  {
    return getString(299);
  }

  public String getHiddenToolbarItemsOverallocation() throws PhoenixException
  {
    return getString(300);
  }

  /**
   * Index 297 falls between the hidden toolbar items for activities (296) and assignments (298).
   */
  public boolean getUseExistingDataDatePref() throws PhoenixException
  {
    return getBoolean(297);
  }

  /**
   * The portfolio issues settings fill 301 to 310, in the same order as the PM activity list
   * block.
   */
  public String getPortfolioIssuesSortBy() throws PhoenixException
  {
    return getString(301);
  }

  public SortOrder getPortfolioIssuesSortOrder() throws PhoenixException
  {
    String sType = getString(302);
    return SortOrder.getSortOrder(sType);
  }

  public boolean getPortfolioIssuesShowTitle() throws PhoenixException
  {
    return getBoolean(303);
  }

  public boolean getPortfolioIssuesShowRollups() throws PhoenixException
  {
    return getBoolean(304);
  }

  public boolean getPortfolioIssuesShowCodeValue() throws PhoenixException
  {
    return getBoolean(305);
  }

  public boolean getPortfolioIssuesShowCodeDesc() throws PhoenixException
  {
    return getBoolean(306);
  }

  public boolean getPortfolioIssuesHideBandIfEmpty() throws PhoenixException
  {
    return getBoolean(307);
  }

  public String getPortfolioIssueGroups() throws PhoenixException
  {
    return getString(308);
  }

  public Filter getPortfolioIssuesFilter() throws PhoenixException
  {
    return getFilter2(309);
  }

  public String getPortfolioIssuesFilterDescription() throws PhoenixException
  {
    return getString(310);
  }

  /**
   * The PM issues sort field is at 311, but its sort order jumps to 319. The status update grid
   * fields take 312 to 318 in between.
   */
  public String getPMIssuesSortBy() throws PhoenixException
  {
    return getString(311);
  }

  /**
   * Index 319 begins the rest of the PM issues block, which runs to 327.
   */
  public SortOrder getPMIssuesSortOrder() throws PhoenixException
  {
    String sType = getString(319);
    return SortOrder.getSortOrder(sType);
  }

  public boolean getPMIssuesShowTitle() throws PhoenixException
  {
    return getBoolean(320);
  }

  public boolean getPMIssuesShowRollups() throws PhoenixException
  {
    return getBoolean(321);
  }

  public boolean getPMIssuesShowCodeValue() throws PhoenixException
  {
    return getBoolean(322);
  }

  public boolean getPMIssuesShowCodeDesc() throws PhoenixException
  {
    return getBoolean(323);
  }

  public boolean getPMIssuesHideBandIfEmpty() throws PhoenixException
  {
    return getBoolean(324);
  }

  public String getPMIssueGroups() throws PhoenixException
  {
    return getString(325);
  }

  public Filter getPMIssuesFilter() throws PhoenixException
  {
    return getFilter2(326);
  }

  public String getPMIssuesFilterDescription() throws PhoenixException
  {
    return getString(327);
  }

  /**
   * The status update grid settings are out of order by index: columns 312, hide-band 313, group
   * 314, JSON filter 315, sort 316, show-title 317, rollups 318.
   */
  public String getStatusUpdatesGridSort() throws PhoenixException
  {
    return getString(316);
  }

  public boolean getStatusUpdatesGridShowTitle() throws PhoenixException
  {
    return getBoolean(317);
  }

  public boolean getStatusUpdatesGridShowRollups() throws PhoenixException
  {
    return getBoolean(318);
  }

  public boolean getStatusUpdatesHideBandIfEmpty() throws PhoenixException
  {
    return getBoolean(313);
  }

  public String getStatusUpdatesGridGroup() throws PhoenixException
  {
    return getString(314);
  }

  public String getStatusUpdatesGridJsonFilter() throws PhoenixException
  {
    return getString(315);
  }

  public String getStatusUpdatesGridSelectedColumns() throws PhoenixException
  {
    return getString(312);
  }

  /**
   * The PM issues JSON settings take 328 to 334. The RD and RI selectors (330, 331) and their
   * order fields (333, 334) are read in the reverse of their index order.
   */
  public String getPMIssuesJsonFilter() throws PhoenixException
  {
    return getString(328);
  }

  public String getPMIssuesJsonColumnSelector() throws PhoenixException
  {
    return getString(329);
  }

  /**
   * Order codes is at 332, after the RD and RI selectors, even though this getter comes before
   * them in the file.
   */
  public String getPMIssuesJsonColumnSelectorOrderCodes() throws
    PhoenixException
  {
    return getString(332);
  }

  public String getPMIssuesJsonColumnSelectorRI() throws PhoenixException
  {
    return getString(331);
  }

  public String getPMIssuesJsonColumnSelectorRD() throws PhoenixException
  {
    return getString(330);
  }

  public String getPMIssuesJsonColumnSelectorOrderRI() throws PhoenixException
  {
    return getString(334);
  }

  public String getPMIssuesJsonColumnSelectorOrderRD() throws PhoenixException
  {
    return getString(333);
  }

  /**
   * Indices 280 to 283 hold the role and pending-review flags. Each is read as a plain boolean
   * stored with the record, not computed here.
   */
  public boolean getIsResourceManager() throws PhoenixException
  {
    return getBoolean(280);
  }

  public boolean getIsSuperAdmin() throws PhoenixException
  {
    return getBoolean(281);
  }

  public boolean getHasPendingReviews() throws PhoenixException
  {
    return getBoolean(282);
  }

  public boolean getIsAdminSuperUser() throws PhoenixException
  {
    return getBoolean(283);
  }

  public String getTSACustViewSumDetails() throws PhoenixException
  {
    return getString(279);
  }

  /**
   * The threshold is stored as a string and turned into a ThresholdValue by
   * ThresholdValue.getThresholdValue.
   */
  public ThresholdValue getThreshIndexTCPICrit() throws PhoenixException
  {
    String sType = getString(272);
    return ThresholdValue.getThresholdValue(sType);
  }

  /**
   * Indices 273 to 275 are the three baseline project id maps, and 276 to 278 are the altered
   * primary, secondary and tertiary baselines. All six are read with getMap as String to String
   * maps.
   */
  public Map<String, String> getBaselineProjectIdMap() throws PhoenixException
  {
    return getMap(273);
  }

  public Map<String, String> getBaselineProjectIdMap2() throws PhoenixException
  {
    return getMap(274);
  }

  public Map<String, String> getBaselineProjectIdMap3() throws PhoenixException
  {
    return getMap(275);
  }

  public Map<String, String> getAlteredPrimaryBaselines() throws PhoenixException
  {
    return getMap(276);
  }

  public Map<String, String> getAlteredSecondaryBaselines() throws
    PhoenixException
  {
    return getMap(277);
  }

  public Map<String, String> getAlteredTertiaryBaselines() throws
    PhoenixException
  {
    return getMap(278);
  }

  /**
   * This overrides the base class version. The position i is passed on together with field 284, so
   * each template is fetched by position within that one field.
   */
  @Override
  public SearchTemplate getSearchTemplate(int i) throws PhoenixException
  {
    return getSearchTemplateAt(284, i);
  }

  /**
   * The template count is read from 285 as a String, not an int. Callers must parse it before
   * using it as a bound for getSearchTemplate.
   */
  public String getSearchTemplateCount() throws PhoenixException
  {
    return getString(285);
  }

  /**
   * The dashboard fields are at 388 to 390. They are placed here in the file but are numbered
   * after the workspace fields at 380 to 387.
   */
  public String getCurrentDashboard() throws PhoenixException
  {
    return getString(388);
  }

  public String getSelectedDashboards() throws PhoenixException
  {
    return getString(389);
  }

  public String getUserDashboards() throws PhoenixException
  {
    return getString(390);
  }

  public boolean getScoreUseSelectProjCode() throws PhoenixException
  {
    return getBoolean(286);
  }

  /**
   * The high and medium project score thresholds are the only getInt reads in this class. Fields
   * 287 and 288 must hold integers.
   */
  public int getThresholdProjScoreHigh() throws PhoenixException
  {
    return getInt(287);
  }

  public int getThresholdProjScoreMedium() throws PhoenixException
  {
    return getInt(288);
  }

  public String getProjectScoreCodeList() throws PhoenixException
  {
    return getString(289);
  }

  public String getScorecardColumnWidths() throws PhoenixException
  {
    return getString(391);
  }

  public String getStatisticsColumnWidths() throws PhoenixException
  {
    return getString(392);
  }

  /**
   * Indices 380 to 387 are read here from highest to lowest. Grouping (380) and project type (381)
   * appear last and in swapped order.
   */
  public boolean getPersonalWorkspaceMigrated() throws PhoenixException
  {
    return getBoolean(387);
  }

  public boolean getDisplayToolbarText() throws PhoenixException
  {
    return getBoolean(386);
  }

  public String getLastDisplayText() throws PhoenixException
  {
    return getString(385);
  }

  public String getLastSearchBy() throws PhoenixException
  {
    return getString(384);
  }

  public String getLastSelectedViewId() throws PhoenixException
  {
    return getString(383);
  }

  public String getProjectDescriptionHidden() throws PhoenixException
  {
    return getString(382);
  }

  public String getLastSelectedGrouping() throws PhoenixException
  {
    return getString(380);
  }

  public String getLastSelectedProjType() throws PhoenixException
  {
    return getString(381);
  }

  public String getDocumentWorkflowsFilter() throws PhoenixException
  {
    return getString(393);
  }

  /**
   * Indices 394 and 395 are read as plain strings.
   */
  public String getExpeditionAPIUsername() throws PhoenixException
  {
    return getString(394);
  }
  public String getExpeditionAPIPasswordType() throws PhoenixException
  {
    return getString(395);
  }

  /**
   * The team usage display type is at 399 and the view type at 398, the reverse of the order in
   * the file. The two flags below use 397 and 396.
   */
  public String getTeamUsageTeamDisplayType() throws PhoenixException
  {
    return getString(399);
  }

  public String getTeamUsageTeamViewType() throws PhoenixException
  {
    return getString(398);
  }

  public String getTeamUsageTeamPageDockInfo() throws PhoenixException
  {
    return getString(400);
  }

  public String getTeamUsageTeamColumnWidthInfo() throws PhoenixException
  {
    return getString(401);
  }

  public String getTeamUsageTeamSortByConfig() throws PhoenixException
  {
    return getString(402);
  }

  public String getTMResourceRoleColumnWidthInfo() throws PhoenixException
  {
    return getString(403);
  }

  public String getTMResourceRoleSortBy() throws PhoenixException
  {
    return getString(404);
  }

  public String getTMResourceActivityAssignmentColumnWidthInfo() throws
      PhoenixException
  {
    return getString(405);
  }

  public String getTMResourceActivityAssignmentSortBy() throws PhoenixException
  {
    return getString(406);
  }

  public String getTMRoleActivityAssignmentColumnWidthInfo() throws
      PhoenixException
  {
    return getString(407);
  }

  public String getTMRoleActivityAssignmentSortBy() throws PhoenixException
  {
    return getString(408);
  }

  public String getTeamUsageSpreadTimescale() throws PhoenixException
  {
    return getString(409);
  }

  public String getTeamUsageTeamTimescaleStart() throws PhoenixException
  {
    return getString(410);
  }

  public String getTeamUsageTeamTimescaleFinish() throws PhoenixException
  {
    return getString(411);
  }

  public String getTeamUsageSpreadTimescaleGranularity() throws
      PhoenixException
  {
    return getString(412);
  }

  public boolean getTeamUsageTeamHistogramLegend() throws PhoenixException
  {
    return getBoolean(413);
  }

  public boolean getTeamUsageTeamHistogramHorizontal() throws PhoenixException
  {
    return getBoolean(414);
  }

  public boolean getTeamUsageTeamResourceSpreadLimit() throws PhoenixException
  {
    return getBoolean(415);
  }

  public boolean getTeamUsageTeamResourceSpreadAllocationLimit() throws
      PhoenixException
  {
    return getBoolean(416);
  }

  public boolean getTeamUsageTeamResourceSpreadAllocation() throws
      PhoenixException
  {
    return getBoolean(417);
  }

  public boolean getTeamUsageTeamResourceSpreadOverAllocation() throws
      PhoenixException
  {
    return getBoolean(418);
  }

  public boolean getTeamUsageTeamResourceSpreadActualCosts() throws
      PhoenixException
  {
    return getBoolean(419);
  }

  public boolean getTeamUsageTeamResourceSpreadRemainingCosts() throws
      PhoenixException
  {
    return getBoolean(420);
  }

  public boolean getTeamUsageTeamResourceHistogramActual() throws
      PhoenixException
  {
    return getBoolean(421);
  }

  public boolean getTeamUsageTeamResourceHistogramRemaining() throws
      PhoenixException
  {
    return getBoolean(422);
  }

  public boolean getTeamUsageTeamResourceHistogramLimit() throws
      PhoenixException
  {
    return getBoolean(423);
  }

  public boolean getTeamUsageTeamResourceHistogramAllocationLimit() throws
      PhoenixException
  {
    return getBoolean(424);
  }

  //team histogram for role
  public boolean getTeamUsageTeamRoleSpreadLimit() throws
      PhoenixException
  {
    return getBoolean(425);
  }

  public boolean getTeamUsageTeamRoleSpreadAllocationLimit() throws
      PhoenixException
  {
    return getBoolean(426);
  }

  public boolean getTeamUsageTeamRoleSpreadStaffed() throws
      PhoenixException
  {
    return getBoolean(427);
  }

  public boolean getTeamUsageTeamRoleSpreadUnstaffed() throws
      PhoenixException
  {
    return getBoolean(428);
  }

  public boolean getTeamUsageTeamRoleSpreadActual() throws
      PhoenixException
  {
    return getBoolean(429);
  }

  public boolean getTeamUsageTeamRoleHistogramStaffed() throws
      PhoenixException
  {
    return getBoolean(430);
  }

  public boolean getTeamUsageTeamRoleHistogramUnstaffed() throws
      PhoenixException
  {
    return getBoolean(431);
  }

  public boolean getTeamUsageTeamRoleHistogramActual() throws
      PhoenixException
  {
    return getBoolean(432);
  }

  public boolean getTeamUsageTeamRoleHistogramLimit() throws
      PhoenixException
  {
    return getBoolean(433);
  }

  public boolean getTeamUsageTeamRoleHistogramAllocationLimit() throws
      PhoenixException
  {
    return getBoolean(434);
  }
  public String getTeamUsageSelectedFinancialPeriod() throws PhoenixException
  {
    return getString(435);
  }


  /**
   * The flags at 397 and 396 come after field 435 in the file but sit before 398 in index order.
   */
  public boolean getTeamUsageTeamShowAllProjects() throws PhoenixException
  {
    return getBoolean(397);
  }

  public boolean getTeamUsageTeamAppletToHtmlMigrated() throws PhoenixException
  {
    return getBoolean(396);
  }

  /**
   * The resource analysis fields start at 436, right after the team usage financial period at 435,
   * and run to 470.
   */
  public boolean getResourceAnalysisAppletToHtmlMigrated() throws PhoenixException
  {
    return getBoolean(436);
  }

  public String getResourceAnalysisSelectedChart() throws PhoenixException
  {
    return getString(437);
  }

  public String getResourceAnalysisSpreadGroupBy() throws PhoenixException
  {
    return getString(438);
  }

  public String getResourceAnalysisChartGroupBy() throws PhoenixException
  {
    return getString(439);
  }

  public String getResourceAnalysisChartProductCodeBy() throws PhoenixException
  {
    return getString(440);
  }

  public String getResourceAnalysisFilterBy() throws PhoenixException
  {
    return getString(441);
  }

  public String getResourceAnalysisViewType() throws PhoenixException
  {
    return getString(442);
  }

  public String getResourceAnalysisDisplayType() throws PhoenixException
  {
    return getString(443);
  }

  /**
   * The page dock info is at 452, out of sequence. The column and sort fields after it use 444 to
   * 451, and the spread timescale continues at 453.
   */
  public String getResourceAnalysisPageDockInfo() throws PhoenixException
  {
    return getString(452);
  }

  public String getResourceAnalysisColumnWidthInfo() throws PhoenixException
  {
    return getString(444);
  }

  public String getResourceAnalysisSortByConfig() throws PhoenixException
  {
    return getString(445);
  }

  public String getRAResourceRoleColumnWidthInfo() throws PhoenixException
  {
    return getString(446);
  }

  public String getRAResourceRoleSortBy() throws PhoenixException
  {
    return getString(447);
  }

  public String getRAResourceActivityAssignmentColumnWidthInfo() throws
      PhoenixException
  {
    return getString(448);
  }

  public String getRAResourceActivityAssignmentSortBy() throws PhoenixException
  {
    return getString(449);
  }

  public String getRARoleActivityAssignmentColumnWidthInfo() throws
      PhoenixException
  {
    return getString(450);
  }

  public String getRARoleActivityAssignmentSortBy() throws PhoenixException
  {
    return getString(451);
  }

  /**
   * Index 453 resumes the sequence after page dock info at 452. The timescale and histogram fields
   * run without gaps from here to 470.
   */
  public String getResourceAnalysisSpreadTimescale() throws PhoenixException
  {
    return getString(453);
  }

  public String getResourceAnalysisSelectedFinancialPeriod() throws
      PhoenixException
  {
    return getString(454);
  }

  public String getResourceAnalysisTimescaleStart() throws PhoenixException
  {
    return getString(455);
  }

  public String getResourceAnalysisTimescaleFinish() throws PhoenixException
  {
    return getString(456);
  }

  public String getResourceAnalysisTimescaleGranularity() throws
      PhoenixException
  {
    return getString(457);
  }

  public boolean getResourceAnalysisHistogramLegend() throws PhoenixException
  {
    return getBoolean(458);
  }

  public boolean getResourceAnalysisHistogramHorizontal() throws
      PhoenixException
  {
    return getBoolean(459);
  }

  public boolean getResourceAnalysisResourceSpreadLimit() throws PhoenixException
  {
    return getBoolean(460);
  }

  public boolean getResourceAnalysisResourceSpreadAllocationLimit() throws
      PhoenixException
  {
    return getBoolean(461);
  }

  public boolean getResourceAnalysisResourceSpreadAllocation() throws
      PhoenixException
  {
    return getBoolean(462);
  }

  public boolean getResourceAnalysisResourceSpreadOverAllocation() throws
      PhoenixException
  {
    return getBoolean(463);
  }

  public boolean getResourceAnalysisResourceSpreadActualCosts() throws
      PhoenixException
  {
    return getBoolean(464);
  }

  public boolean getResourceAnalysisResourceSpreadRemainingCosts() throws
      PhoenixException
  {
    return getBoolean(465);
  }

  public boolean getResourceAnalysisResourceSpreadActualUnits() throws
      PhoenixException
  {
    return getBoolean(466);
  }

  public boolean getResourceAnalysisResourceSpreadRemainingUnits() throws
      PhoenixException
  {
    return getBoolean(467);
  }

  public boolean getResourceAnalysisResourceHistogramActual() throws
      PhoenixException
  {
    return getBoolean(468);
  }

  public boolean getResourceAnalysisResourceHistogramRemaining() throws
      PhoenixException
  {
    return getBoolean(469);
  }

  public boolean getResourceAnalysisResourceHistogramLimit() throws
      PhoenixException
  {
    return getBoolean(470);
  }
}
