/*
 * Builds, once at class initialization, a registry of business-object helpers keyed two ways and
 * answers lookups against it. The first key is the business object's simple Java class name. The
 * second is a separate internal name, which sometimes matches the class name and sometimes does
 * not. The static block creates one helper per business-object type and puts that same instance
 * into both maps, so a lookup by either key returns the identical object. The public static
 * methods only read the maps: two copy out the class-name keys (as an unordered set or a sorted
 * array), and three return a helper, or null, for a string name, a Class object or an internal
 * name.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.integration.client.bo.BOHelper;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.bo.object.ActivityCodeUpdate;
import com.pelsavia.integration.client.bo.object.ActivityComment;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.bo.object.ActivityFilter;
import com.pelsavia.integration.client.bo.object.ActivityNote;
import com.pelsavia.integration.client.bo.object.ActivityNoteUpdate;
import com.pelsavia.integration.client.bo.object.ActivityOwner;
import com.pelsavia.integration.client.bo.object.ActivityPeriodActual;
import com.pelsavia.integration.client.bo.object.ActivityRisk;
import com.pelsavia.integration.client.bo.object.ActivityStep;
import com.pelsavia.integration.client.bo.object.ActivityStepCreate;
import com.pelsavia.integration.client.bo.object.ActivityStepDelete;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplate;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplateItem;
import com.pelsavia.integration.client.bo.object.ActivityStepUpdate;
import com.pelsavia.integration.client.bo.object.ActivityUpdate;
import com.pelsavia.integration.client.bo.object.Alert;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.BaselineType;
import com.pelsavia.integration.client.bo.object.CBS;
import com.pelsavia.integration.client.bo.object.CBSDurationSummary;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.ChangeSet;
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
import com.pelsavia.integration.client.bo.object.FinancialPeriodTemplate;
import com.pelsavia.integration.client.bo.object.FundingSource;
import com.pelsavia.integration.client.bo.object.GatewayDeployment;
import com.pelsavia.integration.client.bo.object.GlobalPreferences;
import com.pelsavia.integration.client.bo.object.GlobalProfile;
import com.pelsavia.integration.client.bo.object.GlobalReplace;
import com.pelsavia.integration.client.bo.object.ImportOptionsTemplate;
import com.pelsavia.integration.client.bo.object.IssueHistory;
import com.pelsavia.integration.client.bo.object.JobService;
import com.pelsavia.integration.client.bo.object.LeanTask;
import com.pelsavia.integration.client.bo.object.Location;
import com.pelsavia.integration.client.bo.object.MSPTemplate;
import com.pelsavia.integration.client.bo.object.NotebookTopic;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.OverheadCode;
import com.pelsavia.integration.client.bo.object.Profile;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog;
import com.pelsavia.integration.client.bo.object.ProjectCode;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ProjectCodeType;
import com.pelsavia.integration.client.bo.object.ProjectDeployment;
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
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCode;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeType;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCreate;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentUpdate;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCodeType;
import com.pelsavia.integration.client.bo.object.ResourceCurve;
import com.pelsavia.integration.client.bo.object.ResourceHour;
import com.pelsavia.integration.client.bo.object.ResourceLocation;
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.client.bo.object.ResourceRole;
import com.pelsavia.integration.client.bo.object.ResourceTeam;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.client.bo.object.RiskCategory;
import com.pelsavia.integration.client.bo.object.RiskImpact;
import com.pelsavia.integration.client.bo.object.RiskMatrix;
import com.pelsavia.integration.client.bo.object.RiskMatrixScore;
import com.pelsavia.integration.client.bo.object.RiskMatrixThreshold;
import com.pelsavia.integration.client.bo.object.RiskResponseAction;
import com.pelsavia.integration.client.bo.object.RiskResponseActionImpact;
import com.pelsavia.integration.client.bo.object.RiskResponsePlan;
import com.pelsavia.integration.client.bo.object.RiskThreshold;
import com.pelsavia.integration.client.bo.object.RiskThresholdLevel;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleCode;
import com.pelsavia.integration.client.bo.object.RoleCodeAssignment;
import com.pelsavia.integration.client.bo.object.RoleCodeType;
import com.pelsavia.integration.client.bo.object.RoleLimit;
import com.pelsavia.integration.client.bo.object.RoleRate;
import com.pelsavia.integration.client.bo.object.RoleTeam;
import com.pelsavia.integration.client.bo.object.ScheduleCheckOption;
import com.pelsavia.integration.client.bo.object.ScheduleOptions;
import com.pelsavia.integration.client.bo.object.Shift;
import com.pelsavia.integration.client.bo.object.ShiftPeriod;
import com.pelsavia.integration.client.bo.object.StatusUpdateFilter;
import com.pelsavia.integration.client.bo.object.StepUserDefinedValueUpdate;
import com.pelsavia.integration.client.bo.object.ThresholdParameter;
import com.pelsavia.integration.client.bo.object.Timesheet;
import com.pelsavia.integration.client.bo.object.TimesheetAudit;
import com.pelsavia.integration.client.bo.object.TimesheetDelegate;
import com.pelsavia.integration.client.bo.object.TimesheetPeriod;
import com.pelsavia.integration.client.bo.object.UDFCode;
import com.pelsavia.integration.client.bo.object.UDFType;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.bo.object.UnitOfMeasure;
import com.pelsavia.integration.client.bo.object.UpdateBaselineOption;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.client.bo.object.UserConsent;
import com.pelsavia.integration.client.bo.object.UserDefinedValueUpdate;
import com.pelsavia.integration.client.bo.object.UserFieldTitle;
import com.pelsavia.integration.client.bo.object.UserInterfaceView;
import com.pelsavia.integration.client.bo.object.UserLicense;
import com.pelsavia.integration.client.bo.object.UserOBS;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.bo.object.WBSCategory;
import com.pelsavia.integration.client.bo.object.WBSMilestone;
import com.pelsavia.integration.client.bo.object.WbsReviewers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds only static state and static methods and is used through its class name. The maps are
 * filled the first time any of its static methods runs, because that call triggers class
 * initialization. The JVM's initialization lock makes the filled maps visible to every thread that
 * calls in afterwards.
 */
