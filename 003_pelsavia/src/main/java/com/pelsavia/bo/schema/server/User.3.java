package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.RoleLimitOption;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.ThresholdValue;
import java.util.Map;

/**
 * Server-side setters for user settings. Each setter writes one value into its own numbered field
 * slot through the typed BusinessObject setters. The number is what identifies the field, so
 * changing a slot number here moves the value into a different field.
 */
public class User extends BusinessObject
{

    /**
     * Both Java null and the ThresholdValue.NULL constant throw PhoenixException, so slot 217
     * receives neither of them.
     */
    public void setThreshIndexTCPICrit(ThresholdValue threshIndexTCPICrit)
            throws PhoenixException
    {
        if (threshIndexTCPICrit == null ||
                threshIndexTCPICrit == ThresholdValue.NULL)
        {
            throw new PhoenixException("ThreshIndexTCPICrit cannot be null.");
        }
        else
        {
            // The enum is stored as its toString() text, so renaming a ThresholdValue constant
            // changes the text written to slot 217.
            this.setString(217,
                    threshIndexTCPICrit.toString());
        }
    }

    /**
     * The three baseline id maps occupy adjacent slots 218, 219 and 220. Each map is passed
     * through as given, with no null or empty check here.
     */
    public void setBaselineProjectIdMap(Map<String, String> baselineProjectIdMap)
            throws PhoenixException {
        setMap(218, baselineProjectIdMap);
    }

    public void setBaselineProjectIdMap2(Map<String, String> baselineProjectIdMap2)
            throws PhoenixException {
        setMap(219, baselineProjectIdMap2);
    }

    public void setBaselineProjectIdMap3(Map<String, String> baselineProjectIdMap3)
            throws PhoenixException {
        setMap(220, baselineProjectIdMap3);
    }

    /**
     * The altered-baseline maps parallel the id maps: primary goes to 221, secondary to 222 and
     * tertiary to 223.
     */
    public void setAlteredPrimaryBaselines(Map<String, String> alteredPrimaryBaselines) throws PhoenixException {
        setMap(221, alteredPrimaryBaselines);
    }

    public void setAlteredSecondaryBaselines(Map<String, String> alteredSecondaryBaselines) throws PhoenixException {
        setMap(222, alteredSecondaryBaselines);
    }

    public void setAlteredTertiaryBaselines(Map<String, String> alteredTertiaryBaselines) throws PhoenixException {
        setMap(223, alteredTertiaryBaselines);
    }

    public void setTSACustViewSumDetails(String tSACustViewSumDetails)
            throws PhoenixException {
        setString(224, tSACustViewSumDetails);
    }

    public void setIsResourceManager(boolean isResourceManager)
            throws PhoenixException {
        setBoolean(225, isResourceManager);
    }

    public void setIsSuperAdmin(boolean isSuperAdmin)
            throws PhoenixException {
        setBoolean(226, isSuperAdmin);
    }

    /**
     * This override pins every template under fixed slot 228. The caller's index is forwarded
     * unchanged and is not range-checked here.
     */
    @Override
    public void setSearchTemplate(int index, SearchTemplate searchTemplate)
            throws PhoenixException {
        setSearchTemplate(228, index, searchTemplate);
    }

    public void setScoreUseSelectProjCode(boolean scoreUseSelectProjCode)
            throws PhoenixException {
        setBoolean(230, scoreUseSelectProjCode);
    }

    /**
     * The high and medium score thresholds are stored independently. Nothing here checks their
     * relative order or range, so any int value, including a negative one, is written.
     */
    public void setThresholdProjScoreHigh(int thresholdProjScoreHigh)
            throws PhoenixException {
        setInt(231, thresholdProjScoreHigh);
    }

    public void setThresholdProjScoreMedium(int thresholdProjScoreMedium)
            throws PhoenixException {
        setInt(232, thresholdProjScoreMedium);
    }

    public void setProjectScoreCodeList(String projectScoreCodeList)
            throws PhoenixException {
        setString(233, projectScoreCodeList);
    }

    public void setProjectIssuesShowChartView(boolean projectIssuesShowChartView)
            throws PhoenixException {
        setBoolean(234, projectIssuesShowChartView);
    }

