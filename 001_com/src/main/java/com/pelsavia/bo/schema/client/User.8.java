package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;

/**
 * Bean class for User business object
 *
 */
public class User
    extends com.pelsavia.bo.base.client.BusinessObject implements java.io.Serializable
{

	/**
	 * ClearEnterpriseDataColumns is no longer supported.
	 */
	@Deprecated
	public String getClearEnterpriseDataColumns() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ClearEnterpriseDataColumns);
	}

	/**
	 * ProjectUDFSort is no longer supported.
	 */
	@Deprecated
	public String getProjectUDFSort() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectUDFSort);
	}

	/**
	 * ProjectUDFFilterLWF is no longer supported.
	 */
	@Deprecated
	public String getProjectUDFFilterLWF() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectUDFFilterLWF);
	}

	/**
	 * ProjectUDFDockLayout is no longer supported.
	 */
	@Deprecated
	public String getProjectUDFDockLayout() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectUDFDockLayout);
	}

	/**
	 * ProjectUDFGrouping is no longer supported.
	 */
	@Deprecated
	public String getProjectUDFGrouping() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectUDFGrouping);
	}

	/**
	 * ProjectUDFGroupingLwf is no longer supported.
	 */
	@Deprecated
	public String getProjectUDFGroupingLwf() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectUDFGroupingLwf);
	}

	/**
	 * LastSelectedGlobalDictionary is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedGlobalDictionary() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedGlobalDictionary);
	}

	/**
	 * LastSelectedProjectDictionary is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedProjectDictionary() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedProjectDictionary);
	}

	/**
	 * LastSelectedResourceDictionary is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedResourceDictionary() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedResourceDictionary);
	}

	/**
	 * CollapsedDictionaryGroups is no longer supported.
	 */
	@Deprecated
	public String getCollapsedDictionaryGroups() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_CollapsedDictionaryGroups);
	}

	/**
	 * AssignmentToolbarLayout is no longer supported.
	 */
	@Deprecated
	public String getAssignmentToolbarLayout() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_AssignmentToolbarLayout);
	}

	/**
	 * ProjectsToolbarLayout is no longer supported.
	 */
	@Deprecated
	public String getProjectsToolbarLayout() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectsToolbarLayout);
	}

	/**
	 * ActivitiesToolbarLayout is no longer supported.
	 */
	@Deprecated
	public String getActivitiesToolbarLayout() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ActivitiesToolbarLayout);
	}

	/**
	 * LastSelectedResourceManagementTab is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedResourceManagementTab() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedResourceManagementTab);
	}

	/**
	 * LastSelectedResourceManagementTabActiveFrame is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedResourceManagementTabActiveFrame() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedResourceManagementTabActiveFrame);
	}

	/**
	 * LastSelectedProjectSecurityProfileTabActiveFrame is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedProjectSecurityProfileTabActiveFrame() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedProjectSecurityProfileTabActiveFrame);
	}

	/**
	 * LastSelectedGlobalSecurityProfileTabActiveFrame is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedGlobalSecurityProfileTabActiveFrame() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedGlobalSecurityProfileTabActiveFrame);
	}

	/**
	 * ReportColumns is no longer supported.
	 */
	@Deprecated
	public String getReportColumns() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ReportColumns);
	}

	/**
	 * ReportSchedulePanelColumns is no longer supported.
	 */
	@Deprecated
	public String getReportSchedulePanelColumns() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ReportSchedulePanelColumns);
	}

	/**
	 * ReportScheduleViewColumns is no longer supported.
	 */
	@Deprecated
	public String getReportScheduleViewColumns() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ReportScheduleViewColumns);
	}

	/**
	 * ReportDockLayout is no longer supported.
	 */
	@Deprecated
	public String getReportDockLayout() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ReportDockLayout);
	}

	/**
	 * LastSelectedReportView is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedReportView() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedReportView);
	}

	/**
	 * ReportTableSort is no longer supported.
	 */
	@Deprecated
	public String getReportTableSort() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ReportTableSort);
	}

	/**
	 * ReportScheduleTableSort is no longer supported.
	 */
	@Deprecated
	public String getReportScheduleTableSort() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ReportScheduleTableSort);
	}

	/**
	 * GlobalActivityCodesColumns is no longer supported.
	 */
	@Deprecated
	public String getGlobalActivityCodesColumns() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_GlobalActivityCodesColumns);
	}

	/**
	 * GlobalActivityCodesSort is no longer supported.
	 */
	@Deprecated
	public String getGlobalActivityCodesSort() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_GlobalActivityCodesSort);
	}

	/**
	 * GlobalActivityCodesGroup is no longer supported.
	 */
	@Deprecated
	public String getGlobalActivityCodesGroup() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_GlobalActivityCodesGroup);
	}

	/**
	 * ProjectActivityCodesColumns is no longer supported.
	 */
	@Deprecated
	public String getProjectActivityCodesColumns() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectActivityCodesColumns);
	}

	/**
	 * ProjectActivityCodesSort is no longer supported.
	 */
	@Deprecated
	public String getProjectActivityCodesSort() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectActivityCodesSort);
	}

	/**
	 * ProjectActivityCodesGroup is no longer supported.
	 */
	@Deprecated
	public String getProjectActivityCodesGroup() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectActivityCodesGroup);
	}

	/**
	 * EPSActivityCodesColumns is no longer supported.
	 */
	@Deprecated
	public String getEPSActivityCodesColumns() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_EPSActivityCodesColumns);
	}

	/**
	 * EPSActivityCodesSort is no longer supported.
	 */
	@Deprecated
	public String getEPSActivityCodesSort() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_EPSActivityCodesSort);
	}

	/**
	 * EPSActivityCodesGroup is no longer supported.
	 */
	@Deprecated
	public String getEPSActivityCodesGroup() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_EPSActivityCodesGroup);
	}
	
	/**
	 * LastStatusUpdateKey is no longer supported.
	 */
	@Deprecated
	public String getLastStatusUpdateKey() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastStatusUpdateKey);
	}

	/**
	 * ReportPageViewLWF is no longer supported.
	 */
	@Deprecated
	public String getReportPageViewLWF() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ReportPageViewLWF);
	}

	/**
	 * ToggleAccessibility is no longer supported.
	 */
	@Deprecated
	public String getToggleAccessibility() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ToggleAccessibility);
	}

	/**
	 * ActivityViewConfig is no longer supported.
	 */
	@Deprecated
	public String getActivityViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ActivityViewConfig);
	}

	/**
	 * StatusUpdateViewConfig is no longer supported.
	 */
	@Deprecated
	public String getStatusUpdateViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_StatusUpdateViewConfig);
	}

	/**
	 * ActivityViewDetails is no longer supported.
	 */
	@Deprecated
	public String getActivityViewDetails() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ActivityViewDetails);
	}

	/**
	 * StatusUpdateViewDetails is no longer supported.
	 */
	@Deprecated
	public String getStatusUpdateViewDetails() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_StatusUpdateViewDetails);
	}

	/**
	 * ProjectViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjectViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectViewConfig);
	}

	/**
	 * AsgnViewConfig is no longer supported.
	 */
	@Deprecated
	public String getAsgnViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_AsgnViewConfig);
	}

	/**
	 * ProjAsmtViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjAsmtViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjAsmtViewConfig);
	}

	/**
	 * IssuesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getIssuesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_IssuesPrintOptionsViewConfig);
	}

	/**
	 * RisksPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getRisksPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_RisksPrintOptionsViewConfig);
	}

	/**
	 * UserAdminUsersPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getUserAdminUsersPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_UserAdminUsersPrintOptionsViewConfig);
	}

	/**
	 * UserAdminOBSPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getUserAdminOBSPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_UserAdminOBSPrintOptionsViewConfig);
	}

	/**
	 * UserAdminGSPPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getUserAdminGSPPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_UserAdminGSPPrintOptionsViewConfig);
	}

	/**
	 * UserAdminPSPPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getUserAdminPSPPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_UserAdminPSPPrintOptionsViewConfig);
	}

	/**
	 * CurrenciesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getCurrenciesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_CurrenciesPrintOptionsViewConfig);
	}

	/**
	 * FinancialPeriodsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getFinancialPeriodsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_FinancialPeriodsPrintOptionsViewConfig);
	}

	/**
	 * FinancialPeriodUsedByPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getFinancialPeriodUsedByPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_FinancialPeriodUsedByPrintOptionsViewConfig);
	}

	/**
	 * FinancialPeriodTemplatePrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getFinancialPeriodTemplatePrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_FinancialPeriodTemplatePrintOptionsViewConfig);
	}

	/**
	 * GlobalCalendarsPeriodsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getGlobalCalendarsPeriodsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_GlobalCalendarsPeriodsPrintOptionsViewConfig);
	}

	/**
	 * GlobalCalendarsExceptionsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getGlobalCalendarsExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_GlobalCalendarsExceptionsPrintOptionsViewConfig);
	}

	/**
	 * LocationsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getLocationsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LocationsPrintOptionsViewConfig);
	}

	/**
	 * OverheadCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getOverheadCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_OverheadCodesPrintOptionsViewConfig);
	}

	/**
	 * StoredImagesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getStoredImagesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_StoredImagesPrintOptionsViewConfig);
	}

	/**
	 * TimesheetPeriodsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getTimesheetPeriodsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_TimesheetPeriodsPrintOptionsViewConfig);
	}

	/**
	 * BaselineTypesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getBaselineTypesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_BaselineTypesPrintOptionsViewConfig);
	}

	/**
	 * FundingSourcesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getFundingSourcesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_FundingSourcesPrintOptionsViewConfig);
	}

	/**
	 * NotebookTopicsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getNotebookTopicsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_NotebookTopicsPrintOptionsViewConfig);
	}

	/**
	 * ProjectCalendarsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjectCalendarsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectCalendarsPrintOptionsViewConfig);
	}

	/**
	 * ProjectCalendarsExceptionsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjectCalendarsExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectCalendarsExceptionsPrintOptionsViewConfig);
	}

	/**
	 * ProjectCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjectCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectCodesPrintOptionsViewConfig);
	}

	/**
	 * ProjectUDFsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjectUDFsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectUDFsPrintOptionsViewConfig);
	}

	/**
	 * WBSCategoriesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getWBSCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_WBSCategoriesPrintOptionsViewConfig);
	}

	/**
	 * WBSUDFsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getWBSUDFsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_WBSUDFsPrintOptionsViewConfig);
	}

	/**
	 * EPSActivityCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getEPSActivityCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_EPSActivityCodesPrintOptionsViewConfig);
	}

	/**
	 * GlobalActivityCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getGlobalActivityCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_GlobalActivityCodesPrintOptionsViewConfig);
	}

	/**
	 * ProjectActivityCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjectActivityCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectActivityCodesPrintOptionsViewConfig);
	}

	/**
	 * ActivityUDFsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getActivityUDFsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ActivityUDFsPrintOptionsViewConfig);
	}

	/**
	 * CostAccountsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getCostAccountsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_CostAccountsPrintOptionsViewConfig);
	}

	/**
	 * ExpenseCategoriesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getExpenseCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ExpenseCategoriesPrintOptionsViewConfig);
	}

	/**
	 * ExpenseUDFPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getExpenseUDFPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ExpenseUDFPrintOptionsViewConfig);
	}

	/**
	 * ActivityStepsTemplatesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getActivityStepsTemplatesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ActivityStepsTemplatesPrintOptionsViewConfig);
	}

	/**
	 * ActivityStepUDFPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getActivityStepUDFPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ActivityStepUDFPrintOptionsViewConfig);
	}

	/**
	 * AssignmentUDFPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getAssignmentUDFPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_AssignmentUDFPrintOptionsViewConfig);
	}

	/**
	 * RateTypesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getRateTypesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_RateTypesPrintOptionsViewConfig);
	}

	/**
	 * ResourceCalendarsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourceCalendarsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourceCalendarsPrintOptionsViewConfig);
	}

	/**
	 * ResourceCalendarsExceptionsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourceCalendarsExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourceCalendarsExceptionsPrintOptionsViewConfig);
	}

	/**
	 * ResourceCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourceCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourceCodesPrintOptionsViewConfig);
	}

	/**
	 * RoleCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getRoleCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_RoleCodesPrintOptionsViewConfig);
	}

	/**
	 * AssignmentCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getAssignmentCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_AssignmentCodesPrintOptionsViewConfig);
	}

	/**
	 * ResourceCurvesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourceCurvesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourceCurvesPrintOptionsViewConfig);
	}

	/**
	 * ResourceUDFPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourceUDFPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourceUDFPrintOptionsViewConfig);
	}

	/**
	 * UnitsOfMeasurePrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getUnitsOfMeasurePrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_UnitsOfMeasurePrintOptionsViewConfig);
	}

	/**
	 * RiskCategoriesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getRiskCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_RiskCategoriesPrintOptionsViewConfig);
	}

	/**
	 * RiskMatrixPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getRiskMatrixPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_RiskMatrixPrintOptionsViewConfig);
	}

	/**
	 * RiskScoreTypesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getRiskScoreTypesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_RiskScoreTypesPrintOptionsViewConfig);
	}

	/**
	 * RiskUDFPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getRiskUDFPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_RiskUDFPrintOptionsViewConfig);
	}

	/**
	 * IssueCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getIssueCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_IssueCodesPrintOptionsViewConfig);
	}

	/**
	 * IssueUDFsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getIssueUDFsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_IssueUDFsPrintOptionsViewConfig);
	}

	/**
	 * DocumentCategoriesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getDocumentCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_DocumentCategoriesPrintOptionsViewConfig);
	}

	/**
	 * DocumentStatusPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getDocumentStatusPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_DocumentStatusPrintOptionsViewConfig);
	}

	/**
	 * WPDocUDFPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getWPDocUDFPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_WPDocUDFPrintOptionsViewConfig);
	}

	/**
	 * ResourcesAdminResourcesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourcesAdminResourcesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourcesAdminResourcesPrintOptionsViewConfig);
	}

	/**
	 * ResourcesAdminRolesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourcesAdminRolesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourcesAdminRolesPrintOptionsViewConfig);
	}

	/**
	 * ResourcesAdminResourceTeamsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourcesAdminResourceTeamsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourcesAdminResourceTeamsPrintOptionsViewConfig);
	}

	/**
	 * ResourcesAdminRoleTeamsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourcesAdminRoleTeamsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourcesAdminRoleTeamsPrintOptionsViewConfig);
	}

	/**
	 * CapacityPlanningPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getCapacityPlanningPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_CapacityPlanningPrintOptionsViewConfig);
	}

	/**
	 * GlobalScheduledServicesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getGlobalScheduledServicesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_GlobalScheduledServicesPrintOptionsViewConfig);
	}

	/**
	 * ConsentNoticeP6PrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getConsentNoticeP6PrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentNoticeP6PrintOptionsViewConfig);
	}

	/**
	 * ConsentNoticeTMPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getConsentNoticeTMPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentNoticeTMPrintOptionsViewConfig);
	}

	/**
	 * ProjectScheduledServicesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjectScheduledServicesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectScheduledServicesPrintOptionsViewConfig);
	}

	/**
	 * MyIssuesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getMyIssuesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_MyIssuesPrintOptionsViewConfig);
	}

	/**
	 * SelectedConsentAcceptanceColumn is no longer supported.
	 */
	@Deprecated
	public String getSelectedConsentAcceptanceColumn() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_SelectedConsentAcceptanceColumn);
	}

	/**
	 * ConsentAcceptanceColumnWidth is no longer supported.
	 */
	@Deprecated
	public String getConsentAcceptanceColumnWidth() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentAcceptanceColumnWidth);
	}

	/**
	 * ConsentAcceptanceGroupBy is no longer supported.
	 */
	@Deprecated
	public String getConsentAcceptanceGroupBy() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentAcceptanceGroupBy);
	}

	/**
	 * ConsentAcceptanceSortBy is no longer supported.
	 */
	@Deprecated
	public String getConsentAcceptanceSortBy() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentAcceptanceSortBy);
	}

	/**
	 * SelectedConsentAcceptanceColumnTM is no longer supported.
	 */
	@Deprecated
	public String getSelectedConsentAcceptanceColumnTM() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_SelectedConsentAcceptanceColumnTM);
	}

	/**
	 * ConsentAcceptanceColumnWidthTM is no longer supported.
	 */
	@Deprecated
	public String getConsentAcceptanceColumnWidthTM() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentAcceptanceColumnWidthTM);
	}

	/**
	 * ConsentAcceptanceGroupByTM is no longer supported.
	 */
	@Deprecated
	public String getConsentAcceptanceGroupByTM() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentAcceptanceGroupByTM);
	}

	/**
	 * ConsentAcceptanceSortByTM is no longer supported.
	 */
	@Deprecated
	public String getConsentAcceptanceSortByTM() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentAcceptanceSortByTM);
	}

	/**
	 * UserAdministrationUsersSortBy is no longer supported.
	 */
	@Deprecated
	public String getUserAdministrationUsersSortBy() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_UserAdministrationUsersSortBy);
	}

	/**
	 * UserAdministrationUsersSortOrder is no longer supported.
	 */
	@Deprecated
	public String getUserAdministrationUsersSortOrder() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_UserAdministrationUsersSortOrder);
	}

	/**
	 * MultiUserFiltersList is no longer supported.
	 */
	@Deprecated
	public String getMultiUserFiltersList() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_MultiUserFiltersList);
	}

	/**
	 * LoadFinancialPeriodData is no longer supported.
	 */
	@Deprecated
	public String getLoadFinancialPeriodData() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LoadFinancialPeriodData);
	}

	/**
	 * LoadFinancialPeriodDataStartDate is no longer supported.
	 */
	@Deprecated
	public String getLoadFinancialPeriodDataStartDate() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LoadFinancialPeriodDataStartDate);
	}

	/**
	 * LoadFinancialPeriodDataFinishDate is no longer supported.
	 */
	@Deprecated
	public String getLoadFinancialPeriodDataFinishDate() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LoadFinancialPeriodDataFinishDate);
	}

}
