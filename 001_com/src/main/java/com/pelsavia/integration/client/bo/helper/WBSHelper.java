/*
 * Builds the reflection and relationship metadata for WBS business objects and routes their load,
 * create, update and delete requests. The constructor fills parallel tables: getter methods with
 * numeric type codes keyed by field name, a separate and shorter table of setters, the reference
 * fields and the class each one points to, the related types with the method names that load or
 * delete them, and the fields that may not be null. Every getter and setter is resolved by
 * reflection inside one try block, so a name that WBS does not declare stops construction. The
 * other methods pass their work to static WBS methods, to BOHelperBase with the shared
 * WBSDef.WBS_DEF definition, or, when a parent object is given, to a loader chosen by the parent's
 * runtime type.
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
 * The WBSHelper contains the miscellaneous methods necessary for the WBS
 */
public class WBSHelper extends BOHelperImpl<WBS> implements InternalBOHelper<WBS>
{
	/**
	 * Constructor
	 */
	WBSHelper() throws BusinessObjectException 
	{  
		// Passes the type name "WBS" and three flags to the base helper. The assignments that
		// follow run after the base constructor returns, so they win over any values it set for
		// the same fields.
		super("WBS", 
			false,
			true,
			false);
		 global = false;
		 // Hierarchical fits the ParentObjectId field, which is registered below as pointing to
		 // another WBS, so WBS elements can nest under each other.
		 hierarchical = true;
		 // ObjectId is the only key field this constructor adds.
		 keyFields.add("ObjectId");
		 summarizedSpreadsSupported = true;
		 supportsCalendars = true;
		 supportsResources = true;
		 pluralName = "WBS";
		 defaultParentClassName = "Project";
		 loggingFieldName = "Code";
		 wsdlGroup = "Project";
		 wsdlVersion = "V2";
		 // Gives Status the default value named Active; its setter takes ProjectStatus, and Status
		 // is also listed as non-nullable near the end of the constructor.
		 enumDefaultValues.put("Status", "Active");

		// WBS
		fieldIndexes = new HashMap<String,Integer>(172);
		// getters and fieldTypes are parallel arrays indexed by the number stored in fieldIndexes.
		// The size 172 matches slots 0 through 171, which are filled below, so adding a readable
		// field means raising all three sizes together and using the next free index.
		getters = new Method[172];
		fieldTypes = new int[172];
		writableFieldIndexes = new HashMap<String,Integer>(25);
		// setters, setterTypes and writableFieldIndexes form a second, independent numbering of 25
		// slots, 0 through 24, covering only the writable fields.
		setters = new Method[25];
		setterTypes = new int[25];

	// Maps each ObjectId-style field to the name of the class its value identifies. ParentObjectId
	// maps back to WBS, which is where the hierarchy comes from.
	objectIdClassNames.put("OBSObjectId", "OBS");
	objectIdClassNames.put("ParentObjectId", "WBS");
	objectIdClassNames.put("ProjectObjectId", "Project");
	objectIdClassNames.put("StatusReviewerObjectId", "StatusReviewer");
	objectIdClassNames.put("WBSCategoryObjectId", "WBSCategory");
	// Each call pairs a related type name with a method name string. WBS is registered twice, once
	// for loadParentWBS and once for loadWBSChildren, so both directions of the hierarchy are
	// covered.
	addLoadAssociation("Project", "loadProject");
	addLoadAssociation("WBS", "loadParentWBS");
	addLoadAssociation("WBS", "loadWBSChildren");
	addLoadAssociation("Activity", "loadActivities");
	// Of the 22 load associations, only seven related types also get a delete association:
	// Activity, ProjectBudgetChangeLog, ProjectIssue, ProjectNote, WBSMilestone, ProjectDocument
	// and ProjectThreshold.
	addDeleteAssociation("Activity", "deleteActivities");
	addLoadAssociation("OBS", "loadOBS");
	addLoadAssociation("ProjectBudgetChangeLog", "loadProjectBudgetChangeLogs");
	addDeleteAssociation("ProjectBudgetChangeLog", "deleteProjectBudgetChangeLogs");
	addLoadAssociation("ProjectIssue", "loadProjectIssues");
	addDeleteAssociation("ProjectIssue", "deleteProjectIssues");
	addLoadAssociation("ProjectSpendingPlan", "loadProjectSpendingPlans");
	addLoadAssociation("ProjectNote", "loadProjectNotes");
	addDeleteAssociation("ProjectNote", "deleteProjectNotes");
	addLoadAssociation("ProjectResource", "loadProjectResources");
	addLoadAssociation("WBSMilestone", "loadWBSMilestones");
	addDeleteAssociation("WBSMilestone", "deleteWBSMilestones");
	addLoadAssociation("ProjectDocument", "loadProjectDocuments");
	addDeleteAssociation("ProjectDocument", "deleteProjectDocuments");
	addLoadAssociation("WBSCategory", "loadWBSCategory");
	addLoadAssociation("ActivityNote", "loadActivityNotes");
	addLoadAssociation("ActivityStep", "loadActivitySteps");
	addLoadAssociation("ActivityExpense", "loadActivityExpenses");
	addLoadAssociation("ResourceAssignment", "loadResourceAssignments");
	addLoadAssociation("ProjectThreshold", "loadProjectThresholds");
	addDeleteAssociation("ProjectThreshold", "deleteProjectThresholds");
	addLoadAssociation("ActivityPeriodActual", "loadActivityPeriodActuals");
	addLoadAssociation("ResourceAssignmentPeriodActual", "loadResourceAssignmentPeriodActuals");
	addLoadAssociation("ActivityCodeAssignment", "loadActivityCodeAssignments");
	addLoadAssociation("UDFValue", "loadUDFValues");
		// The two reference fields that define where a WBS sits, its project and its parent WBS,
		// are listed as fill-down fields.
		fillDownFields = new String[2];
		fillDownFields[0] = "ProjectObjectId";
		fillDownFields[1] = "ParentObjectId";
		// A jagged array of one-element groups. ParentObjectId comes before ProjectObjectId here,
		// the reverse of the order in fillDownFields.
		drivingReferences = new String[2][];
		drivingReferences[0] = new String [1];
		drivingReferences[0][0] = "ParentObjectId";
		drivingReferences[1] = new String [1];
		drivingReferences[1][0] = "ProjectObjectId";
		// The remaining three reference fields are listed as non-driving: OBSObjectId,
		// WBSCategoryObjectId and StatusReviewerObjectId.
		nonDrivingReferences = new String[3];
		nonDrivingReferences[0] = "OBSObjectId";
		nonDrivingReferences[1] = "WBSCategoryObjectId";
		nonDrivingReferences[2] = "StatusReviewerObjectId";
		// Pairs the Code field with the setting name MaxWBSCodeLength, which ties the length
		// allowed for Code to that setting.
		userDefinedFieldLimits.add(new String[] {"Code", "MaxWBSCodeLength"});
		// Has four entries. StatusReviewerObjectId is absent here even though objectIdClassNames
		// maps it to StatusReviewer.
		referencedObjects.put("ProjectObjectId", "Project");
		referencedObjects.put("WBSCategoryObjectId", "WBSCategory");
		referencedObjects.put("OBSObjectId", "OBS");
		referencedObjects.put("ParentObjectId", "WBS");
		// Every getMethod lookup in this constructor runs against this class object.
		Class<WBS> wbsClass = WBS.class;
		
		// getMethod matches the name and exact parameter types. A misspelled name or a wrong
		// parameter class in any entry throws NoSuchMethodException, and the handler turns it into
		// a failed construction.
		try 
		{
			// Each field uses a triplet of statements: the getter goes into slot n, its type code
			// into fieldTypes[n], and the name is mapped to n. The three statements must share the
			// same n, or a lookup by name would pair the wrong getter with the wrong type.
			getters[0] = wbsClass.getMethod("getProjectObjectId", (Class[])null);
			fieldTypes[0] = 10;
			fieldIndexes.put("ProjectObjectId", 0);
			// ObjectId, the key field, takes slot 1 here but slot 1 of the setters too; the two
			// numberings only coincide for the first few fields.
			getters[1] = wbsClass.getMethod("getObjectId", (Class[])null);
			fieldTypes[1] = 10;
			fieldIndexes.put("ObjectId", 1);
			getters[2] = wbsClass.getMethod("getParentObjectId", (Class[])null);
			fieldTypes[2] = 10;
			fieldIndexes.put("ParentObjectId", 2);
			getters[3] = wbsClass.getMethod("getName", (Class[])null);
			fieldTypes[3] = 12;
			fieldIndexes.put("Name", 3);
			getters[4] = wbsClass.getMethod("getCode", (Class[])null);
			fieldTypes[4] = 12;
			fieldIndexes.put("Code", 4);
			// ProjectId has a getter but no setter entry, so it can be read through these tables
			// but not written. OBSName, the Summary fields and the audit fields follow the same
			// pattern.
			getters[5] = wbsClass.getMethod("getProjectId", (Class[])null);
			fieldTypes[5] = 12;
			fieldIndexes.put("ProjectId", 5);
			getters[6] = wbsClass.getMethod("getOBSObjectId", (Class[])null);
			fieldTypes[6] = 10;
			fieldIndexes.put("OBSObjectId", 6);
			getters[7] = wbsClass.getMethod("getOBSName", (Class[])null);
			fieldTypes[7] = 12;
			fieldIndexes.put("OBSName", 7);
			getters[8] = wbsClass.getMethod("getWBSCategoryObjectId", (Class[])null);
			fieldTypes[8] = 10;
			fieldIndexes.put("WBSCategoryObjectId", 8);
			getters[9] = wbsClass.getMethod("getSequenceNumber", (Class[])null);
			fieldTypes[9] = 9;
			fieldIndexes.put("SequenceNumber", 9);
			getters[10] = wbsClass.getMethod("getGUID", (Class[])null);
			fieldTypes[10] = 12;
			fieldIndexes.put("GUID", 10);
			getters[11] = wbsClass.getMethod("getEstimatedWeight", (Class[])null);
			fieldTypes[11] = 13;
			fieldIndexes.put("EstimatedWeight", 11);
			getters[12] = wbsClass.getMethod("getContainsSummaryData", (Class[])null);
			fieldTypes[12] = 2;
			fieldIndexes.put("ContainsSummaryData", 12);
			getters[13] = wbsClass.getMethod("getStatus", (Class[])null);
			// Status uses its own type code. The matching setter takes the ProjectStatus enum
			// class and repeats the same code.
			fieldTypes[13] = 125;
			fieldIndexes.put("Status", 13);
			getters[14] = wbsClass.getMethod("getCurrentBudget", (Class[])null);
			fieldTypes[14] = 3;
			fieldIndexes.put("CurrentBudget", 14);
			getters[15] = wbsClass.getMethod("getDistributedCurrentBudget", (Class[])null);
			fieldTypes[15] = 3;
			fieldIndexes.put("DistributedCurrentBudget", 15);
			getters[16] = wbsClass.getMethod("getIndependentETCTotalCost", (Class[])null);
			fieldTypes[16] = 3;
			fieldIndexes.put("IndependentETCTotalCost", 16);
			getters[17] = wbsClass.getMethod("getIndependentETCLaborUnits", (Class[])null);
			fieldTypes[17] = 13;
			fieldIndexes.put("IndependentETCLaborUnits", 17);
			getters[18] = wbsClass.getMethod("getOriginalBudget", (Class[])null);
			fieldTypes[18] = 3;
			fieldIndexes.put("OriginalBudget", 18);
			getters[19] = wbsClass.getMethod("getIntegratedType", (Class[])null);
			// IntegratedType has its own code, repeated by the setter that takes
			// IntegratedObjectType.
			fieldTypes[19] = 163;
			fieldIndexes.put("IntegratedType", 19);
			getters[20] = wbsClass.getMethod("getTotalBenefitPlan", (Class[])null);
			fieldTypes[20] = 3;
			fieldIndexes.put("TotalBenefitPlan", 20);
			getters[21] = wbsClass.getMethod("getTotalBenefitPlanTally", (Class[])null);
			fieldTypes[21] = 3;
			fieldIndexes.put("TotalBenefitPlanTally", 21);
			getters[22] = wbsClass.getMethod("getTotalSpendingPlan", (Class[])null);
			fieldTypes[22] = 3;
			fieldIndexes.put("TotalSpendingPlan", 22);
			getters[23] = wbsClass.getMethod("getTotalSpendingPlanTally", (Class[])null);
			fieldTypes[23] = 3;
			fieldIndexes.put("TotalSpendingPlanTally", 23);
			// Finish-type dates use code 7 and start-type dates code 1 throughout. The setters
			// pair 7 with endDateClass and 1 with beginDateClass, so a new date field should
			// follow the same split.
			getters[24] = wbsClass.getMethod("getAnticipatedFinishDate", (Class[])null);
			fieldTypes[24] = 7;
			fieldIndexes.put("AnticipatedFinishDate", 24);
			getters[25] = wbsClass.getMethod("getAnticipatedStartDate", (Class[])null);
			fieldTypes[25] = 1;
			fieldIndexes.put("AnticipatedStartDate", 25);
			getters[26] = wbsClass.getMethod("getEarnedValueComputeType", (Class[])null);
			// The two earned-value enum fields carry adjacent codes, 112 and 113, and their
			// setters take EarnedValueComputeType and EarnedValueETCComputeType.
			fieldTypes[26] = 112;
			fieldIndexes.put("EarnedValueComputeType", 26);
			getters[27] = wbsClass.getMethod("getEarnedValueETCComputeType", (Class[])null);
			fieldTypes[27] = 113;
			fieldIndexes.put("EarnedValueETCComputeType", 27);
			getters[28] = wbsClass.getMethod("getEarnedValueETCUserValue", (Class[])null);
			fieldTypes[28] = 5;
			fieldIndexes.put("EarnedValueETCUserValue", 28);
			getters[29] = wbsClass.getMethod("getEarnedValueUserPercent", (Class[])null);
			fieldTypes[29] = 11;
			fieldIndexes.put("EarnedValueUserPercent", 29);
			getters[30] = wbsClass.getMethod("getCurrentVariance", (Class[])null);
			fieldTypes[30] = 3;
			fieldIndexes.put("CurrentVariance", 30);
			getters[31] = wbsClass.getMethod("getUndistributedCurrentVariance", (Class[])null);
			fieldTypes[31] = 3;
			fieldIndexes.put("UndistributedCurrentVariance", 31);
			getters[32] = wbsClass.getMethod("getUnallocatedBudget", (Class[])null);
			fieldTypes[32] = 3;
			fieldIndexes.put("UnallocatedBudget", 32);
			getters[33] = wbsClass.getMethod("getProposedBudget", (Class[])null);
			fieldTypes[33] = 3;
			fieldIndexes.put("ProposedBudget", 33);
			getters[34] = wbsClass.getMethod("getStartDate", (Class[])null);
			fieldTypes[34] = 1;
			fieldIndexes.put("StartDate", 34);
			getters[35] = wbsClass.getMethod("getRolledUpStartDate", (Class[])null);
			fieldTypes[35] = 1;
			fieldIndexes.put("RolledUpStartDate", 35);
			getters[36] = wbsClass.getMethod("getFinishDate", (Class[])null);
			fieldTypes[36] = 7;
			fieldIndexes.put("FinishDate", 36);
			getters[37] = wbsClass.getMethod("getRolledUpFinishDate", (Class[])null);
			fieldTypes[37] = 7;
			fieldIndexes.put("RolledUpFinishDate", 37);
			// The Summary block runs from slot 38 through slot 164. None of these fields has a
			// setter, so they are readable only.
			getters[38] = wbsClass.getMethod("getSummaryActualValueByCost", (Class[])null);
			fieldTypes[38] = 3;
			fieldIndexes.put("SummaryActualValueByCost", 38);
			getters[39] = wbsClass.getMethod("getSummaryPlannedValueByCost", (Class[])null);
			fieldTypes[39] = 3;
			fieldIndexes.put("SummaryPlannedValueByCost", 39);
			getters[40] = wbsClass.getMethod("getSummaryEarnedValueByCost", (Class[])null);
			fieldTypes[40] = 3;
			fieldIndexes.put("SummaryEarnedValueByCost", 40);
			getters[41] = wbsClass.getMethod("getSummaryCostPerformanceIndexByCost", (Class[])null);
			fieldTypes[41] = 5;
			fieldIndexes.put("SummaryCostPerformanceIndexByCost", 41);
			getters[42] = wbsClass.getMethod("getSummaryActualFinishDate", (Class[])null);
			fieldTypes[42] = 7;
			fieldIndexes.put("SummaryActualFinishDate", 42);
			getters[43] = wbsClass.getMethod("getSummaryRemainingFinishDate", (Class[])null);
			fieldTypes[43] = 7;
			fieldIndexes.put("SummaryRemainingFinishDate", 43);
			getters[44] = wbsClass.getMethod("getSummaryBaselineTotalCost", (Class[])null);
			fieldTypes[44] = 3;
			fieldIndexes.put("SummaryBaselineTotalCost", 44);
			getters[45] = wbsClass.getMethod("getSummaryBudgetAtCompletionByCost", (Class[])null);
			fieldTypes[45] = 3;
			fieldIndexes.put("SummaryBudgetAtCompletionByCost", 45);
			getters[46] = wbsClass.getMethod("getSummaryEstimateToCompleteByCost", (Class[])null);
			fieldTypes[46] = 3;
			fieldIndexes.put("SummaryEstimateToCompleteByCost", 46);
			getters[47] = wbsClass.getMethod("getSummaryBaselineLaborUnits", (Class[])null);
			fieldTypes[47] = 13;
			fieldIndexes.put("SummaryBaselineLaborUnits", 47);
			getters[48] = wbsClass.getMethod("getSummaryPlannedValueByLaborUnits", (Class[])null);
			fieldTypes[48] = 13;
			fieldIndexes.put("SummaryPlannedValueByLaborUnits", 48);
			getters[49] = wbsClass.getMethod("getSummaryEarnedValueByLaborUnits", (Class[])null);
			fieldTypes[49] = 13;
			fieldIndexes.put("SummaryEarnedValueByLaborUnits", 49);
			getters[50] = wbsClass.getMethod("getSummaryActualLaborUnits", (Class[])null);
			fieldTypes[50] = 13;
			fieldIndexes.put("SummaryActualLaborUnits", 50);
			getters[51] = wbsClass.getMethod("getSummaryAtCompletionLaborUnits", (Class[])null);
			fieldTypes[51] = 13;
			fieldIndexes.put("SummaryAtCompletionLaborUnits", 51);
			getters[52] = wbsClass.getMethod("getSummaryAtCompletionNonLaborUnits", (Class[])null);
			fieldTypes[52] = 13;
			fieldIndexes.put("SummaryAtCompletionNonLaborUnits", 52);
			getters[53] = wbsClass.getMethod("getSummaryBaselineNonLaborUnits", (Class[])null);
			fieldTypes[53] = 13;
			fieldIndexes.put("SummaryBaselineNonLaborUnits", 53);
			getters[54] = wbsClass.getMethod("getSummaryNonLaborUnitsVariance", (Class[])null);
			fieldTypes[54] = 13;
			fieldIndexes.put("SummaryNonLaborUnitsVariance", 54);
			getters[55] = wbsClass.getMethod("getSummaryLaborUnitsVariance", (Class[])null);
			fieldTypes[55] = 13;
			fieldIndexes.put("SummaryLaborUnitsVariance", 55);
			getters[56] = wbsClass.getMethod("getSummaryActualThisPeriodLaborCost", (Class[])null);
			fieldTypes[56] = 3;
			fieldIndexes.put("SummaryActualThisPeriodLaborCost", 56);
			getters[57] = wbsClass.getMethod("getSummaryActualThisPeriodLaborUnits", (Class[])null);
			fieldTypes[57] = 13;
			fieldIndexes.put("SummaryActualThisPeriodLaborUnits", 57);
			getters[58] = wbsClass.getMethod("getSummaryActualThisPeriodNonLaborCost", (Class[])null);
			fieldTypes[58] = 3;
			fieldIndexes.put("SummaryActualThisPeriodNonLaborCost", 58);
			getters[59] = wbsClass.getMethod("getSummaryActualThisPeriodMaterialCost", (Class[])null);
			fieldTypes[59] = 3;
			fieldIndexes.put("SummaryActualThisPeriodMaterialCost", 59);
			getters[60] = wbsClass.getMethod("getSummaryActualThisPeriodNonLaborUnits", (Class[])null);
			fieldTypes[60] = 13;
			fieldIndexes.put("SummaryActualThisPeriodNonLaborUnits", 60);
			getters[61] = wbsClass.getMethod("getSummaryActualThisPeriodCost", (Class[])null);
			fieldTypes[61] = 3;
			fieldIndexes.put("SummaryActualThisPeriodCost", 61);
			getters[62] = wbsClass.getMethod("getSummaryLaborUnitsPercentComplete", (Class[])null);
			fieldTypes[62] = 11;
			fieldIndexes.put("SummaryLaborUnitsPercentComplete", 62);
			getters[63] = wbsClass.getMethod("getSummaryCostPercentOfPlanned", (Class[])null);
			fieldTypes[63] = 11;
			fieldIndexes.put("SummaryCostPercentOfPlanned", 63);
			getters[64] = wbsClass.getMethod("getSummaryBaselineStartDate", (Class[])null);
			fieldTypes[64] = 1;
			fieldIndexes.put("SummaryBaselineStartDate", 64);
			getters[65] = wbsClass.getMethod("getSummaryBaselineFinishDate", (Class[])null);
			fieldTypes[65] = 7;
			fieldIndexes.put("SummaryBaselineFinishDate", 65);
			getters[66] = wbsClass.getMethod("getSummaryRemainingDuration", (Class[])null);
			fieldTypes[66] = 6;
			fieldIndexes.put("SummaryRemainingDuration", 66);
			getters[67] = wbsClass.getMethod("getSummaryFinishDateVariance", (Class[])null);
			fieldTypes[67] = 6;
			fieldIndexes.put("SummaryFinishDateVariance", 67);
			getters[68] = wbsClass.getMethod("getSummaryBaselineDuration", (Class[])null);
			fieldTypes[68] = 6;
			fieldIndexes.put("SummaryBaselineDuration", 68);
			getters[69] = wbsClass.getMethod("getSummaryDurationPercentComplete", (Class[])null);
			fieldTypes[69] = 11;
			fieldIndexes.put("SummaryDurationPercentComplete", 69);
			getters[70] = wbsClass.getMethod("getSummaryProgressFinishDate", (Class[])null);
			fieldTypes[70] = 7;
			fieldIndexes.put("SummaryProgressFinishDate", 70);
			getters[71] = wbsClass.getMethod("getSummaryEstimateToCompleteByLaborUnits", (Class[])null);
			fieldTypes[71] = 13;
			fieldIndexes.put("SummaryEstimateToCompleteByLaborUnits", 71);
			getters[72] = wbsClass.getMethod("getSummaryCostPerformanceIndexByLaborUnits", (Class[])null);
			fieldTypes[72] = 5;
			fieldIndexes.put("SummaryCostPerformanceIndexByLaborUnits", 72);
			getters[73] = wbsClass.getMethod("getSummaryScheduleVarianceByCost", (Class[])null);
			fieldTypes[73] = 3;
			fieldIndexes.put("SummaryScheduleVarianceByCost", 73);
			getters[74] = wbsClass.getMethod("getSummaryScheduleVarianceIndexByCost", (Class[])null);
			fieldTypes[74] = 11;
			fieldIndexes.put("SummaryScheduleVarianceIndexByCost", 74);
			getters[75] = wbsClass.getMethod("getSummaryScheduleVarianceByLaborUnits", (Class[])null);
			fieldTypes[75] = 13;
			fieldIndexes.put("SummaryScheduleVarianceByLaborUnits", 75);
			getters[76] = wbsClass.getMethod("getSummaryCostVarianceByCost", (Class[])null);
			fieldTypes[76] = 3;
			fieldIndexes.put("SummaryCostVarianceByCost", 76);
			getters[77] = wbsClass.getMethod("getSummaryCostVarianceIndexByCost", (Class[])null);
			fieldTypes[77] = 11;
			fieldIndexes.put("SummaryCostVarianceIndexByCost", 77);
			getters[78] = wbsClass.getMethod("getSummaryCostVarianceByLaborUnits", (Class[])null);
			fieldTypes[78] = 13;
			fieldIndexes.put("SummaryCostVarianceByLaborUnits", 78);
			getters[79] = wbsClass.getMethod("getSummarySchedulePerformanceIndexByCost", (Class[])null);
			fieldTypes[79] = 5;
			fieldIndexes.put("SummarySchedulePerformanceIndexByCost", 79);
			getters[80] = wbsClass.getMethod("getSummarySchedulePerformanceIndexByLaborUnits", (Class[])null);
			fieldTypes[80] = 5;
			fieldIndexes.put("SummarySchedulePerformanceIndexByLaborUnits", 80);
			getters[81] = wbsClass.getMethod("getSummaryEstimateAtCompletionByCost", (Class[])null);
			fieldTypes[81] = 3;
			fieldIndexes.put("SummaryEstimateAtCompletionByCost", 81);
			getters[82] = wbsClass.getMethod("getSummaryEstimateAtCompletionByLaborUnits", (Class[])null);
			fieldTypes[82] = 13;
			fieldIndexes.put("SummaryEstimateAtCompletionByLaborUnits", 82);
			getters[83] = wbsClass.getMethod("getSummaryToCompletePerformanceIndexByCost", (Class[])null);
			fieldTypes[83] = 5;
			fieldIndexes.put("SummaryToCompletePerformanceIndexByCost", 83);
			getters[84] = wbsClass.getMethod("getSummaryVarianceAtCompletionByLaborUnits", (Class[])null);
			fieldTypes[84] = 13;
			fieldIndexes.put("SummaryVarianceAtCompletionByLaborUnits", 84);
			getters[85] = wbsClass.getMethod("getSummaryActualStartDate", (Class[])null);
			fieldTypes[85] = 1;
			fieldIndexes.put("SummaryActualStartDate", 85);
			getters[86] = wbsClass.getMethod("getSummaryRemainingStartDate", (Class[])null);
			fieldTypes[86] = 1;
			fieldIndexes.put("SummaryRemainingStartDate", 86);
			getters[87] = wbsClass.getMethod("getForecastStartDate", (Class[])null);
			fieldTypes[87] = 1;
			fieldIndexes.put("ForecastStartDate", 87);
			getters[88] = wbsClass.getMethod("getForecastFinishDate", (Class[])null);
			fieldTypes[88] = 7;
			fieldIndexes.put("ForecastFinishDate", 88);
			getters[89] = wbsClass.getMethod("getSummaryActualNonLaborUnits", (Class[])null);
			fieldTypes[89] = 13;
			fieldIndexes.put("SummaryActualNonLaborUnits", 89);
			getters[90] = wbsClass.getMethod("getSummaryActualLaborCost", (Class[])null);
			fieldTypes[90] = 3;
			fieldIndexes.put("SummaryActualLaborCost", 90);
			getters[91] = wbsClass.getMethod("getSummaryActualNonLaborCost", (Class[])null);
			fieldTypes[91] = 3;
			fieldIndexes.put("SummaryActualNonLaborCost", 91);
			getters[92] = wbsClass.getMethod("getSummaryActualMaterialCost", (Class[])null);
			fieldTypes[92] = 3;
			fieldIndexes.put("SummaryActualMaterialCost", 92);
			getters[93] = wbsClass.getMethod("getSummaryRemainingTotalCost", (Class[])null);
			fieldTypes[93] = 3;
			fieldIndexes.put("SummaryRemainingTotalCost", 93);
			getters[94] = wbsClass.getMethod("getSummaryRemainingNonLaborUnits", (Class[])null);
			fieldTypes[94] = 13;
			fieldIndexes.put("SummaryRemainingNonLaborUnits", 94);
			getters[95] = wbsClass.getMethod("getSummaryActualExpenseCost", (Class[])null);
			fieldTypes[95] = 3;
			fieldIndexes.put("SummaryActualExpenseCost", 95);
			getters[96] = wbsClass.getMethod("getSummaryRemainingLaborUnits", (Class[])null);
			fieldTypes[96] = 13;
			fieldIndexes.put("SummaryRemainingLaborUnits", 96);
			getters[97] = wbsClass.getMethod("getSummaryAtCompletionTotalCost", (Class[])null);
			fieldTypes[97] = 3;
			fieldIndexes.put("SummaryAtCompletionTotalCost", 97);
			getters[98] = wbsClass.getMethod("getSummaryRemainingLaborCost", (Class[])null);
			fieldTypes[98] = 3;
			fieldIndexes.put("SummaryRemainingLaborCost", 98);
			getters[99] = wbsClass.getMethod("getSummaryRemainingNonLaborCost", (Class[])null);
			fieldTypes[99] = 3;
			fieldIndexes.put("SummaryRemainingNonLaborCost", 99);
			getters[100] = wbsClass.getMethod("getSummaryRemainingMaterialCost", (Class[])null);
			fieldTypes[100] = 3;
			fieldIndexes.put("SummaryRemainingMaterialCost", 100);
			getters[101] = wbsClass.getMethod("getSummaryRemainingExpenseCost", (Class[])null);
			fieldTypes[101] = 3;
			fieldIndexes.put("SummaryRemainingExpenseCost", 101);
			getters[102] = wbsClass.getMethod("getSummaryBaselineExpenseCost", (Class[])null);
			fieldTypes[102] = 3;
			fieldIndexes.put("SummaryBaselineExpenseCost", 102);
			getters[103] = wbsClass.getMethod("getSummaryBaselineLaborCost", (Class[])null);
			fieldTypes[103] = 3;
			fieldIndexes.put("SummaryBaselineLaborCost", 103);
			getters[104] = wbsClass.getMethod("getSummaryBaselineNonLaborCost", (Class[])null);
			fieldTypes[104] = 3;
			fieldIndexes.put("SummaryBaselineNonLaborCost", 104);
			getters[105] = wbsClass.getMethod("getSummaryBaselineMaterialCost", (Class[])null);
			fieldTypes[105] = 3;
			fieldIndexes.put("SummaryBaselineMaterialCost", 105);
			getters[106] = wbsClass.getMethod("getSummaryAtCompletionDuration", (Class[])null);
			fieldTypes[106] = 6;
			fieldIndexes.put("SummaryAtCompletionDuration", 106);
			getters[107] = wbsClass.getMethod("getSummaryDurationVariance", (Class[])null);
			fieldTypes[107] = 6;
			fieldIndexes.put("SummaryDurationVariance", 107);
			getters[108] = wbsClass.getMethod("getSummaryStartDateVariance", (Class[])null);
			fieldTypes[108] = 6;
			fieldIndexes.put("SummaryStartDateVariance", 108);
			getters[109] = wbsClass.getMethod("getSummaryActivityCount", (Class[])null);
			// The activity-count summaries share code 9 with SequenceNumber, whose setter takes
			// the primitive int class.
			fieldTypes[109] = 9;
			fieldIndexes.put("SummaryActivityCount", 109);
			getters[110] = wbsClass.getMethod("getSummaryCompletedActivityCount", (Class[])null);
			fieldTypes[110] = 9;
			fieldIndexes.put("SummaryCompletedActivityCount", 110);
			getters[111] = wbsClass.getMethod("getSummaryInProgressActivityCount", (Class[])null);
			fieldTypes[111] = 9;
			fieldIndexes.put("SummaryInProgressActivityCount", 111);
			getters[112] = wbsClass.getMethod("getSummaryNotStartedActivityCount", (Class[])null);
			fieldTypes[112] = 9;
			fieldIndexes.put("SummaryNotStartedActivityCount", 112);
			getters[113] = wbsClass.getMethod("getSummaryBaselineCompletedActivityCount", (Class[])null);
			fieldTypes[113] = 9;
			fieldIndexes.put("SummaryBaselineCompletedActivityCount", 113);
			getters[114] = wbsClass.getMethod("getSummaryBaselineInProgressActivityCount", (Class[])null);
			fieldTypes[114] = 9;
			fieldIndexes.put("SummaryBaselineInProgressActivityCount", 114);
			getters[115] = wbsClass.getMethod("getSummaryBaselineNotStartedActivityCount", (Class[])null);
			fieldTypes[115] = 9;
			fieldIndexes.put("SummaryBaselineNotStartedActivityCount", 115);
			getters[116] = wbsClass.getMethod("getSummaryAtCompletionLaborCost", (Class[])null);
			fieldTypes[116] = 3;
			fieldIndexes.put("SummaryAtCompletionLaborCost", 116);
			getters[117] = wbsClass.getMethod("getSummaryAtCompletionNonLaborCost", (Class[])null);
			fieldTypes[117] = 3;
			fieldIndexes.put("SummaryAtCompletionNonLaborCost", 117);
			getters[118] = wbsClass.getMethod("getSummaryAtCompletionMaterialCost", (Class[])null);
			fieldTypes[118] = 3;
			fieldIndexes.put("SummaryAtCompletionMaterialCost", 118);
			getters[119] = wbsClass.getMethod("getSummaryTotalCostVariance", (Class[])null);
			fieldTypes[119] = 3;
			fieldIndexes.put("SummaryTotalCostVariance", 119);
			getters[120] = wbsClass.getMethod("getSummaryTotalFloat", (Class[])null);
			fieldTypes[120] = 6;
			fieldIndexes.put("SummaryTotalFloat", 120);
			getters[121] = wbsClass.getMethod("getSummaryPerformancePercentCompleteByCost", (Class[])null);
			fieldTypes[121] = 11;
			fieldIndexes.put("SummaryPerformancePercentCompleteByCost", 121);
			getters[122] = wbsClass.getMethod("getSummarySchedulePercentComplete", (Class[])null);
			fieldTypes[122] = 11;
			fieldIndexes.put("SummarySchedulePercentComplete", 122);
			getters[123] = wbsClass.getMethod("getSummaryActualDuration", (Class[])null);
			fieldTypes[123] = 6;
			fieldIndexes.put("SummaryActualDuration", 123);
			getters[124] = wbsClass.getMethod("getSummaryNonLaborUnitsPercentComplete", (Class[])null);
			fieldTypes[124] = 11;
			fieldIndexes.put("SummaryNonLaborUnitsPercentComplete", 124);
			getters[125] = wbsClass.getMethod("getSummaryActualValueByLaborUnits", (Class[])null);
			fieldTypes[125] = 13;
			fieldIndexes.put("SummaryActualValueByLaborUnits", 125);
			getters[126] = wbsClass.getMethod("getSummaryAccountingVarianceByLaborUnits", (Class[])null);
			fieldTypes[126] = 13;
			fieldIndexes.put("SummaryAccountingVarianceByLaborUnits", 126);
			getters[127] = wbsClass.getMethod("getSummaryAccountingVarianceByCost", (Class[])null);
			fieldTypes[127] = 3;
			fieldIndexes.put("SummaryAccountingVarianceByCost", 127);
			getters[128] = wbsClass.getMethod("getSummaryBudgetAtCompletionByLaborUnits", (Class[])null);
			fieldTypes[128] = 13;
			fieldIndexes.put("SummaryBudgetAtCompletionByLaborUnits", 128);
			getters[129] = wbsClass.getMethod("getSummaryCostVarianceIndexByLaborUnits", (Class[])null);
			fieldTypes[129] = 5;
			fieldIndexes.put("SummaryCostVarianceIndexByLaborUnits", 129);
			getters[130] = wbsClass.getMethod("getSummaryScheduleVarianceIndexByLaborUnits", (Class[])null);
			fieldTypes[130] = 5;
			fieldIndexes.put("SummaryScheduleVarianceIndexByLaborUnits", 130);
			getters[131] = wbsClass.getMethod("getSummaryEstimateAtCompletionLowPercentByLaborUnits", (Class[])null);
			fieldTypes[131] = 11;
			fieldIndexes.put("SummaryEstimateAtCompletionLowPercentByLaborUnits", 131);
			getters[132] = wbsClass.getMethod("getSummaryEstimateAtCompletionHighPercentByLaborUnits", (Class[])null);
			fieldTypes[132] = 11;
			fieldIndexes.put("SummaryEstimateAtCompletionHighPercentByLaborUnits", 132);
			getters[133] = wbsClass.getMethod("getSummaryPerformancePercentCompleteByLaborUnits", (Class[])null);
			fieldTypes[133] = 11;
			fieldIndexes.put("SummaryPerformancePercentCompleteByLaborUnits", 133);
			getters[134] = wbsClass.getMethod("getSummarySchedulePercentCompleteByLaborUnits", (Class[])null);
			fieldTypes[134] = 11;
			fieldIndexes.put("SummarySchedulePercentCompleteByLaborUnits", 134);
			getters[135] = wbsClass.getMethod("getSummaryActualTotalCost", (Class[])null);
			fieldTypes[135] = 3;
			fieldIndexes.put("SummaryActualTotalCost", 135);
			getters[136] = wbsClass.getMethod("getSummaryAtCompletionExpenseCost", (Class[])null);
			fieldTypes[136] = 3;
			fieldIndexes.put("SummaryAtCompletionExpenseCost", 136);
			getters[137] = wbsClass.getMethod("getSummaryLaborCostVariance", (Class[])null);
			fieldTypes[137] = 3;
			fieldIndexes.put("SummaryLaborCostVariance", 137);
			getters[138] = wbsClass.getMethod("getSummaryNonLaborCostVariance", (Class[])null);
			fieldTypes[138] = 13;
			fieldIndexes.put("SummaryNonLaborCostVariance", 138);
			getters[139] = wbsClass.getMethod("getSummaryExpenseCostVariance", (Class[])null);
			fieldTypes[139] = 3;
			fieldIndexes.put("SummaryExpenseCostVariance", 139);
			getters[140] = wbsClass.getMethod("getSummaryAtCompletionTotalCostVariance", (Class[])null);
			fieldTypes[140] = 3;
			fieldIndexes.put("SummaryAtCompletionTotalCostVariance", 140);
			getters[141] = wbsClass.getMethod("getCreateDate", (Class[])null);
			// CreateDate and LastUpdateDate use code 4, which differs from the start and finish
			// date codes. Like CreateUser and LastUpdateUser, they have no setter.
			fieldTypes[141] = 4;
			fieldIndexes.put("CreateDate", 141);
			getters[142] = wbsClass.getMethod("getLastUpdateDate", (Class[])null);
			fieldTypes[142] = 4;
			fieldIndexes.put("LastUpdateDate", 142);
			getters[143] = wbsClass.getMethod("getCreateUser", (Class[])null);
			fieldTypes[143] = 12;
			fieldIndexes.put("CreateUser", 143);
			getters[144] = wbsClass.getMethod("getLastUpdateUser", (Class[])null);
			fieldTypes[144] = 12;
			fieldIndexes.put("LastUpdateUser", 144);
			getters[145] = wbsClass.getMethod("getSummaryMaterialCostPercentComplete", (Class[])null);
			fieldTypes[145] = 11;
			fieldIndexes.put("SummaryMaterialCostPercentComplete", 145);
			getters[146] = wbsClass.getMethod("getSummaryNonLaborCostPercentComplete", (Class[])null);
			fieldTypes[146] = 11;
			fieldIndexes.put("SummaryNonLaborCostPercentComplete", 146);
			getters[147] = wbsClass.getMethod("getSummaryDurationPercentOfPlanned", (Class[])null);
			fieldTypes[147] = 11;
			fieldIndexes.put("SummaryDurationPercentOfPlanned", 147);
			getters[148] = wbsClass.getMethod("getSummaryExpenseCostPercentComplete", (Class[])null);
			fieldTypes[148] = 11;
			fieldIndexes.put("SummaryExpenseCostPercentComplete", 148);
			getters[149] = wbsClass.getMethod("getSummaryLaborCostPercentComplete", (Class[])null);
			fieldTypes[149] = 11;
			fieldIndexes.put("SummaryLaborCostPercentComplete", 149);
			getters[150] = wbsClass.getMethod("getSummaryMaterialCostVariance", (Class[])null);
			fieldTypes[150] = 3;
			fieldIndexes.put("SummaryMaterialCostVariance", 150);
			getters[151] = wbsClass.getMethod("getSummaryCostPercentComplete", (Class[])null);
			fieldTypes[151] = 11;
			fieldIndexes.put("SummaryCostPercentComplete", 151);
			getters[152] = wbsClass.getMethod("getSummaryCostVarianceIndex", (Class[])null);
			fieldTypes[152] = 5;
			fieldIndexes.put("SummaryCostVarianceIndex", 152);
			getters[153] = wbsClass.getMethod("getSummaryScheduleVarianceIndex", (Class[])null);
			fieldTypes[153] = 5;
			fieldIndexes.put("SummaryScheduleVarianceIndex", 153);
			getters[154] = wbsClass.getMethod("getSummaryUnitsPercentComplete", (Class[])null);
			fieldTypes[154] = 11;
			fieldIndexes.put("SummaryUnitsPercentComplete", 154);
			getters[155] = wbsClass.getMethod("getSummaryPlannedCost", (Class[])null);
			fieldTypes[155] = 3;
			fieldIndexes.put("SummaryPlannedCost", 155);
			getters[156] = wbsClass.getMethod("getSummaryPlannedNonLaborCost", (Class[])null);
			fieldTypes[156] = 3;
			fieldIndexes.put("SummaryPlannedNonLaborCost", 156);
			getters[157] = wbsClass.getMethod("getSummaryPlannedExpenseCost", (Class[])null);
			fieldTypes[157] = 3;
			fieldIndexes.put("SummaryPlannedExpenseCost", 157);
			getters[158] = wbsClass.getMethod("getSummaryPlannedMaterialCost", (Class[])null);
			fieldTypes[158] = 3;
			fieldIndexes.put("SummaryPlannedMaterialCost", 158);
			getters[159] = wbsClass.getMethod("getSummaryPlannedLaborCost", (Class[])null);
			fieldTypes[159] = 3;
			fieldIndexes.put("SummaryPlannedLaborCost", 159);
			getters[160] = wbsClass.getMethod("getSummaryPlannedNonLaborUnits", (Class[])null);
			fieldTypes[160] = 13;
			fieldIndexes.put("SummaryPlannedNonLaborUnits", 160);
			getters[161] = wbsClass.getMethod("getSummaryPlannedLaborUnits", (Class[])null);
			fieldTypes[161] = 13;
			fieldIndexes.put("SummaryPlannedLaborUnits", 161);
			getters[162] = wbsClass.getMethod("getSummaryPlannedStartDate", (Class[])null);
			fieldTypes[162] = 1;
			fieldIndexes.put("SummaryPlannedStartDate", 162);
			getters[163] = wbsClass.getMethod("getSummaryPlannedFinishDate", (Class[])null);
			fieldTypes[163] = 7;
			fieldIndexes.put("SummaryPlannedFinishDate", 163);
			getters[164] = wbsClass.getMethod("getSummaryPlannedDuration", (Class[])null);
			fieldTypes[164] = 6;
			fieldIndexes.put("SummaryPlannedDuration", 164);
			getters[165] = wbsClass.getMethod("getIsBaseline", (Class[])null);
			// IsBaseline and IsTemplate are boolean-coded but read-only. IntegratedWBS and
			// IsWorkPackage, further down, also appear in the setter table.
			fieldTypes[165] = 2;
			fieldIndexes.put("IsBaseline", 165);
			getters[166] = wbsClass.getMethod("getIsTemplate", (Class[])null);
			fieldTypes[166] = 2;
			fieldIndexes.put("IsTemplate", 166);
			getters[167] = wbsClass.getMethod("getWBSMilestonePercentComplete", (Class[])null);
			fieldTypes[167] = 11;
			fieldIndexes.put("WBSMilestonePercentComplete", 167);
			getters[168] = wbsClass.getMethod("getStatusReviewerObjectId", (Class[])null);
			fieldTypes[168] = 12;
			fieldIndexes.put("StatusReviewerObjectId", 168);
			getters[169] = wbsClass.getMethod("getStatusReviewerName", (Class[])null);
			fieldTypes[169] = 12;
			fieldIndexes.put("StatusReviewerName", 169);
			getters[170] = wbsClass.getMethod("getIntegratedWBS", (Class[])null);
			fieldTypes[170] = 2;
			fieldIndexes.put("IntegratedWBS", 170);
			getters[171] = wbsClass.getMethod("getIsWorkPackage", (Class[])null);
			fieldTypes[171] = 2;
			// Slot 171 is the last one and fills the 172-entry arrays exactly. A further getter
			// would overflow the getters and fieldTypes arrays with
			// ArrayIndexOutOfBoundsException.
			fieldIndexes.put("IsWorkPackage", 171);
			
			// These locals hold the exact enum classes. getMethod has to be given them so that the
			// setters taking enum values resolve by their exact parameter type.
			Class<? extends EnumType> CLASS_ENUM_EARNEDVALUECOMPUTETYPE = EarnedValueComputeType.class;
			Class<? extends EnumType> CLASS_ENUM_PROJECTSTATUS = ProjectStatus.class;
			Class<? extends EnumType> CLASS_ENUM_INTEGRATEDOBJECTTYPE = IntegratedObjectType.class;
			Class<? extends EnumType> CLASS_ENUM_EARNEDVALUEETCCOMPUTETYPE = EarnedValueETCComputeType.class;
			// Setter indices are not getter indices. For example, OBSObjectId sits at getter slot
			// 6 but writable slot 5, and Status at getter slot 13 but writable slot 10, so any
			// lookup must use writableFieldIndexes to address setters and setterTypes.
			setters[0] = wbsClass.getMethod("setProjectObjectId", new Class[] { objectIdClass });
			setterTypes[0] = 10;
			writableFieldIndexes.put("ProjectObjectId", 0);
			setters[1] = wbsClass.getMethod("setObjectId", new Class[] { objectIdClass });
			setterTypes[1] = 10;
			writableFieldIndexes.put("ObjectId", 1);
			setters[2] = wbsClass.getMethod("setParentObjectId", new Class[] { objectIdClass });
			setterTypes[2] = 10;
			writableFieldIndexes.put("ParentObjectId", 2);
			setters[3] = wbsClass.getMethod("setName", new Class[] { stringClass });
			setterTypes[3] = 12;
			writableFieldIndexes.put("Name", 3);
			setters[4] = wbsClass.getMethod("setCode", new Class[] { stringClass });
			setterTypes[4] = 12;
			writableFieldIndexes.put("Code", 4);
			setters[5] = wbsClass.getMethod("setOBSObjectId", new Class[] { objectIdClass });
			setterTypes[5] = 10;
			writableFieldIndexes.put("OBSObjectId", 5);
			setters[6] = wbsClass.getMethod("setWBSCategoryObjectId", new Class[] { objectIdClass });
			setterTypes[6] = 10;
			writableFieldIndexes.put("WBSCategoryObjectId", 6);
			// The primitive int class is required here. getMethod would not find a setter declared
			// with int if it were given Integer.
			setters[7] = wbsClass.getMethod("setSequenceNumber", new Class[] { intPrimitiveClass });
			setterTypes[7] = 9;
			writableFieldIndexes.put("SequenceNumber", 7);
			setters[8] = wbsClass.getMethod("setGUID", new Class[] { stringClass });
			setterTypes[8] = 12;
			writableFieldIndexes.put("GUID", 8);
			// unitClass is reached through the WBSHelper name, which resolves to the static field
			// it inherits. It is used for both EstimatedWeight and IndependentETCLaborUnits.
			setters[9] = wbsClass.getMethod("setEstimatedWeight", new Class[] { WBSHelper.unitClass });
			setterTypes[9] = 13;
			writableFieldIndexes.put("EstimatedWeight", 9);
			setters[10] = wbsClass.getMethod("setStatus", new Class[] { CLASS_ENUM_PROJECTSTATUS });
			setterTypes[10] = 125;
			writableFieldIndexes.put("Status", 10);
			setters[11] = wbsClass.getMethod("setIndependentETCTotalCost", new Class[] { costClass });
			setterTypes[11] = 3;
			writableFieldIndexes.put("IndependentETCTotalCost", 11);
			setters[12] = wbsClass.getMethod("setIndependentETCLaborUnits", new Class[] { WBSHelper.unitClass });
			setterTypes[12] = 13;
			writableFieldIndexes.put("IndependentETCLaborUnits", 12);
			setters[13] = wbsClass.getMethod("setOriginalBudget", new Class[] { costClass });
			setterTypes[13] = 3;
			writableFieldIndexes.put("OriginalBudget", 13);
			setters[14] = wbsClass.getMethod("setIntegratedType", new Class[] { CLASS_ENUM_INTEGRATEDOBJECTTYPE });
			setterTypes[14] = 163;
			writableFieldIndexes.put("IntegratedType", 14);
			setters[15] = wbsClass.getMethod("setAnticipatedFinishDate", new Class[] { endDateClass });
			setterTypes[15] = 7;
			writableFieldIndexes.put("AnticipatedFinishDate", 15);
			setters[16] = wbsClass.getMethod("setAnticipatedStartDate", new Class[] { beginDateClass });
			setterTypes[16] = 1;
			writableFieldIndexes.put("AnticipatedStartDate", 16);
			setters[17] = wbsClass.getMethod("setEarnedValueComputeType", new Class[] { CLASS_ENUM_EARNEDVALUECOMPUTETYPE });
			setterTypes[17] = 112;
			writableFieldIndexes.put("EarnedValueComputeType", 17);
			setters[18] = wbsClass.getMethod("setEarnedValueETCComputeType", new Class[] { CLASS_ENUM_EARNEDVALUEETCCOMPUTETYPE });
			setterTypes[18] = 113;
			writableFieldIndexes.put("EarnedValueETCComputeType", 18);
			// This setter is looked up with the primitive double class and code 5. The getter-side
			// index fields share that code.
			setters[19] = wbsClass.getMethod("setEarnedValueETCUserValue", new Class[] { doublePrimitiveClass });
			setterTypes[19] = 5;
			writableFieldIndexes.put("EarnedValueETCUserValue", 19);
			setters[20] = wbsClass.getMethod("setEarnedValueUserPercent", new Class[] { percentClass });
			setterTypes[20] = 11;
			writableFieldIndexes.put("EarnedValueUserPercent", 20);
			// StatusReviewerObjectId and StatusReviewerName both take plain strings, and their
			// type code is the same one used for Name and Code.
			setters[21] = wbsClass.getMethod("setStatusReviewerObjectId", new Class[] { stringClass });
			setterTypes[21] = 12;
			writableFieldIndexes.put("StatusReviewerObjectId", 21);
			setters[22] = wbsClass.getMethod("setStatusReviewerName", new Class[] { stringClass });
			setterTypes[22] = 12;
			writableFieldIndexes.put("StatusReviewerName", 22);
			setters[23] = wbsClass.getMethod("setIntegratedWBS", new Class[] { booleanClass });
			setterTypes[23] = 2;
			writableFieldIndexes.put("IntegratedWBS", 23);
			setters[24] = wbsClass.getMethod("setIsWorkPackage", new Class[] { booleanClass });
			setterTypes[24] = 2;
			// Slot 24 is the last writable slot and fills the 25-entry setter arrays exactly.
			writableFieldIndexes.put("IsWorkPackage", 24);
		}
		catch (NoSuchMethodException e)
		{
			// The reflection failure is kept as the cause, so the missing method name stays
			// visible in the stack trace.
			throw new BusinessObjectException("Unable to initialize WBSHelper object", e);
		}
		// Thirteen fields are marked non-nullable. Several of them, such as IsTemplate, IsBaseline
		// and ContainsSummaryData, have no setter, so this list covers fields beyond those that
		// can be written.
		nonNullableFields.add("Status");
		nonNullableFields.add("IsTemplate");
		nonNullableFields.add("IsWorkPackage");
		nonNullableFields.add("ProjectObjectId");
		nonNullableFields.add("ObjectId");
		nonNullableFields.add("EstimatedWeight");
		nonNullableFields.add("OBSObjectId");
		nonNullableFields.add("Code");
		nonNullableFields.add("Name");
		nonNullableFields.add("IntegratedWBS");
		nonNullableFields.add("IsBaseline");
		nonNullableFields.add("SequenceNumber");
		nonNullableFields.add("ContainsSummaryData");
		
		// max var char lengths
		cacheVarCharLengths();
	}