public class BOHelperMap
{
  /**
   * @return a set of the valid class names.
   */
  public static Set<String> getClassNameSet()
  {
    // A new HashSet is built on each call, so a caller may add or remove names without touching
    // the registry. Its iteration order is unspecified, because neither the source keys nor the
    // copy keep any order.
    Set<String> classNames = new HashSet<String>();
    // Copies only the class-name keys, so internal names such as "Account" never appear. A name
    // returned here always works with getBOHelper(String), but works with
    // getBOHelperFromInternalName only when the static block registered the same string in both
    // maps.
    for(Iterator<String> iterator = helpersByClassName.keySet().iterator();
      iterator.hasNext();)
    {
      classNames.add(iterator.next());
    }

    // The set is empty only when the first helper constructor in the static block threw before any
    // put ran.
    return classNames;
  }

  /**
   * @return a sorted array of the valid class names.
   */
  public static String[] getClassNames()
  {
    // TreeSet orders names by String.compareTo, which compares UTF-16 code units, so uppercase
    // letters sort before lowercase ones. For example, "CBS" and "CBSDurationSummary" both come
    // before "Calendar", because 'B' (66) is less than 'a' (97). Likewise "UDFValue" comes before
    // "UnitOfMeasure".
    Set<String> classNames = new TreeSet<String>();
    for(Iterator<String> iterator = helpersByClassName.keySet().iterator();
      iterator.hasNext();)
    {
      classNames.add(iterator.next());
    }

    // The target array is sized exactly to the set, so toArray fills and returns that same array.
    // Each call yields a new array, so writing into it does not change the registry.
    return classNames.toArray(new String[classNames.size()]);
  }

  /**
   * @return the helper for a given valid class name.
   */
  public static BOHelper<? extends BusinessObject> getBOHelper(String sClassName)
  {
    // The lookup is exact and case-sensitive on the simple class name. "Activity" finds a helper,
    // but "activity", the full package-qualified name, null or any unregistered name returns null.
    // Internal names fail here unless they equal a class name: "Account" returns null while
    // "CostAccount" succeeds.
    return helpersByClassName.get(sClassName);
  }

  /**
   * Returns the helper for a given valid class instance.
   *
   * @param classInstance class instance, e.g. Activity.class
   * @return helper.
   */
  @SuppressWarnings("unchecked")
  public static <T extends BusinessObject> BOHelper<T> getBOHelper(
    Class<T> classInstance)
  {
    // getName gives the binary name, e.g. "com.pelsavia.integration.client.bo.object.Activity".
    // Only the part after the last dot, "Activity", is used as the key, so two business object
    // classes with the same simple name in different packages would resolve to the same helper.
    String classPath = classInstance.getName();

    // A null classInstance has already thrown NullPointerException at getName. For a class in the
    // default package, lastIndexOf returns -1, so index + 1 is 0 and the whole name becomes the
    // key. A nested class keeps its '$' separator in the binary name, e.g. "Outer$Inner", which
    // matches no key here and so yields null.
    int index = classPath.lastIndexOf('.');
    String className = classPath.substring(index + 1);

    // Because of erasure, the cast is not checked at run time. It holds only because, in the
    // static block, each class-name key stores the helper declared for the type of that same
    // simple name. A class with no entry returns null.
    return (BOHelper<T>) helpersByClassName.get(className);
  }

  /**
   * @return the helper for a given valid internal class name.
   */
  public static BOHelper<? extends BusinessObject>
    getBOHelperFromInternalName(String sClassName)
  {
    // Searches the second key space, where several helpers sit under names that differ from their
    // class names. For example, "Dependency" gives the Relationship helper and "Phase" gives the
    // WBSCategory helper. A class name works here only when the same string was also registered as
    // an internal name, as "Activity" was; "Relationship" returns null.
    return helpersByInternalName.get(sClassName);
  }

  /**
   * Keyed by the business object's simple class name. It is written only in the static block and
   * read by getClassNameSet, getClassNames and both getBOHelper overloads.
   */
  private static Map<String, BOHelper<? extends BusinessObject>>
    helpersByClassName = new HashMap<String, BOHelper<? extends BusinessObject>>();

  /**
   * Keyed by internal name and read only by getBOHelperFromInternalName. Both field initializers
   * must stay above the static block: Java runs static initializers in source order and rejects
   * the block's use of a field that is declared later in the file.
   */
  private static Map<String, BOHelper<? extends BusinessObject>>
    helpersByInternalName = new HashMap<String, BOHelper<? extends BusinessObject>>();