    /**
     * As with the other enum setters, null and ColorTheme.NULL both throw PhoenixException and
     * slot 235 keeps its previous value. Project and portfolio issue views keep separate palettes
     * (235 and 238) and separate chart types (236 and 239).
     */
    public void setProjectIssuesColorPalette(ColorTheme projectIssuesColorPalette)
            throws PhoenixException {
        if (projectIssuesColorPalette == null
                || projectIssuesColorPalette == ColorTheme.NULL) {
            throw new PhoenixException(
                    "ProjectIssuesColorPalette cannot be null.");
        } else {
            setString(235,
                    projectIssuesColorPalette.toString());
        }
    }

    /**
     * Null and ChartType.NULL throw PhoenixException before anything is written to slot 236.
     */
    public void setProjectIssuesChartType(ChartType projectIssuesChartType)
            throws PhoenixException {
        if (projectIssuesChartType == null
                || projectIssuesChartType == ChartType.NULL) {
            throw new PhoenixException(
                    "ProjectIssuesChartType cannot be null.");
        } else {
            setString(236,
                    projectIssuesChartType.toString());
        }
    }

    public void setPortfolioIssuesShowChartView(boolean portfolioIssuesShowChartView)
            throws PhoenixException {
        setBoolean(237, portfolioIssuesShowChartView);
    }

    public void setPortfolioIssuesColorPalette(ColorTheme portfolioIssuesColorPalette)
            throws PhoenixException {
        if (portfolioIssuesColorPalette == null
                || portfolioIssuesColorPalette == ColorTheme.NULL) {
            throw new PhoenixException(
                    "PortfolioIssuesColorPalette cannot be null.");
        } else {
            setString(238,
                    portfolioIssuesColorPalette.toString());
        }
    }

    public void setPortfolioIssuesChartType(ChartType portfolioIssuesChartType)
            throws PhoenixException {
        if (portfolioIssuesChartType == null
                || portfolioIssuesChartType == ChartType.NULL) {
            throw new PhoenixException(
                    "PortfolioIssuesChartType cannot be null.");
        } else {
            setString(239,
                    portfolioIssuesChartType.toString());
        }
    }


    public void setHiddenToolbarItemsActivities(String hiddenToolbarItemsActivities)
            throws PhoenixException {
        setString(240, hiddenToolbarItemsActivities);
    }


    public void setUseExistingDataDatePref(boolean useExistingDataDatePref)
        throws PhoenixException {
        setBoolean(241, useExistingDataDatePref);
    }

    public void setHiddenToolbarItemsAssignments(String hiddenToolbarItemsAssignments)
            throws PhoenixException {
        setString(242, hiddenToolbarItemsAssignments);
    }

    public void setHiddenToolbarItemsProjects(String hiddenToolbarItemsProjects)
            throws PhoenixException {
        setString(243, hiddenToolbarItemsProjects);
    }

    public void setHiddenToolbarItemsOverallocation(String hiddenToolbarItemsOverallocation)
            throws PhoenixException {
        setString(244, hiddenToolbarItemsOverallocation);
    }

    public void setPortfolioIssuesSortBy(String portfolioIssuesSortBy)
            throws PhoenixException {
        this.setString(245, portfolioIssuesSortBy);
    }

    public void setPortfolioIssuesSortOrder(SortOrder portfolioIssuesSortOrder)
            throws PhoenixException {
        this.setString(246, portfolioIssuesSortOrder.toString());
    }

    /**
     * The portfolio issues display flags use slots 247 to 251. They follow the same order as the
     * PM issues flags (257 to 261) and the PM activity list flags (268 to 272): title, rollups,
     * code value, code description, hide band if empty.
     */
    public void setPortfolioIssuesShowTitle(boolean portfolioIssuesShowTitle)
            throws PhoenixException {
        this.setBoolean(247, portfolioIssuesShowTitle);
    }

    public void setPortfolioIssuesShowRollups(boolean portfolioIssuesShowRollups)
            throws PhoenixException {
        this.setBoolean(248, portfolioIssuesShowRollups);
    }

    public void setPortfolioIssuesShowCodeValue(boolean portfolioIssuesShowCodeValue)
            throws PhoenixException {
        this.setBoolean(249, portfolioIssuesShowCodeValue);
    }

    public void setPortfolioIssuesShowCodeDesc(boolean portfolioIssuesShowCodeDesc)
            throws PhoenixException {
        this.setBoolean(250, portfolioIssuesShowCodeDesc);
    }

