/*
 * Builds a static registry that maps a business-object type name to the single helper instance
 * that serves that type, keyed two ways. A static initializer creates each helper once and puts
 * that same instance into both maps. One map is keyed by the simple Java class name. The other is
 * keyed by a separate internal name, which matches the class name for some types and differs for
 * others. Callers look helpers up by simple name, by Class object or by internal name, and can
 * list the registered simple names as an unordered copy or a sorted array. All state lives in the
 * two static maps, which the static initializer fills once and the methods shown only read.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.integration.client.bo.BOHelper;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.bo.object.ActivityComment;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.bo.object.ActivityNote;
import com.pelsavia.integration.client.bo.object.ActivityOwner;
import com.pelsavia.integration.client.bo.object.ActivityPeriodActual;
import com.pelsavia.integration.client.bo.object.ActivityRisk;
import com.pelsavia.integration.client.bo.object.ActivityStep;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplate;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplateItem;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.BaselineType;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.CostAccount;
import com.pelsavia.integration.client.bo.object.Currency;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.DocumentCategory;
import com.pelsavia.integration.client.bo.object.DocumentStatusCode;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.EPSBudgetChangeLog;
import com.pelsavia.integration.client.bo.object.EPSFunding;
import com.pelsavia.integration.client.bo.object.EPSNote;
import com.pelsavia.integration.client.bo.object.EPSSpendingPlan;
import com.pelsavia.integration.client.bo.object.ExpenseCategory;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.client.bo.object.FundingSource;
import com.pelsavia.integration.client.bo.object.GlobalPreferences;
import com.pelsavia.integration.client.bo.object.GlobalProfile;
import com.pelsavia.integration.client.bo.object.IssueHistory;
import com.pelsavia.integration.client.bo.object.NotebookTopic;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.OverheadCode;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog;
import com.pelsavia.integration.client.bo.object.ProjectCode;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ProjectCodeType;
import com.pelsavia.integration.client.bo.object.ProjectCodeUser;
import com.pelsavia.integration.client.bo.object.ProjectDocument;
import com.pelsavia.integration.client.bo.object.ProjectFunding;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.ProjectNote;
import com.pelsavia.integration.client.bo.object.ProjectPortfolio;
import com.pelsavia.integration.client.bo.object.ProjectProfile;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.bo.object.ProjectResourceCategory;
import com.pelsavia.integration.client.bo.object.ProjectResourceQuantity;
import com.pelsavia.integration.client.bo.object.ProjectSpendingPlan;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAccess;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCodeType;
import com.pelsavia.integration.client.bo.object.ResourceCurve;
import com.pelsavia.integration.client.bo.object.ResourceHour;
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.client.bo.object.ResourceRole;
import com.pelsavia.integration.client.bo.object.ResourceTeam;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.client.bo.object.RiskCategory;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleLimit;
import com.pelsavia.integration.client.bo.object.RoleRate;
import com.pelsavia.integration.client.bo.object.RoleTeam;
import com.pelsavia.integration.client.bo.object.ScheduleOptions;
import com.pelsavia.integration.client.bo.object.Shift;
import com.pelsavia.integration.client.bo.object.ShiftPeriod;
import com.pelsavia.integration.client.bo.object.ThresholdParameter;
import com.pelsavia.integration.client.bo.object.Timesheet;
import com.pelsavia.integration.client.bo.object.TimesheetAudit;
import com.pelsavia.integration.client.bo.object.TimesheetDelegate;
import com.pelsavia.integration.client.bo.object.TimesheetPeriod;
import com.pelsavia.integration.client.bo.object.UDFCode;
import com.pelsavia.integration.client.bo.object.UDFType;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.bo.object.UnitOfMeasure;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.client.bo.object.UserFieldTitle;
import com.pelsavia.integration.client.bo.object.UserInterfaceView;
import com.pelsavia.integration.client.bo.object.UserLicense;
import com.pelsavia.integration.client.bo.object.UserOBS;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.bo.object.WBSCategory;
import com.pelsavia.integration.client.bo.object.WBSMilestone;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every member is static, so callers use the class directly and never need an instance.
 */
