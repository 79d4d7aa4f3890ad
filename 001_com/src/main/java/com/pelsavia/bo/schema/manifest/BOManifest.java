/*
 * Keeps the schema's business object definitions in three hand-kept static collections and answers
 * lookups against them. boDefs holds the definition objects, boNames holds plain name strings, and
 * boDefsByName maps each definition's own name constant to that definition. The static block fills
 * the map once, while the class is being initialized. getBODefs and getBONames hand out fresh
 * copies of the two arrays, so callers can reorder or overwrite their result without touching the
 * shared originals; getBODefForName reads the map directly. The two arrays differ in order and in
 * length, so a position in one does not locate the matching entry in the other.
 */
package com.pelsavia.bo.schema.manifest;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.bo.schema.def.ActivityLWFViewDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityNoteUpdateDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.ActivitySpreadDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.def.ActivityViewUsersDef;
import com.pelsavia.bo.schema.def.AdministrationDef;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.bo.schema.def.AnnouncementDef;
import com.pelsavia.bo.schema.def.AnnouncementUserDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.bo.schema.def.AssignmentCreateDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentLWFViewDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.bo.schema.def.AssignmentViewUsersDef;
import com.pelsavia.bo.schema.def.AttributeStoreDef;
import com.pelsavia.bo.schema.def.AuditSettingDef;
import com.pelsavia.bo.schema.def.AutovueAttrDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.BaselineTypeDef;
import com.pelsavia.bo.schema.def.BatchReportDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.CBSDef;
import com.pelsavia.bo.schema.def.CRDocumentMapperDef;
import com.pelsavia.bo.schema.def.ChangeSetDef;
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
import com.pelsavia.bo.schema.def.ExpeditionProjectDef;
import com.pelsavia.bo.schema.def.ExpenseCategoryDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.FinancialPeriodTmplDef;
import com.pelsavia.bo.schema.def.FormProjectDef;
import com.pelsavia.bo.schema.def.FormTemplateCategoryDef;
import com.pelsavia.bo.schema.def.FormTemplateDef;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.bo.schema.def.GatewayDeploymentDef;
import com.pelsavia.bo.schema.def.GatewayProviderDef;
import com.pelsavia.bo.schema.def.GatewaySyncActionDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.GlobalProfileDef;
import com.pelsavia.bo.schema.def.GlobalReplaceDef;
import com.pelsavia.bo.schema.def.GlobalReplaceLwfDef;
import com.pelsavia.bo.schema.def.HQDataDef;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.bo.schema.def.IPMDARTemplateDef;
import com.pelsavia.bo.schema.def.ImageDataDef;
import com.pelsavia.bo.schema.def.ImportOptionsTemplateDef;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.bo.schema.def.InitiationStageUserDef;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
import com.pelsavia.bo.schema.def.JobLogDef;
import com.pelsavia.bo.schema.def.JobProjectLookUpDef;
import com.pelsavia.bo.schema.def.JobRunDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.LeanTaskDef;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.bo.schema.def.LoginCleanUpSettingDef;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.bo.schema.def.NotificationDef;
import com.pelsavia.bo.schema.def.OBSDictionaryViewDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.PersonalWorkspaceDef;
import com.pelsavia.bo.schema.def.PhaseDef;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.def.ProfilePrivilegeDef;
import com.pelsavia.bo.schema.def.ProjPortalSettingsDef;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectCodeUserDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectDeploymentDef;
import com.pelsavia.bo.schema.def.ProjectEtlDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectLWFViewDef;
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
import com.pelsavia.bo.schema.def.PxAssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.PxAssignmentCodeDef;
import com.pelsavia.bo.schema.def.PxAssignmentCodeHierarchyDef;
import com.pelsavia.bo.schema.def.PxAssignmentDef;
import com.pelsavia.bo.schema.def.PxAssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.PxBOCalendarDef;
import com.pelsavia.bo.schema.def.PxBudgetChangeLogDef;
import com.pelsavia.bo.schema.def.PxDependencyDef;
import com.pelsavia.bo.schema.def.PxDurationCBSDef;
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
import com.pelsavia.bo.schema.def.PxRoleCodeDef;
import com.pelsavia.bo.schema.def.PxRoleCodeHierarchyDef;
import com.pelsavia.bo.schema.def.PxRolePortfolioDef;
import com.pelsavia.bo.schema.def.PxRoleRateDef;
import com.pelsavia.bo.schema.def.PxRoleRoleCodeDef;
import com.pelsavia.bo.schema.def.PxRsrcAssignmentCBSSpreadDef;
import com.pelsavia.bo.schema.def.PxRsrcRoleAssignmentSpreadDef;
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
import com.pelsavia.bo.schema.def.RelateIssueDetailsDef;
import com.pelsavia.bo.schema.def.RelateItemDef;
import com.pelsavia.bo.schema.def.RelateItemDetailsDef;
import com.pelsavia.bo.schema.def.ReportDef;
import com.pelsavia.bo.schema.def.ReportGroupDef;
import com.pelsavia.bo.schema.def.ReportJobDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.ResourceLocationDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSpreadDef;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSummaryDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.def.ResourceUsageDef;
import com.pelsavia.bo.schema.def.RiskDef;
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
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.bo.schema.def.RoleLimitDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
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
import com.pelsavia.bo.schema.def.SecureDocumentDef;
import com.pelsavia.bo.schema.def.SecureDocumentFolderDef;
import com.pelsavia.bo.schema.def.SecureDocumentRevisionDef;
import com.pelsavia.bo.schema.def.SecureRecentDocumentDef;
import com.pelsavia.bo.schema.def.ShiftDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.bo.schema.def.StatusUpdateFilterDef;
import com.pelsavia.bo.schema.def.StatusUpdateLWFViewDef;
import com.pelsavia.bo.schema.def.StatusUpdateViewDef;
import com.pelsavia.bo.schema.def.StatusUpdateViewUsersDef;
import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.bo.schema.def.StepDeleteDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.def.SummaryExpenseCategorySpreadDef;
import com.pelsavia.bo.schema.def.SummaryTaskDef;
import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;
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
import com.pelsavia.bo.schema.def.UpdateBaselineOptionDef;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.bo.schema.def.UserConsentDef;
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
import com.pelsavia.bo.schema.def.WPDocumentStatusDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.def.WbsResourceCatgDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.def.WbsReviewStatusDef;
import com.pelsavia.bo.schema.def.WbsReviewersDef;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.bo.schema.def.WorkspaceActivityDef;

import java.util.HashMap;
import java.util.Map;

/**
 * Only static members are declared, and callers reach everything through the three static methods.
 * Registering a new business object means four edits: an import, an element in boDefs, a literal
 * in boNames, and a put in the static block. Nothing here checks that these four agree. boDefs
 * keeps late additions appended after WorkspaceActivityDef, while boNames stays in alphabetical
 * order. An index taken from getBONames therefore must not be used to pick an element of
 * getBODefs; resolve a name with getBODefForName instead.
 */
public class BOManifest
{
   /*---------------------------------------------------------------------------
    * Static Data Members
    *--------------------------------------------------------------------------*/

