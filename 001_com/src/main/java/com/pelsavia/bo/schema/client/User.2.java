package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.SearchTemplate;

import java.io.Serializable;

/**
 * Represents a user
 */
public class User extends BusinessObject implements Serializable
{

    /**
     * @deprecated
     */
    @Deprecated public void setThreshEVCostAtCompWarn(String threshEVCostAtCompWarn) throws PhoenixException
    {
        setValue(262, threshEVCostAtCompWarn);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshEVCostAtCompCrit(String threshEVCostAtCompCrit) throws PhoenixException
    {
        setValue(263, threshEVCostAtCompCrit);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexCPIExcept(String threshIndexCPIExcept) throws PhoenixException
    {
        setValue(264, threshIndexCPIExcept);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexCPIWarn(String threshIndexCPIWarn) throws PhoenixException
    {
        setValue(265, threshIndexCPIWarn);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexCPICrit(String threshIndexCPICrit) throws PhoenixException
    {
        setValue(266, threshIndexCPICrit);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexSPIExcept(String threshIndexSPIExcept) throws PhoenixException
    {
        setValue(267, threshIndexSPIExcept);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexSPIWarn(String threshIndexSPIWarn) throws PhoenixException
    {
        setValue(268, threshIndexSPIWarn);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexSPICrit(String threshIndexSPICrit) throws PhoenixException
    {
        setValue(269, threshIndexSPICrit);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexTCPIExcept(String threshIndexTCPIExcept) throws PhoenixException
    {
        setValue(270, threshIndexTCPIExcept);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexTCPIWarn(String threshIndexTCPIWarn) throws PhoenixException
    {
        setValue(271, threshIndexTCPIWarn);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexTCPICrit(String threshIndexTCPICrit) throws PhoenixException
    {
        setValue(272, threshIndexTCPICrit);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTSACustViewSumDetails(String tSACustViewSumDetails) throws PhoenixException
    {
        setValue(279, tSACustViewSumDetails);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setIsResourceManager(String isResourceManager) throws PhoenixException
    {
        setValue(280, isResourceManager);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setIsSuperAdmin(String isSuperAdmin) throws PhoenixException
    {
        setValue(281, isSuperAdmin);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setHasPendingReviews(String hasPendingReviews) throws PhoenixException
    {
        setValue(282, hasPendingReviews);
    }

    /**
     * Set the search template with the given index.
     *
     * @param index                     The index.
     * @param searchTemplate                       The value.
     */
    public void setSearchTemplate(int index, SearchTemplate searchTemplate)
	throws PhoenixException
    {
		setSearchTemplateAt(284, index, searchTemplate);
    }

    /**
     * Sets the whole array of values.
     *
     * @param searchTemplate    The values.
     */
    public void setSearchTemplate(SearchTemplate[] searchTemplate)
	throws PhoenixException
    {
		setSearchTemplates(284, searchTemplate);
	}

    /**
     * @deprecated
     */
    @Deprecated public void setScoreUseSelectProjCode(String scoreUseSelectProjCode) throws PhoenixException
    {
        setValue(286, scoreUseSelectProjCode);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThresholdProjScoreHigh(String thresholdProjScoreHigh) throws PhoenixException
    {
        setValue(287, thresholdProjScoreHigh);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThresholdProjScoreMedium(String thresholdProjScoreMedium) throws PhoenixException
    {
        setValue(288, thresholdProjScoreMedium);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setProjectScoreCodeList(String projectScoreCodeList) throws PhoenixException
    {
        setValue(289, projectScoreCodeList);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setProjectIssuesShowChartView(String projectIssuesShowChartView) throws PhoenixException
    {
        setValue(290, projectIssuesShowChartView);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setProjectIssuesColorPalette(String projectIssuesColorPalette) throws PhoenixException
    {
        setValue(291, projectIssuesColorPalette);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setProjectIssuesChartType(String projectIssuesChartType) throws PhoenixException
    {
        setValue(292, projectIssuesChartType);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesShowChartView(String portfolioIssuesShowChartView) throws PhoenixException
    {
        setValue(293, portfolioIssuesShowChartView);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesColorPalette(String portfolioIssuesColorPalette) throws PhoenixException
    {
        setValue(294, portfolioIssuesColorPalette);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesChartType(String portfolioIssuesChartType) throws PhoenixException
    {
        setValue(295, portfolioIssuesChartType);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setHiddenToolbarItemsActivities(String hiddenToolbarItemsActivities) throws PhoenixException
    {
        setValue(296, hiddenToolbarItemsActivities);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setUseExistingDataDatePref(String useExistingDataDatePref) throws PhoenixException
    {
        setValue(297, useExistingDataDatePref);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setHiddenToolbarItemsAssignments(String hiddenToolbarItemsAssignments) throws PhoenixException
    {
        setValue(298, hiddenToolbarItemsAssignments);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setHiddenToolbarItemsProjects(String hiddenToolbarItemsProjects) throws PhoenixException
    {
        setValue(299, hiddenToolbarItemsProjects);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setHiddenToolbarItemsOverallocation(String hiddenToolbarItemsOverallocation) throws PhoenixException
    {
        setValue(300, hiddenToolbarItemsOverallocation);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesSortBy(String portfolioIssuesSortBy) throws PhoenixException
    {
        setValue(301, portfolioIssuesSortBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesSortOrder(String portfolioIssuesSortOrder) throws PhoenixException
    {
        setValue(302, portfolioIssuesSortOrder);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesShowTitle(String portfolioIssuesShowTitle) throws PhoenixException
    {
        setValue(303, portfolioIssuesShowTitle);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesShowRollups(String portfolioIssuesShowRollups) throws PhoenixException
    {
        setValue(304, portfolioIssuesShowRollups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesShowCodeValue(String portfolioIssuesShowCodeValue) throws PhoenixException
    {
        setValue(305, portfolioIssuesShowCodeValue);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesShowCodeDesc(String portfolioIssuesShowCodeDesc) throws PhoenixException
    {
        setValue(306, portfolioIssuesShowCodeDesc);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesHideBandIfEmpty(String portfolioIssuesHideBandIfEmpty) throws PhoenixException
    {
        setValue(307, portfolioIssuesHideBandIfEmpty);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssueGroups(String portfolioIssueGroups) throws PhoenixException
    {
        setValue(308, portfolioIssueGroups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesFilter(String portfolioIssuesFilter) throws PhoenixException
    {
        setValue(309, portfolioIssuesFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesFilterDescription(String portfolioIssuesFilterDescription) throws PhoenixException
    {
        setValue(310, portfolioIssuesFilterDescription);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesSortBy(String pMIssuesSortBy) throws PhoenixException
    {
        setValue(311, pMIssuesSortBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesGridSelectedColumns(String statusUpdatesGridSelectedColumns) throws PhoenixException
    {
        setValue(312, statusUpdatesGridSelectedColumns);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesHideBandIfEmpty(String statusUpdatesHideBandIfEmpty) throws PhoenixException
    {
        setValue(313, statusUpdatesHideBandIfEmpty);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesGridGroup(String statusUpdatesGridGroup) throws PhoenixException
    {
        setValue(314, statusUpdatesGridGroup);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesGridJsonFilter(String statusUpdatesGridJsonFilter) throws PhoenixException
    {
        setValue(315, statusUpdatesGridJsonFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesGridSort(String statusUpdatesGridSort) throws PhoenixException
    {
        setValue(316, statusUpdatesGridSort);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesGridShowTitle(String statusUpdatesGridShowTitle) throws PhoenixException
    {
        setValue(317, statusUpdatesGridShowTitle);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesGridShowRollups(String statusUpdatesGridShowRollups) throws PhoenixException
    {
        setValue(318, statusUpdatesGridShowRollups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesSortOrder(String pMIssuesSortOrder) throws PhoenixException
    {
        setValue(319, pMIssuesSortOrder);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesShowTitle(String pMIssuesShowTitle) throws PhoenixException
    {
        setValue(320, pMIssuesShowTitle);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesShowRollups(String pMIssuesShowRollups) throws PhoenixException
    {
        setValue(321, pMIssuesShowRollups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesShowCodeValue(String pMIssuesShowCodeValue) throws PhoenixException
    {
        setValue(322, pMIssuesShowCodeValue);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesShowCodeDesc(String pMIssuesShowCodeDesc) throws PhoenixException
    {
        setValue(323, pMIssuesShowCodeDesc);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesHideBandIfEmpty(String pMIssuesHideBandIfEmpty) throws PhoenixException
    {
        setValue(324, pMIssuesHideBandIfEmpty);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssueGroups(String pMIssueGroups) throws PhoenixException
    {
        setValue(325, pMIssueGroups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesFilter(String pMIssuesFilter) throws PhoenixException
    {
        setValue(326, pMIssuesFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesFilterDescription(String pMIssuesFilterDescription) throws PhoenixException
    {
        setValue(327, pMIssuesFilterDescription);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesJsonFilter(String pMIssuesJsonFilter) throws PhoenixException
    {
        setValue(328, pMIssuesJsonFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesJsonColumnSelector(String pMIssuesJsonColumnSelector) throws PhoenixException
    {
        setValue(329, pMIssuesJsonColumnSelector);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesJsonColumnSelectorRD(String pMIssuesJsonColumnSelectorRD) throws PhoenixException
    {
        setValue(330, pMIssuesJsonColumnSelectorRD);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesJsonColumnSelectorRI(String pMIssuesJsonColumnSelectorRI) throws PhoenixException
    {
        setValue(331, pMIssuesJsonColumnSelectorRI);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesJsonColumnSelectorOrderCodes(String pMIssuesJsonColumnSelectorOrderCodes) throws PhoenixException
    {
        setValue(332, pMIssuesJsonColumnSelectorOrderCodes);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesJsonColumnSelectorOrderRD(String pMIssuesJsonColumnSelectorOrderRD) throws PhoenixException
    {
        setValue(333, pMIssuesJsonColumnSelectorOrderRD);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesJsonColumnSelectorOrderRI(String pMIssuesJsonColumnSelectorOrderRI) throws PhoenixException
    {
        setValue(334, pMIssuesJsonColumnSelectorOrderRI);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListSortBy(String pMActListSortBy) throws PhoenixException
    {
        setValue(335, pMActListSortBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListSortOrder(String pMActListSortOrder) throws PhoenixException
    {
        setValue(336, pMActListSortOrder);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListFirstColumn(String pMActListFirstColumn) throws PhoenixException
    {
        setValue(337, pMActListFirstColumn);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListShowTitle(String pMActListShowTitle) throws PhoenixException
    {
        setValue(338, pMActListShowTitle);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListShowRollups(String pMActListShowRollups) throws PhoenixException
    {
        setValue(339, pMActListShowRollups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListShowCodeValue(String pMActListShowCodeValue) throws PhoenixException
    {
        setValue(340, pMActListShowCodeValue);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListShowCodeDesc(String pMActListShowCodeDesc) throws PhoenixException
    {
        setValue(341, pMActListShowCodeDesc);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListHideBandIfEmpty(String pMActListHideBandIfEmpty) throws PhoenixException
    {
        setValue(342, pMActListHideBandIfEmpty);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListGroups(String pMActListGroups) throws PhoenixException
    {
        setValue(343, pMActListGroups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListFilter(String pMActListFilter) throws PhoenixException
    {
        setValue(344, pMActListFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListFilterDescription(String pMActListFilterDescription) throws PhoenixException
    {
        setValue(345, pMActListFilterDescription);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioAnalysisData(String portfolioAnalysisData) throws PhoenixException
    {
        setValue(346, portfolioAnalysisData);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setCapacityPlanningLastContextMode(String capacityPlanningLastContextMode) throws PhoenixException
    {
        setValue(347, capacityPlanningLastContextMode);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setCapacityPlanningLastContextId(String capacityPlanningLastContextId) throws PhoenixException
    {
        setValue(348, capacityPlanningLastContextId);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setCapacityPlanningLastScenarioId(String capacityPlanningLastScenarioId) throws PhoenixException
    {
        setValue(349, capacityPlanningLastScenarioId);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesGroupBy(String statusUpdatesGroupBy) throws PhoenixException
    {
        setValue(350, statusUpdatesGroupBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalApprovingAs(String timesheetApprovalApprovingAs) throws PhoenixException
    {
        setValue(351, timesheetApprovalApprovingAs);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalLastPeriodId(String timesheetApprovalLastPeriodId) throws PhoenixException
    {
        setValue(352, timesheetApprovalLastPeriodId);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetColumnsList(String timesheetColumnsList) throws PhoenixException
    {
        setValue(353, timesheetColumnsList);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalTimesheetFilter(String timesheetApprovalTimesheetFilter) throws PhoenixException
    {
        setValue(354, timesheetApprovalTimesheetFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetDetailsColumnsList(String timesheetDetailsColumnsList) throws PhoenixException
    {
        setValue(355, timesheetDetailsColumnsList);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalTimesheetGroupBy(String timesheetApprovalTimesheetGroupBy) throws PhoenixException
    {
        setValue(356, timesheetApprovalTimesheetGroupBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalDetailsFilter(String timesheetApprovalDetailsFilter) throws PhoenixException
    {
        setValue(357, timesheetApprovalDetailsFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalDetailsGroupBy(String timesheetApprovalDetailsGroupBy) throws PhoenixException
    {
        setValue(358, timesheetApprovalDetailsGroupBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetListPrintPage(String timesheetListPrintPage) throws PhoenixException
    {
        setValue(359, timesheetListPrintPage);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetListPrintHeader(String timesheetListPrintHeader) throws PhoenixException
    {
        setValue(360, timesheetListPrintHeader);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetListPrintFooter(String timesheetListPrintFooter) throws PhoenixException
    {
        setValue(361, timesheetListPrintFooter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetDetailsPrintPage(String timesheetDetailsPrintPage) throws PhoenixException
    {
        setValue(362, timesheetDetailsPrintPage);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetDetailsPrintHeader(String timesheetDetailsPrintHeader) throws PhoenixException
    {
        setValue(363, timesheetDetailsPrintHeader);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetDetailsPrintFooter(String timesheetDetailsPrintFooter) throws PhoenixException
    {
        setValue(364, timesheetDetailsPrintFooter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalTimesheetSortBy(String timesheetApprovalTimesheetSortBy) throws PhoenixException
    {
        setValue(365, timesheetApprovalTimesheetSortBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalTimesheetSortOrder(String timesheetApprovalTimesheetSortOrder) throws PhoenixException
    {
        setValue(366, timesheetApprovalTimesheetSortOrder);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalDetailsSortBy(String timesheetApprovalDetailsSortBy) throws PhoenixException
    {
        setValue(367, timesheetApprovalDetailsSortBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalDetailsSortOrder(String timesheetApprovalDetailsSortOrder) throws PhoenixException
    {
        setValue(368, timesheetApprovalDetailsSortOrder);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalTimesheetFilterGroups(String timesheetApprovalTimesheetFilterGroups) throws PhoenixException
    {
        setValue(369, timesheetApprovalTimesheetFilterGroups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalDetailsFilterGroups(String timesheetApprovalDetailsFilterGroups) throws PhoenixException
    {
        setValue(370, timesheetApprovalDetailsFilterGroups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalDividerLocation(String timesheetApprovalDividerLocation) throws PhoenixException
    {
        setValue(371, timesheetApprovalDividerLocation);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalVerticalDividerLocation(String timesheetApprovalVerticalDividerLocation) throws PhoenixException
    {
        setValue(372, timesheetApprovalVerticalDividerLocation);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalLWFGroup(String timesheetApprovalLWFGroup) throws PhoenixException
    {
        setValue(373, timesheetApprovalLWFGroup);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalLWFPeriod(String timesheetApprovalLWFPeriod) throws PhoenixException
    {
        setValue(374, timesheetApprovalLWFPeriod);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalLWFStatusFilter(String timesheetApprovalLWFStatusFilter) throws PhoenixException
    {
        setValue(375, timesheetApprovalLWFStatusFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalLWFPeriodStartDate(String timesheetApprovalLWFPeriodStartDate) throws PhoenixException
    {
        setValue(376, timesheetApprovalLWFPeriodStartDate);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalLWFPeriodEndDate(String timesheetApprovalLWFPeriodEndDate) throws PhoenixException
    {
        setValue(377, timesheetApprovalLWFPeriodEndDate);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalViewConfig(String timesheetApprovalViewConfig) throws PhoenixException
    {
        setValue(378, timesheetApprovalViewConfig);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalShowDiscussionIndicator(String timesheetApprovalShowDiscussionIndicator) throws PhoenixException
    {
        setValue(379, timesheetApprovalShowDiscussionIndicator);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setLastSelectedGrouping(String lastSelectedGrouping) throws PhoenixException
    {
        setValue(380, lastSelectedGrouping);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setLastSelectedProjType(String lastSelectedProjType) throws PhoenixException
    {
        setValue(381, lastSelectedProjType);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setProjectDescriptionHidden(String projectDescriptionHidden) throws PhoenixException
    {
        setValue(382, projectDescriptionHidden);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setLastSelectedViewId(String lastSelectedViewId) throws PhoenixException
    {
        setValue(383, lastSelectedViewId);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setLastSearchBy(String lastSearchBy) throws PhoenixException
    {
        setValue(384, lastSearchBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setLastDisplayText(String lastDisplayText) throws PhoenixException
    {
        setValue(385, lastDisplayText);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setDisplayToolbarText(String displayToolbarText) throws PhoenixException
    {
        setValue(386, displayToolbarText);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPersonalWorkspaceMigrated(String personalWorkspaceMigrated) throws PhoenixException
    {
        setValue(387, personalWorkspaceMigrated);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setCurrentDashboard(String currentDashboard) throws PhoenixException
    {
        setValue(388, currentDashboard);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setSelectedDashboards(String selectedDashboards) throws PhoenixException
    {
        setValue(389, selectedDashboards);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setUserDashboards(String userDashboards) throws PhoenixException
    {
        setValue(390, userDashboards);
    }

}
