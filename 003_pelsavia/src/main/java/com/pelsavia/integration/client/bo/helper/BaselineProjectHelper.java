/*
 * Builds the reflection tables that let generic business-object code read and write
 * BaselineProject fields by name, and routes load, create, update and delete requests for that
 * type. The constructor fills parallel getter and setter arrays with their index maps and type
 * codes, then default values, reference targets, related-type load and delete method names and a
 * core field list, and finally calls completeInitialization. The other methods either delegate to
 * static methods on BaselineProject or call BOHelperBase with BASELINEPROJECT_DEF and
 * BaselineProject's default and full field sets. Loads scoped to a parent accept no parent, a
 * Project or a BaselineType, and reject anything else.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.CriticalActivityPathType;
import com.pelsavia.integration.client.bo.enm.DefaultRateType;
import com.pelsavia.integration.client.bo.enm.DiscountApplicationPeriod;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.ProjectRiskLevel;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.UnitType;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.BaselineType;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper for BaselineProject. Because InternalBOHelper is bound to BaselineProject, every factory
 * and load method below returns that type, and the list-based create, update and delete calls cast
 * their elements to it. Its state is the set of tables from the superclass chain, which the
 * constructor fills once. After construction, the methods here read field lists through
 * BaselineProject's static methods and never write to those tables.
 */
