/*
 * Builds a fixed registry of business object definitions when the class is first initialized, then
 * answers lookups against it. Three static structures are filled in source order: the m_bODefs
 * array of definition constants read from the per-type Def classes, the m_bONames array of literal
 * name strings, and the s_nameToBODef HashMap keyed by each Def class's BO_NAME constant.
 * getBODefs and getBONames hand out fresh copies of the two arrays, while getBODefForName reads
 * the map directly. No code writes to any of the three after initialization, and none is derived
 * from another, so each one is kept up to date by hand.
 */
package com.pelsavia.bo.schema.manifest;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.bo.schema.def.ActivityCostDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityExpenseFlexCostDef;
import com.pelsavia.bo.schema.def.ActivityExpenseFlexOtherDef;
import com.pelsavia.bo.schema.def.ActivityExpenseFlexTextDef;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.bo.schema.def.ActivityFlexCostDef;
import com.pelsavia.bo.schema.def.ActivityFlexOtherDef;
import com.pelsavia.bo.schema.def.ActivityFlexTextDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.ActivitySpreadDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.ActivityStepFlexCostDef;
import com.pelsavia.bo.schema.def.ActivityStepFlexOtherDef;
import com.pelsavia.bo.schema.def.ActivityStepFlexTextDef;
import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.bo.schema.def.ActivityUncertaintyDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.def.ActivityViewUsersDef;
import com.pelsavia.bo.schema.def.AdministrationDef;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.bo.schema.def.AssignmentViewUsersDef;
import com.pelsavia.bo.schema.def.AttributeStoreDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.BaselineTypeDef;
import com.pelsavia.bo.schema.def.BatchReportDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.CalculatedUdfDef;
import com.pelsavia.bo.schema.def.CalendarExceptionDef;
import com.pelsavia.bo.schema.def.CalendarWorkweekDef;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.bo.schema.def.ColumnDefinitionDef;
import com.pelsavia.bo.schema.def.ContractDef;
import com.pelsavia.bo.schema.def.DashboardDef;
import com.pelsavia.bo.schema.def.DashboardUserDef;
import com.pelsavia.bo.schema.def.DataModelAttributeDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.DictionaryViewDef;
import com.pelsavia.bo.schema.def.DocumentReviewDef;
import com.pelsavia.bo.schema.def.DocumentReviewTaskDef;
import com.pelsavia.bo.schema.def.EPSBudgetChangeLogDef;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.EPSFilterDef;
import com.pelsavia.bo.schema.def.EPSFundingDef;
import com.pelsavia.bo.schema.def.EPSNoteDef;
import com.pelsavia.bo.schema.def.EPSSpendingPlanDef;
import com.pelsavia.bo.schema.def.ExchangeRateDef;
import com.pelsavia.bo.schema.def.ExpeditionProjectDef;
import com.pelsavia.bo.schema.def.ExpenseCategoryDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.FormProjectDef;
import com.pelsavia.bo.schema.def.FormTemplateCategoryDef;
import com.pelsavia.bo.schema.def.FormTemplateDef;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.bo.schema.def.GatewayDeploymentDef;
import com.pelsavia.bo.schema.def.GatewayProviderDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.GlobalProfileDef;
import com.pelsavia.bo.schema.def.HQDataDef;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.bo.schema.def.HolidayDef;
import com.pelsavia.bo.schema.def.HolidayExceptionDef;
import com.pelsavia.bo.schema.def.ImportOptionsTemplateDef;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.bo.schema.def.InitiationStageUserDef;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
import com.pelsavia.bo.schema.def.JobLogDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.bo.schema.def.NotificationDef;
import com.pelsavia.bo.schema.def.OBSDictionaryViewDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.PersonalWorkspaceDef;
import com.pelsavia.bo.schema.def.PhaseDef;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.bo.schema.def.PowerClientFilterDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.def.ProfilePrivilegeDef;
import com.pelsavia.bo.schema.def.ProjPortalSettingsDef;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.bo.schema.def.ProjectCalendarDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectCodeUserDef;
import com.pelsavia.bo.schema.def.ProjectCostDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectExecutionFlexCostDef;
import com.pelsavia.bo.schema.def.ProjectExecutionFlexOtherDef;
import com.pelsavia.bo.schema.def.ProjectExecutionFlexTextDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectIssueFlexCostDef;
import com.pelsavia.bo.schema.def.ProjectIssueFlexOtherDef;
import com.pelsavia.bo.schema.def.ProjectIssueFlexTextDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjectProfileDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjectReportDef;
import com.pelsavia.bo.schema.def.ProjectSetDataDef;
import com.pelsavia.bo.schema.def.ProjectSetDef;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.bo.schema.def.ProjectViewUsersDef;
import com.pelsavia.bo.schema.def.ProjectWbsFlexCostDef;
import com.pelsavia.bo.schema.def.ProjectWbsFlexOtherDef;
import com.pelsavia.bo.schema.def.ProjectWbsFlexTextDef;
import com.pelsavia.bo.schema.def.ProjwbsCostDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.PxAccountHierarchyDef;
import com.pelsavia.bo.schema.def.PxActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.PxActivityCodeDef;
import com.pelsavia.bo.schema.def.PxActivityCodeHierarchyDef;
import com.pelsavia.bo.schema.def.PxActivityDef;
import com.pelsavia.bo.schema.def.PxActivityDocumentDef;
import com.pelsavia.bo.schema.def.PxActivityExpenseDef;
import com.pelsavia.bo.schema.def.PxActivityNoteDef;
import com.pelsavia.bo.schema.def.PxActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.PxActivityRiskDef;
import com.pelsavia.bo.schema.def.PxActivitySpreadDef;
import com.pelsavia.bo.schema.def.PxActivityStepDef;
import com.pelsavia.bo.schema.def.PxAssignmentDef;
import com.pelsavia.bo.schema.def.PxAssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.PxBOCalendarDef;
import com.pelsavia.bo.schema.def.PxBudgetChangeLogDef;
import com.pelsavia.bo.schema.def.PxDependencyDef;
import com.pelsavia.bo.schema.def.PxEPSDef;
import com.pelsavia.bo.schema.def.PxEpsBudgetDef;
import com.pelsavia.bo.schema.def.PxEpsHierarchyDef;
import com.pelsavia.bo.schema.def.PxEpsNoteDef;
import com.pelsavia.bo.schema.def.PxEpsSpreadDef;
import com.pelsavia.bo.schema.def.PxPrmCurrencyDef;
import com.pelsavia.bo.schema.def.PxProfilePrivilegeDef;
import com.pelsavia.bo.schema.def.PxProjectCodeDef;
import com.pelsavia.bo.schema.def.PxProjectCodeHierarchyDef;
import com.pelsavia.bo.schema.def.PxProjectCodeUserDef;
import com.pelsavia.bo.schema.def.PxProjectCostCBSSpreadDef;
import com.pelsavia.bo.schema.def.PxProjectDef;
import com.pelsavia.bo.schema.def.PxProjectFundingDef;
import com.pelsavia.bo.schema.def.PxProjectIssueDef;
import com.pelsavia.bo.schema.def.PxProjectPortfolioDef;
import com.pelsavia.bo.schema.def.PxProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.PxProjectSpreadDef;
import com.pelsavia.bo.schema.def.PxProjwbsCostDef;
import com.pelsavia.bo.schema.def.PxProjwbsDef;
import com.pelsavia.bo.schema.def.PxResourceAssignmentSpreadDef;
import com.pelsavia.bo.schema.def.PxResourceCodeDef;
import com.pelsavia.bo.schema.def.PxResourceCodeHierarchyDef;
import com.pelsavia.bo.schema.def.PxResourceCurveDef;
import com.pelsavia.bo.schema.def.PxResourceDef;
import com.pelsavia.bo.schema.def.PxResourceHourDef;
import com.pelsavia.bo.schema.def.PxResourceLimitDef;
import com.pelsavia.bo.schema.def.PxResourcePortfolioDef;
import com.pelsavia.bo.schema.def.PxResourceRateDef;
import com.pelsavia.bo.schema.def.PxResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.PxResourceRoleDef;
import com.pelsavia.bo.schema.def.PxResourceSecurityDef;
import com.pelsavia.bo.schema.def.PxRiskDef;
import com.pelsavia.bo.schema.def.PxRiskMitigationDef;
import com.pelsavia.bo.schema.def.PxRiskResponsePlanDef;
import com.pelsavia.bo.schema.def.PxRolePortfolioDef;
import com.pelsavia.bo.schema.def.PxRoleRateDef;
import com.pelsavia.bo.schema.def.PxRsrcAssignmentCBSSpreadDef;
import com.pelsavia.bo.schema.def.PxTimesheetDef;
import com.pelsavia.bo.schema.def.PxUserDef;
import com.pelsavia.bo.schema.def.PxUserDefinedCodeDef;
import com.pelsavia.bo.schema.def.PxUserObsDef;
import com.pelsavia.bo.schema.def.PxWPDocumentDef;
import com.pelsavia.bo.schema.def.PxWbsBudgetDef;
import com.pelsavia.bo.schema.def.PxWbsHierarchyDef;
import com.pelsavia.bo.schema.def.PxWbsNoteDef;
import com.pelsavia.bo.schema.def.PxWbsResourceDef;
import com.pelsavia.bo.schema.def.PxWbsResourceQtyDef;
import com.pelsavia.bo.schema.def.PxWbsSpreadDef;
import com.pelsavia.bo.schema.def.PxWbsStepDef;
import com.pelsavia.bo.schema.def.RPSummaryByFPDef;
import com.pelsavia.bo.schema.def.RPSummaryByMonthDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjByFPDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjByMonthDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjByQtrDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjByWeekDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjByYearDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByFPDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByMonthDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByQtrDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByWeekDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByYearDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByFPDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByMonthDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByQtrDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByWeekDef;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByYearDef;
import com.pelsavia.bo.schema.def.RPSummaryByQtrDef;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByMonthDef;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByQtrDef;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByWeekDef;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByYearDef;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByMonthDef;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByQtrDef;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByWeekDef;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByYearDef;
import com.pelsavia.bo.schema.def.RPSummaryByWeekDef;
import com.pelsavia.bo.schema.def.RPSummaryByYearDef;
import com.pelsavia.bo.schema.def.ReferenceDeleteDef;
import com.pelsavia.bo.schema.def.RelateItemDef;
import com.pelsavia.bo.schema.def.ReportDef;
import com.pelsavia.bo.schema.def.ReportGroupDef;
import com.pelsavia.bo.schema.def.ReportJobDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceFlexCostDef;
import com.pelsavia.bo.schema.def.ResourceFlexOtherDef;
import com.pelsavia.bo.schema.def.ResourceFlexTextDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.ResourceLocationDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.def.ResourceUsageDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskFlexCostDef;
import com.pelsavia.bo.schema.def.RiskFlexOtherDef;
import com.pelsavia.bo.schema.def.RiskFlexTextDef;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.bo.schema.def.RiskMatrixScoreDef;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.def.RiskScoreMatrixDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.bo.schema.def.RoleLimitDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.RoleRolePortfolioDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.ScenarioDef;
import com.pelsavia.bo.schema.def.ScenarioNoteDef;
import com.pelsavia.bo.schema.def.ScenarioProjectDef;
import com.pelsavia.bo.schema.def.ScenarioRoleDef;
import com.pelsavia.bo.schema.def.ScenarioUserDef;
import com.pelsavia.bo.schema.def.ScheduleCheckOptionsDef;
import com.pelsavia.bo.schema.def.ScheduleCheckReportDef;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.def.ShiftDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.bo.schema.def.StepDeleteDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.def.SummaryExpenseCategorySpreadDef;
import com.pelsavia.bo.schema.def.SummaryTaskDef;
import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;
import com.pelsavia.bo.schema.def.SystemSettingDef;
import com.pelsavia.bo.schema.def.TableDefinitionDef;
import com.pelsavia.bo.schema.def.TaskFlexCostDef;
import com.pelsavia.bo.schema.def.TaskFlexOtherDef;
import com.pelsavia.bo.schema.def.TaskFlexTextDef;
import com.pelsavia.bo.schema.def.TaskResourceFlexCostDef;
import com.pelsavia.bo.schema.def.TaskResourceFlexOtherDef;
import com.pelsavia.bo.schema.def.TaskResourceFlexTextDef;
import com.pelsavia.bo.schema.def.ThresholdParameterDef;
import com.pelsavia.bo.schema.def.TimesheetAuditDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.def.TimesheetDelegateDef;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.bo.schema.def.UIViewDashboardDef;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.bo.schema.def.UNCEFACTTemplateDef;
import com.pelsavia.bo.schema.def.UPKDef;
import com.pelsavia.bo.schema.def.UnitMeasureDef;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.def.UserEngineDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.bo.schema.def.ViewPropDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.WPDocumentCategoryDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.def.WPDocumentFlexCostDef;
import com.pelsavia.bo.schema.def.WPDocumentFlexOtherDef;
import com.pelsavia.bo.schema.def.WPDocumentFlexTextDef;
import com.pelsavia.bo.schema.def.SecureDocumentDef;
import com.pelsavia.bo.schema.def.SecureDocumentFolderDef;
import com.pelsavia.bo.schema.def.SecureDocumentRevisionDef;
import com.pelsavia.bo.schema.def.WPDocumentStatusDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.def.WbsResourceCatgDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.bo.schema.def.WorkspaceActivityDef;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides bo definitions manifest.
 */
