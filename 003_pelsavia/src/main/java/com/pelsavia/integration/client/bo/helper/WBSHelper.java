/*
 * Registers the WBS business object with a generic helper framework and sends its load, create,
 * update and delete requests either to shared BOHelperBase routines or to static methods on WBS.
 * The constructor fills inherited configuration in one pass: hierarchy and code settings, default
 * values, string registrations of related-type load and delete methods, key and association
 * fields, and two reflective tables that map field names to getter and setter Method objects, each
 * with a type code. If any accessor is missing, construction fails. The remaining methods are thin
 * adapters, and the two parent-based loads choose a branch from the runtime class of the parent
 * object.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.WBSDef;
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
import com.pelsavia.integration.client.bo.enm.EarnedValueComputeType;
import com.pelsavia.integration.client.bo.enm.EarnedValueETCComputeType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.IntegratedObjectType;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog;
import com.pelsavia.integration.client.bo.object.ProjectDocument;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.ProjectNote;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.bo.object.ProjectResourceQuantity;
import com.pelsavia.integration.client.bo.object.ProjectSpendingPlan;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.bo.object.WBSCategory;
import com.pelsavia.integration.client.bo.object.WBSMilestone;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * A class used for managing operations on WBS business objects.
 * @see  WBS
 *       
 */