    public void setPortfolioIssuesHideBandIfEmpty(boolean portfolioIssuesHideBandIfEmpty)
            throws PhoenixException {
        this.setBoolean(251, portfolioIssuesHideBandIfEmpty);
    }

    public void setPortfolioIssueGroups(String portfolioIssueGroups)
            throws PhoenixException {
        this.setString(252, portfolioIssueGroups);
    }

    /**
     * The filter object goes through setFilter. Its free-text description is a separate string in
     * slot 254 and is not updated by this call.
     */
    public void setPortfolioIssuesFilter(Filter portfolioIssuesFilter)
            throws PhoenixException {
        this.setFilter(253, portfolioIssuesFilter);
    }

    public void setPortfolioIssuesFilterDescription(String portfolioIssuesFilterDescription)
            throws PhoenixException {
        this.setString(254, portfolioIssuesFilterDescription);
    }

    public void setPMIssuesSortBy(String pMIssuesSortBy)
            throws PhoenixException {
        this.setString(255, pMIssuesSortBy);
    }

    public void setPMIssuesSortOrder(SortOrder pMIssuesSortOrder)
            throws PhoenixException {
        this.setString(256, pMIssuesSortOrder.toString());
    }

    public void setPMIssuesShowTitle(boolean pMIssuesShowTitle)
            throws PhoenixException {
        this.setBoolean(257, pMIssuesShowTitle);
    }

    public void setPMIssuesShowRollups(boolean pMIssuesShowRollups)
            throws PhoenixException {
        this.setBoolean(258, pMIssuesShowRollups);
    }

    public void setPMIssuesShowCodeValue(boolean pMIssuesShowCodeValue)
            throws PhoenixException {
        this.setBoolean(259, pMIssuesShowCodeValue);
    }

    public void setPMIssuesShowCodeDesc(boolean pMIssuesShowCodeDesc)
            throws PhoenixException {
        this.setBoolean(260, pMIssuesShowCodeDesc);
    }

    public void setPMIssuesHideBandIfEmpty(boolean pMIssuesHideBandIfEmpty)
            throws PhoenixException {
        this.setBoolean(261, pMIssuesHideBandIfEmpty);
    }

    public void setPMIssueGroups(String pMIssueGroups)
            throws PhoenixException {
        this.setString(262, pMIssueGroups);
    }

    /**
     * The PM issues filter and its description (263 and 264) are written independently, so a
     * caller that changes one must set the other itself.
     */
    public void setPMIssuesFilter(Filter pMIssuesFilter)
            throws PhoenixException {
        this.setFilter(263, pMIssuesFilter);
    }

    public void setPMIssuesFilterDescription(String pMIssuesFilterDescription)
            throws PhoenixException {
        this.setString(264, pMIssuesFilterDescription);
    }

    public void setPMActListSortBy(String pMActListSortBy)
            throws PhoenixException {
        this.setString(265, pMActListSortBy);
    }

    /**
     * Null and SortOrder.NULL throw PhoenixException. Any other constant's text goes to slot 266.
     */
    public void setPMActListSortOrder(SortOrder pMActListSortOrder)
            throws PhoenixException {
        if (pMActListSortOrder == null
                || pMActListSortOrder == SortOrder.NULL) {
            throw new PhoenixException(
                    "PMActListSortOrder cannot be null.");
        } else {
            this.setString(266,
                 pMActListSortOrder.toString());
        }
    }

    public void setPMActListFirstColumn(String pMActListFirstColumn)
            throws PhoenixException {
        this.setString(267, pMActListFirstColumn);
    }

    public void setPMActListShowTitle(boolean pMActListShowTitle)
            throws PhoenixException {
        this.setBoolean(268, pMActListShowTitle);
    }

    public void setPMActListShowRollups(boolean pMActListShowRollups)
            throws PhoenixException {
        this.setBoolean(269, pMActListShowRollups);
    }

    public void setPMActListShowCodeValue(boolean pMActListShowCodeValue)
            throws PhoenixException {
        this.setBoolean(270, pMActListShowCodeValue);
    }

    public void setPMActListShowCodeDesc(boolean pMActListShowCodeDesc)
            throws PhoenixException {
        this.setBoolean(271, pMActListShowCodeDesc);
    }

    public void setPMActListHideBandIfEmpty(boolean pMActListHideBandIfEmpty)
            throws PhoenixException {
        this.setBoolean(272, pMActListHideBandIfEmpty);
    }

