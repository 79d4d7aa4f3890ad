/*
 * Holds the field metadata for Project business objects and routes their loads, creates, updates
 * and deletes to static Project methods or to shared BOHelperBase routines. The constructor fills
 * the inherited tables once. These are enum defaults, foreign-key class names, child association
 * method names, reflective getter and setter arrays with parallel type codes reached through
 * name-to-index maps, and non-nullable field names. Parent-based loads pick a route by the
 * parent's type and reject any type they do not list. Write methods turn the raw List into a
 * Project[] before delegating, and deleting with a replacement parent is always refused.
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
import com.pelsavia.integration.client.bo.enm.EtlInterval;
import com.pelsavia.integration.client.bo.enm.HistoryInterval;
import com.pelsavia.integration.client.bo.enm.HistoryLevel;
import com.pelsavia.integration.client.bo.enm.IntegratedProjectType;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.ProjectRiskLevel;
import com.pelsavia.integration.client.bo.enm.ProjectScheduleType;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.ReviewStatusType;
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
import com.pelsavia.integration.client.bo.object.CBS;
import com.pelsavia.integration.client.bo.object.CBSDurationSummary;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.IssueHistory;
import com.pelsavia.integration.client.bo.object.LeanTask;
import com.pelsavia.integration.client.bo.object.Location;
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
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.client.bo.object.ResourceHour;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.client.bo.object.RiskImpact;
import com.pelsavia.integration.client.bo.object.RiskMatrix;
import com.pelsavia.integration.client.bo.object.RiskResponseAction;
import com.pelsavia.integration.client.bo.object.RiskResponseActionImpact;
import com.pelsavia.integration.client.bo.object.RiskResponsePlan;
import com.pelsavia.integration.client.bo.object.TimesheetDelegate;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.bo.object.WBSMilestone;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the generic helper machinery to Project. The constructor fills the protected tables
 * inherited from BOHelperImpl. Each override below either forwards to a static method on Project
 * or passes ProjectDef.PROJECT_DEF and Project's field lists to BOHelperBase. No method in this
 * class writes those tables after construction, so one instance describes the Project type for as
 * long as it is held.
 */
