/*
 * Builds the reflective metadata that the generic code in BOHelperImpl uses to read, write, load,
 * create, update and delete BaselineProject objects. The package-private constructor fills these
 * tables once: getter Method handles with numeric type codes and a name-to-slot map for 242
 * readable fields, and a separate, smaller set of the same tables for 83 writable fields. It also
 * records enum defaults, target class names for ObjectId fields, load and delete association
 * method names, and the set of non-nullable fields. The other methods mostly delegate. Field lists
 * come from static BaselineProject methods, and server work goes to BOHelperBase with
 * BaselineProjectDef.BASELINEPROJECT_DEF. Parent-scoped loads branch on the runtime class of the
 * parent, and row sets become objects through newBusinessObjectFromRowSet, which forwards to
 * newBusinessObjectFromRowSet31.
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
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.CriticalActivityPathType;
import com.pelsavia.integration.client.bo.enm.DefaultRateType;
import com.pelsavia.integration.client.bo.enm.DiscountApplicationPeriod;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.HistoryInterval;
import com.pelsavia.integration.client.bo.enm.HistoryLevel;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.ProjectRiskLevel;
import com.pelsavia.integration.client.bo.enm.ProjectScheduleType;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.UnitType;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.BaselineType;
import com.pelsavia.integration.client.bo.object.CBSDurationSummary;
import com.pelsavia.integration.client.bo.object.Location;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * A <code>BaselineProjectHelper</code> instance implements {@link InternalBOHelper} and
 * provides queries for and manipulation of objects of class
 * {@link BaselineProject}. The usage of this object is similar
 * to the helper instances for other business objects. Based on a parent business object,
 * the business objects of class {@link BaselineProject} under that parent can be
 * loaded or deleted. Load operations can be further qualified by way
 * of a filter clause string.
 * 
 * @see InternalBOHelper
 * @see BaselineProject
 * 
 */