	/**
	 * Returns the schema def for the WBS.
	 */
	@Override
	protected BusinessObjectDef getDef()
	{
		// This is the same definition passed to every BOHelperBase query in the load overloads
		// below.
		return WBSDef.WBS_DEF;
	}

	/**
	 * This method and the six field-list methods after it return whatever the static WBS methods
	 * of the same name produce, without copying or filtering.
	 */
	@Override
	public String[] getRequiredCreateFields()
	{
		return WBS.getRequiredCreateFields();
	}

	@Override
	public String[] getAllFields()
	{
		return WBS.getAllFields();
	}

	@Override
	public String[] getFilterableFields()
	{
		return WBS.getFilterableFields();
	}

	@Override
	public String[] getWritableFields()
	{
		return WBS.getWritableFields();
	}

	@Override
	public String[] getInternalDefaultLoadFields()
	{
		// This list is also passed to BOHelperBase as the default field set in every load below,
		// so changing it in WBS affects what a load returns when no field names are given.
		return WBS.getInternalDefaultLoadFields();
	}

	@Override
	public String[] getMinimumXMLExportFields()
	{
		return WBS.getMinimumXMLExportFields();
	}

	@Override
	public String[] getMainFields()
	{
		return WBS.getMainFields();
	}

	/**
	 * Creates a new WBS that has no data.
	 */
	@Override
	public WBS newBusinessObject(Session session)
	{
		// The new object is tied to the session but has no field values set.
		return new WBS(session);
	}