public class WBSHelper extends BOHelperImpl implements InternalBOHelper<WBS>
{
    /**
     * Constructor.
     * @throws BusinessObjectException thrown if the object cannot be initialized.
     */
    WBSHelper() throws BusinessObjectException
    {
        // The superclass constructor has to run before anything below it, and the statements that
        // follow call add and put on inherited collections such as idFields, defaultFieldValues
        // and defaultSetupFields without allocating or null-checking them. They rely on the base
        // constructor having created those collections. The type name passed here is the same
        // string later used for parentTypeName and for the WBS load registrations.
        super("WBS", false, true, false);
    
        quotesRequired = false;
        supportsLazyLoadLists = true;
        // ObjectId is the only field added to idFields. A WBS is identified by this one field,
        // even though keyFields below names two other id fields.
        idFields.add("ObjectId");
        // This flag and the next, with the type names below, describe a self-referencing tree. A
        // WBS node's parent is another WBS (parentTypeName), and the top of the chain is a Project
        // (rootTypeName). The ParentObjectId association further down points back to WBS for the
        // same reason.
        hasParentHierarchy = true;
        hasRootParent = true;
        hasCodeField = true;
        // These strings have to match type names used elsewhere in this constructor. For example,
        // "WBS" also appears in defaultSetupFields and associatedBusinessObjects for
        // ParentObjectId, and "Project" appears for ProjectObjectId.
        parentTypeName = "WBS";
        rootTypeName = "Project";
        // The code field named here is also one of the ten fields in setupFieldHandledByHelpers,
        // and it is the first name in the alias pair registered below.
        codeFieldName = "Code";
        projectTypeName = "Project";
        // The default Status is stored as the plain string "Active" keyed by field name. It is not
        // a ProjectStatus instance, even though the Status setter at setter index 9 takes that
        // enum type.
        defaultFieldValues.put("Status", "Active");
        // The getter map, getter array and getter type array are all sized for 165 fields, which
        // are filled at indexes 0 to 164 below. A HashMap created with capacity 165 rounds up to
        // 256 buckets with a resize threshold of 192, so all 165 puts fit without a rehash. Adding
        // a getter means enlarging the two arrays, or the next index assignment throws
        // ArrayIndexOutOfBoundsException.
        getMethodIndexMap = new HashMap<>(165);
        getMethods = new Method[165];
        getMethodTypes = new int[165];
        // The setter side holds 20 fields at indexes 0 to 19. A capacity of 20 rounds to 32
        // buckets with a threshold of 24, so the 20 entries fit without resizing. A twenty-first
        // setter would need larger setMethods and setMethodTypes arrays.
        setMethodIndexMap = new HashMap<>(20);
        setMethods = new Method[20];
        setMethodTypes = new int[20];
        // Maps each of the four id fields to the type name whose ObjectId it holds. These are the
        // same four pairs that associatedBusinessObjects receives further down, in a different
        // order, so adding a foreign-key field usually means updating both maps.
        defaultSetupFields.put("OBSObjectId", "OBS");
        defaultSetupFields.put("ParentObjectId", "WBS");
        defaultSetupFields.put("ProjectObjectId", "Project");
        defaultSetupFields.put("WBSCategoryObjectId", "WBSCategory");
        // Each registration records only a related type name and a method name as strings. The
        // compiler therefore does not check that a method with that name exists or has a matching
        // signature, and renaming a load or delete method on the WBS side must be mirrored here by
        // hand.
        registerLoadMethod("Project", "loadProject");
        registerLoadMethod("WBS", "loadParentWBS");
        // The type name WBS is registered twice, once with loadParentWBS just above and once here
        // with loadWBSChildren. Together they cover both directions of the self-referencing
        // hierarchy.
        registerLoadMethod("WBS", "loadWBSChildren");
        registerLoadMethod("Activity", "loadActivities");
        // Delete registrations appear for exactly seven related types: Activity,
        // ProjectBudgetChangeLog, ProjectIssue, ProjectNote, WBSMilestone, ProjectDocument and
        // ProjectThreshold. Every other registered type, including Project, OBS, WBSCategory and
        // both WBS entries, gets a load registration only.
        registerDeleteMethod("Activity", "deleteActivities");
        registerLoadMethod("OBS", "loadOBS");
        registerLoadMethod("ProjectBudgetChangeLog", "loadProjectBudgetChangeLogs");
        registerDeleteMethod("ProjectBudgetChangeLog", "deleteProjectBudgetChangeLogs");
        registerLoadMethod("ProjectIssue", "loadProjectIssues");
        registerDeleteMethod("ProjectIssue", "deleteProjectIssues");
        registerLoadMethod("ProjectSpendingPlan", "loadProjectSpendingPlans");
        registerLoadMethod("ProjectNote", "loadProjectNotes");
        registerDeleteMethod("ProjectNote", "deleteProjectNotes");
        registerLoadMethod("ProjectResource", "loadProjectResources");
        registerLoadMethod("WBSMilestone", "loadWBSMilestones");
        registerDeleteMethod("WBSMilestone", "deleteWBSMilestones");
        registerLoadMethod("ProjectDocument", "loadProjectDocuments");
        registerDeleteMethod("ProjectDocument", "deleteProjectDocuments");
        registerLoadMethod("WBSCategory", "loadWBSCategory");
        // The registrations from here to the end of the block are load-only, except for
        // ProjectThreshold, which is also given a delete method two lines further on.
        registerLoadMethod("ActivityNote", "loadActivityNotes");
        registerLoadMethod("ActivityStep", "loadActivitySteps");
        registerLoadMethod("ActivityExpense", "loadActivityExpenses");
        registerLoadMethod("ResourceAssignment", "loadResourceAssignments");
        registerLoadMethod("ProjectThreshold", "loadProjectThresholds");
        registerDeleteMethod("ProjectThreshold", "deleteProjectThresholds");
        registerLoadMethod("ActivityPeriodActual", "loadActivityPeriodActuals");
        registerLoadMethod("ResourceAssignmentPeriodActual", "loadResourceAssignmentPeriodActuals");
        registerLoadMethod("ActivityCodeAssignment", "loadActivityCodeAssignments");
        registerLoadMethod("UDFValue", "loadUDFValues");
        
        // keyFields lists ProjectObjectId first and ParentObjectId second. keyNames lists the same
        // two names in the opposite order, each wrapped in its own one-element array. The position
        // of each entry matters to whoever reads these arrays, so reordering one array does not
        // reorder the other.
        keyFields = new String[] {"ProjectObjectId", "ParentObjectId"};
        keyNames = new String[][] {{"ParentObjectId"}, {"ProjectObjectId"}};
        
        // Only two of the four associated id fields are listed here: OBSObjectId and
        // WBSCategoryObjectId. ProjectObjectId and ParentObjectId are left out.
        useMostRecentPBS = new String[] {"OBSObjectId", "WBSCategoryObjectId"};
        // Adds a single alias entry made of two names, with the code field Code first and
        // MaxWBSCodeLength second.
        aliasFieldNames.add(new String[] {"Code", "MaxWBSCodeLength"});
    
        // Initialize associations
        associatedBusinessObjects.put("ProjectObjectId", "Project");
        // Together with the ProjectObjectId line above, this maps every foreign-key field to the
        // type it refers to. ParentObjectId maps back to WBS itself, which matches parentTypeName.
        associatedBusinessObjects.put("WBSCategoryObjectId", "WBSCategory");
        associatedBusinessObjects.put("OBSObjectId", "OBS");
        associatedBusinessObjects.put("ParentObjectId", "WBS");
        
        // Initialize GetMethods
        Class<WBS> clsWBS = WBS.class;
        // All getter and setter lookups share this one try block. A single missing method on WBS
        // aborts the whole constructor through the catch at the end, so no partly filled helper is
        // ever returned.
        try
        {
            // Each getter entry writes three things at the same index: the Method, a numeric type
            // code, and the field-name-to-index mapping. Passing (Class[]) null to getMethod asks
            // for the public no-argument overload, because Class.getMethod treats a null parameter
            // array as empty. The cast keeps the null from being taken as a single varargs
            // element.
            getMethods[0] = clsWBS.getMethod("getProjectObjectId", (Class[]) null);
            getMethodTypes[0] = 10;
            getMethodIndexMap.put("ProjectObjectId", 0);
        
            getMethods[1] = clsWBS.getMethod("getObjectId", (Class[]) null);
            getMethodTypes[1] = 10;
            getMethodIndexMap.put("ObjectId", 1);
        
            getMethods[2] = clsWBS.getMethod("getParentObjectId", (Class[]) null);
            getMethodTypes[2] = 10;
            getMethodIndexMap.put("ParentObjectId", 2);
        
            // Name and Code share type code 12 with ProjectId, OBSName, GUID, CreateUser and
            // LastUpdateUser. Every field in the getter table that also has a setter carries the
            // same code in both tables; for example Name is 12 at getter index 3 and at setter
            // index 3.
            getMethods[3] = clsWBS.getMethod("getName", (Class[]) null);
            getMethodTypes[3] = 12;
            getMethodIndexMap.put("Name", 3);
        
            getMethods[4] = clsWBS.getMethod("getCode", (Class[]) null);
            getMethodTypes[4] = 12;
            getMethodIndexMap.put("Code", 4);
        
            // ProjectId here and OBSName at index 7 have getters but no setters. No setter-table
            // entry exists for either field, so these two values can be read but not written
            // through the index maps.
            getMethods[5] = clsWBS.getMethod("getProjectId", (Class[]) null);
            getMethodTypes[5] = 12;
            getMethodIndexMap.put("ProjectId", 5);
        
            // The getter and setter tables number fields independently. OBSObjectId is getter
            // index 6 but setter index 5, because ProjectId at getter index 5 has no setter. An
            // index taken from getMethodIndexMap must never be used to read setMethods.
            getMethods[6] = clsWBS.getMethod("getOBSObjectId", (Class[]) null);
            getMethodTypes[6] = 10;
            getMethodIndexMap.put("OBSObjectId", 6);
        
            getMethods[7] = clsWBS.getMethod("getOBSName", (Class[]) null);
            getMethodTypes[7] = 12;
            getMethodIndexMap.put("OBSName", 7);
        
            getMethods[8] = clsWBS.getMethod("getWBSCategoryObjectId", (Class[]) null);
            getMethodTypes[8] = 10;
            getMethodIndexMap.put("WBSCategoryObjectId", 8);
        
            getMethods[9] = clsWBS.getMethod("getSequenceNumber", (Class[]) null);
            getMethodTypes[9] = 9;
            getMethodIndexMap.put("SequenceNumber", 9);
        
            getMethods[10] = clsWBS.getMethod("getGUID", (Class[]) null);
            getMethodTypes[10] = 12;
            getMethodIndexMap.put("GUID", 10);
        
            // ContainsSummaryData is read-only here, since it has no setter, yet it appears among
            // the fields added to setupFieldHandledByHelpers at the end of the constructor.
            getMethods[11] = clsWBS.getMethod("getContainsSummaryData", (Class[]) null);
            getMethodTypes[11] = 2;
            getMethodIndexMap.put("ContainsSummaryData", 11);
        
            // Status is getter index 12 and setter index 9 with type code 125 in both tables. Its
            // setter takes ProjectStatus, while the default registered earlier for Status is the
            // string "Active".
            getMethods[12] = clsWBS.getMethod("getStatus", (Class[]) null);
            getMethodTypes[12] = 125;
            getMethodIndexMap.put("Status", 12);
        
            // CurrentBudget and DistributedCurrentBudget at index 14 have getters only.
            // OriginalBudget at index 17 is the one budget field in this group with a setter, at
            // setter index 12.
            getMethods[13] = clsWBS.getMethod("getCurrentBudget", (Class[]) null);
            getMethodTypes[13] = 3;
            getMethodIndexMap.put("CurrentBudget", 13);
        
            getMethods[14] = clsWBS.getMethod("getDistributedCurrentBudget", (Class[]) null);
            getMethodTypes[14] = 3;
            getMethodIndexMap.put("DistributedCurrentBudget", 14);
        
            // IndependentETCTotalCost and IndependentETCLaborUnits are among the twenty writable
            // fields. They become setter indexes 10 and 11 with the same codes, 3 and 13, used
            // here.
            getMethods[15] = clsWBS.getMethod("getIndependentETCTotalCost", (Class[]) null);
            getMethodTypes[15] = 3;
            getMethodIndexMap.put("IndependentETCTotalCost", 15);
        
            getMethods[16] = clsWBS.getMethod("getIndependentETCLaborUnits", (Class[]) null);
            getMethodTypes[16] = 13;
            getMethodIndexMap.put("IndependentETCLaborUnits", 16);
        
            getMethods[17] = clsWBS.getMethod("getOriginalBudget", (Class[]) null);
            getMethodTypes[17] = 3;
            getMethodIndexMap.put("OriginalBudget", 17);
        
            // IntegratedType uses code 163 in both tables, and its setter takes
            // IntegratedObjectType. The four enum-typed fields (Status, IntegratedType and the two
            // earned-value compute types) each have their own distinct code.
            getMethods[18] = clsWBS.getMethod("getIntegratedType", (Class[]) null);
            getMethodTypes[18] = 163;
            getMethodIndexMap.put("IntegratedType", 18);
        
            getMethods[19] = clsWBS.getMethod("getTotalBenefitPlan", (Class[]) null);
            getMethodTypes[19] = 3;
            getMethodIndexMap.put("TotalBenefitPlan", 19);
        
            getMethods[20] = clsWBS.getMethod("getTotalBenefitPlanTally", (Class[]) null);
            getMethodTypes[20] = 3;
            getMethodIndexMap.put("TotalBenefitPlanTally", 20);
        
            getMethods[21] = clsWBS.getMethod("getTotalSpendingPlan", (Class[]) null);
            getMethodTypes[21] = 3;
            getMethodIndexMap.put("TotalSpendingPlan", 21);
        
            getMethods[22] = clsWBS.getMethod("getTotalSpendingPlanTally", (Class[]) null);
            getMethodTypes[22] = 3;
            getMethodIndexMap.put("TotalSpendingPlanTally", 22);
        
            // In this table every getter whose name ends in FinishDate carries code 7 and every
            // one ending in StartDate carries code 1. The Anticipated pair keeps those codes on
            // the setter side, where they are paired with finishDateParams and startDateParams
            // respectively.
            getMethods[23] = clsWBS.getMethod("getAnticipatedFinishDate", (Class[]) null);
            getMethodTypes[23] = 7;
            getMethodIndexMap.put("AnticipatedFinishDate", 23);
        
            getMethods[24] = clsWBS.getMethod("getAnticipatedStartDate", (Class[]) null);
            getMethodTypes[24] = 1;
            getMethodIndexMap.put("AnticipatedStartDate", 24);
        
            // EarnedValueComputeType and EarnedValueETCComputeType at index 26 use codes 112 and
            // 113. Their setters at indexes 16 and 17 take the matching enum classes.
            getMethods[25] = clsWBS.getMethod("getEarnedValueComputeType", (Class[]) null);
            getMethodTypes[25] = 112;
            getMethodIndexMap.put("EarnedValueComputeType", 25);
        
            getMethods[26] = clsWBS.getMethod("getEarnedValueETCComputeType", (Class[]) null);
            getMethodTypes[26] = 113;
            getMethodIndexMap.put("EarnedValueETCComputeType", 26);
        
            // EarnedValueETCUserValue with code 5 and EarnedValueUserPercent at index 28 with code
            // 11 are the last two writable fields in getter order. Their setters take doubleParams
            // and percentParams.
            getMethods[27] = clsWBS.getMethod("getEarnedValueETCUserValue", (Class[]) null);
            getMethodTypes[27] = 5;
            getMethodIndexMap.put("EarnedValueETCUserValue", 27);
        
            getMethods[28] = clsWBS.getMethod("getEarnedValueUserPercent", (Class[]) null);
            getMethodTypes[28] = 11;
            getMethodIndexMap.put("EarnedValueUserPercent", 28);
        
            getMethods[29] = clsWBS.getMethod("getCurrentVariance", (Class[]) null);
            getMethodTypes[29] = 3;
            getMethodIndexMap.put("CurrentVariance", 29);
        
            getMethods[30] = clsWBS.getMethod("getUndistributedCurrentVariance", (Class[]) null);
            getMethodTypes[30] = 3;
            getMethodIndexMap.put("UndistributedCurrentVariance", 30);
        
            getMethods[31] = clsWBS.getMethod("getUnallocatedBudget", (Class[]) null);
            getMethodTypes[31] = 3;
            getMethodIndexMap.put("UnallocatedBudget", 31);
        
            getMethods[32] = clsWBS.getMethod("getProposedBudget", (Class[]) null);
            getMethodTypes[32] = 3;
            getMethodIndexMap.put("ProposedBudget", 32);
        
            // From index 29 to the end, no getter has a setter. The twenty writable fields all
            // come from getter indexes 0 to 28, and the setters follow the same relative order as
            // their getters, with the read-only fields skipped.
            getMethods[33] = clsWBS.getMethod("getStartDate", (Class[]) null);
            getMethodTypes[33] = 1;
            getMethodIndexMap.put("StartDate", 33);
        
            getMethods[34] = clsWBS.getMethod("getFinishDate", (Class[]) null);
            getMethodTypes[34] = 7;
            getMethodIndexMap.put("FinishDate", 34);
        
            // The Summary-prefixed getters run from index 35 to 137 and again from 142 to 161,
            // with index 82 and the forecast dates at 84 and 85 among them. None of them has a
            // setter.
            getMethods[35] = clsWBS.getMethod("getSummaryActualValueByCost", (Class[]) null);
            getMethodTypes[35] = 3;
            getMethodIndexMap.put("SummaryActualValueByCost", 35);
        
            getMethods[36] = clsWBS.getMethod("getSummaryPlannedValueByCost", (Class[]) null);
            getMethodTypes[36] = 3;
            getMethodIndexMap.put("SummaryPlannedValueByCost", 36);
        
            getMethods[37] = clsWBS.getMethod("getSummaryEarnedValueByCost", (Class[]) null);
            getMethodTypes[37] = 3;
            getMethodIndexMap.put("SummaryEarnedValueByCost", 37);
        
            getMethods[38] = clsWBS.getMethod("getSummaryCostPerformanceIndexByCost", (Class[]) null);
            getMethodTypes[38] = 5;
            getMethodIndexMap.put("SummaryCostPerformanceIndexByCost", 38);
        
            getMethods[39] = clsWBS.getMethod("getSummaryActualFinishDate", (Class[]) null);
            getMethodTypes[39] = 7;
            getMethodIndexMap.put("SummaryActualFinishDate", 39);
        
            getMethods[40] = clsWBS.getMethod("getSummaryRemainingFinishDate", (Class[]) null);
            getMethodTypes[40] = 7;
            getMethodIndexMap.put("SummaryRemainingFinishDate", 40);
        
            getMethods[41] = clsWBS.getMethod("getSummaryBaselineTotalCost", (Class[]) null);
            getMethodTypes[41] = 3;
            getMethodIndexMap.put("SummaryBaselineTotalCost", 41);
        
            getMethods[42] = clsWBS.getMethod("getSummaryBudgetAtCompletionByCost", (Class[]) null);
            getMethodTypes[42] = 3;
            getMethodIndexMap.put("SummaryBudgetAtCompletionByCost", 42);
        
            getMethods[43] = clsWBS.getMethod("getSummaryEstimateToCompleteByCost", (Class[]) null);
            getMethodTypes[43] = 3;
            getMethodIndexMap.put("SummaryEstimateToCompleteByCost", 43);
        
            getMethods[44] = clsWBS.getMethod("getSummaryBaselineLaborUnits", (Class[]) null);
            getMethodTypes[44] = 13;
            getMethodIndexMap.put("SummaryBaselineLaborUnits", 44);
        
            getMethods[45] = clsWBS.getMethod("getSummaryPlannedValueByLaborUnits", (Class[]) null);
            getMethodTypes[45] = 13;
            getMethodIndexMap.put("SummaryPlannedValueByLaborUnits", 45);
        
            getMethods[46] = clsWBS.getMethod("getSummaryEarnedValueByLaborUnits", (Class[]) null);
            getMethodTypes[46] = 13;
            getMethodIndexMap.put("SummaryEarnedValueByLaborUnits", 46);
        
            getMethods[47] = clsWBS.getMethod("getSummaryActualLaborUnits", (Class[]) null);
            getMethodTypes[47] = 13;
            getMethodIndexMap.put("SummaryActualLaborUnits", 47);
        
            getMethods[48] = clsWBS.getMethod("getSummaryAtCompletionLaborUnits", (Class[]) null);
            getMethodTypes[48] = 13;
            getMethodIndexMap.put("SummaryAtCompletionLaborUnits", 48);
        
            getMethods[49] = clsWBS.getMethod("getSummaryAtCompletionNonLaborUnits", (Class[]) null);
            getMethodTypes[49] = 13;
            getMethodIndexMap.put("SummaryAtCompletionNonLaborUnits", 49);
        
            getMethods[50] = clsWBS.getMethod("getSummaryBaselineNonLaborUnits", (Class[]) null);
            getMethodTypes[50] = 13;
            getMethodIndexMap.put("SummaryBaselineNonLaborUnits", 50);
        
            getMethods[51] = clsWBS.getMethod("getSummaryNonLaborUnitsVariance", (Class[]) null);
            getMethodTypes[51] = 13;
            getMethodIndexMap.put("SummaryNonLaborUnitsVariance", 51);
        
            getMethods[52] = clsWBS.getMethod("getSummaryLaborUnitsVariance", (Class[]) null);
            getMethodTypes[52] = 13;
            getMethodIndexMap.put("SummaryLaborUnitsVariance", 52);
        
            getMethods[53] = clsWBS.getMethod("getSummaryActualThisPeriodLaborCost", (Class[]) null);
            getMethodTypes[53] = 3;
            getMethodIndexMap.put("SummaryActualThisPeriodLaborCost", 53);
        
            getMethods[54] = clsWBS.getMethod("getSummaryActualThisPeriodLaborUnits", (Class[]) null);
            getMethodTypes[54] = 13;
            getMethodIndexMap.put("SummaryActualThisPeriodLaborUnits", 54);
        
            getMethods[55] = clsWBS.getMethod("getSummaryActualThisPeriodNonLaborCost", (Class[]) null);
            getMethodTypes[55] = 3;
            getMethodIndexMap.put("SummaryActualThisPeriodNonLaborCost", 55);
        
            getMethods[56] = clsWBS.getMethod("getSummaryActualThisPeriodMaterialCost", (Class[]) null);
            getMethodTypes[56] = 3;
            getMethodIndexMap.put("SummaryActualThisPeriodMaterialCost", 56);
        
            getMethods[57] = clsWBS.getMethod("getSummaryActualThisPeriodNonLaborUnits", (Class[]) null);
            getMethodTypes[57] = 13;
            getMethodIndexMap.put("SummaryActualThisPeriodNonLaborUnits", 57);
        
            getMethods[58] = clsWBS.getMethod("getSummaryActualThisPeriodCost", (Class[]) null);
            getMethodTypes[58] = 3;
            getMethodIndexMap.put("SummaryActualThisPeriodCost", 58);
        
            getMethods[59] = clsWBS.getMethod("getSummaryLaborUnitsPercentComplete", (Class[]) null);
            getMethodTypes[59] = 11;
            getMethodIndexMap.put("SummaryLaborUnitsPercentComplete", 59);
        
            getMethods[60] = clsWBS.getMethod("getSummaryCostPercentOfPlanned", (Class[]) null);
            getMethodTypes[60] = 11;
            getMethodIndexMap.put("SummaryCostPercentOfPlanned", 60);
        
            getMethods[61] = clsWBS.getMethod("getSummaryBaselineStartDate", (Class[]) null);
            getMethodTypes[61] = 1;
            getMethodIndexMap.put("SummaryBaselineStartDate", 61);
        
            getMethods[62] = clsWBS.getMethod("getSummaryBaselineFinishDate", (Class[]) null);
            getMethodTypes[62] = 7;
            getMethodIndexMap.put("SummaryBaselineFinishDate", 62);
        
            // SummaryRemainingDuration is the first of the duration-style fields with code 6.
            // SummaryFinishDateVariance, SummaryStartDateVariance and SummaryTotalFloat share that
            // same code.
            getMethods[63] = clsWBS.getMethod("getSummaryRemainingDuration", (Class[]) null);
            getMethodTypes[63] = 6;
            getMethodIndexMap.put("SummaryRemainingDuration", 63);
        
            getMethods[64] = clsWBS.getMethod("getSummaryFinishDateVariance", (Class[]) null);
            getMethodTypes[64] = 6;
            getMethodIndexMap.put("SummaryFinishDateVariance", 64);
        
            getMethods[65] = clsWBS.getMethod("getSummaryBaselineDuration", (Class[]) null);
            getMethodTypes[65] = 6;
            getMethodIndexMap.put("SummaryBaselineDuration", 65);
        
            getMethods[66] = clsWBS.getMethod("getSummaryDurationPercentComplete", (Class[]) null);
            getMethodTypes[66] = 11;
            getMethodIndexMap.put("SummaryDurationPercentComplete", 66);
        
            getMethods[67] = clsWBS.getMethod("getSummaryProgressFinishDate", (Class[]) null);
            getMethodTypes[67] = 7;
            getMethodIndexMap.put("SummaryProgressFinishDate", 67);
        
            getMethods[68] = clsWBS.getMethod("getSummaryEstimateToCompleteByLaborUnits", (Class[]) null);
            getMethodTypes[68] = 13;
            getMethodIndexMap.put("SummaryEstimateToCompleteByLaborUnits", 68);
        
            getMethods[69] = clsWBS.getMethod("getSummaryCostPerformanceIndexByLaborUnits", (Class[]) null);
            getMethodTypes[69] = 5;
            getMethodIndexMap.put("SummaryCostPerformanceIndexByLaborUnits", 69);
        
            getMethods[70] = clsWBS.getMethod("getSummaryScheduleVarianceByCost", (Class[]) null);
            getMethodTypes[70] = 3;
            getMethodIndexMap.put("SummaryScheduleVarianceByCost", 70);
        
            getMethods[71] = clsWBS.getMethod("getSummaryScheduleVarianceIndexByCost", (Class[]) null);
            getMethodTypes[71] = 11;
            getMethodIndexMap.put("SummaryScheduleVarianceIndexByCost", 71);
        
            getMethods[72] = clsWBS.getMethod("getSummaryScheduleVarianceByLaborUnits", (Class[]) null);
            getMethodTypes[72] = 13;
            getMethodIndexMap.put("SummaryScheduleVarianceByLaborUnits", 72);
        
            getMethods[73] = clsWBS.getMethod("getSummaryCostVarianceByCost", (Class[]) null);
            getMethodTypes[73] = 3;
            getMethodIndexMap.put("SummaryCostVarianceByCost", 73);
        
            getMethods[74] = clsWBS.getMethod("getSummaryCostVarianceIndexByCost", (Class[]) null);
            getMethodTypes[74] = 11;
            getMethodIndexMap.put("SummaryCostVarianceIndexByCost", 74);
        
            getMethods[75] = clsWBS.getMethod("getSummaryCostVarianceByLaborUnits", (Class[]) null);
            getMethodTypes[75] = 13;
            getMethodIndexMap.put("SummaryCostVarianceByLaborUnits", 75);
        
            getMethods[76] = clsWBS.getMethod("getSummarySchedulePerformanceIndexByCost", (Class[]) null);
            getMethodTypes[76] = 5;
            getMethodIndexMap.put("SummarySchedulePerformanceIndexByCost", 76);
        
            getMethods[77] = clsWBS.getMethod("getSummarySchedulePerformanceIndexByLaborUnits", (Class[]) null);
            getMethodTypes[77] = 5;
            getMethodIndexMap.put("SummarySchedulePerformanceIndexByLaborUnits", 77);
        
            getMethods[78] = clsWBS.getMethod("getSummaryEstimateAtCompletionByCost", (Class[]) null);
            getMethodTypes[78] = 3;
            getMethodIndexMap.put("SummaryEstimateAtCompletionByCost", 78);
        
            getMethods[79] = clsWBS.getMethod("getSummaryEstimateAtCompletionByLaborUnits", (Class[]) null);
            getMethodTypes[79] = 13;
            getMethodIndexMap.put("SummaryEstimateAtCompletionByLaborUnits", 79);
        
            getMethods[80] = clsWBS.getMethod("getSummaryToCompletePerformanceIndexByCost", (Class[]) null);
            getMethodTypes[80] = 5;
            getMethodIndexMap.put("SummaryToCompletePerformanceIndexByCost", 80);
        
            getMethods[81] = clsWBS.getMethod("getSummaryVarianceAtCompletionByLaborUnits", (Class[]) null);
            getMethodTypes[81] = 13;
            getMethodIndexMap.put("SummaryVarianceAtCompletionByLaborUnits", 81);
        
            getMethods[82] = clsWBS.getMethod("getSummaryActualStartDate", (Class[]) null);
            getMethodTypes[82] = 1;
            getMethodIndexMap.put("SummaryActualStartDate", 82);
        
            getMethods[83] = clsWBS.getMethod("getSummaryRemainingStartDate", (Class[]) null);
            getMethodTypes[83] = 1;
            getMethodIndexMap.put("SummaryRemainingStartDate", 83);
        
            getMethods[84] = clsWBS.getMethod("getForecastStartDate", (Class[]) null);
            getMethodTypes[84] = 1;
            getMethodIndexMap.put("ForecastStartDate", 84);
        
            getMethods[85] = clsWBS.getMethod("getForecastFinishDate", (Class[]) null);
            getMethodTypes[85] = 7;
            getMethodIndexMap.put("ForecastFinishDate", 85);
        
            getMethods[86] = clsWBS.getMethod("getSummaryActualNonLaborUnits", (Class[]) null);
            getMethodTypes[86] = 13;
            getMethodIndexMap.put("SummaryActualNonLaborUnits", 86);
        
            getMethods[87] = clsWBS.getMethod("getSummaryActualLaborCost", (Class[]) null);
            getMethodTypes[87] = 3;
            getMethodIndexMap.put("SummaryActualLaborCost", 87);
        
            getMethods[88] = clsWBS.getMethod("getSummaryActualNonLaborCost", (Class[]) null);
            getMethodTypes[88] = 3;
            getMethodIndexMap.put("SummaryActualNonLaborCost", 88);
        
            getMethods[89] = clsWBS.getMethod("getSummaryActualMaterialCost", (Class[]) null);
            getMethodTypes[89] = 3;
            getMethodIndexMap.put("SummaryActualMaterialCost", 89);
        
            getMethods[90] = clsWBS.getMethod("getSummaryRemainingTotalCost", (Class[]) null);
            getMethodTypes[90] = 3;
            getMethodIndexMap.put("SummaryRemainingTotalCost", 90);
        
            getMethods[91] = clsWBS.getMethod("getSummaryRemainingNonLaborUnits", (Class[]) null);
            getMethodTypes[91] = 13;
            getMethodIndexMap.put("SummaryRemainingNonLaborUnits", 91);
        
            getMethods[92] = clsWBS.getMethod("getSummaryActualExpenseCost", (Class[]) null);
            getMethodTypes[92] = 3;
            getMethodIndexMap.put("SummaryActualExpenseCost", 92);
        
            getMethods[93] = clsWBS.getMethod("getSummaryRemainingLaborUnits", (Class[]) null);
            getMethodTypes[93] = 13;
            getMethodIndexMap.put("SummaryRemainingLaborUnits", 93);
        
            getMethods[94] = clsWBS.getMethod("getSummaryAtCompletionTotalCost", (Class[]) null);
            getMethodTypes[94] = 3;
            getMethodIndexMap.put("SummaryAtCompletionTotalCost", 94);
        
            getMethods[95] = clsWBS.getMethod("getSummaryRemainingLaborCost", (Class[]) null);
            getMethodTypes[95] = 3;
            getMethodIndexMap.put("SummaryRemainingLaborCost", 95);
        
            getMethods[96] = clsWBS.getMethod("getSummaryRemainingNonLaborCost", (Class[]) null);
            getMethodTypes[96] = 3;
            getMethodIndexMap.put("SummaryRemainingNonLaborCost", 96);
        
            getMethods[97] = clsWBS.getMethod("getSummaryRemainingMaterialCost", (Class[]) null);
            getMethodTypes[97] = 3;
            getMethodIndexMap.put("SummaryRemainingMaterialCost", 97);
        
            getMethods[98] = clsWBS.getMethod("getSummaryRemainingExpenseCost", (Class[]) null);
            getMethodTypes[98] = 3;
            getMethodIndexMap.put("SummaryRemainingExpenseCost", 98);
        
            getMethods[99] = clsWBS.getMethod("getSummaryBaselineExpenseCost", (Class[]) null);
            getMethodTypes[99] = 3;
            getMethodIndexMap.put("SummaryBaselineExpenseCost", 99);
        
            getMethods[100] = clsWBS.getMethod("getSummaryBaselineLaborCost", (Class[]) null);
            getMethodTypes[100] = 3;
            getMethodIndexMap.put("SummaryBaselineLaborCost", 100);
        
            getMethods[101] = clsWBS.getMethod("getSummaryBaselineNonLaborCost", (Class[]) null);
            getMethodTypes[101] = 3;
            getMethodIndexMap.put("SummaryBaselineNonLaborCost", 101);
        
            getMethods[102] = clsWBS.getMethod("getSummaryBaselineMaterialCost", (Class[]) null);
            getMethodTypes[102] = 3;
            getMethodIndexMap.put("SummaryBaselineMaterialCost", 102);
        
            getMethods[103] = clsWBS.getMethod("getSummaryAtCompletionDuration", (Class[]) null);
            getMethodTypes[103] = 6;
            getMethodIndexMap.put("SummaryAtCompletionDuration", 103);
        
            getMethods[104] = clsWBS.getMethod("getSummaryDurationVariance", (Class[]) null);
            getMethodTypes[104] = 6;
            getMethodIndexMap.put("SummaryDurationVariance", 104);
        
            getMethods[105] = clsWBS.getMethod("getSummaryStartDateVariance", (Class[]) null);
            getMethodTypes[105] = 6;
            getMethodIndexMap.put("SummaryStartDateVariance", 105);
        
            // The four activity counts and the three baseline activity counts at indexes 106 to
            // 112 all carry code 9, which is the same code as SequenceNumber at index 9.
            getMethods[106] = clsWBS.getMethod("getSummaryActivityCount", (Class[]) null);
            getMethodTypes[106] = 9;
            getMethodIndexMap.put("SummaryActivityCount", 106);
        
            getMethods[107] = clsWBS.getMethod("getSummaryCompletedActivityCount", (Class[]) null);
            getMethodTypes[107] = 9;
            getMethodIndexMap.put("SummaryCompletedActivityCount", 107);
        
            getMethods[108] = clsWBS.getMethod("getSummaryInProgressActivityCount", (Class[]) null);
            getMethodTypes[108] = 9;
            getMethodIndexMap.put("SummaryInProgressActivityCount", 108);
        
            getMethods[109] = clsWBS.getMethod("getSummaryNotStartedActivityCount", (Class[]) null);
            getMethodTypes[109] = 9;
            getMethodIndexMap.put("SummaryNotStartedActivityCount", 109);
        
            getMethods[110] = clsWBS.getMethod("getSummaryBaselineCompletedActivityCount", (Class[]) null);
            getMethodTypes[110] = 9;
            getMethodIndexMap.put("SummaryBaselineCompletedActivityCount", 110);
        
            getMethods[111] = clsWBS.getMethod("getSummaryBaselineInProgressActivityCount", (Class[]) null);
            getMethodTypes[111] = 9;
            getMethodIndexMap.put("SummaryBaselineInProgressActivityCount", 111);
        
            getMethods[112] = clsWBS.getMethod("getSummaryBaselineNotStartedActivityCount", (Class[]) null);
            getMethodTypes[112] = 9;
            getMethodIndexMap.put("SummaryBaselineNotStartedActivityCount", 112);
        
            getMethods[113] = clsWBS.getMethod("getSummaryAtCompletionLaborCost", (Class[]) null);
            getMethodTypes[113] = 3;
            getMethodIndexMap.put("SummaryAtCompletionLaborCost", 113);
        
            getMethods[114] = clsWBS.getMethod("getSummaryAtCompletionNonLaborCost", (Class[]) null);
            getMethodTypes[114] = 3;
            getMethodIndexMap.put("SummaryAtCompletionNonLaborCost", 114);
        
            getMethods[115] = clsWBS.getMethod("getSummaryAtCompletionMaterialCost", (Class[]) null);
            getMethodTypes[115] = 3;
            getMethodIndexMap.put("SummaryAtCompletionMaterialCost", 115);
        
            getMethods[116] = clsWBS.getMethod("getSummaryTotalCostVariance", (Class[]) null);
            getMethodTypes[116] = 3;
            getMethodIndexMap.put("SummaryTotalCostVariance", 116);
        
            getMethods[117] = clsWBS.getMethod("getSummaryTotalFloat", (Class[]) null);
            getMethodTypes[117] = 6;
            getMethodIndexMap.put("SummaryTotalFloat", 117);
        
            getMethods[118] = clsWBS.getMethod("getSummaryPerformancePercentCompleteByCost", (Class[]) null);
            getMethodTypes[118] = 11;
            getMethodIndexMap.put("SummaryPerformancePercentCompleteByCost", 118);
        
            getMethods[119] = clsWBS.getMethod("getSummarySchedulePercentComplete", (Class[]) null);
            getMethodTypes[119] = 11;
            getMethodIndexMap.put("SummarySchedulePercentComplete", 119);
        
            getMethods[120] = clsWBS.getMethod("getSummaryActualDuration", (Class[]) null);
            getMethodTypes[120] = 6;
            getMethodIndexMap.put("SummaryActualDuration", 120);
        
            getMethods[121] = clsWBS.getMethod("getSummaryNonLaborUnitsPercentComplete", (Class[]) null);
            getMethodTypes[121] = 11;
            getMethodIndexMap.put("SummaryNonLaborUnitsPercentComplete", 121);
        
            getMethods[122] = clsWBS.getMethod("getSummaryActualValueByLaborUnits", (Class[]) null);
            getMethodTypes[122] = 13;
            getMethodIndexMap.put("SummaryActualValueByLaborUnits", 122);
        
            getMethods[123] = clsWBS.getMethod("getSummaryAccountingVarianceByLaborUnits", (Class[]) null);
            getMethodTypes[123] = 13;
            getMethodIndexMap.put("SummaryAccountingVarianceByLaborUnits", 123);
        
            getMethods[124] = clsWBS.getMethod("getSummaryAccountingVarianceByCost", (Class[]) null);
            getMethodTypes[124] = 3;
            getMethodIndexMap.put("SummaryAccountingVarianceByCost", 124);
        
            getMethods[125] = clsWBS.getMethod("getSummaryBudgetAtCompletionByLaborUnits", (Class[]) null);
            getMethodTypes[125] = 13;
            getMethodIndexMap.put("SummaryBudgetAtCompletionByLaborUnits", 125);
        
            getMethods[126] = clsWBS.getMethod("getSummaryCostVarianceIndexByLaborUnits", (Class[]) null);
            getMethodTypes[126] = 5;
            getMethodIndexMap.put("SummaryCostVarianceIndexByLaborUnits", 126);
        
            getMethods[127] = clsWBS.getMethod("getSummaryScheduleVarianceIndexByLaborUnits", (Class[]) null);
            getMethodTypes[127] = 5;
            getMethodIndexMap.put("SummaryScheduleVarianceIndexByLaborUnits", 127);
        
            getMethods[128] = clsWBS.getMethod("getSummaryEstimateAtCompletionLowPercentByLaborUnits", (Class[]) null);
            getMethodTypes[128] = 11;
            getMethodIndexMap.put("SummaryEstimateAtCompletionLowPercentByLaborUnits", 128);
        
            getMethods[129] = clsWBS.getMethod("getSummaryEstimateAtCompletionHighPercentByLaborUnits", (Class[]) null);
            getMethodTypes[129] = 11;
            getMethodIndexMap.put("SummaryEstimateAtCompletionHighPercentByLaborUnits", 129);
        
            getMethods[130] = clsWBS.getMethod("getSummaryPerformancePercentCompleteByLaborUnits", (Class[]) null);
            getMethodTypes[130] = 11;
            getMethodIndexMap.put("SummaryPerformancePercentCompleteByLaborUnits", 130);
        
            getMethods[131] = clsWBS.getMethod("getSummarySchedulePercentCompleteByLaborUnits", (Class[]) null);
            getMethodTypes[131] = 11;
            getMethodIndexMap.put("SummarySchedulePercentCompleteByLaborUnits", 131);
        
            getMethods[132] = clsWBS.getMethod("getSummaryActualTotalCost", (Class[]) null);
            getMethodTypes[132] = 3;
            getMethodIndexMap.put("SummaryActualTotalCost", 132);
        
            getMethods[133] = clsWBS.getMethod("getSummaryAtCompletionExpenseCost", (Class[]) null);
            getMethodTypes[133] = 3;
            getMethodIndexMap.put("SummaryAtCompletionExpenseCost", 133);
        
            getMethods[134] = clsWBS.getMethod("getSummaryLaborCostVariance", (Class[]) null);
            getMethodTypes[134] = 3;
            getMethodIndexMap.put("SummaryLaborCostVariance", 134);
        
            // SummaryNonLaborCostVariance is registered with code 13, whereas the neighbouring
            // cost variance getters at 134, 136 and 137 use code 3.
            getMethods[135] = clsWBS.getMethod("getSummaryNonLaborCostVariance", (Class[]) null);
            getMethodTypes[135] = 13;
            getMethodIndexMap.put("SummaryNonLaborCostVariance", 135);
        
            getMethods[136] = clsWBS.getMethod("getSummaryExpenseCostVariance", (Class[]) null);
            getMethodTypes[136] = 3;
            getMethodIndexMap.put("SummaryExpenseCostVariance", 136);
        
            getMethods[137] = clsWBS.getMethod("getSummaryAtCompletionTotalCostVariance", (Class[]) null);
            getMethodTypes[137] = 3;
            getMethodIndexMap.put("SummaryAtCompletionTotalCostVariance", 137);
        
            // CreateDate and LastUpdateDate use code 4, which appears nowhere else in either
            // table. They and the two user fields that follow are read-only here.
            getMethods[138] = clsWBS.getMethod("getCreateDate", (Class[]) null);
            getMethodTypes[138] = 4;
            getMethodIndexMap.put("CreateDate", 138);
        
            getMethods[139] = clsWBS.getMethod("getLastUpdateDate", (Class[]) null);
            getMethodTypes[139] = 4;
            getMethodIndexMap.put("LastUpdateDate", 139);
        
            getMethods[140] = clsWBS.getMethod("getCreateUser", (Class[]) null);
            getMethodTypes[140] = 12;
            getMethodIndexMap.put("CreateUser", 140);
        
            getMethods[141] = clsWBS.getMethod("getLastUpdateUser", (Class[]) null);
            getMethodTypes[141] = 12;
            getMethodIndexMap.put("LastUpdateUser", 141);
        
            getMethods[142] = clsWBS.getMethod("getSummaryMaterialCostPercentComplete", (Class[]) null);
            getMethodTypes[142] = 11;
            getMethodIndexMap.put("SummaryMaterialCostPercentComplete", 142);
        
            getMethods[143] = clsWBS.getMethod("getSummaryNonLaborCostPercentComplete", (Class[]) null);
            getMethodTypes[143] = 11;
            getMethodIndexMap.put("SummaryNonLaborCostPercentComplete", 143);
        
            getMethods[144] = clsWBS.getMethod("getSummaryDurationPercentOfPlanned", (Class[]) null);
            getMethodTypes[144] = 11;
            getMethodIndexMap.put("SummaryDurationPercentOfPlanned", 144);
        
            getMethods[145] = clsWBS.getMethod("getSummaryExpenseCostPercentComplete", (Class[]) null);
            getMethodTypes[145] = 11;
            getMethodIndexMap.put("SummaryExpenseCostPercentComplete", 145);
        
            getMethods[146] = clsWBS.getMethod("getSummaryLaborCostPercentComplete", (Class[]) null);
            getMethodTypes[146] = 11;
            getMethodIndexMap.put("SummaryLaborCostPercentComplete", 146);
        
            getMethods[147] = clsWBS.getMethod("getSummaryMaterialCostVariance", (Class[]) null);
            getMethodTypes[147] = 3;
            getMethodIndexMap.put("SummaryMaterialCostVariance", 147);
        
            getMethods[148] = clsWBS.getMethod("getSummaryCostPercentComplete", (Class[]) null);
            getMethodTypes[148] = 11;
            getMethodIndexMap.put("SummaryCostPercentComplete", 148);
        
            getMethods[149] = clsWBS.getMethod("getSummaryCostVarianceIndex", (Class[]) null);
            getMethodTypes[149] = 5;
            getMethodIndexMap.put("SummaryCostVarianceIndex", 149);
        
            getMethods[150] = clsWBS.getMethod("getSummaryScheduleVarianceIndex", (Class[]) null);
            getMethodTypes[150] = 5;
            getMethodIndexMap.put("SummaryScheduleVarianceIndex", 150);
        
            getMethods[151] = clsWBS.getMethod("getSummaryUnitsPercentComplete", (Class[]) null);
            getMethodTypes[151] = 11;
            getMethodIndexMap.put("SummaryUnitsPercentComplete", 151);
        
            getMethods[152] = clsWBS.getMethod("getSummaryPlannedCost", (Class[]) null);
            getMethodTypes[152] = 3;
            getMethodIndexMap.put("SummaryPlannedCost", 152);
        
            getMethods[153] = clsWBS.getMethod("getSummaryPlannedNonLaborCost", (Class[]) null);
            getMethodTypes[153] = 3;
            getMethodIndexMap.put("SummaryPlannedNonLaborCost", 153);
        
            getMethods[154] = clsWBS.getMethod("getSummaryPlannedExpenseCost", (Class[]) null);
            getMethodTypes[154] = 3;
            getMethodIndexMap.put("SummaryPlannedExpenseCost", 154);
        
            getMethods[155] = clsWBS.getMethod("getSummaryPlannedMaterialCost", (Class[]) null);
            getMethodTypes[155] = 3;
            getMethodIndexMap.put("SummaryPlannedMaterialCost", 155);
        
            getMethods[156] = clsWBS.getMethod("getSummaryPlannedLaborCost", (Class[]) null);
            getMethodTypes[156] = 3;
            getMethodIndexMap.put("SummaryPlannedLaborCost", 156);
        
            getMethods[157] = clsWBS.getMethod("getSummaryPlannedNonLaborUnits", (Class[]) null);
            getMethodTypes[157] = 13;
            getMethodIndexMap.put("SummaryPlannedNonLaborUnits", 157);
        
            getMethods[158] = clsWBS.getMethod("getSummaryPlannedLaborUnits", (Class[]) null);
            getMethodTypes[158] = 13;
            getMethodIndexMap.put("SummaryPlannedLaborUnits", 158);
        
            getMethods[159] = clsWBS.getMethod("getSummaryPlannedStartDate", (Class[]) null);
            getMethodTypes[159] = 1;
            getMethodIndexMap.put("SummaryPlannedStartDate", 159);
        
            getMethods[160] = clsWBS.getMethod("getSummaryPlannedFinishDate", (Class[]) null);
            getMethodTypes[160] = 7;
            getMethodIndexMap.put("SummaryPlannedFinishDate", 160);
        
            getMethods[161] = clsWBS.getMethod("getSummaryPlannedDuration", (Class[]) null);
            getMethodTypes[161] = 6;
            getMethodIndexMap.put("SummaryPlannedDuration", 161);
        
            // IsBaseline and IsTemplate use code 2, like ContainsSummaryData. Both have no setter,
            // yet both are listed in setupFieldHandledByHelpers below.
            getMethods[162] = clsWBS.getMethod("getIsBaseline", (Class[]) null);
            getMethodTypes[162] = 2;
            getMethodIndexMap.put("IsBaseline", 162);
        
            getMethods[163] = clsWBS.getMethod("getIsTemplate", (Class[]) null);
            getMethodTypes[163] = 2;
            getMethodIndexMap.put("IsTemplate", 163);
        
            // Index 164 fills the last of the 165 getter slots. Every slot from 0 to 164 is
            // assigned exactly once, so no getMethods entry is left null.
            getMethods[164] = clsWBS.getMethod("getWBSMilestonePercentComplete", (Class[]) null);
            getMethodTypes[164] = 11;
            getMethodIndexMap.put("WBSMilestonePercentComplete", 164);
    
            // Register SetMethods and Enumerated types
            Class<? extends EnumType> CLASS_ENUM_EARNEDVALUECOMPUTETYPE = EarnedValueComputeType.class;
            // These locals hold the enum classes for the four enum-typed setters. Each one is
            // passed to getMethod as a single varargs argument, which matches a setter taking
            // exactly one parameter of that enum type.
            Class<? extends EnumType> CLASS_ENUM_PROJECTSTATUS = ProjectStatus.class;
            Class<? extends EnumType> CLASS_ENUM_INTEGRATEDOBJECTTYPE = IntegratedObjectType.class;
            Class<? extends EnumType> CLASS_ENUM_EARNEDVALUEETCCOMPUTETYPE = EarnedValueETCComputeType.class;

            // In the setter table each type code is always paired with the same parameter array.
            // Code 10 goes with objectIdParams, 12 with stringParams, 9 with integerParams, 3 with
            // costParams, 13 with unitsParams, 5 with doubleParams and 11 with percentParams. A
            // new setter should follow that pairing so the reflective lookup finds the right
            // overload.
            setMethods[0] = clsWBS.getMethod("setProjectObjectId", objectIdParams);
            setMethodTypes[0] = 10;
            setMethodIndexMap.put("ProjectObjectId", 0);
        
            setMethods[1] = clsWBS.getMethod("setObjectId", objectIdParams);
            setMethodTypes[1] = 10;
            setMethodIndexMap.put("ObjectId", 1);
        
            setMethods[2] = clsWBS.getMethod("setParentObjectId", objectIdParams);
            setMethodTypes[2] = 10;
            setMethodIndexMap.put("ParentObjectId", 2);
        
            setMethods[3] = clsWBS.getMethod("setName", stringParams);
            setMethodTypes[3] = 12;
            setMethodIndexMap.put("Name", 3);
        
            setMethods[4] = clsWBS.getMethod("setCode", stringParams);
            setMethodTypes[4] = 12;
            setMethodIndexMap.put("Code", 4);
        
            setMethods[5] = clsWBS.getMethod("setOBSObjectId", objectIdParams);
            setMethodTypes[5] = 10;
            setMethodIndexMap.put("OBSObjectId", 5);
        
            setMethods[6] = clsWBS.getMethod("setWBSCategoryObjectId", objectIdParams);
            setMethodTypes[6] = 10;
            setMethodIndexMap.put("WBSCategoryObjectId", 6);
        
            setMethods[7] = clsWBS.getMethod("setSequenceNumber", integerParams);
            setMethodTypes[7] = 9;
            setMethodIndexMap.put("SequenceNumber", 7);
        
            setMethods[8] = clsWBS.getMethod("setGUID", stringParams);
            setMethodTypes[8] = 12;
            setMethodIndexMap.put("GUID", 8);
        
            // Unlike most setters, Status is looked up with its enum class rather than a shared
            // parameter array. getMethod therefore needs a setStatus overload whose one parameter
            // is exactly ProjectStatus.
            setMethods[9] = clsWBS.getMethod("setStatus", CLASS_ENUM_PROJECTSTATUS);
            setMethodTypes[9] = 125;
            setMethodIndexMap.put("Status", 9);
        
            setMethods[10] = clsWBS.getMethod("setIndependentETCTotalCost", costParams);
            setMethodTypes[10] = 3;
            setMethodIndexMap.put("IndependentETCTotalCost", 10);
        
            setMethods[11] = clsWBS.getMethod("setIndependentETCLaborUnits", unitsParams);
            setMethodTypes[11] = 13;
            setMethodIndexMap.put("IndependentETCLaborUnits", 11);
        
            setMethods[12] = clsWBS.getMethod("setOriginalBudget", costParams);
            setMethodTypes[12] = 3;
            setMethodIndexMap.put("OriginalBudget", 12);
        
            setMethods[13] = clsWBS.getMethod("setIntegratedType", CLASS_ENUM_INTEGRATEDOBJECTTYPE);
            setMethodTypes[13] = 163;
            setMethodIndexMap.put("IntegratedType", 13);
        
            // The finish and start date setters are looked up with different parameter arrays,
            // finishDateParams and startDateParams. Swapping them would make getMethod look for a
            // different signature and fail construction.
            setMethods[14] = clsWBS.getMethod("setAnticipatedFinishDate", finishDateParams);
            setMethodTypes[14] = 7;
            setMethodIndexMap.put("AnticipatedFinishDate", 14);
        
            setMethods[15] = clsWBS.getMethod("setAnticipatedStartDate", startDateParams);
            setMethodTypes[15] = 1;
            setMethodIndexMap.put("AnticipatedStartDate", 15);
        
            setMethods[16] = clsWBS.getMethod("setEarnedValueComputeType", CLASS_ENUM_EARNEDVALUECOMPUTETYPE);
            setMethodTypes[16] = 112;
            setMethodIndexMap.put("EarnedValueComputeType", 16);
        
            setMethods[17] = clsWBS.getMethod("setEarnedValueETCComputeType", CLASS_ENUM_EARNEDVALUEETCCOMPUTETYPE);
            setMethodTypes[17] = 113;
            setMethodIndexMap.put("EarnedValueETCComputeType", 17);
        
            setMethods[18] = clsWBS.getMethod("setEarnedValueETCUserValue", doubleParams);
            setMethodTypes[18] = 5;
            setMethodIndexMap.put("EarnedValueETCUserValue", 18);
        
            // Index 19 fills the last of the 20 setter slots, so every setMethods entry from 0 to
            // 19 is set.
            setMethods[19] = clsWBS.getMethod("setEarnedValueUserPercent", percentParams);
            setMethodTypes[19] = 11;
            setMethodIndexMap.put("EarnedValueUserPercent", 19);
    
        } catch (NoSuchMethodException ex)
        {
            // NoSuchMethodException is wrapped with the cause kept, so the name of the missing
            // getter or setter is available from the wrapped exception. The constructor exits at
            // this point, leaving any remaining table entries unset.
            throw new BusinessObjectException("Unable to initialize WBSHelper object", ex);
        }
    
        // default setup
        setupFieldHandledByHelpers.add("Status"); 
        // Ten fields are marked as handled by helpers: Status, IsTemplate, ProjectObjectId,
        // ObjectId, IsBaseline, SequenceNumber, OBSObjectId, Code, ContainsSummaryData and Name.
        // Three of them (IsTemplate, IsBaseline and ContainsSummaryData) have no setter.
        setupFieldHandledByHelpers.add("IsTemplate"); 
        setupFieldHandledByHelpers.add("ProjectObjectId"); 
        setupFieldHandledByHelpers.add("ObjectId"); 
        setupFieldHandledByHelpers.add("IsBaseline"); 
        setupFieldHandledByHelpers.add("SequenceNumber"); 
        setupFieldHandledByHelpers.add("OBSObjectId"); 
        setupFieldHandledByHelpers.add("Code"); 
        setupFieldHandledByHelpers.add("ContainsSummaryData"); 
        setupFieldHandledByHelpers.add("Name"); 
        // This runs last, after the ten setup fields have been added and the getter and setter
        // tables have been filled, so whatever registerSetupFields reads from those inherited
        // structures is already complete.
        registerSetupFields();
    }
    
