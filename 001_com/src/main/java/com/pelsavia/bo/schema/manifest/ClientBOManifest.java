/*
 * Keeps a static registry that ties each client business object class to its business object name
 * and its BusinessObjectDef, and ties each name back to its class. Three private HashMaps are
 * built once in the static initializer, in this order: class to name, class to definition, name to
 * class. Each entry reads the _BO_NAME or _DEF constant of the Def class that matches the business
 * object class. After the initializer finishes, nothing writes to the maps, and the three public
 * getters are plain map lookups that return null for anything unregistered. Nothing derives one
 * map from another, so a business object is fully registered only when it has an entry in all
 * three blocks.
 */
package com.pelsavia.bo.schema.manifest;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.client.Account;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.client.ActivityActivityCode;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.client.ActivityCodeUpdate;
import com.pelsavia.bo.schema.client.ActivityComment;
import com.pelsavia.bo.schema.client.ActivityDocument;
import com.pelsavia.bo.schema.client.ActivityExpense;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.client.ActivityLWFView;
import com.pelsavia.bo.schema.client.ActivityNote;
import com.pelsavia.bo.schema.client.ActivityNoteUpdate;
import com.pelsavia.bo.schema.client.ActivityOwner;
import com.pelsavia.bo.schema.client.ActivityPeriodActual;
import com.pelsavia.bo.schema.client.ActivityRisk;
import com.pelsavia.bo.schema.client.ActivityStep;
import com.pelsavia.bo.schema.client.ActivityStepTemplateGroup;
import com.pelsavia.bo.schema.client.ActivityStepTemplateItem;
import com.pelsavia.bo.schema.client.ActivityUpdate;
import com.pelsavia.bo.schema.client.ActivityView;
import com.pelsavia.bo.schema.client.ActivityViewUsers;
import com.pelsavia.bo.schema.client.Administration;
import com.pelsavia.bo.schema.client.Alert;
import com.pelsavia.bo.schema.client.Announcement;
import com.pelsavia.bo.schema.client.AnnouncementUser;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.AssignmentAssignmentCode;
import com.pelsavia.bo.schema.client.AssignmentCode;
import com.pelsavia.bo.schema.client.AssignmentCodeType;
import com.pelsavia.bo.schema.client.AssignmentCreate;
import com.pelsavia.bo.schema.client.AssignmentLWFView;
import com.pelsavia.bo.schema.client.AssignmentPeriodActual;
import com.pelsavia.bo.schema.client.AssignmentSummary;
import com.pelsavia.bo.schema.client.AssignmentUpdate;
import com.pelsavia.bo.schema.client.AssignmentView;
import com.pelsavia.bo.schema.client.AssignmentViewUsers;
import com.pelsavia.bo.schema.client.AttributeStore;
import com.pelsavia.bo.schema.client.AuditSetting;
import com.pelsavia.bo.schema.client.AutovueAttr;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.BaselineType;
import com.pelsavia.bo.schema.client.BatchReport;
import com.pelsavia.bo.schema.client.BudgetChangeLog;
import com.pelsavia.bo.schema.client.CBS;
import com.pelsavia.bo.schema.client.CRDocumentMapper;
import com.pelsavia.bo.schema.client.ChangeSet;
import com.pelsavia.bo.schema.client.Dashboard;
import com.pelsavia.bo.schema.client.DashboardUser;
import com.pelsavia.bo.schema.client.DataModelAttribute;
import com.pelsavia.bo.schema.client.Dependency;
import com.pelsavia.bo.schema.client.DictionaryView;
import com.pelsavia.bo.schema.client.DocumentReview;
import com.pelsavia.bo.schema.client.DocumentReviewTask;
import com.pelsavia.bo.schema.client.EPSFilter;
import com.pelsavia.bo.schema.client.ExpeditionProject;
import com.pelsavia.bo.schema.client.ExpenseCategory;
import com.pelsavia.bo.schema.client.FinancialPeriod;
import com.pelsavia.bo.schema.client.FinancialPeriodTmpl;
import com.pelsavia.bo.schema.client.FormProject;
import com.pelsavia.bo.schema.client.FormTemplate;
import com.pelsavia.bo.schema.client.FormTemplateCategory;
import com.pelsavia.bo.schema.client.FundingSource;
import com.pelsavia.bo.schema.client.GatewayDeployment;
import com.pelsavia.bo.schema.client.GatewayProvider;
import com.pelsavia.bo.schema.client.GatewaySyncAction;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.GlobalReplace;
import com.pelsavia.bo.schema.client.GlobalReplaceLwf;
import com.pelsavia.bo.schema.client.HQData;
import com.pelsavia.bo.schema.client.HQuery;
import com.pelsavia.bo.schema.client.IPMDARTemplate;
import com.pelsavia.bo.schema.client.ImageData;
import com.pelsavia.bo.schema.client.ImportOptionsTemplate;
import com.pelsavia.bo.schema.client.Initiation;
import com.pelsavia.bo.schema.client.InitiationStageUser;
import com.pelsavia.bo.schema.client.IssueHistory;
import com.pelsavia.bo.schema.client.JobLog;
import com.pelsavia.bo.schema.client.JobProjectLookUp;
import com.pelsavia.bo.schema.client.JobRun;
import com.pelsavia.bo.schema.client.JobService;
import com.pelsavia.bo.schema.client.LeanTask;
import com.pelsavia.bo.schema.client.Location;
import com.pelsavia.bo.schema.client.LoginCleanUpSetting;
import com.pelsavia.bo.schema.client.MSPTemplate;
import com.pelsavia.bo.schema.client.NonWorkType;
import com.pelsavia.bo.schema.client.NotebookTopic;
import com.pelsavia.bo.schema.client.Notification;
import com.pelsavia.bo.schema.client.OBSDictionaryView;
import com.pelsavia.bo.schema.client.Obs;
import com.pelsavia.bo.schema.client.PersonalWorkspace;
import com.pelsavia.bo.schema.client.Phase;
import com.pelsavia.bo.schema.client.PortfolioViewPref;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.Profile;
import com.pelsavia.bo.schema.client.ProfilePrivilege;
import com.pelsavia.bo.schema.client.ProjPortalSettings;
import com.pelsavia.bo.schema.client.ProjProp;
import com.pelsavia.bo.schema.client.ProjectCode;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.client.ProjectCodeUser;
import com.pelsavia.bo.schema.client.ProjectDeployment;
import com.pelsavia.bo.schema.client.ProjectEtl;
import com.pelsavia.bo.schema.client.ProjectFunding;
import com.pelsavia.bo.schema.client.ProjectIssue;
import com.pelsavia.bo.schema.client.ProjectLWFView;
import com.pelsavia.bo.schema.client.ProjectPortfolio;
import com.pelsavia.bo.schema.client.ProjectProjectCode;
import com.pelsavia.bo.schema.client.ProjectProjectPortfolio;
import com.pelsavia.bo.schema.client.ProjectReport;
import com.pelsavia.bo.schema.client.ProjectSet;
import com.pelsavia.bo.schema.client.ProjectSetData;
import com.pelsavia.bo.schema.client.ProjectThreshold;
import com.pelsavia.bo.schema.client.ProjectView;
import com.pelsavia.bo.schema.client.ProjectViewUsers;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.PxAccountHierarchy;
import com.pelsavia.bo.schema.client.PxActivity;
import com.pelsavia.bo.schema.client.PxActivityActivityCode;
import com.pelsavia.bo.schema.client.PxActivityCode;
import com.pelsavia.bo.schema.client.PxActivityCodeHierarchy;
import com.pelsavia.bo.schema.client.PxActivityDocument;
import com.pelsavia.bo.schema.client.PxActivityExpense;
import com.pelsavia.bo.schema.client.PxActivityNote;
import com.pelsavia.bo.schema.client.PxActivityPeriodActual;
import com.pelsavia.bo.schema.client.PxActivityRisk;
import com.pelsavia.bo.schema.client.PxActivitySpread;
import com.pelsavia.bo.schema.client.PxActivityStep;
import com.pelsavia.bo.schema.client.PxAssignment;
import com.pelsavia.bo.schema.client.PxAssignmentAssignmentCode;
import com.pelsavia.bo.schema.client.PxAssignmentCode;
import com.pelsavia.bo.schema.client.PxAssignmentCodeHierarchy;
import com.pelsavia.bo.schema.client.PxAssignmentPeriodActual;
import com.pelsavia.bo.schema.client.PxBOCalendar;
import com.pelsavia.bo.schema.client.PxBudgetChangeLog;
import com.pelsavia.bo.schema.client.PxDependency;
import com.pelsavia.bo.schema.client.PxDurationCBS;
import com.pelsavia.bo.schema.client.PxEPS;
import com.pelsavia.bo.schema.client.PxEpsBudget;
import com.pelsavia.bo.schema.client.PxEpsHierarchy;
import com.pelsavia.bo.schema.client.PxEpsNote;
import com.pelsavia.bo.schema.client.PxEpsSpread;
import com.pelsavia.bo.schema.client.PxPrmCurrency;
import com.pelsavia.bo.schema.client.PxProfilePrivilege;
import com.pelsavia.bo.schema.client.PxProject;
import com.pelsavia.bo.schema.client.PxProjectCode;
import com.pelsavia.bo.schema.client.PxProjectCodeHierarchy;
import com.pelsavia.bo.schema.client.PxProjectCodeUser;
import com.pelsavia.bo.schema.client.PxProjectCostCBSSpread;
import com.pelsavia.bo.schema.client.PxProjectFunding;
import com.pelsavia.bo.schema.client.PxProjectIssue;
import com.pelsavia.bo.schema.client.PxProjectPortfolio;
import com.pelsavia.bo.schema.client.PxProjectProjectCode;
import com.pelsavia.bo.schema.client.PxProjectSpread;
import com.pelsavia.bo.schema.client.PxProjwbs;
import com.pelsavia.bo.schema.client.PxResource;
import com.pelsavia.bo.schema.client.PxResourceAssignmentSpread;
import com.pelsavia.bo.schema.client.PxResourceCode;
import com.pelsavia.bo.schema.client.PxResourceCodeHierarchy;
import com.pelsavia.bo.schema.client.PxResourceCurve;
import com.pelsavia.bo.schema.client.PxResourceHour;
import com.pelsavia.bo.schema.client.PxResourceLimit;
import com.pelsavia.bo.schema.client.PxResourcePortfolio;
import com.pelsavia.bo.schema.client.PxResourceRate;
import com.pelsavia.bo.schema.client.PxResourceResourceCode;
import com.pelsavia.bo.schema.client.PxResourceRole;
import com.pelsavia.bo.schema.client.PxResourceSecurity;
import com.pelsavia.bo.schema.client.PxRisk;
import com.pelsavia.bo.schema.client.PxRiskMitigation;
import com.pelsavia.bo.schema.client.PxRiskResponsePlan;
import com.pelsavia.bo.schema.client.PxRoleCode;
import com.pelsavia.bo.schema.client.PxRoleCodeHierarchy;
import com.pelsavia.bo.schema.client.PxRolePortfolio;
import com.pelsavia.bo.schema.client.PxRoleRate;
import com.pelsavia.bo.schema.client.PxRoleRoleCode;
import com.pelsavia.bo.schema.client.PxRsrcAssignmentCBSSpread;
import com.pelsavia.bo.schema.client.PxRsrcRoleAssignmentSpread;
import com.pelsavia.bo.schema.client.PxTimesheet;
import com.pelsavia.bo.schema.client.PxUser;
import com.pelsavia.bo.schema.client.PxUserDefinedCode;
import com.pelsavia.bo.schema.client.PxUserObs;
import com.pelsavia.bo.schema.client.PxWPDocument;
import com.pelsavia.bo.schema.client.PxWbsBudget;
import com.pelsavia.bo.schema.client.PxWbsHierarchy;
import com.pelsavia.bo.schema.client.PxWbsNote;
import com.pelsavia.bo.schema.client.PxWbsResource;
import com.pelsavia.bo.schema.client.PxWbsResourceQty;
import com.pelsavia.bo.schema.client.PxWbsSpread;
import com.pelsavia.bo.schema.client.PxWbsStep;
import com.pelsavia.bo.schema.client.RPSummaryByFP;
import com.pelsavia.bo.schema.client.RPSummaryByMonth;
import com.pelsavia.bo.schema.client.RPSummaryByProjByFP;
import com.pelsavia.bo.schema.client.RPSummaryByProjByMonth;
import com.pelsavia.bo.schema.client.RPSummaryByProjByQtr;
import com.pelsavia.bo.schema.client.RPSummaryByProjByWeek;
import com.pelsavia.bo.schema.client.RPSummaryByProjByYear;
import com.pelsavia.bo.schema.client.RPSummaryByProjRoleByFP;
import com.pelsavia.bo.schema.client.RPSummaryByProjRoleByMonth;
import com.pelsavia.bo.schema.client.RPSummaryByProjRoleByQtr;
import com.pelsavia.bo.schema.client.RPSummaryByProjRoleByWeek;
import com.pelsavia.bo.schema.client.RPSummaryByProjRoleByYear;
import com.pelsavia.bo.schema.client.RPSummaryByProjRsrcByFP;
import com.pelsavia.bo.schema.client.RPSummaryByProjRsrcByMonth;
import com.pelsavia.bo.schema.client.RPSummaryByProjRsrcByQtr;
import com.pelsavia.bo.schema.client.RPSummaryByProjRsrcByWeek;
import com.pelsavia.bo.schema.client.RPSummaryByProjRsrcByYear;
import com.pelsavia.bo.schema.client.RPSummaryByQtr;
import com.pelsavia.bo.schema.client.RPSummaryByResourceByMonth;
import com.pelsavia.bo.schema.client.RPSummaryByResourceByQtr;
import com.pelsavia.bo.schema.client.RPSummaryByResourceByWeek;
import com.pelsavia.bo.schema.client.RPSummaryByResourceByYear;
import com.pelsavia.bo.schema.client.RPSummaryByRoleByMonth;
import com.pelsavia.bo.schema.client.RPSummaryByRoleByQtr;
import com.pelsavia.bo.schema.client.RPSummaryByRoleByWeek;
import com.pelsavia.bo.schema.client.RPSummaryByRoleByYear;
import com.pelsavia.bo.schema.client.RPSummaryByWeek;
import com.pelsavia.bo.schema.client.RPSummaryByYear;
import com.pelsavia.bo.schema.client.ReferenceDelete;
import com.pelsavia.bo.schema.client.RelateIssueDetails;
import com.pelsavia.bo.schema.client.RelateItem;
import com.pelsavia.bo.schema.client.RelateItemDetails;
import com.pelsavia.bo.schema.client.Report;
import com.pelsavia.bo.schema.client.ReportGroup;
import com.pelsavia.bo.schema.client.ReportJob;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.ResourceCode;
import com.pelsavia.bo.schema.client.ResourceCodeType;
import com.pelsavia.bo.schema.client.ResourceCurve;
import com.pelsavia.bo.schema.client.ResourceHour;
import com.pelsavia.bo.schema.client.ResourceLocation;
import com.pelsavia.bo.schema.client.ResourcePortfolio;
import com.pelsavia.bo.schema.client.ResourceRate;
import com.pelsavia.bo.schema.client.ResourceResourceCode;
import com.pelsavia.bo.schema.client.ResourceResourcePortfolio;
import com.pelsavia.bo.schema.client.ResourceRole;
import com.pelsavia.bo.schema.client.ResourceRoleAssignmentSpread;
import com.pelsavia.bo.schema.client.ResourceRoleAssignmentSummary;
import com.pelsavia.bo.schema.client.ResourceSecurity;
import com.pelsavia.bo.schema.client.ResourceUsage;
import com.pelsavia.bo.schema.client.Risk;
import com.pelsavia.bo.schema.client.RiskImpact;
import com.pelsavia.bo.schema.client.RiskMatrixScore;
import com.pelsavia.bo.schema.client.RiskMatrixScoreType;
import com.pelsavia.bo.schema.client.RiskMitigation;
import com.pelsavia.bo.schema.client.RiskMitigationImpact;
import com.pelsavia.bo.schema.client.RiskResponsePlan;
import com.pelsavia.bo.schema.client.RiskScoreMatrix;
import com.pelsavia.bo.schema.client.RiskScoreThreshold;
import com.pelsavia.bo.schema.client.RiskScoreType;
import com.pelsavia.bo.schema.client.RiskType;
import com.pelsavia.bo.schema.client.RoleCode;
import com.pelsavia.bo.schema.client.RoleCodeType;
import com.pelsavia.bo.schema.client.RoleLimit;
import com.pelsavia.bo.schema.client.RolePortfolio;
import com.pelsavia.bo.schema.client.RoleRate;
import com.pelsavia.bo.schema.client.RoleRoleCode;
import com.pelsavia.bo.schema.client.RoleRolePortfolio;
import com.pelsavia.bo.schema.client.Roles;
import com.pelsavia.bo.schema.client.Scenario;
import com.pelsavia.bo.schema.client.ScenarioNote;
import com.pelsavia.bo.schema.client.ScenarioProject;
import com.pelsavia.bo.schema.client.ScenarioRole;
import com.pelsavia.bo.schema.client.ScenarioUser;
import com.pelsavia.bo.schema.client.ScheduleCheckOptions;
import com.pelsavia.bo.schema.client.ScheduleCheckReport;
import com.pelsavia.bo.schema.client.ScheduleOption;
import com.pelsavia.bo.schema.client.SecureDocument;
import com.pelsavia.bo.schema.client.SecureDocumentFolder;
import com.pelsavia.bo.schema.client.SecureDocumentRevision;
import com.pelsavia.bo.schema.client.SecureRecentDocument;
import com.pelsavia.bo.schema.client.Shift;
import com.pelsavia.bo.schema.client.ShiftPeriod;
import com.pelsavia.bo.schema.client.Spw;
import com.pelsavia.bo.schema.client.StaffingAnalysisViewPref;
import com.pelsavia.bo.schema.client.StatusUpdateFilter;
import com.pelsavia.bo.schema.client.StatusUpdateLWFView;
import com.pelsavia.bo.schema.client.StatusUpdateView;
import com.pelsavia.bo.schema.client.StatusUpdateViewUsers;
import com.pelsavia.bo.schema.client.StepCreate;
import com.pelsavia.bo.schema.client.StepDelete;
import com.pelsavia.bo.schema.client.StepUpdate;
import com.pelsavia.bo.schema.client.StepUserDefinedValueUpdate;
import com.pelsavia.bo.schema.client.SummaryAssignmentSpread;
import com.pelsavia.bo.schema.client.SummaryExpenseCategorySpread;
import com.pelsavia.bo.schema.client.SummaryTask;
import com.pelsavia.bo.schema.client.SummaryTaskSpread;
import com.pelsavia.bo.schema.client.ThresholdParameter;
import com.pelsavia.bo.schema.client.Timesheet;
import com.pelsavia.bo.schema.client.TimesheetAudit;
import com.pelsavia.bo.schema.client.TimesheetDelegate;
import com.pelsavia.bo.schema.client.TimesheetPeriod;
import com.pelsavia.bo.schema.client.UIView;
import com.pelsavia.bo.schema.client.UIViewDashboard;
import com.pelsavia.bo.schema.client.UNCEFACTTemplate;
import com.pelsavia.bo.schema.client.UPK;
import com.pelsavia.bo.schema.client.UnitMeasure;
import com.pelsavia.bo.schema.client.UpdateBaselineOption;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserColumn;
import com.pelsavia.bo.schema.client.UserConsent;
import com.pelsavia.bo.schema.client.UserDefinedCode;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.client.UserDefinedFieldValue;
import com.pelsavia.bo.schema.client.UserDefinedValueUpdate;
import com.pelsavia.bo.schema.client.UserEngine;
import com.pelsavia.bo.schema.client.UserObs;
import com.pelsavia.bo.schema.client.ViewProp;
import com.pelsavia.bo.schema.client.WPDocument;
import com.pelsavia.bo.schema.client.WPDocumentCategory;
import com.pelsavia.bo.schema.client.WPDocumentStatus;
import com.pelsavia.bo.schema.client.WbsBudget;
import com.pelsavia.bo.schema.client.WbsNote;
import com.pelsavia.bo.schema.client.WbsResource;
import com.pelsavia.bo.schema.client.WbsResourceCatg;
import com.pelsavia.bo.schema.client.WbsResourceQty;
import com.pelsavia.bo.schema.client.WbsReviewStatus;
import com.pelsavia.bo.schema.client.WbsReviewers;
import com.pelsavia.bo.schema.client.WbsStep;
import com.pelsavia.bo.schema.client.WorkspaceActivity;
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
import com.pelsavia.bo.schema.def.BaselineTypeDef;
import com.pelsavia.bo.schema.def.BatchReportDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.CBSDef;
import com.pelsavia.bo.schema.def.CRDocumentMapperDef;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.bo.schema.def.DashboardDef;
import com.pelsavia.bo.schema.def.DashboardUserDef;
import com.pelsavia.bo.schema.def.DataModelAttributeDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.DictionaryViewDef;
import com.pelsavia.bo.schema.def.DocumentReviewDef;
import com.pelsavia.bo.schema.def.DocumentReviewTaskDef;
import com.pelsavia.bo.schema.def.EPSFilterDef;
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
import com.pelsavia.bo.schema.def.ProjectDeploymentDef;
import com.pelsavia.bo.schema.def.ProjectEtlDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectLWFViewDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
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
 * Maps client business object classes to their names and definitions, and names back to classes.
 */