    public void setPMActListGroups(String pMActListGroups)
            throws PhoenixException {
        this.setString(273, pMActListGroups);
    }

    public void setPMActListFilter(Filter pMActListFilter)
            throws PhoenixException {
        this.setFilter(274, pMActListFilter);
    }

    public void setPMActListFilterDescription(String pMActListFilterDescription)
            throws PhoenixException {
        this.setString(275, pMActListFilterDescription);
    }

    public void setPortfolioAnalysisData(String portfolioAnalysisData) throws PhoenixException {
        this.setString(276, portfolioAnalysisData);
    }

    /**
     * The capacity planning context mode, context id and scenario id are three independent strings
     * in slots 277 to 279. Nothing ties them together on write.
     */
    public void setCapacityPlanningLastContextMode(String value) throws PhoenixException {
        this.setString(277, value);
    }

    public void setCapacityPlanningLastContextId(String value) throws PhoenixException {
        this.setString(278, value);
    }

    public void setCapacityPlanningLastScenarioId(String value) throws PhoenixException {
        this.setString(279, value);
    }

    /**
     * The timesheet approval settings take raw strings, including the sort orders in slots 295 and
     * 297. No SortOrder validation applies to them.
     */
    public void setTimesheetApprovalApprovingAs(String value)
            throws PhoenixException {
        this.setString(280, value);
    }

    public void setTimesheetApprovalLastPeriodId(String value)
            throws PhoenixException {
        this.setString(281, value);
    }

    public void setTimesheetColumnsList(String value) throws PhoenixException {
        this.setString(282, value);
    }

    public void setTimesheetApprovalTimesheetFilter(String value) throws PhoenixException {
        this.setString(283, value);
    }

    public void setTimesheetDetailsColumnsList(String value) throws PhoenixException {
        this.setString(284, value);
    }

    public void setTimesheetApprovalTimesheetGroupBy(String value) throws PhoenixException {
        this.setString(285, value);
    }

    public void setTimesheetApprovalDetailsFilter(String value) throws PhoenixException {
        this.setString(286, value);
    }

    public void setTimesheetApprovalDetailsGroupBy(String value) throws PhoenixException {
        this.setString(287, value);
    }

    /**
     * Print page, header and footer settings come in two triples: the list view uses slots 288 to
     * 290 and the details view uses 291 to 293.
     */
    public void setTimesheetListPrintPage(String value) throws PhoenixException {
        this.setString(288, value);
    }

    public void setTimesheetListPrintHeader(String value) throws PhoenixException {
        this.setString(289, value);
    }

    public void setTimesheetListPrintFooter(String value) throws PhoenixException {
        this.setString(290, value);
    }

    public void setTimesheetDetailsPrintPage(String value) throws PhoenixException {
        this.setString(291, value);
    }

    public void setTimesheetDetailsPrintHeader(String value) throws PhoenixException {
        this.setString(292, value);
    }

    public void setTimesheetDetailsPrintFooter(String value) throws PhoenixException {
        this.setString(293, value);
    }

    public void setTimesheetApprovalTimesheetSortBy(String value)
            throws PhoenixException {
        this.setString(294, value);
    }

    public void setTimesheetApprovalTimesheetSortOrder(String value)
            throws PhoenixException {
        this.setString(295, value);
    }

    public void setTimesheetApprovalDetailsSortBy(String value)
            throws PhoenixException {
        this.setString(296, value);
    }

    public void setTimesheetApprovalDetailsSortOrder(String value)
            throws PhoenixException {
        this.setString(297, value);
    }

    /**
     * The filter groups for the timesheet list (298) and the details pane (299) are kept apart
     * from the filters themselves (283 and 286).
     */
    public void setTimesheetApprovalTimesheetFilterGroups(String timesheetApprovalTimesheetFilterGroups) throws PhoenixException {
        setString(298, timesheetApprovalTimesheetFilterGroups);
    }

    public void setTimesheetApprovalDetailsFilterGroups(String timesheetApprovalDetailsFilterGroups) throws PhoenixException {
        setString(299,
                timesheetApprovalDetailsFilterGroups);
    }

    /**
     * Divider positions are kept as strings, not numbers, and no parsing or range check happens
     * here. The horizontal and vertical positions are stored in 300 and 301.
     */
    public void setTimesheetApprovalDividerLocation(String timesheetApprovalDividerLocation) throws PhoenixException {
        setString(300,
                  timesheetApprovalDividerLocation);
    }