public class BOManifest
{
  /**
   * Returns String array of all registered bo's names.  Changes to this
   * list will not be reflected in the schema.
   * @return string array of bo names.
   * @see #getBODefs
   */
  public static String[] getBONames()
  {
    // The copy is sized from m_bONames.length, so it stays exact as entries are added to or
    // removed from the literal list. An empty list would give a zero-length array rather than
    // null, so callers can always iterate the result.
    String[] newBONames = new String[m_bONames.length];
    // System.arraycopy copies element references in one pass from index 0. The elements are
    // immutable Strings, so the caller gets an independent array it can sort, overwrite or null
    // out without affecting m_bONames or any later call.
    System.arraycopy(m_bONames, 0, newBONames, 0, m_bONames.length);

    // A new array is allocated on every call, so two calls never return the same instance. A
    // caller that needs the names many times should keep one result rather than call this in a
    // loop.
    return newBONames;
  }
  
  /**
   * Returns BusinessObjectDef array of all registered bo definitions. Changes to
   * this list will not be reflected in the schema.
   * @return BusinessObjectDef array
   * @see #getBONames
   */
  public static BusinessObjectDef[] getBODefs()
  {
    // The copy has the same length as m_bODefs, but arraycopy on the next line copies references,
    // not definition objects. Element i here is the same BusinessObjectDef instance held in
    // m_bODefs, so only the array belongs to the caller, and whatever a caller does to a returned
    // definition it does to the registry's own object.
    BusinessObjectDef[] newBODefs = new BusinessObjectDef[m_bODefs.length];
    // Order follows the m_bODefs initializer, which is not alphabetical and is written separately
    // from m_bONames, so results of the two getters must not be paired by index. Element 0 here is
    // WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF, while element 0 of getBONames() is "Account"; to
    // get from a name to its definition, use getBODefForName.
    System.arraycopy(m_bODefs, 0, newBODefs, 0, m_bODefs.length);

    // Like getBONames, each call allocates a fresh array, so sorting or filtering the result, for
    // example with Arrays.sort and a comparator, leaves the order seen by the next caller
    // unchanged.
    return newBODefs;
  }

  /**
   * Returns BusinessObjectDef type for given bo name
   * @return businessObjectDef if exists null otherwise. 
   */
  public static BusinessObjectDef getBODefForName(String name)
  {
    // The lookup is one HashMap.get, so it runs in expected constant time and matches with
    // String.equals: the argument must equal a registered BO_NAME constant exactly, letter case
    // included, with no prefix or trimming. An unknown name gives null, and a caller cannot tell a
    // missing entry from one whose stored definition was null. Passing null does not throw,
    // because HashMap accepts a null key. No lock is taken: every write happens in the static
    // block, and other threads wait for class initialization to finish before they can run this
    // method, so they see every entry.
    return s_nameToBODef.get(name);
  }

  /*
   * Manifest lists
   */
  private static final BusinessObjectDef[] m_bODefs =
    new BusinessObjectDef[] { 
      WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF,
      SecureDocumentDef.SECUREDOCUMENT_DEF,
      SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF,
      SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF,
      UserColumnDef.USERCOLUMN_DEF,
      ScenarioDef.SCENARIO_DEF,
      ProfileDef.PROFILE_DEF,
      RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF,
      BatchReportDef.BATCHREPORT_DEF,
      ProjectPortfolioDef.PROJECTPORTFOLIO_DEF,
      PxResourceCurveDef.PXRESOURCECURVE_DEF,
      AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF,
      PxRiskDef.PXRISK_DEF,
      PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_DEF,
      WBSDef.WBS_DEF,
      EPSFundingDef.EPSFUNDING_DEF,
      PxActivityExpenseDef.PXACTIVITYEXPENSE_DEF,
      AssignmentViewDef.ASSIGNMENTVIEW_DEF,
      ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
      WPDocumentFlexTextDef.WPDOCUMENTFLEXTEXT_DEF,
      ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF,
      WPDocumentDef.WPDOCUMENT_DEF,
      RiskScoreMatrixDef.RISKSCOREMATRIX_DEF,
      ProjwbsDef.PROJWBS_DEF,
      RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF,
      PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_DEF,
      ActivityUpdateDef.ACTIVITYUPDATE_DEF,
      RPSummaryByFPDef.RPSUMMARYBYFP_DEF,
      ShiftPeriodDef.SHIFTPERIOD_DEF,
      PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF,
      ResourceUsageDef.RESOURCEUSAGE_DEF,
      PxWbsHierarchyDef.PXWBSHIERARCHY_DEF,
      ActivityFlexOtherDef.ACTIVITYFLEXOTHER_DEF,
      ResourceHourDef.RESOURCEHOUR_DEF,
      PxResourceLimitDef.PXRESOURCELIMIT_DEF,
      PxResourceDef.PXRESOURCE_DEF,
      ActivityStepFlexTextDef.ACTIVITYSTEPFLEXTEXT_DEF,
      TimesheetPeriodDef.TIMESHEETPERIOD_DEF,
      ActivityCodeDef.ACTIVITYCODE_DEF,
      PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_DEF,
      PxRolePortfolioDef.PXROLEPORTFOLIO_DEF,
      ResourceCodeDef.RESOURCECODE_DEF,
      UserEngineDef.USERENGINE_DEF,
      PxEPSDef.PXEPS_DEF,
      PxWbsNoteDef.PXWBSNOTE_DEF,
      EPSSpendingPlanDef.EPSSPENDINGPLAN_DEF,
      ProjectSetDef.PROJECTSET_DEF,
      EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF,
      TaskResourceFlexCostDef.TASKRESOURCEFLEXCOST_DEF,
      AttributeStoreDef.ATTRIBUTESTORE_DEF,
      JobLogDef.JOBLOG_DEF,
      PxUserDef.PXUSER_DEF,
      ActivityStepFlexOtherDef.ACTIVITYSTEPFLEXOTHER_DEF,
      DependencyDef.DEPENDENCY_DEF,
      RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF,
      ActivityStepFlexCostDef.ACTIVITYSTEPFLEXCOST_DEF,
      SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF,
      PxActivityRiskDef.PXACTIVITYRISK_DEF,
      PxProjectCodeUserDef.PXPROJECTCODEUSER_DEF,
      RolePortfolioDef.ROLEPORTFOLIO_DEF,
      RoleRateDef.ROLERATE_DEF,
      PxWPDocumentDef.PXWPDOCUMENT_DEF,
      ColumnDefinitionDef.COLUMNDEFINITION_DEF,
      ActivityStepDef.ACTIVITYSTEP_DEF,
      PxRoleRateDef.PXROLERATE_DEF,
      RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF,
      PxProjectFundingDef.PXPROJECTFUNDING_DEF,
      RiskTypeDef.RISKTYPE_DEF,
      BOCalendarDef.BOCALENDAR_DEF,
      RolesDef.ROLES_DEF,
      ScenarioProjectDef.SCENARIOPROJECT_DEF,
      BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
      PersonalWorkspaceDef.PERSONALWORKSPACE_DEF,
      PxResourceCodeHierarchyDef.PXRESOURCECODEHIERARCHY_DEF,
      ProjectWbsFlexTextDef.PROJECTWBSFLEXTEXT_DEF,
      RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_DEF,
      ProjectCodeDef.PROJECTCODE_DEF,
      UIViewDashboardDef.UIVIEWDASHBOARD_DEF,
      ActivityViewUsersDef.ACTIVITYVIEWUSERS_DEF,
      ThresholdParameterDef.THRESHOLDPARAMETER_DEF,
      DictionaryViewDef.DICTIONARYVIEW_DEF,
      RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF,
      ResourceCodeTypeDef.RESOURCECODETYPE_DEF,
      RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF,
      FormProjectDef.FORMPROJECT_DEF,
      ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
      ViewPropDef.VIEWPROP_DEF,
      PxResourceRateDef.PXRESOURCERATE_DEF,
      RiskMatrixScoreDef.RISKMATRIXSCORE_DEF,
      PxBudgetChangeLogDef.PXBUDGETCHANGELOG_DEF,
      ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF,
      PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF,
      PxWbsSpreadDef.PXWBSSPREAD_DEF,
      PxResourceCodeDef.PXRESOURCECODE_DEF,
      DataModelAttributeDef.DATAMODELATTRIBUTE_DEF,
      PhaseDef.PHASE_DEF,
      RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF,
      RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_DEF,
      TaskFlexTextDef.TASKFLEXTEXT_DEF,
      ScenarioRoleDef.SCENARIOROLE_DEF,
      ExpenseCategoryDef.EXPENSECATEGORY_DEF,
      RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_DEF,
      PxRiskMitigationDef.PXRISKMITIGATION_DEF,
      TimesheetDelegateDef.TIMESHEETDELEGATE_DEF,
      ScenarioNoteDef.SCENARIONOTE_DEF,
      FormTemplateDef.FORMTEMPLATE_DEF,
      AccountDef.ACCOUNT_DEF,
      EPSFilterDef.EPSFILTER_DEF,
      ProjectWbsFlexCostDef.PROJECTWBSFLEXCOST_DEF,
      PxResourceHourDef.PXRESOURCEHOUR_DEF,
      OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF,
      AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF,
      ScenarioUserDef.SCENARIOUSER_DEF,
      GlobalProfileDef.GLOBALPROFILE_DEF,
      ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF,
      EPSNoteDef.EPSNOTE_DEF,
      ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF,
      ProjectCodeTypeDef.PROJECTCODETYPE_DEF,
      AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF,
      PxWbsResourceDef.PXWBSRESOURCE_DEF,
      ActivityFlexTextDef.ACTIVITYFLEXTEXT_DEF,
      ProjectProfileDef.PROJECTPROFILE_DEF,
      PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_DEF,
      PxActivityDef.PXACTIVITY_DEF,
      ActivitySpreadDef.ACTIVITYSPREAD_DEF,
      BaselineTypeDef.BASELINETYPE_DEF,
      RiskImpactDef.RISKIMPACT_DEF,
      PxProjectPortfolioDef.PXPROJECTPORTFOLIO_DEF,
      ActivityRiskDef.ACTIVITYRISK_DEF,
      PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF,
      HQueryDef.HQUERY_DEF,
      ReferenceDeleteDef.REFERENCEDELETE_DEF,
      CalculatedUdfDef.CALCULATEDUDF_DEF,
      ActivityViewDef.ACTIVITYVIEW_DEF,
      EPSDef.EPS_DEF,
      CalendarExceptionDef.CALENDAREXCEPTION_DEF,
      DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF,
      ActivityExpenseFlexTextDef.ACTIVITYEXPENSEFLEXTEXT_DEF,
      ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF,
      ProjwbsCostDef.PROJWBSCOST_DEF,
      PxWbsBudgetDef.PXWBSBUDGET_DEF,
      ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
      WPDocumentFlexCostDef.WPDOCUMENTFLEXCOST_DEF,
      ProjectViewUsersDef.PROJECTVIEWUSERS_DEF,
      AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF,
      UserDefinedCodeDef.USERDEFINEDCODE_DEF,
      PxWbsStepDef.PXWBSSTEP_DEF,
      ProjectFundingDef.PROJECTFUNDING_DEF,
      WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF,
      RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF,
      WbsNoteDef.WBSNOTE_DEF,
      ProjectExecutionFlexTextDef.PROJECTEXECUTIONFLEXTEXT_DEF,
      RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF,
      StepCreateDef.STEPCREATE_DEF,
      ResourceCurveDef.RESOURCECURVE_DEF,
      RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF,
      ProjectDef.PROJECT_DEF,
      RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_DEF,
      ReportJobDef.REPORTJOB_DEF,
      JobServiceDef.JOBSERVICE_DEF,
      GlobalPreferencesDef.GLOBALPREFERENCES_DEF,
      RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_DEF,
      PxActivityStepDef.PXACTIVITYSTEP_DEF,
      SpwDef.SPW_DEF,
      ProjectCostDef.PROJECTCOST_DEF, 
      ResourceFlexCostDef.RESOURCEFLEXCOST_DEF,
      RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_DEF,
      DashboardDef.DASHBOARD_DEF,
      ResourceRateDef.RESOURCERATE_DEF,
      NotebookTopicDef.NOTEBOOKTOPIC_DEF,
      PrmCurrencyDef.PRMCURRENCY_DEF,
      ActivityCommentDef.ACTIVITYCOMMENT_DEF,
      RiskFlexOtherDef.RISKFLEXOTHER_DEF,
      UserDef.USER_DEF,
      ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF,
      UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
      PxResourceRoleDef.PXRESOURCEROLE_DEF,
      DocumentReviewDef.DOCUMENTREVIEW_DEF,
      SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF,
      PxAssignmentDef.PXASSIGNMENT_DEF,
      PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF,
      RPSummaryByWeekDef.RPSUMMARYBYWEEK_DEF,
      WPDocumentFlexOtherDef.WPDOCUMENTFLEXOTHER_DEF,
      WorkspaceActivityDef.WORKSPACEACTIVITY_DEF,
      TaskFlexCostDef.TASKFLEXCOST_DEF,
      ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF,
      ReportDef.REPORT_DEF,
      RiskResponsePlanDef.RISKRESPONSEPLAN_DEF,
      ActivityNoteDef.ACTIVITYNOTE_DEF,
      InitiationStageUserDef.INITIATIONSTAGEUSER_DEF,
      PowerClientFilterDef.POWERCLIENTFILTER_DEF,
      ReportGroupDef.REPORTGROUP_DEF,
      TimesheetAuditDef.TIMESHEETAUDIT_DEF,
      PxProjwbsDef.PXPROJWBS_DEF,
      RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_DEF,
      RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF,
      WbsResourceCatgDef.WBSRESOURCECATG_DEF,
      ProjectIssueFlexOtherDef.PROJECTISSUEFLEXOTHER_DEF,
      RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF,
      PxResourceAssignmentSpreadDef.PXRESOURCEASSIGNMENTSPREAD_DEF,
      RiskDef.RISK_DEF,
      ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF,
      ProjectViewDef.PROJECTVIEW_DEF,
      ProjectIssueFlexCostDef.PROJECTISSUEFLEXCOST_DEF,
      DashboardUserDef.DASHBOARDUSER_DEF,
      ProjectExecutionFlexOtherDef.PROJECTEXECUTIONFLEXOTHER_DEF,
      RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_DEF,
      TimesheetDef.TIMESHEET_DEF,
      TaskResourceFlexOtherDef.TASKRESOURCEFLEXOTHER_DEF,
      TaskResourceFlexTextDef.TASKRESOURCEFLEXTEXT_DEF,
      ScheduleOptionDef.SCHEDULEOPTION_DEF,
      ResourceSecurityDef.RESOURCESECURITY_DEF,
      ResourceDef.RESOURCE_DEF,
      ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF,
      UserObsDef.USEROBS_DEF,
      RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_DEF,
      ProjectSetDataDef.PROJECTSETDATA_DEF,
      ExpeditionProjectDef.EXPEDITIONPROJECT_DEF,
      PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_DEF,
      UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF,
      PxActivityCodeDef.PXACTIVITYCODE_DEF,
      ResourceFlexOtherDef.RESOURCEFLEXOTHER_DEF,
      RoleLimitDef.ROLELIMIT_DEF,
      ExchangeRateDef.EXCHANGERATE_DEF,
      InitiationDef.INITIATION_DEF,
      NotificationDef.NOTIFICATION_DEF,
      ProjectIssueDef.PROJECTISSUE_DEF,
      ResourceLocationDef.RESOURCELOCATION_DEF,
      ProjectExecutionFlexCostDef.PROJECTEXECUTIONFLEXCOST_DEF,
      RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_DEF,
      ActivityFlexCostDef.ACTIVITYFLEXCOST_DEF,
      ProjectThresholdDef.PROJECTTHRESHOLD_DEF,
      ActivityExpenseFlexOtherDef.ACTIVITYEXPENSEFLEXOTHER_DEF,
      PxEpsHierarchyDef.PXEPSHIERARCHY_DEF,
      PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF,
      PxProjectCodeDef.PXPROJECTCODE_DEF,
      FinancialPeriodDef.FINANCIALPERIOD_DEF,
      ProjectReportDef.PROJECTREPORT_DEF,
      NonWorkTypeDef.NONWORKTYPE_DEF,
      PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF,
      TaskFlexOtherDef.TASKFLEXOTHER_DEF,
      WbsResourceDef.WBSRESOURCE_DEF,
      TableDefinitionDef.TABLEDEFINITION_DEF,
      HolidayExceptionDef.HOLIDAYEXCEPTION_DEF,
      PxProjectDef.PXPROJECT_DEF,
      ProjectCodeUserDef.PROJECTCODEUSER_DEF,
      IssueHistoryDef.ISSUEHISTORY_DEF,
      LocationDef.LOCATION_DEF,
      ProjectIssueFlexTextDef.PROJECTISSUEFLEXTEXT_DEF,
      RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF,
      PxDependencyDef.PXDEPENDENCY_DEF,
      FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF,
      UPKDef.UPK_DEF,
      WbsStepDef.WBSSTEP_DEF,
      PxBOCalendarDef.PXBOCALENDAR_DEF,
      ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF,
      ActivityExpenseFlexCostDef.ACTIVITYEXPENSEFLEXCOST_DEF,
      PxUserDefinedCodeDef.PXUSERDEFINEDCODE_DEF,
      PxResourceSecurityDef.PXRESOURCESECURITY_DEF,
      ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF,
      AdministrationDef.ADMINISTRATION_DEF,
      FundingSourceDef.FUNDINGSOURCE_DEF,
      WbsResourceQtyDef.WBSRESOURCEQTY_DEF,
      HQDataDef.HQDATA_DEF,
      ResourceFlexTextDef.RESOURCEFLEXTEXT_DEF,
      SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF,
      HolidayDef.HOLIDAY_DEF,
      ActivityOwnerDef.ACTIVITYOWNER_DEF,
      PxEpsNoteDef.PXEPSNOTE_DEF,
      ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF,
      StepDeleteDef.STEPDELETE_DEF,
      PxProjectIssueDef.PXPROJECTISSUE_DEF,
      RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF,
      WbsBudgetDef.WBSBUDGET_DEF,
      RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_DEF,
      ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF,
      CalendarWorkweekDef.CALENDARWORKWEEK_DEF,
      UIViewDef.UIVIEW_DEF,
      ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF,
      StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF,
      PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_DEF,
      RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_DEF,
      RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_DEF,
      RiskFlexCostDef.RISKFLEXCOST_DEF,
      ActivityUncertaintyDef.ACTIVITYUNCERTAINTY_DEF,
      ActivityCostDef.ACTIVITYCOST_DEF,
      RelateItemDef.RELATEITEM_DEF,
      PxEpsBudgetDef.PXEPSBUDGET_DEF,
      UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF,
      PxProjwbsCostDef.PXPROJWBSCOST_DEF,
      PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF,
      ProjectCalendarDef.PROJECTCALENDAR_DEF,
      RPSummaryByQtrDef.RPSUMMARYBYQTR_DEF,
      ProjPropDef.PROJPROP_DEF,
      SystemSettingDef.SYSTEMSETTING_DEF,
      ObsDef.OBS_DEF,
      StepUpdateDef.STEPUPDATE_DEF,
      RiskScoreTypeDef.RISKSCORETYPE_DEF,
      ActivityDef.ACTIVITY_DEF,
      SummaryTaskDef.SUMMARYTASK_DEF,
      RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_DEF,
      PxPrmCurrencyDef.PXPRMCURRENCY_DEF,
      PxProjectSpreadDef.PXPROJECTSPREAD_DEF,
      ChangeSetDef.CHANGESET_DEF,
      PxEpsSpreadDef.PXEPSSPREAD_DEF,
      PxUserObsDef.PXUSEROBS_DEF,
      ActivityFilterDef.ACTIVITYFILTER_DEF,
      RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_DEF,
      AssignmentDef.ASSIGNMENT_DEF,
      UnitMeasureDef.UNITMEASURE_DEF,
      ContractDef.CONTRACT_DEF,
      ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF,
      BaselineProjectDef.BASELINEPROJECT_DEF,
      PxActivityNoteDef.PXACTIVITYNOTE_DEF,
      RiskMitigationDef.RISKMITIGATION_DEF,
      AlertDef.ALERT_DEF,
      ProjectWbsFlexOtherDef.PROJECTWBSFLEXOTHER_DEF,
      PxWbsResourceQtyDef.PXWBSRESOURCEQTY_DEF,
      PxTimesheetDef.PXTIMESHEET_DEF,
      RiskFlexTextDef.RISKFLEXTEXT_DEF,
      MSPTemplateDef.MSPTEMPLATE_DEF,
      PxActivitySpreadDef.PXACTIVITYSPREAD_DEF,
      ResourceRoleDef.RESOURCEROLE_DEF,
      ShiftDef.SHIFT_DEF,
      GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF,
      GatewayProviderDef.GATEWAYPROVIDER_DEF,
      PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_DEF,
      PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_DEF,
      UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF,
      };