public class BaselineProjectHelper extends BOHelperImpl<BaselineProject>
    implements InternalBOHelper<BaselineProject>
{
    /**
     * Package-private, so only classes in this package can create the helper. Every table below is
     * filled inside this constructor, and a failed reflective lookup throws out of it, so no
     * caller ever receives an instance whose tables were left half built. Because the constructor
     * repeats the same reflection work each time it runs, callers are expected to keep an instance
     * rather than build one per request.
     */
    BaselineProjectHelper()
        throws BusinessObjectException    
    {
        // The type name and the three flags go to BOHelperImpl, which decides what the flags mean.
        // The collections that are filled below (keyFields, enumDefaultValues, objectIdClassNames,
        // referencedObjects, nonNullableFields) are never created in this file. They must
        // therefore already exist when super returns, or the first add or put would fail with a
        // NullPointerException.
        super("BaselineProject", true, true, false);
        this.global                         = false;
        // ObjectId is the only key field registered here. The same name fills getter slot 0 and
        // setter slot 0 below and is also added to nonNullableFields, so removing it in one place
        // but not the others would leave the tables disagreeing about the key.
        this.keyFields.add("ObjectId");
        this.summarizedSpreadsSupported     = true;             
        this.pluralName                     = "BaselineProjects";
        // Project is also the first non-null branch in both parent-scoped load methods. It also
        // appears as a load association target, next to loadOriginalProject.
        this.defaultParentClassName         = "Project";
        // Id is both writable (setter slot 7) and non-nullable, so the value used for logging is
        // one that every stored BaselineProject is expected to carry.
        this.loggingFieldName               = "Id";
        this.wsdlGroup               = "Project";
        this.wsdlVersion                    = "V2";

        // The eight defaults are given as display strings, not enum constants, so each must match
        // a value of its enum exactly. All eight fields are also added to nonNullableFields at the
        // end of the constructor. The four remaining writable enum fields (DefaultPriceTimeUnits,
        // ProjectScheduleType, HistoryInterval, HistoryLevel) get no default and are not marked
        // non-nullable. A new non-nullable enum field should follow the same pattern and get an
        // entry here.
        enumDefaultValues.put("ActivityDefaultActivityType", "Task Dependent");
        enumDefaultValues.put("ActivityDefaultDurationType", "Fixed Units/Time");
        enumDefaultValues.put("ActivityDefaultPercentCompleteType", "Duration");
        enumDefaultValues.put("AssignmentDefaultRateType", "Price / Unit");
        enumDefaultValues.put("CriticalActivityPathType", "Critical Float");
        enumDefaultValues.put("DiscountApplicationPeriod", "Month");
        enumDefaultValues.put("RiskLevel", "Medium");
        enumDefaultValues.put("Status", "Active");

        // The array lengths must equal the highest slot index plus one: getters run from slot 0 to
        // 241, setters from 0 to 82. Adding a field therefore means raising the length here and in
        // the matching type-code array, then using the next free slot in both the array and the
        // index map. Otherwise the new assignment throws ArrayIndexOutOfBoundsException.
        getters                             = new Method[242];
        fieldTypes                          = new int[242];
        // With java.util.HashMap, an initial capacity of 242 rounds up to 256 buckets with a
        // resize threshold of 192. The 242 puts below therefore pass the threshold once, at the
        // 193rd entry.
        fieldIndexes                        = new HashMap<String, Integer>(242);   
        // The setter tables use their own numbering, which is independent of the getter slots.
        // Status, for example, is getter slot 16 but setter slot 10. Code that looks a name up in
        // writableFieldIndexes must therefore index setters and setterTypes, never getters or
        // fieldTypes.
        setters                             = new Method[83];
        setterTypes                         = new int[83];
        // An initial capacity of 83 rounds up to 128 buckets with a threshold of 96, so the 83
        // writable-field entries fit without a resize.
        writableFieldIndexes                = new HashMap<String, Integer>(83);   
        // Fourteen ObjectId-valued fields are mapped to the class name of the object they point
        // at. Every key here also has a getter slot below. ObjectId itself and
        // FinancialPeriodTmplId are the ObjectId-coded fields left out of this map. Several
        // targets, such as CheckOutUser, OwnerResource and StatusReviewer, are named for their
        // role rather than for a business object class used elsewhere in this file.
        objectIdClassNames.put("ActivityDefaultCalendarObjectId", "Calendar");
        objectIdClassNames.put("ActivityDefaultCostAccountObjectId", "CostAccount");
        objectIdClassNames.put("BaselineTypeObjectId", "BaselineType");
        objectIdClassNames.put("CheckOutUserObjectId", "CheckOutUser");
        objectIdClassNames.put("LastFinancialPeriodObjectId", "FinancialPeriod");
        objectIdClassNames.put("LocationObjectId", "Location");
        objectIdClassNames.put("OBSObjectId", "OBS");
        objectIdClassNames.put("OriginalProjectObjectId", "Project");
        objectIdClassNames.put("OwnerResourceObjectId", "OwnerResource");
        objectIdClassNames.put("ParentEPSObjectId", "EPS");
        objectIdClassNames.put("RiskMatrixObjectId", "RiskMatrix");
        objectIdClassNames.put("StatusReviewerObjectId", "StatusReviewer");
        objectIdClassNames.put("WBSCategoryObjectId", "WBSCategory");
        objectIdClassNames.put("WBSObjectId", "WBS");
        
        // Each call records a class name together with the name of a load method. Several class
        // names are registered more than once with different methods: Activity is registered four
        // times, via loadAllActivities, loadProjectLevelActivities, loadBaselineActivities and
        // loadBaselineActivity. WBS, ProjectThreshold, ProjectIssue and UDFValue are also
        // registered more than once. The method names are plain strings that are never checked in
        // this file, so a misspelled name goes unnoticed here.
        addLoadAssociation("Project", "loadOriginalProject");
        addLoadAssociation("EPS", "loadParentEPS");
        addLoadAssociation("WBS", "loadAllWBS");
        // Delete associations cover ten classes: WBS, ProjectThreshold, Activity, ProjectIssue,
        // ProjectBudgetChangeLog, ProjectFunding, ProjectNote, WBSMilestone, ProjectSpendingPlan
        // and Risk. They are interleaved with the load entries, so the order of the calls does not
        // group load and delete registrations by kind.
        addDeleteAssociation("WBS", "deleteWBS");
        addLoadAssociation("WBS", "loadWBSChildren");
        addLoadAssociation("ProjectThreshold", "loadAllProjectThresholds");
        addDeleteAssociation("ProjectThreshold", "deleteProjectThresholds");
        addLoadAssociation("ProjectThreshold", "loadProjectLevelThresholds");
        addLoadAssociation("Activity", "loadAllActivities");
        addDeleteAssociation("Activity", "deleteActivities");
        addLoadAssociation("Activity", "loadProjectLevelActivities");
        addLoadAssociation("OBS", "loadOBS");
        addLoadAssociation("ProjectIssue", "loadProjectLevelIssues");
        addDeleteAssociation("ProjectIssue", "deleteProjectIssues");
        addLoadAssociation("ProjectIssue", "loadAllProjectIssues");
        addLoadAssociation("ProjectBudgetChangeLog", "loadProjectLevelBudgetChangeLogs");
        addDeleteAssociation("ProjectBudgetChangeLog", "deleteProjectBudgetChangeLogs");
        addLoadAssociation("ProjectBudgetChangeLog", "loadAllProjectBudgetChangeLogs");
        addLoadAssociation("ProjectFunding", "loadProjectFundings");
        addDeleteAssociation("ProjectFunding", "deleteProjectFundings");
        addLoadAssociation("ProjectNote", "loadProjectLevelNotes");
        addDeleteAssociation("ProjectNote", "deleteProjectNotes");
        addLoadAssociation("ProjectNote", "loadAllProjectNotes");
        addLoadAssociation("ProjectResource", "loadProjectLevelResources");
        addLoadAssociation("ProjectResource", "loadAllProjectResources");
        addLoadAssociation("ProjectResourceQuantity", "loadAllProjectResourceQuantities");
        addLoadAssociation("WBSMilestone", "loadProjectLevelWBSMilestones");
        addDeleteAssociation("WBSMilestone", "deleteWBSMilestones");
        addLoadAssociation("WBSMilestone", "loadAllWBSMilestones");
        addLoadAssociation("ActivityExpense", "loadAllActivityExpenses");
        addLoadAssociation("ActivityComment", "loadAllActivityComment");
        addLoadAssociation("ActivityNote", "loadAllActivityNotes");
        addLoadAssociation("ActivityStep", "loadAllActivitySteps");
        addLoadAssociation("LeanTask", "loadAllLeanTasks");
        addLoadAssociation("ActivityOwner", "loadAllActivityOwners");
        addLoadAssociation("ResourceAssignment", "loadAllResourceAssignments");
        addLoadAssociation("ActivityPeriodActual", "loadAllActivityPeriodActuals");
        addLoadAssociation("ResourceAssignmentPeriodActual", "loadAllResourceAssignmentPeriodActuals");
        addLoadAssociation("ActivityCodeAssignment", "loadAllActivityCodeAssignments");
        addLoadAssociation("UDFValue", "loadAllUDFValues");
        addLoadAssociation("UDFValue", "loadProjectLevelUDFValues");
        addLoadAssociation("ResourceHour", "loadResourceHours");
        addLoadAssociation("ScheduleOptions", "loadScheduleOptions");
        addLoadAssociation("Calendar", "loadDefaultCalendar");
        addLoadAssociation("Calendar", "loadProjectCalendars");
        addLoadAssociation("ActivityCodeType", "loadActivityCodeTypes");
        addLoadAssociation("Relationship", "loadRelationships");
        addLoadAssociation("IssueHistory", "loadIssueHistories");
        addLoadAssociation("ProjectSpendingPlan", "loadProjectLevelSpendingPlans");
        addLoadAssociation("ProjectSpendingPlan", "loadAllProjectSpendingPlans");
        addDeleteAssociation("ProjectSpendingPlan", "deleteProjectSpendingPlans");
        addLoadAssociation("ProjectDocument", "loadProjectDocuments");
        addLoadAssociation("Document", "loadDocuments");
        addLoadAssociation("ProjectCodeAssignment", "loadProjectCodeAssignments");
        // Two distinct Activity loaders are registered here, on top of the two earlier Activity
        // entries. A reader searching for what backs Activity loading must check all four names.
        addLoadAssociation("Activity", "loadBaselineActivities");
        addLoadAssociation("Activity", "loadBaselineActivity");
        // BaselineType, Location (registered below) and CBSDurationSummary (further down) are all
        // association targets, and they are also accepted as parents by both load methods that
        // take boParent. The relationship is therefore recorded in both directions.
        addLoadAssociation("BaselineType", "loadBaselineType");
        addLoadAssociation("ActivityRisk", "loadAllActivityRisks");
        addLoadAssociation("RiskResponsePlan", "loadRiskResponsePlans");
        addLoadAssociation("Risk", "loadRisks");
        addDeleteAssociation("Risk", "deleteRisks");
        addLoadAssociation("RiskImpact", "loadRiskImpacts");
        addLoadAssociation("RiskResponseAction", "loadRiskResponseActions");
        addLoadAssociation("RiskResponseActionImpact", "loadRiskResponseActionImpacts");
        addLoadAssociation("RiskMatrix", "loadRiskMatrix");
        addLoadAssociation("Location", "loadLocation");
        addLoadAssociation("CBSDurationSummary", "loadAllCBSDurationSummarys");
        addLoadAssociation("ResourceAssignmentCodeAssignment", "loadAllResourceAssignmentCodeAssignments");
        addLoadAssociation("ResourceAssignmentCodeType", "loadResourceAssignmentCodeTypes");
        
        // All four non-driving references are ObjectId fields that also appear in
        // objectIdClassNames. The array is replaced wholesale rather than appended to, so any
        // entries the superclass placed there are discarded.
        nonDrivingReferences                = new String[]
        { 
            "LastFinancialPeriodObjectId", "ActivityDefaultCostAccountObjectId", "RiskMatrixObjectId", "StatusReviewerObjectId"
        };

        // These three entries repeat the same target classes that objectIdClassNames gives for the
        // same keys: CostAccount, WBSCategory and FinancialPeriod. If either map is edited, keep
        // the pair in step.
        referencedObjects.put("ActivityDefaultCostAccountObjectId", "CostAccount");
        referencedObjects.put("WBSCategoryObjectId", "WBSCategory");
        referencedObjects.put("LastFinancialPeriodObjectId", "FinancialPeriod");

        // Each of these twelve locals is used exactly once below, as the parameter type of an enum
        // setter. Class.getMethod matches parameter types exactly and does not search subtypes, so
        // each local must be the declared parameter type of its setter, or the lookup throws
        // NoSuchMethodException.
        Class<? extends EnumType> CLASS_ENUM_PROJECTSTATUS = ProjectStatus.class;
        Class<? extends EnumType> CLASS_ENUM_DEFAULTRATETYPE = DefaultRateType.class;
        Class<? extends EnumType> CLASS_ENUM_PROJECTRISKLEVEL = ProjectRiskLevel.class;
        Class<? extends EnumType> CLASS_ENUM_HISTORYINTERVAL = HistoryInterval.class;
        Class<? extends EnumType> CLASS_ENUM_CRITICALACTIVITYPATHTYPE = CriticalActivityPathType.class;
        Class<? extends EnumType> CLASS_ENUM_PERCENTCOMPLETETYPE = PercentCompleteType.class;
        Class<? extends EnumType> CLASS_ENUM_ACTIVITYTYPE = ActivityType.class;
        Class<? extends EnumType> CLASS_ENUM_DISCOUNTAPPLICATIONPERIOD = DiscountApplicationPeriod.class;
        Class<? extends EnumType> CLASS_ENUM_HISTORYLEVEL = HistoryLevel.class;
        Class<? extends EnumType> CLASS_ENUM_UNITTYPE = UnitType.class;
        Class<? extends EnumType> CLASS_ENUM_DURATIONTYPE = DurationType.class;
        Class<? extends EnumType> CLASS_ENUM_PROJECTSCHEDULETYPE = ProjectScheduleType.class;
        // A raw Class is enough because only Method handles are taken from it. getMethod finds
        // public methods, inherited ones included, so every getter and setter named below must be
        // public on BaselineProject or one of its supertypes.
        Class boClass                      = BaselineProject.class;

        try
        {
            // A null parameter-type array is treated by getMethod like an empty one, so this looks
            // up the no-argument getter. The cast makes null fill the whole varargs array instead
            // of becoming a single null element. Each field writes three entries with one shared
            // index. For example, ObjectId puts getters[0], fieldTypes[0] = 10 and fieldIndexes
            // "ObjectId" to 0, and the map value must equal the array slot, or a by-name read
            // calls a different getter.
            getters[0] = boClass.getMethod("getObjectId", (Class[]) null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", 0);
            getters[1] = boClass.getMethod("getWBSObjectId", (Class[]) null);
            fieldTypes[1] = 10;
            fieldIndexes.put("WBSObjectId", 1);
            getters[2] = boClass.getMethod("getParentEPSObjectId", (Class[]) null);
            fieldTypes[2] = 10;
            fieldIndexes.put("ParentEPSObjectId", 2);
            // ParentEPSId and ParentEPSName have no setters. Only ParentEPSObjectId (setter slot
            // 1) can be written, so these two companion values can be read but never assigned
            // through this helper.
            getters[3] = boClass.getMethod("getParentEPSId", (Class[]) null);
            fieldTypes[3] = 12;
            fieldIndexes.put("ParentEPSId", 3);
            getters[4] = boClass.getMethod("getParentEPSName", (Class[]) null);
            fieldTypes[4] = 12;
            fieldIndexes.put("ParentEPSName", 4);
            getters[5] = boClass.getMethod("getBaselineTypeObjectId", (Class[]) null);
            fieldTypes[5] = 10;
            fieldIndexes.put("BaselineTypeObjectId", 5);
            // BaselineTypeName is read-only. Changing the baseline type is done only through
            // BaselineTypeObjectId, which has setter slot 2.
            getters[6] = boClass.getMethod("getBaselineTypeName", (Class[]) null);
            fieldTypes[6] = 12;
            fieldIndexes.put("BaselineTypeName", 6);
            getters[7] = boClass.getMethod("getOriginalProjectObjectId", (Class[]) null);
            fieldTypes[7] = 10;
            fieldIndexes.put("OriginalProjectObjectId", 7);
            getters[8] = boClass.getMethod("getActivityDefaultCalendarObjectId", (Class[]) null);
            fieldTypes[8] = 10;
            fieldIndexes.put("ActivityDefaultCalendarObjectId", 8);
            getters[9] = boClass.getMethod("getActivityDefaultCostAccountObjectId", (Class[]) null);
            fieldTypes[9] = 10;
            fieldIndexes.put("ActivityDefaultCostAccountObjectId", 9);
            getters[10] = boClass.getMethod("getName", (Class[]) null);
            fieldTypes[10] = 12;
            fieldIndexes.put("Name", 10);
            getters[11] = boClass.getMethod("getId", (Class[]) null);
            fieldTypes[11] = 12;
            fieldIndexes.put("Id", 11);
            getters[12] = boClass.getMethod("getOBSObjectId", (Class[]) null);
            fieldTypes[12] = 10;
            fieldIndexes.put("OBSObjectId", 12);
            getters[13] = boClass.getMethod("getOBSName", (Class[]) null);
            fieldTypes[13] = 12;
            fieldIndexes.put("OBSName", 13);
            getters[14] = boClass.getMethod("getGUID", (Class[]) null);
            fieldTypes[14] = 12;
            fieldIndexes.put("GUID", 14);
            // ContainsSummaryData has no setter, yet it is listed in nonNullableFields. It is one
            // of only two such read-only, non-nullable fields; the other is CheckOutStatus.
            getters[15] = boClass.getMethod("getContainsSummaryData", (Class[]) null);
            fieldTypes[15] = 2;
            fieldIndexes.put("ContainsSummaryData", 15);
            // The Status code 125 here is repeated in setterTypes[10]. For every writable field,
            // the setter table carries the same code that its field has in this getter table.
            getters[16] = boClass.getMethod("getStatus", (Class[]) null);
            fieldTypes[16] = 125;
            fieldIndexes.put("Status", 16);
            getters[17] = boClass.getMethod("getIntegratedWBS", (Class[]) null);
            fieldTypes[17] = 2;
            fieldIndexes.put("IntegratedWBS", 17);
            getters[18] = boClass.getMethod("getWBSCategoryObjectId", (Class[]) null);
            fieldTypes[18] = 10;
            fieldIndexes.put("WBSCategoryObjectId", 18);
            // DefaultPriceTimeUnits is one of the four enum fields that has no entry in
            // enumDefaultValues and is not in nonNullableFields.
            getters[19] = boClass.getMethod("getDefaultPriceTimeUnits", (Class[]) null);
            fieldTypes[19] = 135;
            fieldIndexes.put("DefaultPriceTimeUnits", 19);
            // CurrentBudget and DistributedCurrentBudget have no setters. The neighbouring
            // IndependentETCTotalCost, IndependentETCLaborUnits and OriginalBudget do, at setter
            // slots 14, 15 and 16.
            getters[20] = boClass.getMethod("getCurrentBudget", (Class[]) null);
            fieldTypes[20] = 3;
            fieldIndexes.put("CurrentBudget", 20);
            getters[21] = boClass.getMethod("getDistributedCurrentBudget", (Class[]) null);
            fieldTypes[21] = 3;
            fieldIndexes.put("DistributedCurrentBudget", 21);
            getters[22] = boClass.getMethod("getIndependentETCTotalCost", (Class[]) null);
            fieldTypes[22] = 3;
            fieldIndexes.put("IndependentETCTotalCost", 22);
            getters[23] = boClass.getMethod("getIndependentETCLaborUnits", (Class[]) null);
            fieldTypes[23] = 13;
            fieldIndexes.put("IndependentETCLaborUnits", 23);
            getters[24] = boClass.getMethod("getOriginalBudget", (Class[]) null);
            fieldTypes[24] = 3;
            fieldIndexes.put("OriginalBudget", 24);
            // The four benefit and spending plan totals in slots 25 to 28 are read-only. None of
            // them appears in the setter table.
            getters[25] = boClass.getMethod("getTotalBenefitPlan", (Class[]) null);
            fieldTypes[25] = 3;
            fieldIndexes.put("TotalBenefitPlan", 25);
            getters[26] = boClass.getMethod("getTotalBenefitPlanTally", (Class[]) null);
            fieldTypes[26] = 3;
            fieldIndexes.put("TotalBenefitPlanTally", 26);
            getters[27] = boClass.getMethod("getTotalSpendingPlan", (Class[]) null);
            fieldTypes[27] = 3;
            fieldIndexes.put("TotalSpendingPlan", 27);
            getters[28] = boClass.getMethod("getTotalSpendingPlanTally", (Class[]) null);
            fieldTypes[28] = 3;
            fieldIndexes.put("TotalSpendingPlanTally", 28);
            // StartDate and FinishDate are read-only. Among the writable dates, every start-named
            // field with code 1 has a setter that takes beginDateClass, and every finish-named
            // field with code 7 has one that takes endDateClass.
            getters[29] = boClass.getMethod("getStartDate", (Class[]) null);
            fieldTypes[29] = 1;
            fieldIndexes.put("StartDate", 29);
            getters[30] = boClass.getMethod("getFinishDate", (Class[]) null);
            fieldTypes[30] = 7;
            fieldIndexes.put("FinishDate", 30);
            getters[31] = boClass.getMethod("getAnticipatedFinishDate", (Class[]) null);
            fieldTypes[31] = 7;
            fieldIndexes.put("AnticipatedFinishDate", 31);
            getters[32] = boClass.getMethod("getAnticipatedStartDate", (Class[]) null);
            fieldTypes[32] = 1;
            fieldIndexes.put("AnticipatedStartDate", 32);
            // DataDate carries code 4, and its setter takes dateClass. DateAdded and
            // LastBaselineUpdateDate follow the same pairing, while the other code-4 dates in this
            // table have no setter.
            getters[33] = boClass.getMethod("getDataDate", (Class[]) null);
            fieldTypes[33] = 4;
            fieldIndexes.put("DataDate", 33);
            getters[34] = boClass.getMethod("getPlannedStartDate", (Class[]) null);
            fieldTypes[34] = 1;
            fieldIndexes.put("PlannedStartDate", 34);
            getters[35] = boClass.getMethod("getMustFinishByDate", (Class[]) null);
            fieldTypes[35] = 7;
            fieldIndexes.put("MustFinishByDate", 35);
            // ProjectForecastStartDate is writable (setter slot 22). ForecastStartDate and
            // ForecastFinishDate, right after it, are read-only.
            getters[36] = boClass.getMethod("getProjectForecastStartDate", (Class[]) null);
            fieldTypes[36] = 1;
            fieldIndexes.put("ProjectForecastStartDate", 36);
            getters[37] = boClass.getMethod("getForecastStartDate", (Class[]) null);
            fieldTypes[37] = 1;
            fieldIndexes.put("ForecastStartDate", 37);
            getters[38] = boClass.getMethod("getForecastFinishDate", (Class[]) null);
            fieldTypes[38] = 7;
            fieldIndexes.put("ForecastFinishDate", 38);
            getters[39] = boClass.getMethod("getScheduledFinishDate", (Class[]) null);
            fieldTypes[39] = 7;
            fieldIndexes.put("ScheduledFinishDate", 39);
            getters[40] = boClass.getMethod("getActivityIdBasedOnSelectedActivity", (Class[]) null);
            fieldTypes[40] = 2;
            fieldIndexes.put("ActivityIdBasedOnSelectedActivity", 40);
            getters[41] = boClass.getMethod("getAddedBy", (Class[]) null);
            fieldTypes[41] = 12;
            fieldIndexes.put("AddedBy", 41);
            getters[42] = boClass.getMethod("getDateAdded", (Class[]) null);
            fieldTypes[42] = 4;
            fieldIndexes.put("DateAdded", 42);
            getters[43] = boClass.getMethod("getCostQuantityRecalculateFlag", (Class[]) null);
            fieldTypes[43] = 2;
            fieldIndexes.put("CostQuantityRecalculateFlag", 43);
            getters[44] = boClass.getMethod("getLinkPercentCompleteWithActual", (Class[]) null);
            fieldTypes[44] = 2;
            fieldIndexes.put("LinkPercentCompleteWithActual", 44);
            getters[45] = boClass.getMethod("getLevelingPriority", (Class[]) null);
            fieldTypes[45] = 9;
            fieldIndexes.put("LevelingPriority", 45);
            getters[46] = boClass.getMethod("getWebSiteURL", (Class[]) null);
            fieldTypes[46] = 12;
            fieldIndexes.put("WebSiteURL", 46);
            getters[47] = boClass.getMethod("getAssignmentDefaultRateType", (Class[]) null);
            fieldTypes[47] = 109;
            fieldIndexes.put("AssignmentDefaultRateType", 47);
            getters[48] = boClass.getMethod("getRiskScore", (Class[]) null);
            fieldTypes[48] = 9;
            fieldIndexes.put("RiskScore", 48);
            getters[49] = boClass.getMethod("getRiskExposure", (Class[]) null);
            fieldTypes[49] = 3;
            fieldIndexes.put("RiskExposure", 49);
            getters[50] = boClass.getMethod("getRiskLevel", (Class[]) null);
            fieldTypes[50] = 124;
            fieldIndexes.put("RiskLevel", 50);
            getters[51] = boClass.getMethod("getStrategicPriority", (Class[]) null);
            fieldTypes[51] = 9;
            fieldIndexes.put("StrategicPriority", 51);
            getters[52] = boClass.getMethod("getWebSiteRootDirectory", (Class[]) null);
            fieldTypes[52] = 12;
            fieldIndexes.put("WebSiteRootDirectory", 52);
            getters[53] = boClass.getMethod("getLastSummarizedDate", (Class[]) null);
            fieldTypes[53] = 4;
            fieldIndexes.put("LastSummarizedDate", 53);
            getters[54] = boClass.getMethod("getSummarizedDataDate", (Class[]) null);
            fieldTypes[54] = 4;
            fieldIndexes.put("SummarizedDataDate", 54);
            getters[55] = boClass.getMethod("getEnablePublication", (Class[]) null);
            fieldTypes[55] = 2;
            fieldIndexes.put("EnablePublication", 55);
            getters[56] = boClass.getMethod("getProjectScheduleType", (Class[]) null);
            fieldTypes[56] = 178;
            fieldIndexes.put("ProjectScheduleType", 56);
            getters[57] = boClass.getMethod("getEnableSummarization", (Class[]) null);
            fieldTypes[57] = 2;
            fieldIndexes.put("EnableSummarization", 57);
            // The three checkout fields in slots 58 to 60 are all read-only. CheckOutStatus is
            // nevertheless marked non-nullable, and CheckOutUserObjectId is mapped to CheckOutUser
            // in objectIdClassNames.
            getters[58] = boClass.getMethod("getCheckOutStatus", (Class[]) null);
            fieldTypes[58] = 2;
            fieldIndexes.put("CheckOutStatus", 58);
            getters[59] = boClass.getMethod("getCheckOutDate", (Class[]) null);
            fieldTypes[59] = 4;
            fieldIndexes.put("CheckOutDate", 59);
            getters[60] = boClass.getMethod("getCheckOutUserObjectId", (Class[]) null);
            fieldTypes[60] = 10;
            fieldIndexes.put("CheckOutUserObjectId", 60);
            // The three activity default enums in slots 61 to 63 each have an enumDefaultValues
            // entry and are non-nullable. This is why a new object is expected to start with a
            // valid value for them.
            getters[61] = boClass.getMethod("getActivityDefaultDurationType", (Class[]) null);
            fieldTypes[61] = 111;
            fieldIndexes.put("ActivityDefaultDurationType", 61);
            getters[62] = boClass.getMethod("getActivityDefaultPercentCompleteType", (Class[]) null);
            fieldTypes[62] = 121;
            fieldIndexes.put("ActivityDefaultPercentCompleteType", 62);
            getters[63] = boClass.getMethod("getActivityDefaultActivityType", (Class[]) null);
            fieldTypes[63] = 102;
            fieldIndexes.put("ActivityDefaultActivityType", 63);
            // The activity id prefix is a string, while the suffix and increment use integer-typed
            // setters found through intPrimitiveClass. All three are writable.
            getters[64] = boClass.getMethod("getActivityIdPrefix", (Class[]) null);
            fieldTypes[64] = 12;
            fieldIndexes.put("ActivityIdPrefix", 64);
            getters[65] = boClass.getMethod("getActivityIdSuffix", (Class[]) null);
            fieldTypes[65] = 9;
            fieldIndexes.put("ActivityIdSuffix", 65);
            getters[66] = boClass.getMethod("getActivityIdIncrement", (Class[]) null);
            fieldTypes[66] = 9;
            fieldIndexes.put("ActivityIdIncrement", 66);
            getters[67] = boClass.getMethod("getResourceCanBeAssignedToSameActivityMoreThanOnce", (Class[]) null);
            fieldTypes[67] = 2;
            fieldIndexes.put("ResourceCanBeAssignedToSameActivityMoreThanOnce", 67);
            getters[68] = boClass.getMethod("getPrimaryResourcesCanMarkActivitiesAsCompleted", (Class[]) null);
            fieldTypes[68] = 2;
            fieldIndexes.put("PrimaryResourcesCanMarkActivitiesAsCompleted", 68);
            getters[69] = boClass.getMethod("getResourcesCanAssignThemselvesToActivities", (Class[]) null);
            fieldTypes[69] = 2;
            fieldIndexes.put("ResourcesCanAssignThemselvesToActivities", 69);
            getters[70] = boClass.getMethod("getResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess", (Class[]) null);
            fieldTypes[70] = 2;
            fieldIndexes.put("ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess", 70);
            getters[71] = boClass.getMethod("getResourcesCanStaffRoleAssignment", (Class[]) null);
            fieldTypes[71] = 2;
            fieldIndexes.put("ResourcesCanStaffRoleAssignment", 71);
            getters[72] = boClass.getMethod("getResourcesCanEditAssignmentPercentComplete", (Class[]) null);
            fieldTypes[72] = 2;
            fieldIndexes.put("ResourcesCanEditAssignmentPercentComplete", 72);
            // AnnualDiscountRate is set through doublePrimitiveClass. Its companion
            // DiscountApplicationPeriod, in the next slot, is non-nullable and defaults to
            // "Month".
            getters[73] = boClass.getMethod("getAnnualDiscountRate", (Class[]) null);
            fieldTypes[73] = 5;
            fieldIndexes.put("AnnualDiscountRate", 73);
            getters[74] = boClass.getMethod("getDiscountApplicationPeriod", (Class[]) null);
            fieldTypes[74] = 110;
            fieldIndexes.put("DiscountApplicationPeriod", 74);
            getters[75] = boClass.getMethod("getSummarizeToWBSLevel", (Class[]) null);
            fieldTypes[75] = 9;
            fieldIndexes.put("SummarizeToWBSLevel", 75);
            getters[76] = boClass.getMethod("getWBSCodeSeparator", (Class[]) null);
            fieldTypes[76] = 12;
            fieldIndexes.put("WBSCodeSeparator", 76);
            getters[77] = boClass.getMethod("getFiscalYearStartMonth", (Class[]) null);
            fieldTypes[77] = 9;
            fieldIndexes.put("FiscalYearStartMonth", 77);
            // The float limit uses durationClass for its setter. The path type that follows
            // defaults to "Critical Float" and is non-nullable.
            getters[78] = boClass.getMethod("getCriticalActivityFloatLimit", (Class[]) null);
            fieldTypes[78] = 6;
            fieldIndexes.put("CriticalActivityFloatLimit", 78);
            getters[79] = boClass.getMethod("getCriticalActivityPathType", (Class[]) null);
            fieldTypes[79] = 108;
            fieldIndexes.put("CriticalActivityPathType", 79);
            getters[80] = boClass.getMethod("getActivityPercentCompleteBasedOnActivitySteps", (Class[]) null);
            fieldTypes[80] = 2;
            fieldIndexes.put("ActivityPercentCompleteBasedOnActivitySteps", 80);
            getters[81] = boClass.getMethod("getActivityDefaultPricePerUnit", (Class[]) null);
            fieldTypes[81] = 3;
            fieldIndexes.put("ActivityDefaultPricePerUnit", 81);
            getters[82] = boClass.getMethod("getAddActualToRemaining", (Class[]) null);
            fieldTypes[82] = 2;
            fieldIndexes.put("AddActualToRemaining", 82);
            getters[83] = boClass.getMethod("getLinkActualToActualThisPeriod", (Class[]) null);
            fieldTypes[83] = 2;
            fieldIndexes.put("LinkActualToActualThisPeriod", 83);
            // The variance and budget values in slots 84 to 87 are read-only.
            getters[84] = boClass.getMethod("getCurrentVariance", (Class[]) null);
            fieldTypes[84] = 3;
            fieldIndexes.put("CurrentVariance", 84);
            getters[85] = boClass.getMethod("getUndistributedCurrentVariance", (Class[]) null);
            fieldTypes[85] = 3;
            fieldIndexes.put("UndistributedCurrentVariance", 85);
            getters[86] = boClass.getMethod("getUnallocatedBudget", (Class[]) null);
            fieldTypes[86] = 3;
            fieldIndexes.put("UnallocatedBudget", 86);
            getters[87] = boClass.getMethod("getProposedBudget", (Class[]) null);
            fieldTypes[87] = 3;
            fieldIndexes.put("ProposedBudget", 87);
            // OwnerResourceObjectId is writable (setter slot 60). ResourceName, its read-only
            // companion, cannot be set through this helper.
            getters[88] = boClass.getMethod("getOwnerResourceObjectId", (Class[]) null);
            fieldTypes[88] = 10;
            fieldIndexes.put("OwnerResourceObjectId", 88);
            getters[89] = boClass.getMethod("getResourceName", (Class[]) null);
            fieldTypes[89] = 12;
            fieldIndexes.put("ResourceName", 89);
            getters[90] = boClass.getMethod("getLinkPlannedAndAtCompletionFlag", (Class[]) null);
            fieldTypes[90] = 2;
            fieldIndexes.put("LinkPlannedAndAtCompletionFlag", 90);
            getters[91] = boClass.getMethod("getResetPlannedToRemainingFlag", (Class[]) null);
            fieldTypes[91] = 2;
            fieldIndexes.put("ResetPlannedToRemainingFlag", 91);
            getters[92] = boClass.getMethod("getAssignmentDefaultDrivingFlag", (Class[]) null);
            fieldTypes[92] = 2;
            fieldIndexes.put("AssignmentDefaultDrivingFlag", 92);
            getters[93] = boClass.getMethod("getLastFinancialPeriodObjectId", (Class[]) null);
            fieldTypes[93] = 10;
            fieldIndexes.put("LastFinancialPeriodObjectId", 93);
            // The creation and last-update audit dates and users in slots 94 to 101 have no
            // setters. LastBaselineUpdateDate, in slot 102, is writable.
            getters[94] = boClass.getMethod("getCreateDate", (Class[]) null);
            fieldTypes[94] = 4;
            fieldIndexes.put("CreateDate", 94);
            getters[95] = boClass.getMethod("getLastUpdateDate", (Class[]) null);
            fieldTypes[95] = 4;
            fieldIndexes.put("LastUpdateDate", 95);
            getters[96] = boClass.getMethod("getLastPublishedOn", (Class[]) null);
            fieldTypes[96] = 4;
            fieldIndexes.put("LastPublishedOn", 96);
            getters[97] = boClass.getMethod("getPublicationPriority", (Class[]) null);
            fieldTypes[97] = 9;
            fieldIndexes.put("PublicationPriority", 97);
            getters[98] = boClass.getMethod("getLastLevelDate", (Class[]) null);
            fieldTypes[98] = 4;
            fieldIndexes.put("LastLevelDate", 98);
            getters[99] = boClass.getMethod("getLastScheduleDate", (Class[]) null);
            fieldTypes[99] = 4;
            fieldIndexes.put("LastScheduleDate", 99);
            getters[100] = boClass.getMethod("getCreateUser", (Class[]) null);
            fieldTypes[100] = 12;
            fieldIndexes.put("CreateUser", 100);
            getters[101] = boClass.getMethod("getLastUpdateUser", (Class[]) null);
            fieldTypes[101] = 12;
            fieldIndexes.put("LastUpdateUser", 101);
            getters[102] = boClass.getMethod("getLastBaselineUpdateDate", (Class[]) null);
            fieldTypes[102] = 4;
            fieldIndexes.put("LastBaselineUpdateDate", 102);
            getters[103] = boClass.getMethod("getHasFutureBucketData", (Class[]) null);
            fieldTypes[103] = 2;
            fieldIndexes.put("HasFutureBucketData", 103);
            // Slots 104 to 224 hold a block of 121 summary values. None of them appears in the
            // setter table, so they can be read or filtered through these tables but never
            // written.
            getters[104] = boClass.getMethod("getSummaryAccountingVarianceByCost", (Class[]) null);
            fieldTypes[104] = 3;
            fieldIndexes.put("SummaryAccountingVarianceByCost", 104);
            getters[105] = boClass.getMethod("getSummaryAccountingVarianceByLaborUnits", (Class[]) null);
            fieldTypes[105] = 13;
            fieldIndexes.put("SummaryAccountingVarianceByLaborUnits", 105);
            getters[106] = boClass.getMethod("getSummaryActivityCount", (Class[]) null);
            fieldTypes[106] = 9;
            fieldIndexes.put("SummaryActivityCount", 106);
            getters[107] = boClass.getMethod("getSummaryActualDuration", (Class[]) null);
            fieldTypes[107] = 6;
            fieldIndexes.put("SummaryActualDuration", 107);
            getters[108] = boClass.getMethod("getSummaryActualExpenseCost", (Class[]) null);
            fieldTypes[108] = 3;
            fieldIndexes.put("SummaryActualExpenseCost", 108);
            getters[109] = boClass.getMethod("getSummaryActualFinishDate", (Class[]) null);
            fieldTypes[109] = 7;
            fieldIndexes.put("SummaryActualFinishDate", 109);
            getters[110] = boClass.getMethod("getSummaryActualLaborCost", (Class[]) null);
            fieldTypes[110] = 3;
            fieldIndexes.put("SummaryActualLaborCost", 110);
            getters[111] = boClass.getMethod("getSummaryActualLaborUnits", (Class[]) null);
            fieldTypes[111] = 13;
            fieldIndexes.put("SummaryActualLaborUnits", 111);
            getters[112] = boClass.getMethod("getSummaryActualMaterialCost", (Class[]) null);
            fieldTypes[112] = 3;
            fieldIndexes.put("SummaryActualMaterialCost", 112);
            getters[113] = boClass.getMethod("getSummaryActualNonLaborCost", (Class[]) null);
            fieldTypes[113] = 3;
            fieldIndexes.put("SummaryActualNonLaborCost", 113);
            getters[114] = boClass.getMethod("getSummaryActualNonLaborUnits", (Class[]) null);
            fieldTypes[114] = 13;
            fieldIndexes.put("SummaryActualNonLaborUnits", 114);
            getters[115] = boClass.getMethod("getSummaryActualStartDate", (Class[]) null);
            fieldTypes[115] = 1;
            fieldIndexes.put("SummaryActualStartDate", 115);
            getters[116] = boClass.getMethod("getSummaryActualThisPeriodCost", (Class[]) null);
            fieldTypes[116] = 3;
            fieldIndexes.put("SummaryActualThisPeriodCost", 116);
            getters[117] = boClass.getMethod("getSummaryActualThisPeriodLaborCost", (Class[]) null);
            fieldTypes[117] = 3;
            fieldIndexes.put("SummaryActualThisPeriodLaborCost", 117);
            getters[118] = boClass.getMethod("getSummaryActualThisPeriodLaborUnits", (Class[]) null);
            fieldTypes[118] = 13;
            fieldIndexes.put("SummaryActualThisPeriodLaborUnits", 118);
            getters[119] = boClass.getMethod("getSummaryActualThisPeriodMaterialCost", (Class[]) null);
            fieldTypes[119] = 3;
            fieldIndexes.put("SummaryActualThisPeriodMaterialCost", 119);
            getters[120] = boClass.getMethod("getSummaryActualThisPeriodNonLaborCost", (Class[]) null);
            fieldTypes[120] = 3;
            fieldIndexes.put("SummaryActualThisPeriodNonLaborCost", 120);
            getters[121] = boClass.getMethod("getSummaryActualThisPeriodNonLaborUnits", (Class[]) null);
            fieldTypes[121] = 13;
            fieldIndexes.put("SummaryActualThisPeriodNonLaborUnits", 121);
            getters[122] = boClass.getMethod("getSummaryActualTotalCost", (Class[]) null);
            fieldTypes[122] = 3;
            fieldIndexes.put("SummaryActualTotalCost", 122);
            getters[123] = boClass.getMethod("getSummaryActualValueByCost", (Class[]) null);
            fieldTypes[123] = 3;
            fieldIndexes.put("SummaryActualValueByCost", 123);
            getters[124] = boClass.getMethod("getSummaryActualValueByLaborUnits", (Class[]) null);
            fieldTypes[124] = 13;
            fieldIndexes.put("SummaryActualValueByLaborUnits", 124);
            getters[125] = boClass.getMethod("getSummaryAtCompletionDuration", (Class[]) null);
            fieldTypes[125] = 6;
            fieldIndexes.put("SummaryAtCompletionDuration", 125);
            getters[126] = boClass.getMethod("getSummaryAtCompletionExpenseCost", (Class[]) null);
            fieldTypes[126] = 3;
            fieldIndexes.put("SummaryAtCompletionExpenseCost", 126);
            getters[127] = boClass.getMethod("getSummaryAtCompletionLaborCost", (Class[]) null);
            fieldTypes[127] = 3;
            fieldIndexes.put("SummaryAtCompletionLaborCost", 127);
            getters[128] = boClass.getMethod("getSummaryAtCompletionLaborUnits", (Class[]) null);
            fieldTypes[128] = 13;
            fieldIndexes.put("SummaryAtCompletionLaborUnits", 128);
            getters[129] = boClass.getMethod("getSummaryAtCompletionMaterialCost", (Class[]) null);
            fieldTypes[129] = 3;
            fieldIndexes.put("SummaryAtCompletionMaterialCost", 129);
            getters[130] = boClass.getMethod("getSummaryAtCompletionNonLaborCost", (Class[]) null);
            fieldTypes[130] = 3;
            fieldIndexes.put("SummaryAtCompletionNonLaborCost", 130);
            getters[131] = boClass.getMethod("getSummaryAtCompletionNonLaborUnits", (Class[]) null);
            fieldTypes[131] = 13;
            fieldIndexes.put("SummaryAtCompletionNonLaborUnits", 131);
            getters[132] = boClass.getMethod("getSummaryAtCompletionTotalCost", (Class[]) null);
            fieldTypes[132] = 3;
            fieldIndexes.put("SummaryAtCompletionTotalCost", 132);
            getters[133] = boClass.getMethod("getSummaryAtCompletionTotalCostVariance", (Class[]) null);
            fieldTypes[133] = 3;
            fieldIndexes.put("SummaryAtCompletionTotalCostVariance", 133);
            getters[134] = boClass.getMethod("getSummaryBaselineCompletedActivityCount", (Class[]) null);
            fieldTypes[134] = 9;
            fieldIndexes.put("SummaryBaselineCompletedActivityCount", 134);
            getters[135] = boClass.getMethod("getSummaryBaselineDuration", (Class[]) null);
            fieldTypes[135] = 6;
            fieldIndexes.put("SummaryBaselineDuration", 135);
            getters[136] = boClass.getMethod("getSummaryBaselineExpenseCost", (Class[]) null);
            fieldTypes[136] = 3;
            fieldIndexes.put("SummaryBaselineExpenseCost", 136);
            getters[137] = boClass.getMethod("getSummaryBaselineFinishDate", (Class[]) null);
            fieldTypes[137] = 7;
            fieldIndexes.put("SummaryBaselineFinishDate", 137);
            getters[138] = boClass.getMethod("getSummaryBaselineInProgressActivityCount", (Class[]) null);
            fieldTypes[138] = 9;
            fieldIndexes.put("SummaryBaselineInProgressActivityCount", 138);
            getters[139] = boClass.getMethod("getSummaryBaselineLaborCost", (Class[]) null);
            fieldTypes[139] = 3;
            fieldIndexes.put("SummaryBaselineLaborCost", 139);
            getters[140] = boClass.getMethod("getSummaryBaselineLaborUnits", (Class[]) null);
            fieldTypes[140] = 13;
            fieldIndexes.put("SummaryBaselineLaborUnits", 140);
            getters[141] = boClass.getMethod("getSummaryBaselineMaterialCost", (Class[]) null);
            fieldTypes[141] = 3;
            fieldIndexes.put("SummaryBaselineMaterialCost", 141);
            getters[142] = boClass.getMethod("getSummaryBaselineNonLaborCost", (Class[]) null);
            fieldTypes[142] = 3;
            fieldIndexes.put("SummaryBaselineNonLaborCost", 142);
            getters[143] = boClass.getMethod("getSummaryBaselineNonLaborUnits", (Class[]) null);
            fieldTypes[143] = 13;
            fieldIndexes.put("SummaryBaselineNonLaborUnits", 143);
            getters[144] = boClass.getMethod("getSummaryBaselineNotStartedActivityCount", (Class[]) null);
            fieldTypes[144] = 9;
            fieldIndexes.put("SummaryBaselineNotStartedActivityCount", 144);
            getters[145] = boClass.getMethod("getSummaryBaselineStartDate", (Class[]) null);
            fieldTypes[145] = 1;
            fieldIndexes.put("SummaryBaselineStartDate", 145);
            getters[146] = boClass.getMethod("getSummaryBaselineTotalCost", (Class[]) null);
            fieldTypes[146] = 3;
            fieldIndexes.put("SummaryBaselineTotalCost", 146);
            getters[147] = boClass.getMethod("getSummaryBudgetAtCompletionByCost", (Class[]) null);
            fieldTypes[147] = 3;
            fieldIndexes.put("SummaryBudgetAtCompletionByCost", 147);
            getters[148] = boClass.getMethod("getSummaryBudgetAtCompletionByLaborUnits", (Class[]) null);
            fieldTypes[148] = 13;
            fieldIndexes.put("SummaryBudgetAtCompletionByLaborUnits", 148);
            getters[149] = boClass.getMethod("getSummaryCompletedActivityCount", (Class[]) null);
            fieldTypes[149] = 9;
            fieldIndexes.put("SummaryCompletedActivityCount", 149);
            getters[150] = boClass.getMethod("getSummaryCostPercentComplete", (Class[]) null);
            fieldTypes[150] = 11;
            fieldIndexes.put("SummaryCostPercentComplete", 150);
            getters[151] = boClass.getMethod("getSummaryCostPercentOfPlanned", (Class[]) null);
            fieldTypes[151] = 11;
            fieldIndexes.put("SummaryCostPercentOfPlanned", 151);
            getters[152] = boClass.getMethod("getSummaryCostPerformanceIndexByCost", (Class[]) null);
            fieldTypes[152] = 5;
            fieldIndexes.put("SummaryCostPerformanceIndexByCost", 152);
            getters[153] = boClass.getMethod("getSummaryCostPerformanceIndexByLaborUnits", (Class[]) null);
            fieldTypes[153] = 5;
            fieldIndexes.put("SummaryCostPerformanceIndexByLaborUnits", 153);
            getters[154] = boClass.getMethod("getSummaryCostVarianceByCost", (Class[]) null);
            fieldTypes[154] = 3;
            fieldIndexes.put("SummaryCostVarianceByCost", 154);
            getters[155] = boClass.getMethod("getSummaryCostVarianceByLaborUnits", (Class[]) null);
            fieldTypes[155] = 13;
            fieldIndexes.put("SummaryCostVarianceByLaborUnits", 155);
            getters[156] = boClass.getMethod("getSummaryCostVarianceIndex", (Class[]) null);
            fieldTypes[156] = 5;
            fieldIndexes.put("SummaryCostVarianceIndex", 156);
            getters[157] = boClass.getMethod("getSummaryCostVarianceIndexByLaborUnits", (Class[]) null);
            fieldTypes[157] = 5;
            fieldIndexes.put("SummaryCostVarianceIndexByLaborUnits", 157);
            getters[158] = boClass.getMethod("getSummaryCostVarianceIndexByCost", (Class[]) null);
            fieldTypes[158] = 11;
            fieldIndexes.put("SummaryCostVarianceIndexByCost", 158);
            getters[159] = boClass.getMethod("getSummaryDurationPercentComplete", (Class[]) null);
            fieldTypes[159] = 11;
            fieldIndexes.put("SummaryDurationPercentComplete", 159);
            getters[160] = boClass.getMethod("getSummaryDurationPercentOfPlanned", (Class[]) null);
            fieldTypes[160] = 11;
            fieldIndexes.put("SummaryDurationPercentOfPlanned", 160);
            getters[161] = boClass.getMethod("getSummaryDurationVariance", (Class[]) null);
            fieldTypes[161] = 6;
            fieldIndexes.put("SummaryDurationVariance", 161);
            getters[162] = boClass.getMethod("getSummaryEarnedValueByCost", (Class[]) null);
            fieldTypes[162] = 3;
            fieldIndexes.put("SummaryEarnedValueByCost", 162);
            getters[163] = boClass.getMethod("getSummaryEarnedValueByLaborUnits", (Class[]) null);
            fieldTypes[163] = 13;
            fieldIndexes.put("SummaryEarnedValueByLaborUnits", 163);
            getters[164] = boClass.getMethod("getSummaryEstimateAtCompletionByCost", (Class[]) null);
            fieldTypes[164] = 3;
            fieldIndexes.put("SummaryEstimateAtCompletionByCost", 164);
            getters[165] = boClass.getMethod("getSummaryEstimateAtCompletionByLaborUnits", (Class[]) null);
            fieldTypes[165] = 13;
            fieldIndexes.put("SummaryEstimateAtCompletionByLaborUnits", 165);
            getters[166] = boClass.getMethod("getSummaryEstimateAtCompletionHighPercentByLaborUnits", (Class[]) null);
            fieldTypes[166] = 11;
            fieldIndexes.put("SummaryEstimateAtCompletionHighPercentByLaborUnits", 166);
            getters[167] = boClass.getMethod("getSummaryEstimateAtCompletionLowPercentByLaborUnits", (Class[]) null);
            fieldTypes[167] = 11;
            fieldIndexes.put("SummaryEstimateAtCompletionLowPercentByLaborUnits", 167);
            getters[168] = boClass.getMethod("getSummaryEstimateToCompleteByCost", (Class[]) null);
            fieldTypes[168] = 3;
            fieldIndexes.put("SummaryEstimateToCompleteByCost", 168);
            getters[169] = boClass.getMethod("getSummaryEstimateToCompleteByLaborUnits", (Class[]) null);
            fieldTypes[169] = 13;
            fieldIndexes.put("SummaryEstimateToCompleteByLaborUnits", 169);
            getters[170] = boClass.getMethod("getSummaryExpenseCostPercentComplete", (Class[]) null);
            fieldTypes[170] = 11;
            fieldIndexes.put("SummaryExpenseCostPercentComplete", 170);
            getters[171] = boClass.getMethod("getSummaryExpenseCostVariance", (Class[]) null);
            fieldTypes[171] = 3;
            fieldIndexes.put("SummaryExpenseCostVariance", 171);
            getters[172] = boClass.getMethod("getSummaryFinishDateVariance", (Class[]) null);
            fieldTypes[172] = 6;
            fieldIndexes.put("SummaryFinishDateVariance", 172);
            getters[173] = boClass.getMethod("getSummaryInProgressActivityCount", (Class[]) null);
            fieldTypes[173] = 9;
            fieldIndexes.put("SummaryInProgressActivityCount", 173);
            getters[174] = boClass.getMethod("getSummaryLaborCostPercentComplete", (Class[]) null);
            fieldTypes[174] = 11;
            fieldIndexes.put("SummaryLaborCostPercentComplete", 174);
            getters[175] = boClass.getMethod("getSummaryLaborCostVariance", (Class[]) null);
            fieldTypes[175] = 3;
            fieldIndexes.put("SummaryLaborCostVariance", 175);
            getters[176] = boClass.getMethod("getSummaryLaborUnitsPercentComplete", (Class[]) null);
            fieldTypes[176] = 11;
            fieldIndexes.put("SummaryLaborUnitsPercentComplete", 176);
            getters[177] = boClass.getMethod("getSummaryLaborUnitsVariance", (Class[]) null);
            fieldTypes[177] = 13;
            fieldIndexes.put("SummaryLaborUnitsVariance", 177);
            getters[178] = boClass.getMethod("getSummaryMaterialCostPercentComplete", (Class[]) null);
            fieldTypes[178] = 11;
            fieldIndexes.put("SummaryMaterialCostPercentComplete", 178);
            getters[179] = boClass.getMethod("getSummaryMaterialCostVariance", (Class[]) null);
            fieldTypes[179] = 3;
            fieldIndexes.put("SummaryMaterialCostVariance", 179);
            getters[180] = boClass.getMethod("getSummaryNonLaborCostPercentComplete", (Class[]) null);
            fieldTypes[180] = 11;
            fieldIndexes.put("SummaryNonLaborCostPercentComplete", 180);
            getters[181] = boClass.getMethod("getSummaryNonLaborCostVariance", (Class[]) null);
            fieldTypes[181] = 13;
            fieldIndexes.put("SummaryNonLaborCostVariance", 181);
            getters[182] = boClass.getMethod("getSummaryNonLaborUnitsPercentComplete", (Class[]) null);
            fieldTypes[182] = 11;
            fieldIndexes.put("SummaryNonLaborUnitsPercentComplete", 182);
            getters[183] = boClass.getMethod("getSummaryNonLaborUnitsVariance", (Class[]) null);
            fieldTypes[183] = 13;
            fieldIndexes.put("SummaryNonLaborUnitsVariance", 183);
            getters[184] = boClass.getMethod("getSummaryNotStartedActivityCount", (Class[]) null);
            fieldTypes[184] = 9;
            fieldIndexes.put("SummaryNotStartedActivityCount", 184);
            getters[185] = boClass.getMethod("getSummaryPerformancePercentCompleteByLaborUnits", (Class[]) null);
            fieldTypes[185] = 11;
            fieldIndexes.put("SummaryPerformancePercentCompleteByLaborUnits", 185);
            getters[186] = boClass.getMethod("getSummaryPlannedValueByCost", (Class[]) null);
            fieldTypes[186] = 3;
            fieldIndexes.put("SummaryPlannedValueByCost", 186);
            getters[187] = boClass.getMethod("getSummaryPlannedValueByLaborUnits", (Class[]) null);
            fieldTypes[187] = 13;
            fieldIndexes.put("SummaryPlannedValueByLaborUnits", 187);
            getters[188] = boClass.getMethod("getSummaryProgressFinishDate", (Class[]) null);
            fieldTypes[188] = 7;
            fieldIndexes.put("SummaryProgressFinishDate", 188);
            getters[189] = boClass.getMethod("getSummaryRemainingDuration", (Class[]) null);
            fieldTypes[189] = 6;
            fieldIndexes.put("SummaryRemainingDuration", 189);
            getters[190] = boClass.getMethod("getSummaryRemainingExpenseCost", (Class[]) null);
            fieldTypes[190] = 3;
            fieldIndexes.put("SummaryRemainingExpenseCost", 190);
            getters[191] = boClass.getMethod("getSummaryRemainingFinishDate", (Class[]) null);
            fieldTypes[191] = 7;
            fieldIndexes.put("SummaryRemainingFinishDate", 191);
            getters[192] = boClass.getMethod("getSummaryRemainingLaborCost", (Class[]) null);
            fieldTypes[192] = 3;
            fieldIndexes.put("SummaryRemainingLaborCost", 192);
            getters[193] = boClass.getMethod("getSummaryRemainingLaborUnits", (Class[]) null);
            fieldTypes[193] = 13;
            fieldIndexes.put("SummaryRemainingLaborUnits", 193);
            getters[194] = boClass.getMethod("getSummaryRemainingMaterialCost", (Class[]) null);
            fieldTypes[194] = 3;
            fieldIndexes.put("SummaryRemainingMaterialCost", 194);
            getters[195] = boClass.getMethod("getSummaryRemainingNonLaborCost", (Class[]) null);
            fieldTypes[195] = 3;
            fieldIndexes.put("SummaryRemainingNonLaborCost", 195);
            getters[196] = boClass.getMethod("getSummaryRemainingNonLaborUnits", (Class[]) null);
            fieldTypes[196] = 13;
            fieldIndexes.put("SummaryRemainingNonLaborUnits", 196);
            getters[197] = boClass.getMethod("getSummaryRemainingStartDate", (Class[]) null);
            fieldTypes[197] = 1;
            fieldIndexes.put("SummaryRemainingStartDate", 197);
            getters[198] = boClass.getMethod("getSummaryRemainingTotalCost", (Class[]) null);
            fieldTypes[198] = 3;
            fieldIndexes.put("SummaryRemainingTotalCost", 198);
            getters[199] = boClass.getMethod("getSummarySchedulePercentComplete", (Class[]) null);
            fieldTypes[199] = 11;
            fieldIndexes.put("SummarySchedulePercentComplete", 199);
            getters[200] = boClass.getMethod("getSummarySchedulePercentCompleteByCost", (Class[]) null);
            fieldTypes[200] = 11;
            fieldIndexes.put("SummarySchedulePercentCompleteByCost", 200);
            getters[201] = boClass.getMethod("getSummarySchedulePercentCompleteByLaborUnits", (Class[]) null);
            fieldTypes[201] = 11;
            fieldIndexes.put("SummarySchedulePercentCompleteByLaborUnits", 201);
            getters[202] = boClass.getMethod("getSummarySchedulePerformanceIndexByCost", (Class[]) null);
            fieldTypes[202] = 5;
            fieldIndexes.put("SummarySchedulePerformanceIndexByCost", 202);
            getters[203] = boClass.getMethod("getSummarySchedulePerformanceIndexByLaborUnits", (Class[]) null);
            fieldTypes[203] = 5;
            fieldIndexes.put("SummarySchedulePerformanceIndexByLaborUnits", 203);
            getters[204] = boClass.getMethod("getSummaryScheduleVarianceByCost", (Class[]) null);
            fieldTypes[204] = 3;
            fieldIndexes.put("SummaryScheduleVarianceByCost", 204);
            getters[205] = boClass.getMethod("getSummaryScheduleVarianceIndex", (Class[]) null);
            fieldTypes[205] = 5;
            fieldIndexes.put("SummaryScheduleVarianceIndex", 205);
            getters[206] = boClass.getMethod("getSummaryScheduleVarianceIndexByCost", (Class[]) null);
            fieldTypes[206] = 11;
            fieldIndexes.put("SummaryScheduleVarianceIndexByCost", 206);
            getters[207] = boClass.getMethod("getSummaryScheduleVarianceByLaborUnits", (Class[]) null);
            fieldTypes[207] = 13;
            fieldIndexes.put("SummaryScheduleVarianceByLaborUnits", 207);
            getters[208] = boClass.getMethod("getSummaryScheduleVarianceIndexByLaborUnits", (Class[]) null);
            fieldTypes[208] = 5;
            fieldIndexes.put("SummaryScheduleVarianceIndexByLaborUnits", 208);
            getters[209] = boClass.getMethod("getSummaryStartDateVariance", (Class[]) null);
            fieldTypes[209] = 6;
            fieldIndexes.put("SummaryStartDateVariance", 209);
            getters[210] = boClass.getMethod("getSummaryToCompletePerformanceIndexByCost", (Class[]) null);
            fieldTypes[210] = 5;
            fieldIndexes.put("SummaryToCompletePerformanceIndexByCost", 210);
            getters[211] = boClass.getMethod("getSummaryTotalCostVariance", (Class[]) null);
            fieldTypes[211] = 3;
            fieldIndexes.put("SummaryTotalCostVariance", 211);
            getters[212] = boClass.getMethod("getSummaryTotalFloat", (Class[]) null);
            fieldTypes[212] = 6;
            fieldIndexes.put("SummaryTotalFloat", 212);
            getters[213] = boClass.getMethod("getSummaryUnitsPercentComplete", (Class[]) null);
            fieldTypes[213] = 11;
            fieldIndexes.put("SummaryUnitsPercentComplete", 213);
            getters[214] = boClass.getMethod("getSummaryVarianceAtCompletionByLaborUnits", (Class[]) null);
            fieldTypes[214] = 13;
            fieldIndexes.put("SummaryVarianceAtCompletionByLaborUnits", 214);
            getters[215] = boClass.getMethod("getSummaryPlannedCost", (Class[]) null);
            fieldTypes[215] = 3;
            fieldIndexes.put("SummaryPlannedCost", 215);
            getters[216] = boClass.getMethod("getSummaryPlannedNonLaborCost", (Class[]) null);
            fieldTypes[216] = 3;
            fieldIndexes.put("SummaryPlannedNonLaborCost", 216);
            getters[217] = boClass.getMethod("getSummaryPlannedExpenseCost", (Class[]) null);
            fieldTypes[217] = 3;
            fieldIndexes.put("SummaryPlannedExpenseCost", 217);
            getters[218] = boClass.getMethod("getSummaryPlannedMaterialCost", (Class[]) null);
            fieldTypes[218] = 3;
            fieldIndexes.put("SummaryPlannedMaterialCost", 218);
            getters[219] = boClass.getMethod("getSummaryPlannedLaborCost", (Class[]) null);
            fieldTypes[219] = 3;
            fieldIndexes.put("SummaryPlannedLaborCost", 219);
            getters[220] = boClass.getMethod("getSummaryPlannedNonLaborUnits", (Class[]) null);
            fieldTypes[220] = 13;
            fieldIndexes.put("SummaryPlannedNonLaborUnits", 220);
            getters[221] = boClass.getMethod("getSummaryPlannedLaborUnits", (Class[]) null);
            fieldTypes[221] = 13;
            fieldIndexes.put("SummaryPlannedLaborUnits", 221);
            getters[222] = boClass.getMethod("getSummaryPlannedStartDate", (Class[]) null);
            fieldTypes[222] = 1;
            fieldIndexes.put("SummaryPlannedStartDate", 222);
            getters[223] = boClass.getMethod("getSummaryPlannedFinishDate", (Class[]) null);
            fieldTypes[223] = 7;
            fieldIndexes.put("SummaryPlannedFinishDate", 223);
            getters[224] = boClass.getMethod("getSummaryPlannedDuration", (Class[]) null);
            fieldTypes[224] = 6;
            fieldIndexes.put("SummaryPlannedDuration", 224);
            // Description follows the summary block at slot 225 and is writable through setter
            // slot 67. Because of this, getter and setter slots drift further apart from here to
            // the end.
            getters[225] = boClass.getMethod("getDescription", (Class[]) null);
            fieldTypes[225] = 12;
            fieldIndexes.put("Description", 225);
            // RiskMatrixObjectId is one of the four non-driving references, and objectIdClassNames
            // maps it to RiskMatrix.
            getters[226] = boClass.getMethod("getRiskMatrixObjectId", (Class[]) null);
            fieldTypes[226] = 10;
            fieldIndexes.put("RiskMatrixObjectId", 226);
            getters[227] = boClass.getMethod("getHistoryInterval", (Class[]) null);
            fieldTypes[227] = 175;
            fieldIndexes.put("HistoryInterval", 227);
            getters[228] = boClass.getMethod("getHistoryLevel", (Class[]) null);
            fieldTypes[228] = 176;
            fieldIndexes.put("HistoryLevel", 228);
            // StatusReviewerObjectId is listed in both objectIdClassNames and
            // nonDrivingReferences. Its code, 12, is the same in this table and in
            // setterTypes[71], where the setter is found with stringClass.
            getters[229] = boClass.getMethod("getStatusReviewerObjectId", (Class[]) null);
            fieldTypes[229] = 12;
            fieldIndexes.put("StatusReviewerObjectId", 229);
            getters[230] = boClass.getMethod("getStatusReviewerName", (Class[]) null);
            fieldTypes[230] = 12;
            fieldIndexes.put("StatusReviewerName", 230);
            getters[231] = boClass.getMethod("getAllowStatusReview", (Class[]) null);
            fieldTypes[231] = 2;
            fieldIndexes.put("AllowStatusReview", 231);
            getters[232] = boClass.getMethod("getActivityDefaultReviewRequired", (Class[]) null);
            fieldTypes[232] = 2;
            fieldIndexes.put("ActivityDefaultReviewRequired", 232);
            // The five team member settings in slots 233 to 237 are all writable and all
            // non-nullable, so each must hold a value whenever a BaselineProject is created or
            // updated.
            getters[233] = boClass.getMethod("getTeamMemberAssignmentOption", (Class[]) null);
            fieldTypes[233] = 12;
            fieldIndexes.put("TeamMemberAssignmentOption", 233);
            getters[234] = boClass.getMethod("getTeamMemberResourceAssignmentFields", (Class[]) null);
            fieldTypes[234] = 12;
            fieldIndexes.put("TeamMemberResourceAssignmentFields", 234);
            getters[235] = boClass.getMethod("getTeamMemberActivityFields", (Class[]) null);
            fieldTypes[235] = 12;
            fieldIndexes.put("TeamMemberActivityFields", 235);
            getters[236] = boClass.getMethod("getTeamMemberViewableFields", (Class[]) null);
            fieldTypes[236] = 12;
            fieldIndexes.put("TeamMemberViewableFields", 236);
            getters[237] = boClass.getMethod("getTeamMemberStepUDFViewableFields", (Class[]) null);
            fieldTypes[237] = 12;
            fieldIndexes.put("TeamMemberStepUDFViewableFields", 237);
            // LocationObjectId is the child field that the Location branch of the parent-scoped
            // load matches against. LocationName beside it is read-only.
            getters[238] = boClass.getMethod("getLocationObjectId", (Class[]) null);
            fieldTypes[238] = 10;
            fieldIndexes.put("LocationObjectId", 238);
            getters[239] = boClass.getMethod("getLocationName", (Class[]) null);
            fieldTypes[239] = 12;
            fieldIndexes.put("LocationName", 239);
            getters[240] = boClass.getMethod("getLastUpdateBaselineOptions", (Class[]) null);
            fieldTypes[240] = 12;
            fieldIndexes.put("LastUpdateBaselineOptions", 240);
            // Slot 241 is the last slot, so the getter array of length 242 is exactly full.
            // FinancialPeriodTmplId is non-nullable but has no objectIdClassNames entry.
            getters[241] = boClass.getMethod("getFinancialPeriodTmplId", (Class[]) null);
            fieldTypes[241] = 10;
            fieldIndexes.put("FinancialPeriodTmplId", 241);

            // Setter lookups pass one parameter class, which must equal the declared parameter
            // type exactly, because getMethod neither widens nor boxes. A mismatch, such as a
            // setter declared with a boxed type when a primitive class is passed, throws
            // NoSuchMethodException and aborts the constructor.
            setters[0] = boClass.getMethod("setObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);
            // From here on, setter slots no longer match getter slots. ParentEPSObjectId is getter
            // slot 2 but setter slot 1, because read-only fields such as WBSObjectId take getter
            // slots only.
            setters[1] = boClass.getMethod("setParentEPSObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("ParentEPSObjectId", 1);
            setters[2] = boClass.getMethod("setBaselineTypeObjectId", objectIdClass);
            setterTypes[2] = 10;
            writableFieldIndexes.put("BaselineTypeObjectId", 2);
            setters[3] = boClass.getMethod("setOriginalProjectObjectId", objectIdClass);
            setterTypes[3] = 10;
            writableFieldIndexes.put("OriginalProjectObjectId", 3);
            setters[4] = boClass.getMethod("setActivityDefaultCalendarObjectId", objectIdClass);
            setterTypes[4] = 10;
            writableFieldIndexes.put("ActivityDefaultCalendarObjectId", 4);
            setters[5] = boClass.getMethod("setActivityDefaultCostAccountObjectId", objectIdClass);
            setterTypes[5] = 10;
            writableFieldIndexes.put("ActivityDefaultCostAccountObjectId", 5);
            // Name and Id are both writable strings, but only Id is in nonNullableFields. A
            // BaselineProject may therefore have no Name.
            setters[6] = boClass.getMethod("setName", stringClass);
            setterTypes[6] = 12;
            writableFieldIndexes.put("Name", 6);
            setters[7] = boClass.getMethod("setId", stringClass);
            setterTypes[7] = 12;
            writableFieldIndexes.put("Id", 7);
            setters[8] = boClass.getMethod("setOBSObjectId", objectIdClass);
            setterTypes[8] = 10;
            writableFieldIndexes.put("OBSObjectId", 8);
            setters[9] = boClass.getMethod("setGUID", stringClass);
            setterTypes[9] = 12;
            writableFieldIndexes.put("GUID", 9);
            // Enum setters take the local CLASS_ENUM_ variables rather than literal class
            // expressions, and each local is used in exactly one lookup.
            setters[10] = boClass.getMethod("setStatus", CLASS_ENUM_PROJECTSTATUS);
            setterTypes[10] = 125;
            writableFieldIndexes.put("Status", 10);
            setters[11] = boClass.getMethod("setIntegratedWBS", booleanClass);
            setterTypes[11] = 2;
            writableFieldIndexes.put("IntegratedWBS", 11);
            setters[12] = boClass.getMethod("setWBSCategoryObjectId", objectIdClass);
            setterTypes[12] = 10;
            writableFieldIndexes.put("WBSCategoryObjectId", 12);
            setters[13] = boClass.getMethod("setDefaultPriceTimeUnits", CLASS_ENUM_UNITTYPE);
            setterTypes[13] = 135;
            writableFieldIndexes.put("DefaultPriceTimeUnits", 13);
            // The cost fields use costClass and the unit field uses unitClass, so those two
            // inherited class values must match the parameter types of the BaselineProject
            // setters.
            setters[14] = boClass.getMethod("setIndependentETCTotalCost", costClass);
            setterTypes[14] = 3;
            writableFieldIndexes.put("IndependentETCTotalCost", 14);
            setters[15] = boClass.getMethod("setIndependentETCLaborUnits", unitClass);
            setterTypes[15] = 13;
            writableFieldIndexes.put("IndependentETCLaborUnits", 15);
            setters[16] = boClass.getMethod("setOriginalBudget", costClass);
            setterTypes[16] = 3;
            writableFieldIndexes.put("OriginalBudget", 16);
            setters[17] = boClass.getMethod("setAnticipatedFinishDate", endDateClass);
            setterTypes[17] = 7;
            writableFieldIndexes.put("AnticipatedFinishDate", 17);
            setters[18] = boClass.getMethod("setAnticipatedStartDate", beginDateClass);
            setterTypes[18] = 1;
            writableFieldIndexes.put("AnticipatedStartDate", 18);
            setters[19] = boClass.getMethod("setDataDate", dateClass);
            setterTypes[19] = 4;
            writableFieldIndexes.put("DataDate", 19);
            setters[20] = boClass.getMethod("setPlannedStartDate", beginDateClass);
            setterTypes[20] = 1;
            writableFieldIndexes.put("PlannedStartDate", 20);
            setters[21] = boClass.getMethod("setMustFinishByDate", endDateClass);
            setterTypes[21] = 7;
            writableFieldIndexes.put("MustFinishByDate", 21);
            setters[22] = boClass.getMethod("setProjectForecastStartDate", beginDateClass);
            setterTypes[22] = 1;
            writableFieldIndexes.put("ProjectForecastStartDate", 22);
            setters[23] = boClass.getMethod("setScheduledFinishDate", endDateClass);
            setterTypes[23] = 7;
            writableFieldIndexes.put("ScheduledFinishDate", 23);
            // All boolean fields are looked up with booleanClass. Most of them are also in
            // nonNullableFields, so null is not a valid value for them even when the parameter
            // type permits it.
            setters[24] = boClass.getMethod("setActivityIdBasedOnSelectedActivity", booleanClass);
            setterTypes[24] = 2;
            writableFieldIndexes.put("ActivityIdBasedOnSelectedActivity", 24);
            setters[25] = boClass.getMethod("setAddedBy", stringClass);
            setterTypes[25] = 12;
            writableFieldIndexes.put("AddedBy", 25);
            setters[26] = boClass.getMethod("setDateAdded", dateClass);
            setterTypes[26] = 4;
            writableFieldIndexes.put("DateAdded", 26);
            setters[27] = boClass.getMethod("setCostQuantityRecalculateFlag", booleanClass);
            setterTypes[27] = 2;
            writableFieldIndexes.put("CostQuantityRecalculateFlag", 27);
            setters[28] = boClass.getMethod("setLinkPercentCompleteWithActual", booleanClass);
            setterTypes[28] = 2;
            writableFieldIndexes.put("LinkPercentCompleteWithActual", 28);
            // LevelingPriority is non-nullable and is looked up with intPrimitiveClass, so its
            // setter's parameter type must be exactly that class.
            setters[29] = boClass.getMethod("setLevelingPriority", intPrimitiveClass);
            setterTypes[29] = 9;
            writableFieldIndexes.put("LevelingPriority", 29);
            setters[30] = boClass.getMethod("setWebSiteURL", stringClass);
            setterTypes[30] = 12;
            writableFieldIndexes.put("WebSiteURL", 30);
            setters[31] = boClass.getMethod("setAssignmentDefaultRateType", CLASS_ENUM_DEFAULTRATETYPE);
            setterTypes[31] = 109;
            writableFieldIndexes.put("AssignmentDefaultRateType", 31);
            setters[32] = boClass.getMethod("setRiskLevel", CLASS_ENUM_PROJECTRISKLEVEL);
            setterTypes[32] = 124;
            writableFieldIndexes.put("RiskLevel", 32);
            setters[33] = boClass.getMethod("setStrategicPriority", intPrimitiveClass);
            setterTypes[33] = 9;
            writableFieldIndexes.put("StrategicPriority", 33);
            setters[34] = boClass.getMethod("setWebSiteRootDirectory", stringClass);
            setterTypes[34] = 12;
            writableFieldIndexes.put("WebSiteRootDirectory", 34);
            setters[35] = boClass.getMethod("setEnablePublication", booleanClass);
            setterTypes[35] = 2;
            writableFieldIndexes.put("EnablePublication", 35);
            // ProjectScheduleType is writable but has no default and is not non-nullable, unlike
            // most other enum fields in this table.
            setters[36] = boClass.getMethod("setProjectScheduleType", CLASS_ENUM_PROJECTSCHEDULETYPE);
            setterTypes[36] = 178;
            writableFieldIndexes.put("ProjectScheduleType", 36);
            setters[37] = boClass.getMethod("setEnableSummarization", booleanClass);
            setterTypes[37] = 2;
            writableFieldIndexes.put("EnableSummarization", 37);
            setters[38] = boClass.getMethod("setActivityDefaultDurationType", CLASS_ENUM_DURATIONTYPE);
            setterTypes[38] = 111;
            writableFieldIndexes.put("ActivityDefaultDurationType", 38);
            setters[39] = boClass.getMethod("setActivityDefaultPercentCompleteType", CLASS_ENUM_PERCENTCOMPLETETYPE);
            setterTypes[39] = 121;
            writableFieldIndexes.put("ActivityDefaultPercentCompleteType", 39);
            setters[40] = boClass.getMethod("setActivityDefaultActivityType", CLASS_ENUM_ACTIVITYTYPE);
            setterTypes[40] = 102;
            writableFieldIndexes.put("ActivityDefaultActivityType", 40);
            setters[41] = boClass.getMethod("setActivityIdPrefix", stringClass);
            setterTypes[41] = 12;
            writableFieldIndexes.put("ActivityIdPrefix", 41);
            setters[42] = boClass.getMethod("setActivityIdSuffix", intPrimitiveClass);
            setterTypes[42] = 9;
            writableFieldIndexes.put("ActivityIdSuffix", 42);
            setters[43] = boClass.getMethod("setActivityIdIncrement", intPrimitiveClass);
            setterTypes[43] = 9;
            writableFieldIndexes.put("ActivityIdIncrement", 43);
            setters[44] = boClass.getMethod("setResourceCanBeAssignedToSameActivityMoreThanOnce", booleanClass);
            setterTypes[44] = 2;
            writableFieldIndexes.put("ResourceCanBeAssignedToSameActivityMoreThanOnce", 44);
            setters[45] = boClass.getMethod("setPrimaryResourcesCanMarkActivitiesAsCompleted", booleanClass);
            setterTypes[45] = 2;
            writableFieldIndexes.put("PrimaryResourcesCanMarkActivitiesAsCompleted", 45);
            setters[46] = boClass.getMethod("setResourcesCanAssignThemselvesToActivities", booleanClass);
            setterTypes[46] = 2;
            writableFieldIndexes.put("ResourcesCanAssignThemselvesToActivities", 46);
            setters[47] = boClass.getMethod("setResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess", booleanClass);
            setterTypes[47] = 2;
            writableFieldIndexes.put("ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess", 47);
            setters[48] = boClass.getMethod("setResourcesCanStaffRoleAssignment", booleanClass);
            setterTypes[48] = 2;
            writableFieldIndexes.put("ResourcesCanStaffRoleAssignment", 48);
            setters[49] = boClass.getMethod("setResourcesCanEditAssignmentPercentComplete", booleanClass);
            setterTypes[49] = 2;
            writableFieldIndexes.put("ResourcesCanEditAssignmentPercentComplete", 49);
            // AnnualDiscountRate is found through doublePrimitiveClass, the only setter in this
            // table that uses it.
            setters[50] = boClass.getMethod("setAnnualDiscountRate", doublePrimitiveClass);
            setterTypes[50] = 5;
            writableFieldIndexes.put("AnnualDiscountRate", 50);
            setters[51] = boClass.getMethod("setDiscountApplicationPeriod", CLASS_ENUM_DISCOUNTAPPLICATIONPERIOD);
            setterTypes[51] = 110;
            writableFieldIndexes.put("DiscountApplicationPeriod", 51);
            setters[52] = boClass.getMethod("setWBSCodeSeparator", stringClass);
            setterTypes[52] = 12;
            writableFieldIndexes.put("WBSCodeSeparator", 52);
            setters[53] = boClass.getMethod("setFiscalYearStartMonth", intPrimitiveClass);
            setterTypes[53] = 9;
            writableFieldIndexes.put("FiscalYearStartMonth", 53);
            // The float limit is the only setter found through durationClass. Code 6 matches its
            // getter entry, fieldTypes[78].
            setters[54] = boClass.getMethod("setCriticalActivityFloatLimit", durationClass);
            setterTypes[54] = 6;
            writableFieldIndexes.put("CriticalActivityFloatLimit", 54);
            setters[55] = boClass.getMethod("setCriticalActivityPathType", CLASS_ENUM_CRITICALACTIVITYPATHTYPE);
            setterTypes[55] = 108;
            writableFieldIndexes.put("CriticalActivityPathType", 55);
            setters[56] = boClass.getMethod("setActivityPercentCompleteBasedOnActivitySteps", booleanClass);
            setterTypes[56] = 2;
            writableFieldIndexes.put("ActivityPercentCompleteBasedOnActivitySteps", 56);
            setters[57] = boClass.getMethod("setActivityDefaultPricePerUnit", costClass);
            setterTypes[57] = 3;
            writableFieldIndexes.put("ActivityDefaultPricePerUnit", 57);
            setters[58] = boClass.getMethod("setAddActualToRemaining", booleanClass);
            setterTypes[58] = 2;
            writableFieldIndexes.put("AddActualToRemaining", 58);
            setters[59] = boClass.getMethod("setLinkActualToActualThisPeriod", booleanClass);
            setterTypes[59] = 2;
            writableFieldIndexes.put("LinkActualToActualThisPeriod", 59);
            setters[60] = boClass.getMethod("setOwnerResourceObjectId", objectIdClass);
            setterTypes[60] = 10;
            writableFieldIndexes.put("OwnerResourceObjectId", 60);
            setters[61] = boClass.getMethod("setLinkPlannedAndAtCompletionFlag", booleanClass);
            setterTypes[61] = 2;
            writableFieldIndexes.put("LinkPlannedAndAtCompletionFlag", 61);
            setters[62] = boClass.getMethod("setResetPlannedToRemainingFlag", booleanClass);
            setterTypes[62] = 2;
            writableFieldIndexes.put("ResetPlannedToRemainingFlag", 62);
            setters[63] = boClass.getMethod("setAssignmentDefaultDrivingFlag", booleanClass);
            setterTypes[63] = 2;
            writableFieldIndexes.put("AssignmentDefaultDrivingFlag", 63);
            // LastFinancialPeriodObjectId is writable, non-driving, and present in both
            // referencedObjects and objectIdClassNames.
            setters[64] = boClass.getMethod("setLastFinancialPeriodObjectId", objectIdClass);
            setterTypes[64] = 10;
            writableFieldIndexes.put("LastFinancialPeriodObjectId", 64);
            setters[65] = boClass.getMethod("setPublicationPriority", intPrimitiveClass);
            setterTypes[65] = 9;
            writableFieldIndexes.put("PublicationPriority", 65);
            setters[66] = boClass.getMethod("setLastBaselineUpdateDate", dateClass);
            setterTypes[66] = 4;
            writableFieldIndexes.put("LastBaselineUpdateDate", 66);
            setters[67] = boClass.getMethod("setDescription", stringClass);
            setterTypes[67] = 12;
            writableFieldIndexes.put("Description", 67);
            setters[68] = boClass.getMethod("setRiskMatrixObjectId", objectIdClass);
            setterTypes[68] = 10;
            writableFieldIndexes.put("RiskMatrixObjectId", 68);
            // The two history enums have setters and keep the codes 175 and 176 from getter slots
            // 227 and 228. Neither has a default, and neither is marked non-nullable.
            setters[69] = boClass.getMethod("setHistoryInterval", CLASS_ENUM_HISTORYINTERVAL);
            setterTypes[69] = 175;
            writableFieldIndexes.put("HistoryInterval", 69);
            setters[70] = boClass.getMethod("setHistoryLevel", CLASS_ENUM_HISTORYLEVEL);
            setterTypes[70] = 176;
            writableFieldIndexes.put("HistoryLevel", 70);
            setters[71] = boClass.getMethod("setStatusReviewerObjectId", stringClass);
            setterTypes[71] = 12;
            writableFieldIndexes.put("StatusReviewerObjectId", 71);
            setters[72] = boClass.getMethod("setStatusReviewerName", stringClass);
            setterTypes[72] = 12;
            writableFieldIndexes.put("StatusReviewerName", 72);
            setters[73] = boClass.getMethod("setAllowStatusReview", booleanClass);
            setterTypes[73] = 2;
            writableFieldIndexes.put("AllowStatusReview", 73);
            setters[74] = boClass.getMethod("setActivityDefaultReviewRequired", booleanClass);
            setterTypes[74] = 2;
            writableFieldIndexes.put("ActivityDefaultReviewRequired", 74);
            setters[75] = boClass.getMethod("setTeamMemberAssignmentOption", stringClass);
            setterTypes[75] = 12;
            writableFieldIndexes.put("TeamMemberAssignmentOption", 75);
            setters[76] = boClass.getMethod("setTeamMemberResourceAssignmentFields", stringClass);
            setterTypes[76] = 12;
            writableFieldIndexes.put("TeamMemberResourceAssignmentFields", 76);
            setters[77] = boClass.getMethod("setTeamMemberActivityFields", stringClass);
            setterTypes[77] = 12;
            writableFieldIndexes.put("TeamMemberActivityFields", 77);
            setters[78] = boClass.getMethod("setTeamMemberViewableFields", stringClass);
            setterTypes[78] = 12;
            writableFieldIndexes.put("TeamMemberViewableFields", 78);
            setters[79] = boClass.getMethod("setTeamMemberStepUDFViewableFields", stringClass);
            setterTypes[79] = 12;
            writableFieldIndexes.put("TeamMemberStepUDFViewableFields", 79);
            setters[80] = boClass.getMethod("setLocationObjectId", objectIdClass);
            setterTypes[80] = 10;
            writableFieldIndexes.put("LocationObjectId", 80);
            setters[81] = boClass.getMethod("setLastUpdateBaselineOptions", stringClass);
            setterTypes[81] = 12;
            writableFieldIndexes.put("LastUpdateBaselineOptions", 81);
            // Setter slot 82 is the last, which fills the array of length 83 exactly. A new
            // writable field needs the lengths raised in the three writable-field tables.
            setters[82] = boClass.getMethod("setFinancialPeriodTmplId", objectIdClass);
            setterTypes[82] = 10;
            writableFieldIndexes.put("FinancialPeriodTmplId", 82);

        }
        catch (NoSuchMethodException e)
        {
            // Only NoSuchMethodException is wrapped. getMethod can also throw SecurityException,
            // which is unchecked and escapes the constructor unwrapped. The original exception is
            // attached as the cause, so the missing method name stays available in the stack
            // trace.
            throw new BusinessObjectException("Unable to initialize BaselineProjectHelper object",
                                              e);
        }
        // There are 46 names in all: 44 writable fields plus CheckOutStatus and
        // ContainsSummaryData, which have no setter. These names are registered after the
        // reflective tables, so a failed lookup above throws before any of them is added.
        nonNullableFields.add("TeamMemberAssignmentOption");
        nonNullableFields.add("ResourceCanBeAssignedToSameActivityMoreThanOnce");
        nonNullableFields.add("LinkActualToActualThisPeriod");
        nonNullableFields.add("PublicationPriority");
        nonNullableFields.add("LevelingPriority");
        nonNullableFields.add("LinkPlannedAndAtCompletionFlag");
        nonNullableFields.add("ResourcesCanStaffRoleAssignment");
        nonNullableFields.add("ResetPlannedToRemainingFlag");
        nonNullableFields.add("TeamMemberResourceAssignmentFields");
        nonNullableFields.add("OBSObjectId");
        nonNullableFields.add("EnablePublication");
        nonNullableFields.add("ResourcesCanAssignThemselvesToActivities");
        nonNullableFields.add("DiscountApplicationPeriod");
        nonNullableFields.add("ResourcesCanEditAssignmentPercentComplete");
        nonNullableFields.add("CostQuantityRecalculateFlag");
        nonNullableFields.add("PlannedStartDate");
        nonNullableFields.add("AssignmentDefaultDrivingFlag");
        nonNullableFields.add("IntegratedWBS");
        nonNullableFields.add("ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess");
        nonNullableFields.add("CheckOutStatus");
        nonNullableFields.add("ActivityIdBasedOnSelectedActivity");
        nonNullableFields.add("PrimaryResourcesCanMarkActivitiesAsCompleted");
        nonNullableFields.add("WBSCodeSeparator");
        nonNullableFields.add("ActivityPercentCompleteBasedOnActivitySteps");
        nonNullableFields.add("TeamMemberActivityFields");
        nonNullableFields.add("AllowStatusReview");
        nonNullableFields.add("ActivityDefaultActivityType");
        nonNullableFields.add("FinancialPeriodTmplId");
        nonNullableFields.add("ContainsSummaryData");
        nonNullableFields.add("AssignmentDefaultRateType");
        nonNullableFields.add("ActivityDefaultPercentCompleteType");
        nonNullableFields.add("Status");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("LinkPercentCompleteWithActual");
        nonNullableFields.add("FiscalYearStartMonth");
        nonNullableFields.add("ActivityDefaultDurationType");
        nonNullableFields.add("AddActualToRemaining");
        nonNullableFields.add("CriticalActivityPathType");
        nonNullableFields.add("ActivityDefaultReviewRequired");
        nonNullableFields.add("TeamMemberViewableFields");
        nonNullableFields.add("TeamMemberStepUDFViewableFields");
        nonNullableFields.add("ParentEPSObjectId");
        nonNullableFields.add("Id");
        nonNullableFields.add("DateAdded");
        nonNullableFields.add("RiskLevel");
        nonNullableFields.add("EnableSummarization");
        // This runs last, after all getter, setter and nullability tables are complete. Any new
        // table setup must stay above this call.
        cacheVarCharLengths();
    }
    /**
     * This and the following field-list methods forward to static methods on BaselineProject. The
     * helper therefore keeps no field lists of its own, and edits to the lists belong in
     * BaselineProject.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        return BaselineProject.getRequiredCreateFields();
    }
    @Override
    public String[] getAllFields()
    {
        return BaselineProject.getAllFields();
    }
    @Override
    public String[] getFilterableFields()
    {
        return BaselineProject.getFilterableFields();
    }
    @Override
    public String[] getWritableFields()
    {
        return BaselineProject.getWritableFields();
    }
    /**
     * The internal default load fields returned here are the same list that every load method
     * below passes to BOHelperBase alongside the caller's fields.
     */
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return BaselineProject.getInternalDefaultLoadFields();
    }
    @Override
    public String[] getMinimumXMLExportFields()
    {
        return BaselineProject.getMinimumXMLExportFields();
    }
    @Override
    public String[] getMainFields()
    {
        return BaselineProject.getMainFields();
    }
    /**
     * Every server call in this class passes this same constant, so changing the definition
     * affects all load, query, create, update and delete paths here at once.
     */
    @Override
    protected BusinessObjectDef getDef()
    {
        return BaselineProjectDef.BASELINEPROJECT_DEF;
    }

    /**
     * This returns a new object bound to the session, with no id and no loaded fields. The
     * two-argument overload adds an ObjectId and may throw BusinessObjectException, which this one
     * does not declare.
     */
    @Override
    public BaselineProject newBusinessObject(Session session)
    {
        return new BaselineProject(session);
    }

    @Override
    public BaselineProject newBusinessObject(Session session, ObjectId obj)
        throws BusinessObjectException
    {
        return new BaselineProject(session, obj);
    }

    /**
     * This builds one BaselineProject from row iIndex of a server row set. A null or empty row set
     * returns null instead of throwing, so callers must check for null.
     */
    protected BaselineProject newBusinessObjectFromRowSet31(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        try
        {
            // The null check comes first so that size() is never called on a null rowSet. iIndex
            // itself is not range-checked here; a bad index surfaces from the constructor and is
            // wrapped below.
            if (rowSet == null || rowSet.size() == 0)
            {
                return null;
            }
            return new BaselineProject(session, rowSet, iIndex);
        }
        catch (Exception e)
        {
            // Every exception is caught, including a BusinessObjectException thrown by the
            // constructor, which gets wrapped a second time. The message is copied and the
            // original is kept as the cause.
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    public BaselineProject[] createBusinessObjectArray(int iSize)
    {
        // A negative iSize throws NegativeArraySizeException, and zero yields an empty array.
        return new BaselineProject[iSize];
    }    

    /**
     * Loads business objects of the {@link BaselineProject} that match the given
     * where clause.
     * 
     * @param session       The Session object from which the requested BaselineProject
     *                      objects are loaded.
     * @param fields        An array of field names. 
     * @param sWhereClause  The filter clause of the query.
     * @param sOrderBy      The order by clause of the query.
     * @param opt           The {@link PRequestOptions} of the request.
     * @param txId          The {@link RemoteTXId} of the remote transaction.
     * 
     * @return              The iterator of the BaselineProject.
     * 
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * 
     * @see PRequestOptions 
     */ 
    @Override
    public BOIterator<BaselineProject> load(

        Session session,
        String[] fields, 
        String sWhereClause,
        String sOrderBy,
        PRequestOptions opt,
        RemoteTXId txId)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // The caller's fields travel together with the type's default load list and its full field
        // set, and BOHelperBase decides how they combine. A null or empty where clause is passed
        // through unchanged.
        return BOHelperBase.queryObjectsWhere(session, 
                                              BaselineProjectDef.BASELINEPROJECT_DEF,
                                              fields,
                                              BaselineProject.getInternalDefaultLoadFields(),
                                              BaselineProject.getInternalAllFieldsSet(),
                                              sWhereClause,
                                              sOrderBy,
                                              opt, 
                                              txId);
    }
    
    /**
     * Loads business objects of the {@link BaselineProject} by their ObjectIds.
     * 
     * @param session       The Session object from which the requested BaselineProject
     *                      objects are loaded.
     * @param fields        An array of field names.
     * @param objIds        An array of ObjectId that indicates which BaselineProject
     *                      objects to load.
     * @param opt           The {@link PRequestOptions} of the request.
     * @param txId          The {@link RemoteTXId} of the remote transaction.
     * 
     * @return              The iterator of the BaselineProject.
     * 
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * 
     * @see PRequestOptions
     */ 
    @Override
    public BOIterator<BaselineProject> load(

        Session session,
        String[] fields, 
        ObjectId[] objIds,
        PRequestOptions opt,
        RemoteTXId txId) 
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // This is the same pattern as the where-clause load, with the id array replacing the
        // filter. The order of the default list and the full set matches the query call above.
        return BOHelperBase.loadObjectsById(session, 
                                            BaselineProjectDef.BASELINEPROJECT_DEF,
                                            fields,
                                            BaselineProject.getInternalDefaultLoadFields(),
                                            BaselineProject.getInternalAllFieldsSet(),
                                            objIds, 
                                            opt, 
                                            txId);
    }
    
    /**
     * Create business objects of the {@link BaselineProject}.
     * 
     * @param session The Session object in which the BaselineProject
     *                objects are created.
     * @param bos     A list of the BaselineProject objects you want to create.
     * 
     * @see BaselineProject
     */ 
    @Override
    public ObjectId[] create(

        Session session, 
        List bos) 
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // toArray with a presized BaselineProject array creates an array whose runtime type is
        // BaselineProject[], so the cast cannot fail. An element of another type throws
        // ArrayStoreException. Unlike createObjects, no request options or transaction id are
        // passed on.
        return BaselineProject.create(session, (BaselineProject[])bos.toArray(new BaselineProject[bos.size()])); 
    }
    
    @Override
    protected ObjectId[] createObjects(

        Session session, 
        List bos,
        PRequestOptions opt,
        RemoteTXId txId) 
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // The required create fields come from getRequiredCreateFields, and thus from
        // BaselineProject. The same list conversion as in create applies here.
        return BOHelperBase.createObjects(
            session, 
            getRequiredCreateFields(), 
            (BaselineProject[])bos.toArray(new BaselineProject[bos.size()]), 
            opt, 
            txId);
    }

    /**
     * Loads business objects of the {@link BaselineProject} under the given parent
     * object, or from the enterprise level when the parent is null.
     * 
     * @param session       The Session object from which the requested BaselineProject
     *                      objects are loaded.
     * @param boParent      The parent business object, or null.
     * @param fields        An array of field names. 
     * @param sWhereClause  The filter clause of the query.
     * @param sOrderBy      The order by clause of the query.
     * 
     * @return              The iterator of the BaselineProject.
     * 
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException   if the parent is of an unsupported type.
     */
    @Override
    public BOIterator<BaselineProject> load(

        Session session,
        BusinessObject boParent,
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // A null parent means the whole enterprise. The other branches are tested in the order
        // Project, CBSDurationSummary, BaselineType, Location, and the first matching instanceof
        // wins.
        if (boParent == null)
        {
            return session.getEnterpriseLoadManager().loadBaselineProjects(fields, sWhereClause, sOrderBy);
        }
        else if (boParent instanceof Project)
        {
            // For a Project parent the call goes to the project's own loader, which receives the
            // filter and ordering unchanged.
            return ((Project)boParent).loadAllBaselineProjects(fields, sWhereClause, sOrderBy);
        }
        else if (boParent instanceof CBSDurationSummary)
        {
            // A CBSDurationSummary loads a single BaselineProject from the fields alone, so
            // sWhereClause and sOrderBy are not used in this branch. The result is wrapped in a
            // DetachedBOIterator to satisfy the iterator return type.
            return new DetachedBOIterator<BaselineProject>(((CBSDurationSummary)boParent).loadBaselineProject(fields));
        }
        else if (boParent instanceof BaselineType)
        {
            return ((BaselineType)boParent).loadBaselineProjects(fields, sWhereClause, sOrderBy);
        }
        else if (boParent instanceof Location)
        {
            return ((Location)boParent).loadBaselineProjects(fields, sWhereClause, sOrderBy);
        }
        // This is reached only when the parent is not null and matches none of the four classes
        // above.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
    
    /**
     * Loads business objects of the {@link BaselineProject} under the given parent
     * object, or from the enterprise level when the parent is null.
     * 
     * @param session       The Session object from which the requested BaselineProject
     *                      objects are loaded.
     * @param boParent      The parent business object, or null.
     * @param fields        An array of field names. 
     * @param sWhereClause  The filter clause of the query.
     * @param sOrderBy      The order by clause of the query.
     * @param opt           The {@link PRequestOptions} of the request.
     * @param txId          The {@link RemoteTXId} of the remote transaction.
     * 
     * @return              The iterator of the BaselineProject.
     * 
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException   if the parent is of an unsupported type.
     * 
     * @see PRequestOptions
     */
    @Override
    public BOIterator<BaselineProject> load(

        Session session,
        BusinessObject boParent,
        String[] fields,
        String sWhereClause,
        String sOrderBy,
        PRequestOptions opt,
        RemoteTXId txId) 
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // With no parent, this runs the same where-clause query as the unscoped load. The argument
        // order here is fields first and default load fields second, which is the reverse of the
        // queryObjects calls below.
        if (boParent == null)
        {
            return BOHelperBase.queryObjectsWhere(session, 
                                                  BaselineProjectDef.BASELINEPROJECT_DEF,
                                                  fields,
                                                  BaselineProject.getInternalDefaultLoadFields(),
                                                  BaselineProject.getInternalAllFieldsSet(),
                                                  sWhereClause,
                                                  sOrderBy, 
                                                  opt, 
                                                  txId);
        }
        else if (boParent instanceof Project)
        {
            // The first array names the parent's field and the second names the BaselineProject
            // field it must equal. For a Project whose ObjectId is 4711, only baselines whose
            // OriginalProjectObjectId is 4711 are returned, further narrowed by sWhereClause.
            return BOHelperBase.queryObjects(boParent,
                                             BaselineProjectDef.BASELINEPROJECT_DEF, 
                                             BaselineProject.getInternalDefaultLoadFields(),
                                             fields,
                                             sWhereClause,
                                             sOrderBy,
                                             new String[]{"ObjectId"},
                                             new String[]{"OriginalProjectObjectId"},
                                             BaselineProject.getInternalAllFieldsSet(), 
                                             opt, 
                                             txId);
        }
        else if (boParent instanceof CBSDurationSummary)
        {
            // The key direction is reversed here: the summary's ProjectObjectId is matched against
            // the BaselineProject's own ObjectId. For a summary with ProjectObjectId 88, the
            // result is the baseline whose ObjectId is 88. Unlike the five-argument load, this
            // branch does pass sWhereClause and sOrderBy.
            return BOHelperBase.queryObjects(boParent,
                                             BaselineProjectDef.BASELINEPROJECT_DEF,
                                             BaselineProject.getInternalDefaultLoadFields(),
                                             fields,
                                             sWhereClause,
                                             sOrderBy,
                                             new String[]{"ProjectObjectId"},
                                             new String[]{"ObjectId"},
                                             BaselineProject.getInternalAllFieldsSet(), 
                                             opt, 
                                             txId);
        }
        else if (boParent instanceof BaselineType)
        {
            // For a BaselineType parent, the type's ObjectId is matched against each
            // BaselineProject's BaselineTypeObjectId, so this returns every baseline of that type.
            return BOHelperBase.queryObjects(boParent,
                                             BaselineProjectDef.BASELINEPROJECT_DEF,
                                             BaselineProject.getInternalDefaultLoadFields(),
                                             fields,
                                             sWhereClause,
                                             sOrderBy,
                                             new String[]{"ObjectId"},
                                             new String[]{"BaselineTypeObjectId"},
                                             BaselineProject.getInternalAllFieldsSet(), 
                                             opt, 
                                             txId);
        }
        else if (boParent instanceof Location)
        {
            // For a Location parent, the location's ObjectId is matched against LocationObjectId,
            // the getter in slot 238 and setter in slot 80.
            return BOHelperBase.queryObjects(boParent,
                                             BaselineProjectDef.BASELINEPROJECT_DEF,
                                             BaselineProject.getInternalDefaultLoadFields(),
                                             fields,
                                             sWhereClause,
                                             sOrderBy,
                                             new String[]{"ObjectId"},
                                             new String[]{"LocationObjectId"},
                                             BaselineProject.getInternalAllFieldsSet(), 
                                             opt, 
                                             txId);
        }
        // As in the five-argument overload, an unsupported parent type throws with the same
        // message, after all four instanceof tests have failed.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
    
    /**
     * Get a list of business objects of the {@link BaselineProject} by their ObjectIds.
     *
     * @param strings     a list of columns to be loaded. The valid legal columns
     *                    are available through the <code>getAllFields()</code>
     *                    method.
     * @param objectIds   An array of ObjectId.
     *
     * @return            the iterator of the BaselineProject.
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<BaselineProject> load(Session session, String[] strings, ObjectId[] objectIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // This delegates to the static BaselineProject.load, so requests for several ids take the
        // same path as calling the business object class directly.
        return BaselineProject.load(session, strings, objectIds);
    }

    /**
     * Load a business object by primary key - ObjectId.
     * 
     * @param strings     a list of columns to be loaded. The valid legal columns
     *                    are available through the <code>getAllFields()</code>
     *                    method.
     * @param objectId    the ObjectId.
     *
     * @return            the BaselineProject instance.
     *
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BaselineProject load(Session session, String[] strings, ObjectId objectId) throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the single-id form of the same delegation. The result is one BaselineProject
        // instead of an iterator.
        return BaselineProject.load(session, strings, objectId);
    }

    /**
     * Update business objects of the {@link BaselineProject}.
     * 
     * @param session The Session object in which the BaselineProject
     *                objects are updated.
     * @param bos     A list of BaselineProject objects you want to update.
     * 
     * @see BaselineProject
     */
    @Override
    public void update(Session session, List bos) throws ServerException, NetworkException, BusinessObjectException
    {
        // The list is converted exactly as in create, so a non-BaselineProject element throws
        // ArrayStoreException before any update is sent.
        BaselineProject.update(session, (BaselineProject[])bos.toArray(new BaselineProject[bos.size()]));
    }
    
    @Override
    protected void updateObjects(

        Session session, 
        List bos,
        PRequestOptions opt,
        RemoteTXId txId)         
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // Unlike update, this passes request options and a transaction id straight to
        // BOHelperBase.
        BOHelperBase.updateObjects(
            session, 
            (BaselineProject[])bos.toArray(new BaselineProject[bos.size()]), 
            opt, 
            txId);
    }

    /**
     * Delete business objects of the {@link BaselineProject}.
     * 
     * @param session The Session object in which the BaselineProject
     *                objects are deleted.
     * @param bos     A list of the BaselineProject objects you want 
     *                to delete.
     * 
     * @see BaselineProject
     */
    @Override
    public void delete(Session session, List bos) throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the plain delete. The replacement-parent overload below is refused outright.
        BaselineProject.delete(session, (BaselineProject[])bos.toArray(new BaselineProject[bos.size()]));
    }
     
    /**
     * Not supported: BaselineProject objects may not be deleted with a
     * replacement parent, so this method always throws.
     * 
     * @param session The Session object.
     * @param bos     A list of BaselineProject objects.
     * @param replacementParent the ObjectId of the replacement parent.
     * 
     * @throws BusinessObjectException always.
     * 
     * @see BaselineProject
     */
    @Override
    public void delete(Session session, List bos, ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException
    {
        // This throws before touching the list or the session, so nothing is deleted and no server
        // call is made.
        throw new BusinessObjectException("BaselineProject objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(

        Session session, 
        List bos,
        PRequestOptions opt,
        RemoteTXId txId)         
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // A null replacement parent is passed, so this path deletes without reassigning anything.
        // This matches the refusal of the replacement-parent overload.
        BOHelperBase.deleteObjectsWithReplacement(
            session, 
            (BaselineProject[])bos.toArray(new BaselineProject[bos.size()]), 
            null,
            opt, 
            txId);
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int index)
        throws BusinessObjectException
    {
        // This forwards unchanged, so the null result for an empty or null row set and the
        // wrapping of every exception both apply here too.
        return newBusinessObjectFromRowSet31(session, rowSet, index);
    }

}