public class BOHelperMap
{
    /**
     * Maps simple class name to helper, for example "UDFValue" or "WBS". Keys are exact,
     * case-sensitive strings, so a lookup of "wbs" or of a fully qualified name finds nothing.
     * Only the static block fills this map, and getClassNameSet and getClassNames build their
     * results from its key set.
     */
    private static Map<String, BOHelper<? extends BusinessObject>> helpersByClassName = new HashMap<String, BOHelper<? extends BusinessObject>>();
    /**
     * Maps internal name to the same helper objects held in helpersByClassName, so a helper
     * reached through either map is the identical instance. Internal names are spelled on their
     * own terms: "Obs" here versus "OBS" in the other map, and "Roles" for Role. A class name
     * passed to getBOHelperFromInternalName therefore finds a helper only where both spellings
     * coincide, as with "Activity".
     */
    private static Map<String, BOHelper<? extends BusinessObject>> helpersByInternalName = new HashMap<String, BOHelper<? extends BusinessObject>>();

    /**
     * Runs once, when BOHelperMap is first initialized, before any static method here can read the
     * maps. Each helper is registered right after it is built, so the maps fill in the order
     * written below.
     */
    static
    {
        // One try covers every registration. If a helper constructor throws
        // BusinessObjectException, control jumps to the catch. That helper and every one after it
        // stay unregistered, while those already put remain, and later lookups for the skipped
        // names return null.
        try
        {
            // Holding one instance in a local and putting it into both maps is what keeps the two
            // maps pointing at the same helper for a type. Constructing a second helper for the
            // internal-name map would give two separate objects for one type.
            BOHelper<UDFValue> bohUDFValue = new UDFValueHelper();
            helpersByClassName.put("UDFValue", bohUDFValue);
            // The internal key differs from the class key here, so "UserDefinedFieldValue" and
            // "UDFValue" both reach this one helper.
            helpersByInternalName.put("UserDefinedFieldValue", bohUDFValue);
            BOHelper<ScheduleOptions> bohScheduleOptions = new ScheduleOptionsHelper();
            helpersByClassName.put("ScheduleOptions", bohScheduleOptions);
            // Internal key is singular "ScheduleOption" while the class key is plural
            // "ScheduleOptions", so each spelling works in only one of the two maps.
            helpersByInternalName.put("ScheduleOption", bohScheduleOptions);
            BOHelper<UserOBS> bohUserOBS = new UserOBSHelper();
            helpersByClassName.put("UserOBS", bohUserOBS);
            // Case matters in both maps: "UserObs" here and "Obs" further down are mixed case,
            // unlike the class keys "UserOBS" and "OBS".
            helpersByInternalName.put("UserObs", bohUserOBS);
            BOHelper<ProjectNote> bohProjectNote = new ProjectNoteHelper();
            helpersByClassName.put("ProjectNote", bohProjectNote);
            // ProjectNote is filed under the internal name "WbsNote", so an internal-name lookup
            // of "ProjectNote" returns null.
            helpersByInternalName.put("WbsNote", bohProjectNote);
            BOHelper<RoleLimit> bohRoleLimit = new RoleLimitHelper();
            helpersByClassName.put("RoleLimit", bohRoleLimit);
            // Here both keys are the same string, so "RoleLimit" resolves to this helper through
            // either lookup method.
            helpersByInternalName.put("RoleLimit", bohRoleLimit);
            BOHelper<ProjectPortfolio> bohProjectPortfolio = new ProjectPortfolioHelper();
            helpersByClassName.put("ProjectPortfolio", bohProjectPortfolio);
            helpersByInternalName.put("ProjectPortfolio", bohProjectPortfolio);
            BOHelper<FundingSource> bohFundingSource = new FundingSourceHelper();
            helpersByClassName.put("FundingSource", bohFundingSource);
            helpersByInternalName.put("FundingSource", bohFundingSource);
            BOHelper<RoleTeam> bohRoleTeam = new RoleTeamHelper();
            helpersByClassName.put("RoleTeam", bohRoleTeam);
            // RoleTeam is stored under "RolePortfolio"; ResourceTeam follows the same pattern
            // further down with "ResourcePortfolio".
            helpersByInternalName.put("RolePortfolio", bohRoleTeam);
            BOHelper<ResourceAssignmentPeriodActual> bohResourceAssignmentPeriodActual = new ResourceAssignmentPeriodActualHelper();
            helpersByClassName.put("ResourceAssignmentPeriodActual", bohResourceAssignmentPeriodActual);
            // The internal key drops the "Resource" prefix, giving "AssignmentPeriodActual", which
            // matches the "Assignment" key used for ResourceAssignment further down.
            helpersByInternalName.put("AssignmentPeriodActual", bohResourceAssignmentPeriodActual);
            BOHelper<ProjectResourceCategory> bohProjectResourceCategory = new ProjectResourceCategoryHelper();
            helpersByClassName.put("ProjectResourceCategory", bohProjectResourceCategory);
            // Internal key is the abbreviated "WbsResourceCatg", not the class name, so only that
            // exact spelling finds this helper by internal name.
            helpersByInternalName.put("WbsResourceCatg", bohProjectResourceCategory);
            BOHelper<Project> bohProject = new ProjectHelper();
            helpersByClassName.put("Project", bohProject);
            helpersByInternalName.put("Project", bohProject);
            BOHelper<GlobalProfile> bohGlobalProfile = new GlobalProfileHelper();
            helpersByClassName.put("GlobalProfile", bohGlobalProfile);
            helpersByInternalName.put("GlobalProfile", bohGlobalProfile);
            BOHelper<EPSSpendingPlan> bohEPSSpendingPlan = new EPSSpendingPlanHelper();
            helpersByClassName.put("EPSSpendingPlan", bohEPSSpendingPlan);
            helpersByInternalName.put("EPSSpendingPlan", bohEPSSpendingPlan);
            BOHelper<IssueHistory> bohIssueHistory = new IssueHistoryHelper();
            helpersByClassName.put("IssueHistory", bohIssueHistory);
            helpersByInternalName.put("IssueHistory", bohIssueHistory);
            BOHelper<WBSCategory> bohWBSCategory = new WBSCategoryHelper();
            helpersByClassName.put("WBSCategory", bohWBSCategory);
            // WBSCategory's internal key "Phase" shares no text with its class name, so a search
            // by one name gives no hint of the other.
            helpersByInternalName.put("Phase", bohWBSCategory);
            BOHelper<Document> bohDocument = new DocumentHelper();
            helpersByClassName.put("Document", bohDocument);
            // Document is stored under "WPDocument". The related DocumentStatusCode and
            // DocumentCategory use the same "WPDocument" prefix, as "WPDocumentStatus" and
            // "WPDocumentCategory".
            helpersByInternalName.put("WPDocument", bohDocument);
            BOHelper<Calendar> bohCalendar = new CalendarHelper();
            helpersByClassName.put("Calendar", bohCalendar);
            // Calendar's internal key carries an extra prefix, "BOCalendar".
            helpersByInternalName.put("BOCalendar", bohCalendar);
            BOHelper<TimesheetPeriod> bohTimesheetPeriod = new TimesheetPeriodHelper();
            helpersByClassName.put("TimesheetPeriod", bohTimesheetPeriod);
            helpersByInternalName.put("TimesheetPeriod", bohTimesheetPeriod);
            BOHelper<ResourceRole> bohResourceRole = new ResourceRoleHelper();
            helpersByClassName.put("ResourceRole", bohResourceRole);
            helpersByInternalName.put("ResourceRole", bohResourceRole);
            BOHelper<Currency> bohCurrency = new CurrencyHelper();
            helpersByClassName.put("Currency", bohCurrency);
            // Currency is stored under "PrmCurrency".
            helpersByInternalName.put("PrmCurrency", bohCurrency);
            BOHelper<BaselineType> bohBaselineType = new BaselineTypeHelper();
            helpersByClassName.put("BaselineType", bohBaselineType);
            helpersByInternalName.put("BaselineType", bohBaselineType);
            BOHelper<ShiftPeriod> bohShiftPeriod = new ShiftPeriodHelper();
            helpersByClassName.put("ShiftPeriod", bohShiftPeriod);
            helpersByInternalName.put("ShiftPeriod", bohShiftPeriod);
            BOHelper<NotebookTopic> bohNotebookTopic = new NotebookTopicHelper();
            helpersByClassName.put("NotebookTopic", bohNotebookTopic);
            helpersByInternalName.put("NotebookTopic", bohNotebookTopic);
            BOHelper<Risk> bohRisk = new RiskHelper();
            helpersByClassName.put("Risk", bohRisk);
            helpersByInternalName.put("Risk", bohRisk);
            BOHelper<RoleRate> bohRoleRate = new RoleRateHelper();
            helpersByClassName.put("RoleRate", bohRoleRate);
            helpersByInternalName.put("RoleRate", bohRoleRate);
            BOHelper<ActivityStep> bohActivityStep = new ActivityStepHelper();
            helpersByClassName.put("ActivityStep", bohActivityStep);
            helpersByInternalName.put("ActivityStep", bohActivityStep);
            BOHelper<User> bohUser = new UserHelper();
            helpersByClassName.put("User", bohUser);
            helpersByInternalName.put("User", bohUser);
            BOHelper<ResourceAccess> bohResourceAccess = new ResourceAccessHelper();
            helpersByClassName.put("ResourceAccess", bohResourceAccess);
            // ResourceAccess is stored under "ResourceSecurity".
            helpersByInternalName.put("ResourceSecurity", bohResourceAccess);
            BOHelper<GlobalPreferences> bohGlobalPreferences = new GlobalPreferencesHelper();
            helpersByClassName.put("GlobalPreferences", bohGlobalPreferences);
            helpersByInternalName.put("GlobalPreferences", bohGlobalPreferences);
            BOHelper<DocumentStatusCode> bohDocumentStatusCode = new DocumentStatusCodeHelper();
            helpersByClassName.put("DocumentStatusCode", bohDocumentStatusCode);
            helpersByInternalName.put("WPDocumentStatus", bohDocumentStatusCode);
            BOHelper<RiskCategory> bohRiskCategory = new RiskCategoryHelper();
            helpersByClassName.put("RiskCategory", bohRiskCategory);
            // RiskCategory is stored under "RiskType", while Risk itself uses "Risk" in both maps.
            helpersByInternalName.put("RiskType", bohRiskCategory);
            BOHelper<ResourceRate> bohResourceRate = new ResourceRateHelper();
            helpersByClassName.put("ResourceRate", bohResourceRate);
            helpersByInternalName.put("ResourceRate", bohResourceRate);
            BOHelper<ExpenseCategory> bohExpenseCategory = new ExpenseCategoryHelper();
            helpersByClassName.put("ExpenseCategory", bohExpenseCategory);
            helpersByInternalName.put("ExpenseCategory", bohExpenseCategory);
            BOHelper<UDFType> bohUDFType = new UDFTypeHelper();
            helpersByClassName.put("UDFType", bohUDFType);
            // "UserDefinedFieldType" pairs with "UserDefinedFieldValue" and "UserDefinedCode", the
            // internal keys of the other UDF helpers.
            helpersByInternalName.put("UserDefinedFieldType", bohUDFType);
            BOHelper<ProjectThreshold> bohProjectThreshold = new ProjectThresholdHelper();
            helpersByClassName.put("ProjectThreshold", bohProjectThreshold);
            helpersByInternalName.put("ProjectThreshold", bohProjectThreshold);
            BOHelper<ResourceTeam> bohResourceTeam = new ResourceTeamHelper();
            helpersByClassName.put("ResourceTeam", bohResourceTeam);
            helpersByInternalName.put("ResourcePortfolio", bohResourceTeam);
            BOHelper<ActivityRisk> bohActivityRisk = new ActivityRiskHelper();
            helpersByClassName.put("ActivityRisk", bohActivityRisk);
            helpersByInternalName.put("ActivityRisk", bohActivityRisk);
            BOHelper<Relationship> bohRelationship = new RelationshipHelper();
            helpersByClassName.put("Relationship", bohRelationship);
            // Relationship is stored under "Dependency", so
            // getBOHelperFromInternalName("Dependency") returns this helper and
            // getBOHelper("Dependency") returns null.
            helpersByInternalName.put("Dependency", bohRelationship);
            BOHelper<ResourceCodeAssignment> bohResourceCodeAssignment = new ResourceCodeAssignmentHelper();
            helpersByClassName.put("ResourceCodeAssignment", bohResourceCodeAssignment);
            // Code-assignment helpers use a doubled internal name made of owner plus code:
            // "ResourceResourceCode" here, "ProjectProjectCode" and "ActivityActivityCode" below.
            helpersByInternalName.put("ResourceResourceCode", bohResourceCodeAssignment);
            BOHelper<ProjectCode> bohProjectCode = new ProjectCodeHelper();
            helpersByClassName.put("ProjectCode", bohProjectCode);
            helpersByInternalName.put("ProjectCode", bohProjectCode);
            BOHelper<ActivityOwner> bohActivityOwner = new ActivityOwnerHelper();
            helpersByClassName.put("ActivityOwner", bohActivityOwner);
            helpersByInternalName.put("ActivityOwner", bohActivityOwner);            
            BOHelper<UserInterfaceView> bohUserInterfaceView = new UserInterfaceViewHelper();
            helpersByClassName.put("UserInterfaceView", bohUserInterfaceView);
            // UserInterfaceView is stored under the short "UIView".
            helpersByInternalName.put("UIView", bohUserInterfaceView);
            BOHelper<ProjectFunding> bohProjectFunding = new ProjectFundingHelper();
            helpersByClassName.put("ProjectFunding", bohProjectFunding);
            helpersByInternalName.put("ProjectFunding", bohProjectFunding);
            BOHelper<WBS> bohWBS = new WBSHelper();
            helpersByClassName.put("WBS", bohWBS);
            // "WBS" stays all uppercase here, unlike other internal keys such as "WbsNote" and
            // "WbsResource", so an internal-name lookup of "Wbs" returns null.
            helpersByInternalName.put("WBS", bohWBS);
            BOHelper<ThresholdParameter> bohThresholdParameter = new ThresholdParameterHelper();
            helpersByClassName.put("ThresholdParameter", bohThresholdParameter);
            helpersByInternalName.put("ThresholdParameter", bohThresholdParameter);            
            BOHelper<ProjectCodeAssignment> bohProjectCodeAssignment = new ProjectCodeAssignmentHelper();
            helpersByClassName.put("ProjectCodeAssignment", bohProjectCodeAssignment);
            helpersByInternalName.put("ProjectProjectCode", bohProjectCodeAssignment);
            BOHelper<ProjectProfile> bohProjectProfile = new ProjectProfileHelper();
            helpersByClassName.put("ProjectProfile", bohProjectProfile);
            helpersByInternalName.put("ProjectProfile", bohProjectProfile);
            BOHelper<TimesheetDelegate> bohTimesheetDelegate = new TimesheetDelegateHelper();
            helpersByClassName.put("TimesheetDelegate", bohTimesheetDelegate);
            helpersByInternalName.put("TimesheetDelegate", bohTimesheetDelegate);
            BOHelper<EPSNote> bohEPSNote = new EPSNoteHelper();
            helpersByClassName.put("EPSNote", bohEPSNote);
            helpersByInternalName.put("EPSNote", bohEPSNote);
            BOHelper<Activity> bohActivity = new ActivityHelper();
            helpersByClassName.put("Activity", bohActivity);
            helpersByInternalName.put("Activity", bohActivity);
            BOHelper<EPSFunding> bohEPSFunding = new EPSFundingHelper();
            helpersByClassName.put("EPSFunding", bohEPSFunding);
            helpersByInternalName.put("EPSFunding", bohEPSFunding);
            BOHelper<ProjectResource> bohProjectResource = new ProjectResourceHelper();
            helpersByClassName.put("ProjectResource", bohProjectResource);
            // ProjectResource is stored under "WbsResource", and ProjectResourceQuantity below
            // under "WbsResourceQty".
            helpersByInternalName.put("WbsResource", bohProjectResource);
            BOHelper<ProjectIssue> bohProjectIssue = new ProjectIssueHelper();
            helpersByClassName.put("ProjectIssue", bohProjectIssue);
            helpersByInternalName.put("ProjectIssue", bohProjectIssue);
            BOHelper<UserLicense> bohUserLicense = new UserLicenseHelper();
            helpersByClassName.put("UserLicense", bohUserLicense);
            // UserLicense is stored under "UserEngine".
            helpersByInternalName.put("UserEngine", bohUserLicense);
            BOHelper<ActivityCode> bohActivityCode = new ActivityCodeHelper();
            helpersByClassName.put("ActivityCode", bohActivityCode);
            helpersByInternalName.put("ActivityCode", bohActivityCode);
            BOHelper<UserFieldTitle> bohUserFieldTitle = new UserFieldTitleHelper();
            helpersByClassName.put("UserFieldTitle", bohUserFieldTitle);
            // UserFieldTitle is stored under "UserColumn".
            helpersByInternalName.put("UserColumn", bohUserFieldTitle);
            BOHelper<ProjectBudgetChangeLog> bohProjectBudgetChangeLog = new ProjectBudgetChangeLogHelper();
            helpersByClassName.put("ProjectBudgetChangeLog", bohProjectBudgetChangeLog);
            // Only the project variant drops its prefix, becoming "BudgetChangeLog"; the EPS
            // variant below keeps "EPSBudgetChangeLog" in both maps.
            helpersByInternalName.put("BudgetChangeLog", bohProjectBudgetChangeLog);
            BOHelper<ActivityCodeType> bohActivityCodeType = new ActivityCodeTypeHelper();
            helpersByClassName.put("ActivityCodeType", bohActivityCodeType);
            helpersByInternalName.put("ActivityCodeType", bohActivityCodeType);
            BOHelper<UnitOfMeasure> bohUnitOfMeasure = new UnitOfMeasureHelper();
            helpersByClassName.put("UnitOfMeasure", bohUnitOfMeasure);
            // UnitOfMeasure is stored under "UnitMeasure".
            helpersByInternalName.put("UnitMeasure", bohUnitOfMeasure);
            BOHelper<Shift> bohShift = new ShiftHelper();
            helpersByClassName.put("Shift", bohShift);
            helpersByInternalName.put("Shift", bohShift);
            BOHelper<EPSBudgetChangeLog> bohEPSBudgetChangeLog = new EPSBudgetChangeLogHelper();
            helpersByClassName.put("EPSBudgetChangeLog", bohEPSBudgetChangeLog);
            helpersByInternalName.put("EPSBudgetChangeLog", bohEPSBudgetChangeLog);
            BOHelper<ActivityNote> bohActivityNote = new ActivityNoteHelper();
            helpersByClassName.put("ActivityNote", bohActivityNote);
            helpersByInternalName.put("ActivityNote", bohActivityNote);
            BOHelper<ProjectDocument> bohProjectDocument = new ProjectDocumentHelper();
            helpersByClassName.put("ProjectDocument", bohProjectDocument);
            // ProjectDocument is stored under "ActivityDocument". An internal-name lookup of
            // "ActivityDocument" returns this helper, while a class-name lookup of
            // "ActivityDocument" returns null.
            helpersByInternalName.put("ActivityDocument", bohProjectDocument);
            BOHelper<ProjectResourceQuantity> bohProjectResourceQuantity = new ProjectResourceQuantityHelper();
            helpersByClassName.put("ProjectResourceQuantity", bohProjectResourceQuantity);
            helpersByInternalName.put("WbsResourceQty", bohProjectResourceQuantity);
            BOHelper<ActivityComment> bohActivityComment = new ActivityCommentHelper();
            helpersByClassName.put("ActivityComment", bohActivityComment);
            helpersByInternalName.put("ActivityComment", bohActivityComment);
            BOHelper<ActivityStepTemplate> bohActivityStepTemplate = new ActivityStepTemplateHelper();
            helpersByClassName.put("ActivityStepTemplate", bohActivityStepTemplate);
            // The template is stored under "ActivityStepTemplateGroup", while its item type below
            // keeps "ActivityStepTemplateItem" in both maps.
            helpersByInternalName.put("ActivityStepTemplateGroup", bohActivityStepTemplate);
            BOHelper<WBSMilestone> bohWBSMilestone = new WBSMilestoneHelper();
            helpersByClassName.put("WBSMilestone", bohWBSMilestone);
            // WBSMilestone is stored under "WbsStep", which differs from the "ActivityStep" key
            // used by ActivityStep.
            helpersByInternalName.put("WbsStep", bohWBSMilestone);
            BOHelper<Role> bohRole = new RoleHelper();
            helpersByClassName.put("Role", bohRole);
            // The internal key is plural, "Roles", so getBOHelperFromInternalName("Role") returns
            // null.
            helpersByInternalName.put("Roles", bohRole);
            BOHelper<CostAccount> bohCostAccount = new CostAccountHelper();
            helpersByClassName.put("CostAccount", bohCostAccount);
            // CostAccount is stored under the bare "Account".
            helpersByInternalName.put("Account", bohCostAccount);
            BOHelper<FinancialPeriod> bohFinancialPeriod = new FinancialPeriodHelper();
            helpersByClassName.put("FinancialPeriod", bohFinancialPeriod);
            helpersByInternalName.put("FinancialPeriod", bohFinancialPeriod);
            BOHelper<UDFCode> bohUDFCode = new UDFCodeHelper();
            helpersByClassName.put("UDFCode", bohUDFCode);
            helpersByInternalName.put("UserDefinedCode", bohUDFCode);
            BOHelper<OBS> bohOBS = new OBSHelper();
            helpersByClassName.put("OBS", bohOBS);
            helpersByInternalName.put("Obs", bohOBS);
            BOHelper<ActivityCodeAssignment> bohActivityCodeAssignment = new ActivityCodeAssignmentHelper();
            helpersByClassName.put("ActivityCodeAssignment", bohActivityCodeAssignment);
            helpersByInternalName.put("ActivityActivityCode", bohActivityCodeAssignment);
            BOHelper<ResourceCodeType> bohResourceCodeType = new ResourceCodeTypeHelper();
            helpersByClassName.put("ResourceCodeType", bohResourceCodeType);
            helpersByInternalName.put("ResourceCodeType", bohResourceCodeType);
            BOHelper<ProjectCodeUser> bohProjectCodeUser = new ProjectCodeUserHelper();
            helpersByClassName.put("ProjectCodeUser", bohProjectCodeUser);
            helpersByInternalName.put("ProjectCodeUser", bohProjectCodeUser);
            BOHelper<ActivityExpense> bohActivityExpense = new ActivityExpenseHelper();
            helpersByClassName.put("ActivityExpense", bohActivityExpense);
            helpersByInternalName.put("ActivityExpense", bohActivityExpense);
            BOHelper<TimesheetAudit> bohTimesheetAudit = new TimesheetAuditHelper();
            helpersByClassName.put("TimesheetAudit", bohTimesheetAudit);
            helpersByInternalName.put("TimesheetAudit", bohTimesheetAudit);
            BOHelper<ProjectSpendingPlan> bohProjectSpendingPlan = new ProjectSpendingPlanHelper();
            helpersByClassName.put("ProjectSpendingPlan", bohProjectSpendingPlan);
            // ProjectSpendingPlan is stored under "WbsBudget", while EPSSpendingPlan keeps the
            // same spelling in both maps.
            helpersByInternalName.put("WbsBudget", bohProjectSpendingPlan);
            BOHelper<OverheadCode> bohOverheadCode = new OverheadCodeHelper();
            helpersByClassName.put("OverheadCode", bohOverheadCode);
            // OverheadCode is stored under "NonWorkType".
            helpersByInternalName.put("NonWorkType", bohOverheadCode);
            BOHelper<Timesheet> bohTimesheet = new TimesheetHelper();
            helpersByClassName.put("Timesheet", bohTimesheet);
            helpersByInternalName.put("Timesheet", bohTimesheet);
            BOHelper<ResourceCurve> bohResourceCurve = new ResourceCurveHelper();
            helpersByClassName.put("ResourceCurve", bohResourceCurve);
            helpersByInternalName.put("ResourceCurve", bohResourceCurve);
            BOHelper<ProjectCodeType> bohProjectCodeType = new ProjectCodeTypeHelper();
            helpersByClassName.put("ProjectCodeType", bohProjectCodeType);
            helpersByInternalName.put("ProjectCodeType", bohProjectCodeType);
            BOHelper<ActivityStepTemplateItem> bohActivityStepTemplateItem = new ActivityStepTemplateItemHelper();
            helpersByClassName.put("ActivityStepTemplateItem", bohActivityStepTemplateItem);
            helpersByInternalName.put("ActivityStepTemplateItem", bohActivityStepTemplateItem);
            BOHelper<Resource> bohResource = new ResourceHelper();
            helpersByClassName.put("Resource", bohResource);
            helpersByInternalName.put("Resource", bohResource);
            BOHelper<ResourceAssignment> bohResourceAssignment = new ResourceAssignmentHelper();
            helpersByClassName.put("ResourceAssignment", bohResourceAssignment);
            // ResourceAssignment is stored under the bare "Assignment".
            helpersByInternalName.put("Assignment", bohResourceAssignment);
            BOHelper<ActivityPeriodActual> bohActivityPeriodActual = new ActivityPeriodActualHelper();
            helpersByClassName.put("ActivityPeriodActual", bohActivityPeriodActual);
            helpersByInternalName.put("ActivityPeriodActual", bohActivityPeriodActual);
            BOHelper<ResourceCode> bohResourceCode = new ResourceCodeHelper();
            helpersByClassName.put("ResourceCode", bohResourceCode);
            helpersByInternalName.put("ResourceCode", bohResourceCode);
            BOHelper<ResourceHour> bohResourceHour = new ResourceHourHelper();
            helpersByClassName.put("ResourceHour", bohResourceHour);
            helpersByInternalName.put("ResourceHour", bohResourceHour);
            BOHelper<DocumentCategory> bohDocumentCategory = new DocumentCategoryHelper();
            helpersByClassName.put("DocumentCategory", bohDocumentCategory);
            helpersByInternalName.put("WPDocumentCategory", bohDocumentCategory);
            BOHelper<BaselineProject> bohBaselineProject = new BaselineProjectHelper();
            helpersByClassName.put("BaselineProject", bohBaselineProject);
            helpersByInternalName.put("BaselineProject", bohBaselineProject);
            BOHelper<EPS> bohEPS = new EPSHelper();
            helpersByClassName.put("EPS", bohEPS);
            // Last registration; it runs only if no constructor above threw.
            helpersByInternalName.put("EPS", bohEPS);
            
        }
        catch (BusinessObjectException e)
        {
            // The exception is printed to standard error and not rethrown, so class initialization
            // completes. Callers see no error and simply get null for any name whose registration
            // was skipped.
            e.printStackTrace();
        }
    }
    