  /**
   * These names are string literals, not reads of the Def classes' BO_NAME constants, and
   * getBONames is their only reader, so nothing checks them against the map keys. The entries are
   * in ascending String.compareTo order, where uppercase sorts before lowercase at the same
   * position: "BOCalendar" comes before "BaselineType" and "OBSDictionaryView" before "Obs". A new
   * name put in that position keeps the returned array sorted.
   */
  private static final String[] m_bONames = new String[] 
    { 
     "Account",
     "Activity",
     "ActivityActivityCode",
     "ActivityCode",
     "ActivityCodeType",
     "ActivityCodeUpdate",
     "ActivityComment",
     "ActivityCost",
     "ActivityDocument",
     "ActivityExpense",
     "ActivityExpenseFlexCost",
     "ActivityExpenseFlexOther",
     "ActivityExpenseFlexText",
     "ActivityFilter",
     "ActivityFlexCost",
     "ActivityFlexOther",
     "ActivityFlexText",
     "ActivityNote",
     "ActivityOwner",
     "ActivityPeriodActual",
     "ActivityRisk",
     "ActivityStep",
     "ActivityStepFlexCost",
     "ActivityStepFlexOther",
     "ActivityStepFlexText",
     "ActivityStepTemplateGroup",
     "ActivityStepTemplateItem",
     "ActivityUncertainty",
     "ActivityUpdate",
     "ActivityView",
     "ActivityViewUsers",
     "Administration",
     "Alert",
     "Assignment",
     "AssignmentPeriodActual",
     "AssignmentSummary",
     "AssignmentUpdate",    
     "AssignmentView",
     "AssignmentViewUsers",
     "AttributeStore",
     "BOCalendar",
     "BaselineType",
     "BatchReport",
     "BudgetChangeLog",
     "CalculatedUdf",
     "CalendarException",
     "CalendarWorkweek",
     "ChangeSet",
     "ColumnDefinition",
     "Dashboard",
     "DashboardUser",
     "DataModelAttribute",
     "Dependency",
     "DictionaryView",
     "DocumentReview",
     "DocumentReviewTask",
     "EPSFilter",
     "ExchangeRate",
     "ExpeditionProject",
     "ExpenseCategory",
     "FinancialPeriod",
     "FormProject",
     "FormTemplate",
     "FormTemplateCategory",
     "FundingSource",
     "GatewayDeployment",
     "GatewayProvider",
     "GlobalPreferences",
     "HQData",
     "HQuery",
     "Holiday",
     "HolidayException",
     "ImportOptionsTemplate",
     "Initiation",
     "InitiationStageUser",
     "IssueHistory",
     "JobLog",
     "JobService",
     "Location",
     "MSPTemplate",
     "NonWorkType",          
     "NotebookTopic",
     "Notification",
     "OBSDictionaryView",
     "Obs",
     "PersonalWorkspace",
     "Phase",
     "PortfolioViewPref",
     "PowerClientFilter",
     "PrmCurrency",
     "Profile",
     "ProfilePrivilege",
     "ProjPortalSettings",
     "ProjProp",
     "ProjectCalendar",
     "ProjectCode",
     "ProjectCodeType",
     "ProjectCodeUser",
     "ProjectCost",
     "ProjectExecutionFlexCost",
     "ProjectExecutionFlexOther",
     "ProjectExecutionFlexText",
     "ProjectFunding",
     "ProjectIssue",
     "ProjectIssueFlexCost",
     "ProjectIssueFlexOther",
     "ProjectIssueFlexText",
     "ProjectPortfolio",
     "ProjectProjectCode",
     "ProjectProjectPortfolio",
     "ProjectReport",
     "ProjectSet",
     "ProjectSetData",
     "ProjectThreshold",
     "ProjectView",
     "ProjectViewUsers",
     "ProjectWbsFlexCost",
     "ProjectWbsFlexOther",
     "ProjectWbsFlexText",
     "Projwbs",
     "ProjwbsCost",
     "PxAccountHierarchy",
     "PxActivity",
     "PxActivityActivityCode",
     "PxActivityCode",
     "PxActivityCodeHierarchy",
     "PxActivityDocument",
     "PxActivityExpense",
     "PxActivityNote",
     "PxActivityPeriodActual",
     "PxActivityRisk",
     "PxActivitySpread",
     "PxActivityStep",
     "PxAssignment",
     "PxAssignmentPeriodActual",
     "PxBOCalendar",
     "PxBudgetChangeLog",
     "PxDependency",
     "PxEPS",
     "PxEpsBudget",
     "PxEpsHierarchy",
     "PxEpsNote",
     "PxEpsSpread",
     "PxPrmCurrency",
     "PxProfilePrivilege",
     "PxProject",
     "PxProjectCode",
     "PxProjectCodeHierarchy",
     "PxProjectCodeUser",
     "PxProjectCostCBSSpread",
     "PxProjectFunding",
     "PxProjectIssue",
     "PxProjectPortfolio",
     "PxProjectProjectCode",
     "PxProjectSpread",
     "PxProjwbs",
     "PxProjwbsCost",
     "PxResource",
     "PxResourceAssignmentSpread",
     "PxResourceCode",
     "PxResourceCodeHierarchy",
     "PxResourceCurve",
     "PxResourceHour",
     "PxResourceLimit",
     "PxResourcePortfolio",
     "PxResourceRate",
     "PxResourceResourceCode",
     "PxResourceRole",
     "PxResourceSecurity",
     "PxRisk",
     "PxRiskMitigation",
     "PxRiskResponsePlan",
     "PxRolePortfolio",
     "PxRoleRate",
     "PxRsrcAssignmentCBSSpread",
     "PxTimesheet",
     "PxUser",
     "PxUserDefinedCode",
     "PxUserObs",
     "PxWPDocument",
     "PxWbsBudget",
     "PxWbsHierarchy",
     "PxWbsNote",
     "PxWbsResource",
     "PxWbsResourceQty",
     "PxWbsSpread",
     "PxWbsStep",
     "RPSummaryByFP",
     "RPSummaryByMonth",
     "RPSummaryByProjByFP",
     "RPSummaryByProjByMonth",
     "RPSummaryByProjByQtr",
     "RPSummaryByProjByWeek",
     "RPSummaryByProjByYear",
     "RPSummaryByProjRoleByFP",
     "RPSummaryByProjRoleByMonth",
     "RPSummaryByProjRoleByQtr",
     "RPSummaryByProjRoleByWeek",
     "RPSummaryByProjRoleByYear",
     "RPSummaryByProjRsrcByFP",
     "RPSummaryByProjRsrcByMonth",
     "RPSummaryByProjRsrcByQtr",
     "RPSummaryByProjRsrcByWeek",
     "RPSummaryByProjRsrcByYear",
     "RPSummaryByQtr",
     "RPSummaryByResourceByMonth",
     "RPSummaryByResourceByQtr",
     "RPSummaryByResourceByWeek",
     "RPSummaryByResourceByYear",
     "RPSummaryByRoleByMonth",
     "RPSummaryByRoleByQtr",
     "RPSummaryByRoleByWeek",
     "RPSummaryByRoleByYear",
     "RPSummaryByWeek",
     "RPSummaryByYear",
     "ReferenceDelete",
     "RelateItem",
     "Report",
     "ReportGroup",
     "ReportJob",
     "Resource",
     "ResourceCode",
     "ResourceCodeType",
     "ResourceCurve",
     "ResourceFlexCost",
     "ResourceFlexOther",
     "ResourceFlexText",
     "ResourceHour",
     "ResourceLocation",
     "ResourcePortfolio",
     "ResourceRate",
     "ResourceResourceCode",
     "ResourceResourcePortfolio",
     "ResourceRole",
     "ResourceSecurity",
     "ResourceUsage",
     "Risk",
     "RiskFlexCost",
     "RiskFlexOther",
     "RiskFlexText",
     "RiskImpact",
     "RiskMatrixScore",
     "RiskMatrixScoreType",
     "RiskMitigation",
     "RiskMitigationImpact",
     "RiskResponsePlan",
     "RiskScoreMatrix",
     "RiskScoreThreshold",
     "RiskScoreType",
     "RiskType",
     "RoleLimit",
     "RolePortfolio",
     "RoleRate",
     "RoleRolePortfolio",
     "Roles",
     "Scenario",
     "ScenarioNote",
     "ScenarioProject",
     "ScenarioRole",
     "ScenarioUser",
     "ScheduleCheckOptions",
     "ScheduleCheckReport",
     "ScheduleOption",
     "SecureDocument",
     "SecureDocumentFolder",
     "SecureDocumentRevision",
     "Shift",
     "ShiftPeriod",
     "Spw",
     "StaffingAnalysisViewPref",
     "StepCreate",
     "StepDelete",
     "StepUpdate",
     "SummaryAssignmentSpread",
     "SummaryExpenseCategorySpread",
     "SummaryTask",
     "SummaryTaskSpread",
     "SystemSetting",
     "TableDefinition",
     "TaskFlexCost",
     "TaskFlexOther",
     "TaskFlexText",
     "TaskResourceFlexCost",
     "TaskResourceFlexOther",
     "TaskResourceFlexText",
     "ThresholdParameter",
     "Timesheet",
     "TimesheetAudit",
     "TimesheetDelegate",
     "TimesheetPeriod",
     "UIView",
     "UIViewDashboard",
     "UNCEFACTTemplate",
     "UPK",
     "UnitMeasure",
     "User",
     "UserColumn",
     "UserDefinedCode",
     "UserDefinedFieldType",
     "UserDefinedFieldValue",
     "UserDefinedValueUpdate",
     "UserEngine",
     "UserObs",
     "ViewProp",
     "WPDocument",
     "WPDocumentCategory",
     "WPDocumentFlexCost",
     "WPDocumentFlexOther",
     "WPDocumentFlexText",
     "WPDocumentStatus",
     "WbsBudget",
     "WbsNote",
     "WbsResource",
     "WbsResourceCatg",
     "WbsResourceQty",
     "WbsStep",
     "WorkspaceActivity"
    };