   // BO definitions returned by getBODefs
   private static final BusinessObjectDef[] boDefs = new BusinessObjectDef[] {
      AccountDef.ACCOUNT_DEF,
      ActivityDef.ACTIVITY_DEF,
      ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF,
      ActivityCodeDef.ACTIVITYCODE_DEF,      
      ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF,
      ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF,
      ActivityCommentDef.ACTIVITYCOMMENT_DEF,
      ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
      ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
      ActivityFilterDef.ACTIVITYFILTER_DEF,
      ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF,
      ActivityNoteDef.ACTIVITYNOTE_DEF,
      ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF,
      ActivityOwnerDef.ACTIVITYOWNER_DEF,
      ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
      ActivityRiskDef.ACTIVITYRISK_DEF,
      ActivitySpreadDef.ACTIVITYSPREAD_DEF,
      ActivityStepDef.ACTIVITYSTEP_DEF,
      ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF,
      ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF,
      ActivityUpdateDef.ACTIVITYUPDATE_DEF,
      ActivityViewDef.ACTIVITYVIEW_DEF,
      ActivityViewUsersDef.ACTIVITYVIEWUSERS_DEF,
      AdministrationDef.ADMINISTRATION_DEF,
      AlertDef.ALERT_DEF,
      AnnouncementDef.ANNOUNCEMENT_DEF,
      AnnouncementUserDef.ANNOUNCEMENTUSER_DEF,
      AssignmentDef.ASSIGNMENT_DEF,
      AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF,
      AssignmentCodeDef.ASSIGNMENTCODE_DEF,
      AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF,
      AssignmentCreateDef.ASSIGNMENTCREATE_DEF,
      AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF,
      AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF,
      AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF,
      AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF,
      AssignmentViewDef.ASSIGNMENTVIEW_DEF,
      AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF,
      AttributeStoreDef.ATTRIBUTESTORE_DEF,
      AuditSettingDef.AUDITSETTING_DEF,
      AutovueAttrDef.AUTOVUEATTR_DEF,
      BOCalendarDef.BOCALENDAR_DEF,
      BaselineProjectDef.BASELINEPROJECT_DEF,
      BaselineTypeDef.BASELINETYPE_DEF,
      BatchReportDef.BATCHREPORT_DEF,
      BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
      CBSDef.CBS_DEF,
      CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF,
      ChangeSetDef.CHANGESET_DEF,
      ContractDef.CONTRACT_DEF,
      DashboardDef.DASHBOARD_DEF,
      DashboardUserDef.DASHBOARDUSER_DEF,
      DataModelAttributeDef.DATAMODELATTRIBUTE_DEF,
      DependencyDef.DEPENDENCY_DEF,
      DictionaryViewDef.DICTIONARYVIEW_DEF,
      DocumentReviewDef.DOCUMENTREVIEW_DEF,
      DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF,
      EPSDef.EPS_DEF,
      EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF,
      EPSFilterDef.EPSFILTER_DEF,
      EPSFundingDef.EPSFUNDING_DEF,
      EPSNoteDef.EPSNOTE_DEF,
      EPSSpendingPlanDef.EPSSPENDINGPLAN_DEF,
      ExpeditionProjectDef.EXPEDITIONPROJECT_DEF,
      ExpenseCategoryDef.EXPENSECATEGORY_DEF,
      FinancialPeriodDef.FINANCIALPERIOD_DEF,
      FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF,
      FormProjectDef.FORMPROJECT_DEF,
      FormTemplateDef.FORMTEMPLATE_DEF,
      FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF,
      FundingSourceDef.FUNDINGSOURCE_DEF,
      GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF,
      GatewayProviderDef.GATEWAYPROVIDER_DEF,
      GatewaySyncActionDef.GATEWAYSYNCACTION_DEF,
      GlobalPreferencesDef.GLOBALPREFERENCES_DEF,
      GlobalProfileDef.GLOBALPROFILE_DEF,
      GlobalReplaceDef.GLOBALREPLACE_DEF,
      GlobalReplaceLwfDef.GLOBALREPLACELWF_DEF,
      HQDataDef.HQDATA_DEF,
      HQueryDef.HQUERY_DEF,
      ImageDataDef.IMAGEDATA_DEF,
      ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF,
      InitiationDef.INITIATION_DEF,
      InitiationStageUserDef.INITIATIONSTAGEUSER_DEF,
      IssueHistoryDef.ISSUEHISTORY_DEF,
      JobLogDef.JOBLOG_DEF,
      JobProjectLookUpDef.JOBPROJECTLOOKUP_DEF,
      JobRunDef.JOBRUN_DEF,
      JobServiceDef.JOBSERVICE_DEF,
      LeanTaskDef.LEANTASK_DEF,
      LocationDef.LOCATION_DEF,
      LoginCleanUpSettingDef.LOGINCLEANUPSETTING_DEF,
      MSPTemplateDef.MSPTEMPLATE_DEF,
      NonWorkTypeDef.NONWORKTYPE_DEF,
      NotebookTopicDef.NOTEBOOKTOPIC_DEF,
      NotificationDef.NOTIFICATION_DEF,
      OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF,
      ObsDef.OBS_DEF,
      PersonalWorkspaceDef.PERSONALWORKSPACE_DEF,
      PhaseDef.PHASE_DEF,
      PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF,
      PrmCurrencyDef.PRMCURRENCY_DEF,
      ProfileDef.PROFILE_DEF,
      ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF,
      ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF,
      ProjPropDef.PROJPROP_DEF,
      ProjectDef.PROJECT_DEF,
      ProjectCodeDef.PROJECTCODE_DEF,
      ProjectCodeTypeDef.PROJECTCODETYPE_DEF,
      ProjectCodeUserDef.PROJECTCODEUSER_DEF,
      ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF,
      ProjectEtlDef.PROJECTETL_DEF,
      ProjectFundingDef.PROJECTFUNDING_DEF,
      ProjectIssueDef.PROJECTISSUE_DEF,
      RelateIssueDetailsDef.RELATEISSUEDETAILS_DEF,
      RelateItemDetailsDef.RELATEITEMDETAILS_DEF,
      ProjectLWFViewDef.PROJECTLWFVIEW_DEF,
      ProjectPortfolioDef.PROJECTPORTFOLIO_DEF,
      ProjectProfileDef.PROJECTPROFILE_DEF,
      ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF,
      ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF,
      ProjectReportDef.PROJECTREPORT_DEF,
      ProjectSetDef.PROJECTSET_DEF,
      ProjectSetDataDef.PROJECTSETDATA_DEF,
      ProjectThresholdDef.PROJECTTHRESHOLD_DEF,
      ProjectViewDef.PROJECTVIEW_DEF,
      ProjectViewUsersDef.PROJECTVIEWUSERS_DEF,
      ProjwbsDef.PROJWBS_DEF,
      PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF,
      PxActivityDef.PXACTIVITY_DEF,
      PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF,
      PxActivityCodeDef.PXACTIVITYCODE_DEF,
      PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF,
      PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF,
      PxActivityExpenseDef.PXACTIVITYEXPENSE_DEF,
      PxActivityNoteDef.PXACTIVITYNOTE_DEF,
      PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_DEF,
      PxActivityRiskDef.PXACTIVITYRISK_DEF,
      PxActivitySpreadDef.PXACTIVITYSPREAD_DEF,
      PxActivityStepDef.PXACTIVITYSTEP_DEF,
      PxAssignmentDef.PXASSIGNMENT_DEF,
      PxAssignmentAssignmentCodeDef.PXASSIGNMENTASSIGNMENTCODE_DEF,
      PxAssignmentCodeDef.PXASSIGNMENTCODE_DEF,
      PxAssignmentCodeHierarchyDef.PXASSIGNMENTCODEHIERARCHY_DEF,
      PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF,
      PxBOCalendarDef.PXBOCALENDAR_DEF,
      PxBudgetChangeLogDef.PXBUDGETCHANGELOG_DEF,
      PxDependencyDef.PXDEPENDENCY_DEF,
      PxDurationCBSDef.PXDURATIONCBS_DEF,
      PxEPSDef.PXEPS_DEF,
      PxEpsBudgetDef.PXEPSBUDGET_DEF,
      PxEpsHierarchyDef.PXEPSHIERARCHY_DEF,
      PxEpsNoteDef.PXEPSNOTE_DEF,
      PxEpsSpreadDef.PXEPSSPREAD_DEF,
      PxPrmCurrencyDef.PXPRMCURRENCY_DEF,
      PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF,
      PxProjectDef.PXPROJECT_DEF,
      PxProjectCodeDef.PXPROJECTCODE_DEF,
      PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_DEF,
      PxProjectCodeUserDef.PXPROJECTCODEUSER_DEF,
      PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_DEF,
      PxProjectFundingDef.PXPROJECTFUNDING_DEF,
      PxProjectIssueDef.PXPROJECTISSUE_DEF,
      PxProjectPortfolioDef.PXPROJECTPORTFOLIO_DEF,
      PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_DEF,
      PxProjectSpreadDef.PXPROJECTSPREAD_DEF,
      PxProjwbsDef.PXPROJWBS_DEF,
      PxResourceDef.PXRESOURCE_DEF,
      PxResourceAssignmentSpreadDef.PXRESOURCEASSIGNMENTSPREAD_DEF,
      PxResourceCodeDef.PXRESOURCECODE_DEF,
      PxResourceCodeHierarchyDef.PXRESOURCECODEHIERARCHY_DEF,
      PxResourceCurveDef.PXRESOURCECURVE_DEF,
      PxResourceHourDef.PXRESOURCEHOUR_DEF,
      PxResourceLimitDef.PXRESOURCELIMIT_DEF,
      PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_DEF,
      PxResourceRateDef.PXRESOURCERATE_DEF,
      PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_DEF,
      PxResourceRoleDef.PXRESOURCEROLE_DEF,
      PxResourceSecurityDef.PXRESOURCESECURITY_DEF,
      PxRiskDef.PXRISK_DEF,
      PxRiskMitigationDef.PXRISKMITIGATION_DEF,
      PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_DEF,
      PxRoleCodeDef.PXROLECODE_DEF,
      PxRoleCodeHierarchyDef.PXROLECODEHIERARCHY_DEF,
      PxRolePortfolioDef.PXROLEPORTFOLIO_DEF,
      PxRoleRateDef.PXROLERATE_DEF,
      PxRoleRoleCodeDef.PXROLEROLECODE_DEF,
      PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_DEF,
      PxRsrcRoleAssignmentSpreadDef.PXRSRCROLEASSIGNMENTSPREAD_DEF,
      PxTimesheetDef.PXTIMESHEET_DEF,
      PxUserDef.PXUSER_DEF,
      PxUserDefinedCodeDef.PXUSERDEFINEDCODE_DEF,
      PxUserObsDef.PXUSEROBS_DEF,
      PxWPDocumentDef.PXWPDOCUMENT_DEF,
      PxWbsBudgetDef.PXWBSBUDGET_DEF,
      PxWbsHierarchyDef.PXWBSHIERARCHY_DEF,
      PxWbsNoteDef.PXWBSNOTE_DEF,
      PxWbsResourceDef.PXWBSRESOURCE_DEF,
      PxWbsResourceQtyDef.PXWBSRESOURCEQTY_DEF,
      PxWbsSpreadDef.PXWBSSPREAD_DEF,
      PxWbsStepDef.PXWBSSTEP_DEF,
      RPSummaryByFPDef.RPSUMMARYBYFP_DEF,
      RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF,
      RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_DEF,
      RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_DEF,
      RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_DEF,
      RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF,
      RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_DEF,
      RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF,
      RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_DEF,
      RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_DEF,
      RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_DEF,
      RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF,
      RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF,
      RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF,
      RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_DEF,
      RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF,
      RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_DEF,
      RPSummaryByQtrDef.RPSUMMARYBYQTR_DEF,
      RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF,
      RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_DEF,
      RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_DEF,
      RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_DEF,
      RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_DEF,
      RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF,
      RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_DEF,
      RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_DEF,
      RPSummaryByWeekDef.RPSUMMARYBYWEEK_DEF,
      RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF,
      ReferenceDeleteDef.REFERENCEDELETE_DEF,
      RelateItemDef.RELATEITEM_DEF,
      ReportDef.REPORT_DEF,
      ReportGroupDef.REPORTGROUP_DEF,
      ReportJobDef.REPORTJOB_DEF,
      ResourceDef.RESOURCE_DEF,
      WPDocumentDef.WPDOCUMENT_DEF,
      ResourceCurveDef.RESOURCECURVE_DEF,
      ResourceHourDef.RESOURCEHOUR_DEF,
      ResourceLocationDef.RESOURCELOCATION_DEF,
      ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF,
      ResourceRateDef.RESOURCERATE_DEF,
      ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF,
      ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF,
      ResourceRoleDef.RESOURCEROLE_DEF,
      ResourceRoleAssignmentSpreadDef.RESOURCEROLEASSIGNMENTSPREAD_DEF,
      ResourceSecurityDef.RESOURCESECURITY_DEF,
      ResourceUsageDef.RESOURCEUSAGE_DEF,
      RiskImpactDef.RISKIMPACT_DEF,
      RiskMatrixScoreDef.RISKMATRIXSCORE_DEF,
      RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF,
      RiskMitigationDef.RISKMITIGATION_DEF,
      RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF,
      RiskResponsePlanDef.RISKRESPONSEPLAN_DEF,
      RiskScoreMatrixDef.RISKSCOREMATRIX_DEF,
      RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF,
      RiskScoreTypeDef.RISKSCORETYPE_DEF,
      RoleCodeDef.ROLECODE_DEF,
      RoleLimitDef.ROLELIMIT_DEF,
      RolePortfolioDef.ROLEPORTFOLIO_DEF,
      RoleRateDef.ROLERATE_DEF,
      RoleRoleCodeDef.ROLEROLECODE_DEF,
      RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF,
      ScenarioDef.SCENARIO_DEF,
      ScenarioNoteDef.SCENARIONOTE_DEF,
      ScenarioProjectDef.SCENARIOPROJECT_DEF,
      ScenarioRoleDef.SCENARIOROLE_DEF,
      ScenarioUserDef.SCENARIOUSER_DEF,
      ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF,
      ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF,
      ScheduleOptionDef.SCHEDULEOPTION_DEF,
      SecureDocumentDef.SECUREDOCUMENT_DEF,
      SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF,
      SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF,
      SecureRecentDocumentDef.SECURERECENTDOCUMENT_DEF,
      ShiftDef.SHIFT_DEF,
      ShiftPeriodDef.SHIFTPERIOD_DEF,
      SpwDef.SPW_DEF,
      StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF,
      StepCreateDef.STEPCREATE_DEF,
      StepDeleteDef.STEPDELETE_DEF,
      StepUpdateDef.STEPUPDATE_DEF,
      SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF,
      SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF,
      SummaryTaskDef.SUMMARYTASK_DEF,
      SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF,
      ThresholdParameterDef.THRESHOLDPARAMETER_DEF,
      TimesheetDef.TIMESHEET_DEF,
      TimesheetAuditDef.TIMESHEETAUDIT_DEF,
      TimesheetPeriodDef.TIMESHEETPERIOD_DEF,
      UIViewDashboardDef.UIVIEWDASHBOARD_DEF,
      UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF,
      UPKDef.UPK_DEF,
      UnitMeasureDef.UNITMEASURE_DEF,
      UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,            
      UserColumnDef.USERCOLUMN_DEF,
      UserConsentDef.USERCONSENT_DEF,            
      UserDefinedCodeDef.USERDEFINEDCODE_DEF,      
      StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_DEF,
      WbsResourceDef.WBSRESOURCE_DEF,
      UserEngineDef.USERENGINE_DEF,
      UserObsDef.USEROBS_DEF,
      ViewPropDef.VIEWPROP_DEF,
      WBSDef.WBS_DEF,
      WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF,
      WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF,
      WbsBudgetDef.WBSBUDGET_DEF,
      WbsNoteDef.WBSNOTE_DEF,
      WbsResourceCatgDef.WBSRESOURCECATG_DEF,
      WbsResourceQtyDef.WBSRESOURCEQTY_DEF,
      WbsReviewStatusDef.WBSREVIEWSTATUS_DEF,
      WbsStepDef.WBSSTEP_DEF,
      WorkspaceActivityDef.WORKSPACEACTIVITY_DEF,
      ResourceRoleAssignmentSummaryDef.RESOURCEROLEASSIGNMENTSUMMARY_DEF,
      RiskDef.RISK_DEF,
      UserDef.USER_DEF,
      TimesheetDelegateDef.TIMESHEETDELEGATE_DEF,
      StatusUpdateViewDef.STATUSUPDATEVIEW_DEF,
      RolesDef.ROLES_DEF,
      UIViewDef.UIVIEW_DEF,
      ResourceCodeDef.RESOURCECODE_DEF,
      StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF,
      UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF,
      WbsReviewersDef.WBSREVIEWERS_DEF
      , UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF
      , UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF
      , ResourceCodeTypeDef.RESOURCECODETYPE_DEF
      , RiskTypeDef.RISKTYPE_DEF
      , RoleCodeTypeDef.ROLECODETYPE_DEF
      , IPMDARTemplateDef.IPMDARTEMPLATE_DEF
      , StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF 
      , StatusUpdateViewUsersDef.STATUSUPDATEVIEWUSERS_DEF
   };