    /**
     * Copies the class-name keys into a new HashSet, so the caller may add or remove entries
     * without touching the registry. Iteration order is unspecified. Internal names are not
     * included, and an empty registry gives an empty set.
     */
    public static Set<String> getClassNameSet()
    {
        Set<String> classNames = new HashSet<String>();
        // Copying key by key, instead of returning the key set itself, matters because removing
        // from the key-set view would also remove the entry from helpersByClassName.
        for (Iterator<String> it = helpersByClassName.keySet().iterator(); it.hasNext(); )
        {
            classNames.add(it.next());
        } 
        return classNames;
    }
    
    /**
     * Returns the same names as getClassNameSet, sorted in natural String order. A name that is a
     * prefix of another comes first, giving "WBS", "WBSCategory", "WBSMilestone". An empty
     * registry gives a zero-length array.
     */
    public static String[] getClassNames()
    {
        // TreeSet orders the names with String.compareTo as they are added, and toArray reads them
        // back in that order.
        Set<String> classNames = new TreeSet<String>();
        for (Iterator<String> it = helpersByClassName.keySet().iterator(); it.hasNext(); )
        {
            classNames.add(it.next());
        } 
        // An array sized to the set lets toArray fill it in place rather than allocate a new one.
        return classNames.toArray(new String[classNames.size()]);
    }

