/*
 * Describes the Activity business object to an inherited helper framework and sends Activity
 * loads, creates, updates and deletes to shared server calls. The constructor fills inherited
 * tables once: reflected getters and setters, parallel arrays of type codes, name-to-index maps,
 * enum defaults, child-loader registrations, reference lists and non-nullable field names. The
 * index maps and the method and type arrays must stay aligned slot for slot. Loads that name a
 * parent object are dispatched on the parent's runtime type, either to the parent's own loader or
 * to a BOHelperBase query given the fields that link parent and activity. Create, update and
 * delete copy the incoming List into an Activity array and pass it to Activity's static methods or
 * to BOHelperBase.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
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
import com.pelsavia.integration.client.bo.enm.ActivityStatus;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.ConstraintType;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.LevelingPriority;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.ReviewStatus;
import com.pelsavia.integration.client.bo.enm.TaskStatusCompletion;
import com.pelsavia.integration.client.bo.enm.TaskStatusDates;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityComment;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.bo.object.ActivityNote;
import com.pelsavia.integration.client.bo.object.ActivityOwner;
import com.pelsavia.integration.client.bo.object.ActivityPeriodActual;
import com.pelsavia.integration.client.bo.object.ActivityRisk;
import com.pelsavia.integration.client.bo.object.ActivityStep;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.LeanTask;
import com.pelsavia.integration.client.bo.object.Location;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectDocument;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.client.bo.object.RiskResponseAction;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Generic helper for Activity objects. The constructor has no access modifier, so instances can
 * only be created from code in this package.
 */