  /**
   * Keys come from each Def class's BO_NAME constant, not from m_bONames, so a lookup succeeds
   * only for a string equal to one of those constants. This declaration must stay above the static
   * block: Java rejects a static initializer that uses a static field declared later in the class
   * as an illegal forward reference, and the block calls put on this field. Field initializers and
   * static blocks run in textual order, so both arrays above are also filled before the first put.
   * The map starts at HashMap's default capacity and resizes itself as the block adds entries.
   */
  private static final Map<String, BusinessObjectDef> s_nameToBODef = new HashMap<String, BusinessObjectDef>();

  /**
   * Fill the s_nameToBODef Map
   */
  static
  {
    // The block runs once, during the first initialization of BOManifest, after m_bODefs,
    // m_bONames and this map have been assigned. Each put stores one definition under its Def
    // class's BO_NAME key. The puts follow the sequence of the m_bODefs initializer, which makes
    // the two lists easy to compare line by line when a type is added or removed.
    s_nameToBODef.put(WPDocumentStatusDef.WPDOCUMENTSTATUS_BO_NAME, WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF);
    // Each put reads two static fields of another class. Reading such a field initializes that
    // class first if it has not been initialized yet, unless the field is a compile-time constant,
    // whose value the compiler inlines, in which case the read does not initialize the Def class.
    s_nameToBODef.put(SecureDocumentDef.SECUREDOCUMENT_BO_NAME, SecureDocumentDef.SECUREDOCUMENT_DEF);
    // The SecureDocument, SecureDocumentFolder and SecureDocumentRevision definitions go in under
    // three separate constants. A lookup with one of their names returns only that definition and
    // never falls back to a related one.
    s_nameToBODef.put(SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_BO_NAME, SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF);
    // If two BO_NAME constants held equal strings, HashMap.put would replace the earlier value, so
    // the definition put later in this block would win and the map would end with one entry fewer
    // than the number of put calls. The value returned by put is ignored, so such a clash raises
    // no error.
    s_nameToBODef.put(SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_BO_NAME, SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF);
    // UserColumnDef gets its own key. Entries whose Def names start with User, such as UserDef,
    // UserEngineDef, UserObsDef and the UserDefined group, are all separate puts further down.
    s_nameToBODef.put(UserColumnDef.USERCOLUMN_BO_NAME, UserColumnDef.USERCOLUMN_DEF);
    // ScenarioDef is the first of five Scenario-named puts; ScenarioProject, ScenarioRole,
    // ScenarioNote and ScenarioUser follow at scattered points, and each one is reachable only
    // through its own key.
    s_nameToBODef.put(ScenarioDef.SCENARIO_BO_NAME, ScenarioDef.SCENARIO_DEF);
    // ProfileDef here and GlobalProfileDef, ProjectProfileDef, ProfilePrivilegeDef and
    // PxProfilePrivilegeDef further down are independent entries. A caller must pass the exact key
    // of the one it wants.
    s_nameToBODef.put(ProfileDef.PROFILE_BO_NAME, ProfileDef.PROFILE_DEF);
    // RiskScoreThresholdDef is one of the risk scoring entries. RiskScoreMatrix, RiskScoreType,
    // RiskMatrixScore and RiskMatrixScoreType each have their own put elsewhere in the block.
    s_nameToBODef.put(RiskScoreThresholdDef.RISKSCORETHRESHOLD_BO_NAME, RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF);
    // BatchReportDef is one of several Report-named entries. Report, ReportGroup, ReportJob,
    // ProjectReport and ScheduleCheckReport are registered separately, so looking up one never
    // returns another.
    s_nameToBODef.put(BatchReportDef.BATCHREPORT_BO_NAME, BatchReportDef.BATCHREPORT_DEF);
    // ProjectPortfolioDef, PxProjectPortfolioDef and ProjectProjectPortfolioDef are three separate
    // entries. Which one getBODefForName returns depends only on the key string the caller passes.
    s_nameToBODef.put(ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF);
    // PxResourceCurveDef and ResourceCurveDef, which comes near the middle of the block, are
    // stored under separate keys. The Px-prefixed and plain definitions cannot shadow each other
    // unless their BO_NAME strings are equal.
    s_nameToBODef.put(PxResourceCurveDef.PXRESOURCECURVE_BO_NAME, PxResourceCurveDef.PXRESOURCECURVE_DEF);
    // AssignmentPeriodActualDef pairs by name with PxAssignmentPeriodActualDef near the end, and
    // ActivityPeriodActual has the same plain and Px pair. All four are separate keys.
    s_nameToBODef.put(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF);
    // PxRiskDef is stored apart from RiskDef. PxRiskMitigation and PxRiskResponsePlan are likewise
    // separate from their plain counterparts.
    s_nameToBODef.put(PxRiskDef.PXRISK_BO_NAME, PxRiskDef.PXRISK_DEF);
    // PxResourcePortfolioDef, ResourcePortfolioDef and ResourceResourcePortfolioDef each need
    // their own put. Deleting any one line makes only that name return null.
    s_nameToBODef.put(PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_BO_NAME, PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_DEF);
    // WBSDef, ProjwbsDef and PxProjwbsDef are three distinct registrations. Since matching is
    // case-sensitive, a key built with different capitalization finds none of them.
    s_nameToBODef.put(WBSDef.WBS_BO_NAME, WBSDef.WBS_DEF);
    // EPSFundingDef is one of the EPS-prefixed entries; EPSSpendingPlan, EPSBudgetChangeLog,
    // EPSFilter, EPSNote and EPS itself are separate puts spread through the block.
    s_nameToBODef.put(EPSFundingDef.EPSFUNDING_BO_NAME, EPSFundingDef.EPSFUNDING_DEF);
    // PxActivityExpenseDef is stored apart from ActivityExpenseDef and from the three
    // ActivityExpenseFlex definitions.
    s_nameToBODef.put(PxActivityExpenseDef.PXACTIVITYEXPENSE_BO_NAME, PxActivityExpenseDef.PXACTIVITYEXPENSE_DEF);
    // AssignmentViewDef and AssignmentViewUsersDef are separate keys; the Activity and Project
    // views follow the same pattern of a view entry plus a ViewUsers entry.
    s_nameToBODef.put(AssignmentViewDef.ASSIGNMENTVIEW_BO_NAME, AssignmentViewDef.ASSIGNMENTVIEW_DEF);
    s_nameToBODef.put(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME, ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF);
    // The WPDocument flex trio is spread out: FlexText is here, FlexCost and FlexOther appear much
    // later. Adding a fourth flex kind would need a put and an m_bODefs element of its own.
    s_nameToBODef.put(WPDocumentFlexTextDef.WPDOCUMENTFLEXTEXT_BO_NAME, WPDocumentFlexTextDef.WPDOCUMENTFLEXTEXT_DEF);
    // ActivityCodeUpdateDef is one of three Update-named entries, with ActivityUpdate and
    // AssignmentUpdate nearby; each is looked up by its own key.
    s_nameToBODef.put(ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_BO_NAME, ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF);
    // WPDocumentDef is separate from PxWPDocumentDef, WPDocumentCategoryDef and
    // WPDocumentStatusDef, the first entry put in this block.
    s_nameToBODef.put(WPDocumentDef.WPDOCUMENT_BO_NAME, WPDocumentDef.WPDOCUMENT_DEF);
    s_nameToBODef.put(RiskScoreMatrixDef.RISKSCOREMATRIX_BO_NAME, RiskScoreMatrixDef.RISKSCOREMATRIX_DEF);
    // ProjwbsDef is one of three WBS-named entries, and the one ProjwbsCostDef's name builds on;
    // the cost entry is registered separately further down.
    s_nameToBODef.put(ProjwbsDef.PROJWBS_BO_NAME, ProjwbsDef.PROJWBS_DEF);
    // The first of the RPSummaryBy definitions. The family is spread through the block rather than
    // grouped, so checking that one variant is registered means searching for its Def class here
    // and in m_bODefs.
    s_nameToBODef.put(RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_BO_NAME, RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF);
    // PxResourceResourceCodeDef pairs by name with ResourceResourceCodeDef later on. The resource
    // code group also includes ResourceCode, ResourceCodeType, PxResourceCode and
    // PxResourceCodeHierarchy, each stored separately.
    s_nameToBODef.put(PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_BO_NAME, PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_DEF);
    // ActivityUpdateDef is separate from ActivityDef. A lookup that uses the activity name never
    // returns this update definition.
    s_nameToBODef.put(ActivityUpdateDef.ACTIVITYUPDATE_BO_NAME, ActivityUpdateDef.ACTIVITYUPDATE_DEF);
    // The plain RPSummary period entries are ByFP here and ByYear, ByWeek, ByMonth and ByQtr
    // further down. Each period has its own key and definition, so a new period needs its own put.
    s_nameToBODef.put(RPSummaryByFPDef.RPSUMMARYBYFP_BO_NAME, RPSummaryByFPDef.RPSUMMARYBYFP_DEF);
    // ShiftPeriodDef here and ShiftDef near the end are independent entries; removing either put
    // leaves the other reachable.
    s_nameToBODef.put(ShiftPeriodDef.SHIFTPERIOD_BO_NAME, ShiftPeriodDef.SHIFTPERIOD_DEF);
    // PxActivityActivityCodeDef is the Px counterpart by name of ActivityActivityCodeDef; both are
    // stored under their own constants.
    s_nameToBODef.put(PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_BO_NAME, PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF);
    // ResourceUsageDef is another independent Resource-named key; it is not reached through the
    // ResourceDef lookup.
    s_nameToBODef.put(ResourceUsageDef.RESOURCEUSAGE_BO_NAME, ResourceUsageDef.RESOURCEUSAGE_DEF);
    // PxWbsHierarchyDef is one of six Px hierarchy entries, with ResourceCode, ActivityCode, Eps,
    // ProjectCode and Account hierarchies scattered through the block.
    s_nameToBODef.put(PxWbsHierarchyDef.PXWBSHIERARCHY_BO_NAME, PxWbsHierarchyDef.PXWBSHIERARCHY_DEF);
    // The Activity flex trio is split up: FlexOther here, FlexText in the middle, FlexCost near
    // the end.
    s_nameToBODef.put(ActivityFlexOtherDef.ACTIVITYFLEXOTHER_BO_NAME, ActivityFlexOtherDef.ACTIVITYFLEXOTHER_DEF);
    // ResourceHourDef pairs by name with PxResourceHourDef further down; each lookup key returns
    // only its own definition.
    s_nameToBODef.put(ResourceHourDef.RESOURCEHOUR_BO_NAME, ResourceHourDef.RESOURCEHOUR_DEF);
    // PxResourceLimitDef is independent of RoleLimitDef; neither lookup falls through to the other
    // when a key is missing.
    s_nameToBODef.put(PxResourceLimitDef.PXRESOURCELIMIT_BO_NAME, PxResourceLimitDef.PXRESOURCELIMIT_DEF);
    // PxResourceDef and ResourceDef are separate entries. A caller holding the plain resource name
    // gets ResourceDef.RESOURCE_DEF, not this one.
    s_nameToBODef.put(PxResourceDef.PXRESOURCE_BO_NAME, PxResourceDef.PXRESOURCE_DEF);
    // The ActivityStep flex trio is registered here and in two puts close below; all three must
    // stay present for lookups of those names to succeed.
    s_nameToBODef.put(ActivityStepFlexTextDef.ACTIVITYSTEPFLEXTEXT_BO_NAME, ActivityStepFlexTextDef.ACTIVITYSTEPFLEXTEXT_DEF);
    // TimesheetPeriodDef is one of five Timesheet-named entries, with TimesheetDelegate,
    // TimesheetAudit, Timesheet and PxTimesheet following.
    s_nameToBODef.put(TimesheetPeriodDef.TIMESHEETPERIOD_BO_NAME, TimesheetPeriodDef.TIMESHEETPERIOD_DEF);
    // ActivityCodeDef is separate from ActivityCodeTypeDef, ActivityCodeUpdateDef,
    // ActivityActivityCodeDef and the Px activity code entries.
    s_nameToBODef.put(ActivityCodeDef.ACTIVITYCODE_BO_NAME, ActivityCodeDef.ACTIVITYCODE_DEF);
    s_nameToBODef.put(PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_BO_NAME, PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_DEF);
    // PxRolePortfolioDef, RolePortfolioDef and RoleRolePortfolioDef follow the same three-way
    // split seen for the project and resource portfolios.
    s_nameToBODef.put(PxRolePortfolioDef.PXROLEPORTFOLIO_BO_NAME, PxRolePortfolioDef.PXROLEPORTFOLIO_DEF);
    s_nameToBODef.put(ResourceCodeDef.RESOURCECODE_BO_NAME, ResourceCodeDef.RESOURCECODE_DEF);
    s_nameToBODef.put(UserEngineDef.USERENGINE_BO_NAME, UserEngineDef.USERENGINE_DEF);
    // Keys are compared case-sensitively, so PxEPSDef's key stays distinct from the keys of
    // PxEpsHierarchyDef, PxEpsNoteDef, PxEpsBudgetDef and PxEpsSpreadDef, even though the class
    // names differ in case only in the EPS part. A caller using the wrong case gets null.
    s_nameToBODef.put(PxEPSDef.PXEPS_BO_NAME, PxEPSDef.PXEPS_DEF);
    s_nameToBODef.put(PxWbsNoteDef.PXWBSNOTE_BO_NAME, PxWbsNoteDef.PXWBSNOTE_DEF);
    s_nameToBODef.put(EPSSpendingPlanDef.EPSSPENDINGPLAN_BO_NAME, EPSSpendingPlanDef.EPSSPENDINGPLAN_DEF);
    s_nameToBODef.put(ProjectSetDef.PROJECTSET_BO_NAME, ProjectSetDef.PROJECTSET_DEF);
    // EPSBudgetChangeLogDef is one of three change-log entries, with BudgetChangeLogDef and
    // PxBudgetChangeLogDef appearing shortly after.
    s_nameToBODef.put(EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_BO_NAME, EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF);
    // The TaskResource flex trio starts here; its FlexOther and FlexText puts sit together much
    // further down.
    s_nameToBODef.put(TaskResourceFlexCostDef.TASKRESOURCEFLEXCOST_BO_NAME, TaskResourceFlexCostDef.TASKRESOURCEFLEXCOST_DEF);
    s_nameToBODef.put(AttributeStoreDef.ATTRIBUTESTORE_BO_NAME, AttributeStoreDef.ATTRIBUTESTORE_DEF);
    s_nameToBODef.put(JobLogDef.JOBLOG_BO_NAME, JobLogDef.JOBLOG_DEF);
    // PxUserDef is stored apart from UserDef, which comes later, and nothing in this class links
    // the two definitions.
    s_nameToBODef.put(PxUserDef.PXUSER_BO_NAME, PxUserDef.PXUSER_DEF);
    s_nameToBODef.put(ActivityStepFlexOtherDef.ACTIVITYSTEPFLEXOTHER_BO_NAME, ActivityStepFlexOtherDef.ACTIVITYSTEPFLEXOTHER_DEF);
    // DependencyDef and PxDependencyDef, which comes late in the block, are separate keys.
    s_nameToBODef.put(DependencyDef.DEPENDENCY_BO_NAME, DependencyDef.DEPENDENCY_DEF);
    // RPSummaryByYear is the yearly plain-period entry; the ByProj, ByRole, ByProjRole, ByProjRsrc
    // and ByResource groups each have their own yearly variant elsewhere.
    s_nameToBODef.put(RPSummaryByYearDef.RPSUMMARYBYYEAR_BO_NAME, RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF);
    s_nameToBODef.put(ActivityStepFlexCostDef.ACTIVITYSTEPFLEXCOST_BO_NAME, ActivityStepFlexCostDef.ACTIVITYSTEPFLEXCOST_DEF);
    // SummaryAssignmentSpreadDef is one of four Summary-named entries, with
    // SummaryExpenseCategorySpread, SummaryTaskSpread and SummaryTask registered separately.
    s_nameToBODef.put(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_BO_NAME, SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
    s_nameToBODef.put(PxActivityRiskDef.PXACTIVITYRISK_BO_NAME, PxActivityRiskDef.PXACTIVITYRISK_DEF);
    // PxProjectCodeUserDef pairs by name with ProjectCodeUserDef, which is put much later; both
    // keys resolve independently.
    s_nameToBODef.put(PxProjectCodeUserDef.PXPROJECTCODEUSER_BO_NAME, PxProjectCodeUserDef.PXPROJECTCODEUSER_DEF);
    s_nameToBODef.put(RolePortfolioDef.ROLEPORTFOLIO_BO_NAME, RolePortfolioDef.ROLEPORTFOLIO_DEF);
    // The rate entries are RoleRate here, PxRoleRate just below, and ResourceRate and
    // PxResourceRate elsewhere. Each is reachable only through its own constant.
    s_nameToBODef.put(RoleRateDef.ROLERATE_BO_NAME, RoleRateDef.ROLERATE_DEF);
    s_nameToBODef.put(PxWPDocumentDef.PXWPDOCUMENT_BO_NAME, PxWPDocumentDef.PXWPDOCUMENT_DEF);
    s_nameToBODef.put(ColumnDefinitionDef.COLUMNDEFINITION_BO_NAME, ColumnDefinitionDef.COLUMNDEFINITION_DEF);
    // ActivityStepDef and PxActivityStepDef are separate, as are the WbsStep pair and the
    // StepCreate, StepDelete and StepUpdate entries.
    s_nameToBODef.put(ActivityStepDef.ACTIVITYSTEP_BO_NAME, ActivityStepDef.ACTIVITYSTEP_DEF);
    s_nameToBODef.put(PxRoleRateDef.PXROLERATE_BO_NAME, PxRoleRateDef.PXROLERATE_DEF);
    // The ByProjRole group has five period variants: FP here, then Year, Week, Month and Qtr at
    // scattered positions.
    s_nameToBODef.put(RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_BO_NAME, RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF);
    s_nameToBODef.put(PxProjectFundingDef.PXPROJECTFUNDING_BO_NAME, PxProjectFundingDef.PXPROJECTFUNDING_DEF);
    s_nameToBODef.put(RiskTypeDef.RISKTYPE_BO_NAME, RiskTypeDef.RISKTYPE_DEF);
    // BOCalendarDef sits here, and PxBOCalendarDef and ProjectCalendarDef come later. Insertion
    // order has no effect on HashMap lookups, so the position of a put matters only when keys
    // collide.
    s_nameToBODef.put(BOCalendarDef.BOCALENDAR_BO_NAME, BOCalendarDef.BOCALENDAR_DEF);
    // RolesDef is a separate key from every Role-prefixed entry; whole-string matching means a
    // Role-prefixed name never resolves to it.
    s_nameToBODef.put(RolesDef.ROLES_BO_NAME, RolesDef.ROLES_DEF);
    s_nameToBODef.put(ScenarioProjectDef.SCENARIOPROJECT_BO_NAME, ScenarioProjectDef.SCENARIOPROJECT_DEF);
    s_nameToBODef.put(BudgetChangeLogDef.BUDGETCHANGELOG_BO_NAME, BudgetChangeLogDef.BUDGETCHANGELOG_DEF);
    s_nameToBODef.put(PersonalWorkspaceDef.PERSONALWORKSPACE_BO_NAME, PersonalWorkspaceDef.PERSONALWORKSPACE_DEF);
    // PxResourceCodeHierarchyDef is distinct from PxResourceCodeDef; a lookup of one name never
    // returns the other.
    s_nameToBODef.put(PxResourceCodeHierarchyDef.PXRESOURCECODEHIERARCHY_BO_NAME, PxResourceCodeHierarchyDef.PXRESOURCECODEHIERARCHY_DEF);
    // The ProjectWbs flex trio is spread across the block: FlexText here, FlexCost and FlexOther
    // later.
    s_nameToBODef.put(ProjectWbsFlexTextDef.PROJECTWBSFLEXTEXT_BO_NAME, ProjectWbsFlexTextDef.PROJECTWBSFLEXTEXT_DEF);
    // The ByRole group has Week here, then Month, Year and Qtr further down, each a separate
    // entry.
    s_nameToBODef.put(RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_BO_NAME, RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_DEF);
    // ProjectCodeDef is one of several project code entries, with ProjectCodeType,
    // ProjectCodeUser, ProjectProjectCode and the Px variants each registered on their own line.
    s_nameToBODef.put(ProjectCodeDef.PROJECTCODE_BO_NAME, ProjectCodeDef.PROJECTCODE_DEF);
    // UIViewDashboardDef is stored apart from UIViewDef and from DashboardDef and
    // DashboardUserDef.
    s_nameToBODef.put(UIViewDashboardDef.UIVIEWDASHBOARD_BO_NAME, UIViewDashboardDef.UIVIEWDASHBOARD_DEF);
    s_nameToBODef.put(ActivityViewUsersDef.ACTIVITYVIEWUSERS_BO_NAME, ActivityViewUsersDef.ACTIVITYVIEWUSERS_DEF);
    s_nameToBODef.put(ThresholdParameterDef.THRESHOLDPARAMETER_BO_NAME, ThresholdParameterDef.THRESHOLDPARAMETER_DEF);
    s_nameToBODef.put(DictionaryViewDef.DICTIONARYVIEW_BO_NAME, DictionaryViewDef.DICTIONARYVIEW_DEF);
    // The ByProjRsrc group has Month here, then Year, FP, Qtr and Week at scattered positions.
    s_nameToBODef.put(RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_BO_NAME, RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF);
    s_nameToBODef.put(ResourceCodeTypeDef.RESOURCECODETYPE_BO_NAME, ResourceCodeTypeDef.RESOURCECODETYPE_DEF);
    s_nameToBODef.put(RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_BO_NAME, RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF);
    s_nameToBODef.put(FormProjectDef.FORMPROJECT_BO_NAME, FormProjectDef.FORMPROJECT_DEF);
    // ActivityExpenseDef is stored apart from its three flex definitions and from
    // PxActivityExpenseDef.
    s_nameToBODef.put(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME, ActivityExpenseDef.ACTIVITYEXPENSE_DEF);
    s_nameToBODef.put(ViewPropDef.VIEWPROP_BO_NAME, ViewPropDef.VIEWPROP_DEF);
    s_nameToBODef.put(PxResourceRateDef.PXRESOURCERATE_BO_NAME, PxResourceRateDef.PXRESOURCERATE_DEF);
    s_nameToBODef.put(RiskMatrixScoreDef.RISKMATRIXSCORE_BO_NAME, RiskMatrixScoreDef.RISKMATRIXSCORE_DEF);
    // PxBudgetChangeLogDef completes the change-log trio; each of the three keys maps to its own
    // definition only.
    s_nameToBODef.put(PxBudgetChangeLogDef.PXBUDGETCHANGELOG_BO_NAME, PxBudgetChangeLogDef.PXBUDGETCHANGELOG_DEF);
    s_nameToBODef.put(ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_BO_NAME, ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF);
    s_nameToBODef.put(PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_BO_NAME, PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF);
    s_nameToBODef.put(PxWbsSpreadDef.PXWBSSPREAD_BO_NAME, PxWbsSpreadDef.PXWBSSPREAD_DEF);
    s_nameToBODef.put(PxResourceCodeDef.PXRESOURCECODE_BO_NAME, PxResourceCodeDef.PXRESOURCECODE_DEF);
    s_nameToBODef.put(DataModelAttributeDef.DATAMODELATTRIBUTE_BO_NAME, DataModelAttributeDef.DATAMODELATTRIBUTE_DEF);
    s_nameToBODef.put(PhaseDef.PHASE_BO_NAME, PhaseDef.PHASE_DEF);
    s_nameToBODef.put(RoleRolePortfolioDef.ROLEROLEPORTFOLIO_BO_NAME, RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF);
    // The ByProj group has Week and Year by this point, with Month, Qtr and FP still to come.
    s_nameToBODef.put(RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_BO_NAME, RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_DEF);
    // The Task flex trio is split across three distant puts, FlexText here, FlexCost and FlexOther
    // later; it is distinct from the TaskResource trio.
    s_nameToBODef.put(TaskFlexTextDef.TASKFLEXTEXT_BO_NAME, TaskFlexTextDef.TASKFLEXTEXT_DEF);
    s_nameToBODef.put(ScenarioRoleDef.SCENARIOROLE_BO_NAME, ScenarioRoleDef.SCENARIOROLE_DEF);
    s_nameToBODef.put(ExpenseCategoryDef.EXPENSECATEGORY_BO_NAME, ExpenseCategoryDef.EXPENSECATEGORY_DEF);
    s_nameToBODef.put(RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_BO_NAME, RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_DEF);
    s_nameToBODef.put(PxRiskMitigationDef.PXRISKMITIGATION_BO_NAME, PxRiskMitigationDef.PXRISKMITIGATION_DEF);
    s_nameToBODef.put(TimesheetDelegateDef.TIMESHEETDELEGATE_BO_NAME, TimesheetDelegateDef.TIMESHEETDELEGATE_DEF);
    s_nameToBODef.put(ScenarioNoteDef.SCENARIONOTE_BO_NAME, ScenarioNoteDef.SCENARIONOTE_DEF);
    // FormTemplateDef, FormTemplateCategoryDef and FormProjectDef are separate entries.
    s_nameToBODef.put(FormTemplateDef.FORMTEMPLATE_BO_NAME, FormTemplateDef.FORMTEMPLATE_DEF);
    // Worked example: after initialization, getBODefForName(AccountDef.ACCOUNT_BO_NAME) hashes
    // that string, finds this entry and returns AccountDef.ACCOUNT_DEF as it was read when the
    // block ran.
    s_nameToBODef.put(AccountDef.ACCOUNT_BO_NAME, AccountDef.ACCOUNT_DEF);
    s_nameToBODef.put(EPSFilterDef.EPSFILTER_BO_NAME, EPSFilterDef.EPSFILTER_DEF);
    s_nameToBODef.put(ProjectWbsFlexCostDef.PROJECTWBSFLEXCOST_BO_NAME, ProjectWbsFlexCostDef.PROJECTWBSFLEXCOST_DEF);
    s_nameToBODef.put(PxResourceHourDef.PXRESOURCEHOUR_BO_NAME, PxResourceHourDef.PXRESOURCEHOUR_DEF);
    // OBSDictionaryViewDef and ObsDef have different keys, and String.equals is case-sensitive, so
    // the two never collide on case alone.
    s_nameToBODef.put(OBSDictionaryViewDef.OBSDICTIONARYVIEW_BO_NAME, OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF);
    s_nameToBODef.put(AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME, AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF);
    s_nameToBODef.put(ScenarioUserDef.SCENARIOUSER_BO_NAME, ScenarioUserDef.SCENARIOUSER_DEF);
    s_nameToBODef.put(GlobalProfileDef.GLOBALPROFILE_BO_NAME, GlobalProfileDef.GLOBALPROFILE_DEF);
    s_nameToBODef.put(ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_BO_NAME, ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF);
    s_nameToBODef.put(EPSNoteDef.EPSNOTE_BO_NAME, EPSNoteDef.EPSNOTE_DEF);
    // ScheduleCheckReportDef and ScheduleCheckOptionsDef are separate from ScheduleOptionDef,
    // which is put later.
    s_nameToBODef.put(ScheduleCheckReportDef.SCHEDULECHECKREPORT_BO_NAME, ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF);
    s_nameToBODef.put(ProjectCodeTypeDef.PROJECTCODETYPE_BO_NAME, ProjectCodeTypeDef.PROJECTCODETYPE_DEF);
    s_nameToBODef.put(AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_BO_NAME, AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF);
    // PxWbsResourceDef sits beside the WbsResource group of WbsResource, WbsResourceCatg,
    // WbsResourceQty and PxWbsResourceQty, all registered separately.
    s_nameToBODef.put(PxWbsResourceDef.PXWBSRESOURCE_BO_NAME, PxWbsResourceDef.PXWBSRESOURCE_DEF);
    s_nameToBODef.put(ActivityFlexTextDef.ACTIVITYFLEXTEXT_BO_NAME, ActivityFlexTextDef.ACTIVITYFLEXTEXT_DEF);
    s_nameToBODef.put(ProjectProfileDef.PROJECTPROFILE_BO_NAME, ProjectProfileDef.PROJECTPROFILE_DEF);
    s_nameToBODef.put(PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_BO_NAME, PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_DEF);
    // PxActivityDef is registered apart from ActivityDef near the end and from
    // WorkspaceActivityDef. A lookup for one never falls back to another when its key is missing.
    s_nameToBODef.put(PxActivityDef.PXACTIVITY_BO_NAME, PxActivityDef.PXACTIVITY_DEF);
    // ActivitySpreadDef and PxActivitySpreadDef are two of the spread entries; the Px spreads for
    // Wbs, Project, Eps and ResourceAssignment are separate keys too.
    s_nameToBODef.put(ActivitySpreadDef.ACTIVITYSPREAD_BO_NAME, ActivitySpreadDef.ACTIVITYSPREAD_DEF);
    s_nameToBODef.put(BaselineTypeDef.BASELINETYPE_BO_NAME, BaselineTypeDef.BASELINETYPE_DEF);
    s_nameToBODef.put(RiskImpactDef.RISKIMPACT_BO_NAME, RiskImpactDef.RISKIMPACT_DEF);
    s_nameToBODef.put(PxProjectPortfolioDef.PXPROJECTPORTFOLIO_BO_NAME, PxProjectPortfolioDef.PXPROJECTPORTFOLIO_DEF);
    s_nameToBODef.put(ActivityRiskDef.ACTIVITYRISK_BO_NAME, ActivityRiskDef.ACTIVITYRISK_DEF);
    s_nameToBODef.put(PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_BO_NAME, PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF);
    // HQueryDef and HQDataDef have separate keys that differ beyond letter case, so each lookup
    // resolves to one of them only.
    s_nameToBODef.put(HQueryDef.HQUERY_BO_NAME, HQueryDef.HQUERY_DEF);
    s_nameToBODef.put(ReferenceDeleteDef.REFERENCEDELETE_BO_NAME, ReferenceDeleteDef.REFERENCEDELETE_DEF);
    s_nameToBODef.put(CalculatedUdfDef.CALCULATEDUDF_BO_NAME, CalculatedUdfDef.CALCULATEDUDF_DEF);
    // ActivityViewDef pairs by name with ActivityViewUsersDef, which was put earlier; either
    // lookup works without the other.
    s_nameToBODef.put(ActivityViewDef.ACTIVITYVIEW_BO_NAME, ActivityViewDef.ACTIVITYVIEW_DEF);
    // EPSDef anchors the EPS-named entries, but each of those needs its own put to be reachable
    // through getBODefForName.
    s_nameToBODef.put(EPSDef.EPS_BO_NAME, EPSDef.EPS_DEF);
    s_nameToBODef.put(CalendarExceptionDef.CALENDAREXCEPTION_BO_NAME, CalendarExceptionDef.CALENDAREXCEPTION_DEF);
    // DocumentReviewTaskDef is independent of DocumentReviewDef, which is put later.
    s_nameToBODef.put(DocumentReviewTaskDef.DOCUMENTREVIEWTASK_BO_NAME, DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF);
    s_nameToBODef.put(ActivityExpenseFlexTextDef.ACTIVITYEXPENSEFLEXTEXT_BO_NAME, ActivityExpenseFlexTextDef.ACTIVITYEXPENSEFLEXTEXT_DEF);
    // ActivityStepTemplateGroupDef pairs by name with ActivityStepTemplateItemDef near the end;
    // both are plain separate entries.
    s_nameToBODef.put(ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_BO_NAME, ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF);
    // ProjwbsCostDef and PxProjwbsCostDef are independent keys; ProjectCostDef is a third,
    // unrelated one.
    s_nameToBODef.put(ProjwbsCostDef.PROJWBSCOST_BO_NAME, ProjwbsCostDef.PROJWBSCOST_DEF);
    s_nameToBODef.put(PxWbsBudgetDef.PXWBSBUDGET_BO_NAME, PxWbsBudgetDef.PXWBSBUDGET_DEF);
    s_nameToBODef.put(ActivityDocumentDef.ACTIVITYDOCUMENT_BO_NAME, ActivityDocumentDef.ACTIVITYDOCUMENT_DEF);
    s_nameToBODef.put(WPDocumentFlexCostDef.WPDOCUMENTFLEXCOST_BO_NAME, WPDocumentFlexCostDef.WPDOCUMENTFLEXCOST_DEF);
    s_nameToBODef.put(ProjectViewUsersDef.PROJECTVIEWUSERS_BO_NAME, ProjectViewUsersDef.PROJECTVIEWUSERS_DEF);
    s_nameToBODef.put(AssignmentUpdateDef.ASSIGNMENTUPDATE_BO_NAME, AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF);
    // UserDefinedCodeDef and PxUserDefinedCodeDef are separate, as are the UserDefinedFieldType,
    // UserDefinedFieldValue and UserDefinedValueUpdate entries.
    s_nameToBODef.put(UserDefinedCodeDef.USERDEFINEDCODE_BO_NAME, UserDefinedCodeDef.USERDEFINEDCODE_DEF);
    s_nameToBODef.put(PxWbsStepDef.PXWBSSTEP_BO_NAME, PxWbsStepDef.PXWBSSTEP_DEF);
    s_nameToBODef.put(ProjectFundingDef.PROJECTFUNDING_BO_NAME, ProjectFundingDef.PROJECTFUNDING_DEF);
    s_nameToBODef.put(WPDocumentCategoryDef.WPDOCUMENTCATEGORY_BO_NAME, WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF);
    // The ByResource group has Month here, then Qtr, Year and Week further down, each stored under
    // its own constant.
    s_nameToBODef.put(RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_BO_NAME, RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF);
    s_nameToBODef.put(WbsNoteDef.WBSNOTE_BO_NAME, WbsNoteDef.WBSNOTE_DEF);
    // The ProjectExecution flex trio is registered at three separate points, with FlexOther and
    // FlexCost following later.
    s_nameToBODef.put(ProjectExecutionFlexTextDef.PROJECTEXECUTIONFLEXTEXT_BO_NAME, ProjectExecutionFlexTextDef.PROJECTEXECUTIONFLEXTEXT_DEF);
    s_nameToBODef.put(RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_BO_NAME, RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF);
    // StepCreateDef, StepDeleteDef and StepUpdateDef are three distinct keys, spread far apart in
    // the block.
    s_nameToBODef.put(StepCreateDef.STEPCREATE_BO_NAME, StepCreateDef.STEPCREATE_DEF);
    s_nameToBODef.put(ResourceCurveDef.RESOURCECURVE_BO_NAME, ResourceCurveDef.RESOURCECURVE_DEF);
    s_nameToBODef.put(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_BO_NAME, RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF);
    // ProjectDef is reachable only through its own key. Removing this put would make
    // getBODefForName return null for the project name, while getBODefs would still list the
    // definition, because m_bODefs is a separate literal.
    s_nameToBODef.put(ProjectDef.PROJECT_BO_NAME, ProjectDef.PROJECT_DEF);
    s_nameToBODef.put(RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_BO_NAME, RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_DEF);
    s_nameToBODef.put(ReportJobDef.REPORTJOB_BO_NAME, ReportJobDef.REPORTJOB_DEF);
    s_nameToBODef.put(JobServiceDef.JOBSERVICE_BO_NAME, JobServiceDef.JOBSERVICE_DEF);
    s_nameToBODef.put(GlobalPreferencesDef.GLOBALPREFERENCES_BO_NAME, GlobalPreferencesDef.GLOBALPREFERENCES_DEF);
    s_nameToBODef.put(RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_BO_NAME, RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_DEF);
    s_nameToBODef.put(PxActivityStepDef.PXACTIVITYSTEP_BO_NAME, PxActivityStepDef.PXACTIVITYSTEP_DEF);
    // Keys match whole strings only, so a name that merely starts with SpwDef's key does not find
    // SpwDef.SPW_DEF.
    s_nameToBODef.put(SpwDef.SPW_BO_NAME, SpwDef.SPW_DEF);
    s_nameToBODef.put(ProjectCostDef.PROJECTCOST_BO_NAME, ProjectCostDef.PROJECTCOST_DEF);
    // The Resource flex trio begins with FlexCost here; FlexOther and FlexText are put later.
    s_nameToBODef.put(ResourceFlexCostDef.RESOURCEFLEXCOST_BO_NAME, ResourceFlexCostDef.RESOURCEFLEXCOST_DEF);
    s_nameToBODef.put(RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_BO_NAME, RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_DEF);
    // DashboardDef and DashboardUserDef are separate entries, and neither is reached through
    // UIViewDashboardDef's key.
    s_nameToBODef.put(DashboardDef.DASHBOARD_BO_NAME, DashboardDef.DASHBOARD_DEF);
    s_nameToBODef.put(ResourceRateDef.RESOURCERATE_BO_NAME, ResourceRateDef.RESOURCERATE_DEF);
    s_nameToBODef.put(NotebookTopicDef.NOTEBOOKTOPIC_BO_NAME, NotebookTopicDef.NOTEBOOKTOPIC_DEF);
    // PrmCurrencyDef and PxPrmCurrencyDef are separate keys; ExchangeRateDef is another
    // independent entry.
    s_nameToBODef.put(PrmCurrencyDef.PRMCURRENCY_BO_NAME, PrmCurrencyDef.PRMCURRENCY_DEF);
    s_nameToBODef.put(ActivityCommentDef.ACTIVITYCOMMENT_BO_NAME, ActivityCommentDef.ACTIVITYCOMMENT_DEF);
    // The Risk flex trio starts with FlexOther here; FlexCost and FlexText appear near the end.
    s_nameToBODef.put(RiskFlexOtherDef.RISKFLEXOTHER_BO_NAME, RiskFlexOtherDef.RISKFLEXOTHER_DEF);
    // UserDef's key is a whole-string match like every other, so the User-prefixed entries such as
    // UserColumn, UserEngine and UserObs do not resolve through it.
    s_nameToBODef.put(UserDef.USER_BO_NAME, UserDef.USER_DEF);
    s_nameToBODef.put(ResourcePortfolioDef.RESOURCEPORTFOLIO_BO_NAME, ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF);
    s_nameToBODef.put(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF);
    s_nameToBODef.put(PxResourceRoleDef.PXRESOURCEROLE_BO_NAME, PxResourceRoleDef.PXRESOURCEROLE_DEF);
    s_nameToBODef.put(DocumentReviewDef.DOCUMENTREVIEW_BO_NAME, DocumentReviewDef.DOCUMENTREVIEW_DEF);
    s_nameToBODef.put(SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_BO_NAME, SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF);
    // PxAssignmentDef here and AssignmentDef later are separate entries; the Assignment group also
    // has View, ViewUsers, Summary, Update and PeriodActual definitions, each put individually.
    s_nameToBODef.put(PxAssignmentDef.PXASSIGNMENT_BO_NAME, PxAssignmentDef.PXASSIGNMENT_DEF);
    s_nameToBODef.put(PxAccountHierarchyDef.PXACCOUNTHIERARCHY_BO_NAME, PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF);
    // RPSummaryByWeekDef is the weekly plain-period entry, a different key from every grouped
    // weekly variant.
    s_nameToBODef.put(RPSummaryByWeekDef.RPSUMMARYBYWEEK_BO_NAME, RPSummaryByWeekDef.RPSUMMARYBYWEEK_DEF);
    s_nameToBODef.put(WPDocumentFlexOtherDef.WPDOCUMENTFLEXOTHER_BO_NAME, WPDocumentFlexOtherDef.WPDOCUMENTFLEXOTHER_DEF);
    // WorkspaceActivityDef is distinct from PersonalWorkspaceDef and from the Activity entries.
    s_nameToBODef.put(WorkspaceActivityDef.WORKSPACEACTIVITY_BO_NAME, WorkspaceActivityDef.WORKSPACEACTIVITY_DEF);
    s_nameToBODef.put(TaskFlexCostDef.TASKFLEXCOST_BO_NAME, TaskFlexCostDef.TASKFLEXCOST_DEF);
    s_nameToBODef.put(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME, ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF);
    // ReportDef, ReportGroupDef and ReportJobDef are separate entries.
    s_nameToBODef.put(ReportDef.REPORT_BO_NAME, ReportDef.REPORT_DEF);
    s_nameToBODef.put(RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME, RiskResponsePlanDef.RISKRESPONSEPLAN_DEF);
    s_nameToBODef.put(ActivityNoteDef.ACTIVITYNOTE_BO_NAME, ActivityNoteDef.ACTIVITYNOTE_DEF);
    // InitiationStageUserDef pairs by name with InitiationDef, put further down; both resolve
    // independently.
    s_nameToBODef.put(InitiationStageUserDef.INITIATIONSTAGEUSER_BO_NAME, InitiationStageUserDef.INITIATIONSTAGEUSER_DEF);
    s_nameToBODef.put(PowerClientFilterDef.POWERCLIENTFILTER_BO_NAME, PowerClientFilterDef.POWERCLIENTFILTER_DEF);
    s_nameToBODef.put(ReportGroupDef.REPORTGROUP_BO_NAME, ReportGroupDef.REPORTGROUP_DEF);
    s_nameToBODef.put(TimesheetAuditDef.TIMESHEETAUDIT_BO_NAME, TimesheetAuditDef.TIMESHEETAUDIT_DEF);
    // PxProjwbsDef completes the WBS-named trio; it shares no key with WBSDef or ProjwbsDef unless
    // their constants hold equal strings.
    s_nameToBODef.put(PxProjwbsDef.PXPROJWBS_BO_NAME, PxProjwbsDef.PXPROJWBS_DEF);
    s_nameToBODef.put(RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_BO_NAME, RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_DEF);
    s_nameToBODef.put(RPSummaryByMonthDef.RPSUMMARYBYMONTH_BO_NAME, RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF);
    s_nameToBODef.put(WbsResourceCatgDef.WBSRESOURCECATG_BO_NAME, WbsResourceCatgDef.WBSRESOURCECATG_DEF);
    // The ProjectIssue flex trio is split between here and two later puts, FlexCost and FlexText.
    s_nameToBODef.put(ProjectIssueFlexOtherDef.PROJECTISSUEFLEXOTHER_BO_NAME, ProjectIssueFlexOtherDef.PROJECTISSUEFLEXOTHER_DEF);
    s_nameToBODef.put(RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_BO_NAME, RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF);
    // PxResourceAssignmentSpreadDef is one of several Px spread definitions; it has nothing to do
    // with SummaryAssignmentSpreadDef's key.
    s_nameToBODef.put(PxResourceAssignmentSpreadDef.PXRESOURCEASSIGNMENTSPREAD_BO_NAME, PxResourceAssignmentSpreadDef.PXRESOURCEASSIGNMENTSPREAD_DEF);
    // RiskDef anchors the largest Risk-named group: the flex trio, matrix, threshold, score, type,
    // impact, mitigation and response-plan definitions each have their own put, and the Px
    // variants are separate again.
    s_nameToBODef.put(RiskDef.RISK_BO_NAME, RiskDef.RISK_DEF);
    s_nameToBODef.put(ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_BO_NAME, ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF);
    // ProjectViewDef pairs by name with ProjectViewUsersDef, put earlier, the same view and
    // ViewUsers pattern used for Activity and Assignment.
    s_nameToBODef.put(ProjectViewDef.PROJECTVIEW_BO_NAME, ProjectViewDef.PROJECTVIEW_DEF);
    s_nameToBODef.put(ProjectIssueFlexCostDef.PROJECTISSUEFLEXCOST_BO_NAME, ProjectIssueFlexCostDef.PROJECTISSUEFLEXCOST_DEF);
    s_nameToBODef.put(DashboardUserDef.DASHBOARDUSER_BO_NAME, DashboardUserDef.DASHBOARDUSER_DEF);
    s_nameToBODef.put(ProjectExecutionFlexOtherDef.PROJECTEXECUTIONFLEXOTHER_BO_NAME, ProjectExecutionFlexOtherDef.PROJECTEXECUTIONFLEXOTHER_DEF);
    s_nameToBODef.put(RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_BO_NAME, RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_DEF);
    // TimesheetDef is the plain entry of the Timesheet group, stored apart from PxTimesheetDef.
    s_nameToBODef.put(TimesheetDef.TIMESHEET_BO_NAME, TimesheetDef.TIMESHEET_DEF);
    s_nameToBODef.put(TaskResourceFlexOtherDef.TASKRESOURCEFLEXOTHER_BO_NAME, TaskResourceFlexOtherDef.TASKRESOURCEFLEXOTHER_DEF);
    s_nameToBODef.put(TaskResourceFlexTextDef.TASKRESOURCEFLEXTEXT_BO_NAME, TaskResourceFlexTextDef.TASKRESOURCEFLEXTEXT_DEF);
    // ScheduleOptionDef is separate from ScheduleCheckOptionsDef; the extra word in the class name
    // marks a different key.
    s_nameToBODef.put(ScheduleOptionDef.SCHEDULEOPTION_BO_NAME, ScheduleOptionDef.SCHEDULEOPTION_DEF);
    s_nameToBODef.put(ResourceSecurityDef.RESOURCESECURITY_BO_NAME, ResourceSecurityDef.RESOURCESECURITY_DEF);
    // ResourceDef is registered once under its own key, so the resource name yields this
    // definition and not PxResourceDef or any Resource-prefixed entry.
    s_nameToBODef.put(ResourceDef.RESOURCE_BO_NAME, ResourceDef.RESOURCE_DEF);
    s_nameToBODef.put(ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_BO_NAME, ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF);
    // UserObsDef and PxUserObsDef are independent keys, as is ObsDef.
    s_nameToBODef.put(UserObsDef.USEROBS_BO_NAME, UserObsDef.USEROBS_DEF);
    s_nameToBODef.put(RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_BO_NAME, RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_DEF);
    // ProjectSetDataDef and ProjectSetDef are separate entries, so one can be found without the
    // other.
    s_nameToBODef.put(ProjectSetDataDef.PROJECTSETDATA_BO_NAME, ProjectSetDataDef.PROJECTSETDATA_DEF);
    s_nameToBODef.put(ExpeditionProjectDef.EXPEDITIONPROJECT_BO_NAME, ExpeditionProjectDef.EXPEDITIONPROJECT_DEF);
    s_nameToBODef.put(PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_BO_NAME, PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_DEF);
    s_nameToBODef.put(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF);
    // PxActivityCodeDef is separate from PxActivityCodeHierarchyDef and PxActivityActivityCodeDef.
    s_nameToBODef.put(PxActivityCodeDef.PXACTIVITYCODE_BO_NAME, PxActivityCodeDef.PXACTIVITYCODE_DEF);
    s_nameToBODef.put(ResourceFlexOtherDef.RESOURCEFLEXOTHER_BO_NAME, ResourceFlexOtherDef.RESOURCEFLEXOTHER_DEF);
    // RoleLimitDef is one of the two limit entries, with PxResourceLimitDef.
    s_nameToBODef.put(RoleLimitDef.ROLELIMIT_BO_NAME, RoleLimitDef.ROLELIMIT_DEF);
    s_nameToBODef.put(ExchangeRateDef.EXCHANGERATE_BO_NAME, ExchangeRateDef.EXCHANGERATE_DEF);
    // InitiationDef is stored separately from InitiationStageUserDef.
    s_nameToBODef.put(InitiationDef.INITIATION_BO_NAME, InitiationDef.INITIATION_DEF);
    s_nameToBODef.put(NotificationDef.NOTIFICATION_BO_NAME, NotificationDef.NOTIFICATION_DEF);
    // ProjectIssueDef, PxProjectIssueDef and IssueHistoryDef are three independent keys.
    s_nameToBODef.put(ProjectIssueDef.PROJECTISSUE_BO_NAME, ProjectIssueDef.PROJECTISSUE_DEF);
    s_nameToBODef.put(ResourceLocationDef.RESOURCELOCATION_BO_NAME, ResourceLocationDef.RESOURCELOCATION_DEF);
    s_nameToBODef.put(ProjectExecutionFlexCostDef.PROJECTEXECUTIONFLEXCOST_BO_NAME, ProjectExecutionFlexCostDef.PROJECTEXECUTIONFLEXCOST_DEF);
    s_nameToBODef.put(RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_BO_NAME, RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_DEF);
    s_nameToBODef.put(ActivityFlexCostDef.ACTIVITYFLEXCOST_BO_NAME, ActivityFlexCostDef.ACTIVITYFLEXCOST_DEF);
    s_nameToBODef.put(ProjectThresholdDef.PROJECTTHRESHOLD_BO_NAME, ProjectThresholdDef.PROJECTTHRESHOLD_DEF);
    s_nameToBODef.put(ActivityExpenseFlexOtherDef.ACTIVITYEXPENSEFLEXOTHER_BO_NAME, ActivityExpenseFlexOtherDef.ACTIVITYEXPENSEFLEXOTHER_DEF);
    // PxEpsHierarchyDef's key is compared case-sensitively against PxEPSDef's.
    s_nameToBODef.put(PxEpsHierarchyDef.PXEPSHIERARCHY_BO_NAME, PxEpsHierarchyDef.PXEPSHIERARCHY_DEF);
    s_nameToBODef.put(PortfolioViewPrefDef.PORTFOLIOVIEWPREF_BO_NAME, PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF);
    // PxProjectCodeDef is separate from PxProjectCodeHierarchyDef, PxProjectCodeUserDef and
    // PxProjectProjectCodeDef.
    s_nameToBODef.put(PxProjectCodeDef.PXPROJECTCODE_BO_NAME, PxProjectCodeDef.PXPROJECTCODE_DEF);
    s_nameToBODef.put(FinancialPeriodDef.FINANCIALPERIOD_BO_NAME, FinancialPeriodDef.FINANCIALPERIOD_DEF);
    s_nameToBODef.put(ProjectReportDef.PROJECTREPORT_BO_NAME, ProjectReportDef.PROJECTREPORT_DEF);
    s_nameToBODef.put(NonWorkTypeDef.NONWORKTYPE_BO_NAME, NonWorkTypeDef.NONWORKTYPE_DEF);
    s_nameToBODef.put(PxActivityDocumentDef.PXACTIVITYDOCUMENT_BO_NAME, PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF);
    s_nameToBODef.put(TaskFlexOtherDef.TASKFLEXOTHER_BO_NAME, TaskFlexOtherDef.TASKFLEXOTHER_DEF);
    // WbsResourceDef is the plain member of the WbsResource group; its Catg and Qty variants are
    // separate puts.
    s_nameToBODef.put(WbsResourceDef.WBSRESOURCE_BO_NAME, WbsResourceDef.WBSRESOURCE_DEF);
    s_nameToBODef.put(TableDefinitionDef.TABLEDEFINITION_BO_NAME, TableDefinitionDef.TABLEDEFINITION_DEF);
    // HolidayExceptionDef and HolidayDef, a few lines below, are independent entries;
    // CalendarExceptionDef is a third.
    s_nameToBODef.put(HolidayExceptionDef.HOLIDAYEXCEPTION_BO_NAME, HolidayExceptionDef.HOLIDAYEXCEPTION_DEF);
    // PxProjectDef joins the PxProject entries (Code, CodeHierarchy, CodeUser, CostCBSSpread,
    // Funding, Issue, Portfolio, ProjectCode, Spread). A new Px type needs both its own put and
    // its own m_bODefs element.
    s_nameToBODef.put(PxProjectDef.PXPROJECT_BO_NAME, PxProjectDef.PXPROJECT_DEF);
    s_nameToBODef.put(ProjectCodeUserDef.PROJECTCODEUSER_BO_NAME, ProjectCodeUserDef.PROJECTCODEUSER_DEF);
    s_nameToBODef.put(IssueHistoryDef.ISSUEHISTORY_BO_NAME, IssueHistoryDef.ISSUEHISTORY_DEF);
    s_nameToBODef.put(LocationDef.LOCATION_BO_NAME, LocationDef.LOCATION_DEF);
    s_nameToBODef.put(ProjectIssueFlexTextDef.PROJECTISSUEFLEXTEXT_BO_NAME, ProjectIssueFlexTextDef.PROJECTISSUEFLEXTEXT_DEF);
    // RPSummaryByRoleByQtr completes the ByRole group's four period entries.
    s_nameToBODef.put(RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_BO_NAME, RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF);
    s_nameToBODef.put(PxDependencyDef.PXDEPENDENCY_BO_NAME, PxDependencyDef.PXDEPENDENCY_DEF);
    s_nameToBODef.put(FormTemplateCategoryDef.FORMTEMPLATECATEGORY_BO_NAME, FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF);
    s_nameToBODef.put(UPKDef.UPK_BO_NAME, UPKDef.UPK_DEF);
    // WbsStepDef and PxWbsStepDef are two separate keys.
    s_nameToBODef.put(WbsStepDef.WBSSTEP_BO_NAME, WbsStepDef.WBSSTEP_DEF);
    // PxBOCalendarDef is the Px counterpart by name of BOCalendarDef; each key resolves only to
    // itself.
    s_nameToBODef.put(PxBOCalendarDef.PXBOCALENDAR_BO_NAME, PxBOCalendarDef.PXBOCALENDAR_DEF);
    s_nameToBODef.put(ResourceResourceCodeDef.RESOURCERESOURCECODE_BO_NAME, ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF);
    s_nameToBODef.put(ActivityExpenseFlexCostDef.ACTIVITYEXPENSEFLEXCOST_BO_NAME, ActivityExpenseFlexCostDef.ACTIVITYEXPENSEFLEXCOST_DEF);
    s_nameToBODef.put(PxUserDefinedCodeDef.PXUSERDEFINEDCODE_BO_NAME, PxUserDefinedCodeDef.PXUSERDEFINEDCODE_DEF);
    s_nameToBODef.put(PxResourceSecurityDef.PXRESOURCESECURITY_BO_NAME, PxResourceSecurityDef.PXRESOURCESECURITY_DEF);
    s_nameToBODef.put(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME, ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF);
    s_nameToBODef.put(AdministrationDef.ADMINISTRATION_BO_NAME, AdministrationDef.ADMINISTRATION_DEF);
    s_nameToBODef.put(FundingSourceDef.FUNDINGSOURCE_BO_NAME, FundingSourceDef.FUNDINGSOURCE_DEF);
    s_nameToBODef.put(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, WbsResourceQtyDef.WBSRESOURCEQTY_DEF);
    // HQDataDef is distinct from HQueryDef.
    s_nameToBODef.put(HQDataDef.HQDATA_BO_NAME, HQDataDef.HQDATA_DEF);
    s_nameToBODef.put(ResourceFlexTextDef.RESOURCEFLEXTEXT_BO_NAME, ResourceFlexTextDef.RESOURCEFLEXTEXT_DEF);
    // SummaryTaskSpreadDef and SummaryTaskDef, put later, are separate keys.
    s_nameToBODef.put(SummaryTaskSpreadDef.SUMMARYTASKSPREAD_BO_NAME, SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);
    s_nameToBODef.put(HolidayDef.HOLIDAY_BO_NAME, HolidayDef.HOLIDAY_DEF);
    s_nameToBODef.put(ActivityOwnerDef.ACTIVITYOWNER_BO_NAME, ActivityOwnerDef.ACTIVITYOWNER_DEF);
    s_nameToBODef.put(PxEpsNoteDef.PXEPSNOTE_BO_NAME, PxEpsNoteDef.PXEPSNOTE_DEF);
    s_nameToBODef.put(ProjPortalSettingsDef.PROJPORTALSETTINGS_BO_NAME, ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF);
    s_nameToBODef.put(StepDeleteDef.STEPDELETE_BO_NAME, StepDeleteDef.STEPDELETE_DEF);
    // PxProjectIssueDef is independent of ProjectIssueDef and of the ProjectIssue flex trio.
    s_nameToBODef.put(PxProjectIssueDef.PXPROJECTISSUE_BO_NAME, PxProjectIssueDef.PXPROJECTISSUE_DEF);
    s_nameToBODef.put(RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_BO_NAME, RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF);
    s_nameToBODef.put(WbsBudgetDef.WBSBUDGET_BO_NAME, WbsBudgetDef.WBSBUDGET_DEF);
    s_nameToBODef.put(RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_BO_NAME, RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_DEF);
    s_nameToBODef.put(ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_BO_NAME, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF);
    s_nameToBODef.put(CalendarWorkweekDef.CALENDARWORKWEEK_BO_NAME, CalendarWorkweekDef.CALENDARWORKWEEK_DEF);
    // UIViewDef is separate from UIViewDashboardDef, so removing either put leaves the other
    // reachable.
    s_nameToBODef.put(UIViewDef.UIVIEW_BO_NAME, UIViewDef.UIVIEW_DEF);
    s_nameToBODef.put(ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF);
    s_nameToBODef.put(StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_BO_NAME, StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF);
    // PxProjectCodeHierarchyDef is the last of the Px hierarchy entries.
    s_nameToBODef.put(PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_BO_NAME, PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_DEF);
    s_nameToBODef.put(RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_BO_NAME, RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_DEF);
    s_nameToBODef.put(RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_BO_NAME, RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_DEF);
    s_nameToBODef.put(RiskFlexCostDef.RISKFLEXCOST_BO_NAME, RiskFlexCostDef.RISKFLEXCOST_DEF);
    s_nameToBODef.put(ActivityUncertaintyDef.ACTIVITYUNCERTAINTY_BO_NAME, ActivityUncertaintyDef.ACTIVITYUNCERTAINTY_DEF);
    // ActivityCostDef is separate from ActivityFlexCostDef; names that share a suffix do not share
    // a key.
    s_nameToBODef.put(ActivityCostDef.ACTIVITYCOST_BO_NAME, ActivityCostDef.ACTIVITYCOST_DEF);
    s_nameToBODef.put(RelateItemDef.RELATEITEM_BO_NAME, RelateItemDef.RELATEITEM_DEF);
    s_nameToBODef.put(PxEpsBudgetDef.PXEPSBUDGET_BO_NAME, PxEpsBudgetDef.PXEPSBUDGET_DEF);
    s_nameToBODef.put(UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_BO_NAME, UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF);
    s_nameToBODef.put(PxProjwbsCostDef.PXPROJWBSCOST_BO_NAME, PxProjwbsCostDef.PXPROJWBSCOST_DEF);
    // PxAssignmentPeriodActualDef completes the four PeriodActual entries.
    s_nameToBODef.put(PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_BO_NAME, PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF);
    s_nameToBODef.put(ProjectCalendarDef.PROJECTCALENDAR_BO_NAME, ProjectCalendarDef.PROJECTCALENDAR_DEF);
    s_nameToBODef.put(RPSummaryByQtrDef.RPSUMMARYBYQTR_BO_NAME, RPSummaryByQtrDef.RPSUMMARYBYQTR_DEF);
    s_nameToBODef.put(ProjPropDef.PROJPROP_BO_NAME, ProjPropDef.PROJPROP_DEF);
    s_nameToBODef.put(SystemSettingDef.SYSTEMSETTING_BO_NAME, SystemSettingDef.SYSTEMSETTING_DEF);
    // ObsDef is the plain Obs entry; OBSDictionaryView, UserObs and PxUserObs are each reached
    // through their own keys.
    s_nameToBODef.put(ObsDef.OBS_BO_NAME, ObsDef.OBS_DEF);
    s_nameToBODef.put(StepUpdateDef.STEPUPDATE_BO_NAME, StepUpdateDef.STEPUPDATE_DEF);
    s_nameToBODef.put(RiskScoreTypeDef.RISKSCORETYPE_BO_NAME, RiskScoreTypeDef.RISKSCORETYPE_DEF);
    // ActivityDef is put near the end, but other threads calling getBODefForName wait for class
    // initialization to finish, so they always find it.
    s_nameToBODef.put(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.ACTIVITY_DEF);
    s_nameToBODef.put(SummaryTaskDef.SUMMARYTASK_BO_NAME, SummaryTaskDef.SUMMARYTASK_DEF);
    // RPSummaryByProjByFP completes the ByProj group's five period entries.
    s_nameToBODef.put(RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_BO_NAME, RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_DEF);
    s_nameToBODef.put(PxPrmCurrencyDef.PXPRMCURRENCY_BO_NAME, PxPrmCurrencyDef.PXPRMCURRENCY_DEF);
    // PxProjectSpreadDef and PxEpsSpreadDef, two lines apart, are separate spread keys.
    s_nameToBODef.put(PxProjectSpreadDef.PXPROJECTSPREAD_BO_NAME, PxProjectSpreadDef.PXPROJECTSPREAD_DEF);
    s_nameToBODef.put(ChangeSetDef.CHANGESET_BO_NAME, ChangeSetDef.CHANGESET_DEF);
    s_nameToBODef.put(PxEpsSpreadDef.PXEPSSPREAD_BO_NAME, PxEpsSpreadDef.PXEPSSPREAD_DEF);
    s_nameToBODef.put(PxUserObsDef.PXUSEROBS_BO_NAME, PxUserObsDef.PXUSEROBS_DEF);
    s_nameToBODef.put(ActivityFilterDef.ACTIVITYFILTER_BO_NAME, ActivityFilterDef.ACTIVITYFILTER_DEF);
    // RPSummaryByProjRoleByQtr is the last RPSummary entry put in this block.
    s_nameToBODef.put(RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_BO_NAME, RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_DEF);
    // AssignmentDef is the plain Assignment entry, independent of PxAssignmentDef.
    s_nameToBODef.put(AssignmentDef.ASSIGNMENT_BO_NAME, AssignmentDef.ASSIGNMENT_DEF);
    s_nameToBODef.put(UnitMeasureDef.UNITMEASURE_BO_NAME, UnitMeasureDef.UNITMEASURE_DEF);
    s_nameToBODef.put(ContractDef.CONTRACT_BO_NAME, ContractDef.CONTRACT_DEF);
    // ProfilePrivilegeDef and PxProfilePrivilegeDef are separate keys.
    s_nameToBODef.put(ProfilePrivilegeDef.PROFILEPRIVILEGE_BO_NAME, ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF);
    // BaselineProjectDef is separate from BaselineTypeDef, put much earlier.
    s_nameToBODef.put(BaselineProjectDef.BASELINEPROJECT_BO_NAME, BaselineProjectDef.BASELINEPROJECT_DEF);
    s_nameToBODef.put(PxActivityNoteDef.PXACTIVITYNOTE_BO_NAME, PxActivityNoteDef.PXACTIVITYNOTE_DEF);
    // RiskMitigationDef, RiskMitigationImpactDef and PxRiskMitigationDef are three independent
    // entries.
    s_nameToBODef.put(RiskMitigationDef.RISKMITIGATION_BO_NAME, RiskMitigationDef.RISKMITIGATION_DEF);
    s_nameToBODef.put(AlertDef.ALERT_BO_NAME, AlertDef.ALERT_DEF);
    s_nameToBODef.put(ProjectWbsFlexOtherDef.PROJECTWBSFLEXOTHER_BO_NAME, ProjectWbsFlexOtherDef.PROJECTWBSFLEXOTHER_DEF);
    s_nameToBODef.put(PxWbsResourceQtyDef.PXWBSRESOURCEQTY_BO_NAME, PxWbsResourceQtyDef.PXWBSRESOURCEQTY_DEF);
    // PxTimesheetDef completes the Timesheet group.
    s_nameToBODef.put(PxTimesheetDef.PXTIMESHEET_BO_NAME, PxTimesheetDef.PXTIMESHEET_DEF);
    // RiskFlexTextDef completes the Risk flex trio.
    s_nameToBODef.put(RiskFlexTextDef.RISKFLEXTEXT_BO_NAME, RiskFlexTextDef.RISKFLEXTEXT_DEF);
    s_nameToBODef.put(MSPTemplateDef.MSPTEMPLATE_BO_NAME, MSPTemplateDef.MSPTEMPLATE_DEF);
    s_nameToBODef.put(PxActivitySpreadDef.PXACTIVITYSPREAD_BO_NAME, PxActivitySpreadDef.PXACTIVITYSPREAD_DEF);
    s_nameToBODef.put(ResourceRoleDef.RESOURCEROLE_BO_NAME, ResourceRoleDef.RESOURCEROLE_DEF);
    // ShiftDef completes the Shift pair begun by ShiftPeriodDef near the top.
    s_nameToBODef.put(ShiftDef.SHIFT_BO_NAME, ShiftDef.SHIFT_DEF); 
    // GatewayDeploymentDef and GatewayProviderDef on the next line are two separate keys.
    s_nameToBODef.put(GatewayDeploymentDef.GATEWAYDEPLOYMENT_BO_NAME, GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF);
    s_nameToBODef.put(GatewayProviderDef.GATEWAYPROVIDER_BO_NAME, GatewayProviderDef.GATEWAYPROVIDER_DEF);
    // PxProjectCostCBSSpreadDef and PxRsrcAssignmentCBSSpreadDef are two separate CBS spread
    // entries.
    s_nameToBODef.put(PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_BO_NAME, PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_DEF);
    s_nameToBODef.put(PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_BO_NAME, PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_DEF);
    // This is the last registration. Once the block ends, class initialization is complete and the
    // map is never written again. If code running inside this block on the same thread called
    // getBODefForName, for example while one of the Def classes read above was being initialized,
    // it would see only the entries put so far, because class initialization lets the initializing
    // thread back in.
    s_nameToBODef.put(UNCEFACTTemplateDef.UNCEFACTTEMPLATE_BO_NAME, UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF);
  }
}