	/**
	 * Creates a new WBS that has no data except for an Object ID.
	 */
	@Override
	public WBS newBusinessObject(Session session, ObjectId objId)
		throws BusinessObjectException
	{
		// Only the object ID is set. The WBS constructor can throw BusinessObjectException for the
		// given ID, which is why this overload declares it.
		return new WBS(session, objId);
	}

	/**
	 * Returns a newly-constructed WBS using the current row of the
	 * specified {@link PrmRowSet PrmRowSet}.
	 */
	protected WBS createFromRowSet(Session session,
			PrmRowSet prs,
			int iCol)
		throws BusinessObjectException
	{
		try
		{
			// A null or empty row set gives null rather than an exception. Callers must handle a
			// null result.
			if( prs == null || prs.size() == 0 )
				return null;
			
			// The integer argument is forwarded to the WBS constructor unchanged.
			return new WBS(session,
				prs, iCol);
		}
		catch( Exception e )
		{
			// The catch takes any Exception, including a BusinessObjectException thrown by the
			// constructor, and wraps it again with the same message and the original as cause.
			throw new BusinessObjectException(e.getMessage(), e);
		}
	}

	/**
	 * Returns a typed array of WBS.
	 */
	@Override
	public WBS[] createBusinessObjectArray(int iSize)
	{
		// The returned array has iSize slots, all null. A negative size throws
		// NegativeArraySizeException.
		return new WBS[iSize];
	}