    public void setTimesheetApprovalVerticalDividerLocation(String timesheetApprovalVerticalDividerLocation) throws PhoenixException {
        setString(301,
                  timesheetApprovalVerticalDividerLocation);
    }
    public void setLastSelectedGrouping(String lastSelectedGrouping)
            throws PhoenixException {
        this.setString(302, lastSelectedGrouping);
    }

    public void setLastSelectedProjType(String lastSelectedProjType)
            throws PhoenixException {
        this.setString(303, lastSelectedProjType);
    }

    public void setProjectDescriptionHidden(String projectDescriptionHidden)
        throws PhoenixException {
        setString(304, projectDescriptionHidden);
    }

    public void setLastSelectedViewId(String lastSelectedViewId)
            throws PhoenixException {
        this.setString(305, lastSelectedViewId);
    }

    public void setLastSearchBy(String lastSearchBy)
            throws PhoenixException {
        this.setString(306, lastSearchBy);
    }

    public void setLastDisplayText(String lastDisplayText)
            throws PhoenixException {
        this.setString(307, lastDisplayText);
    }

    public void setDisplayToolbarText(boolean value) throws PhoenixException {
        this.setBoolean(308, value);
    }

    public void setPersonalWorkspaceMigrated(boolean value) throws PhoenixException {
        this.setBoolean(309, value);
    }


    public void setCurrentDashboard(String currentDashboard)
            throws PhoenixException {
        setString(310, currentDashboard);
    }


    public void setSelectedDashboards(String selectedDashboards)
            throws PhoenixException {
        setString(311, selectedDashboards);
    }



    public void setUserDashboards(String userDashboards)
            throws PhoenixException {
        setString(312, userDashboards);
    }


    public void setScorecardColumnWidths(String scorecardColumnWidths)
            throws PhoenixException {
        setString(313, scorecardColumnWidths);
    }

    public void setStatisticsColumnWidths(String statisticsColumnWidths)
            throws PhoenixException {
        setString(314, statisticsColumnWidths);
    }
    public void setDocumentWorkflowsFilter(String documentWorkflowsFilter) throws PhoenixException {
        this.setString(315, documentWorkflowsFilter);
    }

    public void setExpeditionAPIUsername(String expeditionAPIUsername) throws PhoenixException {
        this.setString(316, expeditionAPIUsername);
    }

    public void setExpeditionAPIPasswordType(String expeditionAPIPasswordType) throws PhoenixException {
        this.setString(317, expeditionAPIPasswordType);
    }

    /**
     * Null and RoleLimitOption.NULL throw PhoenixException. Slot 318 only ever receives a real
     * constant's toString() text.
     */
    public void setRoleLimitOption(RoleLimitOption roleLimitOption)
            throws PhoenixException {
        if (roleLimitOption == null || roleLimitOption == RoleLimitOption.NULL) {
            throw new PhoenixException("RoleLimitOption cannot be null.");
        } else {
            setString(318, roleLimitOption.toString());
        }
    }

    public void setReportingFlag(boolean reporting)
            throws PhoenixException {
        this.setBoolean(319, reporting);
    }

    /**
     * The value is stored exactly as given, with no case conversion here, so the caller must
     * supply the already converted name.
     */
    public void setUpperActualName(String upperActualName)
            throws PhoenixException {
        this.setString(324, upperActualName);
    }


    public void setMultiProjectMRU(String multiProjectMRU)
            throws PhoenixException {
        this.setString(325, multiProjectMRU);
    }

    public void setPortfolioMRU(String portfolioMRU)
            throws PhoenixException {
        this.setString(326, portfolioMRU);
    }

    public void setExternalCRKey(String externalCRKey)
            throws PhoenixException {
        this.setString(327, externalCRKey);
    }


    public void setSelectedColumns(String selectedColumns)
            throws PhoenixException {
        this.setString(328, selectedColumns);
    }

    public void setColumnsWidthInfo(String columnsWidthInfo)
            throws PhoenixException {
        this.setString(329, columnsWidthInfo);
    }


    public void setSelectedPanels(String selectedPanels)
            throws PhoenixException {
        this.setString(330, selectedPanels);
    }

    public void setSelectedView(String selectedView)
            throws PhoenixException {
        this.setString(331, selectedView);
    }