    /**
     * Looks up by exact, case-sensitive simple class name. It returns null for unknown names, for
     * fully qualified names such as "com.pelsavia.integration.client.bo.object.WBS", and for null,
     * because HashMap.get(null) finds no entry when no null key was put.
     */
    public static BOHelper<? extends BusinessObject> getBOHelper(String sClassName)
    {
        return (BOHelper<? extends BusinessObject>) helpersByClassName.get(sClassName);
    }
    
    /**
     * Only the simple name after the last '.' is used, so any class with the same simple name in
     * another package resolves to this helper. The unchecked cast cannot catch such a mismatch
     * because of erasure, so a ClassCastException would surface later, where a T is used. Example:
     * "com.pelsavia.integration.client.bo.object.Activity" has its last '.' at index 42, so
     * substring(43) gives "Activity". A null argument throws NullPointerException from getName.
     */
    public static <T extends BusinessObject> BOHelper<T> getBOHelper(Class<T> classInstance)
    {
    	String classPath = classInstance.getName();
    	// For a class in the default package, lastIndexOf returns -1, so substring(0) below keeps
    	// the whole name.
    	int index = classPath.lastIndexOf('.');
    	// For a nested class, getName uses the binary form "Outer$Inner", so the text after the
    	// last '.' still contains the '$' and matches no key here.
    	String className = classPath.substring(index + 1);
        // Returns null when the simple name is not registered, so callers must check the result
        // before use.
        return (BOHelper<T>) helpersByClassName.get(className);
    }
    
    /**
     * Despite the parameter name, this searches internal names. "Dependency" returns the
     * Relationship helper while "Relationship" returns null, and "Activity" works here and in
     * getBOHelper because both spellings coincide. An unknown name or null returns null.
     */
    public static BOHelper<? extends BusinessObject> getBOHelperFromInternalName(String sClassName)
    {
        return (BOHelper<? extends BusinessObject>) helpersByInternalName.get(sClassName);
    }

}