	@Override
	public BOIterator<WBS> load(Session session,
		String[] fieldNames,
		String whereClause,
		String orderBy,
		PRequestOptions options,
		RemoteTXId txid)
		throws ServerException, NetworkException,
		BusinessObjectException
	{
		// Queries with no parent object. The caller's field names, the default load fields and the
		// full field set all go to queryObjectsWhere, together with the where and order clauses
		// and the transaction id.
		return  
			(BOHelperBase.<WBS>queryObjectsWhere(
			session, 
			WBSDef.WBS_DEF,
			fieldNames,
			WBS.getInternalDefaultLoadFields(),
			WBS.getInternalAllFieldsSet(),
			whereClause,
			orderBy,
			options,
			txid));
	}

	@Override
	public BOIterator<WBS> load(Session session,
		String[] fieldNames, 
		ObjectId[] objIds,
		PRequestOptions options, 
		RemoteTXId txid)
		throws ServerException, NetworkException,
		BusinessObjectException
	{
		// Loads by object IDs with the same field arguments as the query above, but keyed on
		// objIds instead of a where clause.
		return BOHelperBase.<WBS>loadObjectsById(
			session,
			WBSDef.WBS_DEF,
			fieldNames,
			WBS.getInternalDefaultLoadFields(),
			WBS.getInternalAllFieldsSet(),
			objIds,
			options,
			txid);
	}

