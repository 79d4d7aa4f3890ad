/*
 * Describes the EPS business object type to the generic helper code in BOHelperImpl and
 * InternalBOHelper. The constructor first records the key fields, the foreign-key field types, the
 * loader and deleter names and the required fields. It then fills parallel reflective tables of
 * EPS getters and setters, each entry holding a method, a numeric type code and a field-name
 * index, and finally calls buildIndexes. The field-list and factory methods forward to static
 * members of EPS. Create, update, delete and load forward either to EPS static methods or, in the
 * variants that take request options and a transaction id, to BOHelperBase. Parent-scoped loads
 * choose a path from the parent's runtime class and reject any class they do not list.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.EPSDef;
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
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.EPSBudgetChangeLog;
import com.pelsavia.integration.client.bo.object.EPSFunding;
import com.pelsavia.integration.client.bo.object.EPSNote;
import com.pelsavia.integration.client.bo.object.EPSSpendingPlan;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Holds all of its per-type data in inherited fields that only the constructor writes; none of the
 * methods below change them, so one instance can serve every later call unchanged.
 */
public class EPSHelper extends BOHelperImpl implements InternalBOHelper<EPS>
{
	/**
	 * Package-private, so only code in this package can create instances. If any named getter or
	 * setter is missing from EPS, the constructor throws BusinessObjectException and no partly
	 * built helper is returned.
	 */
	EPSHelper() throws BusinessObjectException
	{
		// The same "EPS" string is used again for boName and tableName, in the ParentObjectId
		// entry of objectKeyTypes and in a loader entry, so renaming the type means changing every
		// one of them.
		super("EPS", false, true, false);

		// ObjectId is a key field, a required field, and has entries in both reflective tables
		// (getter 1, setter 0), so the key can be read and written through the tables.
		useObjectIdKey = true;
		keyFields.add("ObjectId");

		// A second, string-based key is enabled: primaryKeyName is Id, which has getter 4 and
		// setter 3 and is also listed as required below.
		useIdKey = true;
		boName = "EPS";
		primaryKeyName = "Id";
		tableName = "EPS";

		// The map's initial capacity of 154 is only a sizing hint; the hard limit is the length of
		// the two arrays on the next lines.
		getterIndexByName = new HashMap<>(154);
		// Every index from 0 to 153 is assigned below, so adding a getter means enlarging both
		// arrays, or the new assignment throws ArrayIndexOutOfBoundsException inside the
		// constructor.
		getterMethods = new Method[154];
		// Holds one numeric type code per getter, stored at the same index as the Method it
		// describes.
		getterTypes = new int[154];

		// Only ten fields are writable through these tables, against 154 readable ones. Summary,
		// budget-total and audit values such as SummaryPlannedCost, CurrentBudget or CreateUser
		// have a getter entry but no setter entry.
		setterIndexByName = new HashMap<>(10);
		setterMethods = new Method[10];
		setterTypes = new int[10];

		// Maps each field that holds another object's ObjectId to that object's type name.
		// ParentObjectId points back to EPS, so EPS records refer to other EPS records as parents.
		objectKeyTypes.put("OBSObjectId", "OBS");
		objectKeyTypes.put("ParentObjectId", "EPS");
		objectKeyTypes.put("ProjectObjectId", "Project");
		// Each loader pairs a related type name with a method name held as a plain string, which
		// the compiler does not check against any method. EPS and Project each get two entries,
		// one per method name.
		addLoader("EPS", "loadParentEPS");
		addLoader("EPS", "loadEPSChildren");
		addLoader("Project", "loadAllProjects");
		addLoader("Project", "loadProjectChildren");
		addLoader("OBS", "loadOBS");
		addLoader("EPSNote", "loadEPSNotes");
		// Deleters are registered for only four child types: EPSNote, EPSBudgetChangeLog,
		// EPSFunding and EPSSpendingPlan. EPS, Project, OBS, ActivityCodeType and UDFValue have
		// loaders but no deleter.
		addDeleter("EPSNote", "deleteEPSNotes");
		addLoader("EPSBudgetChangeLog", "loadEPSBudgetChangeLogs");
		addDeleter("EPSBudgetChangeLog", "deleteEPSBudgetChangeLogs");
		addLoader("EPSFunding", "loadEPSFundings");
		addDeleter("EPSFunding", "deleteEPSFundings");
		addLoader("EPSSpendingPlan", "loadEPSSpendingPlans");
		addDeleter("EPSSpendingPlan", "deleteEPSSpendingPlans");
		addLoader("ActivityCodeType", "loadActivityCodeTypes");
		addLoader("UDFValue", "loadUDFValues");
		// ParentObjectId is the only parent key. It is also listed in objectKeyTypes as an EPS
		// reference and has both a getter (index 2) and a setter (index 1).
		parentKeyNames = new String[] {"ParentObjectId"};

		// Every lookup below uses Class.getMethod, which finds only public methods, inherited ones
		// included, so each named accessor must be public on EPS or a supertype.
		Class<EPS> epsClass = EPS.class;

		// Reflective getter and setter tables, looked up by field name
		try {
			// Each entry fills three structures at one index: the Method, its type code, and the
			// field name mapped to that index. Passing a null Class array to getMethod means the
			// method takes no parameters. For example, "Name" maps to 3, so getterMethods[3] is
			// getName and getterTypes[3] is 12.
			getterMethods[0] = epsClass.getMethod("getProjectObjectId", (Class[])null);
			getterTypes[0] = 10;
			// Autoboxing 0 gives the same Integer value that Integer.valueOf(0) produces for the
			// other entries.
			getterIndexByName.put("ProjectObjectId", 0);
			// Codes and map values are read back by index, so moving an entry to another slot
			// means moving its Method, its code and its map value together.
			getterMethods[1] = epsClass.getMethod("getObjectId", (Class[])null);
			getterTypes[1] = 10;
			getterIndexByName.put("ObjectId", Integer.valueOf(1));
			getterMethods[2] = epsClass.getMethod("getParentObjectId", (Class[])null);
			getterTypes[2] = 10;
			getterIndexByName.put("ParentObjectId", Integer.valueOf(2));
			getterMethods[3] = epsClass.getMethod("getName", (Class[])null);
			getterTypes[3] = 12;
			getterIndexByName.put("Name", Integer.valueOf(3));
			getterMethods[4] = epsClass.getMethod("getId", (Class[])null);
			getterTypes[4] = 12;
			getterIndexByName.put("Id", Integer.valueOf(4));
			getterMethods[5] = epsClass.getMethod("getOBSObjectId", (Class[])null);
			getterTypes[5] = 10;
			getterIndexByName.put("OBSObjectId", Integer.valueOf(5));
			// OBSName is readable here, but only OBSObjectId has a setter and an objectKeyTypes
			// entry, so the OBS link is written through its ObjectId alone.
			getterMethods[6] = epsClass.getMethod("getOBSName", (Class[])null);
			getterTypes[6] = 12;
			getterIndexByName.put("OBSName", Integer.valueOf(6));
			getterMethods[7] = epsClass.getMethod("getSequenceNumber", (Class[])null);
			getterTypes[7] = 9;
			getterIndexByName.put("SequenceNumber", Integer.valueOf(7));
			getterMethods[8] = epsClass.getMethod("getGUID", (Class[])null);
			getterTypes[8] = 12;
			getterIndexByName.put("GUID", Integer.valueOf(8));
			// In this table, start-type dates take code 1 and finish-type dates take code 7, while
			// LastSummarizedDate, CreateDate and LastUpdateDate take code 4. The setters below
			// keep the same start and finish split.
			getterMethods[9] = epsClass.getMethod("getStartDate", (Class[])null);
			getterTypes[9] = 1;
			getterIndexByName.put("StartDate", Integer.valueOf(9));
			getterMethods[10] = epsClass.getMethod("getFinishDate", (Class[])null);
			getterTypes[10] = 7;
			getterIndexByName.put("FinishDate", Integer.valueOf(10));
			// CurrentBudget, like ProposedBudget and UnallocatedBudget, appears only in the getter
			// table; OriginalBudget is the one budget field that also has a setter.
			getterMethods[11] = epsClass.getMethod("getCurrentBudget", (Class[])null);
			getterTypes[11] = 3;
			getterIndexByName.put("CurrentBudget", Integer.valueOf(11));
			getterMethods[12] = epsClass.getMethod("getDistributedCurrentBudget", (Class[])null);
			getterTypes[12] = 3;
			getterIndexByName.put("DistributedCurrentBudget", Integer.valueOf(12));
			getterMethods[13] = epsClass.getMethod("getIndependentETCTotalCost", (Class[])null);
			getterTypes[13] = 3;
			getterIndexByName.put("IndependentETCTotalCost", Integer.valueOf(13));
			getterMethods[14] = epsClass.getMethod("getPlannedStartDate", (Class[])null);
			getterTypes[14] = 1;
			getterIndexByName.put("PlannedStartDate", Integer.valueOf(14));
			getterMethods[15] = epsClass.getMethod("getCurrentVariance", (Class[])null);
			getterTypes[15] = 3;
			getterIndexByName.put("CurrentVariance", Integer.valueOf(15));
			getterMethods[16] = epsClass.getMethod("getUndistributedCurrentVariance", (Class[])null);
			getterTypes[16] = 3;
			getterIndexByName.put("UndistributedCurrentVariance", Integer.valueOf(16));
			getterMethods[17] = epsClass.getMethod("getOriginalBudget", (Class[])null);
			getterTypes[17] = 3;
			getterIndexByName.put("OriginalBudget", Integer.valueOf(17));
			getterMethods[18] = epsClass.getMethod("getTotalBenefitPlan", (Class[])null);
			getterTypes[18] = 3;
			getterIndexByName.put("TotalBenefitPlan", Integer.valueOf(18));
			getterMethods[19] = epsClass.getMethod("getTotalBenefitPlanTally", (Class[])null);
			getterTypes[19] = 3;
			getterIndexByName.put("TotalBenefitPlanTally", Integer.valueOf(19));
			getterMethods[20] = epsClass.getMethod("getTotalSpendingPlan", (Class[])null);
			getterTypes[20] = 3;
			getterIndexByName.put("TotalSpendingPlan", Integer.valueOf(20));
			getterMethods[21] = epsClass.getMethod("getTotalSpendingPlanTally", (Class[])null);
			getterTypes[21] = 3;
			getterIndexByName.put("TotalSpendingPlanTally", Integer.valueOf(21));
			getterMethods[22] = epsClass.getMethod("getLastSummarizedDate", (Class[])null);
			getterTypes[22] = 4;
			getterIndexByName.put("LastSummarizedDate", Integer.valueOf(22));
			getterMethods[23] = epsClass.getMethod("getUnallocatedBudget", (Class[])null);
			getterTypes[23] = 3;
			getterIndexByName.put("UnallocatedBudget", Integer.valueOf(23));
			getterMethods[24] = epsClass.getMethod("getProposedBudget", (Class[])null);
			getterTypes[24] = 3;
			getterIndexByName.put("ProposedBudget", Integer.valueOf(24));
			getterMethods[25] = epsClass.getMethod("getAnticipatedFinishDate", (Class[])null);
			getterTypes[25] = 7;
			getterIndexByName.put("AnticipatedFinishDate", Integer.valueOf(25));
			getterMethods[26] = epsClass.getMethod("getAnticipatedStartDate", (Class[])null);
			getterTypes[26] = 1;
			getterIndexByName.put("AnticipatedStartDate", Integer.valueOf(26));
			getterMethods[27] = epsClass.getMethod("getIndependentETCLaborUnits", (Class[])null);
			getterTypes[27] = 13;
			getterIndexByName.put("IndependentETCLaborUnits", Integer.valueOf(27));
			getterMethods[28] = epsClass.getMethod("getSummaryActualValueByCost", (Class[])null);
			getterTypes[28] = 3;
			getterIndexByName.put("SummaryActualValueByCost", Integer.valueOf(28));
			getterMethods[29] = epsClass.getMethod("getSummaryPlannedValueByCost", (Class[])null);
			getterTypes[29] = 3;
			getterIndexByName.put("SummaryPlannedValueByCost", Integer.valueOf(29));
			getterMethods[30] = epsClass.getMethod("getSummaryEarnedValueByCost", (Class[])null);
			getterTypes[30] = 3;
			getterIndexByName.put("SummaryEarnedValueByCost", Integer.valueOf(30));
			getterMethods[31] = epsClass.getMethod("getSummaryCostPerformanceIndexByCost", (Class[])null);
			getterTypes[31] = 5;
			getterIndexByName.put("SummaryCostPerformanceIndexByCost", Integer.valueOf(31));
			getterMethods[32] = epsClass.getMethod("getSummaryActualFinishDate", (Class[])null);
			getterTypes[32] = 7;
			getterIndexByName.put("SummaryActualFinishDate", Integer.valueOf(32));
			getterMethods[33] = epsClass.getMethod("getSummaryRemainingFinishDate", (Class[])null);
			getterTypes[33] = 7;
			getterIndexByName.put("SummaryRemainingFinishDate", Integer.valueOf(33));
			getterMethods[34] = epsClass.getMethod("getSummaryBaselineTotalCost", (Class[])null);
			getterTypes[34] = 3;
			getterIndexByName.put("SummaryBaselineTotalCost", Integer.valueOf(34));
			getterMethods[35] = epsClass.getMethod("getSummaryBudgetAtCompletionByCost", (Class[])null);
			getterTypes[35] = 3;
			getterIndexByName.put("SummaryBudgetAtCompletionByCost", Integer.valueOf(35));
			getterMethods[36] = epsClass.getMethod("getSummaryEstimateToCompleteByCost", (Class[])null);
			getterTypes[36] = 3;
			getterIndexByName.put("SummaryEstimateToCompleteByCost", Integer.valueOf(36));
			getterMethods[37] = epsClass.getMethod("getSummaryBaselineLaborUnits", (Class[])null);
			getterTypes[37] = 13;
			getterIndexByName.put("SummaryBaselineLaborUnits", Integer.valueOf(37));
			getterMethods[38] = epsClass.getMethod("getSummaryPlannedValueByLaborUnits", (Class[])null);
			getterTypes[38] = 13;
			getterIndexByName.put("SummaryPlannedValueByLaborUnits", Integer.valueOf(38));
			getterMethods[39] = epsClass.getMethod("getSummaryEarnedValueByLaborUnits", (Class[])null);
			getterTypes[39] = 13;
			getterIndexByName.put("SummaryEarnedValueByLaborUnits", Integer.valueOf(39));
			getterMethods[40] = epsClass.getMethod("getSummaryActualLaborUnits", (Class[])null);
			getterTypes[40] = 13;
			getterIndexByName.put("SummaryActualLaborUnits", Integer.valueOf(40));
			getterMethods[41] = epsClass.getMethod("getSummaryAtCompletionLaborUnits", (Class[])null);
			getterTypes[41] = 13;
			getterIndexByName.put("SummaryAtCompletionLaborUnits", Integer.valueOf(41));
			getterMethods[42] = epsClass.getMethod("getSummaryAtCompletionNonLaborUnits", (Class[])null);
			getterTypes[42] = 13;
			getterIndexByName.put("SummaryAtCompletionNonLaborUnits", Integer.valueOf(42));
			getterMethods[43] = epsClass.getMethod("getSummaryBaselineNonLaborUnits", (Class[])null);
			getterTypes[43] = 13;
			getterIndexByName.put("SummaryBaselineNonLaborUnits", Integer.valueOf(43));
			getterMethods[44] = epsClass.getMethod("getSummaryNonLaborUnitsVariance", (Class[])null);
			getterTypes[44] = 13;
			getterIndexByName.put("SummaryNonLaborUnitsVariance", Integer.valueOf(44));
			getterMethods[45] = epsClass.getMethod("getSummaryLaborUnitsVariance", (Class[])null);
			getterTypes[45] = 13;
			getterIndexByName.put("SummaryLaborUnitsVariance", Integer.valueOf(45));
			getterMethods[46] = epsClass.getMethod("getSummaryActualThisPeriodLaborCost", (Class[])null);
			getterTypes[46] = 3;
			getterIndexByName.put("SummaryActualThisPeriodLaborCost", Integer.valueOf(46));
			getterMethods[47] = epsClass.getMethod("getSummaryActualThisPeriodLaborUnits", (Class[])null);
			getterTypes[47] = 13;
			getterIndexByName.put("SummaryActualThisPeriodLaborUnits", Integer.valueOf(47));
			getterMethods[48] = epsClass.getMethod("getSummaryActualThisPeriodNonLaborCost", (Class[])null);
			getterTypes[48] = 3;
			getterIndexByName.put("SummaryActualThisPeriodNonLaborCost", Integer.valueOf(48));
			getterMethods[49] = epsClass.getMethod("getSummaryActualThisPeriodMaterialCost", (Class[])null);
			getterTypes[49] = 3;
			getterIndexByName.put("SummaryActualThisPeriodMaterialCost", Integer.valueOf(49));
			getterMethods[50] = epsClass.getMethod("getSummaryActualThisPeriodNonLaborUnits", (Class[])null);
			getterTypes[50] = 13;
			getterIndexByName.put("SummaryActualThisPeriodNonLaborUnits", Integer.valueOf(50));
			getterMethods[51] = epsClass.getMethod("getSummaryActualThisPeriodCost", (Class[])null);
			getterTypes[51] = 3;
			getterIndexByName.put("SummaryActualThisPeriodCost", Integer.valueOf(51));
			getterMethods[52] = epsClass.getMethod("getSummaryLaborUnitsPercentComplete", (Class[])null);
			getterTypes[52] = 11;
			getterIndexByName.put("SummaryLaborUnitsPercentComplete", Integer.valueOf(52));
			getterMethods[53] = epsClass.getMethod("getSummaryCostPercentOfPlanned", (Class[])null);
			getterTypes[53] = 11;
			getterIndexByName.put("SummaryCostPercentOfPlanned", Integer.valueOf(53));
			getterMethods[54] = epsClass.getMethod("getSummaryBaselineStartDate", (Class[])null);
			getterTypes[54] = 1;
			getterIndexByName.put("SummaryBaselineStartDate", Integer.valueOf(54));
			getterMethods[55] = epsClass.getMethod("getSummaryBaselineFinishDate", (Class[])null);
			getterTypes[55] = 7;
			getterIndexByName.put("SummaryBaselineFinishDate", Integer.valueOf(55));
			getterMethods[56] = epsClass.getMethod("getSummaryRemainingDuration", (Class[])null);
			getterTypes[56] = 6;
			getterIndexByName.put("SummaryRemainingDuration", Integer.valueOf(56));
			getterMethods[57] = epsClass.getMethod("getSummaryFinishDateVariance", (Class[])null);
			getterTypes[57] = 6;
			getterIndexByName.put("SummaryFinishDateVariance", Integer.valueOf(57));
			getterMethods[58] = epsClass.getMethod("getSummaryBaselineDuration", (Class[])null);
			getterTypes[58] = 6;
			getterIndexByName.put("SummaryBaselineDuration", Integer.valueOf(58));
			getterMethods[59] = epsClass.getMethod("getSummaryDurationPercentComplete", (Class[])null);
			getterTypes[59] = 11;
			getterIndexByName.put("SummaryDurationPercentComplete", Integer.valueOf(59));
			getterMethods[60] = epsClass.getMethod("getSummaryProgressFinishDate", (Class[])null);
			getterTypes[60] = 7;
			getterIndexByName.put("SummaryProgressFinishDate", Integer.valueOf(60));
			getterMethods[61] = epsClass.getMethod("getSummaryEstimateToCompleteByLaborUnits", (Class[])null);
			getterTypes[61] = 13;
			getterIndexByName.put("SummaryEstimateToCompleteByLaborUnits", Integer.valueOf(61));
			getterMethods[62] = epsClass.getMethod("getSummaryCostPerformanceIndexByLaborUnits", (Class[])null);
			getterTypes[62] = 5;
			getterIndexByName.put("SummaryCostPerformanceIndexByLaborUnits", Integer.valueOf(62));
			getterMethods[63] = epsClass.getMethod("getSummaryScheduleVarianceByCost", (Class[])null);
			getterTypes[63] = 3;
			getterIndexByName.put("SummaryScheduleVarianceByCost", Integer.valueOf(63));
			getterMethods[64] = epsClass.getMethod("getSummaryScheduleVarianceIndexByCost", (Class[])null);
			getterTypes[64] = 11;
			getterIndexByName.put("SummaryScheduleVarianceIndexByCost", Integer.valueOf(64));
			getterMethods[65] = epsClass.getMethod("getSummaryScheduleVarianceByLaborUnits", (Class[])null);
			getterTypes[65] = 13;
			getterIndexByName.put("SummaryScheduleVarianceByLaborUnits", Integer.valueOf(65));
			getterMethods[66] = epsClass.getMethod("getSummaryCostVarianceByCost", (Class[])null);
			getterTypes[66] = 3;
			getterIndexByName.put("SummaryCostVarianceByCost", Integer.valueOf(66));
			getterMethods[67] = epsClass.getMethod("getSummaryCostVarianceIndexByCost", (Class[])null);
			getterTypes[67] = 11;
			getterIndexByName.put("SummaryCostVarianceIndexByCost", Integer.valueOf(67));
			getterMethods[68] = epsClass.getMethod("getSummaryCostVarianceByLaborUnits", (Class[])null);
			getterTypes[68] = 13;
			getterIndexByName.put("SummaryCostVarianceByLaborUnits", Integer.valueOf(68));
			getterMethods[69] = epsClass.getMethod("getSummarySchedulePerformanceIndexByCost", (Class[])null);
			getterTypes[69] = 5;
			getterIndexByName.put("SummarySchedulePerformanceIndexByCost", Integer.valueOf(69));
			getterMethods[70] = epsClass.getMethod("getSummarySchedulePerformanceIndexByLaborUnits", (Class[])null);
			getterTypes[70] = 5;
			getterIndexByName.put("SummarySchedulePerformanceIndexByLaborUnits", Integer.valueOf(70));
			getterMethods[71] = epsClass.getMethod("getSummaryEstimateAtCompletionByCost", (Class[])null);
			getterTypes[71] = 3;
			getterIndexByName.put("SummaryEstimateAtCompletionByCost", Integer.valueOf(71));
			getterMethods[72] = epsClass.getMethod("getSummaryEstimateAtCompletionByLaborUnits", (Class[])null);
			getterTypes[72] = 13;
			getterIndexByName.put("SummaryEstimateAtCompletionByLaborUnits", Integer.valueOf(72));
			getterMethods[73] = epsClass.getMethod("getSummaryToCompletePerformanceIndexByCost", (Class[])null);
			getterTypes[73] = 5;
			getterIndexByName.put("SummaryToCompletePerformanceIndexByCost", Integer.valueOf(73));
			getterMethods[74] = epsClass.getMethod("getSummaryVarianceAtCompletionByLaborUnits", (Class[])null);
			getterTypes[74] = 13;
			getterIndexByName.put("SummaryVarianceAtCompletionByLaborUnits", Integer.valueOf(74));
			getterMethods[75] = epsClass.getMethod("getSummaryActualStartDate", (Class[])null);
			getterTypes[75] = 1;
			getterIndexByName.put("SummaryActualStartDate", Integer.valueOf(75));
			getterMethods[76] = epsClass.getMethod("getSummaryRemainingStartDate", (Class[])null);
			getterTypes[76] = 1;
			getterIndexByName.put("SummaryRemainingStartDate", Integer.valueOf(76));
			getterMethods[77] = epsClass.getMethod("getSummaryActualNonLaborUnits", (Class[])null);
			getterTypes[77] = 13;
			getterIndexByName.put("SummaryActualNonLaborUnits", Integer.valueOf(77));
			getterMethods[78] = epsClass.getMethod("getSummaryActualLaborCost", (Class[])null);
			getterTypes[78] = 3;
			getterIndexByName.put("SummaryActualLaborCost", Integer.valueOf(78));
			getterMethods[79] = epsClass.getMethod("getSummaryActualNonLaborCost", (Class[])null);
			getterTypes[79] = 3;
			getterIndexByName.put("SummaryActualNonLaborCost", Integer.valueOf(79));
			getterMethods[80] = epsClass.getMethod("getSummaryActualMaterialCost", (Class[])null);
			getterTypes[80] = 3;
			getterIndexByName.put("SummaryActualMaterialCost", Integer.valueOf(80));
			getterMethods[81] = epsClass.getMethod("getSummaryRemainingTotalCost", (Class[])null);
			getterTypes[81] = 3;
			getterIndexByName.put("SummaryRemainingTotalCost", Integer.valueOf(81));
			getterMethods[82] = epsClass.getMethod("getSummaryRemainingNonLaborUnits", (Class[])null);
			getterTypes[82] = 13;
			getterIndexByName.put("SummaryRemainingNonLaborUnits", Integer.valueOf(82));
			getterMethods[83] = epsClass.getMethod("getSummaryActualExpenseCost", (Class[])null);
			getterTypes[83] = 3;
			getterIndexByName.put("SummaryActualExpenseCost", Integer.valueOf(83));
			getterMethods[84] = epsClass.getMethod("getSummaryRemainingLaborUnits", (Class[])null);
			getterTypes[84] = 13;
			getterIndexByName.put("SummaryRemainingLaborUnits", Integer.valueOf(84));
			getterMethods[85] = epsClass.getMethod("getSummaryAtCompletionTotalCost", (Class[])null);
			getterTypes[85] = 3;
			getterIndexByName.put("SummaryAtCompletionTotalCost", Integer.valueOf(85));
			getterMethods[86] = epsClass.getMethod("getSummaryRemainingLaborCost", (Class[])null);
			getterTypes[86] = 3;
			getterIndexByName.put("SummaryRemainingLaborCost", Integer.valueOf(86));
			getterMethods[87] = epsClass.getMethod("getSummaryRemainingNonLaborCost", (Class[])null);
			getterTypes[87] = 3;
			getterIndexByName.put("SummaryRemainingNonLaborCost", Integer.valueOf(87));
			getterMethods[88] = epsClass.getMethod("getSummaryRemainingMaterialCost", (Class[])null);
			getterTypes[88] = 3;
			getterIndexByName.put("SummaryRemainingMaterialCost", Integer.valueOf(88));
			getterMethods[89] = epsClass.getMethod("getSummaryRemainingExpenseCost", (Class[])null);
			getterTypes[89] = 3;
			getterIndexByName.put("SummaryRemainingExpenseCost", Integer.valueOf(89));
			getterMethods[90] = epsClass.getMethod("getSummaryBaselineExpenseCost", (Class[])null);
			getterTypes[90] = 3;
			getterIndexByName.put("SummaryBaselineExpenseCost", Integer.valueOf(90));
			getterMethods[91] = epsClass.getMethod("getSummaryBaselineLaborCost", (Class[])null);
			getterTypes[91] = 3;
			getterIndexByName.put("SummaryBaselineLaborCost", Integer.valueOf(91));
			getterMethods[92] = epsClass.getMethod("getSummaryBaselineNonLaborCost", (Class[])null);
			getterTypes[92] = 3;
			getterIndexByName.put("SummaryBaselineNonLaborCost", Integer.valueOf(92));
			getterMethods[93] = epsClass.getMethod("getSummaryBaselineMaterialCost", (Class[])null);
			getterTypes[93] = 3;
			getterIndexByName.put("SummaryBaselineMaterialCost", Integer.valueOf(93));
			getterMethods[94] = epsClass.getMethod("getSummaryAtCompletionDuration", (Class[])null);
			getterTypes[94] = 6;
			getterIndexByName.put("SummaryAtCompletionDuration", Integer.valueOf(94));
			getterMethods[95] = epsClass.getMethod("getSummaryDurationVariance", (Class[])null);
			getterTypes[95] = 6;
			getterIndexByName.put("SummaryDurationVariance", Integer.valueOf(95));
			getterMethods[96] = epsClass.getMethod("getSummaryStartDateVariance", (Class[])null);
			getterTypes[96] = 6;
			getterIndexByName.put("SummaryStartDateVariance", Integer.valueOf(96));
			getterMethods[97] = epsClass.getMethod("getSummaryActivityCount", (Class[])null);
			getterTypes[97] = 9;
			getterIndexByName.put("SummaryActivityCount", Integer.valueOf(97));
			getterMethods[98] = epsClass.getMethod("getSummaryCompletedActivityCount", (Class[])null);
			getterTypes[98] = 9;
			getterIndexByName.put("SummaryCompletedActivityCount", Integer.valueOf(98));
			getterMethods[99] = epsClass.getMethod("getSummaryInProgressActivityCount", (Class[])null);
			getterTypes[99] = 9;
			getterIndexByName.put("SummaryInProgressActivityCount", Integer.valueOf(99));
			getterMethods[100] = epsClass.getMethod("getSummaryNotStartedActivityCount", (Class[])null);
			getterTypes[100] = 9;
			getterIndexByName.put("SummaryNotStartedActivityCount", Integer.valueOf(100));
			getterMethods[101] = epsClass.getMethod("getSummaryBaselineCompletedActivityCount", (Class[])null);
			getterTypes[101] = 9;
			getterIndexByName.put("SummaryBaselineCompletedActivityCount", Integer.valueOf(101));
			getterMethods[102] = epsClass.getMethod("getSummaryBaselineInProgressActivityCount", (Class[])null);
			getterTypes[102] = 9;
			getterIndexByName.put("SummaryBaselineInProgressActivityCount", Integer.valueOf(102));
			getterMethods[103] = epsClass.getMethod("getSummaryBaselineNotStartedActivityCount", (Class[])null);
			getterTypes[103] = 9;
			getterIndexByName.put("SummaryBaselineNotStartedActivityCount", Integer.valueOf(103));
			getterMethods[104] = epsClass.getMethod("getSummaryAtCompletionLaborCost", (Class[])null);
			getterTypes[104] = 3;
			getterIndexByName.put("SummaryAtCompletionLaborCost", Integer.valueOf(104));
			getterMethods[105] = epsClass.getMethod("getSummaryAtCompletionNonLaborCost", (Class[])null);
			getterTypes[105] = 3;
			getterIndexByName.put("SummaryAtCompletionNonLaborCost", Integer.valueOf(105));
			getterMethods[106] = epsClass.getMethod("getSummaryAtCompletionMaterialCost", (Class[])null);
			getterTypes[106] = 3;
			getterIndexByName.put("SummaryAtCompletionMaterialCost", Integer.valueOf(106));
			getterMethods[107] = epsClass.getMethod("getSummaryTotalCostVariance", (Class[])null);
			getterTypes[107] = 3;
			getterIndexByName.put("SummaryTotalCostVariance", Integer.valueOf(107));
			getterMethods[108] = epsClass.getMethod("getSummaryTotalFloat", (Class[])null);
			getterTypes[108] = 6;
			getterIndexByName.put("SummaryTotalFloat", Integer.valueOf(108));
			getterMethods[109] = epsClass.getMethod("getSummaryPerformancePercentCompleteByCost", (Class[])null);
			getterTypes[109] = 11;
			getterIndexByName.put("SummaryPerformancePercentCompleteByCost", Integer.valueOf(109));
			getterMethods[110] = epsClass.getMethod("getSummarySchedulePercentComplete", (Class[])null);
			getterTypes[110] = 11;
			getterIndexByName.put("SummarySchedulePercentComplete", Integer.valueOf(110));
			getterMethods[111] = epsClass.getMethod("getSummaryActualDuration", (Class[])null);
			getterTypes[111] = 6;
			getterIndexByName.put("SummaryActualDuration", Integer.valueOf(111));
			getterMethods[112] = epsClass.getMethod("getSummaryNonLaborUnitsPercentComplete", (Class[])null);
			getterTypes[112] = 11;
			getterIndexByName.put("SummaryNonLaborUnitsPercentComplete", Integer.valueOf(112));
			getterMethods[113] = epsClass.getMethod("getSummaryActualValueByLaborUnits", (Class[])null);
			getterTypes[113] = 13;
			getterIndexByName.put("SummaryActualValueByLaborUnits", Integer.valueOf(113));
			getterMethods[114] = epsClass.getMethod("getSummaryAccountingVarianceByLaborUnits", (Class[])null);
			getterTypes[114] = 13;
			getterIndexByName.put("SummaryAccountingVarianceByLaborUnits", Integer.valueOf(114));
			getterMethods[115] = epsClass.getMethod("getSummaryAccountingVarianceByCost", (Class[])null);
			getterTypes[115] = 3;
			getterIndexByName.put("SummaryAccountingVarianceByCost", Integer.valueOf(115));
			getterMethods[116] = epsClass.getMethod("getSummaryBudgetAtCompletionByLaborUnits", (Class[])null);
			getterTypes[116] = 13;
			getterIndexByName.put("SummaryBudgetAtCompletionByLaborUnits", Integer.valueOf(116));
			getterMethods[117] = epsClass.getMethod("getSummaryCostVarianceIndexByLaborUnits", (Class[])null);
			getterTypes[117] = 5;
			getterIndexByName.put("SummaryCostVarianceIndexByLaborUnits", Integer.valueOf(117));
			getterMethods[118] = epsClass.getMethod("getSummaryScheduleVarianceIndexByLaborUnits", (Class[])null);
			getterTypes[118] = 5;
			getterIndexByName.put("SummaryScheduleVarianceIndexByLaborUnits", Integer.valueOf(118));
			getterMethods[119] = epsClass.getMethod("getSummaryEstimateAtCompletionLowPercentByLaborUnits", (Class[])null);
			getterTypes[119] = 11;
			getterIndexByName.put("SummaryEstimateAtCompletionLowPercentByLaborUnits", Integer.valueOf(119));
			getterMethods[120] = epsClass.getMethod("getSummaryEstimateAtCompletionHighPercentByLaborUnits", (Class[])null);
			getterTypes[120] = 11;
			getterIndexByName.put("SummaryEstimateAtCompletionHighPercentByLaborUnits", Integer.valueOf(120));
			getterMethods[121] = epsClass.getMethod("getSummaryPerformancePercentCompleteByLaborUnits", (Class[])null);
			getterTypes[121] = 11;
			getterIndexByName.put("SummaryPerformancePercentCompleteByLaborUnits", Integer.valueOf(121));
			getterMethods[122] = epsClass.getMethod("getSummarySchedulePercentCompleteByLaborUnits", (Class[])null);
			getterTypes[122] = 11;
			getterIndexByName.put("SummarySchedulePercentCompleteByLaborUnits", Integer.valueOf(122));
			getterMethods[123] = epsClass.getMethod("getSummaryActualTotalCost", (Class[])null);
			getterTypes[123] = 3;
			getterIndexByName.put("SummaryActualTotalCost", Integer.valueOf(123));
			getterMethods[124] = epsClass.getMethod("getSummaryAtCompletionExpenseCost", (Class[])null);
			getterTypes[124] = 3;
			getterIndexByName.put("SummaryAtCompletionExpenseCost", Integer.valueOf(124));
			getterMethods[125] = epsClass.getMethod("getSummaryLaborCostVariance", (Class[])null);
			getterTypes[125] = 3;
			getterIndexByName.put("SummaryLaborCostVariance", Integer.valueOf(125));
			getterMethods[126] = epsClass.getMethod("getSummaryNonLaborCostVariance", (Class[])null);
			getterTypes[126] = 13;
			getterIndexByName.put("SummaryNonLaborCostVariance", Integer.valueOf(126));
			getterMethods[127] = epsClass.getMethod("getSummaryExpenseCostVariance", (Class[])null);
			getterTypes[127] = 3;
			getterIndexByName.put("SummaryExpenseCostVariance", Integer.valueOf(127));
			getterMethods[128] = epsClass.getMethod("getSummaryAtCompletionTotalCostVariance", (Class[])null);
			getterTypes[128] = 3;
			getterIndexByName.put("SummaryAtCompletionTotalCostVariance", Integer.valueOf(128));
			// The create and update audit fields (129 to 132) have getters only, so they cannot be
			// written through the setter table.
			getterMethods[129] = epsClass.getMethod("getCreateDate", (Class[])null);
			getterTypes[129] = 4;
			getterIndexByName.put("CreateDate", Integer.valueOf(129));
			getterMethods[130] = epsClass.getMethod("getLastUpdateDate", (Class[])null);
			getterTypes[130] = 4;
			getterIndexByName.put("LastUpdateDate", Integer.valueOf(130));
			getterMethods[131] = epsClass.getMethod("getCreateUser", (Class[])null);
			getterTypes[131] = 12;
			getterIndexByName.put("CreateUser", Integer.valueOf(131));
			getterMethods[132] = epsClass.getMethod("getLastUpdateUser", (Class[])null);
			getterTypes[132] = 12;
			getterIndexByName.put("LastUpdateUser", Integer.valueOf(132));
			getterMethods[133] = epsClass.getMethod("getSummaryMaterialCostPercentComplete", (Class[])null);
			getterTypes[133] = 11;
			getterIndexByName.put("SummaryMaterialCostPercentComplete", Integer.valueOf(133));
			getterMethods[134] = epsClass.getMethod("getSummaryNonLaborCostPercentComplete", (Class[])null);
			getterTypes[134] = 11;
			getterIndexByName.put("SummaryNonLaborCostPercentComplete", Integer.valueOf(134));
			getterMethods[135] = epsClass.getMethod("getSummaryDurationPercentOfPlanned", (Class[])null);
			getterTypes[135] = 11;
			getterIndexByName.put("SummaryDurationPercentOfPlanned", Integer.valueOf(135));
			getterMethods[136] = epsClass.getMethod("getSummaryExpenseCostPercentComplete", (Class[])null);
			getterTypes[136] = 11;
			getterIndexByName.put("SummaryExpenseCostPercentComplete", Integer.valueOf(136));
			getterMethods[137] = epsClass.getMethod("getSummaryLaborCostPercentComplete", (Class[])null);
			getterTypes[137] = 11;
			getterIndexByName.put("SummaryLaborCostPercentComplete", Integer.valueOf(137));
			getterMethods[138] = epsClass.getMethod("getSummaryMaterialCostVariance", (Class[])null);
			getterTypes[138] = 3;
			getterIndexByName.put("SummaryMaterialCostVariance", Integer.valueOf(138));
			getterMethods[139] = epsClass.getMethod("getSummaryCostPercentComplete", (Class[])null);
			getterTypes[139] = 11;
			getterIndexByName.put("SummaryCostPercentComplete", Integer.valueOf(139));
			getterMethods[140] = epsClass.getMethod("getSummaryCostVarianceIndex", (Class[])null);
			getterTypes[140] = 5;
			getterIndexByName.put("SummaryCostVarianceIndex", Integer.valueOf(140));
			getterMethods[141] = epsClass.getMethod("getSummaryScheduleVarianceIndex", (Class[])null);
			getterTypes[141] = 5;
			getterIndexByName.put("SummaryScheduleVarianceIndex", Integer.valueOf(141));
			// TotalFunding sits among the summary getters and, like them, has no setter entry.
			getterMethods[142] = epsClass.getMethod("getTotalFunding", (Class[])null);
			getterTypes[142] = 3;
			getterIndexByName.put("TotalFunding", Integer.valueOf(142));
			getterMethods[143] = epsClass.getMethod("getSummaryUnitsPercentComplete", (Class[])null);
			getterTypes[143] = 11;
			getterIndexByName.put("SummaryUnitsPercentComplete", Integer.valueOf(143));
			getterMethods[144] = epsClass.getMethod("getSummaryPlannedCost", (Class[])null);
			getterTypes[144] = 3;
			getterIndexByName.put("SummaryPlannedCost", Integer.valueOf(144));
			getterMethods[145] = epsClass.getMethod("getSummaryPlannedNonLaborCost", (Class[])null);
			getterTypes[145] = 3;
			getterIndexByName.put("SummaryPlannedNonLaborCost", Integer.valueOf(145));
			getterMethods[146] = epsClass.getMethod("getSummaryPlannedExpenseCost", (Class[])null);
			getterTypes[146] = 3;
			getterIndexByName.put("SummaryPlannedExpenseCost", Integer.valueOf(146));
			getterMethods[147] = epsClass.getMethod("getSummaryPlannedMaterialCost", (Class[])null);
			getterTypes[147] = 3;
			getterIndexByName.put("SummaryPlannedMaterialCost", Integer.valueOf(147));
			getterMethods[148] = epsClass.getMethod("getSummaryPlannedLaborCost", (Class[])null);
			getterTypes[148] = 3;
			getterIndexByName.put("SummaryPlannedLaborCost", Integer.valueOf(148));
			getterMethods[149] = epsClass.getMethod("getSummaryPlannedNonLaborUnits", (Class[])null);
			getterTypes[149] = 13;
			getterIndexByName.put("SummaryPlannedNonLaborUnits", Integer.valueOf(149));
			getterMethods[150] = epsClass.getMethod("getSummaryPlannedLaborUnits", (Class[])null);
			getterTypes[150] = 13;
			getterIndexByName.put("SummaryPlannedLaborUnits", Integer.valueOf(150));
			getterMethods[151] = epsClass.getMethod("getSummaryPlannedStartDate", (Class[])null);
			getterTypes[151] = 1;
			getterIndexByName.put("SummaryPlannedStartDate", Integer.valueOf(151));
			getterMethods[152] = epsClass.getMethod("getSummaryPlannedFinishDate", (Class[])null);
			getterTypes[152] = 7;
			getterIndexByName.put("SummaryPlannedFinishDate", Integer.valueOf(152));
			// Index 153 is the last getter slot, filling the 154-element arrays exactly.
			getterMethods[153] = epsClass.getMethod("getSummaryPlannedDuration", (Class[])null);
			getterTypes[153] = 6;
			getterIndexByName.put("SummaryPlannedDuration", Integer.valueOf(153));
			// Setter indexes are numbered separately from getter indexes: ObjectId is setter 0 but
			// getter 1, and Name is setter 2 but getter 3. A getter index must never be used to
			// look up a setter. Each setter is found by its exact parameter types from the
			// inherited arg-type arrays, so getMethod fails if the parameter type on EPS differs.
			setterMethods[0] = epsClass.getMethod("setObjectId", objectIdArgTypes);
			setterTypes[0] = 10;
			setterIndexByName.put("ObjectId", Integer.valueOf(0));
			setterMethods[1] = epsClass.getMethod("setParentObjectId", objectIdArgTypes);
			setterTypes[1] = 10;
			setterIndexByName.put("ParentObjectId", Integer.valueOf(1));
			setterMethods[2] = epsClass.getMethod("setName", stringArgTypes);
			setterTypes[2] = 12;
			setterIndexByName.put("Name", Integer.valueOf(2));
			setterMethods[3] = epsClass.getMethod("setId", stringArgTypes);
			setterTypes[3] = 12;
			setterIndexByName.put("Id", Integer.valueOf(3));
			setterMethods[4] = epsClass.getMethod("setOBSObjectId", objectIdArgTypes);
			setterTypes[4] = 10;
			setterIndexByName.put("OBSObjectId", Integer.valueOf(4));
			// SequenceNumber is found with intArgTypes and keeps code 9, the same code its getter
			// has at index 7; it is also a required field.
			setterMethods[5] = epsClass.getMethod("setSequenceNumber", intArgTypes);
			setterTypes[5] = 9;
			setterIndexByName.put("SequenceNumber", Integer.valueOf(5));
			setterMethods[6] = epsClass.getMethod("setGUID", stringArgTypes);
			setterTypes[6] = 12;
			setterIndexByName.put("GUID", Integer.valueOf(6));
			// Code 3 matches the OriginalBudget getter at index 17.
			setterMethods[7] = epsClass.getMethod("setOriginalBudget", currencyArgTypes);
			setterTypes[7] = 3;
			setterIndexByName.put("OriginalBudget", Integer.valueOf(7));
			// The finish and start setters use different arg-type arrays, and their codes 7 and 1
			// match the getter codes for the same fields at indexes 25 and 26.
			setterMethods[8] = epsClass.getMethod("setAnticipatedFinishDate", finishDateArgTypes);
			setterTypes[8] = 7;
			setterIndexByName.put("AnticipatedFinishDate", Integer.valueOf(8));
			setterMethods[9] = epsClass.getMethod("setAnticipatedStartDate", startDateArgTypes);
			setterTypes[9] = 1;
			setterIndexByName.put("AnticipatedStartDate", Integer.valueOf(9));
		}
		catch (NoSuchMethodException exc) {
			// Any missing getter or setter stops construction. The NoSuchMethodException is kept
			// as the cause, so the failed lookup can still be read from it.
			throw new BusinessObjectException("Unable to initialize EPSHelper object", exc);
		}

		// Six fields are required: PlannedStartDate, ObjectId, SequenceNumber, Id, OBSObjectId and
		// Name. PlannedStartDate has a getter (14) but no setter entry. This set is built
		// separately from the array EPS.getRequiredCreateFields returns, and createObjects uses
		// that array instead.
		requiredFields.add("PlannedStartDate");
		requiredFields.add("ObjectId");
		requiredFields.add("SequenceNumber");
		requiredFields.add("Id");
		requiredFields.add("OBSObjectId");
		requiredFields.add("Name");

		// Runs last, after every table, key and required field above is in place, so whatever it
		// builds sees their final contents.
		buildIndexes();
	}