   // BO names returned by getBONames
   private static final String [] boNames = new String [] {
      "Account",
      "Activity",
      "ActivityActivityCode",
      "ActivityCode",
      "ActivityCodeType",
      "ActivityCodeUpdate",
      "ActivityComment",
      "ActivityDocument",
      "ActivityExpense",
      "ActivityFilter",
      "ActivityLWFView",
      "ActivityNote",
      "ActivityNoteUpdate",
      "ActivityOwner",
      "ActivityPeriodActual",
      "ActivityRisk",
      "ActivityStep",
      "ActivityStepTemplateGroup",
      "ActivityStepTemplateItem",
      "ActivityUpdate",
      "ActivityView",
      "ActivityViewUsers",
      "Administration",
      "Alert",
      "Announcement",
      "AnnouncementUser",
      "Assignment",
      "AssignmentAssignmentCode",
      "AssignmentCode",
      "AssignmentCodeType",
      "AssignmentCreate",
      "AssignmentLWFView",
      "AssignmentPeriodActual",
      "AssignmentSummary",
      "AssignmentUpdate",
      "AssignmentView",
      "AssignmentViewUsers",
      "AttributeStore",
      "AuditSetting",
      "AutovueAttr",
      "BOCalendar",
      "BaselineType",
      "BatchReport",
      "BudgetChangeLog",
      "CBS",
      "CRDocumentMapper",
      "ChangeSet",
      "Dashboard",
      "DashboardUser",
      "DataModelAttribute",
      "Dependency",
      "DictionaryView",
      "DocumentReview",
      "DocumentReviewTask",
      "EPSFilter",
      "ExpeditionProject",
      "ExpenseCategory",
      "FinancialPeriod",
      "FinancialPeriodTmpl",
      "FormProject",
      "FormTemplate",
      "FormTemplateCategory",
      "FundingSource",
      "GatewayDeployment",
      "GatewayProvider",
      "GatewaySyncAction",
      "GlobalPreferences",
      "GlobalReplace",
      "GlobalReplaceLwf",
      "HQData",
      "HQuery",
      "IPMDARTemplate",
      "ImageData",
      "ImportOptionsTemplate",
      "Initiation",
      "InitiationStageUser",
      "IssueHistory",
      "JobLog",
      "JobProjectLookUp",
      "JobRun",
      "JobService",
      "LeanTask",
      "Location",
      "LoginCleanUpSetting",
      "MSPTemplate",
      "NonWorkType",
      "NotebookTopic",
      "Notification",
      "OBSDictionaryView",
      "Obs",
      "PersonalWorkspace",
      "Phase",
      "PortfolioViewPref",
      "PrmCurrency",
      "Profile",
      "ProfilePrivilege",
      "ProjPortalSettings",
      "ProjProp",
      "ProjectCode",
      "ProjectCodeType",
      "ProjectCodeUser",
      "ProjectDeployment",
      "ProjectEtl",
      "ProjectFunding",
      "ProjectIssue",
      "ProjectLWFView",
      "ProjectPortfolio",
      "ProjectProjectCode",
      "ProjectProjectPortfolio",
      "ProjectReport",
      "ProjectSet",
      "ProjectSetData",
      "ProjectThreshold",
      "ProjectView",
      "ProjectViewUsers",
      "Projwbs",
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
      "PxAssignmentAssignmentCode",
      "PxAssignmentCode",
      "PxAssignmentCodeHierarchy",
      "PxAssignmentPeriodActual",
      "PxBOCalendar",
      "PxBudgetChangeLog",
      "PxDependency",
      "PxDurationCBS",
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
      "PxRoleCode",
      "PxRoleCodeHierarchy",
      "PxRolePortfolio",
      "PxRoleRate",
      "PxRoleRoleCode",
      "PxRsrcAssignmentCBSSpread",
      "PxRsrcRoleAssignmentSpread",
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
      "RelateIssueDetails",
      "RelateItem",
      "RelateItemDetails",
      "Report",
      "ReportGroup",
      "ReportJob",
      "Resource",
      "ResourceCode",
      "ResourceCodeType",
      "ResourceCurve",
      "ResourceHour",
      "ResourceLocation",
      "ResourcePortfolio",
      "ResourceRate",
      "ResourceResourceCode",
      "ResourceResourcePortfolio",
      "ResourceRole",
      "ResourceRoleAssignmentSpread",
      "ResourceRoleAssignmentSummary",
      "ResourceSecurity",
      "ResourceUsage",
      "Risk",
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
      "RoleCode",
      "RoleCodeType",
      "RoleLimit",
      "RolePortfolio",
      "RoleRate",
      "RoleRoleCode",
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
      "SecureRecentDocument",
      "Shift",
      "ShiftPeriod",
      "Spw",
      "StaffingAnalysisViewPref",
      "StatusUpdateFilter", 
      "StatusUpdateLWFView", 
      "StatusUpdateView", 
      "StatusUpdateViewUsers",
      "StepCreate",
      "StepDelete",
      "StepUpdate",
      "StepUserDefinedValueUpdate",
      "SummaryAssignmentSpread",
      "SummaryExpenseCategorySpread",
      "SummaryTask",
      "SummaryTaskSpread",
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
      "UpdateBaselineOption",
      "User",            
      "UserColumn",
      "UserConsent",            
      "UserDefinedCode",      
      "UserDefinedFieldType",
      "UserDefinedFieldValue",    
      "UserDefinedValueUpdate",      
      "UserEngine",
      "UserObs",
      "ViewProp",
      "WPDocument",
      "WPDocumentCategory",
      "WPDocumentStatus",
      "WbsBudget",
      "WbsNote",
      "WbsResource",
      "WbsResourceCatg",
      "WbsResourceQty",
      "WbsReviewStatus",
      "WbsReviewers",
      "WbsStep",
      "WorkspaceActivity"
   };

   /**
    * Keyed by each definition class's _BO_NAME constant, not by the literals in boNames, so the
    * map and the name array are tied together only by hand. The field is declared above the static
    * block, and Java runs static initializers in textual order. The map therefore already exists
    * when the puts run. Moving this declaration below the static block would make the first put
    * throw NullPointerException. HashMap itself is unsynchronized, but after class initialization
    * completes the map is only ever read.
    */
   private static final Map<String, BusinessObjectDef> boDefsByName = new HashMap<String, BusinessObjectDef>();

   /*---------------------------------------------------------------------------
    * Static Initializer
    *--------------------------------------------------------------------------*/