	@Override
	public ObjectId[] create(Session session, List lstObjects)
		throws ServerException, NetworkException,
		BusinessObjectException
	{
		// The raw List is copied into a WBS array of the same length. An element that is not a WBS
		// makes toArray throw ArrayStoreException before anything is sent.
		return WBS.create(session,
			(WBS[])lstObjects.toArray(new WBS[lstObjects.size()]));
	}

	@Override
	protected ObjectId[] createObjects(Session session,
		List lstObjects,
		PRequestOptions options,
		RemoteTXId txid)
		throws ServerException, NetworkException,
		BusinessObjectException
	{
		// Unlike create, this path sends the required create fields, the options and the
		// transaction id to BOHelperBase directly.
		return BOHelperBase.createObjects(session,
			getRequiredCreateFields(),
			(WBS[])lstObjects.toArray(new WBS[lstObjects.size()]),
			options,
			txid);
	}

	@Override
	public BOIterator<WBS> load(Session session,
		BusinessObject boParent,
		String[] fieldNames,
		String whereClause,
		String orderBy)
		throws ServerException, NetworkException,
		BusinessObjectException
	{
		// With no parent, the session's enterprise load manager provides the WBS elements, using
		// the given fields, filter and order.
		if( boParent == null )   
			return session.getEnterpriseLoadManager()
				.loadWBS(fieldNames, whereClause, orderBy);
		
		// The instanceof checks run in this order and the first match wins. OBS, Project,
		// WBSCategory and BaselineProject return the parent's own iterator, built with the where
		// and order clauses.
		if (boParent instanceof OBS)
		{
			return (BOIterator<WBS>) 
			((OBS) boParent).loadWBS(
				fieldNames, whereClause, orderBy);
		}
		if (boParent instanceof Activity)
		{
			// For Activity and the other single-link parents, the parent's loadWBS takes only the
			// field names, so whereClause and orderBy are not used. The result is wrapped in a
			// DetachedBOIterator.
			return (BOIterator<WBS>) 
				new DetachedBOIterator<WBS>(
				((Activity) boParent).loadWBS(fieldNames));
		}
		if (boParent instanceof ProjectBudgetChangeLog)
		{
			return (BOIterator<WBS>) 
				new DetachedBOIterator<WBS>(
				((ProjectBudgetChangeLog) boParent).loadWBS(fieldNames));
		}
		if (boParent instanceof ProjectThreshold)
		{
			return (BOIterator<WBS>) 
				new DetachedBOIterator<WBS>(
				((ProjectThreshold) boParent).loadWBS(fieldNames));
		}
		if (boParent instanceof ProjectNote)
		{
			return (BOIterator<WBS>) 
				new DetachedBOIterator<WBS>(
				((ProjectNote) boParent).loadWBS(fieldNames));
		}
		if (boParent instanceof ProjectSpendingPlan)
		{
			return (BOIterator<WBS>) 
				new DetachedBOIterator<WBS>(
				((ProjectSpendingPlan) boParent).loadWBS(fieldNames));
		}
		// Project and BaselineProject call loadAllWBS instead of loadWBS and do pass the filter
		// and order clauses through.
		if (boParent instanceof Project)
		{
			return (BOIterator<WBS>) 
			((Project) boParent).loadAllWBS(
				fieldNames, whereClause, orderBy);
		}
		if (boParent instanceof WBSCategory)
		{
			return (BOIterator<WBS>) 
			((WBSCategory) boParent).loadWBS(
				fieldNames, whereClause, orderBy);
		}
		if (boParent instanceof WBSMilestone)
		{
			return (BOIterator<WBS>) 
				new DetachedBOIterator<WBS>(
				((WBSMilestone) boParent).loadWBS(fieldNames));
		}
		if (boParent instanceof ProjectIssue)
		{
			return (BOIterator<WBS>) 
				new DetachedBOIterator<WBS>(
				((ProjectIssue) boParent).loadWBS(fieldNames));
		}
		// ProjectResourceQuantity is accepted as a parent here, even though no
		// ProjectResourceQuantity association is registered in the constructor.
		if (boParent instanceof ProjectResourceQuantity)
		{
			return (BOIterator<WBS>) 
				new DetachedBOIterator<WBS>(
				((ProjectResourceQuantity) boParent).loadWBS(fieldNames));
		}
		if (boParent instanceof ProjectDocument)
		{
			return (BOIterator<WBS>) 
				new DetachedBOIterator<WBS>(
				((ProjectDocument) boParent).loadWBS(fieldNames));
		}
		if (boParent instanceof ProjectResource)
		{
			return (BOIterator<WBS>) 
				new DetachedBOIterator<WBS>(
				((ProjectResource) boParent).loadWBS(fieldNames));
		}
		if (boParent instanceof BaselineProject)
		{
			return (BOIterator<WBS>) 
			((BaselineProject) boParent).loadAllWBS(
				fieldNames, whereClause, orderBy);
		}
		// Any parent type not listed above, such as a ProjectSpendingPlan subclass that is checked
		// later or an unrelated type, ends here with an exception instead of an empty result.
		throw new BusinessObjectException("Invalid parent "
			+ "for this type of business object.");
	}