    public void setUserAdministrationSelectedTab(String userAdministrationSelectedTab)
            throws PhoenixException {
        this.setString(332, userAdministrationSelectedTab);
    }


    public void setResourcePickSelectedOption(String resourcePickSelectedOption)
        throws PhoenixException {
        this.setString(333, resourcePickSelectedOption);
    }

    public void setRolePickSelectedOption(String rolePickSelectedOption)
        throws PhoenixException {
        this.setString(334, rolePickSelectedOption);
    }

    public void setProfileName(String profileName)
        throws PhoenixException {
        this.setString(335, profileName);
    }

    public void setUIViewName(String uIViewName)
        throws PhoenixException {
        this.setString(336, uIViewName);
    }

    public void setIsPersonalView(String isPersonalView)
        throws PhoenixException {
        this.setString(337, isPersonalView);
    }

    /**
     * Resource and resource-access details each hold an id, a name and a short name as separate
     * strings (338 to 340 and 341 to 343). Updating one leaves its siblings untouched.
     */
    public void setResourceId(String resourceId)
        throws PhoenixException {
        this.setString(338, resourceId);
    }

    public void setResourceName(String resourceName)
        throws PhoenixException {
        this.setString(339, resourceName);
    }

    public void setResourceShortName(String resourceShortName)
        throws PhoenixException {
        this.setString(340, resourceShortName);
    }

    public void setResourceAccessId(String resourceAccessId)
        throws PhoenixException {
        this.setString(341, resourceAccessId);
    }

    public void setResourceAccessName(String resourceAccessName)
        throws PhoenixException {
        this.setString(342, resourceAccessName);
    }

    public void setResourceAccessShortName(String resourceAccessShortName)
        throws PhoenixException {
        this.setString(343, resourceAccessShortName);
    }


    public void setObsNames(String obsNames)
        throws PhoenixException {
        this.setString(344, obsNames);
    }

    public void setProfId(String profId)
        throws PhoenixException {
        this.setString(345, profId);
    }
    public void setObsId(String obsId)
        throws PhoenixException {
        this.setString(346, obsId);
    }

    public void setUserLicenses(String userLicenses)
        throws PhoenixException {
        this.setString(347, userLicenses);
    }



    /**
     * The OBS-side selected panel and column widths sit in slots 349 and 350. They are separate
     * from the user-side selected panel in 330 and column widths in 329.
     */
    public void setObsSelectedPanel(String selectedPanel)
            throws PhoenixException {
        this.setString(349, selectedPanel);
    }

    public void setObsColumnsWidthInfo(String obsColInfoStr)
            throws PhoenixException {
        this.setString(350, obsColInfoStr);
    }

    /**
     * Security column settings come in global/project pairs: widths in 351/352, sort orders in
     * 353/354 and selected columns in 355/356.
     */
    public void setSecurityGlobalColumnsWidthInfo(String securityGlobalColumnsWidthInfo)
            throws PhoenixException {
        this.setString(351, securityGlobalColumnsWidthInfo);
    }


    public void setSecurityProjectColumnsWidthInfo(String securityProjectColumnsWidthInfo)
            throws PhoenixException {
        this.setString(352, securityProjectColumnsWidthInfo);
    }

    public void setSecurityGlobalColumnsSortOrder(String securityGlobalColumnsSortOrder)
            throws PhoenixException {
        this.setString(353, securityGlobalColumnsSortOrder);
    }

    public void setSecurityProjectColumnsSortOrder(String securityProjectColumnsSortOrder)
            throws PhoenixException {
        this.setString(354, securityProjectColumnsSortOrder);
    }

    public void setSelectedSecurityGlobalColumns(String selectedSecurityGlobalColumns)
            throws PhoenixException {
        this.setString(355, selectedSecurityGlobalColumns);
    }

    public void setSelectedSecurityProjectColumns(String selectedSecurityProjectColumns)
            throws PhoenixException {
        this.setString(356, selectedSecurityProjectColumns);
    }

    /**
     * Dock layouts take a LongString and go through setLongString rather than setString. The users
     * layout and the OBS layout are kept in 357 and 358.
     */
    public void setUsersDockLayout(LongString usersDockLayout)
            throws PhoenixException {
        this.setLongString(357, usersDockLayout);
    }

    public void setObsDockLayout(LongString obsDockLayout)
            throws PhoenixException {
        this.setLongString(358, obsDockLayout);
    }

}