public class ClientBOManifest
{

    /************************************************************************************
     *************************                                   ************************
     ************************* STATIC METHODS AND ATTRIBUTES FOR *************************
     *************************  RETRIEVAL OF META-DATA DETAILS   *************************
     *************************                                   ************************
     ************************************************************************************/

    private final static Map<Class<? extends BusinessObject>, String>             s_classToBOName;
    /**
     * Holds, for each registered class, the object read from its Def class's _DEF constant. The
     * map keeps that reference itself, so getBoDefForBOClass returns the same instance every time
     * and to every caller, not a copy. This field is a blank static final, like the name map
     * declared above it and the reverse map below it. The compiler therefore requires each of the
     * three to be assigned exactly once in the static initializer, and a second assignment there
     * would not compile.
     */
    private final static Map<Class<? extends BusinessObject>, BusinessObjectDef> s_classToBODef;
    /**
     * Inverse of s_classToBOName, keyed by the name string instead of the class. Keys are compared
     * with String.equals, so lookups are exact and case-sensitive. If two Def classes ever held
     * the same name string, HashMap.put would keep only the class put last under that name.
     * s_classToBOName would still hold both classes, so the two maps would stop being inverses
     * without any error.
     */
    private final static Map<String, Class<? extends BusinessObject>>             s_nameToBOClass;

    /**
     * Gets the name of the BusinessObject, given its Class.
     *
     * @param clazz the BusinessObject class
     * @return the business object name
     */
    public static String getBoNameForBOClass(Class<? extends BusinessObject> clazz)
    {
        // A direct HashMap lookup on the exact Class object. A subclass of a registered class is a
        // different key, and so is a registered class loaded through another class loader; both
        // give null. A null argument also gives null, because only non-null class literals were
        // stored as keys. For example, getBoNameForBOClass(Account.class) returns whatever string
        // AccountDef.ACCOUNT_BO_NAME holds; this class never builds or alters names itself.
        return s_classToBOName.get(clazz);
    }

    /**
     * Gets the BusinessObjectDef, given The BusinessObject class.
     *
     * @param clazz The BusinessObject class
     * @return the BO defintion
     */
    public static BusinessObjectDef getBoDefForBOClass(Class<? extends BusinessObject> clazz)
    {
        // Returns the definition stored from the _DEF constant, so
        // getBoDefForBOClass(Activity.class) yields the ActivityDef.ACTIVITY_DEF object itself. An
        // unregistered class gives null, with no fallback to the entry of a superclass or of a
        // similarly named class. Callers that go on to use the definition must check for null
        // first. A chained call such as getBoDefForBOClass(getBOClassForName(name)) returns null
        // for an unknown name, because HashMap.get(null) finds no null key in this map.
        return (s_classToBODef.get(clazz));
    }

    /**
     * Gets the Class of BusinessObject, given its name.
     *
     * @param boName The business object name
     * @return The BusinessObject class
     */
    public static Class<? extends BusinessObject> getBOClassForName(String boName)
    {
        // Exact-string lookup in the reverse map. getBOClassForName(ActivityDef.ACTIVITY_BO_NAME)
        // returns Activity.class, while a name that differs in letter case or has surrounding
        // whitespace returns null. The result is a Class, not an instance, and creating objects
        // from it is left to the caller. Because the return type matches the key type of the other
        // two maps, the result can be passed straight to getBoNameForBOClass or
        // getBoDefForBOClass.
        return (s_nameToBOClass.get(boName));
    }