	@Override
	public BOIterator<WBS> load(Session session,
		BusinessObject boParent,
		String[] fieldNames,
		String whereClause,
		String orderBy,
		PRequestOptions options, 
		RemoteTXId txid)
		throws ServerException, NetworkException,
		BusinessObjectException
	{
		// This overload supports the same parent types in the same order, but builds each query
		// itself through BOHelperBase, with options and transaction id, instead of calling methods
		// on the parent.
		if( boParent == null )
		{
			return  (BOHelperBase.<WBS>queryObjectsWhere(
				session, 
				WBSDef.WBS_DEF,
				fieldNames,
				WBS.getInternalDefaultLoadFields(),
				WBS.getInternalAllFieldsSet(),
				whereClause,
				orderBy,
				options, txid));
		}
		
		// queryObjects takes the default load fields before fieldNames, the reverse of
		// queryObjectsWhere, so the two must not be swapped. The paired arrays link a parent field
		// with a WBS field: an OBS's ObjectId goes with the WBS field OBSObjectId.
		if (boParent instanceof OBS)
		{
			return  
				(BOHelperBase.<WBS>queryObjects(
				(BusinessObject)boParent,
				WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(),
				fieldNames,
				whereClause,
				orderBy,
				new String[] { "ObjectId" },
				new String[] { "OBSObjectId" },
				WBS.getInternalAllFieldsSet(),
				options, txid)
			);
		}
		// Here the pairing is reversed. The parent's WBSObjectId goes with the WBS ObjectId, so at
		// most the one WBS the activity points to fits. WBS has no WBSObjectId field of its own.
		if (boParent instanceof Activity)
		{
			return  
				(BOHelperBase.<WBS>queryObjects(
				(BusinessObject)boParent,
				WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(),
				fieldNames,
				whereClause,
				orderBy,
				new String[] { "WBSObjectId" },
				new String[] { "ObjectId" },
				WBS.getInternalAllFieldsSet(),
				options, txid)
			);
		}
		if (boParent instanceof ProjectBudgetChangeLog)
		{
			return  
				(BOHelperBase.<WBS>queryObjects(
				(BusinessObject)boParent,
				WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(),
				fieldNames,
				whereClause,
				orderBy,
				new String[] { "WBSObjectId" },
				new String[] { "ObjectId" },
				WBS.getInternalAllFieldsSet(),
				options, txid)
			);
		}
		if (boParent instanceof ProjectThreshold)
		{
			return  
				(BOHelperBase.<WBS>queryObjects(
				(BusinessObject)boParent,
				WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(),
				fieldNames,
				whereClause,
				orderBy,
				new String[] { "WBSObjectId" },
				new String[] { "ObjectId" },
				WBS.getInternalAllFieldsSet(),
				options, txid)
			);
		}
		if (boParent instanceof ProjectNote)
		{
			return  
				(BOHelperBase.<WBS>queryObjects(
				(BusinessObject)boParent,
				WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(),
				fieldNames,
				whereClause,
				orderBy,
				new String[] { "WBSObjectId" },
				new String[] { "ObjectId" },
				WBS.getInternalAllFieldsSet(),
				options, txid)
			);
		}
		if (boParent instanceof ProjectSpendingPlan)
		{
			return  
				(BOHelperBase.<WBS>queryObjects(
				(BusinessObject)boParent,
				WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(),
				fieldNames,
				whereClause,
				orderBy,
				new String[] { "WBSObjectId" },
				new String[] { "ObjectId" },
				WBS.getInternalAllFieldsSet(),
				options, txid)
			);
		}
		// A project parent pairs its ObjectId with the WBS field ProjectObjectId, which matches
		// every WBS of that project.
		if (boParent instanceof Project)
		{
			return  
				(BOHelperBase.<WBS>queryObjects(
				(BusinessObject)boParent,
				WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(),
				fieldNames,
				whereClause,
				orderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				WBS.getInternalAllFieldsSet(),
				options, txid)
			);
		}
		// A category parent pairs its ObjectId with the WBS field WBSCategoryObjectId.
		if (boParent instanceof WBSCategory)
		{
			return  
				(BOHelperBase.<WBS>queryObjects(
				(BusinessObject)boParent,
				WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(),
				fieldNames,
				whereClause,
				orderBy,
				new String[] { "ObjectId" },
				new String[] { "WBSCategoryObjectId" },
				WBS.getInternalAllFieldsSet(),
				options, txid)
			);
		}
		if (boParent instanceof WBSMilestone)
		{
			return  
				(BOHelperBase.<WBS>queryObjects(
				(BusinessObject)boParent,
				WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(),
				fieldNames,
				whereClause,
				orderBy,
				new String[] { "WBSObjectId" },
				new String[] { "ObjectId" },
				WBS.getInternalAllFieldsSet(),
				options, txid)
			);
		}
		if (boParent instanceof ProjectIssue)
		{
			return  
				(BOHelperBase.<WBS>queryObjects(
				(BusinessObject)boParent,
				WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(),
				fieldNames,
				whereClause,
				orderBy,
				new String[] { "WBSObjectId" },
				new String[] { "ObjectId" },
				WBS.getInternalAllFieldsSet(),
				options, txid)
			);
		}
		if (boParent instanceof ProjectResourceQuantity)
		{
			return  
				(BOHelperBase.<WBS>queryObjects(
				(BusinessObject)boParent,
				WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(),
				fieldNames,
				whereClause,
				orderBy,
				new String[] { "WBSObjectId" },
				new String[] { "ObjectId" },
				WBS.getInternalAllFieldsSet(),
				options, txid)
			);
		}
		if (boParent instanceof ProjectDocument)
		{
			return  
				(BOHelperBase.<WBS>queryObjects(
				(BusinessObject)boParent,
				WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(),
				fieldNames,
				whereClause,
				orderBy,
				new String[] { "WBSObjectId" },
				new String[] { "ObjectId" },
				WBS.getInternalAllFieldsSet(),
				options, txid)
			);
		}
		if (boParent instanceof ProjectResource)
		{
			return  
				(BOHelperBase.<WBS>queryObjects(
				(BusinessObject)boParent,
				WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(),
				fieldNames,
				whereClause,
				orderBy,
				new String[] { "WBSObjectId" },
				new String[] { "ObjectId" },
				WBS.getInternalAllFieldsSet(),
				options, txid)
			);
		}
		// A baseline project uses the same ObjectId to ProjectObjectId pairing as an ordinary
		// project.
		if (boParent instanceof BaselineProject)
		{
			return  
				(BOHelperBase.<WBS>queryObjects(
				(BusinessObject)boParent,
				WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(),
				fieldNames,
				whereClause,
				orderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				WBS.getInternalAllFieldsSet(),
				options, txid)
			);
		}
		// Unlisted parent types fail the same way as in the overload without options.
		throw new BusinessObjectException("Invalid parent "
			+ "for this type of business object.");
	}

