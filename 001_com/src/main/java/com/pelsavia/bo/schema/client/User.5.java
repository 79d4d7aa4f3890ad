package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserDef;

import java.io.Serializable;

public class User extends BusinessObject implements Serializable {
    //accessor methods
    @Deprecated
	public java.lang.String getStatusUpdateColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_StatusUpdateColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getPortfolioActivityColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_PortfolioActivityColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getPortfolioAssignmentColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_PortfolioAssignmentColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getProjectUDFColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectUDFColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getResourceUDFColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourceUDFColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getActivityStepsUDFColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityStepsUDFColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getIssuesUDFColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_IssuesUDFColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getSelectedIssuesColumns() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_SelectedIssuesColumns) ;
	}
	
    @Deprecated
	public java.lang.String getRisksColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RisksColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getRisksDisplay() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RisksDisplay) ;
	}
	
    @Deprecated
	public java.lang.String getAssignmentColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_AssignmentColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getActivityExpenseColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityExpenseColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getWbsUDFColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_WbsUDFColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getActivityUDFColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityUDFColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getProjectsLastProject() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectsLastProject) ;
	}
	
    @Deprecated
	public java.lang.String getProjectsLastProjectId() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectsLastProjectId) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningWorksheetID() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningWorksheetID) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningWorksheetIDType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningWorksheetIDType) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningWorksheetDate() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningWorksheetDate) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningWorksheetEndDate() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningWorksheetEndDate) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningWorksheetFullTimeEquivalent() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningWorksheetFullTimeEquivalent) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningCalculateAverageUnitAndCost() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningCalculateAverageUnitAndCost) ;
	}
	
    @Deprecated
	public java.lang.String getRPUnitType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RPUnitType) ;
	}
	
    @Deprecated
	public java.lang.String getRPTimescaleType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RPTimescaleType) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningDecimalCount() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningDecimalCount) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningShowAvailability() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningShowAvailability) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningHideWBSifEmpty() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningHideWBSifEmpty) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningHideOtherAssignments() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningHideOtherAssignments) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningAutoSummarizeProjects() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningAutoSummarizeProjects) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningSelectedColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningSelectedColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningSelectedLwfColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningSelectedLwfColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningSelectedSpreadColumns() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningSelectedSpreadColumns) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningSortSetting() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningSortSetting) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningSelectedView() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningSelectedView) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningShowOpenRoles() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningShowOpenRoles) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningGanttSetting() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningGanttSetting) ;
	}
	
    @Deprecated
	public java.lang.String getRPFinTmplGanttMRU() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RPFinTmplGanttMRU) ;
	}
	
    @Deprecated
	public java.lang.String getRPFinTmplSpreadMRU() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RPFinTmplSpreadMRU) ;
	}
	
    @Deprecated
	public java.lang.String getRPSpreadFinancialPeriodTmpl() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RPSpreadFinancialPeriodTmpl) ;
	}
	
    @Deprecated
	public java.lang.String getRPGanttFinancialPeriodTmpl() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RPGanttFinancialPeriodTmpl) ;
	}
	
    @Deprecated
	public java.lang.String getUpcomingActivityInDays() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_UpcomingActivityInDays) ;
	}
	
    @Deprecated
	public java.lang.String getActivityFinishingInDays() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityFinishingInDays) ;
	}
	
    @Deprecated
	public java.lang.String getProjectMaxRows() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectMaxRows) ;
	}
	
    @Deprecated
	public java.lang.String getShowCompletedActivities() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowCompletedActivities) ;
	}
	
    @Deprecated
	public java.lang.String getActivityFilterType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityFilterType) ;
	}
	
    @Deprecated
	public java.lang.String getStatusUpdateFilterType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_StatusUpdateFilterType) ;
	}
	
    @Deprecated
	public java.lang.String getActivityMaxRows() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityMaxRows) ;
	}
	
    @Deprecated
	public java.lang.String getActivitySortType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivitySortType) ;
	}
	
    @Deprecated
	public java.lang.String getActivitySortOrder() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivitySortOrder) ;
	}
	
    @Deprecated
	public java.lang.String getActivityListDetailsView() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityListDetailsView) ;
	}
	
    @Deprecated
	public java.lang.String getRsrcStaffShowRsrcAssignments() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RsrcStaffShowRsrcAssignments) ;
	}
	
    @Deprecated
	public java.lang.String getRsrcStaffItemCount() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RsrcStaffItemCount) ;
	}
	
    @Deprecated
	public java.lang.String getRateSourcePreference() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RateSourcePreference) ;
	}
	
    @Deprecated
	public java.lang.String getAssignmentStaffingPreference() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_AssignmentStaffingPreference) ;
	}
	
    @Deprecated
	public java.lang.String getRsrcStaffShowNotebook() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RsrcStaffShowNotebook) ;
	}
	
    @Deprecated
	public java.lang.String getRsrcStaffShowSteps() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RsrcStaffShowSteps) ;
	}
	
    @Deprecated
	public java.lang.String getRsrcStaffAutoSummarizeProj() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RsrcStaffAutoSummarizeProj) ;
	}
	
    @Deprecated
	public java.lang.String getActivityCodes() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityCodes) ;
	}
	
    @Deprecated
	public java.lang.String getActivityCodeNames() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityCodeNames) ;
	}
	
    @Deprecated
	public java.lang.String getActivityHierarchyDetailsView() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityHierarchyDetailsView) ;
	}
	
    @Deprecated
	public java.lang.String getActivityHierarchyLabelType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityHierarchyLabelType) ;
	}
	
    @Deprecated
	public java.lang.String getShowResourceAssignments() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowResourceAssignments) ;
	}
	
    @Deprecated
	public java.lang.String getShowSteps() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowSteps) ;
	}
	
    @Deprecated
	public java.lang.String getShowPreviousActivities() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowPreviousActivities) ;
	}
	
    @Deprecated
	public java.lang.String getShowExpenses() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowExpenses) ;
	}
	
    @Deprecated
	public java.lang.String getShowNotebook() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowNotebook) ;
	}
	
    @Deprecated
	public java.lang.String getShowActivityDocuments() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowActivityDocuments) ;
	}
	
    @Deprecated
	public java.lang.String getActivityDetailsTab() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityDetailsTab) ;
	}
	
    @Deprecated
	public java.lang.String getLevelResourcesDuringScheduling() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_LevelResourcesDuringScheduling) ;
	}
	
    @Deprecated
	public java.lang.String getIgnoreProjectRelationships() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_IgnoreProjectRelationships) ;
	}
	
    @Deprecated
	public java.lang.String getMakeOpenEndedActivityCritical() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_MakeOpenEndedActivityCritical) ;
	}
	
    @Deprecated
	public java.lang.String getCriticalActivityFloatThreshold() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_CriticalActivityFloatThreshold) ;
	}
	
    @Deprecated
	public java.lang.String getComputeTotalFloatType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ComputeTotalFloatType) ;
	}
	
    @Deprecated
	public java.lang.String getUseExpectedFinishDates() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_UseExpectedFinishDates) ;
	}
	
    @Deprecated
	public java.lang.String getOutOfSequenceActivityType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_OutOfSequenceActivityType) ;
	}
	
    @Deprecated
	public java.lang.String getCalculateStartToStartLagFrom() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_CalculateStartToStartLagFrom) ;
	}
	
    @Deprecated
	public java.lang.String getConstraintsOverRelationships() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ConstraintsOverRelationships) ;
	}
	
    @Deprecated
	public java.lang.String getNewProjectDurationType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_NewProjectDurationType) ;
	}
	
    @Deprecated
	public java.lang.String getROITimescaleType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ROITimescaleType) ;
	}
	
    @Deprecated
	public java.lang.String getStartFinDatesIndex() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_StartFinDatesIndex) ;
	}
	
    @Deprecated
	public java.lang.String getEndFinDatesIndex() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_EndFinDatesIndex) ;
	}
	
    @Deprecated
	public java.lang.String getResourceTeams() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourceTeams) ;
	}
	
    @Deprecated
	public java.lang.String getResourceCodes() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourceCodes) ;
	}
	
    @Deprecated
	public java.lang.String getRoleCodes() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RoleCodes) ;
	}
	
    @Deprecated
	public java.lang.String getAssignmentCodes() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_AssignmentCodes) ;
	}
	
    @Deprecated
	public java.lang.String getProjectPortfolios() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectPortfolios) ;
	}
	
    @Deprecated
	public java.lang.String getProjectPortfolioNames() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectPortfolioNames) ;
	}
	
    @Deprecated
	public java.lang.String getProjectCodes() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectCodes) ;
	}
	
    @Deprecated
	public java.lang.String getProjectCodeNames() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectCodeNames) ;
	}
	
    @Deprecated
	public java.lang.String getSpreadShowPerformance() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_SpreadShowPerformance) ;
	}
	
    @Deprecated
	public java.lang.String getSpreadShowLaborUnits() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_SpreadShowLaborUnits) ;
	}
	
    @Deprecated
	public java.lang.String getSpreadShowPeriodValues() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_SpreadShowPeriodValues) ;
	}
	
    @Deprecated
	public java.lang.String getSpreadTimescale() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_SpreadTimescale) ;
	}
	
    @Deprecated
	public java.lang.String getHistogramShowPerformance() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_HistogramShowPerformance) ;
	}
	
    @Deprecated
	public java.lang.String getHistogramShowLaborUnits() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_HistogramShowLaborUnits) ;
	}
	
    @Deprecated
	public java.lang.String getHistogramShowCumulativeCurves() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_HistogramShowCumulativeCurves) ;
	}
	
    @Deprecated
	public java.lang.String getHistogramTimescale() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_HistogramTimescale) ;
	}
	
    @Deprecated
	public java.lang.String getRMHistogramUnitsPreference() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RMHistogramUnitsPreference) ;
	}
	
    @Deprecated
	public java.lang.String getShow3D() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_Show3D) ;
	}
	
    @Deprecated
	public java.lang.String getRMHistogramTimescalePreference() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RMHistogramTimescalePreference) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisColorPalette() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisColorPalette) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisChartType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisChartType) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisFilterType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisFilterType) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisFilterId() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisFilterId) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisGroupType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisGroupType) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisGroupId() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisGroupId) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisStartDate() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisStartDate) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisFinishDate() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisFinishDate) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisUseAllDates() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisUseAllDates) ;
	}
	
    @Deprecated
	public java.lang.String getTeamUsageUseAllDates() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_TeamUsageUseAllDates) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisLimitLine() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisLimitLine) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisPlanningLimitLine() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisPlanningLimitLine) ;
	}
	
    @Deprecated
	public java.lang.String getPMTeamShowAllProjects() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_PMTeamShowAllProjects) ;
	}
	
    @Deprecated
	public java.lang.String getPMTeamSpreadLaborUnits() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_PMTeamSpreadLaborUnits) ;
	}
	
    @Deprecated
	public java.lang.String getPMTeamSpreadTimescale() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_PMTeamSpreadTimescale) ;
	}
	
    @Deprecated
	public java.lang.String getTeamUsageTeamSpreadTimescale() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_TeamUsageTeamSpreadTimescale) ;
	}
	
    @Deprecated
	public java.lang.String getPMTeamLimitLine() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_PMTeamLimitLine) ;
	}
	
    @Deprecated
	public java.lang.String getDefaultAdministerActivityCodeType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_DefaultAdministerActivityCodeType) ;
	}
	
    @Deprecated
	public java.lang.String getProjectEPSDisplayViewPicker() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectEPSDisplayViewPicker) ;
	}
	
    @Deprecated
	public java.lang.String getProjectActivitiesDisplayViewPicker() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectActivitiesDisplayViewPicker) ;
	}
	
    @Deprecated
	public java.lang.String getProjectAssignmentsDisplayViewPicker() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectAssignmentsDisplayViewPicker) ;
	}
	
    @Deprecated
	public java.lang.String getDetailedPlanningDisplayViewPicker() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_DetailedPlanningDisplayViewPicker) ;
	}
	
    @Deprecated
	public java.lang.String getGanttPortletTimeScale() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_GanttPortletTimeScale) ;
	}
	
    @Deprecated
	public java.lang.String getGanttPortletColumns() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_GanttPortletColumns) ;
	}
	
    @Deprecated
	public java.lang.String getGanttPortletColumnsLwf() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_GanttPortletColumnsLwf) ;
	}
	
    @Deprecated
	public java.lang.String getGanttPortletActFilterCode() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_GanttPortletActFilterCode) ;
	}
	
    @Deprecated
	public java.lang.String getShowRolePlanningLimitLine() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowRolePlanningLimitLine) ;
	}
	
    @Deprecated
	public java.lang.String getShowRoleUsageLimitLine() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowRoleUsageLimitLine) ;
	}
	
    @Deprecated
	public java.lang.String getTeamUsageTimescaleStart() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_TeamUsageTimescaleStart) ;
	}
	
    @Deprecated
	public java.lang.String getTeamUsageTimescaleFinish() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_TeamUsageTimescaleFinish) ;
	}
	
    @Deprecated
	public java.lang.String getPMTeamPlanningLimitLine() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_PMTeamPlanningLimitLine) ;
	}
	
    @Deprecated
	public java.lang.String getThreshPerfSchedToDateExcept() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ThreshPerfSchedToDateExcept) ;
	}
	
    @Deprecated
	public java.lang.String getThreshPerfSchedToDateWarn() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ThreshPerfSchedToDateWarn) ;
	}
	
    @Deprecated
	public java.lang.String getThreshPerfSchedToDateCrit() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ThreshPerfSchedToDateCrit) ;
	}
	
    @Deprecated
	public java.lang.String getThreshPerfCostToDateExcept() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ThreshPerfCostToDateExcept) ;
	}
	
    @Deprecated
	public java.lang.String getThreshPerfCostToDateWarn() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ThreshPerfCostToDateWarn) ;
	}
	

}