  static {
    // Every registration shares this one try. If any helper constructor throws
    // BusinessObjectException, each put before it has already happened and each one after it is
    // skipped. The skipped names then resolve to null in both maps.
    try {
      // Each entry follows the same three steps: build one helper, put it under the class name,
      // then put the same instance under the internal name. Keeping a single instance per type
      // means a helper reached through either map is the same object. The internal key for this
      // first entry is "Account", not the class name.
      BOHelper<CostAccount> bohCostAccount = new CostAccountHelper();
      helpersByClassName.put("CostAccount", bohCostAccount);
      helpersByInternalName.put("Account", bohCostAccount);
      BOHelper<Activity> bohActivity = new ActivityHelper();
      helpersByClassName.put("Activity", bohActivity);
      // Here both keys are the same string, so "Activity" succeeds in either lookup method.
      helpersByInternalName.put("Activity", bohActivity);
      BOHelper<ActivityCodeAssignment> bohActivityCodeAssignment = new ActivityCodeAssignmentHelper();
      helpersByClassName.put("ActivityCodeAssignment", bohActivityCodeAssignment);
      // The internal key "ActivityActivityCode" belongs to the code-assignment helper, not to
      // ActivityCode. The same pattern recurs later for project, resource and role code
      // assignments.
      helpersByInternalName.put("ActivityActivityCode", bohActivityCodeAssignment);
      BOHelper<ActivityCode> bohActivityCode = new ActivityCodeHelper();
      helpersByClassName.put("ActivityCode", bohActivityCode);
      helpersByInternalName.put("ActivityCode", bohActivityCode);
      BOHelper<ActivityCodeType> bohActivityCodeType = new ActivityCodeTypeHelper();
      helpersByClassName.put("ActivityCodeType", bohActivityCodeType);
      helpersByInternalName.put("ActivityCodeType", bohActivityCodeType);
      BOHelper<ActivityCodeUpdate> bohActivityCodeUpdate = new ActivityCodeUpdateHelper();
      helpersByClassName.put("ActivityCodeUpdate", bohActivityCodeUpdate);
      helpersByInternalName.put("ActivityCodeUpdate", bohActivityCodeUpdate);
      BOHelper<ActivityComment> bohActivityComment = new ActivityCommentHelper();
      helpersByClassName.put("ActivityComment", bohActivityComment);
      helpersByInternalName.put("ActivityComment", bohActivityComment);
      // Although this entry sits among the Activity entries, its class key is "ProjectDocument".
      // Its internal key is "ActivityDocument", so the two lookups need different strings for the
      // same helper.
      BOHelper<ProjectDocument> bohProjectDocument = new ProjectDocumentHelper();
      helpersByClassName.put("ProjectDocument", bohProjectDocument);
      helpersByInternalName.put("ActivityDocument", bohProjectDocument);
      BOHelper<ActivityExpense> bohActivityExpense = new ActivityExpenseHelper();
      helpersByClassName.put("ActivityExpense", bohActivityExpense);
      helpersByInternalName.put("ActivityExpense", bohActivityExpense);
      BOHelper<ActivityFilter> bohActivityFilter = new ActivityFilterHelper();
      helpersByClassName.put("ActivityFilter", bohActivityFilter);
      helpersByInternalName.put("ActivityFilter", bohActivityFilter);
      BOHelper<ActivityNote> bohActivityNote = new ActivityNoteHelper();
      helpersByClassName.put("ActivityNote", bohActivityNote);
      helpersByInternalName.put("ActivityNote", bohActivityNote);
      BOHelper<ActivityNoteUpdate> bohActivityNoteUpdate = new ActivityNoteUpdateHelper();
      helpersByClassName.put("ActivityNoteUpdate", bohActivityNoteUpdate);
      helpersByInternalName.put("ActivityNoteUpdate", bohActivityNoteUpdate);
      BOHelper<ActivityOwner> bohActivityOwner = new ActivityOwnerHelper();
      helpersByClassName.put("ActivityOwner", bohActivityOwner);
      helpersByInternalName.put("ActivityOwner", bohActivityOwner);
      BOHelper<ActivityPeriodActual> bohActivityPeriodActual = new ActivityPeriodActualHelper();
      helpersByClassName.put("ActivityPeriodActual", bohActivityPeriodActual);
      helpersByInternalName.put("ActivityPeriodActual", bohActivityPeriodActual);
      BOHelper<ActivityRisk> bohActivityRisk = new ActivityRiskHelper();
      helpersByClassName.put("ActivityRisk", bohActivityRisk);
      helpersByInternalName.put("ActivityRisk", bohActivityRisk);
      BOHelper<ActivityStep> bohActivityStep = new ActivityStepHelper();
      helpersByClassName.put("ActivityStep", bohActivityStep);
      helpersByInternalName.put("ActivityStep", bohActivityStep);
      BOHelper<ActivityStepTemplate> bohActivityStepTemplate = new ActivityStepTemplateHelper();
      helpersByClassName.put("ActivityStepTemplate", bohActivityStepTemplate);
      // The internal key "ActivityStepTemplateGroup" differs from the class name. The item helper
      // that follows keeps matching names.
      helpersByInternalName.put("ActivityStepTemplateGroup", bohActivityStepTemplate);
      BOHelper<ActivityStepTemplateItem> bohActivityStepTemplateItem = new ActivityStepTemplateItemHelper();
      helpersByClassName.put("ActivityStepTemplateItem", bohActivityStepTemplateItem);
      helpersByInternalName.put("ActivityStepTemplateItem", bohActivityStepTemplateItem);
      BOHelper<ActivityUpdate> bohActivityUpdate = new ActivityUpdateHelper();
      helpersByClassName.put("ActivityUpdate", bohActivityUpdate);
      helpersByInternalName.put("ActivityUpdate", bohActivityUpdate);
      BOHelper<Alert> bohAlert = new AlertHelper();
      helpersByClassName.put("Alert", bohAlert);
      helpersByInternalName.put("Alert", bohAlert);
      // In this group of entries the class keys start with "ResourceAssignment" while the internal
      // keys start with "Assignment". For example, "AssignmentCode" finds the
      // ResourceAssignmentCode helper only through getBOHelperFromInternalName.
      BOHelper<ResourceAssignment> bohResourceAssignment = new ResourceAssignmentHelper();
      helpersByClassName.put("ResourceAssignment", bohResourceAssignment);
      helpersByInternalName.put("Assignment", bohResourceAssignment);
      BOHelper<ResourceAssignmentCodeAssignment> bohResourceAssignmentCodeAssignment = new ResourceAssignmentCodeAssignmentHelper();
      helpersByClassName.put("ResourceAssignmentCodeAssignment", bohResourceAssignmentCodeAssignment);
      helpersByInternalName.put("AssignmentAssignmentCode", bohResourceAssignmentCodeAssignment);
      BOHelper<ResourceAssignmentCode> bohResourceAssignmentCode = new ResourceAssignmentCodeHelper();
      helpersByClassName.put("ResourceAssignmentCode", bohResourceAssignmentCode);
      helpersByInternalName.put("AssignmentCode", bohResourceAssignmentCode);
      BOHelper<ResourceAssignmentCodeType> bohResourceAssignmentCodeType = new ResourceAssignmentCodeTypeHelper();
      helpersByClassName.put("ResourceAssignmentCodeType", bohResourceAssignmentCodeType);
      helpersByInternalName.put("AssignmentCodeType", bohResourceAssignmentCodeType);
      BOHelper<ResourceAssignmentCreate> bohResourceAssignmentCreate = new ResourceAssignmentCreateHelper();
      helpersByClassName.put("ResourceAssignmentCreate", bohResourceAssignmentCreate);
      helpersByInternalName.put("AssignmentCreate", bohResourceAssignmentCreate);
      BOHelper<ResourceAssignmentPeriodActual> bohResourceAssignmentPeriodActual = new ResourceAssignmentPeriodActualHelper();
      helpersByClassName.put("ResourceAssignmentPeriodActual", bohResourceAssignmentPeriodActual);
      helpersByInternalName.put("AssignmentPeriodActual", bohResourceAssignmentPeriodActual);
      BOHelper<ResourceAssignmentUpdate> bohResourceAssignmentUpdate = new ResourceAssignmentUpdateHelper();
      helpersByClassName.put("ResourceAssignmentUpdate", bohResourceAssignmentUpdate);
      helpersByInternalName.put("AssignmentUpdate", bohResourceAssignmentUpdate);
      // The Calendar type here is the business-object Calendar imported above, not
      // java.util.Calendar. Its internal key is "BOCalendar".
      BOHelper<Calendar> bohCalendar = new CalendarHelper();
      helpersByClassName.put("Calendar", bohCalendar);
      helpersByInternalName.put("BOCalendar", bohCalendar);
      BOHelper<BaselineProject> bohBaselineProject = new BaselineProjectHelper();
      helpersByClassName.put("BaselineProject", bohBaselineProject);
      helpersByInternalName.put("BaselineProject", bohBaselineProject);
      BOHelper<BaselineType> bohBaselineType = new BaselineTypeHelper();
      helpersByClassName.put("BaselineType", bohBaselineType);
      helpersByInternalName.put("BaselineType", bohBaselineType);
      BOHelper<ProjectBudgetChangeLog> bohProjectBudgetChangeLog = new ProjectBudgetChangeLogHelper();
      helpersByClassName.put("ProjectBudgetChangeLog", bohProjectBudgetChangeLog);
      // The internal key "BudgetChangeLog" and the later "EPSBudgetChangeLog" are separate entries
      // that lead to two different helpers.
      helpersByInternalName.put("BudgetChangeLog", bohProjectBudgetChangeLog);
      BOHelper<CBS> bohCBS = new CBSHelper();
      helpersByClassName.put("CBS", bohCBS);
      helpersByInternalName.put("CBS", bohCBS);
      BOHelper<ChangeSet> bohChangeSet = new ChangeSetHelper();
      helpersByClassName.put("ChangeSet", bohChangeSet);
      helpersByInternalName.put("ChangeSet", bohChangeSet);
      BOHelper<Relationship> bohRelationship = new RelationshipHelper();
      helpersByClassName.put("Relationship", bohRelationship);
      // Relationship is reachable internally only as "Dependency".
      helpersByInternalName.put("Dependency", bohRelationship);
      BOHelper<EPS> bohEPS = new EPSHelper();
      helpersByClassName.put("EPS", bohEPS);
      helpersByInternalName.put("EPS", bohEPS);
      BOHelper<EPSBudgetChangeLog> bohEPSBudgetChangeLog = new EPSBudgetChangeLogHelper();
      helpersByClassName.put("EPSBudgetChangeLog", bohEPSBudgetChangeLog);
      helpersByInternalName.put("EPSBudgetChangeLog", bohEPSBudgetChangeLog);
      BOHelper<EPSFunding> bohEPSFunding = new EPSFundingHelper();
      helpersByClassName.put("EPSFunding", bohEPSFunding);
      helpersByInternalName.put("EPSFunding", bohEPSFunding);
      BOHelper<EPSNote> bohEPSNote = new EPSNoteHelper();
      helpersByClassName.put("EPSNote", bohEPSNote);
      helpersByInternalName.put("EPSNote", bohEPSNote);
      BOHelper<EPSSpendingPlan> bohEPSSpendingPlan = new EPSSpendingPlanHelper();
      helpersByClassName.put("EPSSpendingPlan", bohEPSSpendingPlan);
      helpersByInternalName.put("EPSSpendingPlan", bohEPSSpendingPlan);
      BOHelper<ExpenseCategory> bohExpenseCategory = new ExpenseCategoryHelper();
      helpersByClassName.put("ExpenseCategory", bohExpenseCategory);
      helpersByInternalName.put("ExpenseCategory", bohExpenseCategory);
      BOHelper<FinancialPeriod> bohFinancialPeriod = new FinancialPeriodHelper();
      helpersByClassName.put("FinancialPeriod", bohFinancialPeriod);
      helpersByInternalName.put("FinancialPeriod", bohFinancialPeriod);
      BOHelper<FinancialPeriodTemplate> bohFinancialPeriodTemplate = new FinancialPeriodTemplateHelper();
      helpersByClassName.put("FinancialPeriodTemplate", bohFinancialPeriodTemplate);
      // The internal key is the shortened "FinancialPeriodTmpl"; the full class name
      // "FinancialPeriodTemplate" returns null from the internal map.
      helpersByInternalName.put("FinancialPeriodTmpl", bohFinancialPeriodTemplate);
      BOHelper<FundingSource> bohFundingSource = new FundingSourceHelper();
      helpersByClassName.put("FundingSource", bohFundingSource);
      helpersByInternalName.put("FundingSource", bohFundingSource);
      BOHelper<GatewayDeployment> bohGatewayDeployment = new GatewayDeploymentHelper();
      helpersByClassName.put("GatewayDeployment", bohGatewayDeployment);
      helpersByInternalName.put("GatewayDeployment", bohGatewayDeployment);
      BOHelper<GlobalPreferences> bohGlobalPreferences = new GlobalPreferencesHelper();
      helpersByClassName.put("GlobalPreferences", bohGlobalPreferences);
      helpersByInternalName.put("GlobalPreferences", bohGlobalPreferences);
      BOHelper<GlobalProfile> bohGlobalProfile = new GlobalProfileHelper();
      helpersByClassName.put("GlobalProfile", bohGlobalProfile);
      helpersByInternalName.put("GlobalProfile", bohGlobalProfile);
      BOHelper<GlobalReplace> bohGlobalReplace = new GlobalReplaceHelper();
      helpersByClassName.put("GlobalReplace", bohGlobalReplace);
      helpersByInternalName.put("GlobalReplace", bohGlobalReplace);
      BOHelper<ImportOptionsTemplate> bohImportOptionsTemplate = new ImportOptionsTemplateHelper();
      helpersByClassName.put("ImportOptionsTemplate", bohImportOptionsTemplate);
      helpersByInternalName.put("ImportOptionsTemplate", bohImportOptionsTemplate);
      BOHelper<IssueHistory> bohIssueHistory = new IssueHistoryHelper();
      helpersByClassName.put("IssueHistory", bohIssueHistory);
      helpersByInternalName.put("IssueHistory", bohIssueHistory);
      BOHelper<JobService> bohJobService = new JobServiceHelper();
      helpersByClassName.put("JobService", bohJobService);
      helpersByInternalName.put("JobService", bohJobService);
      BOHelper<LeanTask> bohLeanTask = new LeanTaskHelper();
      helpersByClassName.put("LeanTask", bohLeanTask);
      helpersByInternalName.put("LeanTask", bohLeanTask);
      BOHelper<Location> bohLocation = new LocationHelper();
      helpersByClassName.put("Location", bohLocation);
      helpersByInternalName.put("Location", bohLocation);
      BOHelper<MSPTemplate> bohMSPTemplate = new MSPTemplateHelper();
      helpersByClassName.put("MSPTemplate", bohMSPTemplate);
      helpersByInternalName.put("MSPTemplate", bohMSPTemplate);
      BOHelper<OverheadCode> bohOverheadCode = new OverheadCodeHelper();
      helpersByClassName.put("OverheadCode", bohOverheadCode);
      // OverheadCode's internal key is "NonWorkType", which shares no text with its class name.
      helpersByInternalName.put("NonWorkType", bohOverheadCode);
      BOHelper<NotebookTopic> bohNotebookTopic = new NotebookTopicHelper();
      helpersByClassName.put("NotebookTopic", bohNotebookTopic);
      helpersByInternalName.put("NotebookTopic", bohNotebookTopic);
      BOHelper<OBS> bohOBS = new OBSHelper();
      helpersByClassName.put("OBS", bohOBS);
      // The internal key "Obs" differs from the class key "OBS" only by case. Since lookups are
      // case-sensitive, "OBS" returns null from getBOHelperFromInternalName.
      helpersByInternalName.put("Obs", bohOBS);
      BOHelper<WBSCategory> bohWBSCategory = new WBSCategoryHelper();
      helpersByClassName.put("WBSCategory", bohWBSCategory);
      // WBSCategory is registered internally as "Phase".
      helpersByInternalName.put("Phase", bohWBSCategory);
      BOHelper<Currency> bohCurrency = new CurrencyHelper();
      helpersByClassName.put("Currency", bohCurrency);
      // Currency's internal key carries a "Prm" prefix, so plain "Currency" does not match in the
      // internal map.
      helpersByInternalName.put("PrmCurrency", bohCurrency);
      BOHelper<Profile> bohProfile = new ProfileHelper();
      helpersByClassName.put("Profile", bohProfile);
      helpersByInternalName.put("Profile", bohProfile);
      BOHelper<Project> bohProject = new ProjectHelper();
      helpersByClassName.put("Project", bohProject);
      helpersByInternalName.put("Project", bohProject);
      BOHelper<ProjectCode> bohProjectCode = new ProjectCodeHelper();
      helpersByClassName.put("ProjectCode", bohProjectCode);
      helpersByInternalName.put("ProjectCode", bohProjectCode);
      BOHelper<ProjectCodeType> bohProjectCodeType = new ProjectCodeTypeHelper();
      helpersByClassName.put("ProjectCodeType", bohProjectCodeType);
      helpersByInternalName.put("ProjectCodeType", bohProjectCodeType);
      BOHelper<ProjectDeployment> bohProjectDeployment = new ProjectDeploymentHelper();
      helpersByClassName.put("ProjectDeployment", bohProjectDeployment);
      helpersByInternalName.put("ProjectDeployment", bohProjectDeployment);
      BOHelper<ProjectFunding> bohProjectFunding = new ProjectFundingHelper();
      helpersByClassName.put("ProjectFunding", bohProjectFunding);
      helpersByInternalName.put("ProjectFunding", bohProjectFunding);
      BOHelper<ProjectIssue> bohProjectIssue = new ProjectIssueHelper();
      helpersByClassName.put("ProjectIssue", bohProjectIssue);
      helpersByInternalName.put("ProjectIssue", bohProjectIssue);
      BOHelper<ProjectPortfolio> bohProjectPortfolio = new ProjectPortfolioHelper();
      helpersByClassName.put("ProjectPortfolio", bohProjectPortfolio);
      helpersByInternalName.put("ProjectPortfolio", bohProjectPortfolio);
      BOHelper<ProjectProfile> bohProjectProfile = new ProjectProfileHelper();
      helpersByClassName.put("ProjectProfile", bohProjectProfile);
      helpersByInternalName.put("ProjectProfile", bohProjectProfile);
      BOHelper<ProjectCodeAssignment> bohProjectCodeAssignment = new ProjectCodeAssignmentHelper();
      helpersByClassName.put("ProjectCodeAssignment", bohProjectCodeAssignment);
      // Project code assignments use the internal key "ProjectProjectCode".
      helpersByInternalName.put("ProjectProjectCode", bohProjectCodeAssignment);
      BOHelper<ProjectThreshold> bohProjectThreshold = new ProjectThresholdHelper();
      helpersByClassName.put("ProjectThreshold", bohProjectThreshold);
      helpersByInternalName.put("ProjectThreshold", bohProjectThreshold);
      BOHelper<CBSDurationSummary> bohCBSDurationSummary = new CBSDurationSummaryHelper();
      helpersByClassName.put("CBSDurationSummary", bohCBSDurationSummary);
      // CBSDurationSummary's internal key is "PxDurationCBS".
      helpersByInternalName.put("PxDurationCBS", bohCBSDurationSummary);
      BOHelper<Resource> bohResource = new ResourceHelper();
      helpersByClassName.put("Resource", bohResource);
      helpersByInternalName.put("Resource", bohResource);
      BOHelper<Document> bohDocument = new DocumentHelper();
      helpersByClassName.put("Document", bohDocument);
      // Document uses the "WPDocument" internal key. DocumentCategory and DocumentStatusCode near
      // the end use "WPDocumentCategory" and "WPDocumentStatus".
      helpersByInternalName.put("WPDocument", bohDocument);
      BOHelper<ResourceCurve> bohResourceCurve = new ResourceCurveHelper();
      helpersByClassName.put("ResourceCurve", bohResourceCurve);
      helpersByInternalName.put("ResourceCurve", bohResourceCurve);
      BOHelper<ResourceHour> bohResourceHour = new ResourceHourHelper();
      helpersByClassName.put("ResourceHour", bohResourceHour);
      helpersByInternalName.put("ResourceHour", bohResourceHour);
      BOHelper<ResourceLocation> bohResourceLocation = new ResourceLocationHelper();
      helpersByClassName.put("ResourceLocation", bohResourceLocation);
      helpersByInternalName.put("ResourceLocation", bohResourceLocation);
      BOHelper<ResourceTeam> bohResourceTeam = new ResourceTeamHelper();
      helpersByClassName.put("ResourceTeam", bohResourceTeam);
      // The internal key "ResourcePortfolio" leads to the ResourceTeam helper, and "RolePortfolio"
      // further down leads to RoleTeam. "ProjectPortfolio", by contrast, leads to the
      // ProjectPortfolio helper.
      helpersByInternalName.put("ResourcePortfolio", bohResourceTeam);
      BOHelper<ResourceRate> bohResourceRate = new ResourceRateHelper();
      helpersByClassName.put("ResourceRate", bohResourceRate);
      helpersByInternalName.put("ResourceRate", bohResourceRate);
      BOHelper<ResourceCodeAssignment> bohResourceCodeAssignment = new ResourceCodeAssignmentHelper();
      helpersByClassName.put("ResourceCodeAssignment", bohResourceCodeAssignment);
      // Resource code assignments are stored internally as "ResourceResourceCode".
      helpersByInternalName.put("ResourceResourceCode", bohResourceCodeAssignment);
      BOHelper<ResourceRole> bohResourceRole = new ResourceRoleHelper();
      helpersByClassName.put("ResourceRole", bohResourceRole);
      helpersByInternalName.put("ResourceRole", bohResourceRole);
      BOHelper<ResourceAccess> bohResourceAccess = new ResourceAccessHelper();
      helpersByClassName.put("ResourceAccess", bohResourceAccess);
      // ResourceAccess is reachable internally only as "ResourceSecurity".
      helpersByInternalName.put("ResourceSecurity", bohResourceAccess);
      BOHelper<RiskImpact> bohRiskImpact = new RiskImpactHelper();
      helpersByClassName.put("RiskImpact", bohRiskImpact);
      helpersByInternalName.put("RiskImpact", bohRiskImpact);
      BOHelper<RiskMatrixScore> bohRiskMatrixScore = new RiskMatrixScoreHelper();
      helpersByClassName.put("RiskMatrixScore", bohRiskMatrixScore);
      helpersByInternalName.put("RiskMatrixScore", bohRiskMatrixScore);
      BOHelper<RiskMatrixThreshold> bohRiskMatrixThreshold = new RiskMatrixThresholdHelper();
      helpersByClassName.put("RiskMatrixThreshold", bohRiskMatrixThreshold);
      // The risk internal keys cross over and are easy to confuse. "RiskMatrixScoreType" gives
      // RiskMatrixThreshold, "RiskScoreMatrix" gives RiskMatrix, "RiskScoreThreshold" gives
      // RiskThresholdLevel and "RiskScoreType" gives RiskThreshold.
      helpersByInternalName.put("RiskMatrixScoreType", bohRiskMatrixThreshold);
      BOHelper<RiskResponseAction> bohRiskResponseAction = new RiskResponseActionHelper();
      helpersByClassName.put("RiskResponseAction", bohRiskResponseAction);
      // Both response-action helpers use "RiskMitigation" internal keys; the second is
      // "RiskMitigationImpact".
      helpersByInternalName.put("RiskMitigation", bohRiskResponseAction);
      BOHelper<RiskResponseActionImpact> bohRiskResponseActionImpact = new RiskResponseActionImpactHelper();
      helpersByClassName.put("RiskResponseActionImpact", bohRiskResponseActionImpact);
      helpersByInternalName.put("RiskMitigationImpact", bohRiskResponseActionImpact);
      BOHelper<RiskResponsePlan> bohRiskResponsePlan = new RiskResponsePlanHelper();
      helpersByClassName.put("RiskResponsePlan", bohRiskResponsePlan);
      helpersByInternalName.put("RiskResponsePlan", bohRiskResponsePlan);
      BOHelper<RiskMatrix> bohRiskMatrix = new RiskMatrixHelper();
      helpersByClassName.put("RiskMatrix", bohRiskMatrix);
      helpersByInternalName.put("RiskScoreMatrix", bohRiskMatrix);
      BOHelper<RiskThresholdLevel> bohRiskThresholdLevel = new RiskThresholdLevelHelper();
      helpersByClassName.put("RiskThresholdLevel", bohRiskThresholdLevel);
      helpersByInternalName.put("RiskScoreThreshold", bohRiskThresholdLevel);
      BOHelper<RiskThreshold> bohRiskThreshold = new RiskThresholdHelper();
      helpersByClassName.put("RiskThreshold", bohRiskThreshold);
      helpersByInternalName.put("RiskScoreType", bohRiskThreshold);
      BOHelper<RoleCode> bohRoleCode = new RoleCodeHelper();
      helpersByClassName.put("RoleCode", bohRoleCode);
      helpersByInternalName.put("RoleCode", bohRoleCode);
      BOHelper<RoleLimit> bohRoleLimit = new RoleLimitHelper();
      helpersByClassName.put("RoleLimit", bohRoleLimit);
      helpersByInternalName.put("RoleLimit", bohRoleLimit);
      BOHelper<RoleTeam> bohRoleTeam = new RoleTeamHelper();
      helpersByClassName.put("RoleTeam", bohRoleTeam);
      helpersByInternalName.put("RolePortfolio", bohRoleTeam);
      BOHelper<RoleRate> bohRoleRate = new RoleRateHelper();
      helpersByClassName.put("RoleRate", bohRoleRate);
      helpersByInternalName.put("RoleRate", bohRoleRate);
      BOHelper<RoleCodeAssignment> bohRoleCodeAssignment = new RoleCodeAssignmentHelper();
      helpersByClassName.put("RoleCodeAssignment", bohRoleCodeAssignment);
      // Role code assignments are stored internally as "RoleRoleCode".
      helpersByInternalName.put("RoleRoleCode", bohRoleCodeAssignment);
      BOHelper<ScheduleCheckOption> bohScheduleCheckOption = new ScheduleCheckOptionHelper();
      helpersByClassName.put("ScheduleCheckOption", bohScheduleCheckOption);
      // The plural and singular forms are swapped between the two maps. "ScheduleCheckOption" is
      // the class key while "ScheduleCheckOptions" is the internal one, and "ScheduleOptions" is
      // the class key while "ScheduleOption" is the internal one.
      helpersByInternalName.put("ScheduleCheckOptions", bohScheduleCheckOption);
      BOHelper<ScheduleOptions> bohScheduleOptions = new ScheduleOptionsHelper();
      helpersByClassName.put("ScheduleOptions", bohScheduleOptions);
      helpersByInternalName.put("ScheduleOption", bohScheduleOptions);
      BOHelper<Shift> bohShift = new ShiftHelper();
      helpersByClassName.put("Shift", bohShift);
      helpersByInternalName.put("Shift", bohShift);
      BOHelper<ShiftPeriod> bohShiftPeriod = new ShiftPeriodHelper();
      helpersByClassName.put("ShiftPeriod", bohShiftPeriod);
      helpersByInternalName.put("ShiftPeriod", bohShiftPeriod);
      BOHelper<ActivityStepCreate> bohActivityStepCreate = new ActivityStepCreateHelper();
      helpersByClassName.put("ActivityStepCreate", bohActivityStepCreate);
      // The three step-change helpers drop the "Activity" prefix in their internal keys:
      // "StepCreate", "StepDelete" and "StepUpdate".
      helpersByInternalName.put("StepCreate", bohActivityStepCreate);
      BOHelper<ActivityStepDelete> bohActivityStepDelete = new ActivityStepDeleteHelper();
      helpersByClassName.put("ActivityStepDelete", bohActivityStepDelete);
      helpersByInternalName.put("StepDelete", bohActivityStepDelete);
      BOHelper<ActivityStepUpdate> bohActivityStepUpdate = new ActivityStepUpdateHelper();
      helpersByClassName.put("ActivityStepUpdate", bohActivityStepUpdate);
      helpersByInternalName.put("StepUpdate", bohActivityStepUpdate);
      BOHelper<ThresholdParameter> bohThresholdParameter = new ThresholdParameterHelper();
      helpersByClassName.put("ThresholdParameter", bohThresholdParameter);
      helpersByInternalName.put("ThresholdParameter", bohThresholdParameter);
      BOHelper<Timesheet> bohTimesheet = new TimesheetHelper();
      helpersByClassName.put("Timesheet", bohTimesheet);
      helpersByInternalName.put("Timesheet", bohTimesheet);
      BOHelper<TimesheetAudit> bohTimesheetAudit = new TimesheetAuditHelper();
      helpersByClassName.put("TimesheetAudit", bohTimesheetAudit);
      helpersByInternalName.put("TimesheetAudit", bohTimesheetAudit);
      BOHelper<TimesheetPeriod> bohTimesheetPeriod = new TimesheetPeriodHelper();
      helpersByClassName.put("TimesheetPeriod", bohTimesheetPeriod);
      helpersByInternalName.put("TimesheetPeriod", bohTimesheetPeriod);
      BOHelper<UnitOfMeasure> bohUnitOfMeasure = new UnitOfMeasureHelper();
      helpersByClassName.put("UnitOfMeasure", bohUnitOfMeasure);
      // The internal key is "UnitMeasure", without the "Of" found in the class name.
      helpersByInternalName.put("UnitMeasure", bohUnitOfMeasure);
      BOHelper<UDFValue> bohUDFValue = new UDFValueHelper();
      helpersByClassName.put("UDFValue", bohUDFValue);
      // The UDF helpers use longer internal keys: "UserDefinedFieldValue" here, "UserDefinedCode"
      // for UDFCode and "UserDefinedFieldType" for UDFType.
      helpersByInternalName.put("UserDefinedFieldValue", bohUDFValue);
      BOHelper<UserFieldTitle> bohUserFieldTitle = new UserFieldTitleHelper();
      helpersByClassName.put("UserFieldTitle", bohUserFieldTitle);
      // UserFieldTitle is registered internally as "UserColumn".
      helpersByInternalName.put("UserColumn", bohUserFieldTitle);
      BOHelper<UserConsent> bohUserConsent = new UserConsentHelper();
      helpersByClassName.put("UserConsent", bohUserConsent);
      helpersByInternalName.put("UserConsent", bohUserConsent);
      BOHelper<UDFCode> bohUDFCode = new UDFCodeHelper();
      helpersByClassName.put("UDFCode", bohUDFCode);
      helpersByInternalName.put("UserDefinedCode", bohUDFCode);
      BOHelper<ProjectResource> bohProjectResource = new ProjectResourceHelper();
      helpersByClassName.put("ProjectResource", bohProjectResource);
      // Several project-level helpers use internal keys starting with "Wbs": "WbsResource" here,
      // plus "WbsBudget", "WbsNote", "WbsResourceCatg" and "WbsResourceQty" further down.
      helpersByInternalName.put("WbsResource", bohProjectResource);
      BOHelper<UserLicense> bohUserLicense = new UserLicenseHelper();
      helpersByClassName.put("UserLicense", bohUserLicense);
      // UserLicense's internal key is "UserEngine".
      helpersByInternalName.put("UserEngine", bohUserLicense);
      BOHelper<UserOBS> bohUserOBS = new UserOBSHelper();
      helpersByClassName.put("UserOBS", bohUserOBS);
      // As with OBS, the internal key "UserObs" differs from the class key "UserOBS" only by case.
      helpersByInternalName.put("UserObs", bohUserOBS);
      BOHelper<WBS> bohWBS = new WBSHelper();
      helpersByClassName.put("WBS", bohWBS);
      // WBS uses the same uppercase string in both maps.
      helpersByInternalName.put("WBS", bohWBS);
      BOHelper<DocumentCategory> bohDocumentCategory = new DocumentCategoryHelper();
      helpersByClassName.put("DocumentCategory", bohDocumentCategory);
      helpersByInternalName.put("WPDocumentCategory", bohDocumentCategory);
      BOHelper<DocumentStatusCode> bohDocumentStatusCode = new DocumentStatusCodeHelper();
      helpersByClassName.put("DocumentStatusCode", bohDocumentStatusCode);
      helpersByInternalName.put("WPDocumentStatus", bohDocumentStatusCode);
      BOHelper<ProjectSpendingPlan> bohProjectSpendingPlan = new ProjectSpendingPlanHelper();
      helpersByClassName.put("ProjectSpendingPlan", bohProjectSpendingPlan);
      helpersByInternalName.put("WbsBudget", bohProjectSpendingPlan);
      BOHelper<ProjectNote> bohProjectNote = new ProjectNoteHelper();
      helpersByClassName.put("ProjectNote", bohProjectNote);
      helpersByInternalName.put("WbsNote", bohProjectNote);
      BOHelper<ProjectResourceCategory> bohProjectResourceCategory = new ProjectResourceCategoryHelper();
      helpersByClassName.put("ProjectResourceCategory", bohProjectResourceCategory);
      helpersByInternalName.put("WbsResourceCatg", bohProjectResourceCategory);
      BOHelper<ProjectResourceQuantity> bohProjectResourceQuantity = new ProjectResourceQuantityHelper();
      helpersByClassName.put("ProjectResourceQuantity", bohProjectResourceQuantity);
      helpersByInternalName.put("WbsResourceQty", bohProjectResourceQuantity);
      BOHelper<WBSMilestone> bohWBSMilestone = new WBSMilestoneHelper();
      helpersByClassName.put("WBSMilestone", bohWBSMilestone);
      // WBSMilestone's internal key is "WbsStep", which is distinct from the "StepCreate"-style
      // keys used for activity steps.
      helpersByInternalName.put("WbsStep", bohWBSMilestone);
      BOHelper<Risk> bohRisk = new RiskHelper();
      helpersByClassName.put("Risk", bohRisk);
      helpersByInternalName.put("Risk", bohRisk);
      BOHelper<User> bohUser = new UserHelper();
      helpersByClassName.put("User", bohUser);
      helpersByInternalName.put("User", bohUser);
      BOHelper<TimesheetDelegate> bohTimesheetDelegate = new TimesheetDelegateHelper();
      helpersByClassName.put("TimesheetDelegate", bohTimesheetDelegate);
      helpersByInternalName.put("TimesheetDelegate", bohTimesheetDelegate);
      BOHelper<Role> bohRole = new RoleHelper();
      helpersByClassName.put("Role", bohRole);
      // The internal key is the plural "Roles", so "Role" returns null from
      // getBOHelperFromInternalName.
      helpersByInternalName.put("Roles", bohRole);
      BOHelper<UserInterfaceView> bohUserInterfaceView = new UserInterfaceViewHelper();
      helpersByClassName.put("UserInterfaceView", bohUserInterfaceView);
      // UserInterfaceView is stored internally as "UIView".
      helpersByInternalName.put("UIView", bohUserInterfaceView);
      BOHelper<ResourceCode> bohResourceCode = new ResourceCodeHelper();
      helpersByClassName.put("ResourceCode", bohResourceCode);
      helpersByInternalName.put("ResourceCode", bohResourceCode);
      BOHelper<StepUserDefinedValueUpdate> bohStepUserDefinedValueUpdate = new StepUserDefinedValueUpdateHelper();
      helpersByClassName.put("StepUserDefinedValueUpdate", bohStepUserDefinedValueUpdate);
      helpersByInternalName.put("StepUserDefinedValueUpdate", bohStepUserDefinedValueUpdate);
      BOHelper<UserDefinedValueUpdate> bohUserDefinedValueUpdate = new UserDefinedValueUpdateHelper();
      helpersByClassName.put("UserDefinedValueUpdate", bohUserDefinedValueUpdate);
      helpersByInternalName.put("UserDefinedValueUpdate", bohUserDefinedValueUpdate);
      BOHelper<WbsReviewers> bohWbsReviewers = new WbsReviewersHelper();
      // This class key is "WbsReviewers" in mixed case, unlike "WBS" and "WBSMilestone". Lookups
      // must use exactly this spelling.
      helpersByClassName.put("WbsReviewers", bohWbsReviewers);
      helpersByInternalName.put("WbsReviewers", bohWbsReviewers);
      BOHelper<UpdateBaselineOption> bohUpdateBaselineOption = new UpdateBaselineOptionHelper();
      helpersByClassName.put("UpdateBaselineOption", bohUpdateBaselineOption);
      helpersByInternalName.put("UpdateBaselineOption", bohUpdateBaselineOption);
      BOHelper<UDFType> bohUDFType = new UDFTypeHelper();
      helpersByClassName.put("UDFType", bohUDFType);
      helpersByInternalName.put("UserDefinedFieldType", bohUDFType);
      BOHelper<ResourceCodeType> bohResourceCodeType = new ResourceCodeTypeHelper();
      helpersByClassName.put("ResourceCodeType", bohResourceCodeType);
      helpersByInternalName.put("ResourceCodeType", bohResourceCodeType);
      BOHelper<RiskCategory> bohRiskCategory = new RiskCategoryHelper();
      helpersByClassName.put("RiskCategory", bohRiskCategory);
      // RiskCategory is registered internally as "RiskType".
      helpersByInternalName.put("RiskType", bohRiskCategory);
      BOHelper<RoleCodeType> bohRoleCodeType = new RoleCodeTypeHelper();
      helpersByClassName.put("RoleCodeType", bohRoleCodeType);
      helpersByInternalName.put("RoleCodeType", bohRoleCodeType);
      BOHelper<StatusUpdateFilter> bohStatusUpdateFilter = new StatusUpdateFilterHelper();
      helpersByClassName.put("StatusUpdateFilter", bohStatusUpdateFilter);
      // A new type needs both puts. If the second is missing, getBOHelperFromInternalName returns
      // null for it. Reusing a key that is already present makes HashMap.put replace the earlier
      // helper without any error.
      helpersByInternalName.put("StatusUpdateFilter", bohStatusUpdateFilter);

    } catch(BusinessObjectException e)
    {
      // The exception is printed to standard error and not rethrown. Class initialization
      // therefore completes and the class stays usable with whatever was registered before the
      // failure, and callers see the missing entries only as null results.
      e.printStackTrace();
    }
  }
}