	/**
	 * Loads a list of WBSs by Object ID.
	 */
	@Override
	public BOIterator<WBS> load(Session session,
		String fields[],
		ObjectId[] objIds)
		throws ServerException, NetworkException,
		BusinessObjectException
	{
		// Loads a batch of WBS elements through the static WBS method, without options or a
		// transaction id.
		return WBS.load(session,
			fields,
			objIds);
	}

	/**
	 * Loads a single WBS by Object ID.
	 */
	@Override
	public WBS load(Session session, String fields[], ObjectId objId)
		throws ServerException, NetworkException,
		BusinessObjectException
	{
		// Loads one WBS element through the static single-ID WBS load.
		return WBS.load(session, fields, objId);
	}

	@Override
	public void update(Session session, List lstObjects)
		throws ServerException, NetworkException,
		BusinessObjectException
	{
		// Same conversion as create: the list is copied into a WBS array before the static update,
		// and a non-WBS element throws ArrayStoreException.
		WBS.update(session,
			(WBS[])lstObjects.toArray(new WBS[lstObjects.size()]));
	}

	@Override
	protected void updateObjects(Session session,
		List lstObjects,
		PRequestOptions options,
		RemoteTXId txid) 
		throws ServerException, NetworkException,
		BusinessObjectException
	{
		// Sends the converted array with options and transaction id straight to BOHelperBase.
		BOHelperBase.updateObjects(session,
			(WBS[])lstObjects.toArray(new WBS[lstObjects.size()]),
			options,
			txid);
	}