	/**
	 * The field-name lists come from static methods on EPS, not from the tables built in the
	 * constructor, so editing those tables does not change what these methods return.
	 */
	@Override
	public String[] getRequiredCreateFields()
	{
		return EPS.getRequiredCreateFields();
	}

	@Override
	public String[] getAllFields()
	{
		return EPS.getAllFields();
	}

	@Override
	public String[] getFilterableFields()
	{
		return EPS.getFilterableFields();
	}

	@Override
	public String[] getWritableFields()
	{
		return EPS.getWritableFields();
	}

	/**
	 * The same default field list is passed to every BOHelperBase load below, so it decides which
	 * fields a load fetches when the caller passes none.
	 */
	@Override
	public String[] getInternalDefaultLoadFields()
	{
		return EPS.getInternalDefaultLoadFields();
	}

	@Override
	public String[] getMinimumXMLExportFields()
	{
		return EPS.getMinimumXMLExportFields();
	}

	@Override
	public String[] getMainFields()
	{
		return EPS.getMainFields();
	}

	/**
	 * EPSDef.EPS_DEF is also the definition that every BOHelperBase load in this class passes
	 * directly.
	 */
	@Override
	protected BusinessObjectDef getBusinessObjectDef()
	{
		return EPSDef.EPS_DEF;
	}

