package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserDef;

import java.io.Serializable;

public class User extends BusinessObject
    implements Serializable 
{
    
        
    @Deprecated
    public String getFinancialPeriodUsedBySort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_FinancialPeriodUsedBySort);
    }

    @Deprecated
    public String getFinancialPeriodTemplateColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_FinancialPeriodTemplateColumns);
    }

    @Deprecated
    public String getFinancialPeriodTemplateSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_FinancialPeriodTemplateSort);
    }

    @Deprecated
    public String getBaselineTypeColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BaselineTypeColumns);
    }

    @Deprecated
    public String getBaselineTypeSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BaselineTypeSort);
    }

    @Deprecated
    public String getDocumentStatusColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_DocumentStatusColumns);
    }

    @Deprecated
    public String getDocumentStatusSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_DocumentStatusSort);
    }

    @Deprecated
    public String getDocumentCategoryColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_DocumentCategoryColumns);
    }

    @Deprecated
    public String getDocumentCategorySort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_DocumentCategorySort);
    }

    @Deprecated
    public String getNotebookTopicsColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_NotebookTopicsColumns);
    }

    @Deprecated
    public String getNotebookTopicsSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_NotebookTopicsSort);
    }

    @Deprecated
    public String getExpenseCategoriesColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ExpenseCategoriesColumns);
    }

    @Deprecated
    public String getExpenseCategoriesSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ExpenseCategoriesSort);
    }

    @Deprecated
    public String getWBSCategoriesColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WBSCategoriesColumns);
    }

    @Deprecated
    public String getWBSCategoriesSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WBSCategoriesSort);
    }

    @Deprecated
    public String getActivityStepUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityStepUDFColumns);
    }

    @Deprecated
    public String getActivityStepUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityStepUDFSort);
    }

    @Deprecated
    public String getActivityStepUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityStepUDFGrouping);
    }

    @Deprecated
    public String getActivityStepUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityStepUDFFilterLWF);
    }

    @Deprecated
    public String getProjectActivityCodeColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ProjectActivityCodeColumns);
    }

    @Deprecated
    public String getGlobalActivityCodeColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_GlobalActivityCodeColumns);
    }

    @Deprecated
    public String getEPSActivityCodeColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_EPSActivityCodeColumns);
    }

    @Deprecated
    public String getActivityUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityUDFColumns);
    }

    @Deprecated
    public String getActivityUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityUDFSort);
    }

    @Deprecated
    public String getActivityUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityUDFGrouping);
    }

    @Deprecated
    public String getActivityUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityUDFFilterLWF);
    }

    @Deprecated
    public String getAssignmentUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_AssignmentUDFColumns);
    }

    @Deprecated
    public String getAssignmentUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_AssignmentUDFSort);
    }

    @Deprecated
    public String getAssignmentUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_AssignmentUDFGrouping);
    }

    @Deprecated
    public String getAssignmentUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_AssignmentUDFFilterLWF);
    }

    @Deprecated
    public String getExpenseUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ExpenseUDFColumns);
    }

    @Deprecated
    public String getExpenseUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ExpenseUDFSort);
    }

    @Deprecated
    public String getExpenseUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ExpenseUDFGrouping);
    }

    @Deprecated
    public String getExpenseUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ExpenseUDFFilterLWF);
    }

    @Deprecated
    public String getIssueUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_IssueUDFColumns);
    }

    @Deprecated
    public String getIssueUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_IssueUDFSort);
    }

    @Deprecated
    public String getIssueUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_IssueUDFGrouping);
    }

    @Deprecated
    public String getIssueUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_IssueUDFFilterLWF);
    }

    @Deprecated
    public String getResourceUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceUDFColumns);
    }

    @Deprecated
    public String getResourceUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceUDFSort);
    }

    @Deprecated
    public String getResourceUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceUDFGrouping);
    }

    @Deprecated
    public String getResourceUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceUDFFilterLWF);
    }

    @Deprecated
    public String getRiskUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RiskUDFColumns);
    }

    @Deprecated
    public String getRiskUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RiskUDFSort);
    }

    @Deprecated
    public String getRiskUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RiskUDFGrouping);
    }

    @Deprecated
    public String getRiskUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RiskUDFFilterLWF);
    }

    @Deprecated
    public String getWBSUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WBSUDFColumns);
    }

    @Deprecated
    public String getWBSUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WBSUDFSort);
    }

    @Deprecated
    public String getWBSUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WBSUDFGrouping);
    }

    @Deprecated
    public String getWBSUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WBSUDFFilterLWF);
    }

    @Deprecated
    public String getWPDocUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WPDocUDFColumns);
    }

    @Deprecated
    public String getWPDocUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WPDocUDFSort);
    }

    @Deprecated
    public String getWPDocUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WPDocUDFGrouping);
    }

    @Deprecated
    public String getWPDocUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WPDocUDFFilterLWF);
    }

    @Deprecated
    public String getOverheadCodesSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_OverheadCodesSort);
    }

    @Deprecated
    public String getOverheadCodesColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_OverheadCodesColumns);
    }

    @Deprecated
    public String getUnitsOfMeasureSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_UnitsOfMeasureSort);
    }

    @Deprecated
    public String getUnitsOfMeasureColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_UnitsOfMeasureColumns);
    }

    @Deprecated
    public String getResourceAndRoleRateTypesSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceAndRoleRateTypesSort);
    }

    @Deprecated
    public String getResourceAndRoleRateTypesColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceAndRoleRateTypesColumns);
    }

    @Deprecated
    public String getBPMActionRequiredColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMActionRequiredColumns);
    }

    @Deprecated
    public String getBPMActionRequiredGroupBy() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMActionRequiredGroupBy);
    }

    @Deprecated
    public String getBPMActionRequiredFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMActionRequiredFilter);
    }

    @Deprecated
    public String getBPMMyWorkflowsColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMMyWorkflowsColumns);
    }

    @Deprecated
    public String getBPMMyWorkflowsGroupBy() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMMyWorkflowsGroupBy);
    }

    @Deprecated
    public String getBPMMyWorkflowsFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMMyWorkflowsFilter);
    }

    @Deprecated
    public String getBPMMyWorkflowsHistoryColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMMyWorkflowsHistoryColumns);
    }

    @Deprecated
    public String getBPMLastSelectedPortletTab() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMLastSelectedPortletTab);
    }

    @Deprecated
    public String getMyCalendarExceptionsPrintOptionsViewConfig() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_MyCalendarExceptionsPrintOptionsViewConfig);
    }

    @Deprecated
    public String getViewCalendarExceptionsPrintOptionsViewConfig() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ViewCalendarExceptionsPrintOptionsViewConfig);
    }

    @Deprecated
    public String getTeamMemberApplicationTheme() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberApplicationTheme);
    }

    @Deprecated
    public String getTeamMemberDateFormat() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberDateFormat);
    }

    @Deprecated
    public String getTeamMemberLocale() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberLocale);
    }

    @Deprecated
    public String getTeamMemberDisplayTimeFlag() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberDisplayTimeFlag);
    }

    @Deprecated
    public String getTeamMemberDisplayTimeFormat() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberDisplayTimeFormat);
    }

    @Deprecated
    public String getTeamMemberWorkUnitType() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberWorkUnitType);
    }

    @Deprecated
    public String getTeamMemberProjectFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberProjectFilter);
    }

    @Deprecated
    public String getTeamMemberWBSFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberWBSFilter);
    }

    @Deprecated
    public String getTimesheetProjectFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TimesheetProjectFilter);
    }

    @Deprecated
    public String getTimesheetWBSFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TimesheetWBSFilter);
    }

    @Deprecated
    public String getTeamMemberResourceFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberResourceFilter);
    }

    @Deprecated
    public String getTeamMemberDisplayQRQuickAccess() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberDisplayQRQuickAccess);
    }

    @Deprecated
    public String getTeamMemberTaskStatusFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberTaskStatusFilter);
    }

    @Deprecated
    public String getTeamMemberTimeframeFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberTimeframeFilter);
    }

    @Deprecated
    public String getTeamMemberActivitySortField() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberActivitySortField);
    }

    @Deprecated
    public String getTeamMemberActivitySortOrder() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberActivitySortOrder);
    }

    @Deprecated
    public String getTeamMemberActivityFilters() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberActivityFilters);
    }

    @Deprecated
    public String getTeamMemberActivityFiltersJoin() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberActivityFiltersJoin);
    }

    @Deprecated
    public String getTMSelectedActivityFilters() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TMSelectedActivityFilters);
    }

    @Deprecated
    public String getTMSelectedActivityFiltersJoin() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TMSelectedActivityFiltersJoin);
    }

    @Deprecated
    public String getTMSelectedTimesheetFiltersJoin() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TMSelectedTimesheetFiltersJoin);
    }

    @Deprecated
    public String getTMSelectedTimesheetFilters() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TMSelectedTimesheetFilters);
    }

    @Deprecated
    public String getCommcenterTabNo() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_CommcenterTabNo);
    }

    @Deprecated
    public String getResourcesColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourcesColumns);
    }

    @Deprecated
    public String getResourcesSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourcesSort);
    }

    @Deprecated
    public String getLWFResourcesSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_LWFResourcesSort);
    }

    @Deprecated
    public String getLastSelectedResourcesGroupByOption() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_LastSelectedResourcesGroupByOption);
    }

    @Deprecated
    public String getLastSelectedResourcesAutoReorganizeOption() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_LastSelectedResourcesAutoReorganizeOption);
    }

    @Deprecated
    public String getLastSelectedRolesAutoReorganizeOption() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_LastSelectedRolesAutoReorganizeOption);
    }

    @Deprecated
    public String getResourceCodeDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceCodeDetailColumns);
    }

    @Deprecated
    public String getResourceCodeDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceCodeDetailSort);
    }

    @Deprecated
    public String getResourceRoleDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceRoleDetailColumns);
    }

    @Deprecated
    public String getResourceRoleDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceRoleDetailSort);
    }

    @Deprecated
    public String getResourceResourceTeamDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceResourceTeamDetailColumns);
    }

    @Deprecated
    public String getResourceDockLayout() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceDockLayout);
    }

    @Deprecated
    public String getResourceTeamDockLayout() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceTeamDockLayout);
    }

    @Deprecated
    public String getResourceRoleDockLayout() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceRoleDockLayout);
    }

    @Deprecated
    public String getResourceRoleTeamDockLayout() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceRoleTeamDockLayout);
    }

    @Deprecated
    public String getOverallocatedResources() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_OverallocatedResources);
    }

    @Deprecated
    public String getResourceRoleTeamColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceRoleTeamColumns);
    }

    @Deprecated
    public String getResourceRoleTeamSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceRoleTeamSort);
    }

    @Deprecated
    public String getResourceResourceTeamDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceResourceTeamDetailSort);
    }

    @Deprecated
    public String getResourceUnitsPricesDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceUnitsPricesDetailColumns);
    }

    @Deprecated
    public String getResourceUnitsPricesDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceUnitsPricesDetailSort);
    }

    @Deprecated
    public String getResourceTeamsColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceTeamsColumns);
    }

    @Deprecated
    public String getLastSelectedRolesGroupByOption() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_LastSelectedRolesGroupByOption);
    }

    @Deprecated
    public String getResourceTeamsSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceTeamsSort);
    }

    @Deprecated
    public String getResourceTeamDetailsColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceTeamDetailsColumns);
    }

    @Deprecated
    public String getResourceTeamDetailsSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceTeamDetailsSort);
    }

    @Deprecated
    public String getRoleColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleColumns);
    }

    @Deprecated
    public String getRoleSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleSort);
    }

    @Deprecated
    public String getRolesRoleTeamDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RolesRoleTeamDetailColumns);
    }

    @Deprecated
    public String getRolesRoleTeamDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RolesRoleTeamDetailSort);
    }

    @Deprecated
    public String getRoleLimitsDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleLimitsDetailColumns);
    }

    @Deprecated
    public String getRoleLimitsDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleLimitsDetailSort);
    }

    @Deprecated
    public String getRolePricesDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RolePricesDetailColumns);
    }

    @Deprecated
    public String getRolePricesDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RolePricesDetailSort);
    }

    @Deprecated
    public String getRoleUnitsPricesDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleUnitsPricesDetailColumns);
    }

    @Deprecated
    public String getRoleUnitsPricesDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleUnitsPricesDetailSort);
    }

    @Deprecated
    public String getRoleResourcesDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleResourcesDetailColumns);
    }

    @Deprecated
    public String getRoleResourcesDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleResourcesDetailSort);
    }

    @Deprecated
    public String getRoleCodeDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleCodeDetailColumns);
    }

    @Deprecated
    public String getRoleCodeDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleCodeDetailSort);
    }

    @Deprecated
    public String getRoleTeamsDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleTeamsDetailColumns);
    }

    @Deprecated
    public String getRoleTeamsDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleTeamsDetailSort);
    }

    @Deprecated
    public String getProjectUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ProjectUDFColumns);
    }

    
}