public class ActivityHelper
    extends BOHelperImpl<Activity>
    implements InternalBOHelper<Activity>
{

    /**
     * Fills every table in a fixed order: settings, table sizes, reference names, child loaders,
     * reflected getters and setters with their type codes, name-to-index maps, non-nullable names,
     * and finally the varchar cache. If any getter or setter named below is missing from Activity,
     * the constructor throws BusinessObjectException, so no helper instance is returned.
     */
    ActivityHelper()
        throws BusinessObjectException
    {
        // The base constructor runs before anything else. The collections filled below (keyFields,
        // enumDefaultValues, objectIdClassNames, referencedObjects, nonNullableFields and the
        // others) are not created in this class, so they must already exist when super returns, or
        // the first add or put throws NullPointerException.
        super("Activity", true, true, false);

        // These flags are only set here. The constructor does not read them, and neither does any
        // other method shown in this class.
        this.global = false;
        this.liveSpreadsSupported = true;
        // ObjectId is the only key field registered. It also sits at index 0 in both the getter
        // table and the setter table, so the key is readable and writable through slot 0.
        keyFields.add("ObjectId");
        // The plural and default parent names are plain strings. They are not checked against any
        // class. The default parent, Project, is also one of the parent types that both
        // load-by-parent methods accept.
        this.pluralName = "Activities";
        this.defaultParentClassName = "Project";
        // The Id field is chosen for logging. Id also appears in userDefinedFieldLimits and
        // nonNullableFields below, so it is the field an activity is known by in messages.
        this.loggingFieldName = "Id";
        this.wsdlGroup = "Activity";


        // The version string is stored next to the group name. Nothing in this class reads either
        // value back.
        this.wsdlVersion = "V1";
        // Defaults are keyed by field name and given as display strings, not as enum constants.
        // Every key here names a field whose setter takes an enum class: DurationType (setter 55),
        // LevelingPriority (11), PercentCompleteType (60), ReviewStatus (12), Status (54) and Type
        // (6).
        enumDefaultValues.put("DurationType",    "Fixed Duration and Units/Time");
        enumDefaultValues.put("LevelingPriority","Normal");
        enumDefaultValues.put("PercentCompleteType","Duration");
        enumDefaultValues.put("ReviewStatus",    "OK");
        enumDefaultValues.put("Status",          "Not Started");
        enumDefaultValues.put("Type",            "Task Dependent");


        // Each size must equal the number of entries written below: 275 getters (indexes 0 to 274)
        // and 103 setters (indexes 0 to 102). To add a field, raise all three matching sizes
        // together, or the new slot assignment throws ArrayIndexOutOfBoundsException.
        fieldIndexes = new HashMap<String, Integer>(275);
        // The getter array and the type-code array run in parallel: slot i of fieldTypes describes
        // the method in slot i of getters. fieldIndexes maps a field name to that slot.
        getters = new Method[275];
        fieldTypes = new int[275];
        // The HashMap arguments are only initial capacities. HashMap rounds 275 up to 512, whose
        // resize threshold at the default 0.75 load factor is 384, so 275 entries fit without
        // rehashing. 103 rounds to 128, whose threshold is 96, so filling writableFieldIndexes
        // resizes once, at the 97th entry.
        writableFieldIndexes = new HashMap<String, Integer>(103);
        setters = new Method[103];
        setterTypes = new int[103];

        // Maps each ObjectId-valued field name to the simple class name of the type it points to.
        // CBSObjectId and LocationObjectId appear here but not in referencedObjects further down,
        // so these two maps are kept separately and are not copies of each other.
        objectIdClassNames.put("CBSObjectId","CBS");
        objectIdClassNames.put("CalendarObjectId","Calendar");
        objectIdClassNames.put("LocationObjectId","Location");
        objectIdClassNames.put("PrimaryResourceObjectId","Resource");
        objectIdClassNames.put("ProjectObjectId","Project");
        objectIdClassNames.put("WBSObjectId","WBS");

            // Registers, per child type name, the name of the Activity method used to load or
            // delete those children. The names are plain strings, so the compiler does not check
            // them against Activity's methods. Renaming one of those methods must be matched here
            // by hand.
            addLoadMethod("ResourceAssignment", "loadResourceAssignments");
            addDeleteMethod("ResourceAssignment", "deleteResourceAssignments");
            addLoadMethod("ActivityExpense", "loadActivityExpenses");
            addDeleteMethod("ActivityExpense", "deleteActivityExpenses");
            addLoadMethod("ActivityNote", "loadActivityNotes");
            addDeleteMethod("ActivityNote", "deleteActivityNotes");
            addLoadMethod("ActivityStep", "loadActivitySteps");
            addDeleteMethod("ActivityStep", "deleteActivitySteps");
            addLoadMethod("LeanTask", "loadLeanTasks");
            addDeleteMethod("LeanTask", "deleteLeanTasks");
            // ActivityPeriodActual is registered with a load method only. Unlike the five child
            // types above, it gets no delete method.
            addLoadMethod("ActivityPeriodActual", "loadActivityPeriodActuals");
            addLoadMethod("ProjectDocument", "loadProjectDocuments");
            addDeleteMethod("ProjectDocument", "deleteProjectDocuments");
            // Relationship is registered twice for loading and twice for deleting: once for the
            // predecessor side and once for the successor side. Both registrations use the same
            // type key, so how the base stores a repeated key decides whether both entries
            // survive.
            addLoadMethod("Relationship", "loadPredecessorRelationships");
            addDeleteMethod("Relationship", "deletePredecessorRelationships");
            addLoadMethod("Relationship", "loadSuccessorRelationships");
            addDeleteMethod("Relationship", "deleteSuccessorRelationships");
            // From here on, each type gets only a load method: Project, Calendar, ActivityOwner,
            // ProjectIssue, WBS, ActivityCodeAssignment, UDFValue, ActivityRisk,
            // RiskResponseAction and Location. UDFValue is given only as a string; no class of
            // that name is imported here.
            addLoadMethod("Project", "loadProject");
            addLoadMethod("Calendar", "loadCalendar");
            addLoadMethod("ActivityOwner", "loadActivityOwner");
            addLoadMethod("ProjectIssue", "loadProjectIssues");
            addLoadMethod("WBS", "loadWBS");
            addLoadMethod("ActivityCodeAssignment", "loadActivityCodeAssignments");
            addLoadMethod("UDFValue", "loadUDFValues");
            addLoadMethod("ActivityRisk", "loadActivityRisks");
            addLoadMethod("RiskResponseAction", "loadRiskResponseActions");
            addLoadMethod("Location", "loadLocation");

        // Lists the two reference fields marked for fill-down. Both are also among the driving
        // references, and both have setters: setter slots 1 and 2.
        fillDownFields = new String[] { "ProjectObjectId", "WBSObjectId" };

        // Each row of this two-level array holds one field name, with WBSObjectId first and
        // ProjectObjectId second. The outer array is ordered, so swapping the rows changes which
        // reference comes first for any code that walks it.
        drivingReferences = new String[][] {
                { "WBSObjectId" },
                { "ProjectObjectId" }
        };

        // CalendarObjectId and PrimaryResourceObjectId are kept apart from the driving references.
        // Both are writable (setter slots 3 and 4), and both appear in referencedObjects below.
        nonDrivingReferences = new String[] { "CalendarObjectId", "PrimaryResourceObjectId" };

        // Each entry pairs a field name with a setting name. Here the Id field is tied to
        // MaxActivityIdLength, and Id is the same field used for logging above.
        userDefinedFieldLimits.add(new String[] { "Id", "MaxActivityIdLength" });

        // Maps the four reference fields listed as driving or non-driving references to the class
        // name they point to. The set of keys matches the union of drivingReferences and
        // nonDrivingReferences exactly.
        referencedObjects.put("PrimaryResourceObjectId","Resource");
        referencedObjects.put("CalendarObjectId","Calendar");
            referencedObjects.put("WBSObjectId", "WBS");
            referencedObjects.put("ProjectObjectId", "Project");

        // Every reflective lookup below runs against this class object. Class.getMethod finds
        // public methods only, including ones Activity inherits.
        Class<Activity> clazz = Activity.class;
        
		// Only the getMethod calls sit inside the try block. The name-map filling after the catch
		// cannot throw NoSuchMethodException, and a failed lookup stops construction before any
		// name is mapped.
		try {
                       
			// -------- Getters
			getters[0] = clazz.getMethod("getObjectId", (Class[]) null);
			// Passing (Class[]) null to getMethod is treated as an empty parameter list, so each
			// entry must be a public no-argument getter. The cast also keeps the null from being
			// read as a single varargs element. The slot number is the field index: getId sits in
			// slot 16, and "Id" maps to 16 below.
			getters[1] = clazz.getMethod("getWBSObjectId", (Class[]) null);
			getters[2] = clazz.getMethod("getWBSName", (Class[]) null);
			getters[3] = clazz.getMethod("getWBSCode", (Class[]) null);
			getters[4] = clazz.getMethod("getIsWorkPackage", (Class[]) null);
			getters[5] = clazz.getMethod("getProjectObjectId", (Class[]) null);
			getters[6] = clazz.getMethod("getProjectId", (Class[]) null);
			getters[7] = clazz.getMethod("getProjectName", (Class[]) null);
			getters[8] = clazz.getMethod("getStatusCode", (Class[]) null);
			getters[9] = clazz.getMethod("getCalendarObjectId", (Class[]) null);
			// Fields that show a referenced object's name or code (WBSName, ProjectName,
			// CalendarName, PrimaryResourceName and so on) have getters but no setters. Only the
			// ObjectId fields next to them are writable.
			getters[10] = clazz.getMethod("getCalendarName", (Class[]) null); 
			getters[11] = clazz.getMethod("getPrimaryResourceObjectId", (Class[]) null);
			getters[12] = clazz.getMethod("getPrimaryResourceName", (Class[]) null);
			getters[13] = clazz.getMethod("getPrimaryResourceId", (Class[]) null);
			getters[14] = clazz.getMethod("getName", (Class[]) null);
			getters[15] = clazz.getMethod("getType", (Class[]) null);
			getters[16] = clazz.getMethod("getId", (Class[]) null);
			getters[17] = clazz.getMethod("getEstimatedWeight", (Class[]) null);
			getters[18] = clazz.getMethod("getAutoComputeActuals", (Class[]) null);
			getters[19] = clazz.getMethod("getReviewRequired", (Class[]) null);
			getters[20] = clazz.getMethod("getLevelingPriority", (Class[]) null);
			getters[21] = clazz.getMethod("getReviewStatus", (Class[]) null);
			getters[22] = clazz.getMethod("getReviewFinishDate", (Class[]) null);
			getters[23] = clazz.getMethod("getIsNewFeedback", (Class[]) null);
			getters[24] = clazz.getMethod("getDataDate", (Class[]) null);
			getters[25] = clazz.getMethod("getHasFutureBucketData", (Class[]) null);
			// Slots 26 to 35 hold the planned values, 36 to 48 the actuals and 49 to 60 the
			// remaining values. The same groups reappear, in the same relative order, among the
			// setters, which carry the writable subset of each group.
			getters[26] = clazz.getMethod("getPlannedStartDate", (Class[]) null);
			getters[27] = clazz.getMethod("getPlannedFinishDate", (Class[]) null);
			getters[28] = clazz.getMethod("getPlannedDuration", (Class[]) null);
			getters[29] = clazz.getMethod("getPlannedLaborUnits", (Class[]) null);
			getters[30] = clazz.getMethod("getPlannedNonLaborUnits", (Class[]) null);
			getters[31] = clazz.getMethod("getPlannedTotalUnits", (Class[]) null);
			getters[32] = clazz.getMethod("getPlannedLaborCost", (Class[]) null);
			getters[33] = clazz.getMethod("getPlannedNonLaborCost", (Class[]) null);
			getters[34] = clazz.getMethod("getPlannedMaterialCost", (Class[]) null);
			getters[35] = clazz.getMethod("getPlannedTotalCost", (Class[]) null);
			getters[36] = clazz.getMethod("getActualStartDate", (Class[]) null);
			getters[37] = clazz.getMethod("getActualFinishDate", (Class[]) null);
			getters[38] = clazz.getMethod("getActualDuration", (Class[]) null);
			getters[39] = clazz.getMethod("getActualLaborUnits", (Class[]) null);
			getters[40] = clazz.getMethod("getActualNonLaborUnits", (Class[]) null);
			getters[41] = clazz.getMethod("getActualTotalUnits", (Class[]) null);
			getters[42] = clazz.getMethod("getActualLaborCost", (Class[]) null);
			getters[43] = clazz.getMethod("getActualNonLaborCost", (Class[]) null);
			getters[44] = clazz.getMethod("getActualMaterialCost", (Class[]) null);
			getters[45] = clazz.getMethod("getActualTotalCost", (Class[]) null);
			getters[46] = clazz.getMethod("getActualThisPeriodLaborCost", (Class[]) null);
			getters[47] = clazz.getMethod("getActualThisPeriodNonLaborCost", (Class[]) null);
			getters[48] = clazz.getMethod("getActualThisPeriodMaterialCost", (Class[]) null);
			getters[49] = clazz.getMethod("getRemainingEarlyStartDate", (Class[]) null);
			getters[50] = clazz.getMethod("getRemainingEarlyFinishDate", (Class[]) null);
			getters[51] = clazz.getMethod("getRemainingLateStartDate", (Class[]) null);
			getters[52] = clazz.getMethod("getRemainingLateFinishDate", (Class[]) null);
			getters[53] = clazz.getMethod("getRemainingDuration", (Class[]) null);
			getters[54] = clazz.getMethod("getRemainingLaborUnits", (Class[]) null);
			getters[55] = clazz.getMethod("getRemainingNonLaborUnits", (Class[]) null);
			getters[56] = clazz.getMethod("getRemainingTotalUnits", (Class[]) null);
			getters[57] = clazz.getMethod("getRemainingLaborCost", (Class[]) null);
			getters[58] = clazz.getMethod("getRemainingNonLaborCost", (Class[]) null);
			getters[59] = clazz.getMethod("getRemainingMaterialCost", (Class[]) null);
			getters[60] = clazz.getMethod("getRemainingTotalCost", (Class[]) null);
			getters[61] = clazz.getMethod("getPlannedExpenseCost", (Class[]) null);
			getters[62] = clazz.getMethod("getActualExpenseCost", (Class[]) null);
			getters[63] = clazz.getMethod("getRemainingExpenseCost", (Class[]) null);
			getters[64] = clazz.getMethod("getLaborUnitsPercentComplete", (Class[]) null);
			getters[65] = clazz.getMethod("getNonLaborUnitsPercentComplete", (Class[]) null);
			getters[66] = clazz.getMethod("getLateStartDate", (Class[]) null);
			getters[67] = clazz.getMethod("getLateFinishDate", (Class[]) null);
			getters[68] = clazz.getMethod("getEarlyStartDate", (Class[]) null);
			getters[69] = clazz.getMethod("getEarlyFinishDate", (Class[]) null);
			getters[70] = clazz.getMethod("getStartDate", (Class[]) null);
			getters[71] = clazz.getMethod("getFinishDate", (Class[]) null);
			getters[72] = clazz.getMethod("getExpectedFinishDate", (Class[]) null);
			getters[73] = clazz.getMethod("getSuspendDate", (Class[]) null);
			getters[74] = clazz.getMethod("getResumeDate", (Class[]) null);
			getters[75] = clazz.getMethod("getAtCompletionDuration", (Class[]) null);
			getters[76] = clazz.getMethod("getAtCompletionLaborUnits", (Class[]) null);
			getters[77] = clazz.getMethod("getAtCompletionNonLaborUnits", (Class[]) null);
			getters[78] = clazz.getMethod("getAtCompletionTotalUnits", (Class[]) null);
			getters[79] = clazz.getMethod("getAtCompletionLaborCost", (Class[]) null);
			getters[80] = clazz.getMethod("getAtCompletionNonLaborCost", (Class[]) null);
			getters[81] = clazz.getMethod("getAtCompletionMaterialCost", (Class[]) null);
			getters[82] = clazz.getMethod("getAtCompletionTotalCost", (Class[]) null);
			getters[83] = clazz.getMethod("getAtCompletionExpenseCost", (Class[]) null);
			// Status, DurationType and PrimaryConstraintType (slots 84 to 86) return enum-typed
			// values. Their type codes in fieldTypes are the same codes their setters carry in
			// setterTypes.
			getters[84] = clazz.getMethod("getStatus", (Class[]) null);
			getters[85] = clazz.getMethod("getDurationType", (Class[]) null);
			getters[86] = clazz.getMethod("getPrimaryConstraintType", (Class[]) null);
			getters[87] = clazz.getMethod("getPrimaryConstraintDate", (Class[]) null);
			getters[88] = clazz.getMethod("getExternalEarlyStartDate", (Class[]) null);
			getters[89] = clazz.getMethod("getExternalLateFinishDate", (Class[]) null);
			getters[90] = clazz.getMethod("getPercentCompleteType", (Class[]) null);
			getters[91] = clazz.getMethod("getPhysicalPercentComplete", (Class[]) null);
			getters[92] = clazz.getMethod("getScopePercentComplete", (Class[]) null);
			getters[93] = clazz.getMethod("getWorkPackageId", (Class[]) null);
			getters[94] = clazz.getMethod("getWorkPackageName", (Class[]) null);
			getters[95] = clazz.getMethod("getDurationPercentComplete", (Class[]) null);
			getters[96] = clazz.getMethod("getUnitsPercentComplete", (Class[]) null);
			getters[97] = clazz.getMethod("getPercentComplete", (Class[]) null);
			getters[98] = clazz.getMethod("getGUID", (Class[]) null);
			getters[99] = clazz.getMethod("getTotalFloat", (Class[]) null);
			getters[100] = clazz.getMethod("getFreeFloat", (Class[]) null);
			getters[101] = clazz.getMethod("getIsLongestPath", (Class[]) null);
			getters[102] = clazz.getMethod("getIsCritical", (Class[]) null);
			getters[103] = clazz.getMethod("getActualThisPeriodLaborUnits", (Class[]) null);
			getters[104] = clazz.getMethod("getActualThisPeriodNonLaborUnits", (Class[]) null);
			// ActualThisPeriodLaborUnits and ActualThisPeriodNonLaborUnits come after the float
			// and critical-path fields, not next to the other this-period actuals at 46 to 48.
			// Index order follows this list, not the field names.
			getters[105] = clazz.getMethod("getBaselineStartDate", (Class[]) null);
			// Slots 105 to 161 hold baseline values, variances and earned-value measures. None of
			// these fields has a setter, so they can be read through the helper but never written
			// through it.
			getters[106] = clazz.getMethod("getBaselineFinishDate", (Class[]) null);
			getters[107] = clazz.getMethod("getBaselineDuration", (Class[]) null);
			getters[108] = clazz.getMethod("getBaselinePlannedExpenseCost", (Class[]) null);
			getters[109] = clazz.getMethod("getBaselinePlannedLaborCost", (Class[]) null);
			getters[110] = clazz.getMethod("getBaselinePlannedNonLaborCost", (Class[]) null);
			getters[111] = clazz.getMethod("getBaselinePlannedMaterialCost", (Class[]) null);
			getters[112] = clazz.getMethod("getBaselinePlannedTotalCost", (Class[]) null);
			getters[113] = clazz.getMethod("getBaselinePlannedLaborUnits", (Class[]) null);
			getters[114] = clazz.getMethod("getBaselinePlannedNonLaborUnits", (Class[]) null);
			getters[115] = clazz.getMethod("getBaselinePlannedDuration", (Class[]) null);
			getters[116] = clazz.getMethod("getExpenseCostVariance", (Class[]) null);
			getters[117] = clazz.getMethod("getLaborCostVariance", (Class[]) null);
			getters[118] = clazz.getMethod("getNonLaborCostVariance", (Class[]) null);
			getters[119] = clazz.getMethod("getMaterialCostVariance", (Class[]) null);
			getters[120] = clazz.getMethod("getTotalCostVariance", (Class[]) null);
			getters[121] = clazz.getMethod("getLaborUnitsVariance", (Class[]) null);
			getters[122] = clazz.getMethod("getNonLaborUnitsVariance", (Class[]) null);
			getters[123] = clazz.getMethod("getDurationVariance", (Class[]) null);
			getters[124] = clazz.getMethod("getStartDateVariance", (Class[]) null);
			getters[125] = clazz.getMethod("getFinishDateVariance", (Class[]) null);
			getters[126] = clazz.getMethod("getRemainingFloat", (Class[]) null);
			getters[127] = clazz.getMethod("getPlannedValueLaborUnits", (Class[]) null);
			getters[128] = clazz.getMethod("getPlannedValueCost", (Class[]) null);
			getters[129] = clazz.getMethod("getPerformancePercentComplete", (Class[]) null);
			getters[130] = clazz.getMethod("getAccountingVariance", (Class[]) null);
			getters[131] = clazz.getMethod("getAccountingVarianceLaborUnits", (Class[]) null);
			getters[132] = clazz.getMethod("getBudgetAtCompletion", (Class[]) null);
			getters[133] = clazz.getMethod("getCostPercentComplete", (Class[]) null);
			getters[134] = clazz.getMethod("getLaborCostPercentComplete", (Class[]) null);
			getters[135] = clazz.getMethod("getNonLaborCostPercentComplete", (Class[]) null);
			getters[136] = clazz.getMethod("getMaterialCostPercentComplete", (Class[]) null);
			getters[137] = clazz.getMethod("getExpenseCostPercentComplete", (Class[]) null);
			getters[138] = clazz.getMethod("getCostPerformanceIndex", (Class[]) null);
			getters[139] = clazz.getMethod("getCostPerformanceIndexLaborUnits", (Class[]) null);
			getters[140] = clazz.getMethod("getCostVariance", (Class[]) null);
			getters[141] = clazz.getMethod("getCostVarianceLaborUnits", (Class[]) null);
			getters[142] = clazz.getMethod("getCostVarianceIndex", (Class[]) null);
			getters[143] = clazz.getMethod("getCostVarianceIndexLaborUnits", (Class[]) null);
			getters[144] = clazz.getMethod("getCostPercentOfPlanned", (Class[]) null);
			getters[145] = clazz.getMethod("getDurationPercentOfPlanned", (Class[]) null);
			getters[146] = clazz.getMethod("getEarnedValueCost", (Class[]) null);
			getters[147] = clazz.getMethod("getEarnedValueLaborUnits", (Class[]) null);
			getters[148] = clazz.getMethod("getEstimateAtCompletionCost", (Class[]) null);
			getters[149] = clazz.getMethod("getEstimateAtCompletionLaborUnits", (Class[]) null);
			getters[150] = clazz.getMethod("getEstimateToComplete", (Class[]) null);
			getters[151] = clazz.getMethod("getEstimateToCompleteLaborUnits", (Class[]) null);
			getters[152] = clazz.getMethod("getSchedulePercentComplete", (Class[]) null);
			getters[153] = clazz.getMethod("getScheduleVariance", (Class[]) null);
			getters[154] = clazz.getMethod("getScheduleVarianceLaborUnits", (Class[]) null);
			getters[155] = clazz.getMethod("getScheduleVarianceIndex", (Class[]) null);
			getters[156] = clazz.getMethod("getScheduleVarianceIndexLaborUnits", (Class[]) null);
			getters[157] = clazz.getMethod("getSchedulePerformanceIndex", (Class[]) null);
			getters[158] = clazz.getMethod("getSchedulePerformanceIndexLaborUnits", (Class[]) null);
			getters[159] = clazz.getMethod("getToCompletePerformanceIndex", (Class[]) null);
			getters[160] = clazz.getMethod("getAtCompletionVariance", (Class[]) null);
			getters[161] = clazz.getMethod("getAtCompletionLaborUnitsVariance", (Class[]) null);
			getters[162] = clazz.getMethod("getSecondaryConstraintDate", (Class[]) null);
			getters[163] = clazz.getMethod("getSecondaryConstraintType", (Class[]) null);
			getters[164] = clazz.getMethod("getNotesToResources", (Class[]) null);
			getters[165] = clazz.getMethod("getFeedback", (Class[]) null);
			getters[166] = clazz.getMethod("getUnreadCommentCount", (Class[]) null);
			getters[167] = clazz.getMethod("getFloatPath", (Class[]) null);
			getters[168] = clazz.getMethod("getFloatPathOrder", (Class[]) null);
			getters[169] = clazz.getMethod("getTotalPastPeriodLaborUnits", (Class[]) null);
			getters[170] = clazz.getMethod("getTotalPastPeriodNonLaborUnits", (Class[]) null);
			getters[171] = clazz.getMethod("getTotalPastPeriodLaborCost", (Class[]) null);
			getters[172] = clazz.getMethod("getTotalPastPeriodNonLaborCost", (Class[]) null);
			getters[173] = clazz.getMethod("getTotalPastPeriodMaterialCost", (Class[]) null);
			getters[174] = clazz.getMethod("getTotalPastPeriodExpenseCost", (Class[]) null);
			getters[175] = clazz.getMethod("getTotalPastPeriodPlannedValueLaborUnits", (Class[]) null);
			getters[176] = clazz.getMethod("getTotalPastPeriodPlannedValueCost", (Class[]) null);
			getters[177] = clazz.getMethod("getTotalPastPeriodEarnedValueLaborUnits", (Class[]) null);
			getters[178] = clazz.getMethod("getTotalPastPeriodEarnedValueCostBCWP", (Class[]) null);
			// The slots from 179 on were added to the same scheme. The position in this list still
			// fixes the field index: LocationObjectId is slot 179 in getters, fieldTypes and
			// fieldIndexes.
			getters[179] = clazz.getMethod("getLocationObjectId", (Class[]) null );
			getters[180] = clazz.getMethod("getLocationName", (Class[]) null );
			getters[181] = clazz.getMethod("getCreateDate", (Class[]) null );
			getters[182] = clazz.getMethod("getLastUpdateDate", (Class[]) null );
			getters[183] = clazz.getMethod("getCreateUser", (Class[]) null );
			getters[184] = clazz.getMethod("getLastUpdateUser", (Class[]) null );
			// Slots 185 to 247 repeat the baseline measures for baselines 1, 2 and 3 in groups of
			// three. Each group lists baseline 1, then 2, then 3, so a field's number in the group
			// decides its offset.
			getters[185] = clazz.getMethod("getBaseline1StartDate", (Class[]) null );
			getters[186] = clazz.getMethod("getBaseline1FinishDate", (Class[]) null );
			getters[187] = clazz.getMethod("getBaseline2StartDate", (Class[]) null );
			getters[188] = clazz.getMethod("getBaseline2FinishDate", (Class[]) null );
			getters[189] = clazz.getMethod("getBaseline3StartDate", (Class[]) null );
			getters[190] = clazz.getMethod("getBaseline3FinishDate", (Class[]) null );
			getters[191] = clazz.getMethod("getBaseline1Duration", (Class[]) null );
			getters[192] = clazz.getMethod("getBaseline2Duration", (Class[]) null );
			getters[193] = clazz.getMethod("getBaseline3Duration", (Class[]) null );
			getters[194] = clazz.getMethod("getExpenseCost1Variance", (Class[]) null );
			getters[195] = clazz.getMethod("getExpenseCost2Variance", (Class[]) null );
			getters[196] = clazz.getMethod("getExpenseCost3Variance", (Class[]) null );
			getters[197] = clazz.getMethod("getLaborCost1Variance", (Class[]) null );
			getters[198] = clazz.getMethod("getLaborCost2Variance", (Class[]) null );
			getters[199] = clazz.getMethod("getLaborCost3Variance", (Class[]) null );
			getters[200] = clazz.getMethod("getNonLaborCost1Variance", (Class[]) null );
			getters[201] = clazz.getMethod("getNonLaborCost2Variance", (Class[]) null );
			getters[202] = clazz.getMethod("getNonLaborCost3Variance", (Class[]) null );
			getters[203] = clazz.getMethod("getMaterialCost1Variance", (Class[]) null );
			getters[204] = clazz.getMethod("getMaterialCost2Variance", (Class[]) null );
			getters[205] = clazz.getMethod("getMaterialCost3Variance", (Class[]) null );
			getters[206] = clazz.getMethod("getTotalCost1Variance", (Class[]) null );
			getters[207] = clazz.getMethod("getTotalCost2Variance", (Class[]) null );
			getters[208] = clazz.getMethod("getTotalCost3Variance", (Class[]) null );
			getters[209] = clazz.getMethod("getLaborUnits1Variance", (Class[]) null );
			getters[210] = clazz.getMethod("getLaborUnits2Variance", (Class[]) null );
			getters[211] = clazz.getMethod("getLaborUnits3Variance", (Class[]) null );
			getters[212] = clazz.getMethod("getNonLaborUnits1Variance", (Class[]) null );
			getters[213] = clazz.getMethod("getNonLaborUnits2Variance", (Class[]) null );
			getters[214] = clazz.getMethod("getNonLaborUnits3Variance", (Class[]) null );
			getters[215] = clazz.getMethod("getDuration1Variance", (Class[]) null );
			getters[216] = clazz.getMethod("getDuration2Variance", (Class[]) null );
			getters[217] = clazz.getMethod("getDuration3Variance", (Class[]) null );
			getters[218] = clazz.getMethod("getStartDate1Variance", (Class[]) null );
			getters[219] = clazz.getMethod("getStartDate2Variance", (Class[]) null );
			getters[220] = clazz.getMethod("getStartDate3Variance", (Class[]) null );
			getters[221] = clazz.getMethod("getFinishDate1Variance", (Class[]) null );
			getters[222] = clazz.getMethod("getFinishDate2Variance", (Class[]) null );
			getters[223] = clazz.getMethod("getFinishDate3Variance", (Class[]) null );
			getters[224] = clazz.getMethod("getBaseline1PlannedExpenseCost", (Class[]) null );
			getters[225] = clazz.getMethod("getBaseline2PlannedExpenseCost", (Class[]) null );
			getters[226] = clazz.getMethod("getBaseline3PlannedExpenseCost", (Class[]) null );
			getters[227] = clazz.getMethod("getBaseline1PlannedLaborCost", (Class[]) null );
			getters[228] = clazz.getMethod("getBaseline2PlannedLaborCost", (Class[]) null );
			getters[229] = clazz.getMethod("getBaseline3PlannedLaborCost", (Class[]) null );
			getters[230] = clazz.getMethod("getBaseline1PlannedNonLaborCost", (Class[]) null );
			getters[231] = clazz.getMethod("getBaseline2PlannedNonLaborCost", (Class[]) null );
			getters[232] = clazz.getMethod("getBaseline3PlannedNonLaborCost", (Class[]) null );
			getters[233] = clazz.getMethod("getBaseline1PlannedMaterialCost", (Class[]) null );
			getters[234] = clazz.getMethod("getBaseline2PlannedMaterialCost", (Class[]) null );
			getters[235] = clazz.getMethod("getBaseline3PlannedMaterialCost", (Class[]) null );
			getters[236] = clazz.getMethod("getBaseline1PlannedTotalCost", (Class[]) null );
			getters[237] = clazz.getMethod("getBaseline2PlannedTotalCost", (Class[]) null );
			getters[238] = clazz.getMethod("getBaseline3PlannedTotalCost", (Class[]) null );
			getters[239] = clazz.getMethod("getBaseline1PlannedLaborUnits", (Class[]) null );
			getters[240] = clazz.getMethod("getBaseline2PlannedLaborUnits", (Class[]) null );
			getters[241] = clazz.getMethod("getBaseline3PlannedLaborUnits", (Class[]) null );
			getters[242] = clazz.getMethod("getBaseline1PlannedNonLaborUnits", (Class[]) null );
			getters[243] = clazz.getMethod("getBaseline2PlannedNonLaborUnits", (Class[]) null );
			getters[244] = clazz.getMethod("getBaseline3PlannedNonLaborUnits", (Class[]) null );
			getters[245] = clazz.getMethod("getBaseline1PlannedDuration", (Class[]) null );
			getters[246] = clazz.getMethod("getBaseline2PlannedDuration", (Class[]) null );
			getters[247] = clazz.getMethod("getBaseline3PlannedDuration", (Class[]) null );
			getters[248] = clazz.getMethod("getProjectFlag", (Class[]) null );
			getters[249] = clazz.getMethod("getProjectProjectFlag", (Class[]) null );
			getters[250] = clazz.getMethod("getIsBaseline", (Class[]) null );
			getters[251] = clazz.getMethod("getIsTemplate", (Class[]) null );
			getters[252] = clazz.getMethod("getActivityOwnerUserId", (Class[]) null );
			// The two owner arrays are array-valued. Their type code, 20, is the same code their
			// setters carry, and those setters are looked up with stringArrayClass.
			getters[253] = clazz.getMethod("getOwnerNamesArray", (Class[]) null );
			getters[254] = clazz.getMethod("getOwnerIDArray", (Class[]) null );
			getters[255] = clazz.getMethod("getIsStarred", (Class[]) null);
			// Slots 256 to 258 hold CBSObjectId, CBSId and CBSCode. Among these, only CBSId and
			// CBSCode have setters (slots 89 and 90). The CBSId setter is looked up with
			// objectIdClass, like the other ObjectId setters.
			getters[256] = clazz.getMethod("getCBSObjectId", (Class[]) null);
			getters[257] = clazz.getMethod("getCBSId", (Class[]) null);
			getters[258] = clazz.getMethod("getCBSCode", (Class[]) null);
			getters[259] = clazz.getMethod("getMinimumDuration", (Class[]) null );
			getters[260] = clazz.getMethod("getMostLikelyDuration", (Class[]) null );
			getters[261] = clazz.getMethod("getMaximumDuration", (Class[]) null );
			getters[262] = clazz.getMethod("getPreRespCriticalityIndex", (Class[]) null );
			getters[263] = clazz.getMethod("getPostRespCriticalityIndex", (Class[]) null );
			getters[264] = clazz.getMethod("getPreResponsePessimisticStart", (Class[]) null );
			getters[265] = clazz.getMethod("getPreResponsePessimisticFinish", (Class[]) null );
			getters[266] = clazz.getMethod("getPostResponsePessimisticStart", (Class[]) null );
			getters[267] = clazz.getMethod("getPostResponsePessimisticFinish", (Class[]) null );
			getters[268] = clazz.getMethod("getWBSPath", (Class[]) null);
			getters[269] = clazz.getMethod("getWBSNamePath", (Class[]) null);
			getters[270] = clazz.getMethod("getPerformancePercentCompleteByLaborUnits", (Class[]) null);
			getters[271] = clazz.getMethod("getTaskStatusIndicator", (Class[]) null);
			getters[272] = clazz.getMethod("getTaskStatusDates", (Class[]) null);
			getters[273] = clazz.getMethod("getTaskStatusCompletion", (Class[]) null);
			// Slot 274 is the last getter, which matches the array size of 275. Any new getter
			// needs slot 275 and a larger array.
			getters[274] = clazz.getMethod("getFinancialPeriodTmplId", (Class[]) null);

			// -------- Getter field types
			fieldTypes[0] = 10;
			// fieldTypes[i] is the type code for getters[i]. A writable field carries the same
			// code in setterTypes: for example, Name is 12 at fieldTypes[14] and at
			// setterTypes[5], and PlannedStartDate is 1 at fieldTypes[26] and at setterTypes[14].
			fieldTypes[1] = 10;
			fieldTypes[2] = 12;
			fieldTypes[3] = 12;
			fieldTypes[4] = 2;
			fieldTypes[5] = 10;
			fieldTypes[6] = 12;
			fieldTypes[7] = 12;
			// StatusCode has a code that no setter uses, and it has no entry in
			// writableFieldIndexes, so it can only be read.
			fieldTypes[8] = 125;
			fieldTypes[9] = 10;
			fieldTypes[10] = 12;
			fieldTypes[11] = 10;
			fieldTypes[12] = 12;
			fieldTypes[13] = 12;
			fieldTypes[14] = 12;
			fieldTypes[15] = 102;
			fieldTypes[16] = 12;
			fieldTypes[17] = 5;
			fieldTypes[18] = 2;
			fieldTypes[19] = 2;
			fieldTypes[20] = 117;
			fieldTypes[21] = 129;
			fieldTypes[22] = 7;
			fieldTypes[23] = 2;
			fieldTypes[24] = 1;
			fieldTypes[25] = 2;
			fieldTypes[26] = 1;
			fieldTypes[27] = 7;
			// PlannedDuration (slot 28) carries 6, the same code as the setters that take
			// durationClass. Its writable counterpart, setters[16], uses durationClass and
			// setterTypes[16] is 6.
			fieldTypes[28] = 6;
			fieldTypes[29] = 13;
			fieldTypes[30] = 13;
			fieldTypes[31] = 13;
			fieldTypes[32] = 3;
			fieldTypes[33] = 3;
			fieldTypes[34] = 3;
			fieldTypes[35] = 3;
			fieldTypes[36] = 1;
			fieldTypes[37] = 7;
			fieldTypes[38] = 6;
			fieldTypes[39] = 13;
			fieldTypes[40] = 13;
			fieldTypes[41] = 13;
			fieldTypes[42] = 3;
			fieldTypes[43] = 3;
			fieldTypes[44] = 3;
			fieldTypes[45] = 3;
			fieldTypes[46] = 3;
			fieldTypes[47] = 3;
			fieldTypes[48] = 3;
			fieldTypes[49] = 1;
			fieldTypes[50] = 7;
			fieldTypes[51] = 1;
			fieldTypes[52] = 7;
			fieldTypes[53] = 6;
			fieldTypes[54] = 13;
			fieldTypes[55] = 13;
			fieldTypes[56] = 13;
			fieldTypes[57] = 3;
			fieldTypes[58] = 3;
			fieldTypes[59] = 3;
			fieldTypes[60] = 3;
			fieldTypes[61] = 3;
			fieldTypes[62] = 3;
			fieldTypes[63] = 3;
			fieldTypes[64] = 11;
			fieldTypes[65] = 11;
			fieldTypes[66] = 1;
			fieldTypes[67] = 7;
			fieldTypes[68] = 1;
			fieldTypes[69] = 7;
			fieldTypes[70] = 1;
			fieldTypes[71] = 7;
			fieldTypes[72] = 7;
			fieldTypes[73] = 1;
			fieldTypes[74] = 7;
			fieldTypes[75] = 6;
			fieldTypes[76] = 13;
			fieldTypes[77] = 13;
			fieldTypes[78] = 13;
			fieldTypes[79] = 3;
			fieldTypes[80] = 3;
			fieldTypes[81] = 3;
			fieldTypes[82] = 3;
			fieldTypes[83] = 3;
			fieldTypes[84] = 101;
			fieldTypes[85] = 111;
			fieldTypes[86] = 107;
			fieldTypes[87] = 4;
			fieldTypes[88] = 1;
			fieldTypes[89] = 7;
			fieldTypes[90] = 121;
			fieldTypes[91] = 11;
			fieldTypes[92] = 11;
			fieldTypes[93] = 12;
			fieldTypes[94] = 12;
			fieldTypes[95] = 11;
			fieldTypes[96] = 11;
			fieldTypes[97] = 11;
			fieldTypes[98] = 12;
			fieldTypes[99] = 6;
			fieldTypes[100] = 6;
			fieldTypes[101] = 2;
			fieldTypes[102] = 2;
			fieldTypes[103] = 13;
			fieldTypes[104] = 13;
			fieldTypes[105] = 1;
			fieldTypes[106] = 7;
			fieldTypes[107] = 6;
			fieldTypes[108] = 3;
			fieldTypes[109] = 3;
			fieldTypes[110] = 3;
			fieldTypes[111] = 3;
			fieldTypes[112] = 3;
			fieldTypes[113] = 13;
			fieldTypes[114] = 13;
			fieldTypes[115] = 6;
			fieldTypes[116] = 3;
			fieldTypes[117] = 3;
			fieldTypes[118] = 3;
			fieldTypes[119] = 3;
			fieldTypes[120] = 3;
			fieldTypes[121] = 13;
			fieldTypes[122] = 13;
			fieldTypes[123] = 6;
			fieldTypes[124] = 6;
			fieldTypes[125] = 6;
			fieldTypes[126] = 6;
			fieldTypes[127] = 13;
			fieldTypes[128] = 3;
			fieldTypes[129] = 11;
			fieldTypes[130] = 3;
			fieldTypes[131] = 13;
			fieldTypes[132] = 3;
			fieldTypes[133] = 11;
			fieldTypes[134] = 11;
			fieldTypes[135] = 11;
			fieldTypes[136] = 11;
			fieldTypes[137] = 11;
			fieldTypes[138] = 5;
			fieldTypes[139] = 5;
			fieldTypes[140] = 3;
			fieldTypes[141] = 13;
			fieldTypes[142] = 5;
			fieldTypes[143] = 5;
			fieldTypes[144] = 11;
			fieldTypes[145] = 11;
			fieldTypes[146] = 3;
			fieldTypes[147] = 13;
			fieldTypes[148] = 3;
			fieldTypes[149] = 13;
			fieldTypes[150] = 3;
			fieldTypes[151] = 13;
			fieldTypes[152] = 11;
			fieldTypes[153] = 3;
			fieldTypes[154] = 13;
			fieldTypes[155] = 5;
			fieldTypes[156] = 5;
			fieldTypes[157] = 5;
			fieldTypes[158] = 5;
			fieldTypes[159] = 5;
			fieldTypes[160] = 3;
			fieldTypes[161] = 13;
			fieldTypes[162] = 4;
			fieldTypes[163] = 107;
			fieldTypes[164] = 12;
			fieldTypes[165] = 12;
			// UnreadCommentCount, FloatPath and FloatPathOrder (slots 166 to 168) share a code
			// that no setter carries. None of the three can be written through the helper.
			fieldTypes[166] = 9;
			fieldTypes[167] = 9;
			fieldTypes[168] = 9;
			fieldTypes[169] = 13;
			fieldTypes[170] = 13;
			fieldTypes[171] = 3;
			fieldTypes[172] = 3;
			fieldTypes[173] = 3;
			fieldTypes[174] = 3;
			fieldTypes[175] = 13;
			fieldTypes[176] = 3;
			fieldTypes[177] = 13;
			fieldTypes[178] = 3;
			fieldTypes[179] = 10;
			fieldTypes[180] = 12;
			fieldTypes[181] = 4;
			fieldTypes[182] = 4;
			fieldTypes[183] = 12;
			fieldTypes[184] = 12;
			fieldTypes[185] = 1;
			fieldTypes[186] = 7;
			fieldTypes[187] = 1;
			fieldTypes[188] = 7;
			fieldTypes[189] = 1;
			fieldTypes[190] = 7;
			fieldTypes[191] = 6;
			fieldTypes[192] = 6;
			fieldTypes[193] = 6;
			fieldTypes[194] = 3;
			fieldTypes[195] = 3;
			fieldTypes[196] = 3;
			fieldTypes[197] = 3;
			fieldTypes[198] = 3;
			fieldTypes[199] = 3;
			fieldTypes[200] = 3;
			fieldTypes[201] = 3;
			fieldTypes[202] = 3;
			fieldTypes[203] = 3;
			fieldTypes[204] = 3;
			fieldTypes[205] = 3;
			fieldTypes[206] = 3;
			fieldTypes[207] = 3;
			fieldTypes[208] = 3;
			fieldTypes[209] = 13;
			fieldTypes[210] = 13;
			fieldTypes[211] = 13;
			fieldTypes[212] = 13;
			fieldTypes[213] = 13;
			fieldTypes[214] = 13;
			fieldTypes[215] = 6;
			fieldTypes[216] = 6;
			fieldTypes[217] = 6;
			fieldTypes[218] = 6;
			fieldTypes[219] = 6;
			fieldTypes[220] = 6;
			fieldTypes[221] = 6;
			fieldTypes[222] = 6;
			fieldTypes[223] = 6;
			fieldTypes[224] = 3;
			fieldTypes[225] = 3;
			fieldTypes[226] = 3;
			fieldTypes[227] = 3;
			fieldTypes[228] = 3;
			fieldTypes[229] = 3;
			fieldTypes[230] = 3;
			fieldTypes[231] = 3;
			fieldTypes[232] = 3;
			fieldTypes[233] = 3;
			fieldTypes[234] = 3;
			fieldTypes[235] = 3;
			fieldTypes[236] = 3;
			fieldTypes[237] = 3;
			fieldTypes[238] = 3;
			fieldTypes[239] = 13;
			fieldTypes[240] = 13;
			fieldTypes[241] = 13;
			fieldTypes[242] = 13;
			fieldTypes[243] = 13;
			fieldTypes[244] = 13;
			fieldTypes[245] = 6;
			fieldTypes[246] = 6;
			fieldTypes[247] = 6;
			fieldTypes[248] = 12;
			fieldTypes[249] = 12;
			fieldTypes[250] = 2;
			fieldTypes[251] = 2;
			fieldTypes[252] = 10;
			fieldTypes[253] = 20;
			fieldTypes[254] = 20;
			fieldTypes[255] = 2;
			fieldTypes[256] = 10;
			fieldTypes[257] = 10;
			fieldTypes[258] = 12;
			fieldTypes[259] = 6;
			fieldTypes[260] = 6;
			fieldTypes[261] = 6;
			fieldTypes[262] = 11;
			fieldTypes[263] = 11;
			fieldTypes[264] = 1;
			fieldTypes[265] = 7;
			fieldTypes[266] = 1;
			fieldTypes[267] = 7;
			fieldTypes[268] = 12;
			fieldTypes[269] = 12;
			fieldTypes[270] = 11;
			fieldTypes[271] = 2;
			// TaskStatusDates and TaskStatusCompletion have their own codes, 191 and 190. The same
			// two codes appear at setterTypes[101] and [102], next to the two enum classes their
			// setters take.
			fieldTypes[272] = 191;
			fieldTypes[273] = 190;
			// FinancialPeriodTmplId closes the table at index 274. It is also listed as
			// non-nullable, although it has no setter.
			fieldTypes[274] = 10;
           
            // -------- Setters
			Class<? extends EnumType> CLASS_ENUM_TASKSTATUSDATES = TaskStatusDates.class;
			// setters must be looked up with the exact declared parameter class, because getMethod
			// matches parameter types exactly and does not accept supertypes. setType, for
			// instance, must take ActivityType itself, not EnumType.
			Class<? extends EnumType> CLASS_ENUM_CONSTRAINTTYPE = ConstraintType.class;
			Class<? extends EnumType> CLASS_ENUM_ACTIVITYSTATUS = ActivityStatus.class;
			Class<? extends EnumType> CLASS_ENUM_ACTIVITYTYPE = ActivityType.class;
			Class<? extends EnumType> CLASS_ENUM_PERCENTCOMPLETETYPE = PercentCompleteType.class;
			Class<? extends EnumType> CLASS_ENUM_REVIEWSTATUS = ReviewStatus.class;
			Class<? extends EnumType> CLASS_ENUM_TASKSTATUSCOMPLETION = TaskStatusCompletion.class;
			Class<? extends EnumType> CLASS_ENUM_DURATIONTYPE = DurationType.class;
			Class<? extends EnumType> CLASS_ENUM_LEVELINGPRIORITY = LevelingPriority.class;


			// Setter slots are numbered independently of getter slots. The setter index for a
			// field comes from writableFieldIndexes, not from fieldIndexes. Name is getter 14 but
			// setter 5.
			setters[0] = clazz.getMethod("setObjectId", objectIdClass);
			setters[1] = clazz.getMethod("setWBSObjectId", objectIdClass);
			setters[2] = clazz.getMethod("setProjectObjectId", objectIdClass);
			setters[3] = clazz.getMethod("setCalendarObjectId", objectIdClass);
			setters[4] = clazz.getMethod("setPrimaryResourceObjectId", objectIdClass);
			setters[5] = clazz.getMethod("setName", stringClass);
			setters[6] = clazz.getMethod("setType", CLASS_ENUM_ACTIVITYTYPE);
			setters[7] = clazz.getMethod("setId", stringClass);
			// setEstimatedWeight is the only lookup that uses doublePrimitiveClass. Its type code,
			// 5, is also what fieldTypes[17] holds for the matching getter.
			setters[8] = clazz.getMethod("setEstimatedWeight", doublePrimitiveClass);
			setters[9] = clazz.getMethod("setAutoComputeActuals", booleanClass);
			setters[10] = clazz.getMethod("setReviewRequired", booleanClass);
			setters[11] = clazz.getMethod("setLevelingPriority", CLASS_ENUM_LEVELINGPRIORITY);
			setters[12] = clazz.getMethod("setReviewStatus", CLASS_ENUM_REVIEWSTATUS);
			setters[13] = clazz.getMethod("setIsNewFeedback", booleanClass);
			// Start-type dates are looked up with beginDateClass and finish-type dates with
			// endDateClass. ExpectedFinishDate and ResumeDate use endDateClass, and SuspendDate
			// uses beginDateClass.
			setters[14] = clazz.getMethod("setPlannedStartDate", beginDateClass);
			setters[15] = clazz.getMethod("setPlannedFinishDate", endDateClass);
			setters[16] = clazz.getMethod("setPlannedDuration", durationClass);
			setters[17] = clazz.getMethod("setPlannedLaborUnits", unitClass);
			setters[18] = clazz.getMethod("setPlannedNonLaborUnits", unitClass);
			setters[19] = clazz.getMethod("setPlannedLaborCost", costClass);
			setters[20] = clazz.getMethod("setPlannedNonLaborCost", costClass);
			setters[21] = clazz.getMethod("setActualStartDate", beginDateClass);
			setters[22] = clazz.getMethod("setActualFinishDate", endDateClass);
			setters[23] = clazz.getMethod("setActualDuration", durationClass);
			setters[24] = clazz.getMethod("setActualLaborUnits", unitClass);
			setters[25] = clazz.getMethod("setActualNonLaborUnits", unitClass);
			setters[26] = clazz.getMethod("setActualLaborCost", costClass);
			setters[27] = clazz.getMethod("setActualNonLaborCost", costClass);
			setters[28] = clazz.getMethod("setActualThisPeriodLaborCost", costClass);
			setters[29] = clazz.getMethod("setActualThisPeriodNonLaborCost", costClass);
			setters[30] = clazz.getMethod("setRemainingEarlyStartDate", beginDateClass);
			setters[31] = clazz.getMethod("setRemainingEarlyFinishDate", endDateClass);
			setters[32] = clazz.getMethod("setRemainingLateStartDate", beginDateClass);
			setters[33] = clazz.getMethod("setRemainingLateFinishDate", endDateClass);
			setters[34] = clazz.getMethod("setRemainingDuration", durationClass);
			setters[35] = clazz.getMethod("setRemainingLaborUnits", unitClass);
			setters[36] = clazz.getMethod("setRemainingNonLaborUnits", unitClass);
			setters[37] = clazz.getMethod("setRemainingLaborCost", costClass);
			setters[38] = clazz.getMethod("setRemainingNonLaborCost", costClass);
			setters[39] = clazz.getMethod("setNonLaborUnitsPercentComplete", percentClass);
			setters[40] = clazz.getMethod("setLateStartDate", beginDateClass);
			setters[41] = clazz.getMethod("setLateFinishDate", endDateClass);
			setters[42] = clazz.getMethod("setEarlyStartDate", beginDateClass);
			setters[43] = clazz.getMethod("setEarlyFinishDate", endDateClass);
			setters[44] = clazz.getMethod("setStartDate", beginDateClass);
			setters[45] = clazz.getMethod("setFinishDate", endDateClass);
			setters[46] = clazz.getMethod("setExpectedFinishDate", endDateClass);
			setters[47] = clazz.getMethod("setSuspendDate", beginDateClass);
			setters[48] = clazz.getMethod("setResumeDate", endDateClass);
			setters[49] = clazz.getMethod("setAtCompletionDuration", durationClass);
			setters[50] = clazz.getMethod("setAtCompletionLaborUnits", unitClass);
			setters[51] = clazz.getMethod("setAtCompletionNonLaborUnits", unitClass);
			setters[52] = clazz.getMethod("setAtCompletionLaborCost", costClass);
			setters[53] = clazz.getMethod("setAtCompletionNonLaborCost", costClass);
			setters[54] = clazz.getMethod("setStatus", CLASS_ENUM_ACTIVITYSTATUS);
			setters[55] = clazz.getMethod("setDurationType", CLASS_ENUM_DURATIONTYPE);
			setters[56] = clazz.getMethod("setPrimaryConstraintType", CLASS_ENUM_CONSTRAINTTYPE);
			// The two constraint dates are the only setters that take dateClass. Both carry code 4
			// in setterTypes, and both getters carry 4 in fieldTypes (slots 87 and 162).
			setters[57] = clazz.getMethod("setPrimaryConstraintDate", dateClass);
			setters[58] = clazz.getMethod("setExternalEarlyStartDate", beginDateClass);
			setters[59] = clazz.getMethod("setExternalLateFinishDate", endDateClass);
			setters[60] = clazz.getMethod("setPercentCompleteType", CLASS_ENUM_PERCENTCOMPLETETYPE);
			setters[61] = clazz.getMethod("setPhysicalPercentComplete", percentClass);
			setters[62] = clazz.getMethod("setScopePercentComplete", percentClass);
			setters[63] = clazz.getMethod("setWorkPackageId", stringClass);
			setters[64] = clazz.getMethod("setWorkPackageName", stringClass);
			setters[65] = clazz.getMethod("setDurationPercentComplete", percentClass);
			setters[66] = clazz.getMethod("setUnitsPercentComplete", percentClass);
			setters[67] = clazz.getMethod("setPercentComplete", percentClass);
			setters[68] = clazz.getMethod("setGUID", stringClass);
			setters[69] = clazz.getMethod("setActualThisPeriodLaborUnits", unitClass);
			setters[70] = clazz.getMethod("setActualThisPeriodNonLaborUnits", unitClass);
			setters[71] = clazz.getMethod("setSecondaryConstraintDate", dateClass);
			// The secondary constraint type shares ConstraintType with the primary one. Both
			// setter slots, 56 and 72, carry code 107.
			setters[72] = clazz.getMethod("setSecondaryConstraintType", CLASS_ENUM_CONSTRAINTTYPE);
			setters[73] = clazz.getMethod("setNotesToResources", stringClass);
			setters[74] = clazz.getMethod("setFeedback", stringClass);
			setters[75] = clazz.getMethod("setTotalPastPeriodLaborUnits", unitClass);
			setters[76] = clazz.getMethod("setTotalPastPeriodNonLaborUnits", unitClass);
			setters[77] = clazz.getMethod("setTotalPastPeriodLaborCost", costClass);
			setters[78] = clazz.getMethod("setTotalPastPeriodNonLaborCost", costClass);
			setters[79] = clazz.getMethod("setTotalPastPeriodMaterialCost", costClass);
			setters[80] = clazz.getMethod("setTotalPastPeriodExpenseCost", costClass);
			setters[81] = clazz.getMethod("setTotalPastPeriodPlannedValueLaborUnits", unitClass);
			setters[82] = clazz.getMethod("setTotalPastPeriodPlannedValueCost", costClass);
			setters[83] = clazz.getMethod("setTotalPastPeriodEarnedValueLaborUnits", unitClass);
			setters[84] = clazz.getMethod("setTotalPastPeriodEarnedValueCostBCWP", costClass);
			setters[85] = clazz.getMethod("setLocationObjectId", objectIdClass );
			setters[86] = clazz.getMethod("setOwnerNamesArray", stringArrayClass );
			setters[87] = clazz.getMethod("setOwnerIDArray", stringArrayClass );
			setters[88] = clazz.getMethod("setIsStarred", booleanClass);
			// CBSId is written through an ObjectId-typed setter, and its setter type code is 10,
			// the same as its getter at slot 257.
			setters[89] = clazz.getMethod("setCBSId", objectIdClass);
			setters[90] = clazz.getMethod("setCBSCode", stringClass);
			setters[91] = clazz.getMethod("setMinimumDuration", durationClass );
			setters[92] = clazz.getMethod("setMostLikelyDuration", durationClass );
			setters[93] = clazz.getMethod("setMaximumDuration", durationClass );
			setters[94] = clazz.getMethod("setPreRespCriticalityIndex", percentClass );
			setters[95] = clazz.getMethod("setPostRespCriticalityIndex", percentClass );
			setters[96] = clazz.getMethod("setPreResponsePessimisticStart", beginDateClass );
			setters[97] = clazz.getMethod("setPreResponsePessimisticFinish", endDateClass );
			setters[98] = clazz.getMethod("setPostResponsePessimisticStart", beginDateClass );
			setters[99] = clazz.getMethod("setPostResponsePessimisticFinish", endDateClass );
			setters[100] = clazz.getMethod("setTaskStatusIndicator", booleanClass );
			setters[101] = clazz.getMethod("setTaskStatusDates", CLASS_ENUM_TASKSTATUSDATES );
			// Slot 102 is the last setter, which matches the array size of 103.
			setters[102] = clazz.getMethod("setTaskStatusCompletion", CLASS_ENUM_TASKSTATUSCOMPLETION );
                        
			// Within setterTypes, each parameter class above maps to exactly one code.
			// objectIdClass is 10, stringClass 12, booleanClass 2, doublePrimitiveClass 5,
			// beginDateClass 1, endDateClass 7, dateClass 4, durationClass 6, unitClass 13,
			// costClass 3, percentClass 11 and stringArrayClass 20. The enum classes are
			// ActivityType 102, LevelingPriority 117, ReviewStatus 129, ActivityStatus 101,
			// DurationType 111, ConstraintType 107, PercentCompleteType 121, TaskStatusDates 191
			// and TaskStatusCompletion 190.
			setterTypes[0] = 10;
			setterTypes[1] = 10;
			setterTypes[2] = 10;
			setterTypes[3] = 10;
			setterTypes[4] = 10;
			setterTypes[5] = 12;
			setterTypes[6] = 102;
            setterTypes[7] = 12;
            setterTypes[8] = 5;
			setterTypes[9] = 2;
			setterTypes[10] = 2;
			setterTypes[11] = 117;
			setterTypes[12] = 129;
			setterTypes[13] = 2;
			setterTypes[14] = 1;
			setterTypes[15] = 7;
			setterTypes[16] = 6;
			setterTypes[17] = 13;
			setterTypes[18] = 13;
			setterTypes[19] = 3;
			setterTypes[20] = 3;
			setterTypes[21] = 1;
			setterTypes[22] = 7;
			setterTypes[23] = 6;
			setterTypes[24] = 13;
			setterTypes[25] = 13;
			setterTypes[26] = 3;
			setterTypes[27] = 3;
			setterTypes[28] = 3;
			setterTypes[29] = 3;
			setterTypes[30] = 1;
			setterTypes[31] = 7;
			setterTypes[32] = 1;
			setterTypes[33] = 7;
			setterTypes[34] = 6;
			setterTypes[35] = 13;
			setterTypes[36] = 13;
			setterTypes[37] = 3;
			setterTypes[38] = 3;
			setterTypes[39] = 11;
			setterTypes[40] = 1;
			setterTypes[41] = 7;
			setterTypes[42] = 1;
			setterTypes[43] = 7;
			setterTypes[44] = 1;
			setterTypes[45] = 7;
			setterTypes[46] = 7;
			setterTypes[47] = 1;
			setterTypes[48] = 7;
			setterTypes[49] = 6;
			setterTypes[50] = 13;
			setterTypes[51] = 13;
			setterTypes[52] = 3;
			setterTypes[53] = 3;
			// The enum setters carry the same codes as their getters: Status is 101 at
			// setterTypes[54] and at fieldTypes[84].
			setterTypes[54] = 101;
			setterTypes[55] = 111;
			setterTypes[56] = 107;
			setterTypes[57] = 4;
			setterTypes[58] = 1;
			setterTypes[59] = 7;
			setterTypes[60] = 121;
			setterTypes[61] = 11;
			setterTypes[62] = 11;
			setterTypes[63] = 12;
			setterTypes[64] = 12;
			setterTypes[65] = 11;
			setterTypes[66] = 11;
			setterTypes[67] = 11;
			setterTypes[68] = 12;
			setterTypes[69] = 13;
			setterTypes[70] = 13;
			setterTypes[71] = 4;
			setterTypes[72] = 107;
			setterTypes[73] = 12;
			setterTypes[74] = 12;
			setterTypes[75] = 13;
			setterTypes[76] = 13;
			setterTypes[77] = 3;
			setterTypes[78] = 3;
			setterTypes[79] = 3;
			setterTypes[80] = 3;
			setterTypes[81] = 13;
			setterTypes[82] = 3;
			setterTypes[83] = 13;
			setterTypes[84] = 3;
			setterTypes[85] = 10;
			setterTypes[86] = 20;
			setterTypes[87] = 20;
			setterTypes[88] = 2;
			setterTypes[89] = 10;
			setterTypes[90] = 12;
			setterTypes[91] = 6;
			setterTypes[92] = 6;
			setterTypes[93] = 6;
			setterTypes[94] = 11;
			setterTypes[95] = 11;
			setterTypes[96] = 1;
			setterTypes[97] = 7;
			setterTypes[98] = 1;
			setterTypes[99] = 7;
			setterTypes[100] = 2;
			setterTypes[101] = 191;
			setterTypes[102] = 190;

        } catch (NoSuchMethodException t) {
            // Only NoSuchMethodException is caught. It is rethrown with a fixed message and kept
            // as the cause, so the missing method's name appears in the cause's message. A
            // SecurityException from getMethod is unchecked and passes through unwrapped.
            throw new BusinessObjectException("Unable to initialize ActivityHelper object", t);
        }

        // Each key follows its getter's name without the get prefix, and each value is that
        // getter's slot: getWBSCode is slot 3, so "WBSCode" maps to 3. Changing the order of the
        // getters without changing these numbers would make a name read a different field.
        fieldIndexes.put("ObjectId", 0);
        fieldIndexes.put("WBSObjectId", 1);
        fieldIndexes.put("WBSName", 2);
        fieldIndexes.put("WBSCode", 3);
        fieldIndexes.put("IsWorkPackage", 4);
        fieldIndexes.put("ProjectObjectId", 5);
        fieldIndexes.put("ProjectId", 6);
        fieldIndexes.put("ProjectName", 7);
        fieldIndexes.put("StatusCode", 8);
        fieldIndexes.put("CalendarObjectId", 9);
        fieldIndexes.put("CalendarName", 10);
        fieldIndexes.put("PrimaryResourceObjectId", 11);
        fieldIndexes.put("PrimaryResourceName", 12);
        fieldIndexes.put("PrimaryResourceId", 13);
        fieldIndexes.put("Name", 14);
        fieldIndexes.put("Type", 15);
        fieldIndexes.put("Id", 16);
        fieldIndexes.put("EstimatedWeight", 17);
        fieldIndexes.put("AutoComputeActuals", 18);
        fieldIndexes.put("ReviewRequired", 19);
        fieldIndexes.put("LevelingPriority", 20);
        fieldIndexes.put("ReviewStatus", 21);
        fieldIndexes.put("ReviewFinishDate", 22);
        fieldIndexes.put("IsNewFeedback", 23);
        fieldIndexes.put("DataDate", 24);
        fieldIndexes.put("HasFutureBucketData", 25);
        fieldIndexes.put("PlannedStartDate", 26);
        fieldIndexes.put("PlannedFinishDate", 27);
        fieldIndexes.put("PlannedDuration", 28);
        fieldIndexes.put("PlannedLaborUnits", 29);
        fieldIndexes.put("PlannedNonLaborUnits", 30);
        fieldIndexes.put("PlannedTotalUnits", 31);
        fieldIndexes.put("PlannedLaborCost", 32);
        fieldIndexes.put("PlannedNonLaborCost", 33);
        fieldIndexes.put("PlannedMaterialCost", 34);
        fieldIndexes.put("PlannedTotalCost", 35);
        fieldIndexes.put("ActualStartDate", 36);
        fieldIndexes.put("ActualFinishDate", 37);
        fieldIndexes.put("ActualDuration", 38);
        fieldIndexes.put("ActualLaborUnits", 39);
        fieldIndexes.put("ActualNonLaborUnits", 40);
        fieldIndexes.put("ActualTotalUnits", 41);
        fieldIndexes.put("ActualLaborCost", 42);
        fieldIndexes.put("ActualNonLaborCost", 43);
        fieldIndexes.put("ActualMaterialCost", 44);
        fieldIndexes.put("ActualTotalCost", 45);
        fieldIndexes.put("ActualThisPeriodLaborCost", 46);
        fieldIndexes.put("ActualThisPeriodNonLaborCost", 47);
        fieldIndexes.put("ActualThisPeriodMaterialCost", 48);
        fieldIndexes.put("RemainingEarlyStartDate", 49);
        fieldIndexes.put("RemainingEarlyFinishDate", 50);
        fieldIndexes.put("RemainingLateStartDate", 51);
        fieldIndexes.put("RemainingLateFinishDate", 52);
        fieldIndexes.put("RemainingDuration", 53);
        fieldIndexes.put("RemainingLaborUnits", 54);
        fieldIndexes.put("RemainingNonLaborUnits", 55);
        fieldIndexes.put("RemainingTotalUnits", 56);
        fieldIndexes.put("RemainingLaborCost", 57);
        fieldIndexes.put("RemainingNonLaborCost", 58);
        fieldIndexes.put("RemainingMaterialCost", 59);
        fieldIndexes.put("RemainingTotalCost", 60);
        fieldIndexes.put("PlannedExpenseCost", 61);
        fieldIndexes.put("ActualExpenseCost", 62);
        fieldIndexes.put("RemainingExpenseCost", 63);
        fieldIndexes.put("LaborUnitsPercentComplete", 64);
        fieldIndexes.put("NonLaborUnitsPercentComplete", 65);
        fieldIndexes.put("LateStartDate", 66);
        fieldIndexes.put("LateFinishDate", 67);
        fieldIndexes.put("EarlyStartDate", 68);
        fieldIndexes.put("EarlyFinishDate", 69);
        fieldIndexes.put("StartDate", 70);
        fieldIndexes.put("FinishDate", 71);
        fieldIndexes.put("ExpectedFinishDate", 72);
        fieldIndexes.put("SuspendDate", 73);
        fieldIndexes.put("ResumeDate", 74);
        fieldIndexes.put("AtCompletionDuration", 75);
        fieldIndexes.put("AtCompletionLaborUnits", 76);
        fieldIndexes.put("AtCompletionNonLaborUnits", 77);
        fieldIndexes.put("AtCompletionTotalUnits", 78);
        fieldIndexes.put("AtCompletionLaborCost", 79);
        fieldIndexes.put("AtCompletionNonLaborCost", 80);
        fieldIndexes.put("AtCompletionMaterialCost", 81);
        fieldIndexes.put("AtCompletionTotalCost", 82);
        fieldIndexes.put("AtCompletionExpenseCost", 83);
        fieldIndexes.put("Status", 84);
        fieldIndexes.put("DurationType", 85);
        fieldIndexes.put("PrimaryConstraintType", 86);
        fieldIndexes.put("PrimaryConstraintDate", 87);
        fieldIndexes.put("ExternalEarlyStartDate", 88);
        fieldIndexes.put("ExternalLateFinishDate", 89);
        fieldIndexes.put("PercentCompleteType", 90);
        fieldIndexes.put("PhysicalPercentComplete", 91);
        fieldIndexes.put("ScopePercentComplete", 92);
        fieldIndexes.put("WorkPackageId", 93);
        fieldIndexes.put("WorkPackageName", 94);
        fieldIndexes.put("DurationPercentComplete", 95);
        fieldIndexes.put("UnitsPercentComplete", 96);
        fieldIndexes.put("PercentComplete", 97);
        fieldIndexes.put("GUID", 98);
        fieldIndexes.put("TotalFloat", 99);
        fieldIndexes.put("FreeFloat", 100);
        fieldIndexes.put("IsLongestPath", 101);
        fieldIndexes.put("IsCritical", 102);
        fieldIndexes.put("ActualThisPeriodLaborUnits", 103);
        fieldIndexes.put("ActualThisPeriodNonLaborUnits", 104);
        fieldIndexes.put("BaselineStartDate", 105);
        fieldIndexes.put("BaselineFinishDate", 106);
        fieldIndexes.put("BaselineDuration", 107);
        fieldIndexes.put("BaselinePlannedExpenseCost", 108);
        fieldIndexes.put("BaselinePlannedLaborCost", 109);
        fieldIndexes.put("BaselinePlannedNonLaborCost", 110);
        fieldIndexes.put("BaselinePlannedMaterialCost", 111);
        fieldIndexes.put("BaselinePlannedTotalCost", 112);
        fieldIndexes.put("BaselinePlannedLaborUnits", 113);
        fieldIndexes.put("BaselinePlannedNonLaborUnits", 114);
        fieldIndexes.put("BaselinePlannedDuration", 115);
        fieldIndexes.put("ExpenseCostVariance", 116);
        fieldIndexes.put("LaborCostVariance", 117);
        fieldIndexes.put("NonLaborCostVariance", 118);
        fieldIndexes.put("MaterialCostVariance", 119);
        fieldIndexes.put("TotalCostVariance", 120);
        fieldIndexes.put("LaborUnitsVariance", 121);
        fieldIndexes.put("NonLaborUnitsVariance", 122);
        fieldIndexes.put("DurationVariance", 123);
        fieldIndexes.put("StartDateVariance", 124);
        fieldIndexes.put("FinishDateVariance", 125);
        fieldIndexes.put("RemainingFloat", 126);
        fieldIndexes.put("PlannedValueLaborUnits", 127);
        fieldIndexes.put("PlannedValueCost", 128);
        fieldIndexes.put("PerformancePercentComplete", 129);
        fieldIndexes.put("AccountingVariance", 130);
        fieldIndexes.put("AccountingVarianceLaborUnits", 131);
        fieldIndexes.put("BudgetAtCompletion", 132);
        fieldIndexes.put("CostPercentComplete", 133);
        fieldIndexes.put("LaborCostPercentComplete", 134);
        fieldIndexes.put("NonLaborCostPercentComplete", 135);
        fieldIndexes.put("MaterialCostPercentComplete", 136);
        fieldIndexes.put("ExpenseCostPercentComplete", 137);
        fieldIndexes.put("CostPerformanceIndex", 138);
        fieldIndexes.put("CostPerformanceIndexLaborUnits", 139);
        fieldIndexes.put("CostVariance", 140);
        fieldIndexes.put("CostVarianceLaborUnits", 141);
        fieldIndexes.put("CostVarianceIndex", 142);
        fieldIndexes.put("CostVarianceIndexLaborUnits", 143);
        fieldIndexes.put("CostPercentOfPlanned", 144);
        fieldIndexes.put("DurationPercentOfPlanned", 145);
        fieldIndexes.put("EarnedValueCost", 146);
        fieldIndexes.put("EarnedValueLaborUnits", 147);
        fieldIndexes.put("EstimateAtCompletionCost", 148);
        fieldIndexes.put("EstimateAtCompletionLaborUnits", 149);
        fieldIndexes.put("EstimateToComplete", 150);
        fieldIndexes.put("EstimateToCompleteLaborUnits", 151);
        fieldIndexes.put("SchedulePercentComplete", 152);
        fieldIndexes.put("ScheduleVariance", 153);
        fieldIndexes.put("ScheduleVarianceLaborUnits", 154);
        fieldIndexes.put("ScheduleVarianceIndex", 155);
        fieldIndexes.put("ScheduleVarianceIndexLaborUnits", 156);
        fieldIndexes.put("SchedulePerformanceIndex", 157);
        fieldIndexes.put("SchedulePerformanceIndexLaborUnits", 158);
        fieldIndexes.put("ToCompletePerformanceIndex", 159);
        fieldIndexes.put("AtCompletionVariance", 160);
        fieldIndexes.put("AtCompletionLaborUnitsVariance", 161);
        fieldIndexes.put("SecondaryConstraintDate", 162);
        fieldIndexes.put("SecondaryConstraintType", 163);
        fieldIndexes.put("NotesToResources", 164);
        fieldIndexes.put("Feedback", 165);
        fieldIndexes.put("UnreadCommentCount", 166);
        fieldIndexes.put("FloatPath", 167);
        fieldIndexes.put("FloatPathOrder", 168);
        fieldIndexes.put("TotalPastPeriodLaborUnits", 169);
        fieldIndexes.put("TotalPastPeriodNonLaborUnits", 170);
        fieldIndexes.put("TotalPastPeriodLaborCost", 171);
        fieldIndexes.put("TotalPastPeriodNonLaborCost", 172);
        fieldIndexes.put("TotalPastPeriodMaterialCost", 173);
        fieldIndexes.put("TotalPastPeriodExpenseCost", 174);
        fieldIndexes.put("TotalPastPeriodPlannedValueLaborUnits", 175);
        fieldIndexes.put("TotalPastPeriodPlannedValueCost", 176);
        fieldIndexes.put("TotalPastPeriodEarnedValueLaborUnits", 177);
        fieldIndexes.put("TotalPastPeriodEarnedValueCostBCWP", 178);
        // The stray space before the closing parenthesis has no effect; 179 matches getters[179],
        // getLocationObjectId.
        fieldIndexes.put("LocationObjectId", 179 );
        fieldIndexes.put("LocationName", 180);
        fieldIndexes.put("CreateDate", 181);
        fieldIndexes.put("LastUpdateDate", 182);
        fieldIndexes.put("CreateUser", 183);
        fieldIndexes.put("LastUpdateUser", 184);
        fieldIndexes.put("Baseline1StartDate", 185);
        fieldIndexes.put("Baseline1FinishDate", 186);
        fieldIndexes.put("Baseline2StartDate", 187);
        fieldIndexes.put("Baseline2FinishDate", 188);
        fieldIndexes.put("Baseline3StartDate", 189);
        fieldIndexes.put("Baseline3FinishDate", 190);
        fieldIndexes.put("Baseline1Duration", 191);
        fieldIndexes.put("Baseline2Duration", 192);
        fieldIndexes.put("Baseline3Duration", 193);
        fieldIndexes.put("ExpenseCost1Variance", 194);
        fieldIndexes.put("ExpenseCost2Variance", 195);
        fieldIndexes.put("ExpenseCost3Variance", 196);
        fieldIndexes.put("LaborCost1Variance", 197);
        fieldIndexes.put("LaborCost2Variance", 198);
        fieldIndexes.put("LaborCost3Variance", 199);
        fieldIndexes.put("NonLaborCost1Variance", 200);
        fieldIndexes.put("NonLaborCost2Variance", 201);
        fieldIndexes.put("NonLaborCost3Variance", 202);
        fieldIndexes.put("MaterialCost1Variance", 203);
        fieldIndexes.put("MaterialCost2Variance", 204);
        fieldIndexes.put("MaterialCost3Variance", 205);
        fieldIndexes.put("TotalCost1Variance", 206);
        fieldIndexes.put("TotalCost2Variance", 207);
        fieldIndexes.put("TotalCost3Variance", 208);
        fieldIndexes.put("LaborUnits1Variance", 209);
        fieldIndexes.put("LaborUnits2Variance", 210);
        fieldIndexes.put("LaborUnits3Variance", 211);
        fieldIndexes.put("NonLaborUnits1Variance", 212);
        fieldIndexes.put("NonLaborUnits2Variance", 213);
        fieldIndexes.put("NonLaborUnits3Variance", 214);
        fieldIndexes.put("Duration1Variance", 215);
        fieldIndexes.put("Duration2Variance", 216);
        fieldIndexes.put("Duration3Variance", 217);
        fieldIndexes.put("StartDate1Variance", 218);
        fieldIndexes.put("StartDate2Variance", 219);
        fieldIndexes.put("StartDate3Variance", 220);
        fieldIndexes.put("FinishDate1Variance", 221);
        fieldIndexes.put("FinishDate2Variance", 222);
        fieldIndexes.put("FinishDate3Variance", 223);
        fieldIndexes.put("Baseline1PlannedExpenseCost", 224);
        fieldIndexes.put("Baseline2PlannedExpenseCost", 225);
        fieldIndexes.put("Baseline3PlannedExpenseCost", 226);
        fieldIndexes.put("Baseline1PlannedLaborCost", 227);
        fieldIndexes.put("Baseline2PlannedLaborCost", 228);
        fieldIndexes.put("Baseline3PlannedLaborCost", 229);
        fieldIndexes.put("Baseline1PlannedNonLaborCost", 230);
        fieldIndexes.put("Baseline2PlannedNonLaborCost", 231);
        fieldIndexes.put("Baseline3PlannedNonLaborCost", 232);
        fieldIndexes.put("Baseline1PlannedMaterialCost", 233);
        fieldIndexes.put("Baseline2PlannedMaterialCost", 234);
        fieldIndexes.put("Baseline3PlannedMaterialCost", 235);
        fieldIndexes.put("Baseline1PlannedTotalCost", 236);
        fieldIndexes.put("Baseline2PlannedTotalCost", 237);
        fieldIndexes.put("Baseline3PlannedTotalCost", 238);
        fieldIndexes.put("Baseline1PlannedLaborUnits", 239);
        fieldIndexes.put("Baseline2PlannedLaborUnits", 240);
        fieldIndexes.put("Baseline3PlannedLaborUnits", 241);
        fieldIndexes.put("Baseline1PlannedNonLaborUnits", 242);
        fieldIndexes.put("Baseline2PlannedNonLaborUnits", 243);
        fieldIndexes.put("Baseline3PlannedNonLaborUnits", 244);
        fieldIndexes.put("Baseline1PlannedDuration", 245);
        fieldIndexes.put("Baseline2PlannedDuration", 246);
        fieldIndexes.put("Baseline3PlannedDuration", 247);
        fieldIndexes.put("ProjectFlag", 248);
        fieldIndexes.put("ProjectProjectFlag", 249);
        fieldIndexes.put("IsBaseline", 250);
        fieldIndexes.put("IsTemplate", 251);
        fieldIndexes.put("ActivityOwnerUserId", 252);
        fieldIndexes.put("OwnerNamesArray", 253);
        fieldIndexes.put("OwnerIDArray", 254);
        fieldIndexes.put("IsStarred", 255);
        fieldIndexes.put("CBSObjectId", 256);
        fieldIndexes.put("CBSId", 257);
        fieldIndexes.put("CBSCode", 258);
        fieldIndexes.put("MinimumDuration", 259);
        fieldIndexes.put("MostLikelyDuration", 260);
        fieldIndexes.put("MaximumDuration", 261);
        fieldIndexes.put("PreRespCriticalityIndex", 262);
        fieldIndexes.put("PostRespCriticalityIndex", 263);
        fieldIndexes.put("PreResponsePessimisticStart", 264);
        fieldIndexes.put("PreResponsePessimisticFinish", 265);
        fieldIndexes.put("PostResponsePessimisticStart", 266);
        fieldIndexes.put("PostResponsePessimisticFinish", 267);
        fieldIndexes.put("WBSPath", 268);
        fieldIndexes.put("WBSNamePath", 269);
        fieldIndexes.put("PerformancePercentCompleteByLaborUnits", 270);
        fieldIndexes.put("TaskStatusIndicator", 271);
        fieldIndexes.put("TaskStatusDates", 272);
        fieldIndexes.put("TaskStatusCompletion", 273);
        // FinancialPeriodTmplId maps to 274, the last getter slot. Every index from 0 to 274 is
        // used once in this map.
        fieldIndexes.put("FinancialPeriodTmplId", 274);

        // The values index setters and setterTypes, not getters. ObjectId keeps 0 in both
        // numberings, while Name moves from 14 to 5 and CBSId from 257 to 89. A field missing from
        // this map has no setter slot.
        writableFieldIndexes.put("ObjectId", 0);
        writableFieldIndexes.put("WBSObjectId", 1);
        writableFieldIndexes.put("ProjectObjectId", 2);
        writableFieldIndexes.put("CalendarObjectId", 3);
        writableFieldIndexes.put("PrimaryResourceObjectId", 4);
        writableFieldIndexes.put("Name", 5);
        writableFieldIndexes.put("Type", 6);
        writableFieldIndexes.put("Id", 7);
        writableFieldIndexes.put("EstimatedWeight", 8);
        writableFieldIndexes.put("AutoComputeActuals", 9);
        writableFieldIndexes.put("ReviewRequired", 10);
        writableFieldIndexes.put("LevelingPriority", 11);
        writableFieldIndexes.put("ReviewStatus", 12);
        writableFieldIndexes.put("IsNewFeedback", 13);
        writableFieldIndexes.put("PlannedStartDate", 14);
        writableFieldIndexes.put("PlannedFinishDate", 15);
        writableFieldIndexes.put("PlannedDuration", 16);
        writableFieldIndexes.put("PlannedLaborUnits", 17);
        writableFieldIndexes.put("PlannedNonLaborUnits", 18);
        writableFieldIndexes.put("PlannedLaborCost", 19);
        writableFieldIndexes.put("PlannedNonLaborCost", 20);
        writableFieldIndexes.put("ActualStartDate", 21);
        writableFieldIndexes.put("ActualFinishDate", 22);
        writableFieldIndexes.put("ActualDuration", 23);
        writableFieldIndexes.put("ActualLaborUnits", 24);
        writableFieldIndexes.put("ActualNonLaborUnits", 25);
        writableFieldIndexes.put("ActualLaborCost", 26);
        writableFieldIndexes.put("ActualNonLaborCost", 27);
        writableFieldIndexes.put("ActualThisPeriodLaborCost", 28);
        writableFieldIndexes.put("ActualThisPeriodNonLaborCost", 29);
        writableFieldIndexes.put("RemainingEarlyStartDate", 30);
        writableFieldIndexes.put("RemainingEarlyFinishDate", 31);
        writableFieldIndexes.put("RemainingLateStartDate", 32);
        writableFieldIndexes.put("RemainingLateFinishDate", 33);
        writableFieldIndexes.put("RemainingDuration", 34);
        writableFieldIndexes.put("RemainingLaborUnits", 35);
        writableFieldIndexes.put("RemainingNonLaborUnits", 36);
        writableFieldIndexes.put("RemainingLaborCost", 37);
        writableFieldIndexes.put("RemainingNonLaborCost", 38);
        // Among the percent-complete fields, NonLaborUnitsPercentComplete is writable here while
        // LaborUnitsPercentComplete (field index 64) has no setter entry.
        writableFieldIndexes.put("NonLaborUnitsPercentComplete", 39);
        writableFieldIndexes.put("LateStartDate", 40);
        writableFieldIndexes.put("LateFinishDate", 41);
        writableFieldIndexes.put("EarlyStartDate", 42);
        writableFieldIndexes.put("EarlyFinishDate", 43);
        writableFieldIndexes.put("StartDate", 44);
        writableFieldIndexes.put("FinishDate", 45);
        writableFieldIndexes.put("ExpectedFinishDate", 46);
        writableFieldIndexes.put("SuspendDate", 47);
        writableFieldIndexes.put("ResumeDate", 48);
        writableFieldIndexes.put("AtCompletionDuration", 49);
        writableFieldIndexes.put("AtCompletionLaborUnits", 50);
        writableFieldIndexes.put("AtCompletionNonLaborUnits", 51);
        writableFieldIndexes.put("AtCompletionLaborCost", 52);
        writableFieldIndexes.put("AtCompletionNonLaborCost", 53);
        writableFieldIndexes.put("Status", 54);
        writableFieldIndexes.put("DurationType", 55);
        writableFieldIndexes.put("PrimaryConstraintType", 56);
        writableFieldIndexes.put("PrimaryConstraintDate", 57);
        writableFieldIndexes.put("ExternalEarlyStartDate", 58);
        writableFieldIndexes.put("ExternalLateFinishDate", 59);
        writableFieldIndexes.put("PercentCompleteType", 60);
        writableFieldIndexes.put("PhysicalPercentComplete", 61);
        writableFieldIndexes.put("ScopePercentComplete", 62);
        writableFieldIndexes.put("WorkPackageId", 63);
        writableFieldIndexes.put("WorkPackageName", 64);
        writableFieldIndexes.put("DurationPercentComplete", 65);
        writableFieldIndexes.put("UnitsPercentComplete", 66);
        writableFieldIndexes.put("PercentComplete", 67);
        writableFieldIndexes.put("GUID", 68);
        writableFieldIndexes.put("ActualThisPeriodLaborUnits", 69);
        writableFieldIndexes.put("ActualThisPeriodNonLaborUnits", 70);
        writableFieldIndexes.put("SecondaryConstraintDate", 71);
        writableFieldIndexes.put("SecondaryConstraintType", 72);
        writableFieldIndexes.put("NotesToResources", 73);
        writableFieldIndexes.put("Feedback", 74);
        writableFieldIndexes.put("TotalPastPeriodLaborUnits", 75);
        writableFieldIndexes.put("TotalPastPeriodNonLaborUnits", 76);
        writableFieldIndexes.put("TotalPastPeriodLaborCost", 77);
        writableFieldIndexes.put("TotalPastPeriodNonLaborCost", 78);
        writableFieldIndexes.put("TotalPastPeriodMaterialCost", 79);
        writableFieldIndexes.put("TotalPastPeriodExpenseCost", 80);
        writableFieldIndexes.put("TotalPastPeriodPlannedValueLaborUnits", 81);
        writableFieldIndexes.put("TotalPastPeriodPlannedValueCost", 82);
        writableFieldIndexes.put("TotalPastPeriodEarnedValueLaborUnits", 83);
        writableFieldIndexes.put("TotalPastPeriodEarnedValueCostBCWP", 84);
        // LocationObjectId is writable at slot 85, matching setLocationObjectId above, even though
        // it was not added to referencedObjects.
        writableFieldIndexes.put("LocationObjectId", 85 );
        writableFieldIndexes.put("OwnerNamesArray", 86);
        writableFieldIndexes.put("OwnerIDArray", 87);
        writableFieldIndexes.put("IsStarred", 88);
        writableFieldIndexes.put("CBSId", 89);
        writableFieldIndexes.put("CBSCode", 90);
        writableFieldIndexes.put("MinimumDuration", 91);
        writableFieldIndexes.put("MostLikelyDuration", 92);
        writableFieldIndexes.put("MaximumDuration", 93);
        writableFieldIndexes.put("PreRespCriticalityIndex", 94);
        writableFieldIndexes.put("PostRespCriticalityIndex", 95);
        writableFieldIndexes.put("PreResponsePessimisticStart", 96);
        writableFieldIndexes.put("PreResponsePessimisticFinish", 97);
        writableFieldIndexes.put("PostResponsePessimisticStart", 98);
        writableFieldIndexes.put("PostResponsePessimisticFinish", 99);
        writableFieldIndexes.put("TaskStatusIndicator", 100);
        writableFieldIndexes.put("TaskStatusDates", 101);
        // TaskStatusCompletion maps to 102, the last setter slot. Every index from 0 to 102 is
        // used once in this map.
        writableFieldIndexes.put("TaskStatusCompletion", 102);

        // Lists field names checked against null. The list mixes writable fields such as Name and
        // Status with fields that have no setter, such as IsBaseline, IsTemplate,
        // ActivityOwnerUserId and FinancialPeriodTmplId. ProjectObjectId and CalendarObjectId are
        // the only reference fields listed.
        nonNullableFields.add("AutoComputeActuals");
        nonNullableFields.add("ActualNonLaborCost");
        nonNullableFields.add("ProjectObjectId");
        nonNullableFields.add("LevelingPriority");
        nonNullableFields.add("EstimatedWeight");
        nonNullableFields.add("IsNewFeedback");
        nonNullableFields.add("ScopePercentComplete");
        nonNullableFields.add("AtCompletionLaborCost");
        nonNullableFields.add("PlannedLaborCost");
        nonNullableFields.add("ActualLaborCost");
        nonNullableFields.add("AtCompletionNonLaborCost");
        nonNullableFields.add("Name");
        nonNullableFields.add("PlannedStartDate");
        nonNullableFields.add("PlannedFinishDate");
        nonNullableFields.add("StartDate");
        nonNullableFields.add("AtCompletionNonLaborUnits");
        nonNullableFields.add("ActualLaborUnits");
        nonNullableFields.add("ReviewStatus");
        nonNullableFields.add("ActualNonLaborUnits");
        nonNullableFields.add("ReviewRequired");
        nonNullableFields.add("PlannedLaborUnits");
        nonNullableFields.add("ActualThisPeriodLaborCost");
        nonNullableFields.add("IsBaseline");
        nonNullableFields.add("ActivityOwnerUserId");
        nonNullableFields.add("FinancialPeriodTmplId");
        nonNullableFields.add("RemainingLaborUnits");
        nonNullableFields.add("Status");
        nonNullableFields.add("DurationType");
        nonNullableFields.add("IsTemplate");
        nonNullableFields.add("RemainingNonLaborUnits");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("PhysicalPercentComplete");
        nonNullableFields.add("PercentCompleteType");
        nonNullableFields.add("AtCompletionDuration");
        nonNullableFields.add("FinishDate");
        nonNullableFields.add("PlannedDuration");
        nonNullableFields.add("PlannedNonLaborCost");
        nonNullableFields.add("CalendarObjectId");
        nonNullableFields.add("Type");
        nonNullableFields.add("AtCompletionLaborUnits");
        nonNullableFields.add("PlannedNonLaborUnits");
        nonNullableFields.add("Id");
        nonNullableFields.add("ActualThisPeriodNonLaborCost");
        // This is the constructor's final step. It runs only after every name map, method array
        // and type-code array above has been filled.
        cacheVarCharLengths();
    }

    /**
     * The field-list methods below return Activity's static lists directly, so any change to those
     * lists in Activity takes effect here without a change in this class.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        // createObjects further down passes this method's result to BOHelperBase.createObjects, so
        // this list is what object creation receives as its required fields.
        return Activity.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return Activity.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return Activity.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return Activity.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        // Both by-criteria loads call Activity.getInternalDefaultLoadFields() directly instead of
        // this method. Overriding it would not change the default fields those loads request.
        return Activity.getInternalDefaultLoadFields();
    }
    
    @Override
    public String[] getMinimumXMLExportFields()
    {
        return Activity.getMinimumXMLExportFields();
    }
    
    @Override
    public String[] getMainFields()
    {
        return Activity.getMainFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        // The same definition object is also passed by name, ActivityDef.ACTIVITY_DEF, in the load
        // methods, so getDef and the loads always refer to one definition.
        return ActivityDef.ACTIVITY_DEF;
    }

    @Override
    public Activity newBusinessObject(Session s)
    {
        // Creates an empty Activity bound to the session, with no object id.
        return new Activity(s);
    }
    
    @Override
    public Activity newBusinessObject(Session s, ObjectId objId)
        throws BusinessObjectException
    {
        // Binds the new Activity to an existing object id. Any BusinessObjectException from the
        // Activity constructor passes through unchanged.
        return new Activity(s, objId);
    }
    
    /**
     * Builds one Activity from row iRow of a row set. It is reached through
     * newBusinessObjectFromRowSet at the bottom of this class.
     */
    protected Activity createFromRowSet(Session s, PrmRowSet prs, int iRow)
        throws BusinessObjectException
    {
        try {
            // A null or empty row set yields null instead of an exception, whatever iRow is.
            // Callers must handle a null result.
            if (prs == null || prs.size() == 0) {
                return null;
            }
            
            // iRow is not checked against prs.size() here. An out-of-range row is left to the
            // Activity constructor, and whatever it throws is wrapped by the catch below.
            return new Activity(s, prs, iRow);                        
        }
        catch (Exception e) {
            // The catch takes every Exception, including a BusinessObjectException from the
            // constructor, and wraps it in a new one with the same message and the original as
            // cause.
            throw new BusinessObjectException(e.getMessage(), e);        
        }        
    }

    /**
     * Create an array of Activity objects
     *
     * @param iSize size of the array
     * @return the newly created array
     */
    @Override
    public Activity[] createBusinessObjectArray(int iSize)
    {
        // The array holds only null slots, and iSize is not checked: a negative size throws
        // NegativeArraySizeException.
        return new Activity[iSize];
    }

   /**
    * Load the specified business objects based on the specified criteria
    *
    * @param s          the session
    * @param fields     the fields to load
    * @param whereClause the filter (maybe <code>null</code>)
    * @param orderBy    the sort order (maybe <code>null</code>)
    * @param options    the pre-configured PRequestOptions
    * @param txId      id of any associated transaction
    * @return the iterator over the loaded objects
    * @throws ServerException   an exception on the server
    * @throws NetworkException  a communications exception
    * @throws BusinessObjectException an exception with the object helper
    */
   @Override
   public BOIterator<Activity> load(Session s, String[] fields, String whereClause,
                                           String orderBy, PRequestOptions options, RemoteTXId txId)
           throws ServerException, NetworkException, BusinessObjectException
   {
       // Sends the caller's fields together with Activity's default load fields and full field
       // set, so BOHelperBase.queryObjectsWhere can check or fill in the requested fields.
       // whereClause and orderBy are passed on as given, null included.
       return BOHelperBase.queryObjectsWhere(s, ActivityDef.ACTIVITY_DEF, fields,
                                          Activity.getInternalDefaultLoadFields(),
                                          Activity.getInternalAllFieldsSet(),
                                          whereClause, orderBy, options, txId);
   }

   /**
    * Load the specified business objects based on the specified object ids
    *
    * @param s          the session
    * @param fields     the fields to load
    * @param objIds object ids to load
    * @param options    the pre-configured PRequestOptions
    * @param txId      id of any associated transaction
    * @return the iterator over the loaded objects
    * @throws ServerException   an exception on the server
    * @throws NetworkException  a communications exception
    * @throws BusinessObjectException an exception with the object helper
    */
   @Override
   public BOIterator<Activity> load(Session s, String[] fields, ObjectId[] objIds,
                                           PRequestOptions options, RemoteTXId txId)
           throws ServerException, NetworkException, BusinessObjectException
   {
       // Same field handling as the query by criteria above, but the rows are chosen by objIds
       // instead of by a filter.
       return BOHelperBase.loadObjectsById(s, ActivityDef.ACTIVITY_DEF, fields,
                                         Activity.getInternalDefaultLoadFields(),
                                         Activity.getInternalAllFieldsSet(),
                                         objIds, options, txId);
   }

    /**
     * Create the specified Activity objects.
     *
     * @param s       the session
     * @param alObjects the list containing the objects to create
     * @return the ObjectIds of the new Activity objects in the server
     * @throws ServerException exception from the database server
     * @throws com.pelsavia.integration.network.NetworkException
     *                         communications exception
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException
     *                         exception from the business object
     */
    @Override
    public ObjectId[] create(Session s, List alObjects)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The raw List is copied with toArray into an Activity array. An element that is not an
        // Activity throws ArrayStoreException, a null list throws NullPointerException, and an
        // empty list passes a zero-length array.
        return Activity.create(s, (Activity[]) alObjects.toArray(new Activity[alObjects.size()]));
    }

   /**
    * Create the specified business objects
    *
    * @param s          the session
    * @param alObjects  the objects to create
    * @param opt        the pre-configured PRequestOptions
    * @param txId      id of any associated transaction
    * @return the objects ids of the created objects
    * @throws ServerException   an exception on the server
    * @throws NetworkException  a communications exception
    * @throws BusinessObjectException an exception with the object helper
    */
   @Override
   protected ObjectId[] createObjects(Session s, List alObjects,
                                      PRequestOptions opt, RemoteTXId txId)
           throws ServerException, NetworkException, BusinessObjectException
   {
       // Unlike create above, which calls Activity.create, this path calls
       // BOHelperBase.createObjects with the required create fields, the options and the
       // transaction id.
       return BOHelperBase.createObjects(s, getRequiredCreateFields(),
                                      (Activity[]) alObjects.toArray(new Activity[alObjects.size()]),
                                      opt, txId);
   }

    /**
     * Load the Activity objects based on the specified parent and filter.
     *
     * @param s           the session
     * @param boParent    the parent
     * @param sFields     the fields
     * @param whereClause the filter
     * @param sOrderBy    the order by
     * @return the iterator over the loaded objects
     * @throws ServerException  exception from the server
     * @throws NetworkException communications exception
     * @throws BusinessObjectException if the parent type is not supported
     */
    @Override
    public BOIterator<Activity> load(Session s, BusinessObject boParent,
        String[] sFields, String whereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Checks the parent against each type in turn, and the first match wins. A parent whose
        // class matches none of the branches falls through to the exception at the end.
        if (boParent == null) {
            // With no parent, the activities are loaded across the enterprise through the
            // session's load manager, with the filter and sort order applied.
            return s.getEnterpriseLoadManager().loadActivities(sFields, whereClause, sOrderBy);
        } else if (boParent instanceof LeanTask) {
            // A LeanTask points to a single activity. The loaded object is wrapped in a
            // DetachedBOIterator, and whereClause and sOrderBy are not used. The same pattern
            // applies to every branch below that calls loadActivity.
            return new DetachedBOIterator<Activity>(((LeanTask)boParent).loadActivity(sFields));
        } else if (boParent instanceof ActivityCode) {
            // ActivityCode, Calendar, Resource and WBS parents each return many activities through
            // their own loaders. These branches pass the filter and sort order on.
            return ((ActivityCode)boParent).loadActivities(sFields, whereClause, sOrderBy);
        } else if (boParent instanceof Calendar) {
            return ((Calendar)boParent).loadActivities(sFields, whereClause, sOrderBy);
        } else if (boParent instanceof Resource) {
            return ((Resource)boParent).loadActivities(sFields, whereClause, sOrderBy);
        } else if (boParent instanceof WBS) {
            return ((WBS)boParent).loadActivities(sFields, whereClause, sOrderBy);
        } else if (boParent instanceof ActivityPeriodActual) {
            return new DetachedBOIterator<Activity>(((ActivityPeriodActual)boParent).loadActivity(sFields));
        } else if (boParent instanceof ActivityCodeAssignment) {
            return new DetachedBOIterator<Activity>(((ActivityCodeAssignment)boParent).loadActivity(sFields));
        } else if (boParent instanceof RiskResponseAction) {
            return new DetachedBOIterator<Activity>(((RiskResponseAction)boParent).loadActivity(sFields));
        } else if (boParent instanceof Project) {
            // For a Project parent the call is loadAllActivities, not loadActivities. The
            // BaselineProject branch further down uses the same call.
            return ((Project)boParent).loadAllActivities(sFields, whereClause, sOrderBy);
        } else if (boParent instanceof ResourceAssignment) {
            return new DetachedBOIterator<Activity>(((ResourceAssignment)boParent).loadActivity(sFields));
        } else if (boParent instanceof ProjectIssue) {
            return new DetachedBOIterator<Activity>(((ProjectIssue)boParent).loadActivity(sFields));
        } else if (boParent instanceof ActivityExpense) {
            return new DetachedBOIterator<Activity>(((ActivityExpense)boParent).loadActivity(sFields));
        } else if (boParent instanceof Relationship) {
            // A Relationship parent yields its successor activity only. The predecessor side is
            // not reachable through this method.
            return new DetachedBOIterator<Activity>(((Relationship)boParent).loadSuccessorActivity(sFields));
        } else if (boParent instanceof ActivityOwner) {
            return new DetachedBOIterator<Activity>(((ActivityOwner)boParent).loadActivity(sFields));
        } else if (boParent instanceof ResourceAssignmentPeriodActual) {
            return new DetachedBOIterator<Activity>(((ResourceAssignmentPeriodActual)boParent).loadActivity(sFields));
        } else if (boParent instanceof ProjectDocument) {
            return new DetachedBOIterator<Activity>(((ProjectDocument)boParent).loadActivity(sFields));
        } else if (boParent instanceof ActivityStep) {
            return new DetachedBOIterator<Activity>(((ActivityStep)boParent).loadActivity(sFields));
        } else if (boParent instanceof BaselineProject) {
            return ((BaselineProject)boParent).loadAllActivities(sFields, whereClause, sOrderBy);
        } else if (boParent instanceof ActivityRisk) {
            return new DetachedBOIterator<Activity>(((ActivityRisk)boParent).loadActivity(sFields));
        } else if (boParent instanceof ActivityComment) {
            // ActivityComment is accepted as a parent here and in the option-taking load below,
            // though it has no child-loader registration in the constructor.
            return new DetachedBOIterator<Activity>(((ActivityComment)boParent).loadActivity(sFields));
        } else if (boParent instanceof ActivityNote) {
            return new DetachedBOIterator<Activity>(((ActivityNote)boParent).loadActivity(sFields));
        } else if (boParent instanceof Location) {
                        // Location is the last type checked, and it loads many activities with the
                        // filter and sort order applied.
                        return ((Location) boParent).loadActivities(sFields, whereClause, sOrderBy);
        }

        // The message does not name the parent's type, so callers must work out which parent was
        // rejected.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

   /**
    * Load the objects based on the parent and specified criteria
    *
    * @param s           the session
    * @param boParent    the parent business object
    * @param fields      the fields to load
    * @param whereClause the filter (maybe <code>null</code>)
    * @param orderBy     the sort order (maybe <code>null</code>)
    * @param opt         the pre-configured PRequestOptions
    * @param txId       id of any associated transaction
    * @return the iterator over the loaded objects
    * @throws ServerException   an exception on the server
    * @throws NetworkException  a communications exception
    * @throws BusinessObjectException an exception with the object helper
    */
   @Override
   public BOIterator<Activity> load(Session s, BusinessObject boParent,
                                           String[] fields, String whereClause, String orderBy,
                                           PRequestOptions opt, RemoteTXId txId)
           throws ServerException, NetworkException, BusinessObjectException
   {
       // A null parent gives the same query as the six-argument load by criteria, with the options
       // and transaction id passed through.
       if (boParent == null) {
           return BOHelperBase.queryObjectsWhere(s, ActivityDef.ACTIVITY_DEF, fields,
                                              Activity.getInternalDefaultLoadFields(),
                                              Activity.getInternalAllFieldsSet(),
                                              whereClause, orderBy, opt, txId);
       } else if (boParent instanceof LeanTask) {
           // In each branch the first name array holds a field of the parent and the second a
           // field of Activity. Here LeanTask's ActivityObjectId is paired with Activity's
           // ObjectId, the same pairing used by every parent that points to a single activity.
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof ActivityCode) {
           // ActivityCode and Resource pass null for both name arrays, so no field pair is given.
           // How these parents are linked to their activities is left to
           // BOHelperBase.queryObjects.
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                   Activity.getInternalDefaultLoadFields(), fields, whereClause, orderBy,
                   null,
                   null, Activity.getInternalAllFieldsSet(), opt, txId);
       } else if (boParent instanceof Calendar) {
           // For many-activity parents the pairing runs the other way: the parent's ObjectId
           // against an Activity reference field, here CalendarObjectId.
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ObjectId"},
                                         new String[]{"CalendarObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof Resource) {
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                   Activity.getInternalDefaultLoadFields(), fields, whereClause, orderBy,
                   null,
                   null, Activity.getInternalAllFieldsSet(), opt, txId);
       } else if (boParent instanceof WBS) {
           // WBS's ObjectId is paired with Activity's WBSObjectId, the first of the two driving
           // references registered in the constructor.
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ObjectId"},
                                         new String[]{"WBSObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof ActivityPeriodActual) {
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof ActivityCodeAssignment) {
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof RiskResponseAction) {
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof Project) {
           // Project's ObjectId is paired with Activity's ProjectObjectId, the other driving
           // reference.
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ObjectId"},
                                         new String[]{"ProjectObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof ResourceAssignment) {
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof ProjectIssue) {
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof ActivityExpense) {
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof Relationship) {
           // Only the successor side is linked: the Relationship's SuccessorActivityObjectId is
           // paired with Activity's ObjectId. This matches the loadSuccessorActivity branch in the
           // five-argument load.
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                   Activity.getInternalDefaultLoadFields(), fields, whereClause, orderBy,
                   new String[]{"SuccessorActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof ActivityOwner) {
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof ResourceAssignmentPeriodActual) {
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof ProjectDocument) {
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof ActivityStep) {
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof BaselineProject) {
           // BaselineProject uses the same ObjectId to ProjectObjectId pairing as Project. Because
           // checks run in order, a BaselineProject that is also a Project would be taken by the
           // Project branch above.
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ObjectId"},
                                         new String[]{"ProjectObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof ActivityRisk) {
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof ActivityComment) {
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof ActivityNote) {
           return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                         new String[]{"ActivityObjectId"},
                                         new String[]{"ObjectId"},
                                         Activity.getInternalAllFieldsSet(),
                                         opt, txId);
       } else if (boParent instanceof Location) {
          // Location's ObjectId is paired with Activity's LocationObjectId, the field stored at
          // getter slot 179 and setter slot 85.
          return BOHelperBase.queryObjects(boParent, ActivityDef.ACTIVITY_DEF,
                                         Activity.getInternalDefaultLoadFields(), fields,
                                         whereClause, orderBy,
                                                new String[]{"ObjectId"},
                                                new String[]{"LocationObjectId"},
                                                Activity.getInternalAllFieldsSet(),
                                                opt, txId);
             }

       // Reached for any non-null parent whose class matches none of the branches above, for
       // example a type accepted by neither load-by-parent method.
       throw new BusinessObjectException("Invalid parent for this type of business object.");
   }

   /**
     * Load the specified Activity objects.
     *
     * @param s        the session
     * @param sFields  the fields
     * @param objIds the ObjectIds of the Activity objects to load
     * @return the iterator over the loaded objects
     * @throws ServerException exception from the database server
     * @throws NetworkException communications exception
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException
     */
    @Override
    public BOIterator<Activity> load(Session s, String[] sFields, ObjectId[] objIds)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes straight to Activity's static load. The helper's default-field handling used in
        // the option-taking loads is not applied here.
        return Activity.load(s, sFields, objIds);
    }

    /**
     * Load a Activity object.
     *
     * @param s the session
     * @param sFields the fields
     * @param objId the ObjectId of the Activity object to load
     * @return the loaded Activity object
     * @throws ServerException exception from the database server
     * @throws NetworkException communications exception
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException
     *                         exception from the business object
     */
    @Override
    public Activity load(Session s, String[] sFields, ObjectId objId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads a single object by id through Activity's static load, and returns the Activity
        // itself rather than an iterator.
        return Activity.load(s, sFields, objId);
    }

    /**
     * Update the specified Activity objects.
     *
     * @param s       the session
     * @param alObjects the list containing the objects to update
     * @throws ServerException exception from the database server
     * @throws NetworkException communications exception
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException
     *                         exception from the business object
     */
    @Override
    public void update(Session s, List alObjects)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The same toArray copy as in create applies: every list element must be an Activity, or
        // toArray throws ArrayStoreException.
        Activity.update(s, (Activity[]) alObjects.toArray(new Activity[alObjects.size()]));
    }

   /**
    * Update the specified objects
    *
    * @param s          the session
    * @param alObjects  the list containing the objects to update
    * @param opt        the pre-configured PRequestOptions
    * @param txId      id of any associated transaction
    * @throws ServerException   an exception on the server
    * @throws NetworkException  a communications exception
    * @throws BusinessObjectException an exception with the object helper
    */
   @Override
   protected void updateObjects(Session s, List alObjects,
                                PRequestOptions opt, RemoteTXId txId)
           throws ServerException, NetworkException, BusinessObjectException
   {
	   // The option-taking variant of update. It calls BOHelperBase.updateObjects instead of
	   // Activity.update, passing the options and transaction id.
	   BOHelperBase.updateObjects(s,
               (Activity[]) alObjects.toArray( new Activity[alObjects.size()] ),
               opt, txId);
   }

    /**
     * Delete the specified Activity objects.
     *
     * @param s       the session
     * @param alObjects the list containing the objects to delete
     * @throws ServerException exception from the database server
     * @throws NetworkException communications exception
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException
     *                         exception from the business object
     */
    @Override
    public void delete(Session s, List alObjects)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletes through Activity's static delete. No replacement parent is involved.
        Activity.delete(s, (Activity[]) alObjects.toArray(new Activity[alObjects.size()]));
    }

   /**
    * Deleting with a replacement parent is not supported for Activity objects.
    *
    * @param s                the session
    * @param alObjects        the list of business objects to delete
    * @param replacementParent the parent of the related objects
    * @throws ServerException          an exception on the server
    * @throws NetworkException         a communications exception
    * @throws BusinessObjectException always
    */
   @Override
   public void delete(Session s, List alObjects, ObjectId replacementParent)
           throws ServerException, NetworkException, BusinessObjectException
   {
       // Throws on every call, whatever the list holds, before any object is touched.
       throw new BusinessObjectException("Activity objects may not be "
               + "deleted with a replacement parent.");
   }

   /**
    * Delete the objects.
    *
    * @param s          the session
    * @param alObjects  the list containing the objects to delete
    * @param opt        the pre-configured PRequestOptions
    * @param txId      id of any associated transaction
    * @throws ServerException   an exception on the server
    * @throws NetworkException  a communications exception
    * @throws BusinessObjectException an exception with the object helper
    */
   @Override
   protected void deleteObjects(Session s, List alObjects,
                                PRequestOptions opt, RemoteTXId txId)
           throws ServerException, NetworkException, BusinessObjectException
   {
       // Calls the replacement-aware delete with a null replacement. This matches the rule that
       // activities cannot be deleted with a replacement parent.
       BOHelperBase.deleteObjectsWithReplacement(s,
                                              (Activity[]) alObjects.toArray(
                                                      new Activity[alObjects.size()]),
                                              null, opt, txId);
   }


	/**
	 * Lets the base build an Activity from one row set row. The result has the BusinessObject
	 * type.
	 */
	@Override
	protected BusinessObject newBusinessObjectFromRowSet(Session s, PrmRowSet prs, int iRow)
		throws BusinessObjectException
	{
		// Returns null for a null or empty row set, exactly as createFromRowSet does, so callers
		// of this method must handle null too.
		return createFromRowSet(s, prs, iRow);
	}	

}