	/**
	 * Returns an EPS bound to the session with no key; unlike the keyed variant below, it declares
	 * no checked exception.
	 */
	@Override
	public EPS newBusinessObject(Session session)
	{
		return new EPS(session);
	}

	/**
	 * Hands the key straight to the EPS constructor, which may throw BusinessObjectException.
	 */
	@Override
	public EPS newBusinessObject(Session session, ObjectId key) throws BusinessObjectException
	{
		return new EPS(session, key);
	}

	/**
	 * Returns null both for a null row set and for one with zero records. Otherwise it builds the
	 * EPS at the given row index without checking it against the record count: with 3 records and
	 * row 5, row 5 is passed to the EPS constructor unchanged.
	 */
	protected EPS fromRowSet(Session session, PrmRowSet rows, int row) throws BusinessObjectException
	{
		return ((rows == null) || (rows.getRecordCount() == 0)) ? null : new EPS(session, rows, row);
	}

	/**
	 * Gives generic code an EPS array of the requested length, every slot initially null.
	 */
	@Override
	public EPS[] createBusinessObjectArray(int size)
	{
		return new EPS[size];
	}

	/**
	 * Adds the EPS definition, the default load fields and the full field set, so the caller
	 * supplies only the requested fields, the filter, the sort order, the options and the
	 * transaction id.
	 */
	@Override
	public BOIterator<EPS> load(Session session, String[] fields, String where, String orderBy, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
	{
		return BOHelperBase.loadObjects(session, EPSDef.EPS_DEF, fields, EPS.getInternalDefaultLoadFields(), EPS.getInternalAllFieldsSet(), where, orderBy, opt, txId);
	}

	/**
	 * Loads by key array with options and a transaction id, using the same definition and field
	 * sets as the query load above.
	 */
	@Override
	public BOIterator<EPS> load(Session session, String[] fields, ObjectId[] keys, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
	{
		return BOHelperBase.loadObjectsById(session, EPSDef.EPS_DEF, fields, EPS.getInternalDefaultLoadFields(), EPS.getInternalAllFieldsSet(), keys, opt, txId);
	}

	/**
	 * The raw list must hold only EPS instances, because toArray into an EPS array throws
	 * ArrayStoreException on any other element. An empty list still produces a zero-length array,
	 * which is passed on to EPS.create.
	 */
	@Override
	public ObjectId[] create(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
	{
		return EPS.create(session, (EPS[])alObjects.toArray(new EPS[alObjects.size()]));
	}

	/**
	 * Unlike create, this goes to BOHelperBase.insertObjects with options and a transaction id,
	 * and passes the static required-field array from getRequiredCreateFields rather than the
	 * constructor's requiredFields set.
	 */
	@Override
	protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
	{
		return BOHelperBase.insertObjects(session, getRequiredCreateFields(), (EPS[])alObjects.toArray(new EPS[alObjects.size()]), opt, txId);
	}

	/**
	 * A null parent loads EPS records through the session's enterprise load manager, applying
	 * where and orderBy. The parent checks run in order and the first matching instanceof wins.
	 * Only the null and OBS branches use where and orderBy; the other branches pass only fields
	 * and wrap the result in DetachedBOIterator.
	 */
	@Override
	public BOIterator<EPS> load(Session session, BusinessObject boParent, String[] fields, String where, String orderBy) throws ServerException, NetworkException, BusinessObjectException
	{
		if (boParent == null) {
			return session.getEnterpriseLoadManager().loadEPS(fields, where, orderBy);
		}
		if ((boParent instanceof Project)) {
			Project project = (Project)boParent;
			return new DetachedBOIterator(project.loadParentEPS(fields));
		}
		if ((boParent instanceof OBS)) {
			OBS obs = (OBS)boParent;
			return obs.loadEPS(fields, where, orderBy);
		}
		if ((boParent instanceof EPSNote)) {
			EPSNote epsNote = (EPSNote)boParent;
			return new DetachedBOIterator(epsNote.loadEPS(fields));
		}
		if ((boParent instanceof EPSSpendingPlan)) {
			EPSSpendingPlan epsSpendingPlan = (EPSSpendingPlan)boParent;
			return new DetachedBOIterator(epsSpendingPlan.loadEPS(fields));
		}
		if ((boParent instanceof BaselineProject)) {
			BaselineProject baselineProject = (BaselineProject)boParent;
			return new DetachedBOIterator(baselineProject.loadParentEPS(fields));
		}
		if ((boParent instanceof EPSFunding)) {
			EPSFunding epsFunding = (EPSFunding)boParent;
			return new DetachedBOIterator(epsFunding.loadEPS(fields));
		}
		if ((boParent instanceof EPSBudgetChangeLog)) {
			EPSBudgetChangeLog epsBudgetChangeLog = (EPSBudgetChangeLog)boParent;
			return new DetachedBOIterator(epsBudgetChangeLog.loadEPS(fields));
		}
		// Reached by any parent class not tested above, including another EPS, so this method
		// cannot load EPS records scoped to an EPS parent.
		throw new BusinessObjectException("Invalid parent for this type of business object.");
	}

	/**
	 * Accepts the same parent classes as the method above, but every branch goes through
	 * BOHelperBase and keeps where, orderBy, options and the transaction id. The two one-element
	 * string arrays pair up by position; in the OBS branch the second array names OBSObjectId, one
	 * of EPS's own getter fields, so the second array holds the EPS-side field and the first the
	 * parent-side field.
	 */
	@Override
	public BOIterator<EPS> load(Session session, BusinessObject boParent, String[] fields, String where, String orderBy, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
	{
		if (boParent == null) {
			return BOHelperBase.loadObjects(session, EPSDef.EPS_DEF, fields, EPS.getInternalDefaultLoadFields(), EPS.getInternalAllFieldsSet(), where, orderBy, opt, txId);
		}
		if ((boParent instanceof Project)) {
			// Project and BaselineProject use the same pair, ParentEPSObjectId to ObjectId, so a
			// project leads to the EPS whose ObjectId equals the project's ParentEPSObjectId.
			return BOHelperBase.loadObjectsForParent(boParent, EPSDef.EPS_DEF, EPS.getInternalDefaultLoadFields(), fields, where, orderBy, new String[] { "ParentEPSObjectId" }, new String[] { "ObjectId" }, EPS.getInternalAllFieldsSet(), opt, txId);
		}
		if ((boParent instanceof OBS)) {
			// The OBS branch runs the other way: the OBS's ObjectId is matched to the EPS
			// OBSObjectId, so an OBS with ObjectId 7 selects every EPS whose OBSObjectId is 7.
			return BOHelperBase.loadObjectsForParent(boParent, EPSDef.EPS_DEF, EPS.getInternalDefaultLoadFields(), fields, where, orderBy, new String[] { "ObjectId" }, new String[] { "OBSObjectId" }, EPS.getInternalAllFieldsSet(), opt, txId);
		}
		if ((boParent instanceof EPSNote)) {
			// EPSNote, EPSSpendingPlan, EPSFunding and EPSBudgetChangeLog all use the pair
			// EPSObjectId to ObjectId, selecting the EPS that the child record refers to.
			return BOHelperBase.loadObjectsForParent(boParent, EPSDef.EPS_DEF, EPS.getInternalDefaultLoadFields(), fields, where, orderBy, new String[] { "EPSObjectId" }, new String[] { "ObjectId" }, EPS.getInternalAllFieldsSet(), opt, txId);
		}
		if ((boParent instanceof EPSSpendingPlan)) {
			return BOHelperBase.loadObjectsForParent(boParent, EPSDef.EPS_DEF, EPS.getInternalDefaultLoadFields(), fields, where, orderBy, new String[] { "EPSObjectId" }, new String[] { "ObjectId" }, EPS.getInternalAllFieldsSet(), opt, txId);
		}
		if ((boParent instanceof BaselineProject)) {
			return BOHelperBase.loadObjectsForParent(boParent, EPSDef.EPS_DEF, EPS.getInternalDefaultLoadFields(), fields, where, orderBy, new String[] { "ParentEPSObjectId" }, new String[] { "ObjectId" }, EPS.getInternalAllFieldsSet(), opt, txId);
		}
		if ((boParent instanceof EPSFunding)) {
			return BOHelperBase.loadObjectsForParent(boParent, EPSDef.EPS_DEF, EPS.getInternalDefaultLoadFields(), fields, where, orderBy, new String[] { "EPSObjectId" }, new String[] { "ObjectId" }, EPS.getInternalAllFieldsSet(), opt, txId);
		}
		if ((boParent instanceof EPSBudgetChangeLog)) {
			return BOHelperBase.loadObjectsForParent(boParent, EPSDef.EPS_DEF, EPS.getInternalDefaultLoadFields(), fields, where, orderBy, new String[] { "EPSObjectId" }, new String[] { "ObjectId" }, EPS.getInternalAllFieldsSet(), opt, txId);
		}
		// Same rejection as the method above, raised for any parent class missing from the list.
		throw new BusinessObjectException("Invalid parent for this type of business object.");
	}

	/**
	 * Loads without options or a transaction id, through the EPS static load rather than
	 * BOHelperBase.
	 */
	@Override
	public BOIterator<EPS> load(Session session, String[] fields, ObjectId[] keys) throws ServerException, NetworkException, BusinessObjectException
	{
		return EPS.load(session, fields, keys);
	}

	/**
	 * The single-key form returns one EPS rather than an iterator, also through the EPS static
	 * load.
	 */
	@Override
	public EPS load(Session session, String[] fields, ObjectId key) throws ServerException, NetworkException, BusinessObjectException
	{
		return EPS.load(session, fields, key);
	}

	/**
	 * Has the same EPS-only list rule as create; saving goes through EPS.update, with no options
	 * or transaction id.
	 */
	@Override
	public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
	{
		EPS.update(session, (EPS[])alObjects.toArray(new EPS[alObjects.size()]));
	}

	/**
	 * Passes options and the transaction id to BOHelperBase.saveObjects; the list must still hold
	 * only EPS instances.
	 */
	@Override
	protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
	{
		BOHelperBase.saveObjects(session, (EPS[])alObjects.toArray(new EPS[alObjects.size()]), opt, txId);
	}

	/**
	 * Deletes through EPS.delete; the list must hold only EPS instances, or toArray throws
	 * ArrayStoreException.
	 */
	@Override
	public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
	{
		EPS.delete(session, (EPS[])alObjects.toArray(new EPS[alObjects.size()]));
	}

	/**
	 * Always throws, for any list including an empty one, without reading alObjects or
	 * replacementParentKey.
	 */
	@Override
	public void delete(Session session, List alObjects, ObjectId replacementParentKey) throws ServerException, NetworkException, BusinessObjectException
	{
		throw new BusinessObjectException("EPS objects may not be deleted with a replacement parent.");
	}

	/**
	 * Passes null as the third argument to removeObjects, along with the options and the
	 * transaction id.
	 */
	@Override
	protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
	{
		BOHelperBase.removeObjects(session, (EPS[])alObjects.toArray(new EPS[alObjects.size()]), null, opt, txId);
	}

	/**
	 * Returns fromRowSet's result widened to BusinessObject for generic callers, including its
	 * null for a null or empty row set, so callers must handle null.
	 */
	@Override
	protected BusinessObject toBusinessObject(Session session, PrmRowSet rows, int row) throws BusinessObjectException
	{
		return fromRowSet(session, rows, row);
	}
}