    /**
     * Returns the required create fields for the business object.
     * @return the required create fields for the business object.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        // Delegates to the static list on WBS, so the helper keeps no copy of its own.
        // createWithOptions below passes this same list to BOHelperBase.createObjects.
        return WBS.getRequiredCreateFields();
    }
    
    /**
     * Returns the fields of the business object.
     * @return the fields of the business object.
     */
    @Override
    public String[] getAllFields()
    {
        return WBS.getAllFields();
    }
    
    /**
     * Returns the fields on the business object which can be used in filters.
     * @return the fields on the business object which can be used in filters.
     */
    @Override
    public String[] getFilterableFields()
    {
        return WBS.getFilterableFields();
    }
    
    /**
     * Returns the fields on the business object which can be modified.
     * @return the fields on the business object which can be modified.
     */
    @Override
    public String[] getWritableFields()
    {
        return WBS.getWritableFields();
    }
    
    /**
     * <b>For Advanced Users:</b> Returns the internal list of fields on the business object be loaded by default.
     * @return the internal list of fields on the business object be loaded by default.
     */
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        // The same static default list is passed as the default-fields argument to every
        // loadWhere, loadByIds and loadForParent call in this class, together with the caller's
        // fieldsToLoad.
        return WBS.getInternalDefaultLoadFields();
    }
    
    /**
     * <b>For Advanced Users:</b> Returns the internal list of fields on the business object required by XMLExport.
     * @return the internal list of fields on the business object required by XMLExport.
     */
    @Override
    public String[] getMinimumXMLExportFields()
    {
        return WBS.getMinimumXMLExportFields();
    }
    
    /**
     * The purpose of this method is to return the list of MAIN fields on the business object.
     * @return the list of MAIN fields on the business object.
     */
    @Override
    public String[] getMainFields()
    {
        return WBS.getMainFields();
    }
    
    /**
     * Returns the shared WBSDef.WBS_DEF constant. Every shared load routine in this class is also
     * given that same definition object directly.
     */
    @Override
    protected BusinessObjectDef getBusinessObjectDef() { return WBSDef.WBS_DEF; }
    /**
     * Builds an empty WBS bound to the given session. Nothing is sent to the server here.
     */
    @Override
    public WBS newBusinessObject(Session session)   
    {   
        return new WBS(session);   
    }   
    /**
     * Same as the one-argument form, except the new WBS is built with the supplied ObjectId passed
     * into its constructor.
     */
    @Override
    public WBS newBusinessObject(Session session, ObjectId objIdToInitWith) throws BusinessObjectException   
    {   
        return new WBS(session, objIdToInitWith);   
    }   
    /**
     * Returns null instead of throwing when the row set is null or has a record count of 0.
     * Otherwise it builds a WBS from the given row. rowNum is passed through unchanged, so keeping
     * it within the row set's range is the caller's job.
     */
    protected WBS createFromRowSet(Session session, PrmRowSet rs, int rowNum) throws BusinessObjectException {   
        
        if (rs == null || rs.getRecordCount() == 0)
            return null;
        
        return new WBS(session, rs, rowNum);   
    }   
    /**
     * Allocates a typed WBS array of the requested length with all elements null. A negative count
     * throws NegativeArraySizeException.
     */
    @Override
    public WBS[] createBusinessObjectArray(int cnt)   
    {   
        return new WBS[cnt];   
    }   
    
    /**
     * Passes the raw where and order-by clauses to BOHelperBase.loadWhere along with the WBS
     * definition, the default load fields and the full field set. No parent filter is applied.
     */
    @Override
    public BOIterator<WBS> load(Session session, String[] fieldsToLoad, String whereClause, String orderByClause, PRequestOptions dbOptions, RemoteTXId remoteTXId) throws ServerException, NetworkException, BusinessObjectException   
    {   
        return BOHelperBase.loadWhere(session, WBSDef.WBS_DEF, fieldsToLoad, WBS.getInternalDefaultLoadFields(), WBS.getInternalAllFieldsSet(), whereClause, orderByClause, dbOptions, remoteTXId);   
    }   
    /**
     * Loads by explicit ids through BOHelperBase.loadByIds with the same definition and field sets
     * as the where-clause load above.
     */
    @Override
    public BOIterator<WBS> load(Session session, String[] fieldsToLoad, ObjectId[] objIds, PRequestOptions dbOptions, RemoteTXId remoteTXId) throws ServerException, NetworkException, BusinessObjectException   
    {   
        return BOHelperBase.loadByIds(session, WBSDef.WBS_DEF, fieldsToLoad, WBS.getInternalDefaultLoadFields(), WBS.getInternalAllFieldsSet(), objIds, dbOptions, remoteTXId);   
    }   
    /**
     * Copies the raw List into a WBS array and passes it to the static WBS.create. toArray with a
     * typed array throws ArrayStoreException if any element is not a WBS, and an empty list gives
     * a zero-length array.
     */
    @Override
    public ObjectId[] create(Session session, List objectsToBeCreated) throws ServerException, NetworkException, BusinessObjectException   
    {   
        return WBS.create(session, (WBS[])objectsToBeCreated.toArray(new WBS[objectsToBeCreated.size()]));   
    }   
    /**
     * Unlike create above, this skips WBS.create and calls BOHelperBase.createObjects directly
     * with the required-create-field list, the request options and the remote transaction id.
     */
    @Override
    protected ObjectId[] createWithOptions(Session session, List objectsToBeCreated, PRequestOptions dbOptions, RemoteTXId remoteTXId) throws ServerException, NetworkException, BusinessObjectException   
    {   
        return BOHelperBase.createObjects(session, getRequiredCreateFields(), (WBS[])objectsToBeCreated.toArray(new WBS[objectsToBeCreated.size()]), dbOptions, remoteTXId);   
    }   
    /**
     * Picks how to load WBS objects from the runtime class of parent. The instanceof checks run in
     * order and the first match wins, so a parent that is an instance of more than one listed type
     * takes the earliest branch.
     */
    @Override
    public BOIterator<WBS> load(Session session, BusinessObject parent, String[] fieldsToLoad, String whereClause, String orderByClause) throws ServerException, NetworkException, BusinessObjectException   
    {   
        // With no parent, the load covers the whole enterprise through the session's enterprise
        // load manager, and the where and order-by clauses are passed along.
        if (parent == null)   
            return session.getEnterpriseLoadManager().loadWBS(fieldsToLoad, whereClause, orderByClause);   
        // OBS, Project, WBSCategory and BaselineProject return a BOIterator directly and receive
        // whereClause and orderByClause. The other parent types only take fieldsToLoad.
        if (parent instanceof OBS)     
            return ((OBS)parent).loadWBS(fieldsToLoad, whereClause, orderByClause);   
        // For Activity and the other parents handled this way, the parent's loadWBS gets only
        // fieldsToLoad. Its result is wrapped in a DetachedBOIterator, and whereClause and
        // orderByClause are not passed on.
        if (parent instanceof Activity)     
            return new DetachedBOIterator(((Activity)parent).loadWBS(fieldsToLoad));   
        if (parent instanceof ProjectBudgetChangeLog)     
            return new DetachedBOIterator(((ProjectBudgetChangeLog)parent).loadWBS(fieldsToLoad));   
        if (parent instanceof ProjectNote)     
            return new DetachedBOIterator(((ProjectNote)parent).loadWBS(fieldsToLoad));   
        if (parent instanceof ProjectThreshold)     
            return new DetachedBOIterator(((ProjectThreshold)parent).loadWBS(fieldsToLoad));   
        if (parent instanceof ProjectSpendingPlan)     
            return new DetachedBOIterator(((ProjectSpendingPlan)parent).loadWBS(fieldsToLoad));   
        // A Project parent uses loadAllWBS rather than loadWBS, and the where and order-by clauses
        // are forwarded. BaselineProject below does the same.
        if (parent instanceof Project)     
            return ((Project)parent).loadAllWBS(fieldsToLoad, whereClause, orderByClause);   
        if (parent instanceof WBSCategory)     
            return ((WBSCategory)parent).loadWBS(fieldsToLoad, whereClause, orderByClause);   
        if (parent instanceof WBSMilestone)     
            return new DetachedBOIterator(((WBSMilestone)parent).loadWBS(fieldsToLoad));   
        if (parent instanceof ProjectIssue)     
            return new DetachedBOIterator(((ProjectIssue)parent).loadWBS(fieldsToLoad));   
        if (parent instanceof ProjectResourceQuantity)     
            return new DetachedBOIterator(((ProjectResourceQuantity)parent).loadWBS(fieldsToLoad));   
        if (parent instanceof ProjectResource)     
            return new DetachedBOIterator(((ProjectResource)parent).loadWBS(fieldsToLoad));   
        if (parent instanceof ProjectDocument)     
            return new DetachedBOIterator(((ProjectDocument)parent).loadWBS(fieldsToLoad));   
        if (parent instanceof BaselineProject)     
            return ((BaselineProject)parent).loadAllWBS(fieldsToLoad, whereClause, orderByClause);   
        // Any parent type not matched above ends here with a BusinessObjectException, including
        // ProjectResourceQuantity's siblings that are not listed.
        throw new BusinessObjectException("Invalid parent for this type of business object.");   
    }   
    /**
     * This variant with options goes through BOHelperBase for every parent type and does not call
     * the parent's own load methods. Each branch names one field on the parent and one field on
     * WBS whose values are matched against each other.
     */
    @Override
    public BOIterator<WBS> load(Session session, BusinessObject parent, String[] fieldsToLoad, String whereClause, String orderByClause, PRequestOptions dbOptions, RemoteTXId remoteTXId) throws ServerException, NetworkException, BusinessObjectException   
    {   
        // With a null parent this is the same call as the where-clause load overload above.
        if (parent == null)   
            return BOHelperBase.loadWhere(session, WBSDef.WBS_DEF, fieldsToLoad, WBS.getInternalDefaultLoadFields(), WBS.getInternalAllFieldsSet(), whereClause, orderByClause, dbOptions, remoteTXId);   
        // For an OBS parent, the OBS's ObjectId is paired with the WBS field OBSObjectId. For
        // example, an OBS with ObjectId 7 selects WBS rows whose OBSObjectId is 7.
        if (parent instanceof OBS)     
            return BOHelperBase.loadForParent(parent, WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldsToLoad, whereClause, orderByClause, new String[] {"ObjectId"}, new String[] { "OBSObjectId" }, WBS.getInternalAllFieldsSet(), dbOptions, remoteTXId);   
        // For an Activity parent the pairing runs the other way: the parent's WBSObjectId is
        // matched to the WBS ObjectId. This yields the single WBS that the activity refers to.
        // Every branch that pairs WBSObjectId with ObjectId follows this same pattern.
        if (parent instanceof Activity)     
            return BOHelperBase.loadForParent(parent, WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldsToLoad, whereClause, orderByClause, new String[] {"WBSObjectId"}, new String[] { "ObjectId" }, WBS.getInternalAllFieldsSet(), dbOptions, remoteTXId);   
        if (parent instanceof ProjectBudgetChangeLog)     
            return BOHelperBase.loadForParent(parent, WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldsToLoad, whereClause, orderByClause, new String[] {"WBSObjectId"}, new String[] { "ObjectId" }, WBS.getInternalAllFieldsSet(), dbOptions, remoteTXId);   
        if (parent instanceof ProjectNote)     
            return BOHelperBase.loadForParent(parent, WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldsToLoad, whereClause, orderByClause, new String[] {"WBSObjectId"}, new String[] { "ObjectId" }, WBS.getInternalAllFieldsSet(), dbOptions, remoteTXId);   
        if (parent instanceof ProjectThreshold)     
            return BOHelperBase.loadForParent(parent, WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldsToLoad, whereClause, orderByClause, new String[] {"WBSObjectId"}, new String[] { "ObjectId" }, WBS.getInternalAllFieldsSet(), dbOptions, remoteTXId);   
        if (parent instanceof ProjectSpendingPlan)     
            return BOHelperBase.loadForParent(parent, WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldsToLoad, whereClause, orderByClause, new String[] {"WBSObjectId"}, new String[] { "ObjectId" }, WBS.getInternalAllFieldsSet(), dbOptions, remoteTXId);   
        // A Project parent pairs its ObjectId with the WBS field ProjectObjectId, and
        // BaselineProject below uses the same pair. Unlike the option-less overload, the where and
        // order-by clauses are forwarded in every branch.
        if (parent instanceof Project)     
            return BOHelperBase.loadForParent(parent, WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldsToLoad, whereClause, orderByClause, new String[] {"ObjectId"}, new String[] { "ProjectObjectId" }, WBS.getInternalAllFieldsSet(), dbOptions, remoteTXId);   
        // A WBSCategory parent pairs its ObjectId with WBSCategoryObjectId, which is the same
        // foreign-key field recorded earlier in associatedBusinessObjects.
        if (parent instanceof WBSCategory)     
            return BOHelperBase.loadForParent(parent, WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldsToLoad, whereClause, orderByClause, new String[] {"ObjectId"}, new String[] { "WBSCategoryObjectId" }, WBS.getInternalAllFieldsSet(), dbOptions, remoteTXId);   
        if (parent instanceof WBSMilestone)     
            return BOHelperBase.loadForParent(parent, WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldsToLoad, whereClause, orderByClause, new String[] {"WBSObjectId"}, new String[] { "ObjectId" }, WBS.getInternalAllFieldsSet(), dbOptions, remoteTXId);   
        if (parent instanceof ProjectIssue)     
            return BOHelperBase.loadForParent(parent, WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldsToLoad, whereClause, orderByClause, new String[] {"WBSObjectId"}, new String[] { "ObjectId" }, WBS.getInternalAllFieldsSet(), dbOptions, remoteTXId);   
        if (parent instanceof ProjectResourceQuantity)     
            return BOHelperBase.loadForParent(parent, WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldsToLoad, whereClause, orderByClause, new String[] {"WBSObjectId"}, new String[] { "ObjectId" }, WBS.getInternalAllFieldsSet(), dbOptions, remoteTXId);   
        if (parent instanceof ProjectResource)     
            return BOHelperBase.loadForParent(parent, WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldsToLoad, whereClause, orderByClause, new String[] {"WBSObjectId"}, new String[] { "ObjectId" }, WBS.getInternalAllFieldsSet(), dbOptions, remoteTXId);   
        if (parent instanceof ProjectDocument)     
            return BOHelperBase.loadForParent(parent, WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldsToLoad, whereClause, orderByClause, new String[] {"WBSObjectId"}, new String[] { "ObjectId" }, WBS.getInternalAllFieldsSet(), dbOptions, remoteTXId);   
        if (parent instanceof BaselineProject)     
            return BOHelperBase.loadForParent(parent, WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldsToLoad, whereClause, orderByClause, new String[] {"ObjectId"}, new String[] { "ProjectObjectId" }, WBS.getInternalAllFieldsSet(), dbOptions, remoteTXId);   
        // As in the option-less overload, a parent of any other type throws
        // BusinessObjectException.
        throw new BusinessObjectException("Invalid parent for this type of business object.");   
    }   
    /**
     * Delegates to the static WBS.load for several ids. The options-aware id load above is what
     * uses BOHelperBase.loadByIds.
     */
    @Override
    public BOIterator<WBS> load(Session session, String[] fieldsToLoad, ObjectId[] objectIds) throws ServerException, NetworkException, BusinessObjectException   
    {   
        return WBS.load(session, fieldsToLoad, objectIds);   
    }   
    /**
     * Single-id form that delegates to the static WBS.load and returns one WBS instead of an
     * iterator.
     */
    @Override
    public WBS load(Session session, String[] fieldsToLoad, ObjectId objectId) throws ServerException, NetworkException, BusinessObjectException   
    {   
        return WBS.load(session, fieldsToLoad, objectId);   
    }   
    /**
     * Converts the raw list to a WBS array as create does, so a non-WBS element raises
     * ArrayStoreException before WBS.update is called.
     */
    @Override
    public void update(Session session, List objectsToBeUpdated) throws ServerException, NetworkException, BusinessObjectException   
    {   
        WBS.update(session, (WBS[])objectsToBeUpdated.toArray(new WBS[objectsToBeUpdated.size()]));   
    }   
    /**
     * Options-aware update that calls BOHelperBase.updateObjects directly with the request options
     * and remote transaction id.
     */
    @Override
    protected void updateWithOptions(Session session, List objectsToBeUpdated, PRequestOptions dbOptions, RemoteTXId remoteTXId) throws ServerException, NetworkException, BusinessObjectException   
    {   
        BOHelperBase.updateObjects(session, (WBS[])objectsToBeUpdated.toArray(new WBS[objectsToBeUpdated.size()]), dbOptions, remoteTXId);   
    }   
    /**
     * Deletes through the static WBS.delete with no replacement id.
     */
    @Override
    public void delete(Session session, List objectsToBeDeleted) throws ServerException, NetworkException, BusinessObjectException   
    {   
        WBS.delete(session, (WBS[])objectsToBeDeleted.toArray(new WBS[objectsToBeDeleted.size()]));   
    }   
    /**
     * Passes idOfReplacementObject through to WBS.delete along with the array built from the list.
     */
    @Override
    public void delete(Session session, List objectsToBeDeleted, ObjectId idOfReplacementObject) throws ServerException, NetworkException, BusinessObjectException   
    {   
        WBS.delete(session, (WBS[])objectsToBeDeleted.toArray(new WBS[objectsToBeDeleted.size()]), idOfReplacementObject);   
    }   
    /**
     * Calls BOHelperBase.deleteObjects with a null replacement id, so this options-aware path
     * never passes a replacement object.
     */
    @Override
    protected void deleteWithOptions(Session session, List objectsToBeDeleted, PRequestOptions dbOptions, RemoteTXId remoteTXId) throws ServerException, NetworkException, BusinessObjectException   
    {   
        BOHelperBase.deleteObjects(session, (WBS[])objectsToBeDeleted.toArray(new WBS[objectsToBeDeleted.size()]), null, dbOptions, remoteTXId);   
    }   
    /**
     * Delegates to createFromRowSet, so a null or empty row set yields null here as well.
     */
    @Override
    protected BusinessObject createBusinessObject(Session session, PrmRowSet rs, int row) throws BusinessObjectException   
    {   
        return createFromRowSet(session, rs, row);   
    }   
}
