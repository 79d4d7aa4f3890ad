/*
 * Builds the lookup tables that let the base helper work on Project objects by name, then exposes
 * Project's create, load, update and delete operations through the helper interface. The
 * constructor fills parallel tables of reflected Project getters and setters, each with an int
 * code, plus maps from field names to table positions, default values, reference-field targets and
 * named related-object methods. It must finish before any other method here is used, and it aborts
 * with a BusinessObjectException if any named method is missing on Project. The remaining methods
 * either hand off to static Project methods or pass the Project definition and field lists to
 * BOHelperBase. Loads relative to a parent object are resolved by a chain of instanceof checks, in
 * two variants: one without and one with request options and a transaction id.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.CriticalActivityPathType;
import com.pelsavia.integration.client.bo.enm.DefaultRateType;
import com.pelsavia.integration.client.bo.enm.DiscountApplicationPeriod;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.EarnedValueComputeType;
import com.pelsavia.integration.client.bo.enm.EarnedValueETCComputeType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.IntegratedProjectType;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.ProjectRiskLevel;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.SummaryLevel;
import com.pelsavia.integration.client.bo.enm.UnitType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.bo.object.ActivityNote;
import com.pelsavia.integration.client.bo.object.ActivityOwner;
import com.pelsavia.integration.client.bo.object.ActivityPeriodActual;
import com.pelsavia.integration.client.bo.object.ActivityRisk;
import com.pelsavia.integration.client.bo.object.ActivityStep;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.IssueHistory;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog;
import com.pelsavia.integration.client.bo.object.ProjectCode;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ProjectDocument;
import com.pelsavia.integration.client.bo.object.ProjectFunding;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.ProjectNote;
import com.pelsavia.integration.client.bo.object.ProjectPortfolio;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.bo.object.ProjectResourceQuantity;
import com.pelsavia.integration.client.bo.object.ProjectSpendingPlan;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.client.bo.object.ResourceHour;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.client.bo.object.TimesheetDelegate;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.bo.object.WBSMilestone;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Internal class for managing operations common to the Project business object.
 **/