public class BaselineProjectHelper
  extends BOHelperImpl
  implements InternalBOHelper<BaselineProject>
{
  /**
   * Package-private, so only code in this helper package can construct it. Each step writes into
   * fields from the superclass chain. Construction either finishes with every table filled or
   * fails with BusinessObjectException when a reflective lookup misses, so no partly built helper
   * reaches a caller.
   */
  BaselineProjectHelper()
    throws BusinessObjectException
  {
    // The type name string must match the class that the reflection below inspects. The three
    // boolean flags are passed on unchanged and are interpreted only by the superclass
    // constructor.
    super("BaselineProject", true, true, false);
    // This is set after super returns, so it overrides whatever value the superclass constructor
    // left in this field.
    this.optionalBehavior = false;

    // ObjectId is the only key field. It is also getter index 0 and setter index 0, the first
    // entry in both tables below, and it appears in coreFields.
    this.keyFields.add("ObjectId");

    // This is set alongside the single ObjectId key field above, and both describe this type in
    // terms of its ObjectId.
    this.objectIdKeyed = true;

    // This differs from the type name passed to super only by a trailing s; both strings are used
    // exactly as given.
    this.collectionName = "BaselineProjects";

    // Project is named as the parent type. The parent-aware load overloads below still also accept
    // a BaselineType or a null parent, so this setting does not limit which parents those methods
    // handle.
    this.parentTypeName = "Project";

    // The identifier field named here is Id, not ObjectId. Id is getter 9 and setter 7 and is
    // listed in coreFields, so renaming it means updating all of those places together.
    this.idFieldName = "Id";

    // Project is named again, this time as the owner type. ownerTypeName and parentTypeName are
    // separate fields even though both hold Project here.
    this.ownerTypeName = "Project";

    // Default values applied to fields when they are not set explicitly
    this.defaultValues.put("Status", "Active");
    // Every defaulted field here has a setter below that takes an enum class: Status,
    // ActivityDefaultDurationType, CriticalActivityPathType, ActivityDefaultActivityType,
    // DiscountApplicationPeriod, AssignmentDefaultRateType, RiskLevel and
    // ActivityDefaultPercentCompleteType. DefaultPriceTimeUnits is the only enum-typed setter with
    // no default. The values are stored as strings rather than enum constants, so the compiler
    // does not check them.
    this.defaultValues.put("ActivityDefaultDurationType", "Fixed Units/Time");
    this.defaultValues.put("CriticalActivityPathType", "Critical Float");
    this.defaultValues.put("ActivityDefaultActivityType", "Task Dependent");
    this.defaultValues.put("DiscountApplicationPeriod", "Month");
    this.defaultValues.put("AssignmentDefaultRateType", "Price / Unit");
    // RiskLevel's default sits in the same string table as the others, while its setter below
    // takes ProjectRiskLevel.
    this.defaultValues.put("RiskLevel", "Medium");
    this.defaultValues.put("ActivityDefaultPercentCompleteType", "Duration");

    // Each of the three getter structures is sized for exactly 211 fields, and the try block below
    // fills indexes 0 through 210. The arrays have a fixed length, so adding a getter entry means
    // raising all three sizes; writing index 211 into a 211-slot array throws
    // ArrayIndexOutOfBoundsException. The HashMap argument is only an initial capacity, and the
    // map grows as needed.
    this.getterIndexes = new HashMap<>(211);
    // Slot i of getters, slot i of getterTypes and the name mapped to i in getterIndexes all
    // describe the same field; the arrays are parallel and share one index.
    this.getters = new Method[211];
    this.getterTypes = new int[211];

    // The setter tables hold 61 entries, indexes 0 through 60, far fewer than the 211 getters,
    // because many fields have a getter entry but no setter entry. Getter and setter indexes for
    // the same field are independent: Name is getter 8 but setter 6.
    this.setterIndexes = new HashMap<>(61);
    this.setters = new Method[61];
    this.setterTypes = new int[61];

    // Object id fields and the business object type they refer to
    this.referenceTypes.put("ActivityDefaultCalendarObjectId", "Calendar");
    // Each key in this map also has a getter entry with type code 10, and the setter table pairs
    // code 10 with objectIdParamTypes. ObjectId is the only code-10 getter that is not a key here.
    // Not every key has a setter: WBSObjectId and CheckOutUserObjectId appear only in the getter
    // table.
    this.referenceTypes.put("ActivityDefaultCostAccountObjectId", "CostAccount");
    this.referenceTypes.put("BaselineTypeObjectId", "BaselineType");
    this.referenceTypes.put("CheckOutUserObjectId", "CheckOutUser");
    this.referenceTypes.put("LastFinancialPeriodObjectId", "LastFinancialPeriod");
    this.referenceTypes.put("OBSObjectId", "OBS");
    // OriginalProjectObjectId points at Project. It is the same field that the parent load with
    // options uses to link a BaselineProject to a Project parent.
    this.referenceTypes.put("OriginalProjectObjectId", "Project");
    this.referenceTypes.put("OwnerResourceObjectId", "OwnerResource");
    // ParentEPSObjectId targets EPS, which is also the related type under which loadParentEPS is
    // registered below.
    this.referenceTypes.put("ParentEPSObjectId", "EPS");
    this.referenceTypes.put("WBSObjectId", "WBS");

    // Each call registers a method name under a related type name. The names are plain strings, so
    // the compiler does not check them against BaselineProject. Renaming one of those methods
    // without updating its string here leaves the registration pointing at a name that no longer
    // exists.
    addLoadMethod("Project", "loadOriginalProject");
    addLoadMethod("EPS", "loadParentEPS");
    // WBS is registered three times: two load names, loadAllWBS and loadWBSChildren, and one
    // delete name, deleteWBS. Several other related types also carry more than one load name, so a
    // related type name alone does not identify a single method.
    addLoadMethod("WBS", "loadAllWBS");
    // Delete names are registered for ten related types: WBS, ProjectThreshold, Activity,
    // ProjectIssue, ProjectBudgetChangeLog, ProjectFunding, ProjectNote, WBSMilestone,
    // ProjectSpendingPlan and Risk. Every other type in this list has load names only.
    addDeleteMethod("WBS", "deleteWBS");
    addLoadMethod("WBS", "loadWBSChildren");
    addLoadMethod("ProjectThreshold", "loadAllProjectThresholds");
    addDeleteMethod("ProjectThreshold", "deleteProjectThresholds");
    addLoadMethod("ProjectThreshold", "loadProjectLevelThresholds");
    // Activity ends up with four load names: the two here plus loadBaselineActivities and
    // loadBaselineActivity further down. It has one delete name, deleteActivities.
    addLoadMethod("Activity", "loadAllActivities");
    addDeleteMethod("Activity", "deleteActivities");
    addLoadMethod("Activity", "loadProjectLevelActivities");
    // OBS gets a single load name. OBSObjectId maps to OBS in referenceTypes, and OBSName has its
    // own getter entry.
    addLoadMethod("OBS", "loadOBS");
    addLoadMethod("ProjectIssue", "loadProjectLevelIssues");
    addDeleteMethod("ProjectIssue", "deleteProjectIssues");
    addLoadMethod("ProjectIssue", "loadAllProjectIssues");
    addLoadMethod("ProjectBudgetChangeLog", "loadProjectLevelBudgetChangeLogs");
    addDeleteMethod("ProjectBudgetChangeLog", "deleteProjectBudgetChangeLogs");
    addLoadMethod("ProjectBudgetChangeLog", "loadAllProjectBudgetChangeLogs");
    // ProjectFunding has a single load name and a delete name. ProjectIssue and ProjectNote, by
    // contrast, each register both a project-level and an all-level loader.
    addLoadMethod("ProjectFunding", "loadProjectFundings");
    addDeleteMethod("ProjectFunding", "deleteProjectFundings");
    addLoadMethod("ProjectNote", "loadProjectLevelNotes");
    addDeleteMethod("ProjectNote", "deleteProjectNotes");
    addLoadMethod("ProjectNote", "loadAllProjectNotes");
    addLoadMethod("ProjectResource", "loadProjectLevelResources");
    addLoadMethod("ProjectResource", "loadAllProjectResources");
    // ProjectResourceQuantity registers an all-level loader without the project-level companion
    // that ProjectResource has just above.
    addLoadMethod("ProjectResourceQuantity", "loadAllProjectResourceQuantities");
    addLoadMethod("WBSMilestone", "loadProjectLevelWBSMilestones");
    addDeleteMethod("WBSMilestone", "deleteWBSMilestones");
    addLoadMethod("WBSMilestone", "loadAllWBSMilestones");
    // From here through ResourceHour, the related types register load names only, with no matching
    // delete registration.
    addLoadMethod("ActivityExpense", "loadAllActivityExpenses");
    addLoadMethod("ActivityNote", "loadAllActivityNotes");
    addLoadMethod("ActivityStep", "loadAllActivitySteps");
    addLoadMethod("ActivityOwner", "loadAllActivityOwners");
    addLoadMethod("ResourceAssignment", "loadAllResourceAssignments");
    addLoadMethod("ActivityPeriodActual", "loadAllActivityPeriodActuals");
    addLoadMethod("ResourceAssignmentPeriodActual", "loadAllResourceAssignmentPeriodActuals");
    addLoadMethod("ActivityCodeAssignment", "loadAllActivityCodeAssignments");
    addLoadMethod("UDFValue", "loadAllUDFValues");
    addLoadMethod("UDFValue", "loadProjectLevelUDFValues");
    addLoadMethod("ResourceHour", "loadResourceHours");
    addLoadMethod("ScheduleOptions", "loadScheduleOptions");
    // Calendar gets two load names here. Calendar is also the reference target of
    // ActivityDefaultCalendarObjectId in referenceTypes.
    addLoadMethod("Calendar", "loadDefaultCalendar");
    addLoadMethod("Calendar", "loadProjectCalendars");
    addLoadMethod("ActivityCodeType", "loadActivityCodeTypes");
    addLoadMethod("Relationship", "loadRelationships");
    addLoadMethod("IssueHistory", "loadIssueHistories");
    addLoadMethod("ProjectSpendingPlan", "loadProjectLevelSpendingPlans");
    addLoadMethod("ProjectSpendingPlan", "loadAllProjectSpendingPlans");
    addDeleteMethod("ProjectSpendingPlan", "deleteProjectSpendingPlans");
    // ProjectDocument, Document and ProjectCodeAssignment each get one load name, and none of them
    // has a delete registration.
    addLoadMethod("ProjectDocument", "loadProjectDocuments");
    addLoadMethod("Document", "loadDocuments");
    addLoadMethod("ProjectCodeAssignment", "loadProjectCodeAssignments");
    // Activity was already registered twice above; these two calls add two more load names under
    // the same type string.
    addLoadMethod("Activity", "loadBaselineActivities");
    addLoadMethod("Activity", "loadBaselineActivity");
    // BaselineType is registered as a related type for loading, and referenceTypes maps
    // BaselineTypeObjectId to it. BaselineType is also one of the parent kinds accepted by the
    // parent-aware load overloads.
    addLoadMethod("BaselineType", "loadBaselineType");
    addLoadMethod("ActivityRisk", "loadAllActivityRisks");
    // Risk closes the list with both a load name and a delete name. ActivityRisk, just above, has
    // a load name only.
    addLoadMethod("Risk", "loadRisks");
    addDeleteMethod("Risk", "deleteRisks");

    // Both fields listed here are also keys in referenceTypes. Each has getter code 10 and a
    // setter taking objectIdParamTypes, at getter indexes 82 and 7 and setter indexes 58 and 5.
    this.specialReferenceFields = new String[] { "LastFinancialPeriodObjectId", "ActivityDefaultCostAccountObjectId" };

    // Every lookup below uses Class.getMethod, which finds only public methods, including public
    // methods inherited from supertypes. Each getter and setter named here must therefore be
    // public on BaselineProject or one of its supertypes.
    Class<BaselineProject> clazz = BaselineProject.class;

    try
    {
      // Getter methods, indexed by field name, with their field type codes
      this.getters[0] = clazz.getMethod("getObjectId", (Class[]) null);
      // getMethod treats a null parameter-type array as a search for a no-argument method. The
      // cast to Class[] makes null stand for the whole varargs array rather than a single null
      // element. ObjectId's code 10 here matches the code its setter carries.
      this.getterTypes[0] = 10;
      // The map value is the array slot. For example, getterIndexes.get("ObjectId") yields 0, and
      // getters[0] is the method to invoke. A name that is not in the map yields null from
      // HashMap.get.
      this.getterIndexes.put("ObjectId", Integer.valueOf(0));
      // WBSObjectId has a getter entry and a referenceTypes entry but no setter entry, so
      // setterIndexes has no key for it.
      this.getters[1] = clazz.getMethod("getWBSObjectId", (Class[]) null);
      this.getterTypes[1] = 10;
      this.getterIndexes.put("WBSObjectId", Integer.valueOf(1));
      this.getters[2] = clazz.getMethod("getParentEPSObjectId", (Class[]) null);
      this.getterTypes[2] = 10;
      this.getterIndexes.put("ParentEPSObjectId", Integer.valueOf(2));
      this.getters[3] = clazz.getMethod("getBaselineTypeObjectId", (Class[]) null);
      this.getterTypes[3] = 10;
      this.getterIndexes.put("BaselineTypeObjectId", Integer.valueOf(3));
      // BaselineTypeName has code 12, which the setter table pairs with stringParamTypes. Unlike
      // BaselineTypeObjectId just above it, it has no setter entry.
      this.getters[4] = clazz.getMethod("getBaselineTypeName", (Class[]) null);
      this.getterTypes[4] = 12;
      this.getterIndexes.put("BaselineTypeName", Integer.valueOf(4));
      this.getters[5] = clazz.getMethod("getOriginalProjectObjectId", (Class[]) null);
      this.getterTypes[5] = 10;
      this.getterIndexes.put("OriginalProjectObjectId", Integer.valueOf(5));
      this.getters[6] = clazz.getMethod("getActivityDefaultCalendarObjectId", (Class[]) null);
      this.getterTypes[6] = 10;
      this.getterIndexes.put("ActivityDefaultCalendarObjectId", Integer.valueOf(6));
      this.getters[7] = clazz.getMethod("getActivityDefaultCostAccountObjectId", (Class[]) null);
      this.getterTypes[7] = 10;
      this.getterIndexes.put("ActivityDefaultCostAccountObjectId", Integer.valueOf(7));
      this.getters[8] = clazz.getMethod("getName", (Class[]) null);
      this.getterTypes[8] = 12;
      this.getterIndexes.put("Name", Integer.valueOf(8));
      this.getters[9] = clazz.getMethod("getId", (Class[]) null);
      // Id carries code 12 here and in the setter table, where index 7 pairs it with
      // stringParamTypes. It is also the field named by idFieldName.
      this.getterTypes[9] = 12;
      this.getterIndexes.put("Id", Integer.valueOf(9));
      this.getters[10] = clazz.getMethod("getOBSObjectId", (Class[]) null);
      this.getterTypes[10] = 10;
      this.getterIndexes.put("OBSObjectId", Integer.valueOf(10));
      this.getters[11] = clazz.getMethod("getOBSName", (Class[]) null);
      this.getterTypes[11] = 12;
      this.getterIndexes.put("OBSName", Integer.valueOf(11));
      this.getters[12] = clazz.getMethod("getGUID", (Class[]) null);
      this.getterTypes[12] = 12;
      this.getterIndexes.put("GUID", Integer.valueOf(12));
      // The setter table pairs code 2 with booleanParamTypes. ContainsSummaryData has no setter
      // entry yet is in coreFields, so coreFields is not limited to fields that have setters.
      this.getters[13] = clazz.getMethod("getContainsSummaryData", (Class[]) null);
      this.getterTypes[13] = 2;
      this.getterIndexes.put("ContainsSummaryData", Integer.valueOf(13));
      this.getters[14] = clazz.getMethod("getStatus", (Class[]) null);
      // Status carries code 125, the same code as its setter, whose parameter type is
      // ProjectStatus. Each of the nine enum-typed fields has its own distinct code above 100. The
      // other kinds share codes, such as 10 for ids and 12 for strings.
      this.getterTypes[14] = 125;
      this.getterIndexes.put("Status", Integer.valueOf(14));
      this.getters[15] = clazz.getMethod("getDefaultPriceTimeUnits", (Class[]) null);
      // DefaultPriceTimeUnits, code 135, has a UnitType setter. It is the only enum-typed field
      // with no entry in defaultValues.
      this.getterTypes[15] = 135;
      this.getterIndexes.put("DefaultPriceTimeUnits", Integer.valueOf(15));
      // The setter table pairs code 3 with costParamTypes. CurrentBudget and
      // DistributedCurrentBudget have no setter entry, while IndependentETCTotalCost and
      // OriginalBudget, which also use code 3, do.
      this.getters[16] = clazz.getMethod("getCurrentBudget", (Class[]) null);
      this.getterTypes[16] = 3;
      this.getterIndexes.put("CurrentBudget", Integer.valueOf(16));
      this.getters[17] = clazz.getMethod("getDistributedCurrentBudget", (Class[]) null);
      this.getterTypes[17] = 3;
      this.getterIndexes.put("DistributedCurrentBudget", Integer.valueOf(17));
      this.getters[18] = clazz.getMethod("getIndependentETCTotalCost", (Class[]) null);
      this.getterTypes[18] = 3;
      this.getterIndexes.put("IndependentETCTotalCost", Integer.valueOf(18));
      this.getters[19] = clazz.getMethod("getIndependentETCLaborUnits", (Class[]) null);
      // Code 13 matches unitsParamTypes in the setter table, as IndependentETCLaborUnits shows at
      // setter index 13.
      this.getterTypes[19] = 13;
      this.getterIndexes.put("IndependentETCLaborUnits", Integer.valueOf(19));
      this.getters[20] = clazz.getMethod("getOriginalBudget", (Class[]) null);
      this.getterTypes[20] = 3;
      this.getterIndexes.put("OriginalBudget", Integer.valueOf(20));
      this.getters[21] = clazz.getMethod("getTotalBenefitPlan", (Class[]) null);
      this.getterTypes[21] = 3;
      this.getterIndexes.put("TotalBenefitPlan", Integer.valueOf(21));
      this.getters[22] = clazz.getMethod("getTotalBenefitPlanTally", (Class[]) null);
      this.getterTypes[22] = 3;
      this.getterIndexes.put("TotalBenefitPlanTally", Integer.valueOf(22));
      this.getters[23] = clazz.getMethod("getTotalSpendingPlan", (Class[]) null);
      this.getterTypes[23] = 3;
      this.getterIndexes.put("TotalSpendingPlan", Integer.valueOf(23));
      this.getters[24] = clazz.getMethod("getTotalSpendingPlanTally", (Class[]) null);
      this.getterTypes[24] = 3;
      this.getterIndexes.put("TotalSpendingPlanTally", Integer.valueOf(24));
      this.getters[25] = clazz.getMethod("getStartDate", (Class[]) null);
      // Start and finish dates get separate codes. StartDate has code 1, which the setter table
      // pairs with startDateParamTypes, and FinishDate below has code 7, paired with
      // finishDateParamTypes. Neither StartDate nor FinishDate has a setter entry, unlike
      // AnticipatedStartDate and AnticipatedFinishDate.
      this.getterTypes[25] = 1;
      this.getterIndexes.put("StartDate", Integer.valueOf(25));
      this.getters[26] = clazz.getMethod("getFinishDate", (Class[]) null);
      this.getterTypes[26] = 7;
      this.getterIndexes.put("FinishDate", Integer.valueOf(26));
      this.getters[27] = clazz.getMethod("getAnticipatedFinishDate", (Class[]) null);
      this.getterTypes[27] = 7;
      this.getterIndexes.put("AnticipatedFinishDate", Integer.valueOf(27));
      this.getters[28] = clazz.getMethod("getAnticipatedStartDate", (Class[]) null);
      this.getterTypes[28] = 1;
      this.getterIndexes.put("AnticipatedStartDate", Integer.valueOf(28));
      this.getters[29] = clazz.getMethod("getDataDate", (Class[]) null);
      // DataDate uses code 4, a third date code, which the setter table pairs with dateParamTypes.
      // Each date field keeps the same one of codes 1, 4 or 7 in both tables.
      this.getterTypes[29] = 4;
      this.getterIndexes.put("DataDate", Integer.valueOf(29));
      this.getters[30] = clazz.getMethod("getPlannedStartDate", (Class[]) null);
      this.getterTypes[30] = 1;
      this.getterIndexes.put("PlannedStartDate", Integer.valueOf(30));
      this.getters[31] = clazz.getMethod("getMustFinishByDate", (Class[]) null);
      this.getterTypes[31] = 7;
      this.getterIndexes.put("MustFinishByDate", Integer.valueOf(31));
      this.getters[32] = clazz.getMethod("getProjectForecastStartDate", (Class[]) null);
      this.getterTypes[32] = 1;
      this.getterIndexes.put("ProjectForecastStartDate", Integer.valueOf(32));
      this.getters[33] = clazz.getMethod("getForecastStartDate", (Class[]) null);
      this.getterTypes[33] = 1;
      this.getterIndexes.put("ForecastStartDate", Integer.valueOf(33));
      this.getters[34] = clazz.getMethod("getForecastFinishDate", (Class[]) null);
      this.getterTypes[34] = 7;
      this.getterIndexes.put("ForecastFinishDate", Integer.valueOf(34));
      this.getters[35] = clazz.getMethod("getScheduledFinishDate", (Class[]) null);
      this.getterTypes[35] = 7;
      this.getterIndexes.put("ScheduledFinishDate", Integer.valueOf(35));
      this.getters[36] = clazz.getMethod("getActivityIdBasedOnSelectedActivity", (Class[]) null);
      this.getterTypes[36] = 2;
      this.getterIndexes.put("ActivityIdBasedOnSelectedActivity", Integer.valueOf(36));
      this.getters[37] = clazz.getMethod("getAddedBy", (Class[]) null);
      this.getterTypes[37] = 12;
      this.getterIndexes.put("AddedBy", Integer.valueOf(37));
      this.getters[38] = clazz.getMethod("getDateAdded", (Class[]) null);
      this.getterTypes[38] = 4;
      this.getterIndexes.put("DateAdded", Integer.valueOf(38));
      this.getters[39] = clazz.getMethod("getCostQuantityRecalculateFlag", (Class[]) null);
      this.getterTypes[39] = 2;
      this.getterIndexes.put("CostQuantityRecalculateFlag", Integer.valueOf(39));
      this.getters[40] = clazz.getMethod("getLinkPercentCompleteWithActual", (Class[]) null);
      this.getterTypes[40] = 2;
      this.getterIndexes.put("LinkPercentCompleteWithActual", Integer.valueOf(40));
      this.getters[41] = clazz.getMethod("getLevelingPriority", (Class[]) null);
      // The setter table pairs code 9 with integerParamTypes. LevelingPriority is also listed in
      // coreFields.
      this.getterTypes[41] = 9;
      this.getterIndexes.put("LevelingPriority", Integer.valueOf(41));
      this.getters[42] = clazz.getMethod("getWebSiteURL", (Class[]) null);
      this.getterTypes[42] = 12;
      this.getterIndexes.put("WebSiteURL", Integer.valueOf(42));
      this.getters[43] = clazz.getMethod("getAssignmentDefaultRateType", (Class[]) null);
      // AssignmentDefaultRateType carries code 109, the same code as its DefaultRateType setter,
      // and it has a default in defaultValues.
      this.getterTypes[43] = 109;
      this.getterIndexes.put("AssignmentDefaultRateType", Integer.valueOf(43));
      this.getters[44] = clazz.getMethod("getRiskLevel", (Class[]) null);
      this.getterTypes[44] = 124;
      this.getterIndexes.put("RiskLevel", Integer.valueOf(44));
      this.getters[45] = clazz.getMethod("getStrategicPriority", (Class[]) null);
      this.getterTypes[45] = 9;
      this.getterIndexes.put("StrategicPriority", Integer.valueOf(45));
      this.getters[46] = clazz.getMethod("getWebSiteRootDirectory", (Class[]) null);
      this.getterTypes[46] = 12;
      this.getterIndexes.put("WebSiteRootDirectory", Integer.valueOf(46));
      this.getters[47] = clazz.getMethod("getLastSummarizedDate", (Class[]) null);
      this.getterTypes[47] = 4;
      this.getterIndexes.put("LastSummarizedDate", Integer.valueOf(47));
      this.getters[48] = clazz.getMethod("getSummarizedDataDate", (Class[]) null);
      this.getterTypes[48] = 4;
      this.getterIndexes.put("SummarizedDataDate", Integer.valueOf(48));
      this.getters[49] = clazz.getMethod("getEnableSummarization", (Class[]) null);
      this.getterTypes[49] = 2;
      this.getterIndexes.put("EnableSummarization", Integer.valueOf(49));
      this.getters[50] = clazz.getMethod("getCheckOutStatus", (Class[]) null);
      this.getterTypes[50] = 2;
      this.getterIndexes.put("CheckOutStatus", Integer.valueOf(50));
      this.getters[51] = clazz.getMethod("getCheckOutDate", (Class[]) null);
      this.getterTypes[51] = 4;
      this.getterIndexes.put("CheckOutDate", Integer.valueOf(51));
      this.getters[52] = clazz.getMethod("getCheckOutUserObjectId", (Class[]) null);
      // CheckOutUserObjectId has code 10 and a referenceTypes entry but no setter. CheckOutStatus
      // and CheckOutDate beside it have no setters either.
      this.getterTypes[52] = 10;
      this.getterIndexes.put("CheckOutUserObjectId", Integer.valueOf(52));
      this.getters[53] = clazz.getMethod("getActivityDefaultDurationType", (Class[]) null);
      this.getterTypes[53] = 111;
      this.getterIndexes.put("ActivityDefaultDurationType", Integer.valueOf(53));
      this.getters[54] = clazz.getMethod("getActivityDefaultPercentCompleteType", (Class[]) null);
      this.getterTypes[54] = 121;
      this.getterIndexes.put("ActivityDefaultPercentCompleteType", Integer.valueOf(54));
      this.getters[55] = clazz.getMethod("getActivityDefaultActivityType", (Class[]) null);
      this.getterTypes[55] = 102;
      this.getterIndexes.put("ActivityDefaultActivityType", Integer.valueOf(55));
      this.getters[56] = clazz.getMethod("getActivityIdPrefix", (Class[]) null);
      this.getterTypes[56] = 12;
      this.getterIndexes.put("ActivityIdPrefix", Integer.valueOf(56));
      this.getters[57] = clazz.getMethod("getActivityIdSuffix", (Class[]) null);
      this.getterTypes[57] = 9;
      this.getterIndexes.put("ActivityIdSuffix", Integer.valueOf(57));
      this.getters[58] = clazz.getMethod("getActivityIdIncrement", (Class[]) null);
      this.getterTypes[58] = 9;
      this.getterIndexes.put("ActivityIdIncrement", Integer.valueOf(58));
      this.getters[59] = clazz.getMethod("getResourceCanBeAssignedToSameActivityMoreThanOnce", (Class[]) null);
      this.getterTypes[59] = 2;
      this.getterIndexes.put("ResourceCanBeAssignedToSameActivityMoreThanOnce", Integer.valueOf(59));
      this.getters[60] = clazz.getMethod("getPrimaryResourcesCanMarkActivitiesAsCompleted", (Class[]) null);
      this.getterTypes[60] = 2;
      this.getterIndexes.put("PrimaryResourcesCanMarkActivitiesAsCompleted", Integer.valueOf(60));
      this.getters[61] = clazz.getMethod("getResourcesCanAssignThemselvesToActivities", (Class[]) null);
      this.getterTypes[61] = 2;
      this.getterIndexes.put("ResourcesCanAssignThemselvesToActivities", Integer.valueOf(61));
      this.getters[62] = clazz.getMethod("getResourcesCanEditAssignmentPercentComplete", (Class[]) null);
      this.getterTypes[62] = 2;
      this.getterIndexes.put("ResourcesCanEditAssignmentPercentComplete", Integer.valueOf(62));
      this.getters[63] = clazz.getMethod("getAnnualDiscountRate", (Class[]) null);
      // The setter table pairs code 5 with doubleParamTypes. AnnualDiscountRate is the only code-5
      // field with a setter; the Summary fields that share code 5 have none.
      this.getterTypes[63] = 5;
      this.getterIndexes.put("AnnualDiscountRate", Integer.valueOf(63));
      this.getters[64] = clazz.getMethod("getDiscountApplicationPeriod", (Class[]) null);
      this.getterTypes[64] = 110;
      this.getterIndexes.put("DiscountApplicationPeriod", Integer.valueOf(64));
      this.getters[65] = clazz.getMethod("getSummarizeToWBSLevel", (Class[]) null);
      this.getterTypes[65] = 9;
      this.getterIndexes.put("SummarizeToWBSLevel", Integer.valueOf(65));
      this.getters[66] = clazz.getMethod("getWBSCodeSeparator", (Class[]) null);
      this.getterTypes[66] = 12;
      this.getterIndexes.put("WBSCodeSeparator", Integer.valueOf(66));
      this.getters[67] = clazz.getMethod("getFiscalYearStartMonth", (Class[]) null);
      this.getterTypes[67] = 9;
      this.getterIndexes.put("FiscalYearStartMonth", Integer.valueOf(67));
      this.getters[68] = clazz.getMethod("getCriticalActivityFloatLimit", (Class[]) null);
      // The setter table pairs code 6 with durationParamTypes. CriticalActivityFloatLimit, at
      // setter index 48, is the only code-6 field with a setter; the other code-6 fields are
      // Summary fields without setters.
      this.getterTypes[68] = 6;
      this.getterIndexes.put("CriticalActivityFloatLimit", Integer.valueOf(68));
      this.getters[69] = clazz.getMethod("getCriticalActivityPathType", (Class[]) null);
      // CriticalActivityPathType, code 108, pairs with the CriticalActivityPathType enum setter at
      // setter index 49 and has a default above.
      this.getterTypes[69] = 108;
      this.getterIndexes.put("CriticalActivityPathType", Integer.valueOf(69));
      this.getters[70] = clazz.getMethod("getActivityPercentCompleteBasedOnActivitySteps", (Class[]) null);
      this.getterTypes[70] = 2;
      this.getterIndexes.put("ActivityPercentCompleteBasedOnActivitySteps", Integer.valueOf(70));
      this.getters[71] = clazz.getMethod("getActivityDefaultPricePerUnit", (Class[]) null);
      this.getterTypes[71] = 3;
      this.getterIndexes.put("ActivityDefaultPricePerUnit", Integer.valueOf(71));
      this.getters[72] = clazz.getMethod("getAddActualToRemaining", (Class[]) null);
      this.getterTypes[72] = 2;
      this.getterIndexes.put("AddActualToRemaining", Integer.valueOf(72));
      this.getters[73] = clazz.getMethod("getLinkActualToActualThisPeriod", (Class[]) null);
      this.getterTypes[73] = 2;
      this.getterIndexes.put("LinkActualToActualThisPeriod", Integer.valueOf(73));
      this.getters[74] = clazz.getMethod("getCurrentVariance", (Class[]) null);
      this.getterTypes[74] = 3;
      this.getterIndexes.put("CurrentVariance", Integer.valueOf(74));
      this.getters[75] = clazz.getMethod("getUndistributedCurrentVariance", (Class[]) null);
      this.getterTypes[75] = 3;
      this.getterIndexes.put("UndistributedCurrentVariance", Integer.valueOf(75));
      this.getters[76] = clazz.getMethod("getUnallocatedBudget", (Class[]) null);
      this.getterTypes[76] = 3;
      this.getterIndexes.put("UnallocatedBudget", Integer.valueOf(76));
      this.getters[77] = clazz.getMethod("getProposedBudget", (Class[]) null);
      this.getterTypes[77] = 3;
      this.getterIndexes.put("ProposedBudget", Integer.valueOf(77));
      // OwnerResourceObjectId is a code-10 reference mapped to OwnerResource, and it has setter
      // index 54.
      this.getters[78] = clazz.getMethod("getOwnerResourceObjectId", (Class[]) null);
      this.getterTypes[78] = 10;
      this.getterIndexes.put("OwnerResourceObjectId", Integer.valueOf(78));
      this.getters[79] = clazz.getMethod("getLinkPlannedAndAtCompletionFlag", (Class[]) null);
      this.getterTypes[79] = 2;
      this.getterIndexes.put("LinkPlannedAndAtCompletionFlag", Integer.valueOf(79));
      this.getters[80] = clazz.getMethod("getResetPlannedToRemainingFlag", (Class[]) null);
      this.getterTypes[80] = 2;
      this.getterIndexes.put("ResetPlannedToRemainingFlag", Integer.valueOf(80));
      this.getters[81] = clazz.getMethod("getAssignmentDefaultDrivingFlag", (Class[]) null);
      this.getterTypes[81] = 2;
      this.getterIndexes.put("AssignmentDefaultDrivingFlag", Integer.valueOf(81));
      this.getters[82] = clazz.getMethod("getLastFinancialPeriodObjectId", (Class[]) null);
      // LastFinancialPeriodObjectId is one of the two specialReferenceFields, and it can be
      // written through setter index 58.
      this.getterTypes[82] = 10;
      this.getterIndexes.put("LastFinancialPeriodObjectId", Integer.valueOf(82));
      this.getters[83] = clazz.getMethod("getCreateDate", (Class[]) null);
      // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have getter entries only.
      // LastBaselineUpdateDate, right after them, is the one field in this group with a setter
      // entry, at index 59.
      this.getterTypes[83] = 4;
      this.getterIndexes.put("CreateDate", Integer.valueOf(83));
      this.getters[84] = clazz.getMethod("getLastUpdateDate", (Class[]) null);
      this.getterTypes[84] = 4;
      this.getterIndexes.put("LastUpdateDate", Integer.valueOf(84));
      this.getters[85] = clazz.getMethod("getCreateUser", (Class[]) null);
      this.getterTypes[85] = 12;
      this.getterIndexes.put("CreateUser", Integer.valueOf(85));
      this.getters[86] = clazz.getMethod("getLastUpdateUser", (Class[]) null);
      this.getterTypes[86] = 12;
      this.getterIndexes.put("LastUpdateUser", Integer.valueOf(86));
      this.getters[87] = clazz.getMethod("getLastBaselineUpdateDate", (Class[]) null);
      this.getterTypes[87] = 4;
      this.getterIndexes.put("LastBaselineUpdateDate", Integer.valueOf(87));
      // HasFutureBucketData is a code-2 field without a setter entry, like ContainsSummaryData and
      // CheckOutStatus.
      this.getters[88] = clazz.getMethod("getHasFutureBucketData", (Class[]) null);
      this.getterTypes[88] = 2;
      this.getterIndexes.put("HasFutureBucketData", Integer.valueOf(88));
      // From index 89 to 209, every field name starts with Summary. None of those 121 fields has a
      // setter entry, and none is listed in coreFields.
      this.getters[89] = clazz.getMethod("getSummaryAccountingVarianceByCost", (Class[]) null);
      this.getterTypes[89] = 3;
      this.getterIndexes.put("SummaryAccountingVarianceByCost", Integer.valueOf(89));
      this.getters[90] = clazz.getMethod("getSummaryAccountingVarianceByLaborUnits", (Class[]) null);
      this.getterTypes[90] = 13;
      this.getterIndexes.put("SummaryAccountingVarianceByLaborUnits", Integer.valueOf(90));
      this.getters[91] = clazz.getMethod("getSummaryActivityCount", (Class[]) null);
      this.getterTypes[91] = 9;
      this.getterIndexes.put("SummaryActivityCount", Integer.valueOf(91));
      this.getters[92] = clazz.getMethod("getSummaryActualDuration", (Class[]) null);
      this.getterTypes[92] = 6;
      this.getterIndexes.put("SummaryActualDuration", Integer.valueOf(92));
      this.getters[93] = clazz.getMethod("getSummaryActualExpenseCost", (Class[]) null);
      this.getterTypes[93] = 3;
      this.getterIndexes.put("SummaryActualExpenseCost", Integer.valueOf(93));
      this.getters[94] = clazz.getMethod("getSummaryActualFinishDate", (Class[]) null);
      this.getterTypes[94] = 7;
      this.getterIndexes.put("SummaryActualFinishDate", Integer.valueOf(94));
      this.getters[95] = clazz.getMethod("getSummaryActualLaborCost", (Class[]) null);
      this.getterTypes[95] = 3;
      this.getterIndexes.put("SummaryActualLaborCost", Integer.valueOf(95));
      this.getters[96] = clazz.getMethod("getSummaryActualLaborUnits", (Class[]) null);
      this.getterTypes[96] = 13;
      this.getterIndexes.put("SummaryActualLaborUnits", Integer.valueOf(96));
      this.getters[97] = clazz.getMethod("getSummaryActualMaterialCost", (Class[]) null);
      this.getterTypes[97] = 3;
      this.getterIndexes.put("SummaryActualMaterialCost", Integer.valueOf(97));
      this.getters[98] = clazz.getMethod("getSummaryActualNonLaborCost", (Class[]) null);
      this.getterTypes[98] = 3;
      this.getterIndexes.put("SummaryActualNonLaborCost", Integer.valueOf(98));
      this.getters[99] = clazz.getMethod("getSummaryActualNonLaborUnits", (Class[]) null);
      this.getterTypes[99] = 13;
      this.getterIndexes.put("SummaryActualNonLaborUnits", Integer.valueOf(99));
      this.getters[100] = clazz.getMethod("getSummaryActualStartDate", (Class[]) null);
      this.getterTypes[100] = 1;
      this.getterIndexes.put("SummaryActualStartDate", Integer.valueOf(100));
      this.getters[101] = clazz.getMethod("getSummaryActualThisPeriodCost", (Class[]) null);
      this.getterTypes[101] = 3;
      this.getterIndexes.put("SummaryActualThisPeriodCost", Integer.valueOf(101));
      this.getters[102] = clazz.getMethod("getSummaryActualThisPeriodLaborCost", (Class[]) null);
      this.getterTypes[102] = 3;
      this.getterIndexes.put("SummaryActualThisPeriodLaborCost", Integer.valueOf(102));
      this.getters[103] = clazz.getMethod("getSummaryActualThisPeriodLaborUnits", (Class[]) null);
      this.getterTypes[103] = 13;
      this.getterIndexes.put("SummaryActualThisPeriodLaborUnits", Integer.valueOf(103));
      this.getters[104] = clazz.getMethod("getSummaryActualThisPeriodMaterialCost", (Class[]) null);
      this.getterTypes[104] = 3;
      this.getterIndexes.put("SummaryActualThisPeriodMaterialCost", Integer.valueOf(104));
      this.getters[105] = clazz.getMethod("getSummaryActualThisPeriodNonLaborCost", (Class[]) null);
      this.getterTypes[105] = 3;
      this.getterIndexes.put("SummaryActualThisPeriodNonLaborCost", Integer.valueOf(105));
      this.getters[106] = clazz.getMethod("getSummaryActualThisPeriodNonLaborUnits", (Class[]) null);
      this.getterTypes[106] = 13;
      this.getterIndexes.put("SummaryActualThisPeriodNonLaborUnits", Integer.valueOf(106));
      this.getters[107] = clazz.getMethod("getSummaryActualTotalCost", (Class[]) null);
      this.getterTypes[107] = 3;
      this.getterIndexes.put("SummaryActualTotalCost", Integer.valueOf(107));
      this.getters[108] = clazz.getMethod("getSummaryActualValueByCost", (Class[]) null);
      this.getterTypes[108] = 3;
      this.getterIndexes.put("SummaryActualValueByCost", Integer.valueOf(108));
      this.getters[109] = clazz.getMethod("getSummaryActualValueByLaborUnits", (Class[]) null);
      this.getterTypes[109] = 13;
      this.getterIndexes.put("SummaryActualValueByLaborUnits", Integer.valueOf(109));
      this.getters[110] = clazz.getMethod("getSummaryAtCompletionDuration", (Class[]) null);
      this.getterTypes[110] = 6;
      this.getterIndexes.put("SummaryAtCompletionDuration", Integer.valueOf(110));
      this.getters[111] = clazz.getMethod("getSummaryAtCompletionExpenseCost", (Class[]) null);
      this.getterTypes[111] = 3;
      this.getterIndexes.put("SummaryAtCompletionExpenseCost", Integer.valueOf(111));
      this.getters[112] = clazz.getMethod("getSummaryAtCompletionLaborCost", (Class[]) null);
      this.getterTypes[112] = 3;
      this.getterIndexes.put("SummaryAtCompletionLaborCost", Integer.valueOf(112));
      this.getters[113] = clazz.getMethod("getSummaryAtCompletionLaborUnits", (Class[]) null);
      this.getterTypes[113] = 13;
      this.getterIndexes.put("SummaryAtCompletionLaborUnits", Integer.valueOf(113));
      this.getters[114] = clazz.getMethod("getSummaryAtCompletionMaterialCost", (Class[]) null);
      this.getterTypes[114] = 3;
      this.getterIndexes.put("SummaryAtCompletionMaterialCost", Integer.valueOf(114));
      this.getters[115] = clazz.getMethod("getSummaryAtCompletionNonLaborCost", (Class[]) null);
      this.getterTypes[115] = 3;
      this.getterIndexes.put("SummaryAtCompletionNonLaborCost", Integer.valueOf(115));
      this.getters[116] = clazz.getMethod("getSummaryAtCompletionNonLaborUnits", (Class[]) null);
      this.getterTypes[116] = 13;
      this.getterIndexes.put("SummaryAtCompletionNonLaborUnits", Integer.valueOf(116));
      this.getters[117] = clazz.getMethod("getSummaryAtCompletionTotalCost", (Class[]) null);
      this.getterTypes[117] = 3;
      this.getterIndexes.put("SummaryAtCompletionTotalCost", Integer.valueOf(117));
      this.getters[118] = clazz.getMethod("getSummaryAtCompletionTotalCostVariance", (Class[]) null);
      this.getterTypes[118] = 3;
      this.getterIndexes.put("SummaryAtCompletionTotalCostVariance", Integer.valueOf(118));
      this.getters[119] = clazz.getMethod("getSummaryBaselineCompletedActivityCount", (Class[]) null);
      this.getterTypes[119] = 9;
      this.getterIndexes.put("SummaryBaselineCompletedActivityCount", Integer.valueOf(119));
      this.getters[120] = clazz.getMethod("getSummaryBaselineDuration", (Class[]) null);
      this.getterTypes[120] = 6;
      this.getterIndexes.put("SummaryBaselineDuration", Integer.valueOf(120));
      this.getters[121] = clazz.getMethod("getSummaryBaselineExpenseCost", (Class[]) null);
      this.getterTypes[121] = 3;
      this.getterIndexes.put("SummaryBaselineExpenseCost", Integer.valueOf(121));
      this.getters[122] = clazz.getMethod("getSummaryBaselineFinishDate", (Class[]) null);
      this.getterTypes[122] = 7;
      this.getterIndexes.put("SummaryBaselineFinishDate", Integer.valueOf(122));
      this.getters[123] = clazz.getMethod("getSummaryBaselineInProgressActivityCount", (Class[]) null);
      this.getterTypes[123] = 9;
      this.getterIndexes.put("SummaryBaselineInProgressActivityCount", Integer.valueOf(123));
      this.getters[124] = clazz.getMethod("getSummaryBaselineLaborCost", (Class[]) null);
      this.getterTypes[124] = 3;
      this.getterIndexes.put("SummaryBaselineLaborCost", Integer.valueOf(124));
      this.getters[125] = clazz.getMethod("getSummaryBaselineLaborUnits", (Class[]) null);
      this.getterTypes[125] = 13;
      this.getterIndexes.put("SummaryBaselineLaborUnits", Integer.valueOf(125));
      this.getters[126] = clazz.getMethod("getSummaryBaselineMaterialCost", (Class[]) null);
      this.getterTypes[126] = 3;
      this.getterIndexes.put("SummaryBaselineMaterialCost", Integer.valueOf(126));
      this.getters[127] = clazz.getMethod("getSummaryBaselineNonLaborCost", (Class[]) null);
      this.getterTypes[127] = 3;
      this.getterIndexes.put("SummaryBaselineNonLaborCost", Integer.valueOf(127));
      this.getters[128] = clazz.getMethod("getSummaryBaselineNonLaborUnits", (Class[]) null);
      this.getterTypes[128] = 13;
      this.getterIndexes.put("SummaryBaselineNonLaborUnits", Integer.valueOf(128));
      this.getters[129] = clazz.getMethod("getSummaryBaselineNotStartedActivityCount", (Class[]) null);
      this.getterTypes[129] = 9;
      this.getterIndexes.put("SummaryBaselineNotStartedActivityCount", Integer.valueOf(129));
      this.getters[130] = clazz.getMethod("getSummaryBaselineStartDate", (Class[]) null);
      this.getterTypes[130] = 1;
      this.getterIndexes.put("SummaryBaselineStartDate", Integer.valueOf(130));
      this.getters[131] = clazz.getMethod("getSummaryBaselineTotalCost", (Class[]) null);
      this.getterTypes[131] = 3;
      this.getterIndexes.put("SummaryBaselineTotalCost", Integer.valueOf(131));
      this.getters[132] = clazz.getMethod("getSummaryBudgetAtCompletionByCost", (Class[]) null);
      this.getterTypes[132] = 3;
      this.getterIndexes.put("SummaryBudgetAtCompletionByCost", Integer.valueOf(132));
      this.getters[133] = clazz.getMethod("getSummaryBudgetAtCompletionByLaborUnits", (Class[]) null);
      this.getterTypes[133] = 13;
      this.getterIndexes.put("SummaryBudgetAtCompletionByLaborUnits", Integer.valueOf(133));
      this.getters[134] = clazz.getMethod("getSummaryCompletedActivityCount", (Class[]) null);
      this.getterTypes[134] = 9;
      this.getterIndexes.put("SummaryCompletedActivityCount", Integer.valueOf(134));
      this.getters[135] = clazz.getMethod("getSummaryCostPercentComplete", (Class[]) null);
      // No setter in this helper uses code 11, so no parameter-type array is paired with it. In
      // this table it appears only on Summary fields.
      this.getterTypes[135] = 11;
      this.getterIndexes.put("SummaryCostPercentComplete", Integer.valueOf(135));
      this.getters[136] = clazz.getMethod("getSummaryCostPercentOfPlanned", (Class[]) null);
      this.getterTypes[136] = 11;
      this.getterIndexes.put("SummaryCostPercentOfPlanned", Integer.valueOf(136));
      this.getters[137] = clazz.getMethod("getSummaryCostPerformanceIndexByCost", (Class[]) null);
      this.getterTypes[137] = 5;
      this.getterIndexes.put("SummaryCostPerformanceIndexByCost", Integer.valueOf(137));
      this.getters[138] = clazz.getMethod("getSummaryCostPerformanceIndexByLaborUnits", (Class[]) null);
      this.getterTypes[138] = 5;
      this.getterIndexes.put("SummaryCostPerformanceIndexByLaborUnits", Integer.valueOf(138));
      this.getters[139] = clazz.getMethod("getSummaryCostVarianceByCost", (Class[]) null);
      this.getterTypes[139] = 3;
      this.getterIndexes.put("SummaryCostVarianceByCost", Integer.valueOf(139));
      this.getters[140] = clazz.getMethod("getSummaryCostVarianceByLaborUnits", (Class[]) null);
      this.getterTypes[140] = 13;
      this.getterIndexes.put("SummaryCostVarianceByLaborUnits", Integer.valueOf(140));
      this.getters[141] = clazz.getMethod("getSummaryCostVarianceIndex", (Class[]) null);
      this.getterTypes[141] = 5;
      this.getterIndexes.put("SummaryCostVarianceIndex", Integer.valueOf(141));
      this.getters[142] = clazz.getMethod("getSummaryCostVarianceIndexByLaborUnits", (Class[]) null);
      this.getterTypes[142] = 5;
      this.getterIndexes.put("SummaryCostVarianceIndexByLaborUnits", Integer.valueOf(142));
      this.getters[143] = clazz.getMethod("getSummaryCostVarianceIndexByCost", (Class[]) null);
      this.getterTypes[143] = 11;
      this.getterIndexes.put("SummaryCostVarianceIndexByCost", Integer.valueOf(143));
      this.getters[144] = clazz.getMethod("getSummaryDurationPercentComplete", (Class[]) null);
      this.getterTypes[144] = 11;
      this.getterIndexes.put("SummaryDurationPercentComplete", Integer.valueOf(144));
      this.getters[145] = clazz.getMethod("getSummaryDurationPercentOfPlanned", (Class[]) null);
      this.getterTypes[145] = 11;
      this.getterIndexes.put("SummaryDurationPercentOfPlanned", Integer.valueOf(145));
      this.getters[146] = clazz.getMethod("getSummaryDurationVariance", (Class[]) null);
      this.getterTypes[146] = 6;
      this.getterIndexes.put("SummaryDurationVariance", Integer.valueOf(146));
      this.getters[147] = clazz.getMethod("getSummaryEarnedValueByCost", (Class[]) null);
      this.getterTypes[147] = 3;
      this.getterIndexes.put("SummaryEarnedValueByCost", Integer.valueOf(147));
      this.getters[148] = clazz.getMethod("getSummaryEarnedValueByLaborUnits", (Class[]) null);
      this.getterTypes[148] = 13;
      this.getterIndexes.put("SummaryEarnedValueByLaborUnits", Integer.valueOf(148));
      this.getters[149] = clazz.getMethod("getSummaryEstimateAtCompletionByCost", (Class[]) null);
      this.getterTypes[149] = 3;
      this.getterIndexes.put("SummaryEstimateAtCompletionByCost", Integer.valueOf(149));
      this.getters[150] = clazz.getMethod("getSummaryEstimateAtCompletionByLaborUnits", (Class[]) null);
      this.getterTypes[150] = 13;
      this.getterIndexes.put("SummaryEstimateAtCompletionByLaborUnits", Integer.valueOf(150));
      this.getters[151] = clazz.getMethod("getSummaryEstimateAtCompletionHighPercentByLaborUnits", (Class[]) null);
      this.getterTypes[151] = 11;
      this.getterIndexes.put("SummaryEstimateAtCompletionHighPercentByLaborUnits", Integer.valueOf(151));
      this.getters[152] = clazz.getMethod("getSummaryEstimateAtCompletionLowPercentByLaborUnits", (Class[]) null);
      this.getterTypes[152] = 11;
      this.getterIndexes.put("SummaryEstimateAtCompletionLowPercentByLaborUnits", Integer.valueOf(152));
      this.getters[153] = clazz.getMethod("getSummaryEstimateToCompleteByCost", (Class[]) null);
      this.getterTypes[153] = 3;
      this.getterIndexes.put("SummaryEstimateToCompleteByCost", Integer.valueOf(153));
      this.getters[154] = clazz.getMethod("getSummaryEstimateToCompleteByLaborUnits", (Class[]) null);
      this.getterTypes[154] = 13;
      this.getterIndexes.put("SummaryEstimateToCompleteByLaborUnits", Integer.valueOf(154));
      this.getters[155] = clazz.getMethod("getSummaryExpenseCostPercentComplete", (Class[]) null);
      this.getterTypes[155] = 11;
      this.getterIndexes.put("SummaryExpenseCostPercentComplete", Integer.valueOf(155));
      this.getters[156] = clazz.getMethod("getSummaryExpenseCostVariance", (Class[]) null);
      this.getterTypes[156] = 3;
      this.getterIndexes.put("SummaryExpenseCostVariance", Integer.valueOf(156));
      this.getters[157] = clazz.getMethod("getSummaryFinishDateVariance", (Class[]) null);
      this.getterTypes[157] = 6;
      this.getterIndexes.put("SummaryFinishDateVariance", Integer.valueOf(157));
      this.getters[158] = clazz.getMethod("getSummaryInProgressActivityCount", (Class[]) null);
      this.getterTypes[158] = 9;
      this.getterIndexes.put("SummaryInProgressActivityCount", Integer.valueOf(158));
      this.getters[159] = clazz.getMethod("getSummaryLaborCostPercentComplete", (Class[]) null);
      this.getterTypes[159] = 11;
      this.getterIndexes.put("SummaryLaborCostPercentComplete", Integer.valueOf(159));
      this.getters[160] = clazz.getMethod("getSummaryLaborCostVariance", (Class[]) null);
      this.getterTypes[160] = 3;
      this.getterIndexes.put("SummaryLaborCostVariance", Integer.valueOf(160));
      this.getters[161] = clazz.getMethod("getSummaryLaborUnitsPercentComplete", (Class[]) null);
      this.getterTypes[161] = 11;
      this.getterIndexes.put("SummaryLaborUnitsPercentComplete", Integer.valueOf(161));
      this.getters[162] = clazz.getMethod("getSummaryLaborUnitsVariance", (Class[]) null);
      this.getterTypes[162] = 13;
      this.getterIndexes.put("SummaryLaborUnitsVariance", Integer.valueOf(162));
      this.getters[163] = clazz.getMethod("getSummaryMaterialCostPercentComplete", (Class[]) null);
      this.getterTypes[163] = 11;
      this.getterIndexes.put("SummaryMaterialCostPercentComplete", Integer.valueOf(163));
      this.getters[164] = clazz.getMethod("getSummaryMaterialCostVariance", (Class[]) null);
      this.getterTypes[164] = 3;
      this.getterIndexes.put("SummaryMaterialCostVariance", Integer.valueOf(164));
      this.getters[165] = clazz.getMethod("getSummaryNonLaborCostPercentComplete", (Class[]) null);
      this.getterTypes[165] = 11;
      this.getterIndexes.put("SummaryNonLaborCostPercentComplete", Integer.valueOf(165));
      this.getters[166] = clazz.getMethod("getSummaryNonLaborCostVariance", (Class[]) null);
      this.getterTypes[166] = 13;
      this.getterIndexes.put("SummaryNonLaborCostVariance", Integer.valueOf(166));
      this.getters[167] = clazz.getMethod("getSummaryNonLaborUnitsPercentComplete", (Class[]) null);
      this.getterTypes[167] = 11;
      this.getterIndexes.put("SummaryNonLaborUnitsPercentComplete", Integer.valueOf(167));
      this.getters[168] = clazz.getMethod("getSummaryNonLaborUnitsVariance", (Class[]) null);
      this.getterTypes[168] = 13;
      this.getterIndexes.put("SummaryNonLaborUnitsVariance", Integer.valueOf(168));
      this.getters[169] = clazz.getMethod("getSummaryNotStartedActivityCount", (Class[]) null);
      this.getterTypes[169] = 9;
      this.getterIndexes.put("SummaryNotStartedActivityCount", Integer.valueOf(169));
      this.getters[170] = clazz.getMethod("getSummaryPerformancePercentCompleteByLaborUnits", (Class[]) null);
      this.getterTypes[170] = 11;
      this.getterIndexes.put("SummaryPerformancePercentCompleteByLaborUnits", Integer.valueOf(170));
      this.getters[171] = clazz.getMethod("getSummaryPlannedValueByCost", (Class[]) null);
      this.getterTypes[171] = 3;
      this.getterIndexes.put("SummaryPlannedValueByCost", Integer.valueOf(171));
      this.getters[172] = clazz.getMethod("getSummaryPlannedValueByLaborUnits", (Class[]) null);
      this.getterTypes[172] = 13;
      this.getterIndexes.put("SummaryPlannedValueByLaborUnits", Integer.valueOf(172));
      this.getters[173] = clazz.getMethod("getSummaryProgressFinishDate", (Class[]) null);
      this.getterTypes[173] = 7;
      this.getterIndexes.put("SummaryProgressFinishDate", Integer.valueOf(173));
      this.getters[174] = clazz.getMethod("getSummaryRemainingDuration", (Class[]) null);
      this.getterTypes[174] = 6;
      this.getterIndexes.put("SummaryRemainingDuration", Integer.valueOf(174));
      this.getters[175] = clazz.getMethod("getSummaryRemainingExpenseCost", (Class[]) null);
      this.getterTypes[175] = 3;
      this.getterIndexes.put("SummaryRemainingExpenseCost", Integer.valueOf(175));
      this.getters[176] = clazz.getMethod("getSummaryRemainingFinishDate", (Class[]) null);
      this.getterTypes[176] = 7;
      this.getterIndexes.put("SummaryRemainingFinishDate", Integer.valueOf(176));
      this.getters[177] = clazz.getMethod("getSummaryRemainingLaborCost", (Class[]) null);
      this.getterTypes[177] = 3;
      this.getterIndexes.put("SummaryRemainingLaborCost", Integer.valueOf(177));
      this.getters[178] = clazz.getMethod("getSummaryRemainingLaborUnits", (Class[]) null);
      this.getterTypes[178] = 13;
      this.getterIndexes.put("SummaryRemainingLaborUnits", Integer.valueOf(178));
      this.getters[179] = clazz.getMethod("getSummaryRemainingMaterialCost", (Class[]) null);
      this.getterTypes[179] = 3;
      this.getterIndexes.put("SummaryRemainingMaterialCost", Integer.valueOf(179));
      this.getters[180] = clazz.getMethod("getSummaryRemainingNonLaborCost", (Class[]) null);
      this.getterTypes[180] = 3;
      this.getterIndexes.put("SummaryRemainingNonLaborCost", Integer.valueOf(180));
      this.getters[181] = clazz.getMethod("getSummaryRemainingNonLaborUnits", (Class[]) null);
      this.getterTypes[181] = 13;
      this.getterIndexes.put("SummaryRemainingNonLaborUnits", Integer.valueOf(181));
      this.getters[182] = clazz.getMethod("getSummaryRemainingStartDate", (Class[]) null);
      this.getterTypes[182] = 1;
      this.getterIndexes.put("SummaryRemainingStartDate", Integer.valueOf(182));
      this.getters[183] = clazz.getMethod("getSummaryRemainingTotalCost", (Class[]) null);
      this.getterTypes[183] = 3;
      this.getterIndexes.put("SummaryRemainingTotalCost", Integer.valueOf(183));
      this.getters[184] = clazz.getMethod("getSummarySchedulePercentComplete", (Class[]) null);
      this.getterTypes[184] = 11;
      this.getterIndexes.put("SummarySchedulePercentComplete", Integer.valueOf(184));
      this.getters[185] = clazz.getMethod("getSummarySchedulePercentCompleteByCost", (Class[]) null);
      this.getterTypes[185] = 11;
      this.getterIndexes.put("SummarySchedulePercentCompleteByCost", Integer.valueOf(185));
      this.getters[186] = clazz.getMethod("getSummarySchedulePercentCompleteByLaborUnits", (Class[]) null);
      this.getterTypes[186] = 11;
      this.getterIndexes.put("SummarySchedulePercentCompleteByLaborUnits", Integer.valueOf(186));
      this.getters[187] = clazz.getMethod("getSummarySchedulePerformanceIndexByCost", (Class[]) null);
      this.getterTypes[187] = 5;
      this.getterIndexes.put("SummarySchedulePerformanceIndexByCost", Integer.valueOf(187));
      this.getters[188] = clazz.getMethod("getSummarySchedulePerformanceIndexByLaborUnits", (Class[]) null);
      this.getterTypes[188] = 5;
      this.getterIndexes.put("SummarySchedulePerformanceIndexByLaborUnits", Integer.valueOf(188));
      this.getters[189] = clazz.getMethod("getSummaryScheduleVarianceByCost", (Class[]) null);
      this.getterTypes[189] = 3;
      this.getterIndexes.put("SummaryScheduleVarianceByCost", Integer.valueOf(189));
      this.getters[190] = clazz.getMethod("getSummaryScheduleVarianceIndex", (Class[]) null);
      this.getterTypes[190] = 5;
      this.getterIndexes.put("SummaryScheduleVarianceIndex", Integer.valueOf(190));
      this.getters[191] = clazz.getMethod("getSummaryScheduleVarianceIndexByCost", (Class[]) null);
      this.getterTypes[191] = 11;
      this.getterIndexes.put("SummaryScheduleVarianceIndexByCost", Integer.valueOf(191));
      this.getters[192] = clazz.getMethod("getSummaryScheduleVarianceByLaborUnits", (Class[]) null);
      this.getterTypes[192] = 13;
      this.getterIndexes.put("SummaryScheduleVarianceByLaborUnits", Integer.valueOf(192));
      this.getters[193] = clazz.getMethod("getSummaryScheduleVarianceIndexByLaborUnits", (Class[]) null);
      this.getterTypes[193] = 5;
      this.getterIndexes.put("SummaryScheduleVarianceIndexByLaborUnits", Integer.valueOf(193));
      this.getters[194] = clazz.getMethod("getSummaryStartDateVariance", (Class[]) null);
      this.getterTypes[194] = 6;
      this.getterIndexes.put("SummaryStartDateVariance", Integer.valueOf(194));
      this.getters[195] = clazz.getMethod("getSummaryToCompletePerformanceIndexByCost", (Class[]) null);
      this.getterTypes[195] = 5;
      this.getterIndexes.put("SummaryToCompletePerformanceIndexByCost", Integer.valueOf(195));
      this.getters[196] = clazz.getMethod("getSummaryTotalCostVariance", (Class[]) null);
      this.getterTypes[196] = 3;
      this.getterIndexes.put("SummaryTotalCostVariance", Integer.valueOf(196));
      this.getters[197] = clazz.getMethod("getSummaryTotalFloat", (Class[]) null);
      this.getterTypes[197] = 6;
      this.getterIndexes.put("SummaryTotalFloat", Integer.valueOf(197));
      this.getters[198] = clazz.getMethod("getSummaryUnitsPercentComplete", (Class[]) null);
      this.getterTypes[198] = 11;
      this.getterIndexes.put("SummaryUnitsPercentComplete", Integer.valueOf(198));
      this.getters[199] = clazz.getMethod("getSummaryVarianceAtCompletionByLaborUnits", (Class[]) null);
      this.getterTypes[199] = 13;
      this.getterIndexes.put("SummaryVarianceAtCompletionByLaborUnits", Integer.valueOf(199));
      this.getters[200] = clazz.getMethod("getSummaryPlannedCost", (Class[]) null);
      this.getterTypes[200] = 3;
      this.getterIndexes.put("SummaryPlannedCost", Integer.valueOf(200));
      this.getters[201] = clazz.getMethod("getSummaryPlannedNonLaborCost", (Class[]) null);
      this.getterTypes[201] = 3;
      this.getterIndexes.put("SummaryPlannedNonLaborCost", Integer.valueOf(201));
      this.getters[202] = clazz.getMethod("getSummaryPlannedExpenseCost", (Class[]) null);
      this.getterTypes[202] = 3;
      this.getterIndexes.put("SummaryPlannedExpenseCost", Integer.valueOf(202));
      this.getters[203] = clazz.getMethod("getSummaryPlannedMaterialCost", (Class[]) null);
      this.getterTypes[203] = 3;
      this.getterIndexes.put("SummaryPlannedMaterialCost", Integer.valueOf(203));
      this.getters[204] = clazz.getMethod("getSummaryPlannedLaborCost", (Class[]) null);
      this.getterTypes[204] = 3;
      this.getterIndexes.put("SummaryPlannedLaborCost", Integer.valueOf(204));
      this.getters[205] = clazz.getMethod("getSummaryPlannedNonLaborUnits", (Class[]) null);
      this.getterTypes[205] = 13;
      this.getterIndexes.put("SummaryPlannedNonLaborUnits", Integer.valueOf(205));
      this.getters[206] = clazz.getMethod("getSummaryPlannedLaborUnits", (Class[]) null);
      this.getterTypes[206] = 13;
      this.getterIndexes.put("SummaryPlannedLaborUnits", Integer.valueOf(206));
      this.getters[207] = clazz.getMethod("getSummaryPlannedStartDate", (Class[]) null);
      this.getterTypes[207] = 1;
      this.getterIndexes.put("SummaryPlannedStartDate", Integer.valueOf(207));
      this.getters[208] = clazz.getMethod("getSummaryPlannedFinishDate", (Class[]) null);
      this.getterTypes[208] = 7;
      this.getterIndexes.put("SummaryPlannedFinishDate", Integer.valueOf(208));
      this.getters[209] = clazz.getMethod("getSummaryPlannedDuration", (Class[]) null);
      this.getterTypes[209] = 6;
      this.getterIndexes.put("SummaryPlannedDuration", Integer.valueOf(209));
      // Description takes the last getter slot, 210, which fills the 211-slot arrays exactly. It
      // is also the last setter, index 60, which fills the 61-slot setter arrays.
      this.getters[210] = clazz.getMethod("getDescription", (Class[]) null);
      this.getterTypes[210] = 12;
      this.getterIndexes.put("Description", Integer.valueOf(210));

      // These locals exist only to supply the single parameter type for the nine enum-typed
      // setters, and each is used exactly once in a one-element Class array passed to getMethod.
      // getMethod matches parameter classes exactly, so a setter declared with EnumType itself as
      // its parameter would not be found through these.
      Class<? extends EnumType> CLASS_ENUM_PROJECTSTATUS = ProjectStatus.class;
      Class<? extends EnumType> CLASS_ENUM_DEFAULTRATETYPE = DefaultRateType.class;
      Class<? extends EnumType> CLASS_ENUM_PROJECTRISKLEVEL = ProjectRiskLevel.class;
      Class<? extends EnumType> CLASS_ENUM_CRITICALACTIVITYPATHTYPE = CriticalActivityPathType.class;
      Class<? extends EnumType> CLASS_ENUM_PERCENTCOMPLETETYPE = PercentCompleteType.class;
      Class<? extends EnumType> CLASS_ENUM_ACTIVITYTYPE = ActivityType.class;
      Class<? extends EnumType> CLASS_ENUM_DISCOUNTAPPLICATIONPERIOD = DiscountApplicationPeriod.class;
      Class<? extends EnumType> CLASS_ENUM_UNITTYPE = UnitType.class;
      Class<? extends EnumType> CLASS_ENUM_DURATIONTYPE = DurationType.class;

      // Setter methods, indexed by field name, with their field type codes
      this.setters[0] = clazz.getMethod("setObjectId", objectIdParamTypes);
      // setObjectId is looked up with objectIdParamTypes, the same array used for every other
      // code-10 setter. Setter indexes restart at 0 and follow their own order, so
      // ParentEPSObjectId is setter 1 but getter 2. Find a setter slot through setterIndexes,
      // never through getterIndexes.
      this.setterTypes[0] = 10;
      this.setterIndexes.put("ObjectId", Integer.valueOf(0));
      this.setters[1] = clazz.getMethod("setParentEPSObjectId", objectIdParamTypes);
      this.setterTypes[1] = 10;
      this.setterIndexes.put("ParentEPSObjectId", Integer.valueOf(1));
      this.setters[2] = clazz.getMethod("setBaselineTypeObjectId", objectIdParamTypes);
      this.setterTypes[2] = 10;
      this.setterIndexes.put("BaselineTypeObjectId", Integer.valueOf(2));
      this.setters[3] = clazz.getMethod("setOriginalProjectObjectId", objectIdParamTypes);
      this.setterTypes[3] = 10;
      this.setterIndexes.put("OriginalProjectObjectId", Integer.valueOf(3));
      this.setters[4] = clazz.getMethod("setActivityDefaultCalendarObjectId", objectIdParamTypes);
      this.setterTypes[4] = 10;
      this.setterIndexes.put("ActivityDefaultCalendarObjectId", Integer.valueOf(4));
      this.setters[5] = clazz.getMethod("setActivityDefaultCostAccountObjectId", objectIdParamTypes);
      this.setterTypes[5] = 10;
      this.setterIndexes.put("ActivityDefaultCostAccountObjectId", Integer.valueOf(5));
      // Name is setter 6 but getter 8. stringParamTypes serves every code-12 setter.
      this.setters[6] = clazz.getMethod("setName", stringParamTypes);
      this.setterTypes[6] = 12;
      this.setterIndexes.put("Name", Integer.valueOf(6));
      this.setters[7] = clazz.getMethod("setId", stringParamTypes);
      this.setterTypes[7] = 12;
      this.setterIndexes.put("Id", Integer.valueOf(7));
      this.setters[8] = clazz.getMethod("setOBSObjectId", objectIdParamTypes);
      this.setterTypes[8] = 10;
      this.setterIndexes.put("OBSObjectId", Integer.valueOf(8));
      this.setters[9] = clazz.getMethod("setGUID", stringParamTypes);
      this.setterTypes[9] = 12;
      this.setterIndexes.put("GUID", Integer.valueOf(9));
      // Enum setters use a freshly built one-element Class array rather than a shared field. The
      // code 125 repeats the getter's code for Status.
      this.setters[10] = clazz.getMethod("setStatus", new Class[] { CLASS_ENUM_PROJECTSTATUS });
      this.setterTypes[10] = 125;
      this.setterIndexes.put("Status", Integer.valueOf(10));
      this.setters[11] = clazz.getMethod("setDefaultPriceTimeUnits", new Class[] { CLASS_ENUM_UNITTYPE });
      this.setterTypes[11] = 135;
      this.setterIndexes.put("DefaultPriceTimeUnits", Integer.valueOf(11));
      // The cost, units, date, boolean, integer, double and duration arrays are referenced through
      // the class name, while objectIdParamTypes and stringParamTypes are not. None of these
      // arrays is declared in this class; all come from a supertype.
      this.setters[12] = clazz.getMethod("setIndependentETCTotalCost", BaselineProjectHelper.costParamTypes);
      this.setterTypes[12] = 3;
      this.setterIndexes.put("IndependentETCTotalCost", Integer.valueOf(12));
      this.setters[13] = clazz.getMethod("setIndependentETCLaborUnits", BaselineProjectHelper.unitsParamTypes);
      this.setterTypes[13] = 13;
      this.setterIndexes.put("IndependentETCLaborUnits", Integer.valueOf(13));
      this.setters[14] = clazz.getMethod("setOriginalBudget", BaselineProjectHelper.costParamTypes);
      this.setterTypes[14] = 3;
      this.setterIndexes.put("OriginalBudget", Integer.valueOf(14));
      // AnticipatedFinishDate uses finishDateParamTypes and AnticipatedStartDate uses
      // startDateParamTypes, matching getter codes 7 and 1. If the two arrays hold different
      // types, swapping them would make getMethod throw NoSuchMethodException.
      this.setters[15] = clazz.getMethod("setAnticipatedFinishDate", BaselineProjectHelper.finishDateParamTypes);
      this.setterTypes[15] = 7;
      this.setterIndexes.put("AnticipatedFinishDate", Integer.valueOf(15));
      this.setters[16] = clazz.getMethod("setAnticipatedStartDate", BaselineProjectHelper.startDateParamTypes);
      this.setterTypes[16] = 1;
      this.setterIndexes.put("AnticipatedStartDate", Integer.valueOf(16));
      // DataDate, DateAdded and LastBaselineUpdateDate all use dateParamTypes with code 4, the
      // third kind of date parameter alongside the start and finish kinds.
      this.setters[17] = clazz.getMethod("setDataDate", BaselineProjectHelper.dateParamTypes);
      this.setterTypes[17] = 4;
      this.setterIndexes.put("DataDate", Integer.valueOf(17));
      this.setters[18] = clazz.getMethod("setPlannedStartDate", BaselineProjectHelper.startDateParamTypes);
      this.setterTypes[18] = 1;
      this.setterIndexes.put("PlannedStartDate", Integer.valueOf(18));
      this.setters[19] = clazz.getMethod("setMustFinishByDate", BaselineProjectHelper.finishDateParamTypes);
      this.setterTypes[19] = 7;
      this.setterIndexes.put("MustFinishByDate", Integer.valueOf(19));
      this.setters[20] = clazz.getMethod("setProjectForecastStartDate", BaselineProjectHelper.startDateParamTypes);
      this.setterTypes[20] = 1;
      this.setterIndexes.put("ProjectForecastStartDate", Integer.valueOf(20));
      this.setters[21] = clazz.getMethod("setScheduledFinishDate", BaselineProjectHelper.finishDateParamTypes);
      this.setterTypes[21] = 7;
      this.setterIndexes.put("ScheduledFinishDate", Integer.valueOf(21));
      // Every code-2 setter in this table uses booleanParamTypes, from
      // ActivityIdBasedOnSelectedActivity through AssignmentDefaultDrivingFlag.
      this.setters[22] = clazz.getMethod("setActivityIdBasedOnSelectedActivity", BaselineProjectHelper.booleanParamTypes);
      this.setterTypes[22] = 2;
      this.setterIndexes.put("ActivityIdBasedOnSelectedActivity", Integer.valueOf(22));
      this.setters[23] = clazz.getMethod("setAddedBy", stringParamTypes);
      this.setterTypes[23] = 12;
      this.setterIndexes.put("AddedBy", Integer.valueOf(23));
      this.setters[24] = clazz.getMethod("setDateAdded", BaselineProjectHelper.dateParamTypes);
      this.setterTypes[24] = 4;
      this.setterIndexes.put("DateAdded", Integer.valueOf(24));
      this.setters[25] = clazz.getMethod("setCostQuantityRecalculateFlag", BaselineProjectHelper.booleanParamTypes);
      this.setterTypes[25] = 2;
      this.setterIndexes.put("CostQuantityRecalculateFlag", Integer.valueOf(25));
      this.setters[26] = clazz.getMethod("setLinkPercentCompleteWithActual", BaselineProjectHelper.booleanParamTypes);
      this.setterTypes[26] = 2;
      this.setterIndexes.put("LinkPercentCompleteWithActual", Integer.valueOf(26));
      // LevelingPriority, StrategicPriority, ActivityIdSuffix, ActivityIdIncrement and
      // FiscalYearStartMonth are the code-9 setters, and all use integerParamTypes. Other code-9
      // getters, such as SummarizeToWBSLevel and the Summary activity counts, have no setter.
      this.setters[27] = clazz.getMethod("setLevelingPriority", BaselineProjectHelper.integerParamTypes);
      this.setterTypes[27] = 9;
      this.setterIndexes.put("LevelingPriority", Integer.valueOf(27));
      this.setters[28] = clazz.getMethod("setWebSiteURL", stringParamTypes);
      this.setterTypes[28] = 12;
      this.setterIndexes.put("WebSiteURL", Integer.valueOf(28));
      this.setters[29] = clazz.getMethod("setAssignmentDefaultRateType", new Class[] { CLASS_ENUM_DEFAULTRATETYPE });
      this.setterTypes[29] = 109;
      this.setterIndexes.put("AssignmentDefaultRateType", Integer.valueOf(29));
      this.setters[30] = clazz.getMethod("setRiskLevel", new Class[] { CLASS_ENUM_PROJECTRISKLEVEL });
      this.setterTypes[30] = 124;
      this.setterIndexes.put("RiskLevel", Integer.valueOf(30));
      this.setters[31] = clazz.getMethod("setStrategicPriority", BaselineProjectHelper.integerParamTypes);
      this.setterTypes[31] = 9;
      this.setterIndexes.put("StrategicPriority", Integer.valueOf(31));
      this.setters[32] = clazz.getMethod("setWebSiteRootDirectory", stringParamTypes);
      this.setterTypes[32] = 12;
      this.setterIndexes.put("WebSiteRootDirectory", Integer.valueOf(32));
      this.setters[33] = clazz.getMethod("setEnableSummarization", BaselineProjectHelper.booleanParamTypes);
      this.setterTypes[33] = 2;
      this.setterIndexes.put("EnableSummarization", Integer.valueOf(33));
      this.setters[34] = clazz.getMethod("setActivityDefaultDurationType", new Class[] { CLASS_ENUM_DURATIONTYPE });
      this.setterTypes[34] = 111;
      this.setterIndexes.put("ActivityDefaultDurationType", Integer.valueOf(34));
      this.setters[35] = clazz.getMethod("setActivityDefaultPercentCompleteType", new Class[] { CLASS_ENUM_PERCENTCOMPLETETYPE });
      this.setterTypes[35] = 121;
      this.setterIndexes.put("ActivityDefaultPercentCompleteType", Integer.valueOf(35));
      this.setters[36] = clazz.getMethod("setActivityDefaultActivityType", new Class[] { CLASS_ENUM_ACTIVITYTYPE });
      this.setterTypes[36] = 102;
      this.setterIndexes.put("ActivityDefaultActivityType", Integer.valueOf(36));
      this.setters[37] = clazz.getMethod("setActivityIdPrefix", stringParamTypes);
      this.setterTypes[37] = 12;
      this.setterIndexes.put("ActivityIdPrefix", Integer.valueOf(37));
      // ActivityIdSuffix takes integerParamTypes, while ActivityIdPrefix just above takes
      // stringParamTypes; getter codes 9 and 12 agree with that split.
      this.setters[38] = clazz.getMethod("setActivityIdSuffix", BaselineProjectHelper.integerParamTypes);
      this.setterTypes[38] = 9;
      this.setterIndexes.put("ActivityIdSuffix", Integer.valueOf(38));
      this.setters[39] = clazz.getMethod("setActivityIdIncrement", BaselineProjectHelper.integerParamTypes);
      this.setterTypes[39] = 9;
      this.setterIndexes.put("ActivityIdIncrement", Integer.valueOf(39));
      this.setters[40] = clazz.getMethod("setResourceCanBeAssignedToSameActivityMoreThanOnce", BaselineProjectHelper.booleanParamTypes);
      this.setterTypes[40] = 2;
      this.setterIndexes.put("ResourceCanBeAssignedToSameActivityMoreThanOnce", Integer.valueOf(40));
      this.setters[41] = clazz.getMethod("setPrimaryResourcesCanMarkActivitiesAsCompleted", BaselineProjectHelper.booleanParamTypes);
      this.setterTypes[41] = 2;
      this.setterIndexes.put("PrimaryResourcesCanMarkActivitiesAsCompleted", Integer.valueOf(41));
      this.setters[42] = clazz.getMethod("setResourcesCanAssignThemselvesToActivities", BaselineProjectHelper.booleanParamTypes);
      this.setterTypes[42] = 2;
      this.setterIndexes.put("ResourcesCanAssignThemselvesToActivities", Integer.valueOf(42));
      this.setters[43] = clazz.getMethod("setResourcesCanEditAssignmentPercentComplete", BaselineProjectHelper.booleanParamTypes);
      this.setterTypes[43] = 2;
      this.setterIndexes.put("ResourcesCanEditAssignmentPercentComplete", Integer.valueOf(43));
      // Among the setters, doubleParamTypes is used only here.
      this.setters[44] = clazz.getMethod("setAnnualDiscountRate", BaselineProjectHelper.doubleParamTypes);
      this.setterTypes[44] = 5;
      this.setterIndexes.put("AnnualDiscountRate", Integer.valueOf(44));
      this.setters[45] = clazz.getMethod("setDiscountApplicationPeriod", new Class[] { CLASS_ENUM_DISCOUNTAPPLICATIONPERIOD });
      this.setterTypes[45] = 110;
      this.setterIndexes.put("DiscountApplicationPeriod", Integer.valueOf(45));
      this.setters[46] = clazz.getMethod("setWBSCodeSeparator", stringParamTypes);
      this.setterTypes[46] = 12;
      this.setterIndexes.put("WBSCodeSeparator", Integer.valueOf(46));
      this.setters[47] = clazz.getMethod("setFiscalYearStartMonth", BaselineProjectHelper.integerParamTypes);
      this.setterTypes[47] = 9;
      this.setterIndexes.put("FiscalYearStartMonth", Integer.valueOf(47));
      // durationParamTypes is used by this setter alone.
      this.setters[48] = clazz.getMethod("setCriticalActivityFloatLimit", BaselineProjectHelper.durationParamTypes);
      this.setterTypes[48] = 6;
      this.setterIndexes.put("CriticalActivityFloatLimit", Integer.valueOf(48));
      this.setters[49] = clazz.getMethod("setCriticalActivityPathType", new Class[] { CLASS_ENUM_CRITICALACTIVITYPATHTYPE });
      this.setterTypes[49] = 108;
      this.setterIndexes.put("CriticalActivityPathType", Integer.valueOf(49));
      this.setters[50] = clazz.getMethod("setActivityPercentCompleteBasedOnActivitySteps", BaselineProjectHelper.booleanParamTypes);
      this.setterTypes[50] = 2;
      this.setterIndexes.put("ActivityPercentCompleteBasedOnActivitySteps", Integer.valueOf(50));
      this.setters[51] = clazz.getMethod("setActivityDefaultPricePerUnit", BaselineProjectHelper.costParamTypes);
      this.setterTypes[51] = 3;
      this.setterIndexes.put("ActivityDefaultPricePerUnit", Integer.valueOf(51));
      this.setters[52] = clazz.getMethod("setAddActualToRemaining", BaselineProjectHelper.booleanParamTypes);
      this.setterTypes[52] = 2;
      this.setterIndexes.put("AddActualToRemaining", Integer.valueOf(52));
      this.setters[53] = clazz.getMethod("setLinkActualToActualThisPeriod", BaselineProjectHelper.booleanParamTypes);
      this.setterTypes[53] = 2;
      this.setterIndexes.put("LinkActualToActualThisPeriod", Integer.valueOf(53));
      this.setters[54] = clazz.getMethod("setOwnerResourceObjectId", objectIdParamTypes);
      this.setterTypes[54] = 10;
      this.setterIndexes.put("OwnerResourceObjectId", Integer.valueOf(54));
      this.setters[55] = clazz.getMethod("setLinkPlannedAndAtCompletionFlag", BaselineProjectHelper.booleanParamTypes);
      this.setterTypes[55] = 2;
      this.setterIndexes.put("LinkPlannedAndAtCompletionFlag", Integer.valueOf(55));
      this.setters[56] = clazz.getMethod("setResetPlannedToRemainingFlag", BaselineProjectHelper.booleanParamTypes);
      this.setterTypes[56] = 2;
      this.setterIndexes.put("ResetPlannedToRemainingFlag", Integer.valueOf(56));
      this.setters[57] = clazz.getMethod("setAssignmentDefaultDrivingFlag", BaselineProjectHelper.booleanParamTypes);
      this.setterTypes[57] = 2;
      this.setterIndexes.put("AssignmentDefaultDrivingFlag", Integer.valueOf(57));
      // LastFinancialPeriodObjectId is set through the same objectIdParamTypes as the other ids,
      // even though it is listed in specialReferenceFields.
      this.setters[58] = clazz.getMethod("setLastFinancialPeriodObjectId", objectIdParamTypes);
      this.setterTypes[58] = 10;
      this.setterIndexes.put("LastFinancialPeriodObjectId", Integer.valueOf(58));
      // LastBaselineUpdateDate has a setter, while CreateDate and LastUpdateDate do not. It uses
      // dateParamTypes with code 4.
      this.setters[59] = clazz.getMethod("setLastBaselineUpdateDate", BaselineProjectHelper.dateParamTypes);
      this.setterTypes[59] = 4;
      this.setterIndexes.put("LastBaselineUpdateDate", Integer.valueOf(59));
      // Index 60 is the last slot of the 61-entry setter arrays; adding a setter means raising all
      // three setter sizes.
      this.setters[60] = clazz.getMethod("setDescription", stringParamTypes);
      this.setterTypes[60] = 12;
      this.setterIndexes.put("Description", Integer.valueOf(60));
    }
    catch (NoSuchMethodException e)
    {
      // If BaselineProject does not declare a getter or setter named above with the exact
      // parameter types, getMethod throws, and the whole constructor fails here with that
      // exception attached as the cause. The try block has no partial recovery, so one stale name
      // blocks creation of the helper.
      throw new BusinessObjectException(
        "Unable to initialize BaselineProjectHelper object", e);
    }

    // coreFields lists 33 field names in an order unrelated to the index tables. It mixes fields
    // that have setters, such as LevelingPriority, with fields that only have getters, such as
    // CheckOutStatus and ContainsSummaryData, so membership here does not imply a setter. No
    // Summary field is included.
    this.coreFields.add("ResourceCanBeAssignedToSameActivityMoreThanOnce");
    this.coreFields.add("LinkActualToActualThisPeriod");
    this.coreFields.add("LevelingPriority");
    this.coreFields.add("LinkPlannedAndAtCompletionFlag");
    this.coreFields.add("ResetPlannedToRemainingFlag");
    this.coreFields.add("OBSObjectId");
    this.coreFields.add("ResourcesCanAssignThemselvesToActivities");
    this.coreFields.add("DiscountApplicationPeriod");
    this.coreFields.add("ResourcesCanEditAssignmentPercentComplete");
    this.coreFields.add("CostQuantityRecalculateFlag");
    this.coreFields.add("PlannedStartDate");
    this.coreFields.add("AssignmentDefaultDrivingFlag");
    // CheckOutStatus has no setter entry, making it a getter-only member of this list.
    this.coreFields.add("CheckOutStatus");
    this.coreFields.add("ActivityIdBasedOnSelectedActivity");
    this.coreFields.add("PrimaryResourcesCanMarkActivitiesAsCompleted");
    this.coreFields.add("WBSCodeSeparator");
    this.coreFields.add("ActivityPercentCompleteBasedOnActivitySteps");
    this.coreFields.add("ActivityDefaultActivityType");
    this.coreFields.add("ContainsSummaryData");
    this.coreFields.add("AssignmentDefaultRateType");
    this.coreFields.add("ActivityDefaultPercentCompleteType");
    // Status is in both coreFields and defaultValues, and so is each of the eight defaulted enum
    // fields. DefaultPriceTimeUnits is in neither.
    this.coreFields.add("Status");
    this.coreFields.add("ObjectId");
    this.coreFields.add("LinkPercentCompleteWithActual");
    this.coreFields.add("FiscalYearStartMonth");
    this.coreFields.add("ActivityDefaultDurationType");
    this.coreFields.add("AddActualToRemaining");
    this.coreFields.add("CriticalActivityPathType");
    this.coreFields.add("ParentEPSObjectId");
    this.coreFields.add("Id");
    this.coreFields.add("DateAdded");
    this.coreFields.add("RiskLevel");
    this.coreFields.add("EnableSummarization");

    // This runs only after every table, list and map above has been filled, so whatever it reads
    // from them is complete. It is the last step of construction.
    completeInitialization();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    // The field lists come from static methods on BaselineProject rather than from the reflection
    // tables built in the constructor, so the two are separate sources. createWithOptions sends
    // this list along with the objects it creates.
    return BaselineProject.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    // This helper keeps no field for this list; each call asks BaselineProject and returns what it
    // gets.
    return BaselineProject.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    // Whatever array BaselineProject returns is passed straight back, with no copying or filtering
    // here.
    return BaselineProject.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    // Returned as BaselineProject supplies it. This list is a separate source from the 61-entry
    // setter table built in the constructor.
    return BaselineProject.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    // Every BOHelperBase load call below also passes this default-load list explicitly. The two
    // stay in step only as long as both keep calling BaselineProject.getInternalDefaultLoadFields.
    return BaselineProject.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    // Another straight delegation to BaselineProject, with no state held in the helper.
    return BaselineProject.getMinimumXMLExportFields();
  }

  @Override
  public String[] getMainFields()
  {
    // The main field list is likewise read from BaselineProject on each call.
    return BaselineProject.getMainFields();
  }

  @Override
  protected BusinessObjectDef getBusinessObjectDef()
  {
    // Returns the shared BASELINEPROJECT_DEF constant. The BOHelperBase load calls in this class
    // pass that same constant directly rather than calling this method, so overriding this method
    // does not change them.
    return BaselineProjectDef.BASELINEPROJECT_DEF;
  }

  @Override
  public BaselineProject newBusinessObject(Session session)
  {
    // Builds an object bound only to the session, with no ObjectId; the other overload also takes
    // an id.
    return new BaselineProject(session);
  }

  @Override
  public BaselineProject newBusinessObject(Session session, ObjectId objectId)
    throws BusinessObjectException
  {
    // Unlike the session-only overload, this one declares BusinessObjectException, so constructing
    // with an id can fail.
    return new BaselineProject(session, objectId);
  }

  protected BaselineProject createFromRowSet(Session session, PrmRowSet rowsetInstance, int rowIndex)
    throws BusinessObjectException
  {
    // A null rowset and an empty one both give null rather than an exception, and
    // newBusinessObjectFromRowSet passes that null on. The null check comes first, so
    // getRecordCount is never called on null. For a rowset with records, rowIndex goes to the
    // BaselineProject constructor as given.
    if ((rowsetInstance == null) || (rowsetInstance.getRecordCount() == 0)) {
      return null;
    }
    return new BaselineProject(session, rowsetInstance, rowIndex);
  }

  @Override
  public BaselineProject[] createBusinessObjectArray(int sizeNeeded)
  {
    // Returns an array of the requested length with every slot null. A negative length throws
    // NegativeArraySizeException from the array allocation.
    return new BaselineProject[sizeNeeded];
  }

  @Override
  public BOIterator<BaselineProject> load(Session session, String[] fieldsNeeded, String whereClause, String orderBy, PRequestOptions setOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The caller's requested fields go first, then BaselineProject's default load fields and its
    // full field set. The where clause, order, options and transaction id pass through unchanged.
    return BOHelperBase.loadByWhereClause(session,
      BaselineProjectDef.BASELINEPROJECT_DEF, fieldsNeeded,
      BaselineProject.getInternalDefaultLoadFields(),
      BaselineProject.getInternalAllFieldsSet(),
      whereClause, orderBy, setOptions, txId);
  }

  @Override
  public BOIterator<BaselineProject> load(Session session, String[] fieldsNeeded, ObjectId[] objectIds, PRequestOptions setOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Takes the same field arguments as the where-clause load, but rows are chosen by the ObjectId
    // array instead of a where clause.
    return BOHelperBase.loadByObjectIds(session,
      BaselineProjectDef.BASELINEPROJECT_DEF, fieldsNeeded,
      BaselineProject.getInternalDefaultLoadFields(),
      BaselineProject.getInternalAllFieldsSet(),
      objectIds, setOptions, txId);
  }

  @Override
  public ObjectId[] create(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The raw List is copied into a typed array with toArray. Any element that is not a
    // BaselineProject makes toArray throw ArrayStoreException before BaselineProject.create is
    // reached, and an empty list becomes a zero-length array. No options or transaction id are
    // taken here; createWithOptions handles those.
    return BaselineProject.create(session, (BaselineProject[])alObjects.toArray(new BaselineProject[alObjects.size()]));
  }

  @Override
  protected ObjectId[] createWithOptions(Session session, List alObjects, PRequestOptions setOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This path calls BOHelperBase.createObjects directly instead of BaselineProject.create and
    // passes getRequiredCreateFields(). An override of that method would therefore change what
    // this path sends.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(),
      (BaselineProject[])alObjects.toArray(new BaselineProject[alObjects.size()]), setOptions,
      txId);
  }

  @Override
  public BOIterator<BaselineProject> load(Session session, BusinessObject parentObject, String[] fieldsNeeded, String whereClause, String orderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This overload works through objects rather than BOHelperBase. No parent means the session's
    // enterprise load manager, a Project parent asks that Project for all its baseline projects,
    // and a BaselineType parent asks that type. Any other non-null parent ends in the exception
    // below.
    if (parentObject == null) {
      return session.getEnterpriseLoadManager().loadBaselineProjects(fieldsNeeded,
        whereClause, orderBy);
    }

    // Project is checked before BaselineType. The two branches call different loaders, and a
    // parent that passes the first check never reaches the second.
    if ((parentObject instanceof Project)) {
      return ((Project)parentObject).loadAllBaselineProjects(
        fieldsNeeded, whereClause, orderBy);
    }

    if ((parentObject instanceof BaselineType)) {
      return ((BaselineType)parentObject).loadBaselineProjects(fieldsNeeded,
        whereClause, orderBy);
    }

    // Reached only for a non-null parent that is neither a Project nor a BaselineType.
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<BaselineProject> load(Session session, BusinessObject parentObject, String[] fieldsNeeded, String whereClause, String orderBy, PRequestOptions setOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // With options, a null parent falls back to the same where-clause load as the first load
    // overload, not to the enterprise load manager used by the overload above. The two
    // parent-aware paths therefore differ for null.
    if (parentObject == null) {
      return BOHelperBase.loadByWhereClause(session, BaselineProjectDef.BASELINEPROJECT_DEF,
        fieldsNeeded, BaselineProject.getInternalDefaultLoadFields(),
        BaselineProject.getInternalAllFieldsSet(), whereClause, orderBy, setOptions,
        txId);
    }

    if ((parentObject instanceof Project)) {
      // loadForParent takes the default load fields before fieldsNeeded, the reverse of
      // loadByWhereClause, so keep that order when editing. The one-element arrays pair the
      // parent's ObjectId with this type's OriginalProjectObjectId, the same field that
      // referenceTypes maps to Project.
      return
        BOHelperBase.loadForParent(parentObject, BaselineProjectDef.BASELINEPROJECT_DEF,
        BaselineProject.getInternalDefaultLoadFields(), fieldsNeeded,
        whereClause, orderBy, new String[] { "ObjectId" },
        new String[] { "OriginalProjectObjectId" },
        BaselineProject.getInternalAllFieldsSet(), setOptions, txId);
    }

    if ((parentObject instanceof BaselineType)) {
      // Same call as the Project branch, except the linking field is BaselineTypeObjectId, which
      // referenceTypes maps to BaselineType.
      return
        BOHelperBase.loadForParent(parentObject, BaselineProjectDef.BASELINEPROJECT_DEF,
        BaselineProject.getInternalDefaultLoadFields(), fieldsNeeded,
        whereClause, orderBy, new String[] { "ObjectId" },
        new String[] { "BaselineTypeObjectId" },
        BaselineProject.getInternalAllFieldsSet(), setOptions, txId);
    }

    // The same rejection as in the overload without options, for any non-null parent other than a
    // Project or a BaselineType.
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<BaselineProject> load(Session session, String[] fieldsNeeded, ObjectId[] objectIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Hands the whole load, default fields included, to BaselineProject.load. This overload takes
    // no options or transaction id.
    return
      BaselineProject.load(session, fieldsNeeded, objectIds);
  }

  @Override
  public BaselineProject load(Session session, String[] fieldsNeeded, ObjectId objectId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The single-id form returns one object rather than an iterator. What comes back for an id
    // with no matching row is decided by BaselineProject.load.
    return BaselineProject.load(session, fieldsNeeded, objectId);
  }

  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Converts the raw list the same way as create, so a non-BaselineProject element throws
    // ArrayStoreException. Nothing is returned.
    BaselineProject.update(session, (BaselineProject[])alObjects.toArray(new BaselineProject[alObjects.size()]));
  }

  @Override
  protected void updateWithOptions(Session session, List alObjects, PRequestOptions setOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The update that takes options goes through BOHelperBase.updateObjects instead of
    // BaselineProject.update, and setOptions and txId pass through unchanged.
    BOHelperBase.updateObjects(session, (BaselineProject[])alObjects.toArray(new BaselineProject[alObjects.size()]),
      setOptions, txId);
  }

  @Override
  public void delete(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same list-to-array conversion as create and update, then calls
    // BaselineProject.delete.
    BaselineProject.delete(session, (BaselineProject[])alObjects.toArray(new BaselineProject[alObjects.size()]));
  }

  @Override
  public void delete(Session session, List alObjects, ObjectId replacementParent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Always throws, whatever the list or replacement id, including for an empty list. Callers
    // must use the plain delete or deleteWithOptions instead.
    throw new BusinessObjectException("BaselineProject objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteWithOptions(Session session, List alObjects, PRequestOptions setOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Deletes through BOHelperBase.deleteObjects, passing null as the argument after the array;
    // setOptions and txId follow unchanged.
    BOHelperBase.deleteObjects(session, (BaselineProject[])alObjects.toArray(new BaselineProject[alObjects.size()]), null, setOptions, txId);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowsetInstance, int rowIndex)
    throws BusinessObjectException
  {
    // Widens the result to BusinessObject but keeps createFromRowSet's behaviour, including null
    // for a null or empty rowset.
    return createFromRowSet(session, rowsetInstance, rowIndex);
  }
}