   static
   {
      // The first of the registrations. The JVM runs each put exactly once, during class
      // initialization, and finishes before any static method here can return to another thread.
      // Each put's key is the _BO_NAME constant from the same class as the stored _DEF. If two
      // constants ever share a value, the later put silently replaces the earlier one, because the
      // return value of put is discarded. The map would then hold fewer entries than boDefs.
      boDefsByName.put(AccountDef.ACCOUNT_BO_NAME, AccountDef.ACCOUNT_DEF);
      // The puts follow the order of the boDefs array rather than alphabetical order: Activity
      // comes right after Account, ahead of ActivityActivityCode, just as it does in boDefs. For a
      // HashMap the insertion order has no effect on lookups or on iteration order, so this
      // ordering matters only to a reader comparing this block against boDefs line by line.
      boDefsByName.put(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.ACTIVITY_DEF);
      boDefsByName.put(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME, ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF);
      boDefsByName.put(ActivityCodeDef.ACTIVITYCODE_BO_NAME, ActivityCodeDef.ACTIVITYCODE_DEF);
      boDefsByName.put(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME, ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF);
      boDefsByName.put(ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_BO_NAME, ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF);
      boDefsByName.put(ActivityCommentDef.ACTIVITYCOMMENT_BO_NAME, ActivityCommentDef.ACTIVITYCOMMENT_DEF);
      boDefsByName.put(ActivityDocumentDef.ACTIVITYDOCUMENT_BO_NAME, ActivityDocumentDef.ACTIVITYDOCUMENT_DEF);
      boDefsByName.put(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME, ActivityExpenseDef.ACTIVITYEXPENSE_DEF);
      boDefsByName.put(ActivityFilterDef.ACTIVITYFILTER_BO_NAME, ActivityFilterDef.ACTIVITYFILTER_DEF);
      boDefsByName.put(ActivityLWFViewDef.ACTIVITYLWFVIEW_BO_NAME, ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF);
      boDefsByName.put(ActivityNoteDef.ACTIVITYNOTE_BO_NAME, ActivityNoteDef.ACTIVITYNOTE_DEF);
      boDefsByName.put(ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_BO_NAME, ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF);
      boDefsByName.put(ActivityOwnerDef.ACTIVITYOWNER_BO_NAME, ActivityOwnerDef.ACTIVITYOWNER_DEF);
      boDefsByName.put(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME, ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF);
      boDefsByName.put(ActivityRiskDef.ACTIVITYRISK_BO_NAME, ActivityRiskDef.ACTIVITYRISK_DEF);
      // boNames has no "ActivitySpread" literal, so this definition is not listed under that
      // spelling in getBONames output. It can still be reached through getBODefs and through
      // getBODefForName with its own constant. A caller that enumerates business objects by
      // walking getBONames and resolving each name would therefore not visit it.
      boDefsByName.put(ActivitySpreadDef.ACTIVITYSPREAD_BO_NAME, ActivitySpreadDef.ACTIVITYSPREAD_DEF);
      boDefsByName.put(ActivityStepDef.ACTIVITYSTEP_BO_NAME, ActivityStepDef.ACTIVITYSTEP_DEF);
      boDefsByName.put(ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_BO_NAME, ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF);
      boDefsByName.put(ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_BO_NAME, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF);
      boDefsByName.put(ActivityUpdateDef.ACTIVITYUPDATE_BO_NAME, ActivityUpdateDef.ACTIVITYUPDATE_DEF);
      boDefsByName.put(ActivityViewDef.ACTIVITYVIEW_BO_NAME, ActivityViewDef.ACTIVITYVIEW_DEF);
      boDefsByName.put(ActivityViewUsersDef.ACTIVITYVIEWUSERS_BO_NAME, ActivityViewUsersDef.ACTIVITYVIEWUSERS_DEF);
      boDefsByName.put(AdministrationDef.ADMINISTRATION_BO_NAME, AdministrationDef.ADMINISTRATION_DEF);
      boDefsByName.put(AlertDef.ALERT_BO_NAME, AlertDef.ALERT_DEF);
      boDefsByName.put(AnnouncementDef.ANNOUNCEMENT_BO_NAME, AnnouncementDef.ANNOUNCEMENT_DEF);
      boDefsByName.put(AnnouncementUserDef.ANNOUNCEMENTUSER_BO_NAME, AnnouncementUserDef.ANNOUNCEMENTUSER_DEF);
      boDefsByName.put(AssignmentDef.ASSIGNMENT_BO_NAME, AssignmentDef.ASSIGNMENT_DEF);
      boDefsByName.put(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_BO_NAME, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF);
      boDefsByName.put(AssignmentCodeDef.ASSIGNMENTCODE_BO_NAME, AssignmentCodeDef.ASSIGNMENTCODE_DEF);
      boDefsByName.put(AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_BO_NAME, AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF);
      boDefsByName.put(AssignmentCreateDef.ASSIGNMENTCREATE_BO_NAME, AssignmentCreateDef.ASSIGNMENTCREATE_DEF);
      boDefsByName.put(AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_BO_NAME, AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF);
      boDefsByName.put(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF);
      boDefsByName.put(AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME, AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF);
      boDefsByName.put(AssignmentUpdateDef.ASSIGNMENTUPDATE_BO_NAME, AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF);
      boDefsByName.put(AssignmentViewDef.ASSIGNMENTVIEW_BO_NAME, AssignmentViewDef.ASSIGNMENTVIEW_DEF);
      boDefsByName.put(AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_BO_NAME, AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF);
      boDefsByName.put(AttributeStoreDef.ATTRIBUTESTORE_BO_NAME, AttributeStoreDef.ATTRIBUTESTORE_DEF);
      boDefsByName.put(AuditSettingDef.AUDITSETTING_BO_NAME, AuditSettingDef.AUDITSETTING_DEF);
      boDefsByName.put(AutovueAttrDef.AUTOVUEATTR_BO_NAME, AutovueAttrDef.AUTOVUEATTR_DEF);
      boDefsByName.put(BOCalendarDef.BOCALENDAR_BO_NAME, BOCalendarDef.BOCALENDAR_DEF);
      // BaselineProject sits between BOCalendar and BaselineType here and in boDefs. The boNames
      // array jumps straight from "BOCalendar" to "BaselineType", so this entry is registered by
      // constant but has no matching literal in the name array.
      boDefsByName.put(BaselineProjectDef.BASELINEPROJECT_BO_NAME, BaselineProjectDef.BASELINEPROJECT_DEF);
      boDefsByName.put(BaselineTypeDef.BASELINETYPE_BO_NAME, BaselineTypeDef.BASELINETYPE_DEF);
      boDefsByName.put(BatchReportDef.BATCHREPORT_BO_NAME, BatchReportDef.BATCHREPORT_DEF);
      boDefsByName.put(BudgetChangeLogDef.BUDGETCHANGELOG_BO_NAME, BudgetChangeLogDef.BUDGETCHANGELOG_DEF);
      boDefsByName.put(CBSDef.CBS_BO_NAME, CBSDef.CBS_DEF);
      boDefsByName.put(CRDocumentMapperDef.CRDOCUMENTMAPPER_BO_NAME, CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF);
      boDefsByName.put(ChangeSetDef.CHANGESET_BO_NAME, ChangeSetDef.CHANGESET_DEF);
      // Contract is present in boDefs and in the map, but boNames moves from "ChangeSet" directly
      // to "Dashboard". Code that needs every registered definition should iterate getBODefs,
      // which includes this one.
      boDefsByName.put(ContractDef.CONTRACT_BO_NAME, ContractDef.CONTRACT_DEF);
      boDefsByName.put(DashboardDef.DASHBOARD_BO_NAME, DashboardDef.DASHBOARD_DEF);
      boDefsByName.put(DashboardUserDef.DASHBOARDUSER_BO_NAME, DashboardUserDef.DASHBOARDUSER_DEF);
      // Registered by its constant, like the others. "DataModelAttribute" also appears as a
      // literal in boNames, so this is one of the entries both lists carry.
      boDefsByName.put(DataModelAttributeDef.DATAMODELATTRIBUTE_BO_NAME, DataModelAttributeDef.DATAMODELATTRIBUTE_DEF);      
      boDefsByName.put(DependencyDef.DEPENDENCY_BO_NAME, DependencyDef.DEPENDENCY_DEF);
      boDefsByName.put(DictionaryViewDef.DICTIONARYVIEW_BO_NAME, DictionaryViewDef.DICTIONARYVIEW_DEF);
      boDefsByName.put(DocumentReviewDef.DOCUMENTREVIEW_BO_NAME, DocumentReviewDef.DOCUMENTREVIEW_DEF);
      boDefsByName.put(DocumentReviewTaskDef.DOCUMENTREVIEWTASK_BO_NAME, DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF);
      // This put starts the EPS group: EPSDef, EPSBudgetChangeLogDef, EPSFilterDef, EPSFundingDef,
      // EPSNoteDef and EPSSpendingPlanDef. Of these six, only "EPSFilter" has a literal in
      // boNames. The other five are reachable only through getBODefs or a lookup with their own
      // constants.
      boDefsByName.put(EPSDef.EPS_BO_NAME, EPSDef.EPS_DEF);
      boDefsByName.put(EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_BO_NAME, EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF);
      boDefsByName.put(EPSFilterDef.EPSFILTER_BO_NAME, EPSFilterDef.EPSFILTER_DEF);
      boDefsByName.put(EPSFundingDef.EPSFUNDING_BO_NAME, EPSFundingDef.EPSFUNDING_DEF);
      boDefsByName.put(EPSNoteDef.EPSNOTE_BO_NAME, EPSNoteDef.EPSNOTE_DEF);
      boDefsByName.put(EPSSpendingPlanDef.EPSSPENDINGPLAN_BO_NAME, EPSSpendingPlanDef.EPSSPENDINGPLAN_DEF);
      boDefsByName.put(ExpeditionProjectDef.EXPEDITIONPROJECT_BO_NAME, ExpeditionProjectDef.EXPEDITIONPROJECT_DEF);
      boDefsByName.put(ExpenseCategoryDef.EXPENSECATEGORY_BO_NAME, ExpenseCategoryDef.EXPENSECATEGORY_DEF);
      boDefsByName.put(FinancialPeriodDef.FINANCIALPERIOD_BO_NAME, FinancialPeriodDef.FINANCIALPERIOD_DEF);
      boDefsByName.put(FinancialPeriodTmplDef.FINANCIALPERIODTMPL_BO_NAME, FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF);
      // The missing space after the comma is formatting only; the call is the same as its
      // neighbours. FormProject, FormTemplate and FormTemplateCategory each register under their
      // own key, so a lookup for one never returns another.
      boDefsByName.put(FormProjectDef.FORMPROJECT_BO_NAME,FormProjectDef.FORMPROJECT_DEF);
      boDefsByName.put(FormTemplateDef.FORMTEMPLATE_BO_NAME,FormTemplateDef.FORMTEMPLATE_DEF);
      boDefsByName.put(FormTemplateCategoryDef.FORMTEMPLATECATEGORY_BO_NAME,FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF);
      boDefsByName.put(FundingSourceDef.FUNDINGSOURCE_BO_NAME, FundingSourceDef.FUNDINGSOURCE_DEF);
      boDefsByName.put(GatewayDeploymentDef.GATEWAYDEPLOYMENT_BO_NAME, GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF);
      boDefsByName.put(GatewayProviderDef.GATEWAYPROVIDER_BO_NAME, GatewayProviderDef.GATEWAYPROVIDER_DEF);
      boDefsByName.put(GatewaySyncActionDef.GATEWAYSYNCACTION_BO_NAME, GatewaySyncActionDef.GATEWAYSYNCACTION_DEF);
      boDefsByName.put(GlobalPreferencesDef.GLOBALPREFERENCES_BO_NAME, GlobalPreferencesDef.GLOBALPREFERENCES_DEF);
      // GlobalProfile is registered here and listed in boDefs, but boNames goes from
      // "GlobalPreferences" to "GlobalReplace", so getBONames does not list it under that
      // spelling.
      boDefsByName.put(GlobalProfileDef.GLOBALPROFILE_BO_NAME, GlobalProfileDef.GLOBALPROFILE_DEF);
      boDefsByName.put(GlobalReplaceDef.GLOBALREPLACE_BO_NAME, GlobalReplaceDef.GLOBALREPLACE_DEF);
      boDefsByName.put(GlobalReplaceLwfDef.GLOBALREPLACELWF_BO_NAME, GlobalReplaceLwfDef.GLOBALREPLACELWF_DEF);
      boDefsByName.put(HQDataDef.HQDATA_BO_NAME, HQDataDef.HQDATA_DEF);
      boDefsByName.put(HQueryDef.HQUERY_BO_NAME, HQueryDef.HQUERY_DEF);
      // ImageData is registered in the same position it holds in boDefs. IPMDARTemplate, which
      // sorts near here in boNames, is instead put near the end of this block, matching its place
      // at the tail of boDefs.
      boDefsByName.put(ImageDataDef.IMAGEDATA_BO_NAME, ImageDataDef.IMAGEDATA_DEF);
      boDefsByName.put(ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_BO_NAME, ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF);
      boDefsByName.put(InitiationDef.INITIATION_BO_NAME, InitiationDef.INITIATION_DEF);
      boDefsByName.put(InitiationStageUserDef.INITIATIONSTAGEUSER_BO_NAME, InitiationStageUserDef.INITIATIONSTAGEUSER_DEF);
      boDefsByName.put(IssueHistoryDef.ISSUEHISTORY_BO_NAME, IssueHistoryDef.ISSUEHISTORY_DEF);
      boDefsByName.put(JobLogDef.JOBLOG_BO_NAME, JobLogDef.JOBLOG_DEF);
      boDefsByName.put(JobProjectLookUpDef.JOBPROJECTLOOKUP_BO_NAME, JobProjectLookUpDef.JOBPROJECTLOOKUP_DEF);
      boDefsByName.put(JobRunDef.JOBRUN_BO_NAME, JobRunDef.JOBRUN_DEF);
      boDefsByName.put(JobServiceDef.JOBSERVICE_BO_NAME, JobServiceDef.JOBSERVICE_DEF);
      boDefsByName.put(LeanTaskDef.LEANTASK_BO_NAME, LeanTaskDef.LEANTASK_DEF);
      boDefsByName.put(LocationDef.LOCATION_BO_NAME, LocationDef.LOCATION_DEF);
      boDefsByName.put(LoginCleanUpSettingDef.LOGINCLEANUPSETTING_BO_NAME, LoginCleanUpSettingDef.LOGINCLEANUPSETTING_DEF);
      boDefsByName.put(MSPTemplateDef.MSPTEMPLATE_BO_NAME, MSPTemplateDef.MSPTEMPLATE_DEF);
      boDefsByName.put(NonWorkTypeDef.NONWORKTYPE_BO_NAME, NonWorkTypeDef.NONWORKTYPE_DEF);
      boDefsByName.put(NotebookTopicDef.NOTEBOOKTOPIC_BO_NAME, NotebookTopicDef.NOTEBOOKTOPIC_DEF);
      boDefsByName.put(NotificationDef.NOTIFICATION_BO_NAME, NotificationDef.NOTIFICATION_DEF);
      boDefsByName.put(OBSDictionaryViewDef.OBSDICTIONARYVIEW_BO_NAME, OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF);
      boDefsByName.put(ObsDef.OBS_BO_NAME, ObsDef.OBS_DEF);
      boDefsByName.put(PersonalWorkspaceDef.PERSONALWORKSPACE_BO_NAME, PersonalWorkspaceDef.PERSONALWORKSPACE_DEF);
      boDefsByName.put(PhaseDef.PHASE_BO_NAME, PhaseDef.PHASE_DEF);
      boDefsByName.put(PortfolioViewPrefDef.PORTFOLIOVIEWPREF_BO_NAME, PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF);
      boDefsByName.put(PrmCurrencyDef.PRMCURRENCY_BO_NAME, PrmCurrencyDef.PRMCURRENCY_DEF);
      boDefsByName.put(ProfileDef.PROFILE_BO_NAME, ProfileDef.PROFILE_DEF);
      boDefsByName.put(ProfilePrivilegeDef.PROFILEPRIVILEGE_BO_NAME, ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF);
      boDefsByName.put(ProjPortalSettingsDef.PROJPORTALSETTINGS_BO_NAME, ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF);
      boDefsByName.put(ProjPropDef.PROJPROP_BO_NAME, ProjPropDef.PROJPROP_DEF);
      // ProjectDef is put here, between ProjProp and ProjectCode. boNames has no "Project"
      // literal, so a name-driven walk over getBONames skips it. getBODefForName with ProjectDef's
      // own constant still returns this definition.
      boDefsByName.put(ProjectDef.PROJECT_BO_NAME, ProjectDef.PROJECT_DEF);
      boDefsByName.put(ProjectCodeDef.PROJECTCODE_BO_NAME, ProjectCodeDef.PROJECTCODE_DEF);
      boDefsByName.put(ProjectCodeTypeDef.PROJECTCODETYPE_BO_NAME, ProjectCodeTypeDef.PROJECTCODETYPE_DEF);
      boDefsByName.put(ProjectCodeUserDef.PROJECTCODEUSER_BO_NAME, ProjectCodeUserDef.PROJECTCODEUSER_DEF);
      boDefsByName.put(ProjectDeploymentDef.PROJECTDEPLOYMENT_BO_NAME, ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF);
      boDefsByName.put(ProjectEtlDef.PROJECTETL_BO_NAME, ProjectEtlDef.PROJECTETL_DEF);
      boDefsByName.put(ProjectFundingDef.PROJECTFUNDING_BO_NAME, ProjectFundingDef.PROJECTFUNDING_DEF);
      boDefsByName.put(ProjectIssueDef.PROJECTISSUE_BO_NAME, ProjectIssueDef.PROJECTISSUE_DEF);
      // RelateIssueDetails and RelateItemDetails sit inside the Project run because boDefs places
      // them there, directly after ProjectIssueDef. In boNames they appear alphabetically among
      // the Relate entries. This is one of the spots where the two arrays' orders visibly diverge.
      // For the map the position is irrelevant; only the key decides what a lookup returns.
      boDefsByName.put(RelateIssueDetailsDef.RELATEISSUEDETAILS_BO_NAME, RelateIssueDetailsDef.RELATEISSUEDETAILS_DEF);
      // Kept next to RelateIssueDetails to mirror boDefs. RelateItem, a separate business object
      // with its own constant, is put much further down, next to ReferenceDelete.
      boDefsByName.put(RelateItemDetailsDef.RELATEITEMDETAILS_BO_NAME, RelateItemDetailsDef.RELATEITEMDETAILS_DEF);
      boDefsByName.put(ProjectLWFViewDef.PROJECTLWFVIEW_BO_NAME, ProjectLWFViewDef.PROJECTLWFVIEW_DEF);
      boDefsByName.put(ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF);
      // ProjectProfile is registered between ProjectPortfolio and ProjectProjectCode, as in
      // boDefs. boNames runs "ProjectPortfolio", "ProjectProjectCode" with no literal for it in
      // between.
      boDefsByName.put(ProjectProfileDef.PROJECTPROFILE_BO_NAME, ProjectProfileDef.PROJECTPROFILE_DEF);
      boDefsByName.put(ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF);
      boDefsByName.put(ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_BO_NAME, ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF);
      boDefsByName.put(ProjectReportDef.PROJECTREPORT_BO_NAME, ProjectReportDef.PROJECTREPORT_DEF);
      boDefsByName.put(ProjectSetDef.PROJECTSET_BO_NAME, ProjectSetDef.PROJECTSET_DEF);
      boDefsByName.put(ProjectSetDataDef.PROJECTSETDATA_BO_NAME, ProjectSetDataDef.PROJECTSETDATA_DEF);
      boDefsByName.put(ProjectThresholdDef.PROJECTTHRESHOLD_BO_NAME, ProjectThresholdDef.PROJECTTHRESHOLD_DEF);
      boDefsByName.put(ProjectViewDef.PROJECTVIEW_BO_NAME, ProjectViewDef.PROJECTVIEW_DEF);
      boDefsByName.put(ProjectViewUsersDef.PROJECTVIEWUSERS_BO_NAME, ProjectViewUsersDef.PROJECTVIEWUSERS_DEF);
      boDefsByName.put(ProjwbsDef.PROJWBS_BO_NAME, ProjwbsDef.PROJWBS_DEF);
      // From here on, each Px-prefixed definition gets its own put, separate from the unprefixed
      // definition of similar name, such as PxActivityDef versus ActivityDef. Both are stored only
      // if their two _BO_NAME constants differ. Were they equal, this later Px put would replace
      // the earlier entry, and lookups by that name would return the Px definition.
      boDefsByName.put(PxAccountHierarchyDef.PXACCOUNTHIERARCHY_BO_NAME, PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF);
      // PxActivityDef comes before PxActivityActivityCodeDef, following the same pattern as the
      // unprefixed Activity entries at the top. The sequence tracks boDefs, not a strict sort.
      boDefsByName.put(PxActivityDef.PXACTIVITY_BO_NAME, PxActivityDef.PXACTIVITY_DEF);
      boDefsByName.put(PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_BO_NAME, PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF);
      boDefsByName.put(PxActivityCodeDef.PXACTIVITYCODE_BO_NAME, PxActivityCodeDef.PXACTIVITYCODE_DEF);
      boDefsByName.put(PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_BO_NAME, PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF);
      boDefsByName.put(PxActivityDocumentDef.PXACTIVITYDOCUMENT_BO_NAME, PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF);
      boDefsByName.put(PxActivityExpenseDef.PXACTIVITYEXPENSE_BO_NAME, PxActivityExpenseDef.PXACTIVITYEXPENSE_DEF);
      boDefsByName.put(PxActivityNoteDef.PXACTIVITYNOTE_BO_NAME, PxActivityNoteDef.PXACTIVITYNOTE_DEF);
      boDefsByName.put(PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_BO_NAME, PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_DEF);
      boDefsByName.put(PxActivityRiskDef.PXACTIVITYRISK_BO_NAME, PxActivityRiskDef.PXACTIVITYRISK_DEF);
      boDefsByName.put(PxActivitySpreadDef.PXACTIVITYSPREAD_BO_NAME, PxActivitySpreadDef.PXACTIVITYSPREAD_DEF);
      boDefsByName.put(PxActivityStepDef.PXACTIVITYSTEP_BO_NAME, PxActivityStepDef.PXACTIVITYSTEP_DEF);
      boDefsByName.put(PxAssignmentDef.PXASSIGNMENT_BO_NAME, PxAssignmentDef.PXASSIGNMENT_DEF);
      boDefsByName.put(PxAssignmentAssignmentCodeDef.PXASSIGNMENTASSIGNMENTCODE_BO_NAME, PxAssignmentAssignmentCodeDef.PXASSIGNMENTASSIGNMENTCODE_DEF);
      boDefsByName.put(PxAssignmentCodeDef.PXASSIGNMENTCODE_BO_NAME, PxAssignmentCodeDef.PXASSIGNMENTCODE_DEF);
      boDefsByName.put(PxAssignmentCodeHierarchyDef.PXASSIGNMENTCODEHIERARCHY_BO_NAME, PxAssignmentCodeHierarchyDef.PXASSIGNMENTCODEHIERARCHY_DEF);
      boDefsByName.put(PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_BO_NAME, PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF);
      boDefsByName.put(PxBOCalendarDef.PXBOCALENDAR_BO_NAME, PxBOCalendarDef.PXBOCALENDAR_DEF);
      boDefsByName.put(PxBudgetChangeLogDef.PXBUDGETCHANGELOG_BO_NAME, PxBudgetChangeLogDef.PXBUDGETCHANGELOG_DEF);
      boDefsByName.put(PxDependencyDef.PXDEPENDENCY_BO_NAME, PxDependencyDef.PXDEPENDENCY_DEF);
      boDefsByName.put(PxDurationCBSDef.PXDURATIONCBS_BO_NAME, PxDurationCBSDef.PXDURATIONCBS_DEF);
      // Like the unprefixed EPSDef, PxEPSDef keeps the all-capital EPS spelling, while its
      // siblings below use Eps, as in PxEpsBudget, PxEpsHierarchy, PxEpsNote and PxEpsSpread. Each
      // key is whatever its own constant holds, so lookups must use exactly that spelling; HashMap
      // matching on String keys is case-sensitive.
      boDefsByName.put(PxEPSDef.PXEPS_BO_NAME, PxEPSDef.PXEPS_DEF);
      boDefsByName.put(PxEpsBudgetDef.PXEPSBUDGET_BO_NAME, PxEpsBudgetDef.PXEPSBUDGET_DEF);
      boDefsByName.put(PxEpsHierarchyDef.PXEPSHIERARCHY_BO_NAME, PxEpsHierarchyDef.PXEPSHIERARCHY_DEF);
      boDefsByName.put(PxEpsNoteDef.PXEPSNOTE_BO_NAME, PxEpsNoteDef.PXEPSNOTE_DEF);
      boDefsByName.put(PxEpsSpreadDef.PXEPSSPREAD_BO_NAME, PxEpsSpreadDef.PXEPSSPREAD_DEF);
      boDefsByName.put(PxPrmCurrencyDef.PXPRMCURRENCY_BO_NAME, PxPrmCurrencyDef.PXPRMCURRENCY_DEF);
      boDefsByName.put(PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_BO_NAME, PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF);
      // Unlike ProjectDef, PxProjectDef has a literal, "PxProject", in boNames. The Px family is
      // listed completely and in the same order in both arrays, so within this run a name from
      // getBONames sits at the same relative position as its definition in getBODefs. The overall
      // offsets still differ, because the arrays diverge earlier.
      boDefsByName.put(PxProjectDef.PXPROJECT_BO_NAME, PxProjectDef.PXPROJECT_DEF);
      boDefsByName.put(PxProjectCodeDef.PXPROJECTCODE_BO_NAME, PxProjectCodeDef.PXPROJECTCODE_DEF);
      boDefsByName.put(PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_BO_NAME, PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_DEF);
      boDefsByName.put(PxProjectCodeUserDef.PXPROJECTCODEUSER_BO_NAME, PxProjectCodeUserDef.PXPROJECTCODEUSER_DEF);
      boDefsByName.put(PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_BO_NAME, PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_DEF);
      boDefsByName.put(PxProjectFundingDef.PXPROJECTFUNDING_BO_NAME, PxProjectFundingDef.PXPROJECTFUNDING_DEF);
      boDefsByName.put(PxProjectIssueDef.PXPROJECTISSUE_BO_NAME, PxProjectIssueDef.PXPROJECTISSUE_DEF);
      boDefsByName.put(PxProjectPortfolioDef.PXPROJECTPORTFOLIO_BO_NAME, PxProjectPortfolioDef.PXPROJECTPORTFOLIO_DEF);
      boDefsByName.put(PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_BO_NAME, PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_DEF);
      boDefsByName.put(PxProjectSpreadDef.PXPROJECTSPREAD_BO_NAME, PxProjectSpreadDef.PXPROJECTSPREAD_DEF);
      boDefsByName.put(PxProjwbsDef.PXPROJWBS_BO_NAME, PxProjwbsDef.PXPROJWBS_DEF);
      boDefsByName.put(PxResourceDef.PXRESOURCE_BO_NAME, PxResourceDef.PXRESOURCE_DEF);
      boDefsByName.put(PxResourceAssignmentSpreadDef.PXRESOURCEASSIGNMENTSPREAD_BO_NAME, PxResourceAssignmentSpreadDef.PXRESOURCEASSIGNMENTSPREAD_DEF);
      boDefsByName.put(PxResourceCodeDef.PXRESOURCECODE_BO_NAME, PxResourceCodeDef.PXRESOURCECODE_DEF);
      boDefsByName.put(PxResourceCodeHierarchyDef.PXRESOURCECODEHIERARCHY_BO_NAME, PxResourceCodeHierarchyDef.PXRESOURCECODEHIERARCHY_DEF);
      boDefsByName.put(PxResourceCurveDef.PXRESOURCECURVE_BO_NAME, PxResourceCurveDef.PXRESOURCECURVE_DEF);
      boDefsByName.put(PxResourceHourDef.PXRESOURCEHOUR_BO_NAME, PxResourceHourDef.PXRESOURCEHOUR_DEF);
      boDefsByName.put(PxResourceLimitDef.PXRESOURCELIMIT_BO_NAME, PxResourceLimitDef.PXRESOURCELIMIT_DEF);
      boDefsByName.put(PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_BO_NAME, PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_DEF);
      boDefsByName.put(PxResourceRateDef.PXRESOURCERATE_BO_NAME, PxResourceRateDef.PXRESOURCERATE_DEF);
      boDefsByName.put(PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_BO_NAME, PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_DEF);
      boDefsByName.put(PxResourceRoleDef.PXRESOURCEROLE_BO_NAME, PxResourceRoleDef.PXRESOURCEROLE_DEF);
      boDefsByName.put(PxResourceSecurityDef.PXRESOURCESECURITY_BO_NAME, PxResourceSecurityDef.PXRESOURCESECURITY_DEF);
      boDefsByName.put(PxRiskDef.PXRISK_BO_NAME, PxRiskDef.PXRISK_DEF);
      boDefsByName.put(PxRiskMitigationDef.PXRISKMITIGATION_BO_NAME, PxRiskMitigationDef.PXRISKMITIGATION_DEF);
      boDefsByName.put(PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_BO_NAME, PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_DEF);
      boDefsByName.put(PxRoleCodeDef.PXROLECODE_BO_NAME, PxRoleCodeDef.PXROLECODE_DEF);
      boDefsByName.put(PxRoleCodeHierarchyDef.PXROLECODEHIERARCHY_BO_NAME, PxRoleCodeHierarchyDef.PXROLECODEHIERARCHY_DEF);
      boDefsByName.put(PxRolePortfolioDef.PXROLEPORTFOLIO_BO_NAME, PxRolePortfolioDef.PXROLEPORTFOLIO_DEF);
      boDefsByName.put(PxRoleRateDef.PXROLERATE_BO_NAME, PxRoleRateDef.PXROLERATE_DEF);
      boDefsByName.put(PxRoleRoleCodeDef.PXROLEROLECODE_BO_NAME, PxRoleRoleCodeDef.PXROLEROLECODE_DEF);
      // The Rsrc abbreviation is used as it stands in the class and constant names. The key is the
      // constant's value, not a name rebuilt from the class name, so callers have to use the
      // constant or its exact value.
      boDefsByName.put(PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_BO_NAME, PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_DEF);
      boDefsByName.put(PxRsrcRoleAssignmentSpreadDef.PXRSRCROLEASSIGNMENTSPREAD_BO_NAME, PxRsrcRoleAssignmentSpreadDef.PXRSRCROLEASSIGNMENTSPREAD_DEF);
      boDefsByName.put(PxTimesheetDef.PXTIMESHEET_BO_NAME, PxTimesheetDef.PXTIMESHEET_DEF);
      boDefsByName.put(PxUserDef.PXUSER_BO_NAME, PxUserDef.PXUSER_DEF);
      boDefsByName.put(PxUserDefinedCodeDef.PXUSERDEFINEDCODE_BO_NAME, PxUserDefinedCodeDef.PXUSERDEFINEDCODE_DEF);
      boDefsByName.put(PxUserObsDef.PXUSEROBS_BO_NAME, PxUserObsDef.PXUSEROBS_DEF);
      boDefsByName.put(PxWPDocumentDef.PXWPDOCUMENT_BO_NAME, PxWPDocumentDef.PXWPDOCUMENT_DEF);
      boDefsByName.put(PxWbsBudgetDef.PXWBSBUDGET_BO_NAME, PxWbsBudgetDef.PXWBSBUDGET_DEF);
      boDefsByName.put(PxWbsHierarchyDef.PXWBSHIERARCHY_BO_NAME, PxWbsHierarchyDef.PXWBSHIERARCHY_DEF);
      boDefsByName.put(PxWbsNoteDef.PXWBSNOTE_BO_NAME, PxWbsNoteDef.PXWBSNOTE_DEF);
      boDefsByName.put(PxWbsResourceDef.PXWBSRESOURCE_BO_NAME, PxWbsResourceDef.PXWBSRESOURCE_DEF);
      boDefsByName.put(PxWbsResourceQtyDef.PXWBSRESOURCEQTY_BO_NAME, PxWbsResourceQtyDef.PXWBSRESOURCEQTY_DEF);
      boDefsByName.put(PxWbsSpreadDef.PXWBSSPREAD_BO_NAME, PxWbsSpreadDef.PXWBSSPREAD_DEF);
      // PxWbsStepDef is the last Px registration; the RPSummary group starts next. Any new Px
      // definition added to boDefs needs its own put here; without one, getBODefForName returns
      // null for it even though getBODefs lists it.
      boDefsByName.put(PxWbsStepDef.PXWBSSTEP_BO_NAME, PxWbsStepDef.PXWBSSTEP_DEF);
      // The RPSummary group registers one definition per combination of grouping (none, Proj,
      // ProjRole, ProjRsrc, Resource, Role) and period (FP, Month, Qtr, Week, Year). Lookups fall
      // back on nothing: a combination with no put of its own, such as Resource by FP or Role by
      // FP, returns null from getBODefForName.
      boDefsByName.put(RPSummaryByFPDef.RPSUMMARYBYFP_BO_NAME, RPSummaryByFPDef.RPSUMMARYBYFP_DEF);
      boDefsByName.put(RPSummaryByMonthDef.RPSUMMARYBYMONTH_BO_NAME, RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF);
      boDefsByName.put(RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_BO_NAME, RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_DEF);
      boDefsByName.put(RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_BO_NAME, RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_DEF);
      boDefsByName.put(RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_BO_NAME, RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_DEF);
      boDefsByName.put(RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_BO_NAME, RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF);
      boDefsByName.put(RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_BO_NAME, RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_DEF);
      boDefsByName.put(RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_BO_NAME, RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF);
      boDefsByName.put(RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_BO_NAME, RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_DEF);
      boDefsByName.put(RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_BO_NAME, RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_DEF);
      boDefsByName.put(RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_BO_NAME, RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_DEF);
      boDefsByName.put(RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_BO_NAME, RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF);
      boDefsByName.put(RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_BO_NAME, RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF);
      boDefsByName.put(RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_BO_NAME, RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF);
      boDefsByName.put(RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_BO_NAME, RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_DEF);
      boDefsByName.put(RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_BO_NAME, RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF);
      boDefsByName.put(RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_BO_NAME, RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_DEF);
      // RPSummaryByQtr sits after the ProjRsrc entries and before the Resource ones, matching
      // boDefs. Within this group the order is the same in boNames, so no reordering is needed
      // when comparing the two.
      boDefsByName.put(RPSummaryByQtrDef.RPSUMMARYBYQTR_BO_NAME, RPSummaryByQtrDef.RPSUMMARYBYQTR_DEF);
      boDefsByName.put(RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_BO_NAME, RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF);
      boDefsByName.put(RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_BO_NAME, RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_DEF);
      boDefsByName.put(RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_BO_NAME, RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_DEF);
      boDefsByName.put(RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_BO_NAME, RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_DEF);
      boDefsByName.put(RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_BO_NAME, RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_DEF);
      boDefsByName.put(RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_BO_NAME, RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF);
      boDefsByName.put(RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_BO_NAME, RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_DEF);
      boDefsByName.put(RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_BO_NAME, RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_DEF);
      boDefsByName.put(RPSummaryByWeekDef.RPSUMMARYBYWEEK_BO_NAME, RPSummaryByWeekDef.RPSUMMARYBYWEEK_DEF);
      boDefsByName.put(RPSummaryByYearDef.RPSUMMARYBYYEAR_BO_NAME, RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF);
      // ReferenceDelete starts the R section that follows the RPSummary group. Capital R followed
      // by P sorts before R followed by lowercase e in Java's String.compareTo, which is
      // consistent with the RPSummary entries coming first here and in boNames.
      boDefsByName.put(ReferenceDeleteDef.REFERENCEDELETE_BO_NAME, ReferenceDeleteDef.REFERENCEDELETE_DEF);
      boDefsByName.put(RelateItemDef.RELATEITEM_BO_NAME, RelateItemDef.RELATEITEM_DEF);
      boDefsByName.put(ReportDef.REPORT_BO_NAME, ReportDef.REPORT_DEF);
      boDefsByName.put(ReportGroupDef.REPORTGROUP_BO_NAME, ReportGroupDef.REPORTGROUP_DEF);
      boDefsByName.put(ReportJobDef.REPORTJOB_BO_NAME, ReportJobDef.REPORTJOB_DEF);
      // ResourceDef is followed immediately by WPDocumentDef, out of alphabetical order, because
      // boDefs has that pairing. boNames lists "WPDocument" near the end instead. The map is
      // unaffected; only getBODefs callers that expect alphabetical order would notice.
      boDefsByName.put(ResourceDef.RESOURCE_BO_NAME, ResourceDef.RESOURCE_DEF);
      // WPDocument is registered here rather than beside WPDocumentCategory and WPDocumentStatus
      // further down. Its key comes from WPDocumentDef's own constant, so the position has no
      // effect on what a lookup returns.
      boDefsByName.put(WPDocumentDef.WPDOCUMENT_BO_NAME, WPDocumentDef.WPDOCUMENT_DEF);
      // ResourceCode and ResourceCodeType are not in this Resource run; both are put in the
      // appended block near the end, matching their positions at the tail of boDefs, where they
      // were added after the alphabetical run.
      boDefsByName.put(ResourceCurveDef.RESOURCECURVE_BO_NAME, ResourceCurveDef.RESOURCECURVE_DEF);
      boDefsByName.put(ResourceHourDef.RESOURCEHOUR_BO_NAME, ResourceHourDef.RESOURCEHOUR_DEF);
      boDefsByName.put(ResourceLocationDef.RESOURCELOCATION_BO_NAME, ResourceLocationDef.RESOURCELOCATION_DEF);
      boDefsByName.put(ResourcePortfolioDef.RESOURCEPORTFOLIO_BO_NAME, ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF);
      boDefsByName.put(ResourceRateDef.RESOURCERATE_BO_NAME, ResourceRateDef.RESOURCERATE_DEF);
      boDefsByName.put(ResourceResourceCodeDef.RESOURCERESOURCECODE_BO_NAME, ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF);
      boDefsByName.put(ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_BO_NAME, ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF);
      boDefsByName.put(ResourceRoleDef.RESOURCEROLE_BO_NAME, ResourceRoleDef.RESOURCEROLE_DEF);
      boDefsByName.put(ResourceRoleAssignmentSpreadDef.RESOURCEROLEASSIGNMENTSPREAD_BO_NAME, ResourceRoleAssignmentSpreadDef.RESOURCEROLEASSIGNMENTSPREAD_DEF);
      boDefsByName.put(ResourceSecurityDef.RESOURCESECURITY_BO_NAME, ResourceSecurityDef.RESOURCESECURITY_DEF);
      // ResourceUsage closes the Resource run. ResourceRoleAssignmentSummary, which boNames lists
      // between ResourceRoleAssignmentSpread and ResourceSecurity, is instead put in the appended
      // block after WorkspaceActivity.
      boDefsByName.put(ResourceUsageDef.RESOURCEUSAGE_BO_NAME, ResourceUsageDef.RESOURCEUSAGE_DEF);
      // The Risk group starts with RiskImpact. RiskDef itself and RiskTypeDef are not here; both
      // are put later in the appended block, so boDefs and this sequence again differ from the
      // alphabetical boNames.
      boDefsByName.put(RiskImpactDef.RISKIMPACT_BO_NAME, RiskImpactDef.RISKIMPACT_DEF);
      boDefsByName.put(RiskMatrixScoreDef.RISKMATRIXSCORE_BO_NAME, RiskMatrixScoreDef.RISKMATRIXSCORE_DEF);
      boDefsByName.put(RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_BO_NAME, RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF);
      boDefsByName.put(RiskMitigationDef.RISKMITIGATION_BO_NAME, RiskMitigationDef.RISKMITIGATION_DEF);
      boDefsByName.put(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_BO_NAME, RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF);
      boDefsByName.put(RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME, RiskResponsePlanDef.RISKRESPONSEPLAN_DEF);
      boDefsByName.put(RiskScoreMatrixDef.RISKSCOREMATRIX_BO_NAME, RiskScoreMatrixDef.RISKSCOREMATRIX_DEF);
      boDefsByName.put(RiskScoreThresholdDef.RISKSCORETHRESHOLD_BO_NAME, RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF);
      boDefsByName.put(RiskScoreTypeDef.RISKSCORETYPE_BO_NAME, RiskScoreTypeDef.RISKSCORETYPE_DEF);
      // RoleCode is registered; RoleCodeType is put later in the appended block. Roles, the plural
      // form, is a separate definition with its own constant, put after StatusUpdateView near the
      // end.
      boDefsByName.put(RoleCodeDef.ROLECODE_BO_NAME, RoleCodeDef.ROLECODE_DEF);
      boDefsByName.put(RoleLimitDef.ROLELIMIT_BO_NAME, RoleLimitDef.ROLELIMIT_DEF);
      boDefsByName.put(RolePortfolioDef.ROLEPORTFOLIO_BO_NAME, RolePortfolioDef.ROLEPORTFOLIO_DEF);
      boDefsByName.put(RoleRateDef.ROLERATE_BO_NAME, RoleRateDef.ROLERATE_DEF);
      boDefsByName.put(RoleRoleCodeDef.ROLEROLECODE_BO_NAME, RoleRoleCodeDef.ROLEROLECODE_DEF);
      boDefsByName.put(RoleRolePortfolioDef.ROLEROLEPORTFOLIO_BO_NAME, RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF);
      boDefsByName.put(ScenarioDef.SCENARIO_BO_NAME, ScenarioDef.SCENARIO_DEF);
      boDefsByName.put(ScenarioNoteDef.SCENARIONOTE_BO_NAME, ScenarioNoteDef.SCENARIONOTE_DEF);
      boDefsByName.put(ScenarioProjectDef.SCENARIOPROJECT_BO_NAME, ScenarioProjectDef.SCENARIOPROJECT_DEF);
      boDefsByName.put(ScenarioRoleDef.SCENARIOROLE_BO_NAME, ScenarioRoleDef.SCENARIOROLE_DEF);
      boDefsByName.put(ScenarioUserDef.SCENARIOUSER_BO_NAME, ScenarioUserDef.SCENARIOUSER_DEF);
      boDefsByName.put(ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_BO_NAME, ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF);
      boDefsByName.put(ScheduleCheckReportDef.SCHEDULECHECKREPORT_BO_NAME, ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF);
      boDefsByName.put(ScheduleOptionDef.SCHEDULEOPTION_BO_NAME, ScheduleOptionDef.SCHEDULEOPTION_DEF);
      boDefsByName.put(SecureDocumentDef.SECUREDOCUMENT_BO_NAME, SecureDocumentDef.SECUREDOCUMENT_DEF);
      boDefsByName.put(SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_BO_NAME, SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF);
      boDefsByName.put(SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_BO_NAME, SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF);
      boDefsByName.put(SecureRecentDocumentDef.SECURERECENTDOCUMENT_BO_NAME, SecureRecentDocumentDef.SECURERECENTDOCUMENT_DEF);
      boDefsByName.put(ShiftDef.SHIFT_BO_NAME, ShiftDef.SHIFT_DEF);
      boDefsByName.put(ShiftPeriodDef.SHIFTPERIOD_BO_NAME, ShiftPeriodDef.SHIFTPERIOD_DEF);
      boDefsByName.put(SpwDef.SPW_BO_NAME, SpwDef.SPW_DEF);
      boDefsByName.put(StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_BO_NAME, StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF);
      // StepCreate, StepDelete and StepUpdate are put as a run. StepUserDefinedValueUpdate, which
      // sorts right after them in boNames, is only put in the appended block.
      boDefsByName.put(StepCreateDef.STEPCREATE_BO_NAME, StepCreateDef.STEPCREATE_DEF);
      boDefsByName.put(StepDeleteDef.STEPDELETE_BO_NAME, StepDeleteDef.STEPDELETE_DEF);
      boDefsByName.put(StepUpdateDef.STEPUPDATE_BO_NAME, StepUpdateDef.STEPUPDATE_DEF);
      boDefsByName.put(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_BO_NAME, SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
      boDefsByName.put(SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_BO_NAME, SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF);
      boDefsByName.put(SummaryTaskDef.SUMMARYTASK_BO_NAME, SummaryTaskDef.SUMMARYTASK_DEF);
      boDefsByName.put(SummaryTaskSpreadDef.SUMMARYTASKSPREAD_BO_NAME, SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);
      // Formatting differs only in the missing space after the comma; the effect is an ordinary
      // put.
      boDefsByName.put(ThresholdParameterDef.THRESHOLDPARAMETER_BO_NAME,ThresholdParameterDef.THRESHOLDPARAMETER_DEF);
      // Timesheet, TimesheetAudit and TimesheetPeriod are put here. TimesheetDelegate, which
      // boNames places between TimesheetAudit and TimesheetPeriod, is put later with the appended
      // entries.
      boDefsByName.put(TimesheetDef.TIMESHEET_BO_NAME, TimesheetDef.TIMESHEET_DEF);
      boDefsByName.put(TimesheetAuditDef.TIMESHEETAUDIT_BO_NAME, TimesheetAuditDef.TIMESHEETAUDIT_DEF);
      boDefsByName.put(TimesheetPeriodDef.TIMESHEETPERIOD_BO_NAME, TimesheetPeriodDef.TIMESHEETPERIOD_DEF);
      // UIViewDashboard is registered here, while UIView itself comes only in the appended block.
      // Because the map is keyed by full name constants, neither entry shadows the other unless
      // their constants are equal.
      boDefsByName.put(UIViewDashboardDef.UIVIEWDASHBOARD_BO_NAME, UIViewDashboardDef.UIVIEWDASHBOARD_DEF);
      boDefsByName.put(UNCEFACTTemplateDef.UNCEFACTTEMPLATE_BO_NAME, UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF);
      boDefsByName.put(UPKDef.UPK_BO_NAME, UPKDef.UPK_DEF);
      boDefsByName.put(UnitMeasureDef.UNITMEASURE_BO_NAME, UnitMeasureDef.UNITMEASURE_DEF);
      // UserDefinedFieldValue is put before UserColumn, following boDefs rather than alphabetical
      // order. UserDefinedFieldType, its near neighbour in boNames, is put later, after
      // UpdateBaselineOption.
      boDefsByName.put(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF);
      boDefsByName.put(UserColumnDef.USERCOLUMN_BO_NAME, UserColumnDef.USERCOLUMN_DEF);
      boDefsByName.put(UserConsentDef.USERCONSENT_BO_NAME, UserConsentDef.USERCONSENT_DEF);
      boDefsByName.put(UserDefinedCodeDef.USERDEFINEDCODE_BO_NAME, UserDefinedCodeDef.USERDEFINEDCODE_DEF);
      // StatusUpdateLWFView is registered among the User and Wbs entries because boDefs has it
      // there; the other StatusUpdate definitions (View, Filter, ViewUsers) are put in the
      // appended block. boNames instead keeps all four StatusUpdate literals together.
      boDefsByName.put(StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_BO_NAME, StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_DEF);
      // WbsResourceDef is put here, ahead of the other Wbs entries, mirroring its place in boDefs.
      // The later WbsResourceCatg and WbsResourceQty puts are separate keys.
      boDefsByName.put(WbsResourceDef.WBSRESOURCE_BO_NAME, WbsResourceDef.WBSRESOURCE_DEF);
      boDefsByName.put(UserEngineDef.USERENGINE_BO_NAME, UserEngineDef.USERENGINE_DEF);
      boDefsByName.put(UserObsDef.USEROBS_BO_NAME, UserObsDef.USEROBS_DEF);
      boDefsByName.put(ViewPropDef.VIEWPROP_BO_NAME, ViewPropDef.VIEWPROP_DEF);
      // WBSDef uses an all-capital spelling, separate from the Wbs-prefixed definitions below.
      // boNames has no "WBS" literal, while the Wbs entries do have literals.
      boDefsByName.put(WBSDef.WBS_BO_NAME, WBSDef.WBS_DEF);
      boDefsByName.put(WPDocumentCategoryDef.WPDOCUMENTCATEGORY_BO_NAME, WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF);
      boDefsByName.put(WPDocumentStatusDef.WPDOCUMENTSTATUS_BO_NAME, WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF);
      boDefsByName.put(WbsBudgetDef.WBSBUDGET_BO_NAME, WbsBudgetDef.WBSBUDGET_DEF);
      boDefsByName.put(WbsNoteDef.WBSNOTE_BO_NAME, WbsNoteDef.WBSNOTE_DEF);
      boDefsByName.put(WbsResourceCatgDef.WBSRESOURCECATG_BO_NAME, WbsResourceCatgDef.WBSRESOURCECATG_DEF);
      boDefsByName.put(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, WbsResourceQtyDef.WBSRESOURCEQTY_DEF);
      boDefsByName.put(WbsReviewStatusDef.WBSREVIEWSTATUS_BO_NAME, WbsReviewStatusDef.WBSREVIEWSTATUS_DEF);
      boDefsByName.put(WbsStepDef.WBSSTEP_BO_NAME, WbsStepDef.WBSSTEP_DEF);
      // WorkspaceActivity is the last entry of the mostly alphabetical run. Every put after it
      // belongs to the appended block, whose order matches the tail of boDefs element for element.
      boDefsByName.put(WorkspaceActivityDef.WORKSPACEACTIVITY_BO_NAME, WorkspaceActivityDef.WORKSPACEACTIVITY_DEF);
      
      // The appended block starts here. These registrations follow the same sequence as the
      // elements that boDefs lists after WorkspaceActivityDef. Keeping the two sequences identical
      // makes it easy to check that each definition in the array also has its put.
      boDefsByName.put(ResourceRoleAssignmentSummaryDef.RESOURCEROLEASSIGNMENTSUMMARY_BO_NAME, ResourceRoleAssignmentSummaryDef.RESOURCEROLEASSIGNMENTSUMMARY_DEF);
      // RiskDef is put here, far from the other Risk entries, because boDefs places it at the
      // tail. Position has no effect on lookup; only the key string matters.
      boDefsByName.put(RiskDef.RISK_BO_NAME,RiskDef.RISK_DEF);
      // UserDef is registered in the appended block. UserObs, UserColumn and the other
      // User-prefixed definitions above are separate keys, so a lookup for this name returns only
      // this definition.
      boDefsByName.put(UserDef.USER_BO_NAME,UserDef.USER_DEF);
      boDefsByName.put(TimesheetDelegateDef.TIMESHEETDELEGATE_BO_NAME,TimesheetDelegateDef.TIMESHEETDELEGATE_DEF);
      boDefsByName.put(StatusUpdateViewDef.STATUSUPDATEVIEW_BO_NAME,StatusUpdateViewDef.STATUSUPDATEVIEW_DEF);
      boDefsByName.put(RolesDef.ROLES_BO_NAME,RolesDef.ROLES_DEF);
      boDefsByName.put(UIViewDef.UIVIEW_BO_NAME,UIViewDef.UIVIEW_DEF);
      // ResourceCode is put here rather than with the Resource run above, matching boDefs. Its Px
      // counterpart, PxResourceCodeDef, was already registered in the Px group under its own
      // constant.
      boDefsByName.put(ResourceCodeDef.RESOURCECODE_BO_NAME, ResourceCodeDef.RESOURCECODE_DEF);
      boDefsByName.put(StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_BO_NAME, StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF);
      boDefsByName.put(UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_BO_NAME, UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF);
      // WbsReviewers is the last entry that boDefs lists with a trailing comma. The ones after it
      // use leading commas, which changes formatting only and nothing in the resulting array or
      // map.
      boDefsByName.put(WbsReviewersDef.WBSREVIEWERS_BO_NAME, WbsReviewersDef.WBSREVIEWERS_DEF);
      // UpdateBaselineOption is registered under its own constant. The missing space after the
      // comma is formatting only.
      boDefsByName.put(UpdateBaselineOptionDef.UPDATEBASELINEOPTION_BO_NAME,UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF);
      boDefsByName.put(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF);

      // ResourceCodeType, RiskType and RoleCodeType are registered together, matching the three
      // consecutive leading-comma elements of boDefs. ActivityCodeType, AssignmentCodeType and
      // ProjectCodeType were put earlier in their alphabetical spots.
      boDefsByName.put(ResourceCodeTypeDef.RESOURCECODETYPE_BO_NAME,ResourceCodeTypeDef.RESOURCECODETYPE_DEF);
      boDefsByName.put(RiskTypeDef.RISKTYPE_BO_NAME,RiskTypeDef.RISKTYPE_DEF);
      boDefsByName.put(RoleCodeTypeDef.ROLECODETYPE_BO_NAME,RoleCodeTypeDef.ROLECODETYPE_DEF);

      // IPMDARTemplate is put near the end, while boNames lists "IPMDARTemplate" alphabetically
      // between "HQuery" and "ImageData". The mismatch in position is one reason names and
      // definitions must not be paired by index.
      boDefsByName.put(IPMDARTemplateDef.IPMDARTEMPLATE_BO_NAME,IPMDARTemplateDef.IPMDARTEMPLATE_DEF);

      // StatusUpdateFilter is registered apart from StatusUpdateLWFView, which was put earlier. A
      // lookup for either uses its own constant and returns only its own definition.
      boDefsByName.put(StatusUpdateFilterDef.STATUSUPDATEFILTER_BO_NAME,StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF);

      // This is the last registration, matching the final element of boDefs. A new business object
      // belongs after this line and after the last boDefs element, with a literal added to boNames
      // in sorted position; otherwise getBODefForName returns null for it.
      boDefsByName.put(StatusUpdateViewUsersDef.STATUSUPDATEVIEWUSERS_BO_NAME,StatusUpdateViewUsersDef.STATUSUPDATEVIEWUSERS_DEF);
   }



   /*---------------------------------------------------------------------------
    * Static Methods
    *--------------------------------------------------------------------------*/

   // Returns a copy of the BO names
   public static String [ ] getBONames()
   {
      // The copy has exactly the same length as boNames, so an empty name array would give an
      // empty, non-null result rather than null. Each call allocates a new array; two calls return
      // distinct arrays with equal contents.
      String result[] = new String[BOManifest.boNames.length];

      // A shallow copy: every position in result refers to the same String object as boNames at
      // that position. Strings are immutable, so sharing them is harmless. For example, with three
      // names the copy fills result[0] to result[2] from boNames[0] to boNames[2]; writing
      // result[1] = null afterwards leaves boNames[1] unchanged.
      System.arraycopy(BOManifest.boNames, 0, result, 0, BOManifest.boNames.length);

      // The returned array belongs to the caller, who may sort, truncate or overwrite it without
      // affecting later calls. Its order is alphabetical, not the order of getBODefs.
      return result;
   }



   // Returns a copy of the BO definitions
   public static BusinessObjectDef[ ] getBODefs()
   {
      // Sized to boDefs, which holds more elements than boNames, so this result is longer than the
      // one from getBONames. Do not index one array with positions taken from the other.
      BusinessObjectDef [] result = new BusinessObjectDef[BOManifest.boDefs.length];

      // Only references are copied. The returned array is new, but each element is the same
      // BusinessObjectDef instance held in boDefs, the same one getBODefForName returns. Any
      // change a caller makes to a definition object is therefore visible to every other caller,
      // while replacing an array slot is not.
      System.arraycopy(BOManifest.boDefs, 0, result, 0, BOManifest.boDefs.length);

      // The order is that of boDefs: mostly alphabetical up to WorkspaceActivityDef, followed by
      // the appended definitions. This is the complete list of definitions held by the class,
      // including those that have no literal in boNames.
      return result;
   }



   /**
    * Resolves a business object name to its definition through the map built in the static block.
    * The match is exact and case-sensitive, since HashMap compares String keys with equals. An
    * unknown name returns null instead of throwing, so callers must check the result. Keys come
    * from the _BO_NAME constants, so a string taken from getBONames resolves only if it equals one
    * of them.
    */
   public static BusinessObjectDef getBODefForName(String boName)
   {
      // HashMap.get averages constant time. A null boName returns null, because no put in the
      // static block stores a literal null key. Only the map is read here; no copy is made, so the
      // returned definition is the same instance found in boDefs.
      return BOManifest.boDefsByName.get(boName);
   }
}