    /**
     * Runs once, when the JVM initializes ClientBOManifest. Class initialization finishes before
     * any of the getters above can execute, so no caller ever sees a partly filled map, even
     * across threads. Reading each _DEF field here also initializes that Def class, because a
     * BusinessObjectDef object cannot be a compile-time constant. If any of those Def initializers
     * throws, this class fails with ExceptionInInitializerError, and every later use of it raises
     * NoClassDefFoundError.
     */
    static
    {
        // Filled first. The default-sized HashMap grows on its own as entries are added, so the
        // entry count needs no declared capacity. Each put pairs a class literal with the _BO_NAME
        // constant of the Def class sharing its stem, for example Account with AccountDef. The
        // position of an entry in the block has no effect on lookups, because HashMap does not use
        // insertion order.
        s_classToBOName = new HashMap<>();
        // Worked example: once this put runs, getBoNameForBOClass(Account.class) returns
        // AccountDef.ACCOUNT_BO_NAME, and getBOClassForName with that same string returns
        // Account.class through the reverse map's matching entry. The two lookups agree only
        // because both blocks pair the same constant with the same class.
        s_classToBOName.put(Account.class, AccountDef.ACCOUNT_BO_NAME);
        s_classToBOName.put(Activity.class, ActivityDef.ACTIVITY_BO_NAME);
        // The map's key type, Class<? extends BusinessObject>, lets this put compile only if
        // ActivityActivityCode is a BusinessObject subtype. The value must likewise be a String. A
        // pairing of unrelated types is therefore rejected at compile time. Pairing a class with
        // another Def's name constant of the right type is not rejected, and would only show up as
        // a wrong name returned at run time.
        s_classToBOName.put(ActivityActivityCode.class,
                ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME);
        s_classToBOName.put(ActivityCode.class, ActivityCodeDef.ACTIVITYCODE_BO_NAME);
        s_classToBOName.put(ActivityCodeType.class, ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME);
        s_classToBOName.put(ActivityCodeUpdate.class,
                ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_BO_NAME);
        s_classToBOName.put(ActivityComment.class, ActivityCommentDef.ACTIVITYCOMMENT_BO_NAME);
        s_classToBOName.put(ActivityDocument.class, ActivityDocumentDef.ACTIVITYDOCUMENT_BO_NAME);
        s_classToBOName.put(ActivityExpense.class, ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME);
        s_classToBOName.put(ActivityFilter.class, ActivityFilterDef.ACTIVITYFILTER_BO_NAME);
        s_classToBOName.put(ActivityLWFView.class, ActivityLWFViewDef.ACTIVITYLWFVIEW_BO_NAME);
        s_classToBOName.put(ActivityNote.class, ActivityNoteDef.ACTIVITYNOTE_BO_NAME);
        s_classToBOName.put(ActivityNoteUpdate.class,
                ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_BO_NAME);
        s_classToBOName.put(ActivityOwner.class, ActivityOwnerDef.ACTIVITYOWNER_BO_NAME);
        s_classToBOName.put(ActivityPeriodActual.class,
                ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME);
        s_classToBOName.put(ActivityRisk.class, ActivityRiskDef.ACTIVITYRISK_BO_NAME);
        s_classToBOName.put(ActivityStep.class, ActivityStepDef.ACTIVITYSTEP_BO_NAME);
        s_classToBOName.put(ActivityStepTemplateGroup.class,
                ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_BO_NAME);
        s_classToBOName.put(ActivityStepTemplateItem.class,
                ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_BO_NAME);
        s_classToBOName.put(ActivityUpdate.class, ActivityUpdateDef.ACTIVITYUPDATE_BO_NAME);
        s_classToBOName.put(ActivityView.class, ActivityViewDef.ACTIVITYVIEW_BO_NAME);
        s_classToBOName.put(ActivityViewUsers.class,
                ActivityViewUsersDef.ACTIVITYVIEWUSERS_BO_NAME);
        // Writing Administration.class produces the Class object without initializing
        // Administration. Building this map therefore runs no static code of the business object
        // classes themselves, only that of the Def classes whose fields are read. This holds for
        // every class-literal key in the three blocks.
        s_classToBOName.put(Administration.class, AdministrationDef.ADMINISTRATION_BO_NAME);
        s_classToBOName.put(Alert.class, AlertDef.ALERT_BO_NAME);
        s_classToBOName.put(Announcement.class, AnnouncementDef.ANNOUNCEMENT_BO_NAME);
        s_classToBOName.put(AnnouncementUser.class, AnnouncementUserDef.ANNOUNCEMENTUSER_BO_NAME);
        s_classToBOName.put(Assignment.class, AssignmentDef.ASSIGNMENT_BO_NAME);
        s_classToBOName.put(AssignmentAssignmentCode.class,
                AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_BO_NAME);
        s_classToBOName.put(AssignmentCode.class, AssignmentCodeDef.ASSIGNMENTCODE_BO_NAME);
        s_classToBOName.put(AssignmentCodeType.class,
                AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_BO_NAME);
        s_classToBOName.put(AssignmentCreate.class, AssignmentCreateDef.ASSIGNMENTCREATE_BO_NAME);
        s_classToBOName.put(AssignmentLWFView.class, AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_BO_NAME);
        s_classToBOName.put(AssignmentPeriodActual.class,
                AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME);
        s_classToBOName.put(AssignmentSummary.class, AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME);
        s_classToBOName.put(AssignmentUpdate.class, AssignmentUpdateDef.ASSIGNMENTUPDATE_BO_NAME);
        s_classToBOName.put(AssignmentView.class, AssignmentViewDef.ASSIGNMENTVIEW_BO_NAME);
        s_classToBOName.put(AssignmentViewUsers.class,
                AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_BO_NAME);
        s_classToBOName.put(AttributeStore.class, AttributeStoreDef.ATTRIBUTESTORE_BO_NAME);
        s_classToBOName.put(AuditSetting.class, AuditSettingDef.AUDITSETTING_BO_NAME);
        s_classToBOName.put(AutovueAttr.class, AutovueAttrDef.AUTOVUEATTR_BO_NAME);
        s_classToBOName.put(BOCalendar.class, BOCalendarDef.BOCALENDAR_BO_NAME);
        s_classToBOName.put(BaselineType.class, BaselineTypeDef.BASELINETYPE_BO_NAME);
        s_classToBOName.put(BatchReport.class, BatchReportDef.BATCHREPORT_BO_NAME);
        s_classToBOName.put(BudgetChangeLog.class, BudgetChangeLogDef.BUDGETCHANGELOG_BO_NAME);
        // The key is the Class object, not its simple name. A class also named CBS in another
        // package would be a different key, and looking it up here would return null. Short names
        // such as this one are registered exactly like the longer ones.
        s_classToBOName.put(CBS.class, CBSDef.CBS_BO_NAME);
        s_classToBOName.put(CRDocumentMapper.class, CRDocumentMapperDef.CRDOCUMENTMAPPER_BO_NAME);
        s_classToBOName.put(ChangeSet.class, ChangeSetDef.CHANGESET_BO_NAME);
        s_classToBOName.put(Dashboard.class, DashboardDef.DASHBOARD_BO_NAME);
        s_classToBOName.put(DashboardUser.class, DashboardUserDef.DASHBOARDUSER_BO_NAME);
        s_classToBOName.put(DataModelAttribute.class,
                DataModelAttributeDef.DATAMODELATTRIBUTE_BO_NAME);
        s_classToBOName.put(Dependency.class, DependencyDef.DEPENDENCY_BO_NAME);
        s_classToBOName.put(DictionaryView.class, DictionaryViewDef.DICTIONARYVIEW_BO_NAME);
        s_classToBOName.put(DocumentReview.class, DocumentReviewDef.DOCUMENTREVIEW_BO_NAME);
        s_classToBOName.put(DocumentReviewTask.class,
                DocumentReviewTaskDef.DOCUMENTREVIEWTASK_BO_NAME);
        s_classToBOName.put(EPSFilter.class, EPSFilterDef.EPSFILTER_BO_NAME);
        s_classToBOName.put(ExpeditionProject.class,
                ExpeditionProjectDef.EXPEDITIONPROJECT_BO_NAME);
        s_classToBOName.put(ExpenseCategory.class, ExpenseCategoryDef.EXPENSECATEGORY_BO_NAME);
        s_classToBOName.put(FinancialPeriod.class, FinancialPeriodDef.FINANCIALPERIOD_BO_NAME);
        s_classToBOName.put(FinancialPeriodTmpl.class,
                FinancialPeriodTmplDef.FINANCIALPERIODTMPL_BO_NAME);
        s_classToBOName.put(FormProject.class, FormProjectDef.FORMPROJECT_BO_NAME);
        s_classToBOName.put(FormTemplate.class, FormTemplateDef.FORMTEMPLATE_BO_NAME);
        s_classToBOName.put(FormTemplateCategory.class,
                FormTemplateCategoryDef.FORMTEMPLATECATEGORY_BO_NAME);
        s_classToBOName.put(FundingSource.class, FundingSourceDef.FUNDINGSOURCE_BO_NAME);
        s_classToBOName.put(GatewayDeployment.class,
                GatewayDeploymentDef.GATEWAYDEPLOYMENT_BO_NAME);
        s_classToBOName.put(GatewayProvider.class, GatewayProviderDef.GATEWAYPROVIDER_BO_NAME);
        s_classToBOName.put(GatewaySyncAction.class,
                GatewaySyncActionDef.GATEWAYSYNCACTION_BO_NAME);
        s_classToBOName.put(GlobalPreferences.class,
                GlobalPreferencesDef.GLOBALPREFERENCES_BO_NAME);
        s_classToBOName.put(GlobalReplace.class, GlobalReplaceDef.GLOBALREPLACE_BO_NAME);
        s_classToBOName.put(GlobalReplaceLwf.class, GlobalReplaceLwfDef.GLOBALREPLACELWF_BO_NAME);
        s_classToBOName.put(HQData.class, HQDataDef.HQDATA_BO_NAME);
        s_classToBOName.put(HQuery.class, HQueryDef.HQUERY_BO_NAME);
        s_classToBOName.put(ImageData.class, ImageDataDef.IMAGEDATA_BO_NAME);
        s_classToBOName.put(ImportOptionsTemplate.class,
                ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_BO_NAME);
        s_classToBOName.put(Initiation.class, InitiationDef.INITIATION_BO_NAME);
        s_classToBOName.put(InitiationStageUser.class,
                InitiationStageUserDef.INITIATIONSTAGEUSER_BO_NAME);
        s_classToBOName.put(IssueHistory.class, IssueHistoryDef.ISSUEHISTORY_BO_NAME);
        s_classToBOName.put(JobLog.class, JobLogDef.JOBLOG_BO_NAME);
        s_classToBOName.put(JobProjectLookUp.class,
                JobProjectLookUpDef.JOBPROJECTLOOKUP_BO_NAME);
        s_classToBOName.put(JobRun.class, JobRunDef.JOBRUN_BO_NAME);
        s_classToBOName.put(JobService.class, JobServiceDef.JOBSERVICE_BO_NAME);
        s_classToBOName.put(LeanTask.class, LeanTaskDef.LEANTASK_BO_NAME);
        s_classToBOName.put(Location.class, LocationDef.LOCATION_BO_NAME);
        s_classToBOName.put(LoginCleanUpSetting.class,
                LoginCleanUpSettingDef.LOGINCLEANUPSETTING_BO_NAME);
        s_classToBOName.put(MSPTemplate.class, MSPTemplateDef.MSPTEMPLATE_BO_NAME);
        s_classToBOName.put(NonWorkType.class, NonWorkTypeDef.NONWORKTYPE_BO_NAME);
        s_classToBOName.put(NotebookTopic.class, NotebookTopicDef.NOTEBOOKTOPIC_BO_NAME);
        s_classToBOName.put(Notification.class, NotificationDef.NOTIFICATION_BO_NAME);
        s_classToBOName.put(OBSDictionaryView.class,
                OBSDictionaryViewDef.OBSDICTIONARYVIEW_BO_NAME);
        // Obs and OBSDictionaryView, just above, are unrelated keys even though their simple names
        // share letters. The maps never compare simple names: the class maps compare Class
        // objects, and the reverse map compares only the exact name strings taken from ObsDef and
        // OBSDictionaryViewDef.
        s_classToBOName.put(Obs.class, ObsDef.OBS_BO_NAME);
        s_classToBOName.put(PersonalWorkspace.class,
                PersonalWorkspaceDef.PERSONALWORKSPACE_BO_NAME);
        s_classToBOName.put(Phase.class, PhaseDef.PHASE_BO_NAME);
        s_classToBOName.put(PortfolioViewPref.class,
                PortfolioViewPrefDef.PORTFOLIOVIEWPREF_BO_NAME);
        s_classToBOName.put(PrmCurrency.class, PrmCurrencyDef.PRMCURRENCY_BO_NAME);
        s_classToBOName.put(Profile.class, ProfileDef.PROFILE_BO_NAME);
        s_classToBOName.put(ProfilePrivilege.class,
                ProfilePrivilegeDef.PROFILEPRIVILEGE_BO_NAME);
        s_classToBOName.put(ProjPortalSettings.class,
                ProjPortalSettingsDef.PROJPORTALSETTINGS_BO_NAME);
        s_classToBOName.put(ProjProp.class, ProjPropDef.PROJPROP_BO_NAME);
        s_classToBOName.put(ProjectCode.class, ProjectCodeDef.PROJECTCODE_BO_NAME);
        s_classToBOName.put(ProjectCodeType.class,
                ProjectCodeTypeDef.PROJECTCODETYPE_BO_NAME);
        s_classToBOName.put(ProjectCodeUser.class,
                ProjectCodeUserDef.PROJECTCODEUSER_BO_NAME);
        s_classToBOName.put(ProjectDeployment.class,
                ProjectDeploymentDef.PROJECTDEPLOYMENT_BO_NAME);
        s_classToBOName.put(ProjectEtl.class, ProjectEtlDef.PROJECTETL_BO_NAME);
        s_classToBOName.put(ProjectFunding.class, ProjectFundingDef.PROJECTFUNDING_BO_NAME);
        s_classToBOName.put(ProjectIssue.class, ProjectIssueDef.PROJECTISSUE_BO_NAME);
        // This pair sits among the Project entries rather than in alphabetical order. Position
        // makes no difference to a HashMap. The definition block and the reverse block below list
        // the same two classes at the same relative spot, so a maintainer comparing the blocks
        // side by side still finds them aligned.
        s_classToBOName.put(RelateIssueDetails.class,
                RelateIssueDetailsDef.RELATEISSUEDETAILS_BO_NAME);
        s_classToBOName.put(RelateItemDetails.class,
                RelateItemDetailsDef.RELATEITEMDETAILS_BO_NAME);
        s_classToBOName.put(ProjectLWFView.class, ProjectLWFViewDef.PROJECTLWFVIEW_BO_NAME);
        s_classToBOName.put(ProjectPortfolio.class,
                ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME);
        s_classToBOName.put(ProjectProjectCode.class,
                ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME);
        s_classToBOName.put(ProjectProjectPortfolio.class,
                ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_BO_NAME);
        s_classToBOName.put(ProjectReport.class, ProjectReportDef.PROJECTREPORT_BO_NAME);
        s_classToBOName.put(ProjectSet.class, ProjectSetDef.PROJECTSET_BO_NAME);
        s_classToBOName.put(ProjectSetData.class, ProjectSetDataDef.PROJECTSETDATA_BO_NAME);
        s_classToBOName.put(ProjectThreshold.class,
                ProjectThresholdDef.PROJECTTHRESHOLD_BO_NAME);
        s_classToBOName.put(ProjectView.class, ProjectViewDef.PROJECTVIEW_BO_NAME);
        s_classToBOName.put(ProjectViewUsers.class,
                ProjectViewUsersDef.PROJECTVIEWUSERS_BO_NAME);
        s_classToBOName.put(Projwbs.class, ProjwbsDef.PROJWBS_BO_NAME);
        s_classToBOName.put(PxAccountHierarchy.class,
                PxAccountHierarchyDef.PXACCOUNTHIERARCHY_BO_NAME);
        // PxActivity is registered as its own key, separate from Activity above. A lookup on
        // PxActivity.class never falls back to Activity's entry, and the reverse: each must be
        // registered with its own Def constants. The same holds for every Px-prefixed class in
        // this run and its unprefixed counterpart.
        s_classToBOName.put(PxActivity.class, PxActivityDef.PXACTIVITY_BO_NAME);
        s_classToBOName.put(PxActivityActivityCode.class,
                PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_BO_NAME);
        s_classToBOName.put(PxActivityCode.class, PxActivityCodeDef.PXACTIVITYCODE_BO_NAME);
        s_classToBOName.put(PxActivityCodeHierarchy.class,
                PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_BO_NAME);
        s_classToBOName.put(PxActivityDocument.class,
                PxActivityDocumentDef.PXACTIVITYDOCUMENT_BO_NAME);
        s_classToBOName.put(PxActivityExpense.class,
                PxActivityExpenseDef.PXACTIVITYEXPENSE_BO_NAME);
        s_classToBOName.put(PxActivityNote.class, PxActivityNoteDef.PXACTIVITYNOTE_BO_NAME);
        s_classToBOName.put(PxActivityPeriodActual.class,
                PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_BO_NAME);
        s_classToBOName.put(PxActivityRisk.class, PxActivityRiskDef.PXACTIVITYRISK_BO_NAME);
        s_classToBOName.put(PxActivitySpread.class,
                PxActivitySpreadDef.PXACTIVITYSPREAD_BO_NAME);
        s_classToBOName.put(PxActivityStep.class, PxActivityStepDef.PXACTIVITYSTEP_BO_NAME);
        s_classToBOName.put(PxAssignment.class, PxAssignmentDef.PXASSIGNMENT_BO_NAME);
        s_classToBOName.put(PxAssignmentAssignmentCode.class,
                PxAssignmentAssignmentCodeDef.PXASSIGNMENTASSIGNMENTCODE_BO_NAME);
        s_classToBOName.put(PxAssignmentCode.class, PxAssignmentCodeDef.PXASSIGNMENTCODE_BO_NAME);
        s_classToBOName.put(PxAssignmentCodeHierarchy.class,
                PxAssignmentCodeHierarchyDef.PXASSIGNMENTCODEHIERARCHY_BO_NAME);
        s_classToBOName.put(PxAssignmentPeriodActual.class,
                PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_BO_NAME);
        // PxBOCalendar and BOCalendar each carry their own name from their own Def class. If those
        // two constants were ever equal strings, the reverse map would keep only the class put
        // later for that name, while this map would still return the shared name for both classes.
        s_classToBOName.put(PxBOCalendar.class, PxBOCalendarDef.PXBOCALENDAR_BO_NAME);
        s_classToBOName.put(PxBudgetChangeLog.class,
                PxBudgetChangeLogDef.PXBUDGETCHANGELOG_BO_NAME);
        s_classToBOName.put(PxDependency.class, PxDependencyDef.PXDEPENDENCY_BO_NAME);
        s_classToBOName.put(PxDurationCBS.class, PxDurationCBSDef.PXDURATIONCBS_BO_NAME);
        s_classToBOName.put(PxEPS.class, PxEPSDef.PXEPS_BO_NAME);
        s_classToBOName.put(PxEpsBudget.class, PxEpsBudgetDef.PXEPSBUDGET_BO_NAME);
        s_classToBOName.put(PxEpsHierarchy.class, PxEpsHierarchyDef.PXEPSHIERARCHY_BO_NAME);
        s_classToBOName.put(PxEpsNote.class, PxEpsNoteDef.PXEPSNOTE_BO_NAME);
        s_classToBOName.put(PxEpsSpread.class, PxEpsSpreadDef.PXEPSSPREAD_BO_NAME);
        s_classToBOName.put(PxPrmCurrency.class, PxPrmCurrencyDef.PXPRMCURRENCY_BO_NAME);
        s_classToBOName.put(PxProfilePrivilege.class,
                PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_BO_NAME);
        s_classToBOName.put(PxProject.class, PxProjectDef.PXPROJECT_BO_NAME);
        s_classToBOName.put(PxProjectCode.class, PxProjectCodeDef.PXPROJECTCODE_BO_NAME);
        s_classToBOName.put(PxProjectCodeHierarchy.class,
                PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_BO_NAME);
        s_classToBOName.put(PxProjectCodeUser.class,
                PxProjectCodeUserDef.PXPROJECTCODEUSER_BO_NAME);
        s_classToBOName.put(PxProjectCostCBSSpread.class,
                PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_BO_NAME);
        s_classToBOName.put(PxProjectFunding.class,
                PxProjectFundingDef.PXPROJECTFUNDING_BO_NAME);
        s_classToBOName.put(PxProjectIssue.class, PxProjectIssueDef.PXPROJECTISSUE_BO_NAME);
        s_classToBOName.put(PxProjectPortfolio.class,
                PxProjectPortfolioDef.PXPROJECTPORTFOLIO_BO_NAME);
        s_classToBOName.put(PxProjectProjectCode.class,
                PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_BO_NAME);
        s_classToBOName.put(PxProjectSpread.class, PxProjectSpreadDef.PXPROJECTSPREAD_BO_NAME);
        s_classToBOName.put(PxProjwbs.class, PxProjwbsDef.PXPROJWBS_BO_NAME);
        // Worked example for the Px run: getBoNameForBOClass(PxResource.class) returns
        // PxResourceDef.PXRESOURCE_BO_NAME, and getBoNameForBOClass(Resource.class) returns
        // ResourceDef.RESOURCE_BO_NAME. The two lookups hit different keys and never affect each
        // other's result.
        s_classToBOName.put(PxResource.class, PxResourceDef.PXRESOURCE_BO_NAME);
        s_classToBOName.put(PxResourceAssignmentSpread.class,
                PxResourceAssignmentSpreadDef.PXRESOURCEASSIGNMENTSPREAD_BO_NAME);
        s_classToBOName.put(PxResourceCode.class, PxResourceCodeDef.PXRESOURCECODE_BO_NAME);
        s_classToBOName.put(PxResourceCodeHierarchy.class,
                PxResourceCodeHierarchyDef.PXRESOURCECODEHIERARCHY_BO_NAME);
        s_classToBOName.put(PxResourceCurve.class, PxResourceCurveDef.PXRESOURCECURVE_BO_NAME);
        s_classToBOName.put(PxResourceHour.class, PxResourceHourDef.PXRESOURCEHOUR_BO_NAME);
        s_classToBOName.put(PxResourceLimit.class, PxResourceLimitDef.PXRESOURCELIMIT_BO_NAME);
        s_classToBOName.put(PxResourcePortfolio.class,
                PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_BO_NAME);
        s_classToBOName.put(PxResourceRate.class, PxResourceRateDef.PXRESOURCERATE_BO_NAME);
        s_classToBOName.put(PxResourceResourceCode.class,
                PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_BO_NAME);
        s_classToBOName.put(PxResourceRole.class, PxResourceRoleDef.PXRESOURCEROLE_BO_NAME);
        s_classToBOName.put(PxResourceSecurity.class,
                PxResourceSecurityDef.PXRESOURCESECURITY_BO_NAME);
        s_classToBOName.put(PxRisk.class, PxRiskDef.PXRISK_BO_NAME);
        s_classToBOName.put(PxRiskMitigation.class,
                PxRiskMitigationDef.PXRISKMITIGATION_BO_NAME);
        s_classToBOName.put(PxRiskResponsePlan.class,
                PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_BO_NAME);
        s_classToBOName.put(PxRoleCode.class, PxRoleCodeDef.PXROLECODE_BO_NAME);
        s_classToBOName.put(PxRoleCodeHierarchy.class,
                PxRoleCodeHierarchyDef.PXROLECODEHIERARCHY_BO_NAME);
        s_classToBOName.put(PxRolePortfolio.class,
                PxRolePortfolioDef.PXROLEPORTFOLIO_BO_NAME);
        s_classToBOName.put(PxRoleRate.class, PxRoleRateDef.PXROLERATE_BO_NAME);
        s_classToBOName.put(PxRoleRoleCode.class, PxRoleRoleCodeDef.PXROLEROLECODE_BO_NAME);
        s_classToBOName.put(PxRsrcAssignmentCBSSpread.class,
                PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_BO_NAME);
        s_classToBOName.put(PxRsrcRoleAssignmentSpread.class,
                PxRsrcRoleAssignmentSpreadDef.PXRSRCROLEASSIGNMENTSPREAD_BO_NAME);
        s_classToBOName.put(PxTimesheet.class, PxTimesheetDef.PXTIMESHEET_BO_NAME);
        s_classToBOName.put(PxUser.class, PxUserDef.PXUSER_BO_NAME);
        s_classToBOName.put(PxUserDefinedCode.class,
                PxUserDefinedCodeDef.PXUSERDEFINEDCODE_BO_NAME);
        s_classToBOName.put(PxUserObs.class, PxUserObsDef.PXUSEROBS_BO_NAME);
        s_classToBOName.put(PxWPDocument.class, PxWPDocumentDef.PXWPDOCUMENT_BO_NAME);
        s_classToBOName.put(PxWbsBudget.class, PxWbsBudgetDef.PXWBSBUDGET_BO_NAME);
        s_classToBOName.put(PxWbsHierarchy.class, PxWbsHierarchyDef.PXWBSHIERARCHY_BO_NAME);
        s_classToBOName.put(PxWbsNote.class, PxWbsNoteDef.PXWBSNOTE_BO_NAME);
        s_classToBOName.put(PxWbsResource.class, PxWbsResourceDef.PXWBSRESOURCE_BO_NAME);
        s_classToBOName.put(PxWbsResourceQty.class,
                PxWbsResourceQtyDef.PXWBSRESOURCEQTY_BO_NAME);
        s_classToBOName.put(PxWbsSpread.class, PxWbsSpreadDef.PXWBSSPREAD_BO_NAME);
        s_classToBOName.put(PxWbsStep.class, PxWbsStepDef.PXWBSSTEP_BO_NAME);
        // The RPSummary classes are all separate keys, each paired with its own Def's name
        // constant. A caller must look up the exact variant it wants, for instance
        // RPSummaryByProjByMonth.class. Nothing here maps one variant onto another or groups them,
        // so an unregistered variant simply returns null.
        s_classToBOName.put(RPSummaryByFP.class, RPSummaryByFPDef.RPSUMMARYBYFP_BO_NAME);
        s_classToBOName.put(RPSummaryByMonth.class,
                RPSummaryByMonthDef.RPSUMMARYBYMONTH_BO_NAME);
        s_classToBOName.put(RPSummaryByProjByFP.class,
                RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_BO_NAME);
        s_classToBOName.put(RPSummaryByProjByMonth.class,
                RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_BO_NAME);
        s_classToBOName.put(RPSummaryByProjByQtr.class,
                RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_BO_NAME);
        s_classToBOName.put(RPSummaryByProjByWeek.class,
                RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_BO_NAME);
        s_classToBOName.put(RPSummaryByProjByYear.class,
                RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_BO_NAME);
        s_classToBOName.put(RPSummaryByProjRoleByFP.class,
                RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_BO_NAME);
        s_classToBOName.put(RPSummaryByProjRoleByMonth.class,
                RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_BO_NAME);
        s_classToBOName.put(RPSummaryByProjRoleByQtr.class,
                RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_BO_NAME);
        s_classToBOName.put(RPSummaryByProjRoleByWeek.class,
                RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_BO_NAME);
        s_classToBOName.put(RPSummaryByProjRoleByYear.class,
                RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_BO_NAME);
        s_classToBOName.put(RPSummaryByProjRsrcByFP.class,
                RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_BO_NAME);
        s_classToBOName.put(RPSummaryByProjRsrcByMonth.class,
                RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_BO_NAME);
        s_classToBOName.put(RPSummaryByProjRsrcByQtr.class,
                RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_BO_NAME);
        s_classToBOName.put(RPSummaryByProjRsrcByWeek.class,
                RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_BO_NAME);
        s_classToBOName.put(RPSummaryByProjRsrcByYear.class,
                RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_BO_NAME);
        s_classToBOName.put(RPSummaryByQtr.class, RPSummaryByQtrDef.RPSUMMARYBYQTR_BO_NAME);
        s_classToBOName.put(RPSummaryByResourceByMonth.class,
                RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_BO_NAME);
        s_classToBOName.put(RPSummaryByResourceByQtr.class,
                RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_BO_NAME);
        s_classToBOName.put(RPSummaryByResourceByWeek.class,
                RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_BO_NAME);
        s_classToBOName.put(RPSummaryByResourceByYear.class,
                RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_BO_NAME);
        s_classToBOName.put(RPSummaryByRoleByMonth.class,
                RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_BO_NAME);
        s_classToBOName.put(RPSummaryByRoleByQtr.class,
                RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_BO_NAME);
        s_classToBOName.put(RPSummaryByRoleByWeek.class,
                RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_BO_NAME);
        s_classToBOName.put(RPSummaryByRoleByYear.class,
                RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_BO_NAME);
        s_classToBOName.put(RPSummaryByWeek.class, RPSummaryByWeekDef.RPSUMMARYBYWEEK_BO_NAME);
        s_classToBOName.put(RPSummaryByYear.class, RPSummaryByYearDef.RPSUMMARYBYYEAR_BO_NAME);
        s_classToBOName.put(ReferenceDelete.class, ReferenceDeleteDef.REFERENCEDELETE_BO_NAME);
        s_classToBOName.put(RelateItem.class, RelateItemDef.RELATEITEM_BO_NAME);
        s_classToBOName.put(Report.class, ReportDef.REPORT_BO_NAME);
        s_classToBOName.put(ReportGroup.class, ReportGroupDef.REPORTGROUP_BO_NAME);
        s_classToBOName.put(ReportJob.class, ReportJobDef.REPORTJOB_BO_NAME);
        // Resource is followed by WPDocument instead of the next Resource-prefixed class.
        // WPDocument appears in this same position in the definition block and the reverse block.
        // Keeping that shared layout is what lets the three blocks be checked against each other
        // line for line.
        s_classToBOName.put(Resource.class, ResourceDef.RESOURCE_BO_NAME);
        s_classToBOName.put(WPDocument.class, WPDocumentDef.WPDOCUMENT_BO_NAME);
        s_classToBOName.put(ResourceCurve.class, ResourceCurveDef.RESOURCECURVE_BO_NAME);
        s_classToBOName.put(ResourceHour.class, ResourceHourDef.RESOURCEHOUR_BO_NAME);
        s_classToBOName.put(ResourceLocation.class,
                ResourceLocationDef.RESOURCELOCATION_BO_NAME);
        s_classToBOName.put(ResourcePortfolio.class,
                ResourcePortfolioDef.RESOURCEPORTFOLIO_BO_NAME);
        s_classToBOName.put(ResourceRate.class, ResourceRateDef.RESOURCERATE_BO_NAME);
        s_classToBOName.put(ResourceResourceCode.class,
                ResourceResourceCodeDef.RESOURCERESOURCECODE_BO_NAME);
        s_classToBOName.put(ResourceResourcePortfolio.class,
                ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_BO_NAME);
        s_classToBOName.put(ResourceRole.class, ResourceRoleDef.RESOURCEROLE_BO_NAME);
        s_classToBOName.put(ResourceRoleAssignmentSpread.class,
                ResourceRoleAssignmentSpreadDef.RESOURCEROLEASSIGNMENTSPREAD_BO_NAME);
        s_classToBOName.put(ResourceSecurity.class,
                ResourceSecurityDef.RESOURCESECURITY_BO_NAME);
        s_classToBOName.put(ResourceUsage.class, ResourceUsageDef.RESOURCEUSAGE_BO_NAME);
        // The Risk entries begin here without Risk itself, which is put near the end of the block.
        // Someone searching this alphabetical run for Risk will not find it, but its lookup
        // behaves the same wherever the put sits.
        s_classToBOName.put(RiskImpact.class, RiskImpactDef.RISKIMPACT_BO_NAME);
        s_classToBOName.put(RiskMatrixScore.class,
                RiskMatrixScoreDef.RISKMATRIXSCORE_BO_NAME);
        s_classToBOName.put(RiskMatrixScoreType.class,
                RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_BO_NAME);
        s_classToBOName.put(RiskMitigation.class, RiskMitigationDef.RISKMITIGATION_BO_NAME);
        s_classToBOName.put(RiskMitigationImpact.class,
                RiskMitigationImpactDef.RISKMITIGATIONIMPACT_BO_NAME);
        s_classToBOName.put(RiskResponsePlan.class,
                RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME);
        s_classToBOName.put(RiskScoreMatrix.class, RiskScoreMatrixDef.RISKSCOREMATRIX_BO_NAME);
        s_classToBOName.put(RiskScoreThreshold.class,
                RiskScoreThresholdDef.RISKSCORETHRESHOLD_BO_NAME);
        s_classToBOName.put(RiskScoreType.class, RiskScoreTypeDef.RISKSCORETYPE_BO_NAME);
        // RoleCodeType, ResourceCodeType and RiskType are registered later, in the unsorted run at
        // the end of the block, not beside RoleCode, ResourceCode and the Risk classes here. When
        // checking whether a class is registered, search the whole block rather than only its
        // alphabetical place.
        s_classToBOName.put(RoleCode.class, RoleCodeDef.ROLECODE_BO_NAME);
        s_classToBOName.put(RoleLimit.class, RoleLimitDef.ROLELIMIT_BO_NAME);
        s_classToBOName.put(RolePortfolio.class, RolePortfolioDef.ROLEPORTFOLIO_BO_NAME);
        s_classToBOName.put(RoleRate.class, RoleRateDef.ROLERATE_BO_NAME);
        s_classToBOName.put(RoleRoleCode.class, RoleRoleCodeDef.ROLEROLECODE_BO_NAME);
        s_classToBOName.put(RoleRolePortfolio.class,
                RoleRolePortfolioDef.ROLEROLEPORTFOLIO_BO_NAME);
        s_classToBOName.put(Scenario.class, ScenarioDef.SCENARIO_BO_NAME);
        s_classToBOName.put(ScenarioNote.class, ScenarioNoteDef.SCENARIONOTE_BO_NAME);
        s_classToBOName.put(ScenarioProject.class, ScenarioProjectDef.SCENARIOPROJECT_BO_NAME);
        s_classToBOName.put(ScenarioRole.class, ScenarioRoleDef.SCENARIOROLE_BO_NAME);
        s_classToBOName.put(ScenarioUser.class, ScenarioUserDef.SCENARIOUSER_BO_NAME);
        s_classToBOName.put(ScheduleCheckOptions.class,
                ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_BO_NAME);
        s_classToBOName.put(ScheduleCheckReport.class,
                ScheduleCheckReportDef.SCHEDULECHECKREPORT_BO_NAME);
        s_classToBOName.put(ScheduleOption.class, ScheduleOptionDef.SCHEDULEOPTION_BO_NAME);
        s_classToBOName.put(SecureDocument.class, SecureDocumentDef.SECUREDOCUMENT_BO_NAME);
        s_classToBOName.put(SecureDocumentFolder.class,
                SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_BO_NAME);
        s_classToBOName.put(SecureDocumentRevision.class,
                SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_BO_NAME);
        s_classToBOName.put(SecureRecentDocument.class,
                SecureRecentDocumentDef.SECURERECENTDOCUMENT_BO_NAME);
        s_classToBOName.put(Shift.class, ShiftDef.SHIFT_BO_NAME);
        s_classToBOName.put(ShiftPeriod.class, ShiftPeriodDef.SHIFTPERIOD_BO_NAME);
        s_classToBOName.put(Spw.class, SpwDef.SPW_BO_NAME);
        s_classToBOName.put(StaffingAnalysisViewPref.class,
                StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_BO_NAME);
        // These three classes are separate keys with separate names, each taken from its own Def
        // class. Registering one of them does not register the others, so each needs its own line
        // in all three blocks.
        s_classToBOName.put(StepCreate.class, StepCreateDef.STEPCREATE_BO_NAME);
        s_classToBOName.put(StepDelete.class, StepDeleteDef.STEPDELETE_BO_NAME);
        s_classToBOName.put(StepUpdate.class, StepUpdateDef.STEPUPDATE_BO_NAME);
        s_classToBOName.put(SummaryAssignmentSpread.class,
                SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_BO_NAME);
        s_classToBOName.put(SummaryExpenseCategorySpread.class,
                SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_BO_NAME);
        s_classToBOName.put(SummaryTask.class, SummaryTaskDef.SUMMARYTASK_BO_NAME);
        s_classToBOName.put(SummaryTaskSpread.class,
                SummaryTaskSpreadDef.SUMMARYTASKSPREAD_BO_NAME);
        s_classToBOName.put(ThresholdParameter.class,
                ThresholdParameterDef.THRESHOLDPARAMETER_BO_NAME);
        s_classToBOName.put(Timesheet.class, TimesheetDef.TIMESHEET_BO_NAME);
        s_classToBOName.put(TimesheetAudit.class, TimesheetAuditDef.TIMESHEETAUDIT_BO_NAME);
        s_classToBOName.put(TimesheetPeriod.class, TimesheetPeriodDef.TIMESHEETPERIOD_BO_NAME);
        s_classToBOName.put(UIViewDashboard.class, UIViewDashboardDef.UIVIEWDASHBOARD_BO_NAME);
        s_classToBOName.put(UNCEFACTTemplate.class,
                UNCEFACTTemplateDef.UNCEFACTTEMPLATE_BO_NAME);
        s_classToBOName.put(UPK.class, UPKDef.UPK_BO_NAME);
        s_classToBOName.put(UnitMeasure.class, UnitMeasureDef.UNITMEASURE_BO_NAME);
        // UserDefinedFieldValue is placed ahead of UserColumn, and StatusUpdateLWFView sits a few
        // entries further on among the User classes. Both placements are repeated in the other two
        // blocks, so the blocks still match entry for entry.
        s_classToBOName.put(UserDefinedFieldValue.class,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME);
        s_classToBOName.put(UserColumn.class, UserColumnDef.USERCOLUMN_BO_NAME);
        s_classToBOName.put(UserConsent.class, UserConsentDef.USERCONSENT_BO_NAME);
        s_classToBOName.put(UserDefinedCode.class, UserDefinedCodeDef.USERDEFINEDCODE_BO_NAME);
        s_classToBOName.put(StatusUpdateLWFView.class,
                StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_BO_NAME);
        // WbsResource appears here, away from the other Wbs entries below it. Like every entry, it
        // is found by its Class key alone, so the out-of-place position matters only to a reader
        // scanning the block.
        s_classToBOName.put(WbsResource.class, WbsResourceDef.WBSRESOURCE_BO_NAME);
        s_classToBOName.put(UserEngine.class, UserEngineDef.USERENGINE_BO_NAME);
        s_classToBOName.put(UserObs.class, UserObsDef.USEROBS_BO_NAME);
        s_classToBOName.put(ViewProp.class, ViewPropDef.VIEWPROP_BO_NAME);
        s_classToBOName.put(WPDocumentCategory.class,
                WPDocumentCategoryDef.WPDOCUMENTCATEGORY_BO_NAME);
        s_classToBOName.put(WPDocumentStatus.class,
                WPDocumentStatusDef.WPDOCUMENTSTATUS_BO_NAME);
        s_classToBOName.put(WbsBudget.class, WbsBudgetDef.WBSBUDGET_BO_NAME);
        s_classToBOName.put(WbsNote.class, WbsNoteDef.WBSNOTE_BO_NAME);
        s_classToBOName.put(WbsResourceCatg.class, WbsResourceCatgDef.WBSRESOURCECATG_BO_NAME);
        s_classToBOName.put(WbsResourceQty.class, WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME);
        s_classToBOName.put(WbsReviewStatus.class,
                WbsReviewStatusDef.WBSREVIEWSTATUS_BO_NAME);
        s_classToBOName.put(WbsStep.class, WbsStepDef.WBSSTEP_BO_NAME);
        s_classToBOName.put(WorkspaceActivity.class,
                WorkspaceActivityDef.WORKSPACEACTIVITY_BO_NAME);
        // From here to the end of the block the entries are not sorted. Each one still has a
        // counterpart at the same relative position in the definition block and the reverse block
        // below. A new business object appended here needs appending in both of those places as
        // well.
        s_classToBOName.put(ResourceRoleAssignmentSummary.class,
                ResourceRoleAssignmentSummaryDef.RESOURCEROLEASSIGNMENTSUMMARY_BO_NAME);
        // Risk is registered here rather than in the Risk run above. It is a separate key from
        // PxRisk and from RiskImpact, RiskType and the other Risk-prefixed classes, so none of
        // those lookups can return Risk's name.
        s_classToBOName.put(Risk.class, RiskDef.RISK_BO_NAME);
        // User and PxUser are distinct keys with distinct Def sources.
        // getBoNameForBOClass(User.class) returns UserDef.USER_BO_NAME regardless of any
        // relationship between the two classes.
        s_classToBOName.put(User.class, UserDef.USER_BO_NAME);
        s_classToBOName.put(TimesheetDelegate.class,
                TimesheetDelegateDef.TIMESHEETDELEGATE_BO_NAME);
        s_classToBOName.put(StatusUpdateView.class,
                StatusUpdateViewDef.STATUSUPDATEVIEW_BO_NAME);
        // Roles is the class registered under RolesDef's name. A lookup with any other class, such
        // as a differently named role-related class, finds no entry here and returns null.
        s_classToBOName.put(Roles.class, RolesDef.ROLES_BO_NAME);
        s_classToBOName.put(UIView.class, UIViewDef.UIVIEW_BO_NAME);
        // ResourceCode is registered late, apart from PxResourceCode and the Resource run above.
        // Its placement makes no difference to HashMap lookups.
        s_classToBOName.put(ResourceCode.class, ResourceCodeDef.RESOURCECODE_BO_NAME);
        s_classToBOName.put(StepUserDefinedValueUpdate.class,
                StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_BO_NAME);
        s_classToBOName.put(UserDefinedValueUpdate.class,
                UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_BO_NAME);
        s_classToBOName.put(WbsReviewers.class, WbsReviewersDef.WBSREVIEWERS_BO_NAME);
        s_classToBOName.put(UpdateBaselineOption.class,
                UpdateBaselineOptionDef.UPDATEBASELINEOPTION_BO_NAME);
        s_classToBOName.put(UserDefinedFieldType.class,
                UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME);
        s_classToBOName.put(ResourceCodeType.class,
                ResourceCodeTypeDef.RESOURCECODETYPE_BO_NAME);
        // RiskType, RoleCodeType and IPMDARTemplate complete the late, unsorted additions. Each of
        // them is mirrored at the end of both later blocks.
        s_classToBOName.put(RiskType.class, RiskTypeDef.RISKTYPE_BO_NAME);
        s_classToBOName.put(RoleCodeType.class, RoleCodeTypeDef.ROLECODETYPE_BO_NAME);
        s_classToBOName.put(IPMDARTemplate.class, IPMDARTemplateDef.IPMDARTEMPLATE_BO_NAME);
        s_classToBOName.put(StatusUpdateFilter.class,
                StatusUpdateFilterDef.STATUSUPDATEFILTER_BO_NAME);
        // Last entry of the name block. A business object missing from this block would make
        // getBoNameForBOClass return null for its class. If it were still present in the other
        // blocks, the getters would disagree: for example, a class could have a definition but no
        // name.
        s_classToBOName.put(StatusUpdateViewUsers.class,
                StatusUpdateViewUsersDef.STATUSUPDATEVIEWUSERS_BO_NAME);

        // Built second, keyed by the same classes as s_classToBOName but holding definition
        // objects instead of strings. Reading each _DEF constant here is what forces every
        // referenced Def class to be initialized when ClientBOManifest is initialized. The first
        // call to any of the three getters therefore pays that whole cost once.
        s_classToBODef = new HashMap<>();
        // Worked example: after this put, getBoDefForBOClass(Account.class) returns
        // AccountDef.ACCOUNT_DEF and getBoNameForBOClass(Account.class) returns
        // AccountDef.ACCOUNT_BO_NAME. Both answers for Account come from the same Def class, which
        // is the pairing rule every entry in the two class-keyed blocks follows.
        s_classToBODef.put(Account.class, AccountDef.ACCOUNT_DEF);
        s_classToBODef.put(Activity.class, ActivityDef.ACTIVITY_DEF);
        // Each class is put once in this block. If a class were put twice, HashMap.put would
        // replace the earlier definition with the later one without any error. A duplicated line
        // farther down would then decide the result without any warning.
        s_classToBODef.put(ActivityActivityCode.class,
                ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF);
        s_classToBODef.put(ActivityCode.class, ActivityCodeDef.ACTIVITYCODE_DEF);
        s_classToBODef.put(ActivityCodeType.class, ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF);
        s_classToBODef.put(ActivityCodeUpdate.class,
                ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF);
        s_classToBODef.put(ActivityComment.class, ActivityCommentDef.ACTIVITYCOMMENT_DEF);
        s_classToBODef.put(ActivityDocument.class, ActivityDocumentDef.ACTIVITYDOCUMENT_DEF);
        s_classToBODef.put(ActivityExpense.class, ActivityExpenseDef.ACTIVITYEXPENSE_DEF);
        s_classToBODef.put(ActivityFilter.class, ActivityFilterDef.ACTIVITYFILTER_DEF);
        s_classToBODef.put(ActivityLWFView.class, ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF);
        s_classToBODef.put(ActivityNote.class, ActivityNoteDef.ACTIVITYNOTE_DEF);
        s_classToBODef.put(ActivityNoteUpdate.class,
                ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF);
        s_classToBODef.put(ActivityOwner.class, ActivityOwnerDef.ACTIVITYOWNER_DEF);
        s_classToBODef.put(ActivityPeriodActual.class,
                ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF);
        s_classToBODef.put(ActivityRisk.class, ActivityRiskDef.ACTIVITYRISK_DEF);
        s_classToBODef.put(ActivityStep.class, ActivityStepDef.ACTIVITYSTEP_DEF);
        s_classToBODef.put(ActivityStepTemplateGroup.class,
                ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF);
        s_classToBODef.put(ActivityStepTemplateItem.class,
                ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF);
        s_classToBODef.put(ActivityUpdate.class, ActivityUpdateDef.ACTIVITYUPDATE_DEF);
        s_classToBODef.put(ActivityView.class, ActivityViewDef.ACTIVITYVIEW_DEF);
        s_classToBODef.put(ActivityViewUsers.class,
                ActivityViewUsersDef.ACTIVITYVIEWUSERS_DEF);
        s_classToBODef.put(Administration.class, AdministrationDef.ADMINISTRATION_DEF);
        s_classToBODef.put(Alert.class, AlertDef.ALERT_DEF);
        s_classToBODef.put(Announcement.class, AnnouncementDef.ANNOUNCEMENT_DEF);
        s_classToBODef.put(AnnouncementUser.class, AnnouncementUserDef.ANNOUNCEMENTUSER_DEF);
        s_classToBODef.put(Assignment.class, AssignmentDef.ASSIGNMENT_DEF);
        s_classToBODef.put(AssignmentAssignmentCode.class,
                AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF);
        s_classToBODef.put(AssignmentCode.class, AssignmentCodeDef.ASSIGNMENTCODE_DEF);
        s_classToBODef.put(AssignmentCodeType.class,
                AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF);
        s_classToBODef.put(AssignmentCreate.class, AssignmentCreateDef.ASSIGNMENTCREATE_DEF);
        s_classToBODef.put(AssignmentLWFView.class, AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF);
        s_classToBODef.put(AssignmentPeriodActual.class,
                AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF);
        s_classToBODef.put(AssignmentSummary.class, AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF);
        s_classToBODef.put(AssignmentUpdate.class, AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF);
        s_classToBODef.put(AssignmentView.class, AssignmentViewDef.ASSIGNMENTVIEW_DEF);
        s_classToBODef.put(AssignmentViewUsers.class,
                AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_DEF);
        s_classToBODef.put(AttributeStore.class, AttributeStoreDef.ATTRIBUTESTORE_DEF);
        s_classToBODef.put(AuditSetting.class, AuditSettingDef.AUDITSETTING_DEF);
        s_classToBODef.put(AutovueAttr.class, AutovueAttrDef.AUTOVUEATTR_DEF);
        // BOCalendar's definition comes from BOCalendarDef, and PxBOCalendar's comes from
        // PxBOCalendarDef further down. Two classes with similar names never share a definition
        // here unless both lines name the same constant.
        s_classToBODef.put(BOCalendar.class, BOCalendarDef.BOCALENDAR_DEF);
        s_classToBODef.put(BaselineType.class, BaselineTypeDef.BASELINETYPE_DEF);
        s_classToBODef.put(BatchReport.class, BatchReportDef.BATCHREPORT_DEF);
        s_classToBODef.put(BudgetChangeLog.class, BudgetChangeLogDef.BUDGETCHANGELOG_DEF);
        // The value type is BusinessObjectDef, so CBSDef.CBS_DEF must be a BusinessObjectDef or a
        // subtype for this line to compile. Which subtype it is, and what it contains, is decided
        // entirely in CBSDef.
        s_classToBODef.put(CBS.class, CBSDef.CBS_DEF);
        s_classToBODef.put(CRDocumentMapper.class, CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF);
        s_classToBODef.put(ChangeSet.class, ChangeSetDef.CHANGESET_DEF);
        s_classToBODef.put(Dashboard.class, DashboardDef.DASHBOARD_DEF);
        s_classToBODef.put(DashboardUser.class, DashboardUserDef.DASHBOARDUSER_DEF);
        s_classToBODef.put(DataModelAttribute.class,
                DataModelAttributeDef.DATAMODELATTRIBUTE_DEF);
        s_classToBODef.put(Dependency.class, DependencyDef.DEPENDENCY_DEF);
        s_classToBODef.put(DictionaryView.class, DictionaryViewDef.DICTIONARYVIEW_DEF);
        s_classToBODef.put(DocumentReview.class, DocumentReviewDef.DOCUMENTREVIEW_DEF);
        s_classToBODef.put(DocumentReviewTask.class,
                DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF);
        s_classToBODef.put(EPSFilter.class, EPSFilterDef.EPSFILTER_DEF);
        s_classToBODef.put(ExpeditionProject.class, ExpeditionProjectDef.EXPEDITIONPROJECT_DEF);
        s_classToBODef.put(ExpenseCategory.class, ExpenseCategoryDef.EXPENSECATEGORY_DEF);
        s_classToBODef.put(FinancialPeriod.class, FinancialPeriodDef.FINANCIALPERIOD_DEF);
        s_classToBODef.put(FinancialPeriodTmpl.class,
                FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF);
        s_classToBODef.put(FormProject.class, FormProjectDef.FORMPROJECT_DEF);
        s_classToBODef.put(FormTemplate.class, FormTemplateDef.FORMTEMPLATE_DEF);
        s_classToBODef.put(FormTemplateCategory.class,
                FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF);
        s_classToBODef.put(FundingSource.class, FundingSourceDef.FUNDINGSOURCE_DEF);
        s_classToBODef.put(GatewayDeployment.class, GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF);
        s_classToBODef.put(GatewayProvider.class, GatewayProviderDef.GATEWAYPROVIDER_DEF);
        s_classToBODef.put(GatewaySyncAction.class,
                GatewaySyncActionDef.GATEWAYSYNCACTION_DEF);
        s_classToBODef.put(GlobalPreferences.class,
                GlobalPreferencesDef.GLOBALPREFERENCES_DEF);
        s_classToBODef.put(GlobalReplace.class, GlobalReplaceDef.GLOBALREPLACE_DEF);
        s_classToBODef.put(GlobalReplaceLwf.class, GlobalReplaceLwfDef.GLOBALREPLACELWF_DEF);
        s_classToBODef.put(HQData.class, HQDataDef.HQDATA_DEF);
        s_classToBODef.put(HQuery.class, HQueryDef.HQUERY_DEF);
        s_classToBODef.put(ImageData.class, ImageDataDef.IMAGEDATA_DEF);
        s_classToBODef.put(ImportOptionsTemplate.class,
                ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF);
        s_classToBODef.put(Initiation.class, InitiationDef.INITIATION_DEF);
        s_classToBODef.put(InitiationStageUser.class,
                InitiationStageUserDef.INITIATIONSTAGEUSER_DEF);
        s_classToBODef.put(IssueHistory.class, IssueHistoryDef.ISSUEHISTORY_DEF);
        s_classToBODef.put(JobLog.class, JobLogDef.JOBLOG_DEF);
        s_classToBODef.put(JobProjectLookUp.class,
                JobProjectLookUpDef.JOBPROJECTLOOKUP_DEF);
        s_classToBODef.put(JobRun.class, JobRunDef.JOBRUN_DEF);
        s_classToBODef.put(JobService.class, JobServiceDef.JOBSERVICE_DEF);
        s_classToBODef.put(LeanTask.class, LeanTaskDef.LEANTASK_DEF);
        s_classToBODef.put(Location.class, LocationDef.LOCATION_DEF);
        s_classToBODef.put(LoginCleanUpSetting.class,
                LoginCleanUpSettingDef.LOGINCLEANUPSETTING_DEF);
        s_classToBODef.put(MSPTemplate.class, MSPTemplateDef.MSPTEMPLATE_DEF);
        s_classToBODef.put(NonWorkType.class, NonWorkTypeDef.NONWORKTYPE_DEF);
        s_classToBODef.put(NotebookTopic.class, NotebookTopicDef.NOTEBOOKTOPIC_DEF);
        s_classToBODef.put(Notification.class, NotificationDef.NOTIFICATION_DEF);
        s_classToBODef.put(OBSDictionaryView.class,
                OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF);
        // getBoDefForBOClass(Obs.class) returns ObsDef.OBS_DEF, and
        // getBoDefForBOClass(OBSDictionaryView.class) returns
        // OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF. These are separate entries, and neither
        // lookup can return the other's definition.
        s_classToBODef.put(Obs.class, ObsDef.OBS_DEF);
        s_classToBODef.put(PersonalWorkspace.class,
                PersonalWorkspaceDef.PERSONALWORKSPACE_DEF);
        s_classToBODef.put(Phase.class, PhaseDef.PHASE_DEF);
        s_classToBODef.put(PortfolioViewPref.class,
                PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF);
        s_classToBODef.put(PrmCurrency.class, PrmCurrencyDef.PRMCURRENCY_DEF);
        s_classToBODef.put(Profile.class, ProfileDef.PROFILE_DEF);
        s_classToBODef.put(ProfilePrivilege.class,
                ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF);
        s_classToBODef.put(ProjPortalSettings.class,
                ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF);
        s_classToBODef.put(ProjProp.class, ProjPropDef.PROJPROP_DEF);
        s_classToBODef.put(ProjectCode.class, ProjectCodeDef.PROJECTCODE_DEF);
        s_classToBODef.put(ProjectCodeType.class,
                ProjectCodeTypeDef.PROJECTCODETYPE_DEF);
        s_classToBODef.put(ProjectCodeUser.class,
                ProjectCodeUserDef.PROJECTCODEUSER_DEF);
        s_classToBODef.put(ProjectDeployment.class,
                ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF);
        s_classToBODef.put(ProjectEtl.class, ProjectEtlDef.PROJECTETL_DEF);
        s_classToBODef.put(ProjectFunding.class, ProjectFundingDef.PROJECTFUNDING_DEF);
        s_classToBODef.put(ProjectIssue.class, ProjectIssueDef.PROJECTISSUE_DEF);
        // Mirrors the out-of-order placement of these two classes in the name block. Keeping the
        // same order across blocks is a layout convention only, but it is what makes a missing or
        // extra entry easy to spot.
        s_classToBODef.put(RelateIssueDetails.class,
                RelateIssueDetailsDef.RELATEISSUEDETAILS_DEF);
        s_classToBODef.put(RelateItemDetails.class,
                RelateItemDetailsDef.RELATEITEMDETAILS_DEF);
        s_classToBODef.put(ProjectLWFView.class, ProjectLWFViewDef.PROJECTLWFVIEW_DEF);
        s_classToBODef.put(ProjectPortfolio.class,
                ProjectPortfolioDef.PROJECTPORTFOLIO_DEF);
        s_classToBODef.put(ProjectProjectCode.class,
                ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF);
        s_classToBODef.put(ProjectProjectPortfolio.class,
                ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF);
        s_classToBODef.put(ProjectReport.class, ProjectReportDef.PROJECTREPORT_DEF);
        s_classToBODef.put(ProjectSet.class, ProjectSetDef.PROJECTSET_DEF);
        s_classToBODef.put(ProjectSetData.class, ProjectSetDataDef.PROJECTSETDATA_DEF);
        s_classToBODef.put(ProjectThreshold.class,
                ProjectThresholdDef.PROJECTTHRESHOLD_DEF);
        s_classToBODef.put(ProjectView.class, ProjectViewDef.PROJECTVIEW_DEF);
        s_classToBODef.put(ProjectViewUsers.class,
                ProjectViewUsersDef.PROJECTVIEWUSERS_DEF);
        s_classToBODef.put(Projwbs.class, ProjwbsDef.PROJWBS_DEF);
        s_classToBODef.put(PxAccountHierarchy.class,
                PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF);
        // Worked example: getBoDefForBOClass(PxActivity.class) returns
        // PxActivityDef.PXACTIVITY_DEF. It never returns ActivityDef.ACTIVITY_DEF, because keys
        // are matched by Class equality, with no inheritance or name-based fallback.
        s_classToBODef.put(PxActivity.class, PxActivityDef.PXACTIVITY_DEF);
        s_classToBODef.put(PxActivityActivityCode.class,
                PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF);
        s_classToBODef.put(PxActivityCode.class, PxActivityCodeDef.PXACTIVITYCODE_DEF);
        s_classToBODef.put(PxActivityCodeHierarchy.class,
                PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF);
        s_classToBODef.put(PxActivityDocument.class,
                PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF);
        s_classToBODef.put(PxActivityExpense.class,
                PxActivityExpenseDef.PXACTIVITYEXPENSE_DEF);
        s_classToBODef.put(PxActivityNote.class, PxActivityNoteDef.PXACTIVITYNOTE_DEF);
        s_classToBODef.put(PxActivityPeriodActual.class,
                PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_DEF);
        s_classToBODef.put(PxActivityRisk.class, PxActivityRiskDef.PXACTIVITYRISK_DEF);
        s_classToBODef.put(PxActivitySpread.class,
                PxActivitySpreadDef.PXACTIVITYSPREAD_DEF);
        s_classToBODef.put(PxActivityStep.class, PxActivityStepDef.PXACTIVITYSTEP_DEF);
        s_classToBODef.put(PxAssignment.class, PxAssignmentDef.PXASSIGNMENT_DEF);
        s_classToBODef.put(PxAssignmentAssignmentCode.class,
                PxAssignmentAssignmentCodeDef.PXASSIGNMENTASSIGNMENTCODE_DEF);
        s_classToBODef.put(PxAssignmentCode.class, PxAssignmentCodeDef.PXASSIGNMENTCODE_DEF);
        s_classToBODef.put(PxAssignmentCodeHierarchy.class,
                PxAssignmentCodeHierarchyDef.PXASSIGNMENTCODEHIERARCHY_DEF);
        s_classToBODef.put(PxAssignmentPeriodActual.class,
                PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF);
        s_classToBODef.put(PxBOCalendar.class, PxBOCalendarDef.PXBOCALENDAR_DEF);
        s_classToBODef.put(PxBudgetChangeLog.class,
                PxBudgetChangeLogDef.PXBUDGETCHANGELOG_DEF);
        s_classToBODef.put(PxDependency.class, PxDependencyDef.PXDEPENDENCY_DEF);
        s_classToBODef.put(PxDurationCBS.class, PxDurationCBSDef.PXDURATIONCBS_DEF);
        s_classToBODef.put(PxEPS.class, PxEPSDef.PXEPS_DEF);
        s_classToBODef.put(PxEpsBudget.class, PxEpsBudgetDef.PXEPSBUDGET_DEF);
        s_classToBODef.put(PxEpsHierarchy.class, PxEpsHierarchyDef.PXEPSHIERARCHY_DEF);
        s_classToBODef.put(PxEpsNote.class, PxEpsNoteDef.PXEPSNOTE_DEF);
        s_classToBODef.put(PxEpsSpread.class, PxEpsSpreadDef.PXEPSSPREAD_DEF);
        s_classToBODef.put(PxPrmCurrency.class, PxPrmCurrencyDef.PXPRMCURRENCY_DEF);
        s_classToBODef.put(PxProfilePrivilege.class,
                PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF);
        // PxProject has its definition registered here, but no class named Project is imported or
        // registered in this file. A lookup with any such class would return null from all three
        // maps.
        s_classToBODef.put(PxProject.class, PxProjectDef.PXPROJECT_DEF);
        s_classToBODef.put(PxProjectCode.class, PxProjectCodeDef.PXPROJECTCODE_DEF);
        s_classToBODef.put(PxProjectCodeHierarchy.class,
                PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_DEF);
        s_classToBODef.put(PxProjectCodeUser.class,
                PxProjectCodeUserDef.PXPROJECTCODEUSER_DEF);
        s_classToBODef.put(PxProjectCostCBSSpread.class,
                PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_DEF);
        s_classToBODef.put(PxProjectFunding.class,
                PxProjectFundingDef.PXPROJECTFUNDING_DEF);
        s_classToBODef.put(PxProjectIssue.class, PxProjectIssueDef.PXPROJECTISSUE_DEF);
        s_classToBODef.put(PxProjectPortfolio.class,
                PxProjectPortfolioDef.PXPROJECTPORTFOLIO_DEF);
        s_classToBODef.put(PxProjectProjectCode.class,
                PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_DEF);
        s_classToBODef.put(PxProjectSpread.class, PxProjectSpreadDef.PXPROJECTSPREAD_DEF);
        s_classToBODef.put(PxProjwbs.class, PxProjwbsDef.PXPROJWBS_DEF);
        s_classToBODef.put(PxResource.class, PxResourceDef.PXRESOURCE_DEF);
        s_classToBODef.put(PxResourceAssignmentSpread.class,
                PxResourceAssignmentSpreadDef.PXRESOURCEASSIGNMENTSPREAD_DEF);
        s_classToBODef.put(PxResourceCode.class, PxResourceCodeDef.PXRESOURCECODE_DEF);
        s_classToBODef.put(PxResourceCodeHierarchy.class,
                PxResourceCodeHierarchyDef.PXRESOURCECODEHIERARCHY_DEF);
        s_classToBODef.put(PxResourceCurve.class, PxResourceCurveDef.PXRESOURCECURVE_DEF);
        s_classToBODef.put(PxResourceHour.class, PxResourceHourDef.PXRESOURCEHOUR_DEF);
        s_classToBODef.put(PxResourceLimit.class, PxResourceLimitDef.PXRESOURCELIMIT_DEF);
        s_classToBODef.put(PxResourcePortfolio.class,
                PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_DEF);
        s_classToBODef.put(PxResourceRate.class, PxResourceRateDef.PXRESOURCERATE_DEF);
        s_classToBODef.put(PxResourceResourceCode.class,
                PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_DEF);
        s_classToBODef.put(PxResourceRole.class, PxResourceRoleDef.PXRESOURCEROLE_DEF);
        s_classToBODef.put(PxResourceSecurity.class,
                PxResourceSecurityDef.PXRESOURCESECURITY_DEF);
        s_classToBODef.put(PxRisk.class, PxRiskDef.PXRISK_DEF);
        s_classToBODef.put(PxRiskMitigation.class,
                PxRiskMitigationDef.PXRISKMITIGATION_DEF);
        s_classToBODef.put(PxRiskResponsePlan.class,
                PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_DEF);
        s_classToBODef.put(PxRoleCode.class, PxRoleCodeDef.PXROLECODE_DEF);
        s_classToBODef.put(PxRoleCodeHierarchy.class,
                PxRoleCodeHierarchyDef.PXROLECODEHIERARCHY_DEF);
        s_classToBODef.put(PxRolePortfolio.class,
                PxRolePortfolioDef.PXROLEPORTFOLIO_DEF);
        s_classToBODef.put(PxRoleRate.class, PxRoleRateDef.PXROLERATE_DEF);
        s_classToBODef.put(PxRoleRoleCode.class, PxRoleRoleCodeDef.PXROLEROLECODE_DEF);
        s_classToBODef.put(PxRsrcAssignmentCBSSpread.class,
                PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_DEF);
        s_classToBODef.put(PxRsrcRoleAssignmentSpread.class,
                PxRsrcRoleAssignmentSpreadDef.PXRSRCROLEASSIGNMENTSPREAD_DEF);
        s_classToBODef.put(PxTimesheet.class, PxTimesheetDef.PXTIMESHEET_DEF);
        s_classToBODef.put(PxUser.class, PxUserDef.PXUSER_DEF);
        s_classToBODef.put(PxUserDefinedCode.class,
                PxUserDefinedCodeDef.PXUSERDEFINEDCODE_DEF);
        s_classToBODef.put(PxUserObs.class, PxUserObsDef.PXUSEROBS_DEF);
        s_classToBODef.put(PxWPDocument.class, PxWPDocumentDef.PXWPDOCUMENT_DEF);
        s_classToBODef.put(PxWbsBudget.class, PxWbsBudgetDef.PXWBSBUDGET_DEF);
        s_classToBODef.put(PxWbsHierarchy.class, PxWbsHierarchyDef.PXWBSHIERARCHY_DEF);
        s_classToBODef.put(PxWbsNote.class, PxWbsNoteDef.PXWBSNOTE_DEF);
        s_classToBODef.put(PxWbsResource.class, PxWbsResourceDef.PXWBSRESOURCE_DEF);
        s_classToBODef.put(PxWbsResourceQty.class,
                PxWbsResourceQtyDef.PXWBSRESOURCEQTY_DEF);
        s_classToBODef.put(PxWbsSpread.class, PxWbsSpreadDef.PXWBSSPREAD_DEF);
        s_classToBODef.put(PxWbsStep.class, PxWbsStepDef.PXWBSSTEP_DEF);
        // Each RPSummary variant gets its own definition object. Two variants share a definition
        // only if their Def constants refer to the same object, which is decided in those Def
        // classes, not here.
        s_classToBODef.put(RPSummaryByFP.class, RPSummaryByFPDef.RPSUMMARYBYFP_DEF);
        s_classToBODef.put(RPSummaryByMonth.class,
                RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF);
        s_classToBODef.put(RPSummaryByProjByFP.class,
                RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_DEF);
        s_classToBODef.put(RPSummaryByProjByMonth.class,
                RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_DEF);
        s_classToBODef.put(RPSummaryByProjByQtr.class,
                RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_DEF);
        s_classToBODef.put(RPSummaryByProjByWeek.class,
                RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF);
        s_classToBODef.put(RPSummaryByProjByYear.class,
                RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_DEF);
        s_classToBODef.put(RPSummaryByProjRoleByFP.class,
                RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF);
        s_classToBODef.put(RPSummaryByProjRoleByMonth.class,
                RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_DEF);
        s_classToBODef.put(RPSummaryByProjRoleByQtr.class,
                RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_DEF);
        s_classToBODef.put(RPSummaryByProjRoleByWeek.class,
                RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_DEF);
        s_classToBODef.put(RPSummaryByProjRoleByYear.class,
                RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF);
        s_classToBODef.put(RPSummaryByProjRsrcByFP.class,
                RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF);
        s_classToBODef.put(RPSummaryByProjRsrcByMonth.class,
                RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF);
        s_classToBODef.put(RPSummaryByProjRsrcByQtr.class,
                RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_DEF);
        s_classToBODef.put(RPSummaryByProjRsrcByWeek.class,
                RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF);
        s_classToBODef.put(RPSummaryByProjRsrcByYear.class,
                RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_DEF);
        s_classToBODef.put(RPSummaryByQtr.class, RPSummaryByQtrDef.RPSUMMARYBYQTR_DEF);
        s_classToBODef.put(RPSummaryByResourceByMonth.class,
                RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF);
        s_classToBODef.put(RPSummaryByResourceByQtr.class,
                RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_DEF);
        s_classToBODef.put(RPSummaryByResourceByWeek.class,
                RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_DEF);
        s_classToBODef.put(RPSummaryByResourceByYear.class,
                RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_DEF);
        s_classToBODef.put(RPSummaryByRoleByMonth.class,
                RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_DEF);
        s_classToBODef.put(RPSummaryByRoleByQtr.class,
                RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF);
        s_classToBODef.put(RPSummaryByRoleByWeek.class,
                RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_DEF);
        s_classToBODef.put(RPSummaryByRoleByYear.class,
                RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_DEF);
        s_classToBODef.put(RPSummaryByWeek.class, RPSummaryByWeekDef.RPSUMMARYBYWEEK_DEF);
        s_classToBODef.put(RPSummaryByYear.class, RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF);
        s_classToBODef.put(ReferenceDelete.class, ReferenceDeleteDef.REFERENCEDELETE_DEF);
        s_classToBODef.put(RelateItem.class, RelateItemDef.RELATEITEM_DEF);
        s_classToBODef.put(Report.class, ReportDef.REPORT_DEF);
        s_classToBODef.put(ReportGroup.class, ReportGroupDef.REPORTGROUP_DEF);
        s_classToBODef.put(ReportJob.class, ReportJobDef.REPORTJOB_DEF);
        // Resource and WPDocument are adjacent here, as in the name block. Their definitions come
        // from ResourceDef and WPDocumentDef respectively.
        s_classToBODef.put(Resource.class, ResourceDef.RESOURCE_DEF);
        s_classToBODef.put(WPDocument.class, WPDocumentDef.WPDOCUMENT_DEF);
        s_classToBODef.put(ResourceCurve.class, ResourceCurveDef.RESOURCECURVE_DEF);
        s_classToBODef.put(ResourceHour.class, ResourceHourDef.RESOURCEHOUR_DEF);
        s_classToBODef.put(ResourceLocation.class,
                ResourceLocationDef.RESOURCELOCATION_DEF);
        s_classToBODef.put(ResourcePortfolio.class,
                ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF);
        s_classToBODef.put(ResourceRate.class, ResourceRateDef.RESOURCERATE_DEF);
        s_classToBODef.put(ResourceResourceCode.class,
                ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF);
        s_classToBODef.put(ResourceResourcePortfolio.class,
                ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF);
        s_classToBODef.put(ResourceRole.class, ResourceRoleDef.RESOURCEROLE_DEF);
        s_classToBODef.put(ResourceRoleAssignmentSpread.class,
                ResourceRoleAssignmentSpreadDef.RESOURCEROLEASSIGNMENTSPREAD_DEF);
        s_classToBODef.put(ResourceSecurity.class,
                ResourceSecurityDef.RESOURCESECURITY_DEF);
        s_classToBODef.put(ResourceUsage.class, ResourceUsageDef.RESOURCEUSAGE_DEF);
        // The Risk run here also starts without Risk itself. Risk's definition is put near the end
        // of the block, as its name is in the block above.
        s_classToBODef.put(RiskImpact.class, RiskImpactDef.RISKIMPACT_DEF);
        s_classToBODef.put(RiskMatrixScore.class,
                RiskMatrixScoreDef.RISKMATRIXSCORE_DEF);
        s_classToBODef.put(RiskMatrixScoreType.class,
                RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF);
        s_classToBODef.put(RiskMitigation.class, RiskMitigationDef.RISKMITIGATION_DEF);
        s_classToBODef.put(RiskMitigationImpact.class,
                RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF);
        s_classToBODef.put(RiskResponsePlan.class,
                RiskResponsePlanDef.RISKRESPONSEPLAN_DEF);
        s_classToBODef.put(RiskScoreMatrix.class, RiskScoreMatrixDef.RISKSCOREMATRIX_DEF);
        s_classToBODef.put(RiskScoreThreshold.class,
                RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF);
        s_classToBODef.put(RiskScoreType.class, RiskScoreTypeDef.RISKSCORETYPE_DEF);
        s_classToBODef.put(RoleCode.class, RoleCodeDef.ROLECODE_DEF);
        s_classToBODef.put(RoleLimit.class, RoleLimitDef.ROLELIMIT_DEF);
        s_classToBODef.put(RolePortfolio.class, RolePortfolioDef.ROLEPORTFOLIO_DEF);
        s_classToBODef.put(RoleRate.class, RoleRateDef.ROLERATE_DEF);
        s_classToBODef.put(RoleRoleCode.class, RoleRoleCodeDef.ROLEROLECODE_DEF);
        s_classToBODef.put(RoleRolePortfolio.class,
                RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF);
        s_classToBODef.put(Scenario.class, ScenarioDef.SCENARIO_DEF);
        s_classToBODef.put(ScenarioNote.class, ScenarioNoteDef.SCENARIONOTE_DEF);
        s_classToBODef.put(ScenarioProject.class, ScenarioProjectDef.SCENARIOPROJECT_DEF);
        s_classToBODef.put(ScenarioRole.class, ScenarioRoleDef.SCENARIOROLE_DEF);
        s_classToBODef.put(ScenarioUser.class, ScenarioUserDef.SCENARIOUSER_DEF);
        s_classToBODef.put(ScheduleCheckOptions.class,
                ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF);
        s_classToBODef.put(ScheduleCheckReport.class,
                ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF);
        s_classToBODef.put(ScheduleOption.class, ScheduleOptionDef.SCHEDULEOPTION_DEF);
        s_classToBODef.put(SecureDocument.class, SecureDocumentDef.SECUREDOCUMENT_DEF);
        s_classToBODef.put(SecureDocumentFolder.class,
                SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF);
        s_classToBODef.put(SecureDocumentRevision.class,
                SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF);
        s_classToBODef.put(SecureRecentDocument.class,
                SecureRecentDocumentDef.SECURERECENTDOCUMENT_DEF);
        s_classToBODef.put(Shift.class, ShiftDef.SHIFT_DEF);
        s_classToBODef.put(ShiftPeriod.class, ShiftPeriodDef.SHIFTPERIOD_DEF);
        s_classToBODef.put(Spw.class, SpwDef.SPW_DEF);
        s_classToBODef.put(StaffingAnalysisViewPref.class,
                StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF);
        // StepCreate, StepDelete and StepUpdate each map to their own definition.
        // StepUserDefinedValueUpdate, put near the end of the block, is another separate key with
        // its own definition.
        s_classToBODef.put(StepCreate.class, StepCreateDef.STEPCREATE_DEF);
        s_classToBODef.put(StepDelete.class, StepDeleteDef.STEPDELETE_DEF);
        s_classToBODef.put(StepUpdate.class, StepUpdateDef.STEPUPDATE_DEF);
        s_classToBODef.put(SummaryAssignmentSpread.class,
                SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
        s_classToBODef.put(SummaryExpenseCategorySpread.class,
                SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF);
        s_classToBODef.put(SummaryTask.class, SummaryTaskDef.SUMMARYTASK_DEF);
        s_classToBODef.put(SummaryTaskSpread.class,
                SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);
        s_classToBODef.put(ThresholdParameter.class,
                ThresholdParameterDef.THRESHOLDPARAMETER_DEF);
        s_classToBODef.put(Timesheet.class, TimesheetDef.TIMESHEET_DEF);
        s_classToBODef.put(TimesheetAudit.class, TimesheetAuditDef.TIMESHEETAUDIT_DEF);
        s_classToBODef.put(TimesheetPeriod.class, TimesheetPeriodDef.TIMESHEETPERIOD_DEF);
        s_classToBODef.put(UIViewDashboard.class, UIViewDashboardDef.UIVIEWDASHBOARD_DEF);
        s_classToBODef.put(UNCEFACTTemplate.class,
                UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF);
        // UPK, like every other short class name, is keyed by its Class object.
        // getBoDefForBOClass(UPK.class) returns UPKDef.UPK_DEF.
        s_classToBODef.put(UPK.class, UPKDef.UPK_DEF);
        s_classToBODef.put(UnitMeasure.class, UnitMeasureDef.UNITMEASURE_DEF);
        s_classToBODef.put(UserDefinedFieldValue.class,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF);
        s_classToBODef.put(UserColumn.class, UserColumnDef.USERCOLUMN_DEF);
        s_classToBODef.put(UserConsent.class, UserConsentDef.USERCONSENT_DEF);
        s_classToBODef.put(UserDefinedCode.class, UserDefinedCodeDef.USERDEFINEDCODE_DEF);
        s_classToBODef.put(StatusUpdateLWFView.class,
                StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_DEF);
        // WbsResource's definition is placed away from the other Wbs entries, matching its
        // position in the name block. The lookup result does not depend on where the put sits.
        s_classToBODef.put(WbsResource.class, WbsResourceDef.WBSRESOURCE_DEF);
        s_classToBODef.put(UserEngine.class, UserEngineDef.USERENGINE_DEF);
        s_classToBODef.put(UserObs.class, UserObsDef.USEROBS_DEF);
        s_classToBODef.put(ViewProp.class, ViewPropDef.VIEWPROP_DEF);
        s_classToBODef.put(WPDocumentCategory.class,
                WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF);
        s_classToBODef.put(WPDocumentStatus.class,
                WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF);
        s_classToBODef.put(WbsBudget.class, WbsBudgetDef.WBSBUDGET_DEF);
        s_classToBODef.put(WbsNote.class, WbsNoteDef.WBSNOTE_DEF);
        s_classToBODef.put(WbsResourceCatg.class, WbsResourceCatgDef.WBSRESOURCECATG_DEF);
        s_classToBODef.put(WbsResourceQty.class, WbsResourceQtyDef.WBSRESOURCEQTY_DEF);
        s_classToBODef.put(WbsReviewStatus.class,
                WbsReviewStatusDef.WBSREVIEWSTATUS_DEF);
        s_classToBODef.put(WbsStep.class, WbsStepDef.WBSSTEP_DEF);
        s_classToBODef.put(WorkspaceActivity.class,
                WorkspaceActivityDef.WORKSPACEACTIVITY_DEF);
        // The unsorted tail starts here in the definition block, matching the tail of the name
        // block entry for entry. A class added to only one of the two tails would have a name but
        // no definition, or a definition but no name.
        s_classToBODef.put(ResourceRoleAssignmentSummary.class,
                ResourceRoleAssignmentSummaryDef.RESOURCEROLEASSIGNMENTSUMMARY_DEF);
        // getBoDefForBOClass(Risk.class) returns RiskDef.RISK_DEF, and
        // getBoDefForBOClass(User.class) returns UserDef.USER_DEF. Neither has any connection to
        // PxRisk or PxUser, which are registered separately above.
        s_classToBODef.put(Risk.class, RiskDef.RISK_DEF);
        s_classToBODef.put(User.class, UserDef.USER_DEF);
        s_classToBODef.put(TimesheetDelegate.class,
                TimesheetDelegateDef.TIMESHEETDELEGATE_DEF);
        s_classToBODef.put(StatusUpdateView.class,
                StatusUpdateViewDef.STATUSUPDATEVIEW_DEF);
        s_classToBODef.put(Roles.class, RolesDef.ROLES_DEF);
        s_classToBODef.put(UIView.class, UIViewDef.UIVIEW_DEF);
        s_classToBODef.put(ResourceCode.class, ResourceCodeDef.RESOURCECODE_DEF);
        s_classToBODef.put(StepUserDefinedValueUpdate.class,
                StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF);
        s_classToBODef.put(UserDefinedValueUpdate.class,
                UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF);
        s_classToBODef.put(WbsReviewers.class, WbsReviewersDef.WBSREVIEWERS_DEF);
        s_classToBODef.put(UpdateBaselineOption.class,
                UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF);
        s_classToBODef.put(UserDefinedFieldType.class,
                UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF);
        s_classToBODef.put(ResourceCodeType.class,
                ResourceCodeTypeDef.RESOURCECODETYPE_DEF);
        s_classToBODef.put(RiskType.class, RiskTypeDef.RISKTYPE_DEF);
        s_classToBODef.put(RoleCodeType.class, RoleCodeTypeDef.ROLECODETYPE_DEF);
        // IPMDARTemplate's definition is put among the late additions, as in the name block. Its
        // name and class are registered at the same relative spot in the other two blocks.
        s_classToBODef.put(IPMDARTemplate.class, IPMDARTemplateDef.IPMDARTEMPLATE_DEF);
        s_classToBODef.put(StatusUpdateFilter.class, StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF);
        // Last definition entry. If a class were registered in the name block but not here,
        // getBoNameForBOClass would return its name while getBoDefForBOClass returned null. The
        // two class-keyed maps stay consistent only because each class is listed in both blocks.
        s_classToBODef.put(StatusUpdateViewUsers.class, StatusUpdateViewUsersDef.STATUSUPDATEVIEWUSERS_DEF);

        // Built last, as the inverse of the first map, with key and value swapped. It is filled
        // separately rather than derived from s_classToBOName. The two therefore stay inverse only
        // because every pair is written out in both places and all the name constants are distinct
        // strings.
        s_nameToBOClass = new HashMap<>();
        // Round-trip example: getBOClassForName(getBoNameForBOClass(Account.class)) returns
        // Account.class. The inner call yields AccountDef.ACCOUNT_BO_NAME, and this put stores
        // that exact string back against Account.class.
        s_nameToBOClass.put(AccountDef.ACCOUNT_BO_NAME, Account.class);
        // Worked example: getBOClassForName(ActivityDef.ACTIVITY_BO_NAME) returns Activity.class,
        // and passing that result to getBoDefForBOClass gives ActivityDef.ACTIVITY_DEF. A name
        // goes to a definition in two lookups, and there is no single getter that does both.
        s_nameToBOClass.put(ActivityDef.ACTIVITY_BO_NAME, Activity.class);
        // The key type here is String, so any String constant compiles as a key; nothing checks
        // that it matches the class it is paired with. The value must be a BusinessObject subtype,
        // because the map's value type is Class<? extends BusinessObject>.
        s_nameToBOClass.put(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME,
            ActivityActivityCode.class);
        s_nameToBOClass.put(ActivityCodeDef.ACTIVITYCODE_BO_NAME, ActivityCode.class);
        s_nameToBOClass
            .put(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME, ActivityCodeType.class);
        s_nameToBOClass.put(ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_BO_NAME,
            ActivityCodeUpdate.class);
        s_nameToBOClass.put(ActivityCommentDef.ACTIVITYCOMMENT_BO_NAME,
            ActivityComment.class);
        s_nameToBOClass.put(ActivityDocumentDef.ACTIVITYDOCUMENT_BO_NAME,
            ActivityDocument.class);
        s_nameToBOClass.put(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME,
            ActivityExpense.class);
        s_nameToBOClass.put(ActivityFilterDef.ACTIVITYFILTER_BO_NAME, ActivityFilter.class);
        s_nameToBOClass.put(ActivityLWFViewDef.ACTIVITYLWFVIEW_BO_NAME,
            ActivityLWFView.class);
        s_nameToBOClass.put(ActivityNoteDef.ACTIVITYNOTE_BO_NAME, ActivityNote.class);
        s_nameToBOClass.put(ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_BO_NAME,
            ActivityNoteUpdate.class);
        s_nameToBOClass.put(ActivityOwnerDef.ACTIVITYOWNER_BO_NAME, ActivityOwner.class);
        s_nameToBOClass.put(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME,
            ActivityPeriodActual.class);
        s_nameToBOClass.put(ActivityRiskDef.ACTIVITYRISK_BO_NAME, ActivityRisk.class);
        s_nameToBOClass.put(ActivityStepDef.ACTIVITYSTEP_BO_NAME, ActivityStep.class);
        s_nameToBOClass.put(
            ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_BO_NAME,
            ActivityStepTemplateGroup.class);
        s_nameToBOClass.put(
            ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_BO_NAME,
            ActivityStepTemplateItem.class);
        s_nameToBOClass.put(ActivityUpdateDef.ACTIVITYUPDATE_BO_NAME, ActivityUpdate.class);
        s_nameToBOClass.put(ActivityViewDef.ACTIVITYVIEW_BO_NAME, ActivityView.class);
        s_nameToBOClass.put(ActivityViewUsersDef.ACTIVITYVIEWUSERS_BO_NAME,
            ActivityViewUsers.class);
        s_nameToBOClass.put(AdministrationDef.ADMINISTRATION_BO_NAME, Administration.class);
        // A name string is matched with String.equals, so a caller must pass the text exactly as
        // AlertDef.ALERT_BO_NAME holds it. A name with different case or added whitespace returns
        // null.
        s_nameToBOClass.put(AlertDef.ALERT_BO_NAME, Alert.class);
        s_nameToBOClass.put(AnnouncementDef.ANNOUNCEMENT_BO_NAME, Announcement.class);
        s_nameToBOClass.put(AnnouncementUserDef.ANNOUNCEMENTUSER_BO_NAME, AnnouncementUser.class);
        s_nameToBOClass.put(AssignmentDef.ASSIGNMENT_BO_NAME, Assignment.class);
        s_nameToBOClass.put(
            AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_BO_NAME,
            AssignmentAssignmentCode.class);
        s_nameToBOClass.put(AssignmentCodeDef.ASSIGNMENTCODE_BO_NAME, AssignmentCode.class);
        s_nameToBOClass
            .put(AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_BO_NAME, AssignmentCodeType.class);
        s_nameToBOClass.put(AssignmentCreateDef.ASSIGNMENTCREATE_BO_NAME,
            AssignmentCreate.class);
        s_nameToBOClass.put(AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_BO_NAME,
            AssignmentLWFView.class);
        s_nameToBOClass.put(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME,
            AssignmentPeriodActual.class);
        s_nameToBOClass.put(AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME,
            AssignmentSummary.class);
        s_nameToBOClass.put(AssignmentUpdateDef.ASSIGNMENTUPDATE_BO_NAME,
            AssignmentUpdate.class);
        s_nameToBOClass.put(AssignmentViewDef.ASSIGNMENTVIEW_BO_NAME, AssignmentView.class);
        s_nameToBOClass.put(AssignmentViewUsersDef.ASSIGNMENTVIEWUSERS_BO_NAME,
            AssignmentViewUsers.class);
        s_nameToBOClass.put(AttributeStoreDef.ATTRIBUTESTORE_BO_NAME, AttributeStore.class);
        s_nameToBOClass.put(AuditSettingDef.AUDITSETTING_BO_NAME, AuditSetting.class);
        s_nameToBOClass.put(AutovueAttrDef.AUTOVUEATTR_BO_NAME, AutovueAttr.class);
        s_nameToBOClass.put(BOCalendarDef.BOCALENDAR_BO_NAME, BOCalendar.class);
        s_nameToBOClass.put(BaselineTypeDef.BASELINETYPE_BO_NAME, BaselineType.class);
        s_nameToBOClass.put(BatchReportDef.BATCHREPORT_BO_NAME, BatchReport.class);
        s_nameToBOClass.put(BudgetChangeLogDef.BUDGETCHANGELOG_BO_NAME,
            BudgetChangeLog.class);
        // This key is the string in CBSDef.CBS_BO_NAME, not the simple class name "CBS". Lookups
        // by the class's simple name succeed only if that constant happens to hold the same text,
        // which is decided in CBSDef.
        s_nameToBOClass.put(CBSDef.CBS_BO_NAME, CBS.class);
        s_nameToBOClass.put(CRDocumentMapperDef.CRDOCUMENTMAPPER_BO_NAME,
            CRDocumentMapper.class);
        s_nameToBOClass.put(ChangeSetDef.CHANGESET_BO_NAME, ChangeSet.class);
        s_nameToBOClass.put(DashboardDef.DASHBOARD_BO_NAME, Dashboard.class);
        s_nameToBOClass.put(DashboardUserDef.DASHBOARDUSER_BO_NAME, DashboardUser.class);
        s_nameToBOClass.put(DataModelAttributeDef.DATAMODELATTRIBUTE_BO_NAME,
            DataModelAttribute.class);
        s_nameToBOClass.put(DependencyDef.DEPENDENCY_BO_NAME, Dependency.class);
        s_nameToBOClass.put(DictionaryViewDef.DICTIONARYVIEW_BO_NAME, DictionaryView.class);
        s_nameToBOClass
            .put(DocumentReviewDef.DOCUMENTREVIEW_BO_NAME, DocumentReview.class);
        s_nameToBOClass.put(DocumentReviewTaskDef.DOCUMENTREVIEWTASK_BO_NAME,
            DocumentReviewTask.class);
        s_nameToBOClass.put(EPSFilterDef.EPSFILTER_BO_NAME, EPSFilter.class);
        s_nameToBOClass.put(ExpeditionProjectDef.EXPEDITIONPROJECT_BO_NAME,
            ExpeditionProject.class);
        s_nameToBOClass.put(ExpenseCategoryDef.EXPENSECATEGORY_BO_NAME,
            ExpenseCategory.class);
        s_nameToBOClass.put(FinancialPeriodDef.FINANCIALPERIOD_BO_NAME,
            FinancialPeriod.class);
        s_nameToBOClass.put(FinancialPeriodTmplDef.FINANCIALPERIODTMPL_BO_NAME,
            FinancialPeriodTmpl.class);
        s_nameToBOClass.put(FormProjectDef.FORMPROJECT_BO_NAME, FormProject.class);
        s_nameToBOClass.put(FormTemplateDef.FORMTEMPLATE_BO_NAME, FormTemplate.class);
        s_nameToBOClass.put(FormTemplateCategoryDef.FORMTEMPLATECATEGORY_BO_NAME,
            FormTemplateCategory.class);
        s_nameToBOClass.put(FundingSourceDef.FUNDINGSOURCE_BO_NAME, FundingSource.class);
        s_nameToBOClass.put(GatewayDeploymentDef.GATEWAYDEPLOYMENT_BO_NAME,
            GatewayDeployment.class);
        s_nameToBOClass
            .put(GatewayProviderDef.GATEWAYPROVIDER_BO_NAME, GatewayProvider.class);
        s_nameToBOClass.put(GatewaySyncActionDef.GATEWAYSYNCACTION_BO_NAME,
            GatewaySyncAction.class);
        s_nameToBOClass.put(GlobalPreferencesDef.GLOBALPREFERENCES_BO_NAME,
            GlobalPreferences.class);
        s_nameToBOClass.put(GlobalReplaceDef.GLOBALREPLACE_BO_NAME, GlobalReplace.class);
        s_nameToBOClass.put(GlobalReplaceLwfDef.GLOBALREPLACELWF_BO_NAME,
            GlobalReplaceLwf.class);
        s_nameToBOClass.put(HQDataDef.HQDATA_BO_NAME, HQData.class);
        s_nameToBOClass.put(HQueryDef.HQUERY_BO_NAME, HQuery.class);
        s_nameToBOClass.put(ImageDataDef.IMAGEDATA_BO_NAME, ImageData.class);
        s_nameToBOClass.put(ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_BO_NAME,
            ImportOptionsTemplate.class);
        s_nameToBOClass.put(InitiationDef.INITIATION_BO_NAME, Initiation.class);
        s_nameToBOClass.put(InitiationStageUserDef.INITIATIONSTAGEUSER_BO_NAME,
            InitiationStageUser.class);
        s_nameToBOClass.put(IssueHistoryDef.ISSUEHISTORY_BO_NAME, IssueHistory.class);
        s_nameToBOClass.put(JobLogDef.JOBLOG_BO_NAME, JobLog.class);
        s_nameToBOClass.put(JobProjectLookUpDef.JOBPROJECTLOOKUP_BO_NAME,
            JobProjectLookUp.class);
        s_nameToBOClass.put(JobRunDef.JOBRUN_BO_NAME, JobRun.class);
        s_nameToBOClass.put(JobServiceDef.JOBSERVICE_BO_NAME, JobService.class);
        s_nameToBOClass.put(LeanTaskDef.LEANTASK_BO_NAME, LeanTask.class);
        s_nameToBOClass.put(LocationDef.LOCATION_BO_NAME, Location.class);
        s_nameToBOClass.put(LoginCleanUpSettingDef.LOGINCLEANUPSETTING_BO_NAME,
            LoginCleanUpSetting.class);
        s_nameToBOClass.put(MSPTemplateDef.MSPTEMPLATE_BO_NAME, MSPTemplate.class);
        s_nameToBOClass.put(NonWorkTypeDef.NONWORKTYPE_BO_NAME, NonWorkType.class);
        s_nameToBOClass.put(NotebookTopicDef.NOTEBOOKTOPIC_BO_NAME, NotebookTopic.class);
        s_nameToBOClass.put(NotificationDef.NOTIFICATION_BO_NAME, Notification.class);
        s_nameToBOClass.put(OBSDictionaryViewDef.OBSDICTIONARYVIEW_BO_NAME,
            OBSDictionaryView.class);
        // ObsDef.OBS_BO_NAME and OBSDictionaryViewDef.OBSDICTIONARYVIEW_BO_NAME are separate keys.
        // If both constants held the same string, the later put in this block would win, and
        // getBOClassForName would return only one of the two classes.
        s_nameToBOClass.put(ObsDef.OBS_BO_NAME, Obs.class);
        s_nameToBOClass.put(PersonalWorkspaceDef.PERSONALWORKSPACE_BO_NAME,
            PersonalWorkspace.class);
        s_nameToBOClass.put(PhaseDef.PHASE_BO_NAME, Phase.class);
        s_nameToBOClass.put(PortfolioViewPrefDef.PORTFOLIOVIEWPREF_BO_NAME,
            PortfolioViewPref.class);
        s_nameToBOClass.put(PrmCurrencyDef.PRMCURRENCY_BO_NAME, PrmCurrency.class);
        s_nameToBOClass.put(ProfileDef.PROFILE_BO_NAME, Profile.class);
        s_nameToBOClass.put(ProfilePrivilegeDef.PROFILEPRIVILEGE_BO_NAME,
            ProfilePrivilege.class);
        s_nameToBOClass.put(ProjPortalSettingsDef.PROJPORTALSETTINGS_BO_NAME,
            ProjPortalSettings.class);
        s_nameToBOClass.put(ProjPropDef.PROJPROP_BO_NAME, ProjProp.class);
        s_nameToBOClass.put(ProjectCodeDef.PROJECTCODE_BO_NAME, ProjectCode.class);
        s_nameToBOClass
            .put(ProjectCodeTypeDef.PROJECTCODETYPE_BO_NAME, ProjectCodeType.class);
        s_nameToBOClass.put(ProjectCodeUserDef.PROJECTCODEUSER_BO_NAME,
            ProjectCodeUser.class);
        s_nameToBOClass.put(ProjectDeploymentDef.PROJECTDEPLOYMENT_BO_NAME,
            ProjectDeployment.class);
        s_nameToBOClass.put(ProjectEtlDef.PROJECTETL_BO_NAME, ProjectEtl.class);
        s_nameToBOClass.put(ProjectFundingDef.PROJECTFUNDING_BO_NAME, ProjectFunding.class);
        s_nameToBOClass.put(ProjectIssueDef.PROJECTISSUE_BO_NAME, ProjectIssue.class);
        // Placed among the Project entries, as in the two blocks above, so the reverse map's
        // layout matches the class-keyed maps entry for entry.
        s_nameToBOClass.put(RelateIssueDetailsDef.RELATEISSUEDETAILS_BO_NAME,
            RelateIssueDetails.class);
        s_nameToBOClass.put(RelateItemDetailsDef.RELATEITEMDETAILS_BO_NAME,
            RelateItemDetails.class);
        s_nameToBOClass.put(ProjectLWFViewDef.PROJECTLWFVIEW_BO_NAME, ProjectLWFView.class);
        s_nameToBOClass.put(ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME,
            ProjectPortfolio.class);
        s_nameToBOClass.put(ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME,
            ProjectProjectCode.class);
        s_nameToBOClass.put(
            ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_BO_NAME,
            ProjectProjectPortfolio.class);
        s_nameToBOClass.put(ProjectReportDef.PROJECTREPORT_BO_NAME, ProjectReport.class);
        s_nameToBOClass.put(ProjectSetDef.PROJECTSET_BO_NAME, ProjectSet.class);
        s_nameToBOClass.put(ProjectSetDataDef.PROJECTSETDATA_BO_NAME, ProjectSetData.class);
        s_nameToBOClass.put(ProjectThresholdDef.PROJECTTHRESHOLD_BO_NAME,
            ProjectThreshold.class);
        s_nameToBOClass.put(ProjectViewDef.PROJECTVIEW_BO_NAME, ProjectView.class);
        s_nameToBOClass.put(ProjectViewUsersDef.PROJECTVIEWUSERS_BO_NAME,
            ProjectViewUsers.class);
        s_nameToBOClass.put(ProjwbsDef.PROJWBS_BO_NAME, Projwbs.class);
        s_nameToBOClass.put(PxAccountHierarchyDef.PXACCOUNTHIERARCHY_BO_NAME,
            PxAccountHierarchy.class);
        // getBOClassForName(PxActivityDef.PXACTIVITY_BO_NAME) returns PxActivity.class, never
        // Activity.class. The two classes are told apart solely by their distinct name strings.
        s_nameToBOClass.put(PxActivityDef.PXACTIVITY_BO_NAME, PxActivity.class);
        s_nameToBOClass.put(PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_BO_NAME,
            PxActivityActivityCode.class);
        s_nameToBOClass.put(PxActivityCodeDef.PXACTIVITYCODE_BO_NAME, PxActivityCode.class);
        s_nameToBOClass.put(
            PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_BO_NAME,
            PxActivityCodeHierarchy.class);
        s_nameToBOClass.put(PxActivityDocumentDef.PXACTIVITYDOCUMENT_BO_NAME,
            PxActivityDocument.class);
        s_nameToBOClass.put(PxActivityExpenseDef.PXACTIVITYEXPENSE_BO_NAME,
            PxActivityExpense.class);
        s_nameToBOClass.put(PxActivityNoteDef.PXACTIVITYNOTE_BO_NAME, PxActivityNote.class);
        s_nameToBOClass.put(
            PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_BO_NAME,
            PxActivityPeriodActual.class);
        s_nameToBOClass.put(PxActivityRiskDef.PXACTIVITYRISK_BO_NAME, PxActivityRisk.class);
        s_nameToBOClass.put(PxActivitySpreadDef.PXACTIVITYSPREAD_BO_NAME,
            PxActivitySpread.class);
        s_nameToBOClass.put(PxActivityStepDef.PXACTIVITYSTEP_BO_NAME, PxActivityStep.class);
        s_nameToBOClass.put(PxAssignmentDef.PXASSIGNMENT_BO_NAME, PxAssignment.class);
        s_nameToBOClass.put(
            PxAssignmentAssignmentCodeDef.PXASSIGNMENTASSIGNMENTCODE_BO_NAME,
            PxAssignmentAssignmentCode.class);
        s_nameToBOClass.put(PxAssignmentCodeDef.PXASSIGNMENTCODE_BO_NAME,
            PxAssignmentCode.class);
        s_nameToBOClass.put(
            PxAssignmentCodeHierarchyDef.PXASSIGNMENTCODEHIERARCHY_BO_NAME,
            PxAssignmentCodeHierarchy.class);
        s_nameToBOClass.put(
            PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_BO_NAME,
            PxAssignmentPeriodActual.class);
        s_nameToBOClass.put(PxBOCalendarDef.PXBOCALENDAR_BO_NAME, PxBOCalendar.class);
        s_nameToBOClass.put(PxBudgetChangeLogDef.PXBUDGETCHANGELOG_BO_NAME,
            PxBudgetChangeLog.class);
        s_nameToBOClass.put(PxDependencyDef.PXDEPENDENCY_BO_NAME, PxDependency.class);
        s_nameToBOClass.put(PxDurationCBSDef.PXDURATIONCBS_BO_NAME, PxDurationCBS.class);
        // Like every key in this block, PxEPS's key is whatever string PxEPSDef holds. Renaming
        // the class without changing the constant keeps lookups by the old name working. Changing
        // the constant without updating callers makes their lookups return null.
        s_nameToBOClass.put(PxEPSDef.PXEPS_BO_NAME, PxEPS.class);
        s_nameToBOClass.put(PxEpsBudgetDef.PXEPSBUDGET_BO_NAME, PxEpsBudget.class);
        s_nameToBOClass.put(PxEpsHierarchyDef.PXEPSHIERARCHY_BO_NAME, PxEpsHierarchy.class);
        s_nameToBOClass.put(PxEpsNoteDef.PXEPSNOTE_BO_NAME, PxEpsNote.class);
        s_nameToBOClass.put(PxEpsSpreadDef.PXEPSSPREAD_BO_NAME, PxEpsSpread.class);
        s_nameToBOClass.put(PxPrmCurrencyDef.PXPRMCURRENCY_BO_NAME, PxPrmCurrency.class);
        s_nameToBOClass.put(PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_BO_NAME,
            PxProfilePrivilege.class);
        s_nameToBOClass.put(PxProjectDef.PXPROJECT_BO_NAME, PxProject.class);
        s_nameToBOClass.put(PxProjectCodeDef.PXPROJECTCODE_BO_NAME, PxProjectCode.class);
        s_nameToBOClass.put(PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_BO_NAME,
            PxProjectCodeHierarchy.class);
        s_nameToBOClass.put(PxProjectCodeUserDef.PXPROJECTCODEUSER_BO_NAME,
            PxProjectCodeUser.class);
        s_nameToBOClass.put(
            PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_BO_NAME,
            PxProjectCostCBSSpread.class);
        s_nameToBOClass.put(PxProjectFundingDef.PXPROJECTFUNDING_BO_NAME,
            PxProjectFunding.class);
        s_nameToBOClass.put(PxProjectIssueDef.PXPROJECTISSUE_BO_NAME, PxProjectIssue.class);
        s_nameToBOClass.put(PxProjectPortfolioDef.PXPROJECTPORTFOLIO_BO_NAME,
            PxProjectPortfolio.class);
        s_nameToBOClass.put(PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_BO_NAME,
            PxProjectProjectCode.class);
        s_nameToBOClass.put(PxProjectSpreadDef.PXPROJECTSPREAD_BO_NAME,
            PxProjectSpread.class);
        s_nameToBOClass.put(PxProjwbsDef.PXPROJWBS_BO_NAME, PxProjwbs.class);
        s_nameToBOClass.put(PxResourceDef.PXRESOURCE_BO_NAME, PxResource.class);
        s_nameToBOClass.put(PxResourceAssignmentSpreadDef.PXRESOURCEASSIGNMENTSPREAD_BO_NAME,
            PxResourceAssignmentSpread.class);
        s_nameToBOClass.put(PxResourceCodeDef.PXRESOURCECODE_BO_NAME, PxResourceCode.class);
        s_nameToBOClass.put(
            PxResourceCodeHierarchyDef.PXRESOURCECODEHIERARCHY_BO_NAME,
            PxResourceCodeHierarchy.class);
        s_nameToBOClass.put(PxResourceCurveDef.PXRESOURCECURVE_BO_NAME, PxResourceCurve.class);
        s_nameToBOClass.put(PxResourceHourDef.PXRESOURCEHOUR_BO_NAME, PxResourceHour.class);
        s_nameToBOClass.put(PxResourceLimitDef.PXRESOURCELIMIT_BO_NAME, PxResourceLimit.class);
        s_nameToBOClass.put(PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_BO_NAME,
            PxResourcePortfolio.class);
        s_nameToBOClass.put(PxResourceRateDef.PXRESOURCERATE_BO_NAME, PxResourceRate.class);
        s_nameToBOClass.put(
            PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_BO_NAME,
            PxResourceResourceCode.class);
        s_nameToBOClass.put(PxResourceRoleDef.PXRESOURCEROLE_BO_NAME, PxResourceRole.class);
        s_nameToBOClass.put(PxResourceSecurityDef.PXRESOURCESECURITY_BO_NAME,
            PxResourceSecurity.class);
        s_nameToBOClass.put(PxRiskDef.PXRISK_BO_NAME, PxRisk.class);
        s_nameToBOClass.put(PxRiskMitigationDef.PXRISKMITIGATION_BO_NAME,
            PxRiskMitigation.class);
        s_nameToBOClass.put(PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_BO_NAME,
            PxRiskResponsePlan.class);
        s_nameToBOClass.put(PxRoleCodeDef.PXROLECODE_BO_NAME, PxRoleCode.class);
        s_nameToBOClass.put(PxRoleCodeHierarchyDef.PXROLECODEHIERARCHY_BO_NAME,
            PxRoleCodeHierarchy.class);
        s_nameToBOClass.put(PxRolePortfolioDef.PXROLEPORTFOLIO_BO_NAME,
            PxRolePortfolio.class);
        s_nameToBOClass.put(PxRoleRateDef.PXROLERATE_BO_NAME, PxRoleRate.class);
        s_nameToBOClass.put(PxRoleRoleCodeDef.PXROLEROLECODE_BO_NAME, PxRoleRoleCode.class);
        s_nameToBOClass.put(
            PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_BO_NAME,
            PxRsrcAssignmentCBSSpread.class);
        s_nameToBOClass.put(
            PxRsrcRoleAssignmentSpreadDef.PXRSRCROLEASSIGNMENTSPREAD_BO_NAME,
            PxRsrcRoleAssignmentSpread.class);
        s_nameToBOClass.put(PxTimesheetDef.PXTIMESHEET_BO_NAME, PxTimesheet.class);
        s_nameToBOClass.put(PxUserDef.PXUSER_BO_NAME, PxUser.class);
        s_nameToBOClass.put(PxUserDefinedCodeDef.PXUSERDEFINEDCODE_BO_NAME,
            PxUserDefinedCode.class);
        s_nameToBOClass.put(PxUserObsDef.PXUSEROBS_BO_NAME, PxUserObs.class);
        s_nameToBOClass.put(PxWPDocumentDef.PXWPDOCUMENT_BO_NAME, PxWPDocument.class);
        s_nameToBOClass.put(PxWbsBudgetDef.PXWBSBUDGET_BO_NAME, PxWbsBudget.class);
        s_nameToBOClass.put(PxWbsHierarchyDef.PXWBSHIERARCHY_BO_NAME, PxWbsHierarchy.class);
        s_nameToBOClass.put(PxWbsNoteDef.PXWBSNOTE_BO_NAME, PxWbsNote.class);
        s_nameToBOClass.put(PxWbsResourceDef.PXWBSRESOURCE_BO_NAME, PxWbsResource.class);
        s_nameToBOClass.put(PxWbsResourceQtyDef.PXWBSRESOURCEQTY_BO_NAME,
            PxWbsResourceQty.class);
        s_nameToBOClass.put(PxWbsSpreadDef.PXWBSSPREAD_BO_NAME, PxWbsSpread.class);
        s_nameToBOClass.put(PxWbsStepDef.PXWBSSTEP_BO_NAME, PxWbsStep.class);
        // Each RPSummary name returns exactly one class. A caller holding an RPSummary name
        // obtained from getBoNameForBOClass gets back the class it started from, provided no two
        // of these constants share a string.
        s_nameToBOClass.put(RPSummaryByFPDef.RPSUMMARYBYFP_BO_NAME, RPSummaryByFP.class);
        s_nameToBOClass
            .put(RPSummaryByMonthDef.RPSUMMARYBYMONTH_BO_NAME, RPSummaryByMonth.class);
        s_nameToBOClass.put(RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_BO_NAME,
            RPSummaryByProjByFP.class);
        s_nameToBOClass.put(RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_BO_NAME,
            RPSummaryByProjByMonth.class);
        s_nameToBOClass.put(RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_BO_NAME,
            RPSummaryByProjByQtr.class);
        s_nameToBOClass.put(RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_BO_NAME,
            RPSummaryByProjByWeek.class);
        s_nameToBOClass.put(RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_BO_NAME,
            RPSummaryByProjByYear.class);
        s_nameToBOClass.put(RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_BO_NAME,
            RPSummaryByProjRoleByFP.class);
        s_nameToBOClass.put(
            RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_BO_NAME,
            RPSummaryByProjRoleByMonth.class);
        s_nameToBOClass.put(RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_BO_NAME,
            RPSummaryByProjRoleByQtr.class);
        s_nameToBOClass.put(
            RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_BO_NAME,
            RPSummaryByProjRoleByWeek.class);
        s_nameToBOClass.put(
            RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_BO_NAME,
            RPSummaryByProjRoleByYear.class);
        s_nameToBOClass.put(RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_BO_NAME,
            RPSummaryByProjRsrcByFP.class);
        s_nameToBOClass.put(
            RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_BO_NAME,
            RPSummaryByProjRsrcByMonth.class);
        s_nameToBOClass.put(RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_BO_NAME,
            RPSummaryByProjRsrcByQtr.class);
        s_nameToBOClass.put(RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_BO_NAME,
            RPSummaryByProjRsrcByWeek.class);
        s_nameToBOClass.put(RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_BO_NAME,
            RPSummaryByProjRsrcByYear.class);
        s_nameToBOClass.put(RPSummaryByQtrDef.RPSUMMARYBYQTR_BO_NAME, RPSummaryByQtr.class);
        s_nameToBOClass.put(
            RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_BO_NAME,
            RPSummaryByResourceByMonth.class);
        s_nameToBOClass.put(
            RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_BO_NAME,
            RPSummaryByResourceByQtr.class);
        s_nameToBOClass.put(
            RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_BO_NAME,
            RPSummaryByResourceByWeek.class);
        s_nameToBOClass.put(
            RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_BO_NAME,
            RPSummaryByResourceByYear.class);
        s_nameToBOClass.put(RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_BO_NAME,
            RPSummaryByRoleByMonth.class);
        s_nameToBOClass.put(RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_BO_NAME,
            RPSummaryByRoleByQtr.class);
        s_nameToBOClass.put(RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_BO_NAME,
            RPSummaryByRoleByWeek.class);
        s_nameToBOClass.put(RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_BO_NAME,
            RPSummaryByRoleByYear.class);
        s_nameToBOClass.put(RPSummaryByWeekDef.RPSUMMARYBYWEEK_BO_NAME, RPSummaryByWeek.class);
        s_nameToBOClass.put(RPSummaryByYearDef.RPSUMMARYBYYEAR_BO_NAME, RPSummaryByYear.class);
        s_nameToBOClass.put(ReferenceDeleteDef.REFERENCEDELETE_BO_NAME,
            ReferenceDelete.class);
        s_nameToBOClass.put(RelateItemDef.RELATEITEM_BO_NAME, RelateItem.class);
        s_nameToBOClass.put(ReportDef.REPORT_BO_NAME, Report.class);
        s_nameToBOClass.put(ReportGroupDef.REPORTGROUP_BO_NAME, ReportGroup.class);
        s_nameToBOClass.put(ReportJobDef.REPORTJOB_BO_NAME, ReportJob.class);
        // Resource and WPDocument keep the same adjacent placement in all three blocks, which
        // keeps the reverse map aligned with the other two.
        s_nameToBOClass.put(ResourceDef.RESOURCE_BO_NAME, Resource.class);
        s_nameToBOClass.put(WPDocumentDef.WPDOCUMENT_BO_NAME, WPDocument.class);
        s_nameToBOClass.put(ResourceCurveDef.RESOURCECURVE_BO_NAME, ResourceCurve.class);
        s_nameToBOClass.put(ResourceHourDef.RESOURCEHOUR_BO_NAME, ResourceHour.class);
        s_nameToBOClass.put(ResourceLocationDef.RESOURCELOCATION_BO_NAME,
            ResourceLocation.class);
        s_nameToBOClass.put(ResourcePortfolioDef.RESOURCEPORTFOLIO_BO_NAME,
            ResourcePortfolio.class);
        s_nameToBOClass.put(ResourceRateDef.RESOURCERATE_BO_NAME, ResourceRate.class);
        s_nameToBOClass.put(
            ResourceResourceCodeDef.RESOURCERESOURCECODE_BO_NAME, ResourceResourceCode.class);
        s_nameToBOClass.put(
            ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_BO_NAME,
            ResourceResourcePortfolio.class);
        s_nameToBOClass.put(ResourceRoleDef.RESOURCEROLE_BO_NAME, ResourceRole.class);
        s_nameToBOClass.put(
            ResourceRoleAssignmentSpreadDef.RESOURCEROLEASSIGNMENTSPREAD_BO_NAME,
            ResourceRoleAssignmentSpread.class);
        s_nameToBOClass.put(ResourceSecurityDef.RESOURCESECURITY_BO_NAME,
            ResourceSecurity.class);
        s_nameToBOClass.put(ResourceUsageDef.RESOURCEUSAGE_BO_NAME, ResourceUsage.class);
        // Risk's reverse entry is again placed near the end rather than at the start of this Risk
        // run. getBOClassForName(RiskDef.RISK_BO_NAME) still returns Risk.class.
        s_nameToBOClass.put(RiskImpactDef.RISKIMPACT_BO_NAME, RiskImpact.class);
        s_nameToBOClass.put(RiskMatrixScoreDef.RISKMATRIXSCORE_BO_NAME,
            RiskMatrixScore.class);
        s_nameToBOClass.put(RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_BO_NAME,
            RiskMatrixScoreType.class);
        s_nameToBOClass.put(RiskMitigationDef.RISKMITIGATION_BO_NAME, RiskMitigation.class);
        s_nameToBOClass.put(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_BO_NAME,
            RiskMitigationImpact.class);
        s_nameToBOClass.put(RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME,
            RiskResponsePlan.class);
        s_nameToBOClass.put(RiskScoreMatrixDef.RISKSCOREMATRIX_BO_NAME, RiskScoreMatrix.class);
        s_nameToBOClass.put(RiskScoreThresholdDef.RISKSCORETHRESHOLD_BO_NAME,
            RiskScoreThreshold.class);
        s_nameToBOClass.put(RiskScoreTypeDef.RISKSCORETYPE_BO_NAME, RiskScoreType.class);
        s_nameToBOClass.put(RoleCodeDef.ROLECODE_BO_NAME, RoleCode.class);
        s_nameToBOClass.put(RoleLimitDef.ROLELIMIT_BO_NAME, RoleLimit.class);
        s_nameToBOClass.put(RolePortfolioDef.ROLEPORTFOLIO_BO_NAME, RolePortfolio.class);
        s_nameToBOClass.put(RoleRateDef.ROLERATE_BO_NAME, RoleRate.class);
        s_nameToBOClass.put(RoleRoleCodeDef.ROLEROLECODE_BO_NAME, RoleRoleCode.class);
        s_nameToBOClass.put(RoleRolePortfolioDef.ROLEROLEPORTFOLIO_BO_NAME,
            RoleRolePortfolio.class);
        s_nameToBOClass.put(ScenarioDef.SCENARIO_BO_NAME, Scenario.class);
        s_nameToBOClass.put(ScenarioNoteDef.SCENARIONOTE_BO_NAME, ScenarioNote.class);
        s_nameToBOClass.put(ScenarioProjectDef.SCENARIOPROJECT_BO_NAME, ScenarioProject.class);
        s_nameToBOClass.put(ScenarioRoleDef.SCENARIOROLE_BO_NAME, ScenarioRole.class);
        s_nameToBOClass.put(ScenarioUserDef.SCENARIOUSER_BO_NAME, ScenarioUser.class);
        s_nameToBOClass.put(ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_BO_NAME,
            ScheduleCheckOptions.class);
        s_nameToBOClass.put(ScheduleCheckReportDef.SCHEDULECHECKREPORT_BO_NAME,
            ScheduleCheckReport.class);
        s_nameToBOClass.put(ScheduleOptionDef.SCHEDULEOPTION_BO_NAME, ScheduleOption.class);
        s_nameToBOClass.put(SecureDocumentDef.SECUREDOCUMENT_BO_NAME, SecureDocument.class);
        s_nameToBOClass.put(SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_BO_NAME,
            SecureDocumentFolder.class);
        s_nameToBOClass.put(SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_BO_NAME,
            SecureDocumentRevision.class);
        s_nameToBOClass.put(SecureRecentDocumentDef.SECURERECENTDOCUMENT_BO_NAME,
            SecureRecentDocument.class);
        s_nameToBOClass.put(ShiftDef.SHIFT_BO_NAME, Shift.class);
        s_nameToBOClass.put(ShiftPeriodDef.SHIFTPERIOD_BO_NAME, ShiftPeriod.class);
        s_nameToBOClass.put(SpwDef.SPW_BO_NAME, Spw.class);
        s_nameToBOClass.put(StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_BO_NAME,
            StaffingAnalysisViewPref.class);
        // These Step classes map back from their own names. A name passed for one of them that was
        // never registered, for example an unlisted variant, yields null rather than the nearest
        // match.
        s_nameToBOClass.put(StepCreateDef.STEPCREATE_BO_NAME, StepCreate.class);
        s_nameToBOClass.put(StepDeleteDef.STEPDELETE_BO_NAME, StepDelete.class);
        s_nameToBOClass.put(StepUpdateDef.STEPUPDATE_BO_NAME, StepUpdate.class);
        s_nameToBOClass.put(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_BO_NAME,
            SummaryAssignmentSpread.class);
        s_nameToBOClass.put(
            SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_BO_NAME,
            SummaryExpenseCategorySpread.class);
        s_nameToBOClass.put(SummaryTaskDef.SUMMARYTASK_BO_NAME, SummaryTask.class);
        s_nameToBOClass.put(SummaryTaskSpreadDef.SUMMARYTASKSPREAD_BO_NAME,
            SummaryTaskSpread.class);
        s_nameToBOClass.put(ThresholdParameterDef.THRESHOLDPARAMETER_BO_NAME,
            ThresholdParameter.class);
        s_nameToBOClass.put(TimesheetDef.TIMESHEET_BO_NAME, Timesheet.class);
        s_nameToBOClass.put(TimesheetAuditDef.TIMESHEETAUDIT_BO_NAME, TimesheetAudit.class);
        s_nameToBOClass.put(TimesheetPeriodDef.TIMESHEETPERIOD_BO_NAME,
            TimesheetPeriod.class);
        s_nameToBOClass.put(UIViewDashboardDef.UIVIEWDASHBOARD_BO_NAME, UIViewDashboard.class);
        s_nameToBOClass.put(UNCEFACTTemplateDef.UNCEFACTTEMPLATE_BO_NAME,
            UNCEFACTTemplate.class);
        s_nameToBOClass.put(UPKDef.UPK_BO_NAME, UPK.class);
        s_nameToBOClass.put(UnitMeasureDef.UNITMEASURE_BO_NAME, UnitMeasure.class);
        s_nameToBOClass.put(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME,
            UserDefinedFieldValue.class);
        s_nameToBOClass.put(UserColumnDef.USERCOLUMN_BO_NAME, UserColumn.class);
        s_nameToBOClass.put(UserConsentDef.USERCONSENT_BO_NAME, UserConsent.class);
        s_nameToBOClass
            .put(UserDefinedCodeDef.USERDEFINEDCODE_BO_NAME, UserDefinedCode.class);
        // StatusUpdateLWFView's reverse entry sits among the User entries, as in the blocks above.
        // StatusUpdateView, StatusUpdateFilter and StatusUpdateViewUsers are added near the end.
        s_nameToBOClass.put(StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_BO_NAME,
            StatusUpdateLWFView.class);
        s_nameToBOClass.put(WbsResourceDef.WBSRESOURCE_BO_NAME, WbsResource.class);
        s_nameToBOClass.put(UserEngineDef.USERENGINE_BO_NAME, UserEngine.class);
        s_nameToBOClass.put(UserObsDef.USEROBS_BO_NAME, UserObs.class);
        s_nameToBOClass.put(ViewPropDef.VIEWPROP_BO_NAME, ViewProp.class);
        s_nameToBOClass.put(WPDocumentCategoryDef.WPDOCUMENTCATEGORY_BO_NAME,
            WPDocumentCategory.class);
        s_nameToBOClass.put(WPDocumentStatusDef.WPDOCUMENTSTATUS_BO_NAME,
            WPDocumentStatus.class);
        s_nameToBOClass.put(WbsBudgetDef.WBSBUDGET_BO_NAME, WbsBudget.class);
        s_nameToBOClass.put(WbsNoteDef.WBSNOTE_BO_NAME, WbsNote.class);
        s_nameToBOClass
            .put(WbsResourceCatgDef.WBSRESOURCECATG_BO_NAME, WbsResourceCatg.class);
        s_nameToBOClass.put(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, WbsResourceQty.class);
        s_nameToBOClass.put(WbsReviewStatusDef.WBSREVIEWSTATUS_BO_NAME,
            WbsReviewStatus.class);
        s_nameToBOClass.put(WbsStepDef.WBSSTEP_BO_NAME, WbsStep.class);
        s_nameToBOClass.put(WorkspaceActivityDef.WORKSPACEACTIVITY_BO_NAME,
            WorkspaceActivity.class);
        // The unsorted tail of the reverse block starts here, matching the tails of the two
        // class-keyed blocks. An entry appended to only one tail breaks the round trip for that
        // class: the name lookup would return null, or the class lookup would.
        s_nameToBOClass.put(
            ResourceRoleAssignmentSummaryDef.RESOURCEROLEASSIGNMENTSUMMARY_BO_NAME,
            ResourceRoleAssignmentSummary.class);
        s_nameToBOClass.put(RiskDef.RISK_BO_NAME, Risk.class);
        // getBOClassForName(UserDef.USER_BO_NAME) returns User.class, and
        // getBOClassForName(PxUserDef.PXUSER_BO_NAME) returns PxUser.class. The two depend only on
        // their distinct name strings.
        s_nameToBOClass.put(UserDef.USER_BO_NAME, User.class);
        s_nameToBOClass.put(TimesheetDelegateDef.TIMESHEETDELEGATE_BO_NAME,
            TimesheetDelegate.class);
        s_nameToBOClass.put(StatusUpdateViewDef.STATUSUPDATEVIEW_BO_NAME,
            StatusUpdateView.class);
        s_nameToBOClass.put(RolesDef.ROLES_BO_NAME, Roles.class);
        s_nameToBOClass.put(UIViewDef.UIVIEW_BO_NAME, UIView.class);
        s_nameToBOClass.put(ResourceCodeDef.RESOURCECODE_BO_NAME, ResourceCode.class);
        s_nameToBOClass.put(
            StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_BO_NAME,
            StepUserDefinedValueUpdate.class);
        s_nameToBOClass.put(
            UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_BO_NAME,
            UserDefinedValueUpdate.class);
        s_nameToBOClass.put(WbsReviewersDef.WBSREVIEWERS_BO_NAME, WbsReviewers.class);
        s_nameToBOClass.put(
            UpdateBaselineOptionDef.UPDATEBASELINEOPTION_BO_NAME,
            UpdateBaselineOption.class);
        s_nameToBOClass.put(
            UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME,
            UserDefinedFieldType.class);
        s_nameToBOClass.put(ResourceCodeTypeDef.RESOURCECODETYPE_BO_NAME,
            ResourceCodeType.class);
        s_nameToBOClass.put(RiskTypeDef.RISKTYPE_BO_NAME, RiskType.class);
        s_nameToBOClass.put(RoleCodeTypeDef.ROLECODETYPE_BO_NAME, RoleCodeType.class);
        // IPMDARTemplate's name maps back to its class here, mirroring its late position in the
        // name and definition blocks.
        s_nameToBOClass.put(IPMDARTemplateDef.IPMDARTEMPLATE_BO_NAME, IPMDARTemplate.class);
        s_nameToBOClass.put(StatusUpdateFilterDef.STATUSUPDATEFILTER_BO_NAME, StatusUpdateFilter.class);
        // Last reverse entry, and the end of initialization. After this statement the three maps
        // are complete and no code in this class modifies them again. Every getter call from here
        // on is a read of a fixed map.
        s_nameToBOClass.put(StatusUpdateViewUsersDef.STATUSUPDATEVIEWUSERS_BO_NAME, StatusUpdateViewUsers.class);
    }
}