	@Override
	public void delete(Session session, List lstObjects)
		throws ServerException, NetworkException,
		BusinessObjectException
	{
		WBS.delete(session,
			(WBS[])lstObjects.toArray(new WBS[lstObjects.size()]));
	}

	@Override
	public void delete(Session session, List lstObjects, ObjectId moveToId)
		throws ServerException, NetworkException,
		BusinessObjectException
	{
		// moveToId is passed with the deleted WBS elements to the static WBS delete, which accepts
		// a target for what they held.
		WBS.delete(session,
			(WBS[] )lstObjects.toArray(new WBS[lstObjects.size()]),
			moveToId);
	}

	@Override
	protected void deleteObjects(Session session,
		List lstObjects,
		PRequestOptions options,
		RemoteTXId txid)
		throws ServerException, NetworkException,
		BusinessObjectException
	{
		// This path always passes null as the replacement. Unlike the moveToId overload, it never
		// names a target for the deleted elements' contents.
		BOHelperBase.deleteObjectsWithReplacement(
			session,
			(WBS[] )lstObjects.toArray(new WBS[lstObjects.size()]),
			null, 
			options,
			txid);
	}

	/**
	 * Returns a WBS built from the given row of the row set.
	 */
	@Override
	protected BusinessObject newBusinessObjectFromRowSet(Session session,
		PrmRowSet api, int iRow)
		throws BusinessObjectException
	{
		// The row index becomes createFromRowSet's integer argument, so a null or empty row set
		// yields null here too, and any failure comes back as BusinessObjectException.
		return createFromRowSet(session, api, iRow);
	}
}
