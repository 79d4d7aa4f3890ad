package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.SearchTemplate;

import java.io.Serializable;

// Accessors that read user preference, threshold, issue, timesheet and search template values by field constant.
public class User extends BusinessObject implements Serializable
{

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshPerfCostToDateCrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshPerfCostToDateCrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshPerfSchedAtCompExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshPerfSchedAtCompExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshPerfSchedAtCompWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshPerfSchedAtCompWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshPerfSchedAtCompCrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshPerfSchedAtCompCrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshPerfCostAtCompExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshPerfCostAtCompExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshPerfCostAtCompWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshPerfCostAtCompWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshPerfCostAtCompCrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshPerfCostAtCompCrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVSchedToDateExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVSchedToDateExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVSchedToDateWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVSchedToDateWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVSchedToDateCrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVSchedToDateCrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVCostToDateExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVCostToDateExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVCostToDateWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVCostToDateWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVCostToDateCrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVCostToDateCrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVSchedAtCompExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVSchedAtCompExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVSchedAtCompWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVSchedAtCompWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVSchedAtCompCrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVSchedAtCompCrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVCostAtCompExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVCostAtCompExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVCostAtCompWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVCostAtCompWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVCostAtCompCrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVCostAtCompCrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexCPIExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexCPIExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexCPIWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexCPIWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexCPICrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexCPICrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexSPIExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexSPIExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexSPIWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexSPIWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexSPICrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexSPICrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexTCPIExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexTCPIExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexTCPIWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexTCPIWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexTCPICrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexTCPICrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTSACustViewSumDetails() throws PhoenixException
    {
        return getValue(UserDef.FLD_TSACustViewSumDetails);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getIsResourceManager() throws PhoenixException
    {
        return getValue(UserDef.FLD_IsResourceManager);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getIsSuperAdmin() throws PhoenixException
    {
        return getValue(UserDef.FLD_IsSuperAdmin);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getHasPendingReviews() throws PhoenixException
    {
        return getValue(UserDef.FLD_HasPendingReviews);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getIsAdminSuperUser() throws PhoenixException
    {
        return getValue(UserDef.FLD_IsAdminSuperUser);
    }

    /**
     * Returns one search template of the search template collection (284).
     */
    public SearchTemplate getSearchTemplate(int index) throws PhoenixException
    {
        return getSearchTemplateAt(284, index);
    }

    /**
     * Returns all search templates of the search template collection (284).
     */
    public SearchTemplate[] getSearchTemplate() throws PhoenixException
    {
        return getSearchTemplates(284);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getSearchTemplateCount() throws PhoenixException
    {
        return getValue(UserDef.FLD_SearchTemplateCount);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getScoreUseSelectProjCode() throws PhoenixException
    {
        return getValue(UserDef.FLD_ScoreUseSelectProjCode);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThresholdProjScoreHigh() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThresholdProjScoreHigh);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThresholdProjScoreMedium() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThresholdProjScoreMedium);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getProjectScoreCodeList() throws PhoenixException
    {
        return getValue(UserDef.FLD_ProjectScoreCodeList);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getProjectIssuesShowChartView() throws PhoenixException
    {
        return getValue(UserDef.FLD_ProjectIssuesShowChartView);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getProjectIssuesColorPalette() throws PhoenixException
    {
        return getValue(UserDef.FLD_ProjectIssuesColorPalette);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getProjectIssuesChartType() throws PhoenixException
    {
        return getValue(UserDef.FLD_ProjectIssuesChartType);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesShowChartView() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesShowChartView);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesColorPalette() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesColorPalette);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesChartType() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesChartType);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getHiddenToolbarItemsActivities() throws PhoenixException
    {
        return getValue(UserDef.FLD_HiddenToolbarItemsActivities);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getUseExistingDataDatePref() throws PhoenixException
    {
        return getValue(UserDef.FLD_UseExistingDataDatePref);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getHiddenToolbarItemsAssignments() throws PhoenixException
    {
        return getValue(UserDef.FLD_HiddenToolbarItemsAssignments);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getHiddenToolbarItemsProjects() throws PhoenixException
    {
        return getValue(UserDef.FLD_HiddenToolbarItemsProjects);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getHiddenToolbarItemsOverallocation() throws PhoenixException
    {
        return getValue(UserDef.FLD_HiddenToolbarItemsOverallocation);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesSortBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesSortBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesSortOrder() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesSortOrder);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesShowTitle() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesShowTitle);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesShowRollups() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesShowRollups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesShowCodeValue() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesShowCodeValue);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesShowCodeDesc() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesShowCodeDesc);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesHideBandIfEmpty() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesHideBandIfEmpty);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssueGroups() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssueGroups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesFilterDescription() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesFilterDescription);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesSortBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesSortBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesGridSelectedColumns() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesGridSelectedColumns);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesHideBandIfEmpty() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesHideBandIfEmpty);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesGridGroup() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesGridGroup);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesGridJsonFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesGridJsonFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesGridSort() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesGridSort);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesGridShowTitle() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesGridShowTitle);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesGridShowRollups() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesGridShowRollups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesSortOrder() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesSortOrder);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesShowTitle() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesShowTitle);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesShowRollups() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesShowRollups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesShowCodeValue() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesShowCodeValue);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesShowCodeDesc() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesShowCodeDesc);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesHideBandIfEmpty() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesHideBandIfEmpty);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssueGroups() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssueGroups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesFilterDescription() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesFilterDescription);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesJsonFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesJsonFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesJsonColumnSelector() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesJsonColumnSelector);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesJsonColumnSelectorRD() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesJsonColumnSelectorRD);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesJsonColumnSelectorRI() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesJsonColumnSelectorRI);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesJsonColumnSelectorOrderCodes() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesJsonColumnSelectorOrderCodes);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesJsonColumnSelectorOrderRD() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesJsonColumnSelectorOrderRD);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesJsonColumnSelectorOrderRI() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesJsonColumnSelectorOrderRI);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListSortBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListSortBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListSortOrder() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListSortOrder);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListFirstColumn() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListFirstColumn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListShowTitle() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListShowTitle);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListShowRollups() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListShowRollups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListShowCodeValue() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListShowCodeValue);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListShowCodeDesc() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListShowCodeDesc);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListHideBandIfEmpty() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListHideBandIfEmpty);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListGroups() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListGroups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListFilterDescription() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListFilterDescription);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioAnalysisData() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioAnalysisData);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getCapacityPlanningLastContextMode() throws PhoenixException
    {
        return getValue(UserDef.FLD_CapacityPlanningLastContextMode);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getCapacityPlanningLastContextId() throws PhoenixException
    {
        return getValue(UserDef.FLD_CapacityPlanningLastContextId);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getCapacityPlanningLastScenarioId() throws PhoenixException
    {
        return getValue(UserDef.FLD_CapacityPlanningLastScenarioId);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesGroupBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesGroupBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalApprovingAs() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalApprovingAs);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalLastPeriodId() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalLastPeriodId);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetColumnsList() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetColumnsList);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalTimesheetFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalTimesheetFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetDetailsColumnsList() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetDetailsColumnsList);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalTimesheetGroupBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalTimesheetGroupBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalDetailsFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalDetailsFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalDetailsGroupBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalDetailsGroupBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetListPrintPage() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetListPrintPage);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetListPrintHeader() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetListPrintHeader);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetListPrintFooter() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetListPrintFooter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetDetailsPrintPage() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetDetailsPrintPage);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetDetailsPrintHeader() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetDetailsPrintHeader);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetDetailsPrintFooter() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetDetailsPrintFooter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalTimesheetSortBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalTimesheetSortBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalTimesheetSortOrder() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalTimesheetSortOrder);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalDetailsSortBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalDetailsSortBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalDetailsSortOrder() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalDetailsSortOrder);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalTimesheetFilterGroups() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalTimesheetFilterGroups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalDetailsFilterGroups() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalDetailsFilterGroups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalDividerLocation() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalDividerLocation);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalVerticalDividerLocation() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalVerticalDividerLocation);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalLWFGroup() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalLWFGroup);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalLWFPeriod() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalLWFPeriod);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalLWFStatusFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalLWFStatusFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalLWFPeriodStartDate() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalLWFPeriodStartDate);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalLWFPeriodEndDate() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalLWFPeriodEndDate);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalViewConfig() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalViewConfig);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalShowDiscussionIndicator() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalShowDiscussionIndicator);
    }
}