public class ProjectHelper
  extends BOHelperImpl
  implements InternalBOHelper<Project>
{
  /**
   * Package-private, so only classes in this package can build the helper. The constructor is
   * all-or-nothing: a getter or setter name that does not exist on Project raises
   * NoSuchMethodException, which is rethrown as BusinessObjectException, so no partly built helper
   * ever escapes.
   */
  ProjectHelper()
    throws BusinessObjectException
  {
    // The super call must come first in Java, so the base class is set up with the string Project
    // and three boolean flags before any of the tables below are written into.
    super("Project", true, true, false);
    // ObjectId goes into x here; the same name is also entry 0 of both the getter table and the
    // setter table built further down.
    x.add("ObjectId");
    Y = true;
    Z = true;
    aa = true;
    // L, N and O receive the strings Projects, Id and Project. Id is also the field whose length
    // setting is paired with MaxProjectIdLength further down, and it is both readable and writable
    // in the tables below.
    L = "Projects";
    N = "Id";
    O = "Project";

    /*
     * Default values for new records.
     */
    ah.put("Status", "Active");
    // Each of the eight keys given a default here has a setter that takes an enum class, for
    // example Status pairs with setStatus(ProjectStatus) and RiskLevel with
    // setRiskLevel(ProjectRiskLevel), and each key is also added to y at the end of the
    // constructor. A new defaulted field should follow the same pattern so the text value has a
    // matching enum-typed setter.
    ah.put("ActivityDefaultDurationType", "Fixed Units/Time");
    ah.put("CriticalActivityPathType", "Critical Float");
    ah.put("ActivityDefaultActivityType", "Task Dependent");
    ah.put("DiscountApplicationPeriod", "Month");
    ah.put("AssignmentDefaultRateType", "Price / Unit");
    // RiskLevel's default sits beside the getter entry coded 124 and the setter entry coded 124
    // further down; the code is the same in both tables for this field, as it is for every field
    // that appears in both.
    ah.put("RiskLevel", "Medium");
    ah.put(
      "ActivityDefaultPercentCompleteType", "Duration");

    
    /*
     * Property index.
     */
    v = new HashMap<>(
      224);

    // The length 224 must equal the number of getter entries filled below: the counter i runs from
    // 0 and finishes at exactly 224 after WBSMilestonePercentComplete. Adding a getter without
    // raising this length throws ArrayIndexOutOfBoundsException during construction.
    z = new Method[224];
    
    // A is parallel to z: for every index i, z[i] holds the getter Method and A[i] the int code
    // for the same field, and v maps the field name to that i. All three must be written together
    // for each entry.
    A = new int[224];

    /*
     * Setter index.
     */
    B = new HashMap<>(
      72);

    // The length 72 must equal the number of setter entries filled below; the counter p reaches
    // exactly 72 after Description. Fewer fields are writable than readable, so this table is much
    // shorter than the getter table.
    C = new Method[72];
    
    // D is parallel to C in the same way A is parallel to z, and B maps each writable field name
    // to its index in C and D.
    D = new int[72];
    
    
    /*
     * Maps reference fields to the names of the business objects they refer to.
     */
    G.put("ActivityDefaultCalendarObjectId",
      "Calendar");
    // Every key in G is a field of the getter table with code 10, and each maps to the name of
    // another object type. Three of these keys (LastFinancialPeriodObjectId,
    // CurrentBaselineProjectObjectId, ActivityDefaultCostAccountObjectId) also appear in J and in
    // ag with the same targets.
    G.put("ActivityDefaultCostAccountObjectId",
      "CostAccount");
    G.put("CheckOutUserObjectId",
      "CheckOutUser");
    // CheckOutUserObjectId maps to CheckOutUser and, like several G keys, has a getter but no
    // setter, so the reference can be read through the tables but not written through them.
    G.put("CurrentBaselineProjectObjectId",
      "BaselineProject");
    G.put("LastFinancialPeriodObjectId",
      "FinancialPeriod");
    G.put("OBSObjectId",
      "OBS");
    G.put("OwnerResourceObjectId",
      "OwnerResource");
    G.put("ParentEPSObjectId",
      "EPS");
    // SourceProjectObjectId points back at the Project type itself; it is readable through the
    // getter table but has no setter entry.
    G.put("SourceProjectObjectId",
      "Project");
    // WBSObjectId is getter index 1, yet it never gets a setter entry, so it is absent from B.
    G.put("WBSObjectId",
      "WBS");


    /*
     * Registers the load and delete methods for related business objects.
     */
    a("EPS",
      "loadParentEPS"); //$NON-NLS-1$
    // Each call pairs a related type name with a method-name string. Types with more than one name
    // (BaselineProject, WBS, ProjectThreshold, Activity and others) get several a calls, and the
    // types with a b call are the ones that also receive a delete-prefixed name.
    a("BaselineProject",
      "loadAllBaselineProjects"); //$NON-NLS-1$
    b("BaselineProject",
      "deleteBaselineProjects"); //$NON-NLS-1$
    // A second name for BaselineProject, beside loadAllBaselineProjects; it matches the
    // CurrentBaselineProjectObjectId reference that G and ag map to BaselineProject.
    a("BaselineProject",
      "loadCurrentBaselineProject");
    a("WBS",
      "loadAllWBS"); //$NON-NLS-1$
    b("WBS",
      "deleteWBS"); //$NON-NLS-1$
    // WBS receives two load names and one delete name; loadWBSChildren is the second load name for
    // the same type.
    a("WBS",
      "loadWBSChildren");
    a("ProjectThreshold",
      "loadAllProjectThresholds"); //$NON-NLS-1$
    b("ProjectThreshold",
      "deleteProjectThresholds"); //$NON-NLS-1$
    a("ProjectThreshold",
      "loadProjectLevelThresholds"); //$NON-NLS-1$
    // Activity follows the same shape as BaselineProject: a load-all name, a delete name and a
    // project-level load name, registered in that order.
    a("Activity",
      "loadAllActivities"); //$NON-NLS-1$
    b("Activity",
      "deleteActivities"); //$NON-NLS-1$
    a("Activity",
      "loadProjectLevelActivities"); //$NON-NLS-1$
    // OBS gets only a load name and no delete name, matching the single OBSObjectId reference in
    // G.
    a("OBS",
      "loadOBS");
    a("ProjectIssue",
      "loadProjectLevelIssues"); //$NON-NLS-1$
    // ProjectIssue's delete name is registered between its project-level and all-issues load
    // names; the same three-name pattern repeats for budget change logs, notes, WBS milestones and
    // spending plans.
    b("ProjectIssue",
      "deleteProjectIssues"); //$NON-NLS-1$
    a("ProjectIssue",
      "loadAllProjectIssues"); //$NON-NLS-1$
    a("ProjectBudgetChangeLog",
      "loadProjectLevelBudgetChangeLogs"); //$NON-NLS-1$
    b("ProjectBudgetChangeLog",
      "deleteProjectBudgetChangeLogs"); //$NON-NLS-1$
    a("ProjectBudgetChangeLog",
      "loadAllProjectBudgetChangeLogs"); //$NON-NLS-1$
    // ProjectFunding has one load name and one delete name, without the project-level/all split
    // used for issues and notes.
    a("ProjectFunding",
      "loadProjectFundings"); //$NON-NLS-1$
    b("ProjectFunding",
      "deleteProjectFundings"); //$NON-NLS-1$
    a("ProjectNote",
      "loadProjectLevelNotes"); //$NON-NLS-1$
    b("ProjectNote",
      "deleteProjectNotes"); //$NON-NLS-1$
    a("ProjectNote",
      "loadAllProjectNotes"); //$NON-NLS-1$
    // ProjectResource gets a project-level and an all-resources load name but no delete name.
    a("ProjectResource",
      "loadProjectLevelResources"); //$NON-NLS-1$
    a("ProjectResource",
      "loadAllProjectResources"); //$NON-NLS-1$
    // From here down most types receive a single load-all name and no delete name, so the helper
    // only ever registers loads for them.
    a("ProjectResourceQuantity",
      "loadAllProjectResourceQuantities"); //$NON-NLS-1$
    a("WBSMilestone",
      "loadProjectLevelWBSMilestones"); //$NON-NLS-1$
    b("WBSMilestone",
      "deleteWBSMilestones"); //$NON-NLS-1$
    a("WBSMilestone",
      "loadAllWBSMilestones"); //$NON-NLS-1$
    a("ActivityExpense",
      "loadAllActivityExpenses"); //$NON-NLS-1$
    a("ActivityNote",
      "loadAllActivityNotes"); //$NON-NLS-1$
    a("ActivityStep",
      "loadAllActivitySteps"); //$NON-NLS-1$
    a("ActivityOwner",
      "loadAllActivityOwners"); //$NON-NLS-1$
    a("ResourceAssignment",
      "loadAllResourceAssignments"); //$NON-NLS-1$
    a("ActivityPeriodActual",
      "loadAllActivityPeriodActuals"); //$NON-NLS-1$
    a("ResourceAssignmentPeriodActual",
      "loadAllResourceAssignmentPeriodActuals"); //$NON-NLS-1$
    a("ActivityCodeAssignment",
      "loadAllActivityCodeAssignments"); //$NON-NLS-1$
    // UDFValue receives two load names, an all-values one and a project-level one, under the same
    // type key.
    a("UDFValue",
      "loadAllUDFValues"); //$NON-NLS-1$
    a("UDFValue",
      "loadProjectLevelUDFValues"); //$NON-NLS-1$
    a("ResourceHour",
      "loadResourceHours"); //$NON-NLS-1$
    // ScheduleOptions is registered by name only; no class of that name is imported in this file.
    a("ScheduleOptions",
      "loadScheduleOptions"); //$NON-NLS-1$
    a("Calendar",
      "loadDefaultCalendar"); //$NON-NLS-1$
    // Calendar is registered twice, once for the default calendar and once for project calendars.
    a("Calendar",
      "loadProjectCalendars"); //$NON-NLS-1$
    a("ActivityCodeType",
      "loadActivityCodeTypes"); //$NON-NLS-1$
    a("Relationship",
      "loadRelationships"); //$NON-NLS-1$
    // Resource is a distinct type key from ProjectResource and OwnerResource, each registered
    // separately.
    a("Resource",
      "loadAllResources"); //$NON-NLS-1$
    a("IssueHistory",
      "loadIssueHistories"); //$NON-NLS-1$
    a("ProjectSpendingPlan",
      "loadProjectLevelSpendingPlans"); //$NON-NLS-1$
    a("ProjectSpendingPlan",
      "loadAllProjectSpendingPlans"); //$NON-NLS-1$
    // ProjectSpendingPlan is the one type whose delete name is registered after both of its load
    // names.
    b("ProjectSpendingPlan",
      "deleteProjectSpendingPlans"); //$NON-NLS-1$
    a("ProjectDocument",
      "loadProjectDocuments"); //$NON-NLS-1$
    // Document and ProjectDocument are registered as separate type keys with their own load names.
    a("Document",
      "loadDocuments"); //$NON-NLS-1$
    a("ProjectCodeAssignment",
      "loadProjectCodeAssignments"); //$NON-NLS-1$
    a("ActivityRisk",
      "loadAllActivityRisks"); //$NON-NLS-1$
    // Risk is the last registration; it sits beside ActivityRisk, which was registered with a
    // load-all name above.
    a("Risk",
      "loadRisks"); //$NON-NLS-1$


    /*
     * ObjectId fields that refer to other business objects.
     */
    J = new String[]
      {
        "LastFinancialPeriodObjectId",
        "CurrentBaselineProjectObjectId",
        "ActivityDefaultCostAccountObjectId"};


    /*
     * Pairs the Id field with the setting that limits its length.
     */
    ae.add(
      new String[]
      {"Id", "MaxProjectIdLength"});


    /*
     * Maps reference fields to the business objects they refer to.
     */
    ag.put("ActivityDefaultCostAccountObjectId", "CostAccount");
    // ag holds the same three keys as J, and each target here matches the target G gives for that
    // key, so a change to one of these references must be made in G, J and ag alike. All three
    // fields have setters further down.
    ag.put("CurrentBaselineProjectObjectId", "BaselineProject");
    // LastFinancialPeriodObjectId maps to FinancialPeriod here, as it does in G; it is written
    // through the setter coded 10 with parameter array j.
    ag.put("LastFinancialPeriodObjectId", "FinancialPeriod");


    /*
     * Initialize the property index.
     */
    final Class<Project> CLASS_PROJECT = Project.class;

    // Every getMethod call for the getter table sits in this one try, so a single misspelt name
    // stops the whole constructor rather than leaving a gap in z.
    try
    {
      // Each block writes z[i] and A[i] and then records i in v with a post-increment, so a
      // field's index is fixed by its position in this sequence: ObjectId is 0, WBSObjectId 1,
      // ParentEPSObjectId 2, Name 11, Id 12 and Status 17.
      int i = 0;
      // The null parameter-type array is treated by Class.getMethod as an empty one, so this looks
      // up the public no-argument getter; a missing or non-public getter throws
      // NoSuchMethodException.
      z[i] = CLASS_PROJECT.getMethod(
        "getObjectId", (Class [])null);
      // Code 10 is shared by every ObjectId-named entry, including ObjectId itself and all ten
      // keys of G.
      A[i] = 10;
      // Integer.valueOf(i++) stores the current i and only then advances it, so v points at the
      // slot just filled and the next block writes the following slot.
      v.put("ObjectId", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getWBSObjectId", (Class [])null);
      A[i] = 10;
      v.put("WBSObjectId", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getParentEPSObjectId", (Class [])null);
      A[i] = 10;
      // ParentEPSObjectId is index 2 in this table but index 1 in the setter table, because
      // WBSObjectId has no setter; positions in the two tables differ and must always be looked up
      // through v and B respectively.
      v.put("ParentEPSObjectId", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getOwnerResourceObjectId", (Class [])null);
      A[i] = 10;
      v.put("OwnerResourceObjectId", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getLinkPlannedAndAtCompletionFlag", (Class [])null);
      // The flag entries all share code 2, and each of them that has a setter uses parameter array
      // b with the same code 2 there.
      A[i] = 2;
      v.put("LinkPlannedAndAtCompletionFlag", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getResetPlannedToRemainingFlag", (Class [])null);
      A[i] = 2;
      v.put("ResetPlannedToRemainingFlag", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getAssignmentDefaultDrivingFlag", (Class [])null);
      A[i] = 2;
      v.put("AssignmentDefaultDrivingFlag", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getCurrentBaselineProjectObjectId", (Class [])null);
      A[i] = 10;
      // CurrentBaselineProjectObjectId is one of the three names listed in J and ag, and unlike
      // SourceProjectObjectId it also has a setter.
      v.put("CurrentBaselineProjectObjectId", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSourceProjectObjectId", (Class [])null);
      A[i] = 10;
      v.put("SourceProjectObjectId", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getActivityDefaultCalendarObjectId", (Class [])null);
      A[i] = 10;
      v.put("ActivityDefaultCalendarObjectId", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getActivityDefaultCostAccountObjectId", (Class [])null);
      A[i] = 10;
      v.put("ActivityDefaultCostAccountObjectId", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getName", (Class [])null);
      A[i] = 12;
      // Name is index 11 with code 12; free-text entries such as Id, OBSName, GUID, AddedBy and
      // WebSiteURL share code 12.
      v.put("Name", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getId", (Class [])null);
      A[i] = 12;
      v.put("Id", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getOBSObjectId", (Class [])null);
      A[i] = 10;
      v.put("OBSObjectId", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getOBSName", (Class [])null);
      A[i] = 12;
      // OBSName has a getter but no setter and is not a G key, while OBSObjectId beside it is a G
      // key that also has a setter.
      v.put("OBSName", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getGUID", (Class [])null);
      A[i] = 12;
      v.put("GUID", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getContainsSummaryData", (Class [])null);
      A[i] = 2;
      // ContainsSummaryData has no setter, yet it is one of the names added to y at the end of the
      // constructor.
      v.put("ContainsSummaryData", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getStatus", (Class [])null);
      // Status gets code 125 here and 125 again in the setter table (index 13 there versus 17
      // here); the code for a field always matches between the two tables.
      A[i] = 125;
      v.put("Status", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getDefaultPriceTimeUnits", (Class [])null);
      // DefaultPriceTimeUnits uses code 135, and its setter takes the UnitType enum class.
      A[i] = 135;
      v.put("DefaultPriceTimeUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getCurrentBudget", (Class [])null);
      // CurrentBudget is readable only; OriginalBudget below shares code 3 and does have a setter.
      A[i] = 3;
      v.put("CurrentBudget", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getDistributedCurrentBudget", (Class [])null);
      A[i] = 3;
      v.put("DistributedCurrentBudget", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getIndependentETCTotalCost", (Class [])null);
      A[i] = 3;
      v.put("IndependentETCTotalCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getIndependentETCLaborUnits", (Class [])null);
      A[i] = 13;
      // Labor-unit entries use code 13, and their setters use parameter array m.
      v.put("IndependentETCLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getOriginalBudget", (Class [])null);
      A[i] = 3;
      v.put("OriginalBudget", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getTotalBenefitPlan", (Class [])null);
      A[i] = 3;
      v.put("TotalBenefitPlan", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getTotalBenefitPlanTally", (Class [])null);
      A[i] = 3;
      v.put("TotalBenefitPlanTally", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getTotalSpendingPlan", (Class [])null);
      A[i] = 3;
      v.put("TotalSpendingPlan", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getTotalSpendingPlanTally", (Class [])null);
      A[i] = 3;
      v.put("TotalSpendingPlanTally", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getStartDate", (Class [])null);
      // Start-date entries use code 1 and finish-date entries code 7; in the setter table the same
      // split holds with parameter arrays a and g.
      A[i] = 1;
      v.put("StartDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getFinishDate", (Class [])null);
      A[i] = 7;
      v.put("FinishDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getOverallProjectScore", (Class [])null);
      A[i] = 9;
      // OverallProjectScore uses code 9 like the priorities and counts, but it has no setter.
      v.put("OverallProjectScore", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getAnticipatedFinishDate", (Class [])null);
      A[i] = 7;
      v.put("AnticipatedFinishDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getAnticipatedStartDate", (Class [])null);
      A[i] = 1;
      v.put("AnticipatedStartDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getEarnedValueComputeType", (Class [])null);
      // EarnedValueComputeType and EarnedValueETCComputeType get the consecutive codes 112 and
      // 113, and both have enum setters.
      A[i] = 112;
      v.put("EarnedValueComputeType", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getEarnedValueETCComputeType", (Class [])null);
      A[i] = 113;
      v.put("EarnedValueETCComputeType", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getEarnedValueETCUserValue", (Class [])null);
      // Code 5 entries such as EarnedValueETCUserValue and AnnualDiscountRate use parameter array
      // e in the setter table.
      A[i] = 5;
      v.put("EarnedValueETCUserValue", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getEarnedValueUserPercent", (Class [])null);
      // Code 11 is used for the percent entries; EarnedValueUserPercent is the only one of them
      // with a setter, using array k.
      A[i] = 11;
      v.put("EarnedValueUserPercent", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getDataDate", (Class [])null);
      // DataDate uses code 4, like DateAdded and the audit dates, rather than the start-date code
      // 1.
      A[i] = 4;
      v.put("DataDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getPlannedStartDate", (Class [])null);
      A[i] = 1;
      v.put("PlannedStartDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getMustFinishByDate", (Class [])null);
      A[i] = 7;
      v.put("MustFinishByDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getProjectForecastStartDate", (Class [])null);
      A[i] = 1;
      v.put("ProjectForecastStartDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getScheduledFinishDate", (Class [])null);
      A[i] = 7;
      v.put("ScheduledFinishDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getActivityIdBasedOnSelectedActivity", (Class [])null);
      A[i] = 2;
      v.put("ActivityIdBasedOnSelectedActivity", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getAddedBy", (Class [])null);
      A[i] = 12;
      v.put("AddedBy", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getDateAdded", (Class [])null);
      A[i] = 4;
      v.put("DateAdded", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getCostQuantityRecalculateFlag", (Class [])null);
      A[i] = 2;
      v.put("CostQuantityRecalculateFlag", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getLinkPercentCompleteWithActual", (Class [])null);
      A[i] = 2;
      v.put("LinkPercentCompleteWithActual", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getLevelingPriority", (Class [])null);
      // LevelingPriority uses code 9 and is also one of the names in y.
      A[i] = 9;
      v.put("LevelingPriority", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getWebSiteURL", (Class [])null);
      A[i] = 12;
      v.put("WebSiteURL", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getAssignmentDefaultRateType", (Class [])null);
      A[i] = 109;
      // RiskLevel's code 124 sits next to Status's 125; both fields have defaults in ah and
      // enum-typed setters.
      v.put("AssignmentDefaultRateType", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getRiskLevel", (Class [])null);
      A[i] = 124;
      v.put("RiskLevel", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getStrategicPriority", (Class [])null);
      A[i] = 9;
      v.put("StrategicPriority", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getWebSiteRootDirectory", (Class [])null);
      A[i] = 12;
      v.put("WebSiteRootDirectory", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getLastSummarizedDate", (Class [])null);
      // LastSummarizedDate is read-only while SummarizedDataDate right after it is writable; both
      // use code 4.
      A[i] = 4;
      v.put("LastSummarizedDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummarizedDataDate", (Class [])null);
      A[i] = 4;
      v.put("SummarizedDataDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getEnableSummarization", (Class [])null);
      A[i] = 2;
      v.put("EnableSummarization", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getCheckOutStatus", (Class [])null);
      // CheckOutStatus is a flag with code 2 and has a setter, whereas CheckOutDate and
      // CheckOutUserObjectId further down are read-only.
      A[i] = 2;
      v.put("CheckOutStatus", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getActivityDefaultDurationType", (Class [])null);
      // The activity-default enum entries use codes 111, 121 and 102, each matched by a setter
      // taking DurationType, PercentCompleteType and ActivityType respectively.
      A[i] = 111;
      v.put("ActivityDefaultDurationType", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getActivityDefaultPercentCompleteType", (Class [])null);
      A[i] = 121;
      v.put("ActivityDefaultPercentCompleteType", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getActivityDefaultActivityType", (Class [])null);
      A[i] = 102;
      v.put("ActivityDefaultActivityType", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getActivityIdPrefix", (Class [])null);
      A[i] = 12;
      v.put("ActivityIdPrefix", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getActivityIdSuffix", (Class [])null);
      // ActivityIdSuffix uses the integer code 9 while ActivityIdPrefix above uses the text code
      // 12.
      A[i] = 9;
      v.put("ActivityIdSuffix", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getActivityIdIncrement", (Class [])null);
      A[i] = 9;
      v.put("ActivityIdIncrement", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getResourceCanBeAssignedToSameActivityMoreThanOnce", (Class [])null);
      A[i] = 2;
      v.put("ResourceCanBeAssignedToSameActivityMoreThanOnce", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getPrimaryResourcesCanMarkActivitiesAsCompleted", (Class [])null);
      A[i] = 2;
      v.put("PrimaryResourcesCanMarkActivitiesAsCompleted", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getResourcesCanAssignThemselvesToActivities", (Class [])null);
      A[i] = 2;
      v.put("ResourcesCanAssignThemselvesToActivities", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getResourcesCanEditAssignmentPercentComplete", (Class [])null);
      A[i] = 2;
      v.put("ResourcesCanEditAssignmentPercentComplete", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getResourcesCanMarkAssignmentAsCompleted", (Class [])null);
      A[i] = 2;
      v.put("ResourcesCanMarkAssignmentAsCompleted", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getResourcesCanViewInactiveActivities", (Class [])null);
      A[i] = 2;
      v.put("ResourcesCanViewInactiveActivities", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getAnnualDiscountRate", (Class [])null);
      // AnnualDiscountRate with code 5 is paired with DiscountApplicationPeriod, code 110, whose
      // default is Month.
      A[i] = 5;
      v.put("AnnualDiscountRate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getDiscountApplicationPeriod", (Class [])null);
      A[i] = 110;
      v.put("DiscountApplicationPeriod", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummarizeToWBSLevel", (Class [])null);
      A[i] = 9;
      v.put("SummarizeToWBSLevel", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryLevel", (Class [])null);
      // SummaryLevel uses code 160 and, unlike the Summary-prefixed totals below, has a setter.
      A[i] = 160;
      v.put("SummaryLevel", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getWBSCodeSeparator", (Class [])null);
      A[i] = 12;
      v.put("WBSCodeSeparator", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getFiscalYearStartMonth", (Class [])null);
      A[i] = 9;
      v.put("FiscalYearStartMonth", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getCriticalActivityFloatLimit", (Class [])null);
      // CriticalActivityFloatLimit uses code 6, shared by the duration and float entries, and its
      // setter takes array f.
      A[i] = 6;
      v.put("CriticalActivityFloatLimit", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getCriticalActivityPathType", (Class [])null);
      A[i] = 108;
      v.put("CriticalActivityPathType", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getActivityPercentCompleteBasedOnActivitySteps", (Class [])null);
      A[i] = 2;
      v.put("ActivityPercentCompleteBasedOnActivitySteps", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getActivityDefaultPricePerUnit", (Class [])null);
      // ActivityDefaultPricePerUnit is one of only three code-3 entries with a setter, alongside
      // IndependentETCTotalCost and OriginalBudget.
      A[i] = 3;
      v.put("ActivityDefaultPricePerUnit", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getAddActualToRemaining", (Class [])null);
      A[i] = 2;
      v.put("AddActualToRemaining", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getLinkActualToActualThisPeriod", (Class [])null);
      A[i] = 2;
      v.put("LinkActualToActualThisPeriod", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getCurrentVariance", (Class [])null);
      A[i] = 3;
      v.put("CurrentVariance", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getUndistributedCurrentVariance", (Class [])null);
      A[i] = 3;
      v.put("UndistributedCurrentVariance", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getUnallocatedBudget", (Class [])null);
      A[i] = 3;
      v.put("UnallocatedBudget", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getProposedBudget", (Class [])null);
      A[i] = 3;
      v.put("ProposedBudget", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualValueByCost", (Class [])null);
      A[i] = 3;
      // From SummaryActualValueByCost at index 85 onward, the long run of Summary entries has no
      // setters, so they can be read through z but not written through C.
      v.put("SummaryActualValueByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryPlannedValueByCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryPlannedValueByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryEarnedValueByCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryEarnedValueByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryCostPerformanceIndexByCost", (Class [])null);
      A[i] = 5;
      v.put("SummaryCostPerformanceIndexByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualFinishDate", (Class [])null);
      A[i] = 7;
      v.put("SummaryActualFinishDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryRemainingFinishDate", (Class [])null);
      A[i] = 7;
      v.put("SummaryRemainingFinishDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBaselineTotalCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryBaselineTotalCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBudgetAtCompletionByCost", (Class [])null);
      A[i] = 3;
      // Cost entries in this run use code 3, unit entries code 13, index entries code 5 and
      // percent entries code 11, following the same groupings as the earlier fields.
      v.put("SummaryBudgetAtCompletionByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryEstimateToCompleteByCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryEstimateToCompleteByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBaselineLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryBaselineLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryPlannedValueByLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryPlannedValueByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryEarnedValueByLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryEarnedValueByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryActualLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryAtCompletionLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryAtCompletionLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryAtCompletionNonLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryAtCompletionNonLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBaselineNonLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryBaselineNonLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryNonLaborUnitsVariance", (Class [])null);
      A[i] = 13;
      v.put("SummaryNonLaborUnitsVariance", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryLaborUnitsVariance", (Class [])null);
      A[i] = 13;
      v.put("SummaryLaborUnitsVariance", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualThisPeriodLaborCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryActualThisPeriodLaborCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualThisPeriodLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryActualThisPeriodLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualThisPeriodNonLaborCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryActualThisPeriodNonLaborCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualThisPeriodMaterialCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryActualThisPeriodMaterialCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualThisPeriodNonLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryActualThisPeriodNonLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualThisPeriodCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryActualThisPeriodCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryLaborUnitsPercentComplete", (Class [])null);
      A[i] = 11;
      v.put("SummaryLaborUnitsPercentComplete", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryCostPercentOfPlanned", (Class [])null);
      A[i] = 11;
      v.put("SummaryCostPercentOfPlanned", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBaselineStartDate", (Class [])null);
      A[i] = 1;
      v.put("SummaryBaselineStartDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBaselineFinishDate", (Class [])null);
      A[i] = 7;
      v.put("SummaryBaselineFinishDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryRemainingDuration", (Class [])null);
      A[i] = 6;
      // Duration and variance-in-time entries such as SummaryRemainingDuration use code 6.
      v.put("SummaryRemainingDuration", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryFinishDateVariance", (Class [])null);
      A[i] = 6;
      v.put("SummaryFinishDateVariance", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBaselineDuration", (Class [])null);
      A[i] = 6;
      v.put("SummaryBaselineDuration", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryDurationPercentComplete", (Class [])null);
      A[i] = 11;
      v.put("SummaryDurationPercentComplete", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryProgressFinishDate", (Class [])null);
      A[i] = 7;
      v.put("SummaryProgressFinishDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryEstimateToCompleteByLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryEstimateToCompleteByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryCostPerformanceIndexByLaborUnits", (Class [])null);
      A[i] = 5;
      v.put("SummaryCostPerformanceIndexByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryScheduleVarianceByCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryScheduleVarianceByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryScheduleVarianceIndexByCost", (Class [])null);
      A[i] = 11;
      v.put("SummaryScheduleVarianceIndexByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryScheduleVarianceByLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryScheduleVarianceByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryCostVarianceByCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryCostVarianceByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryCostVarianceIndexByCost", (Class [])null);
      A[i] = 11;
      v.put("SummaryCostVarianceIndexByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryCostVarianceByLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryCostVarianceByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummarySchedulePerformanceIndexByCost", (Class [])null);
      A[i] = 5;
      v.put("SummarySchedulePerformanceIndexByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummarySchedulePerformanceIndexByLaborUnits", (Class [])null);
      A[i] = 5;
      v.put("SummarySchedulePerformanceIndexByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryEstimateAtCompletionByCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryEstimateAtCompletionByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryEstimateAtCompletionByLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryEstimateAtCompletionByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryToCompletePerformanceIndexByCost", (Class [])null);
      A[i] = 5;
      v.put("SummaryToCompletePerformanceIndexByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryVarianceAtCompletionByLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryVarianceAtCompletionByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualStartDate", (Class [])null);
      A[i] = 1;
      v.put("SummaryActualStartDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryRemainingStartDate", (Class [])null);
      A[i] = 1;
      v.put("SummaryRemainingStartDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getForecastStartDate", (Class [])null);
      A[i] = 1;
      v.put("ForecastStartDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getForecastFinishDate", (Class [])null);
      A[i] = 7;
      v.put("ForecastFinishDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualNonLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryActualNonLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualLaborCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryActualLaborCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualNonLaborCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryActualNonLaborCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualMaterialCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryActualMaterialCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryRemainingTotalCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryRemainingTotalCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryRemainingNonLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryRemainingNonLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualExpenseCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryActualExpenseCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryRemainingLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryRemainingLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryAtCompletionTotalCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryAtCompletionTotalCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryRemainingLaborCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryRemainingLaborCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryRemainingNonLaborCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryRemainingNonLaborCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryRemainingMaterialCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryRemainingMaterialCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryRemainingExpenseCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryRemainingExpenseCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBaselineExpenseCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryBaselineExpenseCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBaselineLaborCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryBaselineLaborCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBaselineNonLaborCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryBaselineNonLaborCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBaselineMaterialCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryBaselineMaterialCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryAtCompletionDuration", (Class [])null);
      A[i] = 6;
      v.put("SummaryAtCompletionDuration", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryDurationVariance", (Class [])null);
      A[i] = 6;
      v.put("SummaryDurationVariance", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryStartDateVariance", (Class [])null);
      A[i] = 6;
      v.put("SummaryStartDateVariance", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActivityCount", (Class [])null);
      A[i] = 9;
      // The activity counts use the integer code 9 like LevelingPriority and FiscalYearStartMonth.
      v.put("SummaryActivityCount", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryCompletedActivityCount", (Class [])null);
      A[i] = 9;
      v.put("SummaryCompletedActivityCount", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryInProgressActivityCount", (Class [])null);
      A[i] = 9;
      v.put("SummaryInProgressActivityCount", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryNotStartedActivityCount", (Class [])null);
      A[i] = 9;
      v.put("SummaryNotStartedActivityCount", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBaselineCompletedActivityCount", (Class [])null);
      A[i] = 9;
      v.put("SummaryBaselineCompletedActivityCount", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBaselineInProgressActivityCount", (Class [])null);
      A[i] = 9;
      v.put("SummaryBaselineInProgressActivityCount", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBaselineNotStartedActivityCount", (Class [])null);
      A[i] = 9;
      v.put("SummaryBaselineNotStartedActivityCount", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryAtCompletionLaborCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryAtCompletionLaborCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryAtCompletionNonLaborCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryAtCompletionNonLaborCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryAtCompletionMaterialCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryAtCompletionMaterialCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryTotalCostVariance", (Class [])null);
      A[i] = 3;
      v.put("SummaryTotalCostVariance", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryTotalFloat", (Class [])null);
      A[i] = 6;
      v.put("SummaryTotalFloat", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryPerformancePercentCompleteByCost", (Class [])null);
      A[i] = 11;
      v.put("SummaryPerformancePercentCompleteByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummarySchedulePercentComplete", (Class [])null);
      A[i] = 11;
      v.put("SummarySchedulePercentComplete", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualDuration", (Class [])null);
      A[i] = 6;
      v.put("SummaryActualDuration", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualValueByLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryActualValueByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryAccountingVarianceByLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryAccountingVarianceByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryAccountingVarianceByCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryAccountingVarianceByCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryBudgetAtCompletionByLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryBudgetAtCompletionByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryCostVarianceIndexByLaborUnits", (Class [])null);
      A[i] = 5;
      v.put("SummaryCostVarianceIndexByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryScheduleVarianceIndexByLaborUnits", (Class [])null);
      A[i] = 5;
      v.put("SummaryScheduleVarianceIndexByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryEstimateAtCompletionLowPercentByLaborUnits", (Class [])null);
      A[i] = 11;
      v.put("SummaryEstimateAtCompletionLowPercentByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryEstimateAtCompletionHighPercentByLaborUnits", (Class [])null);
      A[i] = 11;
      v.put("SummaryEstimateAtCompletionHighPercentByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryPerformancePercentCompleteByLaborUnits", (Class [])null);
      A[i] = 11;
      v.put("SummaryPerformancePercentCompleteByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummarySchedulePercentCompleteByLaborUnits", (Class [])null);
      A[i] = 11;
      v.put("SummarySchedulePercentCompleteByLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryActualTotalCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryActualTotalCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryAtCompletionExpenseCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryAtCompletionExpenseCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryLaborCostVariance", (Class [])null);
      A[i] = 3;
      v.put("SummaryLaborCostVariance", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryMaterialCostVariance", (Class [])null);
      A[i] = 3;
      v.put("SummaryMaterialCostVariance", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryNonLaborCostVariance", (Class [])null);
      A[i] = 13;
      v.put("SummaryNonLaborCostVariance", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryExpenseCostVariance", (Class [])null);
      A[i] = 3;
      v.put("SummaryExpenseCostVariance", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryAtCompletionTotalCostVariance", (Class [])null);
      A[i] = 3;
      v.put("SummaryAtCompletionTotalCostVariance", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryNonLaborUnitsPercentComplete", (Class [])null);
      A[i] = 11;
      v.put("SummaryNonLaborUnitsPercentComplete", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getCheckOutDate", (Class [])null);
      A[i] = 4;
      // CheckOutDate and the create/update audit entries below use code 4 and have no setters.
      v.put("CheckOutDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getCheckOutUserObjectId", (Class [])null);
      A[i] = 10;
      v.put("CheckOutUserObjectId", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getLastFinancialPeriodObjectId", (Class [])null);
      A[i] = 10;
      // LastFinancialPeriodObjectId appears late in the getter table but has a setter, so its
      // setter index differs greatly from its getter index.
      v.put("LastFinancialPeriodObjectId", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getCreateDate", (Class [])null);
      A[i] = 4;
      v.put("CreateDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getLastUpdateDate", (Class [])null);
      A[i] = 4;
      v.put("LastUpdateDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getCreateUser", (Class [])null);
      A[i] = 12;
      // CreateUser and LastUpdateUser are read-only text entries with code 12.
      v.put("CreateUser", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getLastUpdateUser", (Class [])null);
      A[i] = 12;
      v.put("LastUpdateUser", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getUseProjectBaselineForEarnedValue", (Class [])null);
      A[i] = 2;
      v.put("UseProjectBaselineForEarnedValue", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryMaterialCostPercentComplete", (Class [])null);
      A[i] = 11;
      v.put("SummaryMaterialCostPercentComplete", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryNonLaborCostPercentComplete", (Class [])null);
      A[i] = 11;
      v.put("SummaryNonLaborCostPercentComplete", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryDurationPercentOfPlanned", (Class [])null);
      A[i] = 11;
      v.put("SummaryDurationPercentOfPlanned", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryExpenseCostPercentComplete", (Class [])null);
      A[i] = 11;
      v.put("SummaryExpenseCostPercentComplete", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryLaborCostPercentComplete", (Class [])null);
      A[i] = 11;
      v.put("SummaryLaborCostPercentComplete", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getAllowNegativeActualUnitsFlag", (Class [])null);
      A[i] = 2;
      // AllowNegativeActualUnitsFlag is both readable and writable and is one of the names in y.
      v.put("AllowNegativeActualUnitsFlag", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getLastApplyActualsDate", (Class [])null);
      A[i] = 4;
      v.put("LastApplyActualsDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryCostPercentComplete", (Class [])null);
      A[i] = 11;
      v.put("SummaryCostPercentComplete", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryCostVarianceIndex", (Class [])null);
      A[i] = 5;
      v.put("SummaryCostVarianceIndex", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryScheduleVarianceIndex", (Class [])null);
      A[i] = 5;
      v.put("SummaryScheduleVarianceIndex", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getTotalFunding", (Class [])null);
      A[i] = 3;
      // TotalFunding is a read-only cost entry with code 3.
      v.put("TotalFunding", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryUnitsPercentComplete", (Class [])null);
      A[i] = 11;
      v.put("SummaryUnitsPercentComplete", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryPlannedCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryPlannedCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryPlannedNonLaborCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryPlannedNonLaborCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryPlannedExpenseCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryPlannedExpenseCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryPlannedMaterialCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryPlannedMaterialCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryPlannedLaborCost", (Class [])null);
      A[i] = 3;
      v.put("SummaryPlannedLaborCost", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryPlannedNonLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryPlannedNonLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryPlannedLaborUnits", (Class [])null);
      A[i] = 13;
      v.put("SummaryPlannedLaborUnits", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryPlannedStartDate", (Class [])null);
      A[i] = 1;
      v.put("SummaryPlannedStartDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryPlannedFinishDate", (Class [])null);
      A[i] = 7;
      v.put("SummaryPlannedFinishDate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getSummaryPlannedDuration", (Class [])null);
      A[i] = 6;
      v.put("SummaryPlannedDuration", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getHasFutureBucketData", (Class [])null);
      A[i] = 2;
      v.put("HasFutureBucketData", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getIntegratedType", (Class [])null);
      A[i] = 161;
      // IntegratedType is index 220 with code 161, the highest code used; its setter takes
      // IntegratedProjectType.
      v.put("IntegratedType", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getDescription", (Class [])null);
      A[i] = 12;
      v.put("Description", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getIsTemplate", (Class [])null);
      A[i] = 2;
      // IsTemplate, index 222, has no setter but is listed in y.
      v.put("IsTemplate", Integer.valueOf(i++));

      z[i] = CLASS_PROJECT.getMethod(
        "getWBSMilestonePercentComplete", (Class [])null);
      A[i] = 11;
      // This is index 223, the last slot; after it i equals 224, the array length set above.
      v.put("WBSMilestonePercentComplete", Integer.valueOf(i++));

    }
    catch (NoSuchMethodException nsex)
    {
      /*
       * This is a code error. There is no recovery.
       */
      throw new BusinessObjectException("Unable to initialize ProjectHelper object", nsex);
    }


    /*
     * Initialize the setter index.
     */
    try
    {
      // These locals are only used as the parameter types for the enum setters. getMethod matches
      // the declared parameter class exactly, so each must be the enum class that the Project
      // setter actually declares.
      final Class<? extends EnumType> CLASS_ENUM_EARNEDVALUECOMPUTETYPE = EarnedValueComputeType.class;
      final Class<? extends EnumType> CLASS_ENUM_PROJECTSTATUS = ProjectStatus.class;
      final Class<? extends EnumType> CLASS_ENUM_DEFAULTRATETYPE = DefaultRateType.class;
      final Class<? extends EnumType> CLASS_ENUM_PROJECTRISKLEVEL = ProjectRiskLevel.class;
      final Class<? extends EnumType> CLASS_ENUM_CRITICALACTIVITYPATHTYPE = CriticalActivityPathType.class;
      final Class<? extends EnumType> CLASS_ENUM_EARNEDVALUEETCCOMPUTETYPE = EarnedValueETCComputeType.class;
      final Class<? extends EnumType> CLASS_ENUM_ACTIVITYTYPE = ActivityType.class;
      final Class<? extends EnumType> CLASS_ENUM_INTEGRATEDPROJECTTYPE = IntegratedProjectType.class;
      final Class<? extends EnumType> CLASS_ENUM_SUMMARYLEVEL = SummaryLevel.class;
      final Class<? extends EnumType> CLASS_ENUM_PERCENTCOMPLETETYPE = PercentCompleteType.class;
      final Class<? extends EnumType> CLASS_ENUM_DISCOUNTAPPLICATIONPERIOD = DiscountApplicationPeriod.class;
      final Class<? extends EnumType> CLASS_ENUM_UNITTYPE = UnitType.class;
      final Class<? extends EnumType> CLASS_ENUM_DURATIONTYPE = DurationType.class;

      // p works like i above but counts only writable fields, running from 0 to 71; ObjectId is
      // setter 0, ParentEPSObjectId 1, Name 9, Id 10, Status 13 and Description 71.
      int p = 0;

      // The second argument to getMethod gives the setter's parameter types; j is used for every
      // code-10 field, so every ObjectId-named setter must share that signature.
      C[p] = CLASS_PROJECT.getMethod(
        "setObjectId", j);
      D[p] = 10;
      B.put("ObjectId", Integer.valueOf(p++));

      // ParentEPSObjectId is setter index 1 but getter index 2; the code 10 is the same in both
      // tables.
      C[p] = CLASS_PROJECT.getMethod(
        "setParentEPSObjectId", j);
      D[p] = 10;
      B.put("ParentEPSObjectId", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setOwnerResourceObjectId", j);
      D[p] = 10;
      B.put("OwnerResourceObjectId", Integer.valueOf(p++));

      // Parameter array and code move together throughout this table: b with 2, l with 12, c with
      // 3, m with 13, a with 1, g with 7, d with 4, e with 5, k with 11, f with 6 and i with 9.
      C[p] = CLASS_PROJECT.getMethod(
        "setLinkPlannedAndAtCompletionFlag", b);
      D[p] = 2;
      B.put("LinkPlannedAndAtCompletionFlag", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setResetPlannedToRemainingFlag", b);
      D[p] = 2;
      B.put("ResetPlannedToRemainingFlag", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setAssignmentDefaultDrivingFlag", b);
      D[p] = 2;
      B.put("AssignmentDefaultDrivingFlag", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setCurrentBaselineProjectObjectId", j);
      D[p] = 10;
      B.put("CurrentBaselineProjectObjectId", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setActivityDefaultCalendarObjectId", j);
      D[p] = 10;
      B.put("ActivityDefaultCalendarObjectId", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setActivityDefaultCostAccountObjectId", j);
      D[p] = 10;
      B.put("ActivityDefaultCostAccountObjectId", Integer.valueOf(p++));

      // setName is looked up with l, the array used for every code-12 setter.
      C[p] = CLASS_PROJECT.getMethod(
        "setName", l);
      D[p] = 12;
      B.put("Name", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setId", l);
      D[p] = 12;
      B.put("Id", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setOBSObjectId", j);
      D[p] = 10;
      B.put("OBSObjectId", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setGUID", l);
      D[p] = 12;
      B.put("GUID", Integer.valueOf(p++));

      // Passing the single enum class relies on getMethod's varargs form, so this finds setStatus
      // with exactly one ProjectStatus parameter.
      C[p] = CLASS_PROJECT.getMethod(
        "setStatus", CLASS_ENUM_PROJECTSTATUS);
      D[p] = 125;
      B.put("Status", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setDefaultPriceTimeUnits", CLASS_ENUM_UNITTYPE);
      D[p] = 135;
      B.put("DefaultPriceTimeUnits", Integer.valueOf(p++));

      // IndependentETCTotalCost is the first code-3 setter and uses array c.
      C[p] = CLASS_PROJECT.getMethod(
        "setIndependentETCTotalCost", c);
      D[p] = 3;
      B.put("IndependentETCTotalCost", Integer.valueOf(p++));

      // IndependentETCLaborUnits is the only code-13 setter, using array m.
      C[p] = CLASS_PROJECT.getMethod(
        "setIndependentETCLaborUnits", m);
      D[p] = 13;
      B.put("IndependentETCLaborUnits", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setOriginalBudget", c);
      D[p] = 3;
      B.put("OriginalBudget", Integer.valueOf(p++));

      // AnticipatedFinishDate uses g and code 7, while AnticipatedStartDate next uses a and code
      // 1, even though both are dates.
      C[p] = CLASS_PROJECT.getMethod(
        "setAnticipatedFinishDate", g);
      D[p] = 7;
      B.put("AnticipatedFinishDate", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setAnticipatedStartDate", a);
      D[p] = 1;
      B.put("AnticipatedStartDate", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setEarnedValueComputeType", CLASS_ENUM_EARNEDVALUECOMPUTETYPE);
      D[p] = 112;
      B.put("EarnedValueComputeType", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setEarnedValueETCComputeType", CLASS_ENUM_EARNEDVALUEETCCOMPUTETYPE);
      D[p] = 113;
      B.put("EarnedValueETCComputeType", Integer.valueOf(p++));

      // EarnedValueETCUserValue uses e with code 5, as AnnualDiscountRate does later.
      C[p] = CLASS_PROJECT.getMethod(
        "setEarnedValueETCUserValue", e);
      D[p] = 5;
      B.put("EarnedValueETCUserValue", Integer.valueOf(p++));

      // EarnedValueUserPercent is the only code-11 setter, using array k.
      C[p] = CLASS_PROJECT.getMethod(
        "setEarnedValueUserPercent", k);
      D[p] = 11;
      B.put("EarnedValueUserPercent", Integer.valueOf(p++));

      // DataDate uses d and code 4, as do DateAdded and SummarizedDataDate.
      C[p] = CLASS_PROJECT.getMethod(
        "setDataDate", d);
      D[p] = 4;
      B.put("DataDate", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setPlannedStartDate", a);
      D[p] = 1;
      B.put("PlannedStartDate", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setMustFinishByDate", g);
      D[p] = 7;
      B.put("MustFinishByDate", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setProjectForecastStartDate", a);
      D[p] = 1;
      B.put("ProjectForecastStartDate", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setScheduledFinishDate", g);
      D[p] = 7;
      B.put("ScheduledFinishDate", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setActivityIdBasedOnSelectedActivity", b);
      D[p] = 2;
      B.put("ActivityIdBasedOnSelectedActivity", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setAddedBy", l);
      D[p] = 12;
      B.put("AddedBy", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setDateAdded", d);
      D[p] = 4;
      B.put("DateAdded", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setCostQuantityRecalculateFlag", b);
      D[p] = 2;
      B.put("CostQuantityRecalculateFlag", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setLinkPercentCompleteWithActual", b);
      D[p] = 2;
      B.put("LinkPercentCompleteWithActual", Integer.valueOf(p++));

      // LevelingPriority is the first code-9 setter; all of them use array i.
      C[p] = CLASS_PROJECT.getMethod(
        "setLevelingPriority", i);
      D[p] = 9;
      B.put("LevelingPriority", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setWebSiteURL", l);
      D[p] = 12;
      B.put("WebSiteURL", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setAssignmentDefaultRateType", CLASS_ENUM_DEFAULTRATETYPE);
      D[p] = 109;
      B.put("AssignmentDefaultRateType", Integer.valueOf(p++));

      // RiskLevel's setter takes ProjectRiskLevel, matching the Medium default given to this key
      // in ah.
      C[p] = CLASS_PROJECT.getMethod(
        "setRiskLevel", CLASS_ENUM_PROJECTRISKLEVEL);
      D[p] = 124;
      B.put("RiskLevel", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setStrategicPriority", i);
      D[p] = 9;
      B.put("StrategicPriority", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setWebSiteRootDirectory", l);
      D[p] = 12;
      B.put("WebSiteRootDirectory", Integer.valueOf(p++));

      // SummarizedDataDate is writable here while LastSummarizedDate has no setter.
      C[p] = CLASS_PROJECT.getMethod(
        "setSummarizedDataDate", d);
      D[p] = 4;
      B.put("SummarizedDataDate", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setEnableSummarization", b);
      D[p] = 2;
      B.put("EnableSummarization", Integer.valueOf(p++));

      // CheckOutStatus is writable through this table, though the check-out date and user are not.
      C[p] = CLASS_PROJECT.getMethod(
        "setCheckOutStatus", b);
      D[p] = 2;
      B.put("CheckOutStatus", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setActivityDefaultDurationType", CLASS_ENUM_DURATIONTYPE);
      D[p] = 111;
      B.put("ActivityDefaultDurationType", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setActivityDefaultPercentCompleteType", CLASS_ENUM_PERCENTCOMPLETETYPE);
      D[p] = 121;
      B.put("ActivityDefaultPercentCompleteType", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setActivityDefaultActivityType", CLASS_ENUM_ACTIVITYTYPE);
      D[p] = 102;
      B.put("ActivityDefaultActivityType", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setActivityIdPrefix", l);
      D[p] = 12;
      B.put("ActivityIdPrefix", Integer.valueOf(p++));

      // ActivityIdSuffix and ActivityIdIncrement both use integer array i, while ActivityIdPrefix
      // above uses l.
      C[p] = CLASS_PROJECT.getMethod(
        "setActivityIdSuffix", i);
      D[p] = 9;
      B.put("ActivityIdSuffix", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setActivityIdIncrement", i);
      D[p] = 9;
      B.put("ActivityIdIncrement", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setResourceCanBeAssignedToSameActivityMoreThanOnce", b);
      D[p] = 2;
      B.put("ResourceCanBeAssignedToSameActivityMoreThanOnce", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setPrimaryResourcesCanMarkActivitiesAsCompleted", b);
      D[p] = 2;
      B.put("PrimaryResourcesCanMarkActivitiesAsCompleted", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setResourcesCanAssignThemselvesToActivities", b);
      D[p] = 2;
      B.put("ResourcesCanAssignThemselvesToActivities", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setResourcesCanEditAssignmentPercentComplete", b);
      D[p] = 2;
      B.put("ResourcesCanEditAssignmentPercentComplete", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setResourcesCanMarkAssignmentAsCompleted", b);
      D[p] = 2;
      B.put("ResourcesCanMarkAssignmentAsCompleted", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setResourcesCanViewInactiveActivities", b);
      D[p] = 2;
      B.put("ResourcesCanViewInactiveActivities", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setAnnualDiscountRate", e);
      D[p] = 5;
      B.put("AnnualDiscountRate", Integer.valueOf(p++));

      // DiscountApplicationPeriod's setter takes the DiscountApplicationPeriod enum class, which
      // shares its name with the field.
      C[p] = CLASS_PROJECT.getMethod(
        "setDiscountApplicationPeriod", CLASS_ENUM_DISCOUNTAPPLICATIONPERIOD);
      D[p] = 110;
      B.put("DiscountApplicationPeriod", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setSummarizeToWBSLevel", i);
      D[p] = 9;
      B.put("SummarizeToWBSLevel", Integer.valueOf(p++));

      // SummaryLevel is the only Summary-prefixed field with a setter.
      C[p] = CLASS_PROJECT.getMethod(
        "setSummaryLevel", CLASS_ENUM_SUMMARYLEVEL);
      D[p] = 160;
      B.put("SummaryLevel", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setWBSCodeSeparator", l);
      D[p] = 12;
      B.put("WBSCodeSeparator", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setFiscalYearStartMonth", i);
      D[p] = 9;
      B.put("FiscalYearStartMonth", Integer.valueOf(p++));

      // CriticalActivityFloatLimit is the only code-6 setter, using array f.
      C[p] = CLASS_PROJECT.getMethod(
        "setCriticalActivityFloatLimit", f);
      D[p] = 6;
      B.put("CriticalActivityFloatLimit", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setCriticalActivityPathType", CLASS_ENUM_CRITICALACTIVITYPATHTYPE);
      D[p] = 108;
      B.put("CriticalActivityPathType", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setActivityPercentCompleteBasedOnActivitySteps", b);
      D[p] = 2;
      B.put("ActivityPercentCompleteBasedOnActivitySteps", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setActivityDefaultPricePerUnit", c);
      D[p] = 3;
      B.put("ActivityDefaultPricePerUnit", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setAddActualToRemaining", b);
      D[p] = 2;
      B.put("AddActualToRemaining", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setLinkActualToActualThisPeriod", b);
      D[p] = 2;
      B.put("LinkActualToActualThisPeriod", Integer.valueOf(p++));

      // Together with CurrentBaselineProjectObjectId and ActivityDefaultCostAccountObjectId above,
      // this makes all three names in J and ag writable.
      C[p] = CLASS_PROJECT.getMethod(
        "setLastFinancialPeriodObjectId", j);
      D[p] = 10;
      B.put("LastFinancialPeriodObjectId", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setUseProjectBaselineForEarnedValue", b);
      D[p] = 2;
      B.put("UseProjectBaselineForEarnedValue", Integer.valueOf(p++));

      C[p] = CLASS_PROJECT.getMethod(
        "setAllowNegativeActualUnitsFlag", b);
      D[p] = 2;
      B.put("AllowNegativeActualUnitsFlag", Integer.valueOf(p++));

      // IntegratedType is setter index 70, far from its getter index 220.
      C[p] = CLASS_PROJECT.getMethod(
        "setIntegratedType", CLASS_ENUM_INTEGRATEDPROJECTTYPE);
      D[p] = 161;
      B.put("IntegratedType", Integer.valueOf(p++));

      // Description is the last slot, index 71, after which p equals 72, the array length set
      // above.
      C[p] = CLASS_PROJECT.getMethod(
        "setDescription", l);
      D[p] = 12;
      B.put("Description", Integer.valueOf(p++));

    }
    catch (NoSuchMethodException nsex)
    {
      /*
       * This is a code error. There is no recovery.
       */
      throw new BusinessObjectException(
              "Unable to initialize ProjectHelper object", nsex);
    }

    /*
     * Registers further field names with the base helper.
     */
    y.add("ResourceCanBeAssignedToSameActivityMoreThanOnce");
    // y receives 39 names, each of which is an entry in the getter table; ContainsSummaryData and
    // IsTemplate are among them even though they have no setters, and all eight keys defaulted in
    // ah are included.
    y.add("LinkActualToActualThisPeriod");
    y.add("LinkPlannedAndAtCompletionFlag");
    y.add("LevelingPriority");
    y.add("ResetPlannedToRemainingFlag");
    y.add("OBSObjectId");
    y.add("ResourcesCanAssignThemselvesToActivities");
    y.add("DiscountApplicationPeriod");
    y.add("ResourcesCanEditAssignmentPercentComplete");
    // Name and Id are both in y, and both are text fields written through setter array l.
    y.add("Name");
    y.add("CostQuantityRecalculateFlag");
    y.add("PlannedStartDate");
    y.add("AssignmentDefaultDrivingFlag");
    y.add("AllowNegativeActualUnitsFlag");
    y.add("CheckOutStatus");
    y.add("ActivityIdBasedOnSelectedActivity");
    y.add("PrimaryResourcesCanMarkActivitiesAsCompleted");
    y.add("WBSCodeSeparator");
    y.add("ActivityPercentCompleteBasedOnActivitySteps");
    y.add("ActivityDefaultActivityType");
    y.add("ContainsSummaryData");
    y.add("AssignmentDefaultRateType");
    y.add("ActivityDefaultPercentCompleteType");
    y.add("Status");
    y.add("IsTemplate");
    // ObjectId is added to y as well as to x at the top of the constructor.
    y.add("ObjectId");
    y.add("LinkPercentCompleteWithActual");
    y.add("UseProjectBaselineForEarnedValue");
    y.add("FiscalYearStartMonth");
    y.add("ResourcesCanMarkAssignmentAsCompleted");
    y.add("ActivityDefaultDurationType");
    y.add("AddActualToRemaining");
    y.add("CriticalActivityPathType");
    y.add("ParentEPSObjectId");
    y.add("Id");
    y.add("ResourcesCanViewInactiveActivities");
    y.add("DateAdded");
    y.add("RiskLevel");
    y.add("EnableSummarization");
    // b() is called last, after every map, array and list above has been filled.
    b();
  }


  /**
   * Returns the names of the fields that are required for inserting new entries
   * into this table.
   *
   * @return A list containing the names of the required fields.
   **/
  @Override
  public String [] getRequiredCreateFields()
  {
    // The list comes straight from Project; the protected create method below passes this same
    // list to BOHelperBase.
    return Project.getRequiredCreateFields();
  }


  /**
   * Returns the names of all of the fields that can be loaded from this table.
   *
   * @return A list containing the names of the loadable fields.
   **/
  @Override
  public String [] getAllFields()
  {
    // All of these field-list methods return whatever Project's static method returns, so the
    // lists live on Project, not in the getter and setter tables built here.
    return Project.getAllFields();
  }


  /**
   * Returns the names of the fields that can be used in the load where criteria for
   * this table.
   *
   * @return A list containing the names of the filterable fields.
   **/
  @Override
  public String [] getFilterableFields()
  {
    // Delegates to Project, like the other field lists.
    return Project.getFilterableFields();
  }


  /**
   * Returns the names of the fields that can be written to this table.
   *
   * @return A list containing the names of the writable fields.
   **/
  @Override
  public String [] getWritableFields()
  {
    // Delegates to Project; the setter table above is built separately and is not derived from
    // this list.
    return Project.getWritableFields();
  }


  /**
   * Returns the names of the fields that are loaded by default internally.
   *
   * @return A list containing the names of the default load fields.
   **/
   @Override
   public String [] getInternalDefaultLoadFields()
   {
     // The same default list is passed to every BOHelperBase load call in this class.
     return Project.getInternalDefaultLoadFields();
   }


  /**
   * Returns the names of all of the fields that should be exported when exporting
   * this object to XML.
   *
   * @return A list containing the names of the fields to export to XML.
   **/
  @Override
  public String [] getMinimumXMLExportFields()
  {
    // Delegates to Project.
    return Project.getMinimumXMLExportFields();
  }


  /**
   * Returns the names of the main fields of the business object.
   *
   * @return A list containing the names of the main fields.
   **/
  @Override
  public String [] getMainFields()
  {
    // Delegates to Project.
    return Project.getMainFields();
  }


  /**
   * Returns the <code>BusinessObjectDef</code> for projects.
   *
   * @return The BusinessObjectDef object.
   **/
  @Override
  protected BusinessObjectDef a()
  {
    // The same definition is passed to every BOHelperBase load call below.
    return ProjectDef.PROJECT_DEF;
  }


  /**
   * Creates a new Project business object.
   *
   * @param  s The current session.
   *
   * @return A new Project object.
   **/
  @Override
  public Project newBusinessObject(Session s)
  {
    // Each call builds a new Project bound to the given session.
    return new Project(s);
  }


  /**
   * Creates a new Project business object.
   *
   * @param  s The current session.
   * @param  id ObjectId of the Project.
   *
   * @return A new Project object.
   *
   * @exception BusinessObjectException if any errors occur.
   **/
  @Override
  public Project newBusinessObject(Session s, ObjectId id)
                                                          throws BusinessObjectException
  {
    // Builds a Project for the given id; any failure in the constructor surfaces as
    // BusinessObjectException.
    return new Project(s, id);
  }


  /**
   * Creates a new Project business object from a row set.
   *
   * @param  s The current session.
   * @param  rs The row set.
   * @param  row The current row.
   *
   * @return A new Project object, or null if the row set is null or empty.
   *
   * @exception BusinessObjectException if any errors occur.
   **/
  protected Project newProjectFromRowSet(Session s, PrmRowSet rs, int row)
                                                                         throws BusinessObjectException
  {
    // The null test comes first, and || stops evaluation, so getRecordCount is never called on a
    // null row set.
    if (rs == null || rs.getRecordCount() == 0)
    {
      // Null, not an exception, is the result for a missing or empty row set, and callers such as
      // a(s, rs, row) below pass that null on.
      return null;
    }
    else
    {
      // row is not range-checked here; a non-empty set with an out-of-range row reaches the
      // Project constructor unchanged.
      return new Project(s, rs, row);
    }
  }


  /**
   * Creates an array of Project business objects.
   *
   * @param  size The size of the array to create.
   *
   * @return A new Project array.
   **/
  @Override
  public Project [] createBusinessObjectArray(int size)
  {
    // The new array holds null elements; a negative size throws NegativeArraySizeException.
    return new Project [size];
  }


  /**
   * Loads project business objects.
   *
   * @param  s The current session.
   * @param  columns The list of columns to load.
   * @param  where Optional where criteria.
   * @param  orderBy Optional order by criteria.
   * @param  options Optional <code>PRequestOptions</code> object.
   * @param  txId The transaction id returned from the beginTX call.
   *
   * @return An iterator over the loaded projects.
   *
   * @exception ServerException if any faults are encountered.
   * @exception NetworkException if any communications errors occur.
   * @exception BusinessObjectException if any errors occur.
   **/
  @Override
  public BOIterator<Project> load(
    Session s,
    String [] columns,
    String where,
    String orderBy,
    PRequestOptions options,
    RemoteTXId txId)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // Passes the requested columns together with Project's default load fields and full field set,
    // plus the optional where and order-by text, options and transaction id.
    return BOHelperBase.a(
      s,
      ProjectDef.PROJECT_DEF,
      columns,
      Project.getInternalDefaultLoadFields(),
      Project.getInternalAllFieldsSet(),
      where,
      orderBy,
      options,
      txId);
  }


  /**
   * Loads project business objects by using the ObjectIds specified in the list.
   *
   * @param  s The current session.
   * @param  columns The list of columns to load.
   * @param  ids The array of ObjectIds to use to load the objects.
   * @param  options Optional <code>PRequestOptions</code> object.
   * @param  txId The transaction id returned from the beginTX call.
   *
   * @return An iterator over the loaded projects.
   *
   * @exception ServerException if any faults are encountered.
   * @exception NetworkException if any communications errors occur.
   * @exception BusinessObjectException if any errors occur.
   **/
  @Override
  public BOIterator<Project> load(
    Session s,
    String [] columns,
    ObjectId [] ids,
    PRequestOptions options,
    RemoteTXId txId)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // Same hand-off as the where-based load, with the array of ObjectIds in place of where and
    // order-by.
    return BOHelperBase.a(
      s,
      ProjectDef.PROJECT_DEF,
      columns,
      Project.getInternalDefaultLoadFields(),
      Project.getInternalAllFieldsSet(),
      ids,
      options,
      txId);
  }


  /**
   * Saves new Project business objects.
   *
   * @param  s The current session.
   * @param  objects List of objects to save.
   *
   * @return The newly created object ids.
   *
   * @exception ServerException if any faults are encountered.
   * @exception NetworkException if any communications errors occur.
   * @exception BusinessObjectException if any errors occur.
   **/
  @Override
  public ObjectId [] create(Session s, List objects)
                                                    throws ServerException,
                                                           NetworkException,
                                                           BusinessObjectException
  {
    // The raw List is copied into an array of exactly its size, so an element that is not a
    // Project throws ArrayStoreException, and an empty list yields a zero-length array.
    return Project.create(
      s,
      (Project []) objects.toArray(
        new Project [objects.size()]));
  }


  /**
   * Saves new Project business objects.
   *
   * @param  s The current session.
   * @param  objects List of objects to save.
   * @param  options <code>PRequestOptions</code> object or null.
   * @param  txId The transaction id returned from the beginTX call.
   *
   * @return The newly created object ids.
   *
   * @exception ServerException if any faults are encountered.
   * @exception NetworkException if any communications errors occur.
   * @exception BusinessObjectException if any errors occur.
   **/
  @Override
  protected ObjectId [] a(
    Session s,
    List objects,
    PRequestOptions options,
    RemoteTXId txId)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // Unlike the public create, this passes the required-create field list along with the options
    // and transaction id to BOHelperBase.
    return BOHelperBase.a(
      s,
      getRequiredCreateFields(),
      (Project []) objects.toArray(
        new Project [objects.size()]),
      options,
      txId);
  }


  /**
   * Loads Project business objects for the given related parent.
   *
   * @param   s The current session.
   * @param   parent An instance of a related business object.
   * @param   columns The list of columns to load.
   * @param   where Optional where criteria.
   * @param   orderBy Optional order by criteria.
   *
   * @return  An iterator over the loaded projects.
   *
   * @exception ServerException if any faults are encountered.
   * @exception NetworkException if any communications errors occur.
   * @exception BusinessObjectException if any errors occur.
   **/
  @Override
  public BOIterator<Project> load(Session s, BusinessObject parent,
    String [] columns, String where, String orderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // With no parent, the load goes through the session's enterprise load manager, and the session
    // is used only in this branch.
    if (parent == null)
    {
      // where and orderBy are honoured in this branch.
      return s.getEnterpriseLoadManager().loadProjects(
        columns, where, orderBy);
    }
    else if (parent instanceof ActivityStep)
    {
      // For single-project parents, loadProject returns one object that DetachedBOIterator wraps,
      // and where and orderBy are ignored.
      return new DetachedBOIterator(((ActivityStep) parent).loadProject(columns));
    }
    else if (parent instanceof Risk)
    {
      return new DetachedBOIterator(((Risk) parent).loadProject(columns));
    }
    else if (parent instanceof WBS)
    {
      return new DetachedBOIterator(((WBS) parent).loadProject(columns));
    }
    else if (parent instanceof ActivityRisk)
    {
      return new DetachedBOIterator(((ActivityRisk) parent).loadProject(columns));
    }
    else if (parent instanceof IssueHistory)
    {
      return new DetachedBOIterator(((IssueHistory) parent).loadProject(columns));
    }
    else if (parent instanceof ResourceHour)
    {
      return new DetachedBOIterator(((ResourceHour) parent).loadProject(columns));
    }
    else if (parent instanceof ProjectSpendingPlan)
    {
      return new DetachedBOIterator(((ProjectSpendingPlan) parent).loadProject(columns));
    }
    else if (parent instanceof ResourceAssignment)
    {
      return new DetachedBOIterator(((ResourceAssignment) parent).loadProject(columns));
    }
    else if (parent instanceof ActivityNote)
    {
      return new DetachedBOIterator(((ActivityNote) parent).loadProject(columns));
    }
    else if (parent instanceof WBSMilestone)
    {
      return new DetachedBOIterator(((WBSMilestone) parent).loadProject(columns));
    }
    else if (parent instanceof ActivityOwner)
    {
      return new DetachedBOIterator(((ActivityOwner) parent).loadProject(columns));
    }
    else if (parent instanceof ProjectIssue)
    {
      return new DetachedBOIterator(((ProjectIssue) parent).loadProject(columns));
    }
    else if (parent instanceof OBS)
    {
      // OBS, ProjectPortfolio, EPS, Calendar and ProjectCode can relate to many projects, so their
      // own loaders are used and they receive where and orderBy.
      return ((OBS) parent).loadProjects(columns, where, orderBy);
    }
    else if (parent instanceof TimesheetDelegate)
    {
      return new DetachedBOIterator(((TimesheetDelegate) parent).loadProject(columns));
    }
    else if (parent instanceof ProjectFunding)
    {
      // Same single-project wrapping as the other branches, only split across two lines.
      return new DetachedBOIterator(((ProjectFunding) parent)
        .loadProject(columns));
    }
    else if (parent instanceof ProjectPortfolio)
    {
      // Returns the portfolio's iterator directly, without wrapping it.
      return ((ProjectPortfolio) parent).loadProjects(columns, where, orderBy);
    }
    else if (parent instanceof Document)
    {
      return new DetachedBOIterator(((Document) parent).loadProject(columns));
    }
    else if (parent instanceof ProjectThreshold)
    {
      return new DetachedBOIterator(((ProjectThreshold) parent).loadProject(columns));
    }
    else if (parent instanceof EPS)
    {
      // EPS uses loadAllProjects, not loadProjects.
      return ((EPS) parent).loadAllProjects(columns, where, orderBy);
    }
    else if (parent instanceof BaselineProject)
    {
      // BaselineProject resolves through loadOriginalProject.
      return new DetachedBOIterator(((BaselineProject) parent).loadOriginalProject(columns));
    }
    else if (parent instanceof ProjectCodeAssignment)
    {
      return new DetachedBOIterator(((ProjectCodeAssignment) parent).loadProject(columns));
    }
    else if (parent instanceof ProjectBudgetChangeLog)
    {
      return new DetachedBOIterator(((ProjectBudgetChangeLog) parent).loadProject(columns));
    }
    else if (parent instanceof ActivityExpense)
    {
      return new DetachedBOIterator(((ActivityExpense) parent).loadProject(columns));
    }
    else if (parent instanceof ProjectResourceQuantity)
    {
      return new DetachedBOIterator(((ProjectResourceQuantity) parent).loadProject(columns));
    }
    else if (parent instanceof Calendar)
    {
      // Calendar returns its own iterator, honouring where and orderBy.
      return ((Calendar) parent).loadProjects(columns, where, orderBy);
    }
    else if (parent instanceof ResourceAssignmentPeriodActual)
    {
      return new DetachedBOIterator(((ResourceAssignmentPeriodActual) parent).loadProject(columns));
    }
    else if (parent instanceof ProjectResource)
    {
      return new DetachedBOIterator(((ProjectResource) parent).loadProject(columns));
    }
    else if (parent instanceof ProjectDocument)
    {
      return new DetachedBOIterator(((ProjectDocument) parent).loadProject(columns));
    }
    else if (parent instanceof Relationship)
    {
      // Relationship resolves to its successor project only.
      return new DetachedBOIterator(((Relationship) parent).loadSuccessorProject(columns));
    }
    else if (parent instanceof Activity)
    {
      // Checks run in the order written and the first instanceof match wins, so a parent type that
      // extends another listed type takes whichever branch appears first.
      return new DetachedBOIterator(((Activity) parent).loadProject(columns));
    }
    else if (parent instanceof ActivityPeriodActual)
    {
      return new DetachedBOIterator(((ActivityPeriodActual) parent).loadProject(columns));
    }
    else if (parent instanceof ActivityCodeAssignment)
    {
      return new DetachedBOIterator(((ActivityCodeAssignment) parent).loadProject(columns));
    }
    else if (parent instanceof UDFValue)
    {
      return new DetachedBOIterator(((UDFValue) parent).loadProject(columns));
    }
    else if (parent instanceof ProjectNote)
    {
      return new DetachedBOIterator(((ProjectNote) parent).loadProject(columns));
    }
    else if (parent instanceof ProjectCode)
    {
      // ProjectCode is the last accepted parent type.
      return ((ProjectCode) parent).loadProjects(columns, where, orderBy);
    }
    else
    {
      // Any parent type not listed above is rejected.
      throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
  }


  /**
   * Loads Project business objects for the given related parent.
   *
   * @param   s The current session.
   * @param   parent An instance of a related business object.
   * @param   columns The list of columns to load.
   * @param   where Optional where criteria.
   * @param   orderBy Optional order by criteria.
   * @param   options Optional <code>PRequestOptions</code> object.
   * @param   txId The transaction id returned from the beginTX call.
   *
   * @return  An iterator over the loaded projects.
   *
   * @exception ServerException if any faults are encountered.
   * @exception NetworkException if any communications errors occur.
   * @exception BusinessObjectException if any errors occur.
   **/
  @Override
  public BOIterator<Project> load(
    Session s,
    BusinessObject parent,
    String [] columns,
    String where,
    String orderBy,
    PRequestOptions options,
    RemoteTXId txId)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // This variant accepts the same 35 parent types as the one above, but sends every case through
    // BOHelperBase instead of the parent's own load methods.
    if (parent == null)
    {
      // Identical to the where-based load above, so a null parent and a direct load give the same
      // result.
      return BOHelperBase.a(
        s,
        ProjectDef.PROJECT_DEF,
        columns,
        Project.getInternalDefaultLoadFields(),
        Project.getInternalAllFieldsSet(),
        where,
        orderBy,
        options,
        txId);
    }
    else if (parent instanceof ActivityStep)
    {
      // The two String arrays are matched pairwise: the second names a Project field (ObjectId
      // here) and the first the other name of the pair, so here ProjectObjectId is paired with the
      // project's ObjectId.
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof Risk)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof WBS)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ActivityRisk)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof IssueHistory)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ResourceHour)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ProjectSpendingPlan)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ResourceAssignment)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ActivityNote)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof WBSMilestone)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ActivityOwner)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ProjectIssue)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof OBS)
    {
      // For OBS the pairing flips: ObjectId against the Project field OBSObjectId, which is also a
      // G key.
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ObjectId"},
        new String [] {"OBSObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof TimesheetDelegate)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ProjectFunding)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ProjectPortfolio)
    {
      // Both pairing arrays are null for ProjectPortfolio, as they are for EPS and ProjectCode.
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        null,
        null,
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof Document)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ProjectThreshold)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof EPS)
    {
      // EPS passes null pairings, as ProjectPortfolio does.
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        null,
        null,
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof BaselineProject)
    {
      // BaselineProject pairs OriginalProjectObjectId with ObjectId, in line with
      // loadOriginalProject in the first chain.
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"OriginalProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ProjectCodeAssignment)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ProjectBudgetChangeLog)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ActivityExpense)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ProjectResourceQuantity)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof Calendar)
    {
      // Calendar pairs ObjectId with the Project field ActivityDefaultCalendarObjectId.
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ObjectId"},
        new String [] {"ActivityDefaultCalendarObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ResourceAssignmentPeriodActual)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ProjectResource)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ProjectDocument)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof Relationship)
    {
      // Relationship pairs SuccessorProjectObjectId with ObjectId, in line with
      // loadSuccessorProject above.
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"SuccessorProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof Activity)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ActivityCodeAssignment)
    {
      // ActivityCodeAssignment is checked before ActivityPeriodActual here, the opposite order to
      // the first chain.
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ActivityPeriodActual)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof UDFValue)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ProjectNote)
    {
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        new String [] {"ProjectObjectId"},
        new String [] {"ObjectId"},
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else if (parent instanceof ProjectCode)
    {
      // ProjectCode passes null pairings.
      return BOHelperBase.a(
        parent,
        ProjectDef.PROJECT_DEF,
        Project.getInternalDefaultLoadFields(),
        columns,
        where,
        orderBy,
        null,
        null,
        Project.getInternalAllFieldsSet(),
        options,
        txId);
    }
    else
    {
      // As in the first chain, an unlisted parent type is rejected.
      throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
  }


  /**
   * Loads multiple project business objects.
   *
   * @param  s The current session.
   * @param  columns The list of columns to load.
   * @param  ids ObjectIds of the projects.
   *
   * @return An iterator over the loaded projects.
   *
   * @exception ServerException if any faults are encountered.
   * @exception NetworkException if any communications errors occur.
   * @exception BusinessObjectException if any errors occur.
   **/
  @Override
  public BOIterator<Project> load(Session s, String [] columns, ObjectId [] ids)
                                                                               throws ServerException,
                                                                                      NetworkException,
                                                                                      BusinessObjectException
  {
    // Delegates to Project's static load for a batch of ids.
    return Project.load(s, columns, ids);
  }


  /**
   * Loads a single project business object.
   *
   * @param  s The current session.
   * @param  columns The list of columns to load.
   * @param  id ObjectId of the project.
   *
   * @return A new Project object.
   *
   * @exception ServerException if any faults are encountered.
   * @exception NetworkException if any communications errors occur.
   * @exception BusinessObjectException if any errors occur.
   **/
  @Override
  public Project load(Session s, String [] columns, ObjectId id)
                                                               throws ServerException,
                                                                      NetworkException,
                                                                      BusinessObjectException
  {
    // Returns a single Project rather than an iterator.
    return Project.load(s, columns, id);
  }


  /**
   * Updates the changed values of a list of Project objects.
   *
   * @param s The current session.
   * @param objects List of objects to update.
   *
   * @exception ServerException if any faults are encountered.
   * @exception NetworkException if any communications errors occur.
   * @exception BusinessObjectException if any errors occur.
   **/
  @Override
  public void update(Session s, List objects)
                                             throws ServerException,
                                                    NetworkException,
                                                    BusinessObjectException
  {
    // Converted to a Project array exactly as in create, with the same ArrayStoreException
    // behaviour.
    Project.update(s, (Project []) objects.toArray(new Project [objects.size()]));
  }


  /**
   * Updates the changed values of a list of Project objects.
   *
   * @param  s The current session.
   * @param  objects List of objects to update.
   * @param  options <code>PRequestOptions</code> object or null.
   * @param  txId The transaction id returned from the beginTX call.
   *
   * @exception ServerException if any faults are encountered.
   * @exception NetworkException if any communications errors occur.
   * @exception BusinessObjectException if any errors occur.
   **/
  @Override
  protected void b(
    Session s,
    List objects,
    PRequestOptions options,
    RemoteTXId txId)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // Passes the array with options and transaction id; no field list is included here.
    BOHelperBase.a(
      s,
      (Project []) objects.toArray(
        new Project [objects.size()]),
      options,
      txId);
  }


  /**
   * Deletes a list of Project objects.
   *
   * @param s The current session.
   * @param objects List of objects to delete.
   *
   * @exception ServerException if any faults are encountered.
   * @exception NetworkException if any communications errors occur.
   * @exception BusinessObjectException if any errors occur.
   **/
  @Override
  public void delete(Session s, List objects)
                                             throws ServerException,
                                                    NetworkException,
                                                    BusinessObjectException
  {
    // Delegates deletion to Project's static method after the same array conversion.
    Project.delete(s, (Project []) objects.toArray(new Project [objects.size()]));
  }


  /**
   * This operation is not supported for Project objects.
   *
   * @param s The current session.
   * @param objects List of objects to delete.
   * @param replacementParent ObjectId of a replacement parent to use for any orphaned records.
   *
   * @exception ServerException if any faults are encountered.
   * @exception NetworkException if any communications errors occur.
   * @exception BusinessObjectException always.
   **/
  @Override
  public void delete(
    Session s,
    List objects,
    ObjectId replacementParent)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // This always throws, whatever the input; callers must use the two-argument delete.
    throw new BusinessObjectException("Project objects may not be deleted with a replacement parent.");
  }


  /**
   * Use this method to delete a list of Project business objects.
   *
   * @param s The current session.
   * @param objects List of objects to delete.
   * @param options <code>PRequestOptions</code> object or null.
   * @param txId The transaction id returned from the beginTX call.
   *
   * @exception ServerException if any faults are encountered.
   * @exception NetworkException if any communications errors occur.
   * @exception BusinessObjectException if any errors occur.
   **/
  @Override
  protected void c(
    Session s,
    List objects,
    PRequestOptions options,
    RemoteTXId txId)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // The fourth argument is passed as null, in the slot where a replacement parent would go.
    BOHelperBase.a(
      s,
      (Project []) objects.toArray(
       new Project [objects.size()]),
      null,
      options,
      txId);
  }


  /**
   * Creates a single new Project Business Object.
   *
   * @param s The current session.
   * @param rs PrmRowSet
   * @param row Row number in rowset to use at this iteration
   *
   * @exception BusinessObjectException if any errors occur.
   **/
  @Override
  protected BusinessObject a(
    Session s,
    PrmRowSet rs,
    int row)
    throws BusinessObjectException
  {
    // Delegates to newProjectFromRowSet, so a null or empty row set yields null here too.
    return newProjectFromRowSet(s, rs, row);
  }
}