public class ProjectHelper
    extends BOHelperImpl<Project>
    implements InternalBOHelper<Project>
{
    /**
     * Package-private, so only code in this package can build the helper. Setup runs in a fixed
     * order: plain flags, enum defaults, sized arrays, name maps, associations, reflective getters
     * and setters, non-nullable names, and last the string-length cache. If any getter or setter
     * cannot be found the constructor throws, so a partly filled helper is never handed to a
     * caller.
     */
    ProjectHelper() throws BusinessObjectException
    {
        // Set metadata fields.
        super(
            "Project",
            true,
            true,
            false
        );
        
        // ObjectId is the only key field registered here. The same name is getter index 0, setter
        // index 0 and a non-nullable field, and it is the value the ObjectId-based load overloads
        // below select projects by.
        keyFields.add("ObjectId");
        
        summarizedSpreadsSupported = true;
        supportsCalendars = true;
        supportsResources = true;
        pluralName = "Projects";
        loggingFieldName = "Id";
        wsdlGroup = "Project";
        wsdlVersion = "V2";
        
        // Set enumerated field default values.
        enumDefaultValues.put("ActivityDefaultActivityType", "Task Dependent");
        // Keys are field names and values are the display text of a default enum value for that
        // field. All twelve keys here also appear in nonNullableFields, so every field given a
        // default is one that may not be null. The reverse does not hold: Name, for example, is
        // non-nullable and has no default.
        enumDefaultValues.put("ActivityDefaultDurationType", "Fixed Units/Time");
        enumDefaultValues.put("ActivityDefaultPercentCompleteType", "Duration");
        enumDefaultValues.put("AssignmentDefaultRateType", "Price / Unit");
        // ComputeTotalFloatType has a getter but no setter in this helper, and so do
        // RelationshipLagCalendar and ScheduleWBSHierarchyType below. Their defaults therefore
        // cover fields that cannot be written through the setter table.
        enumDefaultValues.put("ComputeTotalFloatType", "Finish Float = Late Finish - Early Finish");
        // CriticalActivityPathType defaults to Critical Float and is writable at setter 93 with
        // its own enum class. CriticalActivityFloatLimit, which sits beside it in the getter
        // table, is set through durationClass instead.
        enumDefaultValues.put("CriticalActivityPathType", "Critical Float");
        // DiscountApplicationPeriod defaults to Month, is non-nullable, and is writable at setter
        // 86 through the DiscountApplicationPeriod enum class.
        enumDefaultValues.put("DiscountApplicationPeriod", "Month");
        // EtlInterval defaults to Scheduled. Its setter is looked up with CLASS_ENUM_ETLINTERVAL,
        // and both tables record type 187 for it.
        enumDefaultValues.put("EtlInterval", "Scheduled");
        // RelationshipLagCalendar defaults to Successor Activity Calendar and is non-nullable, but
        // its getter at index 297 has no matching setter entry.
        enumDefaultValues.put("RelationshipLagCalendar", "Successor Activity Calendar");
        // RiskLevel defaults to Medium. RiskScore and RiskExposure, beside it in the getter table,
        // are read-only numbers. Only RiskLevel has a setter, index 60, which takes
        // ProjectRiskLevel.
        enumDefaultValues.put("RiskLevel", "Medium");
        enumDefaultValues.put("ScheduleWBSHierarchyType", "COMPLETE");
        // Status is both defaulted and non-nullable. It is written through setter index 33 with
        // the ProjectStatus enum class, and getter index 40 records the same type code, 125.
        enumDefaultValues.put("Status", "Active");
        
        // Initialize field-related data structures.
        fieldIndexes = new HashMap<>(321);
        // The getter array and its type array are sized exactly 321, matching indexes 0 through
        // 320 filled below. Adding a field means raising both array sizes together. With the old
        // size, index 321 throws ArrayIndexOutOfBoundsException, which the NoSuchMethodException
        // handler does not catch. The HashMap argument is only an initial capacity and limits
        // nothing.
        getters = new Method[321];
        fieldTypes = new int[321];
        // Writable fields use a second, smaller index space: 124 setters at indexes 0 through 123,
        // looked up through writableFieldIndexes rather than fieldIndexes. A field's setter index
        // is not its getter index. Name, for example, is getter 34 but setter 29, so the two maps
        // must never be swapped.
        writableFieldIndexes = new HashMap<>(124);
        // setters and setterTypes are parallel arrays. setterTypes[i] holds the type code for
        // setters[i], so both must grow together with writableFieldIndexes whenever a writable
        // field is added.
        setters = new Method[124];
        setterTypes = new int[124];
        
        // Set the class names for objects that appear in the identifier strings for foreign keys.
        objectIdClassNames.put("ActivityDefaultCalendarObjectId", "Calendar");
        // Maps each foreign-key field to a class name for identifier strings. The right-hand names
        // are plain strings, not necessarily imported classes. CheckOutUser, OwnerResource,
        // StatusReviewer and MultipleFloatPathsEndingActivity, for example, have no class among
        // this file's imports.
        objectIdClassNames.put("ActivityDefaultCostAccountObjectId", "CostAccount");
        objectIdClassNames.put("CheckOutUserObjectId", "CheckOutUser");
        // CurrentBaselineProjectObjectId maps to BaselineProject, the same name referencedObjects
        // gives it further down.
        objectIdClassNames.put("CurrentBaselineProjectObjectId", "BaselineProject");
        objectIdClassNames.put("LastFinancialPeriodObjectId", "FinancialPeriod");
        // LocationObjectId maps to Location. The transactional load matches this same field
        // against a Location parent's ObjectId, and the Location child association below loads
        // through loadLocation.
        objectIdClassNames.put("LocationObjectId", "Location");
        objectIdClassNames.put("MultipleFloatPathsEndingActivityObjectId", "MultipleFloatPathsEndingActivity");
        // OBSObjectId maps to OBS. It and ParentEPSObjectId are the only keys in this map that are
        // also non-nullable.
        objectIdClassNames.put("OBSObjectId", "OBS");
        objectIdClassNames.put("OwnerResourceObjectId", "OwnerResource");
        // ParentEPSObjectId maps to EPS. The EPS child association registered below loads it
        // through loadParentEPS, and an EPS parent is one of the parents that load projects in the
        // overloads further down.
        objectIdClassNames.put("ParentEPSObjectId", "EPS");
        // RiskMatrixObjectId maps to RiskMatrix, the same class a RiskMatrix parent has in the
        // load overloads, where this field is the project-side match.
        objectIdClassNames.put("RiskMatrixObjectId", "RiskMatrix");
        // SourceProjectObjectId points back at the Project type itself. It has a getter (index 30)
        // but no setter, so it can be read but never written through this helper.
        objectIdClassNames.put("SourceProjectObjectId", "Project");
        objectIdClassNames.put("StatusReviewerObjectId", "StatusReviewer");
        objectIdClassNames.put("WBSCategoryObjectId", "WBSCategory");
        // WBSObjectId is read-only as well: it has getter index 1 and no setter entry.
        objectIdClassNames.put("WBSObjectId", "WBS");
        
        // Set the child relationships.
        addLoadAssociation("EPS", "loadParentEPS");
        // Each call records a method name under a child type name, and one type may carry several
        // entries, as BaselineProject does with two loads and a delete. The method names are plain
        // strings, so the compiler does not check that they exist. A renamed method has to be
        // mirrored here by hand.
        addLoadAssociation("BaselineProject", "loadAllBaselineProjects");
        // Delete associations exist for only ten child types: BaselineProject, WBS,
        // ProjectThreshold, Activity, ProjectIssue, ProjectBudgetChangeLog, ProjectFunding,
        // ProjectNote, WBSMilestone and ProjectSpendingPlan. Every other child type registered in
        // this block is load-only.
        addDeleteAssociation("BaselineProject", "deleteBaselineProjects");
        addLoadAssociation("BaselineProject", "loadCurrentBaselineProject");
        // WBS receives two load names, loadAllWBS and loadWBSChildren, next to a single delete
        // name.
        addLoadAssociation("WBS", "loadAllWBS");
        addDeleteAssociation("WBS", "deleteWBS");
        addLoadAssociation("WBS", "loadWBSChildren");
        addLoadAssociation("ProjectThreshold", "loadAllProjectThresholds");
        addDeleteAssociation("ProjectThreshold", "deleteProjectThresholds");
        // Nine child types get one name starting loadProjectLevel and one starting loadAll:
        // ProjectThreshold, Activity, ProjectIssue, ProjectBudgetChangeLog, ProjectNote,
        // ProjectResource, WBSMilestone, UDFValue and ProjectSpendingPlan. The order of the pair
        // differs by type; Activity lists its loadAll name first, while ProjectIssue lists its
        // loadProjectLevel name first.
        addLoadAssociation("ProjectThreshold", "loadProjectLevelThresholds");
        addLoadAssociation("Activity", "loadAllActivities");
        addDeleteAssociation("Activity", "deleteActivities");
        addLoadAssociation("Activity", "loadProjectLevelActivities");
        // OBS has only a load name here. The reverse direction, loading the projects for an OBS
        // parent, is handled in the load overloads further down by matching OBSObjectId.
        addLoadAssociation("OBS", "loadOBS");
        addLoadAssociation("ProjectIssue", "loadProjectLevelIssues");
        addDeleteAssociation("ProjectIssue", "deleteProjectIssues");
        addLoadAssociation("ProjectIssue", "loadAllProjectIssues");
        addLoadAssociation("ProjectBudgetChangeLog", "loadProjectLevelBudgetChangeLogs");
        addDeleteAssociation("ProjectBudgetChangeLog", "deleteProjectBudgetChangeLogs");
        addLoadAssociation("ProjectBudgetChangeLog", "loadAllProjectBudgetChangeLogs");
        // ProjectFunding has one load name and one delete name, with no loadProjectLevel and
        // loadAll pair.
        addLoadAssociation("ProjectFunding", "loadProjectFundings");
        addDeleteAssociation("ProjectFunding", "deleteProjectFundings");
        addLoadAssociation("ProjectNote", "loadProjectLevelNotes");
        addDeleteAssociation("ProjectNote", "deleteProjectNotes");
        addLoadAssociation("ProjectNote", "loadAllProjectNotes");
        addLoadAssociation("ProjectResource", "loadProjectLevelResources");
        addLoadAssociation("ProjectResource", "loadAllProjectResources");
        // ProjectResourceQuantity has only a loadAll name, while ProjectResource just above has
        // both kinds.
        addLoadAssociation("ProjectResourceQuantity", "loadAllProjectResourceQuantities");
        addLoadAssociation("WBSMilestone", "loadProjectLevelWBSMilestones");
        addDeleteAssociation("WBSMilestone", "deleteWBSMilestones");
        addLoadAssociation("WBSMilestone", "loadAllWBSMilestones");
        addLoadAssociation("ActivityExpense", "loadAllActivityExpenses");
        addLoadAssociation("ActivityComment", "loadAllActivityComment");
        addLoadAssociation("ActivityNote", "loadAllActivityNotes");
        addLoadAssociation("CBS", "loadAllCBSs");
        addLoadAssociation("CBSDurationSummary", "loadAllCBSDurationSummarys");
        addLoadAssociation("ActivityStep", "loadAllActivitySteps");
        addLoadAssociation("LeanTask", "loadAllLeanTasks");
        addLoadAssociation("ActivityOwner", "loadAllActivityOwners");
        // The FinancialPeriodTemplate association uses the method name loadFinancialPeriodTmpls as
        // spelled. The related field FinancialPeriodTemplateId is non-nullable and writable at
        // setter index 123.
        addLoadAssociation("FinancialPeriodTemplate", "loadFinancialPeriodTmpls");
        addLoadAssociation("ResourceAssignment", "loadAllResourceAssignments");
        addLoadAssociation("ActivityPeriodActual", "loadAllActivityPeriodActuals");
        addLoadAssociation("ResourceAssignmentPeriodActual", "loadAllResourceAssignmentPeriodActuals");
        addLoadAssociation("ActivityCodeAssignment", "loadAllActivityCodeAssignments");
        addLoadAssociation("ResourceAssignmentCodeAssignment", "loadAllResourceAssignmentCodeAssignments");
        // UDFValue gets two load names and no delete name.
        addLoadAssociation("UDFValue", "loadAllUDFValues");
        addLoadAssociation("UDFValue", "loadProjectLevelUDFValues");
        addLoadAssociation("ResourceHour", "loadResourceHours");
        // ScheduleOptions, Resource, ActivityCodeType, FinancialPeriodTemplate and ActivityComment
        // have no imported class in this file. The association table is keyed by name only, so a
        // child type does not need to be a class known here.
        addLoadAssociation("ScheduleOptions", "loadScheduleOptions");
        // Calendar gets two load names, loadDefaultCalendar and loadProjectCalendars.
        // ActivityDefaultCalendarObjectId is the field a Calendar parent is matched against in the
        // transactional load.
        addLoadAssociation("Calendar", "loadDefaultCalendar");
        addLoadAssociation("Calendar", "loadProjectCalendars");
        addLoadAssociation("ActivityCodeType", "loadActivityCodeTypes");
        // Relationship is loaded through loadRelationships. When a Relationship is the parent in
        // the load overloads, the project is reached through its successor fields.
        addLoadAssociation("Relationship", "loadRelationships");
        addLoadAssociation("Resource", "loadAllResources");
        addLoadAssociation("IssueHistory", "loadIssueHistories");
        addLoadAssociation("ProjectSpendingPlan", "loadProjectLevelSpendingPlans");
        addLoadAssociation("ProjectSpendingPlan", "loadAllProjectSpendingPlans");
        addDeleteAssociation("ProjectSpendingPlan", "deleteProjectSpendingPlans");
        // ProjectDocument and Document are registered as separate child types with separate load
        // names.
        addLoadAssociation("ProjectDocument", "loadProjectDocuments");
        addLoadAssociation("Document", "loadDocuments");
        addLoadAssociation("ProjectCodeAssignment", "loadProjectCodeAssignments");
        // The risk group, ActivityRisk through RiskMatrix, is load-only. A RiskMatrix parent finds
        // its projects through RiskMatrixObjectId, which is also listed among the non-driving
        // references.
        addLoadAssociation("ActivityRisk", "loadAllActivityRisks");
        addLoadAssociation("RiskResponsePlan", "loadRiskResponsePlans");
        addLoadAssociation("Risk", "loadRisks");
        addLoadAssociation("RiskImpact", "loadRiskImpacts");
        addLoadAssociation("RiskResponseAction", "loadRiskResponseActions");
        addLoadAssociation("RiskResponseActionImpact", "loadRiskResponseActionImpacts");
        addLoadAssociation("RiskMatrix", "loadRiskMatrix");
        // Location is the last association. Nothing later in the constructor adds one, so this
        // block is the full set of child names the helper registers for projects.
        addLoadAssociation("Location", "loadLocation");
        
        // Set the non-driving references.
        nonDrivingReferences = new String[] {
            "LastFinancialPeriodObjectId",
            "CurrentBaselineProjectObjectId",
            "ActivityDefaultCostAccountObjectId",
            "RiskMatrixObjectId",
            "StatusReviewerObjectId",
        };
        
        // Set the field length limits.
        userDefinedFieldLimits.add(new String[] { "Id", "MaxProjectIdLength" });
        
        // Set the referenced object mappings.
        referencedObjects.put("ActivityDefaultCostAccountObjectId", "CostAccount");
        // Four foreign keys are mapped to referenced object types, each with the same class name
        // it has in objectIdClassNames. Three of them are also non-driving references:
        // ActivityDefaultCostAccountObjectId, CurrentBaselineProjectObjectId and
        // LastFinancialPeriodObjectId. WBSCategoryObjectId is not.
        referencedObjects.put("WBSCategoryObjectId", "WBSCategory");
        referencedObjects.put("CurrentBaselineProjectObjectId", "BaselineProject");
        // LastFinancialPeriodObjectId is also writable, as setter index 98, while its getter is
        // index 227. Both tables record type code 10 for it.
        referencedObjects.put("LastFinancialPeriodObjectId", "FinancialPeriod");
        
        // Initialize the getters/field types and the field indexes.
        final Class<Project> c = Project.class;
        
        // All reflective lookups share one try block. The first missing method stops the rest and
        // leaves later slots null, but the handler rethrows at once, so no helper with null slots
        // escapes the constructor. Only NoSuchMethodException is caught; anything else, such as an
        // index past an array's end, propagates unchanged.
        try
        {
            // Each field takes three steps. First find the public no-argument getter, where a null
            // parameter-type array means no parameters. Then store its type code at the same
            // index, and map the field name to that index. For example, fieldIndexes maps ObjectId
            // to 0, getters[0] is getObjectId and fieldTypes[0] is 10. getMethod also finds public
            // methods that Project inherits.
            getters[0] = c.getMethod("getObjectId", (Class[])null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", 0);
            getters[1] = c.getMethod("getWBSObjectId", (Class[])null);
            fieldTypes[1] = 10;
            fieldIndexes.put("WBSObjectId", 1);
            // ParentEPSObjectId shows that getter and setter indexes differ. It is getter 2 here
            // but setter 1 below, because the setter table skips read-only fields such as
            // WBSObjectId. Code holding a getter index must not use it on the setter arrays.
            getters[2] = c.getMethod("getParentEPSObjectId", (Class[])null);
            fieldTypes[2] = 10;
            fieldIndexes.put("ParentEPSObjectId", 2);
            // ParentEPSId and ParentEPSName are readable strings with no setters. Only
            // ParentEPSObjectId can be written, so a project's parent is changed through the
            // ObjectId.
            getters[3] = c.getMethod("getParentEPSId", (Class[])null);
            fieldTypes[3] = 12;
            fieldIndexes.put("ParentEPSId", 3);
            getters[4] = c.getMethod("getParentEPSName", (Class[])null);
            fieldTypes[4] = 12;
            fieldIndexes.put("ParentEPSName", 4);
            // HistoryInterval and HistoryLevel carry codes 175 and 176 here and the same codes in
            // setterTypes, each with its own enum class. Every setter that takes an enum class
            // records a code above 100, and that code equals the one its getter records.
            getters[5] = c.getMethod("getHistoryInterval", (Class[])null);
            fieldTypes[5] = 175;
            fieldIndexes.put("HistoryInterval", 5);
            getters[6] = c.getMethod("getHistoryLevel", (Class[])null);
            fieldTypes[6] = 176;
            fieldIndexes.put("HistoryLevel", 6);
            getters[7] = c.getMethod("getStatusReviewerObjectId", (Class[])null);
            fieldTypes[7] = 12;
            fieldIndexes.put("StatusReviewerObjectId", 7);
            getters[8] = c.getMethod("getStatusReviewerName", (Class[])null);
            fieldTypes[8] = 12;
            fieldIndexes.put("StatusReviewerName", 8);
            // Boolean fields record code 2. Every writable boolean is set through booleanClass
            // with setter type 2. AllowStatusReview is non-nullable, like every boolean from index
            // 9 to 24.
            getters[9] = c.getMethod("getAllowStatusReview", (Class[])null);
            fieldTypes[9] = 2;
            fieldIndexes.put("AllowStatusReview", 9);
            getters[10] = c.getMethod("getActivityDefaultReviewRequired", (Class[])null);
            fieldTypes[10] = 2;
            fieldIndexes.put("ActivityDefaultReviewRequired", 10);
            // TeamMemberAssignmentOption and the five TeamMember field lists after it are plain
            // strings (code 12, stringClass setters). All six are non-nullable. Their content
            // format is not checked here; only the presence rule is recorded.
            getters[11] = c.getMethod("getTeamMemberAssignmentOption", (Class[])null);
            fieldTypes[11] = 12;
            fieldIndexes.put("TeamMemberAssignmentOption", 11);
            getters[12] = c.getMethod("getTeamMemberResourceAssignmentFields", (Class[])null);
            fieldTypes[12] = 12;
            fieldIndexes.put("TeamMemberResourceAssignmentFields", 12);
            getters[13] = c.getMethod("getTeamMemberActivityFields", (Class[])null);
            fieldTypes[13] = 12;
            fieldIndexes.put("TeamMemberActivityFields", 13);
            getters[14] = c.getMethod("getTeamMemberReadOnlyActivityFields", (Class[])null);
            fieldTypes[14] = 12;
            fieldIndexes.put("TeamMemberReadOnlyActivityFields", 14);
            getters[15] = c.getMethod("getTeamMemberViewableFields", (Class[])null);
            fieldTypes[15] = 12;
            fieldIndexes.put("TeamMemberViewableFields", 15);
            getters[16] = c.getMethod("getTeamMemberStepUDFViewableFields", (Class[])null);
            fieldTypes[16] = 12;
            fieldIndexes.put("TeamMemberStepUDFViewableFields", 16);
            getters[17] = c.getMethod("getTeamMemberStepsAddDeletable", (Class[])null);
            fieldTypes[17] = 2;
            fieldIndexes.put("TeamMemberStepsAddDeletable", 17);
            getters[18] = c.getMethod("getTeamMemberCanUpdateNotebooks", (Class[])null);
            fieldTypes[18] = 2;
            fieldIndexes.put("TeamMemberCanUpdateNotebooks", 18);
            getters[19] = c.getMethod("getTeamMemberAddNewActualUnits", (Class[])null);
            fieldTypes[19] = 2;
            fieldIndexes.put("TeamMemberAddNewActualUnits", 19);
            getters[20] = c.getMethod("getTeamMemberCanStatusOtherResources", (Class[])null);
            fieldTypes[20] = 2;
            fieldIndexes.put("TeamMemberCanStatusOtherResources", 20);
            getters[21] = c.getMethod("getTeamMemberDisplayPlannedUnits", (Class[])null);
            fieldTypes[21] = 2;
            fieldIndexes.put("TeamMemberDisplayPlannedUnits", 21);
            getters[22] = c.getMethod("getTeamMemberDisplayTotalFloatFlag", (Class[])null);
            fieldTypes[22] = 2;
            fieldIndexes.put("TeamMemberDisplayTotalFloatFlag", 22);
            getters[23] = c.getMethod("getTeamMemberDisplayBaselineDatesFlag", (Class[])null);
            fieldTypes[23] = 2;
            fieldIndexes.put("TeamMemberDisplayBaselineDatesFlag", 23);
            getters[24] = c.getMethod("getTeamMemberIncludePrimaryResources", (Class[])null);
            fieldTypes[24] = 2;
            fieldIndexes.put("TeamMemberIncludePrimaryResources", 24);
            // OwnerResourceObjectId is a writable ObjectId field (setter 22). Unlike
            // ParentEPSObjectId, it is not in the non-nullable list.
            getters[25] = c.getMethod("getOwnerResourceObjectId", (Class[])null);
            fieldTypes[25] = 10;
            fieldIndexes.put("OwnerResourceObjectId", 25);
            // LinkPlannedAndAtCompletionFlag, ResetPlannedToRemainingFlag and
            // AssignmentDefaultDrivingFlag are non-nullable booleans, writable at setters 23 to
            // 25.
            getters[26] = c.getMethod("getLinkPlannedAndAtCompletionFlag", (Class[])null);
            fieldTypes[26] = 2;
            fieldIndexes.put("LinkPlannedAndAtCompletionFlag", 26);
            getters[27] = c.getMethod("getResetPlannedToRemainingFlag", (Class[])null);
            fieldTypes[27] = 2;
            fieldIndexes.put("ResetPlannedToRemainingFlag", 27);
            getters[28] = c.getMethod("getAssignmentDefaultDrivingFlag", (Class[])null);
            fieldTypes[28] = 2;
            fieldIndexes.put("AssignmentDefaultDrivingFlag", 28);
            // CurrentBaselineProjectObjectId appears in five tables: getter 29, setter 26,
            // objectIdClassNames and referencedObjects (both as BaselineProject), and the
            // non-driving references. A BaselineProject association also loads through
            // loadCurrentBaselineProject, so renaming this field means touching every one of those
            // entries.
            getters[29] = c.getMethod("getCurrentBaselineProjectObjectId", (Class[])null);
            fieldTypes[29] = 10;
            fieldIndexes.put("CurrentBaselineProjectObjectId", 29);
            getters[30] = c.getMethod("getSourceProjectObjectId", (Class[])null);
            fieldTypes[30] = 10;
            fieldIndexes.put("SourceProjectObjectId", 30);
            // ActivityDefaultCalendarObjectId is writable (setter 27), but its companion
            // ActivityDefaultCalendarName at index 32 is read-only. OBSObjectId with OBSName,
            // RiskMatrixObjectId with RiskMatrixName, and LocationObjectId with LocationName
            // follow the same pattern.
            getters[31] = c.getMethod("getActivityDefaultCalendarObjectId", (Class[])null);
            fieldTypes[31] = 10;
            fieldIndexes.put("ActivityDefaultCalendarObjectId", 31);
            getters[32] = c.getMethod("getActivityDefaultCalendarName", (Class[])null);
            fieldTypes[32] = 12;
            fieldIndexes.put("ActivityDefaultCalendarName", 32);
            getters[33] = c.getMethod("getActivityDefaultCostAccountObjectId", (Class[])null);
            fieldTypes[33] = 10;
            fieldIndexes.put("ActivityDefaultCostAccountObjectId", 33);
            // Name is the worked example for the two index spaces. fieldIndexes gives 34, so
            // getters[34] is getName with type 12. writableFieldIndexes gives 29, so setters[29]
            // is setName with setter type 12. Name is also non-nullable.
            getters[34] = c.getMethod("getName", (Class[])null);
            fieldTypes[34] = 12;
            fieldIndexes.put("Name", 34);
            // Id is the field set as loggingFieldName and the only one given a user-defined length
            // limit, MaxProjectIdLength. It is non-nullable and writable at setter index 30.
            getters[35] = c.getMethod("getId", (Class[])null);
            fieldTypes[35] = 12;
            fieldIndexes.put("Id", 35);
            // OBSObjectId is non-nullable. It is the project-side field an OBS parent is matched
            // against in the transactional load; the OBS association above covers the opposite
            // direction.
            getters[36] = c.getMethod("getOBSObjectId", (Class[])null);
            fieldTypes[36] = 10;
            fieldIndexes.put("OBSObjectId", 36);
            getters[37] = c.getMethod("getOBSName", (Class[])null);
            fieldTypes[37] = 12;
            fieldIndexes.put("OBSName", 37);
            getters[38] = c.getMethod("getGUID", (Class[])null);
            fieldTypes[38] = 12;
            fieldIndexes.put("GUID", 38);
            // ContainsSummaryData is non-nullable yet has no setter, so the non-nullable list is
            // not limited to writable fields.
            getters[39] = c.getMethod("getContainsSummaryData", (Class[])null);
            fieldTypes[39] = 2;
            fieldIndexes.put("ContainsSummaryData", 39);
            getters[40] = c.getMethod("getStatus", (Class[])null);
            fieldTypes[40] = 125;
            fieldIndexes.put("Status", 40);
            // IntegratedWBS is a non-nullable boolean, writable at setter 34.
            getters[41] = c.getMethod("getIntegratedWBS", (Class[])null);
            fieldTypes[41] = 2;
            fieldIndexes.put("IntegratedWBS", 41);
            // WBSCategoryObjectId is writable at setter 35. It appears in referencedObjects but
            // not among the non-driving references.
            getters[42] = c.getMethod("getWBSCategoryObjectId", (Class[])null);
            fieldTypes[42] = 10;
            fieldIndexes.put("WBSCategoryObjectId", 42);
            // ReviewType uses the ReviewStatusType enum class, not a class named after the field.
            // The setter below must pass that exact class, or getMethod fails.
            getters[43] = c.getMethod("getReviewType", (Class[])null);
            fieldTypes[43] = 199;
            fieldIndexes.put("ReviewType", 43);
            // DefaultPriceTimeUnits is typed by the UnitType enum and records code 135 in both
            // tables.
            getters[44] = c.getMethod("getDefaultPriceTimeUnits", (Class[])null);
            fieldTypes[44] = 135;
            fieldIndexes.put("DefaultPriceTimeUnits", 44);
            // Of indexes 45 through 53, only IndependentETCTotalCost, IndependentETCLaborUnits and
            // OriginalBudget have setters (38, 39 and 40); the other six are read-only. Cost
            // fields record code 3 and are set through costClass, while unit fields record 13 and
            // use unitClass.
            getters[45] = c.getMethod("getCurrentBudget", (Class[])null);
            fieldTypes[45] = 3;
            fieldIndexes.put("CurrentBudget", 45);
            getters[46] = c.getMethod("getDistributedCurrentBudget", (Class[])null);
            fieldTypes[46] = 3;
            fieldIndexes.put("DistributedCurrentBudget", 46);
            getters[47] = c.getMethod("getIndependentETCTotalCost", (Class[])null);
            fieldTypes[47] = 3;
            fieldIndexes.put("IndependentETCTotalCost", 47);
            getters[48] = c.getMethod("getIndependentETCLaborUnits", (Class[])null);
            fieldTypes[48] = 13;
            fieldIndexes.put("IndependentETCLaborUnits", 48);
            getters[49] = c.getMethod("getOriginalBudget", (Class[])null);
            fieldTypes[49] = 3;
            fieldIndexes.put("OriginalBudget", 49);
            getters[50] = c.getMethod("getTotalBenefitPlan", (Class[])null);
            fieldTypes[50] = 3;
            fieldIndexes.put("TotalBenefitPlan", 50);
            getters[51] = c.getMethod("getTotalBenefitPlanTally", (Class[])null);
            fieldTypes[51] = 3;
            fieldIndexes.put("TotalBenefitPlanTally", 51);
            getters[52] = c.getMethod("getTotalSpendingPlan", (Class[])null);
            fieldTypes[52] = 3;
            fieldIndexes.put("TotalSpendingPlan", 52);
            getters[53] = c.getMethod("getTotalSpendingPlanTally", (Class[])null);
            fieldTypes[53] = 3;
            fieldIndexes.put("TotalSpendingPlanTally", 53);
            // StartDate is code 1 and FinishDate code 7, and neither has a setter. Across the
            // tables, code 1 goes with beginDateClass setters, code 7 with endDateClass, and code
            // 4 with dateClass.
            getters[54] = c.getMethod("getStartDate", (Class[])null);
            fieldTypes[54] = 1;
            fieldIndexes.put("StartDate", 54);
            getters[55] = c.getMethod("getFinishDate", (Class[])null);
            fieldTypes[55] = 7;
            fieldIndexes.put("FinishDate", 55);
            // OverallProjectScore is a read-only code 9 value. Writable code 9 fields are set
            // through intPrimitiveClass.
            getters[56] = c.getMethod("getOverallProjectScore", (Class[])null);
            fieldTypes[56] = 9;
            fieldIndexes.put("OverallProjectScore", 56);
            // The anticipated dates are writable at setters 41 and 42, while StartDate and
            // FinishDate above are not. The finish date uses endDateClass and the start date uses
            // beginDateClass.
            getters[57] = c.getMethod("getAnticipatedFinishDate", (Class[])null);
            fieldTypes[57] = 7;
            fieldIndexes.put("AnticipatedFinishDate", 57);
            getters[58] = c.getMethod("getAnticipatedStartDate", (Class[])null);
            fieldTypes[58] = 1;
            fieldIndexes.put("AnticipatedStartDate", 58);
            // EarnedValueComputeType and EarnedValueETCComputeType each have their own enum class,
            // with codes 112 and 113. EarnedValueETCUserValue (code 5) and EarnedValueUserPercent
            // (code 11) are set through doublePrimitiveClass and percentClass.
            getters[59] = c.getMethod("getEarnedValueComputeType", (Class[])null);
            fieldTypes[59] = 112;
            fieldIndexes.put("EarnedValueComputeType", 59);
            getters[60] = c.getMethod("getEarnedValueETCComputeType", (Class[])null);
            fieldTypes[60] = 113;
            fieldIndexes.put("EarnedValueETCComputeType", 60);
            getters[61] = c.getMethod("getEarnedValueETCUserValue", (Class[])null);
            fieldTypes[61] = 5;
            fieldIndexes.put("EarnedValueETCUserValue", 61);
            getters[62] = c.getMethod("getEarnedValueUserPercent", (Class[])null);
            fieldTypes[62] = 11;
            fieldIndexes.put("EarnedValueUserPercent", 62);
            // DataDate uses code 4 and the plain dateClass setter (index 47), unlike the begin and
            // end date fields around it.
            getters[63] = c.getMethod("getDataDate", (Class[])null);
            fieldTypes[63] = 4;
            fieldIndexes.put("DataDate", 63);
            // PlannedStartDate is non-nullable and writable through beginDateClass (setter 48).
            // MustFinishByDate, ProjectForecastStartDate and ScheduledFinishDate after it are
            // writable but not in the non-nullable list.
            getters[64] = c.getMethod("getPlannedStartDate", (Class[])null);
            fieldTypes[64] = 1;
            fieldIndexes.put("PlannedStartDate", 64);
            getters[65] = c.getMethod("getMustFinishByDate", (Class[])null);
            fieldTypes[65] = 7;
            fieldIndexes.put("MustFinishByDate", 65);
            getters[66] = c.getMethod("getProjectForecastStartDate", (Class[])null);
            fieldTypes[66] = 1;
            fieldIndexes.put("ProjectForecastStartDate", 66);
            getters[67] = c.getMethod("getScheduledFinishDate", (Class[])null);
            fieldTypes[67] = 7;
            fieldIndexes.put("ScheduledFinishDate", 67);
            getters[68] = c.getMethod("getActivityIdBasedOnSelectedActivity", (Class[])null);
            fieldTypes[68] = 2;
            fieldIndexes.put("ActivityIdBasedOnSelectedActivity", 68);
            // AddedBy and DateAdded are writable (setters 53 and 54), and DateAdded is
            // non-nullable. CreateDate, CreateUser, LastUpdateDate and LastUpdateUser further down
            // have no setters.
            getters[69] = c.getMethod("getAddedBy", (Class[])null);
            fieldTypes[69] = 12;
            fieldIndexes.put("AddedBy", 69);
            getters[70] = c.getMethod("getDateAdded", (Class[])null);
            fieldTypes[70] = 4;
            fieldIndexes.put("DateAdded", 70);
            // CostQuantityRecalculateFlag and LinkPercentCompleteWithActual are non-nullable
            // booleans, writable at setters 55 and 56.
            getters[71] = c.getMethod("getCostQuantityRecalculateFlag", (Class[])null);
            fieldTypes[71] = 2;
            fieldIndexes.put("CostQuantityRecalculateFlag", 71);
            getters[72] = c.getMethod("getLinkPercentCompleteWithActual", (Class[])null);
            fieldTypes[72] = 2;
            fieldIndexes.put("LinkPercentCompleteWithActual", 72);
            // LevelingPriority is a non-nullable code 9 field, set through intPrimitiveClass at
            // setter 57.
            getters[73] = c.getMethod("getLevelingPriority", (Class[])null);
            fieldTypes[73] = 9;
            fieldIndexes.put("LevelingPriority", 73);
            getters[74] = c.getMethod("getWebSiteURL", (Class[])null);
            fieldTypes[74] = 12;
            fieldIndexes.put("WebSiteURL", 74);
            // AssignmentDefaultRateType is typed by DefaultRateType, defaults to Price / Unit, and
            // is non-nullable.
            getters[75] = c.getMethod("getAssignmentDefaultRateType", (Class[])null);
            fieldTypes[75] = 109;
            fieldIndexes.put("AssignmentDefaultRateType", 75);
            getters[76] = c.getMethod("getRiskScore", (Class[])null);
            fieldTypes[76] = 9;
            fieldIndexes.put("RiskScore", 76);
            getters[77] = c.getMethod("getRiskExposure", (Class[])null);
            fieldTypes[77] = 3;
            fieldIndexes.put("RiskExposure", 77);
            getters[78] = c.getMethod("getRiskLevel", (Class[])null);
            fieldTypes[78] = 124;
            fieldIndexes.put("RiskLevel", 78);
            // StrategicPriority is a code 9 value writable at setter 61. Unlike LevelingPriority,
            // it is not in the non-nullable list.
            getters[79] = c.getMethod("getStrategicPriority", (Class[])null);
            fieldTypes[79] = 9;
            fieldIndexes.put("StrategicPriority", 79);
            getters[80] = c.getMethod("getWebSiteRootDirectory", (Class[])null);
            fieldTypes[80] = 12;
            fieldIndexes.put("WebSiteRootDirectory", 80);
            // LastSummarizedDate is read-only, while SummarizedDataDate next to it is writable at
            // setter 63. Both use code 4.
            getters[81] = c.getMethod("getLastSummarizedDate", (Class[])null);
            fieldTypes[81] = 4;
            fieldIndexes.put("LastSummarizedDate", 81);
            getters[82] = c.getMethod("getSummarizedDataDate", (Class[])null);
            fieldTypes[82] = 4;
            fieldIndexes.put("SummarizedDataDate", 82);
            // EnablePublication and EnableSummarization are both non-nullable flags, with setters
            // 64 and 65.
            getters[83] = c.getMethod("getEnablePublication", (Class[])null);
            fieldTypes[83] = 2;
            fieldIndexes.put("EnablePublication", 83);
            getters[84] = c.getMethod("getEnableSummarization", (Class[])null);
            fieldTypes[84] = 2;
            fieldIndexes.put("EnableSummarization", 84);
            // CheckOutStatus is a writable, non-nullable flag. CheckOutDate (225) and
            // CheckOutUserObjectId (226) are read-only, and CheckOutUserObjectId maps to the label
            // CheckOutUser in objectIdClassNames.
            getters[85] = c.getMethod("getCheckOutStatus", (Class[])null);
            fieldTypes[85] = 2;
            fieldIndexes.put("CheckOutStatus", 85);
            // The three ActivityDefault enum fields are all defaulted and non-nullable:
            // DurationType to Fixed Units/Time, PercentCompleteType to Duration, and ActivityType
            // to Task Dependent.
            getters[86] = c.getMethod("getActivityDefaultDurationType", (Class[])null);
            fieldTypes[86] = 111;
            fieldIndexes.put("ActivityDefaultDurationType", 86);
            getters[87] = c.getMethod("getActivityDefaultPercentCompleteType", (Class[])null);
            fieldTypes[87] = 121;
            fieldIndexes.put("ActivityDefaultPercentCompleteType", 87);
            getters[88] = c.getMethod("getActivityDefaultActivityType", (Class[])null);
            fieldTypes[88] = 102;
            fieldIndexes.put("ActivityDefaultActivityType", 88);
            // ActivityIdPrefix is a string, while ActivityIdSuffix and ActivityIdIncrement are
            // code 9 values; all three are writable at setters 70 to 72.
            // ActivityIdBasedOnSelectedActivity at getter 68 is a non-nullable flag.
            getters[89] = c.getMethod("getActivityIdPrefix", (Class[])null);
            fieldTypes[89] = 12;
            fieldIndexes.put("ActivityIdPrefix", 89);
            getters[90] = c.getMethod("getActivityIdSuffix", (Class[])null);
            fieldTypes[90] = 9;
            fieldIndexes.put("ActivityIdSuffix", 90);
            getters[91] = c.getMethod("getActivityIdIncrement", (Class[])null);
            fieldTypes[91] = 9;
            fieldIndexes.put("ActivityIdIncrement", 91);
            // The resource permission flags from getter 92 through 98 are all non-nullable
            // booleans, writable at setters 73 to 79.
            getters[92] = c.getMethod("getResourceCanBeAssignedToSameActivityMoreThanOnce", (Class[])null);
            fieldTypes[92] = 2;
            fieldIndexes.put("ResourceCanBeAssignedToSameActivityMoreThanOnce", 92);
            getters[93] = c.getMethod("getPrimaryResourcesCanMarkActivitiesAsCompleted", (Class[])null);
            fieldTypes[93] = 2;
            fieldIndexes.put("PrimaryResourcesCanMarkActivitiesAsCompleted", 93);
            getters[94] = c.getMethod("getPrimaryResourcesCanUpdateActivityDates", (Class[])null);
            fieldTypes[94] = 2;
            fieldIndexes.put("PrimaryResourcesCanUpdateActivityDates", 94);
            getters[95] = c.getMethod("getResourcesCanAssignThemselvesToActivities", (Class[])null);
            fieldTypes[95] = 2;
            fieldIndexes.put("ResourcesCanAssignThemselvesToActivities", 95);
            getters[96] = c.getMethod("getResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess", (Class[])null);
            fieldTypes[96] = 2;
            fieldIndexes.put("ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess", 96);
            getters[97] = c.getMethod("getResourcesCanStaffRoleAssignment", (Class[])null);
            fieldTypes[97] = 2;
            fieldIndexes.put("ResourcesCanStaffRoleAssignment", 97);
            getters[98] = c.getMethod("getTeamMemberAssignmentProficiencyFlag", (Class[])null);
            fieldTypes[98] = 2;
            fieldIndexes.put("TeamMemberAssignmentProficiencyFlag", 98);
            // UnitPerTimeOvertimeFactor and PricePerUnit are recorded with code 12 and set through
            // stringClass. ActivityDefaultPricePerUnit, by contrast, uses costClass.
            getters[99] = c.getMethod("getUnitPerTimeOvertimeFactor", (Class[])null);
            fieldTypes[99] = 12;
            fieldIndexes.put("UnitPerTimeOvertimeFactor", 99);
            getters[100] = c.getMethod("getPricePerUnit", (Class[])null);
            fieldTypes[100] = 12;
            fieldIndexes.put("PricePerUnit", 100);
            // ResourcesCanEditAssignmentPercentComplete, ResourcesCanMarkAssignmentAsCompleted and
            // ResourcesCanViewInactiveActivities are non-nullable and writable at setters 82 to
            // 84.
            getters[101] = c.getMethod("getResourcesCanEditAssignmentPercentComplete", (Class[])null);
            fieldTypes[101] = 2;
            fieldIndexes.put("ResourcesCanEditAssignmentPercentComplete", 101);
            getters[102] = c.getMethod("getResourcesCanMarkAssignmentAsCompleted", (Class[])null);
            fieldTypes[102] = 2;
            fieldIndexes.put("ResourcesCanMarkAssignmentAsCompleted", 102);
            getters[103] = c.getMethod("getResourcesCanViewInactiveActivities", (Class[])null);
            fieldTypes[103] = 2;
            fieldIndexes.put("ResourcesCanViewInactiveActivities", 103);
            // AnnualDiscountRate is a code 5 value set through doublePrimitiveClass.
            // DiscountApplicationPeriod beside it defaults to Month and may not be null.
            getters[104] = c.getMethod("getAnnualDiscountRate", (Class[])null);
            fieldTypes[104] = 5;
            fieldIndexes.put("AnnualDiscountRate", 104);
            getters[105] = c.getMethod("getDiscountApplicationPeriod", (Class[])null);
            fieldTypes[105] = 110;
            fieldIndexes.put("DiscountApplicationPeriod", 105);
            // SummarizeToWBSLevel is a writable code 9 value at setter 87, outside the read-only
            // summary metric block.
            getters[106] = c.getMethod("getSummarizeToWBSLevel", (Class[])null);
            fieldTypes[106] = 9;
            fieldIndexes.put("SummarizeToWBSLevel", 106);
            // SummaryLevel and PublishLevel share code 160 and the one SummaryLevel enum class, so
            // a single class constant serves both setters (88 and 89).
            getters[107] = c.getMethod("getSummaryLevel", (Class[])null);
            fieldTypes[107] = 160;
            fieldIndexes.put("SummaryLevel", 107);
            getters[108] = c.getMethod("getPublishLevel", (Class[])null);
            fieldTypes[108] = 160;
            fieldIndexes.put("PublishLevel", 108);
            // WBSCodeSeparator is a non-nullable string. FiscalYearStartMonth after it is a
            // non-nullable code 9 value, and this class enforces no range on it.
            getters[109] = c.getMethod("getWBSCodeSeparator", (Class[])null);
            fieldTypes[109] = 12;
            fieldIndexes.put("WBSCodeSeparator", 109);
            getters[110] = c.getMethod("getFiscalYearStartMonth", (Class[])null);
            fieldTypes[110] = 9;
            fieldIndexes.put("FiscalYearStartMonth", 110);
            // CriticalActivityFloatLimit is code 6 and is set through durationClass at setter 92.
            // The other code 6 fields, the summary durations and CriticalActivityFloatThreshold,
            // are read-only.
            getters[111] = c.getMethod("getCriticalActivityFloatLimit", (Class[])null);
            fieldTypes[111] = 6;
            fieldIndexes.put("CriticalActivityFloatLimit", 111);
            getters[112] = c.getMethod("getCriticalActivityPathType", (Class[])null);
            fieldTypes[112] = 108;
            fieldIndexes.put("CriticalActivityPathType", 112);
            // ActivityPercentCompleteBasedOnActivitySteps, AddActualToRemaining and
            // LinkActualToActualThisPeriod are non-nullable flags at setters 94, 96 and 97, with
            // ActivityDefaultPricePerUnit at 95 between them.
            getters[113] = c.getMethod("getActivityPercentCompleteBasedOnActivitySteps", (Class[])null);
            fieldTypes[113] = 2;
            fieldIndexes.put("ActivityPercentCompleteBasedOnActivitySteps", 113);
            getters[114] = c.getMethod("getActivityDefaultPricePerUnit", (Class[])null);
            fieldTypes[114] = 3;
            fieldIndexes.put("ActivityDefaultPricePerUnit", 114);
            getters[115] = c.getMethod("getAddActualToRemaining", (Class[])null);
            fieldTypes[115] = 2;
            fieldIndexes.put("AddActualToRemaining", 115);
            getters[116] = c.getMethod("getLinkActualToActualThisPeriod", (Class[])null);
            fieldTypes[116] = 2;
            fieldIndexes.put("LinkActualToActualThisPeriod", 116);
            // CurrentVariance through ProposedBudget (getters 117 to 120) are read-only cost
            // values with no setter entries.
            getters[117] = c.getMethod("getCurrentVariance", (Class[])null);
            fieldTypes[117] = 3;
            fieldIndexes.put("CurrentVariance", 117);
            getters[118] = c.getMethod("getUndistributedCurrentVariance", (Class[])null);
            fieldTypes[118] = 3;
            fieldIndexes.put("UndistributedCurrentVariance", 118);
            getters[119] = c.getMethod("getUnallocatedBudget", (Class[])null);
            fieldTypes[119] = 3;
            fieldIndexes.put("UnallocatedBudget", 119);
            getters[120] = c.getMethod("getProposedBudget", (Class[])null);
            fieldTypes[120] = 3;
            fieldIndexes.put("ProposedBudget", 120);
            // Indexes 121 through 224 form one block of read-only summary metrics; none has a
            // setter or a writableFieldIndexes entry. The writable SummaryLevel field lies outside
            // the block, at 107.
            getters[121] = c.getMethod("getSummaryActualValueByCost", (Class[])null);
            fieldTypes[121] = 3;
            fieldIndexes.put("SummaryActualValueByCost", 121);
            getters[122] = c.getMethod("getSummaryPlannedValueByCost", (Class[])null);
            fieldTypes[122] = 3;
            fieldIndexes.put("SummaryPlannedValueByCost", 122);
            getters[123] = c.getMethod("getSummaryEarnedValueByCost", (Class[])null);
            fieldTypes[123] = 3;
            fieldIndexes.put("SummaryEarnedValueByCost", 123);
            getters[124] = c.getMethod("getSummaryCostPerformanceIndexByCost", (Class[])null);
            fieldTypes[124] = 5;
            fieldIndexes.put("SummaryCostPerformanceIndexByCost", 124);
            getters[125] = c.getMethod("getSummaryActualFinishDate", (Class[])null);
            fieldTypes[125] = 7;
            fieldIndexes.put("SummaryActualFinishDate", 125);
            getters[126] = c.getMethod("getSummaryRemainingFinishDate", (Class[])null);
            fieldTypes[126] = 7;
            fieldIndexes.put("SummaryRemainingFinishDate", 126);
            getters[127] = c.getMethod("getSummaryBaselineTotalCost", (Class[])null);
            fieldTypes[127] = 3;
            fieldIndexes.put("SummaryBaselineTotalCost", 127);
            getters[128] = c.getMethod("getSummaryBudgetAtCompletionByCost", (Class[])null);
            fieldTypes[128] = 3;
            fieldIndexes.put("SummaryBudgetAtCompletionByCost", 128);
            getters[129] = c.getMethod("getSummaryEstimateToCompleteByCost", (Class[])null);
            fieldTypes[129] = 3;
            fieldIndexes.put("SummaryEstimateToCompleteByCost", 129);
            getters[130] = c.getMethod("getSummaryBaselineLaborUnits", (Class[])null);
            fieldTypes[130] = 13;
            fieldIndexes.put("SummaryBaselineLaborUnits", 130);
            getters[131] = c.getMethod("getSummaryPlannedValueByLaborUnits", (Class[])null);
            fieldTypes[131] = 13;
            fieldIndexes.put("SummaryPlannedValueByLaborUnits", 131);
            getters[132] = c.getMethod("getSummaryEarnedValueByLaborUnits", (Class[])null);
            fieldTypes[132] = 13;
            fieldIndexes.put("SummaryEarnedValueByLaborUnits", 132);
            getters[133] = c.getMethod("getSummaryActualLaborUnits", (Class[])null);
            fieldTypes[133] = 13;
            fieldIndexes.put("SummaryActualLaborUnits", 133);
            getters[134] = c.getMethod("getSummaryAtCompletionLaborUnits", (Class[])null);
            fieldTypes[134] = 13;
            fieldIndexes.put("SummaryAtCompletionLaborUnits", 134);
            getters[135] = c.getMethod("getSummaryAtCompletionNonLaborUnits", (Class[])null);
            fieldTypes[135] = 13;
            fieldIndexes.put("SummaryAtCompletionNonLaborUnits", 135);
            getters[136] = c.getMethod("getSummaryBaselineNonLaborUnits", (Class[])null);
            fieldTypes[136] = 13;
            fieldIndexes.put("SummaryBaselineNonLaborUnits", 136);
            getters[137] = c.getMethod("getSummaryNonLaborUnitsVariance", (Class[])null);
            fieldTypes[137] = 13;
            fieldIndexes.put("SummaryNonLaborUnitsVariance", 137);
            getters[138] = c.getMethod("getSummaryLaborUnitsVariance", (Class[])null);
            fieldTypes[138] = 13;
            fieldIndexes.put("SummaryLaborUnitsVariance", 138);
            getters[139] = c.getMethod("getSummaryActualThisPeriodLaborCost", (Class[])null);
            fieldTypes[139] = 3;
            fieldIndexes.put("SummaryActualThisPeriodLaborCost", 139);
            getters[140] = c.getMethod("getSummaryActualThisPeriodLaborUnits", (Class[])null);
            fieldTypes[140] = 13;
            fieldIndexes.put("SummaryActualThisPeriodLaborUnits", 140);
            getters[141] = c.getMethod("getSummaryActualThisPeriodNonLaborCost", (Class[])null);
            fieldTypes[141] = 3;
            fieldIndexes.put("SummaryActualThisPeriodNonLaborCost", 141);
            getters[142] = c.getMethod("getSummaryActualThisPeriodMaterialCost", (Class[])null);
            fieldTypes[142] = 3;
            fieldIndexes.put("SummaryActualThisPeriodMaterialCost", 142);
            getters[143] = c.getMethod("getSummaryActualThisPeriodNonLaborUnits", (Class[])null);
            fieldTypes[143] = 13;
            fieldIndexes.put("SummaryActualThisPeriodNonLaborUnits", 143);
            getters[144] = c.getMethod("getSummaryActualThisPeriodCost", (Class[])null);
            fieldTypes[144] = 3;
            fieldIndexes.put("SummaryActualThisPeriodCost", 144);
            getters[145] = c.getMethod("getSummaryLaborUnitsPercentComplete", (Class[])null);
            fieldTypes[145] = 11;
            fieldIndexes.put("SummaryLaborUnitsPercentComplete", 145);
            getters[146] = c.getMethod("getSummaryCostPercentOfPlanned", (Class[])null);
            fieldTypes[146] = 11;
            fieldIndexes.put("SummaryCostPercentOfPlanned", 146);
            getters[147] = c.getMethod("getSummaryBaselineStartDate", (Class[])null);
            fieldTypes[147] = 1;
            fieldIndexes.put("SummaryBaselineStartDate", 147);
            getters[148] = c.getMethod("getSummaryBaselineFinishDate", (Class[])null);
            fieldTypes[148] = 7;
            fieldIndexes.put("SummaryBaselineFinishDate", 148);
            getters[149] = c.getMethod("getSummaryRemainingDuration", (Class[])null);
            fieldTypes[149] = 6;
            fieldIndexes.put("SummaryRemainingDuration", 149);
            getters[150] = c.getMethod("getSummaryFinishDateVariance", (Class[])null);
            fieldTypes[150] = 6;
            fieldIndexes.put("SummaryFinishDateVariance", 150);
            getters[151] = c.getMethod("getSummaryBaselineDuration", (Class[])null);
            fieldTypes[151] = 6;
            fieldIndexes.put("SummaryBaselineDuration", 151);
            getters[152] = c.getMethod("getSummaryDurationPercentComplete", (Class[])null);
            fieldTypes[152] = 11;
            fieldIndexes.put("SummaryDurationPercentComplete", 152);
            getters[153] = c.getMethod("getSummaryProgressFinishDate", (Class[])null);
            fieldTypes[153] = 7;
            fieldIndexes.put("SummaryProgressFinishDate", 153);
            getters[154] = c.getMethod("getSummaryEstimateToCompleteByLaborUnits", (Class[])null);
            fieldTypes[154] = 13;
            fieldIndexes.put("SummaryEstimateToCompleteByLaborUnits", 154);
            getters[155] = c.getMethod("getSummaryCostPerformanceIndexByLaborUnits", (Class[])null);
            fieldTypes[155] = 5;
            fieldIndexes.put("SummaryCostPerformanceIndexByLaborUnits", 155);
            getters[156] = c.getMethod("getSummaryScheduleVarianceByCost", (Class[])null);
            fieldTypes[156] = 3;
            fieldIndexes.put("SummaryScheduleVarianceByCost", 156);
            getters[157] = c.getMethod("getSummaryScheduleVarianceIndexByCost", (Class[])null);
            fieldTypes[157] = 11;
            fieldIndexes.put("SummaryScheduleVarianceIndexByCost", 157);
            getters[158] = c.getMethod("getSummaryScheduleVarianceByLaborUnits", (Class[])null);
            fieldTypes[158] = 13;
            fieldIndexes.put("SummaryScheduleVarianceByLaborUnits", 158);
            getters[159] = c.getMethod("getSummaryCostVarianceByCost", (Class[])null);
            fieldTypes[159] = 3;
            fieldIndexes.put("SummaryCostVarianceByCost", 159);
            getters[160] = c.getMethod("getSummaryCostVarianceIndexByCost", (Class[])null);
            fieldTypes[160] = 11;
            fieldIndexes.put("SummaryCostVarianceIndexByCost", 160);
            getters[161] = c.getMethod("getSummaryCostVarianceByLaborUnits", (Class[])null);
            fieldTypes[161] = 13;
            fieldIndexes.put("SummaryCostVarianceByLaborUnits", 161);
            getters[162] = c.getMethod("getSummarySchedulePerformanceIndexByCost", (Class[])null);
            fieldTypes[162] = 5;
            fieldIndexes.put("SummarySchedulePerformanceIndexByCost", 162);
            getters[163] = c.getMethod("getSummarySchedulePerformanceIndexByLaborUnits", (Class[])null);
            fieldTypes[163] = 5;
            fieldIndexes.put("SummarySchedulePerformanceIndexByLaborUnits", 163);
            getters[164] = c.getMethod("getSummaryEstimateAtCompletionByCost", (Class[])null);
            fieldTypes[164] = 3;
            fieldIndexes.put("SummaryEstimateAtCompletionByCost", 164);
            getters[165] = c.getMethod("getSummaryEstimateAtCompletionByLaborUnits", (Class[])null);
            fieldTypes[165] = 13;
            fieldIndexes.put("SummaryEstimateAtCompletionByLaborUnits", 165);
            getters[166] = c.getMethod("getSummaryToCompletePerformanceIndexByCost", (Class[])null);
            fieldTypes[166] = 5;
            fieldIndexes.put("SummaryToCompletePerformanceIndexByCost", 166);
            getters[167] = c.getMethod("getSummaryVarianceAtCompletionByLaborUnits", (Class[])null);
            fieldTypes[167] = 13;
            fieldIndexes.put("SummaryVarianceAtCompletionByLaborUnits", 167);
            getters[168] = c.getMethod("getSummaryActualStartDate", (Class[])null);
            fieldTypes[168] = 1;
            fieldIndexes.put("SummaryActualStartDate", 168);
            getters[169] = c.getMethod("getSummaryRemainingStartDate", (Class[])null);
            fieldTypes[169] = 1;
            fieldIndexes.put("SummaryRemainingStartDate", 169);
            // ForecastStartDate and ForecastFinishDate sit inside the read-only block.
            // ProjectForecastStartDate, by contrast, is writable at setter 50.
            getters[170] = c.getMethod("getForecastStartDate", (Class[])null);
            fieldTypes[170] = 1;
            fieldIndexes.put("ForecastStartDate", 170);
            getters[171] = c.getMethod("getForecastFinishDate", (Class[])null);
            fieldTypes[171] = 7;
            fieldIndexes.put("ForecastFinishDate", 171);
            getters[172] = c.getMethod("getSummaryActualNonLaborUnits", (Class[])null);
            fieldTypes[172] = 13;
            fieldIndexes.put("SummaryActualNonLaborUnits", 172);
            getters[173] = c.getMethod("getSummaryActualLaborCost", (Class[])null);
            fieldTypes[173] = 3;
            fieldIndexes.put("SummaryActualLaborCost", 173);
            getters[174] = c.getMethod("getSummaryActualNonLaborCost", (Class[])null);
            fieldTypes[174] = 3;
            fieldIndexes.put("SummaryActualNonLaborCost", 174);
            getters[175] = c.getMethod("getSummaryActualMaterialCost", (Class[])null);
            fieldTypes[175] = 3;
            fieldIndexes.put("SummaryActualMaterialCost", 175);
            getters[176] = c.getMethod("getSummaryRemainingTotalCost", (Class[])null);
            fieldTypes[176] = 3;
            fieldIndexes.put("SummaryRemainingTotalCost", 176);
            getters[177] = c.getMethod("getSummaryRemainingNonLaborUnits", (Class[])null);
            fieldTypes[177] = 13;
            fieldIndexes.put("SummaryRemainingNonLaborUnits", 177);
            getters[178] = c.getMethod("getSummaryActualExpenseCost", (Class[])null);
            fieldTypes[178] = 3;
            fieldIndexes.put("SummaryActualExpenseCost", 178);
            getters[179] = c.getMethod("getSummaryRemainingLaborUnits", (Class[])null);
            fieldTypes[179] = 13;
            fieldIndexes.put("SummaryRemainingLaborUnits", 179);
            getters[180] = c.getMethod("getSummaryAtCompletionTotalCost", (Class[])null);
            fieldTypes[180] = 3;
            fieldIndexes.put("SummaryAtCompletionTotalCost", 180);
            getters[181] = c.getMethod("getSummaryRemainingLaborCost", (Class[])null);
            fieldTypes[181] = 3;
            fieldIndexes.put("SummaryRemainingLaborCost", 181);
            getters[182] = c.getMethod("getSummaryRemainingNonLaborCost", (Class[])null);
            fieldTypes[182] = 3;
            fieldIndexes.put("SummaryRemainingNonLaborCost", 182);
            getters[183] = c.getMethod("getSummaryRemainingMaterialCost", (Class[])null);
            fieldTypes[183] = 3;
            fieldIndexes.put("SummaryRemainingMaterialCost", 183);
            getters[184] = c.getMethod("getSummaryRemainingExpenseCost", (Class[])null);
            fieldTypes[184] = 3;
            fieldIndexes.put("SummaryRemainingExpenseCost", 184);
            getters[185] = c.getMethod("getSummaryBaselineExpenseCost", (Class[])null);
            fieldTypes[185] = 3;
            fieldIndexes.put("SummaryBaselineExpenseCost", 185);
            getters[186] = c.getMethod("getSummaryBaselineLaborCost", (Class[])null);
            fieldTypes[186] = 3;
            fieldIndexes.put("SummaryBaselineLaborCost", 186);
            getters[187] = c.getMethod("getSummaryBaselineNonLaborCost", (Class[])null);
            fieldTypes[187] = 3;
            fieldIndexes.put("SummaryBaselineNonLaborCost", 187);
            getters[188] = c.getMethod("getSummaryBaselineMaterialCost", (Class[])null);
            fieldTypes[188] = 3;
            fieldIndexes.put("SummaryBaselineMaterialCost", 188);
            getters[189] = c.getMethod("getSummaryAtCompletionDuration", (Class[])null);
            fieldTypes[189] = 6;
            fieldIndexes.put("SummaryAtCompletionDuration", 189);
            getters[190] = c.getMethod("getSummaryDurationVariance", (Class[])null);
            fieldTypes[190] = 6;
            fieldIndexes.put("SummaryDurationVariance", 190);
            getters[191] = c.getMethod("getSummaryStartDateVariance", (Class[])null);
            fieldTypes[191] = 6;
            fieldIndexes.put("SummaryStartDateVariance", 191);
            // The activity counts at getters 192 to 198 are read-only code 9 values, with no
            // setter entries.
            getters[192] = c.getMethod("getSummaryActivityCount", (Class[])null);
            fieldTypes[192] = 9;
            fieldIndexes.put("SummaryActivityCount", 192);
            getters[193] = c.getMethod("getSummaryCompletedActivityCount", (Class[])null);
            fieldTypes[193] = 9;
            fieldIndexes.put("SummaryCompletedActivityCount", 193);
            getters[194] = c.getMethod("getSummaryInProgressActivityCount", (Class[])null);
            fieldTypes[194] = 9;
            fieldIndexes.put("SummaryInProgressActivityCount", 194);
            getters[195] = c.getMethod("getSummaryNotStartedActivityCount", (Class[])null);
            fieldTypes[195] = 9;
            fieldIndexes.put("SummaryNotStartedActivityCount", 195);
            getters[196] = c.getMethod("getSummaryBaselineCompletedActivityCount", (Class[])null);
            fieldTypes[196] = 9;
            fieldIndexes.put("SummaryBaselineCompletedActivityCount", 196);
            getters[197] = c.getMethod("getSummaryBaselineInProgressActivityCount", (Class[])null);
            fieldTypes[197] = 9;
            fieldIndexes.put("SummaryBaselineInProgressActivityCount", 197);
            getters[198] = c.getMethod("getSummaryBaselineNotStartedActivityCount", (Class[])null);
            fieldTypes[198] = 9;
            fieldIndexes.put("SummaryBaselineNotStartedActivityCount", 198);
            getters[199] = c.getMethod("getSummaryAtCompletionLaborCost", (Class[])null);
            fieldTypes[199] = 3;
            fieldIndexes.put("SummaryAtCompletionLaborCost", 199);
            getters[200] = c.getMethod("getSummaryAtCompletionNonLaborCost", (Class[])null);
            fieldTypes[200] = 3;
            fieldIndexes.put("SummaryAtCompletionNonLaborCost", 200);
            getters[201] = c.getMethod("getSummaryAtCompletionMaterialCost", (Class[])null);
            fieldTypes[201] = 3;
            fieldIndexes.put("SummaryAtCompletionMaterialCost", 201);
            getters[202] = c.getMethod("getSummaryTotalCostVariance", (Class[])null);
            fieldTypes[202] = 3;
            fieldIndexes.put("SummaryTotalCostVariance", 202);
            getters[203] = c.getMethod("getSummaryTotalFloat", (Class[])null);
            fieldTypes[203] = 6;
            fieldIndexes.put("SummaryTotalFloat", 203);
            getters[204] = c.getMethod("getSummaryPerformancePercentCompleteByCost", (Class[])null);
            fieldTypes[204] = 11;
            fieldIndexes.put("SummaryPerformancePercentCompleteByCost", 204);
            getters[205] = c.getMethod("getSummarySchedulePercentComplete", (Class[])null);
            fieldTypes[205] = 11;
            fieldIndexes.put("SummarySchedulePercentComplete", 205);
            getters[206] = c.getMethod("getSummaryActualDuration", (Class[])null);
            fieldTypes[206] = 6;
            fieldIndexes.put("SummaryActualDuration", 206);
            getters[207] = c.getMethod("getSummaryActualValueByLaborUnits", (Class[])null);
            fieldTypes[207] = 13;
            fieldIndexes.put("SummaryActualValueByLaborUnits", 207);
            getters[208] = c.getMethod("getSummaryAccountingVarianceByLaborUnits", (Class[])null);
            fieldTypes[208] = 13;
            fieldIndexes.put("SummaryAccountingVarianceByLaborUnits", 208);
            getters[209] = c.getMethod("getSummaryAccountingVarianceByCost", (Class[])null);
            fieldTypes[209] = 3;
            fieldIndexes.put("SummaryAccountingVarianceByCost", 209);
            getters[210] = c.getMethod("getSummaryBudgetAtCompletionByLaborUnits", (Class[])null);
            fieldTypes[210] = 13;
            fieldIndexes.put("SummaryBudgetAtCompletionByLaborUnits", 210);
            getters[211] = c.getMethod("getSummaryCostVarianceIndexByLaborUnits", (Class[])null);
            fieldTypes[211] = 5;
            fieldIndexes.put("SummaryCostVarianceIndexByLaborUnits", 211);
            getters[212] = c.getMethod("getSummaryScheduleVarianceIndexByLaborUnits", (Class[])null);
            fieldTypes[212] = 5;
            fieldIndexes.put("SummaryScheduleVarianceIndexByLaborUnits", 212);
            getters[213] = c.getMethod("getSummaryEstimateAtCompletionLowPercentByLaborUnits", (Class[])null);
            fieldTypes[213] = 11;
            fieldIndexes.put("SummaryEstimateAtCompletionLowPercentByLaborUnits", 213);
            getters[214] = c.getMethod("getSummaryEstimateAtCompletionHighPercentByLaborUnits", (Class[])null);
            fieldTypes[214] = 11;
            fieldIndexes.put("SummaryEstimateAtCompletionHighPercentByLaborUnits", 214);
            getters[215] = c.getMethod("getSummaryPerformancePercentCompleteByLaborUnits", (Class[])null);
            fieldTypes[215] = 11;
            fieldIndexes.put("SummaryPerformancePercentCompleteByLaborUnits", 215);
            getters[216] = c.getMethod("getSummarySchedulePercentCompleteByLaborUnits", (Class[])null);
            fieldTypes[216] = 11;
            fieldIndexes.put("SummarySchedulePercentCompleteByLaborUnits", 216);
            getters[217] = c.getMethod("getSummaryActualTotalCost", (Class[])null);
            fieldTypes[217] = 3;
            fieldIndexes.put("SummaryActualTotalCost", 217);
            getters[218] = c.getMethod("getSummaryAtCompletionExpenseCost", (Class[])null);
            fieldTypes[218] = 3;
            fieldIndexes.put("SummaryAtCompletionExpenseCost", 218);
            getters[219] = c.getMethod("getSummaryLaborCostVariance", (Class[])null);
            fieldTypes[219] = 3;
            fieldIndexes.put("SummaryLaborCostVariance", 219);
            getters[220] = c.getMethod("getSummaryMaterialCostVariance", (Class[])null);
            fieldTypes[220] = 3;
            fieldIndexes.put("SummaryMaterialCostVariance", 220);
            getters[221] = c.getMethod("getSummaryNonLaborCostVariance", (Class[])null);
            fieldTypes[221] = 13;
            fieldIndexes.put("SummaryNonLaborCostVariance", 221);
            getters[222] = c.getMethod("getSummaryExpenseCostVariance", (Class[])null);
            fieldTypes[222] = 3;
            fieldIndexes.put("SummaryExpenseCostVariance", 222);
            getters[223] = c.getMethod("getSummaryAtCompletionTotalCostVariance", (Class[])null);
            fieldTypes[223] = 3;
            fieldIndexes.put("SummaryAtCompletionTotalCostVariance", 223);
            getters[224] = c.getMethod("getSummaryNonLaborUnitsPercentComplete", (Class[])null);
            fieldTypes[224] = 11;
            fieldIndexes.put("SummaryNonLaborUnitsPercentComplete", 224);
            getters[225] = c.getMethod("getCheckOutDate", (Class[])null);
            fieldTypes[225] = 4;
            fieldIndexes.put("CheckOutDate", 225);
            getters[226] = c.getMethod("getCheckOutUserObjectId", (Class[])null);
            fieldTypes[226] = 10;
            fieldIndexes.put("CheckOutUserObjectId", 226);
            // LastFinancialPeriodObjectId is readable at 227 and writable at setter 98. It maps to
            // FinancialPeriod in both objectIdClassNames and referencedObjects, and it is also a
            // non-driving reference.
            getters[227] = c.getMethod("getLastFinancialPeriodObjectId", (Class[])null);
            fieldTypes[227] = 10;
            fieldIndexes.put("LastFinancialPeriodObjectId", 227);
            // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser are read-only. AddedBy and
            // DateAdded are the writable ones of that kind.
            getters[228] = c.getMethod("getCreateDate", (Class[])null);
            fieldTypes[228] = 4;
            fieldIndexes.put("CreateDate", 228);
            getters[229] = c.getMethod("getLastUpdateDate", (Class[])null);
            fieldTypes[229] = 4;
            fieldIndexes.put("LastUpdateDate", 229);
            getters[230] = c.getMethod("getLastPublishedOn", (Class[])null);
            fieldTypes[230] = 4;
            fieldIndexes.put("LastPublishedOn", 230);
            // PublicationPriority is writable (setter 99) and non-nullable. LastPublishedOn,
            // LastLevelDate and LastScheduleDate around it are read-only code 4 dates.
            getters[231] = c.getMethod("getPublicationPriority", (Class[])null);
            fieldTypes[231] = 9;
            fieldIndexes.put("PublicationPriority", 231);
            getters[232] = c.getMethod("getLastLevelDate", (Class[])null);
            fieldTypes[232] = 4;
            fieldIndexes.put("LastLevelDate", 232);
            getters[233] = c.getMethod("getLastScheduleDate", (Class[])null);
            fieldTypes[233] = 4;
            fieldIndexes.put("LastScheduleDate", 233);
            getters[234] = c.getMethod("getCreateUser", (Class[])null);
            fieldTypes[234] = 12;
            fieldIndexes.put("CreateUser", 234);
            getters[235] = c.getMethod("getLastUpdateUser", (Class[])null);
            fieldTypes[235] = 12;
            fieldIndexes.put("LastUpdateUser", 235);
            // UseProjectBaselineForEarnedValue is writable at setter 100 and non-nullable.
            getters[236] = c.getMethod("getUseProjectBaselineForEarnedValue", (Class[])null);
            fieldTypes[236] = 2;
            fieldIndexes.put("UseProjectBaselineForEarnedValue", 236);
            getters[237] = c.getMethod("getSummaryMaterialCostPercentComplete", (Class[])null);
            fieldTypes[237] = 11;
            fieldIndexes.put("SummaryMaterialCostPercentComplete", 237);
            getters[238] = c.getMethod("getSummaryNonLaborCostPercentComplete", (Class[])null);
            fieldTypes[238] = 11;
            fieldIndexes.put("SummaryNonLaborCostPercentComplete", 238);
            getters[239] = c.getMethod("getSummaryDurationPercentOfPlanned", (Class[])null);
            fieldTypes[239] = 11;
            fieldIndexes.put("SummaryDurationPercentOfPlanned", 239);
            getters[240] = c.getMethod("getSummaryExpenseCostPercentComplete", (Class[])null);
            fieldTypes[240] = 11;
            fieldIndexes.put("SummaryExpenseCostPercentComplete", 240);
            getters[241] = c.getMethod("getSummaryLaborCostPercentComplete", (Class[])null);
            fieldTypes[241] = 11;
            fieldIndexes.put("SummaryLaborCostPercentComplete", 241);
            // AllowNegativeActualUnitsFlag is writable at setter 101 and non-nullable.
            // LastApplyActualsDate next to it is read-only.
            getters[242] = c.getMethod("getAllowNegativeActualUnitsFlag", (Class[])null);
            fieldTypes[242] = 2;
            fieldIndexes.put("AllowNegativeActualUnitsFlag", 242);
            getters[243] = c.getMethod("getLastApplyActualsDate", (Class[])null);
            fieldTypes[243] = 4;
            fieldIndexes.put("LastApplyActualsDate", 243);
            getters[244] = c.getMethod("getSummaryCostPercentComplete", (Class[])null);
            fieldTypes[244] = 11;
            fieldIndexes.put("SummaryCostPercentComplete", 244);
            getters[245] = c.getMethod("getSummaryCostVarianceIndex", (Class[])null);
            fieldTypes[245] = 5;
            fieldIndexes.put("SummaryCostVarianceIndex", 245);
            getters[246] = c.getMethod("getSummaryScheduleVarianceIndex", (Class[])null);
            fieldTypes[246] = 5;
            fieldIndexes.put("SummaryScheduleVarianceIndex", 246);
            // TotalFunding is read-only here. Funding rows are reached through the ProjectFunding
            // load and delete associations.
            getters[247] = c.getMethod("getTotalFunding", (Class[])null);
            fieldTypes[247] = 3;
            fieldIndexes.put("TotalFunding", 247);
            getters[248] = c.getMethod("getSummaryUnitsPercentComplete", (Class[])null);
            fieldTypes[248] = 11;
            fieldIndexes.put("SummaryUnitsPercentComplete", 248);
            getters[249] = c.getMethod("getSummaryPlannedCost", (Class[])null);
            fieldTypes[249] = 3;
            fieldIndexes.put("SummaryPlannedCost", 249);
            getters[250] = c.getMethod("getSummaryPlannedNonLaborCost", (Class[])null);
            fieldTypes[250] = 3;
            fieldIndexes.put("SummaryPlannedNonLaborCost", 250);
            getters[251] = c.getMethod("getSummaryPlannedExpenseCost", (Class[])null);
            fieldTypes[251] = 3;
            fieldIndexes.put("SummaryPlannedExpenseCost", 251);
            getters[252] = c.getMethod("getSummaryPlannedMaterialCost", (Class[])null);
            fieldTypes[252] = 3;
            fieldIndexes.put("SummaryPlannedMaterialCost", 252);
            getters[253] = c.getMethod("getSummaryPlannedLaborCost", (Class[])null);
            fieldTypes[253] = 3;
            fieldIndexes.put("SummaryPlannedLaborCost", 253);
            getters[254] = c.getMethod("getSummaryPlannedNonLaborUnits", (Class[])null);
            fieldTypes[254] = 13;
            fieldIndexes.put("SummaryPlannedNonLaborUnits", 254);
            getters[255] = c.getMethod("getSummaryPlannedLaborUnits", (Class[])null);
            fieldTypes[255] = 13;
            fieldIndexes.put("SummaryPlannedLaborUnits", 255);
            getters[256] = c.getMethod("getSummaryPlannedStartDate", (Class[])null);
            fieldTypes[256] = 1;
            fieldIndexes.put("SummaryPlannedStartDate", 256);
            getters[257] = c.getMethod("getSummaryPlannedFinishDate", (Class[])null);
            fieldTypes[257] = 7;
            fieldIndexes.put("SummaryPlannedFinishDate", 257);
            getters[258] = c.getMethod("getSummaryPlannedDuration", (Class[])null);
            fieldTypes[258] = 6;
            fieldIndexes.put("SummaryPlannedDuration", 258);
            // HasFutureBucketData is a read-only flag with no setter entry.
            getters[259] = c.getMethod("getHasFutureBucketData", (Class[])null);
            fieldTypes[259] = 2;
            fieldIndexes.put("HasFutureBucketData", 259);
            // IntegratedType uses IntegratedProjectType, records code 161, and is writable at
            // setter 102. IntegratedWBS at getter 41 is a separate boolean.
            getters[260] = c.getMethod("getIntegratedType", (Class[])null);
            fieldTypes[260] = 161;
            fieldIndexes.put("IntegratedType", 260);
            // Description is a writable string at setter 103.
            getters[261] = c.getMethod("getDescription", (Class[])null);
            fieldTypes[261] = 12;
            fieldIndexes.put("Description", 261);
            // IsTemplate is non-nullable and read-only, with no setter entry.
            getters[262] = c.getMethod("getIsTemplate", (Class[])null);
            fieldTypes[262] = 2;
            fieldIndexes.put("IsTemplate", 262);
            // RiskMatrixObjectId is writable (setter 104) and non-driving. It is the project-side
            // field a RiskMatrix parent is matched on in the transactional load.
            getters[263] = c.getMethod("getRiskMatrixObjectId", (Class[])null);
            fieldTypes[263] = 10;
            fieldIndexes.put("RiskMatrixObjectId", 263);
            getters[264] = c.getMethod("getRiskMatrixName", (Class[])null);
            fieldTypes[264] = 12;
            fieldIndexes.put("RiskMatrixName", 264);
            // WBSMilestonePercentComplete is read-only, code 11.
            getters[265] = c.getMethod("getWBSMilestonePercentComplete", (Class[])null);
            fieldTypes[265] = 11;
            fieldIndexes.put("WBSMilestonePercentComplete", 265);
            // NetPresentValue, ReturnOnInvestment and PaybackPeriod are read-only, with codes 3,
            // 11 and 9.
            getters[266] = c.getMethod("getNetPresentValue", (Class[])null);
            fieldTypes[266] = 3;
            fieldIndexes.put("NetPresentValue", 266);
            getters[267] = c.getMethod("getReturnOnInvestment", (Class[])null);
            fieldTypes[267] = 11;
            fieldIndexes.put("ReturnOnInvestment", 267);
            getters[268] = c.getMethod("getPaybackPeriod", (Class[])null);
            fieldTypes[268] = 9;
            fieldIndexes.put("PaybackPeriod", 268);
            // ContractManagementGroupName and ContractManagementProjectName are writable strings
            // at setters 105 and 106.
            getters[269] = c.getMethod("getContractManagementGroupName", (Class[])null);
            fieldTypes[269] = 12;
            fieldIndexes.put("ContractManagementGroupName", 269);
            getters[270] = c.getMethod("getContractManagementProjectName", (Class[])null);
            fieldTypes[270] = 12;
            fieldIndexes.put("ContractManagementProjectName", 270);
            // LocationObjectId is writable at setter 107, and a Location parent finds its projects
            // through it. LocationName, Longitude and Latitude after it are read-only.
            getters[271] = c.getMethod("getLocationObjectId", (Class[])null);
            fieldTypes[271] = 10;
            fieldIndexes.put("LocationObjectId", 271);
            getters[272] = c.getMethod("getLocationName", (Class[])null);
            fieldTypes[272] = 12;
            fieldIndexes.put("LocationName", 272);
            getters[273] = c.getMethod("getLongitude", (Class[])null);
            fieldTypes[273] = 5;
            fieldIndexes.put("Longitude", 273);
            getters[274] = c.getMethod("getLatitude", (Class[])null);
            fieldTypes[274] = 5;
            fieldIndexes.put("Latitude", 274);
            // SummarizeResourcesRolesByWBS is a non-nullable flag writable at setter 108, outside
            // the read-only summary block.
            getters[275] = c.getMethod("getSummarizeResourcesRolesByWBS", (Class[])null);
            fieldTypes[275] = 2;
            fieldIndexes.put("SummarizeResourcesRolesByWBS", 275);
            // ProjectScheduleType (178) is writable through its enum class at setter 109.
            // PropertyType (179) has no setter and no enum class constant in the block below.
            getters[276] = c.getMethod("getProjectScheduleType", (Class[])null);
            fieldTypes[276] = 178;
            fieldIndexes.put("ProjectScheduleType", 276);
            getters[277] = c.getMethod("getPropertyType", (Class[])null);
            fieldTypes[277] = 179;
            fieldIndexes.put("PropertyType", 277);
            // Getters 278 through 304, the scheduling and leveling options, are all read-only.
            // None has a setter, even where a default (ComputeTotalFloatType,
            // RelationshipLagCalendar, ScheduleWBSHierarchyType) or a non-nullable rule is
            // recorded.
            getters[278] = c.getMethod("getIgnoreOtherProjectRelationships", (Class[])null);
            fieldTypes[278] = 2;
            fieldIndexes.put("IgnoreOtherProjectRelationships", 278);
            getters[279] = c.getMethod("getCalculateFloatBasedOnFinishDate", (Class[])null);
            fieldTypes[279] = 2;
            fieldIndexes.put("CalculateFloatBasedOnFinishDate", 279);
            getters[280] = c.getMethod("getComputeTotalFloatType", (Class[])null);
            fieldTypes[280] = 132;
            fieldIndexes.put("ComputeTotalFloatType", 280);
            getters[281] = c.getMethod("getLevelFloatThresholdCount", (Class[])null);
            fieldTypes[281] = 9;
            fieldIndexes.put("LevelFloatThresholdCount", 281);
            getters[282] = c.getMethod("getLevelOuterAssign", (Class[])null);
            fieldTypes[282] = 2;
            fieldIndexes.put("LevelOuterAssign", 282);
            getters[283] = c.getMethod("getLevelOuterAssignPriority", (Class[])null);
            fieldTypes[283] = 9;
            fieldIndexes.put("LevelOuterAssignPriority", 283);
            getters[284] = c.getMethod("getLevelOverAllocationPercent", (Class[])null);
            fieldTypes[284] = 5;
            fieldIndexes.put("LevelOverAllocationPercent", 284);
            getters[285] = c.getMethod("getLevelWithinFloat", (Class[])null);
            fieldTypes[285] = 2;
            fieldIndexes.put("LevelWithinFloat", 285);
            getters[286] = c.getMethod("getLevelDateFlag", (Class[])null);
            fieldTypes[286] = 2;
            fieldIndexes.put("LevelDateFlag", 286);
            getters[287] = c.getMethod("getLevelAllResources", (Class[])null);
            fieldTypes[287] = 2;
            fieldIndexes.put("LevelAllResources", 287);
            getters[288] = c.getMethod("getLevelResourceList", (Class[])null);
            fieldTypes[288] = 12;
            fieldIndexes.put("LevelResourceList", 288);
            getters[289] = c.getMethod("getLevelPriorityList", (Class[])null);
            fieldTypes[289] = 12;
            fieldIndexes.put("LevelPriorityList", 289);
            getters[290] = c.getMethod("getCriticalActivityFloatThreshold", (Class[])null);
            fieldTypes[290] = 6;
            fieldIndexes.put("CriticalActivityFloatThreshold", 290);
            getters[291] = c.getMethod("getMakeOpenEndedActivitiesCritical", (Class[])null);
            fieldTypes[291] = 2;
            fieldIndexes.put("MakeOpenEndedActivitiesCritical", 291);
            // MaximumMultipleFloatPaths and the other multiple-float-path options are read-only
            // here.
            getters[292] = c.getMethod("getMaximumMultipleFloatPaths", (Class[])null);
            fieldTypes[292] = 9;
            fieldIndexes.put("MaximumMultipleFloatPaths", 292);
            getters[293] = c.getMethod("getMultipleFloatPathsEnabled", (Class[])null);
            fieldTypes[293] = 2;
            fieldIndexes.put("MultipleFloatPathsEnabled", 293);
            // MultipleFloatPathsEndingActivityObjectId maps to the label
            // MultipleFloatPathsEndingActivity in objectIdClassNames but has no setter.
            getters[294] = c.getMethod("getMultipleFloatPathsEndingActivityObjectId", (Class[])null);
            fieldTypes[294] = 10;
            fieldIndexes.put("MultipleFloatPathsEndingActivityObjectId", 294);
            getters[295] = c.getMethod("getMultipleFloatPathsUseTotalFloat", (Class[])null);
            fieldTypes[295] = 2;
            fieldIndexes.put("MultipleFloatPathsUseTotalFloat", 295);
            getters[296] = c.getMethod("getOutOfSequenceScheduleType", (Class[])null);
            fieldTypes[296] = 120;
            fieldIndexes.put("OutOfSequenceScheduleType", 296);
            getters[297] = c.getMethod("getRelationshipLagCalendar", (Class[])null);
            fieldTypes[297] = 133;
            fieldIndexes.put("RelationshipLagCalendar", 297);
            getters[298] = c.getMethod("getStartToStartLagCalculationType", (Class[])null);
            fieldTypes[298] = 2;
            fieldIndexes.put("StartToStartLagCalculationType", 298);
            getters[299] = c.getMethod("getUseExpectedFinishDates", (Class[])null);
            fieldTypes[299] = 2;
            fieldIndexes.put("UseExpectedFinishDates", 299);
            getters[300] = c.getMethod("getLimitMultipleFloatPaths", (Class[])null);
            fieldTypes[300] = 2;
            fieldIndexes.put("LimitMultipleFloatPaths", 300);
            getters[301] = c.getMethod("getCriticalFloatThreshold", (Class[])null);
            fieldTypes[301] = 5;
            fieldIndexes.put("CriticalFloatThreshold", 301);
            // SyncWbsHierarchyFlag, ScheduleWBSHierarchyType and WBSHierarchyLevels close the
            // read-only scheduling run. Only ScheduleWBSHierarchyType is defaulted and
            // non-nullable.
            getters[302] = c.getMethod("getSyncWbsHierarchyFlag", (Class[])null);
            fieldTypes[302] = 2;
            fieldIndexes.put("SyncWbsHierarchyFlag", 302);
            getters[303] = c.getMethod("getScheduleWBSHierarchyType", (Class[])null);
            fieldTypes[303] = 181;
            fieldIndexes.put("ScheduleWBSHierarchyType", 303);
            getters[304] = c.getMethod("getWBSHierarchyLevels", (Class[])null);
            fieldTypes[304] = 9;
            fieldIndexes.put("WBSHierarchyLevels", 304);
            // Getters 305 through 312 are all writable and match setters 110 through 117 in the
            // same order, so in this run the getter index is always the setter index plus 195.
            getters[305] = c.getMethod("getUnifierEnabledFlag", (Class[])null);
            fieldTypes[305] = 2;
            fieldIndexes.put("UnifierEnabledFlag", 305);
            getters[306] = c.getMethod("getUnifierProjectName", (Class[])null);
            fieldTypes[306] = 12;
            fieldIndexes.put("UnifierProjectName", 306);
            getters[307] = c.getMethod("getUnifierProjectNumber", (Class[])null);
            fieldTypes[307] = 12;
            fieldIndexes.put("UnifierProjectNumber", 307);
            getters[308] = c.getMethod("getUnifierScheduleSheetName", (Class[])null);
            fieldTypes[308] = 12;
            fieldIndexes.put("UnifierScheduleSheetName", 308);
            getters[309] = c.getMethod("getUnifierDataMappingName", (Class[])null);
            fieldTypes[309] = 12;
            fieldIndexes.put("UnifierDataMappingName", 309);
            getters[310] = c.getMethod("getUnifierDeleteActivitiesFlag", (Class[])null);
            fieldTypes[310] = 2;
            fieldIndexes.put("UnifierDeleteActivitiesFlag", 310);
            getters[311] = c.getMethod("getUnifierCBSTasksOnlyFlag", (Class[])null);
            fieldTypes[311] = 2;
            fieldIndexes.put("UnifierCBSTasksOnlyFlag", 311);
            // EnablePrimeSycFlag, named as spelled, is non-nullable and writable at setter 117.
            getters[312] = c.getMethod("getEnablePrimeSycFlag", (Class[])null);
            fieldTypes[312] = 2;
            fieldIndexes.put("EnablePrimeSycFlag", 312);
            // EtlInterval (187) defaults to Scheduled, is non-nullable, and is writable through
            // CLASS_ENUM_ETLINTERVAL at setter 118.
            getters[313] = c.getMethod("getEtlInterval", (Class[])null);
            fieldTypes[313] = 187;
            fieldIndexes.put("EtlInterval", 313);
            // PerformancePercentCompleteByLaborUnits is read-only, code 11.
            getters[314] = c.getMethod("getPerformancePercentCompleteByLaborUnits", (Class[])null);
            fieldTypes[314] = 11;
            fieldIndexes.put("PerformancePercentCompleteByLaborUnits", 314);
            // The four pessimistic start and finish dates are writable at setters 119 to 122.
            // Starts go through beginDateClass with code 1, and finishes through endDateClass with
            // code 7.
            getters[315] = c.getMethod("getPreResponsePessimisticStart", (Class[])null);
            fieldTypes[315] = 1;
            fieldIndexes.put("PreResponsePessimisticStart", 315);
            getters[316] = c.getMethod("getPreResponsePessimisticFinish", (Class[])null);
            fieldTypes[316] = 7;
            fieldIndexes.put("PreResponsePessimisticFinish", 316);
            getters[317] = c.getMethod("getPostResponsePessimisticStart", (Class[])null);
            fieldTypes[317] = 1;
            fieldIndexes.put("PostResponsePessimisticStart", 317);
            getters[318] = c.getMethod("getPostResponsePessimisticFinish", (Class[])null);
            fieldTypes[318] = 7;
            fieldIndexes.put("PostResponsePessimisticFinish", 318);
            // FinancialPeriodTemplateId records code 10, is non-nullable, and is writable at
            // setter 123, the last setter slot.
            getters[319] = c.getMethod("getFinancialPeriodTemplateId", (Class[])null);
            fieldTypes[319] = 10;
            fieldIndexes.put("FinancialPeriodTemplateId", 319);
            // ResourceName takes the final getter slot, 320. An array length of 321 leaves no
            // spare slot, so the next field needs the sizes above raised first.
            getters[320] = c.getMethod("getResourceName", (Class[])null);
            fieldTypes[320] = 12;
            fieldIndexes.put("ResourceName", 320);
            
            // Initialize the setters/setter types and the writable field indexes.
            final Class<? extends EnumType> CLASS_ENUM_EARNEDVALUECOMPUTETYPE = EarnedValueComputeType.class;
            // Each enum type gets one Class constant. getMethod matches parameter types exactly,
            // so each constant must be the very class the Project setter declares. A superclass or
            // subclass would raise NoSuchMethodException.
            final Class<? extends EnumType> CLASS_ENUM_PROJECTSTATUS = ProjectStatus.class;
            final Class<? extends EtlInterval> CLASS_ENUM_ETLINTERVAL = EtlInterval.class;
            final Class<? extends EnumType> CLASS_ENUM_DEFAULTRATETYPE = DefaultRateType.class;
            final Class<? extends EnumType> CLASS_ENUM_PROJECTRISKLEVEL = ProjectRiskLevel.class;
            final Class<? extends EnumType> CLASS_ENUM_CRITICALACTIVITYPATHTYPE = CriticalActivityPathType.class;
            final Class<? extends EnumType> CLASS_ENUM_EARNEDVALUEETCCOMPUTETYPE = EarnedValueETCComputeType.class;
            final Class<? extends EnumType> CLASS_ENUM_ACTIVITYTYPE = ActivityType.class;
            final Class<? extends EnumType> CLASS_ENUM_INTEGRATEDPROJECTTYPE = IntegratedProjectType.class;
            // SUMMARYLEVEL is used twice, for SummaryLevel and PublishLevel. Every other constant
            // here serves exactly one setter.
            final Class<? extends EnumType> CLASS_ENUM_SUMMARYLEVEL = SummaryLevel.class;
            final Class<? extends EnumType> CLASS_ENUM_HISTORYINTERVAL = HistoryInterval.class;
            final Class<? extends EnumType> CLASS_ENUM_REVIEWSTATUSTYPE = ReviewStatusType.class;
            final Class<? extends EnumType> CLASS_ENUM_PERCENTCOMPLETETYPE = PercentCompleteType.class;
            final Class<? extends EnumType> CLASS_ENUM_DISCOUNTAPPLICATIONPERIOD = DiscountApplicationPeriod.class;
            final Class<? extends EnumType> CLASS_ENUM_HISTORYLEVEL = HistoryLevel.class;
            final Class<? extends EnumType> CLASS_ENUM_UNITTYPE = UnitType.class;
            final Class<? extends EnumType> CLASS_ENUM_DURATIONTYPE = DurationType.class;
            final Class<? extends EnumType> CLASS_ENUM_PROJECTSCHEDULETYPE = ProjectScheduleType.class;
            
            // Setters are found with exact parameter classes. objectIdClass, stringClass,
            // booleanClass, costClass and the like are not declared in this class, so they come
            // from a superclass. Each entry stores the method, its type code and the name-to-index
            // mapping, here in writableFieldIndexes. ObjectId itself is writable at setter 0.
            setters[0] = c.getMethod("setObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);
            // ParentEPSObjectId is setter 1 but getter 2. The setter table holds only writable
            // fields, so its indexes drift from the getter table wherever read-only fields are
            // skipped.
            setters[1] = c.getMethod("setParentEPSObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("ParentEPSObjectId", 1);
            // HistoryInterval and HistoryLevel take their own enum classes and types 175 and 176,
            // the same codes as getters 5 and 6.
            setters[2] = c.getMethod("setHistoryInterval", CLASS_ENUM_HISTORYINTERVAL);
            setterTypes[2] = 175;
            writableFieldIndexes.put("HistoryInterval", 2);
            setters[3] = c.getMethod("setHistoryLevel", CLASS_ENUM_HISTORYLEVEL);
            setterTypes[3] = 176;
            writableFieldIndexes.put("HistoryLevel", 3);
            setters[4] = c.getMethod("setStatusReviewerObjectId", stringClass);
            setterTypes[4] = 12;
            writableFieldIndexes.put("StatusReviewerObjectId", 4);
            setters[5] = c.getMethod("setStatusReviewerName", stringClass);
            setterTypes[5] = 12;
            writableFieldIndexes.put("StatusReviewerName", 5);
            // Every booleanClass setter records setter type 2, the same code its getter records.
            setters[6] = c.getMethod("setAllowStatusReview", booleanClass);
            setterTypes[6] = 2;
            writableFieldIndexes.put("AllowStatusReview", 6);
            setters[7] = c.getMethod("setActivityDefaultReviewRequired", booleanClass);
            setterTypes[7] = 2;
            writableFieldIndexes.put("ActivityDefaultReviewRequired", 7);
            // The TeamMember string lists occupy setters 8 to 13, all through stringClass.
            setters[8] = c.getMethod("setTeamMemberAssignmentOption", stringClass);
            setterTypes[8] = 12;
            writableFieldIndexes.put("TeamMemberAssignmentOption", 8);
            setters[9] = c.getMethod("setTeamMemberResourceAssignmentFields", stringClass);
            setterTypes[9] = 12;
            writableFieldIndexes.put("TeamMemberResourceAssignmentFields", 9);
            setters[10] = c.getMethod("setTeamMemberActivityFields", stringClass);
            setterTypes[10] = 12;
            writableFieldIndexes.put("TeamMemberActivityFields", 10);
            setters[11] = c.getMethod("setTeamMemberReadOnlyActivityFields", stringClass);
            setterTypes[11] = 12;
            writableFieldIndexes.put("TeamMemberReadOnlyActivityFields", 11);
            setters[12] = c.getMethod("setTeamMemberViewableFields", stringClass);
            setterTypes[12] = 12;
            writableFieldIndexes.put("TeamMemberViewableFields", 12);
            setters[13] = c.getMethod("setTeamMemberStepUDFViewableFields", stringClass);
            setterTypes[13] = 12;
            writableFieldIndexes.put("TeamMemberStepUDFViewableFields", 13);
            // The TeamMember flags continue at setters 14 to 21 against getters 17 to 24, a
            // constant gap of 3.
            setters[14] = c.getMethod("setTeamMemberStepsAddDeletable", booleanClass);
            setterTypes[14] = 2;
            writableFieldIndexes.put("TeamMemberStepsAddDeletable", 14);
            setters[15] = c.getMethod("setTeamMemberCanUpdateNotebooks", booleanClass);
            setterTypes[15] = 2;
            writableFieldIndexes.put("TeamMemberCanUpdateNotebooks", 15);
            setters[16] = c.getMethod("setTeamMemberAddNewActualUnits", booleanClass);
            setterTypes[16] = 2;
            writableFieldIndexes.put("TeamMemberAddNewActualUnits", 16);
            setters[17] = c.getMethod("setTeamMemberCanStatusOtherResources", booleanClass);
            setterTypes[17] = 2;
            writableFieldIndexes.put("TeamMemberCanStatusOtherResources", 17);
            setters[18] = c.getMethod("setTeamMemberDisplayPlannedUnits", booleanClass);
            setterTypes[18] = 2;
            writableFieldIndexes.put("TeamMemberDisplayPlannedUnits", 18);
            setters[19] = c.getMethod("setTeamMemberDisplayTotalFloatFlag", booleanClass);
            setterTypes[19] = 2;
            writableFieldIndexes.put("TeamMemberDisplayTotalFloatFlag", 19);
            setters[20] = c.getMethod("setTeamMemberDisplayBaselineDatesFlag", booleanClass);
            setterTypes[20] = 2;
            writableFieldIndexes.put("TeamMemberDisplayBaselineDatesFlag", 20);
            setters[21] = c.getMethod("setTeamMemberIncludePrimaryResources", booleanClass);
            setterTypes[21] = 2;
            writableFieldIndexes.put("TeamMemberIncludePrimaryResources", 21);
            // OwnerResourceObjectId is setter 22 while its getter is 25. The three read-only
            // getters before it, WBSObjectId, ParentEPSId and ParentEPSName, account for the gap
            // of exactly three.
            setters[22] = c.getMethod("setOwnerResourceObjectId", objectIdClass);
            setterTypes[22] = 10;
            writableFieldIndexes.put("OwnerResourceObjectId", 22);
            setters[23] = c.getMethod("setLinkPlannedAndAtCompletionFlag", booleanClass);
            setterTypes[23] = 2;
            writableFieldIndexes.put("LinkPlannedAndAtCompletionFlag", 23);
            setters[24] = c.getMethod("setResetPlannedToRemainingFlag", booleanClass);
            setterTypes[24] = 2;
            writableFieldIndexes.put("ResetPlannedToRemainingFlag", 24);
            setters[25] = c.getMethod("setAssignmentDefaultDrivingFlag", booleanClass);
            setterTypes[25] = 2;
            writableFieldIndexes.put("AssignmentDefaultDrivingFlag", 25);
            // CurrentBaselineProjectObjectId is setter 26 against getter 29. SourceProjectObjectId
            // (getter 30) is skipped, so ActivityDefaultCalendarObjectId follows at setter 27
            // against getter 31, a gap of four.
            setters[26] = c.getMethod("setCurrentBaselineProjectObjectId", objectIdClass);
            setterTypes[26] = 10;
            writableFieldIndexes.put("CurrentBaselineProjectObjectId", 26);
            setters[27] = c.getMethod("setActivityDefaultCalendarObjectId", objectIdClass);
            setterTypes[27] = 10;
            writableFieldIndexes.put("ActivityDefaultCalendarObjectId", 27);
            setters[28] = c.getMethod("setActivityDefaultCostAccountObjectId", objectIdClass);
            setterTypes[28] = 10;
            writableFieldIndexes.put("ActivityDefaultCostAccountObjectId", 28);
            // Name and Id are setters 29 and 30 against getters 34 and 35.
            // ActivityDefaultCalendarName (getter 32) is skipped before them, which widens the gap
            // to five.
            setters[29] = c.getMethod("setName", stringClass);
            setterTypes[29] = 12;
            writableFieldIndexes.put("Name", 29);
            setters[30] = c.getMethod("setId", stringClass);
            setterTypes[30] = 12;
            writableFieldIndexes.put("Id", 30);
            setters[31] = c.getMethod("setOBSObjectId", objectIdClass);
            setterTypes[31] = 10;
            writableFieldIndexes.put("OBSObjectId", 31);
            setters[32] = c.getMethod("setGUID", stringClass);
            setterTypes[32] = 12;
            writableFieldIndexes.put("GUID", 32);
            // Status passes the ProjectStatus class constant, which is what lets getMethod find
            // setStatus.
            setters[33] = c.getMethod("setStatus", CLASS_ENUM_PROJECTSTATUS);
            setterTypes[33] = 125;
            writableFieldIndexes.put("Status", 33);
            setters[34] = c.getMethod("setIntegratedWBS", booleanClass);
            setterTypes[34] = 2;
            writableFieldIndexes.put("IntegratedWBS", 34);
            setters[35] = c.getMethod("setWBSCategoryObjectId", objectIdClass);
            setterTypes[35] = 10;
            writableFieldIndexes.put("WBSCategoryObjectId", 35);
            // ReviewType passes ReviewStatusType, and UnitType follows for DefaultPriceTimeUnits.
            setters[36] = c.getMethod("setReviewType", CLASS_ENUM_REVIEWSTATUSTYPE);
            setterTypes[36] = 199;
            writableFieldIndexes.put("ReviewType", 36);
            setters[37] = c.getMethod("setDefaultPriceTimeUnits", CLASS_ENUM_UNITTYPE);
            setterTypes[37] = 135;
            writableFieldIndexes.put("DefaultPriceTimeUnits", 37);
            // costClass setters record type 3 and unitClass setters type 13, the same codes as
            // their getters.
            setters[38] = c.getMethod("setIndependentETCTotalCost", costClass);
            setterTypes[38] = 3;
            writableFieldIndexes.put("IndependentETCTotalCost", 38);
            setters[39] = c.getMethod("setIndependentETCLaborUnits", unitClass);
            setterTypes[39] = 13;
            writableFieldIndexes.put("IndependentETCLaborUnits", 39);
            setters[40] = c.getMethod("setOriginalBudget", costClass);
            setterTypes[40] = 3;
            writableFieldIndexes.put("OriginalBudget", 40);
            // Finish dates are set through endDateClass (type 7) and start dates through
            // beginDateClass (type 1). getMethod would fail if the two were swapped.
            setters[41] = c.getMethod("setAnticipatedFinishDate", endDateClass);
            setterTypes[41] = 7;
            writableFieldIndexes.put("AnticipatedFinishDate", 41);
            setters[42] = c.getMethod("setAnticipatedStartDate", beginDateClass);
            setterTypes[42] = 1;
            writableFieldIndexes.put("AnticipatedStartDate", 42);
            // The two earned value compute types use separate enum classes and types 112 and 113.
            setters[43] = c.getMethod("setEarnedValueComputeType", CLASS_ENUM_EARNEDVALUECOMPUTETYPE);
            setterTypes[43] = 112;
            writableFieldIndexes.put("EarnedValueComputeType", 43);
            setters[44] = c.getMethod("setEarnedValueETCComputeType", CLASS_ENUM_EARNEDVALUEETCCOMPUTETYPE);
            setterTypes[44] = 113;
            writableFieldIndexes.put("EarnedValueETCComputeType", 44);
            // EarnedValueETCUserValue and AnnualDiscountRate are the only two doublePrimitiveClass
            // setters, and both are type 5.
            setters[45] = c.getMethod("setEarnedValueETCUserValue", doublePrimitiveClass);
            setterTypes[45] = 5;
            writableFieldIndexes.put("EarnedValueETCUserValue", 45);
            // EarnedValueUserPercent is the only setter taking percentClass, type 11.
            setters[46] = c.getMethod("setEarnedValueUserPercent", percentClass);
            setterTypes[46] = 11;
            writableFieldIndexes.put("EarnedValueUserPercent", 46);
            // DataDate, DateAdded (setter 54) and SummarizedDataDate (63) are the dateClass
            // setters, all type 4.
            setters[47] = c.getMethod("setDataDate", dateClass);
            setterTypes[47] = 4;
            writableFieldIndexes.put("DataDate", 47);
            setters[48] = c.getMethod("setPlannedStartDate", beginDateClass);
            setterTypes[48] = 1;
            writableFieldIndexes.put("PlannedStartDate", 48);
            setters[49] = c.getMethod("setMustFinishByDate", endDateClass);
            setterTypes[49] = 7;
            writableFieldIndexes.put("MustFinishByDate", 49);
            setters[50] = c.getMethod("setProjectForecastStartDate", beginDateClass);
            setterTypes[50] = 1;
            writableFieldIndexes.put("ProjectForecastStartDate", 50);
            setters[51] = c.getMethod("setScheduledFinishDate", endDateClass);
            setterTypes[51] = 7;
            writableFieldIndexes.put("ScheduledFinishDate", 51);
            setters[52] = c.getMethod("setActivityIdBasedOnSelectedActivity", booleanClass);
            setterTypes[52] = 2;
            writableFieldIndexes.put("ActivityIdBasedOnSelectedActivity", 52);
            setters[53] = c.getMethod("setAddedBy", stringClass);
            setterTypes[53] = 12;
            writableFieldIndexes.put("AddedBy", 53);
            setters[54] = c.getMethod("setDateAdded", dateClass);
            setterTypes[54] = 4;
            writableFieldIndexes.put("DateAdded", 54);
            setters[55] = c.getMethod("setCostQuantityRecalculateFlag", booleanClass);
            setterTypes[55] = 2;
            writableFieldIndexes.put("CostQuantityRecalculateFlag", 55);
            setters[56] = c.getMethod("setLinkPercentCompleteWithActual", booleanClass);
            setterTypes[56] = 2;
            writableFieldIndexes.put("LinkPercentCompleteWithActual", 56);
            // The intPrimitiveClass setters (type 9) are LevelingPriority, StrategicPriority,
            // ActivityIdSuffix, ActivityIdIncrement, SummarizeToWBSLevel, FiscalYearStartMonth and
            // PublicationPriority.
            setters[57] = c.getMethod("setLevelingPriority", intPrimitiveClass);
            setterTypes[57] = 9;
            writableFieldIndexes.put("LevelingPriority", 57);
            setters[58] = c.getMethod("setWebSiteURL", stringClass);
            setterTypes[58] = 12;
            writableFieldIndexes.put("WebSiteURL", 58);
            // AssignmentDefaultRateType and RiskLevel pass DefaultRateType and ProjectRiskLevel,
            // with types 109 and 124.
            setters[59] = c.getMethod("setAssignmentDefaultRateType", CLASS_ENUM_DEFAULTRATETYPE);
            setterTypes[59] = 109;
            writableFieldIndexes.put("AssignmentDefaultRateType", 59);
            setters[60] = c.getMethod("setRiskLevel", CLASS_ENUM_PROJECTRISKLEVEL);
            setterTypes[60] = 124;
            writableFieldIndexes.put("RiskLevel", 60);
            setters[61] = c.getMethod("setStrategicPriority", intPrimitiveClass);
            setterTypes[61] = 9;
            writableFieldIndexes.put("StrategicPriority", 61);
            setters[62] = c.getMethod("setWebSiteRootDirectory", stringClass);
            setterTypes[62] = 12;
            writableFieldIndexes.put("WebSiteRootDirectory", 62);
            setters[63] = c.getMethod("setSummarizedDataDate", dateClass);
            setterTypes[63] = 4;
            writableFieldIndexes.put("SummarizedDataDate", 63);
            setters[64] = c.getMethod("setEnablePublication", booleanClass);
            setterTypes[64] = 2;
            writableFieldIndexes.put("EnablePublication", 64);
            setters[65] = c.getMethod("setEnableSummarization", booleanClass);
            setterTypes[65] = 2;
            writableFieldIndexes.put("EnableSummarization", 65);
            // CheckOutStatus is writable through booleanClass, even though CheckOutDate and
            // CheckOutUserObjectId have no setters.
            setters[66] = c.getMethod("setCheckOutStatus", booleanClass);
            setterTypes[66] = 2;
            writableFieldIndexes.put("CheckOutStatus", 66);
            // The three ActivityDefault enum setters at 67 to 69 take DurationType,
            // PercentCompleteType and ActivityType.
            setters[67] = c.getMethod("setActivityDefaultDurationType", CLASS_ENUM_DURATIONTYPE);
            setterTypes[67] = 111;
            writableFieldIndexes.put("ActivityDefaultDurationType", 67);
            setters[68] = c.getMethod("setActivityDefaultPercentCompleteType", CLASS_ENUM_PERCENTCOMPLETETYPE);
            setterTypes[68] = 121;
            writableFieldIndexes.put("ActivityDefaultPercentCompleteType", 68);
            setters[69] = c.getMethod("setActivityDefaultActivityType", CLASS_ENUM_ACTIVITYTYPE);
            setterTypes[69] = 102;
            writableFieldIndexes.put("ActivityDefaultActivityType", 69);
            setters[70] = c.getMethod("setActivityIdPrefix", stringClass);
            setterTypes[70] = 12;
            writableFieldIndexes.put("ActivityIdPrefix", 70);
            setters[71] = c.getMethod("setActivityIdSuffix", intPrimitiveClass);
            setterTypes[71] = 9;
            writableFieldIndexes.put("ActivityIdSuffix", 71);
            setters[72] = c.getMethod("setActivityIdIncrement", intPrimitiveClass);
            setterTypes[72] = 9;
            writableFieldIndexes.put("ActivityIdIncrement", 72);
            // The resource permission flags occupy setters 73 to 79 against getters 92 to 98.
            setters[73] = c.getMethod("setResourceCanBeAssignedToSameActivityMoreThanOnce", booleanClass);
            setterTypes[73] = 2;
            writableFieldIndexes.put("ResourceCanBeAssignedToSameActivityMoreThanOnce", 73);
            setters[74] = c.getMethod("setPrimaryResourcesCanMarkActivitiesAsCompleted", booleanClass);
            setterTypes[74] = 2;
            writableFieldIndexes.put("PrimaryResourcesCanMarkActivitiesAsCompleted", 74);
            setters[75] = c.getMethod("setPrimaryResourcesCanUpdateActivityDates", booleanClass);
            setterTypes[75] = 2;
            writableFieldIndexes.put("PrimaryResourcesCanUpdateActivityDates", 75);
            setters[76] = c.getMethod("setResourcesCanAssignThemselvesToActivities", booleanClass);
            setterTypes[76] = 2;
            writableFieldIndexes.put("ResourcesCanAssignThemselvesToActivities", 76);
            setters[77] = c.getMethod("setResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess", booleanClass);
            setterTypes[77] = 2;
            writableFieldIndexes.put("ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess", 77);
            setters[78] = c.getMethod("setResourcesCanStaffRoleAssignment", booleanClass);
            setterTypes[78] = 2;
            writableFieldIndexes.put("ResourcesCanStaffRoleAssignment", 78);
            setters[79] = c.getMethod("setTeamMemberAssignmentProficiencyFlag", booleanClass);
            setterTypes[79] = 2;
            writableFieldIndexes.put("TeamMemberAssignmentProficiencyFlag", 79);
            // UnitPerTimeOvertimeFactor and PricePerUnit are set as strings, type 12.
            setters[80] = c.getMethod("setUnitPerTimeOvertimeFactor", stringClass);
            setterTypes[80] = 12;
            writableFieldIndexes.put("UnitPerTimeOvertimeFactor", 80);
            setters[81] = c.getMethod("setPricePerUnit", stringClass);
            setterTypes[81] = 12;
            writableFieldIndexes.put("PricePerUnit", 81);
            setters[82] = c.getMethod("setResourcesCanEditAssignmentPercentComplete", booleanClass);
            setterTypes[82] = 2;
            writableFieldIndexes.put("ResourcesCanEditAssignmentPercentComplete", 82);
            setters[83] = c.getMethod("setResourcesCanMarkAssignmentAsCompleted", booleanClass);
            setterTypes[83] = 2;
            writableFieldIndexes.put("ResourcesCanMarkAssignmentAsCompleted", 83);
            setters[84] = c.getMethod("setResourcesCanViewInactiveActivities", booleanClass);
            setterTypes[84] = 2;
            writableFieldIndexes.put("ResourcesCanViewInactiveActivities", 84);
            setters[85] = c.getMethod("setAnnualDiscountRate", doublePrimitiveClass);
            setterTypes[85] = 5;
            writableFieldIndexes.put("AnnualDiscountRate", 85);
            // DiscountApplicationPeriod passes its own enum class, type 110.
            setters[86] = c.getMethod("setDiscountApplicationPeriod", CLASS_ENUM_DISCOUNTAPPLICATIONPERIOD);
            setterTypes[86] = 110;
            writableFieldIndexes.put("DiscountApplicationPeriod", 86);
            setters[87] = c.getMethod("setSummarizeToWBSLevel", intPrimitiveClass);
            setterTypes[87] = 9;
            writableFieldIndexes.put("SummarizeToWBSLevel", 87);
            // SummaryLevel and PublishLevel pass the same enum class and record the same type,
            // 160.
            setters[88] = c.getMethod("setSummaryLevel", CLASS_ENUM_SUMMARYLEVEL);
            setterTypes[88] = 160;
            writableFieldIndexes.put("SummaryLevel", 88);
            setters[89] = c.getMethod("setPublishLevel", CLASS_ENUM_SUMMARYLEVEL);
            setterTypes[89] = 160;
            writableFieldIndexes.put("PublishLevel", 89);
            setters[90] = c.getMethod("setWBSCodeSeparator", stringClass);
            setterTypes[90] = 12;
            writableFieldIndexes.put("WBSCodeSeparator", 90);
            setters[91] = c.getMethod("setFiscalYearStartMonth", intPrimitiveClass);
            setterTypes[91] = 9;
            writableFieldIndexes.put("FiscalYearStartMonth", 91);
            // CriticalActivityFloatLimit is the only durationClass setter, type 6.
            setters[92] = c.getMethod("setCriticalActivityFloatLimit", durationClass);
            setterTypes[92] = 6;
            writableFieldIndexes.put("CriticalActivityFloatLimit", 92);
            setters[93] = c.getMethod("setCriticalActivityPathType", CLASS_ENUM_CRITICALACTIVITYPATHTYPE);
            setterTypes[93] = 108;
            writableFieldIndexes.put("CriticalActivityPathType", 93);
            setters[94] = c.getMethod("setActivityPercentCompleteBasedOnActivitySteps", booleanClass);
            setterTypes[94] = 2;
            writableFieldIndexes.put("ActivityPercentCompleteBasedOnActivitySteps", 94);
            // ActivityDefaultPricePerUnit is set through costClass, type 3.
            setters[95] = c.getMethod("setActivityDefaultPricePerUnit", costClass);
            setterTypes[95] = 3;
            writableFieldIndexes.put("ActivityDefaultPricePerUnit", 95);
            setters[96] = c.getMethod("setAddActualToRemaining", booleanClass);
            setterTypes[96] = 2;
            writableFieldIndexes.put("AddActualToRemaining", 96);
            setters[97] = c.getMethod("setLinkActualToActualThisPeriod", booleanClass);
            setterTypes[97] = 2;
            writableFieldIndexes.put("LinkActualToActualThisPeriod", 97);
            // LastFinancialPeriodObjectId sits at setter 98 against getter 227. The read-only
            // summary block between them puts the setter index 129 below the getter index.
            setters[98] = c.getMethod("setLastFinancialPeriodObjectId", objectIdClass);
            setterTypes[98] = 10;
            writableFieldIndexes.put("LastFinancialPeriodObjectId", 98);
            setters[99] = c.getMethod("setPublicationPriority", intPrimitiveClass);
            setterTypes[99] = 9;
            writableFieldIndexes.put("PublicationPriority", 99);
            setters[100] = c.getMethod("setUseProjectBaselineForEarnedValue", booleanClass);
            setterTypes[100] = 2;
            writableFieldIndexes.put("UseProjectBaselineForEarnedValue", 100);
            setters[101] = c.getMethod("setAllowNegativeActualUnitsFlag", booleanClass);
            setterTypes[101] = 2;
            writableFieldIndexes.put("AllowNegativeActualUnitsFlag", 101);
            setters[102] = c.getMethod("setIntegratedType", CLASS_ENUM_INTEGRATEDPROJECTTYPE);
            setterTypes[102] = 161;
            writableFieldIndexes.put("IntegratedType", 102);
            setters[103] = c.getMethod("setDescription", stringClass);
            setterTypes[103] = 12;
            writableFieldIndexes.put("Description", 103);
            // RiskMatrixObjectId at setter 104 and LocationObjectId at 107 are the writable keys
            // that RiskMatrix and Location parents are matched on in the transactional load.
            setters[104] = c.getMethod("setRiskMatrixObjectId", objectIdClass);
            setterTypes[104] = 10;
            writableFieldIndexes.put("RiskMatrixObjectId", 104);
            setters[105] = c.getMethod("setContractManagementGroupName", stringClass);
            setterTypes[105] = 12;
            writableFieldIndexes.put("ContractManagementGroupName", 105);
            setters[106] = c.getMethod("setContractManagementProjectName", stringClass);
            setterTypes[106] = 12;
            writableFieldIndexes.put("ContractManagementProjectName", 106);
            setters[107] = c.getMethod("setLocationObjectId", objectIdClass);
            setterTypes[107] = 10;
            writableFieldIndexes.put("LocationObjectId", 107);
            setters[108] = c.getMethod("setSummarizeResourcesRolesByWBS", booleanClass);
            setterTypes[108] = 2;
            writableFieldIndexes.put("SummarizeResourcesRolesByWBS", 108);
            setters[109] = c.getMethod("setProjectScheduleType", CLASS_ENUM_PROJECTSCHEDULETYPE);
            setterTypes[109] = 178;
            writableFieldIndexes.put("ProjectScheduleType", 109);
            // Setters 110 to 117 mirror getters 305 to 312 one for one.
            setters[110] = c.getMethod("setUnifierEnabledFlag", booleanClass);
            setterTypes[110] = 2;
            writableFieldIndexes.put("UnifierEnabledFlag", 110);
            setters[111] = c.getMethod("setUnifierProjectName", stringClass);
            setterTypes[111] = 12;
            writableFieldIndexes.put("UnifierProjectName", 111);
            setters[112] = c.getMethod("setUnifierProjectNumber", stringClass);
            setterTypes[112] = 12;
            writableFieldIndexes.put("UnifierProjectNumber", 112);
            setters[113] = c.getMethod("setUnifierScheduleSheetName", stringClass);
            setterTypes[113] = 12;
            writableFieldIndexes.put("UnifierScheduleSheetName", 113);
            setters[114] = c.getMethod("setUnifierDataMappingName", stringClass);
            setterTypes[114] = 12;
            writableFieldIndexes.put("UnifierDataMappingName", 114);
            setters[115] = c.getMethod("setUnifierDeleteActivitiesFlag", booleanClass);
            setterTypes[115] = 2;
            writableFieldIndexes.put("UnifierDeleteActivitiesFlag", 115);
            setters[116] = c.getMethod("setUnifierCBSTasksOnlyFlag", booleanClass);
            setterTypes[116] = 2;
            writableFieldIndexes.put("UnifierCBSTasksOnlyFlag", 116);
            setters[117] = c.getMethod("setEnablePrimeSycFlag", booleanClass);
            setterTypes[117] = 2;
            writableFieldIndexes.put("EnablePrimeSycFlag", 117);
            // EtlInterval passes CLASS_ENUM_ETLINTERVAL, type 187.
            setters[118] = c.getMethod("setEtlInterval", CLASS_ENUM_ETLINTERVAL);
            setterTypes[118] = 187;
            writableFieldIndexes.put("EtlInterval", 118);
            setters[119] = c.getMethod("setPreResponsePessimisticStart", beginDateClass);
            setterTypes[119] = 1;
            writableFieldIndexes.put("PreResponsePessimisticStart", 119);
            setters[120] = c.getMethod("setPreResponsePessimisticFinish", endDateClass);
            setterTypes[120] = 7;
            writableFieldIndexes.put("PreResponsePessimisticFinish", 120);
            setters[121] = c.getMethod("setPostResponsePessimisticStart", beginDateClass);
            setterTypes[121] = 1;
            writableFieldIndexes.put("PostResponsePessimisticStart", 121);
            setters[122] = c.getMethod("setPostResponsePessimisticFinish", endDateClass);
            setterTypes[122] = 7;
            writableFieldIndexes.put("PostResponsePessimisticFinish", 122);
            // FinancialPeriodTemplateId takes the last setter slot, 123, filling the 124-length
            // arrays exactly. A further writable field needs the setter sizes raised.
            setters[123] = c.getMethod("setFinancialPeriodTemplateId", objectIdClass);
            setterTypes[123] = 10;
            writableFieldIndexes.put("FinancialPeriodTemplateId", 123);
        }
        catch(NoSuchMethodException nsme)
        {
            // Any missing getter or setter ends construction here with a fixed message. The
            // NoSuchMethodException is kept as the cause, so the failing lookup is found from the
            // cause rather than from the message.
            throw new BusinessObjectException("Unable to initialize ProjectHelper object", nsme);
        }
        
        // Indicate all non-nullable fields.
        nonNullableFields.add("TeamMemberAssignmentOption");
        // The names added here include read-only fields, such as ContainsSummaryData, IsTemplate
        // and ComputeTotalFloatType, as well as writable ones.
        nonNullableFields.add("ResourceCanBeAssignedToSameActivityMoreThanOnce");
        nonNullableFields.add("RelationshipLagCalendar");
        nonNullableFields.add("LinkActualToActualThisPeriod");
        nonNullableFields.add("PublicationPriority");
        nonNullableFields.add("ScheduleWBSHierarchyType");
        nonNullableFields.add("TeamMemberIncludePrimaryResources");
        nonNullableFields.add("LinkPlannedAndAtCompletionFlag");
        nonNullableFields.add("ResourcesCanStaffRoleAssignment");
        nonNullableFields.add("EnablePublication");
        nonNullableFields.add("DiscountApplicationPeriod");
        nonNullableFields.add("ResourcesCanEditAssignmentPercentComplete");
        // Name is non-nullable but has no enum default, so nothing in this constructor supplies a
        // value for it.
        nonNullableFields.add("Name");
        nonNullableFields.add("CostQuantityRecalculateFlag");
        nonNullableFields.add("TeamMemberDisplayPlannedUnits");
        nonNullableFields.add("IntegratedWBS");
        nonNullableFields.add("AllowNegativeActualUnitsFlag");
        nonNullableFields.add("ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess");
        nonNullableFields.add("PrimaryResourcesCanMarkActivitiesAsCompleted");
        nonNullableFields.add("WBSCodeSeparator");
        nonNullableFields.add("TeamMemberDisplayBaselineDatesFlag");
        nonNullableFields.add("ActivityDefaultActivityType");
        nonNullableFields.add("SummarizeResourcesRolesByWBS");
        // Status is both defaulted and non-nullable.
        nonNullableFields.add("Status");
        nonNullableFields.add("IsTemplate");
        nonNullableFields.add("TeamMemberCanUpdateNotebooks");
        nonNullableFields.add("UseProjectBaselineForEarnedValue");
        nonNullableFields.add("TeamMemberCanStatusOtherResources");
        nonNullableFields.add("ActivityDefaultDurationType");
        nonNullableFields.add("CriticalActivityPathType");
        nonNullableFields.add("ActivityDefaultReviewRequired");
        nonNullableFields.add("TeamMemberStepUDFViewableFields");
        // ParentEPSObjectId and OBSObjectId are the only keys from objectIdClassNames that appear
        // in this list.
        nonNullableFields.add("ParentEPSObjectId");
        nonNullableFields.add("Id");
        nonNullableFields.add("ResourcesCanViewInactiveActivities");
        nonNullableFields.add("TeamMemberAddNewActualUnits");
        // DateAdded is non-nullable and writable through setter 54. CreateDate, by contrast, is
        // read-only and not listed here.
        nonNullableFields.add("DateAdded");
        nonNullableFields.add("LevelingPriority");
        nonNullableFields.add("EtlInterval");
        nonNullableFields.add("ResetPlannedToRemainingFlag");
        nonNullableFields.add("TeamMemberResourceAssignmentFields");
        nonNullableFields.add("OBSObjectId");
        nonNullableFields.add("ResourcesCanAssignThemselvesToActivities");
        // PlannedStartDate and DateAdded are the only dates in this list.
        nonNullableFields.add("PlannedStartDate");
        nonNullableFields.add("TeamMemberAssignmentProficiencyFlag");
        nonNullableFields.add("AssignmentDefaultDrivingFlag");
        nonNullableFields.add("TeamMemberDisplayTotalFloatFlag");
        nonNullableFields.add("TeamMemberStepsAddDeletable");
        nonNullableFields.add("PrimaryResourcesCanUpdateActivityDates");
        nonNullableFields.add("CheckOutStatus");
        nonNullableFields.add("ActivityIdBasedOnSelectedActivity");
        nonNullableFields.add("TeamMemberActivityFields");
        nonNullableFields.add("ActivityPercentCompleteBasedOnActivitySteps");
        // FinancialPeriodTemplateId is non-nullable and writable at setter 123.
        nonNullableFields.add("FinancialPeriodTemplateId");
        nonNullableFields.add("AllowStatusReview");
        nonNullableFields.add("ContainsSummaryData");
        nonNullableFields.add("AssignmentDefaultRateType");
        nonNullableFields.add("ActivityDefaultPercentCompleteType");
        // ObjectId is non-nullable as well as being the sole key field.
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("LinkPercentCompleteWithActual");
        // FiscalYearStartMonth is non-nullable, but no range check for it appears in this class.
        nonNullableFields.add("FiscalYearStartMonth");
        nonNullableFields.add("ResourcesCanMarkAssignmentAsCompleted");
        nonNullableFields.add("EnablePrimeSycFlag");
        nonNullableFields.add("AddActualToRemaining");
        nonNullableFields.add("TeamMemberViewableFields");
        nonNullableFields.add("ComputeTotalFloatType");
        nonNullableFields.add("TeamMemberReadOnlyActivityFields");
        nonNullableFields.add("RiskLevel");
        // EnableSummarization is the last non-nullable name. The varchar length cache is built
        // after it, so it runs only once every field table above is complete.
        nonNullableFields.add("EnableSummarization");
        
        // Cache the string field lengths.
        cacheVarCharLengths();
    }
    
    /**
    * This method returns the fields that must be provided when creating Project objects.
    *
    * @return    The fields that must be provided when creating Project objects.
    */
    @Override
    public String[] getRequiredCreateFields()
    {
        // Delegates to a static method on Project, so every helper instance shares the list.
        // createObjects below passes this result to BOHelperBase.insertObjects.
        return Project.getRequiredCreateFields();
    }
    
    /**
    * This method returns all of the fields that exist for Project objects.
    *
    * @return    All of the fields that exist for Project objects.
    */
    @Override
    public String[] getAllFields()
    {
        // Static on Project, like the other field-list getters here, so this helper keeps no copy
        // of its own.
        return Project.getAllFields();
    }
    
    /**
    * This method returns the fields that may be used in filters for Project objects.
    *
    * @return    The fields that may be used in filters for Project objects.
    */
    @Override
    public String[] getFilterableFields()
    {
        // The filterable fields come from Project, not from the fieldIndexes map built in the
        // constructor; the two are separate lists.
        return Project.getFilterableFields();
    }
    
    /**
    * This method returns the fields that can be changed for Project objects.
    *
    * @return    The fields that can be changed for Project objects.
    */
    @Override
    public String[] getWritableFields()
    {
        // Comes from Project, separately from writableFieldIndexes, which the constructor built
        // from 124 reflective setters. A new writable field must appear in both places to be
        // reported here and also settable by name.
        return Project.getWritableFields();
    }
    
    /**
    * This method returns the default load fields for Project objects.
    *
    * @return    The default load fields for Project objects.
    */
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        // This same default list is passed to every BOHelperBase query in the load overloads
        // below, next to the caller's saLoadFields.
        return Project.getInternalDefaultLoadFields();
    }
    
    /**
    * This method returns the minimum set of fields that must be loaded from Project objects in
    * order to be exported to XML.
    *
    * @return    The minimum set of fields that must be loaded from Project objects in order to be
    *            exported to XML.
    */
    @Override
    public String[] getMinimumXMLExportFields()
    {
        // Forwards to Project for the fields an XML export needs at minimum.
        return Project.getMinimumXMLExportFields();
    }
    
    /**
    * This method returns the main fields of Project objects.
    *
    * @return    The main fields of Project objects.
    */
    @Override
    public String[] getMainFields()
    {
        // Forwards to Project for its main fields.
        return Project.getMainFields();
    }
    
    /**
    * Returns the definition of the Project business object.
    *
    * @return    The Project business object definition.
    */
    @Override
    protected BusinessObjectDef getDef()
    {
        // The load methods below pass the PROJECT_DEF constant to BOHelperBase directly, so those
        // calls do not go through this getter.
        return ProjectDef.PROJECT_DEF;
    }
    
    /**
    * Returns a new Project object.
    *
    * @param     session    The Session through which the request is being processed.
    * @return               A new Project object.
    */
    @Override
    public Project newBusinessObject(Session session)
    {
        // Returns a new Project for the session on every call; the helper does no caching.
        return new Project(session);
    }
    
    /**
    * Returns a new Project object corresponding to a particular object ID.
    *
    * @param     session  The Session through which the request is being processed.
    * @param     objectId The ObjectId for the current object.
    * @throws    BusinessObjectException    If the Project object cannot be created.
    * @return                A new Project object.
    */
    @Override
    public Project newBusinessObject(Session session, ObjectId objectId)
        throws BusinessObjectException
    {
        // Builds a new Project around the given ObjectId. A BusinessObjectException raised by the
        // Project constructor passes straight through.
        return new Project(session, objectId);
    }
    
    /**
    * Returns a new Project object based on data from a PrmRowSet object from a database query.
    *
    * @param     session    The Session through which the request is being processed.
    * @param     rowSet     The row set from which the new BO should be populated. If it is
    *                       null or empty, null is returned.
    * @param     iIndex  The index within the row set corresponding to this row of data.
    * @throws    BusinessObjectException If an error occurs while creating the Project object.
    * @return                 A new Project object.
    */
    protected Project newProjectFromRowSet(
                                             Session session,
                                             PrmRowSet rowSet,
                                             int iIndex)
        throws BusinessObjectException
    {
        try
        {
            // Only a null or empty row set yields null. iIndex is not range-checked here, so an
            // out-of-range index reaches the Project constructor, and whatever that throws is
            // wrapped below.
            if(rowSet == null || rowSet.size() == 0)
            {
                return null;
            }
            else
            {
                return new Project(session, rowSet, iIndex);
            }
        }
        catch(Exception e)
        {
            // Every exception, including a BusinessObjectException from the constructor, is
            // wrapped again. The message and the original exception are kept, and a null message
            // stays null.
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }
    
    /**
    * Returns an array of Project objects having a particular size.
    *
    * @param     iSize The size of the array of Project objects.
    * @return          An array of Project objects having the specified size.
    */
    @Override
    public Project[] createBusinessObjectArray(int iSize)
    {
        // Gives generic helper code a correctly typed Project[]. A size of 0 gives an empty array,
        // and a negative size throws NegativeArraySizeException.
        return new Project[iSize];
    }
    
    /**
    * Loads a list of Project objects based on filter criteria, an orderby clause,
    * and a server hint.
    *
    * @param session        The Session through which the request is being processed.
    * @param saLoadFields   An array of names indicating which fields should be loaded from
    *                         each retrieved row.
    * @param sWhereClause   The where clause indicating the filter criteria for the rows to
    *                         be retrieved.
    * @param sOrderBy       An orderby clause indicating the order to be imposed on the
    *                         rows to be retrieved.
    * @param pOpts          An object encapsulating any advanced options to be used for the
    *                         server request.
    * @param tx             A remote transaction, which specifies an exact database to be
    *                         queried.
    * @throws                BusinessObjectException     If a non-primavera error occurs.
    * @throws                ServerException             If an error occurs on the server.
    * @throws                NetworkException            If an error occurs with Network
    *                                                    communication.
    * @return                A list of Project objects based on filter criteria, an orderby
    *                        clause, and a server hint.
    */
    @Override
    public BOIterator<Project> load(
                                    Session session,
                                    String[] saLoadFields,
                                    String sWhereClause,
                                    String sOrderBy,
                                    PRequestOptions pOpts,
                                    RemoteTXId tx)
        throws com.pelsavia.ServerException,
                com.pelsavia.integration.network.NetworkException,
                com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // queryObjectsWhere takes the caller's load fields before the default fields, the reverse
        // of queryObjects in the parent-based overload. Keep this argument order when editing
        // either call. The all-fields set goes along with both lists.
        return BOHelperBase.queryObjectsWhere(
                                  session,
                                  ProjectDef.PROJECT_DEF,
                                  saLoadFields,
                                  Project.getInternalDefaultLoadFields(),
                                  Project.getInternalAllFieldsSet(),
                                  sWhereClause,
                                  sOrderBy,
                                  pOpts,
                                  tx);
    }
    
    /**
    * Loads a list of Project objects based on a list of ObjectIds and a
    * server hint.
    *
    * @param    session            The Session through which the request is being processed.
    * @param    saLoadFields       An array of names indicating which fields should be loaded
    *                                from each retrieved row.
    * @param    objIds             The object IDs for Project objects to be loaded.
    * @param    pOpts              An object encapsulating any advanced options to be used for
    *                                the server request.
    * @param    tx                 A remote transaction, which specifies an exact database to
    *                                be queried.
    * @throws    BusinessObjectException    If a non-primavera error occurs.
    * @throws    ServerException            If an error occurs on the server.
    * @throws    NetworkException           If an error occurs with Network communication.
    * @return                       A list of Project objects based on a list of ObjectIds
    *                               and a server hint.
    */
    @Override
    public BOIterator<Project> load(
                                    Session session,
                                    String[] saLoadFields,
                                    ObjectId[] objIds,
                                    PRequestOptions pOpts,
                                    RemoteTXId tx)
        throws com.pelsavia.ServerException,
                com.pelsavia.integration.network.NetworkException,
                com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // Same argument order as queryObjectsWhere, with the ObjectId array in place of the where
        // and order-by clauses.
        return BOHelperBase.loadObjectsById(
                                session,
                                ProjectDef.PROJECT_DEF,
                                saLoadFields,
                                Project.getInternalDefaultLoadFields(),
                                Project.getInternalAllFieldsSet(),
                                objIds,
                                pOpts,
                                tx);
    }
    
    /**
    * Creates one or more Project objects.
    *
    * @param     session    The Session through which the request is being processed.
    * @param     alObjects  The objects to be created.
    * @throws    BusinessObjectException    If a non-primavera error occurs.
    * @throws    ServerException            If an error occurs on the server.
    * @throws    NetworkException           If an error occurs with Network communication.
    * @return               The ObjectIds assigned to the created objects.
    */
    @Override
    public ObjectId[] create(Session session, List alObjects)
        throws com.pelsavia.ServerException,
                com.pelsavia.integration.network.NetworkException,
                com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // toArray with a typed Project array throws ArrayStoreException if any element is not a
        // Project, before Project.create is reached. An empty list gives an empty array.
        return Project.create(
                                session,
                                (Project[])alObjects.toArray(
                                    new Project[alObjects.size()]));
    }
    
    /**
    * Creates one or more Project objects with advanced options.
    *
    * @param session           The Session through which the request is being processed.
    * @param alObjects         The objects to be created.
    * @param pOpts             An object encapsulating any advanced options to be used for the
    *                            server request.
    * @param tx                A remote transaction, which specifies an exact database to be
    *                            queried.
    * @throws                   ServerException  If an error occurs on the server.
    * @throws                   NetworkException If an error occurs with Network communication.
    * @throws                   BusinessObjectException If a non-primavera error occurs.
    * @return                 The ObjectIds assigned to the created objects.
    */
    @Override
    protected ObjectId[] createObjects(
                                         Session session,
                                         List alObjects,
                                         PRequestOptions pOpts,
                                         RemoteTXId tx)
        throws com.pelsavia.ServerException,
                com.pelsavia.integration.network.NetworkException,
                com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // Unlike create, this path goes straight to BOHelperBase with options and a transaction.
        // It takes the required fields from getRequiredCreateFields, so an override of that method
        // changes what insertObjects receives.
        return BOHelperBase.insertObjects(
                        session,
                        getRequiredCreateFields(),
                        (Project[])alObjects.toArray(new Project[alObjects.size()]),
                        pOpts,
                        tx);
    }
    
    /**
    * Loads a list of Project objects based on a parent business object,
    * filter criteria and an orderby clause.
    *
    * @param session             The Session through which the request is being processed.
    * @param boParent            The parent business object for which to load operations.
    * If this argument is null, all objects of this type will be loaded.
    * @param saLoadFields        An array of names indicating which fields should be loaded
    *                              from each retrieved row.
    * @param sWhereClause        The where clause indicating the filter criteria for the rows
    *                              to be retrieved.
    * @param sOrderBy            An orderby clause indicating the order to be imposed on the
    *                              rows to be retrieved.
    * @throws    BusinessObjectException     If a non-primavera error occurs.
    * @throws    ServerException             If an error occurs on the server.
    * @throws    NetworkException            If an error occurs with Network communication.
    * @return             A list of Project objects based on a parent business object,
    *                     filter criteria and an orderby clause.
    */
    @Override
    public BOIterator<Project> load(
                                    Session session,
                                    BusinessObject boParent,
                                    String[] saLoadFields,
                                    String sWhereClause,
                                    String sOrderBy)
        throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // With no parent, projects come from the session's enterprise load manager, with the where
        // and order-by clauses passed on. The transactional overload queries BOHelperBase directly
        // instead.
        if(boParent == null)
        {
            return session.getEnterpriseLoadManager().loadProjects(saLoadFields, sWhereClause, sOrderBy);
        }
        
        if(boParent instanceof LeanTask)
        {
            // For this and most parent types, the result of the parent's own loadProject is
            // wrapped in a DetachedBOIterator. On these paths sWhereClause and sOrderBy are
            // dropped; only saLoadFields reaches the parent.
            return new DetachedBOIterator<>(((LeanTask)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof CBSDurationSummary)
        {
            return new DetachedBOIterator<>(((CBSDurationSummary)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ProjectCodeAssignment)
        {
            return new DetachedBOIterator<>(((ProjectCodeAssignment)boParent).loadProject(saLoadFields));
        }
        
        // The checks run in a fixed order and the first matching instanceof wins. The order
        // matters only if one listed type extends another.
        if(boParent instanceof Activity)
        {
            return new DetachedBOIterator<>(((Activity)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ProjectBudgetChangeLog)
        {
            return new DetachedBOIterator<>(((ProjectBudgetChangeLog)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof EPS)
        {
            // EPS is one of seven parents whose own method keeps the where and order-by clauses
            // and returns an iterator directly. The others are ProjectCode, ProjectPortfolio, OBS,
            // Calendar, RiskMatrix and Location.
            return ((EPS)boParent).loadAllProjects(saLoadFields, sWhereClause, sOrderBy);
        }
        
        if(boParent instanceof Risk)
        {
            return new DetachedBOIterator<>(((Risk)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof Document)
        {
            return new DetachedBOIterator<>(((Document)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ProjectSpendingPlan)
        {
            return new DetachedBOIterator<>(((ProjectSpendingPlan)boParent).loadProject(saLoadFields));
        }
        
        // ResourceAssignment follows the common pattern. Only the load fields reach its
        // loadProject, so any filter the caller passed has no effect on this path.
        if(boParent instanceof ResourceAssignment)
        {
            return new DetachedBOIterator<>(((ResourceAssignment)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof UDFValue)
        {
            return new DetachedBOIterator<>(((UDFValue)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof CBS)
        {
            return new DetachedBOIterator<>(((CBS)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ProjectCode)
        {
            // ProjectCode returns its iterator as is, so the filters apply here, unlike the
            // wrapped cases around it.
            return ((ProjectCode)boParent).loadProjects(saLoadFields, sWhereClause, sOrderBy);
        }
        
        if(boParent instanceof RiskResponseActionImpact)
        {
            return new DetachedBOIterator<>(((RiskResponseActionImpact)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof BaselineProject)
        {
            // BaselineProject uses loadOriginalProject rather than loadProject. This matches the
            // OriginalProjectObjectId key used for the same parent in the transactional overload.
            return new DetachedBOIterator<>(((BaselineProject)boParent).loadOriginalProject(saLoadFields));
        }
        
        if(boParent instanceof ProjectPortfolio)
        {
            return ((ProjectPortfolio)boParent).loadProjects(saLoadFields, sWhereClause, sOrderBy);
        }
        
        if(boParent instanceof TimesheetDelegate)
        {
            return new DetachedBOIterator<>(((TimesheetDelegate)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ActivityNote)
        {
            return new DetachedBOIterator<>(((ActivityNote)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof OBS)
        {
            // OBS, Calendar, RiskMatrix and Location return projects that point at them, so these
            // calls keep the filters. In the transactional overload these same four use reversed
            // key pairs.
            return ((OBS)boParent).loadProjects(saLoadFields, sWhereClause, sOrderBy);
        }
        
        if(boParent instanceof IssueHistory)
        {
            return new DetachedBOIterator<>(((IssueHistory)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof Calendar)
        {
            return ((Calendar)boParent).loadProjects(saLoadFields, sWhereClause, sOrderBy);
        }
        
        if(boParent instanceof WBS)
        {
            return new DetachedBOIterator<>(((WBS)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ActivityPeriodActual)
        {
            return new DetachedBOIterator<>(((ActivityPeriodActual)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ResourceAssignmentCodeAssignment)
        {
            return new DetachedBOIterator<>(((ResourceAssignmentCodeAssignment)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ProjectThreshold)
        {
            return new DetachedBOIterator<>(((ProjectThreshold)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof RiskImpact)
        {
            return new DetachedBOIterator<>(((RiskImpact)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ProjectNote)
        {
            return new DetachedBOIterator<>(((ProjectNote)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ActivityCodeAssignment)
        {
            return new DetachedBOIterator<>(((ActivityCodeAssignment)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof RiskResponseAction)
        {
            return new DetachedBOIterator<>(((RiskResponseAction)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ResourceHour)
        {
            return new DetachedBOIterator<>(((ResourceHour)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof WBSMilestone)
        {
            return new DetachedBOIterator<>(((WBSMilestone)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ProjectFunding)
        {
            return new DetachedBOIterator<>(((ProjectFunding)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ProjectIssue)
        {
            return new DetachedBOIterator<>(((ProjectIssue)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof RiskResponsePlan)
        {
            return new DetachedBOIterator<>(((RiskResponsePlan)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ActivityExpense)
        {
            return new DetachedBOIterator<>(((ActivityExpense)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof Relationship)
        {
            // Relationship uses loadSuccessorProject, so a relationship parent yields its
            // successor's project. The transactional overload matches the same parent on
            // SuccessorProjectObjectId.
            return new DetachedBOIterator<>(((Relationship)boParent).loadSuccessorProject(saLoadFields));
        }
        
        if(boParent instanceof ActivityOwner)
        {
            return new DetachedBOIterator<>(((ActivityOwner)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ProjectResourceQuantity)
        {
            return new DetachedBOIterator<>(((ProjectResourceQuantity)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ResourceAssignmentPeriodActual)
        {
            return new DetachedBOIterator<>(((ResourceAssignmentPeriodActual)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ProjectDocument)
        {
            return new DetachedBOIterator<>(((ProjectDocument)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ProjectResource)
        {
            return new DetachedBOIterator<>(((ProjectResource)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof ActivityStep)
        {
            return new DetachedBOIterator<>(((ActivityStep)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof RiskMatrix)
        {
            return ((RiskMatrix)boParent).loadProjects(saLoadFields, sWhereClause, sOrderBy);
        }
        
        if(boParent instanceof ActivityRisk)
        {
            return new DetachedBOIterator<>(((ActivityRisk)boParent).loadProject(saLoadFields));
        }
        
        if(boParent instanceof Location)
        {
            return ((Location)boParent).loadProjects(saLoadFields, sWhereClause, sOrderBy);
        }
        
        // Any parent type not tested among the 45 above ends here with an exception rather than an
        // empty result.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
    
    /**
    * Loads a list of Project objects based on a parent business object,
    * filter criteria and an orderby clause.
    *
    * @param session             The Session through which the request is being processed.
    * @param boParent            The parent business object for which to load operations.
    * If this argument is null, all objects of this type will be loaded.
    * @param saLoadFields        An array of names indicating which fields should be loaded
    *                              from each retrieved row.
    * @param sWhereClause        The where clause indicating the filter criteria for the rows
    *                              to be retrieved.
    * @param sOrderBy            An orderby clause indicating the order to be imposed on the
    *                              rows to be retrieved.
    * @param pOpts               An object encapsulating any advanced options to be used for
    *                              the server request.
    * @param tx                  A remote transaction, which specifies an exact database to
    *                              be queried.
    * @throws    BusinessObjectException     If a non-primavera error occurs.
    * @throws    ServerException             If an error occurs on the server.
    * @throws    NetworkException            If an error occurs with Network communication.
    * @return             A list of Project objects based on a parent business object,
    *                     filter criteria and an orderby clause.
    */
    @Override
    public BOIterator<Project> load(
                                    Session session,
                                    BusinessObject boParent,
                                    String[] saLoadFields,
                                    String sWhereClause,
                                    String sOrderBy,
                                    PRequestOptions pOpts,
                                    RemoteTXId tx)
        throws com.pelsavia.ServerException,
                com.pelsavia.integration.network.NetworkException,
                com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // With no parent, this overload calls queryObjectsWhere directly with the options and
        // transaction. The overload without them uses the enterprise load manager instead.
        if(boParent == null)
        {
            return BOHelperBase.queryObjectsWhere(
                                      session,
                                      ProjectDef.PROJECT_DEF,
                                      saLoadFields,
                                      Project.getInternalDefaultLoadFields(),
                                      Project.getInternalAllFieldsSet(),
                                      sWhereClause,
                                      sOrderBy,
                                      pOpts,
                                      tx);
        }
        
        if(boParent instanceof LeanTask)
        {
            // Tests the same parent types in the same order as the overload above. queryObjects
            // takes the default load fields before saLoadFields. The first key array names a
            // parent field and the second a project field. A LeanTask whose ProjectObjectId is 42
            // therefore loads the project whose ObjectId is 42.
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof CBSDurationSummary)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ProjectCodeAssignment)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof Activity)
        {
            // Activity uses the common ProjectObjectId-to-ObjectId pairing. Thirty-six parent
            // types use it: every one except EPS, ProjectCode, ProjectPortfolio, OBS, Calendar,
            // RiskMatrix, Location, BaselineProject and Relationship.
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ProjectBudgetChangeLog)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof EPS)
        {
            // EPS passes null for both key arrays, as do ProjectCode and ProjectPortfolio. These
            // are three of the seven parents that use their own collection method in the overload
            // above, and queryObjects works out their match without named keys.
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                null,             // parent key field names
                                null,             // source key field names
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof Risk)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof Document)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ProjectSpendingPlan)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ResourceAssignment)
        {
            // ResourceAssignment uses the common pairing. The options and transaction are passed
            // through here, while the overload without them never sends the filters to the parent.
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof UDFValue)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof CBS)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ProjectCode)
        {
            // ProjectCode passes null key arrays, the same as EPS.
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                null,             // parent key field names
                                null,             // source key field names
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof RiskResponseActionImpact)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof BaselineProject)
        {
            // BaselineProject pairs its OriginalProjectObjectId with Project.ObjectId, so a
            // baseline yields the project named in that field.
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "OriginalProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ProjectPortfolio)
        {
            // ProjectPortfolio passes null key arrays, like EPS and ProjectCode.
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                null,             // parent key field names
                                null,             // source key field names
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof TimesheetDelegate)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ActivityNote)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof OBS)
        {
            // OBS reverses the pairing: the parent's ObjectId is matched to each project's
            // OBSObjectId. An OBS with ObjectId 7 therefore returns every project whose
            // OBSObjectId is 7, which may be many.
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ObjectId" },
                                new String[] { "OBSObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof IssueHistory)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof Calendar)
        {
            // Calendar matches its ObjectId to each project's ActivityDefaultCalendarObjectId, the
            // writable field at setter 27.
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ObjectId" },
                                new String[] { "ActivityDefaultCalendarObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof WBS)
        {
            // WBS uses the common pairing through ProjectObjectId.
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ActivityPeriodActual)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ResourceAssignmentCodeAssignment)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ProjectThreshold)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof RiskImpact)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ProjectNote)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ActivityCodeAssignment)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof RiskResponseAction)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ResourceHour)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof WBSMilestone)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ProjectFunding)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ProjectIssue)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof RiskResponsePlan)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ActivityExpense)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof Relationship)
        {
            // Relationship pairs SuccessorProjectObjectId with Project.ObjectId, so only the
            // successor side's project is loaded.
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "SuccessorProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ActivityOwner)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ProjectResourceQuantity)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ResourceAssignmentPeriodActual)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ProjectDocument)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ProjectResource)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ActivityStep)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof RiskMatrix)
        {
            // RiskMatrix matches on RiskMatrixObjectId, the writable field at setter 104.
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ObjectId" },
                                new String[] { "RiskMatrixObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof ActivityRisk)
        {
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ProjectObjectId" },
                                new String[] { "ObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        if(boParent instanceof Location)
        {
            // Location matches on LocationObjectId, the writable field at setter 107.
            return BOHelperBase.queryObjects(
                                boParent,
                                ProjectDef.PROJECT_DEF,
                                Project.getInternalDefaultLoadFields(),
                                saLoadFields,
                                sWhereClause,
                                sOrderBy,
                                new String[] { "ObjectId" },
                                new String[] { "LocationObjectId" },
                                Project.getInternalAllFieldsSet(),
                                pOpts,
                                tx);
        }
        
        
        // Same rejection as the overload without options: an unlisted parent type throws.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
    
    /**
    * Loads a list of Project objects based on a list of ObjectIds.
    *
    * @param    session            The Session through which the request is being processed.
    * @param    saLoadFields       An array of names indicating which fields should be loaded
    *                                from each retrieved row.
    * @param    objIds             The object IDs for Project objects to be loaded.
    * @throws    BusinessObjectException    If a non-primavera error occurs.
    * @throws    ServerException            If an error occurs on the server.
    * @throws    NetworkException           If an error occurs with Network communication.
    * @return                       A list of Project objects based on a list of ObjectIds.
    */
    @Override
    public BOIterator<Project> load(Session session, String[] saLoadFields, ObjectId[] objIds)
        throws com.pelsavia.ServerException,
                com.pelsavia.integration.network.NetworkException,
                com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // Forwards to Project.load without options or a transaction. The overload that takes them
        // uses BOHelperBase.loadObjectsById instead.
        return Project.load(session, saLoadFields, objIds);
    }
    
    /**
    * Loads a Project object based on an ObjectId.
    *
    * @param    session            The Session through which the request is being processed.
    * @param    saLoadFields       An array of names indicating which fields should be loaded
    *                                from each retrieved row.
    * @param    objId              The object ID for the Project to be loaded.
    * @throws    BusinessObjectException If a non-primavera error occurs.
    * @throws    ServerException         If an error occurs on the server.
    * @throws    NetworkException        If an error occurs with Network communication.
    * @return                    A Project object based on an ObjectId.
    */
    @Override
    public Project load(Session session, String[] saLoadFields, ObjectId objId)
        throws com.pelsavia.ServerException,
                com.pelsavia.integration.network.NetworkException,
                com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // Single-id form: forwards to Project.load and returns one Project rather than an
        // iterator.
        return Project.load(session, saLoadFields, objId);
    }
    
    
    /**
    * Updates one or more existing Project objects.
    *
    * @param session    The Session through which the request is being processed.
    * @param alObjects  The objects to be updated.
    * @throws BusinessObjectException     If a non-primavera error occurs.
    * @throws ServerException             If an error occurs on the server.
    * @throws NetworkException            If an error occurs with Network communication.
    */
    @Override
    public void update(Session session, List alObjects)
        throws com.pelsavia.ServerException,
                com.pelsavia.integration.network.NetworkException,
                com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // Uses the same List-to-array conversion as create, so a non-Project element throws
        // ArrayStoreException before Project.update runs.
        Project.update(
                        session,
                        (Project[])alObjects.toArray(
                            new Project[alObjects.size()]));
    }
    
    /**
    * Updates one or more existing Project objects with advanced options.
    *
    * @param    session     The Session through which the request is being processed.
    * @param    alObjects   The objects to be updated.
    * @param    opt         An object encapsulating any advanced options to be used for the
    *                         server request.
    * @param    tx          A remote transaction, which specifies an exact database to be
    *                         queried.
    * @throws    ServerException         If an error occurs on the server.
    * @throws    NetworkException        If an error occurs with Network communication.
    * @throws    BusinessObjectException If a non-primavera error occurs.
    */
    @Override
    protected void updateObjects(
                                 Session session,
                                 List alObjects,
                                 PRequestOptions opt,
                                 RemoteTXId tx)
        throws com.pelsavia.ServerException,
                com.pelsavia.integration.network.NetworkException,
                com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // Options-and-transaction form: BOHelperBase.saveObjects receives the converted array
        // together with both values.
        BOHelperBase.saveObjects(
                        session,
                        (Project[])alObjects.toArray(new Project[alObjects.size()]),
                        opt,
                        tx);
    }
    
    /**
    * Deletes one or more existing  objects.
    *
    * @param session    The Session through which the request is being processed.
    * @param alObjects  The objects to be deleted.
    * @throws BusinessObjectException     If a non-primavera error occurs.
    * @throws ServerException             If an error occurs on the server.
    * @throws NetworkException            If an error occurs with Network communication.
    */
    @Override
    public void delete(Session session, List alObjects)
        throws com.pelsavia.ServerException,
                com.pelsavia.integration.network.NetworkException,
                com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // Forwards to Project.delete after the same typed-array conversion.
        Project.delete(
                       session,
                       (Project[])alObjects.toArray(
                           new Project[alObjects.size()]));
    }
    
    /**
    * Deletes one or more existing objects, replacing their parent with a different object.
    *
    * @param  session     The Session through which the request is being processed.
    * @param  alObjects   The objects to be deleted.
    * @param  replacementParent  A parent object to be assigned to objects involved in the
    *                              deletion.
    * @throws BusinessObjectException    If operation is not supported.
    * @throws ServerException            If an error occurs on the server.
    * @throws NetworkException           If an error occurs with Network communication.
    */
    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent)
        throws com.pelsavia.ServerException,
                com.pelsavia.integration.network.NetworkException,
                com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // Always throws, whatever the arguments, so projects are never re-parented through
        // deletion in this helper.
        throw new BusinessObjectException("Project objects may not be deleted with a replacement parent.");
    }
    
    /**
    * Deletes one or more existing objects with advanced options.
    *
    * @param session    The Session through which the request is being processed.
    * @param alObjects  The objects to be deleted.
    * @param opt        An object encapsulating any advanced options to be used for the
    *                            server request.
    * @param tx                 A remote transaction, which specifies an exact database
    *                            to be queried.
    * @throws BusinessObjectException If a non-primavera error occurs.
    * @throws ServerException   If an error occurs on the server.
    * @throws NetworkException  If an error occurs with Network communication.
    */
    @Override
    protected void deleteObjects(
                                 Session session,
                                 List alObjects,
                                 PRequestOptions opt,
                                 RemoteTXId tx)
        throws com.pelsavia.ServerException,
                com.pelsavia.integration.network.NetworkException,
                com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // Reuses the replacement-capable base routine with null as the replacement, so nothing is
        // re-parented. This is the options-and-transaction delete path.
        BOHelperBase.deleteObjectsWithReplacement(
                                     session,
                                     (Project[])alObjects.toArray(
                                         new Project[alObjects.size()]),
                                     null,
                                     opt,
                                     tx);
    }
    
    /**
    * Returns a new business object based on data from a PrmRowSet object from a database query.
    *
    * @param     session    The Session through which the request is being processed.
    * @param     rowSet     The row set from which the new BO should be populated. If it is
    *                       null or empty, null is returned.
    * @param     iIndex  The index within the row set corresponding to this row of data.
    *
    * @return               A new business object.
    *
    * @throws    BusinessObjectException If an error occurs while creating the object.
    */
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(
                                                           Session session,
                                                           PrmRowSet rowSet,
                                                           int iIndex)
        throws BusinessObjectException
    {
        // Untyped hook that forwards to newProjectFromRowSet. A null or empty row set gives null
        // here too, and any failure arrives as a BusinessObjectException.
        return newProjectFromRowSet(session, rowSet, iIndex);
    }
    
} // class
